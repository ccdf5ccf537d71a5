/*
 * Holds one int value for a user number, city number and date string.
 */
package brisara;

//計算用
class JissekiRecord{
	
	long userNo;
	int cityNo;
	String date;
	int value;
	
	JissekiRecord(long aUserNo, int aCityNo, String aDate, int aValue){
		
		userNo = aUserNo;
		cityNo = aCityNo;
		date = aDate;
		value = aValue;
		
	}
}
