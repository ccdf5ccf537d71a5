/*
 * Builds a scrollable options panel, placed inside a caller-supplied JDialog, that seeds each
 * control from fields of the Main instance and static Main fields and writes them all back when OK
 * is pressed. The constructor decides which sections and rows to add by checking which codes are
 * in main.office.syuruis and by year tests on main. actionPerformed handles adding and deleting
 * fee rows, visibility toggles, the minute-step label, OK and Cancel. On OK it saves, disposes the
 * dialog and, if the font choice changed, disposes the main frame and calls MetaMain.restart.
 * dialogPack re-sizes and re-positions the dialog after any change in content.
 */
package brisara;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class OptionDialog extends Box implements ActionListener {
	/**
	 * The dialog that hosts this panel; dialogPack packs, resizes and moves it, and OK or Cancel
	 * disposes it.
	 */
	private final JDialog dialog;
	/**
	 * Source of the starting values and target of the OK handler, which writes instance fields
	 * such as minute1, comboHourMin, jippiList and kitakuOption here, and static flags on Main.
	 */
	private final Main main;

	/**
	 * Grouped in a ButtonGroup in the constructor, so exactly one is selected; the choice also
	 * drives eMinLabel between 55 and 59.
	 */
	private JRadioButton
		    minute5   = new JRadioButton("5分間隔"),
		    minute1   = new JRadioButton("1分間隔");

	/**
	 * Items are the strings "00" to "23" in order, so a selected index is also the hour number the
	 * OK handler stores.
	 */
	private JComboBox<String>
			sHourCombo = new JComboBox<String>(),
		    eHourCombo = new JComboBox<String>();

	/**
	 * Fixed minute texts shown after each hour combo; only eMinLabel changes, to 59 for one-minute
	 * steps and 55 for five-minute steps.
	 */
	private JLabel
			sMinLabel  = new JLabel("00"),
			eMinLabel  = new JLabel("55");

	private JCheckBox
	    enchoManualCheck     = new JCheckBox("延長支援加算の延長時間を手動で設定できるようにする(生活介護・児童系)");

	private JCheckBox
	    jippiCheck = new JCheckBox("利用料請求書に実費負担分を自由記述する");

	/**
	 * Titled section wrapping jippiBox; hidden whenever jippiCheck is off, but its rows stay built
	 * so re-ticking restores them unchanged.
	 */
	private JPanel
		jippiHutanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));

	/**
	 * Holds, in order, two label panels at indices 0 and 1, then one JippiPanel per row, then the
	 * tax panel and the zero-days panel; the row offset of 2 used by addJippiPanel and
	 * removeJippiPanel depends on this order.
	 */
	private Box jippiBox = new Box(BoxLayout.Y_AXIS);

	/**
	 * Kept in the same order as the JippiPanel components in jippiBox, so list index i is
	 * component index i + 2.
	 */
	private ArrayList<JippiPanel> jippiPanels = new ArrayList<JippiPanel>();

	/**
	 * actionPerformed compares each action command with these strings; a JButton's default action
	 * command is its label text, so any button labelled this way triggers a row insert or delete.
	 */
	static final String ADD = "追加";
	static final String DEL = "削除";

	/**
	 * When ticked, each fee row's own tax box and the rounding radio buttons are shown.
	 */
	private JCheckBox
	    taxCheck 			 = new JCheckBox("実費負担分の消費税を計算する");

	private JLabel
	    taxLabel 			 = new JLabel("　　端数");

	/**
	 * tax1, tax2 and tax3 map to Main.taxAri values 1, 2 and 3 on OK; 0 means taxCheck is off.
	 */
	private JRadioButton
	    tax1     			 = new JRadioButton("切捨て"),
	    tax2     			 = new JRadioButton("切上げ"),
	    tax3     			 = new JRadioButton("四捨五入");

	private JCheckBox
	    seikyuuNissuu0Check  = new JCheckBox("利用日数が0日でも実費負担分の利用料請求書を出力する");

	private JCheckBox
	    seikyuuNissuu1Check  = new JCheckBox("利用日数が1日以上の場合は、利用料請求書・領収書が0円であっても出力する");

	private JCheckBox
	    seikyuuRyousyuuBetuCheck  = new JCheckBox("利用料請求書と領収書を2枚に分ける");

	private JCheckBox
	    ryousyuuHidukeCheck  = new JCheckBox("利用料領収書の日付欄を印字しない");

	private JCheckBox
	    fusejiCheck          = new JCheckBox("利用者負担上限額管理結果票と利用者負担額一覧表の氏名を伏字にする");

	private JCheckBox
		kekkahyouNamePrintCheck  = new JCheckBox("利用者負担上限額管理結果票の確認欄に氏名を印字する");

	private JCheckBox
		jougenJiKanri1   =  new JCheckBox("自事業所が管理事業所で、管理結果番号が1でも他事業所の金額を入力する");

	private JCheckBox
		jougenTaKanri1   =  new JCheckBox("他事業所が管理事業所で、管理結果番号が1でも上限額管理結果後利用者負担額を入力する");

	private JCheckBox
	    zeroenPdf            = new JCheckBox("国保連への請求額が0円でも各種様式をPDF出力する");

	private JCheckBox
	    kakuninin1           = new JCheckBox("実績記録票の利用者確認欄を一か所にする");

	private JCheckBox
	    orderUserNo          = new JCheckBox("各種様式のPDF出力を受給者証番号順にする");

	private JCheckBox
		toosiBangouOption    = new JCheckBox("利用者名の前に通し番号を表示する");

	private JCheckBox
		chkKeiyakuRyouOption = new JCheckBox("契約支給量の超過をチェックする");

	private JCheckBox
		chkYuukouKigenOption = new JCheckBox("支給決定有効期限をチェックする");

	private JCheckBox
	    chk30MinOption       = new JCheckBox("放課後等デイサービスの30分以下の利用をチェックする");

	private JCheckBox
		mloadOption          = new JCheckBox("「利用なし」も上書きする");

	/**
	 * Only these two radio buttons are compared with Main.jis90 on OK; a change there is the one
	 * option that triggers a restart.
	 */
	private JRadioButton
		jis2004              = new JRadioButton("JIS2004"),
		jis90                = new JRadioButton("JIS90");

	private JCheckBox
	    iryouCareJiOption    = new JCheckBox("医療的ケア児の基本報酬を標準単価にする");

	private JCheckBox
	    iryouCareJiKangoOption = new JCheckBox("医療的ケア児の必要看護職員数を自動計算する");

	private JCheckBox
	    jissekiCSVenchoAutoOption = new JCheckBox("実績CSVデータの延長支援加算欄が空白の日は自動計算する");

	private JCheckBox
	    oyatuOption          = new JCheckBox("利用がない日もおやつ代を算定する");

	private JCheckBox
		kitakuOption         = new JCheckBox("帰宅時支援加算の外泊期間を自動カウントしない");

	private JCheckBox
		nittyuuOption        = new JCheckBox("日中支援加算の人数を自動カウントしない");

	private JCheckBox
		nittyuuCheckOption   = new JCheckBox("日中支援加算の差分を確認する");

	private JCheckBox
		taikenIryouCheckOption   = new JCheckBox("体験利用かつ医療連携体制加算を確認する");

	private JCheckBox
		yachinDairiOption   = new JCheckBox("代理受領通知書に特定障害者特別給付費も出力する");

	private JCheckBox
		juudo33R06Option     = new JCheckBox("重度障害者支援加算の180日起算日を、入居日ではなく加算開始日にする");

	private JCheckBox
		gaiSyuurou         = new JCheckBox("施設外就労の日数を確認する");

	private JCheckBox
		defaultBikouCheck         = new JCheckBox("備考の文字列を変更する");

	/**
	 * Holds the two remark text fields; its visibility follows defaultBikouCheck both at start and
	 * on every click.
	 */
	private JPanel
			defaultBikouPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

	/**
	 * Assigned in the constructor before the defaultBikouCheck listener can fire; the listener and
	 * the OK handler both read these fields.
	 */
	JTextField gaiSienBikouField;
	JTextField gaiSyuurouBikouField;

	/**
	 * Every section is added here, and the whole box is wrapped in a JScrollPane at the end of the
	 * constructor.
	 */
	Box innerBox = new Box(BoxLayout.Y_AXIS);

	JButton
		okButton     = new JButton("OK"),
		cancelButton = new JButton("キャンセル");

	/**
	 * The order of steps matters mainly for the fee rows: taxCheck is ticked before rows are
	 * built, and rows are inserted after the two label panels but before the tax panel, keeping
	 * the offset of 2.
	 */
	public OptionDialog(JDialog aDialog,Main aMain) {
		super(BoxLayout.Y_AXIS);
		dialog = aDialog;
		main   = aMain;

		// Spacer so the first titled section does not touch the scroll pane's top edge.
		Component topStrut = Box.createVerticalStrut(10);
		innerBox.add(topStrut);

		JPanel minutePanel    = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		minutePanel.setBorder(new TitledBorder(null, "開始時間/終了時間", TitledBorder.LEFT, TitledBorder.TOP));

		Box minuteBox = new Box(BoxLayout.Y_AXIS);

		JPanel minutePanel1   = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));

		// With one-minute steps the last minute of an hour is 59, with five-minute steps it is 55,
		// which the label already holds.
		if (main.minute1 == true) {
			minute1.setSelected(true);
			eMinLabel.setText("59");
		} else {
			minute5.setSelected(true);
		}

		ButtonGroup minuteGroup = new ButtonGroup();
		minuteGroup.add(minute5);
		minuteGroup.add(minute1);
		minutePanel1.add(minute5);
		minutePanel1.add(minute1);
		// Both radio buttons route to actionPerformed, which only swaps the end-minute label;
		// main.minute1 is written on OK.
		minute1.addActionListener(this);
		minute5.addActionListener(this);

		minuteBox.add(minutePanel1);

		JPanel minutePanel2   = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));

		minutePanel2.add(new JLabel("プルダウンで表示される時間の範囲"));

		JPanel minutePanel3   = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));

		minutePanel3.add(new JLabel(" "));

		// A new Formatter per hour yields a two-digit string, e.g. 7 becomes "07". If comboHourMin
		// or comboHourMax lies outside 0 to 23, no index is set and the combo keeps its first
		// item, "00".
		for (int i = 0; i < 24; i++) {
			Formatter formatter = new Formatter();
			formatter.format("%02d",i);
			sHourCombo.addItem(formatter.toString());
			eHourCombo.addItem(formatter.toString());
			if (main.comboHourMin == i) sHourCombo.setSelectedIndex(i);
			if (main.comboHourMax == i) eHourCombo.setSelectedIndex(i);
		}

		// 24 visible rows let the whole hour list drop down without scrolling.
		sHourCombo.setMaximumRowCount(24);
		eHourCombo.setMaximumRowCount(24);

		minutePanel3.add(sHourCombo);
		minutePanel3.add(new JLabel(":"));
		minutePanel3.add(sMinLabel);
		minutePanel3.add(new JLabel("～"));
		minutePanel3.add(eHourCombo);
		minutePanel3.add(new JLabel(":"));
		minutePanel3.add(eMinLabel);

		// The hour-range rows are added only when one of these type codes is present; otherwise
		// minutePanel2 and minutePanel3 are built but never added, while the combos still hold
		// values that OK stores.
		if (main.office.syuruis.contains(22) ||
				main.office.syuruis.contains(41)  || main.office.syuruis.contains(42) || main.office.syuruis.contains(43) ||
				main.office.syuruis.contains(44)  || main.office.syuruis.contains(45) ||
				main.office.syuruis.contains(46)  || main.office.syuruis.contains(48) ||
				main.office.syuruis.contains(61)  || main.office.syuruis.contains(63) ) {
			minuteBox.add(minutePanel2);
			minuteBox.add(minutePanel3);
		}

		JPanel minutePanel4   = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
		if (Main.enchoManual)
			enchoManualCheck.setSelected(true);

		minutePanel4.add(enchoManualCheck);

		// The manual extension checkbox is added only when main.before(2024) returns true and one
		// of codes 22, 61 or 63 is present; its state is still written to Main.enchoManual on OK
		// in all cases.
		if (main.before(2024)) {
			if (main.office.syuruis.contains(22) ||
					main.office.syuruis.contains(61) ||
					main.office.syuruis.contains(63) ) {
				minuteBox.add(minutePanel4);
			}
		}

		minutePanel.add(minuteBox);

		// The whole time section is added only for these codes; note this list also includes 11,
		// 12, 13 and 15, which do not show the hour-range rows.
		if (main.office.syuruis.contains(11) || main.office.syuruis.contains(12) || main.office.syuruis.contains(13) || main.office.syuruis.contains(15) ||
				main.office.syuruis.contains(22) ||
				main.office.syuruis.contains(41)  || main.office.syuruis.contains(42) || main.office.syuruis.contains(43) ||
				main.office.syuruis.contains(44)  || main.office.syuruis.contains(45) ||
				main.office.syuruis.contains(46)  || main.office.syuruis.contains(48) ||
				main.office.syuruis.contains(61)  || main.office.syuruis.contains(63) ) {
			innerBox.add(minutePanel);
		}

		JPanel riyouryouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		riyouryouPanel.setBorder(new TitledBorder(null, "利用料請求書・領収書", TitledBorder.LEFT, TitledBorder.TOP));

		Box riyouryouBox = new Box(BoxLayout.Y_AXIS);

		JPanel jippiPanel0    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));

		// Clicks go to actionPerformed, which shows or hides jippiHutanPanel and adds a blank row
		// if none exist.
		jippiCheck.addActionListener(this);
		if (main.jippiAri) {
			jippiCheck.setSelected(true);
		}
		jippiPanel0.add(jippiCheck);
		riyouryouBox.add(jippiPanel0);

		jippiHutanPanel.setBorder(new TitledBorder(null, "実費負担分", TitledBorder.LEFT, TitledBorder.TOP));
		jippiHutanPanel.add(jippiBox);

		JPanel jippiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		jippiPanel1.add(new JLabel("実費負担分のデフォルト値を入力してください。"));

		JPanel jippiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		jippiPanel2.add(new JLabel("(メイン画面の「表示・編集」で利用者毎に再編集可能です。)"));

		jippiBox.add(jippiPanel1);
		jippiBox.add(jippiPanel2);

		// Ticked before the rows are built, so each row's tax box follows it in addJippiPanel.
		if (main.taxAri > 0) {
			taxCheck.setSelected(true);
		}

		// With an empty saved list one blank Jippi row is created, so the section always starts
		// with at least one row to edit.
		if (main.jippiList.size() == 0) {
			addJippiPanel(0,new Jippi());   // デフォルト
		} else {
			// Rows are inserted at increasing indices 0, 1, 2 and so on, which keeps the saved
			// order.
			for(int i= 0; i < main.jippiList.size(); i++) {
				addJippiPanel(i,main.jippiList.get(i));
			}
		}

		// Rows follow later toggles of taxCheck in actionPerformed.
		JPanel taxPanel    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));

		taxCheck.addActionListener(this);

		taxPanel.add(taxCheck);
		taxPanel.add(taxLabel);

		ButtonGroup taxGroup = new ButtonGroup();
		taxGroup.add(tax1);
		taxGroup.add(tax2);
		taxGroup.add(tax3);
		taxPanel.add(tax1);
		taxPanel.add(tax2);
		taxPanel.add(tax3);

		// For 0 the rounding controls are hidden and tax1 is preselected so a later tick of
		// taxCheck has a choice ready. A value outside 0 to 3 selects no button and leaves them
		// visible; on OK with taxCheck ticked this stores 1, since neither tax2 nor tax3 is
		// selected.
		switch (main.taxAri) {
		case 0:
			tax1.setSelected(true);
			taxLabel.setVisible(false);
			tax1.setVisible(false);
			tax2.setVisible(false);
			tax3.setVisible(false);
			break;
		case 1: tax1.setSelected(true); break;
		case 2: tax2.setSelected(true); break;
		case 3: tax3.setSelected(true); break;
		}
		// Added after the rows, so it sits below them and above the zero-days panel in jippiBox.
		jippiBox.add(taxPanel);

		JPanel seikyuuNissuu0Panel    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		seikyuuNissuu0Check.addActionListener(this);
		if (Main.seikyuuNissuu0)
			seikyuuNissuu0Check.setSelected(true);

		seikyuuNissuu0Panel.add(seikyuuNissuu0Check);
		jippiBox.add(seikyuuNissuu0Panel);

		riyouryouBox.add(jippiHutanPanel);

		// Hidden rather than left unbuilt, so the rows exist if the user ticks jippiCheck later.
		if (!main.jippiAri) {
			jippiHutanPanel.setVisible(false);
		}

		JPanel seikyuuNissuu1Panel    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		seikyuuNissuu1Check.addActionListener(this);
		if (Main.seikyuuNissuu1)
			seikyuuNissuu1Check.setSelected(true);

		seikyuuNissuu1Panel.add(seikyuuNissuu1Check);

		JPanel seikyuuRyousyuuBetuPanel    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		seikyuuRyousyuuBetuCheck.addActionListener(this);
		if (Main.seikyuuRyousyuuBetu)
			seikyuuRyousyuuBetuCheck.setSelected(true);

		seikyuuRyousyuuBetuPanel.add(seikyuuRyousyuuBetuCheck);

		JPanel ryousyuuHidukePanel    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		ryousyuuHidukeCheck.addActionListener(this);
		if (Main.ryousyuuHidukeNasi)
			ryousyuuHidukeCheck.setSelected(true);

		ryousyuuHidukePanel.add(ryousyuuHidukeCheck);

		riyouryouBox.add(seikyuuNissuu1Panel);
		riyouryouBox.add(seikyuuRyousyuuBetuPanel);
		riyouryouBox.add(ryousyuuHidukePanel);
		riyouryouPanel.add(riyouryouBox);
		innerBox.add(riyouryouPanel);

		JPanel jougenPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		jougenPanel.setBorder(new TitledBorder(null, "上限額管理", TitledBorder.LEFT, TitledBorder.TOP));

		Box jougenBox = new Box(BoxLayout.Y_AXIS);

		JPanel fusejiPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		if (Main.fusejiOption)
			fusejiCheck.setSelected(true);

		fusejiPanel.add(fusejiCheck);
		jougenBox.add(fusejiPanel);

		JPanel kekkahyouNamePrintPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		if (Main.kekkahyouNamePrintOption)
			kekkahyouNamePrintCheck.setSelected(true);

		kekkahyouNamePrintPanel.add(kekkahyouNamePrintCheck);
		jougenBox.add(kekkahyouNamePrintPanel);

		JPanel jougenPanel0  = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		if (Main.jougenJiKanri1)
			jougenJiKanri1.setSelected(true);
		jougenPanel0.add(jougenJiKanri1);
		jougenBox.add(jougenPanel0);

		JPanel jougenPanel1  = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		if (Main.jougenTaKanri1)
			jougenTaKanri1.setSelected(true);
		jougenPanel1.add(jougenTaKanri1);
		jougenBox.add(jougenPanel1);

		jougenPanel.add(jougenBox);

		innerBox.add(jougenPanel);

		JPanel jissekiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		jissekiPanel.setBorder(new TitledBorder(null, "その他のPDF出力関連", TitledBorder.LEFT, TitledBorder.TOP));

		Box jissekiBox = new Box(BoxLayout.Y_AXIS);

		JPanel jissekiPanel1  = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		if (Main.zeroenPdf)
			zeroenPdf.setSelected(true);

		jissekiPanel1.add(zeroenPdf);

		JPanel jissekiPanel0  = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		// Only the label text changes for codes 61, 63 or 64; the stored flag is still
		// Main.kakuninin1.
		if (main.office.syuruis.contains(61)||main.office.syuruis.contains(63)||main.office.syuruis.contains(64)) {
			kakuninin1.setText("実績記録票の保護者等確認欄を一か所にする");
		}
		if (Main.kakuninin1) {
			kakuninin1.setSelected(true);
		}

		jissekiPanel0.add(kakuninin1);

		JPanel jissekiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		if (Main.orderUserNo)
			orderUserNo.setSelected(true);
		jissekiPanel2.add(orderUserNo);

		jissekiBox.add(jissekiPanel1);
		jissekiBox.add(jissekiPanel0);
		jissekiBox.add(jissekiPanel2);

		jissekiPanel.add(jissekiBox);
		innerBox.add(jissekiPanel);

		JPanel toosiBangouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		toosiBangouPanel.setBorder(new TitledBorder(null, "画面表示", TitledBorder.LEFT, TitledBorder.TOP));
		Box toosiBangouBox = new Box(BoxLayout.Y_AXIS);
		JPanel toosiBangouPanel0  = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		if (Main.toosiBangouOption)
			toosiBangouOption.setSelected(true);

		toosiBangouPanel0.add(toosiBangouOption);

		toosiBangouBox.add(toosiBangouPanel0);
		toosiBangouPanel.add(toosiBangouBox);

		innerBox.add(toosiBangouPanel);

		JPanel mloadPanel   = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));

		mloadPanel.setBorder(new TitledBorder(null, "月データのマージ", TitledBorder.LEFT, TitledBorder.TOP));
		Box mloadBox = new Box(BoxLayout.Y_AXIS);
		JPanel mloadPanel0  = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		if (main.mloadOption)
			mloadOption.setSelected(true);

		mloadPanel0.add(mloadOption);
		mloadBox.add(mloadPanel0);
		mloadPanel.add(mloadBox);
		innerBox.add(mloadPanel);

		JPanel jisPanel   = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
		jisPanel.setBorder(new TitledBorder(null, "フォント", TitledBorder.LEFT, TitledBorder.TOP));
		if (Main.jis90)
			jis90.setSelected(true);
		else
			jis2004.setSelected(true);

		ButtonGroup jisGroup = new ButtonGroup();
		jisGroup.add(jis2004);
		jisGroup.add(jis90);
		jisPanel.add(jis2004);
		jisPanel.add(jis90);
		innerBox.add(jisPanel);

		JPanel inputChkPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		inputChkPanel.setBorder(new TitledBorder(null, "入力チェック", TitledBorder.LEFT, TitledBorder.TOP));
		Box inputChkBox = new Box(BoxLayout.Y_AXIS);
		JPanel chkKeiyakuRyouPanel0   = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		if (Main.chkKeiyakuRyouOption == true) {
			chkKeiyakuRyouOption.setSelected(true);
		}

		chkKeiyakuRyouPanel0.add(chkKeiyakuRyouOption);
		// The contract-amount check is shown only for these codes; the expiry check below is added
		// for every office.
		if (main.office.syuruis.contains(11) || main.office.syuruis.contains(12) || main.office.syuruis.contains(13) || main.office.syuruis.contains(15) ||
				main.office.syuruis.contains(22) || main.office.syuruis.contains(24) ||
				main.office.syuruis.contains(41) || main.office.syuruis.contains(42) || main.office.syuruis.contains(43) ||
				main.office.syuruis.contains(44) || main.office.syuruis.contains(45) ||
				main.office.syuruis.contains(46) || main.office.syuruis.contains(48) ||
				main.office.syuruis.contains(61) ||
				main.office.syuruis.contains(63) ||
				main.office.syuruis.contains(64)) {
			inputChkBox.add(chkKeiyakuRyouPanel0);
		}
		JPanel chkYuukouKigenPanel   = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		if (Main.chkYuukouKigenOption == true) {
			chkYuukouKigenOption.setSelected(true);
		}

		chkYuukouKigenPanel.add(chkYuukouKigenOption);
		inputChkBox.add(chkYuukouKigenPanel);

		inputChkPanel.add(inputChkBox);
		innerBox.add(inputChkPanel);

		JPanel jidouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		jidouPanel.setBorder(new TitledBorder(null, "児童系", TitledBorder.LEFT, TitledBorder.TOP));
		Box jidouBox = new Box(BoxLayout.Y_AXIS);

		JPanel jidouPanel0    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		// After main.after(2024) the label text changes; the stored flag is still
		// Main.chk30MinOption.
		if (main.after(2024)) {
			chk30MinOption.setText("30分未満の利用をチェックする");
		}
		chk30MinOption.setSelected(Main.chk30MinOption);
		jidouPanel0.add(chk30MinOption);
		// This row is placed in the input-check section, not in jidouBox, and only when code 63 is
		// present.
		if (main.office.syuruis.contains(63)) {
			inputChkBox.add(jidouPanel0);
		}

		JPanel jidouPanel1    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		iryouCareJiOption.setSelected(Main.iryouCareJiOption);
		jidouPanel1.add(iryouCareJiOption);
		jidouBox.add(jidouPanel1);

		JPanel jidouPanel2    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		iryouCareJiKangoOption.setSelected(Main.iryouCareJiKangoOption);
		jidouPanel2.add(iryouCareJiKangoOption);
		jidouBox.add(jidouPanel2);

		JPanel jidouPanel3    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		jissekiCSVenchoAutoOption.setSelected(Main.jissekiCSVenchoAutoOption);
		jidouPanel3.add(jissekiCSVenchoAutoOption);
		jidouBox.add(jidouPanel3);

		JPanel jidouPanel4    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		oyatuOption.setSelected(Main.oyatuOption);
		jidouPanel4.add(oyatuOption);
		jidouBox.add(jidouPanel4);

		jidouPanel.add(jidouBox);

		// The child section holding the four checkboxes above is added only for codes 61 or 63;
		// their values are still written back on OK either way.
		if (main.office.syuruis.contains(61) ||
		    main.office.syuruis.contains(63)  ) {
			innerBox.add(jidouPanel);
		}

		JPanel syukuhakuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		syukuhakuPanel.setBorder(new TitledBorder(null, "宿泊系", TitledBorder.LEFT, TitledBorder.TOP));
		Box syukuhakuBox = new Box(BoxLayout.Y_AXIS);

		JPanel kitakuPanel0    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		// Unlike the other rows in this section, this one is added whatever the codes, but the
		// section itself appears only for code 33 or 34.
		kitakuOption.setSelected(main.kitakuOption);
		kitakuPanel0.add(kitakuOption);
		syukuhakuBox.add(kitakuPanel0);

		JPanel nittyuuPanel0    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		nittyuuOption.setSelected(Main.nittyuuOption);
		nittyuuPanel0.add(nittyuuOption);
		if (main.office.syuruis.contains(33)) {
			syukuhakuBox.add(nittyuuPanel0);
		}

		JPanel nittyuuPanel1   = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		nittyuuCheckOption.setSelected(Main.nittyuuCheckOption);
		nittyuuPanel1.add(nittyuuCheckOption);

		// Runs only for code 33 and a period up to 2022 month 9, e.g. 2022/9 qualifies and 2022/10
		// does not. The query looks for any row dated before 2022-08-01 whose 値 has either of two
		// high bits set, found by dividing by a power of two and taking the result mod 2; one
		// match is enough to add the row.
		if (main.office.syuruis.contains(33) && (main.year < 2022 || (main.year == 2022 && main.month <= 9))) {
			try {
				Calendar calendar = Calendar.getInstance();
				String str = "SELECT 日付,受給者証番号,市町村番号,値 FROM 実績テーブルV41 WHERE 日付<'2022-08-01' AND (mod(値/536870912,2)=1 OR mod(値/1073741824,2)=1)";

				ResultSet rs = main.db.s.executeQuery(str);
				if (rs.next())
				   syukuhakuBox.add(nittyuuPanel1);

				// On any exception the stack trace is printed and the row is simply not shown; rs
				// is not closed on that path.
				rs.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		JPanel taikenIryouCheckPanel   = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		taikenIryouCheckOption.setSelected(Main.taikenIryouCheckOption);

		taikenIryouCheckPanel.add(taikenIryouCheckOption);
		if (main.office.syuruis.contains(33)) {
			syukuhakuBox.add(taikenIryouCheckPanel);
		}

		JPanel yachinDairiPanel    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		yachinDairiOption.setSelected(Main.yachinDairiOption);
		yachinDairiPanel.add(yachinDairiOption);

		if (main.office.syuruis.contains(33)) {
			syukuhakuBox.add(yachinDairiPanel);
		}

		JPanel juudo33R06Panel   = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));

		juudo33R06Option.setSelected(Main.juudo33R06Option);

		juudo33R06Panel.add(juudo33R06Option);
		// Requires code 33 and an office.ken value other than 北海道.
		if (main.office.syuruis.contains(33) && !main.office.ken.equals("北海道")) {
			syukuhakuBox.add(juudo33R06Panel);
		}

		syukuhakuPanel.add(syukuhakuBox);
		// The stay section is shown for code 33 or 34; both branches add the same panel.
		if (main.office.syuruis.contains(33)) {
			innerBox.add(syukuhakuPanel);
		} else if (main.office.syuruis.contains(34)) {
			innerBox.add(syukuhakuPanel);
		}

		JPanel gaiSyuurouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		gaiSyuurouPanel.setBorder(new TitledBorder(null, "就労系", TitledBorder.LEFT, TitledBorder.TOP));
		Box gaiSyuurouBox = new Box(BoxLayout.Y_AXIS);
		JPanel gaiSyuurouPanel0    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		gaiSyuurou.setSelected(Main.gaiSyuurouCheck);
		gaiSyuurouPanel0.add(gaiSyuurou);
		gaiSyuurouBox.add(gaiSyuurouPanel0);
		gaiSyuurouPanel.add(gaiSyuurouBox);
		// Only when main.before(2018) returns true and one of codes 43 to 46 is present.
		if (main.before(2018)) {
			if ((main.office.syuruis.contains(43)
					||main.office.syuruis.contains(44)
					||main.office.syuruis.contains(45))) {
				innerBox.add(gaiSyuurouPanel);
			} else if (main.office.syuruis.contains(46)) {
				innerBox.add(gaiSyuurouPanel);
			}
		}

		JPanel defaultBikouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		defaultBikouPanel.setBorder(new TitledBorder(null, "就労系", TitledBorder.LEFT, TitledBorder.TOP));
		Box defaultBikouBox = new Box(BoxLayout.Y_AXIS);
		JPanel defaultBikouPanel0    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		defaultBikouCheck.setSelected(Main.defaultBikouOption);
		// Initial visibility follows the saved flag, before any click.
		defaultBikouPanel1.setVisible(defaultBikouCheck.isSelected());
		// Unlike the other options, this listener writes Main.defaultBikouOption at once, so
		// Cancel does not undo it. Unticking also calls JissekiUtil.restoreSyuurouBikou and
		// reloads both text fields from JissekiUtil, discarding any typed text.
		defaultBikouCheck.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ev) {
				defaultBikouPanel1.setVisible(defaultBikouCheck.isSelected());
				Main.defaultBikouOption  = defaultBikouCheck.isSelected();
				if (!defaultBikouCheck.isSelected()) {
					// 元に戻す
					JissekiUtil.restoreSyuurouBikou();
					gaiSienBikouField.setText(JissekiUtil.gaiSienBikou);
					gaiSyuurouBikouField.setText(JissekiUtil.gaiSyuurouBikou);
				}
				// Showing or hiding the text fields changes the preferred height, so the dialog is
				// re-packed.
				dialogPack();
			}
		});
		Box defaultBikouBox1 = new Box(BoxLayout.Y_AXIS);
		JPanel gaiSienBikouPanel    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		JPanel gaiSyuurouBikouPanel    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,1));
		gaiSienBikouField    = new JTextField(20);
		gaiSyuurouBikouField = new JTextField(20);
		// Fields start with the current JissekiUtil values; they are written back on OK only while
		// the checkbox is ticked.
		gaiSienBikouField.setText(JissekiUtil.gaiSienBikou);
		gaiSyuurouBikouField.setText(JissekiUtil.gaiSyuurouBikou);
		gaiSienBikouPanel.add(new JLabel(" 施設外支援："));
		gaiSyuurouBikouPanel.add(new JLabel(" 施設外就労："));
		gaiSienBikouPanel.add(gaiSienBikouField);
		gaiSyuurouBikouPanel.add(gaiSyuurouBikouField);
		defaultBikouBox1.add(gaiSienBikouPanel);
		defaultBikouBox1.add(gaiSyuurouBikouPanel);
		defaultBikouPanel1.add(defaultBikouBox1);

		defaultBikouPanel0.add(defaultBikouCheck);
		defaultBikouBox.add(defaultBikouPanel0);
		defaultBikouBox.add(defaultBikouPanel1);

		defaultBikouPanel.add(defaultBikouBox);
		// Shown only after main.after(2024) and for codes 43 to 46; both branches add the same
		// panel.
		if (main.after(2024)) {
			if ((main.office.syuruis.contains(43)
					||main.office.syuruis.contains(44)
					||main.office.syuruis.contains(45))) {
				innerBox.add(defaultBikouPanel);
			} else if (main.office.syuruis.contains(46)) {
				innerBox.add(defaultBikouPanel);
			}
		}

		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,20,10));

		okButton.setPreferredSize(new Dimension(100,30));
		okButton.addActionListener(this);
		cancelButton.setPreferredSize(new Dimension(100,30));
		cancelButton.addActionListener(this);

		bottomPanel.add(okButton);
		bottomPanel.add(cancelButton);

		JScrollPane scrollPane = new JScrollPane(innerBox);
		// Raises the scroll step so a wheel notch moves 25 pixels instead of the small default.
		scrollPane.getVerticalScrollBar().setUnitIncrement(25);
		add(scrollPane);
		add(bottomPanel);

	    // Deferred to the event queue so the request runs after construction returns, when the
	    // dialog can be displayable; requestFocusInWindow fails on a component not yet shown, and
	    // focusing Cancel keeps Enter from confirming OK by default.
	    SwingUtilities.invokeLater(
	        new Runnable() {
	            public void run() {
	                cancelButton.requestFocusInWindow();
	            }
	        }
	    );
	}

	/**
	 * Builds one fee row, matches its tax box to taxCheck, and inserts it into both jippiPanels
	 * and jippiBox at the same logical position. idx must lie between 0 and the current row count,
	 * or ArrayList.add throws. Example: idx 1 puts the row second in the list and at component
	 * index 3, after the two label panels.
	 */
	void addJippiPanel(int idx,Jippi jippi) {
			JippiPanel jippiPanel = new JippiPanel(jippi,this);
			jippiPanel.taxCheck.setVisible(taxCheck.isSelected());
			jippiPanels.add(idx,jippiPanel);
			jippiBox.add(jippiPanel,idx + 2);
	}

	/**
	 * Removes from the list and the box together so the idx + 2 mapping stays valid; e.g. idx 0
	 * removes component index 2.
	 */
	void removeJippiPanel(int idx) {
		jippiPanels.remove(idx);
		jippiBox.remove(idx + 2);
	}

	/**
	 * Row and visibility events re-pack the dialog at once; only OK writes values back to Main,
	 * while Cancel just disposes the dialog.
	 */
	public void actionPerformed(ActionEvent ev) {
		String s = ev.getActionCommand();
		if (s.equals(ADD)) {
			// The row is located through the button's parent. Example: clicking add on the second
			// row gives idx 1, so a new row is inserted at 2, directly below it.
			int idx = jippiPanels.indexOf(((JButton) ev.getSource()).getParent());
			addJippiPanel(idx + 1,null);
			dialogPack();
			return;
		}
		if (s.equals(DEL)) {
			// The last remaining row is never removed: unticking jippiCheck and hiding the section
			// is used instead, so jippiPanels stays non-empty through deletes.
			if (jippiPanels.size() == 1) {
				jippiCheck.setSelected(false);
				jippiHutanPanel.setVisible(false);
				dialogPack();
				return;
			}
			int idx = jippiPanels.indexOf(((JButton) ev.getSource()).getParent());
			removeJippiPanel(idx);
			dialogPack();
			return;
		}
		if (ev.getSource() == jippiCheck) {
			// Guards the empty case so a ticked section always shows at least one row.
			if (jippiCheck.isSelected() && jippiPanels.size() == 0) {
				addJippiPanel(0,new Jippi());
			}
			jippiHutanPanel.setVisible(jippiCheck.isSelected());
			dialogPack();
		} else

			if (ev.getSource() == taxCheck) {
				// Each row's own tax box follows the master checkbox, matching what addJippiPanel
				// does for new rows.
				for(JippiPanel panel : jippiPanels) {
					panel.taxCheck.setVisible(taxCheck.isSelected());
				}
				if (taxCheck.isSelected()) {
					taxLabel.setVisible(true);
					tax1.setVisible(true);
					tax2.setVisible(true);
					tax3.setVisible(true);
				} else {
					taxLabel.setVisible(false);
					tax1.setVisible(false);
					tax2.setVisible(false);
					tax3.setVisible(false);
				}
				dialogPack();
			} else if (ev.getSource() == minute1) {
				eMinLabel.setText("59");
			} else if (ev.getSource() == minute5) {
				eMinLabel.setText("55");
		    } else if (ev.getSource() == okButton) {
			// Set on every OK, whether or not any value differs from before.
			MetaMain.changed = true;

			if (minute1.isSelected()) {
				main.minute1 = true;
			} else {
				main.minute1 = false;
			}

			// Called after main.minute1 is updated, so it sees the new interval.
			main.setFileMenu();
			main.comboHourMin = sHourCombo.getSelectedIndex();
			main.comboHourMax = eHourCombo.getSelectedIndex();

			// Keeps the range ordered: e.g. start 09 and end 07 stores 9 for both.
			if (main.comboHourMax < main.comboHourMin) {
				main.comboHourMax = main.comboHourMin;
			}

			if (enchoManualCheck.isSelected()) {
				Main.enchoManual = true;
			} else {
				Main.enchoManual = false;
			}

			if (jippiCheck.isSelected()) {
				main.jippiAri = true;
				 // The saved list is replaced only while the section is ticked; rows with null or
				 // empty naiyou are dropped. When unticked, jippiAri becomes false but the
				 // previous jippiList is kept for next time.
				 main.jippiList.clear();
				for(int i = 0; i < jippiPanels.size(); i++) {
					Jippi jippi = jippiPanels.get(i).getJippi();
					if (jippi.naiyou != null && jippi.naiyou.length() > 0) {
						main.jippiList.add(jippi);
					}
				}
			} else {
				main.jippiAri = false;
			}

			// Maps the controls to 0 when taxCheck is off, otherwise 1, 2 or 3 for tax1, tax2 or
			// tax3, with 1 as the fallback.
			if (taxCheck.isSelected()) {
				Main.taxAri = 1;
				if (tax2.isSelected()) Main.taxAri = 2;
				else if (tax3.isSelected()) Main.taxAri = 3;
			} else {
				Main.taxAri = 0;
			}

			if (seikyuuNissuu0Check.isSelected())
				Main.seikyuuNissuu0 = true;
			else
				Main.seikyuuNissuu0 = false;

			if (seikyuuNissuu1Check.isSelected())
				Main.seikyuuNissuu1 = true;
			else
				Main.seikyuuNissuu1 = false;

			if (seikyuuRyousyuuBetuCheck.isSelected())
				Main.seikyuuRyousyuuBetu = true;
			else
				Main.seikyuuRyousyuuBetu = false;

			if (ryousyuuHidukeCheck.isSelected())
				Main.ryousyuuHidukeNasi = true;
			else
				Main.ryousyuuHidukeNasi = false;

			if (gaiSyuurou.isSelected())
				Main.gaiSyuurouCheck = true;
			else
				Main.gaiSyuurouCheck = false;

			// The flag is stored again here; the remark texts are copied only while ticked,
			// because unticking already restored them in the listener.
			Main.defaultBikouOption  = defaultBikouCheck.isSelected();
			if (defaultBikouCheck.isSelected()) {
				// デフォルト値を保存
				JissekiUtil.gaiSienBikou  = gaiSienBikouField.getText();
				JissekiUtil.gaiSyuurouBikou = gaiSyuurouBikouField.getText();
			}

			if (jougenJiKanri1.isSelected())
				Main.jougenJiKanri1 = true;
		    else
		    	Main.jougenJiKanri1 = false;

			if (jougenTaKanri1.isSelected())
				Main.jougenTaKanri1 = true;
		    else
		    	Main.jougenTaKanri1 = false;

			if (kakuninin1.isSelected())
				Main.kakuninin1 = true;
			else
				Main.kakuninin1 = false;

			if (fusejiCheck.isSelected())
				Main.fusejiOption = true;
		    else
		    	Main.fusejiOption = false;

			if (kekkahyouNamePrintCheck.isSelected())
				Main.kekkahyouNamePrintOption = true;
			else
				Main.kekkahyouNamePrintOption = false;

			if (zeroenPdf.isSelected())
				Main.zeroenPdf = true;
			else
				Main.zeroenPdf = false;

			if (orderUserNo.isSelected())
				Main.orderUserNo = true;
			else
				Main.orderUserNo = false;

			if (toosiBangouOption.isSelected())
				Main.toosiBangouOption = true;
			else
				Main.toosiBangouOption = false;

			Main.chkKeiyakuRyouOption = chkKeiyakuRyouOption.isSelected();
			Main.chkYuukouKigenOption = chkYuukouKigenOption.isSelected();
			Main.chk30MinOption       = chk30MinOption.isSelected();

			main.mloadOption          = mloadOption.isSelected();

			if (kitakuOption.isSelected())
				main.kitakuOption = true;
			else
				main.kitakuOption = false;

			if (nittyuuOption.isSelected())
				Main.nittyuuOption = true;
			else
				Main.nittyuuOption = false;

			if (nittyuuCheckOption.isSelected())
				Main.nittyuuCheckOption = true;
			else
				Main.nittyuuCheckOption = false;

			if (juudo33R06Option.isSelected())
				Main.juudo33R06Option = true;
			else
				Main.juudo33R06Option = false;

			if (taikenIryouCheckOption.isSelected())
				Main.taikenIryouCheckOption = true;
			else
				Main.taikenIryouCheckOption = false;

			if (yachinDairiOption.isSelected())
				Main.yachinDairiOption = true;
			else
				Main.yachinDairiOption = false;

			if (iryouCareJiOption.isSelected())
				Main.iryouCareJiOption = true;
			else
				Main.iryouCareJiOption = false;

			if (iryouCareJiKangoOption.isSelected())
				Main.iryouCareJiKangoOption = true;
			else
				Main.iryouCareJiKangoOption = false;

			Main.jissekiCSVenchoAutoOption = jissekiCSVenchoAutoOption.isSelected();
			Main.oyatuOption          = oyatuOption.isSelected();

			// Set only when the JIS choice actually differs from Main.jis90, so re-confirming the
			// same font does not restart.
			boolean fontChanged = false;

			if (jis90.isSelected()) {
				if (Main.jis90 == false) {
					Main.jis90 = true;
					fontChanged = true;
				}
			} else {
				if (Main.jis90) {
					Main.jis90 = false;
					fontChanged = true;
				}
			}

			// Refreshes the calendar for its current year and month, and the two buttons, so they
			// reflect the flags just written.
			Main.calBox.setCalendar(Main.calBox.calModel.year, Main.calBox.calModel.month);
			main.setNittyuuButton();

			main.setTaikenIryouCheckButton();

			// Runs after every flag is updated, so the saved options include all of this dialog's
			// changes.
			main.saveOption();

			dialog.dispose();

			// A font change disposes the dialog and the main frame, then calls MetaMain.restart to
			// rebuild the UI with the new font.
			if (fontChanged) {
				main.frame.dispose();

				MetaMain.restart();
			}

		} else if (ev.getSource() == cancelButton) {
			dialog.dispose();
		}
	}

	/**
	 * Packs the dialog to its content, caps its height at 90% of the screen, then shifts it left
	 * or up so it fits within the maximum window bounds.
	 */
	void dialogPack() {
		dialog.pack();

		Dimension sDimension = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dDimension = dialog.getSize();

		int maxH = (int)(sDimension.height * 0.9);
		// Example: a 1080-pixel-tall screen gives maxH 972, so a 1200-pixel pack is cut to 972 and
		// the scroll pane then shows a vertical bar.
		if (dDimension.height > maxH) {
			// Extra width is 20 pixels, or 30 (20 × 1.5) when connectButton's preferred width
			// exceeds 300, or 25 (20 × 1.25) above 260; the compound assignment truncates back to
			// int.
			int width = 20;

			int conButtonSize = main.connectButton.getPreferredSize().width;
			if (conButtonSize > 300) {
				width *= 1.5;
			} else if (conButtonSize > 260) {
				width *= 1.25;
			}

			dDimension.height =   maxH;
			dDimension.width  +=  width;
			dialog.setSize(dDimension);
		}

	    Point point    =     dialog.getLocation();
	    Dimension dsize  = dialog.getSize();

	    GraphicsEnvironment genv = GraphicsEnvironment.getLocalGraphicsEnvironment();
	    Rectangle ssize = genv.getMaximumWindowBounds();

	    int xmargin ;
	    int ymargin ;

	    // Negative margin means the right edge overflows the bounds. Example: width 1920, x 1500
	    // and dialog width 600 give -180, so x moves to 1320.
	    xmargin = ssize.width - (point.x + dsize.width);

	    if (xmargin < 0) {
	      point.translate(xmargin,0);
	    }

	    // The same check vertically: a negative margin moves the dialog up by the overflow.
	    ymargin = ssize.height -(point.y + dsize.height);

	    if (ymargin < 0) {
	      point.translate(0,ymargin);
	    }

	    dialog.setLocation(point);

	}
}
