package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

//利用者情報を変更する子ウインドウ
//親，表を受け取り，利用者データを親の表に送る
public class UserEditDialog implements ActionListener, ItemListener {
        int chiikiSeikatuJouken = 0;
        int juudo22 = 0;
        int juudo22_2 = 0;
        Calendar juudo22Date;
        int kyoudokoudouJidou = 0;
        Calendar kyoudokoudouJidouDate;
        Calendar kyoudokoudouJidouEndDate;
        int naiji = 0;
        int sityoukaku = 0;
        JDialog dialog;
        private final EdittableUserTable table;
        final User user;
        private final Office office;
        /**
         * -1 is the starting value while no user is loaded. A given user's syotokuKubun0 replaces
         * it.
         */
        int syotoku0 = -1;
        Calendar syotokuKubun0Date;
        Calendar syotokuKubunDate;
        int syotoku = 1;
        int syotokuKyoto = 2; //京都市の所得区分
        int syotokuKobe = 0; //神戸市の所得区分
        boolean kobeR05 = false; //神戸市：令和５年制度変更
        int kobeR05Nengetu = 0;
        int syotokuKyoto0 = -1;
        Calendar syotokuKubunKyoto0Date;
        Calendar syotokuKubunKyotoDate;
        int syotokuKobe0 = -1;
        Calendar syotokuKubunKobe0Date;
        Calendar syotokuKubunKobeDate;
        int tasi = 0;
        int syogai = 0;
        Calendar birthday = null;
        Calendar yuukouKigen = null;
        String bikou = "";
        boolean nittyuu2 = true;
        /**
         * Starts above any code the office can hold, so the minimum search in the constructor
         * picks the office's smallest kind. It stays 100 when that search does not run or finds
         * nothing.
         */
        int code = 100;
        int code1 = -1;
        int code2 = -1;
        /**
         * Holds the office's service kind codes once the constructor runs. An empty array before
         * then keeps its length readable.
         */
        Integer[] codes = new Integer[0];
        int rehabili = 0;
        boolean tyoukikan = false;
        boolean tiikiseikatu = false;
        boolean seisinsyougai = false;
        boolean kyoudokoudou = false;
        boolean kyotaku = false;
        boolean tokurei = false;
        boolean yakin = true;
        int iryouCare33 = 0;
        int kyoukouTaiken = 0;
        int juudo33 = 0;
        boolean tokubetusien = true;
        boolean kobetukeikaku = true;
        boolean iryouv = true;
        boolean iryouKakutan = false;
        int daikibo = 0;
        int chiikiKubun = 0;
        int shokuinhaiti = 0;
        int jininHaiti33 = -1;
        int yachin = 0;
        boolean noYachin = false;
        boolean yakan1 = true;
        boolean yakan2 = true;
        boolean yakan3 = true;
        int yakanCode1 = 0;
        int yakanCode2 = 0;
        int yakanCode3 = 0;
        int yakanCode11 = -1;
        boolean hikoyou = false;
        HashMap<Integer, ServiceSyuruiData> serviceSyuruiDataMap = new HashMap<>();
        HashMap<String, KeiyakuData> keiyakuDataMap = new HashMap<>();
        /**
         * Default decision codes, one per service kind. They are kept unless the constructor
         * copies a user value in.
         */
        String ketteiCode15 = "153000";
        String ketteiCode22 = "221000";
        String ketteiCode41 = "411000";
        String ketteiCode24 = "241000";
        Calendar serviceStartCal;
        Calendar serviceEndCal;
        Calendar service1StartCal;
        Calendar service1EndCal;
        Calendar service2StartCal;
        Calendar service2EndCal;
        Calendar kasanStartCal;
        Calendar taikyoCal;
        Calendar ikouNyuukyoCal;
        Calendar keiyakuStartCal;
        Calendar keiyakuEndCal;
        Calendar keiyaku1StartCal;
        Calendar keiyaku1EndCal;
        Calendar keiyaku2StartCal;
        Calendar keiyaku2EndCal;
        boolean juusyouSinsin = false;
        boolean nantyou = false; //難聴のチェック
        int juusyouSinsin1 = -1;
        int iryouCare1 = -1;
        Calendar juusyouSinsin1Cal;
        boolean ippan2Syokuji = false;
        boolean kasanH30 = false; //33：平成30年度報酬改定
        Calendar kasanH30Date; //33：平成30年度報酬改定の日付
        Calendar syakaiSeikatuKasanStartDate;
        Calendar syakaiSeikatuKasanEndDate;
        int kobetuSupport = 0;//個別サポート型、基本型の態様の区別
        int kobetuSupport1 = -1;
        Calendar kobetuSupport1Cal;//個別サポート型申請区分の日付
        int sidouinkahai61_1 = 0;//61：指導員加配の種類
        int sidouinkahai63_1 = 0;//63：指導員加配の種類
        int sidouinkahai61_2 = 0;//61：指導員加配の種類
        int sidouinkahai63_2 = 0;//63：指導員加配の種類
        int fukusisenmon = 0;//福祉専門職員配置等加算
        int teiins = 0;
        int sougeiI = 0;
        boolean zaitaku = false;
        int tanki = 0;
        int jidou = 0;
        int iryouCare = 0;
        Calendar taisyoCal, kankeiKikanRenkei1Cal, kankeiKikanRenkei2Cal;
        int jougenHukuJidouInt = 0;//上限額管理複数児童
        boolean noJiJigyousyo = false; //　自事業所のサービス利用なし
        int juudo33R06 = 0; //33:重度加算
        int juudo33R06_2 = 0; //33:重度加算
        Calendar juudo33R06Date; //33:重度加算
        int juudo24 = 0;

        JRadioButton keiyaku61 = new JRadioButton("契約支給量");
        JRadioButton keiyaku63 = new JRadioButton("契約支給量");
        JRadioButton keiyaku64 = new JRadioButton("契約支給量");
        NumberTextField keiyaku61RyouField = new NumberTextField(2);
        NumberTextField keiyaku63RyouField = new NumberTextField(2);
        NumberTextField keiyaku64RyouField = new NumberTextField(2);
        NumberTextField keiyaku61NoField = new NumberTextField(3);
        NumberTextField keiyaku63NoField = new NumberTextField(3);
        NumberTextField keiyaku64NoField = new NumberTextField(3);
        JLabel keiyaku61StartLabel = new JLabel();
        JLabel keiyaku63StartLabel = new JLabel();
        JLabel keiyaku64StartLabel = new JLabel();

        JButton keiyaku61StartButton = new JButton("日付の選択");
        JButton keiyaku63StartButton = new JButton("日付の選択");
        JButton keiyaku64StartButton = new JButton("日付の選択");

        JCheckBox keiyaku61EndCheck = new JCheckBox("契約終了年月日：");
        JCheckBox keiyaku63EndCheck = new JCheckBox("契約終了年月日：");
        JCheckBox keiyaku64EndCheck = new JCheckBox("契約終了年月日：");

        JLabel keiyaku61EndLabel = new JLabel();
        JLabel keiyaku63EndLabel = new JLabel();
        JLabel keiyaku64EndLabel = new JLabel();

        JButton keiyaku61EndButton = new JButton("日付の選択");
        JButton keiyaku63EndButton = new JButton("日付の選択");
        JButton keiyaku64EndButton = new JButton("日付の選択");

        JPanel keiyaku22Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JPanel keiyaku46Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        JRadioButton gensoku22 = new JRadioButton("原則の日数(当該月の日数から８日を控除した日数)");
        JRadioButton gensoku46 = new JRadioButton("原則の日数(当該月の日数から８日を控除した日数)");
        JRadioButton keiyaku22 = new JRadioButton("契約支給量");
        JRadioButton keiyaku46 = new JRadioButton("契約支給量");
        NumberTextField keiyaku22RyouField = new NumberTextField(2);
        NumberTextField keiyaku46RyouField = new NumberTextField(2);
        NumberTextField keiyaku22NoField = new NumberTextField(3);
        NumberTextField keiyaku46NoField = new NumberTextField(3);
        JLabel keiyaku22StartLabel = new JLabel();
        JLabel keiyaku46StartLabel = new JLabel();

        JButton keiyaku22StartButton = new JButton("日付の選択");
        JButton keiyaku46StartButton = new JButton("日付の選択");

        JCheckBox keiyaku22EndCheck = new JCheckBox("契約終了年月日：");
        JCheckBox keiyaku46EndCheck = new JCheckBox("契約終了年月日：");

        JLabel keiyaku22EndLabel = new JLabel();
        JLabel keiyaku46EndLabel = new JLabel();

        JButton keiyaku22EndButton = new JButton("日付の選択");
        JButton keiyaku46EndButton = new JButton("日付の選択");

        JPanel kankeiKikanRenkeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        JCheckBox kankeiKikanRenkei1Check = new JCheckBox();
        JLabel kankeiKikanRenkei1Label = new JLabel();
        JButton kankeiKikanRenkei1Button = new JButton("日付の選択");
        JCheckBox kankeiKikanRenkei2Check = new JCheckBox();
        JLabel kankeiKikanRenkei2Label = new JLabel();
        JButton kankeiKikanRenkei2Button = new JButton("日付の選択");

        JCheckBox jougenCheck = new JCheckBox("上限額管理事業所有");
        JPanel jougenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JPanel jougenPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JRadioButton jougenJi = new JRadioButton("自事業所が上限額を管理");
        JRadioButton jougenTa = new JRadioButton("他事業所が上限額を管理");
        JPanel jougenHukuJidouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        String jougenHukuJidouStr = "同一世帯内で複数児童の利用あり";
        String jougenHukuJidouYokohamaTaStr = "同一世帯内で複数児童の利用があり、この方は２人目以降";
        JCheckBox jougenHukuJidouCheck = new JCheckBox(jougenHukuJidouStr);
        JCheckBox jiJigyousyoCheck = new JCheckBox("自事業所の利用あり");
        Box jougenPanelJi = new Box(BoxLayout.Y_AXIS);
        JPanel jougenPanelTa = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        NumberTextField jougenNoField;
        JTextField jougenNameField;
        /**
         * Both arrays hold User.jougenNum + 1 entries. Their slots stay null until fields are put
         * into them.
         */
        JTextField[] jougenNoFields = new JTextField[User.jougenNum + 1];
        JTextField[] jougenNameFields = new JTextField[User.jougenNum + 1];

        JButton okButton = new JButton("OK");
        JButton cancelButton = new JButton("キャンセル");
/**
 * UserEditDialog クラスのインスタンスを構築します。
 * @param aDialog JDialog クラスのインスタンス 
 * @param aTable EdittableUserTable クラスのインスタンス 
 * @param aUser User クラスのインスタンス
 */
        public UserEditDialog(JDialog aDialog, EdittableUserTable aTable, User aUser) {
                dialog = aDialog;
                table = aTable;
                table.getMain();
                // The office comes from the static Main.office, not from the table. It must be set
                // before the kind search and the juusyouSinsin default below use it.
                office = Main.office;
                // This default is overwritten by user.juusyouSinsin when a user is given, so the
                // office setting only decides it for a new user.
                if (office.juusyouSinsin== 2) juusyouSinsin = true;
                // For an office where is61345() is false, start the service code at the smallest
                // kind code the office offers. For example, kinds {22, 41} give 22. With no kinds,
                // code keeps its start value of 100. This value only lasts when no user is given,
                // because a user's own code replaces it below.
                if (!office.is61345()) {
                        for (Enumeration<Integer> e=office.syuruis.elements();e.hasMoreElements();) {
                                code = Math.min(code, e.nextElement());
                        }   
                }
                // The array is sized from syuruis right before the copy, so codes has exactly one
                // slot per office kind. It is an empty array until this point.
                codes = new Integer[office.syuruis.size()];
                office.syuruis.toArray(codes);
                // user is stored before the null check, so this final field can hold null for the
                // rest of the dialog's life. Code that reads user must allow for that.
                user = aUser;
                // A null user means a new entry: every field keeps its declared default and no
                // date is cloned.
                if (user == null) {
                        return;
                }
                //利用者データをフィールドに設定
                        syotoku = user.syotokuKubun;
                        syotoku0 = user.syotokuKubun0;
                        // Unlike the service and contract dates below, these Calendar values are
                        // shared with the user, not cloned. Changing one in place also changes the
                        // user's value.
                        syotokuKubun0Date = user.syotokuKubun0Date;
                        syotokuKubunDate = user.syotokuKubunDate;
                        syotokuKyoto = user.syotokuKubunKyoto;
                        syotokuKyoto0 = user.syotokuKubunKyoto0;
                        syotokuKubunKyoto0Date = user.syotokuKubunKyoto0Date;
                        syotokuKubunKyotoDate = user.syotokuKubunKyotoDate;
                        syotokuKobe = user.syotokuKubunKobe;
                        syotokuKobe0 = user.syotokuKubunKobe0;
                        syotokuKubunKobe0Date = user.syotokuKubunKobe0Date;
                        syotokuKubunKobeDate = user.syotokuKubunKobeDate;
                        kobeR05 = user.kobeR05;
                        kobeR05Nengetu = user.kobeR05Nengetu;
                        tasi = user.tasiKeigen;
                        syogai = user.syogaiKubun;
                        code = user.serviceSyuruiCode;
                        code1 = user.serviceSyuruiCode1;
                        code2 = user.serviceSyuruiCode2;
                        rehabili = user.rehabili;
                        tyoukikan = user.tyoukikan;
                        tiikiseikatu = user.tiikiseikatu;
                        seisinsyougai = user.seisinsyougai;
                        kyoudokoudou = user.kyoudokoudou;
                        kyotaku = user.kyotaku;
                        tokurei = user.tokurei;
                        nittyuu2 = user.nittyuu2;
                        yakin = user.yakin;
                        iryouCare33 = user.iryouCare33;
                        kyoukouTaiken = user.kyoukouTaiken;
                        yakan1 = user.yakan1;
                        yakan2 = user.yakan2;
                        yakan3 = user.yakan3;
                        yakanCode1 = user.yakanCode1;
                        yakanCode2 = user.yakanCode2;
                        yakanCode3 = user.yakanCode3;
                        yakanCode11 = user.yakanCode11;
                        tokubetusien = user.tokubetusien;
                        kobetukeikaku = user.kobetukeikaku;
                        iryouv = user.iryouv;
                        iryouKakutan = user.iryouKakutan;
                        daikibo = user.daikibo;
                        chiikiKubun = user.chiikiKubun;
                        shokuinhaiti = user.shokuinhaiti;
                        jininHaiti33 = user.jininHaiti33;
                        yachin = user.yachin;
                        noYachin = user.noYachin;
                        hikoyou = user.hikoyou;
                        juusyouSinsin = user.juusyouSinsin;
                        nantyou = user.nantyou;
                        juusyouSinsin1 = user.juusyouSinsin1;
                        iryouCare1 = user.iryouCare1;
                        juusyouSinsin1Cal = user.juusyouSinsin1Date;
                        ippan2Syokuji = user.ippan2Syokuji;
                        kasanH30 = user.kasanH30;
                        kasanH30Date = user.kasanH30Date;
                        juudo22 = user.juudo22;
                        juudo22_2 = user.juudo22_2;
                        juudo22Date = user.juudo22Date;
                        juudo33 = user.juudo33;
                        juudo33R06 = user.juudo33R06;
                        juudo33R06_2 = user.juudo33R06_2;
                        juudo33R06Date = user.juudo33R06Date;
                        juudo24 = user.juudo24;
                        chiikiSeikatuJouken = user.chiikiSeikatuJouken;
                        kyoudokoudouJidou = user.kyoudokoudouJidou;
                        kyoudokoudouJidouDate = user.kyoudokoudouJidouDate;
                        kyoudokoudouJidouEndDate = user.kyoudokoudouJidouEndDate;
                        syakaiSeikatuKasanStartDate = user.syakaiSeikatuKasanStartDate;
                        syakaiSeikatuKasanEndDate = user.syakaiSeikatuKasanEndDate;
                        zaitaku = user.zaitaku;
                        naiji = user.naiji;
                        sityoukaku = user.sityoukaku;
                        kobetuSupport = user.kobetuSupport;
                        kobetuSupport1 = user.kobetuSupport1;
                        kobetuSupport1Cal = user.kobetuSupport1Date;
                        sougeiI = user.sougeiI;
                        sidouinkahai61_1 = user.sidouinkahai61_1;
                        sidouinkahai61_2 = user.sidouinkahai61_2;
                        sidouinkahai63_1 = user.sidouinkahai63_1;
                        sidouinkahai63_2 = user.sidouinkahai63_2;
                        fukusisenmon = user.fukusisenmon;
                        teiins = user.teiins;
                        tanki = user.tanki;
                        jidou = user.jidou;
                        iryouCare = user.iryouCare;
                        jougenHukuJidouInt = user.jougenHukuJidouInt;
                        noJiJigyousyo = user.noJiJigyousyo;
                        taisyoCal = user.taisyoDate;
                        birthday = user.birthday;
                        bikou = user.bikou;
                        yuukouKigen = user.sikyuKetteiYuukouKigen;
                        // The dialog takes the user's own map objects here, not copies. Changes
                        // made to these maps reach the user at once, even if the dialog is
                        // cancelled.
                        if (user.serviceSyuruiDataMap.size()>0) {
                                serviceSyuruiDataMap = user.serviceSyuruiDataMap;
                                keiyakuDataMap = user.keiyakuDataMap;
                                // Only keys beginning with "15" are taken into ketteiCode15, and
                                // the loop stops at the first one found. With more than one such
                                // key, HashMap iteration order decides which one is taken.
                                Iterator iterator = keiyakuDataMap.keySet().iterator();
                                while (iterator.hasNext()) {
                                        String ketteiCode = (String) iterator.next();
                                        if (ketteiCode.startsWith("15")) {
                                                ketteiCode15 = ketteiCode;
                                                break;
                                        }
                                }
                        }
                        // Service codes 11 and 12 share the user's keiyakuDataMap even when
                        // serviceSyuruiDataMap is empty, a case the block above skips.
                        if (code == 11 || code == 12) {
                                keiyakuDataMap = user.keiyakuDataMap;
                        }
                        // The single user.ketteiCode goes only to the field that matches the main
                        // service code. The other three keep their defaults. Because this runs
                        // after the map search, for code 15 it replaces any value that search
                        // found.
                        if (code == 15) {
                                ketteiCode15 = user.ketteiCode;
                        }
                        else if (code == 22) {
                                ketteiCode22 = user.ketteiCode;
                        }
                        else if (code == 41) {
                                ketteiCode41 = user.ketteiCode;
                        }
                        else if (code == 24) {
                                ketteiCode24 = user.ketteiCode;
                        }
                        // Dates the dialog can change are cloned, so editing them does not alter
                        // the user until they are written back. A null date stays null.
                        serviceStartCal = calClone(user.serviceStartDate); //未入力ならnull
                        serviceEndCal = calClone(user.serviceEndDate); //未入力ならnull
                        service1StartCal = calClone(user.service1StartDate); //未入力ならnull
                        service1EndCal = calClone(user.service1EndDate); //未入力ならnull
                        service2StartCal = calClone(user.service2StartDate); //未入力ならnull
                        service2EndCal = calClone(user.service2EndDate); //未入力ならnull
                        kankeiKikanRenkei1Cal = calClone(user.kankeiKikanRenkei1Date); //未入力ならnull
                        kankeiKikanRenkei2Cal = calClone(user.kankeiKikanRenkei2Date); //未入力ならnull
                        keiyakuStartCal = calClone(user.keiyakuStartDate); //未入力ならnull
                        keiyakuEndCal = calClone(user.keiyakuEndDate); //未入力ならnull
                        keiyaku1StartCal = calClone(user.keiyaku1StartDate); //未入力ならnull
                        keiyaku1EndCal = calClone(user.keiyaku1EndDate); //未入力ならnull
                        keiyaku2StartCal = calClone(user.keiyaku2StartDate); //未入力ならnull
                        keiyaku2EndCal = calClone(user.keiyaku2EndDate); //未入力ならnull
                        // The addition's start date falls back to the service start date when none
                        // is stored. If both are null, kasanStartCal is null.
                        if (user.kikanKasanStartDate!=null)
                                kasanStartCal = calClone(user.kikanKasanStartDate);
                        else
                                kasanStartCal = calClone(user.serviceStartDate);
                        taikyoCal = calClone(user.taikyobi); //未入力ならnull
                        ikouNyuukyoCal = calClone(user.ikouNyuukyobi); //未入力ならnull
        }
        /**
         * Returns an independent copy of the Calendar, or null for null, so callers can keep a
         * blank date without a null check.
         */
        Calendar calClone(Calendar newCal) {
                if (newCal == null) return null;
                return (Calendar) newCal.clone();
        }
}
