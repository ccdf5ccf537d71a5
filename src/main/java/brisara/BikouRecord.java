/*
 * Holds one note string with its user number, city number and date.
 */
package brisara;

class BikouRecord{
	long userNo;
	int cityNo;
	String date;
	String bikou;
	BikouRecord( long aUserNo, int aCityNo, String aDate, String aBikou){
		userNo = aUserNo;
		cityNo = aCityNo;
		date = aDate;
		bikou = aBikou;
	}
}
