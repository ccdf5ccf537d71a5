/*
 * Sends each service-code, name and getTanisuu lookup to the era-specific table class picked from
 * a billing year and month, and keeps some value tables inline. Depending on the method, the era
 * is read from the KyuhuMeisai, from its Office or from the global Main, so two methods can pick
 * different eras for the same meisai. The batch builders call the single-code lookups in nested
 * loops and pair each code with its value in a CodeTaniCount. The 61 and 63 builders change
 * user.iryouCare or call juusyouUpdateGo between rows, between a backupJuusyou call and a
 * restoreJuusyou call. One getCodeStrs overload cuts time records into a first 60-minute unit and
 * later 30-minute units and emits one code per unit.
 */
package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

/**
 * Every member is static and package-private and the class has no fields, so all state it reads
 * lives in the KyuhuMeisai, Office, User or Main it is given or refers to.
 */
public class ServiceCode {

	/**
	 * Picks the table class from meisai.before(...) and from the meisai's own year and month. The
	 * three flags are passed through unchanged to whichever class is chosen.
	 */
	static String getCodeStr(KyuhuMeisai meisai,
			boolean teiin, boolean teikan, boolean teityou) {
		int year = meisai.year;
		int month = meisai.month;
		// ServiceCode27 returns an int code, so it is turned into its decimal string to match the
		// other branches.
		if (meisai.before(2018)) {
			return Integer.toString(ServiceCode27.getCode(
					meisai, teiin, teikan, teityou));
		} else if (year >= 2019 && (year != 2019 || month >= 10)) {
			// Reached from October 2019 on. before(2021) and before(2024) then split the later
			// dates across R01, R03 and R06.
			if (meisai.before(2021)) {
				return ServiceCodeR01.getCodeStr(meisai, teiin, teikan, teityou);
			} else if (meisai.before(2024)) {
				return ServiceCodeR03.getCodeStr(meisai, teiin, teikan, teityou);
			} else {
				return ServiceCodeR06.getCodeStr(meisai, teiin, teikan, teityou);
			}
		} else {
			// Reached when before(2018) is false and the date is earlier than October 2019. For
			// example, year 2019 with month 9 fails the month >= 10 test and lands here.
			return ServiceCode30.getCodeStr(meisai, teiin, teikan, teityou);
		}
	}

	/**
	 * Always delegates to ServiceCodeR03, whatever the meisai's date. The counts and isGetumatu
	 * are passed on untouched.
	 */
	static ArrayList<String> getCodeStrs(KyuhuMeisai meisai,
			ArrayList<Kyotaku11Time[]> times, int raigenkaisuu,
			int jitumonkaisuu, int count, int isGetumatu) {
		return ServiceCodeR03.getCodeStrs(meisai, times, raigenkaisuu,
				jitumonkaisuu, count, isGetumatu);
	}

	/**
	 * Delegates to ServiceCodeR03 with no date check.
	 */
	static String getCodeStr(KyuhuMeisai meisai, int setumei, int jitsumu) {
		return ServiceCodeR03.getCodeStr(meisai, setumei, jitsumu);
	}

	/**
	 * Turns the time records into codes, one per unit. The first unit is 60 minutes and each later
	 * one 30 minutes, counted across the whole call rather than per record. A unit that runs past
	 * a record's end is either kept and carried into the next record or dropped, depending on how
	 * much of it fell inside. An empty list sets te to -1, no loop runs, and an empty list is
	 * returned.
	 */
	static ArrayList<String> getCodeStrs(KyuhuMeisai meisai,
			ArrayList<Kyotaku11Time[]> times, int contentKubun,
			boolean isIdou) {
		ArrayList<String> ret = new ArrayList<>();
		// contentKubun picks which column of each Kyotaku11Time[] row is read. Value 2 reads
		// column 0, but it is still passed as 2 to the code lookup below.
		int timeK = contentKubun;
		if (contentKubun == 2)
			timeK = 0;
		// ts and te bound the records that are walked. They start as the full range and are
		// narrowed to the first and last record whose start lies before its end. If no record
		// qualifies, they stay at 0 and size-1.
		int ts = 0;
		int te = times.size()-1;
		// 未記入の時間は取り除く
		for (int i = ts; i <= te; i++) {
			Kyotaku11Time t = times.get(i)[timeK];
			Calendar s = t.jsCal;
			Calendar e = t.jeCal;
			// isIdou switches every time comparison in this method from the js/je pair to the
			// us/ue pair. The same choice is repeated at each place a record is read.
			if (isIdou) {
				s = t.usCal;
				e = t.ueCal;
			}
			if (s.compareTo(e) < 0) {
				ts = i;
				break;
			}
		}
		// 未記入の時間は取り除く
		for (int i = te; i >= ts; i--) {
			Kyotaku11Time t = times.get(i)[timeK];
			Calendar s = t.jsCal;
			Calendar e = t.jeCal;
			if (isIdou) {
				s = t.usCal;
				e = t.ueCal;
			}
			if (s.compareTo(e) < 0) {
				te = i;
				break;
			}
		}
		// hasAfter and sBefore carry an adjusted start from one record into the next. suuji is the
		// unit index over the whole call: it decides 60 versus 30 minutes and is never reset
		// between records.
		boolean hasAfter = false;
		Calendar sBefore = Calendar.getInstance();
		int suuji = 0;
		for (int i = ts; i <= te; i++) {
			Kyotaku11Time t = times.get(i)[timeK];
			Calendar s = t.jsCal;
			Calendar e = t.jeCal;
			if (isIdou) {
				s = t.usCal;
				e = t.ueCal;
			}
			// Zero-length records inside the range produce no units. A record whose start is after
			// its end is not skipped here, but the while loop does not run for it unless a carried
			// start replaces s.
			if (s.compareTo(e) == 0) {
				continue;
			}
			// ketteiCode "1" and "2" map to 1 and 2, and anything else maps to 0. A switch on a
			// String throws if ketteiCode is null, so it must be set.
			int nyuinKukan = 0;
			switch (t.ketteiCode) {
			  case "1": nyuinKukan = 1; break;
			  case "2": nyuinKukan = 2; break;
			}
			// Replacing s makes this record count from the carried start instead of its own.
			// hasAfter is cleared so the carry applies to one record only.
			if (hasAfter) {
				// 前の記録から繰り越した開始時刻から数える
				s = sBefore;
				hasAfter = false;
			}
			// Each pass emits one code for the unit that starts at s, then moves s to ns.
			while (s.compareTo(e) < 0) {
				// ns is a clone, so adding minutes never changes the Calendar objects held by the
				// records.
				Calendar ns = (Calendar) s.clone();
				if (suuji == 0) {
					ns.add(Calendar.MINUTE, 60);
				} else {
					ns.add(Calendar.MINUTE, 30);
				}
				// This applies only to records before te. On the last record, a unit running past
				// the end is still emitted whole, and the loop then stops because s is no longer
				// before e.
				if (ns.compareTo(e) > 0 && i < te) {
					// 単位が終了時刻を越えるときは次の記録へ繰り越す
					hasAfter = true;
					// tt is the unit's minutes inside this record and bb its minutes past the end.
					// mentan is the threshold tt must reach to keep the unit: 30 for the first
					// unit, 15 for later ones.
					int tt = (int) (e.getTimeInMillis()
							- s.getTimeInMillis()) / 60000;
					int bb = (int) (ns.getTimeInMillis()
							- e.getTimeInMillis()) / 60000;
					int mentan = 15;
					if (suuji == 0)
						mentan = 30;
					// Finds the start of the next record whose start is before its end and puts it
					// in ns. Records that fail that test are stepped over.
					for (int k = 1; i + k <= te; k++) {
						Kyotaku11Time t2 = times.get(i+k)[timeK];
						Calendar s2 = t2.jsCal;
						Calendar e2 = t2.jeCal;
						if (isIdou) {
							s2 = t2.usCal;
							e2 = t2.ueCal;
						}
						if (s2.compareTo(e2) < 0) {
							ns = s2;
							break;
						}
					}
					// For a short part, no code is emitted and the loop ends; the next record is
					// started tt minutes early instead. Example: record 10:00–10:20, next record
					// 11:00–12:00, suuji 0. tt = 20 < 30, so the next record counts from 10:40 and
					// its first 60-minute unit runs to 11:40.
					if (tt < mentan) {
						sBefore = (Calendar) ns.clone();
						sBefore.add(Calendar.MINUTE, -1 * tt);
						break;
					} else {
						// For a long part, the code for this unit is still emitted, and the next
						// record resumes bb minutes after its own start. Example: 10:00–10:40 then
						// 11:00–12:00, suuji 0. tt = 40 and bb = 20, so a code is made at 10:00
						// and the next record starts at 11:20. With 30-minute units at 11:20 and
						// 11:50, three codes result.
						sBefore = (Calendar) ns.clone();
						sBefore.add(Calendar.MINUTE, bb);
						// s takes this value after the code is added, so the while condition is
						// tested against the next record's resumed start before the outer loop
						// moves on.
						ns = sBefore;
					}
				}
				// When the record has no doukou of its own, the paired column of the same row is
				// checked: column 1 when contentKubun is 0, otherwise column 0. If the unit's
				// start lies in the pair's range (start inclusive, end exclusive), doukou becomes
				// the larger jSikaku of the two. With contentKubun 2 the pair is the same record
				// as t.
				int doukou = t.doukou;
				if (doukou == 0) {
					int pair = 0;
					if (contentKubun == 0)
						pair = 1;
					Kyotaku11Time t2 = times.get(i)[pair];
					// A null pair leaves doukou at 0.
					if (t2 != null) {
						Calendar s2 = t2.jsCal;
						Calendar e2 = t2.jeCal;
						if (isIdou) {
							s2 = t2.usCal;
							e2 = t2.ueCal;
						}
						if (s.compareTo(s2) >= 0 && s.compareTo(e2) < 0) {
							doukou = Math.max(t.jSikaku, t2.jSikaku);
						}
					}
				}
				// The unit's start, its index suuji and the flags go to the R03 table while
				// before(2024) holds, and to R06 afterwards.
				if (meisai.before(2024)) {
					ret.add(ServiceCodeR03.getCodeStr(meisai,
							nyuinKukan, s, suuji, contentKubun, doukou, isIdou));

				} else {
					ret.add(ServiceCodeR06.getCodeStr(meisai,
							nyuinKukan, s, suuji, contentKubun, doukou, isIdou));
				}
				s = ns;
				// With isIdou, the list is cut off after the code for suuji 5, so at most six
				// codes come back. Without it there is no cap.
				if (isIdou && suuji == 5)
					return ret;
				suuji++;
			}
		}
		return ret;
	}

	/**
	 * Builds seven entries for i from 0 to 6, each with its code from getCodeStr22 and its
	 * getTanisuu value. That getTanisuu overload picks its era from Main, not from meisai.
	 */
	static CodeTaniCount[] getCodeStrs22(KyuhuMeisai meisai,
			boolean shoki, boolean nyuuinujuusyou, boolean yojiningiteitetuke) {
		CodeTaniCount[] ctc = new CodeTaniCount[7];
		for (int i = 0; i < 7; i++) {
			ctc[i] = new CodeTaniCount();
			ctc[i].code = getCodeStr22(
					meisai, shoki, nyuuinujuusyou, yojiningiteitetuke, i);
			ctc[i].tani = getTanisuu(ctc[i].code, meisai);
		}
		return ctc;
	}

	/**
	 * Delegates to ServiceCodeR06 regardless of the meisai's date.
	 */
	static String getCodeStr22(KyuhuMeisai meisai,
			boolean shoki, boolean nyuuinujuusyou,
			boolean yojiningiteitetuke, int i) {
		return ServiceCodeR06.getCodeStr22(meisai,
				shoki, nyuuinujuusyou, yojiningiteitetuke, i);
	}

	/**
	 * Builds six rows of three, where index i (0–2) is the tuikaKubun and odd rows pass kyosei
	 * true. Rows 0–1 see the state as given. At row 2 either user.iryouCare is set to 0 or, when
	 * isJuusyouUpdate holds, juusyouUpdateGo runs. At row 4 iryouCare is set to 0. Each change
	 * stays in force for every later row, so the row order decides which state each pair of rows
	 * is built from.
	 */
	static CodeTaniCount[][] getCodeStrs61(KyuhuMeisai meisai) {
		// 重症の状態を退避して最後に戻す
		CodeTaniCount[][] ctcs = new CodeTaniCount[6][];
		User user = meisai.user;
		meisai.backupJuusyou();
		for (int j = 0; j < ctcs.length; j++) {
			ctcs[j] = new CodeTaniCount[3];
			boolean kyosei = false;
			if (j%2==1) kyosei = true;
			// isIryouCareJiKango is tested first, so juusyouUpdateGo runs only when it is false.
			if (j == 2) {
				if (meisai.isIryouCareJiKango()) {
					user.iryouCare = 0;
				} else if (meisai.isJuusyouUpdate()) {
					meisai.juusyouUpdateGo();
				}
			} 
			if (j == 4) {
				user.iryouCare = 0;
			}
			for (int i = 0; i < 3; i++) {
				ctcs[j][i] = new CodeTaniCount();
				ctcs[j][i].code = getCodeStr61(meisai, kyosei, i);
				// setTanisuu fills the value on the entry itself, whereas getCodeStrs63 calls
				// getTanisuu.
				ctcs[j][i].setTanisuu();
			}
		}
		// Must stay after the loop so every row, including those built after the row 2 and row 4
		// changes, is produced before restoreJuusyou runs.
		meisai.restoreJuusyou();
		return ctcs;
	}

	/**
	 * Delegates to ServiceCodeR06 with no date check.
	 */
	static String getCodeStr61(KyuhuMeisai meisai, boolean kyosei, int tuikaKubun) {
		return ServiceCodeR06.getCodeStr61(meisai, kyosei, tuikaKubun);

	}
	/**
	 * Two rows of three with no kyosei flag. Row 0 uses the state as given; row 1 uses the state
	 * after the iryouCare or juusyouUpdateGo change. restoreJuusyou runs once both rows exist.
	 */
	static CodeTaniCount[][] getEnchoCodes61(KyuhuMeisai meisai) {
		// 重症の状態を退避して最後に戻す
		CodeTaniCount[][] ctcs = new CodeTaniCount[2][];
		User user = meisai.user;
		meisai.backupJuusyou();
		for (int j = 0; j < ctcs.length; j++) {
			ctcs[j] = new CodeTaniCount[3];
			if (j == 1) {
				if (meisai.isIryouCareJiKango()) {
					user.iryouCare = 0;
				} else if (meisai.isJuusyouUpdate()) {
					meisai.juusyouUpdateGo();
				}
			} 
			if (j == 4) {
				user.iryouCare = 0;
			}
			for (int i = 0; i < 3; i++) {
				ctcs[j][i] = new CodeTaniCount();
				ctcs[j][i].code = getEnchoCode61(meisai, i);
				ctcs[j][i].setTanisuu();
			}
		}
		meisai.restoreJuusyou();
		return ctcs;
	}

	/**
	 * Delegates to ServiceCodeR06 with no date check.
	 */
	static String getEnchoCode61(KyuhuMeisai meisai, int tuikaKubun) {
		return ServiceCodeR06.getEnchoCode61(meisai, tuikaKubun);
	}

	/**
	 * Same six-row layout and row-2 and row-4 changes as getCodeStrs61, with isKyugyou passed to
	 * every code. Values come from getTanisuu(code, meisai) rather than setTanisuu.
	 */
	static CodeTaniCount[][] getCodeStrs63(KyuhuMeisai meisai, boolean isKyugyou) {
		// 重症の状態を退避して最後に戻す
		CodeTaniCount[][] ctcs = new CodeTaniCount[6][];
		User user = meisai.user;
		meisai.backupJuusyou();
		for (int j = 0; j < ctcs.length; j++) {
			ctcs[j] = new CodeTaniCount[3];
			boolean kyosei = false;
			if (j%2==1) kyosei = true;
			if (j == 2) {
				if (meisai.isIryouCareJiKango()) {
					user.iryouCare = 0;
				} else if (meisai.isJuusyouUpdate()) {
					meisai.juusyouUpdateGo();
				}
			} 
			if (j == 4) {
				user.iryouCare = 0;
			}
			for (int i = 0; i < 3 ; i++) {
				ctcs[j][i] = new CodeTaniCount();
				ctcs[j][i].code = getCodeStr63(meisai, isKyugyou, kyosei, i);
				ctcs[j][i].tani = getTanisuu(ctcs[j][i].code, meisai);
			}
		}
		meisai.restoreJuusyou();
		return ctcs;
	}

	/**
	 * Delegates to ServiceCodeR06 with no date check.
	 */
	static String getCodeStr63(KyuhuMeisai meisai, boolean isKyugyou, boolean kyosei,
			int tuikaKubun) {
		return ServiceCodeR06.getCodeStr63(meisai, isKyugyou, kyosei, tuikaKubun);
	}

	/**
	 * Two rows of three, like getEnchoCodes61: row 1 is built after the iryouCare or
	 * juusyouUpdateGo change.
	 */
	static CodeTaniCount[][] getEnchoCodes63(KyuhuMeisai meisai) {
		// 重症の状態を退避して最後に戻す
		CodeTaniCount[][] ctcs = new CodeTaniCount[2][];
		User user = meisai.user;
		meisai.backupJuusyou();
		for (int j = 0; j < ctcs.length; j++) {
			ctcs[j] = new CodeTaniCount[3];
			if (j == 1) {
				if (meisai.isIryouCareJiKango()) {
					user.iryouCare = 0;
				} else if (meisai.isJuusyouUpdate()) {
					meisai.juusyouUpdateGo();
				}
			} 
			for (int i = 0; i < 3; i++) {
				ctcs[j][i] = new CodeTaniCount();
				ctcs[j][i].code = getEnchoCode63(meisai, i);
				ctcs[j][i].setTanisuu();
			}
		}
		meisai.restoreJuusyou();
		return ctcs;
	}

	/**
	 * Delegates to ServiceCodeR06 with no date check.
	 */
	static String getEnchoCode63(KyuhuMeisai meisai, int tuikaKubun) {
		return ServiceCodeR06.getEnchoCode63(meisai, tuikaKubun);
	}

	/**
	 * The October 2019 test reads the office's year and month, while the other splits use
	 * meisai.before. R01 and ServiceCode30 fall back to ServiceCode27 when their name is empty.
	 * R03 and R06 return the fixed error string instead.
	 */
	static String getName(int serviceCode, KyuhuMeisai meisai) {
		Office office = meisai.office;
		int year = office.year;
		int month = office.month;
		if (meisai.before(2018)) {
			return ServiceCode27.getName(serviceCode, meisai);
		} else if (year > 2019 || (year == 2019 && month >= 10)) {
			if (meisai.before(2021)) {
				String code = ServiceCodeR01.getName(Integer.toString(serviceCode));
				// The lookup result must be non-null, since its length is read directly.
				if (code.length() > 0) return code;
				return ServiceCode27.getName(serviceCode, meisai);
			} else if (meisai.before(2024)) {
				String code = ServiceCodeR03.getName(Integer.toString(serviceCode));
				if (code.length() > 0) return code;
				return "エラー";
			} else {
				String code = ServiceCodeR06.getName(Integer.toString(serviceCode));
				if (code.length() > 0) return code;
				return "エラー";
			}
		} else {
			String code = ServiceCode30.getName(Integer.toString(serviceCode));
			if (code.length() > 0) return code;
			return ServiceCode27.getName(serviceCode, meisai);
		}
	}

	/**
	 * A null code gives an empty string. Before 2018 the code must parse as an int, and a
	 * non-numeric string gives the error string. Later eras take the string as is and have no
	 * fallback.
	 */
	static String getName(String serviceCode, KyuhuMeisai meisai) {
		if (serviceCode == null) return "";
		int year = meisai.year;
		int month = meisai.month;
		if (meisai.before(2018)) {
			try {
				return ServiceCode27.getName(Integer.parseInt(serviceCode), meisai);
			} catch (NumberFormatException e) {
				return "エラー";
			}
		} else if (year > 2019 || (year == 2019 && month >= 10)) {
			if (meisai.before(2021)) {
				return ServiceCodeR01.getName(serviceCode);
			} else if (meisai.before(2024)) {
				return ServiceCodeR03.getName(serviceCode);
			} else {
				return ServiceCodeR06.getName(serviceCode);
			}
		} else {
			return ServiceCode30.getName(serviceCode);
		}
	}

	/**
	 * Pre-2018 passes the int to ServiceCode27's own name method. After the R01 span every date
	 * goes to ServiceCodeR03, with no R06 branch.
	 */
	static String getSidouinkahaiName(int gensyoCode, KyuhuMeisai meisai) {
		int year = meisai.year;
		int month = meisai.month;
		if (meisai.before(2018)) {
			return ServiceCode27.getSidouinkahaiName(gensyoCode, meisai);
		} else if (year > 2019 || (year == 2019 && month >= 10)) {
			if (meisai.before(2021)) {
				return ServiceCodeR01.getName(Integer.toString(gensyoCode));
			} else {
				return ServiceCodeR03.getName(Integer.toString(gensyoCode));
			}
		} else {
			return ServiceCode30.getName(Integer.toString(gensyoCode));
		}
	}
	/**
	 * Two-way split at before(2021).
	 */
	static int[] getSidouinkahaiCodes(KyuhuMeisai meisai, boolean kyotaku) {
		if (meisai.before(2021)) {
			return ServiceCode30.getSidouinkahaiCodes(meisai, kyotaku);
		} else {
			return ServiceCodeR03.getSidouinkahaiCodes(meisai, kyotaku);
		}
	}
	/**
	 * Two-way split at before(2021); teityou is passed on unchanged.
	 */
	static int getKangosyokuinCode(KyuhuMeisai meisai, boolean teityou) {
		if (meisai.before(2021)) {
			return ServiceCode30.getKangosyokuinCode(meisai, teityou);
		} else {
			return ServiceCodeR03.getKangosyokuinCode(meisai, teityou);
		}
	}
	/**
	 * Builds three slots: [0] with neither flag and [1] with nyuuinMae. [2] gets both flags only
	 * when serviceSyuruiCode is 63; otherwise it holds an empty CodeTaniCount, so the array never
	 * has a null slot.
	 */
	static CodeTaniCount[] getTyuukakuCodes(KyuhuMeisai meisai) {
		CodeTaniCount[] ctcs = new CodeTaniCount[3];
		ctcs[0] = getTyuukakuCode(meisai, false, false);
		ctcs[1] = getTyuukakuCode(meisai, true, false);
		if (meisai.serviceSyuruiCode == 63) {
			ctcs[2] = getTyuukakuCode(meisai, true, true);			
		} else {
			ctcs[2] = new CodeTaniCount();			
		}
		return ctcs;
	}
	static CodeTaniCount getTyuukakuCode(KyuhuMeisai meisai, boolean nyuuinMae, boolean kyugyou) {
		return ServiceCodeR06.getTyuukakuCode(meisai, nyuuinMae, kyugyou);
	}
	/**
	 * Builds five rows, one per tani value from 0 to 4, each made by getSidouinCodes.
	 */
	static CodeTaniCount[][] getSidouinCodeses(KyuhuMeisai meisai) {
		CodeTaniCount[][] ctcs = new CodeTaniCount[5][];
		for (int i = 0; i < 5; i++) {
			ctcs[i] = getSidouinCodes(meisai, i);
		}
		return ctcs;
	}
	/**
	 * Same three-slot layout as getTyuukakuCodes, with tani passed to every lookup.
	 */
	static CodeTaniCount[] getSidouinCodes(KyuhuMeisai meisai, int tani) {
		CodeTaniCount[] ctcs = new CodeTaniCount[3];
		ctcs[0] = getSidouinCode(meisai, false, false, tani);
		ctcs[1] = getSidouinCode(meisai, true, false, tani);
		if (meisai.serviceSyuruiCode == 63) {
			ctcs[2] = getSidouinCode(meisai, true, true, tani);			
		} else {
			ctcs[2] = new CodeTaniCount();			
		}
		return ctcs;
	}
	static CodeTaniCount getSidouinCode(KyuhuMeisai meisai,
			boolean nyuuinMae, boolean kyugyou, int tani) {
		return ServiceCodeR06.getSidouinCode(meisai, nyuuinMae, kyugyou, tani);
	}
	/**
	 * Same three-slot layout, where only code 63 fills slot [2].
	 */
	static CodeTaniCount[] getSenmonCodes(KyuhuMeisai meisai) {
		CodeTaniCount[] ctcs = new CodeTaniCount[3];
		ctcs[0] = getSenmonCode(meisai, false, false);
		ctcs[1] = getSenmonCode(meisai, true, false);
		if (meisai.serviceSyuruiCode == 63) {
			ctcs[2] = getSenmonCode(meisai, true, true);			
		} else {
			ctcs[2] = new CodeTaniCount();			
		}
		return ctcs;
	}
	static CodeTaniCount getSenmonCode(KyuhuMeisai meisai, boolean nyuuinMae, boolean kyugyou) {
		return ServiceCodeR06.getSenmonCode(meisai, nyuuinMae, kyugyou);
	}
	/**
	 * Delegates to ServiceCodeR06 with no date check.
	 */
	static CodeTaniCount getKangoCode(KyuhuMeisai meisai, boolean nyuuin) {
		return ServiceCodeR06.getKangoCode(meisai, nyuuin);
	}
	/**
	 * Returns 0 when before(2018) holds, then splits at before(2021) and before(2024).
	 */
	static int getSyuurouCode(KyuhuMeisai meisai) {
		Office o = meisai.office;
		User u = meisai.user;
		int year = meisai.year;
		int month = meisai.month;
		if (meisai.before(2018)) {
			return 0;
		} else if (meisai.before(2021)) {
			return ServiceCode30.getSyuurouCode(meisai);
		} else if (meisai.before(2024)) {
			return ServiceCodeR03.getSyuurouCode(meisai);
		} else {
			return ServiceCodeR06.getSyuurouCode(meisai);
		}
	}
	/**
	 * Before 2018 a new empty Vector is returned rather than null.
	 */
	static Vector<Integer> getKeikakuCodes(KyuhuMeisai meisai) {
		if (meisai.before(2018)) {
			return new Vector<>();
		} else if (meisai.before(2021)) {
			return ServiceCode30.getKeikakuCodes(meisai);
		} else {
			return ServiceCodeR03.getKeikakuCodes(meisai);
		}
	}
	/**
	 * Both night-time lookups delegate to ServiceCodeR03 with no date check.
	 */
	static int getYakanR03Code(int day, int night, KyuhuMeisai meisai, boolean keikakukansa03) {
		return ServiceCodeR03.getYakanR03Code(day, night, meisai, keikakukansa03);
	}
	static int getYakan34Code(int day, int night, KyuhuMeisai meisai) {
		return ServiceCodeR03.getYakan34Code(day, night, meisai);
	}
	/**
	 * The era test uses Main.before(2018), not the meisai's date. In that era the code must parse
	 * as an int, and a non-numeric string gives 0. Otherwise the string goes to
	 * getTanisuu(String), which again reads Main.
	 */
	static int getTanisuu(String serviceCode, KyuhuMeisai meisai) {
		if (Main.before(2018)) {
			try {
				return getTanisuu(Integer.parseInt(serviceCode), meisai);
			} catch (NumberFormatException e) {
				return 0;
			}
		} else {
			return getTanisuu(serviceCode);
		}
	}
	/**
	 * Converts to the decimal string and uses the Main-based dispatch.
	 */
	static int getTanisuu(int serviceCode) {
		return getTanisuu(Integer.toString(serviceCode));
	}
	/**
	 * Uses Main.year and Main.month. From October 2019 it goes to R01, R03 or R06; any earlier
	 * date goes to ServiceCode30, including years before 2018 when called directly.
	 */
	static int getTanisuu(String serviceCode) {
		int year = Main.year;
		int month = Main.month;
		if (year >= 2019 && (year != 2019 || month >= 10)) {
			if (Main.before(2021)) {
				return ServiceCodeR01.getTanisuu(serviceCode);
			} else if (Main.before(2024)) {
				return ServiceCodeR03.getTanisuu(serviceCode);
			} else {
				return ServiceCodeR06.getTanisuu(serviceCode);
			}
		} else {
			return ServiceCode30.getTanisuu(serviceCode);
		}
	}
	/**
	 * Chooses by the office's year and month in April-to-March bands, with the final split made by
	 * meisai.before. Example: office 2013 month 3 falls in the second band, and 2013 month 4 in
	 * the third; both call ServiceCode25, passing year and month. From April 2015 to March 2018,
	 * ServiceCode27 gets the int code alone.
	 */
	static int getTanisuu(int serviceCode, KyuhuMeisai meisai) {
		Office office = meisai.office;
		User u = meisai.user;
		int year = office.year;
		int month = office.month;
		if (year < 2012 || (year == 2012 && month < 4)) {
			return ServiceCode23.getTanisuu(serviceCode, office, u);
		} else if ((year == 2012 && month >= 4) || (year == 2013 && month < 4)) {
			return ServiceCode25.getTanisuu(serviceCode, office, u, year, month);
		} else if ((year == 2013 && month >= 4) || (year == 2014 && month < 4)) {
			return ServiceCode25.getTanisuu(serviceCode, office, u, year, month);
		} else if ((year == 2014 && month >= 4) || (year == 2015 && month < 4)) {
			return ServiceCode26.getTanisuu(serviceCode, office, u, year, month);
		} else if (year < 2018 || (year == 2018 && month < 4)) {
			return ServiceCode27.getTanisuu(serviceCode);
		} else if (year < 2019 || (year == 2019 && month < 10)) {
			return ServiceCode30.getTanisuu(Integer.toString(serviceCode));
		} else if (meisai.before(2021)) {
			return ServiceCodeR01.getTanisuu(Integer.toString(serviceCode));
		} else if (meisai.before(2024)) {
			return ServiceCodeR03.getTanisuu(Integer.toString(serviceCode));
		} else {
			return ServiceCodeR06.getTanisuu(Integer.toString(serviceCode));
		}
	}
	/**
	 * Maps a service code to a fixed number. Several codes share one: 61 and 12, 64 and 24, 65 and
	 * 22, 43 and 44, 45 and 46. Codes 55, 52 and any unlisted code give -1.
	 */
	static int getYousikiSyubetu(int serviceSyuruiCode) {
		switch (serviceSyuruiCode) {
		  case  61: return  301;
		  case  63: return  501;
		  case  64: return  601;
		  case  65: return  701;
		  case  11: return  101;
		  case  13: return  201;
		  case  12: return  301;
		  case  15: return 1901;
		  case  41: return 1301;
		  case  42: return 1401;
		  case  34: return 1501;
		  case  43: return 1601;
		  case  44: return 1601;
		  case  45: return 1701;
		  case  46: return 1701;
		  case  33: return 1801;
		  case  47: return 2201;
		  case  48: return 2401;
		  case  35: return 2301;
		  case  22: return  701;
		  case  24: return  601;
		  case  54: return 2101;
		  case  53: return 2001;
		  case  55: return -1;
		  case  52: return -1;
		  default: return -1;
		}
	}
	/**
	 * Returns a shorter label for the same codes as getSyuruiName. An unlisted code comes back as
	 * its decimal string, so the result is never empty.
	 */
	static String getShortName(int serviceSyuruiCode) {
		switch (serviceSyuruiCode) {
		  case  61:  return "児童発達支援";
		  case  63:  return "放課後等デイ";
		  case  64:  return "保育所等訪問";
		  case  65:  return "居宅訪問型";
		  case  11:  return "居宅介護";
		  case  13:  return "行動援護";
		  case  12:  return "重度訪問介護";
		  case  15:  return "同行援護";
		  case  41:  return "機能訓練";
		  case  42:  return "生活訓練";
		  case  34:  return "宿泊型自立訓練";
		  case  43:  return "就労移行";
		  case  44:  return "就労移行(養成)";
		  case  45:  return "就労継続Ａ";
		  case  46:  return "就労継続Ｂ";
		  case  33:  return "共同生活援助";
		  case  47:  return "就労定着";
		  case  48:  return "就労選択";
		  case  35:  return "自立生活援助";
		  case  22:  return "生活介護";
		  case  24:  return "短期入所";
		  case  54:  return "地域定着";
		  case  53:  return "地域移行";
		  case  55:  return "障害児相談";
		  case  52:  return "計画相談";
		  default: return Integer.toString(serviceSyuruiCode); 
		}
	}
	/**
	 * Returns the full label for each listed code. An unlisted code is returned as its decimal
	 * string.
	 */
	static String getSyuruiName(int serviceSyuruiCode) {
		switch (serviceSyuruiCode) {
		  case  61:  return "児童発達支援";
		  case  63:  return "放課後等デイサービス";
		  case  64:  return "保育所等訪問支援";
		  case  65:  return "居宅訪問型児童発達支援";
		  case  11:  return "居宅介護";
		  case  13:  return "行動援護";
		  case  12:  return "重度訪問介護";
		  case  15:  return "同行援護";
		  case  41:  return "自立訓練（機能訓練）";
		  case  42:  return "自立訓練（生活訓練）";
		  case  34:  return "宿泊型自立訓練";
		  case  43:  return "就労移行支援";
		  case  44:  return "就労移行支援（養成施設）";
		  case  45:  return "就労継続支援A型";
		  case  46:  return "就労継続支援B型";
		  case  33:  return "共同生活援助";
		  case  47:  return "就労定着支援";
		  case  48:  return "就労選択支援";
		  case  35:  return "自立生活援助";
		  case  22:  return "生活介護";
		  case  24:  return "短期入所";
		  case  54:  return "地域定着支援";
		  case  53:  return "地域移行支援";
		  case  55:  return "障害児相談支援";
		  case  52:  return "計画相談支援";
		  default: return Integer.toString(serviceSyuruiCode);
		}
	}
	/**
	 * Codes 61, 63, 64, 65 and 55 always go to getTankaJ, whatever the date. Other codes are split
	 * by the office's year and month in April-to-March bands. From April 2018 the value comes from
	 * the inline tables below; from April 2015 to March 2018 it comes from ServiceCode27.
	 */
	static int getTanka(int syuruiCode, KyuhuMeisai meisai) {
		Office o = meisai.office;
		User u = meisai.user;
		int year = o.year;
		int month = o.month;
		if (syuruiCode == 61 ||
		    syuruiCode == 63 ||
		    syuruiCode == 64 ||
		    syuruiCode == 65 ||
		    syuruiCode == 55) {
			return getTankaJ(syuruiCode, meisai);
		} else if (year < 2012 || (year == 2012 && month < 4)) {
			return ServiceCode23.getTanka(syuruiCode, o);
		} else if ((year == 2012 && month >= 4) || (year == 2013 && month < 4)) {
			return ServiceCode25.getTanka24(syuruiCode, o);
		} else if ((year == 2013 && month >= 4) || (year == 2014 && month < 4)) {
			return ServiceCode25.getTanka25(syuruiCode, o);
		} else if ((year == 2014 && month >= 4) || (year == 2015 && month < 4)) {
			return ServiceCode26.getTanka(syuruiCode, o);
		} else if (year >= 2018 && (year > 2018 || month >= 4)) {
			int kubun = 0;
			// For code 33, the user's chiikiKubun wins when the office lists any chiikiKubuns and
			// the user's value is positive. Otherwise the office field for the matching era is
			// used.
			if (syuruiCode == 33 && o.chiikiKubuns.size() > 0 && u.chiikiKubun > 0) {
				kubun = u.chiikiKubun;
			} else if (meisai.before(2021)) {
				kubun = o.chiikiKubun30;
			} else if (meisai.before(2024)) {
				kubun = o.chiikiKubunR03;
			} else {
				kubun = o.chiikiKubunR06;
			}
			// The outer cases have no break, so a kubun missing from one inner table falls into
			// the next case's table. Every inner table has the keys 1–7 and 20, so an unmatched
			// kubun passes through all of them and reaches return 0. Example: code 33 with kubun 8
			// gives 0; code 11 with kubun 3 gives 10900.
			switch (syuruiCode) {
			  case  33:  switch (kubun) {
			  	  case  1: return 11600;
			      case  2: return 11280;
			      case  3: return 11200;
			      case  4: return 10960;
			      case  5: return 10800;
			      case  6: return 10480;
			      case  7: return 10240;
			      case 20: return 10000;
			   }	   
			  case  15:
			  case  13:
			  case  12:
			  case  11:  switch (kubun) {
				  case  1: return 11200;
			      case  2: return 10960;
			      case  3: return 10900;
			      case  4: return 10720;
			      case  5: return 10600;
			      case  6: return 10360;
			      case  7: return 10180;
			      case 20: return 10000;
			      default: break;
			    }
			  case  22:  switch (kubun) {
			  	  case  1: return 11220;
			      case  2: return 10980;
			      case  3: return 10920;
			      case  4: return 10730;
			      case  5: return 10610;
			      case  6: return 10370;
			      case  7: return 10180;
			      case 20: return 10000;
			      default: break;
			  }
			  case  24:  switch (kubun) {
			      case  1: return 11200;
			      case  2: return 10960;
			      case  3: return 10900;
			      case  4: return 10720;
			      case  5: return 10600;
			      case  6: return 10360;
			      case  7: return 10180;
			      case 20: return 10000;
			  }
			  case  52:
			  case  53:
			  case  54:
			  case  47:
			  case  35:  switch (kubun) {
			      case  1: return 11200;
			      case  2: return 10960;
			      case  3: return 10900;
			      case  4: return 10720;
			      case  5: return 10600;
			      case  6: return 10360;
			      case  7: return 10180;
			      case 20: return 10000;
			      default: break;
			    }
			  case  48:
			  case  44:
			  case  43:
			  case  42:
			  case  41:
			  case  34:  switch (kubun) {
			  	  case  1: return 11180;
			      case  2: return 10940;
			      case  3: return 10890;
			      case  4: return 10710;
			      case  5: return 10590;
			      case  6: return 10350;
			      case  7: return 10180;
			      case 20: return 10000;
			      default: break;
			    }
			  case  46:
			  case  45:  switch (kubun) {
			  	  case  1: return 11140;
			  	  case  2: return 10910;
			  	  case  3: return 10860;
			  	  case  4: return 10680;
			  	  case  5: return 10570;
			  	  case  6: return 10340;
			  	  case  7: return 10170;
			  	  case 20: return 10000;
			      default: break;
			    }
			}
			// Reached for unlisted codes and for kubun values outside 1–7 and 20.
			return 0;
		} else {
			return ServiceCode27.getTanka(syuruiCode, o);
		}
	}

	/**
	 * The area value ck comes from a new CityJ for this meisai. From April 2015 to March 2016, one
	 * table keyed 11–25 serves every code, and any other ck gives 0.
	 */
	static int getTankaJ(int syuruiCode, KyuhuMeisai meisai) {
		Office o = meisai.office;
		User u = meisai.user;
		int year = o.year;
		int month = o.month;
		CityJ cj= new CityJ();
		int ck = cj.getChiikiKubunCode(meisai);
		if ((year == 2015 && month >= 4) || (year == 2016 && month < 4)) {
			switch (ck) {
				case 11: return 11080;
				case 12: return 10900;
				case 13: return 10780;
				case 14: return 10720;
				case 15: return 10660;
				case 16: return 10600;
				case 17: return 10480;
				case 18: return 10420;
				case 19: return 10360;
				case 20: return 10300;
				case 21: return 10240;
				case 22: return 10180;
				case 23: return 10000;
				case 24: return 10120;
				case 25: return 10060;
				default: return 0;
			}
		}
		// Codes 64 and 65 use their own table. An unmatched ck breaks out of the inner switch into
		// the empty default and continues to the tables below.
		switch (syuruiCode) {
			case 65:
			case 64: {
			    switch (ck) {
					case 11: return 11240;
					case 12: return 10990;
					case 13: return 10930;
					case 14: return 10740;
					case 15: return 10620;
					case 16: return 10370;
					case 17: return 10190;
					case 23: return 10000;
           	        default: break;
           	    }
			}
			default:
		}
        // Codes 61 and 63 take the higher table only when the office has juusyouSinsin 2,
        // kijungaitou 0 and kyouseigata 0. Every other code, 64 and 65 included, uses the second
        // table. Both tables are keyed 11–17 and 23, so other ck values give 0. Example: code 63
        // with ck 12 gives 11220 under that setting and 10960 otherwise.
        if ((syuruiCode == 61 ||
        		syuruiCode == 63) &&
       	    o.juusyouSinsin == 2 && o.kijungaitou == 0 && o.kyouseigata == 0) {
    	   	switch (ck) {
				case 11: return 11520;
				case 12: return 11220;
				case 13: return 11140;
				case 14: return 10910;
				case 15: return 10760;
				case 16: return 10460;
				case 17: return 10230;
				case 23: return 10000;
				default: break;
    	   	}
        } else {
         	switch (ck) {
				case 11: return 11200;
				case 12: return 10960;
				case 13: return 10900;
				case 14: return 10720;
				case 15: return 10600;
				case 16: return 10360;
				case 17: return 10180;
				case 23: return 10000;
				default:break;
         	}
        }
	    return 0;
	}

	/**
	 * Picks a value from nested tables in a fixed order. When Main.after(2022) holds, the per-code
	 * level in office.syoguus chooses the table. Otherwise the office's syoguuKaizen, its
	 * syoguuYouken and its before/after year tests choose one. Any combination without a matching
	 * case returns 0.
	 */
	static int getSyoguuRitu(int syuruiCode, Office o) {
   	    // This first test reads the global Main, while every later branch reads the office.
   	    if (Main.after(2022)) {
   	    	int syoguun = 0;
   	    	// A code missing from syoguus counts as level 0. That matches no table and ends at
   	    	// return 0.
   	    	if (o.syoguus.containsKey(syuruiCode)) {
   	    		syoguun = o.syoguus.get(syuruiCode);
   	    	}
   	    	if (syoguun == 0) {

   	    	} else if (syoguun == 1) { // 1
    			switch (syuruiCode) {
   	    		  case 22: return  44;
   	    		  case 34: return  67;
   	    		  case 41: return  67;
   	    		  // Code 33 depends on houkatu: 0 takes the larger value and any other value the
   	    		  // smaller, here and in every table below.
   	    		  case 33: return  o.houkatu == 0 ? 150 :  86;
   	    		  case 24: return  86;
      			  case 42: return  67;
      			  case 45: return  57;
      			  case 46: return  54;
      			  case 11: return 274;
       			  case 13: return 239;
       			  case 15: return 274;
       			  case 12: return 200;
       			  case 35: return  64;
  			      case 43: return  64;
  			      case 44: return  64;
  			      case 47: return  64;
   	    		  case 61: return  81;
        		  case 63: return  84;
       			  case 64: return  81;
        		  case 65: return  81;
        		}
   	    	} else if (syoguun == 2) { // 2
    			switch (syuruiCode) {
   	    		  case 22: return  32;
   	    		  case 34: return  49;
   	    		  case 41: return  49;
   	    		  case 33: return  o.houkatu == 0 ? 110 :  63;
   	    		  case 24: return  63;
      			  case 42: return  49;
      			  case 45: return  41;
      			  case 46: return  40;
      			  case 11: return 200;
       			  case 13: return 175;
       			  case 15: return 200;
       			  case 12: return 146;
       			  case 35: return  47;
  			      case 43: return  47;
  			      case 44: return  47;
  			      case 47: return  47;
   	    		  case 61: return  59;
        		  case 63: return  61;
       			  case 64: return  59;
        		  case 65: return  59;
        		}
   	    	} else if (syoguun == 3) { // 3
    			switch (syuruiCode) {
   	    		  case 22: return  18;
   	    		  case 34: return  27;
   	    		  case 41: return  27;
   	    		  case 33: return  o.houkatu == 0 ?  61 :  35;
   	    		  case 24: return  35;
      			  case 42: return  27;
      			  case 11: return 111;
       			  case 13: return  97;
       			  case 15: return 111;
       			  case 12: return  81;
       			  case 45: return  23;
       			  case 46: return  22;
       			  case 35: return  26;
  			      case 43: return  26;
  			      case 44: return  26;
  			      case 47: return  26;
   	    		  case 61: return  33;
        		  case 63: return  34;
       			  case 64: return  33;
        		  case 65: return  33;
        		}
   	    	}		
				
	   	} else if (o.syoguuKaizen <= 0) {

		} else if (o.before(2012)) {
  			// Reached only when syoguuKaizen is positive and o.before(2012) holds. A negative
  			// syoguuYouken gives 0, and syoguuKaizen 2 gives 25 for every code. Otherwise a short
  			// per-code table applies.
  			if (o.syoguuYouken < 0) {

  			} else if (o.syoguuKaizen == 2) {
  				return  25;
  			} else {
    			switch (syuruiCode) {

  			      case 22: return 20;
  			      	  
  			      case 43: return 27;
  			      case 44: return 27;
  			      	
  			      case 42: return 25;
  				  case 34: return 25;
   			      case 45: return 25;
  			      case 46: return 26;
  			      	
	    		  case 41: return 35;	    			
     			}
   	    	}
	   	} else if (o.syoguuYouken < 0) {
   	    	// Handles a negative syoguuYouken when o.before(2012) is false. syoguuKaizen 2 gives 9
   	    	// for any code; otherwise this table applies.
   	    	if (o.syoguuKaizen == 2) {
   	    		return 9;
   	    	}
   		    switch (syuruiCode) {
   			  case 61: return 10;
   			  case 63: return 11;
       		  case 64: return 11;
         	  case 11: return 41;
   			  case 15: return 41;
       		  case 13: return 34;
   			  case 12: return 26;
  			  case 43: return  9;
  			  case 44: return  9;
  			  case 34: return  8;
  			  case 41: return  8;
  			  case 42: return  8;
       		  case 33: return o.houkatu == 0 ? 23 : 10;
       		  case 22: return  6;
       		  // Code 24 depends on the office. o.after(2021) gives 9. Otherwise the code 33 value
       		  // is used when syuruis contains 33, 8 when it contains 34, and 6 if neither.
       		  case 24: return o.after(2021) ? 9 :
       			        (o.syuruis.contains(33) ?
       			        		(o.houkatu == 0 ? 23 : 10) :
       			        (o.syuruis.contains(34) ? 8 : 6));

  			  case 45: return  7;
  			  case 46: return  7;
			}
	   	} else if (o.syoguuYouken >= 3 && !o.before(2015)) {
	   		// syoguuYouken of 4 or more with before(2017) false uses the highest tables.
	   		// syoguuYouken 3, or 4 while before(2017) holds, drops to the else branch. In each
	   		// branch syoguuKaizen 2 short-circuits to a single value.
	   		if (o.syoguuYouken >= 4 && !o.before(2017)) {
	   			if (o.syoguuKaizen == 2) {
	   				return 69;
	   			}
	   			if (o.before(2021)) {
		   		    switch (syuruiCode) {
		       		  case 22: return  42;
		    		  // Example: an office with houkatu 1 whose syuruis include 33, code 24,
		    		  // before(2021) true. The result is 74, the same value code 33 would give.
		    		  case 24: return o.syuruis.contains(33) ?
		    				  (o.houkatu == 0 ? 170 : 74) :
		    				  (o.syuruis.contains(34) ? 57 : 42);
		       		  case 33: return o.houkatu == 0 ? 170 : 74;
		   			  case 34: return  57;
		   			  case 42: return  57;
		   			  case 41: return  57;
		   		      case 43: return  67;
		   		      case 44: return  67;
		  			  case 45: return  54;
		  			  case 46: return  52;
		    		  case 61: return  76;
		    		  case 63: return  81;
		       		  case 64: return  79;
			        }
	   			} else {
		   		    switch (syuruiCode) {
		   		      case 11: return 274;
		   			  case 15: return 274;
		       		  case 13: return 239;
		   			  case 12: return 200;
		   			  case 35: return  64;
		   		      case 43: return  64;
		   		      case 44: return  64;
		   		      case 47: return  64;
		   			  case 34: return  67;
		   			  case 41: return  67;
		   			  case 42: return  67;
		       		  case 33: return o.houkatu == 0 ? 150 : 86;
		       		  case 22: return  44;
		    		  case 24: return  86;
		  			  case 45: return  57;
		  			  case 46: return  54;
		    		  case 61: return  81;
		    		  case 63: return  84;
		       		  case 64: return  81;
		       		  case 65: return  81;
			        }
	   			}
	   		} else {
	   	    	if (o.syoguuKaizen == 2) {
	   	    		return 50;
	   	    	}

	   	    	if (!o.before(2021)) {
		   		    switch (syuruiCode) {
		   		      case 11: return 200;
		   			  case 15: return 200;
		       		  case 13: return 175;
		   			  case 12: return 146;
		   			  case 35: return  47;
		   		      case 43: return  47;
		   		      case 44: return  47;
		   		      case 47: return  47;
		   			  case 34: return  49;
		   			  case 41: return  49;
		   			  case 42: return  49;
		       		  case 33: return o.houkatu == 0 ? 110 : 63;
		       		  case 22: return  32;
		    		  case 24: return  63;
		  			  case 45: return  41;
		  			  case 46: return  40;
		    		  case 61: return  59;
		    		  case 63: return  61;
		       		  case 64: return  59;
		       		  case 65: return  59;
			        }
		   	    } else {
		   	    	switch (syuruiCode) {
		   		      case 22: return  31;
		    		  case 24: return o.syuruis.contains(33) ?
		    				  (o.houkatu == 0 ? 124 : 54) :
		    				  (o.syuruis.contains(34) ? 41 : 31);
		   		      case 33: return o.houkatu == 0 ? 124 : 54;
		   			  case 34: return  41;
		   			  case 42: return  41;
		   			  case 41: return  41;
		   		      case 43: return  49;
		   		      case 44: return  49;
		   			  case 45: return  40;
		   			  case 46: return  38;
		    		  case 61: return  56;
		    		  case 63: return  59;
		       		  case 64: return  58;
				   }
		   		}
	   		}
	   	} else {
	   		// Remaining case: syoguuYouken from 0 to 2, or 3 and above while before(2015) holds.
	   		if (o.syoguuKaizen == 2) {
	   			return 28;
	   		}
	   		if (o.before(2021)) {
	   			switch (syuruiCode) {
	   		      case 22: return  17;
	    		  case 24: return o.syuruis.contains(33) ?
	    				  (o.houkatu == 0 ? 69 : 30) :
	    				  (o.syuruis.contains(34) ? 23 : 17);
	   		      case 33: return o.houkatu == 0 ? 69 : 30;
	   			  case 34: return  23;
	   			  case 42: return  23;
	   			  case 41: return  23;
	   		      case 43: return  27;
	   		      case 44: return  27;
	   			  case 45: return  22;
	   			  case 46: return  21;
	    		  case 61: return  31;
	    		  case 63: return  33;
	       		  case 64: return  32;
	   			}
	   		} else {
	   			switch (syuruiCode) {
	   		      case 11: return 111;
	   			  case 15: return 111;
	       		  case 13: return  97;
	   			  case 12: return  81;
	   			  case 35: return  26;
	   		      case 43: return  26;
	   		      case 44: return  26;
	   		      case 47: return  26;
	   			  case 34: return  27;
	   			  case 41: return  27;
	   			  case 42: return  27;
	       		  case 33: return o.houkatu == 0 ? 61 : 35;
	       		  case 22: return  18;
	    		  case 24: return  35;
	  			  case 45: return  23;
	  			  case 46: return  22;
	    		  case 61: return  33;
	    		  case 63: return  34;
	       		  case 64: return  33;
	       		  case 65: return  33;
	   			}
	   		}
   	    }
   	    // Also reached when the chosen table has no case for the code.
   	    return 0;
	}
	/**
	 * Applies from October 2019 by the office's date and returns 0 before that. While before(2021)
	 * holds, syoguuR01 of 1 or 2 picks a table. Afterwards, codes 24 and 47 return 21 and 17
	 * before syoguuR01 is checked, so they get a value at any syoguuR01, including 0.
	 */
	static int getSyoguuR01Ritu(int syuruiCode, Office o) {
		int year = o.year;
		int month = o.month;
		if (year >= 2019 && (year != 2019 || month >= 10)) {
			if (o.before(2021)) {
				if (o.syoguuR01 == 1) {
					switch (syuruiCode) {
   	    		      case 22: return 14;
      			      case 45: return  4;
   	 				  case 43: return 20;
       				  case 44: return 20;
       				  case 46: return 20;
   	    		      case 33: return o.houkatu == 0 ? 20 : 18;
   	    		      // Code 24 follows the office's mix of codes. It gives the code 33 value when
   	    		      // syuruis holds 33, 39 when it holds 34, and otherwise the code 22 value of
   	    		      // 14. The level 2 table follows the same rule.
   	    		      case 24: return o.syuruis.contains(33) ?
   	    			      (o.houkatu == 0 ? 20 : 18) : (o.syuruis.contains(34) ? 39 : 14);

   	    		      case 34: return 39;
   	    		      case 41: return 50;
   	    		      case 42: return 39;
       				  case 61: return 25;
           			  case 63: return  7;
          			  case 64: return 51;
          			}
      				
		   		} else if (o.syoguuR01 == 2) {
   	    			switch (syuruiCode) {
      			      case 45: return  4;
   	    		      case 22: return 13;
       				  case 43: return 17;
       				  case 44: return 17;
       				  case 46: return 17;
   	    		      case 33: return o.houkatu == 0 ? 16 : 15;
   	    		      case 24: return o.syuruis.contains(33) ?
   	    			      (o.houkatu == 0 ? 16 : 15) : (o.syuruis.contains(34) ? 34 : 13);

   	    		      case 34: return 34;
   	    		      case 41: return 45;
   	    		      case 42: return 34;
       				  case 61: return 22;
           			  case 63: return  5;
          			  case 64: return 51;
          			}
      			}
	   		} else {
	   			if (syuruiCode == 24) return 21;
	   			if (syuruiCode == 47) return 17;
	   			if (o.syoguuR01 == 1) {
		   			switch (syuruiCode) {
		      		  case 43: return 17;
		      		  case 44: return 17;
			          case 35: return 17;
			          case 45: return 17;
			          case 46: return 17;
			          case 33: return o.houkatu == 0 ? 19 : 19;
			          case 34: return 40;
			          case 41: return 40;
			          case 42: return 40;
			          case 22: return 14;
					  case 11: return 70;
			   		  case 15: return 70;
			          case 13: return 70;
			   		  case 12: return 70;
			          case 63: return 13;
			          case 61: return 13;
		       		  case 64: return 11;
			          case 65: return 11;
			        }
	   			} else if (o.syoguuR01 == 2) {
		   			switch (syuruiCode) {
		      		  case 43: return 15;
		      		  case 44: return 15;
			          case 35: return 15;
			          case 45: return 15;
			          case 46: return 15;
			          case 33: return o.houkatu == 0 ? 16 : 16;
			          case 34: return 36;
			          case 41: return 36;
			          case 42: return 36;
			          case 22: return 13;
					  case 11: return 55;
			   		  case 15: return 55;
			          case 13: return 55;
			   		  case 12: return 55;
			          case 63: return 10;
			          case 61: return 10;
		       		  case 64: return 11;
			          case 65: return 11;
			        }
	   			}
   			}
		}
		return 0;
	}
	
	/**
	 * Applies from October 2022 by the office's date. Any non-zero syoguuR04 selects the same
	 * table, so only zero versus non-zero matters. Grouped cases fall through to a shared value;
	 * for example 11, 15, 13 and 12 all give 45.
	 */
	static int getSyoguuR04Ritu(int syuruiCode, Office o) {
		int year = o.year;
		int month = o.month;
		if (year >= 2022 && (year != 2022 || month >= 10)) {
			if (o.syoguuR04 == 0) 
				return 0;
			
		  switch (syuruiCode) {
   			  case 11: 
   			  case 15: 
   			  case 13: 
   			  case 12: return 45;
      		  case 22: return 11;
   			  case 42:
   			  case 41:
   			  case 34: return 18;
	  		  case 24: return 28;
	  		  case 61:
	  		  case 63: return 20;
	          case 35:
	          case 47: 
	          case 43:
	          case 44:
	          case 45: 
	          case 46: return 13;
   			  case 33: return 26;
   			  case 64: 
   			  case 65: return 20;
   		  }
			
		}
  	  return 0;
  	}

	/**
	 * From June 2024, builds a code arithmetically from the service code and its level in
	 * syoguuR06s. Level 0 or a missing entry gives 0.
	 */
	static int getSyoguuR06Code(int syuruiCode, Office o) {
		int year = o.year;
		int month = o.month;
		if (year >= 2024 && (year != 2024 || month >= 6)) {
			int syoguun = 0;
   	    	if (o.syoguuR06s.containsKey(syuruiCode)) {
   	    		syoguun = o.syoguuR06s.get(syuruiCode);
   	    	}
			if (syoguun == 0) 
				return 0;
			// The base is the service code times 10000 plus 5120. For example, code 22 at level 1
			// gives 225120.
			int code = syuruiCode * 10000 + 5120;
			if (syuruiCode == 33) {
				// The houkatu cases fall through into the next case's break: 0 adds 2, 2 adds 1,
				// and 1 and 3 add nothing. Each level above 1 then adds 3. For example, code 33
				// with houkatu 0 at level 2 gives 335120 + 2 + 3 = 335125.
				switch (o.houkatu) {
				  case 0: code += 2;
				  case 1: break;
				  case 2: code += 1;
				  case 3: break;
				}
				code += (syoguun-1) * 3;
				return code;
				
			} else if (syuruiCode == 61 || syuruiCode == 63 || syuruiCode == 64 || syuruiCode == 65) {
				// Codes 61 and 63–65 switch to base 5621 and then add level − 1. For example, code
				// 63 at level 4 gives 635621 + 3 = 635624.
				code = syuruiCode * 10000 + 5621;
			}
			code += syoguun-1;
			return code;
		}
  	  return 0;
  	}
	
	/**
	 * From June 2024, returns the value for the code's level in syoguuR06s, with separate tables
	 * for levels 1 to 18. Some code and level pairs return 0 explicitly; unlisted codes and level
	 * 0 fall to the final 0.
	 */
	static int getSyoguuR06Ritu(int syuruiCode, Office o) {
		int year = o.year;
		int month = o.month;
		if (year >= 2024 && (year != 2024 || month >= 6)) {
			int syoguun = 0;
   	    	if (o.syoguuR06s.containsKey(syuruiCode)) {
   	    		syoguun = o.syoguuR06s.get(syuruiCode);
   	    	}
			if (syoguun == 0) {

			} else if (syoguun == 1) { // 1
    			switch (syuruiCode) {
  			      case 61: return 131;
   	    		  case 22: return  81;
      		      case 45: return  96; 
      		      case 46: return  93;
       			  // Code 35 carries no value of its own in these tables. It falls through to the
       			  // next labelled code, here sharing the value of 47 and 43.
       			  case 35: 
       			  case 47: // 就労定着
       			  case 43: return 103;
  			      case 44: return 103;
      		      case 48: return 103; // 選択
       			  case 34: 
      			  case 42: return 138;
   			      case 41: return 138; 
   			      case 33: return o.houkatu == 0 ? 211 : 147;
   			      case 24: return 159;
  			      case 11: return 417;
       			  case 13: return 382;
       			  case 12: return 343;
       			  case 15: return 417;
  			      case 63: return 134;
       			  case 64: return 129;
        		  case 65: return 129;
        		}
   	    	} else if (syoguun == 2) { // 2
    			switch (syuruiCode) {
  			      case 61: return 128;
   	    		  case 22: return  80;
       			  case 35:
  			      case 43: return 101;
    			  case 44: return 101;
       			  case 48: return 101; // 選択
      		      case 45: return  94; 
      		      case 46: return  91;
   			      case 34: 
   			      case 42: return 134;
   			      case 41: return 134; 
   			      case 33: return o.houkatu == 0 ? 208 : 144;
   			      case 24: return   0;
  			      case 11: return 402;
       			  case 13: return 367;
       			  case 12: return 328;
       			  case 15: return 402;
  			      case 63: return 131;
       			  case 64: return   0;
        		  case 65: return   0;
        		}
   	    	} else if (syoguun == 3) { // 3
    			switch (syuruiCode) {
  			      case 61: return 118;
   	    		  case 22: return  67;
      		      case 46: return  76; 
      		      case 45: return  79; 
       			  case 35:
  			      case 47: // 就労定着
  			      case 43: return  86;
  			      case 44: return  86;
      		      case 48: return  86; // 選択
   			      case 34: 
   			      case 42: return  98;
   			      case 41: return  98; 
   			      case 33: return o.houkatu == 0 ? 192 : 128;
   			      case 24: return 138;
  			      case 11: return 347;
       			  case 13: return 312;
       			  case 12: return 273;
       			  case 15: return 347;
  			      case 63: return 121;
       			  case 64: return 118;
        		  case 65: return 118;
        		}
   	    	} else if (syoguun == 4) { // 4
       			switch (syuruiCode) {
  			      case 61: return  96;
   	    		  case 22: return  55;
      		      case 46: return  62; 
      		      case 45: return  63; 
       			  case 35: 
       			  case 47: // 就労定着
  			      case 43: return  69;
  			      case 44: return  69;
      		      case 48: return  69; // 選択
   			      case 34: 
   			      case 42: return  80;
   			      case 41: return  80; 
   			      case 33: return o.houkatu == 0 ? 152 : 105;
   			      case 24: return 115;
  			      case 11: return 273;
       			  case 13: return 248;
       			  case 12: return 219;
       			  case 15: return 273;
  			      case 63: return  98;
       			  case 64: return  96;
        		  case 65: return  96;
        		}
   	    	} else if (Main.after(2025)) { 
   	    		
   	    	} else if (syoguun == 5) { // 5
    			// This table and all higher levels are reached only while Main.after(2025) is
    			// false. Once it holds, levels 5 to 18 land in the empty branch above and return
    			// 0, while levels 1 to 4 still apply.
    			switch (syuruiCode) {
  			      case 61: return 111;
   	    		  case 22: return  70;
       			  case 35: 
  			      case 43: return  90;
  			      case 44: return  90;
  			      case 47: return  90;
      		      case 46: return  80;
       			  case 34: 
       			  case 42: return 120;
   			      case 41: return 120; 
      		      case 45: return  83; 
   			      case 33: return o.houkatu == 0 ? 185 : 121;
   			      case 24: return 131;
  			      case 11: return 372;
       			  case 13: return 337;
       			  case 12: return 298;
       			  case 15: return 372;
  			      case 63: return 114;
       			  case 64: return 109;
        		  case 65: return 109;
        		}
   	    	} else if (syoguun == 6) { // 6
    			switch (syuruiCode) {
  			      case 61: return 109;
   	    		  case 22: return  69;
       			  case 35:
  			      case 43: return  86;
  			      case 44: return  86;
  			      case 47: return  86;
      		      case 46: return  79;
   	    		  case 45: return  80; 
   			      case 34: 
       			  case 42: return 120;
   			      case 41: return 120; 
   			      case 33: return o.houkatu == 0 ? 171 : 124;
   			      case 24: return 136;
  			      case 11: return 343;
       			  case 13: return 318;
       			  case 12: return 289;
       			  case 15: return 343;
  			      case 63: return 111;
       			  case 64: return 107;
        		  case 65: return 107;
        		}
   	    	} else if (syoguun == 7) { // 7
    			switch (syuruiCode) {
  			      case 61: return 108;
  			      case 22: return  69;
       			  case 35: // 自立生活援助
  			      case 43: return  88;
  			      case 44: return  88;
       			  case 34: 
   			      case 42: return 116;
   			      case 41: return 116; 
   			      case 46: return  78;
      		      case 45: return  81; 
   			      case 33: return o.houkatu == 0 ? 182 : 118;
   			      case 24: return   0;
  			      case 11: return 357;
       			  case 13: return 322;
       			  case 12: return 283;
       			  case 15: return 357;
  			      case 63: return 111;
       			  case 64: return   0;
        		  case 65: return   0;
        		}
   	    	} else if (syoguun == 8) { // 8
    			switch (syuruiCode) {
  			      case 61: return 106;
  			      case 22: return  68;
       			  case 35:
  			      case 43: return  84;
  			      case 44: return  84;
       			  case 34:
   			      case 42: return 116;
   			      case 41: return 116;
   			      case 46: return  77;
      		      case 45: return  78; 
   			      case 33: return o.houkatu == 0 ? 168 : 121;
   			      case 24: return   0;
  			      case 11: return 328;
       			  case 13: return 303;
       			  case 12: return 274;
       			  case 15: return 328;
  			      case 63: return 108;
       			  case 64: return   0;
        		  case 65: return   0;
        		}
   	    	} else if (syoguun == 9) { // 9
    			switch (syuruiCode) {
  			      case 61: return  89;
  			      case 22: return  58;
       			  case 35:
  			      case 43: return  73;
   			      case 44: return  73;
   			      case 47: return  73;
      		      case 46: return  66;
      		      case 45: return  67; 
       			  case 34:
   			      case 42: return 102;
   			      case 41: return 102; // 訓練
   			      case 33: return o.houkatu == 0 ? 145 : 98;
   			      case 24: return 108;
  			      case 11: return 298;
       			  case 13: return 273;
       			  case 12: return 244;
       			  case 15: return 298;
  			      case 63: return  91;
       			  case 64: return  87;
        		  case 65: return  87;
        		}
   	    	} else if (syoguun == 10) { // 10
    			switch (syuruiCode) {
       			  case 35:
  			      case 43: return  71;
  			      case 44: return  71;
      		      case 46: return  64;
       			  case 34:
   			      case 42: return 98;
   			      case 41: return 98; // 訓練
  			      case 61: return 86;
  			      case 22: return 57;
      		      case 45: return 65; 
   			      case 33: return o.houkatu == 0 ? 142 : 95;
   			      case 24: return   0;
  			      case 11: return 283;
       			  case 13: return 258;
       			  case 12: return 229;
       			  case 15: return 283;
  			      case 63: return  88;
       			  case 64: return   0;
        		  case 65: return   0;
        		}
   	    	} else if (syoguun == 11) { // 11
    			switch (syuruiCode) {
			      case 61: return 83;
			      case 22: return 55;
  			      case 35:
  			      case 43: return 65;
			      case 44: return 65;
  			      case 47: return 65;
   			      case 34:
       			  case 42: return 98;
   			      case 33: return o.houkatu == 0 ? 122 : 96;
   			      case 41: return 98; // 訓練
      		      case 46: return  61;
      		      case 45: return  62; 
   			      case 24: return 108;
  			      case 11: return 254;
       			  case 13: return 240;
       			  case 12: return 224;
       			  case 15: return 254;
  			      case 63: return 84;
       			  case 64: return 81;
        		  case 65: return 81;
        		}
   	    	} else if (syoguun == 12) { // 12
    			switch (syuruiCode) {
			      case 61: return 98;
			      case 22: return 56;
   	    		  case 35:
  			      case 43: return 73;
  			      case 44: return 73;
 			      case 47: return 73;
      		      case 46: return 63;
   			      case 33: return o.houkatu == 0 ? 166 : 102;
   			      case 34: 
       			  case 42: return 80;
       			  case 41: return 80;
   			      case 24: return 110;
      		      case 45: return  66; 
  			      case 11: return 302;
       			  case 13: return 267;
       			  case 12: return 228;
       			  case 15: return 302;
  			      case 63: return 101;
       			  case 64: return  98;
        		  case 65: return  98;
        		}
   	    	} else if (syoguun == 13) { // 13
    			switch (syuruiCode) {
			      case 61: return  80;
			      case 22: return  54;
  			      case 35:
  			      case 43: return 63;
  			      case 44: return 63;
       			  case 34: 
   			      case 42: return 94;
   			      case 41: return 94;
   			      case 33: return o.houkatu == 0 ? 119 : 93;
   			      case 24: return   0;
      		      case 46: return 59;
      		      case 45: return 60; 
       			  case 11: return 239;
       			  case 13: return 225;
       			  case 12: return 209;
       			  case 15: return 239;
 			      case 63: return 81;
       			  case 64: return  0;
        		  case 65: return  0;
        		}
   	    	} else if (syoguun == 14) { // 14
    			switch (syuruiCode) {
  			      case 61: return  63;
  			      case 22: return  44;
  			      case 35:
  			      case 43: return 52;
  			      case 44: return 52;
 			      case 47: return 52;
   			      case 34: 
   			      case 42: return  80;
   			      case 41: return  80;
   			      case 24: return  80;
      		      case 46: return  48;
      		      case 45: return  49; 
   			      case 33: return o.houkatu == 0 ? 96 : 70;
       			  case 11: return 209;
       			  case 13: return 195;
       			  case 12: return 179;
       			  case 15: return 209;
  			      case 63: return  64;
       			  case 64: return  61;
        		  case 65: return  61;
        		}
   	    	} else if (syoguun == 15) { // 15
    			switch (syuruiCode) {
  			      case 61: return  76;
  			      case 22: return  44;
   	    		  case 24: return  87;
      		      case 46: return  49;
      		      case 45: return  50; 
   			      case 33: return o.houkatu == 0 ? 126 : 79;
   			      case 34: 
   			      case 42: return  62;
   			      case 41: return  62;
      			  case 35:
   			      case 43: return  56;
      			  case 44: return  56;
   			      case 47: return  56;
       			  case 11: return 228;
       			  case 13: return 203;
       			  case 12: return 174;
       			  case 15: return 228;
  			      case 63: return  78;
       			  case 64: return  76;
        		  case 65: return  76;
        		}
       		} else if (syoguun == 16) { // 16
    			switch (syuruiCode) {
    			  case 22: return  43;
	  			  case 24: return   0;
	      		  case 46: return  46;
	      		  case 45: return  47; 
   			      case 34: 
   			      case 42: return  76;
   			      case 41: return  76;
      			  case 35:
   			      case 43: return  50;
      			  case 44: return  50;
   			      case 33: return o.houkatu == 0 ? 93 : 67;
       			  case 11: return 194;
       			  case 13: return 180;
       			  case 12: return 164;
       			  case 15: return 194;
  			      case 61: return  60;
  			      case 63: return  61;
        		  case 65: return   0;
        		}
       		} else if (syoguun == 17) { // 17
    			switch (syuruiCode) {
    			  case 22: return 41;
  			      case 35:
  			      case 43: return 48;
  			      case 44: return 48;
    			  case 47: return 48;
   			      case 24: return 87;
      			  case 34: 
   			      case 42: return 58;
   			      case 41: return 58;
   			      case 33: return o.houkatu == 0 ? 103 : 77;
      		      case 46: return 44;
      		      case 45: return 45; 
       			  case 11: return 184;
       			  case 13: return 170;
       			  case 12: return 154;
       			  case 15: return 184;
  			      case 61: return 70;
  			      case 63: return 71;
  			      case 64: return 70;
       			  case 65: return 70;
        		}
       		} else if (syoguun == 18) { // 18
    			switch (syuruiCode) {
    			  case 22: return  30;
  			      case 35:
  			      case 43: return  35;
  			      case 44: return  35;
  			      case 47: return  35;
   			      case 24: return  59;
      			  case 34: 
   			      case 42: return  40;
   			      case 41: return  40;
   			      case 33: return o.houkatu == 0 ? 77 : 51;
      		      case 46: return  31;
      		      case 45: return  32; 
       			  case 11: return 139;
       			  case 13: return 125;
       			  case 12: return 109;
       			  case 15: return 139;
  			      case 61: return  50;
  			      case 63: return  51;
  			      case 64: return  50;
       			  case 65: return  50;
        		}
			}
		}
		return 0;
	}

	/**
	 * From June 2026, uses the same scheme as getSyoguuR06Code with levels from syoguuR08s, plus
	 * fixed codes for levels 5 and 6. Level 0 or a missing entry gives 0.
	 */
	static int getSyoguuR08Code(int syuruiCode, Office o) {
		int year = o.year;
		int month = o.month;
		if (year >= 2026 && (year != 2026 || month >= 6)) {
			int syoguun = 0;
   	    	if (o.syoguuR08s.containsKey(syuruiCode)) {
   	    		syoguun = o.syoguuR08s.get(syuruiCode);
   	    	}
			if (syoguun == 0) 
				return 0;
			int code = syuruiCode * 10000 + 5120;
			if (syuruiCode == 33) {
				// For code 33, levels 5 and 6 switch the base to 5174 or 5177 and return after the
				// houkatu step, with no per-level step. For example, level 6 with houkatu 0 gives
				// 335177 + 2 = 335179. Other levels add (level − 1) × 3 to base 5120.
				switch (syoguun) {
				  case 5: code = syuruiCode * 10000 + 5174; break;
				  case 6: code = syuruiCode * 10000 + 5177; break;
				}
				switch (o.houkatu) {
				  case 0: code += 2;
				  case 1: break;
				  case 2: code += 1;
				  case 3: break;
				}
				switch (syoguun) {
				  case 5: return code;
				  case 6: return code;
				  default: code += (syoguun-1) * 3;
				}
				return code;
				
			} else if (syuruiCode == 55 || syuruiCode == 61 || syuruiCode == 63 || syuruiCode == 64 || syuruiCode == 65) {
				// Code 55 is grouped with 61 and 63–65 here. Levels 5 and 6 return fixed codes
				// ending in 5639 and 5640 with no further change. Other levels use base 5621 plus
				// level − 1, so 61 at level 2 gives 615622.
				code = syuruiCode * 10000 + 5621;
				switch (syoguun) {
				  case 5: return syuruiCode * 10000 + 5639;
				  case 6: return syuruiCode * 10000 + 5640;
				}
			}
			// The remaining codes at levels 5 and 6 return the 5174 and 5175 forms; for example,
			// 22 at level 5 gives 225174. Other levels add level − 1 to base 5120, so 22 at level
			// 3 gives 225122.
			switch (syoguun) {
			  case 5: return syuruiCode * 10000 + 5174;
			  case 6: return syuruiCode * 10000 + 5175;
			}
			code += syoguun-1;
			return code;
		}
  	  return 0;
  	}

	/**
	 * From June 2026, returns a value per code and syoguuR08s level. Tables cover levels 1 to 6;
	 * higher levels and level 0 return 0.
	 */
	static int getSyoguuR08Ritu(int syuruiCode, Office o) {
		int year = o.year;
		int month = o.month;
		if (year >= 2026 && (year != 2026 || month >= 6)) {
			int syoguun = 0;
   	    	if (o.syoguuR08s.containsKey(syuruiCode)) {
   	    		syoguun = o.syoguuR08s.get(syuruiCode);
   	    	}
			if (syoguun == 0) {

			} else if (syuruiCode / 10 == 5) {
				return 51;
				
			} else if (syoguun == 1) { // 1

    			switch (syuruiCode) {
  			      case 61: return 152;
   	    		  case 22: return  93;
      		      case 45: return 108; 
      		      case 46: return 105;
       			  case 35: 
       			  case 47: // 就労定着
       			  case 43: return 115;
  			      case 44: return 115;
      		      case 48: return 115; // 選択
       			  case 34: 
      			  case 42: return 164;
   			      case 41: return 164; 
   			      case 33: return o.houkatu == 0 ? 227 : 163;
   			      case 24: return 186;
  			      case 11: return 446;
       			  case 13: return 411;
       			  case 12: return 372;
       			  case 15: return 446;
  			      case 63: return 155;
       			  case 64: return 150;
        		  case 65: return 150;
        		}
   	    	} else if (syoguun == 2) { // 2
    			switch (syuruiCode) {
  			      case 61: return 149;
   	    		  case 22: return  92;
       			  case 35:
  			      case 43: return 113;
    			  case 44: return 113;
       			  case 48: return 113; // 選択
      		      case 45: return 106; 
      		      case 46: return 103;
   			      case 34: 
   			      case 42: return 160;
   			      case 41: return 160; 
   			      case 33: return o.houkatu == 0 ? 224 : 160;
   			      case 24: return   0;
  			      case 11: return 431;
       			  case 13: return 396;
       			  case 12: return 357;
       			  case 15: return 431;
  			      case 63: return 152;
       			  case 64: return   0;
        		  case 65: return   0;
        		}
   	    	} else if (syoguun == 3) { // 3
    			switch (syuruiCode) {
  			      case 61: return 139;
   	    		  case 22: return  79;
      		      case 46: return  88; 
      		      case 45: return  91; 
       			  case 35:
       			  case 47: // 就労定着
  			      case 43: return  98;
  			      case 44: return  98;
      		      case 48: return  98; // 選択
   			      case 34: 
   			      case 42: return 124;
   			      case 41: return 124; 
   			      case 33: return o.houkatu == 0 ? 208 : 144;
   			      case 24: return 165;
  			      case 11: return 376;
       			  case 13: return 341;
       			  case 12: return 302;
       			  case 15: return 376;
  			      case 63: return 142;
       			  case 64: return 139;
        		  case 65: return 139;
        		}
   	    	} else if (syoguun == 4) { // 4
       			switch (syuruiCode) {
  			      case 61: return 117;
   	    		  case 22: return  67;
      		      case 46: return  74; 
      		      case 45: return  75; 
       			  case 35: 
       			  case 47: // 就労定着
  			      case 43: return  81;
  			      case 44: return  81;
      		      case 48: return  81; // 選択
   			      case 34: 
   			      case 42: return 106;
   			      case 41: return 106; 
   			      case 33: return o.houkatu == 0 ? 168 : 121;
   			      case 24: return 142;
  			      case 11: return 302;
       			  case 13: return 277;
       			  case 12: return 248;
       			  case 15: return 302;
  			      case 63: return 119;
       			  case 64: return 117;
        		  case 65: return 117;
        		}
   	    	} else if (syoguun == 5) { // 5
     			switch (syuruiCode) {
  			      case 61: return 158;
   	    		  case 22: return  97;
       			  case 35:
  			      case 43: return 119;
  			      case 44: return 119;
  			      case 47: return 119;
  			      case 48: return 119;
      		      case 46: return 109;
       			  case 34: 
       			  case 42: return 171;
   			      case 41: return 171; 
      		      case 45: return 112; 
   			      case 33: return o.houkatu == 0 ? 233 : 169;
   			      case 24: return 193;
  			      case 11: return 456;
       			  case 13: return 421;
       			  case 12: return 382;
       			  case 15: return 456;
  			      case 63: return 161;
       			  case 64: return 156;
        		  case 65: return 156;
        		}
   	    	} else if (syoguun == 6) { // 6
    			switch (syuruiCode) {
  			      case 61: return 155;
   	    		  case 22: return  96;
       			  case 35:
  			      case 43: return 117;
  			      case 44: return 117;
      		      case 48: return 117;
   	    		  case 45: return 110; 
      		      case 46: return 107;
   			      case 34: 
       			  case 42: return 167;
   			      case 41: return 167; 
   			      case 33: return o.houkatu == 0 ? 230 : 166;
   			      case 24: return   0;
  			      case 11: return 441;
       			  case 13: return 406;
       			  case 12: return 367;
       			  case 15: return 441;
  			      case 63: return 158;
       			  case 64: return   0;
        		  case 65: return   0;
        		}
			}
		}
		return 0;
	}
	
	/**
	 * Each of the eleven Calendars is cleared so only the hour is set, and every other field keeps
	 * the cleared default. Hour 24 relies on the default lenient Calendar, which rolls it to 0:00
	 * of the following day. As a result, entry 5 is the same instant as midnight starting the next
	 * day, and entry 10 is one day after that.
	 */
	static Calendar[] getBoundTimes() {
		Calendar[] calendars = new Calendar[11];
		for (int i =0; i < calendars.length; i++){
			calendars[i] = Calendar.getInstance();
			calendars[i].clear();
		}
		calendars[ 0].set(Calendar.HOUR_OF_DAY,  0);
		calendars[ 1].set(Calendar.HOUR_OF_DAY,  6);
		calendars[ 2].set(Calendar.HOUR_OF_DAY,  8);
		calendars[ 3].set(Calendar.HOUR_OF_DAY, 18);
		calendars[ 4].set(Calendar.HOUR_OF_DAY, 22);
		calendars[ 5].set(Calendar.HOUR_OF_DAY, 24);
		calendars[ 6].set(Calendar.HOUR_OF_DAY,  6);
		calendars[ 7].set(Calendar.HOUR_OF_DAY,  8);
		calendars[ 8].set(Calendar.HOUR_OF_DAY, 18);
		calendars[ 9].set(Calendar.HOUR_OF_DAY, 22);
		calendars[10].set(Calendar.HOUR_OF_DAY, 24);
		for (int i = 6; i < calendars.length; i++){
			// 6番目以降は翌日の境界
		    calendars[i].add(Calendar.DATE, 1);
		}
		return calendars;
	}
	/**
	 * Indices group as the intervals between consecutive getBoundTimes entries. 0, 4, 5 and 9 (0–6
	 * and 22–24 on either day) share one label; 1 and 6 (6–8), 2 and 7 (8–18), and 3 and 8 (18–22)
	 * share the others. Any other index gives an empty string.
	 */
	static String getJikantaiName(int jikantai) {
		switch (jikantai) {
	      case 0: return "深";
	      case 4: return "深";
	      case 5: return "深";
	      case 9: return "深";
		  case 1: return "早";
		  case 6: return "早";
		  case 2: return "日";
		  case 7: return "日";
		  case 3: return "夜";
		  case 8: return "夜";
	    }
	    return "";		
	}
	/**
	 * Uses the same index grouping as getJikantaiName, with two-character labels.
	 */
	static String getJikantaiName12(int jikantai) {
		switch (jikantai) {
	      case 0: return "深夜";
	      case 4: return "深夜";
	      case 5: return "深夜";
	      case 9: return "深夜";
		  case 1: return "早朝";
		  case 6: return "早朝";
		  case 2: return "日中";
		  case 7: return "日中";
		  case 3: return "夜間";
		  case 8: return "夜間";
	    }
	    return "";		
	}
	/**
	 * Shortcut for getSlotName with juu19 false.
	 */
	static String getSlotName(int tani) {
		return getSlotName(tani, false);
	}
	/**
	 * tani 0 gives the fixed one-point-zero string. tani 1 to 6 add 0.5 per step to 1.0: for
	 * example, tani 3 gives s = 25, split into "2" and "5". The result is passed through
	 * Util.hankakuToZenkaku.
	 */
	static String getSlotName(int tani, boolean juu19) {
		if (tani == 0) {
			return "１．０";
		} else if (tani < 7) {
			int s = 10 + 5 * tani;
			String ss = Integer.toString(s/10) + "." + Integer.toString(s%10);
			return Util.hankakuToZenkaku(ss);
		} else {
			// With juu19, tani values 15, 23, 31 and 39 return a fixed string with a 5 after the
			// point instead of the computed whole number.
			if (juu19) {
				switch (tani) {
				  case 15: return "８．５";
				  case 23: return "１２．５";
				  case 31: return "１６．５";
				  case 39: return "２０．５";
				}
			}
			// From tani 7 on, each block of 8 adds 4: tani 7 to 14 give 8.0, 15 to 22 give 12.0,
			// and 23 to 30 give 16.0. The digit after the point is always 0 on this path.
			int s = 8 + ((tani-7)/8) * 4;
			String ss = Integer.toString(s) + "." + Integer.toString(0);
			return Util.hankakuToZenkaku(ss);
		}
	}
	/**
	 * Splits santei into hundreds and remainder, so 150 gives 1 and 50. Only a remainder of
	 * exactly 50 is shortened to 5, giving 1.5. Other remainders print as they are, so 130 gives
	 * 1.30 and 200 gives 2.0, all passed through Util.hankakuToZenkaku.
	 */
	static String getSuuji(int santei) {
		int hh = santei / 100;
		int mm = santei - hh * 100;
		if (mm == 50) {
			mm = 5;
		}
		String ret = Integer.toString(hh) + "." + Integer.toString(mm);
		return Util.hankakuToZenkaku(ret);
	}
	/**
	 * Builds a string of parts, each starting with "・", for codes 11 and 15. Every other code
	 * returns an empty string.
	 */
	static String getSikakuName(KyuhuMeisai meisai, int juuSikaku,
			int iseiKanri) {
		User u = meisai.user;
		Office o = meisai.office;
		String s = "";
		// For code 11, each of these adds one part: juuSikaku 12, iseiKanri of 1 or more, and an
		// office syoninsyaKeikaku of 1.
		if (meisai.serviceSyuruiCode == 11) {
			if (juuSikaku == 12) {
				s += "・基";
			}
			if (iseiKanri >= 1) {
				s += "・２人";
			}				
			if (o.syoninsyaKeikaku == 1) {
				s += "・初計";
			}
		} else if (meisai.serviceSyuruiCode == 15) {
			// For code 15, juuSikaku 12 or 16 and juuSikaku 17 add different parts. Parts are then
			// added for iseiKanri, for the user's ketteiCode (which must be non-null for equals),
			// and for syogaiKubun 3 or 4 and above. Example: juuSikaku 17, iseiKanri 1 and
			// syogaiKubun 5 give "・通訳・２人・区４".
			int k = u.syogaiKubun;
			if (juuSikaku == 12 || juuSikaku == 16) {
				s += "・基礎";
			}
			if (juuSikaku == 17) {
				s += "・通訳";
			}
			if (iseiKanri >= 1) {
				s += "・２人";
			}				
			if (u.ketteiCode.equals("154000")) {
				s += "・盲ろう";				
			}
			if (k == 3) {
				s += "・区３";
			}
			if (k >= 4) {
				s += "・区４";
			}
		}
		return s;
	}
	/**
	 * Appends a label for each of the five listed keteiCode values, then "重研" when jusyug is 13.
	 * An unknown code with jusyug 13 gives just "重研". The String switch needs keteiCode to be
	 * non-null.
	 */
	static String getKetteiCodeName11(String keteiCode, int jusyug) {
		String s = "";
		switch (keteiCode) {
		case "111000": s += "身体"; break;
		case "112000": s += "家事"; break;
		case "113000": s += "通院１"; break;
		case "114000": s += "通院２"; break;
		case "115000": s += "通院乗降"; break;
		}
		if (jusyug == 13) s += "重研";
		return s;
	}
}
