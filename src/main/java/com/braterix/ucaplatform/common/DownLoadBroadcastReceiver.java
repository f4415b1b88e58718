/*
 * Handles download-complete broadcasts. It matches the finished download's id against two ids
 * stored in preferences under doownLoadId and appId. A match opens the file through the system
 * viewer: as a Word document for the first, or as an APK package for install for the second. Other
 * downloads are ignored.
 */
package com.braterix.ucaplatform.common;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.trinea.android.common.util.PreferencesUtils;

public class DownLoadBroadcastReceiver extends BroadcastReceiver {
    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to -1 when the broadcast carries no id.
        long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        long doownLoadId = PreferencesUtils.getLong(context, "doownLoadId");
        long appId = PreferencesUtils.getLong(context, "appId");

        // The document id is checked first, so if both stored ids equal the reference, only the
        // document viewer opens.
        if(doownLoadId == reference){
            //  获取下载的文件
            DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            Intent fileIntent = new Intent(Intent.ACTION_VIEW);
            fileIntent.setDataAndType(downloadManager.getUriForDownloadedFile(reference), "application/msword");
            // A receiver has no activity task of its own, so starting an activity from its context
            // needs NEW_TASK.
            fileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(fileIntent);
        }else if(appId == reference){
            //  获取下载的文件
            DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            Intent fileIntent = new Intent(Intent.ACTION_VIEW);
            fileIntent.setDataAndType(downloadManager.getUriForDownloadedFile(reference), "application/vnd.android.package-archive");
            fileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(fileIntent);

        }

    }
}
