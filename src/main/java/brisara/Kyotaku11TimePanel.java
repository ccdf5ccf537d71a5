/*
 * Builds one editable row of a calendar day's service entry, and reads it back. The row has a
 * header line with the service content and add-on check boxes, a plan time line, a result time
 * line, a driving or moving time line, and three buttons handled by the dialog. The constructor
 * copies a stored Kyotaku11Time, or defaults when it is null, into the widgets, and chooses which
 * widgets appear for service types 11, 12, 13 and 15. Listeners on the syokai, kinkyuu and renkei
 * boxes query the dialog's database and undo a tick when a monthly or period limit is already
 * used. setVisibleComponents keeps visibility in step with the chosen content and repacks the
 * window. getKyotaku11Time does the constructor's work in reverse, turning the widget state into a
 * new record whose times carry only hour, minute and a day moved by the 翌 boxes.
 */
package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Every widget is a field so that the anonymous listeners, setVisibleComponents and
 * getKyotaku11Time can reach it after the constructor returns. Only the header, plan, result and
 * button panels are local to the constructor.
 */
public class Kyotaku11TimePanel extends JPanel {

    /**
     * Step between minute combo items: 0, 5, …, 55 gives 12 items, the same 12 set as the row
     * count of those combos. getKyotaku11Time multiplies a selected index by this value to get the
     * minute back.
     */
    static final int MIN_INTERVAL    = 5;

    /**
     * These strings hold the same text as the service content items added to naiyouCombo for type
     * 11 and as the case labels matched in getKyotaku11Time.
     */
    static final String  CODE111000 = "身体";    
    static final String  CODE112000 = "家事"; 
    static final String  CODE113000 = "通院(伴う)"; 
    static final String  CODE114000 = "通院(伴ず)"; 
    static final String  CODE115000 = "乗降"; 
    /* Kyotaku11Timeの参照 */
    Kyotaku11Time kyotaku11Time;

    /* 親ダイアログ */
    CalendarEditDialog11 dialog;

    /**
     * Service type. The constructor, setVisibleComponents and getKyotaku11Time branch on 11, 12,
     * 13 and 15. The value decides which widgets are built and added, and how codes and
     * qualification values are mapped to and from the widgets.
     */
    int serviceSyuruiCode;

    /* 見出しパネル */
    JComboBox<String>     naiyouCombo    = new JComboBox<>();
    /**
     * Used only for type 12. The first two become ketteiCode "1" or "2" in getKyotaku11Time. The
     * last two become kSikaku and jSikaku values 1 or 2.
     */
    JCheckBox    nyuuinCheck     = new JCheckBox("入院");
    JCheckBox    tyoukiCheck     = new JCheckBox("入院(長期)");
    JCheckBox    sinninCheck     = new JCheckBox("新任");
    JCheckBox    juudo1hatuCheck = new JCheckBox("重訪Ⅰ初");
    
    /**
     * Add-on boxes shared by all types. Each is added to the header only where the constructor's
     * type tests allow, and each that is ticked sets a flag of 1 in the record built by
     * getKyotaku11Time.
     */
    JCheckBox    syokaiCheck     = new JCheckBox("初回");
    JCheckBox    kinkyuuCheck    = new JCheckBox("緊急");
    JCheckBox    renkeiCheck     = new JCheckBox("連携");
    JCheckBox    kakutanCheck    = new JCheckBox("喀痰");
    JCheckBox    untenCheck      = new JCheckBox("運転あり");
    JCheckBox    idouCheck       = new JCheckBox("移動介護あり");
    JCheckBox    idokyuuCheck    = new JCheckBox("移動緊急");
    /**
     * These buttons copy plan or result times into the moving line. They are wired and added only
     * for type 12, and are shown only while idouCheck is ticked.
     */
    JButton      idouKButton     = new JButton("移動に転写");
    JButton      idouJButton     = new JButton("移動に転写");

    /* 計画パネル */
    JComboBox<String>     kSikakuCombo  = new JComboBox<>();
    /**
     * Hour combos are filled with 00 to 23 in order, so the selected index equals the hour. Minute
     * combos are filled only when 1-minute input is off.
     */
    JComboBox<String>     ksHourCombo   = new JComboBox<>();
    JComboBox<String>     ksMinCombo    = new JComboBox<>();
    JComboBox<String>     keHourCombo   = new JComboBox<>();
    JComboBox<String>     keMinCombo    = new JComboBox<>();
    
    /* 実績パネル */
    JComboBox<String>     jSikakuCombo  = new JComboBox<>();
    /**
     * Result combos mirror the plan combos item for item, which the copy button relies on when it
     * copies by index.
     */
    JComboBox<String>     jsHourCombo   = new JComboBox<>();
    JComboBox<String>     jsMinCombo    = new JComboBox<>();
    JComboBox<String>     jeHourCombo   = new JComboBox<>();
    JComboBox<String>     jeMinCombo    = new JComboBox<>();
    
    /* 1分単位入力用 */
    JFormattedTextField ksMinField  = new JFormattedTextField();
    /**
     * Until the constructor sees 1-minute input turned on, these are plain unformatted fields that
     * are never placed on a panel. The copy and clear buttons still write their text in either
     * mode.
     */
    JFormattedTextField keMinField  = new JFormattedTextField();
    JFormattedTextField jsMinField  = new JFormattedTextField();
    JFormattedTextField jeMinField  = new JFormattedTextField();

    /* 乗降介助用   */
    JComboBox<Integer>    kJoukouCombo  = new JComboBox<>();
    /**
     * Count combos offering 1 to 9, used for the 乗降 content of type 11. The stored count is the
     * selected index plus one.
     */
    JComboBox<Integer>    jJoukouCombo  = new JComboBox<>(); 
    JLabel                kJoukouLabel  = new JLabel("回　");
    JLabel                jJoukouLabel  = new JLabel("回　");

    /* 運転中パネル */
    final JPanel               uPanel    = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
    /**
     * These belong to uPanel, the driving line for types 11 and 15 and the moving line for type
     * 12. uPanel is final so the anonymous listeners can show and hide it.
     */
    JComboBox<String>     usHourCombo    = new JComboBox<>();
    JComboBox<String>     usMinCombo     = new JComboBox<>();
    JComboBox<String>     ueHourCombo    = new JComboBox<>();
    JComboBox<String>     ueMinCombo     = new JComboBox<>();
    JFormattedTextField   usMinField     = new JFormattedTextField();
    JFormattedTextField   ueMinField     = new JFormattedTextField();

    /* 翌日チェック */
    JCheckBox    ksYokujituCheck = new JCheckBox("翌");
    /**
     * A ticked 翌 box makes getKyotaku11Time move that time one day later. On load, a calendar
     * whose day of month is 2 ticks the matching box.
     */
    JCheckBox    keYokujituCheck = new JCheckBox("翌");
    JCheckBox    jsYokujituCheck = new JCheckBox("翌");
    JCheckBox    jeYokujituCheck = new JCheckBox("翌");
    JCheckBox    usYokujituCheck = new JCheckBox("翌");
    JCheckBox    ueYokujituCheck = new JCheckBox("翌");
    
    /**
     * dialog must not be null: its user, db, year, month, col, calBox and inner dialog are read
     * here and in the listeners. kyotaku11Time may be null for a new row; every time then starts
     * at 00:00 and every flag at 0.
     */
    public Kyotaku11TimePanel(Kyotaku11Time kyotaku11Time, CalendarEditDialog11 dialog,int serviceSyuruiCode ) {

        setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
        
        // An empty margin of 3 pixels top and bottom and 6 pixels on the sides sits outside an
        // etched line drawn around the whole row.
        setBorder(new CompoundBorder(
            new EmptyBorder(3,6,3,6),new EtchedBorder()));

        this.kyotaku11Time        = kyotaku11Time;
        this.dialog               = dialog;
        this.serviceSyuruiCode    = serviceSyuruiCode;

        syokaiCheck.setToolTipText("初回加算");
        kinkyuuCheck.setToolTipText("緊急時対応加算");
        // The one renkei box gets a different tooltip per type, matching the three separate limit
        // checks its listener runs for 11, 12 and 13.
        if( this.serviceSyuruiCode ==12 ) {
               renkeiCheck.setToolTipText("行動障害指導連携加算"); 
        } else if(this.serviceSyuruiCode ==13 ) {
               renkeiCheck.setToolTipText("行動障害支援指導連携加算");             
        } else {
               renkeiCheck.setToolTipText("福祉専門職員等連携加算"); 
        } 
        kakutanCheck.setToolTipText("喀痰吸引等支援体制加算"); 
        untenCheck.setToolTipText("運転中の時間を入力する");
        idokyuuCheck.setToolTipText("移動介護緊急時支援加算");

         // These locals hold the stored values, or the defaults for a new row, until the widgets
         // are built further down. They are the only path from the record to the widgets.
         String ketteiCode        = "";
        int    kSikaku           = 0;     // 計画の資格区分 
        int    jSikaku           = 0;     // 実績の資格区分
        int    ninzuu            = 1;     // 人数
        int    syokai            = 0;     // 初回
        int    kinkyuu           = 0;     // 緊急
        int    renkei            = 0;     // 連携
        int    kakutan           = 0;     // 喀痰
        int    unten             = 0;     // 運転
        int    ksHour = 0,ksMin = 0,keHour = 0,keMin = 0;
        int    jsHour = 0,jsMin = 0,jeHour = 0,jeMin = 0;
        int    usHour = 0,usMin = 0,ueHour = 0,ueMin = 0;
        int    kJoukou = 0, jJoukou = 0;
        int    idou    = 0;

        boolean ksYokujitu  = false;
        boolean keYokujitu  = false;
        boolean jsYokujitu  = false;
        boolean jeYokujitu  = false;
        boolean usYokujitu  = false;
        boolean ueYokujitu  = false;
              
        // For types 13 and 15 a new row starts from the user's own ketteiCode. A stored record
        // overrides it in the block below.
        if( serviceSyuruiCode == 13 || serviceSyuruiCode == 15 ) {
            ketteiCode  = dialog.user.ketteiCode;
        }
       
        if( kyotaku11Time != null ) {
            
            ketteiCode          = kyotaku11Time.ketteiCode;
            kSikaku             = kyotaku11Time.kSikaku;
            jSikaku             = kyotaku11Time.jSikaku;            
            // Only hour and minute are taken from each calendar here. The date part is read
            // separately below as the 翌 flags.
            ksHour              = kyotaku11Time.ksCal.get(Calendar.HOUR_OF_DAY);
            ksMin               = kyotaku11Time.ksCal.get(Calendar.MINUTE);
            keHour              = kyotaku11Time.keCal.get(Calendar.HOUR_OF_DAY);
            keMin               = kyotaku11Time.keCal.get(Calendar.MINUTE);
            jsHour              = kyotaku11Time.jsCal.get(Calendar.HOUR_OF_DAY);
            jsMin               = kyotaku11Time.jsCal.get(Calendar.MINUTE);
            jeHour              = kyotaku11Time.jeCal.get(Calendar.HOUR_OF_DAY);
            jeMin               = kyotaku11Time.jeCal.get(Calendar.MINUTE);

            usHour              = kyotaku11Time.usCal.get(Calendar.HOUR_OF_DAY);
            usMin               = kyotaku11Time.usCal.get(Calendar.MINUTE);
            ueHour              = kyotaku11Time.ueCal.get(Calendar.HOUR_OF_DAY);
            ueMin               = kyotaku11Time.ueCal.get(Calendar.MINUTE);
            
            ninzuu              = kyotaku11Time.ninzuu;
            syokai              = kyotaku11Time.syokai;
            kinkyuu             = kyotaku11Time.kinkyuu;
            renkei              = kyotaku11Time.renkei;
            kakutan             = kyotaku11Time.kakutan;
            unten               = kyotaku11Time.unten;

            kJoukou             = kyotaku11Time.kJoukou;
            jJoukou             = kyotaku11Time.jJoukou;
            
            // idou is read only for type 12, after calcJikansuu has run on the record. A value
            // above 0 later ticks idouCheck and shows the moving line.
            if( serviceSyuruiCode == 12 ) {
                kyotaku11Time.calcJikansuu(); 
                idou   = kyotaku11Time.idou;
            }

            // getKyotaku11Time starts each calendar from a cleared Calendar, whose date is the
            // 1st, and adds one day when the box is ticked. Day 2 therefore means ticked: 1 + 1 =
            // 2 ticks ksYokujituCheck, while an unmoved day 1 leaves it clear.
            ksYokujitu          = (kyotaku11Time.ksCal.get(Calendar.DATE) == 2) ? true : false;
            keYokujitu          = (kyotaku11Time.keCal.get(Calendar.DATE) == 2) ? true : false; 
            jsYokujitu          = (kyotaku11Time.jsCal.get(Calendar.DATE) == 2) ? true : false; 
            jeYokujitu          = (kyotaku11Time.jeCal.get(Calendar.DATE) == 2) ? true : false; 
            usYokujitu          = (kyotaku11Time.usCal.get(Calendar.DATE) == 2) ? true : false;
            ueYokujitu          = (kyotaku11Time.ueCal.get(Calendar.DATE) == 2) ? true : false;

        }            
       
        /* 見出しパネル */ 
        /* サービス内容パネル */
        if( this.serviceSyuruiCode == 11) {
            // The first item is a heading that maps to no code. JComboBox selects the first item
            // added, so the heading stays selected when the stored ketteiCode matches none of the
            // five cases, and getKyotaku11Time then writes an empty code.
            naiyouCombo.addItem("サービス内容"); 

            // codes and items must stay index-aligned; for example index 2 pairs 113000 with
            // 通院(伴う).
            String[] codes = {
                "111000",       
                "112000",       
                "113000",       
                "114000",       
                "115000" 
                };

            String[] items = {
                "身体",       
                "家事",       
                "通院(伴う)",
                "通院(伴ず)", 
                "乗降" 
                };

            // Only contents whose code is a key in the user's contract map are offered. A contract
            // with just 111000 and 115000 gives the list heading, 身体, 乗降.
            Set keySet = dialog.user.keiyakuDataMap.keySet();
            for( int i = 0; i < codes.length; i ++ ) {
                if( keySet.contains(codes[i])) {
                    naiyouCombo.addItem(items[i]);
                }
            }
            // The row count is the size of the whole key set plus one for the heading. It can be
            // larger than the number of items added when the map holds keys of other services.
            naiyouCombo.setMaximumRowCount(keySet.size() + 1);

            // The stored code chooses the item by its label. A stored code whose item was not
            // added because it is missing from the contract map leaves the heading selected.
            switch(ketteiCode) {
                case "111000":
                    naiyouCombo.setSelectedItem("身体");
                    break;
                case "112000":
                    naiyouCombo.setSelectedItem("家事");
                    break;
                case "113000":
                    naiyouCombo.setSelectedItem("通院(伴う)");
                    break;
                case "114000":
                    naiyouCombo.setSelectedItem("通院(伴ず)");
                    break;
                case "115000":
                    naiyouCombo.setSelectedItem("乗降");
                    break;
            }
            
            // The listener is attached after the stored content is selected, so restoring it does
            // not trigger the listener. The constructor calls setVisibleComponents itself at its
            // end.
            naiyouCombo.addItemListener(
                    new ItemListener() {
                        public void itemStateChanged(ItemEvent ev) { 
                            setVisibleComponents();
                        }
                });

            // Items 1 to 9 in order make index equal to count minus one, so a stored count of 3
            // selects index 2. A count of 0 skips the selection and leaves item 1 selected.
            for( int i = 1; i <= 9; i ++ ) {
                 kJoukouCombo.addItem(i);
                 jJoukouCombo.addItem(i);
            }
            if( kJoukou > 0 ) {
                kJoukouCombo.setSelectedIndex(kJoukou - 1);
            }
            if( jJoukou > 0 ) {
                jJoukouCombo.setSelectedIndex(jJoukou - 1);
            }
        }

        /* 計画パネル */
        if( this.serviceSyuruiCode == 11) {
            // Index 0 is a heading meaning no qualification. Indexes 1 to 3 map to the stored
            // values 11, 12 and 13 here, and back again in getKyotaku11Time. Any other stored
            // value, including 0, leaves the heading selected.
            kSikakuCombo.addItem("ヘルパー資格"); 
            kSikakuCombo.addItem("初任者等");
            kSikakuCombo.addItem("基礎等");
            kSikakuCombo.addItem("重訪");

            /* 実績パネル */
            jSikakuCombo.addItem("ヘルパー資格"); 
            jSikakuCombo.addItem("初任者等");
            jSikakuCombo.addItem("基礎等");
            jSikakuCombo.addItem("重訪");
            
            kSikakuCombo.setMaximumRowCount(4);
            jSikakuCombo.setMaximumRowCount(4);

            switch( kSikaku ) {
                case 11:
                    kSikakuCombo.setSelectedIndex(1);
                    break;
                case 12:
                    kSikakuCombo.setSelectedIndex(2);
                    break;
                case 13:
                    kSikakuCombo.setSelectedIndex(3);
                    break;
            }
            
            switch( jSikaku ) {
                case 11:
                    jSikakuCombo.setSelectedIndex(1);
                    break;
                case 12:
                    jSikakuCombo.setSelectedIndex(2);
                    break;
                case 13:
                    jSikakuCombo.setSelectedIndex(3);
                    break;
            }
            
        } else if( this.serviceSyuruiCode == 15) {
            // Type 15 has six entries. Indexes 1 and 2 map to 11 and 12 as for type 11, and
            // indexes 3 to 5 map to 15, 16 and 17, so 13 has no entry here.
            kSikakuCombo.addItem("ヘルパー資格"); 
            kSikakuCombo.addItem("初任者等");
            kSikakuCombo.addItem("基礎等");
            kSikakuCombo.addItem("初任者等(通訳)");
            kSikakuCombo.addItem("基礎等(通訳)");
            kSikakuCombo.addItem("通訳");

            /* 実績パネル */
            jSikakuCombo.addItem("ヘルパー資格"); 
            jSikakuCombo.addItem("初任者等");
            jSikakuCombo.addItem("基礎等");
            jSikakuCombo.addItem("初任者等(通訳)");
            jSikakuCombo.addItem("基礎等(通訳)");
            jSikakuCombo.addItem("通訳");
            
            kSikakuCombo.setMaximumRowCount(6);
            jSikakuCombo.setMaximumRowCount(6);
            switch( kSikaku ) {
                case 11:
                    kSikakuCombo.setSelectedIndex(1);
                    break;
                case 12:
                    kSikakuCombo.setSelectedIndex(2);
                    break;
                case 15:
                    kSikakuCombo.setSelectedIndex(3);
                    break;
                case 16:
                    kSikakuCombo.setSelectedIndex(4);
                    break;
                case 17:
                    kSikakuCombo.setSelectedIndex(5);
                    break;
            }
             switch( jSikaku ) {
                case 11:
                    jSikakuCombo.setSelectedIndex(1);
                    break;
                case 12:
                    jSikakuCombo.setSelectedIndex(2);
                    break;
                case 15:
                    jSikakuCombo.setSelectedIndex(3);
                    break;
                case 16:
                    jSikakuCombo.setSelectedIndex(4);
                    break;
                case 17:
                    jSikakuCombo.setSelectedIndex(5);
                    break;
            }
        }

        /* 時、計画、実績 */
        for( int i = 0 ; i < 24; i ++ ) {
            // One formatted string per hour is shared by all six hour combos, and the stored hour
            // selects it: 9 selects "09" at index 9.
            Formatter formatter  = new Formatter(); 
            formatter.format("%02d",i);
            String item = formatter.toString();
            
            ksHourCombo.addItem(item);
            keHourCombo.addItem(item);
            jsHourCombo.addItem(item);
            jeHourCombo.addItem(item);
            usHourCombo.addItem(item);
            ueHourCombo.addItem(item);

            if( ksHour == i ) ksHourCombo.setSelectedItem(item);
            if( keHour == i ) keHourCombo.setSelectedItem(item);
            if( jsHour == i ) jsHourCombo.setSelectedItem(item);
            if( jeHour == i ) jeHourCombo.setSelectedItem(item);
            if( usHour == i ) usHourCombo.setSelectedItem(item);
            if( ueHour == i ) ueHourCombo.setSelectedItem(item);
        }

        /* 1分単位入力かここで判断 */
        if( dialog.calBox.main.minute1 ) {
            // The minute mode is read once here. The panels add either these fields or the minute
            // combos, and getKyotaku11Time reads whichever the same flag picks, so it must not
            // change while the row exists.
            DecimalFormat   df  = new DecimalFormat("00");
            // The DecimalFormat "00" pattern makes each field show 5 as 05. Turning input methods
            // off keeps a Japanese input method from composing the typed digits.
            ksMinField          = new JFormattedTextField(df);
            ksMinField.setColumns(2);
            ksMinField.enableInputMethods(false);

            keMinField          = new JFormattedTextField(df);
            keMinField.setColumns(2);
            keMinField.enableInputMethods(false);

            jsMinField          = new JFormattedTextField(df);
            jsMinField.setColumns(2);
            jsMinField.enableInputMethods(false);

            jeMinField          = new JFormattedTextField(df);
            jeMinField.setColumns(2);
            jeMinField.enableInputMethods(false);
            
            usMinField          = new JFormattedTextField(df);
            usMinField.setColumns(2);
            usMinField.enableInputMethods(false);

            ueMinField          = new JFormattedTextField(df);
            ueMinField.setColumns(2);
            ueMinField.enableInputMethods(false);

            // A new Formatter is made for each value because format appends to its buffer. Reusing
            // one would give "0030" for 0 followed by 30.
            Formatter  formatter  = new Formatter();
            formatter.format("%02d",ksMin);
            ksMinField.setText(formatter.toString());
            formatter  = new Formatter();
            formatter.format("%02d",keMin);
            keMinField.setText(formatter.toString());
            formatter  = new Formatter();
            formatter.format("%02d",jsMin);
            jsMinField.setText(formatter.toString());
            formatter  = new Formatter();
            formatter.format("%02d",jeMin);
            jeMinField.setText(formatter.toString());
            
            formatter  = new Formatter();
            formatter.format("%02d",usMin);
            usMinField.setText(formatter.toString());
            formatter  = new Formatter();
            formatter.format("%02d",ueMin);
            ueMinField.setText(formatter.toString());

        } else {
            /* 分 コンボボックス */
            for( int i = 0; i < 60; i += MIN_INTERVAL ) {
                // Adds twelve items, 00 to 55. A stored minute that is not a multiple of five,
                // such as 37 saved in 1-minute mode, matches no item, so the first item, 00, stays
                // selected.
                Formatter formatter = new Formatter();
                formatter.format("%02d",i);
                String item = formatter.toString();

                ksMinCombo.addItem(item);
                keMinCombo.addItem(item);
                jsMinCombo.addItem(item);
                jeMinCombo.addItem(item);
                
                usMinCombo.addItem(item);
                ueMinCombo.addItem(item);

                if( ksMin == i ) ksMinCombo.setSelectedItem(item);
                if( keMin == i ) keMinCombo.setSelectedItem(item);
                if( jsMin == i ) jsMinCombo.setSelectedItem(item);
                if( jeMin == i ) jeMinCombo.setSelectedItem(item);
                
                if( usMin == i ) usMinCombo.setSelectedItem(item);
                if( ueMin == i ) ueMinCombo.setSelectedItem(item);
            }
        }
        // These counts let each hour or minute list open without scrolling. In 1-minute mode the
        // minute combos are empty, so their count shows nothing.
        ksHourCombo.setMaximumRowCount(24);
        keHourCombo.setMaximumRowCount(24);
        ksMinCombo.setMaximumRowCount(12);
        keMinCombo.setMaximumRowCount(12);

        jsHourCombo.setMaximumRowCount(24);
        jeHourCombo.setMaximumRowCount(24);
        jsMinCombo.setMaximumRowCount(12);
        jeMinCombo.setMaximumRowCount(12);

        usHourCombo.setMaximumRowCount(24);
        ueHourCombo.setMaximumRowCount(24);
        usMinCombo.setMaximumRowCount(12);
        ueMinCombo.setMaximumRowCount(12);

        /* 翌日チェック初期設定 */
        ksYokujituCheck.setSelected(ksYokujitu);
        // The initial state comes from the day-of-month test above. These calls fire no
        // ActionEvent, so the start-to-end copying listeners below do not run for them.
        keYokujituCheck.setSelected(keYokujitu);
        jsYokujituCheck.setSelected(jsYokujitu); 
        jeYokujituCheck.setSelected(jeYokujitu);
        usYokujituCheck.setSelected(usYokujitu);
        ueYokujituCheck.setSelected(ueYokujitu);

        // Ticking or clearing a start box sets its end box to the same state, so a start moved by
        // a day carries its end along. The end box can still be changed on its own afterwards.
        ksYokujituCheck.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent ev) {
                keYokujituCheck.setSelected(ksYokujituCheck.isSelected());
            }
        });

        jsYokujituCheck.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent ev) {
                jeYokujituCheck.setSelected(jsYokujituCheck.isSelected());
            }
        });

        usYokujituCheck.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent ev) {
                ueYokujituCheck.setSelected(usYokujituCheck.isSelected());
            }
        });

        /* 見出しパネル */
        JPanel naiyouPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT,10,3));

        /* 計画パネル */
        JPanel kPanel       = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));

        /* 実績パネル */
        JPanel jPanel       = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));

        /* 運転パネルはデフォルト非表示 */
        uPanel.setVisible(false);
        
        /* 追加・削除・複写パネル */
        JPanel buttonPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT,10,3));

        /* これより各サービス項目別追加表示作業 */
        switch( this.serviceSyuruiCode ) {
            
            /* サービス内容は見出しパネル */
            case 11:
                // Type 11 opens the header with the content combo. Types 12, 13 and 15 show a
                // fixed label instead, so naiyouCombo stays empty for them.
                naiyouPanel.add(naiyouCombo);
                break;

            /* 入院、区分、喀痰は見出しパネル */
            case 12:
                naiyouPanel.add(new JLabel("重度訪問介護"));
                break;

            case 13:
                naiyouPanel.add(new JLabel("行動援護"));
                break;
           case 15:
                naiyouPanel.add(new JLabel("同行援護"));
                break;
        }

        // Type 12 keeps the 入院 state in ketteiCode ("1" or "2") and the sinnin and juudo1hatu
        // state in kSikaku (1 or 2), the fields other types use for service codes and
        // qualification.
        if( this.serviceSyuruiCode == 12) {
            if( ketteiCode.equals("1")) {
                nyuuinCheck.setSelected(true);
            }
            if( ketteiCode.equals("2")) {
                tyoukiCheck.setSelected(true);
            }
            if( kSikaku == 1 )  {
                sinninCheck.setSelected(true);
            }
            if( kSikaku == 2 ) {
                juudo1hatuCheck.setSelected(true);
            }

            /* 入院と入院(長期)は排他としたいので */
            nyuuinCheck.addActionListener(new ActionListener() {
                // Each listener clears the other box only when its own box becomes ticked.
                // Clicking alone can therefore leave both boxes clear but never both ticked.
                public void actionPerformed(ActionEvent ev) {
                    if(nyuuinCheck.isSelected() ) {
                        tyoukiCheck.setSelected(false);
                    }
                }    
            });
            tyoukiCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    if(tyoukiCheck.isSelected() ) {
                        nyuuinCheck.setSelected(false);
                    }
                }    
            });
            
            naiyouPanel.add(nyuuinCheck);
            naiyouPanel.add(tyoukiCheck);
            naiyouPanel.add(sinninCheck);

            /* 契約に重訪Ⅰがあるかチェック */
            boolean isJuudo1   = false;

            // juudo1hatuCheck is added only when the contract map has key 121000. Otherwise it
            // stays off the panel but keeps any state loaded above, and getKyotaku11Time still
            // reads that state.
            for(String key:dialog.user.keiyakuDataMap.keySet()) {
                if( key.equals("121000")) {
                    isJuudo1     = true;
                    break;
                }
            }
            if( isJuudo1 ) {
               naiyouPanel.add(juudo1hatuCheck);
            }
 
        }

        if( syokai == 1 ) {
            syokaiCheck.setSelected(true); 
        }
        naiyouPanel.add(syokaiCheck);
        // The limit check runs only when the box becomes ticked; clearing it needs no query.
        syokaiCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                JCheckBox check     = syokaiCheck; 
                if(check.isSelected()) {
                    // Looks for rows of the same recipient and city number with 初回=1 in the shown
                    // year and month. The current day, dialog.col, is excluded so that this day's
                    // own saved row does not count against it.
                    String query0 = 
                        "SELECT 日付, 決定サービスコード"
                        + "  FROM 居宅介護11時間テーブル"
                        + " WHERE 受給者証番号=" + dialog.user.no 
                        + " AND 市町村番号=" + dialog.user.cityNo
                        + " AND 初回=1";
                    try {
                        String query = query0 
                            + " AND YEAR(日付)=" + dialog.year
                            + " AND MONTH(日付)=" + dialog.month
                            + " AND DAY(日付)!=" + dialog.col;
                        ResultSet rs    = dialog.db.s.executeQuery(query);
                        while(rs.next()) {
                            String ketteiCode = rs.getString("決定サービスコード");
                            // Rows belonging to other service types are skipped by their
                            // ketteiCode: types 11, 13 and 15 by prefix, and type 12 by a code of
                            // at most one character, since this panel writes "", "1" or "2" for
                            // type 12.
                            switch( serviceSyuruiCode ) {
                                case 11:
                                    if( ketteiCode.startsWith("11") == false ) {
                                        continue;
                                    }
                                    break;
                                case 12:
                                    if( ketteiCode.length() > 1) {
                                        continue;
                                    }
                                    break;
                                case 13:
                                    if( ketteiCode.startsWith("13") == false ) {
                                        continue;
                                    }
                                    break; 
                                 case 15:
                                    if( ketteiCode.startsWith("15") == false ) {
                                        continue;
                                    }
                                    break;
                            }
                                
                            // The first row that is not skipped is enough. Its day is shown, the
                            // result set is closed, and the tick is undone, holding the
                            // one-per-month limit the message states.
                            Calendar cal    = Calendar.getInstance();
                            cal.setTime(rs.getDate("日付"));
                            int theDay      = cal.get(Calendar.DATE);
                            
                            JOptionPane.showMessageDialog(dialog,
                                "初回加算は1月につき1回が限度です。\n" 
                                + dialog.month + "月は "
                                + theDay + "日に算定しています。","",JOptionPane.INFORMATION_MESSAGE);
                            rs.close();
                            check.setSelected(false);
                            return;                              
                        }
                        rs.close();
                    } catch (Exception ex) {
                        // A failed query only prints the trace and leaves the tick in place.
                        ex.printStackTrace();
                    }
                }    
            }    
        });

        // Bit 1 of the stored kinkyuu is this box and bit 2 is idokyuuCheck for type 12, so a
        // stored 3 ticks both. A ticked kinkyuu hides the plan line from the start.
        if( (kinkyuu & 1) == 1 ) {
            kinkyuuCheck.setSelected(true); 
            kPanel.setVisible(false);
        }
        naiyouPanel.add(kinkyuuCheck);
        kinkyuuCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                JCheckBox check     = kinkyuuCheck; 
                if(check.isSelected()) {
                    // Lists the distinct other days of the month whose 緊急 value is odd, that is,
                    // with bit 1 set. A type-12 row holding 3 counts and one holding 2 does not.
                    // Two or more such days undo the tick.
                    String query0 =
                      "SELECT DISTINCT 日付"
                       + " FROM 居宅介護11時間テーブル"
                       + " WHERE 受給者証番号=" + dialog.user.no
                       + " AND 市町村番号=" + dialog.user.cityNo
                       + " AND mod(緊急,2)=1";
                    try {
                        String query  = query0
                            + " AND YEAR(日付)=" + dialog.year
                            + " AND MONTH(日付)=" + dialog.month
                            + " AND DAY(日付)!=" + dialog.col;
                        ResultSet rs   = dialog.db.s.executeQuery(query);
                        int count      = 0 ;
                        String days    = "";
                        while(rs.next()) {
                            days += rs.getDate("日付").toString() + "\n";
                            count ++;
                        }
                        rs.close();
                        if( count >= 2 ) {
                            JOptionPane.showMessageDialog(dialog,
                           "緊急加算は1月につき2回が限度です。\n" 
                           + dialog.month + "月は以下の日に算定しています。\n" + days,"",JOptionPane.INFORMATION_MESSAGE);
                            check.setSelected(false);
                            return;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } 
                    // Once the tick is kept, including after a query error, the plan line is
                    // hidden. Clearing the box shows it again.
                    kPanel.setVisible(false);
                } else {
                    kPanel.setVisible(true);
                }
                // Packing the window held by dialog.dialog lays it out again after a line is shown
                // or hidden; without it the row would keep its old size.
                dialog.dialog.pack();
            }    
        });

        // renkei is offered only for types 11, 12 and 13. Each type gets its own limit check
        // below, all built on the same base query.
        if( serviceSyuruiCode == 11 
          || serviceSyuruiCode == 12 
          || serviceSyuruiCode == 13
        ) {
            if( renkei == 1 ) {
                renkeiCheck.setSelected(true); 
            }
            naiyouPanel.add(renkeiCheck);
            renkeiCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    JCheckBox check    = renkeiCheck; 
                    if(check.isSelected()) {
                        // Base query: every renkei row of this recipient and city number, whatever
                        // the date. Each type then appends its own date condition.
                        String query0   =
                            "SELECT 日付 FROM 居宅介護11時間テーブル"
                             + " WHERE 受給者証番号=" + dialog.user.no
                             + " AND 市町村番号=" + dialog.user.cityNo
                             + " AND 連携=1";
                        if( serviceSyuruiCode == 11 ) {
                            // For type 11 the window ends 90 days after the service start date.
                            // The start date is cloned so that adding days does not change the
                            // user's own calendar.
                            Calendar endDate     = (Calendar)dialog.user.serviceStartDate.clone(); 
                            endDate.add(Calendar.DATE,90);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Calendar thisDate = Calendar.getInstance();
                            thisDate.clear();
                            // dialog.month counts from 1 and Calendar months from 0, hence month -
                            // 1. clear() first removes the current time of day, so the comparison
                            // is between dates at midnight.
                            thisDate.set(dialog.year,dialog.month - 1, dialog.col);
                            // A day on or after endDate is refused without a query. With a start
                            // of 1 April, endDate is 30 June, and the day shown, 29 June, is the
                            // last day accepted, the 90th counting 1 April as the first.
                            if( thisDate.compareTo(endDate) >= 0) { 
                                endDate.add(Calendar.DATE, -1);
                                JOptionPane.showMessageDialog(dialog, 
                                  "福祉専門職員等連携加算はサービス開始から90日の間に3回が限度です。\n"
                                  + "サービス開始90日目は、\n"
                                  + sdf.format(endDate.getTime())
                                  + "\nです。","",JOptionPane.INFORMATION_MESSAGE);
                                check.setSelected(false);  
                                return;
                            } else {
                                try {
                                    // Counts the renkei rows of this recipient dated before
                                    // endDate, with no lower date bound. Three or more undo the
                                    // tick and list their dates.
                                    String query  = query0
                                        + " AND 日付 < DATE('" + sdf.format(endDate.getTime()) + "')";
                                    ResultSet rs  = dialog.db.s.executeQuery(query);
                                    int     count = 0;
                                    String  days  = "";
                                    while( rs.next() ) {
                                        days += rs.getDate("日付").toString() + "\n";
                                        count ++;
                                    }
                                    rs.close();
                                    if( count >= 3 ) {
                                        JOptionPane.showMessageDialog(dialog, 
                                            "福祉専門職員等連携加算はサービス開始から90日の間に3回が限度です。\n"
                                            + "以下の日に算定しています。\n" + days,"",JOptionPane.INFORMATION_MESSAGE);
                                        check.setSelected(false);
                                        return;
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }   
                        }
                        // Type 12 follows the same steps with a 30-day window. One earlier row is
                        // already enough to undo the tick.
                        if( serviceSyuruiCode == 12 ) {
                            Calendar endDate     = (Calendar)dialog.user.serviceStartDate.clone(); 
                            endDate.add(Calendar.DATE,30);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Calendar thisDate = Calendar.getInstance();
                            thisDate.clear();
                            thisDate.set(dialog.year,dialog.month - 1, dialog.col);
                            if( thisDate.compareTo(endDate) >= 0) { 
                                endDate.add(Calendar.DATE, -1);
                                JOptionPane.showMessageDialog(dialog, 
                                  "行動障害支援連携加算はサービス開始から30日の間に1回が限度です。\n"
                                  + "サービス開始30日目は、\n"
                                  + sdf.format(endDate.getTime())
                                  + "\nです。","",JOptionPane.INFORMATION_MESSAGE);
                                check.setSelected(false);  
                                return;
                            } else {
                                try {
                                    String query  = query0
                                        + " AND 日付 < DATE('" + sdf.format(endDate.getTime()) + "')";
                                    ResultSet rs  = dialog.db.s.executeQuery(query);
                                    int     count = 0;
                                    String  days  = "";
                                    while( rs.next() ) {
                                        days += rs.getDate("日付").toString() + "\n";
                                        count ++;
                                    }
                                    rs.close();
                                    if( count >= 1 ) {
                                        JOptionPane.showMessageDialog(dialog, 
                                            "行動障害支援連携加算はサービス開始から30日の間に1回が限度です。\n"
                                            + "以下の日に算定しています。\n" + days,"",JOptionPane.INFORMATION_MESSAGE);
                                        check.setSelected(false);
                                        return;
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        // Type 13 limits renkei to one other day in the shown month. The first
                        // such row found is reported and undoes the tick.
                        if( serviceSyuruiCode == 13 ) {

                            try {
                                String query  = query0
                                    + " AND YEAR(日付)=" + dialog.year
                                    + " AND MONTH(日付)=" +  dialog.month
                                    + " AND DAY(日付)!=" + dialog.col;
                                ResultSet rs  = dialog.db.s.executeQuery(query);
                                if( rs.next() ) {
                                    Calendar cal    = Calendar.getInstance();
                                    cal.setTime(rs.getDate("日付"));
                                    int theDay      = cal.get(Calendar.DATE);
                                    
                                    JOptionPane.showMessageDialog(dialog,
                                    "行動障害支援指導連携加算は移行する日の属する月につき1回を限度です。\n" 
                                    + dialog.month + "月は "
                                    + theDay 
                                    + "日に算定しています。",
                                    "",JOptionPane.INFORMATION_MESSAGE);
                                    rs.close();
                                    check.setSelected(false);
                                    return;
                                }
                                rs.close();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }    
                }    
            });
         }

        /* tokuteisの区分が1以外なら喀痰を表示 */
        if( Main.office.tokuteis.get(serviceSyuruiCode) != 1) {
            // Reached only when the office value for this service type is not 1. Otherwise
            // kakutanCheck is never added, and setVisibleComponents changing its visibility has no
            // visible effect.
            if( kakutan == 1 ) {
                kakutanCheck.setSelected(true); 
            }
            naiyouPanel.add(kakutanCheck);
        }
       // For types 11 and 15 the unten box drives the driving line, and a stored unten of 1 shows
       // it at once. setVisibleComponents can hide it again for 乗降.
       if( serviceSyuruiCode == 11 || serviceSyuruiCode == 15 ) {
            if( unten == 1 ) {
                untenCheck.setSelected(true);
                uPanel.setVisible(true);
            }
            untenCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    if(untenCheck.isSelected() ) {
                        uPanel.setVisible(true);
                    } else {
                        uPanel.setVisible(false);
                    }
                    dialog.dialog.pack();
                }    
            });
            naiyouPanel.add(untenCheck);
        }

        // For type 12 the moving line, idokyuuCheck and both copy buttons follow idouCheck
        // instead. They start hidden and are shown when the stored idou is above 0.
        if( serviceSyuruiCode == 12 ) {
            idokyuuCheck.setVisible(false);
            idouKButton.setVisible(false);
            idouJButton.setVisible(false);
            if( idou > 0 ) {
                idouCheck.setSelected(true);
                uPanel.setVisible(true);
                idokyuuCheck.setVisible(true);
                idouKButton.setVisible(true);
                idouJButton.setVisible(true);
            }  
            idouCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    if(idouCheck.isSelected() ) {
                        uPanel.setVisible(true);
                        idokyuuCheck.setVisible(true);
                        idouKButton.setVisible(true);
                        idouJButton.setVisible(true);
                    } else {
                        uPanel.setVisible(false);
                        idokyuuCheck.setVisible(false);
                        idouKButton.setVisible(false);
                        idouJButton.setVisible(false);
                    }
                    dialog.dialog.pack();
                }    
            });
            naiyouPanel.add(idouCheck);
            // Bit 2 of the stored kinkyuu restores idokyuuCheck. getKyotaku11Time rebuilds both
            // bits from the two boxes.
            if( (kinkyuu & 2) == 2 ) {
                idokyuuCheck.setSelected(true);
            } 
            naiyouPanel.add(idokyuuCheck);
        }
        add(naiyouPanel);

        /* 計画パネル */
        kPanel.add(new JLabel("　計画 "));
        // Qualification combos are shown only for types 11 and 15. For 12 and 13 they stay empty,
        // so their index reads -1 and no qualification value is chosen from them.
        if( serviceSyuruiCode == 11 || serviceSyuruiCode == 15 ) {
            kPanel.add(kSikakuCombo);
            kPanel.add(ksYokujituCheck);
        }
        kPanel.add(ksHourCombo);
        kPanel.add(new JLabel("："));
        if( dialog.calBox.main.minute1 ) {
            kPanel.add(ksMinField);
        } else {
            kPanel.add(ksMinCombo);
        }
        kPanel.add(new JLabel("～"));
       // End boxes are added for types 11, 12 and 15, and start boxes only for 11 and 15. Type 12
       // can therefore move only an end time, and type 13 neither.
       if( serviceSyuruiCode == 11 
            || serviceSyuruiCode == 12 
            || serviceSyuruiCode == 15 ) {
            kPanel.add(keYokujituCheck);
        }
        kPanel.add(keHourCombo);
        kPanel.add(new JLabel("："));
        if( dialog.calBox.main.minute1 ) {
            kPanel.add(keMinField);
        } else {
            kPanel.add(keMinCombo);
        } 
        kPanel.add(new JLabel("　"));

        // The count combos are added only for type 11. setVisibleComponents shows them only while
        // 乗降 is selected.
        if( serviceSyuruiCode == 11 ) {
            kPanel.add(kJoukouCombo);
            kPanel.add(kJoukouLabel);
        }

        JButton copyButton = new JButton("実績に転写");
        // Copies the plan into the result by index, setting both combo and field so the same code
        // serves either minute mode. An empty combo gives -1, which setSelectedIndex accepts as
        // clearing the selection.
        copyButton.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent ev) {

                jSikakuCombo.setSelectedIndex(kSikakuCombo.getSelectedIndex());

                jsHourCombo.setSelectedIndex(ksHourCombo.getSelectedIndex());
                jeHourCombo.setSelectedIndex(keHourCombo.getSelectedIndex());

                jsMinCombo.setSelectedIndex(ksMinCombo.getSelectedIndex());
                jeMinCombo.setSelectedIndex(keMinCombo.getSelectedIndex());

                jsMinField.setText(ksMinField.getText());
                jeMinField.setText(keMinField.getText());

                jJoukouCombo.setSelectedIndex(kJoukouCombo.getSelectedIndex());

                jsYokujituCheck.setSelected(ksYokujituCheck.isSelected());
                jeYokujituCheck.setSelected(keYokujituCheck.isSelected());
            } 
        }); 
        kPanel.add(copyButton);

        if( serviceSyuruiCode == 12 ) {
            // Copies the plan times into the moving line by index. Only the end 翌 state is copied,
            // because type 12 has no start box on that line.
            idouKButton.addActionListener(new ActionListener() {
                public void actionPerformed (ActionEvent ev) {
                    usHourCombo.setSelectedIndex(ksHourCombo.getSelectedIndex());
                    ueHourCombo.setSelectedIndex(keHourCombo.getSelectedIndex());
                    usMinCombo.setSelectedIndex(ksMinCombo.getSelectedIndex());
                    ueMinCombo.setSelectedIndex(keMinCombo.getSelectedIndex());
                    usMinField.setText(ksMinField.getText());
                    ueMinField.setText(keMinField.getText());
                    ueYokujituCheck.setSelected(keYokujituCheck.isSelected());

                } 
            }); 
            kPanel.add(idouKButton);
        }

        kPanel.add(new JLabel("　"));
        add(kPanel);

        /* 実績パネル */
        jPanel.add(new JLabel("　実績 "));
        if( serviceSyuruiCode == 11 || serviceSyuruiCode == 15) {
            jPanel.add(jSikakuCombo);
            jPanel.add(jsYokujituCheck);
        }
        jPanel.add(jsHourCombo);
        jPanel.add(new JLabel("："));
        if( dialog.calBox.main.minute1 ) {
            jPanel.add(jsMinField);
        } else {
            jPanel.add(jsMinCombo);
        }
        jPanel.add(new JLabel("～"));
        if( serviceSyuruiCode == 11 ||
            serviceSyuruiCode == 12 || 
            serviceSyuruiCode == 15 ) {
            jPanel.add(jeYokujituCheck);
        }
        jPanel.add(jeHourCombo);
        jPanel.add(new JLabel("："));
        if( dialog.calBox.main.minute1 ) {
            jPanel.add(jeMinField);
        } else {
            jPanel.add(jeMinCombo);
        }
        jPanel.add(new JLabel("　"));

        if( serviceSyuruiCode == 11 ) {
            jPanel.add(jJoukouCombo);
            jPanel.add(jJoukouLabel);
        }

        JButton clearButton = new JButton("実績をクリア");
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent ev) {
                // Resets the result to the first items. The guards cover combos that can be empty
                // for this type or minute mode; the hour combos always hold 24 items and need no
                // guard.
                if( jSikakuCombo.getItemCount() > 0 ) {
                    jSikakuCombo.setSelectedIndex(0);
                }

                jsHourCombo.setSelectedIndex(0);
                jeHourCombo.setSelectedIndex(0);

                if( jsMinCombo.getItemCount() > 0 ) {
                    jsMinCombo.setSelectedIndex(0);
                    jeMinCombo.setSelectedIndex(0);
                }
                // Both fields get 00 in either mode. getKyotaku11Time reads them only when
                // 1-minute input is on.
                jsMinField.setText("00");
                jeMinField.setText("00");

                if( jJoukouCombo.getItemCount() > 0 ) {
                    jJoukouCombo.setSelectedIndex(0);
                }

                jsYokujituCheck.setSelected(false);
                jeYokujituCheck.setSelected(false);
            } 
        }); 
        jPanel.add(clearButton);

        if( serviceSyuruiCode == 12 ) {
            // Copies the result times into the moving line, in the same way as the plan button
            // above.
            idouJButton.addActionListener(new ActionListener() {
                public void actionPerformed (ActionEvent ev) {
                    usHourCombo.setSelectedIndex(jsHourCombo.getSelectedIndex());
                    ueHourCombo.setSelectedIndex(jeHourCombo.getSelectedIndex());
                    usMinCombo.setSelectedIndex(jsMinCombo.getSelectedIndex());
                    ueMinCombo.setSelectedIndex(jeMinCombo.getSelectedIndex());
                    usMinField.setText(jsMinField.getText());
                    ueMinField.setText(jeMinField.getText());
                    ueYokujituCheck.setSelected(jeYokujituCheck.isSelected());

                } 
            }); 
            jPanel.add(idouJButton);
        }
        jPanel.add(new JLabel("　"));
        add(jPanel);

        /* 運転中パネル */
        JLabel uLabel    = new JLabel("　運転中 ");
        // The same line is labelled as moving time for type 12 and as driving time for the other
        // types.
        if( serviceSyuruiCode == 12 ) {
            uLabel.setText("　移動 ");
        }
        uPanel.add(uLabel);
        if( serviceSyuruiCode == 11 || serviceSyuruiCode == 15) {
            uPanel.add(usYokujituCheck);
        }
        uPanel.add(usHourCombo);
        uPanel.add(new JLabel("："));
        if( dialog.calBox.main.minute1 ) {
            uPanel.add(usMinField);
        } else {
            uPanel.add(usMinCombo);
        }
        uPanel.add(new JLabel("～"));
         if( serviceSyuruiCode == 11 || serviceSyuruiCode == 12 || serviceSyuruiCode == 15) {
            uPanel.add(ueYokujituCheck);
        }
        uPanel.add(ueHourCombo);
        uPanel.add(new JLabel("："));
        if( dialog.calBox.main.minute1 ) {
            uPanel.add(ueMinField);
        } else {
            uPanel.add(ueMinCombo);
        }
        // The trailing label appears only for types 11 and 15, where this line is the driving
        // time.
        if( serviceSyuruiCode == 11 || serviceSyuruiCode == 15) {
            uPanel.add(new JLabel("を除く"));
        }
        uPanel.add(new JLabel("　"));

        JButton uClearButton = new JButton("運転中をクリア");
        if( this.serviceSyuruiCode == 12 ) {
            uClearButton.setText("移動をクリア");
        }
        // Resets the driving or moving line to 00:00 and clears both 翌 boxes. The minute combos
        // are guarded because they are empty in 1-minute mode.
        uClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev ) {
                usHourCombo.setSelectedIndex(0);
                ueHourCombo.setSelectedIndex(0);
                if( usMinCombo.getItemCount() > 0 ) {
                    usMinCombo.setSelectedIndex(0);
                    ueMinCombo.setSelectedIndex(0);
                }
                usMinField.setText("00");
                ueMinField.setText("00");
                usYokujituCheck.setSelected(false);
                ueYokujituCheck.setSelected(false);
            }
        });
        uPanel.add(uClearButton);
        add(uPanel);

        /* ここから追加して削除、複写パネル */
        JButton dupButton = new JButton("複製");
        // The three buttons send their events to the dialog, which implements ActionListener. This
        // panel does no handling of its own for them.
        dupButton.addActionListener(dialog);
        buttonPanel.add(dupButton);

        JButton addButton = new JButton("追加");
        addButton.addActionListener(dialog);
        buttonPanel.add(addButton);

        JButton delButton = new JButton("削除");
        delButton.addActionListener(dialog);
        buttonPanel.add(delButton);
        add(buttonPanel);

        // Called last, when every widget is already in its panel, so that count, unten and kakutan
        // visibility match the loaded state before the first pack.
        setVisibleComponents();

    }
    /**
     * Runs from the constructor and on each naiyouCombo item event. Swing fires one event for the
     * item deselected and one for the item selected, so a change runs this twice; it only sets
     * visibility and packs.
     */
    void setVisibleComponents() {
        if( serviceSyuruiCode == 11 ) {

            // For 乗降 the count widgets are shown and the driving line and its box are hidden,
            // whatever untenCheck holds. For any other content, including the heading, the driving
            // line follows the tick.
            if( naiyouCombo.getItemCount() > 0 &&
                ((String)naiyouCombo.getSelectedItem()).equals("乗降") ) {
                kJoukouCombo.setVisible(true);
                jJoukouCombo.setVisible(true);
                kJoukouLabel.setVisible(true);
                jJoukouLabel.setVisible(true);
                // 乗降は運転中なし
                untenCheck.setVisible(false);
                uPanel.setVisible(false);
            } else {
                kJoukouCombo.setVisible(false);
                jJoukouCombo.setVisible(false);
                kJoukouLabel.setVisible(false);
                jJoukouLabel.setVisible(false);
                untenCheck.setVisible(true);
                if(untenCheck.isSelected()) {
                    uPanel.setVisible(true);
                } else {
                    uPanel.setVisible(false);
                }
            } 
        }
        
        // The type tests come first, so naiyouCombo, which is empty for 12, 13 and 15, is read
        // only for type 11. kakutanCheck shows for every other type, and for type 11 only with 身体
        // or 通院(伴う).
        if( serviceSyuruiCode == 12 
            || serviceSyuruiCode == 13
            || serviceSyuruiCode == 15
            || ((String)naiyouCombo.getSelectedItem()).equals("身体")
            || ((String)naiyouCombo.getSelectedItem()).equals("通院(伴う)") ) {

            kakutanCheck.setVisible(true);
        } else {
            kakutanCheck.setVisible(false);
        }
        // Repacks so that showing or hiding the count widgets and the driving line changes the
        // window size.
        dialog.dialog.pack();
    }
    /**
     * Reads a minute field; empty or non-numeric text reads as 0.
     */
    int parseMinute(String text) {
        try {
            // trim removes spaces around the digits. A leading sign is accepted, so "-5" gives -5,
            // and a value over 59 is returned unchanged.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
    /**
     * Builds a fresh record each call rather than changing the one given to the constructor.
     * Fields not set here keep the values a new Kyotaku11Time starts with.
     */
    Kyotaku11Time getKyotaku11Time() {
        Kyotaku11Time  kyotaku11Time    = new Kyotaku11Time();
 
        /* 決定サービスコード */
        String  ketteiCode = "";

        // Type 13 uses one fixed code. The other types derive theirs from the contract map or the
        // widgets.
        if( this.serviceSyuruiCode == 13 ) {

            ketteiCode  = "131000";

        } else if( this.serviceSyuruiCode == 15 ) {
          
            // Takes the first key starting with 15 in the key set's iteration order. With no such
            // key, the code stays empty.
            for(String code:dialog.user.keiyakuDataMap.keySet()) {
                if( code.startsWith("15")) {
                    ketteiCode   = code;
                    break;
                }
            }

          
        } else if( this.serviceSyuruiCode == 12 ) {
            
            // 入院 is tested first. With neither box ticked, type 12 stores an empty code.
            if(nyuuinCheck.isSelected()) {
                ketteiCode = "1";
            } else if(tyoukiCheck.isSelected()) {
                ketteiCode = "2";
            }

        } else if ( this.serviceSyuruiCode == 11 ) {
            // A heading selection matches no case and leaves the code empty. Only 乗降 also stores
            // the counts, as index + 1, so index 0 gives 1.
            switch((String)naiyouCombo.getSelectedItem()) {
                case "身体":
                    ketteiCode = "111000";
                    break;
                case "家事":
                    ketteiCode = "112000";
                    break;
                case "通院(伴う)":
                    ketteiCode = "113000";
                    break;
                case "通院(伴ず)":
                    ketteiCode = "114000";
                    break;
                case "乗降":
                    ketteiCode = "115000";
                    kyotaku11Time.kJoukou = kJoukouCombo.getSelectedIndex() + 1; 
                    kyotaku11Time.jJoukou = jJoukouCombo.getSelectedIndex() + 1; 
                    break;
            }
        }
        
        /* 資格区分 */
        int    kSikaku         = 0;
        // Both values start at 0, which the constructor maps back to the heading or to unticked
        // boxes.
        int    jSikaku         = 0;
        
        // Reverses the mapping used in the constructor: index 1, 2 or 3 gives 11, 12 or 13, and
        // the heading or an empty combo leaves 0.
        if( this.serviceSyuruiCode == 11 ) {
            switch(kSikakuCombo.getSelectedIndex()) {
                case 1:
                    kSikaku = 11;
                    break;
                case 2:
                    kSikaku = 12;
                    break;
                case 3:
                    kSikaku = 13;
                    break;
            }

            switch(jSikakuCombo.getSelectedIndex()) {
                case 1:
                    jSikaku = 11;
                    break;
                case 2:
                    jSikaku = 12;
                    break;
                case 3:
                    jSikaku = 13;
                    break;
            }
            
        } else if( this.serviceSyuruiCode == 12 ) {

            if( sinninCheck.isSelected() ) {
                kSikaku       = 1;
                jSikaku       = 1;
            }

            // Tested after sinnin, so juudo1hatu wins when both are ticked. Type 12 gives plan and
            // result the same value.
            if( juudo1hatuCheck.isSelected() ) {
                kSikaku       = 2;
                jSikaku       = 2;
            }
        } else if( this.serviceSyuruiCode == 15 ) {
         
           // Type 15 maps indexes 3 to 5 to 15, 16 and 17, matching its six-entry lists.
           switch(kSikakuCombo.getSelectedIndex()) {
                case 1:
                    kSikaku = 11;
                    break;
                case 2:
                    kSikaku = 12;
                    break;
                case 3:
                    kSikaku = 15;
                    break;
                case 4:
                    kSikaku = 16;
                    break;
                case 5:
                    kSikaku = 17;
                    break;
           }

           switch(jSikakuCombo.getSelectedIndex()) {
                case 1:
                    jSikaku = 11;
                    break;
                case 2:
                    jSikaku = 12;
                    break;
                case 3:
                    jSikaku = 15;
                    break;
                case 4:
                    jSikaku = 16;
                    break;
                case 5:
                    jSikaku = 17;
                    break;
           }
        }
    
        // The hour equals the index because the items run from 00 to 23.
        int    ksHour          = ksHourCombo.getSelectedIndex();
        int    keHour          = keHourCombo.getSelectedIndex();
        // Index times MIN_INTERVAL reverses the minute combo filling in the constructor. Index 7
        // gives 35. In 1-minute mode the combos are empty and these values are replaced by the
        // fields below.
        int    ksMinute        = ksMinCombo.getSelectedIndex() * MIN_INTERVAL;
        int    keMinute        = keMinCombo.getSelectedIndex() * MIN_INTERVAL;

        int    jsHour          = jsHourCombo.getSelectedIndex();
        int    jeHour          = jeHourCombo.getSelectedIndex();
        int    jsMinute        = jsMinCombo.getSelectedIndex() * MIN_INTERVAL;
        int    jeMinute        = jeMinCombo.getSelectedIndex() * MIN_INTERVAL;
        
        int    usHour          = usHourCombo.getSelectedIndex();
        int    ueHour          = ueHourCombo.getSelectedIndex();
        int    usMinute        = usMinCombo.getSelectedIndex() * MIN_INTERVAL;
        int    ueMinute        = ueMinCombo.getSelectedIndex() * MIN_INTERVAL;
        
        /* 1分単位入力かここで判断 */
        if( dialog.calBox.main.minute1 ) {
            // Each field is read on its own; one that is empty or not a number reads as 0.
            ksMinute        = parseMinute(ksMinField.getText());
            // Replaces the combo-derived minutes, which are -5 when the combos are empty, with the
            // field values.
            keMinute        = parseMinute(keMinField.getText());
            jsMinute        = parseMinute(jsMinField.getText());
            jeMinute        = parseMinute(jeMinField.getText());
            usMinute        = parseMinute(usMinField.getText());
            ueMinute        = parseMinute(ueMinField.getText());
        }

        // clear() sets each calendar to 1 January 1970, 00:00, in the default time zone. The end
        // calendars are cloned from the start ones, so every time begins on that same day 1.
        Calendar ksCal   = Calendar.getInstance();
        ksCal.clear();
        
        // Cloning before any field is set gives the end calendar the same cleared base as its
        // start.
        Calendar keCal   = (Calendar)ksCal.clone();
        Calendar jsCal   = Calendar.getInstance();
        jsCal.clear();
        Calendar jeCal   = (Calendar)jsCal.clone();
        Calendar usCal   = Calendar.getInstance();
        usCal.clear();
        Calendar ueCal   = (Calendar)usCal.clone();
        
        // Calendar.getInstance returns a lenient calendar, so a typed minute outside 0–59 rolls
        // into the hour: 9 with 75 minutes becomes 10:15.
        ksCal.set(Calendar.HOUR_OF_DAY,ksHour);
        ksCal.set(Calendar.MINUTE,ksMinute);
        keCal.set(Calendar.HOUR_OF_DAY,keHour);
        keCal.set(Calendar.MINUTE,keMinute);
        jsCal.set(Calendar.HOUR_OF_DAY,jsHour);
        jsCal.set(Calendar.MINUTE,jsMinute);
        jeCal.set(Calendar.HOUR_OF_DAY,jeHour);
        jeCal.set(Calendar.MINUTE,jeMinute);

        // The driving or moving times are set only when unten or idou is ticked. Otherwise they
        // remain 00:00 on the base day. idouCheck is placed on the panel only for type 12.
        if( untenCheck.isSelected() 
            || idouCheck.isSelected() ) {

            usCal.set(Calendar.HOUR_OF_DAY,usHour);
            usCal.set(Calendar.MINUTE,usMinute);
            ueCal.set(Calendar.HOUR_OF_DAY,ueHour);
            ueCal.set(Calendar.MINUTE,ueMinute);
        }         

        /* 翌日チェック */
        if( ksYokujituCheck.isSelected() ) {
            // Adding one day makes the day of month 2, which the constructor reads back as a
            // ticked box.
            ksCal.add(Calendar.DATE, 1);
        }
        if( keYokujituCheck.isSelected() ) {
            keCal.add(Calendar.DATE, 1);
        }
        if( jsYokujituCheck.isSelected() ) {
            jsCal.add(Calendar.DATE, 1);
        }
        if( jeYokujituCheck.isSelected() ) {
            jeCal.add(Calendar.DATE, 1);
        }
        if( usYokujituCheck.isSelected() ) {
            usCal.add(Calendar.DATE, 1);
        }
        if( ueYokujituCheck.isSelected() ) {
            ueCal.add(Calendar.DATE, 1);
        }
       
        // Every calendar field of the record gets its own new calendar built above.
        kyotaku11Time.ketteiCode     = ketteiCode;
        kyotaku11Time.kSikaku        = kSikaku;
        kyotaku11Time.jSikaku        = jSikaku;

        kyotaku11Time.ksCal          = ksCal;
        kyotaku11Time.keCal          = keCal;
        kyotaku11Time.jsCal          = jsCal;
        kyotaku11Time.jeCal          = jeCal;

        kyotaku11Time.usCal          = usCal;
        kyotaku11Time.ueCal          = ueCal;

        if( syokaiCheck.isSelected() ) {
            // Each flag is set to 1 only when its box is ticked. A clear box leaves the value the
            // new record starts with.
            kyotaku11Time.syokai     = 1;
        } 
        if( kinkyuuCheck.isSelected() ) {
            kyotaku11Time.kinkyuu    = 1;
        }
        if( renkeiCheck.isSelected() ) {
            kyotaku11Time.renkei     = 1;
        }
        if( kakutanCheck.isSelected() ) {
            kyotaku11Time.kakutan    = 1;
        }
        if( untenCheck.isSelected() ) {
            kyotaku11Time.unten      = 1;
        }
        
        /* 重訪は緊急(1)と移動緊急(2)をビットで持つ */
        if( serviceSyuruiCode == 12 ) {
            // Overrides the plain flag above for type 12: 1 for kinkyuu alone, 2 for idokyuu
            // alone, 3 for both. These match the & 1 and & 2 tests in the constructor and the
            // mod(緊急,2) query.
            if( kinkyuuCheck.isSelected() && idokyuuCheck.isSelected() ) {
                kyotaku11Time.kinkyuu   = 3;  
            } else if ( idokyuuCheck.isSelected()) {
                kyotaku11Time.kinkyuu   = 2; 
            } else if ( kinkyuuCheck.isSelected() ) {
                kyotaku11Time.kinkyuu   = 1;
            }
        }
        // The caller receives a record that shares no widget state with this panel.
        return kyotaku11Time; 
    }

}
