package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * One row per service kind, stacked in senmonBox; the rows edit office.fukusisenmons (the current
 * unit code) and office.fukusisenmonHenkous (a mid-month change) for each kind.
 */
public class OfficeTable extends Box  implements ActionListener, ItemListener, DocumentListener {
   Office office;
		int year,month;
		private Box senmonBox = new Box(BoxLayout.Y_AXIS);
		ArrayList<JPanel> senmonSyuruiPanels = new ArrayList<JPanel>();
		
		/**
		 * Builds the row for kind syurui and inserts it at position idx. Stored codes are 0 = none
		 * and 1, 2, 3 for a single unit. From 2024, kind 22 treats (Ⅲ) as a checkbox that can be
		 * added to (Ⅰ) or (Ⅱ), giving 4 = Ⅰ+Ⅲ and 5 = Ⅱ+Ⅲ. Multi-unit offices use codes 0 to 7.
		 */
		void createSenmonSyuruiPanel(int idx,int syurui){
			JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			Box yBox = new Box(BoxLayout.Y_AXIS);
			JPanel panel0 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
			JPanel panelH = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
			panel.add(yBox);
			yBox.add(panel0);
			// The mid-month change line is left out for kinds 60 to 69, for kind 35, and for
			// multi-unit offices.
			if ((syurui/10 !=6) && (syurui != 35)  && !office.isMultiUnitFukusisenmon())
				yBox.add(panelH);
			
			Box box = new Box(BoxLayout.X_AXIS);
			panel0.add(box);
			
			box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
			box.add(Box.createHorizontalStrut(8));
			
			JRadioButton fukusisenmon_1 = new JRadioButton("（Ⅰ）");
			JRadioButton fukusisenmon_2 = new JRadioButton("（Ⅱ）");
			JRadioButton fukusisenmon_3 = new JRadioButton("（Ⅲ）");
			JCheckBox fukusisenmon_1_Check = new JCheckBox("（Ⅰ）");
			JCheckBox fukusisenmon_2_Check = new JCheckBox("（Ⅱ）");
			JCheckBox fukusisenmon_3_Check = new JCheckBox("（Ⅲ）");
			JRadioButton fukusisenmon_0 = new JRadioButton("なし");
			ButtonGroup fukusisenmonGroup = new ButtonGroup();
			fukusisenmonGroup.add(fukusisenmon_1);
			fukusisenmonGroup.add(fukusisenmon_2);
			fukusisenmonGroup.add(fukusisenmon_3);
			fukusisenmonGroup.add(fukusisenmon_0);

			fukusisenmon_1.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
							int value = 1;
							// With the (Ⅲ) checkbox also ticked, (Ⅰ) is stored as 1 + 3 = 4.
							if(syurui == 22 && OfficeTable.this.after(2024) && fukusisenmon_3_Check.isSelected()) {
								value += 3;
							}
							if(fukusisenmon_1.isSelected()){
								 OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
								 OfficeTable.this.office.fukusisenmons.put(syurui, value);
							}	
				}
			});
			
			fukusisenmon_2.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
						int value = 2;
						if(syurui == 22 && OfficeTable.this.after(2024) && fukusisenmon_3_Check.isSelected()) {
							value += 3;
						}
							if(fukusisenmon_2.isSelected()){
								 OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
								 OfficeTable.this.office.fukusisenmons.put(syurui, value);
							}					
				}
			});
			
			// The (Ⅲ) radio is not shown for kind 22 from 2024, so it never needs the combined
			// code.
			fukusisenmon_3.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
							int value = 3;
							if(fukusisenmon_3.isSelected()){
							 OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
							 OfficeTable.this.office.fukusisenmons.put(syurui, value);
							}					
				}
			});
			
			fukusisenmon_3_Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					// Ticking (Ⅲ) while "none" is chosen clears "none", so (Ⅲ) alone gives 3
					// rather than 0 + 3.
					if(fukusisenmon_0.isSelected()) {
						fukusisenmonGroup.clearSelection();
					}
					int value = 0;
					
					// For kind 22 the code is summed from the chosen radio and the checkbox. Ⅱ
					// with Ⅲ gives 2 + 3 = 5. Any other kind uses the multi-unit encoding.
					if(syurui==22) {
						
								if(fukusisenmon_1.isSelected()){
									value++;	 
							
								}
						  		
								if(fukusisenmon_2.isSelected()){
									value+=2;  
								}
								
								if(fukusisenmon_3_Check.isSelected()){
									value+=3;  
								}
								
								OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
								OfficeTable.this.office.fukusisenmons.put(syurui, value);
								return;
	
					}
					
						fukusiSenmonCheckSelected(syurui,fukusisenmon_1_Check,fukusisenmon_2_Check,fukusisenmon_3_Check);
					
				}
			});
			fukusisenmon_1_Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
						fukusiSenmonCheckSelected(syurui,fukusisenmon_1_Check,fukusisenmon_2_Check,fukusisenmon_3_Check);		
				}
			});
			fukusisenmon_2_Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
						fukusiSenmonCheckSelected(syurui,fukusisenmon_1_Check,fukusisenmon_2_Check,fukusisenmon_3_Check);		
				}
			});
			
			
			
			fukusisenmon_0.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					// "None" cannot coexist with (Ⅲ), so the checkbox is cleared before 0 is
					// stored.
					fukusisenmon_3_Check.setSelected(false);
					
							if(fukusisenmon_0.isSelected()){
							 OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
							 OfficeTable.this.office.fukusisenmons.put(syurui, 0);
							}
						
				}
			});
			// A kind with no stored entry is treated as none (0).
			int fukusisenmon = 0;
			if(office.fukusisenmons.containsKey(syurui)){
				fukusisenmon = office.fukusisenmons.get(syurui);
			}
	if(!office.isMultiUnitFukusisenmon()){
			// setSelected fires no ActionListener, so restoring the saved choice does not write it
			// back to the map. Codes 4 and 5 match no case here and are restored below.
			switch(fukusisenmon){
			case 0 : fukusisenmon_0.setSelected(true);break;
			case 1 : fukusisenmon_1.setSelected(true);break;
			case 2 : fukusisenmon_2.setSelected(true);break;
			case 3 : fukusisenmon_3.setSelected(true);break;
			}

			box.add(fukusisenmon_1);
			box.add(fukusisenmon_2);
			
			

			// (Ⅲ) is offered as a radio except for kind 24 and for kind 22 from 2024, which gets
			// the checkbox instead.
			if(syurui != 24&& ( syurui != 22 || !after(2024))) 
			box.add(fukusisenmon_3);

	}
			
			
			if(syurui == 22 && after(2024)) {
				switch(fukusisenmon){
				case 0 : fukusisenmon_0.setSelected(true);break;
				case 1 : fukusisenmon_1.setSelected(true);break;
				case 2 : fukusisenmon_2.setSelected(true);break;
				case 3 : fukusisenmon_3_Check.setSelected(true);break;
				case 4 : fukusisenmon_1.setSelected(true);
						 fukusisenmon_3_Check.setSelected(true);break;
				case 5 : fukusisenmon_2.setSelected(true);
						 fukusisenmon_3_Check.setSelected(true);break;
				}
				box.add(fukusisenmon_3_Check);
				

				
			}
			
			if(office.isMultiUnitFukusisenmon()){
				// Code 0 leaves every checkbox unticked.
				switch(fukusisenmon){
				case 1 : fukusisenmon_1_Check.setSelected(true);break;
				case 2 : fukusisenmon_2_Check.setSelected(true);break;
				case 3 : fukusisenmon_3_Check.setSelected(true);break;
				case 4 : fukusisenmon_1_Check.setSelected(true);
						 fukusisenmon_3_Check.setSelected(true);break;
				case 5 : fukusisenmon_2_Check.setSelected(true);
						 fukusisenmon_3_Check.setSelected(true);break;
				case 6 : fukusisenmon_1_Check.setSelected(true);
				 		 fukusisenmon_2_Check.setSelected(true);break;
				case 7 : fukusisenmon_1_Check.setSelected(true);
		 		 		 fukusisenmon_2_Check.setSelected(true);
		 		 		 fukusisenmon_3_Check.setSelected(true);break;
				}
				
				box.add(fukusisenmon_1_Check);
				box.add(fukusisenmon_2_Check);
				box.add(fukusisenmon_3_Check);
			}
			if(!office.isMultiUnitFukusisenmon()) 
			box.add(fukusisenmon_0);
			
			JCheckBox senmonHenkouCheck = new JCheckBox("月途中での変更有");
			JPanel senmonHenkouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
			JLabel senmonHenkouLabel0 = new JLabel("変更年月日：");
			JLabel senmonHenkouLabel = new JLabel("");
			JButton senmonHenkouButton = new JButton("日付を選択");
			
			JRadioButton senmonHenkou1 = new JRadioButton("（Ⅰ）");
			JRadioButton senmonHenkou2 = new JRadioButton("（Ⅱ）");
			JRadioButton senmonHenkou3 = new JRadioButton("（Ⅲ）");
			
			JCheckBox senmonHenkou3_Check = new JCheckBox("（Ⅲ）");
			
			JRadioButton senmonHenkou0 = new JRadioButton("なし");
			ButtonGroup senmonGroupH = new ButtonGroup();
			senmonGroupH.add(senmonHenkou1);
			senmonGroupH.add(senmonHenkou2);
			senmonGroupH.add(senmonHenkou3);
			senmonGroupH.add(senmonHenkou0);
			panelH.add(senmonHenkouCheck);
			panelH.add(senmonHenkouPanel);
			
			boolean fukusisenmonHenkouAri = false;
			// values holds {day of month of the change, code after the change}. The same array
			// object is the one kept in fukusisenmonHenkous, so later edits to it by the listeners
			// reach the office directly.
			final Integer[] values;
			if(office.fukusisenmonHenkous.containsKey(syurui)){
				fukusisenmonHenkouAri = true;
				values = office.fukusisenmonHenkous.get(syurui);
			}else{
				values = new Integer[2];
				// A new change defaults to the last day of the month, with a code that differs
				// from the current one: I (1) when the current code is none, otherwise none (0).
				values[0] = CalendarBox.getGetumatu(year, month);
				values[1] = 0;
				if(fukusisenmon == 0){
					values[1] = 1;
				}
			}
			senmonHenkouCheck.setSelected(fukusisenmonHenkouAri);
			senmonHenkouCheck.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					if(senmonHenkouCheck.isSelected()){
						fukusisenmon_1.setEnabled(false);
						fukusisenmon_2.setEnabled(false);
						fukusisenmon_3.setEnabled(false);
						fukusisenmon_3_Check.setEnabled(false);
						
						fukusisenmon_0.setEnabled(false);
						senmonHenkou1.setEnabled(true);
						senmonHenkou2.setEnabled(true);
						senmonHenkou3.setEnabled(true);
						
						senmonHenkou3_Check.setEnabled(true);
						
						senmonHenkou0.setEnabled(true);
						// Outside the kind-22 combination rules, the change cannot select the unit
						// already in force, so that option is disabled.
						if (syurui != 22 || !after(2024)) {
							if(fukusisenmon_1.isSelected()){
								senmonHenkou1.setEnabled(false);
							}
							if(fukusisenmon_2.isSelected()){
								senmonHenkou2.setEnabled(false);
							}
							if(fukusisenmon_3.isSelected()){
								senmonHenkou3.setEnabled(false);
							}
							if(fukusisenmon_0.isSelected()){
								senmonHenkou0.setEnabled(false);
							}
						}
							senmonHenkouPanel.setVisible(true);
							// Unticking removes the map entry but keeps values, so ticking again
							// restores the last day and code.
							OfficeTable.this.office.fukusisenmonHenkous.put(syurui, values);
							
					}else{
						fukusisenmon_1.setEnabled(true);
						fukusisenmon_2.setEnabled(true);
						fukusisenmon_3.setEnabled(true);
						
						fukusisenmon_3_Check.setEnabled(true);
						
						fukusisenmon_0.setEnabled(true);
						senmonHenkouPanel.setVisible(false);
						OfficeTable.this.office.fukusisenmonHenkous.remove(Integer.valueOf(syurui));
					}
				}
			});
			senmonHenkouPanel.setVisible(fukusisenmonHenkouAri);

			senmonHenkouPanel.add(senmonHenkouLabel0);
			senmonHenkouPanel.add(senmonHenkouLabel);
			senmonHenkouPanel.add(senmonHenkouButton);
					
			final Calendar cal = Calendar.getInstance();
			cal.clear();
			// Calendar months are zero-based, so month 4 is set as 3. clear() first leaves no
			// leftover time fields.
			cal.set(year, month-1,values[0]);
			Formatter f = new Formatter();
			// The label shows year-month-day, with month and day padded to two digits.
			f.format("%d-%02d-%02d", year, month,values[0]);
			senmonHenkouLabel.setText(f.toString());
			senmonHenkouButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					showDateOnlySelectDialog(cal,senmonHenkouLabel);
					// Only the day is kept; the year and month of the change are always those of
					// this table.
					values[0] = cal.get(Calendar.DATE);
				}
			});
			// As above, codes 4 and 5 are only restored by the kind-22 switch below.
			switch(values[1]){
			case 0 : senmonHenkou0.setSelected(true);break;
			case 1 : senmonHenkou1.setSelected(true);break;
			case 2 : senmonHenkou2.setSelected(true);break;
			case 3 : senmonHenkou3.setSelected(true);break;
			}
			if(syurui == 22 && after(2024)) {
				switch(values[1]){
				case 0 : senmonHenkou0.setSelected(true);break;
				case 1 : senmonHenkou1.setSelected(true);break;
				case 2 : senmonHenkou2.setSelected(true);break;
				case 3 : senmonHenkou3_Check.setSelected(true);break;
				case 4 : senmonHenkou1.setSelected(true);
						 senmonHenkou3_Check.setSelected(true);break;
				case 5 : senmonHenkou2.setSelected(true);
						 senmonHenkou3_Check.setSelected(true);break;
						
				}
			}
			
			// The listener above only runs on clicks, so the enabled state for a saved change is
			// set here once.
			if(senmonHenkouCheck.isSelected()){
				fukusisenmon_1.setEnabled(false);
				fukusisenmon_2.setEnabled(false);
				fukusisenmon_3.setEnabled(false);
				fukusisenmon_3_Check.setEnabled(false);
				fukusisenmon_0.setEnabled(false);
				
				if(syurui != 22 || !after(2024)) {

				if(fukusisenmon_1.isSelected()){
					senmonHenkou1.setEnabled(false);
				}
				if(fukusisenmon_2.isSelected()){
					senmonHenkou2.setEnabled(false);
				}
				if(fukusisenmon_3.isSelected()){
					senmonHenkou3.setEnabled(false);
				}
				if(fukusisenmon_0.isSelected()){
					senmonHenkou0.setEnabled(false);
				}
				}
			}
			
			senmonHenkou0.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					// "None" clears the (Ⅲ) checkbox, matching the main row.
					senmonHenkou3_Check.setSelected(false);
					
					values[1] = 0;
				}
			});
			senmonHenkou1.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					values[1] = 1;
					
					if (syurui == 22  && OfficeTable.this.after(2024) && senmonHenkou3_Check.isSelected()) {values[1] += 3;}
					
				}
			});
			senmonHenkou2.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					
					values[1] = 2;
					
					if (syurui == 22  && OfficeTable.this.after(2024) && senmonHenkou3_Check.isSelected()) {values[1] += 3;}
					
				}
			});
			senmonHenkou3.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					values[1] = 3;
				}
			});
			
			senmonHenkou3_Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
	
					// Same summing as the main (Ⅲ) checkbox. "None" is cleared first so (Ⅲ) alone
					// yields 3.
					if(senmonHenkou0.isSelected()){
						senmonGroupH.clearSelection();
					}
					int value = 0;
					
					
							if(senmonHenkou1.isSelected()){
								value++;	
							
							}
					  		
							if(senmonHenkou2.isSelected()){
								value+=2;
							}
							
							if(senmonHenkou3_Check.isSelected()){
								value+=3;
								
							}
							
							values[1] = value;
	
				}
			});
			
			
			
			senmonHenkouPanel.add(senmonHenkou1);
			senmonHenkouPanel.add(senmonHenkou2);
			if(syurui != 24 && ( syurui != 22 || !after(2024))) 
			senmonHenkouPanel.add(senmonHenkou3);
			
			if(syurui == 22 && after(2024))
			senmonHenkouPanel.add(senmonHenkou3_Check);
			
			senmonHenkouPanel.add(senmonHenkou0);
				// The list and the box are kept in the same order by inserting at the same index
				// in both.
				senmonSyuruiPanels.add(idx,panel);
				senmonBox.add(panel,idx);
				
				}
		
		// Stores the checked units as one code: 1,2,3 alone, 4 = I+III, 5 = II+III, 6 = I+II, 7 = all
		void fukusiSenmonCheckSelected(int syurui,JCheckBox fukusisenmon_1_Check,JCheckBox fukusisenmon_2_Check,JCheckBox fukusisenmon_3_Check){
			// Nothing ticked stores 0.
			int value = 0;
				
				if(fukusisenmon_1_Check.isSelected()){
					value = 1;
					
					if(fukusisenmon_2_Check.isSelected()) {
						value = 6;
						
						if(fukusisenmon_3_Check.isSelected()) {
							value = 7;
						}
						
					}

					
					else if(fukusisenmon_3_Check.isSelected()) {
						value =  4;
						
					}
					
					
					
				}
	
				else if(fukusisenmon_2_Check.isSelected()){
					value=2;
					
					if(fukusisenmon_3_Check.isSelected()) {
						value = 5;
					}
					
					
				}
				
				else if((fukusisenmon_3_Check.isSelected())){
					
					value = 3 ;
				}


			OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
			OfficeTable.this.office.fukusisenmons.put(syurui, value);
		}
		
		final void setVisibleButtons(){
			setVisibleButtons(true);
		}
		
}
