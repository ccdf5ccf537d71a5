package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

public class CalendarEditDialog
extends Box
implements ActionListener, ItemListener, DocumentListener
{

  JCheckBox check61 = new JCheckBox("児童発達支援");
  JCheckBox check63 = new JCheckBox("放課後等デイサービス");
  JCheckBox check64 = new JCheckBox("保育所等訪問支援");
  JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");

  User user;
  JDialog dialog;
  int col;

  JCheckBox iryouCheck = new JCheckBox("医：医療連携体制加算ⅠⅡ");

  ArrayList<JComboBox<String>> sHourComboKs = new ArrayList<>();
  ArrayList<JComboBox<String>> eHourComboKs = new ArrayList<>();
  ArrayList<JComboBox<String>> sMinComboKs = new ArrayList<>();
  ArrayList<JComboBox<String>> eMinComboKs = new ArrayList<>();
  ArrayList<NumberTextField> ninzuuFieldKs = new ArrayList<>();

  JTextField bikouField = new  JTextField("", 25);

  JPanel defaultBikouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,1,5));
  JPanel defaultBikouPanel64 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,5));
  JPanel defaultBikouPanel65 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,5));
  JTextArea defaultBikouArea = new JTextArea("",1,30);
  JTextArea defaultBikouArea64 = new JTextArea("",1,30);
  JTextArea defaultBikouArea65 = new JTextArea("",1,30);
  JTextArea bikouArea = new JTextArea("",1,30);

  KyuhuMeisai meisai;
  Office office;
  int multiCode0 = 0;

  ArrayList<KyotakuTime> kyotakuTimes = new ArrayList<>();

  HashMap<Integer,Integer> jissekiMap = null;

  String bikou;
  JissekiUtil util;


  /**
   * The default text shown before 2024 is stored as empty, so only user edits are kept. The 2018
   * check runs last and blanks the note whatever came before.
   */
  void setBikou(){
    if(meisai.before(2024)){
      bikou = bikouField.getText();
      String dBikou = util.getDefaultBikou(newCalRowItem, 1, col);
      if(bikou.equals(dBikou)){
        bikou = "";
      }
    }
    if(meisai.after(2024)){
      bikou = bikouArea.getText();
    }
    if(meisai.before(2018) && iryouCheck.isSelected()){
      bikou = "";
    }
  }

  protected void setDefaultBikouField(){

    calcValue();

    // getDefaultBikou reads serviceSyuruiCode, so it is set first. multiCode0 is preferred and 64
    // is the fallback when it has no record.
    if(meisai.before(2024) && jissekiMap != null){
      if(jissekiMap.containsKey(multiCode0)){
        util.meisai.serviceSyuruiCode = multiCode0;
      } else if(jissekiMap.containsKey(64)){
        util.meisai.serviceSyuruiCode = 64;
      }
    }

    if(meisai.after(2024) && office.is61364User(user)){
      util.meisai.serviceSyuruiCode = multiCode0;
    }
    String defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);

    if(meisai.before(2024)){
      bikou = defaultBikou;
      bikouField.setText(bikou);
    }

    if(meisai.after(2024)){
      defaultBikouArea.setText(defaultBikou);
      // When one of 61/63 and one of 64/65 are both checked, the area stays visible and the whole
      // panel hides if the text is empty. Otherwise only the area hides on empty text.
      if((check61.isSelected() || check63.isSelected()) &&
        (check64.isSelected() || check65.isSelected()) ) {
        defaultBikouArea.setVisible(true);
        if(defaultBikou.length() == 0){
          defaultBikouPanel.setVisible(false);
        } else {
          defaultBikouPanel.setVisible(true);
        }
      } else { //61・63と64・65のどちらかの組がどれもチェックされていない場合
        if(defaultBikou.length() == 0){
          defaultBikouArea.setVisible(false);
        }
        else {
          defaultBikouArea.setVisible(true);
        }
      }

      // These calls overwrite serviceSyuruiCode, leaving it at 64 or 65 afterwards.
      if(isServiceSyuruiCode(64)){
        setDefaultBikouField64();
      }

      if(isServiceSyuruiCode(65)){
        setDefaultBikouField65();
      }

    }
    dialogPack();

  }

  protected void setDefaultBikouField64(){

    calcValue();

    util.meisai.serviceSyuruiCode = 64;
    String defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);

    defaultBikouArea64.setText(defaultBikou);
    if((check61.isSelected() || check63.isSelected()) ||
      (check65.isSelected()) ) {
      //加算があってdefaultBikouが""の場合
      if(defaultBikou.length() == 0){
        defaultBikouPanel64.setVisible(false);
      } else {
        defaultBikouPanel64.setVisible(true);
      }
    } else { //どれもチェックされていない場合
      if(defaultBikou.length() == 0){
        defaultBikouArea64.setVisible(false);
      }
      else{
        defaultBikouArea64.setVisible(true);
      }
    }
    dialogPack();

  }
  protected void setDefaultBikouField65(){

    calcValue();

    util.meisai.serviceSyuruiCode = 65;
    String defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);

    defaultBikouArea65.setText(defaultBikou);
    if((check61.isSelected() || check63.isSelected()) ||
      (check64.isSelected()) ) {
      //加算があってdefaultBikouが""の場合
      if(defaultBikou.length() == 0){
        defaultBikouPanel65.setVisible(false);
      } else {
        defaultBikouPanel65.setVisible(true);
      }
    } else { //どれもチェックされていない場合
      if(defaultBikou.length() == 0){
        defaultBikouArea65.setVisible(false);
      }
      else{
        defaultBikouArea65.setVisible(true);
      }
    }
    dialogPack();

  }


  /**
   * Rebuilds kyotakuTimes from the combo rows, one entry per row. Returns -1 after showing an
   * error when a start time repeats or an end is not after its start, leaving the list holding
   * only the rows read so far. Returns 0 on success.
   */
  int setKyotakuTimes(){

    kyotakuTimes = new ArrayList<>();

    for(int idx = 0;idx < sHourComboKs.size(); ++idx){
      JComboBox<String> sHourComboK = sHourComboKs.get(idx);
      JComboBox<String> eHourComboK = eHourComboKs.get(idx);
      JComboBox<String> sMinComboK = sMinComboKs.get(idx);
      JComboBox<String> eMinComboK = eMinComboKs.get(idx);
      NumberTextField ninzuuFieldK = ninzuuFieldKs.get(idx);

      int sHourK = 0;
      int eHourK = 0;

      // Unparsable hours stay 0. A bad start hour also skips parsing the end hour, so that row
      // then fails the end-after-start check.
      try {
        sHourK = Integer.parseInt((String)sHourComboK.getSelectedItem());
        eHourK = Integer.parseInt((String)eHourComboK.getSelectedItem());
      } catch(NumberFormatException e){
        //何もしない
      }

      int sMinuteK = 0;
      int eMinuteK = 0;
      // Minutes come from the list position in 15-minute steps, e.g. index 3 gives 45.
      sMinuteK = sMinComboK.getSelectedIndex()*15;
      eMinuteK = eMinComboK.getSelectedIndex()*15;

      Calendar sCalK = Calendar.getInstance();
      // Cleared before cloning so both calendars share the same date fields and compare by time of
      // day only.
      sCalK.clear();
      Calendar eCalK = (Calendar)sCalK.clone();
      sCalK.set(Calendar.HOUR_OF_DAY,sHourK);
      sCalK.set(Calendar.MINUTE,sMinuteK);
      eCalK.set(Calendar.HOUR_OF_DAY,eHourK);
      eCalK.set(Calendar.MINUTE,eMinuteK);

      //重複チェック！！！
      for(KyotakuTime kyotakuTime:kyotakuTimes){
        if(kyotakuTime.sCal.compareTo(sCalK) == 0){
          JOptionPane.showMessageDialog(dialog,
            "受託居宅介護の開始時間が重複しています。","",JOptionPane.ERROR_MESSAGE);
          return -1;
        }
      }

      if(eCalK.compareTo(sCalK) <= 0){
        JOptionPane.showMessageDialog(dialog,
          "受託居宅介護の終了時間が開始時間以前です。","",JOptionPane.ERROR_MESSAGE);
        return -1;
      }

      // Stays 1 when the field is empty or unparsable. Zero or negative counts are stored as 0.
      int ninzuuK = 1;

      try{
        ninzuuK = Integer.parseInt(ninzuuFieldK.getText());
      } catch(NumberFormatException e){
        //何もしない
      }
      if(ninzuuK < 1) ninzuuK = 0;

      KyotakuTime kyotakuTime = new KyotakuTime();
      kyotakuTime.sCal = sCalK;
      kyotakuTime.eCal = eCalK;
      kyotakuTime.ninzuu = ninzuuK;
      kyotakuTimes.add(kyotakuTime);
    }
    //時間順に並べ替えておく
    Collections.sort(kyotakuTimes,new KyotakuTimeComparator());

    return 0;
  }

  CalendarRowItem newCalRowItem = new CalendarRowItem(1);


}
