package brisara;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public class JissekiCSVData extends SwingWorker<Void, Void> {
	Main main;
	DataBase db;
	JFrame frame;
	int year = 0;
	int month = 0;
	ArrayList<KyuhuMeisai> meisais;
	String message = "";

	File file; // CSVファイル

	JDialog dialog;

	ArrayList<JissekiRecord> jissekiRecords; // 実績登録用

	ArrayList<JikanRecord> jikanRecords;
	ArrayList<JissekiRecord> santeiJikanRecords;
	ArrayList<JissekiJRecord> jissekiJRecords;
	ArrayList<JissekiMapRecord> jissekiMapRecords;
	ArrayList<JissekiRecord> syuruiRecords;
	ArrayList<SougeiRecord> sougeiRecords;
	ArrayList<SougeiRecord> sougeiDRecords;

	ArrayList<JissekiRecord> iryouRecords;
	ArrayList<JissekiRecord> juudo22Records;
	ArrayList<JissekiRecord> chiikiRenkeiRecords;

	ArrayList<JissekiRecord> nyuyokuRecords; // 加算
	ArrayList<JissekiRecord> kakutanRecords;
	ArrayList<JissekiRecord> kinkyuRecords;
	ArrayList<JissekiRecord> syutyuRecords;

	ArrayList<JissekiRecord> yakanJissekiRecords;
	ArrayList<YakanR03Record> yakanR03Records;
	ArrayList<JissekiRecord> taikyogoRecords;
	ArrayList<JissekiRecord> jiritu1Records;
	ArrayList<JissekiRecord> kazokuRecords;
	ArrayList<JikanRecord> kazokuJikanRecords;
	ArrayList<JissekiRecord> enchoRecords;
	ArrayList<JissekiRecord> senmonRecords;
	ArrayList<JissekiRecord> tuusyoRecords;
	ArrayList<JissekiRecord> kosapoRecords;
	ArrayList<JissekiRecord> jisapoRecords;

	ArrayList<JissekiRecord> kyoudokoudouRecords;
	ArrayList<JissekiRecord> jigyousyokanRecords;

	ArrayList<JissekiRecord> oyatuJissekiRecords; // おやつ実績テーブル
	ArrayList<BikouRecord> bikouRecords;

	CSVRecord record;
	int rowNo;
	KyuhuMeisai meisai;
	User user;

	@Override
	public Void doInBackground() {
		// Called before loading, on the worker thread.
		db.setSaveDirectory(file);
		load(file);
		return null;
	}

	void load(File file) {
		List<CSVRecord> aList = new ArrayList<>(); // データ本体
		try (BufferedReader br = new BufferedReader(new FileReader(file))) {
			CSVParser parser = CSVFormat.EXCEL.withIgnoreEmptyLines(true)
					.withIgnoreSurroundingSpaces(true).parse(br);

			aList = parser.getRecords();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		int num = 0; // 読込件数
		ArrayList<String> errNames = new ArrayList<>(); // 未登録の氏名
		message = "";

		// Lists are also emptied after each flush, so each write holds only rows gathered since
		// the previous one.
		clearRecords();

		try {
			// Auto-commit is off for the whole file. A cancel or a database error rolls back every
			// row flushed so far, so a file is stored either completely or not at all.
			db.con.setAutoCommit(false);
			for (int i = 0; i < aList.size(); i++) { // 行ループ
				if (isCancelled()) { // 読み込み中断
					try {
						db.con.rollback();
						db.con.setAutoCommit(true);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					dialog.dispose();
					message = "読み込みを中止しました。";
					JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				rowNo = i + 1;
				// Example: row 3 of 12 gives 100 * 3 / 12 = 25. The multiplication comes first so
				// integer division does not give 0.
				setProgress(100 * rowNo / aList.size());
				record = aList.get(i);
				// # で始まる行は読み飛ばす
				if (record.get(0).startsWith("#")) {
					continue;
				}
				String name = record.get(0);
				// A blank name with any non-empty column is reported. A fully blank row is skipped
				// silently.
				if (name.length() == 0) {
					for (int c = 1; c < record.size(); c++) {
						String col = record.get(c);
						if (col.length() > 0) {
							message += rowNo + "行目：氏名が空欄です。\n";
							break;
						}
					}
					continue;
				}
				// Both half-width and full-width spaces are removed, here and from the registered
				// name, so names match however they were spaced.
				name = name.replaceAll(" ", "").replaceAll("　", "");
				// An unregistered name is reported only once, however many rows it has.
				if (errNames.contains(name)) {
					continue;
				}
				boolean found = false;
				meisai = null;
				for (KyuhuMeisai aMeisai : meisais) {
					if (name.equals(aMeisai.user.name.replaceAll(" ", "").replaceAll("　", ""))) {
						found = true;
						meisai = aMeisai;
						break;
					}
				}
				if (found == false) {
					errNames.add(name);
					message += record.get(0) + "さんは、わかるくんに登録されておりません。\n";
					continue;
				}
				user = meisai.user;
				// サービス種類コードチェック
				int code = user.serviceSyuruiCode;
				int code1 = user.serviceSyuruiCode1;
				// Users whose service type is outside this set are reported on every row they
				// appear in, not once.
				if (!(code == 22 || code == 33 || code == 48 || (41 <= code && code <= 47)
						|| (41 <= code1 && code1 <= 46) || code == 61 || code == 63 || code1 == 63)) {
					message += user.name + " さんのサービス種類は、実績CSVデータの読み書きに対応していません。\n";
					continue;
				}
				int result = 0;
				try {
					// サービス種類ごとの読み込み
					if (code == 22 || code == 48 || (41 <= code && code <= 46) || (41 <= code1 && code1 <= 46)) {
						result = load22414243456();
					} else if (code == 33) {
						result = load33();
					} else if (code == 47) {
						result = load47();
					} else if (code == 61 || code == 63 || code1 == 63) {
						result = load613();
					}
				} catch (ArrayIndexOutOfBoundsException ex) {
					result = -1;
					message += rowNo + "行目：項目数が足りません。\n";
				}
				if (result > 0) {
					num++;
				}

				// 10件ごとにデータベースへ書き込む
				if (num % 10 == 0) {
					dbSetAllRecords();
				}
			} // 行ループ
			dbSetAllRecords();
			db.con.commit();
			db.con.setAutoCommit(true);
		} catch (Exception ex) {
			ex.printStackTrace();
			dialog.dispose();
			message = "データベースでエラーが発生しました:" + ex.getMessage();
			JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
			try {
				db.con.rollback();
				db.con.setAutoCommit(true);
			} catch (Exception ex1) {
				ex1.printStackTrace();
			}
			return;
		}
		dialog.dispose();
		// Reached after commit, so nothing was written. An accumulated error message takes the
		// place of the generic one.
		if (num == 0) {
			if (message.length() == 0) {
				message = "読み込み対象データがありませんでした。";
			}
			JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// Runs only when at least one row loaded.
		Main.calBox.setCalendar(year, month);

		if (message.length() > 0) {
			message = message + "\n";
		}
		message = message + "実績CSVデータの読み込みが完了しました。";
		JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
	}

	// データベース書き込み
	void dbSetAllRecords() throws Exception {
		dbSetJissekis(jissekiRecords, "実績テーブルV41");
		dbSetJikans(jikanRecords, "時間テーブルV41");

		dbSetJissekis(santeiJikanRecords, "算定時間数実績テーブル");
		dbSetJissekiJs(jissekiJRecords, "児童実績テーブル");
		dbSetJissekiMaps(jissekiMapRecords, "実績マップテーブル");
		dbSetJissekis(syuruiRecords, "種類実績テーブル");
		dbSetSougeis(sougeiRecords, "送迎テーブル");
		dbSetSougeis(sougeiDRecords, "送迎Dテーブル");

		dbSetJissekis(iryouRecords, "医療実績テーブル");
		dbSetJissekis(juudo22Records, "重度22実績テーブル");
		dbSetJissekis(chiikiRenkeiRecords, "地域連携会議実施加算実績テーブル");

		dbSetJissekis(nyuyokuRecords, "入浴支援加算実績テーブル");
		dbSetJissekis(kakutanRecords, "喀痰吸引等実施加算実績テーブル");
		dbSetJissekis(kinkyuRecords, "緊急時受入加算実績テーブル");
		dbSetJissekis(syutyuRecords, "集中的支援加算実績テーブル");

		dbSetJissekis(yakanJissekiRecords, "夜間支援実績テーブル");
		dbSetYakanR03s(yakanR03Records, "夜間支援実績テーブルR03");
		dbSetJissekis(taikyogoRecords, "退去後支援実績テーブル");

		dbSetJissekis(jiritu1Records, "自立生活支援加算1実績テーブル");

		dbSetJissekis(kazokuRecords, "家族支援加算実績テーブル");
		dbSetJikans(kazokuJikanRecords, "児童時間テーブル");
		dbSetJissekis(enchoRecords, "延長支援実績テーブル");
		dbSetJissekis(senmonRecords, "専門的支援加算実績テーブル");
		dbSetJissekis(tuusyoRecords, "通所自立支援加算実績テーブル");

		dbSetJissekis(kosapoRecords, "子育てサポート加算実績テーブル");
		dbSetJissekis(jisapoRecords, "自立サポート加算実績テーブル");

		dbSetJissekis(kyoudokoudouRecords, "強度行動実績テーブル");
		dbSetJissekis(jigyousyokanRecords, "事業所間連携加算実績テーブル");

		dbSetJissekis(oyatuJissekiRecords, "おやつ実績テーブル");
		dbSetBikous(bikouRecords, "備考テーブル");
		clearRecords();
	}

	void clearRecords() {
		jissekiRecords = new ArrayList<>();
		jikanRecords = new ArrayList<>();
		santeiJikanRecords = new ArrayList<>();
		jissekiJRecords = new ArrayList<>();
		jissekiMapRecords = new ArrayList<>();
		syuruiRecords = new ArrayList<>();
		sougeiRecords = new ArrayList<>();
		sougeiDRecords = new ArrayList<>();
		iryouRecords = new ArrayList<>();
		juudo22Records = new ArrayList<>();
		chiikiRenkeiRecords = new ArrayList<>();
		nyuyokuRecords = new ArrayList<>();
		kakutanRecords = new ArrayList<>();
		kinkyuRecords = new ArrayList<>();
		syutyuRecords = new ArrayList<>();
		yakanJissekiRecords = new ArrayList<>();
		yakanR03Records = new ArrayList<>();
		taikyogoRecords = new ArrayList<>();
		jiritu1Records = new ArrayList<>();
		kazokuRecords = new ArrayList<>();
		kazokuJikanRecords = new ArrayList<>();
		enchoRecords = new ArrayList<>();
		senmonRecords = new ArrayList<>();
		tuusyoRecords = new ArrayList<>();
		kosapoRecords = new ArrayList<>();
		jisapoRecords = new ArrayList<>();
		kyoudokoudouRecords = new ArrayList<>();
		jigyousyokanRecords = new ArrayList<>();
		oyatuJissekiRecords = new ArrayList<>();
		bikouRecords = new ArrayList<>();
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetJissekis(ArrayList<JissekiRecord> records, String table) throws Exception {
		if (records.size() == 0) {
			return;
		}
		try (PreparedStatement del = db.con.prepareStatement(
				"DELETE FROM " + table + " WHERE 受給者証番号=? AND 市町村番号=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?)")) { // INSERT
			boolean hasValues = false;
			for (int i = 0; i < records.size(); i++) {
				JissekiRecord record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				del.setString(3, String.valueOf(record.date));
				del.addBatch();
				if (record.value != 0) {
					ins.setObject(1, record.userNo);
					ins.setObject(2, record.cityNo);
					ins.setString(3, String.valueOf(record.date));
					ins.setObject(4, record.value);
					ins.addBatch();
					hasValues = true;
				}
			}
			del.executeBatch();
			// Skips executing an insert batch that holds no statements.
			if (hasValues) {
				ins.executeBatch();
			}
		}
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetJikans(ArrayList<JikanRecord> records, String table) throws Exception {
		if (records.size() == 0) {
			return;
		}
		try (PreparedStatement del = db.con.prepareStatement(
				"DELETE FROM " + table + " WHERE 受給者証番号=? AND 市町村番号=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?)")) { // INSERT
			boolean hasValues = false;
			for (int i = 0; i < records.size(); i++) {
				JikanRecord record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				del.setString(3, String.valueOf(record.date));
				del.addBatch();
				// Only the start time decides the insert. The end time is stored as is, even if it
				// is empty.
				if (record.sTime.length() > 0) {
					ins.setObject(1, record.userNo);
					ins.setObject(2, record.cityNo);
					ins.setString(3, String.valueOf(record.date));
					ins.setString(4, String.valueOf(record.sTime));
					ins.setString(5, String.valueOf(record.eTime));
					ins.addBatch();
					hasValues = true;
				}
			}
			del.executeBatch();
			if (hasValues) {
				ins.executeBatch();
			}
		}
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetJissekiJs(ArrayList<JissekiJRecord> records, String table) throws Exception {
		if (records.size() == 0) {
			return;
		}
		try (PreparedStatement del = db.con.prepareStatement(
				"DELETE FROM " + table + " WHERE 受給者証番号=? AND 市町村番号=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?, ?)")) { // INSERT
			boolean hasValues = false;
			for (int i = 0; i < records.size(); i++) {
				JissekiJRecord record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				del.setString(3, String.valueOf(record.date));
				del.addBatch();
				// Gated on value, not on the times.
				if (record.value != 0) {
					ins.setObject(1, record.userNo);
					ins.setObject(2, record.cityNo);
					ins.setString(3, String.valueOf(record.date));
					ins.setString(4, String.valueOf(record.sTime));
					ins.setString(5, String.valueOf(record.eTime));
					ins.setObject(6, record.value);
					ins.addBatch();
					hasValues = true;
				}
			}
			del.executeBatch();
			if (hasValues) {
				ins.executeBatch();
			}
		}
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetJissekiMaps(ArrayList<JissekiMapRecord> records, String table) throws Exception {
		if (records.size() == 0) {
			return;
		}
		try (PreparedStatement del = db.con.prepareStatement("DELETE FROM " + table
				+ " WHERE 受給者証番号=? AND 市町村番号=? AND サービス種類コード=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?)")) { // INSERT
			for (int i = 0; i < records.size(); i++) {
				JissekiMapRecord record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				del.setObject(3, record.code);
				del.setString(4, String.valueOf(record.date));
				del.addBatch();
				ins.setObject(1, record.userNo);
				ins.setObject(2, record.cityNo);
				ins.setString(3, String.valueOf(record.date));
				ins.setObject(4, record.code);
				ins.setObject(5, record.value);
				ins.addBatch();
			}
			del.executeBatch();
			ins.executeBatch();
		}
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetSougeis(ArrayList<SougeiRecord> records, String table) throws Exception {
		if (records.size() == 0) {
			return;
		}
		try (PreparedStatement del = db.con.prepareStatement(
				"DELETE FROM " + table + " WHERE 受給者証番号=? AND 市町村番号=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?)")) { // INSERT
			boolean hasValues = false;
			for (int i = 0; i < records.size(); i++) {
				SougeiRecord record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				del.setString(3, String.valueOf(record.date));
				del.addBatch();
				// Inserted when either direction is positive. The other one is stored as its own
				// value.
				if (record.ou > 0 || record.hk > 0) {
					ins.setObject(1, record.userNo);
					ins.setObject(2, record.cityNo);
					ins.setString(3, String.valueOf(record.date));
					ins.setObject(4, record.ou);
					ins.setObject(5, record.hk);
					ins.addBatch();
					hasValues = true;
				}
			}
			del.executeBatch();
			if (hasValues) {
				ins.executeBatch();
			}
		}
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetYakanR03s(ArrayList<YakanR03Record> records, String table) throws Exception {
		if (records.size() == 0) {
			return;
		}
		try (PreparedStatement del = db.con.prepareStatement(
				"DELETE FROM " + table + " WHERE 受給者証番号=? AND 市町村番号=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?)")) { // INSERT
			boolean hasValues = false;
			for (int i = 0; i < records.size(); i++) {
				YakanR03Record record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				del.setString(3, String.valueOf(record.date));
				del.addBatch();
				// Only the head count gates the insert. kasan is stored with it unchanged.
				if (record.ninzuu > 0) {
					ins.setObject(1, record.userNo);
					ins.setObject(2, record.cityNo);
					ins.setString(3, String.valueOf(record.date));
					ins.setObject(4, record.kasan);
					ins.setObject(5, record.ninzuu);
					ins.addBatch();
					hasValues = true;
				}
			}
			del.executeBatch();
			if (hasValues) {
				ins.executeBatch();
			}
		}

	}

}
