/*
 * Holds one time record with an int value, storing user, city, date, and start and end times, all
 * set by the constructor.
 */
package brisara;

//時間の計算用
class JissekiJRecord{
	
	long userNo;
	int cityNo;
	String date;
	String sTime;
	String eTime;
	int value;
	
	JissekiJRecord(long aUserNo, int aCityNo, String aDate, String aSTime, String aETime, int aValue){
		
		userNo = aUserNo;
		cityNo = aCityNo;
		date = aDate;
		sTime = aSTime;
		eTime = aETime;
		value = aValue;
		
	}
}
