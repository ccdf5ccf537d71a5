package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentListener;

/**
 * 事業所種類別の適用加算選択テーブル
 */
public class OfficeTable extends Box implements ActionListener, ItemListener,
		DocumentListener {

	/**
	 * Owner of the modal date dialogs, and the window re-packed when placePanel2 appears.
	 */
	JDialog dialog;
	/**
	 * calBox.main is handed to every DateDialog opened here.
	 */
	final CalendarBox calBox;
	Office office;
	/**
	 * year and month appear in the date dialog titles and feed calcTanjikanH27.
	 */
	int year;
	int month;

	/**
	 * Each check's number is the type code passed with it to checkPerformed for office.syuruis;
	 * check22 passes 22. Field name and code must stay aligned.
	 */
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
	private JCheckBox check53 = new JCheckBox("地域移行支援");
	private JCheckBox check54 = new JCheckBox("地域定着支援");
	private JCheckBox check55 = new JCheckBox("障害児相談支援");
	private JCheckBox check61 = new JCheckBox("児童発達支援");
	private JCheckBox check63 = new JCheckBox("放課後等デイサービス");
	private JCheckBox check64 = new JCheckBox("保育所等訪問支援");
	private JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");

	/**
	 * Left-aligned with no gaps, so the type boxes sit packed from the left.
	 */
	private JPanel syoguuSyuruiPanel = new JPanel(new FlowLayout(
			FlowLayout.LEFT, 0, 0));
	/**
	 * Each syoguuChk passes the same type number as its name to syoguuChkPerformed.
	 */
	private JCheckBox syoguuChk22 = new JCheckBox("生活介護");
	private JCheckBox syoguuChk24 = new JCheckBox("短期入所");
	private JCheckBox syoguuChk33 = new JCheckBox("共同生活援助");
	private JCheckBox syoguuChk34 = new JCheckBox("宿泊型自立訓練");
	private JCheckBox syoguuChk35 = new JCheckBox("自立生活援助");
	private JCheckBox syoguuChk41 = new JCheckBox("自立訓練(機能訓練)");
	private JCheckBox syoguuChk42 = new JCheckBox("自立訓練(生活訓練)");
	private JCheckBox syoguuChk43 = new JCheckBox("就労移行支援");
	private JCheckBox syoguuChk44 = new JCheckBox("就労移行支援(養成施設)");
	/**
	 * Passed with shokuinhaitiHenkouDate to showDateSelectDialog.
	 */
	private JLabel haitiHenkouLabel = new JLabel("");
	
	/**
	 * Single dispatcher for every button, radio and check box on the table. Each branch writes its
	 * value straight into office, so a click takes effect at once. Branches are tested in order
	 * and the first match wins. The first group is matched only by source; the command-based chain
	 * comes later.
	 */
	@Override
	public void actionPerformed(ActionEvent ev) {
		if (ev.getSource() == addChiikiKubunButton) {
			placePanel2.setVisible(true);
			// placePanel2 is made visible and the owning dialog is re-packed through dialogPack so
			// it grows to fit.
			dialogPack(dialog, calBox);
		} else if (ev.getSource() == koutin1) {
			// koutin takes 1 to 8 and roudouJikan 1 to 7, straight from the button number.
			office.koutin = 1;
		} else if (ev.getSource() == koutin2) {
			office.koutin = 2;
		} else if (ev.getSource() == koutin3) {
			office.koutin = 3;
		} else if (ev.getSource() == koutin4) {
			office.koutin = 4;
		} else if (ev.getSource() == koutin5) {
			office.koutin = 5;
		} else if (ev.getSource() == koutin6) {
			office.koutin = 6;
		} else if (ev.getSource() == koutin7) {
			office.koutin = 7;
		} else if (ev.getSource() == koutin8) {
			office.koutin = 8;

		} else if (ev.getSource() == roudou1) {
			office.roudouJikan = 1;
		} else if (ev.getSource() == roudou2) {
			office.roudouJikan = 2;
		} else if (ev.getSource() == roudou3) {
			office.roudouJikan = 3;
		} else if (ev.getSource() == roudou4) {
			office.roudouJikan = 4;
		} else if (ev.getSource() == roudou5) {
			office.roudouJikan = 5;
		} else if (ev.getSource() == roudou6) {
			office.roudouJikan = 6;
		} else if (ev.getSource() == roudou7) {
			office.roudouJikan = 7;

		} else if (ev.getSource() == yakanCheck1 || ev.getSource() == yakanCheck2 || ev.getSource() == yakanCheck3) {
			// All three yakan checks share this branch. Visibility is refreshed first, then
			// yakanCheckPerformed runs.
			setYakanChecksVisible();
			yakanCheckPerformed();
			
		} else if (ev.getSource() == yakanButton1) {
			// Modal child of dialog, so setVisible(true) blocks here until the date dialog closes.
			// pack runs before setLocationRelativeTo so centring uses the final size. The other
			// day-table buttons follow the same steps with their own table and title.
			JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
			aDialog.add(new DateDialog(aDialog, calBox.main, office.noYakanDays1, "非夜間支援体制テーブル1"));
			aDialog.pack();
			aDialog.setLocationRelativeTo(dialog);
			aDialog.setVisible(true);
		} else if (ev.getSource() == yakanButton2) {
			JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
			aDialog.add(new DateDialog(aDialog, calBox.main, office.noYakanDays2, "非夜間支援体制テーブル2"));
			aDialog.pack();
			aDialog.setLocationRelativeTo(dialog);
			aDialog.setVisible(true);
		} else if (ev.getSource() == yakanButton3) {
			JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
			aDialog.add(new DateDialog(aDialog, calBox.main, office.noYakanDays3, "非夜間支援体制テーブル3"));
			aDialog.pack();
			aDialog.setLocationRelativeTo(dialog);
			aDialog.setVisible(true);
		} else if (ev.getSource() == enchoButton) {
			JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
			aDialog.add(new DateDialog(aDialog, calBox.main, office.noEnchoDays,
					"非延長支援加算テーブル"));
			aDialog.pack();
			aDialog.setLocationRelativeTo(dialog);
			aDialog.setVisible(true);

		} else {
			// syubetuJ is matched by index: the first button gives juusyouSinsin = 1, the third
			// gives 3. kijungaitou is reset only when after(2018) holds; kyouseigata and center61
			// are always reset. The return means none of the branches below are tested for these
			// buttons.
			for (int i=0; i<syubetuJ.length; i++) {
				if (ev.getSource() == syubetuJ[i]) {
					office.juusyouSinsin = i + 1;
					if (after(2018)) {
						office.kijungaitou = 0;
					}
					office.kyouseigata = 0;
					office.center61 = false;
					setVisibleButtons();
					return;
				}
			}
			// radioJJ index i maps to juusyouSinsinTeiin i + 5: index 0 gives 5, index 2 gives 7.
			for (int i=0; i<radioJJ.length; i++) {
				if (ev.getSource() == radioJJ[i]) {
					office.juusyouSinsinTeiin = i + 5;
					return;
				}
			}

			// From here some branches match on the action command instead of the source. For a
			// button with no explicit command Swing uses its label text, so rewording a label such
			// as 地方公共団体が設置 or 看護職員配置加算（Ⅱ） disconnects its branch.
			String command = ev.getActionCommand();
			// 事業所情報　定員 より下の部分
			if (command.equals("地方公共団体が設置")) {
				// chikoutai is stored as 1 or 0. After it changes, the staffing choice and the
				// planned change for 22 are recomputed, in that order.
				if (chikoutaiCheck.isSelected()) {
					office.chikoutai = 1;
				} else {
					office.chikoutai = 0;
				}
				jinninHaitiCheckPerformed();
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == check11) {
				checkPerformed(check11, office.syuruis, 11);
				setVisibleButtons();
			} else if (ev.getSource() == check12) {
				checkPerformed(check12, office.syuruis, 12);
				setVisibleButtons();
			} else if (ev.getSource() == check13) {
				checkPerformed(check13, office.syuruis, 13);
				setVisibleButtons();
			} else if (ev.getSource() == check15) {
				checkPerformed(check15, office.syuruis, 15);
				setVisibleButtons();
			} else if (ev.getSource() == check22) {
				checkPerformed(check22, office.syuruis, 22);
				setVisibleButtons();
			} else if (ev.getSource() == check24) {
				checkPerformed(check24, office.syuruis, 24);
				setVisibleButtons();
			} else if (ev.getSource() == check41) {
				checkPerformed(check41, office.syuruis, 41);
				setVisibleButtons();
			} else if (ev.getSource() == check42) {
				checkPerformed(check42, office.syuruis, 42);
				setVisibleButtons();
			} else if (ev.getSource() == check34) {
				checkPerformed(check34, office.syuruis, 34);
				setVisibleButtons();
			} else if (ev.getSource() == check43) {
				checkPerformed(check43, office.syuruis, 43);
				setVisibleButtons();
			} else if (ev.getSource() == check44) {
				checkPerformed(check44, office.syuruis, 44);
				setVisibleButtons();
			} else if (ev.getSource() == check45) {
				checkPerformed(check45, office.syuruis, 45);
				setVisibleButtons();
			} else if (ev.getSource() == check46) {
				checkPerformed(check46, office.syuruis, 46);
				setVisibleButtons();
			} else if (ev.getSource() == check47) {
				checkPerformed(check47, office.syuruis, 47);
				setVisibleButtons();
			} else if (ev.getSource() == check48) {
				checkPerformed(check48, office.syuruis, 48);
				setVisibleButtons();
			} else if (ev.getSource() == check35) {
				checkPerformed(check35, office.syuruis, 35);
				setVisibleButtons();
			} else if (ev.getSource() == check33) {
				checkPerformed(check33, office.syuruis, 33);
				setVisibleButtons();
			} else if (ev.getSource() == check52) {
				checkPerformed(check52, office.syuruis, 52);
				setVisibleButtons();
			} else if (ev.getSource() == check53) {
				checkPerformed(check53, office.syuruis, 53);
				setVisibleButtons();
			} else if (ev.getSource() == check54) {
				checkPerformed(check54, office.syuruis, 54);
				setVisibleButtons();
			} else if (ev.getSource() == check55) {
				checkPerformed(check55, office.syuruis, 55);
				setVisibleButtons();

			} else if (ev.getSource() == radio24Hukusi) {
				// The three 24 radios set kijungaitou and kyouseigata as one choice. radio24Hukusi
				// clears both, radio24Kijun sets kijungaitou 1, and radio24Kyousei sets
				// kyouseigata 1.
				office.kijungaitou = 0;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == radio24Kijun) {
				office.kijungaitou = 1;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == radio24Kyousei) {
				office.kyouseigata = 1;
				office.kijungaitou = 0;
				setVisibleButtons();
			} else if (ev.getSource() == radioGaibu) {
				// houkatu is 0 for radioGaibu, 1 for radioHoukatu and 2 for radioNittyuu.
				office.houkatu = 0;
				setVisibleButtons();
			} else if (ev.getSource() == radioHoukatu) {
				office.houkatu = 1;
				setVisibleButtons();
			} else if (ev.getSource() == radioNittyuu) {
				office.houkatu = 2;
				setVisibleButtons();
			} else if (ev.getSource() == chiiki53_3) {
				office.chiiki53 = 3;
			} else if (ev.getSource() == chiiki53_1) {
				office.chiiki53 = 1;
			} else if (ev.getSource() == chiiki53_2) {
				office.chiiki53 = 2;
			} else if (ev.getSource() == check61) {
				checkPerformed(check61, office.syuruis, 61);
				// For 61 and 63, a teiin of 4 or 5 is reset to 1 with radio10 selected, keeping it
				// within the 1 to 3 that radio10, radio11 and radio21 store. Only the 61 branch
				// also selects radioJC[1].
				if (office.teiin > 3) {
					office.teiin = 1;
					radio10.setSelected(true);
					radioJC[1].setSelected(true);
				}
				setVisibleButtons();
			} else if (ev.getSource() == check63) {
				checkPerformed(check63, office.syuruis, 63);
				if (office.teiin > 3) {
					office.teiin = 1;
					radio10.setSelected(true);
				}
				setVisibleButtons();
			} else if (ev.getSource() == check64) {
				checkPerformed(check64, office.syuruis, 64);
				setVisibleButtons();
			} else if (ev.getSource() == check65) {
				checkPerformed(check65, office.syuruis, 65);
				setVisibleButtons();
			} else if (ev.getSource() == syoguuChk22) {
				syoguuChkPerformed(syoguuChk22, 22);
			} else if (ev.getSource() == syoguuChk24) {
				syoguuChkPerformed(syoguuChk24, 24);
			} else if (ev.getSource() == syoguuChk41) {
				syoguuChkPerformed(syoguuChk41, 41);
			} else if (ev.getSource() == syoguuChk42) {
				syoguuChkPerformed(syoguuChk42, 42);
			} else if (ev.getSource() == syoguuChk34) {
				syoguuChkPerformed(syoguuChk34, 34);
			} else if (ev.getSource() == syoguuChk43) {
				syoguuChkPerformed(syoguuChk43, 43);
			} else if (ev.getSource() == syoguuChk44) {
				syoguuChkPerformed(syoguuChk44, 44);
			} else if (ev.getSource() == syoguuChk45) {
				syoguuChkPerformed(syoguuChk45, 45);
			} else if (ev.getSource() == syoguuChk46) {
				syoguuChkPerformed(syoguuChk46, 46);
			} else if (ev.getSource() == syoguuChk35) {
				syoguuChkPerformed(syoguuChk35, 35);
			} else if (ev.getSource() == syoguuChk47) {
				syoguuChkPerformed(syoguuChk47, 47);
			} else if (ev.getSource() == syoguuChk33) {
				syoguuChkPerformed(syoguuChk33, 33);
			} else if (ev.getSource() == syoguuChk61) {
				syoguuChkPerformed(syoguuChk61, 61);
			} else if (ev.getSource() == syoguuChk63) {
				syoguuChkPerformed(syoguuChk63, 63);
			} else if (ev.getSource() == syoguuChk64) {
				syoguuChkPerformed(syoguuChk64, 64);
			} else if (ev.getSource() == syoguuChk65) {
				syoguuChkPerformed(syoguuChk65, 65);

			} else if (ev.getSource() == kikantyoukaRadio0) {
				// Off clears all four per-type flags and auto.
				office.kikantyouka35 = false;
				office.kikantyouka41 = false;
				office.kikantyouka42 = false;
				office.kikantyouka43 = false;
				office.kikantyoukaAuto = false;
			} else if (ev.getSource() == kikantyoukaRadio1) {
				// On sets all four per-type flags and clears auto.
				office.kikantyouka35 = true;
				office.kikantyouka41 = true;
				office.kikantyouka42 = true;
				office.kikantyouka43 = true;
				office.kikantyoukaAuto = false;
			} else if (ev.getSource() == kikantyoukaRadio2) {
				// Auto only sets the flag and leaves the four per-type flags as they were.
				office.kikantyoukaAuto = true;

			} else if (ev.getSource() == radio10) {
				office.teiin = 1;
			} else if (ev.getSource() == radio11) {
				office.teiin = 2;
			} else if (ev.getSource() == radio21) {
				office.teiin = 3;
			} else if (ev.getSource() == teiinCheck10
					|| ev.getSource() == teiinCheck11
					|| ev.getSource() == teiinCheck21) {
				// teiins is a bit set of the selected boxes, rebuilt on every click: teiinCheck10
				// = 1, teiinCheck11 = 2, teiinCheck21 = 4. The tests run from 21 down to 10, so
				// teiin ends as the lowest selected size. With 11 and 21 selected, teiins = 6 and
				// teiin = 2.
				office.teiins = 0;
				if (teiinCheck21.isSelected()) {
					office.teiins |= 4;
					office.teiin = 3;
				}
				if (teiinCheck11.isSelected()) {
					office.teiins |= 2;
					office.teiin = 2;
				}
				if (teiinCheck10.isSelected()) {
					office.teiins |= 1;
					office.teiin = 1;
				}
				// After this block teiins is never 0.
				if (office.teiins == 0) {
					// 全て外された場合は押されたチェックを選択し直す
					if (ev.getSource() == teiinCheck10) {
						teiinCheck10.setSelected(true);
						office.teiins = 1;
						office.teiin = 1;
					} else if (ev.getSource() == teiinCheck11) {
						teiinCheck11.setSelected(true);
						office.teiins = 2;
						office.teiin = 2;
					} else if (ev.getSource() == teiinCheck21) {
						teiinCheck21.setSelected(true);
						office.teiins = 4;
						office.teiin = 3;
					}
				}

			} else if (ev.getSource() == ketuinCheck) {
				// Understaffing and over-capacity exclude each other. Turning this on clears
				// teityouCheck, rewrites teityouDays with false and disables its day button.
				// setSelected fires no ActionEvent, so the teityouCheck branch is not re-entered
				// and its state is reset here by hand.
				if (ketuinCheck.isSelected()) {
					office.ketuin = 1;
					teityouCheck.setSelected(false);
					office.saveAllDays(office.teityouDays,
							"定員超過テーブル", false);
					teityouButton.setEnabled(false);
				} else {
					office.ketuin = 0;
				}
			} else if (ev.getSource() == ketuinCheck1) {
				// ketuinCheck1 to 4 act as one group. ketuin takes the box's number, the other
				// three are cleared, and over-capacity is reset as for ketuinCheck. Clearing the
				// active box sets ketuin back to 0.
				if (ketuinCheck1.isSelected()) {
					office.ketuin = 1;
					ketuinCheck2.setSelected(false);
					ketuinCheck3.setSelected(false);
					ketuinCheck4.setSelected(false);
					teityouCheck.setSelected(false);
					office.saveAllDays(office.teityouDays,
							"定員超過テーブル", false);
					teityouButton.setEnabled(false);
				} else {
					office.ketuin = 0;
				}
			} else if (ev.getSource() == ketuinCheck2) {
				if (ketuinCheck2.isSelected()) {
					office.ketuin = 2;
					ketuinCheck1.setSelected(false);
					ketuinCheck3.setSelected(false);
					ketuinCheck4.setSelected(false);
					teityouCheck.setSelected(false);
					office.saveAllDays(office.teityouDays,
							"定員超過テーブル", false);
					teityouButton.setEnabled(false);
				} else {
					office.ketuin = 0;
				}
			} else if (ev.getSource() == ketuinCheck3) {
				if (ketuinCheck3.isSelected()) {
					office.ketuin = 3;
					ketuinCheck1.setSelected(false);
					ketuinCheck2.setSelected(false);
					ketuinCheck4.setSelected(false);
					teityouCheck.setSelected(false);
					office.saveAllDays(office.teityouDays,
							"定員超過テーブル", false);
					teityouButton.setEnabled(false);
				} else {
					office.ketuin = 0;
				}
			} else if (ev.getSource() == ketuinCheck4) {
				if (ketuinCheck4.isSelected()) {
					office.ketuin = 4;
					ketuinCheck1.setSelected(false);
					ketuinCheck2.setSelected(false);
					ketuinCheck3.setSelected(false);
					teityouCheck.setSelected(false);
					office.saveAllDays(office.teityouDays,
							"定員超過テーブル", false);
					teityouButton.setEnabled(false);
				} else {
					office.ketuin = 0;
				}
			} else if (ev.getSource() == teityouCheck) {
				// The reverse rule: selecting over-capacity zeroes ketuin and clears every ketuin
				// box, the single ketuinCheck included.
				if (teityouCheck.isSelected()) {
					office.saveAllDays(office.teityouDays, "定員超過テーブル",
							true);
					teityouButton.setEnabled(true);
					office.ketuin = 0;
					ketuinCheck.setSelected(false);
					ketuinCheck1.setSelected(false);
					ketuinCheck2.setSelected(false);
					ketuinCheck3.setSelected(false);
					ketuinCheck4.setSelected(false);
				} else {
					office.saveAllDays(office.teityouDays, "定員超過テーブル",
							false);
					teityouButton.setEnabled(false);
				}
			} else if (ev.getSource() == teityouButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.teityouDays, "定員超過テーブル", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == teityouTokureiCheck) {
				// The day table is rewritten with the box state, and its button is enabled only
				// while the box is on. The kaisyo4 and kaisyo6 boxes below, including the 61 and
				// 63 variants, follow the same rule.
				boolean selected = teityouTokureiCheck.isSelected();
				office.saveAllDays(office.teityouTokureiDays, "定員超過特例テーブル",
						selected);
				teityouTokureiButton.setEnabled(selected);

			} else if (ev.getSource() == teityouTokureiButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.teityouTokureiDays, "定員超過特例テーブル", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == misyuugaku1) {
				office.misyuugaku = 1;
				setVisibleButtons();
			} else if (ev.getSource() == misyuugaku2) {
				office.misyuugaku = 2;
				setVisibleButtons();
			} else if (ev.getSource() == kubun63_1) {
				office.kubun63 = 1;
				setVisibleButtons();
			} else if (ev.getSource() == kubun63_2) {
				office.kubun63 = 2;
				setVisibleButtons();
			} else if (ev.getSource() == jikan63) {
				// jikan63 uses 2 when selected and 1 when cleared, never 0.
				if (jikan63.isSelected()) {
					office.jikan63 = 2;
				} else {
					office.jikan63 = 1;
				}
			} else if (ev.getSource() == kaisyo4Check) {
				if (kaisyo4Check.isSelected()) {
					office.saveAllDays(office.kaisyo4Days,
							"開所時間4減算テーブル", true);
					kaisyo4Button.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo4Days,
							"開所時間4減算テーブル", false);
					kaisyo4Button.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo4Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo4Days, "開所時間4減算テーブル", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kaisyo6Check) {
				if (kaisyo6Check.isSelected()) {
					office.saveAllDays(office.kaisyo6Days,
							"開所時間6減算テーブル", true);
					kaisyo6Button.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo6Days,
							"開所時間6減算テーブル", false);
					kaisyo6Button.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo6Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo6Days, "開所時間6減算テーブル", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kaisyo4Check61) {
				if (kaisyo4Check61.isSelected()) {
					office.saveAllDays(office.kaisyo4Days61,
							"開所時間4減算テーブル61", true);
					kaisyo4Button61.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo4Days61,
							"開所時間4減算テーブル61", false);
					kaisyo4Button61.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo4Button61) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo4Days61, "開所時間4減算テーブル61", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kaisyo6Check61) {
				if (kaisyo6Check61.isSelected()) {
					office.saveAllDays(office.kaisyo6Days61,
							"開所時間6減算テーブル61", true);
					kaisyo6Button61.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo6Days61,
							"開所時間6減算テーブル61", false);
					kaisyo6Button61.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo6Button61) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo6Days61, "開所時間6減算テーブル61", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kaisyo4Check63) {
				if (kaisyo4Check63.isSelected()) {
					office.saveAllDays(office.kaisyo4Days63,
							"開所時間4減算テーブル63", true);
					kaisyo4Button63.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo4Days63,
							"開所時間4減算テーブル63", false);
					kaisyo4Button63.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo4Button63) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo4Days63, "開所時間4減算テーブル63", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kaisyo6Check63) {
				if (kaisyo6Check63.isSelected()) {
					office.saveAllDays(office.kaisyo6Days63,
							"開所時間6減算テーブル63", true);
					kaisyo6Button63.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo6Days63,
							"開所時間6減算テーブル63", false);
					kaisyo6Button63.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo6Button63) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo6Days63, "開所時間6減算テーブル63", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == yuusikakuCheck) {
				if (yuusikakuCheck.isSelected()) {
					office.yuusikaku = true;
					yuusikakuButton.setEnabled(true);
				} else {
					office.yuusikaku = false;
					yuusikakuButton.setEnabled(false);
				}
			} else if (ev.getSource() == yuusikakuButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noYuusikakuDays, "非有資格者テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == hohousenmonCheck) {
				if (hohousenmonCheck.isSelected()) {
					office.hohousenmon = 1;
				} else {
					office.hohousenmon = 0;
				}
			} else if (ev.getSource() == hohousenmon65Check) {
				if (hohousenmon65Check.isSelected()) {
					office.hohousenmon65 = 1;
				} else {
					office.hohousenmon65 = 0;
				}

			} else if (ev.getSource() == kanrisenninCheck) {
				if (kanrisenninCheck.isSelected()) {
					office.kanrisennin = true;
				} else {
					office.kanrisennin = false;
				}

			} else if (ev.getSource() == sidouinkahaiCheck) {
				if (sidouinkahaiCheck.isSelected()) {
					// Codes shared with the radios below: 1 jidouin, 2 sidouin, 3 senmonin, 0 off.
					// Turning the box on defaults to 2 with sidouinRadio selected. setSelected
					// fires no ActionEvent, so the value is stored here as well.
					office.sidouinkahai61_1 = 2;
					senmoninRadio.setEnabled(true);
					jidouinRadio.setEnabled(true);
					sidouinRadio.setEnabled(true);
					sidouinRadio.setSelected(true);
					sidouinkahaiButton.setEnabled(true);
				} else {
					office.sidouinkahai61_1 = 0;
					senmoninRadio.setEnabled(false);
					jidouinRadio.setEnabled(false);
					sidouinRadio.setEnabled(false);
					sidouinkahaiButton.setEnabled(false);
				}
			} else if (ev.getSource() == sidouinkahaiCheck2) {
				if (sidouinkahaiCheck2.isSelected()) {
					office.sidouinkahai61_2 = 2;
					senmoninRadio2.setEnabled(true);
					jidouinRadio2.setEnabled(true);
					sidouinRadio2.setEnabled(true);
					sidouinRadio2.setSelected(true);
					// When after(2021) holds, the default for this table becomes jidouin (1),
					// overriding the sidouin default set just above.
					if (after(2021)) {
						office.sidouinkahai61_2 = 1;
						jidouinRadio2.setSelected(true);
					}
					sidouinkahaiButton2.setEnabled(true);
				} else {
					office.sidouinkahai61_2 = 0;
					senmoninRadio2.setEnabled(false);
					jidouinRadio2.setEnabled(false);
					sidouinRadio2.setEnabled(false);
					sidouinkahaiButton2.setEnabled(false);
				}
			} else if (ev.getSource() == sidouinkahaiCheck3) {
				if (sidouinkahaiCheck3.isSelected()) {
					office.sidouinkahai63_1 = 2;
					senmoninRadio3.setEnabled(true);
					jidouinRadio3.setEnabled(true);
					sidouinRadio3.setEnabled(true);
					sidouinRadio3.setSelected(true);
					sidouinkahaiButton3.setEnabled(true);
				} else {
					office.sidouinkahai63_1 = 0;
					senmoninRadio3.setEnabled(false);
					jidouinRadio3.setEnabled(false);
					sidouinRadio3.setEnabled(false);
					sidouinkahaiButton3.setEnabled(false);
				}
			} else if (ev.getSource() == sidouinkahaiCheck4) {
				if (sidouinkahaiCheck4.isSelected()) {
					office.sidouinkahai63_2 = 2;
					senmoninRadio4.setEnabled(true);
					jidouinRadio4.setEnabled(true);
					sidouinRadio4.setEnabled(true);
					sidouinRadio4.setSelected(true);
					// When after(2021) holds, the default for this table becomes senmonin (3)
					// instead of sidouin.
					if (after(2021)) {
						office.sidouinkahai63_2 = 3;
						senmoninRadio4.setSelected(true);
					}
					sidouinkahaiButton4.setEnabled(true);
				} else {
					office.sidouinkahai63_2 = 0;
					senmoninRadio4.setEnabled(false);
					jidouinRadio4.setEnabled(false);
					sidouinRadio4.setEnabled(false);
					sidouinkahaiButton4.setEnabled(false);
				}

			} else if (ev.getSource() == senmoninRadio) {
				office.sidouinkahai61_1 = 3;
			} else if (ev.getSource() == jidouinRadio) {
				office.sidouinkahai61_1 = 1;
			} else if (ev.getSource() == sidouinRadio) {
				office.sidouinkahai61_1 = 2;

			} else if (ev.getSource() == senmoninRadio2) {
				office.sidouinkahai61_2 = 3;
			} else if (ev.getSource() == jidouinRadio2) {
				office.sidouinkahai61_2 = 1;
			} else if (ev.getSource() == sidouinRadio2) {
				office.sidouinkahai61_2 = 2;

			} else if (ev.getSource() == senmoninRadio3) {
				// The radio branches assign the whole field, so choosing one drops any 4, 8 or 16
				// bits set by the checks below.
				office.sidouinkahai63_1 = 3;
			} else if (ev.getSource() == jidouinRadio3) {
				office.sidouinkahai63_1 = 1;
			} else if (ev.getSource() == sidouinRadio3) {
				office.sidouinkahai63_1 = 2;
				
			} else if (ev.getSource() == jidouinCheck3) {
				// sidouinkahai63_1 holds two encodings. The radios store 1, 2 or 3 in the low two
				// bits, and these three checks each own one higher bit (4, 8, 16). Each check
				// first clears the radio bits with ~3 so the encodings never mix. Example: after
				// sidouinRadio3 the value is 2. Selecting jidouinCheck3 gives 2 & ~3 = 0, then 0 |
				// 4 = 4. Selecting sidouinCheck3 as well gives 4 | 8 = 12.
				JCheckBox check = jidouinCheck3;
				office.sidouinkahai63_1 &= ~3;
				int bit = 4;
				if (check.isSelected()) {
					office.sidouinkahai63_1 |= bit;
				} else {
					office.sidouinkahai63_1 &= ~bit;
				}
			} else if (ev.getSource() == sidouinCheck3) {
				JCheckBox check = sidouinCheck3;
				office.sidouinkahai63_1 &= ~3;
				int bit = 8;
				if (check.isSelected()) {
					office.sidouinkahai63_1 |= bit;
				} else {
					office.sidouinkahai63_1 &= ~bit;
				}
			} else if (ev.getSource() == senmoninCheck3) {
				JCheckBox check = senmoninCheck3;
				office.sidouinkahai63_1 &= ~3;
				int bit = 16;
				if (check.isSelected()) {
					office.sidouinkahai63_1 |= bit;
				} else {
					office.sidouinkahai63_1 &= ~bit;
				}

			} else if (ev.getSource() == senmoninRadio4) {
				office.sidouinkahai63_2 = 3;
			} else if (ev.getSource() == jidouinRadio4) {
				office.sidouinkahai63_2 = 1;
			} else if (ev.getSource() == sidouinRadio4) {
				office.sidouinkahai63_2 = 2;

			} else if (ev.getSource() == kangosyokuinCheck61) {
				if (kangosyokuinCheck61.isSelected()) {
					office.kangosyokuin61 = 1;
					// Turning on defaults to kango61_1 (value 1). The three radios store 1 to 3,
					// and off stores 0.
					kango61_1.setEnabled(true);
					kango61_2.setEnabled(true);
					kango61_3.setEnabled(true);
					kango61_1.setSelected(true);
					kangosyokuinButton61.setEnabled(true);
				} else {
					office.kangosyokuin61 = 0;
					kango61_1.setEnabled(false);
					kango61_2.setEnabled(false);
					kango61_3.setEnabled(false);
					kangosyokuinButton61.setEnabled(false);
				}
			} else if (ev.getSource() == kangosyokuinCheck63) {
				if (kangosyokuinCheck63.isSelected()) {
					office.kangosyokuin63 = 1;
					kango63_1.setEnabled(true);
					kango63_2.setEnabled(true);
					kango63_3.setEnabled(true);
					kango63_1.setSelected(true);
					kangosyokuinButton63.setEnabled(true);
				} else {
					office.kangosyokuin63 = 0;
					kango63_1.setEnabled(false);
					kango63_2.setEnabled(false);
					kango63_3.setEnabled(false);
					kangosyokuinButton63.setEnabled(false);
				}
			} else if (ev.getSource() == kango61_1) {
				office.kangosyokuin61 = 1;
			} else if (ev.getSource() == kango61_2) {
				office.kangosyokuin61 = 2;
			} else if (ev.getSource() == kango61_3) {
				office.kangosyokuin61 = 3;
			} else if (ev.getSource() == kango63_1) {
				office.kangosyokuin63 = 1;
			} else if (ev.getSource() == kango63_2) {
				office.kangosyokuin63 = 2;
			} else if (ev.getSource() == kango63_3) {
				office.kangosyokuin63 = 3;

			} else if (ev.getSource() == tokubetusienCheck61) {
				if (tokubetusienCheck61.isSelected()) {
					office.tokubetusien61 = 1;
					tokubetusienButton61.setEnabled(true);
				} else {
					office.tokubetusien61 = 0;
					tokubetusienButton61.setEnabled(false);
				}
			} else if (ev.getSource() == tokubetusienCheck63) {
				if (tokubetusienCheck63.isSelected()) {
					office.tokubetusien63 = 1;
					tokubetusienButton63.setEnabled(true);
				} else {
					office.tokubetusien63 = 0;
					tokubetusienButton63.setEnabled(false);
				}

			} else if (ev.getSource() == oyatuCheck) {
				// The labels and field follow the flag, so an amount can be entered only while the
				// option is on.
				office.oyatu = oyatuCheck.isSelected();
				oyatuLabel1.setEnabled(office.oyatu);
				oyatuField.setEnabled(office.oyatu);
				oyatuLabel2.setEnabled(office.oyatu);
			} else if (ev.getSource() == tyousyokuCheck) {
				office.tyousyoku = tyousyokuCheck.isSelected();
				tyousyokuLabel1.setEnabled(office.tyousyoku);
				tyousyokuField.setEnabled(office.tyousyoku);
				tyousyokuLabel2.setEnabled(office.tyousyoku);
			} else if (ev.getSource() == tyuusyokuCheck) {
				office.tyuusyoku = tyuusyokuCheck.isSelected();
				tyuusyokuLabel1.setEnabled(office.tyuusyoku);
				tyuusyokuField.setEnabled(office.tyuusyoku);
				tyuusyokuLabel2.setEnabled(office.tyuusyoku);
			} else if (ev.getSource() == yuusyokuCheck) {
				office.yuusyoku = yuusyokuCheck.isSelected();
				yuusyokuLabel1.setEnabled(office.yuusyoku);
				yuusyokuField.setEnabled(office.yuusyoku);
				yuusyokuLabel2.setEnabled(office.yuusyoku);

			} else if (ev.getSource() == sidouinkahaiButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noSidouinKahai61Days1, "非指導員加配テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == sidouinkahaiButton2) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noSidouinKahai61Days2, "非指導員加配テーブル2"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == sidouinkahaiButton3) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noSidouinKahai63Days1, "非指導員加配テーブル3"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == sidouinkahaiButton4) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noSidouinKahai63Days2, "非指導員加配テーブル4"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kangosyokuinButton61) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noKangosyokuin61Days, "非看護職員加配テーブル61"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kangosyokuinButton63) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noKangosyokuin63Days, "非看護職員加配テーブル63"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == noIryouCareKango61Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noIryouCareKango61Days, "非医ケア看護テーブル61", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == noIryouCareKango63Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noIryouCareKango63Days, "非医ケア看護テーブル63", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == tokubetusienButton61) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noTokubetusien61Days, "非特別支援テーブル61"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == tokubetusienButton63) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noTokubetusien63Days, "非特別支援テーブル63"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == juudoA1) {
				juudoACheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoA2) {
				juudoACheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoA3) {
				juudoACheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoA0) {
				juudoACheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoB1) {
				juudoBCheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoB2) {
				juudoBCheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoB3) {
				juudoBCheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoB0) {
				juudoBCheckPerformed();
				teiinChanged();

			} else if (ev.getSource() == radio20) {
				teiinChanged();
				// teiinChanged runs before teiin is overwritten. radio20 stores 5, radio40 1,
				// radio60 2, radio80 3, radio81 4. syuurou*Teiin and teiinHenkouGo use the same
				// numbering.
				office.teiin = 5;
				office.kyouseigata = 0;
				setVisibleButtons();
				return;
			} else if (ev.getSource() == juudoA20) {
				juudoACheckPerformed();
			} else if (ev.getSource() == juudoB20) {
				juudoBCheckPerformed();

			} else if (ev.getSource() == jinnin4_20) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin4_60) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin4_61) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin1_20) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin1_60) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin1_61) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin2_20) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin2_60) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin2_61) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin3_20) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin3_60) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin3_61) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin0) {
				jinninHaitiCheckPerformed();

			} else if (ev.getSource() == jininHaiti22HenkouCheck) {
				boolean flag = jininHaiti22HenkouCheck.isSelected();
				jininHaiti22HenkouDatePanel.setVisible(flag);
				jininHaiti22HenkouGoPanel.setVisible(flag);
				office.jininHaiti22HenkouAri = flag;

			} else if (ev.getSource() == jinninHenkouGo4_20) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo4_60) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo4_61) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo1_20) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo1_60) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo1_61) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo2_20) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo2_60) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo2_61) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo3_20) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo3_60) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo3_61) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo0) {
				jininHaiti22HenkouPerformed();

			} else if (ev.getSource() == jininHaiti22HenkouDateButton) {
				// The Calendar held by office is passed by reference with the label, so the date
				// dialog works on office's own instance. The other date buttons below do the same.
				Calendar cal = office.jininHaiti22HenkouDate;
				JLabel label = jininHaiti22HenkouDateLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == radio40) {
				teiinChanged();
				office.teiin = 1;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == juudoA40) {
				juudoACheckPerformed();
			} else if (ev.getSource() == juudoB40) {
				juudoBCheckPerformed();

			} else if (ev.getSource() == radio60) {
				teiinChanged();
				office.teiin = 2;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == juudoA60) {
				juudoACheckPerformed();
			} else if (ev.getSource() == juudoB60) {
				juudoBCheckPerformed();

			} else if (ev.getSource() == radio80) {
				teiinChanged();
				office.teiin = 3;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == juudoA80) {
				juudoACheckPerformed();
			} else if (ev.getSource() == juudoB80) {
				juudoBCheckPerformed();

			} else if (ev.getSource() == radio81) {
				teiinChanged();
				office.teiin = 4;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == kijun1) {
				teiinChanged();
				if (kijun1.isSelected()) {
					// kijun1 and kijun2 mark teiin with -1 and -2 and exclude each other and both
					// kyousei boxes. Clearing the box falls back to teiin 5 with radio20 selected.
					// teiinChanged runs before either value is stored.
					office.teiin = -1;
					office.kyouseigata = 0;
					kijun2.setSelected(false);
					kyousei1.setSelected(false);
					kyousei2.setSelected(false);
				} else {
					office.teiin = 5;
					radio20.setSelected(true);
				}
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kijun2) {
				teiinChanged();
				if (kijun2.isSelected()) {
					office.teiin = -2;
					office.kyouseigata = 0;
					kijun1.setSelected(false);
					kyousei1.setSelected(false);
					kyousei2.setSelected(false);
				} else {
					office.teiin = 5;
					radio20.setSelected(true);
				}
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kijunCheck) {
				// Selecting kijunCheck clears kyouseigata; clearing it leaves kyouseigata as it
				// was.
				if (kijunCheck.isSelected()) {
					office.kijungaitou = 1;
					office.kyouseigata = 0;
				} else {
					office.kijungaitou = 0;
				}
			} else if (ev.getSource() == kijunJ1) {
				// kijunJ1, kijunJ2 and kyouseiJ reset juusyouSinsin to 1 and clear center61,
				// replacing any choice made through syubetuJ.
				office.kijungaitou = 1;
				office.kyouseigata = 0;
				office.juusyouSinsin = 1;
				office.center61 = false;
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kijunJ2) {
				office.kijungaitou = 2;
				office.kyouseigata = 0;
				office.juusyouSinsin = 1;
				office.center61 = false;
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kyouseiJ) {
				office.kyouseigata = 1;
				office.kijungaitou = 0;
				office.juusyouSinsin = 1;
				office.center61 = false;
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kyousei1) {
				// kyousei1 and kyousei2 store kyouseigata 1 or 2 and clear the other three boxes.
				// teiinChanged runs only when a box is selected, after kyouseigata is set.
				// Clearing falls back to teiin 5 with radio20 selected.
				if (kyousei1.isSelected()) {
					office.kyouseigata = 1;
					office.kijungaitou = 0;
					kijun1.setSelected(false);
					kijun2.setSelected(false);
					kyousei2.setSelected(false);
					teiinChanged();
				} else {
					office.kyouseigata = 0;
					office.teiin = 5;
					radio20.setSelected(true);
				}
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kyousei2) {
				if (kyousei2.isSelected()) {
					office.kyouseigata = 2;
					office.kijungaitou = 0;
					kijun1.setSelected(false);
					kijun2.setSelected(false);
					kyousei1.setSelected(false);
					teiinChanged();
				} else {
					office.kyouseigata = 0;
					office.teiin = 5;
					radio20.setSelected(true);
				}
				setVisibleButtons();
				return;
			} else if (ev.getSource() == juudoA81) {
				juudoACheckPerformed();
			} else if (ev.getSource() == juudoB81) {
				juudoBCheckPerformed();

			} else if (ev.getSource() == mokuhyou00) {
				mokuhyouHaitiCheckPerformed(-1);
			} else if (ev.getSource() == mokuhyou20) {
				mokuhyouHaitiCheckPerformed(465255);
			} else if (ev.getSource() == mokuhyou40) {
				mokuhyouHaitiCheckPerformed(465256);
			} else if (ev.getSource() == mokuhyou60) {
				mokuhyouHaitiCheckPerformed(465257);
			} else if (ev.getSource() == mokuhyou80) {
				mokuhyouHaitiCheckPerformed(465258);
			} else if (ev.getSource() == mokuhyou81) {
				mokuhyouHaitiCheckPerformed(465259);

			} else if (ev.getSource() == mokuhyouBTasseiCheck) {
				// Removing before adding keeps at most one copy of the code in kasans, however
				// often the box is clicked.
				int code = 465087;
				office.kasans.removeElement(code);
				if (mokuhyouBTasseiCheck.isSelected()) {
					office.kasans.add(code);
				}

			} else if (ev.getSource() == chinginA00) {
				chinginACheckPerformed(-1);
			} else if (ev.getSource() == chinginA20) {
				chinginACheckPerformed(455290);
			} else if (ev.getSource() == chinginA40) {
				chinginACheckPerformed(455291);
			} else if (ev.getSource() == chinginA60) {
				chinginACheckPerformed(455292);
			} else if (ev.getSource() == chinginA80) {
				chinginACheckPerformed(455293);
			} else if (ev.getSource() == chinginA81) {
				chinginACheckPerformed(455294);

			} else if (ev.getSource() == syuurou22_20) {
				// syuurou*Teiin uses 0 for none and then hides the count panel. Any other choice
				// shows it.
				office.syuurou22Teiin = 5;
				syuurou22NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou22_40) {
				office.syuurou22Teiin = 1;
				syuurou22NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou22_60) {
				office.syuurou22Teiin = 2;
				syuurou22NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou22_80) {
				office.syuurou22Teiin = 3;
				syuurou22NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou22_81) {
				office.syuurou22Teiin = 4;
				syuurou22NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou22_00) {
				office.syuurou22Teiin = 0;
				syuurou22NinzuuPanel.setVisible(false);

			} else if (ev.getSource() == syuurou41_20) {
				office.syuurou41Teiin = 5;
				syuurou41NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou41_40) {
				office.syuurou41Teiin = 1;
				syuurou41NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou41_60) {
				office.syuurou41Teiin = 2;
				syuurou41NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou41_80) {
				office.syuurou41Teiin = 3;
				syuurou41NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou41_81) {
				office.syuurou41Teiin = 4;
				syuurou41NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou41_00) {
				office.syuurou41Teiin = 0;
				syuurou41NinzuuPanel.setVisible(false);

			} else if (ev.getSource() == syuurou42_20) {
				office.syuurou42Teiin = 5;
				syuurou42NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou42_40) {
				office.syuurou42Teiin = 1;
				syuurou42NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou42_60) {
				office.syuurou42Teiin = 2;
				syuurou42NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou42_80) {
				office.syuurou42Teiin = 3;
				syuurou42NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou42_81) {
				office.syuurou42Teiin = 4;
				syuurou42NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou42_00) {
				office.syuurou42Teiin = 0;
				syuurou42NinzuuPanel.setVisible(false);

			} else if (ev.getSource() == syuurouA20) {
				office.syuurouATeiin = 5;
				syuurouANinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouA40) {
				office.syuurouATeiin = 1;
				syuurouANinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouA60) {
				office.syuurouATeiin = 2;
				syuurouANinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouA80) {
				office.syuurouATeiin = 3;
				syuurouANinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouA81) {
				office.syuurouATeiin = 4;
				syuurouANinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouA00) {
				office.syuurouATeiin = 0;
				syuurouANinzuuPanel.setVisible(false);

			} else if (ev.getSource() == syuurouB20) {
				office.syuurouBTeiin = 5;
				syuurouBNinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouB40) {
				office.syuurouBTeiin = 1;
				syuurouBNinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouB60) {
				office.syuurouBTeiin = 2;
				syuurouBNinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouB80) {
				office.syuurouBTeiin = 3;
				syuurouBNinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouB81) {
				office.syuurouBTeiin = 4;
				syuurouBNinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouB00) {
				office.syuurouBTeiin = 0;
				syuurouBNinzuuPanel.setVisible(false);

			} else if (ev.getSource() == kango00) {
				kangoHaitiCheckPerformed(-1);
			} else if (ev.getSource() == kango20) {
				kangoHaitiCheckPerformed(226725);
			} else if (ev.getSource() == kango40) {
				kangoHaitiCheckPerformed(226726);
			} else if (ev.getSource() == kango60) {
				kangoHaitiCheckPerformed(226727);
			} else if (ev.getSource() == kango80) {
				kangoHaitiCheckPerformed(226728);
			} else if (ev.getSource() == kango81) {
				kangoHaitiCheckPerformed(226729);

			} else if (ev.getSource() == kango00_2) {
				kangoHaitiCheck2Performed(-1);
			} else if (ev.getSource() == kango20_2) {
				kangoHaitiCheck2Performed(226000);
			} else if (ev.getSource() == kango40_2) {
				kangoHaitiCheck2Performed(226001);
			} else if (ev.getSource() == kango60_2) {
				kangoHaitiCheck2Performed(226002);
			} else if (ev.getSource() == kango80_2) {
				kangoHaitiCheck2Performed(226003);
			} else if (ev.getSource() == kango81_2) {
				kangoHaitiCheck2Performed(226004);

			} else if (ev.getSource() == kango00_3) {
				kangoHaitiCheck3Performed(-1);
			} else if (ev.getSource() == kango20_3) {
				kangoHaitiCheck3Performed(226005);
			} else if (ev.getSource() == kango40_3) {
				kangoHaitiCheck3Performed(226006);
			} else if (ev.getSource() == kango60_3) {
				kangoHaitiCheck3Performed(226007);
			} else if (ev.getSource() == kango80_3) {
				kangoHaitiCheck3Performed(226008);
			} else if (ev.getSource() == kango81_3) {
				kangoHaitiCheck3Performed(226009);

			} else if (ev.getSource() == tanjikan0) {
				office.tanjikan = 0;
			} else if (command.equals("100分の50以上100分の80未満")) {
				office.tanjikan = 1;
			} else if (command.equals("100分の80以上")) {
				office.tanjikan = 2;

			} else if (ev.getSource() == tanjikanH27_0) {
				office.tanjikanH27 = 0;
			} else if (ev.getSource() == tanjikanH27_1) {
				office.tanjikanH27 = 1;
			} else if (ev.getSource() == tanjikanH27_2) {
				office.tanjikanH27 = 2;
			} else if (ev.getSource() == tanjikanH27_3) {
				office.tanjikanH27 = 3;
			} else if (ev.getSource() == tanjikanH27_4) {
				office.tanjikanH27 = 4;
			} else if (ev.getSource() == tanjikanH27_5) {
				office.tanjikanH27 = 5;
			} else if (ev.getSource() == tanjikanH27_a) {
				// -1 marks automatic mode. The value is computed for the current year and month
				// first, then shown by setTanjikanH27autoText.
				office.tanjikanH27 = -1;
				office.calcTanjikanH27(year, month);
				setTanjikanH27autoText();

			} else if (ev.getSource() == mokuhyou1) {
				// At most one of 465250, 465251 and 465252 stays in kasans. mokuhyou0 removes all
				// three.
				office.kasans.add(465252);
				office.kasans.removeElement(465250);
				office.kasans.removeElement(465251);
			} else if (ev.getSource() == mokuhyou2) {
				office.kasans.removeElement(465252);
				office.kasans.add(465250);
				office.kasans.removeElement(465251);
			} else if (ev.getSource() == mokuhyou3) {
				office.kasans.removeElement(465252);
				office.kasans.removeElement(465250);
				office.kasans.add(465251);
			} else if (ev.getSource() == mokuhyou0) {
				office.kasans.removeElement(465252);
				office.kasans.removeElement(465250);
				office.kasans.removeElement(465251);

			} else if (ev.getSource() == haiti1) {
				office.shokuinhaiti = 1;
			} else if (ev.getSource() == haiti2) {
				office.shokuinhaiti = 2;

			} else if (ev.getSource() == haiti35_1) {
				// haiti35_1 and haiti35_2 write the same shokuinhaiti field as haiti1 and haiti2.
				office.shokuinhaiti = 1;
			} else if (ev.getSource() == haiti35_2) {
				office.shokuinhaiti = 2;

			} else if (ev.getSource() == haiti33_0 || ev.getSource() == haiti33_1 || ev.getSource() == haiti33_2
					|| ev.getSource() == haiti33_3 || ev.getSource() == haiti33_4) {
				setHaiti33();

			} else if (ev.getSource() == kangoCheck) {
				if (kangoCheck.isSelected()) {
					office.kasans.add(426640);
				} else {
					office.kasans.removeElement(426640);
				}

			} else if (ev.getSource() == kobetuCheck1) {
				// kobetuCheck1 (425451) and kobetuCheck2 (425450) exclude each other. The other
				// box is cleared by setSelected, which fires no ActionEvent, so its code is
				// removed here.
				if (kobetuCheck1.isSelected()) {
					office.kasans.add(425451);
					kobetuCheck2.setSelected(false);
					office.kasans.removeElement(425450);
				} else {
					office.kasans.removeElement(425451);
				}
			} else if (ev.getSource() == kobetuCheck2) {
				if (kobetuCheck2.isSelected()) {
					office.kasans.add(425450);
					kobetuCheck1.setSelected(false);
					office.kasans.removeElement(425451);
				} else {
					office.kasans.removeElement(425450);
				}

			} else if (command.equals("看護職員配置加算（Ⅱ）")) {
				if (kangoCheck2.isSelected()) {
					office.kasans.add(346645);
				} else {
					office.kasans.removeElement(346645);
				}

			} else if (ev.getSource() == senmon0) {
				office.fukusisenmon = 0;
			} else if (ev.getSource() == senmon1) {
				office.fukusisenmon = 1;
			} else if (ev.getSource() == senmon2) {
				office.fukusisenmon = 2;

			} else if (ev.getSource() == teiinHenkouCheck) {
				boolean flag = teiinHenkouCheck.isSelected();
				teiinHenkouLabel0.setVisible(flag);
				teiinHenkouLabel.setVisible(flag);
				teiinHenkouButton.setVisible(flag);
				teiinHenkouPanel1.setVisible(flag);
				office.teiinHenkouAri = flag;

			} else if (ev.getSource() == teiinHenkou20) {
				office.teiinHenkouGo = 5;
			} else if (ev.getSource() == teiinHenkou40) {
				office.teiinHenkouGo = 1;
			} else if (ev.getSource() == teiinHenkou60) {
				office.teiinHenkouGo = 2;
			} else if (ev.getSource() == teiinHenkou80) {
				office.teiinHenkouGo = 3;
			} else if (ev.getSource() == teiinHenkou81) {
				office.teiinHenkouGo = 4;

			} else if (ev.getSource() == teiinHenkouButton) {
				Calendar cal = office.teiinHenkouDate;
				JLabel label = teiinHenkouLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == chinginAHenkouCheck) {
				boolean flag = chinginAHenkouCheck.isSelected();
				chinginAHenkouDatePanel.setVisible(flag);
				chinginAHenkouGoPanel.setVisible(flag);
				office.chinginAHenkouAri = flag;

			} else if (ev.getSource() == chinginAHenkou00) {
				// Here "none" is stored as 0, whereas chinginACheckPerformed receives -1 for none.
				office.chinginAHenkouGo = 0;
			} else if (ev.getSource() == chinginAHenkou20) {
				office.chinginAHenkouGo = 455290;
			} else if (ev.getSource() == chinginAHenkou40) {
				office.chinginAHenkouGo = 455291;
			} else if (ev.getSource() == chinginAHenkou60) {
				office.chinginAHenkouGo = 455292;
			} else if (ev.getSource() == chinginAHenkou80) {
				office.chinginAHenkouGo = 455293;
			} else if (ev.getSource() == chinginAHenkou81) {
				office.chinginAHenkouGo = 455294;

			} else if (ev.getSource() == chinginAHenkouDateButton) {
				Calendar cal = office.chinginAHenkouDate;
				JLabel label = chinginAHenkouDateLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == mokuhyouBHenkouCheck) {
				boolean flag = mokuhyouBHenkouCheck.isSelected();
				mokuhyouBHenkouDatePanel.setVisible(flag);
				mokuhyouBHenkouGoPanel.setVisible(flag);
				office.mokuhyouBHenkouAri = flag;

			} else if (ev.getSource() == mokuhyouBHenkou00) {
				// As with chinginAHenkouGo, "none" is stored as 0, not the -1 passed to
				// mokuhyouHaitiCheckPerformed.
				office.mokuhyouBHenkouGo = 0;
			} else if (ev.getSource() == mokuhyouBHenkou20) {
				office.mokuhyouBHenkouGo = 465255;
			} else if (ev.getSource() == mokuhyouBHenkou40) {
				office.mokuhyouBHenkouGo = 465256;
			} else if (ev.getSource() == mokuhyouBHenkou60) {
				office.mokuhyouBHenkouGo = 465257;
			} else if (ev.getSource() == mokuhyouBHenkou80) {
				office.mokuhyouBHenkouGo = 465258;
			} else if (ev.getSource() == mokuhyouBHenkou81) {
				office.mokuhyouBHenkouGo = 465259;

			} else if (ev.getSource() == mokuhyouBHenkouDateButton) {
				Calendar cal = office.mokuhyouBHenkouDate;
				JLabel label = mokuhyouBHenkouDateLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == kango22_1HenkouCheck) {
				boolean flag = kango22_1HenkouCheck.isSelected();
				kango22_1HenkouDatePanel.setVisible(flag);
				kango22_1HenkouGoPanel.setVisible(flag);
				office.kango22_1HenkouAri = flag;

			} else if (ev.getSource() == kango22_1Henkou00) {
				office.kango22_1HenkouGo = 0;
			} else if (ev.getSource() == kango22_1Henkou20) {
				office.kango22_1HenkouGo = 226725;
			} else if (ev.getSource() == kango22_1Henkou40) {
				office.kango22_1HenkouGo = 226726;
			} else if (ev.getSource() == kango22_1Henkou60) {
				office.kango22_1HenkouGo = 226727;
			} else if (ev.getSource() == kango22_1Henkou80) {
				office.kango22_1HenkouGo = 226728;
			} else if (ev.getSource() == kango22_1Henkou81) {
				office.kango22_1HenkouGo = 226729;

			} else if (ev.getSource() == kango22_1HenkouDateButton) {
				Calendar cal = office.kango22_1HenkouDate;
				JLabel label = kango22_1HenkouDateLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == haitiHenkouCheck) {
				boolean flag = haitiHenkouCheck.isSelected();
				haitiHenkouPanel.setVisible(flag);
				office.shokuinhaitiHenkouAri = flag;

			} else if (ev.getSource() == haitiHenkou1) {
				office.shokuinhaitiHenkouGo = 1;
			} else if (ev.getSource() == haitiHenkou2) {
				office.shokuinhaitiHenkouGo = 2;

			} else if (ev.getSource() == haitiHenkouButton) {
				Calendar cal = office.shokuinhaitiHenkouDate;
				JLabel label = haitiHenkouLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == daikiboCheck) {
				if (daikiboCheck.isSelected()) {
					office.daikibo = 1;
				} else {
					office.daikibo = 0;
				}

			} else if (ev.getSource() == isiMihaitiCheck) {
				if (isiMihaitiCheck.isSelected()) {
					office.isiMihaiti = 1;
				} else {
					office.isiMihaiti = 0;
				}
			} else if (ev.getSource() == kyouseikasanCheck) {
				if (kyouseikasanCheck.isSelected()) {
					office.kyouseikasan = 1;
				} else {
					office.kyouseikasan = 0;
				}
			} else if (ev.getSource() == kyouseiCheck2 || ev.getSource() == kyouseiCheck3) {
				// kyouseiCheck2 counts as 1 and kyouseiCheck3 as 2, added together. Only 2 gives
				// 1, only 3 gives 2, both give 3, neither gives 0.
				if (kyouseiCheck2.isSelected()) {
					if (kyouseiCheck3.isSelected()) {
						office.kyouseikasan = 3;
					} else {
						office.kyouseikasan = 1;
					}
				} else {
					if (kyouseiCheck3.isSelected()) {
						office.kyouseikasan = 2;
					} else {
						office.kyouseikasan = 0;
					}
				}

			} else if (ev.getSource() == teichaku0) {
				office.teichaku = 0;
			} else if (ev.getSource() == teichaku1) {
				office.teichaku = 1;
			} else if (ev.getSource() == teichaku2) {
				office.teichaku = 2;
			} else if (ev.getSource() == teichaku0H27) {
				office.teichakuH27 = 0;
			} else if (ev.getSource() == teichaku2H27) {
				office.teichakuH27 = 2;
			} else if (ev.getSource() == teichaku3H27) {
				office.teichakuH27 = 3;
			} else if (ev.getSource() == teichaku4H27) {
				office.teichakuH27 = 4;

			} else if (ev.getSource() == teichakuH30_1) {
				office.teichakuH30 = 1;
			} else if (ev.getSource() == teichakuH30_2) {
				office.teichakuH30 = 2;
			} else if (ev.getSource() == teichakuH30_3) {
				office.teichakuH30 = 3;
			} else if (ev.getSource() == teichakuH30_4) {
				office.teichakuH30 = 4;
			} else if (ev.getSource() == teichakuH30_5) {
				office.teichakuH30 = 5;
			} else if (ev.getSource() == teichakuH30_6) {
				office.teichakuH30 = 6;
			} else if (ev.getSource() == teichakuH30_7) {
				office.teichakuH30 = 7;

			} else if (ev.getSource() == teichaku47_1) {
				office.teichaku47 = 1;
			} else if (ev.getSource() == teichaku47_2) {
				office.teichaku47 = 2;
			} else if (ev.getSource() == teichaku47_3) {
				office.teichaku47 = 3;
			} else if (ev.getSource() == teichaku47_4) {
				office.teichaku47 = 4;
			} else if (ev.getSource() == teichaku47_5) {
				office.teichaku47 = 5;
			} else if (ev.getSource() == teichaku47_6) {
				office.teichaku47 = 6;
			} else if (ev.getSource() == teichaku47_7) {
				office.teichaku47 = 7;

			} else if (ev.getSource() == riyousya47_1) {
				office.riyousya47 = 1;
			} else if (ev.getSource() == riyousya47_2) {
				office.riyousya47 = 2;
			} else if (ev.getSource() == riyousya47_3) {
				office.riyousya47 = 3;

			// 就労系
			} else if (command.equals(SYUUROU[1])) {
				syuurouCheckPerformed(1, ev);
			} else if (command.equals(SYUUROU[2])) {
				syuurouCheckPerformed(2, ev);
			} else if (command.equals(SYUUROU[3])) {
				syuurouCheckPerformed(3, ev);
			} else if (command.equals(SYUUROU[4])) {
				syuurouCheckPerformed(4, ev);
			} else if (command.equals(SYUUROU[5])) {
				syuurouCheckPerformed(5, ev);
			} else if (command.equals(SYUUROU[0])) {
				syuurouCheckPerformed(0, ev);
			} else if (command.equals("就労移行支援体制加算（就継Ａ・Ｂ）")) {
				// One check drives both codes, so they are always toggled together. syuuryouCheck
				// and tuukinCheck do the same.
				checkPerformed(syuurouABCheck, office.kasans, 455240);
				checkPerformed(syuurouABCheck, office.kasans, 465240);
			} else if (ev.getSource() == sityoukakuCheck) {
				checkPerformed(sityoukakuCheck, office.kasans, 5060);
			} else if (ev.getSource() == sityoukakuCheck1) {
				checkPerformed(sityoukakuCheck1, office.kasans, 5061);
				// sityoukakuCheck1 (5061) and sityoukakuCheck2 (5060) exclude each other.
				// sityoukakuCheck also drives 5060.
				if (sityoukakuCheck1.isSelected()) {
					sityoukakuCheck2.setSelected(false);
					office.kasans.removeElement(5060);
				}
				setVisibleButtons(false);
				return;
			} else if (ev.getSource() == sityoukakuCheck2) {
				checkPerformed(sityoukakuCheck2, office.kasans, 5060);
				if (sityoukakuCheck2.isSelected()) {
					sityoukakuCheck1.setSelected(false);
					office.kasans.removeElement(5061);
				}
				setVisibleButtons(false);
				return;
			} else if (ev.getSource() == koujinouCheck) {
				checkPerformed(koujinouCheck, office.kasans, 5078);
				setVisibleButtons(false);
				return;

			} else if (ev.getSource() == juudo22_1Check) {
				checkPerformed(juudo22_1Check, office.kasans, 225690);
			} else if (ev.getSource() == juudo22Check) {
				checkPerformed(juudo22Check, office.kasans, 225787);
				if (juudo22Check.isSelected()) {
					juudo22Button.setEnabled(true);
				} else {
					juudo22Button.setEnabled(false);
				}
			} else if (ev.getSource() == juudo22Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noJuudo22Days, "非重度22テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == seisinsyougaiButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noSeisinsyougaiDays, "非精神障害テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == syuuryouCheck) {
				checkPerformed(syuuryouCheck, office.kasans, 437040);
				checkPerformed(syuuryouCheck, office.kasans, 447040);
			} else if (ev.getSource() == jisseki47Check) {
				checkPerformed(jisseki47Check, office.kasans, 476865);
			} else if (ev.getSource() == syokuba47Check) {
				checkPerformed(syokuba47Check, office.kasans, 476870);
			} else if (ev.getSource() == tandoku24Check) {
				checkPerformed(tandoku24Check, office.kasans, 246060);
			} else if (ev.getSource() == iryou24Check) {
				checkPerformed(iryou24Check, office.kasans, 246069);
			} else if (ev.getSource() == tiikiikoutaiseiCheck) {
				checkPerformed(tiikiikoutaiseiCheck, office.kasans, 347080);
			} else if (ev.getSource() == tuukinCheck) {
				checkPerformed(tuukinCheck, office.kasans, 347035);
				checkPerformed(tuukinCheck, office.kasans, 336615);
			} else if (ev.getSource() == yakinCheck) {
				checkPerformed(yakinCheck, office.kasans, 337070);
				if (yakinCheck.isSelected()) {
					yakinButton.setEnabled(true);
				} else {
					yakinButton.setEnabled(false);
				}
			} else if (ev.getSource() == yakinButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main, office.noYakinDays,
						"非夜勤職員加配テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kango33Check) {
				checkPerformed(kango33Check, office.kasans, 336640);
				if (kango33Check.isSelected()) {
					kango33Button.setEnabled(true);
					// kango33Check (336640) and iryouVCheck (336069) exclude each other. The other
					// box is cleared before it is passed to checkPerformed, so kasans follows its
					// new state.
					iryouVCheck.setSelected(false);
					checkPerformed(iryouVCheck, office.kasans, 336069);
				} else {
					kango33Button.setEnabled(false);
				}
			} else if (ev.getSource() == kango33Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main, office.noKango33Days,
						"非看護職員33テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == iryouVCheck) {
				checkPerformed(iryouVCheck, office.kasans, 336069);
				if (iryouVCheck.isSelected()) {
					kango33Check.setSelected(false);
					kango33Button.setEnabled(false);
					checkPerformed(kango33Check, office.kasans, 336640);
				}

			} else if (ev.getSource() == tokuteiCheck) {
				int tokutei = 0;
				if (tokuteiCheck.isSelected()) {
					tokutei = 1;
				} else {
					tokutei = 0;
				}
				// The map is rebuilt from scratch, so types no longer in syuruis lose their entry.
				// Every current type gets the same 0 or 1. With syuruis empty the map ends up
				// empty.
				office.tokuteis.clear();
				for (int syurui : office.syuruis) {
					office.tokuteis.put(syurui, tokutei);
				}

			} else if (ev.getSource() == koudouSyougaiCheck) {
				keikakuKasanCheck(ev, 6840);
			} else if (ev.getSource() == youiryouCheck) {
				keikakuKasanCheck(ev, 6845);
			} else if (ev.getSource() == seisinCheck) {
				keikakuKasanCheck(ev, 6850);
			} else if (ev.getSource() == koudouSyougaiCheck1) {
				keikakuKasanCheck(ev, 6841);
			} else if (ev.getSource() == youiryouCheck1) {
				keikakuKasanCheck(ev, 6846);
			} else if (ev.getSource() == seisinCheck1) {
				keikakuKasanCheck(ev, 6851);
			} else if (ev.getSource() == koujinouCheck1) {
				// koujinouCheck1 uses 5078, the same code koujinouCheck toggles through
				// checkPerformed.
				keikakuKasanCheck(ev, 5078);
			} else if (ev.getSource() == koujinouCheck2) {
				keikakuKasanCheck(ev, 5079);
			} else if (ev.getSource() == syuninSoudanCheck) {
				keikakuKasanCheck(ev, 6017);
			} else if (ev.getSource() == syuninSoudanCheck1) {
				keikakuKasanCheck(ev, 6031);
			} else if (command.equals("新体系定着支援(事業運営安定化)(サービス提供年月が平成25年3月まで)")) {
				// Matched by label text, so the label wording, year limit included, is part of the
				// dispatch.
				if (jigyouAnteiCheck.isSelected()) {
					office.jigyouAntei = 1;
					jigyouAnteiLabel.setEnabled(true);
					jigyouAnteiField.setEnabled(true);
				} else {
					office.jigyouAntei = 0;
					jigyouAnteiLabel.setEnabled(false);
					jigyouAnteiField.setEnabled(false);
				}
			} else if (command.equals("移行時運営安定化(サービス提供年月が平成24年3月まで)")) {
				if (ikoujiAnteiCheck.isSelected()) {
					office.ikoujiAntei = 1;
					ikoujiAnteiLabel.setEnabled(true);
					ikoujiAnteiField.setEnabled(true);
				} else {
					office.ikoujiAntei = 0;
					ikoujiAnteiLabel.setEnabled(false);
					ikoujiAnteiField.setEnabled(false);
				}

			} else if (ev.getSource() == syoguuCheck1) {
				if (syoguuCheck1.isSelected()) {
					office.syoguuKaizen = 1;
					youken4.setEnabled(true);
					youken3.setEnabled(true);
					youken2.setEnabled(true);
					youken1.setEnabled(true);
					youken0.setEnabled(true);
					youkenT.setEnabled(true);
				} else {
					office.syoguuKaizen = 0;
					youken4.setEnabled(false);
					youken3.setEnabled(false);
					youken2.setEnabled(false);
					youken1.setEnabled(false);
					youken0.setEnabled(false);
					youkenT.setEnabled(false);
				}
				// The type panel is shown only when the allowance is on and more than one type is
				// selected. This branch never hides it. setSyoguuSyuruiPanel runs afterwards
				// either way.
				if (office.syoguuKaizen > 0 && office.syuruis.size() > 1) {
					syoguuSyuruiPanel.setVisible(true);
				}
				setSyoguuSyuruiPanel();
			} else if (ev.getSource() == youken4) {
				office.syoguuYouken = 4;
			} else if (ev.getSource() == youken3) {
				office.syoguuYouken = 3;
			} else if (ev.getSource() == youken2) {
				office.syoguuYouken = 2;
			} else if (ev.getSource() == youken1) {
				office.syoguuYouken = 1;
			} else if (ev.getSource() == youken0) {
				office.syoguuYouken = 0;
			} else if (ev.getSource() == youkenT) {
				// youkenT is stored as -1, apart from the numbered requirements 0 to 4.
				office.syoguuYouken = -1;
			} else if (ev.getSource() == sougei2Check) {
				if (sougei2Check.isSelected()) {
					office.sougei2 = 1;
				} else {
					office.sougei2 = 0;
				}
			} else if (ev.getSource() == sougeiDCheck) {
				if (sougeiDCheck.isSelected()) {
					office.sougeiD = 1;
				} else {
					office.sougeiD = 0;
				}
			}
		}
	}

}
