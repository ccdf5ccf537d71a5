package brisara;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CalendarEditDialog extends Box implements ActionListener, ItemListener, DocumentListener {
	int syurui = 0;
	JCheckBox check61 = new JCheckBox("児童発達支援");
	JCheckBox check63 = new JCheckBox("放課後等デイサービス");
	JCheckBox check64 = new JCheckBox("保育所等訪問支援");
	JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");
	JPanel jissekiPanel;//実績パネル
    
    JDialog dialog;
    CalendarBox calBox;
    int col;
    JCheckBox kyuugyouCheck = new JCheckBox("◎：休業日");
    JCheckBox syokujiCheck = new JCheckBox("食事提供加算");
    JPanel iryouPanel = new JPanel();
	JCheckBox syakaiSeikatuKasanCheck = new JCheckBox("社会生活支援特別加算");
	boolean syakaiSeikatuKasanUser = false;
	JCheckBox santei53Check = new JCheckBox("算定日(本体報酬及び集中支援加算の対象)");
	JCheckBox peerSupportCheck = new JCheckBox("ピアサポート実施加算");
	JPanel multiUnitPanel = new JPanel();
	JPanel multiTeiinPanel = new JPanel();
	JPanel optionPanel = new JPanel();
	JPanel optionPanel24 = new JPanel();
	JCheckBox kazokuCheck1 = new JCheckBox("家族支援加算Ⅰ");
	JCheckBox kazokuCheck2 = new JCheckBox("Ⅱ");
	//家族支援加算の場合用追加
	JRadioButton kazokuKyotaku = new JRadioButton("居宅訪問");
	JRadioButton kazokuJigyousyo = new JRadioButton("事業所等対面");
	JRadioButton kazokuOnline = new JRadioButton("オンライン");
	JCheckBox kazoku64Check1 = new JCheckBox("家族支援加算(保訪)Ⅰ");
	JCheckBox kazoku64Check2 = new JCheckBox("Ⅱ");
	JCheckBox kazoku65Check2 = new JCheckBox("Ⅱ");
	JPanel sougeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	JComboBox<String> sHourComboJ = new JComboBox<String>();
	JComboBox<String> eHourComboJ = new JComboBox<String>();
	JComboBox<String> sMinComboJ = new JComboBox<String>();
	JComboBox<String> eMinComboJ = new JComboBox<String>();
	JPanel bikouPanel;
    JLabel bikouLabel = new JLabel();
	String defaultBikouLabelText = "　 備考：";
	String santei53BikouLabelText = "<html>"
			+ "　 支援の具体的な内容："
			+ "<br>"
			+ "　 (訪問相談、同行支援等)　"
			+ "</html>";
    JTextField bikouField = new JTextField("",25);
    JButton bikouButton = new JButton("編集");
    
    /** デフォルト備考欄 */
    JPanel defaultBikouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));
    JPanel defaultBikouPanel64 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));
    JPanel defaultBikouPanel65 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));
    JTextArea defaultBikouArea = new JTextArea("",1,30);
    JTextArea defaultBikouArea64 = new JTextArea("",1,30);
    JTextArea defaultBikouArea65 = new JTextArea("",1,30);

    JTextArea bikouArea = new JTextArea("",1,30);

    JButton okButton = new JButton("OK");
    JButton cancelButton = new JButton("キャンセル");
    KyuhuMeisai meisai;
    Office office;
    User user;
    int serviceSyuruiCode;
    
    int multiCode0 = 0;

    String bikou;
    
    JissekiUtil util;
    
    CalendarRowItem calRowItem;
    CalendarRowItem newCalRowItem = new CalendarRowItem(1);

	/**
	 * 時間入力用コンボボックスを初期化してパネルに配置する
	 * 時間の指定がない場合は事業所の開始・終了時間を選択する
	 */
	private void initTimeComboJ(JPanel optionPanelJ, JLabel sTimeLabelJ, JLabel eTimeLabelJ, JLabel sColonJ,
			JLabel eColonJ, JComboBox<String> sHourComboJ, JComboBox<String> eHourComboJ, JComboBox<String> sMinComboJ,
			JComboBox<String> eMinComboJ, Calendar[] jikanPair) {
		Calendar sTimeJ = null;
		Calendar eTimeJ = null;
		// Either end of jikanPair may be null on its own. A missing end falls back to the office's
		// start or end time.
		if (jikanPair != null) {
			sTimeJ = jikanPair[0];
			eTimeJ = jikanPair[1];
		}
		if (sTimeJ == null)
			sTimeJ = office.startTime;
		if (eTimeJ == null)
			eTimeJ = office.endTime;
		int sHourJ = sTimeJ.get(Calendar.HOUR_OF_DAY);
		int sMinJ = sTimeJ.get(Calendar.MINUTE);
		int eHourJ = eTimeJ.get(Calendar.HOUR_OF_DAY);
		int eMinJ = eTimeJ.get(Calendar.MINUTE);
		// Listeners are detached while the combos are rebuilt so that addItem and setSelectedItem
		// do not fire itemStateChanged on this dialog with half-filled lists. They are re-attached
		// below.
		sHourComboJ.removeItemListener(this);
		eHourComboJ.removeItemListener(this);
		sMinComboJ.removeItemListener(this);
		eMinComboJ.removeItemListener(this);
		sHourComboJ.removeAllItems();
		eHourComboJ.removeAllItems();
		sMinComboJ.removeAllItems();
		eMinComboJ.removeAllItems();
		int istart = calBox.main.comboHourMin;
		int iend = calBox.main.comboHourMax;
		// A time is preselected only if it matches a listed item. If the hour is outside
		// comboHourMin..comboHourMax, or the minute is not a multiple of 5 (e.g. 10:07), the combo
		// keeps the item that addItem selected first ("00" for minutes, or comboHourMin).
		for (int i = istart; i <= iend; i++) {
			Formatter formatter = new Formatter();
			// Items are two-digit strings, e.g. 9 becomes "09", so they can be compared with
			// setSelectedItem.
			formatter.format("%02d", Integer.valueOf(i));
			String item = formatter.toString();
			sHourComboJ.addItem(item);
			eHourComboJ.addItem(item);
			if (sHourJ == i)
				sHourComboJ.setSelectedItem(item);
			if (eHourJ == i)
				eHourComboJ.setSelectedItem(item);
		}
		//分は5分刻み
		for (int i = 0; i < 60; i += 5) {
			Formatter formatter = new Formatter();
			formatter.format("%02d", Integer.valueOf(i));
			String item = formatter.toString();
			sMinComboJ.addItem(item);
			eMinComboJ.addItem(item);
			if (sMinJ == i)
				sMinComboJ.setSelectedItem(item);
			if (eMinJ == i)
				eMinComboJ.setSelectedItem(item);
		}
		sHourComboJ.addItemListener(this);
		eHourComboJ.addItemListener(this);
		sMinComboJ.addItemListener(this);
		eMinComboJ.addItemListener(this);
		sHourComboJ.setMaximumRowCount(24);
		eHourComboJ.setMaximumRowCount(24);
		sMinComboJ.setMaximumRowCount(12);
		eMinComboJ.setMaximumRowCount(12);
		optionPanelJ.add(sTimeLabelJ);
		optionPanelJ.add(sHourComboJ);
		optionPanelJ.add(sColonJ);
		optionPanelJ.add(sMinComboJ);
		optionPanelJ.add(eTimeLabelJ);
		optionPanelJ.add(eHourComboJ);
		optionPanelJ.add(eColonJ);
		optionPanelJ.add(eMinComboJ);
		optionPanelJ.add(new JLabel(" "));
	}

	/**
	 * 備考欄パネルを作成する
	 */
	void initBikouPanel() {
		bikouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));
		bikouLabel.setText(defaultBikouLabelText);
		// For code 53, when the 算定日 check is on, the label asks for the specific support content
		// instead of a plain remark.
		if (serviceSyuruiCode == 53 && santei53Check.isSelected())
			bikouLabel.setText(santei53BikouLabelText);
		bikouPanel.add(bikouLabel);
		//2024年改定前後の備考設定分け
		if (meisai.before(2024)) {
			initBikouPanelB2024();
		}
		if (meisai.after(2024)) {
			initBikouPanelA2024();
		}
		bikouPanel.add(new JLabel("　 "));
	}
	/**
	 * 2024年改定前の備考欄
	 */
	void initBikouPanelB2024() {
		if (office.is61364User(user)) {
			// The shared meisai's service code is switched before the lookup because the saved and
			// default remarks are read for that code. syurui 1 selects 64; otherwise multiCode0 is
			// used.
			if (syurui == 1)
				util.meisai.serviceSyuruiCode = 64;
			else
				util.meisai.serviceSyuruiCode = multiCode0;
			bikou = util.getSavedBikou(col);
			//保存された備考がなければデフォルト備考を使う
			if (bikou == null || bikou.length() == 0) {
				// newCalRowItem is refreshed before the default remark is built from it.
				calcValue();
				bikou = util.getDefaultBikou(newCalRowItem, 1, col);
			}
		}
		// bikouField is replaced with a new instance. References to the previous field no longer
		// see the shown text.
		bikouField = new JTextField(bikou, 25);
		new CopyPasteContextMenu(bikouField);
		bikouPanel.add(bikouField);
		// The remark is read-only here and is edited through the 編集 button. Only code 53 with 算定日
		// checked is typed directly, and the button is hidden then.
		bikouField.setEnabled(false);
		bikouButton.addActionListener(this);
		bikouPanel.add(bikouButton);
	    if (serviceSyuruiCode == 53 && santei53Check.isSelected()) {
	    	bikouField.setEnabled(true);
	    	bikouButton.setVisible(false);
	    }
	}
	/**
	 * 2024年改定後の備考欄
	 * デフォルト備考欄をサービス種類ごとに表示する
	 */
	void initBikouPanelA2024() {
		Box bikouBox = new Box(BoxLayout.Y_AXIS);
		// calcValue runs before any default remark, so all three lookups below use the same
		// newCalRowItem.
		calcValue();
		//デフォルト備考の自動入力
		if (office.is61364User(user))
			util.meisai.serviceSyuruiCode = multiCode0;
		String defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);
		defaultBikouArea.setText(defaultBikou);
		defaultBikouArea.setEnabled(false);
		// && binds tighter than ||, so this is (neither 61 nor 63) or (neither 64 nor 65). For
		// example, with 61 and 64 both checked, it is false and the labelled panel is used.
		if (!check61.isSelected() && !check63.isSelected()
				|| !check64.isSelected() && !check65.isSelected()) {
			// For a 64 or 65 service the general default area is left out of the box. The blocks
			// below show the code-specific remarks.
			if (isServiceSyuruiCode(64) || isServiceSyuruiCode(65))
				;
			else {
				bikouBox.add(defaultBikouArea);
				// An empty default remark hides its area or panel rather than showing a blank row.
				if (defaultBikou.length() == 0)
					defaultBikouArea.setVisible(false);
			}
		}
		else {
			// The labelled panel is rebuilt from scratch so a repeated call does not stack labels.
			// This method does not add it to bikouBox.
			defaultBikouPanel.removeAll();
			JLabel defaultBikouLabel = new JLabel(defaultBikouLabelText);
			defaultBikouPanel.add(defaultBikouLabel);
			defaultBikouPanel.add(defaultBikouArea);
			if (defaultBikou.length() == 0)
				defaultBikouPanel.setVisible(false);
		}
		if (isServiceSyuruiCode(64)) {
			// util.meisai.serviceSyuruiCode is overwritten here and again for 65. After this
			// method it holds the last code that was processed.
			util.meisai.serviceSyuruiCode = 64;
			defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);
			defaultBikouArea64.setText(defaultBikou);
			defaultBikouArea64.setEnabled(false);
			if (!check61.isSelected() && !check63.isSelected() && !check65.isSelected()) {
				bikouBox.add(defaultBikouArea64);
				if (defaultBikou.length() == 0)
					defaultBikouArea64.setVisible(false);
			}
			else {
				defaultBikouPanel64.removeAll();
				JLabel defaultBikouLabel = new JLabel(defaultBikouLabelText);
				defaultBikouPanel64.add(defaultBikouLabel);
				defaultBikouPanel64.add(defaultBikouArea64);
				if (defaultBikou.length() == 0)
					defaultBikouPanel64.setVisible(false);
			}
		}
		if (isServiceSyuruiCode(65)) {
			util.meisai.serviceSyuruiCode = 65;
			defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);
			defaultBikouArea65.setText(defaultBikou);
			defaultBikouArea65.setEnabled(false);
			if (!check61.isSelected() && !check63.isSelected() && !check64.isSelected()) {
				bikouBox.add(defaultBikouArea65);
				if (defaultBikou.length() == 0)
					defaultBikouArea65.setVisible(false);
			}
			else {
				defaultBikouPanel65.removeAll();
				JLabel defaultBikouLabel = new JLabel(defaultBikouLabelText);
				defaultBikouPanel65.add(defaultBikouLabel);
				defaultBikouPanel65.add(defaultBikouArea65);
				if (defaultBikou.length() == 0)
					defaultBikouPanel65.setVisible(false);
			}
		}
		
		//備考欄表示
		bikouArea.setText(util.getSavedBikou(col));
		bikouArea.setEnabled(false);
		new CopyPasteContextMenu(bikouArea);
		//備考欄の変更に合わせてダイアログの大きさを調整する
		bikouArea.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent e) {
				dialog.pack();
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				dialog.pack();
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
				dialog.pack();
			}
		});
		bikouBox.add(bikouArea);
		bikouPanel.add(bikouBox);
		bikouButton.addActionListener(this);
		bikouPanel.add(bikouButton);
	    if (serviceSyuruiCode == 53 && santei53Check.isSelected()) {
	    	bikouArea.setEnabled(true);
	    	bikouButton.setVisible(false);
	    }
	}
	
	/**
	 * OKとキャンセルのボタンを配置する
	 */
	void addBottomPanel() {
		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 10));
		// Removing before adding keeps each button from getting this listener twice if the panel
		// is built again.
		okButton.removeActionListener(this);
		okButton.addActionListener(this);
		cancelButton.removeActionListener(this);
		cancelButton.addActionListener(this);
		bottomPanel.add(okButton);
		bottomPanel.add(cancelButton);
		
		add(bottomPanel);
		
		//キャンセルボタンにフォーカスをあてる
		SwingUtilities.invokeLater(new Runnable() {
		    public void run() {
		    	cancelButton.requestFocusInWindow();
		    }
		});
	}
	
	void setOptionsEnabled(boolean b) {
		if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
			kyuugyouCheck.setVisible(b);
			if (meisai.after(2024))
				multiUnitPanel.setVisible(b);
		}
		if (office.isMultiUnitTeiin())
			multiTeiinPanel.setVisible(b);
		optionPanel.setVisible(b);
		if (serviceSyuruiCode == 24)
			optionPanel24.setVisible(b);
		iryouPanel.setVisible(b);
		//社会生活支援特別加算
		if (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46
				&& syakaiSeikatuKasanUser) {
			syakaiSeikatuKasanCheck.setEnabled(true);
			// col is 1-based, so day 1 reads index 0. A value of 0 or more means a recorded entry.
			if (calRowItem.syakaiSeikatuKasanJisseki[col - 1] >= 0)
				syakaiSeikatuKasanCheck.setSelected(true);
		}
		if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
			Component[] radio = jissekiPanel.getComponents();
			// The third and fourth components of jissekiPanel must be JRadioButtons, or this cast
			// throws. If either is selected, meal and peer support are hidden but the option panel
			// stays visible.
			if (!((JRadioButton) radio[2]).isSelected() && !((JRadioButton) radio[3]).isSelected()) {
				syokujiCheck.setVisible(true);
				peerSupportCheck.setVisible(true);
			}
			else {
				syokujiCheck.setVisible(false);
				peerSupportCheck.setVisible(false);
				optionPanel.setVisible(true);
			}
		}
		dialogPack();
	}

	void setSougeiEnabled(boolean b) {
		sougeiPanel.setVisible(b);
	}
	
	void setOptionsJ() {
		// All time inputs are hidden first, then only those matching the current selections are
		// shown again.
		setTimeJEnabled(false);
		setTimeJ64Enabled(false);
		setTimeJ65Enabled(false);
		//2024年改定前の場合にのみ表示
		if (meisai.before(2024)) {
			if (kateiRenkeiCheck.isSelected() || jigyousyonaiSoudanCheck.isSelected()
					|| jigyousyonaiSoudanCheck2.isSelected()) {
				setTimeJEnabled(true);
			}
		}
		if (meisai.after(2024)) {
			//初期化
			kazokuKyotaku.setVisible(false);
			kazokuJigyousyo.setVisible(false);
			kazokuOnline.setVisible(false);
			kazoku64Kyotaku.setVisible(false);
			kazoku64Jigyousyo.setVisible(false);
			kazoku64Online.setVisible(false);
			kazoku65Kyotaku.setVisible(false);
			kazoku65Jigyousyo.setVisible(false);
			kazoku65Online.setVisible(false);
			// Because of else-if, Ⅰ takes precedence over Ⅱ. Ⅰ offers all three methods and
			// defaults to 居宅訪問. Ⅱ offers no 居宅訪問 and defaults to 事業所等対面.
			if (kazokuCheck1.isSelected()){
				setTimeJEnabled(true);
				kazokuKyotaku.setVisible(true);
				kazokuJigyousyo.setVisible(true);
				kazokuOnline.setVisible(true);
				//デフォルトは居宅訪問とする
				if (!kazokuKyotaku.isSelected() &&
					!kazokuJigyousyo.isSelected() &&
					!kazokuOnline.isSelected())
					kazokuKyotaku.setSelected(true);
			}
			else if  (kazokuCheck2.isSelected()) {
				setTimeJEnabled(true);
				kazokuJigyousyo.setVisible(true);
				kazokuOnline.setVisible(true);
				//デフォルトは事業所等対面とする
				if (!kazokuJigyousyo.isSelected() &&
					!kazokuOnline.isSelected())
					kazokuJigyousyo.setSelected(true);
			}
			if (kazoku64Check1.isSelected()){
				setTimeJ64Enabled(true);
				kazoku64Kyotaku.setVisible(true);
				kazoku64Jigyousyo.setVisible(true);
				kazoku64Online.setVisible(true);
				//デフォルトは居宅訪問とする
				if (!kazoku64Kyotaku.isSelected() &&
					!kazoku64Jigyousyo.isSelected() &&
					!kazoku64Online.isSelected())
					kazoku64Kyotaku.setSelected(true);
			}
			else if  (kazoku64Check2.isSelected()) {
				setTimeJ64Enabled(true);
				kazoku64Jigyousyo.setVisible(true);
				kazoku64Online.setVisible(true);
				//デフォルトは事業所等対面とする
				if (!kazoku64Jigyousyo.isSelected() &&
					!kazoku64Online.isSelected())
					kazoku64Jigyousyo.setSelected(true);
			}
			if (kazoku65Check1.isSelected()){
				setTimeJ65Enabled(true);
				kazoku65Kyotaku.setVisible(true);
				kazoku65Jigyousyo.setVisible(true);
				kazoku65Online.setVisible(true);
				//デフォルトは居宅訪問とする
				if (!kazoku65Kyotaku.isSelected() &&
					!kazoku65Jigyousyo.isSelected() &&
					!kazoku65Online.isSelected())
					kazoku65Kyotaku.setSelected(true);
			}
			else if  (kazoku65Check2.isSelected()) {
				setTimeJ65Enabled(true);
				kazoku65Jigyousyo.setVisible(true);
				kazoku65Online.setVisible(true);
				//デフォルトは事業所等対面とする
				if (!kazoku65Jigyousyo.isSelected() &&
					!kazoku65Online.isSelected())
					kazoku65Jigyousyo.setSelected(true);
			}
		}
		dialogPack();
	}

	void setTimeEnabled(boolean b) {
		timePanel.setVisible(b);
	}
	
	void setTimeJEnabled(boolean b) {
		sTimeLabelJ.setVisible(b);
		eTimeLabelJ.setVisible(b);
		sColonJ.setVisible(b);
		eColonJ.setVisible(b);
		sHourComboJ.setVisible(b);
		eHourComboJ.setVisible(b);
		sMinComboJ.setVisible(b);
		eMinComboJ.setVisible(b);
	}

	/**
	 * 加算選択に合わせ時間入力等を表示/非表示
	 * @param b
	 */
	void setTimeJ64Enabled(boolean b) {
		sTimeLabelJ64.setVisible(b);
		eTimeLabelJ64.setVisible(b);
		sColonJ64.setVisible(b);
		eColonJ64.setVisible(b);
		sHourComboJ64.setVisible(b);
		eHourComboJ64.setVisible(b);
		sMinComboJ64.setVisible(b);
		eMinComboJ64.setVisible(b);
	}

	/**
	 * 加算選択に合わせ時間入力等を表示/非表示
	 * @param b
	 */
	void setTimeJ65Enabled(boolean b) {
		sTimeLabelJ65.setVisible(b);
		eTimeLabelJ65.setVisible(b);
		sColonJ65.setVisible(b);
		eColonJ65.setVisible(b);
		sHourComboJ65.setVisible(b);
		eHourComboJ65.setVisible(b);
		sMinComboJ65.setVisible(b);
		eMinComboJ65.setVisible(b);
	}
}
