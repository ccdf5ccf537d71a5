package brisara;
import java.util.ArrayList;
import java.util.TreeMap;

class KyuhuMeisai {

	Office office;
	User user;

	/**
	 * A TreeMap, so codes are summed in sorted key order.
	 */
	TreeMap<String, Integer> koudouCodeCounts = new TreeMap<String, Integer>();
	int syokai13Count = 0;
	int kinkyuu13Count = 0;
	int renkei13Count = 0;
	int kakutan13Count = 0;
	int syokai13Code = 136020;
	int kinkyuu13Code = 136025;
	int kinkyuu13CodeC = 136026;
	int renkei13Code = 136720;
	int kakutan13Code = 136100;
	int tokutei13Code = 0;
	int tokutei13Tani = 0;
	int tokuchi13Code = 0;
	int tokuchi13Tani = 0;


	/**
	 * Rebuilds kyuhuTanisuu from zero on each call. The order is: per-code units, calcZanteiR03,
	 * reductions, percentage additions, fixed items, jougen, then calcSyoguu.
	 */
	void update13hi() {
		kyuhuTanisuu = 0;
		for (String code : koudouCodeCounts.keySet()) {
			int tani = ServiceCode.getTanisuu(code, this);
			int count = koudouCodeCounts.get(code);
			kyuhuTanisuu += tani * count;

		}

		zanteiR03MaeTanisuu = kyuhuTanisuu;
		calcZanteiR03();

		if (after(2023) && before(2024) && office.kousokugen == 1) {
			// This adds kousokugenTani once per use. This branch never sets kousokugenTani, so it
			// uses whatever the field already holds.
			kyuhuTanisuu += kousokugenTani * riyouCount;
		}

		if (after(2024)) {
			int gensanritu;
			if (office.kousokugen > 0) {
				gensanritu = -1;
				kousokugenCode = "13Z031";
				// Reductions compound. Each one is a percentage of the running total after the
				// ones before it, so reordering these blocks changes the result. The rate is
				// negative, so the computed value is added.
				kousokugenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += kousokugenTani;
			}

			if (office.gyakutaiGen > 0) {
				gensanritu = -1;
				gyakutaiGenCode = "13Z051";
				gyakutaiGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += gyakutaiGenTani;
			}

			if (office.gyoumuKeizokuGen > 0 && after(2025)) {
				gensanritu = -1;
				gyoumuKeizokuGenCode = "13Z061";
				gyoumuKeizokuGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += gyoumuKeizokuGenTani;
			}

			if (office.jouhouKouhyouGen > 0) {
				gensanritu = -5;
				jouhouKouhyouGenCode = "13Z081";
				jouhouKouhyouGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += jouhouKouhyouGenTani;
			}
		}

		// The special additions below are all taken from this post-reduction figure, not from each
		// other. For example, 1000 with tokutei 1 and tokubetutiiki gives 200 + 150 = 1350, not
		// 1000 → 1200 → 1380.
		int kasanMaeTanisuu = kyuhuTanisuu;

		// When the total is zero or below, neither addition runs. The tokutei and tokuchi code and
		// unit fields then keep the values they held before, because this method never resets
		// them.
		if (kasanMaeTanisuu > 0) {
			int tokutei = office.getTokutei(13);
			if (tokutei > 0) {
				// Level 1 maps to 136010 and level 4 to 136013. Levels above 4 still get a code,
				// but the rate stays 0, so they add 0 units.
				tokutei13Code = 136010 + (tokutei - 1);

				int kasanritu = 0;
				switch (tokutei) {
				case 1:
					kasanritu = 20;
					break;
				case 2:
					kasanritu = 10;
					break;
				case 3:
					kasanritu = 10;
					break;
				case 4:
					kasanritu = 5;
					break;
				default:
					break;
				}
				tokutei13Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0F);
				kyuhuTanisuu += tokutei13Tani;
			}

			if (user.tokubetutiiki) {
				tokuchi13Code = 136015;

				int kasanritu = 15;
				tokuchi13Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0F);
				kyuhuTanisuu += tokuchi13Tani;
			}
		}

		// These fixed items are added after the percentage additions, so tokutei and tokuchi never
		// scale them.
		int count = syokai13Count;
		int code = syokai13Code;
		int tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		count = kinkyuu13Count;
		// From 2021 on, an office with chiikiSeikatu == 1 bills the C variant of this code.
		if (after(2021) && office.chiikiSeikatu == 1) {
			code = kinkyuu13CodeC;
		} else {
			code = kinkyuu13Code;
		}
		tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		count = renkei13Count;
		code = renkei13Code;
		tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		count = kakutan13Count;
		code = kakutan13Code;
		tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		if (jougenCount > 0) {
			kyuhuTanisuu += jougenTani;
		}

		syoguuMaeTanisuu = kyuhuTanisuu;
		calcSyoguu();
	}

	TreeMap<String, Integer> doukouCodeCounts = new TreeMap<String, Integer>();
	int syokai15Count = 0;
	int kinkyuu15Count = 0;
	int kakutan15Count = 0;
	int syokai15Code = 156020;
	int kinkyuu15Code = 156025;
	int kinkyuu15CodeC = 156026;
	int kakutan15Code = 156100;
	int tokutei15Code = 0;
	int tokutei15Tani = 0;
	int tokuchi15Code = 0;
	int tokuchi15Tani = 0;

	/**
	 * Same sequence as update13hi with the 15 codes and no renkei item. It also runs
	 * calcKyotakuKakobunChousei last.
	 */
	void update15hi() {
		kyuhuTanisuu = 0;
		for (String code : doukouCodeCounts.keySet()) {
			int tani = ServiceCode.getTanisuu(code, this);
			int count = doukouCodeCounts.get(code);
			kyuhuTanisuu += tani * count;

		}

		zanteiR03MaeTanisuu = kyuhuTanisuu;
		calcZanteiR03();

		if (after(2023) && before(2024) && office.kousokugen == 1) {
			kyuhuTanisuu += kousokugenTani * riyouCount;
		}

		if (after(2024)) {
			int gensanritu;
			if (office.kousokugen > 0) {
				gensanritu = -1;
				kousokugenCode = "15Z031";
				kousokugenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += kousokugenTani;
			}

			if (office.gyakutaiGen > 0) {
				gensanritu = -1;
				gyakutaiGenCode = "15Z051";
				gyakutaiGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += gyakutaiGenTani;
			}

			if (office.gyoumuKeizokuGen > 0 && after(2025)) {
				gensanritu = -1;
				gyoumuKeizokuGenCode = "15Z061";
				gyoumuKeizokuGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += gyoumuKeizokuGenTani;
			}

			if (office.jouhouKouhyouGen > 0) {
				gensanritu = -5;
				jouhouKouhyouGenCode = "15Z081";
				jouhouKouhyouGenTani = (int) mathRound((float) kyuhuTanisuu * gensanritu / 100.0F);
				kyuhuTanisuu += jouhouKouhyouGenTani;
			}
		}

		int kasanMaeTanisuu = kyuhuTanisuu;

		if (kasanMaeTanisuu > 0) {
			int tokutei = office.getTokutei(15);
			if (tokutei > 0) {
				tokutei15Code = 156010 + (tokutei - 1);

				int kasanritu = 0;
				switch (tokutei) {
				case 1:
					kasanritu = 20;
					break;
				case 2:
					kasanritu = 10;
					break;
				case 3:
					kasanritu = 10;
					break;
				case 4:
					kasanritu = 5;
					break;
				default:
					break;
				}
				tokutei15Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0F);
				kyuhuTanisuu += tokutei15Tani;
			}

			if (user.tokubetutiiki) {
				tokuchi15Code = 156015;

				int kasanritu = 15;
				tokuchi15Tani = (int) mathRound((float) kasanMaeTanisuu * kasanritu / 100.0F);
				kyuhuTanisuu += tokuchi15Tani;
			}
		}

		int count = syokai15Count;
		int code = syokai15Code;
		int tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		count = kinkyuu15Count;
		if (after(2021) && office.chiikiSeikatu == 1) {
			code = kinkyuu15CodeC;
		} else {
			code = kinkyuu15Code;
		}
		tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		count = kakutan15Count;
		code = kakutan15Code;
		tani = ServiceCode.getTanisuu(code, this);
		kyuhuTanisuu += tani * count;

		if (jougenCount > 0) {
			kyuhuTanisuu += jougenTani;
		}

		syoguuMaeTanisuu = kyuhuTanisuu;
		calcSyoguu();

		calcKyotakuKakobunChousei();
	}

	int riyouCount = 0;
	int jougenCount = 0;
	int jougenTani;

	int kyuhuTanisuu;
	int syoguuMaeTanisuu;

	int zanteiR03MaeTanisuu = 0;

	String kousokugenCode = "";
	int kousokugenTani = 0;
	String gyakutaiGenCode = "";
	String gyoumuKeizokuGenCode = "";
	String jouhouKouhyouGenCode = "";
	int gyakutaiGenTani = 0;
	int gyoumuKeizokuGenTani = 0;
	int jouhouKouhyouGenTani = 0;


	private void setTimePairs(ArrayList<Kyotaku11Time[]> timePairs, ArrayList<Kyotaku11Time> calRowTimes) {
		commonSetTimePairs(timePairs, calRowTimes);
		// 同じ決定コードで間隔が120分未満の次の訪問へ時間をまとめる
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			// Visits that include kinkyuu or use code 115000 are never merged forward.
			if (time0.kinkyuu > 0 || time0.ketteiCode.equals("115000")) //緊急時訪問看護加算が含まれる場合
				continue;
			if (j < timePairs.size() - 1) {
				Kyotaku11Time[] nextTimePair = timePairs.get(j + 1);
				Kyotaku11Time nextTime0 = nextTimePair[0];
				if (nextTime0.kinkyuu > 0)
					continue;
				if (!time0.ketteiCode.equals(nextTime0.ketteiCode)) {
					continue;
				}
				long sTime0InMillis = time0.jsCal.getTimeInMillis();
				long eTime0InMillis = time0.jeCal.getTimeInMillis();
				long nsTime0InMillis = nextTime0.jsCal.getTimeInMillis();
				long neTime0InMillis = nextTime0.jeCal.getTimeInMillis();
				// Planned-only entries compare planned times instead of actual ones.
				if (time0.isOnlyKeikaku()) {
					sTime0InMillis = time0.ksCal.getTimeInMillis();
					eTime0InMillis = time0.keCal.getTimeInMillis();
					nsTime0InMillis = nextTime0.ksCal.getTimeInMillis();
					neTime0InMillis = nextTime0.keCal.getTimeInMillis();
				}
				long diff = nsTime0InMillis - eTime0InMillis;
				// This is the gap from this visit's end to the next visit's start. For example, an
				// end at 10:00 and a next start at 11:30 gives 90, so the two merge.
				int akiMinutes = (int) diff / 60000;
				if (akiMinutes < 120) {
					// Hours move forward into the later visit and this one is zeroed. After a
					// chain of merges, the last visit holds the total.
					nextTime0.keikaku += time0.keikaku;
					nextTime0.santei += time0.santei;
					nextTime0.kJoukou += time0.kJoukou;
					nextTime0.jJoukou += time0.jJoukou;
					time0.keikaku = 0;
					time0.santei = 0;
					time0.kJoukou = 0;
					time0.jJoukou = 0;
					Kyotaku11Time time1 = timePair[1];
					Kyotaku11Time nextTime1 = nextTimePair[1];
					// Empty second-person slots are created so their hours can be moved too. A
					// newly created next slot takes over this slot's ketteiCode.
					if (time1 == null) {
						time1 = new Kyotaku11Time();
						timePair[1] = time1;
					}
					if (nextTime1 == null) {
						nextTime1 = new Kyotaku11Time();
						nextTimePair[1] = nextTime1;
						nextTime1.ketteiCode = time1.ketteiCode;

					}
					nextTime1.keikaku += time1.keikaku;
					nextTime1.santei += time1.santei;
					nextTime1.kJoukou += time1.kJoukou;
					nextTime1.jJoukou += time1.jJoukou;
					time1.keikaku = 0;
					time1.santei = 0;
					time1.kJoukou = 0;
					time1.jJoukou = 0;
				}
			}
		}
		//0時間なら削除
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			int jikansuu = time0.santei;
			if (time0.isOnlyKeikaku()) jikansuu = time0.keikaku;
			if (jikansuu > 0) continue;
			int startJ = j;
			// j jumps to endJ, so the loop resumes after the run. The second person is dropped
			// across the whole run only when it has no hours at endJ.
			int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
			j = endJ;
			timePair = timePairs.get(endJ);
			jikansuu = timePair[1].santei;
			if (timePair[1].isOnlyKeikaku()) jikansuu = timePair[1].keikaku;
			if (jikansuu > 0) continue;
			for (int j2 = startJ; j2 <= endJ; j2++) {
				Kyotaku11Time[] aTimePair = timePairs.get(j2);
				aTimePair[1] = null;
			}
		}
		// 同じ内容のペアは二人目を消して二人対応にまとめる
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			Kyotaku11Time time1 = timePair[1];
			int jikansuu = time0.santei;
			if (time0.isOnlyKeikaku()) jikansuu = time0.keikaku;
			if (jikansuu > 0) {
				// A pair whose two entries match becomes one two-person entry. For a zero-hour
				// run, this happens only if every pair in the run matches.
				if (time1 != null && time0.equals(time1)) {
					time0.ninzuu = 2;
					timePair[1] = null;
				}
			} else {
				int startJ = j;
				int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
				j = endJ;
				boolean equal = true;
				for (int j2 = startJ; j2 <= endJ; j2++) {
					Kyotaku11Time[] aTimePair = timePairs.get(j2);
					Kyotaku11Time aTime0 = aTimePair[0];
					Kyotaku11Time aTime1 = aTimePair[1];
					if (aTime1 == null) {
						equal = false;
					} else if (!aTime0.equals(aTime1)) {
						equal = false;
					}
				}
				if (equal) {
					for (int j2 = startJ; j2 <= endJ; j2++) {
						Kyotaku11Time[] aTimePair = timePairs.get(j2);
						Kyotaku11Time aTime0 = aTimePair[0];
						aTime0.ninzuu = 2;
						aTimePair[1] = null;
					}
				}
			}
		}
	}


	private void setTimePairs12(ArrayList<Kyotaku11Time[]> timePairs, ArrayList<Kyotaku11Time> calRowTimes) {
		// When there are no calendar rows, the pairs passed in are processed as they are.
		if ( calRowTimes != null && !calRowTimes.isEmpty() ) {
			commonSetTimePairs(timePairs, calRowTimes);
		}
		// 各時間を次の時間へまとめる
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			if (j < timePairs.size() - 1) {
				Kyotaku11Time[] nextTimePair = timePairs.get(j + 1);
				Kyotaku11Time nextTime0 = nextTimePair[0];
				// Unlike setTimePairs, this always merges, with no gap or code check. Every pair's
				// hours end up in the last pair.
				nextTime0.keikaku += time0.keikaku;
				nextTime0.santei += time0.santei;
				nextTime0.idou += time0.idou;
				time0.keikaku = 0;
				time0.santei = 0;
				time0.idou = 0;
				Kyotaku11Time time1 = timePair[1];
				Kyotaku11Time nextTime1 = nextTimePair[1];
				if (time1 == null) {
					time1 = new Kyotaku11Time();
					timePair[1] = time1;
				}
				if (nextTime1 == null) {
					nextTime1 = new Kyotaku11Time();
					nextTimePair[1] = nextTime1;
					// A newly created next slot inherits the qualification fields so the later
					// equals12 comparison sees them.
					nextTime1.kSikaku = time1.kSikaku;
					nextTime1.jSikaku = time1.jSikaku;
				}
				nextTime1.keikaku += time1.keikaku;
				nextTime1.santei += time1.santei;
				nextTime1.idou += time1.idou;
				time1.keikaku = 0;
				time1.santei = 0;
				time1.idou = 0;
			}
		}
		//0時間なら削除
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			int jikansuu = time0.santei;
			if (time0.isOnlyKeikaku()) jikansuu = time0.keikaku;
			if (jikansuu > 0) continue;
			int startJ = j;
			int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
			j = endJ;
			timePair = timePairs.get(endJ);
			jikansuu = timePair[1].santei;
			if (timePair[1].isOnlyKeikaku()) jikansuu = timePair[1].keikaku;
			if (jikansuu > 0) continue;
			for (int j2 = startJ; j2 <= endJ; j2++) {
				Kyotaku11Time[] aTimePair = timePairs.get(j2);
				aTimePair[1] = null;
			}
		}
		// 同じ内容のペアは二人目を消して二人対応にまとめ、資格区分を引き継ぐ
		for (int j = 0; j < timePairs.size(); j++) {
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			Kyotaku11Time time1 = timePair[1];
			int jikansuu = time0.santei;
			if (time0.isOnlyKeikaku()) jikansuu = time0.keikaku;
			if (jikansuu > 0) {
				if (time1 != null && time0.equals12(time1)) {
					time0.ninzuu = 2;
					// Qualification 1 on either person takes precedence over 2. If neither has 1
					// or 2, jSikaku and doukou are left unchanged.
					if ( time0.kSikaku == 1 || time0.jSikaku == 1
						|| time1.kSikaku == 1 || time1.jSikaku == 1 ) {
						time0.jSikaku = 1;
						time0.doukou = 1;
					} else if ( time0.kSikaku == 2 || time0.jSikaku == 2
						|| time1.kSikaku == 2 || time1.jSikaku == 2 ) {
						time0.jSikaku = 2;
						time0.doukou = 2;
					}
					timePair[1] = null;
				}
			} else {
				int startJ = j;
				int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
				j = endJ;
				boolean equal = true;
				for (int j2 = startJ; j2 <= endJ; j2++) {
					Kyotaku11Time[] aTimePair = timePairs.get(j2);
					Kyotaku11Time aTime0 = aTimePair[0];
					Kyotaku11Time aTime1 = aTimePair[1];
					if (aTime1 == null) {
						equal = false;
					} else if (!aTime0.equals12(aTime1)) {
						equal = false;
					}
				}
				if (equal) {
					for (int j2 = startJ; j2 <= endJ; j2++) {
						Kyotaku11Time[] aTimePair = timePairs.get(j2);
						Kyotaku11Time aTime0 = aTimePair[0];
						Kyotaku11Time aTime1 = aTimePair[1];
						aTime0.ninzuu = 2;
						if ( aTime0.kSikaku == 1 || aTime0.jSikaku == 1
								|| aTime1.kSikaku == 1 || aTime1.jSikaku == 1 ) {
								aTime0.jSikaku = 1;
								aTime0.doukou = 1;
							} else if ( aTime0.kSikaku == 2 || aTime0.jSikaku == 2
								|| aTime1.kSikaku == 2 || aTime1.jSikaku == 2 ) {
								aTime0.jSikaku = 2;
								aTime0.doukou = 2;
							}
						aTimePair[1] = null;
					}
				}
			}
		}
	}

}
