package brisara;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentListener;

/**
 * This is the editing content for one calendar cell. Most choices are packed as bits into value,
 * and actionPerformed updates them.
 */
public class CalendarEditDialog extends Box implements ActionListener, ItemListener, DocumentListener {

	/*** 利用内容 ***/

	int syurui = 0;

	/* 介護給付 */
	JRadioButton radio22 = new JRadioButton("生活介護");
	
	/* 訓練等給付 */
	JRadioButton radio41 = new JRadioButton("機能訓練");
	JRadioButton radio42 = new JRadioButton("生活訓練");
	JRadioButton radio43 = new JRadioButton("就労移行");
	JRadioButton radio45 = new JRadioButton("就労継続Ａ");
	JRadioButton radio46 = new JRadioButton("就労継続Ｂ");

	JCheckBox check61 = new JCheckBox("児童発達支援");
	JCheckBox check63 = new JCheckBox("放課後等デイサービス");
	JCheckBox check64 = new JCheckBox("保育所等訪問支援");
	JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");

	String TUUSYO = "○：通所";
	static String IKOUJUNBI1 = "外：移行準備支援Ⅰ";
	static String KESSEKI = "欠：欠席時対応";
	static String SERVICE1 = "〇：サービス費Ⅰ";
	static String SERVICE2 = "◎：サービス費Ⅱ";

	/*** 入・外泊時体験 ***/

	JCheckBox nyuuGaiTaikenCheck = new JCheckBox("入,外,4～7かつ体験利用");

	JDialog dialog;

	CalendarBox calBox;

	int row;
	int col;

	JRadioButton radio0 = new JRadioButton("利用なし");

	JRadioButton radio10 = new JRadioButton("利用なし");

	JCheckBox kyuugyouCheck = new JCheckBox("◎：休業日");
	JCheckBox syokujiCheck = new JCheckBox("食事提供加算");
	JCheckBox iryouCheck = new JCheckBox("医：医療連携体制加算ⅠⅡ");
	JCheckBox iryou4Check = new JCheckBox("医：医療連携体制加算Ⅳ");

	int syoki = 0;

	/* 朝昼夕 */
	JCheckBox tyousyokuCheck = new JCheckBox("朝食");
	JCheckBox tyuusyokuCheck = new JCheckBox("昼食");
	JCheckBox yuusyokuCheck = new JCheckBox("夕食");

	JCheckBox zaitakuCheck = new JCheckBox("在宅時生活支援サービス加算");
	JCheckBox syokujiCheck1 = new JCheckBox("食事提供加算");
	JCheckBox iryouCheck1 = new JCheckBox("医：医療連携体制加算ⅠⅡ");
	JCheckBox nittyuuCheck = new JCheckBox("日中支援あり");
	JCheckBox nyuuinCheck = new JCheckBox("入院時支援あり");
	JCheckBox kitakuCheck = new JCheckBox("帰宅時支援あり");
	JCheckBox tyoukiNyuuinCheck = new JCheckBox("長期入院時支援特別加算");
	JCheckBox tyoukiKitakuCheck = new JCheckBox("長期帰宅時支援加算");
	JCheckBox tiikiikouCheck = new JCheckBox("地：地域移行加算");
	JCheckBox jkgCheck = new JCheckBox("住居外利用");
	int nittyuuNinzuuValue = 0;

	@Override
	public void actionPerformed(ActionEvent ev) {
		String command = ev.getActionCommand();

		if (command.equals("追加")) {


			// The new row goes directly after the row whose 追加 button was pressed, found through
			// the button's parent panel.
			int idx = kyotakuTimePanels.indexOf(((JButton)ev.getSource()).getParent());

			createKyotakuTimePanel(idx + 1, null);

			dialogPack();

			return;
		} else if (command.equals("削除")) {

			// The last row is never removed. The section is hidden and unchecked instead, so at
			// least one time panel always remains.
			if (kyotakuTimePanels.size() == 1) {
				kyotakuCheck.setSelected(false);
				kyotakuPanel1.setVisible(false);
				dialogPack();
				return;
			}

			int idx = kyotakuTimePanels.indexOf(((JButton)ev.getSource()).getParent());

			// All parallel lists and kyotakuBox lose the same index, so their order must always
			// match kyotakuTimePanels.
			this.sHourComboKs.remove(idx);
			this.eHourComboKs.remove(idx);
			this.sMinComboKs.remove(idx);
			this.eMinComboKs.remove(idx);
			this.kyotakuTimePanels.remove(idx);
			
			this.ninzuuFieldKs.remove(idx);
			kyotakuBox.remove(idx);
			
		
			dialogPack();

			return;
		}


		
		/*** 利用内容 ***/

		/* 介護給付 */

		// 生活介護
		else if (ev.getSource() == radio22) {
			// The code and syurui are assigned before removeAll and init, so the rebuilt content
			// starts from the new selection.
			serviceSyuruiCode = 22;
			syurui = 0;
			removeAll();
			init();
			dialogPack();
			return;
		}
		
		/* 訓練等給付 */

		// 機能訓練
		else if (ev.getSource() == radio41) {
			serviceSyuruiCode = 41;
			syurui = 0;
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 生活訓練
		else if (ev.getSource() == radio42) {
			serviceSyuruiCode = 42;
			syurui = 0;
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 就労移行
		else if (ev.getSource() == radio43) {
			serviceSyuruiCode = 43;
			syurui = 0;
			// For 43, syurui becomes 1 only when office.is4243User(user) returns true.
			if (office.is4243User(user))
				syurui = 1;
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 就労継続Ａ
		else if (ev.getSource() == radio45) {
			serviceSyuruiCode = 45;
			syurui = 0;
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 就労継続Ｂ
		else if (ev.getSource() == radio46) {
			serviceSyuruiCode = 46;
			syurui = 1;
			removeAll();
			init();
			dialogPack();
			return;
		}

		// 児発
		else if (ev.getSource() == check61) {
			if (check61.isSelected()) {
				if (check64.isSelected()) {
					serviceSyuruiCode = 614;
					syurui = 2;
					// Going to the combined code moves bits 0x1 and 0x2 up to 0x10000 and 0x20000
					// before clearing them; for example 0x3 becomes 0x30003, then 0x30000. This is
					// the reverse of the move made when 61 or 63 is unchecked.
					if ((value & 0x1) == 1)
						value |= 0x10000;
					if ((value & 0x2) == 2)
						value |= 0x20000;
					value &= ~(0x3);
				}
				else {
					serviceSyuruiCode = 61;
					syurui = 0;
				}
			}
			else {
				if (check64.isSelected()) {
					serviceSyuruiCode = 64;
					syurui = 1;
					// Only the 0x70000 field is kept, then bits 0x10000 and 0x20000 move down to
					// 0x1 and 0x2; for example 0x30005 becomes 0x30000, then 0x30003, then 0x3.
					// Bit 0x40000 stays.
					value &= 0x70000;
					if ((value & 0x10000) == 0x10000)
						value |= 1;
					if ((value & 0x20000) == 0x20000)
						value |= 2;
					value &= ~(0x30000);
					
					if (meisai.after(2024)) {
						// 家族状況・事業所間連携などをクリア
						kazoku = 0;
						jigyousyokan = 0;
						hoikuKyouikuIkou = 0;
					}
				}
				else {
					// どちらも選択されていないので元に戻す
					check61.setSelected(true);
					serviceSyuruiCode = 61;
					syurui = 0;
				}
			}
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 放デイ
		else if (ev.getSource() == check63) {
			if (check63.isSelected()) {
				if (check64.isSelected()) {
					serviceSyuruiCode = 634;
					syurui = 2;
					if ((value & 0x1) == 1)
						value |= 0x10000;
					if ((value & 0x2) == 2)
						value |= 0x20000;
					value &= ~(0x3);
				}
				else {
					serviceSyuruiCode = 63;
					syurui = 0;
				}
			}
			else {
				if (check64.isSelected()) {
					serviceSyuruiCode = 64;
					syurui = 1;
					value &= 0x70000;
					if ((value & 0x10000) == 0x10000)
						value |= 1;
					if ((value & 0x20000) == 0x20000)
						value |= 2;
					value &= ~(0x30000);
					
					if (meisai.after(2024)) {
						// 家族状況・事業所間連携などをクリア
						kazoku = 0;
						jigyousyokan = 0;
						hoikuKyouikuIkou = 0;
					}
				}
				else {
					// どちらも選択されていないので元に戻す
					check63.setSelected(true);
					serviceSyuruiCode = 63;
					syurui = 0;
				}
			}
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 保育所等訪問
		else if (ev.getSource() == check64) {
			// The partner box is 63 when multiCode0 is 63, and 61 otherwise.
			JCheckBox check = check61;
			if (multiCode0 == 63)
				check = check63;
			
			if (check.isSelected()) {
				value &= ~0x70000;
				if (check64.isSelected()) {
					serviceSyuruiCode = 614;
					if (multiCode0 == 63)
						serviceSyuruiCode = 634;
					syurui = 2;
				}
				else {
					// A negative value here has every bit set except 0x70000, which was just
					// cleared, so setting that field again gives -1.
					if (value < 0)
						value |= 0x70000;
					serviceSyuruiCode = multiCode0;
					syurui = 0;
					
					if (meisai.after(2024))
						kazoku64 = 0;
				}
			}
			else {
				if (check64.isSelected()) {
					serviceSyuruiCode = 64;
					syurui = 1;
				}
				else {
					// どちらも選択されていないので元に戻す
					value = 0;
					check.setSelected(true);
					serviceSyuruiCode = multiCode0;
					syurui = 0;
					
					if (meisai.after(2024))
						kazoku64 = 0;
				}
			}
			removeAll();
			init();
			dialogPack();

			return;
		}

		// 利用なし		
		if (command.equals("利用なし")) {
			if (ev.getSource() == radio0) {
				// For 614 and 634 only the 0x70000 field survives. Any other code clears the whole
				// value.
				if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634)
					value &= 0x70000;
				else
					value = 0;

				// 移行準備支援
				if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
					this.keikakuKaigiCheck.setVisible(true);
					if (this.keikakuKaigiCheck.isSelected())
						value |= 524288;
				}

				setOptionsEnabled(false);

				// 計画的
				tandoku24Check.setEnabled(false);
				tandoku24Check.setSelected(false);

				setSougeiEnabled(false);
				
				setTimeEnabled(false);
			}
			
			else if (ev.getSource() == radio10) {
				value = 0;
				setSyukuhakuOptions();
			}

			// 入・外泊時体験
			nyuuGaiTaikenCheck.setEnabled(false);
			nyuuGaiTaikenCheck.setSelected(false);
			
			if (! Main.oyatuOption) optionPanelJOyatu.setVisible(false);
		}

		// 通所
		else if (command.equals(TUUSYO)) {
			if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634) {
				value &= 0x70000;
				value |= 1;
			}
			else
				value = 1;

			// calcOptions is added, not ORed, onto 1, so a result with bit 0x1 set would carry
			// into bit 0x2.
			value += calcOptions();

			value += calcSougei();

			// 移行準備支援
			if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				this.keikakuKaigiCheck.setVisible(true);
				if (this.keikakuKaigiCheck.isSelected())
					value |= 524288;
			}

			setOptionsEnabled(true);
			setSougeiEnabled(true);
			setTimeEnabled(true);

			// 定時分
			setSanteiJikanButtonsVisible(true);

			// 延時分
			setEnchoButtonsVisible(true);

			optionPanelJOyatu.setVisible(true);
		}
		// サービス費Ⅰ
		else if (command.equals(SERVICE1)) {
			value = 1;

			value += calcOptions();
			int bit;
			// 16384 (0x4000) marks サービス費Ⅱ: SERVICE1 clears it and SERVICE2 sets it. kyuugyouCheck
			// and tokureiCheck toggle the same bit.
			bit = 16384; value &= ~bit;

			setOptionsEnabled(true);

			// 計画的
			tandoku24Check.setEnabled(false);
			tandoku24Check.setSelected(false);

			setSougeiEnabled(true);
		}
		// サービス費Ⅱ
		else if (command.equals(SERVICE2)) {
			value = 1;

			value += calcOptions();
			int bit;
			bit = 16384; value |= bit;

			setOptionsEnabled(true);

			// 計画的
			tandoku24Check.setEnabled(true);

			setSougeiEnabled(true);
		}

		// 訪問
		else if (command.equals("訪：訪問")) {
			if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634) {
				value &= 0x70000;
				value |= 8;
			}
			else
				value = 8;

			// 移行準備支援
			if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				this.keikakuKaigiCheck.setVisible(true);
				if (this.keikakuKaigiCheck.isSelected())
					value |= 524288;
			}

			setOptionsEnabled(false);
			setSougeiEnabled(false);
			
			// 定時分
			setSanteiJikanButtonsVisible(false);

			// 延時分
			setEnchoButtonsVisible(false);
			
			setTimeEnabled(true);
		}
		else if (command.equals("視：訪問(視覚)")) {
			value = 32;

			setOptionsEnabled(false);
			setSougeiEnabled(false);
			
			setTimeEnabled(true);
		}
		
		else if (command.equals("外：施設外支援")
			  || command.equals(IKOUJUNBI1)	// 外：移行準備支援Ⅰ
				 ) {

			// 他の利用区分をクリア
			if (value > 0) {
				int bit;

				bit = 1; value &= ~bit; // 通所
				bit = 8; value &= ~bit; // 訪問
				bit = 64; value &= ~bit; // 施設外就労
				bit = 1024; value &= ~bit; // 体験利用
			}
			else
				value = 0;

			// 施設外支援
			int bit = 16;
			value |= bit;

			setOptionsEnabled(true);
			setSougeiEnabled(true);
			
			setTimeEnabled(false);
		}
		else if (command.equals("就：施設外就労")
				|| command.equals("就：移行準備支援Ⅱ")) {
			// 他の利用区分をクリア
			if (value > 0) {
				int bit;

				bit = 1; value &= ~bit; // 通所
				bit = 8; value &= ~bit; // 訪問
				bit = 16; value &= ~bit; // 施設外支援
				bit = 1024; value &= ~bit; // 体験利用
			}
			else
				value = 0;

			// 施設外就労
			int bit = 64;
			value |= bit;

			setOptionsEnabled(true);
			setSougeiEnabled(true);

			setTimeEnabled(true);
		}
		
		// 体験利用
		else if (command.equals("体：体験利用")) {
			value = 1024;

			// 移行準備支援
			if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				this.keikakuKaigiCheck.setVisible(true);
				
				if (this.keikakuKaigiCheck.isSelected())
					value |= 524288;
			}

			if (serviceSyuruiCode == 33) {
				setSyukuhakuOptions();
				nyuuGaiTaikenCheck.setEnabled(false);
				nyuuGaiTaikenCheck.setSelected(false);
				
			}
			else {
				setOptionsEnabled(false);
				setSougeiEnabled(false);

				setTimeEnabled(false);
			}

			juudo22Check.setEnabled(true);
		}
		
		// 欠席
		else if (command.equals(KESSEKI)) {
			if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634) {
				final int bit = 0x70000;
				int bits = ~bit;
				// For 614 and 634 every bit outside the 0x70000 field is set, so the value goes
				// negative while that field survives; for example 0x10000 becomes 0xFFF9FFFF.
				value |= bits;
			}
			else if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				this.keikakuKaigiCheck.setVisible(false);
				// -1 marks 欠席. The 加算Ⅱ branch uses -2.
				value = -1;
			}
			else
				value = -1;

			setOptionsEnabled(false);
			setSougeiEnabled(false);

			setTimeEnabled(false);
			
			if (! Main.oyatuOption)
				optionPanelJOyatu.setVisible(false);
		}
		else if (command.equals("欠：欠席時対応加算Ⅱ")) {
			if (serviceSyuruiCode == 634) {
				final int bit = 0x70000, bit1 = 0x1;
				final int bits = ~(bit | bit1);
				// For 634 the 0x70000 field and bit 0x1 keep their values and every other bit is
				// set. Every other code gets -2, which replaces any field bits.
				value |= bits;
			}
			else {
				value = -2;
			}

			setOptionsEnabled(false);
			setSougeiEnabled(false);
			setTimeEnabled(false);

			setOptionsJ();

			bikouLabel.setText("<html>"
							 + "　 開始時間及び終了時間<br>"
							 + "　 利用中止の理由を記載してください　</html>");

			// 備考
			setDefaultBikouField();
			bikouField.setEnabled(true);
			bikouButton.setEnabled(false);
			// Focus is requested after the current event has finished, once the field is enabled
			// and laid out.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					bikouField.requestFocusInWindow();
				}
			});
			// The early return skips the shared tail, which would otherwise reset and disable the
			// 備考 field that was just enabled.
			return;
		}
		
		// チェックボックス
		else if (ev.getSource() == kyuugyouCheck) {
			int bit = 0x4000;
			if (kyuugyouCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
			
			setDefaultTime();
			setEnchoLabel();

			// 定時分を設定
			if (meisai.after(2024) && ! this.santeiJikanCheck.isSelected())
				this.setSanteiJikan();
		}
		else if (ev.getSource() == syokujiCheck) {
			// The 2 is added or subtracted, not ORed, so each check and uncheck has to stay
			// paired.
			if (syokujiCheck.isSelected()) value += 2;
			else value -= 2;
		}
		else if (ev.getSource() == syokujiCheck1) {
			int syokujiBit1 = 1<<21;
			if (syokujiCheck1.isSelected()) value += syokujiBit1;
			else value -= syokujiBit1;
		}
		else if (ev.getSource() == iryouCheck) {
			if (iryouCheck.isSelected()) {
				value |= 0x4;
				// setSelected(false) sends no ActionEvent, so bit 0x8000 is cleared explicitly.
				// Ⅰ/Ⅱ (0x4 and 1<<22) and Ⅳ (0x8000) are kept exclusive.
				iryou4Check.setSelected(false);
				int bit = 0x8000;
				value &= ~bit;
			}
			else value &= ~0x4;
		}
		else if (ev.getSource() == iryouCheck1) {
			int iryouBit1 = 1<<22;
			if (iryouCheck1.isSelected()) {
				value |= iryouBit1;
				iryou4Check.setSelected(false);
				int bit = 0x8000;
				value &= ~bit;
			}
			else value &= ~iryouBit1;
		}
		else if (ev.getSource() == iryou4Check) {
			// 医療連携体制加算Ⅳ
			int bit = 0x8000;
			if (iryou4Check.isSelected()) {
				value |= bit;
				iryouCheck.setSelected(false);
				iryouCheck1.setSelected(false);
				value &= ~0x4;
				int iryouBit1 = 1<<22;
				value &= ~iryouBit1;
			}
			else value &= ~bit;
		}
		else if (ev.getSource() == kinkyuu24Check) {
			int bit = 0x400;
			if (kinkyuu24Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == tandoku24Check) {
			int bit = 0x800;
			if (tandoku24Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == chiikiSeikatu24Check) {
			int bit = 0x1000;
			if (chiikiSeikatu24Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == tankiRiyou24Check) {
			// syoki is 0 when checked and -1 when unchecked.
			if (tankiRiyou24Check.isSelected())
				syoki = 0;
			else
				syoki = -1;
		}
		else if (ev.getSource() == zaitakuCheck) {
			int bit = 0x40000000;
			if (zaitakuCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == yakanCheck1) {
			yakanChecked = true;
			if (yakanCheck1.isSelected()) {
				yakanCheck2.setSelected(false);
				yakanCheck3.setSelected(false);
			}
		}
		else if (ev.getSource() == yakanCheck2) {
			yakanChecked = true;
			if (yakanCheck2.isSelected()) {
				yakanCheck1.setSelected(false);
				yakanCheck3.setSelected(false);
			}
		}
		else if (ev.getSource() == yakanCheck3) {
			yakanChecked = true;
			if (yakanCheck3.isSelected()) {
				yakanCheck2.setSelected(false);
				yakanCheck1.setSelected(false);
			}
		}
		else if (ev.getSource() == tokubetusienCheck) {
			tokubetusienChecked = true;
		}
		else if (ev.getSource() == juudo22Check) {
			if (juudo22Check.isSelected())
				juudo22Value = 1;
			else
				juudo22Value = -1;
		}
		else if (ev.getSource() == juudo24Check) {
			if (juudo24Check.isSelected())
				juudo24Value = 1;
			else
				juudo24Value = -1;
		}
		else if (ev.getSource() == teityouTokureiCheck) {
			if (teityouTokureiCheck.isSelected()) {
				teityouTokureiValue = 1;
				teityouTokureiCheck.setText(teityouTokureiText + teityouTokureiHonninTextStart);

				teityouTokureiHonninCheck.setVisible(true);
			}
			else {
				teityouTokureiValue = -1;
				teityouTokureiCheck.setText(teityouTokureiText);

				teityouTokureiHonninCheck.setVisible(false);
				teityouTokureiHonninCheck.setSelected(false);
				teityouTokureiHonninCheck.setText(teityouTokureiHonninText + teityouTokureiHonninTextEnd);
			}
		}
		else if (ev.getSource() == yakinCheck) {
			if (yakinCheck.isSelected())
				yakinValue = 1;
			else
				yakinValue = -1;
		}
		else if (ev.getSource() == teityouTokureiHonninCheck) {
			if (teityouTokureiHonninCheck.isSelected()) {
				teityouTokureiValue = 2;
				teityouTokureiHonninCheck.setText(teityouTokureiHonninText + teityouTokureiHonninBikouText + teityouTokureiHonninTextEnd);
			}
			else {
				teityouTokureiValue = 1;
				teityouTokureiHonninCheck.setText(teityouTokureiHonninText + teityouTokureiHonninTextEnd);
			}
		}
		else if (ev.getSource() == sidouinkahai1Check) {
			if (sidouinkahai1Check.isSelected())
				sidouinkahai1Value = 1;
			else
				sidouinkahai1Value = -1;
		}
		else if (ev.getSource() == senmoninCheck3) {
			// Only one of the three boxes holds: 0x10, 0x4 or 0x8, or 0 when none is checked. This
			// overwrites the 1 or -1 that sidouinkahai1Check stores.
			sidouinkahai1Value = 0;
			jidouinCheck3.setSelected(false);
			sidouinCheck3.setSelected(false);
			int bit = 0x10;
			if (senmoninCheck3.isSelected())
				sidouinkahai1Value = bit;
		}
		else if (ev.getSource() == jidouinCheck3) {
			sidouinkahai1Value = 0;
			senmoninCheck3.setSelected(false);
			sidouinCheck3.setSelected(false);
			int bit = 0x4;
			if (jidouinCheck3.isSelected())
				sidouinkahai1Value = bit;
		}
		else if (ev.getSource() == sidouinCheck3) {
			sidouinkahai1Value = 0;
			senmoninCheck3.setSelected(false);
			jidouinCheck3.setSelected(false);
			int bit = 0x8;
			if (sidouinCheck3.isSelected())
				sidouinkahai1Value = bit;
		}
		else if (ev.getSource() == sidouinkahai2Check) {
			if (sidouinkahai2Check.isSelected())
				sidouinkahai2Value = 1;
			else
				sidouinkahai2Value = -1;
		}
		else if (ev.getSource() == nittyuuNinzuu1) {
			nittyuuNinzuuValue = 1;
		}
		else if (ev.getSource() == nittyuuNinzuu2) {
			nittyuuNinzuuValue = 2;
		}


		else if (command.equals("○：宿泊")) {
			// A value carrying bit 0x400 is cleared completely before the stay code is set.
			if ((value & 0x400) == 0x400)
				value = 0;
			
			// Bits 0x70000 form a 3-bit field holding 1 to 7, as in the menu labels ４ to ７
			// (0x40000 to 0x70000). Bits 0x180000 form a second field: 0x80000 for a first day,
			// 0x100000 for a return day, both for ６ and ７, and none for a middle day.
			value = (value & (~0x70000)) | 0x10000;
			
			value &= ~0x180000;
			
			setSyukuhakuOptions();
			
			nyuuGaiTaikenCheck.setEnabled(false);
			nyuuGaiTaikenCheck.setSelected(false);
		}

		else if (command.equals("(入：入院の初日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			// A retained 0x400 bit re-checks the box, so the box matches the value, which keeps
			// that bit.
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x20000;
			value = ((value & (~0x180000)) | 0x80000);
			
			setSyukuhakuOptions();
		}
		else if (command.equals("入：入院の中日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x20000;
			value = ((value & (~0x180000)));
			
			setSyukuhakuOptions();
		}
		else if (command.equals("入)：入院から共同生活住居に戻った日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);

			value = (value & (~0x70000)) | 0x20000;
			value = ((value & (~0x180000)) | 0x100000);
			
			setSyukuhakuOptions();
		}

		else if (command.equals("(外：外泊の初日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x30000;
			value = ((value & (~0x180000)) | 0x80000);
			
			setSyukuhakuOptions();
		}

		else if (command.equals("外：外泊の中日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x30000;
			value &= ~0x180000;
			
			setSyukuhakuOptions();
		}
		else if (command.equals("外)：外泊から共同生活住居に戻った日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x30000;
			value = (value & (~0x180000)) | 0x100000;
			
			setSyukuhakuOptions();
		}
		
		else if (command.equals("４：入院→外泊")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x40000;
			
			value &= ~0x180000;
			
			setSyukuhakuOptions();
		}
		
		else if (command.equals("５：外泊→入院")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x50000;
			
			value &= ~0x180000;
			
			setSyukuhakuOptions();
		}
		
		else if (command.equals("６：入院→共同生活住居に戻る→外泊")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x60000;
			value = (value & (~0x180000)) | 0x180000;
			
			setSyukuhakuOptions();
		}
		
		else if (command.equals("７：外泊→共同生活住居に戻る→入院")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x70000;
			value = (value & (~0x180000)) | 0x180000;
			
			setSyukuhakuOptions();
		}
		
		// 体験利用
		else if (ev.getSource() == nyuuGaiTaikenCheck) {
			int bit = 0x400;
			if (nyuuGaiTaikenCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}

		// 日中支援
		else if (ev.getSource() == nittyuuCheck) {
			int bit = 0x800000;
			if (nittyuuCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		// 住居外利用
		else if (ev.getSource() == jkgCheck) {
			// This bit is the same 0x800000 that nittyuuCheck uses.
			final int bit = 0x800000;
			if (jkgCheck.isSelected()) {
				value |= bit;
				nittyuuCheck2.setVisible(false);
			}
			else {
				value &= ~bit;
				nittyuuCheck2.setVisible(true);
			}
		}
		// 日中支援あり
		else if (ev.getSource() == nittyuuCheck1) {
			// 0x20000000 and 0x40000000 are exclusive. 0x40000000 is also the zaitakuCheck bit.
			int bit = 0x20000000;
			if (nittyuuCheck1.isSelected()) {
				value |= bit;
				nittyuuCheck2.setSelected(false);
				bit = 0x40000000; value &= ~bit;
				if (Main.nittyuuOption) {
					nittyuuNinzuu1.setEnabled(true);
					nittyuuNinzuu2.setEnabled(true);
				}
			}
			else {
				value &= ~bit;
				if (Main.nittyuuOption) {
					nittyuuNinzuu1.setEnabled(false);
					nittyuuNinzuu2.setEnabled(false);
				}
			}
		}
		// 日中支援あり２
		else if (ev.getSource() == nittyuuCheck2) {
			// The box has no effect when office.houkatu is 2.
			if (office.houkatu != 2) {
				int bit = 0x40000000;
				if (nittyuuCheck2.isSelected()) {
					value |= bit;
					nittyuuCheck1.setSelected(false);
					bit = 0x20000000; value &= ~bit;
					if (Main.nittyuuOption) {
						nittyuuNinzuu1.setEnabled(true);
						nittyuuNinzuu2.setEnabled(true);
					}
				}
				else {
					value &= ~bit;
					if (Main.nittyuuOption) {
						nittyuuNinzuu1.setEnabled(false);
						nittyuuNinzuu2.setEnabled(false);
					}
				}
			}
		}
		// 入院時支援あり
		else if (command.equals("入院時支援あり")) {
			int bit = 0x1000000;
			if (nyuuinCheck.isSelected()) {
				value |= bit;
				tyoukiNyuuinCheck.setSelected(false);
				// 0xfbffffff equals ~0x4000000, which clears the bit of the box just unchecked.
				// setSelected sends no ActionEvent, so the other box's handler never runs and its
				// bit has to be cleared here.
				value &= 0xfbffffff;
			}
			else {
				value &= ~bit;
			}
		}
		// 帰宅時支援あり
		else if (command.equals("帰宅時支援あり")) {
			int bit = 0x2000000;
			if (kitakuCheck.isSelected()) {
				value |= bit;
				tyoukiKitakuCheck.setSelected(false);
				// 0xf7ffffff equals ~0x8000000, the 長期帰宅時支援加算 bit.
				value &= 0xf7ffffff;
			}
			else {
				value &= ~bit;
			}
		}
		// 長期入院時支援特別加算
		else if (command.equals("長期入院時支援特別加算")) {
			int bit = 0x4000000;
			if (tyoukiNyuuinCheck.isSelected()) {
				value |= bit;
				nyuuinCheck.setSelected(false);
				// 0xfeffffff equals ~0x1000000, the 入院時支援あり bit.
				value &= 0xfeffffff;
			}
			else {
				value &= ~bit;
			}
		}
		// 長期帰宅時支援加算
		else if (command.equals("長期帰宅時支援加算")) {
			int bit = 0x8000000;
			if (tyoukiKitakuCheck.isSelected()) {
				value |= bit;
				kitakuCheck.setSelected(false);
				// 0xfdffffff equals ~0x2000000, the 帰宅時支援あり bit.
				value &= 0xfdffffff;
			}
			else {
				value &= ~bit;
			}
		}
		
		else if (ev.getSource() == kyotakuCheck) {
			if (kyotakuCheck.isSelected()) {
				// A first panel is created only when none exist, so re-checking keeps the rows
				// entered earlier.
				if (kyotakuTimePanels.size() == 0)
					createKyotakuTimePanel(0, null);
				kyotakuPanel1.setVisible(true); // パネルの表示
			}
			else {
				kyotakuPanel1.setVisible(false);
			}
			
			dialogPack();
		}

		// 地域移行
		else if (ev.getSource() == tiikiikouCheck) {
			// 日付を一旦作成
			User user = calBox.calModel.users.get(row);
			int year = calBox.calModel.year;
			int month = calBox.calModel.month;
			int date = col;

			Calendar cal = Calendar.getInstance();
			// clear() zeroes the time fields, so compareTo against the stored dates matches only
			// on the day itself.
			cal.clear();
			cal.set(year, month - 1, date);

			int bit = 0x10000000;
			if (tiikiikouCheck.isSelected()) {
				// When taisyo is set, only one date is allowed. Otherwise up to two dates are
				// allowed, in tiikiikouNyuusyo1 and then tiikiikouNyuusyo2.
				if (taisyo) {
					if (tiikiikouTaisyo != null) {
						// 前回分チェックあり
						int year1 = tiikiikouTaisyo.get(Calendar.YEAR);
						int month1 = tiikiikouTaisyo.get(Calendar.MONTH) + 1;
						int date1 = tiikiikouTaisyo.get(Calendar.DATE);

						JOptionPane.showMessageDialog(
								dialog,
								year1 + "年" + month1 + "月" + date1 + "日に加算済です。",
								"", JOptionPane.INFORMATION_MESSAGE);
						// チェックはしない
						tiikiikouCheck.setSelected(false);
						// The early return leaves value and tiikiikouChanged untouched.
						return;
					} else {
						// 今回分チェックあり
						tiikiikouTaisyo = cal;
					}
				} else
				// 入所
				{
					if (tiikiikouNyuusyo1 == null) {
						// 一つ目の日付
						tiikiikouNyuusyo1 = cal;
					} else {
						if (tiikiikouNyuusyo2 != null) {
							// 二つ分のチェックあり
							int year1 = tiikiikouNyuusyo1.get(Calendar.YEAR);
							int month1 = tiikiikouNyuusyo1.get(Calendar.MONTH) + 1;
							int date1 = tiikiikouNyuusyo1.get(Calendar.DATE);
							int year2 = tiikiikouNyuusyo2.get(Calendar.YEAR);
							int month2 = tiikiikouNyuusyo2.get(Calendar.MONTH) + 1;
							int date2 = tiikiikouNyuusyo2.get(Calendar.DATE);

							JOptionPane.showMessageDialog(
									dialog,
									year1 + "年" + month1 + "月" + date1 + "日と\n" +
									year2 + "年" + month2 + "月" + date2 + "日に加算済です。",
									"", JOptionPane.INFORMATION_MESSAGE);
							// チェックはしない
							tiikiikouCheck.setSelected(false);
							return;
						} else {
							// 二つ目の日付
							tiikiikouNyuusyo2 = cal;
						}
					}
				}

				value |= bit;
				tiikiikouChanged = true;
			} else {
				// 取り消し
				if (tiikiikouNyuusyo1 != null &&
						cal.compareTo(tiikiikouNyuusyo1) == 0) {
					tiikiikouNyuusyo1 = null;
				} else
				if (tiikiikouNyuusyo2 != null &&
						cal.compareTo(tiikiikouNyuusyo2) == 0) {
					tiikiikouNyuusyo2 = null;
				} else
				if (tiikiikouTaisyo != null &&
						cal.compareTo(tiikiikouTaisyo) == 0) {
					tiikiikouTaisyo = null;
				}
				value &= ~bit;
				tiikiikouChanged = true;
			}
		}

		// 家庭連携加算、事業所内相談支援加算Ⅰ・Ⅱの重複選択の制限
		else if (ev.getSource() == kateiRenkeiCheck) {
			if (kateiRenkeiCheck.isSelected()) {
				jigyousyonaiSoudanCheck.setSelected(false);
				jigyousyonaiSoudanCheck2.setSelected(false);
			}
		}
		else if (ev.getSource() == jigyousyonaiSoudanCheck) {
			if (jigyousyonaiSoudanCheck.isSelected()) {
				kateiRenkeiCheck.setSelected(false);
				jigyousyonaiSoudanCheck2.setSelected(false);
			}
		}
		else if (ev.getSource() == jigyousyonaiSoudanCheck2) {
			if (jigyousyonaiSoudanCheck2.isSelected()) {
				kateiRenkeiCheck.setSelected(false);
				jigyousyonaiSoudanCheck.setSelected(false);
			}
		}
		
		else if (ev.getSource() == kazokuCheck1) {
			if (kazokuCheck1.isSelected()) {
				kazokuCheck2.setSelected(false);
			}
		}
		else if (ev.getSource() == kazokuCheck2) {
			if (kazokuCheck2.isSelected()) {
				kazokuCheck1.setSelected(false);
			}
		}

		else if (ev.getSource() == kazoku64Check1) {
			if (kazoku64Check1.isSelected()) {
				kazoku64Check2.setSelected(false);
			}

			if (check61.isSelected() ||
				check63.isSelected() ||
				check65.isSelected()
			   ) {
				setOptionsJ();
				setDefaultBikouField64();
			}
		}
		else if (ev.getSource() == kazoku64Check2) {
			if (kazoku64Check2.isSelected()) {
				kazoku64Check1.setSelected(false);
			}

			if (check61.isSelected() ||
				check63.isSelected() ||
				check65.isSelected()
			   ) {
				setOptionsJ();
				setDefaultBikouField64();
			}
		}

		else if (ev.getSource() == kazoku65Check1) {
			if (kazoku65Check1.isSelected()) {
				kazoku65Check2.setSelected(false);
			}

			if (check61.isSelected() ||
				check63.isSelected() ||
				check64.isSelected()
			   ) {
				setDefaultBikouField65();
			}
		}
		else if (ev.getSource() == kazoku65Check2) {
			if (kazoku65Check2.isSelected()) {
				kazoku65Check1.setSelected(false);
			}

			if (check61.isSelected() ||
				check63.isSelected() ||
				check64.isSelected()
			   ) {
				setDefaultBikouField65();
			}
		}

		else if (ev.getSource() == jigyousyokan1Check) {
			if (jigyousyokan1Check.isSelected()) {
				jigyousyokan2Check.setSelected(false);
			}
		}
		else if (ev.getSource() == jigyousyokan2Check) {
			if (jigyousyokan2Check.isSelected()) {
				jigyousyokan1Check.setSelected(false);
			}
		}

		// 朝昼夕
		else if (ev.getSource() == tyousyokuCheck) {
			int bit = 0x800;
			if (tyousyokuCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == tyuusyokuCheck) {
			int bit = 0x1000;
			if (tyuusyokuCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == yuusyokuCheck) {
			int bit = 0x2000;
			if (yuusyokuCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}

		else if (ev.getSource() == tokureiCheck) {
			int bit = 0x4000;
			if (tokureiCheck.isSelected())
				value |= bit;
			else value &= ~bit;
		}

		// 延長支援加算
		else if (ev.getSource() == enchoCheck) {
			enchoChecked = true;
			// The radio buttons toggle when meisai.after(2024), or when meisai.before(2024) and
			// the time is entered manually.
			if (meisai.after(2024)
				||
				(meisai.before(2024)
				 && isEnchoManual())
			) {
				if (enchoCheck.isSelected())
					setEnchoRadioVisible(true);
				else
					setEnchoRadioVisible(false);
			}
		}
		// 延長支援時間入力
		else if (ev.getSource() == enchoManualCheck) {
			setEnchoButtonsEnabled(enchoManualCheck.isSelected());

			if (! enchoManualCheck.isSelected())
				setEnchoLabelA2024();
		}

		else if (ev.getSource() == santei53Check) {
			int bit = 0x1;
			if (santei53Check.isSelected()) {
				value |= bit;
				bikouLabel.setText(santei53BikouLabelText);
				if (meisai.before(2024)) bikouField.setEnabled(true);
				if (meisai.after(2024))  bikouArea.setEnabled(true);

				bikouButton.setVisible(false);
			}
			else {
				value &= ~bit;
				bikouLabel.setText(defaultBikouLabelText);
				if (meisai.before(2024)) bikouField.setEnabled(false);
				if (meisai.after(2024))  bikouArea.setEnabled(false);
				bikouButton.setVisible(true);
			}
			dialogPack();
			// The return skips the shared tail, which would reset the 備考 label and field unless
			// santei53Check is selected.
			return;
		}
		else if (ev.getSource() == syokai53Check) {
			int bit = 0x40000;
			if (syokai53Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}

		else if (ev.getSource() == radio53_0) {
			// 0x30000 holds 0 to 3 for radio53_0 to radio53_3. radio53_4 uses 0x80000 instead and
			// clears the field.
			value &= ~0x30000;
			value &= ~0x80000;
		}
		else if (ev.getSource() == radio53_1) {
			value = (value & (~0x30000)) | 0x10000;
			value &= ~0x80000;
		}
		else if (ev.getSource() == radio53_2) {
			value = (value & (~0x30000)) | 0x20000;
			value &= ~0x80000;
		}
		else if (ev.getSource() == radio53_3) {
			value = (value & (~0x30000)) | 0x30000;
			value &= ~0x80000;
		}
		else if (ev.getSource() == radio53_4) {
			value &= ~0x30000;
			value |= 0x80000;
		}

		// 車椅子の使用等による体制強化加算
		else if (ev.getSource() == santei35Check) {
			// 車椅子 (0x1) and テレビ (0x10) exclude each other. Clearing 0x1 also clears its dependents
			// 0x2 and 0x40000.
			int bit = 0x1;
			if (santei35Check.isSelected()) {
				value |= bit;
				doukou35Check.setVisible(true);
				syokai35Check.setVisible(true);
				televi35Check.setEnabled(false);
				televi35Check.setSelected(false);
				bit = 0x10; value &= ~bit;
			}
			else {
				value &= ~bit;
				televi35Check.setEnabled(true);
				doukou35Check.setVisible(false);
				syokai35Check.setVisible(false);
				doukou35Check.setSelected(false);
				syokai35Check.setSelected(false);
				bit = 0x2; value &= ~bit;
				bit = 0x40000; value &= ~bit;
			}
		}
		else if (ev.getSource() == televi35Check) {
			int bit = 0x10;
			if (televi35Check.isSelected()) {
				value |= bit;
				santei35Check.setEnabled(false);
				santei35Check.setSelected(false);
				bit = 0x1; value &= ~bit;
				doukou35Check.setVisible(false);
				syokai35Check.setVisible(false);
				doukou35Check.setSelected(false);
				syokai35Check.setSelected(false);
				bit = 0x2; value &= ~bit;
				bit = 0x40000; value &= ~bit;
			}
			else {
				value &= ~bit;
				santei35Check.setEnabled(true);
			}
		}
		else if (ev.getSource() == doukou35Check) {
			int bit = 0x2;
			if (doukou35Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == syokai35Check) {
			int bit = 0x40000;
			if (syokai35Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == kinkyu35Check1) {
			int bit = 0x4;
			if (kinkyu35Check1.isSelected()) {
				value |= bit;
				bit = 0x8; kinkyu35Check2.setSelected(false); value &= ~bit;
			}
			else value &= ~bit;
		}
		else if (ev.getSource() == kinkyu35Check2) {
			int bit = 0x8;
			if (kinkyu35Check2.isSelected()) {
				value |= bit;
				bit = 0x4; kinkyu35Check1.setSelected(false); value &= ~bit;
			}
			else value &= ~bit;
		}
		
		// 重複選択の制限
		else if (ev.getSource() == kinkyu54Check) {
			int bit = 0x1;
			if (kinkyu54Check.isSelected()) {
				value |= bit;
				bit = 0x2; kinkyu54Check2.setSelected(false); value &= ~bit;
			}
			else value &= ~bit;
		}
		else if (ev.getSource() == kinkyu54Check2) {
			int bit = 0x2;
			if (kinkyu54Check2.isSelected()) {
				value |= bit;
				bit = 0x1; kinkyu54Check.setSelected(false); value &= ~bit;
			}
			else value &= ~bit;
		}
		else if (ev.getSource() == chiikiKyojuuCheck) {
			int bit = 0x100000;
			if (chiikiKyojuuCheck.isSelected()) value |= bit;
			else value &= ~bit;
		}
		else if (ev.getSource() == nichijouSeikatuCheck) {
			int bit = 0x200000;
			if (nichijouSeikatuCheck.isSelected()) value |= bit;
			else value &= ~bit;
		}

		// 地域連携
		else if (ev.getSource() == chiikiRenkei1Check) {
		    if (chiikiRenkei1Check.isSelected()) chiikiRenkei2Check.setSelected(false);
		}
		else if (ev.getSource() == chiikiRenkei2Check) {
		    if (chiikiRenkei2Check.isSelected()) chiikiRenkei1Check.setSelected(false);
		}
		
		// 定着支援
		else if (ev.getSource() == santei47Check) {
			// Unchecking resets the whole value to 0 and unchecks both dependent boxes.
			int bit = 0x1;
			if (santei47Check.isSelected()) value |= bit;
			else {
				tokuti47Check.setSelected(false);
				sokusin47Check.setSelected(false);
				value = 0;
			}
		}
		else if (ev.getSource() == tokuti47Check) {
			int bit = 0x40000;
			if (tokuti47Check.isSelected()) {
				// 定着支援がチェックされていなかったらチェック
				if (! santei47Check.isSelected()) {
					santei47Check.setSelected(true);
					// Turning on the base box this way resets value to 1 and drops any other bits.
					value = 1;
				}
				
				value |= bit;
			}
			else value &= ~bit;
		}
		
		// 定着支援連携促進加算
		else if (ev.getSource() == sokusin47Check) {
			int bit = 0x80000;
			if (sokusin47Check.isSelected()) {
				// 月単位のチェック
				final int theDay = chkSokusin47Month(user, year, month, db);
				if (theDay > 0) {
					JOptionPane.showMessageDialog(
							dialog,
							"定着支援連携促進加算は1月につき1回が限度です。\n" +
							month + "月は " +
							theDay + "日に算定しています。",
							"",
							JOptionPane.INFORMATION_MESSAGE);
					  
					// チェックはしない
					sokusin47Check.setSelected(false);
					return;
				}
				
				// 年単位のチェック
				final String days = chkSokusin47Year(user, year, month, col, db);
				if (days.length() > 0) {
					JOptionPane.showMessageDialog(
							dialog,
							"定着支援連携促進加算は1年につき４回が限度です。\n" +
							"以下の日に算定しています。\n" +
							days,
							"",
							JOptionPane.INFORMATION_MESSAGE);
					  
					// チェックはしない
					sokusin47Check.setSelected(false);
					return;
				}
				
				// 定着支援が選択されていなかったら選択
				if (! santei47Check.isSelected()) {
					santei47Check.setSelected(true);
					value = 1;
				}
				
				value |= bit;
			}
			else value &= ~bit;
		}
		// 支援計画会議実施加算
		else if (ev.getSource() == keikakuKaigiCheck) {
			JCheckBox check = (JCheckBox)ev.getSource();
			
			int bit = 0x80000;
			if (check.isSelected()) {
				String query0 = "SELECT 日付 FROM 実績テーブルV41" +
								" WHERE 受給者証番号=?" +
								" AND 市町村番号=?" +
								" AND mod(値/524288,2)=1";
				String message;
				try {
					// 当月分のチェック
					String query = query0 +
								   " AND YEAR(日付)=" + year +
								   " AND MONTH(日付)=" + month;
					
					PreparedStatement ps = db.s.getConnection().prepareStatement(query);
					ps.setObject(1, user.no);
					ps.setObject(2, user.cityNo);
					ResultSet r = ps.executeQuery();
					if (r.next()) {
						Calendar cal = Calendar.getInstance();
						cal.setTime(r.getDate("日付"));
						int theDay = cal.get(Calendar.DAY_OF_MONTH);
						  
						message = "支援計画会議実施加算は1月につき1回が限度です。\n" +
								  month + "月は " + theDay + "日に算定しています。";
						  
						JOptionPane.showMessageDialog(
								dialog,
								message,
								"",
								JOptionPane.INFORMATION_MESSAGE);
						  
						r.close();
						ps.close();
						// チェックはしない
						check.setSelected(false);
						return;
					}
					r.close();
					ps.close();

					// 年度単位
					// 現在の月から年度を算出
					int nendo = year;
					// The fiscal year starts in April, so January to March belong to the year
					// before; for example 2025-02 checks 2024-04-01 through 2025-03-31.
					if (month < 4) nendo--;
					// 年度初めの日付
					final String start = nendo + "-04-01";
					// 年度終わりの日付
					final String end = Integer.toString(nendo + 1) + "-03-31";
					query = query0
						+ " AND 日付"
						  + " >= DATE('" + start + "')"
						  + " AND 日付"
						  + " <= DATE('" + end + "')"
						  ;
					  
					ps = db.s.getConnection().prepareStatement(query);
					ps.setObject(1, user.no);
					ps.setObject(2, user.cityNo);
					r = ps.executeQuery();
					int count = 0;
					String days = "";
					while (r.next()) {
						days += r.getDate("日付").toString() + "\n";
						count++;
					}
					r.close();
					ps.close();
					
					// Four or more dates already in the fiscal year block a new one. The current
					// month was checked first, so one extra date this month never gets this far.
					if (count >= 4) {
						message =
							"支援計画会議実施加算は1年につき４回が限度です。\n" +
							nendo + "年度は以下の日に算定しています。\n" +
							days;
					
						JOptionPane.showMessageDialog(
								dialog,
								message,
								"",
								JOptionPane.INFORMATION_MESSAGE);
					
						// チェックはしない
						check.setSelected(false);
						return;
					}
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}
				value |= bit;
			}
			else value &= ~bit;
		}

		else if (ev.getSource() == santei64Check) {
			// Every change to value below sits between getJissekiMapValue(64) and
			// setJissekiMapValue(64); new changes have to stay inside that pair.
			getJissekiMapValue(64);
			
			// For 614 and 634 the santei flag is the 0x10000 entry of the 0x70000 field. For other
			// codes the whole value becomes 1 or 0.
			if (serviceSyuruiCode != 614 && serviceSyuruiCode != 634) {
				if (santei64Check.isSelected()) value = 1;
				else value = 0;
			}
			else {
				if (santei64Check.isSelected()) value = (value & ~0x70000) | 0x10000;
				else value &= ~0x70000;
			}
			// チェックのクリア
			syokai64Check.setSelected(false);
			hukusu64Check.setSelected(false);
			houmonSienin64Check1.setSelected(false);
			houmonSienin64Check2.setSelected(false);
			tasyokusyu64Check.setSelected(false);
			careNeedsCheck.setSelected(false);
			kyoudokoudou64Check.setSelected(false);

			if (santei64Check.isSelected()) {
				syokai64Check.setEnabled(true);
				hukusu64Check.setEnabled(true);
				houmonSienin64Check1.setEnabled(true);
				houmonSienin64Check2.setEnabled(true);
				tasyokusyu64Check.setEnabled(true);
				careNeedsCheck.setEnabled(true);
				kyoudokoudou64Check.setEnabled(true);
			}
			else {
				syokai64Check.setEnabled(false);
				hukusu64Check.setEnabled(false);
				houmonSienin64Check1.setEnabled(false);
				houmonSienin64Check2.setEnabled(false);
				tasyokusyu64Check.setEnabled(false);
				careNeedsCheck.setEnabled(false);
				kyoudokoudou64Check.setEnabled(false);
			}
			setJissekiMapValue(64);
		}

		else if (ev.getSource() == syokai64Check) {
			getJissekiMapValue(64);
			int bit = 0x40000;
			if (syokai64Check.isSelected()) value |= bit;
			else value &= ~bit;
			setJissekiMapValue(64);
		}

		else if (ev.getSource() == hukusu64Check) {
			getJissekiMapValue(64);
			int bit = 0x2;
			// Under the combined codes the flag sits at 0x20000 rather than 0x2, matching the bit
			// move made when the combined code is chosen.
			if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634)
				bit = 0x20000;
			if (hukusu64Check.isSelected()) value |= bit;
			else value &= ~bit;
			setJissekiMapValue(64);
		}

		// 居宅訪問型児童発達支援
		else if (ev.getSource() == santei65Check) {
			getJissekiMapValue(65);
			if (santei65Check.isSelected()) value = 1;
			else value = 0;
			// チェックのクリア
			houmonSienin65Check1.setSelected(false);
			houmonSienin65Check2.setSelected(false);
			tasyokusyu65Check.setSelected(false);
			kyoudokoudou65Check.setSelected(false);

			if (santei65Check.isSelected()) {
				houmonSienin65Check1.setEnabled(true);
				houmonSienin65Check2.setEnabled(true);
				tasyokusyu65Check.setEnabled(true);
				kyoudokoudou65Check.setEnabled(true);
			}
			else {
				houmonSienin65Check1.setEnabled(false);
				houmonSienin65Check2.setEnabled(false);
				tasyokusyu65Check.setEnabled(false);
				kyoudokoudou65Check.setEnabled(false);
			}
			setJissekiMapValue(65);
		}

		// 居宅訪問型児童発達支援・移行支援
		else if (ev.getSource() == ikou65Check) {
			getJissekiMapValue(65);
			int bit = 0x10000000;
			if (ikou65Check.isSelected()) {
				final Calendar cal = Calendar.getInstance();
				// month is 1-based and Calendar months start at 0, so month - 1 is used. The cell
				// column is the day of the month.
				cal.clear(); cal.set(year, month - 1, col); tiikiikouTaisyo = cal;

				// 初回クリック時の日付を設定
				if (ikoubi == null) {
					// Only the first check sets ikoubi. Later checks keep it, and only the
					// button's date dialog changes it.
					ikoubi = (Calendar)cal.clone();
				}
				
				final int iYear = ikoubi.get(Calendar.YEAR);
				final int iMonth = ikoubi.get(Calendar.MONTH) + 1;
				final int iDate = ikoubi.get(Calendar.DATE);

				ikou65Label.setText(String.format("%d-%02d-%02d", iYear, iMonth, iDate));
				ikou65Label0.setVisible(true);
				ikou65Label.setVisible(true);
				ikou65Button.setVisible(true);

				value |= bit;
				tiikiikouChanged = true;
			}
			else {
				ikou65Label0.setVisible(false);
				ikou65Label.setVisible(false);
				ikou65Button.setVisible(false);

				value &= ~bit;
				tiikiikouChanged = true;
			}
			setJissekiMapValue(65);

			dialogPack();
		}

		// 移行の日付
		else if (ev.getSource() == ikou65Button) {
			UserEditDialog.showDateSelectDialog(ikoubi, ikou65Label);
		}

		else if (ev.getSource() == houmonSienin64Check1) {
			if (houmonSienin64Check1.isSelected()) houmonSienin64Check2.setSelected(false);
		}
		else if (ev.getSource() == houmonSienin64Check2) {
			if (houmonSienin64Check2.isSelected()) houmonSienin64Check1.setSelected(false);
		}

		// 居宅訪問型児童発達支援・訪問支援員
		else if (ev.getSource() == houmonSienin65Check1) {
			if (houmonSienin65Check1.isSelected()) houmonSienin65Check2.setSelected(false);
		}
		else if (ev.getSource() == houmonSienin65Check2) {
			if (houmonSienin65Check2.isSelected()) houmonSienin65Check1.setSelected(false);
		}

		else if (ev.getSource() == okButton) {
			// The order matters. The 備考 length is checked first, then the 居宅 times, then
			// calcValue, and the 180-day check reads the computed value. Any return keeps the
			// dialog open.
			setBikou();
			
			// 備考100文字以内チェック
			if (bikou.length() > 100) {
				JOptionPane.showMessageDialog(
						dialog,
						"備考は100文字以内にしてください。",
						"",
						JOptionPane.ERROR_MESSAGE);
				return;
			}

			if (this.kyotakuCheck.isSelected()) {
				final int ret = setKyotakuTimes();
				if (ret < 0) return;
			}
			else
				kyotakuTimes = null;
			
			// 数値取得
			calcValue();
			
			// 施設外支援の累計180日チェック
			final int bit = 0x10;
			if ((value & bit) == bit) {
				int c = db.getSisetugaiSienRuikei(
						user,
						year,
						month,
						false);
				c += db.getSisetugaiSienDelta(
						user.no,
						user.cityNo,
						year,
						month);
				
				// The stored total plus the pending delta is refused at 180 or more. The label
				// depends on the service code and on year/month thresholds.
				if (c >= 180) {
					String sisetugai = "施設外支援";
					if ((serviceSyuruiCode == 43 || serviceSyuruiCode == 44) &&
						(year > 2012 || year == 2012 && month >= 4)
						) {
						// 平成24年4月からは「移行準備支援Ⅰ」になる
						sisetugai = "移行準備支援Ⅰ";
						
						if (year > 2021 || year == 2021 && month >= 4) {
							// 令和3年4月からは「移行準備支援」になる
							sisetugai = "移行準備支援";
						}
					}
					
					JOptionPane.showMessageDialog(
							dialog,
							sisetugai + "の累計が180日を超えます。",
							"",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
			
			// 終了・開始時刻チェック
			if (this.timePanelInited && this.eCal.compareTo(this.sCal) <= 0) {
				JOptionPane.showMessageDialog(
						dialog,
						"終了時間が開始時間以前です。",
						"",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			// 終了・開始時刻チェック
			if (this.timePanelJInited && this.eCalJ.compareTo(this.sCalJ) <= 0) {
				String message = "加算対象の終了時間が開始時間以前です。";
				if (office.after(2024))
					message = "家族支援加算の終了時間が開始時間以前です。";
				
				JOptionPane.showMessageDialog(
						dialog,
						message,
						"",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			// 終了・開始時刻チェック
			if (this.timePanelJ64Inited && this.eCalJ64.compareTo(this.sCalJ64) <= 0) {
				JOptionPane.showMessageDialog(
						dialog,
						"家族支援加算の終了時間が開始時間以前です。",
						"",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			// 終了・開始時刻チェック
			if (this.timePanelJ65Inited && this.eCalJ65.compareTo(this.sCalJ65) <= 0) {
				JOptionPane.showMessageDialog(
						dialog,
						"家族支援加算の終了時間が開始時間以前です。",
						"",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			// 地域移行
			if (tiikiikouChanged) {
				setTiikiikou();
			}
			
			// The model is updated and MetaMain.changed is set only after every check has passed.
			calBox.calModel.setValueAt(newCalRowItem, row, col);
			
			MetaMain.changed = true;

			dialog.dispose();
			return;
		}
		// キャンセルボタンの処理
		else if (command.equals("キャンセル")) {

			dialog.dispose();

			return;
		}

		// Children's codes recompute options and value after every event that reaches this point.
		if (isServiceSyuruiCode(61) ||
			isServiceSyuruiCode(63) ||
			isServiceSyuruiCode(64) ||
			check64.isSelected() ||
			(meisai.after(2024) && (
				isServiceSyuruiCode(65) ||
				check65.isSelected()
			))
		   ) {
			setOptionsJ();

			// 数値取得
			calcValue();
		}

		if (serviceSyuruiCode != 53)
			 bikouLabel.setText(defaultBikouLabelText);

		if (ev.getSource() == bikouButton) {
			if (meisai.before(2024))
				bikouField.setEnabled(true);
			if (meisai.after(2024))
				bikouArea.setEnabled(true);
			
			bikouButton.setEnabled(false);
			// カーソルを移動
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					if (meisai.before(2024))
						bikouField.requestFocusInWindow();
					if (meisai.after(2024))
						bikouArea.requestFocusInWindow();
				}
			});
		}
		else if (! santei53Check.isSelected()) {
			setDefaultBikouField();

			if (meisai.before(2024))
				bikouField.setEnabled(false);
			if (meisai.after(2024))
				bikouArea.setEnabled(false);
			
			bikouButton.setEnabled(true);
		}

		// サイズ調整
		dialog.pack();
	 }

	
}
