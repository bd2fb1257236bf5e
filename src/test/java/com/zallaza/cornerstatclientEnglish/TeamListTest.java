/*
 * Checks the two team lists against the service. It covers the titles built from the league name,
 * the team names in reply order, and the extras a tap hands to the next screen.
 */
package com.zallaza.cornerstatclientEnglish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;

public class TeamListTest extends ServiceTestSupport {

	@Test
	public void homeTeamListShowsTheLeagueAndTapOpensAwayList() {
		HomeTeamActivity activity = start(HomeTeamActivity.class, "leagueID", "2", "leagueName", "Spanish La Liga");
		assertEquals("Spanish La Liga:Home", activity.getActionBar().getTitle());
		ListView list = (ListView) activity.findViewById(R.id.lv_dept);
		// Names appear in the order the service sends them.
		assertEquals(Arrays.asList("Barcelona", "Real Madrid", "Atletico Madrid", "Sevilla"), items(list));

		// Position 2 must send teamIDH "3", the position plus one.
		shadowOf(list).performItemClick(2);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(AwayTeamActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getStringExtra("leagueID"));
		assertEquals("Spanish La Liga", next.getStringExtra("leagueName"));
		assertEquals("3", next.getStringExtra("teamIDH"));
		assertEquals("Atletico Madrid", next.getStringExtra("teamNameH"));
	}

	@Test
	public void awayTeamListTapOpensTheMatchDetail() {
		// The home team given here must pass through unchanged to the detail screen.
		AwayTeamActivity activity = start(AwayTeamActivity.class, "leagueID", "1", "leagueName", "English Premier",
				"teamIDH", "1", "teamNameH", "Arsenal");
		// The away list's title ends in ":Away", where the home list's ends in ":Home".
		assertEquals("English Premier:Away", activity.getActionBar().getTitle());
		ListView list = (ListView) activity.findViewById(R.id.lv_dept);
		assertEquals(Arrays.asList("Arsenal", "Chelsea", "Liverpool", "Manchester United"), items(list));

		// Position 1 sends teamIDA "2" along with the league and the home team.
		shadowOf(list).performItemClick(1);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeTeamDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getStringExtra("teamIDA"));
		assertEquals("Chelsea", next.getStringExtra("teamNameA"));
		assertEquals("1", next.getStringExtra("teamIDH"));
		assertEquals("Arsenal", next.getStringExtra("teamNameH"));
		assertEquals("1", next.getStringExtra("leagueID"));
	}
}
