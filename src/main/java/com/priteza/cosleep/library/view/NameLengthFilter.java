/*
 * An InputFilter that caps text by weighted length: each character from U+4E00 to U+9FA5 counts as
 * two and any other character counts as one.
 */
package com.priteza.cosleep.library.view;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 根据汉字和英文字母的长度进行过滤
 * 编辑框昵称等回根据最大字节数自动过滤
 */

public class NameLengthFilter implements InputFilter {

    int MAX_EN;// 最大英文/数字长度 一个汉字算两个字母
    String regEx = "[\\u4e00-\\u9fa5]"; // unicode编码判断中文汉字

    public NameLengthFilter(int mAX_EN) {
        MAX_EN = mAX_EN;
    }

    public CharSequence filter(CharSequence source, int start, int end,
                               android.text.Spanned dest, int dstart, int dend) {
        // The text that stays after the edit, which is dest without the replaced span from dstart
        // to dend.
        String keptDest = dest.toString().substring(0, dstart)
                + dest.toString().substring(dend);
        int destCount = keptDest.length()
                + getChineseCount(keptDest);
        int sourceCount = source.toString().length()
                + getChineseCount(source.toString());
        if (destCount + sourceCount > MAX_EN) {
            if (destCount >= MAX_EN) {
                return "";
            } else {
                // Grows the accepted prefix one character at a time. Example: MAX_EN 10, kept text
                // of weight 6, source 中文字 of weight 6: one character gives 8, two give 10, and the
                // loop stops and returns 中文. If a character would overshoot, keep steps back, and
                // because last already exceeds the room, the loop ends.
                int keep = 0;
                int last = 0;
                while (last + destCount < MAX_EN) {
                    keep += 1;
                    CharSequence subs = source.subSequence(0, keep);
                    last = subs.toString().length()
                            + getChineseCount(subs.toString());
                    if (destCount + last > MAX_EN) {
                        keep -= 1;
                    }
                }
                return keep == 0 ? "" : source.subSequence(0, keep).toString();
            }
        }
        return source;
    }

    /**
     * 取出汉字的数目
     */
    private int getChineseCount(String str) {
        int count = 0;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        while (m.find()) {
            count += 1;
        }
        return count;
    }
}
