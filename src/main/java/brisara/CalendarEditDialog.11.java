package brisara;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

@SuppressWarnings({"serial", "unused"})
public class CalendarEditDialog extends Box implements ActionListener, ItemListener, DocumentListener {
	int syurui = 0;
	CalendarBox calBox;
	int col;
	int[] iryou = new int[1];
	int syoki = 0;
	JCheckBox oyatuCheck = new JCheckBox("\u304a\u3084\u3064");
	JCheckBox syakaiSeikatuKasanCheck = new JCheckBox("\u793e\u4f1a\u751f\u6d3b\u652f\u63f4\u7279\u5225\u52a0\u7b97");
	JCheckBox nittyuuCheck2 = new JCheckBox("\u2161");
	JRadioButton nittyuuNinzuu2 = new JRadioButton("2\u4eba\u4ee5\u4e0a");
	JCheckBox jirituSeikatu1Check = new JCheckBox("\u81ea\u7acb\u751f\u6d3b\u652f\u63f4\u52a0\u7b97\u2160");
	JCheckBox jirituSeikatu1Check15 = new JCheckBox("\u60c5\u5831\u5171\u6709");
	JCheckBox jirituSeikatu1Check20 = new JCheckBox("\u8ab2\u984c\u5831\u544a");
	JCheckBox sinkouKansenCheck = new JCheckBox("\u65b0\u8208\u611f\u67d3\u75c7\u7b49\u65bd\u8a2d\u7642\u990a\u52a0\u7b97");
	JCheckBox chiikiRenkei1Check = new JCheckBox("\u5730\u57df\u9023\u643a\u4f1a\u8b70\u5b9f\u65bd\u52a0\u7b97\u2160");
	JCheckBox chiikiRenkei2Check = new JCheckBox("\u2161");
	boolean yakanChecked = false;
	JCheckBox yakanCheckOnlyOne;
	JCheckBox yakanCheckOnlyOne456;
	boolean label456ari = false;
	JCheckBox yakanCheck1 = new JCheckBox("\u591c\u9593\u652f\u63f4\u7b49\u4f53\u5236\u52a0\u7b97\u2160");
	JCheckBox yakanCheck2 = new JCheckBox("\u591c\u9593\u652f\u63f4\u7b49\u4f53\u5236\u52a0\u7b97\u2160");
	JCheckBox yakanCheck3 = new JCheckBox("\u591c\u9593\u652f\u63f4\u7b49\u4f53\u5236\u52a0\u7b97\u2162");
	JCheckBox[][] yakanNinzuuR03 = new JCheckBox[7][31];
	JCheckBox[][] yakanNinzuu34 = new JCheckBox[4][11];
	JCheckBox tkgCheck = new JCheckBox("\u9000\u5c45\u5f8c\u652f\u63f4");
	boolean tokubetusienChecked = false;
	JCheckBox tokubetusienCheck = new JCheckBox("\u7279\u5225\u652f\u63f4\u52a0\u7b97");
	int juudo22Value = 0;
	int juudo24Value = 0;
	int teityouTokureiValue = 0;
	int yakinValue = 0;
	int sidouinkahai1Value = 0;
	int defaultSidouinkahai1Value = 0;
	int sidouinkahai2Value = 0;
	int defaultSidouinkahai2Value = 0;
	int sityoukakuValue = 0;
	int teiinValue = 0;
	JCheckBox nyuyokuCheck = new JCheckBox("\u5165\u6d74\u652f\u63f4\u52a0\u7b97");
	JCheckBox kakutanCheck = new JCheckBox("\u5580\u75f0\u5438\u5f15\u7b49\u5b9f\u65bd\u52a0\u7b97");
	JCheckBox kinkyuR06Check = new JCheckBox("\u7dca\u6025\u6642\u53d7\u5165\u52a0\u7b97");
	JCheckBox syutyuCheck = new JCheckBox("\u96c6\u4e2d\u7684\u652f\u63f4\u52a0\u7b97");
	JCheckBox syutyu2Check = new JCheckBox("\u2161");
	JCheckBox senmonCheck = new JCheckBox("\u5c02\u9580\u7684\u652f\u63f4\u52a0\u7b97(\u652f\u63f4\u5b9f\u65bd\u6642)");
	JCheckBox kosapoCheck = new JCheckBox("\u5b50\u80b2\u3066\u30b5\u30dd\u30fc\u30c8\u52a0\u7b97");
	JCheckBox jisapoCheck = new JCheckBox("\u81ea\u7acb\u30b5\u30dd\u30fc\u30c8\u52a0\u7b97");
	int kyoudokoudouValue = 0;
	int kobetu1KisoValue = 0;
	JCheckBox houmonSienin64Check1 = new JCheckBox("\u8a2a\u554f\u652f\u63f4\u54e1\u7279\u5225\u52a0\u7b97\u2160");
	JCheckBox houmonSienin64Check2 = new JCheckBox("\u2161");
	JCheckBox tasyokusyu64Check = new JCheckBox("\u591a\u8077\u7a2e\u9023\u643a\u652f\u63f4\u52a0\u7b97");
	JCheckBox houmonSienin65Check2 = new JCheckBox("\u2161");
	int kazoku = 0;
	int year;
	int month;

	// Copies the dialog's current controls into slot 0 of newCalRowItem's arrays. Many flags use 1
	// for checked, -1 for shown but unchecked, and 0 for not recorded.
	void calcValue() {
		ou = hk = ouD = hkD = ouI = hkI = ouII = hkII = 0;
		if (value > 0) {
			ou = sougeiOuCombo.getSelectedIndex();
			hk = sougeiHkCombo.getSelectedIndex();
			ouD = sougeiDOuCombo.getSelectedIndex();
			hkD = sougeiDHkCombo.getSelectedIndex();
			ouI = sougeiIOuCombo.getSelectedIndex();
			hkI = sougeiIHkCombo.getSelectedIndex();
			if (meisai.after(2024)) {
				ouID = sougeiIDOuCombo.getSelectedIndex();
				hkID = sougeiIDHkCombo.getSelectedIndex();
				ouII = sougeiIIOuCombo.getSelectedIndex();
				hkII = sougeiIIHkCombo.getSelectedIndex();
				ouIID = sougeiIIDOuCombo.getSelectedIndex();
				hkIID = sougeiIIDHkCombo.getSelectedIndex();
			}
			// getSelectedIndex returns -1 when nothing is selected, so each index is clamped to 0
			// before it is stored.
			if (ou < 0) ou = 0;
			if (hk < 0) hk = 0;
			if (ouD < 0) ouD = 0;
			if (hkD < 0) hkD = 0;
			if (ouI < 0) ouI = 0;
			if (hkI < 0) hkI = 0;
			if (ouID < 0) ouID = 0;
			if (hkID < 0) hkID = 0;
			if (ouII < 0) ouII = 0;
			if (hkII < 0) hkII = 0;
			if (ouIID < 0) ouIID = 0;
			if (hkIID < 0) hkIID = 0;
			// Bits 0x100 and 0x200 of value follow whether ou and hk are nonzero. They are
			// rewritten on every call, so clearing a combo also clears its bit.
			if (ou > 0) {
				value |= 0x100;
			} else {
				value &= ~0x100;
			}
			if (hk > 0) {
				value |= 0x200;
			} else {
				value &= ~0x200;
			}
		}
		int sHour = 0;
		int eHour = 0;
		try {
			// Integer.parseInt throws NumberFormatException on a null or non-numeric item. A
			// failure leaves that hour, and any hour not yet parsed, at 0.
			sHour = Integer.parseInt((String)sHourCombo.getSelectedItem());
			eHour = Integer.parseInt((String)eHourCombo.getSelectedItem());
		} catch (NumberFormatException e1) {
		}
		int sMinute = 0;
		int eMinute = 0;
		// With minute1 the minutes are typed freely. Otherwise the combos step by 5, so index 3
		// gives 15 minutes.
		if (calBox.main.minute1) {
			try {
				sMinute = Integer.parseInt(sMinField.getText());
				eMinute = Integer.parseInt(eMinField.getText());
			} catch (NumberFormatException e) {
			}
		} else {
			sMinute = sMinCombo.getSelectedIndex() * 5;
			eMinute = eMinCombo.getSelectedIndex() * 5;
		}

		if (sCal == null) sCal = Calendar.getInstance();
		if (eCal == null) eCal = Calendar.getInstance();
		// clear() drops the date fields, so only the hour and minute set below carry meaning.
		sCal.clear();
		eCal.clear();
		sCal.set(Calendar.HOUR_OF_DAY, sHour);
		sCal.set(Calendar.MINUTE, sMinute);
		eCal.set(Calendar.HOUR_OF_DAY, eHour);
		eCal.set(Calendar.MINUTE, eMinute);
		newCalRowItem.sTime.put(1, sCal);
		newCalRowItem.eTime.put(1, eCal);
		if (office.is61345() || isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || isServiceSyuruiCode(64) || isServiceSyuruiCode(65)) {
			// These flags are true only when the branch below actually fills the matching J times
			// on this call.
			timePanelJInited = false;
			timePanelJ64Inited = false;
			timePanelJ65Inited = false;
			if (meisai.before(2024)) {  // 受けとるべき時間を、実際の入力から取得
				if (kateiRenkeiCheck.isSelected() || jigyousyonaiSoudanCheck.isSelected() || jigyousyonaiSoudanCheck2.isSelected()) {
					if (sCalJ == null) sCalJ = Calendar.getInstance();
					if (eCalJ == null) eCalJ = Calendar.getInstance();
					setCalJs(sHourComboJ, eHourComboJ, sMinComboJ, eMinComboJ, sCalJ, eCalJ);
					newCalRowItem.sTimeJ.put(1, sCalJ);
					newCalRowItem.eTimeJ.put(1, eCalJ);
					timePanelJInited = true;
				}
				if (kateiRenkeiCheck.isSelected()) {  // 家庭連携対応加算
					valueJ = 1;
				} else if (jigyousyonaiSoudanCheck.isSelected()) {
					valueJ = 2;
				} else if (jigyousyonaiSoudanCheck2.isSelected()) {
					valueJ = 3;
				} else {
					valueJ = 0;
				}
			}
			if (meisai.after(2024)) {  // 受けとるべき時間を、実際の入力から取得
				if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
					// Zeroed first so that unticking both boxes stores 0 rather than the earlier
					// result.
					newCalRowItem.kazokuJisseki[0] = 0;
					if (kazokuCheck1.isSelected() || kazokuCheck2.isSelected()) {
						if (sCalJ == null) sCalJ = Calendar.getInstance();
						if (eCalJ == null) eCalJ = Calendar.getInstance();
						timePanelJInited = timePanelJInit(sHourComboJ, eHourComboJ, sMinComboJ, eMinComboJ, sCalJ, eCalJ, newCalRowItem.jikanJ);
						calcKazokuJisseki(kazokuCheck1, kazokuCheck2, kazokuKyotaku, kazokuJigyousyo, kazokuOnline, sCalJ, eCalJ, newCalRowItem.kazokuJisseki);
					}
					kazoku = newCalRowItem.kazokuJisseki[0];
				}
				if (isServiceSyuruiCode(64)) {
					newCalRowItem.kazoku64Jisseki[0] = 0;
					if (kazoku64Check1.isSelected() || kazoku64Check2.isSelected()) {
						if (sCalJ64 == null) sCalJ64 = Calendar.getInstance();
						if (eCalJ64 == null) eCalJ64 = Calendar.getInstance();
						timePanelJ64Inited = timePanelJInit(sHourComboJ64, eHourComboJ64, sMinComboJ64, eMinComboJ64, sCalJ64, eCalJ64, newCalRowItem.jikanJ64);
						calcKazokuJisseki(kazoku64Check1, kazoku64Check2, kazoku64Kyotaku, kazoku64Jigyousyo, kazoku64Online, sCalJ64, eCalJ64, newCalRowItem.kazoku64Jisseki);
					}
					kazoku64 = newCalRowItem.kazoku64Jisseki[0];
				}
				if (isServiceSyuruiCode(65)) {
					newCalRowItem.kazoku65Jisseki[0] = 0;
					if (kazoku65Check1.isSelected() || kazoku65Check2.isSelected()) {
						if (sCalJ65 == null) sCalJ65 = Calendar.getInstance();
						if (eCalJ65 == null) eCalJ65 = Calendar.getInstance();
						timePanelJ65Inited = timePanelJInit(sHourComboJ65, eHourComboJ65, sMinComboJ65, eMinComboJ65, sCalJ65, eCalJ65, newCalRowItem.jikanJ65);
						calcKazokuJisseki(kazoku65Check1, kazoku65Check2, kazoku65Kyotaku, kazoku65Jigyousyo, kazoku65Online, sCalJ65, eCalJ65, newCalRowItem.kazoku65Jisseki);
					}
					kazoku65 = newCalRowItem.kazoku65Jisseki[0];
				}
			}
		}
		// Entries stay 0 unless the code is 33, the office is before 2021 and yakanChecked is set.
		// In that case each entry is 1 or -1.
		int[] yakans = new int[3];
		int encho = 0;
		int tokubetusienValue = 0;
		if (serviceSyuruiCode == 33 && office.before(2021) && yakanChecked) {
			for (int index = 0; index < 3; index++) {
				JCheckBox yakanCheck = yakanCheck1;
				switch (index) {
				case 0:
					yakanCheck = yakanCheck1;
					break;
				case 1:
					yakanCheck = yakanCheck2;
					break;
				case 2:
					yakanCheck = yakanCheck3;
					break;
				}
				int yakanValue = 0;
				if (yakanCheck.isSelected()) {
					yakanValue = 1;
				} else {
					yakanValue = -1;
				}
				yakans[index] = yakanValue;
			}
		}
		// tokubetusienValue stays 0 when the box was not in play, so 0 and -1 mean different
		// things.
		if (tokubetusienChecked) {
			if (tokubetusienCheck.isSelected()) {
				tokubetusienValue = 1;
			} else {
				tokubetusienValue = -1;
			}
		}
		newCalRowItem.jisseki[0] = value;
		newCalRowItem.jissekiJ[0] = valueJ;
		newCalRowItem.iryou[0] = iryou[0];
		newCalRowItem.syoki[0] = syoki;
		newCalRowItem.bikous[0] = bikou;
		newCalRowItem.syuruiJisseki[0] = syurui;
		newCalRowItem.juudo22Jisseki[0] = juudo22Value;
		newCalRowItem.juudo24Jisseki[0] = juudo24Value;
		newCalRowItem.teityouTokurei[0] = teityouTokureiValue;
		newCalRowItem.yakinJisseki[0] = yakinValue;
		if (meisai.after(2024)) {
			// A value equal to its default is stored as 0, so only changed values are recorded.
			if (sidouinkahai1Value == defaultSidouinkahai1Value) {
				newCalRowItem.sidouinkahai1Jisseki[0] = 0;
			} else {
				newCalRowItem.sidouinkahai1Jisseki[0] = sidouinkahai1Value;
			}
			if (sidouinkahai2Value == defaultSidouinkahai2Value) {
				newCalRowItem.senmonTaiseiJisseki[0] = 0;
			} else {
				newCalRowItem.senmonTaiseiJisseki[0] = sidouinkahai2Value;
			}
			newCalRowItem.sityoukakuJisseki[0] = sityoukakuValue;
		}else{
			newCalRowItem.sidouinkahai1Jisseki[0] = sidouinkahai1Value;
			newCalRowItem.sidouinkahai2Jisseki[0] = sidouinkahai2Value;
		}
		if (office.isMultiUnitTeiin()) {
			newCalRowItem.teiinJisseki[0] = teiinValue;
		}
		newCalRowItem.tokubetusienJisseki[0] = tokubetusienValue;
		newCalRowItem.kyoudokoudouJisseki[0] = kyoudokoudouValue;
		newCalRowItem.kobetu1KisoJisseki[0] = kobetu1KisoValue;
		newCalRowItem.yakanJisseki123[0][0] = yakans[0];
		newCalRowItem.yakanJisseki123[1][0] = yakans[1];
		newCalRowItem.yakanJisseki123[2][0] = yakans[2];
		newCalRowItem.kyotakuTimes[0] = kyotakuTimes;
		if (syakaiSeikatuKasanCheck.isSelected()) {
			newCalRowItem.syakaiSeikatuKasanJisseki[0] = 1;
		} else {
			newCalRowItem.syakaiSeikatuKasanJisseki[0] = -1;
		}
		if (oyatuCheck.isSelected()) {
			newCalRowItem.oyatuJisseki[0] = 1;
		} else {
			newCalRowItem.oyatuJisseki[0] = -1;
		}
		newCalRowItem.santeiJikanJisseki[0] = 0;
		if (santeiJikanCheck.isSelected()) {
			try {
				// Hours are kept as hundredths and truncated, so "1.5" gives 150 and "1.257" gives
				// 125. Unparsable text leaves 0.
				int santeiJikan = (int)(Double.parseDouble(santeiJikanField.getText()) * 100);
				newCalRowItem.santeiJikanJisseki[0] = santeiJikan;
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
			}
		}
		if (meisai.before(2024)) {
			encho = 0;
			// -1 means unchecked. Checked defaults to 1, and only manual mode can pick 2 or 3.
			if (enchoChecked) {
				if (enchoCheck.isSelected()) {
					encho = 1;
					if (isEnchoManual()) {
						if (encho1.isSelected()) {
							encho = 1;
						} else if (encho2.isSelected()) {
							encho = 2;
						} else if (encho3.isSelected()) {
							encho = 3;
						}
					}
				} else {
					encho = -1;
				}
			}
			newCalRowItem.enchoJisseki[0] = encho;
		}
		if (meisai.after(2024)) {
			encho = 0;
			// After 2024 the manual box gates the whole entry. Checked with no option selected
			// still stores 1.
			if (enchoManualCheck.isSelected()) {
				if (enchoCheck.isSelected()) {
					encho = 1;
					if (encho1.isSelected()) {
						encho = 1;
					} else if (encho2.isSelected()) {
						encho = 2;
					} else if (encho3.isSelected()) {
						encho = 3;
					} else if (encho09.isSelected()) {
						encho = 9;
					} else if (encho10.isSelected()) {
						encho = 10;
					} else if (encho11.isSelected()) {
						encho = 11;
					} else if (encho12.isSelected()) {
						encho = 12;
					}
				} else {
					encho = -1;
				}
			}
			newCalRowItem.enchoJisseki[0] = encho;
		}
		newCalRowItem.nyuyokuJisseki[0] = 0;
		if (nyuyokuCheck.isSelected()) {
			newCalRowItem.nyuyokuJisseki[0] = 1;
		}
		newCalRowItem.kakutanJisseki[0] = 0;
		if (kakutanCheck.isSelected()) {
			newCalRowItem.kakutanJisseki[0] = 1;
		}
		newCalRowItem.kinkyuJisseki[0] = 0;
		if (kinkyuR06Check.isSelected()) {
			newCalRowItem.kinkyuJisseki[0] = 1;
		}
		newCalRowItem.syutyuJisseki[0] = 0;
		if (syutyuCheck.isSelected()) {
			// Bit flags: 1 for the first box, 2 for the second, 3 for both.
			newCalRowItem.syutyuJisseki[0] |= 1;
		}
		if (syutyu2Check.isSelected()) {
			newCalRowItem.syutyuJisseki[0] |= 2;
		}
		if (meisai.after(2024)) {
			newCalRowItem.senmonJisseki[0] = 0;
			if (senmonCheck.isSelected()) {
				// Recorded only when value is positive. Otherwise it stays 0 even if the box is
				// checked.
				if (value > 0) {
					newCalRowItem.senmonJisseki[0] = 1;
				}
			}
		}
		if (meisai.after(2024) && isServiceSyuruiCode(63)) {  // 通所時間区分
			int idx = tuusyoCombo.getSelectedIndex();
			if (idx < 0) idx = 0;
			newCalRowItem.tuusyoJisseki[0] = idx;
		}
		newCalRowItem.kosapoJisseki[0] = 0;
		if (kosapoCheck.isSelected()) {
			newCalRowItem.kosapoJisseki[0] = 1;
		}
		newCalRowItem.jisapoJisseki[0] = 0;
		if (jisapoCheck.isSelected()) {
			newCalRowItem.jisapoJisseki[0] = 1;
		}
		
		if (meisai.after(2024)) {
			newCalRowItem.taikyogoJisseki[0] = 0;
			if (tkgCheck.isSelected()) {
				newCalRowItem.taikyogoJisseki[0] = 1;
			}
			newCalRowItem.jirituSeikatu1Jisseki[0] = 0;
			if (jirituSeikatu1Check.isSelected()) {
				// Base 10, plus 5 and plus 10 for the two sub-boxes, giving 10, 15, 20 or 25.
				newCalRowItem.jirituSeikatu1Jisseki[0] = 10;
				if (jirituSeikatu1Check15.isSelected()) {
					newCalRowItem.jirituSeikatu1Jisseki[0] += 5;
				}
				if (jirituSeikatu1Check20.isSelected()) {
					newCalRowItem.jirituSeikatu1Jisseki[0] += 10;
				}
			}
			newCalRowItem.sinkouKansenJisseki[0] = 0;
			if (sinkouKansenCheck.isSelected()) {
				newCalRowItem.sinkouKansenJisseki[0] = 1;
			}
		}
		// If both boxes are checked, 1 takes precedence over 2.
		if (jigyousyokan1Check.isSelected()) {
			newCalRowItem.jigyousyokanJisseki[0] = 1;
		} else if (jigyousyokan2Check.isSelected()) {
			newCalRowItem.jigyousyokanJisseki[0] = 2;
		} else {
			newCalRowItem.jigyousyokanJisseki[0] = 0;
		}
		jigyousyokan = newCalRowItem.jigyousyokanJisseki[0];
		if (hoikuKyouikuIkouCheck.isSelected()) {
			hoikuKyouikuIkou = 1;
			// The 61 and 63 flags are written only when this column's service codes for the year
			// and month include them. Otherwise they are left as they were.
			ArrayList<Integer> serviceSyuruiCodes = user.getServiceSyuruiCodes(year, month, col);
			if (serviceSyuruiCodes.contains(61) || serviceSyuruiCodes.contains(63)) {
				newCalRowItem.hoikuKyouikuIkou61Jisseki[0] = 1;
				if (serviceSyuruiCodes.contains(63)) {
					newCalRowItem.hoikuKyouikuIkou63Jisseki[0] = 1;
				}
			}
		} else {
			hoikuKyouikuIkou = 0;
			ArrayList<Integer> serviceSyuruiCodes = user.getServiceSyuruiCodes(year, month, col);
			if (serviceSyuruiCodes.contains(61) || serviceSyuruiCodes.contains(63)) {
				newCalRowItem.hoikuKyouikuIkou61Jisseki[0] = 0;
				if (serviceSyuruiCodes.contains(63)) {
					newCalRowItem.hoikuKyouikuIkou63Jisseki[0] = 0;
				}
			}
		}
		if (chiikiRenkei1Check.isSelected()) {
			newCalRowItem.chiikiRenkeiJisseki[0] = 1;
		} else if (chiikiRenkei2Check.isSelected()) {
			newCalRowItem.chiikiRenkeiJisseki[0] = 2;
		} else {
			newCalRowItem.chiikiRenkeiJisseki[0] = 0;
		}
		if (houmonSienin64Check1.isSelected()) {
			newCalRowItem.houmonSienin64Jisseki[0] = 1;
		} else if (houmonSienin64Check2.isSelected()) {
			newCalRowItem.houmonSienin64Jisseki[0] = 2;
		} else {
			newCalRowItem.houmonSienin64Jisseki[0] = 0;
		}
		if (houmonSienin65Check1.isSelected()) {
			newCalRowItem.houmonSienin65Jisseki[0] = 1;
		} else if (houmonSienin65Check2.isSelected()) {
			newCalRowItem.houmonSienin65Jisseki[0] = 2;
		} else {
			newCalRowItem.houmonSienin65Jisseki[0] = 0;
		}
		newCalRowItem.tasyokusyu64Jisseki[0] = 0;
		if (tasyokusyu64Check.isSelected()) {
			newCalRowItem.tasyokusyu64Jisseki[0] = 1;
		}
		newCalRowItem.tasyokusyu65Jisseki[0] = 0;
		if (tasyokusyu65Check.isSelected()) {
			newCalRowItem.tasyokusyu65Jisseki[0] = 1;
		}
		newCalRowItem.careNeedsJisseki[0] = 0;
		if (careNeedsCheck.isSelected()) {
			newCalRowItem.careNeedsJisseki[0] = 1;
		}
		newCalRowItem.kyoudokoudou64Jisseki[0] = 0;
		if (kyoudokoudou64Check.isSelected()) {
			newCalRowItem.kyoudokoudou64Jisseki[0] = 1;
		}
		newCalRowItem.kyoudokoudou65Jisseki[0] = 0;
		if (kyoudokoudou65Check.isSelected()) {
			newCalRowItem.kyoudokoudou65Jisseki[0] = 1;
		}
		if (jissekiMap != null) {
			// Read for 64 first, then write for 64, then write the rest, before the map is stored.
			getJissekiMapValue(64);
			setJissekiMapValue(64);
			setJissekiMapValue();
			newCalRowItem.jissekiMaps[0] = jissekiMap;
		}
		if (office.houkatu == 2) {
			// For houkatu 2, nittyuu2 is 0 when checked and -1 when not. The count of 2 or 1 is
			// set only when nittyuuOption is on.
			newCalRowItem.nittyuuNinzuu[0] = 0;
			if (nittyuuCheck2.isSelected()) {
				newCalRowItem.nittyuu2[0] = 0;
				if (Main.nittyuuOption) {
					if (nittyuuNinzuu2.isSelected()) {
						newCalRowItem.nittyuuNinzuu[0] = 2;
					} else {
						newCalRowItem.nittyuuNinzuu[0] = 1;
					}
				}
			} else {
				newCalRowItem.nittyuu2[0] = -1;
			}
		} else {
			if (Main.nittyuuOption) { // 日中時間支援人数ON
				// Bit 0x20000000 or 0x40000000 of value must be set, or the count is left as it
				// was.
				if ((value & 0x20000000) == 0x20000000 || (value & 0x40000000) == 0x40000000) {
					if (nittyuuNinzuu2.isSelected()) {
						newCalRowItem.nittyuuNinzuu[0] = 2;
					} else {
						newCalRowItem.nittyuuNinzuu[0] = 1;
					}
				}
			}
		}
		if (serviceSyuruiCode == 33 && office.after(2021)) {
			if (office.houkatu != 2 && !office.isYakanOnlyOne()) {
				// Rows 1 to 6 and columns 1 to 30 are used, and index 0 is skipped. When several
				// boxes are checked, the highest count wins because later ones overwrite earlier
				// ones.
				for (int kasan = 1; kasan <= 6; kasan++) {
					JCheckBox[] ninzuuCheck = yakanNinzuuR03[kasan];
					newCalRowItem.yakanR03[kasan][0] = 0;
					for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
						JCheckBox check = ninzuuCheck[ninzuu];
						if (check.isSelected()) {
							newCalRowItem.yakanR03[kasan][0] = ninzuu;
						}
					}
				}
			}
		}
		if (serviceSyuruiCode == 34) {
			if (!office.isYakanOnlyOne()) {
				int kasan;
				// The loop ends with kasan at 3, so the block below reads row 3 of yakanNinzuu34,
				// where only count 1 is checked.
				for (kasan = 1; kasan <= 2; kasan++) {
					JCheckBox[] ninzuuCheck = yakanNinzuu34[kasan];
					newCalRowItem.yakan34[kasan][0] = 0;
					for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
						JCheckBox check = ninzuuCheck[ninzuu];
						if (check.isSelected()) {
							newCalRowItem.yakan34[kasan][0] = ninzuu;
						}
					}
				}
				JCheckBox[] ninzuuCheck = yakanNinzuu34[kasan];
				newCalRowItem.yakan34[kasan][0] = 0;
				for (int ninzuu = 1; ninzuu <= 1; ninzuu++) { // まだ１のみ
					JCheckBox check = ninzuuCheck[ninzuu];
					if (check.isSelected()) {
						newCalRowItem.yakan34[kasan][0] = ninzuu;
					}
				}
			}
		}
		// The && inside the parentheses binds first, so this reads ((code 33, houkatu not 2, after
		// 2021) or code 34), and isYakanOnlyOne must hold in both cases.
		if ((serviceSyuruiCode == 33 && office.houkatu != 2 && office.after(2021) 
				|| serviceSyuruiCode == 34)
				&& office.isYakanOnlyOne()) {
			if (yakanChecked) {
				int yakanValue = 0;
				// -2 means the main box is checked while the 456 box is shown but left unchecked;
				// 1 means checked, -1 means unchecked.
				if (yakanCheckOnlyOne.isSelected() && label456ari && !yakanCheckOnlyOne456.isSelected()) {
					yakanValue = -2;
				} else if (yakanCheckOnlyOne.isSelected()) {
					yakanValue = 1;
				} else {
					yakanValue = -1;
				}
				newCalRowItem.yakanJisseki[0] = yakanValue;
			}
		}
		newCalRowItem.sougei[0][0] = ou;
		newCalRowItem.sougei[1][0] = hk;
		newCalRowItem.sougeiD[0][0] = ouD;
		newCalRowItem.sougeiD[1][0] = hkD;
		newCalRowItem.sougeiI[0][0] = ouI;
		newCalRowItem.sougeiI[1][0] = hkI;
		// The ID, II and IID pickup and drop-off values are stored only for statements after 2024,
		// matching where they are read.
		if (meisai.after(2024)) {
			newCalRowItem.sougeiID[0][0] = ouID;
			newCalRowItem.sougeiID[1][0] = hkID;
			newCalRowItem.sougeiII[0][0] = ouII;
			newCalRowItem.sougeiII[1][0] = hkII;
			newCalRowItem.sougeiIID[0][0] = ouIID;
			newCalRowItem.sougeiIID[1][0] = hkIID;
		}
	}

}
