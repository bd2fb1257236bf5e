/*
 * Each method reads the array (or number) under "Value" and turns each element into one data
 * object, keeping the reply's order. A missing key or a wrong type throws JSONException out of the
 * method, so the caller gets either the whole list or nothing. An empty array gives an empty list.
 */
package com.zallaza.cornerstatclientEnglish;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the web service's replies into the data classes. Every reply holds its result under
 * "Value"; lists keep the reply's order.
 */
public class JSONParser {

	public int parseVersion(JSONObject object) throws JSONException {
		// Reads the number in the GetVersion reply; a value that is not an int throws.
		return object.getInt("Value");
	}

	public ArrayList<TeamTable> parseTeam(JSONObject object) throws JSONException {
		ArrayList<TeamTable> list = new ArrayList<TeamTable>();
		JSONArray array = object.getJSONArray("Value");
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			list.add(new TeamTable(o.getInt("TeamID"), o.getString("TeamName")));
		}
		return list;
	}

	public ArrayList<CornerTable> parseCorner(JSONObject object) throws JSONException {
		ArrayList<CornerTable> list = new ArrayList<CornerTable>();
		JSONArray array = object.getJSONArray("Value");
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			// Keys map to constructor arguments in order: the team's A1 to A6 and A, then the
			// opponent's P1 to P6 and P.
			list.add(new CornerTable(o.getString("MatchDateTime"), o.getString("HomeTeam"),
					o.getString("AwayTeam"), o.getInt("A1"), o.getInt("A2"), o.getInt("A3"),
					o.getInt("A4"), o.getInt("A5"), o.getInt("A6"), o.getInt("A"),
					o.getInt("P1"), o.getInt("P2"), o.getInt("P3"), o.getInt("P4"),
					o.getInt("P5"), o.getInt("P6"), o.getInt("P")));
		}
		return list;
	}

	public ArrayList<CornerTable2> parseCorner2(JSONObject object) throws JSONException {
		ArrayList<CornerTable2> list = new ArrayList<CornerTable2>();
		JSONArray array = object.getJSONArray("Value");
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			// Uses the same keys as parseCorner minus the P ones; any P keys in the reply are
			// ignored.
			list.add(new CornerTable2(o.getString("MatchDateTime"), o.getString("HomeTeam"),
					o.getString("AwayTeam"), o.getInt("A1"), o.getInt("A2"), o.getInt("A3"),
					o.getInt("A4"), o.getInt("A5"), o.getInt("A6"), o.getInt("A")));
		}
		return list;
	}

	public ArrayList<CornerSummary> parseCornerSummary(JSONObject object) throws JSONException {
		ArrayList<CornerSummary> list = new ArrayList<CornerSummary>();
		JSONArray array = object.getJSONArray("Value");
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			// getDouble also accepts whole numbers, so "A1":1 becomes 1.0.
			list.add(new CornerSummary(o.getString("Team"), o.getDouble("A1"), o.getDouble("A2"),
					o.getDouble("A3"), o.getDouble("A4"), o.getDouble("A5"), o.getDouble("A6"),
					o.getDouble("A")));
		}
		return list;
	}

}
