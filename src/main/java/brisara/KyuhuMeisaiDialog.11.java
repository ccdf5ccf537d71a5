package brisara;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.event.DocumentListener;

class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {

	Box kyotoBessiBox = Box.createVerticalBox();

	JCheckBox jougenKasanCheck = new JCheckBox("上限額管理加算を算定する。");

	JComboBox<Integer> kekkaKuniCombo = new JComboBox<>();

	JComboBox<Integer> kekkaSiCombo = new JComboBox<>();

	static int jougenNum1 = User.jougenNum + 1;

	NumberTextField[] riyousyaFields = new NumberTextField[KyuhuMeisaiDialog.jougenNum1];

	NumberTextField jougengoField = new NumberTextField(5);

	NumberTextField jougengoSiField = new NumberTextField(5);

	NumberTextField[] souhiyouFields = new NumberTextField[KyuhuMeisaiDialog.jougenNum1];

	NumberTextField[] jougengoFields = new NumberTextField[KyuhuMeisaiDialog.jougenNum1];

	NumberTextField[] jougengoSiFields = new NumberTextField[KyuhuMeisaiDialog.jougenNum1];

	JougenHukuJidouItem hukuJidouitem;

	ArrayList<JougenKanriItemField> jougenKanriFields = new ArrayList<>();

	User jougenKanriChild;

	JLabel jougen2souhiyouLabel = new JLabel();

	JLabel jougen2riyousyaLabel = new JLabel();

	NumberTextField joseigakuField = new NumberTextField(5);

	JLabel riyousyaHutanLabel = new JLabel();

	KyuhuMeisai meisai;

	User user;

	/**
	 * Refreshes the upper-limit fields from meisai after the management result changes. Writes to
	 * a field drop this object as its document listener first, so filling it in code does not fire
	 * this class's edit handling. The listener is added back only where the field is left enabled.
	 */
	void kanriKekkaChanged() {
		if (user.jougen == 0)
			return;
		// With manual entry under jougen 2, the values typed in are kept and not overwritten.
		if (user.jougenSyudou && user.jougen == 2)
			return;

		// jougen 1 fills only the single jougengo and jougengoSi fields and returns; the
		// per-provider arrays are not touched.
		if (user.jougen == 1) {
			int hutan;
			switch (meisai.kanriKekka) {
			case 0:
				return;
			case 1:
				if (Main.jougenTaKanri1) {
					hutan = meisai.jougengoHutan;
					jougengoField.setEnabled(true);
					jougengoField.getDocument().removeDocumentListener(this);
					jougengoField.setText(Integer.toString(hutan));
					jougengoField.getDocument().addDocumentListener(this);
				} else {
					jougengoField.setEnabled(false);
					jougengoField.getDocument().removeDocumentListener(this);
					jougengoField.setText(Integer.toString(0));
				}
				break;
			case 2:
				hutan = meisai.tyouseigoHutan;
				jougengoField.setEnabled(false);
				jougengoField.getDocument().removeDocumentListener(this);
				jougengoField.setText(Integer.toString(hutan));
				break;
			case 3:
				hutan = meisai.jougengoHutan;
				jougengoField.setEnabled(true);
				jougengoField.getDocument().removeDocumentListener(this);
				jougengoField.setText(Integer.toString(hutan));
				jougengoField.getDocument().addDocumentListener(this);
				break;
			}

			if (user.isKyotoJidou()) {
				hutan = meisai.riyousyaHutan;
				switch (meisai.kanriKekkaSi) {
				case 1:
					jougengoSiField.setEnabled(false);
					jougengoSiField.getDocument().removeDocumentListener(this);
					jougengoSiField.setText(Integer.toString(0));
					break;
				case 2:
					jougengoSiField.setEnabled(false);
					jougengoSiField.getDocument().removeDocumentListener(this);
					jougengoSiField.setText(Integer.toString(hutan));
					break;
				case 3:
					jougengoSiField.setEnabled(true);
					jougengoSiField.getDocument().removeDocumentListener(this);
					jougengoSiField.setText(Integer.toString(hutan));
					jougengoSiField.getDocument().addDocumentListener(this);
					break;
				}
			}
			if (user.isKobeJidou()) {
				hutan = meisai.riyousyaHutan;
				// Kobe follows the national result kanriKekka here, not kanriKekkaSi.
				switch (meisai.kanriKekka) {
				case 1:
					jougengoSiField.setEnabled(false);
					jougengoSiField.getDocument().removeDocumentListener(this);
					jougengoSiField.setText(Integer.toString(0));
					break;
				case 2:
				case 3:
					jougengoSiField.setEnabled(true);
					jougengoSiField.getDocument().removeDocumentListener(this);
					jougengoSiField.setText(Integer.toString(hutan));
					jougengoSiField.getDocument().addDocumentListener(this);
					break;
				}
			}

			return;
		}

		// Multiple-child cases take the result from hukuJidouitem, not from meisai.
		if (user.jougenHukuJidou || user.isKumamotoTasiNoHukuJougen2()) {
			switch (hukuJidouitem.kanriKekka) {
			case 1:
				kanri1.setSelected(true);
				break;
			case 2:
				kanri2.setSelected(true);
				break;
			case 3:
				kanri3.setSelected(true);
				break;
			}

			if (user.isKyotoJidou()) {
				// The combo index is the result minus one, so result 1 is index 0.
				kekkaKuniCombo.setSelectedIndex(hukuJidouitem.kanriKekka - 1);
				kekkaSiCombo.setSelectedIndex(hukuJidouitem.kanriKekkaSi - 1);
			}

			for (JougenKanriItemField field : jougenKanriFields) {
				field.updateLabels(hukuJidouitem.kanriKekka);
			}

			// Only the managing child's own dialog reflects jougenCount in the check.
			if (jougenKanriChild == user)
				jougenKasanCheck.setSelected(meisai.jougenCount > 0);

			jougenKasanCheck.setEnabled(true);

			// The check stays enabled for result 1 unless it is auto-subsidised or managed per provider
			if (hukuJidouitem.kanriKekka == 1 && !isKumamotoAutoJosei() && !Main.jougenJiKanri1) {
			} else if (hukuJidouitem.getSouhiyouSum(hukuJidouitem.jougenTaHukuJidouItems) == 0) {
				jougenKasanCheck.setEnabled(false);
			}

			if (user.isKumamotoJoseiTaisyouJidou()) {
				joseigakuField.setText(Integer.toString(meisai.joseigaku));
				Formatter f = new Formatter();
				// With the default locale's grouping, 12345 shows as "12,345 円".
				f.format("%,d 円", meisai.riyousyaHutan);
				riyousyaHutanLabel.setText(f.toString());
			}

			return;
		}

		// Index 0 of the per-provider arrays is this provider's own row; rows from 1 follow
		// user.jougenNos.
		jougen2souhiyouLabel.setText(Integer.toString(meisai.souHiyou));
		jougen2riyousyaLabel.setText(Integer.toString(meisai.genmengoHutan));
		jougengoFields[0].getDocument().removeDocumentListener(this);
		jougengoFields[0].setText(Integer.toString(meisai.jougengoHutan));
		jougengoSiFields[0].getDocument().removeDocumentListener(this);
		jougengoSiFields[0].setText(Integer.toString(meisai.riyousyaHutan));

		// With no management items there are no provider rows to fill, so the result combos stay
		// as they are.
		if (meisai.jougenKanriItems.size() == 0)
			return;
		if (user.isKyotoJidou())
			kekkaKuniCombo.setSelectedIndex(meisai.kanriKekka - 1);
		switch (meisai.kanriKekka) {
		case 0:
			// Row i pairs with jougenNos[i - 1] and jougenKanriItems.get(i - 1); the first entry
			// that is not positive ends the list.
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				souhiyouFields[i].getDocument().removeDocumentListener(this);
				souhiyouFields[i].setText("");
				souhiyouFields[i].setEnabled(false);
				riyousyaFields[i].getDocument().removeDocumentListener(this);
				riyousyaFields[i].setText("");
				riyousyaFields[i].setEnabled(false);
				jougengoFields[i].setText("");
				jougengoSiFields[i].setText("");
			}
			break;
		case 1:
			kanri1.setSelected(true);
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				if (!Main.jougenJiKanri1 && !isKumamotoAutoJosei()) {
					souhiyouFields[i].getDocument().removeDocumentListener(this);
					souhiyouFields[i].setText("");
					souhiyouFields[i].setEnabled(false);
					riyousyaFields[i].getDocument().removeDocumentListener(this);
					riyousyaFields[i].setText("");
					riyousyaFields[i].setEnabled(false);
				}
				jougengoFields[i].setText("0");
				jougengoSiFields[i].setText("0");
			}
			break;
		case 2:
			kanri2.setSelected(true);
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				jougengoFields[i].setText(
						Integer.toString(meisai.jougenKanriItems.get(i - 1).riyousya));
			}
			break;
		case 3:
			kanri3.setSelected(true);
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				jougengoFields[i].setText(
						Integer.toString(meisai.jougenKanriItems.get(i - 1).kanrigo));
			}
			break;
		}

		if (!(user.isKyotoJidou() || user.isKobeJidou()))
			return;
		// A city result of 0 is skipped here, because it would give index -1.
		if (meisai.kanriKekkaSi > 0 && user.isKyotoJidou()) {
			kekkaSiCombo.setSelectedIndex(meisai.kanriKekkaSi - 1);
		}
		switch (meisai.kanriKekkaSi) {
		case 1:
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				jougengoSiFields[i].setText("0");
			}
			break;
		case 2:
		case 3:
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				jougengoSiFields[i].setText(
						Integer.toString(meisai.jougenKanriItems.get(i - 1).kanrigoSi));
			}
			break;
		}
	}

	@Override
	public void itemStateChanged(ItemEvent ev) {
		if (ev.getItemSelectable() == kekkaKuniCombo) {
			int idx = kekkaKuniCombo.getSelectedIndex();
			// Stores the combo index as the result, counted from 1.
			meisai.kanriKekka = idx + 1;
			if (meisai.kanriKekka == 1) {
				// National result 1 forces city result 1. meisai is updated before the combo is
				// moved, so the value is already set if the combo's change fires again.
				meisai.kanriKekkaSi = 1;
				kekkaSiCombo.setSelectedIndex(0);
			}
			if (user.jougen == 1) {
				meisai.calcKingaku();
				setKingakuLabels();
			}
			return;
		}
		if (ev.getItemSelectable() == kekkaSiCombo) {
			int idx = kekkaSiCombo.getSelectedIndex();
			meisai.kanriKekkaSi = idx + 1;
			if (user.jougen == 1) {
				// The Kyoto extra box is shown only for city results 2 and 3.
				kyotoBessiBox.setVisible(meisai.kanriKekkaSi != 1);
				meisai.calcKingaku();
				setKingakuLabels();
			}
			return;
		}
	}

}
