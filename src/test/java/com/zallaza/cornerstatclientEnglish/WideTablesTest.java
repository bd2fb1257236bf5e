/*
 * Lays the screens out at an upright phone size with native graphics, so real widths and clipping
 * apply. It then checks that each table's total column can be brought fully into view.
 */
package com.zallaza.cornerstatclientEnglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** On a phone held upright, scrolling a wide table sideways brings each row's last cell (the total) into view. */
@Config(qualifiers = "w360dp-h640dp-port")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WideTablesTest extends ServiceTestSupport {

	static void assertEveryTotalScrollsIntoView(Activity activity, int tableId) {
		TableLayout table = (TableLayout) activity.findViewById(tableId);
		// More than the header row is required, so at least one data row gets checked.
		assertTrue(table.getChildCount() > 1);
		// Scrolls to the right edge only when the table sits directly in a HorizontalScrollView;
		// otherwise the cells must fit as laid out.
		if (table.getParent() instanceof HorizontalScrollView) {
			((HorizontalScrollView) table.getParent()).fullScroll(View.FOCUS_RIGHT);
		}
		for (int r = 0; r < table.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) table.getChildAt(r);
			View total = row.getChildAt(row.getChildCount() - 1);
			Rect shown = new Rect();
			// getGlobalVisibleRect returns false for a cell that is fully off screen, and a shown
			// width equal to the cell's width means no part of it is clipped.
			assertTrue("row " + r, total.getGlobalVisibleRect(shown));
			assertEquals("row " + r, total.getWidth(), shown.width());
		}
	}

	@Test
	public void cornerStatTableScrollsSideways() {
		CornerStatH activity = start(CornerStatH.class, "para", new Para("1", "Arsenal", "1"));
		assertEveryTotalScrollsIntoView(activity, R.id.lv_cornerstath);
	}

	@Test
	public void teamDetailTablesScrollSideways() {
		HomeTeamDetailActivity activity = start(HomeTeamDetailActivity.class, "teamIDA", "2", "teamNameA", "Chelsea",
				"teamIDH", "1", "teamNameH", "Arsenal", "leagueID", "1");
		assertEveryTotalScrollsIntoView(activity, R.id.detailtable1);
		assertEveryTotalScrollsIntoView(activity, R.id.detailtable2);
		assertEveryTotalScrollsIntoView(activity, R.id.detailtable3);
	}
}
