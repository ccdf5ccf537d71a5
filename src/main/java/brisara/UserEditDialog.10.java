package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class UserEditDialog implements ActionListener, ItemListener {
	JRadioButton radio61 = new JRadioButton("児童発達支援");
	JRadioButton radio63 = new JRadioButton("放課後等デイサービス");
	JCheckBox check61 = new JCheckBox("児童発達支援");
	JCheckBox check63 = new JCheckBox("放課後等デイサービス");
	JCheckBox check64 = new JCheckBox("保育所等訪問支援");
	JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");
	JLabel kakkoLabel = new JLabel("(");
	JLabel kokkaLabel = new JLabel(")");
	JCheckBox juusyouCheck = new JCheckBox("重症心身障害児");
	JCheckBox nantyouCheck = new JCheckBox("難聴児");
	JCheckBox iryouCareCheck1 = new JCheckBox("医ケア(32点以上)");
	JCheckBox iryouCareCheck2 = new JCheckBox("(16点以上)");
	JCheckBox iryouCareCheck3 = new JCheckBox("(3点以上)");
	JCheckBox iryouCareCheck4 = new JCheckBox("(2点以下)");
	JPanel juusyouNantyouUpdatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JCheckBox juusyouNantyouUpdateCheck = new JCheckBox("月途中での重症心身・難聴・医ケア変更有");
	JCheckBox juusyouUpdateCheck = new JCheckBox("重症心身障害児");
	JCheckBox nantyouUpdateCheck = new JCheckBox("難聴児");
	JCheckBox iryouCareUpdateCheck1 = new JCheckBox("医ケア(32点以上)");
	JCheckBox iryouCareUpdateCheck2 = new JCheckBox("(16点以上)");
	JCheckBox iryouCareUpdateCheck3 = new JCheckBox("(3点以上)");
	JCheckBox iryouCareUpdateCheck4 = new JCheckBox("(2点以下)");
	JPanel sougeiIPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JCheckBox kasanH30Check = new JCheckBox("社会生活支援特別加算");
	JLabel kasanH30Label0 = new JLabel("加算算定開始日：");
	JLabel kasanH30Label = new JLabel();
	JButton kasanH30Button = new JButton("日付の選択");
	JPanel kobetuSupportPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JPanel kobetuSupportUpdatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JCheckBox kobetuSupportUpdateCheck = new JCheckBox("月途中での個別サポート加算変更有");
	JPanel kobetuSupportPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));

	private final Office office;
	boolean tokubetusien = true;
	boolean kobetukeikaku = true;
	Calendar serviceStartCal;

	JPanel tasiPanel = new JPanel();
	JPanel birthdayPanel = new JPanel();
	JPanel hikoyouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
	JCheckBox tokubetusienCheck = new JCheckBox("特別支援加算");
	JCheckBox kobetukeikakuCheck = new JCheckBox("個別計画訓練支援加算");
	JCheckBox tokubetutiikiCheck = new JCheckBox("特別地域加算");

	/**
	 * The date label and button are hidden in every case. kobetukeikakuCheck is shown and set only
	 * when office.kasans contains 425450, and it is hidden when flag is false.
	 */
	void set42Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);
		if ( flag ) {
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
			if ( office.kasans.contains(425450)) {
				kobetukeikakuCheck.setVisible(true);
				if ( kobetukeikaku ) {
					kobetukeikakuCheck.setSelected(true);
				} else {
					kobetukeikakuCheck.setSelected(false);
				}
			}
		} else {
			kasanH30Check.setVisible(false);
			kobetukeikakuCheck.setVisible(false);
		}
	}
	/**
	 * The date controls are hidden whatever the flag, and zaitakuCheck is then recomputed from the
	 * codes.
	 */
	void set43Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);
		if ( flag ) {
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
		} else {
			kasanH30Check.setVisible(false);
		}
		setZaitakuCheck();
	}
	void set44Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);
		if ( flag ) {
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
		} else {
			kasanH30Check.setVisible(false);
		}
		setZaitakuCheck();
	}
	void set45Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);
		if ( flag ) {
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
			hikoyouPanel.setVisible(true);
		} else {
			kasanH30Check.setVisible(false);
			hikoyouPanel.setVisible(false);
		}
		setZaitakuCheck();
	}
	void set46Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);
		if ( flag ) {
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
		} else {
			kasanH30Check.setVisible(false);
		}
		setZaitakuCheck();
	}
	/**
	 * Hides the shared controls first. The set6xVisible calls below only switch controls on, so
	 * the result covers every selected service.
	 */
	void setJidouOptions() {
		kasanH30Check.setVisible(false);
		tokubetutiikiCheck.setVisible(false);
		kakkoLabel.setVisible(false);
		kokkaLabel.setVisible(false);
		set61Visible(check61.isSelected());
		set63Visible(check63.isSelected());
		set64Visible(check64.isSelected());
		set65Visible(check65.isSelected());
		setSougeiIVisible();
	}
	/**
	 * Only ever shows sougeiIPanel and never hides it. With office.juusyouSinsin == 2 and
	 * juusyouCheck selected, the panel is left alone unless a mid-month change is ticked and
	 * juusyouUpdateCheck is cleared.
	 */
	void setSougeiIVisible() {
		if ( before(2018) ) return;
		if ( !check61.isSelected() && !check63.isSelected() ) return;
		if ( office.juusyouSinsin == 2 && juusyouCheck.isSelected() ) {
			if ( !juusyouNantyouUpdateCheck.isSelected() ||
			(juusyouNantyouUpdateCheck.isSelected() && juusyouUpdateCheck.isSelected()) ) {
				return;
			}
		}
		if ( juusyouCheck.isSelected() || iryouCareCheck1.isSelected() || iryouCareCheck2.isSelected() ||
		iryouCareCheck3.isSelected() || iryouCareCheck4.isSelected() ||
			(juusyouNantyouUpdateCheck.isSelected() &&
			(juusyouUpdateCheck.isSelected() || iryouCareUpdateCheck1.isSelected() || iryouCareUpdateCheck2.isSelected() ||
		iryouCareUpdateCheck3.isSelected() || iryouCareUpdateCheck4.isSelected()) )
		) {
			sougeiIPanel.setVisible(true);
		}
	}
	/**
	 * setVisibleButtons runs before the flag test, so the 2024 panels are refreshed even when 61
	 * is not selected.
	 */
	void set61Visible(boolean flag) {
		setVisibleButtons();
		if ( flag ) {
			kasanH30Check.setVisible(true);
			tasiPanel.setVisible(true);
			birthdayPanel.setVisible(true);
			kakkoLabel.setVisible(true);
			kokkaLabel.setVisible(true);
			juusyouCheck.setVisible(true);
			nantyouCheck.setVisible(true);
			if ( office.after(2021) ) {
				iryouCareCheck1.setVisible(true);
				iryouCareCheck2.setVisible(true);
				iryouCareCheck3.setVisible(true);
				iryouCareCheck4.setVisible(true);
				kobetuSupportPanel.setVisible(true);
				kobetuSupportUpdatePanel.setVisible(true);
				kobetuSupportPanel1.setVisible(kobetuSupportUpdateCheck.isSelected());
				// nantyouUpdateCheck is only ever shown here, never hidden.
				if ( juusyouNantyouUpdateCheck.isSelected() ) {
					nantyouUpdateCheck.setVisible(true);
				}
				juusyouNantyouUpdatePanel.setVisible(true);
				juusyouNantyouUpdateCheck.setText("月途中での重症心身・難聴・医ケア変更有");
			}
			if ( office.tokubetusien61 > 0 ) {
				tokubetusienCheck.setVisible(true);
				if ( tokubetusien ) {
					tokubetusienCheck.setSelected(true);
				} else {
					tokubetusienCheck.setSelected(false);
				}
			}
		}
	}

	void set63Visible(boolean flag) {
		setVisibleButtons();
		if ( flag ) {
			kasanH30Check.setVisible(true);
			kakkoLabel.setVisible(true);
			kokkaLabel.setVisible(true);
			juusyouCheck.setVisible(true);
			if ( office.after(2021) ) {
				iryouCareCheck1.setVisible(true);
				iryouCareCheck2.setVisible(true);
				iryouCareCheck3.setVisible(true);
				iryouCareCheck4.setVisible(true);
				kobetuSupportPanel.setVisible(true);
				kobetuSupportUpdatePanel.setVisible(true);
				kobetuSupportPanel1.setVisible(kobetuSupportUpdateCheck.isSelected());
				juusyouNantyouUpdatePanel.setVisible(true);
			}
			if ( office.tokubetusien63 > 0 ) {
				tokubetusienCheck.setVisible(true);
				if ( tokubetusien ) {
					tokubetusienCheck.setSelected(true);
				} else {
					tokubetusienCheck.setSelected(false);
				}
			}
		}
	}

	/**
	 * Each panel is hidden before its after(2024) test, so it stays hidden whenever that test
	 * fails.
	 */
	void setVisibleButtons() {
		if ( after(2021) ) {
			kobetuSupportChecks.setVisibleButtons();
			kobetuSupportChecks1.setVisibleButtons();
		}

		multiUnitPanel61.setVisible(false);
		if ( after(2024) && (check61.isSelected() || radio61.isSelected()) ) {
			multiUnitPanel61.setVisible(office.sidouin61 > 0 || office.senmon61 > 0);
		}
		multiUnitPanel63.setVisible(false);
		if ( after(2024) && (check63.isSelected() || radio63.isSelected()) ) {
			multiUnitPanel63.setVisible(office.sidouin63 > 0 || office.senmon63 > 0);
		}
		kyoudokoudouJidouPanel.setVisible(false);
		naijiCheck.setVisible(false);
		sityoukakuCheck.setVisible(false);
		if ( after(2024) && ((check61.isSelected() || radio61.isSelected()) || (check63.isSelected() || radio63.isSelected())) ) {
			kyoudokoudouJidouPanel.setVisible(true);
			naijiCheck.setVisible(true);
			sityoukakuCheck.setVisible(true);
			kyoudokoudouJidouRadios[1].setText("あり");
			kyoudokoudouJidouRadios[2].setVisible(false);
		}
		// Must follow the block above. When 63 is selected, it replaces "あり" with "Ⅰ" and shows
		// the third radio, even if 61 is also selected.
		if ( after(2024) && ((check63.isSelected() || radio63.isSelected())) ) {
			kyoudokoudouJidouRadios[1].setText("Ⅰ");
			kyoudokoudouJidouRadios[2].setVisible(true);
		}
	}
	/**
	 * 64 and 65 share these controls, and a false flag hides nothing.
	 */
	void set64Visible(boolean flag) {
		if ( flag ) {
			tasiPanel.setVisible(true);
			birthdayPanel.setVisible(true);
			tokubetutiikiCheck.setVisible(true);
		}
	}
	void set65Visible(boolean flag) {
		if ( flag ) {
			tasiPanel.setVisible(true);
			birthdayPanel.setVisible(true);
			tokubetutiikiCheck.setVisible(true);
		}
	}

	/**
	 * Swaps the current and the "1" values of the service and contract start and end dates, with
	 * their label texts, and for end dates the check state too. Each pair reads both sides before
	 * writing either, and getTime returns a new Date, so no value is lost.
	 */
	private void swapStartEndDate() {
		Date date, date1;
		String dStr, dStr1;
		date = serviceStartCal.getTime();
		dStr = serviceStartLabel.getText();
		date1 = service1StartCal.getTime();
		dStr1 = service1StartLabel.getText();
		serviceStartCal.setTime(date1);
		serviceStartLabel.setText(dStr1);
		service1StartCal.setTime(date);
		service1StartLabel.setText(dStr);
		date = keiyakuStartCal.getTime();
		dStr = keiyakuStartLabel.getText();
		date1 = keiyaku1StartCal.getTime();
		dStr1 = keiyaku1StartLabel.getText();
		keiyakuStartCal.setTime(date1);
		keiyakuStartLabel.setText(dStr1);
		keiyaku1StartCal.setTime(date);
		keiyaku1StartLabel.setText(dStr);
		boolean selected = false, selected1 = false;
		date = serviceEndCal.getTime();
		dStr = serviceEndLabel.getText();
		selected = serviceEndCheck.isSelected();
		date1 = service1EndCal.getTime();
		dStr1 = service1EndLabel.getText();
		selected1 = service1EndCheck.isSelected();
		serviceEndCal.setTime(date1);
		serviceEndLabel.setText(dStr1);
		serviceEndCheck.setSelected(selected1);
		service1EndCal.setTime(date);
		service1EndLabel.setText(dStr);
		service1EndCheck.setSelected(selected);
		date = keiyakuEndCal.getTime();
		dStr = keiyakuEndLabel.getText();
		selected = keiyakuEndCheck.isSelected();
		date1 = keiyaku1EndCal.getTime();
		dStr1 = keiyaku1EndLabel.getText();
		selected1 = keiyaku1EndCheck.isSelected();
		keiyakuEndCal.setTime(date1);
		keiyakuEndLabel.setText(dStr1);
		keiyakuEndCheck.setSelected(selected1);
		keiyaku1EndCal.setTime(date);
		keiyaku1EndLabel.setText(dStr);
		keiyaku1EndCheck.setSelected(selected);
	}
	/**
	 * True only when code or code1 is 22 and either there is no user or user.chkEndedBefore(year,
	 * month, 22) is false.
	 */
	private boolean is22() {
		if ( code == 22 || code1 == 22 ) {
		} else {
			return false;
		}
		if ( this.user == null ) {
			return true;
		}
		if ( this.user.chkEndedBefore(year,month,22) ) {
			return false;
		} else {
			return true;
		}
	}
	/**
	 * Without a user this is true only through 61, 63, 64, 65 or 55. The 11/13/15 branch needs
	 * user.jidou == 1, and the 24 branch needs user.tanki == 1.
	 */
	private boolean isJidou() {
		if ( office.syuruis.contains(61) || office.syuruis.contains(63) ||
		office.syuruis.contains(64) || office.syuruis.contains(65) || office.syuruis.contains(55) ||
		( (office.syuruis.contains(11)||office.syuruis.contains(13)||office.syuruis.contains(15)) && (user != null && user.jidou == 1) ) ||
		( office.syuruis.contains(24) && (user != null && user.tanki == 1)) ) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Hidden first, then shown for 43–46 in code or code1, or for 48 in code alone.
	 */
	private void setZaitakuCheck() {
		zaitakuCheck.setVisible(false);
		if ( code == 43 || code1 == 43 ||
		code == 44 || code1 == 44 ||
		code == 45 || code1 == 45 ||
		code == 46 || code1 == 46 ||
		code == 48
		) {
			zaitakuCheck.setVisible(true);
		}
	}
	/**
	 * Shows a three-year period starting on the first April 1 after the child turns three, with an
	 * April 1 birthday counted as already reached. Calendar months are zero-based, so MONTH 3 is
	 * April, and the +1 below turns months back into 1–12.
	 */
	private void setMusyoukaKikanLabel() {
		// Without a birthday the label keeps whatever text it had.
		if ( birthday == null ) return;
		Calendar startDate = (Calendar)birthday.clone();
		startDate.set(Calendar.MONTH,3);
		startDate.set(Calendar.DATE,1);
		// The clone keeps the birthday's time of day, so an April 1 birthday compares equal.
		// Example: 2019-04-01 gives 2022-04-01 ～ 2025-03-31, and 2019-04-02 gives 2023-04-01 ～
		// 2026-03-31.
		if ( birthday.compareTo(startDate) <= 0 ) {
			startDate.add(Calendar.YEAR,3);
		} else {
			startDate.add(Calendar.YEAR,4);
		}
		Calendar endDate = (Calendar)startDate.clone();
		endDate.add(Calendar.YEAR,3);
		endDate.add(Calendar.DATE,-1);
		int sYear = startDate.get(Calendar.YEAR);
		int sMonth = startDate.get(Calendar.MONTH)+1;
		int sDate = startDate.get(Calendar.DATE);
		int eYear = endDate.get(Calendar.YEAR);
		int eMonth = endDate.get(Calendar.MONTH)+1;
		int eDate = endDate.get(Calendar.DATE);
		Formatter f = new Formatter();
		f.format("%d-%02d-%02d ～ %d-%02d-%02d",sYear,sMonth,sDate,eYear,eMonth,eDate);
		musyoukaKikanLabel.setText(f.toString());
	}

	/**
	 * Only income category 5 can show this. 48 is tested on code alone, and the other codes on
	 * code, code1 and code2.
	 */
	private void ippan2SyokujiVisible() {
		if ( syotoku != 5 ) {
			ippan2SyokujiCheck.setVisible(false);
			return;
		}
		if ( code == 22 || code1 == 22 || code2 == 22 ||
		code == 24 || code1 == 24 || code2 == 24 ||
		(41 <= code && code <= 46) || (41 <= code1 && code1 <= 46) ||
		(41 <= code2 && code2 <= 46) ||
		code == 48 ||
		( check61.isSelected() && office.center61 ) ||
		code == 34 || code1 == 34 || code2 == 34
		) {
			ippan2SyokujiCheck.setVisible(true);
		} else {
			ippan2SyokujiCheck.setVisible(false);
		}
	}

	/**
	 * While the second service is open, the title marks the main contract as the pre-change one.
	 */
	private void service1Checked() {
		if ( service1Check.isSelected() ) {
			service1Box.setVisible(true);
			keiyaku1Panel.setVisible(true);
			keiyakuTitle.setTitle("変更前契約情報");
		} else {
			service1Box.setVisible(false);
			keiyaku1Panel.setVisible(false);
			keiyakuTitle.setTitle("契約情報");
		}
	}
}
