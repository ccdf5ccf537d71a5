package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * Lays out per service type radio panels for one office. Each panel writes the chosen level into
 * the matching office map, keyed by type.
 */
public class OfficeTable extends Box implements ActionListener, ItemListener, DocumentListener {
	Office office;
	// 減算（欠員）関係
	Box ketuinBox = new Box(BoxLayout.Y_AXIS);
	ArrayList<JPanel> ketuinPanels = new ArrayList<>();

	// 専門関係
	private Box senmonBox = new Box(BoxLayout.Y_AXIS);
	ArrayList<JPanel> senmonSyuruiPanels = new ArrayList<>();
	
	// 特定関係
	ArrayList<JPanel> tokuteiPanels = new ArrayList<>();
	Box tokuteiBox = new Box(BoxLayout.Y_AXIS);
	
	// 処遇改善加算（R1）
	private Box syoguuR01Box = new Box(BoxLayout.Y_AXIS);
	private ArrayList<JPanel> syoguuR01SyuruiPanels = new ArrayList<>();

	// 処遇改善加算（R4）
	private Box syoguuR04Box = new Box(BoxLayout.Y_AXIS);
	private ArrayList<JPanel> syoguuR04SyuruiPanels = new ArrayList<>();
	
	// 処遇改善加算（R6）
	private Box syoguuR06Box = new Box(BoxLayout.Y_AXIS);
	private ArrayList<JPanel> syoguuR06SyuruiPanels = new ArrayList<>();

	// 処遇改善加算（R8）
	private Box syoguuR08Box = new Box(BoxLayout.Y_AXIS);
	private ArrayList<JPanel> syoguuR08SyuruiPanels = new ArrayList<>();

	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを作る(R1)
	 * @param idx 順番
	 * @param syurui サービス種類
	 */
	void createSyoguuR01SyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup syoguuR01Group = new ButtonGroup();
		JRadioButton syoguuR01_1 = new JRadioButton("加算Ⅰ");
		JRadioButton syoguuR01_2 = new JRadioButton("加算Ⅱ");
		JRadioButton syoguuR01_0 = new JRadioButton("なし");
		syoguuR01Group.add(syoguuR01_1);
		syoguuR01Group.add(syoguuR01_2);
		syoguuR01Group.add(syoguuR01_0);
		// The map is written only on a user click. setSelected below fires no ActionEvent, so a
		// missing key stays missing and is read as 0.
		syoguuR01_1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (syoguuR01_1.isSelected()) {
					office.syoguuR01s.remove(syurui);
					office.syoguuR01s.put(syurui, 1);			
				}
			}	
		});
		syoguuR01_2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (syoguuR01_2.isSelected()) {
					office.syoguuR01s.remove(syurui);
					office.syoguuR01s.put(syurui, 2);
				}
			}	
		});
		syoguuR01_0.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (syoguuR01_0.isSelected()) {
					office.syoguuR01s.remove(syurui);
					office.syoguuR01s.put(syurui, 0);
				}
			}	
		});
		// A type with no stored value shows "なし". A stored value outside 0 to 2 leaves no radio
		// selected.
		int syoguuR01 = 0;
		if (office.syoguuR01s.containsKey(syurui)) {
			syoguuR01 = office.syoguuR01s.get(syurui);
		}		
		switch (syoguuR01) {
		case 0:
			syoguuR01_0.setSelected(true);
			break;
		case 1:
			syoguuR01_1.setSelected(true);
			break;
		case 2:
			syoguuR01_2.setSelected(true);
			break;
		}
		box.add(syoguuR01_1);
		// These types show a single level, so Ⅱ is left off and Ⅰ is relabelled plain "加算".
		if ((syurui != 24) 						// 看多
			&& (syurui != 64)					// 共生型
			&& (syurui != 65)					// 共生型
			&& (syurui != 47)) {				// 行移在シ
			box.add(syoguuR01_2);
		} else {
			syoguuR01_1.setText("加算");
		}
		box.add(syoguuR01_0);
		// idx must not exceed the current panel count. The list and the box take the same idx so
		// their entries stay aligned.
		syoguuR01SyuruiPanels.add(idx, panel);
		syoguuR01Box.add(panel, idx);
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを並べ直す(R4)
	 */
	private void setSyoguuR04SyuruiPanels() {
		syoguuR04SyuruiPanels = new ArrayList<>();
		syoguuR04Box.removeAll();

		// This sorts the office's own list in place, so its order changes for every other user of
		// it.
		Collections.sort(office.syuruis);
		int idx = 0;
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			// Types 35 and 47 get no R4 panel before 2024. idx counts only the panels built, so
			// box positions stay contiguous.
			if ((syurui == 35 || syurui == 47) && before(2024)) {
				continue;
			}
			createSyoguuR04SyuruiPanel(idx, syurui);
			idx ++;
		}
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを作る(R4)
	 * @param idx 順番
	 * @param syurui サービス種類
	 */
	void createSyoguuR04SyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup syoguuR04Group = new ButtonGroup();
		JRadioButton syoguuR04_1 = new JRadioButton("加算");
		JRadioButton syoguuR04_0 = new JRadioButton("なし");
		syoguuR04Group.add(syoguuR04_1);
		syoguuR04Group.add(syoguuR04_0);
		syoguuR04_1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (syoguuR04_1.isSelected()) {
					office.syoguuR04s.remove(syurui);
					office.syoguuR04s.put(syurui, 1);			
				}
			}	
		});
		syoguuR04_0.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (syoguuR04_0.isSelected()) {
					office.syoguuR04s.remove(syurui);
					office.syoguuR04s.put(syurui, 0);
				}
			}	
		});
		int syoguuR04 = 0;
		if (office.syoguuR04s.containsKey(syurui)) {
			syoguuR04 = office.syoguuR04s.get(syurui);
		}		
		// A stored value other than 0 or 1 leaves neither radio selected.
		switch (syoguuR04) {
		case 0:
			syoguuR04_0.setSelected(true);
			break;
		case 1:
			syoguuR04_1.setSelected(true);
			break;
		}
		box.add(syoguuR04_1);
		box.add(syoguuR04_0);
		
		syoguuR04SyuruiPanels.add(idx, panel);
		syoguuR04Box.add(panel, idx);
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを並べ直す(R6)
	 */
	private void setSyoguuR06SyuruiPanels() {

		syoguuR06SyuruiPanels = new ArrayList<>();
		syoguuR06Box.removeAll();

		Collections.sort(office.syuruis);
		int idx = 0;
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			createSyoguuR06SyuruiPanel(idx, syurui);
			idx ++;
		}
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを作る(R6)
	 * @param idx 順番
	 * @param syurui サービス種類
	 */
	void createSyoguuR06SyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup syoguuR06Group = new ButtonGroup();

		// Indexes run 0 to 18. Index 0 is "なし", 1 to 4 are Ⅰ to Ⅳ, and 5 to 18 are labelled "Ⅴ"
		// plus (i - 4), so 5 is Ⅴ1 and 18 is Ⅴ14. The stored value is the index, so this array's
		// size bounds what line 279 can select.
		final JRadioButton [] syoguuR06Radios = new JRadioButton[19];
		String [] romaNo = new String []{"","Ⅰ","Ⅱ","Ⅲ","Ⅳ","Ⅴ"};
		for (int i = 0; i < syoguuR06Radios.length; i ++) {
			syoguuR06Radios[i] = new JRadioButton();

			// Index 2 stays out of the group and gets no listener for these types, so Ⅱ is neither
			// shown nor selectable.
			if ((i == 2) && 
					((syurui == 24) // 看多
					|| (syurui == 47) // 行移在シ
					|| (syurui == 64) // 共生型
					|| (syurui == 65))) {
				continue;
			}
			final JRadioButton thisRadio = syoguuR06Radios[i];
			final int no = i;
			syoguuR06Group.add(thisRadio);
			thisRadio.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (thisRadio.isSelected()) {
						office.syoguuR06s.remove(syurui);
						office.syoguuR06s.put(syurui, no);					
					}
				}	
			});
			if (i == 0) {
				// 「なし」はループの後で最後に並べる
				thisRadio.setText("なし");
			} else {
				if (i < 5) {
					thisRadio.setText(romaNo[i]);
				} else {
					// After 2025 the Ⅴ radios are still grouped and listening but never added to
					// the box, so they are hidden.
					if (after(2025)) {
						continue;
					}
					thisRadio.setText("Ⅴ" + (i - 4));
				}
				box.add(thisRadio);
			}
		}
		// "なし" is added after the level radios so it always ends the row.
		box.add(syoguuR06Radios[0]);

		int syoguuR06 = 0;
		if (office.syoguuR06s.containsKey(syurui)) {
			syoguuR06 = office.syoguuR06s.get(syurui);
		}
		// A stored Ⅴ choice is read as "なし" after 2025, so a hidden radio is never shown as
		// selected. The map keeps its old value until the user picks again.
		if (after(2025) && syoguuR06 > 4) {
			syoguuR06 = 0;
		}
		// The stored value must lie in 0 to 18, or this index throws.
		syoguuR06Radios[syoguuR06].setSelected(true);

		syoguuR06SyuruiPanels.add(idx, panel);
		syoguuR06Box.add(panel, idx);
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを並べ直す(R8)
	 */
	private void setSyoguuR08SyuruiPanels() {
		syoguuR08SyuruiPanels = new ArrayList<>();
		syoguuR08Box.removeAll();

		Collections.sort(office.syuruis);
		int idx = 0;
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			createSyoguuR08SyuruiPanel(idx, syurui);
			idx ++;
		}
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを作る(R8)
	 * @param idx 順番
	 * @param syurui サービス種類
	 */
	void createSyoguuR08SyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup syoguuR08Group = new ButtonGroup();

		// Index to label: 1 is Ⅰイ, 2 is Ⅱイ, 3 is Ⅲ, 4 is Ⅳ, 5 is Ⅰロ and 6 is Ⅱロ (romaNo[i - 4]).
		// The index is what is stored in syoguuR08s.
		final JRadioButton [] syoguuR08Radios = new JRadioButton[7];
		String [] romaNo = new String []{"","Ⅰ","Ⅱ","Ⅲ","Ⅳ"};
		for (int i = 0; i < syoguuR08Radios.length; i ++) {
			syoguuR08Radios[i] = new JRadioButton();

			// Integer division puts types 50 to 59, such as 52 and 55, here. They get only index 0
			// and index 1, labelled "あり".
			if (((syurui / 10) == 5) && (i >= 2)) {
				continue;
			} else if ((i == 2 || i == 6) && 
					((syurui == 24) // 看多
					|| (syurui == 47) // 行移在シ
					|| (syurui == 64) // 共生型
					|| (syurui == 65))) {
				continue;
			}
			final JRadioButton thisRadio = syoguuR08Radios[i];
			final int no = i;
			syoguuR08Group.add(thisRadio);
			thisRadio.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (thisRadio.isSelected()) {
						office.syoguuR08s.remove(syurui);
						office.syoguuR08s.put(syurui, no);					
					}
				}	
			});
			switch (i) {
			case 0:
				thisRadio.setText("なし");
				break;
			case 1:
				if (syurui / 10 == 5) {
					thisRadio.setText("あり");
				} else {
					thisRadio.setText(romaNo[i] + "イ");
				}
				break;
			case 2:
				thisRadio.setText(romaNo[i] + "イ");
				break;
			case 3:
				thisRadio.setText(romaNo[i]);
				break;
			case 4:
				thisRadio.setText(romaNo[i]);
				break;
			case 5:
				thisRadio.setText(romaNo[i - 4] + "ロ");
				break;
			case 6:
				thisRadio.setText(romaNo[i - 4] + "ロ");
				break;
			}
		}
		// Display order is 1, 5, 2, 6, 3, 4, then "なし", so the ロ rows sit beside their イ rows.
		box.add(syoguuR08Radios[1]);
		if (syurui / 10 != 5) {
			// 介護予防以外
			box.add(syoguuR08Radios[5]);
			if ((syurui != 24) 						// 看多
					&& (syurui != 47)				// 行移在シ
					&& (syurui != 64)				// 共生型
					&& (syurui != 65)) {				// 共生型
				box.add(syoguuR08Radios[2]);
				box.add(syoguuR08Radios[6]);
			}
			box.add(syoguuR08Radios[3]);
			box.add(syoguuR08Radios[4]);
		}
		box.add(syoguuR08Radios[0]);

		int syoguuR08 = 0;
		if (office.syoguuR08s.containsKey(syurui)) {
			syoguuR08 = office.syoguuR08s.get(syurui);
		}
		// The stored value must lie in 0 to 6, or this index throws.
		syoguuR08Radios[syoguuR08].setSelected(true);

		syoguuR08SyuruiPanels.add(idx, panel);
		syoguuR08Box.add(panel, idx);
		
	}
	
	/**
	 * 減算（欠員）ボタンのサービス種類別パネルを作る
	 */
	private void setKetuinPanels() {
		
		// Rebuilding from empty lets each pass insert at 0 to n-1 without stale panels left from
		// an earlier type list.
		ketuinPanels = new ArrayList<>();
		ketuinBox.removeAll();

		Collections.sort(office.syuruis);
		
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			// No type is skipped here, so the loop index doubles as the panel position.
			createKetuinSyuruiPanel(i,syurui);
		}
	}
	
	void createKetuinSyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup ketuinGroup = new ButtonGroup();
		JRadioButton ketuin_1 = new JRadioButton("人欠１");
		JRadioButton ketuin_2 = new JRadioButton("人欠２");
		JRadioButton ketuin_3 = new JRadioButton("責欠１");
		JRadioButton ketuin_4 = new JRadioButton("責欠２");
		JRadioButton ketuin_0 = new JRadioButton("欠員なし");
		ketuinGroup.add(ketuin_1);
		ketuinGroup.add(ketuin_2);
		ketuinGroup.add(ketuin_3);
		ketuinGroup.add(ketuin_4);
		ketuinGroup.add(ketuin_0);
		ketuin_1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ketuin_1.isSelected()) {
					office.ketuins.remove(syurui);
					office.ketuins.put(syurui, 1);			
				}
			}	
		});
		ketuin_2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ketuin_2.isSelected()) {
					office.ketuins.remove(syurui);
					office.ketuins.put(syurui, 2);
				}
			}	
		});
		ketuin_3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ketuin_3.isSelected()) {
					office.ketuins.remove(syurui);
					office.ketuins.put(syurui, 3);
				}
			}	
		});
		ketuin_4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ketuin_4.isSelected()) {
					office.ketuins.remove(syurui);
					office.ketuins.put(syurui, 4);
				}
			}	
		});
		ketuin_0.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ketuin_0.isSelected()) {
					office.ketuins.remove(syurui);
					office.ketuins.put(syurui, 0);
				}
			}	
		});
		int ketuin = 0;
		if (office.ketuins.containsKey(syurui)) {
			ketuin = office.ketuins.get(syurui);
		}		
		// A stored value outside 0 to 4 leaves no radio selected.
		switch (ketuin) {
		case 0:
			ketuin_0.setSelected(true);
			break;
		case 1:
			ketuin_1.setSelected(true);
			break;
		case 2:
			ketuin_2.setSelected(true);
			break;
		case 3:
			ketuin_3.setSelected(true);
			break;
		case 4:
			ketuin_4.setSelected(true);
		}
		// Types 35, 64 and 65 offer no 人欠 choices, and types 24 and 48 offer no 責欠 choices. Every
		// type keeps "欠員なし".
		if ((syurui != 35) && (syurui != 64) && (syurui != 65)){
			box.add(ketuin_1);
			box.add(ketuin_2);
		}
		if ((syurui != 24) && (syurui != 48)) {
			box.add(ketuin_3);
			box.add(ketuin_4);
		}
		box.add(ketuin_0);
		ketuinPanels.add(idx, panel);
		ketuinBox.add(panel, idx);		
	}

	/**
	 * 特定ボタンのサービス種類別パネルを作る
	 */
	private void setTokuteiPanels() {
		
		tokuteiPanels = new ArrayList<>();
		tokuteiBox.removeAll();

		Collections.sort(office.syuruis);
		// Only these types get a 特定 panel. Other types in the office are skipped without shifting
		// idx.
		int [] syuruis = {11,12,13,15,52,55};
		ArrayList<Integer> syuruiList
			 = new ArrayList<>(syuruis.length);
		for (int syurui : syuruis) {
			syuruiList.add(syurui);
		}
	
		int idx = 0;
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			if (!(syuruiList.contains(syurui))){
				continue;
			}
			createTokuteiSyuruiPanel(idx, syurui);
			idx ++;
		}
	}
	
	void createTokuteiSyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup tokuteiGroup = new ButtonGroup();
		JRadioButton tokutei_1 = new JRadioButton("Ⅰ");
		JRadioButton tokutei_2 = new JRadioButton("Ⅱ");
		JRadioButton tokutei_3 = new JRadioButton("Ⅲ");
		JRadioButton tokutei_4 = new JRadioButton("Ⅳ");
		JRadioButton tokutei_0 = new JRadioButton("なし");
		tokuteiGroup.add(tokutei_1);
		tokuteiGroup.add(tokutei_2);
		tokuteiGroup.add(tokutei_3);
		tokuteiGroup.add(tokutei_4);
		tokuteiGroup.add(tokutei_0);
		tokutei_1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (tokutei_1.isSelected()) {
					office.tokuteis.remove(syurui);
					office.tokuteis.put(syurui, 1);			
				}
			}	
		});
		tokutei_2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (tokutei_2.isSelected()) {
					office.tokuteis.remove(syurui);
					office.tokuteis.put(syurui, 2);
				}
			}	
		});
		tokutei_3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (tokutei_3.isSelected()) {
					office.tokuteis.remove(syurui);
					office.tokuteis.put(syurui, 3);
				}
			}	
		});
		tokutei_4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (tokutei_4.isSelected()) {
					office.tokuteis.remove(syurui);
					office.tokuteis.put(syurui, 4);
				}
			}	
		});
		tokutei_0.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (tokutei_0.isSelected()) {
					office.tokuteis.remove(syurui);
					office.tokuteis.put(syurui, 0);
				}
			}	
		});
		int tokutei = 0;
		if (office.tokuteis.containsKey(syurui)) {
			tokutei = office.tokuteis.get(syurui);
		}		
		switch (tokutei) {
		case 0:
			tokutei_0.setSelected(true);
			break;
		case 1:
			tokutei_1.setSelected(true);
			break;
		case 2:
			tokutei_2.setSelected(true);
			break;
		case 3:
			tokutei_3.setSelected(true);
			break;
		case 4:
			tokutei_4.setSelected(true);
		}
		box.add(tokutei_1);
		box.add(tokutei_2);
		box.add(tokutei_3);
		// Type 12 offers only Ⅰ to Ⅲ, so a stored 4 selects a radio that is not shown.
		if (syurui != 12) {
			box.add(tokutei_4);
		}
		
		box.add(tokutei_0);

		tokuteiPanels.add(idx, panel);
		tokuteiBox.add(panel, idx);
	}
		
	/**
	 * 専門ボタンのサービス種類別パネルを作る
	 */
	private void setSenmonSyuruiPanels() {
		
		senmonSyuruiPanels = new ArrayList<>();
		senmonBox.removeAll();

		Collections.sort(office.syuruis);
		
		int idx = 0;
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			// Types 47, 64 and 65 get no 専門 panel.
			if ((syurui == 47) 		// 行移在シ
					|| (syurui == 64) 	// 共生型
					|| (syurui == 65)) { 	// 共生型
				continue;
			}
			createSenmonSyuruiPanel(idx, syurui);
			idx ++;
		}
	}

}
