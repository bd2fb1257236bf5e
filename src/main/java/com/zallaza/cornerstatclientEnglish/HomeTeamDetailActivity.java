/*
 * Shows corner statistics for a match between two teams of one league as three tables. onCreate
 * copies the league and both team IDs and names from the launching Intent into fields, titles the
 * screen "home vs away", then starts three AsyncTask subclasses. Each task fetches JSON through
 * RestAPI on a background thread, turns it into a list with JSONParser, and on the UI thread
 * appends a header row plus data rows to its own TableLayout. The tasks share only the activity's
 * ID fields and context, which onCreate sets before any task starts, and each writes a separate
 * table, so the order in which they finish does not change the layout.
 */
package com.zallaza.cornerstatclientEnglish;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONObject;

public class HomeTeamDetailActivity extends Activity {

	/**
	 * Activity reference kept for the nested tasks, which build every TableRow and TextView with
	 * it in onPostExecute.
	 */
	Context context;
	/**
	 * onCreate replaces these empty defaults with the Intent extras, which are null when an extra
	 * is absent. The H fields feed the home table and the A fields the away table, and the summary
	 * task uses both IDs.
	 */
	String teamIDA ="";
	String teamNameA ="";
	String teamIDH ="";
	String teamNameH ="";
	String leagueID ="";
	ListView listv;
	ArrayAdapter<String> adapter;
	ArrayList<String> data;

	/**
	 * Order matters here: the layout must be set before any onPostExecute looks up detailtable1 to
	 * detailtable3, and the extras must be copied into the fields before execute(), because each
	 * doInBackground reads leagueID and the team IDs from a background thread.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team_detail);
		// Show the Up button in the action bar.
		setupActionBar();
		
		context = this;
		
		
		Intent intent = getIntent();
		teamIDA = intent.getStringExtra("teamIDA");
		teamNameA = intent.getStringExtra("teamNameA");
		teamIDH = intent.getStringExtra("teamIDH");
		teamNameH = intent.getStringExtra("teamNameH");
		leagueID = intent.getStringExtra("leagueID");
		// String concatenation turns a missing extra into the text null, so a missing home name
		// gives a title starting with "null vs ".
		getActionBar().setTitle(teamNameH+" vs "+teamNameA);
		
		
		// Echo the received extras to standard output, which Android routes to logcat.
		System.out.println("teamIDA="+teamIDA);
		System.out.println("teamNameA="+teamNameA);
		System.out.println("teamIDH="+teamIDH);
		System.out.println("teamNameH="+teamNameH);
		System.out.println("leagueID="+leagueID);
		
		data= new ArrayList<String>();
		try{
			data.clear();			
			// An AsyncTask instance can run only once, since a second execute() on it throws, so
			// every load builds a fresh instance.
			AsyncLoadDeptDetails1 performBackgroundTask = new  AsyncLoadDeptDetails1();
			performBackgroundTask.execute();			
		}catch (Exception ioe) {
				System.out.println("here_exception");					
		}	
		
		data= new ArrayList<String>();
		try{
			data.clear();			
			// Loads the away team's recent matches into the second table.
			AsyncLoadDeptDetails2 performBackgroundTask = new  AsyncLoadDeptDetails2();
			performBackgroundTask.execute();			
		}catch (Exception ioe) {
				System.out.println("here_exception");					
		}	
		
		data= new ArrayList<String>();
		try{
			data.clear();			
			// Loads the combined home/away summary into the third table.
			AsyncLoadDeptDetails3 performBackgroundTask = new  AsyncLoadDeptDetails3();
			performBackgroundTask.execute();			
		}catch (Exception ioe) {
				System.out.println("here_exception");					
		}			
	}
	 /**
	  * Loads the home team's recent matches and draws them in detailtable1. doInBackground fetches
	  * with GetCornerStatH2(leagueID, teamIDH) and parses with parseCorner2. onPostExecute adds a
	  * header row, then one row for each parsed entry.
	  */
	 protected class AsyncLoadDeptDetails1 extends AsyncTask <Void, JSONObject, ArrayList<CornerTable2>> {
	    	/**
	    	 * Stays null when the fetch or the parse throws, and that null is then what
	    	 * onPostExecute receives.
	    	 */
	    	ArrayList<CornerTable2> cornerTable2= null;  	
	    	 @Override
	    	    protected ArrayList<CornerTable2> doInBackground(Void... params) {	    	       
	    	    	RestAPI api= new RestAPI();	    	    	
	    	    	try{   	    		 
	    	    		JSONObject jsonObj = api.GetCornerStatH2(leagueID, teamIDH);
	    	    		JSONParser parser= new JSONParser();    						   								
	    	    		cornerTable2 = parser.parseCorner2(jsonObj);
	    	    	}catch(Exception e)
	    	    	{
	    	    		// A failure is only logged at debug level and the method still returns, so
	    	    		// the screen shows just the header row for this table.
	    	    		Log.d("AsyncLoadDeptDetails", "" + e.getMessage());
	    			}
	    	    	 System.out.println("here2");	    	    	 
	    	    	 return cornerTable2;	    	    	 
	    	    }
	    	 /**
	    	  * Runs on the UI thread, which is why it may create and add views. findViewById is
	    	  * the activity's own, reached through the inner class's implicit outer reference.
	    	  */
	    	 @Override
	    	    protected void onPostExecute(ArrayList<CornerTable2> result) {
	    	    	 	    	            
	    		 System.out.println("here3");		
	    		 
	    		 TableLayout tbl1 = (TableLayout) findViewById(R.id.detailtable1);	    		
	    		 
	    		 
	    		// Header row of ten cells. TableLayout lines cells up into columns by position, so
	    		// every data row below must add its ten cells in the same order.
	    		TableRow tbrow0 = new TableRow(context);
	    		 
	    		// This first cell spans three lines; every other header text starts with two
	    		// newlines so its label sits on the third line, level with Date.
	    		TextView tv0 = new TextView(context);  
	    		tv0.setText("Latest 5\n(Home)\nDate"); 
	    		tv0.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv0);
	    	   
	    		TextView tv1 = new TextView(context);  
	    		tv1.setText("\n\nHome  "); 
	    		tv1.setTextColor(Color.BLUE);	    			    		
	    		tbrow0.addView(tv1);
	    		
	    		TextView tv2 = new TextView(context);  
	    		tv2.setText("\n\nAway  "); 
	    		tv2.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv2);
	    		
	    		TextView tv4 = new TextView(context);  
	    		tv4.setText("\n\n15'  "); 
	    		tv4.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv4);
	    		
	    		TextView tv5 = new TextView(context);  
	    		tv5.setText("\n\n30'  "); 
	    		tv5.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv5);
	    		
	    		TextView tv6 = new TextView(context);  
	    		tv6.setText("\n\n45'  "); 
	    		tv6.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv6);
	    		
	    		TextView tv7 = new TextView(context);  
	    		tv7.setText("\n\n60'  "); 
	    		tv7.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv7);
	    		
	    		TextView tv8 = new TextView(context);  
	    		tv8.setText("\n\n75'  "); 
	    		tv8.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv8);
	    		
	    		TextView tv9 = new TextView(context);  
	    		tv9.setText("\n\n90'  "); 
	    		tv9.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv9);
	    		
	    		TextView tv10 = new TextView(context);  
	    		tv10.setText("\n\nTotal  "); 
	    		tv10.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv10);	    		
	    		
	    		// The header is added before the null check, so it appears even when loading
	    		// failed.
	    		tbl1.addView(tbrow0);	 
	    		
	    		// A null list comes from a failed fetch or parse; an empty list also leaves only
	    		// the header.
	    		if(result !=null){
	    				    	            
	    				    	            // One row per entry, in the order the parser returned
	    				    	            // them.
	    				    	            for (int i = 0; i < result.size(); i++) {
	    				    	            	
	    				    	            	// Add a row
	    				    	            	TableRow tbrow = new TableRow(context);
	    				    	            	
	    				    	            	// Cells follow the header: date, home team, away
	    				    	            	// team, then getA1 to getA6 under the 15' to 90'
	    				    	            	// columns and getA under Total.
	    				    	            	TextView t1v = new TextView(context);    				    	            	  
	    				    	            	// Prefixing an empty string converts whatever the
	    				    	            	// getter returns to text; the two trailing spaces
	    				    	            	// pad the column.
	    				    	            	t1v.setText(""+result.get(i).getMatchDateTime()+"  "); 
	    				    	            	t1v.setTextColor(Color.BLACK);
	    				    	            	t1v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t1v);
	    				    	            	
	    				    	            	TextView t2v = new TextView(context);    				    	            	  
	    				    	            	t2v.setText(result.get(i).getHometeam()+"  "); 
	    				    	            	t2v.setTextColor(Color.BLUE);
	    				    	            	t2v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t2v);
	    				    	                
	    				    	                TextView t3v = new TextView(context);    				    	            	  
	    				    	                t3v.setText(result.get(i).getAwayteam()+"  "); 
	    				    	                // The away name is drawn in red and the home name in
	    				    	                // blue, the same colours the summary table uses for
	    				    	                // the two team rows.
	    				    	                t3v.setTextColor(Color.RED);
	    				    	                t3v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t3v);
	    				    	                
	    				    	                TextView t5v = new TextView(context);    				    	            	  
	    				    	                t5v.setText(""+result.get(i).getA1()+"  "); 
	    				    	                t5v.setTextColor(Color.BLUE);
	    				    	                t5v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t5v);
	    				    	                
	    				    	                
	    				    	                TextView t6v = new TextView(context);    				    	            	  
	    				    	                t6v.setText(""+result.get(i).getA2()+"  "); 
	    				    	                t6v.setTextColor(Color.BLUE);
	    				    	                t6v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t6v);
	    				    	                
	    				    	                TextView t7v = new TextView(context);    				    	            	  
	    				    	                t7v.setText(""+result.get(i).getA3()+"  "); 
	    				    	                t7v.setTextColor(Color.BLUE);
	    				    	                t7v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t7v);
	    				    	                
	    				    	                TextView t8v = new TextView(context);    				    	            	  
	    				    	                t8v.setText(""+result.get(i).getA4()+"  "); 
	    				    	                t8v.setTextColor(Color.BLUE);
	    				    	                t8v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t8v);
	    				    	                
	    				    	                TextView t9v = new TextView(context);    				    	            	  
	    				    	                t9v.setText(""+result.get(i).getA5()+"  "); 
	    				    	                t9v.setTextColor(Color.BLUE);
	    				    	                t9v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t9v);
	    				    	                
	    				    	                TextView t10v = new TextView(context);    				    	            	  
	    				    	                t10v.setText(""+result.get(i).getA6()+"  "); 
	    				    	                t10v.setTextColor(Color.BLUE);
	    				    	                t10v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t10v);
	    				    	                
	    				    	                TextView t10vT = new TextView(context);    				    	            	  
	    				    	                t10vT.setText(""+result.get(i).getA()+"  "); 
	    				    	                t10vT.setTextColor(Color.BLUE);
	    				    	                t10vT.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t10vT);				    	                
	    				    	                  				                	            	
	    				    	            	// Rows are appended, so they appear below the header
	    				    	            	// in list order.
	    				    	            	tbl1.addView(tbrow);	
	    				    	            	
	    				    	            }	    				    	            
	    				}
	    	    	 }
	}		
	
	 /**
	  * Draws the same layout as AsyncLoadDeptDetails1, but for the away team: it fetches with
	  * GetCornerStatA2(leagueID, teamIDA) and fills detailtable2.
	  */
	 protected class AsyncLoadDeptDetails2 extends AsyncTask <Void, JSONObject, ArrayList<CornerTable2>> {
	    	/**
	    	 * Null after a failed fetch or parse, in which case only the header row is drawn.
	    	 */
	    	ArrayList<CornerTable2> cornerTable2= null;  	
	    	 @Override
	    	    protected ArrayList<CornerTable2> doInBackground(Void... params) {	    	       
	    	    	RestAPI api= new RestAPI();	    	    	
	    	    	try{   	    		 
	    	    		JSONObject jsonObj = api.GetCornerStatA2(leagueID, teamIDA);
	    	    		JSONParser parser= new JSONParser();    						   								
	    	    		cornerTable2 = parser.parseCorner2(jsonObj);
	    	    	}catch(Exception e)
	    	    	{
	    	    		Log.d("AsyncLoadDeptDetails", "" + e.getMessage());
	    			}
	    	    	 System.out.println("here2");	    	    	 
	    	    	 return cornerTable2;	    	    	 
	    	    }
	    	 @Override
	    	    protected void onPostExecute(ArrayList<CornerTable2> result) {
	    	    	 	    	            
	    		 System.out.println("here3");		
	    		 
	    		 // The table id must exist in activity_team_detail, the layout set in onCreate.
	    		 TableLayout tbl2 = (TableLayout) findViewById(R.id.detailtable2);	    		
	    		 
	    		 
	    		// Same ten header cells as the home table; only the first label says (Away).
	    		TableRow tbrow0 = new TableRow(context);
	    		 
	    		TextView tv0 = new TextView(context);  
	    		tv0.setText("Latest 5\n(Away)\nDate"); 
	    		tv0.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv0);
	    	   
	    		TextView tv1 = new TextView(context);  
	    		tv1.setText("\n\nHome  "); 
	    		tv1.setTextColor(Color.BLUE);	    			    		
	    		tbrow0.addView(tv1);
	    		
	    		TextView tv2 = new TextView(context);  
	    		tv2.setText("\n\nAway  "); 
	    		tv2.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv2);
	    		
	    		TextView tv4 = new TextView(context);  
	    		tv4.setText("\n\n15'  "); 
	    		tv4.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv4);
	    		
	    		TextView tv5 = new TextView(context);  
	    		tv5.setText("\n\n30'  "); 
	    		tv5.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv5);
	    		
	    		TextView tv6 = new TextView(context);  
	    		tv6.setText("\n\n45'  "); 
	    		tv6.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv6);
	    		
	    		TextView tv7 = new TextView(context);  
	    		tv7.setText("\n\n60'  "); 
	    		tv7.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv7);
	    		
	    		TextView tv8 = new TextView(context);  
	    		tv8.setText("\n\n75'  "); 
	    		tv8.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv8);
	    		
	    		TextView tv9 = new TextView(context);  
	    		tv9.setText("\n\n90'  "); 
	    		tv9.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv9);
	    		
	    		TextView tv10 = new TextView(context);  
	    		tv10.setText("\n\nTotal  "); 
	    		tv10.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv10);	    		
	    		
	    		tbl2.addView(tbrow0);	 
	    		
	    		// As in the home table, the header stays even when the list is null or empty.
	    		if(result !=null){
	    				    	            
	    				    	            for (int i = 0; i < result.size(); i++) {
	    				    	            	
	    				    	            	// Add a row
	    				    	            	TableRow tbrow = new TableRow(context);
	    				    	            	
	    				    	            	// Cell order matches the header: date, home, away,
	    				    	            	// the six interval values, then the total.
	    				    	            	TextView t1v = new TextView(context);    				    	            	  
	    				    	            	t1v.setText(""+result.get(i).getMatchDateTime()+"  "); 
	    				    	            	t1v.setTextColor(Color.BLACK);
	    				    	            	t1v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t1v);
	    				    	            	
	    				    	            	TextView t2v = new TextView(context);    				    	            	  
	    				    	            	t2v.setText(result.get(i).getHometeam()+"  "); 
	    				    	            	t2v.setTextColor(Color.BLUE);
	    				    	            	t2v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t2v);
	    				    	                
	    				    	                TextView t3v = new TextView(context);    				    	            	  
	    				    	                t3v.setText(result.get(i).getAwayteam()+"  "); 
	    				    	                t3v.setTextColor(Color.RED);
	    				    	                t3v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t3v);
	    				    	                
	    				    	                TextView t5v = new TextView(context);    				    	            	  
	    				    	                t5v.setText(""+result.get(i).getA1()+"  "); 
	    				    	                t5v.setTextColor(Color.BLUE);
	    				    	                t5v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t5v);
	    				    	                
	    				    	                
	    				    	                TextView t6v = new TextView(context);    				    	            	  
	    				    	                t6v.setText(""+result.get(i).getA2()+"  "); 
	    				    	                t6v.setTextColor(Color.BLUE);
	    				    	                t6v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t6v);
	    				    	                
	    				    	                TextView t7v = new TextView(context);    				    	            	  
	    				    	                t7v.setText(""+result.get(i).getA3()+"  "); 
	    				    	                t7v.setTextColor(Color.BLUE);
	    				    	                t7v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t7v);
	    				    	                
	    				    	                TextView t8v = new TextView(context);    				    	            	  
	    				    	                t8v.setText(""+result.get(i).getA4()+"  "); 
	    				    	                t8v.setTextColor(Color.BLUE);
	    				    	                t8v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t8v);
	    				    	                
	    				    	                TextView t9v = new TextView(context);    				    	            	  
	    				    	                t9v.setText(""+result.get(i).getA5()+"  "); 
	    				    	                t9v.setTextColor(Color.BLUE);
	    				    	                t9v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t9v);
	    				    	                
	    				    	                TextView t10v = new TextView(context);    				    	            	  
	    				    	                t10v.setText(""+result.get(i).getA6()+"  "); 
	    				    	                t10v.setTextColor(Color.BLUE);
	    				    	                t10v.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t10v);
	    				    	                
	    				    	                TextView t10vT = new TextView(context);    				    	            	  
	    				    	                t10vT.setText(""+result.get(i).getA()+"  "); 
	    				    	                t10vT.setTextColor(Color.BLUE);
	    				    	                t10vT.setGravity(Gravity.CENTER); 
	    				    	                tbrow.addView(t10vT);				    	                
	    				    	                  				                	            	
	    				    	            	// Appended below the header in list order.
	    				    	            	tbl2.addView(tbrow);	
	    				    	            	
	    				    	            }	    				    	            
	    				}
	    	    	 }
	}
	 
	 
	 /**
	  * Fetches one summary covering both teams with GetCornerStatSummary(leagueID, teamIDH,
	  * teamIDA), parses it with parseCornerSummary, and draws detailtable3. The table has a header
	  * row and, when at least two entries arrive, a home row, an away row and a row averaging the
	  * two.
	  */
	 protected class AsyncLoadDeptDetails3 extends AsyncTask <Void, JSONObject, ArrayList<CornerSummary>> {
	    	/**
	    	 * Null after a failed fetch or parse, which leaves detailtable3 with only its header.
	    	 */
	    	ArrayList<CornerSummary> cornerSummary= null;  	
	    	 @Override
	    	    protected ArrayList<CornerSummary> doInBackground(Void... params) {	    	       
	    	    	RestAPI api= new RestAPI();	    	    	
	    	    	try{   	    		 
	    	    		// This is the one request that needs both team IDs, so both fields must
	    	    		// already be set when the task starts.
	    	    		JSONObject jsonObj = api.GetCornerStatSummary(leagueID, teamIDH, teamIDA);
	    	    		JSONParser parser= new JSONParser();    						   								
	    	    		cornerSummary = parser.parseCornerSummary(jsonObj);
	    	    	}catch(Exception e)
	    	    	{
	    	    		Log.d("AsyncLoadDeptDetails", "" + e.getMessage());
	    			}
	    	    	 System.out.println("AsyncLoadDeptDetails3");
	    	    	 return cornerSummary;	    	    	 
	    	    }
	    	 @Override
	    	    protected void onPostExecute(ArrayList<CornerSummary> result) {
	    	    	 	    	            
	    		 System.out.println("here3");		
	    		 
	    		 TableLayout tbl3 = (TableLayout) findViewById(R.id.detailtable3);	    		
	    		 
	    		 
	    		// Header of eight cells: the row label, six interval columns, then Total. Each
	    		// data row below also adds eight cells in that order.
	    		TableRow tbrow0 = new TableRow(context);	    		 
	    		TextView tv3 = new TextView(context);  
	    		// The padded third line widens the label column so team names with (Home) or
	    		// (Away) fit under it.
	    		tv3.setText("Latest 5\n(Average)\n         "); 
	    		tv3.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv3);
	    		
	    		TextView tv4 = new TextView(context);  
	    		tv4.setText("\n\n15'   "); 
	    		tv4.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv4);
	    		
	    		TextView tv5 = new TextView(context);  
	    		tv5.setText("\n\n30'   "); 
	    		tv5.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv5);
	    		
	    		TextView tv6 = new TextView(context);  
	    		tv6.setText("\n\n45'   "); 
	    		tv6.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv6);
	    		
	    		TextView tv7 = new TextView(context);  
	    		tv7.setText("\n\n60'   "); 
	    		tv7.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv7);
	    		
	    		TextView tv8 = new TextView(context);  
	    		tv8.setText("\n\n75'   "); 
	    		tv8.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv8);
	    		
	    		TextView tv9 = new TextView(context);  
	    		tv9.setText("\n\n90'   "); 
	    		tv9.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv9);
	    		
	    		TextView tv10 = new TextView(context);  
	    		tv10.setText("\n\nTotal   "); 
	    		tv10.setTextColor(Color.BLUE);
	    		tbrow0.addView(tv10);	    		
	    		
	    		tbl3.addView(tbrow0);	 
	    		
				// Running sums of each column over the two team rows; the final pass divides each
				// sum by 2. Example: home A1 = 2.0 and away A1 = 3.0 give A1 = 5.0, and the last
				// row prints 2.5.
				double A1=0,A2=0, A3=0, A4=0, A5=0, A6=0,A=0;
	    		
	    		// The rows below need the home team at index 0 and the away team at index 1, so a
	    		// list with fewer entries leaves the header alone. The loop runs one extra pass, i
	    		// equal to result.size(), and that pass becomes the average row.
	    		if(result !=null && result.size() > 1){
    				    	            
						// Rows: home team, away team, then the average of the two
						for (int i = 0; i < result.size()+1; i++) {   				    	            	
									    	            	
							// Add a row
							TableRow tbrow = new TableRow(context);
									    	            	
							TextView t4v = new TextView(context);  
							
							// The pass index picks the label: 0 is the home team in blue, 1 the
							// away team in red, and any later pass prints "Total " in black.
							if (i ==0) {
								t4v.setText(result.get(i).getTeam()+"(Home)");
								t4v.setTextColor(Color.BLUE);
							}else if (i ==1) {
								t4v.setText(result.get(i).getTeam()+"(Away)");
								t4v.setTextColor(Color.RED);
							} else {
								t4v.setText("Total ");
								t4v.setTextColor(Color.BLACK);
							}
							
							t4v.setGravity(Gravity.CENTER); 
							tbrow.addView(t4v);							

								    	            	
							TextView t5v = new TextView(context);
							
							// Team rows add their value to the sum and print it; the last pass
							// prints the sum halved. The divisor is fixed at 2 because exactly two
							// team rows feed the sums.
							if (i <2) {
								A1=A1 + result.get(i).getA1();				    	                
								// %.1f needs a floating-point value and rounds half up to one
								// decimal, so 1.25 shows as 1.3; String.format uses the default
								// locale, so some locales print a decimal comma.
								t5v.setText(""+String.format("%.1f",result.get(i).getA1())+"  ");	
							} else {
								// Reached only once both team rows have added to A1, so this is
								// the two-team average.
								t5v.setText(String.format("%.1f",A1/2) +"  ");	
							}
							
							t5v.setTextColor(Color.BLUE);
							t5v.setGravity(Gravity.CENTER); 
							tbrow.addView(t5v);
									    	                
									    	                
							TextView t6v = new TextView(context);
							
							if (i <2) {
								A2=A2 + result.get(i).getA2();				    	                
								t6v.setText(""+String.format("%.1f",result.get(i).getA2())+"  ");
							} else {
								t6v.setText(String.format("%.1f",A2/2) +"  ");	
							}
							
							t6v.setTextColor(Color.BLUE);
							t6v.setGravity(Gravity.CENTER); 
							tbrow.addView(t6v);
									    	                
							TextView t7v = new TextView(context);
							if (i <2) {
								A3=A3 + result.get(i).getA3();				    	                
								t7v.setText(""+String.format("%.1f",result.get(i).getA3())+"  ");
							} else {
								t7v.setText(String.format("%.1f",A3/2) +"  ");	
							}
							
							t7v.setTextColor(Color.BLUE);
							t7v.setGravity(Gravity.CENTER); 
							tbrow.addView(t7v);
									    	                
							TextView t8v = new TextView(context);
							if (i <2) {
								A4=A4 + result.get(i).getA4();				    	                
								t8v.setText(""+String.format("%.1f",result.get(i).getA4())+"  ");
							} else {
								t8v.setText(String.format("%.1f",A4/2) +"  ");	
							}
							
							t8v.setTextColor(Color.BLUE);
							t8v.setGravity(Gravity.CENTER); 
							tbrow.addView(t8v);
									    	                
							TextView t9v = new TextView(context);
							
							if (i <2) {
								A5=A5 + result.get(i).getA5();				    	                
								t9v.setText(""+String.format("%.1f",result.get(i).getA5())+"  ");
							} else {
								t9v.setText(String.format("%.1f",A5/2) +"  ");	
							}							
							t9v.setTextColor(Color.BLUE);
							t9v.setGravity(Gravity.CENTER); 
							tbrow.addView(t9v);
									    	                
							TextView t10v = new TextView(context);
							if (i <2) {
								A6=A6 + result.get(i).getA6();				    	                
								t10v.setText(""+String.format("%.1f",result.get(i).getA6())+"  ");
							} else {
								t10v.setText(String.format("%.1f",A6/2) +"  ");	
							}							
							t10v.setTextColor(Color.BLUE);
							t10v.setGravity(Gravity.CENTER); 
							tbrow.addView(t10v);
									    	                
							TextView t10vT = new TextView(context);
							if (i <2) {
								// Same accumulate-then-halve pattern for the Total column, e.g.
								// totals 9.0 and 7.0 give 8.0 on the last row.
								A=A + result.get(i).getA();				    	                
								t10vT.setText(""+String.format("%.1f",result.get(i).getA())+"  ");
							} else {
								t10vT.setText(String.format("%.1f",A/2) +"  ");	
							}							
							t10vT.setTextColor(Color.BLUE);
							t10vT.setGravity(Gravity.CENTER); 
							tbrow.addView(t10vT);				    	                
									    	                  				                	            	
							// Rows appear in pass order: home, away, then the average.
							tbl3.addView(tbrow);							
									    	            	
						}
										    	            
	    				}
	    	    	 }
	}
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	/**
	 * Inflates R.menu.dept into the action bar; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dept, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Holds the result so both branches leave through one return: true when this method
		// consumed the event, otherwise whatever the superclass decides.
		boolean retVal;
		switch (item.getItemId()) {
		// android.R.id.home is the id the platform gives the Up arrow enabled in setupActionBar.
		case android.R.id.home:
			// This ID represents the Home or Up button. In the case of this
			// activity, the Up button is shown. Use NavUtils to allow users
			// to navigate up one level in the application structure.
			NavUtils.navigateUpFromSameTask(this);
			// true marks the click as handled so it is not passed on.
			retVal= true;
			break;		
		default:
			// Any other item goes to the superclass, which handles the standard cases and returns
			// false for items it does not know.
			retVal = super.onOptionsItemSelected(item);
			break;
		}
		return retVal;
	}

}
