package com.braterix.ucaplatform.common.util;

import android.webkit.MimeTypeMap;

/**
 * The MIME type of a file by its extension.
 */
public class MimeUtil {
    public static String getMimeType(String fileName) {
        String name = fileName == null ? "" : fileName;
        String extension = name.substring(name.lastIndexOf('.') + 1);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "*/*" : type;
    }
}
