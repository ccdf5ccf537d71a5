package brisara;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import javax.swing.JFileChooser;

/**
 * Settings store backed by an embedded Derby database. Each settings table is read as holding at
 * most one row, and open() must run before any other instance method because all of them share con
 * and s.
 */
public class DataBase {

	static String dbName = "db";
	static String brisaraPath = System.getProperty("user.home") + File.separator + "わかるくん";
	Connection con = null;
	Statement s = null;

	void saveMainYearMonth(int year, int month) {
		// The changed flag is set before the write, so it is raised even if the update fails.
		MetaMain.changed = true;
		// Deleting before inserting keeps the table at a single row, which the readers rely on
		// when they take only the first row.
		String query = "DELETE FROM メイン画面年月テーブル";
		try {
			s.executeUpdate(query);
			query = "INSERT INTO メイン画面年月テーブル VALUES (" + year + "," + month + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			s.executeUpdate(query);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	boolean isJis90() {
		Main.progress();
		String query = "SELECT JIS90 FROM JIS90テーブル";
		int jis90 = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				jis90 = rs.getInt("JIS90");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}

		// Only a stored value of 1 counts as on. A missing row, any other value or an SQL error
		// all give false, and the other flag readers below follow the same rule.
		if (jis90 == 1) {
			return true;
		}
		return false;
	}

	boolean isGaiSyuurouCheck() {
		String query = "SELECT 確認有 FROM 施設外就労確認テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("確認有");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean getDefaultBikouOption() {
		boolean result = false;
		String query = "SELECT * FROM デフォルト就労備考オプションテーブル";
		try {
			ResultSet rs = s.executeQuery(query);
			// The JissekiUtil fields are assigned only when a row exists. Otherwise they keep
			// whatever they held, and false is returned.
			if (rs.next()) {
				JissekiUtil.gaiSienBikou = rs.getString("施設外支援");
				JissekiUtil.gaiSyuurouBikou = rs.getString("施設外就労");
				result = true;
			}
			rs.close();

		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return result;
	}

	boolean isKakuninin1() {
		String query = "SELECT 確認印 FROM 確認印1テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("確認印");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isFuseji() {
		String query = "SELECT 値 FROM 伏字テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("値");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isKekkahyouNamePrint() {
		String query = "SELECT 値 FROM 結果票氏名印字テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("値");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isZeroenPdf() {
		String query = "SELECT 値 FROM ゼロ円PDFテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("値");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isOrderUserNo() {
		String query = "SELECT 値 FROM 受給者証番号順テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("値");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	int[] getJougenKanri1() {
		String query = "SELECT 自,他 FROM 上限管理1テーブル";
		int ji = 0;
		int ta = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				ji = rs.getInt("自");
				ta = rs.getInt("他");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		// Element 0 holds 自 and element 1 holds 他. Both are 0 when there is no row or the query
		// fails.
		int[] results = new int[2];
		results[0] = ji;
		results[1] = ta;
		return results;
	}

	boolean isToosiBangouOption () {
		String query = "SELECT オプション FROM 通し番号オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isChkKeiyakuRyouOption() {
		String query = "SELECT オプション FROM 契約支給量チェックオプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isChkYuukouKigenOption() {
		String query = "SELECT オプション FROM 支給決定有効期限チェックオプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isChk30MinOption() {
		String query = "SELECT オプション FROM 放デイ30分利用チェックオプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isMloadOption() {
		String query = "SELECT オプション FROM 月マージオプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isKitakuOption() {
		String query = "SELECT オプション FROM 帰宅時支援加算オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isNittyuuOption() {
		String query = "SELECT オプション FROM 日中支援加算オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isNittyuuCheckOption() {
		String query = "SELECT オプション FROM 日中支援加算差分確認オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isJuudo33R06Option() {
		String query = "SELECT オプション FROM 重度33R06オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isTaikenIryouCheckOption() {
		String query = "SELECT オプション FROM 体験医療確認オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isYachinDairiOption() {
		String query = "SELECT オプション FROM 家賃代理受領オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isIryouCareJiOption() {
		String query = "SELECT オプション FROM 医療的ケア児オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isIryouCareJiKangoOption() {
		String query = "SELECT オプション FROM 医療的ケア児看護オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isFukusisenmon613Option() {
		String query = "SELECT オプション FROM 福祉専門613オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isJissekiCSVenchoAutoOption() {
		String query = "SELECT オプション FROM 実績CSV延長自動オプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	boolean isOyatuOption() {
		String query = "SELECT オプション FROM おやつオプションテーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = rs.getInt("オプション");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	/**
	 * The caller supplies an array of at least two elements. It is filled with the minimum and
	 * maximum only when true is returned, and left untouched when there is no row.
	 */
	boolean getComboHours(int [] results) {
		String query = "SELECT 最小, 最大 FROM 時間範囲テーブル";
		int chk = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				chk = 1;
				results[0] = rs.getInt("最小");
				results[1] = rs.getInt("最大");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (chk == 1) {
			return true;
		}
		return false;
	}

	JFileChooser getFileChooser() {
		JFileChooser chooser = new JFileChooser();
		String query = "SELECT ディレクトリ FROM 印刷DIRテーブル";
		try {
			ResultSet rs = s.executeQuery(query);
			// Without a stored row the chooser opens at Swing's default directory.
			if (rs.next()) {
				String dir = rs.getString("ディレクトリ");
				chooser = new JFileChooser(dir);
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return chooser;
	}

	void setSaveDirectory(File file) {
		MetaMain.changed = true;
		File directory = file;
		// A file is replaced by its parent folder, so /home/u/out/a.pdf stores /home/u/out. A path
		// that is not an existing file, including a missing one, is stored as given.
		if (file.isFile()) {
			directory = file.getParentFile();
		}
		String query = "DELETE FROM 印刷DIRテーブル";
		try {
			s.executeUpdate(query);
			query = "INSERT INTO 印刷DIRテーブル VALUES (?)";
			// A bound parameter keeps quotes or other special characters in the path from breaking
			// the SQL text.
			PreparedStatement ps = con.prepareStatement(query);
			ps.setString(1, directory.getPath());
			ps.executeUpdate();
			ps.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	void close() {
		try {
			// The statement is closed before its connection. If closing the statement throws, the
			// connection stays open.
			s.close();
			con.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

	static void shutdown() {
		try {
			// An empty database name with shutdown=true stops the whole embedded engine, not just
			// one database.
			DriverManager.getConnection("jdbc:derby:;shutdown=true");
		} catch (SQLException ex) {
			// Derby's embedded engine always reports a completed system-wide shutdown by throwing
			// an SQLException with state XJ015, so only other states are printed.
			if (!ex.getSQLState().equals("XJ015")) {
				ex.printStackTrace();
			}
		}
	}

	static void boot() {
		try {
			// Loading the embedded driver class registers it with DriverManager, so this should
			// run before open() builds a jdbc:derby URL.
			Class.forName("org.apache.derby.jdbc.EmbeddedDriver").getDeclaredConstructor().newInstance();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	void open() {
		try {
			// create=true makes the database under the user's home folder on first run and opens
			// the existing one afterwards. If this fails the exception is only printed, and con
			// and s keep their previous values.
			con = DriverManager.getConnection("jdbc:derby:" + brisaraPath + File.separator + dbName + ";create=true");
			s = con.createStatement();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
