/*
 * Runs one of two checks on a background thread and lists every hit in the given dialog while
 * building the same lines as CSV text. process1 runs one SQL query; process2 walks month by month
 * from a fixed start month to the month holding the latest recorded date, builds each month's
 * items twice through CalendarTableModel and reports those whose souHiyou differ. Rows reach the
 * dialog through invokeLater, and the closing runnable is queued after all of them, so it reads
 * the final kensuu, souSagaku, csv and error and adds the buttons below the last row. When there
 * are hits, save() runs at once and can be run again from a button.
 */
package brisara;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Runs one of two checks off the event thread. Each hit becomes a row in the dialog, and the same
 * rows are collected as CSV text for saving. The dialog is changed on the event thread only.
 */
public class HeijituKubun3CheckWorker extends SwingWorker<Void, Void>{

	private Main main;
	private JDialog dialog;
	/**
	 * Vertical column holding one panel per row, wrapped in the scroll pane the constructor adds
	 * to the dialog.
	 */
	private Box box;

	public HeijituKubun3CheckWorker(Main mainApp, JDialog newDialog) {
		main = mainApp;
		dialog = newDialog;
		box = new Box(BoxLayout.Y_AXIS);
		// The 200-pixel strut keeps the column, and so the packed dialog, from shrinking narrower
		// than that.
		box.add(Box.createHorizontalStrut(200));
		JScrollPane scrollPane = new JScrollPane(box);
		scrollPane.getVerticalScrollBar().setUnitIncrement(25);
		dialog.add(scrollPane);
	}

	/**
	 * Picks the check in doInBackground; only 1 and 2 match a case, so any other value runs
	 * nothing and ends with the no-hits message.
	 */
	private int process = 2;
	/**
	 * Number of hits; while it is zero the next hit first writes the header, and a final zero
	 * selects the no-hits message.
	 */
	private int kensuu=0;
	private int souSagaku = 0;
	/**
	 * Grows by one newline-terminated line per header or hit; save() writes it unchanged.
	 */
	private String csv="";
	/**
	 * Shared status line: process2 rewrites it with the month being checked, and the closing
	 * runnable replaces it with the result.
	 */
	private JLabel label = new JLabel("確認中です...");
	/** The failure of the check, shown in place of its result; null when it ran through. */
	private String error;

	@Override
	public Void doInBackground(){
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
		panel.add(label);
		SwingUtilities.invokeLater(() -> {
			box.add(panel);
			dialogPack();
		});

		// Only the counters are reset here; csv and error keep whatever values they hold when the
		// check starts.
		kensuu=0;
		souSagaku = 0;
		// process2's inits make each month Main's month, with its users; the shown month is set
		// again at the end.
		int year = Main.year;
		// Saved before the check so the closing runnable can put the calendar back on the month
		// shown before process2 moved it.
		int month = Main.month;
		switch (process){
		case 1:
			process1();
			break;
		case 2:
			process2();
			break;
		}

		// invokeLater runs tasks in the order queued, so this runs after every row the check
		// queued.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run(){
				Main.calBox.setCalendar(year, month);
				JButton closeButton = new JButton("閉じる");
				closeButton.addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ev){
						dialog.dispose();
					}
				});

				JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
				String msg = "確認完了しました。";

				// An error wins even after some hits: its text replaces the result, no save is
				// offered, and rows already added stay visible.
				if(kensuu==0 || error != null){

					msg = error != null ? error : "該当はありませんでした。";

					label.setText(msg);
					panel.add(closeButton);
					box.add(panel);
					dialogPack();
				}
				else{

					label.setText(msg);

					switch(process){
					case 2:
						// The total is shown in the dialog only; it is not appended to csv.
						add("差額合計 " +souSagaku +" 円");
						break;
					}

					JButton saveButton = new JButton("保存する");
					saveButton.addActionListener(new ActionListener(){
						@Override
						public void actionPerformed(ActionEvent ev){
							save();
						}
					});

					panel.add(saveButton);
					panel.add(closeButton);
					box.add(panel);
					dialogPack();

					// Saving starts at once; the button lets the user write the same text again
					// after cancelling.
					save();
				}
			}
		});

		return null;
	}

	/**
	 * Lists dates and names where a joined record has 実績 above 300 and 値/16384 even, the same bit
	 * process2 tests with 1<<14, since 16384 is 2 to the 14th; rows come sorted by date.
	 */
	void process1(){
		try{

			String sql =
				"SELECT 実績テーブルV41.日付 as 日付, 利用者テーブルV41.氏名 as 氏名 " 
				+" FROM 実績テーブルV41"
				+" INNER JOIN 算定時間数実績テーブル" 
				+" ON ("
				+"実績テーブルV41.受給者証番号 = 算定時間数実績テーブル.受給者証番号 "
				+" AND 実績テーブルV41.市町村番号 = 算定時間数実績テーブル.市町村番号 "
				+" AND 実績テーブルV41.日付 = 算定時間数実績テーブル.日付) "

				+" INNER JOIN 利用者テーブルV41 ON (実績テーブルV41.受給者証番号 = 利用者テーブルV41.受給者証番号 "
				+" AND 実績テーブルV41.市町村番号 = 利用者テーブルV41.市町村番号) "

				+" WHERE "
				+" 実績 > 300"
				+" AND "
				+" mod(値/16384,2)=0 "

				+" ORDER BY 日付";

			ResultSet rs = main.db.s.executeQuery(sql);
			while(rs.next()){
				// The header, with the office name on its own line, goes in only before the first
				// hit, so an empty result leaves csv without one.
				if(kensuu == 0){
					String header = 
						main.office.name
						+"\n年月日,氏名";
					SwingUtilities.invokeLater(() -> add(header));
					csv = csv +header+"\n";
				}

				String date = rs.getString("日付");
				String name = rs.getString("氏名");
				String msg = date+","+name;
				SwingUtilities.invokeLater(() -> add(msg));
				csv = csv +msg+"\n";

				kensuu++;
			}
			rs.close();
		}
		catch(Exception ex){
			ex.printStackTrace();
			error = "データベースでエラーが発生しました:" + ex.getMessage();
		}
	}

	void process2(){
		try{
			Calendar cal = Calendar.getInstance();
			cal.clear();
			// clear() leaves the time at midnight.
			cal.set(2024,Calendar.APRIL,1);
			Calendar endCal = Calendar.getInstance();

			String query = "SELECT MAX(日付) FROM 実績テーブルV41";
			ResultSet rs = main.db.s.executeQuery(query);
			if(rs.next()){
				java.sql.Date date = rs.getDate(1);
				endCal.setTime(date);
			}
			rs.close();
			// The latest date is moved to day 1 of the following month, so the loop, which stops
			// when cal reaches it, still checks the month holding that date: a latest date on the
			// 15th gives the 1st of the next month.
			endCal.add(Calendar.MONTH,1);
			endCal.set(Calendar.DAY_OF_MONTH, 1);

			CalendarBox aCalBox = new CalendarBox(main);
			while(cal.compareTo(endCal)<0){
				int aYear = cal.get(Calendar.YEAR);
				int aMonth = cal.get(Calendar.MONTH)+1;

				SwingUtilities.invokeLater(() -> label.setText(aYear+"/"+aMonth+"を確認中..."));

				// Pairing by index below relies on both builds listing the same items in the same
				// order; an old list shorter than the new one throws in get and ends the scan
				// through the catch.
				CalendarTableModel aCalModel = new CalendarTableModel(aCalBox,main);
				aCalModel.initNittyuuOld(aYear,aMonth);
				ArrayList<KyuhuMeisai> oldMeisais = aCalModel.meisais;

				aCalModel = new CalendarTableModel(aCalBox,main);
				aCalModel.init(aYear,aMonth);
				ArrayList<KyuhuMeisai> newMeisais = aCalModel.meisais;

				for(int i=0; i<newMeisais.size(); i++){
					KyuhuMeisai oldMeisai = oldMeisais.get(i);
					KyuhuMeisai newMeisai = newMeisais.get(i);
					if(oldMeisai.souHiyou != newMeisai.souHiyou){

						if(kensuu == 0){
							String header = "年月,氏名,日,差額(誤-正)円";
							SwingUtilities.invokeLater(() -> add(header));
							csv = csv +header+"\n";
						}



						// Old minus new: 12000 before and 11500 now gives 500, which is also added
						// to souSagaku.
						int sagaku = (oldMeisai.souHiyou)-(newMeisai.souHiyou);
						int[] jisseki = oldMeisai.calRowItem.jisseki;
						int[] santei = oldMeisai.calRowItem.santeiJikanJisseki;

						String dates = "";
						// Collects day numbers, index plus one, whose santei value is above 300
						// and whose jisseki value has bit 14 clear; spaces join them so the list
						// stays one CSV field.
						for(int j=0; j<jisseki.length; j++){
							int date = j+1;
							int bit = 1<<14;
							boolean isKyugyo = (jisseki[j]&bit)==bit ;
							if(santei[j] > 300 && !isKyugyo){
								dates += date+" ";
							}
						}

						String msg = aYear+"年"+aMonth+"月,"
								+oldMeisai.user.name+","
								+dates+","
								+sagaku
								;
						SwingUtilities.invokeLater(() -> add(msg));
						csv = csv +msg+"\n";

						souSagaku += sagaku;
						kensuu++;
					}

				}
				cal.add(Calendar.MONTH,1);
			}
		}
		catch(Exception ex){
			ex.printStackTrace();
			error = "データベースでエラーが発生しました:" + ex.getMessage();
		}
	}

	/**
	 * Appends one label row and repacks; it touches Swing, so every shown call reaches it on the
	 * event thread through invokeLater or the closing runnable.
	 */
	void add(String msg){
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
		JLabel label = new JLabel(msg);
		panel.add(label);
		box.add(panel);
		dialogPack();
	}

	/**
	 * Packs, caps the height at 90% of the screen while adding extra width, then pulls the dialog
	 * back inside the usable screen area.
	 */
	void dialogPack(){
		dialog.pack();

		Dimension sDimension = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dDimension = dialog.getSize();
		int maxH = (int)(sDimension.height * 0.9 );
		if(dDimension.height > maxH){
			// Extra width is 20, 25 or 30 pixels by the connect button's preferred width: 280
			// gives 20 * 1.25 = 25.
			int width = 20;
			int conButtonSize = main.connectButton.getPreferredSize().width;
			if(conButtonSize > 300){
				width = (int)(width * 1.5);
			}
			else if(conButtonSize > 260){
				width = (int)(width * 1.25);
			}
			dDimension.height = maxH;
			dDimension.width += width;

			dialog.setSize(dDimension);
		}
		// ●画面の範囲内におさまっているか確認する。
		// 画面からはみ出ている場合は位置を修正する。

		Point point = dialog.getLocation();

		Dimension dsize = dialog.getSize();
		GraphicsEnvironment genv = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Rectangle ssize = genv.getMaximumWindowBounds();
		// A negative margin is the overhang, so translating by it moves the dialog left: bounds
		// width 1920, x 1500 and width 600 give -180, so x becomes 1320.
		int xmargin = ssize.width -(point.x+dsize.width);
		if(xmargin < 0){
			point.translate(xmargin, 0);
		}
		int ymargin = ssize.height -(point.y+dsize.height);
		if(ymargin < 0){
			point.translate(0, ymargin);
		}
		dialog.setLocation(point);

	}

	/**
	 * Shows the chooser until the user cancels, picks a new name or confirms overwriting;
	 * declining the overwrite shows the chooser again.
	 */
	void save(){
		JFileChooser chooser = main.db.getFileChooser();
		File file = null;

		// 初期ファイル名をセットする。
		chooser.setSelectedFile(new File(main.office.name +".csv"));

		// 保存先を選択させる。
		while(true){

			chooser.setDialogType(JFileChooser.SAVE_DIALOG);

			chooser.setDialogTitle("ファイル名を付けて保存");
			int retval = chooser.showSaveDialog(dialog);

			// 選択結果の確認
			if (retval != JFileChooser.APPROVE_OPTION){
				return;
			}
			file = chooser.getSelectedFile();

			// ファイル名の末尾が .csvでない場合.csvを追加する。
			if(!file.getName().endsWith(".csv")){
				file = new File(file.getParentFile(),file.getName() + ".csv");
			}

			// ファイルが存在していたら上書き確認
			if(file.exists()){
				retval = JOptionPane.showConfirmDialog(
						dialog
						,"「"+file.getName()+"」は既に存在します。\n上書きしますか？","",JOptionPane.OK_CANCEL_OPTION);
				if( retval == JOptionPane.OK_OPTION){
					file.delete();
					break;
				}
			}
			else{
				break;
			}
		}

		boolean success = false;
		String message = "";
		try{
			// FileWriter encodes with the platform default charset.
			BufferedWriter bw = new BufferedWriter(new FileWriter(file));
			bw.write(csv);
			bw.close();
			success = true;
		}
		catch(Exception ex){
			ex.printStackTrace();
			message = ex.getMessage();
		}

		if(success){
			JOptionPane.showMessageDialog(
					dialog,"ファイルの保存が完了しました。","", JOptionPane.INFORMATION_MESSAGE
			);
		}
		else{
			JOptionPane.showMessageDialog(dialog,message,"ファイルを保存できませんでした。",JOptionPane.ERROR_MESSAGE);
		}
	}
}
