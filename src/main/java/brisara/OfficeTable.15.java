package brisara;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class OfficeTable extends Box implements ActionListener, ItemListener, DocumentListener {
	JDialog dialog;
	final CalendarBox calBox;
	Office office;
	int year;
	int month;
	//事業所情報
	JFormattedTextField numberField;//整数
	JTextField nameField;
	JTextArea juusyoArea;
	JTextField telField, simeiField;
	Document numberDoc, nameDoc, juusyoDoc, telDoc, simeiDoc;
	Document jigyouAnteiDoc, ikoujiAnteiDoc;
	Document oyatuDoc, tyousyokuDoc, tyuusyokuDoc, yuusyokuDoc;
	JComboBox<String> sHourCombo = new JComboBox<>(), eHourCombo = new JComboBox<>();
	JComboBox<String> sMinCombo = new JComboBox<>(), eMinCombo = new JComboBox<>();
	JComboBox<String> sHourCombo2 = new JComboBox<>(), eHourCombo2 = new JComboBox<>();
	JComboBox<String> sMinCombo2 = new JComboBox<>(), eMinCombo2 = new JComboBox<>();
	JComboBox<String> kenCombo = new JComboBox<>(), cityCombo = new JComboBox<>();
	JLabel chiikiKubunLabel = new JLabel();
	JPanel placePanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
	JCheckBox[] chiikiKubuns = new JCheckBox[8];
	
	JComboBox<String> kenComboJ = new JComboBox<>(), cityComboJ = new JComboBox<>();
	JLabel chiikiKubunLabelJ = new JLabel();
	
	private JCheckBox jininHaiti33_1 = new JCheckBox("12 : 1");
	private JCheckBox jininHaiti33_2 = new JCheckBox("30 : 1");
	
	private JCheckBox haiti33_0 = new JCheckBox("（Ⅰ）3 : 1");
	private JCheckBox haiti33_1 = new JCheckBox("（Ⅰ）4 : 1");
	private JCheckBox haiti33_2 = new JCheckBox("（Ⅱ）5 : 1");
	private JCheckBox haiti33_3 = new JCheckBox("（Ⅲ）6 : 1");
	private JCheckBox haiti33_4 = new JCheckBox("（Ⅳ）10 : 1");
	
	private JRadioButton tanjikanH27_a = new JRadioButton("自動計算");
	
	private JFormattedTextField jigyouAnteiField;
	private JFormattedTextField ikoujiAnteiField;
	private JTextField oyatuField;
	private JTextField tyousyokuField;
	private JTextField tyuusyokuField;
	private JTextField yuusyokuField;
	
	@Override
	public void insertUpdate(DocumentEvent ev) {
		saveTextField(ev.getDocument());
	}
	@Override
	public void removeUpdate(DocumentEvent ev) {
		saveTextField(ev.getDocument());
	}
	/**
	 * Fires only for attribute changes, which these plain text fields do not need.
	 */
	@Override
	public void changedUpdate(DocumentEvent ev) {
	}
	/**
	 * A value that fails to parse leaves the previous office value unchanged, so a half-typed or
	 * empty field keeps the last good number.
	 */
	private void saveTextField(Document doc) {
		if (doc == numberDoc) {
			try {
				String noStr = numberField.getText();
				office.no = Long.parseLong(noStr);
				// Buttons are refreshed only once exactly 10 characters have been entered.
				if (noStr.length() == 10) setVisibleButtons();
			} catch (NumberFormatException ex) {
			}
		} else if (doc == nameDoc) {
			office.name = nameField.getText();
			setVisibleButtons(false);
		} else if (doc == juusyoDoc) {
			office.juusyo = juusyoArea.getText();
		} else if (doc == telDoc) {
			office.tel = telField.getText();
		} else if (doc == simeiDoc) {
			office.simei = simeiField.getText();
		} else if (doc == jigyouAnteiDoc) {
			try {
				String jigyouAnteiStr = jigyouAnteiField.getText();
				office.jigyouAnteiHosyouTani = Integer.parseInt(jigyouAnteiStr);
			} catch (NumberFormatException ex) {
			}
		} else if (doc == ikoujiAnteiDoc) {
			try {
				String ikoujiAnteiStr = ikoujiAnteiField.getText();
				office.ikoujiAnteiHosyouTani = Integer.parseInt(ikoujiAnteiStr);
			} catch (NumberFormatException ex) {
			}
		} else if (doc == oyatuDoc) {
			try {
				String oyatuStr = oyatuField.getText();
				// Grouping commas are stripped, so "1,200" is stored as 1200. Negative input is
				// clamped to 0 below.
				oyatuStr = oyatuStr.replaceAll(",", "");
				office.oyatuTanka = Integer.parseInt(oyatuStr);
			} catch (NumberFormatException ex) {
			}
			if (office.oyatuTanka < 0) office.oyatuTanka = 0;
		} else if (doc == tyousyokuDoc) {
			try {
				String tyousyokuStr = tyousyokuField.getText();
				tyousyokuStr = tyousyokuStr.replaceAll(",", "");
				office.tyousyokuTanka = Integer.parseInt(tyousyokuStr);
			} catch (NumberFormatException ex) {
			}
			if (office.tyousyokuTanka < 0) office.tyousyokuTanka = 0;
		} else if (doc == tyuusyokuDoc) {
			try {
				String tyuusyokuStr = tyuusyokuField.getText();
				tyuusyokuStr = tyuusyokuStr.replaceAll(",", "");
				office.tyuusyokuTanka = Integer.parseInt(tyuusyokuStr);
			} catch (NumberFormatException ex) {
			}
			if (office.tyuusyokuTanka < 0) office.tyuusyokuTanka = 0;
		} else if (doc == yuusyokuDoc) {
			try {
				String yuusyokuStr = yuusyokuField.getText();
				yuusyokuStr = yuusyokuStr.replaceAll(",", "");
				office.yuusyokuTanka = Integer.parseInt(yuusyokuStr);
			} catch (NumberFormatException ex) {
			}
			if (office.yuusyokuTanka < 0) office.yuusyokuTanka = 0;
		}
	}
	@Override
	public void itemStateChanged(ItemEvent ev) {
		if (ev.getItemSelectable() == kenCombo) {
			kenComboStateChanged(new City(), kenCombo, cityCombo, chiikiKubunLabel);
		} else if (ev.getItemSelectable() == cityCombo) {
			cityComboStateChanged(new City(), kenCombo, cityCombo, chiikiKubunLabel);
		} else if (ev.getItemSelectable() == kenComboJ) {
			kenComboStateChanged(new CityJ(), kenComboJ, cityComboJ, chiikiKubunLabelJ);
		} else if (ev.getItemSelectable() == cityComboJ) {
			cityComboStateChanged(new CityJ(), kenComboJ, cityComboJ, chiikiKubunLabelJ);
		} else if (ev.getItemSelectable() == sHourCombo) {
			// Combo index equals the hour of day, 0 to 23.
			int sHour = sHourCombo.getSelectedIndex();
			office.startTime.set(Calendar.HOUR_OF_DAY, sHour);
		} else if (ev.getItemSelectable() == sMinCombo) {
			// Minute combos step by 5: index 3 gives 15 minutes.
			int sMinute = sMinCombo.getSelectedIndex()*5;
			office.startTime.set(Calendar.MINUTE, sMinute);
		} else if (ev.getItemSelectable() == eHourCombo) {
			int eHour = eHourCombo.getSelectedIndex();
			office.endTime.set(Calendar.HOUR_OF_DAY, eHour);
		} else if (ev.getItemSelectable() == eMinCombo) {
			int eMinute = eMinCombo.getSelectedIndex()*5;
			office.endTime.set(Calendar.MINUTE, eMinute);
		} else if (ev.getItemSelectable() == sHourCombo2) {
			int sHour2 = sHourCombo2.getSelectedIndex();
			office.startTime2.set(Calendar.HOUR_OF_DAY, sHour2);
		} else if (ev.getItemSelectable() == sMinCombo2) {
			int sMinute2 = sMinCombo2.getSelectedIndex()*5;
			office.startTime2.set(Calendar.MINUTE, sMinute2);
		} else if (ev.getItemSelectable() == eHourCombo2) {
			int eHour2 = eHourCombo2.getSelectedIndex();
			office.endTime2.set(Calendar.HOUR_OF_DAY, eHour2);
		} else if (ev.getItemSelectable() == eMinCombo2) {
			int eMinute2 = eMinCombo2.getSelectedIndex()*5;
			office.endTime2.set(Calendar.MINUTE, eMinute2);
		}
	}
	public void kenComboStateChanged(City city, JComboBox<String> kenCombo, JComboBox<String> cityCombo, JLabel chiikiKubunLabel) {
		// Clearing fires cityCombo item events while its selected index is -1.
		// cityComboStateChanged skips those.
		cityCombo.removeAllItems();
		int idx = kenCombo.getSelectedIndex();
		office.ken = City.kens[idx];
		office.kenNo = City.getKenNo(office.ken);
		int year = office.year;
		int month = office.month;
		String[][][] chiikiKubun = city.chiikiKubunR06;
		String chiikiKubunStr = "20";
		if (before(2018)) {
			chiikiKubun = city.chiikiKubun24;
			chiikiKubunStr = "21";
		} else if (before(2021)) {
			chiikiKubun = city.chiikiKubun30;
		} else if (before(2024)) {
			chiikiKubun = city.chiikiKubunR03;
		}
		// When any of these service kinds is present, the fallback region code becomes 8, or 88
		// before fiscal 2018. It is still overridden below if the prefecture has a city list.
		if (office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64) || office.syuruis.contains(65) || office.syuruis.contains(55)) {
			chiikiKubunStr = "8";
			if (before(2018)) chiikiKubunStr = "88";
		}
		
		// idx indexes both City.kens and this table, so the two must list prefectures in the same
		// order. Each row entry is {city name, region code string}.
		int length = chiikiKubun[idx].length;
		if (length > 0) {
			cityCombo.setEnabled(true);
			for (int i=0; i<length; i++) {
				cityCombo.addItem(chiikiKubun[idx][i][0]);
			}
			cityCombo.setSelectedIndex(0);
			office.city = chiikiKubun[idx][0][0];
			// The first city's code replaces the defaults above. The "20", "21", "8" or "88"
			// fallback only survives when the prefecture has no cities.
			chiikiKubunStr = chiikiKubun[idx][0][1];//地域区分
		} else {
			cityCombo.setEnabled(false);
			office.city = "";
		}
		setChiikiKubun(city, chiikiKubunStr, chiikiKubunLabel);
		setTokyoGHPanelVisible();
	}
	public void cityComboStateChanged(City city, JComboBox<String> kenCombo, JComboBox<String> cityCombo, JLabel chiikiKubunLabel) {
		int year = office.year;
		int month = office.month;
		String[][][] chiikiKubun = city.chiikiKubunR06;
		if (before(2018)) {
			chiikiKubun = city.chiikiKubun24;
		} else if (before(2021)) {
			chiikiKubun = city.chiikiKubun30;
		} else if (before(2024)) {
			chiikiKubun = city.chiikiKubunR03;
		}
		int j = cityCombo.getSelectedIndex();
		if (j >= 0) {//項目追加、削除時も呼ばれて番号-1が取得される
			int i = kenCombo.getSelectedIndex();
			office.city = chiikiKubun[i][j][0];
			setChiikiKubun(city, chiikiKubun[i][j][1], chiikiKubunLabel);
		}
	}

	private void setChiikiKubun(City city, String chiikiKubunStr, JLabel chiikiKubunLabel) {
		int year = office.year;
		int month = office.month;
		// Every table value must be a decimal integer string, or parseInt throws.
		int chiikiKubun = Integer.parseInt(chiikiKubunStr);
		
		// Before fiscal 2018, the 23 and 27 codes are derived from the 24 code. chiikiKubunR06 is
		// set in every period.
		if (before(2018)) {
			office.chiikiKubun23 = city.getChiikiKubun23(chiikiKubun);
			office.chiikiKubun24 = chiikiKubun;
			office.chiikiKubun27 = city.getChiikiKubun27(chiikiKubun);
		} else if (before(2021)) {
			office.chiikiKubun30 = chiikiKubun;
		} else if (before(2024)) {
			office.chiikiKubunR03 = chiikiKubun;
		}
		office.chiikiKubunR06 = chiikiKubun;

		String chiikiKubunText;
		chiikiKubunText = city.getChiikiKubunCodeLabel(office);
		chiikiKubunLabel.setText("　（"+chiikiKubunText+"）");
		for (int i=0; i<8; i++) {
			int kubun = i + 1;
			// Boxes 0 to 6 stand for codes 1 to 7.
			if (kubun == 8) kubun = 20;//最後のチェックボックスは区分20
			// The current code's box is locked on. Other boxes are cleared only while placePanel2
			// is hidden, so extra ticks survive while it is shown.
			if (kubun == chiikiKubun) {//地域区分選択
				chiikiKubuns[i].setSelected(true);
				chiikiKubuns[i].setEnabled(false);
			} else {
				chiikiKubuns[i].setEnabled(true);
				if (!placePanel2.isVisible()) chiikiKubuns[i].setSelected(false);
			}
		}
	}
	private void setTanjikanH27autoText() {
		// Values outside 0 to 5 leave the label text unchanged.
		switch (office.tanjikanH27auto) {
		case 0: tanjikanH27_a.setText("自動計算(減算なし)");
		break;
		case 1: tanjikanH27_a.setText("自動計算(1h未満)");
		break;
		case 2: tanjikanH27_a.setText("自動計算(1h以上2h未満)");
		break;
		case 3: tanjikanH27_a.setText("自動計算(2h以上3h未満)");
		break;
		case 4: tanjikanH27_a.setText("自動計算(3h以上4h未満)");
		break;
		case 5: tanjikanH27_a.setText("自動計算(4h以上5h未満)");
		break;
		}
		// The label width changes with the text, so the dialog is repacked.
		dialogPack(dialog, calBox);
	}
	private void setJininHaiti33() {
		// The list is rebuilt from scratch, so unticked boxes drop out.
		office.jininHaiti33s.clear();
		if (jininHaiti33_1.isSelected()) office.jininHaiti33s.add(1);
		if (jininHaiti33_2.isSelected()) office.jininHaiti33s.add(2);
	}
	private void setHaiti33() {
		office.shokuinhaitis.clear();
		if (haiti33_0.isSelected()) office.shokuinhaitis.add(0);
		if (haiti33_1.isSelected()) office.shokuinhaitis.add(1);
		if (haiti33_2.isSelected()) office.shokuinhaitis.add(2);
		// Checkbox order is not value order: the third box adds 2, the fourth adds 4 and the fifth
		// adds 5, and 3 is never added.
		if (haiti33_3.isSelected()) office.shokuinhaitis.add(4);
		if (haiti33_4.isSelected()) office.shokuinhaitis.add(5);
		// At least one staffing ratio is always kept. With none ticked, the second box is forced
		// on and shokuinhaiti becomes 1. Otherwise the earliest ticked box wins.
		if (office.shokuinhaitis.size() == 0) {
			haiti33_1.setSelected(true);
			office.shokuinhaiti = 1;
		} else if (office.shokuinhaitis.size() == 1) {
			office.shokuinhaiti = office.shokuinhaitis.firstElement();
		} else {
			office.shokuinhaiti = office.shokuinhaitis.firstElement();
		}
	}

	void dialogPack() {
		dialogPack(dialog, calBox);
	}
	/**
	 * Packs the dialog, caps its height at 90% of the screen, then pulls it back inside the usable
	 * desktop area.
	 */
	static void dialogPack(JDialog dialog, CalendarBox calBox) {
		dialog.pack();
		Dimension sDimension = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dDimension = dialog.getSize();
		// With a 1080 px screen, maxH is 972.
		int maxH = (int)(sDimension.height*0.9);
		if (dDimension.height > maxH) {
			// Extra width makes room for the vertical scrollbar that appears once the height is
			// capped. It is 20 px, 25 px if the connect button is wider than 260 px, and 30 px if
			// wider than 300 px.
			int width = 20;//スクロールバーが必要な幅
			int conButtonSize = calBox.main.connectButton.getPreferredSize().width;
			if (conButtonSize > 300) width = (int)(width*1.5);//ボタンが大きい場合
			else if (conButtonSize > 260) width = (int)(width*1.25);
			dDimension.height = maxH;
			dDimension.width += width;
			dialog.setSize(dDimension);
		}

		//画面からはみ出す場合は位置を戻す
		Point point = dialog.getLocation();
		Dimension dsize = dialog.getSize();
		GraphicsEnvironment genv = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Rectangle ssize = genv.getMaximumWindowBounds();
		// A negative margin is the overflow past the right or bottom edge. Translating by it moves
		// the dialog left or up by that amount.
		int xmargin = ssize.width-(point.x+dsize.width);
		if (xmargin < 0) point.translate(xmargin, 0);
		int ymargin = ssize.height-(point.y+dsize.height);
		if (ymargin < 0) point.translate(0, ymargin);
		dialog.setLocation(point);
	}
	private void addRadioButton(JToggleButton button, ButtonGroup group, JComponent compo) {
		button.addActionListener(this);
		group.add(button);
		compo.add(button);
	}
	/**
	 * Fiscal years start in April, so before(2018) is true up to March 2018. For example, year
	 * 2018 with month 3 gives true, and with month 4 gives false. It reads the fields year and
	 * month, not office.year or office.month.
	 */
	boolean before(int nendo) {
		return year<nendo || year==nendo&& month<4;	
	}
	boolean after(int nendo) {
		return year>nendo || year==nendo&& month>=4;	
	}
	void showDateOnlySelectDialog(Calendar cal, JLabel label) {
		// The dialog is modal, so setVisible blocks until the date dialog closes.
		JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
		aDialog.add(new DateSelectDialog(aDialog, cal, label));
		aDialog.pack();
		aDialog.setLocationRelativeTo(dialog);
		aDialog.setVisible(true);
	}
}
