/*
 * Writes one user's monthly records as comma-separated lines into a shared Formatter, using
 * service code 101. getRecord emits the header, then any segments carried over from the previous
 * month, then each day's pairs. Pairs whose first element has santei are written as single records
 * through appendStr2hIjou. Other pairs go through appendStr2hMiman, which merges adjacent segments
 * until one of them carries santei. Segments ending on the following day at the month end are
 * split: the earlier part is written on the last day and the rest under day 1. appendTimeStr
 * splits segments with unten set into up to three records.
 */
package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

public class Kyotaku11JissekiKirokuHyou {
	private KyuhuMeisai meisai;
	private int recordNo;
	private Formatter dataRecord;
	private int tuuban;// 必ず、dataRecordに追加したレコードに合わせること

	Calendar now;

	Calendar cal2024;// 2024/5/1

	public Kyotaku11JissekiKirokuHyou() {

	}

	public Kyotaku11JissekiKirokuHyou(KyuhuMeisai aMeisai, int aRecordNo,
			Formatter aDataRecord) {

		meisai = aMeisai;
		recordNo = aRecordNo;
		dataRecord = aDataRecord;

		now = Calendar.getInstance();
		int theMonth = 5;
		cal2024 = (Calendar) now.clone();
		cal2024.set(2024, theMonth - 1, 1);
	}

	int getRecord() {

		// Numbering works as in the header path: recordNo is pre-incremented for every line and
		// returned at the end.
		dataRecord.format("2,%d,", ++recordNo);
		dataRecord.format(getKihon() + "\r\n");
		tuuban = 1;

		Calendar tmpCal = Calendar.getInstance();

		// 月またぎのレコード
		if (meisai.tukiMatagiKyotaku11TimePairs != null
				&& !meisai.tukiMatagiKyotaku11TimePairs.isEmpty()) {

			// 前月末日にセットする
			tmpCal.clear();
			// The calendar is cleared first so no time of day leaks in. Month is zero-based, and
			// stepping back one day from the 1st gives the previous month's last day, e.g. month 3
			// of 2024 yields 29.
			tmpCal.set(Calendar.YEAR, meisai.year);
			tmpCal.set(Calendar.MONTH, meisai.month - 1);
			tmpCal.set(Calendar.DAY_OF_MONTH, 1);
			tmpCal.add(Calendar.DAY_OF_MONTH, -1);

			int date = tmpCal.get(Calendar.DAY_OF_MONTH);
			int isGetumatu = 1;

			boolean jikansuuAri = false;
			// The previous-month pass writes records, but its tuuban advances are discarded
			// afterwards, so the day-1 pass below reuses the same serial numbers.
			int prevTuuban = tuuban;

			// isGetumatu 1 trims the next-day part. With jikansuuAri false, these records carry no
			// hours and are marked keizoku 1.
			appendTimePairs(meisai.tukiMatagiKyotaku11TimePairs, date,
					isGetumatu, jikansuuAri);

			tuuban = prevTuuban;

			// 当月1日にセットする
			tmpCal.add(Calendar.DAY_OF_MONTH, 1);
			date = tmpCal.get(Calendar.DAY_OF_MONTH);
			isGetumatu = -1;// 翌日側のレコードなので、当日分をカットする

			// The day-1 side of the carried-over segments does record hours.
			jikansuuAri = true;
			appendTimePairs(meisai.tukiMatagiKyotaku11TimePairs, date,
					isGetumatu, jikansuuAri);
		}

		for (int idx = 0; idx < meisai.kyotaku11TimePairsDays.length; idx++) {
			int date = idx + 1;
			ArrayList<Kyotaku11Time[]> kyotaku11TimePairs = meisai.kyotaku11TimePairsDays[idx];

			if (kyotaku11TimePairs == null || kyotaku11TimePairs.isEmpty()) {
			} else {
				// The last array slot is treated as the month end, so its segments are trimmed at
				// the next-day boundary; e.g. with 31 slots, idx 30 (day 31) gets 1 and every
				// other slot gets 0.
				int isGetumatu = (idx == meisai.kyotaku11TimePairsDays.length - 1) ? 1
						: 0;
				appendTimePairs(kyotaku11TimePairs, date, isGetumatu, true);
			}
		}

		return recordNo;
	}

	private void appendTimePairs(ArrayList<Kyotaku11Time[]> timePairs,
			int date, int isGetumatu, boolean jikansuuAri) {

		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			Kyotaku11Time time1 = timePair[1];

			// kaisuu is decided per pair here: a pair with no second element gives one unnumbered
			// pass.
			int kaisuu = (time1 == null) ? 0 : 1;
			if (time0.santei > 0) {
				appendStr2hIjou(time0, date, kaisuu, isGetumatu, jikansuuAri);
				tuuban++;
				if (time1 != null) {
					appendStr2hIjou(time1, date, 2, isGetumatu, jikansuuAri);
					tuuban++;
				}
			} else {
				// appendStr2hMiman consumes pairs from startJ and returns the index where it
				// stopped. The second pass restarts at startJ so both elements cover the same
				// pairs, and the outer j++ then continues after the returned index.
				int startJ = j;
				j = appendStr2hMiman(timePairs, startJ, date, kaisuu,
						isGetumatu, jikansuuAri);
				tuuban++;
				if (time1 != null) {
					j = appendStr2hMiman(timePairs, startJ, date, 2,
							isGetumatu, jikansuuAri);
					tuuban++;
				}
			}
		}
	}

	private void appendStr2hIjou(Kyotaku11Time _time, int date, int kaisuu,
			int isGetumatu, boolean jikansuuAri) {
		Kyotaku11Time time = _time;

		// An end on day 2 of its calendar is taken as running into the next day.
		boolean jeYokujitu = time.jeCal.get(Calendar.DAY_OF_MONTH) == 2;

		if (isGetumatu == 1 && jeYokujitu) {
			// 月末で、翌日の時間が含まれているなら翌日分をカット

			Kyotaku11Time toujituTime = new Kyotaku11Time();
			// Trimming works on a copy, so the shared pair keeps its full span for the day-1 pass.
			time.copyTo(toujituTime);
			toujituTime.cutYokujitu();
			time = toujituTime;

			if (!jikansuuAri) {// 時間数を記録しない
				time.santei = 0;
				time.keizoku = 1;// 継続あり
			}

		} else if (isGetumatu == -1) {// 翌日側なら当日分をカット
			Kyotaku11Time kongetuTime = new Kyotaku11Time();
			time.copyTo(kongetuTime);
			kongetuTime.cutToujitu();
			time = kongetuTime;
		}

		appendTimeStr(time, date, kaisuu);
	}

	private int appendStr2hMiman(ArrayList<Kyotaku11Time[]> timePairs,
			int startJ, int date, int kaisuu, int isGetumatu,
			boolean jikansuuAri) {

		int pairIdx = 0;
		if (kaisuu == 2) {
			pairIdx = 1;
		}

		Kyotaku11Time prevTime = null;

		int j = startJ;
		// endJ comes from Kyotaku11Time.getEndJ; only the pair at endJ decides whether this run
		// crosses into the next day.
		int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);

		Boolean tukiMatagi = false;
		int tukiMatagiSantei = 0;

		if (isGetumatu == 0) {

		} else {// 月またぎサービス
			Kyotaku11Time timeEnd = timePairs.get(endJ)[pairIdx];

			boolean jeYokujitu = timeEnd.jeCal.get(Calendar.DAY_OF_MONTH) == 2;
			if (jeYokujitu) {
				tukiMatagi = true;
			}
		}

		for (; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time = timePair[pairIdx];

			// Month-end side: segments ending before the boundary add their calcJikansuu hours to
			// tukiMatagiSantei and are written unchanged, while the crossing segment is trimmed
			// and receives that running total plus its own santei. Day-1 side: non-crossing
			// segments are skipped, and the crossing one keeps its original fields but takes its
			// start from the trimmed copy. Its santei becomes the accumulated total only if it
			// already had santei.
			if (tukiMatagi) {// 月またぎ

				Kyotaku11Time timeY = new Kyotaku11Time();// 翌日
				time.copyTo(timeY);

				boolean jeYokujitu = timeY.jeCal.get(Calendar.DAY_OF_MONTH) == 2;
				if (isGetumatu == 1) {
					if (jeYokujitu) {
						timeY.cutYokujitu();
						timeY.santei += tukiMatagiSantei;

						time = timeY;
						if (jikansuuAri) {
						} else {
							time.santei = 0;
							time.keizoku = 1;// 継続あり
						}

					} else {
						timeY.calcJikansuu();
						tukiMatagiSantei += timeY.santei;
					}
				} else if (isGetumatu == -1) {
					if (jeYokujitu) {
						time = new Kyotaku11Time();
						timeY.copyTo(time);
						timeY.cutToujitu();
						tukiMatagiSantei += timeY.santei;
						int jikansuu = time.santei;
						if (jikansuu > 0) {
							time.santei = tukiMatagiSantei;
						}
						time.jsCal = timeY.jsCal;
						time.usCal = timeY.usCal;

					} else {
						continue;
					}
				}

			}

			if (time.jsCal.compareTo(time.jeCal) == 0) {
				// 単位時間が0分なら

				if (time.santei > 0) {
					// 延長加算があるなら、直前の時間に算定時間を足して、レコード生成して、規定時間終わり

					prevTime.santei = time.santei;
					appendTimeStr(prevTime, date, kaisuu);

					return j;
				} else {
					continue;
				}
			}

			// Merging works as in the per-day writer: a copy of prevTime is stretched to this end
			// and takes this santei.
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
				// Returning j tells appendTimePairs which pair completed the record; running off
				// the end returns timePairs.size().
				return j;
			} else {
				prevTime = time;
			}
		}

		return j;
	}

	private void appendTimeStr(Kyotaku11Time time, int date, int kaisuu) {

		if (time.unten == 1) {// 運転があるなら最大3つのレコードを生成する
			Kyotaku11Time untenmaeTime = new Kyotaku11Time();
			Kyotaku11Time untentyuuTime = new Kyotaku11Time();
			Kyotaku11Time untengoTime = new Kyotaku11Time();

			time.copyTo(untenmaeTime);
			time.copyTo(untentyuuTime);
			time.copyTo(untengoTime);

			// The pieces are start to usCal, usCal to ueCal, and ueCal to end; only the middle
			// piece keeps unten.
			untenmaeTime.jeCal = time.usCal;
			untentyuuTime.jsCal = time.usCal;
			untentyuuTime.jeCal = time.ueCal;
			untengoTime.jsCal = time.ueCal;

			untenmaeTime.unten = 0;
			untengoTime.unten = 0;

			// If driving runs to the end, only the start-to-usCal piece is written, still carrying
			// santei; if driving starts at the beginning, only the ueCal-to-end piece is written.
			if (time.jeCal.compareTo(time.ueCal) == 0) {// 行きのみ
				dataRecord.format("2,%d,", ++recordNo);
				dataRecord.format(getMeisai(untenmaeTime, date, kaisuu)
						+ "\r\n");
				return;
			} else if (time.jsCal.compareTo(time.usCal) == 0) {// 帰りのみ
				dataRecord.format("2,%d,", ++recordNo);
				dataRecord.format(getMeisai(untengoTime, date, kaisuu) + "\r\n");
				return;
			}

			// 以下は、行き、本体、帰りの3つ

			// 算定時間は最後のレコードのみにする
			untenmaeTime.santei = 0;
			untentyuuTime.santei = 0;

			// レコード生成
			dataRecord.format("2,%d,", ++recordNo);
			// E.g. 9:00–12:00 with driving 10:00–11:00 gives 9:00–10:00, then 10:00–11:00 with
			// unten 1, then 11:00–12:00 carrying santei, all under the same tuuban.
			dataRecord.format(getMeisai(untenmaeTime, date, kaisuu) + "\r\n");
			dataRecord.format("2,%d,", ++recordNo);
			dataRecord.format(getMeisai(untentyuuTime, date, kaisuu) + "\r\n");
			dataRecord.format("2,%d,", ++recordNo);
			dataRecord.format(getMeisai(untengoTime, date, kaisuu) + "\r\n");
			return;
		}

		// レコード生成
		dataRecord.format("2,%d,", ++recordNo);
		dataRecord.format(getMeisai(time, date, kaisuu) + "\r\n");
	}

	String getKihon() {

		Formatter record = new Formatter();
		String sikibetu = "J611";

		// Same key layout as the header in the per-day writer, but with service code 101.
		record.format("%s,%s,%d%02d,%06d,%010d,%010d,%04d,", sikibetu, "01",
				meisai.year, meisai.month, meisai.user.cityNo,
				meisai.office.no, meisai.user.no, 101);

		// 実施時間たす
		for (int i = 8; i < 16; i++) {
			record.format(",");
		}

		// 居宅

		// 通常
		record.format("%05d,", meisai.kyotaku11Sums[1][1]);
		// 夜間
		record.format("%05d,", meisai.kyotaku11Sums[1][3]);
		// 早朝
		record.format("%05d,", meisai.kyotaku11Sums[1][4]);
		// 深夜
		record.format("%05d,", meisai.kyotaku11Sums[1][5]);

		// 重訪
		// 通常
		record.format("%05d,", meisai.kyotaku11Sums[3][1]);
		// 夜間
		record.format("%05d,", meisai.kyotaku11Sums[3][3]);
		// 早朝
		record.format("%05d,", meisai.kyotaku11Sums[3][4]);
		// 深夜
		record.format("%05d,", meisai.kyotaku11Sums[3][5]);

		// 移動居宅
		// 通常
		record.format("%05d,", meisai.kyotaku11Sums[2][1]);
		// 重度包括あり
		record.format("%05d,", meisai.kyotaku11Sums[2][2]);
		// 深夜
		record.format("%05d,", meisai.kyotaku11Sums[2][5]);

		// 移動重訪
		// 通常
		record.format("%05d,", meisai.kyotaku11Sums[4][1]);
		// 重度包括あり
		record.format("%05d,", meisai.kyotaku11Sums[4][2]);
		// 深夜
		record.format("%05d,", meisai.kyotaku11Sums[4][5]);

		// 居宅
		// 通常
		record.format("%d,", meisai.kyotaku11Sums[5][1]);
		// 重度
		record.format("%d,", meisai.kyotaku11Sums[5][2]);
		// 深夜
		record.format("%d,", meisai.kyotaku11Sums[5][5]);

		// The sums above are read as kyotaku11Sums[category][slot]; the first twelve are
		// five-digit and the last three unpadded. Columns 33–111 are then left empty (79 fields)
		// before the three per-user counts.
		for (int i = 33; i < 112; i++) {
			record.format(",");
		}

		record.format("%d,", meisai.kinkyuu11Count);
		record.format("%d,", meisai.syokai11Count);
		record.format("%d,", meisai.renkei11Count);

		for (int i = 115; i < 154; i++) {
			record.format(",");
		}

		// Columns 115–153 are written before the check, so the older layout simply omits 154–171.
		if (now.before(cal2024) && meisai.before(2024)) {
			// 令和5年度まで

		} else {

			for (int i = 154; i < 172; i++) {
				record.format(",");
			}
		}
		return record.toString();
	}

	String getMeisai(Kyotaku11Time kyotaku11Time, int date, int kaisuu) {

		Formatter record = new Formatter();
		String sikibetu = "J611";

		record.format("%s,%s,%d%02d,%06d,%010d,%010d,%04d,%d,%d,", sikibetu,
				"02", meisai.year, meisai.month, meisai.user.cityNo,
				meisai.office.no, meisai.user.no, 101, tuuban, date);

		// 回数
		if (kaisuu > 0) {
			record.format("%d,", kaisuu);
		} else {
			record.format(",");
		}

		// 決定コード
		record.format("%s,", kyotaku11Time.ketteiCode);

		// 支給決定
		// 障害種別
		record.format("%d,", Math.max(kyotaku11Time.kSikaku,
				kyotaku11Time.jSikaku));

		// The column before holds the larger of kSikaku and jSikaku; unten is written only when
		// positive.
		if (kyotaku11Time.unten > 0) {
			record.format("%d,", kyotaku11Time.unten);
		} else {
			record.format(",");
		}

		// 時間体たす
		Calendar sCal = kyotaku11Time.jsCal;
		Calendar eCal = kyotaku11Time.jeCal;
		int sHour = sCal.get(Calendar.HOUR_OF_DAY);
		int sMin = sCal.get(Calendar.MINUTE);
		int eHour = eCal.get(Calendar.HOUR_OF_DAY);
		int eMin = eCal.get(Calendar.MINUTE);
		record.format("%02d%02d,%02d%02d,", sHour, sMin, eHour, eMin);

		// 算定時間
		if (!kyotaku11Time.ketteiCode.equals("115000")
				&& kyotaku11Time.santei > 0) {
			// Decision code 115000 swaps santei for jJoukou: santei is left empty, and the place
			// column carries jJoukou when positive. Every other code leaves the place column
			// empty.
			record.format("%04d,", kyotaku11Time.getFramedSantei());
		} else {
			record.format(",");
		}

		// 場所
		if (kyotaku11Time.ketteiCode.equals("115000")
				&& kyotaku11Time.jJoukou > 0) {
			record.format("%d,", kyotaku11Time.jJoukou);
		} else {
			record.format(",");
		}

		// 居宅介護算定時間合算欄
		record.format(",");

		// 人数
		record.format("%d,", kyotaku11Time.ninzuu);

		// Month-end records written without hours set keizoku to 1; zero leaves the field empty.
		if (kyotaku11Time.keizoku > 0) {
			record.format("%d,", kyotaku11Time.keizoku);
		} else {
			record.format(",");
		}

		// 他空き
		for (int i = 21; i < 35; i++) {
			record.format(",");
		}

		// The remark text is passed through Util.hankakuToZenkaku, capped at 50 characters and
		// wrapped in double quotes; an empty result leaves the column empty.
		String bikou = Kyotaku11Time.getDouituTatemonoBikou(meisai.office);
		bikou = Util.hankakuToZenkaku(bikou);
		if (bikou.length() > 0) {
			if (bikou.length() > 50) {// 50文字まで
				bikou = bikou.substring(0, 50);
			}
			record.format("\"" + bikou + "\",");
		} else {
			record.format(",");
		}

		// 他空き
		for (int i = 36; i < 69; i++) {
			record.format(",");
		}

		// 緊急時対応
		if (kyotaku11Time.kinkyuu > 0) {
			record.format("%d,", kyotaku11Time.kinkyuu);
		} else {
			record.format(",");
		}

		// 初回加算
		if (kyotaku11Time.syokai > 0) {
			record.format("%d,", kyotaku11Time.syokai);
		} else {
			record.format(",");
		}

		// 情報連携体制加算
		if (kyotaku11Time.renkei > 0) {
			record.format("%d,", kyotaku11Time.renkei);
		} else {
			record.format(",");
		}

		// 他空き
		for (int i = 72; i < 96; i++) {
			record.format(",");
		}

		// The older layout ends at column 95; otherwise 17 empty columns, 96–112, follow.
		if (now.before(cal2024) && meisai.before(2024)) {
			// 令和5年度まで

		} else {
			// 他空き
			for (int i = 96; i < 113; i++) {
				record.format(",");
			}

		}

		return record.toString();
	}

}
