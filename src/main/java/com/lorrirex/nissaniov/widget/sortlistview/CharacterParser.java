package com.lorrirex.nissaniov.widget.sortlistview;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（小写、无声调、无空格），例如 "张三" → "zhangsan"；其他文字保留（去掉空格）。
 * Uses the platform ICU Han-Latin transliteration.
 */
public class CharacterParser {

    private static CharacterParser instance;

    private final Transliterator transliterator;

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    private CharacterParser() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    /**
     * 把一段文字中的汉字转为拼音并连在一起（去掉空格），非汉字原样保留。
     * The whole text is transliterated at once so that readings depend on context (重庆 → chongqing).
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
