/*
 * Each public method names one service method and its parameters and hands them to load. load
 * builds the query string, performs a blocking GET and parses the body. The network I/O runs on
 * the calling thread, so callers run these methods from background tasks.
 */
package com.zallaza.cornerstatclientEnglish;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Client of the corner statistics web service. Each call is an HTTP GET of
 * &lt;service&gt;&lt;method&gt;?&lt;name&gt;=&lt;value&gt;..., answered with a JSON object. The
 * service's address is the system property cornerstat.url, ending in "/".
 */
public class RestAPI {
	/**
	 * Read once when the RestAPI is created, so a changed property applies only to objects created
	 * after the change.
	 */
	private final String urlString = System.getProperty("cornerstat.url", "http://127.0.0.1:8080/");

	public JSONObject GetVersion(String version) throws Exception {
		return load("GetVersion", "version", version);
	}
	public JSONObject GetTeamDetails(String leagueID) throws Exception {
		return load("GetTeamDetails", "leagueID", leagueID);
	}
	public JSONObject GetCornerStatH(String leagueID, String teamID) throws Exception {
		return load("GetCornerStatH", "leagueID", leagueID, "teamID", teamID);
	}
	public JSONObject GetCornerStatA(String leagueID, String teamID) throws Exception {
		return load("GetCornerStatA", "leagueID", leagueID, "teamID", teamID);
	}
	public JSONObject GetCornerStatH2(String leagueID, String teamID) throws Exception {
		return load("GetCornerStatH2", "leagueID", leagueID, "teamID", teamID);
	}
	public JSONObject GetCornerStatA2(String leagueID, String teamID) throws Exception {
		return load("GetCornerStatA2", "leagueID", leagueID, "teamID", teamID);
	}
	public JSONObject GetCornerStatSummary(String leagueID, String teamIDH, String teamIDA) throws Exception {
		return load("GetCornerStatSummary", "leagueID", leagueID, "teamIDH", teamIDH, "teamIDA", teamIDA);
	}

	/**
	 * Sends one call; params holds name, value pairs. Anything but HTTP 200 with a JSON object
	 * throws.
	 */
	private JSONObject load(String method, String... params) throws Exception {
		StringBuilder url = new StringBuilder(urlString).append(method);
		// Walks params two at a time. For example, load("GetCornerStatH", "leagueID", "1",
		// "teamID", "2") gives <service>GetCornerStatH?leagueID=1&teamID=2.
		for (int i = 0; i < params.length; i += 2) {
			// Only the values are URL-encoded, as UTF-8; a null value becomes the text null.
			url.append(i == 0 ? '?' : '&').append(params[i]).append('=')
					.append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		try {
			// The request is sent here; a refused connection or a timeout throws IOException out
			// of load.
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException(method + " failed: HTTP " + code);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads the whole body into memory before parsing it.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			// A body that is not a JSON object throws JSONException.
			return new JSONObject(body.toString("UTF-8"));
		} finally {
			// Runs both on success and on every throw, releasing the connection either way.
			conn.disconnect();
		}
	}

}
