/*
 * Adds the opponent's side of a match to CornerTable2: p1 to p6 and p mirror the inherited a1 to
 * a6 and a. JSONParser.parseCorner fills both sides from one reply entry, so a screen can show the
 * team's row and the opponent's row from a single object.
 */
package com.zallaza.cornerstatclientEnglish;

/**
 * One match of a team: its corners (A) and its opponent's (P), in the six 15-minute intervals and
 * in total.
 */
public class CornerTable extends CornerTable2 {
	int p1, p2, p3, p4, p5, p6, p;

	public CornerTable(String matchDateTime, String hometeam, String awayteam,
			int a1, int a2, int a3, int a4, int a5, int a6, int a,
			int p1, int p2, int p3, int p4, int p5, int p6, int p) {
		super(matchDateTime, hometeam, awayteam, a1, a2, a3, a4, a5, a6, a);
		this.p1 = p1;
		this.p2 = p2;
		this.p3 = p3;
		this.p4 = p4;
		this.p5 = p5;
		this.p6 = p6;
		this.p = p;
	}
	public int getP1() {
		return p1;
	}
	public int getP2() {
		return p2;
	}
	public int getP3() {
		return p3;
	}
	public int getP4() {
		return p4;
	}
	public int getP5() {
		return p5;
	}
	public int getP6() {
		return p6;
	}
	public int getP() {
		return p;
	}

}
