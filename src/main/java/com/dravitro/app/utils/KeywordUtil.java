/*
 * Builds styled SpannableStrings for text views. Apart from the escaping helper, each method wraps
 * a string in a new SpannableString and attaches spans for color, background, size, strikethrough,
 * underline, super or subscript, or bold and italic. Ranges are start-inclusive, end-exclusive
 * character indices, and setSpan throws if a range lies outside the text or ends before it starts.
 * Only the keyword highlighter finds its own ranges: it escapes the keyword with
 * escapeExprSpecialWord and runs it as a regex over the source.
 */
package com.dravitro.app.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordUtil {
  
	
    /**
     *   highlight keyword
     */
    public static  SpannableString matcherSearchTitle(int color, String source, String mMatcherWord) {
        // Matches are case-sensitive and do not overlap: with source "aaa" and keyword "aa", only
        // indices 0 to 2 are colored, because find() resumes after the end of each match.
        SpannableString value = new SpannableString(source);
        // Escaping makes the keyword match literally; unescaped, "1.5" would also match "125".
        String searchTitle = escapeExprSpecialWord(mMatcherWord);
        Pattern pattern = Pattern.compile(searchTitle);
        Matcher matcher = pattern.matcher(value);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Each match gets a fresh span, because setting an already attached span object again
            // moves it to the new range and uncolors the earlier match.
            value.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return value;
    }

    /**
     *     Escape regular expression special characters in the keyword
     */
    public static  String escapeExprSpecialWord(String keyword) {
        // A null or empty keyword comes back unchanged; otherwise each special character gets a
        // backslash in front, so "a.b*" becomes a\.b\*.
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash must stay first in this list. If it were escaped later, it would
            // double the backslashes already added: "." would become \\., which matches a
            // backslash followed by any character.
            String[] specialChars = { "\\", "$", "(", ")", "*", "+", ".", "[", "]",
                    "?", "^", "{", "}", "|" };
            for (String key : specialChars) {
                if (keyword.contains(key)) {
                    // String.replace swaps every literal occurrence without treating it as a
                    // regex, so repeated characters are all escaped in one pass.
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    // 更改文字的颜色
    public static SpannableString SpannableStringForegroundColorSpan(int allColor, int startColor, int endColor, String allStr) {
        // startColor and endColor are character indices, not colors; e.g. allStr "Total: 42" with
        // 7 and 9 colors only "42".
        SpannableString spannableString = new SpannableString(allStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(allColor);
        // INCLUSIVE_EXCLUSIVE only matters once the text is copied into an editable: text inserted
        // at the start joins the span, and text inserted at the end does not.
        spannableString.setSpan(colorSpan, startColor, endColor, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 为文字添加背景色
    public static SpannableString SpannableStringBacgroundColorSpan(int allColor, int startColor, int endColor, String allStr) {
        SpannableString spannableString = new SpannableString("设置文字的背景色为淡绿色");
        BackgroundColorSpan colorSpan = new BackgroundColorSpan(allColor);
        spannableString.setSpan(colorSpan, 9,
                spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 相对字体大小属性字段
    public static SpannableString SpannableStringRelativeSizeSpan() {
        // The seven spans each cover one character from index 0 to 7, scaled 1.2, 1.4, 1.6, 1.8
        // and back down, so index 3 is largest. The literal must have at least seven characters or
        // setSpan throws.
        SpannableString spannableString = new SpannableString("万丈高楼平地起");
        RelativeSizeSpan sizeSpan01 = new RelativeSizeSpan(1.2f);
        RelativeSizeSpan sizeSpan02 = new RelativeSizeSpan(1.4f);
        RelativeSizeSpan sizeSpan03 = new RelativeSizeSpan(1.6f);
        RelativeSizeSpan sizeSpan04 = new RelativeSizeSpan(1.8f);
        RelativeSizeSpan sizeSpan05 = new RelativeSizeSpan(1.6f);
        RelativeSizeSpan sizeSpan06 = new RelativeSizeSpan(1.4f);
        RelativeSizeSpan sizeSpan07 = new RelativeSizeSpan(1.2f);
        spannableString.setSpan(sizeSpan01, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan02, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan03, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan04, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan05, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan06, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan07, 6, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 相对于字体大小属性字段条件　size
    public static SpannableString SpannableStringRelativeSizeSpan_scale(int startString, int endString, float scale, String allStr) {
        SpannableString spannableString = new SpannableString(allStr);
        // scale multiplies the surrounding text size, so 1.5 on 14sp text draws the range at 21sp;
        // values below 1 shrink it.
        RelativeSizeSpan sizeSpan01 = new RelativeSizeSpan(scale);
        spannableString.setSpan(sizeSpan01, startString, endString, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 删除线
    public static SpannableString SpannableStringStrikethroughSpan(int startDelete, int endDelete, String allStr) {
        SpannableString spannableString = new SpannableString(allStr);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, startDelete, endDelete, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 文字下滑线
    public static SpannableString SpannableStringUnderline(int startDelete, int endDelete, String allStr) {
        SpannableString spannableString = new SpannableString(allStr);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, startDelete, endDelete, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //文字下划线yanse
    public static SpannableString SpannableStringUnderlineSpan(int color,int startDelete, int endDelete, String allStr) {
        SpannableString spannableString = new SpannableString(allStr);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, startDelete, endDelete, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Covers the same range as the underline, so both the text and the underline drawn with
        // its paint take this color.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, startDelete, endDelete, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //文字颜色
    public static SpannableString SpannableStringColorSpan(int color,int startDelete, int endDelete, String allStr) {
        SpannableString spannableString = new SpannableString(allStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, startDelete, endDelete, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //文字下划线
    public static SpannableString SpannableStringUnderlineSpan(int startDelete01, int endDelete01, int startDelete, int endDelete, String allStr) {
        SpannableString spannableString = new SpannableString(allStr);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, startDelete01, endDelete01, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // This second range needs its own UnderlineSpan, because reusing underlineSpan would move
        // it off the first range; the two ranges may overlap.
        spannableString.setSpan(new UnderlineSpan(), startDelete, endDelete, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 为文字设置上标
    public static SpannableString SpannableStringSuperscriptSpan(int startSuperscript, int endSuperscript, String allStr) {
        SpannableString spannableString = new SpannableString("为文字设置上标");
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        spannableString.setSpan(superscriptSpan, 5,
                spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 为文字设置下标
    public static SpannableString SpannableStringSubscriptSpan(int startSubscript, int endSubscript, String allStr) {
        SpannableString spannableString = new SpannableString("为文字设置下标");
        SubscriptSpan subscriptSpan = new SubscriptSpan();
        spannableString.setSpan(subscriptSpan, 5,
                spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 为文字设置粗体、斜体风格
    public static SpannableString SpannableStringStyleSpan(int startItalic, int endItalic, String allStr) {
        SpannableString spannableString = new SpannableString("为文字设置粗体、斜体风格");
        StyleSpan styleSpan_B = new StyleSpan(Typeface.BOLD);
        StyleSpan styleSpan_I = new StyleSpan(Typeface.ITALIC);
        spannableString.setSpan(styleSpan_B, 5, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan_I, 8, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 为文字设置粗体风格
    public static SpannableString SpannableStringStyleSpan_B(int startBold, int endBold, String allStr) {
        SpannableString spannableString = new SpannableString(allStr);
        StyleSpan styleSpan_B = new StyleSpan(Typeface.BOLD);
        // The bold range runs from startBold up to, but not including, endBold.
        spannableString.setSpan(styleSpan_B, startBold, endBold, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
