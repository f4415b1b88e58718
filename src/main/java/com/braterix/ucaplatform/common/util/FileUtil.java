package com.braterix.ucaplatform.common.util;

import java.io.File;

/**
 * Folders for pictures taken by the camera.
 */
public class FileUtil {

    /** Creates the folder (and its parents) when missing; returns the path. */
    public static String createDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    public static String ensureDir(String path) {
        return createDirectory(path);
    }
}
