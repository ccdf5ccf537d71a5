/*
 * Builds the comma-separated lines of one recipient's monthly billing statement and appends them
 * to a shared Formatter. Each line is written as "2,<running number>," plus a record body plus
 * CRLF. getRecord writes the record types in a fixed order: basic info (01), service days (02),
 * service details (03, written back through addServiceCode by MeisaiUtil), totals (04), contract
 * (05) and an optional 06 line. A multi statement is walked sub-statement by sub-statement, and
 * any sub-statement with souHiyou at or below zero is skipped. The static genmenritu switches the
 * reduction columns for every instance. The final record number is returned so the caller can keep
 * numbering.
 */
package brisara;

import java.util.Calendar;
import java.util.Formatter;

/**
 * Implements MeisaiIF so that MeisaiUtil can read the statement currently being written through
 * getMeisai and emit detail lines through the addServiceCode overloads.
 */
public class Meisaisyo implements MeisaiIF {
	/**
	 * Class-wide setting shared by all instances and static builders: when above zero, type-45
	 * services in J121 records fill the reduction columns.
	 */
	static int genmenritu = 0;
	static boolean licensed = false;
	private KyuhuMeisai meisai;
	/**
	 * Running line counter. It is pre-incremented before every line, so a constructor value of 10
	 * makes the first written line number 11.
	 */
	private int recordNo;
	/**
	 * Output sink shared with the caller; this class only appends to it and never closes it.
	 */
	private Formatter dataRecord;

	public Meisaisyo(KyuhuMeisai aMeisai, int aRecordNo, Formatter aDataRecord) {
		meisai = aMeisai;
		recordNo = aRecordNo;
		dataRecord = aDataRecord;
	}

	/**
	 * Writes every line for this statement and returns the last record number used, which is the
	 * caller's next starting point.
	 */
	int getRecord() {

		// 明細書
		dataRecord.format("2," + (++recordNo) + ",");
		dataRecord.format(getKihon(meisai) + "\r\n");
		// ２：日数
		if (meisai.isMulti()) {
			// A multi statement gets one days line per sub-statement with positive cost, while a
			// single statement always gets its days line, even at zero cost.
			KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
			for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
				if (_meisai.souHiyou > 0) {
					dataRecord.format("2," + (++recordNo) + ",");
					dataRecord.format(getNisuu(_meisai) + "\r\n");
				}
			}
		} else {
			dataRecord.format("2," + (++recordNo) + ",");
			dataRecord.format(getNisuu(meisai) + "\r\n");
		}
		// サービス内容
		if (meisai.isMulti()) {
			KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
			for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
				if (_meisai.souHiyou > 0) {
					meisai = _meisai;
					serviceNaiyou();
				}
			}
			meisai = meisaiMulti;
		} else {
			// Detail lines for a single statement are skipped entirely when its total cost is
			// zero.
			if (meisai.souHiyou > 0) {
				serviceNaiyou();
			}
		}

		// ４：集計
		if (meisai.isMulti()) {
			KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
			for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
				if (_meisai.souHiyou > 0) {
					dataRecord.format("2," + (++recordNo) + ",");
					dataRecord.format(getSyukei(_meisai) + "\r\n");
				}
			}
		} else {
			dataRecord.format("2," + (++recordNo) + ",");
			dataRecord.format(getSyukei(meisai) + "\r\n");
		}
		// 特別なサービス対応
		if (meisai.tokubetuHi > 0) {
			dataRecord.format("2," + (++recordNo) + ",");
			dataRecord.format(getTokubetuSyukei(meisai) + "\r\n");
		}

		// ５：契約
		int year = meisai.year;
		int month = meisai.month;
		// No contract line is written when meisai.before(2018) holds with keiyakuGensoku 1, or for
		// service types 33, 35, 47, 53 and 54.
		if (meisai.before(2018) && meisai.user.keiyakuGensoku == 1) {
			// 契約データは出力しない
		} else if (meisai.serviceSyuruiCode == 33) {
			// 契約データは出力しない
		} else if (meisai.serviceSyuruiCode == 35
				|| meisai.serviceSyuruiCode == 47) {
			// 契約データは出力しない
		} else if (meisai.serviceSyuruiCode == 53 || meisai.serviceSyuruiCode == 54) {
			// 契約データは出力しない
		} else {
			// 訪問介護・居多は契約データ全てを出力
			if (meisai.office.isHoumon()) {
				// Visiting offices emit one contract line per entry in the user's contract map, in
				// the map's iteration order, whether or not that service was used this month.
				for (KeiyakuData keiyakuData : meisai.user.keiyakuDataMap
						.values()) {
					dataRecord.format("2," + (++recordNo) + ",");
					dataRecord.format(getKeiyaku(meisai, keiyakuData) + "\r\n");
				}
			}
			else if (meisai.office.is61345() && meisai.jissekiMapAri) {
				if (meisai.is61345Multi()) {
					KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
					for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
						if (_meisai.souHiyou <= 0) {
							continue;
						}
						// The contract is looked up by the service type code as a string key; the
						// map must hold that key, because getKeiyaku dereferences the result
						// straight away.
						KeiyakuData keiyakuData = _meisai.user.keiyakuDataMap
								.get(Integer.toString(_meisai.serviceSyuruiCode));
						dataRecord.format("2," + (++recordNo) + ",");
						dataRecord.format(getKeiyaku(_meisai, keiyakuData)
								+ "\r\n");
					}
				}
				else {
					KeiyakuData keiyakuData = meisai.user.keiyakuDataMap.get(Integer
							.toString(meisai.serviceSyuruiCode));
					dataRecord.format("2," + (++recordNo) + ",");
					dataRecord.format(getKeiyaku(meisai, keiyakuData) + "\r\n");
				}
			} else if (meisai.user.serviceSyuruiCode1 > 0) {
				// serviceSyuruiCode1がある場合
				// 2種類とも契約データを出す
				KyuhuMeisai meisai0 = ((KyuhuMeisaiMulti) meisai).meisais.get(0);
				// Casting requires the statement to be a KyuhuMeisaiMulti holding sub-statements
				// at indexes 0 and 1 (and 2 when serviceSyuruiCode2 > 0); each index gets its own
				// line only if its cost is positive.
				if (meisai0.souHiyou > 0) {
					dataRecord.format("2," + (++recordNo) + ",");
					dataRecord.format(getKeiyaku(meisai0) + "\r\n");
				}
				
				KyuhuMeisai meisai1 = ((KyuhuMeisaiMulti) meisai).meisais.get(1);
				if (meisai1.souHiyou > 0) {
					dataRecord.format("2," + (++recordNo) + ",");
					dataRecord.format(getKeiyaku(meisai1) + "\r\n");
				}

				// 3種類目
				if (meisai.user.serviceSyuruiCode2 > 0) {
					KyuhuMeisai meisai2 = ((KyuhuMeisaiMulti) meisai).meisais.get(2);
					if (meisai2.souHiyou > 0) {
						dataRecord.format("2," + (++recordNo) + ",");
						dataRecord.format(getKeiyaku(meisai2) + "\r\n");
					}					
				}
			} else {
				dataRecord.format("2," + (++recordNo) + ",");
				dataRecord.format(getKeiyaku(meisai) + "\r\n");
			}
		}
		// 月の途中で重症心身障害の区分が変わる利用者
		if (meisai.isJuusyouUpdate() && meisai.juusyouSinsin1Day > 1) {
			// The statement's decision code is briefly replaced by one recomputed from the user's
			// current flags, so a second contract line is written under the other code. The
			// original is restored afterwards because later lines and callers still read
			// meisai.ketteiCode. This happens only when juusyouSinsin1Day is above 1.
			String ketteiCode0 = meisai.ketteiCode;
			String ketteiCode1 = User.getKetteiCode(meisai.serviceSyuruiCode,
					meisai.user.juusyouSinsin1, meisai.user.tanki,
					meisai.user.iryouCare1);
			meisai.ketteiCode = ketteiCode1;
			dataRecord.format("2," + (++recordNo) + ",");
			dataRecord.format(getKeiyaku(meisai) + "\r\n");
			meisai.ketteiCode = ketteiCode0;
		}
		// 6 ２０１２まで
		if (meisai.office.syoguuKaizen > 0 && meisai.before(2012)) {
			// Type 06 appears only for offices with syoguuKaizen above zero and when
			// meisai.before(2012) is true.
			dataRecord.format("2," + (++recordNo) + ",");
			dataRecord.format(getSyoguu(meisai) + "\r\n");
		}
		return recordNo;
	}

	/**
	 * Builds the type-01 body, whose column contents switch on the identifier from getSikibetu.
	 * For multi statements the identifier comes from the first sub-statement, so that
	 * sub-statement drives every J121/J131/J141 branch below.
	 */
	static String getKihon(KyuhuMeisai meisai) {
		Formatter record = new Formatter();
		// １：基本情報
		// 識別、レコード種別、給付年月、市区町村番号、事業所番号、受給者番号
		String sikibetu = getSikibetu(meisai);
		if (meisai.isMulti()) {
			// 複数の種類をもつ利用者は最初の明細の識別を使う
			KyuhuMeisai meisai0 = ((KyuhuMeisaiMulti) meisai).meisais.get(0);
			sikibetu = getSikibetu(meisai0);
		}
		// Year and month are joined with a zero-padded month, so year 2019 and month 4 become
		// "201904". City, office and user numbers are padded to 6, 10 and 10 digits.
		record.format("%s,01,%d%02d,%06d,%010d,%010d,", sikibetu, meisai.year,
				meisai.month, meisai.user.cityNo, meisai.office.no, meisai.user.no);

		// 助成額がある場合は市区町村番号
		int cityNo = 0;
		// The subsidy city column is filled only when there is a subsidy. Some city numbers are
		// remapped to fixed numbers; otherwise the column is empty.
		if (meisai.joseigaku > 0) {
			cityNo = meisai.user.cityNo;
			if(City.isOsakashi(cityNo)) {
				cityNo = 271007;
			} else if(cityNo == 141515 || cityNo == 141523 || cityNo == 141531) {
				cityNo = 141507;
			}
			record.format("%06d,", cityNo);
		} else {
			record.format(",");
		}
		// 受給者氏名(25)
		int serviceSyuruiCode = meisai.user.serviceSyuruiCode;
		String kana = meisai.user.kana;
		// Names are cut to 25 characters, so a 30-character kana keeps only its first 25.
		if (kana.length() > 25) {
			kana = kana.substring(0, 25);
		}
		// 61,63,64,65、児童の訪問系、児童の短期入所の場合は保護者の名前も出す
		if (meisai.user.serviceSyuruiCode == 61 || 
				meisai.user.serviceSyuruiCode == 63 ||
				meisai.user.serviceSyuruiCode == 64 ||
				meisai.user.serviceSyuruiCode == 65||
				 (meisai.office.isHoumon() && meisai.user.jidou == 1) ||
				 (serviceSyuruiCode == 24 && meisai.user.tanki == 1)
				) {
			// For these cases the guardian's name goes first and the recipient's name second;
			// otherwise the name is followed by an empty column. parentKana must be non-null here.
			String parentKana = meisai.user.parentKana;
			if (parentKana.length() > 25) {
				parentKana = parentKana.substring(0, 25);
			}
			record.format(parentKana + "," + kana + ",");
		} else {
			// 一般
			record.format(kana + ",,");
		}
		// 地域区分コード(2)
		City city = new City();
		// CityJ replaces City when the office offers any of types 61, 63, 64 or 65; the two-digit
		// area code comes from whichever class is chosen.
		if(meisai.office.syuruis.contains(61)||meisai.office.syuruis.contains(63)||
				meisai.office.syuruis.contains(64)||meisai.office.syuruis.contains(65)) {
			city = new CityJ();
		}
		record.format("%02d,", city.getChiikiKubunCode(meisai));
		// This column is "2" or "1" only for J121: "2" when the office offers type 45 and
		// genmenritu is positive. Other identifiers leave it empty.
		if (sikibetu.equals("J121")) {
			if (meisai.office.syuruis.contains(45) && genmenritu > 0) {
				record.format("2,");
			} else {
				record.format("1,");
			}
		} else {
			record.format(",");
		}
		// 利用者負担上限月額
		if (sikibetu.equals("J141")) {
			record.format(",");
		} else {
			// The monthly cap column normally holds riyousyaJougen, but recipients matching
			// isYokohamaHukuJidouTa get jougengoHutan instead. J141 leaves it empty.
			int maru1 = meisai.riyousyaJougen;
			if(meisai.user.isYokohamaHukuJidouTa()) {
				maru1 = meisai.jougengoHutan;
			}
			record.format("%d,", maru1);
		}
		int genmenu = 1; // 減免ありの場合は２
		// genmenu becomes 2 for a type-45 service while genmenritu is positive and joseiritu is
		// below 100. With a second service type, both sub-statements are tested and each also
		// needs positive cost. The cast then requires a multi statement. serviceSyuruiCode here is
		// the user's code, not the statement's.
		if (sikibetu.equals("J121")) {
			int serviceSyuruiCode1 = meisai.user.serviceSyuruiCode1;
			// 両方の契約で判定
			if (serviceSyuruiCode1 > 0) {
				KyuhuMeisai meisai0 = ((KyuhuMeisaiMulti) meisai).meisais.get(0);
				if(serviceSyuruiCode == 45 && genmenritu > 0 && meisai0.souHiyou > 0	&& meisai0.joseiritu < 100) {
					genmenu = 2;
				}
				KyuhuMeisai meisai1 = ((KyuhuMeisaiMulti) meisai).meisais.get(1);
				if(serviceSyuruiCode1 == 45 && genmenritu > 0 && meisai1.souHiyou > 0 && meisai1.joseiritu < 100) {
					genmenu = 2;
				}
			} else {
				if (serviceSyuruiCode == 45 && genmenritu > 0 && meisai.joseiritu < 100) {
					genmenu = 2;
				}
			}
			record.format("%d,", genmenu);
		} else {
			record.format(",");
		}
		// 障害支援区分
		if (sikibetu.equals("J131")) {
			// For J131 the class from syogaiKubun1 wins when it is 0 or more. Zero is written as
			// 99 and anything else is offset by 20, so class 3 becomes 23.
			int kubun = meisai.user.syogaiKubun;
			if (meisai.user.syogaiKubun1 >= 0) {
				kubun = meisai.user.syogaiKubun1;
			}
			if (kubun == 0) {
				kubun = 99;
			} else {
				kubun += 20;
			}
			record.format("%d,", kubun);
		} else {
			record.format(",");
		}
		// 上限額管理事業所番号、管理結果、管理結果後利用者負担額
		if (meisai.user.jougen > 0 && meisai.riyousyaJougen > 0 && meisai.kanriKekka > 0) {
			if(meisai.user.isYokohamaHukuJidouTa()) {
				record.format(",,,");
			} else {
				int kanriKekka = meisai.kanriKekka;
				// A single fixed combination of service type, city number, jougen and billing
				// month forces the written result to 1.
				if(meisai.user.serviceSyuruiCode == 63 && meisai.user.cityNo == 231001 &&
						meisai.user.jougen == 2 && meisai.year == 2020 && meisai.month == 3) {
					kanriKekka = 1;
				}
				// When jougen is 2, this office's own number is written as the managing office;
				// otherwise the user's jougenNo is used.
				if(meisai.user.jougen == 2) {
					record.format("%010d,%d,%d,", meisai.office.no, kanriKekka, meisai.jougengoHutan);					
				} else {
					record.format("%010d,%d,%d,", meisai.user.jougenNo, kanriKekka, meisai.jougengoHutan);
				}
			}
		} else {
			record.format(",,,");
		}
		// 日中サービス事業所番号、日数
		String nittyuuOfficeNo = "";
		String nittyuuOfficeNissuu = "";
		// The day-service office and day count are written only for type 33 with
		// nittyuu2JissekiCount above 2 and both user values positive. The office number is
		// zero-padded to 10 digits; otherwise both columns stay empty.
		if (serviceSyuruiCode == 33
				&& meisai.nittyuu2JissekiCount > 2
				&& meisai.user.nittyuuOfficeNo > 0
				&& meisai.user.nittyuuOfficeNissuu > 0) {
			Formatter formatter2 = new Formatter();
			formatter2.format("%010d", meisai.user.nittyuuOfficeNo);
			nittyuuOfficeNo = formatter2.toString();
			nittyuuOfficeNissuu = Integer.toString(meisai.user.nittyuuOfficeNissuu);
		}
		// The next format writes total units as kyuhuTanisuu plus (jigyouAnteiTani +
		// ikoujiAnteiTani) × riyouCount, so 1000 + (10 + 5) × 4 gives 1060. Total cost is written
		// as souHiyou + tokubetuHi.
		record.format(nittyuuOfficeNo+","+nittyuuOfficeNissuu+",");
		// 総単位数(7)
		// 総費用額(9)
		record.format("%d,%d,", 
				meisai.kyuhuTanisuu + meisai.office.jigyouAnteiTani * meisai.riyouCount 
				+ meisai.office.ikoujiAnteiTani * meisai.riyouCount,
				meisai.souHiyou + meisai.tokubetuHi);
		// 上限月額調整
		if (sikibetu.equals("J141")) {
			record.format(",");
		} else {
			int jougenChousei = meisai.jougenChousei;
			record.format("%d,", jougenChousei);
		}
		// 減免額、減免後負担額
		if (sikibetu.equals("J121")) {
			// genmenu can only be 2 under J121, so reduction amounts never appear for other
			// identifiers.
			if (genmenu == 2) {
				record.format("%d,%d,", meisai.genmengaku, meisai.genmengoHutan);
			} else {
				record.format(",,");
			}
		} else {
			record.format(",,");
		}
		// 調整後利用者負担額
		if (meisai.isMulti()
				&& meisai.tyouseigoHutan < meisai.genmengoHutan) {
			// The adjusted burden is written only for multi statements whose tyouseigoHutan is
			// below genmengoHutan.
			record.format("%d,", meisai.tyouseigoHutan);
		} else {
			record.format(",");
		}
		// 上限額管理後利用者負担額
		if (meisai.user.jougen > 0 && meisai.riyousyaJougen > 0 && meisai.kanriKekka > 0) {
			if(meisai.user.isYokohamaHukuJidouTa()) {
				record.format(",");
			} else {
				record.format("%d,", meisai.jougengoHutan);
			}
		} else {
			record.format(",");
		}
		// 決定利用者負担額
		if (sikibetu.equals("J141")) {
			record.format(",");
		} else {
			record.format("%d,", meisai.ketteiRiyousyaHutan);
		}
		// 請求額
		record.format("%d,", meisai.kyuhuhi);
		record.format(",");
		// 特別なサービスの金額
		if(meisai.tokubetuHi > 0) {
			record.format("%d,", meisai.tokubetuHi);
		} else {
			record.format(",");
		}
		if (meisai.joseigaku > 0) {
			record.format("%d,", meisai.joseigaku);
		} else {
			record.format(","); // 上乗せ助成額
		}
		// 特定障害者特別給付費、実費算定額
		if(meisai.tokuteiKyuhuhi > 0) {
			// Both branches yield four columns: two empty ones, then the specified-recipient
			// benefit and actual-cost amount, or four empty ones. This is the last column, so the
			// filled branch has no trailing comma.
			record.format(",,%d,%d", meisai.tokuteiKyuhuhi,meisai.jippiSanteigaku);
		} else {
			record.format(",,,");
		}
		return record.toString();
	}

	/**
	 * Builds the type-02 days line, adding the statement's own service type to the usual key
	 * columns.
	 */
	static String getNisuu(KyuhuMeisai meisai) {
		// サービス提供日数
		Formatter record = new Formatter();
		// 識別、レコード種別、給付年月、市区町村番号、事業所番号、受給者番号、サービス種類
		// サービス開始年月日(8)
		// サービス終了年月日(8)
		// 入院日数(3)
		// 帰宅日数(3)
		String sikibetu = getSikibetu(meisai);
		record.format("%s,02,%d%02d,%06d,%010d,%010d,%02d,", sikibetu, meisai.year,
				meisai.month, meisai.user.cityNo, meisai.office.no, meisai.user.no,
				meisai.serviceSyuruiCode);
		Calendar serviceStartDate = meisai.serviceStartCal;
		Calendar serviceEndDate = meisai.serviceEndCal;
		int serviceEnd = meisai.user.serviceEnd;
		// 居宅はサービス種類ごとの期間とする
		if(meisai.office.isHoumon() || meisai.office.is61345() && meisai.jissekiMapAri) {
			int code = meisai.serviceSyuruiCode;
			ServiceSyuruiData data = meisai.user.serviceSyuruiDataMap.get(code);
			serviceStartDate = data.startDate;
			serviceEnd = data.end;
			serviceEndDate = data.endDate;
		}
		// Calendar.MONTH is zero-based, hence the +1 when writing yyyyMMdd.
		record.format("%d%02d%02d,",
				serviceStartDate.get(Calendar.YEAR),
				serviceStartDate.get(Calendar.MONTH) + 1,
				serviceStartDate.get(Calendar.DATE));
		// An end date is written only when the end is flagged and present, and it does not fall in
		// a later month than the billing month. Billing month 4 with an end in month 6 of the same
		// year leaves the column empty, while an end on day 20 of month 4 is written in full.
		if (serviceEnd > 0 && serviceEndDate != null) {
			int eYear = serviceEndDate.get(Calendar.YEAR);
			int eMonth = serviceEndDate.get(Calendar.MONTH) + 1;
			int eDate = serviceEndDate.get(Calendar.DATE);
			if (meisai.year < eYear) {
				record.format(",");
			} else if (meisai.year == eYear && meisai.month < eMonth) {
				record.format(",");
			} else {
				record.format("%d%02d%02d,",
						eYear,
						eMonth, eDate);
			}
		} else {
			record.format(",");
		}
		// Type 33 writes an empty column followed by hospitalisation and home-return day counts.
		// J141 writes the usage days only when positive, and all others always write them.
		if (meisai.serviceSyuruiCode == 33) {
			// 入院日数、帰宅日数
			record.format(",%d,%d", meisai.nyuuinKikan, meisai.kitakuKikan);
		} else if (sikibetu.equals("J141")) {
			if (meisai.nissuuRiyouNissuu > 0) {
				record.format("%d,", meisai.nissuuRiyouNissuu);
				record.format(",");
			} else {
				record.format(",,");
			}
		} else {
			record.format("%d,", meisai.nissuuRiyouNissuu);
			record.format(",");
		}
		return record.toString();
	}

	/**
	 * Builds a type-03 detail line. Units come from ServiceCode.getTanisuu and the total is units
	 * × count, so 250 units × 3 gives 750.
	 */
	static String getMeisai(KyuhuMeisai meisai, String serviceCode, int count) {
		// 明細
		Formatter record = new Formatter();
		// 識別、レコード種別、給付年月、市区町村番号、事業所番号、受給者番号、サービスコード
		String sikibetu = getSikibetu(meisai);
		record.format("%s,03,%d%02d,%06d,%010d,%010d,%s,",
				sikibetu, meisai.year,
				meisai.month, meisai.user.cityNo, meisai.office.no, meisai.user.no,
				serviceCode);
		// 単位数
		int tanisuu = ServiceCode.getTanisuu(serviceCode, meisai);
		// 回数
		record.format("%d,%d,", tanisuu, count);
		// 合計単位数
		record.format("%d,", tanisuu * count);
		// 摘要
		if(meisai.user.syogaiKubun1 >= 0) {
			// The change date is cloned so that subtracting a day does not alter the user's stored
			// date.
			Calendar cal = (Calendar)meisai.user.syogaiKubun1Date.clone();
			String sfx = "から";
			// Codes in the first group describe service before the class change and are annotated
			// with the day before the change date plus "まで". Codes in the second group get the
			// change date plus "から". Any other code returns without an annotation.
			if(serviceCode == meisai.serviceCode ||
					serviceCode == meisai.tokurei33Code ||
					(meisai.serviceSyuruiCode == 24 && serviceCode == meisai.serviceCode2) ||
					(meisai.serviceSyuruiCode != 24 && serviceCode == meisai.serviceCode4) ||
					serviceCode == meisai.serviceCode6 ||
					serviceCode == meisai.service8Code ||
					(meisai.serviceSyuruiCode == 24 && serviceCode == meisai.service8Code2) ||
					(meisai.serviceSyuruiCode != 24 && serviceCode == meisai.service8Code4) ||
					serviceCode == meisai.service8Code6 ||
					serviceCode == meisai.serviceCodeJKG ||  
					serviceCode == meisai.taikenCode ||
					serviceCode == meisai.taikenCodeJKG) {
				cal.add(Calendar.DATE, -1);
				sfx = "まで";
			} else if (!((meisai.serviceSyuruiCode != 24 && serviceCode == meisai.serviceCode2) ||
					serviceCode == meisai.serviceCode3 ||
					(meisai.serviceSyuruiCode == 24 && serviceCode == meisai.serviceCode4) ||
					serviceCode == meisai.tokurei33Code2 ||
					serviceCode == meisai.serviceCode42 ||
					serviceCode == meisai.serviceCode62 ||
					(meisai.serviceSyuruiCode != 24 && serviceCode == meisai.service8Code2) ||
					serviceCode == meisai.service8Code3 ||
					(meisai.serviceSyuruiCode == 24 && serviceCode == meisai.service8Code4) ||
					serviceCode == meisai.service8Code42 ||
					serviceCode == meisai.service8Code62 ||
					serviceCode == meisai.serviceCode2JKG ||
					serviceCode == meisai.taiken2Code ||
					serviceCode == meisai.taiken2CodeJKG)) {
				// 区分変更に関係しないサービスは摘要なし
				return record.toString();
			}
			// The annotation is the era name, era year, billing month and day, converted to
			// full-width characters, with the suffix appended unconverted.
			String calStr = Main.getGengou(meisai.year, meisai.month);
			calStr += Main.getNen(meisai.year, meisai.month) + "年";
			calStr += meisai.month + "月";
			calStr += cal.get(Calendar.DAY_OF_MONTH) + "日";
			calStr = Util.hankakuToZenkaku(calStr)+sfx;
			record.format("%s", calStr);
		} else if (meisai.isJuusyouUpdate()) {
			// 摘要
			Calendar cal = (Calendar)meisai.user.juusyouSinsin1Date.clone();
			// Same scheme for a mid-month change of the juusyou flag, using that change date and
			// its own pair of code groups.
			String sfx = "から";
			if(serviceCode == meisai.serviceCode ||
					serviceCode == meisai.serviceCode2 ||
					serviceCode == meisai.serviceCode4 ||
					serviceCode == meisai.serviceCode6 ||
					serviceCode == meisai.service8Code ||
					serviceCode == meisai.service8Code2 ||
					serviceCode == meisai.service8Code4 ||
					serviceCode == meisai.service8Code6) {
				cal.add(Calendar.DATE, -1);
				sfx = "まで";
			} else if (!(serviceCode == meisai.serviceCode11 ||
					serviceCode == meisai.serviceCode21 ||
					serviceCode == meisai.serviceCode41 ||
					serviceCode == meisai.serviceCode61 ||
					serviceCode == meisai.service8Code11 ||
					serviceCode == meisai.service8Code21 ||
					serviceCode == meisai.service8Code41 ||
					serviceCode == meisai.service8Code61)) {
				// 区分変更に関係しないサービスは摘要なし
				return record.toString();
			}
			String calStr = Main.getGengou(meisai.year, meisai.month);
			calStr += Main.getNen(meisai.year, meisai.month) + "年";
			calStr += meisai.month + "月";
			calStr += cal.get(Calendar.DAY_OF_MONTH) + "日";
			calStr = Util.hankakuToZenkaku(calStr)+sfx;
			record.format("%s", calStr);
		}
		return record.toString();
	}

	/**
	 * MeisaiUtil receives this object and calls back into getMeisai and addServiceCode, so the
	 * meisai field must already point at the statement whose details are being written.
	 */
	private void serviceNaiyou() {
		MeisaiUtil meisaiUtil = new MeisaiUtil(this);
		meisaiUtil.serviceNaiyou();
	}


	@Override
	public KyuhuMeisai getMeisai() {
		return meisai;
	}

	@Override
	public void addServiceCode(String name, String code, int count) {
		// A zero count, or a code worth zero units, writes nothing and does not consume a record
		// number.
		if (count > 0) {
			int tanisuu = ServiceCode.getTanisuu(code, meisai);
			if(tanisuu == 0) {
				return;
			}

			dataRecord.format("2," + (++recordNo) + ",");
			dataRecord.format(getMeisai(meisai, code, count) + "\r\n");
		}
	}

	@Override
	public void addServiceCode(String name, String code, int tanisuu, int count) {
		// 特別な単位数、回数
		addServiceCode(name, code, tanisuu, count, "");
	}

	@Override
	public void addServiceCode(String name, String code, int tanisuu, int count, String tekiyou) {
		// 特別な単位数、回数
		if(tanisuu == 0) {
			return;
		}
		if (count > 0) {
			dataRecord.format("2," + (++recordNo) + ",");
			dataRecord.format(getTokubetuMeisai(meisai, code, tanisuu, count, tekiyou)+"\r\n");
		}

	}

	static String getTokubetuMeisai(KyuhuMeisai meisai, String serviceCode,
			int tanisuu, int count) {
		return getTokubetuMeisai(meisai, serviceCode, tanisuu, count, "");

	}

	/**
	 * Like getMeisai, but with caller-supplied units and an optional free-text note. Units 100 and
	 * count 2 give "100,2,200," followed by the note.
	 */
	static String getTokubetuMeisai(KyuhuMeisai meisai, String serviceCode,
			int tanisuu, int count, String tekiyou) {
		// 明細
		Formatter record = new Formatter();
		// 識別、レコード種別、給付年月、市区町村番号、事業所番号、受給者番号、サービスコード
		String sikibetu = getSikibetu(meisai);
		record.format("%s,03,%d%02d,%06d,%010d,%010d,%s,",
				sikibetu, meisai.year,
				meisai.month, meisai.user.cityNo, meisai.office.no, meisai.user.no,
				serviceCode);
		String tekiyou50 = "";
		// A non-empty note is converted to full width and wrapped in double quotes; an empty note
		// leaves the last column blank.
		if(tekiyou.length() > 0) {
			tekiyou50 = "\""+getZenkakuTekiyou(tekiyou)+"\"";
		}
		// 単位数
		// 回数
		// 合計単位数
		// 摘要
		record.format("%d,%d,%d,%s",
				tanisuu, count, tanisuu * count, tekiyou50);
		return record.toString();
	}

	static String getZenkakuTekiyou(String _tekiyou) {
		String tekiyou = _tekiyou;
		// CR and LF each become a space before conversion, so the note cannot break the one-line
		// record; "a\r\nb" becomes "a  b".
		tekiyou = tekiyou.replace("\n", " ");
		tekiyou = tekiyou.replace("\r", " ");
		tekiyou = Util.hankakuToZenkaku(tekiyou);
		return tekiyou;
	}

	/**
	 * Builds the regular type-04 totals line for one statement or sub-statement.
	 */
	static String getSyukei(KyuhuMeisai meisai){
		// 当月の全サービスを集計
		Formatter record = new Formatter();
		// 識別、レコード種別、給付年月、市区町村番号、事業所番号、受給者番号、サービス種類
		String sikibetu = getSikibetu(meisai);
		record.format("%s,04,%d%02d,%06d,%010d,%010d,%02d,", sikibetu, meisai.year,
				meisai.month, meisai.user.cityNo, meisai.office.no,
				meisai.user.no, meisai.serviceSyuruiCode);
		// 給付単位数
		int kyuhuTanisuu = meisai.kyuhuTanisuu;
		// 単価
		int tanka = ServiceCode.getTanka(meisai.serviceSyuruiCode, meisai);
		// The leading "1" is followed by usage days, benefit units and the unit price zero-padded
		// to five digits, so 1120 is written as "01120".
		record.format("1,%d,%d,%05d,", meisai.syuukeiRiyouNissuu, kyuhuTanisuu, tanka);

		if (sikibetu.equals("J141")) {
			record.format(",");
		} else {
			// 給付率
			int kyuhuritu = 0;
			// The rate is 90 when meisai.before(2012) holds and 0 otherwise.
			if(meisai.before(2012)) {
				kyuhuritu = 90;
			}
			record.format("%d,", kyuhuritu);
		}
		// 総費用
		int souHiyou = meisai.souHiyou;
		record.format("%d,", souHiyou);
		if (sikibetu.equals("J141")) {
			record.format(",,,,,,,,");
		} else {
			if(meisai.before(2012)) {
				// Integer division truncates the claim, so a cost of 10005 splits into 9004
				// claimed and 1001 as burden.
				int seikyuu = souHiyou * 90 / 100;
				record.format("%d,%d,",
						seikyuu,
						souHiyou - seikyuu);
			} else {
				record.format("%d,%d,",
						meisai.ichiwariSoutou,
						meisai.riyousyaHutanMaru2);
			}
			int jougenChousei = meisai.jougenChousei;
			record.format("%d,", jougenChousei);
			if(sikibetu.equals("J121")) {
				if (meisai.serviceSyuruiCode == 45 && genmenritu > 0) {
					record.format("%d,%d,", meisai.genmengaku, meisai.genmengoHutan);
				} else {
					record.format(",,");
				}
			} else {
				record.format(",,");
			}
			// 調整後利用者負担額
			if (meisai.isMulti()) {
				// The comparison uses the parent multi's totals, but the value written is this
				// sub-statement's own tyouseigoHutan.
				KyuhuMeisaiMulti meisaiMulti = meisai.multi; 
				if (meisaiMulti.tyouseigoHutan < meisaiMulti.genmengoHutan) {
					record.format("%d,", meisai.tyouseigoHutan);
				} else {
					record.format(",");
				}
			} else {
				record.format(",");
			}
			// 上限額管理後利用者負担額
			if (meisai.user.jougen > 0 && meisai.riyousyaJougen > 0 && meisai.kanriKekka > 0
					&& !meisai.user.isYokohamaHukuJidouTa()) {
				record.format("%d,", meisai.jougengoHutan);
			} else {
				record.format(",");
			}
			int ketteiRiyousyaHutan = meisai.ketteiRiyousyaHutan;
			record.format("%d,", ketteiRiyousyaHutan);
		}
		// 請求額
		int kyuhuhi = meisai.kyuhuhi;
		record.format("%d,,", kyuhuhi);
		record.format(",");
		int joseigaku = meisai.joseigaku;
		if(joseigaku > 0) {
			record.format("%d,", joseigaku);
		} else {
			record.format(","); // 上乗せ助成額
		}
		// 特定障害者特別給付費、実費算定額
		if(meisai.tokuteiKyuhuhi > 0) {
			record.format(",,%d,%d,", meisai.tokuteiKyuhuhi, meisai.jippiSanteigaku);
		} else {
			record.format(",,,,");
		}
		record.format(",,,");
		return record.toString();
	}

	/**
	 * Builds the type-04 line for the special service. The kind is "4", the count is riyouCount,
	 * and the units are (jigyouAnteiTani + ikoujiAnteiTani) × riyouCount, so (10 + 5) × 4 gives
	 * 60.
	 */
	static String getTokubetuSyukei(KyuhuMeisai meisai){
		// 特別なサービスの集計
		Formatter record = new Formatter();
		// 識別、レコード種別、給付年月、市区町村番号、事業所番号、受給者番号、サービス種類
		String sikibetu = getSikibetu(meisai);
		record.format("%s,04,%d%02d,%06d,%010d,%010d,%02d,", sikibetu, meisai.year,
				meisai.month, meisai.user.cityNo, meisai.office.no,
				meisai.user.no, meisai.serviceSyuruiCode);
		int kyuhuritu = 0;
		if(meisai.before(2012)) {
			kyuhuritu = 100;
		}
		record.format("4,%d,%d,%05d,%d,%d,",
				meisai.riyouCount,
				(meisai.office.jigyouAnteiTani + meisai.office.ikoujiAnteiTani)
				* meisai.riyouCount,
				ServiceCode.getTanka(meisai.serviceSyuruiCode, meisai),
				kyuhuritu,
				meisai.tokubetuHi);

		// Before 2012 the whole special amount is claimed with zero burden; otherwise both columns
		// are written as 0.
		if(meisai.before(2012)) {
			record.format("%d,%d,",
					meisai.tokubetuHi, 0);
		} else {
			int ichiwari = meisai.tokubetuHi/10;
			record.format("%d,%d,", 0, 0);
		}
		record.format("0,");
		if (meisai.serviceSyuruiCode == 45 && genmenritu > 0) {
			record.format("0,0,");
		} else {
			record.format(",,");
		}
		record.format(",");
		if (meisai.user.jougen > 0 && meisai.riyousyaJougen > 0) {
			record.format("0,");
		} else {
			record.format(",");
		}
		record.format("%d,", 0);
		record.format("%d,,", 0);
		// The special amount is repeated in this column; most other columns are fixed zeros or
		// empty, with presence gated on the same conditions getSyukei uses.
		int ichibusanteigaku = meisai.tokubetuHi;
		record.format("%d,", ichibusanteigaku);
		// 上乗せ助成額
		if(meisai.joseigaku > 0) {
			record.format("0,");
		} else {
			record.format(",");
		}
		record.format(",,,,");
		record.format(",,,");
		return record.toString();
	}

	/**
	 * Builds a type-05 contract line from the user's contract fields and the statement's decision
	 * code.
	 */
	static String getKeiyaku(KyuhuMeisai meisai) {
		// 契約
		Formatter record = new Formatter();
		// 識別、レコード種別、給付年月、市区町村番号、事業所番号、受給者番号、決定コード
		String sikibetu = getSikibetu(meisai);
		record.format("%s,05,%d%02d,%06d,%010d,%010d,%s,", sikibetu, meisai.year,
				meisai.month, meisai.user.cityNo, meisai.office.no, meisai.user.no,
				meisai.ketteiCode);

		int keiyakuGensoku = meisai.user.keiyakuGensoku;
		int keiyakuRyou = meisai.user.keiyakuRyou;
		int keiyakuNo = meisai.user.keiyakuNo;
		Calendar keiyakuStartCal = meisai.keiyakuStartCal;
		Calendar keiyakuEndCal = meisai.keiyakuEndCal;
		int keiyakuEnd = meisai.user.keiyakuEnd;
		
		// 2種類目、3種類目の場合はその契約を使う
		if(meisai.serviceSyuruiCode == meisai.user.serviceSyuruiCode1) {
			keiyakuGensoku = meisai.user.keiyaku1Gensoku;
			keiyakuRyou = meisai.user.keiyaku1Ryou;
			keiyakuNo = meisai.user.keiyaku1No;
			keiyakuStartCal = meisai.user.keiyaku1StartDate;
			keiyakuEndCal = meisai.user.keiyaku1EndDate;
			keiyakuEnd = meisai.user.keiyaku1End;
		} else if(meisai.serviceSyuruiCode == meisai.user.serviceSyuruiCode2) {
			keiyakuGensoku = meisai.user.keiyaku2Gensoku;
			keiyakuRyou = meisai.user.keiyaku2Ryou;
			keiyakuNo = meisai.user.keiyaku2No;
			keiyakuStartCal = meisai.user.keiyaku2StartDate;
			keiyakuEndCal = meisai.user.keiyaku2EndDate;
			keiyakuEnd = meisai.user.keiyaku2End;
		}
		// A negative amount counts back from the month's last day, so -3 in a 30-day month gives
		// 27. This runs before the rule below, which overrides it when keiyakuGensoku is 1.
		if(keiyakuRyou < 0) {
			// 負の値は月末からの差
			keiyakuRyou += CalendarBox.getGetumatu(meisai.year,	meisai.month);
		}
		// 原則の日数は月末日 - 8
		if (keiyakuGensoku == 1) {
			// The standard amount is the month's last day minus 8, so a 31-day month gives 23.
			keiyakuRyou = CalendarBox.getGetumatu(meisai.year, meisai.month) - 8;
		}
		// Types 12, 13 and 15 write the amount as five digits ("00023"); the others write three
		// digits followed by "00" ("02300").
		if (meisai.serviceSyuruiCode == 12 || meisai.serviceSyuruiCode == 13
				|| meisai.serviceSyuruiCode == 15) {
			record.format("%05d,", keiyakuRyou);
		} else {
			record.format("%03d00,", keiyakuRyou);
		}
		// 契約開始年月日(8)
		record.format("%d%02d%02d,",
				keiyakuStartCal.get(Calendar.YEAR),
				keiyakuStartCal.get(Calendar.MONTH) + 1,
				keiyakuStartCal.get(Calendar.DATE));
		// 契約終了年月日(8)
		if (keiyakuEnd == 1 && keiyakuEndCal != null) {
			int eYear = keiyakuEndCal.get(Calendar.YEAR);
			int eMonth = keiyakuEndCal.get(Calendar.MONTH) + 1;
			int eDate = keiyakuEndCal.get(Calendar.DATE);
			if (meisai.year < eYear) {
				record.format(",");
			} else if (meisai.month < eMonth) {
				record.format(",");
			} else {
				record.format("%d%02d%02d,", eYear, eMonth, eDate);
			}
		} else {
			record.format(",");
		}
		// 契約番号
		record.format("%d", keiyakuNo);
		return record.toString();
	}

	/**
	 * Variant driven by a KeiyakuData entry. Here the standard-amount check runs first and the
	 * negative offset applies only when it does not.
	 */
	static String getKeiyaku(KyuhuMeisai meisai, KeiyakuData keiyakuData) {
		// 契約
		Formatter record = new Formatter();
		// 識別、レコード種別、給付年月、市区町村番号、事業所番号、受給者番号、決定コード
		String sikibetu = getSikibetu(meisai);
		record.format("%s,05,%d%02d,%06d,%010d,%010d,%s,", sikibetu, meisai.year,
				meisai.month, meisai.user.cityNo, meisai.office.no, meisai.user.no,
				keiyakuData.ketteiCode);

		int keiyakuGensoku = keiyakuData.gensoku;
		int keiyakuRyou = keiyakuData.ryou;
		int keiyakuNo = keiyakuData.no;
		Calendar keiyakuStartCal = keiyakuData.startDate;
		Calendar keiyakuEndCal = keiyakuData.endDate;
		int keiyakuEnd = keiyakuData.end;
		
		// 120901 は利用者の契約番号と期間を使う
		if(keiyakuData.ketteiCode.equals("120901")) {
			keiyakuNo = meisai.user.keiyakuNo;
			keiyakuStartCal = meisai.user.keiyakuStartDate;
			keiyakuEndCal = meisai.user.keiyakuEndDate;
			keiyakuEnd = meisai.user.keiyakuEnd;
		}
		// 原則の日数は月末日 - 8
		if (keiyakuGensoku == 1) {
			keiyakuRyou = CalendarBox.getGetumatu(meisai.year, meisai.month) - 8;
		} else if(keiyakuRyou < 0) {
			// 負の値は月末からの差
			keiyakuRyou += CalendarBox.getGetumatu(meisai.year,	meisai.month);
		}
		// Decision code "115000" uses the three-digit-plus-"00" layout and every other code uses
		// five digits, the reverse of the type-based choice in the other overload.
		if (keiyakuData.ketteiCode.equals("115000")) {
			record.format("%03d00,", keiyakuRyou);
		} else {
			record.format("%05d,", keiyakuRyou);
		}
		// 契約開始年月日(8)
		record.format("%d%02d%02d,",
				keiyakuStartCal.get(Calendar.YEAR),
				keiyakuStartCal.get(Calendar.MONTH) + 1,
				keiyakuStartCal.get(Calendar.DATE));
		// 契約終了年月日(8)
		if (keiyakuEnd == 1 && keiyakuEndCal != null) {
			int eYear = keiyakuEndCal.get(Calendar.YEAR);
			int eMonth = keiyakuEndCal.get(Calendar.MONTH) + 1;
			int eDate = keiyakuEndCal.get(Calendar.DATE);
			if (meisai.year < eYear) {
				record.format(",");
			} else if (meisai.month < eMonth) {
				record.format(",");
			} else {
				record.format("%d%02d%02d,", eYear, eMonth, eDate);
			}
		} else {
			record.format(",");
		}
		// 契約番号
		record.format("%d", keiyakuNo);
		return record.toString();
	}

	/**
	 * Builds the type-06 line, adding the office's kenNo zero-padded to six digits and the
	 * statement's syoguuKaizen value.
	 */
	static String getSyoguu(KyuhuMeisai meisai) {
		// 処遇改善
		Formatter record = new Formatter();
		// 識別、レコード種別、給付年月、市区町村番号、事業所番号、受給者番号、サービス種類
		String sikibetu = getSikibetu(meisai);
		record.format("%s,06,%d%02d,%06d,%010d,%010d,%02d,", sikibetu, meisai.year,
				meisai.month, meisai.user.cityNo, meisai.office.no,
				meisai.user.no, meisai.serviceSyuruiCode);

		record.format("%06d,", meisai.office.kenNo);
		record.format("%d", meisai.syoguuKaizen);
		return record.toString();
	}

	/**
	 * Picks the record identifier from the statement's service type. Type 33 gives J131, and 53 or
	 * 54 give J141. Types 61, 63, 64 and 65 give K122, or K221 when the office's kijungaitou is
	 * positive. Every other type gives J121, or J221 when the office's teiin is negative.
	 */
	private static String getSikibetu(KyuhuMeisai meisai) {
		String sikibetu = "J121";
		if (meisai.serviceSyuruiCode == 33) {
			sikibetu = "J131";
		} else if (meisai.serviceSyuruiCode == 53 || meisai.serviceSyuruiCode == 54) {
			sikibetu = "J141";
		} else if (meisai.serviceSyuruiCode == 61 ||
				meisai.serviceSyuruiCode == 63 ||
				meisai.serviceSyuruiCode == 64 ||
				meisai.serviceSyuruiCode == 65
				) {
			sikibetu = "K122";
			if (meisai.office.kijungaitou > 0) {
				sikibetu = "K221";
			}
		} else {
			if (meisai.office.teiin < 0) {
				sikibetu = "J221";
			}
		}
		return sikibetu;
	}

}
