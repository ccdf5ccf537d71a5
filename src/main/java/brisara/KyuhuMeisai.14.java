package brisara;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Monthly benefit calculation for one user, office and service type, with one field group for each
 * of service types 54, 64 and 65. The calcNN methods count days from jisseki, and the update
 * methods turn those counts into units and cost.
 */
class KyuhuMeisai {

	int year, month;
	Office office;
	User user;
	KyuhuMeisaiMulti multi;
	int serviceSyuruiCode;
	CalendarRowItem calRowItem;

	int[] jisseki;
    boolean jissekiMapAri = false;
    
	int date;

	//利用回数
	int riyouCount = 0;

	int kateiRenkei1Count = 0;
	int kateiRenkei2Count = 0;
	int kateiRenkei1val0Count = 0;
	int kateiRenkei2val0Count = 0;
	
	CodeTaniCount[] kazokuCodes = new CodeTaniCount[6];
	
	int kazokuVal0Count = 0;
	
	int kankeiKikanRenkei64Count = 0;

	int jougenCount = 0;

	//利用日数
	int nissuuRiyouNissuu = 0;	// 実働日数
	int syuukeiRiyouNissuu = 0;	// 集計上の日数
	int hontaiRiyouNissuu = 0;	// 利用回数に対応する日数

	//サービス
	String serviceCode;
	int serviceTani;

	//家庭連携
	int kateiRenkei1Tani = 0;
	int kateiRenkei2Tani = 0;

	//上限
	int jougenTani;

	//給付費
	int tanisuuTanka1000;
	float tanisuuTanka;
	int kyuhuTanisuu;
	int syoguuMaeTanisuu;
	int souHiyou;
	int kyuhuhi;
	int zanteiR03MaeTanisuu = 0;

	//減算
	String kousokugenCode = "";
	int kousokugenTani = 0;
	String gyakutaiGenCode = "";
	String gyoumuKeizokuGenCode = "";
	String jouhouKouhyouGenCode = "";
//減算単位
	int gyakutaiGenTani, gyoumuKeizokuGenTani, jouhouKouhyouGenTani;
//減算率
	int kousokuGensanritu, gyakutaiGensanritu, gyoumuKeizokuGensanritu, jouhouKouhyouGensanritu;

	//加算
	int tokuti54Tani = 0;
	int tokuti64Tani = 0;
	int tokuti65Tani = 0;

	//居宅介護
	int chiiki54Tanka = 0;
	int taisei54Code = 541111;
	int kinkyu54Code = 541211;
	int kinkyu54CodeC = 541213;
	int kinkyu54Code2 = 541212;
	int kinkyu54Count = 0;
	int kinkyu54Count2 = 0;
	int taisei54Tani = 0;
	int kinkyu54Tani = 0;
	int kinkyu54TaniC = 0;
	int kinkyu54Tani2 = 0;

	//居宅介護（地域情報対応）
	int chiikiKyojuuCode = 0;
	int chiikiKyojuuCount = 0;
	int chiikiKyojuuTani = 0;
	//居宅介護（日常生活対応）
	int nichijouSeikatuCode = 0;
	int nichijouSeikatuCount = 0;
	int nichijouSeikatuTani = 0;
	//居宅介護（ピアサポート実務従事者配置体制加算）
	int peerSupportCode = 0;
	int peerSupportTani = 0;
	//居宅介護（居住支援関連加算）
	int kyojuuSienCode = 0;
	int kyojuuSienTani = 0;
	//居宅介護（地域生活支援拠点等）
	int chiikiSeikatuKyoukaCode = 0;
	int chiikiSeikatuKyoukaTani = 0;
//	重度訪問
	int syokai64Code = 646020;
	int syokai64Count = 0;
	int syokai64Tani = 0;

	int hukusuu64Code = 0;
	int hukusuu64Count = 0;
	int hukusuu64Tani = 0;

	//行動援護
	int ikou65Code = 656470;
	int ikou65Tani = 0;	
	int ikou65Count = 0;	
	
	//共通	
	CodeTaniCount[] houmonSieninCodes = new CodeTaniCount[2];
	CodeTaniCount tasyokusyuCode = new CodeTaniCount();
	CodeTaniCount careNeedsCode = new CodeTaniCount();
	int kankeiKikanRenkei64Code = 0;
	int kankeiKikanRenkei64Tani = 0;
	//同行協力加算
	CodeTaniCount[] kyoudokoudouJidouCodes = new CodeTaniCount[2];

	void calcChiiki54hi() {

		peerSupportCode = 546890;
		kyojuuSienCode = 546910;
		nichijouSeikatuCode = 546900;	
		chiikiKyojuuCode = 546920;
		chiikiSeikatuKyoukaCode = 545043;
		// Before 2024 this stays at its earlier value, which starts at 0.
		if(after(2024)) {
		//居宅介護（地域生活支援拠点等）
		chiikiSeikatuKyoukaTani = ServiceCode.getTanisuu(chiikiSeikatuKyoukaCode);
		}
		//サービスコードから単位数を取得
		int code = taisei54Code;
		taisei54Tani = ServiceCode.getTanisuu(code, this);
		code = kinkyu54Code;
		kinkyu54Tani = ServiceCode.getTanisuu(code, this);

		code = kinkyu54CodeC;
		kinkyu54TaniC = ServiceCode.getTanisuu(code, this);

		code = kinkyu54Code2;
		kinkyu54Tani2 = ServiceCode.getTanisuu(code, this);

		//居宅介護（ピアサポート実務従事者配置体制加算）
		code = peerSupportCode;
		peerSupportTani = ServiceCode.getTanisuu(code, this);
		//居宅介護（居住支援関連加算）
		code = kyojuuSienCode;
		kyojuuSienTani = ServiceCode.getTanisuu(code, this);
		//居宅介護（日常生活対応）
		code = nichijouSeikatuCode;
		nichijouSeikatuTani = ServiceCode.getTanisuu(code, this);
		//居宅介護（地域情報対応）
		code = chiikiKyojuuCode;
		chiikiKyojuuTani = ServiceCode.getTanisuu(code, this);
	
		chiiki54Tanka = ServiceCode.getTanka(54, this);

		// This is the price per unit. For example, 10500 gives 10.5.
		tanisuuTanka = (float)chiiki54Tanka / 1000;
        syuukeiRiyouNissuu = 0;
		for(int i = 0; i < jisseki.length; i++) {
			int value = jisseki[i];
			if(value != 0) {
			    if((value & 1) == 1) {
			    	kinkyu54Count++;
			    }
				if(after(2018)) {
					if((value & 2) == 2) {
						kinkyu54Count2++;
					}
				}
				//居宅介護（地域情報対応）
				//居宅介護（日常生活対応）
				if(after(2021)) {
				    // Bit 0 counts kinkyu days, bit 1 counts kinkyu2 days from 2018, and these two
				    // upper bits are counted from 2021.
				    if((value & 0x00100000) == 0x00100000) {
				    	chiikiKyojuuCount++;
				    }
				    if((value & 0x00200000) == 0x00200000) {
				    	nichijouSeikatuCount++;
				    }
				}
			    // Any nonzero day counts as a use day, whichever bits are set.
			    syuukeiRiyouNissuu++;
			}
		}		

		//利用回数　＝　利用日数
		nissuuRiyouNissuu = syuukeiRiyouNissuu;
		updateChiiki54hi();
	}

	void updateChiiki54hi() {

		// The base units are charged once a month, whatever the day count.
		kyuhuTanisuu = taisei54Tani;
		//緊急時対応加算
		kyuhuTanisuu += kinkyu54Tani * kinkyu54Count;
		//特定事業所加算（Ⅱ）
		kyuhuTanisuu += kinkyu54Tani2 * kinkyu54Count2;
		//計算前の単位数の保存
		zanteiR03MaeTanisuu = kyuhuTanisuu;
		calcZanteiR03();

		//2024年から減算適用
		if(after(2024)) {
			if (office.gyakutaiGen > 0) {
				int gensanritu = -1;
				gyakutaiGenCode = "54Z051";
				// Each reduction is taken from the running total, so the order matters. With 1000
				// units, a 1% reduction gives -10, and the later 5% is then taken from 990, not
				// 1000.
				gyakutaiGenTani = (int) mathRound((float)kyuhuTanisuu * gensanritu / 100);
				kyuhuTanisuu += gyakutaiGenTani;
			}
			if (office.gyoumuKeizokuGen > 0 &&
					after(2025)) {
				int gensanritu = -1;
				gyoumuKeizokuGenCode = "54Z061";
				gyoumuKeizokuGenTani = (int) mathRound((float)kyuhuTanisuu * gensanritu / 100);
				kyuhuTanisuu += gyoumuKeizokuGenTani;		
				}
			if (office.jouhouKouhyouGen>0) {
				int gensanritu = -5;
				jouhouKouhyouGenCode = "54Z081";
				jouhouKouhyouGenTani = (int) mathRound((float)kyuhuTanisuu * gensanritu / 100);
				kyuhuTanisuu += jouhouKouhyouGenTani;
			}
		}

		//特別地域加算
		if (user.tokubetutiiki) {
			final int kasanritu = 15;
			tokuti54Tani = (int) mathRound((float)kyuhuTanisuu * kasanritu / 100);
			kyuhuTanisuu += tokuti54Tani;
		}
		//地域生活支援体制加算(3)
		if(after(2021)) {
			if(office.chiikiSeikatu == 1) {
				// This is charged per kinkyu day and added after the 15% regional step, so it is
				// not raised.
				kyuhuTanisuu += kinkyu54TaniC * kinkyu54Count;
			}
		}

		//居宅介護（地域生活支援拠点等）
		if(after(2024) && office.chiikiSeikatuKyouka == 1){
			kyuhuTanisuu += chiikiSeikatuKyoukaTani;
		}
		//居宅介護（ピアサポート実務従事者配置体制加算）
		if(office.peerSupport == 1) {
		    kyuhuTanisuu += peerSupportTani;
		}
		//居宅介護（居住支援関連加算）
		if(office.kyojuuSien == 1) {
		    kyuhuTanisuu += kyojuuSienTani;
		}
		//居宅介護（地域情報対応）
	    if(chiikiKyojuuCount > 0) {
	        // These are charged once a month if any day is flagged, not once per day.
	        kyuhuTanisuu += chiikiKyojuuTani;
	    }
		//居宅介護（日常生活対応）
	    if(nichijouSeikatuCount > 0) {
	        kyuhuTanisuu += nichijouSeikatuTani;
	    }
	    
		// The syoguu step runs here only from June 2026 onward, while the 64 and 65 paths always
		// run it.
		if (year > 2026 || (year == 2026 && month >= 6)) {
		syoguuMaeTanisuu = kyuhuTanisuu;
		calcSyoguu();
		}
		
		// 給付費の計算
		souHiyou = (int) (kyuhuTanisuu * chiiki54Tanka / 1000);
		kyuhuhi = souHiyou;
	}

	/**
	 * startI and endI are zero-based day indexes, and endI is exclusive. The date is i plus 1.
	 */
	void calc64hi(int startI, int endI) {
		
		int code = syokai64Code;
		syokai64Tani = ServiceCode.getTanisuu(code, this);

        try {		
            // On a non-numeric serviceCode, hukusuu64Code keeps its earlier value, which starts at
            // 0.
            hukusuu64Code = Integer.parseInt(serviceCode) + 1;
        }
        catch(NumberFormatException nfe) {
            //nop.
        }
		code = hukusuu64Code;
		hukusuu64Tani = ServiceCode.getTanisuu(code, this);

		//共通	
		CodeTaniCount.init(houmonSieninCodes);
		if(after(2024)) {
		houmonSieninCodes[0].setCode(645601);
		houmonSieninCodes[1].setCode(645602);
		CodeTaniCount.setTanisuu(houmonSieninCodes);
		}
		tasyokusyuCode.setCode(645609);
		tasyokusyuCode.setTanisuu();
		
		careNeedsCode.setCode(645610);
		careNeedsCode.setTanisuu();

		tanisuuTanka1000 = ServiceCode.getTanka(64, this);
		tanisuuTanka = (float) tanisuuTanka1000 / 1000;

		riyouCount = 0;
        
		for(int i = startI; i < endI; i++) {
			//勤務実績取得
			int date = i + 1;
			int value = jisseki[i];
			// Days after the user's service has ended are skipped entirely.
			if(!user.chkEndedBefore(year, month, date, serviceSyuruiCode)) {
				if(after(2024)) {
				int[] kazokuJissekis = calRowItem.kazoku64Jisseki;
				countKazokuJisseki(kazokuJissekis, date);
				}
			HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[i];
			if(office.is61345() &&
			   jissekiMap != null) {
				jissekiMapAri = true;
				if(multi != null) {
					multi.jissekiMapAri = true;
				}
				// When the day map exists, the value comes only from this service type's entry. A
				// day without an entry is skipped entirely, including the addition counts below.
				value = 0;
				if(jissekiMap.containsKey(serviceSyuruiCode)) {
					value = jissekiMap.get(serviceSyuruiCode);
				} else {
	            	continue;
				}
	        } else if(user.isMultiServiceUser()) {
	        	int syurui = calRowItem.syuruiJisseki[i];
	        	if(syurui == 0) {
	        		// Multi-service users have days with no service type skipped here.
	        		continue;
	        	}//else 2 重度訪問
			}
			if(calRowItem.syuruiJisseki[i] == 2) {
//				重度訪問
				value &= 0x00070000;
				if((value & 0x00010000) == 0x00010000) {
			    	riyouCount++;
			    }
				if((value & 0x00020000) == 0x00020000) {
			    	hukusuu64Count++;
			    }
				if((value & 0x00040000) == 0x00040000) {
					// This is set to 1 rather than incremented, so the first-visit addition is
					// counted at most once a month.
					syokai64Count = 1;
				}
			}
			else {
			    if((value & 1) == 1) {
			    	riyouCount++;
			    }
			    if((value & 2) == 2) {
			    	hukusuu64Count++;
			    }
				if((value & 0x00040000) == 0x00040000) {
					syokai64Count = 1;	
				}
			    if(before(2024)) {
			    if(office.is61345() &&
			       jissekiMap != null) {
				    // Before 2024, home-link days are counted only when the day map has no 61 or
				    // 63 entry.
				    if(!jissekiMap.containsKey(61) &&
				       !jissekiMap.containsKey(63)) {
				    countKateiRenkei(i);
				    }
			    } else {
			    countKateiRenkei(i);
			    }
			    }
			}

			int tasyokusyuJisseki = calRowItem.tasyokusyu64Jisseki[i];
			if(after(2024) && tasyokusyuJisseki > 0) {
				tasyokusyuCode.count++;
                String kasanha = "多職種連携支援加算は";
                String gendodesu = "月１回が限度です。";
                // The count still includes every flagged day, and each day past the first adds a
                // warning.
                if (tasyokusyuCode.count>1) {
                addErrMessage(date, kasanha+gendodesu);
            }
			}

			int careNeedsJisseki = calRowItem.careNeedsJisseki[i];
			if(after(2024) && careNeedsJisseki > 0) {
				careNeedsCode.count++;
			}

			//同行協力加算
			if(after(2024) && calRowItem.kyoudokoudou64Jisseki[i] > 0){
			kyoudokoudouJidouCodes[0].count++;
			}
			

			if(after(2024)) {
			int houmonSieninJisseki = calRowItem.houmonSienin64Jisseki[i];
			if(houmonSieninJisseki > 0) { 
		// A value of 1 or 2 selects slot 0 or 1 of the two-slot array.
		houmonSieninCodes[houmonSieninJisseki - 1].count++;
		}
			}
			
		}
	}

		if(before(2024)) {
			countKateiRenkeiSantei();
		}

		hontaiRiyouNissuu = riyouCount;
	    syuukeiRiyouNissuu = hontaiRiyouNissuu;
		if(before(2024)) {
	    syuukeiRiyouNissuu = syuukeiRiyouNissuu + kateiRenkei1val0Count + kateiRenkei2val0Count;
		}
	    if(after(2024)) {
	    syuukeiRiyouNissuu = syuukeiRiyouNissuu + kazokuVal0Count;
	    }	    
	    // A month with only cap-management activity still reports its jougenCount as days.
	    if(syuukeiRiyouNissuu == 0) {
			syuukeiRiyouNissuu += jougenCount;
		}
		nissuuRiyouNissuu = syuukeiRiyouNissuu;
	}

	/**
	 * This relies on the counts and units set by calc64hi.
	 */
	void commonUpdate64hi() {

		kyuhuTanisuu = 0;

		//サービス
		kyuhuTanisuu += serviceTani * (riyouCount - hukusuu64Count);
		kyuhuTanisuu += hukusuu64Tani * hukusuu64Count;
		//計算前の単位数の保存
		zanteiR03MaeTanisuu = kyuhuTanisuu;
		calcZanteiR03();
		if (after(2021) && before(2024)) {
		if (office.kousokugen == 1) {
			// This is added per use day, and the sign comes from kousokugenTani.
			kyuhuTanisuu += kousokugenTani * riyouCount;
		}
		}
		
		if(after(2024)) {
		kousokugenCode = "64Z031";
		gyakutaiGenCode = "64Z051";
		gyoumuKeizokuGenCode = "64Z061";
		jouhouKouhyouGenCode = "64Z081";
		
		// These rates must be set before addR06GensanTanisuu reads them. They are negative
		// percentages.
		kousokuGensanritu = -1;
		gyakutaiGensanritu = -1;
		gyoumuKeizokuGensanritu = -1;
		jouhouKouhyouGensanritu = -5;
		
		addR06GensanTanisuu(false);
		}		

		//特別地域加算
		if (user.tokubetutiiki) {
			final int kasanritu = 15;
			// The 15% is taken after the reductions and before the flat additions below, so those
			// additions are never raised. For example, 1000 units gives 150.
			tokuti64Tani = (int) mathRound((float)kyuhuTanisuu * kasanritu / 100);
			kyuhuTanisuu += tokuti64Tani;
		}

		if (after(2024)) {
			kyuhuTanisuu += CodeTaniCount.getTanixCount(houmonSieninCodes);
		}
		
		// 初回加算
		kyuhuTanisuu += syokai64Tani * syokai64Count;

		//家庭連携加算
		if(before(2024)) {
		kyuhuTanisuu += kateiRenkei1Tani * kateiRenkei1Count;
		kyuhuTanisuu += kateiRenkei2Tani * kateiRenkei2Count;
		}
		if(after(2024)) {
		kyuhuTanisuu += CodeTaniCount.getTanixCount(kazokuCodes);
		
		kyuhuTanisuu += tasyokusyuCode.getTanixCount();
		kyuhuTanisuu += careNeedsCode.getTanixCount();
		kyuhuTanisuu += CodeTaniCount.getTanixCount(kyoudokoudouJidouCodes);
		if(user.kankeiKikanRenkei64Date != null) {
			int kYear = user.kankeiKikanRenkei64Date.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, so 1 is added to compare with month 1 to 12.
			int kMonth = user.kankeiKikanRenkei64Date.get(Calendar.MONTH) + 1;
			if(year == kYear && month == kMonth) {
				kankeiKikanRenkei64Count = 1;
				// For example, service type 64 gives code 646760.
				kankeiKikanRenkei64Code = (serviceSyuruiCode * 10000) + 6760;
				kankeiKikanRenkei64Tani = ServiceCode.getTanisuu(kankeiKikanRenkei64Code, this);
				kyuhuTanisuu += kankeiKikanRenkei64Tani;
			}
		}
		}

		if (jougenCount > 0) {
			kyuhuTanisuu += jougenTani;
		}

		syoguuMaeTanisuu = kyuhuTanisuu;
		calcSyoguu();
	}

	void calc65hi(int startI, int endI) {

		int code = ikou65Code;
		ikou65Tani = ServiceCode.getTanisuu(code, this);

		// This applies once, and only in the month of tiikiikouTaisyo.
		if(user.tiikiikouTaisyo != null &&
			   user.tiikiikouTaisyo.get(Calendar.YEAR) == year &&
			   user.tiikiikouTaisyo.get(Calendar.MONTH) + 1 == month) {
			ikou65Count++;
		}

		CodeTaniCount.init(houmonSieninCodes);
		if(after(2024)) {
		houmonSieninCodes[0].setCode(655601);
		houmonSieninCodes[1].setCode(655602);
		CodeTaniCount.setTanisuu(houmonSieninCodes);
		}
		tasyokusyuCode.setCode(655609);
		tasyokusyuCode.setTanisuu();
		
		tanisuuTanka1000 = ServiceCode.getTanka(65, this);
		tanisuuTanka = (float) tanisuuTanka1000 / 1000;

		riyouCount = 0;
		for(int i = startI; i < endI; i++) {
			int date = i + 1;
			int value = jisseki[i];
	 	if(after(2024)) {
	    int[] kazokuJissekis = calRowItem.kazoku65Jisseki;
	    countKazokuJisseki(kazokuJissekis, date);
	    }
	 	HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[i];
			if(office.is61345() &&
			   jissekiMap != null) {
				jissekiMapAri = true;
				if(multi != null) {
					multi.jissekiMapAri = true;
				}
				value = 0;
				if(jissekiMap.containsKey(serviceSyuruiCode)) {
					value = jissekiMap.get(serviceSyuruiCode);
				} else {
					continue;
				}
	        } else if(user.isMultiServiceUser()) {
	        	// Unlike the 64 path, a multi-service user without a day map has every day
	        	// skipped.
	        	continue;
			}
		    if((value & 1) == 1) {
		    	riyouCount++;
		    }

			int tasyokusyuJisseki = calRowItem.tasyokusyu65Jisseki[i];
			if(after(2024) && tasyokusyuJisseki > 0) { 
			tasyokusyuCode.count++;
            String kasanha = "多職種連携支援加算は";
            String gendodesu = "月１回が限度です。";
            if (tasyokusyuCode.count>1) {
            addErrMessage(date, kasanha+gendodesu);
            }
			}

			//同行協力加算
			if(after(2024) && calRowItem.kyoudokoudou65Jisseki[i] > 0){
			kyoudokoudouJidouCodes[0].count++;
			}
			
			if(after(2024)) {
			int houmonSieninJisseki =calRowItem.houmonSienin65Jisseki[i];
			if(houmonSieninJisseki > 0) { 
				houmonSieninCodes[houmonSieninJisseki - 1].count++;
				}
	 	}
	}

		hontaiRiyouNissuu = riyouCount;
		syuukeiRiyouNissuu = hontaiRiyouNissuu;
		if(after(2024)) {
	    syuukeiRiyouNissuu = syuukeiRiyouNissuu + kazokuVal0Count;
	    }	    	    
		if(syuukeiRiyouNissuu == 0) {
			syuukeiRiyouNissuu += jougenCount;
		}
		nissuuRiyouNissuu = syuukeiRiyouNissuu;
	}

	void commonUpdate65hi() {
		//サービス
		kyuhuTanisuu = 0;
		kyuhuTanisuu += serviceTani * riyouCount;
		if (after(2021) && before(2024)) {
		if (office.kousokugen == 1) {
			kyuhuTanisuu += kousokugenTani * riyouCount;
		}
		}
		
		if(after(2024)) {
		kousokugenCode = "65Z031";
		gyakutaiGenCode = "65Z051";
		gyoumuKeizokuGenCode = "65Z061";
		jouhouKouhyouGenCode = "65Z081";
		
		kousokuGensanritu = -1;
		gyakutaiGensanritu = -1;
		gyoumuKeizokuGensanritu = -1;
		jouhouKouhyouGensanritu = -5;
		
		addR06GensanTanisuu(false);
		}		

		//特別地域加算
		if (user.tokubetutiiki) {
			final int kasanritu = 15;
			tokuti65Tani = (int) mathRound((float)kyuhuTanisuu * kasanritu / 100);
			kyuhuTanisuu += tokuti65Tani;
		}
		if (after(2024)) {
			kyuhuTanisuu += CodeTaniCount.getTanixCount(houmonSieninCodes);
			//家族の協力得られない加算（家族の支援の見込み無加算）
			kyuhuTanisuu += CodeTaniCount.getTanixCount(kazokuCodes);
			//多職種連携支援加算
			kyuhuTanisuu += tasyokusyuCode.getTanixCount();
			//同行協力加算
			kyuhuTanisuu += CodeTaniCount.getTanixCount(kyoudokoudouJidouCodes);
		}		

		if (ikou65Count > 0) {
			kyuhuTanisuu += ikou65Tani;
		}
		if (jougenCount > 0) {
			kyuhuTanisuu += jougenTani;
		}
		syoguuMaeTanisuu = kyuhuTanisuu;
		calcSyoguu();
	}
}
