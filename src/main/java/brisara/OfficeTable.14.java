package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentListener;

/**
 * Box holding the settings for one office, and the listener for its buttons, checks and text
 * fields. year and month are the table's own period; office.year and office.month are read
 * separately further down.
 */
public class OfficeTable extends Box implements ActionListener, ItemListener, DocumentListener {

  JDialog dialog;
  final CalendarBox calBox;
  Office office;
  int year;
  int month;

  /**
   * The yachin and tokyoGH panels are package-visible, unlike the time panels below.
   */
  JPanel yachinPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 3));
  JPanel tokyoGHPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 3));
  private JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));
  private JPanel timePanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));

  private JCheckBox check11 = new JCheckBox("居宅介護");
  private JCheckBox check12 = new JCheckBox("重度訪問介護");
  private JCheckBox check13 = new JCheckBox("行動援護");
  private JCheckBox check15 = new JCheckBox("同行援護");
  private JCheckBox check22 = new JCheckBox("生活介護");
  private JCheckBox check24 = new JCheckBox("短期入所");
  private JCheckBox check41 = new JCheckBox("自立訓練(機能訓練)");
  private JCheckBox check42 = new JCheckBox("自立訓練(生活訓練)");
  private JCheckBox check43 = new JCheckBox("就労移行支援");
  private JCheckBox check44 = new JCheckBox("就労移行支援(養成施設)");
  private JCheckBox check45 = new JCheckBox("就労継続支援Ａ型");
  private JCheckBox check46 = new JCheckBox("就労継続支援Ｂ型");
  private JCheckBox check47 = new JCheckBox("就労定着支援");
  private JCheckBox check48 = new JCheckBox("就労選択支援");
  private JCheckBox check33 = new JCheckBox("共同生活援助");
  private JCheckBox check34 = new JCheckBox("宿泊型自立訓練");
  private JCheckBox check35 = new JCheckBox("自立生活援助");
  private JCheckBox check52 = new JCheckBox("計画相談支援");
  private JCheckBox check53 = new JCheckBox("地域移行支援");
  private JCheckBox check54 = new JCheckBox("地域定着支援");
  private JCheckBox check55 = new JCheckBox("障害児相談支援");
  private JCheckBox check61 = new JCheckBox("児童発達支援");
  private JCheckBox check63 = new JCheckBox("放課後等デイサービス");
  private JCheckBox check64 = new JCheckBox("保育所等訪問支援");
  private JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");

  private JPanel syoguuSyuruiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0) );
  private JRadioButton radio24Hukusi = new JRadioButton("福祉型");
  private JRadioButton radio24Kijun = new JRadioButton("基準該当");
  private JRadioButton radio24Kyousei = new JRadioButton("共生型");
  private JRadioButton radioGaibu = new JRadioButton("外部サービス利用型");
  private JRadioButton radioHoukatu = new JRadioButton("包括型");
  private JRadioButton radioNittyuu = new JRadioButton("日中サービス支援型");
  /**
   * The suffix does not follow the label order: _3 shows Ⅰ, _1 shows Ⅱ and _2 shows Ⅲ.
   */
  private JRadioButton chiiki53_3 = new JRadioButton("Ⅰ");
  private JRadioButton chiiki53_1 = new JRadioButton("Ⅱ");
  private JRadioButton chiiki53_2 = new JRadioButton("Ⅲ");
  private Box haitiBPanel = new Box(BoxLayout.X_AXIS);



  /**
   * Recomputes the visibility, text and enabled state of every optional control from the selected
   * service checks, office and the period. Most blocks hide first and then show, so each run
   * starts from a known state. When pack is true, the dialog is resized on a later event-loop
   * turn. The method ends by calling teiinChanged.
   */
  private void setVisibleButtons(boolean pack){

    
    teityouTokureiPanel.setVisible(false);
    if (check24.isSelected()) teityouTokureiPanel.setVisible(true);

    // The second panel also depends on office.teiinHenkouAri, so it can stay hidden while its
    // sibling is shown.
    if (check22.isSelected()){
      teiinHenkouPanel.setVisible(false);
      teiinHenkouPanel1.setVisible(false);
    }
    else {
      teiinHenkouPanel.setVisible(true);
      teiinHenkouPanel1.setVisible(office.teiinHenkouAri);
    }

    
    // Multi-unit offices get checkboxes for the three staff kinds, so several can be chosen.
    // Single-unit offices get radio buttons instead. Exactly one of the two sets is visible.
    if (office.isMultiUnit()){
      sidouinkahaiCheck3.setVisible(false);
      senmoninRadio3.setVisible(false);
      jidouinRadio3.setVisible(false);
      sidouinRadio3.setVisible(false);
      sidouinkahaiLabel3.setVisible(true);
      senmoninCheck3.setVisible(true);
      jidouinCheck3.setVisible(true);
      sidouinCheck3.setVisible(true);
    }
    else {
      sidouinkahaiCheck3.setVisible(true);
      senmoninRadio3.setVisible(true);
      jidouinRadio3.setVisible(true);
      sidouinRadio3.setVisible(true);
      sidouinkahaiLabel3.setVisible(false);
      senmoninCheck3.setVisible(false);
      jidouinCheck3.setVisible(false);
      sidouinCheck3.setVisible(false);
    }


    // 自己評価未公表
    JCheckBox button = mikouhyouCheck;
    boolean visible = false;
    // The same checkbox is relabelled for two cases. If the 45 check is also selected after 2021,
    // the second setText runs last, and its wording wins.
    if ((after(2018) && (check61.isSelected() || check63.isSelected())) 
      || (after(2025) && check64.isSelected())) {
      button.setText("自己評価結果等未公表減算");
      visible = true;
    }
    if (after(2021) && check45.isSelected()) {
      button.setText("自己評価未公表減算");
      visible = true;
    }
    button.setVisible(visible);
    
    button = siengenCheck;
    visible = false;
    if (after(2025)
        && (check61.isSelected() || check63.isSelected() || check65.isSelected())) {
      visible = true;
    }
    button.setVisible(visible);

    button = tanjikanCheck;
    button.setVisible(false);
    // Only shokuinhaitiBR06 values above 3 show this check.
    if (after(2024) && check46.isSelected() && office.shokuinhaitiBR06 > 3) {
      button.setVisible(true);
    }
    
    button = tanjikan22Check;
    button.setVisible(false);
    if (after(2024) && check22.isSelected()) {
      button.setVisible(true);
    }
    
    // 同一建物減算
    douituTatemonoGenCheck1.setVisible(false);
    douituTatemonoGenCheck2.setVisible(false);
    if (after(2021) && check11.isSelected()) {
      douituTatemonoGenCheck1.setVisible(true);
      douituTatemonoGenCheck2.setVisible(true);
    }

    syoninsyaKeikakuCheck.setVisible(false);
    if (check11.isSelected()) syoninsyaKeikakuCheck.setVisible(true);

    // 令和８年６月～
    sinkiR08genPanel.setVisible(false);
    // This applies only from June 2026, read from this.year and this.month, while before(2027)
    // still holds. For example, 2026/5 is outside the window and 2026/6 is inside.
    if (before(2027) && (this.year > 2026 || (this.year == 2026 && this.month >= 6) )) {
      if ( check33.isSelected() && (radioHoukatu.isSelected() || radioNittyuu.isSelected() )
        || check46.isSelected() || check61.isSelected() || check63.isSelected()) {
        sinkiR08genPanel.setVisible(true);
      }
      // && binds tighter than ||, so this reads as (group-home or 46, with a sityoukaku/koujinou
      // check) or (61/63 with syubetuJ[1]). When it holds, the box is cleared in both the UI and
      // office.sinkiR08gen before it is disabled, so no stale value is kept.
      if ( ((check33.isSelected() && (radioHoukatu.isSelected() || radioNittyuu.isSelected() ))
        || check46.isSelected()) 
        && (sityoukakuCheck1.isSelected() || sityoukakuCheck2.isSelected() || koujinouCheck.isSelected())
        || (check61.isSelected() || check63.isSelected() ) && syubetuJ[1].isSelected()
       ) {
          sinkiR08genCheck.setSelected(false);
          office.sinkiR08gen = 0;
          sinkiR08genCheck.setEnabled(false);
      }
      else sinkiR08genCheck.setEnabled(true);
    }

    gensanPanel.setVisible(false);
    if (after(2021)){
      if (check11.isSelected() || check12.isSelected() || check13.isSelected() 
      || check15.isSelected() || check22.isSelected() || check24.isSelected() 
      || check33.isSelected() || check34.isSelected() || check41.isSelected() 
      || check42.isSelected() || check43.isSelected() || check44.isSelected()
      || check45.isSelected() || check46.isSelected() || check48.isSelected()
      || check61.isSelected() || check63.isSelected()
      || check64.isSelected() || check65.isSelected()) gensanPanel.setVisible(true);
      // From 2024, the consultation-type services (35, 47, 52–55) also show the panel.
      if (after(2024)){
        if (check35.isSelected() || check47.isSelected() || check52.isSelected() 
        || check53.isSelected() || check54.isSelected() || check55.isSelected()) gensanPanel.setVisible(true);
      }
      // These hide rules run after the show rules above and must stay after them. Kijun or
      // short-stay kijun variants never get the panel.
      if (check22.isSelected() && (kijun1.isSelected() || kijun2.isSelected()) ) gensanPanel.setVisible(false);
      if (check24.isSelected() && radio24Kijun.isSelected() ) gensanPanel.setVisible(false);
      if ((check41.isSelected() || check42.isSelected()) && kijun1.isSelected())gensanPanel.setVisible(false);
    } 

    sienTaiseiGenCheck.setVisible(false);
    if (after(2024) && check47.isSelected()) sienTaiseiGenCheck.setVisible(true);

    tokuteiGenCheck.setVisible(false);
    if (check48.isSelected()) tokuteiGenCheck.setVisible(true);

    kousokugenCheck.setVisible(false);
    if (check11.isSelected() || check12.isSelected() || check13.isSelected() 
    || check15.isSelected() || check22.isSelected() || check24.isSelected() 
    || check33.isSelected() || check34.isSelected() || check41.isSelected() 
    || check42.isSelected() || check43.isSelected() || check44.isSelected()
    || check45.isSelected() || check46.isSelected() || check48.isSelected()
    || check61.isSelected() || check63.isSelected()
    || check64.isSelected() || check65.isSelected()) kousokugenCheck.setVisible(true);

    // 虐待防止措置未実施（令和６）
    gyakutaiGenCheck.setVisible(false);
    if (after(2024)) gyakutaiGenCheck.setVisible(true);

    // 業務継続計画未実施（令和６）
    gyoumuKeizokuGenCheck.setVisible(false);
    if (after(2024) 
    && (check22.isSelected() || check24.isSelected() || check33.isSelected() || check34.isSelected() 
    || check41.isSelected() || check42.isSelected() || check43.isSelected() || check44.isSelected()
    || check45.isSelected() || check46.isSelected() 
    || check61.isSelected() || check63.isSelected()
    || (after(2025) && (check11.isSelected() || check12.isSelected() || check13.isSelected()
      || check15.isSelected() || check35.isSelected() || check47.isSelected() || check52.isSelected() 
      || check53.isSelected() || check54.isSelected() || check55.isSelected()
      || check64.isSelected() || check65.isSelected()))
    || (after(2027) && check48.isSelected())
    ) ) gyoumuKeizokuGenCheck.setVisible(true);

    // 情報公表未報告（令和６）
    jouhouKouhyouGenCheck.setVisible(false);
    if (after(2024)) {
      jouhouKouhyouGenCheck.setVisible(true);
      if ((check61.isSelected() || check63.isSelected() )
      && (kijunJ1.isSelected() || kijunJ2.isSelected() )) jouhouKouhyouGenCheck.setVisible(false);
    }

    // 地域生活支援拠点等
    chiikiSeikatuCheck.setVisible(false);
    if (check22.isSelected() || check41.isSelected() || check42.isSelected() || check43.isSelected() 
    || check44.isSelected() || check45.isSelected() || check46.isSelected() || check53.isSelected()
     ) chiikiSeikatuCheck.setVisible(true);
    if (after(2021) && (check11.isSelected() || check12.isSelected() || check13.isSelected() || check15.isSelected()
      || check24.isSelected() || check35.isSelected() || check54.isSelected())
     ) chiikiSeikatuCheck.setVisible(true);
    if (after(2024)) {
      chiikiSeikatuCheck.setText("地域生活支援拠点等かつ連携調整者配置");
      chiikiSeikatuKyoukaCheck.setVisible(false);
      if (check35.isSelected() || check52.isSelected() || check53.isSelected() 
      || check54.isSelected() || check55.isSelected())
        chiikiSeikatuKyoukaCheck.setVisible(true);
    }

    // ピアサポート（令和３）
    peerSupportCheck.setVisible(false);
    kyojuuSienCheck.setVisible(false);
    if (after(2021)) {
      if (check35.isSelected() || check52.isSelected() || check53.isSelected() 
      || check54.isSelected() || check55.isSelected()) peerSupportCheck.setVisible(true);
      // 居住支援
      if (check35.isSelected() || check53.isSelected() || check54.isSelected()) kyojuuSienCheck.setVisible(true);
    }

    // 共生型加算
    kyouseikasanCheck.setVisible(false);
    // This is decided from the office's registered type codes and kyouseigata, not from the check
    // states.
    if ((office.syuruis.contains(22) || office.syuruis.contains(41) || office.syuruis.contains(42) )
     && office.kyouseigata > 0
    ) kyouseikasanCheck.setVisible(true);   
    // 共生型加算：障害児
    kyouseikasanPanel.setVisible(false);
    if ((office.syuruis.contains(61) || office.syuruis.contains(63)) && office.kyouseigata > 0) 
      kyouseikasanPanel.setVisible(true);   

      
    // 短期入所
    radio24Hukusi.setVisible(false);
    radio24Kijun.setVisible(false);
    radio24Kyousei.setVisible(false);
    if (check24.isSelected()){
      radio24Hukusi.setVisible(true);
      radio24Kijun.setVisible(true);
      radio24Kyousei.setVisible(true);
    }

    // 地域移行支援
    chiiki53_3.setVisible(false);
    chiiki53_1.setVisible(false);
    chiiki53_2.setVisible(false);
    if (check53.isSelected()){
      chiiki53_3.setVisible(true);
      chiiki53_1.setVisible(true);
      chiiki53_2.setVisible(true);
    }

    // 共同生活援助：地域区分
    if (check33.isSelected()) addChiikiKubunButton.setVisible(true);
    else addChiikiKubunButton.setVisible(false);

    // 就労定着支援
    if (check47.isSelected()) {
      riyousya47Panel.setVisible(true);
      teichaku47Panel.setVisible(true);
      jisseki47Check.setVisible(true);
      syokuba47Check.setVisible(true);
    }
    else {
      riyousya47Panel.setVisible(false);
      teichaku47Panel.setVisible(false);
      jisseki47Check.setVisible(false);
      syokuba47Check.setVisible(false);
    }


    // 短期入所
    if (check24.isSelected()){
      tandoku24Check.setVisible(true);
      iryou24Check.setVisible(true);
      eiyousi24Check1.setVisible(true);
      eiyousi24Check2.setVisible(true);
    }
    else{
      tandoku24Check.setVisible(false);
      iryou24Check.setVisible(false);
      eiyousi24Check1.setVisible(false);
      eiyousi24Check2.setVisible(false);
    }



    // 処遇改善：令和６年６月より前
    if (this.year < 2024 || (this.year == 2024 && this.month < 6) ) {
      // Before 2022, the single type panel appears only when syoguuKaizen is positive and the
      // office has more than one service type.
      if (before(2022)){
        syoguuSyuruiPanel.setVisible(false);
        if (office.syoguuKaizen > 0 && office.syuruis.size() > 1) {
          syoguuSyuruiPanel.setVisible(true);
          setSyoguuSyuruiPanel();
        }
      }
      else setSyoguuSyuruiPanels();
  
      // The R01 panels apply from October 2019 and the R04 panels from October 2022. For example,
      // 2022/10 gets both, and 2022/9 gets only R01.
      if (this.year > 2019 || (this.year == 2019 && this.month >= 10 )) {
        setSyoguuR01SyuruiPanels();
        if (this.year > 2022 || (this.year == 2022 && this.month >= 10 )) setSyoguuR04SyuruiPanels();
      }  
    }
    // 処遇改善：令和６年６月～
    else if (this.year < 2026 || (this.year == 2026 && this.month < 6) ) {
      setSyoguuR06SyuruiPanels();
    }
    // 処遇改善：令和８年６月～
    else {
      setSyoguuR08SyuruiPanels();
    }




    timePanel.setVisible(false);
    if (check22.isSelected() || check41.isSelected() || check42.isSelected() || check43.isSelected()
    || check44.isSelected() || check45.isSelected() || check46.isSelected()
    || check61.isSelected() || check63.isSelected()) timePanel.setVisible(true);

    timePanel2.setVisible(false);
    if (check61.isSelected() || check63.isSelected()) timePanel2.setVisible(true);

    timePanel4.setVisible(false);
    if (check22.isSelected() || check61.isSelected() || check63.isSelected()) timePanel4.setVisible(true);

    timePanel3.setVisible(false);
    if (check22.isSelected()) {
      // From 2024, timePanel3 shows for 22 only under a kijun or kyousei option.
      if (before(2024)) timePanel3.setVisible(true);
      if (after(2024) && (kijun1.isSelected() || kijun2.isSelected() || kyousei1.isSelected() || kyousei2.isSelected() )) 
        timePanel3.setVisible(true);
    }

    timePanel3_61.setVisible(false);
    if (check61.isSelected()) timePanel3_61.setVisible(true);

    timePanel3_63.setVisible(false);
    if (check63.isSelected()) timePanel3_63.setVisible(true);

    chikoutaiCheck.setVisible(false);
    if (check22.isSelected() 
      || check41.isSelected() || check42.isSelected() || check43.isSelected()
      || check44.isSelected() || check45.isSelected() || check46.isSelected()
      || (check61.isSelected() && center61Radio.isSelected())) {
      chikoutaiCheck.setVisible(true);
      // Kijun options for 22, 41 and 42 remove the check again after the branch above showed it.
      if ( (check22.isSelected() || check41.isSelected() || check42.isSelected()) 
          && (kijun1.isSelected() || kijun2.isSelected()) ) chikoutaiCheck.setVisible(false);
    }

    // These locals shadow the fields. From here on, bare year and month are the office's values,
    // and the table's are reached only as this.year and this.month.
    int year = office.year;
    int month = office.month;


    if (check22.isSelected() 
    || check24.isSelected() 
    || check41.isSelected() || check42.isSelected() 
    || check34.isSelected() || check43.isSelected() || check44.isSelected() || check45.isSelected() || check46.isSelected()
    || check48.isSelected()
    || check61.isSelected() || check63.isSelected()) {
      teityouCheck.setVisible(true);
      teityouButton.setVisible(true);
      if ( (check22.isSelected() || check41.isSelected() || check42.isSelected()) 
        && (kijun1.isSelected() || kijun2.isSelected()) ) {
          teityouCheck.setVisible(false); teityouButton.setVisible(false);
      }
      // Short stay hides these only when office.kijungaitou is exactly 1.
      if (check24.isSelected() && office.kijungaitou == 1 ) {
          teityouCheck.setVisible(false); teityouButton.setVisible(false);
      }

    }
    else {
      teityouCheck.setVisible(false);
      teityouButton.setVisible(false);
    }


    jidouPanel.setVisible(false);
    syubetuJPanel.setVisible(false);
    if (check61.isSelected() || check63.isSelected()) {
      jidouPanel.setVisible(true);
      syubetuJPanel.setVisible(true);
     }

    // 児童発達支援
    jidou61Panel.setVisible(false);
    jidouPanel2.setVisible(false);
    kango61Panel.setVisible(false);
    tokubetu61Panel.setVisible(false);
    if (check61.isSelected() ) {
      // This branch is left empty on purpose. Before 2018, or for kijungaitou or kyouseigata
      // offices, the three panels stay hidden, but tokubetu61Panel below is still decided.
      if (before(2018) || office.kijungaitou > 0 || office.kyouseigata > 0 ){
      }
      else if (office.misyuugaku == 2 ){
        jidou61Panel.setVisible(true);
        if (after(2021)) jidouPanel2.setVisible(true);
        kango61Panel.setVisible(true);
      }
      else {
        jidou61Panel.setVisible(true);
        jidouPanel2.setVisible(true);
        kango61Panel.setVisible(true);
      }
      if (before(2024)) tokubetu61Panel.setVisible(true);
    }
    // This runs even when 61 is not selected. The nurse panel survives after 2021 only when
    // juusyouSinsin is 2.
    if (after(2021) ){
      if (office.juusyouSinsin != 2){
        kango61Panel.setVisible(false);
      }
    }

    tyuukaku61Panel.setVisible(false);
    tyuukaku61CPanel.setVisible(false);
    center61KasanPanel.setVisible(false);
    // Exactly one of the two tyuukaku panels is visible. The center variant needs 2024 or later
    // and office.center61.
    if (after(2024) && office.center61){
      tyuukaku61CPanel.setVisible(true);
      center61KasanPanel.setVisible(true);
    }
    else tyuukaku61Panel.setVisible(true);

    // 放課後等デイサービス
    jidou63Panel.setVisible(false);
    jidouPanel4.setVisible(false);
    kango63Panel.setVisible(false);
    tokubetu63Panel.setVisible(false);
    if (check63.isSelected() ){
      // This means April 2018 or later, using the office's year and month. For example, 2018/3
      // fails and 2018/4 passes.
      if (year >= 2018 
      && !(year == 2018 && month < 4) 
      && office.kijungaitou <= 0 && office.kyouseigata <= 0){
        if (office.kubun63 == 2){
          jidou63Panel.setVisible(true);
          if (after(2021)) jidouPanel4.setVisible(true);
          kango63Panel.setVisible(true);
        }
        else {
          jidou63Panel.setVisible(true);
          jidouPanel4.setVisible(true);
          kango63Panel.setVisible(true);
        }
      }
      if (before(2024)) tokubetu63Panel.setVisible(true);
    }
    if (after(2021) ){
      if (office.juusyouSinsin != 2){
        kango63Panel.setVisible(false);
      }
    }
    
    
    yuusikakuCheck.setVisible(false);
    yuusikakuButton.setVisible(false);
    teiinJPanel.setVisible(false);
    teiinJMPanel.setVisible(false); 
    teiinJJPanel.setVisible(false);
    teiinJCPanel.setVisible(false);

    center61Radio.setVisible(false);

    // 平成30年度より前
    if (before(2018)){
      h30Panel61.setVisible(false);
      h30Panel63.setVisible(false);
      if (check61.isSelected() || check63.isSelected()) {
        // This writes to office as well as to the UI: a teiin above 3 falls back to 1 and radio10
        // is selected.
        if (office.teiin > 3) {office.teiin = 1; radio10.setSelected(true);}
        yuusikakuCheck.setVisible(true);
        yuusikakuButton.setVisible(true);
        teiinJPanel.setVisible(true);
        teiinJJPanel.setVisible(false);
        if (office.juusyouSinsin == 2) teiinJJPanel.setVisible(true);
      }
    }
    else {


      if (check61.isSelected() || check63.isSelected() ){

        
        if (after(2024) && check61.isSelected() ) center61Radio.setVisible(true);


        // The center radio takes precedence over the kijungaitou and kyouseigata rule in the
        // else-if.
        if (after(2024) && check61.isSelected() && center61Radio.isSelected()) {
          teiinJCPanel.setVisible(true);
        }
        else if (office.kijungaitou > 0 || office.kyouseigata > 0){
          yuusikakuCheck.setVisible(false);
          yuusikakuButton.setVisible(false);
          teiinJPanel.setVisible(false);
          teiinJJPanel.setVisible(false);
        }
        else {
          if (before(2021)){
            yuusikakuCheck.setVisible(true);
            yuusikakuButton.setVisible(true);
          }
          // Multi-unit capacity swaps teiinJPanel for teiinJMPanel. Only one of them is shown.
          if (office.isMultiUnitTeiin()){
            teiinJPanel.setVisible(false);
            teiinJMPanel.setVisible(true);
          }
          else{
            teiinJPanel.setVisible(true);
            teiinJMPanel.setVisible(false);
          }
          teiinJJPanel.setVisible(false);
          if (office.juusyouSinsin == 2) teiinJJPanel.setVisible(true);
        }
      }
      // 児童発達支援
      if (check61.isSelected()){
        // A selected center radio hides h30Panel61 even when the 61 check is on.
        if (office.kijungaitou > 0 || office.kyouseigata > 0 || center61Radio.isSelected()){
          h30Panel61.setVisible(false);
        }
        else {
          h30Panel61.setVisible(true);
        }
      }
      else h30Panel61.setVisible(false);
      // 放課後等デイサービス
      if (check63.isSelected()){
        if (office.kijungaitou > 0 || office.kyouseigata > 0){
          h30Panel63.setVisible(false);
          jikan63.setVisible(false);
        }
        else {
          h30Panel63.setVisible(true);
          jikan63.setVisible(true);
        }
      }
      else h30Panel63.setVisible(false);
    }



    hohouPanel.setVisible(false);
    if (check64.isSelected()) hohouPanel.setVisible(true);

    hohou65Panel.setVisible(false);
    if (check65.isSelected()) hohou65Panel.setVisible(true);


    // おやつ欄
    if ( !check61.isSelected() && !check63.isSelected() && !check22.isSelected()) oyatuPanel.setVisible(false);
    else oyatuPanel.setVisible(true);

    // 朝食・昼食・夕食
    if (check33.isSelected()) {
      tyousyokuPanel.setVisible(true);
      tyuusyokuPanel.setVisible(true);
      yuusyokuPanel.setVisible(true);
    }
    else {
      tyousyokuPanel.setVisible(false);
      tyuusyokuPanel.setVisible(false);
      yuusyokuPanel.setVisible(false);
    }

    placePanel.setVisible(false);
    if (check11.isSelected() || check12.isSelected() || check13.isSelected() || check15.isSelected()
     || check22.isSelected() || check24.isSelected()
     || check41.isSelected() || check42.isSelected() || check43.isSelected() || check44.isSelected()
     || check45.isSelected() || check46.isSelected() || check47.isSelected() || check48.isSelected()
     || check33.isSelected() || check34.isSelected()
     || check35.isSelected() || check52.isSelected() || check53.isSelected() || check54.isSelected() 
    ) placePanel.setVisible(true);

    placePanelJ.setVisible(false);
    if (check61.isSelected() || check63.isSelected() || check64.isSelected() || check65.isSelected() 
    || check55.isSelected()) {
      placePanelJ.setVisible(true);
    }
    else if (check24.isSelected()){
      placePanelJ.setVisible(false);
    }

    // 欠員
    ketuinPanel.setVisible(false);
    // This is shown from the registered type codes. setKetuinPanels runs only in this case.
    if (office.syuruis.contains(22) 
    || office.syuruis.contains(24) 
    || office.syuruis.contains(33) || office.syuruis.contains(34) || office.syuruis.contains(35)
    || office.syuruis.contains(41) || office.syuruis.contains(42) || office.syuruis.contains(43)
    || office.syuruis.contains(44) || office.syuruis.contains(45) || office.syuruis.contains(46)
    || office.syuruis.contains(47) || office.syuruis.contains(48)
    || office.syuruis.contains(61) || office.syuruis.contains(63)
    || office.syuruis.contains(64) || office.syuruis.contains(65)) {
      setKetuinPanels();
      ketuinPanel.setVisible(true);
    }
    // These overrides must follow the show rule above. For 61 and 63, only kijungaitou equal to 2
    // hides the panel. For 24, any positive kijungaitou does.
    if ( (check61.isSelected() && center61Radio.isSelected())
    || ((office.syuruis.contains(61) || office.syuruis.contains(63)) && (office.kyouseigata > 0 || office.kijungaitou == 2))
    || ((office.syuruis.contains(22) || office.syuruis.contains(41) || office.syuruis.contains(42) ) 
      && (office.kyouseigata > 0 || kijun1.isSelected() || kijun2.isSelected()) )
    || (office.syuruis.contains(24) && (office.kijungaitou > 0 || office.kyouseigata > 0 ))
    ) ketuinPanel.setVisible(false);


    haitiBPanel.setVisible(false);
    if (check46.isSelected() && after(2021)) haitiBPanel.setVisible(true);

    // 職員配置
    if (check35.isSelected()) haitiPanelTitle.setTitle("地域生活支援員");
    else if (check45.isSelected() && after(2021)) haitiPanelTitle.setTitle("サービス費（就継Ａ）");
    else haitiPanelTitle.setTitle("職員配置");

    haitiPanel.setVisible(false);
    haitiPanelH.setVisible(false);
    // && binds tighter than ||, so 46 counts only before 2021, while 45, 35 and 33 always show
    // haitiPanel.
    if (check45.isSelected() || check46.isSelected() && before(2021) || check35.isSelected() || check33.isSelected()) {
      haitiPanel.setVisible(true);
      if (check45.isSelected() || check46.isSelected()) haitiPanelH.setVisible(true);
    }

    // 共同生活援助：人員配置
    jininHaiti33Panel.setVisible(false);
    if (after(2024) && check33.isSelected()) {
      // houkatu 1 and 2 hide haitiPanel again after the rule above, so this switch must stay after
      // it. houkatu 2 gets the 7.5 and 20 ratios. Other values leave the labels as they were but
      // still show the panel.
      switch (office.houkatu) {
      case 0:
        jininHaiti33_1.setText("12 : 1");
        jininHaiti33_2.setText("30 : 1");
        break;
      case 1:
        haitiPanel.setVisible(false);
        jininHaiti33_1.setText("12 : 1");
        jininHaiti33_2.setText("30 : 1");
        break;
      case 2:
        haitiPanel.setVisible(false);
        jininHaiti33_1.setText("7.5 : 1");
        jininHaiti33_2.setText("20 : 1");
        break;
      default:
        break;
      }
      jininHaiti33Panel.setVisible(true);
    }

    haiti1.setVisible(false);
    haiti2.setVisible(false);
    syuurouABCheck.setVisible(false);
    if (check45.isSelected() || check46.isSelected() && before(2021)) {
      haiti1.setVisible(true);
      haiti2.setVisible(true);
      if (before(2018)) syuurouABCheck.setVisible(true);
    }

    haiti35_1.setVisible(false);
    haiti35_2.setVisible(false);
    if (check35.isSelected()) {
      haiti35_1.setVisible(true);
      haiti35_2.setVisible(true);
    }

    haiti33_0.setVisible(false);
    haiti33_1.setVisible(false);
    haiti33_2.setVisible(false);
    haiti33_3.setVisible(false);
    haiti33_4.setVisible(false);
    if (check33.isSelected()) {
      // With houkatu 2, row 0 is shown and rows 1 and 2 are numbered from Ⅱ. Otherwise they are
      // numbered from Ⅰ.
      if (office.houkatu == 2) {
        haiti33_0.setVisible(true);
        haiti33_1.setText("（Ⅱ）4 : 1");
        haiti33_2.setText("（Ⅲ）5 : 1");
      }
      else {
        haiti33_0.setVisible(false);
        haiti33_1.setText("（Ⅰ）4 : 1");
        haiti33_2.setText("（Ⅱ）5 : 1");
      }
      haiti33_1.setVisible(true);
      haiti33_2.setVisible(true);
      if (office.houkatu == 2) haiti33_3.setVisible(false);
      else haiti33_3.setVisible(true);
      if (office.houkatu == 0) haiti33_4.setVisible(true);
      else haiti33_4.setVisible(false);
      // From 2024, gaibu hides rows 0–2 and relabels rows 3 and 4. The houkatu rules above still
      // decide whether rows 3 and 4 are visible.
      if (after(2024) && radioGaibu.isSelected()) {
        haiti33_0.setVisible(false);
        haiti33_1.setVisible(false);
        haiti33_2.setVisible(false);
        haiti33_3.setText("（Ⅰ）6 : 1");
        haiti33_4.setText("（Ⅱ）10 : 1");
      }
    }

    yakanPanel.setVisible(false);
    yakan34Panel.setVisible(false);
    yachinPanel0.setVisible(false);
    tokyoGHPanel.setVisible(false);
    iryouVPanel.setVisible(false);
    radioGaibu.setVisible(false);
    radioHoukatu.setVisible(false);
    radioNittyuu.setVisible(false);
    // The nittyuu radio swaps yakanPanel for the yakin check and button. yakinCheck is not reset
    // at the start of this block.
    if (check33.isSelected()) {
      if (radioNittyuu.isSelected()) {
        yakanPanel.setVisible(false);
        yakinCheck.setVisible(true);
        yakinButton.setVisible(true);
      }
      else {
        yakanPanel.setVisible(true);
        yakinCheck.setVisible(false);
        yakinButton.setVisible(false);
      }
      iryouVPanel.setVisible(true);
      yachinPanel0.setVisible(true);
      setTokyoGHPanelVisible();
      radioGaibu.setVisible(true);
      radioHoukatu.setVisible(true);
      radioNittyuu.setVisible(true);
    }
    // This runs after the 33 block, so when 34 is also selected the yakin controls end up hidden.
    if (check34.isSelected()) {
      yakinCheck.setVisible(false);
      yakinButton.setVisible(false);
      yakan34Panel.setVisible(true);
    }

    iryouKakutanPanel.setVisible(false);
    if (check24.isSelected() || check33.isSelected() || check34.isSelected() || check42.isSelected()
    || check43.isSelected() || check44.isSelected() || check45.isSelected() || check46.isSelected()
    || check48.isSelected() || check61.isSelected() || check63.isSelected()) iryouKakutanPanel.setVisible(true);

    // 精神障害のある利用者がいるときのみ表示
    seisinsyougaiPanel.setVisible(false);
    if (check33.isSelected() || check34.isSelected()) {
      // This scans all users and stops at the first seisinsyougai one. With an empty list the
      // panel stays hidden.
      Iterator iterator = Main.users.iterator();
      while (iterator.hasNext()) {
        User user = (User) iterator.next();
        if (user.seisinsyougai) {
          seisinsyougaiPanel.setVisible(true);
          break;
        }
      }
    }

    kijunKyouseiPanel.setVisible(false);
    if (check22.isSelected() || check41.isSelected() || check42.isSelected()) kijunKyouseiPanel.setVisible(true);

    // The kijun1 and kyousei1 labels change by type. 22 uses numbered labels and the second
    // buttons; 41 and 42 hide the second buttons.
    if (check22.isSelected()) {
      kijun1.setText("基準該当Ⅰ");
      kijun1.setVisible(true);
      kijun2.setVisible(true);
      kyousei1.setText("共生型Ⅰ");
      kyousei1.setVisible(true);
      kyousei2.setVisible(true);
    }
    else if (check41.isSelected() || check42.isSelected()) {
      kijun1.setText("基準該当");
      kijun1.setVisible(true);
      kijun2.setVisible(false);
      kyousei1.setText("共生型");
      kyousei1.setVisible(true);
      kyousei2.setVisible(false);
    }
    else {
      kijun1.setVisible(false);
      kijun2.setVisible(false);
      kyousei1.setVisible(false);
      kyousei2.setVisible(false);
    }

    teiinPanel.setVisible(false);
    // This reads as (22 before 2024) or any of 41–46.
    if (check22.isSelected() && before(2024) || check41.isSelected() || check42.isSelected() || check43.isSelected()
    || check44.isSelected() || check45.isSelected() || check46.isSelected()) teiinPanel.setVisible(true);

    teiin22Panel.setVisible(false);
    if (check22.isSelected() && after(2024)) {
      teiin22Panel.setVisible(true);
      teiinPanel.setVisible(false);
    }
    // Any kijun or kyousei option hides both capacity panels, whatever the type.
    if (kijun1.isSelected() || kijun2.isSelected() || kyousei1.isSelected() || kyousei2.isSelected()) {
      teiinPanel.setVisible(false);
      teiin22Panel.setVisible(false);
    }


    // Before 2024, one combined sityoukaku check is used. From 2024 it is replaced by three
    // separate checks, and 48 joins the list.
    if (before(2024)){
      sityoukakuCheck1.setVisible(false);
      sityoukakuCheck2.setVisible(false);
      koujinouCheck.setVisible(false);
      if (check22.isSelected() || check33.isSelected() || check34.isSelected()
      || check41.isSelected() || check42.isSelected() || check43.isSelected() 
      || check44.isSelected() || check45.isSelected() || check46.isSelected()) sityoukakuCheck.setVisible(true);
      else sityoukakuCheck.setVisible(false);
    }
    if (after(2024)){
      sityoukakuCheck.setVisible(false);
      if (check22.isSelected() || check33.isSelected() || check34.isSelected()
      || check41.isSelected() || check42.isSelected() || check43.isSelected() 
      || check44.isSelected() || check45.isSelected() || check46.isSelected()
      || check48.isSelected()) {
          sityoukakuCheck1.setVisible(true);
          sityoukakuCheck2.setVisible(true);
          koujinouCheck.setVisible(true);
          
      }
      else {
        sityoukakuCheck1.setVisible(false);
        sityoukakuCheck2.setVisible(false);
        koujinouCheck.setVisible(false);
      }
    }


    // 就労継続支援Ａ型
    if (check45.isSelected()){
      juudoPanelA.setVisible(true);
      if (office.year >= 2018 
      && !(office.year == 2018 && office.month < 4)){
        chinginPanelA.setVisible(true);
      }
      else {
        chinginPanelA.setVisible(false);
      }
      tanjikanPanel.setVisible(true);
    }
    else {
      juudoPanelA.setVisible(false);
      chinginPanelA.setVisible(false);
      tanjikanPanel.setVisible(false);
    }

    // 就労継続支援Ｂ型
    if (check46.isSelected()){
      juudoPanelB.setVisible(true);
      if (office.year >= 2018 
      && !(office.year == 2018 && office.month < 4)){
        mokuhyouPanel.setVisible(false);
      }
      else {
        mokuhyouPanel.setVisible(true);
      }
      mokuhyouHaitiPanel.setVisible(false);
      // && binds tighter than ||. Before 2024, shokuinhaitiB 1 or 3 shows the panel. From 2024,
      // shokuinhaitiBR06 1 or 4 does.
      if ( before(2024) && (office.shokuinhaitiB == 1 || office.shokuinhaitiB == 3)
      || after(2024) && (office.shokuinhaitiBR06 == 1 || office.shokuinhaitiBR06 == 4) ){
        mokuhyouHaitiPanel.setVisible(true);
      }
    }
    else {
      juudoPanelB.setVisible(false);
      mokuhyouPanel.setVisible(false);
      mokuhyouHaitiPanel.setVisible(false);
    }

    // 就労移行支援
    if (check43.isSelected() || check44.isSelected()){
      syuuryouCheck.setVisible(true);
      // The October 2018 cutoff here differs from the April cutoff used for 45 and 46 above.
      if (office.year >= 2018 
      && !(office.year == 2018 && office.month < 10 )){
        syuurouPanel2.setVisible(false);
      }
      else {
        syuurouPanel2.setVisible(true);
      }
      teichakuPanel.setVisible(true);
    }
    else {
      syuuryouCheck.setVisible(false);
      syuurouPanel2.setVisible(false);
      teichakuPanel.setVisible(false);
    }

    // 生活介護
    jinninPanel.setVisible(false);
    sougei2Check.setVisible(false);
    kangoHaitiPanel.setVisible(false);
    kangoHaitiPanel2.setVisible(false);
    kangoHaitiPanel3.setVisible(false);
    daikiboCheck.setVisible(false);
    isiMihaitiCheck.setVisible(false);
    if (check22.isSelected()) {
      jinninPanel.setVisible(true);
      sougei2Check.setVisible(true);
      kangoHaitiPanel.setVisible(true);
      if (after(2018 ))  kangoHaitiPanel2.setVisible(true);
      if (after(2021 ))  kangoHaitiPanel3.setVisible(true);
      if (after(2024) && (office.teiin22 == 10 || office.kyouseigata > 0)) daikiboCheck.setVisible(true);

      isiMihaitiCheck.setVisible(true);

      if (kijun1.isSelected() || kijun2.isSelected() 
        || kyousei1.isSelected() || kyousei2.isSelected()
      ) {
        jinninPanel.setVisible(false);
        kangoHaitiPanel.setVisible(false);
        kangoHaitiPanel2.setVisible(false);
        kangoHaitiPanel3.setVisible(false);
        isiMihaitiCheck.setVisible(false);
      }
    }


    // 自立訓練(生活訓練)
    kangoCheck.setVisible(false);
    kobetuCheck1.setVisible(false);
    kobetuCheck2.setVisible(false);
    if (check42.isSelected()){
      kangoCheck.setVisible(true);
      kobetuCheck2.setVisible(true);
      if (after(2024)) kobetuCheck1.setVisible(true);
    }

    // 宿泊型自立訓練・共同生活援助
    syukuhakuPanel1.setVisible(false);
    kangoCheck2.setVisible(false);
    tiikiikoutaiseiCheck.setVisible(false);
    kansentaisakuCheck1.setVisible(false);
    kansentaisakuCheck2.setVisible(false);
    if (check34.isSelected()){
      syukuhakuPanel1.setVisible(true);
      kangoCheck2.setVisible(true);
      tiikiikoutaiseiCheck.setVisible(true);
    }
    else if (check33.isSelected()){
      syukuhakuPanel1.setVisible(true);
      if (after(2024)) {
        kansentaisakuCheck1.setVisible(true);
        kansentaisakuCheck2.setVisible(true);
      }
    }



    juudo22_1Check.setVisible(false);
    juudo22Check.setVisible(false); 
    juudo22Button.setVisible(false);
    if (check22.isSelected()){
      if (after(2021)) juudo22_1Check.setVisible(true);
      juudo22Check.setVisible(true);
      juudo22Button.setVisible(true);
    }


    tokuteiPanel.setVisible(false);
    if (check11.isSelected() || check12.isSelected() || check13.isSelected() || check15.isSelected()
     || check52.isSelected() || check55.isSelected() 
    ){
      setTokuteiPanels();
      // This tests office.after and the registered codes, not the 52 and 55 checks. The new title
      // is set only in this branch.
      if (office.after(2021) && 
       (office.syuruis.contains(52) 
      || office.syuruis.contains(55))
       ) {
        tokuteiLabelText = "機能強化";
        tokuteiBorder.setTitle(tokuteiLabelText);
      }
      tokuteiPanel.setVisible(true);
    }

    keikakuTaiseiPanel.setVisible(false);
    if (check52.isSelected() || check55.isSelected()){
      keikakuTaiseiPanel.setVisible(true);
    }

    
    // 送迎
    if(before(2015)) sougeiH27Panel.setVisible(false);
    else if (check22.isSelected() || check41.isSelected() || check42.isSelected() || check43.isSelected() 
    || check44.isSelected() || check45.isSelected() || check46.isSelected()
    || check48.isSelected()) {
      sougeiH27Panel.setVisible(true);
      setSougeiH27SyuruiPanels();
    }
    else sougeiH27Panel.setVisible(false);


    // 送迎
    sougei2Panel.setVisible(false);
    if (check22.isSelected() || check41.isSelected() || check42.isSelected() || check43.isSelected() 
    || check44.isSelected() || check45.isSelected() || check46.isSelected()
    || check48.isSelected()) {
      sougei2Panel.setVisible(true);
    }

    // The panel needs at least one registered type and none of 52–55 checked.
    if (office.syuruis.size() != 0 
    && !check52.isSelected() && !check53.isSelected() && !check54.isSelected() 
    && !check55.isSelected()) chikoutaiPanel.setVisible(true);
    else chikoutaiPanel.setVisible(false);



    // 処遇改善：令和８年６月～
    if (year > 2026 || (year == 2026 && month >= 6) ) {
      if (office.syuruis.size() == 0) syoguuR08Panel.setVisible(false);
      else syoguuR08Panel.setVisible(true);
    }
    // 処遇改善：令和８年６月より前
    else {
      if (office.syuruis.size() != 0 
      && !check52.isSelected() && !check53.isSelected() && !check54.isSelected() 
      && !check55.isSelected()){
        syoguuPanel.setVisible(true);
        syoguuR01Panel.setVisible(true);
        syoguuR04Panel.setVisible(true);
        syoguuR06Panel.setVisible(true);
      }
      else {
        syoguuPanel.setVisible(false);
        syoguuR01Panel.setVisible(false);
        syoguuR04Panel.setVisible(false);
        syoguuR06Panel.setVisible(false);
      }
      // A pre-2024 office registered for only one type, with 47 or 35, hides every earlier shoguu
      // panel.
      if ((office.syuruis.size() == 1) 
      && before(2024)
      && (check47.isSelected() || check35.isSelected())) {
        syoguuPanel.setVisible(false);
        syoguuR01Panel.setVisible(false);
        syoguuR04Panel.setVisible(false);
        syoguuR06Panel.setVisible(false);
      }
    }

    // senmonPanel is hidden before the resize task is queued and may be shown again below. The
    // task runs later and so sees the final state.
    senmonPanel.setVisible(false);
    if (pack){
      // サイズの更新
      SwingUtilities.invokeLater(new Runnable(){
        @Override
        public void run() { 
          setSenmonSyuruiPanels();
          dialogPack(dialog, calBox);
        }
      });
    }
    
    if (check22.isSelected()
    || (check24.isSelected() && office.kyouseigata == 1)
    || check33.isSelected() || check34.isSelected() 
    || check35.isSelected() || check41.isSelected() || check42.isSelected() || check43.isSelected() 
    || check44.isSelected() || check45.isSelected() || check46.isSelected()|| check48.isSelected()
    || check61.isSelected() || check63.isSelected()
      ){
      senmonPanel.setVisible(true);
    }
    


    if (check35.isSelected()
    || check41.isSelected() || check42.isSelected() || check43.isSelected()) {
      kikantyoukaPanel.setVisible(true);
      if ((check41.isSelected() || check42.isSelected() )
      && (kijun1.isSelected() || office.kyouseigata > 0)) kikantyoukaPanel.setVisible(false);
    }
    else kikantyoukaPanel.setVisible(false);

    syuurou22Panel.setVisible(false);
    if (check22.isSelected()) {
      if (after(2018)) syuurou22Panel.setVisible(true);
      if (kijun1.isSelected() || kijun2.isSelected() 
            || kyousei1.isSelected() || kyousei2.isSelected()
      ) syuurou22Panel.setVisible(false);
    }

    syuurou41Panel.setVisible(false);
    if (check41.isSelected()) {
      if (after(2018)) syuurou41Panel.setVisible(true);
      if (kijun1.isSelected() || kyousei1.isSelected()) syuurou41Panel.setVisible(false);
    }

    syuurou42Panel.setVisible(false);
    if (check42.isSelected()) {
      if (after(2018)) syuurou42Panel.setVisible(true);
      if (kijun1.isSelected() || kyousei1.isSelected()) syuurou42Panel.setVisible(false);
    }


    // 就労継続支援Ａ型
    roudouPanel.setVisible(false);
    syuurouAPanel.setVisible(false);
    if (check45.isSelected() && after(2018)){
      roudouPanel.setVisible(true);
      syuurouAPanel.setVisible(true);
    }

    // 就労継続支援Ｂ型
    koutinPanel.setVisible(false);
    syuurouBPanel.setVisible(false);
    if (check46.isSelected() && after(2018)){
      // Before 2024, shokuinhaitiB below 3 shows the panel, or any value before 2021. From 2024,
      // shokuinhaitiBR06 below 4 does.
      if (before(2024) && (before(2021) || office.shokuinhaitiB < 3)
      || after(2024) && (office.shokuinhaitiBR06 < 4) ){
        koutinPanel.setVisible(true);
      }
      syuurouBPanel.setVisible(true);
    }

    // This runs last, so that it sees the final panel visibility.
    teiinChanged();

  }

}
