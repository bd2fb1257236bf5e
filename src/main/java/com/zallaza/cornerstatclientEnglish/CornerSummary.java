/*
 * Holds one row of the summary reply as JSONParser.parseCornerSummary reads it: a team label plus
 * seven doubles, a1 to a6 for the intervals and a for the total. The values are doubles so that
 * fractional averages such as 1.4 survive, and nothing checks that a1 to a6 add up to a.
 */
package com.zallaza.cornerstatclientEnglish;

/**
 * A team's average corners per interval and in total over its latest matches.
 */
public class CornerSummary {
	String team;
	double a1, a2, a3, a4, a5, a6, a;

	public CornerSummary(String team, double a1, double a2, double a3, double a4, double a5,
			double a6, double a) {
		super();
		this.team = team;
		this.a1 = a1;
		this.a2 = a2;
		this.a3 = a3;
		this.a4 = a4;
		this.a5 = a5;
		this.a6 = a6;
		this.a = a;
	}
	public String getTeam() {
		return team;
	}
	public double getA1() {
		return a1;
	}
	public double getA2() {
		return a2;
	}
	public double getA3() {
		return a3;
	}
	public double getA4() {
		return a4;
	}
	public double getA5() {
		return a5;
	}
	public double getA6() {
		return a6;
	}
	public double getA() {
		return a;
	}

}
