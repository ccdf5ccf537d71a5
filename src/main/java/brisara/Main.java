/*
 * Builds and runs the main window. A CalendarBox sits in the centre, with office, user, export and
 * PDF buttons and year and month navigation above it, and File, Edit and Tool menus. This one
 * object is the ActionListener, ItemListener, ChangeListener and MenuListener for all of them. The
 * constructor loads every option from the DataBase in the static db, restores the stored month and
 * window bounds, builds the UI, takes a backup and fills the splash bar. Much state is static (db,
 * office, users, year, month, calBox, option flags) and the static before/after helpers read year
 * and month, so those must be updated before the helpers are called. File actions move data
 * between the database and .wkr backups, serialized month files and CSV files, and exit() saves
 * the window position, backs up and shuts the database down.
 */
package brisara;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.StandardOpenOption;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.KeyStroke;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The single instance listens to every button, menu item, the month combo and the year spinner, so
 * actionPerformed, itemStateChanged, stateChanged and menuSelected tell sources apart by command
 * text or by comparing the event source with the fields declared below.
 */
public class Main implements ActionListener, ItemListener, ChangeListener, MenuListener {

    static String version = "26.04.30";

    /**
     * Appended to the version string; updateTitle switches to PROTITLE once licensed is true and
     * may add a debug marker and the loaded file name.
     */
    static String FREETITLE = "わかるくん Ver." + version;
    static String PROTITLE = "わかるくん Pro Ver." + version;
    JFrame frame = new JFrame(FREETITLE);

    /**
     * Starts true. updateTitle reads it for a title marker, dDialog and dMessage read it to decide
     * whether to show anything, and setFileMenu uses it to bypass the start-day test for the
     * adjustment CSV import.
     */
    static boolean DEBUG = true;
    static SplashScr splash;
    /**
     * Drawing surface of the splash window; progress() and splash() do nothing while it is null.
     */
    static Graphics2D graphics;
    /**
     * Splash bar geometry: progress() fills a width by height block at (x, yy), then moves x right
     * by width + interval, so with 7 and 3 a new block starts every 10 pixels.
     */
    static int width = 7;
    static int interval = 3;
    static int height = 14;
    /**
     * x is the left edge of the next bar block, y is the baseline of the next splash message
     * (raised by 20 per message) and yy is the fixed vertical position of the bar. x and y start
     * at 0.
     */
    static int x, y, yy=460;

    // Menu
    private static final String FILE = "ファイル(F)";
    /**
     * Menu labels double as action commands. actionPerformed compares ev.getActionCommand() with
     * LOAD, SAVE, MLOAD, MSAVE, EXIT and LICENSE, which works because a menu item built from a
     * label reports that label as its command when none is set. Editing a label keeps the match
     * because both sides use the same constant.
     */
    private static final String LOAD = "全データのリストア(R)";
    private static final String SAVE = "全データのバックアップ(B)";
    private static final String MLOAD = "月データのマージ(M)";
    private static final String MSAVE = "月データのセーブ(S)";
    private static final String TLOAD = "時刻データの読み込み(T)";
    private static final String JLOAD = "実績CSVデータの読み込み";
    private static final String JSAVE = "実績CSVデータの書き出し";
    private static final String KLOAD = "過去分調整額CSVファイルの取込み";
    private static final String ISAVE = "明細一覧CSVデータの書き出し";
    private static final String EXIT = "終了(X)";

    JMenu fileMenu = new JMenu(FILE);

    private static final String EDIT = "編集(E)";
    private static final String COPY = "コピー(C)";
    private static final String PASTE = "貼り付け(P)";
    private static final String FIND = "検索(F)";

    private static final String TOOL = "ツール(T)";
    private static final String LICENSE = "ライセンスキー(L)";

    /**
     * TODAY, OFFICE, USERS, KOKUHO and PRINT are button texts and are matched as commands in
     * actionPerformed in the same way. The leading full-width spaces are part of the command and
     * must stay identical on both sides.
     */
    private static final String TODAY = "今月";
    static final String OFFICE = "　事業所設定";
    private static final String USERS = "利用者設定";
    private static final String KOKUHO = "　国保連へ送信するファイルの保存";
    /**
     * KOKUHOUSERS and PRINTUSERS are only dialog titles and are never compared.
     */
    private static final String KOKUHOUSERS = "送信する利用者を選択してください";
    private static final String PRINT = "　PDF出力";
    private static final String PRINTUSERS = "PDF出力";

    private JButton todayButton;
    private JButton prevButton;
    private JButton nextButton;

    static final Color ORANGE = new Color(255, 204, 51);
    /**
     * Background shared by the content pane and the north and south boxes built in the
     * constructor.
     */
    static final Color YELLOW = new Color(255, 255, 153);
    /**
     * Loaded through the class loader and reused as the icon of the user settings window in
     * actionPerformed.
     */
    URL iconUrl = getClass().getClassLoader().getResource("brisara/images/icon_32.png");

    // 月データファイルに含まれるクラス
    private static final ObjectInputFilter MONTH_DATA_FILTER = ObjectInputFilter.Config.createFilter(
            "brisara.*;java.lang.*;java.util.*;sun.util.calendar.*;!*");

    // System
    static DataBase db = null;
    /**
     * Starts false and is recomputed from db.isLicensed(office) by licenseChanged. While it is
     * false the constructor leaves printButton disabled and setFileMenu disables month merge and
     * month save.
     */
    boolean licensed = false;

    /**
     * Read in the constructor and written by saveOption; setFileMenu uses it to decide which CSV
     * and time-data items the File menu offers.
     */
    boolean minute1;
    /**
     * Hour range with defaults 0 and 23. The constructor overwrites both only when
     * db.getComboHours reports a stored range, and saveOption writes a row only when the range is
     * narrower than 0–23, so the defaults round-trip as an empty table.
     */
    int comboHourMin = 0;
    int comboHourMax = 23;
    /**
     * Each option flag from here down is loaded in the constructor and saved by saveOption to its
     * own table. The static ones are reachable as Main fields without an instance; the instance
     * ones only through this Main.
     */
    static boolean enchoManual = false;
    boolean jippiAri;
    /**
     * An int rather than a flag: saveOption stores its value when it is above 0 and leaves its
     * table empty otherwise.
     */
    static int taxAri = 0;
    /**
     * saveOption stores seikyuuNissuu0 and seikyuuNissuu1 together as one number, 1 for the first
     * and 2 for the second, so both set gives 3.
     */
    static boolean seikyuuNissuu0 = false;
    static boolean seikyuuNissuu1 = false;
    static boolean seikyuuRyousyuuBetu = false;
    static boolean ryousyuuHidukeNasi = false;
    static boolean jis90 = false;
    static boolean gaiSyuurouCheck = false;
    static boolean defaultBikouOption = false;
    static boolean jougenJiKanri1 = false;
    static boolean jougenTaKanri1 = false;
    static boolean kakuninin1 = false;
    static boolean fusejiOption = false;
    static boolean kekkahyouNamePrintOption = false;
    static boolean zeroenPdf = false;
    static boolean orderUserNo = false;
    static boolean toosiBangouOption = false;
    static boolean chkKeiyakuRyouOption = false;
    static boolean chkYuukouKigenOption = false;
    static boolean chk30MinOption = false;
    boolean mloadOption = false;
    boolean kitakuOption = false;
    static boolean nittyuuOption = false;
    static boolean nittyuuCheckOption = false;
    static boolean juudo33R06Option = false;
    static boolean taikenIryouCheckOption = false;
    static boolean yachinDairiOption = false;
    static boolean iryouCareJiOption = false;
    static boolean iryouCareJiKangoOption = false;
    static boolean fukusisenmon613Option = false;
    static boolean jissekiCSVenchoAutoOption = false;
    static boolean oyatuOption = false;

    /**
     * Default expense rows filled by db.getJippiDefault in the constructor. saveOption rewrites
     * their table from this list, using each list index as the first column, but only while
     * jippiAri is set.
     */
    ArrayList<Jippi> jippiList = new ArrayList<>();

    // Data
    static Calendar cal = Calendar.getInstance();
    /**
     * The static defaults are the current year and month; the constructor replaces them with the
     * stored main year and month when one exists. before(), after(), setCalendar and setNLabel
     * read or assign these, so they describe the month the rest of the code treats as current.
     */
    static int year = cal.get(Calendar.YEAR);
    static int month = cal.get(Calendar.MONTH) + 1; // Calendar.JANUARYは0
    static Office office;
    /**
     * Shared user list. MSAVE pairs users.get(i) with calBox.calModel.meisais.get(i), and KOKUHO,
     * PRINT and jsave pair it with selectUsers.get(i), so these lists are expected in the same
     * order and length.
     */
    static final ArrayList<User> users = new ArrayList<>();
    // 保護者名（空白除去）＋市町村番号をキーにした同一世帯の利用者
    static HashMap<String, JougenHukuJidouItem> parentChilds = new HashMap<>();

    /**
     * Per-user choices filled by the selection dialogs and handed to KokuhoIF, Printer and
     * JissekiCSVData; a true at index i selects users.get(i).
     */
    static ArrayList<Boolean> selectUsers;
    /**
     * Per-form choices created by initSelectYousikis and changed through PrintDialog; PRINT counts
     * the true entries to build the PDF name.
     */
    static ArrayList<Boolean> selectYousikis;

    /**
     * Static so that getJissekiStrValue and other static code can reach the displayed calendar
     * model and its year and month.
     */
    static CalendarBox calBox;

    /**
     * Passed to MeisaiIchiran by isave to write the detail list CSV.
     */
    static ArrayList<KyuhuMeisai> meisais;

    // Button
    JButton connectButton;
    private JButton printButton;
    JButton nittyuuButton;
    JButton taikenIryouCheckButton;
    JButton heijituKubun3CheckButton;

    // Menu
    private JMenuItem loadItem = new JMenuItem(LOAD, KeyEvent.VK_R);
    /**
     * Items are created once here and only re-added by setFileMenu, so rebuilding the menu keeps
     * the listeners attached in the constructor.
     */
    private JMenuItem saveItem = new JMenuItem(SAVE, KeyEvent.VK_B);
    private JMenuItem uwagakiItem = new JMenuItem("バックアップの上書き保存", KeyEvent.VK_S);
    private JMenuItem syokikaItem = new JMenuItem("全データの初期化");

    private JMenuItem mloadItem = new JMenuItem(MLOAD, KeyEvent.VK_M);
    private JMenuItem msaveItem = new JMenuItem(MSAVE, KeyEvent.VK_S);
    private JMenuItem tloadItem = new JMenuItem(TLOAD, KeyEvent.VK_T);
    private JMenuItem jloadItem = new JMenuItem(JLOAD);
    private JMenuItem jsaveItem = new JMenuItem(JSAVE);
    private JMenuItem kloadItem = new JMenuItem(KLOAD);
    private JMenuItem isaveItem = new JMenuItem(ISAVE);
    private JMenuItem exitItem = new JMenuItem(EXIT, KeyEvent.VK_X);

    JMenu editMenu = new JMenu(EDIT);
    JMenuItem copyItem = new JMenuItem(COPY, KeyEvent.VK_C);
    JMenuItem pasteItem = new JMenuItem(PASTE, KeyEvent.VK_P);
    JMenuItem findItem = new JMenuItem(FIND, KeyEvent.VK_F);

    /**
     * Matched by source in actionPerformed; it opens an OptionDialog sized by
     * OfficeTable.dialogPack.
     */
    final JMenuItem optionItem = new JMenuItem("オプション(O)", KeyEvent.VK_O);

    // Date
    private JSpinner yearSpinner;
    /**
     * monthCombo indices 0–11 stand for months 1–12. The year spinner holds a full Date shown only
     * as a year, so stateChanged extracts the year before acting.
     */
    JComboBox<String> monthCombo;
    JLabel nLabel;

    // for Data
    static String getJissekiStrValue(CalendarDateColumnObject obj) {
        // obj の利用者の指定した日（idx）の実績値を
        // カレンダー表示用の文字列に変換します。
        int intValue = obj.calRowItem.jisseki[obj.idx];
        // Returns one mark for a calendar cell. The first test that matches decides, so the order
        // of the checks below is the display priority. The branches for services 35, 47, 53, 54,
        // 64, 65, 614 and 634 and for is61345 offices each return before the generic checks at the
        // end. before() and after() read Main.year and Main.month, while the locals year and month
        // below hold the displayed model month and are used only by the 53 and 54 branches.
        int valueJ = obj.calRowItem.jissekiJ[obj.idx];
        int serviceSyuruiCode = obj.serviceSyuruiCode;
        // Only whether it is positive matters: a non-empty remark turns an otherwise unmarked cell
        // into 備, and a null remark counts as empty.
        int bikouLen = 0;
        String bikou = obj.calRowItem.bikous[obj.idx];
        if(bikou != null && bikou.length() > 0)
            bikouLen = bikou.length();
        // Per-service values for the day, keyed by service code. Only the is61345 branch reads it;
        // that branch is skipped when the map is null, so such cells fall through to the checks
        // after it.
        HashMap<Integer, Integer> jissekiMap = obj.calRowItem.jissekiMaps[obj.idx];

        String strValue = "";

        // These shadow the statics only inside this method. The 53 and 54 tests compare them by
        // hand, while before() and after() still see Main.year and Main.month.
        int year = calBox.calModel.year;
        int month = calBox.calModel.month;

        // Checked ahead of every service branch, so from the 2024 nendo a care-needs entry shows ケ
        // whatever bits intValue holds. Likewise, when office.chiikiSeikatu is 1, services 22 and
        // 41 to 46 show 緊 for an emergency entry.
        if(after(2024) && obj.calRowItem.careNeedsJisseki[obj.idx] > 0) {
            return "ケ";
        }
        if(after(2024) && office.chiikiSeikatu == 1) {
            if(serviceSyuruiCode == 22
               || (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)) {
                if(obj.calRowItem.kinkyuJisseki[obj.idx] > 0) {
                    return "緊";
                }
            }
        }

        // Services 43 and 44 show 計 for bit 0x80000 only before the 2024 nendo, and 地 from a
        // regional entry only from it. The intValue > 0 test keeps a negative value, which shows 欠
        // later, out of the 計 check even though its high bits may be set.
        if(serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
            if(before(2024) && intValue > 0 && (intValue & 0x80000) == 0x80000)
                return "計";
        }

        if(serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
            if(after(2024) && obj.calRowItem.chiikiRenkeiJisseki[obj.idx] > 0) {
                return "地";
            }
        }

        // Service 35 uses its own order: from the 2021 nendo the 日, 居, Ⅱ and Ⅰ bits come first,
        // then テ, 初, 同 and ○. For example 0x200000 | 1 shows 日, while the same value before the
        // 2021 nendo skips that block and shows ○.
        if(serviceSyuruiCode == 35) {
            if(after(2021)) {
                if((intValue & 0x200000) == 0x200000)
                    return "日";
                if((intValue & 0x100000) == 0x100000)
                    return "居";
                if((intValue & 8) == 8)
                    return "Ⅱ";
                if((intValue & 4) == 4)
                    return "Ⅰ";
            }
            if((intValue & 0x10) == 0x10)
                return "テ";
            if((intValue & 0x40000) == 0x40000)
                return "初";
            if((intValue & 2) == 2)
                return "同";
            if((intValue & 1) == 1)
                return "○";
            if(bikouLen > 0)
                return "備";
            return "";
        }

        // Service 47 shows 促 for 0x80000 only between the 2021 and 2024 nendo and 地 from a
        // regional entry from 2024, then 特 and ○. Bit 0x40000 outranks bit 1, so 0x40001 shows 特.
        if(serviceSyuruiCode == 47) {
            if(after(2021) && before(2024)) {
                if((intValue & 0x80000) == 0x80000)
                    return "促";
            }
            if(after(2024)) {
                if(obj.calRowItem.chiikiRenkeiJisseki[obj.idx] > 0)
                    return "地";
            }
            if((intValue & 0x40000) == 0x40000)
                return "特";
            if((intValue & 1) == 1)
                return "○";
            if(bikouLen > 0)
                return "備";
            return "";
        }

        // Service 53 treats the 0x30000 pair as a two-bit field: 0x10000 gives 体, 0x20000 and
        // 0x30000 give 宿, and 0x80000 also gives 体. 初 is tested first, so 0x50000 shows 初, and
        // 0x10001 shows 体 rather than ○.
        if(serviceSyuruiCode == 53) {
            // Same boundary as after(2021) but taken from the displayed model month, so 居 is
            // tested only from month 4 of 2021 on.
            if(year > 2021 || (year == 2021 && month >= 4)) {
                if((intValue & 0x100000) == 0x100000)
                    return "居";
            }
            if((intValue & 0x40000) == 0x40000)
                return "初";
            if((intValue & 0x30000) == 0x10000)
                return "体";
            if((intValue & 0x80000) == 0x80000)
                return "体";
            if((intValue & 0x30000) == 0x20000)
                return "宿";
            if((intValue & 0x30000) == 0x30000)
                return "宿";
            if((intValue & 1) == 1)
                return "○";
            if(bikouLen > 0)
                return "備";
            return "";
        }

        // Service 54 tests bit 1 before bit 2, so a value with both shows Ⅰ; 日 and 居 from the 2021
        // nendo outrank both.
        if(serviceSyuruiCode == 54) {
            if(year > 2021 || (year == 2021 && month >= 4)) {
                if((intValue & 0x200000) == 0x200000)
                    return "日";
                if((intValue & 0x100000) == 0x100000)
                    return "居";
            }
            if((intValue & 1) == 1)
                return "Ⅰ";
            if((intValue & 2) == 2)
                return "Ⅱ";
            if(bikouLen > 0)
                return "備";
            return "";
        }

        // In is61345 offices one day can carry several services, read from the per-code map. Codes
        // 64 and 65 go to their own variables and every other code goes to value613, with the last
        // one iterated winning if several are present.
        if(office.is61345() && jissekiMap != null) {
            int value64 = 0;
            int value65 = 0;
            int value613 = 0;
            for (int code : jissekiMap.keySet()) {
                int value = jissekiMap.get(code).intValue();
                switch (code) {
                case 64:
                    value64 = value;
                    break;
                case 65:
                    value65 = value;
                    break;
                default:
                    value613 = value;
                    break;
                }
            }
            // Any two nonzero sources give ●, for example value613 1 and value64 1. A negative
            // value613 reaches 欠 only when no second source is set.
            if ((value613 != 0 && (value64 != 0 || value65 != 0)) || (value64 != 0 && value65 != 0))
                return "●";
            if (value613 < 0)
                return "欠";
            if ((value64 & 0x40000) == 0x40000)
                return "初";
            // 家 and 事 come from valueJ before the 2024 nendo (1 gives 家, 2 or 3 give 事) and from
            // the per-day arrays from then on. 移 from the 61 and 63 arrays is shown only from
            // 2024.
            if (before(2024)) {
                if (valueJ == 1)
                    return "家";
                if (valueJ == 2)
                    return "事";
                if (valueJ == 3)
                    return "事";
            }
            if(after(2024)) {
                if(obj.calRowItem.kazokuJisseki[obj.idx] > 0
                    || obj.calRowItem.kazoku64Jisseki[obj.idx] > 0
                    || obj.calRowItem.kazoku65Jisseki[obj.idx] > 0)
                    return "家";
                if(obj.calRowItem.jigyousyokanJisseki[obj.idx] > 0)
                    return "事";
                if(obj.calRowItem.hoikuKyouikuIkou61Jisseki[obj.idx] > 0)
                    return "移";
                if(obj.calRowItem.hoikuKyouikuIkou63Jisseki[obj.idx] > 0)
                    return "移";
            }
            // Each bit is read from its own source: 0x8000 and 4 in value613 give 医, and 2 and 1
            // in value64 give 複 and 訪. A service-64 visit therefore outranks ◎ and ○ from
            // value613.
            if ((value613 & 0x8000) == 0x8000)
                return "医";
            if ((value613 & 4) == 4)
                return "医";
            if ((value64 & 2) == 2)
                return "複";
            if ((value64 & 1) == 1)
                return "訪";
            if ((value613 & 0x4000) == 0x4000)
                return "◎";
            if ((value613 & 1) == 1)
                return "○";
            // 移 from value613 counts only before the 2024 nendo, while the one from value65 has no
            // nendo limit.
            if (before(2024) && (value613 & 0x10000000) == 0x10000000)
                return "移";
            if ((value65 & 0x10000000) == 0x10000000)
                return "移";
            if ((value65 & 1) == 1)
                return "訪";
            if (bikouLen > 0)
                return "備";
            return "";
        }

        // Reached for a 64 service outside is61345 offices, or in one when the map is null. 初
        // outranks 家, which outranks 複 and 訪. 家 comes from valueJ 1 before 2024 and from
        // kazoku64Jisseki from 2024.
        if (serviceSyuruiCode == 64) {
            if ((intValue & 0x40000) == 0x40000)
                return "初";
            if (before(2024) && valueJ == 1)
                return "家";
            if (after(2024) && obj.calRowItem.kazoku64Jisseki[obj.idx] > 0)
                return "家";
            if ((intValue & 2) == 2)
                return "複";
            if ((intValue & 1) == 1)
                return "訪";
            if (bikouLen > 0)
                return "備";
            return "";
        }

        // Service 65 shows 家 only from 2024, then 移 for 0x10000000 before 訪 for bit 1.
        if (serviceSyuruiCode == 65) {
            if (after(2024) && obj.calRowItem.kazoku65Jisseki[obj.idx] > 0)
                return "家";
            if ((intValue & 0x10000000) == 0x10000000)
                return "移";
            if ((intValue & 1) == 1)
                return "訪";
            if (bikouLen > 0)
                return "備";
            return "";
        }

        // Example: 0x10001 splits into value64 0x10000 and value613 1 and shows ●, while 0x10000
        // alone leaves value613 at 0 and falls through to 訪 at the 0x10000 test.
        if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634) {
            // 0x70000 の部分と、それ以外の部分が両方あれば複数サービス利用
            int value64 = intValue & 0x70000;
            int value613 = intValue & ~0x70000;
            // Masking a negative value clears bits 16–18 of value613; the OR puts them back so
            // value613 stays negative and nonzero. Thus -1 has value64 0x70000 and value613 -1 and
            // shows ●.
            if (value613 < 0)
                value613 |= 0x70000;
            if (value613 != 0 && value64 != 0)
                return "●";
            // A negative value reaches 欠 here only when its 0x70000 bits are clear; otherwise the
            // ● test above has already returned.
            if (intValue < 0)
                return "欠";
            if ((intValue & 0x40000) == 0x40000)
                return "初";
            if (before(2024)) {
                if (valueJ == 1)
                    return "家";
                if (valueJ == 2)
                    return "事";
                if (valueJ == 3)
                    return "事";
            }
            if(after(2024)) {
                if(obj.calRowItem.kazokuJisseki[obj.idx] > 0
                    || obj.calRowItem.kazoku64Jisseki[obj.idx] > 0
                    || obj.calRowItem.kazoku65Jisseki[obj.idx] > 0)
                    return "家";
                if(obj.calRowItem.jigyousyokanJisseki[obj.idx] > 0)
                    return "事";
                if(obj.calRowItem.hoikuKyouikuIkou61Jisseki[obj.idx] > 0)
                    return "移";
                if(obj.calRowItem.hoikuKyouikuIkou63Jisseki[obj.idx] > 0)
                    return "移";
            }
            // Here bit 8 gives 訪 before the 医 bits, the reverse of the generic order below, where
            // 4 is tested before 8.
            if((intValue & 8) == 8)
                return "訪";
            if((intValue & 0x8000) == 0x8000)
                return "医";
            if((intValue & 4) == 4)
                return "医";
            if((intValue & 0x20000) == 0x20000)
                return "複";
            if((intValue & 0x10000) == 0x10000)
                return "訪";
            if((intValue & 0x4000) == 0x4000)
                return "◎";
            if((intValue & 1) == 1)
                return "○";
            if(bikouLen > 0)
                return "備";
            // 移 is tested after 備, so a remark hides it, and it counts only before the 2024 nendo.
            if(before(2024) && (intValue & 0x10000000) == 0x10000000)
                return "移";
            return "";
        }

        // Generic path for every other service: a negative value shows 欠 before any flag bit is
        // looked at.
        if(intValue < 0)
            return "欠";
        if(before(2024)) {
            if(valueJ == 1)
                return "家";
            else if(valueJ == 2)
                return "事";
            else if(valueJ == 3)
                return "事";
        }
        if(after(2024)) {
            if(obj.calRowItem.kazokuJisseki[obj.idx] > 0)
                return "家";
            if(obj.calRowItem.jigyousyokanJisseki[obj.idx] > 0)
                return "事";
            if(obj.calRowItem.hoikuKyouikuIkou61Jisseki[obj.idx] > 0)
                return "移";
            if(obj.calRowItem.hoikuKyouikuIkou63Jisseki[obj.idx] > 0)
                return "移";
        }
        // Bits 0x20000000 and 0x40000000 give Ⅰ and Ⅱ only for service 33. setNittyuuButton tests
        // the same two bits in SQL by dividing by 536870912 and 1073741824, which are those powers
        // of two.
        if((intValue & 0x20000000) == 0x20000000 && serviceSyuruiCode == 33)
            return "Ⅰ";
        if((intValue & 0x40000000) == 0x40000000 && serviceSyuruiCode == 33)
            return "Ⅱ";
        if((intValue & 4) == 4)
            return "医";
        if((intValue & 8) == 8)
            return "訪";
        if((intValue & 0x10) == 0x10)
            return "外";
        if((intValue & 0x20) == 0x20)
            return "視";
        if((intValue & 0x40) == 0x40)
            return "就";
        // ◎ for 0x4000 is excluded for service 33, where that bit falls through to later tests.
        if((intValue & 0x4000) == 0x4000 && serviceSyuruiCode != 33)
            return "◎";
        if((intValue & 0x8000) == 0x8000)
            return "医";
        if((intValue & 0x400000) == 0x400000)
            return "医";
        // Bit 0x10000000 means a different mark per service: 地 for 34, 自 for 33, and 移 for 61 and
        // 63 before 2024. For 33 it counts before the 2024 nendo, or from it when office.houkatu
        // is 2, because && binds tighter than || and the test reads before(2024) || (after(2024)
        // && houkatu == 2). In any other case the bit is ignored and later tests decide.
        if((intValue & 0x10000000) == 0x10000000) {
            if(serviceSyuruiCode == 34)
                return "地";
            if(serviceSyuruiCode == 33 && (before(2024) || after(2024) && office.houkatu == 2))
                return "自";
            if((serviceSyuruiCode == 61 || serviceSyuruiCode == 63) && before(2024))
                return "移";
        }
        // From the 2024 nendo, service 33 shows 新 first. It then shows 自 from
        // jirituSeikatu1Jisseki only when houkatu is below 2, the case the bit test above does not
        // cover.
        if (after(2024) && serviceSyuruiCode == 33) {
            if(obj.calRowItem.sinkouKansenJisseki[obj.idx] > 0) {
                return "新";
            }
        }
        if (after(2024) && serviceSyuruiCode == 33 && office.houkatu < 2) {
            if(obj.calRowItem.jirituSeikatu1Jisseki[obj.idx] > 0) {
                return "自";
            }
        }
        // 集 applies to every service that reaches this point from the 2024 nendo.
        if(after(2024)) {
            if(obj.calRowItem.syutyuJisseki[obj.idx] > 0) {
                return "集";
            }
        }
        // Bits 16–18 form a three-bit code, 0x10000 times 1 to 7. A value of 1 shows ○ (体 for
        // service 33 with 0x400), 2 and 3 show 入 and 外, and 4 to 7 show the digit. Example:
        // 0x30000 gives 外 and 0x60000 gives ６.
        if ((intValue & 0x70000) == 0x10000) {
            if ((intValue & 0x400) == 0x400 && serviceSyuruiCode == 33)
                return "体";
            return "○";
        }
        // The 0x180000 pair brackets 入 and 外: 0x20000 | 0x80000 gives (入, 0x20000 | 0x100000 gives
        // 入), and both bits or neither give plain 入.
        if ((intValue & 0x70000) == 0x20000) {
            if ((intValue & 0x180000) == 0x80000)
                return "(入";
            if ((intValue & 0x180000) == 0x100000)
                return "入)";
            return "入";
        }
        if ((intValue & 0x70000) == 0x30000) {
            if ((intValue & 0x180000) == 0x80000)
                return "(外";
            if ((intValue & 0x180000) == 0x100000)
                return "外)";
            return "外";
        }
        if((intValue & 0x70000) == 0x40000)
            return "４";
        if((intValue & 0x70000) == 0x50000)
            return "５";
        if((intValue & 0x70000) == 0x60000)
            return "６";
        if((intValue & 0x70000) == 0x70000)
            return "７";
        // 体 for 0x400 applies to all services except 24, and only when the 0x70000 field is zero,
        // since every nonzero field value has already returned above.
        if((intValue & 0x400) == 0x400 && serviceSyuruiCode != 24)
            return "体";
        // 退 and ピ are limited to service 33 with houkatu below 2 from the 2024 nendo, and 退 is
        // tested first.
        if(after(2024) && serviceSyuruiCode == 33 && office.houkatu < 2
            && obj.calRowItem.taikyogoJisseki[obj.idx] > 0)
            return "退";
        if(after(2024) && serviceSyuruiCode == 33 && office.houkatu < 2
            && (intValue & 0x200000) == 0x200000)
            return "ピ";
        // Bit 1 and bit 2 both show ○.
        if((intValue & 1) == 1)
            return "○";
        if((intValue & 2) == 2)
            return "○";
        if (bikouLen > 0)
            return "備";
        // A zero value can still show お when oyatuOption is on and oyatuJisseki is set for the
        // day. A nonzero value with no recognised bit falls through to strValue, which is still
        // empty.
        if (intValue == 0) {
            if (oyatuOption && obj.calRowItem.oyatuJisseki[obj.idx] > 0) {
                return "お";
            }
            return "";
        }
        return strValue;
    }

    /**
     * Refreshes what depends on office.syuruis after it changes. The calendar is reloaded first
     * for the model's month, then the license state (which enables buttons by service code), then
     * the File menu and the two check buttons.
     */
    void serviceSyuruiChanged() {
        calBox.setCalendar(calBox.calModel.year, calBox.calModel.month);
        licenseChanged();
        setFileMenu();
        setNittyuuButton();
        setTaikenIryouCheckButton();
    }

    /**
     * Builds the legend by a chain of overwrites and appends, so later blocks win: a 35 office
     * replaces all earlier text, and 53 or 54 resets it again. The first branch gives a fixed
     * legend and does not touch Main.year or Main.month.
     */
    void setNLabel() {
        if (office.syuruis.contains(11)
            || office.syuruis.contains(12)
            || office.syuruis.contains(13)
            || office.syuruis.contains(15)) {
            nLabel.setText("○:サービス提供日");

        } else {
            // Copies the displayed model month into Main.year and Main.month first, because every
            // before() and after() call below reads those statics.
            year = calBox.calModel.year;
            month = calBox.calModel.month;
            String label = "○:通所";

            if(office.syuruis.contains(24))
                label = "○:サービス費Ⅰ　◎：サービス費Ⅱ";
            if(office.is22424())
                label = "○:通所、サービス費Ⅰ　◎：サービス費Ⅱ　●:複数サービス利用";
            // Offices with 33 or 34 replace the text built so far instead of appending to it.
            if(office.syuruis.contains(34)
                || office.syuruis.contains(33)) {
                label = "○:宿泊";
                label += "　入:入院";
                label += "　外:外泊";
            }
            if(office.syuruis.contains(33)) {
                label += "　Ⅰ:日中支援Ⅰ";
                label += "　Ⅱ:日中支援Ⅱ";
            }
            // 61 and 63 each replace the label again, so offices that also have 24, 33 or 34 lose
            // that text.
            if(office.syuruis.contains(61)) {
                label = "○:平日　◎:休業日";
            }
            if(office.syuruis.contains(63)) {
                label = "○:放課後　◎:休業日";
            }
            if(office.is61364() || office.is61345()) {
                label += "　●:複数サービス利用";
            }
            // With 61 or 63 present the visit legend is appended; otherwise it replaces the label,
            // so an office with only 64 shows 訪:訪問日 followed by the 複 and 初 text.
            if(office.syuruis.contains(64)
                || office.syuruis.contains(65)) {
                String label1 = "訪:訪問日";
                label = (office.syuruis.contains(61)
                        || office.syuruis.contains(63))
                        ? label + "　" + label1 : label1;
                if (office.syuruis.contains(64)) {
                    label += "　複：複数支援　初:初回加算";
                }
            }

            // A 35 office discards everything built above and starts over with its own legend.
            if(office.syuruis.contains(35)) {
                label = "〇:算定日　同：同行支援加算　初:初回加算";
                if(after(2021)) {
                    label += "　Ⅰ:緊急時支援Ⅰ　Ⅱ:緊急時支援Ⅱ";
                    label += "　居:地域居住支援体制強化推進加算";
                    label += "　日:日常生活支援情報提供加算";
                }
            }
            if(office.syuruis.contains(24)
               || office.syuruis.contains(34)
               || office.syuruis.contains(33)
               || office.syuruis.contains(42)
               || office.syuruis.contains(43)
               || office.syuruis.contains(44)
               || office.syuruis.contains(45)
               || office.syuruis.contains(46)
               || office.syuruis.contains(48)
               || office.syuruis.contains(61)
               || office.syuruis.contains(63)) {
                label += "　医:医療連携";
            }
            if(before(2024)) {
                if(office.syuruis.contains(61)
                   || office.syuruis.contains(63)
                   || office.syuruis.contains(64))
                    label += "　家:家庭連携";
                if(office.syuruis.contains(61)
                   || office.syuruis.contains(63))
                    label += "　事:事業所内相談";
            }
            if(after(2024)) {
                if(office.syuruis.contains(61)
                   || office.syuruis.contains(63)
                   || office.syuruis.contains(64)
                   || office.syuruis.contains(65)) {
                    label += "　家:家族支援";
                    label += "　事:事業所間";
                }
            }
            if(office.syuruis.contains(22)
                || office.syuruis.contains(41)
                || office.syuruis.contains(42)
                || office.syuruis.contains(43)
                || office.syuruis.contains(44)
                || office.syuruis.contains(45)
                || office.syuruis.contains(46)) {
                label += "　訪:訪問";
            }
            if((office.syuruis.contains(61) || office.syuruis.contains(63)) && before(2021)) {
                label += "　訪:訪問";
            }
            if(office.syuruis.contains(41)) {
                label += "　視:訪問(視覚)";
            }
            if(office.syuruis.contains(45)
                || office.syuruis.contains(46)) {
                label += "　外:施設外支援";
            }
            if(office.syuruis.contains(43)
               || office.syuruis.contains(44)) {
                if(before(2021))
                    label += "　外：移行準備支援Ⅰ";
                else
                    label += "　外：移行準備支援";
            }
            if(before(2021)) {
                if(office.syuruis.contains(45)
                    || office.syuruis.contains(46)) {
                    label += "　就:施設外就労";
                }
                if(office.syuruis.contains(43))
                    label += "　就:移行準備支援Ⅱ";
            }
            if(office.syuruis.contains(34))
                label += "　地:地域移行";
            if(office.syuruis.contains(33))
                label += "　自：自立生活支援加算";

            if(office.syuruis.contains(22)
                || office.syuruis.contains(41)
                || office.syuruis.contains(42)
                || office.syuruis.contains(43)
                || office.syuruis.contains(44)
                || office.syuruis.contains(45)
                || office.syuruis.contains(46)) {
                label += "　体:体験利用";
            }
            if(office.syuruis.contains(22)
                || office.syuruis.contains(41)
                || office.syuruis.contains(42)
                || office.syuruis.contains(43)
                || office.syuruis.contains(44)
                || office.syuruis.contains(45)
                || office.syuruis.contains(46)
                || office.syuruis.contains(48)
                || office.syuruis.contains(61)
                || office.syuruis.contains(63)) {
                label += "　欠:欠席時";
            }
            if(office.syuruis.contains(43)
                || office.syuruis.contains(44)) {
                if(before(2024)) {
                    label += "　計:支援計画会議";
                }
                if(after(2024)) {
                    label +="　地:地域連携会議";
                }
            }
            // && binds tighter than ||, so the label is cleared when 47 is the only service, or
            // whenever 52 or 55 is present, whatever else the office has.
            if (office.syuruis.size() == 1 && office.syuruis.contains(47)
                || office.syuruis.contains(52)
                || office.syuruis.contains(55)
                ) {
                label = "";
            }
            if(office.syuruis.contains(47)) {
                label += "○:算定　特:特別地域加算";
                if(after(2021) && before(2024)) {
                    label += "　促:定着支援連携促進加算";
                }
                if(after(2024)) {
                    label +="　地:地域連携会議";
                }
            }
            // 53 or 54 discards everything built so far, including the 47 text just appended.
            if(office.syuruis.contains(53)
                || office.syuruis.contains(54)) {
                label = "";
                if(office.syuruis.contains(53)) {
                    label = "○:算定　体:体験利用　宿:体験宿泊　初:初回加算　";
                }
                if(office.syuruis.contains(54)) {
                    label += "Ⅰ:緊急時支援Ⅰ　Ⅱ:緊急時支援Ⅱ　";
                }
                if(after(2021)) {
                    label += "居:地域居住支援体制強化推進加算　";
                    if(office.syuruis.contains(54)) {
                        label += "日:日常生活支援情報提供加算";
                    }
                }
            }

            nLabel.setText(label);
        }
    }

    /**
     * Rebuilds the File menu from nothing on every call, so it follows changes to licensed,
     * minute1, office.syuruis and the displayed year. The fixed items come first, and isave and
     * exit always end the menu. office must be set before the first call.
     */
    void setFileMenu() {

        fileMenu.removeAll();
        fileMenu.add(loadItem);
        fileMenu.add(saveItem);
        fileMenu.add(uwagakiItem);
        fileMenu.add(syokikaItem);
        fileMenu.addSeparator();

        fileMenu.add(mloadItem);
        fileMenu.add(msaveItem);
        // Month merge and month save are offered only when licensed; licenseChanged also toggles
        // them.
        if (licensed) {
            msaveItem.setEnabled(true);
            mloadItem.setEnabled(true);
        } else {
            msaveItem.setEnabled(false);
            mloadItem.setEnabled(false);
        }

        fileMenu.addSeparator();

        // With minute1 on, offices with a listed code get the time import and both result CSV
        // items. With it off, only 33 or 47 offices get the result CSV items and the time import
        // is never added. A minute1 office with none of the listed codes gets neither.
        if(minute1) {
            if (office.syuruis.contains(22)
                || office.syuruis.contains(33)
                || office.syuruis.contains(41)
                || office.syuruis.contains(42)
                || office.syuruis.contains(43)
                || office.syuruis.contains(44)
                || office.syuruis.contains(45)
                || office.syuruis.contains(46)
                || office.syuruis.contains(47)
                || office.syuruis.contains(48)
                || office.syuruis.contains(61)
                || office.syuruis.contains(63)) {
                fileMenu.add(tloadItem);
                fileMenu.addSeparator();
                fileMenu.add(jloadItem);
                fileMenu.add(jsaveItem);
                fileMenu.addSeparator();
            }
        } else if (office.syuruis.contains(33)
                    || office.syuruis.contains(47)) {
            fileMenu.add(jloadItem);
            fileMenu.add(jsaveItem);
            fileMenu.addSeparator();
        }

        // The adjustment import is offered from the 2024 nendo up to, but not including, the 2027
        // nendo, for offices with 11, 12 or 15. It then also needs one of three things: the
        // displayed year and month have reached the start month, DEBUG is set, or the clock is
        // past startCal.
        if(before(2027) && after(2024)) {
            if(office.syuruis.contains(11)
               || office.syuruis.contains(12)
               || office.syuruis.contains(15)) {
                // 過去分調整額の取込みは2025年6月11日以降に表示
                Calendar now = Calendar.getInstance();
                int startYear = 2025;
                int startMonth = 6;
                int startDay = 11;
                Calendar startCal = Calendar.getInstance();
                // clear() removes the time fields, so startCal is the very start of the start day.
                // Calendar months are zero-based, hence startMonth - 1.
                startCal.clear();
                startCal.set(startYear, startMonth - 1, startDay);
                if (year > 2025 || (year == 2025 && month >= 6) || DEBUG || now.after(startCal)) {
                    fileMenu.add(kloadItem);
                    fileMenu.addSeparator();
                }
            }
        }

        fileMenu.add(isaveItem);
        fileMenu.addSeparator();
        fileMenu.add(exitItem);
    }

    /**
     * Start-up order: options come from the database before any UI is built, and the buttons exist
     * before CalendarBox receives this. setFileMenu and the button setters dereference office,
     * which must be set by the time they run. The backup runs before the window is shown, and the
     * splash is hidden only after the frame is visible.
     */
    public Main() {
        // System
        try {
            // Any failure while opening the database or reading an option lands in the catch,
            // which calls exit() and ends the process before the window exists.
            db = new DataBase();
            db.getJippiDefault(jippiList);
            minute1 = db.isMinute1();
            enchoManual = db.isEnchoManual();
            jippiAri = db.isJippi();
            taxAri = db.getTax();
            jis90 = db.isJis90();
            db.getSeikyuuRyousyuuOptions();
            gaiSyuurouCheck = db.isGaiSyuurouCheck();
            // getComboHours fills results in place and reports whether a stored range exists;
            // without one the 0–23 defaults stay.
            int[] results = new int[2];
            if (db.getComboHours(results)) {
                comboHourMin = results[0];
                comboHourMax = results[1];
            }
            defaultBikouOption = db.getDefaultBikouOption();
            // The array from getJougenKanri1 has one entry per flag. Both flags are reset first,
            // so only an explicit 1 turns them on, matching the 0 or 1 that saveOption writes.
            results = db.getJougenKanri1();
            jougenJiKanri1 = false;
            jougenTaKanri1 = false;
            if (results[0] == 1) {
                jougenJiKanri1 = true;
            }
            if (results[1] == 1) {
                jougenTaKanri1 = true;
            }
            kakuninin1 = db.isKakuninin1();
            fusejiOption = db.isFuseji();
            kekkahyouNamePrintOption = db.isKekkahyouNamePrint();
            zeroenPdf = db.isZeroenPdf();
            orderUserNo = db.isOrderUserNo();
            toosiBangouOption = db.isToosiBangouOption();
            chkKeiyakuRyouOption = db.isChkKeiyakuRyouOption();
            chkYuukouKigenOption = db.isChkYuukouKigenOption();
            chk30MinOption = db.isChk30MinOption();
            mloadOption = db.isMloadOption();
            kitakuOption = db.isKitakuOption();
            nittyuuOption = db.isNittyuuOption();
            nittyuuCheckOption = db.isNittyuuCheckOption();
            juudo33R06Option = db.isJuudo33R06Option();
            taikenIryouCheckOption = db.isTaikenIryouCheckOption();
            yachinDairiOption = db.isYachinDairiOption();
            iryouCareJiOption = db.isIryouCareJiOption();
            iryouCareJiKangoOption = db.isIryouCareJiKangoOption();
            fukusisenmon613Option = db.isFukusisenmon613Option();
            jissekiCSVenchoAutoOption = db.isJissekiCSVenchoAutoOption();
            oyatuOption = db.isOyatuOption();

            // A stored year of 0 or less means none was saved, and the current month is used. A
            // stored year with month 0 keeps the stored year but the current month number. The
            // static cal moves along so the year spinner starts on the same year.
            int[] yearMonth = db.getMainYearMonth();
            if (yearMonth[0] > 0) {
                year = yearMonth[0];
                if (yearMonth[1] > 0) {
                    month = yearMonth[1];
                }
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month - 1);
            } else {
                cal = Calendar.getInstance();
                year = cal.get(Calendar.YEAR);
                month = cal.get(Calendar.MONTH) + 1;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            exit();
        }
        // Passes the jis90 option to MetaMain before any window is built.
        if(jis90) {
            MetaMain.setJis90();
        } else {
            MetaMain.setJis2004();
        }

        // frame
        frame.setIconImage(new ImageIcon(iconUrl).getImage());

        // buttonのicon
        URL oIconUrl = getClass().getClassLoader().getResource("brisara/images/house.png");
        URL uIconUrl = getClass().getClassLoader().getResource("brisara/images/people.png");
        URL cIconUrl = getClass().getClassLoader().getResource("brisara/images/papier.png");
        URL pIconUrl = getClass().getClassLoader().getResource("brisara/images/printer_icon.png");
        JButton officeButton = new JButton(OFFICE, new ImageIcon(oIconUrl));
        JButton userButton = new JButton(USERS, new ImageIcon(uIconUrl));
        connectButton = new JButton(KOKUHO, new ImageIcon(cIconUrl));
        printButton = new JButton(PRINT, new ImageIcon(pIconUrl));
        // HTML labels let these buttons show two lines; setNittyuuButton and
        // setTaikenIryouCheckButton decide whether they are visible.
        nittyuuButton = new JButton("<html>日中支援加算<br>差分確認</html>");
        taikenIryouCheckButton = new JButton("<html>体験利用かつ<br>医療連携体制加算を確認</html>");
        heijituKubun3CheckButton = new JButton("<html>平日区分3チェック</html>");

        // Each progress() and splash() call during start-up advances the splash bar by one block.
        progress();

        // calender
        calBox = new CalendarBox(this);

        // frame
        Container contentPane = frame.getContentPane();
        // The calendar fills the centre of the BorderLayout, the navigation box goes north and an
        // empty spacer goes south.
        contentPane.setBackground(YELLOW);
        contentPane.add(calBox, BorderLayout.CENTER);
        final JMenuBar menuBar = new JMenuBar();
        frame.setJMenuBar(menuBar);

        final JMenu toolMenu = new JMenu(TOOL);
        fileMenu.setMnemonic(KeyEvent.VK_F);
        editMenu.setMnemonic(KeyEvent.VK_E);
        toolMenu.setMnemonic(KeyEvent.VK_T);

        menuBar.add(fileMenu);
        menuBar.add(editMenu);
        menuBar.add(toolMenu);

        // fileMenuItem
        loadItem.addActionListener(this);
        saveItem.addActionListener(this);
        mloadItem.addActionListener(this);
        msaveItem.addActionListener(this);
        tloadItem.addActionListener(this);
        exitItem.addActionListener(this);
        uwagakiItem.addActionListener(this);
        // Ctrl+S is bound to overwriting the loaded backup, not to month save, which only has the
        // S mnemonic.
        uwagakiItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));
        syokikaItem.addActionListener(this);
        jloadItem.addActionListener(this);
        jsaveItem.addActionListener(this);
        kloadItem.addActionListener(this);
        isaveItem.addActionListener(this);
        // Called after the listeners are attached, because setFileMenu only adds the existing
        // items and never registers listeners.
        setFileMenu();
        setNittyuuButton();
        setTaikenIryouCheckButton();
        setHeijituKubun3CheckButton();

        copyItem.addActionListener(this);
        pasteItem.addActionListener(this);
        findItem.addActionListener(this);
        copyItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK));
        pasteItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK));
        findItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, ActionEvent.CTRL_MASK));

        editMenu.add(copyItem);
        editMenu.add(pasteItem);
        editMenu.addSeparator();
        editMenu.add(findItem);
        // menuSelected refreshes copy and paste each time this menu opens.
        editMenu.addMenuListener(this);

        JMenuItem licenseItem = new JMenuItem(LICENSE, KeyEvent.VK_L);
        licenseItem.addActionListener(this);
        toolMenu.add(licenseItem);
        optionItem.addActionListener(this);
        toolMenu.add(optionItem);

        // north
        Box nBox1 = new Box(BoxLayout.Y_AXIS);
        nBox1.setBackground(YELLOW);
        nBox1.add(Box.createVerticalStrut(10));
        JPanel nPanel0 = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
        nPanel0.setBackground(YELLOW);
        Box nBox2 = new Box(BoxLayout.X_AXIS);
        nBox2.setBackground(YELLOW);
        nBox2.add(Box.createHorizontalStrut(20));
        // わかるくんイメージ
        URL brisaraUrl = getClass().getClassLoader().getResource("brisara/images/brisara_tonton_vect.png");
        JLabel brisaraLabel = new JLabel(new ImageIcon(brisaraUrl));
        nBox2.add(brisaraLabel);
        Box nBox3 = new Box(BoxLayout.Y_AXIS);
        JPanel nPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 2));
        JPanel nPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
        nPanel1.setBackground(YELLOW);
        nPanel2.setBackground(YELLOW);
        nBox3.add(nPanel1);
        nBox3.add(nPanel2);
        nBox2.add(nBox3);
        nBox1.add(nBox2);
        contentPane.add(nBox1, BorderLayout.NORTH);

        nPanel1.setBackground(YELLOW);
        officeButton.addActionListener(this);
        userButton.addActionListener(this);
        connectButton.addActionListener(this);
        printButton.addActionListener(this);
        nPanel1.add(officeButton);
        nPanel1.add(userButton);
        nPanel1.add(connectButton);
        nPanel1.add(printButton);
        // licensed is still false here, so the print button starts disabled until licenseChanged
        // says otherwise.
        if(licensed)
            printButton.setEnabled(true);
        else
            printButton.setEnabled(false);
        nittyuuButton.addActionListener(this);
        nPanel1.add(nittyuuButton);
        taikenIryouCheckButton.addActionListener(this);
        nPanel1.add(taikenIryouCheckButton);
        heijituKubun3CheckButton.addActionListener(this);
        nPanel1.add(heijituKubun3CheckButton);

        // The spinner model steps through dates and the yyyy editor shows only the year;
        // stateChanged ignores changes that keep the same year.
        SpinnerDateModel spinnerDateModel = new SpinnerDateModel();
        yearSpinner = new JSpinner(spinnerDateModel);
        JSpinner.DateEditor dateEditor = new JSpinner.DateEditor(yearSpinner, "yyyy年");
        yearSpinner.setEditor(dateEditor);
        // The value is set before the change listener is added, so start-up does not trigger
        // stateChanged.
        yearSpinner.setValue(cal.getTime());
        yearSpinner.addChangeListener(this);
        nPanel2.add(yearSpinner);
        prevButton = new JButton("前");
        monthCombo = new JComboBox<String>();
        todayButton = new JButton(TODAY);
        nextButton = new JButton("次");
        nLabel = new JLabel();
        prevButton.addActionListener(this);
        nPanel2.add(prevButton);
        // Selecting the initial month before addItemListener keeps the setup from firing
        // itemStateChanged and reloading the calendar.
        for (int i = 0; i < 12; i++) {
            monthCombo.addItem(Integer.toString(i + 1) + "月");
            if (i == month - 1) {
                monthCombo.setSelectedIndex(i);
            }
        }
        monthCombo.addItemListener(this);
        monthCombo.setMaximumRowCount(12);
        nPanel2.add(monthCombo);
        // Widens the combo by 10 pixels past its computed preferred size. This must come after the
        // items are added, since the preferred size depends on them.
        Dimension size = monthCombo.getPreferredSize();
        size.width += 10;
        monthCombo.setPreferredSize(size);
        todayButton.addActionListener(this);
        nPanel2.add(todayButton);
        nextButton.addActionListener(this);
        nPanel2.add(nextButton);

        // Runs after nLabel is created and after the calendar exists, since it reads
        // calBox.calModel.
        setNLabel();
        nPanel2.add(nLabel);

        // south
        Box sBox = new Box(BoxLayout.Y_AXIS);
        sBox.setBackground(YELLOW);
        sBox.add(Box.createVerticalStrut(10));
        contentPane.add(sBox, BorderLayout.SOUTH);

        progress();

        // Backs up the current data once per start-up, before the window appears.
        splash("データをバックアップ中です...");
        bakup();
        progress();

        splash("メイン画面を起動中です...");

        // 画面サイズ、場所
        frame.pack();
        // frame.pack() gives a size that the stored bounds then replace.
        String query = "SELECT x,y,w,h FROM 窓位置テーブル";
        int x = 0;
        int y = 0;
        int w = 0;
        int h = 0;
        try {
            // The table holds at most one row, written by saveLocation; without one, x, y, w and h
            // stay 0.
            ResultSet rs = db.s.executeQuery(query);
            if (rs.next()) {
                x = rs.getInt("x");
                y = rs.getInt("y");
                w = rs.getInt("w");
                h = rs.getInt("h");
            }
            rs.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        // The union of every screen configuration's bounds covers the whole desktop across
        // monitors. A stored corner outside it, or within 50 pixels of its right or bottom edge,
        // is moved to 50. Example: one 1920 by 1080 screen at the origin gives maxX 1870, so a
        // stored x of 1900 becomes 50 while a y of 300 is kept.
        Rectangle virtualBounds = new Rectangle();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] gs = ge.getScreenDevices();
        for (int j = 0; j < gs.length; j++) {
            GraphicsDevice gd = gs[j];
            GraphicsConfiguration[] gc = gd.getConfigurations();
            for (int i = 0; i < gc.length; i++) {
                virtualBounds = virtualBounds.union(gc[i].getBounds());
            }
        }
        int maxX = virtualBounds.x + virtualBounds.width - 50;
        int maxY = virtualBounds.y + virtualBounds.height - 50;
        int minX = virtualBounds.x;
        int minY = virtualBounds.y;
        if (x < minX || maxX < x) {
            x = 50;
        }
        if (y < minY || maxY < y) {
            y = 50;
        }
        frame.setSize(w, h);
        frame.setLocation(x, y);

        // windowを閉じる＝終了
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // Closing the window goes through exit(), whose save prompt can cancel the close; the
        // default close operation is disabled so the window cannot disappear without it.
        frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent ev) {
                    exit();
                }
            });

        // スプラッシュの進捗バーを最後まで埋める
        if (graphics != null) {
            // Fills the rest of the splash bar up to x 280. At 10 pixels per block starting from x
            // 0, that is 28 blocks including those drawn earlier.
            graphics.setColor(Color.BLUE);
            while (Main.x < 280) {
                graphics.fillRect(Main.x, yy, width, height);
                splash.update();
                Main.x += width + interval;
            }
        }

        frame.setVisible(true);

        // focus
        SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Runs on the event thread after setVisible, so the calendar can take focus
                    // and the splash is hidden only once the main window exists.
                    calBox.requestFocusInWindow();
                    splash.setVisible(false);
                }
            });

        // Expiry warnings appear once at start-up after the window is shown, followed by
        // calBox.inputChk.
        chkYuukouKigenJizen();

        calBox.inputChk();
    }

    /**
     * Moves the year spinner and month combo to e_year and e_month, and their listeners reload the
     * calendar. The static cal is replaced by one cleared and set to the first of that month.
     */
    void setCalendar(int e_year, int e_month) {
        cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR, e_year);
        cal.set(Calendar.MONTH, e_month - 1);
        // Each control is touched only when it differs from Main.year or Main.month, so only the
        // listener for the changed part fires.
        if (e_year != year)
            yearSpinner.setValue(cal.getTime());
        if (e_month != month)
            monthCombo.setSelectedIndex(e_month - 1);
    }

    /**
     * Deletes backups older than one year in DataBase.brisaraPath, then writes a timestamped backup
     * to DataBase.brisaraDir. Failures are printed and never stop the caller.
     */
    void bakup() {
        // The local year, month and cal shadow the statics, so taking a backup never moves the
        // displayed month.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1; // Calendar.JANUARYは0
        int date = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        // The format %d%02d%02d%02d%02d yields a 12-digit yyyyMMddHHmm stamp for four-digit years.
        // The cutoff below is formatted the same way, so comparing the two as longs orders them in
        // time.
        String bakFileName = String.format("わかるくんデータ%d%02d%02d%02d%02d.wkr", year, month, date, hour, min);
        // Going back one year on the same Calendar gives the cutoff; backups stamped earlier than
        // exactly one year ago are deleted.
        cal.add(Calendar.YEAR, -1);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1; // Calendar.JANUARYは0
        date = cal.get(Calendar.DATE);
        hour = cal.get(Calendar.HOUR_OF_DAY);
        min = cal.get(Calendar.MINUTE);
        String oldFileName = String.format("%d%02d%02d%02d%02d", year, month, date, hour, min);
        long oldLong = Long.parseLong(oldFileName);
        try { // 一年より前のわかるくんデータは削除
            File dir = new File(DataBase.brisaraPath);
            dir.mkdirs();
            // listFiles returns null when the path is not a readable directory. The loop then
            // throws, and the outer catch only prints it, so the new backup below is still
            // written.
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.getName().startsWith("わかるくんデータ")) {
                    try {
                        String filename = file.getName();
                        // substring(8, 20) takes the 12 characters after the eight-character
                        // prefix. A name that is too short or not numeric there throws, and only
                        // that file is skipped.
                        filename = filename.substring(8, 20);
                        long nameLong = Long.parseLong(filename);
                        if (nameLong < oldLong) {
                            file.delete();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // An existing file with the same minute's name is deleted first, so two backups within
            // one minute keep only the later one.
            File zipFile = new File(DataBase.brisaraDir, bakFileName);
            if (zipFile.exists())
                zipFile.delete();
            db.save(zipFile);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //ActionListener
    @Override
    public void actionPerformed(ActionEvent ev) {
        // Branches match either the action command, for items whose text is one of the label
        // constants, or the event source. The first matching branch handles the event.
        String command = ev.getActionCommand();
        if (command.equals(LOAD)) {
            load();
        } else if (command.equals(SAVE)) {
            save();
        } else if (command.equals(MLOAD)) {
            // Merges a month file written by the MSAVE branch into the database, then restarts.
            JFileChooser chooser = db.getFileChooser();
            chooser.setDialogType(JFileChooser.OPEN_DIALOG);
            chooser.setDialogTitle("わかるくんの月データを選択してください。");
            int result = chooser.showOpenDialog(frame);
            if (result == JFileChooser.APPROVE_OPTION) {
                File file = chooser.getSelectedFile();
                result = JOptionPane.showConfirmDialog(
                        frame,
                        "わかるくんに「" + file.getName() + "」の月データをマージしてもよろしいですか？",
                        "", JOptionPane.OK_CANCEL_OPTION);
                if (result == JOptionPane.OK_OPTION) {
                    boolean mresult = false;

                    try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file))) {
                        // Only classes from brisara, java.lang, java.util and sun.util.calendar may
                        // be created while reading, and any other class in the stream fails the
                        // read. Calendar values carry their time zone as sun.util.calendar
                        // objects, which is why that package is listed.
                        ois.setObjectInputFilter(MONTH_DATA_FILTER);

                        // The reads below must follow exactly the order and types of the writes in
                        // MSAVE. Any mismatch throws inside the try and is reported as a failed
                        // merge.
                        ArrayList<User> musers = (ArrayList<User>)ois.readObject();
                        int year = ois.readInt();
                        int month = ois.readInt();
                        ArrayList<CalendarRowItem> calRowItems = (ArrayList<CalendarRowItem>)ois.readObject();
                        int genmenritu = ois.readInt();

                        int[] kanriKekkas = (int[])ois.readObject();
                        int[] jougengoHutans = (int[])ois.readObject();
                        int[] kanriKekkaSis = (int[])ois.readObject();
                        int[] jougengoHutanSis = (int[])ois.readObject();
                        ArrayList<ArrayList<Integer>> kyotoBessiSouhiyouses = (ArrayList<ArrayList<Integer>>)ois.readObject();
                        int[] sakuseiKubuns = (int[])ois.readObject();
                        ArrayList<ArrayList<JougenKanriItem>> jougenKanriItemses = (ArrayList<ArrayList<JougenKanriItem>>)ois.readObject();
                        HashMap<String, JougenHukuJidouItem> mParentChilds = (HashMap<String, JougenHukuJidouItem>)ois.readObject();
                        Hashtable<String, Integer> joseirituHash = (Hashtable<String, Integer>)ois.readObject();
                        ArrayList<HashMap<Integer, Integer>> joseigakuMaps = (ArrayList<HashMap<Integer, Integer>>)ois.readObject();
                        int[] sisetugaiSienDeltas = (int[])ois.readObject();
                        // The report47 array is in the stream only if the saving office had
                        // service 47, but this side decides from the current office, so both must
                        // agree. Without 47 the array stays full of nulls, sized to musers.
                        Calendar[] report47Cals = new Calendar[musers.size()];
                        if(office.syuruis.contains(47))
                            report47Cals = (Calendar[])ois.readObject();

                        boolean code45 = false;

                        // All per-user arrays and lists read above are parallel to musers, so
                        // index i of each belongs to musers.get(i).
                        for (int i = 0; i < musers.size(); i++) {
                            User user = musers.get(i);
                            // A user whose "no cityNo" key is not yet in db.rowNoHash is added
                            // before its calendar and totals are saved.
                            String key = Long.toString(user.no) + " " + Long.toString(user.cityNo);
                            if (!db.rowNoHash.containsKey(key))
                                User.addUser(db, user);
                            if (user.serviceSyuruiCode == 45) {
                                code45 = true;
                            }
                            CalendarRowItem calRowItem = calRowItems.get(i);
                            // mloadOption is passed on unchanged to CalendarRowItem.save.
                            calRowItem.save(db, user, year, month, mloadOption);
                            KyuhuMeisai.saveJougenKanriKekka(user, year, month, kanriKekkas[i], jougengoHutans[i], kanriKekkaSis[i], jougengoHutanSis[i],
                                    kyotoBessiSouhiyouses.get(i), sakuseiKubuns[i], jougenKanriItemses.get(i));

                            // Makes one setJoseigaku call per service code in the map, reusing the
                            // same meisai with serviceSyuruiCode and joseigaku overwritten each
                            // time. An empty map writes nothing.
                            HashMap<Integer, Integer> joseigakuMap = joseigakuMaps.get(i);
                            KyuhuMeisai meisai = new KyuhuMeisai();
                            meisai.user = user;
                            meisai.year = year;
                            meisai.month = month;
                            for (int serviceSyuruiCode : joseigakuMap.keySet()) {
                                meisai.serviceSyuruiCode = serviceSyuruiCode;
                                meisai.joseigaku = joseigakuMap.get(serviceSyuruiCode).intValue();
                                db.setJoseigaku(meisai);
                            }

                            db.setSisetugaiSienDelta(user.no, user.cityNo, year, month, sisetugaiSienDeltas[i]);

                            // report47Cal is set on the same meisai, which still carries the user,
                            // year and month.
                            if(office.syuruis.contains(47)) {
                                meisai.report47Cal = report47Cals[i];
                                db.setReport47(meisai);
                            }

                            if (user.serviceSyuruiCode == 34
                                || user.serviceSyuruiCode == 33) {
                                String whereClause
                                    = " WHERE 受給者証番号=" + user.no
                                    + " AND 市町村番号=" + user.cityNo;
                                // Each of the three dates is written only when it falls in the
                                // merged month, as year-month-day without zero padding, so month 5
                                // and day 3 end in -5-3. Each update has its own try, so one
                                // failing does not skip the others.
                                if (user.tiikiikouNyuusyo1 != null
                                    && user.tiikiikouNyuusyo1.get(Calendar.YEAR) == year
                                    && (user.tiikiikouNyuusyo1.get(Calendar.MONTH) + 1) == month) {
                                    int tiikiikouNyuusyo1Date = user.tiikiikouNyuusyo1.get(Calendar.DATE);
                                    String tiikiikouNyuusyo1Str = "'" + year + "-" + month + "-" + tiikiikouNyuusyo1Date + "'";
                                    String query = "UPDATE 宿泊型利用者テーブル SET 入所中算定日=" + tiikiikouNyuusyo1Str + whereClause;
                                    try {
                                        db.s.executeUpdate(query);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                if (user.tiikiikouNyuusyo2 != null
                                    && user.tiikiikouNyuusyo2.get(Calendar.YEAR) == year
                                    && (user.tiikiikouNyuusyo2.get(Calendar.MONTH) + 1) == month) {
                                    int tiikiikouNyuusyo2Date = user.tiikiikouNyuusyo2.get(Calendar.DATE);
                                    String tiikiikouNyuusyo2Str = "'" + year + "-" + month + "-" + tiikiikouNyuusyo2Date + "'";
                                    String query = "UPDATE 宿泊型利用者H30テーブル SET 入所中算定日=" + tiikiikouNyuusyo2Str + whereClause;
                                    try {
                                        db.s.executeUpdate(query);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                if (user.tiikiikouTaisyo != null
                                    && user.tiikiikouTaisyo.get(Calendar.YEAR) == year
                                    && (user.tiikiikouTaisyo.get(Calendar.MONTH) + 1) == month) {
                                    int tiikiikouTaisyoDate = user.tiikiikouTaisyo.get(Calendar.DATE);
                                    String tiikiikouTaisyoStr = "'" + year + "-" + month + "-" + tiikiikouTaisyoDate + "'";
                                    String query = "UPDATE 宿泊型利用者テーブル SET 退所後算定日=" + tiikiikouTaisyoStr + whereClause;
                                    try {
                                        db.s.executeUpdate(query);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }
                        // Group totals from the file are saved per parent group; the groups
                        // themselves are not put into parentChilds.
                        for (JougenHukuJidouItem item : mParentChilds.values()) {
                            JougenKanriItem.saveJougenKanriItems(item.jougenTaHukuJidouItems);
                        }
                        // Keys are "cityNo serviceSyuruiCode" as built in MSAVE. Splitting on the
                        // space recovers both, for example "123 45" gives city 123 and service 45.
                        Enumeration keys = joseirituHash.keys();
                        while (keys.hasMoreElements()) {
                            String key = (String) keys.nextElement();
                            String[] tuple = key.split(" ");
                            int joseiritu = joseirituHash.get(key).intValue();
                            int cityNo = Integer.parseInt(tuple[0]);
                            int serviceSyuruiCode = Integer.parseInt(tuple[1]);
                            db.setJoseiritu(cityNo, serviceSyuruiCode, joseiritu);
                        }
                        // genmenritu is applied only when some merged user has service 45.
                        if (code45) {
                            db.setGenmenritu(genmenritu);
                        }
                        JOptionPane.showMessageDialog(frame, "わかるくん月データのマージが完了しました。\nわかるくんを再起動します。", "",
                                JOptionPane.INFORMATION_MESSAGE);
                        db.setSaveDirectory(file);
                        mresult = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // The changed flag is set whether or not the merge succeeded; only a success
                    // disposes this frame and restarts through MetaMain.
                    MetaMain.changed = true;
                    if (mresult) {
                        frame.dispose();
                        MetaMain.restart();
                    } else {
                        JOptionPane.showMessageDialog(frame, "わかるくん月データをマージできませんでした。", "",
                                JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        } else if (command.equals(MSAVE)) {
            // Year and month come from the first meisai of the model, so at least one is needed.
            // The name uses the Reiwa era number from month 5 of 2019 on and Heisei before that;
            // for example, year 2020 month 4 gives わかるくんR02年04月.
            KyuhuMeisai meisai = calBox.calModel.meisais.get(0);
            int year = meisai.year;
            int month = meisai.month;
            JFileChooser chooser = db.getFileChooser();
            Formatter formatter = new Formatter();
            if (year >= 2019 && (year != 2019 || month >= 5)) {
                formatter.format("わかるくんR%02d年%02d月", year - 2018, month);
            } else {
                formatter.format("わかるくんH%02d年%02d月", year - 1988, month);
            }
            chooser.setSelectedFile(new File(formatter.toString()));
            File file = null;
            // The dialog repeats until the user picks a new name or agrees to overwrite. Declining
            // shows it again and cancelling leaves the method. An existing file the user agreed to
            // overwrite is deleted before writing.
            while (true) {
                chooser.setDialogType(JFileChooser.SAVE_DIALOG);
                chooser.setDialogTitle("ファイル名を付けて保存");
                int result = chooser.showSaveDialog(frame);
                if (result == JFileChooser.APPROVE_OPTION) {
                    file = chooser.getSelectedFile();
                    if (file.exists()) {
                        result = JOptionPane.showConfirmDialog(frame, file.getName()
                                + "は既に存在します。\n上書きしますか？", "", JOptionPane.OK_CANCEL_OPTION);
                        if (result == JOptionPane.OK_OPTION) {
                            file.delete();
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    return;
                }
            }

            boolean success = false;
            String message = "";
            // The order of the writes below defines the month file format that MLOAD reads back.
            try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file))) {
                oos.writeObject(users);
                oos.writeInt(year);
                oos.writeInt(month);
                oos.writeObject(calBox.calModel.calRowItems);
                // Per-user arrays are sized to users and filled from the meisai at the same index.
                int[] kanriKekkas = new int[users.size()];
                int[] jougengoHutans = new int[users.size()];
                int[] kanriKekkaSis = new int[users.size()];
                int[] jougengoHutanSis = new int[users.size()];
                ArrayList<ArrayList<Integer>> kyotoBessiSouhiyouses
                    = new ArrayList<>();
                int[] sakuseiKubuns = new int[users.size()];
                ArrayList<ArrayList<JougenKanriItem>> jougenKanriItemses
                    = new ArrayList<>();
                Hashtable<String, Integer> joseirituHash = new Hashtable<>();
                ArrayList<HashMap<Integer, Integer>> joseigakuMaps = new ArrayList<>();
                int[] sisetugaiSienDeltas = new int[users.size()];
                Calendar[] report47Cals = new Calendar[users.size()];

                for (int i = 0; i < users.size(); i++) {
                    User user = users.get(i);
                    meisai = calBox.calModel.meisais.get(i);
                    kanriKekkas[i] = meisai.kanriKekka;
                    jougengoHutans[i] = meisai.jougengoHutan;
                    kanriKekkaSis[i] = meisai.kanriKekkaSi;
                    jougengoHutanSis[i] = meisai.riyousyaHutan;
                    kyotoBessiSouhiyouses.add(meisai.kyotoBessiSouhiyous);
                    sakuseiKubuns[i] = meisai.sakuseiKubun;
                    jougenKanriItemses.add(meisai.jougenKanriItems);
                    HashMap<Integer, Integer> joseigakuMap = new HashMap<>();
                    // For a multi-service meisai, only sub-entries with a negative joseiritu and a
                    // positive joseigaku are recorded. A single meisai always records its rate and
                    // adds the amount under that same condition. joseirituHash is keyed by city
                    // and service, so users sharing both keep whichever rate was put last.
                    if (meisai.isMulti()) {
                        KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
                        for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
                            if (_meisai.joseiritu < 0 && _meisai.joseigaku > 0) {
                                joseirituHash.put(Integer.toString(user.cityNo) + " "
                                        + Integer.toString(_meisai.serviceSyuruiCode), _meisai.joseiritu);
                                joseigakuMap.put(_meisai.serviceSyuruiCode, _meisai.joseigaku);
                            }
                        }
                    } else {
                        joseirituHash.put(Integer.toString(user.cityNo) + " "
                                + Integer.toString(meisai.serviceSyuruiCode), meisai.joseiritu);
                        if (meisai.joseiritu < 0 && meisai.joseigaku > 0) {
                            joseigakuMap.put(meisai.serviceSyuruiCode, meisai.joseigaku);
                        }
                    }
                    joseigakuMaps.add(joseigakuMap);

                    // Read from the database rather than from the meisai.
                    sisetugaiSienDeltas[i]
                        = db.getSisetugaiSienDelta(user.no, user.cityNo, year, month);

                    if(office.syuruis.contains(47))
                        report47Cals[i] = meisai.report47Cal;
                }
                oos.writeInt(db.getGenmenritu());
                oos.writeObject(kanriKekkas);
                oos.writeObject(jougengoHutans);
                oos.writeObject(kanriKekkaSis);
                oos.writeObject(jougengoHutanSis);
                oos.writeObject(kyotoBessiSouhiyouses);
                oos.writeObject(sakuseiKubuns);
                oos.writeObject(jougenKanriItemses);
                oos.writeObject(parentChilds);
                oos.writeObject(joseirituHash);
                oos.writeObject(joseigakuMaps);
                oos.writeObject(sisetugaiSienDeltas);
                if(office.syuruis.contains(47))
                    oos.writeObject(report47Cals);
                // Closing here flushes the file before the directory is remembered; the later
                // close by try-with-resources has nothing left to do.
                oos.close();
                db.setSaveDirectory(file);
                success = true;
            } catch (IOException ex) {
                // Only IOException is caught, so the message shown is the I/O error's.
                ex.printStackTrace();
                message = ex.getMessage();
            }
            if (success) {
                JOptionPane.showMessageDialog(frame, "ファイルの保存が完了しました。", "", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(frame, message, "ファイルを保存できませんでした。", JOptionPane.ERROR_MESSAGE);
            }
        } else if (ev.getSource() == tloadItem) {
            JFileChooser chooser = db.getFileChooser();
            chooser.setDialogType(JFileChooser.OPEN_DIALOG);
            chooser.setDialogTitle("時刻データを選択してください。");
            FileNameExtensionFilter filter = new FileNameExtensionFilter("CSVファイル", "csv");
            chooser.setFileFilter(filter);
            int result = chooser.showOpenDialog(frame);
            if (result == JFileChooser.APPROVE_OPTION) {
                File file = chooser.getSelectedFile();
                result = JOptionPane.showConfirmDialog(frame,
                        "「" + file.getName() + "」の時刻データを読み込んでもよろしいですか？",
                        "", JOptionPane.OK_CANCEL_OPTION);
                if (result == JOptionPane.OK_OPTION) {
                    // The chosen directory is remembered before the load runs, and changed is set
                    // once TimeData.load returns.
                    db.setSaveDirectory(file);
                    TimeData tdata = new TimeData(this);
                    tdata.load(file);
                    MetaMain.changed = true;
                }
            }
        } else if (ev.getSource() == jloadItem) {
            // changed is set once jload returns, which happens when its modal dialog closes,
            // whether or not anything was imported.
            jload();
            MetaMain.changed = true;
        } else if (ev.getSource() == jsaveItem) {
            jsave();
        } else if(ev.getSource() == kloadItem) {
            kload();
            MetaMain.changed = true;
        } else if (ev.getSource() == isaveItem) {
            isave();
        } else if (command.equals(EXIT)) {
            exit();
        } else if (ev.getSource() == copyItem) {
            calBox.copy();
        } else if (ev.getSource() == pasteItem) {
            calBox.paste();
        } else if (ev.getSource() == findItem) {
            find();
        } else if (ev.getSource() == uwagakiItem) {
            uwagaki();
        } else if (ev.getSource() == syokikaItem) {
            syokika();
        } else if (command.equals(LICENSE)) {
            // These dialogs are modal, so setVisible blocks until the dialog closes.
            final JDialog aDialog = new JDialog(frame, "ライセンスキーを入力してください", true);
            aDialog.add(new LicenseDialog(aDialog, this));
            aDialog.pack();
            aDialog.setLocationRelativeTo(frame);
            aDialog.setVisible(true);
        } else if (ev.getSource() == optionItem) {
            final JDialog aDialog = new JDialog(frame, "オプション", true);
            aDialog.add(new OptionDialog(aDialog, this));
            OfficeTable.dialogPack(aDialog, calBox);
            aDialog.setLocationRelativeTo(frame);
            aDialog.setVisible(true);
        } else if (ev.getSource() == prevButton) {
            // Prev and next step the model's calendar by one month, which rolls the year: from
            // month 1 of year Y, prev gives month 12 of Y-1. The spinner is set first and fires
            // stateChanged, which loads month 1 of Y-1; the combo change then loads month 12. A
            // change within the same year fires only the combo.
            Calendar cal = (Calendar) calBox.calModel.cal.clone();
            cal.add(Calendar.MONTH, -1);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            Calendar spinnerYear = Calendar.getInstance();
            spinnerYear.setTime((Date) yearSpinner.getValue());
            if (year != spinnerYear.get(Calendar.YEAR)) {
                yearSpinner.setValue(cal.getTime());
            }
            monthCombo.setSelectedIndex(month - 1);
        } else if (ev.getSource() == nextButton) {
            Calendar cal = (Calendar) calBox.calModel.cal.clone();
            cal.add(Calendar.MONTH, 1);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            Calendar spinnerYear = Calendar.getInstance();
            spinnerYear.setTime((Date) yearSpinner.getValue());
            if (year != spinnerYear.get(Calendar.YEAR)) {
                yearSpinner.setValue(cal.getTime());
            }
            monthCombo.setSelectedIndex(month - 1);
        } else if (command.equals(TODAY)) {
            // If only the year differs from the spinner, only the spinner fires; if only the month
            // differs, only the combo fires; if both differ, the calendar loads twice, as with
            // prev and next.
            Calendar today = Calendar.getInstance();
            int year = today.get(Calendar.YEAR);
            int month = today.get(Calendar.MONTH) + 1;
            Calendar spinnerYear = Calendar.getInstance();
            spinnerYear.setTime((Date) yearSpinner.getValue());
            if (year != spinnerYear.get(Calendar.YEAR)) {
                yearSpinner.setValue(new Date());
            }
            monthCombo.setSelectedIndex(month - 1);
        } else if (command.equals(OFFICE)) {
            // The title shows the displayed month and, when office.loadYear is positive, the month
            // whose settings were loaded.
            String oTableTitle = "　事業所設定" + "　" + calBox.calModel.year + "年" + calBox.calModel.month + "月 ";
            if (office.loadYear > 0) {
                oTableTitle += "（" + office.loadYear + "年" + office.loadMonth + "月時点の設定を読込済）";
            }
            final JDialog dialog = new JDialog(frame, oTableTitle, true);
            OfficeTable oTable = new OfficeTable(office, calBox, dialog);
            dialog.add(oTable);
            OfficeTable.dialogPack(dialog, calBox);
            dialog.setLocationRelativeTo(frame);
            dialog.setVisible(true);
        } else if (command.equals(USERS)) {
            // Opens a UserTableFrame holding a UserTable over the shared users list.
            UserTableFrame dialog = new UserTableFrame(frame, USERS);
            dialog.setIconImage(new ImageIcon(iconUrl).getImage());
            dialog.add(new UserTable(db, users, office, calBox, dialog));
            dialog.pack();
            dialog.setLocationRelativeTo(frame);
            dialog.setVisible(true);
        } else if (command.equals(KOKUHO)) {
            // inputChk runs first. The selection dialog is modal, so selectResult[0] is read only
            // after it closes, and false ends the action.
            calBox.inputChk();
            JDialog dialog = new JDialog(frame, KOKUHOUSERS, true);
            boolean[] selectResult = new boolean[1];
            dialog.add(new UserSelectDialog(users, selectUsers, selectResult, dialog));
            dialog.pack();
            dialog.setLocationRelativeTo(frame);
            dialog.setVisible(true);
            if (!selectResult[0]) {
                return;
            }
            // The chooser starts in the directory stored in 国保DIRテーブル when there is one, and falls
            // back to the default when construction throws.
            JFileChooser chooser = new JFileChooser();
            String query = "SELECT ディレクトリ FROM 国保DIRテーブル";
            try {
                ResultSet rs = db.s.executeQuery(query);
                if (rs.next()) {
                    String dir = rs.getString("ディレクトリ");
                    try {
                        chooser = new JFileChooser(dir);
                    } catch (Exception ex) { // 登録したディレクトリが存在しない場合
                        chooser = new JFileChooser();
                    }
                }
                rs.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setDialogType(JFileChooser.SAVE_DIALOG);
            chooser.setDialogTitle("ファイルを保存する場所を選択して下さい");
            int result = chooser.showSaveDialog(frame);
            if (result == JFileChooser.APPROVE_OPTION) {
                File directory = chooser.getSelectedFile();
                KokuhoIF kokuhoIF = new KokuhoIF(calBox, selectUsers);
                kokuhoIF.save(directory, frame);

                // After KokuhoIF.save the stored directory is replaced by the chosen one; the old
                // row is deleted first so the table holds one row.
                query = "DELETE FROM 国保DIRテーブル";
                try {
                    db.s.executeUpdate(query);
                    query = "INSERT INTO 国保DIRテーブル VALUES (?)";
                    PreparedStatement stmt = db.con.prepareStatement(query);
                    stmt.setString(1, directory.getPath());
                    stmt.execute();
                    stmt.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (command.equals(PRINT)) {
            calBox.inputChk();
            JDialog dialog = new JDialog(frame, PRINTUSERS, true);
            // selectResult[0] from PrintDialog: 0 cancels, 1 prints the selected forms, 2 prints
            // the main screen, and any other value prints the per-user amount list.
            int[] selectResult = new int[1];
            PrintDialog printDialog = new PrintDialog(users, selectUsers, selectYousikis, selectResult, dialog, this);
            dialog.add(printDialog);
            dialog.pack();
            dialog.setLocationRelativeTo(frame);
            dialog.setVisible(true);
            if (selectResult[0] == 0) {
                return;
            }
            Printer printer = new Printer(calBox, selectYousikis);
            String gengouNen = getGengou(year, month) + getNen(year, month) + "年";
            File pdfFile = null;
            if (selectResult[0] == 1) {
                String yousiki = "様式";
                int num = 0;
                int idx = 0;
                // For forms, the default name names the form when exactly one is selected and adds
                // the user's name when exactly one user is selected. For example, two forms and
                // one user give 様式 followed by that user's name and 様.
                for (int i = 0; i < selectYousikis.size(); i++) {
                    if (selectYousikis.get(i).booleanValue()) {
                        idx = i;
                        num++;
                    }
                }
                if (num == 1) {
                    yousiki = " " + printDialog.ymodel.yousikis[idx];
                }
                num = 0;
                for (int i = 0; i < selectUsers.size(); i++) {
                    if (selectUsers.get(i).booleanValue()) {
                        idx = i;
                        num++;
                    }
                }
                if (num == 1) {
                    yousiki += " " + users.get(idx).name + " 様";
                }
                pdfFile = new File(gengouNen + month + "月分" + yousiki + ".pdf");
            } else if (selectResult[0] == 2) {
                pdfFile = new File(gengouNen + month + "月分メイン画面" + ".pdf");
            } else {
                pdfFile = new File(gengouNen + month + "月分利用者別請求金額一覧表" + ".pdf");
            }

            JFileChooser chooser = db.getFileChooser();
            chooser.setSelectedFile(pdfFile);
            File file = null;
            while (true) {
                chooser.setDialogType(JFileChooser.SAVE_DIALOG);
                chooser.setDialogTitle("ファイル名を付けて保存");
                int result = chooser.showSaveDialog(frame);
                if (result == JFileChooser.APPROVE_OPTION) {
                    file = chooser.getSelectedFile();
                    if (file.exists()) {
                        result = JOptionPane.showConfirmDialog(frame, file.getName()
                                + "は既に存在します。\n上書きしますか？", "", JOptionPane.OK_CANCEL_OPTION);
                        if (result == JOptionPane.OK_OPTION) {
                            file.delete();
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    return;
                }
            }
            boolean success = false;
            String message = "";
            try {
                // An error from any of the three outputs is shown with its message; success shows
                // nothing.
                if (selectResult[0] == 1) {
                    printer.out(file);
                } else if (selectResult[0] == 2) {
                    printer.outMain(file);
                } else {
                    printer.outRiyousya(file);
                }
                db.setSaveDirectory(file);
                success = true;
            } catch (Exception ex) {
                ex.printStackTrace();
                message = ex.getMessage();
            }
            if (!success) {
                JOptionPane.showMessageDialog(frame, message, "PDF出力できませんでした。", JOptionPane.ERROR_MESSAGE);
            }
        } else if (ev.getSource() == nittyuuButton) {
            nittyuuCheck();
        } else if (ev.getSource() == taikenIryouCheckButton) {
            taikenIryouCheck();
        } else if (ev.getSource() == heijituKubun3CheckButton) {
            heijituKubun3Check();
        }
    }

    // MenuListener
    @Override
    public void menuSelected(MenuEvent ev) {
        // Runs every time the Edit menu opens, so copy and paste reflect calBox's state at that
        // moment.
        if (ev.getSource() == editMenu) {
            if (calBox.isPasteEnabled()) {
                pasteItem.setEnabled(true);
            } else {
                pasteItem.setEnabled(false);
            }
            if (calBox.isCopyEnabled()) {
                copyItem.setEnabled(true);
            } else {
                copyItem.setEnabled(false);
            }
        }
    }

    @Override
    public void menuDeselected(MenuEvent e) {
    }

    @Override
    public void menuCanceled(MenuEvent e) {
    }

    // 検索
    void find() {
        // FindDialog receives the calendar table to search.
        new FindDialog(frame, calBox.calTable);
    }

    // 全データのリストア
    void load() {
        // Restores a .wkr backup and restarts. It refuses the file already loaded, backs up the
        // current data and checks that no other holder locks the file. It then asks uwagakiCheck
        // and the user, releases the lock and calls DataBase.load.
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogType(JFileChooser.OPEN_DIALOG);
        chooser.setDialogTitle("わかるくんのデータファイルを選択してください。");
        javax.swing.filechooser.FileNameExtensionFilter filter = new javax.swing.filechooser.FileNameExtensionFilter("わかるくんデータ", "wkr");
        chooser.setFileFilter(filter);
        File file;
        int result = chooser.showOpenDialog(frame);
        if (result == JFileChooser.APPROVE_OPTION) {
            file = chooser.getSelectedFile();
            if (MetaMain.loadedFile != null && MetaMain.loadedFile.equals(file)) {
                MetaMain.alreadyOpened(frame, file);
                return;
            }
            // The backup is taken before anything can replace the current data, even if the user
            // cancels later.
            bakup();

            // CREATE and WRITE let tryLock run. tryLock returns null when another process holds a
            // lock, while a lock held within this JVM throws; that exception or any other failure
            // shows the alreadyOpened message.
            try (FileChannel fc = FileChannel.open(file.toPath(),
                    StandardOpenOption.CREATE,
                    StandardOpenOption.WRITE);
                    FileLock lock = fc.tryLock()) {
                if (lock == null) {
                    JOptionPane.showMessageDialog(frame, "「" + file.getName() + "」は使用中です。",
                            "", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                if (!MetaMain.uwagakiCheck(frame)) {
                    return;
                }
                result = JOptionPane.showConfirmDialog(frame,
                        "わかるくんのデータを「" + file.getName() + "」で置き換えてもよろしいですか？", "", JOptionPane.OK_CANCEL_OPTION);
                if (result == JOptionPane.OK_OPTION) {
                    // Released before DataBase.load so this channel no longer holds the file while
                    // it is read. A false result leaves the current window running.
                    lock.release();
                    if (DataBase.load(file, frame, db)) {
                        frame.dispose();
                        MetaMain.restart();
                    }
                }
            } catch (Exception ex) {
                MetaMain.alreadyOpened(frame, file);
            }
        }
    }

    // 全データのバックアップ
    void save() {
        File file;

        // Repeats the save dialog until db.save(file, this) returns true; any cancel or declined
        // prompt leaves without saving.
        JFileChooser chooser = db.getFileChooser();
        chooser.setSelectedFile(new File("わかるくんデータ.wkr"));
        javax.swing.filechooser.FileNameExtensionFilter filter = new javax.swing.filechooser.FileNameExtensionFilter("わかるくんデータ",
                "wkr");
        chooser.setFileFilter(filter);
        do {
            chooser.setDialogType(JFileChooser.SAVE_DIALOG);
            chooser.setDialogTitle("ファイル名を付けて保存");
            int result = chooser.showSaveDialog(frame);
            if (result != JFileChooser.APPROVE_OPTION) {
                return;
            }
            file = chooser.getSelectedFile();
            // Adds the extension when it is missing, so data becomes data.wkr in the same
            // directory.
            if (!file.getName().endsWith(".wkr")) {
                file = new File(file.getParentFile(), file.getName() + ".wkr");
            }
            // The currently loaded file skips the lock test, since it is the file being edited,
            // and gets its own overwrite prompt.
            if (MetaMain.loadedFile != null && file.equals(MetaMain.loadedFile)) {
                result = JOptionPane.showConfirmDialog(frame, "「" + file.getName()
                        + "」は現在編集中のファイルです。\n上書き保存してもよろしいですか？", "", JOptionPane.OK_CANCEL_OPTION);
                if (result != JOptionPane.OK_OPTION) {
                    return;
                }
            } else if (file.exists()) {
                // Only tests whether another holder locks the file; the lock is released when the
                // try ends, before writing.
                try (FileChannel fc = FileChannel.open(file.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                        FileLock lock = fc.tryLock()) {
                    if (lock == null) {
                        JOptionPane.showMessageDialog(frame, "「" + file.getName() + "」は使用中です。", "", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
                result = JOptionPane.showConfirmDialog(frame, "「" + file.getName()
                        + "」は既に存在します。\n上書きしますか？", "", JOptionPane.OK_CANCEL_OPTION);
                if (result != JOptionPane.OK_OPTION) {
                    return;
                }
            }
        } while (!db.save(file, this));
        db.setSaveDirectory(file);
    }

    // バックアップの上書き保存
    void uwagaki() {
        // Without a loaded backup it runs the full save() dialog instead.
        File file = MetaMain.loadedFile;
        if (file == null) {
            save();
        } else {
            int result = JOptionPane.showConfirmDialog(frame,
                    "現在のわかるくんのデータを「" + file.getName() + "」に上書き保存してもよろしいですか？", "",
                    JOptionPane.OK_CANCEL_OPTION);
            if (result == JOptionPane.OK_OPTION) {
                if (db.save(file, this)) {
                    db.setSaveDirectory(file);
                }
            }
        }
    }

    // 全データの初期化
    void syokika() {
        int result = JOptionPane.showConfirmDialog(
                frame,
                "現在のわかるくんのデータを初期化してもよろしいですか？(必要に応じて、先にバックアップしてください。)",
                "", JOptionPane.OK_CANCEL_OPTION);
        if (result == JOptionPane.OK_OPTION) {
            // DataBase.load receives null as the file; a true result disposes this frame and
            // restarts.
            if (DataBase.load(null, frame, db)) {
                frame.dispose();
                MetaMain.restart();
            }
        }
    }

    // 実績CSVデータの読み込み
    void jload() {
        JFileChooser chooser = db.getFileChooser();
        chooser.setDialogType(JFileChooser.OPEN_DIALOG);
        chooser.setDialogTitle("実績CSVデータを選択してください。");
        javax.swing.filechooser.FileNameExtensionFilter filter = new javax.swing.filechooser.FileNameExtensionFilter(
                "CSVファイル", "csv");
        chooser.setFileFilter(filter);
        int result = chooser.showOpenDialog(frame);
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file;
        file = chooser.getSelectedFile();
        // The confirm dialog is modal and becomes the progress dialog: OK swaps its content and
        // starts the worker. jdata holds the file and the dialog it works with.
        final JDialog dialog = new JDialog(frame, "", true);
        final JLabel label = new JLabel("「" + file.getName() + "」の実績CSVデータを読み込んでもよろしいですか？");
        JPanel labelPanel = new JPanel();
        labelPanel.add(label);
        dialog.add(labelPanel, BorderLayout.CENTER);
        final JPanel okCancelPanel = new JPanel();
        final JButton okButton = new JButton("OK");
        final JButton cancelButton = new JButton("取消");
        final JissekiCSVData jdata = new JissekiCSVData(this);
        jdata.file = file;
        jdata.dialog = dialog;
        // The label panel moves into the new box, since a component has only one parent, and
        // adding the box at CENTER replaces it in the dialog's BorderLayout. Removing OK prevents
        // a second start.
        okButton.addActionListener(ev -> {
            // (processing by OK button)
            Box box = new Box(BoxLayout.Y_AXIS);
            label.setText("「" + file.getName() + "」を読み込み中です。");
            box.add(labelPanel);
            final JProgressBar progressBar = new JProgressBar();
            progressBar.setValue(0);
            JPanel progressBarPanel = new JPanel();
            progressBarPanel.add(progressBar);
            box.add(progressBarPanel);
            dialog.add(box, BorderLayout.CENTER);
            okCancelPanel.remove(okButton);
            dialog.pack();
            // The worker's progress property drives the bar; SwingWorker delivers property changes
            // on the event thread.
            jdata.addPropertyChangeListener(e -> {
                if ("progress".equals(e.getPropertyName())) {
                    progressBar.setValue((Integer)e.getNewValue());
                }
            });
            jdata.execute();
        });
        cancelButton.addActionListener(ev ->
            // (processing by Cancel button)
            jloadCancel(jdata)
        );
        // Closing the window is routed to jloadCancel instead of disposing, so a running import is
        // asked to stop rather than losing its dialog.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent ev) {
                    // (processing by dispose of dialog)
                    jloadCancel(jdata);
                }
            });
        okCancelPanel.add(okButton);
        okCancelPanel.add(cancelButton);
        dialog.add(okCancelPanel, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }

    /**
     * Before any progress the dialog is simply closed. After the worker has reported progress it
     * is asked to cancel without interrupting, and the dialog is not disposed here.
     */
    void jloadCancel(JissekiCSVData jdata) {
        if (jdata.getProgress() > 0)
            jdata.cancel(false);
        else
            jdata.dialog.dispose();
    }

    // 実績CSVデータの書き出し
    void jsave() {
        // The default name adds the user's name only when exactly one user is selected; the era
        // year uses Main.year and Main.month.
        JDialog dialog = new JDialog(frame, "実績CSVデータを書き出す利用者を選択してください", true);
        boolean[] selectResult = new boolean[1];
        dialog.add(new UserSelectDialog(users, selectUsers, selectResult, dialog));
        dialog.pack();
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
        if (!selectResult[0]) {
            return;
        }
        JissekiCSVData jdata = new JissekiCSVData(this);
        String gengouNen = getGengou(year, month) + getNen(year, month) + "年";
        String yousiki = "実績データ";
        File file = null;
        int num = 0;
        int idx = 0;
        for (int i = 0; i < selectUsers.size(); i++) {
            if (selectUsers.get(i).booleanValue()) {
                idx = i;
                num++;
            }
        }
        if (num == 1) {
            yousiki += " " + users.get(idx).name + " 様";
        }
        file = new File(gengouNen + month + "月分" + yousiki + ".csv");
        JFileChooser chooser = db.getFileChooser();
        javax.swing.filechooser.FileNameExtensionFilter filter = new javax.swing.filechooser.FileNameExtensionFilter(
                "CSVファイル", "csv");
        chooser.setFileFilter(filter);
        chooser.setSelectedFile(file);
        File chosenFile = null;
        // Same save loop as MSAVE: it repeats until a new name or an agreed overwrite, deleting
        // the old file, and a cancel leaves without writing.
        while (true) {
            chooser.setDialogType(JFileChooser.SAVE_DIALOG);
            chooser.setDialogTitle("ファイル名を付けて保存");
            int result = chooser.showSaveDialog(frame);
            if (result != JFileChooser.APPROVE_OPTION) {
                return;
            }
            chosenFile = chooser.getSelectedFile();
            if (chosenFile.exists()) {
                result = JOptionPane.showConfirmDialog(frame, chosenFile.getName()
                        + "は既に存在します。\n上書きしますか？", "", JOptionPane.OK_CANCEL_OPTION);
                if (result == JOptionPane.OK_OPTION) {
                    chosenFile.delete();
                    break;
                }
            } else {
                break;
            }
        }
        boolean success = false;
        String message = "";
        try {
            jdata.save(chosenFile);
            db.setSaveDirectory(chosenFile);
            success = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            message = ex.getMessage();
        }
        if (!success) {
            JOptionPane.showMessageDialog(frame, message, "実績CSVデータを書き出せませんでした。", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * 過去分調整額CSVファイルの取込みを行う
     */
    void kload() {
        // Same dialog and worker pattern as jload, with KyotakuKakobunChousei as the worker.
        JFileChooser chooser = db.getFileChooser();
        chooser.setDialogType(JFileChooser.OPEN_DIALOG);
        chooser.setDialogTitle("過去分調整額CSVファイルを選択してください。");
        javax.swing.filechooser.FileNameExtensionFilter filter = new javax.swing.filechooser.FileNameExtensionFilter(
            "CSVファイル", "csv");
        chooser.setFileFilter(filter);
        int result = chooser.showOpenDialog(frame);
        if(result != JFileChooser.APPROVE_OPTION)
            return;
        File file;
        file = chooser.getSelectedFile();
        final JDialog dialog = new JDialog(frame, "", true);
        final JLabel label = new JLabel("「" + file.getName() + "」を取り込んでもよろしいですか？");
        JPanel labelPanel = new JPanel();
        labelPanel.add(label);
        dialog.add(labelPanel, BorderLayout.CENTER);
        final JPanel okCancelPanel = new JPanel();
        final JButton okButton = new JButton("OK");
        final JButton cancelButton = new JButton("取消");
        final KyotakuKakobunChousei kdata = new KyotakuKakobunChousei(this);
        kdata.file = file;
        kdata.dialog = dialog;
        okButton.addActionListener(ev -> {
            // (processing by OK button)
            Box box = new Box(BoxLayout.Y_AXIS);
            label.setText("「" + file.getName() + "」を取り込み中です。");
            box.add(labelPanel);
            final JProgressBar progressBar = new JProgressBar();
            progressBar.setValue(0);
            JPanel progressBarPanel = new JPanel();
            progressBarPanel.add(progressBar);
            box.add(progressBarPanel);
            dialog.add(box, BorderLayout.CENTER);
            okCancelPanel.remove(okButton);
            dialog.pack();
            kdata.addPropertyChangeListener(e -> {
                if ("progress".equals(e.getPropertyName())) {
                    progressBar.setValue((Integer)e.getNewValue());
                }
            });
            kdata.execute();
        });
        cancelButton.addActionListener(ev ->
            // (processing by Cancel button)
            kloadCancel(kdata)
        );
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent ev) {
                // (processing by dispose of dialog)
                kloadCancel(kdata);
            }
        });
        okCancelPanel.add(okButton);
        okCancelPanel.add(cancelButton);
        dialog.add(okCancelPanel, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }

    /**
     * Same rule as jloadCancel: close before any progress, cancel without interrupting after.
     */
    void kloadCancel(KyotakuKakobunChousei kdata) {
        if (kdata.getProgress() > 0)
            kdata.cancel(false);
        else
            kdata.dialog.dispose();
    }

    // 明細一覧書き出し
    void isave() {
        // The name is built from Main.year and Main.month. A negative return code from
        // MeisaiIchiran.save, or any exception, is reported as failure; anything else is reported
        // as success.
        MeisaiIchiran meisaiIchiran = new MeisaiIchiran(meisais);
        String gengouNen = getGengou(year, month) + getNen(year, month) + "年";
        String yousiki = "明細一覧";
        File file = new File(gengouNen + month + "月分" + yousiki + ".csv");
        JFileChooser chooser = db.getFileChooser();
        javax.swing.filechooser.FileNameExtensionFilter filter = new javax.swing.filechooser.FileNameExtensionFilter(
                "CSVファイル", "csv");
        chooser.setFileFilter(filter);
        chooser.setSelectedFile(file);
        int returnCode = 0;
        File chosenFile = null;
        while (true) {
            chooser.setDialogType(JFileChooser.SAVE_DIALOG);
            chooser.setDialogTitle("ファイル名を付けて保存");
            int result = chooser.showSaveDialog(frame);
            if (result != JFileChooser.APPROVE_OPTION) {
                return;
            }
            chosenFile = chooser.getSelectedFile();
            if (chosenFile.exists()) {
                result = JOptionPane.showConfirmDialog(frame, chosenFile.getName()
                        + "は既に存在します。\n上書きしますか？", "", JOptionPane.OK_CANCEL_OPTION);
                if (result == JOptionPane.OK_OPTION) {
                    chosenFile.delete();
                    break;
                }
            } else {
                break;
            }
        }
        String message = "";
        try {
            returnCode = meisaiIchiran.save(chosenFile);
            db.setSaveDirectory(chosenFile);
        } catch (Exception ex) {
            ex.printStackTrace();
            returnCode = -1;
            message = ex.getMessage();
        }
        if (returnCode < 0) {
            JOptionPane.showMessageDialog(frame, message, "明細一覧CSVデータを書き出せませんでした。", JOptionPane.ERROR_MESSAGE);
        } else {
            message = "明細一覧CSVデータの書き出しが完了しました。";
            JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    // ItemListener
    @Override
    public void itemStateChanged(ItemEvent ev) {
        // A combo change fires DESELECTED for the old item and SELECTED for the new one; acting
        // only on SELECTED loads the calendar once per change.
        if (ev.getStateChange() != ItemEvent.SELECTED) {
            return;
        }
        // Uses the model's year with the new month, so when prev or next changes both, the spinner
        // has already moved the year.
        int month = monthCombo.getSelectedIndex() + 1;
        calBox.setCalendar(calBox.calModel.year, month);
        setNittyuuButton();
        setTaikenIryouCheckButton();
    }

    // ChangeListener 年の選択
    @Override
    public void stateChanged(ChangeEvent ev) {
        // The spinner value is a full Date. Only its year is compared with the model, so steps
        // that keep the same year do nothing.
        Calendar spinCal = Calendar.getInstance();
        spinCal.setTime((Date) yearSpinner.getValue());
        int spinYear = spinCal.get(Calendar.YEAR);
        if (calBox.calModel.year == spinYear) {
            return;
        }
        calBox.setCalendar(spinYear, calBox.calModel.month);
        setNittyuuButton();
        setTaikenIryouCheckButton();
    }

    /**
     * Unlicensed offices lose print and month load/save, and the 国保 export stays enabled in only
     * two cases. In the first, every service is 43, 44 or 46. In the second, every service is 61
     * or 63 and none of office.center61, juusyouSinsin 1, kijungaitou or kyouseigata is set. Both
     * cases also need one to three services.
     */
    void licenseChanged() {
        licensed = db.isLicensed(office);
        String title;
        title = FREETITLE;
        if (!licensed) {
            printButton.setEnabled(false);
            connectButton.setEnabled(false);
            // 未ライセンスでも国保連送信を許可する事業所かどうかの判断
            boolean found = false;
            for (int syurui : office.syuruis) {
                if (syurui != 43 && syurui != 44 && syurui != 46) {
                    found = true;
                    break;
                }
            }
            if (found) {
                found = false;
                for (int syurui : office.syuruis) {
                    if (syurui != 61 && syurui != 63) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    if (office.center61 || office.juusyouSinsin == 1 || office.kijungaitou > 0 || office.kyouseigata > 0) {
                        found = true;
                    }
                }
            }
            // Example: {43, 46} keeps the button, {61, 22} disables it because 22 sets found in
            // both loops, and an empty set disables it through the size test.
            if (!found && 1 <= office.syuruis.size() && office.syuruis.size() <= 3) {
                connectButton.setEnabled(true);
            }
            msaveItem.setEnabled(false);
            mloadItem.setEnabled(false);
        } else {
            title = PROTITLE;
            printButton.setEnabled(true);
            connectButton.setEnabled(true);
            loadItem.setEnabled(true);
            msaveItem.setEnabled(true);
            mloadItem.setEnabled(true);
        }
        updateTitle();
    }

    /**
     * Example: licensed, with DEBUG set and a.wkr loaded, gives PROTITLE, then (Debug Mode), then
     * - a.wkr.
     */
    void updateTitle() {
        String title = FREETITLE;
        if (licensed) {
            title = PROTITLE;
        }
        if (DEBUG) {
            title += " (Debug Mode)";
        }
        File file = MetaMain.loadedFile;
        if (file != null) {
            title += " - " + file.getName();
        }
        frame.setTitle(title);
    }

    /**
     * Each option gets its own try, so one failing table does not stop the rest. The pattern is to
     * delete every row, then insert one row only when the option is on, so an option that is off
     * leaves its table empty. changed is set first, so the edit is noticed even if a write fails.
     */
    void saveOption() {
        MetaMain.changed = true;
        try {
            String query = "DELETE FROM 分間隔テーブル";
            db.s.executeUpdate(query);
            if (minute1) {
                query = "INSERT INTO 分間隔テーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 延長時間手動オプションテーブル";
            db.s.executeUpdate(query);
            if (enchoManual) {
                query = "INSERT INTO 延長時間手動オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 実費自由記述テーブル";
            db.s.executeUpdate(query);
            if (jippiAri) {
                query = "INSERT INTO 実費自由記述テーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // The expense default table is rewritten only while jippiAri is set; turning the
            // option off leaves the old rows in place.
            if (jippiAri) {
                String query = "DELETE FROM 実費初期値テーブル";
                db.s.executeUpdate(query);
                for (int i = 0; i < jippiList.size(); i++) {
                    Jippi jippi = jippiList.get(i);
                    // The numbers are concatenated into the SQL, while the text column is bound as
                    // a parameter.
                    query = "INSERT INTO 実費初期値テーブル VALUES (" + i + ",?," + jippi.hutangaku + "," + jippi.tax + ")";
                    PreparedStatement stmt = db.con.prepareStatement(query);
                    stmt.setString(1, jippi.naiyou);
                    stmt.execute();
                    stmt.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 実費消費税テーブル";
            db.s.executeUpdate(query);
            if (taxAri > 0) {
                query = "INSERT INTO 実費消費税テーブル VALUES (" + taxAri + ")";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 請求領収オプションテーブル";
            db.s.executeUpdate(query);
            // The two flags are packed as 1 and 2, so both set stores 3. The row is written when
            // any of the four options is set.
            int seikyuuNissuu = 0;
            if (seikyuuNissuu0)
                seikyuuNissuu += 1;
            if (seikyuuNissuu1)
                seikyuuNissuu += 2;
            if (seikyuuNissuu0 || seikyuuNissuu1 || ryousyuuHidukeNasi || seikyuuRyousyuuBetu) {
                query = "INSERT INTO 請求領収オプションテーブル VALUES (" + seikyuuNissuu + "," + (ryousyuuHidukeNasi ? 1 : 0) + ","
                        + (seikyuuRyousyuuBetu ? 1 : 0) + ")";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM JIS90テーブル";
            db.s.executeUpdate(query);
            if (jis90) {
                query = "INSERT INTO JIS90テーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 施設外就労確認テーブル";
            db.s.executeUpdate(query);
            if (gaiSyuurouCheck) {
                query = "INSERT INTO 施設外就労確認テーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM デフォルト就労備考オプションテーブル";
            db.s.executeUpdate(query);
            if (defaultBikouOption) {
                query = "INSERT INTO デフォルト就労備考オプションテーブル VALUES (?,?)";
                PreparedStatement stmt = db.con.prepareStatement(query);
                stmt.setString(1, JissekiUtil.gaiSienBikou);
                stmt.setString(2, JissekiUtil.gaiSyuurouBikou);
                stmt.execute();
                stmt.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 時間範囲テーブル";
            db.s.executeUpdate(query);
            // Stored only when the range is narrower than 0–23, matching the constructor's
            // fallback to those defaults when no row exists.
            if (comboHourMin > 0 || comboHourMax < 23) {
                query = "INSERT INTO 時間範囲テーブル VALUES (" + comboHourMin + ", " + comboHourMax + ")";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 上限管理1テーブル";
            db.s.executeUpdate(query);
            int ji = 0;
            int ta = 0;
            if (jougenJiKanri1)
                ji = 1;
            if (jougenTaKanri1)
                ta = 1;
            // Unlike the others, this table always gets a row, with 0 or 1 per flag, which the
            // constructor reads back through getJougenKanri1.
            query = "INSERT INTO 上限管理1テーブル VALUES (" + ji + ", " + ta + ")";
            db.s.executeUpdate(query);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 確認印1テーブル";
            db.s.executeUpdate(query);
            if (kakuninin1) {
                query = "INSERT INTO 確認印1テーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 伏字テーブル";
            db.s.executeUpdate(query);
            if (fusejiOption) {
                query = "INSERT INTO 伏字テーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 結果票氏名印字テーブル";
            db.s.executeUpdate(query);
            if (kekkahyouNamePrintOption) {
                query = "INSERT INTO 結果票氏名印字テーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM ゼロ円PDFテーブル";
            db.s.executeUpdate(query);
            if (zeroenPdf) {
                query = "INSERT INTO ゼロ円PDFテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 受給者証番号順テーブル";
            db.s.executeUpdate(query);
            if (orderUserNo) {
                query = "INSERT INTO 受給者証番号順テーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 通し番号オプションテーブル";
            db.s.executeUpdate(query);
            if (toosiBangouOption) {
                query = "INSERT INTO 通し番号オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 契約支給量チェックオプションテーブル";
            db.s.executeUpdate(query);
            if (chkKeiyakuRyouOption) {
                query = "INSERT INTO 契約支給量チェックオプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 支給決定有効期限チェックオプションテーブル";
            db.s.executeUpdate(query);
            if (chkYuukouKigenOption) {
                query = "INSERT INTO 支給決定有効期限チェックオプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 放デイ30分利用チェックオプションテーブル";
            db.s.executeUpdate(query);
            if (chk30MinOption) {
                query = "INSERT INTO 放デイ30分利用チェックオプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 月マージオプションテーブル";
            db.s.executeUpdate(query);
            if (mloadOption) {
                query = "INSERT INTO 月マージオプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 帰宅時支援加算オプションテーブル";
            db.s.executeUpdate(query);
            if (kitakuOption) {
                query = "INSERT INTO 帰宅時支援加算オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 日中支援加算オプションテーブル";
            db.s.executeUpdate(query);
            if (nittyuuOption) {
                query = "INSERT INTO 日中支援加算オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 日中支援加算差分確認オプションテーブル";
            db.s.executeUpdate(query);
            if (nittyuuCheckOption) {
                query = "INSERT INTO 日中支援加算差分確認オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 重度33R06オプションテーブル";
            db.s.executeUpdate(query);
            if (juudo33R06Option) {
                query = "INSERT INTO 重度33R06オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 体験医療確認オプションテーブル";
            db.s.executeUpdate(query);
            if (taikenIryouCheckOption) {
                query = "INSERT INTO 体験医療確認オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 家賃代理受領オプションテーブル";
            db.s.executeUpdate(query);
            if (yachinDairiOption) {
                query = "INSERT INTO 家賃代理受領オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 医療的ケア児オプションテーブル";
            db.s.executeUpdate(query);
            if (iryouCareJiOption) {
                query = "INSERT INTO 医療的ケア児オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 医療的ケア児看護オプションテーブル";
            db.s.executeUpdate(query);
            if (iryouCareJiKangoOption) {
                query = "INSERT INTO 医療的ケア児看護オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 福祉専門613オプションテーブル";
            db.s.executeUpdate(query);
            if (fukusisenmon613Option) {
                query = "INSERT INTO 福祉専門613オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM 実績CSV延長自動オプションテーブル";
            db.s.executeUpdate(query);
            if (jissekiCSVenchoAutoOption) {
                query = "INSERT INTO 実績CSV延長自動オプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String query = "DELETE FROM おやつオプションテーブル";
            db.s.executeUpdate(query);
            if (oyatuOption) {
                query = "INSERT INTO おやつオプションテーブル VALUES (1)";
                db.s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The location and backup are written before the prompt, so they happen even if the user then
     * cancels. With a loaded backup, Yes saves to it, No skips saving, and Cancel or closing the
     * prompt returns without exiting.
     */
    void exit() {
        saveLocation();
        bakup();

        File file = MetaMain.loadedFile;
        if (file != null) {
            int result = JOptionPane.showConfirmDialog(frame, "現在のわかるくんのデータを「" + file.getName()
                    + "」に上書き保存しますか？", "", JOptionPane.YES_NO_CANCEL_OPTION);
            if (result == JOptionPane.YES_OPTION) {
                if (db.save(file, this)) {
                    db.setSaveDirectory(file);
                }
            } else if (result != JOptionPane.NO_OPTION) {
                return;
            }
        }
        // Shutdown order: close the connection, shut the database down, flush and close
        // MetaMain.ps, release MetaMain's lock, dispose the splash, then end the process.
        db.close();
        DataBase.shutdown();
        MetaMain.ps.flush();
        MetaMain.ps.close();
        MetaMain.unLock();
        splash.dispose();
        System.exit(0);
    }

    void saveLocation() {
        // Replaces the single row with the frame's current corner and size, which the constructor
        // reads at the next start.
        Point point = frame.getLocation();
        try {
            String query = "DELETE FROM 窓位置テーブル";
            db.s.executeUpdate(query);
            query = "INSERT INTO 窓位置テーブル VALUES (" + point.x + "," + point.y + "," + frame.getWidth() + ","
                    + frame.getHeight() + ")";
            db.s.executeUpdate(query);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 年度（4月始まり）での前後判定
    static boolean before(int nendo) {
        // Years are counted from month 4 (nendo). For nendo N, months 1 to 3 of year N still count
        // as before N and month 4 onward as after N, so for any year and month exactly one of
        // before(N) and after(N) is true.
        return ((year < nendo) || (year == nendo && month < 4));
    }

    /**
     * Combined, after(2021) && before(2024) covers month 4 of 2021 through month 3 of 2024.
     */
    static boolean after(int nendo) {
        return ((year > nendo) || (year == nendo && month >= 4));
    }

    // スプラッシュ画面の進捗バーを一つ進める
    static void progress() {
        // Draws the next bar block and moves x; with no splash graphics it does nothing and x
        // stays put.
        if (graphics != null) {
            graphics.setColor(Color.BLUE);
            graphics.fillRect(x, yy, width, height);
            splash.update();
            x += width + interval;
        }
    }

    // スプラッシュ画面にメッセージを表示する
    static void splash(String msg) {
        // Advances the bar, draws msg at (25, y), then moves y down 20 for the next message.
        if (graphics == null) {
            return;
        }
        progress();

        graphics.setColor(Color.BLACK);
        graphics.drawString(msg, 25, y);
        splash.update();
        y += 20;
    }

    /**
     * Reiwa from month 5 of 2019, Heisei before that.
     */
    static String getGengou(int year, int month) {
        if (year >= 2019 && (year != 2019 || month >= 5)) {
            return "令和";
        }
        return "平成";
    }

    static String getNen(int year, int month) {
        // Era year number: 2019 from month 5 gives 元 and later years subtract 2018, so 2020 gives
        // 2. Heisei years subtract 1988, so 2018 gives 30 and month 4 of 2019 gives 31. Years
        // before 1989 give 0.
        if (year < 1989) {
            return "0"; // 違うけど簡略化
        } else if (year >= 2019 && (year != 2019 || month >= 5)) {
            if (year == 2019) {
                return "元";
            } else {
                return Integer.toString(year - 2018);
            }
        } else {
            return Integer.toString(year - 1988);
        }
    }

    /**
     * Shows message only while DEBUG is set, owned by a new JFrame each time.
     */
    static void dDialog(String message) {
        if (DEBUG) {
            JOptionPane.showMessageDialog(new JFrame(), message);
        }
    }

    // デバッグ
    public static void dMessage(Object message) {
        // Prints to standard output only while DEBUG is set; null prints the word null.
        if (!DEBUG) {
            return;
        }
        if (message == null) {
            System.out.println("null");
            return;
        }
        System.out.println(message.toString());
    }

    void setNittyuuButton() {
        // The button is hidden first and shown only when the option is on, the office has 33,
        // Main's month is no later than month 9 of 2022, and the query finds a row.
        if (nittyuuCheckOption && office.syuruis.contains(33) && (year < 2022 || year == 2022 && month <= 9)) {
            nittyuuButton.setVisible(false);
            try {
                Calendar.getInstance();
                // 2022年8月より前に日中支援加算の実績があればボタンを表示
                String query = "SELECT 日付,受給者証番号,市町村番号,値 FROM 実績テーブルV41"
                + " WHERE 日付<'2022-08-01' AND (mod(値/536870912,2)=1 OR mod(値/1073741824,2)=1)";
                // 536870912 and 1073741824 are 0x20000000 and 0x40000000, so mod(value/…,2)=1
                // tests the bits that getJissekiStrValue shows as Ⅰ and Ⅱ for service 33. One
                // matching row is enough.
                ResultSet rs = db.s.executeQuery(query);
                if (rs.next()) {
                    nittyuuButton.setVisible(true);
                }
                rs.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            nittyuuButton.setVisible(false);
        }
    }

    void setTaikenIryouCheckButton() {
        // Shown only when taikenIryouCheckOption is on and the office has service 33.
        if (taikenIryouCheckOption && office.syuruis.contains(33)) {
            taikenIryouCheckButton.setVisible(true);
        } else {
            taikenIryouCheckButton.setVisible(false);
        }
    }

    void setHeijituKubun3CheckButton() {
        heijituKubun3CheckButton.setVisible(false);
    }

    /**
     * The worker is started before setVisible because setVisible on a modal dialog blocks until
     * the dialog closes; the worker is given the dialog.
     */
    void nittyuuCheck() {
        JDialog dialog = new JDialog(frame, "日中支援加算差分確認", true);
        NittyuuCheckWorker worker = new NittyuuCheckWorker(this, dialog);
        worker.execute();
        dialog.pack();
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }

    void taikenIryouCheck() {
        JDialog dialog = new JDialog(frame, "体験利用かつ医療連携体制加算を確認", true);
        TaikenIryouCheckWorker worker = new TaikenIryouCheckWorker(this, dialog);
        worker.execute();
        dialog.pack();
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }

    void heijituKubun3Check() {
        JDialog dialog = new JDialog(frame, "平日区分3チェック", true);
        HeijituKubun3CheckWorker worker = new HeijituKubun3CheckWorker(this, dialog);
        worker.execute();
        dialog.pack();
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }

    static JougenHukuJidouItem getJougenHukuJidouItem(User user) {
        // The key is the parent name with full-width and half-width spaces removed, followed by
        // the city number; for example, A B with city 123 gives AB123. It must match the key built
        // in addParentChild.
        String aParentName = user.parentName.replaceAll("　| ", "");
        aParentName += Long.toString(user.cityNo);
        return parentChilds.get(aParentName);
    }

    static void addParentChild(User user) {
        String aParentName = user.parentName.replaceAll("　| ", "");
        aParentName += Long.toString(user.cityNo);
        JougenHukuJidouItem item = parentChilds.get(aParentName);
        // The group is created on the first child seen for its key, and later children with the
        // same key join it.
        if (item == null) {
            item = new JougenHukuJidouItem();
            item.childs = new ArrayList<>();
            parentChilds.put(aParentName, item);
        }
        item.childs.add(user);
    }

    /**
     * Eleven entries, all selected, then the entry at YousikiModel.getYousikiCount() - 1 is
     * cleared, which requires that count to be between 1 and 11.
     */
    static void initSelectYousikis() {
        int yousikiNum = 11;
        selectYousikis = new ArrayList<>(yousikiNum);
        for (int i = 0; i < yousikiNum; i++) {
            selectYousikis.add(Boolean.TRUE);
        }
        selectYousikis.set(YousikiModel.getYousikiCount() - 1, false);
    }

    /**
     * Warns once about users whose expiry has passed or is within 50 days. Users without a date
     * are skipped, and nothing is shown when both lists are empty.
     */
    void chkYuukouKigenJizen() {
        if(!chkYuukouKigenOption) {
            return;
        }
        String past = "";
        String neer = "";

        // Truncated to the start of today, so the comparisons below work on whole days.
        Calendar now = Calendar.getInstance();
        now.clear(Calendar.MINUTE);
        now.clear(Calendar.SECOND);
        now.clear(Calendar.MILLISECOND);
        now.set(Calendar.HOUR_OF_DAY, 0);

        for(User user: users) {
            if(user.sikyuKetteiYuukouKigen == null) {
                continue;
            }
            int kigenYear = user.sikyuKetteiYuukouKigen.get(Calendar.YEAR);
            int kigenMonth = user.sikyuKetteiYuukouKigen.get(Calendar.MONTH)+1;
            int kigenDate = user.sikyuKetteiYuukouKigen.get(Calendar.DATE);
            String msg = user.name + " 様：" + kigenYear + " 年 " + kigenMonth + " 月 " + kigenDate + " 日 \n";
            // Example with an expiry stored at the start of day D: from D+1 on it is past, from
            // D-50 through D it is near, and before D-50 nothing is shown.
            if (now.after(user.sikyuKetteiYuukouKigen)) {
                past += msg;
            } else {
                // 期限の50日前以降なら期限が近いと通知
                Calendar before50day = (Calendar)user.sikyuKetteiYuukouKigen.clone();
                before50day.add(Calendar.DATE, -50);
                if(now.compareTo(before50day) >= 0) {
                    neer += msg;
                }
            }
        }
        String result = "";
        if (past.length() > 0) {
            result += "以下の方の支給決定有効期限を過ぎています。\n\n" + past + "\n";
        }
        if (neer.length() > 0) {
            result += "以下の方の支給決定有効期限が近づいています。\n\n" + neer + "\n";
        }
        if (result.length() > 0){
            JOptionPane.showMessageDialog(frame, result, "", JOptionPane.WARNING_MESSAGE);
        }
    }
}
