/*
 * Writes one user's monthly records as comma-separated lines into a shared Formatter. getRecord
 * first emits a header line, kind 01, built by getKihon. It then walks each day's list of time
 * pairs and emits detail lines, kind 02, built by getMeisai. Every line is prefixed with "2," and
 * a running record number, and getRecord returns the last number so the caller can continue the
 * count. tuuban is the serial column inside detail lines; it resets to 1 after the header and
 * advances once per appendStr13 call. Only the three-argument constructor sets meisai, dataRecord,
 * now and cal2024, which getRecord needs.
 */
package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

public class KoudouJissekiKirokuHyou {
	private KyuhuMeisai meisai;
	private int recordNo;
	private Formatter dataRecord;
	private int tuuban;// 必ず、dataRecordに追加したレコードに合わせること

	Calendar now;

	Calendar cal2024;// 2024/5/1

	public KoudouJissekiKirokuHyou() {

	}

	public KoudouJissekiKirokuHyou(KyuhuMeisai aMeisai, int aRecordNo,
			Formatter aDataRecord) {

		meisai = aMeisai;
		recordNo = aRecordNo;
		dataRecord = aDataRecord;

		now = Calendar.getInstance();
		int theMonth = 5;
		// cal2024 is a clone of now with only year, month and day replaced, so it keeps the
		// current time of day; Calendar months are zero-based, hence theMonth - 1.
		cal2024 = (Calendar) now.clone();
		cal2024.set(2024, theMonth - 1, 1);
	}

	int getRecord() {

		// Pre-increment: a caller passing 5 gets the header numbered 6, and the returned value is
		// the number of the last line written.
		dataRecord.format("2,%d,", ++recordNo);
		dataRecord.format(getKihon() + "\r\n");
		tuuban = 1;

		Calendar tmpCal = Calendar.getInstance();

		// Slot idx holds the pairs for day idx + 1; a null or empty slot produces no detail lines
		// for that day.
		for (int idx = 0; idx < meisai.koudouTimePairsDays.length; idx++) {
			int date = idx + 1;
			ArrayList<Kyotaku11Time[]> timePairs = meisai.koudouTimePairsDays[idx];
			if (timePairs == null || timePairs.isEmpty()) {
			} else {
				appendTimePairs13(timePairs, date);
			}
		}

		return recordNo;
	}

	private void appendTimePairs13(ArrayList<Kyotaku11Time[]> timePairs,
			int date) {

		// Only the first pair's second element decides the passes: null gives one unnumbered pass
		// (kaisuu 0); otherwise passes 1 and 2 are written, each reading its own element of every
		// pair.
		Kyotaku11Time time1 = timePairs.get(0)[1];
		appendStr13(timePairs, date, time1 == null ? 0 : 1);
		tuuban++;
		if (time1 == null) {
		} else {
			appendStr13(timePairs, date, 2);
			tuuban++;
		}
	}

	private void appendStr13(ArrayList<Kyotaku11Time[]> timePairs, int date,
			int kaisuu) {

		// kaisuu 2 reads the second element of each pair; 0 and 1 both read the first.
		int pairIdx = 0;
		if (kaisuu == 2) {
			pairIdx = 1;
		}

		Kyotaku11Time prevTime = null;
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time time = timePairs.get(j)[pairIdx];

			if (time.jsCal.compareTo(time.jeCal) == 0) {
				// 単位時間が0分なら

				if (time.santei > 0) {
					// 延長加算があるなら、直前の時間に算定時間を足して、レコード生成して、規定時間終わり

					prevTime.santei = time.santei;
					appendTimeStr(prevTime, date, kaisuu);

					return;
				} else {
					continue;
				}
			}

			// Merging works on a copy, so the stored pair keeps its own span. E.g. 10:00–11:00
			// with santei 0, then 11:00–11:30 with santei 90, becomes one 10:00–11:30 segment with
			// santei 90, written once, and the pass ends.
			if (prevTime != null) {
				if (prevTime.jeCal.compareTo(time.jsCal) == 0) {
					// 直前の時間と連続ならつないで
					Kyotaku11Time newTime = new Kyotaku11Time();
					prevTime.copyTo(newTime);
					newTime.jeCal = time.jeCal;

					newTime.santei = time.santei;

					time = newTime;
				} else {
					// 違うなら生成して
					appendTimeStr(prevTime, date, kaisuu);
				}
			}

			// 延長加算があるなら生成して、規定時間終わり
			if (time.santei > 0) {
				appendTimeStr(time, date, kaisuu);
				return;
			} else {
				// Writing stops at the first segment that carries santei; a trailing run with no
				// santei never reaches appendTimeStr.
				prevTime = time;
			}
		}
	}

	private void appendTimeStr(Kyotaku11Time time, int date, int kaisuu) {

		// レコード生成
		dataRecord.format("2,%d,", ++recordNo);
		dataRecord.format(getMeisai(time, date, kaisuu) + "\r\n");
	}

	String getKihon() {

		Formatter record = new Formatter();
		String sikibetu = "J611";

		// Header fields: identifier, kind 01, year followed by two-digit month (2024 and 5 give
		// 202405), six-digit city number, ten-digit office and user numbers, and service code 201.
		record.format("%s,%s,%d%02d,%06d,%010d,%010d,%04d,", sikibetu, "01",
				meisai.year, meisai.month, meisai.user.cityNo,
				meisai.office.no, meisai.user.no, 201);

		// 実施時間たす
		for (int i = 8; i < 19; i++) {
			record.format(",");
		}

		// 算定時間合算欄
		record.format("%05d,", meisai.koudouSanteiSum);

		// 居宅介護算定時間合算欄
		for (int i = 20; i < 112; i++) {
			record.format(",");
		}

		// 緊急時対応加算人数 1
		record.format("%d,", meisai.kinkyuu13Count);
		// 初回加算人数 1
		record.format("%d,", meisai.syokai13Count);

		// 情報連携体制加算人数 1
		for (int i = 114; i < 116; i++) {
			record.format(",");
		}

		record.format("%d,", meisai.renkei13Count);

		// Both branches leave columns 117–153 empty; the 18 extra columns 154–171 are omitted only
		// when now is before cal2024 and meisai.before(2024) also holds.
		if (now.before(cal2024) && meisai.before(2024)) {
			// 令和5年度まで
			for (int i = 117; i < 154; i++) {
				record.format(",");
			}

		} else {
			for (int i = 117; i < 154; i++) {
				record.format(",");
			}

			for (int i = 154; i < 172; i++) {
				record.format(",");
			}
		}

		return record.toString();
	}

	String getMeisai(Kyotaku11Time koudouTime, int date, int kaisuu) {

		Formatter record = new Formatter();
		String sikibetu = "J611";

		// Detail lines repeat the header key with kind 02, followed by tuuban and the day of the
		// month.
		record.format("%s,%s,%d%02d,%06d,%010d,%010d,%04d,%d,%d,", sikibetu,
				"02", meisai.year, meisai.month, meisai.user.cityNo,
				meisai.office.no, meisai.user.no, 201, tuuban, date);

		// 回数
		if (kaisuu > 0) {
			record.format("%d,", kaisuu);
		} else {
			record.format(",");
		}

		// 決定コード
		record.format(",");

		// 支給決定 障害種別
		record.format(",");

		// 支給決定 区分
		record.format(",");

		// 時間体たす
		Calendar sCal = koudouTime.jsCal;
		Calendar eCal = koudouTime.jeCal;
		// Start and end are written as HHmm on the 24-hour clock, so 9:05 to 13:30 becomes
		// 0905,1330.
		int sHour = sCal.get(Calendar.HOUR_OF_DAY);
		int sMin = sCal.get(Calendar.MINUTE);
		int eHour = eCal.get(Calendar.HOUR_OF_DAY);
		int eMin = eCal.get(Calendar.MINUTE);
		record.format("%02d%02d,%02d%02d,", sHour, sMin, eHour, eMin);

		// 算定時間
		if (koudouTime.santei > 0) {
			// santei goes through getFramedSantei and is written as four digits; zero leaves the
			// field empty.
			record.format("%04d,", koudouTime.getFramedSantei());
		} else {
			record.format(",");
		}

		// 介保算定時間合算欄
		for (int i = 17; i < 19; i++) {
			record.format(",");
		}

		// 人数
		record.format("%d,", koudouTime.ninzuu);

		// 共同対応区分
		record.format(",");

		for (int i = 21; i < 69; i++) {
			record.format(",");
		}

		// 緊急時対応
		if (koudouTime.kinkyuu > 0) {
			record.format("%d,", koudouTime.kinkyuu);
		} else {
			record.format(",");
		}

		// 初回加算
		if (koudouTime.syokai > 0) {
			record.format("%d,", koudouTime.syokai);
		} else {
			record.format(",");
		}

		// 空き
		for (int i = 71; i < 73; i++) {
			record.format(",");
		}

		// 情報連携体制加算
		if (koudouTime.renkei > 0) {
			record.format("%d,", koudouTime.renkei);
		} else {
			record.format(",");
		}

		// 空き
		for (int i = 74; i < 96; i++) {
			record.format(",");
		}

		// The older layout ends at column 95; otherwise 17 more empty columns, 96–112, are
		// appended.
		if (now.before(cal2024) && meisai.before(2024)) {
			// 令和5年度まで

		} else {// 空き
			for (int i = 96; i < 113; i++) {
				record.format(",");
			}
		}

		return record.toString();
	}
}
