package brisara;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/*
 * User holds the fields that describe a user's service types, care levels and
 * city-specific rules, along with methods that check service periods against a
 * given month or day, pick the correct service-type code, and test birthday-based
 * and city-based eligibility.
 */
public class User implements Serializable {
	/**
	 * Static, so all users share one target month; it must be set before the period checks run.
	 */
	static int year;					// 対象年
	static int month;					// 対象月
	String ken;						// 都道府県名
	int cityNo;						// 市町村番号
	int syotokuKubun;				// 所得区分
	
	// 市町村別の仕様のフラグ
	boolean kobeR05 = false;	// 神戸市の令和５年度対応

	// サービス種類
	int serviceSyuruiCode = 46;		// サービス種類コード
	Calendar serviceStartDate;		// サービス開始日
	int serviceEnd=0;				// サービス終了にチェックが入っているかどうか
	Calendar serviceEndDate;		// サービス終了日
	
	// 併設・区分変更などで廃止されていないサービス種類があった場合のデータ
	int serviceSyuruiCode1 = -1;	// サービス種類コード
	Calendar service1StartDate = null;		// サービス開始日
	int service1End;				// サービス終了にチェックが入っているかどうか
	Calendar service1EndDate;		// サービス終了日

	// 区分対応で廃止されているサービス種類→廃止後のサービス種類があった場合のデータ
	int serviceSyuruiCode2 = -1;		// サービス種類コード
	Calendar service2StartDate = null;	// サービス開始日
	int service2End;				// サービス終了にチェックが入っているかどうか
	Calendar service2EndDate;		// サービス終了日

	// 複数サービス対応
	HashMap<Integer,ServiceSyuruiData> serviceSyuruiDataMap = new HashMap<Integer,ServiceSyuruiData>();
	
	int syogaiSyubetu=0;			// 障害種別（東京都用）
	
	// 東京都独自グループホーム助成金関連
	GHUnit ghunit=null;				// ユーザーのグループホームユニット
	int tokyoGHFlag=0;				// 東京都グループホーム助成対象ユーザーフラグ 1:対象
	
	// 上限フラグ
	int jougen=0;					// その月の上限額
	int jougenHukuJidouInt=0;			// 複数複数単位の支給量を上限額に対応させる0:させない 1:させる
	boolean jougenHukuJidou=false;	// クライアントから上限額を複数単位に対応させるかどうか

	//（熊本市）負担軽減対象者フラグ
	int tasiKeigen=0;

	int sidouinkahai63_1=0;
	
	int teiins;						// その月の定員区分
	int tanki=0;					// 短期入所フラグ 0:通常 1:短期入所
	int jidou=0;					// 児童フラグ 1:児童
	
	// 生年月日
	Calendar birthday = null;
	
	static String getKetteiCode(int sCode,int jSinsin,int tanki,int iryouCare) {
		// Default is the code followed by 1000. Example: 46 gives 461000, 61 severe gives 613000,
		// and 24 short stay gives 244000.
		int kCode = sCode*10000+1000;
		switch(sCode) {
		case 61:
			if (jSinsin==1) {
				// 重度
				kCode = sCode*10000+3000;
				// Care levels outside 1 to 3 fall through to the numeric code.
				if (after(2021) && iryouCare > 0) {
					switch(iryouCare) {
					case 1:return "61C000";
					case 2:return "61B000";
					case 3:return "61A000";
					}
				}
			}
			else if (jSinsin==2) {
				// 準重度
				kCode = sCode*10000+2000;
				if (after(2021) && iryouCare > 0) {
					switch(iryouCare) {
					case 1:return "619000";
					case 2:return "618000";
					case 3:return "617000";
					}
				}
			}
			else {
				kCode = sCode*10000+1000;
				if (after(2021) && iryouCare > 0) {
					switch(iryouCare) {
					case 1:return "616000";
					case 2:return "615000";
					case 3:return "614000";
					}
				}
			}
			break;
		case 63:
			if (jSinsin==1) {
				kCode = sCode*10000+2000;
				if (after(2021) && iryouCare > 0) {
					switch(iryouCare) {
					case 1:return "638000";
					case 2:return "637000";
					case 3:return "636000";
					}
				}
			}
			else {
				kCode = sCode*10000+1000;
				if (after(2021) && iryouCare > 0) {
					switch(iryouCare) {
					case 1:return "635000";
					case 2:return "634000";
					case 3:return "633000";
					}
				}
			}
			break;
		case 24:
			if (tanki==1) {
				kCode = sCode*10000+4000;
			}
			break;
		default:
			break;
		}
		return Integer.toString(kCode);
	}
	/**
	 * 指定した年月と同じか
	 * @param cal
	 * @param year
	 * @param month
	 * @return
	 */
	static boolean isThisMonth(Calendar cal,int year,int month) {
		// Calendar months are zero-based, hence the +1.
		return cal.get(Calendar.YEAR)==year && cal.get(Calendar.MONTH)+1==month;
	}
	/**
	 * 指定した年月より以後か
	 * @param cal
	 * @param year
	 * @param month
	 * @return
	 */
	static boolean afterThisMonth(Calendar cal,int year,int month) {
		return cal.get(Calendar.YEAR)>year || (cal.get(Calendar.YEAR)==year && cal.get(Calendar.MONTH)+1>month);
	}
	/**
	 * 指定した年月より以前か
	 * @param cal
	 * @param year
	 * @param month
	 * @return
	 */
	static boolean beforeThisMonth(Calendar cal,int year,int month) {
		return cal.get(Calendar.YEAR)<year || (cal.get(Calendar.YEAR)==year && cal.get(Calendar.MONTH)+1<month);
	}
	/**
	 * 複数サービスのあるユーザーかどうか
	 * @return
	 */
	boolean isMultiServiceUser() {
		Office office = Main.office;
		return office.is2246User(this)
				|| office.is22456User(this)
				|| office.is4243User(this)
				|| office.is4146User(this)
				|| office.is4246User(this)
				|| office.is4346User(this)
				|| office.is4546User(this)
				|| (office.is61345() && serviceSyuruiDataMap.size()>1)
				|| office.is61364User(this)
				|| office.is22424User(this);
	}

	/**
	 * 611/613 のユーザーかどうか
	 * @return
	 */
	boolean is613User() {
		// Slot 0 is 61 and slot 1 is 63.
		return serviceSyuruiCode == 61 && serviceSyuruiCode1 == 63;
	}
	/**
	 * 指定年月日までに廃止のサービスが無い時、-1を返す
	 * @param year
	 * @param month
	 * @param date
	 * @param office
	 * @return
	 */
	int chkEndedBefore(int year,int month,int date,Office office) {
		if (!isMultiServiceUser()) return -1;
		// Cleared so the time fields are zero before the date is set.
		Calendar thisDay = Calendar.getInstance(); thisDay.clear();
		thisDay.set(year,month-1,date);
		int end0=serviceEnd;
		int end1=service1End;
		Calendar endDate0 = null,endDate1=null;
		if (end0==1) endDate0=(Calendar)serviceEndDate.clone();
		if (end1==1) endDate1=(Calendar)service1EndDate.clone();
		Calendar startDate0 = serviceStartDate;
		Calendar startDate1 = service1StartDate;
		// 区分対応時処理
		if (office.is61364() && serviceSyuruiCode2>0) {
			end1=service2End;endDate1=null;if (end1==1) endDate1=(Calendar)service2EndDate.clone();
			startDate1 = service2StartDate;
			if (thisDay.compareTo(service1StartDate)>=0) {
				end0=service1End;endDate0=null;if (end0==1) endDate0=(Calendar)service1EndDate.clone();
				startDate0=service1StartDate;
			}
		}
		// 廃止サービスに1ヶ月分の余裕を持たせる
		if (office.is61364() && end0==1 &&!(serviceSyuruiCode==61 && serviceSyuruiCode1==63 && serviceSyuruiCode2<0))
			endDate0.add(Calendar.MONTH,1);
		// Returns 1 when slot 0 has ended and 0 when slot 1 has ended. Before the later-starting
		// slot begins, it returns the index of the slot already running. With equal start dates, a
		// day before both returns 1.
		if (end0==1 && thisDay.compareTo(endDate0)>0)
			return 1;
		else if (end1==1 && thisDay.compareTo(endDate1)>0)
			return 0;
		else {
			if (startDate0.compareTo(startDate1)<0) {
				if (thisDay.compareTo(startDate1)<0) return 0;
			}
			else {
				if (thisDay.compareTo(startDate0)<0) return 1;
			}
			return -1;
		}
	}
	/**
	 * 対象月に有効なサービス種類コードを取得する
	 * @param year
	 * @param month
	 * @return
	 */
	ArrayList<Integer> getServiceSyuruiCodes(int year,int month) {
		ArrayList<Integer> result = new ArrayList<Integer>();
		int lastDay = CalendarBox.getGetumatu(year,month);
		Calendar tuitachi = Calendar.getInstance();tuitachi.clear();
		Calendar getumatu = Calendar.getInstance();getumatu.clear();
		tuitachi.set(year, month-1, 1);
		getumatu.set(year, month-1, lastDay);
		Integer[] codes = new Integer[Main.office.syuruis.size()];
		Main.office.syuruis.toArray(codes);
		for(int i=0;i< codes.length;i++) {
			int code = codes[i];
			ServiceSyuruiData data = getServiceSyuruiData(code);
			if (data!=null) {
				// Code 63, or code 61 when no 63 is held, counts one month past its end date.
				// Example: an end of 2024-05-31 becomes 2024-06-30.
				if (data.end==1 && (code==63 || (code==61 && !serviceSyuruiDataMap.keySet().contains(63) && serviceSyuruiCode1!=63)))
					data.endDate.add(Calendar.MONTH,1);
				// A code counts for the month if it has not ended before the 1st and has started
				// by the last day.
				if (!(data.end==1 && tuitachi.compareTo(data.endDate)>0)
					&& getumatu.compareTo(data.startDate)>=0)
					result.add(code);
			}
		}
		return result;
	}
	/**
	 * 指定した年月日に有効なサービス種類コードを取得する
	 * @param year
	 * @param month
	 * @param date
	 * @return
	 */
	ArrayList<Integer> getServiceSyuruiCodes(int year,int month,int date) {
		ArrayList<Integer> result = new ArrayList<Integer>();
		Calendar thisDay = Calendar.getInstance();thisDay.clear();
		thisDay.set(year, month-1, date);
		Integer[] codes = new Integer[Main.office.syuruis.size()];
		Main.office.syuruis.toArray(codes);
		for(int i=0;i< codes.length;i++) {
			int code = codes[i];
			ServiceSyuruiData data = getServiceSyuruiData(code);
			if (data!=null) {
				if (data.end==1 && (code==63 || (code==61 && !serviceSyuruiDataMap.keySet().contains(63) && serviceSyuruiCode1!=63)))
					data.endDate.add(Calendar.MONTH,1);
				if (!(data.end==1 && thisDay.compareTo(data.endDate)>0)
					&& thisDay.compareTo(data.startDate)>=0)
					result.add(code);
			}
		}
		return result;
	}
	boolean chkEndedBefore(int year,int month,int code) {
		if (Main.office.isHoumon()) {
			ServiceSyuruiData data = serviceSyuruiDataMap.get(code);
			// For this office type, the held data is used directly, without the extra month. The
			// method returns true if the code starts after the month or ended before it.
			if (afterThisMonth(data.startDate,year,month) || (data.end==1 && beforeThisMonth(data.endDate,year,month)))
				return true;
		}
		if (!isMultiServiceUser()) return false;
		int lastDay = CalendarBox.getGetumatu(year,month);
		Calendar tuitachi = Calendar.getInstance();tuitachi.clear();
		Calendar getumatu = Calendar.getInstance();getumatu.clear();
		tuitachi.set(year, month-1, 1);
		getumatu.set(year, month-1, lastDay);
		ServiceSyuruiData data = getServiceSyuruiData(code);
		// A code the user does not hold counts as ended.
		if (data==null) return true;
		if (data.end==1 && (code==63 || (code==61 && !serviceSyuruiDataMap.keySet().contains(63) && serviceSyuruiCode1!=63)))
			data.endDate.add(Calendar.MONTH,1);
		if (data.end==1 && tuitachi.compareTo(data.endDate)>0)
			return true;
		else if (getumatu.compareTo(data.startDate)<0)
			return true;
		return false;
	}
	boolean chkEndedBefore(int year,int month,int date,int code) {
		if (!isMultiServiceUser()) return false;
		Calendar thisDay = Calendar.getInstance();thisDay.clear();
		thisDay.set(year, month-1, date);
		ServiceSyuruiData data = getServiceSyuruiData(code);
		if (data==null) return true;
		if (data.end==1 && (code==63 || (code==61 && !serviceSyuruiDataMap.keySet().contains(63) && serviceSyuruiCode1!=63)))
			data.endDate.add(Calendar.MONTH,1);
		if (data.end==1 && thisDay.compareTo(data.endDate)>0)
			return true;
		else if (thisDay.compareTo(data.startDate)<0)
			return true;
		return false;
	}
	/**
	 * 指定するサービス種類コードのユーザーのサービス有効期間データを取得する
	 * @param aCode サービス種類コード
	 * @return
	 */
	ServiceSyuruiData getServiceSyuruiData(int aCode) {
		int end=0;
		Calendar endDate=null,startDate=null;
		if (!Main.office.isHoumon() && !Main.office.is61345()) {
			// Slots are checked in order, so if two slots hold the same code the earlier slot
			// wins.
			if (aCode==serviceSyuruiCode) {
				end=serviceEnd;
				if (end==1) endDate=serviceEndDate;
				startDate=serviceStartDate;
			}
			else if (aCode==serviceSyuruiCode1) {
				end=service1End;
				if (end==1) endDate=service1EndDate;
				startDate=service1StartDate;
			}
			else if (aCode==serviceSyuruiCode2) {
				end=service2End;
				if (end==1) endDate=service2EndDate;
				startDate=service2StartDate;
			}
			else {
				return null;
			}
		}
		else {
			ServiceSyuruiData data = serviceSyuruiDataMap.get(aCode);
			if (data==null) return null;
			end=data.end;
			endDate=data.endDate;
			startDate=data.startDate;
		}
		// Only an end date is cloned, so callers may add a month to it without moving the user's
		// own end date; the start date stays the shared object.
		if (end==1) endDate=(Calendar)endDate.clone();
		ServiceSyuruiData data = new ServiceSyuruiData();
		data.code=aCode;
		data.startDate = startDate;
		data.end=end;
		data.endDate=endDate;
		return data;
	}

	/**
	 * 算出対象年度より前か
	 * @param nendo
	 * @return
	 */
	static boolean before(int nendo) {
		// A fiscal year runs from April. Example: 2021/3 is before 2021, and 2021/4 is after 2021.
		return year < nendo || (year==nendo && month < 4);
	}
	/**
	 * 算出対象年度より後か
	 * @param nendo
	 * @return
	 */
	static boolean after(int nendo) {
		return year > nendo || (year==nendo && month >= 4);
	}
	/**
	 * 無償化対象か：児童発達支援・放課後等デイサービス利用児童
	 * @return
	 */
	boolean isMusyoukaKikan() {
		// 適用開始年度以降か
		if (year < 2019 || (year==2019 && month<10)) return false;
		// 生年月日が入っているか
		if (birthday == null) return false;
		// Cutoff is April 1 of the birth year. Example: born 2018-03-15 gives 2021-04-01 to
		// 2024-03-31, and born 2018-05-10 gives 2022-04-01 to 2025-03-31.
		Calendar startDate = (Calendar)birthday.clone();
		startDate.set(Calendar.MONTH, 3);
		startDate.set(Calendar.DATE, 1);
		if (birthday.compareTo(startDate)<=0)
			// 1月1日～4月1日生まれ
			// 3年
			startDate.add(Calendar.YEAR, 3);
		else
			// 4月2日～12月31日生まれ
			// 4年
			startDate.add(Calendar.YEAR, 4);
		Calendar endDate = (Calendar)startDate.clone();
		endDate.add(Calendar.YEAR,3);
		endDate.add(Calendar.DATE,-1);
		// 算定対象月の1日を設定
		Calendar thisMonth = (Calendar)birthday.clone();
		thisMonth.set(Calendar.YEAR, year);
		thisMonth.set(Calendar.MONTH, month-1);
		thisMonth.set(Calendar.DATE, 1);
		// 対象期間外
		if (thisMonth.compareTo(startDate)<0) return false;
		if (thisMonth.compareTo(endDate)>0) return false;
		return true;
	}

	/**
	 * 多機能自費負担軽減対象期間か
	 * @return
	 */
	boolean isTasiKeigenKikan() {
		// 生年月日が入力されていたら年齢チェック
		if (birthday != null) {
			Calendar startDate = (Calendar)birthday.clone();
			startDate.set(Calendar.MONTH, 3);
			startDate.set(Calendar.DATE, 1);
			if (birthday.compareTo(startDate)<=0)
				// 1月1日～4月1日生まれ
				// 3年
				startDate.add(Calendar.YEAR, 3);
			else
				// 4月2日～12月31日生まれ
				// 4年
				startDate.add(Calendar.YEAR, 4);
			Calendar endDate = (Calendar)startDate.clone();
			endDate.add(Calendar.YEAR,3);
			endDate.add(Calendar.DATE,-1);
			// 算定対象月の1日を設定
			Calendar thisMonth = (Calendar)birthday.clone();
			thisMonth.set(Calendar.YEAR, year);
			thisMonth.set(Calendar.MONTH, month-1);
			thisMonth.set(Calendar.DATE, 1);
			// 対象期間外
			if (thisMonth.compareTo(endDate)>0) return false;
		}
		// 611/613対応の場合
		// 613の開始月以降は対象外
		if (is613User()) {
			Calendar startDate = (Calendar)service1StartDate.clone();
			startDate.set(Calendar.DATE, 1);
			// Both dates fall on the 1st, so only the year and month decide.
			Calendar thisMonth = (Calendar)startDate.clone();
			thisMonth.set(Calendar.YEAR, year);
			thisMonth.set(Calendar.MONTH, month-1);
			if (thisMonth.compareTo(startDate)>=0) return false;
		}
		// 611/613複数サービス対応の場合
		// 613の開始月以降は対象外
		if (Main.office.is61345()) {
			ServiceSyuruiData data = serviceSyuruiDataMap.get(63);
			if (data!=null) {
				Calendar startDate = (Calendar)data.startDate.clone();
				startDate.set(Calendar.DATE, 1);
				Calendar thisMonth = (Calendar)startDate.clone();
				thisMonth.set(Calendar.YEAR, year);
				thisMonth.set(Calendar.MONTH, month-1);
				if (thisMonth.compareTo(startDate)>=0) return false;
			}
		}
		return true;
	}
	
	/**
	 * 対象ユーザーが児童か
	 * @return
	 */
	boolean isJidou() {
		// Dividing by 10 matches codes 60 to 69, and also 10 to 19 when the child flag is set.
		return (serviceSyuruiCode/10) == 6 || ((serviceSyuruiCode /10) == 1 && jidou ==1) || (serviceSyuruiCode == 24 && tanki ==1);
	}
	/**
	 * 横浜市：上限額の複数児童対象か
	 * @return
	 */
	boolean isYokohamaHukuJidouTa() {
		return City.isYokohama(cityNo) && jougenHukuJidouInt==1 && jougen==1;
	}
	/**
	 * 浦安市か
	 * @return
	 */
	boolean isUrayasu() {
		return City.isUrayasu(cityNo);
	}
	/**
	 * （熊本市）障がい児福祉サービスの負担軽減(児童自費)適用か
	 * @return
	 */
	boolean isKumamotoJoseiTaisyouJidou() {
		return City.isKumamoto(cityNo) && (serviceSyuruiCode/10)==6 && syotokuKubun==4 && Main.after(2018);
	}
	/**
	 * （熊本市）多子軽減対象で、複数児童上限を使わず上限2か
	 * @return
	 */
	boolean isKumamotoTasiNoHukuJougen2() {
		return isKumamotoJoseiTaisyouJidou() && tasiKeigen==1 && !jougenHukuJidou && jougen==2;
	}
	/**
	 * （熊本市）多子軽減対象で上限0か
	 * @return
	 */
	boolean isKumamotoTasiJougen0() {
		return isKumamotoJoseiTaisyouJidou() && tasiKeigen==1 && jougen==0;
	}
	/**
	 * 京都市対象児童か
	 * @return
	 */
	boolean isKyotoJidou() {
		return City.isKyoto(cityNo) && (serviceSyuruiCode/10) == 6 && (year>2022 || (year==2022 && month>=7));
	}
	/**
	 * 神戸市対象児童か
	 * @return
	 */
	boolean isKobeJidou() {
		// The flag turns this on before July 2024.
		return City.isKobe(cityNo) && (serviceSyuruiCode/10) == 6 && (year>2024 || (year==2024 && month>=7) || kobeR05);
	}
	/**
	 * 中央区対象児童か
	 * @return
	 */
	boolean isChuuoukuJidou() {
		return City.isChuuouku(cityNo) && (serviceSyuruiCode/10)==6 && (year>2023 || (year==2023 && month>=10));
	}
	/**
	 * 千代田区対象児童か
	 * @return
	 */
	boolean isChiyodakuJidou() {
		return City.isChiyodaku(cityNo) && (serviceSyuruiCode/10)==6 && (year>2024 || (year==2024 && month>=4));
	}
	/**
	 * 品川区対象児童か
	 * @return
	 */
	boolean isShinagawakuJidou() {
		return City.isShinagawaku(cityNo) && (serviceSyuruiCode/10)==6 && (year>2025 || (year==2025 && month>=4));
	}
	/**
	 * 東京都無償化--対象期間か
	 * @return
	 */
	boolean isTokyoMusyoukaKikan() {
		// 適用開始年度以降か
		if (year < 2025 || (year==2025 && month<9)) return false;
		// 無償化適用自治体か
		if (!City.isTokyoMusyouka(cityNo)) return false;
		// 生年月日が入っているか
		if (birthday == null) return false;
		// 日野市は2025年10月から適用
		if (City.isHino(cityNo) && (year<2025 || (year==2025 && month<10))) return false;
		// 多摩市は対象外
		if (City.isTama(cityNo)) return false;
		Calendar startDate = (Calendar)birthday.clone();
		startDate.set(Calendar.MONTH, 3);
		startDate.set(Calendar.DATE, 1);
		if (birthday.compareTo(startDate)<=0)
			// 1月1日～4月1日生まれ
			// 3年
			startDate.add(Calendar.YEAR, 3);
		else
			// 4月2日～12月31日生まれ
			// 4年
			startDate.add(Calendar.YEAR, 4);
		Calendar thisMonth = (Calendar)birthday.clone();
		thisMonth.set(Calendar.YEAR, year);
		thisMonth.set(Calendar.MONTH, month-1);
		thisMonth.set(Calendar.DATE, 1);
		// 対象期間内
		if (thisMonth.compareTo(startDate)<0) return true;
		return false;
	}
	/**
	 * 八尾市無償化--対象期間か
	 * @return
	 */
	boolean isYaoshiMusyoukaKikan() {
		// 適用開始年度以降か
		if (year < 2021 || (year==2021 && month<8)) return false;
		// 無償化適用自治体か
		if (!City.isYaoshi(cityNo)) return false;
		// 生年月日が入っているか
		if (birthday == null) return false;
		// Example: born 2019-03-01 gives a window of 2021-04-01 to 2022-03-31, one year long.
		Calendar startDate = (Calendar)birthday.clone();
		startDate.set(Calendar.MONTH, 3);
		startDate.set(Calendar.DATE, 1);
		if (birthday.compareTo(startDate)<=0)
			// 1月1日～4月1日生まれ
			startDate.add(Calendar.YEAR, 2);
		else
			// 4月2日～12月31日生まれ
			startDate.add(Calendar.YEAR, 3);
		Calendar endDate = (Calendar)startDate.clone();
		endDate.add(Calendar.YEAR,1);
		endDate.add(Calendar.DATE,-1);
		// 算定対象月の1日を設定
		Calendar thisMonth = (Calendar)birthday.clone();
		thisMonth.set(Calendar.YEAR, year);
		thisMonth.set(Calendar.MONTH, month-1);
		thisMonth.set(Calendar.DATE, 1);
		// 対象期間外
		if (thisMonth.compareTo(startDate)<0) return false;
		if (thisMonth.compareTo(endDate)>0) return false;
		return true;
	}
	
	/**
	 * 東京都グループホーム助成か
	 * @return
	 */
	boolean isTokyoGH() {
		return Main.office.isTokyoGH() && serviceSyuruiCode == 33
				&& (City.isTokyo(cityNo) || tokyoGHFlag==1);
	}
	/**
	 * 東京都グループホーム助成の加算対象か（障害種別2か通過型ユニットの場合true)
	 * @return
	 */
	boolean isTokyoGHKariage() {
		if (!isTokyoGH()) return false;
		// ユニットチェック
		GHUnit aGHunit = ghunit;
		// With no unit assigned and exactly one unit in the office, that unit is used.
		if (ghunit==null && Main.office.ghUnits.size()==1) {
			aGHunit = Main.office.ghUnits.get(0);
		}
		return syogaiSyubetu==2 || (aGHunit!=null && aGHunit.tuukagata==1);
	}
	/**
	 * 多機能など複数人数区分は記録人数から求めるか
	 * @return
	 */
	boolean isMultiUnitHigotoSyurui() {
		if (!Main.office.isMultiUnitHigotoSyurui()) return false;
		if (sidouinkahai63_1<4) return false;
		return true;
	}
	/**
	 * 複数人数区分対応で人数の少ない方の単価で算定するか
	 * @return
	 */
	boolean isMultiUnitTeiin() {
		int oTeiin = Main.office.teiins;
		int uTeiin = teiins;
		// Zero means no per-user value, so the office's value is used.
		if (uTeiin==0) uTeiin = oTeiin;
		
		return Main.office.isMultiUnitTeiin()
				&& oTeiin!=1 && oTeiin!=2 && oTeiin!=4 
				&& uTeiin!=1 && uTeiin!=2 && uTeiin!=4;
	}
	/**
	 * 指定年月より前の最新の更新年月（yyyymm）を返す。無ければ0
	 */
	static int chkUpdatedTable(String table,String whereClause,int year,int month,DataBase db) throws SQLException {
		int yyyymm = 0;
		Calendar cal = Calendar.getInstance();
		// The where clause is appended directly after the table name, so it must bring its own
		// leading space and keyword.
		String query = "SELECT 更新年月日 FROM "+table+whereClause+" ORDER BY 更新年月日";
		ResultSet rs = db.s.executeQuery(query);
		while(rs.next()) {
			cal.setTime(rs.getDate("更新年月日"));
			int theYear  = cal.get(Calendar.YEAR);
			int theMonth = cal.get(Calendar.MONTH)+1;
			// Rows come in ascending order, so the last one dated strictly before the given month
			// wins. Example: 2024-03-15 with 2024/4 gives 202403.
			if (!(theYear>year || (theYear==year && theMonth>=month)))

				yyyymm=theYear*100+theMonth;
		}
		rs.close();
		return yyyymm;
	}
	boolean isJuudo33R06Option() {
		return Main.juudo33R06Option || ken.equals("北海道") || cityNo==282046;
	}
}
