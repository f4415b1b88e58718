// Replacement for trinea's StringUtils (not served by a registry).
package cn.trinea.android.common.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
