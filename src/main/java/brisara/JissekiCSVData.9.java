package brisara;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;
import javax.swing.SwingWorker;
import org.apache.commons.csv.CSVPrinter;

/**
 * Writes one user's daily records for year/month as CSV rows, one row per day that is not skipped.
 */
public class JissekiCSVData extends SwingWorker <Void, Void>{

	int year = 0, month = 0, date = 0;
	Office office;
	KyuhuMeisai meisai;
	User user;
	String joukyou = "";
    int ou = 0, hk = 0, ouD = 0, hkD = 0;
    int iryou = 0;
	void save47(CSVPrinter printer) throws IOException {

		CalendarRowItem calRowItem = meisai.calRowItem;

		printHeader(printer, 47);

		String bikou, santei47Str, tokuti47Str, sokusin47Str, chiikiRenkei;

		int i, value;

		for (i = 0; i < calRowItem.jisseki.length; i++) {

			date = i + 1;

			JissekiUtil util = new JissekiUtil(meisai);

			value = calRowItem.jisseki[i];

			bikou = util.getBikou(date);

			if(util.isContinueBikou(date)) continue;

			santei47Str = "";
			if((value & 1) == 1) {
				santei47Str = "1";
			}

			tokuti47Str = "";
			if((value & 0x40000) == 0x40000) {
				tokuti47Str = "1";
			}

			sokusin47Str = "";
			// Bit 0x80000 only counts before fiscal 2024. From then on, this column holds the
			// chiikiRenkei value instead.
			if(meisai.before(2024) && (value & 0x80000) == 0x80000) {
				sokusin47Str = "1";
			}

			chiikiRenkei = "";
			if(meisai.after(2024)) {
				chiikiRenkei = util.str(calRowItem.chiikiRenkeiJisseki[i]);
			}

			if(meisai.before(2024)) {
				printer.printRecord(user.name, year + "/" + month + "/" + (date), santei47Str, tokuti47Str, sokusin47Str, bikou);
			}
			if(meisai.after(2024)) {
				printer.printRecord(user.name, year + "/" + month + "/" + (date), santei47Str, tokuti47Str, chiikiRenkei, bikou);
			}
		}
	}

	void save613(CSVPrinter printer) throws IOException {

		CalendarRowItem calRowItem = meisai.calRowItem;
		int i, k, value, valueJ;
		int code;
		int syurui;
		HashMap <Integer, Integer> jissekiMap;
		boolean before613 = true;
		int calYear, calMonth;
		boolean is613 = false;
		String teikyouKeitai;
		KyuhuMeisai aMeisai = meisai, meisai613;
		ArrayList <String> record61, record63;

		calYear = year;
		calMonth = month;

		if(user.serviceSyuruiCode1 > 0) {
			// Any user with serviceSyuruiCode1 > 0 needs the meisai to be a KyuhuMeisaiMulti, or
			// this cast throws. The meisai field is replaced here and not restored when the method
			// returns.
			meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(0);

			if(user.is613User()) {

				// get(1) is Calendar.YEAR and get(2) is the zero-based Calendar.MONTH, hence the
				// +1. If service ended before this month, the whole month uses the second meisai.
				// If it ended in this month, the switch happens mid-month below.
				if(user.serviceEnd == 1 &&
						(user.serviceEndDate.get(1) < calYear ||
								(user.serviceEndDate.get(1) == calYear
										&& ((user.serviceEndDate.get(2) + 1) < calMonth)))) {

					meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
				}
				else if(user.serviceEnd == 1 &&
						user.serviceEndDate.get(1) == calYear
						&& (user.serviceEndDate.get(2) + 1) == calMonth) {

					is613 = true;
				}
			}
		}

		code = meisai.serviceSyuruiCode;

		printHeader(printer, code);

		for (i = 0; i < calRowItem.jisseki.length; i++) {

			syurui = calRowItem.syuruiJisseki[i];

			if((user.serviceSyuruiCode1 == 64 || user.serviceSyuruiCode2 == 64) && syurui == 1)
				//サービス種類64の利用者は、種類1の日を出力しない
				continue;

			jissekiMap = calRowItem.jissekiMaps[i];

			// Days whose per-kind map lacks the current meisai's kind are skipped. This also means
			// the lookup below only runs when the key is present.
			if(office.is61345() && jissekiMap != null
					&& !jissekiMap.containsKey(meisai.serviceSyuruiCode))
				continue;

			date = i + 1;

			//終了月で終了日を過ぎたら、2つ目の明細に切り替えてヘッダを出し直す
			if(is613 && before613 && user.serviceEndDate.get(Calendar.DATE) < date) {
				// The before613 flag makes the switch and the second header happen at most once.
				before613 = false;
				meisai613 = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
				meisai = meisai613;
				code = meisai613.serviceSyuruiCode;
				printHeader(printer, code);
			}

			JissekiUtil util = new JissekiUtil(meisai);

			value = calRowItem.jisseki[i];
			valueJ = calRowItem.jissekiJ[i];

			//サービス種類ごとの実績があるときは、現在の明細の種類の値を使う
			if(office.is61345() && jissekiMap != null)
				value = jissekiMap.get(meisai.serviceSyuruiCode);

			bikou = util.getBikou(date);

			if(syurui == 2) {
				//種類2の日は0x70000のビットを消す（欠席のときは立てる）
				value &= ~0x70000;
				if(value < 0) {
					value |= 0x70000;
				}
			}

			boolean cont = Main.oyatuOption ? util.isContinueOyatuBikou(date) : util.isContinueBikou(date);
			if(!cont) {
				// Both lists are built column by column in output order. Only the one that matches
				// code is printed.
				record61 = new ArrayList <>();
				record63 = new ArrayList <>();

				teikyouKeitai = "";
				// The offering type is only filled for code 63. Bit 0x4000 takes precedence over
				// bit 1.
				if(code == 63) {
					if(value >= 0) {
						if((value & 0x4000) == 0x4000) {
							teikyouKeitai = "2";
						}
						else if((value & 1) == 1) {
							teikyouKeitai = "1";
						}
					}
				}

				String joukyou = "";
				if(value < 0) {
					joukyou = "\u6b20\u5e2d";
				}

				String sCalStr = "", eCalStr = "";
				Calendar sCal = calRowItem.sTime.get(date), eCal = calRowItem.eTime.get(date);
				if(sCal == null) {
					sCal = office.startTime;
				}
				if(eCal == null) {
					eCal = office.endTime;
				}

				// Times are printed only when value > 0. Days without a recorded time fall back to
				// office hours.
				if(value > 0) {
					k = sCal.get(Calendar.HOUR_OF_DAY);
					int j = sCal.get(Calendar.MINUTE);
					Formatter fmt = new Formatter();
					fmt.format("%02d:%02d", k, j);
					sCalStr = fmt.toString();

					k = eCal.get(Calendar.HOUR_OF_DAY);
					j = eCal.get(Calendar.MINUTE);
					fmt = new Formatter();
					fmt.format("%02d:%02d", k, j);
					eCalStr = fmt.toString();
				}

				String santeiJikanStr = "";
				if(meisai.after(2024) && value > 0) {
					santeiJikanStr = util.getSanteiJikanStr(date);
				}

				// These locals shadow the ou and hk fields. ouD and hkD below write the fields.
				int ou = 0;
				int hk = 0;
				String ouStr = "", hkStr = "";

				if(value >= 0) {
					if((value & 0x100) == 0x100) {
						// If the flag bit is set but the count is 0, it counts as 1. With ou=1 and
						// ouD=2 the cell reads "1+2". If only ouD=2, it reads "0+2".
						ou = calRowItem.sougei[0][i];
						if(ou == 0)
							ou = 1;
					}

					ouD = calRowItem.sougeiD[0][i];
					if(ou > 0 || ouD > 0) {
						ouStr = Integer.toString(ou);
						if(ouD > 0) {
							ouStr += "+";
							ouStr += Integer.toString(ouD);
						}
					}

					if((value & 0x200) == 0x200) {
						hk = calRowItem.sougei[1][i];
						if(hk == 0)
							hk = 1;
					}

					hkD = calRowItem.sougeiD[1][i];
					if(hk > 0 || hkD > 0) {
						hkStr = Integer.toString(hk);
						if(hkD > 0) {
							hkStr += "+";
							hkStr += Integer.toString(hkD);
						}
					}
				}

				String kateiRenkeiJikan = "";
				if(meisai.before(2024) && valueJ == 1) {

					Calendar sCalJ = calRowItem.sTimeJ.get(date), eCalJ = calRowItem.eTimeJ.get(date);
					if(sCalJ == null) {
						sCalJ = office.startTime;
					}
					if(eCalJ == null) {
						eCalJ = office.endTime;
					}
					int[] result = util.getHoumonJikan(sCalJ, eCalJ);
					int kateiRenkeiHour = result[0];
					int kateiRenkeiMin = result[1];

					// Any leftover minutes round the hours up by half. A result of 1 hour 20
					// minutes prints "1.5".
					kateiRenkeiJikan = Integer.toString(kateiRenkeiHour);
					if(kateiRenkeiMin > 0) {
						kateiRenkeiJikan += ".5";
					}
				}

				String syokuji = "";

				String jigyousyonai = "";
				if(meisai.before(2024) && (valueJ == 2 || valueJ == 3)) {
					jigyousyonai = "1";
				}

				String kazoku = "";
				if(meisai.after(2024)) {
					kazoku = util.str(calRowItem.kazokuJisseki[i]);
				}

				int iryo = 0;
				String iryouStr = "";
				if(value >= 0) {
					int iryou = calRowItem.iryou[i];
					iryo = util.getIryouNo(date, value, code, iryou);

					// Subcodes only apply to these pairs: 4 with 5 or 6 gives 42 or 43, and 5 with
					// 8 or 9 gives 52 or 53. Everything else stays unchanged.
					if(iryo == 4) {

						switch(iryou) {
						case 5:
							iryo = 42;
							break;
						case 6:
							iryo = 43;
							break;
						default:

						}

					}
					else if(iryo == 5) {

						switch(iryou) {
						case 8:
							iryo = 52;
							break;
						case 9:
							iryo = 53;
							break;
						default:

						}
					}

					iryouStr = iryo > 0 ? Integer.toString(iryo) : "";
				}

				String encho = "", syutyu = "", senmon = "",
						tuusyo = "", nyuyoku = "", kosapo = "", jisapo = "";
				if(meisai.after(2024) && value > 0) {

					encho = util.getEnchoStr(date);
					syutyu = util.str(calRowItem.syutyuJisseki[i]);
					senmon = util.str(calRowItem.senmonJisseki[i]);

					if(code == 63) {
						tuusyo = util.str(calRowItem.tuusyoJisseki[i]);
					}

					nyuyoku = util.str(calRowItem.nyuyokuJisseki[i]);
					kosapo = util.str(calRowItem.kosapoJisseki[i]);

					if(code == 63) {
						jisapo = util.str(calRowItem.jisapoJisseki[i]);
					}
				}

				String oyatu = "";
				if(office.oyatu) {
					int oyatuJisseki = calRowItem.oyatuJisseki[i];
					if(oyatuJisseki == 1) {
						if(value > 0 || Main.oyatuOption)
							oyatu = "1";
					}
					else if(oyatuJisseki == 0 && value > 0) {
						// If there is no explicit snack record, bit 0x1000 of a present day marks
						// one.
						if((value & 0x1000) == 0x1000) {
							oyatu = "1";
							value &= ~0x1000;
						}
					}
				}

				String koumoku;

				koumoku = user.name;
				record61.add(koumoku);
				record63.add(koumoku);

				koumoku = year + "/" + month + "/" + (date);
				record61.add(koumoku);
				record63.add(koumoku);

				koumoku = joukyou;
				record61.add(koumoku);
				record63.add(koumoku);

				if(code == 63) {
					koumoku = teikyouKeitai;
					record63.add(koumoku);
				}

				koumoku = sCalStr;
				record61.add(koumoku);
				record63.add(koumoku);

				koumoku = eCalStr;
				record61.add(koumoku);
				record63.add(koumoku);

				if(meisai.after(2024)) {
					koumoku = santeiJikanStr;
					record61.add(koumoku);
					record63.add(koumoku);
				}

				koumoku = ouStr;
				record61.add(koumoku);
				record63.add(koumoku);

				koumoku = hkStr;
				record61.add(koumoku);
				record63.add(koumoku);

				if(meisai.before(2024)) {
					koumoku = kateiRenkeiJikan;
					record61.add(koumoku);
					record63.add(koumoku);
				}

				koumoku = syokuji;
				record61.add(koumoku);

				if(meisai.after(2024)) {
					koumoku = kazoku;
					record61.add(koumoku);
					record63.add(koumoku);
				}

				if(meisai.before(2024)) {
					koumoku = jigyousyonai;
					record61.add(koumoku);
					record63.add(koumoku);
				}

				koumoku = iryouStr;
				record61.add(koumoku);
				record63.add(koumoku);

				if(meisai.after(2024)) {
					koumoku = encho;
					record61.add(koumoku);
					record63.add(koumoku);
					koumoku = syutyu;
					record61.add(koumoku);
					record63.add(koumoku);
					koumoku = senmon;
					record61.add(koumoku);
					record63.add(koumoku);
					koumoku = tuusyo;
					record63.add(koumoku);
					koumoku = nyuyoku;
					record61.add(koumoku);
					record63.add(koumoku);
					koumoku = kosapo;
					record61.add(koumoku);
					record63.add(koumoku);
					koumoku = jisapo;
					record63.add(koumoku);
				}

				koumoku = bikou;
				record61.add(koumoku);
				record63.add(koumoku);

				if(office.oyatu) {
					koumoku = oyatu;
					record61.add(koumoku);
					record63.add(koumoku);
				}

				// For codes other than 61 and 63, no row is written for the day.
				switch(code) {
				case 61:
					printer.printRecord(record61);
					break;
				case 63:
					printer.printRecord(record63);
					break;
				default:

				}
			}
		}
	}

	boolean before(int nendo) {
		// Fiscal years start in April, so before(n) and after(n) are exact complements: year 2024,
		// month 3 gives before(2024) true, and month 4 gives after(2024) true.
		return year < nendo || (year == nendo && month < 4);
	}

	boolean after(int nendo) {
		return year > nendo || (year == nendo && month >= 4);
	}

}
