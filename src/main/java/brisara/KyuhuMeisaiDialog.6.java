package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;

/*
 * Builds the special-disability rent allowance box and the Tokyo GH
 * (metropolitan supplementary) box, together with their input fields and
 * reset buttons.
 */
class KyuhuMeisaiDialog
	implements ActionListener, DocumentListener, ItemListener {

	KyuhuMeisai meisai;
	Office office;
	User user;

	NumberTextField jippiSanteiField = new NumberTextField(5);

	JLabel tokuteiKyuhuhiLabel = new JLabel();

	NumberTextField kijunNissuu0Field = new NumberTextField(2);
	NumberTextField kijunNissuu1Field = new NumberTextField(2);
	NumberTextField kariageNissuu0Field = new NumberTextField(2);
	NumberTextField kariageNissuu1Field = new NumberTextField(2);
	NumberTextField kousinReikinField = new NumberTextField(5);
	NumberTextField juutakuFujoField = new NumberTextField(5);
	JCheckBox tokyoGHSeisinCheck = new JCheckBox("精神科医療連携体制加算");

	void addTokuteiBox(Box box) {
		// The box appears only when the rent subsidy applies and the total cost is positive.
		// Otherwise nothing is added.
		if (meisai.isYachinHojo() && meisai.souHiyou > 0) {
			Box tokuteiBox = new Box(BoxLayout.Y_AXIS);
			CompoundBorder compoBorder =
				new CompoundBorder(
					new EmptyBorder(20, 5, 5, 5),
					new TitledBorder(null, "特定障害者特別給付費(家賃補助)",
						TitledBorder.LEFT, TitledBorder.TOP));
			tokuteiBox.setBorder(compoBorder);

			JPanel tokuteiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			tokuteiPanel1.add(new JLabel("実費算定額(家賃)："));

			// jippiSanteiField is also built in addTokyoGHBox, which does so only when
			// isYachinHojo() is false. The two conditions keep this single component, and its
			// document listener, in at most one panel.
			jippiSanteiField.setColumns(5);
			new CopyPasteContextMenu(jippiSanteiField);
			if (meisai.jippiSanteigaku > 0) {
				jippiSanteiField.setText(Integer.toString(meisai.jippiSanteigaku));
			}
			// Input methods are turned off so characters go straight into the numeric field
			// without conversion.
			jippiSanteiField.enableInputMethods(false);
			jippiSanteiField.getDocument().addDocumentListener(this);
			tokuteiPanel1.add(jippiSanteiField);
			tokuteiPanel1.add(new JLabel("円"));

			JButton defaultButton = new JButton("デフォルト値に戻す");

			defaultButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					MetaMain.changed = true;
					// The default rent is whatever the office's rule derives from the user's
					// yachin. It replaces any amount typed by hand.
					int santeigaku = office.decideUserYachin(user.yachin);
					jippiSanteiField.setText(Integer.toString(santeigaku));
				}
			});

			tokuteiPanel1.add(defaultButton);

			JPanel tokuteiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
			tokuteiPanel2.add(new JLabel("給付費請求額："));
			// The "%,d" format groups thousands, so 12345 is shown as "12,345".
			Formatter formatter = new Formatter();
			formatter.format("%,d", meisai.tokuteiKyuhuhi);
			tokuteiKyuhuhiLabel.setText(formatter.toString());
			tokuteiPanel2.add(tokuteiKyuhuhiLabel);
			tokuteiPanel2.add(new JLabel("円"));

			tokuteiBox.add(tokuteiPanel1);
			tokuteiBox.add(tokuteiPanel2);

			box.add(tokuteiBox);
		}
	}

	void addTokyoGHBox(Box box) {
		Box tokyoGHBox = new Box(BoxLayout.Y_AXIS);

		CompoundBorder compoBorder =
			new CompoundBorder(
				new EmptyBorder(0, 5, 5, 5),
				new TitledBorder(null, "都加算関連項目",
					TitledBorder.LEFT, TitledBorder.TOP));
		tokyoGHBox.setBorder(compoBorder);

		// The checkbox row appears only when the office's tokyoGHSeisinkasan is 1 and the user's
		// syogaiSyubetu is 2. Any meisai.tokyoGHSeisinkasan of 0 or more shows it ticked.
		if (meisai.office.tokyoGHSeisinkasan == 1
			&& meisai.user.syogaiSyubetu == 2) {
			tokyoGHSeisinCheck.setSelected(meisai.tokyoGHSeisinkasan >= 0);
			JPanel tokyoGHSeisinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
			tokyoGHSeisinPanel.add(tokyoGHSeisinCheck);
			tokyoGHBox.add(tokyoGHSeisinPanel);
		}

		JPanel tokyoGHPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		// A non-negative syogaiKubun1 splits the month into before-change and after-change rows.
		// The second row is added further down under the same test.
		if (meisai.user.syogaiKubun1 >= 0) {
			tokyoGHPanel0.add(new JLabel("障害支援区分変更前"));
		}
		tokyoGHPanel0.add(new JLabel("当該月の都基準日数："));
		new CopyPasteContextMenu(kijunNissuu0Field);
		// A stored count of 0 or less leaves the field blank instead of showing "0".
		if (meisai.tokyoGHKijunNissuu0 > 0) {
			kijunNissuu0Field.setText(Integer.toString(meisai.tokyoGHKijunNissuu0));
		}
		kijunNissuu0Field.enableInputMethods(false);
		tokyoGHPanel0.add(kijunNissuu0Field);
		tokyoGHPanel0.add(new JLabel("日"));
		if (meisai.user.isTokyoGHKariage()) {
			tokyoGHPanel0.add(new JLabel("施設借上費 算定日数："));
			new CopyPasteContextMenu(kariageNissuu0Field);
			if (meisai.tokyoGHKariageNissuu0 > 0) {
				kariageNissuu0Field.setText(Integer.toString(meisai.tokyoGHKariageNissuu0));
			}
			kariageNissuu0Field.enableInputMethods(false);
			tokyoGHPanel0.add(kariageNissuu0Field);
			tokyoGHPanel0.add(new JLabel("日"));
		}

		JButton defaultButton = new JButton("デフォルト値に戻す");
		defaultButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				// This recomputes meisai's day counts and then copies them into the fields. A
				// recomputed value of 0 is not written, so the field keeps its previous text
				// rather than being cleared.
				meisai.decideTokyoGHNissuu();
				if (meisai.tokyoGHKijunNissuu0 > 0) {
					kijunNissuu0Field.setText(Integer.toString(meisai.tokyoGHKijunNissuu0));
				}
				if (meisai.user.isTokyoGHKariage() && meisai.tokyoGHKariageNissuu0 > 0) {
					kariageNissuu0Field.setText(Integer.toString(meisai.tokyoGHKariageNissuu0));
				}
				if (meisai.user.syogaiKubun1 >= 0) {
					if (meisai.tokyoGHKijunNissuu1 > 0) {
						kijunNissuu1Field.setText(Integer.toString(meisai.tokyoGHKijunNissuu1));
					}
					if (meisai.user.isTokyoGHKariage() && meisai.tokyoGHKariageNissuu1 > 0) {
						kariageNissuu1Field.setText(Integer.toString(meisai.tokyoGHKariageNissuu1));
					}
				}
			}
		});
		tokyoGHPanel0.add(defaultButton);

		tokyoGHBox.add(tokyoGHPanel0);

		// This second row and its fields exist only under the same condition the reset button
		// checks before writing to kijunNissuu1Field and kariageNissuu1Field.
		if (meisai.user.syogaiKubun1 >= 0) {
			JPanel tokyoGHPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
			tokyoGHPanel1.add(new JLabel("障害支援区分変更後"));
			tokyoGHPanel1.add(new JLabel("当該月の都基準日数："));
			new CopyPasteContextMenu(kijunNissuu1Field);
			if (meisai.tokyoGHKijunNissuu1 > 0) {
				kijunNissuu1Field.setText(Integer.toString(meisai.tokyoGHKijunNissuu1));
			}
			kijunNissuu1Field.enableInputMethods(false);
			tokyoGHPanel1.add(kijunNissuu1Field);
			tokyoGHPanel1.add(new JLabel("日"));

			if (meisai.user.isTokyoGHKariage()) {
				tokyoGHPanel1.add(new JLabel("施設借上費 算定日数："));
				new CopyPasteContextMenu(kariageNissuu1Field);
				if (meisai.tokyoGHKariageNissuu1 > 0) {
					kariageNissuu1Field.setText(Integer.toString(meisai.tokyoGHKariageNissuu1));
				}
				kariageNissuu1Field.enableInputMethods(false);
				tokyoGHPanel1.add(kariageNissuu1Field);
				tokyoGHPanel1.add(new JLabel("日"));
			}

			tokyoGHBox.add(tokyoGHPanel1);
		}

		if (meisai.user.isTokyoGHKariage()) {
			JPanel tokyoGHPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));

			// This is the counterpart of the rent field in addTokuteiBox. It appears here only
			// when that box does not use it.
			if (!meisai.isYachinHojo()) {
				tokyoGHPanel2.add(new JLabel("家賃額："));
				jippiSanteiField.setColumns(5);
				new CopyPasteContextMenu(jippiSanteiField);
				if (meisai.jippiSanteigaku > 0) {
					jippiSanteiField.setText(Integer.toString(meisai.jippiSanteigaku));
				}
				jippiSanteiField.enableInputMethods(false);
				jippiSanteiField.getDocument().addDocumentListener(this);
				tokyoGHPanel2.add(jippiSanteiField);
				tokyoGHPanel2.add(new JLabel("円"));
			}

			tokyoGHPanel2.add(new JLabel("更新料・礼金："));
			new CopyPasteContextMenu(kousinReikinField);
			if (meisai.tokyoGHKousinReikin > 0) {
				kousinReikinField.setText(Integer.toString(meisai.tokyoGHKousinReikin));
			}
			kousinReikinField.enableInputMethods(false);
			tokyoGHPanel2.add(kousinReikinField);
			tokyoGHPanel2.add(new JLabel("円"));

			// The housing assistance field is shown only when syotokuKubun is 1.
			if (meisai.user.syotokuKubun == 1) {
				tokyoGHPanel2.add(new JLabel("住宅扶助："));
				new CopyPasteContextMenu(juutakuFujoField);
				if (meisai.juutakuFujo > 0) {
					juutakuFujoField.setText(Integer.toString(meisai.juutakuFujo));
				}
				juutakuFujoField.enableInputMethods(false);
				tokyoGHPanel2.add(juutakuFujoField);
				tokyoGHPanel2.add(new JLabel("円"));
			}

			JButton defaultButton2 = new JButton("デフォルト値に戻す");
			defaultButton2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (!meisai.isYachinHojo()) {
						int santeigaku = office.decideUserYachin(user.yachin);
						jippiSanteiField.setText(Integer.toString(santeigaku));
					}
					// The renewal fee and key money field has no default, so a reset leaves it
					// empty.
					kousinReikinField.setText("");
					if (meisai.user.syotokuKubun == 1) {
						// The housing assistance amount is reset from the user's stored value, not
						// from meisai.
						juutakuFujoField.setText(Integer.toString(meisai.user.juutakuFujo));
					}
				}
			});
			tokyoGHPanel2.add(defaultButton2);

			tokyoGHBox.add(tokyoGHPanel2);
		}

		box.add(tokyoGHBox);
	}

}
