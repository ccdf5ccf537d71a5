package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

public class CalendarEditDialog extends Box implements ActionListener, ItemListener, DocumentListener {

	CalendarBox calBox;
	int col;
	JRadioButton radio0 = new JRadioButton("利用なし");
	JCheckBox kyuugyouCheck = new JCheckBox("◎：休業日");

	// 居宅時間追加項目 初期表示用
	Box kyotakuBox = new Box(BoxLayout.Y_AXIS);
	ArrayList<JPanel> kyotakuTimePanels = new ArrayList<>();
	ArrayList<JComboBox<String>> sHourComboKs = new ArrayList<>();
	ArrayList<JComboBox<String>> eHourComboKs = new ArrayList<>();
	ArrayList<JComboBox<String>> sMinComboKs = new ArrayList<>();
	ArrayList<JComboBox<String>> eMinComboKs = new ArrayList<>();
	ArrayList<NumberTextField> ninzuuFieldKs = new ArrayList<>();

	// 開始・終了時間選択用
	JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	Box timeBox = new Box(BoxLayout.Y_AXIS);
	JPanel timePanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 3));
	JPanel enchoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 3));
	boolean timePanelInited = false;
	JLabel sTimeLabel = new JLabel("　 開始時間 ");
	JLabel eTimeLabel = new JLabel("　 終了時間 ");
	JComboBox<String> sHourCombo = new JComboBox<>();
	JComboBox<String> eHourCombo = new JComboBox<>();
	JComboBox<String> sMinCombo = new JComboBox<>();
	JComboBox<String> eMinCombo = new JComboBox<>();
	// 1分単位入力欄 minute1=trueの場合
	JFormattedTextField sMinField = new JFormattedTextField();
	JFormattedTextField eMinField = new JFormattedTextField();

	// 延長支援加算有無選択用
	JCheckBox enchoCheck = new JCheckBox("延長支援加算");
	boolean enchoChecked = false;

	// 延長時間ラジオボタン グループ
	ButtonGroup enchoGroup = new ButtonGroup();

	// 延長時間ラジオボタン
	JRadioButton encho1 = new JRadioButton("1時間未満");
	JRadioButton encho2 = new JRadioButton("1時間以上");
	JRadioButton encho3 = new JRadioButton("2時間以上");

	// 延長時間ラジオボタン 分岐用
	JRadioButton encho09 = new JRadioButton("9");
	JRadioButton encho10 = new JRadioButton("10");
	JRadioButton encho11 = new JRadioButton("11");
	JRadioButton encho12 = new JRadioButton("12 時間以上");

	// 延長時間数直接入力有無選択用
	JCheckBox enchoManualCheck = new JCheckBox("直接入力");

	// 算定時間数入力用
	JLabel santeiJikanLabel = new JLabel("　算定時間数　");
	NumberTextField santeiJikanField = new NumberTextField(3);
	JCheckBox santeiJikanCheck = new JCheckBox("直接入力");

	// 表示時間の制限　事業所時間の範囲とする
	int officeStartTime = 0;
	int officeEndTime = 0;

	// 開始・終了時間選択用
	JComboBox<String> sHourComboJ = new JComboBox<>();
	JComboBox<String> eHourComboJ = new JComboBox<>();
	JComboBox<String> sMinComboJ = new JComboBox<>();
	JComboBox<String> eMinComboJ = new JComboBox<>();

	KyuhuMeisai meisai;
	Office office;
	int serviceSyuruiCode;
	int value;

	// 登録済みサービス時間
	Calendar sCal;
	Calendar eCal;

	CalendarRowItem calRowItem;

	/**
	 * Rebuilds timePanel, timeBox, timePanel0 and the four time combos from scratch on every call.
	 * Office hours come from startTime2/endTime2 when the holiday check is ticked, otherwise from
	 * startTime/endTime.
	 */
	void initTimePanel() {
		timePanelInited = true;

		timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		timeBox = new Box(BoxLayout.Y_AXIS);
		timePanel.add(timeBox);

		Calendar _osTime = office.startTime;
		Calendar _oeTime = office.endTime;
		//休業日の場合は休業日用の営業時間とする
		if (kyuugyouCheck.isSelected()) {
			_osTime = office.startTime2;
			_oeTime = office.endTime2;
		}
		// Office hours are kept as minutes since midnight, e.g. 09:30 gives 9 * 60 + 30 = 570.
		officeStartTime = _osTime.get(Calendar.HOUR_OF_DAY) * 60 + _osTime.get(Calendar.MINUTE);
		officeEndTime = _oeTime.get(Calendar.HOUR_OF_DAY) * 60 + _oeTime.get(Calendar.MINUTE);

		Calendar sTime = null;
		Calendar eTime = null;

		int istart = calBox.main.comboHourMin;
		int iend = calBox.main.comboHourMax;
		// Registered times sCal/eCal are used only when value > 0. Otherwise, or when either is
		// null, the office hours are used.
		if (value > 0) {
			sTime = sCal;
			eTime = eCal;
		}
		if (sTime == null) {
			sTime = _osTime;
		}
		if (eTime == null) {
			eTime = _oeTime;
			int _oeHour = _oeTime.get(Calendar.HOUR_OF_DAY);
			// The end hour is clamped to comboHourMax so it exists in the hour combo, e.g. an
			// office end of 20 with a maximum of 19 becomes 19.
			if (_oeHour > iend) {
				_oeHour = iend;
			}
			eTime.set(Calendar.HOUR_OF_DAY, _oeHour);
		}

		int sHour = sTime.get(Calendar.HOUR_OF_DAY);
		int sMin = sTime.get(Calendar.MINUTE);
		int eHour = eTime.get(Calendar.HOUR_OF_DAY);
		int eMin = eTime.get(Calendar.MINUTE);

		// 時刻選択コンボボックス初期化
		sHourCombo = new JComboBox<>();
		eHourCombo = new JComboBox<>();
		sMinCombo = new JComboBox<>();
		eMinCombo = new JComboBox<>();
		// If an hour falls outside comboHourMin..comboHourMax, no item matches and the combo keeps
		// the first item added.
		for (int i = istart; i <= iend; i++) {
			Formatter formatter = new Formatter();
			formatter.format("%02d", i);
			String item = formatter.toString();
			sHourCombo.addItem(item);
			eHourCombo.addItem(item);
			if (sHour == i) {
				sHourCombo.setSelectedItem(item);
			}
			if (eHour == i) {
				eHourCombo.setSelectedItem(item);
			}
		}
		// Item listeners are attached only after the initial selection, so setting it fires no
		// itemStateChanged.
		sHourCombo.addItemListener(this);
		eHourCombo.addItemListener(this);

		if (calBox.main.minute1) {
			DecimalFormat df = new DecimalFormat("00");
			sMinField = new JFormattedTextField(df);
			sMinField.setColumns(2);
			sMinField.enableInputMethods(false);
			eMinField = new JFormattedTextField(df);
			eMinField.setColumns(2);
			eMinField.enableInputMethods(false);

			new CopyPasteContextMenu(sMinField);
			new CopyPasteContextMenu(eMinField);

			Formatter formatter = new Formatter();
			formatter.format("%02d", sMin);
			sMinField.setText(formatter.toString());
			formatter = new Formatter();
			formatter.format("%02d", eMin);
			eMinField.setText(formatter.toString());

			// Document listeners are attached after setText, so the initial text raises no change
			// events.
			sMinField.getDocument().addDocumentListener(this);
			eMinField.getDocument().addDocumentListener(this);

		} else {
			// Five-minute steps give the 12 items 00, 05 … 55. A minute that is not a multiple of
			// 5 matches nothing and leaves "00" selected.
			for (int i = 0; i < 60; i = i + 5) {
				Formatter formatter = new Formatter();
				formatter.format("%02d", i);
				String item = formatter.toString();
				sMinCombo.addItem(item);
				eMinCombo.addItem(item);
				if (sMin == i) {
					sMinCombo.setSelectedItem(item);
				}
				if (eMin == i) {
					eMinCombo.setSelectedItem(item);
				}
			}
		}

		sMinCombo.addItemListener(this);
		eMinCombo.addItemListener(this);

		sHourCombo.setMaximumRowCount(24);
		eHourCombo.setMaximumRowCount(24);
		// Twelve rows show every five-minute item without scrolling.
		sMinCombo.setMaximumRowCount(12);
		eMinCombo.setMaximumRowCount(12);

		timePanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 3));
		timeBox.add(timePanel0);

		timePanel0.add(sTimeLabel);
		timePanel0.add(sHourCombo);
		timePanel0.add(new JLabel("："));
		if (calBox.main.minute1) {
			timePanel0.add(sMinField);
		} else {
			timePanel0.add(sMinCombo);
		}

			timePanel0.add(eTimeLabel);
			timePanel0.add(eHourCombo);
			timePanel0.add(new JLabel("："));
		if (calBox.main.minute1) {
			timePanel0.add(eMinField);
		} else {
			timePanel0.add(eMinCombo);
		}
		// 利用しない場合などは時間選択を無効にする
		if (value <= 0 || value == 1024 || (value & 0x0010) == 0x0010) {
			setTimeEnabled(false);
		}
		// 利用しないが選択されたらコンボを無効に
		if (radio0.isSelected()) {
			setTimeEnabled(false);
		}

		// 2024年以降 算定時間数
		if (meisai.after(2024) && (isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || serviceSyuruiCode == 22)) {
			timePanel0.add(santeiJikanLabel);
			timePanel0.add(santeiJikanField);
			timePanel0.add(santeiJikanCheck);

			// col doubles as the day number (see noEnchoDays), so the per-day arrays are read at
			// col - 1.
			int santeiJikan = calRowItem.santeiJikanJisseki[col - 1];

			// The stored value is in hundredths of an hour, e.g. 150 shows as "1.5". A positive
			// value counts as a direct entry; 0 or less leaves the field disabled and filled by
			// setSanteiJikan.
			if (santeiJikan > 0) {
				santeiJikanCheck.setSelected(true);
				santeiJikanField.setText(Float.toString(santeiJikan / 100f));
			} else {
				santeiJikanField.setEnabled(false);
				setSanteiJikan();
			}
			// 直接入力からテキストフィールド状態更新
			santeiJikanCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (santeiJikanCheck.isSelected()) {
						santeiJikanField.setEnabled(true);
					} else {
						santeiJikanField.setEnabled(false);
						setSanteiJikan();
					}
				}
			});
		}

		// 2024年より前 延長支援加算 パネル作成
		if (meisai.before(2024)) {
			initEnchoPanelB2024();
		}

		// 2024年以降 延長時間選択 パネル作成
		if (meisai.after(2024)) {
			initEnchoPanelA2024();
		}
	}

	/**
	 * Direct input needs both the global Main flag and the office flag.
	 */
	boolean isEnchoManual() {
		return Main.enchoManual && office.enchoManual;
	}

	void setEnchoRadioVisible(boolean b) {
		encho1.setVisible(b);
		encho2.setVisible(b);
		encho3.setVisible(b);
		encho09.setVisible(b);
		encho10.setVisible(b);
		encho11.setVisible(b);
		encho12.setVisible(b);
	}

	// 2024年より前 延長支援加算 パネル作成
	void initEnchoPanelB2024() {
		// The whole pre-2024 extension UI is skipped when office.noEnchoAll is set or the service
		// code is not 61, 63 or 22.
		if (!office.noEnchoAll && (isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || serviceSyuruiCode == 22)) {

			timePanel0.add(new JLabel("　"));
			timePanel0.add(enchoCheck);

			// グループに追加
			enchoGroup.add(encho1);
			enchoGroup.add(encho2);
			enchoGroup.add(encho3);

			// 時間数直接入力の場合はラジオボタンを追加
			if (isEnchoManual()) {
				timePanel0.add(encho1);
				timePanel0.add(encho2);
				timePanel0.add(encho3);

				// Any radio click marks the extension as explicitly chosen.
				encho1.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						enchoChecked = true;
					}
				});
				encho2.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						enchoChecked = true;
					}
				});
				encho3.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						enchoChecked = true;
					}
				});
			}
			// チェックボックスラベル設定
			setEnchoLabel();

			// 登録されている場合の選択状態
			int enchoValue = calRowItem.enchoJisseki[col - 1];
			int _date = col;
			if (enchoValue == 0) {
				//登録されていない場合
				// 延長なしの日に指定されていればチェックを外す
				if (office.noEnchoDays.size() > 0 && office.noEnchoDays.contains(_date)) {
					enchoCheck.setSelected(false);
				}

			} else if (enchoValue > 0) {
				//登録されている場合
				enchoChecked = true;
				enchoCheck.setSelected(true);

				// 時間数直接入力の場合の選択状態
				if (isEnchoManual()) {
					setEnchoRadioVisible(true);

					switch (enchoValue) {
					case 1:
						encho1.setSelected(true);
						break;
					case 2:
						encho2.setSelected(true);
						break;
					case 3:
						encho3.setSelected(true);
						break;
					default:
						break;
					}
				}
			} else if (enchoValue == -1) {
				// -1の場合

				enchoChecked = true;
				enchoCheck.setSelected(false);
				if (isEnchoManual()) {
					setEnchoRadioVisible(false);
				}
			}
			enchoCheck.addActionListener(this);
		}
	}

	// 2024年以降 延長時間選択 パネル作成
	void initEnchoPanelA2024() {
		// From 2024 the radio set depends on the service code. Codes 61/63 get encho1..3 with new
		// labels, and code 22 gets encho09..12.
		if (!office.noEnchoAll && (isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || serviceSyuruiCode == 22)) {
			enchoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 3));
			timeBox.add(enchoPanel);
			enchoPanel.add(new JLabel("　"));

			// 延長支援加算 チェックボックス
			enchoPanel.add(enchoCheck);

			// ラジオボタンのラベル 30分,1時間,2時間 以上
			if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
				// These labels overwrite the ones given at construction.
				encho1.setText("30分");
				encho2.setText("1時間");
				encho3.setText("2時間 以上");
				// グループに追加
				enchoGroup.add(encho1);
				enchoGroup.add(encho2);
				enchoGroup.add(encho3);
				enchoPanel.add(encho1);
				enchoPanel.add(encho2);
				enchoPanel.add(encho3);
			}
			// ラジオボタンのラベル 9,10,11,12 時間以上
			if (serviceSyuruiCode == 22) {
				// グループに追加
				enchoGroup.add(encho09);
				enchoGroup.add(encho10);
				enchoGroup.add(encho11);
				enchoGroup.add(encho12);
				enchoPanel.add(encho09);
				enchoPanel.add(encho10);
				enchoPanel.add(encho11);
				enchoPanel.add(encho12);
			}
			// 直接入力有無 チェックボックス
			enchoPanel.add(enchoManualCheck);

			// 登録されている場合の選択状態
			int enchoValue = calRowItem.enchoJisseki[col - 1];
			// Any nonzero value, including -1, starts with direct input ticked. Only 0 takes the
			// computed label.
			if (enchoValue == 0) {
				setEnchoLabel();
			} else {
				enchoManualCheck.setSelected(true);
			}
			if (enchoValue > 0) {
				enchoCheck.setSelected(true);
				// A value with no matching case leaves no radio selected.
				switch (enchoValue) {
				case 1:
					encho1.setSelected(true);
					break;
				case 2:
					encho2.setSelected(true);
					break;
				case 3:
					encho3.setSelected(true);
					break;
				case 9:
					encho09.setSelected(true);
					break;
				case 10:
					encho10.setSelected(true);
					break;
				case 11:
					encho11.setSelected(true);
					break;
				case 12:
					encho12.setSelected(true);
					break;
				}
			} else if (enchoValue == -1) {
				// -1の場合
				enchoCheck.setSelected(false);
				setEnchoRadioVisible(false);
			}
			enchoCheck.addActionListener(this);
			enchoManualCheck.addActionListener(this);
		}
	}

	/**
	 * Inserts one row at idx into kyotakuBox and all six parallel lists together, so one index
	 * addresses the same row everywhere. idx must lie in 0..size, or ArrayList.add throws
	 * IndexOutOfBoundsException. A null kyotakuTime gives 00:00–00:00 for 1 person.
	 */
	void createKyotakuTimePanel(int idx, KyotakuTime kyotakuTime) {

		int sHour = 0;
		int sMin = 0;
		int eHour = 0;
		int eMin = 0;
		int ninzuu = 1;
		if (kyotakuTime != null) {
			sHour = kyotakuTime.sCal.get(Calendar.HOUR_OF_DAY);
			sMin = kyotakuTime.sCal.get(Calendar.MINUTE);
			eHour = kyotakuTime.eCal.get(Calendar.HOUR_OF_DAY);
			eMin = kyotakuTime.eCal.get(Calendar.MINUTE);
			ninzuu = kyotakuTime.ninzuu;
		}

		// 時刻選択コンボボックス初期化
		JComboBox<String> sHourComboK = new JComboBox<>();
		JComboBox<String> eHourComboK = new JComboBox<>();
		JComboBox<String> sMinComboK = new JComboBox<>();
		JComboBox<String> eMinComboK = new JComboBox<>();
		for (int i = 0; i <= 23; i++) {
			Formatter formatter = new Formatter();
			formatter.format("%02d", i);
			String item = formatter.toString();
			sHourComboK.addItem(item);
			eHourComboK.addItem(item);
			if (sHour == i) {
				sHourComboK.setSelectedItem(item);
			}
			if (eHour == i) {
				eHourComboK.setSelectedItem(item);
			}
		}

		// Fifteen-minute steps give 00, 15, 30, 45, matching the 4 visible rows. Other minutes
		// leave "00" selected.
		for (int i = 0; i < 60; i = i + 15) {
			Formatter formatter = new Formatter();
			formatter.format("%02d", i);
			String item = formatter.toString();
			sMinComboK.addItem(item);
			eMinComboK.addItem(item);
			if (sMin == i) {
				sMinComboK.setSelectedItem(item);
			}
			if (eMin == i) {
				eMinComboK.setSelectedItem(item);
			}
		}

		sHourComboK.setMaximumRowCount(24);
		eHourComboK.setMaximumRowCount(24);
		sMinComboK.setMaximumRowCount(4);
		eMinComboK.setMaximumRowCount(4);

		JPanel _panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));
		_panel.add(new JLabel("　 開始時間 "));
		_panel.add(sHourComboK);
		_panel.add(new JLabel("："));
		_panel.add(sMinComboK);
		_panel.add(new JLabel("　 終了時間 "));
		_panel.add(eHourComboK);
		_panel.add(new JLabel("："));
		_panel.add(eMinComboK);

		_panel.add(new JLabel("　 利用人数 "));
		NumberTextField kyotakuNinzuuField = new NumberTextField(2);
		kyotakuNinzuuField.setText(String.valueOf(ninzuu));
		new CopyPasteContextMenu(kyotakuNinzuuField);
		_panel.add(kyotakuNinzuuField);
		_panel.add(new JLabel(" 人　"));

		// Every row's add and delete buttons report to this same dialog listener.
		JButton addButton = new JButton("追加");
		addButton.addActionListener(this);
		_panel.add(addButton);

		_panel.add(new JLabel(" "));

		JButton delButton = new JButton("削除");
		delButton.addActionListener(this);
		_panel.add(delButton);

		kyotakuTimePanels.add(idx, _panel);
		sHourComboKs.add(idx, sHourComboK);
		eHourComboKs.add(idx, eHourComboK);
		sMinComboKs.add(idx, sMinComboK);
		eMinComboKs.add(idx, eMinComboK);
		ninzuuFieldKs.add(idx, kyotakuNinzuuField);

		kyotakuBox.add(_panel, idx);

	}

	/**
	 * Refills optionPanelJ from nothing on each call and sets the family-support controls from
	 * kazoku.
	 */
	private void initOptionPanelJR06(
			JPanel optionPanelJ, int kazoku, JCheckBox kazoku1Check, JCheckBox kazoku2Check, ButtonGroup kazokuGroup,
			JRadioButton kazokuKyotaku, JRadioButton kazokuJigyousyo, JRadioButton kazokuOnline,
			JLabel sTimeLabelJ, JLabel eTimeLabelJ, JLabel sColonJ, JLabel eColonJ,
			JComboBox<String> sHourComboJ, JComboBox<String> eHourComboJ, JComboBox<String> sMinComboJ, JComboBox<String> eMinComboJ, Calendar[] jikanPair) {
		// Removing this listener before adding it again keeps exactly one registration, however
		// often the panel is rebuilt.
		kazoku1Check.removeActionListener(this);
		kazoku2Check.removeActionListener(this);

		optionPanelJ.removeAll();
		optionPanelJ.add(new JLabel(" "));

		kazoku1Check.setSelected(false);
		kazoku2Check.setSelected(false);
		optionPanelJ.add(kazoku1Check);
		optionPanelJ.add(kazoku2Check);

		kazokuGroup.add(kazokuKyotaku);
		kazokuGroup.add(kazokuJigyousyo);
		kazokuGroup.add(kazokuOnline);

		optionPanelJ.add(kazokuKyotaku);
		optionPanelJ.add(kazokuJigyousyo);
		optionPanelJ.add(kazokuOnline);

		// kazoku 1 and 2 both mean check 1 with home visit; 3 is check 1 with office; 4 is check 1
		// online; 5 is check 2 with office; 6 is check 2 online. Any other value leaves both
		// checks cleared and does not touch the radio selection.
		switch (kazoku) {
		case 1:
		case 2:
			kazoku1Check.setSelected(true);
			kazokuKyotaku.setSelected(true);
			break;
		case 3:
			kazoku1Check.setSelected(true);
			kazokuJigyousyo.setSelected(true);
			break;
		case 4:
			kazoku1Check.setSelected(true);
			kazokuOnline.setSelected(true);
			break;
		case 5:
			kazoku2Check.setSelected(true);
			kazokuJigyousyo.setSelected(true);
			break;
		case 6:
			kazoku2Check.setSelected(true);
			kazokuOnline.setSelected(true);
			break;
		}

		kazoku1Check.addActionListener(this);
		kazoku2Check.addActionListener(this);
		kazokuKyotaku.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				setDefaultBikouField();
			}
		});
		kazokuJigyousyo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				setDefaultBikouField();
			}
		});
		kazokuOnline.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				setDefaultBikouField();
			}
		});

		initTimeComboJ(optionPanelJ, sTimeLabelJ, eTimeLabelJ, sColonJ, eColonJ, sHourComboJ, eHourComboJ, sMinComboJ, eMinComboJ, jikanPair);

	}

}
