/*
 * Reads the league from the starting Intent, loads that league's teams in the background and fills
 * a list whose taps open AwayTeamActivity. The list data, its adapter and the two league strings
 * are fields shared by onCreate, the click listener and the task. The task calls
 * RestAPI.GetTeamDetails and JSONParser.parseTeam off the UI thread. Its onPostExecute then adds
 * the names to data and refreshes the adapter on the UI thread.
 */
package com.zallaza.cornerstatclientEnglish;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Lists the teams of the league chosen on MainActivity so the user can pick the home team. The
 * choice is passed on to AwayTeamActivity together with the league.
 */
public class HomeTeamActivity extends Activity {
	ListView listv;
	ArrayList<String> data;
	ArrayAdapter<String> adapter;
	/**
	 * onCreate replaces these with getStringExtra, which returns null for a missing extra, so the
	 * title then reads "null:Home".
	 */
	String leagueID = "", leagueName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dept);

		// The adapter holds this same list, so rows appear only when data is added to and
		// notifyDataSetChanged is called.
		data = new ArrayList<String>();
		listv = (ListView) findViewById(R.id.lv_dept);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
		listv.setAdapter(adapter);

		Intent intent = getIntent();
		leagueID = intent.getStringExtra("leagueID");
		leagueName = intent.getStringExtra("leagueName");
		this.getActionBar().setTitle(leagueName + ":Home");

		listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Team ids follow the list position, starting at 1
				Intent i = new Intent(HomeTeamActivity.this, AwayTeamActivity.class);
				i.putExtra("leagueID", leagueID);
				i.putExtra("leagueName", leagueName);
				// For example, tapping the third row (position 2) sends teamIDH "3".
				i.putExtra("teamIDH", String.valueOf(position + 1));
				i.putExtra("teamNameH", data.get(position));
				startActivity(i);
			}
		});
		// Started last so that listv, adapter and leagueID are all set before any result arrives.
		new AsyncLoadDeptDetails().execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.dept, menu);
		return true;
	}

	/**
	 * Loads the league's teams off the UI thread and fills the list on the UI thread.
	 */
	protected class AsyncLoadDeptDetails extends AsyncTask<Void, JSONObject, ArrayList<TeamTable>> {
		@Override
		protected ArrayList<TeamTable> doInBackground(Void... params) {
			try {
				JSONObject jsonObj = new RestAPI().GetTeamDetails(leagueID);
				return new JSONParser().parseTeam(jsonObj);
			} catch (Exception e) {
				Log.d("AsyncLoadDeptDetails", "" + e.getMessage());
			}
			return null;
		}

		@Override
		protected void onPostExecute(ArrayList<TeamTable> result) {
			// A failed request or parse leaves the list empty.
			if (result == null) {
				return;
			}
			for (TeamTable team : result) {
				data.add(team.getTeamName());
			}
			adapter.notifyDataSetChanged();
		}
	}

}
