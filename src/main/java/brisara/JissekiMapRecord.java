/*
 * Holds one addition or subtraction entry, an int code and its value, for a user, city and date.
 */
package brisara;

//加算・減算記録
class JissekiMapRecord{
	
	long userNo;
	int cityNo;
	String date;
	int code;
	int value;
	
	JissekiMapRecord(long aUserNo, int aCityNo, String aDate, int aCode, int aValue){
		
		userNo = aUserNo;
		cityNo = aCityNo;
		date = aDate;
		code = aCode;
		value = aValue;
		
	}
}
