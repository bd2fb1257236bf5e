/*
 * Checks HomeTeamDetailActivity's three tables: the home team's latest five matches, the away
 * team's latest five, and their averages. The second test runs the screen against its own server
 * to see the average table when the summary holds only one team.
 */
package com.zallaza.cornerstatclientEnglish;

import static org.junit.Assert.assertEquals;

import android.widget.TableLayout;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TeamDetailTest extends ServiceTestSupport {

	@Test
	public void showsLatestFiveOfEachTeamAndTheirAverages() {
		HomeTeamDetailActivity activity = start(HomeTeamDetailActivity.class, "teamIDA", "2", "teamNameA", "Chelsea",
				"teamIDH", "1", "teamNameH", "Arsenal", "leagueID", "1");
		assertEquals("Arsenal vs Chelsea", activity.getActionBar().getTitle());

		List<List<String>> home = rows((TableLayout) activity.findViewById(R.id.detailtable1));
		// Header plus five matches, newest first, so row 5 is the oldest.
		assertEquals(6, home.size());
		assertEquals(Arrays.asList("2014-11-01  ", "Arsenal  ", "Chelsea  ", "0  ", "1  ", "1  ", "1  ", "0  ", "1  ", "4  "),
				home.get(1));
		assertEquals("2014-09-13  ", home.get(5).get(0));

		List<List<String>> away = rows((TableLayout) activity.findViewById(R.id.detailtable2));
		assertEquals(6, away.size());
		// The away table shows the away team's own corners, here for the same match seen from the
		// other side.
		assertEquals(Arrays.asList("2014-11-01  ", "Arsenal  ", "Chelsea  ", "1  ", "1  ", "2  ", "2  ", "0  ", "1  ", "7  "),
				away.get(1));
		assertEquals("Manchester United  ", away.get(5).get(1));

		List<List<String>> summary = rows((TableLayout) activity.findViewById(R.id.detailtable3));
		// Header, home row, away row and total row.
		assertEquals(4, summary.size());
		// The last cell is the sum of the interval averages: 1.0 + 1.4 + 1.6 + 1.6 + 0.8 + 1.0 =
		// 7.4.
		assertEquals(Arrays.asList("Arsenal(Home)", "1.0  ", "1.4  ", "1.6  ", "1.6  ", "0.8  ", "1.0  ", "7.4  "),
				summary.get(1));
		assertEquals(Arrays.asList("Chelsea(Away)", "1.6  ", "0.8  ", "0.8  ", "1.4  ", "1.2  ", "0.8  ", "6.6  "),
				summary.get(2));
		// Each cell is the mean of the two rows above it: (1.0 + 1.6) / 2 = 1.3 and (7.4 + 6.6) /
		// 2 = 7.0.
		assertEquals(Arrays.asList("Total ", "1.3  ", "1.1  ", "1.2  ", "1.5  ", "1.0  ", "0.9  ", "7.0  "),
				summary.get(3));
	}

	@Test
	public void summaryOfOneTeamLeavesTheAverageTableWithItsHeaderOnly() throws Exception {
		HttpServer oneTeam = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		oneTeam.createContext("/", exchange -> {
			// Only the summary call gets a team; every other call gets an empty Value array.
			byte[] body = (exchange.getRequestURI().getPath().equals("/GetCornerStatSummary")
					? "{\"Value\":[{\"Team\":\"Arsenal\",\"A1\":1,\"A2\":1,\"A3\":1,\"A4\":1,\"A5\":1,\"A6\":1,\"A\":6}]}"
					: "{\"Value\":[]}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		oneTeam.start();
		try {
			System.setProperty("cornerstat.url", "http://127.0.0.1:" + oneTeam.getAddress().getPort() + "/");
			HomeTeamDetailActivity activity = start(HomeTeamDetailActivity.class, "teamIDA", "2", "teamNameA", "Chelsea",
					"teamIDH", "1", "teamNameH", "Arsenal", "leagueID", "1");
			assertEquals(1, rows((TableLayout) activity.findViewById(R.id.detailtable3)).size());
		} finally {
			oneTeam.stop(0);
		}
	}
}
