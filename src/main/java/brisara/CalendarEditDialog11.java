/*
 * Edits one calendar cell of a user's service record. init builds rows of Kyotaku11TimePanel from
 * the times already stored for the cell, under either a single check box or one add button per
 * service code the user has this month. actionPerformed adds, duplicates or deletes rows, and on
 * OK it checks every row and writes the result back. The panel list and kyotaku11Box hold the same
 * rows at the same indexes, and every insert or removal goes through the two helper methods to
 * keep them matched. A failed check shows a message and returns with the dialog still open and
 * nothing stored.
 */
package brisara;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CalendarEditDialog11 extends CalendarEditDialog {
	/**
	 * Compared with the action command in actionPerformed to recognise a row's duplicate request.
	 */
	static final String DUP = "複製";

	Box kyotaku11Box = new Box( BoxLayout.Y_AXIS);
	JCheckBox kyotaku11Check = new JCheckBox( "サービス提供日");
	/**
	 * Service codes offered by the add buttons; entry i belongs to serviceButtons[i], so the two
	 * arrays must keep the same length and order.
	 */
	static int[] codes =  { 11, 12, 13, 15 };
	JButton[]  serviceButtons = {
		new JButton( "居宅介護"),
		new JButton( "重度訪問介護"),
		new JButton( "行動援護"),
		new JButton( "同行援護")
	};

	/**
	 * Rows in display order; index i is the same panel as child i of kyotaku11Box, since only the
	 * two helper methods change either one.
	 */
	ArrayList<Kyotaku11TimePanel > kyotaku11TimePanels = new ArrayList<Kyotaku11TimePanel >();

	public CalendarEditDialog11( JDialog aDialog, CalendarBox aBox, int aRow, int aCol){
		super( BoxLayout.Y_AXIS);
		commonSetVars( aDialog, aBox, aRow, aCol);
		// Read before init, because a row added from the check box takes this code.
		serviceSyuruiCode = user.serviceSyuruiCode;
		init();
	}

	@Override
	void init(){
		Component topStrut = Box.createVerticalStrut( 10);
		this.add( topStrut);

		// サービス提供日イベント
		JPanel kyotaku11CheckPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 3));
		// With more than one service type registered, one button per usable code replaces the
		// check box, so each added row carries the code of the button pressed.
		if( user.serviceSyuruiDataMap.size() > 1 ){
			kyotaku11CheckPanel.add( new JLabel( "実績の追加"));
			for( int i = 0; i < codes.length; i++ ){
				int aCode = codes[ i];
				if( ! user.serviceSyuruiDataMap.keySet().contains( aCode) ){ continue; }
				ServiceSyuruiData data = user.serviceSyuruiDataMap.get( aCode);
				// A code gets no button when it is missing from the map, when its start date falls
				// after the shown month, or when it has ended (end == 1) before that month.
				if( User.afterThisMonth( data.startDate, year, month) ){ continue; }
				if( data.end == 1 && User.beforeThisMonth( data.endDate, year, month) ){ continue; }

				JButton button = serviceButtons[ i];
				button.addActionListener( this);
				kyotaku11CheckPanel.add( button);
			}
		} else {
			kyotaku11Check.addActionListener( this);
			// calRowItem's per-day arrays are read at col - 1; a stored flag of 1 starts the box
			// checked.
			if( calRowItem.jisseki[ col - 1] == 1 ){ kyotaku11Check.setSelected( true); }

			kyotaku11CheckPanel.add( kyotaku11Check);

			// The 250-pixel strut widens the row's preferred width beyond the check box alone.
			kyotaku11CheckPanel.add( Box.createHorizontalStrut( 250));
		}
		this.add( kyotaku11CheckPanel);

		// Stored times are rebuilt in their stored order, each with its own service code, so one
		// day can mix codes.
		ArrayList<Kyotaku11Time> kyotaku11Times = calRowItem.kyotaku11Times[ col - 1];
		if( kyotaku11Times != null && ! kyotaku11Times.isEmpty() ){
			for( int j = 0; j < kyotaku11Times.size(); j++ ){
				Kyotaku11Time kyotaku11Time = kyotaku11Times.get( j);
				addKyotaku11TimePanel( j, kyotaku11Time, kyotaku11Time.getServiceSyuruiCode());
			}
		}

		this.add( kyotaku11Box);
		// Wrapping kyotaku11Box here moves it from this container into the scroll pane's viewport,
		// since a Swing component has one parent at a time; each scroll step then moves 25 pixels.
		JScrollPane scrollPane = new JScrollPane(kyotaku11Box);
		scrollPane.getVerticalScrollBar().setUnitIncrement(25);
		this.add( scrollPane);

		addBottomPanel();
	}

	 /**
	  * Inserts at idx in both the list and the box so their indexes stay aligned; kyotaku11Time is
	  * passed on as the row's starting content and is null for the add buttons and the add
	  * command.
	  */
	 void addKyotaku11TimePanel( int idx, Kyotaku11Time kyotaku11Time, int _serviceSyuruiCode){
		Kyotaku11TimePanel kyotaku11TimePanel = new Kyotaku11TimePanel( kyotaku11Time, this, _serviceSyuruiCode);
		kyotaku11TimePanels.add( idx, kyotaku11TimePanel);
		kyotaku11Box.add( kyotaku11TimePanel, idx);
	}

	/**
	 * Removes the same index from list and box; callers pass an index found with indexOf on the
	 * list.
	 */
	void removeKyotaku11TimePanel( int idx){
		kyotaku11TimePanels.remove( idx);
		kyotaku11Box.remove( idx);
	}

	@Override
	public void actionPerformed( ActionEvent ev){
		for( int i = 0; i < codes.length; i++ ){
			int aCode = codes[ i];
			JButton button = serviceButtons[ i];
			if( ev.getSource() == button ){
				// Appending at size() puts the new row last, and the box is shown again in case
				// deleting the last row hid it.
				int idx = kyotaku11TimePanels.size();
				addKyotaku11TimePanel( idx, null, aCode);
				kyotaku11Box.setVisible(true);
				dialogPack();
				return;
			}
		}

		if( ev.getSource() == kyotaku11Check ){
			if( kyotaku11Check.isSelected() == true ){
				// Rechecking reuses hidden rows and adds a first row only when none exist, using
				// the current serviceSyuruiCode.
				if( kyotaku11TimePanels.size() == 0 ){
					addKyotaku11TimePanel( 0, null, serviceSyuruiCode);
				}
				kyotaku11Box.setVisible( true);
			} else {
				// Unchecking only hides the rows; they stay in kyotaku11TimePanels, and OK stores
				// none of them while they are hidden.
				kyotaku11Box.setVisible( false);
			}
			dialogPack();
			return;
		}

		String command = ev.getActionCommand();
		// 追加
		if( command.equals( "追加") ){
			// The pressed button sits two containers below its row panel, so its grandparent is
			// looked up in the list to find the row index.
			int idx = kyotaku11TimePanels.indexOf( ((JButton )ev.getSource()).getParent().getParent());
			Kyotaku11TimePanel panel = kyotaku11TimePanels.get( idx);
			// The new row goes just after the pressed one and keeps that row's service code.
			addKyotaku11TimePanel( idx + 1, null, panel.serviceSyuruiCode);
			dialogPack();
			return;
		}
		// 複製
		if( command.equals( DUP) ){
			int idx = kyotaku11TimePanels.indexOf( ((JButton )ev.getSource()).getParent().getParent());
			Kyotaku11TimePanel panel = kyotaku11TimePanels.get( idx);
			// The new row is seeded with getKyotaku11Time() of the pressed row and takes its
			// service code.
			addKyotaku11TimePanel( idx + 1, panel.getKyotaku11Time(), panel.serviceSyuruiCode);
			dialogPack();
			return;
		}
		// 削除
		if( command.equals( "削除") ){
			int idx = kyotaku11TimePanels.indexOf( ((JButton )ev.getSource()).getParent().getParent());
			removeKyotaku11TimePanel( idx);
			// Deleting the last row also clears the check box and hides the box, so OK then stores
			// no service for the day.
			if( kyotaku11TimePanels.size() == 0 ){
				kyotaku11Check.setSelected( false);
				kyotaku11Box.setVisible( false);
			}
			dialogPack();
			return;
		}
		if( ev.getSource() == okButton ){
			ArrayList<Kyotaku11Time> kyotaku11Times =
				new ArrayList<Kyotaku11Time>(1);
			// A one-slot item holds the edited day at index 0; setValueAt places it at row and
			// col.
			CalendarRowItem newCalRowItem = new CalendarRowItem(1);
			// A hidden box counts as no service even when rows remain, so jisseki becomes 0 and no
			// time list is attached.
			if( kyotaku11TimePanels.size() == 0 || ! kyotaku11Box.isVisible() ){
				newCalRowItem.jisseki[ 0] = 0;
			} else {
				newCalRowItem.jisseki[ 0] = 1;

				// Each row is checked against the rows accepted before it; the first failure shows
				// a message and returns, leaving the dialog open and the cell unchanged.
				for( int tidx = 0; tidx < kyotaku11TimePanels.size(); tidx++ ){
					Kyotaku11TimePanel panel = kyotaku11TimePanels.get( tidx);
					Kyotaku11Time kyotaku11Time = panel.getKyotaku11Time();

					int interval = 5;
					int ksHour = panel.ksHourCombo.getSelectedIndex();
					int keHour = panel.keHourCombo.getSelectedIndex();
					int jsHour = panel.jsHourCombo.getSelectedIndex();
					int jeHour = panel.jeHourCombo.getSelectedIndex();
					int usHour = panel.usHourCombo.getSelectedIndex();
					int ueHour = panel.ueHourCombo.getSelectedIndex();

					// Minute combos step by 5: hour index 9 with minute index 6 gives 9 and 30,
					// printed as 9:30.
					int ksMinute = panel.ksMinCombo.getSelectedIndex() * interval;
					int keMinute = panel.keMinCombo.getSelectedIndex() * interval;
					int jsMinute = panel.jsMinCombo.getSelectedIndex() * interval;
					int jeMinute = panel.jeMinCombo.getSelectedIndex() * interval;
					int usMinute = panel.usMinCombo.getSelectedIndex() * interval;
					int ueMinute = panel.ueMinCombo.getSelectedIndex() * interval;
					int kcount = 0;
					int jcount = 0;

					// Typed minutes override the combos; an empty or non-numeric field reads as 0,
					// as getKyotaku11Time reads it. These numbers fill the messages and the tests
					// for a blank actual time; the other checks compare the Calendar fields.
					if( calBox.main.minute1){
						ksMinute = panel.parseMinute( panel.ksMinField.getText());
						keMinute = panel.parseMinute( panel.keMinField.getText());
						jsMinute = panel.parseMinute( panel.jsMinField.getText());
						jeMinute = panel.parseMinute( panel.jeMinField.getText());
						usMinute = panel.parseMinute( panel.usMinField.getText());
						ueMinute = panel.parseMinute( panel.ueMinField.getText());
					}

					// The field takes each row's code in turn and keeps the last one checked after
					// OK, which a later check box add then uses.
					serviceSyuruiCode = panel.serviceSyuruiCode;
					// Only code 11 needs a service content; a row with kinkyuu set reports its
					// actual start instead of the planned one.
					if( serviceSyuruiCode == 11 ){
						// サービス内容
						if( kyotaku11Time.ketteiCode.length() == 0 ){
							Formatter formatter = new Formatter();
							if( kyotaku11Time.kinkyuu == 0 ){
								formatter.format( "計画 %d:%02d のサービス内容を選択してください。", ksHour, ksMinute);
							} else {
								formatter.format( "実績 %d:%02d のサービス内容を選択してください。", jsHour, jsMinute);
							}
							JOptionPane.showMessageDialog( dialog,
								formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
							return;
						}
					}

					// 派遣人数が2名を超えるかの判定
					for( Kyotaku11Time aKyotaku11Time : kyotaku11Times ){
						if( kyotaku11Time.kinkyuu == 0 &&
								((aKyotaku11Time.ksCal.compareTo( kyotaku11Time.ksCal) <= 0 && aKyotaku11Time.keCal.compareTo( kyotaku11Time.ksCal) > 0) ||
				        		(kyotaku11Time.ksCal.compareTo( aKyotaku11Time.ksCal) <= 0 &&
								kyotaku11Time.keCal.compareTo( aKyotaku11Time.ksCal) > 0)) ) { //計画
							if( kcount > 0 ){
								Formatter formatter = new Formatter();
								formatter.format( "計画 %d:%02d の派遣人数が2名を超えています。", ksHour, ksMinute);
								JOptionPane.showMessageDialog( dialog, formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
								return;
							}
							kcount++;
						}
						// && binds tighter than ||, so the actual count is skipped when this row's
						// actual start and end all read 0, or when neither start falls inside the
						// other range.
						if( jsHour <= 0 && jsMinute <= 0 && jeHour <= 0 && jeMinute <= 0 ||
							(aKyotaku11Time.jsCal.compareTo( kyotaku11Time.jsCal) > 0 || aKyotaku11Time.jeCal.compareTo( kyotaku11Time.jsCal) <= 0) &&
							(kyotaku11Time.jsCal.compareTo( aKyotaku11Time.jsCal) > 0 || kyotaku11Time.jeCal.compareTo( aKyotaku11Time.jsCal) <= 0) ) { continue; } // 実績
						if( jcount > 0 ){
							Formatter formatter = new Formatter();
							formatter.format( "実績 %d:%02d の派遣人数が2名を超えています。", jsHour, jsMinute);
							JOptionPane.showMessageDialog( dialog, formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
							return;
						}
						jcount++;
					}

					// Codes 11 and 15 need a helper qualification: for the plan when kinkyuu is 0,
					// and for the actual time once any actual hour or minute is nonzero.
					if( serviceSyuruiCode == 11 || serviceSyuruiCode == 15 ){
						if( kyotaku11Time.kinkyuu == 0 && kyotaku11Time.kSikaku == 0 ){
							Formatter formatter = new Formatter();
							formatter.format( "計画 %d:%02d のヘルパー資格を選択してください。", ksHour, ksMinute);
							JOptionPane.showMessageDialog( dialog, formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
							return;
						} else if( (jsHour > 0 || jsMinute > 0 || jeHour > 0 || jeMinute > 0) &&
									kyotaku11Time.jSikaku == 0 ){
							Formatter formatter = new Formatter();
							formatter.format( "実績 %d:%02d のヘルパー資格を選択してください。", jsHour, jsMinute);
							JOptionPane.showMessageDialog( dialog, formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
							return;
						}
					}

					// An end equal to the start is rejected as well as one before it.
					if( kyotaku11Time.kinkyuu == 0 && kyotaku11Time.keCal.compareTo( kyotaku11Time.ksCal) <= 0 ){
						Formatter formatter = new Formatter();
						formatter.format( "計画 終了時間(%d:%02d)が開始時間(%d:%02d)以前です。", keHour, keMinute, ksHour, ksMinute);
						JOptionPane.showMessageDialog( dialog, formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					// An actual time counts as entered when any of its four hour or minute values
					// is nonzero, so 0:00 to 0:00 means none.
					if( (jsHour > 0 || jsMinute > 0 || jeHour > 0 || jeMinute > 0) &&
							kyotaku11Time.jeCal.compareTo( kyotaku11Time.jsCal) <= 0 ){
						Formatter formatter = new Formatter();
						formatter.format( "実績 終了時間(%d:%02d)が開始時間(%d:%02d)以前です。", jeHour, jeMinute, jsHour, jsMinute);
						JOptionPane.showMessageDialog( dialog, formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					// Driving time must end after it starts, lie within the plan and within any
					// entered actual time, and may not cover either whole range; with a 9:00-11:00
					// plan, driving 9:00-10:00 passes and 9:00-11:00 fails.
					if( kyotaku11Time.unten > 0 ){
						if( kyotaku11Time.ueCal.compareTo( kyotaku11Time.usCal) <= 0 ){
							Formatter formatter = new Formatter();
							formatter.format( "運転中 終了時間(%d:%02d)が開始時間(%d:%02d)以前です。",
								ueHour, ueMinute, usHour, usMinute);
							JOptionPane.showMessageDialog( dialog, formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
							return;
						}
						if( kyotaku11Time.kinkyuu == 0 ){
							if( kyotaku11Time.usCal.compareTo( kyotaku11Time.ksCal) < 0 ){ // 運転開始時間<計画開始
								Formatter formatter = new Formatter();
								formatter.format( "運転開始時間(%d:%02d)が計画開始時間(%d:%02d)より前です。",
									usHour, usMinute, ksHour, ksMinute);
								JOptionPane.showMessageDialog( dialog, formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
								return;
							}
							if( kyotaku11Time.ueCal.compareTo( kyotaku11Time.keCal) > 0 ){ // 運転終了時間>計画終了
								Formatter formatter = new Formatter();
								formatter.format( "運転終了時間(%d:%02d)が計画終了時間(%d:%02d)より後です。",
									ueHour, ueMinute, keHour, keMinute);
								JOptionPane.showMessageDialog( dialog, formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
								return;
							}
							if( kyotaku11Time.usCal.compareTo( kyotaku11Time.ksCal) == 0 && kyotaku11Time.ueCal.compareTo( kyotaku11Time.keCal) == 0 ){ // 運転開始時間=計画開始,運転終了時間=計画終了
								JOptionPane.showMessageDialog( dialog, "計画時間の全てが運転中となっています。", "", JOptionPane.INFORMATION_MESSAGE);
								return;
							}
						}
						if( jsHour > 0 || jsMinute > 0 || jeHour > 0 || jeMinute > 0 ){
							if( kyotaku11Time.usCal.compareTo( kyotaku11Time.jsCal) < 0 ){ // 運転開始時間<実績開始
								Formatter formatter = new Formatter();
								formatter.format( "運転開始時間(%d:%02d)が実績開始時間(%d:%02d)より前です。",
									usHour, usMinute, jsHour, jsMinute);
								JOptionPane.showMessageDialog( dialog, formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
								return;
							}
							if( kyotaku11Time.ueCal.compareTo( kyotaku11Time.jeCal) > 0 ){ // 運転終了時間>実績終了
								Formatter formatter = new Formatter();
								formatter.format( "運転終了時間(%d:%02d)が実績終了時間(%d:%02d)より後です。",
									ueHour, ueMinute, jeHour, jeMinute);
								JOptionPane.showMessageDialog( dialog, formatter.toString(), "", JOptionPane.INFORMATION_MESSAGE);
								return;
							}
							if( kyotaku11Time.usCal.compareTo( kyotaku11Time.jsCal) == 0 && kyotaku11Time.ueCal.compareTo( kyotaku11Time.jeCal) == 0 ){ // 運転開始時間=実績開始,運転終了時間=実績終了
								JOptionPane.showMessageDialog( dialog, "実績時間の全てが運転中となっています。", "", JOptionPane.INFORMATION_MESSAGE);
								return;
							}
						}
					}
					// Only a row that passed every check is kept, so later rows count overlaps
					// against accepted rows alone.
					kyotaku11Times.add( kyotaku11Time);
				}
				// Rows are stored in the order Kyotaku11TimeComparator gives, not in the on-screen
				// order.
				Collections.sort( kyotaku11Times, new Kyotaku11TimeComparator());
				newCalRowItem.kyotaku11Times[ 0] = kyotaku11Times;
			}
			calBox.calModel.setValueAt( newCalRowItem, row, col);

			// Marks unsaved changes before closing; reached only when every row passed.
			MetaMain.changed = true;
			dialog.dispose();
		}
		// Cancel closes without writing anything to calModel.
		if( ev.getSource() == cancelButton ){
			dialog.dispose();
		}
	}
}
