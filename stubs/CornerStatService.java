/*
 * Stand-in for the corner statistics web service that the app's RestAPI calls; the real service
 * can't be had here. JDK only. It serves on 127.0.0.1 and computes every reply from the teams and
 * matches in stubs/corners.txt. GetVersion is the service's expiry check: this stand-in always
 * refuses it (Value 0).
 *
 * Start: java stubs/CornerStatService.java [port] [data file]   (defaults: 8080, stubs/corners.txt)
 * Tests: CornerStatService.start(0, path) and read the port off the returned server.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringJoiner;
import java.util.TreeMap;

public class CornerStatService {
	/** One match: each side's corners in the intervals 1-15, 16-30, 31-45, 46-60, 61-75, 76-90. */
	record Match(String league, String date, int home, int away, int[] homeCorners, int[] awayCorners) {
	}

	/** league id to (team id to team name), in id order */
	private final Map<String, TreeMap<Integer, String>> teams = new HashMap<>();
	private final List<Match> matches = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/corners.txt"));
		System.out.println("CornerStatService serving http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	public static HttpServer start(int port, Path data) throws IOException {
		CornerStatService service = new CornerStatService(Files.readAllLines(data, StandardCharsets.UTF_8));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			int code = 200;
			String body;
			try {
				Map<String, String> params = new HashMap<>();
				String query = exchange.getRequestURI().getRawQuery();
				for (String pair : query == null ? new String[0] : query.split("&")) {
					String[] nameValue = pair.split("=", 2);
					params.put(decode(nameValue[0]), nameValue.length > 1 ? decode(nameValue[1]) : "");
				}
				body = "{\"Value\":" + service.value(exchange.getRequestURI().getPath().substring(1), params) + "}";
			} catch (NoSuchElementException e) {
				code = 404;
				body = "{\"Error\":" + quote(e.getMessage()) + "}";
			} catch (RuntimeException e) {
				code = 400;
				body = "{\"Error\":" + quote(String.valueOf(e)) + "}";
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(code, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	/**
	 * Reads lines "team|league|id|name" and
	 * "match|league|date|home id|away id|home corners a,b,c,d,e,f|away corners a,b,c,d,e,f".
	 */
	CornerStatService(List<String> lines) {
		for (String line : lines) {
			String[] f = line.split("\\|");
			if (f[0].equals("team")) {
				teams.computeIfAbsent(f[1], k -> new TreeMap<>()).put(Integer.parseInt(f[2]), f[3]);
			} else if (f[0].equals("match")) {
				matches.add(new Match(f[1], f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4]), corners(f[5]), corners(f[6])));
			}
		}
	}

	/** The JSON of a method's result; throws NoSuchElementException for an unknown method. */
	String value(String method, Map<String, String> p) {
		String league = p.get("leagueID");
		switch (method) {
		case "GetVersion":
			return "0";
		case "GetTeamDetails":
			StringJoiner list = new StringJoiner(",", "[", "]");
			teams.getOrDefault(league, new TreeMap<>())
					.forEach((id, name) -> list.add("{\"TeamID\":" + id + ",\"TeamName\":" + quote(name) + "}"));
			return list.toString();
		case "GetCornerStatH":
			return rows(latest(league, p.get("teamID"), true, Integer.MAX_VALUE), true, true);
		case "GetCornerStatA":
			return rows(latest(league, p.get("teamID"), false, Integer.MAX_VALUE), false, true);
		case "GetCornerStatH2":
			return rows(latest(league, p.get("teamID"), true, 5), true, false);
		case "GetCornerStatA2":
			return rows(latest(league, p.get("teamID"), false, 5), false, false);
		case "GetCornerStatSummary":
			return "[" + summary(league, p.get("teamIDH"), true) + "," + summary(league, p.get("teamIDA"), false) + "]";
		default:
			throw new NoSuchElementException("no method " + method);
		}
	}

	/** The team's home (or away) matches in the league, newest first, at most limit of them. */
	private List<Match> latest(String league, String teamID, boolean home, int limit) {
		int team = Integer.parseInt(teamID);
		return matches.stream().filter(m -> m.league().equals(league) && (home ? m.home() : m.away()) == team)
				.sorted(Comparator.comparing(Match::date).reversed()).limit(limit).toList();
	}

	/** A is the team's corners, P its opponent's; the team played at home when home is true. */
	private String rows(List<Match> list, boolean home, boolean withP) {
		StringJoiner rows = new StringJoiner(",", "[", "]");
		for (Match m : list) {
			StringBuilder row = new StringBuilder("{\"MatchDateTime\":" + quote(m.date()) + ",\"HomeTeam\":"
					+ quote(name(m.league(), m.home())) + ",\"AwayTeam\":" + quote(name(m.league(), m.away())));
			appendCorners(row, "A", home ? m.homeCorners() : m.awayCorners());
			if (withP) {
				appendCorners(row, "P", home ? m.awayCorners() : m.homeCorners());
			}
			rows.add(row.append('}'));
		}
		return rows.toString();
	}

	private static void appendCorners(StringBuilder row, String side, int[] corners) {
		int total = 0;
		for (int i = 0; i < corners.length; i++) {
			row.append(",\"").append(side).append(i + 1).append("\":").append(corners[i]);
			total += corners[i];
		}
		row.append(",\"").append(side).append("\":").append(total);
	}

	/** The team's mean corners per interval and in total over its latest five home (or away) matches. */
	private String summary(String league, String teamID, boolean home) {
		String name = name(league, Integer.parseInt(teamID));
		List<Match> list = latest(league, teamID, home, 5);
		double[] sums = new double[7];
		for (Match m : list) {
			int[] corners = home ? m.homeCorners() : m.awayCorners();
			for (int i = 0; i < 6; i++) {
				sums[i] += corners[i];
				sums[6] += corners[i];
			}
		}
		StringBuilder row = new StringBuilder("{\"Team\":" + quote(name));
		for (int i = 0; i < 7; i++) {
			row.append(",\"A").append(i < 6 ? String.valueOf(i + 1) : "").append("\":")
					.append(list.isEmpty() ? 0.0 : sums[i] / list.size());
		}
		return row.append('}').toString();
	}

	private String name(String league, int team) {
		String name = teams.getOrDefault(league, new TreeMap<>()).get(team);
		if (name == null) {
			throw new IllegalArgumentException("unknown team " + team + " in league " + league);
		}
		return name;
	}

	private static int[] corners(String field) {
		String[] values = field.split(",");
		int[] corners = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			corners[i] = Integer.parseInt(values[i].trim());
		}
		return corners;
	}

	private static String decode(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
