package brisara;
import java.sql.PreparedStatement;
import java.sql.Time;
import java.util.Calendar;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class OfficeYM extends Office {

    /**
     * Writes every per-month setting of o for the month o.year/o.month, table by table, as
     * delete-then-insert. Saving the same month again therefore replaces its rows instead of
     * adding to them. Each block ends in its own commit, so when a statement fails the catch block
     * rolls back only the work since the last commit, and blocks already committed stay written.
     */
    static void setOffice(DataBase db, Office o) {
        // Set before any SQL runs, so it is true even when the save fails and rolls back.
        MetaMain.changed = true;
        int y = o.year;
        int m = o.month;
        // For year 2024 and month 6 this is "2024-6-1", with no zero padding. o.month is used as
        // is, so it must already run from 1 to 12. The same string goes into every WHERE and every
        // INSERT below, which is what lets each DELETE find the rows an earlier save of this month
        // wrote.
        String ym = y + "-" + m + "-1";
        String where = " WHERE 年月='" + ym + "'";
        String sql = "";
        try {
            // Turned off so that each block's DELETE and INSERTs become visible together at its
            // commit. It is turned back on at the end and in the catch block.
            db.con.setAutoCommit(false);

            sql = "DELETE FROM 事業所テーブル年月" + where;
            db.s.executeUpdate(sql);
            // Name, ken and city are bound as parameters, ken and city through String.valueOf,
            // while the other values are written into the SQL text. Each Calendar keeps only its
            // time of day through java.sql.Time in the default time zone, so 9:30 becomes
            // '09:30:00'.
            sql = "INSERT INTO " + "事業所テーブル年月 VALUES ('" + ym + "', " + o.no + " , ?,?,?, " +
                    o.chiikiKubun23 + " , " + o.teiin + " , " + o.shokuinhaiti + " , "  + o.fukusisenmon + " , " +
                    o.chikoutai + " , " + o.ketuin + " ,'" + new Time(o.startTime.getTimeInMillis()).toString() + "','" +
                    new Time(o.endTime.getTimeInMillis()).toString() + "','" + new Time(o.startTime2.getTimeInMillis()).toString() + "','" + new Time(o.endTime2.getTimeInMillis()).toString() + "'" + ")";
            PreparedStatement ps = db.con.prepareStatement(sql);
            ps.setString(1, o.name);
            ps.setString(2, String.valueOf(o.ken));
            ps.setString(3, String.valueOf(o.city));
            ps.execute();
            ps.close();
            db.con.commit();

            sql = "DELETE FROM " + "事業所住所テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所住所テーブル年月 VALUES (?,?,?,?)";
            ps = db.con.prepareStatement(sql);
            ps.setString(1, ym);
            ps.setString(2, o.juusyo);
            ps.setString(3, o.tel);
            ps.setString(4, o.simei);
            ps.execute();
            ps.close();
            db.con.commit();

            sql = "DELETE FROM " + "サービス種類テーブル年月" + where;
            db.s.executeUpdate(sql);
            for (int n: o.syuruis) {
                sql = "INSERT INTO " + "サービス種類テーブル年月 VALUES ('" + ym + "', " + n + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();
            
            sql = "DELETE FROM " + "事業所加算テーブル年月" + where;
            db.s.executeUpdate(sql);
            for (int n: o.kasans) {
                sql = "INSERT INTO " + "事業所加算テーブル年月 VALUES ('" + ym + "', " + n + ")";
                db.s.executeUpdate(sql);
            }
            // A 0 row is always added after the kasans, so the month has at least one row here
            // even when kasans is empty.
            sql = "INSERT INTO " + "事業所加算テーブル年月 VALUES ('" + ym + "', 0)";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "職員配置テーブル年月" + where;
            db.s.executeUpdate(sql);
            for (int n: o.shokuinhaitis) {
                sql = "INSERT INTO " + "職員配置テーブル年月 VALUES ('" + ym + "', " + n + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "人員配置33テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.after(2024)) {
                // An empty list is stored as a single 0 row rather than as no rows.
                if (o.jininHaiti33s.size() == 0) {
                    sql = "INSERT INTO " + "人員配置33テーブル年月 VALUES ('" + ym + "', 0)";
                    db.s.executeUpdate(sql);
                } else {
                    for (int n: o.jininHaiti33s) {
                        sql = "INSERT INTO " + "人員配置33テーブル年月 VALUES ('" + ym + "', " + n + ")";
                        db.s.executeUpdate(sql);
                    }
                }
            }
            db.con.commit();

            sql = "DELETE FROM " + "職員配置Bテーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.after(2021)) {
                sql = "INSERT INTO " + "職員配置Bテーブル年月 VALUES ('" + ym + "', " + o.shokuinhaitiB + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "職員配置BR06テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.after(2024)) {
                sql = "INSERT INTO " + "職員配置BR06テーブル年月 VALUES ('" + ym + "', " + o.shokuinhaitiBR06 + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "期間超過テーブル年月" + where;
            db.s.executeUpdate(sql);
            // Stored code is 0 when neither flag is set, 1 for kikantyouka43 and 2 for
            // kikantyoukaAuto. The later check wins, so 2 is stored when both are set.
            int n = 0;
            if (o.kikantyouka43) {
                n = 1;
            }
            if (o.kikantyoukaAuto) {
                n = 2;
            }  
            sql = "INSERT INTO " + "期間超過テーブル年月 VALUES ('" + ym + "', " + n + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "地域区分テーブル年月" + where;
            db.s.executeUpdate(sql);
            for (int n1: o.chiikiKubuns) {
                sql = "INSERT INTO " + "地域区分テーブル年月 VALUES ('" + ym + "', " + n1 + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "家賃sテーブル年月" + where;
            db.s.executeUpdate(sql);
            for (int n1: o.yachins) {
                sql = "INSERT INTO " + "家賃sテーブル年月 VALUES ('" + ym + "', " + n1 + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "家賃テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "家賃テーブル年月 VALUES ('" + ym + "', " + o.yachin + ")";
            db.s.executeUpdate(sql);
            db.con.commit();


 
            sql = "DELETE FROM " + "東京GH事業所テーブル年月" + where;
            db.s.executeUpdate(sql);
            // The DELETE above runs for every office, so an office that is not isTokyoGH has no
            // rows left here for the month.
            if (o.isTokyoGH()) {
                String siteiCalStr = "NULL";
                if (o.siteiCal != null) {
                    // Calendar.MONTH counts from 0, hence the +1; 5 March 2024 becomes '2024-3-5'.
                    // With no siteiCal the column gets SQL NULL.
                    siteiCalStr =  "'" + o.siteiCal.get(Calendar.YEAR) + "-" +
                            (o.siteiCal.get(Calendar.MONTH) + 1) + "-" +
                            o.siteiCal.get(Calendar.DATE) + "'";
                }
                sql = "INSERT INTO " + "東京GH事業所テーブル年月 VALUES ('" + ym + "', ?, ?, ?, " +
                        o.tokyoGHSeisinkasan + ", " + siteiCalStr + ", ? )";
                ps = db.con.prepareStatement(sql);
                ps.setString(1, o.houjinName);
                ps.setString(2, o.tantouSimei);
                ps.setString(3, o.tantouRenraku);
                ps.setString(4, o.tantouEmail);
                ps.execute();
                ps.close();
            }
            db.con.commit();

            sql = "DELETE FROM " + "東京GHユニッツテーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.isTokyoGH()) {
                // Units are numbered from 1 in the iteration order of ghUnits, so the stored
                // numbers follow that order.
                int i = 1;
                for (GHUnit u: o.ghUnits) {
                    sql = "INSERT INTO " + "東京GHユニッツテーブル年月 VALUES ('" + ym  + "', " + i + ",?, " + u.tuukagata +
                        "," + u.kouryuuSituYachin + "," + u.kouryuuSituReikin + ",?, " + u.syogaiSyubetu +")";
                    ps = db.con.prepareStatement(sql);
                    ps.setString(1, u.name);
                    ps.setString(2, u.city);
                    ps.execute();
                    ps.close();
                    i ++;
                }
            }
            db.con.commit();

            sql = "DELETE FROM " + "東京GH退去居室テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.isTokyoGH()) {
                for (GHUnit u: o.ghUnits) {
                    // Numbering restarts at 1 for every unit, so a row is told apart by unit name
                    // and number together.
                    int i = 1;
                    for (TaikyoKyositu t: u.taikyoKyositus) {
                        // Same y-m-d form as siteiCal above; every entry must have taikyobi set.
                        String taikyobi = "'" + t.taikyobi.get(Calendar.YEAR) + "-" +
                                (t.taikyobi.get(Calendar.MONTH) + 1) + "-" +
                                t.taikyobi.get(Calendar.DATE) + "'";
                        sql = "INSERT INTO " + "東京GH退去居室テーブル年月 VALUES ('" + ym  + "', " + i + ",?, ?, " +
                                taikyobi + "," + t.nissuu + "," + t.yachin +"," + t.reikin + ")";
                        ps = db.con.prepareStatement(sql);
                        ps.setString(1, u.name);
                        ps.setString(2, t.name);
                        ps.execute();
                        ps.close();
                        i ++;
                    }
                }
            }
            db.con.commit();

            sql = "DELETE FROM " + "包括テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "包括テーブル年月 VALUES ('" + ym + "', " + o.houkatu + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "地域移行テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "地域移行テーブル年月 VALUES ('" + ym  + "', " + o.chiiki53 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "地域R03テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "地域R03テーブル年月 VALUES ('" + ym  + "', " + o.chiikiSeikatu + "," +
                    o.peerSupport + "," + o.kyojuuSien + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            // DELETE inside the condition: for months where after(2024) is false, rows already
            // stored for this month are kept.
            if (o.after(2024)) {
                sql = "DELETE FROM " + "地域R06テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "地域R06テーブル年月 VALUES ('" + ym  + "', " + o.chiikiSeikatuKyouka + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            // Months up to May 2024 write this older group of tables; for example 2024-5 takes
            // this branch and 2024-6 the else branch. The tables of the branches not taken are
            // neither cleared nor written for this month.
            if (y < 2024 || (y == 2024 && m < 6)) {
                sql = "DELETE FROM " + "処遇改善テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "処遇改善テーブル年月 VALUES ('" + ym  + "', " + o.syoguuKaizen + ")";
                db.s.executeUpdate(sql);
                db.con.commit();

                sql = "DELETE FROM " + "キャリアパス要件テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "キャリアパス要件テーブル年月 VALUES ('" + ym  + "', " + o.syoguuYouken + ")";
                db.s.executeUpdate(sql);
                db.con.commit();


                sql = "DELETE FROM " + "処遇改善サービス種類テーブル年月" + where;
                db.s.executeUpdate(sql);
                for (int n1: o.syoguuSyuruis) {
                    sql = "INSERT INTO " + "処遇改善サービス種類テーブル年月 VALUES ('" + ym  + "', " + n1 + ")";
                    db.s.executeUpdate(sql);
                }
                db.con.commit();

                sql = "DELETE FROM " + "処遇改善sテーブル年月" + where;
                db.s.executeUpdate(sql);
                if (o.after(2022)) {
                    for (Map.Entry<Integer, Integer> it: o.syoguus.entrySet()) {
                        int i = it.getKey();
                        int s = it.getValue();
                        sql = "INSERT INTO " + "処遇改善sテーブル年月 VALUES ('" + ym  + "', " + i  + ", " + s + ")";
                        db.s.executeUpdate(sql);
                    }
                }
                db.con.commit();

                sql = "DELETE FROM " + "特定処遇改善テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "DELETE FROM " + "特定処遇改善サービス種類テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "DELETE FROM " + "特定処遇改善sテーブル年月" + where;
                db.s.executeUpdate(sql);
                for (Map.Entry<Integer, Integer> it: o.syoguuR01s.entrySet()) {
                    int i = it.getKey();
                    int s = it.getValue();
                    sql = "INSERT INTO " + "特定処遇改善sテーブル年月 VALUES ('" + ym  + "', " + i  + ", " + s + ")";
                    db.s.executeUpdate(sql);
                }
                db.con.commit();

                sql = "DELETE FROM " + "ベースアップ等支援sテーブル年月" + where;
                db.s.executeUpdate(sql);
                for (Map.Entry<Integer, Integer> it: o.syoguuR04s.entrySet()) {
                    int i = it.getKey();
                    int s = it.getValue();
                    sql = "INSERT INTO " + "ベースアップ等支援sテーブル年月 VALUES ('" + ym  + "', " + i  + ", " + s + ")";
                    db.s.executeUpdate(sql);
                }
                db.con.commit();

            } else {
                // June 2024 through May 2026 write the R06 table; from 2026-6 on only the R08
                // table is written.
                if (y < 2026 || (y == 2026 && m < 6)) {
                    sql = "DELETE FROM " + "処遇改善R06sテーブル年月" + where;
                    db.s.executeUpdate(sql);
                    for (Map.Entry<Integer, Integer> it: o.syoguuR06s.entrySet()) {
                        int i = it.getKey();
                        int s = it.getValue();
                        sql = "INSERT INTO " + "処遇改善R06sテーブル年月 VALUES ('" + ym  + "', " + i  + ", " + s + ")";
                        db.s.executeUpdate(sql);
                    }
                    db.con.commit();

                } else {
                    sql = "DELETE FROM " + "処遇改善R08sテーブル年月" + where;
                    db.s.executeUpdate(sql);
                    for (Map.Entry<Integer, Integer> it: o.syoguuR08s.entrySet()) {
                        int i = it.getKey();
                        int s = it.getValue();
                        sql = "INSERT INTO " + "処遇改善R08sテーブル年月 VALUES ('" + ym  + "', " + i  + ", " + s + ")";
                        db.s.executeUpdate(sql);
                    }
                    db.con.commit();

                }
            }


            sql = "DELETE FROM " + "欠員sテーブル年月" + where;
            db.s.executeUpdate(sql);
            for (Map.Entry<Integer, Integer> it: o.ketuins.entrySet()) {
                int i = it.getKey();
                int s = it.getValue();
                sql = "INSERT INTO " + "欠員sテーブル年月 VALUES ('" + ym + "', " + i + ", " + s + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            // No WHERE, so this table is cleared whatever the month. It holds at most one row,
            // written only when jigyouAntei is above zero.
            sql = "DELETE FROM " + "事業運営安定化テーブル";
            db.s.executeUpdate(sql);
            if (o.jigyouAntei > 0) {
                sql = "INSERT INTO " + "事業運営安定化テーブル VALUES (" + o.jigyouAnteiHosyouTani + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            // Same rule as above: cleared for every month, one row only when ikoujiAntei is above
            // zero.
            sql = "DELETE FROM " + "移行時運営安定化テーブル";
            db.s.executeUpdate(sql);
            if (o.ikoujiAntei > 0) {
                sql = "INSERT INTO " + "移行時運営安定化テーブル VALUES (" + o.ikoujiAnteiHosyouTani + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "送迎加算２テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "送迎加算２テーブル年月 VALUES ('" + ym + "', " + o.sougei2 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "送迎加算Dテーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "送迎加算Dテーブル年月 VALUES ('" + ym + "', " + o.sougeiD + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "短時間定着テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "短時間定着テーブル年月 VALUES ('" + ym + "', " + o.tanjikan + "," +
                    o.teichaku + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "事業所H27テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H27テーブル年月 VALUES ('" + ym + "', " + o.fukusisenmonH27 + "," + o.sougeiH27 + "," +
                    o.tanjikanH27 + "," + o.teichakuH27 + ",0)";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "送迎加算H27sテーブル年月" + where;
            db.s.executeUpdate(sql);
            // This block has no commit of its own; its rows are committed together with the blocks
            // that follow.
            for (Map.Entry<Integer, Integer> it: o.sougeiH27s.entrySet()) {
                int i = it.getKey();
                int s = it.getValue();
                sql = "INSERT INTO " + "送迎加算H27sテーブル年月 VALUES ('" + ym + "', " + i + ", " + s + ")";
                db.s.executeUpdate(sql);
            }

            sql = "DELETE FROM " + "特定sテーブル年月" + where;
            db.s.executeUpdate(sql);
            String sql2 = "";
            for (Map.Entry<Integer, Integer> it: o.tokuteis.entrySet()) {
                int i = it.getKey();
                int s = it.getValue();
                // Entries whose key is not in syuruis are dropped, so a service kind removed from
                // the office also loses its row here on save.
                if (!o.syuruis.contains(i)) {
                    // 削除された事業の特定 → INSERTしない
                    continue;
                }
                // All kept entries go into one multi-row INSERT; two entries give VALUES
                // ('2024-6-1', a, b), ('2024-6-1', c, d).
                if(sql2.length() > 0) {
                    sql2 += ", ";
                }
                sql2 += "('" + ym + "', " + i + ", " + s + ")";

            }
            // When no entry is kept, no INSERT runs and there is no commit here; the DELETE above
            // is committed with the next block.
            if (sql2.length() > 0) {
                sql = "INSERT INTO " + "特定sテーブル年月 VALUES " + sql2;

                db.s.executeUpdate(sql);
                db.con.commit();
            }

            sql = "DELETE FROM " + "事業所H30_43テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_43テーブル年月 VALUES ('" + ym + "', " + o.teichakuH30 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();
            
            sql = "DELETE FROM " + "事業所H30_47テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_47テーブル年月 VALUES ('" + ym + "', " + o.teichaku47 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "事業所H30_47テーブル2年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_47テーブル2年月 VALUES ('" + ym + "', " + o.riyousya47 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();
            
            // Headcounts are zeroed on o itself when the matching capacity is 0, so the caller's
            // Office also holds the zeroed values after the call.
            if (o.syuurou22Teiin == 0) {
                o.syuurou22Ninzuu = 0;
            }
            if (o.syuurou41Teiin == 0) {
                o.syuurou41Ninzuu = 0;
            }
            if (o.syuurou42Teiin == 0) {
                o.syuurou42Ninzuu = 0;
            }


            sql = "DELETE FROM " + "事業所H30_22テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_22テーブル年月 VALUES ('" + ym + "', " + o.syuurou22Teiin + "," +
                    o.syuurou22Ninzuu + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "事業所H30_41テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_41テーブル年月 VALUES ('" + ym + "', " + o.syuurou41Teiin + "," +
                    o.syuurou41Ninzuu + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "事業所H30_42テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_42テーブル年月 VALUES ('" + ym + "', " + o.syuurou42Teiin + "," +
                    o.syuurou42Ninzuu + ")";
            db.s.executeUpdate(sql);
            db.con.commit();


            // Same zeroing on o for the A and B capacities.
            if (o.syuurouATeiin == 0) {
                o.syuurouANinzuu = 0;
            }
            if (o.syuurouBTeiin == 0) {
                o.syuurouBNinzuu = 0;
            }

            sql = "DELETE FROM " + "事業所H30_45テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "事業所H30_45テーブル年月 VALUES ('" + ym + "', " + o.roudouJikan + "," +
                    o.syuurouATeiin + "," + o.syuurouANinzuu + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            // Here the DELETE is inside the condition, unlike blocks that always delete. When 46
            // is not in syuruis, any row already stored for this month stays as it is.
            if (o.syuruis.contains(46)) {
                sql = "DELETE FROM " + "事業所H30_46テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "事業所H30_46テーブル年月 VALUES ('" + ym  + "', " + o.koutin + "," + o.syuurouBTeiin + "," + o.syuurouBNinzuu + ")";
                db.s.executeUpdate(sql);
                db.con.commit();

                // Written only from 2026-6 on; for example 2026-5 skips it and 2026-6 writes it.
                if (y > 2026 || (y == 2026 && m >= 6)) {
                    sql = "DELETE FROM " + "事業所R08_46テーブル年月" + where;
                    db.s.executeUpdate(sql);
                    // Without taisyouBR08 the text "0" is stored; otherwise koutinBR08 is bound as
                    // a string parameter.
                    String str = "0";
                    if (o.taisyouBR08) {
                        str = o.koutinBR08;
                    }
                    sql = "INSERT INTO " + "事業所R08_46テーブル年月 VALUES ('" + ym  + "', ?)";
                    ps = db.con.prepareStatement(sql);
                    ps.setString(1, String.valueOf(str));
                    ps.execute();
                    ps.close();
                    db.con.commit();

                }
            }
            sql = "DELETE FROM " + "事業所R06_22テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.syuruis.contains(22) && o.after(2024)) {
                sql = "INSERT INTO " + "事業所R06_22テーブル年月 VALUES ('" + ym + "', " + o.teiin22 + "," +
                        o.daikibo + "," + o.tanjikan22 + "," + o.kango22Teiin + "," + o.kango22Ninzuu + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "福祉専門変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.fukusisenmonHenkouAri) {
                // Only the day of month is stored; the year and month come from ym.
                sql = "INSERT INTO " + "福祉専門変更テーブル年月 VALUES ('" + ym + "', " + o.fukusisenmonHenkouDate.get(Calendar.DATE) + "," + o.fukusisenmonHenkouGo + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "福祉専門613テーブル年月" + where;
            db.s.executeUpdate(sql);
            // Gated on the global Main.fukusisenmon613Option, not on o. With the option off, the
            // month's row is still removed.
            if (Main.fukusisenmon613Option) {
                sql = "INSERT INTO " + "福祉専門613テーブル年月 VALUES ('" + ym + "', " + o.fukusisenmon61 + "," + o.fukusisenmon63 + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "福祉専門sテーブル年月" + where;
            db.s.executeUpdate(sql);
            for (Map.Entry<Integer, Integer> it: o.fukusisenmons.entrySet()) {
                int i = it.getKey();
                int s = it.getValue();
                sql = "INSERT INTO " + "福祉専門sテーブル年月 VALUES ('" + ym + "', " + i + ", " + s + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "福祉専門変更sテーブル年月" + where;
            db.s.executeUpdate(sql);
            // Each value array holds the day at index 0 and the setting at index 1, so it needs at
            // least two elements. The day column comes before the key in the INSERT.
            for (Map.Entry<Integer, Integer[]> it: o.fukusisenmonHenkous.entrySet()) {
                int i = it.getKey();
                Integer[] h = it.getValue();
                int d = h[0];
                int s = h[1];
                sql = "INSERT INTO " + "福祉専門変更sテーブル年月 VALUES ('" + ym + "', " + d + ", " + i + ", " + s + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            // The change tables from here down to 人員配置22変更テーブル年月 share the single commit after the
            // last of them.
            sql = "DELETE FROM " + "職員配置変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.shokuinhaitiHenkouAri) {
                // As with the other change tables, only the day is stored, and the row is written
                // only when the matching flag is set.
                sql = "INSERT INTO " + "職員配置変更テーブル年月 VALUES ('" + ym + "', " + o.shokuinhaitiHenkouDate.get(Calendar.DATE)  + "," + o.shokuinhaitiHenkouGo + ")";
                db.s.executeUpdate(sql);
            }
           
            sql = "DELETE FROM " + "定員変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.teiinHenkouAri) {
                sql = "INSERT INTO " + "定員変更テーブル年月 VALUES ('" + ym + "', " + o.teiinHenkouDate.get(Calendar.DATE)  + "," + o.teiinHenkouGo + ")";
                db.s.executeUpdate(sql);
            }
            sql = "DELETE FROM " + "賃金A変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.chinginAHenkouAri) {
                sql = "INSERT INTO " + "賃金A変更テーブル年月 VALUES ('" + ym + "', " + o.chinginAHenkouDate.get(Calendar.DATE)  + "," + o.chinginAHenkouGo + ")";
                db.s.executeUpdate(sql);
            }
            sql = "DELETE FROM " + "目標B変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.mokuhyouBHenkouAri) {
                sql = "INSERT INTO " + "目標B変更テーブル年月 VALUES ('" + ym + "', " + o.mokuhyouBHenkouDate.get(Calendar.DATE)  + "," + o.mokuhyouBHenkouGo + ")";
                db.s.executeUpdate(sql);
            }
            sql = "DELETE FROM " + "看護22_1変更テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.kango22_1HenkouAri) {
                sql = "INSERT INTO " + "看護22_1変更テーブル年月 VALUES ('" + ym + "', " + o.kango22_1HenkouDate.get(Calendar.DATE)  + "," + o.kango22_1HenkouGo + ")";
                db.s.executeUpdate(sql);
            }
             sql = "DELETE FROM " + "人員配置22変更テーブル年月" + where;
             db.s.executeUpdate(sql);
             if (o.jininHaiti22HenkouAri) {
                 sql = "INSERT INTO " + "人員配置22変更テーブル年月 VALUES ('" + ym + "', " + o.jininHaiti22HenkouDate.get(Calendar.DATE) + "," + o.jininHaiti22HenkouGo + ")";
                 db.s.executeUpdate(sql);
             }
            db.con.commit();


            if (o.before(2021)) {
                int yuusikaku = 0;
                int kanrisennin = 0;
                if (o.yuusikaku) {
                    yuusikaku = 1;
                }
                if (o.kanrisennin) {
                    kanrisennin = 1;
                }
                sql = "DELETE FROM " + "児童事業所テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "児童事業所テーブル年月 VALUES ('" + ym + "', " + yuusikaku + "," + kanrisennin + "," +
                        o.sidouinkahai61_1 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            sql = "DELETE FROM " + "児童事業所H30テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "児童事業所H30テーブル年月 VALUES ('" + ym + "', " + o.misyuugaku + "," +
                    o.kubun63 + "," + o.jikan63 + ", 0)";
            db.s.executeUpdate(sql);
            db.con.commit();

            if (o.before(2024)) {
                sql = "DELETE FROM " + "児童事業所H30テーブル2年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "児童事業所H30テーブル2年月 VALUES ('" + ym + "', " +
                    o.sidouinkahai61_2 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            if (o.before(2024)) {
                sql = "DELETE FROM " + "児童事業所H30テーブル3年月" + where;
                db.s.executeUpdate(sql);
                // Maps 4, 8 and 16 to 1, 2 and 3 in o itself. Values already 1 to 3 are left
                // alone, so saving twice stores the same number.
                if (o.sidouinkahai63_1 == 4) 
                    o.sidouinkahai63_1 = 1;
                if (o.sidouinkahai63_1 == 8) 
                    o.sidouinkahai63_1 = 2;
                if (o.sidouinkahai63_1 == 16) 
                    o.sidouinkahai63_1 = 3;
                sql = "INSERT INTO " + "児童事業所H30テーブル3年月 VALUES ('" + ym + "', " +
                    o.sidouinkahai63_1 + "," + o.sidouinkahai63_2 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();

            }

            sql = "DELETE FROM " + "児童事業所H30テーブル4年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "児童事業所H30テーブル4年月 VALUES ('" + ym + "', " +
                    o.kangosyokuin61 + "," + o.kangosyokuin63 + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            if (o.before(2024)) {
                sql = "DELETE FROM " + "児童事業所H30テーブル5年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "児童事業所H30テーブル5年月 VALUES ('" + ym + "', " +
                        o.tokubetusien61 + "," + o.tokubetusien63 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            } 
            
            if (o.after(2024)) {
                sql = "DELETE FROM " + "児童事業所R06テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "児童事業所R06テーブル年月 VALUES ('" + ym + "', " +
                        o.tyuukaku61 + "," + o.tyuukaku63 + "," + o.sidouin61 + "," + o.sidouin63 + "," +
                                o.senmon61 + "," + o.senmon63 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            } 
            
            if (o.syuruis.contains(61) && o.after(2024)) {
                sql = "DELETE FROM " + "センター61加算テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "センター61加算テーブル年月 VALUES ('" + ym + "', " +
                        o.syokuji + "," + o.eiyou + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            if (o.isMultiUnitTeiin()) {
                sql = "DELETE FROM " + "複数定員テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "複数定員テーブル年月 VALUES ('" + ym + "', " + o.teiins +
                        ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }
            
            if (o.before(2024)) {
                sql = "DELETE FROM " + "保訪専門テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "保訪専門テーブル年月 VALUES ('" + ym + "', " +
                        o.hohousenmon + "," + o.hohousenmon65 + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            sql = "DELETE FROM " + "共生型事業所テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "共生型事業所テーブル年月 VALUES ('" + ym + "', " + o.kyouseikasan + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "共生型医療的ケアテーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.after(2024)) {
                sql = "INSERT INTO " + "共生型医療的ケアテーブル年月 VALUES ('" + ym + "', " + o.kyouseiIryouCare + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            int oyatuAri = 0;
            if (o.oyatu) {
                oyatuAri = 1;
            }
            sql = "DELETE FROM " + "おやつテーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "おやつテーブル年月 VALUES ('" + ym + "', " + oyatuAri + "," +
                    o.oyatuTanka + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            int tyousyokuAri = 0;
            if (o.tyousyoku) {
                tyousyokuAri = 1;
            }
            int tyuusyokuAri = 0;
            if (o.tyuusyoku) {
                tyuusyokuAri = 1;
            }
            int yuusyokuAri = 0;
            if (o.yuusyoku) {
                yuusyokuAri = 1;
            }

            // Keyed by month through where, like the 年月 tables.
            sql = "DELETE FROM " + "食費テーブル" + where;
            db.s.executeUpdate(sql);

            sql = "INSERT INTO " + "食費テーブル VALUES ('" + ym + "', " + tyousyokuAri + "," +
            o.tyousyokuTanka  + "," + tyuusyokuAri + "," + o.tyuusyokuTanka + "," + yuusyokuAri + "," +
            o.yuusyokuTanka + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            // Cleared for every month; one row only when kijungaitou is above zero.
            sql = "DELETE FROM " + "基準該当テーブル";
            db.s.executeUpdate(sql);
            if (o.kijungaitou > 0) {
                sql = "INSERT INTO " + "基準該当テーブル VALUES (" + o.kijungaitou+ ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            // Cleared for every month; one row only when kyouseigata is above zero.
            sql = "DELETE FROM " + "共生型テーブル";
            db.s.executeUpdate(sql);
            if (o.kyouseigata > 0) {
                sql = "INSERT INTO " + "共生型テーブル VALUES (" + o.kyouseigata + ")";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "重症心身定員テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "重症心身定員テーブル年月 VALUES ('" + ym + "', " +
                    o.juusyouSinsinTeiin + ")";
            db.s.executeUpdate(sql);
            db.con.commit();


            sql = "DELETE FROM " + "重症心身テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "重症心身テーブル年月 VALUES ('" + ym + "', " +
                    o.juusyouSinsin + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "医師未配置テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "医師未配置テーブル年月 VALUES ('" + ym + "', " +
                    o.isiMihaiti + ")";
            db.s.executeUpdate(sql);
            db.con.commit();
            
            sql = "DELETE FROM " + "拘束減テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "拘束減テーブル年月 VALUES ('" + ym + "', " +
                    o.kousokugen + ")";
            db.s.executeUpdate(sql);
            db.con.commit();
            
            sql = "DELETE FROM " + "居宅11事業所テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "居宅11事業所テーブル年月 VALUES ('" + ym + "', " +
                    o.douituTatemonoGen + "," + o.syoninsyaKeikaku + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "未公表テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "未公表テーブル年月 VALUES ('" + ym + "', " +
                    o.mikouhyou + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            if (o.after(2025)) {
                sql = "DELETE FROM " + "支援減テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "支援減テーブル年月 VALUES ('" + ym + "', " +
                        o.siengen + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            if (o.after(2024)) {
                sql = "DELETE FROM " + "減算R06テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "減算R06テーブル年月 VALUES ('" + ym + "', " +
                        o.gyakutaiGen + ", " + o.gyoumuKeizokuGen + ", " + o.jouhouKouhyouGen + ", " + o.sienTaiseiGen+ ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            // Written only from 2026-6 on while o.before(2027) holds, and only when syuruis
            // contains 46, 33, 61 or 63.
            if (o.before(2027) && (y > 2026 || (y == 2026 && m >= 6)) && 
                    (o.syuruis.contains(46) || o.syuruis.contains(33) || o.syuruis.contains(61) || o.syuruis.contains(63))) {
                sql = "DELETE FROM " + "減算R08テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "減算R08テーブル年月 VALUES ('" + ym + "', " +
                        o.sinkiR08gen + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }


            if (o.syuruis.contains(48)) {
                sql = "DELETE FROM " + "特定減テーブル年月" + where;
                db.s.executeUpdate(sql);
                sql = "INSERT INTO " + "特定減テーブル年月 VALUES ('" + ym + "', " +
                        o.tokuteiGen + ")";
                db.s.executeUpdate(sql);
                db.con.commit();
            }

            
            sql = "DELETE FROM " + "非延長支援加算全テーブル年月" + where;
            db.s.executeUpdate(sql);
            // The boolean is stored as 1 or 0.
            sql = "INSERT INTO " + "非延長支援加算全テーブル年月 VALUES ('" + 
                    ym + "', " + Integer.toString(o.noEnchoAll ? 1: 0) +  ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "延長時間手動テーブル年月" + where;
            db.s.executeUpdate(sql);
            sql = "INSERT INTO " + "延長時間手動テーブル年月 VALUES ('" + 
                    ym + "', " + Integer.toString(o.enchoManual ? 1 : 0 ) + ")";
            db.s.executeUpdate(sql);
            db.con.commit();

            sql = "DELETE FROM " + "夜間R30テーブル年月" + where;
            db.s.executeUpdate(sql);
            if (o.after(2021)) {
                for (Integer[] r03: o.yakanR03s) {
                    sql = "INSERT INTO " + "夜間R30テーブル年月 VALUES ('" + ym + "', " + r03[0] + "," + r03[1] + ")";
                    db.s.executeUpdate(sql);
                }
            }
            // An empty list is stored as one (0, 0) row, so the month always has a row here.
            if (o.yakanR03s.size() == 0) {
                sql = "INSERT INTO " + "夜間R30テーブル年月 VALUES ('" + ym + "', 0, 0)";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            sql = "DELETE FROM " + "夜間34テーブル年月" + where;
            db.s.executeUpdate(sql);
            for (Integer[] i34: o.yakan34s) {
                sql = "INSERT INTO " + "夜間34テーブル年月 VALUES ('" + ym + "', " + i34[0] + "," + i34[1] + ")";
                db.s.executeUpdate(sql);
            }
            // Same as above: an empty list becomes one (0, 0) row.
            if (o.yakan34s.size() == 0) {
                sql = "INSERT INTO " + "夜間34テーブル年月 VALUES ('" + ym + "', 0, 0)";
                db.s.executeUpdate(sql);
            }
            db.con.commit();

            db.con.setAutoCommit(true);
        } catch (Exception e) {
            System.err.println(sql);
            e.printStackTrace();
            JOptionPane.showMessageDialog(new JFrame(), "データベースでエラーが発生しました。");
            try {
                db.con.rollback();
                db.con.setAutoCommit(true);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

    }
}
