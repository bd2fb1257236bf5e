/*
 * Shows a landscape table of per-record values for one team, fetched from a remote call. onCreate
 * reads the team id and name from a serialized "para" extra and uses the name as the action bar
 * title. It then starts an AsyncTask. Its doInBackground calls RestAPI.GetCornerStatH with the
 * literal "1" and the team id, then hands the JSON to JSONParser.parseCorner. Its onPostExecute
 * turns the returned list into rows of the TableLayout, reaching the screen through the activity's
 * context and stk fields.
 */
package com.zallaza.cornerstatclientEnglish;

import android.app.Activity;
import android.content.Context;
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

/**
 * Holds the state the inner task reads: the team id it sends, plus the context and table it draws
 * into. None of these is reset after onCreate.
 */
public class CornerStatAll extends Activity {
	Context context;
	ArrayList<String> data;
	Para myobj;
	/**
	 * Stays empty when the intent has no extras; the request is then sent with an empty team id
	 * and the title is blank.
	 */
	String teamID = "";
	String teamName = "";
	/**
	 * Receives one header row and two rows per record. It is never cleared here, so a finished
	 * task only appends.
	 */
	TableLayout stk ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Landscape is requested before the layout is set, giving the eleven-cell rows room across
		// the screen.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.activity_corner_stat_h);
		data = new ArrayList<String>();
		stk=(TableLayout) findViewById(R.id.lv_cornerstath);
		context = this;
		// Only the extras bundle as a whole is checked for null; when present, the "para" entry
		// supplies both the request id and the title.
		Bundle b = getIntent().getExtras();
		if (b != null) {
			myobj = (Para)getIntent().getExtras().getSerializable("para");
			teamID = myobj.getTeamID();
			teamName = myobj.getTeamName();
		}
		// Runs after the extras block, so with no extras the title becomes the empty default.
		getActionBar().setTitle(teamName);
		   
	        try {
	            data.clear();	         
	            // A new task is made for each onCreate, because an AsyncTask instance can be
	            // executed only once.
	            AsyncLoadDeptDetails performBackgroundTask = new AsyncLoadDeptDetails();
	            performBackgroundTask.execute();
	        } catch (Exception e) {
	        	System.out.println("here_exception");
	        }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dept, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is reported as handled without doing anything; every other id goes to
		// the superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
/**
 * Fetches on a worker thread in doInBackground and builds views in onPostExecute on the UI thread.
 * The network call has to stay in the first method and all view changes in the second.
 */
protected class AsyncLoadDeptDetails extends AsyncTask<Void, JSONObject, ArrayList<CornerTable>> {

	    /**
	     * Starts null and is replaced only when both the request and the parse complete, so any
	     * failure hands null to onPostExecute.
	     */
	    ArrayList<CornerTable> cornerTable=null;
	    @Override
	    protected ArrayList<CornerTable> doInBackground(Void... params){
	        RestAPI api = new RestAPI();       
	        JSONObject jsonObj = null;
	        try { 	         
	        	
	            // The first argument is the fixed string "1", whereas CornerStatH passes the
	            // league id from its extras to the same call.
	            jsonObj = api.GetCornerStatH("1",teamID);
	           	 // parsing
	            JSONParser parser=new JSONParser();
	        cornerTable=parser.parseCorner(jsonObj); 
	       
	        } catch(Exception e) {
	            // Exceptions from the request or the parse are only logged. Nothing is shown to
	            // the user, and the null list still reaches onPostExecute.
	            Log.d("AsyncLoadDeptDetails", "" + e.getMessage());
	        }
	        System.out.println("here2");
	        return cornerTable;
	    }

	    @Override
	    protected void onPostExecute(ArrayList<CornerTable> result) {
	    	System.out.println("here3");
	    	// The size is logged only for a non-null list; a null result skips this and still gets
	    	// the header row below.
	    	if(result!=null){
	    		System.out.println("cornerStatH result.size()="+result.size());
	    	}
	    	// The eleven-cell header row is always added, even after a failed fetch, so a failed
	    	// load shows headers over an empty table.
	    	TableRow tbrow0 = new TableRow(context);
	    	TextView tv0 = new TextView(context);
	    
		    // Escaped label over the date column. Header cells get no gravity, unlike the centered
		    // data cells under them.
		    tv0.setText("\u65e5\u671f");
		    tv0.setTextColor(Color.BLUE);
		    tbrow0.addView(tv0);
	
		    TextView tv1 = new TextView(context);
		    tv1.setText("\u4e3b  ");
		    tv1.setTextColor(Color.BLUE);
		    tbrow0.addView(tv1);
				  
		    TextView tv2 = new TextView(context);
		    tv2.setText("\u5ba2  ");
		    tv2.setTextColor(Color.BLUE);
		    tbrow0.addView(tv2);
		    
		    TextView tv3 = new TextView(context);
		    tv3.setText("\u4e3b/\u5ba2  ");
		    tv3.setTextColor(Color.BLUE);
		    tbrow0.addView(tv3);
		       
		    TextView tv4 = new TextView(context);
		    // The six interval headers, 1-15 through 76-90, sit above each record's six numbered
		    // getters, matched purely by position.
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
		    // The last header cell sits over the column filled by getA in the first row and getP
		    // in the second.
		    tv10.setText("\u7e3d  ");
		    tv10.setTextColor(Color.BLUE);
		    tbrow0.addView(tv10);
		    
	    	stk.addView(tbrow0);
	    	// Each record yields two rows, so n records give 2n rows under the header; for 3
	    	// records the table holds 7 rows.
	    	if(result!=null){
	        for (int i = 0; i < result.size(); i++) {
	        	TableRow tbrow = new TableRow(context);
	    	
			    TextView t1v = new TextView(context);
			    // Concatenating with "" turns whatever the getter returns into text; a null would
			    // show as "null".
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
			    // Fills the fourth column of the first row so that the values after it start under
			    // the 1-15 header.
			    t4v.setText(" \u4e3b ");
			    t4v.setTextColor(Color.BLUE);
			    t4v.setGravity(Gravity.CENTER);
			    tbrow.addView(t4v);
			       
			    TextView t5v = new TextView(context);
			    // A1 through A6 fill columns five to ten in order. Reordering these adds would put
			    // values under the wrong interval headers.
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

		    	// The first row of the pair is attached before the second is built, keeping each
		    	// record's rows adjacent.
		    	stk.addView(tbrow);
		    	
		    	TableRow tbrow2 = new TableRow(context);
		    	
		    	// These three blank cells keep the date, home and away columns open, so the P
		    	// values line up under the A values above.
		    	TextView t11v1 = new TextView(context);
		    	t11v1.setText("  ");
		    	t11v1.setTextColor(Color.RED);
		    	t11v1.setGravity(Gravity.CENTER);
		    	tbrow2.addView(t11v1);
		
		    	TextView t11v2 = new TextView(context);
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
		    	// Sits in column four of the red row, the counterpart of the first row's marker
		    	// cell.
		    	t12v.setText("\u5ba2  ");
		    	t12v.setTextColor(Color.RED);
		    	t12v.setGravity(Gravity.CENTER);
		    	tbrow2.addView(t12v);
				       
				TextView t13v = new TextView(context);
				// P1 through P6 and then P fill columns five to eleven, in the same order as the A
				// getters.
				t13v.setText(""+result.get(i).getP1()+"  ");
				t13v.setTextColor(Color.RED);
				t13v.setGravity(Gravity.CENTER);
				tbrow2.addView(t13v);
				    
				TextView t14v = new TextView(context);
				t14v.setText(""+result.get(i).getP2()+"  ");
				t14v.setTextColor(Color.RED);
				t14v.setGravity(Gravity.CENTER);
				tbrow2.addView(t14v);

				TextView t15v = new TextView(context);
				t15v.setText(""+result.get(i).getP3()+"  ");
				t15v.setTextColor(Color.RED);
				t15v.setGravity(Gravity.CENTER);
				tbrow2.addView(t15v);
				    
				TextView t16v = new TextView(context);
				t16v.setText(""+result.get(i).getP4()+"  ");
				t16v.setTextColor(Color.RED);
				t16v.setGravity(Gravity.CENTER);
				tbrow2.addView(t16v);
						
				TextView t17v = new TextView(context);
				t17v.setText(""+result.get(i).getP5()+"  ");
				t17v.setTextColor(Color.RED);
				t17v.setGravity(Gravity.CENTER);
				tbrow2.addView(t17v);
				    
				TextView t18v = new TextView(context);
				t18v.setText(""+result.get(i).getP6()+"  ");
				t18v.setTextColor(Color.RED);
				t18v.setGravity(Gravity.CENTER);
				tbrow2.addView(t18v);
				    
				TextView t18vT = new TextView(context);
				t18vT.setText(""+result.get(i).getP()+"  ");
				t18vT.setTextColor(Color.RED);
				t18vT.setGravity(Gravity.CENTER);
				tbrow2.addView(t18vT);

		    	// The second row goes in right after its partner, before the loop moves on to the
		    	// next record.
		    	stk.addView(tbrow2);
	 	    
	       
	        }
	    	}
	   
	    }
	 
	}

}
