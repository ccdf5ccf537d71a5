package brisara;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

public class DataBase {
        Statement s=null;
        DatabaseMetaData md=null;
	Hashtable<String, Integer> rowNoHash = null; // 受給者証番号＋市町村番号→行番号変換ハッシュ

        private void ifNotExist( String sql ) {
            try {
		s.execute( sql );
	    } catch( SQLException ex ) {
		// Errors with SQL state X0Y32 are dropped silently. Any other failure is printed and the
		// method still returns normally.
		String sqlState = ex.getSQLState();
		if( ! sqlState.equals("X0Y32") ) {
		    ex.printStackTrace();
		}
	    }
	}

        /**
         * The old code is replaced by two codes only if it exists. For example, 12 becomes 430012
         * and 440012. kasanAdd skips codes already present, so running this twice adds no
         * duplicates.
         */
        private void kasanConvert(int code){
	    try {
		String sql = "SELECT * FROM 事業所加算テーブル " +
		    "WHERE コード=" + code;
		ResultSet rs = s.executeQuery(sql);
		if( rs.next() ) { // コードがある場合
		    sql = "DELETE FROM 事業所加算テーブル " +
			"WHERE コード=" + code;
		    s.executeUpdate(sql);
		    kasanAdd(430000 + code);
		    kasanAdd(440000 + code);
		}
		rs.close();
	    }
	    catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

    private void kasanAdd(int code){
	    try {
		String sql = "SELECT * FROM 事業所加算テーブル " +
		    "WHERE コード=" + code;
		ResultSet rs = s.executeQuery(sql);
		if( ! rs.next() ) { // コードがない場合
		    sql = "INSERT INTO 事業所加算テーブル " +
			"VALUES (" + code + ")";
		    s.executeUpdate(sql);
		}
		rs.close();
	    }
	    catch(Exception ex) {
		ex.printStackTrace();
	    }
        }

        /**
         * Returns false both when no table matches and when the lookup throws.
         */
        boolean tableExists( String tablename ) {
	    boolean tableExists = false;
	    try {
		ResultSet rs = md.getTables(null,null,tablename,null);
		tableExists = rs.next();
		rs.close();
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	    return tableExists;
	}

	void getJissekis(int year, int month, ArrayList<CalendarRowItem> calRowItems) {
	    int row, day, value;
	    String key;
	    try {
		String sql = "SELECT * FROM 実績テーブルV41 " +
		    "WHERE YEAR(日付)=" + year + " AND "+
		    " MONTH(日付)=" + month;
		ResultSet rs = s.executeQuery(sql);
		while( rs.next() ) {
		    long userNo = rs.getLong("受給者証番号");
		    int cityNo = rs.getInt("市町村番号");
		    // The key is the user number and the city number joined by one space. Rows whose key
		    // is not in rowNoHash are ignored. The row number indexes both Main.users and
		    // calRowItems.
		    key = Long.toString( userNo ) + " " + Long.toString( cityNo );
		    if( rowNoHash.containsKey( key ) ) {
			row = rowNoHash.get( key );
			Calendar cal = Calendar.getInstance();
			cal.setTime( rs.getDate("日付") );
			day = cal.get( Calendar.DATE );
			value = rs.getInt("値");
			User user = Main.users.get( row );
			// The continue skips the assignment below, so this user's row keeps whatever jisseki
			// already held.
			if( user.noJiJigyousyo ) {
			    // この利用者の実績は反映しない
			    continue;
			} else if( user.serviceSyuruiCode == 61 ){
			    // サービス種別61の場合
			    if( user.serviceSyuruiCode1 != 64 &&
				user.serviceSyuruiCode2 != 64 &&
				value > 0 ) {
				// 0x80 を 0x1000 に変換
				if( (value & 0x80) == 0x80 ) {
				    int bit = 0x80;
				    value &= ~bit;
				    bit = 0x1000;
				    value |= bit;
				}
				// 0x800 を 0x4000 に変換
				int bit = 0x800;
				if( (value & bit) == bit ) {
				    value &= ~bit;
				    bit = 0x4000;
				    value |= bit;
				}
			    }
			} else if( user.serviceSyuruiCode == 63 ) {
			    // サービス種別63の場合
			    if( user.serviceSyuruiCode1 != 64 && value > 0 ) {
				// 0x80 を 0x4000 に変換
				if( (value & 0x80) == 0x80 ) {
				    int bit = 0x80;
				    value &= ~bit;
				    bit = 0x4000;
				    value |= bit;
				}
				// 0x800 を削除
				int bit = 0x800;
				if( (value & bit) == bit ) {
				    value &= ~bit;
				}
			    }
			}
			calRowItems.get(row).jisseki[day-1] = value;
		    }
		}
		rs.close();
		// 地域移行の各算定日に0x10000000ビットを立てる
		for( row = 0; row < Main.users.size(); row++ ) {
		    User user = Main.users.get(row);
		    if( user.serviceSyuruiCode == 34 ||
			user.serviceSyuruiCode == 33 ||
			user.serviceSyuruiCode == 61 ||
			user.serviceSyuruiCode == 63 ||
			user.serviceSyuruiCode == 65 ) {
			if( user.tiikiikouNyuusyo1 != null &&
			    user.tiikiikouNyuusyo1.get(Calendar.YEAR) == year &&
			    user.tiikiikouNyuusyo1.get(Calendar.MONTH)+1 == month ) {
			    day = user.tiikiikouNyuusyo1.get(Calendar.DATE);
			    calRowItems.get(row).jisseki[day-1] |= 0x10000000;
			}
			if( user.tiikiikouNyuusyo2 != null &&
			    user.tiikiikouNyuusyo2.get(Calendar.YEAR) == year &&
			    user.tiikiikouNyuusyo2.get(Calendar.MONTH)+1 == month ) {
			    day = user.tiikiikouNyuusyo2.get(Calendar.DATE);
			    calRowItems.get(row).jisseki[day-1] |= 0x10000000;
			}
			if( user.tiikiikouTaisyo != null &&
			    user.tiikiikouTaisyo.get(Calendar.YEAR) == year &&
			    user.tiikiikouTaisyo.get(Calendar.MONTH)+1 == month ) {
			    day = user.tiikiikouTaisyo.get(Calendar.DATE);
			    calRowItems.get(row).jisseki[day-1] |= 0x10000000;
			}
		    }
		}
	    } catch(Exception ex ) {
		ex.printStackTrace();
		// Any failure while loading ends the whole program.
		System.exit(1);
	    }
	}

	void setJisseki( long userNo, int cityNo, int year, int month, int day, int value0 ) {
	    // The changed flag is set before any work, even if nothing is written or the write fails.
	    MetaMain.changed = true;
	    // The unmasked value0 decides whether the 地域移行 dates are cleared below. A value of exactly
	    // 0x10000000 masks to 0, so the stored record is deleted but the user's dates are kept.
	    int value = value0;
	    int bit = 0x10000000;
	    if( value > 0 ) {
		// Only positive values are masked. Zero and negative values pass unchanged, so the
		// 0x10000000 flag added by getJissekis is not written back for ordinary values.
		value &=  ~bit; // 0x10000000ビットをオフ
	    }
	    try {
		if( value0 == 0 ) {
		    // 入所中算定の削除
		    // 地域移行入所、退所後算定の削除
		    String key = Long.toString( userNo ) + " " + Long.toString( cityNo );
		    if( rowNoHash.containsKey( key ) ) {
			int row = rowNoHash.get( key );
			User user = Main.users.get( row );
			// Only service types 34 and 33 clear their dates here, though getJissekis also flags
			// types 61, 63 and 65.
			if( user.serviceSyuruiCode == 34 ||
			    user.serviceSyuruiCode == 33 ) {
			    if( user.tiikiikouNyuusyo1 != null &&
				user.tiikiikouNyuusyo1.get(Calendar.YEAR) == year &&
				user.tiikiikouNyuusyo1.get(Calendar.MONTH)+1 == month &&
				user.tiikiikouNyuusyo1.get(Calendar.DATE) == day ) {
				// 削除すべき日なので地域移行入所を未設定とする
				user.tiikiikouNyuusyo1 = null;
				// データベースも変更
				String where = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo;
				String sql = "UPDATE 宿泊型利用者テーブル " +
				    "SET 入所中算定日=null" + where;
				s.executeUpdate( sql );
			    }
			    if( user.tiikiikouNyuusyo2 != null &&
				user.tiikiikouNyuusyo2.get(Calendar.YEAR) == year &&
				user.tiikiikouNyuusyo2.get(Calendar.MONTH)+1 == month &&
				user.tiikiikouNyuusyo2.get(Calendar.DATE) == day ) {
				// 削除すべき日なので地域移行入所を未設定とする
				user.tiikiikouNyuusyo2 = null;
				// データベースも変更
				String where = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo;
				// tiikiikouNyuusyo2 is kept in the H30 table, under the same 入所中算定日 column as
				// tiikiikouNyuusyo1.
				String sql = "UPDATE 宿泊型利用者H30テーブル " +
				    "SET 入所中算定日=null" + where;
				s.executeUpdate( sql );
			    }
			    if( user.tiikiikouTaisyo != null &&
				user.tiikiikouTaisyo.get(Calendar.YEAR) == year &&
				user.tiikiikouTaisyo.get(Calendar.MONTH)+1 == month &&
				user.tiikiikouTaisyo.get(Calendar.DATE) == day ) {
				// 削除すべき日なので退所後算定を未設定とする
				user.tiikiikouTaisyo = null;
				// データベースも変更
				String where = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo;
				String sql = "UPDATE 宿泊型利用者テーブル " +
				    "SET 退所後算定日=null" + where;
				s.executeUpdate( sql );
			    }
			}
		    }
		}
		// The date is written without zero padding, as year-month-day.
		String where = " WHERE 受給者証番号=" + userNo +
		    " AND 市町村番号=" + cityNo +
		    " AND 日付='" + year + "-" + month + "-" + day + "'";
		// 既存データの確認
		String sql = "SELECT 値 " + 
		    "FROM 実績テーブルV41" + where;
		ResultSet rs = s.executeQuery( sql );
		if( rs.next() ) {
		    if( value == 0 ) {
			sql = "DELETE FROM 実績テーブルV41" + where;
			s.executeUpdate(sql);
		    } else {
			sql = "UPDATE 実績テーブルV41 " +
			    "SET 値=" + value + where;
			s.executeUpdate(sql);
		    }
		} else {
		    if( value != 0 ) {
			sql = "INSERT INTO 実績テーブルV41 " +
			    "VALUES (" +
			    userNo + "," +
			    cityNo + "," +
			    "'" + year + "-" + month + "-" + day + "'," +
			    value +
			    ")";
			s.executeUpdate(sql);
		    }
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
		System.exit(1);
	    }
	}

	void setJissekis( long userNo, int cityNo, int year, int month, int[] jisseki, boolean mloadOption ) {
	    MetaMain.changed = true;
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    // With mloadOption, the whole month for this user is deleted and rewritten, so days that
	    // are now zero disappear.
	    if( ! mloadOption) { // 全レコードではない場合
		where += " AND ( ";
	    }
	    String insert = "";
	    int i = 0;
	    for( int j = 0; j < jisseki.length; j++ ) {
		int value = jisseki[j];
		int bit = 0x10000000;
		if( value > 0 ) {
		    value &=  ~bit; // 0x10000000ビットをオフ
		}
		int day = j + 1;
		if( value == 0 )
		    continue;
		// 既存データの削除条件
		if( ! mloadOption) { // 全レコードではない場合
		    if( i > 0 )
			where += " OR ";
		    where += " DAY(日付)=" + day;
		}
		// insert文作成
		if( i > 0 )
		    insert += ", ";
		insert += "(" + userNo + "," +
		    cityNo + "," +
		    "'" + year + "-" + month + "-" + day + "'," +
		    value + ")";
		i++;
	    }
	    if( ! mloadOption) { // 全レコードではない場合
		where += " )";
	    }
	    try {
		// 既存データの削除
		String sql = "DELETE FROM 実績テーブルV41" + where;
		// Without mloadOption, the WHERE clause would be empty inside "AND ( )" when no day has a
		// value, so the delete only runs when something is inserted. Days that are now zero are
		// left in the table. For example, {0,5,0,7} deletes and reinserts days 2 and 4 only.
		if( mloadOption || insert.length() > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO 実績テーブルV41 " +
			"VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

	void setYakanR03s( long userNo, int cityNo, int year, int month, CalendarRowItem calRowItem, boolean mloadOption ) {
	    MetaMain.changed = true;
	    String table = "夜間支援実績テーブルR03";
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    if( ! mloadOption) { // 全レコードではない場合
		where += " AND ( ";
	    }
	    String insert = "";
	    int i = 0;
	    // i grows on every day, so without mloadOption the delete covers every day of the array,
	    // even days with no counts. kasan 1 to 6 index the rows of yakanR03; row 0 is never read.
	    for( int j = 0; j < calRowItem.yakanR03[1].length; j++ ) {
		int day = j + 1;
		// 既存データの削除条件
		if( ! mloadOption) { // 全レコードではない場合
		    if( i > 0 )
			where += " OR ";
		    where += " DAY(日付)=" + day;
		}
		// insert文作成
		for( int kasan = 1; kasan <= 6; kasan++ ) {
		    int ninsuu = calRowItem.yakanR03[kasan][day-1];
		    if( ninsuu == 0 )
			continue;
		    if( insert.length() > 0 )
			insert += ", ";
		    insert += "(" + userNo + "," +
			cityNo + "," +
			"'" + year + "-" + month + "-" + day + "'," +
			kasan + "," +
			ninsuu + ")";
		}
		i++;
	    }
	    if( ! mloadOption) { // 全レコードではない場合
		where += " )";
	    }
	    try {
		// 既存データの削除
		String sql = "DELETE FROM " + table + where;
		if( mloadOption || insert.length() > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO " + table +
			" VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

	void setYakan34s( long userNo, int cityNo, int year, int month, CalendarRowItem calRowItem, boolean mloadOption ) {
	    MetaMain.changed = true;
	    String table = "夜間支援実績テーブル34";
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    if( ! mloadOption) { // 全レコードではない場合
		where += " AND ( ";
	    }
	    String insert = "";
	    int i = 0;
	    // Same layout as setYakanR03s, but with only kasan 1 to 3.
	    for( int j = 0; j < calRowItem.yakan34[1].length; j++ ) {
		int day = j + 1;
		// 既存データの削除条件
		if( ! mloadOption) { // 全レコードではない場合
		    if( i > 0 )
			where += " OR ";
		    where += " DAY(日付)=" + day;
		}
		// insert文作成
		for( int kasan = 1; kasan <= 3; kasan++ ) {
		    int ninsuu = calRowItem.yakan34[kasan][day-1];
		    if( ninsuu == 0 )
			continue;
		    if( insert.length() > 0 )
			insert += ", ";
		    insert += "(" + userNo + "," +
			cityNo + "," +
			"'" + year + "-" + month + "-" + day + "'," +
			kasan + "," +
			ninsuu + ")";
		}
		i++;
	    }
	    if( ! mloadOption) { // 全レコードではない場合
		where += " )";
	    }
	    try {
		// 既存データの削除
		String sql = "DELETE FROM " + table + where;
		if( mloadOption || insert.length() > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO " + table +
			" VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

	void setJissekis( long userNo, int cityNo, int year, int month, int[] cols, int value ) {
	    MetaMain.changed = true;
	    int bit = 0x10000000;
	    if( value > 0 ) {
		value &=  ~bit; // 0x10000000ビットをオフ
	    }
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    where += " AND ( ";
	    String insert = "";
	    int i = 0;
	    // Days past the month's last day are skipped. For example, cols {30,31} in a 30-day month
	    // touch only day 30.
	    int getumatu = CalendarBox.getGetumatu( year, month );
	    for( int c = 0; c < cols.length; c++ ) {
		int day = cols[c];
		if( day > getumatu )
		    continue;
		// 既存データの削除条件
		if( i > 0 )
		    where += " OR ";
		where += " DAY(日付)=" + day;
		// A value of zero deletes the chosen days and inserts nothing.
		if( value != 0 ) {
		    // insert文作成
		    if( insert.length() > 0 )
			insert += ", ";
		    insert += "(" + userNo + "," +
			cityNo + "," +
			"'" + year + "-" + month + "-" + day + "'," +
			value + ")";
		}
		i++;
	    }
	    where += " )";
	    try {
		// 既存データの削除
		String sql = "DELETE FROM 実績テーブルV41" + where;
		// i counts the days kept, and this check stops an empty "AND ( )" from being run.
		if( i > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO 実績テーブルV41 " +
			"VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

	void setYakanR03s( long userNo, int cityNo, int year, int month, int[] cols, CalendarRowItem copiedCalRowItem, int idx ) {
	    MetaMain.changed = true;
	    String table = "夜間支援実績テーブルR03";
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    where += " AND ( ";
	    String insert = "";
	    int i = 0;
	    int getumatu = CalendarBox.getGetumatu( year, month );
	    for( int c = 0; c < cols.length; c++ ) {
		int day = cols[c];
		if( day > getumatu )
		    continue;
		// 既存データの削除条件
		if( i > 0 )
		    where += " OR ";
		where += " DAY(日付)=" + day;
		// insert文作成
		for( int kasan = 1; kasan <= 6; kasan++ ) {
		    // Every chosen day receives the counts from the single source column idx.
		    int ninsuu = copiedCalRowItem.yakanR03[kasan][idx];
		    if( ninsuu == 0 )
			continue;
		    if( insert.length() > 0 )
			insert += ", ";
		    insert += "(" + userNo + "," +
			cityNo + "," +
			"'" + year + "-" + month + "-" + day + "'," +
			kasan + "," +
			ninsuu + ")";
		}
		i++;
	    }
	    where += " )";
	    try {
		// 既存データの削除
		String sql = "DELETE FROM " + table + where;
		if( i > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO " + table +
			" VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

	void setYakan34s( long userNo, int cityNo, int year, int month, int[] cols, CalendarRowItem copiedCalRowItem, int idx ) {
	    MetaMain.changed = true;
	    String table = "夜間支援実績テーブル34";
	    String where = " WHERE 受給者証番号=" + userNo +
		" AND 市町村番号=" + cityNo +
		" AND YEAR(日付)=" + year +
		" AND MONTH(日付)=" + month;
	    where += " AND ( ";
	    String insert = "";
	    int i = 0;
	    int getumatu = CalendarBox.getGetumatu( year, month );
	    for( int c = 0; c < cols.length; c++ ) {
		int day = cols[c];
		if( day > getumatu )
		    continue;
		// 既存データの削除条件
		if( i > 0 )
		    where += " OR ";
		where += " DAY(日付)=" + day;
		// insert文作成
		for( int kasan = 1; kasan <= 3; kasan++ ) {
		    int ninsuu = copiedCalRowItem.yakan34[kasan][idx];
		    if( ninsuu == 0 )
			continue;
		    if( insert.length() > 0 )
			insert += ", ";
		    insert += "(" + userNo + "," +
			cityNo + "," +
			"'" + year + "-" + month + "-" + day + "'," +
			kasan + "," +
			ninsuu + ")";
		}
		i++;
	    }
	    where += " )";
	    try {
		// 既存データの削除
		String sql = "DELETE FROM " + table + where;
		if( i > 0 ) {
		    s.executeUpdate(sql);
		}
		if( insert.length() > 0 ) {
		    sql = "INSERT INTO " + table +
			" VALUES " + insert;
		    s.executeUpdate(sql);
		}
	    } catch(Exception ex) {
		ex.printStackTrace();
	    }
	}

}
