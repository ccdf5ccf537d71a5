/*
 * Builds a left-aligned Swing panel that edits one KeiyakuData and writes the user's input back
 * into it on request. The constructor takes the first two digits of ketteiCode as
 * serviceSyuruiCode and uses that code to choose the first row. Codes 11, 12, 13 and 15 show an
 * hour and minute pair, or a single count for ketteiCode 115000, and any other code shows two
 * grouped radio buttons with one amount field. Unless ketteiCode is 120901, a second row adds the
 * number field and start and end date controls that work on the Calendar fields and the end flag
 * of the same KeiyakuData. getKeiyakuData parses the fields back through the same switch, so the
 * two switches must stay in step.
 */
package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.SwingConstants;

public class KeiyakuDataPanel extends JPanel {
	
	static final String GENSOKU ="\u539f\u5247\u306e\u65e5\u6570(\u5f53\u8a72\u6708\u306e\u65e5\u6570\u304b\u3089\uff18\u65e5\u3092\u63a7\u9664\u3057\u305f\u65e5\u6570)";
	static final String KEIYAKU = "\u5951\u7d04\u652f\u7d66\u91cf";
	static final String KEIYAKUEND = "\u5951\u7d04\u7d42\u4e86\u5e74\u6708\u65e5\uff1a";
	JRadioButton gensoku = new JRadioButton(GENSOKU);
	JRadioButton keiyaku = new JRadioButton(KEIYAKU);
	NumberTextField keiyakuRyouField = new NumberTextField(2);
	NumberTextField keiyakuHourField = new NumberTextField(2);
	NumberTextField keiyakuMinField = new NumberTextField(2);
	NumberTextField keiyakuNoField = new NumberTextField(3);
	JLabel keiyakuStartLabel = new JLabel();
	JButton keiyakuStartButton = new JButton("\u65e5\u4ed8\u306e\u9078\u629e");

	JCheckBox keiyakuEndCheck = new JCheckBox(KEIYAKUEND);
	JLabel keiyakuEndLabel = new JLabel();
	JButton keiyakuEndButton = new JButton("\u65e5\u4ed8\u306e\u9078\u629e");

	KeiyakuData keiyakuData;
	/**
	 * Stays 0 when ketteiCode has two or fewer characters or its first two characters do not
	 * parse, which sends both switches to their default branch.
	 */
	int serviceSyuruiCode;
	UserEditDialog dialog;	

	public KeiyakuDataPanel(KeiyakuData data, UserEditDialog editDialog) 
	{
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));

		keiyakuData = data;
		dialog = editDialog;
		// A parse failure is only printed; construction goes on with serviceSyuruiCode still 0.
		try {
		String ketteiCode = keiyakuData.ketteiCode;
		if(ketteiCode.length() > 2) {
			serviceSyuruiCode = Integer.parseInt(ketteiCode.substring(0, 2));
		}
		} catch(NumberFormatException e) {
			e.printStackTrace();
		}
		Box keiyakuBox = new Box(BoxLayout.Y_AXIS);
		add(keiyakuBox);
		final JPanel keiyakuPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		keiyakuBox.add(keiyakuPanel1);
		keiyakuRyouField.setHorizontalAlignment(SwingConstants.RIGHT);
		keiyakuRyouField.setColumns(3);
		keiyakuRyouField.enableInputMethods(false);
		keiyakuHourField.setHorizontalAlignment(SwingConstants.RIGHT);
		keiyakuHourField.setColumns(3);
		keiyakuHourField.enableInputMethods(false);
		keiyakuMinField.setHorizontalAlignment(SwingConstants.RIGHT);
		keiyakuMinField.setColumns(3);
		keiyakuMinField.enableInputMethods(false);
		
		int hour, min;
		switch(serviceSyuruiCode) {
		case 11:
		case 12:
		case 13:
		case 15:
			// These codes never show the radio buttons, so gensoku is cleared here; getKeiyakuData
			// also stores 0 for them because the gensoku radio is never selected.
			keiyakuData.gensoku = 0;
			keiyakuPanel1.add(new JLabel(KEIYAKU));
			if(keiyakuData.ketteiCode.equals("115000")) {
				keiyakuPanel1.add(keiyakuRyouField);
				keiyakuRyouField.setText(Integer.toString(keiyakuData.ryou));
				keiyakuPanel1.add(new JLabel("\u56de"));
			} else {
				// ryou holds hours * 100 plus the minutes as hundredths of an hour
				hour = keiyakuData.ryou / 100;
				// Integer math multiplies before dividing: ryou 250 gives hour 2 and (50*3)/5 = 30
				// minutes.
				min = (keiyakuData.ryou - (hour*100)) * 3/5;
				keiyakuHourField.setText(Integer.toString(hour));
				keiyakuPanel1.add(keiyakuHourField);
				keiyakuPanel1.add(new JLabel("\u6642\u9593"));
				// A zero minute part leaves the minute field empty instead of showing 0.
				if(min > 0) {
					keiyakuMinField.setText(Integer.toString(min));
				}
				keiyakuPanel1.add(keiyakuMinField);
				keiyakuPanel1.add(new JLabel("\u5206"));
			}
			break;
		default:
			// The ButtonGroup lets only one of the two radios be selected; the listeners below
			// disable the amount field for gensoku and enable it for keiyaku.
			ButtonGroup keiyakuGroup = new ButtonGroup();
			keiyakuGroup.add(gensoku);
			keiyakuGroup.add(keiyaku);
			keiyakuPanel1.add(gensoku);
			keiyakuPanel1.add(keiyaku);
			keiyakuPanel1.add(keiyakuRyouField);
			keiyakuPanel1.add(new JLabel("\u65e5"));
			// A positive stored gensoku starts with the amount field disabled and its text unset;
			// otherwise the stored ryou is shown.
			if(keiyakuData.gensoku > 0) {
				gensoku.setSelected(true);
				keiyakuRyouField.setEnabled(false);
			} else {
				keiyaku.setSelected(true);
				keiyakuRyouField.setText(Integer.toString(keiyakuData.ryou));
			}
			gensoku.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					keiyakuRyouField.setEnabled(false);
				}				
			});
			keiyaku.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					keiyakuRyouField.setEnabled(true);
				}				
			});
			break;
		}

		// For ketteiCode 120901 the number field and the date row are never added, and
		// keiyakuNoField never gets its text set here.
		if(!keiyakuData.ketteiCode.equals("120901")) {
			keiyakuPanel1.add(new JLabel("\u4e8b\u696d\u8005\u8a18\u5165\u6b04\u756a\u53f7"));
			keiyakuNoField.setHorizontalAlignment(SwingConstants.RIGHT);
			keiyakuNoField.setColumns(3);
			keiyakuNoField.enableInputMethods(false);
			keiyakuPanel1.add(keiyakuNoField);
			JPanel keiyakuPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
			keiyakuBox.add(keiyakuPanel2);
			keiyakuPanel2.add(new JLabel("\u5951\u7d04\u958b\u59cb\u5e74\u6708\u65e5\uff1a"));
			keiyakuPanel2.add(keiyakuStartLabel);
			keiyakuPanel2.add(keiyakuStartButton);
			keiyakuPanel2.add(keiyakuEndCheck);
			keiyakuPanel2.add(keiyakuEndLabel);
			keiyakuPanel2.add(keiyakuEndButton);
			keiyakuStartButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					Calendar cal = keiyakuData.startDate;
					JLabel label = keiyakuStartLabel;
					UserEditDialog.showDateSelectDialog(cal, label);
				}				
			});
			keiyakuEndCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					// end is updated before calCheckChanged is called to refresh the end label and
					// button for the new check state.
					keiyakuData.end = keiyakuEndCheck.isSelected() ? 1 : 0;
					UserEditDialog.calCheckChanged(keiyakuData.endDate, keiyakuEndCheck, keiyakuEndLabel, keiyakuEndButton);
				}
			});
			keiyakuEndButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					Calendar cal = keiyakuData.endDate;
					JLabel label = keiyakuEndLabel;
					UserEditDialog.showDateSelectDialog(cal, label);
				}				
			});
				
			keiyakuNoField.setText(Integer.toString(keiyakuData.no));

			if (keiyakuData.end > 0) {
				keiyakuEndCheck.setSelected(true);
			}

			// Calendar.MONTH counts from 0, hence the +1; the label shows year, month and day,
			// with month and day padded to two digits.
			int kyear = keiyakuData.startDate.get(Calendar.YEAR);
			int kmonth = keiyakuData.startDate.get(Calendar.MONTH) + 1;
			int kdate = keiyakuData.startDate.get(Calendar.DATE);
			Formatter formatter = new Formatter();
			formatter.format("%d-%02d-%02d", kyear, kmonth, kdate);
			keiyakuStartLabel.setText(formatter.toString());

			if (keiyakuData.end > 0) {
				keiyakuEndCheck.setSelected(true);
			} else {
				// default end date: last day of the month before the dialog's month
				Calendar keiyakuEndCal = Calendar.getInstance();
				// clear() zeroes the time fields first; stepping back one day from the 1st lets
				// Calendar roll over month and year, so day 1 of month index 0 becomes day 31 of
				// month index 11 of the previous year.
				keiyakuEndCal.clear();
				keiyakuEndCal.set(dialog.year, dialog.month, 1);
				keiyakuEndCal.add(Calendar.DATE, -1);
				keiyakuData.endDate = keiyakuEndCal;
			}
			// Runs after endDate may have been replaced by the default above, so the helper gets
			// the final Calendar.
			UserEditDialog.calCheckChanged(keiyakuData.endDate, keiyakuEndCheck, keiyakuEndLabel, keiyakuEndButton);
		}		
	}

	KeiyakuData getKeiyakuData() {
		// When Main.office.isHoumon() is true gensoku is stored as 0 whatever radio is selected;
		// otherwise it follows the gensoku radio.
		if(Main.office.isHoumon()) {
 			keiyakuData.gensoku = 0;
		}else if (gensoku.isSelected()) {
			keiyakuData.gensoku = 1;
		} else {
			keiyakuData.gensoku = 0;
		}
		// no stays 1 when the number field does not parse.
		keiyakuData.no = 1;
		try {
			keiyakuData.no = Integer.parseInt(keiyakuNoField.getText());
		} catch (NumberFormatException e) {
		}
		// ryou is reset first, so a field that does not parse is stored as 0.
		keiyakuData.ryou = 0;
		switch(serviceSyuruiCode) {
		case 11:
		case 12:
		case 13:
		case 15:
			if(keiyakuData.ketteiCode.equals("115000")) {
				try {
					keiyakuData.ryou = Integer.parseInt(keiyakuRyouField.getText());
				} catch(NumberFormatException e) {
				}
			} else {
				int hour = 0;
				int min = 0;
				try {
					hour = Integer.parseInt(keiyakuHourField.getText());
				} catch(NumberFormatException e) {
				}
				try {
					min = Integer.parseInt(keiyakuMinField.getText());
				} catch(NumberFormatException e) {
				}
				// Inverse of the constructor's split, rounding up: 2 h 30 min gives 200 +
				// ceil(50.0) = 250, and 10 min gives ceil(16.67) = 17, which the constructor turns
				// back into (17*3)/5 = 10.
				keiyakuData.ryou = (hour * 100) + (int)Math.ceil(((float)min * 5/3));
			}
			break;
		default:
			try {
				keiyakuData.ryou = Integer.parseInt(keiyakuRyouField.getText());
			} catch(NumberFormatException e) {
			}
			break;
		}

		return keiyakuData;
	}



}
