package brisara;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import javax.swing.SwingWorker;
import org.apache.commons.csv.CSVRecord;

/**
 * CSVファイルから、サービス提供実績を取得するクラス
 */
public class JissekiCSVData extends SwingWorker<Void, Void> {

	DataBase db;

	int year = 0;
	int month = 0;
	int date = 0;

	Office office;

	String message = "";

	ArrayList<JissekiRecord> jissekiRecords;
	ArrayList<JissekiRecord> iryouRecords;
	ArrayList<JissekiRecord> syutyuRecords;
	ArrayList<JissekiRecord> yakanJissekiRecords;
	ArrayList<YakanR03Record> yakanR03Records;
	ArrayList<JissekiRecord> taikyogoRecords;
	ArrayList<JissekiRecord> jiritu1Records;
	ArrayList<BikouRecord> bikouRecords;

	CSVRecord record;
	int rowNo;
	int j;

	KyuhuMeisai meisai;

	User user;
	String dateStr = "";
	String joukyou = "";	//状態(入院、外泊等)
	int iryou = 0;
	HashMap<User,ArrayList<String>> jiritu33Map = new HashMap<>();

	/**
	 * Reads one CSV row from column 1 in fixed order. The getInt calls must follow the column
	 * order, and the columns for 2024 and later appear only when after(2024) is true. Returns -1
	 * after adding a message on the first bad column, and 1 on success.
	 */
	int load33() {

		j = 1;

		//日付
		if (getDateStr() < 0) {
			return -1;
		}

		int service = 0;					//サービス種類コード
		service = meisai.serviceSyuruiCode;

		//状態
		if (getJoukyou33() < 0) {
			return -1;
		}

		//住居外利用
		int jkg = getInt();
		if (jkg < 0 || (jkg > 0 && jkg != 1)) {
			message += rowNo + "行目：「住居外利用」欄に、「1」以外の文字が記載されています。\n";
			return -1;
		}

		//退去後支援
		int tkg = 0;
		if (after(2024)) {
			tkg = getInt();
			if (tkg < 0 || (tkg > 0 && tkg != 1)) {
				message += rowNo + "行目：「退去後支援」欄に、「1」以外の文字が記載されています。\n";
				return -1;
			}
			if (office.houkatu == 2) {
				tkg = 0;
			}
		}

		//夜間支援等体制加算
		int yakan = getInt();
		// Values 1 to 6 name the addition type directly. From 102 up, the hundreds digit is the
		// type and the last two digits are the head count, so 415 means type IV for 15 people.
		if (yakan < 0
			|| (yakan > 6 && 102 > yakan)
			|| (yakan > 130 && 204 > yakan)
			|| (yakan > 230 && 402 > yakan)
			|| (yakan > 430 && 502 > yakan)
			|| (yakan > 530 && 602 > yakan)
			|| (yakan > 630)) {
			message += rowNo + "行目：「夜間支援等体制加算」欄に、1～6、102～130、204～230、402～430、502～530、602～630以外の文字が記載されています。\n";
			return -1;
		}

		//102以上は、百の位が加算の種類、下二桁が人数
		int yakanNinzuu = 0;			//人数
		// Types IV to VI are checked against the office with their count raised to at least 15, so
		// 410 is looked up as type IV for 15 people.
		int yakan456Ninzuu = 0;			//加算Ⅳ～Ⅵの人数(15人未満は15人)
		if (yakan >= 102) {
			yakanNinzuu = yakan % 100;
			yakan = yakan / 100;
			if (yakan >= 4) {
				yakan456Ninzuu = yakanNinzuu;
				if (yakan456Ninzuu < 15) {
					yakan456Ninzuu = 15;
				}
			}
		}
		int yakanKasan = yakan;	//加算表番号
		if (yakanKasan >= 4) {
			yakanKasan = 1;
		}

		if (yakan > 0) {

			boolean found = false;
			for (Integer pair[] : office.yakanR03s) {
				if(pair[0] == yakanKasan) {
					if(yakanNinzuu > 0) {
						if(pair[1] == yakanNinzuu) {
							found = true;
							break;
						}
					}else {
						found = true;
						break;
					}
				}
			}
			if (found && yakan >= 4 && yakan456Ninzuu > 0) {
				found = false;
				for (Integer pair[] : office.yakanR03s) {
					if(pair[0] == yakan && pair[1] == yakan456Ninzuu){
						found = true;
						break;
					}
				}
			}

			if (!found) {
				String romaNos[] = new String[]{"0","Ⅰ","Ⅱ","Ⅲ","Ⅳ","Ⅴ","Ⅵ"};
				String kasanmei = "夜間支援等体制加算" + romaNos[yakan];
				if (yakanNinzuu > 0) {
					String ninzuuStr = Integer.toString(yakanNinzuu) + "人";
					// These counts are shown as "up to" labels in the error message.
					if (yakanKasan == 1 && yakanNinzuu == 2){
						ninzuuStr = "～2人";
					}
					if (yakanKasan == 2 && yakanNinzuu == 4){
						ninzuuStr = "～4人";
					}
					kasanmei += "(" + ninzuuStr + ")";
				}
				message += rowNo + "行目："
						+ kasanmei + "は、事業所に設定されていません。\n";
				return -1;
			}
		}

		//自立生活支援加算(Ⅱ)
		int jiritu2 = 0;
		String jiritu2mei = "自立生活支援加算";

		//入院時支援特別加算
		int nyuuin = getInt();
		if (nyuuin < 0 || (nyuuin > 0 && nyuuin != 1)) {
			message += rowNo + "行目：「入院時支援特別加算」欄に、「1」以外の文字が記載されています。\n";
			return -1;
		}

		//帰宅時支援加算
		int kitaku = getInt();
		if (kitaku < 0 || (kitaku > 0 && kitaku != 1)) {
			message += rowNo + "行目：「帰宅時支援加算」欄に、「1」以外の文字が記載されています。\n";
			return -1;
		}

		//日中支援加算
		int nittyuu = getInt();
		if (nittyuu < 0 || nittyuu > 2) {
			message += rowNo + "行目：「日中支援加算」欄に、「1」「2」以外の文字が記載されています。\n";
			return -1;
		}

		//医療
		if (getIryou(service) < 0) {
			return -1;
		}

		//自立生活支援加算(Ⅰ)
		int jiritu1 = 0;
		if (after(2024)) {
			jiritu1 = getInt();
			if (jiritu1 < 0 || jiritu1 > 2) {
				message += rowNo + "行目：「自立生活支援加算(Ⅰ)」欄に、「1」又は「2」以外の文字が記載されています。\n";
				return -1;
			}
		}

		//自立生活支援加算
		jiritu2 = getInt();
		if (jiritu2 < 0 || (jiritu2 > 0 && jiritu2 != 1)) {
			if (after(2024)) {
				jiritu2mei = "自立生活支援加算(Ⅱ)";
			}
			message += rowNo + "行目：「" + jiritu2mei + "」欄に、「1」以外の文字が記載されています。\n";
			return -1;
		}

		//自立生活支援加算
		ArrayList<String> dateList = jiritu33Map.get(user);
		if (jiritu2 == 1) {
			if (dateList == null) {
				dateList = new ArrayList<>();
				jiritu33Map.put(user, dateList);
			}
			// The limit of two counts dates already taken in this import plus the dates stored on
			// the user. A third date is rejected and every date already taken is listed.
			int jirituCount = dateList.size();
			String days = "";
			if (user.tiikiikouNyuusyo1 != null) {
				jirituCount ++;
				// These locals shadow the fields, so the date used at the end of the row is
				// unchanged.
				int year = user.tiikiikouNyuusyo1.get(Calendar.YEAR);
				int month = user.tiikiikouNyuusyo1.get(Calendar.MONTH) + 1;
				int date = user.tiikiikouNyuusyo1.get(Calendar.DATE);

				days += year + "/" + month + "/" + date + "\n";
			}
			if (user.tiikiikouNyuusyo2 != null){
				jirituCount ++;
				int year = user.tiikiikouNyuusyo2.get(Calendar.YEAR);
				int month = user.tiikiikouNyuusyo2.get(Calendar.MONTH) + 1;
				int date = user.tiikiikouNyuusyo2.get(Calendar.DATE);

				days += year + "/" + month + "/" + date + "\n";
			}
			for(String jirituDate:dateList) {
				days += jirituDate + "\n";
			}
			if (jirituCount >= 2) {
				message += rowNo + "行目："
						+ jiritu2mei + "は入居中は2回が限度です。\n"
						+ "以下の日に算定しています。\n"
						+ days + "\n";
				return -1;
			}
		}

		//集中的支援加算
		int syutyu = 0;
		if (after(2024)) {
			syutyu = getInt();
			if (syutyu < 0 || syutyu > 3) {
				message += rowNo + "行目：「集中的支援加算」欄に、「1」「2」「3」以外の文字が記載されています。\n";
				return -1;
			}
		}

		//備考
		String bikou = record.get(j ++);

		//状態　計算
		int value = 0;
		// Bits 16 to 18 hold the stay code (1 to 7). Bits 19 and 20 mark the first day (0x80000),
		// the last day (0x100000), or both (0x180000).
		switch (joukyou) {
		case "(入院":
			value = (value & 0xfff8ffff) | 0x00020000;
			value = (value & 0xffe7ffff) | 0x00080000;
			break;
		case "入院":
			value = (value & 0xfff8ffff) | 0x00020000;
			value &= 0xffe7ffff;
			break;
		case "入院)":
			value = (value & 0xfff8ffff) | 0x00020000;
			value = (value & 0xffe7ffff) | 0x00100000;
			break;

		case "(外泊":
			value = (value & 0xfff8ffff) | 0x00030000;
			value = (value & 0xffe7ffff) | 0x00080000;
			break;
		case "外泊":
			value = (value & 0xfff8ffff) | 0x00030000;
			value &= 0xffe7ffff;
			break;
		case "外泊)":
			value = (value & 0xfff8ffff) | 0x00030000;
			value = (value & 0xffe7ffff) | 0x00100000;
			break;

		case "入院→外泊":
			value = (value & 0xfff8ffff) | 0x00040000;
			value &= 0xffe7ffff;
			break;
		case "外泊→入院":
			value = (value & 0xfff8ffff) | 0x00050000;
			value &= 0xffe7ffff;
			break;

		case "入院→共同生活住居に戻る→外泊":
			value = (value & 0xfff8ffff) | 0x00060000;
			value = (value & 0xffe7ffff) | 0x00180000;
			break;
		case "外泊→共同生活住居に戻る→入院":
			value = (value & 0xfff8ffff) | 0x00070000;
			value = (value & 0xffe7ffff) | 0x00180000;
			break;

		default:
			value = (value & 0xfff8ffff) | 0x00010000;
			value &= 0xffe7ffff;
			// A plain day with post-move-out support stores no flags at all.
			if (tkg == 1) {								//退去後支援
				value = 0;
			}
			break;
		}
		//住居外利用が1なら
		if(jkg == 1) {
			value |= 0x00800000;
		}

		//入院時支援特別加算が1なら
		if(nyuuin == 1) {
			value |= 0x01000000;
		}

		//帰宅時支援加算が1なら
		if (kitaku == 1) {
			value |= 0x02000000;
		}

		//日中支援加算が1以上なら
		if (nittyuu > 0) {
			if (nittyuu == 1) {
				value |= 0x20000000;
			}else {
				value |= 0x40000000;
			}
		}
		int yakanValue = 0;
		if (office.isYakanOnlyOne()) {
			if (yakan == 0) {
				yakanValue = -1;
			}else if(yakan == 1 && office.yakanR03s.size() == 2){
				yakanValue = -2;
			}else {
				yakanValue = 1;
			}
			JissekiRecord yakanJissekiRecord = new JissekiRecord(
					user.no
					, user.cityNo
					, dateStr.replaceAll("/", "-")
					, yakanValue);

			yakanJissekiRecords.add(yakanJissekiRecord);
		}else {
			// With no count in the CSV, the count comes from the first office entry of the same
			// type.
			if (yakanNinzuu == 0) {
				//事業所の設定から人数を取得
				for (Integer pair[] : office.yakanR03s) {
					if(pair[0] == yakanKasan){
						yakanNinzuu = pair[1];
						break;
					}
				}
				if (yakan >= 4) {
					for (Integer pair[] : office.yakanR03s) {
						if(pair[0] == yakan){
							yakan456Ninzuu = pair[1];
							break;
						}
					}
				}
			}
			YakanR03Record record = new YakanR03Record(
					user.no
					, user.cityNo
					, dateStr.replaceAll("/", "-")
					, yakanKasan
					, yakanNinzuu);
			yakanR03Records.add(record);

			if(yakan >= 4) {
				record = new YakanR03Record(
						user.no
						, user.cityNo
						, dateStr.replaceAll("/", "-")
						, yakan
						, yakan456Ninzuu);
				yakanR03Records.add(record);
			}
		}

		//医療
		if (iryou > 0) {
			//保存用の値に変換
			int iryouValue = iryou;
			// Medical codes 6 and 41 to 43 are stored under other numbers. For example, 42 is
			// stored as 5. Any other code is stored as is.
			switch (iryou) {
			case 6:
				iryouValue = 14;
				break;
			case 41:
				iryouValue = 4;
				break;
			case 42:
				iryouValue = 5;
				break;
			case 43:
				iryouValue = 6;
				break;
			}

			JissekiRecord iryouRecord = new JissekiRecord(
					user.no
					, user.cityNo
					, dateStr.replaceAll("/", "-")
					, iryouValue);

			iryouRecords.add(iryouRecord);

			value |= 0x00000004;
		}

		//日付
		Calendar cal = Calendar.getInstance();
		// Clearing zeroes the time fields, so equals can match a stored date that has the same
		// day.
		cal.clear();
		cal.set(year, month - 1, date);

		//地域移行
		if(jiritu2 == 0) {
			if(user.tiikiikouNyuusyo1 != null && user.tiikiikouNyuusyo1.equals(cal)) {
				user.tiikiikouNyuusyo1 = null;
				CalendarEditDialog.setTiikiikou(user, db);
			}
			if(user.tiikiikouNyuusyo2 != null && user.tiikiikouNyuusyo2.equals(cal)) {
				user.tiikiikouNyuusyo2 = null;
				CalendarEditDialog.setTiikiikou(user, db);
			}
		}
		if(jiritu2 == 1) {
			// dateList was created above whenever jiritu2 is 1, so it is never null here.
			dateList.add(dateStr);

			if ((user.tiikiikouNyuusyo1 != null && user.tiikiikouNyuusyo1.equals(cal))
				|| (user.tiikiikouNyuusyo2 != null && user.tiikiikouNyuusyo2.equals(cal))) {
				// 取込データの日付が既存の日付と同じなら何もしない
			}else {
				if(user.tiikiikouNyuusyo1 == null) {
					user.tiikiikouNyuusyo1 = cal;
				}else if(user.tiikiikouNyuusyo2 == null) {
					user.tiikiikouNyuusyo2 = cal;
				}
			}
			CalendarEditDialog.setTiikiikou(user, db);
		}

		//長期入院時支援特別加算備考
		String kasanmei = "長期入院時支援特別加算";
		if(bikou.contains(kasanmei)) {
			value |= 0x04000000;
			if (after(2024)) {
				//備考からの文字列削除
				bikou = bikou.replaceAll(kasanmei + "\n", "");
				bikou = bikou.replaceAll(kasanmei, "");
			}
		}

		//長期帰宅時支援加算備考
		kasanmei = "長期帰宅時支援加算";
		if(bikou.contains(kasanmei)) {
			value |= 0x08000000;
			if (after(2024)) {
				//備考からの文字列削除
				bikou = bikou.replaceAll(kasanmei + "\n", "");
				bikou = bikou.replaceAll(kasanmei, "");
			}
		}

		//居宅介護備考
		kasanmei = "居宅介護";
		if (bikou.contains(kasanmei)) {
			value |= 0x00004000;
			if (after(2024)) {
				//備考からの文字列削除
				bikou = bikou.replaceAll(kasanmei + "\n", "");
				bikou = bikou.replaceAll(kasanmei, "");
			}
		}

		//体験利用備考
		kasanmei = "体験利用";
		if(bikou.contains(kasanmei)) {
			// If the value holds only the plain stay code, the trial-use flag replaces it instead
			// of being combined with it.
			if(value == 0x00010000) {
				value = 0x00000400;
			}else {
				value |= 0x00000400;
			}
			if (after(2024)) {
				//備考からの文字列削除
				bikou = bikou.replaceAll(kasanmei + "\n", "");
				bikou = bikou.replaceAll(kasanmei, "");
			}
		}

		//ピアサポート加算
		kasanmei = "ピアサポート";
		if(bikou.contains(kasanmei)) {
			if (after(2024)) {
				value |= 0x00200000;
				//備考からの文字列削除
				bikou = bikou.replaceAll(kasanmei + "\n", "");
				bikou = bikou.replaceAll(kasanmei, "");
			}
		}

		//実績レコード生成
		JissekiRecord jissekiRecord = new JissekiRecord(
				user.no
				, user.cityNo
				, dateStr.replaceAll("/", "-")
				, value);

		//実績レコード追加
		jissekiRecords.add(jissekiRecord);

		if (after(2024)) {
			//退去後支援レコード生成
			JissekiRecord taikyogoRecord = new JissekiRecord(
					meisai.user.no
					, meisai.user.cityNo
					, dateStr.replaceAll("/", "-")
					, tkg);

			//退去後支援レコード追加
			taikyogoRecords.add(taikyogoRecord);

			//自立生活支援加算(Ⅰ)レコード生成
			JissekiRecord jiritu1Record = new JissekiRecord(
					meisai.user.no
					, meisai.user.cityNo
					, dateStr.replaceAll("/", "-")
					, jiritu1 * 10);

			//自立生活支援加算(Ⅰ)レコード追加
			jiritu1Records.add(jiritu1Record);

			//集中的支援加算レコード生成
			JissekiRecord syutyuRecord = new JissekiRecord(
					meisai.user.no
					, meisai.user.cityNo
					, dateStr.replaceAll("/", "-")
					, syutyu);

			//集中的支援加算レコード追加
			syutyuRecords.add(syutyuRecord);
		}

		//備考レコード生成
		BikouRecord bikouRecord = new BikouRecord(user.no, user.cityNo, dateStr.replaceAll("/", "-"), bikou);

		//備考レコード追加
		bikouRecords.add(bikouRecord);

		return 1;

	}

}
