/*
 * Starts each screen through ServiceTestSupport and checks three things: its options menu inflates
 * with the settings item, selecting that item is handled, and Up from the two team screens leads
 * to MainActivity.
 */
package com.zallaza.cornerstatclientEnglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.NavUtils;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

public class MenuAndUpTest extends ServiceTestSupport {

	@Test
	public void everyScreenOpensItsOptionsMenu() {
		Class<?>[] screens = { MainActivity.class, MainActivity_bak.class, HomeTeamActivity.class,
				AwayTeamActivity.class, HomeTeamDetailActivity.class, CornerStatH.class, CornerStatA.class,
				CornerStatAll.class, CornerStat6H.class };
		for (Class<?> screen : screens) {
			// Started without extras, so each screen must cope with missing Intent data.
			Activity activity = start(screen.asSubclass(Activity.class));
			RoboMenu menu = new RoboMenu(activity);
			assertTrue(screen.getName(), activity.onCreateOptionsMenu(menu));
			assertNotNull(screen.getName(), menu.findItem(R.id.action_settings));
		}
		for (Class<?> screen : new Class<?>[] { CornerStatA.class, CornerStat6H.class }) {
			Activity activity = start(screen.asSubclass(Activity.class));
			assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
		}
		// CornerStatH is given a Para here, unlike in the loop above.
		assertTrue(start(CornerStatH.class, "para", new Para("1", "Arsenal", "1"))
				.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
	}

	@Test
	public void upLeadsToTheLeagueScreen() {
		Activity[] screens = { start(AwayTeamActivity.class), start(HomeTeamDetailActivity.class) };
		for (Activity activity : screens) {
			// NavUtils reads the parent that the manifest declares for the activity.
			assertEquals(MainActivity.class.getName(),
					NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
			// The Up item must also be handled, returning true.
			assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		}
	}
}
