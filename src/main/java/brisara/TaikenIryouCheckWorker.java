/*
 * Runs a join of 実績テーブルV41 with 利用者テーブルV41 off the event thread and posts each row to the dialog
 * as a label line while building the same text as CSV. A final queued Runnable replaces the status
 * text with the result and adds buttons. When rows were found, it opens the save dialog at once.
 * dialogPack is called after every addition. It keeps the dialog within 90% of the screen height
 * and inside the usable window bounds.
 */
package brisara;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.ResultSet;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Lists records whose 値 is 1028 with the user's name, in date order, and offers them as CSV. The
 * dialog is changed on the event thread only.
 */
public class TaikenIryouCheckWorker extends SwingWorker<Void, Void> {
	private Main main;
	private JDialog dialog;
	private Box box;
	/**
	 * Only doInBackground appends to this, before it queues the final Runnable; save reads it
	 * afterwards on the event thread.
	 */
	private String csv = "";

	public TaikenIryouCheckWorker(Main aMain, JDialog aDialog) {
		main = aMain;
		dialog = aDialog;
		box = new Box(BoxLayout.Y_AXIS);
		// The 200-pixel strut gives the column a minimum width even before any line is added.
		box.add(Box.createHorizontalStrut(200));
		JScrollPane scPane = new JScrollPane(box);
		scPane.getVerticalScrollBar().setUnitIncrement(25);  // スクロールは25ピクセル刻みにする
		dialog.add(scPane);
	}

	public Void doInBackground() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		JLabel label = new JLabel("確認中です...");
		panel.add(label);
		// The status label is added through invokeLater; the final Runnable later changes the text
		// of this same label instead of adding a new one.
		SwingUtilities.invokeLater(() -> {
			box.add(panel);
			dialogPack();
		});
		int kensuu = 0;
		String error = null;
		try {
			String query = "SELECT 実績テーブルV41.日付 as 日付, 利用者テーブルV41.氏名 as 氏名 "
					+ " FROM 実績テーブルV41 INNER JOIN 利用者テーブルV41 ON "
					+ "(実績テーブルV41.受給者証番号 = 利用者テーブルV41.受給者証番号 "
					+ " AND 実績テーブルV41.市町村番号 = 利用者テーブルV41.市町村番号) "
					+ " WHERE 値 = 1028"
					+ " ORDER BY 日付";
			ResultSet rs = main.db.s.executeQuery(query);
			while (rs.next()) {
				// The header is written only before the first row, so an empty result leaves csv
				// as "" and shows no header.
				if (kensuu == 0) {
					String msg = "年月日,氏名";
					SwingUtilities.invokeLater(() -> add(msg));
					csv += msg + "\n";
				}
				String date = rs.getString("日付");
				String name = rs.getString("氏名");
				String msg = date + "," + name;
				// msg is a new local on each pass, so each queued lambda shows its own row.
				SwingUtilities.invokeLater(() -> add(msg));
				csv += msg + "\n";
				kensuu++;
			}
			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			// The failure is shown in place of the result, with what was listed before it.
			error = "データベースでエラーが発生しました:" + ex.getMessage();
		}
		// kensuu and error are reassigned above, so they are copied into final locals that the
		// anonymous Runnable can capture.
		int found = kensuu;
		String failure = error;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JButton closeButton = new JButton("閉じる");
				closeButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						dialog.dispose();
					}
				});
				JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
				String msg = "確認完了しました。";
				// An error takes priority over the count: an error after three rows shows the
				// error message, leaves those rows listed, and offers only the close button.
				if (found == 0 || failure != null) {
					msg = failure != null ? failure : "該当はありませんでした。";
					label.setText(msg);
					panel.add(closeButton);
					box.add(panel);
					dialogPack();
				}
				else {
					label.setText(msg);
					JButton saveButton = new JButton("保存する");
					saveButton.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ev) {
							save();
						}
					});
					panel.add(saveButton);
					panel.add(closeButton);
					box.add(panel);
					dialogPack();
					// Saving is offered once automatically; the save button lets the user run it
					// again.
					save();
				}
			}
		});
		return null;
	}

	void add(String msg) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		JLabel label = new JLabel(msg);
		panel.add(label);
		box.add(panel);
		dialogPack();
	}

  void dialogPack() {
    dialog.pack();
    Dimension sDimension = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension dDimension = dialog.getSize();
    // Example: a screen height of 1080 gives maxH 972; a taller dialog is cut to 972 and widened
    // by 20 pixels, or by 30 or 25 when connectButton's preferred width is over 300 or 260.
    int maxH = (int)(sDimension.height * 0.90);
  	if (dDimension.height > maxH) {
  		int width = 20;
  		int conButtonSize = main.connectButton.getPreferredSize().width;
  	  if (conButtonSize > 300)
  	  	width = (int)(width * 1.5);
  	  else if (conButtonSize > 260)
  	  	width = (int)(width * 1.25);
  		dDimension.height = maxH;
      dDimension.width += width;
      dialog.setSize(dDimension);
  	}

    // 画面から見切れないようにしている
    Point point = dialog.getLocation();
    Dimension dsize = dialog.getSize();
    GraphicsEnvironment genv = GraphicsEnvironment.getLocalGraphicsEnvironment();
    Rectangle ssize = genv.getMaximumWindowBounds();
    // A negative margin is the overshoot past the right edge; with bounds width 1920, x 1800 and
    // width 300 it is -180, moving x to 1620. The y margin works the same way.
    int xmargin = ssize.width - (point.x + dsize.width);
    if (xmargin < 0)
        point.translate(xmargin, 0);
    int ymargin = ssize.height - (point.y + dsize.height);
    if (ymargin < 0)
        point.translate(0, ymargin);
    dialog.setLocation(point);
  }

  // 保存
	void save() {
		// Reuses the file chooser from main.db and preselects a default file name.
		JFileChooser chooser = main.db.getFileChooser();
		chooser.setSelectedFile(new File("体験利用かつ医療連携体制加算.csv"));
		int result;
		boolean success = false;
		String message = "";
    File file;
    // Loops until the user cancels, picks a new file, or confirms an overwrite; declining the
    // overwrite reopens the chooser.
    while(true) {
      chooser.setDialogType(JFileChooser.SAVE_DIALOG);
      chooser.setDialogTitle("ファイル名を付けて保存");
      result = chooser.showSaveDialog(dialog);
      if (result != JFileChooser.APPROVE_OPTION)
          return;
      file = chooser.getSelectedFile();
      // A name without the extension gets ".csv" added in the same folder, so "list" becomes
      // "list.csv".
      if (!file.getName().endsWith(".csv"))
          file = new File(file.getParentFile(), file.getName() + ".csv");
      if (file.exists()) {
        String msg = "「" + file.getName() + "」は既に存在します。\n"
                   + "上書きしますか？";
        result = JOptionPane.showConfirmDialog(dialog, msg, "", JOptionPane.OK_CANCEL_OPTION);
        if (result == JOptionPane.OK_OPTION) {
          file.delete();
          break;
        }
      }
      else
        break;
    }
		try {
			// FileWriter writes the text with the platform's default charset.
			BufferedWriter bw = new BufferedWriter(new FileWriter(file));
			bw.write(csv);
			bw.close();
			success = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			message = ex.getMessage();
		}
		if (success)
			JOptionPane.showMessageDialog(dialog, "ファイルの保存が完了しました。",
					"", JOptionPane.INFORMATION_MESSAGE);
		else
			JOptionPane.showMessageDialog(dialog, message, "ファイルを保存できませんでした。",
					JOptionPane.ERROR_MESSAGE);
	}
}
