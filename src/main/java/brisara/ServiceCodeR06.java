/*
 * Translates between service codes, names and unit counts through per-service-type lookup tables,
 * and builds the code for a billing line from office, user and statement settings. getCodeIF picks
 * a table (a Map class singleton) from the two leading digits of a code, or from a service type
 * number and a name, and getName, getTanisuu and getCode delegate to it. The getCodeStr family
 * assembles a name string and looks it up through getCode, while the Encho, 中山間, 加配, 専門 and 看護
 * helpers compute numeric codes as a base plus offsets and then fetch the unit count. Table choice
 * for type 46, several name parts and the type 61 branch read the globals Main.year, Main.month
 * and Main.office, so those must be set before any call. Types not handled here fall through to
 * ServiceCodeR03.
 */
package brisara;

import java.util.Calendar;

import brisara.r06.Map11;
import brisara.r06.Map12;
import brisara.r06.Map13;
import brisara.r06.Map15;
import brisara.r06.Map22;
import brisara.r06.Map22K;
import brisara.r06.Map24;
import brisara.r06.Map33;
import brisara.r06.Map34;
import brisara.r06.Map35;
import brisara.r06.Map41;
import brisara.r06.Map42;
import brisara.r06.Map43;
import brisara.r06.Map44;
import brisara.r06.Map45;
import brisara.r06.Map46;
import brisara.r06.Map46r08;
import brisara.r06.Map47;
import brisara.r06.Map48;
import brisara.r06.Map52;
import brisara.r06.Map53;
import brisara.r06.Map54;
import brisara.r06.Map55;
import brisara.r06.Map61;
import brisara.r06.Map61C;
import brisara.r06.Map63;
import brisara.r06.Map64;
import brisara.r06.Map65;

public class ServiceCodeR06 extends ServiceCode{
    // コードからNameを取得
    static String getName(String code){
        // Returns an empty string when no table can be resolved for the code; otherwise the table
        // decides.
        ServiceCodeIF codeif=getCodeIF(code);
        if(codeif==null)return "";
        return codeif.getName(code);
    }
    // コードから単位数を取得
    static int getTanisuu(String code){
        // An unmappable code yields 0 units.
        ServiceCodeIF codeif=getCodeIF(code);
        if(codeif==null)return 0;
        return codeif.getTanisuu(code);
    }
    // Nameからコードを取得
    static String getCode(int serviceSyuruiCode,String name){
        // The table is chosen from the type number and the name, because type 22 is split across
        // two tables.
        ServiceCodeIF codeif=getCodeIF(serviceSyuruiCode,name);
        if(codeif==null)return "";;
        return codeif.getCode(name);
    }
    
    /**
     * Resolves the table from the code's first two characters. A null code, one shorter than two
     * characters, or a non-numeric prefix gives null, which callers turn into "" or 0.
     */
    private static ServiceCodeIF getCodeIF(String code){
        if(code==null)return null;
        if(code.length()<2)return null;
        int serviceSyuruiCode=0;
        try{
            serviceSyuruiCode=Integer.parseInt(code.substring(0,2));
        }catch(Exception ex){
            return null;
        }
        // Type 22 is split by code. "22Z…" is checked first because 'Z' sorts after 'K' and would
        // otherwise fail the next test. After that the comparison is plain String order: "221111"
        // sorts before "22KZ12" ('1' < 'K') and goes to Map22, while "22KZ12" and "22KZ20" go to
        // Map22K.
        if(serviceSyuruiCode!=22)return getCodeIF(serviceSyuruiCode);
        if(code.startsWith("22Z"))return Map22.getInstance();
        if(code.compareTo("22KZ12")<0)return Map22.getInstance();
        return Map22K.getInstance();
    }
    
    /**
     * For type 22 the name must be non-null, since contains is called on it.
     */
    private static ServiceCodeIF getCodeIF(int serviceSyuruiCode,String name){
        if(serviceSyuruiCode!=22)return getCodeIF(serviceSyuruiCode);
        // These markers are exactly the staffing suffixes that getCodeStr22 appends for
        // office.ketuin 1 to 4, so such names resolve in Map22K and all others resolve in Map22.
        if(name.contains("欠１")||name.contains("欠２")||name.contains("責１")||name.contains("責２"))return Map22K.getInstance();
        return Map22.getInstance();
    }
    
    static boolean isMitaiou(int serviceSyuruiCode){
        return false;
    }
    
    /**
     * Types not listed in the switch return null. An exception from any getInstance is swallowed
     * and also gives null.
     */
    private static ServiceCodeIF getCodeIF(int serviceSyuruiCode){
        try{
            if(isMitaiou(serviceSyuruiCode))return null;//対応前
            switch(serviceSyuruiCode){
                case 11:return Map11.getInstance();
                case 12:return Map12.getInstance();
                case 13:return Map13.getInstance();
                case 15:return Map15.getInstance();
                case 22:return Map22.getInstance();
                case 24:return Map24.getInstance();
                case 33:return Map33.getInstance();
                case 34:return Map34.getInstance();
                case 35:return Map35.getInstance();
                case 41:return Map41.getInstance();
                case 42:return Map42.getInstance();
                case 43:return Map43.getInstance();
                case 44:return Map44.getInstance();
                case 45:return Map45.getInstance();
                // Type 46 switches table by date. 2026/5 resolves to Map46, while 2026/6 or 2027/1
                // resolves to Map46r08. The same cutoff is tested in getCodeStr and
                // getSyuurouCodeStr.
                case 46:if(Main.year>2026||(Main.year==2026&&Main.month>=6))return Map46r08.getInstance();
                        //6月からBR08_46
                        return Map46.getInstance();
                case 47:return Map47.getInstance();
                case 48:return Map48.getInstance();
                case 52:return Map52.getInstance();
                case 53:return Map53.getInstance();
                case 54:return Map54.getInstance();
                case 55:return Map55.getInstance();
                // This reads the global Main.office, not the statement's own office.
                case 61:if(Main.office.center61)return Map61C.getInstance();
                        return Map61.getInstance();
                case 63:return Map63.getInstance();
                case 64:return Map64.getInstance();
                case 65:return Map65.getInstance();
            }
        }catch(Exception ex){
        }
        return null;
    }
    
    //****************居宅コード取得****************
    static String getCodeStr(KyuhuMeisai meisai,int nyuuin,Calendar jsCal,int slot,int hutari,int doukou,boolean idou){
        String name="重訪";
        if(!idou){
            // Every contract key that matches appends its numeral, in the map's iteration order,
            // so two matching keys append two numerals.
            for(String ketteiCode:meisai.user.keiyakuDataMap.keySet()){
                switch(ketteiCode){
                    case "121000":name+="Ⅰ";
                        continue;
                    case "122000":name+="Ⅱ";
                        continue;
                    case "123000":name+="Ⅲ";
                }
            }
            if(nyuuin>0)name+="入院等";
            // Scans boundaries 1 to length-2 for the first one later than the start time jsCal;
            // the band is the one before it. If no scanned boundary is later, no band name is
            // appended.
            Calendar[] boundTimes=getBoundTimes();
            int boundLength=boundTimes.length-1;
            for(int i=1;i<boundLength;i++){
                if(jsCal.compareTo(boundTimes[i])>=0)continue;
                int jikantai=i-1;
                // Minutes left before that boundary. When fewer than the threshold remain (15, or
                // 30 when slot is 0), the next band is used instead. With a boundary 20 minutes
                // after the start, slot 0 moves to the next band (20 < 30), while slot 1 keeps the
                // current one (20 ≥ 15).
                int keizoku=(int)(boundTimes[i].getTimeInMillis()-jsCal.getTimeInMillis())/60000;
                int keizokuIkkatu=15;
                if(slot==0)keizokuIkkatu=30;
                if(keizoku<keizokuIkkatu)jikantai++;
                name+=getJikantaiName12(jikantai);
                break;
            }
        }else{
            name+="移動介護加算";
        }
        // For the moving addition, slot 5 takes slot name 6. Every other case uses the
        // two-argument overload with the statement's isKyotakuNewCode flag.
        if(idou&&slot==5)name+=getSlotName(6);
        else name+=getSlotName(slot,meisai.isKyotakuNewCode);
        if(hutari>0)name+="・２人";
        if(doukou==1)name+="・同行１";
        else if(doukou==2)name+="・同行２";
        // The ９０日減 suffix applies only when nyuuin is 2 and this is not the moving addition.
        if(!idou&&nyuuin==2)name+="・９０日減";
        return getCode(meisai.serviceSyuruiCode,name);
    }
    /**
     * Builds "生活介護" followed by teiin22, sa+1 and the disability class, then adds suffixes.
     * Example: teiin22=10, sa=1, class 6 gives "生活介護1026" before conversion.
     */
    static String getCodeStr22(KyuhuMeisai meisai,boolean riyousya,boolean taiken,boolean teityou,int sa){
        Office office=meisai.office;
        User user=meisai.user;
        int serviceSyuruiCode=meisai.serviceSyuruiCode;
        int mikeikaku=meisai.mikeikaku;
        int teiin22=office.teiin22;
        int sk=user.syogaiKubun1;
        // The class comes from syogaiKubun1 when riyousya is set and from syogaiKubun otherwise,
        // and is floored at 2.
        if(!riyousya)sk=user.syogaiKubun;
        if(sk<2)sk=2;
        int p=sa;
        
        String name="生活介護";//BR06
        name+=Integer.toString(teiin22);
        name+=Integer.toString(p+1);
        name+=Integer.toString(sk);
        // Only the base and digits pass through hankakuToZenkaku. The suffixes appended after it
        // are already written in the table's form.
        name=Util.hankakuToZenkaku(name);
        if(office.chikoutai>0)name+="・地公";
        // ketuin 1/2/4 add 欠１/欠２/責２. ketuin 3 adds 責１ only when mikeikaku is 0, and then no 定超 is
        // added either. 定超 applies only when ketuin is none of 1 to 4.
        if(office.ketuin==1)name+="・欠１";
        else if(office.ketuin==2)name+="・欠２";
        else if(office.ketuin==3){if(mikeikaku==0)name+="・責１";}
        else if(office.ketuin==4)name+="・責２";
        else if(teityou)name+="・定超";
        // With ketuin 3 and mikeikaku 1 the result is "…・未計画１" without 責１.
        if(office.ketuin<4){
            if(mikeikaku==1)name+="・未計画１";
            else if(mikeikaku==2)name+="・未計画２";
        }
        // 大所 is possible only with teiin22 equal to 10.
        if(teiin22==10&&office.daikibo>0)name+="・大所";
        if(office.isiMihaiti>0)name+="・医減";//医師未配置
        return getCode(serviceSyuruiCode,name);
    }
    
    //****************児童コード取得****************
    static String getCodeStr61(KyuhuMeisai meisai,boolean teityou,int sa){
        Office office=meisai.office;
        User user=meisai.user;
        int serviceSyuruiCode=meisai.serviceSyuruiCode;
        int mikeikaku=meisai.mikeikaku;
        
        int teiin=office.teiin;
        int iryouCare=user.iryouCare;
        // An iryouCare of 0, or the global option, forces digit 4.
        if(iryouCare==0)iryouCare=4;
        if(Main.iryouCareJiOption)iryouCare=4;
        // This needs both the office setting (value 2) and the user flag.
        boolean juusyouSinsin=office.juusyouSinsin==2&&user.juusyouSinsin;
        boolean kyouseigata=office.kyouseigata==1;
        int misyuugaku=office.misyuugaku;
        
        String name="児発２";
        if(Main.office.center61){
            // A center teiin of 0 is treated as 1.
            if(teiin==0)teiin=1;
            name="児発１";
            name+=Integer.toString(iryouCare);
            name+=Integer.toString(teiin);
            name+=Integer.toString(sa+1);
        }else if(juusyouSinsin){
            // juusyouSinsinTeiin is banded: up to 7 gives 1, 8–10 gives 2, and more than 10 gives
            // 3. For example, 9 gives "児発３2".
            teiin=3;
            if(office.juusyouSinsinTeiin<=7)teiin=1;
            else if(office.juusyouSinsinTeiin<=10)teiin=2;
            else teiin=3;
            name="児発３";
            name+=Integer.toString(teiin);
        }else if(kyouseigata){
            name="共生型児発";
        }else if(office.kijungaitou>0){
            name="基準該当児発";
            // Only kijungaitou 1 and 2 get a numeral; higher values leave the bare name.
            switch(office.kijungaitou){
                case 1:name+="Ⅰ";
                    break;
                case 2:name+="Ⅱ";
                    break;
            }
        }else{
            // Standard pattern: misyuugaku, iryouCare, teiin, sa+1. Example: 1, 4, 2, sa 0 gives
            // "児発２1421".
            name+=Integer.toString(misyuugaku);
            name+=Integer.toString(iryouCare);
            name+=Integer.toString(teiin);
            name+=Integer.toString(sa+1);
        }
        name=Util.hankakuToZenkaku(name);
        if(office.center61&&office.chikoutai==1)name+="・地公体";
        // Center, severe, 共生型 and kijungaitou-2 names never take the staffing-shortage suffixes,
        // only 定超. kijungaitou 1 goes through the ketuin chain like the standard pattern.
        if(office.center61||juusyouSinsin||kyouseigata||office.kijungaitou==2){
            if(teityou)name+="・定超";
        }else if(office.ketuin==1)name+="・人欠";
        else if(office.ketuin==2)name+="・人欠２";
        else if(office.ketuin==3){if(mikeikaku==0)name+="・責欠";}
        else if(office.ketuin==4)name+="・責欠２";
        else if(teityou)name+="・定超";
        // 未計画 is suppressed for 共生型, kijungaitou 2 and ketuin 4.
        if(!kyouseigata&&office.kijungaitou!=2&&office.ketuin!=4){
            if(mikeikaku==1)name+="・未計画";
            else if(mikeikaku==2)name+="・未計画２";
        }
        // Only kaisyo values 4 and 6 add an opening reduction.
        if(office.kaisyo==4)name+="・開所減１";
        else if(office.kaisyo==6)name+="・開所減２";
        if(office.mikouhyou==1)name+="・評価減";
        // 支減 is added only when meisai.after(2025) holds.
        if(meisai.after(2025)&&office.siengen==1)name+="・支減";//R07
        return getCode(serviceSyuruiCode,name);
    }

    /**
     * Computes the extension code directly as a base plus eni. Group bases are 3 apart, so results
     * stay distinct only for eni 0–2. Example: a standard office with a user with iryouCare > 0
     * and eni 1 gives 616254.
     */
    static String getEnchoCode61(KyuhuMeisai meisai,int eni){
        Office office=meisai.office;
        User user=meisai.user;
        boolean iryou=user.iryouCare>0;
        // 共生型 and 基準該当 offices are checked before the office's 重症心身 setting.
        if(office.kyouseigata==1||office.kijungaitou>0){//共生型・基準該当
            if(user.juusyouSinsin||iryou)return Integer.toString(616313+eni);
            return Integer.toString(616310+eni);
        }
        if(office.juusyouSinsin==2){
            // Within that setting, the user's juusyouSinsin flag takes precedence over medical
            // care.
            if(user.juusyouSinsin)return Integer.toString(616307+eni);
            if(iryou)return Integer.toString(616304+eni);
            return Integer.toString(616301+eni);
        }
        if(user.juusyouSinsin||iryou)return Integer.toString(616253+eni);
        return Integer.toString(616250+eni);
    }
    
    //****************放デイコード取得****************
    static String getCodeStr63(KyuhuMeisai meisai,boolean godou,boolean teityou,int sa){
        Office office=meisai.office;
        User user=meisai.user;
        int serviceSyuruiCode=meisai.serviceSyuruiCode;
        int mikeikaku=meisai.mikeikaku;
        
        int teiin=office.teiin;
        int iryouCare=user.iryouCare;
        if(iryouCare==0)iryouCare=4;
        if(Main.iryouCareJiOption)iryouCare=4;
        boolean juusyouSinsin=office.juusyouSinsin==2&&user.juusyouSinsin;
        boolean kyouseigata=office.kyouseigata==1;
        int suu=1;if(godou)suu=2;
        
        String name="放デイ";
        if(juusyouSinsin){
            teiin=3;
            if(office.juusyouSinsinTeiin<=7)teiin=1;
            else if(office.juusyouSinsinTeiin<=10)teiin=2;
            else teiin=3;
            // Example: godou with juusyouSinsinTeiin 12 gives "放デイ23".
            name+=Integer.toString(suu);
            name+=Integer.toString(teiin);
        }else if(kyouseigata){
            name="共生型放デイ"+Integer.toString(suu);
        }else if(office.kijungaitou>0){
            name="基準該当放デイ";
            switch(office.kijungaitou){
                case 1:name+="Ⅰ";
                    break;
                case 2:name+="Ⅱ";
                    break;
            }
            name+=Integer.toString(suu);
        }else{
            // Standard pattern: iryouCare, teiin, sa+1, for example "放デイ421" for 4, 2, sa 1.
            name+=Integer.toString(iryouCare);
            name+=Integer.toString(teiin);
            name+=Integer.toString(sa+1);
        }
        name=Util.hankakuToZenkaku(name);
        if(juusyouSinsin||kyouseigata||office.kijungaitou==2){
            if(teityou)name+="・定超";
        }else if(office.ketuin==1)name+="・人欠";
        else if(office.ketuin==2)name+="・人欠２";
        else if(office.ketuin==3){if(mikeikaku==0)name+="・責欠";}
        else if(office.ketuin==4)name+="・責欠２";
        else if(teityou)name+="・定超";
        if(!kyouseigata&&office.kijungaitou!=2&&office.ketuin!=4){
            if(mikeikaku==1)name+="・未計画";
            else if(mikeikaku==2)name+="・未計画２";
        }
        // The opening reductions apply only when godou is set.
        if(godou){
            if(office.kaisyo==4)name+="・開減１";
            else if(office.kaisyo==6)name+="・開減２";
        }
        if(office.mikouhyou==1)name+="・評減";
        if(meisai.after(2025)&&office.siengen==1)name+="・支減";//R07
        return getCode(serviceSyuruiCode,name);
    }
    /**
     * Same layout as getEnchoCode61 with bases in the 636 range. Example: an office with
     * juusyouSinsin 2, a non-severe user with iryouCare > 0, and eni 2 gives 636312.
     */
    static String getEnchoCode63(KyuhuMeisai meisai,int eni){
        Office office=meisai.office;
        User user=meisai.user;
        boolean iryou=user.iryouCare>0;
        if(office.kyouseigata==1||office.kijungaitou>0){//共生型・基準該当
            if(user.juusyouSinsin||iryou)return Integer.toString(636319+eni);
            return Integer.toString(636316+eni);
        }
        if(office.juusyouSinsin==2){
            if(user.juusyouSinsin)return Integer.toString(636313+eni);
            if(iryou)return Integer.toString(636310+eni);
            return Integer.toString(636307+eni);
        }
        if(user.juusyouSinsin||iryou)return Integer.toString(636304+eni);
        return Integer.toString(636301+eni);
    }
    
    
    //****************その他コード取得****************
    static String getCodeStr(KyuhuMeisai meisai,boolean riyousya,boolean taiken,boolean teityou){
        Office office=meisai.office;
        User user=meisai.user;
        int mikeikaku=meisai.mikeikaku;
        int serviceSyuruiCode=meisai.serviceSyuruiCode;
        // A type 22 office that is neither 共生型 nor has a negative teiin is left to ServiceCodeR03.
        if(serviceSyuruiCode==22){      
            if(office.kyouseigata>0){
                String name="共生型生活介護";
                if(office.kyouseigata==1)name+="Ⅰ";
                else if(office.kyouseigata==2)name+="Ⅱ";
                if(office.chikoutai>0)name+="・地公";
                if(teityou)name+="・定超";
                // 短時間 takes precedence over the opening reductions. Note that the 共生型 path reads
                // tanjikan22 while the 基準該当 path reads tanjikan.
                if(office.tanjikan22>0)name+="・短時間";
                else if(office.kaisyo==4)name+="・開減１";
                else if(office.kaisyo==6)name+="・開減２";
                if(office.daikibo>0)name+="・大所";
                return getCode(serviceSyuruiCode,name);
            }else if(office.teiin<0&&office.kyouseigata==0){
                String name="基準該当生活介護";
                if(office.teiin==-1)name+="Ⅰ";
                else if(office.teiin==-2)name+="Ⅱ";
                if(office.tanjikan>0)name+="・短時間";
                else if(office.kaisyo==4)name+="・開減１";
                else if(office.kaisyo==6)name+="・開減２";
                return getCode(serviceSyuruiCode,name);
            }
        }
        else if(serviceSyuruiCode==33){//職員配置
                    // This writes into the shared office and user objects, so the values persist
                    // for later calls. houkatu 0 raises both to at least 4, 1 forces 4, 2 forces
                    // 2, and any other value leaves them alone.
                    switch(office.houkatu){
                        case 0:
                            if(office.shokuinhaiti<4)office.shokuinhaiti=4;
                            if(user.shokuinhaiti<4)user.shokuinhaiti=4;
                            break;
                        case 1:
                            office.shokuinhaiti=4;
                            user.shokuinhaiti=4;
                            break;
                        case 2:
                            office.shokuinhaiti=2;
                            user.shokuinhaiti=2;
                    }
        }
        // The code is numeric. It adds 6 for ketuin 3 with no mikeikaku, 8 for ketuin 4,
        // mikeikaku*2 when ketuin is below 4, and 1 for kikantyouka35. Example: ketuin 0,
        // mikeikaku 1 and kikantyouka35 give 351314; ketuin 4 alone gives 351319.
        if(serviceSyuruiCode==35&&riyousya){
            int coden=351311;
            switch(office.ketuin){
                case 3:if(mikeikaku==0)coden+=6;
                       break;
                case 4:coden+=8;
                       break;
            }
            if(office.ketuin<4)coden+=mikeikaku*2;
            if(office.kikantyouka35)coden+=1;
            return Integer.toString(coden);
        }
        if(serviceSyuruiCode==46){
            String name="就継Ｂ";
                // shokuinhaitiBR06 1–6 select numerals Ⅰ–Ⅵ. Other values add none.
                switch(office.shokuinhaitiBR06){
                    case 1:name+="Ⅰ";
                        break;
                    case 2:name+="Ⅱ";
                        break;
                    case 3:name+="Ⅲ";
                        break;
                    case 4:name+="Ⅳ";
                        break;
                    case 5:name+="Ⅴ";
                        break;
                    case 6:name+="Ⅵ";
                        break;
                }
                // teiin 1–4 append ２–５, while teiin 5 appends １.
                switch(office.teiin){
                    case 1:name+="２";
                        break;
                    case 2:name+="３";
                        break;
                    case 3:name+="４";
                        break;
                    case 4:name+="５";
                        break;
                    case 5:name+="１";
                        break;
                }
                if(office.shokuinhaitiBR06<4){
                    // This is true for any date before 2026/6, that is, a year before 2026 or 2026
                    // with a month before 6.
                    if(Main.year<=2026&&(Main.year!=2026||Main.month<6))name+=Util.hankakuToZenkaku(Integer.toString(office.koutin));
                        //6月から
                    else if(office.taisyouBR08){
                        // koutinBR08 values other than "7" and "8" are prefixed with 改定. Example:
                        // shokuinhaitiBR06 2, teiin 1, 2026/7, koutinBR08 "3" gives "就継ＢⅡ２改定"
                        // followed by the converted "3".
                        if(!office.koutinBR08.equals("7")&&!office.koutinBR08.equals("8"))name+="改定";
                        name+=Util.hankakuToZenkaku(office.koutinBR08);
                    }else{
                        // koutin values of 6 or less are prefixed with 改定外.
                        if(office.koutin<=6)name+="改定外";
                        name+=Util.hankakuToZenkaku(Integer.toString(office.koutin));
                    }
                }
                if(office.chikoutai==1)name+="・地公体";
                if(office.ketuin==1)name+="・人欠１";
                else if(office.ketuin==2)name+="・人欠２";
                else if(office.ketuin==3){if(mikeikaku==0)name+="・責欠１";}
                else if(office.ketuin==4)name+="・責欠２";
                else if(teityou)name+="・定超";
                if(office.ketuin<4){
                    if(mikeikaku==1)name+="・未計画１";
                    else if(mikeikaku==2)name+="・未計画２";
                }
                // 短時間 applies only for shokuinhaitiBR06 above 3.
                if(office.shokuinhaitiBR06>3&&office.tanjikan==1)name+="・短時間";
                return getCode(serviceSyuruiCode,name);
        }
        // This sets office.riyousya47 to 1 and then continues to ServiceCodeR03 with that value in
        // the office.
        if(serviceSyuruiCode==47)office.riyousya47=1;//利用者数１固定
        if(serviceSyuruiCode==48){
            String name="就労選択";
                if(office.ketuin==1)name+="・人欠１";
                else if(office.ketuin==2)name+="・人欠２";
                else if(teityou)name+="・定超";
                return getCode(serviceSyuruiCode,name);
        }
        
        // hohousenmon is cleared whether or not a code is returned here. After 2025 with mikouhyou
        // 1: ketuin 0, or ketuin 3 with mikeikaku, gives 641141+mikeikaku*2 (mikeikaku 2 gives
        // 641145). Otherwise a positive ketuin gives 649141, or 649143 for ketuin 4. A negative
        // ketuin returns "0".
        if(serviceSyuruiCode==64){
            office.hohousenmon=0;
            int coden=0;
            if(meisai.after(2025)&&office.mikouhyou==1){
                if(office.ketuin==0||(office.ketuin==3&&mikeikaku>0))
                    coden=641141+mikeikaku*2;
                else if(office.ketuin>0){
                    coden=649141;
                    if(office.ketuin==4)coden+=2;
                }
                return Integer.toString(coden);
            }
        }
        // Same rule as type 64 but with step 1. Example: mikeikaku 2 gives 651133, and ketuin 4
        // gives 651135.
        if(serviceSyuruiCode==65){
            office.hohousenmon65=0;
            int coden=0;
            if(meisai.after(2025)&&office.siengen==1){
                if(office.ketuin==0||(office.ketuin==3&&mikeikaku>0))
                    coden=651131+mikeikaku;
                else if(office.ketuin>0){
                    coden=651134;
                    if(office.ketuin==4)coden+=1;
                }
                return Integer.toString(coden);
            }
        }
        return ServiceCodeR03.getCodeStr(meisai,riyousya,taiken,teityou);
    }
    
    //各加算用コード
    //****************中山間コード****************
    static CodeTaniCount getTyuukakuCode(KyuhuMeisai meisai,boolean juusyou,boolean godou){
        CodeTaniCount ctc=new CodeTaniCount();
        Office office=meisai.office;
        User user=meisai.user;
        int coden=0;
        switch(meisai.serviceSyuruiCode){
            case 61://児童発達中山間
                        if(office.kijungaitou>0||office.kyouseigata>0)return ctc;
                        if(office.tyuukaku61==0)return ctc;
                        if(office.center61){
                            int teiin61=office.teiin;
                            if(teiin61==0)teiin61=1;
                            // Example: tyuukaku61 2 and teiin 3 give 616101+7+2 = 616110.
                            coden=616101+(office.tyuukaku61-1)*7+(teiin61-1);
                            ctc.code=Integer.toString(coden);
                            ctc.tani=getTanisuu(ctc.code);
                            return ctc;
                        }
                        coden=615801;
                        // The juusyou argument, not the office setting, selects this path.
                        // Example: juusyouSinsinTeiin 5 gives 615807.
                        if(juusyou){
                            coden+=6;
                            coden+=office.juusyouSinsinTeiin-5;//定員
                            ctc.code=Integer.toString(coden);
                            ctc.tani=getTanisuu(ctc.code);
                            return ctc;
                        }
                        // Example: misyuugaku 2 and teiin 3 give 615801+3+2 = 615806.
                        coden+=(office.misyuugaku-1)*3;
                        coden+=office.teiin-1;
                        ctc.code=Integer.toString(coden);
                        ctc.tani=getTanisuu(ctc.code);
                        return ctc;
            case 63://放課後中山間
                if(office.kijungaitou>0||office.kyouseigata>0)return ctc;
                if(office.tyuukaku63==0)return ctc;
                coden=635801;
                // Example: godou with juusyouSinsinTeiin 6 gives 635801+3+7+1 = 635812.
                if(juusyou){
                    coden+=3;
                    if(godou)coden+=7;
                    coden+=office.juusyouSinsinTeiin-5;//定員
                    ctc.code=Integer.toString(coden);
                    ctc.tani=getTanisuu(ctc.code);
                    return ctc;
                }
                coden+=office.teiin-1;//定員
                ctc.code=Integer.toString(coden);
                ctc.tani=getTanisuu(ctc.code);
                return ctc;
        }
        return ctc;
    }
    
    //****************指導員等加配加算****************
    static CodeTaniCount getSidouinCode(KyuhuMeisai meisai,boolean juusyou,boolean godou,int sa){
        CodeTaniCount ctc=new CodeTaniCount();
        Office office=meisai.office;
        User user=meisai.user;
        int coden=0;
        switch(meisai.serviceSyuruiCode){
            case 61://児童発達
                        if(office.kijungaitou>0||office.kyouseigata>0)return ctc;
                        if(office.sidouin61==0)return ctc;
                        // A user value of -1 skips the addition.
                        if(user.sidouinkahai61_1==-1)return ctc;
                        if(office.center61){
                            switch(sa){
                                case 0:coden=614000;break;
                                case 1:coden=614030;break;
                                case 2:coden=614060;break;
                                case 3:coden=614310;break;
                                case 4:coden=614330;break;
                            }
                            int teiin61=office.teiin;
                            if(teiin61==0)teiin61=1;
                            coden+=teiin61-1;
                            ctc.code=Integer.toString(coden);
                            ctc.tani=getTanisuu(ctc.code);
                            return ctc;
                        }
                            switch(sa){
                                case 0:coden=614014;break;
                                case 1:coden=614044;break;
                                case 2:coden=614074;break;
                                case 3:coden=614317;break;
                                case 4:coden=614337;break;
                            }
                        if(juusyou){
                            coden+=6;
                            coden+=office.juusyouSinsinTeiin-5;//定員
                            ctc.code=Integer.toString(coden);
                            ctc.tani=getTanisuu(ctc.code);
                            return ctc;
                        }
                        coden+=(office.misyuugaku-1)*3;
                        coden+=office.teiin-1;
                        ctc.code=Integer.toString(coden);
                        ctc.tani=getTanisuu(ctc.code);
                        return ctc;
            case 63://放課後
                if(office.kijungaitou>0||office.kyouseigata>0)return ctc;
                if(office.sidouin63==0)return ctc;
                if(user.sidouinkahai63_1==-1)return ctc;
                    // Bases are 17 apart. Example: sa 1, not juusyou, teiin 2 gives 634400+17+1 =
                    // 634418.
                    coden=634400;
                    coden+=sa*17;
                if(juusyou){
                    coden+=3;
                    if(godou)coden+=7;
                    coden+=office.juusyouSinsinTeiin-5;//定員
                    ctc.code=Integer.toString(coden);
                    ctc.tani=getTanisuu(ctc.code);
                    return ctc;
                }
                coden+=office.teiin-1;//定員
                ctc.code=Integer.toString(coden);
                ctc.tani=getTanisuu(ctc.code);
                return ctc;
        }
        return ctc;
    }
    
    //****************専門的支援・重度対応****************
    static CodeTaniCount getSenmonCode(KyuhuMeisai meisai,boolean juusyou,boolean godou){
        CodeTaniCount ctc=new CodeTaniCount();
        Office office=meisai.office;
        User user=meisai.user;
        int coden=0;
        switch(meisai.serviceSyuruiCode){
            case 61://児童発達
                        if(office.kijungaitou>0||office.kyouseigata>0)return ctc;
                        if(office.senmon61==0)return ctc;
                        if(user.sidouinkahai61_2==-1)return ctc;
                        if(office.center61){
                            coden=614551;
                            int teiin61=office.teiin;
                            if(teiin61==0)teiin61=1;
                            coden+=teiin61-1;
                            ctc.code=Integer.toString(coden);
                            ctc.tani=getTanisuu(ctc.code);
                            return ctc;
                        }
                        coden=614558;
                        if(juusyou){
                            coden+=6;
                            coden+=office.juusyouSinsinTeiin-5;//定員
                            ctc.code=Integer.toString(coden);
                            ctc.tani=getTanisuu(ctc.code);
                            return ctc;
                        }
                        coden+=(office.misyuugaku-1)*3;
                        coden+=office.teiin-1;
                        ctc.code=Integer.toString(coden);
                        ctc.tani=getTanisuu(ctc.code);
                        return ctc;
            case 63://放課後
                if(office.kijungaitou>0||office.kyouseigata>0)return ctc;
                if(office.senmon63==0)return ctc;
                if(user.sidouinkahai63_2==-1)return ctc;
                    coden=634551;
                if(juusyou){
                    coden+=3;
                    if(godou)coden+=7;
                    coden+=office.juusyouSinsinTeiin-5;//定員
                    ctc.code=Integer.toString(coden);
                    ctc.tani=getTanisuu(ctc.code);
                    return ctc;
                }
                coden+=office.teiin-1;//定員
                ctc.code=Integer.toString(coden);
                ctc.tani=getTanisuu(ctc.code);
                return ctc;
        }
        return ctc;
    }
    //****************看護職員加配****************
    static CodeTaniCount getKangoCode(KyuhuMeisai meisai,boolean juusyou){
        CodeTaniCount ctc=new CodeTaniCount();
        Office office=meisai.office;
        User user=meisai.user;
        int coden=0;
        switch(meisai.serviceSyuruiCode){
            case 61://児童発達
                        if(office.kijungaitou>0||office.kyouseigata>0)return ctc;
                        if(office.juusyouSinsin!=2)return ctc;
                        if(!user.juusyouSinsin)return ctc;
                        switch(office.kangosyokuin61){
                            case 1:coden=614120;break;
                            case 2:coden=614150;break;
                            default:return ctc;
                        }
                        coden+=office.juusyouSinsinTeiin-5;//定員
                        ctc.code=Integer.toString(coden);
                        ctc.tani=getTanisuu(ctc.code);
                        return ctc;
            case 22://生活介護
                int t=meisai.office.kango22Teiin;
                if(t==0)return ctc;
                // Example: kango22Teiin 3 gives 226012, and 0 means no addition.
                coden=226010+t-1;
                ctc.code=Integer.toString(coden);
                ctc.tani=getTanisuu(ctc.code);
                return ctc;
            case 63://放課後
                if(office.kijungaitou>0||office.kyouseigata>0)return ctc;
                if(office.juusyouSinsin!=2)return ctc;
                if(!user.juusyouSinsin)return ctc;
                        switch(office.kangosyokuin63){
                            case 1:coden=634351;break;
                            case 2:coden=634365;break;
                            default:return ctc;
                        }
                // Example: kangosyokuin63 2, juusyou and juusyouSinsinTeiin 5 give 634372.
                if(juusyou)coden+=7;
                coden+=office.juusyouSinsinTeiin-5;//定員
                ctc.code=Integer.toString(coden);
                ctc.tani=getTanisuu(ctc.code);
                return ctc;
        }
        return ctc;
    }
    
//就ロ収入系加算
    static String getSyuurouCodeStr(KyuhuMeisai meisai){
        switch(meisai.serviceSyuruiCode){
            case 46:
                    if(Main.year<=2026&&(Main.year!=2026||Main.month<6))break;
                    String name="就継Ｂ就労移行支援体制加算";
                    Office office=Main.office;
                    // shokuinhaitiBR06 1 and 2 share Ⅰ, and 4 and 5 share Ⅲ, unlike the numerals
                    // in getCodeStr.
                    switch(office.shokuinhaitiBR06){
                        case 1:
                        case 2:name+="Ⅰ";
                            break;
                        case 3:name+="Ⅱ";
                            break;
                        case 4:                     
                        case 5:name+="Ⅲ";
                            break;
                        case 6:name+="Ⅳ";
                            break;
                    }
                    switch(office.teiin){
                        case 1:name+="２";
                            break;
                        case 2:name+="３";
                            break;
                        case 3:name+="４";
                            break;
                        case 4:name+="５";
                            break;
                        case 5:name+="１";
                            break;
                    }
                    if(office.shokuinhaitiBR06<4){
                        if(office.taisyouBR08){
                            if(!office.koutinBR08.equals("7")&&!office.koutinBR08.equals("8"))name+="改定";
                            name+=Util.hankakuToZenkaku(office.koutinBR08);
                        }else{
                            if(office.koutin<=6)name+="改定外";
                            name+=Util.hankakuToZenkaku(Integer.toString(office.koutin));
                        }
                    }
                    return getCode(46,name);
        }
        return "0";
    }
    /**
     * Type 22 maps syuurou22Teiin to a code. 0 gives no code, values below 4 give 225240, 4–9 give
     * 225241+t (for example 4 gives 225245 and 9 gives 225250), and 10 or more give 225244.
     */
    static int getSyuurouCode(KyuhuMeisai meisai){
        switch(meisai.serviceSyuruiCode){
            case 22://生活
                int t=meisai.office.syuurou22Teiin;
                if(t==0)return 0;
                if(t<4)return 225240;
                if(t<10)return 225241+t;
                return 225244;
            case 41:
            case 42:
            case 45:
            case 46://B
                return ServiceCodeR03.getSyuurouCode(meisai);
        }
        return 0;
    }
}
