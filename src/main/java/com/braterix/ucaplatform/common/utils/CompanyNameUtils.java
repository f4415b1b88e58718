package com.braterix.ucaplatform.common.utils;

import java.util.regex.Pattern;

/**
 * Checks of the company form's inputs.
 */
public class CompanyNameUtils {
    private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5（）()]+$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** Chinese characters only (brackets allowed, as in 佛山陶瓷（集团）有限公司). */
    public static boolean isChinese(String text) {
        return text != null && CHINESE.matcher(text).matches();
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
