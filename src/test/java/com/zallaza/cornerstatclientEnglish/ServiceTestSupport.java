/*
 * Test classes extend this to share one service per class and two helpers. start launches a screen
 * and lets its loads finish, and rows reads a table back as text. Each test begins with the app's
 * address reset to that service, so a test that changes cornerstat.url affects only itself.
 */
package com.zallaza.cornerstatclientEnglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app's screens against the web service's stand-in (stubs/CornerStatService.java, in the
 * default package), started in-process on a free port, with each screen's loads done in the task.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServiceTestSupport {
	static HttpServer server;

	@BeforeClass
	public static void startService() throws Exception {
		// Loaded by name because a class in a named package cannot import one from the default
		// package. Port 0 picks a free port, and the data path is relative to the working
		// directory.
		server = (HttpServer) Class.forName("CornerStatService").getMethod("start", int.class, Path.class)
				.invoke(null, 0, Paths.get("stubs/corners.txt"));
	}

	@AfterClass
	public static void stopService() {
		server.stop(0);
	}

	@Before
	public void pointAppAtServiceAndRunLoadsInline() {
		System.setProperty("cornerstat.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		// With the inline executor, each task's doInBackground runs at once on the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	/** Starts the screen as Android would, with string extras given as name, value pairs. */
	static <T extends Activity> T start(Class<T> screen, Object... extras) {
		Intent intent = new Intent();
		for (int i = 0; i < extras.length; i += 2) {
			// A Para goes in as a Serializable extra; any other value must be a String, or the
			// cast throws.
			if (extras[i + 1] instanceof Para) {
				intent.putExtra((String) extras[i], (Para) extras[i + 1]);
			} else {
				intent.putExtra((String) extras[i], (String) extras[i + 1]);
			}
		}
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Runs the main looper until it is idle, so queued work such as onPostExecute has finished
		// before the test reads the views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Each row of the table as its cells' texts. */
	static List<List<String>> rows(TableLayout table) {
		List<List<String>> rows = new ArrayList<List<String>>();
		for (int r = 0; r < table.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) table.getChildAt(r);
			List<String> cells = new ArrayList<String>();
			for (int c = 0; c < row.getChildCount(); c++) {
				cells.add(((TextView) row.getChildAt(c)).getText().toString());
			}
			rows.add(cells);
		}
		return rows;
	}

	static List<String> items(ListView list) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			items.add(String.valueOf(list.getAdapter().getItem(i)));
		}
		return items;
	}
}
