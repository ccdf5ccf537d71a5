package brisara;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * Form panel that writes the chosen services into office.syuruis-style vectors and the chosen
 * add-on codes into office.kasans.
 */
public class OfficeTable extends Box implements ActionListener,ItemListener,DocumentListener{
	Office office;

  private void keikakuKasanCheck(ActionEvent ev,int aCode){
  	
    int code=aCode;
    JCheckBox check =(JCheckBox)ev.getSource();
    // 52 takes priority over 55 when both are present. If neither is present, aCode is stored
    // without an offset.
    if(office.syuruis.contains(52))
      code+=520000;
    else if(office.syuruis.contains(55))
      code+=550000;
    // removeElement takes an Object, so the int is boxed and removed by value, not treated as an
    // index. Only the first matching entry is removed.
    if(check.isSelected())
      office.kasans.add(code);
    else
      office.kasans.removeElement(code);
  }
  
  
  private JCheckBox check11=new JCheckBox("居宅介護");
  private JCheckBox check12=new JCheckBox("重度訪問介護");
  private JCheckBox check13=new JCheckBox("行動援護");
  private JCheckBox check15=new JCheckBox("同行援護");
  
  private JCheckBox check22=new JCheckBox("生活介護");
  private JCheckBox check24=new JCheckBox("短期入所");
 
  
  private JCheckBox check41=new JCheckBox("自立訓練(機能訓練)");
  private JCheckBox check42=new JCheckBox("自立訓練(生活訓練)");
  
  private JCheckBox check43=new JCheckBox("就労移行支援");
  private JCheckBox check44=new JCheckBox("就労移行支援(養成施設)");
  private JCheckBox check45=new JCheckBox("就労継続支援Ａ型");
  private JCheckBox check46=new JCheckBox("就労継続支援Ｂ型");
  private JCheckBox check47=new JCheckBox("就労定着支援");
  private JCheckBox check48=new JCheckBox("就労選択支援");
  
  private JCheckBox check33=new JCheckBox("共同生活援助");
  private JCheckBox check34=new JCheckBox("宿泊型自立訓練");
  private JCheckBox check35=new JCheckBox("自立生活援助");
  
  
  private JCheckBox check52=new JCheckBox("計画相談支援");
  private JCheckBox check53=new JCheckBox("地域移行支援");
  private JCheckBox check54=new JCheckBox("地域定着支援");
  private JCheckBox check55=new JCheckBox("障害児相談支援");
  
  private JCheckBox check61=new JCheckBox("児童発達支援");
  private JCheckBox check63=new JCheckBox("放課後等デイサービス");
  private JCheckBox check64=new JCheckBox("保育所等訪問支援");
  
  private JCheckBox check65=new JCheckBox("居宅訪問型児童発達支援");
  
  
  // Selecting a service from one group clears the services of every other group
  private void checkPerformed(JCheckBox check,Vector<Integer>vector,int number){
    // The contains test keeps the number from being stored twice when the box is reselected.
    if(check.isSelected()){
      if(!vector.contains(number)){
        vector.add(number);
      }
    }
    else {
      vector.removeElement(number);
    }
    JCheckBox [] hChecks={check11,check12,check13,check15};
    JCheckBox [] aChecks={check22,check24,check34,check35,check41,check42,check43,check44,check45,check46,check47,check48};
    JCheckBox [] jChecks={check61,check63,check64,check65};
    JCheckBox [] kChecks={check52,check53,check54};

    int [] hNums={11,12,13,15};
    int [] aNums={22,24,34,35,41,42,43,44,45,46,47,48};
    int [] jNums={61,63,64,65};
    int [] kNums={52,53,54};
    
    // These group loops run on deselection too, so unchecking a box also clears the other groups.
    // The Nums arrays must list the same codes, in the same groups, as the matching Checks arrays.
    for(JCheckBox hCheck: hChecks){
      if(check==hCheck){
        for(JCheckBox aCheck : aChecks) aCheck.setSelected(false);
        for(JCheckBox jCheck : jChecks) jCheck.setSelected(false);
        for(JCheckBox kCheck : kChecks) kCheck.setSelected(false);
        for(int aNum : aNums) vector.removeElement(aNum);
        for(int jNum : jNums) vector.removeElement(jNum);
        for(int kNum : kNums) vector.removeElement(kNum);
        
        // Codes 33 and 55 belong to no group array, so each is cleared by hand for every group.
        check33.setSelected(false);
        check55.setSelected(false);
        vector.removeElement(33);
        vector.removeElement(55);
        break;
      }
    }
    
    for(JCheckBox aCheck: aChecks){
      if(check==aCheck){
        for(JCheckBox hCheck : hChecks) hCheck.setSelected(false);
        for(JCheckBox jCheck : jChecks) jCheck.setSelected(false);
        for(JCheckBox kCheck : kChecks) kCheck.setSelected(false);
        for(int hNum : hNums) vector.removeElement(hNum);
        for(int jNum : jNums) vector.removeElement(jNum);
        for(int kNum : kNums) vector.removeElement(kNum);
        check33.setSelected(false);
        check55.setSelected(false);
        vector.removeElement(33);
        vector.removeElement(55);
        break;
      }
    }
    for(JCheckBox jCheck: jChecks){
      if(check==jCheck){
        for(JCheckBox hCheck : hChecks) hCheck.setSelected(false);
        for(JCheckBox aCheck : aChecks) aCheck.setSelected(false);
        for(JCheckBox kCheck : kChecks) kCheck.setSelected(false);
        for(int hNum : hNums) vector.removeElement(hNum);
        for(int aNum : aNums) vector.removeElement(aNum);
        for(int kNum : kNums) vector.removeElement(kNum);
        check33.setSelected(false);
        check55.setSelected(false);
        vector.removeElement(33);
        vector.removeElement(55);
        break;
      }
    }
    for(JCheckBox kCheck: kChecks){
      if(check==kCheck){
        for(JCheckBox hCheck : hChecks) hCheck.setSelected(false);
        for(JCheckBox aCheck : aChecks) aCheck.setSelected(false);
        for(JCheckBox jCheck : jChecks) jCheck.setSelected(false);
        for(int hNum : hNums) vector.removeElement(hNum);
        for(int aNum : aNums) vector.removeElement(aNum);
        for(int jNum : jNums) vector.removeElement(jNum);
        check33.setSelected(false);
        check55.setSelected(false);
        vector.removeElement(33);
        vector.removeElement(55);
        break;
      }
    }
    
    // 33 and 55 each form a group of their own: choosing either clears all four groups and the
    // other one.
    if(check==check33){
      for(JCheckBox hCheck : hChecks) hCheck.setSelected(false);
      for(JCheckBox aCheck : aChecks) aCheck.setSelected(false);
      for(JCheckBox jCheck : jChecks) jCheck.setSelected(false);
      for(JCheckBox kCheck : kChecks) kCheck.setSelected(false);
      
      for(int hNum : hNums) vector.removeElement(hNum);
      for(int aNum : aNums) vector.removeElement(aNum);
      for(int jNum : jNums) vector.removeElement(jNum);
      for(int kNum : kNums) vector.removeElement(kNum);
      
      check55.setSelected(false);
      vector.removeElement(55);
    }
    if(check==check55){
      for(JCheckBox hCheck : hChecks) hCheck.setSelected(false);
      for(JCheckBox aCheck : aChecks) aCheck.setSelected(false);
      for(JCheckBox jCheck : jChecks) jCheck.setSelected(false);
      for(JCheckBox kCheck : kChecks) kCheck.setSelected(false);
      
      for(int hNum : hNums) vector.removeElement(hNum);
      for(int aNum : aNums) vector.removeElement(aNum);
      for(int jNum : jNums) vector.removeElement(jNum);
      for(int kNum : kNums) vector.removeElement(kNum);
      
      check33.setSelected(false);
      vector.removeElement(33);
    }

    
  }
  
  private void syoguuChkPerformed(JCheckBox check,int number){
    Vector<Integer> vector=office.syoguuSyuruis;
    // When the list is empty it is first seeded with every entry of office.syuruis. The first
    // toggle therefore edits the office's full service list rather than starting from nothing.
    if(office.syoguuSyuruis.size()==0){
      for(int syurui:office.syuruis){
        office.syoguuSyuruis.add(syurui);
      }
    }
    if(check.isSelected()){
      if(!vector.contains(number)){
        vector.add(number);
      }
    }
    else {
      vector.removeElement(number);
    }

  }


  
  private JRadioButton radio20 =new JRadioButton("20人以下");
  private JRadioButton radio40 =new JRadioButton("40人以下");
  private JRadioButton radio60 =new JRadioButton("60人以下");
  private JRadioButton radio80 =new JRadioButton("80人以下");
  private JRadioButton radio81 =new JRadioButton("81人以上");
  

  
  private JRadioButton juudoA20=new JRadioButton("20人以下");
  private JRadioButton juudoA40=new JRadioButton("40人以下");
  private JRadioButton juudoA60=new JRadioButton("60人以下");
  private JRadioButton juudoA80=new JRadioButton("80人以下");
  private JRadioButton juudoA81=new JRadioButton("81人以上");

  
  private JRadioButton juudoA1=new JRadioButton("（Ⅰ）");
  private JRadioButton juudoA2=new JRadioButton("（Ⅱ）");
  private JRadioButton juudoA3=new JRadioButton("（Ⅲ）");
  private JRadioButton juudoA0=new JRadioButton("なし");

  private JRadioButton juudoB20=new JRadioButton("20人以下");

  private void juudoACheckPerformed(){
    int syurui=45;
    int code=-1;
    // Clears every code of this family before adding one, so a change replaces the earlier choice.
    // Codes are syurui*10000 plus a suffix, e.g. 45*10000+5816 = 455816.
    office.kasans.removeElement(syurui*10000+5810);
    office.kasans.removeElement(syurui*10000+5811);
    office.kasans.removeElement(syurui*10000+5812);
    office.kasans.removeElement(syurui*10000+5813);
    office.kasans.removeElement(syurui*10000+5814);
    office.kasans.removeElement(syurui*10000+5815);
    office.kasans.removeElement(syurui*10000+5816);
    office.kasans.removeElement(syurui*10000+5817);
    office.kasans.removeElement(syurui*10000+5818);
    office.kasans.removeElement(syurui*10000+5819);
    office.kasans.removeElement(syurui*10000+5820);
    office.kasans.removeElement(syurui*10000+5821);
    office.kasans.removeElement(syurui*10000+5822);
    office.kasans.removeElement(syurui*10000+5823);
    office.kasans.removeElement(syurui*10000+5824);
    // The なし button counts in this test as well, so with it selected the band is not copied.
    // Otherwise an empty band takes the band chosen in the radio20 to radio81 row, or stays empty
    // if none is chosen there.
    if(!juudoA0.isSelected()&&!juudoA20.isSelected()&&!juudoA40.isSelected()&&!juudoA60.isSelected()&&!juudoA80.isSelected()&&!juudoA81.isSelected()){
      if(radio20.isSelected()) juudoA20.setSelected(true);
      else if(radio40.isSelected()) juudoA40.setSelected(true);
      else if(radio60.isSelected()) juudoA60.setSelected(true);
      else if(radio80.isSelected()) juudoA80.setSelected(true);
      else if(radio81.isSelected()) juudoA81.setSelected(true);
    }
    
    // Level (Ⅰ), (Ⅱ), (Ⅲ) picks a block of five suffixes, and the band picks the position in it:
    // (Ⅱ) with 40人以下 gives 5816. With no level or no band selected, code stays -1 and nothing is
    // added.
    if(juudoA0.isSelected())code=-1;
    else if(juudoA1.isSelected()){
      if(juudoA20.isSelected())code=5810;
      else if(juudoA40.isSelected())code=5811;
      else if(juudoA60.isSelected())code=5812;
      else if(juudoA80.isSelected())code=5813;
      else if(juudoA81.isSelected())code=5814;
    }
    else if(juudoA2.isSelected()){
      if(juudoA20.isSelected())code=5815;
      else if(juudoA40.isSelected())code=5816;
      else if(juudoA60.isSelected())code=5817;
      else if(juudoA80.isSelected())code=5818;
      else if(juudoA81.isSelected())code=5819;
    }
    else if(juudoA3.isSelected()){
      if(juudoA20.isSelected())code=5820;
      else if(juudoA40.isSelected())code=5821;
      else if(juudoA60.isSelected())code=5822;
      else if(juudoA80.isSelected())code=5823;
      else if(juudoA81.isSelected())code=5824;
    }

    if(code>0)office.kasans.add(syurui*10000+code);
  }
  private void juudoBCheckPerformed(){
    int syurui=46;
    int code=-1;
    // Same scheme as juudoACheckPerformed with syurui 46, so codes run 465810 to 465824.
    office.kasans.removeElement(syurui*10000+5810);
    office.kasans.removeElement(syurui*10000+5811);
    office.kasans.removeElement(syurui*10000+5812);
    office.kasans.removeElement(syurui*10000+5813);
    office.kasans.removeElement(syurui*10000+5814);
    office.kasans.removeElement(syurui*10000+5815);
    office.kasans.removeElement(syurui*10000+5816);
    office.kasans.removeElement(syurui*10000+5817);
    office.kasans.removeElement(syurui*10000+5818);
    office.kasans.removeElement(syurui*10000+5819);
    office.kasans.removeElement(syurui*10000+5820);
    office.kasans.removeElement(syurui*10000+5821);
    office.kasans.removeElement(syurui*10000+5822);
    office.kasans.removeElement(syurui*10000+5823);
    office.kasans.removeElement(syurui*10000+5824);
    if(!juudoB0.isSelected()&&!juudoB20.isSelected()&&!juudoB40.isSelected()&&!juudoB60.isSelected()&&!juudoB80.isSelected()&&!juudoB81.isSelected()){
      if(radio20.isSelected()) juudoB20.setSelected(true);
      else if(radio40.isSelected()) juudoB40.setSelected(true);
      else if(radio60.isSelected()) juudoB60.setSelected(true);
      else if(radio80.isSelected()) juudoB80.setSelected(true);
      else if(radio81.isSelected()) juudoB81.setSelected(true);
    }
    
    if(juudoB0.isSelected())code=-1;
    else if(juudoB1.isSelected()){
      if(juudoB20.isSelected())code=5810;
      else if(juudoB40.isSelected())code=5811;
      else if(juudoB60.isSelected())code=5812;
      else if(juudoB80.isSelected())code=5813;
      else if(juudoB81.isSelected())code=5814;
    }
    else if(juudoB2.isSelected()){
      if(juudoB20.isSelected())code=5815;
      else if(juudoB40.isSelected())code=5816;
      else if(juudoB60.isSelected())code=5817;
      else if(juudoB80.isSelected())code=5818;
      else if(juudoB81.isSelected())code=5819;
    }
    else if(juudoB3.isSelected()){
      if(juudoB20.isSelected())code=5820;
      else if(juudoB40.isSelected())code=5821;
      else if(juudoB60.isSelected())code=5822;
      else if(juudoB80.isSelected())code=5823;
      else if(juudoB81.isSelected())code=5824;
    }

    if(code>0)office.kasans.add(syurui*10000+code);
  }



  private void mokuhyouHaitiCheckPerformed(int code){
  	// Codes 465255 to 465259 are mutually exclusive, so at most one stays in kasans. A code of
  	// zero or less only clears them.
  	office.kasans.removeElement(465255);
  	office.kasans.removeElement(465256);
  	office.kasans.removeElement(465257);
  	office.kasans.removeElement(465258);
  	office.kasans.removeElement(465259);
  	if(code>0)office.kasans.add(code);
  	// From 2024 on, mokuhyouBTasseiCheck is offered only while a positive code is selected here.
  	// Clearing this choice also drops 465087 and unticks and disables that box.
  	if(after(2024)){
  		if(code>0){
  			mokuhyouBTasseiCheck.setEnabled(true);
  		}else{
  			office.kasans.removeElement(465087);
  			mokuhyouBTasseiCheck.setSelected(false);
  			mokuhyouBTasseiCheck.setEnabled(false);
  		}
  	}
  }

  

  private void chinginACheckPerformed(int code){
  	// Codes 455290 to 455294 are mutually exclusive, and a code of zero or less leaves none
  	// selected.
  	for(int code0=455290;code0<=455294;code0++)
      office.kasans.removeElement(code0);
    if(code>0)office.kasans.add(code);
  }


  private void kangoHaitiCheckPerformed(int code){
  	// Codes 226725 to 226729 are mutually exclusive, and a code of zero or less only clears them.
  	office.kasans.removeElement(226725);
  	office.kasans.removeElement(226726);
  	office.kasans.removeElement(226727);
  	office.kasans.removeElement(226728);
  	office.kasans.removeElement(226729);
  	if(code>0)office.kasans.add(code);
  }
  private void kangoHaitiCheck2Performed(int code){
  	// Codes 226000 to 226004 form their own exclusive set, separate from the other two kangoHaiti
  	// sets.
  	office.kasans.removeElement(226000);
  	office.kasans.removeElement(226001);
  	office.kasans.removeElement(226002);
  	office.kasans.removeElement(226003);
  	office.kasans.removeElement(226004);
  	if(code>0)office.kasans.add(code);
  }
  private void kangoHaitiCheck3Performed(int code){
  	// Codes 226005 to 226009 form a third exclusive set, and a code of zero or less only clears
  	// them.
  	office.kasans.removeElement(226005);
  	office.kasans.removeElement(226006);
  	office.kasans.removeElement(226007);
  	office.kasans.removeElement(226008);
  	office.kasans.removeElement(226009);
  	if(code>0)office.kasans.add(code);
  }
  
}
