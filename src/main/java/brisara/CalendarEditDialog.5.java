package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentListener;

/**
 * Box holding the per-day options for one calendar column; col is 1-based, so every per-day array
 * is read at col-1.
 */
public class CalendarEditDialog extends Box
	implements ActionListener,ItemListener, DocumentListener
{
	// 画面部品
	int col;
	JPanel optionPanel = new JPanel();

    JPanel sougeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

    JComboBox<Integer> sougeiOuCombo = new JComboBox<Integer>();
    JComboBox<Integer> sougeiHkCombo = new JComboBox<Integer>();
    JComboBox<Integer> sougeiDOuCombo = new JComboBox<Integer>();
    JComboBox<Integer> sougeiDHkCombo = new JComboBox<Integer>();
	
    JComboBox<Integer> sougeiIOuCombo = new JComboBox<Integer>();
    JComboBox<Integer> sougeiIHkCombo = new JComboBox<Integer>();
    JComboBox<Integer> sougeiIDOuCombo = new JComboBox<Integer>();
    JComboBox<Integer> sougeiIDHkCombo = new JComboBox<Integer>();
    JComboBox<Integer> sougeiIIOuCombo = new JComboBox<Integer>();
    JComboBox<Integer> sougeiIIHkCombo = new JComboBox<Integer>();
    JComboBox<Integer> sougeiIIDOuCombo = new JComboBox<Integer>();
    JComboBox<Integer> sougeiIIDHkCombo = new JComboBox<Integer>();

    JComboBox<Integer> tuusyoCombo = new JComboBox<Integer>();

	KyuhuMeisai meisai;
	Office office;
	User user;

	int serviceSyuruiCode;

	// 種類毎加算数
	int value;
	// 送迎加算往復数
	int ou = 0;
	int hk = 0;
	int ouD = 0;
	int hkD = 0;
	int ouI = 0;
	int hkI = 0;
	int ouID = 0;
	int hkID = 0;
	int ouII = 0;
	int hkII = 0;
	int ouIID = 0;
	int hkIID = 0;
	
	CalendarRowItem calRowItem;

    //---実績のある日はチェックを付けてオプションパネルに追加
    private void optionPanelAdd(JCheckBox check, int[] calRowJisseki)
    {
    	// Any positive count recorded for this day pre-ticks the check box.
    	if(calRowJisseki[col-1] > 0) {
    		check.setSelected(true);
    	}
    	optionPanel.add(check);
    }

    //------------------------------------------------------
    void initSougeiPanel()
    {
    	final int MaxSougeiNum = 9;
    	// The panel is rebuilt on every call, so rows left from an earlier call are dropped.
    	sougeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
    	Box box = new Box(BoxLayout.Y_AXIS);
    	JPanel sougeiPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));
		JPanel sougeiPanelI = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));
		JPanel sougeiPanelII = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));
		sougeiPanel.add(box);
		box.add(sougeiPanel0);
		box.add(sougeiPanelI);
		box.add(sougeiPanelII);
    	
		// Before 2012 the three rows are built but left empty, and nothing is added to this Box.
		if(meisai.before(2012)) return;

    	boolean sougeiH27 = false;
    	for(int sougei:office.sougeiH27s.values()) {
    		if(sougei>0) { sougeiH27=true; break; }
    	}

    	if(sougeiH27 || serviceSyuruiCode==24 || isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || meisai.before(2015)) {
	    	// Fresh combos start with no items, which setSougeiICombos and setSougeiIICombos treat
	    	// as a first load.
	    	sougeiOuCombo = new JComboBox<Integer>();
	        sougeiHkCombo = new JComboBox<Integer>();
	        sougeiDOuCombo = new JComboBox<Integer>();
	        sougeiDHkCombo = new JComboBox<Integer>();
			sougeiIOuCombo = new JComboBox<Integer>();
			sougeiIHkCombo = new JComboBox<Integer>();
			sougeiIDOuCombo = new JComboBox<Integer>();
			sougeiIDHkCombo = new JComboBox<Integer>();
			sougeiIIOuCombo = new JComboBox<Integer>();
			sougeiIIHkCombo = new JComboBox<Integer>();
			sougeiIIDOuCombo = new JComboBox<Integer>();
			sougeiIIDHkCombo = new JComboBox<Integer>();

	        // Items are 0..9, so an index equals its count; stored counts above 9 make
	        // setSelectedIndex throw.
	        for( int i=0; i<=MaxSougeiNum; i++ ) {
	            sougeiOuCombo.addItem(i);
	            sougeiHkCombo.addItem(i);
	            sougeiDOuCombo.addItem(i);
	            sougeiDHkCombo.addItem(i);
	        }
	        if( value > 0 ) {
				long userNo = user.no;
				int cityNo = user.cityNo;
				int day = col;

				// Bit 0x100 marks an outbound pickup and bit 0x200 a return; a set bit with a
				// stored count of 0 is shown as 1.
				if( (value & 0x100) == 0x100 ) {
					//送迎加算
					ou = calRowItem.sougei[0][col-1];
					if( ou == 0 ) ou = 1;
						sougeiOuCombo.setSelectedIndex(ou);
				}
				if( (value & 0x200) == 0x200 ) {
					//送迎加算
					hk = calRowItem.sougei[1][col-1];
					if( hk == 0 ) hk = 1;
						sougeiHkCombo.setSelectedIndex(hk);
				}
				// The same-site counts are read only when value is positive; otherwise they stay
				// at their previous values.
				ouD = calRowItem.sougeiD[0][col-1];
				hkD = calRowItem.sougeiD[1][col-1];
				sougeiDOuCombo.setSelectedIndex(ouD);
				sougeiDHkCombo.setSelectedIndex(hkD);
			}

			boolean sougeiDari = true;
			// The same-site row is hidden only for these service codes when the office has no
			// same-site setting and the day has no same-site counts, so recorded counts stay
			// visible.
			if( (serviceSyuruiCode==22 || serviceSyuruiCode==48 || (41<=serviceSyuruiCode && serviceSyuruiCode<=46)) && office.sougeiD==0 && ouD<=0 && hkD<= 0) {
				sougeiDari = false;
			}
			int iryouCare = user.iryouCare;
			// Days after the severity update use iryouCare1 instead of iryouCare.
			if(meisai.isAfterJuusyouUpdate(col)) iryouCare = user.iryouCare1;
			JLabel label = new JLabel("　送迎加算　往");
			sougeiPanel0.add(label);
			sougeiPanel0.add(sougeiOuCombo);
			sougeiPanel0.add(new JLabel("回　復"));
			sougeiPanel0.add(sougeiHkCombo);
			sougeiPanel0.add(new JLabel("回"));
			//	同一敷地
			if(sougeiDari) {
				sougeiPanel0.add(new JLabel("　(同一敷地)　往"));
				sougeiPanel0.add(sougeiDOuCombo);
				sougeiPanel0.add(new JLabel("回　復"));
				sougeiPanel0.add(sougeiDHkCombo);
				sougeiPanel0.add(new JLabel("回"));
			}

			//	送迎加算Ⅰ(一定条件)の設定
			JLabel labelI = new JLabel("　一定条件　往");
			// 2024年度報酬改定以降で条件を満たす時はⅠを非表示にする
			if(!(meisai.after(2024) && (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) && office.juusyouSinsin==2 && meisai.isSougeiJuusyouSinsin(col)) && !(isServiceSyuruiCode(61) && office.center61) && user.sougeiI>0 ) {

			// Must run after the ordinary combos are filled and selected, because their indices
			// set the upper limit here; listeners are attached afterwards so these initial
			// selections fire no events.
			setSougeiICombos();

	        sougeiOuCombo.addItemListener(this);
	        sougeiHkCombo.addItemListener(this);
	        sougeiDOuCombo.addItemListener(this);
	        sougeiDHkCombo.addItemListener(this);

			sougeiPanelI.add(labelI);
			sougeiPanelI.add(sougeiIOuCombo);
			sougeiPanelI.add(new JLabel("回　復"));
			sougeiPanelI.add(sougeiIHkCombo);
			sougeiPanelI.add(new JLabel("回"));
			//	同一敷地
			if(meisai.after(2024) && sougeiDari) {
				sougeiPanelI.add(new JLabel("　(同一敷地)　往"));
				sougeiPanelI.add(sougeiIDOuCombo);
				sougeiPanelI.add(new JLabel("回　復"));
				sougeiPanelI.add(sougeiIDHkCombo);
				sougeiPanelI.add(new JLabel("回"));
			}

			}


			//	2024年度改定以降の送迎加算Ⅱ(一定条件１)の設定
			JLabel labelII = new JLabel("　一定条件１　往");
			if( meisai.after(2024) && (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) && (office.juusyouSinsin==2 || (isServiceSyuruiCode(61) && office.center61) || user.sougeiI>0) && meisai.isSougeiJuusyouSinsin(col) && (iryouCare==1 || iryouCare==2) ) {
				
				setSougeiIICombos();

				labelI.setText("　一定条件２　往"); //　一定条件１があるので一定条件の表示を２にする
				if( (isServiceSyuruiCode(61) && office.center61) || ( office.juusyouSinsin==2 && meisai.isSougeiJuusyouSinsin(col) ) ) {
					label.setText("　送迎加算３　往"); //　通常の送迎加算の表示を３にする
					labelII.setText("　送迎加算２　往"); //　一定条件１の表示を２にする
				}
				sougeiPanelII.add(labelII);
				sougeiPanelII.add(sougeiIIOuCombo);
				sougeiPanelII.add(new JLabel("回　復"));
				sougeiPanelII.add(sougeiIIHkCombo);
				sougeiPanelII.add(new JLabel("回"));
				//	同一敷地
				if(sougeiDari) {
					sougeiPanelII.add(new JLabel("　(同一敷地)　往"));
					sougeiPanelII.add(sougeiIIDOuCombo);
					sougeiPanelII.add(new JLabel("回　復"));
					sougeiPanelII.add(sougeiIIDHkCombo);
					sougeiPanelII.add(new JLabel("回"));
				}
			}

			// The panel is added only in this branch; otherwise the rows built above are never
			// shown.
			add(sougeiPanel);
    	}

		if( meisai.after(2024) && isServiceSyuruiCode(63) ) {
    		sougeiPanel0.add(new JLabel("　通所自立支援加算"));
        	tuusyoCombo = new JComboBox<Integer>();
            for( int i=0; i<=9; i++ ) {
            	tuusyoCombo.addItem(i);
            }
            // Index equals the count (0..9), the same as for the pickup combos.
            tuusyoCombo.setSelectedIndex(calRowItem.tuusyoJisseki[col-1]);
        	sougeiPanel0.add(tuusyoCombo);
        	sougeiPanel0.add(new JLabel("回"));  
		}

    }

    //---送迎加算Ⅰ(一定条件)の往復数のセット
    void setSougeiICombos()
    {
		// 最新の往復数や前回の途中の往復数を設定
		ou = sougeiOuCombo.getSelectedIndex();
		hk = sougeiHkCombo.getSelectedIndex();
		ouD = sougeiDOuCombo.getSelectedIndex();
		hkD = sougeiDHkCombo.getSelectedIndex();
		// An empty combo means a first load, so the stored count is used; later calls keep the
		// user's current pick.
		if (sougeiIOuCombo.getItemCount() == 0) {
			ouI = calRowItem.sougeiI[0][col - 1];
		} else {
			ouI = sougeiIOuCombo.getSelectedIndex();
		} 
		if (sougeiIHkCombo.getItemCount() == 0) {
			hkI = calRowItem.sougeiI[1][col - 1];
		} else {
			hkI = sougeiIHkCombo.getSelectedIndex();
		}
		if (meisai.after(2024)) {
			if (sougeiIDOuCombo.getItemCount() == 0) {
				ouID = calRowItem.sougeiID[0][col - 1];
			} else {
				ouID = sougeiIDOuCombo.getSelectedIndex();
			} 
			if (sougeiIDHkCombo.getItemCount() == 0) {
				hkID = calRowItem.sougeiID[1][col - 1];
			} else {
				hkID = sougeiIDHkCombo.getSelectedIndex();
			}
		}
		// Example: ou=2, ouD=1 gives a limit of 3 before 2024 and 2 from 2024 on.
		int ouICount = ou + ouD;
		int hkICount = hk + hkD;
		if(meisai.after(2024)) { ouICount = ou; hkICount = hk; } // 2024年度改定以降の一定条件は同一敷地を含まない
		int ouIDCount = ouD;
		int hkIDCount = hkD;

		// Clamping keeps the setSelectedIndex calls below within the item range.
		if (ouI > ouICount)
			ouI = ouICount;
		if (hkI > hkICount)
			hkI = hkICount;
		if (ouID > ouIDCount)
			ouID = ouIDCount;
		if (hkID > hkIDCount)
			hkID = hkIDCount;
		// 1. 項目数をセット
		sougeiIOuCombo.removeAllItems();
		sougeiIHkCombo.removeAllItems();
		for (int i = 0; i <= ouICount; i++)
			sougeiIOuCombo.addItem(i);
		for (int i = 0; i <= hkICount; i++)
			sougeiIHkCombo.addItem(i);	
		sougeiIOuCombo.setSelectedIndex(ouI);
		sougeiIHkCombo.setSelectedIndex(hkI);
		if (meisai.after(2024)) {
			sougeiIDOuCombo.removeAllItems();
			sougeiIDHkCombo.removeAllItems();
			for (int i = 0; i <= ouIDCount; i++)
				sougeiIDOuCombo.addItem(i);
			for (int i = 0; i <= hkIDCount; i++)
				sougeiIDHkCombo.addItem(i);
			sougeiIDOuCombo.setSelectedIndex(ouID);
			sougeiIDHkCombo.setSelectedIndex(hkID);
		}
		
	}

    //---送迎加算Ⅱ(一定条件１)の往復数のセット
	void setSougeiIICombos()	{
		// 最新の往復数や前回の途中の往復数を設定
		ou = sougeiOuCombo.getSelectedIndex();
		hk = sougeiHkCombo.getSelectedIndex();
		ouD = sougeiDOuCombo.getSelectedIndex();
		hkD = sougeiDHkCombo.getSelectedIndex();
		
		if (sougeiIIOuCombo.getItemCount() == 0) {
			ouII = calRowItem.sougeiII[0][col - 1];
		} else {
			ouII = sougeiIIOuCombo.getSelectedIndex();
		} 
		if (sougeiIIHkCombo.getItemCount() == 0) {
			hkII = calRowItem.sougeiII[1][col - 1];
		} else {
			hkII = sougeiIIHkCombo.getSelectedIndex();
		}
		if (sougeiIIDOuCombo.getItemCount() == 0) {
			ouIID = calRowItem.sougeiIID[0][col - 1];
		} else {
			ouIID = sougeiIIDOuCombo.getSelectedIndex();
		} 
		if (sougeiIIDHkCombo.getItemCount() == 0) {
			hkIID = calRowItem.sougeiIID[1][col - 1];
		} else {
			hkIID = sougeiIIDHkCombo.getSelectedIndex();
		}
		int ouIICount = ou;
		int hkIICount = hk;
		int ouIIDCount = ouD;
		int hkIIDCount = hkD;
		// With this setting the saved counts are not clamped, so they must not exceed 9.
		if(office.juusyouSinsin==2) {  
			// 元の往復数に関係なく最大回数まで選べるようにする
			ouIICount = 9; hkIICount = 9; ouIIDCount = 9; hkIIDCount = 9; 
		}
		else {
			if (ouII > ouIICount)
				ouII = ouIICount;
			if (hkII > hkIICount)
				hkII = hkIICount;
			if (ouIID > ouIIDCount)
				ouIID = ouIIDCount;
			if (hkIID > hkIIDCount)
				hkIID = hkIIDCount;
		}
		// 1. 項目数をセット
		sougeiIIOuCombo.removeAllItems();
		sougeiIIHkCombo.removeAllItems();
		for (int i = 0; i <= ouIICount; i++)
			sougeiIIOuCombo.addItem(i);
		for (int i = 0; i <= hkIICount; i++)
			sougeiIIHkCombo.addItem(i);	
		sougeiIIOuCombo.setSelectedIndex(ouII);
		sougeiIIHkCombo.setSelectedIndex(hkII);
		sougeiIIDOuCombo.removeAllItems();
		sougeiIIDHkCombo.removeAllItems();
		for (int i = 0; i <= ouIIDCount; i++)
			sougeiIIDOuCombo.addItem(i);
		for (int i = 0; i <= hkIIDCount; i++)
			sougeiIIDHkCombo.addItem(i);	
		sougeiIIDOuCombo.setSelectedIndex(ouIID);
		sougeiIIDHkCombo.setSelectedIndex(hkIID);
	}


}
