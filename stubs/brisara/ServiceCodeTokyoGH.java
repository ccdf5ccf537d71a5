package brisara;

/**
 * Stand-in for Tokyo's official price list of the group-home subsidy (東京都グループホーム
 * 補助単価). That list is not in this source: this class holds no figures and every price is 0.
 */
public class ServiceCodeTokyoGH{

  static int getTanka(KyuhuMeisai meisai,int syogaiKubun){
    return 0;
  }

  static int getTokureiTanka(KyuhuMeisai meisai,int syogaiKubun){
    return 0;
  }

  static int getTaikenTanka(KyuhuMeisai meisai,int syogaiKubun){
    return 0;
  }

  static int getNasiTanka(KyuhuMeisai meisai,int syogaiKubun){
    return 0;
  }

  static int getTaikenNasiTanka(KyuhuMeisai meisai,int syogaiKubun){
    return 0;
  }

  static int getYakanTanka(){
    return 0;
  }

  static int getTuukagataTanka(){
    return 0;
  }

  static int getSeisinTanka(){
    return 0;
  }

  static int getSisetuTanka(){
    return 0;
  }
}
