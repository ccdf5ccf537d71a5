package brisara;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * This is the edit dialog for one recipient: number and names, city, income category, service
 * types and their extras, contracts, and cap management. The dialog receives its own controls'
 * actions and the two address combos' item events.
 */
public class UserEditDialog implements ActionListener, ItemListener {
	/**
	 * The index matches the stored support category: 0 for none and 1 to 6 for 区分1 to 区分6.
	 */
	static final String[] SYOGAI = {"なし",
		"区分1", "区分2", "区分3", "区分4", "区分5", "区分6"};

	JLabel nameLabel = new JLabel("氏名：");
	Box pNameLabelBox = new Box(BoxLayout.Y_AXIS);
	Box pNameFieldBox = new Box(BoxLayout.Y_AXIS);

	JPanel syotokuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
	JPanel syotokuPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JPanel syotokuPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JPanel syotokuPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	/**
	 * There are seven slots so that the category number is the index. Slot 0 is never filled.
	 */
	JRadioButton[] syotokuRadio = new JRadioButton[7];
	JRadioButton[] syotoku1Radio = new JRadioButton[7];

	// 京都市対応
	JCheckBox syotokuKyoto0Chk = new JCheckBox("均等割のみ");
	JCheckBox syotokuKyoto1Chk = new JCheckBox("所得割3.3万円未満");
	JLabel jougenKyotoLabel = new JLabel("");

	JCheckBox syotokuKyoto01Chk = new JCheckBox("均等割のみ");
	JCheckBox syotokuKyoto11Chk = new JCheckBox("所得割3.3万円未満");
	JLabel jougenKyoto1Label = new JLabel("");

	// 神戸市対応
	JCheckBox syotokuKobe1Chk = new JCheckBox("所得割3.3万円未満");
	JCheckBox syotokuKobe2Chk = new JCheckBox("所得割46万円未満");
	JLabel jougenKobeLabel = new JLabel("");

	JCheckBox syotokuKobe11Chk = new JCheckBox("所得割3.3万円未満");
	JCheckBox syotokuKobe21Chk = new JCheckBox("所得割46万円未満");
	JLabel jougenKobe1Label = new JLabel("");

	JCheckBox kobeR05Chk = new JCheckBox("新基準");
	JLabel kobeR05Label = new JLabel("");

	NumberTextField syotoku6Field;
	NumberTextField syotoku6Field1;
	JCheckBox syotoku1Check = new JCheckBox("所得区分を変更する");
	JLabel syotokuLabel = new JLabel();
	JLabel syotokuLabel1 = new JLabel();

	ButtonGroup serviceGroup = new ButtonGroup();
	ButtonGroup service1Group = new ButtonGroup();
	JCheckBox check11 = new JCheckBox("居宅介護");
	JCheckBox check12 = new JCheckBox("重度訪問介護");
	JCheckBox check13= new JCheckBox("行動援護");
	JCheckBox check15 = new JCheckBox("同行援護");

	JRadioButton radio22 = new JRadioButton("生活介護");
	JRadioButton	radio24 = new JRadioButton("短期入所");
	JRadioButton	radio41 = new JRadioButton("自立訓練(機能訓練)");
	JRadioButton	radio34 = new JRadioButton("宿泊型自立訓練");
	JRadioButton	radio42 = new JRadioButton("自立訓練(生活訓練)");
	JRadioButton	radio43 = new JRadioButton("就労移行支援");
	JRadioButton	radio44 = new JRadioButton("就労移行支援(養成施設)");
	JRadioButton	radio45 = new JRadioButton("就労継続支援Ａ型");
	JRadioButton	radio46 = new JRadioButton("就労継続支援Ｂ型");
	JRadioButton	radio47 = new JRadioButton("就労定着支援");
	JRadioButton	radio48 = new JRadioButton("就労選択支援");

	/**
	 * The value is 1 when the condition box is ticked, otherwise 0.
	 */
	int chiikiSeikatuJouken = 0;

	/**
	 * This is the chosen option index; the single check box stores 1 or 0.
	 */
	int naiji = 0;

	JComboBox<String> kenCombo = new JComboBox<>();
	JComboBox<String> cityCombo = new JComboBox<>();

	/**
	 * Builds the whole dialog for one user and month, then shows it. Calendars get their defaults
	 * first because the panels below read them. Many panels are built for every office and are
	 * then shown or hidden by the user's service codes.
	 */
	void show() {
		calBox = Main.calBox;
		box = new Box(BoxLayout.Y_AXIS);

		// The dialog works on the month shown in the main calendar.
		year = table.getMain().calBox.calModel.year;
		month = table.getMain().calBox.calModel.month;

		// 初期化処理

		if (serviceStartCal == null) {
			serviceStartCal = Calendar.getInstance();
			// clear() zeroes the time-of-day fields left by getInstance(), so defaults built for
			// the same day compare equal. Calendar months are 0-based, hence month - 1.
			serviceStartCal.clear();
			serviceStartCal.set(year, month - 1, 1);
		}

		if (taisyoCal == null) {
			taisyoCal = Calendar.getInstance();
			taisyoCal.clear();
			taisyoCal.set(year, month - 1, 1);
		}

		if (kasanStartCal == null) {
			// The default comes from serviceStartCal, so it must come after that default is set.
			kasanStartCal = calClone(serviceStartCal);
		}
		if (service1StartCal == null) {
			service1StartCal = Calendar.getInstance();
			service1StartCal.clear();
			service1StartCal.set(year, month - 1, 1);
			// End-type defaults take their day from CalendarBox.getGetumatu for the displayed
			// month. Start-type defaults use day 1.
			service1StartCal.set(Calendar.DATE, CalendarBox.getGetumatu(service1StartCal));
		}
		if (service2StartCal == null) {
			service2StartCal = Calendar.getInstance();
			service2StartCal.clear();
			service2StartCal.set(year, month - 1, 1);
			service2StartCal.set(Calendar.DATE, CalendarBox.getGetumatu(service2StartCal));
		}
		if (serviceEndCal == null) {
			serviceEndCal = Calendar.getInstance();
			serviceEndCal.clear();
			serviceEndCal.set(year, month - 1, 1);
			serviceEndCal.set(Calendar.DATE, CalendarBox.getGetumatu(serviceEndCal));
		}
		if (service1EndCal == null) {
			service1EndCal = Calendar.getInstance();
			service1EndCal.clear();
			service1EndCal.set(year, month - 1, 1);
			service1EndCal.set(Calendar.DATE, CalendarBox.getGetumatu(service1EndCal));
		}
		if (service2EndCal == null) {
			service2EndCal = Calendar.getInstance();
			service2EndCal.clear();
			service2EndCal.set(year, month - 1, 1);
			service2EndCal.set(Calendar.DATE, CalendarBox.getGetumatu(service2EndCal));
		}
		if (keiyakuStartCal == null) {
			keiyakuStartCal = Calendar.getInstance();
			keiyakuStartCal.clear();
			keiyakuStartCal.set(year, month - 1, 1);
		}

		if (keiyakuEndCal == null) {
			keiyakuEndCal = Calendar.getInstance();
			keiyakuEndCal.clear();
			keiyakuEndCal.set(year, month - 1, 1);
			keiyakuEndCal.set(Calendar.DATE, CalendarBox.getGetumatu(keiyakuEndCal));
		}

		if (keiyaku1StartCal == null) {
			// clone() gives an independent copy. Contract dates start out equal to the
			// change-service dates but can then be edited separately. These lines must follow the
			// service1 and service2 defaults above.
			keiyaku1StartCal = (Calendar) service1StartCal.clone();
		}
		if (keiyaku1EndCal == null) {
			keiyaku1EndCal = (Calendar) service1EndCal.clone();
		}
		if (keiyaku2StartCal == null) {
			keiyaku2StartCal = (Calendar) service2StartCal.clone();
		}
		if (keiyaku2EndCal == null) {
			keiyaku2EndCal = (Calendar) service2EndCal.clone();
		}

		if (kankeiKikanRenkei1Cal == null) {
			kankeiKikanRenkei1Cal = Calendar.getInstance();
			kankeiKikanRenkei1Cal.clear();
			kankeiKikanRenkei1Cal.set(year, month - 1, 1);
		}
		if (kankeiKikanRenkei2Cal == null) {
			kankeiKikanRenkei2Cal = Calendar.getInstance();
			kankeiKikanRenkei2Cal.clear();
			kankeiKikanRenkei2Cal.set(year, month - 1, 1);
		}
		if (taikyoCal == null) {
			taikyoCal = Calendar.getInstance();
			taikyoCal.clear();
			// This builds the date in a single set call, using the year/month form of getGetumatu.
			taikyoCal.set(year, month - 1,
					CalendarBox.getGetumatu(year, month));
		}
		if (ikouNyuukyoCal == null) {
			ikouNyuukyoCal = Calendar.getInstance();
			ikouNyuukyoCal.clear();
			ikouNyuukyoCal.set(year, month - 1, 1);
		}

		// 2010/4 対応
		if (year < 2014) {
			// Before 2014, the low-income labels depend on whether the displayed month is before
			// April 2010. For example, 2010/3 shows 1,500円 and 2010/4 shows 0円. From 2014 the
			// labels are left as they are. These writes must come before the radio loops build
			// buttons from SYOTOKU.
			if (year >= 2010 && ! (year == 2010 && month < 4)) {
				SYOTOKU[2] = "低所得1(0円)";
				SYOTOKU[3] = "低所得2(0円)";
			} else {
				SYOTOKU[2] = "低所得1(1,500円)";
				SYOTOKU[3] = "低所得2(1,500円)";
			}
		}

		// This overrides category 4's label for jidou users. Like the lines above, it must run
		// before the radio buttons read SYOTOKU.
		if (isJidou()) {
			SYOTOKU[4] = "一般1(4,600円)";
		}

		// 受給者証番号
		Component c = Box.createVerticalStrut(10);
		box.add(c);
		JPanel pPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
		pPanel.add(new JLabel("受給者証番号："));

		numberField = new NumberTextField(15);
		numberField.setColumns(9);
		numberField.enableInputMethods(false);
		new CopyPasteContextMenu(numberField);
		pPanel.add(numberField);

		Box nameLabelBox = new Box(BoxLayout.Y_AXIS);
		Box nameFieldBox = new Box(BoxLayout.Y_AXIS);
		nameLabelBox.add(new JLabel("半角ｶﾅ(任意)："));

		// 障害児対応
		if (isJidou()) {
			nameLabel.setText("障害児氏名：");
		}
		nameLabelBox.add(nameLabel);

		nameField = new JTextField(15);
		kanaField = new JTextField(15);
		nameFieldBox.add(kanaField);
		nameFieldBox.add(nameField);

		pPanel.add(nameLabelBox);
		pPanel.add(nameFieldBox);

		new CopyPasteContextMenu(nameField);
		new CopyPasteContextMenu(kanaField);

		// 障害児対応

		pNameLabelBox.add(new JLabel("半角ｶﾅ(任意)："));
		pNameLabelBox.add(new JLabel("保護者氏名："));
		pNameField = new JTextField(15);
		pKanaField = new JTextField(15);
		pNameFieldBox.add(pKanaField);
		pNameFieldBox.add(pNameField);

		pPanel.add(pNameLabelBox);
		pPanel.add(pNameFieldBox);

		new CopyPasteContextMenu(pNameField);
		new CopyPasteContextMenu(pKanaField);

		pNameLabelBox.setVisible(false);
		pNameFieldBox.setVisible(false);
		if (isJidou()) {
			pNameLabelBox.setVisible(true);
			pNameFieldBox.setVisible(true);
		}

		if (user != null) {
			Formatter f = new Formatter();
			// The number is zero-padded to ten digits; for example, 123 becomes 0000000123.
			f.format("%010d", user.no);
			numberField.setText(f.toString());
			nameField.setText(user.name);
			kanaField.setText(user.kana);

			pNameField.setText(user.parentName);
			pKanaField.setText(user.parentKana);
		}

		box.add(pPanel);

		JPanel adressPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
		adressPanel.add(new JLabel("市町村番号："));

		int kenIndex = 0;
		// If no prefecture matches, kenIndex stays 0. That matches the combo, which selects its
		// first item by default.
		for (int i = 0; i < City.kens.length; i ++) {
			String ken = City.kens[i];
			kenCombo.addItem(ken);
			if (user == null) {
				if (ken.equals(office.ken)) {
					kenCombo.setSelectedIndex(i);
					kenIndex = i;
				}
			} else {
				if (ken.equals(user.ken)) {
					kenCombo.setSelectedIndex(i);
					kenIndex = i;
				}
			}
		}
		kenCombo.setPreferredSize(new Dimension(100, 25));
		// The listener is attached only after the list is filled and the stored prefecture is
		// selected. Otherwise the setSelectedIndex calls above would reach itemStateChanged, which
		// clears and refills cityCombo before it has been built.
		kenCombo.addItemListener(this);
		adressPanel.add(kenCombo);

		// Each City.cityNos[ken][i] entry holds the city name at [0] and its number at [1].
		int cLen = City.cityNos[kenIndex].length;
		for (int i = 0; i < cLen; i ++) {
			String city = City.cityNos[kenIndex][i][0];
			cityCombo.addItem(city);
			if (user == null) {
				if (city.equals(office.city)) {
					cityCombo.setSelectedIndex(i);
				}
			} else {
				if (city.equals(user.city)) {
					cityCombo.setSelectedIndex(i);
				}
			}
		}
		cityCombo.setPreferredSize(new Dimension(100, 25));
		cityCombo.addItemListener(this);
		adressPanel.add(cityCombo);

		// If no city matches, the first city stays selected. The chosen prefecture must have at
		// least one city here, or the index would be -1.
		int cIndex = cityCombo.getSelectedIndex();
		String cityNos = City.cityNos[kenIndex][cIndex][1];
		this.setCityNo(cityNos);

		adressPanel.add(cityNoLabel);

		box.add(adressPanel);

		// 備考
		JPanel bikouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 3));
		bikouPanel.add(new JLabel("備考(任意)："));
		bikouArea.setFont(nameField.getFont());
		bikouArea.setBorder(nameField.getBorder());
		bikouArea.setLineWrap(true);
		bikouArea.setText(bikou);
		bikouPanel.add(bikouArea);
		box.add(bikouPanel);
		new CopyPasteContextMenu(bikouArea);

		yuukouKigenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 3));
		yuukouKigenPanel.add(
				new JLabel("支給決定有効期限："));
		if (yuukouKigen != null) {
			int y = yuukouKigen.get(Calendar.YEAR);
			int m = yuukouKigen.get(Calendar.MONTH) + 1;
			int d = yuukouKigen.get(Calendar.DATE);
			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", y, m, d);
			yuukouKigenLabel.setText(f.toString());
		}
		yuukouKigenPanel.add(yuukouKigenLabel);

		yuukouKigenButton.addActionListener(this);
		yuukouKigenPanel.add(yuukouKigenButton);

		if (Main.chkYuukouKigenOption) {
			box.add(yuukouKigenPanel);
		}

		c = Box.createVerticalStrut(10);
		box.add(c);

		syotokuPanel.setBorder(new TitledBorder(null,
				"所得区分(上限月額)",	TitledBorder.LEFT, TitledBorder.TOP));
		Box syotokuBox = new Box(BoxLayout.Y_AXIS);

		if (after(2010)) {
			// From 2010, category 3 is folded into 2 for both the current and the earlier
			// category. This happens before any control reads them.
			if (syotoku == 3) {
				syotoku = 2;
			}
			if (syotoku0 == 3) {
				syotoku0 = 2;
			}
		}

		// The a* values feed the first row of income-category controls. When an earlier category
		// exists (syotoku0 > 0), that row shows the earlier category together with its start date,
		// custom cap and Kyoto/Kobe sub-values. The second row, built further down, always shows
		// the current syotoku.
		int aSyotoku = syotoku;
		Calendar aSyotokuKubunDate = syotokuKubunDate;
		int aCustomJougen = 0;	// 上限月額
		int aSyotokuKyoto = syotokuKyoto;	// 京都市対応
		int aSyotokuKobe = syotokuKobe;	// 神戸市対応
		if (user != null) {
			aCustomJougen = user.customJougen;
			if (syotoku0 > 0) {
				aSyotoku = syotoku0;
				aSyotokuKubunDate = syotokuKubun0Date;
				aCustomJougen = user.customJougen0;
				aSyotokuKyoto = syotokuKyoto0;
				aSyotokuKobe = syotokuKobe0;
			}
		}

		// A label that does not parse leaves cityNo at 0. The Kyoto and Kobe checks below then
		// match no city.
		int cityNo = 0;
		try {
			cityNo = Integer.parseInt(cityNoLabel.getText());
		} catch (Exception e) {
			e.printStackTrace();
		}

		ButtonGroup syotokuGroup = new ButtonGroup();
		// Index 0 is never created, so categories run from 1 to 6. syotoku and aSyotoku must lie
		// in that range, or the later setSelected calls on these arrays fail.
		for (int i = 1; i < syotokuRadio.length; i ++) {
			syotokuRadio[i] = new JRadioButton(SYOTOKU[i]);
			syotokuRadio[i].addActionListener(this);
			syotokuGroup.add(syotokuRadio[i]);
			// A category with an empty label still gets a grouped button, so indexing by category
			// number keeps working. It is simply not placed on the panel.
			if (! SYOTOKU[i].equals("")) {
				syotokuPanel0.add(syotokuRadio[i]);
			}
			// Once an earlier category or a category start date exists, the first row is
			// read-only. Further changes go through the second row.
			if (syotoku0 > 0 || aSyotokuKubunDate != null) {
				syotokuRadio[i].setEnabled(false);
			}

			// 京都市対応
			if (i == 4 && (
					year > 2022 ||
					year == 2022 && month >= 7)) {
				syotokuPanel0.add(syotokuKyoto0Chk);
				syotokuPanel0.add(syotokuKyoto1Chk);
				// The Kyoto value is 0 for 均等割のみ, 1 for the 3.3万 box, and 2 when neither box is
				// ticked.
				switch (aSyotokuKyoto) {
				case 0:
					syotokuKyoto0Chk.setSelected(true);
					break;
				case 1:
					syotokuKyoto1Chk.setSelected(true);
					break;
				default:
					break;
				}
				// The two boxes act like radio buttons that can both be cleared. Ticking one
				// clears the other, and clearing one stores 2. The cap label is then refreshed.
				syotokuKyoto0Chk.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (syotokuKyoto0Chk.isSelected()) {
							syotokuKyoto = 0;
							syotokuKyoto1Chk.setSelected(false);
						} else {
							syotokuKyoto = 2;
						}

						setSyotokuKyoto();
					}
				});
				syotokuKyoto1Chk.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (syotokuKyoto1Chk.isSelected()) {
							syotokuKyoto = 1;
							syotokuKyoto0Chk.setSelected(false);
						} else {
							syotokuKyoto = 2;
						}

						setSyotokuKyoto();
					}
				});

				// The boxes are shown only for a Kyoto city number, a service code in the 60s
				// (code / 10 == 6, e.g. 63 / 10 = 6), and category 4. For code 63 only 均等割のみ is
				// offered.
				if (City.isKyoto(cityNo) && (code / 10 == 6) && aSyotoku == 4) {
					syotokuKyoto0Chk.setVisible(true);
					syotokuKyoto1Chk.setVisible(true);
					if (code == 63) {
						syotokuKyoto1Chk.setVisible(false);
					}
				} else {
					syotokuKyoto0Chk.setVisible(false);
					syotokuKyoto1Chk.setVisible(false);
				}
			}

			// 神戸市対応
			if (year > 2023 || (year == 2023 && month >= 7)) {
				// Box 1 is placed right after category 4 and box 2 after category 5, so each sits
				// beside the category it qualifies. syotokuKobe is 0 when neither box is ticked.
				if (i == 4) {
					syotokuPanel0.add(syotokuKobe1Chk);
					if (aSyotokuKobe == 1) {
						syotokuKobe1Chk.setSelected(true);
					}
					syotokuKobe1Chk.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (syotokuKobe1Chk.isSelected()) {
								syotokuKobe = 1;
								syotokuKobe2Chk.setSelected(false);
							} else {
								syotokuKobe = 0;
							}

							setSyotokuKobe();
						}
					});

					// The box is visible from 2024/7 on, or earlier when the kobeR05 option has
					// been set for this user.
					if (City.isKobe(cityNo) && code / 10 == 6 && aSyotoku == 4 && (
							year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
						syotokuKobe1Chk.setVisible(true);
					} else {
						syotokuKobe1Chk.setVisible(false);
					}
				}
				if (i == 5) {
					syotokuPanel0.add(syotokuKobe2Chk);
					if (aSyotokuKobe == 2) {
						syotokuKobe2Chk.setSelected(true);
					}
					syotokuKobe2Chk.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (syotokuKobe2Chk.isSelected()) {
								syotokuKobe = 2;
								syotokuKobe1Chk.setSelected(false);
							} else {
								syotokuKobe = 0;
							}

							setSyotokuKobe();
						}
					});

					if (City.isKobe(cityNo) && code / 10 == 6 && aSyotoku == 5 && (
							year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
						syotokuKobe2Chk.setVisible(true);
					} else {
						syotokuKobe2Chk.setVisible(false);
					}
				}
			}
		}

		// 上限月額
		if (syotoku0 > 0 || aSyotokuKubunDate != null) {
			syotokuKyoto0Chk.setEnabled(false);
			syotokuKyoto1Chk.setEnabled(false);
			syotokuKobe1Chk.setEnabled(false);
			syotokuKobe2Chk.setEnabled(false);
		}
		syotoku6Field = new NumberTextField(4);
		syotoku6Field.enableInputMethods(false);
		syotokuPanel0.add(syotoku6Field);
		syotokuPanel0.add(new JLabel("円"));
		syotoku6Field.setEnabled(false);
		// The custom cap field belongs to category 6. It is filled whenever that category is
		// shown, but it is editable only when there is no category start date and syotoku0 is
		// below zero.
		if (aSyotoku == 6) {
			if (aSyotokuKubunDate == null && syotoku0 < 0) {
				syotoku6Field.setEnabled(true);
			}
			syotoku6Field.setText(String.valueOf(aCustomJougen));
		}
		new CopyPasteContextMenu(syotoku6Field);

		syotokuRadio[aSyotoku].setSelected(true);

		// 京都市対応
		if (year > 2022 || (year == 2022 && month >= 7)) {
			syotokuPanel0.add(jougenKyotoLabel);
			if (City.isKyoto(cityNo) && code / 10 == 6) {
				// A temporary User is filled with the category, the Kyoto sub-value and the
				// service code, and is asked for the cap. The dialog's own user object is not
				// touched.
				User aUser = new User();
				aUser.syotokuKubun = aSyotoku;
				aUser.syotokuKubunKyoto = aSyotokuKyoto;
				aUser.serviceSyuruiCode = code;
				Formatter f = new Formatter();
				f.format("京都市上限月額: %,d 円", aUser.getJougenKyoto());
				jougenKyotoLabel.setText(f.toString());
			}
		}

		// 神戸市対応
		if (year > 2023 || (year == 2023 && month >= 7)) {
			syotokuPanel0.add(jougenKobeLabel);
			if (City.isKobe(cityNo) && code / 10 == 6 && (
					year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
				User aUser = new User();
				aUser.syotokuKubun = aSyotoku;
				aUser.syotokuKubunKobe = aSyotokuKobe;
				aUser.serviceSyuruiCode = code;
				Formatter f = new Formatter();
				f.format("神戸市上限月額: %,d 円", aUser.getJougenKobe());
				jougenKobeLabel.setText(f.toString());
			}
		}

		// 境界日対応
		syotokuPanel0.add(syotokuLabel);

		int aYear = year;
		int aMonth = month;
		// bCal is the month before the displayed one; for example, 2024/1 gives 2023/12. An
		// earlier category is labelled as ending there, because the current category applies from
		// the displayed month (see syotokuLabel1).
		Calendar bCal = Calendar.getInstance();
		bCal.clear();
		bCal.set(year, month - 1, 1);
		bCal.add(Calendar.MONTH, -1);
		int bYear = bCal.get(Calendar.YEAR);
		int bMonth = bCal.get(Calendar.MONTH) + 1;
		if (aSyotokuKubunDate != null) {
			aYear = aSyotokuKubunDate.get(Calendar.YEAR);
			aMonth = aSyotokuKubunDate.get(Calendar.MONTH) + 1;
			if (syotoku0 > 0) {
				syotokuLabel.setText(aYear + "/" + aMonth + "～"
						+ bYear + "/" + bMonth);
			} else {
				syotokuLabel.setText(aYear + "/" + aMonth + "～");
			}
		} else {
			if (syotoku0 > 0) {
				syotokuLabel.setText("～" + bYear + "/" + bMonth);
			}
		}

		syotokuBox.add(syotokuPanel0);

		// This is a snapshot of the values the dialog opened with. The change-category box
		// restores them every time it is toggled, so the listener must read these finals and not
		// the live fields.
		final int    syokiSyotoku = aSyotoku;
		final int    syokiSyotokuKyoto = aSyotokuKyoto;
		final int    syokiSyotokuKobe = aSyotokuKobe;
		final int    syokiCustomJougen = aCustomJougen;
		final Calendar syokiSyotokuKubunDate = aSyotokuKubunDate;
		final int    syokiYear = aYear;
		final int    syokiMonth = aMonth;
		syotokuPanel2.add(syotoku1Check);
		syotoku1Check.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ev) {
				// Both branches first return the first row to its opening state. Toggling the box
				// therefore discards any edits made in the first row.
				syotokuRadio[syokiSyotoku].setSelected(true);
				if (syokiSyotoku == 6) {
					syotoku6Field.setText(String.valueOf(syokiCustomJougen));
				}

				// When checked, the second row is shown and the first row is frozen, including the
				// custom cap and the Kyoto/Kobe boxes. The first row is then labelled as running
				// up to the previous month.
				if (syotoku1Check.isSelected()) {
					syotokuPanel1.setVisible(true);
					for (int i = 1; i < syotokuRadio.length; i ++) {
						syotokuRadio[i].setEnabled(false);
					}
					syotoku6Field.setEnabled(false);

					syotokuKyoto0Chk.setEnabled(false);
					syotokuKyoto1Chk.setEnabled(false);
					syotokuKobe1Chk.setEnabled(false);
					syotokuKobe2Chk.setEnabled(false);

					if (syokiSyotokuKubunDate == null) {
						syotokuLabel.setText("～" + bYear + "/" + bMonth);
					} else {
						syotokuLabel.setText(
								syokiYear + "/" + syokiMonth + "～" +
								bYear + "/" + bMonth);
					}
				} else {
					// When unchecked, the current category goes back to its opening value and the
					// second row follows it. The first row becomes editable again only if no
					// category start date was recorded; otherwise it stays frozen and shows its
					// open-ended start.
					syotokuPanel1.setVisible(false);
					syotoku = syokiSyotoku;
					syotoku1Radio[syotoku].setSelected(true);
					// syotoku6Field1 is created later in show(). This listener runs only on a
					// click, which comes after show() has built it.
					syotoku6Field1.setEnabled(syotoku == 6);
					if (syokiSyotokuKubunDate == null) {
						for (int i = 1; i < syotokuRadio.length; i ++) {
							syotokuRadio[i].setEnabled(true);
						}
						syotoku6Field.setEnabled(syokiSyotoku == 6);
						syotokuLabel.setText("");

						syotokuKyoto0Chk.setEnabled(true);
						syotokuKyoto1Chk.setEnabled(true);
						syotokuKobe1Chk.setEnabled(true);
						syotokuKobe2Chk.setEnabled(true);
					} else {
						syotokuLabel.setText(
								syokiYear + "/" + syokiMonth + "～");
					}
				}
				dialogPack();
			}
		});
		// setSelected does not fire action listeners, so this line only ticks the box. The second
		// row's visibility is taken from isSelected() further down, and the first row stays locked
		// by the rule in the radio loop.
		if (syotoku0 > 0) {
			syotoku1Check.setSelected(true);
		}
		syotokuBox.add(syotokuPanel2);

		// 神戸市対応
		if (year > 2023 || (year == 2023 && month >= 7)) {
			syotokuPanel2.add(kobeR05Chk);
			syotokuPanel2.add(kobeR05Label);

			kobeR05Chk.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (kobeR05Chk.isSelected()) {
						kobeR05 = true;
						// The month in which the option was turned on is stored as yyyymm; for
						// example, 2023/11 gives 202311. It is decoded further down with / 100 and
						// % 100.
						kobeR05Nengetu = year * 100 + month;
						kobeR05Label.setText(year + "/" + month + "～");
						setSyotokuKobe();
						dialogPack();
					} else {
						kobeR05 = false;
						kobeR05Nengetu = 0;
						kobeR05Label.setText("");
						setSyotokuKobe();
						dialogPack();
					}
				}
			});

			// The option is offered only before 2024/7, because from then on the Kobe boxes are
			// shown without it.
			if (City.isKobe(cityNo) && code / 10 == 6 && aSyotoku >= 4 && (
					year < 2024 || (year == 2024 && month < 7))) {
				kobeR05Chk.setVisible(true);
				kobeR05Label.setVisible(true);
			} else {
				kobeR05Chk.setVisible(false);
				kobeR05Label.setVisible(false);
			}

			if (kobeR05Nengetu > 0) {
				int y = kobeR05Nengetu / 100;
				int m = kobeR05Nengetu % 100;
				kobeR05Label.setText(y + "/" + m + "～");
			}

			// Once the option has been set in another month it is locked. It can be switched only
			// in the month it was set.
			if (kobeR05Nengetu > 0 && kobeR05Nengetu != year * 100 + month) {
				kobeR05Chk.setEnabled(false);
			}

			if (kobeR05) {
				kobeR05Chk.setSelected(true);
			} else {
				kobeR05Chk.setSelected(false);
			}
		}

		ButtonGroup syotokuGroup1 = new ButtonGroup();
		for (int i = 1; i < syotoku1Radio.length; i ++) {
			syotoku1Radio[i] = new JRadioButton(SYOTOKU[i]);
			syotoku1Radio[i].addActionListener(this);
			syotokuGroup1.add(syotoku1Radio[i]);
			if (! SYOTOKU[i].equals("")) {
				syotokuPanel1.add(syotoku1Radio[i]);
			}

			// 京都市対応
			if (i == 4 && (
					year > 2022 ||
					year == 2022 && month >= 7)) {
				syotokuPanel1.add(syotokuKyoto01Chk);
				syotokuPanel1.add(syotokuKyoto11Chk);

				switch (syotokuKyoto) {
				case 0:
					syotokuKyoto01Chk.setSelected(true);
					break;
				case 1:
					syotokuKyoto11Chk.setSelected(true);
					break;
				default:
					break;
				}

				syotokuKyoto01Chk.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (syotokuKyoto01Chk.isSelected()) {
							syotokuKyoto = 0;
							syotokuKyoto11Chk.setSelected(false);
						} else {
							syotokuKyoto = 2;
						}

						setSyotokuKyoto();
					}
				});
				syotokuKyoto11Chk.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (syotokuKyoto11Chk.isSelected()) {
							syotokuKyoto = 1;
							syotokuKyoto01Chk.setSelected(false);
						} else {
							syotokuKyoto = 2;
						}

						setSyotokuKyoto();
					}
				});

				if (City.isKyoto(cityNo) && (code / 10 == 6) && syotoku == 4) {
					syotokuKyoto01Chk.setVisible(true);
					syotokuKyoto11Chk.setVisible(true);
					if (code == 63) {
						syotokuKyoto11Chk.setVisible(false);
					}
				} else {
					syotokuKyoto01Chk.setVisible(false);
					syotokuKyoto11Chk.setVisible(false);
				}
			}

			// 神戸市対応
			if (year > 2023 || (year == 2023 && month >= 7)) {
				if (i == 4) {
					syotokuPanel1.add(syotokuKobe11Chk);
					if (syotokuKobe == 1) {
						syotokuKobe11Chk.setSelected(true);
					}

					syotokuKobe11Chk.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (syotokuKobe11Chk.isSelected()) {
								syotokuKobe = 1;
								syotokuKobe21Chk.setSelected(false);
							} else {
								syotokuKobe = 0;
							}

							setSyotokuKobe();
						}
					});

					if (City.isKobe(cityNo) && code / 10 == 6 && syotoku == 4 && (
							year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
						syotokuKobe11Chk.setVisible(true);
					} else {
						syotokuKobe11Chk.setVisible(false);
					}
				}
				if (i == 5) {
					syotokuPanel1.add(syotokuKobe21Chk);
					if (syotokuKobe == 2) {
						syotokuKobe21Chk.setSelected(true);
					}
					syotokuKobe21Chk.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (syotokuKobe21Chk.isSelected()) {
								syotokuKobe = 2;
								syotokuKobe11Chk.setSelected(false);
							} else {
								syotokuKobe = 0;
							}

							setSyotokuKobe();
						}
					});

					if (City.isKobe(cityNo) && code / 10 == 6 && syotoku == 5 && (
							year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
						syotokuKobe21Chk.setVisible(true);
					} else {
						syotokuKobe21Chk.setVisible(false);
					}
				}
			}
		}
		// The second row follows the current syotoku, not the a* values. syotoku must therefore
		// also lie between 1 and 6.
		syotoku1Radio[syotoku].setSelected(true);
		syotoku6Field1 = new NumberTextField(4);
		syotoku6Field1.enableInputMethods(false);
		new CopyPasteContextMenu(syotoku6Field1);
		syotokuPanel1.add(syotoku6Field1);
		syotokuPanel1.add(new JLabel("円"));

		// 上限月額
		if (syotoku == 6) {
			syotoku6Field1.setEnabled(true);
			syotoku6Field1.setText(String.valueOf(user.customJougen));
		} else {
			syotoku6Field1.setEnabled(false);
		}
		new CopyPasteContextMenu(syotoku6Field1);

		// 京都市対応
		syotokuPanel1.add(jougenKyoto1Label);
		if (City.isKyoto(cityNo) && code / 10 == 6) {
			User aUser = new User();
			aUser.syotokuKubun = syotoku;
			aUser.syotokuKubunKyoto = syotokuKyoto;
			aUser.serviceSyuruiCode = code;
			Formatter f = new Formatter();
			f.format("京都市上限月額: %,d 円", aUser.getJougenKyoto());
			jougenKyoto1Label.setText(f.toString());
		}
		// 神戸市対応
		syotokuPanel1.add(jougenKobe1Label);
		if (City.isKobe(cityNo) && code / 10 == 6 && (
				year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
			User aUser = new User();
			aUser.syotokuKubun = syotoku;
			aUser.syotokuKubunKobe = syotokuKobe;
			aUser.serviceSyuruiCode = code;
			Formatter f = new Formatter();
			f.format("神戸市上限月額: %,d 円", aUser.getJougenKobe());
			jougenKobe1Label.setText(f.toString());
		}
		// 境界日対応
		syotokuLabel1.setText(year + "/" + month + "～");
		syotokuPanel1.add(syotokuLabel1);
		syotokuPanel1.setVisible(syotoku1Check.isSelected());
		syotokuBox.add(syotokuPanel1);

		syotokuPanel.add(syotokuBox);
		box.add(syotokuPanel);

		// Offices with 52 to 55 hide the whole income-category block.
		if (office.syuruis.contains(52) ||
				office.syuruis.contains(53) ||
				office.syuruis.contains(54) ||
				office.syuruis.contains(55) ) {
			syotokuPanel.setVisible(false);
		}


		tasiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		tasiPanel.setBorder(new TitledBorder(null,
				"多子軽減対象区分",	TitledBorder.LEFT, TitledBorder.TOP));

		ButtonGroup tasiGroup = new ButtonGroup();
		tasiRadio[0] = new JRadioButton("対象外");
		tasiRadio[1] = new JRadioButton("第２子軽減対象児童");
		tasiRadio[2] = new JRadioButton("第３子以降軽減対象児童");

		for (int i = 0; i < 3; i ++) {
			tasiRadio[i].addActionListener(this);
			tasiGroup.add(tasiRadio[i]);
			tasiPanel.add(tasiRadio[i]);
		}
		// tasi must be 0, 1 or 2.
		tasiRadio[tasi].setSelected(true);
		if (office.syuruis.contains(61) ||
				office.syuruis.contains(64) ||
				office.syuruis.contains(65)) {
			// The panel is offered to offices with 61, 64 or 65. It stays hidden unless 61, 64 or
			// 65 is the current code or 64 is in a change slot.
			box.add(tasiPanel);
			if (code != 61 && code != 64 && code != 65  &&
					code1 != 64 && code2 != 64) {
				tasiPanel.setVisible(false);
			}
		}


		// 児童発達支援等の無償化
		if (office.syuruis.contains(61) ||
				office.syuruis.contains(64) ||
				office.syuruis.contains(65)) {
			birthdayPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			birthdayPanel.setBorder(new TitledBorder(null,
					"児童発達支援等の無償化",	TitledBorder.LEFT, TitledBorder.TOP));

			JLabel birthdayLabel0 = new JLabel("生年月日：");
			birthdayPanel.add(birthdayLabel0);
			if (birthday != null) {
				int y = birthday.get(Calendar.YEAR);
				int m = birthday.get(Calendar.MONTH) + 1;
				int d = birthday.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", y, m, d);
				birthdayLabel.setText(f.toString());
			}
			birthdayPanel.add(birthdayLabel);

			birthdayButton.addActionListener(this);
			birthdayPanel.add(birthdayButton);

			JLabel musyoukaKikanLabel0 = new JLabel("無償化対象期間：");
			birthdayPanel.add(musyoukaKikanLabel0);
			setMusyoukaKikanLabel();
			birthdayPanel.add(musyoukaKikanLabel);
			box.add(birthdayPanel);
			if (code != 61 && code != 64 && code != 65 &&
					code1 != 64 && code2 != 64) {
				birthdayPanel.setVisible(false);
			}
		}

		// 障害区分
		if (office.syuruis.contains(15) ||
				office.syuruis.contains(22) ||
				office.syuruis.contains(24) ||
				(office.syuruis.contains(33)) ) {

			syogaiPanel.setLayout(new BoxLayout(syogaiPanel, BoxLayout.Y_AXIS));
			syogaiPanel.setBorder(new TitledBorder(null,
					"障害支援区分",	TitledBorder.LEFT, TitledBorder.TOP));

			if (user != null) {
				syogai1 = user.syogaiKubun1;
				syogai1Cal = user.syogaiKubun1Date;
			}
			boolean kakoKubunHenkou = false;
			// A negative syogai1 with a date means a change that has already taken effect. In that
			// case the current radios are frozen, the date is shown as text, and the date is reset
			// so a new change can be entered.
			if (syogai1 < 0 && syogai1Cal != null) {
				kakoKubunHenkou = true;
			}
			if (syogai1Cal == null) {
				syogai1Cal = Calendar.getInstance();
				syogai1Cal.set(year, month - 1, 1);
				syogai1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(syogai1Cal));
			}

			ButtonGroup syogaiGroup = new ButtonGroup();
			for (int i = 0; i < 7; i ++) {
				syogaiRadio[i] = new JRadioButton(SYOGAI[i]);
				syogaiRadio[i].addActionListener(this);
				if (kakoKubunHenkou) {syogaiRadio[i].setEnabled(false);}
				syogaiGroup.add(syogaiRadio[i]);
				syogaiPanel0.add(syogaiRadio[i]);
			}
			syogaiRadio[syogai].setSelected(true);

			if (kakoKubunHenkou) {
				Calendar cal = syogai1Cal;
				int syear = cal.get(Calendar.YEAR);
				int smonth = cal.get(Calendar.MONTH) + 1;
				int sdate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", syear, smonth, sdate);

				JLabel label = new JLabel(f.toString() + "に本区分へ変更");
				syogaiPanel0.add(label);

				syogai1Cal = Calendar.getInstance();
				syogai1Cal.set(year, month - 1, 1);
				syogai1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(syogai1Cal));
			}

			syogaiPanel.add(syogaiPanel0);

			syogaiPanel1.add(syogai1Check);
			syogaiPanel1.add(syogai1Label0);
			syogaiPanel1.add(syogai1Label);
			syogaiPanel1.add(syogai1Button);
			syogai1Check.addActionListener(this);
			syogai1Button.addActionListener(this);

			syogaiPanel.add(syogaiPanel1);

			ButtonGroup syogai1Group = new ButtonGroup();
			for (int i = 0; i < 7; i ++) {
				syogai1Radio[i] = new JRadioButton(SYOGAI[i]);
				syogai1Radio[i].addActionListener(this);
				syogai1Group.add(syogai1Radio[i]);
				syogaiPanel2.add(syogai1Radio[i]);
			}

			syogaiPanel.add(syogaiPanel2);

			// syogai1 >= 0 means a pending change with a date. Otherwise the change date controls
			// and the second radio row stay hidden.
			if (syogai1 >= 0) {
				syogai1Check.setSelected(true);
				Calendar cal = syogai1Cal;
				int syear = cal.get(Calendar.YEAR);
				int smonth = cal.get(Calendar.MONTH) + 1;
				int sdate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", syear, smonth, sdate);
				syogai1Label.setText(f.toString());
				syogai1Radio[syogai1].setSelected(true);
			} else {
				syogai1Label0.setVisible(false);
				syogai1Label.setVisible(false);
				syogai1Button.setVisible(false);
				syogaiPanel2.setVisible(false);
			}

			box.add(syogaiPanel);
		}

		JPanel servicePanel = new JPanel();
		servicePanel.setLayout(new BoxLayout(servicePanel, BoxLayout.Y_AXIS));
		servicePanel.setBorder(new TitledBorder(null,
				"サービス種類",	TitledBorder.LEFT, TitledBorder.TOP));
		box.add(servicePanel);

		Box serviceBox = new Box(BoxLayout.Y_AXIS);
		servicePanel.add(serviceBox);
		serviceBox.add(servicePanel1);

		// houkatu selects the wording of radio33. Any value other than 0, 1 or 2 keeps the
		// existing text.
		switch (office.houkatu) {
		case 0:
			radio33.setText("外部サービス利用型共同生活援助");
			break;
		case 1:
			radio33.setText("共同生活援助");
			break;
		case 2:
			radio33.setText("日中サービス支援型共同生活援助");
			break;
		}

		check11.addActionListener(this);
		check12.addActionListener(this);
		check13.addActionListener(this);
		check15.addActionListener(this);

		radio22.addActionListener(this);
		radio24.addActionListener(this);
		radio41.addActionListener(this);
		radio42.addActionListener(this);
		radio34.addActionListener(this);
		radio43.addActionListener(this);
		radio44.addActionListener(this);
		radio45.addActionListener(this);
		radio46.addActionListener(this);
		radio47.addActionListener(this);
		radio48.addActionListener(this);
		radio35.addActionListener(this);
		radio33.addActionListener(this);

		check52.addActionListener(this);
		check53.addActionListener(this);
		check54.addActionListener(this);
		radio55.addActionListener(this);

		radio61.addActionListener(this);
		radio63.addActionListener(this);
		radio64.addActionListener(this);
		radio65.addActionListener(this);

		// All service radios share one group, so only one main service can be chosen. The check
		// boxes used by combined offices stay outside this group.
		serviceGroup.add(radio22);
		serviceGroup.add(radio24);
		serviceGroup.add(radio41);
		serviceGroup.add(radio42);
		serviceGroup.add(radio34);
		serviceGroup.add(radio43);
		serviceGroup.add(radio44);
		serviceGroup.add(radio45);
		serviceGroup.add(radio46);
		serviceGroup.add(radio47);
		serviceGroup.add(radio48);
		serviceGroup.add(radio35);
		serviceGroup.add(radio33);

		serviceGroup.add(radio55);

		serviceGroup.add(radio61);
		serviceGroup.add(radio63);
		serviceGroup.add(radio64);
		serviceGroup.add(radio65);

		check22.addActionListener(this);
		check24.addActionListener(this);
		check41.addActionListener(this);
		check42.addActionListener(this);
		check43.addActionListener(this);
		check45.addActionListener(this);
		check46.addActionListener(this);
		check61.addActionListener(this);
		check63.addActionListener(this);
		check64.addActionListener(this);
		check65.addActionListener(this);


		if (office.syuruis.contains(11)) {
			servicePanel1.add(check11);
		}
		if (office.syuruis.contains(12)) {
			servicePanel1.add(check12);
		}
		if (office.syuruis.contains(13)) {
			servicePanel1.add(check13);
		}
		if (office.syuruis.contains(15)) {
			servicePanel1.add(check15);
		}

		// For combined offices these services are check boxes. The matching radio is left out
		// below, so no code appears twice.
		if (office.is2246() || office.is22456()) {
			servicePanel1.add(check22);
			servicePanel1.add(check46);
		}
		if (office.is224146()) {
			servicePanel1.add(check22);
			servicePanel1.add(check41);
			servicePanel1.add(check46);
		}

		if (! (office.is2246() ||
			   office.is224146() ||
			   office.is22456()) &&
			   office.syuruis.contains(22)) {
			servicePanel1.add(radio22);
		}

		if (! office.is224146() &&
				office.syuruis.contains(41)) {
			servicePanel1.add(radio41);
		}

		if (! (office.is4243() || office.is4246()) &&
		    office.syuruis.contains(42)) {
			servicePanel1.add(radio42);
		}
		if (office.syuruis.contains(34)) {
			servicePanel1.add(radio34);
		}
		if (! office.is22424() &&
				office.syuruis.contains(24)) {
			servicePanel1.add(radio24);
		}

		if (office.syuruis.contains(24)) {
			ButtonGroup tankiGroup = new ButtonGroup();
			// tanki 1 selects the child option; 0 or any other value selects the 18-and-over
			// option.
			switch (tanki) {
			case 0:
				tanki18ijou.setSelected(true); break;
			case 1:
				tankiJidou.setSelected(true); break;
			default:
				tanki18ijou.setSelected(true);
			}
			tanki18ijou.addActionListener(this);
			tankiJidou.addActionListener(this);
			tankiGroup.add(tanki18ijou);
			tankiGroup.add(tankiJidou);
			servicePanel1.add(tanki18ijou);
			servicePanel1.add(tankiJidou);
		}

		if (office.is4243()) {
			servicePanel1.add(check42);
			servicePanel1.add(check43);
		}
		if (office.is4246()) {
			servicePanel1.add(check42);
			servicePanel1.add(check46);
		}
		if (office.is4346()) {
			servicePanel1.add(check43);
			servicePanel1.add(check46);
		}
		if (! (
				office.is4243() ||
				office.is4346()
			   ) &&
			office.syuruis.contains(43)
			) {
			servicePanel1.add(radio43);
		}
		if (office.syuruis.contains(44)) {
			servicePanel1.add(radio44);
		}

		if (office.is4546()) {
			servicePanel1.add(check45);
			servicePanel1.add(check46);
		}

		if (! office.is4546() &&
				office.syuruis.contains(45)
			) {
			servicePanel1.add(radio45);
		}
		if (! (
				office.is2246()  ||
				office.is22456() ||
				office.is224146() ||
				office.is4246()   ||
				office.is4346()   ||
				office.is4546()
			   ) &&
			   office.syuruis.contains(46)
			) {
			servicePanel1.add(radio46);
		}
		if (office.syuruis.contains(47)) {
			servicePanel1.add(radio47);
		}

		if (office.syuruis.contains(48)) {
			servicePanel1.add(radio48);
		}

		if (office.syuruis.contains(35)) {
			servicePanel1.add(radio35);
		}
		if (office.syuruis.contains(33)) {
			servicePanel1.add(radio33);

			if (office.houkatu == 2 && office.kasans.contains(337070)) {
				if (yakin) {
					yakinCheck.setSelected(true);
				}
				yakinCheck.addActionListener(this);
				servicePanel1.add(yakinCheck);
			}

			if (office.houkatu == 0) {
				if (kyotaku) {
					kyotakuCheck.setSelected(true);
				}
				kyotakuCheck.addActionListener(this);
				servicePanel1.add(kyotakuCheck);
			} else {
				if (tokurei) {
					tokureiCheck.setSelected(true);
				}
				tokureiCheck.addActionListener(this);
				servicePanel1.add(tokureiCheck);
			}

			if (office.houkatu == 2 && before(2024)) {
				nittyuu2Check.addActionListener(this);
				servicePanel1.add(nittyuu2Check);
				nittyuu2Check.setVisible(false);
				nittyuu2Check.setSelected(nittyuu2);
				// The box is shown when syogai is 2 or below, or when syogai1 is 1 or 2.
				if (syogai <= 2 || (syogai1 > 0 && syogai1 <= 2)) {
					nittyuu2Check.setVisible(true);
				}
			}
		}

		if (office.syuruis.contains(52)) {
			servicePanel1.add(check52);
		}

		if (office.syuruis.contains(53)) {
			servicePanel1.add(check53);
		}
		if (office.syuruis.contains(54)) {
			servicePanel1.add(check54);
		}

		if (office.syuruis.contains(55)) {
			servicePanel1.add(radio55);
		}


		if (! office.is61364() && ! office.is61345()) {
			if (office.syuruis.contains(61)) {
				servicePanel1.add(radio61);
			}
			if (office.syuruis.contains(63)) {
				servicePanel1.add(radio63);
			}
			if (office.syuruis.contains(64)) {
				servicePanel1.add(radio64);
			}
		} else {
			if (office.syuruis.contains(61)) {
				servicePanel1.add(check61);
			}
			if (office.syuruis.contains(63)) {
				servicePanel1.add(check63);
			}
			if (office.syuruis.contains(64)) {
				servicePanel1.add(check64);
			}
		}
		if (office.is61345()) {
			servicePanel1.add(check65);
		} else {
			if (office.syuruis.contains(65)) {
				servicePanel1.add(radio65);
			}
		}

		if (office.isMultiServiceOffice() ||
			office.syuruis.contains(52) ||
			office.syuruis.contains(53) ||
			office.syuruis.contains(54)) {
			servicePanel1.add(kakkoLabel);

			if (code == 64 || code == 65) {
				kakkoLabel.setVisible(false);
			}
		}

		if (office.isHoumon()) {
			if (jidou == 1) {
				jidouCheck.setSelected(true);
			} else {
				jidouCheck.setSelected(false);
			}
			jidouCheck.addActionListener(this);
			servicePanel1.add(jidouCheck);
		}

		if (office.syuruis.contains(42)) {
			servicePanel1.add(kobetukeikakuCheck);
			kobetukeikakuCheck.addActionListener(this);
			kobetukeikakuCheck.setVisible(false);

			// The individual-plan box appears only when 42 is in any of the three slots and the
			// office holds kasan 425450.
			if (code == 42 || code1 == 42 || code2 == 42) {
				if (office.kasans.contains(425450)) {
					kobetukeikakuCheck.setVisible(true);

					if (kobetukeikaku) {
						kobetukeikakuCheck.setSelected(true);
					}
				}
			}
		}

		if (office.syuruis.contains(61) ||
				office.syuruis.contains(63)) {
			servicePanel1.add(juusyouCheck);
			juusyouCheck.addActionListener(this);
			juusyouCheck.setSelected(juusyouSinsin);
		}

		if (office.syuruis.contains(61)) {
			servicePanel1.add(nantyouCheck);
			nantyouCheck.addActionListener(this);
			nantyouCheck.setSelected(nantyou);

			// nantyou does not apply to 63, so the stored flag is cleared here as well as the box
			// being hidden.
			if (code == 63) {
				nantyou = false;
				nantyouCheck.setSelected(false);
				nantyouCheck.setVisible(false);
			}
		}

		if (after(2021) &&
			(office.syuruis.contains(61) ||	office.syuruis.contains(63)	)) {
			servicePanel1.add(iryouCareCheck1);
			servicePanel1.add(iryouCareCheck2);
			servicePanel1.add(iryouCareCheck3);
			servicePanel1.add(iryouCareCheck4);

			switch (iryouCare) {
			case 1: iryouCareCheck1.setSelected(true); break;
			case 2: iryouCareCheck2.setSelected(true); break;
			case 3: iryouCareCheck3.setSelected(true); break;
			case 4: iryouCareCheck4.setSelected(true); break;
			}

			// The four boxes act like radio buttons that can all be cleared, leaving iryouCare at
			// 0. Every change refreshes the sougeiI panel and the layout.
			iryouCareCheck1.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareCheck1.isSelected()) {
						iryouCare = 1;
						iryouCareCheck2.setSelected(false);
						iryouCareCheck3.setSelected(false);
						iryouCareCheck4.setSelected(false);
					} else {
						iryouCare = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareCheck2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareCheck2.isSelected()) {
						iryouCareCheck1.setSelected(false);
						iryouCare = 2;
						iryouCareCheck3.setSelected(false);
						iryouCareCheck4.setSelected(false);
					} else {
						iryouCare = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareCheck3.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareCheck3.isSelected()) {
						iryouCareCheck1.setSelected(false);
						iryouCareCheck2.setSelected(false);
						iryouCare = 3;
						iryouCareCheck4.setSelected(false);
					} else {
						iryouCare = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareCheck4.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareCheck4.isSelected()) {
						iryouCareCheck1.setSelected(false);
						iryouCareCheck2.setSelected(false);
						iryouCareCheck3.setSelected(false);
						iryouCare = 4;
					} else {
						iryouCare = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
		}

		if ((office.syuruis.contains(61)
				|| office.syuruis.contains(63))
				&& ! Main.iryouCareJiKangoOption) {
			serviceBox.add(juusyouNantyouUpdatePanel);

			switch (code) {
			case 61:
				juusyouNantyouUpdateCheck.setText(
				"月途中での重症心身・難聴・医ケア変更有");
				break;
			case 63:
				juusyouNantyouUpdateCheck.setText(
				"月途中での重症心身・医ケア変更有");
				break;
			case 64:
			case 65:
				juusyouNantyouUpdatePanel.setVisible(false);
				break;
			}


			// A negative juusyouSinsin1 with a date is a change already in effect. The current
			// boxes are frozen, the date is shown as text, and the date is reset to the displayed
			// month's end day so a new change can be entered.
			boolean kakoHenkou = false;
			if (juusyouSinsin1Cal != null && juusyouSinsin1 < 0) {
				kakoHenkou = true;
			}
			if (juusyouSinsin1Cal == null) {
				juusyouSinsin1Cal = Calendar.getInstance();
				juusyouSinsin1Cal.set(year, month - 1, 1);
				juusyouSinsin1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(juusyouSinsin1Cal));
			}

			if (kakoHenkou) {
				juusyouCheck.setEnabled(false);
				nantyouCheck.setEnabled(false);
				iryouCareCheck1.setEnabled(false);
				iryouCareCheck2.setEnabled(false);
				iryouCareCheck3.setEnabled(false);
				iryouCareCheck4.setEnabled(false);

				Calendar cal = juusyouSinsin1Cal;
				int theYear = cal.get(Calendar.YEAR);
				int theMonth = cal.get(Calendar.MONTH) + 1;
				int theDate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", theYear, theMonth, theDate);

				JLabel label = new JLabel(f.toString() + "に変更");
				servicePanel1.add(label);

				juusyouSinsin1Cal = Calendar.getInstance();
				juusyouSinsin1Cal.set(year, month - 1, 1);
				juusyouSinsin1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(juusyouSinsin1Cal));
			}

			juusyouNantyouUpdatePanel.add(juusyouNantyouUpdateCheck);
			juusyouNantyouUpdatePanel.add(juusyouNantyouUpdateLabel0);
			juusyouNantyouUpdatePanel.add(juusyouNantyouUpdateLabel);
			juusyouNantyouUpdatePanel.add(juusyouNantyouUpdateButton);
			juusyouNantyouUpdatePanel.add(juusyouUpdateCheck);
			juusyouNantyouUpdatePanel.add(nantyouUpdateCheck);

			if (code != 61) {
				nantyouUpdateCheck.setVisible(false);
			}
			juusyouNantyouUpdatePanel.add(iryouCareUpdateCheck1);
			juusyouNantyouUpdatePanel.add(iryouCareUpdateCheck2);
			juusyouNantyouUpdatePanel.add(iryouCareUpdateCheck3);
			juusyouNantyouUpdatePanel.add(iryouCareUpdateCheck4);

			// juusyouSinsin1 values: -1 means no change, 0 a change with neither, 1 juusyou, and 2
			// nantyou.
			switch (juusyouSinsin1) {
			case 0: break; // 無し
			case 1: juusyouUpdateCheck.setSelected(true); break;
			case 2: nantyouUpdateCheck.setSelected(true); break;
			}

			switch (iryouCare1) {
			case 1: iryouCareUpdateCheck1.setSelected(true); break;
			case 2: iryouCareUpdateCheck2.setSelected(true); break;
			case 3: iryouCareUpdateCheck3.setSelected(true); break;
			case 4: iryouCareUpdateCheck4.setSelected(true); break;
			}

			juusyouNantyouUpdateCheck.addActionListener(this);
			juusyouNantyouUpdateButton.addActionListener(this);
			// The juusyou and nantyou change boxes exclude each other. Clearing both leaves 0,
			// which still counts as a recorded change.
			juusyouUpdateCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juusyouUpdateCheck.isSelected()) {
						nantyouUpdateCheck.setSelected(false);
						juusyouSinsin1 = 1;
					} else {
						juusyouSinsin1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					kobetuSupportChecks.setVisibleButtons();
					kobetuSupportChecks1.setVisibleButtons();
					dialogPack();
				}
			});
			nantyouUpdateCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (nantyouUpdateCheck.isSelected()) {
						juusyouUpdateCheck.setSelected(false);
						juusyouSinsin1 = 2;
					} else {
						juusyouSinsin1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			// The change boxes follow the same pattern for iryouCare1, where clearing all of them
			// leaves 0.
			iryouCareUpdateCheck1.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareUpdateCheck1.isSelected()) {
						iryouCare1 = 1;
						iryouCareUpdateCheck2.setSelected(false);
						iryouCareUpdateCheck3.setSelected(false);
						iryouCareUpdateCheck4.setSelected(false);
					} else {
						iryouCare1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareUpdateCheck2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareUpdateCheck2.isSelected()) {
						iryouCareUpdateCheck1.setSelected(false);
						iryouCare1 = 2;
						iryouCareUpdateCheck3.setSelected(false);
						iryouCareUpdateCheck4.setSelected(false);
					} else {
						iryouCare1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareUpdateCheck3.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareUpdateCheck3.isSelected()) {
						iryouCareUpdateCheck1.setSelected(false);
						iryouCareUpdateCheck2.setSelected(false);
						iryouCare1 = 3;
						iryouCareUpdateCheck4.setSelected(false);
					} else {
						iryouCare1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareUpdateCheck4.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareUpdateCheck4.isSelected()) {
						iryouCareUpdateCheck1.setSelected(false);
						iryouCareUpdateCheck2.setSelected(false);
						iryouCareUpdateCheck3.setSelected(false);
						iryouCare1 = 4;
					} else {
						iryouCare1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			// juusyouSinsin1 >= 0 means a change is recorded, so its date and boxes are shown.
			// Otherwise the whole change row except the main check box is hidden.
			if (juusyouSinsin1 >= 0) {
				juusyouNantyouUpdateCheck.setSelected(true);
				Calendar cal = juusyouSinsin1Cal;
				int y = cal.get(Calendar.YEAR);
				int m = cal.get(Calendar.MONTH) + 1;
				int d = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", y, m, d);
				juusyouNantyouUpdateLabel.setText(f.toString());
			} else {
				juusyouNantyouUpdateLabel0.setVisible(false);
				juusyouNantyouUpdateLabel.setVisible(false);
				juusyouNantyouUpdateLabel.setText("");
				juusyouNantyouUpdateButton.setVisible(false);
				juusyouUpdateCheck.setVisible(false);
				nantyouUpdateCheck.setVisible(false);
				iryouCareUpdateCheck1.setVisible(false);
				iryouCareUpdateCheck2.setVisible(false);
				iryouCareUpdateCheck3.setVisible(false);
				iryouCareUpdateCheck4.setVisible(false);
			}
		}

		if (after(2018) &&
				(office.syuruis.contains(61) ||
				office.syuruis.contains(63)) ) {

			sougeiICheck.addActionListener(this);
			sougeiICheck.setSelected(sougeiI > 0);

			sougeiIPanel.add(sougeiICheck);

			serviceBox.add(sougeiIPanel);

			// 重症心身・医療的ケアの有無で非表示
			if (code == 64 || code == 65 || office.center61 ||
					(
					office.juusyouSinsin == 2 &&
					juusyouSinsin &&
					(juusyouSinsin1 < 0 || juusyouSinsin1 == 1)
					) ||
					(
					iryouCare == 0 && iryouCare1 <= 0 &&
					! juusyouSinsin && juusyouSinsin1 != 1
					)
				) {
				sougeiIPanel.setVisible(false);
			}
		}


		servicePanel1.add(ippan2SyokujiCheck);
		ippan2SyokujiCheck.setSelected(ippan2Syokuji);
		ippan2SyokujiVisible();
		ippan2SyokujiCheck.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ippan2SyokujiCheck.isSelected()) {
					ippan2Syokuji = true;
				} else {
					ippan2Syokuji = false;
				}
			}
		});

		if (after(2018) && before(2024) && office.syuruis.contains(22)) {
			servicePanel1.add(kasanH30Check);
			servicePanel1.add(kasanH30Label0);
			servicePanel1.add(kasanH30Label);
			servicePanel1.add(kasanH30Button);
			kasanH30Check.addActionListener(this);
			kasanH30Button.addActionListener(this);
			setJuudo22VisibleB2024();
		}

		if (after(2024) && ! office.kasans.contains(225690) &&
				office.syuruis.contains(22)) {

			juudo22Panel.add(new JLabel(" 重度障害者支援加算"));

			for (int i = 0; i < juudo22Checks.length; i ++) {
				juudo22Checks[i] = new JCheckBox();
				juudo22Panel.add(juudo22Checks[i]);
			}

			juudo22Checks[0].setText("Ⅱ");
			juudo22Checks[1].setText("Ⅲ");
			juudo22Checks[2].setText("中核的");

			// Box Ⅱ is offered only when the support category is 6, either now or after the
			// change.
			if (syogai != 6) {
				juudo22Checks[0].setVisible(false);
			}
			if (syogai1 == 6) {
				juudo22Checks[0].setVisible(true);
			}

			// juudo22 values: 0 none, 1 one level, 2 that level plus 中核的. juudo22_2 chooses the
			// level: 0 picks Ⅱ when Ⅱ is available, and otherwise Ⅲ is used.
			if (juudo22 > 0) {
				if ((syogai == 6 || syogai1 == 6) && juudo22_2 == 0) {
					juudo22Checks[0].setSelected(true);
				} else {
					juudo22Checks[1].setSelected(true);
				}
			}
			if (juudo22 == 2) {
				juudo22Checks[2].setSelected(true);
			}

			// Ⅱ and Ⅲ exclude each other. Clearing a level also clears 中核的, which cannot stand
			// alone.
			juudo22Checks[0].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juudo22Checks[0].isSelected()) {
						if (juudo22Checks[2].isSelected()) {
							juudo22 = 2;
						} else {
							juudo22 = 1;
						}
						juudo22_2 = 0;
						juudo22Checks[1].setSelected(false);
					} else {
						juudo22 = 0;
						juudo22_2 = 0;
						juudo22Checks[2].setSelected(false);
					}

					juudo22Label0.setVisible(juudo22 > 0);
					juudo22Label.setVisible(juudo22 > 0);
					juudo22Button.setVisible(juudo22 > 0);
				}
			});

			juudo22Checks[1].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juudo22Checks[1].isSelected()) {
						if (juudo22Checks[2].isSelected()) {
							juudo22 = 2;
						} else {
							juudo22 = 1;
						}
						// juudo22_2 becomes 1 only while Ⅱ is on offer. Otherwise Ⅲ is the only
						// level and 0 is kept.
						if (juudo22Checks[0].isVisible()) {
							juudo22_2 = 1;
						}
						juudo22Checks[0].setSelected(false);
					} else {
						juudo22 = 0;
						juudo22_2 = 0;
						juudo22Checks[2].setSelected(false);
					}

					juudo22Label0.setVisible(juudo22 > 0);
					juudo22Label.setVisible(juudo22 > 0);
					juudo22Button.setVisible(juudo22 > 0);
				}
			});

			juudo22Checks[2].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					// Ticking 中核的 forces a level on. Unticking it keeps the level, so juudo22
					// drops to 1. setSelected does not fire the other boxes' listeners, so
					// juudo22_2 is not changed here.
					if (juudo22Checks[2].isSelected()) {
						juudo22 = 2;

						if ((syogai == 6 || syogai1 == 6) && juudo22_2 == 0) {
							juudo22Checks[0].setSelected(true);
						} else {
							juudo22Checks[1].setSelected(true);
						}

					} else {
						juudo22 = 1;
					}

					juudo22Label0.setVisible(juudo22 > 0);
					juudo22Label.setVisible(juudo22 > 0);
					juudo22Button.setVisible(juudo22 > 0);
				}
			});

			juudo22Label0.setVisible(juudo22 > 0);
			juudo22Label.setVisible(juudo22 > 0);
			// The start date defaults to the service start, or to the first change's start when
			// the change service is 22.
			if (juudo22Date == null) {
				juudo22Date = calClone(serviceStartCal);

				if (code1 == 22) {
					juudo22Date = calClone(service1StartCal);
				}
			}

			int jYear = juudo22Date.get(Calendar.YEAR);
			int jMonth = juudo22Date.get(Calendar.MONTH) + 1;
			int jDate = juudo22Date.get(Calendar.DATE);

			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", jYear, jMonth, jDate);
			juudo22Label.setText(f.toString());

			juudo22Panel.add(juudo22Label0);
			juudo22Panel.add(juudo22Label);
			juudo22Button.setVisible(juudo22 > 0);

			// The listener binds the Calendar object held at this point. If juudo22Date is
			// replaced later, this button still works on the old object.
			juudo22Button.addActionListener(new ActionListener() {
				final Calendar cal = juudo22Date;
				final JLabel label = juudo22Label;

				@Override
				public void actionPerformed(ActionEvent ev) {
					showDateSelectDialog(cal, label);
				}
			});
			juudo22Panel.add(juudo22Button);

			serviceBox.add(juudo22Panel);
		}

		if (office.before(2024) && office.syuruis.contains(24)) {
			juudo24Check1.addActionListener(this);
			juudo24Check2.addActionListener(this);
			servicePanel1.add(juudo24Check1);
			servicePanel1.add(juudo24Check2);
		}

		if (office.after(2024) && office.syuruis.contains(24)) {
			juudo24Panel.add(juudo24TitleLabel);
			if (syogai == 6) {
				juudo24TitleLabel.setText(" 重度障害者支援加算Ⅰ");
			}

			for (int i = 0; i < juudo24Checks.length; i ++) {
				juudo24Checks[i] = new JCheckBox();
				juudo24Panel.add(juudo24Checks[i]);

				// juudo24 is a level from 0 to 3, and the first juudo24 boxes are ticked.
				if (i < juudo24) {
					juudo24Checks[i].setSelected(true);
				}

				final int idx = i;
				final JCheckBox check = juudo24Checks[i];
				// The boxes are cumulative. Ticking box idx ticks every box before it and sets
				// juudo24 to idx + 1. Unticking sets juudo24 to idx and clears every box after it.
				// For example, ticking the third box gives 3 with all ticked; unticking the second
				// then gives 1 with only the first ticked.
				check.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (check.isSelected()) {
							juudo24 = idx + 1;
							for (int i = 0; i < juudo24Checks.length; i ++) {
								if (i < idx) {
									juudo24Checks[i].setSelected(true);
								}
							}
						} else {
							juudo24 = idx;
							for (int i = 0; i < juudo24Checks.length; i ++) {
								if (i > idx) {
									juudo24Checks[i].setSelected(false);
								}
							}
						}
					}
				});
			}

			juudo24Checks[0].setText("あり");
			juudo24Checks[1].setText("一定条件");
			juudo24Checks[2].setText("中核的");

			serviceBox.add(juudo24Panel);
		}

		if (after(2018)) {
			if (! is22() &&
				(office.syuruis.contains(41) ||
				office.syuruis.contains(42) ||
				office.syuruis.contains(43) ||
				office.syuruis.contains(44) ||
				office.syuruis.contains(45) ||
				office.syuruis.contains(46)
			)) {

				kasanH30Check.setText("社会生活支援特別加算");
				kasanH30Check.setVisible(true);
				kasanH30Check.addActionListener(this);
				kasanH30Check.setSelected(kasanH30);
				servicePanel1.add(kasanH30Check);


				syakaiSeikatuKasanStartButton.addActionListener(this);
				syakaiSeikatuKasanEndButton.addActionListener(this);

				servicePanel1.add(syakaiSeikatuKasanStartLabel0);
				servicePanel1.add(syakaiSeikatuKasanStartLabel);
				servicePanel1.add(syakaiSeikatuKasanStartButton);
				servicePanel1.add(syakaiSeikatuKasanEndLabel0);
				servicePanel1.add(syakaiSeikatuKasanEndLabel);
				servicePanel1.add(syakaiSeikatuKasanEndButton);

				if (kasanH30) {
					// The default period runs from the service start to three years later minus
					// one day. For example, a start of 2024-04-01 gives an end of 2027-03-31.
					if (syakaiSeikatuKasanStartDate == null) {
						syakaiSeikatuKasanStartDate = calClone(serviceStartCal);
					}
					if (syakaiSeikatuKasanEndDate == null) {
						syakaiSeikatuKasanEndDate = calClone(serviceStartCal);
						syakaiSeikatuKasanEndDate.add(Calendar.YEAR, 3);
						syakaiSeikatuKasanEndDate.add(Calendar.DATE, -1);
					}
					int y = syakaiSeikatuKasanStartDate.get(Calendar.YEAR);
					int m = syakaiSeikatuKasanStartDate.get(Calendar.MONTH) + 1;
					int d = syakaiSeikatuKasanStartDate.get(Calendar.DATE);
					Formatter f = new Formatter();
					f.format("%d-%02d-%02d", y, m, d);
					syakaiSeikatuKasanStartLabel.setText(f.toString());

					y = syakaiSeikatuKasanEndDate.get(Calendar.YEAR);
					m = syakaiSeikatuKasanEndDate.get(Calendar.MONTH) + 1;
					d = syakaiSeikatuKasanEndDate.get(Calendar.DATE);
					f = new Formatter();
					f.format("%d-%02d-%02d", y, m, d);
					syakaiSeikatuKasanEndLabel.setText(f.toString());
				} else {
					syakaiSeikatuKasanStartLabel0.setVisible(false);
					syakaiSeikatuKasanStartLabel.setVisible(false);
					syakaiSeikatuKasanStartButton.setVisible(false);
					syakaiSeikatuKasanEndLabel0.setVisible(false);
					syakaiSeikatuKasanEndLabel.setVisible(false);
					syakaiSeikatuKasanEndButton.setVisible(false);
				}
			}

			// 在宅チェック
			if (office.syuruis.contains(43) ||
				office.syuruis.contains(44) ||
				office.syuruis.contains(45) ||
				office.syuruis.contains(46) ||
				office.syuruis.contains(48)
					) {
				zaitakuCheck.addActionListener(this);
				zaitakuCheck.setSelected(zaitaku);
				servicePanel1.add(zaitakuCheck);
				setZaitakuCheck();
			}
		}


		if (office.syuruis.contains(22) ||
			office.syuruis.contains(41)) {

			if (before(2018)) {
				if (rehabili > 0) {
					rehabiliCheck.setSelected(true);
				}
				rehabiliCheck.addActionListener(this);

				rehabiliPanel.add(rehabiliCheck);
				serviceBox.add(rehabiliPanel);

			} else {
				// rehabili 1 and 20 tick 加算2, and 10 ticks 加算1. The labels are set just below.
				switch (rehabili) {
				case 1:
					rehabiliCheck.setSelected(true);
					break;
				case 10:
					rehabiliCheck1.setSelected(true);
					break;
				case 20:
					rehabiliCheck.setSelected(true);
					break;

				}
				rehabiliCheck1.addActionListener(this);
				rehabiliCheck.addActionListener(this);

				rehabiliCheck1.setText("リハビリテーション加算1");
				rehabiliCheck.setText("リハビリテーション加算2");

				servicePanel1.add(rehabiliCheck1);
				servicePanel1.add(rehabiliCheck);
			}
		}

		if (after(2021) &&
				(office.syuruis.contains(24) ||
				office.syuruis.contains(33) ||
				office.syuruis.contains(34) ||
				office.syuruis.contains(42) ||
				office.syuruis.contains(43) ||
				office.syuruis.contains(44) ||
				office.syuruis.contains(45) ||
				office.syuruis.contains(46) ||
				office.syuruis.contains(48)
					) ) {
			if (iryouCare > 0) {
				iryouCareCheck.setSelected(true);
			}
			servicePanel1.add(iryouCareCheck);

			// Clearing medical care also clears the 33 medical-care flag and its box.
			iryouCareCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareCheck.isSelected()) {
						iryouCare = 1;
					} else {
						iryouCare = 0;

						iryouCare33 = 0;
						iryouCare33Check.setSelected(false);
					}
				}
			});
		}

		if (after(2024) && office.syuruis.contains(24) &&
				office.chiikiSeikatu == 1) {
			servicePanel1.add(chiikiSeikatuJoukenCheck);
			JCheckBox check = chiikiSeikatuJoukenCheck;
			check.setSelected(chiikiSeikatuJouken == 1);
			check.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					chiikiSeikatuJouken = check.isSelected() ? 1 : 0;
				}
			});
		}

		if (office.isIryouKakutan()) {
			servicePanel1.add(iryouKakutanCheck);
			iryouKakutanCheck.setVisible(false);

			if (code == 24 || code == 33 || code == 34 || code == 42	||
				(code >= 43 && code <= 46) || code == 61 || code == 63) {

				if (code == 24) {
					iryouKakutanCheck.setText("医療連携体制加算Ⅶ");
				}
				if (code == 61 || code == 63) {
					iryouKakutanCheck.setText("医療連携体制加算Ⅵ");
				}

				iryouKakutanCheck.setVisible(true);
				if (iryouKakutan) {
					iryouKakutanCheck.setSelected(true);
				}
			}
			iryouKakutanCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					// This records that the box was clicked, whatever its final state.
					iryouKakutanChanged = true;
					if (iryouKakutanCheck.isSelected()) {
						iryouKakutan = true;
					} else {
						iryouKakutan = false;
					}
				}
			});
		}

		if (office.syuruis.contains(33)) {
			servicePanel1.add(iryouvCheck);
			iryouvCheck.setVisible(false);
			if (code == 33) {
				if (office.kasans.contains(336069)) {
					iryouvCheck.setVisible(true);
					if (iryouv) {
						iryouvCheck.setSelected(true);
					}
				}
			}
			iryouvCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					// iryouv and iryouCare33 exclude each other, so ticking this box clears the
					// other.
					if (iryouvCheck.isSelected()) {
						iryouv = true;

						iryouCare33 = 0;
						iryouCare33Check.setSelected(false);
					} else {
						iryouv = false;
					}
				}
			});
		}

		if (office.syuruis.contains(11) ||
			office.syuruis.contains(12) ||
			office.syuruis.contains(13) ||
			office.syuruis.contains(15) ||
			office.syuruis.contains(35) ||
			office.syuruis.contains(41) ||
			office.syuruis.contains(42) ||
			office.syuruis.contains(52) ||
			office.syuruis.contains(53) ||
			office.syuruis.contains(54) ||
			office.syuruis.contains(55) ||
			office.syuruis.contains(64) ||
			office.syuruis.contains(65)	) {

			if (office.syuruis.contains(64) || office.syuruis.contains(65)) {
				kasanPanel.add(tokubetutiikiCheck);

				// The box is shown when 64 is in any code slot, or when 65 is the current code or
				// present in serviceSyuruiDataMap.
				if (code != 64 && code1 != 64 && code2 != 64	&&
						code != 65 && ! serviceSyuruiDataMap.keySet().contains(65)) {
					tokubetutiikiCheck.setVisible(false);
				} else {
					tokubetutiikiCheck.setVisible(true);
				}
			} else {
				servicePanel1.add(tokubetutiikiCheck);
			}

			if (user != null) {
				if (user.tokubetutiiki) {
					tokubetutiikiCheck.setSelected(true);
				} else {
					tokubetutiikiCheck.setSelected(false);
				}

			}
			tokubetutiikiCheck.addActionListener(this);
		}

		if (office.isMultiServiceOffice() ||
				office.syuruis.contains(52) ||
				office.syuruis.contains(53) ||
				office.syuruis.contains(54)
			) {
			servicePanel1.add(kokkaLabel);

			if (code == 64 || code == 65) {
				kokkaLabel.setVisible(false);
			}
		}

		if (office.syuruis.contains(33)) {

			ghPanel.setLayout(new BoxLayout(ghPanel, BoxLayout.Y_AXIS));

			Box tokyoGHBox = new Box(BoxLayout.Y_AXIS);
			tokyoGHBox.setBorder(new CompoundBorder(
					new TitledBorder(null, "都加算",
							TitledBorder.LEFT, TitledBorder.TOP),
							new EmptyBorder(0,5,5,5)));

			if (user != null && user.tokyoGHFlag == 1) {
				tokyoGHFlagChk.setSelected(true);
			}
			tokyoGHFlagChk.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					setTokyoGHPanelVisible();
				}
			});
			tokyoGHPanel0.add(tokyoGHFlagChk);

			tokyoGHPanel1.add(new JLabel("主たる障害の種別："));
			syogaiSyubetuCombo.addItem("");
			syogaiSyubetuCombo.addItem("知的障害者");
			syogaiSyubetuCombo.addItem("精神障害者");
			syogaiSyubetuCombo.addItem("身体障害者");
			syogaiSyubetuCombo.addItem("難病等対象者");
			if (user != null) {
				// user.syogaiSyubetu must be an index from 0 to 4 into the list above. Index 0 is
				// the blank entry.
				syogaiSyubetuCombo.setSelectedIndex(user.syogaiSyubetu);
			}
			syogaiSyubetuCombo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent ev) {
					setYachinPanelVisible();
				}
			});
			tokyoGHPanel1.add(syogaiSyubetuCombo);

			// The unit choice appears only when the office has more than one unit. If no unit name
			// matches, the first unit stays selected.
			if (office.ghUnits.size() > 1) {
				tokyoGHPanel1.add(new JLabel("ユニット名："));

				for (int i = 0; i < office.ghUnits.size(); i ++) {
					GHUnit ghunit = office.ghUnits.get(i);
					ghUnitCombo.addItem(ghunit.name);
					if (user != null &&
							user.ghunit != null &&
							user.ghunit.name.equals(ghunit.name)) {
						ghUnitCombo.setSelectedIndex(i);
					}
				}
				ghUnitCombo.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent ev) {
						setYachinPanelVisible();
					}
				});
				tokyoGHPanel1.add(ghUnitCombo);
			}

			tokyoGHBox.add(tokyoGHPanel0);
			tokyoGHBox.add(tokyoGHPanel1);
			tokyoGHPanel.add(tokyoGHBox);
			ghPanel.add(tokyoGHPanel);

			setTokyoGHPanelVisible();

			yachinBox.setBorder(new CompoundBorder(
					new TitledBorder(null, "家賃(月額)",
							TitledBorder.LEFT, TitledBorder.TOP),
							new EmptyBorder(0,5,0,5)));

			ButtonGroup yachinGroup = new ButtonGroup();
			// A user with no rent yet takes the office default when there is a choice. A rent that
			// matches no offered amount leaves all radios clear.
			if (office.yachins.size() > 1 && yachin == 0) {
				yachin = office.yachin;
			}

			yachins = new JRadioButton[office.yachins.size()];
			for (int i = 0; i < office.yachins.size(); i ++) {
				final int theYachin = office.yachins.get(i);

				Formatter f = new Formatter();
				f.format("%,d", theYachin);
				yachins[i] = new JRadioButton(f.toString() + " 円");
				yachinBox.add(yachins[i]);
				yachinGroup.add(yachins[i]);
				yachins[i].addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						yachin = theYachin;
					}
				});

				if (yachin == theYachin) {
					yachins[i].setSelected(true);
				}
			}
			yachinPanel.add(yachinBox);

			if (noYachin) {
				yachinCheck.setSelected(false);
			} else {
				yachinCheck.setSelected(true);
			}

			yachinCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (yachinCheck.isSelected()) {
						noYachin = false;
					} else {
						noYachin = true;
					}

					setYachinPanelVisible();
				}
			});

			yachinPanel.add(Box.createHorizontalStrut(10));
			yachinPanel.add(yachinCheck);
			yachinPanel.add(Box.createHorizontalStrut(10));

			juutakuFujoPanel.add(juutakuFujoLabel);
			juutakuFujoField.enableInputMethods(false);
			if (user != null) {
				juutakuFujoField.setText(Integer.toString(user.juutakuFujo));
			}
			juutakuFujoPanel.add(juutakuFujoField);
			juutakuFujoPanel.add(new JLabel("円"));
			yachinPanel.add(juutakuFujoPanel);

			ghPanel.add(yachinPanel);
			setYachinPanelVisible();

			chiikiKubunBox.setBorder(new CompoundBorder(
					new TitledBorder(null, "地域区分",
							TitledBorder.LEFT, TitledBorder.TOP),
							new EmptyBorder(0,5,0,5)));
			ButtonGroup chiikiKubunGroup = new ButtonGroup();
			if (office.chiikiKubuns.size() > 0 && chiikiKubun == 0) {
				chiikiKubun = office.chiikiKubuns.firstElement();
			}

			// There are eight buttons. Indexes 0 to 6 stand for 1級地 to 7級地, and index 7 stands for
			// その他 with value 20. All are grouped, but only those the office offers are placed.
			for (int i = 0; i < 8; i ++) {
				int kubun = i + 1;
				if (kubun == 8) {
					kubun = 20;
					chiikiKubuns[i] = new JRadioButton("その他");
				} else {
					chiikiKubuns[i] = new JRadioButton(kubun + "級地");
				}

				if (kubun == chiikiKubun) {
					chiikiKubuns[i].setSelected(true);
				}

				if (office.chiikiKubuns.contains(kubun)) {
					chiikiKubunBox.add(chiikiKubuns[i]);
				}

				chiikiKubuns[i].addActionListener(this);
				chiikiKubunGroup.add(chiikiKubuns[i]);
			}
			chiikiKubunPanel.add(chiikiKubunBox);

			if (before(2024)) {
				shokuinhaitiBox.setBorder(new TitledBorder(null, "職員配置",
						TitledBorder.LEFT, TitledBorder.TOP));

				ButtonGroup haiti33Group = new ButtonGroup();
				if (office.shokuinhaitis.size() > 0 && shokuinhaiti == 0) {
					shokuinhaiti = office.shokuinhaitis.firstElement();
				}

				if (office.houkatu == 2) {
					haiti33_0.setVisible(true);
					haiti33_1.setText("（Ⅱ）4 : 1");
					haiti33_2.setText("（Ⅲ）5 : 1");
				} else {
					haiti33_0.setVisible(false);
					haiti33_1.setText("（Ⅰ）4 : 1");
					haiti33_2.setText("（Ⅱ）5 : 1");
				}
				haiti33_1.setVisible(true);
				haiti33_2.setVisible(true);
				if (office.houkatu == 2) {
					haiti33_3.setVisible(false);
				} else {
					haiti33_3.setVisible(true);
				}

				if (office.houkatu == 0) {
					haiti33_4.setVisible(true);
				} else {
					haiti33_4.setVisible(false);
				}

				// shokuinhaiti values 0, 1, 2, 4 and 5 map to haiti33_0 through haiti33_4. The
				// value 3 has no button.
				switch (shokuinhaiti) {
				case 0:	 haiti33_0.setSelected(true); break;
				case 1:	 haiti33_1.setSelected(true); break;
				case 2:	 haiti33_2.setSelected(true); break;
				case 4:	 haiti33_3.setSelected(true); break;
				case 5:	 haiti33_4.setSelected(true); break;
				}
				haiti33_0.addActionListener(this);
				haiti33_1.addActionListener(this);
				haiti33_2.addActionListener(this);
				haiti33_3.addActionListener(this);
				haiti33_4.addActionListener(this);

				haiti33Group.add(haiti33_0);
				haiti33Group.add(haiti33_1);
				haiti33Group.add(haiti33_2);
				haiti33Group.add(haiti33_3);
				haiti33Group.add(haiti33_4);

				if (office.shokuinhaitis.contains(0)) {
					shokuinhaitiBox.add(haiti33_0);
				}
				if (office.shokuinhaitis.contains(1)) {
					shokuinhaitiBox.add(haiti33_1);
				}
				if (office.shokuinhaitis.contains(2)) {
					shokuinhaitiBox.add(haiti33_2);
				}
				if (office.shokuinhaitis.contains(4)) {
					shokuinhaitiBox.add(haiti33_3);
				}
				if (office.shokuinhaitis.contains(5)) {
					shokuinhaitiBox.add(haiti33_4);
				}
				chiikiKubunPanel.add(shokuinhaitiBox);
			}

			// 人員配置体制加算
			if (after(2024) && office.jininHaiti33s.size() > 0) {

				jininHaiti33Box.setBorder(new TitledBorder(null, "人員配置体制加算",
						TitledBorder.LEFT, TitledBorder.TOP));

				ButtonGroup jininHaiti33Group = new ButtonGroup();
				// -1 means unset. An unset value, or a value the office no longer offers, falls
				// back to the office's first option. 0 means none.
				if (office.jininHaiti33s.size() > 0	&&
						(jininHaiti33 == -1 ||
						 (jininHaiti33 > 0 && ! office.jininHaiti33s.contains(jininHaiti33)))
					) {
					jininHaiti33 = office.jininHaiti33s.firstElement();
				}

				if (office.houkatu == 2) {
					jininHaiti33_1.setText("7.5 : 1");
					jininHaiti33_2.setText("20 : 1");
				}

				switch (jininHaiti33) {
				case 1:	jininHaiti33_1.setSelected(true); break;
				case 2:	jininHaiti33_2.setSelected(true); break;
				}
				// Two check boxes serve as exclusive options that may both be cleared; clearing
				// one stores 0.
				jininHaiti33_1.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (jininHaiti33_1.isSelected()) {
							jininHaiti33_2.setSelected(false);
							jininHaiti33 = 1;
						} else {
							jininHaiti33 = 0;
						}
					}
				});
				jininHaiti33_2.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (jininHaiti33_2.isSelected()) {
							jininHaiti33_1.setSelected(false);
							jininHaiti33 = 2;
						} else {
							jininHaiti33 = 0;
						}
					}
				});

				if (office.jininHaiti33s.contains(1)) {
					jininHaiti33Box.add(Box.createHorizontalStrut(5));
					jininHaiti33Box.add(jininHaiti33_1);
				}
				if (office.jininHaiti33s.contains(2)) {
					jininHaiti33Box.add(Box.createHorizontalStrut(5));
					jininHaiti33Box.add(jininHaiti33_2);
				}

				if (office.jininHaiti33s.size() == 1) {
					jininHaiti33Box.add(Box.createHorizontalStrut(40));
				} else {
					jininHaiti33Box.add(Box.createHorizontalStrut(5));
				}

				chiikiKubunPanel.add(jininHaiti33Box);
			}

			ghPanel.add(chiikiKubunPanel);

			JPanel daikiboPanel = new JPanel();
			daikiboPanel.setLayout(
					new BoxLayout(daikiboPanel, BoxLayout.Y_AXIS));
			daikiboPanel.setBorder(new CompoundBorder(
					new TitledBorder(null, "大規模住居等減算",
							TitledBorder.LEFT, TitledBorder.TOP),
							new EmptyBorder(0,5,0,5)));

			Box daikibo0Box = new Box(BoxLayout.X_AXIS);

			if (office.houkatu == 2) {
				daikibo01.setVisible(false);
				daikibo11.setVisible(false);
			} else {
				daikibo01.setVisible(true);
				daikibo11.setVisible(true);

			}
			if (office.houkatu == 0) {
				daikibo03.setVisible(false);
				daikibo13.setVisible(false);
			} else {
				daikibo03.setVisible(true);
				daikibo13.setVisible(true);
			}

			ButtonGroup daikiboGroup = new ButtonGroup();
			switch (daikibo) {
			case 0:	daikibo00.setSelected(true); break;
			case 1:	daikibo01.setSelected(true); break;
			case 2:	daikibo02.setSelected(true); break;
			case 3:	daikibo03.setSelected(true); break;
			}
			daikibo00.addActionListener(this);
			daikibo01.addActionListener(this);
			daikibo02.addActionListener(this);
			daikibo03.addActionListener(this);
			daikiboGroup.add(daikibo00);
			daikiboGroup.add(daikibo01);
			daikiboGroup.add(daikibo02);
			daikiboGroup.add(daikibo03);
			// The "none" option is placed last in the row.
			daikibo0Box.add(daikibo01);
			daikibo0Box.add(daikibo02);
			daikibo0Box.add(daikibo03);
			daikibo0Box.add(daikibo00);
			daikiboPanel0.add(daikibo0Box);

			daikiboPanel.add(daikiboPanel0);

			if (user != null) {
				daikibo1 = user.daikibo1;
				daikibo1Cal = user.daikibo1Date;
			}
			boolean kakoDaikiboHenkou = false;
			// This is the same past-change pattern as the support category: a negative daikibo1
			// with a date freezes the current choice and resets the date for a new change.
			if (daikibo1 < 0 && daikibo1Cal != null) {
				kakoDaikiboHenkou = true;
			}
			if (daikibo1Cal == null) {
				daikibo1Cal = Calendar.getInstance();
				daikibo1Cal.set(year, month - 1, 1);
				daikibo1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(daikibo1Cal));
			}

			if (kakoDaikiboHenkou) {
				daikibo00.setEnabled(false);
				daikibo01.setEnabled(false);
				daikibo02.setEnabled(false);
				daikibo03.setEnabled(false);

				Calendar cal = daikibo1Cal;
				int dyear = cal.get(Calendar.YEAR);
				int dmonth = cal.get(Calendar.MONTH) + 1;
				int ddate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", dyear, dmonth, ddate);

				JLabel label = new JLabel(f.toString() + "に変更");
				daikibo0Box.add(label);

				daikibo1Cal = Calendar.getInstance();
				daikibo1Cal.set(year, month - 1, 1);
				daikibo1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(daikibo1Cal));
			}

			daikiboPanel1.add(daikibo1Check);
			daikiboPanel1.add(daikibo1Label0);
			daikiboPanel1.add(daikibo1Label);
			daikiboPanel1.add(daikibo1Button);
			daikibo1Check.addActionListener(this);
			daikibo1Button.addActionListener(this);

			daikiboPanel.add(daikiboPanel1);

			Box daikibo1Box = new Box(BoxLayout.X_AXIS);

			ButtonGroup daikibo1Group = new ButtonGroup();
			switch (daikibo1) {
			case 0:	daikibo10.setSelected(true); break;
			case 1:	daikibo11.setSelected(true); break;
			case 2:	daikibo12.setSelected(true); break;
			case 3:	daikibo13.setSelected(true); break;
			}
			daikibo10.addActionListener(this);
			daikibo11.addActionListener(this);
			daikibo12.addActionListener(this);
			daikibo13.addActionListener(this);
			daikibo1Group.add(daikibo10);
			daikibo1Group.add(daikibo11);
			daikibo1Group.add(daikibo12);
			daikibo1Group.add(daikibo13);
			daikibo1Box.add(daikibo11);
			daikibo1Box.add(daikibo12);
			daikibo1Box.add(daikibo13);
			daikibo1Box.add(daikibo10);
			daikiboPanel2.add(daikibo1Box);

			daikiboPanel.add(daikiboPanel2);


			if (daikibo1 >= 0) {
				daikibo1Check.setSelected(true);
				Calendar cal = daikibo1Cal;
				int dyear = cal.get(Calendar.YEAR);
				int dmonth = cal.get(Calendar.MONTH) + 1;
				int ddate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", dyear, dmonth, ddate);
				daikibo1Label.setText(f.toString());
			} else {
				daikibo1Label0.setVisible(false);
				daikibo1Label.setVisible(false);
				daikibo1Button.setVisible(false);
				daikiboPanel2.setVisible(false);
			}

			ghPanel.add(daikiboPanel);

			serviceBox.add(ghPanel);
		}

		if (office.syuruis.contains(34)) {
			if (tyoukikan) {
				tyoukikanCheck.setSelected(true);
			}
			tyoukikanCheck.addActionListener(this);
			tyoukikanPanel.add(tyoukikanCheck);
			serviceBox.add(tyoukikanPanel);
		}

		if (office.syuruis.contains(33) ||
			office.syuruis.contains(34)) {
			if (tiikiseikatu) {tiikiseikatuCheck.setSelected(true);}
			tiikiseikatuCheck.addActionListener(this);

			if (seisinsyougai) {seisinsyougaiCheck.setSelected(true);}
			seisinsyougaiCheck.addActionListener(this);

			if (kyoudokoudou) {kyoudokoudouCheck.setSelected(true);}
			kyoudokoudouCheck.addActionListener(this);

			kikanKasan334Panel.add(tiikiseikatuCheck);
			kikanKasan334Panel.add(seisinsyougaiCheck);
			kikanKasan334Panel.add(kyoudokoudouCheck);

			kikanKasan334Panel.add(kasanStartLabel0);
			kikanKasan334Panel.add(kasanStartLabel);
			kikanKasan334Panel.add(kasanStartButton);

			int sYear = kasanStartCal.get(Calendar.YEAR);
			int sMonth = kasanStartCal.get(Calendar.MONTH) + 1;
			int sDate = kasanStartCal.get(Calendar.DATE);
			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", sYear, sMonth, sDate);
			kasanStartLabel.setText(f.toString());
			kasanStartButton.addActionListener(this);

			// The start-date controls appear only when one of the three kasans is on.
			if (! (tiikiseikatu || seisinsyougai || kyoudokoudou)) {
				kasanStartLabel0.setVisible(false);
				kasanStartLabel.setVisible(false);
				kasanStartButton.setVisible(false);
			}

			serviceBox.add(kikanKasan334Panel);
		}

		if (after(2021)	&&
			(office.syuruis.contains(33))) {

			if (iryouCare33 == 1) {
				iryouCare33Check.setSelected(true);
			}
			iryouCare33Check.addActionListener(this);

			if (kyoukouTaiken == 1) {
				kyoukouTaikenCheck.setSelected(true);
			}
			kyoukouTaikenCheck.addActionListener(this);

			kasan33Panel.add(iryouCare33Check);
			kasan33Panel.add(kyoukouTaikenCheck);

			serviceBox.add(kasan33Panel);
		}

		if (after(2021) && before(2024) &&
			(office.syuruis.contains(33))) {

			juudo33Panel.setLayout(new BoxLayout(juudo33Panel, BoxLayout.Y_AXIS));
			juudo33Panel.add(juudo33Panel0);

			Box juudo33Box = new Box(BoxLayout.X_AXIS);
			juudo33Box.setBorder(new CompoundBorder(new TitledBorder(null,
					"重度障害者支援加算",	TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0,5,0,5)));

			juudo33Panel0.add(juudo33Box);

			ButtonGroup juudo33Group = new ButtonGroup();
			switch (juudo33) {
			case 0:	juudo33Radio0.setSelected(true); break;
			case 1:	juudo33Radio1.setSelected(true); break;
			case 2:	juudo33Radio2.setSelected(true); break;
			}

			juudo33Radio0.addActionListener(this);
			juudo33Radio1.addActionListener(this);
			juudo33Radio2.addActionListener(this);
			juudo33Group.add(juudo33Radio0);
			juudo33Group.add(juudo33Radio1);
			juudo33Group.add(juudo33Radio2);
			juudo33Box.add(juudo33Radio1);
			juudo33Box.add(juudo33Radio2);
			juudo33Box.add(juudo33Radio0);

			if (user != null) {
				juudo33_1 = user.juudo33_1;
				juudo33_1Date = user.juudo33_1Date;
			}
			boolean kakoJuudo33Henkou = false;
			// This is the same past-change pattern, applied to juudo33_1.
			if (juudo33_1 < 0 && juudo33_1Date != null) {
				kakoJuudo33Henkou = true;
			}
			if (juudo33_1Date == null) {
				juudo33_1Date = Calendar.getInstance();
				juudo33_1Date.set(year, month - 1, 1);
				juudo33_1Date.set(Calendar.DATE,
					CalendarBox.getGetumatu(juudo33_1Date));
			}

			if (kakoJuudo33Henkou) {
				juudo33Radio0.setEnabled(false);
				juudo33Radio1.setEnabled(false);
				juudo33Radio2.setEnabled(false);

				Calendar cal = juudo33_1Date;
				int dyear = cal.get(Calendar.YEAR);
				int dmonth = cal.get(Calendar.MONTH) + 1;
				int ddate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", dyear, dmonth, ddate);

				JLabel label = new JLabel(f.toString() + "に変更");
				juudo33Box.add(label);

				juudo33_1Date = Calendar.getInstance();
				juudo33_1Date.set(year, month - 1, 1);
				juudo33_1Date.set(Calendar.DATE,
					CalendarBox.getGetumatu(juudo33_1Date));
			}

			juudo33Panel.add(juudo33Panel1);
			juudo33Panel1.add(juudo33_1Check);
			juudo33Panel1.add(juudo33_1Label0);
			juudo33Panel1.add(juudo33_1Label);
			juudo33Panel1.add(juudo33_1Button);
			juudo33_1Check.addActionListener(this);
			juudo33_1Button.addActionListener(this);

			juudo33Panel.add(juudo33Panel2);

			Box juudo33_1Box = new Box(BoxLayout.X_AXIS);

			juudo33_1Box.setBorder(new CompoundBorder(new TitledBorder(null,
					"変更後重度障害者支援加算",	TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0,5,0,5)));

			juudo33Panel2.add(juudo33_1Box);

			ButtonGroup juudo33_1Group = new ButtonGroup();
			switch (juudo33_1) {
			case 0:	juudo33_1Radio0.setSelected(true); break;
			case 1:	juudo33_1Radio1.setSelected(true); break;
			case 2:	juudo33_1Radio2.setSelected(true); break;
			}

			juudo33_1Radio0.addActionListener(this);
			juudo33_1Radio1.addActionListener(this);
			juudo33_1Radio2.addActionListener(this);
			juudo33_1Group.add(juudo33_1Radio0);
			juudo33_1Group.add(juudo33_1Radio1);
			juudo33_1Group.add(juudo33_1Radio2);
			juudo33_1Box.add(juudo33_1Radio1);
			juudo33_1Box.add(juudo33_1Radio2);
			juudo33_1Box.add(juudo33_1Radio0);

			if (juudo33_1 >= 0) {
				juudo33_1Check.setSelected(true);
				Calendar cal = juudo33_1Date;
				int dyear = cal.get(Calendar.YEAR);
				int dmonth = cal.get(Calendar.MONTH) + 1;
				int ddate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", dyear, dmonth, ddate);
				juudo33_1Label.setText(f.toString());
			} else {
				juudo33_1Label0.setVisible(false);
				juudo33_1Label.setVisible(false);
				juudo33_1Button.setVisible(false);
				juudo33Panel2.setVisible(false);
			}

			serviceBox.add(juudo33Panel);
		}

		if (after(2024) && office.syuruis.contains(33)) {

			juudo33R06Panel.add(new JLabel(" 重度障害者支援加算"));

			for (int i = 0; i < juudo33R06Checks.length; i ++) {
				juudo33R06Checks[i] = new JCheckBox();
				juudo33R06Panel.add(juudo33R06Checks[i]);
			}

			juudo33R06Checks[0].setText("Ⅰ");
			juudo33R06Checks[1].setText("Ⅱ");
			juudo33R06Checks[2].setText("中核的");

			if (syogai != 6) {
				juudo33R06Checks[0].setVisible(false);
			}
			if (syogai1 == 6) {
				juudo33R06Checks[0].setVisible(true);
			}

			// This follows the same rules as juudo22: box 0 (Ⅰ) only for category 6, the two
			// levels exclusive, and 中核的 requiring a level.
			if (juudo33R06 > 0) {
				if ((syogai == 6 || syogai1 == 6) && juudo33R06_2 == 0) {
					juudo33R06Checks[0].setSelected(true);
				} else {
					juudo33R06Checks[1].setSelected(true);
				}
			}
			if (juudo33R06 == 2) {
				juudo33R06Checks[2].setSelected(true);
			}

			juudo33R06Checks[0].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juudo33R06Checks[0].isSelected()) {
						if (juudo33R06Checks[2].isSelected()) {
							juudo33R06 = 2;
						} else {
							juudo33R06 = 1;
						}
						juudo33R06_2 = 0;
						juudo33R06Checks[1].setSelected(false);
					} else {
						juudo33R06 = 0;
						juudo33R06_2 = 0;
						juudo33R06Checks[2].setSelected(false);
					}

					juudo33R06Label0.setVisible(juudo33R06 > 0);
					juudo33R06Label.setVisible(juudo33R06 > 0);
					juudo33R06Button.setVisible(juudo33R06 > 0);
				}
			});

			juudo33R06Checks[1].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juudo33R06Checks[1].isSelected()) {
						if (juudo33R06Checks[2].isSelected()) {
							juudo33R06 = 2;
						} else {
							juudo33R06 = 1;
						}
						if (juudo33R06Checks[0].isVisible()) {
							juudo33R06_2 = 1;
						}
						juudo33R06Checks[0].setSelected(false);
					} else {
						juudo33R06 = 0;
						juudo33R06_2 = 0;
						juudo33R06Checks[2].setSelected(false);
					}

					juudo33R06Label0.setVisible(juudo33R06 > 0);
					juudo33R06Label.setVisible(juudo33R06 > 0);
					juudo33R06Button.setVisible(juudo33R06 > 0);
				}
			});

			juudo33R06Checks[2].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juudo33R06Checks[2].isSelected()) {
						juudo33R06 = 2;

						if ((syogai == 6 || syogai1 == 6) && juudo33R06_2 == 0) {
							juudo33R06Checks[0].setSelected(true);
						} else {
							juudo33R06Checks[1].setSelected(true);
						}

					} else {
						juudo33R06 = 1;
					}

					juudo33R06Label0.setVisible(juudo33R06 > 0);
					juudo33R06Label.setVisible(juudo33R06 > 0);
					juudo33R06Button.setVisible(juudo33R06 > 0);
				}
			});

			juudo33R06Label0.setVisible(juudo33R06 > 0);
			juudo33R06Label.setVisible(juudo33R06 > 0);
			if (juudo33R06Date == null) {
				juudo33R06Date = calClone(serviceStartCal);
			}

			int jYear = juudo33R06Date.get(Calendar.YEAR);
			int jMonth = juudo33R06Date.get(Calendar.MONTH) + 1;
			int jDate = juudo33R06Date.get(Calendar.DATE);

			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", jYear, jMonth, jDate);
			juudo33R06Label.setText(f.toString());

			juudo33R06Panel.add(juudo33R06Label0);
			juudo33R06Panel.add(juudo33R06Label);
			juudo33R06Button.setVisible(juudo33R06 > 0);

			// Like the juudo22 button, this binds the Calendar object held now.
			juudo33R06Button.addActionListener(new ActionListener() {
				final Calendar cal = juudo33R06Date;
				final JLabel label = juudo33R06Label;

				@Override
				public void actionPerformed(ActionEvent ev) {
					showDateSelectDialog(cal, label);
				}
			});
			juudo33R06Panel.add(juudo33R06Button);

			serviceBox.add(juudo33R06Panel);
		}


		if (before(2021) && office.syuruis.contains(33)) {

			for (int i = 0; i < 11; i ++) {
				yakanCheck1s[i] = new JCheckBox();
				yakanCheck2s[i] = new JCheckBox();
				yakanCheck1s[i].setVisible(false);
				yakanCheck2s[i].setVisible(false);
				yakanCheck1s[i].addActionListener(this);
				yakanCheck2s[i].addActionListener(this);

				yakanCheck11s[i] = new JCheckBox();
				yakanCheck11s[i].setVisible(false);
				yakanCheck11s[i].addActionListener(this);
				yakanPanel.add(yakanCheck1s[i]);
			}
			for (int i = 0; i < 11; i ++) {
				yakanPanel.add(yakanCheck2s[i]);
			}

			yakanCheck3.setVisible(false);
			yakanCheck3.addActionListener(this);
			yakanPanel.add(yakanCheck3);

			yakanCheck1s[0].setText("夜間支援等体制加算Ⅰ ～2人");
			yakanCheck1s[1].setText("夜間支援等体制加算Ⅰ 3人");
			yakanCheck1s[2].setText("夜間支援等体制加算Ⅰ 4人");
			yakanCheck1s[3].setText("夜間支援等体制加算Ⅰ 5人");
			yakanCheck1s[4].setText("夜間支援等体制加算Ⅰ 6人");
			yakanCheck1s[5].setText("夜間支援等体制加算Ⅰ 7人");
			yakanCheck1s[6].setText("夜間支援等体制加算Ⅰ 8～10人");
			yakanCheck1s[7].setText("夜間支援等体制加算Ⅰ 11～13人");
			yakanCheck1s[8].setText("夜間支援等体制加算Ⅰ 14～16人");
			yakanCheck1s[9].setText("夜間支援等体制加算Ⅰ 17～20人");
			yakanCheck1s[10].setText("夜間支援等体制加算Ⅰ 21～30人");

			yakanCheck11s[0].setText("夜間支援等体制加算Ⅰ ～2人");
			yakanCheck11s[1].setText("夜間支援等体制加算Ⅰ 3人");
			yakanCheck11s[2].setText("夜間支援等体制加算Ⅰ 4人");
			yakanCheck11s[3].setText("夜間支援等体制加算Ⅰ 5人");
			yakanCheck11s[4].setText("夜間支援等体制加算Ⅰ 6人");
			yakanCheck11s[5].setText("夜間支援等体制加算Ⅰ 7人");
			yakanCheck11s[6].setText("夜間支援等体制加算Ⅰ 8～10人");
			yakanCheck11s[7].setText("夜間支援等体制加算Ⅰ 11～13人");
			yakanCheck11s[8].setText("夜間支援等体制加算Ⅰ 14～16人");
			yakanCheck11s[9].setText("夜間支援等体制加算Ⅰ 17～20人");
			yakanCheck11s[10].setText("夜間支援等体制加算Ⅰ 21～30人");

			yakanCheck2s[2].setText("夜間支援等体制加算Ⅱ ～4人");
			yakanCheck2s[3].setText("夜間支援等体制加算Ⅱ 5人");
			yakanCheck2s[4].setText("夜間支援等体制加算Ⅱ 6人");
			yakanCheck2s[5].setText("夜間支援等体制加算Ⅱ 7人");
			yakanCheck2s[6].setText("夜間支援等体制加算Ⅱ 8～10人");
			yakanCheck2s[7].setText("夜間支援等体制加算Ⅱ 11～13人");
			yakanCheck2s[8].setText("夜間支援等体制加算Ⅱ 14～16人");
			yakanCheck2s[9].setText("夜間支援等体制加算Ⅱ 17～20人");
			yakanCheck2s[10].setText("夜間支援等体制加算Ⅱ 21～30人");

			// Each office kasan maps to a fixed box. 335620+i goes to Ⅰ box i + 2 (both rows),
			// 335630+i to Ⅱ box i + 2, 335641 and 335642 to Ⅰ boxes 0 and 1, and 335640 to
			// yakanCheck3. Boxes without a matching code stay hidden, and Ⅱ boxes 0 and 1 never
			// get a label.
			for (int i = 0; i < 9; i ++) {
				int code = 335620 + i;
				if (office.kasans.contains(code)) {
					JCheckBox check;
					check = yakanCheck1s[i + 2];
					check.setVisible(true);
					if (yakan1 && yakanCode1 == code) {
						check.setSelected(true);
					}
					check = yakanCheck11s[i + 2];
					check.setVisible(true);
					if (yakan1 && yakanCode11 == code) {
						check.setSelected(true);
					}
				}
				code = 335630 + i;
				if (office.kasans.contains(code)) {
					JCheckBox check = yakanCheck2s[i + 2];
					check.setVisible(true);
					if (yakan2 && yakanCode2 == code) {
						check.setSelected(true);
					}
				}
			}
			for (int i = 0; i < 2; i ++) {
				int code = 335641 + i;
				if (office.kasans.contains(code)) {
					JCheckBox check;
					check = yakanCheck1s[i];
					check.setVisible(true);
					if (yakan1 && yakanCode1 == code) {
						check.setSelected(true);
					}
					check = yakanCheck11s[i];
					check.setVisible(true);
					if (yakan1 && yakanCode11 == code) {
						check.setSelected(true);
					}
				}
			}
			if (office.kasans.contains(335640)) {
				yakanCheck3.setVisible(true);
				if (yakan3) {
					yakanCheck3.setSelected(true);
				}
			}

			serviceBox.add(yakanPanel);

			if (user != null) {
				yakanCode11 = user.yakanCode11;
				yakan11Cal = user.yakanCode11Date;
			}
			boolean kakoYakan1Henkou = false;
			// This is the same past-change pattern: a negative yakanCode11 with a date freezes the
			// current Ⅰ boxes.
			if (yakanCode11 < 0 && yakan11Cal != null) {
				kakoYakan1Henkou = true;
			}
			if (yakan11Cal == null) {
				yakan11Cal = Calendar.getInstance();
				yakan11Cal.set(year, month - 1, 1);
				yakan11Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(yakan11Cal));
			}

			if (kakoYakan1Henkou) {
				for (int i = 0; i < 11; i ++) {
					JCheckBox check = yakanCheck1s[i];
					check.setEnabled(false);
				}

				Calendar cal = yakan11Cal;
				int yyear = cal.get(Calendar.YEAR);
				int ymonth = cal.get(Calendar.MONTH) + 1;
				int ydate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", yyear, ymonth, ydate);

				JLabel label = new JLabel(
						f.toString() + "に夜間支援等体制加算Ⅰを変更");
				yakanPanel.add(label);

				yakan11Cal = Calendar.getInstance();
				yakan11Cal.set(year, month - 1, 1);
				yakan11Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(yakan11Cal));
			}

			if (office.isYakan1()) {
				yakanPanel1.add(yakan11Check);
				yakanPanel1.add(yakan11Label0);
				yakanPanel1.add(yakan11Label);
				yakanPanel1.add(yakan11Button);
				yakan11Check.addActionListener(this);
				yakan11Button.addActionListener(this);

				serviceBox.add(yakanPanel1);
			}

			Box yakan11Box = new Box(BoxLayout.X_AXIS);
			yakan11Box.setBorder(new CompoundBorder(new TitledBorder(null,
					"変更後夜間支援等体制加算Ⅰ",	TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0,5,0,5)));

			for (int i = 0; i < 11; i ++) {
				yakan11Box.add(yakanCheck11s[i]);
			}

			yakanPanel2.add(yakan11Box);

			serviceBox.add(yakanPanel2);

			if (yakanCode11 >= 0) {
				yakan11Check.setSelected(true);
				Calendar cal = yakan11Cal;
				int yyear = cal.get(Calendar.YEAR);
				int ymonth = cal.get(Calendar.MONTH) + 1;
				int ydate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", yyear, ymonth, ydate);
				yakan11Label.setText(f.toString());
			} else {
				yakan11Label0.setVisible(false);
				yakan11Label.setVisible(false);
				yakan11Button.setVisible(false);
				yakanPanel2.setVisible(false);
			}
		}

		if (office.syuruis.contains(45)) {
			if (hikoyou) {
				hikoyouCheck.setSelected(true);
			}
			hikoyouCheck.addActionListener(this);
			hikoyouPanel.add(hikoyouCheck);
			serviceBox.add(hikoyouPanel);
		}

		if (office.syuruis.contains(52)) {
			ButtonGroup keikakuGroup = new ButtonGroup();
			kyotaku1.addActionListener(this);
			kyotaku2.addActionListener(this);
			kaigoyobou.addActionListener(this);
			gensannasi.addActionListener(this);
			keikakuGroup.add(kyotaku1);
			keikakuGroup.add(kyotaku2);
			keikakuGroup.add(kaigoyobou);
			keikakuGroup.add(gensannasi);
			keikakuPanel.add(kyotaku1);
			keikakuPanel.add(kyotaku2);
			keikakuPanel.add(kaigoyobou);
			keikakuPanel.add(gensannasi);

			serviceBox.add(keikakuPanel);

			if (user != null) {
				if (user.keikaku) {
					check52.setSelected(true);
					keikakuPanel.setVisible(true);
				} else {
					check52.setSelected(false);
					keikakuPanel.setVisible(false);
				}
				switch (user.keikakuGensan) {
				case 0: gensannasi.setSelected(true); break;
				case 1: kyotaku1.setSelected(true); break;
				case 2: kyotaku2.setSelected(true); break;
				case 3: kaigoyobou.setSelected(true); break;
				}
			} else {
				// A new user of an office that offers only 52 starts with 52 ticked and the plan
				// panel open.
				if (office.syuruis.contains(52) &&
						office.syuruis.size() == 1) {
					check52.setSelected(true);
					keikakuPanel.setVisible(true);
				} else {
					check52.setSelected(false);
					keikakuPanel.setVisible(false);
				}
			}
		}

		if (office.syuruis.contains(55)) {
			serviceBox.add(keikakuPanel);
			if (user != null) {
				if (user.keikaku) {
					radio55.setSelected(true);
					keikakuPanel.setVisible(true);
				} else {
					keikakuPanel.setVisible(false);
				}
			} else {
				if (office.syuruis.contains(55) &&
						office.syuruis.size() == 1) {
					radio55.setSelected(true);
					keikakuPanel.setVisible(true);
				} else {
					keikakuPanel.setVisible(false);
				}
			}
		}

		serviceBox.add(kasanPanel);

		if (before(2024) && (office.syuruis.contains(61) ||
				office.syuruis.contains(63))) {
			kasanPanel.add(tokubetusienCheck);
			tokubetusienCheck.addActionListener(this);

			tokubetusienCheck.setVisible(false);
			if (code == 61) {
				if (office.tokubetusien61 > 0) {
					tokubetusienCheck.setVisible(true);
					if (tokubetusien) {
						tokubetusienCheck.setSelected(true);
					}
				}
			}
			if (code == 63 || code1 == 63) {
				if (office.tokubetusien63 > 0) {
					tokubetusienCheck.setVisible(true);
					if (tokubetusien) {
						tokubetusienCheck.setSelected(true);
					}
				}
			}
		}

		if (before(2018) && (office.syuruis.contains(61) ||
				office.syuruis.contains(63))) {
			// The fiscal year starts in April, so 2017/3 belongs to 2016. nendo - 1988 gives the
			// Heisei year; for example, 2016 gives H28.
			int nendo = year;
			if (month < 4) {
				nendo = year - 1;
			}
			kankeiKikanRenkei1Check.setText(
					"(H" + (nendo - 1988) + "年度)" +
					"関係機関連携加算(Ⅰ)");
			kankeiKikanRenkei1Check.addActionListener(this);
			kankeiKikanRenkei1Button.addActionListener(this);

			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei1Check);
			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei1Label);
			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei1Button);

			kankeiKikanRenkei2Check.setText(
					"(H" + (nendo - 1988) + "年度)" +
					"関係機関連携加算(Ⅱ)");
			kankeiKikanRenkei2Check.addActionListener(this);
			kankeiKikanRenkei2Button.addActionListener(this);

			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei2Check);
			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei2Label);
			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei2Button);

			if (user != null) {
				if (user.kankeiKikanRenkei1Date != null) {
					kankeiKikanRenkei1Check.setSelected(true);
					int kYear = kankeiKikanRenkei1Cal.get(Calendar.YEAR);
					int kMonth = kankeiKikanRenkei1Cal.get(Calendar.MONTH) + 1;
					int kDate = kankeiKikanRenkei1Cal.get(Calendar.DATE);

					Formatter f = new Formatter();
					f.format("%d-%02d-%02d", kYear, kMonth, kDate);
					kankeiKikanRenkei1Label.setText(f.toString());
				}

				if (user.kankeiKikanRenkei2Date != null) {
					kankeiKikanRenkei2Check.setSelected(true);
					int kYear = kankeiKikanRenkei2Cal.get(Calendar.YEAR);
					int kMonth = kankeiKikanRenkei2Cal.get(Calendar.MONTH) + 1;
					int kDate = kankeiKikanRenkei2Cal.get(Calendar.DATE);

					Formatter f = new Formatter();
					f.format("%d-%02d-%02d", kYear, kMonth, kDate);
					kankeiKikanRenkei2Label.setText(f.toString());
				}
			}

			if (! kankeiKikanRenkei1Check.isSelected()) {
				kankeiKikanRenkei1Button.setVisible(false);
			}
			if (! kankeiKikanRenkei2Check.isSelected()) {
				kankeiKikanRenkei2Button.setVisible(false);
			}

			serviceBox.add(kankeiKikanRenkeiPanel);

		}

		if (after(2024) && (office.syuruis.contains(61) ||
				office.syuruis.contains(63))) {
			if (office.center61) {
				ButtonGroup naijiGroup = new ButtonGroup();

				kasanPanel.add(new JLabel("人工内耳装用児支援加算"));
				// naiji holds the chosen index. Option 0 is placed last, after the other options.
				for (int i = 0; i < naijiRadios.length; i ++) {
					final int idx = i;

					naijiRadios[i] = new JRadioButton(naijiLabels[i]);
					final JRadioButton radio = naijiRadios[i];
					radio.setSelected(naiji == i);
					naijiGroup.add(radio);
					if (i > 0) {
						kasanPanel.add(radio);
					}
					radio.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							naiji = idx;
						}
					});
				}
				kasanPanel.add(naijiRadios[0]);
			} else {
				kasanPanel.add(naijiCheck);
			}
			kasanPanel.add(sityoukakuCheck);

			if (code == 64 || code == 65) {
				naijiCheck.setVisible(false);
				sityoukakuCheck.setVisible(false);
			}

			// naiji > 0 ticks the single box, and clicking it writes 1 or 0.
			naijiCheck.setSelected(naiji > 0);
			naijiCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (naijiCheck.isSelected()) {
						naiji = 1;
					} else {
						naiji = 0;
					}
				}
			});

			sityoukakuCheck.setSelected(sityoukaku == 1);
			sityoukakuCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (sityoukakuCheck.isSelected()) {
						sityoukaku = 1;
					} else {
						sityoukaku = 0;
					}
				}
			});
		}

		if (after(2021) &&
				(office.syuruis.contains(61) ||
						office.syuruis.contains(63)	)) {
			serviceBox.add(kobetuSupportPanel);
			serviceBox.add(kobetuSupportUpdatePanel);
			serviceBox.add(kobetuSupportPanel1);

			if (code == 64 || code == 65) {
				kobetuSupportPanel.setVisible(false);
				kobetuSupportUpdatePanel.setVisible(false);
				kobetuSupportPanel1.setVisible(false);
			}

			kobetuSupportChecks = new KobetuSupportChecks(
					this, kobetuSupport, kobetuSupportPanel);
			kobetuSupportChecks1 = new KobetuSupportChecks(
					this, kobetuSupport1, kobetuSupportPanel1);

			kobetuSupportChecks.setVisibleButtons();
			kobetuSupportChecks1.setVisibleButtons();

			boolean kakoHenkou = false;
			// This is the same past-change pattern for individual support: the current checks are
			// frozen and the date is reset.
			if (kobetuSupport1Cal != null && kobetuSupport1 < 0) {
				kakoHenkou = true;
			}
			if (kobetuSupport1Cal == null) {
				kobetuSupport1Cal = Calendar.getInstance();
				kobetuSupport1Cal.set(year, month - 1, 1);
				kobetuSupport1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(kobetuSupport1Cal));
			}

			if (kakoHenkou) {
				kobetuSupportChecks.setEnabled(false);
				Calendar cal = kobetuSupport1Cal;
				int theYear = cal.get(Calendar.YEAR);
				int theMonth = cal.get(Calendar.MONTH) + 1;
				int theDate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", theYear, theMonth, theDate);

				JLabel label = new JLabel(f.toString() + "に変更");
				kobetuSupportPanel.add(label);

				kobetuSupport1Cal = Calendar.getInstance();
				kobetuSupport1Cal.set(year, month - 1, 1);
				kobetuSupport1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(kobetuSupport1Cal));
			}

			kobetuSupportUpdatePanel.add(kobetuSupportUpdateCheck);
			kobetuSupportUpdatePanel.add(kobetuSupportUpdateLabel0);
			kobetuSupportUpdatePanel.add(kobetuSupportUpdateLabel);
			kobetuSupportUpdatePanel.add(kobetuSupportUpdateButton);
			kobetuSupportUpdateCheck.addActionListener(this);
			kobetuSupportUpdateButton.addActionListener(this);

			if (kobetuSupport1 >= 0) {
				kobetuSupportUpdateCheck.setSelected(true);
				Calendar cal = kobetuSupport1Cal;
				int y = cal.get(Calendar.YEAR);
				int m = cal.get(Calendar.MONTH) + 1;
				int d = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", y, m, d);
				kobetuSupportUpdateLabel.setText(f.toString());
			} else {
				kobetuSupportUpdateLabel0.setVisible(false);
				kobetuSupportUpdateLabel.setVisible(false);
				kobetuSupportUpdateButton.setVisible(false);
				kobetuSupportPanel1.setVisible(false);
				kobetuSupportUpdateLabel.setText("");
			}
		}

		if (after(2018) && before(2024) &&
				(office.syuruis.contains(61) ||
				 office.syuruis.contains(63))) {
			kasanH30Check.setText("強度行動障害児支援加算");
			kasanH30Check.addActionListener(this);
			kasanH30Check.setSelected(kasanH30);
			kasanPanel.add(kasanH30Check);
		}

		if (after(2024) && (office.syuruis.contains(61) ||
				office.syuruis.contains(63))) {
			kyoudokoudouJidouPanel.add(new JLabel(" 強度行動障害児支援加算"));

			for (int i = 0; i < 3; i ++) {
				final int value = i;

				kyoudokoudouJidouRadios[i] = new JRadioButton();
				kyoudokoudouJidouRadios[i].addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						kyoudokoudouJidou = value;
						kyoudokoudouJidouLabel0.setVisible(value > 0);
						kyoudokoudouJidouLabel.setVisible(value > 0);
						kyoudokoudouJidouButton.setVisible(value > 0);
						kyoudokoudouJidouEndCheck.setVisible(value > 0);
						kyoudokoudouJidouEndLabel.setVisible(value > 0);
						kyoudokoudouJidouEndButton.setVisible(value > 0);
						if (value > 0) {
							calCheckChanged(
									kyoudokoudouJidouEndDate,
									kyoudokoudouJidouEndCheck,
									kyoudokoudouJidouEndLabel,
									kyoudokoudouJidouEndButton);
						}
					}
				});
			}

			kyoudokoudouJidouRadios[1].setText("Ⅰ");
			kyoudokoudouJidouRadios[2].setText("Ⅱ");
			kyoudokoudouJidouRadios[0].setText("なし");

			// -1 is shown as none. The stored value stays -1 until a radio is clicked.
			int idx = kyoudokoudouJidou;
			if (idx == -1) {
				idx = 0;
			}
			kyoudokoudouJidouRadios[idx].setSelected(true);

			ButtonGroup kyoudokoudouJidouGroup = new ButtonGroup();
			kyoudokoudouJidouGroup.add(kyoudokoudouJidouRadios[1]);
			kyoudokoudouJidouGroup.add(kyoudokoudouJidouRadios[2]);
			kyoudokoudouJidouGroup.add(kyoudokoudouJidouRadios[0]);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouRadios[1]);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouRadios[2]);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouRadios[0]);

			kyoudokoudouJidouLabel0.setVisible(kyoudokoudouJidou > 0);
			kyoudokoudouJidouLabel.setVisible(kyoudokoudouJidou > 0);
			if (kyoudokoudouJidouDate == null) {
				kyoudokoudouJidouDate = calClone(serviceStartCal);
			}

			int jYear = kyoudokoudouJidouDate.get(Calendar.YEAR);
			int jMonth = kyoudokoudouJidouDate.get(Calendar.MONTH) + 1;
			int jDate = kyoudokoudouJidouDate.get(Calendar.DATE);

			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", jYear, jMonth, jDate);
			kyoudokoudouJidouLabel.setText(f.toString());

			kyoudokoudouJidouPanel.add(kyoudokoudouJidouLabel0);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouLabel);
			kyoudokoudouJidouButton.setVisible(kyoudokoudouJidou > 0);

			kyoudokoudouJidouButton.addActionListener(new ActionListener() {
				final Calendar cal = kyoudokoudouJidouDate;
				final JLabel label = kyoudokoudouJidouLabel;

				@Override
				public void actionPerformed(ActionEvent ev) {
					showDateSelectDialog(cal, label);
				}
			});
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouButton);

			kyoudokoudouJidouPanel.add(kyoudokoudouJidouEndCheck);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouEndLabel);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouEndButton);

			// A stored end date ticks the end box. Otherwise the default is the displayed month's
			// end day, and the box is left unticked.
			if (kyoudokoudouJidouEndDate == null) {
				kyoudokoudouJidouEndDate = Calendar.getInstance();
				kyoudokoudouJidouEndDate.clear();
				kyoudokoudouJidouEndDate.set(year, month - 1, 1);
				kyoudokoudouJidouEndDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(kyoudokoudouJidouEndDate));
			} else {
				kyoudokoudouJidouEndCheck.setSelected(true);
			}
			calCheckChanged(
					kyoudokoudouJidouEndDate,
					kyoudokoudouJidouEndCheck,
					kyoudokoudouJidouEndLabel,
					kyoudokoudouJidouEndButton);


			kyoudokoudouJidouEndCheck.addActionListener(new ActionListener() {
				final Calendar cal = kyoudokoudouJidouEndDate;
				final JCheckBox check = kyoudokoudouJidouEndCheck;
				final JLabel label = kyoudokoudouJidouEndLabel;
				final JButton button = kyoudokoudouJidouEndButton;

				@Override
				public void actionPerformed(ActionEvent ev) {
					calCheckChanged(cal, check, label, button);
				}
			});

			kyoudokoudouJidouEndButton.addActionListener(new ActionListener() {
				final Calendar cal = kyoudokoudouJidouEndDate;
				final JLabel label = kyoudokoudouJidouEndLabel;

				@Override
				public void actionPerformed(ActionEvent ev) {
					showDateSelectDialog(cal, label);
				}
			});

			serviceBox.add(kyoudokoudouJidouPanel);
		}

		if (office.isMultiUnit() && before(2024) &&
				(office.syuruis.contains(61) || office.syuruis.contains(63))) {
			JPanel multiUnitPanel = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));

			serviceBox.add(multiUnitPanel);
			multiUnitPanel.add(new JLabel("児童指導員等加配加算"));

			if (office.isMultiUnitHigotoSyurui()) {

				multiUnitPanel.add(senmoninCheck3);
				multiUnitPanel.add(jidouinCheck3);
				multiUnitPanel.add(sidouinCheck3);

				// 0 means not yet set: the office value is taken, and if that is also 0, -1 is
				// stored for none. The single-choice values 1, 2 and 3 are then turned into the
				// bit flags 4, 8 and 16 used by the check boxes.
				if (sidouinkahai63_1 == 0) {
					sidouinkahai63_1 = office.sidouinkahai63_1;
					if (sidouinkahai63_1 == 0) {
						sidouinkahai63_1 = -1;
					}
				}
				if (sidouinkahai63_1 == 1) {sidouinkahai63_1 = 4;}
				if (sidouinkahai63_1 == 2) {sidouinkahai63_1 = 8;}
				if (sidouinkahai63_1 == 3) {sidouinkahai63_1 = 16;}

				if ((sidouinkahai63_1 & 4) == 4) {
					jidouinCheck3.setSelected(true);
				}
				if ((sidouinkahai63_1 & 8) == 8) {
					sidouinCheck3.setSelected(true);
				}
				if ((sidouinkahai63_1 & 16) == 16) {
					senmoninCheck3.setSelected(true);
				}

				if (office.sidouinkahai63_1 == 0) {
					multiUnitPanel.setVisible(false);
				}

				// An office value below 4 names a single option, while 4 and above is a mask of 4,
				// 8 and 16. For example, 12 (4 | 8) shows jidouinCheck3 and sidouinCheck3. Ticks
				// on options the office does not offer are removed.
				if (office.sidouinkahai63_1 < 4) {
					jidouinCheck3.setVisible(false);
					sidouinCheck3.setVisible(false);
					senmoninCheck3.setVisible(false);

					switch (office.sidouinkahai63_1) {
					case 1: jidouinCheck3.setVisible(true); break;
					case 2: sidouinCheck3.setVisible(true); break;
					case 3: senmoninCheck3.setVisible(true); break;
					}
				} else {
					if ((office.sidouinkahai63_1 & 4) != 4) {
						jidouinCheck3.setVisible(false);
						jidouinCheck3.setSelected(false);
					}
					if ((office.sidouinkahai63_1 & 8) != 8) {
						sidouinCheck3.setVisible(false);
						sidouinCheck3.setSelected(false);
					}
					if ((office.sidouinkahai63_1 & 16) != 16) {
						senmoninCheck3.setVisible(false);
						senmoninCheck3.setSelected(false);
					}
				}

			} else {
				ButtonGroup sidouinGroup3 = new ButtonGroup();
				JRadioButton senmoninRadio3 = new JRadioButton("(1)専門職員");
				JRadioButton jidouinRadio3 = new JRadioButton("(2)児童指導員等");
				JRadioButton sidouinRadio3 = new JRadioButton("(3)その他");
				JRadioButton nasiRadio3 = new JRadioButton("なし");
				sidouinGroup3.add(senmoninRadio3);
				sidouinGroup3.add(jidouinRadio3);
				sidouinGroup3.add(sidouinRadio3);
				sidouinGroup3.add(nasiRadio3);

				senmoninRadio3.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						sidouinkahai63_1 = 3;
					}
				});

				jidouinRadio3.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						sidouinkahai63_1 = 1;
					}
				});

				sidouinRadio3.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						sidouinkahai63_1 = 2;
					}
				});

				nasiRadio3.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						sidouinkahai63_1 = -1;
					}
				});

				multiUnitPanel.add(senmoninRadio3);
				multiUnitPanel.add(jidouinRadio3);
				multiUnitPanel.add(sidouinRadio3);
				multiUnitPanel.add(nasiRadio3);

				if (office.sidouinkahai63_1 == 0) {
					multiUnitPanel.setVisible(false);
				}

				if (office.sidouinkahai63_1 < 4) {
					jidouinRadio3.setVisible(false);
					sidouinRadio3.setVisible(false);
					senmoninRadio3.setVisible(false);

					switch (office.sidouinkahai63_1) {
					case 1: jidouinRadio3.setVisible(true); break;
					case 2: sidouinRadio3.setVisible(true); break;
					case 3: senmoninRadio3.setVisible(true); break;
					}
				} else {
					if ((office.sidouinkahai63_1 & 4) != 4) {
						jidouinRadio3.setVisible(false);
					}
					if ((office.sidouinkahai63_1 & 8) != 8) {
						sidouinRadio3.setVisible(false);
					}
					if ((office.sidouinkahai63_1 & 16) != 16) {
						senmoninRadio3.setVisible(false);
					}
				}

				// The radio form keeps the values 1, 2 and 3, so an office value made of a single
				// flag is converted back. A combined mask matches no case and selects なし.
				if (sidouinkahai63_1 == 0) {
					sidouinkahai63_1 = office.sidouinkahai63_1;
					if (sidouinkahai63_1 == 0) {
						sidouinkahai63_1 = -1;
					}

					switch (sidouinkahai63_1) {
					case 4:	 sidouinkahai63_1 = 1; break;
					case 8:  sidouinkahai63_1 = 2; break;
					case 16: sidouinkahai63_1 = 3; break;
					}
				}

				switch (sidouinkahai63_1) {
				case 1: jidouinRadio3.setSelected(true); break;
				case 2: sidouinRadio3.setSelected(true); break;
				case 3: senmoninRadio3.setSelected(true); break;
				default: nasiRadio3.setSelected(true); break;
				}
			}

			JPanel multiUnitPanel2 = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));
			serviceBox.add(multiUnitPanel2);

			final JCheckBox sidouinkahai63_2Check = new JCheckBox("専門的支援加算");

			multiUnitPanel2.add(sidouinkahai63_2Check);

			sidouinkahai63_2Check.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (sidouinkahai63_2Check.isSelected()) {
						sidouinkahai63_2 = 3;
					} else {
						sidouinkahai63_2 = -1;
					}
				}
			});

			// sidouinkahai63_2 values: 3 ticked, -1 cleared, and 0 unset, which is replaced by the
			// office value.
			if (sidouinkahai63_2 == 0) {
				sidouinkahai63_2 = office.sidouinkahai63_2;
				if (sidouinkahai63_2 == 0) {
					sidouinkahai63_2 = -1;
				}
			}

			// The panel is hidden unless the office value is at least 3.
			if (office.sidouinkahai63_2 < 3) {
				multiUnitPanel2.setVisible(false);
			}

			if (sidouinkahai63_2 == 3) {
				sidouinkahai63_2Check.setSelected(true);
			} else {
				sidouinkahai63_2Check.setSelected(false);
			}
		}

		if (after(2024) &&
				(office.syuruis.contains(61) || office.syuruis.contains(63))) {

			multiUnitPanel61.setBorder(new TitledBorder(null, "(児発)",
					TitledBorder.LEFT, TitledBorder.TOP));
			multiUnitPanel63.setBorder(new TitledBorder(null, "(放デイ)",
					TitledBorder.LEFT, TitledBorder.TOP));

			serviceBox.add(multiUnitPanel61);
			serviceBox.add(multiUnitPanel63);

			multiUnitPanel61.setVisible(false);
			multiUnitPanel63.setVisible(false);

			Box box61 = new Box(BoxLayout.Y_AXIS);
			Box box63 = new Box(BoxLayout.Y_AXIS);

			multiUnitPanel61.add(box61);
			multiUnitPanel63.add(box63);

			JPanel sidouin61Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JPanel sidouin63Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			sidouin61Panel.add(new JLabel(" 児童指導員等加配加算"));
			sidouin63Panel.add(new JLabel(" 児童指導員等加配加算"));

			JCheckBox sidouin61Checks[] = new JCheckBox[5];
			JCheckBox sidouin63Checks[] = new JCheckBox[5];

			String labels[] = {
					"常勤専従 5年以上", "常勤専従 5年未満",
					"常勤換算 5年以上", "常勤換算 5年未満",
					"その他"};

			// An office value of 0 hides the panel and stores 0. Otherwise a user value of 0 means
			// unset and takes the office mask, and -1 means explicitly none and becomes an empty
			// mask.
			if (office.sidouin61 == 0) {
				sidouin61Panel.setVisible(false);
				sidouinkahai61_1 = 0;
			} else {
				if (sidouinkahai61_1 == 0) {
					sidouinkahai61_1 = office.sidouin61;
				} else if (sidouinkahai61_1 == -1) {
					sidouinkahai61_1 = 0;
				}
			}

			if (office.sidouin63 == 0) {
				sidouin63Panel.setVisible(false);
				sidouinkahai63_1 = 0;
			} else {
				if (sidouinkahai63_1 == 0) {
					sidouinkahai63_1 = office.sidouin63;
				} else if (sidouinkahai63_1 == -1) {
					sidouinkahai63_1 = 0;
				}
			}

			for (int i = 0; i < 5; i ++) {
				sidouin61Checks[i] = new JCheckBox("(" + (i + 1) + ")" + labels[i]);
				sidouin63Checks[i] = new JCheckBox("(" + (i + 1) + ")" + labels[i]);

				final int idx = i;
				// 区分ごとにビットで保持
				final int bit = 1 << idx;

				final JCheckBox check61 = sidouin61Checks[i];
				final JCheckBox check63 = sidouin63Checks[i];

				// Only options in the office mask are placed. For example, an office value of 5
				// (binary 101) offers options (1) and (3).
				if ((office.sidouin61 & bit) == bit) {
					sidouin61Panel.add(check61);
					check61.setSelected((sidouinkahai61_1 & bit) == bit);
					check61.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (check61.isSelected()) {
								sidouinkahai61_1 |= bit;
							} else {
								sidouinkahai61_1 &= (~bit);
							}
						}
					});
				}

				if ((office.sidouin63 & bit) == bit) {
					sidouin63Panel.add(check63);
					check63.setSelected((sidouinkahai63_1 & bit) == bit);
					check63.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (check63.isSelected()) {
								sidouinkahai63_1 |= bit;
							} else {
								sidouinkahai63_1 &= (~bit);
							}
						}
					});
				}
			}

			box61.add(sidouin61Panel);
			box63.add(sidouin63Panel);

			JPanel senmon61Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JPanel senmon63Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			final JCheckBox senmon61Check = new JCheckBox("専門的支援体制加算");
			final JCheckBox senmon63Check = new JCheckBox("専門的支援体制加算");

			multiUnitPanel61.add(senmon61Check);
			multiUnitPanel63.add(senmon63Check);

			senmon61Check.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (senmon61Check.isSelected()) {
						sidouinkahai61_2 = 1;
					} else {
						sidouinkahai61_2 = -1;
					}
				}
			});
			senmon63Check.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (senmon63Check.isSelected()) {
						sidouinkahai63_2 = 1;
					} else {
						sidouinkahai63_2 = -1;
					}
				}
			});

			senmon61Panel.add(senmon61Check);
			senmon63Panel.add(senmon63Check);

			box61.add(senmon61Panel);
			box63.add(senmon63Panel);

			// This follows the same rule as the sidouin masks: office 0 hides and stores 0, a user
			// value of 0 takes the office value, and the box is ticked for any positive value.
			if (office.senmon61 == 0) {
				senmon61Panel.setVisible(false);
				sidouinkahai61_2 = 0;
			} else {
				if (sidouinkahai61_2 == 0) {
					sidouinkahai61_2 = office.senmon61;
				}
				if (sidouinkahai61_2 > 0) {
					senmon61Check.setSelected(true);
				} else {
					senmon61Check.setSelected(false);
				}
			}

			if (office.senmon63 == 0) {
				senmon63Panel.setVisible(false);
				sidouinkahai63_2 = 0;
			} else {
				if (sidouinkahai63_2 == 0) {
					sidouinkahai63_2 = office.senmon63;
				}
				if (sidouinkahai63_2 > 0) {
					senmon63Check.setSelected(true);
				} else {
					senmon63Check.setSelected(false);
				}
			}
		}

		if (office.isMultiUnitFukusisenmon()) {
			int officeFukusisenmon = 0;
			// officeFukusisenmon lists the levels the office may claim. 1, 2 and 3 are single
			// levels; 4 means Ⅰ and Ⅲ, 5 Ⅱ and Ⅲ, 6 Ⅰ and Ⅱ, and 7 all three.
			if (office.fukusisenmons.size() > 0) {
				if (office.fukusisenmons.containsKey(code)) {
					officeFukusisenmon = office.fukusisenmons.get(code);
				}
				if (officeFukusisenmon > 0) {
					JPanel panel = new JPanel(
							new FlowLayout(FlowLayout.LEFT, 10, 5));

					panel.add(new JLabel("福祉専門職員配置等加算"));

					serviceBox.add(panel);

					JRadioButton fukusisenmonRadios[] = new JRadioButton[4];
					for (int i = 0; i <= 3; i ++) {
						JRadioButton fukusisenmonRadio = new JRadioButton();
						switch (i) {
						case 0: fukusisenmonRadio.setText("なし"); break;
						case 1: fukusisenmonRadio.setText("Ⅰ"); break;
						case 2: fukusisenmonRadio.setText("Ⅱ"); break;
						case 3: fukusisenmonRadio.setText("Ⅲ"); break;
						}

						final int ii = i;
						fukusisenmonRadio.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent ev) {
								if (fukusisenmonRadio.isSelected()) {
									// なし is stored as -1 so that 0 can keep meaning unset.
									fukusisenmon = (ii > 0 ? ii : -1);
								}
							}
						});
						fukusisenmonRadios[i] = fukusisenmonRadio;
					}
					// 0 (unset) leaves the choice to the switch below, which picks the lowest
					// offered level.
					if (fukusisenmon == -1) {
						fukusisenmonRadios[0].setSelected(true);
					} else if (fukusisenmon > 0) {
						fukusisenmonRadios[fukusisenmon].setSelected(true);
					}

					ButtonGroup fukusisenmonGroup = new ButtonGroup();
					switch (officeFukusisenmon) {
					case 1:
						fukusisenmonGroup.add(fukusisenmonRadios[1]);
						panel.add(fukusisenmonRadios[1]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[1].setSelected(true);
						}
						break;
					case 2:
						fukusisenmonGroup.add(fukusisenmonRadios[2]);
						panel.add(fukusisenmonRadios[2]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[2].setSelected(true);
						}
						break;
					case 3:
						fukusisenmonGroup.add(fukusisenmonRadios[3]);
						panel.add(fukusisenmonRadios[3]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[3].setSelected(true);
						}
						break;
					case 4:
						fukusisenmonGroup.add(fukusisenmonRadios[1]);
						fukusisenmonGroup.add(fukusisenmonRadios[3]);
						panel.add(fukusisenmonRadios[1]);
						panel.add(fukusisenmonRadios[3]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[1].setSelected(true);
						}
						break;
					case 5:
						fukusisenmonGroup.add(fukusisenmonRadios[2]);
						fukusisenmonGroup.add(fukusisenmonRadios[3]);
						panel.add(fukusisenmonRadios[2]);
						panel.add(fukusisenmonRadios[3]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[2].setSelected(true);
						}
						break;
					case 6:
						fukusisenmonGroup.add(fukusisenmonRadios[1]);
						fukusisenmonGroup.add(fukusisenmonRadios[2]);
						panel.add(fukusisenmonRadios[1]);
						panel.add(fukusisenmonRadios[2]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[1].setSelected(true);
						}
						break;
					case 7:
						fukusisenmonGroup.add(fukusisenmonRadios[1]);
						fukusisenmonGroup.add(fukusisenmonRadios[2]);
						fukusisenmonGroup.add(fukusisenmonRadios[3]);
						panel.add(fukusisenmonRadios[1]);
						panel.add(fukusisenmonRadios[2]);
						panel.add(fukusisenmonRadios[3]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[1].setSelected(true);
						}
						break;
					}
					// なし is always offered and placed last.
					fukusisenmonGroup.add(fukusisenmonRadios[0]);
					panel.add(fukusisenmonRadios[0]);
				}
			}
		}

		if (office.isMultiUnitTeiin()) {
			// Offices with a single capacity band (1, 2 or 4) get no capacity panel.
			if (office.teiins != 1 &&
					office.teiins != 2 &&
					office.teiins != 4) {

				JPanel panel = new JPanel(
						new FlowLayout(FlowLayout.LEFT, 10, 5));
				panel.add(new JLabel("定員"));

				serviceBox.add(panel);

				// teiins is a mask: 1 for 10人以下, 2 for 11 to 20, and 4 for 21 and over. An unset
				// value takes the office mask.
				if (teiins == 0) {
					teiins = office.teiins;
				}

				final JCheckBox teiinChecks[] = new JCheckBox[3];

				for (int i = 0; i < 3; i ++) {
					JCheckBox teiinCheck = new JCheckBox();
					switch (i) {
					case 0:
						teiinCheck.setText("10人以下");
						if ((teiins & 1) == 1) {
							teiinCheck.setSelected(true);
						}
						break;
					case 1:
						teiinCheck.setText("11人以上20人以下");
						if ((teiins & 2) == 2) {
							teiinCheck.setSelected(true);
						}
						break;
					case 2:
						teiinCheck.setText("21人以上");
						if ((teiins & 4) == 4) {
							teiinCheck.setSelected(true);
						}
						break;
					}

					final int ii = i;
					teiinCheck.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							// The mask is rebuilt from all boxes on every click. If that leaves
							// nothing ticked, the clicked box is ticked again, so at least one
							// band always stays selected.
							teiins = 0;
							for (int i = 0; i < 3; i ++) {
								JCheckBox check = teiinChecks[i];
								if (check.isSelected()) {
									switch (i) {
									case 0: teiins |= 1; break;
									case 1: teiins |= 2; break;
									case 2: teiins |= 4; break;
									}
								}
							}

							// なにも選択されていないとき
							if (teiins == 0) {
								teiinCheck.setSelected(true);
								switch (ii) {
								case 0: teiins = 1; break;
								case 1: teiins = 2; break;
								case 2: teiins = 4; break;
								}
							}
						}
					});

					teiinChecks[i] = teiinCheck;
				}

				// Only bands in the office mask are placed; for example, 5 shows 10人以下 and 21人以上.
				switch (office.teiins) {
				case 1:panel.add(teiinChecks[0]); break;
				case 2:panel.add(teiinChecks[1]); break;
				case 3:panel.add(teiinChecks[0]); panel.add(teiinChecks[1]); break;
				case 4:panel.add(teiinChecks[2]); break;
				case 5:panel.add(teiinChecks[0]); panel.add(teiinChecks[2]); break;
				case 6:panel.add(teiinChecks[1]); panel.add(teiinChecks[2]); break;
				case 7:panel.add(teiinChecks[0]); panel.add(teiinChecks[1]);
				       panel.add(teiinChecks[2]); break;
				}
			}
		}

		if (office.syuruis.contains(35)) {
			if (office.after(2021)) {
				taisyoDateLabel0.setText("退所等年月日又は単身生活開始日：");
			}

			taisyoDatePanel.add(taisyoDateLabel0);
			int sYear = taisyoCal.get(Calendar.YEAR);
			int sMonth = taisyoCal.get(Calendar.MONTH) + 1;
			int date = taisyoCal.get(Calendar.DATE);
			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", sYear, sMonth, date);
			taisyoDateLabel.setText(f.toString());

			taisyoDatePanel.add(taisyoDateLabel);
			taisyoDateButton.addActionListener(this);
			taisyoDatePanel.add(taisyoDateButton);
			serviceBox.add(taisyoDatePanel);
		}


		// Every service-specific panel is hidden here, after all of them are built. The two
		// switches below then show again the ones that belong to the user's codes. A
		// setVisible(true) placed above this point is undone here; one placed after the switches
		// overrides them.
		set22Visible(false);
		set24Visible(false);
		tyoukikanPanel.setVisible(false);
		kasan33Panel.setVisible(false);
		kikanKasan334Panel.setVisible(false);
		juudo33Panel.setVisible(false);
		juudo33R06Panel.setVisible(false);
		yakanPanel.setVisible(false);
		yakanPanel1.setVisible(false);
		yakanPanel2.setVisible(false);
		ghPanel.setVisible(false);
		chiikiKubunBox.setVisible(false);
		shokuinhaitiBox.setVisible(false);
		jininHaiti33Box.setVisible(false);
		yachinBox.setVisible(false);

		hikoyouPanel.setVisible(false);
		ketteiPanel11.setVisible(false);
		ketteiPanel12.setVisible(false);
		ketteiPanel15.setVisible(false);
		ketteiPanel41.setVisible(false);

		jidouCheck.setVisible(false);
		taisyoDatePanel.setVisible(false);

		kyoudokoudouJidouPanel.setVisible(false);

		// Offices that record several services per user tick each code recorded for this user.
		for (int aCode : serviceSyuruiDataMap.keySet()) {
			switch (aCode) {
			case 11:
				check11.setSelected(true);
				jidouCheck.setVisible(true);
				ketteiPanel11.setVisible(true);
				break;
			case 12:
				check12.setSelected(true);
				ketteiPanel12.setVisible(true);
				break;
			case 13:
				check13.setSelected(true);
				jidouCheck.setVisible(true);
				break;
			case 15:
				check15.setSelected(true);
				jidouCheck.setVisible(true);
				syogaiPanel.setVisible(true);
				ketteiPanel15.setVisible(true);
				break;

			case 61:
				check61.setSelected(true);
				set61Visible(true);
				break;
			case 63:
				check63.setSelected(true);
				set63Visible(true);
				break;
			case 64:
				check64.setSelected(true);
				set64Visible(true);
				break;
			case 65:
				check65.setSelected(true);
				set64Visible(true);
				break;
			}
		}

		// 現在選択のサービス種類に対応
		switch (code) {
		case 22:
			radio22.setSelected(true);
			check22.setSelected(true);
			set22Visible(true);
			break;
		case 24:
			radio24.setSelected(true);
			check24.setSelected(true);
			set24Visible(true);
			break;
		case 33:
			radio33.setSelected(true);
			syogaiPanel.setVisible(true);

			kasan33Panel.setVisible(true);

			kikanKasan334Panel.setVisible(true);

			if (before(2024)) {
				juudo33Panel.setVisible(true);
			}
			if (after(2024)) {
				// From 2024, the 33 support panel requires category 4 or higher, either now or
				// after the change.
				juudo33R06Panel.setVisible(
					syogai >= 4 || syogai1 >= 4);
			}

			if (before(2021)) {
				yakanPanel.setVisible(true);
				yakanPanel1.setVisible(true);
				yakanPanel2.setVisible(true);
			}
			ghPanel.setVisible(true);

			if (before(2024) && office.shokuinhaitis.size() > 1) {
				shokuinhaitiBox.setVisible(true);
			}
			if (after(2024) && office.jininHaiti33s.size() > 0) {
				jininHaiti33Box.setVisible(true);
			}

			if (office.chiikiKubuns.size() > 1) {
				chiikiKubunBox.setVisible(true);
			}
			setYachinPanelVisible();

			break;
		case 34:
			radio34.setSelected(true);
			tyoukikanPanel.setVisible(true);

			kikanKasan334Panel.setVisible(true);
			break;
		case 35:
			radio35.setSelected(true);
			taisyoDatePanel.setVisible(true);
			break;
		case 41:
			radio41.setSelected(true);
			check41.setSelected(true);
			rehabiliPanel.setVisible(true);
			if (after(2018)) {
				rehabiliCheck1.setVisible(true);
			}
			rehabiliCheck.setVisible(true);
			ketteiPanel41.setVisible(true);
			kasanH30Check.setVisible(true);
			break;
		case 42:
			radio42.setSelected(true);
			check42.setSelected(true);
			kasanH30Check.setVisible(true);
			break;
		case 43:
			radio43.setSelected(true);
			check43.setSelected(true);
			kasanH30Check.setVisible(true);
			break;
		case 44:
			radio44.setSelected(true);
			break;
		case 45:
			radio45.setSelected(true);
			hikoyouPanel.setVisible(true);
			check45.setSelected(true);
			kasanH30Check.setVisible(true);
			break;
		case 46:
			radio46.setSelected(true);
			check46.setSelected(true);
			kasanH30Check.setVisible(true);
			break;
		case 47:
			radio47.setSelected(true);
			break;
		case 48:
			radio48.setSelected(true);
			break;
		case 53:
			check53.setSelected(true);
			break;
		case 54:
			check54.setSelected(true);
			break;
		case 55:
			radio55.setSelected(true);
			break;


		case 61:
			radio61.setSelected(true);
			check61.setSelected(true);
			set61Visible(true);
			break;
		case 63:
			radio63.setSelected(true);
			check63.setSelected(true);
			nantyouCheck.setVisible(false);
			set63Visible(true);
			break;
		case 64:
			radio64.setSelected(true);
			check64.setSelected(true);

			juusyouCheck.setVisible(false);
			nantyouCheck.setVisible(false);
			iryouCareCheck1.setVisible(false);
			iryouCareCheck2.setVisible(false);
			iryouCareCheck3.setVisible(false);
			iryouCareCheck4.setVisible(false);
			kasanH30Check.setVisible(false);
			set64Visible(true);

			break;
		case 65:
			radio65.setSelected(true);
			check65.setSelected(true);

			juusyouCheck.setVisible(false);
			nantyouCheck.setVisible(false);
			iryouCareCheck1.setVisible(false);
			iryouCareCheck2.setVisible(false);
			iryouCareCheck3.setVisible(false);
			iryouCareCheck4.setVisible(false);
			kasanH30Check.setVisible(false);
			set65Visible(true);
			break;
		}

		// 現在の選択サービス種類用処理
		if (user != null) {
			// A user with a plan keeps 52 ticked, or 55 when the office does not offer 52.
			if (user.keikaku) {
				if (office.syuruis.contains(52)) {
					check52.setSelected(true);
				} else if (office.syuruis.contains(55)) {
					radio55.setSelected(true);
				}
			}
		}

		ketteiPanel11.add(new JLabel("決定サービス："));
		ketteiPanel11.add(check111000);
		ketteiPanel11.add(check112000);
		ketteiPanel11.add(check113000);
		ketteiPanel11.add(check114000);
		ketteiPanel11.add(check115000);
		check111000.addActionListener(this);
		check112000.addActionListener(this);
		check113000.addActionListener(this);
		check114000.addActionListener(this);
		check115000.addActionListener(this);
		if (office.syuruis.contains(11)) {
			serviceBox.add(ketteiPanel11);
		}

		// Every 11 service with a contract is ticked, keyed by ketteiCode.
		for (KeiyakuData keiyakuData : keiyakuDataMap.values()) {
			switch (keiyakuData.ketteiCode) {
			case "111000": check111000.setSelected(true); break;
			case "112000": check112000.setSelected(true); break;
			case "113000": check113000.setSelected(true); break;
			case "114000": check114000.setSelected(true); break;
			case "115000": check115000.setSelected(true); break;
			}
		}

		ButtonGroup ketteiGroup12 = new ButtonGroup();
		radio121000.addActionListener(this);
		radio122000.addActionListener(this);
		radio123000.addActionListener(this);
		check120901.addActionListener(this);
		ketteiGroup12.add(radio121000);
		ketteiGroup12.add(radio122000);
		ketteiGroup12.add(radio123000);
		ketteiPanel12.add(new JLabel("決定サービス："));
		ketteiPanel12.add(radio121000);
		ketteiPanel12.add(radio122000);
		ketteiPanel12.add(radio123000);
		ketteiPanel12.add(check120901);
		if (office.syuruis.contains(12)) {
			serviceBox.add(ketteiPanel12);
		}

		for (KeiyakuData keiyakuData : keiyakuDataMap.values()) {
			switch (keiyakuData.ketteiCode) {
			case "121000": radio121000.setSelected(true); break;
			case "122000": radio122000.setSelected(true); break;
			case "123000": radio123000.setSelected(true); break;
			case "120901": check120901.setSelected(true); break;
			}
		}

		ButtonGroup ketteiGroup15 = new ButtonGroup();
		radio153000.addActionListener(this);
		radio154000.addActionListener(this);
		ketteiGroup15.add(radio153000);
		ketteiGroup15.add(radio154000);
		ketteiPanel15.add(new JLabel("決定サービス："));
		ketteiPanel15.add(radio153000);
		ketteiPanel15.add(radio154000);
		if (office.syuruis.contains(15)) {
			serviceBox.add(ketteiPanel15);
		}

		// Any code not listed falls back to 153000.
		switch (ketteiCode15) {
		case "153000": radio153000.setSelected(true); break;
		case "154000": radio154000.setSelected(true); break;
		default: radio153000.setSelected(true); break;
		}

		ButtonGroup ketteiGroup22 = new ButtonGroup();
		radio221000.addActionListener(this);
		radio222000.addActionListener(this);
		ketteiGroup22.add(radio221000);
		ketteiGroup22.add(radio222000);
		ketteiPanel22.add(new JLabel("決定サービス(生介)："));
		ketteiPanel22.add(radio221000);
		ketteiPanel22.add(radio222000);
		if (office.syuruis.contains(22)) {
			serviceBox.add(ketteiPanel22);
		}
		switch (ketteiCode22) {
		case "221000": radio221000.setSelected(true); break;
		case "222000": radio222000.setSelected(true); break;
		}

		ButtonGroup ketteiGroup41 = new ButtonGroup();
		radio411000.addActionListener(this);
		radio412000.addActionListener(this);
		ketteiGroup41.add(radio411000);
		ketteiGroup41.add(radio412000);
		ketteiPanel41.add(new JLabel("決定サービス(機訓)："));
		ketteiPanel41.add(radio411000);
		ketteiPanel41.add(radio412000);
		if (office.syuruis.contains(41)) {
			serviceBox.add(ketteiPanel41);
		}
		switch (ketteiCode41) {
		case "411000": radio411000.setSelected(true); break;
		case "412000": radio412000.setSelected(true); break;
		}

		ButtonGroup ketteiGroup24 = new ButtonGroup();
		radio241000.addActionListener(this);
		radio242000.addActionListener(this);
		radio243000.addActionListener(this);
		radio244000.addActionListener(this);
		radio245000.addActionListener(this);
		radio246000.addActionListener(this);
		ketteiGroup24.add(radio241000);
		ketteiGroup24.add(radio242000);
		ketteiGroup24.add(radio243000);
		ketteiGroup24.add(radio244000);
		ketteiGroup24.add(radio245000);
		ketteiGroup24.add(radio246000);
		ketteiPanel24.add(new JLabel("決定サービス(短期入所)："));
		ketteiPanel24.add(radio241000);
		ketteiPanel24.add(radio242000);
		ketteiPanel24.add(radio243000);
		ketteiPanel24.add(radio244000);
		ketteiPanel24.add(radio245000);
		ketteiPanel24.add(radio246000);
		if (office.syuruis.contains(24)) {
			serviceBox.add(ketteiPanel24);
		}
		switch (ketteiCode24) {
		case "241000": radio241000.setSelected(true); break;
		case "242000": radio242000.setSelected(true); break;
		case "243000": radio243000.setSelected(true); break;
		case "244000": radio244000.setSelected(true); break;
		case "245000": radio245000.setSelected(true); break;
		case "246000": radio246000.setSelected(true); break;
		}

		// Child users see only 244000 to 246000; all other users see only 241000 to 243000.
		if (tanki == 1) {
			radio241000.setVisible(false);
			radio242000.setVisible(false);
			radio243000.setVisible(false);
		} else {
			radio244000.setVisible(false);
			radio245000.setVisible(false);
			radio246000.setVisible(false);
		}

		// サービス提供期間 対応
		boolean noSyoki = false;
		int serviceEnd = 0;
		if (user != null) {
			noSyoki = user.noSyoki;
			serviceEnd = user.serviceEnd;
		}

		initServiceDatePanel(code, serviceDatePanel,
			serviceStartLabel0, serviceStartCal, serviceStartLabel, serviceStartButton,
			noSyoki, syokiKasanCheck,
			serviceEndCheck, serviceEndLabel, serviceEndButton, serviceEnd, serviceEndCal);

		if ((office.syuruis.contains(52) ||
			 office.syuruis.contains(55)) &&
			 office.syuruis.size() == 1) {

			// Offices that offer only 52 or 55 hide the service start date.
			serviceStartLabel0.setVisible(false);
			serviceStartLabel.setVisible(false);
			serviceStartButton.setVisible(false);
		}
		serviceBox.add(serviceDatePanel);

		if (! (office.isHoumon() || office.is61345())) {
			if (office.is61364()) {
				// Each per-code period first defaults to the whole displayed month. The code in
				// each user slot then takes that slot's own Calendar objects, by assignment rather
				// than by copy, so a date edited in the per-code panel is the same object as the
				// slot's date.
				Calendar sCal = Calendar.getInstance();
				sCal.clear();
				sCal.set(year, month - 1, 1);
				Calendar eCal = (Calendar) sCal.clone();
				eCal.set(Calendar.DATE, CalendarBox.getGetumatu(sCal));

				service61StartCal = (Calendar) sCal.clone();
				service61EndCal = (Calendar) eCal.clone();
				service63StartCal = (Calendar) sCal.clone();
				service63EndCal = (Calendar) eCal.clone();
				service64StartCal = (Calendar) sCal.clone();
				service64EndCal = (Calendar) eCal.clone();

				int service61End = 0;
				int service63End = 0;
				int service64End = 0;

				switch (code) {
				case 61:
					service61StartCal = serviceStartCal;
					if (user != null) {
						service61End = user.serviceEnd;

					}
					service61EndCal = serviceEndCal;
					break;
				case 63:
					service63StartCal = serviceStartCal;
					if (user != null) {
						service63End = user.serviceEnd;
					}
					service63EndCal = serviceEndCal;
					break;
				case 64:
					service64StartCal = serviceStartCal;
					if (user != null) {
						service64End = user.serviceEnd;
					}
					service64EndCal = serviceEndCal;
					break;
				}

				// The first change slot can hold 63 or 64, and the second slot can hold only 64. A
				// later slot overrides an earlier one for the same code.
				switch (code1) {
				case 63:
					service63StartCal = service1StartCal;
					if (user != null) {
						service63End = user.service1End;
					}
					service63EndCal = service1EndCal;
					break;
				case 64:
					service64StartCal = service1StartCal;
					if (user != null) {
						service64End = user.service1End;
					}
					service64EndCal = service1EndCal;
					break;
				}
				switch (code2) {
				case 64:
					service64StartCal = service2StartCal;
					if (user != null) {
						service64End = user.service2End;
					}
					service64EndCal = service2EndCal;
					break;
				}

				initServiceDatePanel(61, service61DatePanel,
					service61StartLabel0, service61StartCal,
					service61StartLabel, service61StartButton,
					false, null,
					service61EndCheck, service61EndLabel, service61EndButton,
					service61End, service61EndCal);

				initServiceDatePanel(63, service63DatePanel,
					service63StartLabel0, service63StartCal,
					service63StartLabel, service63StartButton,
					false, null,
					service63EndCheck, service63EndLabel, service63EndButton,
					service63End, service63EndCal);

				initServiceDatePanel(64, service64DatePanel,
					service64StartLabel0, service64StartCal,
					service64StartLabel, service64StartButton,
					false, null,
					service64EndCheck, service64EndLabel, service64EndButton,
					service64End, service64EndCal);

				serviceDatePanel.setVisible(false);

				serviceBox.add(service61DatePanel);
				serviceBox.add(service63DatePanel);
				serviceBox.add(service64DatePanel);

				service61DatePanel.setVisible(false);
				service63DatePanel.setVisible(false);
				service64DatePanel.setVisible(false);

				if (code == 61) {
					check61.setSelected(true);
					service61DatePanel.setVisible(true);
				}
				if (code == 63 || code1 == 63) {
					check63.setSelected(true);
					service63DatePanel.setVisible(true);
					set63Visible(true);
				}
				if (code == 64 || code1 == 64 || code2 == 64) {
					check64.setSelected(true);
					service64DatePanel.setVisible(true);
					set64Visible(true);
				}
			}
		} else {
			// Offices that record several services per user get one panel per code, shown only for
			// the codes the user has.
			serviceDatePanel.setVisible(false);
			initServiceSyuruiDatePanelMap();
			for (int i = 0; i < codes.length; i ++) {
				int aCode = codes[i];
				ServiceSyuruiDataPanel panel = serviceSyuruiDataPanelMap.get(aCode);
				serviceBox.add(panel);
				panel.setVisible(false);

				if (serviceSyuruiDataMap.keySet().contains(aCode)) {
					panel.setVisible(true);
				}
			}
		}

		boolean noSyoki1 = false;
		int service1End = 0;
		if (user != null) {
			noSyoki1 = user.noSyoki1;
			service1End = user.service1End;
		}
		initServiceDatePanel(code1, service1DatePanel,
			service1StartLabel0, service1StartCal, service1StartLabel, service1StartButton,
			noSyoki1, syokiKasan1Check,
			service1EndCheck, service1EndLabel, service1EndButton, service1End, service1EndCal);

		if (office.is22456()) {
			Calendar sCal = Calendar.getInstance();
			sCal.clear();
			sCal.set(year, month - 1, 1);
			Calendar eCal = (Calendar) sCal.clone();
			eCal.set(Calendar.DATE, CalendarBox.getGetumatu(sCal));

			service22StartCal = (Calendar) sCal.clone();
			service22EndCal = (Calendar) eCal.clone();
			service46StartCal = (Calendar) sCal.clone();
			service46EndCal = (Calendar) eCal.clone();

			int service22End = 0;
			int service46End = 0;

			switch (code) {
			case 22:
				service22StartCal = serviceStartCal;
				service22EndCal = serviceEndCal;
				if (user != null) {
					service22End = user.serviceEnd;
					noSyoki22 = user.noSyoki;
				}
				break;
			case 46:
				service46StartCal = serviceStartCal;
				service46EndCal = serviceEndCal;
				if (user != null) {
					service46End = user.serviceEnd;
					noSyoki46 = user.noSyoki;
				}
				break;
			}

			switch (code1) {
			case 22:
				service22StartCal = service1StartCal;
				service22EndCal = service1EndCal;
				if (user != null) {
					service22End = user.service1End;
					noSyoki22 = user.noSyoki1;
				}
				break;
			case 46:
				service46StartCal = service1StartCal;
				service46EndCal = service1EndCal;
				if (user != null) {
					service46End = user.service1End;
					noSyoki46 = user.noSyoki1;
				}
				break;
			}


			initServiceDatePanel(22, service22DatePanel,
				service22StartLabel0, service22StartCal,
				service22StartLabel, service22StartButton,
				noSyoki22, syokiKasan22Check,
				service22EndCheck, service22EndLabel, service22EndButton,
				service22End, service22EndCal);

			initServiceDatePanel(46, service46DatePanel,
				service46StartLabel0, service46StartCal,
				service46StartLabel, service46StartButton,
				noSyoki46, syokiKasan46Check,
				service46EndCheck, service46EndLabel, service46EndButton,
				service46End, service46EndCal);

			serviceBox.add(service22DatePanel);
			serviceBox.add(service46DatePanel);

			serviceDatePanel.setVisible(false);

			service22DatePanel.setVisible(false);
			service46DatePanel.setVisible(false);


			JPanel service1CheckPanel = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));
			service1CheckPanel.add(service1Check);
			servicePanel.add(service1CheckPanel);
			service1Check.addActionListener(this);
			servicePanel.add(service1Box);

			JPanel service1Panel = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));
			service1Box.add(service1Panel);

			radio45_1.addActionListener(this);
			radio46_1.addActionListener(this);
			service1Group.add(radio45_1);
			service1Group.add(radio46_1);
			service1Panel.add(radio45_1);
			service1Panel.add(radio46_1);

			if (hikoyou) {
				hikoyou1Check.setSelected(true);
			}
			hikoyou1Check.addActionListener(this);

			hikoyou1Panel.add(hikoyou1Check);
			hikoyou1Panel.setVisible(false);
			service1Box.add(hikoyou1Panel);

			service1Box.add(service1DatePanel);

			service1Check.setSelected(false);
			service1Box.setVisible(false);

			radio45_1.setVisible(false);
			radio46_1.setVisible(false);

			// With 45 as the main service, 46 is the only change target, and the change section
			// opens when code1 is 46. With 22 in either slot, no change section is shown.
			if (code == 45) {
				radio45.setSelected(true);
				serviceDatePanel.setVisible(true);

				// When chkServiceHenkougo holds, the main service choices are locked.
				if (chkServiceHenkougo()) {
					check22.setEnabled(false);
					check46.setEnabled(false);
				}

				radio46_1.setVisible(true);
				radio46_1.setSelected(true);
				if (code1 == 46) {
					service1Check.setSelected(true);
					service1Checked();
					service1Box.setVisible(true);
				}
			} else {
				if (code == 22 || code1 == 22) {
					check22.setSelected(true);
					service22DatePanel.setVisible(true);

					// 変更サービスは非表示
					service1Check.setVisible(false);
					service1Box.setVisible(false);

				}

				if (code == 46 || code1 == 46) {
					check46.setSelected(true);
					service46DatePanel.setVisible(true);
				}
			}

			// With 46 as the main service and 22 not as the change, 45 becomes the change target.
			if (code == 46 && code1 != 22) {
				if (chkServiceHenkougo()) {
					service46StartButton.setEnabled(false);
					check22.setEnabled(false);
					check46.setEnabled(false);
					radio45.setEnabled(false);
				}

				radio45_1.setVisible(true);
				radio45_1.setSelected(true);

				hikoyou1Panel.setVisible(true);

				if (code1 == 45) {
					service1Check.setSelected(true);
					service1Checked();
					service1Box.setVisible(true);
					keiyaku1Panel.setVisible(true);
				}
			}
		}

		if (office.is2246()) {
			serviceBox.add(service1DatePanel);
			if (code == 22 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(生介)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}

		if (office.is4243()) {
			serviceBox.add(service1DatePanel);
			if (code == 42 && code1 == 43) {
				check43.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(生訓)：");
				service1StartLabel0.setText("サービス開始年月日(就移)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}

		if (office.is224146()) {
			serviceBox.add(service1DatePanel);
			if (code == 41 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(機訓)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else if (code == 22 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(生介)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}

		if (office.is4246()) {
			serviceBox.add(service1DatePanel);
			if (code == 42 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(生訓)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}

		if (office.is4346()) {
			serviceBox.add(service1DatePanel);
			if (code == 43 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(就移)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}
		if (office.is4546()) {
			serviceBox.add(service1DatePanel);
			if (code == 45 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(就Ａ)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}

		// Offices without multi-service handling, but with one of these service pairs, let the
		// user switch service mid-month. The trailing false lets every pair line end with ||.
		if (! office.isMultiServiceOffice() &&
				((office.syuruis.contains(22) && office.syuruis.contains(42)) ||
				 (office.syuruis.contains(22) && office.syuruis.contains(43)) ||
				 (office.syuruis.contains(22) && office.syuruis.contains(46)) ||
				 (office.syuruis.contains(42) && office.syuruis.contains(43)) ||
				 (office.syuruis.contains(42) && office.syuruis.contains(45)) ||
				 (office.syuruis.contains(42) && office.syuruis.contains(46)) ||
				 (office.syuruis.contains(43) && office.syuruis.contains(45)) ||
				 (office.syuruis.contains(43) && office.syuruis.contains(46)) ||
				 (office.syuruis.contains(43) && office.syuruis.contains(47)) ||
				 (office.syuruis.contains(45) && office.syuruis.contains(46)) ||
				 (office.syuruis.contains(45) && office.syuruis.contains(47)) ||
				 (office.syuruis.contains(46) && office.syuruis.contains(47)) ||
				 false
			)) {

			if (chkServiceHenkougo()) {
				radio22.setEnabled(false);
				radio42.setEnabled(false);
				radio43.setEnabled(false);
				radio45.setEnabled(false);
				radio46.setEnabled(false);
				radio47.setEnabled(false);
			}

			JPanel service1CheckPanel = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));

			// An existing change code opens the change section before its controls are placed.
			if (code1 > 0) {
				service1Check.setSelected(true);
				service1Checked();
			}

			service1CheckPanel.add(service1Check);
			servicePanel.add(service1CheckPanel);
			service1Check.addActionListener(this);
			servicePanel.add(service1Box);

			JPanel service1Panel = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));
			service1Box.add(service1Panel);

			radio22_1.addActionListener(this);
			radio42_1.addActionListener(this);
			radio43_1.addActionListener(this);
			radio45_1.addActionListener(this);
			radio46_1.addActionListener(this);
			radio47_1.addActionListener(this);

			service1Group.add(radio22_1);
			service1Group.add(radio42_1);
			service1Group.add(radio43_1);
			service1Group.add(radio45_1);
			service1Group.add(radio46_1);
			service1Group.add(radio47_1);

			if (office.syuruis.contains(22)) {
				service1Panel.add(radio22_1);
			}
			if (office.syuruis.contains(42)) {
				service1Panel.add(radio42_1);
			}
			if (office.syuruis.contains(43)) {
				service1Panel.add(radio43_1);
			}
			if (office.syuruis.contains(45)) {
				service1Panel.add(radio45_1);
			}
			if (office.syuruis.contains(46)) {
				service1Panel.add(radio46_1);
			}
			if (office.syuruis.contains(47)) {
				service1Panel.add(radio47_1);
			}
			if (office.syuruis.contains(45)) {
				if (hikoyou) {
					hikoyou1Check.setSelected(true);
				}
				hikoyou1Check.addActionListener(this);
				hikoyou1Panel.add(hikoyou1Check);
				service1Box.add(hikoyou1Panel);
			}
			hikoyou1Panel.setVisible(false);

			service1Box.add(service1DatePanel);
		}

		if (after(2024) && office.syuruis.contains(33)) {

			if (office.houkatu < 2) {
				taikyoIkouNyuukyoDatePanel.add(ikouNyuukyobiCheck);
				taikyoIkouNyuukyoDatePanel.add(ikouNyuukyobiLabel);
				taikyoIkouNyuukyoDatePanel.add(ikouNyuukyobiButton);
				taikyoIkouNyuukyoDatePanel.add(taikyobiCheck);
				taikyoIkouNyuukyoDatePanel.add(taikyobiLabel);
				taikyoIkouNyuukyoDatePanel.add(taikyobiButton);

				taikyobiLabel.setVisible(false);
				taikyobiButton.setEnabled(false);
				ikouNyuukyobiLabel.setVisible(false);
				ikouNyuukyobiButton.setEnabled(false);

				if (user != null && user.taikyobi != null) {
					taikyobiCheck.setSelected(true);
					calCheckChanged(taikyoCal, taikyobiCheck, taikyobiLabel, taikyobiButton);
				}
				if (user != null && user.ikouNyuukyobi != null) {
					ikouNyuukyobiCheck.setSelected(true);
					calCheckChanged(ikouNyuukyoCal,
							ikouNyuukyobiCheck, ikouNyuukyobiLabel, ikouNyuukyobiButton);
				}


				taikyobiCheck.addActionListener(this);
				taikyobiButton.addActionListener(this);
				ikouNyuukyobiCheck.addActionListener(this);
				ikouNyuukyobiButton.addActionListener(this);

				serviceBox.add(taikyoIkouNyuukyoDatePanel);
			}
		}

		// 変更後サービス種類の選択
		switch(code1) {
		case 22:
			radio22_1.setSelected(true);
			syogaiPanel.setVisible(true);
			rehabiliPanel.setVisible(true);
			if (after(2018)) {
				rehabiliCheck1.setVisible(true);
			}
			rehabiliCheck.setVisible(true);
			break;
		case 42:
			radio42_1.setSelected(true);
			break;
		case 43:
			radio43_1.setSelected(true);
			break;
		case 45:
			radio45_1.setSelected(true);
			hikoyou1Panel.setVisible(true);
			break;
		case 46:
			radio46_1.setSelected(true);
			break;
		case 47:
			radio47_1.setSelected(true);
			break;
		}

		// 現在のサービス種類は変更後の選択肢から無効化
		switch(code) {
		case 22:
			// The current service cannot also be chosen as its own change target.
			radio22_1.setEnabled(false);
			break;
		case 42:
			radio42_1.setEnabled(false);
			break;
		case 43:
			radio43_1.setEnabled(false);
			break;
		case 45:
			radio45_1.setEnabled(false);
			hikoyou1Panel.setEnabled(false);
			break;
		case 46:
			radio46_1.setEnabled(false);
			break;
		case 47:
			radio47_1.setEnabled(false);
			break;
		}

		// A change code opens the change section unless is22456User holds for this user. Otherwise
		// the section stays hidden.
		if (code1 > 0 && ! office.is22456User(user)) {
			service1Check.setSelected(true);
			service1Checked();
		} else {
			service1Box.setVisible(false);
		}

		// 契約情報
		keiyakuPanel.setBorder(new CompoundBorder(keiyakuTitle,
				new EmptyBorder(5, 5, 5, 5)));
		keiyaku1Panel.setBorder(new CompoundBorder(keiyaku1Title,
				new EmptyBorder(5, 5, 5, 5)));

		new CopyPasteContextMenu(keiyakuRyouField);
		new CopyPasteContextMenu(keiyaku1RyouField);
		new CopyPasteContextMenu(keiyakuNoField);
		new CopyPasteContextMenu(keiyaku1NoField);

		if (office.syuruis.contains(11)) {
			initKeiyaku11Panels();
		}
		if (office.syuruis.contains(12)) {
			initKeiyaku12Panels();
		}
		if (office.syuruis.contains(13)) {
			initKeiyaku13Panels();
		}
		if (office.syuruis.contains(15)) {
			initKeiyaku15Panels();
		}

		if (office.is61345()) {
			initKeiyaku61345Panels();
		}


		initKeiyakuPanel(keiyakuPanel, gensoku, keiyaku, keiyakuRyouField,
			keiyakuNoField, keiyakuStartLabel, keiyakuStartButton,
			keiyakuEndCheck, keiyakuEndLabel, keiyakuEndButton, 0,
			keiyakuStartCal, keiyakuEndCal);

		initKeiyakuPanel(keiyaku1Panel, gensoku1, keiyaku1, keiyaku1RyouField,
			keiyaku1NoField, keiyaku1StartLabel, keiyaku1StartButton,
			keiyaku1EndCheck, keiyaku1EndLabel, keiyaku1EndButton, 1,
			keiyaku1StartCal, keiyaku1EndCal);

		if (office.is61364()) {
			Calendar sCal = Calendar.getInstance();
			sCal.clear();
			sCal.set(year, month - 1, 1);
			Calendar eCal = (Calendar) sCal.clone();
			eCal.set(Calendar.DATE, CalendarBox.getGetumatu(sCal));

			keiyaku61StartCal = (Calendar) sCal.clone();
			keiyaku61EndCal = (Calendar) eCal.clone();
			keiyaku63StartCal = (Calendar) sCal.clone();
			keiyaku63EndCal = (Calendar) eCal.clone();
			keiyaku64StartCal = (Calendar) sCal.clone();
			keiyaku64EndCal = (Calendar) eCal.clone();

			// These are the slot numbers passed to initKeiyakuPanel: 0 is the main slot, 1 the
			// first change, 2 the second change, and -1 means the code is not in use. The Calendar
			// objects are shared with the slot in the same way as the service dates.
			int no61 = -1;
			int no63 = -1;
			int no64 = -1;

			switch(code) {
			case 61:
				no61 = 0;
				keiyaku61StartCal = keiyakuStartCal;
				keiyaku61EndCal = keiyakuEndCal;
				break;
			case 63:
				no63 = 0;
				keiyaku63StartCal = keiyakuStartCal;
				keiyaku63EndCal = keiyakuEndCal;
				break;
			case 64:
				no64 = 0;
				keiyaku64StartCal = keiyakuStartCal;
				keiyaku64EndCal = keiyakuEndCal;
				break;
			}

			switch(code1) {
			case 63:
				no63 = 1;
				keiyaku63StartCal = keiyaku1StartCal;
				keiyaku63EndCal = keiyaku1EndCal;
				break;
			case 64:
				no64 = 1;
				keiyaku64StartCal = keiyaku1StartCal;
				keiyaku64EndCal = keiyaku1EndCal;
				break;
			}

			switch(code2) {
			case 64:
				no64 = 2;
				keiyaku64StartCal = keiyaku2StartCal;
				keiyaku64EndCal = keiyaku2EndCal;
				break;
			}

			new CopyPasteContextMenu(keiyaku61RyouField);
			new CopyPasteContextMenu(keiyaku63RyouField);
			new CopyPasteContextMenu(keiyaku64RyouField);
			new CopyPasteContextMenu(keiyaku61NoField);
			new CopyPasteContextMenu(keiyaku63NoField);
			new CopyPasteContextMenu(keiyaku64NoField);

			initKeiyakuPanel(keiyaku61Panel, gensoku61, keiyaku61,
				keiyaku61RyouField, keiyaku61NoField,
				keiyaku61StartLabel, keiyaku61StartButton, keiyaku61EndCheck, keiyaku61EndLabel, keiyaku61EndButton, no61, keiyaku61StartCal, keiyaku61EndCal);

			initKeiyakuPanel(keiyaku63Panel, gensoku63, keiyaku63,
				keiyaku63RyouField, keiyaku63NoField,
				keiyaku63StartLabel, keiyaku63StartButton, keiyaku63EndCheck, keiyaku63EndLabel, keiyaku63EndButton, no63, keiyaku63StartCal, keiyaku63EndCal);

			initKeiyakuPanel(keiyaku64Panel, gensoku64, keiyaku64,
				keiyaku64RyouField, keiyaku64NoField,
				keiyaku64StartLabel, keiyaku64StartButton, keiyaku64EndCheck, keiyaku64EndLabel, keiyaku64EndButton, no64, keiyaku64StartCal, keiyaku64EndCal);
		}

		if (office.is22456()) {
			Calendar sCal = Calendar.getInstance();
			sCal.clear();
			sCal.set(year, month - 1, 1);
			Calendar eCal = (Calendar) sCal.clone();
			eCal.set(Calendar.DATE, CalendarBox.getGetumatu(sCal));

			keiyaku22StartCal = (Calendar) sCal.clone();
			keiyaku22EndCal = (Calendar) eCal.clone();
			keiyaku46StartCal = (Calendar) sCal.clone();
			keiyaku46EndCal = (Calendar) eCal.clone();

			int no22 = -1;
			int no46 = -1;

			switch(code) {
			case 22:
				no22 = 0;
				keiyaku22StartCal = keiyakuStartCal;
				keiyaku22EndCal = keiyakuEndCal;
				break;
			case 46:
				no46 = 0;
				keiyaku46StartCal = keiyakuStartCal;
				keiyaku46EndCal = keiyakuEndCal;
				break;
			}

			switch(code1) {
			case 22:
				no22 = 1;
				keiyaku22StartCal = keiyaku1StartCal;
				keiyaku22EndCal = keiyaku1EndCal;
				break;
			case 46:
				no46 = 1;
				keiyaku46StartCal = keiyaku1StartCal;
				keiyaku46EndCal = keiyaku1EndCal;
				break;
			}

			new CopyPasteContextMenu(keiyaku22RyouField);
			new CopyPasteContextMenu(keiyaku46RyouField);
			new CopyPasteContextMenu(keiyaku22NoField);
			new CopyPasteContextMenu(keiyaku46NoField);


			initKeiyakuPanel(keiyaku22Panel, gensoku22, keiyaku22,
				keiyaku22RyouField, keiyaku22NoField,
				keiyaku22StartLabel, keiyaku22StartButton, keiyaku22EndCheck, keiyaku22EndLabel, keiyaku22EndButton, no22, keiyaku22StartCal, keiyaku22EndCal);


			initKeiyakuPanel(keiyaku46Panel, gensoku46, keiyaku46,
				keiyaku46RyouField, keiyaku46NoField,
				keiyaku46StartLabel, keiyaku46StartButton, keiyaku46EndCheck, keiyaku46EndLabel, keiyaku46EndButton, no46, keiyaku46StartCal, keiyaku46EndCal);
		}

		box.add(keiyakuPanel);

		// These offices and codes do not use the plain contract panel. Any keiyakuDataMap entry
		// also hides it, because the per-code panels below show those contracts.
		if (office.isHoumon() || office.is61345() ||
			(code == 33 || code == 34 || code == 35 || code == 47	||
			code == 52 || code == 53 || code == 54 || code == 55)) {
			keiyakuPanel.setVisible(false);
		}

		if (keiyakuDataMap.size() > 0) {
			keiyakuPanel.setVisible(false);
		}

		if (office.syuruis.contains(11)) {
			for (KeiyakuDataPanel keiyakuDataPanel : keiyaku11Panels) {
				// An 11 contract panel is shown only when the user has 11 and a contract for that
				// panel's ketteiCode.
				keiyakuDataPanel.setVisible(false);
				box.add(keiyakuDataPanel);
				KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;

				if (serviceSyuruiDataMap.keySet().contains(11) &&
					keiyakuDataMap.keySet().contains(
							keiyakuData.ketteiCode)) {
					keiyakuDataPanel.setVisible(true);
				}
			}
		}
		if (office.syuruis.contains(12)) {
			for (KeiyakuDataPanel keiyakuDataPanel : keiyaku12Panels) {
				keiyakuDataPanel.setVisible(false);
				box.add(keiyakuDataPanel);
				KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;

				if (serviceSyuruiDataMap.keySet().contains(12) &&
					keiyakuDataMap.keySet().contains(
							keiyakuData.ketteiCode)) {
					keiyakuDataPanel.setVisible(true);
				}
			}
		}
		if (office.syuruis.contains(13)) {
			KeiyakuDataPanel keiyaku13Panel = keiyaku13Panels[0];
			box.add(keiyaku13Panel);
			keiyaku13Panel.setVisible(false);

			if (serviceSyuruiDataMap.keySet().contains(13)) {
				keiyaku13Panel.setVisible(true);
			}
		}
		if (office.syuruis.contains(15)) {
			KeiyakuDataPanel keiyaku15Panel = keiyaku15Panels[0];
			box.add(keiyaku15Panel);
			keiyaku15Panel.setVisible(false);

			if (serviceSyuruiDataMap.keySet().contains(15)) {
				keiyaku15Panel.setVisible(true);
			}
		}
		// Combined offices title the second contract panel after its service. It is shown only for
		// the matching main and change code pair.
		if (office.is2246()) {
			keiyaku1Title.setTitle("契約情報(就Ｂ)");
			box.add(keiyaku1Panel);
			if (code == 22 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(生介)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is22424()) {
			keiyaku1Title.setTitle("契約情報(短入)");
			box.add(keiyaku1Panel);
			if (code == 22 && code1 == 24) {
				keiyakuTitle.setTitle("契約情報(生介)");
			} else if (code == 42 && code1 == 24) {
				keiyakuTitle.setTitle("契約情報(生訓)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is4243()) {
			keiyaku1Title.setTitle("契約情報(就移)");
			box.add(keiyaku1Panel);
			if (code == 42 && code1 == 43) {
				keiyakuTitle.setTitle("契約情報(生訓)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is224146()) {
			keiyaku1Title.setTitle("契約情報(就Ｂ)");
			box.add(keiyaku1Panel);
			if (code == 41 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(機訓)");
			} else if (code == 22 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(生介)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is4246()) {
			keiyaku1Title.setTitle("契約情報(就Ｂ)");
			box.add(keiyaku1Panel);
			if (code == 42 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(生訓)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is4346()) {
			keiyaku1Title.setTitle("契約情報(就Ｂ)");
			box.add(keiyaku1Panel);
			if (code == 43 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(就移)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is4546()) {
			keiyaku1Title.setTitle("契約情報(就Ｂ)");
			box.add(keiyaku1Panel);
			if (code == 45 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(就Ａ)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is22456()) {
			keiyakuTitle.setTitle("契約情報(就Ａ)");

			keiyaku22Panel.setBorder(new CompoundBorder(
					new TitledBorder(null, "契約情報(生介)",
				 	TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(5, 5, 5, 5)));
			keiyaku46Panel.setBorder(new CompoundBorder(
					new TitledBorder(null, "契約情報(就Ｂ)",
					TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(5, 5, 5, 5)));

			keiyakuPanel.setVisible(false);

			box.add(keiyaku22Panel);
			keiyaku22Panel.setVisible(false);

			box.add(keiyaku46Panel);
			keiyaku46Panel.setVisible(false);

			box.add(keiyaku1Panel);
			keiyaku1Panel.setVisible(false);

			if (code == 45) {
				keiyakuPanel.setVisible(true);
				if (code1 == 46) {
					keiyaku1Title.setTitle("契約情報(就Ｂ)");
					keiyaku1Panel.setVisible(true);
				}
			} else {
				if (code == 22 || code1 == 22) {
					keiyaku22Panel.setVisible(true);
				}
				if (code == 46 || code1 == 46) {
					keiyaku46Panel.setVisible(true);
				}
				if (code1 == 45) {
					keiyaku1Title.setTitle("契約情報(就Ａ)");
					keiyaku1Panel.setVisible(true);
				}
			}

		} else if (office.is61345()) {
			for (int _code : codes) {
				KeiyakuDataPanel panel =
					keiyaku61345PanelMap.get(_code);
				if (panel != null) {
					box.add(panel);
					panel.setVisible(false);

					if (serviceSyuruiDataMap.keySet().contains(_code)) {
						panel.setVisible(true);
					}
				}
			}
		} else if (office.is61364()) {
			keiyakuPanel.setVisible(false);
			keiyaku1Panel.setVisible(false);

			keiyaku61Panel.setBorder(new CompoundBorder(
					new TitledBorder(null, "契約情報(児発)",
				 	TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(5, 5, 5, 5)));
			keiyaku63Panel.setBorder(new CompoundBorder(
					new TitledBorder(null, "契約情報(放デイ)",
					TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(5, 5, 5, 5)));
			keiyaku64Panel.setBorder(new CompoundBorder(
					new TitledBorder(null, "契約情報(保訪)",
					TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(5, 5, 5, 5)));

			box.add(keiyaku61Panel);
			keiyaku61Panel.setVisible(false);

			box.add(keiyaku63Panel);
			keiyaku63Panel.setVisible(false);

			box.add(keiyaku64Panel);
			keiyaku64Panel.setVisible(false);

			if (code == 61) {
				keiyaku61Panel.setVisible(true);
			}
			if (code == 63 || code1 == 63) {
				keiyaku63Panel.setVisible(true);
			}
			if (code == 64 || code1 == 64 || code2 == 64) {
				keiyaku64Panel.setVisible(true);
			}
			if (code == 65) {
				keiyakuPanel.setVisible(true);
			}
		} else {
			// For all other offices, the second panel holds the post-change contract and is hidden
			// when code1 is negative.
			keiyaku1Title.setTitle("変更後契約情報");
			box.add(keiyaku1Panel);
			if (code1 < 0) {
				keiyaku1Panel.setVisible(false);
			}
		}

		jougenCheck.addActionListener(this);
		jougenPanel.add(jougenCheck);
		box.add(jougenPanel);

		ButtonGroup jougenGroup = new ButtonGroup();
		// Own-office cap management, and the rows for other offices, can be edited only when
		// licensed.
		if (table.getMain().licensed) {
			jougenJi.setEnabled(true);
			jougenJi.addActionListener(this);
		} else {
			jougenJi.setEnabled(false);
		}
		jougenTa.addActionListener(this);
		jougenGroup.add(jougenJi);
		jougenGroup.add(jougenTa);
		jougenPanel1.add(jougenJi);
		jougenPanel1.add(jougenTa);

		if (office.syuruis.contains(52) ||
			office.syuruis.contains(53) ||
			office.syuruis.contains(54) ||
			office.syuruis.contains(55)) {
			// Offices with 52 to 55 always manage the cap themselves, so the choice is fixed and
			// its radios hidden.
			jougenCheck.setText("自事業所が上限額を管理");
			jougenJi.setSelected(true);
			jougenJi.setVisible(false);
			jougenTa.setVisible(false);
		}

		box.add(jougenPanel1);

		if (user != null && user.jougenHukuJidou) {
			jougenHukuJidouCheck.setSelected(true);
		}
		jougenHukuJidouCheck.addActionListener(this);
		jougenHukuJidouPanel.add(jougenHukuJidouCheck);

		jiJigyousyoCheck.setSelected(true);
		if (user != null && user.noJiJigyousyo) {
			jiJigyousyoCheck.setSelected(false);
		}
		jiJigyousyoCheck.addActionListener(this);
		jougenHukuJidouPanel.add(jiJigyousyoCheck);

		box.add(jougenHukuJidouPanel);

		// Row 0 is this office itself and is filled and locked below. Rows 1 to jougenNum hold the
		// user's other offices.
		for (int i = 0; i < (User.jougenNum + 1);  i ++) {
			JPanel jougenPanelJii = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 1));
			jougenPanelJii.add(new JLabel("事業所番号" + (i + 1) + "："));
			jougenNoFields[i] = new JTextField();
			jougenNoFields[i].setDocument(new LongDocument());
			jougenNoFields[i].setColumns(9);
			jougenNoFields[i].enableInputMethods(false);
			new CopyPasteContextMenu(jougenNoFields[i]);
			jougenPanelJii.add(jougenNoFields[i]);

			jougenPanelJii.add(new JLabel("名称："));
			jougenNameFields[i] = new JTextField(20);
			new CopyPasteContextMenu(jougenNameFields[i]);
			jougenPanelJii.add(jougenNameFields[i]);

			jougenPanelJi.add(jougenPanelJii);
			if (table.getMain().licensed) {
				jougenNoFields[i].setEnabled(true);
				jougenNameFields[i].setEnabled(true);
			} else {
				jougenNoFields[i].setEnabled(false);
				jougenNameFields[i].setEnabled(false);
			}
		}

		Formatter f = new Formatter();
		f.format("%010d", office.no);
		jougenNoFields[0].setText(f.toString());
		jougenNameFields[0].setText(office.name);
		jougenNoFields[0].setEnabled(false);
		jougenNameFields[0].setEnabled(false);

		box.add(jougenPanelJi);

		jougenPanelTa.add(new JLabel("上限額管理事業所番号："));
		jougenNoField = new NumberTextField(15);
		jougenNoField.setColumns(9);
		jougenNoField.enableInputMethods(false);
		new CopyPasteContextMenu(jougenNoField);
		jougenPanelTa.add(jougenNoField);
		jougenPanelTa.add(new JLabel("名称："));
		jougenNameField = new JTextField(20);
		new CopyPasteContextMenu(jougenNameField);
		jougenPanelTa.add(jougenNameField);
		box.add(jougenPanelTa);

		// user.jougen values: 1 means another office manages the cap and 2 means this office does.
		// 0 leaves the box unticked.
		if (user != null) {
			if (user.jougen > 0) {
				jougenCheck.setSelected(true);
				if (user.jougen == 1) {
					jougenTa.setSelected(true);
				} else if (user.jougen == 2) {
					jougenJi.setSelected(true);
				}
			}
			f = new Formatter();
			f.format("%010d", user.jougenNo);
			jougenNoField.setText(f.toString());
			jougenNameField.setText(user.jougenName);

			// User entry i goes to row i + 1. A number of zero or less leaves that field empty.
			for (int i = 0; i < User.jougenNum;  i ++) {
				if (user.jougenNos[i] > 0) {
					f = new Formatter();
					f.format("%010d", user.jougenNos[i]);
					jougenNoFields[i + 1].setText(f.toString());
				}
				jougenNameFields[i + 1].setText(user.jougenNames[i]);
			}

		} else {
			jougenNoField.setText("0000000000");
			jougenNameField.setText("");
		}

		jougenStateChanged();
		jougenPanelSetVisible();

		if (office.syuruis.contains(52) ||
			office.syuruis.contains(55)) {

			keikakuSetVisible();
		}

		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 20, 10));
		okButton.setPreferredSize(new Dimension(100, 30));
		okButton.addActionListener(this);
		bottomPanel.add(okButton);
		cancelButton.setPreferredSize(new Dimension(100, 30));
		cancelButton.addActionListener(this);
		bottomPanel.add(cancelButton);

		var outerBox = new Box(BoxLayout.Y_AXIS);

		var scrollPane = new JScrollPane(box);
		// Scrolling moves 25 pixels per arrow or wheel step.
		scrollPane.getVerticalScrollBar().setUnitIncrement(25);

		outerBox.add(scrollPane);
		outerBox.add(bottomPanel);

		dialog.add(outerBox);


		// This is deferred so the focus request runs once the dialog is on screen.
		// requestFocusInWindow has no effect on a component that is not yet showing.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				cancelButton.requestFocusInWindow();
			}
		});

		dialogPack();
		dialog.setLocationRelativeTo(this.calBox.main.frame);
		dialog.setVisible(true);
	}

	@Override
	public void itemStateChanged(ItemEvent ev) {
		// JComboBox fires this handler twice per change, once for the item losing selection and
		// once for the item gaining it, so everything here must give the same result when run
		// twice. Refilling cityCombo in the first branch also fires events from cityCombo while
		// that list is half built, and those events re-enter this method through the second
		// branch.
		if (ev.getItemSelectable() == kenCombo) {
			cityCombo.removeAllItems();
			int idx = kenCombo.getSelectedIndex();
			String cityNos = "";
			int length = City.cityNos[idx].length;
			// If a prefecture has no city entries, the combo is left empty and disabled, and the
			// city number becomes an empty string. The Kyoto and Kobe refresh at the end still
			// runs in that case.
			if (length > 0) {
				cityCombo.setEnabled(true);
				for (int i = 0; i < length; i ++) {
					cityCombo.addItem(City.cityNos[idx][i][0]);
				}
				cityCombo.setSelectedIndex(0);
				cityNos = City.cityNos[idx][0][1];
			} else {
				cityCombo.setEnabled(false);
			}
			setCityNo(cityNos);
			jougenStateChanged();

			// 都加算
			setTokyoGHPanelVisible();

		} else if (ev.getItemSelectable() == cityCombo) {
			int j = cityCombo.getSelectedIndex();
			// While cityCombo is being cleared or refilled, its selected index can be -1. Skipping
			// that case keeps -1 from being used as an index into the city table.
			if (j >= 0) {
				int i = kenCombo.getSelectedIndex();
				setCityNo(City.cityNos[i][j][1]);
			}
			jougenStateChanged();
		}

		// 京都市対応
		setSyotokuKyoto();

		// 神戸市対応
		setSyotokuKobe();

		dialogPack();
	}
}
