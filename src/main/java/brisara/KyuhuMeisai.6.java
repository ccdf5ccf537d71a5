package brisara;

import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

class KyuhuMeisai {
	static DataBase db;
	int year;
	int month;
	Calendar tuitati;
	Office office;//事業所
	User user;//利用者情報
	JissekiUtil jissekiUtil;
	KyuhuMeisaiMulti multi;//マルチ利用の場合の共通明細
	int serviceSyuruiCode;
	Calendar serviceStartCal;//サービスを利用開始した年月日
	boolean noSyoki = false;//初期加算はカウントしない
	CalendarRowItem calRowItem;
	int[] jisseki;//その月の実績
	Hashtable<Integer,Calendar> sTimeJ;//第2表用開始時間
	Hashtable<Integer,Calendar> eTimeJ;//第2表用終了時間
	int[] jissekiJ;//第2表用の区分
	int date;//現在の日付

		Calendar syokiGendo30 = Calendar.getInstance();

		int riyouCount = 0;

		//第0表用、第2表用
		int houmonSanteiCount = 0;
		int kateiRenkeiJissekiCount = 0;
		int kateiRenkeiSanteiCount = 0;
		int kateiRenkei1Count = 0;
		int kateiRenkei2Count = 0;
		int kateiRenkei1val0Count = 0;
		int kateiRenkei2val0Count = 0;
		CodeTaniCount kazokuCodes[] = new CodeTaniCount[6];
		int kazoku1Count = 0;
		int kazoku2Count = 0;
		int kazokuVal0Count = 0;
		int jigyousyokanVal0Count = 0;
		ArrayList<Integer> kateiRenkeiSanteis = new ArrayList<Integer>();
		ArrayList<Integer> kateiRenkei1val0s = new ArrayList<Integer>();
		ArrayList<Integer> kateiRenkei1val1s = new ArrayList<Integer>();
		ArrayList<Integer> kateiRenkei2val0s = new ArrayList<Integer>();
		ArrayList<Integer> kateiRenkei2val1s = new ArrayList<Integer>();
		int jigyousyonaiCount = 0;
		int jigyousyonai2Count = 0;
		int jigyousyonaiVal0Count = 0;
		int jigyousyonai2Val0Count = 0;
		int kessekiCount = 0;
		int kesseki2Count = 0;
		int syokiCount=0;
		int jougenCount = 0;
		int taikenCount = 0;
		int taiken2Count = 0;
		int sougeiCount = 0;
		int sougeiDCount = 0;
		int sougeiICount = 0;
		int riyouCount2 = 0;
		int nissuuRiyouNissuu=0;
		int syuukeiRiyouNissuu=0;
		int hontaiRiyouNissuu=0;
		//加算・減算
		CodeTaniCount[][][] serviceCodes61MT,serviceCodes63MT,serviceCodes61_4MT,
		serviceCodes61_6MT,serviceCodes63_4MT,serviceCodes63_6MT;
		int chiikiRenkeiVal0Count = 0;

		CodeTaniCount[][] sidouinCodeses=new CodeTaniCount[5][];
		CodeTaniCount[][] tyuukakuCodesMT=new CodeTaniCount[3][];
		CodeTaniCount[][][] sidouinCodesesMT=new CodeTaniCount[3][][];
		CodeTaniCount[][] senmonCodesMT=new CodeTaniCount[3][];
		int kinkyuVal0Count=0;
		CodeTaniCount taikyogoCode = new CodeTaniCount();

		private void countKazokuJisseki(int[] kazokuJissekis, int date){
			// date is 1-based. A day value of 1–4 counts as (I) and 5 or more as (II); it indexes
			// kazokuCodes, so it must be 1–6.
			int kazokuJisseki = kazokuJissekis[date-1];
			if(kazokuJisseki==0)return;
			int val = calRowItem.jisseki[date-1];
			String kasanha="家族支援加算(Ⅰ)は";
			String goukeisite="各サービス合計して";
			String gendodesu="月４回が限度です。";
			KyuhuMeisai meisai = this;
			if(isMulti())meisai = multi;
			if(kazokuJisseki < 5){
				kazoku1Count++;
				if(val==0)kazokuVal0Count++;
				if(isMulti())multi.kazoku1Count++;
				// For multi-service use the limit is checked on the shared multi totals. Only the
				// fifth and later days get an error message, and each is still counted.
				if(meisai.kazoku1Count>4){
					String msg = kasanha;
					if(isMulti())msg += goukeisite;
					msg += gendodesu;
					addErrMessage(date,msg);
				}

			}else{
				kazoku2Count++;
				if(val==0)kazokuVal0Count++;
				if(isMulti())multi.kazoku2Count++;
				if(meisai.kazoku2Count>4){
					kasanha="家族支援加算(Ⅱ)は";
					String msg = kasanha;
					if(isMulti())msg += goukeisite;
					msg += gendodesu;
					addErrMessage(date,msg);
				}
			}
			kazokuCodes[kazokuJisseki-1].count++;
		}
		private void serviceCodes60CountPlusMT(int date,int kubun,int val){
			int idx = jissekiUtil.getTeiinIdx(date);
			if(serviceSyuruiCode==61){
				if(isKaisyo4(date)){
					serviceCodes60CountPlus(serviceCodes61_4MT[idx],date,kubun);
				}else if(isKaisyo6(date)){
					serviceCodes60CountPlus(serviceCodes61_6MT[idx],date,kubun);
				 }else{
					serviceCodes60CountPlus(serviceCodes61MT[idx],date,kubun);
				}
			}else if(serviceSyuruiCode==63){
				// For type 63 the _4 and _6 tables apply only on kyugyo days.
				if(isKaisyo4(date) && isKyugyo(val)){
					serviceCodes60CountPlus(serviceCodes63_4MT[idx],date,kubun);
				}else if(isKaisyo6(date) && isKyugyo(val)){
					serviceCodes60CountPlus(serviceCodes63_6MT[idx],date,kubun);
				}else{
					serviceCodes60CountPlus(serviceCodes63MT[idx],date,kubun);
				}
			}
		}
		private void serviceCodes60CountPlus(CodeTaniCount[][] serviceCodes60,int date,int kubun){
			int idx=0;
			// Rows come in pairs (0/1, 2/3, 4/5), so the table needs at least six rows. A later
			// row is chosen only when its code differs from the current row, so identical codes
			// are never split across rows.
			if(serviceCodes60[0][kubun].code!=serviceCodes60[2][kubun].code && (isJogaibi(date)||isAfterJuusyouUpdate(date))){
				idx=2;
			}
			if(serviceCodes60[idx][kubun].code!=serviceCodes60[4][kubun].code && isNoIryouCareKangoDay(date)){
				idx=4;
				//同じコードが前の区分にある場合はそちらでカウントする
				if(serviceCodes60[4][kubun].code==serviceCodes60[0][kubun].code){
					idx=0;
				}else if(serviceCodes60[2][kubun].code==serviceCodes60[4][kubun].code) idx=2;
			}
			// The odd row (idx+1) takes teityou days, but only when its code differs from the even
			// row.
			if(isTeityou(date) && serviceCodes60[idx][kubun].code!=serviceCodes60[idx+1][kubun].code){
				serviceCodes60[idx+1][kubun].count++;
			}else{
				serviceCodes60[idx][kubun].count++;
			}
		}
		private void enchoCodes60CountPlus(CodeTaniCount[][] enchoCodes60, int date, int kubun){
			if(kubun<0)return;//区分未設定
			if(enchoCodes60[0][kubun].code!=enchoCodes60[1][kubun].code && (isJogaibi(date)||isAfterJuusyouUpdate(date))){
				enchoCodes60[1][kubun].count++;
			}else{
				enchoCodes60[0][kubun].count++;
			}
		}

	private void kasanJCodesCountPlusMT(int date,int val){
		int idx = jissekiUtil.getTeiinIdx(date);
		if(serviceSyuruiCode==61){
			if(office.tyuukaku61>0){
				kasanJCodesCountPlus(tyuukakuCodesMT[idx],date,val);
			}
			if(office.sidouin61>0 && user.sidouinkahai61_1>=0 && calRowItem.sidouinkahai1Jisseki[date-1]>=0){//指導
				sidouinCodesesCountPlus(sidouinCodesesMT[idx],date,val);
			}
			if(office.senmon61==1 && user.sidouinkahai61_2>=0){
				switch(calRowItem.senmonTaiseiJisseki[date-1]){
					case 0:
						ArrayList<Integer> noDays = office.noSidouinKahai61Days2;
						if(noDays.size()>0 && noDays.contains((Object)date))break;//該当日は算定しない
						kasanJCodesCountPlus(senmonCodesMT[idx],date,val);
						break;
					case 1:
						kasanJCodesCountPlus(senmonCodesMT[idx],date,val);
						break;
				}

			}
		}else if(serviceSyuruiCode==63){
			if(office.tyuukaku63==1){
				kasanJCodesCountPlus(tyuukakuCodesMT[idx],date,val);
			}
			if(office.sidouin63>0 && user.sidouinkahai63_1>=0 && calRowItem.sidouinkahai1Jisseki[date-1]>=0){//指導
				sidouinCodesesCountPlus(sidouinCodesesMT[idx],date,val);
			}
			if(office.senmon63==1 && user.sidouinkahai63_2>=0){
				switch(calRowItem.senmonTaiseiJisseki[date-1]){
					case 0:
						ArrayList<Integer> noDays = office.noSidouinKahai63Days2;
						if(noDays.size()>0 && noDays.contains((Object)date))break;//該当日は算定しない
						kasanJCodesCountPlus(senmonCodesMT[idx],date,val);
						break;
					case 1:
						kasanJCodesCountPlus(senmonCodesMT[idx],date,val);
						break;
				}
			}
		}
	}
	/**
	 * 加算コードのカウント（重症心身の場合は別コード）
	 * @param kasanJCodes
	 * @param date
	 * @param val
	 */
	private void kasanJCodesCountPlus(CodeTaniCount[] kasanJCodes,int date,int val){
		//加算
		if(office.juusyouSinsin==2 && (user.juusyouSinsin || user.juusyouSinsin1==1)){//重症心身算定あり
			if(isJuusyouSinsin(date)){
				// Row 2 is used only for type 63 on a kyugyo day.
				if(serviceSyuruiCode==63&&isKyugyo(val)) kasanJCodes[2].count++;
				else kasanJCodes[1].count++;
			}else kasanJCodes[0].count++;
		}else kasanJCodes[0].count++;
	}
	/**
	 * 指導員加配加算コードのカウント
	 * @param sidouinCodeses
	 * @param date
	 * @param val
	 */
	private void sidouinCodesesCountPlus(CodeTaniCount[][] sidouinCodeses,int date,int val){
		//事業所の資格
		int oSidouin = 0;
		int uSidouin=0;
		if(serviceSyuruiCode==61){
			oSidouin = office.sidouin61;
			uSidouin = user.sidouinkahai61_1;
		}else if(serviceSyuruiCode==63){
			oSidouin = office.sidouin63;
			uSidouin = user.sidouinkahai63_1;
		}else return;//61,63以外の場合
		if(uSidouin<0){
			return;
		}else if(uSidouin==0){
			// A user value of 0 takes the office setting; a negative value disables the addition.
			uSidouin = oSidouin;
		}

		int defaultSidouinkahai1Value = jissekiUtil.getDefaultSidouinkahai1Value(date);
		int sidouinkahai1Value = calRowItem.sidouinkahai1Jisseki[date-1];
		// A day value of 0 falls back to the default for that date.
		if(sidouinkahai1Value==0){
			sidouinkahai1Value = defaultSidouinkahai1Value;
		}
		//許可資格一致チェック
		if((oSidouin&sidouinkahai1Value)!=sidouinkahai1Value)return;
		if((uSidouin&sidouinkahai1Value)!=sidouinkahai1Value)return;
		int idx=0;
		// Only single-bit values map to a code row; combined values such as 3 are not counted.
		switch(sidouinkahai1Value){
			case 1:idx=0;break;
			case 2:idx=1;break;
			case 4:idx=2;break;
			case 8:idx=3;break;
			case 16:idx=4;break;
			default:return;
		}
		CodeTaniCount sidouinCodes[] = sidouinCodeses[idx];
			kasanJCodesCountPlus(sidouinCodes,date,val);
	}

	private void kobetuSupportCountPlus(CodeTaniCount[] codeses,int val,int date){
		if(val<=0)return;
		//重症心身算定ありの場合は(Ⅰ)をカウントしない
		if(!(Main.office.juusyouSinsin==2 && (user.juusyouSinsin || user.juusyouSinsin1==1)) && (val&1)==1){
			if((val&16)==16){//intensive
				codeses[2].count++;
			}else if((val&8)==8){//kiso
				if(calRowItem.kobetu1KisoJisseki[date-1]<0){
					codeses[0].count++;
				}else codeses[1].count++;
			}else codeses[0].count++;
		}
		if((val&2)==2)codeses[3].count++;
		if((val&4)==4)codeses[4].count++;

	}

		/**
		 * 第2表用の区分ごとの実績をカウントする
		 * @param curI 日付のインデックス
		 */
		void countKateiRenkei(int curI){
			int date = curI+1;
			int val = jisseki[curI];
			if((serviceSyuruiCode==61 || serviceSyuruiCode==63)&& calRowItem.syuruiJisseki[curI]==2){
				// Clears bits 16–18 (0x10000, 0x20000, 0x40000). For example, 0x50001 becomes
				// 0x00001.
				val = val & ~0x70000;//種類2の場合は一部のフラグを無視
			}
			//第2表用
			int valJ = jissekiJ[curI];
			Calendar sCalJ = sTimeJ.get(date);
			Calendar eCalJ = eTimeJ.get(date);
			switch(valJ){
				case 1:
					kateiRenkeiJissekiCount++;
					// Duration is in seconds, so 3600 or more goes to (2). Both times must be
					// present in sTimeJ and eTimeJ for any date whose valJ is 1.
					long dur = (eCalJ.getTimeInMillis() - sCalJ.getTimeInMillis())/1000;
					if(dur >=60*60){//1時間以上
						kateiRenkei2Count++;
						if(val==0){
							kateiRenkei2val0Count++;
							kateiRenkei2val0s.add(date);
						}else kateiRenkei2val1s.add(date);
					}else{
						kateiRenkei1Count++;
						if(val==0){
							kateiRenkei1val0Count++;
							kateiRenkei1val0s.add(date);
						}else kateiRenkei1val1s.add(date);
					}
					break;
				// These are set to 1, not incremented, so each counts at most once per month
				// however many days carry it.
				case 2:jigyousyonaiCount=1;if(val==0)jigyousyonaiVal0Count=1;break;
				case 3:jigyousyonai2Count=1;if(val==0)jigyousyonai2Val0Count=1;break;
			}
		}
		/**
		 * 算定回数を限度内に収め、算定日を記録する
		 */
		void countKateiRenkeiSantei(){
			int gendo=2;
			if(after(2021)){
				gendo=4;
			}
			if(kateiRenkeiJissekiCount>0){
				// Example with gendo 4, five recorded days, one of them 1 hour or longer:
				// kateiRenkei2Count stays 1 and kateiRenkei1Count becomes 3.
				if(kateiRenkeiJissekiCount > gendo){
					kateiRenkeiSanteiCount = gendo;
					if(kateiRenkei2Count > gendo){
						kateiRenkei2Count = gendo;
						kateiRenkei1Count = 0;//クリアする
						if(kateiRenkei2val0Count>gendo)kateiRenkei2val0Count=gendo;
						kateiRenkei1val0Count=0;
					}else{
						kateiRenkei1Count = gendo - kateiRenkei2Count;
						if(kateiRenkei1val0Count>kateiRenkei1Count)kateiRenkei1val0Count=kateiRenkei1Count;
					}
				}
				else kateiRenkeiSanteiCount = kateiRenkeiJissekiCount;
			}
			//算定日を優先順に限度まで記録する
			int i = 0;
			for(Integer d:kateiRenkei2val0s){
				if(i<gendo){
					kateiRenkeiSanteis.add(d);
					i++;
				}
			}
			for(Integer d:kateiRenkei2val1s){
				if(i<gendo){
					kateiRenkeiSanteis.add(d);
					i++;
				}
			}
			for(Integer d:kateiRenkei1val0s){
				if(i<gendo){
					kateiRenkeiSanteis.add(d);
					i++;
				}
			}
			for(Integer d:kateiRenkei1val1s){
				if(i<gendo){
					kateiRenkeiSanteis.add(d);
					i++;
				}
			}
		}


		void countSougei(){
			sougeiCount += calRowItem.getSougeiCount();
			sougeiDCount = calRowItem.getSougeiDCount();
			if(user.sougeiI>0)sougeiICount = calRowItem.getSougeiICount();
		}
		/**
		 * 期間を指定して送迎をカウントする
		 */
		void countSougei(int start,int end){
			sougeiCount += calRowItem.getSougeiCount(start,end);
			sougeiDCount = calRowItem.getSougeiDCount(start,end);
			if(user.sougeiI>0)sougeiICount = calRowItem.getSougeiICount(start,end);
		}
		void countSyoki(int s,int e){
			//利用開始から30日間の初期加算対象日数をカウントする
			if(serviceSyuruiCode==24)return;
			if(user.isMultiServiceUser())return;

			// c2 is the start plus 30 days, the exclusive limit; syokiGendo30 is the last included
			// day. Example: a start of April 1 gives c2 May 1 and a last day of April 30.
			Calendar c2 = (Calendar) serviceStartCal.clone();
			c2.add(Calendar.DATE, 30);
			syokiGendo30 = (Calendar)c2.clone();
			syokiGendo30.add(Calendar.DATE,-1);
			// s and e are zero-based day indexes with e exclusive. For example, s=0 and e=15
			// covers days 1 to 15.
			String whereStr=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month+" AND DAY(日付)>="+(s+1) +" AND DAY(日付)<"+(e+1);


			if(serviceSyuruiCode==33 || serviceSyuruiCode==53 || serviceSyuruiCode==54||serviceSyuruiCode==61 || serviceSyuruiCode==63
					||noSyoki || office.teiin<=0)return;
			Calendar tuitati = Calendar.getInstance();
			tuitati.set(Calendar.YEAR, year);
			tuitati.set(Calendar.MONTH, month-1);
			tuitati.set(Calendar.DATE, 1);
			if(tuitati.compareTo(c2)<0){//月初が30日の期限より前の場合のみカウント
				java.sql.Date syokiGendo30Date = new java.sql.Date(c2.getTimeInMillis());
				String syokiGendo30Date2 = syokiGendo30Date.toString();
				try {
					String sql="";
					if(serviceSyuruiCode==34){
						// 値/65536 mod 2 tests bit 16, and the following divisors test bits 17 to
						// 20. A day counts when bit 16 is set with bits 17 and 18 clear, or when
						// bit 19 or 20 is set.
						sql = "SELECT COUNT(値) FROM 実績テーブルV41"+whereStr+ " AND 日付 < DATE('"+syokiGendo30Date2 + "') AND " +
								             "((mod(値/65536,2)=1     AND mod(値/131072,2)=0    AND mod(値/262144,2)=0)  OR   mod(値/524288,2)=1 OR mod(値/1048576,2)=1)";
					}else{
						// Any positive value counts except exactly 1024.
						sql = "SELECT COUNT(値) FROM 実績テーブルV41"+whereStr+ " AND 日付 < DATE('"+syokiGendo30Date2 +
							"') AND 値>0 AND 値<>1024";
					}
					ResultSet rs = db.s.executeQuery(sql);
					if(rs.next()){
						syokiCount =rs.getInt(1);
						rs.close();
						//値=8の日は除く
						if(serviceSyuruiCode!=41 && serviceSyuruiCode!=42){
							// Days whose value is exactly 8 are subtracted, except for types 41
							// and 42.
							sql = "SELECT COUNT(値) FROM 実績テーブルV41"+whereStr+ " AND 日付 < DATE('"+syokiGendo30Date2 + "') AND 値=8";
							rs = db.s.executeQuery(sql);
								if(rs.next()){
									syokiCount = syokiCount - rs.getInt(1);
								}
								rs.close();
						}
					}else{
						syokiCount=0;
						rs.close();
					}
			    } catch (Exception ex) {
			        ex.printStackTrace();
			         // Any query error ends the whole process.
			         System.exit(1);
			    }
		    }
		}
		void calcRiyouNissuu(){
			hontaiRiyouNissuu = riyouCount+riyouCount2+taikenCount+taiken2Count;
			if(serviceSyuruiCode==33 && after(2024))hontaiRiyouNissuu+=taikyogoCode.count;
			syuukeiRiyouNissuu = hontaiRiyouNissuu+houmonSanteiCount+chiikiRenkeiVal0Count +kessekiCount;
			if(before(2024))syuukeiRiyouNissuu+=kateiRenkei1val0Count+kateiRenkei2val0Count+
					  jigyousyonaiVal0Count+jigyousyonai2Val0Count+kesseki2Count;
			if(after(2024))syuukeiRiyouNissuu+=kinkyuVal0Count+kazokuVal0Count+jigyousyokanVal0Count;
			// jougenCount is used only when no other day was counted.
			if(syuukeiRiyouNissuu==0)syuukeiRiyouNissuu+=jougenCount;
			nissuuRiyouNissuu = syuukeiRiyouNissuu;
			// From 2015 on, absence days are counted in syuukeiRiyouNissuu but removed from
			// nissuuRiyouNissuu.
			if(after(2015))nissuuRiyouNissuu -= kessekiCount+kesseki2Count;//欠席分を引く
		}
}
