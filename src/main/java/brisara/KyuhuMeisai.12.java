package brisara;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TreeMap;

class KyuhuMeisai {
	static DataBase db;

	int year; //年度
	int month; //月

	Office office; //事業所

	User user; //利用者
	int serviceSyuruiCode; //サービス種類コード

	Calendar serviceStartCal;

	boolean noSyoki = false; //別サービスで初期加算を行っているかどうか

	CalendarRowItem calRowItem; //利用有無の行

	//実績
	int[] jisseki;

	//計画と算定
	int[][] kyotaku11Sums = new int[6][6];

	// その他、統計用、印字用
	int date; //日付
	int doukouKeikakuSum = 0; //同行計画の合計
	int doukouSanteiSum = 0; //同行算定の合計
	int doukouSantei100Sum = 0; //同行算定の合計(100%)
	int doukouSantei90Sum = 0; //同行算定の合計(90%)
	int riyouCount = 0; //利用回数
	int syokiCount = 0; //初期加算回数
	int jougenCount = 0; //上限額の管理の回数
	int nissuuRiyouNissuu = 0; // 日数利用日数
	int syuukeiRiyouNissuu = 0; // 週計利用日数
	int hontaiRiyouNissuu = 0; // 35サービス本体の利用日数
	String serviceCode; //サービスコード
	int serviceTani; //サービス単位数
	int fukusisenmonTani;
	int jougenTani;

	int serviceTani2 = 0; //サービス単位2
	int tanisuuTanka1000; //単位数単価（x1000）
	float tanisuuTanka; //単位数単価

	int kyuhuTanisuu; //給付単位数
	int syoguuMaeTanisuu; //処遇改善加算前
	int zanteiR03MaeTanisuu = 0; // 暫定対応算出前

	String gyakutaiGenCode = "";
	String gyoumuKeizokuGenCode = "";
	String jouhouKouhyouGenCode = "";
	int gyakutaiGenTani = 0;
	int gyoumuKeizokuGenTani = 0;
	int jouhouKouhyouGenTani = 0;

	int tokuti35Tani = 0; //特定地域加算
	int syokai35Count = 0; //初回の回数
	int syokai35Tani = 0; //初回加算の単位
	int doukou35Code = 355400; //同行支援加算の区分
	int doukou35Count = 0; //同行支援加算
	int doukou35Tani = 0; //同行支援加算

	int kinkyu35Count1 = 0; //緊急時訪問看護加算(Ⅰ)の回数
	int kinkyu35Tani1 = 0; //緊急時訪問看護加算(Ⅰ)の単位数
	int kinkyu35TaniC = 0; //緊急時訪問看護加算(Ⅰ)の単位数(地域包括)
	int kinkyu35Count2 = 0; //緊急時訪問看護加算(Ⅱ)の回数
	int kinkyu35Tani2 = 0; //緊急時訪問看護加算(Ⅱ)の単位数
	int syutyu35Tani = 0; //退院(所)時等における同行訪問加算

	int houmon35Count = 0; //訪問による利用日数
	int televi35Count = 0; //ﾃﾚﾋﾞ電話による利用日数
	int chiikiKyojuuCount = 0; // 地域居住支援体制強化推進加算
	int chiikiKyojuuTani = 0;
	int nichijouSeikatuCount = 0; // 日常生活支援加算
	int nichijouSeikatuTani = 0;
	int peerSupportTani = 0;
	int kyojuuSienTani = 0;
	int chiikiSeikatuKyoukaTani = 0;

	//短期生活支援加算.
	Calendar report47Cal = Calendar.getInstance();
	int santei47Count = 0; //算定の回数

	int tokuti47Code = 476015; //特別地域加算の区分
	int tokuti47Tani = 0; //特別地域加算
	int tokuti47Count = 0; //特別地域加算の回数

	//連携.
	boolean renkei47 = false; //連携加算の対象
	int renkei47Code = 475300; //連携加算の区分
	int renkei47Tani = 0; //地域移行加算の単位

	//入所者支援加算
	int sokusin47Code = 475400;
	int sokusin47Tani = 0;
	int sokusin47Count = 0;

	//R6からの地域連携実施加算.
	int chiikiRenkei47_1Code = 475400;
	int chiikiRenkei47_2Code = 475401;
	int chiikiRenkei47_1Tani = 0;
	int chiikiRenkei47_2Tani = 0;
	int chiikiRenkei47_1Count = 0;
	int chiikiRenkei47_2Count = 0;
	int chiikiRenkeiVal0Count = 0;


	//((x,y),(x,y)),...を生成
	private void setTimePairs13(ArrayList<Kyotaku11Time[]> timePairs, ArrayList<Kyotaku11Time> calRowTimes){
		if(calRowTimes!=null && !calRowTimes.isEmpty()){
			commonSetTimePairs(timePairs, calRowTimes);
		}
		// Carries each pair's plan and actual totals forward into the next pair and zeroes the
		// earlier slot, so in a run of pairs only the last one holds the totals.
		for(int j=0;j<timePairs.size();j++){
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			if(j<timePairs.size()-1){
				Kyotaku11Time[] nextTimePair = timePairs.get(j+1);
				Kyotaku11Time nextTime0 = nextTimePair[0];
				nextTime0.keikaku += time0.keikaku;
				nextTime0.santei += time0.santei;
				time0.keikaku = 0;
				time0.santei = 0;

				Kyotaku11Time time1 = timePair[1];
				Kyotaku11Time nextTime1 = nextTimePair[1];
				if(time1==null){
					time1 = new Kyotaku11Time();
					timePair[1] = time1;
				}
				// A partner slot created here takes the qualifications of the previous partner, so
				// the carried totals keep their qualification.
				if(nextTime1==null){
					nextTime1 = new Kyotaku11Time();
					nextTimePair[1] = nextTime1;
					nextTime1.kSikaku = time1.kSikaku;
					nextTime1.jSikaku = time1.jSikaku;
				}
				nextTime1.keikaku += time1.keikaku;
				nextTime1.santei += time1.santei;
				time1.keikaku = 0;
				time1.santei = 0;
			}
		}
		//同時刻にある 計画指定算定がない時間 を除く.
		for(int j=0;j<timePairs.size();j++){
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			{
				int jikansuu = time0.santei;
				if(time0.isOnlyKeikaku()){
					jikansuu = time0.keikaku;
				}
				// A zero-hour first slot is a split piece. The run is judged by its last pair, and
				// partners are dropped for the whole run only when that pair's partner has no
				// hours either.
				if(jikansuu<=0){
					int startJ = j;
					int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
					j = endJ;
					timePair = timePairs.get(j);
					jikansuu = timePair[1].santei;
					if(timePair[1].isOnlyKeikaku()){
						jikansuu = timePair[1].keikaku;
					}

					if(jikansuu<=0){
						for(int j2=startJ; j2<=endJ; j2++){
							Kyotaku11Time[] aTimePair = timePairs.get(j2);
							aTimePair[1] = null;
						}
					}
				}
			}
		}

		//同じ内容の組は2人分として1件にまとめる.
		for(int j=0;j<timePairs.size();j++){
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			Kyotaku11Time time1 = timePair[1];
			{
				int jikansuu = time0.santei;
				if(time0.isOnlyKeikaku()){
					jikansuu = time0.keikaku;
				}
				// A pair whose two slots match is counted once with two staff. A run of split
				// pieces is merged only if every pair in it matches.
				if(jikansuu>0){
					if(time1!=null && time0.equals12(time1)){
						time0.ninzuu = 2;
						timePair[1] = null;
					}
				}else{
					int startJ = j;
					int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
					j = endJ;
					boolean equal = true;
					for(int j2=startJ;j2<=endJ;j2++){
						Kyotaku11Time[] aTimePair = timePairs.get(j2);
						Kyotaku11Time aTime0 = aTimePair[0];
						Kyotaku11Time aTime1 = aTimePair[1];
						if(aTime1==null){
							equal = false;
						}else if(!aTime0.equals12(aTime1)){
							equal = false;
						}
					}
					if(equal){
						for(int j2=startJ;j2<=endJ;j2++){
							Kyotaku11Time[] aTimePair = timePairs.get(j2);
							Kyotaku11Time aTime0 = aTimePair[0];
							Kyotaku11Time aTime1 = aTimePair[1];
							aTime0.ninzuu = 2;
							aTimePair[1] = null;
						}
					}
				}
			}
		}//end for j
	}

	//(x,y)を生成 共通
	private void commonSetTimePairs(ArrayList<Kyotaku11Time[]> timePairs, ArrayList<Kyotaku11Time> calRowTimes){
		for(int j=0;j<calRowTimes.size();j++){
			Kyotaku11Time calRowTime = calRowTimes.get(j);
			if(calRowTime.getServiceSyuruiCode() == serviceSyuruiCode){
				Kyotaku11Time[] timePair = new Kyotaku11Time[2];
				Kyotaku11Time time0 = new Kyotaku11Time();
				calRowTime.copyTo(time0);
				Calendar sCal0 = time0.jsCal;
				if(time0.isOnlyKeikaku()){
					sCal0 = time0.ksCal;
				}
				Kyotaku11Time time1 = null;

				int lastIdx = timePairs.size()-1;
				if(lastIdx>=0){
					Kyotaku11Time lastTime0 = timePairs.get(lastIdx)[0];
					Calendar lastECal0 = lastTime0.jeCal;
					if(lastTime0.isOnlyKeikaku()){
						lastECal0 = lastTime0.keCal;
					}
					// The new time starts inside the previous one. The previous time is cut at
					// this start, the remainder becomes time0, and the current row becomes its
					// partner.
					if(sCal0.compareTo(lastECal0)<0){
						// time0の時間の先頭(start)が前のの時間の途中で始まっている場合
						// 時刻の順に従って2件に分ける. (ただし、jに関してはtime0にしか無い場合 time1に入れる)
						Kyotaku11Time newTime0 = new Kyotaku11Time();
						lastTime0.copyTo(newTime0);
						lastTime0.keCal = time0.ksCal;
						newTime0.ksCal = time0.ksCal;
						if(!lastTime0.isOnlyKeikaku()){
							lastTime0.jeCal = time0.jsCal;
							newTime0.jsCal = time0.jsCal;
						}

						lastTime0.calcJikansuu();
						time1 = time0;
						time0 = newTime0;
						j--;
					}
				}
				time0.calcJikansuu();
				timePair[0] = time0;
				timePairs.add(timePair);

				// Looks ahead for the next row of the same service type. If there is none, the
				// whole method returns and the last pair keeps no partner.
				if(time1==null){
					Kyotaku11Time nextTime = new Kyotaku11Time();
					for(;j<calRowTimes.size();j++){
						if(j<calRowTimes.size()-1){
							nextTime = calRowTimes.get(j+1);
							if(nextTime.getServiceSyuruiCode() == serviceSyuruiCode){
								break;
							}
							continue;
						}
						return;
					}
					time1 = new Kyotaku11Time();
					nextTime.copyTo(time1);
				}
				time1.calcJikansuu();

				int sikaku0 = time0.jSikaku;
				int sikaku1 = time1.jSikaku;
				Calendar eCal0 = time0.jeCal;
				Calendar sCal1 = time1.jsCal;
				Calendar eCal1 = time1.jeCal;
				if(time0.isOnlyKeikaku()){
					sikaku0 = time0.kSikaku;
					eCal0 = time0.keCal;
					// For a plan-only time, an emergency partner (bit 1 of kinkyuu) is not paired.
					// Its row is handled on a later pass.
					if((time1.kinkyuu&1)==1){
						continue;
					}
					sikaku1 = time1.kSikaku;
					sCal1 = time1.ksCal;
					eCal1 = time1.keCal;
				}else if((time1.kinkyuu&1)!=1){
					// The qualification compared is the higher of planned and actual, unless the
					// partner is an emergency visit.
					sikaku0 = Math.max(time0.kSikaku, time0.jSikaku);
					sikaku1 = Math.max(time1.kSikaku, time1.jSikaku);
				}
				// Paired only when time0 ends after the partner starts. With equal qualifications,
				// time0 takes the later end and the partner keeps the shorter end.
				if(eCal0.compareTo(sCal1)>0){
					timePair[1] = time1;
					if(sikaku0 == sikaku1){
						Calendar zentaiKsCal = time0.ksCal;
						Calendar zentaiJsCal = time0.jsCal;
						Calendar juuhukuKsCal = time1.ksCal;
						Calendar juuhukuJsCal = time1.jsCal;

						Calendar zentaiKeCal,zentaiJeCal;
						Calendar juuhukuKeCal,juuhukuJeCal;
						if(eCal0.compareTo(eCal1)>=0){
							zentaiKeCal = time0.keCal;
							zentaiJeCal = time0.jeCal;
							juuhukuKeCal = time1.keCal;
							juuhukuJeCal = time1.jeCal;
						}else{
							zentaiKeCal = time1.keCal;
							zentaiJeCal = time1.jeCal;
							juuhukuKeCal = time0.keCal;
							juuhukuJeCal = time0.jeCal;
						}

						time0.ksCal = zentaiKsCal;
						time0.keCal = zentaiKeCal;
						time0.jsCal = zentaiJsCal;
						time0.jeCal = zentaiJeCal;

						time1.ksCal = juuhukuKsCal;
						time1.keCal = juuhukuKeCal;
						time1.jsCal = juuhukuJsCal;
						time1.jeCal = juuhukuJeCal;

						// For type 12, the us/ue span of time0 also widens to the earliest start
						// and the latest end.
						if(serviceSyuruiCode == 12){
							Calendar zentaiUsCal, zentaiUeCal;
							Calendar juuhukuUsCal, juuhukuUeCal;
							if(time0.usCal.compareTo(time1.usCal)<=0){
								zentaiUsCal = time0.usCal;
								juuhukuUsCal = time1.usCal;
							}else{
								zentaiUsCal = time1.usCal;
								juuhukuUsCal = time0.usCal;
							}
							if(time0.ueCal.compareTo(time1.ueCal)>=0){
								zentaiUeCal = time0.ueCal;
								juuhukuUeCal = time1.ueCal;
							}else{
								zentaiUeCal = time1.ueCal;
								juuhukuUeCal = time0.ueCal;
							}
							time0.usCal = zentaiUsCal;
							time0.ueCal = zentaiUeCal;

							time1.usCal = juuhukuUsCal;
							time1.ueCal = juuhukuUeCal;
						}

						time0.calcJikansuu();
						time1.calcJikansuu();
					}
					// Skips the partner row so it is not also taken as a first slot.
					j++;
				}
			}
		}
	}

	// 計画と算定の合計の加算
	private void addKeikakuSanteiSums(Kyotaku11Time time){
		int ninzuu = time.ninzuu;
		int keikaku = (time.kinkyuu==0? ninzuu:0); // 緊急時は計画に加算しない.
		int santei = ninzuu;

		// Code 115000 counts by the kJoukou/jJoukou counts, not by framed time.
		if(time.ketteiCode.equals("115000")){
			if(time.kinkyuu==0){
				keikaku *= time.kJoukou;
			}
			santei *= time.jJoukou;
		}else{
			if(time.kinkyuu==0){
				keikaku *= time.getFramedKeikaku();
			}
			santei *= time.getFramedSantei();
		}

		int sikaku = Math.max(time.kSikaku,time.jSikaku);
		if(serviceSyuruiCode==15){
			doukouKeikakuSum += keikaku;
			if(time.isOnlyKeikaku()){
				return;
			}

			doukouSanteiSum += santei;
			// Qualifications 11 and 15 go to the 100% sum, and every other value goes to 90%.
			if(sikaku==11 || sikaku==15){
				doukouSantei100Sum += santei;
			}else{
				doukouSantei90Sum += santei;
			}
			return;
		}
		// 同行援護以外.
		int idx = 0;
		switch(time.ketteiCode){
		case "111000":idx = 1;break;
		case "112000":idx = 2;break;
		case "113000":idx = 3;break;
		case "114000":idx = 4;break;
		case "115000":idx = 5;break;
		}

		int[] kyotaku11Sum = kyotaku11Sums[idx];

		// Column 0 is plan and column 5 is actual total. Column 1 holds actual with qualification
		// 11, columns 3 and 4 hold qualifications 12 and 13 for 111000/113000, and column 2 holds
		// the rest for 112000/114000/115000.
		kyotaku11Sum[0] += keikaku;
		if(time.isOnlyKeikaku()){
			return;
		}
		kyotaku11Sum[5] += santei;
		if(time.jSikaku==11
			&& (time.kSikaku==11||time.kinkyuu>0)){
			kyotaku11Sum[1] += santei;
			return;
		}
		switch(time.ketteiCode){
		case "111000":
		case "113000":
			if(sikaku == 12){ //準ずる資格で加算なしは除く.
				kyotaku11Sum[3] += santei;
			}else if(sikaku == 13){
				kyotaku11Sum[4] += santei;
			}
			return;
		case "112000":
		case "114000":
		case "115000":
			kyotaku11Sum[2] += santei;
			return;
		}
	}

	//codeCounts カウンタの加算
	private void addCodeCounts(TreeMap<String, Integer> codeCounts, String code){
		Integer count = codeCounts.get(code);
		if(count==null){
			count = 0;
		}
		codeCounts.put(code, ++count);
	}

	//取得
	void calc35hi(int startI, int endI){
		// Only riyouCount is reset here. The other day counters add onto their current values.
		riyouCount = 0;
		for(int i=startI;i<endI;i++){
			int date = i + 1;
			int value = jisseki[i];
			if((value&1)==1){
				houmon35Count++;
			}
			if((value&2)==2){
				doukou35Count++;
			}
			if((value&0x0040000)==0x0040000){
				// The first-visit bit sets the count to 1 however many days carry it.
				syokai35Count = 1;
			}
			if((value&1)==1
				||(value&2)==2
				||(value&0x0040000)==0x0040000){
				riyouCount++;
			}
			if(after(2021)){
				if((value&4)==4){
					kinkyu35Count1++;
				}
				if((value&8)==8){
					kinkyu35Count2++;
				}
				if((value&0x10)==0x10){
					televi35Count++;
				}
				if((value&0x100000)==0x100000){
					chiikiKyojuuCount++;
				}
				if((value&0x200000)==0x200000){
					nichijouSeikatuCount++;
				}
			}
		}

		// With three days of accompanied support the code is 355401, and with four or more it is
		// 355402. With one or two days the default 355400 stays and doukou35Tani is not looked up
		// here.
		if( after(2021) && doukou35Count > 2){
			doukou35Code = 355401;
			if( doukou35Count > 3){
				doukou35Code = 355402;
			}
			int code = doukou35Code;
			doukou35Tani = ServiceCode.getTanisuu(code, this);
		}

		// Days of use are visits plus TV-phone days. All three day counts take the same value.
		hontaiRiyouNissuu = houmon35Count + televi35Count;
		syuukeiRiyouNissuu = hontaiRiyouNissuu;
		nissuuRiyouNissuu = syuukeiRiyouNissuu;
	}

	//給付単位数を計算し直す.
	void update35hi(){
		kyuhuTanisuu = 0;
		if(houmon35Count>0){
			// The base units need two or more visits. A single visit earns serviceTani2 only after
			// 2024 and only with a TV-phone day.
			if(houmon35Count>=2){
				kyuhuTanisuu += serviceTani;
			}else{
				if( after(2024) ){
					if( televi35Count>0 ){
						kyuhuTanisuu += serviceTani2;
					}
				}
			}
			zanteiR03MaeTanisuu = kyuhuTanisuu;
			calcZanteiR03();

			// Each reduction applies to the running total, including earlier reductions, so the
			// order changes the result. For 1000 units with only the -5% reduction, the result is
			// -50 and the total becomes 950.
			if( after(2024)){
				if( office.gyakutaiGen>0){
					int gensanritu = -1;
					gyakutaiGenCode = "35Z051";
					gyakutaiGenTani = (int)mathRound((float)kyuhuTanisuu*gensanritu/100.0f);
					kyuhuTanisuu += gyakutaiGenTani;
				}

				if( office.gyoumuKeizokuGen>0 && after(2025)){
					int gensanritu = -1;
					gyoumuKeizokuGenCode = "35Z061";
					gyoumuKeizokuGenTani = (int)mathRound((float)kyuhuTanisuu*gensanritu/100.0f);
					kyuhuTanisuu += gyoumuKeizokuGenTani;
				}

				if( office.jouhouKouhyouGen> 0){
					int gensanritu = -5;
					jouhouKouhyouGenCode = "35Z081";
					jouhouKouhyouGenTani = (int)mathRound((float)kyuhuTanisuu*gensanritu/100.0f);
					kyuhuTanisuu += jouhouKouhyouGenTani;
				}
			}

			if(user.tokubetutiiki){//特定地域加算
				kyuhuTanisuu += tokuti35Tani;
			}

			kyuhuTanisuu += fukusisenmonTani;

			if(syokai35Count>0){//初回加算
				kyuhuTanisuu += syokai35Tani;
			}

			if(doukou35Count>0){//同行支援
				kyuhuTanisuu += doukou35Tani;
			}

			if(after(2021)){
				if(office.peerSupport == 1){
					kyuhuTanisuu += peerSupportTani;
				}
				if(office.kyojuuSien == 1){
					kyuhuTanisuu += kyojuuSienTani;
				}
			}
			if(after(2024)){
				if(office.chiikiSeikatuKyouka == 1){
					kyuhuTanisuu += chiikiSeikatuKyoukaTani;
				}
				// serviceCode must be non-null and at least four characters long.
				if(serviceCode.charAt(3) == '1'
					&& houmon35Count>=6){
					kyuhuTanisuu += syutyu35Tani;
				}
			}
		}

		// The items from here on are added even when there were no visits.
		if(jougenCount>0){
			kyuhuTanisuu += jougenTani;
		}

		//緊急時訪問看護加算
		if(after(2021) && office.chiikiSeikatu == 1){
			kyuhuTanisuu += kinkyu35TaniC*kinkyu35Count1;
		}else{
			kyuhuTanisuu += kinkyu35Tani1*kinkyu35Count1;
		}
		kyuhuTanisuu += kinkyu35Tani2*kinkyu35Count2;

		if(chiikiKyojuuCount>0){
			kyuhuTanisuu += chiikiKyojuuTani;
		}

		if(nichijouSeikatuCount>0){
			kyuhuTanisuu += nichijouSeikatuTani;
		}

		if( after(2024)){
			// The treatment-improvement step starts from the total after every addition above.
			syoguuMaeTanisuu = kyuhuTanisuu;
			calcSyoguu();
		}
	}

	//短期生活支援加算の取得
	void calc47hi(int startI, int endI){
		report47Cal.clear();
		// Calendar months are 0-based, so month-1 gives the last day of the 1-based month. clear()
		// drops leftover time fields.
		report47Cal.set(year, month-1,CalendarBox.getGetumatu(year, month));
		db.getReport47(this);

		//特別地域加算.
		int code = tokuti47Code;
		tokuti47Tani = ServiceCode.getTanisuu(code, this);

		if(before(2021)){
			//地域生活移行加算.
			code = renkei47Code;
			renkei47Tani = ServiceCode.getTanisuu(code, this);
		}
		if(before(2024)){
			//入所者支援加算
			code = sokusin47Code;
			sokusin47Tani = ServiceCode.getTanisuu(code, this);
		}
		if(after(2024)){
			//地域連携会議実施加算
			code = chiikiRenkei47_1Code;
			chiikiRenkei47_1Tani = ServiceCode.getTanisuu(code, this);

			code = chiikiRenkei47_2Code;
			chiikiRenkei47_2Tani = ServiceCode.getTanisuu(code, this);
		}

		tanisuuTanka1000 = ServiceCode.getTanka(47, this);
		// The unit price is stored times 1000, so 11200 becomes 11.2.
		tanisuuTanka = tanisuuTanka1000/1000.0f;

		santei47Count = 0;
		tokuti47Count = 0;
		sokusin47Count = 0;
		chiikiRenkei47_1Count = 0;
		chiikiRenkei47_2Count = 0;
		for(int i=startI;i<endI;i++){
			int date = i + 1;
			int value = jisseki[i];
			// A day with no record is still read when a regional meeting was entered for it.
			if(value==0 && calRowItem.chiikiRenkeiJisseki[i]==0){
				continue;
			}

			if((value&1)==1){
				santei47Count++;
			}
			if((value&0x0040000)==0x0040000){
				tokuti47Count++;
			}
			if(after(2021) && before(2024)){
				if((value&0x0080000)==0x0080000){
					sokusin47Count++;
				}
			}
			if(after(2024) && calRowItem.chiikiRenkeiJisseki[i]>0){
				switch(calRowItem.chiikiRenkeiJisseki[i]){
				case 1: chiikiRenkei47_1Count++; break;
				case 2: chiikiRenkei47_2Count++; break;
				}
				// Once the combined count for the month passes 1, the message is added on each
				// later such day, but every day is still counted.
				if(chiikiRenkei47_1Count+chiikiRenkei47_2Count>1){
					String msg = "地域連携会議実施加算は(Ⅰ)(Ⅱ)合わせて１月に１回かつ１年につき４回が限度です。";
					addErrMessage(date, msg);
				}
				if(value == 0){
					chiikiRenkeiVal0Count++;
				}
			}
		}//for

		syokiCount = 0;
		renkei47 = false;
		// The initial addition needs at least one day of use, a service start in this same month,
		// and noSyoki false.
		if(santei47Count>0){
			//初期加算の判定.
			int startYear = serviceStartCal.get(Calendar.YEAR);
			int startMonth = serviceStartCal.get(Calendar.MONTH) + 1;
			if( startYear == year
				&& startMonth == month
				&&!noSyoki){
				syokiCount = 1;
			}
			if(before(2021)){
				// The window is the start year, plus the next year before the start month. A start
				// in April 2019 qualifies through March 2020.
				if( year < (startYear+1)
					|| ( year == (startYear+1)
						&& month < startMonth
					)
				){
					renkei47 = true;
				}
			}
		}
		riyouCount = santei47Count;
		calcRiyouNissuu();
	}
}
