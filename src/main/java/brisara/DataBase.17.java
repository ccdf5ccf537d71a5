package brisara;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Database routines for the 47, 53 and 54 benefit records, the
 * per-office and per-user expense figures, the license key check, and a
 * few program settings.
 */
public class DataBase {

	Statement s = null;

	void getReport47(KyuhuMeisai kyuhuMeisai) {
		if(kyuhuMeisai.before(2021)) return;
		User u = kyuhuMeisai.user;
		int year = kyuhuMeisai.year;
		int month = kyuhuMeisai.month;
		String whereClause = " WHERE " 
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo 
				+ " AND 年=" + year
				+ " AND 月=" + month;
		try{
			String query = "SELECT レポート共有日 FROM レポート47テーブル" + whereClause;
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				Date reportDate = rs.getDate("レポート共有日");
				if(reportDate != null) kyuhuMeisai.report47Cal.setTime(reportDate);
			}
			rs.close();
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
	}

	void setChiiki53(KyuhuMeisai kyuhuMeisai) {
		MetaMain.changed = true;
		User u = kyuhuMeisai.user;
		int year = kyuhuMeisai.year;
		int month = kyuhuMeisai.month;
		String whereClause = " WHERE " 
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo 
				+ " AND 年=" + year
				+ " AND 月=" + month;
		try{
			String query = "DELETE FROM 地域移行支援テーブル" + whereClause;
			s.executeUpdate(query);
			query = "DELETE FROM 地域移行支援テーブル2" + whereClause;
			s.executeUpdate(query);
			if(kyuhuMeisai.syutyu53 || kyuhuMeisai.taiin53){
				int syutyu53 = 0;
				int taiin53 = 0;
				if(kyuhuMeisai.syutyu53) syutyu53 = 1;
				if(kyuhuMeisai.taiin53) taiin53 = 1;
				String taiin53CalStr = kyuhuMeisai.taiin53Cal.get(Calendar.YEAR) 
						+ "-" + (kyuhuMeisai.taiin53Cal.get(Calendar.MONTH) + 1) 
						+ "-" + kyuhuMeisai.taiin53Cal.get(Calendar.DATE);
				query = "INSERT INTO 地域移行支援テーブル VALUES (" 
						+ u.no + "," 
						+ u.cityNo + "," 
						+ year + "," 
						+ month + "," 
						+ syutyu53 + "," 
						+ taiin53 + ","
						+ "'" + taiin53CalStr + "'" + ")";
				s.executeUpdate(query);
				if(kyuhuMeisai.after(2021)){
					String nyuin53CalStr = kyuhuMeisai.nyuin53Cal.get(Calendar.YEAR) 
							+ "-" + (kyuhuMeisai.nyuin53Cal.get(Calendar.MONTH) + 1) 
							+ "-" + kyuhuMeisai.nyuin53Cal.get(Calendar.DATE);
					query = "INSERT INTO 地域移行支援テーブル2 VALUES (" 
							+ u.no + "," 
							+ u.cityNo + "," 
							+ year + "," 
							+ month + "," 
							+ "'" + nyuin53CalStr + "'" + ")";
					s.executeUpdate(query);
				} 
			}
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
	}

	void getChiiki53(KyuhuMeisai kyuhuMeisai) {
		User u = kyuhuMeisai.user;
		int year = kyuhuMeisai.year;
		int month = kyuhuMeisai.month;
		String whereClause = " WHERE " 
				+ "地域移行支援テーブル.受給者証番号=" + u.no 
				+ " AND "
				+ " 地域移行支援テーブル.市町村番号=" + u.cityNo 
				+ " AND "
				+ " 地域移行支援テーブル.年=" + year
				+ " AND "
				+ " 地域移行支援テーブル.月=" + month;
		try{
			String query = "SELECT "
					+ "地域移行支援テーブル.集中支援加算, "
					+ "地域移行支援テーブル.退院退所月加算, "
					+ "地域移行支援テーブル2.入院開始日, "
					+ "地域移行支援テーブル.退院退所日 "
					+ " FROM 地域移行支援テーブル"
					+ " LEFT OUTER JOIN 地域移行支援テーブル2 " 
					+ " ON (地域移行支援テーブル.受給者証番号=地域移行支援テーブル2.受給者証番号 "
					+ "  AND 地域移行支援テーブル.市町村番号=地域移行支援テーブル2.市町村番号 "
					+ "  AND 地域移行支援テーブル.年=地域移行支援テーブル2.年 "
					+ "  AND 地域移行支援テーブル.月=地域移行支援テーブル2.月) "
					+ whereClause;
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				kyuhuMeisai.syutyu53 = rs.getInt("集中支援加算")>0;
				kyuhuMeisai.taiin53 = false;
				if(rs.getInt("退院退所月加算")>0){
					kyuhuMeisai.taiin53 = true;
					kyuhuMeisai.taiin53Cal.setTime(rs.getDate("退院退所日"));
					if(kyuhuMeisai.after(2021)){
						Date nyuinDate = rs.getDate("入院開始日");
						if(nyuinDate != null) kyuhuMeisai.nyuin53Cal.setTime(nyuinDate);
					} 
				}
			}
			rs.close();
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
	}

	void setChiiki54(KyuhuMeisai kyuhuMeisai) {
		MetaMain.changed = true;
		User u = kyuhuMeisai.user;
		int year = kyuhuMeisai.year;
		int month = kyuhuMeisai.month;
		String whereClause = " WHERE " 
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo 
				+ " AND 年=" + year
				+ " AND 月=" + month;
		try{
			String query = "DELETE FROM 地域定着支援テーブル" + whereClause;
			s.executeUpdate(query);
			if(kyuhuMeisai.taisei54){
				int taisei54 = 0;
				if(kyuhuMeisai.taisei54) taisei54 = 1;
				query = "INSERT INTO 地域定着支援テーブル VALUES (" 
						+ u.no + "," 
						+ u.cityNo + "," 
						+ year + "," 
						+ month + "," 
						+ taisei54 + ")";
				s.executeUpdate(query);
			}
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
	}

	void setJippiSanteigaku(Office office, User u, int santeigaku) {
		MetaMain.changed = true;
		int year = office.year;
		int month = office.month;
		String whereClause = " WHERE " 
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo 
				+ " AND 年=" + year
				+ " AND 月=" + month;
		try{
			String query = "SELECT 実費算定額 FROM 実費算定額テーブル" + whereClause;
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				query = "UPDATE 実費算定額テーブル SET "
						+ "実費算定額=" + santeigaku
						+ whereClause;
				s.executeUpdate(query);
			} else {
				query = "INSERT INTO 実費算定額テーブル VALUES (" 
						+ u.no + "," 
						+ u.cityNo + "," 
						+ year + "," 
						+ month + ","
						+ santeigaku
						+ ")";
				s.executeUpdate(query);
			}
			rs.close();
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
	}

	int getJippiSanteigaku(Office office, User u) {
		int year = office.year;
		int month = office.month;
		int santeigaku = office.decideUserYachin(u.yachin);
		String whereClause = " WHERE " 
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo 
				+ " AND 年=" + year
				+ " AND 月=" + month;
		try{
			String query = "SELECT * FROM 実費算定額テーブル" + whereClause;
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				santeigaku = rs.getInt("実費算定額");
			}
			rs.close();
		} catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
		return santeigaku;
	}

	boolean isLicensed(Office office) {
		Main.progress();
		String licenseKey = loadLicenseKey();
		long[] result = new long[2];
		if(decodeLicenseKey(licenseKey, result)){
			Calendar limit = Calendar.getInstance();
			limit.setTimeInMillis(result[1]);
			int year = limit.get(Calendar.YEAR);
			int month = 0;
			int date = 0;
			if(year >= 2009 && year < 2100){
				long officeNo = office.no;
				if(officeNo != result[0]) return false;
			} else {
				return false;
			}
			month = limit.get(Calendar.MONTH) + 1;
			date = limit.get(Calendar.DATE) ;
			Calendar today = Calendar.getInstance();
			// compare against today's time of day so only the date counts
			limit = (Calendar) today.clone();
			limit.set(Calendar.YEAR, year);
			limit.set(Calendar.MONTH, month - 1);
			limit.set(Calendar.DATE, date);
			if(today.compareTo(limit) <= 0) return true;
		}
		return false;
	}

	boolean decodeLicenseKey(String licenseKey, long[] result){
		try {
			SecretKey key = getKey();
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			IvParameterSpec iv = getIV();
			cipher.init(Cipher.DECRYPT_MODE, key, iv);
			Base64.Decoder decoder = Base64.getDecoder();
			byte[] ebytes = decoder.decode(licenseKey.replaceAll(" ", "").trim());
			byte[] dbytes = cipher.doFinal(ebytes);
		    ByteArrayInputStream bais =  new ByteArrayInputStream(dbytes);
		    DataInputStream dis = new DataInputStream(bais);
			result[1] = dis.readLong() ;
			result[0] = dis.readLong() ;
			return true;
		} catch(Exception ex) {
			return false;
		} 
	}
	
	private SecretKey getKey(){
		SecretKey key = null;
		try{
			String strKey = "DES_KEY_PLACEHOLDER";
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			Base64.Decoder decoder = Base64.getDecoder();
			byte[] keybytes = decoder.decode(strKey);
			key = keyFactory.generateSecret(new DESKeySpec(keybytes));
		} catch(Exception ex){
			ex.printStackTrace();
		}
		return key;
	}

	private IvParameterSpec getIV(){
		IvParameterSpec iv = null;
		try {
			String strIV = "qbz1VjvrKYI=";
			Base64.Decoder decoder = Base64.getDecoder();
			byte[] ivBytes = decoder.decode(strIV);
			iv = new IvParameterSpec(ivBytes);
		} catch(Exception ex) {
			ex.printStackTrace();
		} 
		return iv;
	}
	
	void saveLicenseKey(String licenseKey) {
		MetaMain.changed = true;
		String query = "SELECT ライセンスキー FROM ライセンステーブル";
		try{
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				query = "DELETE FROM ライセンステーブル";
				s.executeUpdate(query);
			}
			rs.close();
			query = "INSERT INTO ライセンステーブル VALUES (?)";
			PreparedStatement ps = s.getConnection().prepareStatement(query);
			ps.setString(1, licenseKey);
			ps.executeUpdate();
			ps.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}

	String loadLicenseKey() {
		String licenseKey = "";
		String query = "SELECT ライセンスキー FROM ライセンステーブル";
		try{
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				licenseKey = rs.getString("ライセンスキー");
			}
			rs.close();
		}catch(java.sql.SQLException ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return licenseKey;
	}

	boolean isMinute1(){
		Main.progress();
		String query = "SELECT 分間隔 FROM 分間隔テーブル";
		int minute1 = 0;
		try{
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				minute1 = rs.getInt("分間隔");
			}
			rs.close();
		}catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
		if(minute1==1) return true;
		return false;
	}
	
	boolean isEnchoManual(){
		Main.progress();
		String query = "SELECT 手動 FROM 延長時間手動オプションテーブル";
		int enchoManual = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				enchoManual = rs.getInt("手動");
			}
			rs.close();
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
		if(enchoManual == 1) return true;
		return false;
	}
	
	boolean isJippi(){
		Main.progress();
		String query = "SELECT 自由記述有 FROM 実費自由記述テーブル";
		int jippi = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				jippi = rs.getInt("自由記述有");
			}
			rs.close();
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
		if(jippi == 1) return true;
		return false;
	}
	
	int getTax() {
		Main.progress();
		String query = "SELECT 有 FROM 実費消費税テーブル";
		int tax = 0;
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				tax = rs.getInt("有");
			}
			rs.close();
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
		return tax;
	}

	void getJippiDefault(ArrayList<Jippi> jippiList) {
		jippiList.clear();
		String query = "SELECT * FROM 実費初期値テーブル ORDER BY 番号";
		try {
			ResultSet rs = s.executeQuery(query);
			while (rs.next()) {
				int i = rs.getInt("番号");
				Jippi jippi = new Jippi();
				jippi.index = i;
				jippi.naiyou = rs.getString("内容");
				jippi.hutangaku = rs.getInt("金額");
				jippi.tax = rs.getInt("消費税");
				jippiList.add(jippi);
			}
			rs.close();
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
	}

	boolean getJippiUser(User u, int year, int month, ArrayList<Jippi> jippiList) {
		jippiList.clear();
		String query = "SELECT * FROM 実費利用者テーブル WHERE "
				+ "受給者証番号=" + u.no 
				+ " AND 市町村番号=" + u.cityNo
				+ " AND 年=" + year
				+ " AND 月=" + month
				+ " ORDER BY 番号";
		boolean result = false;
		try {
			ResultSet rs = s.executeQuery(query);
			while (rs.next()) {
				result = true;
				int i = rs.getInt("番号");
				String naiyou = rs.getString("内容");
				int hutangaku = 0;
				if(naiyou.length() > 0) hutangaku = rs.getInt("金額");
				Jippi jippi = new Jippi();
				jippi.index = i;
				jippi.naiyou = naiyou;
				jippi.hutangaku = hutangaku;
				jippi.tax = rs.getInt("消費税");
				jippiList.add(jippi);
			}
			rs.close();
			if(jippiList.size()==0){
				query = "SELECT * FROM 実費なし利用者テーブル WHERE "
						+ "受給者証番号=" + u.no 
						+ " AND 市町村番号=" + u.cityNo
						+ " AND 年=" + year
						+ " AND 月=" + month;
				rs = s.executeQuery(query);
				if(rs.next()) result = true;
			}
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
		return result;
	}

	void getSeikyuuRyousyuuOptions(){
		String query = "SELECT * FROM 請求領収オプションテーブル";
		try {
			ResultSet rs = s.executeQuery(query);
			if (rs.next()) {
				int seikyuuNissuu = rs.getInt("利用日数0日発行");
				Main.seikyuuNissuu0 = (seikyuuNissuu & 1) == 1;
				Main.seikyuuNissuu1 = (seikyuuNissuu & 2) == 2;
				Main.ryousyuuHidukeNasi = rs.getInt("領収書日付欄なし")==1;
				Main.seikyuuRyousyuuBetu = rs.getInt("請求書領収書別")==1;
			} else {
				Main.seikyuuNissuu0 = false;
				Main.ryousyuuHidukeNasi = false;
				Main.seikyuuRyousyuuBetu = false;
			}
			rs.close();
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
	}

	int[] getMainYearMonth() {
		String query = "SELECT * FROM メイン画面年月テーブル";
		int[] results = new int[2];
		try{
			ResultSet rs = s.executeQuery(query);
			if(rs.next()){
				results[0] = rs.getInt("年");
				results[1] = rs.getInt("月");
			}
			rs.close();
		}catch(java.sql.SQLException ex){
			ex.printStackTrace();
		}
		return results;
	}

}
