/*
 * Opens a modal search dialog over a user table, looking for the typed text inside user names. The
 * constructor blocks in setVisible(true) until the dialog is disposed. Each button press starts
 * from the first selected row, or from the remembered row when nothing is selected, and scans
 * Main.users, treating a list index as the table row with the same number. A match is selected and
 * scrolled into view.
 */
package brisara;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class FindDialog extends Box implements ActionListener {
	private final JDialog dialog;
	
	ArrayList<User> users = Main.users;
	
	JTable table;
	JTextField findField = new JTextField(14);
	JButton prevButton = new JButton("前を検索");
	JButton nextButton = new JButton("次を検索");
	JButton closeButton = new JButton("閉じる");
	/**
	 * Position of the last search; it survives between presses and may end at -1 or users.size()
	 * after a failed search.
	 */
	private int row = 0;
	
	public FindDialog(JFrame frame, JTable aTable) {
		super(BoxLayout.Y_AXIS);
		dialog = new JDialog(frame, "検索", true);
		table = aTable;

		Component topStrut = Box.createVerticalStrut(10);
		add(topStrut);

		JPanel panel = new JPanel();
		JLabel findLabel = new JLabel("　検索する文字列：");
		JLabel label1 = new JLabel("　");
		panel.add(findLabel);
		panel.add(findField);
		panel.add(label1);
		add(panel);

		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 10));

		prevButton.addActionListener(this);
		nextButton.addActionListener(this);
		closeButton.addActionListener(this);
		bottomPanel.add(prevButton);
		bottomPanel.add(nextButton);
		
		bottomPanel.add(new Label(""));
		bottomPanel.add(closeButton);
		add(bottomPanel);
		
		// Pressing Enter in the text field triggers a forward search.
		dialog.getRootPane().setDefaultButton(nextButton);

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Focus is requested after the current event-queue work, once the dialog is
				// displayed.
				findField.requestFocusInWindow();
			}
		});

		dialog.add(this);
		dialog.pack();
		dialog.setLocationRelativeTo(frame);
		dialog.setVisible(true);
	}


	
	@Override
	public void actionPerformed(ActionEvent ev) {
		int[] rows = table.getSelectedRows();
		if (rows.length > 0) {
			row = rows[0];
		}
		String text = findField.getText();

		Rectangle rect;
		if (ev.getSource() == prevButton) {
			// Searching backward starts one row above the selection, so the selected row itself is
			// skipped; from row 0 it checks row 0 again.
			if (row > 0) {
				row--;
			}
			while (row >= 0) {
				// An empty search string matches every name, because indexOf("") is 0, so the
				// nearest row is selected.
				if (users.get(row).name.indexOf(text) >= 0) {
					table.setRowSelectionInterval(row, row);
					rect = table.getCellRect(row, 0, false);
					table.scrollRectToVisible(rect);		
					break;
				}
				row--;
			}
		} else if (ev.getSource() == nextButton) { 
			// Forward search skips the selected row but, with no selection, rechecks the
			// remembered row itself.
			if (rows.length > 0) {
				row++;
			}
			// a failed backward search leaves row at -1
			if (row < 0) {
				row = 0;
			}
			while (row < users.size()) {
				if (users.get(row).name.indexOf(text) >= 0) {
					table.setRowSelectionInterval(row, row);
					rect = table.getCellRect(row, 0, false);
					table.scrollRectToVisible(rect);		
					break;
				}
				row++;
			}
		} else if (ev.getSource() == closeButton) {
			dialog.dispose();
		}
	}

}
