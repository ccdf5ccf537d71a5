package brisara;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Each method builds SQL text and runs it on the shared statement s. getHutanMaru2 and getKeikaku
 * need rowNoHash filled first, with keys in the "userNo cityNo" form, and they skip database rows
 * whose key is not in it.
 */
public class DataBase {
    Statement s = null; // DB接続ステートメント
    // キーは「受給者証番号 市町村番号」、値はcalRowItemsの行No
    Hashtable<String, Integer> rowNoHash = null;

    /**
     * The row count decides between update and insert. A rate of 0 or less deletes every row, or
     * does nothing when the table is empty.
     */
    void setGenmenritu(int genmenritu) {
        String query = "SELECT 軽減率 FROM Ａ型減免テーブル";
        try {
            ResultSet rs = s.executeQuery(query);

            if (rs.next()) {
                if (genmenritu > 0) {
                    query = "UPDATE Ａ型減免テーブル SET 軽減率=" + genmenritu;
                } else {
                    query = "DELETE FROM Ａ型減免テーブル"; // 0の場合はなしと同じ意味だから、レコードを削除
                }
                s.executeUpdate(query);
            } else {
                if (genmenritu > 0) {
                    query = "INSERT INTO Ａ型減免テーブル VALUES (" + genmenritu + ")";
                    s.executeUpdate(query);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * 助成率取得
     */
    int getJoseiritu(int cityNo, int serviceSyuruiCode) {
        int joseiritu = 0;
        String query = "SELECT 助成率 FROM 自治体助成テーブル WHERE 市町村番号=" + cityNo + " AND   サービス種類コード=" + serviceSyuruiCode;
        try {
            ResultSet rs = s.executeQuery(query);
            if (rs.next()) {
                joseiritu = rs.getInt("助成率");
            }
            rs.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
            System.exit(1);
        }
        return joseiritu;
    }

    /**
     * 助成率登録
     */
    void setJoseiritu(int cityNo, int serviceSyuruiCode, int joseiritu) {
        MetaMain.changed = true;

        String whereClause = " WHERE 市町村番号=" + cityNo + " AND   サービス種類コード=" + serviceSyuruiCode;
        String query = "SELECT 助成率 FROM 自治体助成テーブル" + whereClause;
        try {
            ResultSet rs = s.executeQuery(query);

            if (rs.next()) { // その市町村のその種類の助成率が既に登録されているとき
                if (joseiritu != 0) {
                    query = "UPDATE 自治体助成テーブル SET 助成率=" + joseiritu + whereClause;
                } else { // 助成率が0のときは削除
                    query = "DELETE FROM 自治体助成テーブル" + whereClause;
                }
                s.executeUpdate(query);
            } else { // その市町村のその種類の助成率が登録されていないとき
                if (joseiritu != 0) {
                    query = "INSERT INTO 自治体助成テーブル VALUES (" + cityNo + "," + serviceSyuruiCode + "," + joseiritu + ")";
                    s.executeUpdate(query);
                } // 助成率が0のときは何もしない
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * 助成額取得。マルチテーブル（サービス種類コードあり）になければ、旧テーブル（サービス種類コードなし）の値を使う
     */
    int getJoseigaku(KyuhuMeisai meisai) {
        int joseigaku = 0;
        String whereClause_old = " WHERE 受給者証番号=" + meisai.user.no + " AND 市町村番号=" + meisai.user.cityNo + " AND 年=" + meisai.year + " AND 月=" + meisai.month;
        String whereClause_new = whereClause_old + " AND サービス種類コード=" + meisai.serviceSyuruiCode;

        // まず、サービス種類コードありの助成額を取得する
        String query = "SELECT 助成額 FROM " + "自治体助成額マルチテーブル" + whereClause_new;
        try {
            ResultSet rs = s.executeQuery(query);

            if (rs.next()) {
                joseigaku = rs.getInt("助成額");
                rs.close();
            } else { // 未登録の場合は、次いで、サービス種類コードなしの助成額を取得する
                rs.close();
                query = "SELECT 助成額 FROM " + "自治体助成額テーブル" + whereClause_old;
                rs = s.executeQuery(query);
                if (rs.next()) {
                    joseigaku = rs.getInt("助成額");
                }
                rs.close();
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return joseigaku;
    }

    /**
     * 助成額登録。旧テーブルとマルチテーブルの該当レコードを削除し、0でなければマルチテーブルに登録する
     */
    void setJoseigaku(KyuhuMeisai meisai) {
        MetaMain.changed = true;
        String whereClause_old = " WHERE 受給者証番号=" + meisai.user.no + " AND 市町村番号=" + meisai.user.cityNo + " AND 年=" + meisai.year + " AND 月=" + meisai.month;
        String whereClause_new = whereClause_old + " AND サービス種類コード=" + meisai.serviceSyuruiCode;
        try {
            // 両テーブルの該当レコードを削除してから登録する
            String query = "DELETE FROM " + "自治体助成額テーブル" + whereClause_old;
            s.executeUpdate(query);
            query = "DELETE FROM " + "自治体助成額マルチテーブル" + whereClause_new;
            s.executeUpdate(query);

            if (meisai.joseigaku != 0) { // 助成額が0のときは何もしない
                query = "INSERT INTO " + "自治体助成額マルチテーブル" + " VALUES (" + meisai.user.no + "," + meisai.user.cityNo + "," + meisai.year + "," + meisai.month + "," + meisai.serviceSyuruiCode + "," + meisai.joseigaku + ")";
                s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 利用者負担額２取得
     */
    void getHutanMaru2(int year, int month, ArrayList<CalendarRowItem> calRowItems) {
        String whereClause = " WHERE 年=" + year + " AND   月=" + month;
        String query = "SELECT * FROM 利用者負担額テーブル" + whereClause;
        try {
            ResultSet rs = s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                // This must produce the same text as the keys in rowNoHash. For example, user
                // 1234567890 in city 42 gives "1234567890 42".
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);

                if (rowNoHash.containsKey(key)) {
                    int row = rowNoHash.get(key);
                    calRowItems.get(row).hutanMaru2 = rs.getInt("利用者負担額");
                }
            }
            rs.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 利用者負担額２登録
     */
    void setHutanMaru2(KyuhuMeisai meisai) {
        MetaMain.changed = true;
        String whereClause = " WHERE 受給者証番号=" + meisai.user.no + " AND 市町村番号=" + meisai.user.cityNo + " AND 年=" + meisai.year + " AND 月=" + meisai.month;
        String query = "SELECT 利用者負担額 FROM 利用者負担額テーブル" + whereClause;

        try {
            query = "DELETE FROM 利用者負担額テーブル" + whereClause; // 一度削除してから登録する
            s.executeUpdate(query);

            if (meisai.customHutanMaru2) {
                query = "INSERT INTO 利用者負担額テーブル" + " VALUES (" + meisai.user.no + "," + meisai.user.cityNo + "," + meisai.year + "," + meisai.month + "," + meisai.riyousyaHutanMaru2 + ")";
                s.executeUpdate(query);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * 計画相談の登録
     */
    void setKeikaku(User user, int year, int month, CalendarRowItem calRowItem) {
        MetaMain.changed = true;

        int keikakuService = calRowItem.keikakuService;
        Calendar keikakuCal = calRowItem.keikakuCal;
        int keikakuSyokai = calRowItem.keikakuSyokai;
        int keikakuSienhiNo = calRowItem.keikakuSienhiNo;
        boolean keikakuKeikateki = calRowItem.keikakuKeikateki;
        Vector<Integer> keikakuKasans = calRowItem.keikakuKasans;

        String whereClause = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo + " AND 年=" + year + " AND 月=" + month;
        try {

            if (keikakuService == 0) { // サービス種類なしの場合は、計画相談支援の指定はなし。すなわち、レコードなし。
                String query = "DELETE FROM 計画相談支援テーブル1" + whereClause;
                s.executeUpdate(query);
                query = "DELETE FROM 計画相談支援テーブル2" + whereClause;
                s.executeUpdate(query);
                query = "DELETE FROM 計画相談支援テーブルH30" + whereClause;
                s.executeUpdate(query);
            } else {
                // Calendar.MONTH counts from 0, hence the +1. There is no zero padding, so 5 March
                // 2019 becomes "2019-3-5".
                String keikakuCalStr = keikakuCal.get(Calendar.YEAR) + "-" + (keikakuCal.get(Calendar.MONTH) + 1) + "-" + keikakuCal.get(Calendar.DATE);
                String query = "SELECT 種類 FROM 計画相談支援テーブル1" + whereClause;
                ResultSet rs = s.executeQuery(query);
                if (rs.next()) {
                    query = "UPDATE 計画相談支援テーブル1" + "   SET 種類=" + keikakuService + ",       " + "モニタリング日='" + keikakuCalStr + "'" + whereClause;
                    s.executeUpdate(query);
                } else {
                    query = "INSERT INTO 計画相談支援テーブル1 VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + keikakuService + ",'" + keikakuCalStr + "')";
                    s.executeUpdate(query);
                }
                rs.close();

                query = "SELECT 初回加算 FROM 計画相談支援テーブル2" + whereClause;
                rs = s.executeQuery(query);
                if (rs.next()) {
                    query = "UPDATE 計画相談支援テーブル2" + "   SET 初回加算=" + keikakuSyokai + whereClause;
                    s.executeUpdate(query);
                } else {
                    query = "INSERT INTO 計画相談支援テーブル2" + " VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + keikakuSyokai + ")";
                    s.executeUpdate(query);
                }
                rs.close();

                query = "SELECT 経過的 FROM 計画相談支援テーブルH30" + whereClause;
                rs = s.executeQuery(query);
                // The boolean is stored as 1 or 0.
                int keikateki = 0;
                if (keikakuKeikateki) {
                    keikateki = 1;
                }
                if (rs.next()) {
                    query = "UPDATE 計画相談支援テーブルH30" + "   SET 支援費番号=" + keikakuSienhiNo + ",       経過的=" + keikateki + whereClause;
                    s.executeUpdate(query);
                } else {
                    query = "INSERT INTO 計画相談支援テーブルH30" + " VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + keikakuSienhiNo + "," + keikateki + ")";
                    s.executeUpdate(query);
                }
                rs.close();
            }

            // The addition table is rewritten in both branches, so the codes in keikakuKasans are
            // stored even when the kind is 0.
            String query = "DELETE FROM 計画相談加算テーブル" + whereClause;
            s.executeUpdate(query);
            for (int code : keikakuKasans) {
                query = "INSERT INTO 計画相談加算テーブル" + " VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + "," + code + ")";
                s.executeUpdate(query);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 計画相談の取得
     */
    void getKeikaku(Office office, ArrayList<CalendarRowItem> calRowItems) {
        int year = office.year;
        int month = office.month;
        String whereClause = " WHERE 計画相談支援テーブル1.年=" + year + " AND 計画相談支援テーブル1.月=" + month;
        try {
            // 計画相談支援テーブル1を基に、テーブル2とテーブルH30を外部結合する
            String query = "SELECT * FROM " + "計画相談支援テーブル1 LEFT OUTER JOIN " + "計画相談支援テーブル2" + " " + " ON (計画相談支援テーブル1.受給者証番号=計画相談支援テーブル2.受給者証番号 " + "  AND 計画相談支援テーブル1.市町村番号=計画相談支援テーブル2.市町村番号 " + "  AND 計画相談支援テーブル1.年=計画相談支援テーブル2.年 " + "  AND 計画相談支援テーブル1.月=計画相談支援テーブル2.月) " + " LEFT OUTER JOIN " + "計画相談支援テーブルH30" + " " + " ON (計画相談支援テーブル1.受給者証番号=計画相談支援テーブルH30.受給者証番号 " + "  AND 計画相談支援テーブル1.市町村番号=計画相談支援テーブルH30.市町村番号 "
                    + "  AND 計画相談支援テーブル1.年=計画相談支援テーブルH30.年 " + "  AND 計画相談支援テーブル1.月=計画相談支援テーブルH30.月) " + whereClause;

            ResultSet rs = s.executeQuery(query);

            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if (rowNoHash.containsKey(key)) {
                    int row = rowNoHash.get(key);
                    CalendarRowItem calRowItem = calRowItems.get(row);

                    calRowItem.keikakuService = rs.getInt("種類");
                    calRowItem.keikakuCal.setTime(rs.getDate("モニタリング日"));
                    // For kind 55 the initial addition is read for every month. For kind 52 it is
                    // read only from April 2018 onward, below.
                    if (office.syuruis.contains(55)) {
                        calRowItem.keikakuSyokai = rs.getInt("初回加算");
                    }
                    // H30年4月以降
                    if (year >= 2018 && !(year == 2018 && month < 4)) {
                        if (office.syuruis.contains(52)) {
                            calRowItem.keikakuSyokai = rs.getInt("初回加算");
                        }

                        calRowItem.keikakuSienhiNo = rs.getInt("支援費番号");
                        // A missing H30 row comes through the left join as NULL, which getInt
                        // reads as 0. That 0 is replaced by support fee number 1.
                        if (calRowItem.keikakuSienhiNo == 0)
                            calRowItem.keikakuSienhiNo = 1;

                        int keikateki = rs.getInt("経過的");
                        // This only ever sets the flag to true. A stored 0 leaves whatever value
                        // the row item already held.
                        if (keikateki == 1) {
                            calRowItem.keikakuKeikateki = true;
                        }
                    }
                }
            }
            rs.close();

            whereClause = " WHERE 年=" + year + " AND 月=" + month;
            query = "SELECT * FROM 計画相談加算テーブル" + whereClause;
            rs = s.executeQuery(query);
            while (rs.next()) {
                long userNo = rs.getLong("受給者証番号");
                int cityNo = rs.getInt("市町村番号");
                String key = Long.toString(userNo) + " " + Long.toString(cityNo);
                if (rowNoHash.containsKey(key)) {
                    int row = rowNoHash.get(key);
                    CalendarRowItem calRowItem = calRowItems.get(row);
                    int code = rs.getInt("コード");
                    // Codes are appended to the existing list without clearing it first.
                    calRowItem.keikakuKasans.add(code);
                }
            }
            rs.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * レポート47の登録
     */
    void setReport47(KyuhuMeisai meisai) {
        MetaMain.changed = true;

        User user = meisai.user;
        int year = meisai.year;
        int month = meisai.month;
        String whereClause = " WHERE 受給者証番号=" + user.no + " AND 市町村番号=" + user.cityNo + " AND 年=" + year + " AND 月=" + month;
        try {
            String query = "DELETE FROM レポート47テーブル" + whereClause;
            s.executeUpdate(query);

            String report47CalStr = meisai.report47Cal.get(Calendar.YEAR) + "-" + (meisai.report47Cal.get(Calendar.MONTH) + 1) + "-" + meisai.report47Cal.get(Calendar.DATE);
            query = "INSERT INTO レポート47テーブル" + " VALUES (" + user.no + "," + user.cityNo + "," + year + "," + month + ",'" + report47CalStr + "')";
            s.executeUpdate(query);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
}
