package brisara;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Date;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Editable table of one office's settings for the processing year and month, shown inside a modal
 * dialog. Most controls write straight into office as they are clicked. The text fields are read
 * when OK is pressed.
 */
@SuppressWarnings("serial")
public class OfficeTable extends Box implements ActionListener, ItemListener, DocumentListener {
	JDialog dialog;
	final CalendarBox calBox;
	Office office; // 事業所データ
	int year; // 処理年月
	int month;
	JFormattedTextField numberField;
	JTextField nameField;
	JTextArea juusyoArea;
	JTextField telField;
	JTextField simeiField;
	Document numberDoc;
	Document nameDoc;
	Document juusyoDoc;
	Document telDoc;
	Document simeiDoc;
	Document jigyouAnteiDoc;
	Document ikoujiAnteiDoc;
	Document oyatuDoc;
	Document tyousyokuDoc;
	Document tyuusyokuDoc;
	Document yuusyokuDoc;

	/**
	 * An axis of 1 is BoxLayout.Y_AXIS, so panels stack top to bottom.
	 */
	Box innerBox = new Box(1);

	JPanel yachinPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 3));
	Box yachinBox = new Box(1);
	ArrayList<NumberTextField> yachinFields = new ArrayList<>();
	JPanel tokyoGHPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 3));
	TitledBorder tokyoGHPanelTitle = new TitledBorder(null, "都加算(共同生活援助)", TitledBorder.LEFT,
			TitledBorder.TOP);
	Box tokyoGHBox = new Box(1);
	JPanel tokyoGHSeisinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
	JCheckBox tokyoGHSeisinCheck = new JCheckBox(
			"精神科医療連携体制加算");
	ArrayList<TokyoGHUnitPanel> ghUnitPanels = new ArrayList<>();
	JTextField houjinNameField = new JTextField(17);
	Calendar siteiCal = Calendar.getInstance();
	JTextField tantouSimeiField = new JTextField(12);
	JTextField tantouEmailField = new JTextField(12);
	JTextField tantouRenrakuField = new JTextField(12);

	private JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));
	JComboBox<String> sHourCombo = new JComboBox<String>(); // 開始時
	JComboBox<String> eHourCombo = new JComboBox<String>(); // 終了時
	JComboBox<String> sMinCombo = new JComboBox<String>(); // 開始分
	JComboBox<String> eMinCombo = new JComboBox<String>(); // 終了分

	private JPanel timePanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));
	JComboBox<String> sHourCombo2 = new JComboBox<String>(); // 開始時2
	JComboBox<String> eHourCombo2 = new JComboBox<String>(); // 終了時2
	JComboBox<String> sMinCombo2 = new JComboBox<String>(); // 開始分2
	JComboBox<String> eMinCombo2 = new JComboBox<String>(); // 終了分2

	private JCheckBox check11 = new JCheckBox("居宅介護");
	private JCheckBox check12 = new JCheckBox("重度訪問介護");
	private JCheckBox check13 = new JCheckBox("行動援護");
	private JCheckBox check15 = new JCheckBox("同行援護");
	private JCheckBox check22 = new JCheckBox("生活介護");
	private JCheckBox check24 = new JCheckBox("短期入所");

	private JCheckBox check41 = new JCheckBox("自立訓練(機能訓練)");
	private JCheckBox check42 = new JCheckBox("自立訓練(生活訓練)");
	private JCheckBox check43 = new JCheckBox("就労移行支援");
	private JCheckBox check44 = new JCheckBox("就労移行支援(養成施設)");
	private JCheckBox check45 = new JCheckBox("就労継続支援Ａ型");
	private JCheckBox check46 = new JCheckBox("就労継続支援Ｂ型");
	private JCheckBox check47 = new JCheckBox("就労定着支援");
	private JCheckBox check48 = new JCheckBox("就労選択支援");
	private JCheckBox check33 = new JCheckBox("共同生活援助");
	private JCheckBox check34 = new JCheckBox("宿泊型自立訓練");
	private JCheckBox check35 = new JCheckBox("自立生活援助");

	private JCheckBox check52 = new JCheckBox("計画相談支援");

	Box ketuinBox = new Box(1);

	/**
	 * Builds the whole form from aOffice. Which controls appear depends on year, month and the
	 * office's stored services.
	 */
	public OfficeTable(Office aOffice, CalendarBox aCalBox, JDialog aDialog) {
		// An axis of 1 is BoxLayout.Y_AXIS, so the scroll pane sits above the button row.
		super(1);
		this.office = aOffice;
		calBox = aCalBox;
		this.dialog = aDialog;
		// The processing month is fixed when the table is built. A later change to Main.year or
		// Main.month does not affect this table.
		year = Main.year;
		month = Main.month;
		// The button text names the target month so the user sees which month is saved or reset.
		okButton.setText(year + "年" + month + "月の設定として保存する");
		resetButton.setText(year + "年" + month + "月の設定をリセットする");
		resetButton.setEnabled(false);

		// Only when office was loaded for exactly this month is an earlier month looked up to
		// reset to. Otherwise the reset button stays disabled.
		if (year == office.loadYear && month == office.loadMonth) {
			// このインスタンスの年月より過去のもののうち最新のものを取得
			String tableName = "事業所テーブル年月";
			// Selects the rows of the latest 年月 strictly before the first day of this month. For
			// 2024 and 6 the bound is '2024-6-1', and the month is not zero-padded. Only the first
			// returned row is read.
			String queryString = "SELECT * FROM " + tableName + " AS T1";
			queryString += " INNER JOIN ( " + "  SELECT MAX(年月) AS MAX年月" + "   FROM " + tableName
					+ "   WHERE 年月 < '" + year + "-" + month
					+ "-1') AS T2 ON T2.MAX年月=T1.年月";
			try {
				ResultSet rs = office.db.s.executeQuery(queryString);
				// Only the first row is read, and its 年月 becomes the month offered by the reset
				// button.
				if (rs.next()) {
					Date loadDate = rs.getDate("年月");
					Calendar loadCal = Calendar.getInstance();
					loadCal.setTime(loadDate);
					resetYear = loadCal.get(Calendar.YEAR);
					// Calendar.MONTH is zero-based, so January is stored as resetMonth 1.
					resetMonth = loadCal.get(Calendar.MONTH) + 1;
					resetButton.setEnabled(true);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// 上に余白
		Component topStrut = Box.createVerticalStrut(10);
		innerBox.add(topStrut);

		JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
		namePanel.add(new JLabel("事業所番号："));
		// Zero-pads the office number to 10 digits, so 123 becomes "0000000123". The field's own
		// format keeps the same width when an edit is committed.
		Formatter formatter = new Formatter();
		formatter.format("%010d", office.no);
		DecimalFormat df = new DecimalFormat("0000000000");
		numberField = new JFormattedTextField(df);
		numberField.setColumns(9);
		numberField.setText(formatter.toString());
		// Input methods are turned off so the number is typed directly as digits.
		numberField.enableInputMethods(false);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm2 = new CopyPasteContextMenu(numberField);
		numberDoc = numberField.getDocument();
		numberDoc.addDocumentListener(this);
		namePanel.add(numberField);

		namePanel.add(new JLabel("名称："));
		nameField = new JTextField(office.name, 30);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm3 = new CopyPasteContextMenu(nameField);
		nameDoc = nameField.getDocument();
		nameDoc.addDocumentListener(this);
		namePanel.add(nameField);
		innerBox.add(namePanel);

		// The address, phone and name fields are built only when licensed. Otherwise juusyoArea,
		// telField, simeiField and their documents stay null.
		if (calBox.main.licensed) {
			JPanel juusyoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
			juusyoPanel.add(new JLabel("住所："));
			juusyoArea = new JTextArea(office.juusyo, 3, 20);
			// Font and border are copied from nameField so the text area looks like the one-line
			// fields.
			juusyoArea.setFont(nameField.getFont());
			juusyoArea.setBorder(nameField.getBorder());
			juusyoArea.setLineWrap(true);
			@SuppressWarnings("unused")
			CopyPasteContextMenu ccm4 = new CopyPasteContextMenu(juusyoArea);
			juusyoDoc = juusyoArea.getDocument();
			juusyoDoc.addDocumentListener(this);
			juusyoPanel.add(juusyoArea);

			Box telsimeiBox = new Box(BoxLayout.Y_AXIS);

			JPanel telPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));
			JPanel simeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));

			JLabel telLabel = new JLabel("電話番号：");
			telPanel.add(telLabel);

			JLabel simeiLabel = new JLabel("職・氏名：");
			// Giving both labels the same width lines up the phone and name fields.
			simeiLabel.setPreferredSize(telLabel.getPreferredSize());
			simeiPanel.add(simeiLabel);

			telField = new JTextField(office.tel, 20);
			simeiField = new JTextField(office.simei, 20);
			@SuppressWarnings("unused")
			CopyPasteContextMenu ccm5 = new CopyPasteContextMenu(telField);
			@SuppressWarnings("unused")
			CopyPasteContextMenu ccm6 = new CopyPasteContextMenu(simeiField);
			telDoc = telField.getDocument();
			telDoc.addDocumentListener(this);
			telPanel.add(telField);
			simeiDoc = simeiField.getDocument();
			simeiDoc.addDocumentListener(this);
			simeiPanel.add(simeiField);
			telsimeiBox.add(telPanel);
			telsimeiBox.add(simeiPanel);

			juusyoPanel.add(telsimeiBox);

			innerBox.add(juusyoPanel);
		}

		JPanel syuruiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		Box syuruiBox = new Box(BoxLayout.Y_AXIS);
		syuruiPanel.setBorder(new CompoundBorder(
				BorderFactory.createTitledBorder(null, "提供サービス種類", TitledBorder.LEFT, TitledBorder.TOP),
				new EmptyBorder(0, 0, 0, 0)));
		JPanel syuruiPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel6 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel5 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		syuruiPanel0.add(check11);
		syuruiPanel0.add(check12);
		syuruiPanel0.add(check13);
		syuruiPanel0.add(check15);
		syuruiPanel0.add(check22);
		syuruiPanel0.add(check24);
		ButtonGroup radio24Group = new ButtonGroup();
		// A kijungaitou of 1 wins over a positive kyouseigata. With neither set, radio24Hukusi is
		// selected.
		if (office.kijungaitou == 1) {
			radio24Kijun.setSelected(true);
		} else if (office.kyouseigata > 0) {
			radio24Kyousei.setSelected(true);
		} else {
			radio24Hukusi.setSelected(true);
		}
		radio24Hukusi.addActionListener(this);
		radio24Kijun.addActionListener(this);
		radio24Kyousei.addActionListener(this);
		radio24Group.add(radio24Hukusi);
		radio24Group.add(radio24Kijun);
		radio24Group.add(radio24Kyousei);
		syuruiPanel0.add(radio24Hukusi);
		syuruiPanel0.add(radio24Kijun);
		syuruiPanel0.add(radio24Kyousei);
		syuruiPanel6.add(check41);
		syuruiPanel6.add(check42);
		syuruiPanel6.add(check34);
		syuruiPanel1.add(check43);
		syuruiPanel1.add(check44);
		syuruiPanel1.add(check45);
		syuruiPanel1.add(check46);
		syuruiPanel5.add(check47);
		// check48 is offered only from October 2025. Before that its stored selection is still set
		// below, but the box is not shown.
		if (year > 2025 || (year == 2025 && month >= 10)) {
			syuruiPanel5.add(check48);
		}
		syuruiPanel5.add(check35);
		syuruiPanel2.add(check33);
		ButtonGroup houkatuGroup = new ButtonGroup();
		// Values other than 0, 1 and 2 leave all three radios unselected.
		switch (office.houkatu) {
		case 0:
			radioGaibu.setSelected(true);
			break;
		case 1:
			radioHoukatu.setSelected(true);
			break;
		case 2:
			radioNittyuu.setSelected(true);
			break;
		}
		radioGaibu.addActionListener(this);
		radioHoukatu.addActionListener(this);
		radioNittyuu.addActionListener(this);
		houkatuGroup.add(radioGaibu);
		houkatuGroup.add(radioHoukatu);
		houkatuGroup.add(radioNittyuu);
		syuruiPanel2.add(radioHoukatu);
		syuruiPanel2.add(radioNittyuu);
		syuruiPanel2.add(radioGaibu);
		syuruiPanel3.add(check52);
		syuruiPanel3.add(check53);
		ButtonGroup chiiki53Group = new ButtonGroup();
		// Before 2021 there are two choices, relabelled Ⅰ and Ⅱ, and an unknown value falls back
		// to the first. From 2021 a third choice is added, and unknown values fall back to it.
		if (before(2021)) {
			chiiki53_1.setText("Ⅰ");
			chiiki53_2.setText("Ⅱ");
			switch (office.chiiki53) {
			case 1:
				chiiki53_1.setSelected(true);
				break;
			case 2:
				chiiki53_2.setSelected(true);
				break;
			default:
				chiiki53_1.setSelected(true);
				break;
			}
		} else {
			switch (office.chiiki53) {
			case 1:
				chiiki53_1.setSelected(true);
				break;
			case 2:
				chiiki53_2.setSelected(true);
				break;
			case 3:
				chiiki53_3.setSelected(true);
				break;
			default:
				chiiki53_3.setSelected(true);
				break;
			}
		}
		chiiki53_3.addActionListener(this);
		chiiki53_1.addActionListener(this);
		chiiki53_2.addActionListener(this);
		// chiiki53_3 joins the group and panel only when after(2021). Otherwise it is selected but
		// shown nowhere.
		if (after(2021)) {
			chiiki53Group.add(chiiki53_3);
		}
		chiiki53Group.add(chiiki53_1);
		chiiki53Group.add(chiiki53_2);
		if (after(2021)) {
			syuruiPanel3.add(chiiki53_3);
		}
		syuruiPanel3.add(chiiki53_1);
		syuruiPanel3.add(chiiki53_2);
		syuruiPanel3.add(check54);
		syuruiPanel3.add(check55);
		syuruiPanel4.add(check61);
		syuruiPanel4.add(check63);
		syuruiPanel4.add(check64);
		syuruiPanel4.add(check65);
		if (office.syuruis.contains(11)) {
			check11.setSelected(true);
		}
		if (office.syuruis.contains(12)) {
			check12.setSelected(true);
		}
		if (office.syuruis.contains(13)) {
			check13.setSelected(true);
		}
		if (office.syuruis.contains(15)) {
			check15.setSelected(true);
		}
		if (office.syuruis.contains(22)) {
			check22.setSelected(true);
		}
		if (office.syuruis.contains(24)) {
			check24.setSelected(true);
		}
		if (office.syuruis.contains(41)) {
			check41.setSelected(true);
		}
		if (office.syuruis.contains(42)) {
			check42.setSelected(true);
		}
		if (office.syuruis.contains(43)) {
			check43.setSelected(true);
		}
		if (office.syuruis.contains(44)) {
			check44.setSelected(true);
		}
		if (office.syuruis.contains(45)) {
			check45.setSelected(true);
		}
		if (office.syuruis.contains(46)) {
			check46.setSelected(true);
		}
		if (office.syuruis.contains(47)) {
			check47.setSelected(true);
		}
		if (office.syuruis.contains(48)) {
			check48.setSelected(true);
		}
		if (office.syuruis.contains(33)) {
			check33.setSelected(true);
		}
		if (office.syuruis.contains(34)) {
			check34.setSelected(true);
		}
		if (office.syuruis.contains(35)) {
			check35.setSelected(true);
		}
		if (office.syuruis.contains(52)) {
			check52.setSelected(true);
		}
		if (office.syuruis.contains(53)) {
			check53.setSelected(true);
		}
		if (office.syuruis.contains(54)) {
			check54.setSelected(true);
		}
		if (office.syuruis.contains(55)) {
			check55.setSelected(true);
		}
		if (office.syuruis.contains(61)) {
			check61.setSelected(true);
		}
		if (office.syuruis.contains(63)) {
			check63.setSelected(true);
		}
		if (office.syuruis.contains(64)) {
			check64.setSelected(true);
		}
		if (office.syuruis.contains(65)) {
			check65.setSelected(true);
		}
		check11.addActionListener(this);
		check12.addActionListener(this);
		check13.addActionListener(this);
		check15.addActionListener(this);
		check22.addActionListener(this);
		check24.addActionListener(this);
		check41.addActionListener(this);
		check42.addActionListener(this);
		check34.addActionListener(this);
		check43.addActionListener(this);
		check44.addActionListener(this);
		check45.addActionListener(this);
		check46.addActionListener(this);
		check47.addActionListener(this);
		check48.addActionListener(this);
		check35.addActionListener(this);
		check33.addActionListener(this);
		check52.addActionListener(this);
		check53.addActionListener(this);
		check54.addActionListener(this);
		check55.addActionListener(this);
		check61.addActionListener(this);
		check63.addActionListener(this);
		check64.addActionListener(this);
		check65.addActionListener(this);
		syuruiBox.add(syuruiPanel0);
		syuruiBox.add(syuruiPanel6);
		syuruiBox.add(syuruiPanel1);
		syuruiBox.add(syuruiPanel5);
		syuruiBox.add(syuruiPanel2);
		syuruiBox.add(syuruiPanel3);
		syuruiBox.add(syuruiPanel4);
		syuruiPanel.add(syuruiBox);
		innerBox.add(syuruiPanel);

		placePanel.add(new JLabel("地域区分："));
		placePanelJ.add(new JLabel("地域区分（障害児）："));
		addComboOnPlacePanel(new City(), placePanel, kenCombo, cityCombo, chiikiKubunLabel);
		addComboOnPlacePanel(new CityJ(), placePanelJ, kenComboJ, cityComboJ,
				chiikiKubunLabelJ);

		addChiikiKubunButton.addActionListener(this);
		placePanel.add(addChiikiKubunButton);

		innerBox.add(placePanel);
		innerBox.add(placePanelJ);

		// There are eight boxes. Indexes 0-6 stand for kubun 1-7, and the eighth ("その他") stands
		// for kubun 20. The save code repeats the same 8 to 20 mapping, so the two places must
		// change together.
		for (int i = 0; i < 8; i++) {
			int kubun = i + 1;
			if (kubun == 8) {
				kubun = 20;
				chiikiKubuns[i] = new JCheckBox("その他");
			} else {
				chiikiKubuns[i] = new JCheckBox(kubun + "級地");
			}
			// The office's own grade for the period is always checked and disabled so it cannot be
			// removed: R06 when after(2024), R03 when after(2021), otherwise 30. Additional grades
			// come from office.chiikiKubuns.
			if (after(2024) && kubun == office.chiikiKubunR06) {
				chiikiKubuns[i].setSelected(true);
				chiikiKubuns[i].setEnabled(false);
			} else if (after(2021) && kubun == office.chiikiKubunR03) {
				chiikiKubuns[i].setSelected(true);
				chiikiKubuns[i].setEnabled(false);
			} else if (kubun == office.chiikiKubun30) {
				chiikiKubuns[i].setSelected(true);
				chiikiKubuns[i].setEnabled(false);
			}
			if (office.chiikiKubuns.contains(kubun)) {
				chiikiKubuns[i].setSelected(true);
			}
			chiikiKubuns[i].addActionListener(this);
			placePanel2.add(chiikiKubuns[i]);
		}
		innerBox.add(placePanel2);
		placePanel2.setVisible(false);
		// The extra-grade row is shown only when service 33 is checked and more than one grade is
		// already stored.
		if (check33.isSelected() && office.chiikiKubuns.size() > 1) {
			placePanel2.setVisible(true);
		}

		// An empty rent list still gets one field, starting at 0.
		if (office.yachins.size() == 0) {
			createYachinPanel(0, 0);
		} else {
			for (int i = 0; i < office.yachins.size(); i++) {
				int yachin = office.yachins.get(i).intValue();
				createYachinPanel(i, yachin);
			}
		}
		yachinPanel0.add(yachinBox);
		innerBox.add(yachinPanel0);

		tokyoGHPanel.setBorder(tokyoGHPanelTitle);
		tokyoGHSeisinCheck.setSelected(office.tokyoGHSeisinkasan > 0);
		tokyoGHSeisinPanel.add(tokyoGHSeisinCheck);
		tokyoGHBox.add(tokyoGHSeisinPanel);
		// An empty unit list still gets one blank unit panel.
		if (office.ghUnits.size() == 0) {
			createGHUnitPanel(0, new GHUnit());
		} else {
			for (int i = 0; i < office.ghUnits.size(); i++) {
				GHUnit ghunit = office.ghUnits.get(i);
				createGHUnitPanel(i, ghunit);
			}
		}
		JPanel tokyoGHTantouPanel;
		// Offices in 江東区 get a two-row layout that adds email and a designation date. Others get a
		// single row without them.
		if (office.hasCity("江東区")) {
			tokyoGHTantouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			Box tokyoGHTantouBox = new Box(BoxLayout.Y_AXIS);
			JPanel tokyoGHTantouPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
			JPanel tokyoGHTantouPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
			tokyoGHTantouPanel0.add(new JLabel("法人名称："));
			tokyoGHTantouPanel0.add(houjinNameField);
			houjinNameField.setText(office.houjinName);
			tokyoGHTantouPanel0.add(new JLabel("当初指定年月日 又は 受審完了年月日："));
			// A clone is used so the date dialog edits a private copy. office.siteiCal is replaced
			// only when the user presses OK.
			if (office.siteiCal != null) {
				siteiCal = (Calendar) office.siteiCal.clone();
			}
			// cal is the same object as siteiCal, so a date chosen in the dialog is what OK
			// stores.
			Calendar cal = siteiCal;
			JLabel calLabel = new JLabel();
			int siteiYear = cal.get(Calendar.YEAR);
			int siteiMonth = cal.get(Calendar.MONTH) + 1;
			int siteiDate = cal.get(Calendar.DATE);
			formatter = new Formatter();
			formatter.format("%d-%02d-%02d", siteiYear, siteiMonth, siteiDate);
			calLabel.setText(formatter.toString());
			tokyoGHTantouPanel0.add(calLabel);
			JButton calButton = new JButton("日付を選択");
			// A component has only one parent. The add to tokyoGHTantouPanel0 below moves the
			// button there, and it does not stay in this box.
			this.add(calButton);
			calButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						UserEditDialog.showDateSelectDialog(cal, calLabel);
					}
			});
			tokyoGHTantouPanel0.add(calButton);
			tokyoGHTantouPanel1.add(new JLabel("請求担当者 氏名："));
			tokyoGHTantouPanel1.add(tantouSimeiField);
			tantouSimeiField.setText(office.tantouSimei);
			tokyoGHTantouPanel1.add(new JLabel("E-mail："));
			tokyoGHTantouPanel1.add(tantouEmailField);
			tantouEmailField.setText(office.tantouEmail);
			tokyoGHTantouPanel1.add(new JLabel("電話番号："));
			tokyoGHTantouPanel1.add(tantouRenrakuField);
			tantouRenrakuField.setText(office.tantouRenraku);
			tokyoGHTantouBox.add(tokyoGHTantouPanel0);
			tokyoGHTantouBox.add(tokyoGHTantouPanel1);
			tokyoGHTantouPanel.add(tokyoGHTantouBox);
		} else {
			tokyoGHTantouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
			tokyoGHTantouPanel.add(new JLabel("法人名称："));
			tokyoGHTantouPanel.add(houjinNameField);
			houjinNameField.setText(office.houjinName);
			tokyoGHTantouPanel.add(new JLabel("請求担当者 氏名："));
			tokyoGHTantouPanel.add(tantouSimeiField);
			tantouSimeiField.setText(office.tantouSimei);
			tokyoGHTantouPanel.add(new JLabel("連絡先："));
			tokyoGHTantouPanel.add(tantouRenrakuField);
			tantouRenrakuField.setText(office.tantouRenraku);
		}
		tokyoGHBox.add(tokyoGHTantouPanel);
		tokyoGHPanel.add(tokyoGHBox);
		innerBox.add(tokyoGHPanel);

		// 初期設定
		int sHour = office.startTime.get(Calendar.HOUR_OF_DAY);
		int sMin = office.startTime.get(Calendar.MINUTE);
		int eHour = office.endTime.get(Calendar.HOUR_OF_DAY);
		int eMin = office.endTime.get(Calendar.MINUTE);

		// The listeners are attached before the combos are filled. itemStateChanged therefore
		// already fires while the items are added and the stored times are selected.
		sHourCombo.addItemListener(this);
		eHourCombo.addItemListener(this);
		sMinCombo.addItemListener(this);
		eMinCombo.addItemListener(this);
		sHourCombo.setMaximumRowCount(24);
		eHourCombo.setMaximumRowCount(24);
		sMinCombo.setMaximumRowCount(12);
		eMinCombo.setMaximumRowCount(12);

		// 開始時、終了時
		for (int i = 0; i < 24; i++) {
			formatter = new Formatter();
			formatter.format("%02d", i);
			sHourCombo.addItem(formatter.toString());
			eHourCombo.addItem(formatter.toString());
			if (sHour == i) {
				sHourCombo.setSelectedIndex(i);
			}
			if (eHour == i) {
				eHourCombo.setSelectedIndex(i);
			}
		}

		// 開始分、終了分
		for (int i = 0; i < 60; i += 5) {
			formatter = new Formatter();
			formatter.format("%02d", i);
			String item = formatter.toString();
			sMinCombo.addItem(item);
			eMinCombo.addItem(item);
			// Minutes are offered in 5-minute steps, giving 12 items. A stored minute that is not
			// a multiple of 5 matches no item, so the combo stays on the first item, "00".
			if (sMin == i) {
				sMinCombo.setSelectedItem(item);
			}
			if (eMin == i) {
				eMinCombo.setSelectedItem(item);
			}
		}
		// All four combos share the same Dimension object, widened by 5 pixels, so they end up the
		// same width.
		Dimension size = sHourCombo.getPreferredSize();
		size.width += 5;
		sHourCombo.setPreferredSize(size);
		sMinCombo.setPreferredSize(size);
		eHourCombo.setPreferredSize(size);
		eMinCombo.setPreferredSize(size);

		timePanel.add(new JLabel("　始業時刻 "));
		timePanel.add(sHourCombo);
		timePanel.add(new JLabel("："));
		timePanel.add(sMinCombo);
		timePanel.add(new JLabel("　　終業時刻 "));
		timePanel.add(eHourCombo);
		timePanel.add(new JLabel("："));
		timePanel.add(eMinCombo);
		innerBox.add(timePanel);

		// 初期設定
		sHour = office.startTime2.get(Calendar.HOUR_OF_DAY);
		sMin = office.startTime2.get(Calendar.MINUTE);
		eHour = office.endTime2.get(Calendar.HOUR_OF_DAY);
		eMin = office.endTime2.get(Calendar.MINUTE);

		sHourCombo2.addItemListener(this);
		eHourCombo2.addItemListener(this);
		sMinCombo2.addItemListener(this);
		eMinCombo2.addItemListener(this);
		sHourCombo2.setMaximumRowCount(24);
		eHourCombo2.setMaximumRowCount(24);
		sMinCombo2.setMaximumRowCount(12);
		eMinCombo2.setMaximumRowCount(12);

		// 開始時、終了時
		for (int i = 0; i < 24; i++) {
			formatter = new Formatter();
			formatter.format("%02d", i);
			sHourCombo2.addItem(formatter.toString());
			eHourCombo2.addItem(formatter.toString());
			if (sHour == i) {
				sHourCombo2.setSelectedIndex(i);
			}
			if (eHour == i) {
				eHourCombo2.setSelectedIndex(i);
			}
		}

		// 開始分、終了分
		for (int i = 0; i < 60; i += 5) {
			formatter = new Formatter();
			formatter.format("%02d", i);
			String item = formatter.toString();
			sMinCombo2.addItem(item);
			eMinCombo2.addItem(item);
			if (sMin == i) {
				sMinCombo2.setSelectedItem(item);
			}
			if (eMin == i) {
				eMinCombo2.setSelectedItem(item);
			}
		}
		size = sHourCombo2.getPreferredSize();
		size.width += 5;
		sHourCombo2.setPreferredSize(size);
		sMinCombo2.setPreferredSize(size);
		eHourCombo2.setPreferredSize(size);
		eMinCombo2.setPreferredSize(size);

		timePanel2.add(new JLabel("　休業日： "));
		timePanel2.add(sHourCombo2);
		timePanel2.add(new JLabel("："));
		timePanel2.add(sMinCombo2);
		timePanel2.add(new JLabel("　　休業日： "));
		timePanel2.add(eHourCombo2);
		timePanel2.add(new JLabel("："));
		timePanel2.add(eMinCombo2);
		innerBox.add(timePanel2);

		timePanel4.add(enchoCheck);
		if (before(2024)) {
			timePanel4.add(enchoLabel);
			timePanel4.add(enchoButton);
			timePanel4.add(enchoManualCheck);
		}
		// noEnchoAll true means the master checkbox is unchecked and its dependent controls are
		// hidden. The manual checkbox is shown only when Main.enchoManual is on.
		if (office.noEnchoAll) {
			enchoLabel.setVisible(false);
			enchoButton.setVisible(false);
			enchoManualCheck.setVisible(false);
		} else {
			enchoCheck.setSelected(true);
			if (Main.enchoManual) {
				if (office.enchoManual) {
					enchoManualCheck.setSelected(true);
				} else {
					enchoManualCheck.setSelected(false);
				}
			} else {
				enchoManualCheck.setVisible(false);
			}
		}
		enchoCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (enchoCheck.isSelected()) {
					office.noEnchoAll = false;
					if (Main.enchoManual) {
						enchoManualCheck.setVisible(true);
						if (office.enchoManual) {
							enchoManualCheck.setSelected(true);
						}
					}
					enchoLabel.setVisible(true);
					enchoButton.setVisible(true);
				} else {
					office.noEnchoAll = true;
					enchoLabel.setVisible(false);
					enchoButton.setVisible(false);
					enchoManualCheck.setVisible(false);
				}
			}
		});
		enchoButton.addActionListener(this);
		enchoManualCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (enchoManualCheck.isSelected()) {
					office.enchoManual = true;
				} else {
					office.enchoManual = false;
				}
			}
		});
		innerBox.add(timePanel4);

		syubetuJPanel.setBorder(new CompoundBorder(
				BorderFactory.createTitledBorder(null, "種別", TitledBorder.LEFT, TitledBorder.TOP),
				new EmptyBorder(0, 0, 0, 0)));

		ButtonGroup syubetuJGroup = new ButtonGroup();
		if (after(2024)) {
			if (office.center61) {
				center61Radio.setSelected(true);
			}
			center61Radio.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Choosing this radio clears juusyouSinsin, kyouseigata and kijungaitou, so
					// the only type left set is center61.
					office.center61 = true;
					office.juusyouSinsin = 0;
					office.kyouseigata = 0;
					office.kijungaitou = 0;
					setVisibleButtons();
				}
			});
			syubetuJGroup.add(center61Radio);
			syubetuJPanel.add(center61Radio);
		}
		for (int i = 0; i < syubetuJ.length; i++) {
			syubetuJ[i] = new JRadioButton(syubetuJLabels[i]);
			// juusyouSinsin is 1-based, so 0 selects no type. While center61 is set, none of these
			// radios is selected.
			if (i == office.juusyouSinsin - 1 && office.center61 == false) {
				syubetuJ[i].setSelected(true);
			}
			syubetuJ[i].addActionListener(this);
			syubetuJGroup.add(syubetuJ[i]);
			syubetuJPanel.add(syubetuJ[i]);
		}
		// From April 2018 kyousei and the two kijun options are radios in the same group. Before
		// that, kijun is a single checkbox.
		if (year >= 2018 && !(year == 2018 && month < 4)) {
			syubetuJGroup.add(kyouseiJ);
			if (office.kyouseigata > 0) {
				kyouseiJ.setSelected(true);
			}
			kyouseiJ.addActionListener(this);
			syubetuJPanel.add(kyouseiJ);

			syubetuJGroup.add(kijunJ1);
			syubetuJGroup.add(kijunJ2);
			syubetuJPanel.add(kijunJ1);
			syubetuJPanel.add(kijunJ2);
			kijunJ1.addActionListener(this);
			kijunJ2.addActionListener(this);
			switch (office.kijungaitou) {
			case 1:
				kijunJ1.setSelected(true);
				break;
			case 2:
				kijunJ2.setSelected(true);
				break;
			default:
				break;
			}
		} else {
			if (office.kijungaitou > 0) {
				kijunCheck.setSelected(true);
			}
			kijunCheck.addActionListener(this);
			syubetuJPanel.add(kijunCheck);
		}

		innerBox.add(syubetuJPanel);

		kyouseikasanPanel.setBorder(
				BorderFactory.createTitledBorder(null, "共生型サービス", TitledBorder.LEFT, TitledBorder.TOP));
		if ((office.syuruis.contains(61) || office.syuruis.contains(63)) &&
				office.kyouseigata > 0) {
			// kyouseikasan is two flags: 1 checks kyouseiCheck2, 2 checks kyouseiCheck3, and 3
			// checks both. It is restored only for service 61 or 63 when kyouseigata is positive.
			switch (office.kyouseikasan) {
			case 1:
				kyouseiCheck2.setSelected(true);
				kyouseiCheck3.setSelected(false);
				break;
			case 2:
				kyouseiCheck2.setSelected(false);
				kyouseiCheck3.setSelected(true);
				break;
			case 3:
				kyouseiCheck2.setSelected(true);
				kyouseiCheck3.setSelected(true);
				break;
			default:
				kyouseiCheck2.setSelected(false);
				kyouseiCheck3.setSelected(false);
				break;
			}
		}
		kyouseiCheck2.addActionListener(this);
		kyouseiCheck3.addActionListener(this);
		kyouseikasanPanel.add(new JLabel("体制強化加算"));
		kyouseikasanPanel.add(new JLabel("("));
		kyouseikasanPanel.add(kyouseiCheck2);
		kyouseikasanPanel.add(kyouseiCheck3);
		kyouseikasanPanel.add(new JLabel(")"));
		if (after(2024)) {
			JCheckBox kyouseiIryouCareCheck = new JCheckBox("医療的ケア児支援加算");
			kyouseiIryouCareCheck.setSelected(office.kyouseiIryouCare == 1);
			kyouseikasanPanel.add(kyouseiIryouCareCheck);
			kyouseiIryouCareCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (kyouseiIryouCareCheck.isSelected()) {
						office.kyouseiIryouCare = 1;
					} else {
						office.kyouseiIryouCare = 0;
					}
				}
			});
		}
		innerBox.add(kyouseikasanPanel);

		teiinJPanel.setBorder(BorderFactory.createTitledBorder(null, "定員（重症心身障害児以外の場合）",
				TitledBorder.LEFT, TitledBorder.TOP));

		ButtonGroup teiinJGroup = new ButtonGroup();
		switch (office.teiin) {
		case 1:
			radio10.setSelected(true);
			break;
		case 2:
			radio11.setSelected(true);
			break;
		case 3:
			radio21.setSelected(true);
			break;
		}
		radio10.addActionListener(this);
		radio11.addActionListener(this);
		radio21.addActionListener(this);
		teiinJGroup.add(radio10);
		teiinJGroup.add(radio11);
		teiinJGroup.add(radio21);
		teiinJPanel.add(radio10);
		teiinJPanel.add(radio11);
		teiinJPanel.add(radio21);
		innerBox.add(teiinJPanel);

		teiinJMPanel.setBorder(BorderFactory.createTitledBorder(null, "定員（重症心身障害児以外の場合）",
				TitledBorder.LEFT, TitledBorder.TOP));
		// teiins is a bit set: 1 is teiinCheck10, 2 is teiinCheck11 and 4 is teiinCheck21. For
		// example, 5 checks teiinCheck10 and teiinCheck21.
		if ((office.teiins & 1) == 1) {
			teiinCheck10.setSelected(true);
		}
		if ((office.teiins & 2) == 2) {
			teiinCheck11.setSelected(true);
		}
		if ((office.teiins & 4) == 4) {
			teiinCheck21.setSelected(true);
		}
		teiinCheck10.addActionListener(this);
		teiinCheck11.addActionListener(this);
		teiinCheck21.addActionListener(this);
		teiinJMPanel.add(teiinCheck10);
		teiinJMPanel.add(teiinCheck11);
		teiinJMPanel.add(teiinCheck21);
		innerBox.add(teiinJMPanel);

		// Multi-unit offices choose several sizes at once in teiinJMPanel. The others get the
		// single-choice teiinJPanel.
		if (office.isMultiUnitTeiin()) {
			teiinJPanel.setVisible(false);
			teiinJMPanel.setVisible(true);
		} else {
			teiinJPanel.setVisible(true);
			teiinJMPanel.setVisible(false);
		}

		teiinJJPanel.setBorder(BorderFactory.createTitledBorder(null, "定員（重症心身障害児の場合）",
				TitledBorder.LEFT, TitledBorder.TOP));

		ButtonGroup teiinJJGroup = new ButtonGroup();
		for (int i = 0; i < radioJJ.length; i++) {
			radioJJ[i] = new JRadioButton(radioJJLabels[i]);
			// Stored values start at 5, so a juusyouSinsinTeiin of 5 selects radioJJ[0]. Values
			// below 5 select nothing.
			if (i == office.juusyouSinsinTeiin - 5) {
				radioJJ[i].setSelected(true);
			}
			radioJJ[i].addActionListener(this);
			teiinJJGroup.add(radioJJ[i]);
			teiinJJPanel.add(radioJJ[i]);
		}

		innerBox.add(teiinJJPanel);

		teiinJCPanel.setBorder(BorderFactory.createTitledBorder(null, "定員", TitledBorder.LEFT,
				TitledBorder.TOP));

		ButtonGroup teiinJCGroup = new ButtonGroup();
		for (int i = 0; i < radioJC.length; i++) {
			// The labels rise in steps of 10: i = 0 gives "20人以下", i = 6 gives "80人以下", and the
			// last (i = 7) is replaced by "81人以上".
			String label = 20 + i * 10 + "人以下";
			if (i == 7) {
				label = "81人以上";
			}
			radioJC[i] = new JRadioButton(label);
			// office.teiin is shared by several panels, each reading it its own way. Here it is
			// the radio index 0-7. In teiinJPanel it is 1-3, in teiinPanel it is 1-5, and with
			// kijun1/kijun2 it is -1/-2. Changing the encoding in one panel changes what the
			// others show.
			if (i == office.teiin) {
				radioJC[i].setSelected(true);
			}
			teiinJCGroup.add(radioJC[i]);
			teiinJCPanel.add(radioJC[i]);
			JRadioButton radio = radioJC[i];
			int idx = i;
			radio.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					office.teiin = idx;
				}
			});
		}

		innerBox.add(teiinJCPanel);

		if (after(2018)) {
			switch (office.misyuugaku) {
			case 1:
				misyuugaku1.setSelected(true);
				break;
			case 2:
				misyuugaku2.setSelected(true);
			}
			ButtonGroup misyuugakuGroup = new ButtonGroup();
			addRadioButton(misyuugaku1, misyuugakuGroup, h30Panel61);
			addRadioButton(misyuugaku2, misyuugakuGroup, h30Panel61);
			h30Panel61.add(new JLabel("(児童発達支援 重症心身障害児以外の場合)"));
			innerBox.add(h30Panel61);
			if (before(2021)) {
				switch (office.kubun63) {
				case 1:
					kubun63_1.setSelected(true);
					break;
				case 2:
					kubun63_2.setSelected(true);
				}
				ButtonGroup kubun63Group = new ButtonGroup();
				addRadioButton(kubun63_1, kubun63Group, h30Panel63);
				addRadioButton(kubun63_2, kubun63Group, h30Panel63);
			}
			if (before(2024)) {
				if (office.jikan63 == 2) {
					jikan63.setSelected(true);
				}
				jikan63.addActionListener(this);
				h30Panel63.add(jikan63);
				h30Panel63.add(new JLabel("(放課後等デイサービス)"));
				innerBox.add(h30Panel63);
			}
		}

		if (before(2024)) {
			if (office.hohousenmon == 1) {
				hohousenmonCheck.setSelected(true);
			}
			hohousenmonCheck.addActionListener(this);
			hohouPanel.add(hohousenmonCheck);
			innerBox.add(hohouPanel);

			if (office.hohousenmon65 == 1) {
				hohousenmon65Check.setSelected(true);
			}
			hohousenmon65Check.addActionListener(this);
			hohou65Panel.add(hohousenmon65Check);
			innerBox.add(hohou65Panel);
		}
		if ((office.syuruis.contains(22) || office.syuruis.contains(41) || office.syuruis
				.contains(42)) && office.kyouseigata > 0) {
			switch (office.kyouseigata) {
			case 1:
				kyousei1.setSelected(true);
				break;
			case 2:
				kyousei2.setSelected(true);
				break;
			}
		} else {
			// A negative teiin means a kijun choice: -1 selects kijun1 and -2 selects kijun2. This
			// path is used only when the kyouseigata branch above does not apply.
			switch (office.teiin) {
			case -2:
				kijun2.setSelected(true);
				break;
			case -1:
				kijun1.setSelected(true);
				break;
			}
		}
		kijun1.addActionListener(this);
		kijun2.addActionListener(this);
		kyousei1.addActionListener(this);
		kyousei2.addActionListener(this);
		kijunKyouseiPanel.add(kijun1);
		kijunKyouseiPanel.add(kijun2);
		kijunKyouseiPanel.add(kyousei1);
		kijunKyouseiPanel.add(kyousei2);
		innerBox.add(kijunKyouseiPanel);

		timePanel3.add(new JLabel("開所時間減算"));
		timePanel3.add(kaisyo4Check);
		timePanel3.add(kaisyo4Button);
		timePanel3.add(kaisyo6Check);
		timePanel3.add(kaisyo6Button);
		timePanel3.add(tanjikan22Check);

		// Each date button is enabled only while its day list is non-empty.
		if (office.kaisyo4Days.size() > 0) {
			kaisyo4Check.setSelected(true);
			kaisyo4Button.setEnabled(true);
		} else {
			kaisyo4Button.setEnabled(false);
		}
		kaisyo4Check.addActionListener(this);
		kaisyo4Button.addActionListener(this);
		if (office.kaisyo6Days.size() > 0) {
			kaisyo6Check.setSelected(true);
			kaisyo6Button.setEnabled(true);
		} else {
			kaisyo6Button.setEnabled(false);
		}
		kaisyo6Check.addActionListener(this);
		kaisyo6Button.addActionListener(this);
		if (office.tanjikan22 == 1) {
			tanjikan22Check.setSelected(true);
		}
		tanjikan22Check.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (tanjikan22Check.isSelected()) {
					office.tanjikan22 = 1;
				} else {
					office.tanjikan22 = 0;
				}
			}
		});

		innerBox.add(timePanel3);

		timePanel3_61.add(new JLabel("開所時間減算(児童発達支援)"));
		timePanel3_61.add(kaisyo4Check61);
		timePanel3_61.add(kaisyo4Button61);
		timePanel3_61.add(kaisyo6Check61);
		timePanel3_61.add(kaisyo6Button61);

		if (office.kaisyo4Days61.size() > 0) {
			kaisyo4Check61.setSelected(true);
			kaisyo4Button61.setEnabled(true);
		} else {
			kaisyo4Button61.setEnabled(false);
		}
		kaisyo4Check61.addActionListener(this);
		kaisyo4Button61.addActionListener(this);
		if (office.kaisyo6Days61.size() > 0) {
			kaisyo6Check61.setSelected(true);
			kaisyo6Button61.setEnabled(true);
		} else {
			kaisyo6Button61.setEnabled(false);
		}
		kaisyo6Check61.addActionListener(this);
		kaisyo6Button61.addActionListener(this);

		innerBox.add(timePanel3_61);

		timePanel3_63.add(new JLabel("開所時間減算(放課後等デイサービス)"));
		timePanel3_63.add(kaisyo4Check63);
		timePanel3_63.add(kaisyo4Button63);
		timePanel3_63.add(kaisyo6Check63);
		timePanel3_63.add(kaisyo6Button63);

		if (office.kaisyo4Days63.size() > 0) {
			kaisyo4Check63.setSelected(true);
			kaisyo4Button63.setEnabled(true);
		} else {
			kaisyo4Button63.setEnabled(false);
		}
		kaisyo4Check63.addActionListener(this);
		kaisyo4Button63.addActionListener(this);
		if (office.kaisyo6Days63.size() > 0) {
			kaisyo6Check63.setSelected(true);
			kaisyo6Button63.setEnabled(true);
		} else {
			kaisyo6Button63.setEnabled(false);
		}
		kaisyo6Check63.addActionListener(this);
		kaisyo6Button63.addActionListener(this);

		innerBox.add(timePanel3_63);

		if (office.chikoutai > 0) {
			chikoutaiCheck.setSelected(true);
		}
		chikoutaiCheck.addActionListener(this);
		chikoutaiPanel.add(chikoutaiCheck);
		chikoutaiPanel.add(mikouhyouCheck);
		if (office.mikouhyou == 1) {
			mikouhyouCheck.setSelected(true);
		}
		mikouhyouCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (mikouhyouCheck.isSelected()) {
					office.mikouhyou = 1;
				} else {
					office.mikouhyou = 0;
				}
			}
		});
		chikoutaiPanel.add(siengenCheck);
		if (office.siengen == 1) {
			siengenCheck.setSelected(true);
		}
		siengenCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (siengenCheck.isSelected()) {
					office.siengen = 1;
				} else {
					office.siengen = 0;
				}
			}
		});
		chikoutaiPanel.add(tanjikanCheck);
		if (office.tanjikan == 1) {
			tanjikanCheck.setSelected(true);
		}
		tanjikanCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (tanjikanCheck.isSelected()) {
					office.tanjikan = 1;
				} else {
					office.tanjikan = 0;
				}
			}
		});
		chikoutaiPanel.add(teityouCheck);
		chikoutaiPanel.add(teityouButton);
		if (office.teityouDays.size() > 0) {
			teityouCheck.setSelected(true);
			teityouButton.setEnabled(true);
		} else {
			teityouButton.setEnabled(false);
		}
		teityouCheck.addActionListener(this);
		teityouButton.addActionListener(this);

		if (office.daikibo > 0) {
			daikiboCheck.setSelected(true);
		}
		daikiboCheck.addActionListener(this);
		chikoutaiPanel.add(daikiboCheck);

		if (office.isiMihaiti > 0) {
			isiMihaitiCheck.setSelected(true);
		}
		isiMihaitiCheck.addActionListener(this);
		chikoutaiPanel.add(isiMihaitiCheck);
		if (office.yuusikaku) {
			yuusikakuCheck.setSelected(true);
		} else {
			yuusikakuButton.setEnabled(false);
		}
		yuusikakuCheck.addActionListener(this);
		yuusikakuButton.addActionListener(this);
		chikoutaiPanel.add(yuusikakuCheck);
		chikoutaiPanel.add(yuusikakuButton);
		if (before(2024)) {
			if (office.syoninsyaKeikaku == 1) {
				syoninsyaKeikakuCheck.setSelected(true);
			}
			chikoutaiPanel.add(syoninsyaKeikakuCheck);
			syoninsyaKeikakuCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (syoninsyaKeikakuCheck.isSelected()) {
						office.syoninsyaKeikaku = 1;
					} else {
						office.syoninsyaKeikaku = 0;
					}
				}
			});
		}
		innerBox.add(chikoutaiPanel);

		teityouTokureiPanel.add(teityouTokureiCheck);
		teityouTokureiPanel.add(teityouTokureiButton);
		if (office.teityouTokureiDays.size() > 0) {
			teityouTokureiCheck.setSelected(true);
			teityouTokureiButton.setEnabled(true);
		} else {
			teityouTokureiButton.setEnabled(false);
		}
		teityouTokureiCheck.addActionListener(this);
		teityouTokureiButton.addActionListener(this);
		innerBox.add(teityouTokureiPanel);

		if (after(2021)) {
			if (office.douituTatemonoGen == 1) {
				douituTatemonoGenCheck1.setSelected(true);
			} else if (office.douituTatemonoGen == 2) {
				douituTatemonoGenCheck2.setSelected(true);
			}
			gensanPanel.add(douituTatemonoGenCheck1);
			gensanPanel.add(douituTatemonoGenCheck2);
			douituTatemonoGenCheck1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (douituTatemonoGenCheck1.isSelected()) {
						// The two boxes exclude each other. Unchecking either one stores 0, even
						// when the other was checked by the click before.
						douituTatemonoGenCheck2.setSelected(false);
						office.douituTatemonoGen = 1;
					} else {
						office.douituTatemonoGen = 0;
					}
				}
			});
			douituTatemonoGenCheck2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (douituTatemonoGenCheck2.isSelected()) {
						douituTatemonoGenCheck1.setSelected(false);
						office.douituTatemonoGen = 2;
					} else {
						office.douituTatemonoGen = 0;
					}
				}
			});

			if (office.tokuteiGen == 1) {
				tokuteiGenCheck.setSelected(true);
			}
			gensanPanel.add(tokuteiGenCheck);
			tokuteiGenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (tokuteiGenCheck.isSelected()) {
						office.tokuteiGen = 1;
					} else {
						office.tokuteiGen = 0;
					}
				}
			});

			if (office.kousokugen == 1) {
				kousokugenCheck.setSelected(true);
			}
			gensanPanel.add(kousokugenCheck);
			kousokugenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (kousokugenCheck.isSelected()) {
						office.kousokugen = 1;
					} else {
						office.kousokugen = 0;
					}
				}
			});
		}
		if (office.after(2015) && office.before(2018)) {
			tokuteiCheck.addActionListener(this);
			tokuteiPanel.add(tokuteiCheck);
			// The box is checked when any service has a positive value.
			office.tokuteis.forEach((syurui, tokutei) -> {
				if (tokutei > 0) {
					tokuteiCheck.setSelected(true);
				}
			});
			innerBox.add(tokuteiPanel);
		}
		if (office.after(2018)) {
			tokuteiBox.setBorder(new CompoundBorder(tokuteiBorder,
					new EmptyBorder(0, 5, 0, 5)));
			tokuteiPanel.add(tokuteiBox);
			setTokuteiPanels();
			innerBox.add(tokuteiPanel);
		}
		// This check is shown only from June 2026 while before(2027) holds.
		if (before(2027)&&(year>2026||(year==2026&&month>=6))){
			sinkiR08genPanel.add(sinkiR08genCheck);
			sinkiR08genCheck.setSelected(office.sinkiR08gen==1);
			sinkiR08genCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					office.sinkiR08gen = sinkiR08genCheck.isSelected() ? 1 : 0;
				}
			});
			innerBox.add(sinkiR08genPanel);
		}
		if (after(2024)) {
			if (office.sienTaiseiGen == 1) {
				sienTaiseiGenCheck.setSelected(true);
			}
			gensanPanel.add(sienTaiseiGenCheck);
			sienTaiseiGenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (sienTaiseiGenCheck.isSelected()) {
						office.sienTaiseiGen = 1;
					} else {
						office.sienTaiseiGen = 0;
					}
				}
			});

			if (office.gyakutaiGen == 1) {
				gyakutaiGenCheck.setSelected(true);
			}
			gensanPanel.add(gyakutaiGenCheck);
			gyakutaiGenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (gyakutaiGenCheck.isSelected()) {
						office.gyakutaiGen = 1;
					} else {
						office.gyakutaiGen = 0;
					}
				}
			});

			if (office.gyoumuKeizokuGen == 1) {
				gyoumuKeizokuGenCheck.setSelected(true);
			}
			gensanPanel.add(gyoumuKeizokuGenCheck);
			gyoumuKeizokuGenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (gyoumuKeizokuGenCheck.isSelected()) {
						office.gyoumuKeizokuGen = 1;
					} else {
						office.gyoumuKeizokuGen = 0;
					}
				}
			});

			if (office.jouhouKouhyouGen == 1) {
				jouhouKouhyouGenCheck.setSelected(true);
			}
			gensanPanel.add(jouhouKouhyouGenCheck);
			jouhouKouhyouGenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (jouhouKouhyouGenCheck.isSelected()) {
						office.jouhouKouhyouGen = 1;
					} else {
						office.jouhouKouhyouGen = 0;
					}
				}
			});
		}
		innerBox.add(gensanPanel);

		ketuinBox.setBorder(new EmptyBorder(0, 5, 0, 5));
		ketuinPanel.add(ketuinBox);
		setKetuinPanels();
		innerBox.add(ketuinPanel);

		if (office.after(2018)) {
			// The kasan codes are offsets from 520000, or from 550000 when service 55 is provided.
			// For example, 6840 gives 526840 or 556840.
			int addCode = 520000;
			if (office.syuruis.contains(55)) {
				addCode = 550000;
			}
			Box box = new Box(BoxLayout.Y_AXIS);
			JPanel panel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			keikakuTaiseiPanel.add(box);
			box.add(panel0);
			if (office.after(2021)) {
				box.add(panel1);
				if (office.after(2024)) {
					// From 2024 the existing boxes are relabelled "Ⅱ", and a "Ⅰ" box one code
					// higher is placed before each one. For example, koudouSyougai Ⅰ is +6841 and
					// Ⅱ is +6840.
					syuninSoudanCheck.setText("Ⅱ");
					int code = addCode + 6031;
					JCheckBox check = syuninSoudanCheck1;;
					if (office.kasans.contains(code)) {
						check.setSelected(true);
					}
					panel1.add(check);
					check.addActionListener(this);
				}
				int code = addCode + 6017;
				JCheckBox check = syuninSoudanCheck;;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel1.add(check);
				check.addActionListener(this);
			}
			if (office.after(2024)) {
				koudouSyougaiCheck.setText("Ⅱ");
				int code = addCode + 6841;
				JCheckBox check = koudouSyougaiCheck1;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel0.add(check);
				check.addActionListener(this);
			}
			int code = addCode + 6840;
			JCheckBox check = koudouSyougaiCheck;
			if (office.kasans.contains(code)) {
				check.setSelected(true);
			}
			panel0.add(koudouSyougaiCheck);
			koudouSyougaiCheck.addActionListener(this);
			if (office.after(2024)) {
				youiryouCheck.setText("Ⅱ");
				code = addCode + 6846;
				check = youiryouCheck1;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel0.add(check);
				check.addActionListener(this);
			}
			code = addCode + 6845;
			check = youiryouCheck;
			if (office.kasans.contains(code)) {
				check.setSelected(true);
			}
			panel0.add(youiryouCheck);
			youiryouCheck.addActionListener(this);
			if (office.after(2024)) {
				seisinCheck.setText("Ⅱ");
				code = addCode + 6851;
				check = seisinCheck1;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel0.add(check);
				check.addActionListener(this);
			}
			code = addCode + 6850;
			check = seisinCheck;
			if (office.kasans.contains(code)) {
				check.setSelected(true);
			}
			panel0.add(seisinCheck);
			check.addActionListener(this);
			if (office.after(2024)) {
				code = addCode + 5078;
				check = koujinouCheck1;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel1.add(check);
				check.addActionListener(this);
				code = addCode + 5079;
				check = koujinouCheck2;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel1.add(check);
				check.addActionListener(this);
			}
			innerBox.add(keikakuTaiseiPanel);
		}

		ButtonGroup kikantyoukaGroup = new ButtonGroup();
		kikantyoukaPanel.add(kikantyoukaLabel);
		addRadioButton(kikantyoukaRadio0, kikantyoukaGroup, kikantyoukaPanel);
		addRadioButton(kikantyoukaRadio1, kikantyoukaGroup, kikantyoukaPanel);
		addRadioButton(kikantyoukaRadio2, kikantyoukaGroup, kikantyoukaPanel);
		// The automatic setting wins over kikantyouka43, and "none" is the fallback.
		if (office.kikantyoukaAuto) {
			kikantyoukaRadio2.setSelected(true);
		} else if (office.kikantyouka43) {
			kikantyoukaRadio1.setSelected(true);
		} else {
			kikantyoukaRadio0.setSelected(true);
		}
		innerBox.add(kikantyoukaPanel);

		if (before(2024)) {
			if (before(2018)) {
				jidouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
				if (office.kanrisennin) {
					kanrisenninCheck.setSelected(true);
				}
				kanrisenninCheck.addActionListener(this);
				jidouPanel.add(kanrisenninCheck);
			} else {
				jidouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			}
			sidouinkahaiCheck.addActionListener(this);
			jidouPanel.add(sidouinkahaiCheck);
			ButtonGroup sidouinGroup = new ButtonGroup();
			ButtonGroup sidouinGroup2 = new ButtonGroup();
			ButtonGroup sidouinGroup3 = new ButtonGroup();
			ButtonGroup sidouinGroup4 = new ButtonGroup();
			if (after(2018)) {
				sidouinkahaiCheck.setText("児童指導員等加配加算Ⅰ");
				jidouinRadio.setText("(2)児童指導員等");
				sidouinRadio.setText("(3)その他");
				if(after(2021)){
					sidouinkahaiCheck.setText("児童指導員等加配加算");
					sidouinkahaiCheck2.setText("専門的支援加算");
					sidouinkahaiCheck3.setText("児童指導員等加配加算");
					sidouinkahaiCheck4.setText("専門的支援加算");
					senmoninRadio2.setText("(1)理学療法士等");
					jidouinRadio2.setText("(2)児童指導員");
				}
				addRadioButton(senmoninRadio, sidouinGroup, jidouPanel);
				sidouinkahaiCheck2.addActionListener(this);
				jidouPanel2.add(sidouinkahaiCheck2);
				addRadioButton(senmoninRadio2, sidouinGroup2, jidouPanel2);
				addRadioButton(jidouinRadio2, sidouinGroup2, jidouPanel2);
				if (before(2021)) {
					addRadioButton(sidouinRadio2, sidouinGroup2, jidouPanel2);
				}
				sidouinkahaiButton2.addActionListener(this);
				jidouPanel2.add(sidouinkahaiButton2);
				sidouinkahaiCheck3.addActionListener(this);
				jidouPanel3.add(sidouinkahaiCheck3);
				addRadioButton(senmoninRadio3, sidouinGroup3, jidouPanel3);
				addRadioButton(jidouinRadio3, sidouinGroup3, jidouPanel3);
				addRadioButton(sidouinRadio3, sidouinGroup3, jidouPanel3);
				sidouinkahaiButton3.addActionListener(this);
				jidouPanel3.add(sidouinkahaiLabel3);
				jidouPanel3.add(senmoninCheck3);
				jidouPanel3.add(jidouinCheck3);
				jidouPanel3.add(sidouinCheck3);
				senmoninCheck3.addActionListener(this);
				jidouinCheck3.addActionListener(this);
				sidouinCheck3.addActionListener(this);
				jidouPanel3.add(sidouinkahaiButton3);
				sidouinkahaiCheck4.addActionListener(this);
				jidouPanel4.add(sidouinkahaiCheck4);
				if (before(2021)) {
					addRadioButton(senmoninRadio4, sidouinGroup4, jidouPanel4);
					addRadioButton(jidouinRadio4, sidouinGroup4, jidouPanel4);
					addRadioButton(sidouinRadio4, sidouinGroup4, jidouPanel4);
				}
				sidouinkahaiButton4.addActionListener(this);
				jidouPanel4.add(sidouinkahaiButton4);
			}
			addRadioButton(jidouinRadio, sidouinGroup, jidouPanel);
			addRadioButton(sidouinRadio, sidouinGroup, jidouPanel);
			sidouinkahaiButton.addActionListener(this);
			jidouPanel.add(sidouinkahaiButton);
			if (office.sidouinkahai61_1 > 0) {
				sidouinkahaiCheck.setSelected(true);
				switch (office.sidouinkahai61_1) {
				case 1:
					jidouinRadio.setSelected(true);
					break;
				case 2:
					sidouinRadio.setSelected(true);
					break;
				case 3:
					senmoninRadio.setSelected(true);
					break;
				default:
					break;
				}
				sidouinkahaiButton.setEnabled(true);
			} else {
				sidouinkahaiCheck.setSelected(false);
				jidouinRadio.setEnabled(false);
				sidouinRadio.setEnabled(false);
				senmoninRadio.setEnabled(false);
				sidouinkahaiButton.setEnabled(false);
			}
			if (office.sidouinkahai61_2 > 0) {
				sidouinkahaiCheck2.setSelected(true);
				switch (office.sidouinkahai61_2) {
				case 1:
					jidouinRadio2.setSelected(true);
					break;
				case 2:
					sidouinRadio2.setSelected(true);
					// From 2021 the "(3)その他" radio is no longer offered for this kasan. A stored 2
					// still selects the hidden radio but clears the checkbox.
					if(after(2021)){
						sidouinkahaiCheck2.setSelected(false);
					}
					break;
				case 3:
					senmoninRadio2.setSelected(true);
					break;
				}
				sidouinkahaiButton2.setEnabled(true);
			} else {
				sidouinkahaiCheck2.setSelected(false);
				jidouinRadio2.setEnabled(false);
				sidouinRadio2.setEnabled(false);
				senmoninRadio2.setEnabled(false);
				sidouinkahaiButton2.setEnabled(false);
			}
			if (office.sidouinkahai63_1 > 0) {
				sidouinkahaiCheck3.setSelected(true);
				switch (office.sidouinkahai63_1) {
				case 1:
					jidouinRadio3.setSelected(true);
					break;
				case 2:
					sidouinRadio3.setSelected(true);
					break;
				case 3:
					senmoninRadio3.setSelected(true);
					break;
				}
				sidouinkahaiButton3.setEnabled(true);
				// For multi-unit offices the single-choice codes are rewritten in office itself
				// into bit flags: 1 becomes 4, 2 becomes 8 and 3 becomes 16. Values that are
				// already flags pass through. For example, 12 checks both jidouinCheck3 and
				// sidouinCheck3. Because of this, the stored value changes just by opening the
				// dialog.
				if (office.isMultiUnit()) {
					if (office.sidouinkahai63_1 == 1) {
						office.sidouinkahai63_1 = 4;
					}
					if (office.sidouinkahai63_1 == 2) {
						office.sidouinkahai63_1 = 8;
					}
					if (office.sidouinkahai63_1 == 3) {
						office.sidouinkahai63_1 = 16;
					}
					if ((office.sidouinkahai63_1 & 4) == 4) {
						jidouinCheck3.setSelected(true);
					}
					if ((office.sidouinkahai63_1 & 8) == 8) {
						sidouinCheck3.setSelected(true);
					}
					if ((office.sidouinkahai63_1 & 16) == 16) {
						senmoninCheck3.setSelected(true);
					}
				}
			} else {
				sidouinkahaiCheck3.setSelected(false);
				jidouinRadio3.setEnabled(false);
				sidouinRadio3.setEnabled(false);
				senmoninRadio3.setEnabled(false);
				sidouinkahaiButton3.setEnabled(false);
			}
			if (office.sidouinkahai63_2 > 0) {
				sidouinkahaiCheck4.setSelected(true);
				switch (office.sidouinkahai63_2) {
				case 1:
					jidouinRadio4.setSelected(true);
					// From 2021 jidouinRadio4 and sidouinRadio4 are not placed on the panel.
					// Stored values 1 and 2 therefore leave the kasan checkbox cleared.
					if(after(2021)){
						sidouinkahaiCheck4.setSelected(false);
					}
					break;
				case 2:
					sidouinRadio4.setSelected(true);
					if(after(2021)){
						sidouinkahaiCheck4.setSelected(false);
					}
					break;
				case 3:
					senmoninRadio4.setSelected(true);
					break;
				}
				sidouinkahaiButton4.setEnabled(true);
			} else {
				sidouinkahaiCheck4.setSelected(false);
				jidouinRadio4.setEnabled(false);
				sidouinRadio4.setEnabled(false);
				senmoninRadio4.setEnabled(false);
				sidouinkahaiButton4.setEnabled(false);
			}
		}
		if (after(2018)) {
			ButtonGroup kangoGroup61 = new ButtonGroup();
			ButtonGroup kangoGroup63 = new ButtonGroup();

			kangosyokuinCheck61.addActionListener(this);
			kangosyokuinCheck63.addActionListener(this);

			kango61Panel.add(kangosyokuinCheck61);
			kango63Panel.add(kangosyokuinCheck63);

			addRadioButton(kango61_1, kangoGroup61, kango61Panel);
			addRadioButton(kango61_2, kangoGroup61, kango61Panel);
			if (before(2021)) {
				addRadioButton(kango61_3, kangoGroup61, kango61Panel);
			}

			kangosyokuinButton61.addActionListener(this);
			kango61Panel.add(kangosyokuinButton61);

			addRadioButton(kango63_1, kangoGroup63, kango63Panel);
			addRadioButton(kango63_2, kangoGroup63, kango63Panel);
			if (before(2021)) {
				addRadioButton(kango63_3, kangoGroup63, kango63Panel);
			}

			kangosyokuinButton63.addActionListener(this);
			kango63Panel.add(kangosyokuinButton63);

			if (office.kangosyokuin61 > 0) {
				kangosyokuinCheck61.setSelected(true);
				switch (office.kangosyokuin61) {
				case 1:
					kango61_1.setSelected(true);
					break;
				case 2:
					kango61_2.setSelected(true);
					break;
				case 3:
					kango61_3.setSelected(true);
					// From 2021 the third choice is not shown. A stored 3 selects kango61_2 as
					// well, and the later selection wins in the group.
					if (after(2021)){
						kango61_2.setSelected(true);
					}
					break;
				default:
					break;
				}
				kangosyokuinButton61.setEnabled(true);
			} else {
				kangosyokuinCheck61.setSelected(false);
				kango61_1.setEnabled(false);
				kango61_2.setEnabled(false);
				kango61_3.setEnabled(false);
				kangosyokuinButton61.setEnabled(false);
			}
			if (office.kangosyokuin63 > 0) {
				kangosyokuinCheck63.setSelected(true);
				switch (office.kangosyokuin63) {
				case 1:
					kango63_1.setSelected(true);
					break;
				case 2:
					kango63_2.setSelected(true);
					break;
				case 3:
					kango63_3.setSelected(true);
					// Same rule as for kango61: from 2021 a stored 3 is shown as kango63_2.
					if (after(2021)){
						kango63_2.setSelected(true);
					}
					break;
				default:
					break;
				}
				kangosyokuinButton63.setEnabled(true);
			} else {
				kangosyokuinCheck63.setSelected(false);
				kango63_1.setEnabled(false);
				kango63_2.setEnabled(false);
				kango63_3.setEnabled(false);
				kangosyokuinButton63.setEnabled(false);
			}
		}

		// With Main.iryouCareJiOption set, these panels stay empty and are not added.
		if(after(2024) && !Main.iryouCareJiOption) {
			String noIryouCareKangoString = " 医療的ケア児へのサービス提供時間帯を通じて全く看護職員が配置されない日";
			noIryouCareKango61Panel.add(new JLabel(noIryouCareKangoString));
			noIryouCareKango63Panel.add(new JLabel(noIryouCareKangoString));
			noIryouCareKango61Panel.add(noIryouCareKango61Button);
			noIryouCareKango63Panel.add(noIryouCareKango63Button);
			noIryouCareKango61Button.addActionListener(this);
			noIryouCareKango63Button.addActionListener(this);
		}

		if (before(2024)) {
			tokubetusienCheck61.addActionListener(this);
			tokubetusienCheck63.addActionListener(this);
			tokubetu61Panel.add(tokubetusienCheck61);
			tokubetu63Panel.add(tokubetusienCheck63);
			tokubetusienButton61.addActionListener(this);
			tokubetusienButton63.addActionListener(this);
			if (office.tokubetusien61 > 0) {
				tokubetusienCheck61.setSelected(true);
				tokubetusienButton61.setEnabled(true);
			} else {
				tokubetusienCheck61.setSelected(false);
				tokubetusienButton61.setEnabled(false);
			}
			if (office.tokubetusien63 > 0) {
				tokubetusienCheck63.setSelected(true);
				tokubetusienButton63.setEnabled(true);
			} else {
				tokubetusienCheck63.setSelected(false);
				tokubetusienButton63.setEnabled(false);
			}
			tokubetu61Panel.add(tokubetusienButton61);
			tokubetu63Panel.add(tokubetusienButton63);
		}

		jidou61Panel.setBorder(BorderFactory.createTitledBorder(null, "児童発達支援",
				TitledBorder.LEFT, TitledBorder.TOP));
		jidou63Panel.setBorder(BorderFactory.createTitledBorder(null, "放課後等デイサービス",
				TitledBorder.LEFT, TitledBorder.TOP));

		Box box61 = new Box(BoxLayout.Y_AXIS);
		Box box63 = new Box(BoxLayout.Y_AXIS);
		jidou61Panel.add(box61);
		jidou63Panel.add(box63);

		if (before(2018)) {
			innerBox.add(jidouPanel);
			tokubetusienCheck61.setText("特別支援加算(児童発達支援)");
			tokubetusienCheck63.setText("特別支援加算(放課後等デイサービス)");
			innerBox.add(tokubetu61Panel);
			innerBox.add(tokubetu63Panel);
		}
		if (before(2024)) {
			// Adding a panel to a second container takes it out of the first. When the
			// before(2018) block has already put these panels in innerBox, they end up inside
			// box61/box63.
			box61.add(jidouPanel);
			box61.add(jidouPanel2);
			box63.add(jidouPanel3);
			box63.add(jidouPanel4);
			box61.add(kango61Panel);
			box63.add(kango63Panel);
			box61.add(tokubetu61Panel);
			box63.add(tokubetu63Panel);
			innerBox.add(jidou61Panel);
			innerBox.add(jidou63Panel);
		}

		if(after(2024)){
			JCheckBox tyuukaku61Check = new JCheckBox("中核機能強化事業所加算");
			JCheckBox tyuukaku63Check = new JCheckBox("中核機能強化事業所加算");
			tyuukaku61Check.setSelected(office.tyuukaku61==1);
			tyuukaku63Check.setSelected(office.tyuukaku63==1);
			tyuukaku61Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					// The checkbox and the radios above both write office.tyuukaku61. A checked
					// box stores 1.
					office.tyuukaku61 = tyuukaku61Check.isSelected() ? 1 : 0;
				}
			});
			tyuukaku63Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					office.tyuukaku63 = tyuukaku63Check.isSelected() ? 1 : 0;
				}
			});
			tyuukaku61Panel.add(tyuukaku61Check);
			tyuukaku63Panel.add(tyuukaku63Check);
			tyuukaku61CPanel.add(new JLabel(" 中核機能強化加算"));
			JRadioButton[] tyuukaku61Radios = new JRadioButton[4];
			ButtonGroup tyuukaku61Group = new ButtonGroup();
			String[] tyuukaku61Labels = {"なし","Ⅰ","Ⅱ","Ⅲ"};
			for(int i = 0; i < 4; i++){
				tyuukaku61Radios[i] = new JRadioButton(tyuukaku61Labels[i]);
				JRadioButton radio = tyuukaku61Radios[i];
				int idx = i;
				radio.setSelected(office.tyuukaku61==i);
				radio.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent ev){
						office.tyuukaku61 = idx;
					}
				});
				tyuukaku61Group.add(radio);
				// "なし" (index 0) is added to the panel after Ⅰ to Ⅲ so it shows last. The radio
				// index is the stored value, 0 to 3.
				if(i>0){
					tyuukaku61CPanel.add(radio);
				}
			}
			tyuukaku61CPanel.add(tyuukaku61Radios[0]);
			box61.add(tyuukaku61Panel);
			box61.add(tyuukaku61CPanel);
			box63.add(tyuukaku63Panel);

			JPanel sidouin61Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JPanel sidouin63Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			sidouin61Panel.add(new JLabel(" 児童指導員等加配加算"));
			sidouin63Panel.add(new JLabel(" 児童指導員等加配加算"));
			JCheckBox[] sidouin61Checks = new JCheckBox[5];
			JCheckBox[] sidouin63Checks = new JCheckBox[5];
			final String[] labels = {"常勤専従 5年以上","未満","常勤換算 5年以上","未満","その他"};
			for(int i = 0; i < 5; i++){
				sidouin61Checks[i] = new JCheckBox("("+(i+1)+")"+labels[i]);
				sidouin63Checks[i] = new JCheckBox("("+(i+1)+")"+labels[i]);
				final int idx = i;
				// Option (i + 1) is bit i. For example, checking (1) and (3) gives 1 | 4 = 5. Each
				// detail button is enabled while any bit is set.
				final int bit = 1<<idx;
				sidouin61Checks[idx].setSelected((office.sidouin61&bit)==bit);
				sidouin63Checks[idx].setSelected((office.sidouin63&bit)==bit);
				sidouin61Panel.add(sidouin61Checks[idx]);
				sidouin63Panel.add(sidouin63Checks[idx]);
				sidouin61Checks[idx].addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ev) {
						if(sidouin61Checks[idx].isSelected()){
							office.sidouin61 |= bit;
						} else{
							office.sidouin61 &= ~bit;
						}
						// The detail button follows the bit set, and is enabled only while at
						// least one option is checked.
						sidouinkahaiButton.setEnabled(office.sidouin61!=0);
					}
				});
				sidouin63Checks[idx].addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ev) {
						if(sidouin63Checks[idx].isSelected()){
							office.sidouin63 |= bit;
						} else{
							office.sidouin63 &= ~bit;
						}
						sidouinkahaiButton3.setEnabled(office.sidouin63!=0);
					}
				});
			}
			sidouinkahaiButton.setEnabled(office.sidouin61!=0);
			sidouinkahaiButton3.setEnabled(office.sidouin63!=0);
			sidouinkahaiButton.addActionListener(this);
			sidouinkahaiButton3.addActionListener(this);
			sidouin61Panel.add(sidouinkahaiButton);
			sidouin63Panel.add(sidouinkahaiButton3);
			box61.add(sidouin61Panel);
			box63.add(sidouin63Panel);

			JPanel senmon61Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JPanel senmon63Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JCheckBox senmon61Check = new JCheckBox("専門的支援体制加算");
			JCheckBox senmon63Check = new JCheckBox("専門的支援体制加算");
			senmon61Check.setSelected(office.senmon61==1);
			senmon63Check.setSelected(office.senmon63==1);
			sidouinkahaiButton2.setEnabled(senmon61Check.isSelected());
			sidouinkahaiButton4.setEnabled(senmon63Check.isSelected());
			senmon61Check.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev) {
					office.senmon61 = senmon61Check.isSelected() ? 1 : 0;
					sidouinkahaiButton2.setEnabled(senmon61Check.isSelected());
				}
			});
			senmon63Check.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev) {
					office.senmon63 = senmon63Check.isSelected() ? 1 : 0;
					sidouinkahaiButton4.setEnabled(senmon63Check.isSelected());
				}
			});
			senmon61Panel.add(senmon61Check);
			senmon63Panel.add(senmon63Check);
			sidouinkahaiButton2.addActionListener(this);
			sidouinkahaiButton4.addActionListener(this);
			senmon61Panel.add(sidouinkahaiButton2);
			senmon63Panel.add(sidouinkahaiButton4);
			box61.add(senmon61Panel);
			box63.add(senmon63Panel);
			box61.add(kango61Panel);
			box63.add(kango63Panel);

			center61KasanPanel.add(new JLabel(" 食事提供加算"));
			JRadioButton[] syokujiRadios = new JRadioButton[3];
			ButtonGroup syokujiGroup = new ButtonGroup();
			final String[] syokujiLabels = {"なし","Ⅰ","Ⅱ"};
			// The stored syokuji value is the radio index: 0 is "なし", 1 is Ⅰ and 2 is Ⅱ. "なし" is
			// placed last on the panel.
			for(int i = 0; i < syokujiRadios.length; i++){
				syokujiRadios[i] = new JRadioButton(syokujiLabels[i]);
				final JRadioButton radio = syokujiRadios[i];
				final int idx = i;
				radio.setSelected(office.syokuji==i);
				radio.addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ev) {
						office.syokuji = idx;
					}
				});
				syokujiGroup.add(radio);
				if(i>0){
					center61KasanPanel.add(radio);
				}
			}
			center61KasanPanel.add(syokujiRadios[0]);

			center61KasanPanel.add(new JLabel(" 栄養士配置加算"));
			JRadioButton[] eiyouRadios = new JRadioButton[3];
			ButtonGroup eiyouGroup = new ButtonGroup();
			final String[] eiyouLabels = {"なし","Ⅰ","Ⅱ"};
			for(int i = 0; i < eiyouRadios.length; i++){
				eiyouRadios[i] = new JRadioButton(eiyouLabels[i]);
				final JRadioButton radio = eiyouRadios[i];
				final int idx = i;
				radio.setSelected(office.eiyou==i);
				radio.addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ev) {
						office.eiyou = idx;
					}
				});
				eiyouGroup.add(radio);
				if(i>0){
					center61KasanPanel.add(radio);
				}
			}
			center61KasanPanel.add(eiyouRadios[0]);

			box61.add(center61KasanPanel);

			if(!Main.iryouCareJiOption) {
				box61.add(noIryouCareKango61Panel);
				box63.add(noIryouCareKango63Panel);
			}
			innerBox.add(jidou61Panel);
			innerBox.add(jidou63Panel);
		}

		haitiPanel.setBorder(haitiPanelTitle);
		Box haitiBox = new Box(BoxLayout.Y_AXIS);
		JPanel haitiPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup haitiGroup = new ButtonGroup();
		// haiti and haiti35 are both restored from the same shokuinhaiti value.
		switch (office.shokuinhaiti) {
		case 1:
			haiti1.setSelected(true);
			break;
		case 2:
			haiti2.setSelected(true);
			break;
		}
		haiti1.addActionListener(this);
		haiti2.addActionListener(this);
		haitiGroup.add(haiti1);
		haitiGroup.add(haiti2);
		haitiPanel0.add(haiti1);
		haitiPanel0.add(haiti2);
		ButtonGroup haiti35Group = new ButtonGroup();
		switch (office.shokuinhaiti) {
		case 1:
			haiti35_1.setSelected(true);
			break;
		case 2:
			haiti35_2.setSelected(true);
			break;
		}
		haiti35_1.addActionListener(this);
		haiti35_2.addActionListener(this);
		haiti35Group.add(haiti35_1);
		haiti35Group.add(haiti35_2);
		haitiPanel0.add(haiti35_1);
		haitiPanel0.add(haiti35_2);
		// The shokuinhaitis set takes precedence over the single shokuinhaiti value. Value 3 has
		// no matching button here.
		if (office.shokuinhaitis.size() > 0) {
			for (Integer integer : office.shokuinhaitis) {
				int shokuinhaiti = integer;
				switch (shokuinhaiti) {
				case 0:
					haiti33_0.setSelected(true);
					break;
				case 1:
					haiti33_1.setSelected(true);
					break;
				case 2:
					haiti33_2.setSelected(true);
					break;
				case 4:
					haiti33_3.setSelected(true);
					break;
				case 5:
					haiti33_4.setSelected(true);
					break;
				}
				// From 2024 any value below 4 is shown as the haiti33_3 choice.
				if(after(2024) && shokuinhaiti<4){
					haiti33_3.setSelected(true);
				}
			}
		} else {
			switch (office.shokuinhaiti) {
			case 0:
				haiti33_0.setSelected(true);
				break;
			case 1:
				haiti33_1.setSelected(true);
				break;
			case 2:
				haiti33_2.setSelected(true);
				break;
			case 4:
				haiti33_3.setSelected(true);
				break;
			case 5:
				haiti33_4.setSelected(true);
				break;
			}
			if(after(2024) && office.shokuinhaiti<4){
				haiti33_3.setSelected(true);
			}
		}
		haiti33_0.addActionListener(this);
		haiti33_1.addActionListener(this);
		haiti33_2.addActionListener(this);
		haiti33_3.addActionListener(this);
		haiti33_4.addActionListener(this);
		haitiPanel0.add(haiti33_0);
		haitiPanel0.add(haiti33_1);
		haitiPanel0.add(haiti33_2);
		haitiPanel0.add(haiti33_3);
		haitiPanel0.add(haiti33_4);
		haitiHenkouCheck.setSelected(office.shokuinhaitiHenkouAri);
		haitiHenkouCheck.addActionListener(this);
		haitiPanelH.add(haitiHenkouCheck);
		haitiHenkouPanel.setVisible(office.shokuinhaitiHenkouAri);
		haitiHenkouPanel.add(haitiHenkouLabel0);
		// When no change date is stored, it defaults to the processing month with the day from
		// CalendarBox.getGetumatu, and the default is kept in office.
		if (office.shokuinhaitiHenkouDate == null) {
			office.shokuinhaitiHenkouDate = Calendar.getInstance();
			office.shokuinhaitiHenkouDate.set(Calendar.YEAR, year);
			office.shokuinhaitiHenkouDate.set(Calendar.MONTH, month - 1);
			office.shokuinhaitiHenkouDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(office.shokuinhaitiHenkouDate));
		}
		Calendar cal = office.shokuinhaitiHenkouDate;
		int haitiHenkouYear = cal.get(Calendar.YEAR);
		int haitiHenkouMonth = cal.get(Calendar.MONTH) + 1;
		int haitiHenkouDate = cal.get(Calendar.DATE);
		formatter = new Formatter();
		formatter.format("%d-%02d-%02d", haitiHenkouYear, haitiHenkouMonth, haitiHenkouDate);
		haitiHenkouLabel.setText(formatter.toString());
		haitiHenkouPanel.add(haitiHenkouLabel);
		haitiHenkouButton.addActionListener(this);
		haitiHenkouPanel.add(haitiHenkouButton);
		ButtonGroup haitiGroupH = new ButtonGroup();
		switch (office.shokuinhaitiHenkouGo) {
		case 1:
			haitiHenkou1.setSelected(true);
			break;
		case 2:
			haitiHenkou2.setSelected(true);
			break;
		}
		addRadioButton(haitiHenkou1, haitiGroupH, haitiHenkouPanel);
		addRadioButton(haitiHenkou2, haitiGroupH, haitiHenkouPanel);
		haitiPanelH.add(haitiHenkouPanel);
		haitiBox.add(haitiPanel0);
		haitiBox.add(haitiPanelH);
		haitiPanel.add(haitiBox);
		innerBox.add(haitiPanel);
		if(after(2024)){
			jininHaiti33Panel.setBorder(jininHaiti33PanelTitle);
			for (Integer integer : office.jininHaiti33s) {
				int jininHaiti33 = integer;
				switch (jininHaiti33) {
				case 1:
					jininHaiti33_1.setSelected(true);
					break;
				case 2:
					jininHaiti33_2.setSelected(true);
					break;
				}
			}
			jininHaiti33_1.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev) {
					// The set is rebuilt from both boxes on every click, so it always holds
					// exactly the checked ones, in the order 1 then 2.
					office.jininHaiti33s.clear();
					if(jininHaiti33_1.isSelected()){
						office.jininHaiti33s.add(1);
					}
					if(jininHaiti33_2.isSelected()){
						office.jininHaiti33s.add(2);
					}
				}
			});
			jininHaiti33_2.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev) {
					office.jininHaiti33s.clear();
					if(jininHaiti33_1.isSelected()){
						office.jininHaiti33s.add(1);
					}
					if(jininHaiti33_2.isSelected()){
						office.jininHaiti33s.add(2);
					}
				}
			});
			jininHaiti33Panel.add(jininHaiti33_1);
			jininHaiti33Panel.add(jininHaiti33_2);
			innerBox.add(jininHaiti33Panel);
		}
		JPanel haitiBPanel12 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel haitiBPanel34 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		haitiBPanel12.setBorder(BorderFactory.createTitledBorder(null,
				"平均工賃月額に応じた報酬体系（就継Ｂ）", TitledBorder.LEFT, TitledBorder.TOP));
		haitiBPanel34.setBorder(BorderFactory.createTitledBorder(null,
				"利用者の就労や生産活動等への参加等をもって一律に評価する報酬体系（就継Ｂ）",
				TitledBorder.LEFT, TitledBorder.TOP));
		ButtonGroup haitiBGroup = new ButtonGroup();
		ButtonGroup haitiBR06Group = new ButtonGroup();
		if (before(2024)) {
			for (int i = 0; i < haitiBs.length; i++) {
				JRadioButton haitiB = new JRadioButton();
				haitiBs[i] = haitiB;
				switch (i) {
				case 0:
					haitiB.setText("（Ⅰ）7.5 : 1");
					haitiBPanel12.add(haitiB);
					break;
				case 1:
					haitiB.setText("（Ⅱ）10 : 1");
					haitiBPanel12.add(haitiB);
					break;
				case 2:
					haitiB.setText("（Ⅲ）7.5 : 1");
					haitiBPanel34.add(haitiB);
					break;
				case 3:
					haitiB.setText("（Ⅳ）10 : 1");
					haitiBPanel34.add(haitiB);
					break;
				}
				// The radios are numbered from 1, so shokuinhaitiB 0 leaves all four unselected.
				final int idx = i + 1;
				if (idx == office.shokuinhaitiB) {
					haitiB.setSelected(true);
				}
				haitiBGroup.add(haitiB);
				haitiB.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						office.shokuinhaitiB = idx;
						setVisibleButtons();
					}
				});
			}
		}
		if (after(2024)) {
			for (int i = 0; i < haitiBR06s.length; i++) {
				JRadioButton haitiBR06 = new JRadioButton();
				haitiBR06s[i] = haitiBR06;
				switch (i) {
				case 0:
					haitiBR06.setText("（Ⅰ）6 : 1");
					haitiBPanel12.add(haitiBR06);
					break;
				case 1:
					haitiBR06.setText("（Ⅱ）7.5 : 1");
					haitiBPanel12.add(haitiBR06);
					break;
				case 2:
					haitiBR06.setText("（Ⅲ）10 : 1");
					haitiBPanel12.add(haitiBR06);
					break;
				case 3:
					haitiBR06.setText("（Ⅳ）6 : 1");
					haitiBPanel34.add(haitiBR06);
					break;
				case 4:
					haitiBR06.setText("（Ⅴ）7.5 : 1");
					haitiBPanel34.add(haitiBR06);
					break;
				case 5:
					haitiBR06.setText("（Ⅵ）10 : 1");
					haitiBPanel34.add(haitiBR06);
					break;
				}
				final int idx = i + 1;
				if (idx == office.shokuinhaitiBR06) {
					haitiBR06.setSelected(true);
				}
				haitiBR06Group.add(haitiBR06);
				haitiBR06.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						office.shokuinhaitiBR06 = idx;
						// The six R06 levels are folded back onto the four-level shokuinhaitiB so
						// it stays consistent with the newer choice. 1 and 2 become 1, 3 becomes
						// 2, 4 and 5 become 3, and 6 becomes 4. For example, (Ⅴ)7.5:1 is idx 5 and
						// gives shokuinhaitiB 3.
						switch (idx) {
						case 1:
						case 2:
							office.shokuinhaitiB = 1;
							break;
						case 3:
							office.shokuinhaitiB = 2;
							break;
						case 4:
						case 5:
							office.shokuinhaitiB = 3;
							break;
						case 6:
							office.shokuinhaitiB = 4;
							break;
						}
						setVisibleButtons();
					}
				});
			}
		}
		// The 200-pixel strut widens the second row.
		haitiBPanel34.add(Box.createHorizontalStrut(200));
		haitiBPanel.add(haitiBPanel12);
		haitiBPanel.add(haitiBPanel34);
		innerBox.add(haitiBPanel);

		teiinPanel.setBorder(BorderFactory.createTitledBorder(null, "定員",
				TitledBorder.LEFT, TitledBorder.TOP));
		// In this panel teiin 5 is the smallest size ("20人以下"), and 1 to 4 run from 40 up to 81 or
		// more.
		switch (office.teiin) {
		case 1:
			radio40.setSelected(true);
			break;
		case 2:
			radio60.setSelected(true);
			break;
		case 3:
			radio80.setSelected(true);
			break;
		case 4:
			radio81.setSelected(true);
			break;
		case 5:
			radio20.setSelected(true);
			break;
		}
		JPanel teiinPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup teiinGroup = new ButtonGroup();
		addRadioButton(radio20, teiinGroup, teiinPanel1);
		addRadioButton(radio40, teiinGroup, teiinPanel1);
		addRadioButton(radio60, teiinGroup, teiinPanel1);
		addRadioButton(radio80, teiinGroup, teiinPanel1);
		addRadioButton(radio81, teiinGroup, teiinPanel1);
		teiinPanel.add(teiinPanel1);
		teiinHenkouCheck.setSelected(office.teiinHenkouAri);
		teiinHenkouCheck.addActionListener(this);
		teiinHenkouPanel.add(teiinHenkouCheck);
		teiinHenkouPanel.add(teiinHenkouLabel0);
		if (office.teiinHenkouDate == null) {
			office.teiinHenkouDate = Calendar.getInstance();
			// clear() zeroes every field first, including the time of day. This default is built
			// from calBox.calModel rather than this table's year and month.
			office.teiinHenkouDate.clear();
			office.teiinHenkouDate.set(Calendar.YEAR, calBox.calModel.year);
			office.teiinHenkouDate.set(Calendar.MONTH, calBox.calModel.month - 1);
			office.teiinHenkouDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(office.teiinHenkouDate));
		}
		cal = office.teiinHenkouDate;
		int henkouYear = cal.get(Calendar.YEAR);
		int henkouMonth = cal.get(Calendar.MONTH) + 1;
		int henkouDate = cal.get(Calendar.DATE);
		formatter = new Formatter();
		formatter.format("%d-%02d-%02d", henkouYear, henkouMonth, henkouDate);
		teiinHenkouLabel.setText(formatter.toString());
		teiinHenkouPanel.add(teiinHenkouLabel);
		teiinHenkouButton.addActionListener(this);
		teiinHenkouPanel.add(teiinHenkouButton);
		teiinPanel.add(teiinHenkouPanel);
		ButtonGroup teiinHenkouGroup = new ButtonGroup();
		addRadioButton(teiinHenkou20, teiinHenkouGroup, teiinHenkouPanel1);
		addRadioButton(teiinHenkou40, teiinHenkouGroup, teiinHenkouPanel1);
		addRadioButton(teiinHenkou60, teiinHenkouGroup, teiinHenkouPanel1);
		addRadioButton(teiinHenkou80, teiinHenkouGroup, teiinHenkouPanel1);
		addRadioButton(teiinHenkou81, teiinHenkouGroup, teiinHenkouPanel1);
		switch (office.teiinHenkouGo) {
		case 1:
			teiinHenkou40.setSelected(true);
			break;
		case 2:
			teiinHenkou60.setSelected(true);
			break;
		case 3:
			teiinHenkou80.setSelected(true);
			break;
		case 4:
			teiinHenkou81.setSelected(true);
			break;
		case 5:
			teiinHenkou20.setSelected(true);
			break;
		}
		boolean flag = office.teiinHenkouAri;
		teiinHenkouLabel0.setVisible(flag);
		teiinHenkouLabel.setVisible(flag);
		teiinHenkouButton.setVisible(flag);
		teiinHenkouPanel1.setVisible(flag);
		teiinPanel.add(teiinHenkouPanel1);
		innerBox.add(teiinPanel);

		if (after(2024)) {
			teiin22Panel.setBorder(new TitledBorder(null, "定員", TitledBorder.LEFT,
					TitledBorder.TOP));
			for (int i = 0; i < 10; i++) {
				teiin22radios[i] = new JRadioButton();
			}
			teiin22radios[0].setText("5人以下");
			for (int i = 1; i < 9; i++) {
				teiin22radios[i].setText(i * 10 + "人以下");
			}
			teiin22radios[9].setText("81人以上");
			// teiin22 runs from 1 to 10 and indexes the radios from 1. A value of 0 leaves every
			// radio unselected.
			if (office.teiin22 > 0) {
				teiin22radios[office.teiin22 - 1].setSelected(true);
			}
			JPanel teiin22Panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			ButtonGroup teiin22Group = new ButtonGroup();
			for (int i = 0; i < 10; i++) {
				teiin22Group.add(teiin22radios[i]);
				teiin22Panel1.add(teiin22radios[i]);
				final int teiin22 = i + 1;
				int teiin;
				// Maps the ten size choices onto the five-value teiin code used by teiinPanel.
				// Choices 1-3 (up to 20) give 5, choices 4-5 give 1, choices 6-7 give 2, choices
				// 8-9 give 3, and 81 or more gives 4. For example, "50人以下" is choice 6, gives
				// teiin 2 and selects radio60.
				if (teiin22 <= 3) {
					teiin = 5;
				} else if (teiin22 <= 5) {
					teiin = 1;
				} else if (teiin22 <= 7) {
					teiin = 2;
				} else if (teiin22 <= 9) {
					teiin = 3;
				} else {
					teiin = 4;
				}
				teiin22radios[i].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						office.teiin22 = teiin22;
						office.teiin = teiin;
						// Choosing a size also clears kyouseigata. The old teiin radio is then set
						// to match, so both panels show the same size.
						office.kyouseigata = 0;
						switch (teiin) {
						case 1:
							radio40.setSelected(true);
							break;
						case 2:
							radio60.setSelected(true);
							break;
						case 3:
							radio80.setSelected(true);
							break;
						case 4:
							radio81.setSelected(true);
							break;
						case 5:
							radio20.setSelected(true);
							break;
						}
						teiinChanged();
						setVisibleButtons();
					}
				});
			}
			teiin22Panel.add(teiin22Panel1);
			innerBox.add(teiin22Panel);
		}


		// 就労定着支援
		if (before(2024)) {
			riyousya47Panel.setBorder(BorderFactory.createTitledBorder(null,
					"利用者数（就労定着支援）", TitledBorder.LEFT, TitledBorder.TOP));
			ButtonGroup riyousya47Group = new ButtonGroup();
			switch (office.riyousya47) {
			case 1:
				riyousya47_1.setSelected(true);
				break;
			case 2:
				riyousya47_2.setSelected(true);
				break;
			case 3:
				riyousya47_3.setSelected(true);
				break;
			}
			addRadioButton(riyousya47_1, riyousya47Group, riyousya47Panel);
			addRadioButton(riyousya47_2, riyousya47Group, riyousya47Panel);
			addRadioButton(riyousya47_3, riyousya47Group, riyousya47Panel);
			innerBox.add(riyousya47Panel);
		}

		ButtonGroup teichakuGroup = new ButtonGroup();
		Box teichakuBox;
		if (before(2015)) {
			teichakuBox = new Box(BoxLayout.X_AXIS);
			teichakuPanel.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"就労定着実績（就移・就移養成）", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
			switch (office.teichaku) {
			case 0:
				teichaku0.setSelected(true);
				break;
			case 1:
				teichaku1.setSelected(true);
				break;
			case 2:
				teichaku2.setSelected(true);
				break;
			}
			teichaku0.addActionListener(this);
			teichaku1.addActionListener(this);
			teichaku2.addActionListener(this);
			teichakuGroup.add(teichaku0);
			teichakuGroup.add(teichaku1);
			teichakuGroup.add(teichaku2);
			teichakuBox.add(teichaku1);
			teichakuBox.add(teichaku2);
			teichakuBox.add(teichaku0);
		} else if (before(2018)) {
			teichakuBox = new Box(BoxLayout.X_AXIS);
			teichakuPanel.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"就労移行又は定着実績（就移・就移養成）", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
			switch (office.teichakuH27) {
			case 0:
				teichaku0H27.setSelected(true);
				break;
			case 2:
				teichaku2H27.setSelected(true);
				break;
			case 3:
				teichaku3H27.setSelected(true);
				break;
			case 4:
				teichaku4H27.setSelected(true);
				break;
			}
			teichaku0H27.addActionListener(this);
			teichaku2H27.addActionListener(this);
			teichaku3H27.addActionListener(this);
			teichaku4H27.addActionListener(this);
			teichakuGroup.add(teichaku0H27);
			teichakuGroup.add(teichaku2H27);
			teichakuGroup.add(teichaku3H27);
			teichakuGroup.add(teichaku4H27);
			teichakuBox.add(teichaku2H27);
			teichakuBox.add(teichaku3H27);
			teichakuBox.add(teichaku4H27);
			teichakuBox.add(teichaku0H27);
		} else {
			teichakuBox = new Box(BoxLayout.X_AXIS);
			teichakuPanel.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"就職後6月以上定着率（就移・就移養成）", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
			switch (office.teichakuH30) {
			case 1:
				teichakuH30_1.setSelected(true);
				break;
			case 2:
				teichakuH30_2.setSelected(true);
				break;
			case 3:
				teichakuH30_3.setSelected(true);
				break;
			case 4:
				teichakuH30_4.setSelected(true);
				break;
			case 5:
				teichakuH30_5.setSelected(true);
				break;
			case 6:
				teichakuH30_6.setSelected(true);
				break;
			case 7:
				teichakuH30_7.setSelected(true);
				break;
			}
			JPanel teichakuPanel1 = new JPanel(new GridLayout(2, 4));
			addRadioButton(teichakuH30_1, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_2, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_3, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_4, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_5, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_6, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_7, teichakuGroup, teichakuPanel1);
			teichakuBox.add(teichakuPanel1);
		}
		teichakuPanel.add(teichakuBox);
		innerBox.add(teichakuPanel);

		ButtonGroup teichaku47Group = new ButtonGroup();
		Box teichaku47Box = new Box(BoxLayout.X_AXIS);
		teichaku47Panel.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
				"就労定着率（就労定着支援）", TitledBorder.LEFT, TitledBorder.TOP),
				new EmptyBorder(0, 5, 0, 5)));
		if (after(2021)) {
			teichaku47_1.setText("(1)9割5分以上");
			teichaku47_2.setText("(2)9割以上9割5分未満");
			teichaku47_3.setText("(3)8割以上9割未満");
			teichaku47_4.setText("(4)7割以上8割未満");
			teichaku47_5.setText("(5)5割以上7割未満");
			teichaku47_6.setText("(6)3割以上5割未満");
			teichaku47_7.setText("(7)3割未満");
		}
		switch (office.teichaku47) {
		case 1:
			teichaku47_1.setSelected(true);
			break;
		case 2:
			teichaku47_2.setSelected(true);
			break;
		case 3:
			teichaku47_3.setSelected(true);
			break;
		case 4:
			teichaku47_4.setSelected(true);
			break;
		case 5:
			teichaku47_5.setSelected(true);
			break;
		case 6:
			teichaku47_6.setSelected(true);
			break;
		case 7:
			teichaku47_7.setSelected(true);
			break;
		}
		JPanel teichaku47Panel1 = new JPanel(new GridLayout(2, 4));
		addRadioButton(teichaku47_1, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_2, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_3, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_4, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_5, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_6, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_7, teichaku47Group, teichaku47Panel1);
		teichaku47Box.add(teichaku47Panel1);
		teichaku47Panel.add(teichaku47Box);
		innerBox.add(teichaku47Panel);

		String roudouTitle = "平均労働時間（就継Ａ）";
		if (after(2021)) {
			roudouTitle = "スコア合計点（就継Ａ）";
			roudou1.setText("(一)170点以上");
			roudou2.setText("(二)150点以上170点未満");
			roudou3.setText("(三)130点以上150点未満");
			roudou4.setText("(四)105点以上130点未満");
			roudou5.setText("(五)80点以上105点未満");
			roudou6.setText("(六)60点以上80点未満");
			roudou7.setText("(七)60点未満");
		}
		roudouPanel.setBorder(BorderFactory.createTitledBorder(null, roudouTitle, TitledBorder.LEFT, TitledBorder.TOP));
		switch (office.roudouJikan) {
		case 1:
			roudou1.setSelected(true);
			break;
		case 2:
			roudou2.setSelected(true);
			break;
		case 3:
			roudou3.setSelected(true);
			break;
		case 4:
			roudou4.setSelected(true);
			break;
		case 5:
			roudou5.setSelected(true);
			break;
		case 6:
			roudou6.setSelected(true);
			break;
		case 7:
			roudou7.setSelected(true);
			break;
		}
		Box roudouBox = new Box(BoxLayout.Y_AXIS);
		JPanel roudouPanel1 = new JPanel(new GridLayout(2, 4));
		ButtonGroup roudouGroup = new ButtonGroup();
		addRadioButton(roudou1, roudouGroup, roudouPanel1);
		addRadioButton(roudou2, roudouGroup, roudouPanel1);
		addRadioButton(roudou3, roudouGroup, roudouPanel1);
		addRadioButton(roudou4, roudouGroup, roudouPanel1);
		addRadioButton(roudou5, roudouGroup, roudouPanel1);
		addRadioButton(roudou6, roudouGroup, roudouPanel1);
		addRadioButton(roudou7, roudouGroup, roudouPanel1);
		roudouBox.add(roudouPanel1);
		roudouPanel.add(roudouBox);
		innerBox.add(roudouPanel);

		koutinPanel.setBorder(BorderFactory.createTitledBorder(null, "平均工賃月額（就継Ｂ）",
				TitledBorder.LEFT, TitledBorder.TOP));
		if (after(2021)) {
			koutin1.setText("(一)4.5万以上");
			koutin2.setText("(二)3.5万以上4.5万未満");
			koutin3.setText("(三)3万以上3.5万未満");
			koutin4.setText("(四)2.5万以上3万未満");
			koutin5.setText("(五)2万以上2.5万未満");
			koutin6.setText("(六)1.5万以上2万未満");
			koutin7.setText("(七)1万以上1.5万未満");
			koutin8.setText("(八)1万未満");
		}
		switch (office.koutin) {
		case 1:
			koutin1.setSelected(true);
			break;
		case 2:
			koutin2.setSelected(true);
			break;
		case 3:
			koutin3.setSelected(true);
			break;
		case 4:
			koutin4.setSelected(true);
			break;
		case 5:
			koutin5.setSelected(true);
			break;
		case 6:
			koutin6.setSelected(true);
			break;
		case 7:
			koutin7.setSelected(true);
			break;
		case 8:
			koutin8.setSelected(true);
			break;
		}
		Box koutinBox = new Box(BoxLayout.Y_AXIS);
		JPanel koutinPanel1 = new JPanel(new GridLayout(2, 4));
		ButtonGroup koutinGroup = new ButtonGroup();
		addRadioButton(koutin1, koutinGroup, koutinPanel1);
		addRadioButton(koutin2, koutinGroup, koutinPanel1);
		addRadioButton(koutin3, koutinGroup, koutinPanel1);
		addRadioButton(koutin4, koutinGroup, koutinPanel1);
		addRadioButton(koutin5, koutinGroup, koutinPanel1);
		addRadioButton(koutin6, koutinGroup, koutinPanel1);
		addRadioButton(koutin7, koutinGroup, koutinPanel1);
		if (after(2021)) {
			addRadioButton(koutin8, koutinGroup, koutinPanel1);
		}
		koutinBox.add(koutinPanel1);
		// Until May 2026 only the older wage grid is shown. From June 2026 a checkbox switches
		// between the R08 grid and the older one.
		if (year <= 2026 && (year != 2026 || month < 6)) {
			this.koutinPanel.add(koutinBox);
		} else{
			this.koutinPanel.setLayout(new BoxLayout(this.koutinPanel, BoxLayout.Y_AXIS));
			JPanel taisyouBR08CheckPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
			JPanel koutinBoxPanelR08 = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
			JPanel koutinBoxPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
			this.koutinPanel.add(taisyouBR08CheckPanel);
			this.koutinPanel.add(koutinBoxPanelR08);
			this.koutinPanel.add(koutinBoxPanel);

			Box koutinBoxR08 = new Box(BoxLayout.Y_AXIS);
			// Zero rows means six columns with as many rows as needed, so the 14 choices fill 3
			// rows.
			JPanel koutinPanelR08 = new JPanel(new GridLayout(0, 6));
			ButtonGroup koutinGroupR08 = new ButtonGroup();
			JRadioButton[] koutinR08Radios = new JRadioButton[14];
			String[] labels = {"(一)4.8万以上","(Ａ)4.5万以上","(二)3.8万以上","(Ｂ)3.5万以上","(三)3.3万以上","(Ｃ)3.0万以上","(四)2.8万以上","(Ｄ)2.5万以上","(五)2.3万以上","(Ｅ)2.0万以上","(六)1.8万以上","(Ｆ)1.5万以上","(七)1.0万以上","(八)1.0万未満"};
			// koutinBR08 stores these strings, not an index. Letters mark the levels between the
			// numbered ones, so "B" is "(Ｂ)3.5万以上".
			String[] values = {"1","A","2","B","3","C","4","D","5","E","6","F","7","8"};
			for(int i = 0; i < koutinR08Radios.length; i++){
				koutinR08Radios[i] = new JRadioButton();
				final JRadioButton thisRadio = koutinR08Radios[i];
				thisRadio.setText(labels[i]);
				koutinGroupR08.add(thisRadio);
				koutinPanelR08.add(thisRadio);
				if(office.koutinBR08.equals(values[i])){
					thisRadio.setSelected(true);
				}
				final int no = i;
				thisRadio.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						if (thisRadio.isSelected()) {
							office.koutinBR08 = values[no];
						}
					}
				});
			}
			taisyouBR08CheckPanel.add(taisyouBR08Check);
			koutinBoxR08.add(koutinPanelR08);
			koutinBoxPanelR08.add(koutinBoxR08);
			final JCheckBox thisCheck = taisyouBR08Check;
			thisCheck.setSelected(office.taisyouBR08);
			// Exactly one of the two grids is visible, and the checkbox keeps them in step.
			koutinBoxPanelR08.setVisible(thisCheck.isSelected());
			koutinBoxPanel.setVisible(!thisCheck.isSelected());
			taisyouBR08Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev) {
					office.taisyouBR08 = thisCheck.isSelected();
					koutinBoxPanelR08.setVisible(thisCheck.isSelected());
					koutinBoxPanel.setVisible(!thisCheck.isSelected());
				}
			});
			koutinBoxPanel.add(koutinBox);
		}
		innerBox.add(koutinPanel);

		jinninPanel.setBorder(BorderFactory.createTitledBorder(null,
				"人員配置体制加算（生介）", TitledBorder.LEFT, TitledBorder.TOP));
		Box jinninBox = new Box(BoxLayout.Y_AXIS);
		JPanel jinninPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JPanel jinninPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		Box jinninBox4 = new Box(BoxLayout.X_AXIS);
		jinninBox4.setBorder(BorderFactory.createTitledBorder(null, "（Ⅰ）", TitledBorder.LEFT,
				TitledBorder.TOP));

		String title1 = "（Ⅰ）";
		String title2 = "（Ⅱ）";
		String title3 = "（Ⅲ）";
		if (after(2024)) {
			// From 2024 a new level takes the "(Ⅰ)" title, and the earlier three are renamed (Ⅱ)
			// to (Ⅳ).
			title1 = "（Ⅱ）";
			title2 = "（Ⅲ）";
			title3 = "（Ⅳ）";
		}
		Box jinninBox1 = new Box(BoxLayout.X_AXIS);
		jinninBox1.setBorder(BorderFactory.createTitledBorder(null, title1, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninBox2 = new Box(BoxLayout.X_AXIS);
		jinninBox2.setBorder(BorderFactory.createTitledBorder(null, title2, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninBox3 = new Box(BoxLayout.X_AXIS);
		jinninBox3.setBorder(BorderFactory.createTitledBorder(null, title3, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninBox0 = new Box(BoxLayout.X_AXIS);
		// A 13-pixel top inset (2 * 6 + 1) lowers the lone "none" radio next to the titled boxes.
		jinninBox0.setBorder(new EmptyBorder(2 * 6 + 1, 5, 0, 5));

		if (after(2024)) {
			// Each staffing level has two codes, and finding either one in office.kasans selects
			// that level's radio.
			if (office.kasans.contains(227068) || office.kasans.contains(227069)) {
				jinnin4_20.setSelected(true);
			} else if (office.kasans.contains(227070) || office.kasans.contains(227071)) {
				jinnin4_60.setSelected(true);
			} else if (office.kasans.contains(227072) || office.kasans.contains(227073)) {
				jinnin4_61.setSelected(true);
			}
		}
		// The earlier levels are tried in order and only the first match is used. With no match,
		// jinnin0 is selected.
		if (office.kasans.contains(227062) || office.kasans.contains(227063)) {
			jinnin1_20.setSelected(true);
		} else if (office.kasans.contains(227050) || office.kasans.contains(227051)) {
			jinnin1_60.setSelected(true);
		} else if (office.kasans.contains(227052) || office.kasans.contains(227053)) {
			jinnin1_61.setSelected(true);
		} else if (office.kasans.contains(227064) || office.kasans.contains(227065)) {
			jinnin2_20.setSelected(true);
		} else if (office.kasans.contains(227054) || office.kasans.contains(227055)) {
			jinnin2_60.setSelected(true);
		} else if (office.kasans.contains(227056) || office.kasans.contains(227057)) {
			jinnin2_61.setSelected(true);
		} else if (office.kasans.contains(227066) || office.kasans.contains(227067)) {
			jinnin3_20.setSelected(true);
		} else if (office.kasans.contains(227058) || office.kasans.contains(227059)) {
			jinnin3_60.setSelected(true);
		} else if (office.kasans.contains(227060) || office.kasans.contains(227061)) {
			jinnin3_61.setSelected(true);
		} else {
			jinnin0.setSelected(true);
		}
		jinnin4_20.addActionListener(this);
		jinnin4_60.addActionListener(this);
		jinnin4_61.addActionListener(this);
		jinnin1_20.addActionListener(this);
		jinnin1_60.addActionListener(this);
		jinnin1_61.addActionListener(this);
		jinnin2_20.addActionListener(this);
		jinnin2_60.addActionListener(this);
		jinnin2_61.addActionListener(this);
		jinnin3_20.addActionListener(this);
		jinnin3_60.addActionListener(this);
		jinnin3_61.addActionListener(this);
		jinnin0.addActionListener(this);
		ButtonGroup jinninGroup = new ButtonGroup();
		if (after(2024)) {
			jinninGroup.add(jinnin4_20);
			jinninGroup.add(jinnin4_60);
			jinninGroup.add(jinnin4_61);
		}
		jinninGroup.add(jinnin1_20);
		jinninGroup.add(jinnin1_60);
		jinninGroup.add(jinnin1_61);
		jinninGroup.add(jinnin2_20);
		jinninGroup.add(jinnin2_60);
		jinninGroup.add(jinnin2_61);
		jinninGroup.add(jinnin3_20);
		jinninGroup.add(jinnin3_60);
		jinninGroup.add(jinnin3_61);
		jinninGroup.add(jinnin0);
		if(after(2024)){
			jinninBox4.add(jinnin4_20);
			jinninBox4.add(jinnin4_60);
			jinninBox4.add(jinnin4_61);
		}
		jinninBox1.add(jinnin1_20);
		jinninBox1.add(jinnin1_60);
		jinninBox1.add(jinnin1_61);
		jinninBox2.add(jinnin2_20);
		jinninBox2.add(jinnin2_60);
		jinninBox2.add(jinnin2_61);
		jinninBox3.add(jinnin3_20);
		jinninBox3.add(jinnin3_60);
		jinninBox3.add(jinnin3_61);
		jinninBox0.add(jinnin0);
		if(after(2024)){
			jinninPanel1.add(jinninBox4);
		}
		jinninPanel1.add(jinninBox1);
		jinninPanel1.add(jinninBox2);
		jinninPanel1.add(jinninBox3);
		jinninPanel1.add(jinninBox0);
		jinninBox.add(jinninPanel1);

		jininHaiti22HenkouCheck.setSelected(office.jininHaiti22HenkouAri);
		jininHaiti22HenkouCheck.addActionListener(this);
		jinninPanel2.add(jininHaiti22HenkouCheck);
		jininHaiti22HenkouDatePanel.add(jininHaiti22HenkouDateLabel0);
		if (office.jininHaiti22HenkouDate == null) {
			office.jininHaiti22HenkouDate = Calendar.getInstance();
			office.jininHaiti22HenkouDate.set(Calendar.YEAR, year);
			office.jininHaiti22HenkouDate.set(Calendar.MONTH, month - 1);
			office.jininHaiti22HenkouDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(office.jininHaiti22HenkouDate));
		}
		Calendar jininHaiti22HenkouCal = office.jininHaiti22HenkouDate;
		int jininHaiti22HenkouYear = jininHaiti22HenkouCal.get(Calendar.YEAR);
		int jininHaiti22HenkouMonth = jininHaiti22HenkouCal.get(Calendar.MONTH) + 1;
		int jininHaiti22HenkouDate = jininHaiti22HenkouCal.get(Calendar.DATE);
		formatter = new Formatter();
		formatter.format("%d-%02d-%02d", jininHaiti22HenkouYear, jininHaiti22HenkouMonth,
				jininHaiti22HenkouDate);
		jininHaiti22HenkouDateLabel.setText(formatter.toString());
		jininHaiti22HenkouDatePanel.add(jininHaiti22HenkouDateLabel);
		jininHaiti22HenkouDateButton.addActionListener(this);
		jininHaiti22HenkouDatePanel.add(jininHaiti22HenkouDateButton);
		jinninPanel2.add(jininHaiti22HenkouDatePanel);
		jinninBox.add(jinninPanel2);
		jininHaiti22HenkouDatePanel.setVisible(office.jininHaiti22HenkouAri);

		Box jinninHenkouGoBox4 = new Box(BoxLayout.X_AXIS);
		jinninHenkouGoBox4.setBorder(BorderFactory.createTitledBorder(null, "（Ⅰ）", TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninHenkouGoBox1 = new Box(BoxLayout.X_AXIS);
		jinninHenkouGoBox1.setBorder(BorderFactory.createTitledBorder(null, title1, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninHenkouGoBox2 = new Box(BoxLayout.X_AXIS);
		jinninHenkouGoBox2.setBorder(BorderFactory.createTitledBorder(null, title2, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninHenkouGoBox3 = new Box(BoxLayout.X_AXIS);
		jinninHenkouGoBox3.setBorder(BorderFactory.createTitledBorder(null, title3, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninHenkouGoBox0 = new Box(BoxLayout.X_AXIS);
		jinninHenkouGoBox0.setBorder(new EmptyBorder(2 * 6 + 1, 5, 0, 5));
		// The stored value is one of the paired kasan codes, and either code of a pair selects the
		// same level. Any other value, including 0, selects "none".
		switch (office.jininHaiti22HenkouGo) {
		case 227050:
		case 227051:
			jinninHenkouGo1_60.setSelected(true);
			break;
		case 227052:
		case 227053:
			jinninHenkouGo1_61.setSelected(true);
			break;
		case 227054:
		case 227055:
			jinninHenkouGo2_60.setSelected(true);
			break;
		case 227056:
		case 227057:
			jinninHenkouGo2_61.setSelected(true);
			break;
		case 227058:
		case 227059:
			jinninHenkouGo3_60.setSelected(true);
			break;
		case 227060:
		case 227061:
			jinninHenkouGo3_61.setSelected(true);
			break;
		case 227062:
		case 227063:
			jinninHenkouGo1_20.setSelected(true);
			break;
		case 227064:
		case 227065:
			jinninHenkouGo2_20.setSelected(true);
			break;
		case 227066:
		case 227067:
			jinninHenkouGo3_20.setSelected(true);
			break;
		case 227068:
		case 227069:
			jinninHenkouGo4_20.setSelected(true);
			break;
		case 227070:
		case 227071:
			jinninHenkouGo4_60.setSelected(true);
			break;
		case 227072:
		case 227073:
			jinninHenkouGo4_61.setSelected(true);
			break;
		default:
			jinninHenkouGo0.setSelected(true);
			break;
		}
		jinninHenkouGo4_20.addActionListener(this);
		jinninHenkouGo4_60.addActionListener(this);
		jinninHenkouGo4_61.addActionListener(this);
		jinninHenkouGo1_20.addActionListener(this);
		jinninHenkouGo1_60.addActionListener(this);
		jinninHenkouGo1_61.addActionListener(this);
		jinninHenkouGo2_20.addActionListener(this);
		jinninHenkouGo2_60.addActionListener(this);
		jinninHenkouGo2_61.addActionListener(this);
		jinninHenkouGo3_20.addActionListener(this);
		jinninHenkouGo3_60.addActionListener(this);
		jinninHenkouGo3_61.addActionListener(this);
		jinninHenkouGo0.addActionListener(this);
		ButtonGroup jinninHenkouGoGroup = new ButtonGroup();
		if (after(2024)) {
			jinninHenkouGoGroup.add(jinninHenkouGo4_20);
			jinninHenkouGoGroup.add(jinninHenkouGo4_60);
			jinninHenkouGoGroup.add(jinninHenkouGo4_61);
		}
		jinninHenkouGoGroup.add(jinninHenkouGo1_20);
		jinninHenkouGoGroup.add(jinninHenkouGo1_60);
		jinninHenkouGoGroup.add(jinninHenkouGo1_61);
		jinninHenkouGoGroup.add(jinninHenkouGo2_20);
		jinninHenkouGoGroup.add(jinninHenkouGo2_60);
		jinninHenkouGoGroup.add(jinninHenkouGo2_61);
		jinninHenkouGoGroup.add(jinninHenkouGo3_20);
		jinninHenkouGoGroup.add(jinninHenkouGo3_60);
		jinninHenkouGoGroup.add(jinninHenkouGo3_61);
		jinninHenkouGoGroup.add(jinninHenkouGo0);
		if(after(2024)){
			jinninHenkouGoBox4.add(jinninHenkouGo4_20);
			jinninHenkouGoBox4.add(jinninHenkouGo4_60);
			jinninHenkouGoBox4.add(jinninHenkouGo4_61);
		}
		jinninHenkouGoBox1.add(jinninHenkouGo1_20);
		jinninHenkouGoBox1.add(jinninHenkouGo1_60);
		jinninHenkouGoBox1.add(jinninHenkouGo1_61);
		jinninHenkouGoBox2.add(jinninHenkouGo2_20);
		jinninHenkouGoBox2.add(jinninHenkouGo2_60);
		jinninHenkouGoBox2.add(jinninHenkouGo2_61);
		jinninHenkouGoBox3.add(jinninHenkouGo3_20);
		jinninHenkouGoBox3.add(jinninHenkouGo3_60);
		jinninHenkouGoBox3.add(jinninHenkouGo3_61);
		jinninHenkouGoBox0.add(jinninHenkouGo0);
		if(after(2024)){
			jininHaiti22HenkouGoPanel.add(jinninHenkouGoBox4);
		}
		jininHaiti22HenkouGoPanel.add(jinninHenkouGoBox1);
		jininHaiti22HenkouGoPanel.add(jinninHenkouGoBox2);
		jininHaiti22HenkouGoPanel.add(jinninHenkouGoBox3);
		jininHaiti22HenkouGoPanel.add(jinninHenkouGoBox0);

		jinninBox.add(jininHaiti22HenkouGoPanel);
		jininHaiti22HenkouGoPanel.setVisible(office.jininHaiti22HenkouAri);

		jinninPanel.add(jinninBox);
		innerBox.add(jinninPanel);

		ButtonGroup senmonGroup = new ButtonGroup();
		senmonPanel.setBorder(BorderFactory.createTitledBorder(null,
				"福祉専門職員配置等加算", TitledBorder.LEFT, TitledBorder.TOP));
		// Before 2015 there is one three-way choice. Later, per-service panels are built only when
		// fukusisenmons has entries.
		if (before(2015)) {
			switch (office.fukusisenmon) {
			case 0:
				senmon0.setSelected(true);
				break;
			case 1:
				senmon1.setSelected(true);
				break;
			case 2:
				senmon2.setSelected(true);
				break;
			}
			senmon0.addActionListener(this);
			senmon1.addActionListener(this);
			senmon2.addActionListener(this);
			senmonGroup.add(senmon0);
			senmonGroup.add(senmon1);
			senmonGroup.add(senmon2);
			senmonBox.add(senmon1);
			senmonBox.add(senmon2);
			senmonBox.add(senmon0);
		} else if (office.fukusisenmons.size() > 0) {
			setSenmonSyuruiPanels();
		}
		senmonPanel.add(senmonBox);
		innerBox.add(senmonPanel);

		if (after(2015) && before(2024)) {
			String title = "常勤看護職員等配置加算（生介）";
			if(after(2018)){
				title = "常勤看護職員等配置加算Ⅰ（生介）";
			}
			kangoHaitiPanel.setBorder(BorderFactory.createTitledBorder(null, title,
					TitledBorder.LEFT, TitledBorder.TOP));
			Box kangoHaitiBox = new Box(BoxLayout.Y_AXIS);
			JPanel kangoHaitiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			// Each code from 226725 to 226729 stands for one size, 20 through 81. With none
			// present, kango00 is selected.
			if (office.kasans.contains(226725)) {
				kango20.setSelected(true);
			} else if (office.kasans.contains(226726)) {
				kango40.setSelected(true);
			} else if (office.kasans.contains(226727)) {
				kango60.setSelected(true);
			} else if (office.kasans.contains(226728)) {
				kango80.setSelected(true);
			} else if (office.kasans.contains(226729)) {
				kango81.setSelected(true);
			} else {
				kango00.setSelected(true);
			}
			ButtonGroup kangoHaitiGroup = new ButtonGroup();
			addRadioButton(kango20, kangoHaitiGroup, kangoHaitiPanel1);
			addRadioButton(kango40, kangoHaitiGroup, kangoHaitiPanel1);
			addRadioButton(kango60, kangoHaitiGroup, kangoHaitiPanel1);
			addRadioButton(kango80, kangoHaitiGroup, kangoHaitiPanel1);
			addRadioButton(kango81, kangoHaitiGroup, kangoHaitiPanel1);
			addRadioButton(kango00, kangoHaitiGroup, kangoHaitiPanel1);
			kangoHaitiBox.add(kangoHaitiPanel1);

			JPanel kangoHaitiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			kango22_1HenkouCheck.setSelected(office.kango22_1HenkouAri);
			kango22_1HenkouCheck.addActionListener(this);
			kangoHaitiPanel2.add(kango22_1HenkouCheck);
			kango22_1HenkouDatePanel.add(kango22_1HenkouDateLabel0);
			if (office.kango22_1HenkouDate == null) {
				office.kango22_1HenkouDate = Calendar.getInstance();
				office.kango22_1HenkouDate.set(Calendar.YEAR, year);
				office.kango22_1HenkouDate.set(Calendar.MONTH, month - 1);
				office.kango22_1HenkouDate.set(Calendar.DATE,
						CalendarBox.getGetumatu(office.kango22_1HenkouDate));
			}
			Calendar kango22_1HenkouCal = office.kango22_1HenkouDate;
			int kango22_1HenkouYear = kango22_1HenkouCal.get(Calendar.YEAR);
			int kango22_1HenkouMonth = kango22_1HenkouCal.get(Calendar.MONTH) + 1;
			int kango22_1HenkouDate = kango22_1HenkouCal.get(Calendar.DATE);
			formatter = new Formatter();
			formatter.format("%d-%02d-%02d", kango22_1HenkouYear, kango22_1HenkouMonth,
					kango22_1HenkouDate);
			kango22_1HenkouDateLabel.setText(formatter.toString());
			kango22_1HenkouDatePanel.add(kango22_1HenkouDateLabel);
			kango22_1HenkouDateButton.addActionListener(this);
			kango22_1HenkouDatePanel.add(kango22_1HenkouDateButton);
			kangoHaitiPanel2.add(kango22_1HenkouDatePanel);
			kangoHaitiBox.add(kangoHaitiPanel2);
			kango22_1HenkouDatePanel.setVisible(office.kango22_1HenkouAri);

			ButtonGroup kango22_1HenkouGroup = new ButtonGroup();
			switch (office.kango22_1HenkouGo) {
			case 226725:
				kango22_1Henkou20.setSelected(true);
				break;
			case 226726:
				kango22_1Henkou40.setSelected(true);
				break;
			case 226727:
				kango22_1Henkou60.setSelected(true);
				break;
			case 226728:
				kango22_1Henkou80.setSelected(true);
				break;
			case 226729:
				kango22_1Henkou81.setSelected(true);
				break;
			default:
				kango22_1Henkou00.setSelected(true);
				break;
			}
			addRadioButton(kango22_1Henkou20, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			addRadioButton(kango22_1Henkou40, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			addRadioButton(kango22_1Henkou60, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			addRadioButton(kango22_1Henkou80, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			addRadioButton(kango22_1Henkou81, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			addRadioButton(kango22_1Henkou00, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			kangoHaitiBox.add(kango22_1HenkouGoPanel);
			kango22_1HenkouGoPanel.setVisible(office.kango22_1HenkouAri);

			kangoHaitiPanel.add(kangoHaitiBox);
			innerBox.add(kangoHaitiPanel);
		}

		if (after(2018) && before(2024)) {
			String title = "常勤看護職員等配置加算Ⅱ（生介）";
			kangoHaitiPanel2.setBorder(BorderFactory.createTitledBorder(null, title,
					TitledBorder.LEFT, TitledBorder.TOP));
			if (office.kasans.contains(226000)) {
				kango20_2.setSelected(true);
			} else if (office.kasans.contains(226001)) {
				kango40_2.setSelected(true);
			} else if (office.kasans.contains(226002)) {
				kango60_2.setSelected(true);
			} else if (office.kasans.contains(226003)) {
				kango80_2.setSelected(true);
			} else if (office.kasans.contains(226004)) {
				kango81_2.setSelected(true);
			} else {
				kango00_2.setSelected(true);
			}
			ButtonGroup kangoHaitiGroup2 = new ButtonGroup();
			addRadioButton(kango20_2, kangoHaitiGroup2, kangoHaitiPanel2);
			addRadioButton(kango40_2, kangoHaitiGroup2, kangoHaitiPanel2);
			addRadioButton(kango60_2, kangoHaitiGroup2, kangoHaitiPanel2);
			addRadioButton(kango80_2, kangoHaitiGroup2, kangoHaitiPanel2);
			addRadioButton(kango81_2, kangoHaitiGroup2, kangoHaitiPanel2);
			addRadioButton(kango00_2, kangoHaitiGroup2, kangoHaitiPanel2);
			innerBox.add(kangoHaitiPanel2);
		}

		if (after(2021) && before(2024)) {
			String title = "常勤看護職員等配置加算Ⅲ（生介）";
			kangoHaitiPanel3.setBorder(BorderFactory.createTitledBorder(null, title,
					TitledBorder.LEFT, TitledBorder.TOP));
			if (office.kasans.contains(226005)) {
				kango20_3.setSelected(true);
			} else if (office.kasans.contains(226006)) {
				kango40_3.setSelected(true);
			} else if (office.kasans.contains(226007)) {
				kango60_3.setSelected(true);
			} else if (office.kasans.contains(226008)) {
				kango80_3.setSelected(true);
			} else if (office.kasans.contains(226009)) {
				kango81_3.setSelected(true);
			} else {
				kango00_3.setSelected(true);
			}
			ButtonGroup kangoHaitiGroup3 = new ButtonGroup();
			addRadioButton(kango20_3, kangoHaitiGroup3, kangoHaitiPanel3);
			addRadioButton(kango40_3, kangoHaitiGroup3, kangoHaitiPanel3);
			addRadioButton(kango60_3, kangoHaitiGroup3, kangoHaitiPanel3);
			addRadioButton(kango80_3, kangoHaitiGroup3, kangoHaitiPanel3);
			addRadioButton(kango81_3, kangoHaitiGroup3, kangoHaitiPanel3);
			addRadioButton(kango00_3, kangoHaitiGroup3, kangoHaitiPanel3);
			innerBox.add(kangoHaitiPanel3);
		}

		if (after(2024)) {
			// From 2024 kangoHaitiPanel is replaced by a new panel with eleven size radios, and
			// the earlier panel is not added.
			kangoHaitiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			String title = "常勤看護職員等配置加算（生介）";
			kangoHaitiPanel.setBorder(BorderFactory.createTitledBorder(null, title, TitledBorder.LEFT, TitledBorder.TOP));
			Box box = new Box(BoxLayout.Y_AXIS);
			JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			for (int i = 0; i < 11; i++) {
				kango22radios[i] = new JRadioButton();
			}
			kango22radios[0].setText("5人以下");
			for (int i = 1; i < 9; i++) {
				kango22radios[i].setText(i * 10 + "人以下");
			}
			kango22radios[9].setText("81人以上");
			kango22radios[10].setText("なし");
			// kango22Teiin runs from 1 to 10 and indexes the radios from 1. A value of 0 selects
			// "なし" and hides the count field.
			if (office.kango22Teiin > 0) {
				kango22radios[office.kango22Teiin - 1].setSelected(true);
			} else {
				kango22radios[10].setSelected(true);
				kango22NinzuuPanel.setVisible(false);
			}
			ButtonGroup kango22Group = new ButtonGroup();
			for (int i = 0; i < 11; i++) {
				kango22Group.add(kango22radios[i]);
				panel1.add(kango22radios[i]);
				final int kango22 = i + 1;
				kango22radios[i].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						// Radio 11 is "なし": it stores 0 and hides the count field.
						if (kango22 < 11) {
							office.kango22Teiin = kango22;
							kango22NinzuuPanel.setVisible(true);
						} else {
							office.kango22Teiin = 0;
							kango22NinzuuPanel.setVisible(false);
						}
					}
				});
			}
			{
				JPanel panel = kango22NinzuuPanel;
				{
					NumberTextField field = kango22Field;
					int ninzuu = office.kango22Ninzuu;
					panel.add(new JLabel("看護職員数"));
					field.setText(Integer.toString(ninzuu));
					@SuppressWarnings("unused")
					CopyPasteContextMenu ccm = new CopyPasteContextMenu(field);
					panel.add(field);
				}
				panel.add(new JLabel("人"));
			}
			box.add(panel1);
			box.add(kango22NinzuuPanel);
			kangoHaitiPanel.add(box);
			innerBox.add(kangoHaitiPanel);
		}

		Box tanjikanBox = new Box(BoxLayout.X_AXIS);
		ButtonGroup tanjikanGroup = new ButtonGroup();
		// From October 2015 through March 2018 the H27 options are shown. From April 2018 the box
		// is left empty, and before October 2015 the older options are used.
		if (year >= 2015 && !((year == 2015 && month < 10))) {
			if (year >= 2018 && !(year == 2018 && month < 4)) {
				// 平成30年4月以降は表示しない
			} else {
				tanjikanBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
						"平均利用時間減算（就継Ａ）(H27.10-H30.3)", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
				switch (office.tanjikanH27) {
				// -1 is the automatic choice, whose label text is filled in separately.
				case -1:
					tanjikanH27_a.setSelected(true);
					setTanjikanH27autoText();
					break;
				case 0:
					tanjikanH27_0.setSelected(true);
					break;
				case 1:
					tanjikanH27_1.setSelected(true);
					break;
				case 2:
					tanjikanH27_2.setSelected(true);
					break;
				case 3:
					tanjikanH27_3.setSelected(true);
					break;
				case 4:
					tanjikanH27_4.setSelected(true);
					break;
				case 5:
					tanjikanH27_5.setSelected(true);
					break;
				}
				tanjikanH27_0.addActionListener(this);
				tanjikanH27_1.addActionListener(this);
				tanjikanH27_2.addActionListener(this);
				tanjikanH27_3.addActionListener(this);
				tanjikanH27_4.addActionListener(this);
				tanjikanH27_5.addActionListener(this);
				tanjikanH27_a.addActionListener(this);
				tanjikanGroup.add(tanjikanH27_0);
				tanjikanGroup.add(tanjikanH27_1);
				tanjikanGroup.add(tanjikanH27_2);
				tanjikanGroup.add(tanjikanH27_3);
				tanjikanGroup.add(tanjikanH27_4);
				tanjikanGroup.add(tanjikanH27_5);
				tanjikanGroup.add(tanjikanH27_a);
				tanjikanBox.add(tanjikanH27_1);
				tanjikanBox.add(tanjikanH27_2);
				tanjikanBox.add(tanjikanH27_3);
				tanjikanBox.add(tanjikanH27_4);
				tanjikanBox.add(tanjikanH27_5);
				tanjikanBox.add(tanjikanH27_0);
				tanjikanBox.add(tanjikanH27_a);
			}
		} else {
			tanjikanBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"短時間利用者（就継Ａ）(H27.9まで)", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
			JRadioButton tanjikan1 = new JRadioButton("100分の50以上100分の80未満");
			JRadioButton tanjikan2 = new JRadioButton("100分の80以上");
			switch (office.tanjikan) {
			case 0:
				tanjikan0.setSelected(true);
				break;
			case 1:
				tanjikan1.setSelected(true);
				break;
			case 2:
				tanjikan2.setSelected(true);
				break;
			}
			tanjikan0.addActionListener(this);
			tanjikan1.addActionListener(this);
			tanjikan2.addActionListener(this);
			tanjikanGroup.add(tanjikan0);
			tanjikanGroup.add(tanjikan1);
			tanjikanGroup.add(tanjikan2);
			tanjikanBox.add(tanjikan1);
			tanjikanBox.add(tanjikan2);
			tanjikanBox.add(tanjikan0);
		}
		tanjikanPanel.add(tanjikanBox);
		innerBox.add(tanjikanPanel);

		juudoPanelA.setBorder(new CompoundBorder(
				BorderFactory.createTitledBorder(null, "重度者支援体制加算（就継Ａ）", TitledBorder.LEFT,
						TitledBorder.TOP), new EmptyBorder(0, 0, 0, 0)));
		Box juudoBoxA = new Box(BoxLayout.Y_AXIS);
		JPanel juudoPanelA0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel juudoPanelA1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup juudoGroupA123 = new ButtonGroup();
		ButtonGroup juudoGroupA = new ButtonGroup();
		// The codes run 455810 to 455824, three levels of five sizes each: code = 455810 + (level
		// - 1) * 5 + size index. For example, 455817 is level 2 at "60". The first code found
		// wins. With none of them present, juudoA0 is selected.
		if (office.kasans.contains(455810)) {
			juudoA1.setSelected(true);
			juudoA20.setSelected(true);
		} else if (office.kasans.contains(455811)) {
			juudoA1.setSelected(true);
			juudoA40.setSelected(true);
		} else if (office.kasans.contains(455812)) {
			juudoA1.setSelected(true);
			juudoA60.setSelected(true);
		} else if (office.kasans.contains(455813)) {
			juudoA1.setSelected(true);
			juudoA80.setSelected(true);
		} else if (office.kasans.contains(455814)) {
			juudoA1.setSelected(true);
			juudoA81.setSelected(true);
		} else if (office.kasans.contains(455815)) {
			juudoA2.setSelected(true);
			juudoA20.setSelected(true);
		} else if (office.kasans.contains(455816)) {
			juudoA2.setSelected(true);
			juudoA40.setSelected(true);
		} else if (office.kasans.contains(455817)) {
			juudoA2.setSelected(true);
			juudoA60.setSelected(true);
		} else if (office.kasans.contains(455818)) {
			juudoA2.setSelected(true);
			juudoA80.setSelected(true);
		} else if (office.kasans.contains(455819)) {
			juudoA2.setSelected(true);
			juudoA81.setSelected(true);
		} else if (office.kasans.contains(455820)) {
			juudoA3.setSelected(true);
			juudoA20.setSelected(true);
		} else if (office.kasans.contains(455821)) {
			juudoA3.setSelected(true);
			juudoA40.setSelected(true);
		} else if (office.kasans.contains(455822)) {
			juudoA3.setSelected(true);
			juudoA60.setSelected(true);
		} else if (office.kasans.contains(455823)) {
			juudoA3.setSelected(true);
			juudoA80.setSelected(true);
		} else if (office.kasans.contains(455824)) {
			juudoA3.setSelected(true);
			juudoA81.setSelected(true);
		} else {
			juudoA0.setSelected(true);
		}
		juudoA1.addActionListener(this);
		juudoA2.addActionListener(this);
		juudoA3.addActionListener(this);
		juudoA0.addActionListener(this);
		juudoA20.addActionListener(this);
		juudoA40.addActionListener(this);
		juudoA60.addActionListener(this);
		juudoA80.addActionListener(this);
		juudoA81.addActionListener(this);
		juudoGroupA123.add(juudoA1);
		juudoGroupA123.add(juudoA2);
		juudoGroupA123.add(juudoA3);
		juudoGroupA123.add(juudoA0);
		juudoGroupA.add(juudoA20);
		juudoGroupA.add(juudoA40);
		juudoGroupA.add(juudoA60);
		juudoGroupA.add(juudoA80);
		juudoGroupA.add(juudoA81);
		juudoPanelA0.add(juudoA1);
		juudoPanelA0.add(juudoA2);
		// juudoA3 is placed on the panel only before April 2015, reading calBox.calModel rather
		// than this table's year and month. Later, a stored level-3 code still selects it even
		// though it is not shown.
		if (calBox.calModel.year < 2015 || calBox.calModel.year == 2015
				&& calBox.calModel.month < 4) {
			juudoPanelA0.add(juudoA3);
		}
		juudoPanelA0.add(juudoA0);
		juudoPanelA1.add(juudoA20);
		juudoPanelA1.add(juudoA40);
		juudoPanelA1.add(juudoA60);
		juudoPanelA1.add(juudoA80);
		juudoPanelA1.add(juudoA81);
		juudoBoxA.add(juudoPanelA0);
		juudoBoxA.add(juudoPanelA1);
		juudoPanelA.add(juudoBoxA);
		innerBox.add(juudoPanelA);

		juudoPanelB.setBorder(new CompoundBorder(
				BorderFactory.createTitledBorder(null, "重度者支援体制加算（就継Ｂ）", TitledBorder.LEFT,
						TitledBorder.TOP), new EmptyBorder(0, 0, 0, 0)));
		Box juudoBoxB = new Box(BoxLayout.Y_AXIS);
		JPanel juudoPanelB0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel juudoPanelB1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup juudoGroupB123 = new ButtonGroup();
		ButtonGroup juudoGroupB = new ButtonGroup();
		// Same layout as the A table, shifted to 465810 to 465824. For example, 465821 is level 3
		// at "40".
		if (office.kasans.contains(465810)) {
			juudoB1.setSelected(true);
			juudoB20.setSelected(true);
		} else if (office.kasans.contains(465811)) {
			juudoB1.setSelected(true);
			juudoB40.setSelected(true);
		} else if (office.kasans.contains(465812)) {
			juudoB1.setSelected(true);
			juudoB60.setSelected(true);
		} else if (office.kasans.contains(465813)) {
			juudoB1.setSelected(true);
			juudoB80.setSelected(true);
		} else if (office.kasans.contains(465814)) {
			juudoB1.setSelected(true);
			juudoB81.setSelected(true);
		} else if (office.kasans.contains(465815)) {
			juudoB2.setSelected(true);
			juudoB20.setSelected(true);
		} else if (office.kasans.contains(465816)) {
			juudoB2.setSelected(true);
			juudoB40.setSelected(true);
		} else if (office.kasans.contains(465817)) {
			juudoB2.setSelected(true);
			juudoB60.setSelected(true);
		} else if (office.kasans.contains(465818)) {
			juudoB2.setSelected(true);
			juudoB80.setSelected(true);
		} else if (office.kasans.contains(465819)) {
			juudoB2.setSelected(true);
			juudoB81.setSelected(true);
		} else if (office.kasans.contains(465820)) {
			juudoB3.setSelected(true);
			juudoB20.setSelected(true);
		} else if (office.kasans.contains(465821)) {
			juudoB3.setSelected(true);
			juudoB40.setSelected(true);
		} else if (office.kasans.contains(465822)) {
			juudoB3.setSelected(true);
			juudoB60.setSelected(true);
		} else if (office.kasans.contains(465823)) {
			juudoB3.setSelected(true);
			juudoB80.setSelected(true);
		} else if (office.kasans.contains(465824)) {
			juudoB3.setSelected(true);
			juudoB81.setSelected(true);
		} else {
			juudoB0.setSelected(true);
		}
		juudoB1.addActionListener(this);
		juudoB2.addActionListener(this);
		juudoB3.addActionListener(this);
		juudoB0.addActionListener(this);
		juudoB20.addActionListener(this);
		juudoB40.addActionListener(this);
		juudoB60.addActionListener(this);
		juudoB80.addActionListener(this);
		juudoB81.addActionListener(this);
		juudoGroupB123.add(juudoB1);
		juudoGroupB123.add(juudoB2);
		juudoGroupB123.add(juudoB3);
		juudoGroupB123.add(juudoB0);
		juudoGroupB.add(juudoB20);
		juudoGroupB.add(juudoB40);
		juudoGroupB.add(juudoB60);
		juudoGroupB.add(juudoB80);
		juudoGroupB.add(juudoB81);
		juudoPanelB0.add(juudoB1);
		juudoPanelB0.add(juudoB2);
		if (calBox.calModel.year < 2015 || calBox.calModel.year == 2015
				&& calBox.calModel.month < 4) {
			juudoPanelB0.add(juudoB3);
		}
		juudoPanelB0.add(juudoB0);
		juudoPanelB1.add(juudoB20);
		juudoPanelB1.add(juudoB40);
		juudoPanelB1.add(juudoB60);
		juudoPanelB1.add(juudoB80);
		juudoPanelB1.add(juudoB81);
		juudoBoxB.add(juudoPanelB0);
		juudoBoxB.add(juudoPanelB1);
		juudoPanelB.add(juudoBoxB);
		innerBox.add(juudoPanelB);

		Box yakanBox = new Box(BoxLayout.Y_AXIS);
		yakanPanel.setBorder(BorderFactory.createTitledBorder(null, "夜間支援等体制加算",
				TitledBorder.LEFT, TitledBorder.TOP));
		if (before(2021)) {
			JPanel yakanPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JPanel yakanPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

			JPanel yakanPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			yakanCheck1.addActionListener(this);
			yakanCheck2.addActionListener(this);
			yakanCheck3.addActionListener(this);
			yakanButton1.addActionListener(this);
			yakanButton2.addActionListener(this);
			yakanButton3.addActionListener(this);
			yakanPanel1.add(yakanCheck1);
			yakanPanel1.add(yakanButton1);
			yakanPanel2.add(yakanCheck2);
			yakanPanel2.add(yakanButton2);
			yakanPanel3.add(yakanCheck3);
			yakanPanel3.add(yakanButton3);

			for (int i = 0; i < 11; i++) {
				yakanCheck1s[i] = new JCheckBox();
				yakanCheck2s[i] = new JCheckBox();
			}
			yakanCheck1s[0].setText("～2人");
			yakanCheck1s[1].setText("3人");
			yakanCheck1s[2].setText("4人");
			yakanCheck1s[3].setText("5人");
			yakanCheck1s[4].setText("6人");
			yakanCheck1s[5].setText("7人");
			yakanCheck1s[6].setText("8～10人");
			yakanCheck1s[7].setText("11～13人");
			yakanCheck1s[8].setText("14～16人");
			yakanCheck1s[9].setText("17～20人");
			yakanCheck1s[10].setText("21～30人");
			yakanCheck2s[2].setText("～4人");
			yakanCheck2s[3].setText("5人");
			yakanCheck2s[4].setText("6人");
			yakanCheck2s[5].setText("7人");
			yakanCheck2s[6].setText("8～10人");
			yakanCheck2s[7].setText("11～13人");
			yakanCheck2s[8].setText("14～16人");
			yakanCheck2s[9].setText("17～20人");
			yakanCheck2s[10].setText("21～30人");
			yakanPanel11.add(new JLabel("　"));
			yakanPanel21.add(new JLabel("　"));
			for (int i = 0; i < 11; i++) {
				yakanCheck1s[i].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						yakanCheckPerformed();
					}
				});
				yakanCheck2s[i].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						yakanCheckPerformed();
					}
				});
				yakanPanel11.add(yakanCheck1s[i]);
				// In the second row only indexes 2 to 10 are shown, and index 2 is labelled "～4人".
				if (i > 1) {
					yakanPanel21.add(yakanCheck2s[i]);
				}
			}
			yakanBox.add(yakanPanel1);
			yakanBox.add(yakanPanel11);
			yakanBox.add(yakanPanel2);
			yakanBox.add(yakanPanel21);
			yakanBox.add(yakanPanel3);
		}
		if (after(2021)) {
			JPanel[] kasanPanel = new JPanel[7];
			String[] romaNos = new String[] {
					"0", "Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅴ", "Ⅵ"
			};
			for (int kasan = 1; kasan <= 6; kasan++) {
				kasanPanel[kasan] = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
				JPanel panel = kasanPanel[kasan];
				{
					yakanKasanR03[kasan] = new JCheckBox("夜間支援等体制加算" + romaNos[kasan]);
					JCheckBox kasanCheck = yakanKasanR03[kasan];
					kasanCheck.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ev) {
							setYakanChecksVisible();
						}
					});
					// Levels 4 to 6 are created disabled. Only levels 1 to 3 get a date button.
					if (kasan >= 4) {
						kasanCheck.setEnabled(false);
					}
					panel.add(kasanCheck);
					if (kasan <= 3) {
						yakanButton33s[kasan - 1] = new JButton("日付を選択");
						JButton yakanButton = yakanButton33s[kasan - 1];
						yakanButton.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent ev) {
								// Every level's button opens the same modal dialog over
								// office.noYakanDays, stored in "非夜間支援体制テーブル".
								JDialog aDialog = new JDialog(dialog,
										"日付の選択（" + calBox.calModel.year + "年"
												+ calBox.calModel.month + "月）", true);
								aDialog.add(new DateDialog(aDialog, calBox.main,
										office.noYakanDays, "非夜間支援体制テーブル"));
								aDialog.pack();
								aDialog.setLocationRelativeTo(dialog);
								aDialog.setVisible(true);
							}
						});
						yakanButton.setVisible(false);
						panel.add(yakanButton);
					}
					yakanBox.add(panel);
				}
				// Level 3 has no headcount row, so yakanNinzuuR03[3] is never filled here.
				if (kasan != 3) {
					yakanPanelR03[kasan] = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
					panel = yakanPanelR03[kasan];
					{
						panel.add(new JLabel("　人数 "));
						JCheckBox[] ninzuuCheck = yakanNinzuuR03[kasan];
						for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
							ninzuuCheck[ninzuu] = new JCheckBox(Integer.toString(ninzuu));
							// Headcount boxes start at a minimum per level: 2 for level 1, 4 for
							// level 2 and 15 for levels 4 to 6. The lower boxes are still created
							// so the save loop can read every index from 1 to 30. They are never
							// added to the panel, get no listener and stay unchecked.
							if ((kasan == 1 && ninzuu < 2)
									|| (kasan == 2 && ninzuu < 4)
									|| (kasan >= 4 && ninzuu < 15)) {
								continue;
							}
							JCheckBox check = ninzuuCheck[ninzuu];
							check.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent ev) {
									setYakanButtonsVisible();
								}
							});
							panel.add(check);
						}
						if (kasan == 1) {
							ninzuuCheck[2].setText("～2");
						}
						if (kasan == 2) {
							ninzuuCheck[4].setText("～4");
						}
						if (kasan >= 4) {
							ninzuuCheck[15].setText("～15");
						}
						panel.setVisible(false);
						yakanBox.add(panel);
					}
				}
			} // end of for loop kasan
		} // end of if
		setYakanSelected();
		yakanPanel.add(yakanBox);
		innerBox.add(yakanPanel);

		Box yakan34Box = new Box(BoxLayout.Y_AXIS);
		yakan34Panel.setBorder(BorderFactory.createTitledBorder(null, "夜間支援等体制加算",
				TitledBorder.LEFT, TitledBorder.TOP));
		String[] romaNos = new String[] {
			"0", "Ⅰ", "Ⅱ", "Ⅲ"
		};
		for (int kasan = 1; kasan <= 3; kasan++) {
			JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			{
				yakanKasan34[kasan] = new JCheckBox("夜間支援等体制加算" + romaNos[kasan]);
				JCheckBox kasanCheck = yakanKasan34[kasan];
				kasanCheck.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						setYakan34ChecksVisible();
					}
				});
				panel.add(kasanCheck);
				yakanButton34s[kasan - 1] = new JButton("日付を選択");
				JButton yakanButton = yakanButton34s[kasan - 1];
				yakanButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						JDialog aDialog = new JDialog(dialog,
								"日付の選択（" + calBox.calModel.year + "年" + calBox.calModel.month
										+ "月）", true);
						aDialog.add(new DateDialog(aDialog, calBox.main,
								office.noYakanDays, "非夜間支援体制テーブル"));
						aDialog.pack();
						aDialog.setLocationRelativeTo(dialog);
						aDialog.setVisible(true);
					}
				});
				yakanButton.setVisible(false);
				panel.add(yakanButton);
				yakan34Box.add(panel);
			}
			if (kasan != 3) {
				yakan34Panels[kasan] = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
				panel = yakan34Panels[kasan];
				{
					panel.add(new JLabel("　人数 "));
					JCheckBox[] ninzuuCheck = yakanNinzuu34[kasan];
					for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
						// The box text is ninzuu * 3 people, but the saved pair holds the index
						// ninzuu. For example, the "12人以下" box is index 4 and is stored as (kasan,
						// 4). Index 0 is never created.
						ninzuuCheck[ninzuu] = new JCheckBox(Integer.toString(ninzuu * 3)
								+ "人以下");
						JCheckBox check = ninzuuCheck[ninzuu];
						check.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent ev) {
								setYakan34ButtonsVisible();
							}
						});
						panel.add(check);
					}
					panel.setVisible(false);
					yakan34Box.add(panel);
				}
			}
		} // end of for loop kasan
		setYakan34Selected();
		yakan34Panel.add(yakan34Box);
		innerBox.add(yakan34Panel);

		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 6; j++) {
				syuurou[i][j] = new JRadioButton(SYUUROU[j]);
			}
		}

		if (before(2015)) {
			Box syuurouBox2 = new Box(BoxLayout.X_AXIS);
			syuurouBox2.setBorder(BorderFactory.createTitledBorder(null,
					"就労移行支援体制加算（就移・就移養成）(2015.3まで)", TitledBorder.LEFT,
					TitledBorder.TOP));
			Box syuurouBox21 = new Box(BoxLayout.Y_AXIS);
			Box syuurouBox22 = new Box(BoxLayout.Y_AXIS);
			ButtonGroup syuurouGroup = new ButtonGroup();
			int i = 0;
			// The "none" radio is selected first so that a matching code found in the loop can
			// override it within the same group.
			syuurou[i][0].setSelected(true);
			for (int j = 1; j < 6; j++) {
				// Before 2015 a single period uses 435240 to 435244. j runs from 1 to 5, so j = 1
				// gives 435240.
				int code = 435240 + (j - 1);
				if (office.kasans.contains(code)) {
					syuurou[i][j].setSelected(true);
				}
				syuurou[i][j].addActionListener(this);
				syuurouGroup.add(syuurou[i][j]);
			}
			syuurou[i][0].addActionListener(this);
			syuurouGroup.add(syuurou[i][0]);
			// Odd-numbered choices go in the left column, and even ones plus "none" in the right.
			syuurouBox21.add(syuurou[i][1]);
			syuurouBox21.add(syuurou[i][3]);
			syuurouBox21.add(syuurou[i][5]);
			syuurouBox22.add(syuurou[i][2]);
			syuurouBox22.add(syuurou[i][4]);
			syuurouBox22.add(syuurou[i][0]);
			syuurouBox2.add(syuurouBox21);
			syuurouBox2.add(syuurouBox22);
			syuurouPanel2.add(syuurouBox2);
		} else {
			Box syuurouBoxH27 = new Box(BoxLayout.Y_AXIS);

			for (int i = 1; i < 4; i++) {
				String title = "就労定着支援体制加算";
				switch (i) {
				case 1:
					title += " (イ) 6月以上12月未満";
					break;
				case 2:
					title += " (ロ) 12月以上24月未満";
					break;
				case 3:
					title += " (ハ) 24月以上36月未満";
						break;
				}
				Box syuurouBox2 = new Box(BoxLayout.X_AXIS);
				syuurouBox2.setBorder(BorderFactory.createTitledBorder(null, title,
						TitledBorder.LEFT, TitledBorder.TOP));
				Box syuurouBox21 = new Box(BoxLayout.Y_AXIS);
				Box syuurouBox22 = new Box(BoxLayout.Y_AXIS);
				ButtonGroup syuurouGroup = new ButtonGroup();
				syuurou[i][0].setSelected(true);
				for (int j = 1; j < 6; j++) {
					// Each period has its own block of five codes: 435200 + (5 + i) * 10 + (j -
					// 1). Period (イ) is 435260 to 435264, (ロ) is 435270 to 435274, and (ハ) is
					// 435280 to 435284.
					int code = 435200 + (5+i) * 10 + (j - 1);
					if (office.kasans.contains(code)) {
						syuurou[i][j].setSelected(true);
					}
					syuurou[i][j].addActionListener(this);
					syuurouGroup.add(syuurou[i][j]);
				}
				syuurou[i][0].addActionListener(this);
				syuurouGroup.add(syuurou[i][0]);
				syuurouBox21.add(syuurou[i][1]);
				syuurouBox21.add(syuurou[i][3]);
				syuurouBox21.add(syuurou[i][5]);
				syuurouBox22.add(syuurou[i][2]);
				syuurouBox22.add(syuurou[i][4]);
				syuurouBox22.add(syuurou[i][0]);
				syuurouBox2.add(syuurouBox21);
				syuurouBox2.add(syuurouBox22);
				syuurouBoxH27.add(syuurouBox2);
			}
			syuurouPanel2.add(syuurouBoxH27);
		}
		innerBox.add(syuurouPanel2);

		// Before 2024 the shared helper builds this panel. From 2024 an eleven-radio variant with
		// a previous-year count field is built here.
		if (before(2024)) {
			addSyuurouPanel(syuurou22Panel, "就労移行支援体制加算（生介）",
					office.syuurou22Teiin, syuurou22_20, syuurou22_40, syuurou22_60, syuurou22_80,
					syuurou22_81, syuurou22_00, syuurou22NinzuuPanel, syuurou22Field,
					office.syuurou22Ninzuu);
		} else {
			String title = "就労移行支援体制加算（生介）";
			{
				JPanel panel = syuurou22Panel;
				panel.setBorder(BorderFactory.createTitledBorder(null, title, TitledBorder.LEFT, TitledBorder.TOP));
				Box box = new Box(BoxLayout.Y_AXIS);
				{
					JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
					for (int i = 0; i < 11; i++) {
						syuurou22radios[i] = new JRadioButton();
					}
					syuurou22radios[0].setText("5人以下");
					for (int i = 1; i < 9; i++) {
						syuurou22radios[i].setText(i * 10 + "人以下");
					}
					syuurou22radios[9].setText("81人以上");
					syuurou22radios[10].setText("なし");
					if (office.syuurou22Teiin > 0) {
						syuurou22radios[office.syuurou22Teiin - 1].setSelected(true);
					} else {
						syuurou22radios[10].setSelected(true);
						syuurou22NinzuuPanel.setVisible(false);
					}
					ButtonGroup syuurou22Group = new ButtonGroup();
					for (int i = 0; i < 11; i++) {
						syuurou22Group.add(syuurou22radios[i]);
						panel1.add(syuurou22radios[i]);
						final int syuurou22 = i + 1;
						syuurou22radios[i].addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent ev) {
								if (syuurou22 < 11) {
									office.syuurou22Teiin = syuurou22;
									syuurou22NinzuuPanel.setVisible(true);
								} else {
									office.syuurou22Teiin = 0;
									syuurou22NinzuuPanel.setVisible(false);
								}
							}
						});
					}
					{
						JPanel panel2 = syuurou22NinzuuPanel;
						{
							JFormattedTextField field = syuurou22Field;
							int ninzuu = office.syuurou22Ninzuu;
							panel2.add(new JLabel("前年度実績"));
							field.setColumns(2);
							// IntegerDocument is installed before the stored count is written, so
							// the text goes through the new document.
							field.setDocument(new IntegerDocument());
							field.setText(Integer.toString(ninzuu));
							@SuppressWarnings("unused")
							CopyPasteContextMenu ccm = new CopyPasteContextMenu(field);
							panel2.add(field);
						}
						panel2.add(new JLabel("人"));
					}
					box.add(panel1);
					box.add(syuurou22NinzuuPanel);
					panel.add(box);
					innerBox.add(panel);
				}
			}
		}
		addSyuurouPanel(syuurou41Panel, "就労移行支援体制加算（機能訓練）",
				office.syuurou41Teiin, syuurou41_20, syuurou41_40, syuurou41_60, syuurou41_80,
				syuurou41_81, syuurou41_00, syuurou41NinzuuPanel, syuurou41Field,
				office.syuurou41Ninzuu);
		addSyuurouPanel(syuurou42Panel, "就労移行支援体制加算（生活訓練）",
				office.syuurou42Teiin, syuurou42_20, syuurou42_40, syuurou42_60, syuurou42_80,
				syuurou42_81, syuurou42_00, syuurou42NinzuuPanel, syuurou42Field,
				office.syuurou42Ninzuu);
		addSyuurouPanel(syuurouAPanel, "就労移行支援体制加算（就継Ａ）",
				office.syuurouATeiin, syuurouA20, syuurouA40, syuurouA60, syuurouA80,
				syuurouA81, syuurouA00, syuurouANinzuuPanel, syuurouAField, office.syuurouANinzuu);
		addSyuurouPanel(syuurouBPanel, "就労移行支援体制加算（就継Ｂ）",
				office.syuurouBTeiin, syuurouB20, syuurouB40, syuurouB60, syuurouB80,
				syuurouB81, syuurouB00, syuurouBNinzuuPanel, syuurouBField, office.syuurouBNinzuu);

		chinginPanelA.setBorder(BorderFactory.createTitledBorder(null,
				"賃金向上達成指導員配置加算（就継Ａ）", TitledBorder.LEFT, TitledBorder.TOP));
		Box chinginBoxA = new Box(BoxLayout.Y_AXIS);
		JPanel chinginPanelA1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup chinginGroupA = new ButtonGroup();
		if (office.kasans.contains(455290)) {
			chinginA20.setSelected(true);
		} else if (office.kasans.contains(455291)) {
			chinginA40.setSelected(true);
		} else if (office.kasans.contains(455292)) {
			chinginA60.setSelected(true);
		} else if (office.kasans.contains(455293)) {
			chinginA80.setSelected(true);
		} else if (office.kasans.contains(455294)) {
			chinginA81.setSelected(true);
		} else {
			chinginA00.setSelected(true);
		}
		addRadioButton(chinginA20, chinginGroupA, chinginPanelA1);
		addRadioButton(chinginA40, chinginGroupA, chinginPanelA1);
		addRadioButton(chinginA60, chinginGroupA, chinginPanelA1);
		addRadioButton(chinginA80, chinginGroupA, chinginPanelA1);
		addRadioButton(chinginA81, chinginGroupA, chinginPanelA1);
		addRadioButton(chinginA00, chinginGroupA, chinginPanelA1);
		chinginBoxA.add(chinginPanelA1);

		JPanel chinginPanelA2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		chinginAHenkouCheck.setSelected(office.chinginAHenkouAri);
		chinginAHenkouCheck.addActionListener(this);
		chinginPanelA2.add(chinginAHenkouCheck);
		chinginAHenkouDatePanel.add(chinginAHenkouDateLabel0);
		if (office.chinginAHenkouDate == null) {
			office.chinginAHenkouDate = Calendar.getInstance();
			office.chinginAHenkouDate.set(Calendar.YEAR, year);
			office.chinginAHenkouDate.set(Calendar.MONTH, month - 1);
			office.chinginAHenkouDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(office.chinginAHenkouDate));
		}
		Calendar chinginAHenkouCal = office.chinginAHenkouDate;
		int chinginAHenkouYear = chinginAHenkouCal.get(Calendar.YEAR);
		int chinginAHenkouMonth = chinginAHenkouCal.get(Calendar.MONTH) + 1;
		int chinginAHenkouDate = chinginAHenkouCal.get(Calendar.DATE);
		formatter = new Formatter();
		formatter.format("%d-%02d-%02d", chinginAHenkouYear, chinginAHenkouMonth,
				chinginAHenkouDate);
		chinginAHenkouDateLabel.setText(formatter.toString());
		chinginAHenkouDatePanel.add(chinginAHenkouDateLabel);
		chinginAHenkouDateButton.addActionListener(this);
		chinginAHenkouDatePanel.add(chinginAHenkouDateButton);
		chinginPanelA2.add(chinginAHenkouDatePanel);
		chinginBoxA.add(chinginPanelA2);
		chinginAHenkouDatePanel.setVisible(office.chinginAHenkouAri);

		ButtonGroup chinginAHenkouGroup = new ButtonGroup();
		switch (office.chinginAHenkouGo) {
		case 455290:
			chinginAHenkou20.setSelected(true);
			break;
		case 455291:
			chinginAHenkou40.setSelected(true);
			break;
		case 455292:
			chinginAHenkou60.setSelected(true);
			break;
		case 455293:
			chinginAHenkou80.setSelected(true);
			break;
		case 455294:
			chinginAHenkou81.setSelected(true);
			break;
		default:
			chinginAHenkou00.setSelected(true);
			break;
		}
		addRadioButton(chinginAHenkou20, chinginAHenkouGroup, chinginAHenkouGoPanel);
		addRadioButton(chinginAHenkou40, chinginAHenkouGroup, chinginAHenkouGoPanel);
		addRadioButton(chinginAHenkou60, chinginAHenkouGroup, chinginAHenkouGoPanel);
		addRadioButton(chinginAHenkou80, chinginAHenkouGroup, chinginAHenkouGoPanel);
		addRadioButton(chinginAHenkou81, chinginAHenkouGroup, chinginAHenkouGoPanel);
		addRadioButton(chinginAHenkou00, chinginAHenkouGroup, chinginAHenkouGoPanel);
		chinginBoxA.add(chinginAHenkouGoPanel);
		chinginAHenkouGoPanel.setVisible(office.chinginAHenkouAri);
		chinginPanelA.add(chinginBoxA);
		innerBox.add(chinginPanelA);

		Box mokuhyouBox = new Box(BoxLayout.X_AXIS);
		// Before April 2015 mokuhyou1 is left off the panel, and the other two are relabelled to
		// show their old and new names.
		if (calBox.calModel.year >= 2015
				&& !(calBox.calModel.year == 2015 && calBox.calModel.month < 4)) {
			mokuhyouBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"目標工賃達成加算（就継Ｂ）", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
		} else {
			mokuhyouBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"目標工賃達成加算（就継Ｂ）(H27.3以前)", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
		}
		ButtonGroup mokuhyouGroup = new ButtonGroup();
		// 465252 selects mokuhyou1, 465250 selects mokuhyou2 and 465251 selects mokuhyou3. The
		// first match wins.
		if (office.kasans.contains(465252)) {
			mokuhyou1.setSelected(true);
		} else if (office.kasans.contains(465250)) {
			mokuhyou2.setSelected(true);
		} else if (office.kasans.contains(465251)) {
			mokuhyou3.setSelected(true);
		} else {
			mokuhyou0.setSelected(true);
		}
		mokuhyou1.addActionListener(this);
		mokuhyou2.addActionListener(this);
		mokuhyou3.addActionListener(this);
		mokuhyou0.addActionListener(this);
		mokuhyouGroup.add(mokuhyou1);
		mokuhyouGroup.add(mokuhyou2);
		mokuhyouGroup.add(mokuhyou3);
		mokuhyouGroup.add(mokuhyou0);
		if (calBox.calModel.year >= 2015
				&& !(calBox.calModel.year == 2015 && calBox.calModel.month < 4)) {
			mokuhyouBox.add(mokuhyou1);
		} else {
			mokuhyou2.setText("旧加算Ⅰ(新加算Ⅱ)");
			mokuhyou3.setText("旧加算Ⅱ(新加算Ⅲ)");
		}
		mokuhyouBox.add(mokuhyou2);
		mokuhyouBox.add(mokuhyou3);
		mokuhyouBox.add(mokuhyou0);
		mokuhyouPanel.add(mokuhyouBox);
		innerBox.add(mokuhyouPanel);

		mokuhyouHaitiPanel.setBorder(BorderFactory.createTitledBorder(null,
				"目標工賃達成指導員配置加算（就継Ｂ）", TitledBorder.LEFT, TitledBorder.TOP));
		Box mokuhyouHaitiBox = new Box(BoxLayout.Y_AXIS);
		JPanel mokuhyouHaitiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup mokuhyouHaitiGroup = new ButtonGroup();
		if (office.kasans.contains(465255)) {
			mokuhyou20.setSelected(true);
		} else if (office.kasans.contains(465256)) {
			mokuhyou40.setSelected(true);
		} else if (office.kasans.contains(465257)) {
			mokuhyou60.setSelected(true);
		} else if (office.kasans.contains(465258)) {
			mokuhyou80.setSelected(true);
		} else if (office.kasans.contains(465259)) {
			mokuhyou81.setSelected(true);
		} else {
			mokuhyou00.setSelected(true);
		}
		addRadioButton(mokuhyou20, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		addRadioButton(mokuhyou40, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		addRadioButton(mokuhyou60, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		addRadioButton(mokuhyou80, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		addRadioButton(mokuhyou81, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		addRadioButton(mokuhyou00, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		mokuhyouHaitiBox.add(mokuhyouHaitiPanel1);

		JPanel mokuhyouHaitiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		mokuhyouBHenkouCheck.setSelected(office.mokuhyouBHenkouAri);
		mokuhyouBHenkouCheck.addActionListener(this);
		mokuhyouHaitiPanel2.add(mokuhyouBHenkouCheck);
		mokuhyouBHenkouDatePanel.add(mokuhyouBHenkouDateLabel0);
		if (office.mokuhyouBHenkouDate == null) {
			office.mokuhyouBHenkouDate = Calendar.getInstance();
			office.mokuhyouBHenkouDate.set(Calendar.YEAR, year);
			office.mokuhyouBHenkouDate.set(Calendar.MONTH, month - 1);
			office.mokuhyouBHenkouDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(office.mokuhyouBHenkouDate));
		}
		Calendar mokuhyouBHenkouCal = office.mokuhyouBHenkouDate;
		int mokuhyouBHenkouYear = mokuhyouBHenkouCal.get(Calendar.YEAR);
		int mokuhyouBHenkouMonth = mokuhyouBHenkouCal.get(Calendar.MONTH) + 1;
		int mokuhyouBHenkouDate = mokuhyouBHenkouCal.get(Calendar.DATE);
		formatter = new Formatter();
		formatter.format("%d-%02d-%02d", mokuhyouBHenkouYear, mokuhyouBHenkouMonth,
				mokuhyouBHenkouDate);
		mokuhyouBHenkouDateLabel.setText(formatter.toString());
		mokuhyouBHenkouDatePanel.add(mokuhyouBHenkouDateLabel);
		mokuhyouBHenkouDateButton.addActionListener(this);
		mokuhyouBHenkouDatePanel.add(mokuhyouBHenkouDateButton);
		mokuhyouHaitiPanel2.add(mokuhyouBHenkouDatePanel);
		mokuhyouHaitiBox.add(mokuhyouHaitiPanel2);
		mokuhyouBHenkouDatePanel.setVisible(office.mokuhyouBHenkouAri);

		ButtonGroup mokuhyouBHenkouGroup = new ButtonGroup();
		switch (office.mokuhyouBHenkouGo) {
		case 465255:
			mokuhyouBHenkou20.setSelected(true);
			break;
		case 465256:
			mokuhyouBHenkou40.setSelected(true);
			break;
		case 465257:
			mokuhyouBHenkou60.setSelected(true);
			break;
		case 465258:
			mokuhyouBHenkou80.setSelected(true);
			break;
		case 465259:
			mokuhyouBHenkou81.setSelected(true);
			break;
		default:
			mokuhyouBHenkou00.setSelected(true);
			break;
		}
		addRadioButton(mokuhyouBHenkou20, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		addRadioButton(mokuhyouBHenkou40, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		addRadioButton(mokuhyouBHenkou60, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		addRadioButton(mokuhyouBHenkou80, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		addRadioButton(mokuhyouBHenkou81, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		addRadioButton(mokuhyouBHenkou00, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		mokuhyouHaitiBox.add(mokuhyouBHenkouGoPanel);
		mokuhyouBHenkouGoPanel.setVisible(office.mokuhyouBHenkouAri);

		if(after(2024)){
			JPanel mokuhyouHaitiPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			if(office.kasans.contains(465087)){
				mokuhyouBTasseiCheck.setSelected(true);
			}
			mokuhyouBTasseiCheck.addActionListener(this);
			// With no level chosen for the placement kasan, this checkbox starts disabled.
			if(mokuhyou00.isSelected()){
				mokuhyouBTasseiCheck.setEnabled(false);
			}
			mokuhyouHaitiPanel3.add(mokuhyouBTasseiCheck);
			mokuhyouHaitiBox.add(mokuhyouHaitiPanel3);
		}
		mokuhyouHaitiPanel.add(mokuhyouHaitiBox);
		innerBox.add(mokuhyouHaitiPanel);

		if (office.chiikiSeikatu == 1) {
			chiikiSeikatuCheck.setSelected(true);
		}
		chiikiSeikatuPanel.add(chiikiSeikatuCheck);
		chiikiSeikatuCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (chiikiSeikatuCheck.isSelected()) {
					office.chiikiSeikatu = 1;
				} else {
					office.chiikiSeikatu = 0;
				}
			}
		});
		if(after(2024)){
			if (office.chiikiSeikatuKyouka == 1) {
				chiikiSeikatuKyoukaCheck.setSelected(true);
			}
			chiikiSeikatuPanel.add(chiikiSeikatuKyoukaCheck);
			chiikiSeikatuKyoukaCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (chiikiSeikatuKyoukaCheck.isSelected()) {
						office.chiikiSeikatuKyouka = 1;
					} else {
						office.chiikiSeikatuKyouka = 0;
					}
				}
			});
		}
		if (office.peerSupport == 1) {
			peerSupportCheck.setSelected(true);
		}
		chiikiSeikatuPanel.add(peerSupportCheck);
		peerSupportCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (peerSupportCheck.isSelected()) {
					office.peerSupport = 1;
				} else {
					office.peerSupport = 0;
				}
			}
		});
		if (office.kyojuuSien == 1) {
			kyojuuSienCheck.setSelected(true);
		}
		chiikiSeikatuPanel.add(kyojuuSienCheck);
		kyojuuSienCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (kyojuuSienCheck.isSelected()) {
					office.kyojuuSien = 1;
				} else {
					office.kyojuuSien = 0;
				}
			}
		});
		// This box reads the same kyouseikasan field, checked for any positive value.
		if(office.kyouseikasan > 0) {
			kyouseikasanCheck.setSelected(true);
		}
		kyouseikasanCheck.addActionListener(this);
		chiikiSeikatuPanel.add(kyouseikasanCheck);

		innerBox.add(chiikiSeikatuPanel);

		JPanel taiseiPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		if(before(2024)){
			taiseiPanel3.add(sityoukakuCheck);
		}
		if (after(2024)) {
			taiseiPanel3.add(sityoukakuCheck1);
			taiseiPanel3.add(sityoukakuCheck2);
			taiseiPanel3.add(koujinouCheck);
		}

		if (after(2021)) {
			taiseiPanel3.add(juudo22_1Check);
			juudo22_1Check.addActionListener(this);
			if (office.kasans.contains(225690)) {
				juudo22_1Check.setSelected(true);
			}
			juudo22Check.setText("Ⅱ１");
		}
		if (before(2024)) {
			taiseiPanel3.add(juudo22Check);
			taiseiPanel3.add(juudo22Button);
		}
		taiseiPanel3.add(syuurouABCheck);
		taiseiPanel3.add(syuuryouCheck);
		taiseiPanel3.add(jisseki47Check);
		taiseiPanel3.add(syokuba47Check);
		taiseiPanel3.add(tandoku24Check);
		if (before(2021)) {
			iryou24Check.setText("医療連携体制加算Ⅴ");
		} else {
			iryou24Check.setText("医療連携体制加算Ⅸ");
		}
		taiseiPanel3.add(iryou24Check);
		taiseiPanel3.add(eiyousi24Check1);
		taiseiPanel3.add(eiyousi24Check2);

		eiyousi24Check1
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						// The two boxes exclude each other. Checking one clears the other and
						// passes the cleared box to checkPerformed too, so office.kasans follows
						// both boxes.
						checkPerformed(eiyousi24Check1, office.kasans, 245150);
						if (eiyousi24Check1.isSelected()) {
							eiyousi24Check2.setSelected(false);
							checkPerformed(eiyousi24Check2, office.kasans, 245160);
						}
					}
				});
		eiyousi24Check2
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						checkPerformed(eiyousi24Check2, office.kasans, 245160);
						if (eiyousi24Check2.isSelected()) {
							eiyousi24Check1.setSelected(false);
							checkPerformed(eiyousi24Check1, office.kasans, 245150);
						}
					}
				});
		sityoukakuCheck.addActionListener(this);
		sityoukakuCheck1.addActionListener(this);
		sityoukakuCheck2.addActionListener(this);
		koujinouCheck.addActionListener(this);
		juudo22Check.addActionListener(this);
		juudo22Button.addActionListener(this);
		syuurouABCheck.addActionListener(this);
		syuuryouCheck.addActionListener(this);
		jisseki47Check.addActionListener(this);
		syokuba47Check.addActionListener(this);
		tandoku24Check.addActionListener(this);
		iryou24Check.addActionListener(this);

		// Code 5060 checks both the pre-2024 box and the "2" box. 5061 checks only the "1" box.
		if (office.kasans.contains(5060)) {
			sityoukakuCheck.setSelected(true);
			sityoukakuCheck2.setSelected(true);
		}
		if (office.kasans.contains(5061)) {
			sityoukakuCheck1.setSelected(true);
		}
		if (office.kasans.contains(5078)) {
			koujinouCheck.setSelected(true);
		}
		if (office.kasans.contains(225787)) {
			juudo22Check.setSelected(true);
			juudo22Button.setEnabled(true);
		} else {
			juudo22Button.setEnabled(false);
		}
		if (office.kasans.contains(465240)) {
			syuurouABCheck.setSelected(true);
		}
		if (office.kasans.contains(437040)) {
			syuuryouCheck.setSelected(true);
		}
		if (office.kasans.contains(476865)) {
			jisseki47Check.setSelected(true);
		}
		if (office.kasans.contains(476870)) {
			syokuba47Check.setSelected(true);
		}
		if (office.kasans.contains(246060)) {
			tandoku24Check.setSelected(true);
		}
		if (office.kasans.contains(246069)) {
			iryou24Check.setSelected(true);
		}
		if (office.kasans.contains(245150)) {
			eiyousi24Check1.setSelected(true);
		}
		if (office.kasans.contains(245160)) {
			eiyousi24Check2.setSelected(true);
		}
		innerBox.add(taiseiPanel3);

		syukuhakuPanel1.add(yakinCheck);
		syukuhakuPanel1.add(yakinButton);
		yakinButton.setEnabled(false);
		if (office.kasans.contains(337070)) {
			yakinCheck.setSelected(true);
			yakinButton.setEnabled(true);
		}
		yakinCheck.addActionListener(this);
		yakinButton.addActionListener(this);
		syukuhakuPanel1.add(tiikiikoutaiseiCheck);
		syukuhakuPanel1.add(tuukinCheck);
		tiikiikoutaiseiCheck.addActionListener(this);
		tuukinCheck.addActionListener(this);
		if (office.kasans.contains(347080)) {
			tiikiikoutaiseiCheck.setSelected(true);
		}
		// Either of the two codes marks this box as checked.
		if (office.kasans.contains(347035)
				|| office.kasans.contains(336615)) {
			tuukinCheck.setSelected(true);
		}
		if (after(2024)) {
			syukuhakuPanel1.add(kansentaisakuCheck1);
			syukuhakuPanel1.add(kansentaisakuCheck2);
			if (office.kasans.contains(335083)) {
				kansentaisakuCheck1.setSelected(true);
			}
			if (office.kasans.contains(335084)) {
				kansentaisakuCheck2.setSelected(true);
			}
			kansentaisakuCheck1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					checkPerformed(kansentaisakuCheck1, office.kasans,
						335083);
				}
			});
			kansentaisakuCheck2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					checkPerformed(kansentaisakuCheck2, office.kasans,
						335084);
				}
			});
		}
		innerBox.add(syukuhakuPanel1);

		if (office.syuruis.contains(24)) {
			iryouKakutanCheck.setText("医療連携体制加算Ⅶ");
		}
		// This test runs after the one for 24, so for offices with both, the 61/63 label wins.
		if (office.syuruis.contains(61) || office.syuruis.contains(63)) {
			iryouKakutanCheck.setText("医療連携体制加算Ⅵ");
		}
		if (office.isIryouKakutan()) {
			iryouKakutanCheck.setSelected(true);
			// A TreeMap orders the stored days ascending, so one panel is added per day in date
			// order, each holding that day's count.
			TreeMap<Integer, Integer> map = new TreeMap<>(office.iryouKakutanKangosyokuinSuuMap);
			int idx = 0;
			for (int day : map.keySet()) {
				addIryouKakutanPanel(idx, day, map.get(day));
				idx++;
			}
		}

		iryouKakutanCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (iryouKakutanCheck.isSelected()) {
					// Checking the box starts with a single panel for day 1 with a count of 1.
					addIryouKakutanPanel(0, 1, 1);
					dialogPack(dialog, calBox);
				} else {
					for (int idx = 0; idx < iryouKakutanPanels.size(); idx++) {
						removeIryouKakutanPanel(idx);
					}
					dialogPack(dialog, calBox);
				}
			}
		});

		iryouKakutanPanel.add(iryouKakutanCheck);
		innerBox.add(iryouKakutanPanel);
		innerBox.add(iryouKakutanBox);

		iryouVPanel.add(iryouVCheck);
		if (after(2021)) {
			iryouVCheck.setText("医療連携体制加算Ⅶ");
		}
		if (office.kasans.contains(336069)) {
			iryouVCheck.setSelected(true);
		}
		iryouVCheck.addActionListener(this);
		if (after(2018)) {
			iryouVPanel.add(kango33Check);
			iryouVPanel.add(kango33Button);
			kango33Button.setEnabled(false);
			if (office.kasans.contains(336640)) {
				kango33Check.setSelected(true);
				kango33Button.setEnabled(true);
			}
			kango33Check.addActionListener(this);
			kango33Button.addActionListener(this);
		}
		innerBox.add(iryouVPanel);

		sougei2Panel.add(sougei2Check);
		sougei2Panel.add(sougeiDCheck);
		sougei2Check.addActionListener(this);
		sougeiDCheck.addActionListener(this);
		if (office.sougei2 > 0) {
			sougei2Check.setSelected(true);
		}
		if (office.sougeiD > 0) {
			sougeiDCheck.setSelected(true);
		}
		if (before(2015)) {
			sougei2Check.setText("送迎加算２（生介）");
			innerBox.add(sougei2Panel);
		}

		sougeiH27Panel.add(sougeiH27Box);
		setSougeiH27SyuruiPanels();
		innerBox.add(sougeiH27Panel);

		if (office.kasans.contains(426640)) {
			kangoCheck.setSelected(true);
		}
		kangoCheck.addActionListener(this);
		kangoPanel.add(kangoCheck);

		if (after(2024)) {
			if (office.kasans.contains(425451)) {
				kobetuCheck1.setSelected(true);
			}
			kobetuCheck1.addActionListener(this);
			kangoPanel.add(kobetuCheck1);
			kobetuCheck2.setText("Ⅱ");
		}
		if (office.kasans.contains(425450)) {
			kobetuCheck2.setSelected(true);
		}
		kobetuCheck2.addActionListener(this);
		kangoPanel.add(kobetuCheck2);
		if (office.kasans.contains(346645)) {
			kangoCheck2.setSelected(true);
		}
		kangoCheck2.addActionListener(this);
		kangoPanel.add(kangoCheck2);

		innerBox.add(kangoPanel);

		Box seisinsyougaiaiBox = new Box(BoxLayout.Y_AXIS);
		seisinsyougaiPanel.add(seisinsyougaiaiBox);
		JPanel seisinsyougaiPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		seisinsyougaiaiBox.add(seisinsyougaiPanel0);
		seisinsyougaiPanel0.add(Box.createHorizontalStrut(14));
		seisinsyougaiPanel0.add(new JLabel("精神障害者地域移行特別加算"));
		seisinsyougaiPanel0.add(Box.createHorizontalStrut(14));
		seisinsyougaiPanel0.add(seisinsyougaiButton);
		seisinsyougaiButton.addActionListener(this);
		seisinsyougaiaiBox.add(Box.createVerticalStrut(10));

		innerBox.add(seisinsyougaiPanel);

		// These fields are built only before 2014. Outside that range jigyouAntei and
		// ikoujiAnteiField stay null.
		if (office.before(2014)) {
			JPanel anteiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			JPanel anteiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			df = new DecimalFormat("########");
			jigyouAnteiField = new JFormattedTextField(df);
			jigyouAnteiField.setColumns(7);
			jigyouAnteiField.enableInputMethods(false);
			jigyouAnteiDoc = jigyouAnteiField.getDocument();
			jigyouAnteiDoc.addDocumentListener(this);
			ikoujiAnteiField = new JFormattedTextField(df);
			ikoujiAnteiField.setColumns(7);
			ikoujiAnteiField.enableInputMethods(false);
			ikoujiAnteiDoc = ikoujiAnteiField.getDocument();
			ikoujiAnteiDoc.addDocumentListener(this);
			anteiPanel.add(jigyouAnteiCheck);
			anteiPanel.add(jigyouAnteiLabel);
			anteiPanel.add(jigyouAnteiField);
			anteiPanel2.add(ikoujiAnteiCheck);
			anteiPanel2.add(ikoujiAnteiLabel);
			anteiPanel2.add(ikoujiAnteiField);
			// Both controls start disabled. The block below re-enables them when the stored value
			// is positive.
			ikoujiAnteiLabel.setEnabled(false);
			ikoujiAnteiField.setEnabled(false);

			jigyouAnteiCheck.addActionListener(this);
			ikoujiAnteiCheck.addActionListener(this);
			if (office.jigyouAntei > 0) {
				jigyouAnteiCheck.setSelected(true);
				jigyouAnteiLabel.setEnabled(true);
				jigyouAnteiField.setEnabled(true);
			} else {
				jigyouAnteiLabel.setEnabled(false);
				jigyouAnteiField.setEnabled(false);
			}
			if (office.jigyouAnteiHosyouTani > 0) {
				jigyouAnteiField.setText(Integer
						.toString(office.jigyouAnteiHosyouTani));
			}
			if (office.ikoujiAntei > 0) {
				ikoujiAnteiCheck.setSelected(true);
				ikoujiAnteiLabel.setEnabled(true);
				ikoujiAnteiField.setEnabled(true);
			} else {
				ikoujiAnteiLabel.setEnabled(false);
				ikoujiAnteiField.setEnabled(false);
			}
			if (office.ikoujiAnteiHosyouTani > 0) {
				ikoujiAnteiField.setText(Integer.toString(office.ikoujiAnteiHosyouTani));
			}
			innerBox.add(anteiPanel);
			innerBox.add(anteiPanel2);
		}

		if (before(2015)) {
			syoguuBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"処遇改善加算(H27.3以前)", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0,
					5)));
		} else {
			syoguuBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"処遇改善加算", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0,
					5)));
		}
		syoguuPanel.add(syoguuBox);
		if (before(2022)) {
			JPanel syoguuPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			Box syoguuBox0 = new Box(BoxLayout.X_AXIS);
			syoguuBox0.add(syoguuCheck1);
			syoguuCheck1.addActionListener(this);

			syoguuPanel0.add(syoguuBox0);
			syoguuBox.add(syoguuPanel0);

			JPanel youkenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			Box youkenBox = new Box(BoxLayout.X_AXIS);

			ButtonGroup youkenGroup = new ButtonGroup();
			youken4.addActionListener(this);
			youken3.addActionListener(this);
			youken2.addActionListener(this);
			youken1.addActionListener(this);
			youken0.addActionListener(this);
			youkenT.addActionListener(this);
			youkenGroup.add(youken4);
			youkenGroup.add(youken3);
			youkenGroup.add(youken2);
			youkenGroup.add(youken1);
			youkenGroup.add(youken0);
			youkenGroup.add(youkenT);

			if (before(2015)) {
				youken2.setText("加算Ⅰ");
				youken1.setText("加算Ⅱ");
				youken0.setText("加算Ⅲ");
			} else {
				if (before(2017)) {
					youken3.setText("加算Ⅰ");
					youken2.setText("加算Ⅱ");
					youken1.setText("加算Ⅲ");
					youken0.setText("加算Ⅳ");
				} else {
					youkenBox.add(youken4);
				}
				youkenBox.add(youken3);
			}
			youkenBox.add(youken2);
			if (before(2022)) {
				youkenBox.add(youken1);
				youkenBox.add(youken0);
				youkenBox.add(youkenT);
			}
			youkenPanel.add(youkenBox);
			syoguuBox.add(youkenPanel);
			if (office.syoguuKaizen == 0) {
				youken4.setEnabled(false);
				youken3.setEnabled(false);
				youken2.setEnabled(false);
				youken1.setEnabled(false);
				youken0.setEnabled(false);
				youkenT.setEnabled(false);
			} else {
				syoguuCheck1.setSelected(true);
			}
			switch (office.syoguuYouken) {
			case -1:
				youkenT.setSelected(true);
				break;
			case 0:
				youken0.setSelected(true);
				break;
			case 1:
				youken1.setSelected(true);
				break;
			case 2:
				youken2.setSelected(true);
				break;
			case 3:
				youken3.setSelected(true);
				break;
			case 4:
				youken4.setSelected(true);
				break;
			}

			// Before 2015 youken3 is not placed on the panel, so a stored 3 is shown as youken2.
			if (before(2015) && office.syoguuYouken == 3) {
				youken2.setSelected(true);
			}

			Box syoguuSyuruiBox = new Box(BoxLayout.X_AXIS);
			syoguuSyuruiBox.add(syoguuChk22);
			syoguuSyuruiBox.add(syoguuChk24);
			syoguuSyuruiBox.add(syoguuChk33);
			syoguuSyuruiBox.add(syoguuChk34);
			if (after(2024)) {
				syoguuSyuruiBox.add(syoguuChk35);
			}
			syoguuSyuruiBox.add(syoguuChk41);
			syoguuSyuruiBox.add(syoguuChk42);
			syoguuSyuruiBox.add(syoguuChk43);
			syoguuSyuruiBox.add(syoguuChk44);
			syoguuSyuruiBox.add(syoguuChk45);
			syoguuSyuruiBox.add(syoguuChk46);
			if (after(2024)) {
				syoguuSyuruiBox.add(syoguuChk47);
			}
			syoguuSyuruiBox.add(syoguuChk61);
			syoguuSyuruiBox.add(syoguuChk63);
			syoguuSyuruiBox.add(syoguuChk64);
			syoguuSyuruiBox.add(syoguuChk65);

			syoguuChk22.addActionListener(this);
			syoguuChk24.addActionListener(this);
			syoguuChk33.addActionListener(this);
			syoguuChk34.addActionListener(this);
			syoguuChk35.addActionListener(this);
			syoguuChk41.addActionListener(this);
			syoguuChk42.addActionListener(this);
			syoguuChk43.addActionListener(this);
			syoguuChk44.addActionListener(this);
			syoguuChk45.addActionListener(this);
			syoguuChk46.addActionListener(this);
			syoguuChk47.addActionListener(this);
			syoguuChk61.addActionListener(this);
			syoguuChk63.addActionListener(this);
			syoguuChk64.addActionListener(this);
			syoguuChk65.addActionListener(this);

			syoguuSyuruiPanel.add(syoguuSyuruiBox);
			syoguuBox.add(syoguuSyuruiPanel);
		}
		// The panels below each cover a year-month range. The older panel runs up to May 2024, R01
		// from October 2019 to May 2024, R04 from October 2022 to May 2024, R06 from June 2024 to
		// May 2026, and R08 from June 2026.
		if (year < 2024 || (year == 2024 && month < 6)) {
			if (after(2022)) {
				setSyoguuSyuruiPanels();
			}
			innerBox.add(syoguuPanel);
		}
		if (year >= 2019 && !(year == 2019 && month < 10) && (year < 2024 || (year == 2024 && month < 6))) {
			syoguuR01Box.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"特定処遇改善加算", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0, 5)));
			syoguuR01Panel.add(syoguuR01Box);
			setSyoguuR01SyuruiPanels();
			innerBox.add(syoguuR01Panel);
		}
		if (year >= 2022 && !(year == 2022 && month < 10) && (year < 2024 || (year == 2024 && month < 6))) {
			syoguuR04Box.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"ベースアップ等支援加算", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0,
					5)));
			syoguuR04Panel.add(syoguuR04Box);
			setSyoguuR04SyuruiPanels();
			innerBox.add(syoguuR04Panel);
		}
		if (year >= 2024 && !(year == 2024 && month < 6) && (year < 2026||(year==2026&&month<6))) {
			syoguuR06Box.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"処遇改善加算", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0,
					5)));
			syoguuR06Panel.add(syoguuR06Box);
			setSyoguuR06SyuruiPanels();
			innerBox.add(syoguuR06Panel);
		}
		if (year >= 2026 && !(year == 2026 && month < 6)) {
			syoguuR08Box.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"処遇改善加算", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0,
					5)));
			syoguuR08Panel.add(syoguuR08Box);
			setSyoguuR08SyuruiPanels();
			innerBox.add(syoguuR08Panel);
		}

		// The default pattern groups thousands, so a committed value of 1500 is displayed as
		// "1,500".
		DecimalFormat dfy = new DecimalFormat();

		// おやつ
		oyatuCheck.addActionListener(this);
		oyatuPanel.add(oyatuCheck);
		oyatuPanel.add(oyatuLabel1);
		oyatuField = new JFormattedTextField(dfy);
		oyatuField.setColumns(5);
		oyatuField.setText(Integer.toString(office.oyatuTanka));
		oyatuDoc = oyatuField.getDocument();
		oyatuDoc.addDocumentListener(this);
		oyatuPanel.add(oyatuField);
		oyatuPanel.add(oyatuLabel2);

		oyatuCheck.setSelected(office.oyatu);
		oyatuLabel1.setEnabled(office.oyatu);
		oyatuField.setEnabled(office.oyatu);
		oyatuLabel2.setEnabled(office.oyatu);

		innerBox.add(oyatuPanel);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm17 = new CopyPasteContextMenu(oyatuField);

		// 朝食
		tyousyokuCheck.addActionListener(this);
		tyousyokuPanel.add(tyousyokuCheck);
		tyousyokuPanel.add(tyousyokuLabel1);
		tyousyokuField = new JFormattedTextField(dfy);
		tyousyokuField.setColumns(5);
		tyousyokuField.setText(Integer.toString(office.tyousyokuTanka));
		tyousyokuDoc = tyousyokuField.getDocument();
		tyousyokuDoc.addDocumentListener(this);
		tyousyokuPanel.add(tyousyokuField);
		tyousyokuPanel.add(tyousyokuLabel2);

		tyousyokuCheck.setSelected(office.tyousyoku);
		tyousyokuLabel1.setEnabled(office.tyousyoku);
		tyousyokuField.setEnabled(office.tyousyoku);
		tyousyokuLabel2.setEnabled(office.tyousyoku);

		innerBox.add(tyousyokuPanel);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm18 = new CopyPasteContextMenu(tyousyokuField);

		// 中食
		tyuusyokuCheck.addActionListener(this);
		tyuusyokuPanel.add(tyuusyokuCheck);
		tyuusyokuPanel.add(tyuusyokuLabel1);
		tyuusyokuField = new JFormattedTextField(dfy);
		tyuusyokuField.setColumns(5);
		tyuusyokuField.setText(Integer.toString(office.tyuusyokuTanka));
		tyuusyokuDoc = tyuusyokuField.getDocument();
		tyuusyokuDoc.addDocumentListener(this);
		tyuusyokuPanel.add(tyuusyokuField);
		tyuusyokuPanel.add(tyuusyokuLabel2);

		tyuusyokuCheck.setSelected(office.tyuusyoku);
		tyuusyokuLabel1.setEnabled(office.tyuusyoku);
		tyuusyokuField.setEnabled(office.tyuusyoku);
		tyuusyokuLabel2.setEnabled(office.tyuusyoku);

		innerBox.add(tyuusyokuPanel);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm19 = new CopyPasteContextMenu(tyuusyokuField);

		// 夕食
		yuusyokuCheck.addActionListener(this);
		yuusyokuPanel.add(yuusyokuCheck);
		yuusyokuPanel.add(yuusyokuLabel1);
		yuusyokuField = new JFormattedTextField(dfy);
		yuusyokuField.setColumns(5);
		yuusyokuField.setText(Integer.toString(office.yuusyokuTanka));
		yuusyokuDoc = yuusyokuField.getDocument();
		yuusyokuDoc.addDocumentListener(this);
		yuusyokuPanel.add(yuusyokuField);
		yuusyokuPanel.add(yuusyokuLabel2);

		yuusyokuCheck.setSelected(office.yuusyoku);
		yuusyokuLabel1.setEnabled(office.yuusyoku);
		yuusyokuField.setEnabled(office.yuusyoku);
		yuusyokuLabel2.setEnabled(office.yuusyoku);

		innerBox.add(yuusyokuPanel);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm20 = new CopyPasteContextMenu(yuusyokuField);

		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 20, 10));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Counts are read from the text only when a size is chosen. Text that does not
				// parse is stored as 0.
				if (office.kango22Teiin > 0) {
					try {
						office.kango22Ninzuu = Integer.parseInt(kango22Field
								.getText());
					} catch (NumberFormatException ex) {
						// Unparsable text is stored as 0, so saving never fails because of this
						// field.
						office.kango22Ninzuu = 0;
					}
				}
				if (office.syuurou22Teiin > 0) {
					try {
						office.syuurou22Ninzuu = Integer.parseInt(syuurou22Field
								.getText());
					} catch (NumberFormatException ex) {
						office.syuurou22Ninzuu = 0;
					}
				}
				if (office.syuurou41Teiin > 0) {
					try {
						office.syuurou41Ninzuu = Integer.parseInt(syuurou41Field
								.getText());
					} catch (NumberFormatException ex) {
						office.syuurou41Ninzuu = 0;
					}
				}
				if (office.syuurou42Teiin > 0) {
					try {
						office.syuurou42Ninzuu = Integer.parseInt(syuurou42Field
								.getText());
					} catch (NumberFormatException ex) {
						office.syuurou42Ninzuu = 0;
					}
				}
				if (office.syuurouATeiin > 0) {
					try {
						office.syuurouANinzuu = Integer.parseInt(syuurouAField
								.getText());
					} catch (NumberFormatException ex) {
						office.syuurouANinzuu = 0;
					}
				}
				if (office.syuurouBTeiin > 0) {
					try {
						office.syuurouBNinzuu = Integer.parseInt(syuurouBField
								.getText());
					} catch (NumberFormatException ex) {
						office.syuurouBNinzuu = 0;
					}
				}
				// The stored extra grades are cleared on every save and refilled only while the
				// row is visible. Hiding it therefore drops them.
				office.chiikiKubuns.clear();
				if (placePanel2.isVisible()) {
					for(int i=0;i<8;i++){
						int kubun = i + 1;
						if(kubun==8){
							kubun = 20;
						}
						if(chiikiKubuns[i].isSelected()){
							office.chiikiKubuns.add(kubun);
						}
					}
				}
				office.yachins.clear();
				// Every rent field is read, even a blank one, and only positive amounts are kept.
				for (int i = 0; i < yachinFields.size(); i++) {
					int yachin = 0;
					try {
						String yachinStr = yachinFields.get(i).getText();
						// Thousands separators are stripped before parsing, so "45,000" becomes
						// 45000. Text that still will not parse, and any value of 0 or less, is
						// dropped.
						yachinStr = yachinStr.replaceAll(",", "");
						yachin = Integer.parseInt(yachinStr);
					} catch (NumberFormatException ex) {
						yachin = 0;
					}
					if (yachin > 0) {
						office.yachins.add(yachin);
					}
				}
				// Duplicate rents are removed while the first-seen order is kept. For example,
				// 50000, 42000, 50000 becomes 50000, 42000. office.yachin takes the first entry.
				// When no field holds a positive number, office.yachin keeps its previous value.
				office.yachins = new ArrayList<Integer>(new LinkedHashSet<>(
						office.yachins));
				if (office.yachins.size() > 0) {
					// With at least one rent, the first becomes office.yachin.
					office.yachin = office.yachins.get(0);
				}

				// Unit, corporation and contact fields are written back only while the panel is
				// visible. A hidden panel leaves the stored values untouched.
				if (tokyoGHPanel.isVisible()) {
					office.tokyoGHSeisinkasan = tokyoGHSeisinCheck.isSelected() ? 1 : 0;
					office.ghUnits.clear();
					for (int i = 0; i < ghUnitPanels.size(); i++) {
						TokyoGHUnitPanel ghUnitPanel = ghUnitPanels.get(i);
						GHUnit newGHUnit = ghUnitPanel.getGHUnit();
						if (newGHUnit == null) {
							String ghUnitName = ghUnitPanel.ghUnitNameField.getText();
							if (ghUnitName.length() == 0) {
								JOptionPane.showMessageDialog(dialog,
										"ユニット名を入力してください。", "", JOptionPane.INFORMATION_MESSAGE);
							}
							// A unit panel that cannot build a GHUnit stops the whole save and
							// leaves the dialog open. The message is shown only when the unit name
							// is empty. By this point chiikiKubuns, yachins and ghUnits have
							// already been rewritten in office, and ghUnits holds only the units
							// read so far.
							return;
						}
						// Unit names must be unique. The new unit is compared with those already
						// collected in this pass, and the first duplicate stops the save the same
						// way.
						for (GHUnit ghUnit : office.ghUnits) {
							if (ghUnit.name.equals(newGHUnit.name)) {
								JOptionPane.showMessageDialog(dialog,
										"ユニット名が重複しています。", "", JOptionPane.INFORMATION_MESSAGE);
								return;
							}
						}
						office.ghUnits.add(newGHUnit);
					}
					office.houjinName = houjinNameField.getText();
					office.tantouSimei = tantouSimeiField.getText();
					office.tantouRenraku = tantouRenrakuField.getText();
					// Email and the designation date are only edited for offices in 江東区, so only
					// those offices write them back. siteiCal is the clone taken when the table
					// was built, so office.siteiCal changes only here.
					if (office.hasCity("江東区")) {
						office.tantouEmail = tantouEmailField.getText();
						office.siteiCal = siteiCal;
					}
				}

				// This must match the after(2021) block that built yakanKasanR03 and
				// yakanNinzuuR03.
				if (after(2021)) {
					yakanRemoveAll();
					office.yakanR03s.clear();
					// The checkboxes for all six levels are read here. This needs after(2021),
					// because yakanKasanR03 is only filled in that branch.
					for (int kasan = 1; kasan <= 6; kasan++) {
						if (!yakanKasanR03[kasan].isSelected()) {
							continue;
						}
						// Level 3 has no headcount row, so it is saved as the single pair (3, 1).
						// Every other level adds one (kasan, ninzuu) pair for each checked
						// headcount box.
						if (kasan == 3) {
							Integer[] pair = new Integer[2];
							{
								pair[0] = kasan;
								pair[1] = 1;
							}
							office.yakanR03s.add(pair);
						} else {
							JCheckBox[] checks = yakanNinzuuR03[kasan];
							for (int ninzuu = 1; ninzuu < checks.length; ninzuu++) {
								if (!checks[ninzuu].isSelected()) {
									continue;
								}
								Integer[] pair = new Integer[2];
								{
									pair[0] = kasan;
									pair[1] = ninzuu;
								}
								office.yakanR03s.add(pair);
							}
						}
					}
				}

				// office.yakan34s is cleared and rebuilt only while service 34 is checked.
				// Otherwise the stored pairs are kept as they were.
				if (check34.isSelected()) {
					office.yakan34s.clear();
					int kasan;
					// The loop leaves kasan at 3 when it ends, and the check right after it relies
					// on that. Level Ⅲ has no headcount boxes and is saved as the pair (3, 1).
					for (kasan = 1; kasan < 3; kasan++) {
						if (!yakanKasan34[kasan].isSelected()) {
							continue;
						}
						JCheckBox[] checks = yakanNinzuu34[kasan];
						for (int ninzuu = 1; ninzuu < checks.length; ninzuu++) {
							if (!checks[ninzuu].isSelected()) {
								continue;
							}
							Integer[] pair = new Integer[2];
							{
								pair[0] = kasan;
								pair[1] = ninzuu;
							}
							office.yakan34s.add(pair);
						}
					}
					if (yakanKasan34[kasan].isSelected()) {
						Integer[] pair = new Integer[2];
						{
							pair[0] = kasan;
							pair[1] = 1;
						}
						office.yakan34s.add(pair);
					}
				}

				// The map is rebuilt from the panels on save. Panels with a day or count of 0 or
				// less are skipped. When two panels hold the same day, the later panel's count is
				// kept.
				office.iryouKakutanKangosyokuinSuuMap = new HashMap<>();
				for (IryouKakutanPanel panel : iryouKakutanPanels) {
					int date = panel.getDate();
					int ninzuu = panel.getNinzuu();
					if (date > 0 && ninzuu > 0) {
						office.iryouKakutanKangosyokuinSuuMap.put(date, ninzuu);
					}
				}
				// The map is complete before saveIryouKakutanDays runs, so the days it stores
				// match the panels.
				office.saveIryouKakutanDays();

				// office is saved first, then the other views are refreshed and the dialog closed.
				office.save();
				calBox.main.serviceSyuruiChanged();
				dialog.dispose();
			}
		});

		resetButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				int result = JOptionPane.showConfirmDialog(calBox.main.frame, year + "年" + month
						+ "月の設定をリセットして、\n" + resetYear + "年" + resetMonth
						+ "月時点の設定を読み込みます。", "", JOptionPane.OK_CANCEL_OPTION);
				if (result == JOptionPane.OK_OPTION) {
					// Position and size are read before dispose so the replacement dialog opens in
					// the same place and at the same size.
					Point point = dialog.getLocation();
					int w = dialog.getWidth();
					int h = dialog.getHeight();
					office.reset();
					calBox.main.serviceSyuruiChanged();
					dialog.dispose();
					// After office.reset() the table switches to Main.office. The new OfficeTable
					// and its dialog are built from that object, not the one passed in.
					office = Main.office;
					String oTableTitle = "　事業所設定　" + year + "年" + month + "月 ";
					if (office.loadYear > 0) {
						oTableTitle += "（" + office.loadYear + "年" + office.loadMonth
								+ "月時点の設定を読込済）";
					}
					dialog = new JDialog(calBox.main.frame, oTableTitle, true);
					OfficeTable oTable = new OfficeTable(office, calBox, dialog);
					dialog.add(oTable);
					dialog.setSize(w, h);
					dialog.setLocation(point);
					// The new dialog is modal, so this call returns only when it is closed.
					dialog.setVisible(true);
				}
			}
		});

		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Cancel does not undo changes that the inline listeners already wrote into
				// office. It only refreshes and closes.
				calBox.main.serviceSyuruiChanged();
				dialog.dispose();
			}
		});
		// Closing from the title bar refreshes the other views just as Cancel does.
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent ev) {
				calBox.main.serviceSyuruiChanged();
			}
		});

		bottomPanel.add(okButton);
		bottomPanel.add(resetButton);
		bottomPanel.add(cancelButton);

		JScrollPane scrollPane = new JScrollPane(innerBox);
		// The scroll step is 25 pixels per wheel notch or arrow click.
		scrollPane.getVerticalScrollBar().setUnitIncrement(25);
		this.add(scrollPane);
		this.add(bottomPanel);

		// Both calls run only after every panel exists, because they switch the visibility of
		// panels across the whole form.
		teiinChanged();

		setVisibleButtons();
		// The focus request is deferred until the current event finishes, after the dialog holding
		// this table has been shown, so it can take effect.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				cancelButton.requestFocusInWindow();
			}
		});
	}

}
