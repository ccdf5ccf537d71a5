/*
 * Plain data holder: five package-visible fields filled in by the constructor, with no methods or
 * checks.
 */
package brisara;

/**
 * YakanR03Recordクラス (複数月に渡る夜間支援Ｒ対象の集計状況を保持)
 */
class YakanR03Record {
	long userNo;						// 利用者受給者証番号
	int cityNo;							// 自治体番号
	String date;						// 前回算定日
	int kasan;							// 夜間支援加算
	int ninzuu;							// 夜間支援対象人数
	YakanR03Record(long aUserNo, int aCityNo, String aDate, int aKasan, int aNinzuu) {
		userNo = aUserNo;
		cityNo = aCityNo;
		date = aDate;
		kasan = aKasan;
		ninzuu = aNinzuu;
	}
}
