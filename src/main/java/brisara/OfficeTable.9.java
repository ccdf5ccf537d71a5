package brisara;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * Panel whose buttons and checkbox keep office.kasans and office.jininHaiti22HenkouGo in step with
 * the current selections.
 */
public class OfficeTable extends Box implements ActionListener, ItemListener, DocumentListener {

    Office office;
    
    JCheckBox chikoutaiCheck = new JCheckBox("\u5730\u65b9\u516c\u5171\u56e3\u4f53\u304c\u8a2d\u7f6e");
    
    private JRadioButton jinnin4_20 = new JRadioButton("20\u4eba\u4ee5\u4e0b");
    private JRadioButton jinnin4_60 = new JRadioButton("21\uff5e60\u4eba");
    private JRadioButton jinnin4_61 = new JRadioButton("61\u4eba\u4ee5\u4e0a");
    private JRadioButton jinnin1_20 = new JRadioButton("20\u4eba\u4ee5\u4e0b");
    private JRadioButton jinnin1_60 = new JRadioButton("21\uff5e60\u4eba");
    private JRadioButton jinnin1_61 = new JRadioButton("61\u4eba\u4ee5\u4e0a");
    private JRadioButton jinnin2_20 = new JRadioButton("20\u4eba\u4ee5\u4e0b");
    private JRadioButton jinnin2_60 = new JRadioButton("21\uff5e60\u4eba");
    private JRadioButton jinnin2_61 = new JRadioButton("61\u4eba\u4ee5\u4e0a");
    private JRadioButton jinnin3_20 = new JRadioButton("20\u4eba\u4ee5\u4e0b");
    private JRadioButton jinnin3_60 = new JRadioButton("21\uff5e60\u4eba");
    private JRadioButton jinnin3_61 = new JRadioButton("61\u4eba\u4ee5\u4e0a");

    private JRadioButton jinninHenkouGo4_20  = new JRadioButton("20\u4eba\u4ee5\u4e0b");
    private JRadioButton jinninHenkouGo4_60  = new JRadioButton("21\uff5e60\u4eba");
    private JRadioButton jinninHenkouGo4_61  = new JRadioButton("61\u4eba\u4ee5\u4e0a");
    private JRadioButton jinninHenkouGo1_20  = new JRadioButton("20\u4eba\u4ee5\u4e0b");
    private JRadioButton jinninHenkouGo1_60  = new JRadioButton("21\uff5e60\u4eba");
    private JRadioButton jinninHenkouGo1_61  = new JRadioButton("61\u4eba\u4ee5\u4e0a");
    private JRadioButton jinninHenkouGo2_20  = new JRadioButton("20\u4eba\u4ee5\u4e0b");
    private JRadioButton jinninHenkouGo2_60  = new JRadioButton("21\uff5e60\u4eba");
    private JRadioButton jinninHenkouGo2_61  = new JRadioButton("61\u4eba\u4ee5\u4e0a");
    private JRadioButton jinninHenkouGo3_20  = new JRadioButton("20\u4eba\u4ee5\u4e0b");
    private JRadioButton jinninHenkouGo3_60  = new JRadioButton("21\uff5e60\u4eba");
    private JRadioButton jinninHenkouGo3_61  = new JRadioButton("61\u4eba\u4ee5\u4e0a");

    /**
     * Four rows by six columns. The row picks the base code and the column picks the offset, with
     * column 0 meaning none.
     */
    private JRadioButton[][] syuurou = new JRadioButton[4][6];

    // 選択された人数区分と設置主体に応じて加算コードを入れ替える
    private void jinninHaitiCheckPerformed() {
        
        // All twenty-four staffing codes are removed before one is added back, so a change of
        // selection or of the checkbox leaves only the current code. The group-4 codes are removed
        // even when after(2024) is false, so they never survive in that case.
        office.kasans.removeElement(227068);
        office.kasans.removeElement(227069);
        office.kasans.removeElement(227070);
        office.kasans.removeElement(227071);
        office.kasans.removeElement(227072);
        office.kasans.removeElement(227073);
        office.kasans.removeElement(227062);
        office.kasans.removeElement(227063);
        office.kasans.removeElement(227064);
        office.kasans.removeElement(227065);
        office.kasans.removeElement(227066);
        office.kasans.removeElement(227067);
        office.kasans.removeElement(227050);
        office.kasans.removeElement(227051);
        office.kasans.removeElement(227052);
        office.kasans.removeElement(227053);
        office.kasans.removeElement(227054);
        office.kasans.removeElement(227055);
        office.kasans.removeElement(227056);
        office.kasans.removeElement(227057);
        office.kasans.removeElement(227058);
        office.kasans.removeElement(227059);
        office.kasans.removeElement(227060);
        office.kasans.removeElement(227061);
        
        // Group-4 codes are only added when after(2024) holds. The chain below is checked
        // separately, so a selection there adds its own code as well.
        if (after(2024)) {
            if (jinnin4_20.isSelected()) {
                // In every pair, the unchecked box gives the even code and the checked box the
                // next odd one, such as 227068 and 227069.
                if (!chikoutaiCheck.isSelected()) {
                    office.kasans.add(227068);
                } else {
                    office.kasans.add(227069);
                }
            } else if (jinnin4_60.isSelected()) {
                if (!chikoutaiCheck.isSelected()) {
                    office.kasans.add(227070);
                } else {
                    office.kasans.add(227071);
                }
            } else if (jinnin4_61.isSelected()) {
                if (!chikoutaiCheck.isSelected()) {
                    office.kasans.add(227072);
                } else {
                    office.kasans.add(227073);
                }
            }
        }
                
        // Only the first selected button in this chain adds a code. With none selected, nothing is
        // added.
        if (jinnin1_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227062);
            } else {
                office.kasans.add(227063);
            }
        } else if (jinnin1_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227050);
            } else {
                office.kasans.add(227051);
            }
        } else if (jinnin1_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227052);
            } else {
                office.kasans.add(227053);
            }
        } else if (jinnin2_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227064);
            } else {
                office.kasans.add(227065);
            }
        } else if (jinnin2_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227054);
            } else {
                office.kasans.add(227055);
            }
        } else if (jinnin2_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227056);
            } else {
                office.kasans.add(227057);
            }
        } else if (jinnin3_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227066);
            } else {
                office.kasans.add(227067);
            }
        } else if (jinnin3_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227058);
            } else {
                office.kasans.add(227059);
            }
        } else if (jinnin3_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227060);
            } else {
                office.kasans.add(227061);
            }
        } 
    }

    // 変更後の区分に対応するコードを保持する（未選択なら0）
    private void jininHaiti22HenkouPerformed(
    ) {
        // Reset to 0 so that with no button selected, or a group-4 button before after(2024), the
        // field reads 0 rather than an old code.
        office.jininHaiti22HenkouGo = 0;
        if (after(2024)) {
            // This uses the same code table as jinninHaitiCheckPerformed, but the result is stored
            // in a field instead of being added to kasans.
            if (jinninHenkouGo4_20.isSelected()) {
                if (!chikoutaiCheck.isSelected()) {
                    office.jininHaiti22HenkouGo = 227068;
                } else {
                    office.jininHaiti22HenkouGo = 227069;
                }
            } else if (jinninHenkouGo4_60.isSelected()) {
                if (!chikoutaiCheck.isSelected()) {
                    office.jininHaiti22HenkouGo = 227070;
                } else {
                    office.jininHaiti22HenkouGo = 227071;
                }
            } else if (jinninHenkouGo4_61.isSelected()) {
                if (!chikoutaiCheck.isSelected()) {
                    office.jininHaiti22HenkouGo = 227072;
                } else {
                    office.jininHaiti22HenkouGo = 227073;
                }
            }
        }
                
        // Assigned after the group-4 block, so a selection here overwrites any group-4 value set
        // above.
        if (jinninHenkouGo1_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227062;
            } else {
                office.jininHaiti22HenkouGo = 227063;
            }
        } else if (jinninHenkouGo1_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227050;
            } else {
                office.jininHaiti22HenkouGo = 227051;
            }
        } else if (jinninHenkouGo1_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227052;
            } else {
                office.jininHaiti22HenkouGo = 227053;
            }
        } else if (jinninHenkouGo2_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227064;
            } else {
                office.jininHaiti22HenkouGo = 227065;
            }
        } else if (jinninHenkouGo2_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227054;
            } else {
                office.jininHaiti22HenkouGo = 227055;
            }
        } else if (jinninHenkouGo2_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227056;
            } else {
                office.jininHaiti22HenkouGo = 227057;
            }
        } else if (jinninHenkouGo3_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227066;
            } else {
                office.jininHaiti22HenkouGo = 227067;
            }
        } else if (jinninHenkouGo3_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227058;
            } else {
                office.jininHaiti22HenkouGo = 227059;
            }
        } else if (jinninHenkouGo3_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227060;
            } else {
                office.jininHaiti22HenkouGo = 227061;
            }
        } 
    }

    /**
     * Finds the row whose button in column j fired the event. Row 0 maps to 5240, row 1 to 5260,
     * row 2 to 5270 and row 3 to 5280.
     */
    private void syuurouCheckPerformed (int j, ActionEvent ev) {
        for (int i = 0; i < 4; i++) {
            if (ev.getSource() == syuurou[i][j]) {
                int code = 0;
                switch (i) {
                    case 0:
                        code = 5240;
                        break;
                    case 1:
                        code = 5260;
                        break;
                    case 2:
                        code = 5270;
                        break;
                    case 3:
                        code = 5280;
                        break;
                    // The loop only yields 0 to 3, so code stays 0 here only if a row is added
                    // without a case. The check below then skips it.
                    default:
                        break;
                }
                if (code > 0) {
                    syuurouCheckPerformed (j, code);
                }
            }
        }
    }
    
    // 列0は「なし」、それ以外は列に応じたコードを43・44系の両方に追加する
    private void syuurouCheckPerformed (int j, int code) {
        // Clearing every offset for this row first keeps at most one column's codes per row;
        // without it, picking a new column would leave the old codes in place.
        syuurouRemoveAll(code);
        if (j > 0) {
            // Columns 1 to 5 map to offsets 0 to 4, the same range syuurouRemoveAll clears. For
            // example, code 5260 in column 3 adds 435262 and 445262.
            office.kasans.add(430000 + code + (j - 1));
            office.kasans.add(440000 + code + (j - 1));
        }
    }

    /**
     * For code 5240 this removes 435240 to 435244 and 445240 to 445244, ten entries in all. Other
     * rows' codes are left alone.
     */
    private void syuurouRemoveAll(int code) {
        for (int i = 43; i <= 44; i++) {
            for (int j = 0; j <= 4; j++) {
                office.kasans.removeElement(i * 10000 + code + j);
            }
        }
    }
    
}
