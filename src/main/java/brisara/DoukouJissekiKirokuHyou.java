/*
 * Writes one header record and then one detail record per service time slot into a shared
 * Formatter, as comma-separated lines that each start with "2," and a running record number and
 * end with CRLF. getRecord emits the header, then any time pairs carried over a month boundary,
 * then each day's pairs. appendTimePairs sends each pair to appendStr2hIjou when its first element
 * has santei, otherwise to appendStr2hMiman, which scans ahead and merges adjacent entries. Both
 * paths reach appendTimeStr, which may split a slot around its unten interval before getMeisai
 * formats it. recordNo and tuuban are mutable fields advanced by all of these methods, so one
 * instance should serve one getRecord call.
 */
package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

public class DoukouJissekiKirokuHyou {
	private KyuhuMeisai meisai;
	/**
	 * Pre-incremented before every written line, so after getRecord it holds the number of the
	 * last line written and the next writer can continue from it.
	 */
	private int recordNo;
	private Formatter dataRecord;
	
	/**
	 * Sequence number written into each detail record; getRecord resets it to 1, and
	 * appendTimePairs advances it once per pair element emitted.
	 */
	private int tuuban;
	
	Calendar now;
	/**
	 * Cutoff compared with now in getKihon and getMeisai to decide whether the trailing empty
	 * columns are added.
	 */
	Calendar cal2024;
	
	public DoukouJissekiKirokuHyou() {}
	public DoukouJissekiKirokuHyou(KyuhuMeisai aMeisai, int aRecordNo, Formatter aDataRecord) {
		meisai = aMeisai;
		recordNo = aRecordNo;
		dataRecord = aDataRecord;
		now = Calendar.getInstance();
		final int theMonth = 5;
		cal2024 = (Calendar)now.clone();
		// Calendar months are zero-based, so theMonth - 1 = 4 selects May. set(y, m, d) keeps the
		// hour, minute and second taken from now, so the cutoff is May 1, 2024 at the current time
		// of day.
		cal2024.set(2024, theMonth - 1, 1);
	}
	
	int getRecord() {
		dataRecord.format("2,%d,", ++recordNo);
		dataRecord.format(getKihon() + "\r\n");
		tuuban = 1;

		final int CUT_YOKUJITU = 1;
		final int CUT_TOUJITU = -1;
		
		Calendar tmpCal = Calendar.getInstance();
		if (meisai.tukiMatagiDoukouTimePairs != null && !meisai.tukiMatagiDoukouTimePairs.isEmpty()) {
			// 前月末からの継続分同行
			tmpCal.clear();
			tmpCal.set(Calendar.YEAR, meisai.year);
			tmpCal.set(Calendar.MONTH, meisai.month - 1);
			tmpCal.set(Calendar.DATE, 1);
			// Stepping back one day from the 1st gives the last day of the previous month, e.g.
			// year 2023, month 3 gives February 28.
			tmpCal.add(Calendar.DATE, -1);
			
			int date = tmpCal.get(Calendar.DATE);
			int isGetumatu = CUT_YOKUJITU;
			boolean jikansuuAri = false; 
			
			int prevTuuban = tuuban;
			// The carried-over pairs are first written against the previous month's last day with
			// CUT_YOKUJITU and jikansuuAri false, so the part past midnight is removed and santei
			// is blanked.
			appendTimePairs(meisai.tukiMatagiDoukouTimePairs, 
					date, isGetumatu, jikansuuAri);
			tuuban = prevTuuban; // 通番は継続時間分を増やさない
			
			// 翌月初からの継続分同行
			tmpCal.add(Calendar.DATE, 1);
			date = tmpCal.get(Calendar.DATE);
			
			isGetumatu = CUT_TOUJITU;
			jikansuuAri = true;
			
			appendTimePairs(meisai.tukiMatagiDoukouTimePairs, 
					date, isGetumatu, jikansuuAri);
		}
		
		for (int idx = 0; idx < meisai.doukouTimePairsDays.length; idx++) {
			int date = idx + 1;
			ArrayList<Kyotaku11Time[]> doukouTimePairs = meisai.doukouTimePairsDays[idx];
			if (doukouTimePairs == null || doukouTimePairs.isEmpty()) {
				continue;
			}
			int isGetumatu = (idx == meisai.doukouTimePairsDays.length - 1)
					? CUT_YOKUJITU : 0;
			appendTimePairs(doukouTimePairs, date, isGetumatu, true);
		}

		return recordNo;
	}


	private void appendTimePairs(ArrayList<Kyotaku11Time[]> timePairs, int date, int isGetumatu, boolean jikansuuAri) {
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			Kyotaku11Time time1 = timePair[1];
			
			// With no second element, kaisuu 0 leaves the count column blank; otherwise the first
			// element is written as 1 and the second as 2.
			int kaisuu = (time1 == null) ? 0 : 1;
			if (time0.santei > 0) {
				appendStr2hIjou(time0, date, kaisuu, isGetumatu, jikansuuAri);
				tuuban++;
				if (time1 != null) {
					appendStr2hIjou(time1, date, 2, isGetumatu, jikansuuAri);
					tuuban++;
				}
			} else {
				int startJ = j;
				// The returned index is the entry that closed the merged run, so the loop's j++
				// resumes after the entries already consumed.
				j = appendStr2hMiman(timePairs, startJ, date, kaisuu, isGetumatu, jikansuuAri); 
				tuuban++;
				if (time1 != null) {
					// The second element rescans the same range from startJ using pairIdx 1, and
					// its returned index replaces j.
					j = appendStr2hMiman(timePairs, startJ, date, 2,
							isGetumatu, jikansuuAri);
					tuuban++;
				}
			}
		}
	}
	
	private void appendStr2hIjou(Kyotaku11Time _time, 
			int date, int kaisuu, int isGetumatu, boolean jikansuuAri) {
		Kyotaku11Time time = _time;
		boolean jeYokujitu = time.jeCal.get(Calendar.DATE) == 2;
		
		final int CUT_YOKUJITU = 1;
		final int CUT_TOUJITU = -1;
		
		// The slot is trimmed on a copy so the shared Kyotaku11Time in the meisai lists keeps its
		// full times for the other pass over a month boundary.
		if (isGetumatu == CUT_YOKUJITU && jeYokujitu) {
			Kyotaku11Time toujituTime = new Kyotaku11Time();
			time.copyTo(toujituTime);
			toujituTime.cutYokujitu();
			time = toujituTime;
			if (!jikansuuAri) {
				time.santei = 0;
				time.keizoku = 1;
			}
		} else if (isGetumatu == CUT_TOUJITU) {
			Kyotaku11Time kongetuTime = new Kyotaku11Time();			
			time.copyTo(kongetuTime);
			kongetuTime.cutToujitu();
			time = kongetuTime;
		}
		appendTimeStr(time, date, kaisuu);
	}

	private int appendStr2hMiman(
			ArrayList<Kyotaku11Time[]> timePairs, int startJ,
			int date, int kaisuu,
			int isGetumatu, boolean jikansuuAri) {
		int pairIdx = 0;
		// kaisuu 2 selects the second element of each pair, and any other value selects the first.
		if (kaisuu == 2) {
			pairIdx = 1;
		}
		Kyotaku11Time prevTime = null;
		
		int j = startJ;
		
		int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
		Kyotaku11Time[] timePair;
		Kyotaku11Time time;

		Boolean tukiMatagi = false;
		int tukiMatagiSantei = 0;
		if (isGetumatu != 0) {
			// Whether the run crosses midnight is decided by the end of the run found by getEndJ:
			// its end date being day 2 turns on the trimming below.
			Kyotaku11Time timeEnd = timePairs.get(endJ)[pairIdx];
			boolean jeYokujitu = timeEnd.jeCal.get(Calendar.DATE) == 2;
			if (jeYokujitu) {
				tukiMatagi = true;
			}
		}

		final int CUT_YOKUJITU = 1;
		final int CUT_TOUJITU = -1;

		for (; j < timePairs.size(); j++) {
			timePair = timePairs.get(j);
			time = timePair[pairIdx];

			if (tukiMatagi) {
				Kyotaku11Time timeY = new Kyotaku11Time();
				time.copyTo(timeY);
				boolean jeYokujitu = timeY.jeCal.get(Calendar.DATE) == 2;
				if (isGetumatu == CUT_YOKUJITU) {
					if (jeYokujitu) {
						timeY.cutYokujitu();
						// Under CUT_YOKUJITU, earlier entries in the run only add their santei
						// (from calcJikansuu) to tukiMatagiSantei, and the entry that ends on day
						// 2 is trimmed and receives that total.
						timeY.santei += tukiMatagiSantei;
						time = timeY;
						if (!jikansuuAri) {
							time.santei = 0;
							time.keizoku = 1;
						}
					} else {
						timeY.calcJikansuu();
						tukiMatagiSantei += timeY.santei;
					}
				} else if (isGetumatu == CUT_TOUJITU) {
					if (!jeYokujitu) {
						// Under CUT_TOUJITU, entries ending before midnight belong to the previous
						// day and are skipped.
						continue;						
					} else {					
						time = new Kyotaku11Time();
						timeY.copyTo(time);
						timeY.cutToujitu();
						tukiMatagiSantei += timeY.santei;
						int jikansuu = time.santei;
						if (jikansuu > 0) {
							time.santei = tukiMatagiSantei;
						}
						// The written entry keeps its original santei check but takes the start
						// times of the trimmed copy, so it covers only the part after midnight.
						time.jsCal = timeY.jsCal;
						time.usCal = timeY.usCal;
					}
				}
			}
			
			// A zero-length entry carrying santei closes the run by giving its santei to the
			// pending prevTime, which is then written.
			if (time.jsCal.compareTo(time.jeCal) == 0) {
				if (time.santei > 0) {
					prevTime.santei = time.santei;
					appendTimeStr(prevTime, date, kaisuu);
					return j;
				} else {
					continue;
				}
			} else {
				if (prevTime != null) {
					// Contiguous entries are merged: prevTime 10:00 to 10:30 with santei 0
					// followed by 10:30 to 11:15 with santei 75 becomes one slot from 10:00 to
					// 11:15 with santei 75. A gap instead writes prevTime as its own record.
					if (prevTime.jeCal.compareTo(time.jsCal) == 0) {
						Kyotaku11Time newTime = new Kyotaku11Time();
						prevTime.copyTo(newTime);
						newTime.jeCal = time.jeCal;
						newTime.santei = time.santei;
						time = newTime;
					} else {
						appendTimeStr(prevTime, date, kaisuu);
					}
				}
				// The first entry with santei ends the run; entries without santei wait in
				// prevTime to be merged or written.
				if (time.santei > 0) {
					appendTimeStr(time, date, kaisuu);
					return j;
				} else {
					prevTime = time;
					continue;
				}
			}
		}
		return j;
	}

	private void appendTimeStr(Kyotaku11Time time, int date, int kaisuu) {
		if (time.unten == 1) {
			Kyotaku11Time untenmaeTime = new Kyotaku11Time();
			Kyotaku11Time untentyuuTime = new Kyotaku11Time();
			Kyotaku11Time untengoTime = new Kyotaku11Time();
			time.copyTo(untenmaeTime);
			time.copyTo(untentyuuTime);
			time.copyTo(untengoTime);
			
			untenmaeTime.jeCal = time.usCal;
			untentyuuTime.jsCal = time.usCal;
			untentyuuTime.jeCal = time.ueCal;
			untengoTime.jsCal = time.ueCal;
			
			untenmaeTime.unten = 0;
			untengoTime.unten = 0;
			
			// When unten runs to the end of the slot, only the part before usCal is written; when
			// it starts with the slot, only the part after ueCal is written.
			if (time.jeCal.compareTo(time.ueCal) == 0) {
				dataRecord.format("2,%d,", ++recordNo);
				dataRecord.format(getMeisai(untenmaeTime, date, kaisuu) + "\r\n");
			} else if (time.jsCal.compareTo(time.usCal) == 0) {
				dataRecord.format("2,%d,", ++recordNo);
				dataRecord.format(getMeisai(untengoTime, date, kaisuu) + "\r\n");			
			} else {
				// In the three-way split, only the part after unten keeps santei, so the amount
				// appears once.
				untenmaeTime.santei = 0;
				untentyuuTime.santei = 0;
				dataRecord.format("2,%d,", ++recordNo);
				dataRecord.format(getMeisai(untenmaeTime, date, kaisuu) + "\r\n");
				dataRecord.format("2,%d,", ++recordNo);
				dataRecord.format(getMeisai(untentyuuTime, date, kaisuu) + "\r\n");
				dataRecord.format("2,%d,", ++recordNo);
				dataRecord.format(getMeisai(untengoTime, date, kaisuu) + "\r\n");			
			}
		} else {
			dataRecord.format("2,%d,", ++recordNo);
			dataRecord.format(getMeisai(time, date, kaisuu) + "\r\n");
		}
	}

	String getKihon() {
		Formatter record = new Formatter();
		
		String sikibetu = "J611";

		// Header fields: identifier, "01", year and month as yyyymm, city number, office number,
		// user number and a fixed 1901, each followed by a comma.
		record.format("%s,01,%d%02d,%06d,%010d,%010d,%04d,", 
				sikibetu, meisai.year, meisai.month, 
				meisai.user.cityNo, 
				meisai.office.no,
				meisai.user.no,
				1901);
		
		for (int i = 8; i < 24; i++) {
			record.format(","); // 8-23
		}
		record.format("%05d,", meisai.doukouSantei100Sum);
		record.format("%05d,", meisai.doukouSantei90Sum);
		record.format("%05d,", meisai.doukouSanteiSum);

		for (int i = 27; i < 112; i++) {
			record.format(","); // 27-111
		}
		
		record.format("%d,", meisai.kinkyuu15Count);
		record.format("%d,", meisai.syokai15Count); //112-113
		
		for (int i = 114; i < 154; i++) {
			record.format(","); // 114-153			
		}
		
		// Before the cutoff, and when meisai.before(2024) also holds, the header stops after
		// column 153; otherwise columns 154 to 171 are added as empty columns.
		if (now.before(cal2024) && meisai.before(2024)) {
			return record.toString();
		}

		for (int i = 154; i < 172; i++) {
			record.format(","); // 154-171
		}
		return record.toString();
	}
	
	String getMeisai(Kyotaku11Time doukouTime, int date, int kaisuu) {
		Formatter record = new Formatter();
		
		String sikibetu = "J611";

		record.format("%s,02,%d%02d,%06d,%010d,%010d,%04d,".concat(
				"%d,%d,"), 
				sikibetu, meisai.year, meisai.month,
				meisai.user.cityNo, 
				meisai.office.no,
				meisai.user.no,
				1901,
				tuuban,
				date);

		// Zero kaisuu, which marks a pair without a second element, leaves column 10 empty rather
		// than writing 0.
		if (kaisuu > 0) {
			record.format("%d,", kaisuu);
		} else {
			record.format(","); // 10
		}
		
		record.format("%s,", doukouTime.ketteiCode);
		record.format("%d,", Math.max(doukouTime.kSikaku, doukouTime.jSikaku)); // 12
		
		if (doukouTime.unten > 0) {
			record.format("%d,", doukouTime.unten);
		} else {
			record.format(","); // 13
		}
		
		Calendar sCal = doukouTime.jsCal;
		Calendar eCal = doukouTime.jeCal;
		int sHour = sCal.get(Calendar.HOUR_OF_DAY);
		int sMin  = sCal.get(Calendar.MINUTE);
		int eHour = eCal.get(Calendar.HOUR_OF_DAY);
		int eMin  = eCal.get(Calendar.MINUTE);
		
		// Times are written as HHmm using the 24-hour clock, e.g. 9:05 to 13:40 gives
		// "0905,1340,".
		record.format("%02d%02d,%02d%02d,", sHour, sMin, eHour, eMin); // 14, 15
		
		if (doukouTime.santei > 0) {
			// Column 16 is empty when santei is zero, which is how continuation and split slots
			// are written without an amount.
			record.format("%04d,", doukouTime.getFramedSantei());
		} else {
			record.format(",");
		}
		for (int i = 17; i < 19; i++) {
			record.format(","); // 17 18		
		}
		
		record.format("%d,", doukouTime.ninzuu); // 19
		
		if (doukouTime.keizoku > 0) {
			record.format("%d,", doukouTime.keizoku);
		} else {
			record.format(",");
		}
		
		// 21
		for (int i = 21; i < 69; i++) {
			record.format(","); // 21-68			
		}
		
		if (doukouTime.kinkyuu > 0) {
			record.format("%d,", doukouTime.kinkyuu);
		} else {
			record.format(",");
		}
		if (doukouTime.syokai > 0) {
			record.format("%d,", doukouTime.syokai);
		} else {
			record.format(",");
		}

		// 71
		for (int i = 71; i < 96; i++) {
			record.format(","); // 71-95
		}
		
		// Uses the same cutoff as getKihon, so header and detail records gain their trailing
		// columns together.
		if (now.before(cal2024) && meisai.before(2024)) {
			return record.toString();
		}

		// 96
		for (int i = 96; i < 113; i++) {
			record.format(","); // 96-112
		}

		return record.toString();
	}

}
