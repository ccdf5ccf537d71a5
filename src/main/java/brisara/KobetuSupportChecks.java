package brisara;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class KobetuSupportChecks {
	
	UserEditDialog dialog;
	
	// bit flags: 1 = I, 2 = II, 4 = III, 8 = I (kiso), 0x10 = I (juudo)
	int kobetuSupport = 0;
	JCheckBox kobetuSupport1Check = new JCheckBox("\u500b\u5225\u30b5\u30dd\u30fc\u30c8\u52a0\u7b97\u2160");
	JLabel kobetu1KakkoLabel = new JLabel("(");
	JCheckBox kobetu1KisoCheck = new JCheckBox("\u57fa\u790e\u7814\u4fee\u4fee\u4e86\u8005\u914d\u7f6e");
	JCheckBox kobetu1JuudoCheck = new JCheckBox("\u8457\u3057\u304f\u91cd\u5ea6");
	JLabel kobetu1KokkaLabel = new JLabel(")");
	JCheckBox kobetuSupport2Check = new JCheckBox("\u500b\u5225\u30b5\u30dd\u30fc\u30c8\u52a0\u7b97\u2161");
	JCheckBox kobetuSupport3Check = new JCheckBox("\u500b\u5225\u30b5\u30dd\u30fc\u30c8\u52a0\u7b97\u2162");
	
	public KobetuSupportChecks(UserEditDialog editDialog, int supportFlags, JPanel panel) {
		dialog = editDialog;
		kobetuSupport = supportFlags;
		panel.add(kobetuSupport1Check);
		if(Main.after(2024)) {
			panel.add(kobetu1KakkoLabel);
			panel.add(kobetu1KisoCheck);
			panel.add(kobetu1JuudoCheck);
			panel.add(kobetu1KokkaLabel);
		}
		panel.add(kobetuSupport2Check);
		if(Main.after(2024)) {
			panel.add(kobetuSupport3Check);
		}

		if(kobetuSupport > 0) {
			kobetuSupport1Check.setSelected((kobetuSupport & 0x01) == 0x01);
			kobetuSupport2Check.setSelected((kobetuSupport & 0x02) == 0x02);
			kobetuSupport3Check.setSelected((kobetuSupport & 0x04) == 0x04);	
			kobetu1KisoCheck.setSelected((kobetuSupport & 0x08) == 0x08);
			kobetu1JuudoCheck.setSelected((kobetuSupport & 0x10) == 0x10);
		}
		kobetuSupport1Check.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				// Runs before the bits change; isSelected already reflects the click, so the
				// sub-options follow the new state.
				setVisibleButtons();
				boolean selected = kobetuSupport1Check.isSelected();
				if(selected) {
					kobetuSupport |= 1;
				} else {
					kobetuSupport &= ~1;
					kobetuSupport &= ~8;
					kobetuSupport &= ~16;
					// setSelected fires no ActionEvent, so the sub-option listeners do not run,
					// which is why their bits are cleared explicitly above.
					kobetu1KisoCheck.setSelected(false);
					kobetu1JuudoCheck.setSelected(false);
				}		
			}
		});
		kobetuSupport2Check.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if(kobetuSupport2Check.isSelected()) {
					kobetuSupport |= 2;
				} else {
					kobetuSupport &= ~2;
				}		
			}
		});
		kobetuSupport3Check.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if(kobetuSupport3Check.isSelected()) {
					kobetuSupport |= 4;
				} else {
					kobetuSupport &= ~4;
				}		
			}
		});
		kobetu1KisoCheck.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if(kobetu1KisoCheck.isSelected()) {
					kobetuSupport |= 8;
					// The juudo listener does the reverse, so clicks never leave both 8 and 16
					// set.
					kobetuSupport &= ~16;
					kobetu1JuudoCheck.setSelected(false);
				} else {
					kobetuSupport &= ~8;
				}
			}
		});
		kobetu1JuudoCheck.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if(kobetu1JuudoCheck.isSelected()) {
					kobetuSupport |= 16;
					kobetuSupport &= ~8;
					kobetu1KisoCheck.setSelected(false);
				} else {
					kobetuSupport &= ~16;
				}
			}
		});

	}

	/**
	 * Covers the labels and the boxes added only under Main.after(2024) as well.
	 */
	void setEnabled(boolean enabled) {
		kobetuSupport1Check.setEnabled(enabled);
		kobetu1KakkoLabel.setEnabled(enabled);
		kobetu1KisoCheck.setEnabled(enabled);
		kobetu1JuudoCheck.setEnabled(enabled);
		kobetu1KokkaLabel.setEnabled(enabled);
		kobetuSupport2Check.setEnabled(enabled);
		kobetuSupport3Check.setEnabled(enabled);
	}

	void setVisibleButtons() {
		// Every component except check II is hidden first, then shown again by the two conditions
		// below.
		kobetuSupport1Check.setVisible(false);
		kobetu1KakkoLabel.setVisible(false);
		kobetu1KisoCheck.setVisible(false);
		kobetu1JuudoCheck.setVisible(false);
		kobetu1KokkaLabel.setVisible(false);
		kobetuSupport3Check.setVisible(false);
		if(Main.office.juusyouSinsin != 2 ||
			(!dialog.juusyouCheck.isSelected() && !dialog.juusyouUpdateCheck.isSelected())) {
			kobetuSupport1Check.setVisible(true);
		}
		// The sub-options follow check I's selection, while check III is shown whenever radio63 or
		// check63 is selected.
		if(dialog.radio63.isSelected() || dialog.check63.isSelected()) {
			boolean selected = kobetuSupport1Check.isSelected();
			kobetu1KakkoLabel.setVisible(selected);
			kobetu1KisoCheck.setVisible(selected);
			kobetu1JuudoCheck.setVisible(selected);
			kobetu1KokkaLabel.setVisible(selected);
			kobetuSupport3Check.setVisible(true);
		}
	}

}
