/*
 * Presents the four leagues as a plain text ListView and starts HomeTeamActivity for the tapped
 * row, with no version check. Each row's leagueID is its list position plus one, so the order of
 * listItem decides the ID sent. The leagueName extra is the same label shown in that row.
 */
package com.zallaza.cornerstatclientEnglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * List-based start screen. Every league opens HomeTeamActivity with the same extra keys as
 * MainActivity.
 */
public class MainActivity_bak extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// 定义数据源
		String[] listItem = { "英超", "西甲", "意甲", "德甲" };
		ListView lvMain = (ListView) findViewById(R.id.lv_main);
		lvMain.setAdapter(new ArrayAdapter(this,
				android.R.layout.simple_list_item_1, listItem));
		// 设置监听器
		lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The branches differ only in the label. A position outside 0 to 3 matches none
				// and nothing starts, which cannot happen while the list holds four items.
				if (position == 0) {
					Intent i = new Intent(MainActivity_bak.this,
							HomeTeamActivity.class);
					// 传入点击的联赛信息
					String leagueID = String.valueOf(position + 1);
					String leagueName = "英超";
					i.putExtra("leagueID", leagueID);
					i.putExtra("leagueName", leagueName);
					startActivity(i);
				} else if (position == 1) {
					Intent i = new Intent(MainActivity_bak.this,
							HomeTeamActivity.class);
					// 传入点击的联赛信息
					String leagueID = String.valueOf(position + 1);
					String leagueName = "西甲";
					i.putExtra("leagueID", leagueID);
					i.putExtra("leagueName", leagueName);
					startActivity(i);
				} 
				else if (position == 2) {
					Intent i = new Intent(MainActivity_bak.this,
							HomeTeamActivity.class);
					// 传入点击的联赛信息
					String leagueID = String.valueOf(position + 1);
					String leagueName = "意甲";
					i.putExtra("leagueID", leagueID);
					i.putExtra("leagueName", leagueName);
					startActivity(i);
				} 
				else if (position == 3) {
					Intent i = new Intent(MainActivity_bak.this,
							HomeTeamActivity.class);
					// 传入点击的联赛信息
					String leagueID = String.valueOf(position + 1);
					String leagueName = "德甲";
					i.putExtra("leagueID", leagueID);
					i.putExtra("leagueName", leagueName);
					startActivity(i);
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

}
