/*
 * Counts how many service rows a benefit statement produces by acting as the output sink for
 * MeisaiUtil.serviceNaiyou. Every addServiceCode call with a nonzero unit count adds one row. For
 * a multi-service statement, each sub-statement with a positive total cost is made current in
 * turn, so getMeisai returns it while its rows are counted.
 */
package brisara;

public class MeisaiCount implements MeisaiIF {

    KyuhuMeisai meisai;
    int row = 0;

    /***
     * コンストラクタ
     */
    public MeisaiCount(KyuhuMeisai _meisai) {
        meisai = _meisai;
    }

    /***
     * 明細の給付費明細サービス行数を返す
     */
    int rowCount( ) {

        // Reset so repeated calls do not add to an earlier count.
        row = 0;

        if( meisai.isHoumonMulti() || meisai.user.serviceSyuruiCode1 > 0) {
            /* サービス種類 */
            KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti)meisai;
            for( KyuhuMeisai _meisai : meisaiMulti.meisais) {

                // 総費用が発生している明細だけ数える
                if( _meisai.souHiyou > 0) {
                    // MeisaiUtil reads the statement through getMeisai, so the field is switched
                    // to the sub-statement before it runs.
                    meisai = _meisai;

                    MeisaiUtil meisaiUtil = new MeisaiUtil(this);
                    meisaiUtil.serviceNaiyou();
                }
            }
            // Restores the multi statement so later getMeisai calls see it again.
            meisai = meisaiMulti;
        } else {
            MeisaiUtil meisaiUtil = new MeisaiUtil(this);
            meisaiUtil.serviceNaiyou();
        }
        return row;
    }

    /* (非 Javadoc)
     * @see brisara.MeisaiIF#getMeisai()
     */
    public KyuhuMeisai getMeisai() {
        return meisai; 
    }

    @Override
    public void addServiceCode(String name, String code, int count) {
        // 単位数が0のものはスキップ
        int tanisuu = ServiceCode.getTanisuu(code, meisai); 
        if( tanisuu == 0) return; 
        row = row + 1; 
    }

    @Override
    public void addServiceCode(String name, String code, int tanisuu, int count) {
        addServiceCode( name, code, tanisuu, count, "") ;
    }

    @Override
    public void addServiceCode(String name, String code, int tanisuu, int count, String tekiyou) {
        if( tanisuu == 0) return;
        row = row + 1; 
    }

}
