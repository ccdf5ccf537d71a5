package brisara;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * Panel whose count buttons follow the selected capacity: changing it shows or hides the per-count
 * buttons of each group.
 */
public class OfficeTable extends Box implements ActionListener, ItemListener, DocumentListener {

	private JCheckBox kijun1 = new JCheckBox("基準該当Ⅰ");
	private JCheckBox kijun2 = new JCheckBox("基準該当Ⅱ");
	private JRadioButton radio20 = new JRadioButton("20人以下");
	private JRadioButton radio40 = new JRadioButton("40人以下");
	private JRadioButton radio60 = new JRadioButton("60人以下");
	private JRadioButton radio80 = new JRadioButton("80人以下");
	private JRadioButton radio81 = new JRadioButton("81人以上");
	private JRadioButton juudoA20 = new JRadioButton("20人以下");
	private JRadioButton juudoA40 = new JRadioButton("40人以下");
	private JRadioButton juudoA60 = new JRadioButton("60人以下");
	private JRadioButton juudoA80 = new JRadioButton("80人以下");
	private JRadioButton juudoA81 = new JRadioButton("81人以上");
	private JRadioButton juudoA0 = new JRadioButton("なし");
	private JRadioButton juudoB20 = new JRadioButton("20人以下");
	private JRadioButton juudoB40 = new JRadioButton("40人以下");
	private JRadioButton juudoB60 = new JRadioButton("60人以下");
	private JRadioButton juudoB80 = new JRadioButton("80人以下");
	private JRadioButton juudoB81 = new JRadioButton("81人以上");
	private JRadioButton juudoB0 = new JRadioButton("なし");
	private JRadioButton chinginA20 = new JRadioButton("20人以下");
	private JRadioButton chinginA40 = new JRadioButton("40人以下");
	private JRadioButton chinginA60 = new JRadioButton("60人以下");
	private JRadioButton chinginA80 = new JRadioButton("80人以下");
	private JRadioButton chinginA81 = new JRadioButton("81人以上");
	private JRadioButton chinginA00 = new JRadioButton("なし");
	private JRadioButton chinginAHenkou20 = new JRadioButton("20人以下");
	private JRadioButton chinginAHenkou40 = new JRadioButton("40人以下");
	private JRadioButton chinginAHenkou60 = new JRadioButton("60人以下");
	private JRadioButton chinginAHenkou80 = new JRadioButton("80人以下");
	private JRadioButton chinginAHenkou81 = new JRadioButton("81人以上");
	private JRadioButton chinginAHenkou00 = new JRadioButton("なし");
	private JRadioButton mokuhyou20 = new JRadioButton("20人以下");
	private JRadioButton mokuhyou40 = new JRadioButton("40人以下");
	private JRadioButton mokuhyou60 = new JRadioButton("60人以下");
	private JRadioButton mokuhyou80 = new JRadioButton("80人以下");
	private JRadioButton mokuhyou81 = new JRadioButton("81人以上");
	private JRadioButton mokuhyou00 = new JRadioButton("なし");
	private JRadioButton mokuhyouBHenkou20 = new JRadioButton("20人以下");
	private JRadioButton mokuhyouBHenkou40 = new JRadioButton("40人以下");
	private JRadioButton mokuhyouBHenkou60 = new JRadioButton("60人以下");
	private JRadioButton mokuhyouBHenkou80 = new JRadioButton("80人以下");
	private JRadioButton mokuhyouBHenkou81 = new JRadioButton("81人以上");
	private JRadioButton mokuhyouBHenkou00 = new JRadioButton("なし");
	private JRadioButton jinnin4_20 = new JRadioButton("20人以下");
	private JRadioButton jinnin4_60 = new JRadioButton("21～60人");
	private JRadioButton jinnin1_60 = new JRadioButton("21～60人");
	
	
	/**
	 * Maps the selected capacity to a code and shows only the count buttons that fit within it.
	 * The checks run in order, so a selected kijun box wins over any capacity button. 20人以下 uses
	 * code 5, not 0, because 0 means nothing is selected.
	 */
	private void teiinChanged() {
		int teiin = 0;
		if (kijun1.isSelected())
			teiin = -1;
		else if (kijun2.isSelected())
			teiin = -2;
		else if (radio20.isSelected())
			teiin = 5;	
		else if (radio40.isSelected())
			teiin = 1;
		else if (radio60.isSelected())
			teiin = 2;
		else if (radio80.isSelected())
			teiin = 3;
		else if (radio81.isSelected())
			teiin = 4;	

		switch(teiin) {
		// With no selection the code stays 0. Neither this switch nor setTeiinRadio has a case for
		// it, so all visibility is left as it was.
		case 0:
			break;
		case -1:	// 基準該当Ⅰ
		case -2:	// 基準該当Ⅱ
		case 4:		// 81人以上
			// 重度者ケア体制対応 全区分可
			if (juudoB0.isSelected()) {
				// When なし is selected, every count button in the group is hidden regardless of
				// capacity. Otherwise the capacity decides.
				juudoB20.setVisible(false);
				juudoB40.setVisible(false);
				juudoB60.setVisible(false);
				juudoB80.setVisible(false);
				juudoB81.setVisible(false);
			} else {
				juudoB20.setVisible(true);
				juudoB40.setVisible(true);
				juudoB60.setVisible(true);
				juudoB80.setVisible(true);
				juudoB81.setVisible(true);
			}
			// 若年性認知症 全区分可
			if (juudoA0.isSelected()) {
				juudoA20.setVisible(false);
				juudoA40.setVisible(false);
				juudoA60.setVisible(false);
				juudoA80.setVisible(false);
				juudoA81.setVisible(false);
			} else {
				juudoA20.setVisible(true);
				juudoA40.setVisible(true);
				juudoA60.setVisible(true);
				juudoA80.setVisible(true);
				juudoA81.setVisible(true);
			}
			// 人員 全区分可
			jinnin4_20.setVisible(true);
			jinnin4_60.setVisible(true);
			jinnin4_61.setVisible(true);
			jinnin1_20.setVisible(true);
			jinnin1_60.setVisible(true);
			jinnin1_61.setVisible(true);
			jinnin2_20.setVisible(true);
			jinnin2_60.setVisible(true);
			jinnin2_61.setVisible(true);
			jinnin3_20.setVisible(true);
			jinnin3_60.setVisible(true);
			jinnin3_61.setVisible(true);
			jinnin0.setVisible(true);
			jinninHenkouGo4_20.setVisible(true);
			jinninHenkouGo4_60.setVisible(true);
			jinninHenkouGo4_61.setVisible(true);
			jinninHenkouGo1_20.setVisible(true);
			jinninHenkouGo1_60.setVisible(true);
			jinninHenkouGo1_61.setVisible(true);
			jinninHenkouGo2_20.setVisible(true);
			jinninHenkouGo2_60.setVisible(true);
			jinninHenkouGo2_61.setVisible(true);
			jinninHenkouGo3_20.setVisible(true);
			jinninHenkouGo3_60.setVisible(true);
			jinninHenkouGo3_61.setVisible(true);
			jinninHenkouGo0.setVisible(true);
			
			break;
		case 1:	// 40人
			// 重度者ケア体制対応 20, 40のみ
			if (juudoB0.isSelected()) {
				juudoB20.setVisible(false);
				juudoB40.setVisible(false);
			} else {
				juudoB20.setVisible(true);
				juudoB40.setVisible(true);
			}
			juudoB60.setVisible(false);
			juudoB80.setVisible(false);
			juudoB81.setVisible(false);
			// 若年性認知症 20, 40のみ
			if (juudoA0.isSelected()) {
				juudoA20.setVisible(false);
				juudoA40.setVisible(false);
			} else {
				juudoA20.setVisible(true);
				juudoA40.setVisible(true);
			}
			juudoA60.setVisible(false);
			juudoA80.setVisible(false);
			juudoA81.setVisible(false);
			// 人員 20, 60が可
			jinnin4_20.setVisible(true);
			jinnin4_60.setVisible(true);
			jinnin4_61.setVisible(false);
			jinnin1_20.setVisible(true);
			jinnin1_60.setVisible(true);
			jinnin1_61.setVisible(false);
			jinnin2_20.setVisible(true);
			jinnin2_60.setVisible(true);
			jinnin2_61.setVisible(false);
			jinnin3_20.setVisible(true);
			jinnin3_60.setVisible(true);
			jinnin3_61.setVisible(false);
			jinnin0.setVisible(true);
			jinninHenkouGo4_20.setVisible(true);
			jinninHenkouGo4_60.setVisible(true);
			jinninHenkouGo4_61.setVisible(false);
			jinninHenkouGo1_20.setVisible(true);
			jinninHenkouGo1_60.setVisible(true);
			jinninHenkouGo1_61.setVisible(false);
			jinninHenkouGo2_20.setVisible(true);
			jinninHenkouGo2_60.setVisible(true);
			jinninHenkouGo2_61.setVisible(false);
			jinninHenkouGo3_20.setVisible(true);
			jinninHenkouGo3_60.setVisible(true);
			jinninHenkouGo3_61.setVisible(false);
			jinninHenkouGo0.setVisible(true);
			
			break;
		case 2:	// 60人
			// 重度者ケア体制対応 20, 40, 60のみ
			if (juudoB0.isSelected()) {
				juudoB20.setVisible(false);
				juudoB40.setVisible(false);
				juudoB60.setVisible(false);
			} else {
				juudoB20.setVisible(true);
				juudoB40.setVisible(true);
				juudoB60.setVisible(true);
			}
			juudoB80.setVisible(false);
			juudoB81.setVisible(false);
			// 若年性認知症 20, 40, 60のみ
			if (juudoA0.isSelected()) {
				juudoA20.setVisible(false);
				juudoA40.setVisible(false);
				juudoA60.setVisible(false);
			} else {
				juudoA20.setVisible(true);
				juudoA40.setVisible(true);
				juudoA60.setVisible(true);
			}
			juudoA80.setVisible(false);
			juudoA81.setVisible(false);
			// 人員 20, 60が可
			jinnin4_20.setVisible(true);
			jinnin4_60.setVisible(true);
			jinnin4_61.setVisible(false);
			jinnin1_20.setVisible(true);
			jinnin1_60.setVisible(true);
			jinnin1_61.setVisible(false);
			jinnin2_20.setVisible(true);
			jinnin2_60.setVisible(true);
			jinnin2_61.setVisible(false);
			jinnin3_20.setVisible(true);
			jinnin3_60.setVisible(true);
			jinnin3_61.setVisible(false);
			jinnin0.setVisible(true);
			jinninHenkouGo4_20.setVisible(true);
			jinninHenkouGo4_60.setVisible(true);
			jinninHenkouGo4_61.setVisible(false);
			jinninHenkouGo1_20.setVisible(true);
			jinninHenkouGo1_60.setVisible(true);
			jinninHenkouGo1_61.setVisible(false);
			jinninHenkouGo2_20.setVisible(true);
			jinninHenkouGo2_60.setVisible(true);
			jinninHenkouGo2_61.setVisible(false);
			jinninHenkouGo3_20.setVisible(true);
			jinninHenkouGo3_60.setVisible(true);
			jinninHenkouGo3_61.setVisible(false);
			jinninHenkouGo0.setVisible(true);
			
			break;
		case 3:	// 80人
			// 重度者ケア体制対応 20, 40, 60, 80のみ
			if (juudoB0.isSelected()) {
				juudoB20.setVisible(false);
				juudoB40.setVisible(false);
				juudoB60.setVisible(false);
				juudoB80.setVisible(false);
			} else {
				juudoB20.setVisible(true);
				juudoB40.setVisible(true);
				juudoB60.setVisible(true);
				juudoB80.setVisible(true);
			}
			juudoB81.setVisible(false);
			// 若年性認知症 20, 40, 60, 80のみ
			if (juudoA0.isSelected()) {
				juudoA20.setVisible(false);
				juudoA40.setVisible(false);
				juudoA60.setVisible(false);
				juudoA80.setVisible(false);
			} else {
				juudoA20.setVisible(true);
				juudoA40.setVisible(true);
				juudoA60.setVisible(true);
				juudoA80.setVisible(true);
			}
			juudoA81.setVisible(false);
			// 人員 全区分可
			jinnin4_20.setVisible(true);
			jinnin4_60.setVisible(true);
			jinnin4_61.setVisible(true);
			jinnin1_20.setVisible(true);
			jinnin1_60.setVisible(true);
			jinnin1_61.setVisible(true);
			jinnin2_20.setVisible(true);
			jinnin2_60.setVisible(true);
			jinnin2_61.setVisible(true);
			jinnin3_20.setVisible(true);
			jinnin3_60.setVisible(true);
			jinnin3_61.setVisible(true);
			jinnin0.setVisible(true);
			jinninHenkouGo4_20.setVisible(true);
			jinninHenkouGo4_60.setVisible(true);
			jinninHenkouGo4_61.setVisible(true);
			jinninHenkouGo1_20.setVisible(true);
			jinninHenkouGo1_60.setVisible(true);
			jinninHenkouGo1_61.setVisible(true);
			jinninHenkouGo2_20.setVisible(true);
			jinninHenkouGo2_60.setVisible(true);
			jinninHenkouGo2_61.setVisible(true);
			jinninHenkouGo3_20.setVisible(true);
			jinninHenkouGo3_60.setVisible(true);
			jinninHenkouGo3_61.setVisible(true);
			jinninHenkouGo0.setVisible(true);
			
			break;
		case 5:	// 20人
			// 重度者ケア体制対応 20のみ可
			if (juudoB0.isSelected()) {
				juudoB20.setVisible(false);
			} else
				juudoB20.setVisible(true);
			juudoB40.setVisible(false);
			juudoB60.setVisible(false);
			juudoB80.setVisible(false);
			juudoB81.setVisible(false);
			// 若年性認知症 20のみ可
			if (juudoA0.isSelected()) {
				juudoA20.setVisible(false);
			} else
				juudoA20.setVisible(true);
			juudoA40.setVisible(false);
			juudoA60.setVisible(false);
			juudoA80.setVisible(false);
			juudoA81.setVisible(false);
			// 人員 20のみ可
			jinnin4_20.setVisible(true);
			jinnin4_60.setVisible(false);
			jinnin4_61.setVisible(false);
			jinnin1_20.setVisible(true);
			jinnin1_60.setVisible(false);
			jinnin1_61.setVisible(false);
			jinnin2_20.setVisible(true);
			jinnin2_60.setVisible(false);
			jinnin2_61.setVisible(false);
			jinnin3_20.setVisible(true);
			jinnin3_60.setVisible(false);
			jinnin3_61.setVisible(false);
			jinnin0.setVisible(true);
			jinninHenkouGo4_20.setVisible(true);
			jinninHenkouGo4_60.setVisible(false);
			jinninHenkouGo4_61.setVisible(false);
			jinninHenkouGo1_20.setVisible(true);
			jinninHenkouGo1_60.setVisible(false);
			jinninHenkouGo1_61.setVisible(false);
			jinninHenkouGo2_20.setVisible(true);
			jinninHenkouGo2_60.setVisible(false);
			jinninHenkouGo2_61.setVisible(false);
			jinninHenkouGo3_20.setVisible(true);
			jinninHenkouGo3_60.setVisible(false);
			jinninHenkouGo3_61.setVisible(false);
			jinninHenkouGo0.setVisible(true);

			break;
		}
		// Codes -1, -2 and 0 match no case in setTeiinRadio, so under 基準該当Ⅰ and Ⅱ these groups
		// keep their previous visibility.
		setTeiinRadio(teiin, chinginA20, chinginA40, chinginA60, chinginA80, chinginA81, chinginA00);
		setTeiinRadio(teiin, chinginAHenkou20, chinginAHenkou40, chinginAHenkou60, chinginAHenkou80, chinginAHenkou81, chinginAHenkou00);
		setTeiinRadio(teiin, mokuhyou20, mokuhyou40, mokuhyou60, mokuhyou80, mokuhyou81, mokuhyou00);
		setTeiinRadio(teiin, mokuhyouBHenkou20, mokuhyouBHenkou40, mokuhyouBHenkou60, mokuhyouBHenkou80, mokuhyouBHenkou81, mokuhyouBHenkou00);
		setTeiinRadio(teiin, kango22_1Henkou20, kango22_1Henkou40, kango22_1Henkou60, kango22_1Henkou80, kango22_1Henkou81, kango22_1Henkou00);
		setTeiinRadio(teiin, syuurou22_20, syuurou22_40, syuurou22_60, syuurou22_80, syuurou22_81, syuurou22_00);
		setTeiinRadio(teiin, syuurou41_20, syuurou41_40, syuurou41_60, syuurou41_80, syuurou41_81, syuurou41_00);
		setTeiinRadio(teiin, syuurou42_20, syuurou42_40, syuurou42_60, syuurou42_80, syuurou42_81, syuurou42_00);
		setTeiinRadio(teiin, syuurouA20, syuurouA40, syuurouA60, syuurouA80, syuurouA81, syuurouA00);
		setTeiinRadio(teiin, syuurouB20, syuurouB40, syuurouB60, syuurouB80, syuurouB81, syuurouB00);
		setTeiinRadio(teiin, kango20, kango40, kango60, kango80, kango81, kango00);
		setTeiinRadio(teiin, kango20_2, kango40_2, kango60_2, kango80_2, kango81_2, kango00_2);
		setTeiinRadio(teiin, kango20_3, kango40_3, kango60_3, kango80_3, kango81_3, kango00_3);
		
		// Called last, so anything it changes overrides the settings above.
		if (after(2024))
			teiin22Changed();
	}
	
	/**
	 * Shows the buttons from r20 up to the one matching the capacity code and hides the larger
	 * ones. r00 stays visible for every code from 1 to 5. For code 2, r20, r40 and r60 are shown.
	 */
	void setTeiinRadio(int teiin, JRadioButton r20, JRadioButton r40, JRadioButton r60, JRadioButton r80, JRadioButton r81, JRadioButton r00) {
		switch(teiin) {
		case 1:	// 40人
			r20.setVisible(true);
			r40.setVisible(true);
			r60.setVisible(false);
			r80.setVisible(false);
			r81.setVisible(false);
			r00.setVisible(true);
			break;
		case 2:	// 60人
			r20.setVisible(true);
			r40.setVisible(true);
			r60.setVisible(true);
			r80.setVisible(false);
			r81.setVisible(false);
			r00.setVisible(true);
			break;
		case 3:	// 80人
			r20.setVisible(true);
			r40.setVisible(true);
			r60.setVisible(true);
			r80.setVisible(true);
			r81.setVisible(false);
			r00.setVisible(true);
			break;
		case 4:	// 81人以上
			r20.setVisible(true);
			r40.setVisible(true);
			r60.setVisible(true);
			r80.setVisible(true);
			r81.setVisible(true);
			r00.setVisible(true);
			break;
		case 5:	// 20人
			r20.setVisible(true);
			r40.setVisible(false);
			r60.setVisible(false);
			r80.setVisible(false);
			r81.setVisible(false);
			r00.setVisible(true);
			break;
		}
	}
	
	private void teiin22Changed() {
		// Nothing changes unless check22 is selected and before(2024) is false.
		if(!check22.isSelected())
			return;
		if (before(2024))
			return;
		// Shows the first office.teiin22 of the ten buttons. With teiin22 = 4, indices 0 to 3 are
		// visible and 4 to 9 are hidden. The array needs at least ten entries.
		for(int i = 0; i < 10; ++i)
			kango22radios[i].setVisible(i < office.teiin22);
		// i carries over between the loops below, so index 2 is handled once, outside them.
		int i = 0;
		// Indices 0 and 1 are always hidden here, whatever teiin22 is.
		for(; i < 2; ++i)
			syuurou22radios[i].setVisible(false);
		// Index 2 is always visible. After this line i is 3.
		syuurou22radios[i++].setVisible(true);
		// From index 3 the same limit applies as for kango22radios. With teiin22 = 4, only indices
		// 2 and 3 end up visible.
		for(; i < 10; ++i)
			syuurou22radios[i].setVisible(i < office.teiin22);
	}

	private void setYakanSelected() {
		if (before(2021)) {
			// The three group boxes are cleared first, so each ends up selected only if one of its
			// codes is in office.kasans.
			yakanCheck1.setSelected(false);
			yakanCheck2.setSelected(false);
			yakanCheck3.setSelected(false);
			// Codes 335620 to 335628 map to yakanCheck1s[2] to [10], and 335630 to 335638 map to
			// yakanCheck2s[2] to [10]. For example, 335623 selects yakanCheck1s[5]. Both arrays
			// need at least eleven entries.
			for (int i = 0; i < 9; ++i) {
				if (office.kasans.contains(335620+i)) {
					yakanCheck1.setSelected(true);
					yakanCheck1s[i+2].setSelected(true);
				}
				if (office.kasans.contains(335630+i)) {
					yakanCheck2.setSelected(true);
					yakanCheck2s[i+2].setSelected(true);
				}
			}
			// Codes 335641 and 335642 fill the two leading slots, yakanCheck1s[0] and [1].
			for (int i = 0; i < 2; ++i) {
				if (office.kasans.contains(335641+i)) {
					yakanCheck1.setSelected(true);
					yakanCheck1s[i].setSelected(true);
				}
			}
			// Code 335640 has no per-count button; it only selects yakanCheck3.
			if (office.kasans.contains(335640))
				yakanCheck3.setSelected(true);
		}

		if (after(2021)) {
			// pair[0]: 加算区分, pair[1]: 人数区分
			for (Integer[] pair : office.yakanR03s) {
				// pair[1] is unboxed before the kasan check, so it must not be null even when
				// kasan is 3.
				int kasan = pair[0];
				int ninzuu = pair[1];
				yakanKasanR03[kasan].setSelected(true);
				// Class 3 has no count buttons, so only its class button is selected.
				if (kasan == 3)
					continue;
				yakanNinzuuR03[kasan][ninzuu].setSelected(true);
			}
		}
		// Runs after the selections above, so visibility follows them.
		setYakanChecksVisible();
	}
}
