/*
 * Checks what each screen shows when the service cannot be reached or a call fails. The version
 * check shows the expired toast, lists stay empty, and tables keep at most their header row.
 */
package com.zallaza.cornerstatclientEnglish;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TableLayout;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ServiceErrorTest extends ServiceTestSupport {

	static int childCount(android.app.Activity activity, int id) {
		return ((android.view.ViewGroup) activity.findViewById(id)).getChildCount();
	}

	@Test
	public void unreachableServiceLeavesHeadersOnlyOrNothing() throws Exception {
		// Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
		// so every call is refused.
		ServerSocket socket = new ServerSocket(0);
		int closedPort = socket.getLocalPort();
		socket.close();
		// Set after @Before has pointed the app at the running service, so this address wins for
		// this test.
		System.setProperty("cornerstat.url", "http://127.0.0.1:" + closedPort + "/");

		start(MainActivity.class).findViewById(R.id.imageEng).performClick();
		assertEquals("version expired, please update and reinstall!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) start(HomeTeamActivity.class, "leagueID", "1").findViewById(R.id.lv_dept)).getCount());
		assertEquals(0, ((ListView) start(AwayTeamActivity.class, "leagueID", "1").findViewById(R.id.lv_dept)).getCount());
		HomeTeamDetailActivity detail = start(HomeTeamDetailActivity.class, "teamIDA", "2", "teamIDH", "1", "leagueID", "1");
		// A child count of 1 means the header row alone.
		assertEquals(1, childCount(detail, R.id.detailtable1));
		assertEquals(1, childCount(detail, R.id.detailtable2));
		assertEquals(1, childCount(detail, R.id.detailtable3));
		assertEquals(1, childCount(start(CornerStatH.class, "para", new Para("1", "Arsenal", "1")), R.id.lv_cornerstath));
		assertEquals(1, childCount(start(CornerStatAll.class, "para", new Para("1", "Arsenal", "1")), R.id.lv_cornerstath));
		// These two screens add no header when their load fails.
		assertEquals(0, childCount(start(CornerStatA.class, "teamID", "2", "leagueID", "1"), R.id.lv_cornerstath));
		assertEquals(0, childCount(start(CornerStat6H.class, "teamID", "1"), R.id.lv_cornerstath));
	}

	@Test
	public void refusedCallLeavesOnlyThatTableEmpty() {
		// With away team 9 the home table still fills (header plus five rows), while the away and
		// summary tables keep only their header, so a failed call empties only the tables built
		// from it.
		HomeTeamDetailActivity detail = start(HomeTeamDetailActivity.class, "teamIDA", "9", "teamNameA", "Nobody",
				"teamIDH", "1", "teamNameH", "Arsenal", "leagueID", "1");
		assertEquals(6, childCount(detail, R.id.detailtable1));
		assertEquals(1, childCount(detail, R.id.detailtable2));
		assertEquals(1, childCount(detail, R.id.detailtable3));
	}
}
