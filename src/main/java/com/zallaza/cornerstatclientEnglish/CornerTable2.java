/*
 * Holds one match as JSONParser.parseCorner2 reads it, and is the base that CornerTable extends
 * with the opponent's counts. Every value is stored as received: matchDateTime stays the reply's
 * text and is never parsed, and the counts are not checked, so a1 to a6 need not add up to a.
 */
package com.zallaza.cornerstatclientEnglish;

/**
 * One match of a team: its corners (A) in the six 15-minute intervals and in total.
 */
public class CornerTable2 {
	String matchDateTime;
	String hometeam;
	String awayteam;
	int a1, a2, a3, a4, a5, a6, a;

	public CornerTable2(String matchDateTime, String hometeam, String awayteam,
			int a1, int a2, int a3, int a4, int a5, int a6, int a) {
		super();
		this.matchDateTime = matchDateTime;
		this.hometeam = hometeam;
		this.awayteam = awayteam;
		this.a1 = a1;
		this.a2 = a2;
		this.a3 = a3;
		this.a4 = a4;
		this.a5 = a5;
		this.a6 = a6;
		this.a = a;
	}
	public String getMatchDateTime() {
		return matchDateTime;
	}
	public String getHometeam() {
		return hometeam;
	}
	public String getAwayteam() {
		return awayteam;
	}
	public int getA1() {
		return a1;
	}
	public int getA2() {
		return a2;
	}
	public int getA3() {
		return a3;
	}
	public int getA4() {
		return a4;
	}
	public int getA5() {
		return a5;
	}
	public int getA6() {
		return a6;
	}
	public int getA() {
		return a;
	}

}
