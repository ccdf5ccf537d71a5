package brisara;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;

@SuppressWarnings("serial")
public class OfficeTable extends Box
		implements ActionListener, ItemListener, DocumentListener {
	JDialog dialog;
	final CalendarBox calBox;
 	Office office;
 	int year, month;
 	Box innerBox = new Box(BoxLayout.Y_AXIS);
	Box yachinBox = new Box(BoxLayout.Y_AXIS);
	ArrayList<JPanel> yachinPanels = new ArrayList<>();
	ArrayList<NumberTextField> yachinFields = new ArrayList<>();
	JPanel tokyoGHPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 3));
	Box tokyoGHBox = new Box(BoxLayout.Y_AXIS);
	ArrayList<TokyoGHUnitPanel> ghUnitPanels = new ArrayList<>();
	private JCheckBox check33 = new JCheckBox("共同生活援助");
	JComboBox<String> kenCombo = new JComboBox<>();
	JComboBox<String> cityCombo = new JComboBox<>();
	private Box iryouKakutanBox = new Box(BoxLayout.Y_AXIS);
	ArrayList<IryouKakutanPanel> iryouKakutanPanels = new ArrayList<>();
	
	/**
	 * 指定されたインデックスにおいて家賃(月額)パネルを作成・追加します。
	 * @param idx 挿入先のインデックス
	 */
	void createYachinPanel(int idx, int yachin) {
		JPanel yachinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		yachinPanel.add(new JLabel("家賃(月額)："));
		NumberTextField yachinField = new NumberTextField(5);
		yachinField.enableInputMethods(false);
		// Zero or a negative amount leaves the field blank.
		if (yachin > 0) {
			yachinField.setText(String.valueOf(yachin));
		}
		yachinPanel.add(yachinField);
		new CopyPasteContextMenu(yachinField);
		yachinPanel.add(new JLabel("円"));
		JButton addButton = new JButton("追加");
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				// The index is looked up at click time because inserts and removals shift
				// positions after this listener is created.
				int idx = yachinPanels.indexOf(((JButton)ev.getSource()).getParent());
				createYachinPanel(idx + 1, 0);
				dialogPack(dialog, calBox);
			}
		});
		yachinPanel.add(addButton);
		// Only panels inserted after the first get a delete button, so the row at index 0 can
		// never be removed.
		if (idx > 0) {
			JButton delButton = new JButton("削除");
			delButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					int idx = yachinPanels.indexOf(((JButton)ev.getSource()).getParent());
					// The panel list, field list and box must be edited at the same index so they
					// stay in step.
					yachinPanels.remove(idx);
					yachinFields.remove(idx);
					yachinBox.remove(idx);
					dialogPack(dialog, calBox);
				}
			});
			yachinPanel.add(delButton);
		}
		yachinPanels.add(idx, yachinPanel);
		yachinFields.add(idx, yachinField);
		yachinBox.add(yachinPanel, idx);
	}
	
	/**
	 * 東京都GHユニットパネルを作成し、指定のインデックスに追加します。
	 * @param idx インデックス
	 * @param ghUnit 東京都GHユニット
	 */
	void createGHUnitPanel(int idx, GHUnit ghUnit) {
		TokyoGHUnitPanel ghUnitPanel = new TokyoGHUnitPanel(this, ghUnit, idx);
		ghUnitPanels.add(idx, ghUnitPanel);
		// The box holds one component ahead of the unit panels, so list index i maps to box index
		// i+1; removal must use the same offset.
		tokyoGHBox.add(ghUnitPanel, idx + 1);
		dialogPack();
	}
	
	/**
	 * 当該GHユニットパネルを削除します。
	 * @param ghUnitPanel 当該GHユニットパネル
	 */
	void removeGHUnitPanel(TokyoGHUnitPanel ghUnitPanel) {
		int idx = ghUnitPanels.indexOf(ghUnitPanel);
		ghUnitPanels.remove(idx);
		// Same +1 offset as in createGHUnitPanel, so the list and the box stay aligned.
		tokyoGHBox.remove(idx + 1);
		dialogPack();
	}
	
	/**
	 * 東京都GHパネルの表示・非表示を切り替えます。
	 */
	void setTokyoGHPanelVisible() {
		// The cast assumes kenCombo always has a selected item.
		tokyoGHPanel.setVisible(
				check33.isSelected() &&
				((String) kenCombo.getSelectedItem()).equals("東京都"));
	}
	
	/**
	 * 指定されたインデックスにIryouKakutanPanelを追加します。<br>
	 * 指定された日付と人数が初期値として設定されます。
	 * @param idx インデックス
	 * @param day 日
	 * @param ninzuu 人数
	 */
	void addIryouKakutanPanel(int idx, int day, int ninzuu) {
		Calendar cal = Calendar.getInstance();
		// Clearing first zeroes the time fields; Calendar months are 0-based, so month 4 and day 1
		// give April 1.
		cal.clear();
		cal.set(year, month - 1, day);
		IryouKakutanPanel panel = new IryouKakutanPanel(cal, ninzuu, this);
		iryouKakutanPanels.add(idx, panel);
		iryouKakutanBox.add(panel, idx);
	}
	
	/**
	 * 指定されたインデックスのIryouKakutanPanelを削除します。
	 * @param idx 削除対象のインデックス
	 */
	void removeIryouKakutanPanel(int idx) {
		iryouKakutanPanels.remove(idx);
		iryouKakutanBox.remove(idx);
	}

 	
 	void addSyuurouPanel(JPanel panel, String title, int teiin,
 			JRadioButton r20, JRadioButton r40, JRadioButton r60,
 			JRadioButton r80, JRadioButton r81, JRadioButton r00,
 			JPanel fieldPanel, JFormattedTextField field, int ninzuu) {
		panel.setBorder(new TitledBorder(null, title, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box box = new Box(BoxLayout.Y_AXIS);
		JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		// 定員区分のラジオボタンの設定
		ButtonGroup group = new ButtonGroup();
		// Any teiin outside 1 to 5 selects r00 and hides the prior-year count field.
		switch (teiin) {
		case 1:
			r40.setSelected(true);
			break;
		case 2:
			r60.setSelected(true);
			break;
		case 3:
			r80.setSelected(true);
			break;
		case 4:
			r81.setSelected(true);
			break;
		case 5:
			r20.setSelected(true);
			break;
		default:
			r00.setSelected(true);
			fieldPanel.setVisible(false);
			break;
		}
		addRadioButton(r20, group, radioPanel);
		addRadioButton(r40, group, radioPanel);
		addRadioButton(r60, group, radioPanel);
		addRadioButton(r80, group, radioPanel);
		addRadioButton(r81, group, radioPanel);
		addRadioButton(r00, group, radioPanel);
		// 前年度実績人数の設定
		fieldPanel.add(new JLabel("前年度実績"));
		field.setColumns(2);
		field.setDocument(new IntegerDocument());
		field.setText(Integer.toString(ninzuu));
		new CopyPasteContextMenu(field);
		fieldPanel.add(field);
		fieldPanel.add(new JLabel("人"));
		// 画面に貼り付け
		box.add(radioPanel);
		box.add(fieldPanel);
		panel.add(box);
		innerBox.add(panel);
 	}

 	
    // ////////////////////////////////////////////////////////////
    // コンボを加えるメソッド
    // ////////////////////////////////////////////////////////////
    private void addComboOnPlacePanel(City city, JPanel placePanel,
    		JComboBox<String> kenCombo, JComboBox<String> cityCombo,
    		JLabel chiikiKubunLabel) {
		// Stays 0 when office.ken matches no entry, so the first prefecture's city list is used.
		int selectedKenIndex = 0; // コンボでの選択状態
		for (int i = 0; i < City.kens.length; i++) {
			String kenStr = City.kens[i];
			kenCombo.addItem(kenStr);
			if (kenStr.equals(office.ken)) {
				kenCombo.setSelectedIndex(i);
				selectedKenIndex = i;
			}
		}
		// Listeners are attached only after the combo is filled and selected, so the setup does
		// not fire itemStateChanged on this table.
		kenCombo.addItemListener(this);
		placePanel.add(kenCombo);
		int year = office.year;
		int month = office.month;
		// 年度に応じた地域区分データを選ぶ
		String[][][] chiikiKubun = city.chiikiKubunR06;
		if (before(2018)) chiikiKubun = city.chiikiKubun24;
		else if (before(2021)) chiikiKubun = city.chiikiKubun30;
		else if (before(2024)) chiikiKubun = city.chiikiKubunR03;
		// The first dimension is indexed by the prefecture's position in City.kens, so both must
		// keep the same order.
		int maxi = chiikiKubun[selectedKenIndex].length;
		boolean selected = false;
		for (int i = 0; i < maxi; i++) {
			String cityStr = chiikiKubun[selectedKenIndex][i][0];
			cityCombo.addItem(cityStr);
			if (cityStr.equals(office.city)) {
				cityCombo.setSelectedIndex(i);
				selected = true;
			}
		}
		// If office.city is not in the list, the last entry is selected.
		if (!selected) cityCombo.setSelectedIndex(maxi - 1);
		cityCombo.addItemListener(this);
		placePanel.add(cityCombo);
		// コンボボックスの幅合わせ
		Dimension size = kenCombo.getPreferredSize();
		// Both combos get the prefecture combo's preferred width plus 5 pixels.
		size.width += 5;
		kenCombo.setPreferredSize(size);
		cityCombo.setPreferredSize(size);
		// 地域区分
		String chiikiKubunText = city.getChiikiKubunCodeLabel(office);
		chiikiKubunLabel.setText("　（" + chiikiKubunText + "）");
		placePanel.add(chiikiKubunLabel);
	}

}
