package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog state for editing one user's service and contract settings. It listens to its own buttons
 * and checkboxes, and the set..Visible methods switch which controls are shown for each service
 * type.
 */
public class UserEditDialog implements ActionListener, ItemListener {

	JRadioButton tanki18ijou = new JRadioButton("18歳以上");
	JRadioButton tankiJidou = new JRadioButton("障害児");
	JCheckBox chiikiSeikatuJoukenCheck = new JCheckBox(
			"地域生活支援拠点等加算(一定条件)");
	JCheckBox kasanH30Check = new JCheckBox("社会生活支援特別加算");
	JLabel kasanH30Label0 = new JLabel("加算算定開始日：");
	JLabel kasanH30Label = new JLabel();
	JButton kasanH30Button = new JButton("日付の選択");
	JPanel juudo22Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

	final User user;
	private final Office office;
	int year;
	int month;
	int syogai = 0;
	int syogai1 = -1;
	int code = 100;
	int code1 = -1;
	Integer[] codes = {};

	HashMap<String, KeiyakuData> keiyakuDataMap = new HashMap<String, KeiyakuData>();

	String ketteiCode15 = "153000";
	Calendar serviceStartCal;
	Calendar service1StartCal;
	boolean kasanH30 = false;
	Calendar kasanH30Date;

	JPanel syogaiPanel = new JPanel();

	JPanel rehabiliPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));

	int juudo24 = 0;
	JCheckBox juudo24Check1 = new JCheckBox("重度障害者支援加算");
	JCheckBox juudo24Check2 = new JCheckBox("(強度行動)");
	JPanel juudo24Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));;

	JPanel ketteiPanel22 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

	JPanel ketteiPanel41 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

	JPanel ketteiPanel24 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

	JCheckBox rehabiliCheck1 = new JCheckBox("リハビリテーション加算1");
	JCheckBox rehabiliCheck = new JCheckBox("リハビリテーション加算");
	JPanel servicePanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JButton serviceStartButton = new JButton("日付の選択");
	JCheckBox syokiKasanCheck = new JCheckBox("初期加算");
	JCheckBox syokiKasan1Check = new JCheckBox("初期加算");

	KeiyakuDataPanel keiyaku12Panels[] = new KeiyakuDataPanel[4];
	KeiyakuDataPanel keiyaku13Panels[] = new KeiyakuDataPanel[1];
	KeiyakuDataPanel keiyaku15Panels[] = new KeiyakuDataPanel[1];
	HashMap<Integer, KeiyakuDataPanel> keiyaku61345PanelMap = new HashMap<Integer, KeiyakuDataPanel>();

	JRadioButton gensoku = new JRadioButton(
			"原則の日数(当該月の日数から８日を控除した日数)");
	JRadioButton keiyaku = new JRadioButton("契約支給量");
	NumberTextField keiyakuRyouField = new NumberTextField(2);
	NumberTextField keiyakuNoField = new NumberTextField(3);
	JButton keiyakuStartButton = new JButton("日付の選択");

	private void initKeiyaku12Panels() {
		// code_ and name_ must hold at least as many entries as keiyaku12Panels (4). Fewer would
		// throw ArrayIndexOutOfBoundsException.
		String code_[] = { "121000", "122000", "123000", "120901" };
		String name_[] = { "重度障害者等包括支援対象者決定", "障害支援区分６該当者決定",
				"その他決定", "加算移動介護" };
		for (int i = 0; i < keiyaku12Panels.length; i++) {
			KeiyakuDataPanel panel = getKeiyakuDataPanel(code_[i], name_[i]);
			keiyaku12Panels[i] = panel;
		}

	}

	private void initKeiyaku13Panels() {
		KeiyakuDataPanel panel = getKeiyakuDataPanel("131000", "行動援護");
		keiyaku13Panels[0] = panel;
	}

	private void initKeiyaku15Panels() {
		KeiyakuDataPanel panel = getKeiyakuDataPanel(ketteiCode15, "同行援護");
		keiyaku15Panels[0] = panel;
	}

	private void initKeiyaku61345Panels() {
		// With the default empty codes no panels are built. A duplicate code replaces the earlier
		// panel in the map.
		for (int _code : codes) {
			String serviceSyuruiCode = Integer.toString(_code);
			KeiyakuDataPanel panel = getKeiyakuDataPanel(serviceSyuruiCode,
					ServiceCode.getShortName(_code));
			keiyaku61345PanelMap.put(_code, panel);
		}
	}

	/**
	 * Reuses the KeiyakuData already loaded for this ketteiCode. Otherwise it builds a default one
	 * covering the dialog's year and month: start on day 1, end on the day CalendarBox.getGetumatu
	 * returns for that month. For example, year 2024 and month 2 give a start of 2024-02-01.
	 */
	KeiyakuDataPanel getKeiyakuDataPanel(String ketteiCode, String name) {
		KeiyakuData keiyakuData = keiyakuDataMap.get(ketteiCode);

		if (keiyakuData == null) {
			keiyakuData = new KeiyakuData();
			keiyakuData.ketteiCode = ketteiCode;
			// clear() comes before set() so the current time of day is not kept. Without it, date
			// comparisons made later could be shifted by hours. startDate is not created here, so
			// KeiyakuData has to create it itself.
			keiyakuData.startDate.clear();
			// month is 1-based but Calendar months are 0-based, hence month - 1.
			keiyakuData.startDate.set(year, month - 1, 1);
			keiyakuData.endDate = Calendar.getInstance();
			keiyakuData.endDate.clear();
			keiyakuData.endDate.set(year, month - 1, 1);
			keiyakuData.endDate.set(Calendar.DATE, CalendarBox
					.getGetumatu(keiyakuData.endDate));

			// For houmon offices gensoku is 0 and ryou is 100, except that code "115000" keeps its
			// default ryou.
			if (office.isHoumon()) {
				keiyakuData.gensoku = 0;

				if (!ketteiCode.equals("115000")) {
					keiyakuData.ryou = 100;
				}
			}
		}

		KeiyakuDataPanel keiyakuDataPanel = new KeiyakuDataPanel(keiyakuData,
				this);

		keiyakuDataPanel.setBorder(new CompoundBorder(new TitledBorder(null,
				"契約情報(" + name + ")", TitledBorder.LEFT, TitledBorder.TOP),
				new EmptyBorder(5, 5, 5, 5)));
		return keiyakuDataPanel;
	}

	private void initKeiyakuPanel(JPanel keiyakuPanel, JRadioButton gensoku,
			JRadioButton keiyaku, NumberTextField keiyakuRyouField,
			NumberTextField keiyakuNoField, JLabel keiyakuStartLabel,
			JButton keiyakuStartButton, JCheckBox keiyakuEndCheck,
			JLabel keiyakuEndLabel, JButton keiyakuEndButton, int no,
			Calendar keiyakuStartCal, Calendar keiyakuEndCal) {
		Box keiyakuBox = new Box(BoxLayout.Y_AXIS);
		keiyakuPanel.add(keiyakuBox);
		JPanel keiyakuPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10,
				2));
		keiyakuBox.add(keiyakuPanel1);
		ButtonGroup keiyakuGroup = new ButtonGroup();
		gensoku.addActionListener(this);
		keiyaku.addActionListener(this);
		keiyakuGroup.add(gensoku);
		keiyakuGroup.add(keiyaku);
		keiyakuPanel1.add(gensoku);
		keiyakuPanel1.add(keiyaku);
		keiyakuRyouField.setHorizontalAlignment(SwingConstants.RIGHT);
		keiyakuRyouField.setColumns(3);
		keiyakuRyouField.enableInputMethods(false);
		keiyakuPanel1.add(keiyakuRyouField);
		keiyakuPanel1.add(new JLabel("日"));

		if (user != null) {
			int keiyakuGensoku = 1;
			int keiyakuRyou = 0;

			// no picks which user contract slot to load (0, 1 or 2). Any other value keeps the
			// defaults: gensoku on, ryou 0.
			if (no == 0) {
				keiyakuGensoku = user.keiyakuGensoku;
				keiyakuRyou = user.keiyakuRyou;
			} else if (no == 1) {
				keiyakuGensoku = user.keiyaku1Gensoku;
				keiyakuRyou = user.keiyaku1Ryou;
			} else if (no == 2) {
				keiyakuGensoku = user.keiyaku2Gensoku;
				keiyakuRyou = user.keiyaku2Ryou;
			}

			// A positive gensoku selects the default day count and disables the amount field.
			// Otherwise the stored amount is shown for editing.
			if (keiyakuGensoku > 0) {
				gensoku.setSelected(true);
				keiyakuRyouField.setEnabled(false);
			} else {
				keiyaku.setSelected(true);
				keiyakuRyouField.setText(Integer.toString(keiyakuRyou));
			}
		} else {
			gensoku.setSelected(true);
			keiyakuRyouField.setEnabled(false);
		}

		commonInitKeiyakuPanel(keiyakuBox, keiyakuPanel1, keiyakuNoField,
				keiyakuStartLabel, keiyakuStartButton, keiyakuEndCheck,
				keiyakuEndLabel, keiyakuEndButton, no, keiyakuStartCal,
				keiyakuEndCal);
	}

	/**
	 * Must run after initKeiyakuPanel has filled keiyakuPanel1, because the number field is
	 * appended after the amount field.
	 */
	private void commonInitKeiyakuPanel(Box keiyakuBox, JPanel keiyakuPanel1,
			NumberTextField keiyakuNoField, JLabel keiyakuStartLabel,
			JButton keiyakuStartButton, JCheckBox keiyakuEndCheck,
			JLabel keiyakuEndLabel, JButton keiyakuEndButton, int no,
			Calendar keiyakuStartCal, Calendar keiyakuEndCal) {
		JPanel keiyakuPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		keiyakuBox.add(keiyakuPanel2);
		keiyakuPanel1.add(new JLabel("事業者記入欄番号"));
		keiyakuNoField.setHorizontalAlignment(SwingConstants.RIGHT);
		keiyakuNoField.setColumns(3);
		keiyakuNoField.enableInputMethods(false);
		keiyakuPanel1.add(keiyakuNoField);
		keiyakuPanel2.add(new JLabel("契約開始年月日："));
		keiyakuPanel2.add(keiyakuStartLabel);
		keiyakuStartButton.addActionListener(this);

		keiyakuPanel2.add(keiyakuStartButton);
		keiyakuEndCheck.addActionListener(this);
		keiyakuPanel2.add(keiyakuEndCheck);
		keiyakuPanel2.add(keiyakuEndLabel);
		keiyakuEndButton.addActionListener(this);
		keiyakuPanel2.add(keiyakuEndButton);

		if (user != null) {
			// Default contract number 1 is used only when no is outside 0 to 2.
			int keiyakuNo = 1;
			int keiyakuEnd = 0;

			if (no == 0) {
				keiyakuNo = user.keiyakuNo;
				keiyakuEnd = user.keiyakuEnd;
			} else if (no == 1) {
				keiyakuNo = user.keiyaku1No;
				keiyakuEnd = user.keiyaku1End;
			} else if (no == 2) {
				keiyakuNo = user.keiyaku2No;
				keiyakuEnd = user.keiyaku2End;
			}

			keiyakuNoField.setText(Integer.toString(keiyakuNo));

			if (keiyakuEnd > 0) {
				keiyakuEndCheck.setSelected(true);
			}
		}

		// Calendar months are 0-based, so 1 is added. The label then reads like 2024-02-01.
		int kyear = keiyakuStartCal.get(Calendar.YEAR);
		int kmonth = keiyakuStartCal.get(Calendar.MONTH) + 1;
		int kdate = keiyakuStartCal.get(Calendar.DATE);
		Formatter formatter = new Formatter();
		formatter.format("%d-%02d-%02d", kyear, kmonth, kdate);
		keiyakuStartLabel.setText(formatter.toString());
		calCheckChanged(keiyakuEndCal, keiyakuEndCheck, keiyakuEndLabel,
				keiyakuEndButton);
	}

	/**
	 * Returns true when this user's service has changed, and then locks the start date and
	 * contract inputs. If the query fails, the exception is printed and the check counts as no
	 * change.
	 */
	private boolean chkServiceHenkougo() {
		boolean result = false;

		if (user != null) {
			// Only when no second service code is set but a second start date exists.
			// service1StartCal then moves to the getGetumatu day of the dialog month.
			if (code1 < 0 && user.service1StartDate != null) {
				service1StartCal = Calendar.getInstance();
				service1StartCal.clear();
				service1StartCal.set(year, month - 1, 1);
				service1StartCal.set(Calendar.DATE, CalendarBox
						.getGetumatu(service1StartCal));
				result = true;
			}
			// code1 == 0 runs no query. A positive code1 compares the stored start date with the
			// user's current one.
			if (code1 > 0) {
				String selectsql = "SELECT " + "サービス開始年月日"
						+ " FROM 利用者テーブルV41" + " WHERE 受給者証番号="
						+ user.no + " AND 市町村番号=" + user.cityNo;

				try {
					ResultSet rs = Main.db.s.executeQuery(selectsql);

					if (rs.next()) {
						Calendar cal = Calendar.getInstance();
						cal.clear();
						cal.setTime(
								rs.getDate("サービス開始年月日"));

						if (user.serviceStartDate.after(cal)) {
							result = true;
						}
					}

					rs.close();
				} catch (Exception ex) {
					System.err.println(selectsql);
					ex.printStackTrace();
				}
			}
		}

		if (result) {
			serviceStartButton.setEnabled(false);
			// serviceStartCal must already be set whenever result is true.
			Calendar cal = serviceStartCal;
			int syear = cal.get(Calendar.YEAR);
			int smonth = cal.get(Calendar.MONTH) + 1;
			int sdate = cal.get(Calendar.DATE);
			Formatter formatter = new Formatter();
			formatter.format("%d-%02d-%02d", syear, smonth, sdate);

			JLabel label = new JLabel(formatter.toString()
					+ "に本サービスへ変更");
			servicePanel1.add(label);
			keiyakuStartButton.setEnabled(false);

			gensoku.setEnabled(false);
			keiyaku.setEnabled(false);
			keiyakuRyouField.setEnabled(false);
			keiyakuNoField.setEnabled(false);

			return true;
		}
		return false;
	}

	void setJuudo22VisibleB2024() {
		String juudo22 = "重度障害者支援加算";

		// The label text depends on the year; after 2021 it gains "Ⅱ".
		if (after(2021)) {
			juudo22 = "重度障害者支援加算Ⅱ";
		}

		kasanH30Check.setText(juudo22);
		kasanH30Check.setSelected(kasanH30);

		// Shown only when the office has kasan 225787. Even then, the date controls stay hidden
		// unless kasanH30 is set.
		final boolean visible = office.kasans.contains(225787);
		kasanH30Check.setVisible(visible);
		kasanH30Label0.setVisible(visible);
		kasanH30Label.setVisible(visible);
		kasanH30Button.setVisible(visible);

		if (kasanH30) {
			// kasanH30Date must be non-null whenever kasanH30 is true.
			int kYear = kasanH30Date.get(Calendar.YEAR);
			int kMonth = kasanH30Date.get(Calendar.MONTH) + 1;
			int kDate = kasanH30Date.get(Calendar.DATE);
			Formatter formatter = new Formatter();
			formatter.format("%d-%02d-%02d", kYear, kMonth, kDate);
			kasanH30Label.setText(formatter.toString());
		} else {
			kasanH30Label0.setVisible(false);
			kasanH30Label.setVisible(false);
			kasanH30Button.setVisible(false);
		}
	}

	void set22Visible(boolean flag) {
		// Everything is hidden first. Only setJuudo22VisibleB2024 (before 2024) shows the controls
		// again.
		kasanH30Check.setVisible(false);
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);

		if (after(2024)) {
			// Needs flag and a syogai or syogai1 level of at least 4. syogai1 defaults to -1, so
			// until it is set only syogai counts.
			juudo22Panel.setVisible(flag && (syogai >= 4 || syogai1 >= 4));
		}

		if (flag) {
			if (before(2024)) {
				setJuudo22VisibleB2024();
			}

			syogaiPanel.setVisible(true);
			rehabiliPanel.setVisible(true);

			if (after(2018)) {
				rehabiliCheck1.setVisible(true);
			}

			rehabiliCheck.setVisible(true);
			ketteiPanel22.setVisible(true);
		} else {
			syogaiPanel.setVisible(false);
			rehabiliPanel.setVisible(false);
			rehabiliCheck1.setVisible(false);
			rehabiliCheck.setVisible(false);
			ketteiPanel22.setVisible(false);
		}
	}

	void set24Visible(boolean flag) {
		if (after(2024)) {
			juudo24Panel.setVisible(flag && (syogai >= 4 || syogai1 >= 4));
			chiikiSeikatuJoukenCheck.setVisible(flag);
		}

		if (flag) {
			if (before(2024)) {
				juudo24Check1.setVisible(true);

				// juudo24 0 clears both boxes, 1 checks only the first, and 2 or 3 check both.
				// Other values leave the boxes unchanged.
				switch (juudo24) {
				case 0:
					juudo24Check1.setSelected(false);
					juudo24Check2.setSelected(false);
					juudo24Check2.setVisible(false);
					break;
				case 1:
					juudo24Check1.setSelected(true);
					juudo24Check2.setVisible(true);
					break;
				case 2:
				case 3:
					juudo24Check2.setSelected(true);
					juudo24Check1.setSelected(true);
					juudo24Check2.setVisible(true);
					break;
				}
			}
		} else {
			juudo24Check1.setVisible(false);
			juudo24Check2.setVisible(false);
		}

		syogaiPanel.setVisible(flag);
		tanki18ijou.setVisible(flag);
		tankiJidou.setVisible(flag);
		ketteiPanel24.setVisible(flag);

		// Service 24 relabels the initial add-on as short-term use. Any other code restores the
		// default text.
		if (code == 24) {
			syokiKasanCheck.setText("短期利用加算");
		} else {
			syokiKasanCheck.setText("初期加算");
		}

		if (code1 == 24) {
			syokiKasan1Check.setText("短期利用加算");
		} else {
			syokiKasan1Check.setText("初期加算");
		}
	}

	void set41Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);

		if (flag) {
			// The text is reset because setJuudo22VisibleB2024 may have replaced it with a juudo
			// label.
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
			if (after(2018)) {
				rehabiliCheck1.setVisible(true);
			}

			rehabiliCheck.setVisible(true);
			ketteiPanel41.setVisible(true);
		} else {
			kasanH30Check.setVisible(false);
			rehabiliCheck1.setVisible(false);
			rehabiliCheck.setVisible(false);
			ketteiPanel41.setVisible(false);
		}
	}
}
