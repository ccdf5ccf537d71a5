package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class UserEditDialog implements ActionListener, ItemListener {

	JPanel syotokuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	JRadioButton[] syotokuRadio = new JRadioButton[7];
	JCheckBox check52 = new JCheckBox("計画相談支援");
	JRadioButton radio55 = new JRadioButton("障害児相談支援");
	JDialog dialog;
	private final EdittableUserTable table;
	final User user;
	int year;
	int month;
	int syotoku = 1;
	int code = 100;
	Integer[] codes = new Integer[0];
	HashMap<Integer, ServiceSyuruiData> serviceSyuruiDataMap = new HashMap<>();
	HashMap<String, KeiyakuData> keiyakuDataMap = new HashMap<>();
	String ketteiCode15 = "153000";
	int jougenHukuJidouInt = 0;
	JTextField pNameField;
	JLabel cityNoLabel = new JLabel();
	HashMap<Integer, ServiceSyuruiDataPanel> serviceSyuruiDataPanelMap = new HashMap<>();
	HashMap<Integer, KeiyakuDataPanel> keiyaku61345PanelMap = new HashMap<>();
	JCheckBox jougenCheck = new JCheckBox("上限額管理事業所有");
	JPanel jougenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	JPanel jougenPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JRadioButton jougenJi = new JRadioButton("自事業所が上限額を管理");
	JRadioButton jougenTa = new JRadioButton("他事業所が上限額を管理");
	JPanel jougenHukuJidouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	String jougenHukuJidouStr = "同一世帯内で複数児童の利用あり";
	String jougenHukuJidouYokohamaTaStr = "同一世帯内で複数児童の利用があり、この方は２人目以降";
	JCheckBox jougenHukuJidouCheck = new JCheckBox(jougenHukuJidouStr);
	JCheckBox jiJigyousyoCheck = new JCheckBox("自事業所の利用あり");
	Box jougenPanelJi = new Box(BoxLayout.Y_AXIS);
	JPanel jougenPanelTa = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

    int parseField(int syokiti, JTextField field) {
	int result = syokiti;

	try {
	    // Empty or non-numeric text, including text with surrounding spaces, yields syokiti.
	    result = Integer.parseInt(field.getText());
	} catch (NumberFormatException e) {}

	return result;
    }

    /**
     * Returns true once an error message has been shown, so the caller can stop saving. Only
     * visible panels count, and serviceSyuruiDataMap is rebuilt from scratch on every call.
     */
    private boolean chkServiceSyuruiData()
    {
	//先にサービス種類データをHashMapに格納
	serviceSyuruiDataMap.clear();

	for (int code : serviceSyuruiDataPanelMap.keySet()) {
	    ServiceSyuruiDataPanel panel = serviceSyuruiDataPanelMap.get(code);
	    if (!panel.isVisible()) {
		continue;
	    }
	    ServiceSyuruiData data = panel.getData();
	    serviceSyuruiDataMap.put(data.code, data);
	}

	// code becomes the first entry of codes, in array order, that has visible data. If nothing is
	// visible, code keeps its previous value.
	if (serviceSyuruiDataMap.size() > 0) {
	    for (int aCode : codes) {
		if (serviceSyuruiDataMap.get(aCode) != null) {
		    code = aCode;
		    break;
		}
	    }
	}

	for (ServiceSyuruiData data : serviceSyuruiDataMap.values()) {
	    ServiceSyuruiDataPanel panel = serviceSyuruiDataPanelMap.get(data.code);
	    if (panel.serviceEndCheck.isSelected() && data.endDate != null
		&& data.startDate.after(data.endDate)) {
		JOptionPane.showMessageDialog(dialog,
					      ServiceCode.getShortName(data.code) +
					      "のサービス終了年月日を、サービス開始年月日より後の日付にしてください。",
					      "サービス年月日エラー",
					      JOptionPane.ERROR_MESSAGE);
		return true;
	    }
	}

	return false;
    }

    private boolean chkKeiyakuData(KeiyakuDataPanel[] keiyakuDataPanels)
    {
	for (KeiyakuDataPanel keiyakuDataPanel : keiyakuDataPanels) {
	    if (!keiyakuDataPanel.isVisible()) {
		continue;
	    }
	    KeiyakuData keiyakuData = keiyakuDataPanel.getKeiyakuData();

	    int serviceSyuruiCode = 0;
	    try {
		serviceSyuruiCode = Integer.parseInt(keiyakuData.ketteiCode.substring(0,2));
	    } catch (Exception ex) {ex.printStackTrace();}

	    if (keiyakuData.ryou == 0) {
		//ここには契約支給量の空白しか該当しないので、
		//-31から31までチェックするのは無意味なので行わない。
		JOptionPane.showMessageDialog(dialog,
					      ServiceCode.getShortName(serviceSyuruiCode) +
					      "の契約支給量をご確認ください。",
					      "契約支給量エラー",
					      JOptionPane.ERROR_MESSAGE);
		return true;
	    }

	    if (keiyakuDataPanel.keiyakuEndCheck.isSelected() && keiyakuData.endDate != null
		&& keiyakuData.startDate.after(keiyakuData.endDate)) {
		JOptionPane.showMessageDialog(dialog,
					      ServiceCode.getShortName(serviceSyuruiCode) +
					      "の契約終了年月日は、契約開始年月日より後の日付にしてください。",
					      "契約年月日エラー",
					      JOptionPane.ERROR_MESSAGE);
		return true;
	    }

	    if (errKeiyakuNo(keiyakuData.no)) {
		return true;
	    }

	    // Every code starting with "15" is rewritten to ketteiCode15 before it is used as a key,
	    // so all such panels share one entry and the last one wins.
	    if (keiyakuData.ketteiCode.startsWith("15")) {
		keiyakuData.ketteiCode = ketteiCode15;
	    }
	    
	    // keiyakuDataMap is not cleared here, so entries from earlier calls remain.
	    keiyakuDataMap.put(keiyakuData.ketteiCode, keiyakuData);
	}

	if (keiyakuDataMap.size() == 0) {
	    JOptionPane.showMessageDialog(dialog,
					  "決定サービスを選択してください。",
					  "決定サービスエラー",
					  JOptionPane.ERROR_MESSAGE);
	    
	    return true;
	}
	return false;
    }

    private boolean chk61345KeiyakuData()
    {
	keiyakuDataMap.clear();

	for (KeiyakuDataPanel keiyakuDataPanel : keiyaku61345PanelMap.values()) {
	    if (!keiyakuDataPanel.isVisible()) {
		continue;
	    }
	    KeiyakuData keiyakuData = keiyakuDataPanel.getKeiyakuData();

	    int serviceSyuruiCode = 0;
	    try {
		serviceSyuruiCode = Integer.parseInt(keiyakuData.ketteiCode.substring(0,2));
	    } catch (Exception ex) {ex.printStackTrace();}

	    // The amount is checked only when gensoku is 0. It must then be nonzero and within -31 to
	    // 31.
	    if (keiyakuData.gensoku == 0
		&& (keiyakuData.ryou == 0
		    || keiyakuData.ryou < -31 || keiyakuData.ryou > 31)) {
		JOptionPane.showMessageDialog(dialog,
					      ServiceCode.getShortName(serviceSyuruiCode) +
					      "の契約支給量をご確認ください。",
					      "契約支給量エラー",
					      JOptionPane.ERROR_MESSAGE);
		return true;
	    }

	    if (errKeiyakuNo(keiyakuData.no)) {
		return true;
	    }

	    // The key is the first two characters of ketteiCode, so a later visible panel with the
	    // same prefix replaces an earlier one.
	    keiyakuDataMap.put(keiyakuData.ketteiCode.substring(0,2), keiyakuData);
	}

	for (KeiyakuData data : keiyakuDataMap.values()) {
	    int serviceSyuruiCode = 0;
	    try {
		serviceSyuruiCode = Integer.parseInt(data.ketteiCode.substring(0,2));
	    } catch (Exception ex) {ex.printStackTrace();}

	    // The panel is found by the parsed prefix, so each key of keiyaku61345PanelMap must equal
	    // the two-digit prefix of its panel's ketteiCode.
	    KeiyakuDataPanel panel
		= keiyaku61345PanelMap.get(serviceSyuruiCode);
	    if (panel.keiyakuEndCheck.isSelected() && data.endDate != null
		&& data.startDate.after(data.endDate)) {
		JOptionPane.showMessageDialog(dialog,
					      ServiceCode.getShortName(serviceSyuruiCode) +
					      "の契約終了年月日は、契約開始年月日より後の日付にしてください。",
					      "契約年月日エラー",
					      JOptionPane.ERROR_MESSAGE);
		return true;
	    }
	}

	return false;
    }

    boolean errKeiyakuRyou(JRadioButton keiyaku, int keiyakuRyou) {
	// The range check only applies while the given radio is selected.
	if (keiyaku.isSelected() && (keiyakuRyou == 0
				     || keiyakuRyou < -31 || keiyakuRyou > 31)) {
	    JOptionPane.showMessageDialog(dialog,
					  "契約支給量をご確認ください。",
					  "契約支給量エラー",
					  JOptionPane.ERROR_MESSAGE);
	    return true;
	}

	return false;
    }

    boolean errKeiyakuNo(int keiyakuNo) {
	// Only numbers 1 to 99 are accepted.
	if (0 < keiyakuNo && keiyakuNo < 100) {
	    return false;
	}
	JOptionPane.showMessageDialog(dialog,
				      "事業者記入欄番号をご確認ください。",
				      "契約支給量エラー",
				      JOptionPane.ERROR_MESSAGE);
	return true;
    }

    private void setCityNo(String cityNoString) {
	cityNoLabel.setText(cityNoString);
    }

    //コード47は利用開始日と対象年月が同一月の場合、
    //48以外は利用開始日から30日以内の月の場合に初期加算チェックを表示する
    private void updateSyokiKasanCheck(JCheckBox syokiKasanCheck,
				       Calendar serviceStartCal,
				       boolean noSyoki) {
	syokiKasanCheck.setVisible(false);

	if (code == 47){
	    Calendar syokiGendoCal = (Calendar)serviceStartCal.clone();
	    int startYear = serviceStartCal.get(Calendar.YEAR);
	    int startMonth = serviceStartCal.get(Calendar.MONTH) + 1;
	    if (startYear == year && startMonth == month) {
		syokiKasanCheck.setVisible(true);
		syokiKasanCheck.setSelected(true);
		
		// When noSyoki is set the check is shown but left unchecked.
		if (noSyoki) {
		    syokiKasanCheck.setSelected(false);
		}
	    }
	} else if (code != 48) {
	    Calendar syokiGendoCal = (Calendar)serviceStartCal.clone();
	    // The limit is 30 days after the start. For a start on the 15th, the first of the next
	    // month falls before the limit and shows the check, but the first of the month after does
	    // not.
	    syokiGendoCal.add(Calendar.DAY_OF_MONTH, 30);
	    Calendar thisCal = Calendar.getInstance();
	    thisCal.set(Calendar.YEAR,year);
	    thisCal.set(Calendar.MONTH, month -1);
	    thisCal.set(Calendar.DAY_OF_MONTH, 1);
	    // thisCal keeps the current time of day and the start calendar keeps its own, so times
	    // also count when the first of the month equals the limit date.
	    if (thisCal.before(syokiGendoCal)) {
		syokiKasanCheck.setVisible(true);
		syokiKasanCheck.setSelected(true);
		if (noSyoki) {
		    syokiKasanCheck.setSelected(false);
		}
	    }
	}
    }

    private void jougenStateChanged() {
	if (check52.isSelected() || radio55.isSelected()) {
	    if (jougenCheck.isSelected()) {
		syotokuPanel.setVisible(true);
		// With 52 checked or 55 selected, limit management needs syotoku of at least 4.
		// syotokuRadio is indexed by the syotoku value.
		if (syotoku < 4) {
		    syotoku = 4;
		    syotokuRadio[4].setSelected(true);
		}
	    } else {
		syotokuPanel.setVisible(false);
	    }
	}

	commonJougenStateChanged();
    }

    private void commonJougenStateChanged() {

	// The label is reset first because the other-office branch may swap in the Yokohama wording.
	jougenHukuJidouCheck.setText(jougenHukuJidouStr);
	if (jougenCheck.isSelected()) {
	    jougenPanel1.setVisible(true);
	    if (jougenJi.isSelected()) {
		jougenHukuJidouPanel.setVisible(false);
		// This covers codes 60 to 69.
		if (code/10 == 6) {
		    jougenHukuJidouPanel.setVisible(true);
		    jiJigyousyoCheck.setVisible(true);
		    if (user == null) {//新規登録時
			// Full-width and ASCII spaces are removed so the parent-name lookup ignores spacing.
			String aParentName = pNameField.getText().replaceAll("　| ", "");
			JougenHukuJidouItem item =
			    table.getMain().parentChilds.get(aParentName);
			if (item != null) {
			    jougenHukuJidouInt = 0;
			    jougenHukuJidouCheck.setSelected(true);
			}
		    } else {
			if (user.jougenHukuJidou && jougenHukuJidouInt >= 0) {
			    jougenHukuJidouCheck.setSelected(true);
			} 
		    }
		}
		jougenPanelJi.setVisible(true);
		jougenPanelTa.setVisible(false);
	    } else if (jougenTa.isSelected()) {
		jougenHukuJidouPanel.setVisible(false);
		if (code/10 == 6) {
		    // This throws if cityNoLabel does not hold a number, so setCityNo must have set
		    // numeric text before this branch runs.
		    int cityNo = Integer.parseInt(cityNoLabel.getText());
		    if (City.isYokohama(cityNo)) {
			jougenHukuJidouCheck.setText(jougenHukuJidouYokohamaTaStr);
			jougenHukuJidouPanel.setVisible(true);
			jiJigyousyoCheck.setVisible(false);
			if (jougenHukuJidouInt > 0) {
			    jougenHukuJidouCheck.setSelected(true);
			}
		    }
		}
		jougenPanelJi.setVisible(false);
		jougenPanelTa.setVisible(true);
	    } else {
		jougenHukuJidouPanel.setVisible(false);
		jougenPanelJi.setVisible(false);
		jougenPanelTa.setVisible(false);
	    }
	} else {
	    jougenPanel1.setVisible(false);
	    jougenHukuJidouPanel.setVisible(false);
	    jougenPanelJi.setVisible(false);
	    jougenPanelTa.setVisible(false);
	}

	dialogPack();
    }

    void jougenPanelSetVisible() {
	boolean visible = true;

	// The branch order matters: 53 or 54 without 52 checked is hidden before the 52/55 rule is
	// tried.
	if ((code == 53 || code == 54) && !check52.isSelected()) {
	    visible = false;
	} else if (code == 52 || code == 55 || check52.isSelected()) {
	    visible = true;
	    if (syotoku < 4) {
		jougenCheck.setSelected(false);
		commonJougenStateChanged();
	    }
	} else if (year >= 2010 && !(year == 2010 && month < 4)){
	    visible = syotoku >= 4;
	} else {
	    visible = syotoku != 1;
	}
	if (visible) {
	    jougenPanel.setVisible(true);
	} else {
	    jougenPanel.setVisible(false);
	    // Hiding the panel also clears jougenCheck, so no hidden selection is left behind.
	    jougenCheck.setSelected(false);
	    jougenPanel1.setVisible(false);
	    jougenHukuJidouPanel.setVisible(false);
	    jougenPanelJi.setVisible(false);
	    jougenPanelTa.setVisible(false);
	}

	dialogPack();
    }

    static void calCheckChanged(Calendar cal,
			 JCheckBox check, JLabel label, JButton button) {
	label.setVisible(false);
	button.setEnabled(false);
	if (check.isSelected()) {
	    label.setVisible(true);
	    button.setEnabled(true);
	    int year = cal.get(Calendar.YEAR);
	    // Calendar.MONTH is zero-based. For MONTH 2 and day 5 the label reads "-03-05" after the
	    // year.
	    int month = cal.get(Calendar.MONTH) + 1;
	    int date = cal.get(Calendar.DAY_OF_MONTH);

	    Formatter formatter = new Formatter();
	    formatter.format("%d-%02d-%02d", year, month, date);

	    label.setText(formatter.toString());
	}
    }

    void showDateOnlySelectDialog(Calendar cal, JLabel label) {
	JDialog aDialog = new JDialog(dialog,
				      "日付の選択（" + year + "年" + month + "月）",
				      true);
	aDialog.add(new DateSelectDialog(aDialog, cal, label));
	aDialog.pack();
	aDialog.setLocationRelativeTo(dialog);
	// The dialog is modal, so this call blocks until it is closed.
	aDialog.setVisible(true);
    }
}
