package com.braterix.ucaplatform.common.util;

/**
 * String helpers.
 */
public class StringUtils2 {
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** Wraps an HTML fragment in a page whose images fit the screen width. */
    public static String toHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + nullToEmpty(content) + "</body></html>";
    }

    /** The same page, for HTML that the server sends with escaped tags. */
    public static String formatHtml(String content) {
        return toHtml(nullToEmpty(content).replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&"));
    }
}
