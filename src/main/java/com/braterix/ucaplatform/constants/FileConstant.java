package com.braterix.ucaplatform.constants;

import android.os.Environment;

import com.braterix.ucaplatform.common.UcaApplication;

import java.io.File;

/**
 * All paths are computed once, when this class is first loaded, from
 * UcaApplication.getInstance(). The class should only be touched after that instance exists. The
 * bundle and patch paths are under getFilesDir(); the zip paths are on external storage.
 */
public class FileConstant {

    // js patch的路径
    public final static String JS_PATCH_LOCAL_FOLDER = UcaApplication.getInstance().getFilesDir().getAbsolutePath();

    // Uca文件夹
    public final static String LOCAL_FOLDER = JS_PATCH_LOCAL_FOLDER + "/Uca";
    // 放置drawable资源的文件夹
    public final static String DRAWABLE_PATH = JS_PATCH_LOCAL_FOLDER + "/drawable-mdpi/";
    /**
     * Staging folder that mirrors the current bundle layout, holding files meant for the next
     * version.
     */
    public final static String FUTURE_JS_PATCH_LOCAL_FOLDER = JS_PATCH_LOCAL_FOLDER + "/future";
    // 放置下个版本会用到的drawable资源的文件夹
    public final static String FUTURE_DRAWABLE_PATH = FUTURE_JS_PATCH_LOCAL_FOLDER + "/drawable-mdpi/";
    // 下个版本会用到的补丁包路径
    public final static String FUTURE_PAT_PATH = FUTURE_JS_PATCH_LOCAL_FOLDER + "/index.android.bundle.diff";

    // 外部存储中以包名命名的文件夹下的补丁压缩包
    public final static String JS_PATCH_LOCAL_PATH = Environment.getExternalStorageDirectory().toString() + File.separator + UcaApplication.getInstance().getAppPackageName() + File.separator + "Uca.zip";
    // 外部存储中以包名命名的文件夹
    public final static String JS_ZIP_PATH = Environment.getExternalStorageDirectory().toString() + File.separator + UcaApplication.getInstance().getAppPackageName();
    // 输出的合成的bundle的路径
    public final static String JS_BUNDLE_LOCAL_PATH = JS_PATCH_LOCAL_FOLDER + "/index.android.bundle";
    // 补丁文件本地存储地址
    public final static String JS_PATCH_LOCAL_FILE = JS_PATCH_LOCAL_FOLDER + "/index.android.bundle.diff";
    // 存储图片名字的txt路径
    public final static String PATCH_IMG_NAMES_PATH = JS_PATCH_LOCAL_FOLDER + "/Uca/patch_imgs.txt";
}
