/*
 * Holds one past-period adjustment line: the user and city numbers, a service code and its unit
 * count.
 */
package brisara;

public class KyotakuKakobunChouseiRecord {

	long userNo;							//受給者証番号
	int cityNo;								//市町村番号
	String serviceCodeStr;				//サービスコード
	int tanisuu;							//単位数	

	String tekiyou;							//摘要				
	KyotakuKakobunChouseiRecord (
				long aUserNo,
				int aCityNo, 
				String aServicdCodeStr,
				int aTanisuu){
		userNo	= aUserNo;
		cityNo = aCityNo;
		serviceCodeStr = aServicdCodeStr;
		tanisuu = aTanisuu;

	}
	
	/**
	 * Leaves userNo and cityNo at zero; the first constructor leaves tekiyou null instead.
	 */
	KyotakuKakobunChouseiRecord (
			String aServicdCodeStr,
			int aTanisuu,
			String aTekiyou
			){
	serviceCodeStr = aServicdCodeStr;
	tanisuu = aTanisuu;
	tekiyou = aTekiyou;
}
	
	
}
