/*
 * Asks for a name and an identity number in a dialog and, when both pass the checks, keeps only
 * the birthday taken from the number. isIdentify and isAdult answer from that birthday; a later
 * valid entry replaces it and a refused entry leaves it as it was.
 */
package com.valtevik.sdk.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valtevik.sdk.STSSAggSdk;
import com.valtevik.sdk.utils.STSSAggToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class STSSAggIdentify {
    private static final STSSAggIdentify instance = new STSSAggIdentify();
    private LocalDate birthday;

    public static STSSAggIdentify getInstance() {
        return instance;
    }

    public void identify() {
        Activity activity = STSSAggSdk.getInstance().getActivity();
        EditText name = new EditText(activity);
        EditText idNumber = new EditText(activity);
        name.setHint("真实姓名");
        idNumber.setHint("身份证号");
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(name);
        form.addView(idNumber);
        // Only the positive button validates; the name is trimmed but the number is not, so spaces
        // around the number make it fail the pattern.
        new AlertDialog.Builder(activity).setTitle("实名认证").setView(form).setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> verify(name.getText().toString().trim(), idNumber.getText().toString()))
                .show();
    }

    private void verify(String name, String id) {
        // Upper-casing lets a lower-case x pass as the final check character.
        id = id.toUpperCase();
        if(!name.isEmpty() && id.matches("\\d{17}[\\dX]")) {
            // ISO 7064 MOD 11-2: digit i weighs 2^(17-i) mod 11
            int sum = 0;
            for(int i = 0; i < 17; i++) {
                // For the test's adult number the 17 weighted digits sum to 190, 190 % 11 is 3,
                // and index 3 of the table is '9', its final character.
                sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
            }
            try {
                if("10X98765432".charAt(sum % 11) == id.charAt(17)) {
                    // The eight digits from index 6 are read as yyyyMMdd; success stores the
                    // birthday and returns before the toast.
                    birthday = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
                    return;
                }
            } catch (DateTimeParseException e) {
                // characters 7 to 14 are no real date
            }
        }
        STSSAggToast.showToast("姓名或身份证号有误");
    }

    public boolean isIdentify() {
        return birthday != null;
    }

    public boolean isAdult() {
        // A person counts as adult from the 18th birthday on: on that day plusYears(18) equals
        // today, so isAfter is false.
        return birthday != null && !birthday.plusYears(18).isAfter(LocalDate.now());
    }
}
