package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TreeMap;

/**
 * Tallies one user's month of day rows for service types 33 and 34 into per-addition counters. The
 * counters only grow, so each day row should be passed to syukuhaku once.
 */
class KyuhuMeisai  {
	CalendarBox calBox = null;
	int year;
	int month;
	Calendar thisDay;

	/*区分変更後*/
	boolean kubunHenkouGo = false;
	Calendar juudo33R06GendoCal = null;

	Office office;
	User user;
	int[] nittyuuNinzuu;
	boolean nittyuuOld = false;
	int serviceSyuruiCode;
	Calendar kasanStartCal;
	Calendar kasanGendCal;
	Calendar kasanGendCal3y;
	CalendarRowItem calRowItem;
	
	int date;
	
	/*居宅*/
	TreeMap<Integer,Integer> kyotakuCodeCounts = new TreeMap<Integer,Integer>();
	float kyotakuSanteiSum = 0.0f;
	int kyotaku33Count = 0;
	int kyotaku33_juudo33_1Count = 0;
	int serviceStartDate = 0;
	int exceeded = 0;
	int syogaiKubun1Day = -1;
	int daikibo1Day = -1;
	int juudo33_1Day = -1;
	int yakan11Day = -1;
	Calendar ikouNyuukyo3;
	Calendar ikouNyuukyo4;
	Calendar ikouNyuukyo5;
	
	/*利用者数等*/
	int riyouCount = 0;
	int riyou8Count = 0;
	int syokujiCount = 0;
	int tyousyokuCount = 0;
	int tyuusyokuCount = 0;
	int yuusyokuCount = 0;
	int syukuhakuRiyouCount = 0;
	int iryou1Count = 0;
	int iryou2Count = 0;
	int iryou4Count = 0;

	int[] iryouCounts = new int[14];
	
	int riyouCount2 = 0;
	int riyou8Count2 = 0;
	int juudo33_1Count = 0;
	
	/*夜間対応加算*/
	int yakanCount1 = 0;
	int yakanCount2 = 0;
	int yakanCount3 = 0;
	int yakanCount11 = 0;
	int yakinCount = 0;
	int kango33Count = 0;
	
	/*夜間対応加算*/
	int[][] yakanR03Counts = new int[7][31];
	int[][] yakanR03Counts1 = new int[7][31];
	
	/*夜間対応加算34*/
	int[][] yakan34Counts = new int[4][11];
	
	
	boolean yakan1 = false;
	boolean yakan2 = false;
	boolean yakan3 = false;
	boolean yakin = false;
	boolean kango33 = false;
	
	/*日中活動2*/
	int nittyuuJissekiCount = 0;
	int nyuuinJissekiCount = 0;
	int kitakuJissekiCount = 0;
	int tyoukiNyuuinCount = 0;
	int tyoukiKitakuCount = 0;
	int nittyuu1Count = 0;
	int nittyuu2JissekiCount = 0; //33の日中２実績用
	int nittyuu1ninzuu1Count = 0;
	int nittyuu1ninzuu2Count = 0;
	int ninzuu1Count = 0;
	int ninzuu2Count = 0;
	int ninzuu1Count2 = 0;
	int ninzuu2Count2 = 0;
	int h2s2Count = 0;
	int h2s2Count2 = 0;
	
	/*地域生活拠点*/
	int tiikiseikatuCount = 0;
	int seisinsyougaiCount = 0;
	int kyoudokoudouCount = 0;

	/*人員配置*/
	CodeTaniCount[] jininHaiti33Codes = new CodeTaniCount[8];
	boolean jkg = false;
	int jkgCount;
	int jkgCount2;
	/*人員配置33特例*/
	int tokurei33Count = 0;
	int tokurei33Count2 = 0;
	int tokurei33_juudo33_1Count = 0;
	/*重度加算R06*/
	int juudo33R06Count = 0;
	int juudo33R06_180Count = 0;
	int juudo33R06_2Count = 0;
	int juudo33R06_180_2Count = 0;

	/*自立生活支援加算３*/
	CodeTaniCount[] jirituSeikatu3Codes = new CodeTaniCount[4];

	
	private void syukuhaku(int rowIndex,int codeAndKasan){

		// rowIndex is the 0-based day of the month and date is the 1-based day. Per-day arrays are
		// indexed with either rowIndex or date - 1.
		date = rowIndex + 1;
		
		/*利用者数*/
		syukuhakuRiyouCount++;
		
		if(serviceSyuruiCode == 33 && office.houkatu == 0 && user.kyotaku){
			
			ArrayList<KyotakuTime> kyotakuTimes = calRowItem.kyotakuTimes[date - 1];
			if(kyotakuTimes != null && ! kyotakuTimes.isEmpty()){

				/*居宅*/

				/*33加算人数*/
				kyotaku33Count++;

				/*33加算-重度1人数*/
				if(user.juudo33_1 >= 0 && juudo33_1Day <= date)
					kyotaku33_juudo33_1Count++;
				
				/* 居宅介護等の加算計算 */
				//時間算定
				for(int i = 0; i < kyotakuTimes.size(); i ++){
					KyotakuTime kyotakuTime = kyotakuTimes.get(i);
					
					// Duration is split evenly among ninzuu staff, truncated to whole minutes,
					// then turned into hours. It is then rounded up to a quarter hour. Example: 70
					// minutes for one person gives 1.1666, santei100a 116, santei100b 100, so
					// santei becomes 1.25.
					long diff = kyotakuTime.eCal.getTimeInMillis() - kyotakuTime.sCal.getTimeInMillis();
					
					/*最小分数に丸める*/
					kyotakuTime.santei = (diff / 1000 / 60 / kyotakuTime.ninzuu) / 60f;
						
					int santei100a = (int)(kyotakuTime.santei * 100);
					int santei100b = (santei100a / 25) * 25;
					if(santei100a > santei100b)
						kyotakuTime.santei = (santei100b + 25) / 100f;
					// A visit starting under 120 minutes after the previous one ends absorbs the
					// previous visit's already-rounded hours. The previous visit drops to 0, so
					// only the last visit of a chain is counted below.
					if(i > 0){
						KyotakuTime kyotakuTime_ = kyotakuTimes.get(i - 1);
						diff = kyotakuTime.sCal.getTimeInMillis() - kyotakuTime_.eCal.getTimeInMillis();
						int akiMinutes = (int)(diff) / 1000 / 60;
						if(akiMinutes < 120){
							kyotakuTime.santei += kyotakuTime_.santei;
							kyotakuTime_.santei = 0f;
							
						}
					}
				}
				
				for(int i = 0; i < kyotakuTimes.size(); i ++){
					KyotakuTime kyotakuTime = kyotakuTimes.get(i);
					if(kyotakuTime.santei > 0f){
						kyotakuSanteiSum += kyotakuTime.santei;
						// The code is offset by the number of quarter hours. Example: 1.25 hours
						// gives 332115. santei is always a multiple of 0.25 here.
						int kyotakuCode = 332110 + (int)(kyotakuTime.santei / 0.25f);
						Integer count = kyotakuCodeCounts.get(kyotakuCode);
						if(count == null)
							count = 0;
						kyotakuCodeCounts.put(kyotakuCode,++count);
					}
				}
			}
		}

		if(serviceSyuruiCode == 34 && (codeAndKasan & 0x800000) == 0x800000){
			/*日中一時支援２加算*/
			nittyuuJissekiCount++;
		}
		
		if((codeAndKasan & 0x1000000) == 0x1000000){
			/*入院時*/
			nyuuinJissekiCount++;
		}
		if((codeAndKasan & 0x2000000) == 0x2000000){
			/*帰宅時*/
			kitakuJissekiCount++;
		}
		
		if((codeAndKasan & 0x4000000) == 0x4000000){
			/*長期入院*/
			tyoukiNyuuinCount++;
		}
		if((codeAndKasan & 0x8000000) == 0x8000000){
			/*長期帰宅*/
			tyoukiKitakuCount++;
		}
		
		/*利用者数*/
			int houkatu = office.houkatu; 
			// Days are only marked from 0 to 1. A day already marked keeps its value, which is
			// later tested with == 1.
			if(houkatu == 2){
				if(Main.nittyuuOption && user.nittyuu2){
					if(calRowItem.nittyuu2[rowIndex] >= 0){
						if(nittyuuNinzuu[rowIndex] == 0){
							/*日中活動支援加算（２）*/
							nittyuuNinzuu[rowIndex] = 1;
						}
					}
				}
			}else{
				if(Main.nittyuuOption)
					if((codeAndKasan & 0x20000000) == 0x20000000 || (codeAndKasan & 0x40000000) == 0x40000000){
					if(nittyuuNinzuu[rowIndex] == 0){
						/*日中活動支援加算（２）*/
						nittyuuNinzuu[rowIndex] = 1;
					}
				}
			}
		
		if(serviceSyuruiCode == 33 && office.houkatu != 2){
			if((codeAndKasan & 0x20000000) == 0x20000000){
				/*日中一時支援１加算*/
				nittyuu1Count++;
				
				if(nittyuuNinzuu[rowIndex] == 1)
					nittyuu1ninzuu1Count++;
				else
					nittyuu1ninzuu2Count++;
				
			}else if((codeAndKasan & 0x40000000) == 0x40000000){
				/*日中一時支援２加算*/
				nittyuu2JissekiCount++;
				
				// Before 2024 the first two recorded days are not counted. The counter is
				// incremented before the test, so counting starts on the third day. From 2024
				// every day counts.
				int nittyuu2saisyou = 2;
				if(after(2024))
					nittyuu2saisyou = 0;
				
				if(nittyuuOld || nittyuu2JissekiCount > nittyuu2saisyou){
					if(nittyuuNinzuu[rowIndex] == 1){
						if(user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date)
							ninzuu1Count2++;
						else
							ninzuu1Count++;
					}else {
						if(user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date)
							ninzuu2Count2++;
						else
							ninzuu2Count++;
					}
				}
			}			
		}
				
		// siji comes from bits 16 to 18 (0 to 7) and houkan from bits 19 and 20 (0 to 3).
		int siji = (codeAndKasan >> 16) & 7;
		int houkan = (codeAndKasan >> 19) & 3;
		
		/*夜間対応加算*/
		if(isSyukuhakuYakan(rowIndex)){
			/*夜間対応加算算定*/
			
			if(serviceSyuruiCode == 33){
				/*居宅介護*/
				
				if(before(2021)){
					
					// For each tier, a value of 1 counts and a value of 0 counts unless the date
					// is listed in that tier's no-yakan days. Other values never count.
					int[] yakanCounts = new int[3];
					for(int i = 0; i < 3; i ++){
						
						boolean yakan = yakan1;
						ArrayList<Integer> noYakanDays = office.noYakanDays1;
						
						switch(i){
							case 0:
								yakan = yakan1;
								noYakanDays = office.noYakanDays1;
								break;
							case 1:
								yakan = yakan2;
								noYakanDays = office.noYakanDays2;
								break;
							case 2:
								yakan = yakan3;
								noYakanDays = office.noYakanDays3;
								break;
						}
					
						if(yakan){
							int yakanValue = calRowItem.yakanJisseki123[i][date - 1];
							if(yakanValue == 0){
								if(! (noYakanDays.size() > 0 && noYakanDays.contains(date)))
									yakanCounts[i] = 1;
							}else if(yakanValue == 1)
								yakanCounts[i] = 1;
						}
					}
					
					// Only one tier is counted per day, with Ⅰ taking precedence over Ⅱ and Ⅱ over
					// Ⅲ.
					if(yakanCounts[0] == 1){
						/*夜間対応加算(Ⅰ)*/
						
						if(user.yakanCode11 >= 0 && yakan11Day <= date)
							yakanCount11++;
						else
							yakanCount1++;
					}						
					else if(yakanCounts[1] == 1)
						/*夜間対応加算(Ⅱ)*/
						yakanCount2++;
					else if(yakanCounts[2] == 1)
						/*夜間対応加算(Ⅲ)*/
						yakanCount3++;
				}
				else{
					
				
				if(! office.isYakanOnlyOne()){
					
					/*夜間対応加算Ⅳ～*/
					for(int i = 1; i <= 6; i ++){
						
						// ninzuu is used as a column index, so it must be below 31.
						int ninzuu = calRowItem.yakanR03[i][date - 1];
						if(ninzuu > 0){
							// The second counter is used when syogaiKubun1 is in effect and one of
							// the two kubun is below 4 while one is above 2.
							if(i == 1 && user.syogaiKubun1 >= 0 && (user.syogaiKubun < 4 || user.syogaiKubun1 < 4) && (user.syogaiKubun > 2 || user.syogaiKubun1 > 2) && syogaiKubun1Day <= date)
								yakanR03Counts1[i][ninzuu] ++;
							else
								yakanR03Counts[i][ninzuu] ++;
						}
					}
				}
				}
			}
			if(serviceSyuruiCode == 34 && ! office.isYakanOnlyOne()){
				/*夜間対応加算34*/
				for(int i = 1; i <= 3; i ++){
					int ninzuu = calRowItem.yakan34[i][date - 1];
					if(ninzuu > 0)
						yakan34Counts[i][ninzuu] ++;
				}
				
			}
			
			/*居宅介護常時一人*/
			if(! ((serviceSyuruiCode == 33 && office.after(2021)) || serviceSyuruiCode == 34))
				;
			else if(office.isYakanOnlyOne()){
				
				ArrayList<Integer> noYakanDays = office.noYakanDays;
				
				int yakanValue = calRowItem.yakanJisseki[date - 1];
				boolean doCount = false;
				
				if(yakanValue == 1)
					doCount = true;
				else if(yakanValue == 0){
					if(noYakanDays.size() > 0 && noYakanDays.contains(date))
						;
					else
						doCount = true;
				}
				
					if(doCount){
						if(serviceSyuruiCode == 33 && office.after(2021)){
							/*居宅介護常時一人 Ⅳ */
						
							for(Integer[] item: office.yakanR03s){
								int kubun = item[0];
								int ninzuu = item[1];
								
								if(kubun == 1 && user.syogaiKubun1 >= 0 && (user.syogaiKubun < 4 || user.syogaiKubun1 < 4) && (user.syogaiKubun > 2 || user.syogaiKubun1 > 2) && syogaiKubun1Day <= date)
									yakanR03Counts1[kubun][ninzuu] ++;
								else
									yakanR03Counts[kubun][ninzuu] ++;
							}
						}
						if(serviceSyuruiCode == 34){
							/*日中活動２*/
							Integer[] item = office.yakan34s.get(0);
							int kubun = item[0];
							int ninzuu = item[1];
							yakan34Counts[kubun][ninzuu] ++;
							}
						
					}
					
					// -2 leaves doCount false but still counts the kubun-below-4 entries.
					if(yakanValue == -2 && serviceSyuruiCode == 33 && office.after(2021)){
						/*居宅介護常時一人　区分４未満のみ計上*/
						for(Integer[] item: office.yakanR03s){
							int kubun = item[0];
							if(kubun < 4){
								int ninzuu = item[1];
								yakanR03Counts[kubun][ninzuu] ++;
							}
						}
						
					}
			}
		}
		
		/*夜勤職員配置体制加算*/
		if(yakin && (siji == 1 || houkan == 2 || ((codeAndKasan & 0x400) == 0x400 && siji < 2))){
			if(office.noYakinDays.size() > 0 && office.noYakinDays.contains(date))
				;
			else
			{
				
				int yakinValue = calRowItem.yakinJisseki[date - 1];
				
				if(yakinValue >= 0)
					yakinCount++;
			}
		}
		
		if(kango33 && (siji == 1 || houkan != 0 || ((codeAndKasan & 0x400) == 0x400 && siji < 2))){
			if(office.noKango33Days.size() > 0 && office.noKango33Days.contains(date))
				;
			else
				kango33Count++;
		}
			
		if(siji == 1 || houkan != 0 || ((codeAndKasan & 0x400) == 0x400 && siji < 2)){
			if((codeAndKasan & 0x800) == 0x800){
				/*朝食*/
				
				tyousyokuCount++;
			}
			if((codeAndKasan & 0x1000) == 0x1000){
				/*昼食*/
				
				tyuusyokuCount++;
			}
			if((codeAndKasan & 0x2000) == 0x2000){
				/*夕食*/
				
				yuusyokuCount++;
			}
		}
		
		
		
		if(isSyukuhakuHontai(rowIndex)){
			
			/*人員配置*/
			jininHaiti33CodesCountPlus(date);

			/*自立生活支援加算*/
			jirituSeikatu3CodesCountPlus();

			juudo33R06CountPlus(rowIndex,codeAndKasan);
			
			if(serviceSyuruiCode == 34){
			/*日中一時支援２*/
			/* 利用者数 */
			
			switch(exceeded){
				case 0:
					riyouCount++;
					
					if(isTeityou(date))
						riyou8Count++;
					
					break;
				case 1:
					if(serviceStartDate > date){
						riyouCount++;
						if(isTeityou(date))
							riyou8Count++;
					}else{
						exceeded = 2;
						riyouCount2++;
						if(isTeityou(date))
							riyou8Count2++;
					}
					break;
				case 2:
					
					riyouCount2++;
					
					if(isTeityou(date))
						riyou8Count2++;
					break;
			}
			}else if(serviceSyuruiCode == 33){
			// The second counters apply once syogaiKubun1 or daikibo1 is in effect on this date.
			if((user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date) || user.daikibo1 >= 0 && daikibo1Day <= date){
				riyouCount2++;
				
				if(office.houkatu == 2){
					if(jkg)
						jkgCount2++;
					else if(user.syogaiKubun1 <= 2){
						h2s2Count2++;
					
					/*日中活動２*/
					if(before(2024))
						if(calRowItem.nittyuu2[rowIndex] >= 0){
							if(user.nittyuu2){
								nittyuu2JissekiCount++;
								
								if(nittyuu2JissekiCount > 2){
									if(nittyuuNinzuu[rowIndex] == 1)
										ninzuu1Count2++;
									else
										ninzuu2Count2++;
								}
							}
						}
				}
				}
				
			}else{
				riyouCount++;
				
				if(office.houkatu == 2){
					if(jkg)
						jkgCount++;
					else if(user.syogaiKubun <= 2){
						h2s2Count++;
					
					/*日中活動２*/
					if(before(2024))
						if(calRowItem.nittyuu2[rowIndex] >= 0){
							if(user.nittyuu2){
								nittyuu2JissekiCount++;
								
								if(nittyuu2JissekiCount > 2){
									if(nittyuuNinzuu[rowIndex] == 1)
										ninzuu1Count++;
									else
										ninzuu2Count++;
								}
								
							}
						}
				}
				}
			}
			/*重度障害者支援加算Ⅰ*/
			if(user.juudo33_1 >= 0 && juudo33_1Day <= date)
				juudo33_1Count++;
			/*人員配置特例*/
			if(user.tokurei && (codeAndKasan & 0x4000) == 0x4000){
				// Only kubun 4 or higher is counted, using whichever kubun is in effect on this
				// date.
				if(user.syogaiKubun1 >= 0 && syogaiKubun1Day <= date){
					if(user.syogaiKubun1 >= 4)
						tokurei33Count2++;
				}else if(user.syogaiKubun >= 4)
					tokurei33Count++;
				
				if(user.juudo33_1 >= 0 && juudo33_1Day <= date)
					tokurei33_juudo33_1Count++;
			}
			}
			
		}
			
			/*地域生活支援拠点*/
			boolean taisyou = false;
			// The 0x400 flag alone only makes the day eligible when siji is 0. With siji above 1,
			// eligibility depends only on houkan.
			if(siji == 1)
				taisyou = true;
			else if(siji > 1 && houkan != 0)
				taisyou = true;
			else if((codeAndKasan & 0x400) == 0x400){
				taisyou = true;
				if(siji > 1 && houkan == 0)
					taisyou = false;
			}
			
			if(taisyou){
				
				if(user.tiikiseikatu){
					// clear() zeroes the time of day and MONTH is 0-based, hence month - 1. The
					// range is start inclusive and end exclusive. tiikiseikatu uses the 3-year
					// limit, while the other two additions use kasanGendCal.
					Calendar thisDay = Calendar.getInstance();
					thisDay.clear();
					thisDay.set(Calendar.YEAR, year);
					thisDay.set(Calendar.MONTH, month - 1);
					thisDay.set(Calendar.DAY_OF_MONTH, date);
					if(kasanStartCal.compareTo(thisDay) <= 0 && thisDay.compareTo(kasanGendCal3y) < 0)
						tiikiseikatuCount++;
				}
				
				if(user.seisinsyougai){
					boolean noSeisinsyougai = false;
					
					if(office.noSeisinsyougaiDays.size() > 0)
						if(office.noSeisinsyougaiDays.contains(date))
							noSeisinsyougai = true;
							
					if(! noSeisinsyougai){
				
					Calendar thisDay = Calendar.getInstance();
					thisDay.clear();
					thisDay.set(Calendar.YEAR, year);
					thisDay.set(Calendar.MONTH, month - 1);
					thisDay.set(Calendar.DAY_OF_MONTH, date);
					if(kasanStartCal.compareTo(thisDay) <= 0 && thisDay.compareTo(kasanGendCal) < 0)
						seisinsyougaiCount++;
					}
				}
				
				if(user.kyoudokoudou){
					Calendar thisDay = Calendar.getInstance();
					thisDay.clear();
					thisDay.set(Calendar.YEAR, year);
					thisDay.set(Calendar.MONTH, month - 1);
					thisDay.set(Calendar.DAY_OF_MONTH, date);
					if(kasanStartCal.compareTo(thisDay) <= 0 && thisDay.compareTo(kasanGendCal) < 0)
						kyoudokoudouCount++;
				}

				if((codeAndKasan & 0x200000) == 0x200000)
					syokujiCount++;
				
				/*医療連携体制加算*/
				if(before(2021)){
					
					if((codeAndKasan & 0x400000) == 0x400000){
						/*同一日に対象となる利用者数を数える*/
						int count = 0;
						CalendarTableModel calModel =calBox.calModel;
						ArrayList<CalendarRowItem> calRowItems = calModel.calRowItems;
						for(CalendarRowItem aCalRowItem: calRowItems){
							if( (aCalRowItem.jisseki[rowIndex] & 0x400000) == 0x400000)
								count++;
						}
						
						if(count == 1)
							iryou1Count++;
						else if(count > 1)
							iryou2Count++;
					}
						
					if((codeAndKasan & 0x8000) == 0x8000)
						iryou4Count++;
				}else{
					
					
					// Bit 2 selects the addition. A stored level of 0 is replaced by 1 and written
					// back into the row. Level n goes to iryouCounts[n - 1], so it must be 1 to
					// 14.
					int iryouIndex = (codeAndKasan >> 2) & 1;
					
					if(iryouIndex == 1){
						int iryou = calRowItem.iryou[rowIndex];
						if(iryou == 0){
							iryou = 1;
							calRowItem.iryou[rowIndex] = iryou;
						}
						iryouCounts[iryou - 1] ++;
					}
				}
			}
				
		
	}
	
	/**
	 * The entries start as null and must be filled in before this runs. Which slot is counted
	 * depends on houkatu.
	 */
	private void jininHaiti33CodesCountPlus(int date){
		
		if(before(2024))
			return;
		
		int jisseki = calRowItem.jisseki[date - 1];
		
		switch(office.houkatu){
			
			case 0:
				jininHaiti33Codes[0].count++;
				break;
			case 1:
				if(isTokurei(jisseki)){
					jininHaiti33Codes[2].count++;
				}else if(getSyogaiKubun(date) >= 4)
					jininHaiti33Codes[0].count++;
				else
					jininHaiti33Codes[1].count++;
				break;
			case 2:
				/* 特例、jkg、障害区分の順に判定する */
				
				if(isTokurei(jisseki)){
					jininHaiti33Codes[4].count++;
				}else if(jkg){
					if(getSyogaiKubun(date) >= 4)
						jininHaiti33Codes[2].count++;
					else
						jininHaiti33Codes[3].count++;
				}
				else if(getSyogaiKubun(date) >= 4){
					jininHaiti33Codes[0].count++;
				}else if(getSyogaiKubun(date) == 3){
					jininHaiti33Codes[1].count++;
				}else
					jininHaiti33Codes[3].count++;
				break;
		}
		
	}
	
	private void jirituSeikatu3CodesCountPlus(){
		
		if(before(2024))
			return;
		
		if(office.houkatu == 2)
			return;
		
		if(user.ikouNyuukyobi == null)
			return;
		
		
		// Uses the field thisDay, which must already hold the current day. The boundaries are
		// expected to be in ascending order.
		if(thisDay.before(ikouNyuukyo3))
			jirituSeikatu3Codes[0].count++;
		else if(thisDay.before(ikouNyuukyo4))
			jirituSeikatu3Codes[1].count++;
		else if(thisDay.before(ikouNyuukyo5))
			jirituSeikatu3Codes[2].count++;
		else
			jirituSeikatu3Codes[3].count++;
		
	}

	/*重度加算R06*/
	private void juudo33R06CountPlus(int rowIndex,int codeAndKasan){
		
		if(before(2024))
			return;
		
		if(serviceSyuruiCode != 33)
			return;
		
		if(user.juudo33R06 <= 0)
			return;
		
		// Nothing is counted before the user's start date.
		if(user.juudo33R06Date.compareTo(thisDay) > 0)
			return;
		
		if(user.tokurei && (codeAndKasan & 0x4000) == 0x4000)
			return;
		
		// Days with home-care visits are excluded, since those are tallied in the kyotaku block.
		if(office.houkatu == 0 && user.kyotaku){
			ArrayList<KyotakuTime> kyotakuTimes = calRowItem.kyotakuTimes[rowIndex];
			if(kyotakuTimes != null && ! kyotakuTimes.isEmpty())
				return;
		}
			
		if(kubunHenkouGo)
			juudo33R06_2Count++;
		else			
			juudo33R06Count++;
		
		// Counted only while thisDay is strictly before juudo33R06GendoCal.
		if(thisDay.compareTo(juudo33R06GendoCal) < 0){
			if(kubunHenkouGo)
				juudo33R06_180_2Count++;
			else
				juudo33R06_180Count++;
		}			
		
	}
	
}
