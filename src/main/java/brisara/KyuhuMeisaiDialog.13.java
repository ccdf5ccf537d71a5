package brisara;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Formatter;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Keeps the labels of one user's monthly statement dialog in step with meisai, and listens to
 * actions, checkboxes and text edits.
 */
class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {

    JDialog dialog;
    int year;
    int month;
    Office office;

    User user;
    KyuhuMeisai meisai;

    Document currentDocument;

    JougenHukuJidouItem hukuJidouitem;

    String jougenMaruNo = "";
    JLabel jougenKasanLabel;
    JLabel jougenTaniLabel;
    JLabel jougenCountLabel0;
    JLabel jougenCountLabel;
    
    JLabel souHiyougakuLabel = new JLabel();
    JLabel jigyouAnteiHiLabel = new JLabel();
    JLabel ikoujiAnteiHiLabel = new JLabel();
    JLabel tokubetuHiLabel = new JLabel();
    JLabel syoguuKaizenLabel = new JLabel();
    JLabel zanteiR03Label = new JLabel();
    JLabel sinkiR08Label = new JLabel();
    JLabel riyousyaJougenLabel = new JLabel();
    NumberTextField hutanMaru2Field = new NumberTextField(5);
    JLabel hutanMaru2Label = new JLabel();
    JLabel jougenChouseigakuLabel = new JLabel();
    JLabel genmengakuLabel = new JLabel();
    JLabel genmengoHutanLabel = new JLabel();
    JLabel tyouseigoHutanLabel = new JLabel();
    /** 上限管理後の利用者負担 */
    JLabel jougengoHutanLabel = new JLabel();
    JLabel ketteiRiyousyaHutanLabel = new JLabel(); // 決定利用者負担

    NumberTextField joseigakuField = new NumberTextField(5);
    JLabel joseigakuLabel = new JLabel();

    JLabel riyousyaHutanLabel = new JLabel();

    JLabel[] serviceTaniLabels;
    JLabel[] serviceTaniLabel2s;
    JLabel[] service8TaniLabels;
    JLabel[] service8TaniLabel2s;
    JLabel[] serviceTaniLabel4s;
    JLabel[] serviceTaniLabel6s;
    JLabel[][] serviceTanis22Labels;
    JLabel[][] serviceTanis22Label2s;
    JLabel[][] service8Tanis22Labels;
    JLabel[][] service8Tanis22Label2s;
    JLabel[][][] serviceTanis61Labels;
    JLabel[][][] serviceTanis61_4Labels;
    JLabel[][][] serviceTanis61_6Labels;
    JLabel[][][] serviceTanis63Labels;
    JLabel[][][] serviceTanis63_2Labels;
    JLabel[][][] serviceTanis63_4Labels;
    JLabel[][][] serviceTanis63_6Labels;
    JLabel[][][][] serviceTanisMTLabels;
    JLabel[][][][] serviceTanis4MTLabels;
    JLabel[][][][] serviceTanis6MTLabels;    
    JLabel[] serviceTaniLabel64Hukus;
    JLabel[] houmonTaniLabel1s;
    JLabel[] houmonTaniLabel2s;
    JLabel[] houmonTaniLabel3s;
    JLabel[] serviceJKGLabels;
    ArrayList<JLabel[]> koudouServiceLabelsArray = new ArrayList<>();

    JLabel syoguuTaniLabel = new JLabel();
    JLabel syoguuR01TaniLabel = new JLabel();
    JLabel syoguuR01HenkouTaniLabel = new JLabel();
    JLabel syoguuR04TaniLabel = new JLabel();
    JLabel syoguuR06TaniLabel = new JLabel();
    JLabel syoguuR08TaniLabel = new JLabel();

    JCheckBox taiin53Check = new JCheckBox("退院・退所月加算");
    JLabel taiin53Label = new JLabel();
    /** GridBagLayout+Panel */
    JPanel taiin53Panel = new JPanel(gridbag);
    
    CalendarBox calBox = null;

     void updateChiiki53() {
         meisai.updateChiiki53hi();
        String taiin53Name = "退院・退所月加算";
        int taiin53Tani = 0; 
        // The R03 code and units are used only from 2021 on and only when nyuin53 is set.
        // Otherwise the older code is used.
        if (meisai.after(2021) && meisai.nyuin53) {
            int code = meisai.taiin53CodeR03;
            taiin53Name = ServiceCode.getName(code, meisai);
            taiin53Tani = meisai.taiin53TaniR03;
        } else {
            int code = meisai.taiin53Code;
            taiin53Name = ServiceCode.getName(code, meisai);
            taiin53Tani = meisai.taiin53Tani;
        }
        taiin53Check.setText(taiin53Name);
        // The checkbox text is refreshed either way. The units and the panel are shown only while
        // the box is checked.
        if (taiin53Check.isSelected()) {
            // %,d groups digits by the default locale, so 12345 becomes "12,345 単位" where the
            // separator is a comma.
            Formatter formatter = new Formatter();
            formatter.format("%,d 単位", taiin53Tani);
            taiin53Label.setText(formatter.toString());
            taiin53Panel.setVisible(true);            
        } else {
            taiin53Label.setText("");
            taiin53Panel.setVisible(false);
        }
        // 2026年6月以降は syoguuR08Tani を表示
        if (year > 2026 || (year == 2026 && month >= 6)) {
            Formatter formatter = new Formatter();
            formatter.format("%,d 単位", meisai.syoguuR08Tani);
            syoguuR08TaniLabel.setText(formatter.toString());            
        }
        Formatter formatter = new Formatter();
        formatter.format("%,d 円", meisai.souHiyou);
        souHiyougakuLabel.setText(formatter.toString());
        
        // Packing comes after all text changes, so the dialog is sized to the new label widths.
        OfficeTable.dialogPack(dialog, calBox);
        dialogSetSize();
    }

    /**
     * 加算チェックボックス選択時の処理
     *
     * @param ev
     */
    void keikakuKasanCheck(ActionEvent ev, int aCode) {
        JCheckBox check = (JCheckBox) ev.getSource();
        int code = aCode;
        // 事業所の種類が52または55のときはコードの先頭にその種類を付ける
        if (code < 10000) {
            if (office.syuruis.contains(52)) {
                code += 520000;
            } else if (office.syuruis.contains(55)) {
                code += 550000;
            }
        } else if (code < 100000) {
            if (office.syuruis.contains(52)) {
                code += 5200000;
            } else if (office.syuruis.contains(55)) {
                code += 5500000;
            }
        }
        // Both add and remove use the same prefixed code, so a check followed by an uncheck leaves
        // keikakuKasans as it was. Only the first matching element is removed.
        if (check.isSelected()) {
            meisai.keikakuKasans.add(code);
        } else {
            meisai.keikakuKasans.removeElement(code);
        }
        updateKeikakuhiLabel();
        OfficeTable.dialogPack(dialog, calBox);
        dialogSetSize();
    }

    /**
     * Keeps upper-limit handling on but leaves the dialog size unchanged.
     */
    void setKingakuLabelsNoPack() {
        setKingakuLabels(true, false);
    }

    void setKingakuLabelsNoPack(boolean jougenKanri) {
        setKingakuLabels(jougenKanri, false);
    }
    
    /**
     * Keeps upper-limit handling on and repacks the dialog afterwards.
     */
    void setKingakuLabels() {
        setKingakuLabels(true, true);
    }

    void setKingakuLabels(boolean jougenKanri) {
        setKingakuLabels(jougenKanri, true);
    }

    void setKingakuLabels(boolean jougenKanri, boolean pack) {
        // Runs before any label is read from meisai, and only when upper-limit management is
        // requested for a user with jougen 2.
        if (jougenKanri && user.jougen == 2 && (user.jougenHukuJidou || user.isKumamotoTasiNoHukuJougen2())) {
            hukuJidouitem.jougenKanri();
        }
        Formatter formatter = new Formatter();

        String oldLabel = "";
        String newLabel = "";
        // Type 22 rows are filled only from 2024 on, with a staff count above zero and kyouseigata
        // 0. The loop always reads 7 entries, so each of the four code arrays and the four label
        // arrays must have at least 7.
        if (meisai.serviceSyuruiCode == 22 && meisai.after(2024) && office.teiin > 0 && office.kyouseigata == 0) {
            for (int i = 0; i < 7; i++) {
                CodeTaniCount codeTaniCount = meisai.serviceCodes22[i];
                JLabel[] labels = serviceTanis22Labels[i];
                updateLabels(codeTaniCount, labels);
                codeTaniCount = meisai.serviceCodes22_2[i];
                labels = serviceTanis22Label2s[i];
                updateLabels(codeTaniCount, labels);
                codeTaniCount = meisai.service8Codes22[i];
                labels = service8Tanis22Labels[i];
                updateLabels(codeTaniCount, labels);
                codeTaniCount = meisai.service8Codes22_2[i];
                labels = service8Tanis22Label2s[i];
                updateLabels(codeTaniCount, labels);
            }
        }
        if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
            if (user.isMultiUnitTeiin()) {
                CodeTaniCount[][][] serviceCodesMT = meisai.serviceCodes61MT;
                CodeTaniCount[][][] serviceCodes4MT = meisai.serviceCodes61_4MT;
                CodeTaniCount[][][] serviceCodes6MT = meisai.serviceCodes61_6MT;
                if (meisai.serviceSyuruiCode == 63) {
                    serviceCodesMT = meisai.serviceCodes63MT;
                    serviceCodes4MT = meisai.serviceCodes63_4MT;
                    serviceCodes6MT = meisai.serviceCodes63_6MT;                    
                }
                // Three idx groups, each with three kubun. The row count comes from the plain MT
                // array of that group. The 4MT and 6MT arrays and all three label arrays must have
                // at least that many rows.
                for (int idx = 0; idx < 3; idx++) {
                    int length = serviceCodesMT[idx].length;
                    for (int i = 0; i < length; i++) {
                        for (int kubun = 0; kubun < 3; kubun++) {
                            CodeTaniCount codeTaniCount = serviceCodesMT[idx][i][kubun];
                            JLabel[] labels = serviceTanisMTLabels[idx][i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = serviceCodes4MT[idx][i][kubun];
                            labels = serviceTanis4MTLabels[idx][i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = serviceCodes6MT[idx][i][kubun];
                            labels = serviceTanis6MTLabels[idx][i][kubun];
                            updateLabels(codeTaniCount, labels);
                        }
                    }                    
                }
            } else {
                if (meisai.serviceSyuruiCode == 61) {
                    int length = meisai.serviceCodes61.length;
                    for (int i = 0; i < length; i++) {
                        for (int kubun = 0; kubun < 3; kubun++) {
                            CodeTaniCount codeTaniCount = meisai.serviceCodes61[i][kubun];
                            JLabel[] labels = serviceTanis61Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = meisai.serviceCodes61_4[i][kubun];
                            labels = serviceTanis61_4Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = meisai.serviceCodes61_6[i][kubun];
                            labels = serviceTanis61_6Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                        }
                    }
                } else if (meisai.serviceSyuruiCode == 63) {
                    int length = meisai.serviceCodes63.length;
                    for (int i = 0; i < length; i++) {
                        for (int kubun = 0; kubun < 3; kubun++) {
                            CodeTaniCount codeTaniCount = meisai.serviceCodes63[i][kubun];
                            JLabel[] labels = serviceTanis63Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = meisai.serviceCodes63_2[i][kubun];
                            labels = serviceTanis63_2Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = meisai.serviceCodes63_4[i][kubun];
                            labels = serviceTanis63_4Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = meisai.serviceCodes63_6[i][kubun];
                            labels = serviceTanis63_6Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                        }
                    }                    
                }
            }
        }
        
        // サービス費
        if (serviceTaniLabels != null) {
            serviceTaniLabels[1].setText(Integer.toString(meisai.serviceTani));
            oldLabel = serviceTaniLabels[0].getText();
            // Only the first two characters of the current text are kept and the service name
            // replaces the rest. Every label[0] must therefore already hold at least two
            // characters, or substring throws.
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.serviceCode, meisai);
            // 単位が０のときも一応コードは更新
            serviceTaniLabels[0].setText(newLabel);
        }
        if (serviceTaniLabel2s != null) {
            serviceTaniLabel2s[1].setText(Integer.toString(meisai.serviceTani2));
            oldLabel = serviceTaniLabel2s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.serviceCode2, meisai);
            serviceTaniLabel2s[0].setText(newLabel);
        }
        if (service8TaniLabels != null) {
            service8TaniLabels[1].setText(Integer.toString(meisai.service8Tani));
            oldLabel = service8TaniLabels[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.service8Code, meisai);
            // 単位が０のときも一応コードは更新
            service8TaniLabels[0].setText(newLabel);
        }
        if (service8TaniLabel2s != null) {
            service8TaniLabel2s[1].setText(Integer.toString(meisai.service8Tani2));
            oldLabel = service8TaniLabel2s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.service8Code2, meisai);
            service8TaniLabel2s[0].setText(newLabel);
        }
        if (serviceTaniLabel4s != null) {
            serviceTaniLabel4s[1].setText(Integer.toString(meisai.serviceTani4));
            oldLabel = serviceTaniLabel4s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.serviceCode4, meisai);
            serviceTaniLabel4s[0].setText(newLabel);
        }
        if (serviceTaniLabel6s != null) {
            serviceTaniLabel6s[1].setText(Integer.toString(meisai.serviceTani6));
            oldLabel = serviceTaniLabel6s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.serviceCode6, meisai);
            serviceTaniLabel6s[0].setText(newLabel);
        }
        // Each block below runs only when its label pair was built. Index 0 holds the name and
        // index 1 the units.
        if (serviceTaniLabel64Hukus != null) {
            // 複数
            int tani = meisai.hukusuu64Tani;
            int code = meisai.hukusuu64Code;
            serviceTaniLabel64Hukus[1].setText(Integer.toString(tani));
            oldLabel = serviceTaniLabel64Hukus[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(code, meisai);
            serviceTaniLabel64Hukus[0].setText(newLabel);
        }
        if (houmonTaniLabel1s != null) {
            int tani = meisai.houmon1Tani;
            int code = meisai.houmon1Code;
            houmonTaniLabel1s[1].setText(Integer.toString(tani));
            oldLabel = houmonTaniLabel1s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(code, meisai);
            houmonTaniLabel1s[0].setText(newLabel);
        }
        if (houmonTaniLabel2s != null) {
            int tani = meisai.houmon2Tani;
            int code = meisai.houmon2Code;
            houmonTaniLabel2s[1].setText(Integer.toString(tani));
            oldLabel = houmonTaniLabel2s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(code, meisai);
            houmonTaniLabel2s[0].setText(newLabel);
        }
        if (houmonTaniLabel3s != null) {
            int tani = meisai.houmon3Tani;
            int code = meisai.houmon3Code;
            houmonTaniLabel3s[1].setText(Integer.toString(tani));
            oldLabel = houmonTaniLabel3s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(code, meisai);
            houmonTaniLabel3s[0].setText(newLabel);
        }
        if (serviceJKGLabels != null) {
            int tani = meisai.serviceTaniJKG;
            String code = meisai.serviceCodeJKG;
            serviceJKGLabels[1].setText(Integer.toString(tani));
            oldLabel = serviceJKGLabels[0].getText();
            // 2桁＋Code
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(code, meisai);
            // 単位が０のときも一応コードは更新
            serviceJKGLabels[0].setText(newLabel);
        }

        // Labels are matched to codes by position: the i-th key of koudouCodeCounts goes to the
        // i-th label array. The list must hold at least as many arrays as there are keys, in the
        // same order, or get(i) throws.
        int i = 0;
        for (String code : meisai.koudouCodeCounts.keySet()) {
            String name = ServiceCode.getName(code, meisai);
            int tani = ServiceCode.getTanisuu(code, meisai);
            JLabel[] labels = koudouServiceLabelsArray.get(i);
            labels[1].setText(Integer.toString(tani));

            oldLabel = labels[0].getText();
            newLabel = oldLabel.substring(0, 2) + name;
            labels[0].setText(newLabel);
            i++;
        }
        zanteiR03Label.setText(Integer.toString(meisai.zanteiR03Tani));
        // Filled only for months from 2026/6 on, while meisai is still before 2027, when the
        // office has sinkiR08gen and the type is 46, 33, 61 or 63. Otherwise the label keeps
        // whatever it held.
        if (meisai.before(2027) 
                && (year > 2026 || (year == 2026 && month >= 6)) 
                && office.sinkiR08gen > 0 
                && (meisai.serviceSyuruiCode == 46 || meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
            sinkiR08Label.setText(Integer.toString(meisai.sinkiR08genTani));            
        }
        // Only jougenCountLabel is checked, so the other three jougen labels must be created
        // together with it.
        if (jougenCountLabel != null) {
            // With a count of 0, the row reads "なし" and its units and count cells are blanked. Any
            // other count is shown as a single time, the monthly limit.
            if (meisai.jougenCount == 0) {
                jougenKasanLabel.setText(jougenMaruNo + "　上限額管理加算なし");
                jougenTaniLabel.setText("");
                jougenCountLabel0.setText("");
                jougenCountLabel.setText("");
            } else {
                jougenKasanLabel.setText(jougenMaruNo + "　上限額管理加算");
                jougenTaniLabel.setText(Integer.toString(meisai.jougenTani));
                jougenCountLabel0.setText("当月算定回数（月1回限度）");
                jougenCountLabel.setText("1 回");
            }
        }
        syoguuTaniLabel.setText(Integer.toString(meisai.syoguuTani));
        syoguuR01TaniLabel.setText(Integer.toString(meisai.syoguuR01Tani));
        syoguuR01HenkouTaniLabel.setText(Integer.toString(meisai.syoguuR01HenkouTani));
        syoguuR04TaniLabel.setText(Integer.toString(meisai.syoguuR04Tani));
        syoguuR06TaniLabel.setText(Integer.toString(meisai.syoguuR06Tani));
        syoguuR08TaniLabel.setText(Integer.toString(meisai.syoguuR08Tani));

        formatter = new Formatter();
        formatter.format("%,d 円", meisai.souHiyou);
        souHiyougakuLabel.setText(formatter.toString());

        // For this user kind the upper-limit label shows the post-limit burden rather than
        // riyousyaJougen. The multi value takes precedence when meisai is multi.
        if (user.isYokohamaHukuJidouTa()) {
            int _riyousyaJougen = meisai.riyousyaJougen;
            int _jougengoHutan = meisai.jougengoHutan;
            if (meisai.isMulti()) {
                _jougengoHutan = meisai.multi.jougengoHutan;
            }
            _riyousyaJougen = _jougengoHutan;
            formatter = new Formatter();
            formatter.format("%,d 円", _riyousyaJougen);
            riyousyaJougenLabel.setText(formatter.toString());
        }
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.riyousyaHutanMaru2);
        hutanMaru2Label.setText(formatter.toString());
        // 入力中のフィールドでなければ、リスナーを外して値を書き戻す
        Document targetDocument = hutanMaru2Field.getDocument();
        // Writing into the field would fire this dialog's own DocumentListener and start another
        // recalculation, so the listener is taken off for the write and put back after. The write
        // is skipped while this field's document is the one being edited, so the user's typing is
        // not overwritten.
        if (currentDocument != targetDocument) {
            hutanMaru2Field.getDocument().removeDocumentListener(this);
            hutanMaru2Field.setText(Integer.toString(meisai.riyousyaHutanMaru2));
            hutanMaru2Field.getDocument().addDocumentListener(this);
        }
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.jougenChousei);
        jougenChouseigakuLabel.setText(formatter.toString());
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.genmengaku);
        genmengakuLabel.setText(formatter.toString());
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.genmengoHutan);
        genmengoHutanLabel.setText(formatter.toString());
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.tyouseigoHutan);
        tyouseigoHutanLabel.setText(formatter.toString());
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.jougengoHutan);
        jougengoHutanLabel.setText(formatter.toString());
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.ketteiRiyousyaHutan);
        ketteiRiyousyaHutanLabel.setText(formatter.toString());
        // In auto mode the amount goes into the editable field. Otherwise it goes into the label
        // only when a rate is set. When neither applies, the label keeps its old text.
        if (isAutoJosei()) {
            joseigakuField.setText(Integer.toString(meisai.joseigaku));
        } else if (meisai.joseiritu > 0) {
            formatter = new Formatter();
            formatter.format("%,d 円", meisai.joseigaku);
            joseigakuLabel.setText(formatter.toString());
        }
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.riyousyaHutan);
        riyousyaHutanLabel.setText(formatter.toString());

        // These amounts are shown without thousands separators, unlike the Formatter-built ones
        // above.
        jigyouAnteiHiLabel.setText(meisai.jigyouAnteiHi + " 円");
        ikoujiAnteiHiLabel.setText(meisai.ikoujiAnteiHi + " 円");
        tokubetuHiLabel.setText(meisai.tokubetuHi + " 円");
        syoguuKaizenLabel.setText(meisai.syoguuKaizen + " 円");
        // The management result hook runs only in the jougenKanri variants, and packing is always
        // the last step.
        if (jougenKanri) {
            kanriKekkaChanged();
        }
        if (pack) {
            dialogPack();
        }
    }
    
    /** 先頭2文字を残して名前と単位数を更新 */
    private void updateLabels(CodeTaniCount codeTaniCount, JLabel[] labels) {
        // A null array means those rows were not built and is skipped. When labels exist,
        // codeTaniCount must not be null.
        if (labels != null) {
            String oldLabel = labels[0].getText();
            String newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(codeTaniCount.code, meisai);
            labels[0].setText(newLabel);
            labels[1].setText(Integer.toString(codeTaniCount.tani));
        }
    }

}
