/*
 * Shows a license key entry panel that decodes the key as it is typed and shows the office number
 * and expiry it carries, then saves it when OK is pressed. The constructor lays out the fields and
 * loads the stored key into the text field, which fires the document listener and fills both value
 * labels through chkTextField. Every edit re-decodes the key and caches the text in licenseKey.
 * The action handler pastes clipboard text into the field, saves the cached key and notifies the
 * owning Main on OK, or just closes the enclosing dialog on cancel.
 */
package brisara;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class LicenseDialog extends Box implements ActionListener, DocumentListener {
	/**
	 * Enclosing window, disposed by both OK and cancel.
	 */
	private final JDialog dialog; 
	private final Main main; 

	// キーフィールド
	JTextField licenseField= new JTextField(28);
	/**
	 * Filled by chkTextField with the decoded office number, or cleared when the key does not
	 * decode.
	 */
	JLabel officeNoLabel = new JLabel();
	JLabel yuukouKigenLabel = new JLabel();

	// ボタン
	JButton pasteButton = new JButton("貼り付け");
	JButton okButton = new JButton("OK");
	JButton cancelButton = new JButton("キャンセル");

	/**
	 * Last text read from licenseField by chkTextField; OK saves this value.
	 */
	private String licenseKey;

	public LicenseDialog( JDialog aDialog , final Main aMain) {
        super( BoxLayout.Y_AXIS );

		dialog = aDialog; 
        main = aMain;

        // 上部余白
        Component topStrut = Box.createVerticalStrut(10);
        this.add(topStrut);

		GridBagLayout gridbag = new GridBagLayout(); 
		GridBagConstraints c = new GridBagConstraints(); 
		// One constraints object is reused for every cell, so each gridwidth change below carries
		// over to the following components until it is set again.
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2,3,2,3);
		c.weightx=1;
		JPanel panel = new JPanel(gridbag);

        JLabel licenseLabel = new JLabel("　ライセンスキー：");
		gridbag.setConstraints(licenseLabel, c); 
		panel.add(licenseLabel);

        licenseField.getDocument().addDocumentListener(this);
		gridbag.setConstraints(licenseField, c); 
		panel.add(licenseField);

		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so this filler ends the first row
		// after the label and field.
		c.gridwidth = 0; 
        JLabel label1 = new JLabel("　");
		gridbag.setConstraints(label1, c); 
		panel.add(label1);

        JLabel officeTextLabel = new JLabel("　事業所番号：");
		// Back to one column for the caption, then REMAINDER again so the value label closes its
		// row.
		c.gridwidth = 1; 
		gridbag.setConstraints(officeTextLabel, c); 
		panel.add(officeTextLabel);

		c.gridwidth = 0; 
		gridbag.setConstraints(officeNoLabel, c); 
		panel.add(officeNoLabel);

        JLabel yuukouTextLabel = new JLabel("　有効期限：");
		c.gridwidth = 1; 
		gridbag.setConstraints(yuukouTextLabel, c); 
		panel.add(yuukouTextLabel);

		c.gridwidth = 0; 
		gridbag.setConstraints(yuukouKigenLabel, c); 
		panel.add(yuukouKigenLabel);

        this.add(panel);

        // 保存されたライセンスキーを読み込む
        String aLicenseKey = Main.db.loadLicenseKey();
        // Setting the text fires insertUpdate when the stored key is non-empty, which decodes it
        // and fills licenseKey and both labels right away.
        licenseField.setText(aLicenseKey);

        // 下部ボタン
		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 10));
        pasteButton.addActionListener(this);
        bottomPanel.add(pasteButton);
        bottomPanel.add(new Label("")); 
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
		bottomPanel.add(okButton);
		bottomPanel.add(cancelButton);
        this.add(bottomPanel); 

		// Deferred until the dialog is realized, because focus requests made before then have no
		// effect.
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				cancelButton.requestFocusInWindow();
			}});
    }

    public void insertUpdate(DocumentEvent ev) {
        chkTextField();
    }
        
    public void removeUpdate(DocumentEvent ev) {
        chkTextField();
    }
        
    /**
     * Attribute changes leave the text unchanged, so no re-decode is needed.
     */
    public void changedUpdate(DocumentEvent ev) {
    }

    private void chkTextField() {

        licenseKey = licenseField.getText();
        long [] result = new long[2]; 

        // On success result[0] holds the office number and result[1] the expiry in epoch
        // milliseconds.
        if (Main.db.decodeLicenseKey(licenseKey, result)) {
            Calendar limit = Calendar.getInstance(); 
            limit.setTimeInMillis(result[1]);
            int year = limit.get(Calendar.YEAR);

            // XXX 意味のある日付かどうか
            if( year < 2009 || year >= 2100) {
                return;
            }

            // Calendar months are zero-based, so March is 2 and becomes 3 here.
            int month = limit.get(Calendar.MONTH)+1;
            int date = limit.get(Calendar.DATE);

            Formatter formatter = new Formatter();
            // For example, 7 March 2015 is shown as 2015-03-07.
            formatter.format( "%d-%02d-%02d", year, month, date);
            yuukouKigenLabel.setText(formatter.toString());

            formatter = new Formatter();
            // Zero-padded to ten digits, so 1234567 is shown as 0001234567.
            formatter.format( "%010d", result[0]);
            officeNoLabel.setText(formatter.toString());
        } else {
            officeNoLabel.setText("");
            yuukouKigenLabel.setText("");
        }
    }

    public void actionPerformed(ActionEvent ev) {
        ev.getActionCommand();

        if( ev.getSource() == pasteButton) {
            try {
                Clipboard clp = Toolkit.getDefaultToolkit().getSystemClipboard();
                String clpStr = (String) clp.getData(DataFlavor.stringFlavor);
                licenseField.setText(clpStr);
            } catch (Exception e) {
            }
        } else if( ev.getSource() == okButton) {
            MetaMain.changed = true;
            Main.db.saveLicenseKey(licenseKey);
            main.licenseChanged();
            dialog.dispose();
        } else if( ev.getSource() == cancelButton) {
            dialog.dispose();
        }
	}
}
