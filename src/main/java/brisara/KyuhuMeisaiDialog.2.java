package brisara;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

class KyuhuMeisaiDialog implements java.awt.event.ActionListener,
    javax.swing.event.DocumentListener , java.awt.event.ItemListener {

	GridBagLayout gridbag = new GridBagLayout();

	/**
	 * Computed once when the class loads, so each array has User.jougenNum + 1 slots and does not
	 * follow later changes to User.jougenNum.
	 */
	static int jougenNum1 = User.jougenNum + 1;

	NumberTextField[] souhiyouFields = new NumberTextField[jougenNum1];
	NumberTextField[] riyousyaFields = new NumberTextField[jougenNum1];
	NumberTextField[] jougengoFields = new NumberTextField[jougenNum1];
	NumberTextField[] jougengoSiFields = new NumberTextField[jougenNum1];

	KyuhuMeisai meisai;

	CalendarBox calBox = null;

	JDialog dialog;

	int year, month;
	Office office;
	User user;

	/**
	 * Constructor
	 */
	public KyuhuMeisaiDialog(KyuhuMeisai aMeisai) {
		meisai = aMeisai;
		calBox = meisai.calBox;
		year = meisai.year;
		month = meisai.month;
		office = meisai.office;
		user = meisai.user;

		// Every slot is filled here, so no field in the four arrays is null once the constructor
		// returns.
		for (int i = 0; i < jougenNum1; i++) {
			souhiyouFields[i] = new NumberTextField(5);
			souhiyouFields[i].setDocument(new IntegerDocument());
			souhiyouFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			souhiyouFields[i].enableInputMethods(false);

			riyousyaFields[i] = new NumberTextField(5);
			riyousyaFields[i].setDocument(new IntegerDocument());
			riyousyaFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			riyousyaFields[i].enableInputMethods(false);

			// 上限額管理後の欄は入力不可
			jougengoFields[i] = new NumberTextField(5);
			jougengoFields[i].setDocument(new IntegerDocument());
			jougengoFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			jougengoFields[i].enableInputMethods(false);
			jougengoFields[i].setEnabled(false);

			jougengoSiFields[i] = new NumberTextField(5);
			jougengoSiFields[i].setDocument(new IntegerDocument());
			jougengoSiFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			jougengoSiFields[i].enableInputMethods(false);
			jougengoSiFields[i].setEnabled(false);

			new CopyPasteContextMenu(souhiyouFields[i]);
			new CopyPasteContextMenu(riyousyaFields[i]);
			new CopyPasteContextMenu(jougengoFields[i]);
			new CopyPasteContextMenu(jougengoSiFields[i]);
		}
	}

	//dialogの表示
	void show() {
		// On a mismatch the dialog is never built and the dialog field keeps its previous value.
		if (!office.syuruis.contains(meisai.serviceSyuruiCode)) {
			JOptionPane.showMessageDialog(calBox.main.frame,
				"事業所設定の提供サービス種類と、" + "\n" +
				"利用者のサービス種類が一致しません。", "",
				JOptionPane.ERROR_MESSAGE);
			return;
		}

		dialog = new JDialog(calBox.main.frame,
			year + "年" + month + "月 給付費等明細（" + user.name + "さん）", true);
		Box box = new Box(BoxLayout.Y_AXIS);
		Component verticalStrut = Box.createVerticalStrut(10);
		box.add(verticalStrut);

		// The main panel is left out for service codes 52 to 55 and for users with noJiJigyousyo
		// set.
		if (meisai.serviceSyuruiCode != 52
			&& meisai.serviceSyuruiCode != 53 && meisai.serviceSyuruiCode != 54
			&& meisai.serviceSyuruiCode != 55) {
			if (!user.noJiJigyousyo) {
				JPanel panel;
				panel = getPanel();
				box.add(panel);
			}
		}

		addKeikakuBox(box);
		if (meisai.serviceSyuruiCode == 53) {
			addChiiki53Box(box);
		}
		if (meisai.serviceSyuruiCode == 54) {
			addChiiki54Box(box);
		}

		// 日中事業所欄を出す実績件数の下限
		int nittyuu2saisyou = 2;

		// When meisai.after(2024) is true, any positive count shows the panel; otherwise the count
		// must exceed 2, so a count of 2 shows it only in the first case.
		if (meisai.after(2024)) {
			nittyuu2saisyou = 0;
		}

		if (meisai.serviceSyuruiCode == 33
				&& meisai.nittyuu2JissekiCount > nittyuu2saisyou) {
			JPanel office2Panel;
			box.add(Box.createVerticalStrut(10));
			office2Panel = getNittyuuOfficePanel();
			box.add(office2Panel);
		}

		// Both limits must be positive; zero in either hides the panel.
		if (user.jougen > 0 && meisai.riyousyaJougen > 0) {
			JPanel kanriPanel;
			box.add(Box.createVerticalStrut(10));
			kanriPanel = getKanriPanel();
			box.add(kanriPanel);
		}

		addTokuteiBox(box);

		if (meisai.user.isTokyoGH() && !meisai.isTaikyogo()) addTokyoGHBox(box);

		addJippiBox(box);

		Box box1 = new Box(BoxLayout.Y_AXIS);
		JScrollPane sc = new JScrollPane(box);
		sc.getVerticalScrollBar().setUnitIncrement(25);

		box1.add(sc);
		addBottomPanel(box1);

		dialog.add(box1);
		// Pack before resizing, since dialogSetSize widens the packed size. The dialog is modal,
		// so setVisible blocks until it closes.
		OfficeTable.dialogPack(dialog, calBox);
		dialog.setLocationRelativeTo(calBox.main.frame);
		dialogSetSize();
		dialog.setVisible(true);

	}

	void dialogSetSize() {

		Dimension d = dialog.getSize();

		// A packed width of 400 becomes 405.
		d.width += 5;

		dialog.setSize(d);
	}

	JPanel mainPanel;

	JPanel getPanel() {
		return getPanel(false);
	}

	JPanel getPanel(boolean multi) {
		// Each call replaces mainPanel, so it holds only the newest panel.
		mainPanel = new JPanel(gridbag);

		return initPanel(mainPanel, multi);
	}

}
