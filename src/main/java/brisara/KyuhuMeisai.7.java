package brisara;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.TreeMap;

/**
 * Holds one user's day counts and unit rates for one office, service kind and month.
 * calcKyuhuTanisuu turns them into kyuhuTanisuu.
 */
class KyuhuMeisai {
	CalendarBox calBox=null;

	int year;
	int month;
	Office office;
	User user;
	int serviceSyuruiCode;
	CalendarRowItem calRowItem;

	// 実績集計結果
	boolean jissekiMapAri=false;
	/**
	 * Maps service code to counted days. It is read only for service 33.
	 */
	TreeMap<Integer,Integer> kyotakuCodeCounts=new TreeMap<>();

	int kyotaku33Count=0;
	int kyotaku33_juudo33_1Count=0;

	// サービス開始
	int serviceStartYear=0;
	int serviceStartMonth=0;

	// 基本
	int kihonCount=0;
	int kihonTaikenCount=0;
	int riyouCount=0;
	int riyou8Count=0;

	// 食事
	int syokujiCount=0;

	// 訪問
	int houmon1Count=0;
	int houmon2Count=0;
	int houmon3Count=0;

	int fukusisenmon=0;
	int fukusisenmonHenkouGo=0;
	int fukusisenmonHenkouCount=0;

	int shokuinhaitiHenkouCount=0;
	int shokuinhaitiHenkou8Count=0;
	int teiinHenkouCount=0;
	int teiinHenkou8Count=0;

	int chinginAHenkouCount=0;
	int mokuhyouBHenkouCount=0;
	int kango22_1HenkouCount=0;
	int jininHaiti22HenkouCount=0;
	int kateiRenkei1Count=0;
	int kateiRenkei2Count=0;
	CodeTaniCount teityouTokureiCode=new CodeTaniCount();
	CodeTaniCount[] kazokuCodes=new CodeTaniCount[6];
	CodeTaniCount[] jigyousyokanCodes=new CodeTaniCount[2];
	CodeTaniCount[] hoikuKyouikuIkouCodes=new CodeTaniCount[2];
	int kankeiKikanRenkei1Count=0;
	int kankeiKikanRenkei2Count=0;
	int kankeiKikanRenkei3Count=0;
	int kankeiKikanRenkei4Count=0;
	int jigyousyonaiCount=0;
	int jigyousyonai2Count=0;

	int gaiSyuurouCount=0;
	int ikoujunbi1Count=0;
	int ikoujunbi2Count=0;
	int iryou1Count=0;
	int iryou2Count=0;
	int iryou4Count=0;
	int iryouCount=0;
	/**
	 * Entries 3 to 5 are summed as iryou4 for the sinkiR08 checks.
	 */
	int[] iryouCounts=new int[14];
	int kinkyuu24Count=0;
	int tandoku24Count=0;
	int chiikiSeikatu24Count=0;

	int zaitakuCount=0;
	int kessekiCount=0;
	int kesseki2Count=0;
	int kessekiJCount=0;
	int syokiCount=0;
	int jougenCount=0;
	int taikenCount=0;
	int taiken2Count=0;
	int sougeiCount=0;
	int sougeiDCount=0;
	int sougeiJCount=0;
	int sougeiDJCount=0;
	int sougeiICount=0;
	CodeTaniCount[] sougeiCodes=new CodeTaniCount[6];
	int syuurouIkouRenkeiCode=455270;
	int syuurouIkouRenkeiTani=0;
	int syuurouIkouRenkeiCount=0;

	// その他
	int riyouCount2=0;
	int riyouCount3=0;
	int riyouCount4=0;
	int riyou8Count2=0;
	int riyou8Count3=0;
	int riyou8Count4=0;
	int kobetuSupportCount1=0;
	int juudo33_1Count=0;
	int yakanCount1=0;
	int yakanCount2=0;
	int yakanCount3=0;
	int yakanCount11=0;
	int yakinCount=0;
	int kango33Count=0;
	/**
	 * Indexed [kasan][ninzuu] with kasan 1 to 6 and ninzuu 1 to 30. Index 0 is unused.
	 */
	int[][] yakanR03Counts=new int[7][31];
	int[][] yakanR03Counts1=new int[7][31];
	int yakanR03Count=0;
	/**
	 * Indexed [kasan][ninzuu] with ninzuu 1 to 10. Row 3 is read only at ninzuu 1.
	 */
	int[][] yakan34Counts=new int[4][11];
	int yakan34Count=0;
	int nittyuuJissekiCount=0;
	int nittyuuSanteiCount=0;
	int nyuuinJissekiCount=0;
	int nyuuinSanteiCount=0;
	int nyuuinKikan=0;
	int kitakuSanteiCount=0;
	int kitakuKikan=0;
	int tyoukiNyuuinCount=0;
	int tyoukiKitakuCount=0;
	int tiikiikouCount=0;
	int nittyuu1Count=0;
	int nittyuu2JissekiCount=0;
	int nittyuu1ninzuu1Count=0;
	int nittyuu1ninzuu2Count=0;
	int ninzuu1Count=0;
	int ninzuu2Count=0;
	int ninzuu1Count2=0;
	int ninzuu2Count2=0;
	int h2s2Count=0;
	int h2s2Count2=0;
	int h2s2TaikenCount=0;
	int h2s2Taiken2Count=0;
	int tiikiseikatuCount=0;
	int seisinsyougaiCount=0;
	int kyoudokoudouCount=0;
	int riyouCount11=0;
	int riyouCount21=0;
	int riyou8Count11=0;
	int encho1Count=0;

	// サービス種類ごとに給付単位数を合計する
	void calcKyuhuTanisuu(){
		// 単位
		switch(serviceSyuruiCode) {
		case 22:
			// 基本
			kihonCount=riyouCount+riyouCount2;
			kihonTaikenCount=taikenCount+taiken2Count;
			// 給付
			if(office.teiin<0 || office.kyouseigata>0 || before(2024)) {
				// The fixed-rate formula is used when teiin is negative, kyouseigata is set, or
				// before(2024) holds. Each riyou subtotal subtracts the days counted under its
				// more specific rate, so no day is priced twice.
				kyuhuTanisuu=serviceTani*(riyouCount-riyouCount4-riyouCount6-riyou8Count)+
						serviceTani2*(riyouCount2-riyouCount42-riyouCount62-riyou8Count2)+
						serviceTani4*(riyouCount4-riyou8Count4)+
						service8Tani4*(riyou8Count4)+
						serviceTani6*(riyouCount6-riyou8Count6)+
						service8Tani6*(riyou8Count6)+
						serviceTani42*(riyouCount42-riyou8Count42)+
						service8Tani42*(riyou8Count42)+
						serviceTani62*(riyouCount62-riyou8Count62)+
						service8Tani62*(riyou8Count62)+
						service8Tani*riyou8Count+
						service8Tani2*riyou8Count2;

			} else {
				// Otherwise the base is summed over the seven entries of each of the four per-code
				// arrays.
				kyuhuTanisuu=0;
				for(int i=0;i<7;i++) {
					kyuhuTanisuu+=serviceCodes22[i].tani*serviceCodes22[i].count;
					kyuhuTanisuu+=serviceCodes22_2[i].tani*serviceCodes22_2[i].count;
					kyuhuTanisuu+=service8Codes22[i].tani*service8Codes22[i].count;
					kyuhuTanisuu+=service8Codes22_2[i].tani*service8Codes22_2[i].count;
				}
			}

			if(before(2024)) {
				// This snapshot is taken before calcZanteiR03 runs, so it holds the base amount
				// only.
				zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
				calcZanteiR03();
				if(after(2021) && office.kousokugen==1 && (office.kyouseigata>0 || office.teiin>0)) {
					kyuhuTanisuu+=kousokugenTani*kihonCount;
				}
			}

			if(after(2024) && (office.kyouseigata>0 || office.teiin22>0)) {	// 共生型/定員以上
				if(office.kousokugen>0) {
					int gensanritu=-1;
					// gensanritu is a whole percent. For example, 8000 units × -1 / 100 gives -80.
					// The result goes through mathRound and is cast to int before it is added.
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-1;
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-5;
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
			}

			if(before(2024)) {
				kyuhuTanisuu+=encho1Tani*encho1Count+
						encho2Tani*encho2Count;
			}

			if(after(2024)) {
				for(int i=0;i<4;i++) {
					kyuhuTanisuu+=enchoCodes22[i].tani*enchoCodes22[i].count;
				}
			}
			kyuhuTanisuu+=rehabiliTani*kihonCount+
					kyouseikasanTani*kihonCount+
					kessekiTani*kessekiCount+
					houmon1Tani*houmon1Count+
					houmon2Tani*houmon2Count+
					syokiTani*syokiCount+
					sougeiTani*sougeiCount+
					sougeiDTani*sougeiDCount+
					taikenTani*taikenCount+
					taiken2Tani*taiken2Count;

			if(office.sougei2>0) {
				kyuhuTanisuu+=sougei2Tani*(sougeiCount+sougeiDCount);
			}

			if(after(2018) && office.chiikiSeikatu==1) {	// 地域生活
				kyuhuTanisuu+=taikenTaniC*kihonTaikenCount;
			}
			// 05 is an octal literal with value 5. Meals are billed unless the kubun is 5, except
			// for users with ippan2Syokuji.
			if(user.syotokuKubun!=05 || user.ippan2Syokuji) {
				kyuhuTanisuu+=syokujiTani*syokujiCount;
			}
			if(before(2024)) {
				kyuhuTanisuu+=fukusisenmonTani*(kihonCount-fukusisenmonHenkouCount);
				kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;
			}
			if(after(2024)) {
				// If the rate after the change equals the current one, the change days are zeroed
				// so that every day is priced at one rate.
				if(fukusisenmon==fukusisenmonHenkouGo) {
					fukusisenmonHenkouCount=0;
				}
				int count=(kihonCount-fukusisenmonHenkouCount);
				int tani=getFukusisenmon22Tani(fukusisenmon);
				kyuhuTanisuu+=tani*count;

				count=fukusisenmonHenkouCount;
				tani=getFukusisenmon22Tani(fukusisenmonHenkouGo);
				kyuhuTanisuu+=tani*count;
			}

			if(after(2018)) {
				kyuhuTanisuu+=syuurouTani*kihonCount;
				if(before(2024)) {
					kyuhuTanisuu+=userKasanH30Tani*juudo22_2Count;
					if(juudo22_3Count>0) {
						int count=juudo22_3Count;
						int code=225786;
						int tani=ServiceCode.getTanisuu(code, this);
						kyuhuTanisuu+=tani*count;
					}
				}
			}


			if(after(2024)) {
				// (再掲)看護
				kango22Code=ServiceCode.getKangoCode(this, false);
				// The unit value is scaled by office.kango22Ninzuu before it is multiplied by
				// days. For example, tani 100 with 2 persons gives 200 per day.
				kango22Code.tani*=office.kango22Ninzuu;
				kango22Code.count=kihonCount;
				kyuhuTanisuu+=kango22Code.tani*kango22Code.count;

				// (再掲)重度障害者支援加算
				if(user.juudo22>0 && !office.kasans.contains(225690)) {
					// 区分が同じなら1つにまとめる
					if(juudo22Kubuns[0]==juudo22Kubuns[1]) {
						juudo22_2Count+=juudo22_2_2Count;
						juudo22_2_2Count=0;
						juudo22_3Count+=juudo22_3_2Count;
						juudo22_3_2Count=0;
					}

					for(int i=0;i<2;i++) {
						CodeTaniCount[] juudo22Codes=juudo22CodesArray[i];
						int count2=juudo22_2Count;
						int count3=juudo22_3Count;
						if(i==1) {
							count2=juudo22_2_2Count;
							count3=juudo22_3_2Count;
						}
						juudo22Codes[0].count=count2;
						juudo22Codes[1].count=count3;
						// Entries [2] and [3] get counts only when juudo22 > 1. Otherwise they
						// keep whatever counts they already hold.
						if(user.juudo22>1) {
							juudo22Codes[2].count=count2;
							juudo22Codes[3].count=count3;
						}

						for(int j=0;j<4;j++) {
							kyuhuTanisuu+=juudo22Codes[j].tani*juudo22Codes[j].count;
						}
					}
				}

				// 入浴介助
				kyuhuTanisuu+=nyuyokuCode.tani*nyuyokuCode.count;
				// 喀痰吸引
				kyuhuTanisuu+=kakutanCode.tani*kakutanCode.count;
				// 地域生活
				if(office.chiikiSeikatu==1) {	// 地域生活
					kyuhuTanisuu+=kinkyuCode.tani*kinkyuCode.count;
				}
				// 栄養スクリーニング
				eiyouScreenCode.count=calRowItem.eiyouScreenCount;
				kyuhuTanisuu+=eiyouScreenCode.tani*eiyouScreenCode.count;
				// 栄養改善加算
				eiyouKaizenCode.count=calRowItem.eiyouKaizenCount;
				kyuhuTanisuu+=eiyouKaizenCode.tani*eiyouKaizenCode.count;
				kyuhuTanisuu+=syutyuCode.tani*syutyuCode.count;
				loadSyutyuKaisiCal();
			}
			break;
		case 24:
			// 基本
			kihonCount=riyouCount+riyouCount2+riyouCount3+riyouCount4;

			// 給付
			kyuhuTanisuu=serviceTani*(riyouCount-riyou8Count)+
					serviceTani2*(riyouCount2-riyou8Count2)+
					serviceTani3*(riyouCount3-riyou8Count3)+
					serviceTani4*(riyouCount4-riyou8Count4)+
					service8Tani*riyou8Count+
					service8Tani2*riyou8Count2+
					service8Tani3*riyou8Count3+
					service8Tani4*riyou8Count4;
			zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
			calcZanteiR03();
			if(after(2021) && before(2024) && office.kousokugen==1 && office.kijungaitou==0) {	// 基準外除く
				kyuhuTanisuu+=kousokugenTani*kihonCount;
			}

			if(after(2024) && office.kijungaitou==0) {	// 基準外除く
				if(office.kousokugen>0) {
					int gensanritu=-1;
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-1;
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-5;
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
			}

			kyuhuTanisuu+=kinkyuu24Tani*kinkyuu24Count+
					tandoku24Tani*tandoku24Count+
					syokiTani*syokiCount+
					sougeiTani*sougeiCount+
					sougeiDTani*sougeiDCount;
			kyuhuTanisuu+=teityouTokureiCode.getTanixCount();
			if(user.syotokuKubun!=05 || user.ippan2Syokuji) {
				kyuhuTanisuu+=syokujiTani*syokujiCount;
			}
			if(before(2021)) {
				kyuhuTanisuu+=iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				calcIryouTanisuu();
			}
			if(after(2021) && office.chiikiSeikatu==1) {	// 地域生活
				// With no chiikiSeikatu24 days recorded, a single unit is added in the service
				// start month, and only if there was at least one service day.
				if(chiikiSeikatu24Count==0){
					if(serviceStartYear==year && serviceStartMonth==month){
						if(kihonCount>0) {	// サービス提供なし除く
							kyuhuTanisuu+=chiikiSeikatu24Tani;
						}
					}
				} else {
					kyuhuTanisuu+=chiikiSeikatu24Tani*chiikiSeikatu24Count;
				}
			}

			if(office.kyouseigata==1) {
				kyuhuTanisuu+=fukusisenmonTani*(kihonCount-fukusisenmonHenkouCount);
				kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;
			}

			if(user.juudo24>0) {
				if(before(2024)) {
					int code=juudo24Code1;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*kihonCount;
					if(user.juudo24>=2) {
						code=juudo24Code2;
						tani=ServiceCode.getTanisuu(code, this);
						kyuhuTanisuu+=tani*juudo24_2Count;
					}
				}
				if(after(2024)) {
					juudo24Codes[0].count=kihonCount;
					juudo24Codes[1].count=juudo24_2Count;
					juudo24Codes[2].count=kihonCount;
					kyuhuTanisuu+=CodeTaniCount.getTanixCount(juudo24Codes);
				}
			}

			if(after(2024)) {
				kyuhuTanisuu+=syutyuCode.getTanixCount();
				kyuhuTanisuu+=syutyuCode2.getTanixCount();

				loadSyutyuKaisiCal();
			}
			break;
		case 33:
			// 基本
			kihonTaikenCount=taikenCount+taiken2Count;
			kihonCount=kihonTaikenCount+riyouCount+riyouCount2;
			// 給付
			if(office.houkatu==2) {
				// 包括
				kyuhuTanisuu=serviceTani*(riyouCount-tokurei33Count-h2s2Count-jkgCount)+
						serviceTani2*(riyouCount2-tokurei33Count2-h2s2Count2-jkgCount2)+
						taikenTani*(taikenCount-h2s2TaikenCount-jkgTaikenCount)+
						taiken2Tani*(taiken2Count-h2s2Taiken2Count-jkgTaiken2Count)+
						serviceTaniJKG*(jkgCount+h2s2Count)+
						serviceTani2JKG*(jkgCount2+h2s2Count2)+
						taikenTaniJKG*(jkgTaikenCount+h2s2TaikenCount)+
						taiken2TaniJKG*(jkgTaiken2Count+h2s2Taiken2Count);
			} else {
				kyuhuTanisuu=serviceTani*(riyouCount-tokurei33Count)+
						serviceTani2*(riyouCount2-tokurei33Count2)+
						taikenTani*taikenCount+
						taiken2Tani*taiken2Count;
			}
			kyuhuTanisuu+=tokurei33Tani*(tokurei33Count);
			kyuhuTanisuu+=tokurei33Tani2*(tokurei33Count2);
			// Kyotaku codes are billed only for houkatu 0 and kyotaku users. The TreeMap visits
			// codes in ascending order, and each code is billed for its counted days.
			if(office.houkatu==0 && user.kyotaku) {
				for(Integer code:kyotakuCodeCounts.keySet()) {
					int tani=ServiceCode.getTanisuu(code, this);
					int count=kyotakuCodeCounts.get(code);
					kyuhuTanisuu+=tani*count;
				}
			}
			zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
			calcZanteiR03();
			int iryou4=0;
			for(int i=3;i<6;i++) {
				iryou4+=iryouCounts[i];
			}
			// This applies only from month 6 of 2026 while before(2027) holds. The office must
			// have sinkiR08gen and houkatu 1 or 2, none of kasans 5061, 5060 or 5078, no
			// juudo33R06 days, no iryouCare33, and no iryouCounts[3..5].
			if(before(2027) && (year>2026 || (year==2026 && month>=6)) && office.sinkiR08gen>0
					&& (office.houkatu==1 || office.houkatu==2)
					&& !office.kasans.contains(5061)
					&& !office.kasans.contains(5060)
					&& !office.kasans.contains(5078)
					&& juudo33R06Count+juudo33R06_2Count==0
					&& user.iryouCare33==0
					&& iryou4==0
					) {
				int tanisuu=kyuhuTanisuu;
				sinkiR08genCode="33Z006";
				sinkiR08gensanritu=-28;
				// gensanritu is in tenths of a percent because the divisor is 1000. For example,
				// 10000 units × -28 / 1000 gives -280. The reduction is taken from the total after
				// calcZanteiR03 and before the percentage reductions below.
				sinkiR08genTani=(int) mathRound((float)tanisuu*sinkiR08gensanritu/1000f);
				kyuhuTanisuu+=sinkiR08genTani;
			}

			if(after(2021) && before(2024)) {
				if(office.kousokugen==1) {
					kyuhuTanisuu+=kousokugenTani*kihonCount;
				}
			}
			if(after(2024)) {
				if(office.kousokugen>0) {
					// Each reduction is a percentage of the total already reduced by the earlier
					// ones, so their order changes the result. For example, 10000 becomes 9000
					// after -10%, and 9000 becomes 8910 after the -1% reduction below.
					int gensanritu=-10;
					kousokugenCode="33Z031";
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenCode="33Z051";
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-3;
					gyoumuKeizokuGenCode="33Z061";
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-10;
					jouhouKouhyouGenCode="33Z081";
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(jininHaiti33Codes);
			}
			kyuhuTanisuu+=tiikiikouTani*tiikiikouCount+
					tyoukiNyuuinTani*tyoukiNyuuinCount+
					tyoukiKitakuTani*tyoukiKitakuCount;
			kyuhuTanisuu+=tiikiseikatuTani*tiikiseikatuCount+
					seisinsyougaiTani*seisinsyougaiCount+
					kyoudokoudouTani*kyoudokoudouCount;

			if(after(2021) && before(2024)) {
				// Days under juudo33_1 and tokurei or kyotaku days not already inside juudo33_1
				// are removed. For example, 20 - 5 - (4 - 1) - (2 - 0) gives 10 days.
				int count=kihonCount-juudo33_1Count-(tokurei33Count-tokurei33_juudo33_1Count)-(kyotaku33Count-kyotaku33_juudo33_1Count);
				if(user.juudo33==1) {
					int code=juudo33Code1;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*count;
				}
				if(user.juudo33==2) {
					int code=juudo33Code2;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*count;
				}
				// These are the juudo33_1 days that are neither tokurei nor kyotaku days. They are
				// priced by the user's juudo33_1 level.
				count=juudo33_1Count-tokurei33_juudo33_1Count-kyotaku33_juudo33_1Count;
				if(user.juudo33_1==1) {
					int code=juudo33Code1;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*count;
				}
				if(user.juudo33_1==2) {
					int code=juudo33Code2;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*count;
				}
			}
			if(after(2024)) {
				if(user.juudo33R06>0) {
					// 区分が同じなら1つにまとめる
					if(juudo33R06Kubuns[0]==juudo33R06Kubuns[1]) {
						juudo33R06Count+=juudo33R06_2Count;
						juudo33R06_2Count=0;
						juudo33R06_180Count+=juudo33R06_180_2Count;
						juudo33R06_180_2Count=0;
					}

					for(int i=0;i<2;i++) {
						CodeTaniCount[] juudo33R06Codes=juudo33R06CodesArray[i];
						int count=juudo33R06Count;
						int count180=juudo33R06_180Count;
						if(i==1) {
							count=juudo33R06_2Count;
							count180=juudo33R06_180_2Count;
						}
						juudo33R06Codes[0].count=count;
						juudo33R06Codes[1].count=count180;
						if(user.juudo33R06>1) {
							juudo33R06Codes[2].count=count;
							juudo33R06Codes[3].count=count180;
						}
						kyuhuTanisuu+=CodeTaniCount.getTanixCount(juudo33R06Codes);
					}
				}
			}
			if(after(2021)) {
				if(user.iryouCare33==1) {
					int code=iryouCare33Code;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*kihonCount;
				}
				if(user.kyoukouTaiken==1) {
					int code=kyoukouTaikenCode;
					int tani=ServiceCode.getTanisuu(code, this);
					kyuhuTanisuu+=tani*kihonTaikenCount;
				}
				// Indices start at 1, so row 0 and column 0 of yakanR03Counts are never read. Only
				// kasan 1 to 3 add to yakanR03Count.
				for(int kasan=1;kasan<=6;kasan++) {
					for(int ninzuu=1;ninzuu<=30;ninzuu++) {
						int count=yakanR03Counts[kasan][ninzuu];
						if(count>0) {
							int code=ServiceCode.getYakanR03Code(kasan, ninzuu, this,false);
							int tani=ServiceCode.getTanisuu(code, this);
							kyuhuTanisuu+=tani*count;
							if(kasan<=3) {
								yakanR03Count+=count;
							}
						}
					}
				}
				// The second-kubun night codes are added only when a second kubun exists (>= 0),
				// at least one kubun is below 4, and at least one is above 2.
				if(user.syogaiKubun1>=0 && 
						((user.syogaiKubun<4 || user.syogaiKubun1<4) && 
								(user.syogaiKubun>2 || user.syogaiKubun1>2))
						) {
					int kasan=1;
					for(int ninzuu=1;ninzuu<=30;ninzuu++) {
						int count=yakanR03Counts1[kasan][ninzuu];
						if(count>0) {
							int code=ServiceCode.getYakanR03Code(kasan, ninzuu, this,true);
							int tani=ServiceCode.getTanisuu(code, this);
							kyuhuTanisuu+=tani*count;
							if(kasan<=3) {
								yakanR03Count+=count;
							}
						}
					}
				}
			}
			
			if(before(2021)) {
				kyuhuTanisuu+=iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				if(user.iryouCare33==0) {
					calcIryouTanisuu();
				}
			}

			kyuhuTanisuu+=fukusisenmonTani*(kihonCount-fukusisenmonHenkouCount);
			kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;

			if(nittyuu1Count>0) {
				kyuhuTanisuu+=ServiceCode.getTanisuu(335110, this)*nittyuu1ninzuu1Count+
						ServiceCode.getTanisuu(335111, this)*nittyuu1ninzuu2Count;
			}
			// Before 2024 the first two nittyuu2 days are not billed. From 2024 every such day
			// counts.
			int nittyuu2saisyou=2;
			if(after(2024)) {
				nittyuu2saisyou=0;
			}
			if(nittyuu2JissekiCount>nittyuu2saisyou) {
				// 日中
				loadNittyuuOffice();
				// When both kubun fall on the same side of 3, the second-kubun counts are merged
				// into the first and priced with one code.
				if(user.syogaiKubun1>=0 && (user.syogaiKubun<=3 && user.syogaiKubun1<=3) || (user.syogaiKubun>3 && user.syogaiKubun1>3)) {
					ninzuu1Count+=ninzuu1Count2;
					ninzuu2Count+=ninzuu2Count2;
					ninzuu1Count2=0;
					ninzuu2Count2=0;
				}
				int code=335112;
				// The code goes up by one when the kubun is 3 or lower. code+2 is the rate for the
				// second ninzuu group.
				if(user.syogaiKubun<=3) code++;
				int code2=335112;
				if(user.syogaiKubun1<=3) code2++;
				kyuhuTanisuu+=ServiceCode.getTanisuu(code, this)*ninzuu1Count+
						ServiceCode.getTanisuu(code+2, this)*ninzuu2Count+
						ServiceCode.getTanisuu(code2, this)*ninzuu1Count2+
						ServiceCode.getTanisuu(code2+2, this)*ninzuu2Count2;
			}
			if(nyuuinSanteiCount>0) {
				// 7 or more days gives rate 2, but in case 33 it also needs more than one jisseki
				// day. 3 to 6 days gives rate 1. Fewer than 3 days adds nothing.
				if(nyuuinKikan>=7 && nyuuinJissekiCount>1) {
					kyuhuTanisuu+=nyuuin2Tani*nyuuinSanteiCount;
				} else if(nyuuinKikan>=3) {
					kyuhuTanisuu+=nyuuin1Tani*nyuuinSanteiCount;
				}
			}
			// With kitakuOption on, one flat amount per month is chosen by user.kitakujisien.
			// Otherwise the amount is per counted day, tiered by kitakuKikan at 3 and 7 days.
			if(calBox.main.kitakuOption) {
				// 帰宅支援オプション
				switch(user.kitakujisien) {
				case 1:
					kyuhuTanisuu+=kitaku1Tani;
					break;
				case 2:
					kyuhuTanisuu+=kitaku2Tani;
					break;
				default:
					break;
				}
			} else {	
				if(kitakuSanteiCount>0) {
					if(kitakuKikan>=7) {
						kyuhuTanisuu+=kitaku2Tani*kitakuSanteiCount;
					} else if(kitakuKikan>=3) {
						kyuhuTanisuu+=kitaku1Tani*kitakuSanteiCount;
					}
				}
			}

			if(after(2024)) {
				kyuhuTanisuu+=syutyuCode.getTanixCount();
				kyuhuTanisuu+=syutyuCode2.getTanixCount();

				loadSyutyuKaisiCal();
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(jirituSeikatu1Codes);
				if(office.houkatu<2 && user.ikouNyuukyobi!=null) {
					kyuhuTanisuu+=CodeTaniCount.getTanixCount(jirituSeikatu3Codes);
				}
				if(office.houkatu<2 && (user.ikouNyuukyobi!=null || user.taikyobi!=null)
						&& peerSupportCount>0) {
					kyuhuTanisuu+=peerSupportTani;
				}
				kyuhuTanisuu+=taikyogoCode.getTanixCount();
				kyuhuTanisuu+=sinkouKansenCode.getTanixCount();
			}
			break;
		case 34:
			// 基本
			kihonCount=riyouCount+riyouCount2;
			// 給付
			kyuhuTanisuu=serviceTani*(riyouCount-riyou8Count)+
					serviceTani2*(riyouCount2-riyou8Count2)+
					service8Tani*riyou8Count+
					service8Tani2*riyou8Count2;
			zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
			calcZanteiR03();
			if(after(2021) && before(2024) && office.kousokugen==1) {
				kyuhuTanisuu+=kousokugenTani*(riyouCount+riyouCount2);
			}
			if(after(2024)) {
				if(office.kousokugen>0) {
					int gensanritu=-10;
					kousokugenCode="34Z031";
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenCode="34Z051";
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-3;
					gyoumuKeizokuGenCode="34Z061";
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-10;
					jouhouKouhyouGenCode="34Z081";
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
			}

			kyuhuTanisuu+=
					tiikiseikatuTani*tiikiseikatuCount+
					seisinsyougaiTani*seisinsyougaiCount+
					kyoudokoudouTani*kyoudokoudouCount+
					tyoukiNyuuinTani*tyoukiNyuuinCount+
					tyoukiKitakuTani*tyoukiKitakuCount+
					tiikiikouTani*tiikiikouCount+
					syokiTani*syokiCount;
			if(user.syotokuKubun!=05 || user.ippan2Syokuji) {
				kyuhuTanisuu+=syokujiTani*syokujiCount;
			}

			if(before(2021)) {
				kyuhuTanisuu+=iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				calcIryouTanisuu();
			}

			// 夜間
			int kasan,ninzuu;
			for(kasan=1;kasan<=2;kasan++) {
				for(ninzuu=1;ninzuu<=10;ninzuu++) {
					int count=yakan34Counts[kasan][ninzuu];
					if(count>0) {
						int code=ServiceCode.getYakan34Code(kasan, ninzuu, this);
						int tani=ServiceCode.getTanisuu(code, this);
						kyuhuTanisuu+=tani*count;
						yakan34Count+=count;
					}
				}
			}
			// kasan is declared outside the loop above, so it still holds 3 here after the loop
			// ends. This step reads yakan34Counts[3][1] once, using the same code lookup. The
			// array is sized [4][11] so that index 3 exists.
			ninzuu=1;
			int count=yakan34Counts[kasan][ninzuu];
			if(count>0) {
				int code=ServiceCode.getYakan34Code(kasan, ninzuu, this);
				int tani=ServiceCode.getTanisuu(code, this);
				kyuhuTanisuu+=tani*count;
				yakan34Count+=count;
			}

			kyuhuTanisuu+=fukusisenmonTani*(riyouCount+riyouCount2-fukusisenmonHenkouCount);
			kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;

			// 日中
			if(nittyuuJissekiCount>2) {
				// The first two days are not billed. For example, 5 jisseki days gives 3 santei
				// days.
				nittyuuSanteiCount=nittyuuJissekiCount-2;
				kyuhuTanisuu+=nittyuuTani*nittyuuSanteiCount;
			}
			if(nyuuinSanteiCount>0) {
				if(nyuuinKikan>=7) {
					kyuhuTanisuu+=nyuuin2Tani*nyuuinSanteiCount;
				} else if(nyuuinKikan>=3) {
					kyuhuTanisuu+=nyuuin1Tani*nyuuinSanteiCount;
				}
			}
			if(calBox.main.kitakuOption) {
				// 帰宅支援オプション
				switch(user.kitakujisien) {
				case 1:
					kyuhuTanisuu+=kitaku1Tani;
					break;
				case 2:
					kyuhuTanisuu+=kitaku2Tani;
					break;
				default:
					break;
				}
			} else {	
				if(kitakuSanteiCount>0) {
					if(kitakuKikan>=7) {
						kyuhuTanisuu+=kitaku2Tani*kitakuSanteiCount;
					} else if(kitakuKikan>=3) {
						kyuhuTanisuu+=kitaku1Tani*kitakuSanteiCount;
					}
				}
			}

			if(after(2024)) {
				kyuhuTanisuu+=syutyuCode.tani*syutyuCode.count;
				loadSyutyuKaisiCal();
			}
			break;
		case 41:
		case 42:
			// 基本
			kihonCount=riyouCount;

			kihonTaikenCount=taikenCount+taiken2Count;
			// 給付
			int tuusyoTanisuu=serviceTani*(riyouCount-riyou8Count-(teiinHenkouCount-teiinHenkou8Count)-houmon1Count-houmon2Count-houmon3Count)+
					service8Tani*(riyou8Count-teiinHenkou8Count);
			tuusyoTanisuu+=teiinHenkouTani*(teiinHenkouCount-teiinHenkou8Count);
			tuusyoTanisuu+=teiinHenkou8Tani*teiinHenkou8Count;
			int houmonTanisuu=houmon1Tani*houmon1Count+houmon2Tani*houmon2Count+houmon3Tani*houmon3Count;
			if(before(2024)) {
				kyuhuTanisuu=tuusyoTanisuu+houmonTanisuu;
				zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
				calcZanteiR03();
				if(after(2021) && office.kousokugen==1 && (office.kyouseigata>0 || office.teiin>0)) {
					kyuhuTanisuu+=kousokugenTani*riyouCount;
				}
			}
			if(after(2024)) {
				if((office.kyouseigata>0 || office.teiin>0)) {	// 共生型/定員以上
					if(office.kousokugen>0) {
						int gensanritu=-1;
						// Cases 41 and 42 reduce the day-service part and the visit part
						// separately. The day-service part is reduced only for kyouseigata or
						// teiin offices. The visit part is reduced whenever the office flag is
						// set. Each part has its own *Tani and *Tani2 fields.
						kousokugenTani=(int) mathRound((float)tuusyoTanisuu*gensanritu/100f);
						tuusyoTanisuu+=kousokugenTani;
					}
					if(office.gyakutaiGen>0) {
						int gensanritu=-1;
						gyakutaiGenTani=(int) mathRound((float)tuusyoTanisuu*gensanritu/100f);
						tuusyoTanisuu+=gyakutaiGenTani;
					}
					if(office.gyoumuKeizokuGen>0) {
						int gensanritu=-1;
						gyoumuKeizokuGenTani=(int) mathRound((float)tuusyoTanisuu*gensanritu/100f);
						tuusyoTanisuu+=gyoumuKeizokuGenTani;
					}
					if(office.jouhouKouhyouGen>0) {
						int gensanritu=-5;
						jouhouKouhyouGenTani=(int) mathRound((float)tuusyoTanisuu*gensanritu/100f);
						tuusyoTanisuu+=jouhouKouhyouGenTani;
					}
				}
				if(office.kousokugen>0) {
					int gensanritu=-1;
					kousokugenTani2=(int) mathRound((float)houmonTanisuu*gensanritu/100f);
					houmonTanisuu+=kousokugenTani2;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenTani2=(int) mathRound((float)houmonTanisuu*gensanritu/100f);
					houmonTanisuu+=gyakutaiGenTani2;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-1;
					gyoumuKeizokuGenTani2=(int) mathRound((float)houmonTanisuu*gensanritu/100f);
					houmonTanisuu+=gyoumuKeizokuGenTani2;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-5;
					jouhouKouhyouGenTani2=(int) mathRound((float)houmonTanisuu*gensanritu/100f);
					houmonTanisuu+=jouhouKouhyouGenTani2;
				}
			}

			kyuhuTanisuu=tuusyoTanisuu+houmonTanisuu;
			kyuhuTanisuu+=kyouseikasanTani*riyouCount;
			// 特別地域加算
			if(user.tokubetutiiki) {
				tokutiCode=serviceSyuruiCode*10000+6015;
				int kasanritu=15;
				// tokutiTani is 15% of houmonTanisuu after its reductions. For example, 1000 gives
				// 150. tokutiCode comes from the service kind, so 41 gives 416015.
				tokutiTani=(int) mathRound((float)houmonTanisuu*kasanritu/100f);
				kyuhuTanisuu+=tokutiTani;
			}
			kyuhuTanisuu+=rehabiliTani*riyouCount+
					kessekiTani*kessekiCount+
					syokiTani*syokiCount+
					sougeiTani*sougeiCount+
					sougeiDTani*sougeiDCount+
					taikenTani*taikenCount+
					taiken2Tani*taiken2Count;
					
			if(after(2018) && office.chiikiSeikatu==1) {	// 地域生活
				kyuhuTanisuu+=taikenTaniC*kihonTaikenCount;
			}

			if(user.syotokuKubun!=05 || user.ippan2Syokuji) {
				kyuhuTanisuu+=syokujiTani*syokujiCount;	// 食事
			}
			kyuhuTanisuu+=fukusisenmonTani*(riyouCount-fukusisenmonHenkouCount);
			kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;
			if(before(2021)) {
				kyuhuTanisuu+=iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				calcIryouTanisuu();
			}

			if(after(2018)) {
				kyuhuTanisuu+=syuurouTani*kihonCount;
				kyuhuTanisuu+=userKasanH30Tani*syakaiSeikatuKasanCount;	// 社会生活支援
			}
			if(after(2024)) {
				if(peerSupportCount>0) {
					kyuhuTanisuu+=peerSupportTani;
				}
				if(office.chiikiSeikatu==1){	// 地域生活
					kyuhuTanisuu+=kinkyuCode.tani*kinkyuCode.count;
				}
				kyuhuTanisuu+=syutyuCode.tani*syutyuCode.count;
				loadSyutyuKaisiCal();
			}
			break;
		case 61:
		case 63:
			// 基本
			kihonCount=riyouCount+riyouCount2;

			// 給付
			if(before(2024)) {
				int kaisyoCount=0,kaisyoCount2=0;
				if(serviceSyuruiCode==61) {
					kaisyoCount=riyouCount4+riyouCount6;
				} else if(serviceSyuruiCode==63) {
					kaisyoCount2=riyouCount4+riyouCount6;
				}
				kyuhuTanisuu=serviceTani*(riyouCount-kaisyoCount-riyouCount11-riyou8Count)+
						service8Tani*riyou8Count+
						serviceTani11*(riyouCount11-riyou8Count11)+
						service8Tani11*riyou8Count11+
						serviceTani2*(riyouCount2-kaisyoCount2-riyouCount21-riyou8Count2)+
						service8Tani2*riyou8Count2+
						serviceTani21*(riyouCount21-riyou8Count21)+
						service8Tani21*riyou8Count21+
						serviceTani4*(riyouCount4-riyouCount41-riyou8Count4)+
						service8Tani4*riyou8Count4+
						serviceTani41*(riyouCount41-riyou8Count41)+
						service8Tani41*riyou8Count41+
						serviceTani6*(riyouCount6-riyouCount61-riyou8Count6)+
						service8Tani6*riyou8Count6+
						serviceTani61*(riyouCount61-riyou8Count61)+
						service8Tani61*riyou8Count61;
			}
			if(after(2024)) {
				kyuhuTanisuu=0;
				if(user.isMultiUnitTeiin()) {
					for(int idx=0;idx<3;idx++) {
						if(serviceSyuruiCode==61) {
							for(int i=0;i<serviceCodes61.length;i++) {
								for(int j=0;j<3;j++) {
									kyuhuTanisuu+=serviceCodes61MT[idx][i][j].getTanixCount();
									kyuhuTanisuu+=serviceCodes61_4MT[idx][i][j].getTanixCount();
									kyuhuTanisuu+=serviceCodes61_6MT[idx][i][j].getTanixCount();
								}
							}
						}
						if(serviceSyuruiCode==63) {
							for(int i=0;i<serviceCodes63.length;i++) {
								for(int j=0;j<3;j++) {
									kyuhuTanisuu+=serviceCodes63MT[idx][i][j].getTanixCount();
									kyuhuTanisuu+=serviceCodes63_4MT[idx][i][j].getTanixCount();
									kyuhuTanisuu+=serviceCodes63_6MT[idx][i][j].getTanixCount();
								}
							}
						}
					}
				} else {
					if(serviceSyuruiCode==61) {
						for(int i=0;i<serviceCodes61.length;i++) {
							for(int j=0;j<3;j++) {
								kyuhuTanisuu+=serviceCodes61[i][j].getTanixCount();
								kyuhuTanisuu+=serviceCodes61_4[i][j].getTanixCount();
								kyuhuTanisuu+=serviceCodes61_6[i][j].getTanixCount();
							}
						}
					}
					if(serviceSyuruiCode==63) {
						for(int i=0;i<serviceCodes63.length;i++) {
							for(int j=0;j<3;j++) {
								kyuhuTanisuu+=serviceCodes63[i][j].getTanixCount();
								kyuhuTanisuu+=serviceCodes63_2[i][j].getTanixCount();
								kyuhuTanisuu+=serviceCodes63_4[i][j].getTanixCount();
								kyuhuTanisuu+=serviceCodes63_6[i][j].getTanixCount();
							}
						}
					}
				}
			}

			if(before(2024)) {
				zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
				calcZanteiR03();
				if(after(2021) && office.kousokugen==1 && office.kijungaitou==0) {
					kyuhuTanisuu+=kousokugenTani*kihonCount;
				}
			}
			// The same per-mille reduction applies here for 61 and 63: -12 for 61 and -18 for 63.
			// For example, 5000 units × -18 / 1000 gives -90.
			if(before(2027) && (year>2026 || (year==2026 && month>=6)) && office.sinkiR08gen>0
					&& office.juusyouSinsin!=2
					&& user.naiji==0
					&& user.sityoukaku==0
					&& kyoudokoudouJidouCodes[0].count==0
					&& (user.iryouCare==0 || user.iryouCare==4)
					&& (user.iryouCare1<=0 || user.iryouCare1==4)
					) {
				sinkiR08genCode="61Z006";
				sinkiR08gensanritu=-12;
				if(serviceSyuruiCode==63) {
					sinkiR08genCode="63Z006";
					sinkiR08gensanritu=-18;
				}
				sinkiR08genTani=(int) mathRound((float)kyuhuTanisuu*sinkiR08gensanritu/1000f);
				kyuhuTanisuu+=sinkiR08genTani;
			}
			if(after(2024)) {
				if(office.kousokugen>0) {
					int gensanritu=-1;
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				if(office.gyoumuKeizokuGen>0) {
					int gensanritu=-1;
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				// For 61 and 63, this reduction also requires kijungaitou == 0.
				if(office.kijungaitou==0 && office.jouhouKouhyouGen>0) {	// 基準外除く
					int gensanritu=-5;
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
			}
			if(after(2024)) {
				// 中核機能
				if(user.isMultiUnitTeiin()) {
					for(int idx=0;idx<3;idx++) {
						for(int i=0;i<3;i++) {
							kyuhuTanisuu+=tyuukakuCodesMT[idx][i].getTanixCount();
						}
					}
				} else {
					if((serviceSyuruiCode==61 && office.tyuukaku61>0) || (serviceSyuruiCode==63 && office.tyuukaku63==1)) {
						for(int i=0;i<3;i++) {
							kyuhuTanisuu+=tyuukakuCodes[i].getTanixCount();
						}
					}
				}
			}
			if(before(2018)) {
				kyuhuTanisuu+=kanrisenninTani*riyouCount+kanrisenninTani2*riyouCount2+
						sidouinkahaiTani*(riyouCount-riyouCount12)+	// 指導員加配
						sidouinkahaiTani2*(riyouCount2-riyouCount22);
			} else if(before(2024)) {
				if(user.isMultiUnitHigotoSyurui()) {
					for(int i=2;i<5;i++) {
						kyuhuTanisuu+=sidouinkahaiTanis[i]*sidouinkahaiCounts[i]+
								sidouinkahaiTanis2[i]*sidouinkahaiCounts2[i];
					}
				} else {
					kyuhuTanisuu+=sidouinkahaiTanis[0]*(riyouCount-riyouCount12)+
							sidouinkahaiTanis2[0]*(riyouCount2-riyouCount22);
				}
				kyuhuTanisuu+=sidouinkahaiTanis[1]*(riyouCount-riyouCount122)+
						sidouinkahaiTanis2[1]*(riyouCount2-riyouCount222);
			}
			if(after(2024)) {
				if(user.isMultiUnitTeiin()) {
					for(int idx=0;idx<3;idx++) {
						for(int ii=0;ii<5;ii++) {
							CodeTaniCount[] sidouinCodes=sidouinCodesesMT[idx][ii];
							for(int i=0;i<3;i++) {
								kyuhuTanisuu+=sidouinCodes[i].getTanixCount();
							}
						}
						for(int i=0;i<3;i++) {
							kyuhuTanisuu+=senmonCodesMT[idx][i].getTanixCount();
						}
					}
				} else {
					// The sidouin and senmon codes are billed only when the office has the kasan
					// and the user's kahai value is 0 or more.
					if((serviceSyuruiCode==61 && office.sidouin61>0 && user.sidouinkahai61_1>=0)
							|| (serviceSyuruiCode==63 && office.sidouin63>0 && user.sidouinkahai63_1>=0)
							) {
						for(int idx=0;idx<5;idx++) {
							CodeTaniCount[] sidouinCodes=sidouinCodeses[idx];
							for(int i=0;i<3;i++) {
								kyuhuTanisuu+=sidouinCodes[i].getTanixCount();
							}
						}
					}
					if((serviceSyuruiCode==61 && office.senmon61==1 && user.sidouinkahai61_2>=0)
							|| (serviceSyuruiCode==63 && office.senmon63==1 && user.sidouinkahai63_2>=0)
							) {
						for(int i=0;i<3;i++) {
							kyuhuTanisuu+=senmonCodes[i].getTanixCount();
						}
					}
				}
			}
			if(after(2018) && before(2024)) {
				kyuhuTanisuu+=kangosyokuinTani*(riyouCount-riyouCount123)+
						kangosyokuinTani2*(riyouCount2-riyouCount223);
			}
			if(after(2024) && office.juusyouSinsin==2
					&& (user.juusyouSinsin || user.juusyouSinsin1==1)
					&& (office.kangosyokuin61>0 || office.kangosyokuin63>0)) {
				for(int i=0;i<2;i++) {
					kyuhuTanisuu+=kangoCodes[i].getTanixCount();
				}
			}
			if(serviceSyuruiCode==61 && office.center61 && after(2024)) {
				if(office.syokuji>0 && (user.syotokuKubun!=05 || user.ippan2Syokuji)) {
					kyuhuTanisuu+=syokujiTani*syokujiCount;	// 食事
				}
				// 栄養マネジメント加算
				if(office.eiyou>0) {
					int code=615130;
					if(office.eiyou==2) code=615200;
					int teiin=office.teiin;
					// teiin is clamped to at least 2 and used as an offset from the base code. For
					// example, teiin 10 gives 615130 + 8.
					if(teiin<2) teiin=2;
					eiyouCode.setCode(code+teiin-2);
					eiyouCode.setTanisuu();
					eiyouCode.count=kihonCount;
					kyuhuTanisuu+=eiyouCode.getTanixCount();
				}
			}
			if(before(2024)) {
				kyuhuTanisuu+=tokubetusienTani*tokubetusienCount;
			}
			kyuhuTanisuu+=kyouseikasanTani*kihonCount;
			if(office.kyouseigata>0 && office.kyouseiIryouCare>0 && user.iryouCare>0) {
				// Days already counted under iryouCount are left out of the kyousei iryou care
				// count.
				kyouseiIryouCareCode.count=kihonCount-iryouCount;
				kyuhuTanisuu+=kyouseiIryouCareCode.getTanixCount();
			}
			if(before(2024)) {
				kyuhuTanisuu+=kateiRenkei1Tani*kateiRenkei1Count+kateiRenkei2Tani*kateiRenkei2Count;
				if(jigyousyonaiCount>0) {
					// 事業所内
					kyuhuTanisuu+=jigyousyonaiTani;
				}
				if(jigyousyonai2Count>0) {
					// 事業所内
					kyuhuTanisuu+=jigyousyonai2Tani;
				}
			}
			if(after(2024)) {
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(kazokuCodes);
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(jigyousyokanCodes);
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(hoikuKyouikuIkouCodes);
			}
			if(after(2018) && before(2024)) {
				kyuhuTanisuu+=userKasanH30Tani*kyoudokoudouCount;
			}
			if(after(2024) && user.kyoudokoudouJidou>0) {
				kyuhuTanisuu+=CodeTaniCount.getTanixCount(kyoudokoudouJidouCodes);
			}
			if(after(2024)) {
				if(user.naiji>0) {
					naijiCode.count=kihonCount;
				}
				kyuhuTanisuu+=naijiCode.getTanixCount();
				kyuhuTanisuu+=sityoukakuCode.getTanixCount();
			}
			// This applies before 2024, or to 61 at any time. The first support rate is skipped
			// for juusyouSinsin users at juusyouSinsin offices. The second rate always applies.
			if(before(2024) || serviceSyuruiCode==61) {
				if(Main.office.juusyouSinsin!=2 || (!user.juusyouSinsin && user.juusyouSinsin1!=1)) {
					kyuhuTanisuu+=kobetuSupport1Tani*(kihonCount-kobetuSupportCount1);	// 個別サポート
					kyuhuTanisuu+=kobetuSupport1Tani1*kobetuSupportCount1;	// 個別サポート
				}
				kyuhuTanisuu+=kobetuSupport2Tani*(kihonCount-kobetuSupportCount1);	// 個別サポート
				kyuhuTanisuu+=kobetuSupport2Tani1*kobetuSupportCount1;
			}
			if(after(2024) && serviceSyuruiCode==63) {
				// 個別サポート
				for(int zengo=0;zengo<2;zengo++) {
					for(int idx=0;idx<5;idx++) {
						kyuhuTanisuu+=kobetuSupportCodeses[zengo][idx].getTanixCount();
					}
				}
			}

			if(before(2021)) {
				kyuhuTanisuu+=iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				calcIryouTanisuu();
			}
			if(before(2024)) {
				kyuhuTanisuu+=sougeiTani*(sougeiCount-sougeiJCount)+
						sougeiDTani*(sougeiDCount-sougeiDJCount)+
						sougeiJTani*(sougeiJCount)+
						sougeiDJTani*(sougeiDJCount)+
						sougeiITani*(sougeiICount);
			}
			if(after(2024)) {
				if((serviceSyuruiCode==61 && office.center61) || (office.juusyouSinsin==2 && user.juusyouSinsin)){
					// For center-type 61 or juusyouSinsin users, the pick-up and drop-off counts
					// are rebuilt from code pairs 0+2 and 1+3 before billing.
					sougeiCount=sougeiCodes[0].count+sougeiCodes[2].count;
					sougeiDCount=sougeiCodes[1].count+sougeiCodes[3].count;
				}
				for(int idx=0;idx<6;idx++) {
					kyuhuTanisuu+=sougeiCodes[idx].getTanixCount();
				}
			}
			if(before(2024)) {
				kyuhuTanisuu+=
						encho1Tani*(encho1Count-encho1JCount)
						+encho2Tani*(encho2Count-encho2JCount)
						+encho3Tani*(encho3Count-encho3JCount)
						+encho1JTani*(encho1JCount)
						+encho2JTani*(encho2JCount)
						+encho3JTani*(encho3JCount);
			}
			if(after(2024) && serviceSyuruiCode==61) {
				for(int i=0;i<2;i++) {
					for(int j=0;j<3;j++) {
						kyuhuTanisuu+=enchoCodes61[i][j].getTanixCount();
					}
				}
			}
			if(after(2024) && serviceSyuruiCode==63) {
				for(int i=0;i<2;i++) {
					for(int j=0;j<3;j++) {
						kyuhuTanisuu+=enchoCodes63[i][j].getTanixCount();
					}
				}
			}
			kyuhuTanisuu+=kessekiTani*(kessekiCount-kessekiJCount)+
					kessekiJTani*(kessekiJCount)+
					houmon1Tani*houmon1Count+
					houmon2Tani*houmon2Count+
					tiikiikouTani*tiikiikouCount;
			if(after(2021) && before(2024)) {
				kyuhuTanisuu+=kesseki2Tani*kesseki2Count;
			}
			kyuhuTanisuu+=fukusisenmonTani*(kihonCount-fukusisenmonHenkouCount);
			kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;

			if(after(2024)) {
				kyuhuTanisuu+=nyuyokuCode.getTanixCount();

				kyuhuTanisuu+=syutyuCode.getTanixCount();
				loadSyutyuKaisiCal();

				kyuhuTanisuu+=senmonCode.getTanixCount();

				kyuhuTanisuu+=kosapoCode.getTanixCount();
				kyuhuTanisuu+=jisapoCode.getTanixCount();

				kyuhuTanisuu+=tuusyoCode.getTanixCount();
			}

			break;
		default:
			// 基本
			kihonCount=riyouCount;
			kihonTaikenCount=taikenCount+taiken2Count;

			// 給付
			kyuhuTanisuu=serviceTani*(riyouCount-
					riyou8Count-(shokuinhaitiHenkouCount-shokuinhaitiHenkou8Count)-
					(teiinHenkouCount-teiinHenkou8Count)
			)+
					service8Tani*(riyou8Count-shokuinhaitiHenkou8Count-teiinHenkou8Count)+
					shokuinhaitiHenkouTani*(shokuinhaitiHenkouCount-shokuinhaitiHenkou8Count)+
					shokuinhaitiHenkou8Tani*(shokuinhaitiHenkou8Count)
					;

			kyuhuTanisuu+=teiinHenkouTani*(teiinHenkouCount-teiinHenkou8Count);
			kyuhuTanisuu+=teiinHenkou8Tani*teiinHenkou8Count;

			zanteiR03MaeTanisuu=kyuhuTanisuu;		// 暫定3月までの単位数
			calcZanteiR03();
			if(serviceSyuruiCode==48 && office.tokuteiGen==1) {
				tokuteiGenCode.count=kihonCount;
				kyuhuTanisuu+=tokuteiGenCode.getTanixCount();
			}
			// iryou4 is declared in case 33. Every case of this switch shares one scope, so the
			// variable is visible here but must be assigned before it is read.
			iryou4=0;
			for(int i=3;i<6;i++) {
				iryou4+=iryouCounts[i];
			}
			// The per-mille reduction in the default case applies only to service 46, at -16 per
			// mille.
			if(before(2027) && (year>2026 || (year==2026 && month>=6)) && office.sinkiR08gen>0
					&& (serviceSyuruiCode==46)
					&& !office.kasans.contains(5061)
					&& !office.kasans.contains(5060)
					&& !office.kasans.contains(5078)
					&& iryou4==0
					) {
				int tanisuu=kyuhuTanisuu;
				sinkiR08genCode="46Z006";
				sinkiR08gensanritu=-16;
				sinkiR08genTani=(int) mathRound((float)tanisuu*sinkiR08gensanritu/1000f);
				kyuhuTanisuu+=sinkiR08genTani;
			}
			if(after(2021) && before(2024) && office.kousokugen==1) {
				kyuhuTanisuu+=kousokugenTani*riyouCount;
			}
			if(after(2024)) {
				if(office.kousokugen>0) {
					int gensanritu=-1;
					kousokugenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=kousokugenTani;
				}
				if(office.gyakutaiGen>0) {
					int gensanritu=-1;
					gyakutaiGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyakutaiGenTani;
				}
				// For 48, this reduction is skipped while before(2027) holds.
				if(!(serviceSyuruiCode==48 && before(2027)) && office.gyoumuKeizokuGen>0) {
					int gensanritu=-1;
					gyoumuKeizokuGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=gyoumuKeizokuGenTani;
				}
				if(office.jouhouKouhyouGen>0) {
					int gensanritu=-5;
					jouhouKouhyouGenTani=(int) mathRound((float)kyuhuTanisuu*gensanritu/100f);
					kyuhuTanisuu+=jouhouKouhyouGenTani;
				}
				if(office.chiikiSeikatu==1){	// 地域生活
					kyuhuTanisuu+=kinkyuCode.tani*kinkyuCode.count;
				}
				kyuhuTanisuu+=syutyuCode.tani*syutyuCode.count;
				loadSyutyuKaisiCal();
			}

			kyuhuTanisuu+=kessekiTani*kessekiCount+
					houmon1Tani*houmon1Count+
					houmon2Tani*houmon2Count+
					zaitakuTani*zaitakuCount+
					ikoujunbi1Tani*ikoujunbi1Count+	// 移行準備
					sougeiTani*sougeiCount+
					sougeiDTani*sougeiDCount+
					taikenTani*taikenCount+
					taiken2Tani*taiken2Count+
					syokiTani*syokiCount;	
			if(after(2018) && office.chiikiSeikatu==1) {	// 地域生活
				kyuhuTanisuu+=taikenTaniC*kihonTaikenCount;
			}
			if(user.syotokuKubun!=05 || user.ippan2Syokuji) {
				kyuhuTanisuu+=syokujiTani*syokujiCount;
			}
			if(before(2021)) {
				kyuhuTanisuu+=gaiSyuurouTani*gaiSyuurouCount+
						ikoujunbi2Tani*ikoujunbi2Count+
						iryou1Tani*iryou1Count+
						iryou2Tani*iryou2Count+
						iryou4Tani*iryou4Count;
			} else {
				calcIryouTanisuu();
			}
			if(before(2024) && keikakuKaigiCount>0) {
				kyuhuTanisuu+=keikakuKaigiTani;
			}
			if(after(2024)) {
				if(chiikiRenkei1Count>0) {
					kyuhuTanisuu+=chiikiRenkei1Tani;
				} else if(chiikiRenkei2Count>0) {
					kyuhuTanisuu+=chiikiRenkei2Tani;
				}
			}
			if(chiikiKyoudouCount>0) {
				kyuhuTanisuu+=chiikiKyoudouTani*chiikiKyoudouCount;
			}
			if(peerSupportCount>0) {
				kyuhuTanisuu+=peerSupportTani;
			}
			kyuhuTanisuu+=fukusisenmonTani*(riyouCount-fukusisenmonHenkouCount);
			kyuhuTanisuu+=fukusisenmonHenkouTani*fukusisenmonHenkouCount;

			if(after(2018)) {
				kyuhuTanisuu+=syuurouTani*kihonCount;
				kyuhuTanisuu+=userKasanH30Tani*syakaiSeikatuKasanCount;	// 社会生活支援
			}

			break;
		}

		// 事業所の加算
		Enumeration<Integer> e=office.kasans.elements();
		while(e.hasMoreElements()) {
			int code=e.nextElement();
			int[] codep=new int[1];
			codep[0]=code;
			// getFullCode returns the full code through the one-element array. Kasans for which it
			// returns false are skipped.
			if(getFullCode(codep,serviceSyuruiCode)) {
				code=codep[0];
				int tani=ServiceCode.getTanisuu(code, this);
				if(code==225787) {
					// Days in noJuudo22_1Count are excluded from this kasan.
					kyuhuTanisuu+=tani*(kihonCount-noJuudo22_1Count);
				} else {
					if(code==226725 || code==226726 || code==226727 || code==226728 || code==226729) {
						// Days after the kango22_1 change are left out here and priced at
						// kango22_1HenkouTani after the loop.
						kyuhuTanisuu+=tani*(kihonCount-kango22_1HenkouCount);
					} else if(code>=227050 && code<=227073) {	// 人員配置体制加算
						// The same split applies for the jinin haiti range 227050 to 227073, with
						// the change days priced after the loop.
						kyuhuTanisuu+=tani*(kihonCount-jininHaiti22HenkouCount);
					} else if(code==335083 || code==335084) {
						// 月1回
						if(kihonCount>0) {
							kyuhuTanisuu+=tani;
						}
					} else if(code/10==33562 || code/10==33563 || code/10==33564) {
						// 夜間支援体制
						if(code/10==33562 || code==335641 || code==335642) {
							if(user.yakanCode1 == code) {
								kyuhuTanisuu+=tani*yakanCount1;
							}
							if(user.yakanCode11 == code) {
								kyuhuTanisuu+=tani*yakanCount11;
							}
						} else if(code/10==33563) {
							if(user.yakanCode2 == code) {
								kyuhuTanisuu+=tani*yakanCount2;
							}
						} else if(code==335640) {
							if(user.yakanCode3 == code) {
								kyuhuTanisuu+=tani*yakanCount3;
							}
						}
					} else if(code==337070) {
						kyuhuTanisuu+=tani*yakinCount;
					} else if(code==336640) {
						kyuhuTanisuu+=tani*kango33Count;
					} else if(code==336069) {
						if(user.iryouCare33==0 && user.iryouv) {
							kyuhuTanisuu+=tani*kihonCount;
						}
					} else if(code==425450) {
						if(user.kobetukeikaku) {
							kyuhuTanisuu+=tani*kihonCount;
						}
					} else if(code==425451 && after(2024)) {
						if(user.kobetukeikaku) {
							kyuhuTanisuu+=tani*kihonCount;
						}
					} else if(code==455290 || code==455291 || code==455292 || code==455293 || code==455294) {
						// Days after the chingin change are left out here and priced at
						// chinginAHenkouTani after the loop.
						kyuhuTanisuu+=tani*(kihonCount-chinginAHenkouCount);
					} else if(code==465255 || code==465256 || code==465257 || code==465258 || code==465259) {
						// The mokuhyou codes are billed only for the listed shokuinhaiti settings.
						// Days after the change are priced after the loop.
						if(before(2024) && (office.shokuinhaitiB==1 || office.shokuinhaitiB==3) || after(2024) && (office.shokuinhaitiBR06==1 || office.shokuinhaitiBR06==4)){
							kyuhuTanisuu+=tani*(kihonCount-mokuhyouBHenkouCount);
						}
					} else if(code==465087) {
						if(after(2024) && (office.shokuinhaitiBR06==1 || office.shokuinhaitiBR06==4)){
							kyuhuTanisuu+=tani*kihonCount;
						}
					} else {
						kyuhuTanisuu+=tani*kihonCount;
					}
				}
			}
		}
		// These add the change-day portions that were subtracted from the matching kasans above.
		kyuhuTanisuu+=chinginAHenkouTani*chinginAHenkouCount;
		kyuhuTanisuu+=mokuhyouBHenkouTani*mokuhyouBHenkouCount;
		kyuhuTanisuu+=kango22_1HenkouTani*kango22_1HenkouCount;
		kyuhuTanisuu+=jininHaiti22HenkouTani*jininHaiti22HenkouCount;
		if(serviceSyuruiCode==61 || serviceSyuruiCode==63) {
			// 関係機関連携加算
			boolean kankeiari=true;
				// Calendar months are 0-based, hence month-1. clear() zeroes the time fields, so
				// compareTo compares whole dates.
				int lastDay=CalendarBox.getGetumatu(year, month);
				Calendar tuitachi=Calendar.getInstance();
				tuitachi.clear();
				tuitachi.set(year, month-1, 1);
				Calendar getumatu=Calendar.getInstance();
				getumatu.clear();
				getumatu.set(year, month-1, lastDay);
				// Renkei is withheld when service 63 starts in this month, when 61 ended before
				// the first of the month, or, for 63, when 63 starts after the month's last day.
				if(office.is61345() && jissekiMapAri) {
					if(serviceSyuruiCode==61
							&& user.serviceSyuruiDataMap.keySet().contains(63)) {
						Calendar cal=user.serviceSyuruiDataMap.get(63).startDate;
						if(cal.get(Calendar.YEAR)==year &&
								cal.get(Calendar.MONTH)+1==month) {
							kankeiari=false;
						}
						ServiceSyuruiData data=user.serviceSyuruiDataMap.get(61);
						if(data.end==1) {
							if(tuitachi.compareTo(data.endDate)>0) {
								kankeiari=false;
							}
						}

					} else if(serviceSyuruiCode==63
							&& user.serviceSyuruiDataMap.keySet().contains(61)) {
						ServiceSyuruiData data=user.serviceSyuruiDataMap.get(63);
						if(getumatu.compareTo(data.startDate)<0) {
							kankeiari=false;
						}
					}
				} else {
					if(serviceSyuruiCode==61
							&& user.serviceSyuruiCode1==63) {
						if(user.service1StartDate!=null && user.service1StartDate.get(Calendar.YEAR)==year &&
								user.service1StartDate.get(Calendar.MONTH)+1==month) {
							kankeiari=false;
						}
						if(user.serviceEnd==1) {
							if(tuitachi.compareTo(user.serviceEndDate)>0) {
								kankeiari=false;
							}
						}
					} else if(serviceSyuruiCode==63
							&& user.serviceSyuruiCode==61) {
						if(getumatu.compareTo(user.service1StartDate)<0) {
							kankeiari=false;
						}
					}
				}

			if(kankeiari) {
				if(user.kankeiKikanRenkei1Date!=null) {
					int kYear=user.kankeiKikanRenkei1Date.get(Calendar.YEAR);
					int kMonth=user.kankeiKikanRenkei1Date.get(Calendar.MONTH)+1;
					if(year==kYear && month==kMonth) {
						kankeiKikanRenkei1Count=1;
						// The code comes from the service kind, so 61 gives 616760. Each renkei is
						// added once, only in the month of its date.
						kankeiKikanRenkei1Code=serviceSyuruiCode*10000+6760;
						kankeiKikanRenkei1Tani=ServiceCode.getTanisuu(kankeiKikanRenkei1Code, this);
						kyuhuTanisuu+=kankeiKikanRenkei1Tani;
					}
				}
				if(user.kankeiKikanRenkei2Date!=null) {
					int kYear=user.kankeiKikanRenkei2Date.get(Calendar.YEAR);
					int kMonth=user.kankeiKikanRenkei2Date.get(Calendar.MONTH)+1;
					if(year==kYear && month==kMonth) {
						kankeiKikanRenkei2Count=1;
						kankeiKikanRenkei2Code=serviceSyuruiCode*10000+6761;
						kankeiKikanRenkei2Tani=ServiceCode.getTanisuu(kankeiKikanRenkei2Code, this);
						kyuhuTanisuu+=kankeiKikanRenkei2Tani;
					}
				}
				if(user.kankeiKikanRenkei3Date!=null) {
					int kYear=user.kankeiKikanRenkei3Date.get(Calendar.YEAR);
					int kMonth=user.kankeiKikanRenkei3Date.get(Calendar.MONTH)+1;
					if(year==kYear && month==kMonth) {
						kankeiKikanRenkei3Count=1;
						kankeiKikanRenkei3Code=serviceSyuruiCode*10000+6767;
						kankeiKikanRenkei3Tani=ServiceCode.getTanisuu(kankeiKikanRenkei3Code, this);
						kyuhuTanisuu+=kankeiKikanRenkei3Tani;
					}
				}
				if(user.kankeiKikanRenkei4Date!=null) {
					int kYear=user.kankeiKikanRenkei4Date.get(Calendar.YEAR);
					int kMonth=user.kankeiKikanRenkei4Date.get(Calendar.MONTH)+1;
					if(year==kYear && month==kMonth) {
						kankeiKikanRenkei4Count=1;
						kankeiKikanRenkei4Code=serviceSyuruiCode*10000+6768;
						kankeiKikanRenkei4Tani=ServiceCode.getTanisuu(kankeiKikanRenkei4Code, this);
						kyuhuTanisuu+=kankeiKikanRenkei4Tani;
					}
				}
			}		
		}

		if((serviceSyuruiCode==45 || serviceSyuruiCode==46) && after(2021)) {
			// For 45 and 46 this rebuilds the code; 45 gives 455270, the field's initial value. It
			// is added once, in the month of the date.
			syuurouIkouRenkeiCode=serviceSyuruiCode*10000+5270;
			if(user.syuurouIkouRenkeiDate!=null) {
				int kYear=user.syuurouIkouRenkeiDate.get(Calendar.YEAR);
				int kMonth=user.syuurouIkouRenkeiDate.get(Calendar.MONTH)+1;
				if(year==kYear && month==kMonth) {
					syuurouIkouRenkeiCount=1;
					syuurouIkouRenkeiTani=ServiceCode.getTanisuu(syuurouIkouRenkeiCode, this);
					kyuhuTanisuu+=syuurouIkouRenkeiTani;
				}
			}
		}
		// The jougen amount is added once per month, never for 33 or 34, and only for users
		// without keikaku.
		if(jougenCount>0 && !user.keikaku &&
				serviceSyuruiCode!=34 && serviceSyuruiCode!=33) {
			kyuhuTanisuu+=jougenTani;
		}
		// This keeps the total this method produced.
		syoguuMaeTanisuu=kyuhuTanisuu;
	}
}
