/*
 * Attaches a right-click menu with Copy and Paste to one text component, passing each item on to
 * that component's own copy and paste.
 */
package brisara;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public class CopyPasteContextMenu extends MouseAdapter implements ActionListener {
  /**
   * These labels double as the action commands that actionPerformed matches.
   */
  static final String COPY = "コピー(C)";
  static final String PASTE = "貼り付け(P)";
  private JTextComponent field;
  private JPopupMenu popup = new JPopupMenu();

  public CopyPasteContextMenu(JTextComponent _field) {
    field = _field;
    field.addMouseListener(this);

    JMenuItem copyMenu = new JMenuItem(COPY);
    JMenuItem pasteMenu = new JMenuItem(PASTE);
    copyMenu.setMnemonic(KeyEvent.VK_C);
    pasteMenu.setMnemonic(KeyEvent.VK_P);
    copyMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK));
    pasteMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK));
    copyMenu.addActionListener(this);
    pasteMenu.addActionListener(this);

    popup.add(copyMenu);
    popup.add(pasteMenu);
  }

  /**
   * Items are matched by action command, which defaults to the menu text, so COPY and PASTE must
   * stay equal to the labels the items were built with.
   */
  public void actionPerformed(ActionEvent ev) {
    String command = ev.getActionCommand();
    if (command.equals(COPY)) {
      field.copy(); // コピー
    } else if (command.equals(PASTE)) {
      field.paste(); // 貼り付け
    }
  }

  /**
   * Both press and release are checked because isPopupTrigger is true on press on some platforms
   * and on release on others.
   */
  public void mousePressed(MouseEvent e) {
    mousePopup(e);
  }

  public void mouseReleased(MouseEvent e) {
    mousePopup(e);
  }

  private void mousePopup(MouseEvent me) {
    if (me.isPopupTrigger()) {
      popup.show(field, me.getX(), me.getY());
      // Marks the trigger consumed so that later listeners can tell it was handled.
      me.consume();
    }
  }
}
