package com.braterix.ucaplatform.view.order;

import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.MimeUtil;
import com.braterix.ucaplatform.common.util.StringUtils2;

import cn.trinea.android.common.util.PreferencesUtils;

public class DownContractActivty extends BaseActivty {

    private TextView fileNameView;
    private Button downloadButton;

    String url;
    private String fileName;



    final void startDownload(String url){
        DownloadManager manager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The file is saved in the public "ucca" directory (inside Downloads: Android 10+ saves only
        // into the standard public folders) under fileName; the notification stays after completion.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "ucca/" + fileName);
        request.setDescription("ucca");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The MIME type is derived from fileName, so it depends on the extension taken in
        // onCreate.
        request.setMimeType(MimeUtil.getMimeType(fileName));
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        AlertDialogHelper.show(this, "正在下载！");
        // DownLoadBroadcastReceiver opens the finished file whose id is stored under this key.
        PreferencesUtils.putLong(this, "doownLoadId", manager.enqueue(request));
    }

    private final int storageRequestCode = 123;
    final void requestStoragePermission() {
        // Asks only when not yet granted; the answer arrives in onRequestPermissionsResult.
        // Already granted: downloads at once.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},storageRequestCode);
        } else {
            startDownload(url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_contract);
        initToolbar();
        setTitleText("订单合同下载");
        fileNameView = findViewById(R.id.contract_name);
        downloadButton = findViewById(R.id.contract_down);

        url = getIntent().getStringExtra("url");
        // When url is empty, fileName stays null and the label is left unchanged.
        if(StringUtils2.isNotEmpty(url)){
            // Keeps everything from the last dot of the last path segment: ".../c.pdf" gives ".pdf",
            // so the name is "合同附件.pdf"; without such a dot the name is "合同附件".
            int extensionStart = url.lastIndexOf(".") > url.lastIndexOf("/") ? url.lastIndexOf(".") : url.length();
            fileName =
                    url.substring(extensionStart, url.length());
            fileName = "合同附件" + fileName;
            fileNameView.setText(fileName);
        }

        downloadButton.setOnClickListener(new DownloadClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        switch (requestCode){
            case storageRequestCode :{
                // An empty grantResults, meaning the request was cancelled, counts as denied. Only
                // one permission is requested, so only index 0 is checked.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    startDownload(url);
                }else {
                    Toast.makeText(this, "没有该权限不下载", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Other request codes go to the base class.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }
}
