package brisara;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Reads and writes per-day records keyed by 受給者証番号, 市町村番号 and 日付 through the shared Statement s.
 * Every method here needs s set first, and the get methods also need rowNoHash set.
 */
public class DataBase {
    Statement s = null;
    /**
     * Maps a key built as userNo + " " + cityNo (for example "12345 7") to an index into the
     * calRowItems list. Keys built in the get methods must keep this exact format or no rows will
     * match.
     */
    Hashtable<String,Integer> rowNoHash = null;

    /**
     * Replaces the remarks for consecutive days starting at day col, one day per array entry. All
     * covered days are deleted first, and then only the non-empty entries are inserted again.
     */
    void setBikous(long userNo,int cityNo,int year,int month
                                                    ,int col,String[] copiedBikous)
    {
        // The flag is raised before any SQL runs, so it stays set even if the statements below
        // fail.
        MetaMain.changed = true;
        String whereClause = " WHERE 受給者証番号=" + userNo
                    + " AND 市町村番号=" + cityNo
                    + " AND YEAR(日付)=" + year
                    + " AND MONTH(日付)=" + month;
        whereClause += " AND ( ";
        String values = "";
        // remark texts are bound as parameters, not concatenated into the SQL
        ArrayList<String> bikouParams = new ArrayList<String>();
        int i = 0;
        // Days past getumatu are dropped. With getumatu 30, col 29 and three entries, only days 29
        // and 30 are touched.
        int getumatu = CalendarBox.getGetumatu(year,month);
        for(int c = 0;c < copiedBikous.length;c++){
            int day = col + c;
            if(day <= getumatu){
                if(i > 0){
                    whereClause += " OR ";
                }
                whereClause += " DAY(日付)=" + day;
                i++;
                String bikou = copiedBikous[c];
                // A null or empty entry still has its day deleted but gets no new row, so a blank
                // entry clears that day's remark.
                if(bikou != null && bikou.length() > 0){
                    if(values.length() > 0){
                        values += ", ";
                    }
                    // The date literal is not zero-padded. For example, year 2021, month 4 and day
                    // 5 give '2021-4-5'.
                    values += "(" + userNo + "," + cityNo + ",'" + year + "-" + month
                                + "-" + day + "',?)";
                    bikouParams.add(bikou);
                }
            }
        }
        whereClause += " )";
        try{
            String query="DELETE FROM 備考テーブル" + whereClause;
            // When no day fell inside the month, the clause ends in "AND ( )", which is not valid
            // SQL, so the DELETE is skipped.
            if(i > 0){
                s.executeUpdate(query);
            }
            // The INSERT runs only if at least one entry was non-empty. Its placeholders line up
            // one-to-one with bikouParams in day order.
            if(values.length() > 0){
                query = "INSERT INTO 備考テーブル VALUES " + values;
                PreparedStatement ps = s.getConnection().prepareStatement(query);
                for(int p = 0;p < bikouParams.size();p++){
                    ps.setString(p + 1, bikouParams.get(p));
                }
                ps.executeUpdate();
                ps.close();
            }
        }catch(Exception ex){
            // Unlike the other methods, a failure here is only printed. If the INSERT fails after
            // the DELETE has run, those days stay cleared.
            ex.printStackTrace();
        }
    }

    /**
     * Fills yakanJisseki123[index] for the three tables, one pass per table. Days with no row keep
     * whatever value the arrays already held.
     */
    void getYakanJissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            // Index 0, 1 and 2 select tables 1, 2 and 3, and the same index picks the first
            // dimension of yakanJisseki123.
            for(int index = 0;index < 3;index++){
                String tableName = "夜間支援実績テーブル1";
                switch(index){
                    case 0:tableName = "夜間支援実績テーブル1";break;
                    case 1:tableName = "夜間支援実績テーブル2";break;
                    case 2:tableName = "夜間支援実績テーブル3";break;
                }
                String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
                ResultSet rs=s.executeQuery(query);
                while (rs.next()) {
                    long userNo = rs.getLong("受給者証番号");
                    int cityNo = rs.getInt("市町村番号");
                    String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                    // Rows for users with no entry in rowNoHash are skipped without error.
                    if(rowNoHash.containsKey(key)){
                        int row = rowNoHash.get(key);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(rs.getDate("日付"));
                        int day = cal.get(Calendar.DAY_OF_MONTH);
                        int yakan = rs.getInt("夜間支援");
                            // Day 1 goes to slot 0, so each array needs at least as many slots as
                            // the month has days.
                            calRowItems.get(row).yakanJisseki123[index][day-1] = yakan;
                    }
                }
                rs.close();
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            // Any SQL or indexing error ends the whole program with status 1. The other get and
            // set methods below do the same.
            System.exit(1);
        }
    }

    /**
     * Loads one month of the R03 table into yakanR03. Days with no row are left unchanged.
     */
    void getYakanR03s(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "夜間支援実績テーブルR03";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int kasan = rs.getInt("加算");
                    int ninzuu = rs.getInt("人数");
                    // The stored 加算 value is used directly as the first array index. A value
                    // outside yakanR03's first dimension throws and exits the program.
                    calRowItems.get(row).yakanR03[kasan][day-1] = ninzuu;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Same as getYakanR03s, but reads the 34 table into yakan34 and has the same 加算 index rule.
     */
    void getYakan34s(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "夜間支援実績テーブル34";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int kasan = rs.getInt("加算");
                    int ninzuu = rs.getInt("人数");
                    // 加算 must be a valid first index of yakan34.
                    calRowItems.get(row).yakan34[kasan][day-1] = ninzuu;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads the single-table night-support values into yakanJisseki by day.
     */
    void getYakanJisseki(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "夜間支援実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int yakan = rs.getInt("夜間支援");
                    calRowItems.get(row).yakanJisseki[day-1] = yakan;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Stores one day's value in the table chosen by index. A value of 0 means no row should exist
     * for that day.
     */
    void setYakanJisseki(long userNo,int cityNo,
                                int year,int month,int day,int index,int yakan){
        MetaMain.changed = true;
        try{
            // This initial value also serves as the fallback, so an index other than 0 to 2 writes
            // to table 1.
            String tableName = "夜間支援実績テーブル1";
            switch(index){
                case 0:tableName = "夜間支援実績テーブル1";break;
                case 1:tableName = "夜間支援実績テーブル2";break;
                case 2:tableName = "夜間支援実績テーブル3";break;
            }
            String whereClause = " WHERE 受給者証番号=" + userNo
                    + " AND 市町村番号=" + cityNo
                    + " AND 日付='" + year + "-" + month + "-" + day + "'";
            String query ="SELECT 夜間支援 FROM " + tableName + whereClause;
            ResultSet rs=s.executeQuery(query);
            if(rs.next()){
                // Setting 0 on an existing row removes it instead of storing a zero.
                if(yakan == 0){
                    query = "DELETE FROM " + tableName + whereClause;
                    s.executeUpdate(query);
                }else{
                    query="UPDATE " + tableName
                                    + "   SET 夜間支援=" + yakan + whereClause;
                    s.executeUpdate(query);
                }
            }else if(yakan != 0){
                // A new row is inserted only for a non-zero value, so setting 0 on an empty day
                // does nothing to the table.
                query = "INSERT INTO " + tableName
                        + " VALUES (" + userNo + "," + cityNo + ",'"
                                + year + "-" + month + "-" + day + "',"
                                                            + yakan + ")";
                s.executeUpdate(query);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads 特別支援 values by day into tokubetusienJisseki. Days with no row are left unchanged.
     */
    void getTokubetusienJissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "特別支援実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int value = rs.getInt("特別支援");
                    calRowItems.get(row).tokubetusienJisseki[day-1] = value;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Same rule as setYakanJisseki for a single table. 0 deletes an existing row, and a non-zero
     * value updates or inserts.
     */
    void setTokubetusienJisseki(long userNo,int cityNo,
                                int year,int month,int day,int value){
        MetaMain.changed = true;
        try{
            String tableName = "特別支援実績テーブル";
            String whereClause = " WHERE 受給者証番号=" + userNo
                    + " AND 市町村番号=" + cityNo
                    + " AND 日付='" + year + "-" + month + "-" + day + "'";
            String query ="SELECT 特別支援 FROM " + tableName + whereClause;
            ResultSet rs=s.executeQuery(query);
            if(rs.next()){
                if(value == 0){
                    query = "DELETE FROM " + tableName + whereClause;
                    s.executeUpdate(query);
                }else{
                    query="UPDATE " + tableName
                                    + " SET 特別支援=" + value + whereClause;
                    s.executeUpdate(query);
                }
            }else if(value != 0){
                query = "INSERT INTO " + tableName
                        + " VALUES (" + userNo + "," + cityNo + ",'"
                                + year + "-" + month + "-" + day + "',"
                                                            + value + ")";
                s.executeUpdate(query);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads the 実績 column of the 強度行動 table into kyoudokoudouJisseki by day.
     */
    void getKyoudokoudouJissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "強度行動実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int value = rs.getInt("実績");
                    calRowItems.get(row).kyoudokoudouJisseki[day-1] = value;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads 延長支援 values by day into enchoJisseki.
     */
    void getEnchoJissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "延長支援実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int encho = rs.getInt("延長支援");
                    calRowItems.get(row).enchoJisseki[day-1] = encho;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Same rule as setYakanJisseki. 0 deletes an existing row, and a non-zero value updates or
     * inserts.
     */
    void setEnchoJisseki(long userNo,int cityNo,
                                int year,int month,int day,int encho){
        MetaMain.changed = true;
        try{
            String tableName = "延長支援実績テーブル";
            String whereClause = " WHERE 受給者証番号=" + userNo
                    + " AND 市町村番号=" + cityNo
                    + " AND 日付='" + year + "-" + month + "-" + day + "'";
            String query ="SELECT 延長支援 FROM " + tableName + whereClause;
            ResultSet rs=s.executeQuery(query);
            if(rs.next()){
                if(encho == 0){
                    query = "DELETE FROM " + tableName + whereClause;
                    s.executeUpdate(query);
                }else{
                    query="UPDATE " + tableName
                                    + "   SET 延長支援=" + encho + whereClause;
                    s.executeUpdate(query);
                }
            }else if(encho != 0){
                query = "INSERT INTO " + tableName
                        + " VALUES (" + userNo + "," + cityNo + ",'"
                                + year + "-" + month + "-" + day + "',"
                                                            + encho + ")";
                s.executeUpdate(query);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads 重度22 values by day into juudo22Jisseki.
     */
    void getJuudo22Jissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "重度22実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    // setTime sets every field, so the clear() above does not change the day read
                    // here.
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int juudo22 = rs.getInt("重度22");
                    calRowItems.get(row).juudo22Jisseki[day-1] = juudo22;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads 重度24 values by day into juudo24Jisseki.
     */
    void getJuudo24Jissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "重度24実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int juudo24 = rs.getInt("重度24");
                    calRowItems.get(row).juudo24Jisseki[day-1] = juudo24;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads the 実績 column of the 定員超過特例 table into teityouTokurei by day.
     */
    void getTeityouTokureiJissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "定員超過特例実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int jisseki = rs.getInt("実績");
                    calRowItems.get(row).teityouTokurei[day-1] = jisseki;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Loads the 実績 column of the 児童指導員等加配加算 table into sidouinkahai1Jisseki by day.
     */
    void getSidouinkahai1Jissekis(int year,int month,
                                    ArrayList<CalendarRowItem> calRowItems){
        try{
            String tableName = "児童指導員等加配加算実績テーブル";
            String query ="SELECT * FROM " + tableName
                                    + " WHERE YEAR(日付)=" + year
                                    + " AND  MONTH(日付)=" + month;
            ResultSet rs=s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if(rowNoHash.containsKey(key)){
                    int row = rowNoHash.get(key);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(rs.getDate("日付"));
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int value = rs.getInt("実績");
                    calRowItems.get(row).sidouinkahai1Jisseki[day-1] = value;
                }
            }
            rs.close();
        }catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

}
