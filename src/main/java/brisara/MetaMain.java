/*
 * Starts the application and manages the file it edits. main may take a file path as its first
 * argument: it tests that file with a lock, asks for confirmation and loads it through DataBase.
 * When no Main exists yet, it then redirects System.err to a dated log, and splashStart shows the
 * splash; about 100 ms later, on the event thread, splashContinue creates Main. The static fields
 * loadedFile and lockFile record the edited file and its lock, and lock, unLock and uwagakiCheck
 * read and replace them. main and lockFailed check whether main is still null to tell whether a
 * Main instance already exists.
 */
package brisara;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.StandardOpenOption;
import java.util.Calendar;
import java.util.Enumeration;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.UIManager;

public class MetaMain {
    private final static String WINDOWS = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
    static String fontName = "Meiryo UI";
    static Main main;
    /**
     * Stream over the day's error log file; main sets it and installs it as System.err through
     * setErr.
     */
    static PrintStream ps;
    /**
     * Read once when the class loads; setFont and splashStart test it for the substrings Windows,
     * Mac and Linux, and only the Windows branch does anything.
     */
    static String osname = System.getProperty("os.name");

    static final SplashScr splash = new SplashScr();

    // file currently being edited and the lock held on it
    static File loadedFile = null;
    static FileLock lockFile = null;
    static boolean changed = false;

    /**
     * Holds the System.err in place when the class is loaded, before main redirects it to the log
     * file.
     */
    static PrintStream nativeErr = System.err;

    static void setErr(PrintStream setps) {
        System.setErr(setps);
    }

    /**
     * Switches the UI font and sets Printer.fontName to a font file path under the Windows
     * SystemRoot directory; setJis2004 does the same with fontName and a different file.
     */
    static void setJis90() {
        setFont("HGP\uff7a\uff9e\uff7c\uff6f\uff78M");
        Printer.fontName = System.getenv("SystemRoot")+"\\Fonts\\HGRGM.TTC,0";
    }

    static void setJis2004() {
        setFont(fontName);
        Printer.fontName = System.getenv("SystemRoot")+"\\Fonts\\msgothic.ttc,0";
    }

    // replaces every non-menu UI font with the given font
    static void setFont(String fontName) {
        try {
            if ((osname.indexOf("Windows") >= 0)) {
                // os.version is parsed as a float, so values such as 6.1 or 10.0 pass the test; a
                // value with a second dot fails to parse, the exception is caught below and no
                // font is changed.
                float osver = Float.parseFloat(System.getProperty("os.version"));
                if (osver >= 6) { // Windows Vista or later
                    Enumeration keys = UIManager.getDefaults().keys();
                    while (keys.hasMoreElements()) {
                        Object key = keys.nextElement();
                        Object value = UIManager.get(key);
                        // Each UIManager default holding a Font is rebuilt with the new family but
                        // its old style and size, and keys starting with Menu keep their font. The
                        // key is cast to String, and any exception ends the whole loop through the
                        // catch.
                        if ((value instanceof Font) && !((String) key).startsWith("Menu")) {
                            Font font = new Font(fontName, ((Font) value).getStyle(), ((Font) value).getSize());
                            UIManager.put(key, font);
                        }
                    }
                }
            } else if (osname.indexOf("Mac") >= 0) {
            } else if (osname.indexOf("Linux") >= 0) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void restart() {
        splashStart();
    }

    /**
     * Shows the splash and starts two background timers: one hides the splash after 10 seconds,
     * the other calls splashContinue after 100 ms. Both done methods run on the event thread, so
     * the drawing and the creation of Main happen there, after the graphics below are set up.
     */
    static void splashStart() {
        splash.setVisible(true);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                Thread.sleep(10000);
                return null;
            }

            @Override
            protected void done() {
                splash.setVisible(false);
            }
        };
        worker.execute();

        Main.splash = splash;

        // Main draws its progress into the splash through this shared Graphics2D; on Windows 6 or
        // later it gets fontName at 12 points with text antialiasing.
        Main.graphics = (Graphics2D) splash.getGraphics();
        try {
            if ((osname.indexOf("Windows") >= 0)) {
                float osver = Float.parseFloat(System.getProperty("os.version"));
                if (osver >= 6) { // Windows Vista or later
                    Font font = new Font(fontName, Font.PLAIN, 12);
                    Main.graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                    Main.graphics.setFont(font);
                }
            } else if (osname.indexOf("Mac") >= 0) {
            } else if (osname.indexOf("Linux") >= 0) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SwingWorker<Void, Void> worker2 = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                Thread.sleep(100);
                return null;
            }

            @Override
            protected void done() {
                splashContinue();
            }
        };
        worker2.execute();
    }

    static void splashContinue() {
        // Draws two fixed lines at (25,90) and (25,110), sets Main's x and y to 33 and 150, and
        // switches to blue before Main.progress. Main is created last, so main stays null while
        // the splash is drawn.
        Main.graphics.setColor(Color.BLACK);
        Main.graphics.drawString("\u305f\u3060\u3044\u307e \u300c\u308f\u304b\u308b\u304f\u3093\u300d \u3092\u30ed\u30fc\u30c9\u4e2d\u3067\u3059\u3002", 25, 90);
        Main.graphics.drawString("\u3057\u3070\u3089\u304f\u304a\u5f85\u3061\u304f\u3060\u3055\u3044\u3002", 25, 110);
        Main.y = 150;
        Main.x = 33;
        Main.splash.update();
        Main.graphics.setColor(Color.BLUE);
        Main.progress();
        main = new Main();
    }

    // takes an exclusive lock on the file so no other instance can edit it
    static boolean lock(JFrame aowner, File file) {
        loadedFile = file;
        FileChannel fc = null;
        try {
            // Closing the channel of the previous lock releases that lock before the new file is
            // locked.
            if (lockFile != null) {
                lockFile.channel().close();
            }
            // CREATE makes the file if it is missing, and WRITE is needed because an exclusive
            // lock requires a writable channel.
            fc = FileChannel.open(loadedFile.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
            // tryLock returns null without waiting when another program holds a lock on the file;
            // that case shows lockFailed, while an exception shows alreadyOpened.
            lockFile = fc.tryLock();
            if (lockFile != null) {
                return true;
            }
            closeChannel(fc);
            lockFailed(aowner, file);
            return false;
        } catch (Exception e) {
            closeChannel(fc);
            alreadyOpened(aowner, file);
            return false;
        }
    }

    private static void closeChannel(FileChannel fc) {
        if (fc != null) {
            try {
                fc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    static void unLock(){
        // Closing the channel also releases its lock; loadedFile is cleared so uwagakiCheck no
        // longer offers to save.
        try {
            if (lockFile != null) {
                lockFile.channel().close();
            }
        }catch(Exception f){
            f.printStackTrace();
        }
        loadedFile = null;
    }
    
    static void lockFailed(JFrame aowner, File file) {
        // Built with createDialog instead of showMessageDialog so the dialog can be moved before
        // it is shown. With no Main yet, it is centred on the screen and then shifted 205 pixels
        // left and 165 up.
        JOptionPane pane = new JOptionPane("\u300c"+file.getName() + "\u300d\u306f\u4f7f\u7528\u4e2d\u3067\u3059\u3002", JOptionPane.ERROR_MESSAGE);
        final JDialog dialog = pane.createDialog(aowner, "");
        if (main == null) {
            dialog.setLocationRelativeTo(null);
            Point point = dialog.getLocation();
            point.x = point.x - 205;
            point.y = point.y - 165;
            dialog.setLocation(point);
        }
        dialog.setVisible(true);
    }

    static void alreadyOpened(JFrame aowner, File file) {
        JOptionPane.showMessageDialog(aowner, "\u300c" + file.getName() + "\u300d\u306f\u73fe\u5728\u7de8\u96c6\u4e2d\u306e\u30d5\u30a1\u30a4\u30eb\u3067\u3059\u3002", "", JOptionPane.ERROR_MESSAGE);
    }

    static boolean uwagakiCheck(JFrame aowner) {
        // Returns true when work may go on: nothing is loaded, the user chose No, or the user
        // chose Yes and the save was attempted. setSaveDirectory runs only when Main.db.save
        // reports success. Cancel or closing the dialog returns false.
        if (loadedFile != null) {
            int ret = JOptionPane.showConfirmDialog(aowner, "\u73fe\u5728\u300c" + loadedFile.getName() + "\u300d\u3092\u7de8\u96c6\u4e2d\u3067\u3059\u3002\u4e0a\u66f8\u304d\u4fdd\u5b58\u3057\u307e\u3059\u304b\uff1f", "", JOptionPane.YES_NO_CANCEL_OPTION);
            if (ret == JOptionPane.YES_OPTION) {
                boolean saveSuccess = Main.db.save(loadedFile, main);
                if (saveSuccess) {
                    Main.db.setSaveDirectory(loadedFile);
                }
            } else if (ret != JOptionPane.NO_OPTION) {
                return false;
            }

        }
        return true;
    }

    public static void main(String[] args) {
        String mode = System.getProperty("mode");

        // The system property mode equal to release turns off Main.DEBUG; any other value, or
        // none, leaves it as it is.
        if ((mode != null) && mode.equals("release")) {
            Main.DEBUG = false;
        }
        fontName = "Meiryo UI";
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A call without arguments after Main exists does nothing.
        if ((args.length == 0) && (main != null)) {
            return;
        }
        if (args.length > 0) {
            boolean restart = false;
            // On a first launch this new frame only owns the dialogs and is disposed after a
            // successful load. When Main already exists, its frame is used instead and restart is
            // set, so failures return instead of exiting.
            JFrame aowner = new JFrame();
            if (main == null) {
                setJis2004();
                splash.setVisible(true);
            } else {
                restart = true;
                aowner = main.frame;
            }
            File file = new File(args[0]);
            // Opening the file that is already being edited stops here; for a different file,
            // main.bakup is called first.
            if (loadedFile != null) {
                if (loadedFile.equals(file)) {
                    alreadyOpened(aowner, file);
                    return;
                }
                main.bakup();
            }
            // This lock only tests that no other program holds the file; try-with-resources closes
            // the channel and the lock on every exit from the block.
            try (FileChannel fc = FileChannel.open(file.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE); FileLock lock = fc.tryLock()) {
                if (lock == null) {
                    lockFailed(aowner, file);
                    if (restart) {
                        return;
                    }
                    System.exit(0);
                }
                // Only a call made after Main exists can find loadedFile set, so on a first launch
                // uwagakiCheck returns true without asking.
                if (!uwagakiCheck(aowner)) {
                    return;
                }

                JOptionPane pane = new JOptionPane("\u73fe\u5728\u306e\u308f\u304b\u308b\u304f\u3093\u306e\u30c7\u30fc\u30bf\u3092\n\u300c"
                        + file.getName()
                        + "\u300d\n\u3067\u7f6e\u304d\u63db\u3048\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f", JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
                final JDialog dialog = pane.createDialog(aowner, "");
                if (main == null) {
                    dialog.setLocationRelativeTo(null);
                    Point point = dialog.getLocation();
                    point.x = point.x - 205;
                    point.y = point.y - 165;
                    dialog.setLocation(point);
                }
                dialog.setVisible(true);
                Object selectedValue = pane.getValue();
                // Stays 1 when the dialog is closed without a choice; any value but YES_OPTION (0)
                // is treated as a refusal.
                int ret = 1;
                if ((selectedValue != null) && (selectedValue instanceof Integer)) {
                    ret = (Integer) selectedValue;
                }
                if (ret == JOptionPane.YES_OPTION) {
                    // The test lock is released before DataBase.load, so this process no longer
                    // holds it while loading.
                    lock.release();
                    if (DataBase.load(file, aowner, Main.db)) {
                        aowner.dispose();
                        if (restart) {
                            // After a later call loads a file, restart shows the splash again and
                            // splashContinue creates a new Main; a first launch falls through to
                            // the log setup below.
                            restart();
                            return;
                        }
                    } else if (restart) {
                        return;
                    } else {
                        System.exit(0);
                    }
                } else if (!restart) {
                    System.exit(0);
                } else {
                    return;
                }

            } catch (IOException e) {
                // An IOException while opening or locking the file is reported as alreadyOpened.
                alreadyOpened(aowner, file);
                return;
            }

        }

        // error log of today; logs older than one year are deleted
        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) + 1;
        int date = today.get(java.util.Calendar.DATE);
        // Names take the form yyyyMMdd.err, so the eight-digit part read as an int sorts in the
        // same order as the dates.
        String errFileName = String.format("%d%02d%02d.err", year, month, date);

        // The cut-off is the same day one year earlier; any log whose number is below it is
        // removed.
        java.util.Calendar beforeYear = (java.util.Calendar) today.clone();
        beforeYear.add(java.util.Calendar.YEAR, -1);

        year = beforeYear.get(Calendar.YEAR);
        month = beforeYear.get(Calendar.MONTH) + 1;
        date = beforeYear.get(java.util.Calendar.DATE);

        String oldFileName = String.format("%d%02d%02d", year, month, date);

        int oldint = Integer.parseInt(oldFileName);

        try {
            File brisaraFolder = new File(DataBase.brisaraPath);
            brisaraFolder.mkdirs();

            // listFiles can return null; the exception then skips the redirection below, so errors
            // stay on the original stream.
            File[] files = brisaraFolder.listFiles();
            for (File file : files) {
                if (file.getName().endsWith(".err")) {
                    String filename = file.getName();
                    filename = filename.substring(0, filename.length() - 4);
                    // Names that do not parse as a number are left in place by the empty catch.
                    try {
                        int nameint = Integer.parseInt(filename);
                        if (nameint < oldint) {
                            file.delete();
                        }
                    } catch (Exception e) {
                    }
                }
            }

            File errFile = new File(DataBase.brisaraPath + File.separator + errFileName);
            // Append mode lets several runs on the same day share one file, and the PrintStream
            // flushes automatically.
            FileOutputStream fos = new FileOutputStream(errFile, true);
            ps = new PrintStream(fos, true);
            setErr(ps);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only calls made while main was null reach this point; every path of a later call returns
        // above.
        splashStart();

    }

}
