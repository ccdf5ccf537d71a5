/*
 * One row in OfficeTable's list of guidance entries, with a date label held to one year and month,
 * a date picker, a staff-count field, and add and delete buttons. The date button lets the user
 * pick on a copy of the calendar and keeps the pick only when its year and month match the current
 * ones. The add and delete buttons find this panel's position in officeTable.iryouKakutanPanels,
 * ask OfficeTable to insert a row after it or remove it, then repack the dialog.
 */
package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class IryouKakutanPanel extends JPanel{
	
	JLabel dateLabel = new JLabel();
	Calendar cal;
	int year;
	int month;
	int date;
	NumberTextField ninzuuField = new NumberTextField(3);
	int ninzuu;
	
	public IryouKakutanPanel(Calendar _cal, int ninzuu, OfficeTable officeTable){
		
		super(new FlowLayout(FlowLayout.LEFT,10,1));
		final IryouKakutanPanel panel = this;
		add(new JLabel("指導を行った日："));
		
		cal = _cal;
		year = cal.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, so one is added.
		month = cal.get(Calendar.MONTH) + 1;
		date = cal.get(Calendar.DATE);
		
		setDateLabel();
		add(dateLabel);
		
		JButton dateButton = new JButton("日付の選択");
		
		dateButton.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ev){
	    		// The picker works on a clone, so cal stays unchanged when a pick is rejected.
	    		Calendar aCal = (Calendar)cal.clone();
				UserEditDialog.showDateSelectDialog(aCal, dateLabel);
				if(aCal.get(Calendar.YEAR) != year ||
					 (aCal.get(Calendar.MONTH)+1) != month){
					JOptionPane.showMessageDialog(officeTable, 
						year+"年"+month+"月の日付を選択してください。",
						"",JOptionPane.ERROR_MESSAGE);
					
					// The dialog was handed dateLabel and may have shown the rejected date, so the
					// label is redrawn from the unchanged fields.
					setDateLabel();
					
				}else{
					
					cal = aCal;
					year = cal.get(Calendar.YEAR);
					month = cal.get(Calendar.MONTH) + 1;
					date = cal.get(Calendar.DATE);
					
				}
	      	}
    	});
    	add(dateButton);
		
    	add(new JLabel("看護職員数："));

    	ninzuuField.enableInputMethods(false);
		ninzuuField.setText(Integer.toString(ninzuu));
		
		add(ninzuuField);
		
		add(new JLabel("人"));
		
		JButton addButton = new JButton("追加");
	 	addButton.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ev){
    			int idx = officeTable.iryouKakutanPanels.indexOf(panel);
    			// The new row goes right after this one with the next day number and a count of 1,
    			// so day 15 gives 16.
    			officeTable.addIryouKakutanPanel(idx+1, getDate()+1,1);
    			OfficeTable.dialogPack(officeTable.dialog, officeTable.calBox);
    		}
    	});
		add(addButton);
		
		JButton delButton = new JButton("削除");
	 	delButton.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ev){
	    		int idx = officeTable.iryouKakutanPanels.indexOf(panel);
	    		officeTable.removeIryouKakutanPanel(idx);
	    		if(officeTable.iryouKakutanPanels.size() == 0){
		    		officeTable.iryouKakutanCheck.setSelected(false);
	    		}
	    		OfficeTable.dialogPack(officeTable.dialog, officeTable.calBox);
	    	  }
	    });
		add(delButton);
	}
	
	//getter
	
	int getDate(){
		return date;
	}
	
	int getNinzuu(){
		
		try{
			ninzuu = Integer.parseInt(ninzuuField.getText());
		}catch(Exception ex){
			ninzuu = 0;
		}
		
		return ninzuu;
	}
	
	//setter
	
	void setDateLabel(){
		
		Formatter formatter = new Formatter();
		// Month and day are zero-padded, so month 3 and day 5 print as 03 and 05.
		formatter.format("%d-%02d-%02d",year,month,date);
		dateLabel.setText(formatter.toString());
		
	}
}
