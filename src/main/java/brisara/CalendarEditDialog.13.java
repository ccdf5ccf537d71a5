package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;

/**
 * Box that stacks the 夜間支援等体制加算 panels for one day (col) of a user's calendar row and adds them to
 * itself.
 */
public class CalendarEditDialog extends Box implements ActionListener,ItemListener,DocumentListener {
  /**
   * 1-based day of month. It is compared with DAY_OF_MONTH and used as col-1 into the per-day
   * arrays.
   */
  int col;
  
  Office office;
  User user;
  CalendarRowItem calRowItem;
  
  JPanel yakanPanel = new JPanel();							//★「夜間支援等体制加算画面」のパネル
  JPanel yakan34Panel = new JPanel();						//★「夜間支援等体制加算画面(旧)」のパネル
  
  boolean yakan1 = false;			//★「夜間支援等体制加算1」かどうか
  boolean yakan2 = false;			//★「夜間支援等体制加算2」かどうか
  boolean yakan3 = false;			//★「夜間支援等体制加算3」かどうか
  boolean yakanChecked = false;		//★「夜間支援加算」チェックを調整したか((false=チェックを調整していない)、true=調整)）
  JCheckBox [] yakanCheck1s = new JCheckBox[11];
  JCheckBox [] yakanCheck2s = new JCheckBox[11];
  JCheckBox yakanCheckOnlyOne;			//★夜間支援等体制加算が一つだけの場合のJCheckBox
  JCheckBox yakanCheckOnlyOne456;		//★夜間支援等体制加算(新)456のうち一つだけの場合のJCheckBox
  boolean label456ari = false;			//★夜間支援加算(新)456のうち一つだけある場合のラベルあり/なし
  JCheckBox yakanCheck1 = new JCheckBox("夜間支援等体制加算Ⅰ");
  JCheckBox yakanCheck2 = new JCheckBox("夜間支援等体制加算Ⅰ");
  JCheckBox yakanCheck3 = new JCheckBox("夜間支援等体制加算Ⅲ");

  /**
   * Indexed directly as [kasan 1..6][ninzuu 1..30], so row 0 and column 0 stay null.
   */
  JCheckBox [][] yakanNinzuuR03 = new JCheckBox[7][31];		//★【新】夜間支援加算の人数別チェックボックス
  /**
   * Indexed as [kasan 1..3][ninzuu 1..10]. Kasan III uses only [3][1].
   */
  JCheckBox [][] yakanNinzuu34 = new JCheckBox[4][11];		//★【旧】夜間支援加算の人数別チェックボックス

  JPanel initYakanPanel() {					//★「夜間支援等体制加算」パネルを初期化
	  
	//夜間支援等体制加算画面(新)(2021年から)
	if (office.after(2021)) {
		// From 2021 the per-count layout replaces the Ⅰ/Ⅱ/Ⅲ boxes built below.
		return initYakanR03Panel();
	}
	  
	yakanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,3,0));
	yakanPanel.add(new JLabel(" "));	//★イレギュラーだけど左に詰める
	for (int i = 0; i < 11; i++) {
	  yakanCheck1s[i] = new JCheckBox();
	  yakanCheck2s[i] = new JCheckBox();
	  yakanCheck1s[i].setVisible(false);
	  yakanCheck2s[i].setVisible(false);
	  yakanCheck1s[i].addActionListener(this);
	  yakanCheck2s[i].addActionListener(this);
	  yakanPanel.add(yakanCheck1s[i]);
	}
	for (int i = 0; i < 11; i++) {
	  yakanPanel.add(yakanCheck2s[i]);
	}
	yakanCheck3.setVisible(false);
	yakanCheck3.addActionListener(this);
	yakanPanel.add(yakanCheck3);

	yakanCheck1s[0].setText("夜間支援等体制加算Ⅰ ～2人");
	yakanCheck1s[1].setText("夜間支援等体制加算Ⅰ 3人");
	yakanCheck1s[2].setText("夜間支援等体制加算Ⅰ 4人");
	yakanCheck1s[3].setText("夜間支援等体制加算Ⅰ 5人");
	yakanCheck1s[4].setText("夜間支援等体制加算Ⅰ 6人");
	yakanCheck1s[5].setText("夜間支援等体制加算Ⅰ 7人");
	yakanCheck1s[6].setText("夜間支援等体制加算Ⅰ 8～10人");
	yakanCheck1s[7].setText("夜間支援等体制加算Ⅰ 11～13人");
	yakanCheck1s[8].setText("夜間支援等体制加算Ⅰ 14～16人");
	yakanCheck1s[9].setText("夜間支援等体制加算Ⅰ 17～20人");
	yakanCheck1s[10].setText("夜間支援等体制加算Ⅰ 21～30人");
	yakanCheck2s[2].setText("夜間支援等体制加算Ⅱ ～4人");
	yakanCheck2s[3].setText("夜間支援等体制加算Ⅱ 5人");
	yakanCheck2s[4].setText("夜間支援等体制加算Ⅱ 6人");
	yakanCheck2s[5].setText("夜間支援等体制加算Ⅱ 7人");
	yakanCheck2s[6].setText("夜間支援等体制加算Ⅱ 8～10人");
	yakanCheck2s[7].setText("夜間支援等体制加算Ⅱ 11～13人");
	yakanCheck2s[8].setText("夜間支援等体制加算Ⅱ 14～16人");
	yakanCheck2s[9].setText("夜間支援等体制加算Ⅱ 17～20人");
	yakanCheck2s[10].setText("夜間支援等体制加算Ⅱ 21～30人");

	int yakanCode1 = user.yakanCode1;
	if (user.yakanCode11 >= 0) {
	  // From the day of yakanCode11Date onward, yakanCode11 replaces yakanCode1. A negative
	  // yakanCode11 means there is no switch.
	  if (col >= user.yakanCode11Date.get(Calendar.DAY_OF_MONTH)) {
	    yakanCode1 = user.yakanCode11;
	  }
	}
	
	// Code 335620+i maps to array index i+2, so 335620 is "4人" (index 2) and 335628 is "21～30人"
	// (index 10). The II codes 335630+i use the same offset.
	for (int i = 0; i < 9; i++) {		//★加算Ⅰ・Ⅱの4人以上(配列2～10)
	  int code = 335620+i;
	  if (office.kasans.contains(code)) {
	    JCheckBox check = yakanCheck1s[i+2];
	    if (user.yakan1 && yakanCode1 == code) {
	      check.setVisible(true);
	      yakanCheck1 = check;
	      yakan1 = true;
	    }
	  }
	  code = 335630+i;
	  if (office.kasans.contains(code)) {
	    JCheckBox check = yakanCheck2s[i+2];
	    if (user.yakan2 && user.yakanCode2 == code) {
	      check.setVisible(true);
	      yakanCheck2 = check;
	      yakan2 = true;
	    }
	  }
	}

	for (int i = 0; i < 2; i++) {		//★加算Ⅰの～2人、3人(配列0～1)
	  int code = 335641+i;
	  if (office.kasans.contains(code)) {
	    JCheckBox check = yakanCheck1s[i];
	    if (user.yakan1 && yakanCode1 == code) {
	      check.setVisible(true);
	      yakanCheck1 = check;
	      yakan1 = true;
	     }
	  }
	}

	if (office.kasans.contains(335640) && user.yakan3) { 	//★夜間支援等体制加算Ⅲ
		yakanCheck3.setVisible(true);
		yakan3 = true;
	}

	// When no kasan applies, the panel is returned without being added to this Box, and the
	// selection pass below is skipped.
	if (yakan1 || yakan2 || yakan3) {
	  add(yakanPanel);
	} else {
	  return yakanPanel;
	}

	for (int i = 0; i < 3; i++) {

	  // These defaults are replaced by the switch on every pass.
	  boolean yakan = yakan1;
	  JCheckBox yakanCheck = yakanCheck1;
	  ArrayList<Integer> noYakanDays = office.noYakanDays1;

	  switch (i) {
	  case 0:
		  yakan = yakan1;
		  yakanCheck = yakanCheck1;
		  noYakanDays = office.noYakanDays1;
		break;
		
	  case 1:
		  yakan = yakan2;
		  yakanCheck = yakanCheck2;
		  noYakanDays = office.noYakanDays2;
		break;

	  case 2:
		  yakan = yakan3;
		  yakanCheck = yakanCheck3;
		  noYakanDays = office.noYakanDays3;
		break;
	  }
	  
      if (yakan) {
	    // Per-day override for kasan I/II/III (index i): 0 means no manual choice, so the box is
	    // on unless col is in that kasan's noYakanDays; 1 forces it on and -1 forces it off.
	    // yakanChecked is set only by 1 or -1.
	    int yakanValue = calRowItem.yakanJisseki123[i][col-1];
	    if (yakanValue == 0) {
		      if (noYakanDays.size() > 0) {
			        if (noYakanDays.contains(col)) {
				          yakanCheck.setSelected(false);
				        } else {
				          yakanCheck.setSelected(true);
				        }
			      } else {
			          yakanCheck.setSelected(true);
		      }
	    } else if (yakanValue == 1) {
		      yakanChecked = true;
		      yakanCheck.setSelected(true);
	    } else if (yakanValue == -1) {
	    	  yakanChecked = true;
		      yakanCheck.setSelected(false);
	    }
      }
	}
	
	if (yakanCheck1.isSelected()) {		//★yakanCheck1が選択されていれば2と3を外す
		yakanCheck2.setSelected(false);
		yakanCheck3.setSelected(false);
	} else if (yakanCheck2.isSelected()) {
	  yakanCheck3.setSelected(false);
	}
	

	return yakanPanel;
  }

  JPanel initYakanR03Panel() {					//★「夜間支援等体制加算」パネルを初期化
	  
	yakanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	yakanPanel.setBorder(new TitledBorder(null,"夜間支援等体制加算",TitledBorder.LEFT,TitledBorder.TOP));
	String [] romaNos = {"0","Ⅰ","Ⅱ","Ⅲ","Ⅳ","Ⅴ","Ⅵ"};

	// Single-kasan offices get one box, or two when a IV–VI stage sits on top of kasan I.
	if (office.isYakanOnlyOne()) {
		String label = "";
		String label456 = "";
		if (office.yakanR03s.size() == 1) {
			Integer [] pair = office.yakanR03s.get(0);
			int kasan = pair[0];
			int ninzuu = pair[1];
			label = "加算" + romaNos[kasan];
			String ninzuuStr = Integer.toString(ninzuu) + "人";
			if (kasan == 1 && ninzuu == 2) {
				ninzuuStr = "～2人";
			}
			if (kasan == 2 && ninzuu == 4) {
				ninzuuStr = "～4人";
			}
			if (kasan == 3) {
				ninzuuStr = "";
			}
			label += ninzuuStr;
		} else {
			for (Integer [] pair : office.yakanR03s) {
				int kasan = pair[0];
				int ninzuu = pair[1];
				
				if (kasan == 1) {
					label = "加算" + romaNos[kasan];
					String ninzuuStr = Integer.toString(ninzuu) + "人";
					if (ninzuu == 2) {
						ninzuuStr = "～2人";
					}
					label += ninzuuStr;
				} else {					//★加算Ⅰ以外のとき
					label456 = " 加算" + romaNos[kasan];
					String ninzuuStr = Integer.toString(ninzuu) + "人";
					if (ninzuu == 15) {
						ninzuuStr = "～15人";
					}
					label456 += ninzuuStr;
				}
			}
			label456ari = true;		//★夜間支援加算(新)456のチェックボックスあり
		}
		yakanCheckOnlyOne = new JCheckBox(label);
		yakanCheckOnlyOne456 = new JCheckBox(label456);
		// Unchecking the lower stage also clears the IV–VI box.
		yakanCheckOnlyOne.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (!yakanCheckOnlyOne.isSelected()) {
					yakanCheckOnlyOne456.setSelected(false);
				}
				yakanChecked = true;
			}
		});
		// Checking the IV–VI box also checks the lower stage, so user clicks never leave IV–VI on
		// alone.
		yakanCheckOnlyOne456.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (yakanCheckOnlyOne456.isSelected()) {
					yakanCheckOnlyOne.setSelected(true);
				}
				yakanChecked = true;
			}
		});

		ArrayList<Integer> noYakanDays = office.noYakanDays;
		// 0 is the default and resets yakanChecked. 1 turns both boxes on, -1 turns both off, and
		// -2 turns on only the lower stage (yakanCheckOnlyOne). Any other value leaves both boxes
		// unselected.
		int yakanValue = calRowItem.yakanJisseki[col-1];
		if (yakanValue == 0) {
			if (noYakanDays.size() > 0) {
			  if (noYakanDays.contains(col)) {
			    yakanCheckOnlyOne.setSelected(false);
			    yakanCheckOnlyOne456.setSelected(false);
			  } else {
			    yakanCheckOnlyOne.setSelected(true);
			    yakanCheckOnlyOne456.setSelected(true);
			  }
			} else {
			  yakanCheckOnlyOne.setSelected(true);
			  yakanCheckOnlyOne456.setSelected(true);
			}
			yakanChecked = false;
		  } else if (yakanValue == 1) {
		    yakanCheckOnlyOne.setSelected(true);
			yakanCheckOnlyOne456.setSelected(true);
		    yakanChecked = true;
		  } else if (yakanValue == -1) {
		    yakanCheckOnlyOne.setSelected(false);
			yakanCheckOnlyOne456.setSelected(false);
		    yakanChecked = true;

		    //★夜間支援加算(新)を低い段階だけチェック
		    } else if (yakanValue == -2) {
			yakanCheckOnlyOne.setSelected(true);
			yakanCheckOnlyOne456.setSelected(false);
			yakanChecked = true;
		} 

		JPanel kasanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		kasanPanel.add(yakanCheckOnlyOne);
		if (label456ari) {									//★夜間支援加算(新)456のチェックボックスあり
			kasanPanel.add(yakanCheckOnlyOne456);
		}
		yakanPanel.add(kasanPanel);
		add(yakanPanel);
		return yakanPanel;
	}
		

	Box yakanBox = new Box(BoxLayout.Y_AXIS);
	yakanPanel.add(yakanBox);

	JPanel [] kasanPanel = new JPanel[2];
	for (int s = 0; s < kasanPanel.length; s++) {
		kasanPanel[s] = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
	}
	
	JLabel [] labels = new JLabel[7];

	for (int kasan = 1; kasan <= 6; kasan++) {
		// Kasan I–III share kasanPanel[0] and IV–VI share kasanPanel[1]. Each panel starts hidden
		// and is shown only when one of its kasans is offered.
		JPanel panel = kasanPanel[(kasan-1)/3];
		panel.setVisible(false);
		yakanBox.add(panel);
		
		JCheckBox [] ninzuuCheck = yakanNinzuuR03[kasan];
		for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
			ninzuuCheck[ninzuu] = new JCheckBox(Integer.toString(ninzuu) + "人");
			JCheckBox check = ninzuuCheck[ninzuu];
			check.setVisible(false);
			final int theKasan = kasan;
			check.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					yakanNinzuuR03Performed(check,theKasan);
				}
			});
			
		}
		labels[kasan] = new JLabel("加算" + romaNos[kasan]);
		JLabel label = labels[kasan];
		label.setVisible(false);
		

		// Kasan III has no head count, so its single box at index 1 carries the title, and the
		// separate label is not added.
		if (kasan == 3) {		//★加算Ⅲは人数がないから
			int ninzuu = 1;
			JCheckBox check = ninzuuCheck[ninzuu];
			check.setText("加算" + romaNos[kasan]);
			panel.add(check);
			yakanBox.add(panel);
			continue;
		} else {
			panel.add(label);
		}

		for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
			JCheckBox check = ninzuuCheck[ninzuu];
			// The lowest selectable count is 2 for I, 4 for II and 15 for IV–VI. That lowest box
			// is relabelled below with "～" because it covers everything up to it.
			if ((kasan == 1 && ninzuu < 2) || (kasan == 2 && ninzuu < 4) || (kasan >= 4 && ninzuu < 15)) {
				continue;
			}
			panel.add(check);
		}

		if (kasan == 1) {
			ninzuuCheck[2].setText("～2人");
		}
		if (kasan == 2) {
			ninzuuCheck[4].setText("～4人");
		}
		if (kasan >= 4) {
			ninzuuCheck[15].setText("～15人");
		}
		yakanBox.add(panel);
	}
	
	boolean result = false;
	boolean kasan1 = false;
	for (Integer [] pair : office.yakanR03s) {
		int kasan = pair[0];
		int ninzuu = pair[1];
		
		JLabel label = labels[kasan];
		JCheckBox check = yakanNinzuuR03[kasan][ninzuu];

		label.setVisible(true);		//★表示する加算タイトルラベル
		// yakanR03[kasan][col-1] holds the count chosen for that day, so only a matching count is
		// pre-selected.
		if (calRowItem.yakanR03[kasan][col-1] == ninzuu) {
			check.setSelected(true);		//★その人数をチェック
			if (kasan == 1) {
				kasan1 = true;
			}
		}
		check.setVisible(true);		//★表示する人数チェックボックス
		kasanPanel[(kasan-1)/3].setVisible(true);	//★加算さえあれば表示

		result = true;		//★夜間支援加算が一つ以上あれば表示する
	}
	
	if (kasan1) {				//★夜間支援加算IがONなら加算IV～VIを有効化する
		yakan456Enabled(true);
	} else {
		clearYakan456();
	}

	// The panel is added only when the office offers at least one kasan.
	if (result) {
		add(yakanPanel);
	}
	return yakanPanel;
  }

  void yakanNinzuuR03Performed(JCheckBox theCheck,int theKasan) {
	if (theCheck.isSelected() && theKasan <= 3) {
		
		for (int kasan = 1; kasan <= 3; kasan++) {
			JCheckBox [] ninzuuCheck = yakanNinzuuR03[kasan];
			for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
				JCheckBox check = ninzuuCheck[ninzuu]; 
				if (check != theCheck) {
					check.setSelected(false);
				}
			}
		}

		if (theKasan == 1) {
			yakan456Enabled(true);
		}
		if (theKasan == 2 || theKasan == 3) {
			clearYakan456();
		}
	}
	if (!theCheck.isSelected()) {
		if (theKasan == 1) {
			clearYakan456();
		}
	}
	if (theCheck.isSelected() && theKasan >= 4) {
		
		for (int kasan = 4; kasan <= 6; kasan++) {
			JCheckBox [] ninzuuCheck = yakanNinzuuR03[kasan];
			for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
				JCheckBox check = ninzuuCheck[ninzuu]; 
				if (check != theCheck) {
					check.setSelected(false);
				}
			}
		}
	}
  }

  /**
   * Only rows 4–6 are touched. Their selections are kept.
   */
  void yakan456Enabled(boolean enabled) {

	for (int kasan = 4; kasan <= 6; kasan++) {
		JCheckBox [] ninzuuCheck = yakanNinzuuR03[kasan];
		for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
			JCheckBox check = ninzuuCheck[ninzuu]; 
			check.setEnabled(enabled);
		}
	}

  }

  /**
   * Deselects and disables every IV–VI box.
   */
  void clearYakan456() {

	for (int kasan = 4; kasan <= 6; kasan++) {
		JCheckBox [] ninzuuCheck = yakanNinzuuR03[kasan];
		for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
			JCheckBox check = ninzuuCheck[ninzuu]; 
			check.setSelected(false);
			check.setEnabled(false);
		}
	}

  }

  JPanel initYakan34Panel() {				//★「夜間支援等体制加算(旧)」パネルを初期化
	yakan34Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	yakan34Panel.setBorder(new TitledBorder(null,"夜間支援等体制加算",TitledBorder.LEFT,TitledBorder.TOP));
	JPanel panel = yakan34Panel;
	JLabel [] labels = new JLabel[3];
	String [] romaNos = {"0","Ⅰ","Ⅱ","Ⅲ"};

	int kasan = 1;
	for (; kasan <= 2; kasan++) {
		labels[kasan] = new JLabel("加算" + romaNos[kasan]);
		JLabel label = labels[kasan];
		label.setVisible(false);

		JCheckBox [] ninzuuCheck = yakanNinzuu34[kasan];
		for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
			// Old counts go in steps of three: ninzuu 4 reads "12人以下" and ninzuu 10 reads "30人以下".
			ninzuuCheck[ninzuu] = new JCheckBox(Integer.toString(ninzuu*3) + "人以下");
			final JCheckBox theCheck = ninzuuCheck[ninzuu];
			theCheck.setVisible(false);
			final int theKasan = kasan; 
			theCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					yakanNinzuu34Performed(theCheck,theKasan);
				}
			});
			
		}

		panel.add(label);
		for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
			JCheckBox check = ninzuuCheck[ninzuu];
			panel.add(check);
		}
	}

	// The loop leaves kasan at 3, so this builds the single kasan III box.
	JCheckBox [] ninzuuCheck = yakanNinzuu34[kasan];
	int ninzuu = 1;
	ninzuuCheck[ninzuu] = new JCheckBox("加算" + romaNos[kasan]);
	final JCheckBox theCheck = ninzuuCheck[ninzuu];
	theCheck.setVisible(false);
	final int theKasan = kasan; 
	theCheck.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent ev) {
			yakanNinzuu34Performed(theCheck,theKasan);
		}
	});
	panel.add(theCheck);

	boolean result = false;
	for (Integer [] pair : office.yakan34s) {
		kasan = pair[0];
		ninzuu = pair[1];

		// Kasan III has no title label; labels has only indices 1 and 2.
		if (kasan <= 2) {
			labels[kasan].setVisible(true);		//★夜間支援加算がある段階でタイトルを表示
		}
		JCheckBox check = yakanNinzuu34[kasan][ninzuu];
		if (calRowItem.yakan34[kasan][col-1] == ninzuu) {
			check.setSelected(true);
		}
		check.setVisible(true);
		result = true;
	}

	if (result) {
		add(panel);

		//★加算が一つの場合はそのチェックボックスをyakanCheckOnlyOneとして扱う
		if (office.isYakanOnlyOne()) {
			Integer [] pair = office.yakan34s.get(0);
			kasan = pair[0];
			ninzuu = pair[1];
			// The box keeps its yakanNinzuu34Performed listener, and this listener is added
			// alongside it.
			yakanCheckOnlyOne = yakanNinzuu34[kasan][ninzuu];
			yakanCheckOnlyOne.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					yakanChecked = true;
				}
			});
			
			ArrayList<Integer> noYakanDays = office.noYakanDays;
			int yakanValue = calRowItem.yakanJisseki[col-1];
			if (yakanValue == 0) {
			  if (noYakanDays.size() > 0) {
			    if (noYakanDays.contains(col)) {
			      yakanCheckOnlyOne.setSelected(false);
			    } else {
			      yakanCheckOnlyOne.setSelected(true);
			    }
			  } else {
			    yakanCheckOnlyOne.setSelected(true);
			  }
			} else if (yakanValue == 1) {
			  yakanChecked = true;
			  yakanCheckOnlyOne.setSelected(true);
			} else if (yakanValue == -1) {
			  yakanChecked = true;
			  yakanCheckOnlyOne.setSelected(false);
			}
		}		//★if (onlyOne)

	}

	return panel;
  }

}
