/*
 * Builds the per-day rows of one recipient's monthly service-record sheet from a KyuhuMeisai and
 * its CalendarRowItem, and supplies the derived values those rows need. doLoop walks the days of
 * the month, drops days through the service-period, multi-service and isContinue* checks, reads
 * each day's bit-packed record through getValue and getValueJ, and writes cells to a JissekiIF in
 * an order set by meisai.serviceSyuruiCode and the year tests. The helpers compute billable hours,
 * extension level, medical-cooperation class, default remarks, default staff and capacity values,
 * and transition dates. thisDay is a scratch Calendar that several methods overwrite. jissekiIF is
 * set by doLoop and then used by appendJkgTkg. The static remark strings are shared by all
 * instances and can be reset with restoreSyuurouBikou.
 */
package brisara;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Holds the month context copied from one KyuhuMeisai, so one instance serves one recipient and
 * one month.
 */
class JissekiUtil {
	KyuhuMeisai meisai;
	int year;
	int month;
	DataBase db;
	Office office;
	User user;
	/**
	 * Copies of the user's own service codes; the peer-support and single-code-24 remark rules
	 * read these, while most other branches read meisai.serviceSyuruiCode.
	 */
	int serviceSyuruiCode;
	int serviceSyuruiCode1;
	/**
	 * Day of month for the two move-in dates and the move-out date when each falls in this year
	 * and month, otherwise 0; since dates start at 1, a 0 entry never matches a day.
	 */
	int[] tiikiikouDate = { 0, 0, 0 };
	/**
	 * Scratch date shared by getDefaultBikou and isJuudo; isJuudo sets only DATE, so it relies on
	 * year and month having been set earlier by the constructor or getDefaultBikou.
	 */
	Calendar thisDay = Calendar.getInstance();
	/**
	 * Output target for the current doLoop call; appendJkgTkg writes through it, so it is valid
	 * only after doLoop has stored it.
	 */
	private JissekiIF jissekiIF;

	/**
	 * Static and mutable, so a change made through one instance shows in every instance;
	 * restoreSyuurouBikou resets the other two strings but not this one.
	 */
	static String tandoku24Bikou = "単独型加算（１８時間以上）";
	static String gaiSienBikou = "日報有り（職場体験実習）";
	static String gaiSyuurouBikou = "施設外就労";
	
	/**
	 * Copies month, office, user and codes from the statement; the database handle comes from the
	 * static KyuhuMeisai.db, not from the instance.
	 */
	public JissekiUtil(KyuhuMeisai aMeisai) {
		meisai = aMeisai;
		year = meisai.year;
		month = meisai.month;
		db = KyuhuMeisai.db;
		office = meisai.office;
		user = meisai.user;
		serviceSyuruiCode = user.serviceSyuruiCode;
		serviceSyuruiCode1 = user.serviceSyuruiCode1;
		// Only year and month are set, so the day and time of day stay at the moment of
		// construction until a later method changes them.
		thisDay.set(Calendar.YEAR, year);
		thisDay.set(Calendar.MONTH, month - 1);

		// Calendar.MONTH is zero-based, hence the +1 before comparing with the one-based month.
		if (user.tiikiikouNyuusyo1 != null && user.tiikiikouNyuusyo1.get(Calendar.YEAR) == year
				&& user.tiikiikouNyuusyo1.get(Calendar.MONTH) + 1 == month) {
			tiikiikouDate[0] = user.tiikiikouNyuusyo1.get(Calendar.DATE);
		}
		if (user.tiikiikouNyuusyo2 != null && user.tiikiikouNyuusyo2.get(Calendar.YEAR) == year
				&& user.tiikiikouNyuusyo2.get(Calendar.MONTH) + 1 == month) {
			tiikiikouDate[1] = user.tiikiikouNyuusyo2.get(Calendar.DATE);
		}
		if (user.tiikiikouTaisyo != null && user.tiikiikouTaisyo.get(Calendar.YEAR) == year
				&& user.tiikiikouTaisyo.get(Calendar.MONTH) + 1 == month) {
			tiikiikouDate[2] = user.tiikiikouTaisyo.get(Calendar.DATE);
		}
	}

	/**
	 * Returns {whole hours, 0 or 50}; any leftover whole minute becomes 50, and callers turn a
	 * nonzero second element into ".5". Example: 9:00 to 11:20 is 8400 s, giving hours 2, minutes
	 * 140-120=20, then 50, shown as "2.5"; 3630 s gives 1 hour and 0 minutes, because seconds
	 * under a minute are dropped.
	 */
	int[] getHoumonJikan(Calendar sCal, Calendar eCal) {
		int houmonHour = 0;
		int houmonMin = 0;
		int[] result = new int[2];
		// The absolute difference makes reversed start and end times give the same length.
		int houmonTimeMillis = (int) Math.abs(eCal.getTimeInMillis()
				- sCal.getTimeInMillis());
		int houmonTimeSec = houmonTimeMillis / 1000;
		if (houmonTimeSec < 3600) {
			houmonHour = 0;
		} else {
			houmonHour = houmonTimeSec / 3600;
		}
		houmonMin = houmonTimeSec / 60 - houmonHour * 60;
		if (houmonMin > 0) {
			houmonMin = 50;
		}

		result[0] = houmonHour;
		result[1] = houmonMin;
		return result;
	}

	/**
	 * The monthly sum is held in hundredths of an hour, so 350 becomes "3.5".
	 */
	String getSanteiJikanSumStr() {
		return Float.toString(meisai.santeiJikanInt100Sum / 100.0f);
	}

	String getSanteiJikanStr(int date) {
		return Float.toString(getSanteiJikan(date));
	}

	Float getSanteiJikan(int date) {
		return getSanteiJikanInt100(date) / 100.0f;
	}

	// 算定時間（時間の100倍）を返す。
	int getSanteiJikanInt100(int date) {
		CalendarRowItem calRowItem = meisai.calRowItem;
		int santeiJikan = calRowItem.santeiJikanJisseki[date - 1];
		if (santeiJikan > 0) {
			return santeiJikan;
		}

		Calendar sCal = meisai.sTime.get(date);
		if (sCal == null) {
			sCal = meisai.office.startTime;
		}
		Calendar eCal = meisai.eTime.get(date);
		if (eCal == null) {
			eCal = meisai.office.endTime;
		}
		int santeiTimeMillis = (int) (eCal.getTimeInMillis() - sCal
				.getTimeInMillis());
		int delta = santeiTimeMillis / 1000 / 60;
		int saityou = delta; //最長算定時間

		// For codes 61 and 63 at offices matching these conditions, saityou stays equal to delta,
		// so no cap applies; codes other than 61 and 63 are never capped either.
		if (((meisai.serviceSyuruiCode == 61) || (meisai.serviceSyuruiCode == 63))
				&& ((office.kyouseigata == 1) || (office.kijungaitou > 0)
						|| (office.juusyouSinsin == 2 && meisai.isJuusyouSinsin(date)))) {
			// 強化型等の場合は上限を設けない。
 		} else {
			if (meisai.serviceSyuruiCode == 61) {
				saityou = 300;
			}
			if (meisai.serviceSyuruiCode == 63) {
				boolean kyuugyou = false;
				int value = getValue(date - 1);
				// Bit 16384 (0x4000) of the day value selects the longer 300-minute cap for code
				// 63.
				int bit = 16384;
				if ((value & bit) == bit) {
					kyuugyou = true;
				}
				saityou = 180;
				if (kyuugyou) {
					saityou = 300;
				}
			}
		}
		if (delta > saityou) {
			delta = saityou;
		}
		return delta*100/60;
	}

	// 延長による加算状態。0, 1, 2, 3のいずれか
	String getEnchoStr(int date) {
		int enchoInt = getEnchoInt(date);
		if (enchoInt <= 0) {
			return "";
		}
		return Integer.toString(enchoInt);
	}

	// 延長による加算状態。0, 1, 2, 3のいずれか
	int getEnchoInt(int date) {
		if (office.noEnchoAll) {
			return 0;
		}

		CalendarRowItem calRowItem = meisai.calRowItem;
		int enchoValue = calRowItem.enchoJisseki[date - 1];
		if (enchoValue != 0) {
			return enchoValue;
		}

		// Counts minutes before the office opening and after closing; bit 16384 in the raw day
		// record switches to the second pair of office hours.
		if ((office.kyouseigata == 1) || (office.kijungaitou > 0)
				|| (office.juusyouSinsin == 2 && meisai.isJuusyouSinsin(date))) {
			// 営業時間外の時間で判定する。
			int osTime = meisai.officeStartTime;// in 分
			int oeTime = meisai.officeEndTime;// in 分
			int bit = 16384;
			if ((calRowItem.jisseki[date - 1] & bit) == bit) {
				osTime = meisai.officeStartTime2;
				oeTime = meisai.officeEndTime2;
			}
			Calendar sCal = calRowItem.sTime.get(date);
			Calendar eCal = calRowItem.eTime.get(date);
			// These times come from calRowItem's own time tables, unlike the meisai time tables
			// with office fallback used elsewhere in this class.
			int startTime = sCal.get(Calendar.HOUR_OF_DAY) * 60
					+ sCal.get(Calendar.MINUTE);
			int endTime = eCal.get(Calendar.HOUR_OF_DAY) * 60
					+ eCal.get(Calendar.MINUTE);

			int delta = 0;
			if (startTime < osTime) {
				delta += osTime - startTime;
			}
			if (oeTime < endTime) {
				delta += endTime - oeTime;
			}
			int eigyouJikan = oeTime - osTime;
			// Example: office 9:00 to 16:00 (420 minutes) and stay 8:30 to 16:30 give delta 60,
			// but 420+60 is not over 480, so the level is 0; with office 9:00 to 17:00 and stay
			// 8:00 to 18:30, delta is 60+90=150, giving level 3.
			if (eigyouJikan < 480) {
				// 事業所営業時間が480分未満のときは480分を超えた分だけを延長とする
				if ((eigyouJikan + delta) > 480) {
					delta = eigyouJikan + delta - 480;
				} else {
					delta = 0;
				}
			}
			if (delta >= 120) {
				return 3;
			} else if (delta >= 60) {
				return 2;
			} else if (delta > 0) {
				return 1;
			}

			return 0;
		}
		
		// Otherwise the extension is the time beyond the cap; saityou stays 0 for codes other than
		// 61 and 63, so the whole stay counts, and this path returns 3, 2 or 0 but never 1.
		int saityou = 0;
		if (meisai.serviceSyuruiCode == 61) {
			saityou = 300;
		}
		if (meisai.serviceSyuruiCode == 63) {
			boolean kyuugyou = false;
			int value = getValue(date - 1);
			int bit = 16384;
			if ((value & bit) == bit) {
				kyuugyou = true;
			}
			saityou = 180;
			if (kyuugyou) {
				saityou = 300;
			}
		}
		
		Calendar sCal = meisai.sTime.get(date);
		if (sCal == null) {
			sCal = meisai.office.startTime;
		}
		Calendar eCal = meisai.eTime.get(date);
		if (eCal == null) {
			eCal = meisai.office.endTime;
		}
		int santeiTimeMillis = (int) (eCal.getTimeInMillis() - sCal
				.getTimeInMillis());
		// Example: code 63 without bit 16384, 10:00 to 15:30 is 330-180=150 minutes over, which
		// gives 3.
		int delta = santeiTimeMillis / 1000 / 60 - saityou;
		if (delta >= 120) {
			return 3;
		} else if (delta >= 60) {
			return 2;
		}
		return 0;
	}

	// 備考欄（加算欄欄外）
	String getBikou(int date) {
		String bikou = getSavedBikou(date);
		if (bikou != null && bikou.length() > 0) {
			bikou = bikou.strip();

			if (meisai.serviceSyuruiCode == 53 && meisai.before(2018)) {
				// 初回加算のときは「初回加算」を追加する。
				int value = getValue(date - 1);
				// value >= 0 keeps negative values, whose high bits are set, from matching the
				// 0x40000 test.
				if (value >= 0 && (value & 0x40000) == 0x40000) {
					bikou += "、初回加算";
				}
			}
			// This early return skips the 2024 default-prefix step below for this specific saved
			// text.
			if (meisai.after(2018) && bikou.equals("施設外就労（施設外就労実施報告書等添付）")) {
				return "施設外就労（実施報告書等添付）";
			}
			if (meisai.after(2024)) {
				// defaultBikouがあれば先頭に追加
				String defaultBikou = getDefaultBikou(date);
				// After 2024 the default remark goes on a line above the saved one, so a saved
				// remark does not hide generated items.
				if(defaultBikou.length()>0) {
					bikou = defaultBikou + "\n" + bikou;
				}
				return bikou;
			}
			return bikou;
		}
		return getDefaultBikou(date);
	}

	// 入力済みの備考欄（加算欄欄外）
	String getSavedBikou(int date) {
		// Zero-based array indexed by day of month minus one.
		return meisai.calRowItem.bikous[date - 1];
	}

	// デフォルトの備考欄（加算欄欄外）
	String getDefaultBikou(int date) {
		return getDefaultBikou(meisai.calRowItem, date);
	}

	// デフォルトの備考欄（加算欄欄外）
	String getDefaultBikou(CalendarRowItem calRowItem, int date) {
		// Uses the same day both for the record index and for the date.
		return getDefaultBikou(calRowItem, date, date);
	}

	// idx日目の実績から作るデフォルトの備考欄（加算欄欄外）
	String getDefaultBikou(CalendarRowItem calRowItem, int idx, int date) {
		// Clearing first makes thisDay midnight of the given day, which the compareTo checks
		// against the user's start and end dates below depend on.
		thisDay.clear();
		thisDay.set(meisai.year, meisai.month - 1, date);
		if (meisai.serviceSyuruiCode == 35) {
			return "";
		}
		String bikou = "";
		int i = idx - 1;
		// With getumatu set to 1 the record of day 1 is read whatever idx is.
		if (calRowItem.getumatu == 1) {
			// 月末に打つ時は、１日から。
			i = 0;
		}

		int value = getValue(calRowItem, i);
		int valueJ = getValueJ(calRowItem, i);
		int juudo22Value = calRowItem.juudo22Jisseki[i];
		int kyoudokoudouValue = calRowItem.kyoudokoudouJisseki[i];
		// A negative day value yields no remark except for codes 61, 63, 64 and 65, whose branch
		// below reports family items even on such days.
		if (!((meisai.serviceSyuruiCode == 61) || (meisai.serviceSyuruiCode == 63)
				|| (meisai.serviceSyuruiCode == 64) || (meisai.serviceSyuruiCode == 65)) && (value < 0)) {
			return bikou;
		}

		int aServiceSyuruiCode = meisai.serviceSyuruiCode;
		int syurui = calRowItem.syuruiJisseki[i];

		// ピアサポート
		if (((serviceSyuruiCode == 46 && office.shokuinhaitiB > 2 && meisai.after(2021))
				|| ((serviceSyuruiCode == 33 || serviceSyuruiCode == 41 || serviceSyuruiCode == 42) && meisai.after(2024)))
				&& (value & 0x200000) == 0x200000) {
			return "ピアサポート";
		}

		// Code 24 can combine two remarks, joined with "、", and then returns without reaching the
		// later rules.
		if (serviceSyuruiCode == 24 || serviceSyuruiCode1 == 24) {
			if ((value & 0x800) == 0x800 || (value & 0x8000000) == 0x8000000) {
				bikou = tandoku24Bikou;
			}
			if ((value & 0x1000) == 0x1000 || (value & 0x10000000) == 0x10000000) {
				if (bikou.length() > 0) {
					bikou += "、";
				}
				bikou += "地域生活支援拠点等加算";
			}
			return bikou;
		}

		if ((meisai.serviceSyuruiCode == 61) || (meisai.serviceSyuruiCode == 63)
				|| (meisai.serviceSyuruiCode == 64) || (meisai.serviceSyuruiCode == 65)) {
			// sTimeJ and eTimeJ are keyed by day number, while the jikanJ tables read by
			// jikanStr(Hashtable, int) are keyed by day minus one.
			Calendar sCalJ = calRowItem.sTimeJ.get(idx);
			Calendar eCalJ = calRowItem.eTimeJ.get(idx);
			// valueJ 1, 2 and 3 choose the label; any other positive valueJ adds only the time
			// range.
			if (meisai.before(2024) && valueJ > 0) {
				if (valueJ == 1) {
					bikou = "家庭連携加算";
				} else if (valueJ == 2) {
					bikou = "事業所内相談支援加算";
				} else if (valueJ == 3) {
					bikou = "事業所内相談支援加算(ペアトレーニング) ";
				}
				bikou += jikanStr(sCalJ, eCalJ);
			}
			if (meisai.after(2024)) {
				if ((meisai.serviceSyuruiCode == 61) || (meisai.serviceSyuruiCode == 63)) {
					// kazokuJisseki below 5 gives (Ⅰ), otherwise (Ⅱ); 1 and 2 give the home-visit
					// text, 3 and 5 the office text, and 4 or 6 and above the online text.
					// Example: 4 gives "家族支援加算(Ⅰ)オンライン" followed by the time range.
					int kazokuJisseki = calRowItem.kazokuJisseki[i];
					if (kazokuJisseki > 0) {
						bikou = appendBikou(bikou, "家族支援加算");
						if (kazokuJisseki < 5) {
							bikou += "(Ⅰ)";
						} else {
							bikou += "(Ⅱ)";
						}
						if (kazokuJisseki < 3) {
							bikou += "居宅訪問";
						} else if (kazokuJisseki != 3 && kazokuJisseki != 5) {
							bikou += "オンライン";
						} else {
							bikou += "事業所等";
						}
						bikou += jikanStr(calRowItem.jikanJ, idx);
					}
					switch (calRowItem.jigyousyokanJisseki[i]) {
					case 1:
						bikou = appendBikou(bikou, "事業所間連携加算(Ⅰ)");
						break;
					case 2:
						bikou = appendBikou(bikou, "事業所間連携加算(Ⅱ)");
						break;
					default:
						break;
					}
				}
				// Codes 64 and 65 apply the same family-support rule to their own arrays and time
				// tables.
				if (meisai.serviceSyuruiCode == 64) {
					int kazokuJisseki = calRowItem.kazoku64Jisseki[i];
					if (kazokuJisseki > 0) {
						bikou = appendBikou(bikou, "家族支援加算");
						if (kazokuJisseki < 5) {
							bikou += "(Ⅰ)";
						} else {
							bikou += "(Ⅱ)";
						}
						if (kazokuJisseki < 3) {
							bikou += "居宅訪問";
						} else if (kazokuJisseki != 3 && kazokuJisseki != 5) {
							bikou += "オンライン";
						} else {
							bikou += "事業所等";
						}
						bikou += jikanStr(calRowItem.jikanJ64, idx);
					}
				}
				if (meisai.serviceSyuruiCode == 65) {
					int kazokuJisseki = calRowItem.kazoku65Jisseki[i];
					if (kazokuJisseki > 0) {
						bikou = appendBikou(bikou, "家族支援加算");
						if (kazokuJisseki < 5) {
							bikou += "(Ⅰ)";
						} else {
							bikou += "(Ⅱ)";
						}
						if (kazokuJisseki < 3) {
							bikou += "居宅訪問";
						} else if (kazokuJisseki != 3 && kazokuJisseki != 5) {
							bikou += "オンライン";
						} else {
							bikou += "事業所等";
						}
						bikou += jikanStr(calRowItem.jikanJ65, idx);
					}
				}
			}
			// Between 2018 and 2024 the user flag kasanH30 grants this item; a negative
			// kyoudokoudouValue turns it off for the day, and syurui 1 days are excluded.
			if (meisai.after(2018) && user.kasanH30 && value > 0 && meisai.before(2024)
					&& meisai.serviceSyuruiCode != 64 && meisai.serviceSyuruiCode != 65 && syurui != 1
					&& kyoudokoudouValue >= 0) {
				bikou = appendBikou(bikou, "強行加算");
			}
			// From 2024 the user's start date must be on or before this day and the optional end
			// date on or after it, compared against thisDay set at the top of the method.
			if (meisai.after(2024) && value > 0 && meisai.serviceSyuruiCode != 64 && meisai.serviceSyuruiCode != 65
					&& syurui != 1 && user.kyoudokoudouJidou > 0 && user.kyoudokoudouJidouDate.compareTo(thisDay) <= 0
					&& (user.kyoudokoudouJidouEndDate == null || user.kyoudokoudouJidouEndDate.compareTo(thisDay) >= 0)
					&& kyoudokoudouValue >= 0) {
				bikou = appendBikou(bikou, "強行加算");
			}
			if (meisai.before(2024) && meisai.after(2021) && (value | 0x70000) == -2) {
				if (bikou.length() > 0) {
					bikou += " ";
				}
				bikou = appendBikou(bikou, "欠席時対応加算(Ⅱ) ");
			}
			return bikou;
		}

		// For codes 33 and 34 the checks run in a fixed order, and the first match returns, so bit
		// 0x4000000 outranks bit 0x8000000, which outranks the transition date, then 0x4000, then
		// 0x400.
		if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
			// 医療連携体制加算（Ⅰ）～（Ⅳ）
			if (meisai.before(2018)) {
				// Class 3 has no case here, so it falls through to the later checks.
				int iryouNo = getIryouNoSyukuhaku(date, value, 0);
				if (iryouNo > 0) {
					switch (iryouNo) {
					case 1:
						return "医療連携体制加算（Ⅰ）";
					case 2:
						return "医療連携体制加算（Ⅱ）";
					case 4:
						return "医療連携体制加算（Ⅳ）";
					default:
						break;
					}
				}
			}
			boolean tiikiikou = false;
			// True when the date equals any in-month move-in or move-out day set by the
			// constructor.
			tiikiikou = tiikiikouDate[0] == date || tiikiikouDate[1] == date || tiikiikouDate[2] == date;
			if ((value & 0x4000000) == 0x4000000) {
				return "長期入院時支援特別加算";
			}
			if ((value & 0x8000000) == 0x8000000) {
				return "長期帰宅時支援加算";
			}
			if (tiikiikou && meisai.before(2018)) {
				if (serviceSyuruiCode == 34) {
					return "地域移行へ向けた支援を実施";
				}
				if (serviceSyuruiCode == 33) {
					return "自立生活へ向けた支援を実施";
				}
			}
			if ((value & 0x4000) == 0x4000) {
				return "居宅介護";
			}
			if ((value & 0x400) == 0x400) {
				return "体験利用";
			}
			return "";
		}

		// 医療連携体制加算（Ⅰ）～（Ⅳ）
		if (meisai.before(2018)) {
			int iryouNo = getIryouNo(date, value, 0, 0);
			if (iryouNo > 0) {
				switch (iryouNo) {
					case 1:
						return "医療連携体制加算（Ⅰ）";
					case 2:
						return "医療連携体制加算（Ⅱ）";
					case 4:
						return "医療連携体制加算（Ⅳ）";
					default:
						break;
				}
			}
		}

		// 生活介護の重度障害者支援加算
		if (meisai.before(2021) && aServiceSyuruiCode == 22
				&& user.kasanH30 && (value > 0) && ((value & 8) != 8)) {
			if((office.noJuudo22Days.size()>0) && office.noJuudo22Days.contains(date)){
				return "";
			}
			if(juudo22Value>= 0){
				thisDay.set(Calendar.DATE,date);
				if(user.kasanH30Date.compareTo(thisDay) <= 0){
					return "重度障害者支援加算";
				}
			}
		}

		// Bit 0x10 returns the mutable static text, or an empty remark when it has been set to
		// empty.
		if ((value & 0x10) == 0x10) {
			if (gaiSienBikou.length() > 0) {
				return gaiSienBikou;
			}
			return "";
		}

		// 施設外就労
		if ((value & 0x40) == 0x40) {
			if ((aServiceSyuruiCode == 43) && meisai.after(2012)) {
				return "";
			}

			if (meisai.before(2018)) {
				return "施設外就労（施設外就労実施報告書等添付）";
			} else if(meisai.before(2024)) {
				return "施設外就労（実施報告書等添付）";
			} else {
				if (gaiSyuurouBikou.length() > 0) {
					return gaiSyuurouBikou;
				}
				return "";
			}
		}
		return "";
	}

	// 医療連携体制加算の区分
	int getIryouNo(int date, int value, int aServiceSyuruiCode, int iryou) {
		int result = 0;

		if (meisai.before(2021)) {
			if ((value & 4) == 4) {
				String dateStr = String.format("%d-%02d-%02d", year, month, date);

				// mod(値/4,2)=1 tests bit 4 of the stored value, and the count covers rows of the
				// same date whose recipient number and municipal number both differ from this
				// user's number and the office number.
				String query = "SELECT COUNT(値) FROM 実績テーブルV41 WHERE 日付='"
						+ dateStr + "' AND (受給者証番号<>" + user.no
						+ "  AND 市町村番号<>" + office.no + ") "
						+ "AND mod(値/4,2)=1";
				try {
					ResultSet rs = db.s.executeQuery(query);
					if (rs.next()) {
						int count = rs.getInt(1);
						// 同日に他に対象者がいなければ1、いれば2
						if (count == 0) {
							result = 1;
						} else if (count >= 1) {
							result = 2;
						}
					}
					rs.close();
				} catch (SQLException ex) {
					ex.printStackTrace();
					System.exit(1);
				}
				return result;
			}
			if ((value & 0x8000) == 0x8000) {
				return 4;
			}
			return 0;
		}
		if ((value & 4) == 4) {
			if (iryou <= 3) {
				return iryou;
			}else if (iryou <= 12) {
				return 3+(iryou-1)/3;
			}else {
				if (aServiceSyuruiCode == 24) {
					return iryou - 6;
				}
				if (aServiceSyuruiCode == 61 || aServiceSyuruiCode == 63) {
					return iryou - 7;
				}
				return iryou - 8;
			}
		}
		return 0;
	}
	
	// 宿泊系の医療連携体制加算の区分
	int getIryouNoSyukuhaku(int date, int value, int iryou) {
		int result = 0;

		if (meisai.before(2021)) {
			if ((value & 0x400000) == 0x400000) {
				String dateStr = String.format("%d-%02d-%02d", year, month, date);

				String query = "SELECT COUNT(値) FROM 実績テーブルV41 WHERE 日付='"
						+ dateStr + "' AND (受給者証番号<>" + user.no
						+ "  AND 市町村番号<>" + office.no + ") "
						+ "AND mod(値/4194304,2)=1";
				try {
					ResultSet rs = db.s.executeQuery(query);
					if (rs.next()) {
						int count = rs.getInt(1);
						// 同日に他に対象者がいなければ1、いれば2
						if (count == 0) {
							result = 1;
						} else if (count >= 1) {
							result = 2;
						}
					}
					rs.close();
				} catch (SQLException ex) {
					ex.printStackTrace();
					System.exit(1);
				}
				return result;
			}
			if ((value & 0x8000) == 0x8000) {
				return 4;
			}
			return 0;
		}
		if ((value & 4) == 4) {
			if (iryou <= 3) {
				return iryou;
			}else if (iryou <= 12) {
				return 3+(iryou-1)/3;
			} else {
				return iryou - 8;
			}
		}
		return 0;
	}

	int getValue(int i) {
		CalendarRowItem calRowItem = meisai.calRowItem;
		return getValue(calRowItem, i);
	}

	// サービス種類に応じた実績値を返す
	int getValue(CalendarRowItem calRowItem, int i) {
		HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[i];
		if (office.is61345() && jissekiMap != null) {
			Integer valueInt = jissekiMap.get(meisai.serviceSyuruiCode);
			if (valueInt != null) {
				return valueInt.intValue();
			}
			return 0;
		}
		int value = calRowItem.jisseki[i];
		int syurui = calRowItem.syuruiJisseki[i];
		if (syurui < 2) {
			return value;
		}

		// Bits 0x70000 carry the code-64 part of a shared record. Example: 0x30005 becomes 5 for
		// code 61 or 63, and for code 64 it keeps 0x30000, sets bits 1 and 2, and clears 0x30000,
		// giving 3.
		if (office.is61364User(user)) {
			if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
				value &= ~0x70000;
				// 欠席（負の値）のときは元に戻す
				if (value < 0) {
					value |= 0x70000;
				}
			} else if (meisai.serviceSyuruiCode == 64) {
				// 64用のビットを下位ビットに移す
				value &= 0x70000;
				if ((value & 0x10000) == 0x10000) {
					value |= 1;
				}
				if ((value & 0x20000) == 0x20000) {
					value |= 2;
				}
				value &= ~0x30000;
			}
			return value;
		} else {
			return value;
		}
	}

	int getValueJ(int i) {
		CalendarRowItem calRowItem = meisai.calRowItem;
		return getValueJ(calRowItem, i);
	}

	/**
	 * Before 2024, code 64 reports no secondary record on days whose record belongs to 61 or 63,
	 * either through the per-code map or through syurui 2 for is61364 users.
	 */
	int getValueJ(CalendarRowItem calRowItem, int i) {
		int valueJ = calRowItem.jissekiJ[i];
		int syurui = calRowItem.syuruiJisseki[i];

		if (meisai.before(2024) && meisai.serviceSyuruiCode == 64) {
			HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[i];
			if (office.is61345() && jissekiMap != null
					&& (jissekiMap.containsKey(61) || jissekiMap.containsKey(63))) {
				return 0;
			}
			if (office.is61364User(user) && (syurui == 2)) {
				return 0;
			}
		}

		return valueJ;
	}

	// おやつを考慮して、その日を飛ばすかどうか。
	boolean isContinueOyatuBikou(int date) {
		int i = date - 1;
		CalendarRowItem calRowItem = meisai.calRowItem;
		int oyatu = calRowItem.oyatuJisseki[i];
		if (oyatu > 0) {
			return false;
		}
		return isContinueBikou(date);
	}

	// 備考欄を考慮して、その日を飛ばすかどうか。
	boolean isContinueBikou(int date) {
		int i = date - 1;
		CalendarRowItem calRowItem = meisai.calRowItem;
		String bikou = calRowItem.bikous[i];
		if (bikou != null && bikou.length() > 0) {
			return false;
		} else {
			return isContinue(date);
		}
	}

	// 出力する実績がなく、その日を飛ばすかどうか。
	boolean isContinue(int date) {
		int i = date - 1;
		CalendarRowItem calRowItem = meisai.calRowItem;

		if (meisai.after(2024) && office.chiikiSeikatu == 1 && (meisai.serviceSyuruiCode == 22 || (41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46))) {
			if (calRowItem.kinkyuJisseki[i] > 0) {
				return false;
			}
		}

		int value = getValue(i);
		int valueJ = getValueJ(i);
		if (meisai.after(2024) && meisai.serviceSyuruiCode == 33 && office.houkatu < 2) {
			if (calRowItem.taikyogoJisseki[i] > 0) {
				return false;
			}
			if ((value & 0x200000) == 0x200000) {
				return false;
			}
		}

		if (meisai.before(2024)) {
			if ((meisai.serviceSyuruiCode == 61) || (meisai.serviceSyuruiCode == 63)
					|| (meisai.serviceSyuruiCode == 64)) {
				if (valueJ > 0) {
					if (meisai.serviceSyuruiCode != 64) {
						return false;
					} else {
						HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[i];
						if (office.is61345() && jissekiMap != null) {
							// A record owned by 61 or 63 leaves code 64 to the later checks, as
							// does the case where is61345 is false or the map is missing.
							if (jissekiMap.containsKey(61) || jissekiMap.containsKey(63)) {
							} else {
								return false;
							}
						}
					}
				}
			}
		}

		if (meisai.after(2024)) {
			if ((meisai.serviceSyuruiCode == 61) || (meisai.serviceSyuruiCode == 63)) {
				if (calRowItem.kazokuJisseki[i] > 0) {
					return false;
				}
				if (calRowItem.jigyousyokanJisseki[i] > 0) {
					return false;
				}
			}
			if (meisai.serviceSyuruiCode == 64) {
				if (calRowItem.kazoku64Jisseki[i] > 0) {
					return false;
				}
			}
			if (meisai.serviceSyuruiCode == 65) {
				if (calRowItem.kazoku65Jisseki[i] > 0) {
					return false;
				}
			}
		}

		// This chain picks one rule by service code; code 47 after 2024 with no
		// regional-cooperation entry falls through to the branch that skips only a zero value.
		if ((meisai.serviceSyuruiCode == 22 
				|| (41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46))
				&& meisai.after(2018) && ((value & 0x400) == 0x400)) {
			return false;
		} else if ((meisai.serviceSyuruiCode == 43 || meisai.serviceSyuruiCode == 44) && meisai.before(2024)
				&& ((value & 0x80000) == 0x80000)) {
			return false;
		} else if ((meisai.serviceSyuruiCode == 43 || meisai.serviceSyuruiCode == 44 || meisai.serviceSyuruiCode == 47) && meisai.after(2024)
				&& (meisai.calRowItem.chiikiRenkeiJisseki[date - 1] > 0)) {
			return false;
		} else if ((meisai.serviceSyuruiCode == 35) 
				|| (meisai.serviceSyuruiCode == 47)
				|| (meisai.serviceSyuruiCode == 53) || (meisai.serviceSyuruiCode == 54)) { 
			// Only an exact 0 skips here, so negative absence values stay in the output.
			if (value == 0) {
				return true;
			}
		} else if ((meisai.serviceSyuruiCode == 33)) {
			// Bits 16 to 18 hold the hospital or overnight-stay state; the day is skipped when
			// that state is 0, bit 0x400 is clear and the day is no in-month transition date.
			int kasanHour = (value >> 16) & 7;
			if ((kasanHour == 0)
					&& ((value & 0x400) != 0x400
							&& tiikiikouDate[0] != date && tiikiikouDate[1] != date && tiikiikouDate[2] != date)) {
				return true;
			}
		} else if ((meisai.serviceSyuruiCode == 34)) {
			int kasanHour = (value >> 16) & 7;
			if ((kasanHour == 0)
					&& (tiikiikouDate[0] != date && tiikiikouDate[1] != date && tiikiikouDate[2] != date)) {
				return true;
			}
		} else {
			// Bits outside the mask are ignored; the day is skipped when nothing remains or only
			// bit 0x400 remains.
			int mask = -536805377;
			if ((value & mask) == 0) {
				return true;
			}
			if ((value & mask) == 0x400) {
				return true;
			}
		}
		return false;
	}

	// 重度障害者支援加算の対象かどうか。
	boolean isJuudo(int date, int value, int juudo22Value) {
		if (meisai.serviceSyuruiCode == 22 &&
		(office.kasans.contains(225787)) &&
		user.kasanH30 && (value > 0) && ((value & 8) != 8)) {
			if ((office.noJuudo22Days.size() > 0)
					&& office.noJuudo22Days.contains(date)) {
				return false;
			}

			if (juudo22Value >= 0) {
				thisDay.set(Calendar.DATE, date);
				if (user.kasanH30Date.compareTo(thisDay) <= 0) {
					return true;
				}
			}
		}
		return false;
	}

	// 実績を出力し、出力した日数を返す
	int doLoop(JissekiIF aJissekiIF, int startI, int endI) {
		jissekiIF = aJissekiIF;

		int aEndI = endI;
		// Example: a code 33 user whose service ended on the 20th of this month gets aEndI 20, so
		// days 1 to 20 are considered; an end in an earlier month gives 0 and writes nothing, and
		// an end in a later month leaves endI unchanged.
		if ((meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 34) && (user.serviceEnd == 1)) {
			if (user.serviceEndDate.get(Calendar.YEAR) < year) {
				aEndI = 0;
			} else if (user.serviceEndDate.get(Calendar.YEAR) == year && user.serviceEndDate.get(Calendar.MONTH) + 1 < month) {
				aEndI = 0;
			} else if (user.serviceEndDate.get(Calendar.YEAR) == year && user.serviceEndDate.get(Calendar.MONTH) + 1 == month){
				aEndI = user.serviceEndDate.get(Calendar.DATE);
			}
		}
		CalendarRowItem calRowItem = meisai.calRowItem;
		Calendar tmpCal = Calendar.getInstance();
		tmpCal.set(Calendar.YEAR, year);
		tmpCal.set(Calendar.MONTH, month - 1);
		int aServiceSyuruiCode = 0;
		// Counts trial-use days written in this call; added to meisai.oldTaikenCount, it gives the
		// cumulative count used for the trial cell.
		int tmpTaikenCount = 0;
		int ii = 0;
		for (int i = startI; i < aEndI; i++) {
			int date = i + 1;
			int syurui = calRowItem.syuruiJisseki[i];
			aServiceSyuruiCode = meisai.serviceSyuruiCode;
			// Drops days after the user's service ended unless meisai.is4546 is set.
			if (!meisai.is4546 && user.chkEndedBefore(year, month, date, aServiceSyuruiCode)) {
				continue;
			} else {
				HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[i];
				if (office.is61345() && jissekiMap != null) {
					if (!jissekiMap.containsKey(meisai.serviceSyuruiCode)) {
						continue;
					}
				} else {
					// 複数サービスの利用者
					if (user.isMultiServiceUser() && !office.is4546User(user) && user.getServiceSyuruiCodes(year, month, date).size() > 1) {
						int multiCode0 = user.serviceSyuruiCode;
						int multiCode1 = user.serviceSyuruiCode1;
						if (user.is613User()) {
							if (user.serviceSyuruiCode2 ==  64) {
								multiCode1 = user.serviceSyuruiCode2;
								if (aServiceSyuruiCode == 63) {
									multiCode0 = 63;
								}
							}
						}
						// 実績の種類と違うサービスは飛ばす
						if ((syurui == 0 && aServiceSyuruiCode != multiCode0)
								|| (syurui == 1 && aServiceSyuruiCode != multiCode1)) {
							continue;
						}
					}

				}
			}

			// Main.oyatuOption decides whether a snack entry alone is enough to keep a day.
			boolean continueSyuryou = Main.oyatuOption ? isContinueOyatuBikou(date) : isContinueBikou(date);
			if (continueSyuryou) {
				continue;
			}

			int value = getValue(i);
			int valueJ = getValueJ(i);
			int juudo22Value = calRowItem.juudo22Jisseki[i];
			int juudo24Value = calRowItem.juudo24Jisseki[i];
			int kyoudokoudouValue = calRowItem.kyoudokoudouJisseki[i];
			int iryou = calRowItem.iryou[i];
			// Missing times fall back to the office's opening and closing times, both for the main
			// stay and for the secondary record.
			Calendar sCal = meisai.sTime.get(date);
			if (sCal == null) {
				sCal = meisai.office.startTime;
			}
			Calendar eCal = meisai.eTime.get(date);
			if (eCal == null) {
				eCal = meisai.office.endTime;
			}
			Calendar sCalJ = meisai.sTimeJ.get(date);
			if (sCalJ == null) {
				sCalJ = meisai.office.startTime;
			}
			Calendar eCalJ = meisai.eTimeJ.get(date);
			if (eCalJ == null) {
				eCalJ = meisai.office.endTime;
			}

			tmpCal.set(Calendar.DATE, date);
			// Each append after the date adds the next cell of the row in call order, so adding,
			// removing or reordering an append shifts every later cell of that row.
			jissekiIF.appendDate(tmpCal);
			ii++;
			String str = "";
			if (aServiceSyuruiCode == 35) {
				if ((value & 1) == 1) {
					str = "1";
				}
				// Bit 0x10 overrides bit 1, so after 2024 a value with both bits set shows "2".
				if (meisai.after(2024) && (value & 0x10) == 0x10) {
					str = "2";
				}
				jissekiIF.append(str);
				str = "";
				if ((value & 2) == 2) {
					str = "1";
				}
				jissekiIF.append(str);
				str = "";
				if ((value & 0x40000) == 0x40000) {
					str = "1";
				}
				jissekiIF.append(str);

				if (meisai.after(2021)) {
					str = "";
					if ((value & 4) == 4) {
						str = "1";
					} else if ((value & 8) == 8) {
						str = "2";
					}
					jissekiIF.append(str);
					
					str = "";
					if ((value & 0x100000) == 0x100000) {
						str = "1";
					}
					jissekiIF.append(str);

					str = "";
					if ((value & 0x200000) == 0x200000) {
						str = "1";
					}
					jissekiIF.append(str);
				}
			}

			if (aServiceSyuruiCode == 47) {
				if ((value & 1) == 1) {
					str = "1";
				}
				jissekiIF.append(str);
				str = "";
				if ((value & 0x40000) == 0x40000) {
					str = "1";
				}
				jissekiIF.append(str);
				if (meisai.after(2021) && meisai.before(2024)) {
					str = "";
					if ((value & 0x80000) == 0x80000) {
						str = "1";
					}
					jissekiIF.append(str);
				}
				if (meisai.after(2024)) {
					jissekiIF.append(str(calRowItem.chiikiRenkeiJisseki[i]));
				}
			}

			if (aServiceSyuruiCode == 53) {
				if ((value & 1) == 1) {
					str = "1";
				}
				jissekiIF.append(str);
				// Bits 16 and 17 choose the trial label, and bit 19 overrides it with 体験利用Ⅱ.
				// Example: 0x10001 in 2019 writes "1" and then "体験利用Ⅰ".
				int taikenValue = (value >> 16) & 3;
				switch (taikenValue) {
				case 0:
					str = "";
					break;
				case 1:
					// True from April 2018 onward; the year and month tests here are written out
					// directly rather than through meisai.after.
					if (year >= 2018 && !(year == 2018 && month < 4)) {
						str = "体験利用Ⅰ";
					} else {
						str = "体験利用";
					}
					break;
				case 2:
					str = "体験宿泊Ⅰ";
					break;
				case 3:
					str = "体験宿泊Ⅱ";
					break;
				default:
					break;
				}
				if (((value >> 19) & 1) == 1) {
					str = "体験利用Ⅱ";
				}
				jissekiIF.append(str);
				if (year > 2018 || (year == 2018 && month >= 4)) {
					str = "";
					if ((value & 0x40000) == 0x40000) {
						str = "1";
					}
					jissekiIF.append(str);
				}
				if (year > 2021 || (year == 2021 && month >= 4)) {
					str = "";
					if ((value & 0x100000) == 0x100000) {
						str = "1";
					}
					jissekiIF.append(str);
				}
			}

			if (aServiceSyuruiCode == 54) {
				if (year >= 2018 && !(year == 2018 && month < 4)) {
					if ((value & 1) == 1) {
						str = "緊急時支援Ⅰ";
					} else if ((value & 2) == 2) {
						str = "緊急時支援Ⅱ";
					} else {
						str = "";
					}
				} else {
					if ((value & 1) == 1) {
						str = "緊急時支援";
					} else {
						str = "";
					}
				}
				jissekiIF.append(str);
				if (year > 2021 || (year == 2021 && month >= 4)) {
					str = "";
					if ((value & 0x100000) == 0x100000) {
						str = "1";
					}
					jissekiIF.append(str);
					str = "";
					if ((value & 0x200000) == 0x200000) {
						str = "1";
					}
					jissekiIF.append(str);
				}
			}

			if ((aServiceSyuruiCode == 64) || (aServiceSyuruiCode == 65)) {
				if ((value & 1) == 1) {
					str = "1";
				}
				jissekiIF.append(str);
				// Between 2018 and 2024 code 64 has a visit-hours cell, filled from the secondary
				// times when valueJ is 1, for example "1.5".
				if ((aServiceSyuruiCode == 64) && meisai.after(2018) && meisai.before(2024)) {
					if (valueJ == 1) {
						int[] result = getHoumonJikan(sCalJ,eCalJ);
						int hour = result[0];
						int min = result[1];
						str = Integer.toString(hour);
						if (min != 0) {
							str += ".5";
						}
						jissekiIF.append(str);
					} else {
						jissekiIF.append("");
					}
				}
				if (meisai.after(2024)) {
					if (aServiceSyuruiCode == 64) {
						jissekiIF.append(str(calRowItem.kazoku64Jisseki[i]));
					} else if (aServiceSyuruiCode == 65) {
						jissekiIF.append(str(calRowItem.kazoku65Jisseki[i]));
					}
				}
				if (aServiceSyuruiCode == 64) {
					str = "";
					if ((value & 0x40000) == 0x40000) {
						str = "1";
					}
					jissekiIF.append(str);
				}
				if (meisai.after(2024)) {
					if (aServiceSyuruiCode == 64) {
						jissekiIF.append(str(calRowItem.houmonSienin64Jisseki[i]));
						jissekiIF.append(str(calRowItem.tasyokusyu64Jisseki[i]));
						jissekiIF.append(str(calRowItem.kyoudokoudou64Jisseki[i]));
					} else if (aServiceSyuruiCode == 65) {
						jissekiIF.append(str(calRowItem.houmonSienin65Jisseki[i]));
						jissekiIF.append(str(calRowItem.tasyokusyu65Jisseki[i]));
						jissekiIF.append(str(calRowItem.kyoudokoudou65Jisseki[i]));
					}
				}
			}

			// 加算欄
			if (aServiceSyuruiCode == 33 || aServiceSyuruiCode == 34) {
				String yakanStr = "";
				// Before 2021, with more than one night-support kind, the first enabled kind whose
				// day entry is 1, or 0 on a day not excluded, gives the label, with priority 1,
				// then 2, then 3.
				if ((aServiceSyuruiCode == 33) && meisai.before(2021) && !office.isYakanOnlyOne()) {
					// 夜間1か2か3のどれか。
					int[] yakanCounts = new int[3];
					for (int index = 0; index < 3; index++) {
						boolean yakan = meisai.yakan1;
						ArrayList<Integer> noYakanDays = office.noYakanDays1;
						switch (index) {
						case 0:
							yakan = meisai.yakan1;
							noYakanDays = office.noYakanDays1;
							break;
						case 1:
							yakan = meisai.yakan2;
							noYakanDays = office.noYakanDays2;
							break;
						case 2:
							yakan = meisai.yakan3;
							noYakanDays = office.noYakanDays3;
							break;
						default:
							break;
						}
						if (yakan) {
							int yakanValue = meisai.calRowItem.yakanJisseki123[index][date
									- 1];
							if (yakanValue == 0) {
								if (noYakanDays.size() > 0
										&& noYakanDays.contains(date)) {
								} else {
									yakanCounts[index] = 1;
								}
							} else if (yakanValue == 1) {
								yakanCounts[index] = 1;
							}
						}
					}
					if (yakanCounts[0] == 1) {
						yakanStr = "1";
					} else if (yakanCounts[1] == 1) {
						yakanStr = "2";
					} else if (yakanCounts[2] == 1) {
						yakanStr = "3";
					}
				}

				if ((aServiceSyuruiCode == 33) && meisai.after(2021) && !office.isYakanOnlyOne()) {
					// 夜間1-6のどれか。
					for (int kasan = 1; kasan <= 6; kasan++) {
						int ninzuu = meisai.calRowItem.yakanR03[kasan][date - 1];

						if(ninzuu > 0) {
							yakanStr = Integer.toString(kasan);
						}
					}
				}

				if ((aServiceSyuruiCode == 34) && !office.isYakanOnlyOne()) {
					// 夜間1-3のどれか。
					for (int kasan = 1; kasan <= 3; kasan++) {
						int ninzuu = meisai.calRowItem.yakan34[kasan][date - 1];
						if(ninzuu > 0) {
							yakanStr = Integer.toString(kasan);
						}
					}
				}

				if ((((aServiceSyuruiCode == 33) && office.after(2021)) || (aServiceSyuruiCode == 34))
						&& office.isYakanOnlyOne()) {
					// 夜間支援の区分が一種類のとき
					if (value > 0) {
						ArrayList<Integer> noYakanDays = office.noYakanDays;
						int yakanValue = 0;
						yakanValue = meisai.calRowItem.yakanJisseki[date - 1];
						boolean doCount = false;
						if (yakanValue == 0) {
							if (noYakanDays.size() > 0 && noYakanDays.contains(date)) {
							} else {
								doCount = true;
							}
						} else if (yakanValue == 1) {
							doCount = true;
						}
						if (doCount) {
							if ((aServiceSyuruiCode == 33) && office.after(2021)) {
								// 複数あるときは1以外の最初の値を取る。
								int kasan = 0;
								// With a list longer than one, the first entry not equal to 1 is
								// used; if every entry is 1 the last one read, 1, stays; an empty
								// list leaves kasan 0 and writes "0".
								if(office.yakanR03s.size() != 1) {
									for (Integer[] pair2 : office.yakanR03s) {
										 kasan = pair2[0];
										 if(kasan == 1) continue;
										 break;	   
									} 
								}else {
									Integer[] pair2 = office.yakanR03s.get(0);
									kasan= pair2[0];
								}
								yakanStr = Integer.toString(kasan);
							}
							if ((aServiceSyuruiCode == 34)) {
								Integer[] pair2 = office.yakan34s.get(0);
								int kasan = pair2[0];
								yakanStr = Integer.toString(kasan);
							}
						}
						// -2のときは4未満の最初の値を取る。
						if (yakanValue == -2 && (aServiceSyuruiCode == 33) && office.after(2021)) {
							for (Integer[] pair2 : office.yakanR03s) {
								 int kasan = pair2[0];
								 if (kasan < 4) {
									 yakanStr = Integer.toString(kasan);
									 break;
								 }
							}
						}
					}
				}

				String jkg = "";
				if ((aServiceSyuruiCode == 33) && (office.houkatu == 2)
						&& ((value & 0x800000) == 0x800000)) {
					jkg = "1";
				}
				String tkg = "";
				if (meisai.after(2024) && aServiceSyuruiCode == 33 && office.houkatu < 2) {
					tkg = str(calRowItem.taikyogoJisseki[i]);
				}

				// Bits 16 to 18 choose the state label and bits 19 and 20 decide whether hospital
				// or overnight days still show the night cell. Example: 0x130000 gives state 3
				// with "外泊", and 19>>3 is 2, so yakanStr is shown.
				int kasanHour = (value >> 16) & 7;

				int tktTaikenNo = (value >> 19) & 3;
				switch (kasanHour) {
				case 0:
				case 1:
					jissekiIF.append("");
					// appendJkgTkg adds zero, one or two cells depending on code and year, so the
					// night cell's position shifts with them.
					appendJkgTkg(aServiceSyuruiCode, jkg, tkg);
					jissekiIF.append(yakanStr);
					break;
				case 2:
					jissekiIF.append("入院");
					appendJkgTkg(aServiceSyuruiCode, jkg, tkg);
					if (tktTaikenNo == 2) {
						jissekiIF.append(yakanStr);
					} else {
						jissekiIF.append("");
					}
					break;
				case 3:
					jissekiIF.append("外泊");
					appendJkgTkg(aServiceSyuruiCode, jkg, tkg);
					if (tktTaikenNo == 2) {
						jissekiIF.append(yakanStr);
					} else {
						jissekiIF.append("");
					}
					break;
				case 4:
					// kasanHour==4: 入院→外泊
					jissekiIF.append("入院→外泊");
					appendJkgTkg(aServiceSyuruiCode, jkg, tkg);
					jissekiIF.append("");
					break;
				case 5:
					// kasanHour==5: 外泊→入院
					jissekiIF.append("外泊→入院");
					appendJkgTkg(aServiceSyuruiCode, jkg, tkg);
					jissekiIF.append("");
					break;
				case 6:
					// kasanHour==6: 入院→共同生活住居→外泊
					jissekiIF.append("入院→共同生活\n住居に戻る→外泊", 6, 1.0f, 8.0f);
					appendJkgTkg(aServiceSyuruiCode, jkg, tkg);
					jissekiIF.append("");
					break;
				case 7:
					// kasanHour==7: 外泊→共同生活住居→入院
					jissekiIF.append("外泊→共同生活\n住居に戻る→入院", 6, 1.0f, 8.0f);
					appendJkgTkg(aServiceSyuruiCode, jkg, tkg);
					jissekiIF.append("");
					break;
				default:
					jissekiIF.append("");
					appendJkgTkg(aServiceSyuruiCode, jkg, tkg);
					jissekiIF.append("");
					break;
				}

				if (aServiceSyuruiCode == 34) {
					if (((value & 0x200000) == 0x200000)
							&& ((user.syotokuKubun != 5) || meisai.user.ippan2Syokuji)) {
						jissekiIF.append("1");
					} else {
						jissekiIF.append("");
					}
				}
				if ((value & 0x1000000) == 0x1000000) {
					jissekiIF.append("1");
				} else {
					jissekiIF.append("");
				}
				if ((value & 0x2000000) == 0x2000000) {
					// The main kitakuOption setting decides whether the user's kitakujisien
					// setting or a kitakuKikan of 3 or more qualifies bit 0x2000000.
					if (meisai.calBox.main.kitakuOption) {
						if (meisai.user.kitakujisien > 0) {
							jissekiIF.append("1");
						} else {
							jissekiIF.append("");
						}
					} else {
						if (meisai.kitakuKikan >= 3) {
							jissekiIF.append("1");
						} else {
							jissekiIF.append("");
						}
					}
				} else {
					jissekiIF.append("");
				}
				// Before 2014, code 33 has one more empty cell at this position.
				if (meisai.before(2014) && aServiceSyuruiCode == 33) {
					jissekiIF.append("");
				}

				int syogaiKubun = user.syogaiKubun;
				// From syogaiKubun1Day onward the second disability class replaces the first when
				// it is set, meaning 0 or above.
				if (user.syogaiKubun1 >= 0 && meisai.syogaiKubun1Day <= date) {
					syogaiKubun = user.syogaiKubun1;
				}
				// The first matching test wins: bit 0x800000 for code 34, then 0x20000000, then
				// 0x40000000, then the pre-2024 code 33 rule based on class 2 or lower.
				if (aServiceSyuruiCode == 34 && ((value & 0x800000) == 0x800000)) {
					jissekiIF.append("1");
				} else if (((value & 0x20000000) == 0x20000000)) {
					jissekiIF.append("1");
				} else if (((value & 0x40000000) == 0x40000000)) {
					jissekiIF.append("2");
				} else if (meisai.before(2024) && (aServiceSyuruiCode == 33)
						&& (office.houkatu == 2 && ((syogaiKubun <= 2)
								&& ((value & 0x800000) != 0x800000)
								&& ((user.nittyuu2) && (calRowItem.nittyuu2[i] >= 0))))) {
					jissekiIF.append("2");
				} else {
					jissekiIF.append("");
				}

				if (meisai.after(2018)) {
					int iryouNo = getIryouNoSyukuhaku(date, value, iryou);
					if (iryouNo > 0) {
						jissekiIF.append(Integer.toString(iryouNo));
					} else {
						jissekiIF.append("");
					}
					boolean tiikiikou = false;
					if ((value & 0x10000000) == 0x10000000) {
						tiikiikou = true;
					}
					if (aServiceSyuruiCode == 34) {
						if (tiikiikou) {
							jissekiIF.append("1");
						} else {
							jissekiIF.append("");
						}
					} else if (aServiceSyuruiCode == 33) {
						if (meisai.after(2024)) {
							// Integer division by 10 means stored 25 prints "2" and values below
							// 10 print an empty cell.
							jissekiIF.append(str(calRowItem.jirituSeikatu1Jisseki[i] / 10));
						}
						if (tiikiikou) {
							jissekiIF.append("1");
						} else {
							jissekiIF.append("");
						}
					}
				}
			}

			if (aServiceSyuruiCode == 24) {
				if ((value & 1) == 1) {
					str = "1";
				}
				jissekiIF.append(str);
			}

			if (aServiceSyuruiCode == 22 
					|| (41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46)
					|| (aServiceSyuruiCode == 48) || (aServiceSyuruiCode == 61)
					|| (aServiceSyuruiCode == 63)) {
				if (value < 0) {
					jissekiIF.append("欠席");
				} else {
					jissekiIF.append("");
				}
			}

			if ((aServiceSyuruiCode == 24) && meisai.after(2021)) {
				str = "";
				if ((value & 0x4000) == 0x4000) {
					str = "他サービス併給";
				}
				jissekiIF.append(str);
			}

			if ((aServiceSyuruiCode == 41) || (aServiceSyuruiCode == 42)) {
				if (value <= 0) {
					jissekiIF.append("");
				} else {
					if ((value & 8) == 8) {
						jissekiIF.append("2");
					} else if ((value & 0x20) == 0x20) {
						jissekiIF.append("3");
					} else if ((value & 0x400) == 0x400) {
						jissekiIF.append("");
					} else {
						jissekiIF.append("1");
					}
				}
			}

			if ((aServiceSyuruiCode == 63)) {
				if (value < 0) {
					jissekiIF.append("");
				} else {
					if ((value & 0x4000) == 0x4000) {
						jissekiIF.append("2");
					} else {
						if ((value & 1) == 1) {
							jissekiIF.append("1");
						} else {
							// Writes a single space rather than an empty string when neither bit
							// is set.
							jissekiIF.append(" ");
						}
					}
				}
			}

			// 開始時間・終了時間
			if ((aServiceSyuruiCode == 22) 
					|| (41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46) 
					|| (aServiceSyuruiCode == 48) 
					|| (aServiceSyuruiCode == 61) 
					|| (aServiceSyuruiCode == 63)) {
				// The time pair is blank for non-positive values, bit 0x10, bit 0x40 for code 43
				// after 2012, bit 0x400 for 22 and 41 to 46, or a 43 or 44 value exactly equal to
				// 0x80000; otherwise both times are written zero-padded, as in 09:05.
				if (value <= 0) {
					jissekiIF.append("");
					jissekiIF.append("");
				} else if ((value & 0x10) == 0x10) {
					jissekiIF.append("");
					jissekiIF.append("");
				} else if ((value & 0x40) == 0x40 && (aServiceSyuruiCode == 43) && meisai.after(2012)) {
					jissekiIF.append("");
					jissekiIF.append("");
				}else if ((value & 0x400) == 0x400 && ((aServiceSyuruiCode == 22) || (41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46))) {
					jissekiIF.append("");
					jissekiIF.append("");
				} else if (((aServiceSyuruiCode == 43) || (aServiceSyuruiCode == 44)) && (value == 0x80000)) {
					jissekiIF.append("");
					jissekiIF.append("");
				} else {
					int sHour = sCal.get(Calendar.HOUR_OF_DAY);
					int sMin = sCal.get(Calendar.MINUTE);
					int eHour = eCal.get(Calendar.HOUR_OF_DAY);
					int eMin = eCal.get(Calendar.MINUTE);

					Formatter formatter = new Formatter();
					formatter.format("%02d:%02d", sHour, sMin);
					jissekiIF.append(formatter.toString());

					formatter = new Formatter();
					formatter.format("%02d:%02d", eHour, eMin);
					jissekiIF.append(formatter.toString());
				}
			}

			if (meisai.after(2024)) {
				if ((aServiceSyuruiCode == 22) || (aServiceSyuruiCode == 61) || (aServiceSyuruiCode == 63)) {
					if (value <= 0) {
						jissekiIF.append("");
					} else if ((value & 8) == 8 && (aServiceSyuruiCode == 22)) {
						jissekiIF.append("");
					} else if ((value & 0x400) == 0x400 && (aServiceSyuruiCode == 22)) {
						jissekiIF.append("");
					} else {
						// Billable hours from getSanteiJikanInt100, for example "3.0", written
						// only for positive values without bit 8 or 0x400 on code 22.
						jissekiIF.append(getSanteiJikanStr(date));
					}
				}
			}

			// 送迎（往路・復路）
			if (((aServiceSyuruiCode == 22)
					|| (aServiceSyuruiCode == 24)
					|| (41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46)
					|| (aServiceSyuruiCode == 48) || (aServiceSyuruiCode == 61)
					|| (aServiceSyuruiCode == 63))
					&& meisai.after(2012)) {
				// Outbound count: bit 0x100 takes the saved count, treating 0 as 1; then the D
				// count is added, plus the type II counts for qualifying users. Example: bit set,
				// saved 0 and D 1 give "2".
				int ou = 0;
				if ((value >= 0) && (meisai.sougeiAri(date))) {
					if ((value & 0x100) == 0x100) {
						ou = calRowItem.sougei[0][i];
						if (ou == 0) {
							ou = 1;
						}
					}
					ou += calRowItem.sougeiD[0][i];
					if (office.juusyouSinsin == 2 && (user.juusyouSinsin||user.juusyouSinsin1 ==1 )){
						ou += calRowItem.sougeiII[0][i];
						ou += calRowItem.sougeiIID[0][i];
					}
				}
				if (ou > 0) {
					jissekiIF.append(Integer.toString(ou));
				} else {
					jissekiIF.append("");
				}

				// Return trip uses bit 0x200 and row 1 of the same tables.
				int hk = 0;
				if ((value >= 0) && (meisai.sougeiAri(date))) {
					if ((value & 0x200) == 0x200) {
						hk = calRowItem.sougei[1][i];
						if (hk == 0) {
							hk = 1;
						}
					}
					hk += calRowItem.sougeiD[1][i];
					if (office.juusyouSinsin == 2 && (user.juusyouSinsin||user.juusyouSinsin1 ==1 )){
						hk += calRowItem.sougeiII[1][i];
						hk += calRowItem.sougeiIID[1][i];
					}
				}
				if (hk > 0) {
					jissekiIF.append(Integer.toString(hk));
				} else {
					jissekiIF.append("");
				}
			}

			// Code 42 gets one empty cell here whatever the value is.
			if (aServiceSyuruiCode == 42) {
				if (value < 0) {
					jissekiIF.append("");
				} else {
					jissekiIF.append("");
				}
			}

			if (meisai.before(2024)) {
				if ((aServiceSyuruiCode == 61) || (aServiceSyuruiCode == 63)) {
					if (valueJ == 1) {
						int[] result = getHoumonJikan(sCalJ, eCalJ);
						int hour = result[0];
						int min = result[1];
						String time = Integer.toString(hour);
						if (min != 0) {
							time += ".5";
						}
						jissekiIF.append(time);
					} else {
						jissekiIF.append("");
					}
				}
			}
			
			// 訪問時間
			if ((aServiceSyuruiCode == 22)
					|| (43 <= aServiceSyuruiCode && aServiceSyuruiCode <= 46)
					|| (((aServiceSyuruiCode == 61) || (aServiceSyuruiCode == 63)) && meisai.before(2021))) {
				// Bit 8 on a non-negative value gives visit hours from the main stay times, for
				// example "2.5".
				if ((value >= 0) && ((value & 8) == 8)) {
					int[] result = getHoumonJikan(sCal, eCal);
					int houmonHour = result[0];
					int houmonMin = result[1];
					String houmonTime = Integer.toString(houmonHour);
					if (houmonMin != 0) {
						houmonTime += ".5";
					}
					jissekiIF.append(houmonTime);
				} else {
					jissekiIF.append("");
				}
			}

			// 食事
			if ((aServiceSyuruiCode == 22) || (aServiceSyuruiCode == 24)
					|| (41 <= aServiceSyuruiCode && aServiceSyuruiCode <= 46)
					|| (aServiceSyuruiCode == 48) || (aServiceSyuruiCode == 61)) {
				// Income class 5 without the ippan2Syokuji flag always gets an empty meal cell;
				// otherwise bit 2 marks a meal.
				if (user.syotokuKubun == 5 && !user.ippan2Syokuji) {
					jissekiIF.append("");
				} else {
					int bit = 2;
					if ((value >= 0) && ((value & bit) == bit)) {
						jissekiIF.append("1");
					} else {
						jissekiIF.append("");
					}
				}
			}

			if (meisai.after(2018) && meisai.before(2024)) {
				if ((aServiceSyuruiCode == 61) || (aServiceSyuruiCode == 63)) {
					if (valueJ == 2 || valueJ == 3) {
						jissekiIF.append("1");
					} else {
						jissekiIF.append("");
					}
				}
			}

			if (meisai.after(2024)) {
				if ((aServiceSyuruiCode == 61) || (aServiceSyuruiCode == 63)) {
					jissekiIF.append(str(calRowItem.kazokuJisseki[i]));
				}
			}

			// 医療連携体制加算
			if (meisai.after(2018) && ((aServiceSyuruiCode == 24) || ((42 <= aServiceSyuruiCode && aServiceSyuruiCode <= 46))
					|| (aServiceSyuruiCode == 48) || (aServiceSyuruiCode == 61) || (aServiceSyuruiCode == 63))) {
				int iryouNo = getIryouNo(date, value, aServiceSyuruiCode, iryou);
				// A negative value blanks the cell even when a class was found.
				if ((value >= 0) && iryouNo > 0) {
					jissekiIF.append(Integer.toString(iryouNo));
				} else {
					jissekiIF.append("");
				}
			}

			if (aServiceSyuruiCode == 24) {
				if ((value & 0x400) == 0x400) {
					jissekiIF.append("1");
				} else {
					jissekiIF.append("");
				}

				if (meisai.after(2021)) {
					if (user.juudo24>=2 && (juudo24Value >= 0)) {
						jissekiIF.append("1");
					}else {
						jissekiIF.append("");
					}
				}
				
				int teityouTokureiValue = calRowItem.teityouTokurei[i];
				// Only on office special days with a non-negative entry: an entry of 2 writes "1",
				// and any other entry writes "2".
				if ((office.teityouTokureiDays.size()>0) && office.teityouTokureiDays.contains(date) && (teityouTokureiValue >= 0)) {
					if(teityouTokureiValue == 2){
						jissekiIF.append("1");
					} else {
						jissekiIF.append("2");
					}
				} else {
					jissekiIF.append("");
				}
			}

			if (meisai.after(2018) 
					&& (
						(aServiceSyuruiCode == 43) 
						|| (aServiceSyuruiCode == 44))
					) {
				jissekiIF.append("");
			}

			if (meisai.after(2018) && (22 == aServiceSyuruiCode || ((41 <= aServiceSyuruiCode && aServiceSyuruiCode <= 46)))) {
				if ((value >= 0)
						&& ((value & 0x400) == 0x400)) {
					// 体験利用の累計回数で区分する
					if (meisai.oldTaikenCount + tmpTaikenCount < 5) {
						jissekiIF.append("1");
					} else if (meisai.oldTaikenCount + tmpTaikenCount < 15) {
						jissekiIF.append("2");
					} else {
						jissekiIF.append("");
					}
					tmpTaikenCount++;
				} else {
					jissekiIF.append("");
				}
			}

			if (meisai.before(2024) && (aServiceSyuruiCode == 22) && meisai.after(2021)) {
				if ((value >= 0) && isJuudo(date, value, juudo22Value)) {
					jissekiIF.append("1");
				} else {
					jissekiIF.append("");
				}
			}

			if (meisai.after(2021) && meisai.before(2024) && ((aServiceSyuruiCode == 43) || (aServiceSyuruiCode == 44))) {
				str = "";
				if (value >= 0 && ((value & 0x80000) == 0x80000)) {
					str = "1";
				}
				jissekiIF.append(str);
			}
			if (meisai.after(2024) && ((aServiceSyuruiCode == 43) || (aServiceSyuruiCode == 44))) {
				jissekiIF.append(str(calRowItem.chiikiRenkeiJisseki[i]));
			}
			
			if (meisai.after(2021) && ((aServiceSyuruiCode == 45) || (aServiceSyuruiCode == 46))) {
				str = "";
				if (aServiceSyuruiCode == 46 && (office.shokuinhaitiB > 2) && (value >= 0) && ((value & 0x100000) == 0x100000)) {
					str = "1";
				}
				jissekiIF.append(str);
			}

			if (meisai.after(2024)) {
				if (aServiceSyuruiCode == 22) {
					jissekiIF.append(str(calRowItem.nyuyokuJisseki[i]));
					jissekiIF.append(str(calRowItem.kakutanJisseki[i]));
				}
				if ((aServiceSyuruiCode == 22) || (41 <= aServiceSyuruiCode && aServiceSyuruiCode <= 46)) {
					jissekiIF.append(str(calRowItem.kinkyuJisseki[i]));
				}
				if ((aServiceSyuruiCode == 61) || (aServiceSyuruiCode == 63)) {
					if (value <= 0) {
						jissekiIF.append("");
					} else {
						// Extension level 1 to 3 from getEnchoInt, blank on non-positive values.
						jissekiIF.append(getEnchoStr(date));
					}
				}
				if ((aServiceSyuruiCode == 22) || (aServiceSyuruiCode == 24) 
						|| (aServiceSyuruiCode == 33) || (aServiceSyuruiCode == 34)
						|| ((41 <= aServiceSyuruiCode && aServiceSyuruiCode <= 46)) || (aServiceSyuruiCode == 61) || (aServiceSyuruiCode == 63)
						) {
					jissekiIF.append(str(calRowItem.syutyuJisseki[i]));
				}
				if ((aServiceSyuruiCode == 61) || (aServiceSyuruiCode == 63)) {
					jissekiIF.append(str(calRowItem.senmonJisseki[i]));
				}
				if ((aServiceSyuruiCode == 63)) {
					jissekiIF.append(str(calRowItem.tuusyoJisseki[i]));
				}

				if ((aServiceSyuruiCode == 61) || (aServiceSyuruiCode == 63)) {
					if (value > 0) {
						jissekiIF.append(str(calRowItem.nyuyokuJisseki[i]));
					} else {
						jissekiIF.append("");
					}
					if (value > 0) {
						jissekiIF.append(str(calRowItem.kosapoJisseki[i]));
					} else {
						jissekiIF.append("");
					}
				}
				if ((aServiceSyuruiCode == 63)) {
					jissekiIF.append(str(calRowItem.jisapoJisseki[i]));
				}

			}

			if (((43 <= meisai.serviceSyuruiCode) && (meisai.serviceSyuruiCode <= 46))) {
				if ((value >= 0) && ((value & 0x10) == 0x10)) {
					jissekiIF.append("1");
				} else if ((value >= 0) && ((value & 0x40) == 0x40) && (aServiceSyuruiCode == 43) && meisai.after(2012)) {
					jissekiIF.append("2");
				} else {
					jissekiIF.append("");
				}
			}
			// Closes the fixed cells before the remark and snack cells are added.
			jissekiIF.appendKakuninin();

			String bikou = getBikou(date);
			// Before 2024, code 64 rows carried on a 61 or 63 record show no remark when it only
			// repeats the default text.
			if (meisai.before(2024) && (calRowItem.syuruiJisseki[i] == 2) && (meisai.serviceSyuruiCode == 64)) {
				// デフォルトと同じなら出さない。
				String defaultBikou = getDefaultBikou(date);
				if (bikou.equals(defaultBikou)) {
					bikou = "";
				}
			}
			// Full-width parentheses become ASCII ones before printing.
			bikou = bikou.replace('（', '(');
			bikou = bikou.replace('）', ')');
			// Font size 9 by default; 7 for codes 61 and 63, and for remarks of 10 or more
			// characters except on codes 64 and 48.
			int size = 9;
			if ((aServiceSyuruiCode == 61) || (aServiceSyuruiCode == 63)) {
				size = 7;
			} else if ((aServiceSyuruiCode != 64) && (aServiceSyuruiCode != 48)) {
				if (bikou.length() >= 10) {
					size = 7;
				}
			}
			jissekiIF.appendBikou(bikou, size, 0.0f, size, 1, 1, 0.25f, 0.0f, 0.0f, 0.25f);
			jissekiIF.appendOyatu(value, calRowItem.oyatuJisseki[i]);
		}
		// Counts only days that reached appendDate, not the days skipped by the checks above.
		return ii;
	}

	/**
	 * Zero prints as an empty cell; any other value, negative included, prints in decimal, so -1
	 * gives "-1".
	 */
	String str(int i) {
		if (i == 0) {
			return "";
		} else {
			return Integer.toString(i);
		}
	}

	/**
	 * Only code 33 gets these cells: jkg from 2018 and tkg from 2024; it must run inside doLoop,
	 * after jissekiIF has been stored.
	 */
	private void appendJkgTkg(int aServiceSyuruiCode, String jkg, String tkg) {
		if (aServiceSyuruiCode == 33) {
			if (meisai.after(2018)) {
				jissekiIF.append(jkg);
			}
			if (meisai.after(2024)) {
				jissekiIF.append(tkg);
			}
		}
	}

	int getDefaultSidouinkahai1Value(int date) {
		return getDefaultSidouinkahai1Value(date, meisai.serviceSyuruiCode);
	}

	/**
	 * Only 61 and 63 have a default. A negative user setting gives 0, and 0 inherits the office
	 * setting; an excluded day gives -1, and otherwise the lowest bit set in both wins. Example:
	 * office 5 and user 4 give 4; office 6 and user 0 give 2.
	 */
	int getDefaultSidouinkahai1Value(int date, int code) {
		int oSidouin = 0;
		int uSidouin = 0;
		ArrayList<Integer> noSidouinkahai1Days = new ArrayList<Integer>();

		if (code == 61) {
			oSidouin = office.sidouin61;
			uSidouin = user.sidouinkahai61_1;
			noSidouinkahai1Days = office.noSidouinKahai61Days1;
		} else if (code == 63) {
			oSidouin = office.sidouin63;
			uSidouin = user.sidouinkahai63_1;
			noSidouinkahai1Days = office.noSidouinKahai63Days1;
		} else {
			return 0;
		}

		if (uSidouin < 0) {
			return 0;
		} else if (uSidouin == 0) {
			uSidouin = oSidouin;
		}

		int defaultSidouinkahai1Value = 0;
		if ((noSidouinkahai1Days.size() > 0)
				&& noSidouinkahai1Days.contains(date)) {
			defaultSidouinkahai1Value = -1;
		} else if (((oSidouin & 1) == 1) && ((uSidouin & 1) == 1)) {
			defaultSidouinkahai1Value = 1;
		} else if (((oSidouin & 2) == 2) && ((uSidouin & 2) == 2)) {
			defaultSidouinkahai1Value = 2;
		} else if (((oSidouin & 4) == 4) && ((uSidouin & 4) == 4)) {
			defaultSidouinkahai1Value = 4;
		} else if (((oSidouin & 8) == 8) && ((uSidouin & 8) == 8)) {
			defaultSidouinkahai1Value = 8;
		} else if (((oSidouin & 16) == 16) && ((uSidouin & 16) == 16)) {
			defaultSidouinkahai1Value = 16;
		}
		return defaultSidouinkahai1Value;
	}

	int getDefaultSidouinkahai2Value(int date) {
		return getDefaultSidouinkahai2Value(date, meisai.serviceSyuruiCode);
	}

	/**
	 * Same inheritance and exclusion rules as the first staff value, but only bit 1 is checked, so
	 * the result is -1, 0 or 1.
	 */
	int getDefaultSidouinkahai2Value(int date, int code) {
		int oSenmon = 0;
		int uSenmon = 0;
		ArrayList<Integer> noSidouinkahai2Days = new ArrayList<Integer>();

		if (code == 61) {
			oSenmon = office.senmon61;
			uSenmon = user.sidouinkahai61_2;
			noSidouinkahai2Days = office.noSidouinKahai61Days2;
		} else if (code == 63) {
			oSenmon = office.senmon63;
			uSenmon = user.sidouinkahai63_2;
			noSidouinkahai2Days = office.noSidouinKahai63Days2;
		} else {
			return 0;
		}

		if (uSenmon < 0) {
			return 0;
		} else if (uSenmon == 0) {
			uSenmon = oSenmon;
		}

		int defaultSidouinkahai2Value = 0;
		if ((noSidouinkahai2Days.size() > 0)
				&& noSidouinkahai2Days.contains(date)) {
			defaultSidouinkahai2Value = -1;
		} else if (((oSenmon & 1) == 1) && ((uSenmon & 1) == 1)) {
			defaultSidouinkahai2Value = 1;
		}
		return defaultSidouinkahai2Value;
	}

	/**
	 * A user setting of 0 inherits the office's; the result is the lowest of bits 1, 2 and 4 set
	 * in both, or 0 when none is shared.
	 */
	int getDefaultTeiinValue() {
		int oTeiin = office.teiins;
		int uTeiin = user.teiins;
		if (uTeiin == 0) {
			uTeiin = oTeiin;
		}
		if (((oTeiin & 1) == 1) && ((uTeiin & 1) == 1)) {
			return 1;
		} else if (((oTeiin & 2) == 2) && ((uTeiin & 2) == 2)) {
			return 2;
		} else if (((oTeiin & 4) == 4) && ((uTeiin & 4) == 4)) {
			return 4;
		}
		return 0;
	}

	// 定員区分のインデックスを返す
	int getTeiinIdx(int date) {
		int oTeiin = office.teiins;
		int uTeiin = user.teiins;
		if (uTeiin == 0) {
			uTeiin = oTeiin;
		}
		int defaultTeiinValue = getDefaultTeiinValue();

		int teiinValue = meisai.calRowItem.teiinJisseki[date - 1];
		if (teiinValue == 0 || (oTeiin & teiinValue) != teiinValue
				|| (uTeiin & teiinValue) != teiinValue) {
			teiinValue = defaultTeiinValue;
		}

		int idx = 0;
		switch (teiinValue) {
		case 1:
			idx = 0;
			break;
		case 2:
			idx = 1;
			break;
		case 4:
			idx = 2;
			break;
		default:
			break;
		}
		return idx;
	}

	/**
	 * @return {移行日, 移行後算定日}。該当しなければnull
	 */
	Calendar[] getIkougoSanteibi() {
		Calendar[] result = new Calendar[2];
		if (meisai.before(2024)) {
			if (user.tiikiikouTaisyo == null) {
				return null;
			}
			if (user.tiikiikouTaisyo.get(Calendar.YEAR) != year) {
				return null;
			}
			if (user.tiikiikouTaisyo.get(Calendar.MONTH) + 1 != month) {
				return null;
			}
			boolean tiikiikou = false;
			Calendar serviceEndDate = user.serviceEndDate;

			// For 613 users the end of the primary service counts for code 61 when it precedes the
			// move-out date and the secondary start follows it; otherwise the secondary end counts
			// for code 63 when it precedes the move-out date.
			if (user.is613User()) {
				if ((user.serviceEnd == 1)
						&& user.serviceEndDate.compareTo(user.tiikiikouTaisyo) < 0
						&& user.service1StartDate
								.compareTo(user.tiikiikouTaisyo) > 0
						&& (serviceSyuruiCode == 61)) {
					tiikiikou = true;
					serviceEndDate = user.serviceEndDate;
				} else if ((user.service1End == 1)
						&& user.service1EndDate
								.compareTo(user.tiikiikouTaisyo) < 0
						&& (serviceSyuruiCode == 63)) {
					tiikiikou = true;
					serviceEndDate = user.service1EndDate;
				}
			} else {
				if (user.serviceEnd == 1) {
					tiikiikou = true;
					serviceEndDate = user.serviceEndDate;
				}
			}
			if (!tiikiikou) {
				return null;
			}

			Calendar ikoubi = (Calendar) serviceEndDate.clone();
			ikoubi.add(Calendar.DATE, 1);
			result[0] = ikoubi;
			result[1] = user.tiikiikouTaisyo;
		}else if (meisai.after(2024)) {
			if (meisai.hoikuKyouikuIkou2Count == 0) {
				return null;
			}
			int[] hoikuKyouikuIkouJisseki = meisai.calRowItem.hoikuKyouikuIkou61Jisseki;
			if (meisai.serviceSyuruiCode == 63) {
				hoikuKyouikuIkouJisseki = meisai.calRowItem.hoikuKyouikuIkou63Jisseki;
			}

			Calendar tuitati = Calendar.getInstance();
			tuitati.clear();
			tuitati.set(year, month-1, 1);
			// The service data is looked up with the user's primary code held in this class's
			// field, while the array above follows meisai's code.
			ServiceSyuruiData data = user.getServiceSyuruiData(serviceSyuruiCode);
			int endIdx = -1;
			// endIdx stays -1 when the service ended before the first of this month, so every
			// marked day counts; otherwise only days after the end day qualify.
			if( tuitati.compareTo(data.endDate) <= 0) {
				endIdx = data.endDate.get(Calendar.DATE)-1;
			}
			
			int theDay = 0;
			for (int i = 0; i < hoikuKyouikuIkouJisseki.length; i++) {
				//ゼロではなく、かつ終了日より後の値
				if(hoikuKyouikuIkouJisseki[i] != 0 && (i > endIdx)) {
					theDay = i + 1;
					break;
				}
			}
			Calendar ikoubi = (Calendar) data.endDate.clone();
			ikoubi.add(Calendar.DATE, 1);
			Calendar ikougoSanteibi = Calendar.getInstance();
			ikougoSanteibi.clear();
			// When no day is found theDay stays 0, and a lenient Calendar turns day 0 into the
			// last day of the previous month.
			ikougoSanteibi.set(year, month-1, theDay);
			result[0] = ikoubi;
			result[1] = ikougoSanteibi;
		}
		return result;
	}

	/**
	 * Joins with a newline when Main.after(2024) holds, otherwise with a space, and only when both
	 * parts are non-empty. Example: "A" and "B" give "A\nB"; "" and "B" give "B".
	 */
	static String appendBikou(String oldBikou, String append) {
		String newBikou = new String(oldBikou);
		if (newBikou.length()>0 && append.length()>0) {
			if (Main.after(2024)) {
				newBikou += "\n";
			}else { // < 2024
				newBikou += " ";
			}
		}
		newBikou += append;
		return newBikou;
	}

	// 開始～終了の時刻文字列
	static String jikanStr(Calendar aSCalJ, Calendar aECalJ) {
		String str = "";
		Calendar sCalJ = aSCalJ;
		Calendar eCalJ = aECalJ;

		if (sCalJ == null) {
			sCalJ = Main.office.startTime;
		}
		if (eCalJ == null) {
			eCalJ = Main.office.endTime;
		}
		int hour = sCalJ.get(Calendar.HOUR_OF_DAY);
		int min = sCalJ.get(Calendar.MINUTE);
		Formatter formatter = new Formatter();
		formatter.format("%d:%02d", hour, min);
		str += formatter.toString() + "～";

		hour = eCalJ.get(Calendar.HOUR_OF_DAY);
		min = eCalJ.get(Calendar.MINUTE);
		formatter = new Formatter();
		formatter.format("%d:%02d", hour, min);
		str += formatter.toString();
		return str;
	}

	// jikanJからその日の時刻を取る
	static String jikanStr(Hashtable<Integer, Calendar[]> jikanJ, int date) {
		int i = date - 1;
		Calendar[] jikanPair = jikanJ.get(i);
		Calendar sCalJ = null;
		Calendar eCalJ = null;
		if (jikanPair != null) {
			sCalJ = jikanPair[0];
			eCalJ = jikanPair[1];
		}

		return jikanStr(sCalJ, eCalJ);
	}

	/**
	 * Resets the two static remark texts for every instance; tandoku24Bikou is left unchanged.
	 */
	static void restoreSyuurouBikou() {
		gaiSienBikou = "日報有り（職場体験実習）";
		gaiSyuurouBikou = "施設外就労";
	}
}
