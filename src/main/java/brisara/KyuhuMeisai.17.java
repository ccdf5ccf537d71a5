package brisara;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Vector;

class KyuhuMeisai {
	static DataBase db;
	CalendarBox calBox = null;

	int year;
	int month;

	Office office;
	User user;

	int serviceSyuruiCode;

	Calendar serviceStartCal;

	CalendarRowItem calRowItem;

	Calendar sCal, eCal;


	int[] jisseki;

	int iryouCare;

	boolean juusyouSinsin;

	boolean nantyou;

	int date;

	int[][] kyotaku11Sums = new int[6][6];
	int juudoKeikakuSum = 0;
	int juudoSanteiSum = 0;
	int idouKeikakuSum = 0;
	int idouSanteiSum = 0;
	int koudouKeikakuSum = 0;
	int koudouSanteiSum = 0;
	int doukouKeikakuSum = 0;
	int doukouSanteiSum = 0;
	int syogaiKubun1Day = -1;
	int juusyouSinsin1Day = -1;

	int houmonKisanbi = 0;

	Vector<Integer> houmonSanteis = new Vector<Integer>();
	int houmonJissekiCount = 0;
	int houmonSanteiCount = 0;
	int houmon1Count = 0;
	int houmon2Count = 0;

	int hontaiRiyouNissuu = 0;

	int oyatuDai = 0;
	int tyousyokuDai = 0;
	int tyuusyokuDai = 0;
	int yuusyokuDai = 0;

	ArrayList<Jippi> jippiList = new ArrayList<Jippi>();

	private void houmon(int i) {
		int date = i + 1;

		if ((sCal != null) && (eCal != null)) {
			String msg = "訪問支援特別加算の算定要件を満たしません。";

			// Zero means no visit has been accepted yet this month. The previous visit day is then
			// taken as the last earlier day with a value above zero in the records table.
			if (houmonKisanbi == 0) {
				Formatter formatter = new Formatter();
				formatter.format("%d-%02d-%02d", year, month, date);
				String dateStr = formatter.toString();
				String query = "SELECT MAX(日付) FROM 実績テーブルV41 WHERE 受給者証番号=" +
				user.no + " AND 日付<DATE('" + dateStr + "') AND 値>0";

				// If no earlier record exists, the day before service start is the lower bound, so
				// counting starts at the start date.
				Calendar lastCal = (Calendar) serviceStartCal.clone();
				lastCal.add(Calendar.DATE, -1);
				try {
					ResultSet rs = db.s.executeQuery(query);
					if (rs.next()) {
						java.util.Date lastDate = rs.getDate(1);
						if (lastDate != null) {
							lastCal.setTime(lastDate);
						}
					}
					rs.close();
				} catch (SQLException ex) {
					ex.printStackTrace();
					System.exit(1);
				}

				int kaisyo = 0;
				int lastYear = lastCal.get(Calendar.YEAR);
				int lastMonth = lastCal.get(Calendar.MONTH) + 1;
				int lastDate = lastCal.get(Calendar.DATE);

				formatter = new Formatter();
				formatter.format("%d-%02d-%02d", lastYear, lastMonth, lastDate);
				String lastDateStr = formatter.toString();

				// Counts distinct recorded days strictly between the two dates; both ends are
				// excluded.
				query = "SELECT COUNT(DISTINCT 日付) FROM 実績テーブルV41 WHERE " +
					"日付>DATE('" + lastDateStr + "') AND " +
					"  日付<DATE('" + dateStr + "')";
				try {
					ResultSet rs = db.s.executeQuery(query);
					if (rs.next()) {
						kaisyo = rs.getInt(1);
					}
					rs.close();
				} catch (SQLException ex) {
					// On failure this only logs. The count stays 0, so the day is rejected below.
					ex.printStackTrace();
				}

				// A rejected day is zeroed both in the database and in jisseki, so later totals do
				// not count it.
				if (kaisyo < 5) {
					addErrMessage(date, msg);
					db.setJisseki(user.no, user.cityNo, year, month, date, 0);
					jisseki[i] = 0;

					return;
				}
			} else {
				// Five recorded days must lie strictly between the previous visit day and this
				// one, so a day before previous+6 cannot qualify. For example, a visit on the 3rd
				// makes the 9th the earliest valid day (4th to 8th).
				if (date < (houmonKisanbi + 6)) {
					addErrMessage(date, msg);
					db.setJisseki(user.no, user.cityNo, year, month, date, 0);
					jisseki[i] = 0;

					return;
				}

				int kaisyo = 0;
				for (int d = (houmonKisanbi + 1); d < date; d++) {
					if (isKaisyo(year, month, d)) { ///日付が実績テーブルに存在するか
						++kaisyo;

						if (kaisyo >= 5)
							break;
					}
				}

				if (kaisyo < 5) {
					addErrMessage(date, msg);
					db.setJisseki(user.no, user.cityNo, year, month, date, 0);
					jisseki[i] = 0;

					return;
				}
			}

			// Only accepted days move the window forward. Rejected days never become the new
			// starting point.
			++houmonJissekiCount;
			houmonKisanbi = date;

			// At most two visits per month are counted for the addition; later accepted visits
			// raise only houmonJissekiCount. Visits under 3600 seconds go to houmon1Count, longer
			// ones to houmon2Count.
			if (houmonSanteiCount < 2) {
				++houmonSanteiCount;
				houmonSanteis.add(date);

				///1時間未満かどうか
				if ((eCal.getTimeInMillis() - sCal.getTimeInMillis()) / 1000 < 3600) {
					++houmon1Count;
				} else {
					++houmon2Count;
				}
			}
		}
	}

	/**
	 * True when any record exists for that date. A database error ends the process.
	 */
	private boolean isKaisyo(int year, int month, int date) {
		Formatter formatter = new Formatter();
		formatter.format("%d-%02d-%02d", year, month, date);
		String dateStr = formatter.toString();
		String query = "SELECT COUNT(値) FROM 実績テーブルV41 WHERE 日付='" + dateStr + "'";

		try {
			ResultSet rs = db.s.executeQuery(query);
			if (rs.next()) {
				int count = rs.getInt(1);
				if (count > 0) {
					rs.close();
					return true;
				}
			}

			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
			System.exit(1);
		}

		return false;
	}

	boolean isNoIryouCareKangoDay(int date) {
		///2021年からの判定
		if (before(2021)) {
			return false;
		}

		if ((serviceSyuruiCode != 61) && serviceSyuruiCode != 63) {
			return false;
		}

		ArrayList<Integer> noDays = office.noIryouCareKango61Days;
		if (serviceSyuruiCode == 63) {
			noDays = office.noIryouCareKango63Days;
		}

		if ((noDays.size() > 0) && noDays.contains(date)) {
			return true;
		}

		// date is 1-based, so day 1 reads index 0.
		int iryou = calRowItem.iryou[date - 1];
		if (iryou > 0) {
			return true;
		}

		if (office.isIryouKakutan() && user.iryouKakutan && (office.iryouKakutanRiyousyaSuu > 0)) {
			Integer syokuinSuu = office.iryouKakutanKangosyokuinSuuMap.get(date);
			if ((syokuinSuu != null) && (syokuinSuu > 0)) {
				return true;
			}
		}

		return false;
	}

	boolean isIryouCareJiKango() {
		if (before(2021)) return false;

		if ((serviceSyuruiCode != 61) && (serviceSyuruiCode != 63)) return false;

		if (calBox.sumModel == null) {
			return false;
		} else {
			// Care levels 1 to 3 only, and there must be at least one excluded day.
			return Main.iryouCareJiKangoOption && ((user.iryouCare > 0) && (user.iryouCare < 4)) &&
				((office.juusyouSinsin == 1) || (!user.juusyouSinsin)) && (calBox.sumModel.jogaibis.size() > 0);
		}
	}

	boolean isJogaibi(int date) {
		return isIryouCareJiKango() && calBox.sumModel.jogaibis.contains(date);
	}

	///重症心身の区分だけが変わる場合は1、変わらない場合は0、対象外は-1
	int juusyouOnlyUpdate() {
		if (before(2021)) return -1;

		if ((serviceSyuruiCode != 61) && (serviceSyuruiCode != 63)) return -1;

		if (Main.iryouCareJiKangoOption) return -1;

		if (user.juusyouSinsin1 == -1) return -1;

		if ((office.juusyouSinsin == 2) || ((serviceSyuruiCode == 61) && office.center61)) {
			int juusyouSinsin = 0;
			if (user.juusyouSinsin) juusyouSinsin = 1;
			// Encodes the current state as 0 (none), 1 (juusyouSinsin) or 2 (nantyou), matching
			// juusyouSinsin1. Nantyou wins if both flags are set.
			if (user.nantyou) juusyouSinsin = 2;

			// Only a change into or out of state 1 counts. Changing between 0 and 2 returns 0.
			if ((juusyouSinsin == 1) || (user.juusyouSinsin1 == 1)) {
				if (juusyouSinsin != user.juusyouSinsin1) {
					return 1; ///update
				}
			}
		}

		return 0;
	}

	boolean isAfterJuusyouOnlyUpdate(int date) {
		return (juusyouOnlyUpdate() > 0) &&	(juusyouSinsin1Day <= date);
	}

	boolean isJuusyouUpdate() {
		switch (juusyouOnlyUpdate()) {
			case -1:
				return false;
			case 1:
				return true;
			default:
		}

		if (before(2024) && Main.iryouCareJiOption) return false;

		if (((user.iryouCare == 0) || (user.iryouCare == 4)) &&
				((user.iryouCare1 == 0) || (user.iryouCare1 == 4))) {
				return false;
		} else {
			if (user.iryouCare != user.iryouCare1) {
				return true;
			} else {
				return false;
			}
		}
	}

	boolean isAfterJuusyouUpdate(int date) {
		return isJuusyouUpdate() && (juusyouSinsin1Day <= date);
	}

	boolean isJuusyouSinsin(int date) {
		boolean juusyouSinsin = false;

		// Only offices with juusyouSinsin 2 can give true here.
		if (office.juusyouSinsin == 2) {
			return isSougeiJuusyouSinsin(date);
		}

		return juusyouSinsin;
	}

	boolean isSougeiJuusyouSinsin(int date) {
		boolean juusyouSinsin = false;
		// A negative change day means no change this month, so the original flag applies to every
		// day.
		if (juusyouSinsin1Day < 0) {
			juusyouSinsin = user.juusyouSinsin;
		} else {
			if (juusyouSinsin1Day <= date) {
				juusyouSinsin = user.juusyouSinsin1 == 1;
			} else {
				juusyouSinsin = user.juusyouSinsin;
			}
		}

		return juusyouSinsin;
	}

	/**
	 * Must run before juusyouUpdateGo, which overwrites the user's fields. restoreJuusyou puts the
	 * saved values back.
	 */
	void backupJuusyou() {
		///重度化等に対応したバックアップ変数
		iryouCare = user.iryouCare;
		juusyouSinsin = user.juusyouSinsin;
		nantyou = user.nantyou;
	}

	void juusyouUpdateGo() {
		user.iryouCare = user.iryouCare1;

		switch (user.juusyouSinsin1) {
			case 0:
				user.juusyouSinsin = false;
				user.nantyou = false;
				break;
			case 1:
				user.juusyouSinsin = true;
				user.nantyou = false;
				break;
			case 2:
				user.juusyouSinsin = false;
				user.nantyou = true;
				break;
				// Other juusyouSinsin1 values leave both flags unchanged, but iryouCare is still
				// replaced.
				default:
		}
	}

	void restoreJuusyou() {
		user.iryouCare = iryouCare;
		user.juusyouSinsin = juusyouSinsin;
		user.nantyou = nantyou;
	}

	int getSyogaiKubun(int date) {
		// A negative syogaiKubun1 means there is no new classification; otherwise it applies from
		// syogaiKubun1Day onward.
		if ((user.syogaiKubun1 >= 0) && (syogaiKubun1Day <= date)) {
			return user.syogaiKubun1;
		} else {
			return user.syogaiKubun;
		}
	}

	boolean isTokurei(int value) {
		// Uses the field date, not an argument. Requires classification 4 or higher and bit 0x4000
		// set in value.
		return (getSyogaiKubun(date) >= 4) && user.tokurei && (value & 0x4000) == 0x4000;
	}

	boolean isHoumonMulti() {
		return office.isHoumon() && (user.serviceSyuruiDataMap.size() > 1);
	}

	boolean is61345Multi() {
		return office.is61345() && (user.serviceSyuruiDataMap.size() > 1);
	}

	boolean isMulti() {
		return isHoumonMulti() || is61345Multi() ||
			(user.serviceSyuruiCode1 > 0);
	}

	int getTax() {
		int kazeibun = 0;

		kazeibun += oyatuDai + tyousyokuDai + tyuusyokuDai + yuusyokuDai;

		for (Jippi jippi : jippiList) {
			if (jippi.tax > 0) {
				kazeibun += jippi.hutangaku;
			}
		}

		// Tax is 10% of the taxable total. For 1235: mode 1 gives 123, mode 2 gives 124, and mode
		// 3 rounds. Any other mode gives 0.
		int tax = 0;
		switch (Main.taxAri) {
			case 1: ///1円未満切り捨て
				tax = (int) (kazeibun * 0.1);

				break;
			case 2: ///端数切り上げ
				tax = (int) Math.ceil((float) (kazeibun * 0.1));

				break;
			case 3:
				tax = (int) mathRound((float) (kazeibun * 0.1));

				break;
			default:
		}

		return tax;
	}

	int getKeiyakuRyou() {
		int keiyakuGensoku = user.keiyakuGensoku;
		int keiyakuRyou = user.keiyakuRyou;
		if (serviceSyuruiCode == user.serviceSyuruiCode1) {
			keiyakuGensoku = user.keiyaku1Gensoku;
			keiyakuRyou = user.keiyaku1Ryou;
		} else if (serviceSyuruiCode == user.serviceSyuruiCode2) {
			keiyakuGensoku = user.keiyaku2Gensoku;
			keiyakuRyou = user.keiyaku2Ryou;
		}

		// A negative amount is an offset from the month length: -2 in a 30-day month gives 28.
		if (keiyakuRyou < 0) {
			keiyakuRyou += CalendarBox.getGetumatu(year, month);
		}

		// This overrides any amount above; a 31-day month gives 23.
		if (keiyakuGensoku == 1) { ///月の日数から8日を減じる
			keiyakuRyou = CalendarBox.getGetumatu(year, month) - 8;
		}

		return keiyakuRyou;
	}

	/**
	 * Joins the non-empty check messages with newlines; an empty result means no problems.
	 */
	String inputChk() {
		String result = chkKeiyakuRyou();

		String chkYuukouKigen = chkYuukouKigen();
		if (chkYuukouKigen.length() > 0) {
			if (result.length() > 0) result += "\n";
			result += chkYuukouKigen;
		}

		String chk30Min = chk30Min();
		if (chk30Min.length() > 0) {
			if (result.length() > 0) result += "\n";
			result += chk30Min;
		}

		return result;
	}

	String chkKeiyakuRyou() { ///契約支給量チェック
		if (!Main.chkKeiyakuRyouOption) {
			return "";
		}

		String title = year + "年" + month + "月 " + user.name + " 様：";

		if ((serviceSyuruiCode == 33) || (serviceSyuruiCode == 35) || (serviceSyuruiCode == 47) ||
				(serviceSyuruiCode == 53) || (serviceSyuruiCode == 54)) {
			return "";
		}

		if (serviceSyuruiCode == 11) {
			String result = "";

			for (KeiyakuData keiyakuData : user.keiyakuDataMap.values()) {
				if (!keiyakuData.ketteiCode.startsWith("11")) continue;

				String msg = "";

				////111,112,113,114,115
				int idx = 0;
				switch (keiyakuData.ketteiCode) {
					case "111000":
						idx = 1;
						break;
					case "112000":
						idx = 2;
						break;
					case "113000":
						idx = 3;
						break;
					case "114000":
						idx = 4;
						break;
					case "115000":
						idx = 5;
						break;
				}

				// Index 0 of each row holds the planned total and index 5 the calculated total.
				// Row 5 counts uses, not hours.
				int[] kyotaku11Sum = kyotaku11Sums[idx];

				int keikakuGoukei = kyotaku11Sum[0];
				int santeiGoukei = kyotaku11Sum[5];
				int keiyakuRyou = keiyakuData.ryou;

				String ketteiName = Kyotaku11Time.getKetteiName(keiyakuData.ketteiCode);

				// Actual use is checked before the plan, so each decision yields at most one
				// message.
				if (santeiGoukei > keiyakuRyou) {
					if (idx == 5) {	///回数
						msg = "利用回数(" + santeiGoukei + "回)が、";
					} else {
						msg = "利用時間(" + Kyotaku11Time.getSanteiStr(santeiGoukei) + "時間)が、";
					}
				} else if (keikakuGoukei > keiyakuRyou) {
					if (idx == 5) {	///回数
						msg = "計画回数(" + keikakuGoukei + "回)が、";
					} else {
						msg = "計画時間数(" + Kyotaku11Time.getSanteiStr(keikakuGoukei) + "時間)が、";
					}
				}

				if (msg.length() > 0) {
					msg = title + ketteiName + "の" + msg;

					msg += "契約支給量(";

					if (idx == 5) { ///回数
						msg += keiyakuRyou + "回)を超えています。";
					} else {
						msg += Kyotaku11Time.getSanteiStr(keiyakuRyou) + "時間)を超えています。";
					}

					if (result.length() > 0) {
						result += "\n";
					}
					result += msg;
				}
			}

			return result;
		} else if (serviceSyuruiCode == 12) {
			String result = "";

			for (KeiyakuData keiyakuData : user.keiyakuDataMap.values()) {
				if (!keiyakuData.ketteiCode.startsWith("12")) continue;

				int keiyakuRyou = keiyakuData.ryou;
				int keikakuGoukei = juudoKeikakuSum;
				int santeiGoukei = juudoSanteiSum;

				String ketteiName = "重度訪問介護";

				int idx = 0;
				switch (keiyakuData.ketteiCode) {
					case "120901":
						idx = 1;

						break;
					default:
				}
				if (idx == 1) {
					keikakuGoukei = idouKeikakuSum;
					santeiGoukei = idouSanteiSum;

					ketteiName = "加算移動介護";
				}

				String msg = "";
				if (santeiGoukei > keiyakuRyou) {
					msg = "利用時間(" + Kyotaku11Time.getSanteiStr(santeiGoukei) + "時間)が、";
				} else if (keikakuGoukei > keiyakuRyou) {
					msg = "計画時間数(" + Kyotaku11Time.getSanteiStr(keikakuGoukei) + "時間)が、";
				}

				if (msg.length() > 0) {
					msg = title + ketteiName + "の" + msg;
					msg += "契約支給量(";
					msg += Kyotaku11Time.getSanteiStr(keiyakuRyou) + "時間)を超えています。";

					if (result.length() > 0) {
						result += "\n";
					}
					result += msg;
				}
			}

			return result;
		} else if (serviceSyuruiCode == 13) {
			int keiyakuRyou = 0;

			// Only the first matching decision is used. With none, the limit stays 0 and any
			// positive total is reported.
			for (KeiyakuData keiyakuData : user.keiyakuDataMap.values()) {
				if (!keiyakuData.ketteiCode.startsWith("13")) continue;

				keiyakuRyou = keiyakuData.ryou;

				break;
			}

			int keikakuGoukei = koudouKeikakuSum;
			int santeiGoukei = koudouSanteiSum;

			String ketteiName = "行動援護";

			String msg = "";
			if (santeiGoukei > keiyakuRyou) {
				msg = "利用時間(" + Kyotaku11Time.getSanteiStr(santeiGoukei) + "時間)が、";
			} else if (keikakuGoukei > keiyakuRyou) {
				msg = "計画時間数(" + Kyotaku11Time.getSanteiStr(keikakuGoukei) + "時間)が、";
			}

			if (msg.length() > 0) {
				msg = title + ketteiName + "の" + msg;
				msg += "契約支給量(";
				msg += Kyotaku11Time.getSanteiStr(keiyakuRyou) + "時間)を超えています。";
			}

			return msg;
		} else if (serviceSyuruiCode == 15) {
			int keiyakuRyou = 0;

			for (KeiyakuData keiyakuData : user.keiyakuDataMap.values()) {
				if (!keiyakuData.ketteiCode.startsWith("15")) continue;

				keiyakuRyou = keiyakuData.ryou;

				break;
			}

			int keikakuGoukei = doukouKeikakuSum;
			int santeiGoukei = doukouSanteiSum;

			String ketteiName = "同行援護";

			String msg = "";
			if (santeiGoukei > keiyakuRyou) {
				msg = "利用時間(" + Kyotaku11Time.getSanteiStr(santeiGoukei) + "時間)が、";
			} else if (keikakuGoukei > keiyakuRyou) {
				msg = "計画時間数(" + Kyotaku11Time.getSanteiStr(keikakuGoukei) + "時間)が、";
			}

			if (msg.length() > 0) {
				msg = title + ketteiName + "の" + msg;
				msg += "契約支給量(";
				msg += Kyotaku11Time.getSanteiStr(keiyakuRyou) + "時間)を超えています。";
			}

			return msg;
		}

		if (office.isHoumon()) {
			return "";
		}

		String msg = "";

		// Remaining day-based services compare the days of use against the monthly limit.
		int keiyakuRyou = getKeiyakuRyou();

		if (hontaiRiyouNissuu > keiyakuRyou) {
			msg = title;
			msg += "利用日数(" + hontaiRiyouNissuu + "日)が、契約支給量(" + keiyakuRyou + "日)を超えています。";
		}

		return msg;
	}

}
