/*
 * Holds one team's numeric id and name; the no-argument constructor leaves the id 0 and the name
 * null until the setters fill them.
 */
package com.zallaza.cornerstatclientEnglish;

public class TeamTable {
	int team_id;
	String teamName;
	
	public TeamTable(int team_id, String teamName) {
		super();
		this.team_id = team_id;
		this.teamName = teamName;
	}
	public TeamTable() {
		this.team_id = 0;
		this.teamName = null;
	}
	public int getTeam_id() {
		return team_id;
	}
	
	public void setTeam_id(int no) {
		this.team_id = no;
	}
	public String getTeamName() {
		return teamName;
	}
	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

}
