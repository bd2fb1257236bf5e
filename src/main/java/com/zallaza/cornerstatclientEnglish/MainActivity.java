/*
 * Shows four league image buttons and, in the background, asks RestAPI whether the app version
 * "v0.1b" is still valid. The AsyncLoadDeptDetails task stores its string result in the shared
 * validity field through onPostExecute. Each click handler reads that field: only "1" opens
 * HomeTeamActivity with leagueID and leagueName extras, and anything else shows an update toast.
 * Because validity starts empty, taps made before the check finishes, or after it fails, are
 * refused.
 */
package com.zallaza.cornerstatclientEnglish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONObject;

public class MainActivity extends Activity {
	Context context;
	/**
	 * Version-check result, written once by onPostExecute: "" until then, "-1" if the request
	 * threw, otherwise the parser's value as text.
	 */
	String validity = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first);
		context = this;
		try {
			// Check the app version in the background
			AsyncLoadDeptDetails performBackgroundTask = new AsyncLoadDeptDetails();
			// The task runs off the main thread and onCreate goes on to wire the buttons without
			// waiting, so validity may still be "" when the screen first responds.
			performBackgroundTask.execute();
		} catch (Exception e1) {
		}
		// 设置监听器
		ImageButton ibSpa = (ImageButton) findViewById(R.id.imageSpa);
		ibSpa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("Spanish");
				// Exact match on "1"; every other value, including the initial "" and the error
				// value "-1", falls through to the toast.
				if (validity.equals("1")) {
					Intent i = new Intent(MainActivity.this,
							HomeTeamActivity.class);
					// 传入点击的联赛信息
					String leagueID = "2";
					// League IDs across the four buttons are English 1, Spanish 2, Italian 3 and
					// German 4, and both extras are passed as strings.
					String leagueName = "Spanish La Liga";
					i.putExtra("leagueID", leagueID);
					i.putExtra("leagueName", leagueName);
					startActivity(i);
				} else {
					Toast.makeText(context,
							"version expired, please update and reinstall!",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		ImageButton ibEng = (ImageButton) findViewById(R.id.imageEng);
		ibEng.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("English");
				if (validity.equals("1")) {
					Intent i = new Intent(MainActivity.this,
							HomeTeamActivity.class);
					// 传入点击的联赛信息
					String leagueID = "1";
					String leagueName = "English Premier";
					i.putExtra("leagueID", leagueID);
					i.putExtra("leagueName", leagueName);
					startActivity(i);
				} else {
					Toast.makeText(context,
							"version expired, please update and reinstall!",
							Toast.LENGTH_SHORT).show();
				}

			}
		});
		ImageButton ibIta = (ImageButton) findViewById(R.id.imageIta);
		ibIta.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("Italy");
				if (validity.equals("1")) {
					Intent i = new Intent(MainActivity.this,
							HomeTeamActivity.class);
					// 传入点击的联赛信息
					String leagueID = "3";
					String leagueName = "Italian Serie A";
					i.putExtra("leagueID", leagueID);
					i.putExtra("leagueName", leagueName);
					startActivity(i);
				} else {
					Toast.makeText(context,
							"version expired, please update and reinstall!",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		ImageButton ibGer = (ImageButton) findViewById(R.id.imageGer);
		ibGer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("German");
				if (validity.equals("1")) {
					Intent i = new Intent(MainActivity.this,
							HomeTeamActivity.class);

					// 传入点击的联赛信息
					String leagueID = "4";
					String leagueName = "German Bundesliga";
					i.putExtra("leagueID", leagueID);
					i.putExtra("leagueName", leagueName);
					startActivity(i);
				} else {
					Toast.makeText(context,
							"version expired, please update and reinstall!",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	protected class AsyncLoadDeptDetails extends
			AsyncTask<Void, JSONObject, String> {
		ArrayList<TeamTable> teamTable = null;

		@Override
		protected String doInBackground(Void... params) {
			// Returned when GetVersion or parsing throws, so a network failure leaves the buttons
			// locked rather than open.
			String valid = "-1";
			RestAPI api = new RestAPI();
			try {
				JSONObject jsonObj = api.GetVersion("v0.1b");
				JSONParser parser = new JSONParser();
				// String.valueOf turns whatever parseVersion returns into text so the click
				// handlers can compare it with "1".
				valid = String.valueOf(parser.parseVersion(jsonObj));
				System.out.println("valid=" + valid);
				return valid;

			} catch (Exception e) {
				System.out.println("AsyncLoadDeptDetails" + e.getMessage());
			}

			return valid;

		}

		@Override
		protected void onPostExecute(String result) {
			// Runs on the UI thread after doInBackground, so the handlers read validity on the
			// same thread that writes it.
			validity = result;
		}
	}

}
