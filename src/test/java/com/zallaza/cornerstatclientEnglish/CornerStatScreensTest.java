/*
 * Checks the four corner statistics screens against the service that ServiceTestSupport starts,
 * reading their tables back as cell texts. Each screen gets its input through a Para or through
 * plain string extras. Every test looks at the same first match in the data.
 */
package com.zallaza.cornerstatclientEnglish;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TableLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CornerStatScreensTest extends ServiceTestSupport {
	/** Arsenal 1 : 2 Chelsea on 2014-11-01: Arsenal's corners per interval, then Chelsea's. */
	static final List<String> ARSENAL = Arrays.asList("0  ", "1  ", "1  ", "1  ", "0  ", "1  ", "4  ");
	static final List<String> CHELSEA = Arrays.asList("1  ", "1  ", "2  ", "2  ", "0  ", "1  ", "7  ");
	/**
	 * Cells keep the padding the screens add; the fourth cell holds the first row's marker.
	 */
	static final List<String> MATCH = Arrays.asList("2014-11-01  ", "Arsenal  ", "Chelsea  ", " 主 ");
	/**
	 * A match's second row leaves its first three cells blank and carries its own marker.
	 */
	static final List<String> SECOND_ROW = Arrays.asList("  ", "  ", "  ", "客  ");

	static List<List<String>> table(Activity activity) {
		return rows((TableLayout) activity.findViewById(R.id.lv_cornerstath));
	}

	/**
	 * Row 0 is the header; cells 4 to 10 hold the six intervals, then the total.
	 */
	static void assertMatchRows(List<List<String>> rows, List<String> first, List<String> second) {
		assertEquals(MATCH, rows.get(1).subList(0, 4));
		assertEquals(first, rows.get(1).subList(4, 11));
		assertEquals(SECOND_ROW, rows.get(2).subList(0, 4));
		assertEquals(second, rows.get(2).subList(4, 11));
	}

	@Test
	public void homeStatShowsTeamsHomeMatchesAThenP() {
		CornerStatH activity = start(CornerStatH.class, "para", new Para("1", "Arsenal", "1"));
		assertEquals("Arsenal", activity.getActionBar().getTitle());
		List<List<String>> rows = table(activity);
		// One header plus two rows for each of six matches.
		assertEquals(1 + 2 * 6, rows.size());
		assertMatchRows(rows, ARSENAL, CHELSEA);
	}

	@Test
	public void awayStatShowsTeamsAwayMatchesHomeSideFirst() {
		CornerStatA activity = start(CornerStatA.class, "teamID", "2", "teamName", "Chelsea", "leagueID", "1");
		assertEquals("Chelsea", activity.getActionBar().getTitle());
		List<List<String>> rows = table(activity);
		assertEquals(1 + 2 * 6, rows.size());
		// The away screen puts the home side's counts first, so its rows match the home screen's.
		assertMatchRows(rows, ARSENAL, CHELSEA);
	}

	@Test
	public void allStatReadsLeagueOneWhateverTheParaSays() {
		CornerStatAll activity = start(CornerStatAll.class, "para", new Para("1", "Arsenal", "2"));
		List<List<String>> rows = table(activity);
		assertEquals(1 + 2 * 6, rows.size());
		assertMatchRows(rows, ARSENAL, CHELSEA);
	}

	@Test
	public void sixHShowsOneScoreRowPerHomeMatch() {
		CornerStat6H activity = start(CornerStat6H.class, "teamID", "1", "teamName", "Arsenal");
		List<List<String>> rows = table(activity);
		assertEquals(1 + 6, rows.size());
		// The score cell joins the two totals from the lists above, 4 and 7.
		assertEquals(Arrays.asList("2014-11-01  ", "Arsenal  ", "4 : 7  ", "Chelsea  "), rows.get(1));
	}
}
