/*
 * Checks the two start screens. MainActivity's league buttons must be stopped by the version
 * check, and MainActivity_bak's league list must open the home team list for the tapped league.
 */
package com.zallaza.cornerstatclientEnglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartScreensTest extends ServiceTestSupport {

	@Test
	public void leagueButtonsShowTheExpiredToastWhenTheVersionCheckRefuses() {
		MainActivity activity = start(MainActivity.class);
		for (int id : new int[] { R.id.imageEng, R.id.imageSpa, R.id.imageIta, R.id.imageGer }) {
			// Reset so that each button's toast is checked on its own.
			ShadowToast.reset();
			activity.findViewById(id).performClick();
			assertEquals("version expired, please update and reinstall!", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void bakRowOpensHomeTeamListOfThatLeague() {
		MainActivity_bak activity = start(MainActivity_bak.class);
		ListView list = (ListView) activity.findViewById(R.id.lv_main);
		// The labels are compared exactly as the list shows them.
		assertEquals(Arrays.asList("英超", "西甲", "意甲", "德甲"), items(list));

		// Position 2 gives leagueID "3", since ids are the row position plus one.
		shadowOf(list).performItemClick(2);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeTeamActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("3", next.getStringExtra("leagueID"));
		assertEquals("意甲", next.getStringExtra("leagueName"));
	}
}
