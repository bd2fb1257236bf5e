/*
 * Fetches corner statistics for one team, identified by an Intent extra, and lays them out as rows
 * of a TableLayout. onCreate starts AsyncLoadDeptDetails, whose doInBackground calls RestAPI and
 * JSONParser off the main thread. Its onPostExecute then builds a four-cell header and one row per
 * match on the main thread. init holds a separate layout: a five-cell header followed by 25 rows
 * generated from the loop index and the data list.
 */
package com.zallaza.cornerstatclientEnglish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class CornerStat6H extends Activity {
	ArrayList<String> data ;
	TableLayout stk;
	Context context;
	String teamID="",teamName="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mytable);

		
		data = new ArrayList<String>();
		
		// Both init and onPostExecute append rows to this table and never remove any, so each call
		// adds to whatever is already there.
		stk = (TableLayout) findViewById(R.id.lv_cornerstath);
		
		Intent intent = getIntent();
		// teamID is sent with the request, while teamName is read and stored here.
		teamID = intent.getStringExtra("teamID");
		teamName= intent.getStringExtra("teamName");
		// Set before the task starts, because onPostExecute builds every view with this context.
		context = this;
		
		try {
			data.clear();
			AsyncLoadDeptDetails performBackgroundTask = new AsyncLoadDeptDetails();
			// execute returns at once; the network work happens later in doInBackground.
			performBackgroundTask.execute();
		}
		catch (Exception e) { System.out.println("here_exception"); }
		
	}
	 /**
	  * Adds a blue header of five cells, two of them blank, then 25 rows of four black centred
	  * cells built from the loop index i. Each row reads data.get(1), so data must hold at least
	  * two entries before this is called.
	  */
	 public void init()
	 { 
	     // Set TableRow for header
	     TableRow tbrow0 = new TableRow(this); 
	     TextView tv0 = new TextView(this);
	     tv0.setText("Date");
	     tv0.setTextColor(Color.BLUE);
	     tbrow0.addView(tv0);
	     TextView tv1 = new TextView(this);
	     tv1.setText("Home");
	     tv1.setTextColor(Color.BLUE);
	     tbrow0.addView(tv1);
	     TextView tv2 = new TextView(this);
	     tv2.setText("");
	     tv2.setTextColor(Color.BLUE);
	     tbrow0.addView(tv2);
	     TextView tv3 = new TextView(this);
	     tv3.setText("");
	     tv3.setTextColor(Color.BLUE);
	     tbrow0.addView(tv3);
	     TextView tv4 = new TextView(this);
	     tv4.setText("Away");
	     tv4.setTextColor(Color.BLUE);
	     tbrow0.addView(tv4);
	     stk.addView(tbrow0); 

	     // Set TableRow for product info
	     for(int i=0;i<25;i++)
	     {  TableRow tbrow = new TableRow(this);
	        TextView t1v = new TextView(this);
	        t1v.setText("" + i);
	        t1v.setTextColor(Color.BLACK);
	        t1v.setGravity(Gravity.CENTER);
	        tbrow.addView(t1v);
	
	        TextView t2v = new TextView(this);
	        // The same data.get(1) value is appended to every row, after "Product " and the index.
	        t2v.setText("Product "+ i +data.get(1));
	        t2v.setTextColor(Color.BLACK);
	        t2v.setGravity(Gravity.CENTER);
	        tbrow.addView(t2v);
	
	        TextView t3v = new TextView(this);
	        t3v.setText("Rs."+ i);
	        t3v.setTextColor(Color.BLACK);
	        t3v.setGravity(Gravity.CENTER);
	        tbrow.addView(t3v);
	
	        TextView t4v = new TextView(this);
	        // Integer arithmetic runs left to right: for i = 5 it gives 75 / 32 = 2, then 2 * 10 =
	        // 20.
	        t4v.setText(""+ 15*i/32 *10);
	        t4v.setTextColor(Color.BLACK);
	        t4v.setGravity(Gravity.CENTER);
	        tbrow.addView(t4v);
	        stk.addView(tbrow); }
	   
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
         * Stays null if the request or the parsing throws.
         */
        ArrayList<CornerTable> cornerTable = null;
        /**
         * Over ridden method for performing background activity.
         */
        @Override
        protected ArrayList<CornerTable> doInBackground(Void... params) {
            RestAPI api = new RestAPI();
            try {
                // The first argument is the fixed string "1"; only the team comes from the Intent
                // extra.
                JSONObject jsonObj = api.GetCornerStatH("1",teamID);
                JSONParser parser = new JSONParser();
                cornerTable = parser.parseCorner(jsonObj);
            } catch (Exception e) {
                // Errors are logged under this tag and not rethrown, so a failed request ends with
                // a null result and no table.
                Log.d("AsyncLoadDeptDetails", "" + e.getMessage());
            }
            System.out.println("here2");
            return cornerTable;

        }

        /**
         * Builds the corner table from the data returned by the background process.
         */
        @Override
        protected void onPostExecute(ArrayList<CornerTable> result) {
        	System.out.println("here3");
        	// A null result adds no rows at all, not even the header, while an empty list still
        	// gets the header.
        	if (result == null) {
        		return;
        	}
        	System.out.println("cornerStatH result.size()="+result.size());
        	
        	// Set TableRow for header
   	     	TableRow tbrow0 = new TableRow(context); 

   	     	// The header has four cells, matching the four cells that each match row adds below.
   	     	TextView tv0 = new TextView(context);
   	     	tv0.setText("Date ");
   	     	tv0.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv0);
   	     	TextView tv1 = new TextView(context);
   	     	tv1.setText("Home  ");
   	     	tv1.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv1);
   	     	TextView tv2 = new TextView(context);
   	     	tv2.setText("# of corners  ");
   	     	tv2.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv2);
   	     	TextView tv4 = new TextView(context);
   	     	tv4.setText("Away");
   	     	tv4.setTextColor(Color.BLUE);
   	     	tbrow0.addView(tv4);
   	     	stk.addView(tbrow0); 
 
   	     	// One TableRow per match
   	     	for(int i=0;i<result.size();i++)
   	     	{  
   	     		TableRow tbrow = new TableRow(context);
   	   	     	TextView t1v = new TextView(context);
   	   	     	// The two trailing spaces keep this cell's text apart from the next column.
   	   	     	t1v.setText(result.get(i).getMatchDateTime()+"  ");
   	   	     	t1v.setTextColor(Color.BLACK);
   	   	     	t1v.setGravity(Gravity.CENTER);
   	   	     	tbrow.addView(t1v);
   	
   	   	     	TextView t2v = new TextView(context);
   	   	     	t2v.setText(result.get(i).getHometeam()+"  ");
   	   	     	t2v.setTextColor(Color.BLACK);
   	   	     	t2v.setGravity(Gravity.CENTER);
   	   	     	tbrow.addView(t2v);
   	
   	   	     	TextView t3v = new TextView(context);
   	   	     	// getA() is printed before getP(), so values of 3 and 5 give the text "3 : 5  ".
   	   	     	t3v.setText(result.get(i).getA()+" : "+result.get(i).getP()+"  ");
   	   	     	t3v.setTextColor(Color.BLACK);
   	   	     	t3v.setGravity(Gravity.CENTER);
   	   	     	tbrow.addView(t3v);
   	   	     	
   	   	     	TextView t5v = new TextView(context);
   	   	     	t5v.setText(result.get(i).getAwayteam()+"  ");
   	   	     	t5v.setTextColor(Color.BLACK);
   	   	     	t5v.setGravity(Gravity.CENTER);   	   	     	
   	   	     	tbrow.addView(t5v);
   	   	     	
   	   	     	
   	   	     	// Rows follow the header in the order the parser returned the matches.
   	   	     	stk.addView(tbrow); 	   
   	     	}
        	
        }

        }
}
