package brisara;
import java.awt.FlowLayout;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class UserEditDialog implements ActionListener, ItemListener {
	JCheckBox check11 = new JCheckBox("居宅介護");
	JCheckBox check12 = new JCheckBox("重度訪問介護");
	JCheckBox check13 = new JCheckBox("行動援護");
	JCheckBox check15 = new JCheckBox("同行援護");
	JCheckBox jidouCheck = new JCheckBox("児童");
	JCheckBox juusyouCheck = new JCheckBox("重症心身障害児");
	JCheckBox nantyouCheck = new JCheckBox("難聴児");
	JCheckBox iryouCareCheck1 = new JCheckBox("医ケア(32点以上)");
	JCheckBox iryouCareCheck2 = new JCheckBox("(16点以上)");
	JCheckBox iryouCareCheck3 = new JCheckBox("(3点以上)");
	JCheckBox iryouCareCheck4 = new JCheckBox("(2点以下)");
	JPanel juusyouNantyouUpdatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JCheckBox juusyouNantyouUpdateCheck = new JCheckBox("月途中での重症心身・難聴・医ケア変更有");
	JCheckBox nantyouUpdateCheck = new JCheckBox("難聴児");
	JPanel sougeiIPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JCheckBox iryouKakutanCheck = new JCheckBox("医療連携体制加算Ⅴ");
	JPanel kobetuSupportPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JPanel kobetuSupportUpdatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JPanel kobetuSupportPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JCheckBox zaitakuCheck = new JCheckBox("在宅利用者");
	JDialog dialog;
	CalendarBox calBox;
	final User user;
	private final Office office;
	int year;
	int month;
	int code = 100;
	Calendar serviceStartCal;
	Calendar service1StartCal;
	boolean noSyoki22 = false;
	boolean noSyoki46 = false;
	Calendar service22StartCal;
	Calendar service46StartCal;
	JPanel tasiPanel = new JPanel();
	JPanel birthdayPanel = new JPanel();
	JPanel syogaiPanel = new JPanel();
	JPanel tyoukikanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
	JPanel kasan33Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
	JPanel kikanKasan334Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
	private JPanel ghPanel = new JPanel();
	Box yachinBox = new Box(BoxLayout.X_AXIS);
	Box chiikiKubunBox = new Box(BoxLayout.X_AXIS);
	Box shokuinhaitiBox = new Box(BoxLayout.X_AXIS);
	Box jininHaiti33Box = new Box(BoxLayout.X_AXIS);
	JPanel juudo33Panel = new JPanel();
	JPanel hikoyouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
	JPanel ketteiPanel22 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JPanel ketteiPanel41 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JPanel ketteiPanel11 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JPanel ketteiPanel12 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JPanel ketteiPanel15 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JCheckBox rehabiliCheck1 = new JCheckBox("リハビリテーション加算1");
	JCheckBox rehabiliCheck = new JCheckBox("リハビリテーション加算");
	JCheckBox tokubetusienCheck = new JCheckBox("特別支援加算");
	JCheckBox iryouvCheck = new JCheckBox("医療連携体制加算Ⅶ");
	JButton okButton = new JButton("OK");
	JButton cancelButton = new JButton("キャンセル");

	/**
	 * Shows a modal SWT calendar at the mouse pointer and returns 1 on OK, -1 on Cancel, or 0 if
	 * the window is closed another way. On OK, cal and label are both set to the chosen date.
	 */
	static int showDateSelectDialog(Calendar cal, JLabel label) {
		Display display = Display.getDefault();
		Shell backShell = new Shell(display, 131072);
		backShell.setMaximized(true);
		backShell.setAlpha(1);
		backShell.open();
		final Shell shell = new Shell(backShell, 133216);
		// A one-element array, because the anonymous listeners cannot assign a local variable but
		// can write into an array.
		int[] result = new int[1];
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				shell.setText("日付の選択");
				GridLayout layout = new GridLayout();
				layout.numColumns = 2;
				shell.setLayout(layout);
				final DateTime calendar = new DateTime(shell, SWT.CALENDAR);
				// DateTime months are zero-based like Calendar.MONTH, so the value passes through
				// unchanged.
				calendar.setYear(cal.get(Calendar.YEAR));
				calendar.setMonth(cal.get(Calendar.MONTH));
				calendar.setDay(cal.get(Calendar.DATE));
				GridData gridData = new GridData(GridData.FILL_BOTH);
				gridData.horizontalSpan = 2;
				calendar.setLayoutData(gridData);
				Button okButton = new Button(shell, SWT.NONE);
				okButton.setText("OK");
				okButton.setLayoutData(new GridData(GridData.FILL_BOTH));
				okButton.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent ev) {
						int year = calendar.getYear();
						int month = calendar.getMonth() + 1;
						int date = calendar.getDay();
						// Clearing first leaves the hour and smaller fields at zero, so only the
						// picked year, month and day remain.
						cal.clear();
						cal.set(Calendar.YEAR, year);
						cal.set(Calendar.MONTH, month - 1);
						cal.set(Calendar.DATE, date);
						Formatter formatter = new Formatter();
						// The month and day are zero-padded, so month 3 and day 7 appear as "03"
						// and "07".
						formatter.format("%d-%02d-%02d", year, month, date);
						label.setText(formatter.toString());
						result[0] = 1;
						// Disposing the display also disposes the shell, which ends the event loop
						// below.
						display.dispose();
					}
				});
				Button cancelButton = new Button(shell, SWT.NONE);
				cancelButton.setText("キャンセル");
				cancelButton.setLayoutData(new GridData(GridData.FILL_BOTH));
				cancelButton.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent ev) {
						result[0] = -1;
						display.dispose();
					}
				});
				shell.pack();
				PointerInfo pointerInfo = MouseInfo.getPointerInfo();
				Point mPoint = pointerInfo.getLocation();
				org.eclipse.swt.graphics.Point sPoint = shell.getSize();
				// Places the window 30 px above the pointer. If that leaves its top under 20 px
				// from the screen top, it goes 30 px below instead. For example, a height of 200
				// with pointer y 150 gives -80, so y becomes 180.
				int y = mPoint.y - sPoint.y - 30;
				if (y < 20) {
					y = mPoint.y + 30;
				}
				// The right edge ends up 50 px to the right of the pointer.
				shell.setLocation(mPoint.x - sPoint.x + 50, y);
				shell.open();
				shell.forceActive();
				while (!shell.isDisposed()) {
					if (!display.readAndDispatch())
						display.sleep();
				}
				display.dispose();
			}
		});
		return result[0];
	}

	private void dialogPack() {
		OfficeTable.dialogPack(dialog, calBox);
	}

	/*
	 * どれも選択されていなければ選択を戻す
	 */
	private boolean isLastCheck(JCheckBox check) {
		// Keeps at least one of 11, 12, 13 and 15 selected: if none is left, the given box is
		// re-checked and true is returned.
		if (!check11.isSelected() && !check12.isSelected()
				&&  !check13.isSelected() && !check15.isSelected()) {
			check.setSelected(true);
			return true;
		}
		return false;
	}

	private void jidouCheckSetVisible() {
		// Hidden unless 11, 13 or 15 is selected; 12 alone does not show it.
		jidouCheck.setVisible(false);
		if (check11.isSelected()
				|| check13.isSelected() || check15.isSelected()) {
			jidouCheck.setVisible(true);
		}
	}

	/*
	 * 入力欄の初期化
	 */
	private void panelsSetVisibleFalse() {
		set22Visible(false);
		set24Visible(false);
		zaitakuCheck.setVisible(false);
		taisyoDatePanel.setVisible(false);
		// The text is reset because initServiceDatePanel may have changed it to the code 24 label.
		syokiKasanCheck.setText("初期加算");
		if (code == 48) {
			syokiKasanCheck.setVisible(false);
		} else {
			syokiKasanCheck.setVisible(true);
			// With no user there is no saved no-initial-add state to apply, so the checks keep
			// their current state.
			if (user != null) {
				updateSyokiKasanCheck(syokiKasanCheck, serviceStartCal,
						user.noSyoki);
				updateSyokiKasanCheck(syokiKasan1Check, service1StartCal,
						user.noSyoki1);
				// The 22 and 46 checks are only refreshed for offices where is22456() is true.
				if (office.is22456()) {
					updateSyokiKasanCheck(syokiKasan22Check,
							service22StartCal, noSyoki22);
					updateSyokiKasanCheck(syokiKasan46Check,
							service46StartCal, noSyoki46);
				}
			}
		}
		tasiPanel.setVisible(false);
		birthdayPanel.setVisible(false);
		juusyouCheck.setVisible(false);
		nantyouCheck.setVisible(false);
		iryouCareCheck1.setVisible(false);
		iryouCareCheck2.setVisible(false);
		iryouCareCheck3.setVisible(false);
		iryouCareCheck4.setVisible(false);
		tokubetusienCheck.setVisible(false);
		sougeiIPanel.setVisible(false);
		kobetuSupportPanel.setVisible(false);
		kobetuSupportUpdatePanel.setVisible(false);
		kobetuSupportPanel1.setVisible(false);
		nantyouUpdateCheck.setVisible(false);
		juusyouNantyouUpdatePanel.setVisible(false);
		// The default text leaves out 難聴; other code paths may set the longer text.
		juusyouNantyouUpdateCheck.setText("月途中での重症心身・医ケア変更有");
		syogaiPanel.setVisible(false);
		rehabiliCheck.setVisible(false);
		rehabiliCheck1.setVisible(false);
		tyoukikanPanel.setVisible(false);
		kasan33Panel.setVisible(false);
		kikanKasan334Panel.setVisible(false);
		juudo33Panel.setVisible(false);
		hikoyouPanel.setVisible(false);
		kobetukeikakuCheck.setVisible(false);
		iryouvCheck.setVisible(false);
		iryouKakutanCheck.setVisible(false);
		ketteiPanel22.setVisible(false);
		ketteiPanel41.setVisible(false);
		ketteiPanel11.setVisible(false);
		ketteiPanel12.setVisible(false);
		ketteiPanel15.setVisible(false);
		keiyakuPanel.setVisible(false);
		keiyakuTitle.setTitle("契約情報");
		for (KeiyakuDataPanel kp : keiyaku11Panels) {
			// Array slots may be null and are skipped.
			if (kp != null) {
				kp.setVisible(false);
			}
		}
		for (KeiyakuDataPanel kp : keiyaku12Panels) {
			if (kp != null) {
				kp.setVisible(false);
			}
		}
		for (KeiyakuDataPanel kp : keiyaku13Panels) {
			if (kp != null) {
				kp.setVisible(false);
			}
		}
		for (KeiyakuDataPanel kp : keiyaku15Panels) {
			if (kp != null) {
				kp.setVisible(false);
			}
		}
		jougenPanel.setVisible(false);
		jougenPanel1.setVisible(false);
		jougenPanelJi.setVisible(false);
		jougenPanelTa.setVisible(false);
		ghPanel.setVisible(false);
		shokuinhaitiBox.setVisible(false);
		jininHaiti33Box.setVisible(false);
		chiikiKubunBox.setVisible(false);
		yachinBox.setVisible(false);
	}

	private void allRadio1setEnabled(JRadioButton radio) {
		// Everything is enabled first, so only the passed radio ends up disabled.
		radio22_1.setEnabled(true);
		radio42_1.setEnabled(true);
		radio43_1.setEnabled(true);
		radio45_1.setEnabled(true);
		hikoyou1Panel.setEnabled(true);
		radio46_1.setEnabled(true);
		radio47_1.setEnabled(true);
		radio.setEnabled(false);
		// A disabled radio may not stay selected, so the whole group is cleared and code1 = -1
		// records that nothing is chosen.
		if (radio.isSelected()) {
			radio.setSelected(false);
			service1Group.clearSelection();
			code1 = -1;
		}
	}

	private void panels1SetVisibleFalse() {
		hikoyou1Panel.setVisible(false);
	}

	void keikakuSetVisible() {
		if (check52.isSelected()) {
			serviceStartLabel0.setVisible(false);
			serviceStartLabel.setVisible(false);
			serviceStartButton.setVisible(false);
			keikakuPanel.setVisible(true);
			jougenPanel.setVisible(true);
			if (jougenCheck.isSelected()) {
				syotokuPanel.setVisible(true);
			} else {
				syotokuPanel.setVisible(false);
			}
		} else if (radio55.isSelected()) {
			serviceStartLabel0.setVisible(false);
			serviceStartLabel.setVisible(false);
			serviceStartButton.setVisible(false);
			keikakuPanel.setVisible(true);
			jougenPanel.setVisible(true);
			if (jougenCheck.isSelected()) {
				syotokuPanel.setVisible(true);
			} else {
				syotokuPanel.setVisible(false);
			}
		} else {
			keikakuPanel.setVisible(false);
		}
		// This runs after the hiding above, so 53 or 54 brings the start date controls back even
		// when 52 is also checked.
		if (check53.isSelected() || check54.isSelected()) {
			serviceStartLabel0.setVisible(true);
			serviceStartLabel.setVisible(true);
			serviceStartButton.setVisible(true);
		}
		// Later checks win, so 54 takes priority over 53, and 53 over 52. If none is selected,
		// code keeps its previous value.
		if (check52.isSelected()) {
			code = 52;
		}
		if (check53.isSelected()) {
			code = 53;
		}
		if (check54.isSelected()) {
			code = 54;
		}
		dialogPack();
	}

	/*
	 * 各サービスの利用開始終了欄
	 */
	private void initServiceDatePanel(int code,JPanel serviceDatePanel,
			JLabel serviceStartLabel0, Calendar serviceStartCal, JLabel serviceStartLabel,
			JButton serviceStartButton, boolean noSyoki, JCheckBox syokiKasanCheck,
			JCheckBox serviceEndCheck, JLabel serviceEndLabel, JButton serviceEndButton,
			int serviceEnd, Calendar serviceEndCal) {
		serviceDatePanel.add(serviceStartLabel0);
		int sYear = serviceStartCal.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so 1 is added for display.
		int sMonth = serviceStartCal.get(Calendar.MONTH) + 1;
		int sDate = serviceStartCal.get(Calendar.DATE);
		Formatter formatter = new Formatter();
		formatter.format("%d-%02d-%02d", sYear, sMonth, sDate);
		serviceStartLabel.setText(formatter.toString());
		serviceDatePanel.add(serviceStartLabel);
		serviceDatePanel.add(serviceStartButton);
		serviceStartButton.addActionListener(this);
		if (syokiKasanCheck != null) {
			// The check is only placed on the panel if the office offers none of these kinds and
			// is not an office of kind 33 alone. Its selected state is still set below, even when
			// it is not shown.
			if (!office.syuruis.contains(11) && !office.syuruis.contains(12)
					&& !office.syuruis.contains(13) && !office.syuruis.contains(15)
					&& !office.syuruis.contains(52) && !office.syuruis.contains(53)
					&& !office.syuruis.contains(54) && !office.syuruis.contains(55)
					&& !office.syuruis.contains(35)
					&& !office.syuruis.contains(61) && !office.syuruis.contains(63)
					&& !office.syuruis.contains(64) && !office.syuruis.contains(65)
					&& !(office.syuruis.contains(33) && office.syuruis.size() == 1)) {
				serviceDatePanel.add(syokiKasanCheck);
				if (code == 24) {
					syokiKasanCheck.setText("短期利用加算");
				} else {
					syokiKasanCheck.setText("初期加算");
				}
			}
			if (user != null) {
				updateSyokiKasanCheck(syokiKasanCheck, serviceStartCal, noSyoki);
			} else {
				// A new user starts with the check selected; for code 48 it stays hidden.
				syokiKasanCheck.setSelected(true);
				if (code == 48) {
					syokiKasanCheck.setVisible(false);
				}
			}
		}
		serviceEndCheck.addActionListener(this);
		serviceDatePanel.add(serviceEndCheck);
		serviceDatePanel.add(serviceEndLabel);
		serviceEndButton.addActionListener(this);
		serviceDatePanel.add(serviceEndButton);
		// End date controls start hidden and disabled. They are only turned on through
		// calCheckChanged, which runs when an existing user has serviceEnd > 0.
		serviceEndLabel.setVisible(false);
		serviceEndButton.setEnabled(false);
		if (user != null && serviceEnd > 0) {
			serviceEndCheck.setSelected(true);
			calCheckChanged(serviceEndCal, serviceEndCheck, serviceEndLabel, serviceEndButton);
		}
	}

	private void initServiceSyuruiDatePanelMap() {
		for (int i = 0; i < codes.length; ++i) {
			int code = codes[i];
			ServiceSyuruiData data = serviceSyuruiDataMap.get(code);
			// With no stored data, the default range runs from day 1 of year/month to the day
			// given by CalendarBox.getGetumatu. The default data is not put back into
			// serviceSyuruiDataMap.
			if (data == null) {
				data = new ServiceSyuruiData();
				data.code = code;
				data.startDate.clear();
				// month is one-based here, so 1 is subtracted for Calendar.
				data.startDate.set(year, month - 1, 1);
				data.endDate = Calendar.getInstance();
				data.endDate.clear();
				data.endDate.set(year, month - 1, 1);
				data.endDate.set(Calendar.DATE, CalendarBox.getGetumatu(data.endDate));
			}
			ServiceSyuruiDataPanel panel =
				new ServiceSyuruiDataPanel(data, this);
			serviceSyuruiDataPanelMap.put(code, panel);
		}
	}

	private void initKeiyaku11Panels() {
		// Codes and names are paired by index. keiyaku11Panels must not be longer than these five
		// entries.
		String[] ketteiCodes = new String[] {
				"111000", "112000", "113000", "114000", "115000"};
		String[] ketteiNames = new String[] {
				"身体介護決定", "家事援助決定",
				"通院介助(身体介護伴う)決定",
				"通院介助(身体介護伴わない)決定",
				"通院等乗降介助決定"};
		for (int i = 0; i < keiyaku11Panels.length; ++i) {
			KeiyakuDataPanel panel =
				getKeiyakuDataPanel(ketteiCodes[i], ketteiNames[i]);
			keiyaku11Panels[i] = panel;
		}
	}

}
