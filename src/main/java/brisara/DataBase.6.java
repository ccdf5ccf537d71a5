package brisara;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.zip.ZipOutputStream;
import javax.swing.JOptionPane;

public class DataBase {

  /**
   * The composite key allows one row per recipient number, municipality, year and month.
   */
  static final String CREATE_JIPPISANTEI_TABLE = "CREATE TABLE 実費算定額テーブル(受給者証番号   BIGINT NOT NULL, 市町村番号     INT    NOT NULL, 年             INT    NOT NULL, 月             INT    NOT NULL, 実費算定額     INT    NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
  static final String CREATE_TOKYOGH_MONTH_TABLE = "CREATE TABLE 東京GH月毎テーブル(受給者証番号   BIGINT NOT NULL, 市町村番号     INT    NOT NULL, 年             INT    NOT NULL, 月             INT    NOT NULL, 都基準日数0    INT    NOT NULL, 都基準日数1    INT    NOT NULL, 借上日数0      INT    NOT NULL, 借上日数1      INT    NOT NULL, 更新料礼金     INT    NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
  /**
   * The ALTER statements add columns to tables made by older schemas. DEFAULT gives existing rows
   * a value for the new column.
   */
  static final String ADD_TOKYOGH_MONTH_TABLE = "ALTER TABLE 東京GH月毎テーブル ADD  住宅扶助 INT DEFAULT 0";
  static final String ADD_TOKYOGH_MONTH_TABLE2 = "ALTER TABLE 東京GH月毎テーブル ADD  精神加算 INT DEFAULT 0";
  /**
   * 番号 extends the key, so one person can have several numbered rows in the same month.
   */
  static final String CREATE_JIPPIUSER_TABLE = "CREATE TABLE 実費利用者テーブル(受給者証番号   BIGINT NOT NULL, 市町村番号     INT    NOT NULL, 年             INT    NOT NULL, 月             INT    NOT NULL, 番号 INT NOT NULL, 内容 VARCHAR(50), 金額 INT NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年, 月, 番号))";
  static final String ADD_TAX_TO_JIPPIUSER_TABLE = "ALTER TABLE 実費利用者テーブル ADD 消費税 INT DEFAULT 10";
  static final String CREATE_JIPPINASIUSER_TABLE = "CREATE TABLE 実費なし利用者テーブル(受給者証番号   BIGINT NOT NULL, 市町村番号     INT    NOT NULL, 年             INT    NOT NULL, 月             INT    NOT NULL, なし           INT    NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
  static final String CREATE_NITTYUU_OFFICE_TABLE = "CREATE TABLE 日中事業所テーブル(受給者証番号 BIGINT NOT NULL, 市町村番号   INT    NOT NULL, 事業所番号   BIGINT NOT NULL, 事業所名称   VARCHAR(50), 年           INT    NOT NULL, 月           INT    NOT NULL, 日数         INT    NOT NULL, PRIMARY KEY (受給者証番号, 市町村番号, 年, 月))";
  static final String CREATE_JOSEI_TABLE = "CREATE TABLE 自治体助成テーブル(市町村番号         INT NOT NULL, サービス種類コード INT DEFAULT 46, 助成率             INT NOT NULL, PRIMARY KEY (市町村番号, サービス種類コード))"; 
  static final String CREATE_HAITISUU_TABLE = "CREATE TABLE 配置看護職員数テーブル(日付 DATE PRIMARY KEY, 人数 INT DEFAULT 0)";
  /**
   * The single-column tables below have no primary key. Nothing in this table definition limits
   * them to one row.
   */
  static final String CREATE_GENMEN_TABLE = "CREATE TABLE Ａ型減免テーブル(軽減率 INT NOT NULL)";
  static final String CREATE_LICENSE_TABLE = "CREATE TABLE ライセンステーブル(ライセンスキー VARCHAR(40))";
  static final String CREATE_MINUTE1_TABLE = "CREATE TABLE 分間隔テーブル(分間隔 INT NOT NULL)";
  static final String CREATE_ENCHO_MANUAL_OPTION_TABLE = "CREATE TABLE 延長時間手動オプションテーブル(手動 INT NOT NULL)";
  static final String CREATE_JIS90_TABLE = "CREATE TABLE JIS90テーブル(JIS90 INT NOT NULL)";
  static final String CREATE_GAISYUUROUCHK_TABLE = "CREATE TABLE 施設外就労確認テーブル(確認有 INT NOT NULL)";
  static final String CREATE_DEFAULT_SYUUROU_BIKOU_OPTION_TABLE = "CREATE TABLE デフォルト就労備考オプションテーブル(施設外支援 VARCHAR(50), 施設外就労 VARCHAR(50))";
  static final String CREATE_KAKUNININ1_TABLE = "CREATE TABLE 確認印1テーブル(確認印 INT NOT NULL)";
  static final String CREATE_FUSEJI_TABLE = "CREATE TABLE 伏字テーブル(値 INT NOT NULL)";
  static final String CREATE_KEKKAHYOUNAMEPRINT_TABLE = "CREATE TABLE 結果票氏名印字テーブル(値 INT NOT NULL)";
  static final String CREATE_ZEROENPDF_TABLE = "CREATE TABLE ゼロ円PDFテーブル(値 INT NOT NULL)";
  static final String CREATE_ORDER_USERNO_TABLE = "CREATE TABLE 受給者証番号順テーブル(値 INT NOT NULL)";
  static final String CREATE_JOUGENKANRI1_TABLE = "CREATE TABLE 上限管理1テーブル(自 INT NOT NULL, 他 INT NOT NULL)";
  static final String CREATE_TOOSIBANGOUOPTION_TABLE = "CREATE TABLE 通し番号オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_CHKKEIYAKURYOUOPTION_TABLE = "CREATE TABLE 契約支給量チェックオプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_CHKYUUKOUKIGENOPTION_TABLE = "CREATE TABLE 支給決定有効期限チェックオプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_CHK30MINOPTION_TABLE = "CREATE TABLE 放デイ30分利用チェックオプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_MLOADOPTION_TABLE = "CREATE TABLE 月マージオプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_KITAKUOPTION_TABLE = "CREATE TABLE 帰宅時支援加算オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_NITTYUUOPTION_TABLE = "CREATE TABLE 日中支援加算オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_NITTYUUCHECKOPTION_TABLE = "CREATE TABLE 日中支援加算差分確認オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_JUUDO33R06OPTION_TABLE = "CREATE TABLE 重度33R06オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_TAIKENIRYOUCHECKOPTION_TABLE = "CREATE TABLE 体験医療確認オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_YACHINDAIRIOPTION_TABLE = "CREATE TABLE 家賃代理受領オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_IRYOUCAREJIOPTION_TABLE = "CREATE TABLE 医療的ケア児オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_IRYOUCAREJIKANGOOPTION_TABLE = "CREATE TABLE 医療的ケア児看護オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_FUKUSISENMON613OPTION_TABLE = "CREATE TABLE 福祉専門613オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_JISSEKICSVENCHOAUTOOPTION_TABLE = "CREATE TABLE 実績CSV延長自動オプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_OYATUOPTION_TABLE = "CREATE TABLE おやつオプションテーブル(オプション INT NOT NULL)";
  static final String CREATE_JIPPIJIYUU_TABLE = "CREATE TABLE 実費自由記述テーブル(自由記述有 INT NOT NULL)";
  static final String CREATE_JIPPITAX_TABLE = "CREATE TABLE 実費消費税テーブル(有 INT NOT NULL)";
  static final String CREATE_SEIKYUURYOUSYUUOPTION_TABLE = "CREATE TABLE 請求領収オプションテーブル(利用日0日発行  INT DEFAULT 0, 領収書日付欄なし INT DEFAULT 0)";
  static final String ADD_BETU_TO_SEIKYUURYOUSYUUOPTION_TABLE = "ALTER TABLE 請求領収オプションテーブル ADD 請求書領収書別 INT DEFAULT 0";
  static final String CREATE_MAIN_YEAR_MONTH_TABLE = "CREATE TABLE メイン画面年月テーブル(年 INT DEFAULT 0, 月 INT DEFAULT 0)";
  static final String CREATE_JIPPIDEFAULT_TABLE = "CREATE TABLE 実費初期値テーブル(番号 INT PRIMARY KEY, 内容 VARCHAR(50), 金額 INT NOT NULL)";
  static final String ADD_TAX_TO_JIPPIDEFAULT_TABLE = "ALTER TABLE 実費初期値テーブル ADD 消費税 INT DEFAULT 10";
  static final String CREATE_COMBOHOUR_TABLE = "CREATE TABLE 時間範囲テーブル(最小 INT NOT NULL, 最大 INT NOT NULL)";
  static final String CREATE_LOCATION_TABLE = "CREATE TABLE 窓位置テーブル(x INT NOT NULL, y INT NOT NULL, w INT NOT NULL, h INT NOT NULL)";
  static final String CREATE_KOKUHODIR_TABLE = "CREATE TABLE 国保DIRテーブル(ディレクトリ VARCHAR(256))";
  static final String CREATE_PRINTDIR_TABLE = "CREATE TABLE 印刷DIRテーブル(ディレクトリ VARCHAR(256))";
  /**
   * All data lives under the user's home folder, so each OS account has its own database.
   */
  static String brisaraPath = System.getProperty("user.home") + File.separator + "わかるくん"; 
  static File brisaraDir = new File(brisaraPath);
  static String dbName = "db";
  static File dbDir = new File(brisaraDir, dbName);
  Connection con = null;
  Statement s = null;
  DatabaseMetaData md = null;
  Hashtable<String, Integer> rowNoHash = null;
  
  public DataBase() {
    Main.splash("データベースを起動中です...");
    brisaraDir.mkdirs(); //存在しなかったらディレクトリを掘る
    // This is set before the Derby driver is loaded, so that the log goes to the data folder
    // instead of the working directory.
    System.setProperty("derby.stream.error.file", brisaraPath + File.separator + "derby.log");
    try {
      Class.forName("org.apache.derby.jdbc.EmbeddedDriver").getDeclaredConstructor().newInstance();
      // With create=true, the first run creates an empty database here; later runs open the
      // existing one.
      con = DriverManager.getConnection("jdbc:derby:" + brisaraPath + File.separator + dbName + ";create=true");
      s = con.createStatement();
      md = con.getMetaData();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // This runs even if the connection above failed, because the exception is only printed.
    createTablesIfNotExists();
    Main.progress();
  }

  boolean save(File zipFile, Main main) {
    main.saveLocation();
    String message = "";
    File oldLoadedFile = MetaMain.loadedFile;
    // The lock on the loaded file is released first, because zipFile may be that same file and has
    // to be reopened for writing.
    MetaMain.unLock();
    boolean success = save(zipFile);
    if (success) {
      success = MetaMain.lock(main.frame, zipFile);
    }
    if (success) {
      JOptionPane.showMessageDialog(main.frame, "ファイルの保存が完了しました。", "", JOptionPane.INFORMATION_MESSAGE);
      // The changed flag is cleared only after both the zip and the new lock succeeded.
      MetaMain.changed = false;
      main.updateTitle();
    } else {
      // On failure, the lock on the previously loaded file is taken again. This is skipped when no
      // file was loaded.
      if (oldLoadedFile != null) {
        MetaMain.lock(main.frame, oldLoadedFile);
      }
      JOptionPane.showMessageDialog(main.frame, message, "ファイルを保存できませんでした。", JOptionPane.ERROR_MESSAGE);
    }
    return true;
  }
  /**
   * dbをzipに保存する
   * @param zipFile 保存先
   * @return 成功したらtrue
   */
  boolean save(File zipFile) {
    // The database is closed and shut down before its files are read, so they are not changing
    // while they are copied into the zip.
    close();
    shutdown();
    boolean success = false;
    String message = "";
    try (FileOutputStream fos = new FileOutputStream(zipFile);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        ZipOutputStream zos = new ZipOutputStream(bos);
    ) {
      FileChannel fc = fos.getChannel();

      // The file stays locked while the entries are written and is released after the final flush.
      FileLock lock = fc.tryLock();
      ArrayList<String> paths = new ArrayList<>();
      // The root is passed as the folder name, so every entry path starts with "db/" and restores
      // into a folder of that name.
      pathsAddDir(paths, dbDir.getName(), dbDir);
      for (int i = 0; i < paths.size(); i++) {
        zosPutFile(zos, dbDir, paths.get(i));
      }
      zos.flush();
      lock.release();
      success = true;
    } catch (IOException ex) {
      ex.printStackTrace();
      message = ex.getMessage();
    }
    // This runs whether or not zipping succeeded, so the program has a working connection again
    // afterwards.
    boot();
    open();
    return success;
  }
  
  /**
   * dirの下のファイルのパスをpathsに加える
   * ディレクトリの場合は再帰的に
   * @param paths パス
   * @param dirPath ディレクトリのパス(実装のための再帰用引数)
   * @param dir ディレクトリ(同上)
   */
  private void pathsAddDir(ArrayList<String> paths, String dirPath, File dir) {
    // Directory entries end in "/" and always use "/", whatever File.separator is. For example,
    // "db/", then "db/sub/", then "db/sub/file".
    paths.add(dirPath + "/");
    String fileList[] = dir.list();
    for (int i = 0; i < fileList.length; i++) {
      String pathName = dirPath + "/" + fileList[i];
      File file = new File(dir, fileList[i]);
      // Subfolders are walked depth first, so each folder's entry comes before the entries inside
      // it.
      if (file.isDirectory()) {
        pathsAddDir(paths, pathName, file);
      } else {
        paths.add(pathName);
      }
    }
  }

}
