/*
 * Shows the teams of one league as a plain list so the user can pick the away side for a home team
 * chosen on an earlier screen. onCreate reads the league and home-team extras from the launching
 * Intent, binds an empty list to an ArrayAdapter and starts AsyncLoadDeptDetails. That task
 * fetches the teams through RestAPI and JSONParser off the main thread, then appends their names
 * to the shared data list. A tap on a name passes both teams and the league on to
 * HomeTeamDetailActivity.
 */
package com.zallaza.cornerstatclientEnglish;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AwayTeamActivity extends Activity {
	List<HashMap<String,String>> fillMaps = new ArrayList<HashMap<String,String>>();
	ListView listv;
	ArrayList<String> data ;
	ArrayAdapter<String> adapter;
	Context context;
	String leagueID="",leagueName="",teamIDH="",teamNameH="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dept);
		setupActionBar();
		
		data = new ArrayList<String>();
		
		listv = (ListView) findViewById(R.id.lv_dept);
		context = this;
		// The adapter wraps the data list itself, so names appended later appear once
		// notifyDataSetChanged is called.
		adapter  = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
		listv .setAdapter(adapter);
		
		Intent intent = getIntent();
		leagueID = intent.getStringExtra("leagueID");
		leagueName= intent.getStringExtra("leagueName");
		teamIDH = intent.getStringExtra("teamIDH");
		teamNameH= intent.getStringExtra("teamNameH");
		System.out.println("teamIDH="+teamIDH);
		System.out.println("teamNameH="+teamNameH);
		// The title joins the league name with a fixed suffix, for example "X:Away" when
		// leagueName is "X".
		this.getActionBar().setTitle(leagueName+":Away");
		
		listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Team ids follow the list position, starting at 1
				Intent i = new Intent(AwayTeamActivity.this,HomeTeamDetailActivity.class);
				i.putExtra("teamIDA", String.valueOf(position+1));
				i.putExtra("teamNameA", data.get(position));
				// The home-team extras are passed on unchanged so the next screen receives both
				// sides of the pairing.
				i.putExtra("teamIDH", teamIDH);
				i.putExtra("teamNameH", teamNameH);
				i.putExtra("leagueID", leagueID);
				startActivity(i);
				
			}});
		try {
			data.clear();
			AsyncLoadDeptDetails performBackgroundTask = new AsyncLoadDeptDetails();
			// This only schedules the task; the list is filled later on the main thread by
			// onPostExecute.
			performBackgroundTask.execute();
		}
		catch (Exception e) { }
	}
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// The Up arrow in the action bar is enabled only on Honeycomb or later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.dept, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			// Returns to the parent activity declared for this one in the manifest.
			NavUtils.navigateUpFromSameTask(this);
			ret = true;
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

	protected class AsyncLoadDeptDetails extends AsyncTask<Void, JSONObject, ArrayList<TeamTable>> {
        /**
         * Stays null when the request or the parsing throws, which onPostExecute treats as nothing
         * to show.
         */
        ArrayList<TeamTable> teamTable = null;
        
        @Override
        protected ArrayList<TeamTable> doInBackground(Void... params) {
            RestAPI api = new RestAPI();
            try {
            	System.out.println("leagueID="+leagueID);
                JSONObject jsonObj = api.GetTeamDetails(leagueID);
                JSONParser parser = new JSONParser();
                teamTable = parser.parseTeam(jsonObj);
            } catch (Exception e) {
                // Failures are only logged, so the user sees an empty list rather than an error.
                Log.d("AsyncLoadDeptDetails", "" + e.getMessage());
            }
            return teamTable;

        }
          
        @Override
        protected void onPostExecute(ArrayList<TeamTable> result) {
        	// A null or empty result leaves the list as it was.
        	if (result == null || result.isEmpty()) {
        		return;
        	}
        	
        	// Names are appended in the order the parser returns them, so list position i holds
        	// result.get(i).
        	data.add(result.get(0).getTeamName());
        	for(int i=1 ; i<result.size() ; i++ ){

        		data.add(result.get(i).getTeamName());
            }
        	adapter.notifyDataSetChanged();
        }

        }
	
	
}
