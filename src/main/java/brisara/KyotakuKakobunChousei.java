package brisara;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

/**
 * Imports a CSV of past-period adjustment codes on a worker thread. file and dialog must be set
 * before execute, since load uses both. What load changes on the screen and in the users it
 * hands to the event thread.
 */
public class KyotakuKakobunChousei extends SwingWorker<Void, Void> {

	DataBase db;
	JFrame frame;
	ArrayList<KyuhuMeisai> meisais;
	
	String message = "";
	File file;
	JDialog dialog;
	
	ArrayList<KyotakuKakobunChouseiRecord> kyotakuKakobunChouseiRecords;
	HashSet<String> deletedUsers = new HashSet<String>();	//この取込みで削除済みの利用者
	
	/**
	 * Takes the database, the frame and the calendar's meisai list shared through Main.
	 */
	public KyotakuKakobunChousei (Main aMain) {
		db = Main.db;
		frame = aMain.frame;
		meisais = Main.calBox.calModel.meisais;
	}
	
	@Override
	public Void doInBackground() {
		db.setSaveDirectory(file);
		load(file);
		return null;
	}
	
	void load(File file) {
		// If opening or parsing fails, the trace is printed and the list stays empty, so the run
		// ends with the no-data message.
		List<CSVRecord> aList = new ArrayList<CSVRecord>();
		try ( BufferedReader br 
				= new BufferedReader(new FileReader(file));) {	
			//空行スキップ
			CSVParser parser 
			= CSVFormat.EXCEL
			.withIgnoreEmptyLines(true)
			.withIgnoreSurroundingSpaces(true)
			.parse(br);
			aList = parser.getRecords();
		} catch (Exception ex) {ex.printStackTrace();}
		
		int num = 0;
		message = "";
		KyuhuMeisai meisai;
		clearRecords();
		try {
			// Autocommit is off so that batches written during the loop stay uncommitted until the
			// end. Cancel or an error rolls all of them back.
			db.con.setAutoCommit(false);
			for (int i = 0; i < aList.size(); i++) {
				//キャンセルボタンの処理
				if (isCancelled()) {
					try {
						db.con.rollback(); 
						db.con.setAutoCommit(true);	
					} catch (Exception ex2) {
						ex2.printStackTrace();
					}
					message = "読み込みを中止しました。";
					// The users are read again, without the codes of the rolled-back rows. An
					// error below does the same.
					SwingUtilities.invokeLater(() -> {
						dialog.dispose();
						Main.calBox.setCalendar(Main.year, Main.month);
						JOptionPane.showMessageDialog(frame, message, "",
								JOptionPane.INFORMATION_MESSAGE);
					});
					return;
				}
				int rowNo = i + 1;
				// Percent of rows done. For example, row 2 of 8 gives 25, and the last row gives
				// 100.
				setProgress(100 * rowNo / aList.size());
				CSVRecord csvRecord = aList.get(i);
				int result = 0;
				//項目数確認
				String officeNoStr = ""; String cityNoStr = ""; String userNoStr = "";
				String serviceSyuruiCodeStr = ""; String serviceCodeStr = ""; String tanisuuStr = "";
				// A short row throws at its first absent column. The fields left as "" then fail
				// the checks below too, so one short row reports several messages.
				try {
					officeNoStr = csvRecord.get(0);
					cityNoStr = csvRecord.get(1);
					userNoStr = csvRecord.get(2);
					serviceSyuruiCodeStr = csvRecord.get(3);
					serviceCodeStr = csvRecord.get(4);
					tanisuuStr = csvRecord.get(5);
				} catch ( java.lang.ArrayIndexOutOfBoundsException ex) {
					result = -1;
					message += rowNo + "行目：項目数が足りません。\n";		
				}		
				//チェック：市町村番号
				int cityNo = 0; long userNo = 0L; int tanisuu = 0;
				try {
					cityNo = Integer.parseInt(cityNoStr);
				} catch (NumberFormatException ex) {
					result = -1;	
					message += rowNo + "行目：市町村番号をご確認ください。\n";
				}	
				//チェック：受給者証番号
				try {
					userNo = Long.parseLong(userNoStr);

				} catch (NumberFormatException ex) {
					result = -1;	
					message += rowNo + "行目：受給者証番号をご確認ください。\n";
				}	
				//チェック：サービスコード
				//サービスコード表に名称があるかで判定する
				String serviceCodeName = ServiceCodeR06.getName(serviceCodeStr);
				if (serviceCodeName.equals("")) {
					result = -1;	
					message += rowNo + "行目：調整用サービスコードを確認ください。\n";
				}	
				//チェック：単位数
				try {
					tanisuu = Integer.parseInt(tanisuuStr);
				} catch (NumberFormatException ex) {
					result = -1;	
					message += rowNo + "行目：単位数をご確認ください。\n";
				}	
				//ユーザー確認 ユーザーのリストにあれば、過去分調整コードをセットする
		        String key = Long.toString(userNo)+" "+Long.toString(cityNo);
				// The key is the user number and city number joined by a space, e.g. "1234 56". Only
				// an accepted line (result >= 0) is set and stored.
				if (result >= 0 && db.rowNoHash.containsKey(key)) {
		    		int row = db.rowNoHash.get(key);
		    		meisai = meisais.get(row);
		    		User user = meisai.user;
		    		String code = serviceCodeStr; int units = tanisuu;
					SwingUtilities.invokeLater(() -> user.kyotakuKakobunChouseiCodes.put(code, units));
				}
				//DB更新用にレコードを溜める
				KyotakuKakobunChouseiRecord kyotakuKakobunChouseiRecord
				= new KyotakuKakobunChouseiRecord(
					userNo, cityNo, serviceCodeStr, tanisuu);
				if (result >= 0) kyotakuKakobunChouseiRecords.add(kyotakuKakobunChouseiRecord);
				if (result >= 0) num++;				//受理した件数をカウント
				
				// Writes the batch each time the accepted count reaches a multiple of 10. The call
				// after the loop writes the rest.
				if (num % 10 == 0) dbSetRecords();
			}
			dbSetRecords();
			db.con.commit(); 
			db.con.setAutoCommit(true);	
		} catch (Exception ex) {
			ex.printStackTrace();
			message = "データベースでエラーが発生しました:" + ex.getMessage();
			try {
				db.con.rollback(); 
				db.con.setAutoCommit(true);	
			} catch (Exception ex2) {
				ex2.printStackTrace();
			}			
			SwingUtilities.invokeLater(() -> {
				dialog.dispose();
				Main.calBox.setCalendar(Main.year, Main.month);
				JOptionPane.showMessageDialog(frame, message, "",
						JOptionPane.INFORMATION_MESSAGE);
			});

			return;
		}
		SwingUtilities.invokeLater(dialog::dispose);		//プログレスバーを閉じる
		if (num == 0) {			//1件も取り込み対象がない場合
			if (message.length() == 0) message = "取り込み対象データがありませんでした。";
			SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(frame, message, "",
					JOptionPane.INFORMATION_MESSAGE));
			return;
		}
		if (message.length() > 0) message += "\n";
		message += "過去分調整額のCSVデータを取り込みました。";
		SwingUtilities.invokeLater(() -> {
			//カレンダー再表示
			Main.calBox.setCalendar(Main.year, Main.month);
			JOptionPane.showMessageDialog(frame, message, "",
					JOptionPane.INFORMATION_MESSAGE);
		});
	}

	void clearRecords() {
		kyotakuKakobunChouseiRecords = new ArrayList<KyotakuKakobunChouseiRecord>();
	}
	
	/**
	 * For every user and city in the batch, deletes all of their rows (once per import, so a later
	 * batch keeps the codes an earlier one wrote) and then inserts only the records with a nonzero
	 * tanisuu, so a zero removes the entry.
	 */
	void dbSetRecords() throws Exception {
		ArrayList<KyotakuKakobunChouseiRecord> records = kyotakuKakobunChouseiRecords;
		String table = "居宅過去分調整コードテーブル";
		// An empty batch returns here, since an empty condition would leave a bare WHERE.
		if (records.size() == 0) return;
		String wheres = ""; String values = "";
		for (int i = 0; i < records.size(); i++) {
			KyotakuKakobunChouseiRecord record = records.get(i);
			if (deletedUsers.add(record.userNo + " " + record.cityNo)) {
				if (wheres.length() > 0) wheres += " OR ";
				wheres += "(受給者証番号=" + record.userNo +
						" AND 市町村番号=" + record.cityNo + ")";
			}
			if (record.tanisuu != 0) {
				if (values.length() > 0) values += ", ";
				// Single quotes are doubled so the code stays a valid SQL string literal.
				values += "(" +
						record.userNo + ", " +
						record.cityNo + ", " +
						"'" + record.serviceCodeStr.replace("'", "''") + "', " +
						record.tanisuu +
						")";
			}
		}
		String query = "";
		//DELETE
		query = "DELETE FROM " + table + " WHERE " + wheres;
		if (wheres.length() > 0) db.s.executeUpdate(query);
		if (values.length() > 0) {	
			//INSERT
			query = "INSERT INTO " + table + " VALUES " + values;
			db.s.executeUpdate(query);		
		}

		clearRecords();
	}
	
	
}
