package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;

/**
 * Dialog for editing one KyuhuMeisai. This class is its own listener for most of the controls
 * built below.
 */
class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {

    JRadioButton keikaku1 = new JRadioButton("支援Ⅰ");
    JRadioButton keikaku2 = new JRadioButton("支援Ⅱ");
    JCheckBox keikatekiCheck = new JCheckBox("経過的");
    JCheckBox riyousienCheck = new JCheckBox("サービス利用支援費");
    JCheckBox keizokusienCheck = new JCheckBox("継続サービス利用支援費");
    JCheckBox kensuu40Check = new JCheckBox("取扱件数が40以上の部分");
    JCheckBox keikakuSyokaiCheck = new JCheckBox("初回加算");
    Calendar keikakuSyokaiCal = null;
    JButton keikakuSyokaiButton = new JButton("再入力");
    JCheckBox keikakuSyokai3 = new JCheckBox("3以上");
    JCheckBox keikakuNyuuin1Check = new JCheckBox("入院時情報連携加算Ⅰ");
    JCheckBox keikakuNyuuin2Check = new JCheckBox("入院時情報連携加算Ⅱ");
    JCheckBox keikakuTaiinCheck = new JCheckBox("退院・退所加算");
    JRadioButton keikakuTaiin1 = new JRadioButton("1回");
    JRadioButton keikakuTaiin2 = new JRadioButton("2回");
    JRadioButton keikakuTaiin3 = new JRadioButton("3回");
    JCheckBox keikakuKyotakuKaigoCheck = new JCheckBox("居宅介護支援事業所等連携加算");
    JCheckBox keikakuIryouHoikuCheck = new JCheckBox("医療・保育・教育機関等連携加算");
    JCheckBox[] keikakuKyotakuKaigoChecks = new JCheckBox[3];
    JCheckBox[] keikakuIryouHoikuChecks = new JCheckBox[5];
    JCheckBox[] keikakuSyuutyuuChecks = new JCheckBox[6];
    JRadioButton[] keikakuIryouHoikuRadios = new JRadioButton[3];
    JRadioButton[] keikakuSyuutyuuRadios = new JRadioButton[3];
    JCheckBox keikakuTantouKaigiCheck = new JCheckBox("サービス担当者会議実施加算");
    JCheckBox keikakuMonitoringCheck = new JCheckBox("サービス提供時モニタリング加算");
    JCheckBox keikakuChiikiSeikatuCheck = new JCheckBox("地域生活支援拠点等相談強化加算");
    JRadioButton keikakuChiikiSeikatu1 = new JRadioButton("1回");
    JRadioButton keikakuChiikiSeikatu2 = new JRadioButton("2回");
    JRadioButton keikakuChiikiSeikatu3 = new JRadioButton("3回");
    JRadioButton keikakuChiikiSeikatu4 = new JRadioButton("4回");
    JCheckBox keikakuChiikiTaiseiCheck = new JCheckBox("地域体制強化共同支援加算");
    JPanel keikakuPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
    JButton keikakuDateButton = new JButton("日付の選択");
    JLabel keikakuDateLabel = new JLabel();
    KyuhuMeisai meisai;
    CalendarBox calBox = null;
    JDialog dialog;
    int year, month;
    Office office;
    User user;

    /**
     * Builds the 計画相談支援 section and adds it to box. It returns without adding anything when the
     * user has keikaku off. Each control is preselected from meisai before its listener is
     * attached.
     */
    void addKeikakuBox(Box box) {
	if(user.keikaku == false) return;

	// The arrays hold only nulls until they are filled here, and every indexed access further down
	// depends on this.
	for(int i = 0; i < keikakuKyotakuKaigoChecks.length; ++i) {
	    keikakuKyotakuKaigoChecks[i] = new JCheckBox();
	}
	for(int i = 0; i < keikakuIryouHoikuChecks.length; ++i) {
	    keikakuIryouHoikuChecks[i] = new JCheckBox();
	}
	for(int i = 0; i < keikakuSyuutyuuChecks.length; ++i) {
	    keikakuSyuutyuuChecks[i] = new JCheckBox();
	}
	for(int i = 0; i < keikakuIryouHoikuRadios.length; ++i) {
	    keikakuIryouHoikuRadios[i] = new JRadioButton();
	}
	for(int i = 0; i < keikakuSyuutyuuRadios.length; ++i) {
	    keikakuSyuutyuuRadios[i] = new JRadioButton();
	}

	String title = "計画相談支援";
	if(meisai.serviceSyuruiCode==55) title = "障害児相談支援";
	final Box keikakuBox = new Box(BoxLayout.Y_AXIS);
	TitledBorder titledBorder = new TitledBorder(null, title, TitledBorder.LEFT, TitledBorder.TOP);
	JPanel keikakuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	keikakuPanel.add(keikakuBox);
	keikakuPanel.setBorder(titledBorder);

	// The 支援Ⅰ/Ⅱ choice appears only in this year range. Any keikakuSienhiNo other than 2 shows as
	// 支援Ⅰ.
	if(meisai.after(2018) && meisai.before(2021)) {
	    JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    ButtonGroup group = new ButtonGroup();
	    group.add(keikaku1);
	    group.add(keikaku2);
	    switch(meisai.keikakuSienhiNo) {
		case 1:
		    keikaku1.setSelected(true);
		    break;
		case 2:
		    keikaku2.setSelected(true);
		    break;
		default:
		    keikaku1.setSelected(true);
	    }
	    keikaku1.addActionListener(this);
	    keikaku2.addActionListener(this);
	    panel.add(keikaku1);
	    panel.add(keikaku2);

	    // When 経過的 is on, 初回加算 starts disabled.
	    if(meisai.before(2019) && meisai.office.syuruis.contains(52)) {
		if(meisai.keikakuKeikateki) {
		    keikatekiCheck.setSelected(true);
		    keikakuSyokaiCheck.setEnabled(false);
		} else keikatekiCheck.setSelected(false);
		keikatekiCheck.addActionListener(this);
		panel.add(keikatekiCheck);
	    }
	    keikakuBox.add(panel);
	}
	JPanel keikakuPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	keikakuPanel1.add(new JLabel(" 基本報酬 "));

	if(meisai.serviceSyuruiCode==55) {
	    riyousienCheck.setText("障害児支援利用援助費");
	    keizokusienCheck.setText("継続障害児支援利用援助費");
	}

	keikakuPanel1.add(riyousienCheck);
	keikakuPanel1.add(keizokusienCheck);

	// keikakuService works as two flags: 1 is 利用支援, 2 is 継続, and 3 is both. A value outside 0 to 3
	// leaves both boxes as they were.
	switch(meisai.keikakuService) {
	    case 0:
		riyousienCheck.setSelected(false);
		keizokusienCheck.setSelected(false);
		break;
	    case 1:
		riyousienCheck.setSelected(true);
		keizokusienCheck.setSelected(false);
		break;
	    case 2:
		riyousienCheck.setSelected(false);
		keizokusienCheck.setSelected(true);
		break;
	    case 3:
		riyousienCheck.setSelected(true);
		keizokusienCheck.setSelected(true);
		break;
	}
	riyousienCheck.addActionListener(this);
	keizokusienCheck.addActionListener(this);

	// From 2021 the 40件 box stores its state in keikakuSienhiNo: 2 when checked, 1 when not. The
	// dialog is re-packed after the fee label changes.
	if(meisai.after(2021)) {
	    final JCheckBox check = kensuu40Check;
	    if(meisai.keikakuSienhiNo == 2) check.setSelected(true);
	    check.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ev) {
		    MetaMain.changed = true;
		    if(check.isSelected()) {
			meisai.keikakuSienhiNo = 2;
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		    } else {
			meisai.keikakuSienhiNo = 1;
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		    }
		    setKeikakuEnabledButtons();
		}
	    });
	    keikakuPanel1.add(check);
	}
	keikakuBox.add(keikakuPanel1);

	keikakuPanel2.add(new JLabel("計画作成日/モニタリング日："));
	// Only the year and month are forced to the dialog's month, and the day is kept.
	// Calendar.MONTH is zero-based. For example, year 2021, month 4 and day 15 show as
	// "2021-04-15".
	meisai.keikakuCal.set(Calendar.YEAR, year);
	meisai.keikakuCal.set(Calendar.MONTH, month - 1);
	int date = meisai.keikakuCal.get(Calendar.DATE);
	Formatter formatter = new Formatter();
	formatter.format("%d-%02d-%02d", year, month, date);
	keikakuDateLabel.setText(formatter.toString());
	keikakuPanel2.add(keikakuDateLabel);
	keikakuPanel2.add(keikakuDateButton);
	keikakuDateButton.addActionListener(this);
	keikakuBox.add(keikakuPanel2);

	// The 初回加算 row is shown for 55 offices, or for 52 offices after 2018. The box starts checked
	// and only case 0 clears it. A keikakuSyokai of 1 leaves it checked with neither sub-box set.
	if(office.syuruis.contains(55)
		|| (office.syuruis.contains(52)
		    && meisai.after(2018))){
	    JPanel panel;

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    panel.add(keikakuSyokaiCheck);
	    keikakuSyokaiCheck.addActionListener(this);
	    panel.add(keikakuSyokaiButton);
	    keikakuSyokaiButton.setVisible(false);
	    keikakuSyokaiButton.addActionListener(this);
	    panel.add(keikakuSyokai2);
	    panel.add(keikakuSyokai3);
	    keikakuSyokai2.addActionListener(this);
	    keikakuSyokai3.addActionListener(this);
	    keikakuSyokaiCheck.setSelected(true);
	    switch(meisai.keikakuSyokai) {
		case 0:
		    keikakuSyokaiCheck.setSelected(false);

		    // 直近の初回加算の年月を取得
		    String query = "SELECT * FROM 計画相談支援テーブル2 WHERE 受給者証番号=" + user.no
			+ " AND 市町村番号=" + user.cityNo
			+ " AND 初回加算=1 ORDER BY 年 DESC, 月 DESC";
		    // This finds the latest month with 初回加算=1. If there is no row, or the query throws,
		    // keikakuSyokaiCal is left as it was, and it starts as null.
		    try {
			ResultSet rs = KyuhuMeisai.db.s.executeQuery(query);
			if(rs.next()) {
			    // These locals shadow the year and month fields, so the fields keep the dialog's
			    // month.
			    int year = rs.getInt("年");
			    int month = rs.getInt("月");
			    keikakuSyokaiCal = Calendar.getInstance();
			    // clear() zeroes the time fields, so the result is exactly the first day of that
			    // month.
			    keikakuSyokaiCal.clear();
			    keikakuSyokaiCal.set(year, month - 1, 1);
			}
			rs.close();
		    } catch(Exception ex) {
			ex.printStackTrace();
		    }

		    break;
		case 2:
		    keikakuSyokai2.setSelected(true);
		    break;
		case 3:
		    keikakuSyokai3.setSelected(true);
		    break;
	    }
	    keikakuBox.add(panel);
	}
	if(meisai.after(2018)){
	    JPanel panel;
	    JCheckBox check;
	    int aCode, code;

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    // Add-on codes are 52xxxx, or 55xxxx when the office has type 55. Later offsets are added
	    // to these bases.
	    check = keikakuNyuuin1Check;
	    code = 526810;   // 入院時情報連携加算Ⅰ
	    if(office.syuruis.contains(55)) code = 556810;
	    if(meisai.keikakuKasans.contains(code)) check.setSelected(true);
	    check.addActionListener(this);
	    panel.add(check);

	    check = keikakuNyuuin2Check;
	    code = 526811;  // 入院時情報連携加算Ⅱ
	    if(office.syuruis.contains(55)) code = 556811;
	    if(meisai.keikakuKasans.contains(code)) check.setSelected(true);
	    check.addActionListener(this);
	    panel.add(check);
	    keikakuBox.add(panel);

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    check = keikakuTaiinCheck;
	    check.addActionListener(this);
	    panel.add(check);
	    ButtonGroup group = new ButtonGroup();
	    addRadioButton(keikakuTaiin1, group, panel);
	    addRadioButton(keikakuTaiin2, group, panel);
	    addRadioButton(keikakuTaiin3, group, panel);
	    // Count add-ons use the six-digit code times ten plus the count, so 5268203 means three
	    // times. The highest count is tested first and wins if several are stored. With none
	    // stored, the box is off and 1回 is preselected.
	    aCode = 5268200;  // 退院・退所加算
	    if(office.syuruis.contains(55)) aCode = 5568200;
	    if(meisai.keikakuKasans.contains(aCode + 3)) {
		check.setSelected(true);
		keikakuTaiin3.setSelected(true);
	    } else if(meisai.keikakuKasans.contains(aCode + 2)) {
		check.setSelected(true);
		keikakuTaiin2.setSelected(true);
	    } else if(meisai.keikakuKasans.contains(aCode + 1)) {
		check.setSelected(true);
		keikakuTaiin1.setSelected(true);
	    } else {
		check.setSelected(false);
		keikakuTaiin1.setSelected(true);
	    }
	    keikakuBox.add(panel);

	    // Four-digit suffixes are added to this base. For example, 6035 + 520000 gives 526035.
	    int addCode = 520000; // 加算コードの基数
	    if(office.syuruis.contains(55)) addCode = 550000;
	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    if(meisai.before(2021)) {
		check = keikakuKyotakuKaigoCheck;
		code = 526815;
		// This code has no 55 variant, and the box is not added for 55 offices.
		if(!office.syuruis.contains(55)) { // 児童では算定不可
		    if(meisai.keikakuKasans.contains(code)) check.setSelected(true);
		    check.addActionListener(this);
		    panel.add(check);
		}
	    } else {
		String labelStr = " 居宅介護支援事業所等連携加算 ";
		if(office.syuruis.contains(55)) labelStr = " 保育・教育等移行支援加算 ";
		panel.add(new JLabel(labelStr));
		keikakuKyotakuKaigoChecks[0].setText("訪問");
		keikakuKyotakuKaigoChecks[1].setText("訪問、会議参加");
		keikakuKyotakuKaigoChecks[2].setText("情報提供");
		// From 2024, index 0 carries 6035 and index 1 is relabelled. Before 2024, index 0 gets
		// text but is never added to the panel.
		if(meisai.after(2024)) {
		    keikakuKyotakuKaigoChecks[1].setText("会議参加");
		    final JCheckBox theCheck = keikakuKyotakuKaigoChecks[0];
		    panel.add(theCheck);
		    if(meisai.keikakuKasans.contains(6035 + addCode)) theCheck.setSelected(true);
		    theCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
			    MetaMain.changed = true;
			    keikakuKasanCheck(ev, 6035);
			    setKeikakuEnabledButtons();
			}
		    });
		}

		// Index 1 maps to 6018 and index 2 maps to 6019, each plus addCode.
		int baseCode = 6018;
		for(int i = 1; i < keikakuKyotakuKaigoChecks.length; ++i) {
		    int theCode = baseCode + i - 1;
		    final JCheckBox theCheck = keikakuKyotakuKaigoChecks[i];
		    panel.add(theCheck);
		    if(meisai.keikakuKasans.contains(theCode + addCode)) theCheck.setSelected(true);
		    theCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
			    MetaMain.changed = true;
			    keikakuKasanCheck(ev, theCode);
			    setKeikakuEnabledButtons();
			}
		    });
		}
	    }
	    keikakuBox.add(panel);

	    if(meisai.before(2024)) {
		panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0)); // 医療・保育・教育機関等連携加算
		check = keikakuIryouHoikuCheck;
		code = 526835;
		if(office.syuruis.contains(55)) code = 556835;
		if(meisai.keikakuKasans.contains(code)) check.setSelected(true);
		check.addActionListener(this);
		panel.add(check);
		keikakuBox.add(panel);
	    }

	    if(meisai.after(2024)) {
		int baseCode;

		panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0)); // 医療・保育・教育機関等連携加算
		panel.add(new JLabel(" 医療・保育・教育機関等連携加算 "));
		keikakuIryouHoikuChecks[0].setText("面談(計画作成月)");
		panel.add(keikakuIryouHoikuChecks[0]);
		keikakuIryouHoikuChecks[1].setText("(モニタリング月)");
		panel.add(keikakuIryouHoikuChecks[1]);
		keikakuIryouHoikuChecks[2].setText("通院同行");
		panel.add(keikakuIryouHoikuChecks[2]);
		group = new ButtonGroup();
		for(int i = 0; i < keikakuIryouHoikuRadios.length; ++i) {
		    JRadioButton radio = keikakuIryouHoikuRadios[i];
		    radio.setText((i + 1) + "回");
		    addRadioButton(radio, group, panel);
		}
		keikakuIryouHoikuChecks[3].setText("情報提供(病院等)");
		panel.add(keikakuIryouHoikuChecks[3]);
		keikakuIryouHoikuChecks[4].setText("(それ以外)");
		panel.add(keikakuIryouHoikuChecks[4]);

		// For 52 offices the suffix steps by two: indexes 0 to 3 give 6861, 6863, 6865 and 6867.
		// Otherwise the suffixes are 6861 to 6864. The 通院同行 count base is, for example, (6865 +
		// 520000) * 10 = 5268650, and the radios map to 5268651 to 5268653.
		baseCode = 6861;
		aCode = (6865 + addCode) * 10;
		if(office.syuruis.contains(55)) aCode = (6863 + addCode) * 10;

		for(int i = 0; i < keikakuIryouHoikuChecks.length; ++i) {
		    int plusInt = i;
		    if(office.syuruis.contains(52)) plusInt = i * 2;
		    final int theCode;
		    // Codes above 10000 are matched against addCode * 10. For example, 68671 + 5200000
		    // gives 5268671.
		    if(i == 4) {
			// 5桁のコードは addCode * 10 を加えて照合する
			if(office.syuruis.contains(52)) theCode = 68671;
			else theCode = 68641;
		    } else {
			theCode = baseCode + plusInt;
		    }
		    final JCheckBox theCheck = keikakuIryouHoikuChecks[i];
		    if((theCode > 10000 && meisai.keikakuKasans.contains(theCode + addCode * 10))
			    || (theCode < 10000 && meisai.keikakuKasans.contains(theCode + addCode))) {
			theCheck.setSelected(true);
		    }
		    // 通院同行 stores only a count code. Checking it adds the selected radio's code, and
		    // unchecking removes all three.
		    if(i == 2) {
			final int fCode = aCode;
			theCheck.addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent ev) {
				MetaMain.changed = true;
				if(theCheck.isSelected()) {
				    for(int ri = 0; ri < keikakuIryouHoikuRadios.length; ++ri) {
					if(keikakuIryouHoikuRadios[ri].isSelected())
					    meisai.keikakuKasans.add(fCode + ri + 1);
				    }
				} else {
				    for(int ri = 0; ri < keikakuIryouHoikuRadios.length; ++ri) {
					meisai.keikakuKasans.removeElement(fCode + ri + 1);
				    }
				}
				setKeikakuEnabledButtons();
				updateKeikakuhiLabel();
				OfficeTable.dialogPack(dialog, calBox);
				dialogSetSize();
			    }
			});
		    } else {
			theCheck.addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent ev) {
				MetaMain.changed = true;
				keikakuKasanCheck(ev, theCode);
				setKeikakuEnabledButtons();
			    }
			});
		    }
		}

		// Whatever was set in the loop above, this box's state is rebuilt here from the count
		// codes alone.
		check = keikakuIryouHoikuChecks[2];
		check.setSelected(false);
		keikakuIryouHoikuRadios[0].setSelected(true);
		for(int i = 0; i < keikakuIryouHoikuRadios.length; ++i) {
		    final int fCode = aCode;
		    final int theCode = aCode + i + 1;
		    final JRadioButton radio = keikakuIryouHoikuRadios[i];
		    if(meisai.keikakuKasans.contains(theCode)) {
			check.setSelected(true);
			radio.setSelected(true);
		    }
		    // A radio click removes every count code before adding its own, so at most one is
		    // stored.
		    radio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
			    MetaMain.changed = true;
			    for(int ri = 0; ri < keikakuIryouHoikuRadios.length; ++ri) {
				meisai.keikakuKasans.removeElement(fCode + ri + 1);
			    }
			    meisai.keikakuKasans.add(theCode);
			    updateKeikakuhiLabel();
			    setKeikakuEnabledButtons();
			}
		    });
		}

		keikakuBox.add(panel);
	    }

	    if(meisai.after(2021)) {
		int baseCode;

		panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0)); // 集中支援加算
		panel.add(new JLabel(" 集中支援加算 "));
		keikakuSyuutyuuChecks[0].setText("訪問");
		panel.add(keikakuSyuutyuuChecks[0]);
		keikakuSyuutyuuChecks[1].setText("会議開催");
		panel.add(keikakuSyuutyuuChecks[1]);
		keikakuSyuutyuuChecks[2].setText("会議参加");
		panel.add(keikakuSyuutyuuChecks[2]);

		keikakuSyuutyuuChecks[3].setText("通院同行");
		panel.add(keikakuSyuutyuuChecks[3]);
		group = new ButtonGroup();
		for(int i = 0; i < keikakuSyuutyuuRadios.length; ++i) {
		    JRadioButton radio = keikakuSyuutyuuRadios[i];
		    radio.setText((i + 1) + "回");
		    addRadioButton(radio, group, panel);
		}

		keikakuSyuutyuuChecks[4].setText("情報提供(病院等)");
		panel.add(keikakuSyuutyuuChecks[4]);
		keikakuSyuutyuuChecks[5].setText("(それ以外)");
		panel.add(keikakuSyuutyuuChecks[5]);

		// The first three boxes map to 6021, 6022 and 6023. Count codes are (6024 + addCode) * 10
		// + 1 to 3, for example 5260241 to 5260243.
		baseCode = 6021;
		aCode = (6024 + addCode) * 10;

		int i;
		// i is declared outside the loop because the 2024 block below continues from index 3 where
		// this loop stops.
		for(i = 0; i < keikakuSyuutyuuChecks.length - 3; ++i) {
		    int theCode = baseCode + i;
		    final JCheckBox theCheck = keikakuSyuutyuuChecks[i];
		    if(meisai.keikakuKasans.contains(theCode + addCode)) theCheck.setSelected(true);
		    theCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
			    MetaMain.changed = true;
			    keikakuKasanCheck(ev, theCode);
			    setKeikakuEnabledButtons();
			}
		    });
		}
		// Indexes 3 to 5 get stored state and listeners only from 2024. Index 4 is 6025 for 55
		// offices, otherwise 6026. Index 5 is a five-digit code matched against addCode * 10.
		if(meisai.after(2024)) {
		    for(; i < keikakuSyuutyuuChecks.length; ++i) {
			final int theCode;
			if(i == 3) {
			    theCode = 6024;
			} else if(i == 5) {
			    if(office.syuruis.contains(52)) theCode = 60261;
			    else theCode = 60251;
			} else if(office.syuruis.contains(55)) {
			    theCode = 6025;
			} else {
			    theCode = 6026;
			}
			final JCheckBox theCheck = keikakuSyuutyuuChecks[i];
			if((theCode > 10000 && meisai.keikakuKasans.contains(theCode + addCode * 10))
				|| (theCode < 10000 && meisai.keikakuKasans.contains(theCode + addCode))) {
			    theCheck.setSelected(true);
			}
			if(i == 3) {
			    final int fCode = aCode;
			    theCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
				    MetaMain.changed = true;
				    if(theCheck.isSelected()) {
					for(int ri = 0; ri < keikakuSyuutyuuRadios.length; ++ri) {
					    if(keikakuSyuutyuuRadios[ri].isSelected())
						meisai.keikakuKasans.add(fCode + ri + 1);
					}
				    } else {
					for(int ri = 0; ri < keikakuSyuutyuuRadios.length; ++ri) {
					    meisai.keikakuKasans.removeElement(fCode + ri + 1);
					}
					// Unchecking also removes the plain four-digit code, which is aCode / 10 and
					// is read as checked below.
					meisai.keikakuKasans.removeElement(fCode / 10);
				    }
				    setKeikakuEnabledButtons();
				    updateKeikakuhiLabel();
				    OfficeTable.dialogPack(dialog, calBox);
				    dialogSetSize();
				}
			    });
			} else {
			    theCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
				    MetaMain.changed = true;
				    keikakuKasanCheck(ev, theCode);
				    setKeikakuEnabledButtons();
				}
			    });
			}
		    }
		}

		check = keikakuSyuutyuuChecks[3];
		check.setSelected(false);
		keikakuSyuutyuuRadios[0].setSelected(true);
		// The stored plain 6024 code alone marks 通院同行 on, even with no count code.
		if(meisai.keikakuKasans.contains(aCode / 10)) check.setSelected(true);
		for(i = 0; i < keikakuSyuutyuuRadios.length; ++i) {
		    final int fCode = aCode;
		    final int theCode = aCode + i + 1;
		    final JRadioButton radio = keikakuSyuutyuuRadios[i];
		    if(meisai.keikakuKasans.contains(theCode)) {
			check.setSelected(true);
			radio.setSelected(true);
		    }
		    radio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
			    MetaMain.changed = true;
			    for(int ri = 0; ri < keikakuSyuutyuuRadios.length; ++ri) {
				meisai.keikakuKasans.removeElement(fCode + ri + 1);
			    }
			    meisai.keikakuKasans.add(theCode);
			    updateKeikakuhiLabel();
			    setKeikakuEnabledButtons();
			}
		    });
		}
		keikakuBox.add(panel);
	    }

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    code = 526825; // サービス担当者会議実施加算
	    if(office.syuruis.contains(55)) code = 556825;
	    if(meisai.keikakuKasans.contains(code)) keikakuTantouKaigiCheck.setSelected(true);

	    code = 526830; // サービス提供時モニタリング加算
	    if(office.syuruis.contains(55)) code = 556830;
	    if(meisai.keikakuKasans.contains(code)) keikakuMonitoringCheck.setSelected(true);

	    panel.add(keikakuTantouKaigiCheck);
	    panel.add(keikakuMonitoringCheck);
	    keikakuTantouKaigiCheck.addActionListener(this);
	    keikakuMonitoringCheck.addActionListener(this);
	    keikakuBox.add(panel);

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    check = keikakuChiikiSeikatuCheck;
	    check.addActionListener(this);
	    panel.add(check);
	    group = new ButtonGroup();
	    addRadioButton(keikakuChiikiSeikatu1, group, panel);
	    addRadioButton(keikakuChiikiSeikatu2, group, panel);
	    addRadioButton(keikakuChiikiSeikatu3, group, panel);
	    addRadioButton(keikakuChiikiSeikatu4, group, panel);
	    // This uses the same count scheme as 退院・退所加算 but goes up to four. The highest stored count
	    // wins.
	    aCode = 5268550;  // 地域生活支援拠点等相談強化加算
	    if(office.syuruis.contains(55)) aCode = 5568550;
	    if(meisai.keikakuKasans.contains(aCode + 4)) {
		check.setSelected(true);
		keikakuChiikiSeikatu4.setSelected(true);
	    } else if(meisai.keikakuKasans.contains(aCode + 3)) {
		check.setSelected(true);
		keikakuChiikiSeikatu3.setSelected(true);
	    } else if(meisai.keikakuKasans.contains(aCode + 2)) {
		check.setSelected(true);
		keikakuChiikiSeikatu2.setSelected(true);
	    } else if(meisai.keikakuKasans.contains(aCode + 1)) {
		check.setSelected(true);
		keikakuChiikiSeikatu1.setSelected(true);
	    } else {
		check.setSelected(false);
		keikakuChiikiSeikatu1.setSelected(true);
	    }
	    keikakuBox.add(panel);

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    check = keikakuChiikiTaiseiCheck;
	    code = 526860; // 地域体制強化共同支援加算
	    if(office.syuruis.contains(55)) code = 556860;
	    if(meisai.keikakuKasans.contains(code)) check.setSelected(true);
	    check.addActionListener(this);
	    panel.add(check);
	    keikakuBox.add(panel);
	}

	final JPanel keikakuPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
	// The fee label is built only after every control has been preselected, so it reflects the
	// loaded state.
	keikakuPanel3.add(updateKeikakuhiLabel());
	keikakuBox.add(keikakuPanel3);
	box.add(keikakuPanel);

	// Enable states are set last, after all controls and listeners exist.
	setKeikakuEnabledButtons();
    }

}
