package brisara;

import java.io.Serializable;

/**
 * Only static members are declared here, and Java serialization writes no static fields, so a
 * serialized instance carries none of these strings.
 */
public class User implements Serializable {

    // SQL statements that create and extend the per-recipient tables.
    static final String CREATE_KANKEIKIKANRENKEI2_H30_TABLE = 
        "CREATE TABLE 関係機関連携2H30テーブル("
      + "受給者証番号 BIGINT, "
      + "市町村番号   INT NOT NULL, "
      + "年月         DATE NOT NULL, "
      + "年月日       DATE, "    
      + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";

    static final String CREATE_KANKEIKIKANRENKEI3_TABLE = 
        "CREATE TABLE 関係機関連携3テーブル("
      + "受給者証番号 BIGINT, "
      + "市町村番号   INT NOT NULL, "
      + "年月         DATE NOT NULL, "
      + "年月日       DATE, "    
      + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
    
    static final String CREATE_KANKEIKIKANRENKEI4_TABLE = 
        "CREATE TABLE 関係機関連携4テーブル("
      + "受給者証番号 BIGINT, "
      + "市町村番号   INT NOT NULL, "
      + "年月         DATE NOT NULL, "
      + "年月日       DATE, "    
      + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
 
    static final String CREATE_KANKEIKIKANRENKEI64_TABLE = 
            "CREATE TABLE 関係機関連携64テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "年月         DATE NOT NULL, "
          + "年月日       DATE, "    
          + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
    
    static final String CREATE_SYUUROUIKOURENKEI_TABLE = 
            "CREATE TABLE 就労移行連携テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "年月         DATE NOT NULL, "
          + "年月日       DATE, "    
          + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
    
    /**
     * 加算 is NOT NULL with no default, so every insert must supply it.
     */
    static final String CREATE_KITAKUJISIEN_TABLE = 
            "CREATE TABLE 帰宅時支援加算テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT  NOT NULL, "
          + "年月         DATE NOT NULL, "
          + "加算         INT  NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号, 年月))";
    
    /**
     * 項番 is NOT NULL but is not in the key, so one 事業所番号 can appear only once per recipient and
     * 市町村番号, whatever its 項番.
     */
    static final String CREATE_JOUGEN_OFFICE_R01_TABLE = 
            "CREATE TABLE 上限額被管理事業所テーブルR01("
          + "受給者証番号 BIGINT NOT NULL, "
          + "市町村番号   INT NOT NULL, "
          + "項番         INT NOT NULL, "
          + "事業所番号   BIGINT NOT NULL, "    
          + "事業所名称   VARCHAR(50), "
          + "PRIMARY KEY (受給者証番号, 市町村番号, 事業所番号))";
          

    static final String CREATE_KANA_TABLE = 
            "CREATE TABLE カナテーブル("
          + "受給者証番号          BIGINT, "
          + "市町村番号            INT NOT NULL, "
          + "カナ                  VARCHAR(50), "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
      
        static final String CREATE_PARENT_TABLE = 
            "CREATE TABLE 保護者テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "氏名         VARCHAR(50), "
          + "カナ         VARCHAR(50), "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";    
          
        static final String CREATE_CUSTOM_JOUGEN_TABLE = 
            "CREATE TABLE カスタム上限テーブル("
          + "受給者証番号          BIGINT, "
          + "市町村番号            INT NOT NULL, "
          + "カスタム上限          INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";    
          
      static final String CREATE_TASIKEIGEN_TABLE = 
            "CREATE TABLE 多子軽減テーブル("
          + "受給者証番号          BIGINT, "
          + "市町村番号            INT NOT NULL, "
          + "対象区分              INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";     
      
      static final String CREATE_JUUSYOUSINSIN_TABLE = 
            "CREATE TABLE 重症心身障害児テーブル("
          + "受給者証番号   BIGINT, "
          + "市町村番号     INT NOT NULL, "
          + "重症心身障害児 INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";     
      
        /**
         * 更新年月日 is part of the key, so each update date keeps its own row. 重症心身障害児テーブル holds a
         * single row per recipient.
         */
        static final String CREATE_UPDATED_JUUSYOUSINSIN_TABLE = 
            "CREATE TABLE 重症心身障害児更新テーブル("
          + "受給者証番号   BIGINT, "
          + "市町村番号     INT NOT NULL, "
          + "重症心身障害児 INT NOT NULL, "
          + "医療的ケア     INT NOT NULL, "
          + "更新年月日     DATE NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号, 更新年月日))";     
              
        static final String CREATE_IPPAN2SYOKUJI_TABLE = 
            "CREATE TABLE 一般2食事提供加算テーブル("
          + "受給者証番号   BIGINT, "
          + "市町村番号     INT NOT NULL, "
          + "加算あり       INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";     
          
       
        static final String CREATE_JOUGEN_HUKU_JIDOU_TABLE = 
            "CREATE TABLE 複数児童上限額管理テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "複数児童     INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
      
      /**
       * Unlike the other flag columns, this one defaults to 1. An insert that omits it stores 1.
       */
      static final String CREATE_REHABILI_TABLE = 
            "CREATE TABLE リハビリテーション加算テーブルV41("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "リハビリテーション加算 INT DEFAULT 1, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
      
       static final String CREATE_HIKOYOU_TABLE = 
            "CREATE TABLE 非雇用契約テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "雇用契約なし INT NOT NULL, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
      
        /**
         * 年月日 is outside the key, so a recipient has at most one row here. Storing a new date
         * means replacing that row, not adding one.
         */
        static final String CREATE_USER_KASAN_H30_TABLE = 
            "CREATE TABLE 利用者加算H30テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "年月日       DATE, "    
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
          
        static final String CREATE_SYAKAI_SEIKATU_KASAN_TABLE =
            "CREATE TABLE 社会生活支援特別加算テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "開始年月日   DATE, "
          + "終了年月日   DATE, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";

        static final String CREATE_USER_JUUDO22_TABLE = 
            "CREATE TABLE 利用者重度22テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "重度22       INT DEFAULT 0, "
          + "開始年月日   DATE, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";  
          
        /**
         * Must run after CREATE_USER_JUUDO22_TABLE. Rows already in the table take the default 0
         * for 重度22_2. Running it a second time fails because the column then exists.
         */
        static final String ADD_JUUDO22_2 = 
            "ALTER TABLE 利用者重度22テーブル ADD  重度22_2 INT DEFAULT 0 ";
          
        static final String CREATE_USER_JUUDO33R06_TABLE = 
            "CREATE TABLE 利用者重度33R06テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "重度33R06    INT DEFAULT 0, "
          + "開始年月日   DATE, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";  
          
        /**
         * Same rule as ADD_JUUDO22_2: run once, only after CREATE_USER_JUUDO33R06_TABLE. Existing
         * rows get 0.
         */
        static final String ADD_JUUDO33R06_2 = 
            "ALTER TABLE 利用者重度33R06テーブル ADD  重度33R06_2 INT DEFAULT 0 ";
        
        static final String CREATE_KYOUDOKOUDOUJIDOU_TABLE = 
            "CREATE TABLE 強度行動障害児テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "強度行動     INT DEFAULT 0, "
          + "開始年月日   DATE, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))"; 
              
            /**
             * The added 終了年月日 is nullable with no default, so rows created before this runs hold
             * NULL there.
             */
            static final String ADD_KYOUDOKOUDOUJIDOU_TABLE = 
            "ALTER TABLE 強度行動障害児テーブル ADD  終了年月日   DATE ";      
          
        /**
         * All six columns default to 0, so an insert may set only the ones it needs.
         */
        static final String CREATE_OFFICEJ30_USER_TABLE = 
            "CREATE TABLE 児童事業所H30利用者テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "児童指導員等加配加算61 INT DEFAULT 0, "
          + "児童指導員等加配加算63 INT DEFAULT 0, "
          + "専門的支援加算61 INT DEFAULT 0, "
          + "専門的支援加算63 INT DEFAULT 0, "
          + "看護職員加配加算61 INT DEFAULT 0, "
          + "看護職員加配加算63 INT DEFAULT 0, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))"; 
          
        static final String CREATE_MULTI_TEIIN_USER_TABLE = 
            "CREATE TABLE 複数定員利用者テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "定員         INT DEFAULT 0, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))"; 
          
        static final String CREATE_FUKUSISENMON_USER_TABLE = 
            "CREATE TABLE 福祉専門利用者テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "福祉専門職員 INT DEFAULT 0, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))"; 

          /**
           * 在宅利用者 has no default and allows NULL, so an insert that omits it stores NULL, not 0.
           */
          static final String CREATE_ZAITAKU_TABLE = 
            "CREATE TABLE 在宅利用者テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "在宅利用者   INT, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";
         
          static final String CREATE_TANKI_TABLE = 
            "CREATE TABLE 短期入所テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "短期入所     INT DEFAULT 0, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";  
          
          static final String CREATE_HOUMON_JIDOU_TABLE = 
            "CREATE TABLE 訪問児童テーブル("
          + "受給者証番号 BIGINT, "
          + "市町村番号   INT NOT NULL, "
          + "児童         INT DEFAULT 0, "
          + "PRIMARY KEY (受給者証番号, 市町村番号))";         
  
    
}
