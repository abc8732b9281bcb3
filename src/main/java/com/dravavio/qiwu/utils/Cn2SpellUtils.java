/*
 * Turns Chinese text into pinyin with pinyin4j, using one shared format: lower case, no tones, and
 * ü written as v. getSelling keeps one reading per character, while getSellings expands every
 * combination of readings.
 */
package com.dravavio.qiwu.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 汉字转拼音（小写，无声调）
 */
public class Cn2SpellUtils {

    private static Cn2SpellUtils instance;

    /**
     * Set up only in the private constructor and shared by every call through the singleton.
     */
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private Cn2SpellUtils() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized Cn2SpellUtils getInstance() {
        if (instance == null) {
            instance = new Cn2SpellUtils();
        }
        return instance;
    }

    /**
     * Null for characters pinyin4j has no reading for, which includes non-Chinese characters, and
     * whenever it throws.
     */
    private String[] readings(char c) {
        try {
            return PinyinHelper.toHanyuPinyinStringArray(c, format);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * "张三" gives "zhangsan"; each character takes its first reading, and other characters stay
     * as they are, lower-cased.
     */
    public String getSelling(String chs) {
        if (TextUtils.isEmpty(chs)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] readings = readings(c);
            sb.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c).toLowerCase());
        }
        return sb.toString();
    }

    /**
     * Every reading of the name, e.g. "权" gives [quan]; a polyphonic "乐" gives [le, yue].
     */
    public List<String> getSellings(String chs) {
        List<String> result = new ArrayList<>();
        // Starts from one empty prefix so the first character's options become the first results;
        // empty input therefore returns [""], not an empty list.
        result.add("");
        if (TextUtils.isEmpty(chs)) {
            return result;
        }
        for (char c : chs.toCharArray()) {
            String[] readings = readings(c);
            // The set drops readings that differ only in tone, which the toneless format makes
            // equal, and keeps pinyin4j's order.
            LinkedHashSet<String> options = new LinkedHashSet<>();
            if (readings == null || readings.length == 0) {
                options.add(String.valueOf(c).toLowerCase());
            } else {
                for (String reading : readings) {
                    options.add(reading);
                }
            }
            // Every prefix is extended by every option, so the count multiplies per character: two
            // characters with two readings each give four strings.
            List<String> next = new ArrayList<>();
            for (String prefix : result) {
                for (String option : options) {
                    next.add(prefix + option);
                }
            }
            result = next;
        }
        return result;
    }
}
