package brisara;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TreeMap;

class KyuhuMeisai {
	int year, month;
	Office office;
	User user;
	int serviceSyuruiCode;
	CalendarRowItem calRowItem;
	int[] jisseki;
	int date;
	/**
	 * Indexed like jisseki. Entries stay null for days without times.
	 */
	ArrayList<Kyotaku11Time[]>[] kyotaku11TimePairsDays;
	/**
	 * Pairs from the previous month's end that reach into this month.
	 */
	ArrayList<Kyotaku11Time[]> tukiMatagiKyotaku11TimePairs = new ArrayList<>();
	TreeMap<String, Integer> kyotaku11CodeCounts = new TreeMap<>();// コード,使用日数
	int[][] kyotaku11Sums = new int[6][6];
	int syokai11Count = 0, kinkyuu11Count = 0, renkei11Count = 0, kakutan11Count = 0;
	ArrayList<Kyotaku11Time[]>[] koudouTimePairsDays;
	TreeMap<String, Integer> koudouCodeCounts = new TreeMap<>();// コード,使用日数
	int koudouKeikakuSum = 0, koudouSanteiSum = 0;
	int syokai13Count = 0, kinkyuu13Count = 0, renkei13Count = 0, kakutan13Count = 0;
	ArrayList<Kyotaku11Time[]>[] doukouTimePairsDays;
	ArrayList<Kyotaku11Time[]> tukiMatagiDoukouTimePairs = new ArrayList<>();
	TreeMap<String, Integer> doukouCodeCounts = new TreeMap<>();// コード,使用日数
	int doukouKeikakuSum = 0, doukouSanteiSum = 0, doukouSantei100Sum = 0, doukouSantei90Sum = 0;
	int syokai15Count = 0, kinkyuu15Count = 0, kakutan15Count = 0;
	/**
	 * Day of month from which syogaiKubun1 applies; -1 when unset.
	 */
	int syogaiKubun1Day = -1;

	int riyouCount = 0, oyatuCount = 0, tyousyokuCount = 0, tyuusyokuCount = 0, yuusyokuCount = 0;
	int riyousyaJougen, jougenSi;
	boolean kobeLoaded = false;
	int souHiyou, ichiwariSoutou, ketteiRiyousyaHutan, joseiritu = 0, joseigaku = 0, joseigakuUrayasu = 0,
			riyousyaHutanUrayasu = 0, riyousyaJougenUrayasu = 0, riyousyaHutan, jippiSanteigaku = 0, tokuteiKyuhuhi = 0,
			kanriKekka, kanriKekkaSi;

	int oyatuDai = 0, tyousyokuDai = 0, tyuusyokuDai = 0, yuusyokuDai = 0;

	int calcJosei() {
		if (user.isChuuoukuJidou() || user.isChiyodakuJidou() || user.isShinagawakuJidou()
				|| isTokyoMusyouka()
				|| isOsakashiMusyoukaJidou() || isYaoshiMusyoukaJidou()) {
			joseigaku = ketteiRiyousyaHutan;
			riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
			return joseigaku;
		} else if (user.isKyotoJidou()) {
			// This must run before joseigaku is reset below: it reads the joseigaku left by the
			// previous call, switches kanriKekkaSi 2 to 3 and keeps the user's share from that
			// earlier result.
			if (user.jougen == 1 && kanriKekkaSi == 2 && joseigaku > 0) {
				kanriKekkaSi = 3;
				riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
			}
			joseiritu = -1;
			joseigaku = 0;
			jougenSi = user.getJougenKyoto(serviceSyuruiCode);
			if (ketteiRiyousyaHutan > jougenSi) {
				joseigaku = ketteiRiyousyaHutan - jougenSi;
			}
			if (user.jougen == 1) {
				switch (kanriKekkaSi) {
				case 1:
					riyousyaHutan = 0;
					joseigaku = ketteiRiyousyaHutan;
					break;
				case 2:
					riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
					break;
				case 3:
					if (ketteiRiyousyaHutan < riyousyaHutan) {
						joseigaku = 0;
					} else {
						joseigaku = ketteiRiyousyaHutan - riyousyaHutan;
					}
					break;
				}
			} else if (user.jougen == 2 && user.jougenSyudou) {
				joseigaku = ketteiRiyousyaHutan - riyousyaHutan;
			} else {
				riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
			}
			decideKanriKekkaSi();
			return joseigaku;
		} else if (user.isKobeJidou()) {
			// Without Kobe data, start from the full amount, so cases 2 and 3 below give joseigaku
			// 0.
			if (!kobeLoaded) {
				riyousyaHutan = ketteiRiyousyaHutan;
			}
			joseiritu = -1;
			jougenSi = user.getJougenKobe();
			if (user.jougen == 1) {
				switch (kanriKekka) {
				case 1:
					riyousyaHutan = 0;
					joseigaku = ketteiRiyousyaHutan;
					break;
				case 2:
				case 3:
					if (ketteiRiyousyaHutan < riyousyaHutan) {
						joseigaku = 0;
					} else {
						joseigaku = ketteiRiyousyaHutan - riyousyaHutan;
					}
					break;
				}
			} else if (user.jougen == 2 && user.jougenSyudou) {
				joseigaku = ketteiRiyousyaHutan - riyousyaHutan;
			} else {
				joseigaku = 0;
				if (ketteiRiyousyaHutan > jougenSi) {
					joseigaku = ketteiRiyousyaHutan - jougenSi;
				}
			}
			// Every Kobe path ends with riyousyaHutan + joseigaku == ketteiRiyousyaHutan.
			riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
			decideKanriKekkaSi();
			return joseigaku;
		} else {
			if (user.isKumamotoJoseiTaisyouJidou()) {
				if (user.isKumamotoTasiNoHukuJougen2() && kanriKekka > 0) {
					joseigaku = 0;
					riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
					return joseigaku;
				}
				if (user.tasiKeigen == 1 && !user.jougenHukuJidou && user.jougen != 1) {
					joseigaku = 0;
					int joseigoNoTasi = 0, kanrigoTasi = 0;
					int kanrigoNoTasi;
					if (ichiwariSoutou <= riyousyaJougen) {
						kanrigoNoTasi = ichiwariSoutou;
					} else {
						kanrigoNoTasi = riyousyaJougen;
					}
					// The quarter comes from the capped tenth-share, rounded down. Example:
					// ichiwariSoutou 10000, riyousyaJougen 9300 gives 9300, 2325 and 6975. A
					// ketteiRiyousyaHutan of 9300 then yields joseigaku 2325.
					int joseigakuNoTasi = kanrigoNoTasi / 4;
					joseigoNoTasi = kanrigoNoTasi - joseigakuNoTasi;
					kanrigoTasi = ketteiRiyousyaHutan;
					if (kanrigoTasi > joseigoNoTasi) {
						joseigaku = kanrigoTasi - joseigoNoTasi;
					} else {
						joseigaku = 0;
					}
					riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
					return joseigaku;
				}
				if (user.jougen == 2 && user.jougenHukuJidou) {
					joseigaku = 0;
					riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
					return joseigaku;
				}
				if (user.jougen != 1) {
					// Quarter, rounded down: 9300 / 4 = 2325.
					joseigaku = ketteiRiyousyaHutan / 4;
					riyousyaHutan = ketteiRiyousyaHutan - joseigaku;
					return joseigaku;
				}
				// 上限1のときは下の共通の計算へ進む
			}
			// Integer percentage, truncated: 9300 * 50 / 100 = 4650. A negative joseiritu leaves
			// joseigaku as it was.
			if (joseiritu > 0) {
				joseigaku = ketteiRiyousyaHutan * joseiritu / 100;
			} else if (joseiritu >= 0) {
				joseigaku = 0;
			}
			riyousyaHutan = ketteiRiyousyaHutan - joseigaku;

			if (user.isUrayasu()) {
				riyousyaHutanUrayasu = riyousyaHutan;
				riyousyaJougenUrayasu = riyousyaJougen;
				if (year < 2024 && riyousyaJougen == 37200) {
					riyousyaJougenUrayasu = 18600;
				}
				if (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
					// Codes 61 and 63 are free from October 2024 on. Before that the user pays
					// half, e.g. 4650 becomes 2325.
					if (year >= 2024 && (year != 2024 || month >= 10)) {
						riyousyaHutanUrayasu = 0;
					} else {
						riyousyaHutanUrayasu = riyousyaHutan / 2;
					}
				} else if (serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
					if (riyousyaHutanUrayasu > riyousyaJougenUrayasu) {
						riyousyaHutanUrayasu = riyousyaJougenUrayasu;
					}
				}
				joseigakuUrayasu = riyousyaHutan - riyousyaHutanUrayasu;

				// This overrides joseigaku and riyousyaHutan after the Urayasu fields were already
				// derived from the earlier riyousyaHutan.
				if (after(2025)) {
					// サービス種類コード60番台
					if (serviceSyuruiCode / 10 == 6) {
						joseiritu = 100;
						joseigaku = ketteiRiyousyaHutan;
						riyousyaHutan = 0;
					}
				}
			}
		}
		return joseigaku;
	}

	void calcKyuhuhiJosei() {
		// calcJosei works from ketteiRiyousyaHutan, so the benefit calculation runs first.
		calcKyuhuhi();
		calcJosei();
	}

	void calcTokuteiKyuhuhi() {
		if (isYachinHojo() && souHiyou > 0) {
			// Capped at 10000, e.g. 12000 becomes 10000. Otherwise tokuteiKyuhuhi keeps its
			// previous value.
			tokuteiKyuhuhi = jippiSanteigaku < 10000 ? jippiSanteigaku : 10000;
		}
	}

	void calcOyatuDai() {
		oyatuDai = office.oyatuTanka * this.oyatuCount;
	}

	void calcSyokuhi() {
		// A meal charge is recomputed only when the office offers that meal. Otherwise it keeps
		// its previous value.
		if (this.office.tyousyoku) {
			tyousyokuDai = this.office.tyousyokuTanka * tyousyokuCount;
		}
		if (this.office.tyuusyoku) {
			tyuusyokuDai = this.office.tyuusyokuTanka * tyuusyokuCount;
		}
		if (this.office.yuusyoku) {
			yuusyokuDai = this.office.yuusyokuTanka * yuusyokuCount;
		}
	}

	void calc13hi() {
		koudouKeikakuSum = 0;
		koudouSanteiSum = 0;
		koudouTimePairsDays = new ArrayList[jisseki.length];
		koudouCodeCounts = new TreeMap<String, Integer>();
		ArrayList<Kyotaku11Time[]>[] timePairsDays = koudouTimePairsDays;
		TreeMap<String, Integer> codeCounts = koudouCodeCounts;
		riyouCount = 0;
		for (int i = 0; i < jisseki.length; i++) {
			if (jisseki[i] != 0) {
				ArrayList<Kyotaku11Time> calRowTimes = calRowItem.kyotaku11Times[i];
				if (calRowTimes != null && !calRowTimes.isEmpty()) {
					ArrayList<Kyotaku11Time[]> timePairs = new ArrayList<Kyotaku11Time[]>();
					timePairsDays[i] = timePairs;
					setTimePairs13(timePairs, calRowTimes);
					// The empty list stays in timePairsDays, but the day is not counted as used.
					if (timePairs.size() == 0) {
						continue;
					}
					riyouCount++;

					int endJ = timePairs.size() - 1;
					int k;
					// Only the last pair of the day is totalled, for both slots.
					for (k = 0; k < 2; k++) {
						Kyotaku11Time time = timePairs.get(endJ)[k];
						if (time != null) {// day毎の合計
							int keikaku = 0;
							// Time with bit 0 of kinkyuu set is left out of the planned total but
							// still counted as calculated.
							if ((time.kinkyuu & 1) != 1) {
								keikaku = time.getFramedKeikaku() * time.ninzuu;
								koudouKeikakuSum += keikaku;
							}
							if (time.isOnlyKeikaku()) {
								continue;
							}
							int santei = time.getFramedSantei();
							koudouSanteiSum += santei;
							String code = ServiceCode.getCodeStr(this, santei, k);
							addCodeCounts(codeCounts, code);
							// Two staff add a second code (slot 2) and double the calculated time.
							if (time.ninzuu == 2) {
								code = ServiceCode.getCodeStr(this, santei, 2);
								addCodeCounts(codeCounts, code);
								koudouSanteiSum += santei;// 2人目の分
							}
						}
					}

					boolean syokai = false;
					boolean kinkyuu = false;
					boolean renkei = false;
					boolean kakutan = false;
					for (int j = 0; j < timePairs.size(); j++) {
						Kyotaku11Time[] timePair = timePairs.get(j);
						for (k = 0; k < 2; k++) {
							Kyotaku11Time time = timePair[k];
							if (time != null) {
								if (time.isOnlyKeikaku()) {
									continue;
								}
								if (time.syokai > 0) {
									syokai = true;
								}
								if ((time.kinkyuu & 1) == 1) {
									kinkyuu = true;
								}
								if (time.renkei > 0) {
									renkei = true;
								}
								if (time.kakutan > 0) {
									kakutan = true;
								}
							}
						}
					}
					if (syokai) {
						syokai13Count++;
					}
					if (kinkyuu) {
						kinkyuu13Count++;
					}
					if (renkei) {
						renkei13Count++;
					}
					if (kakutan) {
						kakutan13Count++;
					}
				}
			}
		}
		// Monthly caps: syokai once, kinkyuu twice, renkei once. kakutan is not capped.
		if (syokai13Count > 1) {
			syokai13Count = 1;
		}
		if (kinkyuu13Count > 2) {
			kinkyuu13Count = 2;
		}
		if (renkei13Count > 1) {
			renkei13Count = 1;
		}
		calcRiyouNissuu();
	}

	void calc15hi() {
		// Without a second kubun, syogaiKubun1Day is not set here. calc11hi ignores it when
		// syogaiKubun1 is negative.
		if (user.syogaiKubun1 >= 0) {
			syogaiKubun1Day = user.syogaiKubun1Date.get(Calendar.DATE);
		}
		calc11hi();
	}

	void calc11hi() {
		int kubun = user.syogaiKubun;
		int kubun1 = user.syogaiKubun1;
		kyotaku11Sums = new int[6][6];
		doukouKeikakuSum = 0;
		doukouSanteiSum = 0;
		doukouSantei100Sum = 0;
		doukouSantei90Sum = 0;
		kyotaku11TimePairsDays = new ArrayList[jisseki.length];
		kyotaku11CodeCounts = new TreeMap<String, Integer>();
		tukiMatagiKyotaku11TimePairs = new ArrayList<Kyotaku11Time[]>();
		doukouTimePairsDays = new ArrayList[jisseki.length];
		doukouCodeCounts = new TreeMap<String, Integer>();
		tukiMatagiDoukouTimePairs = new ArrayList<Kyotaku11Time[]>();
		ArrayList<Kyotaku11Time[]>[] timePairsDays = kyotaku11TimePairsDays;
		TreeMap<String, Integer> codeCounts = kyotaku11CodeCounts;
		ArrayList<Kyotaku11Time[]> tukiMatagiTimePairs = tukiMatagiKyotaku11TimePairs;
		// Code 15 writes into the doukou structures instead of the kyotaku11 ones.
		if (serviceSyuruiCode == 15) {
			timePairsDays = doukouTimePairsDays;
			codeCounts = doukouCodeCounts;
			tukiMatagiTimePairs = tukiMatagiDoukouTimePairs;
		}
		riyouCount = 0;
		ArrayList<Kyotaku11Time[]> timePairs = new ArrayList<Kyotaku11Time[]>();
		ArrayList<Kyotaku11Time> zengetumatuTimes = calRowItem.zengetumatuKyotaku11Times;
		if (zengetumatuTimes != null && !zengetumatuTimes.isEmpty()) {
			setTimePairs(timePairs, zengetumatuTimes);
			for (int j = 0; j < timePairs.size(); j++) {
				int startJ = j;
				int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
				j = endJ;
				Kyotaku11Time time = timePairs.get(endJ)[0];
				// Only groups whose final pair has keCal or jeCal on DATE 2 carry into this month.
				// Others ended within the previous month.
				boolean keYokujitu = time.keCal.get(Calendar.DATE) == 2;
				boolean jeYokujitu = time.jeCal.get(Calendar.DATE) == 2;
				if (!keYokujitu && !jeYokujitu) {
					continue;
				}
				// Carried-over service always counts as exactly one use day, however many groups
				// cross.
				riyouCount = 1;
				for (int m = startJ; m <= endJ; m++) {
					tukiMatagiTimePairs.add(timePairs.get(m));
				}
				for (int k = 0; k < 2; k++) {
					time = timePairs.get(endJ)[k];
					if (time == null) {
						continue;
					}
					Kyotaku11Time kongetuTime = new Kyotaku11Time();
					time.copyTo(kongetuTime);
					kongetuTime.keikaku = 0;
					kongetuTime.santei = 0;
					for (int y = startJ; y <= endJ; y++) {
						Kyotaku11Time timeY = new Kyotaku11Time();
						// The cut is applied to a fresh copy, so the stored pairs keep their full
						// times for later code lookups.
						timePairs.get(y)[k].copyTo(timeY);
						keYokujitu = timeY.keCal.get(Calendar.DATE) == 2;
						jeYokujitu = timeY.jeCal.get(Calendar.DATE) == 2;
						if (!(keYokujitu || jeYokujitu)) {
							continue;
						}
						timeY.cutToujitu();
						kongetuTime.keikaku += timeY.keikaku;
						kongetuTime.santei += timeY.santei;
					}
					time = kongetuTime;
					addKeikakuSanteiSums(time);
					if (time.isOnlyKeikaku()) {
						continue;
					}
					// The carried-over part belongs to day 1, so kubun1 applies only if it starts
					// on day 1.
					if (kubun1 >= 0 && syogaiKubun1Day == 1) {
						user.syogaiKubun = kubun1;
					}
					// The last argument is -1 for carried-over time, 1 for the month-end day and 0
					// otherwise.
					ArrayList<String> codes = ServiceCode.getCodeStrs(this, timePairs, startJ, endJ, k, -1);
					for (String code : codes) {
						addCodeCounts(codeCounts, code);
					}
					if (time.ninzuu == 2) {
						codes = ServiceCode.getCodeStrs(this, timePairs, startJ, endJ, 2, -1);
						for (String code : codes) {
							addCodeCounts(codeCounts, code);
						}
					}
					// Restore after every lookup. getCodeStrs receives this object, and without
					// the reset the next group or day would keep kubun1.
					user.syogaiKubun = kubun;// 保存されたものを戻す
				}
			}
		}

		for (int i = 0; i < jisseki.length; i++) {
			if (jisseki[i] == 0) {
				continue;
			}
			ArrayList<Kyotaku11Time> calRowTimes = calRowItem.kyotaku11Times[i];
			if (calRowTimes == null || calRowTimes.isEmpty()) {
				continue;
			}
			// The last index of jisseki is the month-end day.
			boolean getumatu = (i == jisseki.length - 1);
			timePairs = new ArrayList<Kyotaku11Time[]>();
			timePairsDays[i] = timePairs;
			setTimePairs(timePairs, calRowTimes);
			if (timePairs.size() == 0) {
				continue;
			}
			riyouCount++;
			// date is 1-based, and kubun1 applies from syogaiKubun1Day onward.
			date = i + 1;

			for (int j = 0; j < timePairs.size(); j++) {
				int startJ = j;
				int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
				j = endJ;
				for (int k = 0; k < 2; k++) {
					Kyotaku11Time time = timePairs.get(endJ)[k];
					if (time == null) {
						continue;
					}
					boolean keYokujitu = time.keCal.get(Calendar.DATE) == 2;
					boolean jeYokujitu = time.jeCal.get(Calendar.DATE) == 2;
					if (getumatu && (keYokujitu || jeYokujitu)) {
						Kyotaku11Time toujituTime = new Kyotaku11Time();
						time.copyTo(toujituTime);
						toujituTime.keikaku = 0;
						toujituTime.santei = 0;
						// On the last day, pairs before the one reaching DATE 2 count in full.
						// That pair is cut to today's part, and the break drops the pairs after
						// it, which fall in the next month.
						for (int y = startJ; y <= endJ; y++) {
							Kyotaku11Time timeY = new Kyotaku11Time();
							timePairs.get(y)[k].copyTo(timeY);
							keYokujitu = timeY.keCal.get(Calendar.DATE) == 2;
							jeYokujitu = timeY.jeCal.get(Calendar.DATE) == 2;
							if (keYokujitu || jeYokujitu) {
								timeY.cutYokujitu();
								toujituTime.keikaku += timeY.keikaku;
								toujituTime.santei += timeY.santei;
								break;
							}
							timeY.calcJikansuu();
							toujituTime.keikaku += timeY.keikaku;
							toujituTime.santei += timeY.santei;
						}
						time = toujituTime;
					}

					addKeikakuSanteiSums(time);
					if (time.isOnlyKeikaku()) {
						continue;
					}

					if (kubun1 >= 0 && syogaiKubun1Day <= date) {
						user.syogaiKubun = kubun1;
					}
					ArrayList<String> codes = ServiceCode.getCodeStrs(this, timePairs, startJ, endJ, k,
							getumatu ? 1 : 0);
					for (String code : codes) {
						addCodeCounts(codeCounts, code);
					}
					if (time.ninzuu == 2) {
						codes = ServiceCode.getCodeStrs(this, timePairs, startJ, endJ, 2, getumatu ? 1 : 0);
						for (String code : codes) {
							addCodeCounts(codeCounts, code);
						}
					}
					user.syogaiKubun = kubun;// 保存されたものを戻す
				}
			}

			// Each flag counts at most once per day, however many pairs set it.
			boolean syokai = false, kinkyuu = false, renkei = false, kakutan = false;
			for (int j = 0; j < timePairs.size(); j++) {
				Kyotaku11Time[] timePair = timePairs.get(j);
				for (int k = 0; k < 2; k++) {
					Kyotaku11Time time = timePair[k];
					if (time == null) {
						continue;
					}
					if (time.isOnlyKeikaku()) {
						continue;
					}
					if (time.syokai > 0) {
						syokai = true;
					}
					// Any nonzero kinkyuu counts here, unlike calc13hi, which tests only bit 0.
					if (time.kinkyuu > 0) {
						kinkyuu = true;
					}
					if (time.renkei > 0) {
						renkei = true;
					}
					if (time.kakutan > 0) {
						kakutan = true;
					}
				}
			}
			if (serviceSyuruiCode == 11) {
				if (syokai) {
					syokai11Count++;
				}
				if (kinkyuu) {
					kinkyuu11Count++;
				}
				if (renkei) {
					renkei11Count++;
				}
				if (kakutan) {
					kakutan11Count++;
				}
			} else if (serviceSyuruiCode == 15) {
				if (syokai) {
					syokai15Count++;
				}
				if (kinkyuu) {
					kinkyuu15Count++;
				}
				if (kakutan) {
					kakutan15Count++;
				}
			}
		}
		// Monthly caps: syokai once, kinkyuu twice. renkei11 and kakutan are not capped here.
		if (syokai11Count > 1) {
			syokai11Count = 1;
		}
		if (kinkyuu11Count > 2) {
			kinkyuu11Count = 2;
		}
		if (syokai15Count > 1) {
			syokai15Count = 1;
		}
		if (kinkyuu15Count > 2) {
			kinkyuu15Count = 2;
		}
		calcRiyouNissuu();
	}

}
