package brisara;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TreeMap;

class KyuhuMeisai {

	CalendarBox calBox = null;

	int year;
	int month;
	Office office;
	User user;
	KyuhuMeisaiMulti multi;

	int serviceSyuruiCode;
	int keikakuSyuruiCode;
	int[] jisseki;
	int[] iryouCounts = new int[14];
	int iryouKakutanCode;
	int iryouKakutanTani;
	int riyousyaJougen;
	int tanisuuTanka1000;
	int kyuhuTanisuu;
	int syoguuMaeTanisuu;
	int souHiyou;
	int ichiwariSoutou; //総費用ｘ1/10
	boolean customHutanMaru2 = false;
	int riyousyaHutanMaru2; //利用者負担額：総費用x1/10
	int jougenChousei;
	int joseiritu = 0;
	int genmenritu = 0;
	int genmengaku = 0;
	int genmengoHutan;
	int tyouseigoHutan;
	int jougengoHutan;
	int ketteiRiyousyaHutan;
	int kyuhuhi;

	int kanriKekka;
	ArrayList<JougenKanriItem> jougenKanriItems = new ArrayList<JougenKanriItem>();

	int syoguuRitu = 0;
	int syoguuKaizen = 0;
	int syoguuTani = 0;
	int syoguuR01Ritu = 0;
	int syoguuR01 = 0;
	int syoguuR01Tani = 0;
	boolean syoguuR01HenkouAri = false;
	int syoguuR01HenkouDate = 0;
	int syoguuR01HenkouRitu = 0;
	int syoguuR01HenkouGo = 0;
	int syoguuR01HenkouTani = 0;
	int syoguuR04Ritu = 0;
	int syoguuR04Tani = 0;
	int syoguuR06Ritu = 0;
	int syoguuR06Tani = 0;
	int syoguuR08Ritu = 0;
	int syoguuR08Tani = 0;
	int syoguuKeikakuR08Ritu = 0;
	int syoguuKeikakuR08Tani = 0;

	CodeTaniCount kyotakuKakobunChouseiCode = new CodeTaniCount();
	boolean isKyotakuKakobunManual = false;
	KyotakuKakobunChouseiRecord kyotakuKakobunManualRecord;

	int zanteiR03Tani = 0;
	int zanteiR03MaeTanisuu = 0;
	int zanteiR03KeikakuTani = 0;
	int zanteiR03MaeKeikakuTanisuu = 0;

	int kousokugenTani = 0;
	int gyakutaiGenTani = 0;
	int gyoumuKeizokuGenTani = 0;
	int jouhouKouhyouGenTani = 0;

	int kousokuGensanritu;
	int gyakutaiGensanritu;
	int gyoumuKeizokuGensanritu;
	int jouhouKouhyouGensanritu;

	int keikakuTani;
	int syoguuMaeKeikakuTani;

	boolean finished = false;

	/**
	 * Each reduction is computed on kyuhuTanisuu after the previous ones were added, so reordering
	 * the four blocks changes the result. Example: 10000 units at rate 1 adds 100, and the next
	 * block then works on 10100.
	 */
	void addR06GensanTanisuu(boolean useGyoumuKeizokuGen) {
		//高速
		if(office.kousokugen > 0) {
			int gensanritu = kousokuGensanritu;
			kousokugenTani = (int)mathRound((float)kyuhuTanisuu * gensanritu / 100f);
			kyuhuTanisuu += kousokugenTani;
			}
		//虐待防止
		if(office.gyakutaiGen > 0) {
			int gensanritu = gyakutaiGensanritu;
			gyakutaiGenTani = (int) mathRound((float)kyuhuTanisuu * gensanritu / 100f);
			kyuhuTanisuu += gyakutaiGenTani;
			}
		//業務継続
		if (office.gyoumuKeizokuGen > 0 && (after(2025) || useGyoumuKeizokuGen)) {
			int gensanritu = gyoumuKeizokuGensanritu;
			gyoumuKeizokuGenTani = (int)mathRound((float)kyuhuTanisuu * gensanritu / 100f);
			kyuhuTanisuu += gyoumuKeizokuGenTani;
			}
		//情報公表
		if(office.jouhouKouhyouGen > 0) {
			int gensanritu = jouhouKouhyouGensanritu;
			jouhouKouhyouGenTani = (int)mathRound((float)kyuhuTanisuu * gensanritu / 100f);
			kyuhuTanisuu += jouhouKouhyouGenTani;
			}
		}

	int getFukusisenmon22Tani(int fukusisenmon) {
		int tani = 0;
		int tani1 = ServiceCode.getTanisuu(226037,this);
		int tani2 = ServiceCode.getTanisuu(226035,this);
		int tani3 = ServiceCode.getTanisuu(226036,this);
		// Values outside 0–5 give 0. Types 4 and 5 add two codes together.
		switch(fukusisenmon) {
		case 0: tani = 0; break;
		case 1: tani = tani1; break;
		case 2: tani = tani2; break;
		case 3: tani = tani3; break;
		case 4: tani = tani1 + tani3; break;
		case 5: tani = tani2 + tani3; break;
		}
		return tani;
		}

	void calcIryouTanisuu() {
		int i;
		for(i=0;i<3;i++) {
			int count = iryouCounts[i];
			if(count > 0) {
				// Example: type 22 with i=1 gives code 226066.
				int code = (serviceSyuruiCode*10000+6065) + i;
				if(serviceSyuruiCode==61 || serviceSyuruiCode==63) code = (serviceSyuruiCode*10000+6230) + i;
				int tani = ServiceCode.getTanisuu(code,this);
				kyuhuTanisuu += tani * count;
				}
			}
		for(;i<12;i++) {
			int count = iryouCounts[i];
			if(count > 0) {
				int code = (serviceSyuruiCode*10000+6080) + (i-3);
				if(serviceSyuruiCode==61 || serviceSyuruiCode==63) code = (serviceSyuruiCode*10000+6280) + (i-3);
				int tani = ServiceCode.getTanisuu(code,this);
				kyuhuTanisuu += tani * count;
				}
			}
		// Index 12 is never read. Index 13 maps to a single code.
		i = 13;
			int count = iryouCounts[i];
			if(count > 0) {
				int code = serviceSyuruiCode*10000+6068;
				if(serviceSyuruiCode==61 || serviceSyuruiCode==63) code = (serviceSyuruiCode*10000+6233);
				int tani = ServiceCode.getTanisuu(code,this);
				kyuhuTanisuu += tani * count;
			}
		if(office.isIryouKakutan() && user.iryouKakutan && office.iryouKakutanRiyousyaSuu > 0) {
			iryouKakutanCode = serviceSyuruiCode*10000 + 9992;
			iryouKakutanTani = 0;
			TreeMap<Integer,Integer> map = new TreeMap<Integer,Integer>(office.iryouKakutanKangosyokuinSuuMap);
			for(Integer day:map.keySet()) {
				int syokuinSuu = map.get(day);
				// Truncated per day before summing. Example: 1 nurse and 3 users gives 166 for
				// that day. The guard above keeps the divisor positive.
				iryouKakutanTani += 500 * syokuinSuu / office.iryouKakutanRiyousyaSuu;
				}
			kyuhuTanisuu += iryouKakutanTani;
			}
		}

	void calcKingaku() {
		if(serviceSyuruiCode==11) {update11hi();}
		else if(serviceSyuruiCode==12) {update12hi();}
		else if(serviceSyuruiCode==13) {update13hi();}
		else if(serviceSyuruiCode==15) {update15hi();}
		else if(serviceSyuruiCode==35) {update35hi();}
		else if(serviceSyuruiCode==47) {commonUpdate47hi();}
		else if(serviceSyuruiCode==64) {commonUpdate64hi();}
		else if(serviceSyuruiCode==65) {commonUpdate65hi();}
		else {
			calcKyuhuTanisuu();
			calcSyoguu();
			calcOyatuDai();
			calcSyokuhi();
		}
		// Each step below reads the field written by the one before it, so the order is fixed.
		calcSouHiyou();
		calcJougenChousei();
		calcGenmengo();
		calcTyouseigo();
		calcJougenKanrigo();
		calcKyuhuhi();
		if(before(2013)) {
			calcTokubetuhi();
			finished = true;
			}
		calcJosei();
		calcTokuteiKyuhuhi(); //特定障害者特別給付費
		}

	void calcZanteiR03() {
		zanteiR03Tani = 0;
		if(year==2021 && month>=4 && month<=9) {
			int aTanisuu = zanteiR03MaeTanisuu;
			if(aTanisuu > 0) {
				// One thousandth of the base, at least 1 whenever the base is positive. Example:
				// 400 gives 0, which is raised to 1.
				int tani = (int)mathRound((aTanisuu/1000f));
				if(tani==0) tani = 1;
				zanteiR03Tani = tani;
				kyuhuTanisuu += tani;
				}
			}
		}
	/**
	 * Unlike calcZanteiR03, the result is not added to any total here.
	 */
	void calcZanteiR03Keikaku() {
		zanteiR03KeikakuTani = 0;
		if(year==2021 && month>=4 && month<=9) {
			int aTanisuu = zanteiR03MaeKeikakuTanisuu;
			if(aTanisuu > 0) {
				int tani = (int)mathRound((aTanisuu/1000f));
				if(tani==0) tani = 1;
				zanteiR03KeikakuTani = tani;
				}
			}
		}

	void calcSyoguu() {
		// From 2024-06 only the R06 addition applies, and from 2026-06 only R08. Earlier months
		// run all three older ones, each of which checks its own period.
		if(year >= 2024 && !(year==2024 && month < 6)) {
			if(year >= 2026 && !(year==2026 && month < 6)) {
				calcSyoguuR08();
				}
			else {
				calcSyoguuR06();
				}
			}
		else {
			calcSyoguuKaizen();
			calcSyoguuR01();
			calcSyoguuR04();
			}
		}

	void calcSyoguuKaizen() {
		if(year > 2024 || (year==2024 && month >= 6)) {
			return;
			}
		if(before(2012)) {
			return;
			}
		else if(before(2022)) {
			if(office.syoguuKaizen==0) return;
			if(after(2022)) {
				if(office.syoguuYouken < 2) return;
				}
			if(office.syoguuSyuruis.size() > 0 && !office.syoguuSyuruis.contains(serviceSyuruiCode)) return;
			}
		if(syoguuRitu==0) return;
		int aTanisuu = syoguuMaeTanisuu;
		if(aTanisuu==0) return;
		// The rate is per mille; category 0 keeps 80% and category 1 keeps 90%. Example: 10000
		// units at 30 gives 300, which becomes 240 under category 0.
		int tani = (int)mathRound(((float)aTanisuu*syoguuRitu/1000f));
		switch(office.syoguuYouken) {
		case 0: tani = (int)mathRound(tani * 80f / 100f); break;
		case 1: tani = (int)mathRound(tani * 90f / 100f); break;
		}
		syoguuTani = tani;
		kyuhuTanisuu += syoguuTani;
		}

	void calcSyoguuR01() {
		if(year < 2019 || (year==2019 && month < 10)) return;
		if(year > 2024 || (year==2024 && month >= 6)) return;
		if(!office.syoguuR01s.containsKey(serviceSyuruiCode)) return;

		//月の途中で区分が変わる場合、変更日の前後で分けて計算
		if(office.no == 1116504190 && year==2023 && month==2) {
			syoguuR01 = 1;
			office.syoguuR01 = syoguuR01;
			syoguuR01Ritu = ServiceCode.getSyoguuR01Ritu(serviceSyuruiCode,office);
			syoguuR01HenkouAri = true;
			syoguuR01HenkouDate = 24;
			syoguuR01HenkouGo = 2;
			office.syoguuR01 = syoguuR01HenkouGo;
			syoguuR01HenkouRitu = ServiceCode.getSyoguuR01Ritu(serviceSyuruiCode,office);
			int syoguuMaeTanisuuAll = syoguuMaeTanisuu;
			// Recomputes kyuhuTanisuu and syoguuMaeTanisuu over the first part of the month only.
			// The difference from the saved whole-month total is the base for the post-change
			// part.
			doLoop(0, syoguuR01HenkouDate-1);
			countSougei(0, syoguuR01HenkouDate-1);
			countSyoki(0, syoguuR01HenkouDate-1);
			calcKyuhuTanisuu();
			int aTanisuu = syoguuMaeTanisuu;
			int tani = (int)mathRound(((float)aTanisuu*syoguuR01Ritu/1000f));
			syoguuR01Tani = tani;
			aTanisuu = syoguuMaeTanisuuAll - syoguuMaeTanisuu;
			tani = (int)mathRound(((float)aTanisuu*syoguuR01HenkouRitu/1000f));
			syoguuR01HenkouTani = tani;
			// Reruns the whole month so kyuhuTanisuu is restored before the two partial amounts
			// are added. calcSyoguuKaizen must run again because the recount discarded it.
			doLoop(0, jisseki.length);
			countSougei(0, jisseki.length);
			countSyoki(0, jisseki.length);
			calcKyuhuTanisuu();
			calcSyoguuKaizen();
			kyuhuTanisuu += syoguuR01Tani;
			kyuhuTanisuu += syoguuR01HenkouTani;
			return;
			}

		int aTanisuu = syoguuMaeTanisuu;
		if(aTanisuu==0) return;
		int tani = (int)mathRound(((float)aTanisuu*syoguuR01Ritu/1000f));
		syoguuR01Tani = tani;
		kyuhuTanisuu += syoguuR01Tani;
	}
	void calcSyoguuR04() {
		if(!office.syoguuR04s.containsKey(serviceSyuruiCode)) return;
		if(year > 2022 ||(year==2022 && month >= 10)) {
			if(year < 2024 || (year==2024 && month < 6)) {
				int aTanisuu = syoguuMaeTanisuu;
				if (aTanisuu>0) {
					int tani = (int)mathRound(((float)aTanisuu*syoguuR04Ritu/1000f));
					syoguuR04Tani = tani;
					kyuhuTanisuu += syoguuR04Tani;
					}
				}
			}
		}

	/*
	 * R06.6-
	 */

	void calcSyoguuR06() {
		if(!office.syoguuR06s.containsKey(serviceSyuruiCode)) return;
		if(year > 2024 ||(year==2024 && month >= 6)) {
			int aTanisuu = syoguuMaeTanisuu;
			if (aTanisuu>0) {
				int tani = (int)mathRound(((float)aTanisuu*syoguuR06Ritu/1000f));
				syoguuR06Tani = tani;
				kyuhuTanisuu += syoguuR06Tani;
				}
			}
		}

	/*
	 * R08.6-
	 */

	void calcSyoguuR08() {
		if(!office.syoguuR08s.containsKey(serviceSyuruiCode)) return;
		if(year > 2026 ||(year==2026 && month >= 6)) {
			int aTanisuu = syoguuMaeTanisuu;
			if (aTanisuu>0) {
				int tani = (int)mathRound(((float)aTanisuu*syoguuR08Ritu/1000f));
				syoguuR08Tani = tani;
				kyuhuTanisuu += syoguuR08Tani;
				}
			}
		}

	/**
	 * Adds to keikakuTani, not to kyuhuTanisuu.
	 */
	void calcSyoguuKeikaku() {
		if(!office.syoguuR08s.containsKey(keikakuSyuruiCode)) return;
		if(year > 2026 ||(year==2026 && month >= 6)) {
			int aTanisuu = syoguuMaeKeikakuTani;
			if (aTanisuu>0) {
				int tani = (int)mathRound(((float)aTanisuu*syoguuKeikakuR08Ritu/1000f));
				syoguuKeikakuR08Tani = tani;
				keikakuTani += syoguuKeikakuR08Tani;
				}
			}
		}

	void calcKyotakuKakobunChousei() {
		if(serviceSyuruiCode != 11 && serviceSyuruiCode != 12 && serviceSyuruiCode != 15) return;
		if(before(2024)) return;
		if(after(2027)) return;
		isKyotakuKakobunManual = false;
		HashMap<Calendar,KyotakuKakobunChouseiRecord> map = user.kyotakuKakobunManualMonths.get(serviceSyuruiCode);
		if(map != null) {
			// clear() zeroes the time fields, so this key equals stored keys only if they were
			// built the same way. Calendar months are 0-based.
			Calendar cal = Calendar.getInstance();
			cal.clear();
			cal.set(year, month-1, 1);
			kyotakuKakobunManualRecord = map.get(cal);
			if(kyotakuKakobunManualRecord != null) {
				isKyotakuKakobunManual = true;
				kyotakuKakobunChouseiCode.code = kyotakuKakobunManualRecord.serviceCodeStr;
				kyotakuKakobunChouseiCode.tani = kyotakuKakobunManualRecord.tanisuu;
				kyotakuKakobunChouseiCode.count = 1;
				kyuhuTanisuu += kyotakuKakobunChouseiCode.getTanixCount();
				return;
				}
			}
		Calendar cal = user.kyotakuKakobunChouseiMonths.get(serviceSyuruiCode);
		if(cal != null && cal.get(Calendar.YEAR)==year && cal.get(Calendar.MONTH)+1==month) {
			for(String kcode:user.kyotakuKakobunChouseiCodes.keySet()) {
				// HashMap order decides which code wins if several match this service type. Codes
				// shorter than two characters would throw here.
				if(kcode.substring(0,2).equals(Integer.toString(serviceSyuruiCode))) {
					kyotakuKakobunChouseiCode.code = kcode;
					kyotakuKakobunChouseiCode.tani = user.kyotakuKakobunChouseiCodes.get(kcode);
					kyotakuKakobunChouseiCode.count = 1;
					kyuhuTanisuu += kyotakuKakobunChouseiCode.getTanixCount();
					return;
					}
				}
			}
		}

	/**
	 * The product is taken in long so large totals do not overflow int; the result is truncated.
	 * Example: 10000 units at 10900 gives 109000.
	 */
	int calcSouHiyou() {
		long souHiyouLong = (long)kyuhuTanisuu * (long)tanisuuTanka1000 / 1000L;
		souHiyou = (int)souHiyouLong;
		return souHiyou;
		}

	int calcRiyousyaHutanMaru2(int hiyou) {
		// 10% truncated. Reduction 1 gives 5%, 2 gives zero, and the free-of-charge period
		// overrides both.
		int maru2 = hiyou / 10;
		if(serviceSyuruiCode==61 || ((serviceSyuruiCode==64||serviceSyuruiCode==65)&&user.isTasiKeigenKikan())) {
			switch(user.tasiKeigen) {
			case 0: break;
			case 1:	maru2 = hiyou * 5 / 100; break;
			case 2:	maru2 = 0; break;
			}
		}
		if((serviceSyuruiCode==61 || serviceSyuruiCode==64 || serviceSyuruiCode==65) && user.isMusyoukaKikan()) {
			maru2 = 0;
		}
		return maru2;
	}

	int calcJougenChousei() {
		ichiwariSoutou = souHiyou / 10;
		// A custom value set elsewhere is kept as it stands.
		if(!customHutanMaru2) {
			riyousyaHutanMaru2 = calcRiyousyaHutanMaru2(souHiyou);
			}

		if(before(2012)) {
			// Before 2012 this is the cost minus its truncated 90%. Example: 12345 - 11110 = 1235,
			// one more than 12345 / 10.
			jougenChousei = Math.min((souHiyou-(int)(souHiyou * 0.9)), riyousyaJougen);
			}
		else {
			jougenChousei = Math.min(riyousyaHutanMaru2, riyousyaJougen);
			}

		// This reads jougengoHutan and kanriKekka as left from an earlier pass, or from multi;
		// calcJougenKanrigo sets them only later in calcKingaku.
		if(user.isYokohamaHukuJidouTa()) {
			int _jougengoHutan = jougengoHutan;
			int _kanriKekka = kanriKekka;
			if(isMulti()) {
				_jougengoHutan = multi.jougengoHutan;
				_kanriKekka = multi.kanriKekka;
			}
			switch(_kanriKekka) {
			case 0: break;
			case 1: jougenChousei = 0; break; //負担額なし
			case 2:	break;
			case 3:	jougenChousei = Math.min(riyousyaHutanMaru2, _jougengoHutan); break; //一割負担
			}
		}
		return jougenChousei;
		}

	int calcGenmengo() {
		if(serviceSyuruiCode==45) {
			if(joseiritu < 100) {
				//軽減補助は負担額から
				genmengaku = jougenChousei * genmenritu / 100;
				genmengoHutan = jougenChousei - genmengaku;
				}
			else {
				genmengaku = 0;
				genmengoHutan = jougenChousei;
				}
			}
		else {
			genmengoHutan = jougenChousei;
			}
		return genmengoHutan;
		}

	void calcTyouseigo() {
		tyouseigoHutan = genmengoHutan;
		}

	void calcJougenKanrigo() {
		if(user.jougen==0) {
			jougengoHutan = tyouseigoHutan;
			}
		else if(user.jougen==1) {
			switch(kanriKekka) {
			case 0: break;
			// With Main.jougenTaKanri1, as with result 0, jougengoHutan keeps its earlier value.
			case 1:	if(Main.jougenTaKanri1) break; jougengoHutan = 0; break;
			case 2:	jougengoHutan = tyouseigoHutan; break;
			}
			}
		else if(user.jougen==2) {
			// With manual entry and a positive result, the earlier jougengoHutan is kept.
			if(!user.jougenSyudou || kanriKekka <= 0) {
				jougengoHutan = tyouseigoHutan;
				}
			if(kanriKekka == 0) {
				for(JougenKanriItem item:jougenKanriItems) {
					item.souhiyou = 0;
					item.riyousya = 0;
					item.kanrigo = 0;
					}
				}
			else {
				decideKanriKekka();
				}
			}
		ketteiRiyousyaHutan = jougengoHutan;
		}

	int calcKyuhuhi() {
		kyuhuhi = souHiyou - genmengaku - ketteiRiyousyaHutan;
		return kyuhuhi;
		}

	void calcTokubetuhi() {
		if((year >= 2013 && !(year==2013 && month < 4))) {
			return;
			}

		if((year < 2012 || (year==2012 && month < 4)) && office.syoguuKaizen > 0) {
			syoguuKaizen = souHiyou * syoguuRitu / 1000;
			// Covers months from 2010-10 onward.
			if(year >= 2011 || (year >= 2010 && month >= 10)) {
				switch(office.syoguuYouken) {
				case 0: syoguuKaizen = (int)((syoguuKaizen) * 0.8); break;
				case 1: syoguuKaizen = (int)((syoguuKaizen) * 0.9); break;
				}
			}
		}
		if((office.jigyouAntei > 0 || (office.ikoujiAntei > 0 && (year < 2012 || (year==2012 && month < 4)))) && finished)
			calBox.sumModel.calcTokubetuhi();
		}

	}
