/*
 * Plain value holder that keeps a user number, a city number, a date string and two integers
 * together.
 */
package brisara;

class SougeiRecord {
	long userNo;
	int cityNo;
	String date;
	int ou;
	int hk;

	SougeiRecord(long aUserNo, int aCityNo, String aDate, int aOu, int aHk) {
		userNo = aUserNo;
		cityNo = aCityNo;
		date = aDate;
		ou = aOu;
		hk = aHk;
	}
}
