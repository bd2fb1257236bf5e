/*
 * Bundles the three strings a caller passes to a corner statistics screen into one Intent extra.
 * Being Serializable lets it go through putExtra, and the fixed serialVersionUID keeps
 * deserialization stable.
 */
package com.zallaza.cornerstatclientEnglish;

import java.io.Serializable;

/**
 * The team and league that a caller hands to CornerStatH or CornerStatAll in the "para" extra.
 */
public class Para implements Serializable {
	private static final long serialVersionUID = 1L;
	String teamID;
	String teamName;
	String leagueID;

	public Para(String teamID, String teamName, String leagueID) {
		super();
		this.teamID = teamID;
		this.teamName = teamName;
		this.leagueID = leagueID;
	}
	public String getTeamID() {
		return teamID;
	}
	public String getTeamName() {
		return teamName;
	}
	public String getLeagueID() {
		return leagueID;
	}

}
