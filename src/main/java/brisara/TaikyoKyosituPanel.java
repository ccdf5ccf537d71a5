/*
 * One editable row for a TaikyoKyositu: room name, 退去日, billed days, 家賃 chosen from
 * Main.office.yachins, and 更新料・礼金. The date picker edits the stored Calendar and recomputes the
 * billed days. getTaikyoKyositu copies the fields back into the same object. The delete button
 * asks ghUnitPanel to remove this panel.
 */
package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TaikyoKyosituPanel extends JPanel {

	TokyoGHUnitPanel ghUnitPanel;
	TaikyoKyositu taikyoKyositu;
	JTextField nameField = new JTextField("",5);
	/**
	 * This is the same instance as taikyoKyositu.taikyobi, so the date dialog edits the data
	 * directly.
	 */
	final Calendar cal;
	NumberTextField nissuuField = new NumberTextField(2);
	JComboBox<Integer> yachinCombo = new JComboBox<>();
	NumberTextField reikinField = new NumberTextField(4);

	public TaikyoKyosituPanel(TokyoGHUnitPanel _ghUnitPanel
			, TaikyoKyositu _taikyoKyositu) {

		super(new FlowLayout(FlowLayout.LEFT, 10, 2));

		ghUnitPanel = _ghUnitPanel;
		taikyoKyositu = _taikyoKyositu;

		add(new JLabel("居室名："));
		add(nameField);
		nameField.setText(taikyoKyositu.name);

		add(new JLabel("退去日："));
		final JLabel calLabel = new JLabel();
		// A missing 退去日 defaults to the current date and is stored straight into the data.
		if (taikyoKyositu.taikyobi == null) {
		  cal = Calendar.getInstance();
		  taikyoKyositu.taikyobi = cal;  // 内部データに反映
		} else {
		  cal = taikyoKyositu.taikyobi;
		}
		int tYear = cal.get(Calendar.YEAR);
		int tMonth = cal.get(Calendar.MONTH) + 1;
		int tDate = cal.get(Calendar.DAY_OF_MONTH);
		Formatter formatter = new Formatter();
		formatter.format("%d-%02d-%02d", tYear, tMonth, tDate);
		calLabel.setText(formatter.toString());
		add(calLabel);
		JButton calButton = new JButton("日付を選択");
		add(calButton);
		calButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				UserEditDialog.showDateSelectDialog(cal, calLabel);
				int tYear = cal.get(Calendar.YEAR);
				int tMonth = cal.get(Calendar.MONTH) + 1;
				int tDate = cal.get(Calendar.DAY_OF_MONTH);

				// Starts from getGetumatu for Main.year and Main.month; when the chosen date is in
				// that year and month, its day is subtracted, so 30 with day 10 gives 20.
				int nissuu = CalendarBox.getGetumatu(Main.year, Main.month);
				if (Main.year == tYear && Main.month == tMonth)
					nissuu -= tDate;
				nissuuField.setText(Integer.toString(nissuu));
			}
		});

		add(new JLabel("当月請求日数："));
		add(nissuuField);
		// Zero or less leaves the field blank.
		int number = taikyoKyositu.nissuu;
		if (number > 0)
			nissuuField.setText(Integer.toString(number));

		add(new JLabel("日　家賃(月額)："));
		for (int i = 0; i < Main.office.yachins.size(); i++) {
			Integer yachin = Main.office.yachins.get(i);
			yachinCombo.addItem(yachin);
			// When several entries match, the last match stays selected.
			if (taikyoKyositu.yachin == yachin)
				yachinCombo.setSelectedIndex(i);
		}
		add(yachinCombo);

		add(new JLabel("円　　更新料・礼金："));
		add(reikinField);
		number = taikyoKyositu.reikin;
		if (number > 0)
			reikinField.setText(Integer.toString(number));
		add(new JLabel("円"));

		JButton delButton = new JButton("削除");
		add(delButton);
		// The panel is kept in a local because, inside the anonymous listener, this would mean the
		// listener.
		TaikyoKyosituPanel taikyoKyosituPanel = this;
		delButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				ghUnitPanel.removeTaikyoKyosituPanel(taikyoKyosituPanel);
			}
		});
	}

	TaikyoKyositu getTaikyoKyositu() {
		String name = nameField.getText();
		// An empty name returns null and leaves the object unchanged.
		if (name.length() == 0)
			return null;
		taikyoKyositu.name = name;

		String nissuuStr = nissuuField.getText();
		try {
			// Empty or non-numeric input is stored as 0; reikin below is handled the same way.
			taikyoKyositu.nissuu = Integer.parseInt(nissuuStr);
		} catch (NumberFormatException ex) {
			taikyoKyositu.nissuu = 0;
		}
		taikyoKyositu.yachin = (Integer)yachinCombo.getSelectedItem();


		String reikinStr = reikinField.getText();
		try {
			taikyoKyositu.reikin = Integer.parseInt(reikinStr);
		} catch (NumberFormatException ex) {
			taikyoKyositu.reikin = 0;
		}

		return taikyoKyositu;
	}
}
