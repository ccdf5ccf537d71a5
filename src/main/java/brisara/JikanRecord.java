/*
 * Holds one time record's user, city, date, and start and end times, all set by the constructor.
 */
package brisara;

//時間の計算用
class JikanRecord{
	
	long userNo;
	int cityNo;
	String date;
	String sTime;
	String eTime;
	
	JikanRecord(long aUserNo, int aCityNo, String aDate, String aSTime, String aETime){
		
		userNo = aUserNo;
		cityNo = aCityNo;
		date = aDate;
		sTime = aSTime;
		eTime = aETime;
		
	}
}
