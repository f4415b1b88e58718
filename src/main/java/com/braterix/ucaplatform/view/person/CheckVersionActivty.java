/*
 * Shows the installed version code and name, then asks the server whether a newer build exists.
 * checkUpdate sends the local version code off the main thread and hands the reply to
 * CheckUpdateSubscriber. handleUpdateResponse keeps the server's file path in apkPath and offers a
 * download when the server version is higher. A download starts through downloadApkWithPermission,
 * or through the permission callback once access is granted. The enqueued id is stored in
 * preferences under "appId".
 */
package com.braterix.ucaplatform.view.person;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;
import android.widget.Toast;

import cn.trinea.android.common.util.PreferencesUtils;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.api.UpdateApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.model.CheckUpdateRequest;
import com.braterix.ucaplatform.model.CheckUpdateRosponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckVersionActivty extends BaseActivty {

    private TextView versionCodeView, versionNameView;
    TextView statusView;
    /**
     * Set by handleUpdateResponse and read by both download paths; null when the response carries
     * no data.
     */
    String apkPath;

    private final int storageRequestCode = 123;

    /**
     * Three outcomes: no data means up to date; a non-null VERSION above the local code opens the
     * confirm dialog; anything else means up to date. For example, local 12 with server "13" opens
     * the dialog, while server "12" does not. A non-numeric VERSION makes Integer.parseInt throw
     * NumberFormatException.
     */
    final void handleUpdateResponse(CheckUpdateRosponse rosponse) {
        apkPath = rosponse.getData() != null ? rosponse.getData().getFILE_PATH() : null;
        if (rosponse.getData() == null) {
            statusView.setText("当前为最新版本");
        } else if(rosponse.getData().getVERSION() != null && getVersionCode() < Integer.parseInt(rosponse.getData().getVERSION())) {
            new AlertDialogHelper().showConfirm(this, "是否下载新版本？", new UpdateConfirmListener(this));
        } else {
            statusView.setText("当前为最新版本");
        }
    }

    final void downloadApk(String apkPath) {
        // The path is always prefixed with the base URL and "uploadFile", with no check for an
        // absolute URL.
        String filePath = ApiConfig.BASE_URL + "uploadFile" + apkPath;
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(filePath);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The target name is fixed, so every update download writes to the same path under
        // Downloads.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "demoapp/demoapp_release.apk");
        request.setDescription("demoapp");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        long id = downloadManager.enqueue(request);
        PreferencesUtils.putLong(this, "appId", id);
    }

    /**
     * If the package lookup throws, the exception is printed and the dereference of the null
     * packageInfo then throws NullPointerException; getVersionName behaves the same way.
     */
    private int getVersionCode() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionCode;
    }

    private String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    /**
     * The progress indicator is shown before subscribing. The request runs on the io scheduler and
     * its result is observed on the main thread, so the subscriber may touch views.
     */
    private void checkUpdate() {
        CheckUpdateRequest request = new CheckUpdateRequest();
        showProgress();
        request.setType(0);
        request.setVersion(getVersionCode() + "");
        UpdateApi.getInstance().checkUpdate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckUpdateSubscriber(this));
    }

    final void downloadApkWithPermission() {
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            // The result arrives in this activity's onRequestPermissionsResult, which downloads
            // using the apkPath stored earlier.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
        } else {
            downloadApk(apkPath);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_version_activty);
        initToolbar();
        setTitleText("检测版本");

        versionCodeView = findViewById(R.id.version_code);
        versionNameView = findViewById(R.id.version_name);
        statusView = findViewById(R.id.version_status);

        versionCodeView.setText("版本号：" + getVersionCode());
        versionNameView.setText("版本名：" + getVersionName());
        checkUpdate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case storageRequestCode:
                // An empty grant array is handled as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadApk(apkPath);
                } else {
                    Toast.makeText(this, "没有该权限不能升级", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
