/*
 * Builds an editing panel for one GHUnit and writes edits back into the same object. The first row
 * holds the name, a check box, an add button and, except for the first unit, a delete button, both
 * calling back into OfficeTable. The rows below hold location, disability type, rent and fee
 * fields, and one TaikyoKyosituPanel per vacated room. The check box shows or hides every row
 * below the first, and getGHUnit reads all fields back, checks room names, and returns the unit or
 * null.
 */
package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TokyoGHUnitPanel extends JPanel 
{
	OfficeTable officeTable;
	GHUnit ghUnit;
	/**
	 * Row 0 is the name row, row 1 the location and fee row, and rows from 2 on hold the room
	 * panels in the order of taikyoKyosituPanels; removeTaikyoKyosituPanel relies on this offset.
	 */
	Box ghUnitBox = new Box(BoxLayout.Y_AXIS);
	JTextField ghUnitNameField = new JTextField(10);
	JCheckBox ghUnitTuukagataCheck = new JCheckBox("通過型");
	JPanel kouryuuSituPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	JComboBox<String> cityCombo = new JComboBox<>();
	JComboBox<String> syogaiSyubetuCombo = new JComboBox<>();
	NumberTextField kouryuuSituYachinField = new NumberTextField(5);
	NumberTextField kouryuuSituReikinField = new NumberTextField(5);
	
	ArrayList<TaikyoKyosituPanel> taikyoKyosituPanels = new ArrayList<>();
	
	public TokyoGHUnitPanel(OfficeTable _officeTable, GHUnit _ghUnit, int idx)
	{
		super(new FlowLayout(FlowLayout.LEFT,0,0));
		
		this.officeTable = _officeTable;
		this.ghUnit = _ghUnit;
		
		JPanel ghUnitPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
		ghUnitPanel0.add(new JLabel("ユニット名："));

		ghUnitNameField.setText(ghUnit.name);
		ghUnitPanel0.add(ghUnitNameField);
		new CopyPasteContextMenu(ghUnitNameField);
		
		ghUnitTuukagataCheck.setSelected(ghUnit.tuukagata > 0);
		ghUnitPanel0.add(ghUnitTuukagataCheck);
		ghUnitTuukagataCheck.addActionListener(new ActionListener(){ 
			 @Override
			 public void actionPerformed (ActionEvent ev) {
			 	tuukagataCheckSelected();
			 }
		});
		
		JButton addUnitButton = new JButton("追加");
		ghUnitPanel0.add(addUnitButton);
		final TokyoGHUnitPanel ghUnitPanel = this;
		addUnitButton.addActionListener(new ActionListener(){ 
			 @Override
			 public void actionPerformed (ActionEvent ev) {
			 	// The index is looked up at click time, since panels before this one may have been
			 	// added or removed; the new unit goes right after this one.
			 	int idx = officeTable.ghUnitPanels.indexOf(ghUnitPanel);
			 	officeTable.createGHUnitPanel(idx+1,new GHUnit());
			 }
		});
		
		// Only panels created at a position above 0 get a delete button, so the first unit cannot
		// be removed here.
		if(idx>0){
			JButton delButton = new JButton("削除");
			ghUnitPanel0.add(delButton);
			delButton.addActionListener(new ActionListener(){ 
				 @Override
				 public void actionPerformed (ActionEvent ev) {
					 officeTable.removeGHUnitPanel(ghUnitPanel);
				 }
			});
		}
		ghUnitBox.add(ghUnitPanel0);

		// 市区町村
		kouryuuSituPanel.add(new JLabel("所在地："));
		// 「東京都」相当
		int selectedKenIndex = 12;
		for(int i=0; i<City.cityNos[selectedKenIndex].length; i++) {
			String city = City.cityNos[selectedKenIndex][i][0];
			cityCombo.addItem(city);
			// A saved city is preselected; if it is null or empty, the office's city is used
			// instead.
			if(ghUnit.city!=null && ghUnit.city.length()>0) {
				if(ghUnit.city.equals(city)) {
					cityCombo.setSelectedIndex(i);
				}
			}else{
				if(Main.office.city.equals(city)) {
					cityCombo.setSelectedIndex(i);
				}
			}
		}
		kouryuuSituPanel.add(cityCombo);
		
		kouryuuSituPanel.add(new JLabel("主たる障害の種別："));
		syogaiSyubetuCombo.addItem("");
		syogaiSyubetuCombo.addItem("知的障害者");
		syogaiSyubetuCombo.addItem("精神障害者");
		// Indexes 0 to 2 match the three items added above, so the stored value must lie in that
		// range.
		syogaiSyubetuCombo.setSelectedIndex(ghUnit.syogaiSyubetu);
		kouryuuSituPanel.add(syogaiSyubetuCombo);

		kouryuuSituPanel.add(new JLabel("交流室　家賃(月額)："));
		kouryuuSituPanel.add(kouryuuSituYachinField);
		// Zero is shown as a blank field, and getGHUnit reads a blank back as 0.
		if(ghUnit.kouryuuSituYachin>0){
			kouryuuSituYachinField.setText(Integer.toString(ghUnit.kouryuuSituYachin));
		}
		
		kouryuuSituPanel.add(new JLabel("円　　更新料・礼金："));
		kouryuuSituPanel.add(kouryuuSituReikinField);
		if(ghUnit.kouryuuSituReikin>0){
			kouryuuSituReikinField.setText(Integer.toString(ghUnit.kouryuuSituReikin));
		}
		kouryuuSituPanel.add(new JLabel("円"));
		
		JButton addTaikyoButton = new JButton("退去した居室を追加");
		addTaikyoButton.addActionListener(new ActionListener(){ 
			 @Override
			 public void actionPerformed (ActionEvent ev) {
				 createTaikyoKyosituPanel(new TaikyoKyositu());
			 }
		});
		kouryuuSituPanel.add(addTaikyoButton);
		
		ghUnitBox.add(kouryuuSituPanel);
		
		for(int i=0; i<ghUnit.taikyoKyositus.size(); i++){
			createTaikyoKyosituPanel(ghUnit.taikyoKyositus.get(i));
		}

		// Runs after the room panels exist, so the initial visibility covers them too.
		tuukagataCheckSelected();
		this.add(ghUnitBox);

	}
	
	/**
	 * The loop stops before index 0, so the name row with the check box stays visible; other rows
	 * are shown with an etched border when checked and hidden with an empty border when not.
	 */
	void tuukagataCheckSelected()
	{
		if(ghUnitTuukagataCheck.isSelected()) {
			this.setBorder(BorderFactory.createEtchedBorder());
			for(int i=ghUnitBox.getComponentCount()-1; i>0; i--){
				ghUnitBox.getComponent(i).setVisible(true);
			}
		}else{
			this.setBorder(BorderFactory.createEmptyBorder());
			for(int i=ghUnitBox.getComponentCount()-1; i>0; i--){
				ghUnitBox.getComponent(i).setVisible(false);
			}
		}		
	}
	
	/**
	 * Appending to both the list and the box keeps room panel i at box index 2+i; dialogPack then
	 * resizes the dialog.
	 */
	void createTaikyoKyosituPanel(TaikyoKyositu taikyoKyositu)
	{
		TaikyoKyosituPanel taikyoKyosituPanel = new TaikyoKyosituPanel(this,taikyoKyositu);
		taikyoKyosituPanels.add(taikyoKyosituPanel);
		ghUnitBox.add(taikyoKyosituPanel);
		officeTable.dialogPack();
	}
	
	void removeTaikyoKyosituPanel(TaikyoKyosituPanel taikyoKyosituPanel)
	{
		int idx = taikyoKyosituPanels.indexOf(taikyoKyosituPanel);
		taikyoKyosituPanels.remove(idx);
		ghUnitBox.remove(2+idx);
		officeTable.dialogPack();
	}
	
	/**
	 * An empty name returns null with the unit unchanged. Otherwise the fields are written before
	 * the room checks, so they stay changed even when a room check returns null.
	 */
	GHUnit getGHUnit()
	{
		String ghUnitName = ghUnitNameField.getText();
		if(ghUnitName.length()==0){
			return null;
		}
		ghUnit.name = ghUnitName;
		
		ghUnit.tuukagata = ghUnitTuukagataCheck.isSelected() ? 1 : 0;
		ghUnit.city = (String)cityCombo.getSelectedItem();
		ghUnit.syogaiSyubetu = syogaiSyubetuCombo.getSelectedIndex();
		String yachinStr = kouryuuSituYachinField.getText();
		try {
 			ghUnit.kouryuuSituYachin = Integer.parseInt(yachinStr);
        	} catch (NumberFormatException ex){
        		ghUnit.kouryuuSituYachin = 0;
        	}
		String reikinStr = kouryuuSituReikinField.getText();
		try {
 			ghUnit.kouryuuSituReikin = Integer.parseInt(reikinStr);
        	} catch (NumberFormatException ex){
        		ghUnit.kouryuuSituReikin = 0;
        	}
		// Rooms are rebuilt in panel order, and each name is checked only against rooms added
		// earlier in this pass, so names A, B, A stop at the third with a message.
		ghUnit.taikyoKyositus.clear();
		for(int i=0; i<taikyoKyosituPanels.size(); i++){
			TaikyoKyosituPanel taikyoKyosituPanel = taikyoKyosituPanels.get(i);
			TaikyoKyositu newTaikyoKoysitu = taikyoKyosituPanel.getTaikyoKyositu();
			if(newTaikyoKoysitu==null){
				JOptionPane.showMessageDialog(officeTable.dialog,"居室名を入力してください。","",JOptionPane.INFORMATION_MESSAGE);
				return null;
			}
			for(TaikyoKyositu taikyoKyositu : ghUnit.taikyoKyositus){
				if(taikyoKyositu.name.equals(newTaikyoKoysitu.name)){
					JOptionPane.showMessageDialog(officeTable.dialog,"居室名が重複しています。","",JOptionPane.INFORMATION_MESSAGE);
					return null;
				}
			}
			ghUnit.taikyoKyositus.add(newTaikyoKoysitu);
		}
		return ghUnit;
	}
	
}
