/*
 * Writes one user's month of service-record lines into a shared Formatter, each line prefixed with
 * "2," and a running record number. getRecord writes a header from getKihon, then walks the
 * per-day time pairs. appendTimePairs12 runs appendStr12 once or twice per day; that method merges
 * contiguous segments and hands finished ones to appendTimeStr. appendTimeStr may split a segment
 * around an accompanying peer before getMeisai formats each line. recordNo and tuuban carry across
 * these calls, so records are numbered in the order they are written.
 */
package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

public class JuudoJissekiKirokuHyou {
	private KyuhuMeisai meisai;
	private int recordNo;
	/**
	 * Output sink shared with the caller; lines are only appended here.
	 */
	private Formatter dataRecord;

	
	/**
	 * Sequence number written into each detail line; reset to 1 in getRecord and advanced once per
	 * appendStr12 pass, so a day with two passes uses two numbers.
	 */
	private int tuuban;

	Calendar now;
	Calendar cal2024;
	
	public JuudoJissekiKirokuHyou() {
	}
	
	public JuudoJissekiKirokuHyou(KyuhuMeisai aMeisai, int aRecordNo,
			Formatter aDataRecord) {
		meisai = aMeisai;
		recordNo = aRecordNo;
		dataRecord = aDataRecord;
		// now and cal2024 are set only by this constructor; getKihon and getMeisai read them to
		// choose the record layout.
		now = Calendar.getInstance();
		int theMonth = 5;
		cal2024 = (Calendar)now.clone();
		// Calendar.set(year, month, date) keeps the time-of-day fields cloned from now, so cal2024
		// is May 1 2024 at the current clock time; months are zero-based, hence theMonth - 1.
		cal2024.set(2024, theMonth - 1, 1);
	}
	
	
	/**
	 * recordNo is pre-incremented, so a start value of 5 gives the header number 6; the last
	 * number used is returned so the caller can continue numbering.
	 */
	int getRecord() {
		dataRecord.format("2,%d,", ++recordNo);
		//ヘッダーレコード出力
		dataRecord.format(getKihon() + "\r\n");
		tuuban = 1;
		//日ループ
		for (int idx = 0; idx < meisai.juudoTimePairsDays.length; idx++) {
			int date = idx + 1;
			ArrayList<Kyotaku11Time[]> timePairs = meisai.juudoTimePairsDays[idx];
			// Days without time pairs write nothing and do not advance tuuban.
			if (timePairs == null || timePairs.isEmpty()) continue;
			
			//レコード出力
			appendTimePairs12(timePairs, date);
		}
		return recordNo;
	}
	
	//日毎の時間組の出力
	private void appendTimePairs12(ArrayList<Kyotaku11Time[]> timePairs, int date) {
		//１回目の処理
		Kyotaku11Time time1 = timePairs.get(0)[1];
		// The second element of the first pair decides whether the day gets a second pass; without
		// it only one pass runs and the count column is left blank (kaisuu 0).
		int kaisuu = time1 == null ? 0 : 1;
		appendStr12(timePairs, date, kaisuu);
			
		tuuban++;
		//１回しか無い場合終了
		if (time1 == null) return;
		
		//２回目の処理
		appendStr12(timePairs, date, 2);
		tuuban++;
	}

	/**
	 * 日毎のサービス内容レコード追加
	 * @param timePairs
	 * @param date
	 * @param kaisuu
	 */
	private void appendStr12(ArrayList<Kyotaku11Time[]> timePairs, int date, int kaisuu) {
		//回数合わせ
		int pairIdx = 0;
		// Pass 2 reads element 1 of each pair as its own time and element 0 as the peer; the other
		// passes read them the other way round.
		if (kaisuu == 2) pairIdx = 1;
		int peerIdx = 0;
		if (pairIdx == 0) peerIdx = 1;
		
		Kyotaku11Time prevTime = null;
		Kyotaku11Time prevPeerTime = null;
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time time = timePairs.get(j)[pairIdx];
			Kyotaku11Time peerTime = timePairs.get(j)[peerIdx];
			// A zero-length segment is a point: if it carries santei, that value is moved onto the
			// pending segment, which is written, and the pass ends.
			if (time.jsCal.compareTo(time.jeCal) == 0) {
				// 終了点の処理
				//点後算定がある
				if (time.santei > 0) {
					prevTime.santei = time.santei;
					appendTimeStr(prevTime, prevPeerTime, date, kaisuu );
					return;
				}
			} else {
				// 中間点の処理

				if (prevTime != null) {
					// Contiguous segments are merged when neither side has jSikaku 1 or 2 (with a
					// null peer, any jSikaku merges); e.g. pending 9:00-10:00 and next 10:00-11:00
					// with santei 120 become one 9:00-11:00 segment carrying 120 and the later
					// idou; otherwise the pending segment is written as it stands and the current
					// one replaces it.
					if (prevTime.jeCal.compareTo(time.jsCal) == 0 &&
						(peerTime == null || time.jSikaku != 1 && peerTime.jSikaku != 1) &&
						(peerTime == null || time.jSikaku != 2 && peerTime.jSikaku != 2)	) {
						Kyotaku11Time newTime = new Kyotaku11Time();
						prevTime.copyTo(newTime);
						newTime.jeCal = time.jeCal;
						newTime.santei = time.santei;
						newTime.idou = time.idou;
						time = newTime;
					} else {
						//時間組の切り出し
						appendTimeStr(prevTime, prevPeerTime, date, kaisuu );
					}
				}
				//点間算定がある
				if (time.santei > 0) {
					// The first segment carrying santei is written and ends the pass, so a pending
					// segment that never reaches such a segment or point is not written.
					appendTimeStr(time, peerTime, date, kaisuu);
					return;
				}
				prevTime = time;
				prevPeerTime = peerTime;
			}
		}
	}
	
	/**
	 * 時間組レコード文字列追加
	 * @param time
	 * @param peerTime
	 * @param date
	 * @param kaisuu
	 */
	private void appendTimeStr(Kyotaku11Time time, Kyotaku11Time peerTime, int date, int kaisuu) {
		// If the peer has a real span and either side has jSikaku 1, the segment is split at the
		// peer's bounds: time 9:00-12:00 with peer 10:00-11:00 writes 9:00-10:00 (doukou 0, santei
		// 0), 10:00-11:00 (doukou 1, santei 0) and 11:00-12:00 (doukou 0, keeping santei).
		if (peerTime != null && peerTime.jsCal.compareTo(peerTime.jeCal) != 0 &&
			(time.jSikaku == 1 || peerTime.jSikaku == 1)
			) {
			//同行区分1：同行前・同行中・同行後に分けて出力
			Kyotaku11Time doukoutyuuTime = new Kyotaku11Time();
			time.copyTo(doukoutyuuTime);
			doukoutyuuTime.doukou = 1;
			
			// The before part exists only when this segment starts ahead of the peer; the during
			// part then starts at the peer's start.
			if (time.jsCal.compareTo(peerTime.jsCal) < 0) {
				Kyotaku11Time doukoumaeTime = new Kyotaku11Time();
				time.copyTo(doukoumaeTime);
				doukoumaeTime.jeCal = peerTime.jsCal;
				doukoumaeTime.doukou = 0;
				doukoumaeTime.santei = 0;
				dataRecord.format("2,%d,", ++recordNo);
				//サービス内容レコード出力
				dataRecord.format(getMeisai(doukoumaeTime, date, kaisuu	) +	"\r\n");
				
				doukoutyuuTime.jsCal = peerTime.jsCal;
			}
			// When this segment outlasts the peer, the during part stops at the peer's end and
			// santei is left to the after part.
			if (time.jeCal.compareTo(peerTime.jeCal) > 0) {
				doukoutyuuTime.jeCal = peerTime.jeCal;
				doukoutyuuTime.santei = 0;
			}
			dataRecord.format("2,%d,", ++recordNo);
			//サービス内容レコード出力
			dataRecord.format(getMeisai(doukoutyuuTime, date, kaisuu	) +	"\r\n");

			
			if (time.jeCal.compareTo(peerTime.jeCal) > 0) {
				Kyotaku11Time doukougoTime = new Kyotaku11Time();
				time.copyTo(doukougoTime);
				doukougoTime.jsCal = peerTime.jeCal;
				doukougoTime.doukou = 0;
				dataRecord.format("2,%d,", ++recordNo);
				//サービス内容レコード出力
				dataRecord.format(getMeisai(doukougoTime, date, kaisuu	) +	"\r\n");
			}
		} else  if (peerTime != null && peerTime.jsCal.compareTo(peerTime.jeCal) != 0 &&
				(time.jSikaku == 2 || peerTime.jSikaku == 2)
				) {

			//同行区分2：同行前・同行中・同行後に分けて出力
			Kyotaku11Time doukoutyuuTime = new Kyotaku11Time();
			// Same three-way split for jSikaku 2, with doukou 2 on the overlap; jSikaku 1 is
			// tested first, so it decides when the two sides differ.
			time.copyTo(doukoutyuuTime);
			doukoutyuuTime.doukou = 2;
			
			if (time.jsCal.compareTo(peerTime.jsCal) < 0) {
				Kyotaku11Time doukoumaeTime = new Kyotaku11Time();
				time.copyTo(doukoumaeTime);
				doukoumaeTime.jeCal = peerTime.jsCal;
				doukoumaeTime.doukou = 0;
				doukoumaeTime.santei = 0;
				dataRecord.format("2,%d,", ++recordNo);
				//サービス内容レコード出力
				dataRecord.format(getMeisai(doukoumaeTime, date, kaisuu	) +	"\r\n");
				
				doukoutyuuTime.jsCal = peerTime.jsCal;
			}
			if (time.jeCal.compareTo(peerTime.jeCal) > 0) {
				doukoutyuuTime.jeCal = peerTime.jeCal;
				doukoutyuuTime.santei = 0;
			}
			dataRecord.format("2,%d,", ++recordNo);
			//サービス内容レコード出力
			dataRecord.format(getMeisai(doukoutyuuTime, date, kaisuu	) +	"\r\n");

			
			if (time.jeCal.compareTo(peerTime.jeCal) > 0) {
				Kyotaku11Time doukougoTime = new Kyotaku11Time();
				time.copyTo(doukougoTime);
				doukougoTime.jsCal = peerTime.jeCal;
				doukougoTime.doukou = 0;
				dataRecord.format("2,%d,", ++recordNo);
				//サービス内容レコード出力
				dataRecord.format(getMeisai(doukougoTime, date, kaisuu	) +	"\r\n");
			}
		} else {
			// Segments without a peer span or an accompanying mark go out as a single line.
			dataRecord.format("2,%d,", ++recordNo);
			//サービス内容レコード出力
			dataRecord.format(getMeisai(time, date, kaisuu	) +	"\r\n");
		}

	}
	

	/**
	 * Builds the header line (kind 01); each comma loop fills empty columns up to the next value,
	 * whose index the trailing comment gives.
	 */
	String getKihon() {
		
		Formatter record = new Formatter();
		String sikibetu = "J611";
		record.format("%s,01,%d%02d,%06d,%010d,%010d,%04d,",
				//00-06
				sikibetu,
				meisai.year,
				meisai.month,
				meisai.user.cityNo,
				meisai.office.no,
				meisai.user.no,
				301	//事業所種別記号
				);
		
		for (int i = 8; i < 19; i++) record.format(",");//8-18
		//19:総単位数
		record.format("%05d,", meisai.juudoSanteiSum	);
		for (int i = 20; i < 33; i++) record.format(",");//20-32
		//33:総移動単位数
		record.format("%03d,", meisai.idouSanteiSum / 10);
		for (int i = 34; i < 112; i++) record.format(",");//34-111
		//112:緊急時件数
		record.format("%d,", meisai.kinkyuu12Count	);
		//113:初回件数
		record.format("%d,", meisai.syokai12Count	);
		for (int i = 114; i < 115; i++) record.format(",");//114
		//115:連携件数
		record.format("%d,", meisai.renkei12Count	);
		for (int i = 116; i < 147; i++) record.format(",");//116-146
		//147:移動緊急件数
		record.format("%d,", meisai.idokyuu12Count	);
		for (int i = 148; i < 154; i++) record.format(",");//148-153
		//旧様式の場合はここまで
		if (now.before(cal2024) && meisai.before(2024)) return record.toString();
				
		// Reached when the clock is past cal2024 or meisai.before(2024) is false; the newer layout
		// adds further empty columns.
		for (int i = 154; i < 172; i++) record.format(",");//154-171
		
		return record.toString();
	}
	
	/**
	 * Builds one detail line (kind 02) for a segment, carrying the current tuuban, the day number
	 * and, if positive, the pass number.
	 */
	String getMeisai(Kyotaku11Time time, int date, int kaisuu	) {


		Formatter record = new Formatter();
		String sikibetu = "J611";
		
		record.format("%s,02,%d%02d,%06d,%010d,%010d,%04d,%d,%d,",
				//00-08
				sikibetu,
				meisai.year,
				meisai.month,
				meisai.user.cityNo,
				meisai.office.no,
				meisai.user.no,
				301,	//事業所種別記号
				tuuban,
				date
				);
		
		if (kaisuu > 0) {
			record.format("%d,", kaisuu);
		} else {
			record.format(",");	//回数
		}
		record.format(",");	//サービスコード種類
		record.format(",");	//サービスコード
		record.format(",");	//地域区分
		//サービス開始・終了時間
		Calendar sCal = time.jsCal; 
		Calendar eCal = time.jeCal;
		int sHour = sCal.get(Calendar.HOUR_OF_DAY);
		int sMin = sCal.get(Calendar.MINUTE);
		int eHour = eCal.get(Calendar.HOUR_OF_DAY);
		int eMin = eCal.get(Calendar.MINUTE);
		// Hours come from the 24-hour field, so 9:05 to 13:30 is written "0905,1330,".
		record.format("%02d%02d,%02d%02d,", sHour, sMin, eHour, eMin); 
		//算定時間
		if (time.santei > 0) {
			record.format("%04d,", time.getFramedSantei());
		} else {
			record.format(",");	//算定時間
		}
		record.format(",");	//加算開始時間
		//移動時間
		if (time.idou > 0) {
			// Framed idou is divided by 10 with truncation, e.g. 90 is written "09".
			record.format("%02d,", time.getFramedIdou() / 10);
		} else {
			record.format(",");	//移動時間
		}
		record.format("%d,", time.ninzuu	);	//提供人数
		record.format(",");	//単位数
		for (int i = 21; i < 36; i++) record.format(",");//21-35
		//36:決定コード
		switch (time.ketteiCode) {
		// Only "1" and "2" are written; other codes leave the column empty, and a null code would
		// throw NullPointerException from the String switch.
		case "1":
		case "2":
			record.format(time.ketteiCode + ",");
			break;
		default:
			record.format(",");
		}
		for (int i = 37; i < 69; i++) record.format(",");//37-68
		//69:緊急時１
		if ((time.kinkyuu & 1) == 1) {
			// kinkyuu is read as bits: bit 1 fills column 69 and bit 2 fills column 91, so 3 marks
			// both.
			record.format("1,");
		} else {
			record.format(",");
		}
		//70:初回
		if (time.syokai > 0)  {
			record.format("%d,", time.syokai
					);
		} else {
			record.format(",");
		}
		for (int i = 71; i < 72; i++) record.format(",");//71
		//72:連携
		if (time.renkei > 0)  {
			record.format("%d,", time.renkei);
		} else {
			record.format(",");	//連携
		}
		for (int i = 73; i < 80; i++) record.format(",");//73-79
		//80:同行
		if (time.doukou > 0)  {
			record.format("%d,", time.doukou);
		} else {
			record.format(",");
		}
		for (int i = 81; i < 91; i++) record.format(",");//81-90
		//91:緊急時２
		if ((time.kinkyuu & 2) == 2) {
			record.format("1,");
		} else {
			record.format(",");
		}
		
		for (int i = 92; i < 96; i++) record.format(",");//92-95
		//旧様式の場合はここまで
		if (now.before(cal2024) && meisai.before(2024)) return record.toString();
		

		for (int i = 96; i < 113; i++) record.format(",");//96-112
		
		
		
		return record.toString();
	}
	

}
