package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

class KyuhuMeisai {
	static DataBase db;
	CalendarBox calBox = null;
	int year, month;
	Calendar tuitati;
	Office office;
	User user;
	JissekiUtil jissekiUtil;
	int[] nittyuuNinzuu;
	int serviceSyuruiCode;
	int keikakuSyuruiCode;
	CalendarRowItem calRowItem;
	Hashtable<Integer, Calendar> sTime, eTime;
	int[] jisseki;
	Hashtable<Integer, Calendar> sTimeJ, eTimeJ;
	int[] jissekiJ;
	int officeStartTime = 0, officeEndTime = 0;
	int officeStartTime2 = 0, officeEndTime2 = 0;
	boolean oldCustomHutanMaru2 = false, customHutanMaru2 = false;
	int oldRiyousyaHutanMaru2, riyousyaHutanMaru2;
	int oldGenmenritu = 0, genmenritu = 0;
	int oldJoseiritu = 0, joseiritu = 0;
	int oldJoseigaku = 0, joseigaku = 0;
	int oldJippiSanteigaku = 0, jippiSanteigaku = 0;
	int oldTokuteiKyuhuhi = 0, tokuteiKyuhuhi = 0;
	int juutakuFujo = 0;
	ArrayList<Jippi> jippiList = new ArrayList<Jippi>();
	boolean jippiNasi = false;
	boolean isKyotakuNewCode = false; // 新コード
	int mikeikaku = 0;

	void init(DataBase aDB, int aYear, int aMonth, Office aOffice, User aUser,
			CalendarRowItem aCalRowItem, int[] aNittyuuNinzuu, CalendarBox aCalBox) {
		db = aDB;
		year = aYear;
		month = aMonth;
		office = aOffice;
		user = aUser;
		if (user.keikaku) {
			// Code 55 overrides 52 when the office lists it.
			keikakuSyuruiCode = 52;
			if (office.syuruis.contains(55))
				keikakuSyuruiCode = 55;
		}
		tuitati = Calendar.getInstance();
		// clear() zeroes the time fields, so tuitati is midnight on the 1st. Calendar months are
		// 0-based, hence month - 1.
		tuitati.clear();
		tuitati.set(year, month - 1, 1);

		calRowItem = aCalRowItem;
		nittyuuNinzuu = aNittyuuNinzuu;
		if (Main.nittyuuOption) {
			nittyuuNinzuu = calRowItem.nittyuuNinzuu;
		}
		calBox = aCalBox;
		if (calBox.main.jippiAri) {
			// A user-specific list that is empty sets jippiNasi. When the lookup returns false,
			// the main list is copied instead.
			if (db.getJippiUser(user, year, month, jippiList)) {
				if (jippiList.size() == 0) {
					jippiNasi = true;
				}
			} else {
				for (int i = 0; i < calBox.main.jippiList.size(); i++)
					jippiList.add(calBox.main.jippiList.get(i));
			}
		}
		// office input time
		Calendar officeSTime = office.startTime;
		// Minutes since midnight. For example, 9:30 gives 570.
		officeStartTime = officeSTime.get(Calendar.HOUR_OF_DAY) * 60
				+ officeSTime.get(Calendar.MINUTE);
		Calendar officeETime = office.endTime;
		officeEndTime = officeETime.get(Calendar.HOUR_OF_DAY) * 60
				+ officeETime.get(Calendar.MINUTE);
		Calendar officeSTime2 = office.startTime2;
		officeStartTime2 = officeSTime2.get(Calendar.HOUR_OF_DAY) * 60
				+ officeSTime2.get(Calendar.MINUTE);
		Calendar officeETime2 = office.endTime2;
		officeEndTime2 = officeETime2.get(Calendar.HOUR_OF_DAY) * 60
				+ officeETime2.get(Calendar.MINUTE);
		// user input value
		sTime = calRowItem.sTime;
		eTime = calRowItem.eTime;
		mikeikaku = calRowItem.mikeikaku;
		jisseki = calRowItem.jisseki;
		sTimeJ = calRowItem.sTimeJ;
		eTimeJ = calRowItem.eTimeJ;
		jissekiJ = calRowItem.jissekiJ;
		int hutangaku = calRowItem.hutanMaru2;
		// A negative hutanMaru2 means no custom amount, so riyousyaHutanMaru2 keeps its default.
		if (hutangaku >= 0) {
			customHutanMaru2 = true;
			riyousyaHutanMaru2 = hutangaku;
		}
		// 減免率
		if (serviceSyuruiCode == 45) {
			genmenritu = db.getGenmenritu();
			oldGenmenritu = genmenritu;
		}
		// 助成
		if (user.cityNo != 122275) { // この市町村は助成無し
			joseiritu = db.getJoseiritu(user.cityNo, serviceSyuruiCode);
			oldJoseiritu = joseiritu;
			if (joseiritu == -1) {
				// 助成率が無いときは助成額を使う
				joseigaku = db.getJoseigaku(this);
				oldJoseigaku = joseigaku;
			}
		}
		// 実費算定額
		if (isYachinHojo() || user.isTokyoGHKariage()) {
			jippiSanteigaku = db.getJippiSanteigaku(office, user);
			oldJippiSanteigaku = jippiSanteigaku;
		}
		// 特定給付費 (上限 10000)
		if (isYachinHojo()) {
			// Capped at 10000. For example, 12000 gives 10000 and 8000 stays 8000.
			tokuteiKyuhuhi = jippiSanteigaku < 10000 ? jippiSanteigaku : 10000;
			oldTokuteiKyuhuhi = tokuteiKyuhuhi;
		}
		// The old* fields snapshot the values as loaded here.
		oldCustomHutanMaru2 = customHutanMaru2;
		oldRiyousyaHutanMaru2 = riyousyaHutanMaru2;

		jissekiUtil = new JissekiUtil(this);
		setCodesAndTanis();
		// 東京GH
		if (office.syuruis.contains(33) && user.isTokyoGH()) {
			decideTokyoGHNissuu();
			juutakuFujo = user.juutakuFujo;
		}
		// 新コード
		if (serviceSyuruiCode == 11 || serviceSyuruiCode == 12 || serviceSyuruiCode == 15) {
			if (before(2027)) {
				// True only before June 2025: any year before 2025, or 2025 with months 1 to 5.
				// From June 2025 until before(2027), the new code applies every month.
				if (year <= 2025 && (year != 2025 || month < 6)) {
					// この時期は新コードにした月だけ
					if (after(2024)) {
						ArrayList<Calendar> cals = user.kyotakuNewCodeMonths
								.get(serviceSyuruiCode);
						if (cals != null) {
							for (Calendar cal : cals) {
								// Calendar.MONTH is 0-based, hence + 1.
								if (cal.get(Calendar.YEAR) == year
										&& cal.get(Calendar.MONTH) + 1 == month) {
									isKyotakuNewCode = true;
									break;
								}
							}
						}
					}
				} else {
					isKyotakuNewCode = true;
				}
			}
		}
	}

}
