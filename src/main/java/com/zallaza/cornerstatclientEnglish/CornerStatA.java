/*
 * Shows per-match corner breakdowns for one team in one league as a wide table on a screen locked
 * to landscape. onCreate reads the team and league from the Intent, titles the action bar with the
 * team name and starts AsyncLoadDeptDetails. Its doInBackground fetches and parses the data
 * through RestAPI and JSONParser. Its onPostExecute appends an 11-cell header, then two rows per
 * match: a blue row with P1 to P6 and P, and a red row with A1 to A6 and A. The Chinese header
 * labels mark date, home, away, a home/away marker column, six ranges from 1-15 to 76-90, and a
 * total.
 */
package com.zallaza.cornerstatclientEnglish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONObject;

public class CornerStatA extends Activity {
	ArrayList<String> data ;
	TableLayout stk;
	Context context;
	String teamID="",teamName="";
	String leagueID="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fixes the activity to landscape before the layout is set; the rows built below are
		// eleven cells wide.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.activity_corner_stat_h);
		
		data = new ArrayList<String>();
		
		// Rows are only ever appended to this table.
		stk = (TableLayout) findViewById(R.id.lv_cornerstath);
		
		Intent intent = getIntent();
		teamID = intent.getStringExtra("teamID");
		teamName= intent.getStringExtra("teamName");
		// leagueID and teamID are both sent with the request in doInBackground.
		leagueID= intent.getStringExtra("leagueID");

		this.getActionBar().setTitle(teamName);
		
		context = this;
		
		
		try {
			data.clear();
			AsyncLoadDeptDetails performBackgroundTask = new AsyncLoadDeptDetails();
			// execute only schedules the task; the table stays empty until onPostExecute runs on
			// the main thread.
			performBackgroundTask.execute();
		}
		catch (Exception e) { System.out.println("here_exception"); }
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_corner_stat_h, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
protected class AsyncLoadDeptDetails extends AsyncTask<Void, JSONObject, ArrayList<CornerTable>> {
        
        /**
         * Remains null if the call or the parsing throws.
         */
        ArrayList<CornerTable> cornerTable = null;
        
        @Override
        protected ArrayList<CornerTable> doInBackground(Void... params) {
            RestAPI api = new RestAPI();
            try {
                JSONObject jsonObj = api.GetCornerStatA(leagueID,teamID);
                JSONParser parser = new JSONParser();
                cornerTable = parser.parseCorner(jsonObj);
            } catch (Exception e) {
                // Exceptions are logged and not rethrown, so a failure yields a null result.
                Log.d("AsyncLoadDeptDetails", "" + e.getMessage());
            }
            System.out.println("here2");
            return cornerTable;

        }

        @Override
        protected void onPostExecute(ArrayList<CornerTable> result) {
        	System.out.println("here3");
        	// A null result skips even the header row, while an empty list shows the header alone.
        	if (result == null) {
        		return;
        	}
        	System.out.println("cornerStatH result.size()="+result.size());
   	     	// The header has 11 cells in this order: date, home, away, the home/away marker, the
   	     	// six ranges 1-15 through 76-90, and the total.
   	     	TableRow tbrow0 = new TableRow(context); 
   	     	TextView tv0 = new TextView(context);
   	     	tv0.setText("日期");
   	     	tv0.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv0);
   	     	TextView tv1 = new TextView(context);
   	     	tv1.setText("主  ");
   	     	tv1.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv1);
   	     	TextView tv2 = new TextView(context);
   	     	tv2.setText("客  ");
   	     	tv2.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv2);
   	     	TextView tv3 = new TextView(context);
   	     	tv3.setText("主/客  ");
   	     	tv3.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv3);
   	     	TextView tv4 = new TextView(context);
   	     	tv4.setText("1-15  ");
   	     	tv4.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv4);
   	     	TextView tv5 = new TextView(context);
   	     	tv5.setText("16-30  ");
   	     	tv5.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv5);
   	     	TextView tv6 = new TextView(context);
   	     	tv6.setText("31-45  ");
   	     	tv6.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv6);
   	     	TextView tv7 = new TextView(context);
   	     	tv7.setText("46-60  ");
   	     	tv7.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv7);
   	     	TextView tv8 = new TextView(context);
   	     	tv8.setText("61-75  ");
   	     	tv8.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv8);
   	     	TextView tv9 = new TextView(context);
   	     	tv9.setText("76-90  ");
   	     	tv9.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv9);   	     	
   	     	TextView tv10 = new TextView(context);
   	     	tv10.setText("總  ");
   	     	tv10.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv10);   	     	
   	     // Added once, before any match rows.
   	     stk.addView(tbrow0); 
   	     	// Two TableRows per match: home corners, then away corners
   	     	for(int i=0;i<result.size();i++)
   	     	{  
   	     		// The first row of each match holds the date, the home team in blue, the away team
   	     		// in red, the 主 marker, then P1 to P6 and P in blue. That makes 11 cells, one per
   	     		// header column.
   	     		TableRow tbrow = new TableRow(context);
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
   	
   	   	     	TextView t4v = new TextView(context);
   	   	     	// This marker sits in the 主/客 column and labels the row as the home line.
   	   	     	t4v.setText(" 主 ");
   	   	     	t4v.setTextColor(Color.BLUE);
   	   	     	t4v.setGravity(Gravity.CENTER);   	   	     	
   	   	     	tbrow.addView(t4v);

   	   	     	
   	   	     	TextView t5v = new TextView(context);
   	   	     	// The empty-string prefix turns the value into text, so a getP1() of 2 shows as "2
   	   	     	// ".
   	   	     	t5v.setText(""+result.get(i).getP1()+"  ");
   	   	     	t5v.setTextColor(Color.BLUE);
   	   	     	t5v.setGravity(Gravity.CENTER);
   	   	     	tbrow.addView(t5v);

   	   	     	TextView t6v = new TextView(context);
   	   	     	t6v.setText(""+result.get(i).getP2()+"  ");
   	   	     	t6v.setTextColor(Color.BLUE);
   	   	     	t6v.setGravity(Gravity.CENTER);
   	   	     	tbrow.addView(t6v);

   	   	     	TextView t7v = new TextView(context);
   	   	     	t7v.setText(""+result.get(i).getP3()+"  ");
   	   	     	t7v.setTextColor(Color.BLUE);
   	   	     	t7v.setGravity(Gravity.CENTER);
   	   	     	tbrow.addView(t7v);
   	   	     	
   	   	     	TextView t8v = new TextView(context);
   	   	     	t8v.setText(""+result.get(i).getP4()+"  ");
   	   	     	t8v.setTextColor(Color.BLUE);
   	   	     	t8v.setGravity(Gravity.CENTER);
   	   	     	tbrow.addView(t8v);
   	   	     	
   	   	     	TextView t9v = new TextView(context);
   	   	     	t9v.setText(""+result.get(i).getP5()+"  ");
   	   	     	t9v.setTextColor(Color.BLUE);
   	   	     	t9v.setGravity(Gravity.CENTER);
   	   	     	tbrow.addView(t9v);

   	   	     	TextView t10v = new TextView(context);
   	   	     	t10v.setText(""+result.get(i).getP6()+"  ");
   	   	     	t10v.setTextColor(Color.BLUE);
   	   	     	t10v.setGravity(Gravity.CENTER);
   	   	     	tbrow.addView(t10v);
   	   	     	
   	   	     	TextView t10vT = new TextView(context);
   	   	     	// getP() fills the last column, under the total header.
   	   	     	t10vT.setText(""+result.get(i).getP()+"  ");
   	   	     	t10vT.setTextColor(Color.BLUE);
   	   	     	t10vT.setGravity(Gravity.CENTER);
   	   	     	tbrow.addView(t10vT);
   	   	     	
   	   	     	stk.addView(tbrow); 	
   	   	     	
   	   	     	// The second row of each match starts with three blank cells so that its 客 marker
   	   	     	// lines up under the 主/客 header: 3 blanks, 1 marker, 6 ranges and 1 total make 11
   	   	     	// cells.
   	   	     	TableRow tbrow2 = new TableRow(context);
   	   	     	TextView t11v1 = new TextView(context);
   	   	     	t11v1.setText("  ");
   	   	     	t11v1.setTextColor(Color.RED);
   	   	     	t11v1.setGravity(Gravity.CENTER);
   	   	     	tbrow2.addView(t11v1);
   	   	     	
   	   	     	TextView t11v2= new TextView(context);
   	   	     	t11v2.setText("  ");
   	   	     	t11v2.setTextColor(Color.RED);
   	   	     	t11v2.setGravity(Gravity.CENTER);
   	   	     	tbrow2.addView(t11v2);
   	   	     	
   	   	     	TextView t11v3 = new TextView(context);
   	   	     	t11v3.setText("  ");
   	   	     	t11v3.setTextColor(Color.RED);
   	   	     	t11v3.setGravity(Gravity.CENTER);
   	   	     	tbrow2.addView(t11v3);
   	   	     	
   	   	     	TextView t12v = new TextView(context);
   	   	     	t12v.setText("客  ");
   	   	     	t12v.setTextColor(Color.RED);
   	   	     	t12v.setGravity(Gravity.CENTER);
   	   	     	tbrow2.addView(t12v);
   	
   	   	     	TextView t13v = new TextView(context);
   	   	     	// getA1() to getA6() fall under the same range columns as getP1() to getP6() in
   	   	     	// the row above.
   	   	     	t13v.setText(""+result.get(i).getA1()+"  ");
   	   	     	t13v.setTextColor(Color.RED);
   	   	     	t13v.setGravity(Gravity.CENTER);
   	   	     	tbrow2.addView(t13v);
   	
   	   	     	TextView t14v = new TextView(context);
   	   	     	t14v.setText(""+result.get(i).getA2()+"  ");
   	   	     	t14v.setTextColor(Color.RED);
   	   	     	t14v.setGravity(Gravity.CENTER);
   	   	     	tbrow2.addView(t14v);
   	   	     	
   	   	     	TextView t15v = new TextView(context);
   	   	     	t15v.setText(""+result.get(i).getA3()+"  ");
   	   	     	t15v.setTextColor(Color.RED);
   	   	     	t15v.setGravity(Gravity.CENTER);   	   	     	
   	   	     	tbrow2.addView(t15v);
   	   	     	
   	   	     	TextView t16v = new TextView(context);
   	   	     	t16v.setText(""+result.get(i).getA4()+"  ");
   	   	     	t16v.setTextColor(Color.RED);
   	   	     	t16v.setGravity(Gravity.CENTER);
   	   	     	tbrow2.addView(t16v);
   	
   	   	     	TextView t17v = new TextView(context);
   	   	     	t17v.setText(""+result.get(i).getA5()+"  ");
   	   	     	t17v.setTextColor(Color.RED);
   	   	     	t17v.setGravity(Gravity.CENTER);
   	   	     	tbrow2.addView(t17v);     	   	     	  

   	   	     	TextView t18v = new TextView(context);
   	   	     	t18v.setText(""+result.get(i).getA6()+"  ");
   	   	     	t18v.setTextColor(Color.RED);
   	   	     	t18v.setGravity(Gravity.CENTER);
   	   	     	tbrow2.addView(t18v);     	   	     	   	     	   	     	  

   	   	     	TextView t18vT = new TextView(context);
   	   	     	// getA() goes under the total column, as getP() does in the home row.
   	   	     	t18vT.setText(""+result.get(i).getA()+"  ");
   	   	     	t18vT.setTextColor(Color.RED);
   	   	     	t18vT.setGravity(Gravity.CENTER);
   	   	     	tbrow2.addView(t18vT);  
	        	
   	   	     	// The home and away rows are added back to back, so match i fills table rows 2i+1
   	   	     	// and 2i+2 after the header at row 0.
   	   	     	stk.addView(tbrow2);	   	   	     
   	     	}
        	
        }

        }
}
