package brisara;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.csv.CSVRecord;

/** 実績CSVデータ */
public class JissekiCSVData extends SwingWorker<Void, Void> {
	Main main;
	JFrame frame;

	/** 年 */
	int year = 0;

	/** 月 */
	int month = 0;

	/** 日 */
	int date = 0;

	/** 給付費明細リスト */
	ArrayList<KyuhuMeisai> meisais;

	/** 表示メッセージ */
	String message = "";

	/** レコード */
	CSVRecord record;
	/** 行番号 */
	int rowNo;
	/** 列番号 */
	int j;

	/** 給付費明細 */
	KyuhuMeisai meisai;
	/** ユーザー */
	User user;

	/** 日付文字列 */
	String dateStr = "";

	/** サービス提供の状況 */
	String joukyou = "";

	/** 開始時間文字列 */
	String sTimeStr = "";
	/** 終了時間文字列 */
	String eTimeStr = "";

	/** 往加算 */
	int ou = 0;
	/** 復加算 */
	int hk = 0;
	/** 往加算 +以降の数 */
	int ouD = 0;
	/** 復加算 +以降の数 */
	int hkD = 0;

	/** 食事提供加算 文字列 */
	String syokujiStr = "";

	/** 医療連携体制加算 */
	int iryou = 0;

	/** 日付重複チェック用 キー：ユーザー, 値：サービス提供日(文字列表記) */
	HashMap<User, ArrayList<String>> dateMap = new HashMap<>();

	/** 日付文字列読み込み */
	int getDateStr() {
		int oldYear = year;
		int oldMonth = month;

		// Each reader advances the column cursor j by the columns it consumes, so the call order
		// must match the CSV column order.
		dateStr = record.get(j++);

		String[] ymd = dateStr.split("/");
		if (ymd.length != 3) {
			message += rowNo + "行目：「年/月/日」欄をご確認ください。\n";
			return -1;
		}
		try {
			year = Integer.parseInt(ymd[0]);
			month = Integer.parseInt(ymd[1]);
			date = Integer.parseInt(ymd[2]);
		} catch (NumberFormatException e) {
			message += rowNo + "行目：「年/月/日」欄をご確認ください。\n";
			return -1;
		}
		// Only the ranges 1–12 and 1–31 are checked; the day is not checked against the month.
		if (month < 1 || 12 < month || date < 1 || 31 < date) {
			message += rowNo + "行目：「年/月/日」欄をご確認ください。\n";
			return -1;
		}
		//日付重複チェック
		ArrayList<String> dateList = dateMap.get(user);
		if (dateList == null) {
			dateList = new ArrayList<>();
			dateMap.put(user, dateList);
		}
		// Dates are compared as written, so "2024/1/5" and "2024/01/05" count as different days.
		// The check spans every row read, per User key.
		if (dateList.contains(dateStr)) {
			message += rowNo + "行目：" + user.name + "さんの" + dateStr + "の行が複数あります。\n";
			return -1;
		}
		dateList.add(dateStr);

		//年月が変更になった場合
		if (year != oldYear || month != oldMonth) {
			//カレンダー設定
			main.setCalendar(year, month);
			meisais = Main.calBox.calModel.meisais;

			//同一ユーザーの給付費明細を設定
			String name = user.name.replaceAll(" ", "").replaceAll("　", "");
			for (KyuhuMeisai aMeisai : meisais) {
				if (name.equals(aMeisai.user.name.replaceAll(" ", "").replaceAll("　", ""))) {
					meisai = aMeisai;
					break;
				}
			}
		}
		return 1;
	}

	/**
	 * サービス提供の状況読み込み
	 * @return -1:異常, 1：成功
	 */
	int getJoukyou() {
		joukyou = record.get(j++);
		if (joukyou.length() > 0 && joukyou.equals("欠席") == false) {
			message += rowNo + "行目：「サービス提供の状況」欄に、「欠席」以外の文字列が記載されています。\n";
			return -1;
		}
		return 1;
	}

	/**
	 * サービス提供の状況読み込み(入院・外泊)
	 * @return -1:異常, 1：成功
	 */
	int getJoukyou33() {
		joukyou = record.get(j++);
		if (joukyou.length() > 0) {
			switch (joukyou) {
			case "":
			case "(入院":
			case "入院":
			case "入院)":
			case "(外泊":
			case "外泊":
			case "外泊)":
			case "入院→外泊":
			case "外泊→入院":
			case "入院→共同生活住居に戻る→外泊":
			case "外泊→共同生活住居に戻る→入院":
				break;
			default:
				message += rowNo + "行目：「サービス提供の状況」欄に、「(入院」「入院」「入院)」\n"
						+ "「(外泊」「外泊」「外泊)」\n"
						+ "「入院→外泊」\n「外泊→入院」\n「入院→共同生活住居に戻る→外泊」\n"
						+ "「外泊→共同生活住居に戻る→入院」\n以外の文字列が記載されています。\n";
				return -1;
			}
		}
		return 1;
	}

	/**
	 * 開始時間、終了時間文字列読み込み
	 * @return -1:異常, 1：成功
	 */
	int getTimeStr() {
		sTimeStr = record.get(j++);
		eTimeStr = record.get(j++);

		if (chkTimeStr(sTimeStr, eTimeStr, "") < 0) {
			return -1;
		}
		return 1;
	}

	/** 開始時間、終了時間文字列チェック */
	int chkTimeStr(String sTimeStr, String eTimeStr, String mStr) {
		if (sTimeStr.length() == 0 && eTimeStr.length() > 0) {
			message += rowNo + "行目：" + mStr + "の開始時間をご確認ください。\n";
			return -1;
		}
		if (sTimeStr.length() > 0 && eTimeStr.length() == 0) {
			message += rowNo + "行目：" + mStr + "の終了時間をご確認ください。\n";
			return -1;
		}

		int sTime = 0;
		if (sTimeStr.length() > 0) {
			String errMessage = rowNo + "行目：" + mStr + "の開始時間をご確認ください。\n";
			// Exactly one colon is required. "9:30" parses as 930, giving hour 9 (930 / 100) and
			// minute 30 (930 % 100).
			if (sTimeStr.chars().filter(ch -> ch == ':').count() != 1) {
				message += errMessage;
				return -1;
			}
			try {
				sTime = Integer.parseInt(sTimeStr.replaceAll(":", ""));
			} catch (NumberFormatException e) {
				message += errMessage;
				return -1;
			}

			if (sTime / 100 > 23 || sTime % 100 > 59) {
				message += errMessage;
				return -1;
			}
		}

		int eTime = 0;
		if (eTimeStr.length() > 0) {
			String errMessage = rowNo + "行目：" + mStr + "の終了時間をご確認ください。\n";
			if (eTimeStr.chars().filter(ch -> ch == ':').count() != 1) {
				message += errMessage;
				return -1;
			}
			try {
				eTime = Integer.parseInt(eTimeStr.replaceAll(":", ""));
			} catch (NumberFormatException e) {
				message += errMessage;
				return -1;
			}
			if (eTime / 100 > 23 || eTime % 100 > 59) {
				message += errMessage;
				return -1;
			}

			// The end must be strictly after the start, so a span past midnight is rejected. Two
			// empty times pass with no check.
			if (sTime >= eTime) {
				message += rowNo + "行目：" + mStr + "の終了時間が開始時間以前です。\n";
				return -1;
			}
		}
		return 1;
	}

	/**
	 * 備考から開始時間、終了時間文字列読み込み
	 * @return -1:異常, 加算名以降の文字列中の終了時間の末尾位置：成功
	 */
	int getBikouTimeStr(String bikou, String[] timeStrPair, String kasanmei) {
		if (bikou.contains(kasanmei) == false) {
			return bikouTimeStrErr(kasanmei);
		}
		// The search starts after the first occurrence of kasanmei, and the returned end position
		// counts from there, not from the start of bikou.
		int idx = bikou.indexOf(kasanmei);
		String text = bikou.substring(idx + kasanmei.length());
		//時間を見つける
		Pattern pattern = Pattern.compile("[0-2]{0,1}[0-9]:[0-5][0-9]");
		Matcher matcher = pattern.matcher(text);
		if (matcher.find() == false) {
			return bikouTimeStrErr(kasanmei);
		}
		timeStrPair[0] = getFormattedJikanStr(matcher.group(), kasanmei, "開始時間");
		if (timeStrPair[0].length() == 0) {
			return -1;
		}
		if (matcher.find() == false) {
			return bikouTimeStrErr(kasanmei);
		}
		timeStrPair[1] = getFormattedJikanStr(matcher.group(), kasanmei, "終了時間");
		if (timeStrPair[1].length() == 0) {
			return -1;
		}
		if (chkTimeStr(timeStrPair[0], timeStrPair[1], kasanmei) < 0) {
			return -1;
		}

		return matcher.end();
	}

	int bikouTimeStrErr(String kasanmei) {
		message += rowNo + "行目：" + kasanmei + "の開始時間及び終了時間を備考に記載してください。\n";
		return -1;
	}

	String getFormattedJikanStr(String jikanStr, String kasanmei, String jikanmei) {
		String[] jikanStrs = jikanStr.split(":");

		Formatter formatter = new Formatter();
		try {
			int hour = Integer.parseInt(jikanStrs[0]);
			int min = Integer.parseInt(jikanStrs[1]);
			// Minutes are floored to a multiple of five, so "9:07" becomes "9:05". An empty return
			// marks failure, and callers test for it.
			min = (min / 5) * 5;
			formatter.format("%d:%02d", hour, min);
		} catch (Exception e) {
			message += rowNo + "行目：" + kasanmei + "の" + jikanmei + "をご確認ください。\n";
			return "";
		}
		return formatter.toString();
	}

	/**
	 * 送迎加算往復取得
	 * @return -1:異常, 1：成功
	 */
	int getSougei() {
		String ouStr = record.get(j++);
		ou = 0;
		ouD = 0;
		try {
			if (ouStr.contains("+")) {
				String[] ous = ouStr.split("\\+");
				ou = Integer.parseInt(ous[0]);
				// "1+2" gives 1 and 2. "1+" leaves no second part, and the index error is reported
				// here. If 往 fails, the 復 column is not read.
				ouD = Integer.parseInt(ous[1]);
			} else if (ouStr.length() > 0) {
				ou = Integer.parseInt(ouStr);
			}
		} catch (Exception e) {
			message += rowNo + "行目：「送迎加算 往」欄には、整数(又は整数+整数)を記載してください。\n";
			return -1;
		}

		String hkStr = record.get(j++);
		hk = 0;
		hkD = 0;
		try {
			if (hkStr.contains("+")) {
				String[] hks = hkStr.split("\\+");
				hk = Integer.parseInt(hks[0]);
				hkD = Integer.parseInt(hks[1]);
			} else if (hkStr.length() > 0) {
				hk = Integer.parseInt(hkStr);
			}
		} catch (Exception e) {
			message += rowNo + "行目：「送迎加算 復」欄には、整数(又は整数+整数)を記載してください。\n";
			return -1;
		}
		return 1;
	}

	/**
	 * 食事提供加算読み込み
	 * @return -1:異常, 1：成功
	 */
	int getSyokujiStr() {
		syokujiStr = record.get(j++);

		if (syokujiStr.length() > 0 && syokujiStr.equals("1") == false) {
			message += rowNo + "行目：「食事提供加算」欄に、「1」以外の文字が記載されています。\n";
			return -1;
		}
		return 1;
	}

	/**
	 * 医療連携体制加算読み込み
	 * @return -1:異常, 1：成功
	 */
	int getIryou(int code) {
		String iryouStr = record.get(j++);

		iryou = 0;
		boolean err = false;
		if (iryouStr.length() > 0) {
			// 1–4, 41–43, 51–53 and 7 are accepted for every code. 6 is accepted only for codes
			// 33, 42, 48 and 43–46, and 5 only for 61 and 63.
			if (iryouStr.equals("1") == false && iryouStr.equals("2") == false
					&& iryouStr.equals("3") == false && iryouStr.equals("4") == false
					&& iryouStr.equals("41") == false && iryouStr.equals("42") == false
					&& iryouStr.equals("43") == false
					&& ((code == 33 || code == 42 || code == 48
							|| (43 <= code && code <= 46)) == false || iryouStr.equals("6") == false)
					&& ((code == 61 || code == 63) == false || iryouStr.equals("5") == false)
					&& iryouStr.equals("51") == false && iryouStr.equals("52") == false
					&& iryouStr.equals("53") == false && iryouStr.equals("7") == false) {
				err = true;
			}

			if (err == false) {
				try {
					iryou = Integer.parseInt(iryouStr);
				} catch (Exception e) {
					err = true;
				}
			}

			if (err) {
				message += rowNo + "行目：「医療連携体制加算」欄に、";
				if (code == 33 || code == 42 || code == 48 || (43 <= code && code <= 46)) {
					message += "「1」「2」「3」「4」「41」「42」「43」「6」";
				} else if (code == 61 || code == 63) {
					message += "「1」「2」「3」「4」「41」「42」「43」"
							+ "「5」「51」「52」「53」「7」";
				}

				message += "以外の文字が記載されています。\n";
				return -1;
			}
		}
		return 1;
	}

	int getInt() {
		String suujiStr = "";
		int suuji = 0;

		suujiStr = record.get(j++);
		// An empty cell gives 0. A non-numeric cell gives -1, the same value as a written -1.
		if (suujiStr.length() > 0) {
			try {
				suuji = Integer.parseInt(suujiStr);
			} catch (NumberFormatException e) {
				return -1;
			}
		}
		return suuji;
	}

	/** 実績CSVファイル書き出し */
	void save(File file) {
		// Messages from earlier reads or writes are cleared here.
		message = "";
		int num = 0;
		//CSV書き込み ループ
		try (CSVPrinter printer = new CSVPrinter(new FileWriter(file), CSVFormat.EXCEL)) {
			for (int i = 0; i < meisais.size(); i++) {
				// selectUsers is indexed in step with meisais.
				if (Main.selectUsers.get(i) == false) {
					continue;
				}

				meisai = meisais.get(i);
				user = meisai.user;

				int code = user.serviceSyuruiCode;
				int code1 = user.serviceSyuruiCode1;
				if ((code == 22 || code == 33 || code == 48
						|| (41 <= code && code <= 47) || (41 <= code1 && code1 <= 46)
						|| code == 61 || code == 63 || code1 == 63) == false) {

					message += user.name + " さんのサービス種類は、"
							+ "実績CSVデータの読み書きに対応していません。\n";
					continue;
				}

				// サービス種類コードごとの書き出し
				if (code == 22 || code == 48 || (41 <= code && code <= 46)
						|| (41 <= code1 && code1 <= 46)) {
					save22414243456(printer);
				} else if (code == 33) {
					save33(printer);
				} else if (code == 47) {
					save47(printer);
				} else if (code == 61 || code == 63 || code1 == 63) {
					save613(printer);
				}
				num++;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The completion note is added only when at least one user was written. The dialog is
		// shown even after an IOException.
		if (num > 0) {
			if (message.length() > 0) {
				message += "\n";
			}
			message += "実績CSVデータの書き出しが完了しました。";
		}

		JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
	}
}
