/*
 * Builds the Intent from system properties, creates the screen with Robolectric and runs its loads
 * to completion. It then prints the title and every list row and table row it finds. An optional
 * tap clicks a view or a list row; after the main looper idles again, the toast and the started
 * Intent are printed.
 */
package com.zallaza.cornerstatclientEnglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableLayout;

import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the host's part so that a person can see a screen (README): starts MainActivity, or the one
 * named by -Dscreen, with the string extras -De.KEY=VALUE as "am start -e" would ("para" given as
 * teamID,teamName,leagueID is handed on as a Para); waits for its loads; prints what it shows;
 * with -Dtap=ID_NAME or -Dtap=ROW taps that view or list row and prints the toast and the started
 * screen. The app talks to the service at -Dcornerstat.url (default http://127.0.0.1:8080/).
 * Run: mvn test -Dtest=ShowScreen -Dscreen=... -De.KEY=VALUE ... -Dtap=...
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {

	@Test
	public void show() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		String screen = System.getProperty("screen", "MainActivity");
		Intent intent = new Intent();
		// Sorting the names means extras are added in the same order on every run.
		for (String name : new TreeSet<String>(System.getProperties().stringPropertyNames())) {
			if (name.equals("e.para")) {
				// The limit of 3 lets the last field keep its commas; fewer than three fields
				// throws ArrayIndexOutOfBoundsException.
				String[] f = System.getProperty(name).split(",", 3);
				intent.putExtra("para", new Para(f[0], f[1], f[2]));
			} else if (name.startsWith("e.")) {
				// Strips the "e." prefix, so -De.leagueID=1 becomes extra leagueID with value 1.
				intent.putExtra(name.substring(2), System.getProperty(name));
			}
		}
		// The screen name is resolved in this class's package, so -Dscreen takes a simple class
		// name.
		Activity activity = Robolectric.buildActivity(
				Class.forName(getClass().getPackage().getName() + "." + screen).asSubclass(Activity.class), intent)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + screen + ": " + activity.getActionBar().getTitle());
		print(activity.getWindow().getDecorView());

		String tap = System.getProperty("tap");
		if (tap == null) {
			return;
		}
		// All digits means a list row position; anything else is taken as a view id name.
		if (tap.matches("\\d+")) {
			// The tap goes to the first ListView that find reaches.
			shadowOf(find(activity.getWindow().getDecorView())).performItemClick(Integer.parseInt(tap));
		} else {
			activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== tapped " + tap);
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		// getNextStartedActivity also removes the Intent from Robolectric's queue.
		Intent next = shadowOf(activity).getNextStartedActivity();
		if (next != null) {
			System.out.println("started: " + next.getComponent().getShortClassName());
			Bundle extras = next.getExtras();
			for (String key : new TreeSet<String>(extras.keySet())) {
				System.out.println("  " + key + "=" + extras.get(key));
			}
		}
	}

	/**
	 * Walks the view tree depth-first. A ListView prints each row's item, a TableLayout prints
	 * each row's trimmed cells joined by " | ", other groups are searched in turn, and leaf views
	 * print nothing.
	 */
	static void print(View view) {
		if (view instanceof ListView) {
			ListView list = (ListView) view;
			for (int i = 0; i < list.getCount(); i++) {
				System.out.println("row " + i + ": " + list.getItemAtPosition(i));
			}
		} else if (view instanceof TableLayout) {
			System.out.println("-- table");
			for (List<String> row : ServiceTestSupport.rows((TableLayout) view)) {
				// Newlines inside a cell become spaces, so each row stays on one output line.
				System.out.println(String.join(" | ", row.stream().map(String::trim).toList()).replace('\n', ' '));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/**
	 * Returns the first ListView found depth-first, or null if the tree has none.
	 */
	static ListView find(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView list = find(((ViewGroup) view).getChildAt(i));
			if (list != null) {
				return list;
			}
		}
		return null;
	}
}
