/*
 * Runs static checks on user-entered text and provides a few display helpers. Most validators
 * compile a character-class regex on each call and require the whole text to match it. They return
 * false for null or empty input before any regex runs. The remaining methods build spans for an
 * unread-count badge and a price label, and resize a dialog to half the screen height.
 */
package com.dravavio.qiwu.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.Display;
import android.view.WindowManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @package: com.dravavio.qiwu.utils
 * @description: 各种校验工具
 */
public class VerifyUtils {

    /**
     * Checks only that the text is 11 characters long and starts with 1, so 13800000000 passes
     * while 23800000000 and 1380000000 fail; the other characters are not examined.
     */
    public static boolean phoneNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            if (text.length() == 11 && text.substring(0, 1).equals("1")) {
                return true;
            } else {
                return false;
            }
        }
    }

    //纯数字
    public static boolean number(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            String expression = "^[0-9]+$";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(text);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    //身份证格式验证
    public static boolean isLegalId(String id) {
        // Upper-casing first lets a lowercase final x match. The pattern accepts 15 digits, or 17
        // digits followed by a digit or X. A null id throws NullPointerException instead of
        // returning false.
        String ID_18 = id.toUpperCase();
        if (ID_18.matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)")) {
            return true;
        } else {
            return false;
        }
    }

    //数字和字母
    public static boolean numberAndLetter(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            String expression = "^[0-9a-zA-Z]+$";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(text);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    //数字和xX 验证 身份证号
    public static boolean legalId(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            // Allows x or X anywhere and in any count; only the character set is checked, not
            // length or position.
            String expression = "^[0-9xX]+$";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(text);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    //数字、字母、@和.
    public static boolean email(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            // Only the character set is checked, so the count and placement of @ and . are not.
            String expression = "^[0-9a-zA-Z@.]+$";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(text);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    //纯字母
    public static boolean letter(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            String expression = "^[a-zA-Z]+$";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(text);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    //单个汉字
    public static boolean chinese(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            // Without a quantifier the class matches one character, so matches succeeds only for
            // exactly one ideograph in U+4E00 to U+9FA5; 中国 returns false.
            String expression = "[\u4E00-\u9FA5]";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(text);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    //汉字或数字或字母
    public static boolean chineseAndNumberAndLetter(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            String expression = "^[\u4E00-\u9FA50-9a-zA-Z]+$";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(text);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    //是否为单个标点
    public static boolean isPunctuation(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            // With no quantifier, the whole text must be a single character from this mix of ASCII
            // and full-width marks.
            String expression = "[`~!@#$^&*()=|{}':;',\\\\[\\\\].<>/?~！@#￥……&*（）——|{}【】‘；：”“'。，、？]$";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(text);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static SpannableString setMessageNumber(String size) {
        // Non-numeric text makes parseInt throw NumberFormatException.
        int count = Integer.parseInt(size);
        if (count <= 0) {
            count = 0;
        }
        // Counts above 99 are shown as 99+, and the span on index 2 to 3 raises only the plus
        // sign; for example, 150 yields 99+. Smaller counts keep the caller's text.
        if (count > 99) {
            size = "99+";
            SpannableString spannableString = new SpannableString(size);
            SuperscriptSpan superscriptSpan = new SuperscriptSpan();
            spannableString.setSpan(superscriptSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            return new SpannableString(size);
        }
    }

    public static void setDialogHeight(Dialog dialog, Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();  //获取对话框当前的参数值
        // Only the height is set, to half the display height in pixels, so a 1920-pixel screen
        // gives 960; setAttributes must follow for the window to apply the change.
        params.height = (int) (display.getHeight() * 0.5);   //高度设置为屏幕的0.5
        dialog.getWindow().setAttributes(params);
    }


    public static SpannableString setTaxiPrice(String status) {
        SpannableString spannableString = new SpannableString(status);
        // 70 is an absolute size in pixels. The span covers every character but the last, so for
        // 12元 only 12 is enlarged. An empty status gives an end of -1 and setSpan throws.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(70);
        spannableString.setSpan(sizeSpan, 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
