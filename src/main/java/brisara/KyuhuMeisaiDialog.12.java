package brisara;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Formatter;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener
{
	JCheckBox jougenKasanCheck = new JCheckBox("上限額管理加算を算定する。");
	JCheckBox jougenSyudouCheck = new JCheckBox("管理結果を手動入力する。");
	JRadioButton kanri00 = new JRadioButton("他事業所での利用がなかったため、上限額管理を行わない。");
	JRadioButton kanri01 = new JRadioButton("上限額管理を行う。");

	/**
	 * Computed once when the class loads, so it does not follow later changes to User.jougenNum.
	 * Fields are sized jougenNum + 1.
	 */
	static int jougenNum1 = User.jougenNum + 1;
	NumberTextField jougengoFields[] = new NumberTextField[jougenNum1];

	JougenHukuJidouItem hukuJidouitem;

	JLabel souHiyougakuLabel = new JLabel();

	JCheckBox hutanMaru2Check = new JCheckBox("直接入力する");
	NumberTextField hutanMaru2Field = new NumberTextField(5);

	NumberTextField joseirituField = new NumberTextField(3);
	JCheckBox joseigakuCheck = new JCheckBox("自治体助成額を直接入力する");
	NumberTextField joseigakuField = new NumberTextField(5);
	JLabel joseigakuLabel = new JLabel();

	JCheckBox mikeikakuCheck = new JCheckBox(MIKEIKAKU);
	JCheckBox mikeikakuCheck2 = new JCheckBox("未計画２");

	JCheckBox kankeiKikanRenkei1Check = new JCheckBox("関係機関連携加算Ⅰ");
	JCheckBox kankeiKikanRenkei2Check = new JCheckBox("関係機関連携加算Ⅱ");
	JCheckBox kankeiKikanRenkei3Check = new JCheckBox("関係機関連携加算Ⅲ");
	JCheckBox kankeiKikanRenkei4Check = new JCheckBox("関係機関連携加算Ⅳ");
	JCheckBox kankeiKikanRenkei64Check = new JCheckBox("関係機関連携加算");
	JLabel[] kankeiKikanRenkei1Labels;
	JLabel[] kankeiKikanRenkei2Labels;
	JLabel[] kankeiKikanRenkei3Labels;
	JLabel[] kankeiKikanRenkei4Labels;
	JLabel[] kankeiKikanRenkei64Labels;

	JCheckBox kitaku1Check = new JCheckBox("帰宅時支援加算１");
	JCheckBox kitaku2Check = new JCheckBox("帰宅時支援加算２");
	JLabel[] kitaku1Labels;
	JLabel[] kitaku2Labels;

	JLabel syoguuR08TaniLabel = new JLabel();

	JRadioButton keikaku1 = new JRadioButton("支援Ⅰ");
	JRadioButton keikaku2 = new JRadioButton("支援Ⅱ");
	JCheckBox keikatekiCheck = new JCheckBox("経過的");
	JCheckBox riyousienCheck = new JCheckBox("サービス利用支援費");
	JCheckBox keizokusienCheck = new JCheckBox("継続サービス利用支援費");

	JCheckBox keikakuSyokaiCheck = new JCheckBox("初回加算");
	JButton keikakuSyokaiButton = new JButton("再入力");
	/**
	 * Set only by the re-enter button, and it stays true for the life of this dialog.
	 */
	boolean keikakuSyokaiButtonPressed = false;
	JCheckBox keikakuSyokai3 = new JCheckBox("3以上");

	JCheckBox keikakuNyuuin1Check = new JCheckBox("入院時情報連携加算Ⅰ");

	JLabel keikakuDateLabel = new JLabel();

	int year;

	@Override
	public void actionPerformed(ActionEvent ev)
	{
		// Set before dispatch, so every action, even one that only changes layout, marks the data
		// as changed.
		MetaMain.changed = true;
		String command = ev.getActionCommand();
		if (command.equals("追加"))
		{
			// The new panel goes right after the one whose button was pressed. If the parent is
			// not in jippiPanels, indexOf gives -1 and the panel goes in at position 0.
			int index = jippiPanels.indexOf(((JButton)(ev.getSource())).getParent()); //追加ボタンのついているパネルのインデックスを取得する。
			addJippiPanel(index + 1, null);
			dialogPack();
			return;
		}
		if (command.equals("削除"))
		{
			// Removing the only remaining panel marks meisai as having no actual-cost entries.
			if (jippiPanels.size() == 1)
			{
				meisai.jippiNasi = true;
			}
			int index = jippiPanels.indexOf(((JButton)(ev.getSource())).getParent()); //削除ボタンのついているパネルのインデックスを取得する。
			removeJippiPanel(index);
			dialogPack();
			return;
		}
		else if (command.equals("新規"))
		{
			// sakuseiKubun (1 new, 2 modify, 3 cancel) goes to hukuJidouitem when jougenHukuJidou
			// is set, otherwise to meisai. Only one of them is written.
			if (user.jougenHukuJidou)
			{
				hukuJidouitem.sakuseiKubun = 1;
			}
			else
			{
				meisai.sakuseiKubun = 1;
			}
			return;
		}
		else if (command.equals("修正"))
		{
			if (user.jougenHukuJidou)
			{
				hukuJidouitem.sakuseiKubun = 2;
			}
			else
			{
				meisai.sakuseiKubun = 2;
			}
			return;
		}
		else if (command.equals("取消"))
		{
			if (user.jougenHukuJidou)
			{
				hukuJidouitem.sakuseiKubun = 3;
			}
			else
			{
				meisai.sakuseiKubun = 3;
			}
			return;
		}
		else if (ev.getSource() == kanri00)
		{
			jougenKasanCheck.setVisible(false);
			user.jougenSyudou = false;
			jougenSyudouCheck.setVisible(false);
			jougenSyudouCheck.setSelected(false);
			// Detach this dialog from field 0 before disabling, so edits to it no longer feed back
			// into the amounts.
			jougengoFields[0].getDocument().removeDocumentListener(this);
			kanri1.setEnabled(false);
			kanri2.setEnabled(false);
			kanri3.setEnabled(false);
			// All jougenNum1 fields are disabled, not just field 0.
			for (int i = 0; i < jougenNum1; i++)
			{
				jougengoFields[i].setEnabled(false);
			}
			// Count 0 and result 0 mean no limit management is done.
			meisai.jougenCount =  0;
			meisai.kanriKekka = 0;
			// hukuJidouitem's result is reset only in this case.
			if (user.isKumamotoTasiNoHukuJougen2())
			{
				hukuJidouitem.kanriKekka = 0;
			}
			// Plan users go through calcJougenKanrigo, while everyone else goes through
			// calcKingaku.
			if (user.keikaku)
			{
				updateKeikakuhiLabel();
				meisai.calcJougenKanrigo();
				kanriKekkaChanged();
			}
			else
			{
				meisai.calcKingaku();
				setKingakuLabelsNoPack();
			}
			return;
		}
		else if (ev.getSource() == kanri01)
		{
			jougenKasanCheck.setVisible(true);
			jougenSyudouCheck.setVisible(true);
			// Choosing management sets count 1 and result 4. It also clears noJougenKasan and
			// ticks the addition check, so the addition is counted by default.
			meisai.jougenCount =  1;
			meisai.kanriKekka = 4;
			user.noJougenKasan = false;
			jougenKasanCheck.setSelected(true);
			if (user.keikaku)
			{
				updateKeikakuhiLabel();
				meisai.calcJougenKanrigo();
				updateJougenJiFields();
				kanriKekkaChanged();
			}
			else
			{
				meisai.calcKingaku();
				// In the non-plan path, the limit fields are refreshed only when
				// isKumamotoTasiNoHukuJougen2 is false.
				if (!user.isKumamotoTasiNoHukuJougen2())
				{
					updateJougenJiFields();
				}
				setKingakuLabelsNoPack();
			}
			return;
		}
		else if (ev.getSource() == kanri1)
		{
			meisai.kanriKekka = 1;
			// The result is always stored, but amounts are recalculated only when user.jougen is
			// 1.
			if (user.jougen == 1)
			{
				meisai.calcKingaku();
				setKingakuLabelsNoPack();
			}
			return;
		}
		else if (ev.getSource() == kanri2)
		{
			meisai.kanriKekka = 2;
			if (user.jougen == 1)
			{
				meisai.calcKingaku();
				setKingakuLabelsNoPack();
			}
			return;
		}
		else if (ev.getSource() == kanri3)
		{
			meisai.kanriKekka = 3;
			if (user.jougen == 1)
			{
				meisai.calcKingaku();
				setKingakuLabelsNoPack();
			}
			return;
		}
		else if (ev.getSource() == mikeikakuCheck)
		{
			if (mikeikakuCheck.isSelected())
			{
				// setSelected does not fire this box's partner handler, so mikeikaku is set
				// directly to 1; the two boxes are mutually exclusive and mikeikaku is 0, 1 or 2.
				mikeikakuCheck2.setSelected(false);
				meisai.mikeikaku = 1;
			}
			else
			{
				meisai.mikeikaku = 0;
			}
			// Codes and units are reset first, because the calculations below use them. Service
			// type 13 also needs calc13hi before calcKingaku.
			meisai.setCodesAndTanis();
			if (meisai.serviceSyuruiCode == 13)
			{
				meisai.calc13hi();
			}
			meisai.calcKingaku();
			// Saved per user, city, year and month, and copied to the calendar row so the row
			// matches the dialog.
			KyuhuMeisai.db.setMikeikaku(user.no, user.cityNo, year, month, meisai.mikeikaku);
			int userIndex = calBox.main.users.indexOf(user);
			meisai.calRowItem.mikeikaku = meisai.mikeikaku;
			calBox.userUpdated(user);
			setKingakuLabels();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
			return;
		}
		else if (ev.getSource() == mikeikakuCheck2)
		{
			if (mikeikakuCheck2.isSelected())
			{
				mikeikakuCheck.setSelected(false);
				meisai.mikeikaku = 2;
			}
			else
			{
				meisai.mikeikaku = 0;
			}
			meisai.setCodesAndTanis();
			if (meisai.serviceSyuruiCode == 13)
			{
				meisai.calc13hi();
			}
			meisai.calcKingaku();
			KyuhuMeisai.db.setMikeikaku(user.no, user.cityNo, year, month, meisai.mikeikaku);
			int userIndex = calBox.main.users.indexOf(user);
			meisai.calRowItem.mikeikaku = meisai.mikeikaku;
			calBox.userUpdated(user);
			setKingakuLabels();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
			return;
		}
		else if (ev.getSource() == kankeiKikanRenkei1Check)
		{
			if (kankeiKikanRenkei1Check.isSelected())
			{
				user.kankeiKikanRenkei1Date = Calendar.getInstance();
				// Calendar months are zero-based. For example, year 2024, month 4 gives set(2024,
				// 3, 1), which is the first day of the shown month. The string form is "2024-4-1",
				// without zero padding.
				user.kankeiKikanRenkei1Date.set(year, month - 1, 1);
			}
			else
			{
				user.kankeiKikanRenkei1Date = null;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				// A failed save is only printed. The date stays in memory and the amounts below
				// are still recalculated from it.
				user.saveKankeiKikanRenkeiDates(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kankeiKikanRenkei1Check.isSelected())
			{
				// Each label array is, in order, the units, the count caption and the count.
				kankeiKikanRenkei1Labels[0].setText(Integer.toString(meisai.kankeiKikanRenkei1Tani));
				kankeiKikanRenkei1Labels[1].setText("回数（月1回限度）");
				kankeiKikanRenkei1Labels[2].setText(meisai.kankeiKikanRenkei1Count + " 回");
			}
			else
			{
				for (JLabel label: kankeiKikanRenkei1Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == kankeiKikanRenkei2Check)
		{
			if (kankeiKikanRenkei2Check.isSelected())
			{
				user.kankeiKikanRenkei2Date = Calendar.getInstance();
				user.kankeiKikanRenkei2Date.set(year, month - 1, 1);
			}
			else
			{
				user.kankeiKikanRenkei2Date = null;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				user.saveKankeiKikanRenkeiDates(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kankeiKikanRenkei2Check.isSelected())
			{
				kankeiKikanRenkei2Labels[0].setText(Integer.toString(meisai.kankeiKikanRenkei2Tani));
				// Years before 2024 use a different count caption.
				if (meisai.before(2024))
				{
					kankeiKikanRenkei2Labels[1].setText("回数（1回限度）");
				}
				else
				{
					kankeiKikanRenkei2Labels[1].setText("回数（月1回限度）");
				}
				kankeiKikanRenkei2Labels[2].setText(meisai.kankeiKikanRenkei2Count + " 回");
			}
			else
			{
				for (JLabel label: kankeiKikanRenkei2Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == kankeiKikanRenkei3Check)
		{
			if (kankeiKikanRenkei3Check.isSelected())
			{
				user.kankeiKikanRenkei3Date = Calendar.getInstance();
				user.kankeiKikanRenkei3Date.set(year, month - 1, 1);
			}
			else
			{
				user.kankeiKikanRenkei3Date = null;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				user.saveKankeiKikanRenkeiDates(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kankeiKikanRenkei3Check.isSelected())
			{
				kankeiKikanRenkei3Labels[0].setText(Integer.toString(meisai.kankeiKikanRenkei3Tani));
				kankeiKikanRenkei3Labels[1].setText("回数（月1回限度）");
				kankeiKikanRenkei3Labels[2].setText(meisai.kankeiKikanRenkei3Count + " 回");
			}
			else
			{
				for (JLabel label: kankeiKikanRenkei3Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == kankeiKikanRenkei4Check)
		{
			if (kankeiKikanRenkei4Check.isSelected())
			{
				user.kankeiKikanRenkei4Date = Calendar.getInstance();
				user.kankeiKikanRenkei4Date.set(year, month - 1, 1);
			}
			else
			{
				user.kankeiKikanRenkei4Date = null;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				user.saveKankeiKikanRenkeiDates(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kankeiKikanRenkei4Check.isSelected())
			{
				kankeiKikanRenkei4Labels[0].setText(Integer.toString(meisai.kankeiKikanRenkei4Tani));
				kankeiKikanRenkei4Labels[1].setText("回数（1回限度）");
				kankeiKikanRenkei4Labels[2].setText(meisai.kankeiKikanRenkei4Count + " 回");
			}
			else
			{
				for (JLabel label: kankeiKikanRenkei4Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == kankeiKikanRenkei64Check)
		{
			if (kankeiKikanRenkei64Check.isSelected())
			{
				user.kankeiKikanRenkei64Date = Calendar.getInstance();
				user.kankeiKikanRenkei64Date.set(year, month - 1, 1);
			}
			else
			{
				user.kankeiKikanRenkei64Date = null;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				// The 64 variant is saved through its own method.
				user.saveKankeiKikanRenkei64Date(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kankeiKikanRenkei64Check.isSelected())
			{
				kankeiKikanRenkei64Labels[0].setText(Integer.toString(meisai.kankeiKikanRenkei64Tani));
				kankeiKikanRenkei64Labels[1].setText("回数（1回限度）");
				kankeiKikanRenkei64Labels[2].setText(meisai.kankeiKikanRenkei64Count + " 回");
			}
			else
			{
				for (JLabel label: kankeiKikanRenkei64Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		} 
		else if (ev.getSource() == kitaku1Check)
		{
			if (kitaku1Check.isSelected())
			{
				kitaku2Check.setSelected(false);
				// kitakujisien is 0 for none, 1 or 2, and the two boxes exclude each other. The
				// count shown is always 1.
				user.kitakujisien = 1;
			}
			else
			{
				user.kitakujisien = 0;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				user.saveKitakujisien(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kitaku1Check.isSelected())
			{
				// setSelected on the other box does not fire its actionPerformed, so that box's
				// handler never runs and its labels must be cleared here by hand.
				for (JLabel label: kitaku2Labels)
				{
					label.setText("");
				}
				kitaku1Labels[0].setText(Integer.toString(meisai.kitaku1Tani));
				kitaku1Labels[1].setText("算定回数（月1回限度）");
				kitaku1Labels[2].setText("1 回");
			}
			else
			{
				for (JLabel label: kitaku1Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == kitaku2Check)
		{
			if (kitaku2Check.isSelected())
			{
				kitaku1Check.setSelected(false);
				user.kitakujisien = 2;
			}
			else
			{
				user.kitakujisien = 0;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				user.saveKitakujisien(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kitaku2Check.isSelected())
			{
				for (JLabel label: kitaku1Labels)
				{
					label.setText("");
				}
				kitaku2Labels[0].setText(Integer.toString(meisai.kitaku2Tani));
				kitaku2Labels[1].setText("算定回数（月1回限度）");
				kitaku2Labels[2].setText("1 回");
			}
			else
			{
				for (JLabel label: kitaku2Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == joseigakuCheck) //自治体助成額を直接入力する　チェックボックス
		{
			if (joseigakuCheck.isSelected())
			{
				joseigakuField.setEnabled(true);
				joseirituField.setEnabled(false);
				joseirituField.setText("");
				joseigakuLabel.setText("");
				// -1 in joseiritu marks the direct-amount mode. Clearing the check resets both the
				// rate and the amount to 0.
				meisai.joseiritu = -1; //直接入力
			}
			else
			{
				joseigakuField.setEnabled(false);
				joseigakuField.setText("");
				joseirituField.setEnabled(true);
				joseirituField.setText("");
				joseigakuLabel.setText("0 円");
				meisai.joseiritu = 0;
				meisai.joseigaku = 0;
			}
		}
		else if (ev.getSource() == hutanMaru2Check) //直接入力する　チェックボックス
		{
			if (hutanMaru2Check.isSelected())
			{
				meisai.customHutanMaru2 = true; 
				hutanMaru2Field.setEnabled(true);
			}
			else
			{
				// When direct input is turned off, the burden is recalculated and the computed
				// value is shown in the disabled field.
				meisai.customHutanMaru2 = false;
				meisai.calcJougenChousei();
				hutanMaru2Field.setText(Integer.toString(meisai.riyousyaHutanMaru2));
				hutanMaru2Field.setEnabled(false);
			}
		}
		else if (ev.getSource() == keikaku1) //支援Ⅰ
		{
			meisai.keikakuSienhiNo = 1;
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikaku2)  //支援Ⅱ
		{
			meisai.keikakuSienhiNo = 2;
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikatekiCheck) //経過的　チェックボックス
		{
			// Keikateki forces keikakuSyokai to 0 and locks the first-time check until keikateki
			// is cleared.
			if (keikatekiCheck.isSelected())
			{
				meisai.keikakuKeikateki = true;
				meisai.keikakuSyokai = 0;
				keikakuSyokaiCheck.setSelected(false);
				keikakuSyokaiCheck.setEnabled(false);
			}
			else
			{
				meisai.keikakuKeikateki = false;
				keikakuSyokaiCheck.setEnabled(true);
			}
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == riyousienCheck || ev.getSource() == keizokusienCheck) //サービス利用支援費・継続サービス利用支援費から keikakuService を設定。
		{
			// keikakuService is rebuilt from both boxes: 1 for riyousien, 2 for keizoku, 3 for
			// both, 0 for neither.
			meisai.keikakuService = 0;
			if (riyousienCheck.isSelected())
			{
				meisai.keikakuService++;
			}
			if (keizokusienCheck.isSelected())
			{
				meisai.keikakuService += 2;
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuSyokaiCheck) //初回　チェックボックス
		{
			// The base value is 1. It becomes 2 or 3 when a count box is already selected, and 0
			// when the check is cleared.
			if (keikakuSyokaiCheck.isSelected())
			{
				meisai.keikakuSyokai = 1;
				if (keikakuSyokai2.isSelected())
				{
					meisai.keikakuSyokai = 2;
				}
				else if (keikakuSyokai3.isSelected())
				{
					meisai.keikakuSyokai = 3;
				}
			}
			else
			{
				meisai.keikakuSyokai = 0;
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuSyokaiButton) //初回加算 再入力ボタン
		{
			keikakuSyokaiButtonPressed = true;
			keikakuSyokaiCheck.setEnabled(true);
			keikakuSyokaiCheck.setText("初回加算");
			keikakuSyokaiButton.setVisible(false);
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuSyokai2)  //初回加算の回数 ２回
		{
			// The 2 and 3+ count boxes exclude each other. Clearing either one drops back to a
			// single first-time count of 1.
			if (keikakuSyokai2.isSelected())
			{
				meisai.keikakuSyokai = 2;
				keikakuSyokai3.setSelected(false);
			}
			else
			{
				meisai.keikakuSyokai = 1;
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuSyokai3)  //初回加算の回数 ３回以上
		{
			if (keikakuSyokai3.isSelected())
			{
				meisai.keikakuSyokai = 3;
				keikakuSyokai2.setSelected(false);
			}
			else
			{
				meisai.keikakuSyokai = 1;
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuNyuuin1Check) //入院時情報連携加算Ⅰ チェックボックス
		{
			setKeikakuEnabledButtons();
			// The code passed here selects which plan addition the shared keikakuKasanCheck
			// handler toggles.
			keikakuKasanCheck(ev, 6810);
		}
		else if (ev.getSource() == keikakuNyuuin2Check) //入院時情報連携加算Ⅱ チェックボックス
		{
			setKeikakuEnabledButtons();
			keikakuKasanCheck(ev, 6811);
		}
		else if (ev.getSource() == keikakuTaiinCheck) //退院・退所加算 チェックボックス
		{
			JCheckBox check = (JCheckBox)(ev.getSource());
			// The base code depends on whether the office has type 55. The offset 1 to 3 picks the
			// count variant: 3 if that box is selected, then 2, and 1 by default.
			int aCode = 5268200;
			if (office.syuruis.contains(55))
			{
				aCode = 5568200;
			}
			if (check.isSelected())
			{
				if (keikakuTaiin3.isSelected())
				{
					meisai.keikakuKasans.add(aCode + 3);
				}
				else if (keikakuTaiin2.isSelected())
				{
					meisai.keikakuKasans.add(aCode + 2);
				}
				else
				{
					meisai.keikakuKasans.add(aCode + 1);
				}
			}
			else
			{
				// Vector.removeElement drops only the first match, so all three count variants are
				// removed one by one to leave none behind.
				meisai.keikakuKasans.removeElement(aCode + 3);
				meisai.keikakuKasans.removeElement(aCode + 2);
				meisai.keikakuKasans.removeElement(aCode + 1);
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuTaiin1) //退院・退所加算 回数（1回目）
		{
			int aCode = 5268200;
			if (office.syuruis.contains(55))
			{
				aCode = 5568200;
			}
			// Clear every count variant before adding the chosen one, so exactly one taiin code
			// stays in keikakuKasans. For example, with base 5268200, choosing 2 leaves only
			// 5268202.
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 1);
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuTaiin2) //退院・退所加算 回数（2回目）
		{
			int aCode = 5268200;
			if (office.syuruis.contains(55))
			{
				aCode = 5568200;
			}
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 2);
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuTaiin3) //退院・退所加算 回数（3回以上）
		{
			int aCode = 5268200;
			if (office.syuruis.contains(55))
			{
				aCode = 5568200;
			}
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 3);
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuChiikiSeikatuCheck) //地域生活 チェックボックス
		{
			JCheckBox check = (JCheckBox)(ev.getSource());
			int aCode = 5268550;
			if (office.syuruis.contains(55))
			{
				aCode = 5568550;
			}
			if (check.isSelected())
			{
				if (keikakuChiikiSeikatu4.isSelected())
				{
					meisai.keikakuKasans.add(aCode + 4);
				}
				else if (keikakuChiikiSeikatu3.isSelected())
				{
					meisai.keikakuKasans.add(aCode + 3);
				}
				else if (keikakuChiikiSeikatu2.isSelected())
				{
					meisai.keikakuKasans.add(aCode + 2);
				}
				else
				{
					meisai.keikakuKasans.add(aCode + 1);
				}
			}
			else
			{
				meisai.keikakuKasans.removeElement(aCode + 4);
				meisai.keikakuKasans.removeElement(aCode + 3);
				meisai.keikakuKasans.removeElement(aCode + 2);
				meisai.keikakuKasans.removeElement(aCode + 1);
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuChiikiSeikatu1) //地域生活 回数（1）
		{	
			int aCode = 5268550;
			if (office.syuruis.contains(55))
			{
				aCode = 5568550;
			}			
			meisai.keikakuKasans.removeElement(aCode + 4);
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 1);
			// Picking a count also ticks the parent box. setSelected does not fire that box's
			// handler, so the code for the chosen count is added directly above instead.
			keikakuChiikiSeikatuCheck.setSelected(true);
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuChiikiSeikatu2) //地域生活 回数（2）
		{	
			int aCode = 5268550;
			if (office.syuruis.contains(55))
			{
				aCode = 5568550;
			}		
			meisai.keikakuKasans.removeElement(aCode + 4);
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 2);
			keikakuChiikiSeikatuCheck.setSelected(true);
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuChiikiSeikatu3) //地域生活 回数（3）
		{	
			int aCode = 5268550;
			if (office.syuruis.contains(55))
			{
				aCode = 5568550;
			}		
			meisai.keikakuKasans.removeElement(aCode + 4);
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 3);
			keikakuChiikiSeikatuCheck.setSelected(true);
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuChiikiSeikatu4) //地域生活 回数（4）
		{	
			int aCode = 5268550;
			if (office.syuruis.contains(55))
			{
				aCode = 5568550;
			}		
			meisai.keikakuKasans.removeElement(aCode + 4);
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 4);
			keikakuChiikiSeikatuCheck.setSelected(true);
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuTantouKaigiCheck) //担当者会議 チェックボックス
		{
			// Type 52 is checked before 55. If neither is present, the type 52 code is used.
			int code = 526825;
			if (office.syuruis.contains(52))
			{
				code = 526825;
			}
			else if (office.syuruis.contains(55))
			{
				code = 556825;
			}
			if (keikakuTantouKaigiCheck.isSelected())
			{
				meisai.keikakuKasans.add(code);
			}
			else
			{
				meisai.keikakuKasans.removeElement(code);
			}
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
			setKeikakuEnabledButtons();
		}
		else if (ev.getSource() == keikakuMonitoringCheck) //モニタリング チェックボックス
		{
			int code = 526830;
			if (office.syuruis.contains(52))
			{
				code = 526830;
			}
			else if (office.syuruis.contains(55))
			{
				code = 556830;
			}
			if (keikakuMonitoringCheck.isSelected())
			{
				meisai.keikakuKasans.add(code);
			}
			else
			{
				meisai.keikakuKasans.removeElement(code);
			}
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuKyotakuKaigoCheck)
		{
			keikakuKasanCheck(ev, 6815);
		}
		else if (ev.getSource() == keikakuIryouHoikuCheck)
		{
			keikakuKasanCheck(ev, 6835);
		}
		else if (ev.getSource() == keikakuChiikiTaiseiCheck)
		{
			keikakuKasanCheck(ev, 6860);
		}		
		else if (ev.getSource() == keikakuDateButton) //日付選択
		{
			// The dialog is modal, so setVisible returns only after it is closed.
			JDialog aDialog = new JDialog(dialog, "日付の選択（" + year + "年" + month + "月）", true);
			aDialog.add(new DateSelectDialog(aDialog, meisai.keikakuCal, keikakuDateLabel));
			aDialog.pack();
			aDialog.setLocationRelativeTo(dialog);
			aDialog.setVisible(true);
		}
		else if (ev.getSource() == syutyu53Check) //集中的に
		{
			if (syutyu53Check.isSelected())
			{
				meisai.syutyu53 = true;
				syutyu53Label.setText(Integer.toString(meisai.syutyu53Tani) + " 単位");
			}
			else
			{
				meisai.syutyu53 = false;
				syutyu53Label.setText("");
			}
			meisai.updateChiiki53hi();
			// && binds tighter than ||, so this means after 2026, or 2026 from month 6. For
			// example, 2026/5 skips the label and 2026/6 updates it.
			if (year > 2026 || year == 2026 && month >= 6)
			{
				Formatter formatter = new Formatter();
				// %,d groups digits by the default locale, for example 12345 becomes "12,345 単位".
				formatter.format("%,d 単位", meisai.syoguuR08Tani);
				syoguuR08TaniLabel.setText(formatter.toString());
			}
			Formatter formatter = new Formatter();
			formatter.format("%,d 円", meisai.souHiyou);
			souHiyougakuLabel.setText(formatter.toString());
		}
		else if (ev.getSource() == taiin53Check)
		{
			meisai.taiin53 = taiin53Check.isSelected();
			updateChiiki53();
		}
		else if (ev.getSource() == taiin53Button)
		{
			// Amounts are recomputed after the modal date selection returns.
			UserEditDialog.showDateSelectDialog(meisai.taiin53Cal, taiin53DateLabel);
			updateChiiki53();
		}
		else if (ev.getSource() == nyuin53Button)
		{
			UserEditDialog.showDateSelectDialog(meisai.nyuin53Cal, nyuin53DateLabel);
			updateChiiki53();
		}
	}
}
