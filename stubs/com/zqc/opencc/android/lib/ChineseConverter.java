// Stand-in for android-opencc: ChineseConverter, converts between Simplified and Traditional
// Chinese through opencc4j (Taiwan forms through its Taiwan converter; opencc4j has no Hong Kong
// table, so Hong Kong forms use the standard Traditional ones).
package com.zqc.opencc.android.lib;

import android.content.Context;

import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.github.houbb.opencc4j.util.ZhTwConverterUtil;

public class ChineseConverter {

    public static String convert(String text, ConversionType conversionType, Context context) {
        switch (conversionType) {
            case S2T:
            case S2HK:
                return ZhConverterUtil.toTraditional(text);
            case S2TW:
            // Phrase forms get no phrase conversion here, unlike OpenCC's S2TWP and TW2SP.
            case S2TWP:
                return ZhTwConverterUtil.toTraditional(text);
            case T2S:
            case HK2S:
                return ZhConverterUtil.toSimple(text);
            case TW2S:
            case TW2SP:
                return ZhTwConverterUtil.toSimple(text);
            case T2TW:
                return ZhTwConverterUtil.toTraditional(ZhConverterUtil.toSimple(text));
            default:
                // T2HK: Traditional text already is the Hong Kong form here
                return text;
        }
    }
}
