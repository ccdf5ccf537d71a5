package brisara;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Formatter;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {

    JLabel keikakuhiLabel = new JLabel();

    User user;

    KyuhuMeisai meisai;

    Office office;

    CalendarBox calBox = null;

    JDialog dialog;

    int year;

    int month;

    JLabel updateKeikakuhiLabel() {
        meisai.updateKeikakuhi();
        StringBuffer sb = new StringBuffer();
        // Before 2018 the label is one plain line. From 2018 on it is an HTML table, and it stays
        // empty unless keikakuhi is positive.
        if (meisai.before(2018)) {
            switch (meisai.keikakuService) {
            case 1:
                sb.append("利用支援");
                break;
            case 2:
                sb.append("継続支援");
                break;
            case 3:
                sb.append("利用/継続支援");
                break;
            default:
                break;
            }
            // The separator goes in only when both a service name and a reduction name were
            // appended.
            if (meisai.keikakuService != 0 && user.keikakuGensan != 0) {
                sb.append("・");
            }
            switch (user.keikakuGensan) {
            case 1:
                sb.append("居宅減算Ⅰ");
                break;
            case 2:
                sb.append("居宅減算Ⅱ");
                break;
            case 3:
                sb.append("予防減算");
                break;
            }
            if (user.tokubetutiiki) {
                if (sb.length() > 0) {
                    sb.append("・");
                }
                sb.append("特地加算");
            }
            if (meisai.jougenCount > 0) {
                if (sb.length() > 0) {
                    sb.append("・");
                }
                sb.append("上限額加算");
            }
            // The first-time addition is never listed when the service is 2 alone.
            if (meisai.keikakuSyokai > 0 && meisai.keikakuService != 2) {
                if (sb.length() > 0) {
                    sb.append("・");
                }
                sb.append("初回加算");
            }
            int keikakuSyurui = 0;
            // When the office has neither kind, keikakuSyurui stays 0 and getTokutei is called
            // with 0.
            if (office.syuruis.contains(52)) {
                keikakuSyurui = 52;
            } else if (office.syuruis.contains(55)) {
                keikakuSyurui = 55;
            }
            int tokutei = office.getTokutei(keikakuSyurui);
            if (tokutei > 0) {
                if (sb.length() > 0) {
                    sb.append("・");
                }
                sb.append("特事加算");
            }
            if (meisai.keikakuCode > 0) {
                Formatter formatter = new Formatter();
                // keikakuTanka is held in thousandths of a yen, so 11200 prints as 11.20.
                formatter.format(" %,d 単位　単位数単価：%.2f 円　請求額：%,d 円", meisai.keikakuTani, meisai.keikakuTanka/1000f, meisai.keikakuhi);
                sb.append(formatter.toString());
            }
            keikakuhiLabel.setText(sb.toString());
            return keikakuhiLabel;
        } else {
            if (meisai.keikakuhi > 0) {
                sb.append("<html>");
                sb.append("<table>");
                boolean zanteiR03Done = false;
                boolean gensanDone = false;
                boolean tokutiDone = false;
                for (int code : meisai.keikakuCodes) {
                    // This is the thousands digit of the last four digits: 521234 gives 1, 522234
                    // gives 2. The provisional, reduction and special-area rows go just before the
                    // first code whose digit is not 1. If every code has digit 1, they are added
                    // after the loop instead.
                    if (zanteiR03Done == false && (code % 10000) / 1000 != 1) {
                        appendZanteiR03(sb);
                        zanteiR03Done = true;
                    }
                    // 虐待減算・業務継続減算・情報公表減算
                    if (meisai.after(2024) && gensanDone == false && (code % 10000) / 1000 != 1) {
                        appendGensan(sb);
                        gensanDone = true;
                    }
                    if (tokutiDone == false && (code % 10000) / 1000 != 1) {
                        appendTokuti(sb);
                        tokutiDone = true;
                    }
                    String name = ServiceCode.getName(code, meisai);
                    int tani = ServiceCode.getTanisuu(code, meisai);
                    tani *= meisai.getKeikakuKaisuu(code);
                    sb.append("<tr><td>").append(name).append("</td>");
                    sb.append("<td align=right>").append(tani).append(" 単位");
                    sb.append("</td></tr>");
                }
                if (zanteiR03Done == false) {
                    appendZanteiR03(sb);
                    zanteiR03Done = true;
                }
                if (meisai.after(2024) && gensanDone == false) {
                    appendGensan(sb);
                    gensanDone = true;
                }
                if (tokutiDone == false) {
                    appendTokuti(sb);
                    tokutiDone = true;
                }
                if (meisai.after(2024) && office.chiikiSeikatuKyouka == 1) {
                    // keikakuService works as bit flags: 1 and 2 each add their own row, and 3
                    // adds both. This matches the labels in the pre-2018 switch.
                    if ((meisai.keikakuService & 1) == 1) {
                        int code = meisai.chiikiSeikatuKyoukaCode;
                        int tani = meisai.chiikiSeikatuKyoukaTani;
                        appendKeikakuTani(sb, code);
                    }
                    if ((meisai.keikakuService & 2) == 2) {
                        int code = meisai.chiikiSeikatuKyoukaCode2;
                        int tani = meisai.chiikiSeikatuKyoukaTani2;
                        appendKeikakuTani(sb, code);
                    }
                }
                // When both kinds are present, 55 wins here. The pre-2018 branch above gives 52
                // precedence instead.
                int syuruiCode = 52;
                if (office.syuruis.contains(55)) {
                    syuruiCode = 55;
                }
                // 7桁のコードは末尾1桁が回数
                for (int code : meisai.keikakuKasans) {
                    // Keikakukasans holds six-digit codes and seven-digit codes whose last digit
                    // is a count, so the kind is taken from the first two digits either way:
                    // 526867 / 10000 = 52 and 5268671 / 100000 = 52. Codes of any other kind are
                    // skipped.
                    if ((code > 1000000) ? (code / 100000 != syuruiCode) : (code / 10000 != syuruiCode)) {
                        continue;
                    }
                    // These codes are left out here because the two loops below sum them into one
                    // row each; listing them here as well would show them twice.
                    if (code == 526867 || code == 5268671 ||
                        code == 556864 || code == 5568641 ||
                        code == 526026 || code == 5260261 ||
                        code == 556025 || code == 5560251)
                    {
                        continue;
                    }
                    String name = "";
                    int tani = 0;
                    int bCode = (code % 100000) / 10;
                    if (code > 1000000) {
                        int aCode = code / 10;
                        name = ServiceCode.getName(aCode, meisai);
                        tani = ServiceCode.getTanisuu(aCode, meisai);
                        int kaisuu = code % 10;
                        tani *= kaisuu;
                    } else {
                        name = ServiceCode.getName(code, meisai);
                        tani = ServiceCode.getTanisuu(code, meisai);
                    }
                    sb.append("<tr><td>").append(name).append("</td>");
                    sb.append("<td align=right>").append(tani).append(" 単位");
                    sb.append("</td></tr>");
                }
                // 同じ加算は回数をまとめて一行にする
                int kaisuu = 0;
                int aCode = 0;
                for (int code : meisai.keikakuKasans) {
                    if ((code > 1000000) ? (code / 100000 != syuruiCode) : (code / 10000 != syuruiCode)) {
                        continue;
                    }
                    if (code == 526867 || code == 5268671 ||
                        code == 556864 || code == 5568641)
                    {
                        // Each matching entry counts once, whatever its trailing digit. aCode
                        // keeps the last match, so the unit value comes from that entry.
                        ++ kaisuu;
                        aCode = code;
                    } else {
                        continue;
                    }
                }
                if (kaisuu > 0) {
                    // This strips the count digit before the lookup: 5268671 / 10 = 526867.
                    if (aCode > 1000000) {
                        aCode /= 10;
                    }
                    String name = ServiceCode.getName(aCode, meisai);
                    int tani = ServiceCode.getTanisuu(aCode, meisai);
                    tani *= kaisuu;
                    sb.append("<tr><td>").append(name).append("</td>");
                    sb.append("<td align=right>").append(tani).append(" 単位");
                    sb.append("</td></tr>");
                }
                // 同じ加算は回数をまとめて一行にする
                kaisuu = 0;
                aCode = 0;
                for (int code : meisai.keikakuKasans) {
                    if ((code > 1000000) ? (code / 100000 != syuruiCode) : (code / 10000 != syuruiCode)) {
                        continue;
                    }
                    if (code == 526026 || code == 5260261 ||
                        code == 556025 || code == 5560251)
                    {
                        ++ kaisuu;
                        aCode = code;
                    } else {
                        continue;
                    }
                }
                if (kaisuu > 0) {
                    if (aCode > 1000000) {
                        aCode /= 10;
                    }
                    String name = ServiceCode.getName(aCode, meisai);
                    int tani = ServiceCode.getTanisuu(aCode, meisai);
                    tani *= kaisuu;
                    sb.append("<tr><td>").append(name).append("</td>");
                    sb.append("<td align=right>").append(tani).append(" 単位");
                    sb.append("</td></tr>");
                }
                // This row is shown only from June 2026 onward, and only when its unit count is
                // positive.
                if (year > 2026 || (year == 2026 && month >= 6)) {
                    int tani = meisai.syoguuKeikakuR08Tani; 
                    if (tani > 0) {
                        int code = meisai.syoguuKeikakuR08Code;
                        String name = ServiceCode.getName(code, meisai);
                        sb.append("<tr><td>").append(name).append("</td>");
                        sb.append("<td align=right>").append(tani).append(" 単位");
                        sb.append("</td></tr>");
                    }
                }
                sb.append("</table><br>");
                Formatter formatter = new Formatter();
                formatter.format("合計 %,d 単位　単位数単価：%.2f 円　請求額：%,d 円", meisai.keikakuTani, meisai.keikakuTanka/1000f, meisai.keikakuhi);
                sb.append(formatter.toString());
                sb.append("</html>");
            }
        }
        String str = sb.toString();
        keikakuhiLabel.setText(str);
        return keikakuhiLabel;
    }
    
    private void appendKeikakuTani(StringBuffer sb, int code) {
        String name = ServiceCode.getName(code, meisai);
        // Units here are looked up by code alone, without meisai, unlike the other rows.
        int tani = ServiceCode.getTanisuu(code);
        sb.append("<tr><td>").append(name).append("</td>");
        sb.append("<td align=right>").append(tani).append(" 単位");
        sb.append("</td></tr>");
    }

    private void appendZanteiR03(StringBuffer sb) {
        String codeStr = meisai.zanteiR03KeikakuCode;
        String name = ServiceCode.getName(codeStr, meisai);
        int tani = meisai.zanteiR03KeikakuTani; 
        if (tani > 0) {
            sb.append("<tr><td>").append(name).append("</td>");
            sb.append("<td align=right>").append(tani).append(" 単位");
            sb.append("</td></tr>");
        }
    }
    
    private void appendGensan(StringBuffer sb) {
        String code = meisai.gyakutaiGenCode;
        int tani = meisai.gyakutaiGenTani;
        String name = ServiceCode.getName(code, meisai);
        // Reductions are tested with != 0 rather than > 0, so negative unit counts still get a
        // row.
        if (tani != 0) {
            sb.append("<tr><td>").append(name).append("</td>");
            sb.append("<td align=right>").append(tani).append(" 単位");
            sb.append("</td></tr>");
        }
        code = meisai.gyoumuKeizokuGenCode;
        tani = meisai.gyoumuKeizokuGenTani;
        name = ServiceCode.getName(code, meisai);
        if (tani != 0) {
            sb.append("<tr><td>").append(name).append("</td>");
            sb.append("<td align=right>").append(tani).append(" 単位");
            sb.append("</td></tr>");
        }
        code = meisai.jouhouKouhyouGenCode;
        tani = meisai.jouhouKouhyouGenTani;
        name = ServiceCode.getName(code, meisai);
        if (tani != 0) {
            sb.append("<tr><td>").append(name).append("</td>");
            sb.append("<td align=right>").append(tani).append(" 単位");
            sb.append("</td></tr>");
        }
    }
    
    private void appendTokuti(StringBuffer sb) {
        int code = meisai.tokutiCode; 
        String name = ServiceCode.getName(code, meisai);
        int tani = meisai.tokutiTani; 
        if (tani > 0) {
            sb.append("<tr><td>").append(name).append("</td>");
            sb.append("<td align=right>").append(tani).append(" 単位");
            sb.append("</td></tr>");
        }
    }
    
    private void addRadioButton(JRadioButton button, ButtonGroup group,
        JPanel panel) 
    {
        button.addActionListener(this);
        group.add(button);
        panel.add(button);
    }
    
    /**
     * This caps the dialog height at 90% of the screen and then moves it left or up until its
     * right and bottom edges fit inside the usable window bounds.
     */
    void dialogPack() {
        dialog.pack();
        Dimension sDimension = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dDimension = dialog.getSize();
        int maxH = (int) (sDimension.height * 0.90);
        if (dDimension.height > maxH) {
            // The int compound assignment truncates the scaled result, giving 20, 25 or 30 pixels
            // of extra width depending on the connect button's preferred width.
            int width = 20;
            // calBox starts out null, so it must be set before dialogPack runs on a dialog taller
            // than the cap.
            int conButtonSize =
                calBox.main.connectButton.getPreferredSize().width;
            if (conButtonSize > 300) {
                width *= 1.5;
            } else if (conButtonSize > 260) {
                width *= 1.25;
            }
            dDimension.height = maxH;
            dDimension.width += width;
            dialog.setSize(dDimension);
        }        

        Point point = dialog.getLocation();
        Dimension dsize = dialog.getSize();
        GraphicsEnvironment genv =
            GraphicsEnvironment.getLocalGraphicsEnvironment();
        Rectangle ssize = genv.getMaximumWindowBounds();
        int xmargin = ssize.width - (point.x + dsize.width);
        if (xmargin < 0) {
            point.translate(xmargin, 0);
        }
        int ymargin = ssize.height - (point.y + dsize.height);
        if (ymargin < 0) {
            point.translate(0, ymargin);
        }
        dialog.setLocation(point);
    }

    boolean isKumamotoAutoJosei() {
        // The Kumamoto automatic subsidy is excluded when jougen is 1.
        return user.isKumamotoJoseiTaisyouJidou() && user.jougen != 1;
    }

    boolean isKyotoAutoJosei() {
        return user.isKyotoJidou();
    }

    boolean isKobeAutoJosei() {
        return user.isKobeJidou();
    }    
    
    boolean isChuuoukuAutoJosei() {
        return user.isChuuoukuJidou();
    }    

    /**
     * The checks are evaluated left to right and stop at the first true one.
     */
    boolean isAutoJosei() {
        return isKumamotoAutoJosei() ||
               isKyotoAutoJosei() ||
               isKobeAutoJosei() ||
               isChuuoukuAutoJosei() || 
               user.isChiyodakuJidou() || user.isShinagawakuJidou() || 
               meisai.isTokyoMusyouka() || meisai.isOsakashiMusyoukaJidou() ||
               meisai.isYaoshiMusyoukaJidou();
    }
}
