/*
 * Shows a modal dialog with one user's monthly record sheet, built as HTML tables inside JLabels
 * for the row chosen in a CalendarTableModel. The constructor takes the row's User, KyuhuMeisai
 * and CalendarRowItem plus the model's shared context. show() checks the user's service types
 * against the office's, then builds a table per service type with getKyotaku11JissekiBox,
 * getJissekiBox or getKyotakuJissekiBox. getJissekiBox writes its header into the field sb and
 * passes this object to JissekiUtil.doLoop, and the JissekiIF methods below write the day rows
 * into that same buffer. Closing the dialog turns the editable running total in sisetugaiField
 * into a delta that is stored through DataBase.
 */
package brisara;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as the JissekiIF sink for JissekiUtil row output and as the DocumentListener registered on
 * sisetugaiField. Its three DocumentListener callbacks are empty, so the typed total is read only
 * when saveSisetugaiDelta calls fieldChanged.
 */
class JissekiDialog implements DocumentListener, JissekiIF {

	final CalendarTableModel	model;
	final CalendarBox					calBox;
	final Main								main;
	final DataBase							db;
	final Office							office;
	final User								user;
	/**
	 * Not final. While show() builds a houmon or 61345 multi table, it points this field at each
	 * per-type record, because appendStr2hIjou and appendStr2hMiman read this field's
	 * serviceSyuruiCode to decide the type-11 cells. show() then restores the multi container,
	 * which saveSisetugaiDelta casts back to KyuhuMeisaiMulti.
	 */
	KyuhuMeisai								meisai;
	final CalendarRowItem			calRowItem;
	/**
	 * Every getJissekiBox call replaces it, so after a multi-type build it holds the last type's
	 * JissekiUtil. Within each build it serves doLoop, getSanteiJikanSumStr and getIkougoSanteibi.
	 */
	JissekiUtil								util;
	/**
	 * The month is 1-based: every Calendar.set below passes month-1.
	 */
	int												year, month;

	/**
	 * One field is shared by all panels. Only a getJissekiBox call for type 43–46 with flag false
	 * adds it to a panel, and saveSisetugaiDelta tests getParent() to tell whether that happened.
	 */
	JTextField 								sisetugaiField       = new JTextField();
	/**
	 * The running total read from the database for this user, year and month on the flag-false
	 * path. The field shows it plus sisetugaiSienDelta.
	 */
	int												sisetugaiSienRuikei  = 0;
	/**
	 * The user's adjustment on top of sisetugaiSienRuikei. It is loaded from the database,
	 * recomputed from the field text by fieldChanged and then written back; fieldChanged resets a
	 * negative result to 0.
	 */
	int												sisetugaiSienDelta   = 0;

	/**
	 * This buffer is shared between getJissekiBox and the JissekiIF callbacks. getJissekiBox
	 * replaces it before writing each header, so rows meant for one table never land in another.
	 * getKyotakuJissekiBox and getKyotaku11JissekiBox build with local buffers instead and pass
	 * them to their helpers.
	 */
	private StringBuffer			sb = new StringBuffer();

	/**
	 * getJissekiBox sets these flags when it writes the header, and appendOyatu reads them for
	 * each row. The oyatu and syokuhi cells therefore appear exactly when their header columns do.
	 */
	boolean										oyatu = false;
	boolean										syokuhi = false;

	/**
	 * row indexes the model's parallel lists users, meisais and calRowItems, so the three lists
	 * must share one order. An out-of-range row fails in ArrayList.get.
	 */
	public JissekiDialog(final CalendarTableModel model, int row){

		this.model = model;
		calBox = model.calBox;
		main        = model.main;
		db          = model.db;
		office      = model.office;
		year        = model.year;
		month       = model.month;

		ArrayList<User> users = model.users;
		ArrayList<KyuhuMeisai> meisais = model.meisais;
		ArrayList<CalendarRowItem> calRowItems = model.calRowItems;
		user = users.get(row);
		meisai = meisais.get(row);
		calRowItem = calRowItems.get(row);

	}

	void show(){

		// For a multi-type user, every per-type record's code must appear in office.syuruis, and
		// one missing code is enough to refuse. A single-type user needs only
		// user.serviceSyuruiCode to match.
		boolean found = true;
		if( user.serviceSyuruiCode1 > 0 ){
			KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
			for( KyuhuMeisai syuruiMeisai : meisaiMulti.meisais ){
				if( !office.syuruis.contains(syuruiMeisai.serviceSyuruiCode) ){
					found = false;
				}
			}
		}else{
			found = office.syuruis.contains(user.serviceSyuruiCode);
		}
		// The error message is the only output here; no JDialog is built.
		if( !found ){
			JOptionPane.showMessageDialog(
					calBox.main.frame,
					"事業所設定の提供サービス種類と、\n利用者のサービス種類が一致しません。",
					"", JOptionPane.ERROR_MESSAGE);
			return;
		}

		final JDialog dialog;
		// The dialog is modal, so the setVisible call at the end holds this method until the
		// dialog is closed or disposed.
		dialog = new JDialog( main.frame, year + "年" + month + "月 " + "実績記録票" + "（" + user.name + "さん）", true );
		// The last day of the month, taken from the model. It is the endI for whole-month tables
		// and the day used for getumatuCal.
		int getumatu = model.getGetumatu();

		Box box;

		// Houmon offices get the home-visit layout, with one titled panel per type when the record
		// is a multi record.
		if( meisai.office.isHoumon() ){
			if( meisai.isHoumonMulti() ){
				box = new Box(BoxLayout.Y_AXIS);
				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
				for( KyuhuMeisai syuruiMeisai : meisaiMulti.meisais ){
					meisai = syuruiMeisai;
					// Types whose service the user ended before this year and month, according to
					// chkEndedBefore, get no panel.
					if( user.chkEndedBefore(year, month, meisai.serviceSyuruiCode) ){
						continue;
					}
					Box box0 = getKyotaku11JissekiBox(syuruiMeisai);
					JPanel panel0 = new JPanel();
					panel0.setBackground(Color.WHITE);
					panel0.setBorder(new CompoundBorder(
							new TitledBorder(null, ServiceCode.getSyuruiName(syuruiMeisai.serviceSyuruiCode), TitledBorder.LEFT, TitledBorder.TOP),
							new EmptyBorder(5, 5, 5, 5)));
					panel0.add(box0);
					box.add(panel0);
				}
				// Restores the multi container so later code, including the saveSisetugaiDelta
				// cast in the close handler, sees it again.
				meisai = meisaiMulti;
			}else{
				box = getKyotaku11JissekiBox(meisai);
			}

		}else{

			// Multi records flagged by is61345Multi get one whole-month panel per type that has a
			// cost and whose service period touches this month.
			if( meisai.is61345Multi() ){

				box = new Box(BoxLayout.Y_AXIS);

				KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;

				for( KyuhuMeisai syuruiMeisai : meisaiMulti.meisais ){

					meisai = syuruiMeisai;

					// Types with no total cost this month are left out.
					if( meisai.souHiyou == 0 ){
						continue;
					}

					// clear() zeroes all fields before the date is set, so both calendars sit at
					// the start of their day when compared with the stored start and end dates.
					Calendar tuitachiCal = Calendar.getInstance();
					tuitachiCal.clear();
					tuitachiCal.set(year, month-1, 1);
					Calendar getumatuCal = Calendar.getInstance();
					getumatuCal.clear();
					getumatuCal.set(year, month-1, getumatu);
					ServiceSyuruiData data = user.serviceSyuruiDataMap.get(meisai.serviceSyuruiCode);
					// A type is skipped when it has ended (end == 1) before the 1st, or starts
					// after the last day. For April with getumatu 30, an endDate of March 31 puts
					// the 1st after it, so the type is skipped; a startDate of May 1 lies after
					// April 30 and is skipped too.
					if( (data.end == 1 && tuitachiCal.compareTo(data.endDate) > 0) ||
							getumatuCal.compareTo(data.startDate) < 0 ){
						continue;
					}

					Box  box0;
					box0 = getJissekiBox(meisai, 0, getumatu, false);
					JPanel panel0 = new JPanel();
					panel0.setBackground(Color.WHITE);
					panel0.setBorder(new CompoundBorder(
							new TitledBorder(null, ServiceCode.getSyuruiName(syuruiMeisai.serviceSyuruiCode), TitledBorder.LEFT, TitledBorder.TOP),
							new EmptyBorder(5, 5, 5, 5)));
					panel0.add(box0);

					box.add(panel0);
				}

				meisai = meisaiMulti;

			}else{
				// Other multi-type users get either one merged table (is4546) or one panel per
				// entry of syuruis, each with a day range worked out below.
				if( user.serviceSyuruiCode1 > 0 ){
					// multi
					box = new Box(BoxLayout.Y_AXIS);
					KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;

					// The Box just created is replaced by a single whole-month table built from
					// the multi record.
					if( meisai.is4546 ){
						// 事業種別45,46は、multi扱いだがテーブルは合算
						int startI = 0;
						int endI = getumatu;
						box = getJissekiBox(meisai, startI, endI, false);
					}else{

						int startI = 0, endI = 0;
						boolean flag = false;
						// The local meisai shadows the field here, so the field keeps the multi
						// container throughout this loop.
						for( int syuruiNo = 0; syuruiNo < meisaiMulti.syuruis.length; syuruiNo++ ){
							KyuhuMeisai meisai = meisaiMulti.meisais.get(syuruiNo);
							// For 613 users, index 2 spans the whole month and the others chain
							// through endIs. With endIs[0] = 10 and endIs[1] = 20, type 0 gets 0
							// to 10 and type 1 gets 10 to 20.
							if( user.is613User() ){
								if( syuruiNo == 2 ){
									startI = 0;
									endI = getumatu;
								}else{
									startI = endI;
									endI = meisaiMulti.endIs[syuruiNo];
								}
							}else if( user.isMultiServiceUser()){
								startI = 0;
								endI = getumatu;
							}else{
								// Otherwise the month is split at service1StartDate. If that date
								// is the 15th, type 0 gets 0 to 14 and type 1 gets 14 to getumatu.
								// Only type 1 gets flag true, which makes getJissekiBox show its
								// running total as a read-only label.
								if( syuruiNo == 0 ){
									startI = 0;
									endI = user.service1StartDate.get(Calendar.DAY_OF_MONTH)-1;
									flag = false;
								}else if( syuruiNo == 1 ){
									startI = endI;
									endI = getumatu;
									flag = true;
								}
							}
							addMultiPanel(box, meisai, startI, endI, flag);
						}
					}
				}else{
					// Type 33 with office.houkatu 0 and user.kyotaku gets a second table from
					// getKyotakuJissekiBox, in its own titled panel.
					if( user.serviceSyuruiCode == 33 &&		// 共同生活援助
							office.houkatu == 0 && user.kyotaku ){
						box = new Box(BoxLayout.Y_AXIS);

						int startI = 0, endI = getumatu;
						Box  box0 = getJissekiBox(meisai, startI, endI, false);
						Box  box1 = getKyotakuJissekiBox(meisai);
						JPanel panel0 = new JPanel();
						JPanel panel1 = new JPanel();
						panel0.setBackground(Color.WHITE);
						panel1.setBackground(Color.WHITE);
						panel0.setBorder(new CompoundBorder(
								new TitledBorder(null, "（様式18-1）", TitledBorder.LEFT,
										TitledBorder.TOP), new EmptyBorder(5, 5, 5, 5)));
						panel1.setBorder(new CompoundBorder(
								new TitledBorder(null, "（様式18-2）", TitledBorder.LEFT,
										TitledBorder.TOP), new EmptyBorder(5, 5, 5, 5)));
						panel0.add(box0);
						panel1.add(box1);

						box.add(panel0);
						// The second panel is built either way, but it is added only when
						// kyotakuCodeCounts has entries.
						if( !meisai.kyotakuCodeCounts.isEmpty() ){
							box.add(panel1);
						}

					}else{
						// The default case: one whole-month table.
						int startI = 0, endI = getumatu;
						box = getJissekiBox(meisai, startI, endI, false);
					}
				}
			}
		}

		// Close button
		JPanel bottomPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 20, 10 ) );
		bottomPanel.setBackground(Color.WHITE);
		JButton closeButton = new JButton( "閉じる" );

		// Both the button and the window's close box save the delta. The button also disposes the
		// dialog, which ends the modal setVisible call.
		closeButton.addActionListener( new ActionListener(){
			public void actionPerformed( ActionEvent ev ){
				// 施設外支援終了実績累計の差分をＤＢに保存
				saveSisetugaiDelta();
				dialog.dispose();
			}
		});
		dialog.addWindowListener( new WindowAdapter(){
			@Override
			public void windowClosing( WindowEvent ev ){
				// 施設外支援終了実績累計の差分をＤＢに保存
				saveSisetugaiDelta();
			}
		});

		bottomPanel.add( closeButton );

		Box  outerBox = new Box(BoxLayout.Y_AXIS);
		// The table stack scrolls with a 25-pixel unit step, while the button bar stays below the
		// scroll pane.
		JScrollPane scPane = new JScrollPane(box);
		scPane.getVerticalScrollBar().setUnitIncrement(25);
		outerBox.add(scPane);
		outerBox.add(bottomPanel);
		dialog.add(outerBox);

		// Sizing is handed to OfficeTable.dialogPack before the dialog is centred on the main
		// frame.
		OfficeTable.dialogPack(dialog, calBox);

		dialog.setLocationRelativeTo( main.frame );
		// The focus request is queued before setVisible because a modal setVisible(true) does not
		// return until the dialog closes. The event queue runs it once the dialog is showing.
		SwingUtilities.invokeLater( new Runnable(){
			public void run(){
				closeButton.requestFocusInWindow();
			}
		});
		dialog.setVisible( true );
	}

	/**
	 * Wraps one type's getJissekiBox result in a white panel titled with that type's name and adds
	 * it to box. startI, endI and flag pass straight through.
	 */
	private void addMultiPanel(Box box, KyuhuMeisai meisai, int startI, int endI, boolean flag) {
		Box  box0 = getJissekiBox(meisai, startI, endI, flag);
		JPanel panel0 = new JPanel();
		panel0.setBackground(Color.WHITE);
		panel0.setBorder(new CompoundBorder(
						new TitledBorder(null, ServiceCode.getSyuruiName(meisai.serviceSyuruiCode), TitledBorder.LEFT, TitledBorder.TOP),
						new EmptyBorder(5, 5, 5, 5)));
		panel0.add(box0);
		box.add(panel0);
	}

	/**
	 * Builds one service type's table and its summary lines. Columns depend on serviceSyuruiCode
	 * and on meisai.before/after for the era. The header here and the cells written per day
	 * through doLoop must list the same columns in the same order, or every later cell shifts.
	 * Types 35, 53, 54, 64, 65 and 47 return early after their own summaries; other types fall
	 * through to the later sections. With flag true, the running total is only displayed, and
	 * sisetugaiSienRuikei and sisetugaiSienDelta are left alone.
	 */
	private Box getJissekiBox(KyuhuMeisai meisai, int startI, int endI, boolean flag){

		int serviceSyuruiCode = meisai.serviceSyuruiCode;
		// A fresh JissekiUtil is created per table, so doLoop and the later summary helpers work
		// on this meisai.
		util = new JissekiUtil(meisai);

		Box box = new Box(BoxLayout.Y_AXIS);
		JPanel topPanel = new JPanel();
		topPanel.setBackground(Color.WHITE);

		JLabel label;

		label = new JLabel();
		// Resets the shared buffer so the callbacks from doLoop below append only to this table.
		sb = new StringBuffer();
		sb.append("<html><body");
		sb.append("<table border=1 cellspacing=0 cellpadding=2 ");
		sb.append("width=100%>");

		// Date and weekday head every table with rowspan=2, matching the two cells appendDate
		// writes at the start of each row.
		sb.append("<tr align=center><td rowspan=2>日<br>付</td><td rowspan=2>曜<br>日</td>");
		// Code 35 gets this column when meisai.before(2024) holds, and the column after it when
		// meisai.after(2024) holds.
		if( serviceSyuruiCode == 24 ||
				(serviceSyuruiCode == 35 && meisai.before(2024)) ||
				serviceSyuruiCode == 47 || serviceSyuruiCode == 53 ||
				serviceSyuruiCode == 64 || serviceSyuruiCode == 65){
			sb.append("<td rowspan=2>算定日数</td>");
		}
		if( serviceSyuruiCode == 35 && meisai.after(2024) ){
			sb.append("<td rowspan=2>支援方法</td>");
		}
		if( serviceSyuruiCode == 22 ||
				(serviceSyuruiCode == 24 && meisai.after(2021)) ||
				serviceSyuruiCode == 33 || serviceSyuruiCode == 34 ||
				(41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
				serviceSyuruiCode == 48 || serviceSyuruiCode == 53 ||
				serviceSyuruiCode == 54 || serviceSyuruiCode == 61 ||
				serviceSyuruiCode == 63 ){
			sb.append("<td rowspan=2><font size=-1>サービス提供<br>の状況</font></td>");
		}
		if( serviceSyuruiCode == 33 ){
			if( meisai.after(2018) ){
				sb.append("<td rowspan=2>").append("<font size=-1>住居外<br>利用</font></td>");
			}
			if( meisai.after(2024) ){
				sb.append("<td rowspan=2>").append("<font size=-1>退居後<br>支援</font></td>");
			}
		}
		if( serviceSyuruiCode == 33 || serviceSyuruiCode == 34 ){
			sb.append("<td rowspan=2><font size=-1>夜間支援等<br>体制加算</font></td>");
		}
		if( serviceSyuruiCode == 35 ){
			sb.append("<td rowspan=2>同行支援加算</td>");
		}
		if( serviceSyuruiCode == 41 || 	serviceSyuruiCode == 42 || serviceSyuruiCode == 63 ){
			sb.append("<td rowspan=2>提供形態</td>");
		}
		if( serviceSyuruiCode == 47 ){
			sb.append("<td rowspan=2>特別地域加算</td>");
			if( meisai.after(2024) ){
				sb.append("<td rowspan=2>地域連携会議<br>実施加算</td>");
			}else if( meisai.after(2021) ){
				sb.append("<td rowspan=2>定着支援連携<br>促進加算</td>");
			}
		}
		if( serviceSyuruiCode == 22 ||
				(41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
				serviceSyuruiCode == 48 ||
				serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
			sb.append("<td rowspan=2>開始時間</td><td rowspan=2>終了時間</td>");
		}
		if( meisai.after(2024) && (serviceSyuruiCode == 22 ||
				serviceSyuruiCode == 61 || serviceSyuruiCode == 63) ){
			sb.append("<td rowspan=2>算定<br>時間数</td>");
		}
		// This is the one header with colspan=2. Its two sub-cells come from the second header row
		// further down, which tests the same codes and the same after(2012) era, so the two checks
		// must change together.
		if( (serviceSyuruiCode == 22 || serviceSyuruiCode == 24 ||
				(41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
				serviceSyuruiCode == 48 ||
				serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ) &&
				meisai.after(2012)){
			sb.append("<td colspan=2><font size=-1>送迎加算</font></td>");
		}
		if( serviceSyuruiCode == 42 ){
			sb.append("<td rowspan=2><font size=-1>短期滞在<br>加算</font></td>");
		}
		// && binds tighter than ||, so the after(2018) test applies to code 64 alone, while 61 and
		// 63 need only the outer before(2024).
		if( meisai.before(2024) && (serviceSyuruiCode == 61 ||
				serviceSyuruiCode == 63 ||
				serviceSyuruiCode == 64 && meisai.after(2018)) ){
			sb.append("<td rowspan=2><font size=-1>家庭連携<br>時間数</font></td>");
		}
		if( serviceSyuruiCode == 22 ||
				(43 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
				((serviceSyuruiCode == 61 || serviceSyuruiCode == 63) && meisai.before(2021)) ){
			sb.append("<td rowspan=2><font size=-1>訪問支援<br>時間数</font></td>");
		}
		if( serviceSyuruiCode == 22 ||
				serviceSyuruiCode == 24 ||
				serviceSyuruiCode == 34 ||
				(41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
				serviceSyuruiCode == 48 || serviceSyuruiCode == 61 ){
			sb.append("<td rowspan=2><font size=-1>食事提供<br>加算</font></td>");
		}
		if( serviceSyuruiCode == 33 || serviceSyuruiCode == 34 ){
			sb.append("<td rowspan=2><font size=-1>入院時支援<br>特別加算</font></td>");
			sb.append("<td rowspan=2><font size=-1>帰宅時支援<br>加算</font></td>");
			if( meisai.before(2014) && serviceSyuruiCode == 33  ){
				sb.append("<td rowspan=2><font size=-1>自立生活<br>支援加算</font></td>");
			}
			sb.append("<td rowspan=2><font size=-1>日中支援<br>加算</font></td>");
		}
		if( meisai.after(2018) && meisai.before(2024) &&
				(serviceSyuruiCode == 61 || serviceSyuruiCode == 63) ){
			sb.append("<td rowspan=2>").append("<font size=-1>事業所内<br>相談支援<br>加算</font></td>");
		}
		if( meisai.after(2024) &&
				(serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ||
				serviceSyuruiCode == 64 || serviceSyuruiCode == 65) ){
			sb.append("<td rowspan=2>家族支援<br>加算</td>");
		}
		if( meisai.after(2018) &&
				(serviceSyuruiCode == 35 || serviceSyuruiCode == 53 ||
				serviceSyuruiCode == 64) ){
			sb.append("<td rowspan=2>初回加算</td>");
		}
		if( meisai.after(2021) ){
			if( serviceSyuruiCode == 35 ){
				sb.append("<td rowspan=2>緊急時<br>支援加算</td>");
				sb.append("<td rowspan=2>地域居住支援<br>体制強化推進加算</td>");
				sb.append("<td rowspan=2>日常生活支援<br>情報提供加算</td>");
			}
			if( serviceSyuruiCode == 53 || serviceSyuruiCode == 54 ){
				sb.append("<td rowspan=2>地域居住支援<br>体制強化推進加算</td>");
			}
			if( serviceSyuruiCode == 54 ){
				sb.append("<td rowspan=2>日常生活支援<br>情報提供加算</td>");
			}
		}
		if( meisai.after(2024) &&
				(serviceSyuruiCode == 64 || serviceSyuruiCode == 65) ){
			sb.append("<td rowspan=2>訪問支援員<br>特別加算</td>");
			sb.append("<td rowspan=2>多職種連携<br>支援加算</td>");
			sb.append("<td rowspan=2>強度行動障害児<br>支援加算<br>(支援実施時)</td>");
		}
		if( meisai.after(2018) ){
			if( serviceSyuruiCode == 24 ||
					serviceSyuruiCode == 33 ||
					serviceSyuruiCode == 34 ||
					(42 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
					serviceSyuruiCode == 48 ||
					serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
				sb.append("<td rowspan=2><font size=-1>医療連携<br>体制加算</font></td>");
			}
			if( serviceSyuruiCode == 33 ){
				if( meisai.before(2024) ){
					sb.append("<td rowspan=2><font size=-1>自立生活<br>支援加算</font></td>");
				}else{
					sb.append("<td rowspan=2><font size=-1>自立生活<br>支援加算(Ⅰ)</font></td>");
					sb.append("<td rowspan=2><font size=-1>自立生活<br>支援加算(Ⅱ)</font></td>");
				}
			}else if( serviceSyuruiCode == 34 ){
				sb.append("<td rowspan=2><font size=-1>地域移行<br>加算</font></td>");
			}
		}
		if( serviceSyuruiCode == 24 ){
			sb.append("<td rowspan=2><font size=-1>緊急短期入<br>所受入加算</font></td>");
			if( meisai.after(2021) ){
				sb.append("<td rowspan=2><font size=-1>重度障害者支援<br>加算(研修修了者)</font></td>");
			}
			sb.append("<td rowspan=2><font size=-1>定員超過<br>特例加算</font></td>");
		}
		if( meisai.after(2018) &&
				(serviceSyuruiCode == 43 || serviceSyuruiCode == 44) ){
			sb.append("<td rowspan=2><font size=-1>通勤訓練<br>加算</font></td>");
		}
		if( meisai.after(2018) &&
				(serviceSyuruiCode == 22 ||
				(41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)) ){
			sb.append("<td rowspan=2><font size=-1>体験利用<br>支援加算</font></td>");
		}
		if( serviceSyuruiCode == 22 && meisai.after(2021) && meisai.before(2024) ){
			sb.append("<td rowspan=2><font size=-1>重度障害者支援<br>加算(研修修了者)</font></td>");
		}
		if( serviceSyuruiCode == 43 || serviceSyuruiCode == 44 ){
			if( meisai.after(2024) ){
				sb.append("<td rowspan=2><font size=-1>地域連携会議<br>実施加算</font></td>");
			}else if( meisai.after(2021) ){
				sb.append("<td rowspan=2><font size=-1>支援計画会議<br>実施加算</font></td>");
			}
		}
		if( meisai.after(2021) &&
				(serviceSyuruiCode == 45 || serviceSyuruiCode == 46) ){
			sb.append("<td rowspan=2><font size=-1>地域協働<br>加算</font></td>");
		}
		if( meisai.after(2024) ){
			if( serviceSyuruiCode == 22 ){
				sb.append("<td rowspan=2>入浴支援<br>加算</td>");
				sb.append("<td rowspan=2>喀痰吸引等<br>実施加算</td>");
			}
			if( serviceSyuruiCode == 22 || (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ){
				sb.append("<td rowspan=2>緊急時<br>受入加算</td>");
			}
			if( serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
				sb.append("<td rowspan=2>延長支援<br>加算</td>");
			}
			if( serviceSyuruiCode == 22 || serviceSyuruiCode == 24 || serviceSyuruiCode == 33 || serviceSyuruiCode == 34 ||
					(41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||	serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
				sb.append("<td rowspan=2>集中的<br>支援加算</td>");
			}
			if( serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
				sb.append("<td rowspan=2>専門的支援加算<br>(支援実施時)</td>");
			}
			if( serviceSyuruiCode == 63 ){
				sb.append("<td rowspan=2>通所自立<br>支援加算</td>");
			}
			if( serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
				sb.append("<td rowspan=2>入浴支援<br>加算</td>");
				sb.append("<td rowspan=2>子育てサポート<br>加算</td>");
			}
			if( serviceSyuruiCode == 63 ){
				sb.append("<td rowspan=2>自立サポート<br>加算</td>");
			}
		}
		if( ((serviceSyuruiCode == 43 || serviceSyuruiCode == 44) && meisai.before(2012) ) ||
				serviceSyuruiCode == 45 || serviceSyuruiCode == 46 ){
			sb.append("<td rowspan=2><font size=-1>施設外<br>支援</font></td>");
		}
		if( (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) && meisai.after(2012) ){
			sb.append("<td rowspan=2><font size=-1>移行準備<br>支援</font></td>");
		}
		// The bikou column follows every optional add-on column, and the oyatu and syokuhi columns
		// close the row. appendOyatu writes those last two cells per day in the same order.
		sb.append("<td rowspan=2>備考</td>");
		// oyatu needs a matching code and office.oyatu. syokuhi needs code 33 and at least one of
		// the office's three meal flags.
		oyatu = (serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 22)
							&& office.oyatu;
		if( oyatu ){
			sb.append("<td rowspan=2>おやつ</td>");
		}
		syokuhi = serviceSyuruiCode == 33 &&
							(office.tyousyoku || office.tyuusyoku || office.yuusyoku);
		if( syokuhi ){
			sb.append("<td rowspan=2>食費</td>");
		}
		sb.append("</tr>");

		// The second header row holds the two sub-headers when the colspan cell above was written;
		// otherwise it is an empty row, so the rowspan=2 cells still close.
		if( serviceSyuruiCode == 22 ||
				serviceSyuruiCode == 24 ||
				(41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
				serviceSyuruiCode == 48 ||
				serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
			if( meisai.after(2012) ){
				sb.append("<tr align=center><td><font size=-1>往</font></td>");
				sb.append("<td><font size=-1>復</font></td></tr>");
			}else{
				sb.append("<tr></tr>");
			}
		}else{
			sb.append("<tr></tr>");
		}
		// doLoop fills the day rows from startI to endI through this object's callbacks, appending
		// to sb before the table is closed.
		util.doLoop(this, startI, endI);
		sb.append("</table>");
		sb.append("</body></html>");
		label.setText(sb.toString());
		topPanel.add(label);
		box.add(topPanel);

		JPanel middlePanel1 = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
		middlePanel1.setBackground(Color.WHITE);

		// The first summary label. These codes use the santei wording, and type 54 gets no day
		// count at all.
		String goukeiStr = "合計 利用日数：";
		if( serviceSyuruiCode == 24 || serviceSyuruiCode == 35
				|| serviceSyuruiCode == 47
				|| serviceSyuruiCode == 53
				|| serviceSyuruiCode == 64 || serviceSyuruiCode == 65){
			goukeiStr = "合計 算定日数：";
		}
		int count;
		// The day count comes from nissuuRiyouNissuu, unless type 47 or 53 has its own counter.
		count = meisai.nissuuRiyouNissuu;
		if( serviceSyuruiCode == 47 ){
			count = meisai.santei47Count;
		}
		if( serviceSyuruiCode == 53 ){
			count = meisai.santei53Count;
		}
		if( serviceSyuruiCode == 54 ){
			;	// nop
		}else{
			middlePanel1.add(new JLabel(goukeiStr + count + " 日 "));
		}
		box.add(middlePanel1);

		// Types 35, 53 and 54 end here with their own counters, so none of the later sections
		// (meals, running totals, syoki, ikou dates) apply to them.
		if( serviceSyuruiCode == 35 ){
			count = meisai.doukou35Count;
			if( count > 0 ){
				middlePanel1.add(new JLabel("同行支援：" + count + " 回"));
			}
			count = meisai.syokai35Count;
			if( count > 0 ){
				middlePanel1.add(new JLabel("初回加算：" + count + " 回"));
			}
			// The two kinkyu35 counters are summed into one label.
			count = meisai.kinkyu35Count1 + meisai.kinkyu35Count2;
			if( count > 0 ){
				middlePanel1.add(new JLabel("緊急時支援：" + count + " 回"));
			}
			count = meisai.chiikiKyojuuCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("地域居住支援体制強化推進加算：" + count + " 回"));
			}
			count = meisai.nichijouSeikatuCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("日常生活支援情報提供加算：" +  count + " 回"));
			}
			return box;

		}else if( serviceSyuruiCode == 53 ){
			count = meisai.syokai53Count;
			if( count > 0 ){
				middlePanel1.add(new JLabel("初回加算：" + count + " 回"));
			}
			count = meisai.chiikiKyojuuCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("地域居住支援体制強化推進加算：" + count + " 回"));
			}
			// For a 53 record with taiin53, a second line shows the discharge date. In the later
			// era, the nyuin53Cal date comes before it.
			if( meisai.taiin53 ){
				JPanel middlePanel2 = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
				middlePanel2.setBackground(Color.WHITE);
				box.add(middlePanel2);
				if( meisai.after(2021) ){
					// These locals shadow the year and month fields only inside this block.
					Calendar cal = meisai.nyuin53Cal;
					int year  = cal.get(Calendar.YEAR);					// 年
					int month = cal.get(Calendar.MONTH) + 1;		// 月
					int date  = cal.get(Calendar.DATE);					// 日
					Formatter formatter = new Formatter();
					formatter.format("入院開始日：%d年%d月%d日　", year, month, date);
					middlePanel2.add(new JLabel(formatter.toString()));
				}
				Calendar cal = meisai.taiin53Cal;
				int year  = cal.get(Calendar.YEAR);							// 年
				int month = cal.get(Calendar.MONTH) + 1;				// 月
				int date  = cal.get(Calendar.DATE);							// 日
				Formatter formatter = new Formatter();
				formatter.format("退院・退所日：%d年%d月%d日", year, month, date);
				middlePanel2.add(new JLabel(formatter.toString()));
			}
			return box;

		}else if( serviceSyuruiCode == 54 ){
			count = meisai.chiikiKyojuuCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("地域居住支援体制強化推進加算：" + count + " 回"));
			}
			count = meisai.nichijouSeikatuCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("日常生活支援情報提供加算：" +  count + " 回"));
			}
			return box;
		}else if( serviceSyuruiCode == 64 || serviceSyuruiCode == 65 ){
			if( meisai.after(2024) ){
				count = 0;
				if( count > 0 ){
					middlePanel1.add(new JLabel("家庭支援加算：" +  count + " 回"));
				}
			}
		}
		if( serviceSyuruiCode == 64 ){
			if( meisai.before(2024) ){
				count = meisai.kateiRenkeiJissekiCount;
				if( count > 0 ){
					middlePanel1.add(new JLabel("家庭連携加算：" + count + " 回"));
				}
			}
			count = meisai.syokai64Count;
			if( count > 0 ){
				middlePanel1.add(new JLabel("初回加算：" + count + " 回"));
			}
		}
		if( serviceSyuruiCode == 64 || serviceSyuruiCode == 65 ){
			if( meisai.after(2024) ){
				count = 0;
				if( count > 0 ){
					middlePanel1.add(new JLabel("訪問支援員特別加算：" +  count + " 回"));
				}
				count = 0;
				if( count > 0 ){
					middlePanel1.add(new JLabel("多職種連携支援加算：" +  count + " 回"));
				}
				count = 0;
				if( count > 0 ){
					middlePanel1.add(new JLabel("強度行動障害児支援加算(支援実施時)：" +  count + " 回"));
				}
			}
			if( serviceSyuruiCode == 65 ){
				JPanel panel = new JPanel();
				panel.setBackground(Color.WHITE);
				String ikoubiStr = "";
				String santeibiStr = "";
				// The line appears only when tiikiikouTaisyo is set and lies in the dialog's
				// month. user.ikoubi is read without its own null test, so it needs a value
				// whenever that holds.
				if( user.tiikiikouTaisyo != null &&
						user.tiikiikouTaisyo.get(Calendar.YEAR) == year &&
						user.tiikiikouTaisyo.get(Calendar.MONTH) + 1 == month ){
					// 移行日
					Calendar ikoubi = user.ikoubi;
					int nYear  = ikoubi.get(Calendar.YEAR);
					int nMonth = ikoubi.get(Calendar.MONTH) + 1;
					int nDate  = ikoubi.get(Calendar.DATE);
					// Each date string is Main.getGengou and Main.getNen of its year and month,
					// followed by the month and the day.
					ikoubiStr = Main.getGengou(nYear, nMonth) + Main.getNen(nYear, nMonth) +
							"年" + nMonth + "月" + nDate + "日";
					// 算定日
					nYear  = user.tiikiikouTaisyo.get(Calendar.YEAR);
					nMonth = user.tiikiikouTaisyo.get(Calendar.MONTH) + 1;
					nDate  = user.tiikiikouTaisyo.get(Calendar.DATE);
					santeibiStr = Main.getGengou(nYear, nMonth) + Main.getNen(nYear, nMonth) +
							"年" + nMonth + "月" + nDate + "日";
					label = new JLabel("通所施設移行支援加算　移行日：" + ikoubiStr + "　算定日：" + santeibiStr);
					panel.add(label);
					box.add(panel);
				}
			}
			return box;
		}

		// The total is shown only when santeiJikanInt100Sum is positive; the text itself comes
		// from util.getSanteiJikanSumStr.
		if( meisai.after(2024) &&
				(serviceSyuruiCode == 22 ||
				serviceSyuruiCode == 61 || serviceSyuruiCode == 63) ){
			count = meisai.santeiJikanInt100Sum;
			if( count > 0 ){
				middlePanel1.add(new JLabel("算定時間数：" + util.getSanteiJikanSumStr()));
			}
		}

		if( serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
			// The two sougei counters are summed into one label.
			count = meisai.sougeiCount + meisai.sougeiDCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("送迎加算：" +  count + " 回"));
			}
			if( meisai.before(2024) ){
				count = meisai.kateiRenkeiJissekiCount;
				if( count > 0 ){
					middlePanel1.add(new JLabel("家庭連携加算：" + count + " 回"));
				}
			}
			if( meisai.before(2021) ){
				count = meisai.houmonJissekiCount;
				if( count > 0 ){
					middlePanel1.add(new JLabel("訪問支援：" + count + " 回"));
				}
			}
			count = meisai.jigyousyonaiCount + meisai.jigyousyonai2Count;
			if( count > 0 ){
				middlePanel1.add(new JLabel("事業所内相談支援加算：" + count + " 回"));
			}
			if( meisai.after(2024) ){
				count = meisai.kazoku1Count + meisai.kazoku2Count;
				if( count > 0 ){
					middlePanel1.add(new JLabel("家族支援加算：" +  count + " 回"));
				}
			}
			count = meisai.iryouCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("医療連携：" + count + " 回"));
			}
		}
		// The encho count is the sum of a 2×3 code table, enchoCodes61 or enchoCodes63 depending
		// on the type. Counts 1, 0, 2 in one row and 0, 1, 0 in the other give 4.
		if( meisai.after(2024) && (serviceSyuruiCode == 61 || serviceSyuruiCode == 63) ){
			count = 0;
			if( serviceSyuruiCode == 61 ){
				for( int i=0; i<2; i++ ){
					for( int j=0; j<3; j++ ){
						count += meisai.enchoCodes61[i][j].count;
					}
				}
			}
			if( serviceSyuruiCode == 63 ){
				for( int i=0; i<2; i++ ){
					for( int j=0; j<3; j++ ){
						count += meisai.enchoCodes63[i][j].count;
					}
				}
			}
			panelAddLabel(middlePanel1, "延長支援加算", count);
		}

		if( serviceSyuruiCode == 22 ){
			count = meisai.sougeiCount + meisai.sougeiDCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("送迎加算：" +  count + " 回"));
			}
			count = meisai.houmonJissekiCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("訪問支援：" + count + " 回"));
			}
			count = 0;
			// Meal counts are shown unless syotokuKubun is 5 without ippan2Syokuji. The same test
			// repeats for 24, 34, 41/42, 43–46 and 48.
			if( meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji ){
				count = meisai.syokujiCount;
			}
			if( count > 0 ){
				middlePanel1.add(new JLabel("食事提供：" + count + " 回"));
			}
			count = meisai.taikenCount + meisai.taiken2Count;
			if( count > 0 ){
				middlePanel1.add(new JLabel("体験利用：" +  count + " 回"));
			}
			if( meisai.before(2024) ){
				count = meisai.juudo22_2Count;
				if( count > 0 ){
					middlePanel1.add(new JLabel("重度障害者支援加算：" +  count + " 回"));
				}
			}
		}
		if( serviceSyuruiCode == 24 ){
			count = meisai.sougeiCount + meisai.sougeiDCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("送迎加算：" +  count + " 回"));
			}
			count = 0;
			if( meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji ){
				count = meisai.syokujiCount;
			}
			if( count > 0 ){
				middlePanel1.add(new JLabel("食事提供：" + count + " 回"));
			}
			count = meisai.iryouCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("医療連携：" + count + " 回"));
			}
			count = meisai.kinkyuu24Count;
			if( count > 0 ){
				middlePanel1.add(new JLabel("緊急短期入所：" + count + " 回"));
			}
			count = meisai.juudo24_2Count;
			if( count > 0 ){
				middlePanel1.add(new JLabel("重度障害者支援加算(研修修了者)：" + count + " 回"));
			}
			count = meisai.teityouTokureiCode.count;
			if( count > 0 ){
				middlePanel1.add(new JLabel("定員超過特例：" +  count + " 回"));
			}
		}
		// Types 33 and 34 list their add-ons with panelAddLabel, which drops zero counts.
		if( serviceSyuruiCode == 33 || serviceSyuruiCode == 34 ){
			count = meisai.jkgCount + meisai.jkgCount2
						+ meisai.jkgTaikenCount + meisai.jkgTaiken2Count;
			panelAddLabel(middlePanel1, "住居外利用", count);

			if( meisai.after(2024) && serviceSyuruiCode == 33 ){
				count = 0;
				panelAddLabel(middlePanel1, "退居後支援", count);
			}

			// Type 34 has one night counter. Type 33 before 2021 adds only the counters whose
			// user.yakan flags are set, and later uses yakanR03Count.
			count = 0;
			if( serviceSyuruiCode == 34 ){
				count = meisai.yakan34Count;
			}else{
				if( meisai.before(2021) ){
					if( meisai.user.yakan1 ){
						count += meisai.yakanCount1;
						count += meisai.yakanCount11;
					}
					if( meisai.user.yakan2 ){
						count += meisai.yakanCount2;
					}
					if( meisai.user.yakan3 ){
						count += meisai.yakanCount3;
					}
				}else{
					count = meisai.yakanR03Count;
				}
			}
			panelAddLabel(middlePanel1, "夜間支援等体制加算", count);
			if( serviceSyuruiCode == 34 &&
					(meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji) ){
				count = meisai.syokujiCount;
				panelAddLabel(middlePanel1, "食事提供", count);
			}
			count = meisai.nyuuinJissekiCount;
			panelAddLabel(middlePanel1, "入院時支援特別加算", count);
			count = meisai.kitakuJissekiCount;
			panelAddLabel(middlePanel1, "帰宅時支援加算", count);

			count = 0;
			if( serviceSyuruiCode == 34 ){
				count = meisai.nittyuuJissekiCount;
			}
			if( serviceSyuruiCode == 33 ){
				count = meisai.nittyuu1Count + meisai.nittyuu2JissekiCount;
			}
			panelAddLabel(middlePanel1, "日中支援加算", count);

			count = meisai.iryouCount;
			panelAddLabel(middlePanel1, "医療連携体制加算", count);

			if( meisai.after(2024) && serviceSyuruiCode == 33 ){
				count = meisai.jirituSeikatu1Codes[0].count;
				panelAddLabel(middlePanel1, "自立生活支援加算(Ⅰ)", count);
			}

			// The count drops by one when tiikiikouTaisyo falls in this month, and that date then
			// appears on its own line further down. A tiikiikouCount of 3 shows as 2.
			count = meisai.tiikiikouCount;
			if( user.tiikiikouTaisyo != null &&
					user.tiikiikouTaisyo.get(Calendar.YEAR) == year &&
					user.tiikiikouTaisyo.get(Calendar.MONTH) + 1 == month){
				count--;
			}
			// The same reduced count is labelled with the 34 or the 33 add-on name; for 33 in the
			// later era, the name gains (Ⅱ).
			if( serviceSyuruiCode == 34 ){
				panelAddLabel(middlePanel1, "地域移行加算", count);
			}else if( serviceSyuruiCode == 33 ){
				String serviceStr = "自立生活支援加算";
				if( meisai.after(2024)){
					serviceStr = "自立生活支援加算(Ⅱ)";
				}
				panelAddLabel(middlePanel1, serviceStr, count);
			}
		}
		// The visit counts are subtracted from riyouCount to get the first figure. riyou 12,
		// houmon1 2, houmon2 1 and houmon3 0 give 9. Only houmon1 and houmon2 appear in the label.
		if( serviceSyuruiCode == 41 || serviceSyuruiCode == 42 ){
			int tuusyoCount = meisai.riyouCount - meisai.houmon1Count - meisai.houmon2Count - meisai.houmon3Count;
			middlePanel1.add(new JLabel("通所型：" + tuusyoCount + " 回 " +
					"訪問型 1時間未満：" + meisai.houmon1Count + " 回 " +
					"1時間以上：" + meisai.houmon2Count + " 回"));
			// The add-on counts for 41/42 go on a second line beneath the type summary.
			JPanel middlePanel2 = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
			middlePanel2.setBackground(Color.WHITE);
			box.add(middlePanel2);

			count = meisai.sougeiCount + meisai.sougeiDCount;
			if( count > 0 ){
				middlePanel2.add(new JLabel("送迎加算：" +  count + " 回"));
			}
			count = 0;
			if( meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji ){
				count = meisai.syokujiCount;
			}
			if( count > 0 ){
				middlePanel2.add(new JLabel("食事提供：" + count + " 回"));
			}
			count = meisai.iryouCount;
			if( count > 0 ){
				middlePanel2.add(new JLabel("医療連携：" + count + " 回"));
			}
			count = meisai.taikenCount + meisai.taiken2Count;
			if( count > 0 ){
				middlePanel2.add(new JLabel("体験利用：" +  count + " 回"));
			}
		}
		if( 43 <= serviceSyuruiCode && serviceSyuruiCode <= 46 ){
			count = meisai.sougeiCount + meisai.sougeiDCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("送迎加算：" +  count + " 回"));
			}
			count = meisai.houmonJissekiCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("訪問支援：" + count + " 回"));
			}
			count = 0;
			if( meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji ){
				count = meisai.syokujiCount;
			}
			if( count > 0 ){
				middlePanel1.add(new JLabel("食事提供：" + count + " 回"));
			}
			count = meisai.iryouCount;
			panelAddLabel(middlePanel1, "医療連携体制加算", count);

			count = meisai.taikenCount + meisai.taiken2Count;
			panelAddLabel(middlePanel1, "体験利用支援加算", count);

			// The meeting add-on for 43 and 44 switches counter and label by era: the two
			// chiikiRenkei counters from 2024, keikakuKaigiCount in the 2021 era, and nothing
			// before that.
			if( 43 <= serviceSyuruiCode && serviceSyuruiCode <= 44 ){
				if( meisai.after(2024) ){
					count = meisai.chiikiRenkei1Count + meisai.chiikiRenkei2Count;
					panelAddLabel(middlePanel1, "地域連携会議実施加算", count);
				}else if( meisai.after(2021) ){
					count = meisai.keikakuKaigiCount;
					panelAddLabel(middlePanel1, "支援計画会議実施加算", count);
				}
			}
			if( 45 <= serviceSyuruiCode && serviceSyuruiCode <= 46 ){
				count = meisai.chiikiKyoudouCount;
				panelAddLabel(middlePanel1, "地域協働加算", count);
			}
		}
		if( serviceSyuruiCode == 47 ){
			count = meisai.tokuti47Count;
			panelAddLabel(middlePanel1, "特別地域加算", count);

			if( meisai.after(2024) ){
				count = meisai.chiikiRenkei47_1Count + meisai.chiikiRenkei47_2Count;
				panelAddLabel(middlePanel1, "地域連携会議実施加算", count);
			}else if( meisai.after(2021) ){
				count = meisai.sokusin47Count;
				panelAddLabel(middlePanel1, "定着支援連携促進加算", count);
			}
		}
		if( serviceSyuruiCode == 48 ){
			count = meisai.sougeiCount + meisai.sougeiDCount;
			if( count > 0 ){
				middlePanel1.add(new JLabel("送迎加算：" +  count + " 回"));
			}
			count = 0;
			if( meisai.user.syotokuKubun != 5 || meisai.user.ippan2Syokuji ){
				count = meisai.syokujiCount;
			}
			if( count > 0 ){
				middlePanel1.add(new JLabel("食事提供：" + count + " 回"));
			}
			count = meisai.iryouCount;
			panelAddLabel(middlePanel1, "医療連携体制加算", count);
		}

		// The later-era add-ons read the count field of per-code objects on meisai, and
		// panelAddLabel hides zeros.
		if( meisai.after(2024) ){
			if( serviceSyuruiCode == 22 ){
				count = meisai.nyuyokuCode.count;
				panelAddLabel(middlePanel1, "入浴支援加算", count);

				count = meisai.kakutanCode.count;
				panelAddLabel(middlePanel1, "喀痰吸引等実施加算", count);
			}
			if( serviceSyuruiCode == 22 || (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ){
				count = meisai.kinkyuCode.count;
				panelAddLabel(middlePanel1, "緊急時受入加算", count);
			}
			if( serviceSyuruiCode == 22 || serviceSyuruiCode == 24 ||
					serviceSyuruiCode == 33 || serviceSyuruiCode == 34 ||
					(41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
					serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
				count = meisai.syutyuCode.count + meisai.syutyuCode2.count;
				panelAddLabel(middlePanel1, "集中的支援加算", count);
			}

			if( serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
				count = meisai.senmonCode.count;
				panelAddLabel(middlePanel1, "専門的支援加算(支援実施時)", count);
			}

			if( serviceSyuruiCode == 63 ){
				count = meisai.tuusyoCode.count;
				panelAddLabel(middlePanel1, "通所自立支援加算", count);
			}

			if( serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
				count = meisai.nyuyokuCode.count;
				panelAddLabel(middlePanel1, "入浴支援加算", count);
				count = meisai.kosapoCode.count;
				panelAddLabel(middlePanel1, "子育てサポート加算", count);
			}

			if( serviceSyuruiCode == 63 ){
				count = meisai.jisapoCode.count;
				panelAddLabel(middlePanel1, "自立サポート加算", count);
			}

		}

		// The running-total line for 43–46. With flag false, the database total and the saved
		// delta are loaded into the fields and the editable field shows their sum. With flag true,
		// the total is fetched with flag set and only displayed.
		if( 43 <= serviceSyuruiCode && serviceSyuruiCode <= 46 ){
			int flagRuikei = 0;
			if( flag ){
				flagRuikei = db.getSisetugaiSienRuikei(user, year, month, flag);
			}else{
				sisetugaiSienRuikei = db.getSisetugaiSienRuikei(user, year, month, flag);
				sisetugaiSienDelta = db.getSisetugaiSienDelta(user.no, user.cityNo, year, month);
			}
			String sisetugai = "施設外支援";
			count = meisai.gaiSienCount;
			// The label and counter follow the dialog's year and month, not meisai's era. For
			// 43/44 from April 2012 on, ikoujunbi1Count is used; from April 2021 on, the label
			// drops its Ⅰ. So March 2021 keeps Ⅰ and April 2021 does not.
			if( (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) && 
					(year > 2012 || year == 2012 && month >= 4) ){
				sisetugai = "移行準備支援Ⅰ";
				if( year > 2021 || 
						year == 2021 && month >= 4 ){
					sisetugai = "移行準備支援";
				}
				count = meisai.ikoujunbi1Count;
			}
			JPanel middlePanel2 = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
			middlePanel2.setBackground(Color.WHITE);
			box.add(middlePanel2);

			middlePanel2.add(new JLabel(sisetugai + " 当月：" + count + " 日　累計 "));

			if( flag ){
				middlePanel2.add(new JLabel(Integer.toString(flagRuikei)));
			}else{
				// textfield
				sisetugaiField.setColumns(3);
				sisetugaiField.setHorizontalAlignment(JTextField.RIGHT);
				sisetugaiField.enableInputMethods(false);
				// With ruikei 40 and a saved delta of 5, the field opens at 45; fieldChanged later
				// subtracts ruikei again to recover the delta.
				sisetugaiField.setText(Integer.toString(sisetugaiSienRuikei + sisetugaiSienDelta));
				// The listener is registered on the one shared field each time this path runs, and
				// its callbacks are empty.
				sisetugaiField.getDocument().addDocumentListener(JissekiDialog.this);
				middlePanel2.add(sisetugaiField);
			}

			middlePanel2.add(new JLabel("日／" + "180日"));

			// The second count is gaiSyuurouCount, or ikoujunbi2Count for 43/44.
			String str = "施設外就労";
			count = meisai.gaiSyuurouCount;
			if( serviceSyuruiCode == 43 || serviceSyuruiCode == 44 ){
				str = "移行準備支援Ⅱ";
				count = meisai.ikoujunbi2Count;
			}

			panelAddLabel(middlePanel2, str, count);
		}

		// The syoki line appears for 22 and 41–47 only when noSyoki is false, the office has a
		// positive teiin and this month has syoki days. Type 47 shows only the start date; the
		// others add the syokiGendo30 date and this month's count.
		if( serviceSyuruiCode == 22 ||
				(41 <= serviceSyuruiCode && serviceSyuruiCode <= 47) ){
			if( !meisai.noSyoki && office.teiin > 0 && meisai.syokiCount > 0 ){
				JPanel middlePanel2 = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
				middlePanel2.setBackground(Color.WHITE);

				int year  = meisai.serviceStartCal.get(Calendar.YEAR);				// 年
				int month = meisai.serviceStartCal.get(Calendar.MONTH) + 1;		// 月
				int date  = meisai.serviceStartCal.get(Calendar.DATE);				// 日
				Formatter formatter = new Formatter();
				formatter.format("%d-%02d-%02d", year, month, date);
				String labelStr = "初期加算　利用開始日：" + formatter.toString();
				if( serviceSyuruiCode != 47 ){
					year  = meisai.syokiGendo30.get(Calendar.YEAR);				// 年
					month = meisai.syokiGendo30.get(Calendar.MONTH) + 1;			// 月
					date  = meisai.syokiGendo30.get(Calendar.DATE);				// 日
					count = meisai.syokiCount;
					formatter = new Formatter();
					formatter.format("%d-%02d-%02d", year, month, date);
					labelStr += "　30日目：" + formatter.toString() + "　当月算定日数：" + count + " 日";
				}
				middlePanel2.add(new JLabel(labelStr));
				box.add(middlePanel2);
			}
		}

		// Type 47 ends here. From 2021 on it also gets a report-date row; its button passes
		// meisai.report47Cal and the label to showDateSelectDialog, then calls
		// db.setReport47(meisai) on each click.
		if( serviceSyuruiCode == 47 ){
			if( meisai.after(2021) ){
				JPanel middlePanel3 = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
				middlePanel3.setBackground(Color.WHITE);
				Calendar cal = meisai.report47Cal;

				final JLabel calLabel = new JLabel();
				int year  = cal.get(Calendar.YEAR);				// 年
				int month = cal.get(Calendar.MONTH) + 1;	// 月
				int date  = cal.get(Calendar.DATE);			// 日
				Formatter formatter = new Formatter();
				formatter.format("%d-%02d-%02d", year, month, date);
				calLabel.setText(formatter.toString());
				middlePanel3.add(new JLabel("支援レポート共有日："));
				middlePanel3.add(calLabel);
				final JButton dateButton = new JButton("日付の選択");
				middlePanel3.add(dateButton);
				dateButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						UserEditDialog.showDateSelectDialog(cal, calLabel);
						db.setReport47(meisai);
					}
				});
				box.add(middlePanel3);
			}
			return box;
		}

		if( serviceSyuruiCode == 33 || serviceSyuruiCode == 34 ){
			JPanel panel = new JPanel();
			panel.setBackground(Color.WHITE);
			String taisyobi = "";
			String taisyogoSanteibi = "";
			if( user.serviceEnd == 1 ){
				int eYear  = user.serviceEndDate.get(Calendar.YEAR);
				int eMonth = user.serviceEndDate.get(Calendar.MONTH) + 1;
				int eDate  = user.serviceEndDate.get(Calendar.DATE);
				// The end date is filled in only when the dialog's month is on or after the end
				// month. An end in 2023-11 qualifies when viewed in 2023-11 or 2024-01, but not in
				// 2023-10.
				if( year >= eYear && (year != eYear || month >= eMonth) ){
					taisyobi = eYear + "年" + eMonth + "月" + eDate + "日";
				}
			}
			if( user.tiikiikouTaisyo != null ){
				int tYear  = meisai.user.tiikiikouTaisyo.get(Calendar.YEAR);
				int tMonth = meisai.user.tiikiikouTaisyo.get(Calendar.MONTH) + 1;
				int tDate  = meisai.user.tiikiikouTaisyo.get(Calendar.DATE);
				// The line appears only when tiikiikouTaisyo lies in meisai's year and month.
				// taisyobi stays empty when serviceEnd is not 1 or the end month is later than the
				// dialog's.
				if( meisai.year == tYear && meisai.month == tMonth ){
					taisyogoSanteibi = tYear + "年" + tMonth + "月" + tDate + "日";
					String kasan = "地域移行加算";
					String taisyo = "退所";
					if( serviceSyuruiCode == 33 ){						// 自立生活支援加算
						kasan  = "自立生活支援加算";
						taisyo = "退居";
					}
					label = new JLabel(kasan + "　" + taisyo + "日：" + taisyobi + "　"
							+ taisyo + "後算定日：" + taisyogoSanteibi);
					panel.add(label);
					box.add(panel);
				}
			}
		}
		if( serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ){
			JPanel panel = new JPanel();
			panel.setBackground(Color.WHITE);
			// A null result shows nothing. Otherwise index 0 is the ikou date and index 1 is the
			// santei date after it.
			Calendar[] result = util.getIkougoSanteibi();
			if( result != null ){
				// 移行日
				Calendar ikoubi = result[0];
				int nYear  = ikoubi.get(Calendar.YEAR);
				int nMonth = ikoubi.get(Calendar.MONTH) + 1;
				int nDate  = ikoubi.get(Calendar.DATE);
				String ikoubiStr = Main.getGengou(nYear, nMonth) + Main.getNen(nYear, nMonth) +
						"年" + nMonth + "月" + nDate + "日";
				// 移行後算定日
				Calendar ikougoSanteibi = result[1];
				nYear  = ikougoSanteibi.get(Calendar.YEAR);
				nMonth = ikougoSanteibi.get(Calendar.MONTH) + 1;
				nDate  = ikougoSanteibi.get(Calendar.DATE);
				String ikougoSanteibiStr = Main.getGengou(nYear, nMonth) + Main.getNen(nYear, nMonth) +
						"年" + nMonth + "月" + nDate + "日";
				label = new JLabel("保育・教育等移行支援加算　移行日：" + ikoubiStr + "　移行後算定日：" + ikougoSanteibiStr);
				panel.add(label);
				box.add(panel);
			}
		}

		// メッセージ表示は最後とする
		if( meisai.after(2024) &&
				(serviceSyuruiCode == 22 ||
				serviceSyuruiCode == 24 ||
				serviceSyuruiCode == 33 || serviceSyuruiCode == 34 ||
				(41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
				serviceSyuruiCode == 61 || serviceSyuruiCode == 63 ) ){
			// Only syutyuCode is tested here, and the date label stays blank when syutyuKaisiCal
			// is null.
			count = meisai.syutyuCode.count;
			if( count > 0 ){
				JPanel middlePanel3 = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
				middlePanel3.setBackground(Color.WHITE);
				JLabel calLabel = new JLabel();

				if( meisai.syutyuKaisiCal != null ){
					int sYear  = meisai.syutyuKaisiCal.get(Calendar.YEAR);		// 年
					int sMonth = meisai.syutyuKaisiCal.get(Calendar.MONTH) + 1;	// 月
					int sDate  = meisai.syutyuKaisiCal.get(Calendar.DATE);		// 日
					calLabel.setText(Main.getGengou(sYear, sMonth) + Main.getNen(sYear, sMonth) +
							"年" + sMonth + "月" + sDate + "日");
				}
				middlePanel3.add(new JLabel("集中的支援加算 支援開始日："));
				middlePanel3.add(calLabel);
				box.add(middlePanel3);
			}
		}

		return box;
	}

	private void appendJkgTkg(int serviceSyuruiCode, KyuhuMeisai meisai, StringBuffer sb,
			String jkg, String tkg) {
		if( serviceSyuruiCode == 33 ){
			if( meisai.after(2018) ){
				sb.append("<td>" + jkg + "</td>");
			}
			if( meisai.after(2024) ){
				sb.append("<td>" + tkg + "</td>");
			}
		}
	}

	/**
	 * These are the JissekiIF cell writers. Each wraps str in one plain td and appends it to the
	 * shared sb; the size, spacing, span and border arguments have no effect in this HTML view.
	 */
	public void append(String str){
		sb.append("<td>" + str + "</td>");
	}

	@Override
	public void append(String str, int size, float rise, float lead){
		sb.append("<td>" + str + "</td>");
	}

	@Override
	public void append(String str, int size, float rise, float lead, int rowspan, int colspan,
			float borderWidthTop, float borderWidthLeft, float borderWidthRight, float borderWidthBottom){
		sb.append("<td>" + str + "</td>");
	}

	/**
	 * Line breaks in the remark become <br>, so multi-line text stays in one left-aligned cell.
	 */
	@Override
	public void appendBikou(String str, int size, float rise, float lead, int rowspan, int colspan,
			float borderWidthTop, float borderWidthLeft, float borderWidthRight, float borderWidthBottom){
		str = str.replace("\n", "<br>");
		sb.append("<td align='left'>" + str + "</td>");
	}

	/**
	 * Starts each day row: opens a <tr> and writes the date and weekday. Both are red on holidays
	 * (Holiday.name not null) and Sundays, blue on Saturdays and black otherwise. appendOyatu
	 * closes the row, so each row must run from appendDate to appendOyatu.
	 */
	public void appendDate(Calendar tmpCal) {
		int dayOfWeek = tmpCal.get( Calendar.DAY_OF_WEEK );	// 曜日
		int date = tmpCal.get(Calendar.DATE);			// 日

		String fontTag = "<font color=";
		if( Holiday.name(tmpCal) != null ){
			fontTag += "\"red\">";
		}else{
			switch( dayOfWeek ){
			case Calendar.SUNDAY:
				fontTag += "\"red\">";
				break;
			case Calendar.SATURDAY:
				fontTag += "\"blue\">";
				break;
			default:
				fontTag += "\"black\">";
			}
		}

		sb.append("<tr align=center>");
		sb.append("<td>" + fontTag + date + "</font></td>" +
				"<td>" + fontTag + this.model.youbi[dayOfWeek] + "</font></td>");
	}

	/**
	 * Writes nothing, and the header has no column for it either.
	 */
	public void appendKakuninin(){
		// Jissekiではnop
	}
	/**
	 * Ends each day row. With oyatu set, oyatuJisseki 1 shows the mark when value is positive or
	 * Main.oyatuOption is on; 0 shows it when bit 0x1000 of a positive value is set; any other
	 * value leaves the cell empty. With syokuhi set, bits 2048, 4096 and 8192 of a non-negative
	 * value each add their character, so 10240 (2048 + 8192) writes the first and the third. </tr>
	 * is written even when neither flag is set.
	 */
	public void appendOyatu(int value, int oyatuJisseki) {
		if (oyatu) {
			sb.append("<td>");
			if (oyatuJisseki == 1) {
				if (value > 0 || Main.oyatuOption) {
					// おやつの有無（1回）
					sb.append("○");
				}
			} else if (oyatuJisseki == 0) {
				if (value > 0) {
					if ((value & 0x1000) == 0x1000) {
						// おやつの提供(実績欄）
						sb.append("○");
					}
				}
			}
			sb.append("</td>");
		}
		if (syokuhi) {
			sb.append("<td>");
			if (value >= 0 && (value & 2048) == 2048) {
				// 朝
				sb.append("朝");
			}
			if (value >= 0 && (value & 4096) == 4096) {
				// 昼
				sb.append("昼");
			}
			if (value >= 0 && (value & 8192) == 8192) {
				// 夕
				sb.append("夕");
			}
			sb.append("</td>");
		}
		sb.append("</tr>");
	}

	/**
	 * Adds a label only for positive counts, so zero and negative counts leave no trace.
	 */
	private void panelAddLabel(JPanel panel, String str, int count) {
		if( count > 0 ){
			panel.add(new JLabel(str + "：" + count + " 回"));
		}
	}

	/**
	 * The extra type-33 table has one row per KyotakuTime entry. The day comes from the array
	 * index (index 0 is the 1st), times are shown as HH:mm, and the santei cell is blank when
	 * santei is 0.
	 */
	private Box getKyotakuJissekiBox(KyuhuMeisai meisai) {

		Box box = new Box(BoxLayout.Y_AXIS);
		JPanel topPanel = new JPanel();
		topPanel.setBackground(Color.WHITE);

		JLabel label;

		label = new JLabel();
		StringBuffer sb = new StringBuffer();
		sb.append("<html><body");
		sb.append("<table border=1 cellspacing=0 cellpadding=2 width=100%>");

		sb.append("<tr align=center>");
		sb.append("<td>日<br>付</td><td>曜<br>日</td>");
		sb.append("<td>開始時間</td><td>終了時間</td>");
		sb.append("<td>算定時間数</td>");
		sb.append("<td>利用人数</td>");
		sb.append("</tr>");

		Calendar now = Calendar.getInstance();
		Calendar tmpCal = (Calendar)now.clone();
		tmpCal.clear();			// 時刻フィ－ルドをクリアしないとdaysOfMonth取得時に破綻する
		tmpCal.set(Calendar.YEAR, year);
		tmpCal.set(Calendar.MONTH, month-1);
		// The number of days comes from the length of calRowItem.kyotakuTimes, and a null or empty
		// day writes no row.
		for( int idx = 0; idx < meisai.calRowItem.kyotakuTimes.length ; idx++ ){
			int date = idx + 1;
			tmpCal.set(Calendar.DATE, date);
			int dayOfWeek = tmpCal.get(Calendar.DAY_OF_WEEK);

			ArrayList<KyotakuTime> kyotakuTimes = meisai.calRowItem.kyotakuTimes[idx];
			if( kyotakuTimes != null && !kyotakuTimes.isEmpty() ){
				for( int j=0; j<kyotakuTimes.size(); j++ ){
					KyotakuTime kyotakuTime = kyotakuTimes.get(j);

					sb.append("<tr align=center>");
					sb.append("<td>" + date + "</td>" +
							"<td>" + this.model.youbi[dayOfWeek] + "</td>");

					int hour = kyotakuTime.sCal.get(Calendar.HOUR_OF_DAY);
					int min  = kyotakuTime.sCal.get(Calendar.MINUTE);
					Formatter formatter = new Formatter();
					formatter.format("%02d:%02d", hour, min);
					sb.append("<td>" + formatter.toString() + "</td>");

					hour = kyotakuTime.eCal.get(Calendar.HOUR_OF_DAY);
					min  = kyotakuTime.eCal.get(Calendar.MINUTE);
					formatter = new Formatter();
					formatter.format("%02d:%02d", hour, min);
					sb.append("<td>" + formatter.toString() + "</td>");

					if( kyotakuTime.santei == 0 ){
						sb.append("<td></td>");
					}else{
						sb.append("<td>" + kyotakuTime.santei + "</td>");
					}

					sb.append("<td>" + kyotakuTime.ninzuu + "</td>");

					sb.append("</tr>");
				}
			}
		}

		sb.append("</table>");
		sb.append("</body></html>");
		label.setText(sb.toString());
		topPanel.add(label);
		box.add(topPanel);

		return box;
	}

	/**
	 * The home-visit table for types 11, 12, 13 and 15. Two header rows give the plan columns
	 * (four for 11 and 12, three for 13 and 15), actual times and santei, then add-on columns by
	 * type. Rows come first from the pair list that crosses from the previous month, then day by
	 * day through appendTimePairs, appendTimePairs12 or appendTimePairs13. Summary lines by type
	 * follow the table.
	 */
	private Box getKyotaku11JissekiBox(KyuhuMeisai meisai) {

		Box box = new Box(BoxLayout.Y_AXIS);
		JPanel topPanel = new JPanel();
		topPanel.setBackground(Color.WHITE);

		JLabel label;

		label = new JLabel();
		StringBuffer sb = new StringBuffer();
		sb.append("<html><body");
		sb.append("<table border=1 cellspacing=0 cellpadding=2 width=100%>");

		sb.append("<tr align=center>");
		sb.append("<td rowspan=2>日<br>付</td>");
		sb.append("<td rowspan=2>曜<br>日</td>");
		sb.append("<td rowspan=2></td>");
		if( meisai.serviceSyuruiCode == 11 || meisai.serviceSyuruiCode == 15 ){
			sb.append("<td rowspan=2>サービス<br>内容</td>");
		}else if( meisai.serviceSyuruiCode == 12 ){
			sb.append("<td rowspan=2>サービス提供<br>の状況</td>");
		}
		if( meisai.serviceSyuruiCode == 11 ){
			sb.append("<td colspan=4>居宅介護計画</td>");
		}else if( meisai.serviceSyuruiCode == 12 ){
			sb.append("<td colspan=4>重度訪問介護計画</td>");
		}else if( meisai.serviceSyuruiCode == 13 ){
			sb.append("<td colspan=3>行動援護介護計画</td>");
		}else if( meisai.serviceSyuruiCode == 15 ){
			sb.append("<td colspan=3>同行援護計画</td>");
		}
		sb.append("<td colspan=2>サービス提供時間</td>");
		if( meisai.serviceSyuruiCode == 11 || meisai.serviceSyuruiCode == 12 ){
			sb.append("<td colspan=2>算定時間数</td>");
		}else if( meisai.serviceSyuruiCode == 13 || meisai.serviceSyuruiCode == 15 ){
			sb.append("<td rowspan=2>算定時間</td>");
		}
		sb.append("<td rowspan=2>派遣人数</td>");
		if( meisai.serviceSyuruiCode == 12 ){
			sb.append("<td rowspan=2>同行支援</td>");
		}
		sb.append("<td rowspan=2>初回加算</td>");
		sb.append("<td rowspan=2>緊急時<br>対応<br>加算</td>");
		if( meisai.serviceSyuruiCode == 11 ){
			sb.append("<td rowspan=2>福祉専門<br>職員等<br>連携加算</td>");
		}else if( meisai.serviceSyuruiCode == 12 ){
			sb.append("<td rowspan=2>行動障害<br>支援<br>連携加算</td>");
			sb.append("<td rowspan=2>移動介護<br>緊急時<br>支援加算</td>");
		}else if( meisai.serviceSyuruiCode == 13 ){
			sb.append("<td rowspan=2>行動障害<br>支援指導<br>連携加算</td>");
		}
		sb.append("<td rowspan=2>備考</td>");
		sb.append("</tr>");
		sb.append("<tr align=center>");
		if( meisai.serviceSyuruiCode == 11 ){
			sb.append("<td>開始時間</td><td>終了時間</td><td>時間数</td><td>乗降</td>");
			sb.append("<td>開始時間</td><td>終了時間</td><td>時間数</td><td>乗降</td>");
		}else if( meisai.serviceSyuruiCode == 12 ){
			sb.append("<td>開始時間</td><td>終了時間</td><td>時間数</td><td>移動</td>");
			sb.append("<td>開始時間</td><td>終了時間</td><td>時間数</td><td>移動</td>");
		}else if( meisai.serviceSyuruiCode == 13 || meisai.serviceSyuruiCode == 15 ){
			sb.append("<td>開始時間</td><td>終了時間</td><td>計画時間数</td>");
			sb.append("<td>開始時間</td><td>終了時間</td>");
		}
		sb.append("</tr>");

		Calendar tmpCal = Calendar.getInstance();
		ArrayList<Kyotaku11Time[]> tukiMatagiTimePairs = meisai.tukiMatagiKyotaku11TimePairs;
		// Type 15 keeps its crossing pairs in a separate list.
		if( meisai.serviceSyuruiCode == 15 ){
			tukiMatagiTimePairs = meisai.tukiMatagiDoukouTimePairs;
		}
		// Crossing pairs are written twice: first as the previous month's last day with isGetumatu
		// 1 and no hour counts, then as the 1st with isGetumatu -1 and counts. For an April
		// dialog, tmpCal goes to March 31 and then forward one day to April 1.
		if( tukiMatagiTimePairs != null && !tukiMatagiTimePairs.isEmpty() ){
			// 前月末日分
			tmpCal.clear();
			tmpCal.set(Calendar.YEAR, year);
			tmpCal.set(Calendar.MONTH, month-1);
			tmpCal.set(Calendar.DATE, 1);
			tmpCal.add(Calendar.DATE, -1);
			int date = tmpCal.get(Calendar.DATE);
			String youbi = this.model.youbi[tmpCal.get(Calendar.DAY_OF_WEEK)];
			int isGetumatu = 1;		// 今月+ 来月-
			boolean jikansuuAri = false;
			appendTimePairs(tukiMatagiTimePairs, sb, date, youbi, isGetumatu, jikansuuAri);

			// 当月1日分
			tmpCal.add(Calendar.DATE, +1);
			date = tmpCal.get(Calendar.DATE);
			youbi = this.model.youbi[tmpCal.get(Calendar.DAY_OF_WEEK)];
			isGetumatu = -1;
			jikansuuAri = true;
			appendTimePairs(tukiMatagiTimePairs, sb, date, youbi, isGetumatu, jikansuuAri);
		}

		tmpCal.clear();
		tmpCal.set(Calendar.YEAR, year);
		tmpCal.set(Calendar.MONTH, month-1);
		// The per-day pair lists differ by type: 11 uses kyotaku11TimePairsDays, while 12, 13 and
		// 15 have their own arrays. Index 0 is the 1st.
		ArrayList[] timePairsDays = meisai.kyotaku11TimePairsDays;
		if( meisai.serviceSyuruiCode == 12 ){
			timePairsDays = meisai.juudoTimePairsDays;
		}else if( meisai.serviceSyuruiCode == 13 ){
			timePairsDays = meisai.koudouTimePairsDays;
		}else if( meisai.serviceSyuruiCode == 15 ){
			timePairsDays = meisai.doukouTimePairsDays;
		}
		for( int idx = 0; idx < timePairsDays.length ; idx++ ){
			int date = idx + 1;
			tmpCal.set(Calendar.DATE, date);

			String youbi = this.model.youbi[tmpCal.get(Calendar.DAY_OF_WEEK)];

			ArrayList<Kyotaku11Time[]> timePairs = timePairsDays[idx];
			if( timePairs != null && !timePairs.isEmpty() ){
				if( meisai.serviceSyuruiCode == 12 ){
					appendTimePairs12(timePairs, sb, date, youbi);
				}else if( meisai.serviceSyuruiCode == 13 ){
					appendTimePairs13(timePairs, sb, date, youbi);
				}else{
					// 11,15
					int isGetumatu = (idx == (timePairsDays.length-1)) ? 1 : 0;
					appendTimePairs(timePairs, sb, date, youbi, isGetumatu, true);
				}
			}
		}

		sb.append("</table>");
		sb.append("</body></html>");
		label.setText(sb.toString());
		topPanel.add(label);
		box.add(topPanel);

		if( meisai.serviceSyuruiCode == 11 ){
			// Rows of kyotaku11Sums print in this order. Each row holds the plan total at [0], the
			// santei total at [5] and the breakdown in [1] to [4]; rows with both totals zero are
			// skipped.
			int[] is = {
				1, 3, 2, 4, 5,
			};
			for( int i : is ){
				if( meisai.kyotaku11Sums[i][0] == 0 && meisai.kyotaku11Sums[i][5] == 0 ){
					continue;
				}
				JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 5));
				bottomPanel.setBackground(Color.WHITE);
				String goukeiStr = "";
				switch( i ){
				case 1:
					goukeiStr += "身体介護";
					break;
				case 2:
					goukeiStr += "家事援助";
					break;
				case 3:
					goukeiStr += "通院介助(伴う)";
					break;
				case 4:
					goukeiStr += "通院介助(伴わず)";
					break;
				case 5:
					goukeiStr += "通院乗降介助";
					break;
				}

				// Row 5 holds counts, printed as integers. The other rows are times passed through
				// Kyotaku11Time.getSanteiStr.
				if( i == 5 ){
					goukeiStr += " 計画回数計：";
					goukeiStr += Integer.toString(meisai.kyotaku11Sums[i][0]);

					goukeiStr += " 算定回数計：";
					goukeiStr += Integer.toString(meisai.kyotaku11Sums[i][5]);

					goukeiStr += " (内訳 100%:";
					goukeiStr += Integer.toString(meisai.kyotaku11Sums[i][1]);

					goukeiStr += " 90%:";
					goukeiStr += Integer.toString(meisai.kyotaku11Sums[i][2]);
					goukeiStr += ")";
				}else{
					goukeiStr += " 計画時間数計：";
					goukeiStr += Kyotaku11Time.getSanteiStr(meisai.kyotaku11Sums[i][0]);

					goukeiStr += " 算定時間数計：";
					goukeiStr += Kyotaku11Time.getSanteiStr(meisai.kyotaku11Sums[i][5]);

					goukeiStr += " (内訳 100%:";
					goukeiStr += Kyotaku11Time.getSanteiStr(meisai.kyotaku11Sums[i][1]);

					// After the [1] share, rows 1 and 3 add [3] and [4], while rows 2 and 4 add
					// [2].
					if( !(i == 1 || i == 3) ){
						goukeiStr += " 90%:";
						goukeiStr += Kyotaku11Time.getSanteiStr(meisai.kyotaku11Sums[i][2]);

						goukeiStr += ")";
					}else{
						goukeiStr += " 70%:";
						goukeiStr += Kyotaku11Time.getSanteiStr(meisai.kyotaku11Sums[i][3]);

						goukeiStr += " 重訪:";
						goukeiStr += Kyotaku11Time.getSanteiStr(meisai.kyotaku11Sums[i][4]);
						goukeiStr += ")";
					}
				}
				bottomPanel.add(new JLabel(goukeiStr));
				box.add(bottomPanel);
			}
			JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 5));
			bottomPanel.setBackground(Color.WHITE);
			String goukeiStr = "";
			// The add-on counts share one line, and each appears only when positive. The line is
			// added even when all of them are zero.
			if( meisai.syokai11Count > 0 ){
				goukeiStr +=   "　初回加算：" + meisai.syokai11Count + " 回";
			}
			if( meisai.kinkyuu11Count > 0 ){
				goukeiStr +=   "　緊急時対応加算：" + meisai.kinkyuu11Count + " 回";
			}
			if( meisai.renkei11Count > 0 ){
				goukeiStr +=   "　福祉専門職員等連携加算：" + meisai.renkei11Count + " 回";
			}
			bottomPanel.add(new JLabel(goukeiStr));
			box.add(bottomPanel);

		}else if( meisai.serviceSyuruiCode == 12 ){
			JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
			bottomPanel.setBackground(Color.WHITE);

			String goukeiStr  = "計画時間数計：";
			goukeiStr += "合計 " + Kyotaku11Time.getSanteiStr(meisai.juudoKeikakuSum);
			String idouStr = Kyotaku11Time.getSanteiStr(meisai.idouKeikakuSum);
			// getSanteiStr can return an empty string, which is shown as 0 here.
			if( idouStr.length() == 0 ){
				idouStr = "0";
			}
			goukeiStr += " (移動介護分 " + idouStr;
			goukeiStr += ")　";

			goukeiStr += "算定時間数計：";
			goukeiStr += "合計 " + Kyotaku11Time.getSanteiStr(meisai.juudoSanteiSum);
			idouStr = Kyotaku11Time.getSanteiStr(meisai.idouSanteiSum);
			if( idouStr.length() == 0 ){
				idouStr = "0";
			}
			goukeiStr += " (移動介護分 " + idouStr;
			goukeiStr += ")";

			if( meisai.syokai12Count > 0 ){
				goukeiStr +=   "　初回加算：" + meisai.syokai12Count + " 回";
			}
			if( meisai.kinkyuu12Count > 0 ){
				goukeiStr +=   "　緊急時対応加算：" + meisai.kinkyuu12Count + " 回";
			}
			if( meisai.renkei12Count > 0 ){
				goukeiStr +=   "　行動障害支援連携加算：" + meisai.renkei12Count + " 回";
			}
			if( meisai.idokyuu12Count > 0 ){
				goukeiStr +=   "　移動介護緊急時支援加算：" + meisai.idokyuu12Count + " 回";
			}
			bottomPanel.add(new JLabel(goukeiStr));
			box.add(bottomPanel);

		}else if( meisai.serviceSyuruiCode == 13 ){
			JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
			bottomPanel.setBackground(Color.WHITE);

			String goukeiStr="計画時間数計：";
			goukeiStr += Kyotaku11Time.getSanteiStr(meisai.koudouKeikakuSum);

			goukeiStr += "　算定時間数計：";
			goukeiStr += Kyotaku11Time.getSanteiStr(meisai.koudouSanteiSum);

			if( meisai.syokai13Count > 0 ){
				goukeiStr +=   "　初回加算：" + meisai.syokai13Count + " 回";
			}
			if( meisai.kinkyuu13Count > 0 ){
				goukeiStr +=   "　緊急時対応加算：" + meisai.kinkyuu13Count + " 回";
			}
			if( meisai.renkei13Count > 0 ){
				goukeiStr += "　行動障害支援指導連携加算：" + meisai.renkei13Count + " 回";
			}
			bottomPanel.add(new JLabel(goukeiStr));
			box.add(bottomPanel);

		}else if( meisai.serviceSyuruiCode == 15 ){
			JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
			bottomPanel.setBackground(Color.WHITE);

			String goukeiStr  = "計画時間数計：";
			goukeiStr += Kyotaku11Time.getSanteiStr(meisai.doukouKeikakuSum);

			goukeiStr += "　算定時間数計：";
			goukeiStr += Kyotaku11Time.getSanteiStr(meisai.doukouSanteiSum);
			goukeiStr += " (内訳 100%:";
			goukeiStr += Kyotaku11Time.getSanteiStr(meisai.doukouSantei100Sum);

			goukeiStr += " 90%:";
			goukeiStr += Kyotaku11Time.getSanteiStr(meisai.doukouSantei90Sum);
			goukeiStr += ")";

			if( meisai.syokai15Count > 0 ){
				goukeiStr +=   "　初回加算：" + meisai.syokai15Count + " 回";
			}
			if( meisai.kinkyuu15Count > 0 ){
				goukeiStr +=   "　緊急時対応加算：" + meisai.kinkyuu15Count + " 回";
			}
			bottomPanel.add(new JLabel(goukeiStr));
			box.add(bottomPanel);
		}

		return box;
	}

	/**
	 * Writes the rows for one day's pairs. Each pair yields a ① row and, if timePair[1] exists, a
	 * ② row. A first half with positive hours (keikaku when only planned, else santei) gets a
	 * single row from appendStr2hIjou. Otherwise appendStr2hMiman folds it with the following
	 * pairs up to the first one with hours and returns the last index consumed, which the loop's
	 * j++ then steps past.
	 */
	private void appendTimePairs(ArrayList<Kyotaku11Time[]> timePairs, StringBuffer sb, int date,
			String youbi, int isGetumatu, boolean jikansuuAri) {
		for( int j=0; j<timePairs.size(); j++ ){
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = timePair[0];
			Kyotaku11Time time1 = timePair[1];
			sb.append("<tr align=center>");
			sb.append("<td>" + date + "</td>" + "<td>" + youbi + "</td>");
			sb.append("<td>" + (time1 == null ? "" : "①") + "</td>");

			int jikansuu = time0.santei;
			if( time0.isOnlyKeikaku() ){
				jikansuu = time0.keikaku;
			}
			if( jikansuu > 0 ){
				appendStr2hIjou(time0, sb, date, youbi, isGetumatu, jikansuuAri);
				sb.append("</tr>");

				if( time1 != null ){
					sb.append("<tr align=center>");
					sb.append("<td>" + date + "</td>" + "<td>" + youbi + "</td><td>②</td>");
					appendStr2hIjou(time1, sb, date, youbi, isGetumatu, jikansuuAri);
					sb.append("</tr>");
				}
			}else{
				// 算定時間0または算定不能(合算への記載しか残っていない)
				int startJ = j;
				j = appendStr2hMiman(timePairs, startJ, 0, sb, date, youbi, isGetumatu, jikansuuAri);
				sb.append("</tr>");

				if( time1 != null ){
					sb.append("<tr align=center>");
					sb.append("<td>" + date + "</td>" + "<td>" + youbi + "</td><td>②</td>");
					j = appendStr2hMiman(timePairs, startJ, 1, sb, date, youbi, isGetumatu, jikansuuAri);
					sb.append("</tr>");
				}
			}
		}
	}

	/**
	 * Writes the plan and actual cells for one time record with positive hours. Cutting works on a
	 * copy, so the stored record keeps its full span. isGetumatu 1 with an end on DATE 2 keeps the
	 * part cutYokujitu leaves, and isGetumatu -1 keeps the part cutToujitu leaves. Hour counts are
	 * printed only when jikansuuAri is true.
	 */
	private void appendStr2hIjou(Kyotaku11Time baseTime, StringBuffer sb, int date,
			String youbi, int isGetumatu, boolean jikansuuAri) {
		Kyotaku11Time time = baseTime;

		boolean keYokujitu = (time.keCal.get(Calendar.DATE) == 2);
		boolean jeYokujitu = (time.jeCal.get(Calendar.DATE) == 2);
		if( isGetumatu == 1 && (keYokujitu || jeYokujitu) ){
			// 月またぎは当月(1日分まで)のみ実績登録(時間fix)
			Kyotaku11Time toujituTime = new Kyotaku11Time();
			time.copyTo(toujituTime);
			toujituTime.cutYokujitu();
			time = toujituTime;
		}else if( isGetumatu == -1 ){
			// 月またぎは先月(1日分まで)は実績登録ずみ
			Kyotaku11Time kongetuTime = new Kyotaku11Time();
			time.copyTo(kongetuTime);
			kongetuTime.cutToujitu();
			time = kongetuTime;
		}

		String keikakuStr = "";
		if( jikansuuAri ){
			keikakuStr = time.getKeikakuStr();
		}
		sb.append("<td>" + time.getSikakuStr("<br>") + "</td>");
		sb.append("<td>" + time.getKsStr() + "</td>");
		sb.append("<td>" + time.getKeStr() + "</td>");
		sb.append("<td>" + keikakuStr + "</td>");
		if( meisai.serviceSyuruiCode == 11 ){
			sb.append("<td>" + time.getKJoukouStr() + "</td>");
		}
		// When the plan and actual qualifications differ (and the record is neither kinkyuu nor
		// plan-only), the actual side of this line is left blank and the row is closed. A second
		// line then opens with the date, weekday and jSikaku, and the actual cells written next
		// land on it. The blank counts must match the actual, add-on and remark columns, with one
		// more each for type 11's joukou and renkei.
		if( time.kinkyuu == 0 && !time.isOnlyKeikaku() && time.kSikaku != time.jSikaku  ){
			// 資格不一致の場合
			sb.append("<td></td>");
			sb.append("<td></td>");
			sb.append("<td></td>");
			if( meisai.serviceSyuruiCode == 11 ){
				sb.append("<td></td>");
			}
			sb.append("<td></td>");
			sb.append("<td></td>");
			sb.append("<td></td>");
			if( meisai.serviceSyuruiCode == 11 ){
				sb.append("<td></td>");
			}

			sb.append("<td></td>");

			sb.append("</tr>");
			sb.append("<tr align=center>");
			sb.append("<td>" + date + "</td>" + "<td>" + youbi + "</td>");
			sb.append("<td></td>");
			sb.append("<td>" + time.getJSikakuStr("<br>") + "</td>");
			sb.append("<td></td>");
			sb.append("<td></td>");
			sb.append("<td></td>");
			if( meisai.serviceSyuruiCode == 11 ){
				sb.append("<td></td>");
			}
		}
		String santeiStr = "";
		if( jikansuuAri ){
			santeiStr = time.getSanteiStr();
		}
		sb.append("<td>" + time.getJsStr() + "</td>");
		sb.append("<td>" + time.getJeStr() + "</td>");
		sb.append("<td>" + santeiStr + "</td>");
		if( meisai.serviceSyuruiCode == 11 ){
			sb.append("<td>" + time.getJJoukouStr() + "</td>");
		}
		sb.append("<td>" + time.ninzuu + "</td>");
		sb.append("<td>" + (time.syokai > 0 ? "1" : "") + "</td>");
		sb.append("<td>" + (time.kinkyuu > 0 ? "1" : "") + "</td>");
		if( meisai.serviceSyuruiCode == 11 ){
			sb.append("<td>" + (time.renkei > 0 ? "1" : "") + "</td>");
		}
		// The remark gathers the record's own bikou, then for type 11 the getDouituTatemonoBikou
		// text, then the kakutan and unten notes, joined by JissekiUtil.appendBikou.
		String bikou = time.bikou;
		if( meisai.serviceSyuruiCode == 11 ){
			bikou = JissekiUtil.appendBikou(bikou, Kyotaku11Time.getDouituTatemonoBikou(office));
		}
		if( time.kakutan > 0 ){
			bikou = JissekiUtil.appendBikou(bikou, "喀痰吸引等支援体制加算");
		}
		if( time.unten > 0 ){
			String uBikou = "運転中";
			uBikou += (time.getUsStr() + "～" + time.getUeStr());
			uBikou += "を除く";
			bikou = JissekiUtil.appendBikou(bikou, uBikou);
		}
		sb.append("<td>" + bikou + "</td>");
	}

	/**
	 * 算定時間が出るまでの行をまとめて出力する
	 * @return 最後に処理した行のインデックス
	 */
	private int appendStr2hMiman(ArrayList<Kyotaku11Time[]> timePairs, int startJ, int pairIdx, StringBuffer sb, int date,
			String youbi, int isGetumatu, boolean jikansuuAri) {

		// 0:timePair[0], 1:timePair[1]
		String sikakuStr = "";
		String jSikakuStr = "";

		String ksStr = "";
		String jsStr = "";
		String keStr = "";
		String jeStr = "";
		String kJoukouStr = "";
		String jJoukouStr = "";
		String ninzuu = "";
		int syokai = 0;
		int kinkyuu = 0;
		int renkei = 0;
		String uBikou = "";
		String bikouTime = "";			// 移動不能時間等(/区切り)(サービス時間外)
		String zanteiBikouTime = "";	// 移動不能時間等(/区切り)(未確定)
		boolean kakutan = false;

		// j walks forward from startJ. endJ, from Kyotaku11Time.getEndJ, is the index returned
		// once a row with hours has been written.
		int j = startJ;
		int endJ = Kyotaku11Time.getEndJ(timePairs, startJ);
		Boolean tukiMatagi = false;
		int tukiMatagiKeikaku = 0;
		int tukiMatagiSantei = 0;
		// Month crossing is judged from the end row alone. If its plan or actual end is on DATE 2,
		// every row in the run goes through the split below.
		if( isGetumatu != 0 ){
			Kyotaku11Time timeEnd = timePairs.get(endJ)[pairIdx];
			boolean keYokujitu = (timeEnd.keCal.get(Calendar.DATE) == 2);
			boolean jeYokujitu = (timeEnd.jeCal.get(Calendar.DATE) == 2);
			if( keYokujitu || jeYokujitu ){
				tukiMatagi = true;
			}
		}

		boolean firstTime = true;
		for( ; j < timePairs.size(); j++ ){
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time = timePair[pairIdx];
			// For isGetumatu 1, rows wholly in this month only add their recalculated hours to
			// running totals; the crossing row is cut and has those totals added, so it carries
			// this month's sum. For -1, rows before the crossing one are skipped. The crossing
			// row's hours are replaced by the totals when it has any, and its start times come
			// from the cut copy.
			if( tukiMatagi ){
				Kyotaku11Time timeY = new Kyotaku11Time();
				time.copyTo(timeY);
				boolean keYokujitu = (timeY.keCal.get(Calendar.DATE) == 2);
				boolean jeYokujitu = (timeY.jeCal.get(Calendar.DATE) == 2);
				if( isGetumatu == 1 ){
					// 今月を合計
					if( !keYokujitu && !jeYokujitu ){
						timeY.calcJikansuu();
						tukiMatagiKeikaku += timeY.keikaku;
						tukiMatagiSantei += timeY.santei;
					}else{
						// 翌月またぎはtimeY分加えて継続
						timeY.cutYokujitu();
						timeY.keikaku += tukiMatagiKeikaku;
						timeY.santei += tukiMatagiSantei;
						time = timeY;
					}
				}else if( isGetumatu == -1 ){
					// 今月を抽出
					if( !keYokujitu && !jeYokujitu ){
						continue;
					}else{
						time = new Kyotaku11Time();
						timeY.copyTo(time);
						timeY.cutToujitu();
						// 今月までの時間を加算
						tukiMatagiKeikaku += timeY.keikaku;
						tukiMatagiSantei += timeY.santei;
						// 先月の時間は捨てる
						int jikansuu = time.santei;
						if( time.isOnlyKeikaku() ){
							jikansuu = time.keikaku;
						}
						if( jikansuu > 0 ){
							time.keikaku = tukiMatagiKeikaku;
							time.santei = tukiMatagiSantei;
						}
						time.ksCal = timeY.ksCal;
						time.jsCal = timeY.jsCal;
						time.usCal = timeY.usCal;
					}
				}
			}
			Calendar sCal = time.jsCal;
			Calendar eCal = time.jeCal;
			String sStr = time.getJsStr();
			String eStr = time.getJeStr();
			int jikansuu = time.santei;
			if( time.isOnlyKeikaku() ){
				sCal = time.ksCal;
				eCal = time.keCal;
				sStr = time.getKsStr();
				eStr = time.getKeStr();
				jikansuu = time.keikaku;
			}

			// Only rows with a positive span update the merged end times, counts and unten note;
			// zero-length rows pass through.
			if( sCal.compareTo(eCal) < 0 ){
				// A pending gap is committed only if the previous row really ended before this
				// start. A previous end of 10:00 and a start of 10:30 turn the pending text into
				// 空き時間10:00～10:30 in bikouTime.
				if( zanteiBikouTime.length() > 0 ){
					// 該当行算定時間0またはサービス時間外, 直前の時間あり, 移動不能時間検出
					Kyotaku11Time[] prevTimePair = timePairs.get(j-1);
					Kyotaku11Time prevTime = prevTimePair[pairIdx];
					Calendar prevECal = prevTime.jeCal;
					if( prevTime.isOnlyKeikaku() ){
						prevECal = prevTime.keCal;
					}
					// 直前の時間と移動不能時間をつなぎ合わせ
					// 時間数0の行をスキップしたことによる空き時間の可能性あり
					if( prevECal.compareTo(sCal) < 0 ){
						zanteiBikouTime += sStr;
						bikouTime += zanteiBikouTime;
					}
					zanteiBikouTime = "";
				}
				// The plan and actual start strings, the qualification and ninzuu come from the
				// first row with a positive span, while the end strings keep moving to the latest
				// row.
				if( firstTime ){
					firstTime = false;
					sikakuStr = time.getSikakuStr("<br>");
					ksStr = time.getKsStr();
					jsStr = time.getJsStr();
					ninzuu = Integer.toString(time.ninzuu);
				}
				keStr = time.getKeStr();
				jeStr = time.getJeStr();
				syokai += time.syokai;
				kinkyuu += time.kinkyuu;
				renkei += time.renkei;

				if( time.unten > 0 ){
					if( uBikou.length() == 0 ){
						uBikou += "運転中";
					}else{
						uBikou += "/";
					}
					uBikou += (time.getUsStr() + "～" + time.getUeStr());
				}
			}
			// The first row with hours writes the whole merged line and returns endJ. Its starts
			// come from the first row, its ends from this row, and the plan and santei hours from
			// this row.
			if( jikansuu > 0 ){

				// The unten note gets its closing phrase and goes ahead of the gap notes.
				if( uBikou.length() > 0 ){
					uBikou += "を除く";
					bikouTime = JissekiUtil.appendBikou(uBikou, bikouTime);
				}

				String bikou = time.bikou;
				if( meisai.serviceSyuruiCode == 11 ){
					bikou = JissekiUtil.appendBikou(bikou, Kyotaku11Time.getDouituTatemonoBikou(office));
				}
				if( kakutan || time.kakutan > 0 ){
					bikou = JissekiUtil.appendBikou(bikou, "喀痰吸引等支援体制加算");
				}
				bikou = JissekiUtil.appendBikou(bikou, bikouTime);

				String keikakuStr = "";
				if( jikansuuAri ){
					keikakuStr = time.getKeikakuStr();
				}
				sb.append("<td>" + sikakuStr + "</td>");
				sb.append("<td>" + ksStr + "</td>");
				sb.append("<td>" + keStr + "</td>");
				sb.append("<td>" + keikakuStr + "</td>");
				if( meisai.serviceSyuruiCode == 11 ){
					sb.append("<td>" + time.getKJoukouStr() + "</td>");
				}
				if( time.kinkyuu == 0 && !time.isOnlyKeikaku() && time.kSikaku != time.jSikaku  ){
					// 資格不一致の場合
					sb.append("<td></td>");
					sb.append("<td></td>");
					sb.append("<td></td>");
					if( meisai.serviceSyuruiCode == 11 ){
						sb.append("<td></td>");
					}
					sb.append("<td></td>");
					sb.append("<td></td>");
					sb.append("<td></td>");
					if( meisai.serviceSyuruiCode == 11 ){
						sb.append("<td></td>");
					}

					sb.append("<td></td>");

					sb.append("</tr>");
					sb.append("<tr align=center>");
					sb.append("<td>" + date + "</td>" + "<td>" + youbi + "</td>");
					sb.append("<td></td>");
					sb.append("<td>" + time.getJSikakuStr("<br>") + "</td>");
					sb.append("<td></td>");
					sb.append("<td></td>");
					sb.append("<td></td>");
					if( meisai.serviceSyuruiCode == 11 ){
						sb.append("<td></td>");
					}
				}
				String santeiStr = "";
				if( jikansuuAri ){
					santeiStr = time.getSanteiStr();
				}
				sb.append("<td>" + jsStr + "</td>");
				sb.append("<td>" + jeStr + "</td>");
				sb.append("<td>" + santeiStr + "</td>");
				if( meisai.serviceSyuruiCode == 11 ){
					sb.append("<td>" + time.getJJoukouStr() + "</td>");
				}
				sb.append("<td>" + ninzuu + "</td>");
				sb.append("<td>" + (syokai > 0 ? "1" : "") + "</td>");
				sb.append("<td>" + (kinkyuu > 0 ? "1" : "") + "</td>");
				if( meisai.serviceSyuruiCode == 11 ){
					sb.append("<td>" + (renkei > 0 ? "1" : "") + "</td>");
				}
				sb.append("<td>" + bikou + "</td>");
				// Returns endJ rather than j, so the caller resumes after the run that getEndJ
				// marked.
				return endJ;
			}
			// After a positive-span row without hours, a gap to the next row's start opens pending
			// text. An end of 10:00 with a next start of 10:30 leaves 空き時間10:00～ waiting for the
			// next row, and a kakutan flag is carried to the line finally written.
			if( sCal.compareTo(eCal) < 0 ){
				if( (j+1) < timePairs.size() ){
					Kyotaku11Time[] nextTimePair = timePairs.get(j+1);
					Kyotaku11Time nextTime = nextTimePair[pairIdx];
					Calendar nextSCal = nextTime.jsCal;
					if( nextTime.isOnlyKeikaku() ){
						nextSCal = nextTime.ksCal;
					}
					if( eCal.compareTo(nextSCal) < 0 ){
						if( bikouTime.length() == 0 ){
							zanteiBikouTime += "空き時間";
						}else{
							zanteiBikouTime += "/";
						}
						zanteiBikouTime += (eStr + "～");
					}
				}
				if( time.kakutan > 0 ){
					kakutan = true;
				}
			}
		}
		// Reached only when no row had hours. No cells have been written, and j equals the list
		// size, which ends the caller's loop.
		return j;
	}

	/**
	 * Writes the type-12 rows. Each pair is copied and recalculated with calcJikansuu, so the
	 * stored records stay untouched. The second half counts as absent when it is null or when its
	 * ks/ke, js/je and us/ue pairs are all equal. The date and weekday are printed only on the
	 * day's first row.
	 */
	private void appendTimePairs12(ArrayList<Kyotaku11Time[]> timePairs, StringBuffer sb, int date,
			String youbi) {
		String dateStr = Integer.toString(date);
		String youbiStr = youbi;
		for( int j=0; j<timePairs.size(); j++ ){
			Kyotaku11Time[] timePair = timePairs.get(j);
			Kyotaku11Time time0 = new Kyotaku11Time();
			timePair[0].copyTo(time0);
			time0.calcJikansuu();
			Kyotaku11Time time1 = null;
			if( timePair[1] != null ){
				time1 = new Kyotaku11Time();
				timePair[1].copyTo(time1);
				time1.calcJikansuu();
			}
			boolean time1Null = false;
			if( time1 == null ||
					(time1.ksCal.equals(time1.keCal) && time1.jsCal.equals(time1.jeCal) && time1.usCal.equals(time1.ueCal)) ){
				time1Null = true;
			}
			// Halves that are equal per equals12 merge into one row with ninzuu 2. Qualification 1
			// on any side makes jSikaku and doukou 1; otherwise 2 on any side makes them 2;
			// otherwise they keep their values.
			if( !time1Null && time0.equals12(time1) ){
				// 同行：同じ時間のものは統合
				time0.ninzuu = 2;
				if( time0.kSikaku == 1 || time0.jSikaku == 1 || time1.kSikaku == 1 || time1.jSikaku == 1 ){
					time0.jSikaku = 1;
					time0.doukou  = 1;
				}else if( time0.kSikaku == 2 || time0.jSikaku == 2 || time1.kSikaku == 2 || time1.jSikaku == 2 ){
					time0.jSikaku = 2;
					time0.doukou  = 2;
				}

				time1 = null;
				time1Null = true;
			}
			sb.append("<tr align=center>");
			sb.append("<td>" + dateStr + "</td>" + "<td>" + youbiStr + "</td>");
			sb.append("<td>" + (time1Null ? "" : "①") + "</td>");
			sb.append("<td>" + time0.getJoukyouStr() + "</td>");

			dateStr = "";
			youbiStr = "";

			appendStr12(time0, time1, sb);
			sb.append("</tr>");

			if( !time1Null ){
				sb.append("<tr align=center>");
				sb.append("<td></td>" + "<td></td>" + "<td>②</td>");
				sb.append("<td>" + time1.getJoukyouStr() + "</td>");

				appendStr12(time1, time0, sb);
				sb.append("</tr>");
			}
		}
	}

	private void appendStr12(Kyotaku11Time time, Kyotaku11Time peerTime, StringBuffer sb) {

		String ksStr = time.getKsStr();
		String jsStr = time.getJsStr();
		String keStr = time.getKeStr();
		String jeStr = time.getJeStr();
		int ninzuu = time.ninzuu;
		int doukou = time.doukou;
		int syokai = 0;
		int kinkyuu = 0;
		int renkei = 0;
		int idokyuu = 0;
		String bikouTime = "";			// 移動不能時間等
		boolean kakutan = time.kakutan > 0;

		String joukyouStr = time.getJoukyouStr();
		Calendar sCal = time.jsCal;
		Calendar eCal = time.jeCal;
		String sStr = time.getJsStr();
		String eStr = time.getJeStr();
		int jikansuu = time.santei;
		int sikaku = time.jSikaku;
		if( time.isOnlyKeikaku() ){
			sCal = time.ksCal;
			eCal = time.keCal;
			sStr = time.getKsStr();
			eStr = time.getKeStr();
			jikansuu = time.keikaku;
			sikaku = time.kSikaku;
		}

		// Splitting applies only to a one-person half whose peer has a non-zero actual span.
		if( ninzuu == 1 && peerTime != null && peerTime.jsCal.compareTo(peerTime.jeCal) != 0 ){
			Calendar peerSCal = peerTime.jsCal;
			Calendar peerECal = peerTime.jeCal;
			int peerSikaku = peerTime.jSikaku;
			if( peerTime.isOnlyKeikaku() ){
				peerSCal = peerTime.ksCal;
				peerECal = peerTime.keCal;
				peerSikaku = peerTime.kSikaku;
			}
			// 同行
			if( sikaku == 1 || peerSikaku == 1 ){
				// 同行加算対象
				doukou = 1;
				// start
				if( sCal.compareTo(peerSCal) < 0 ){
					doukou = 0;
					appendDoukouStr12(ksStr, peerTime.getKsStr(), jsStr, peerTime.getJsStr(), 1, 0, joukyouStr, sb);
					ksStr = peerTime.getKsStr();
					jsStr = peerTime.getJsStr();
				}
				doukou = 1;
				// end
				if( eCal.compareTo(peerECal) > 0 ){
					appendDoukouStr12(ksStr, peerTime.getKeStr(), jsStr, peerTime.getJeStr(), 1, 1, joukyouStr, sb);
					ksStr = peerTime.getKeStr();
					jsStr = peerTime.getJeStr();
					doukou = 0;
				}
			}else if( sikaku == 2 || peerSikaku == 2 ){
				// 支援加算対象
				doukou = 2;
				// start
				if( sCal.compareTo(peerSCal) < 0 ){
					doukou = 0;
					appendDoukouStr12(ksStr, peerTime.getKsStr(), jsStr, peerTime.getJsStr(), 1, 0, joukyouStr, sb);
					ksStr = peerTime.getKsStr();
					jsStr = peerTime.getJsStr();
				}
				doukou = 2;
				// end
				if( eCal.compareTo(peerECal) > 0 ){
					appendDoukouStr12(ksStr, peerTime.getKeStr(), jsStr, peerTime.getJeStr(), 1, 2, joukyouStr, sb);
					ksStr = peerTime.getKeStr();
					jsStr = peerTime.getJeStr();
					doukou = 0;
				}
			}else{
				doukou = 0;
			}
		}

		keStr = time.getKeStr();
		jeStr = time.getJeStr();
		syokai += time.syokai;
		// The kinkyuu bits become two marks: bit 1 for the kinkyuu column and bit 2 for idokyuu,
		// so kinkyuu 3 marks both.
		kinkyuu += ((time.kinkyuu & 1) == 1) ? 1 : 0;
		renkei += time.renkei;
		idokyuu += ((time.kinkyuu & 2) == 2) ? 1 : 0;

		String bikou = time.bikou;
		if( kakutan ){
			bikou = JissekiUtil.appendBikou(bikou, "喀痰吸引等支援体制加算");
		}

		String keikakuStr = time.getKeikakuStr();
		String santeiStr = time.getSanteiStr();
		// The same idou string fills both the plan and the actual idou columns.
		String idouStr = time.getIdouStr();
		sb.append("<td>" + ksStr + "</td>");
		sb.append("<td>" + keStr + "</td>");
		sb.append("<td>" + keikakuStr + "</td>");
		sb.append("<td>" + idouStr + "</td>");
		sb.append("<td>" + jsStr + "</td>");
		sb.append("<td>" + jeStr + "</td>");
		sb.append("<td>" + santeiStr + "</td>");
		sb.append("<td>" + idouStr + "</td>");

		sb.append("<td>" + Integer.toString(ninzuu) + "</td>");
		switch( doukou ){
		case 0:
			sb.append("<td> </td>");
			break;
		case 1:
			sb.append("<td>1</td>");
			break;
		case 2:
			sb.append("<td>2</td>");
			break;
		default:
			sb.append("<td> </td>");
		}
		sb.append("<td>" + (syokai > 0 ? "1" : "") + "</td>");
		sb.append("<td>" + (kinkyuu > 0 ? "1" : "") + "</td>");
		sb.append("<td>" + (renkei > 0 ? "1" : "") + "</td>");
		sb.append("<td>" + (idokyuu > 0 ? "1" : "") + "</td>");
		sb.append("<td>" + bikou + "</td>");
	}

	/**
	 * Writes a complete split line with blank hour, add-on and remark cells, then closes it. It
	 * opens the next row with a blank date, weekday and marker plus joukyouStr, so the caller's
	 * remaining cells continue on that new row.
	 */
	private void appendDoukouStr12(String ksStr, String keStr, String jsStr, String jeStr, int ninzuu,
			int doukou, String joukyouStr, StringBuffer sb) {
		sb.append("<td>" + ksStr + "</td>");
		sb.append("<td>" + keStr + "</td>");
		sb.append("<td></td>");
		sb.append("<td></td>");
		sb.append("<td>" + jsStr + "</td>");
		sb.append("<td>" + jeStr + "</td>");
		sb.append("<td></td>");
		sb.append("<td></td>");

		sb.append("<td>" + ninzuu + "</td>");
		switch( doukou ){
		case 0:
			sb.append("<td> </td>");
			break;
		case 1:
			sb.append("<td>1</td>");
			break;
		case 2:
			sb.append("<td>2</td>");
			break;
		default:
			sb.append("<td> </td>");
		}
		sb.append("<td></td>");
		sb.append("<td></td>");
		sb.append("<td></td>");
		sb.append("<td></td>");
		sb.append("<td></td>");
		sb.append("</tr>");
		sb.append("<tr align=center>");
		sb.append("<td></td>" + "<td></td>");
		sb.append("<td></td>");
		sb.append("<td>" + joukyouStr + "</td>");
	}
	
	/**
	 * Whether a ② row appears is decided by the first pair alone, while appendStr13 folds all of
	 * the day's pairs for each half.
	 */
	private void appendTimePairs13(ArrayList<Kyotaku11Time[]> timePairs, StringBuffer sb, int date,
			String youbi) {
		Kyotaku11Time[] timePair = timePairs.get(0);
		Kyotaku11Time time0 = timePair[0];
		Kyotaku11Time time1 = timePair[1];
		sb.append("<tr align=center>");
		sb.append("<td>" + date + "</td>" + "<td>" + youbi + "</td>");
		sb.append("<td>" + (time1 == null ? "" : "①") + "</td>");
		appendStr13(timePairs, 0, sb);
		sb.append("</tr>");
		if( time1 == null ){
			return;
		}
		sb.append("<tr align=center>");
		sb.append("<td></td>" + "<td></td><td>②</td>");
		appendStr13(timePairs, 1, sb);
		sb.append("</tr>");
	}
	
	/**
	 * Merges a day's type-13 pairs for one half into one line, as appendStr2hMiman does but
	 * without the month split. Start strings come from the first pair, and end strings and add-ons
	 * from each positive-span pair, with gap notes between them. The line is written at the first
	 * pair with hours; if none has any, no cells are written.
	 */
	private void appendStr13(ArrayList<Kyotaku11Time[]> timePairs, int pairIdx, StringBuffer sb) {
		// 0:timePair[0], 1:timePair[1]
		int startJ = 0;
		int endJ = timePairs.size() - 1;

		Kyotaku11Time time = timePairs.get(startJ)[pairIdx];
		String ksStr = time.getKsStr();
		String jsStr = time.getJsStr();
		String keStr = time.getKeStr();
		String jeStr = time.getJeStr();
		int ninzuu = time.ninzuu;
		int syokai = 0;
		int kinkyuu = 0;
		int renkei = 0;
		String bikouTime = "";			// 移動不能時間等(/区切り)(サービス時間外)
		String zanteiBikouTime = "";	// 移動不能時間等(/区切り)(未確定)
		boolean kakutan = time.kakutan > 0;

		for( int j = startJ; j <= endJ; j++ ){
			time = timePairs.get(j)[pairIdx];
			Calendar sCal = time.jsCal;
			Calendar eCal = time.jeCal;
			String sStr = time.getJsStr();
			String eStr = time.getJeStr();
			int jikansuu = time.santei;
			if( time.isOnlyKeikaku() ){
				sCal = time.ksCal;
				eCal = time.keCal;
				sStr = time.getKsStr();
				eStr = time.getKeStr();
				jikansuu = time.keikaku;
			}

			if( sCal.compareTo(eCal) < 0 ){
				if( zanteiBikouTime.length() > 0 ){
					// 該当行算定時間0またはサービス時間外, 直前の時間あり, 移動不能時間検出
					Kyotaku11Time prevTime = timePairs.get(j-1)[pairIdx];
					Calendar prevECal = prevTime.jeCal;
					if( prevTime.isOnlyKeikaku() ){
						prevECal = prevTime.keCal;
					}
					// 直前の時間と移動不能時間をつなぎ合わせ
					// 時間数0の行をスキップしたことによる空き時間の可能性あり
					if( prevECal.compareTo(sCal) < 0 ){
						zanteiBikouTime += sStr;
						bikouTime += zanteiBikouTime;
					}
					zanteiBikouTime = "";
				}
				keStr = time.getKeStr();
				jeStr = time.getJeStr();
				syokai += time.syokai;
				kinkyuu += ((time.kinkyuu & 1) == 1) ? 1 : 0;
				renkei += time.renkei;
			}
			if( jikansuu > 0 ){
				String bikou = time.bikou;
				if( kakutan || time.kakutan > 0 ){
					bikou = JissekiUtil.appendBikou(bikou, "喀痰吸引等支援体制加算");
				}
				bikou = JissekiUtil.appendBikou(bikou, bikouTime);

				String keikakuStr = time.getKeikakuStr();
				String santeiStr = time.getSanteiStr();
				sb.append("<td>" + ksStr + "</td>");
				sb.append("<td>" + keStr + "</td>");
				sb.append("<td>" + keikakuStr + "</td>");
				sb.append("<td>" + jsStr + "</td>");
				sb.append("<td>" + jeStr + "</td>");
				sb.append("<td>" + santeiStr + "</td>");
				
				sb.append("<td>" + Integer.toString(ninzuu) + "</td>");
				sb.append("<td>" + (syokai > 0 ? "1" : "") + "</td>");
				sb.append("<td>" + (kinkyuu > 0 ? "1" : "") + "</td>");
				sb.append("<td>" + (renkei > 0 ? "1" : "") + "</td>");
				sb.append("<td>" + bikou + "</td>");
				return;
			}
			if( sCal.compareTo(eCal) < 0 ){
				if( (j+1) <= endJ ){
					Kyotaku11Time nextTime = timePairs.get(j+1)[pairIdx];
					Calendar nextSCal = nextTime.jsCal;
					if( nextTime.isOnlyKeikaku() ){
						nextSCal = nextTime.ksCal;
					}
					if( eCal.compareTo(nextSCal) < 0 ){
						if( bikouTime.length() == 0 ){
							zanteiBikouTime += "空き時間";
						}else{
							zanteiBikouTime += "/";
						}
						zanteiBikouTime += (eStr + "～");
					}
				}
				if( time.kakutan > 0 ){
					kakutan = true;
				}
			}
		}
	}

	@Override
	public void insertUpdate(DocumentEvent ev) {
	}

	@Override
	public void removeUpdate(DocumentEvent ev) {
	}

	@Override
	public void changedUpdate(DocumentEvent ev) {
	}

	/**
	 * Turns the field text into sisetugaiSienDelta as the typed total minus the loaded ruikei.
	 * With ruikei 40, text 45 gives 5, while text 30 gives -10, which is reported and reset to 0.
	 * Non-numeric text is also reported and reset to 0. MetaMain.changed is set first whatever the
	 * outcome, and the field text itself is not rewritten.
	 */
	private void fieldChanged() {
		MetaMain.changed = true;
		try{
			int sisetugaiGoukei = Integer.parseInt(sisetugaiField.getText());
			sisetugaiSienDelta = sisetugaiGoukei - sisetugaiSienRuikei;
			if( sisetugaiSienDelta < 0 ){
				JOptionPane.showMessageDialog( calBox.main.frame,
						"施設外支援累計が、本年度分合計より少ないため初期値に戻します。",
						"", JOptionPane.INFORMATION_MESSAGE);
				sisetugaiSienDelta = 0;
			}
		}catch(NumberFormatException ex){
			JOptionPane.showMessageDialog( calBox.main.frame,
					"施設外支援累計を初期値に戻します。",
					"", JOptionPane.INFORMATION_MESSAGE);
			sisetugaiSienDelta = 0;
		}
	}

	/**
	 * Writes only for type 43–46, or for a multi-type user with a nonzero-cost type in that range,
	 * and only when the editable total field was shown. The delta from fieldChanged is saved under
	 * user, city, year and month.
	 */
	void saveSisetugaiDelta() {
		boolean gaitou = false;
		if( user.serviceSyuruiCode1 > 0 ){
			// The cast relies on show() having restored the multi container, and only types with
			// nonzero souHiyou count.
			KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
			for( int syuruiNo = 0; syuruiNo < meisaiMulti.syuruis.length; syuruiNo++ ){
				KyuhuMeisai meisai = meisaiMulti.meisais.get(syuruiNo);
				if( meisai.souHiyou != 0 ){
					int code = meisai.serviceSyuruiCode;
					if( 43 <= code && code <= 46 ){
						// multiのうちの一つが事業種別43～46
						gaitou = true;
						break;
					}
				}
			}
		}else{
			int code = user.serviceSyuruiCode;
			gaitou = 43 <= code && code <= 46;
		}
		// fieldChanged runs here at close, not on each edit, so a bad entry is reported once, as
		// the dialog closes.
		if( gaitou && sisetugaiField.getParent() != null ){
			fieldChanged();
			db.setSisetugaiSienDelta(user.no, user.cityNo, year, month, sisetugaiSienDelta);
		}
	}
}
