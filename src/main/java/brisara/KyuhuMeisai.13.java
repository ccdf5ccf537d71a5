package brisara;
import java.util.Calendar;
import java.util.Vector;

/*
 * Fields and routines that compute the service-unit totals for the 47 service
 * group, the care-plan (keikaku) totals, and the regional (chiiki) 53 totals.
 */
class KyuhuMeisai {
	static DataBase db;
	int year, month;
	Office office;
	User user;
	CalendarRowItem calRowItem;
	int[] jisseki;
	
	int syokiCount = 0, jougenCount = 0;
	
	int nissuuRiyouNissuu = 0, syuukeiRiyouNissuu = 0;
	
	int serviceTani, syokiTani, jougenTani;
	float tanisuuTanka;
	int kyuhuTanisuu, syoguuMaeTanisuu, souHiyou, kyuhuhi;
	int zanteiR03MaeTanisuu = 0;
	String zanteiR03KeikakuCode = "";
	int zanteiR03KeikakuTani = 0, zanteiR03MaeKeikakuTanisuu = 0;
	String gyakutaiGenCode = "", gyoumuKeizokuGenCode = "", jouhouKouhyouGenCode = "", sienTaiseiGenCode = "";
	int gyakutaiGenTani = 0, gyoumuKeizokuGenTani = 0, jouhouKouhyouGenTani = 0, sienTaiseiGenTani = 0;
	
	int keikakuSienhiNo = 1;
	boolean keikakuKeikateki = false;
	int keikakuService = 0;
	Calendar keikakuCal = Calendar.getInstance();
	int keikakuSyokai = 0, keikakuCode, keikakuTani, keikakuTanka, syoguuMaeKeikakuTani, keikakuhi;
	Vector<Integer> keikakuCodes = new Vector<>(), keikakuKasans = new Vector<>();
	
	int tokutiCode = 0, tokutiTani = 0, tokuti53Tani = 0;
	boolean syutyu53 = false, taiin53 = false, nyuin53 = false;
	Calendar taiin53Cal = Calendar.getInstance(), nyuin53Cal = Calendar.getInstance();
	int chiiki53Tanka = 0;

	int service53Code = 0, syokai53Code = 536020, syutyu53Code = 537580;
	int taiin53Code = 537585,taiin53CodeR03 = 537586;
	int taiken53_1Code = 537590, taiken53_4Code = 537591, taiken53_RCodeC = 537592;
	int taiken53_2Code = 537595, taiken53_3Code = 537600, taiken53_SCodeC = 537601;
	
	int santei53Count = 0, syokai53Count = 0;
	int taiken53_1Count = 0, taiken53_4Count = 0, taiken53_RCountC = 0;
	int taiken53_2Count = 0, taiken53_3Count = 0, taiken53_SCountC = 0;
	int service53Tani = 0, syokai53Tani = 0, syutyu53Tani = 0, taiin53Tani = 0, taiin53TaniR03 = 0;
	int taiken53_1Tani = 0, taiken53_4Tani = 0, taiken53_RTaniC = 0;
	int taiken53_2Tani = 0, taiken53_3Tani = 0, taiken53_STaniC = 0;
	
	int chiikiKyojuuCode = 0, chiikiKyojuuCount = 0, chiikiKyojuuTani = 0;
	int peerSupportCode = 0, peerSupportTani = 0;
	int kyojuuSienCode = 0, kyojuuSienTani = 0;
	int chiikiSeikatuKyoukaCode = 0, chiikiSeikatuKyoukaTani = 0;
	int chiikiSeikatuKyoukaCode2 = 0, chiikiSeikatuKyoukaTani2 = 0;
	
	int santei47Count = 0, tokuti47Tani = 0, tokuti47Count = 0;
	boolean renkei47 = false;
	int renkei47Tani = 0, sokusin47Tani = 0, sokusin47Count = 0;
	int chiikiRenkei47_1Tani = 0, chiikiRenkei47_2Tani = 0;
	int chiikiRenkei47_1Count = 0, chiikiRenkei47_2Count = 0;
	
	void commonUpdate47hi() {
		kyuhuTanisuu = 0;
		
		if ( santei47Count > 0 ) {
			kyuhuTanisuu += serviceTani;
			
			// The base is saved before calcZanteiR03 runs.
			zanteiR03MaeTanisuu = kyuhuTanisuu;
			calcZanteiR03();
			
			// Each reduction works on the total already lowered by the ones before it, so their
			// order changes the result. For example, 10000 minus 10% is 9000, and minus 1% more is
			// 8910.
			if ( after(2024) ) {
				if ( office.sienTaiseiGen > 0 ) {
					int gensanritu = -10;
					sienTaiseiGenCode = "47Z005";
					sienTaiseiGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
					kyuhuTanisuu += sienTaiseiGenTani;
				}
				if ( office.gyakutaiGen > 0 ) {
					int gensanritu = -1;
					gyakutaiGenCode = "47Z051";
					gyakutaiGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
					kyuhuTanisuu += gyakutaiGenTani;
				}
				if ( office.gyoumuKeizokuGen > 0 && after(2025) ) {
					int gensanritu = -1;
					gyoumuKeizokuGenCode = "47Z061";
					gyoumuKeizokuGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
					kyuhuTanisuu += gyoumuKeizokuGenTani;
				}
				if ( office.jouhouKouhyouGen > 0 ) {
					int gensanritu = -5;
					jouhouKouhyouGenCode = "47Z081";
					jouhouKouhyouGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
					kyuhuTanisuu += jouhouKouhyouGenTani;
				}
			}
		}

		if ( tokuti47Count > 0 ) kyuhuTanisuu += tokuti47Tani;
		if ( renkei47 ) kyuhuTanisuu += renkei47Tani;
		if ( sokusin47Count > 0 ) kyuhuTanisuu += sokusin47Tani;
		// The two link additions never both apply, and the first one wins.
		if ( chiikiRenkei47_1Count > 0 ) kyuhuTanisuu += chiikiRenkei47_1Tani;
		else if ( chiikiRenkei47_2Count > 0 ) kyuhuTanisuu += chiikiRenkei47_2Tani;
		
		if ( syokiCount > 0 ) kyuhuTanisuu += syokiTani;
		if ( jougenCount > 0 ) kyuhuTanisuu += jougenTani;

		// These two additions depend on at least one billable day.
		if ( santei47Count > 0 ) {
			int code = 476865;
			if ( office.kasans.contains(code) ) {
				kyuhuTanisuu += ServiceCode.getTanisuu(code,this);
			}
			code = 476870;
			if ( office.kasans.contains(code) ) {
				kyuhuTanisuu += ServiceCode.getTanisuu(code,this);
			}
		}
		
		if ( after(2024) ) {
			syoguuMaeTanisuu = kyuhuTanisuu;
			calcSyoguu();
		}
	}
	
	/**
	 * The values are copied from the row and then written back by updateKeikakuhi. This lets
	 * updateKeikakuhi also be called on its own after fields change.
	 */
	void keikakuSoudan() {
		if ( user.keikaku ) {
			keikakuService = calRowItem.keikakuService;
			keikakuCal = calRowItem.keikakuCal;
			keikakuSyokai = calRowItem.keikakuSyokai;
			keikakuSienhiNo = calRowItem.keikakuSienhiNo;
			keikakuKeikateki = calRowItem.keikakuKeikateki;
			keikakuKasans = calRowItem.keikakuKasans;
			
			updateKeikakuhi();
		}
	}
	
	void updateKeikakuhi() {
		calRowItem.keikakuService = keikakuService;
		calRowItem.keikakuCal = keikakuCal;
		calRowItem.keikakuSyokai = keikakuSyokai;
		calRowItem.keikakuSienhiNo = keikakuSienhiNo;
		calRowItem.keikakuKeikateki = keikakuKeikateki;
		calRowItem.keikakuKasans = keikakuKasans;
		
		// Kind 52 is checked before 55 here. If neither kind is present, keikakuTanka keeps its
		// earlier value.
		if ( office.syuruis.contains(52) ) {
			keikakuTanka = ServiceCode.getTanka(52,this);
		}
		else if ( office.syuruis.contains(55) ) {
			keikakuTanka = ServiceCode.getTankaJ(55,this);
		}
		
		if ( before(2018) ) {
			if ( office.syuruis.contains(52) ) {
				keikakuCode = ServiceCode27.getKeikakuCode(this);
			}
			else if ( office.syuruis.contains(55) ) {
				keikakuCode = ServiceCode27.getKeikakuCodeJ(this);
			}
			
			if ( keikakuCode > 0 ) {
				keikakuTani = ServiceCode.getTanisuu(keikakuCode,this);
				keikakuhi = keikakuTani * keikakuTanka / 1000;
			}
			else {
				keikakuTani = 0;
				keikakuhi = 0;
			}
		}
		else {
			keikakuCode = 520000;
			int syuruiCode = 52;
			// For the codes, kind 55 replaces the default 52 when present.
			if ( office.syuruis.contains(55) ) {
				keikakuCode = 550000;
				syuruiCode = 55;
			}

			keikakuCodes = ServiceCode.getKeikakuCodes(this);
			keikakuTani = 0;
			int kasanMaeTanisuu = 0; //可算前の単位数
			zanteiR03MaeKeikakuTanisuu = 0;
			int kasanTanisuu = 0; //可算される単位数
			for ( int code: keikakuCodes ) {
				int tani = ServiceCode.getTanisuu(code,this);
				tani *= getKeikakuKaisuu(code);

				// The thousands digit splits the codes: for 521234, 521234 % 10000 / 1000 is 1, so
				// its units go into the base that later takes the reductions and the 15% addition.
				// Any other digit is added after them, unchanged.
				if ( code % 10000 / 1000 == 1 ) kasanMaeTanisuu += tani;
				else kasanTanisuu += tani;
			}
			
			zanteiR03MaeKeikakuTanisuu = kasanMaeTanisuu;
			zanteiR03KeikakuCode = Integer.toString(syuruiCode) + "ZZ01";
			calcZanteiR03Keikaku();
			kasanMaeTanisuu += zanteiR03KeikakuTani;

			if ( after(2024) ) {
				if ( office.gyakutaiGen > 0 ) {
					int gensanritu = -1;
					gyakutaiGenCode = "52Z051";
					gyakutaiGenTani = (int)mathRound( kasanMaeTanisuu * gensanritu / 100f );
					kasanMaeTanisuu += gyakutaiGenTani;
				}
				if ( office.gyoumuKeizokuGen > 0 && after(2025) ) {
					int gensanritu = -1;
					gyoumuKeizokuGenCode = "52Z061";
					gyoumuKeizokuGenTani = (int)mathRound( kasanMaeTanisuu * gensanritu / 100f );
					kasanMaeTanisuu += gyoumuKeizokuGenTani;
				}
				if ( office.jouhouKouhyouGen > 0 ) {
					int gensanritu = -5;
					jouhouKouhyouGenCode = "52Z081";
					jouhouKouhyouGenTani = (int)mathRound( kasanMaeTanisuu * gensanritu / 100f );
					kasanMaeTanisuu += jouhouKouhyouGenTani;
				}
			}

			if ( user.tokubetutiiki ) {
				tokutiCode = syuruiCode * 10000 + 6015;
				int kasanritu = 15;
				tokutiTani = (int)mathRound( kasanMaeTanisuu * kasanritu / 100f );
				kasanMaeTanisuu += tokutiTani;
			}
			
			keikakuTani = kasanMaeTanisuu + kasanTanisuu;
			
			if ( after(2024) && office.chiikiSeikatuKyouka == 1 ) {
				// Bit 1 adds code keikakuCode + 5043 and bit 2 adds keikakuCode + 5044. For
				// example, 520000 + 5043 gives 525043.
				if ( (keikakuService & 1) == 1 ) {
					chiikiSeikatuKyoukaCode = keikakuCode + 5043;
					int code = chiikiSeikatuKyoukaCode;
					chiikiSeikatuKyoukaTani = ServiceCode.getTanisuu(code);
					keikakuTani += chiikiSeikatuKyoukaTani;
				}
				if ( (keikakuService & 2) == 2 ) {
					chiikiSeikatuKyoukaCode2 = keikakuCode + 5044;
					int code = chiikiSeikatuKyoukaCode2;
					chiikiSeikatuKyoukaTani2 = ServiceCode.getTanisuu(code);
					keikakuTani += chiikiSeikatuKyoukaTani2;
				}
			}
			
			// codes above 1000000 carry a repeat count in their last digit
			for ( int code: keikakuKasans ) {
				if ( code > 1000000 ) {
					if ( code / 100000 != syuruiCode ) continue;
				}
				else {
					if ( code / 10000 != syuruiCode ) continue;
				}
				
				int aCode = code;
				int bCode = code % 100000 / 10;
				int tani = 0;
				
				// A code above 1000000 has its repeat count as a last digit. For 5260152, the
				// service code is 526015, counted 2 times, and 5260152 / 100000 gives the kind,
				// 52.
				if ( code > 1000000 ) {
					aCode = code / 10;
					tani = ServiceCode.getTanisuu(aCode,this);
					int kaisuu = code % 10;
					tani *= kaisuu;
				}
				else {
					tani = ServiceCode.getTanisuu(aCode,this);
				}
				keikakuTani += tani;
			}

			// The adjustment runs only from June 2026 on, and it works on the total after all
			// additions.
			if ( year > 2026 || ( year == 2026 && month >= 6 ) ) {
				syoguuMaeKeikakuTani = keikakuTani;
				calcSyoguuKeikaku();
			}

			keikakuhi = keikakuTani * keikakuTanka / 1000;
		}
	}
	
	/**
	 * The listed codes count twice when keikakuService is 3, with both bits set. Code 6020 counts
	 * keikakuSyokai times, so a value of 0 drops it.
	 */
	int getKeikakuKaisuu(int code) {
		int kaisuu = 1;
		
		int cCode = code % 10000;
		if ( cCode == 6840 || cCode == 6841 || cCode == 6845 ||
			 cCode == 6846 || cCode == 6850 || cCode == 6851 ||
			 cCode == 5078 || cCode == 5079 || cCode == 6890 ||
			 cCode == 6017 || cCode == 6031 ) {
			if ( keikakuService == 3 ) kaisuu = 2;
		}
		else if ( cCode == 6020 ) kaisuu = keikakuSyokai;
		
		return kaisuu;
	}

	void calcChiiki53hi() {
		peerSupportCode = 536890;
		kyojuuSienCode = 536910;
		chiikiKyojuuCode = 536920;
		chiikiSeikatuKyoukaCode = 535043;
		if ( after(2024) ) chiikiSeikatuKyoukaTani = ServiceCode.getTanisuu(chiikiSeikatuKyoukaCode);
			
		// clear() resets the time fields, so the date comparison below sees only dates. The month
		// is month-1 because Calendar months start at 0.
		taiin53Cal.clear();
		// The discharge date is the last day of the month.
		taiin53Cal.set(year,month-1,CalendarBox.getGetumatu(year,month));
		nyuin53Cal.clear();
		nyuin53Cal.set(year,month-1,1);
		
		db.getChiiki53(this);
		
		// The base code is offset by the office's chiiki53 value. A value of 2 gives 531112.
		service53Code = 531110 + office.chiiki53;

		int code = service53Code;
		service53Tani = ServiceCode.getTanisuu(code,this);
		code = syokai53Code;
		syokai53Tani = ServiceCode.getTanisuu(code,this);
		code = syutyu53Code;
		syutyu53Tani = ServiceCode.getTanisuu(code,this);
		code = taiin53Code;
		taiin53Tani = ServiceCode.getTanisuu(code,this);
		code = taiin53CodeR03;
		taiin53TaniR03 = ServiceCode.getTanisuu(code,this);
		code = taiken53_1Code;
		taiken53_1Tani = ServiceCode.getTanisuu(code,this);
		code = taiken53_2Code;
		taiken53_2Tani = ServiceCode.getTanisuu(code,this);
		code = taiken53_3Code;
		taiken53_3Tani = ServiceCode.getTanisuu(code,this);
		code = taiken53_4Code;
		taiken53_4Tani = ServiceCode.getTanisuu(code,this);
		code = taiken53_RCodeC;
		taiken53_RTaniC = ServiceCode.getTanisuu(code,this);
		code = taiken53_SCodeC;
		taiken53_STaniC = ServiceCode.getTanisuu(code,this);
		
		code = peerSupportCode;
		peerSupportTani = ServiceCode.getTanisuu(code,this);
		code = kyojuuSienCode;
		kyojuuSienTani = ServiceCode.getTanisuu(code,this);
		code = chiikiKyojuuCode;
		chiikiKyojuuTani = ServiceCode.getTanisuu(code,this);
		
		chiiki53Tanka = ServiceCode.getTanka(53,this);
		// For example, a rate of 10000 gives 10.0 per unit.
		tanisuuTanka = chiiki53Tanka / 1000.0f;
				
		// each day's value is a bit set of the services recorded on that day
		for ( int i=0; i<jisseki.length; i++ ){
			int date = i + 1;
			int value = jisseki[i];
			if ( value == 0 ) continue;
	
			if ( (value & 1) == 1 ) santei53Count++;
			// This is a flag set to 1, not a count, so it applies at most once per month.
			if ( (value & 0x40000) == 0x40000 ) syokai53Count = 1;
			if ( after(2021) && (value & 0x100000) == 0x100000 ) chiikiKyojuuCount++;
			
			int taikenValue = value >> 16 & 3;
			switch ( taikenValue ) {
				case 1:
					taiken53_1Count++;
					break;
				case 2:
					taiken53_2Count++;
					break;
				case 3:
					taiken53_3Count++;
					break;
			}
			if ( (value >> 19 & 1) == 1 ) taiken53_4Count++;
			
			syuukeiRiyouNissuu++;
		}
		nissuuRiyouNissuu = syuukeiRiyouNissuu;
		updateChiiki53hi();
	}
	
	/**
	 * The total is rebuilt from zero, so this can be run again after the flags change.
	 */
	void updateChiiki53hi() {
		kyuhuTanisuu = 0;
		
		if ( santei53Count > 0 ) kyuhuTanisuu += service53Tani;
		
		zanteiR03MaeTanisuu = kyuhuTanisuu;
		calcZanteiR03();
		
		if ( after(2024) ) {
			if ( office.gyakutaiGen > 0 ) {
				int gensanritu = -1;
				gyakutaiGenCode = "53Z051";
				gyakutaiGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
				kyuhuTanisuu += gyakutaiGenTani;
			}
			if ( office.gyoumuKeizokuGen > 0 && after(2025) ) {
				int gensanritu = -1;
				gyoumuKeizokuGenCode = "53Z061";
				gyoumuKeizokuGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
				kyuhuTanisuu += gyoumuKeizokuGenTani;
			}
			if ( office.jouhouKouhyouGen > 0 ) {
				int gensanritu = -5;
				jouhouKouhyouGenCode = "53Z081";
				jouhouKouhyouGenTani = (int)mathRound( kyuhuTanisuu * gensanritu / 100f );
				kyuhuTanisuu += jouhouKouhyouGenTani;
			}
		}
		
		// The 15% is taken after the reductions and before the fixed additions. For example, a
		// base of 9000 gives 1350.
		if ( user.tokubetutiiki ) {
			int kasanritu = 15;
			tokuti53Tani = (int)mathRound( kyuhuTanisuu * kasanritu / 100f );
			kyuhuTanisuu += tokuti53Tani;
		}
		
		if ( after(2024) && office.chiikiSeikatuKyouka == 1 ) {
			kyuhuTanisuu += chiikiSeikatuKyoukaTani;
		}

		if ( syokai53Count > 0 ) kyuhuTanisuu += syokai53Tani;
		if ( syutyu53 ) kyuhuTanisuu += syutyu53Tani;

		if ( taiin53 ) {
			nyuin53 = false;
			
			if ( after(2021) ) {
				Calendar nyuin3Month = (Calendar)nyuin53Cal.clone();
				nyuin3Month.add(Calendar.MONTH,3);
				
				Calendar nyuin1Year = (Calendar)nyuin53Cal.clone();
				nyuin1Year.add(Calendar.YEAR,1);
				
				// From 2021 on, the other discharge units apply only when discharge falls on or
				// after admission plus 3 months, and before admission plus 1 year. An admission on
				// 1 April with discharge on 30 June does not reach 1 July, so the ordinary units
				// are used.
				if ( taiin53Cal.compareTo(nyuin3Month) >= 0 &&
						taiin53Cal.compareTo(nyuin1Year) < 0 ) {
					nyuin53 = true;
					kyuhuTanisuu += taiin53TaniR03;
				}
				else {
					kyuhuTanisuu += taiin53Tani;
				}
			}
			else {
				kyuhuTanisuu += taiin53Tani;
			}
		}

		kyuhuTanisuu += taiken53_1Tani * taiken53_1Count;
		kyuhuTanisuu += taiken53_2Tani * taiken53_2Count;
		kyuhuTanisuu += taiken53_3Tani * taiken53_3Count;
		kyuhuTanisuu += taiken53_4Tani * taiken53_4Count;
		
		if ( office.chiikiSeikatu == 1 ) {
			// Types 1 and 4 make up one group and types 2 and 3 the other, each billed per day.
			taiken53_RCountC = taiken53_1Count + taiken53_4Count;
			kyuhuTanisuu += taiken53_RTaniC * taiken53_RCountC;
			taiken53_SCountC = taiken53_2Count + taiken53_3Count;
			kyuhuTanisuu += taiken53_STaniC * taiken53_SCountC;
		}
		
		if ( santei53Count > 0 ) {
			if ( office.peerSupport == 1 ) kyuhuTanisuu += peerSupportTani;
			if ( office.kyojuuSien == 1 ) kyuhuTanisuu += kyojuuSienTani;
		}
		
		if ( chiikiKyojuuCount > 0 ) kyuhuTanisuu += chiikiKyojuuTani;

		if ( year > 2026 || ( year == 2026 && month >= 6 ) ) {
			syoguuMaeTanisuu = kyuhuTanisuu;
			calcSyoguu();
		}

		// Integer division cuts off the fraction. For example, 1234 units at a rate of 10700 give
		// 1234 * 10700 / 1000 = 13203.
		souHiyou = kyuhuTanisuu * chiiki53Tanka / 1000;
		
		kyuhuhi = souHiyou;
	}
}
