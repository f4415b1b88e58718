/*
 * Startup screen that checks for an app update, optionally downloads it, then logs in with saved
 * credentials or continues as a guest before loading product categories. onCreate calls
 * checkUpdate, and CheckUpdateSubscriber receives this activity. handleUpdateResponse either
 * offers the download or goes on to checkAutoLogin. A download needs the storage permission, so
 * the file path is kept in filePath across the permission callback. Every path through
 * handleUpdateResponse, downloadApk and the permission result ends in checkAutoLogin, which either
 * starts a saved-credential login or marks the user logged out and loads categories.
 */
package com.braterix.ucaplatform.view.login;

import android.Manifest;
import android.app.DownloadManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import cn.trinea.android.common.util.PreferencesUtils;

import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.api.LoginApi;
import com.braterix.ucaplatform.api.ProductApi;
import com.braterix.ucaplatform.api.UpdateApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.CheckUpdateRequest;
import com.braterix.ucaplatform.model.CheckUpdateRosponse;
import com.braterix.ucaplatform.model.login.LoginRequest;
import com.braterix.ucaplatform.model.login.LoginResponse;
import com.braterix.ucaplatform.model.product.GetProductCategoryRequest;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginorRegistActivity extends BaseActivty {

    /**
     * Because this is final with a constant initializer, it is a constant and can serve as a case
     * label in onRequestPermissionsResult.
     */
    private final int storagePermissionRequestCode = 123;

    String filePath;

    /**
     * Offers an update only when the server's VERSION is set and parses to a number above the
     * installed versionCode. For example, installed 12 with server "13" opens the confirm dialog,
     * while server "12" goes to checkAutoLogin. A non-numeric VERSION makes Integer.parseInt throw
     * NumberFormatException.
     */
    void handleUpdateResponse(CheckUpdateRosponse response) {
        if (response.getData() != null) {
            // Saved before branching, because the download may happen later in
            // onRequestPermissionsResult, after this method has returned.
            filePath = response.getData().getFILE_PATH();
        }
        if (response.getData() == null) {
            checkAutoLogin();
        } else if (response.getData().getVERSION() != null
                && getVersionCode() < Integer.parseInt(response.getData().getVERSION())) {
            new AlertDialogHelper().showConfirm(this, "是否下载新版本？",
                    new UpdateConfirmListener(this, response));
        } else {
            checkAutoLogin();
        }
    }

    /**
     * Copies the login response into UserUtils and then loads categories; getData() must be
     * non-null, because every setter reads from it.
     */
    void saveLoginInfo(LoginResponse response) {
        UserUtils.setLogin(true);
        UserUtils.setUserCompanyType(response.getData().getUsercompanytype());
        UserUtils.setRoleId(response.getData().getRole_ID());
        UserUtils.setToken(response.getData().getToken());
        UserUtils.setUserId(response.getData().getUser_ID());
        UserUtils.setUsername(response.getData().getUsername());
        UserUtils.setUserType(response.getData().getType());
        UserUtils.setName(response.getData().getName());
        UserUtils.setArea(response.getData().getArea());
        UserUtils.setOrg(response.getData().getOrg());
        UserUtils.setRole(response.getData().getROLE());
        UserUtils.setRegistType(response.getData().getRegisttype());
        UserUtils.setIsCorporateUser(response.getData().getIscorporateuser());
        UserUtils.setAvatar(response.getData().getHead_LOGO());

        loadCategories();
    }

    final void downloadApk(String filePath) {
        // filePath is appended as is after "uploadFile", with no separator inserted.
        String downloadUrl = ApiConfig.BASE_URL + "uploadFile" + filePath;

        // 获取系统的downloadManager
        DownloadManager downloadManager = (DownloadManager) this.getSystemService(DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // 指定下载路径和下载文件名
        // (since Android 10 a public download goes into one of the standard directories)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "ucca/ucca_release.apk");
        request.setDescription("ucca");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");

        // 设置为可被媒体扫描器找到
        request.allowScanningByMediaScanner();
        // 设置为可见和可管理
        request.setVisibleInDownloadsUi(true);
        // enqueue returns the download id, stored under "appId" so it can be looked up after this
        // method returns.
        PreferencesUtils.putLong(this, "appId", downloadManager.enqueue(request));
        // Startup continues right away and does not wait for the download to finish.
        checkAutoLogin();
    }

    private void checkUpdate() {
        CheckUpdateRequest request = new CheckUpdateRequest();
        // The version string sent is the installed versionCode as decimal text.
        request.setType(0);
        request.setVersion("" + getVersionCode());

        UpdateApi.getInstance().checkUpdate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckUpdateSubscriber(this));
    }

    /**
     * Reads versionCode from this app's own PackageInfo with no extra flags.
     */
    private int getVersionCode() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionCode;
    }

    final void checkAutoLogin() {
        // With the saved-password flag set, login is attempted with stored credentials. Otherwise
        // the user is marked logged out and categories are loaded directly.
        if (PreferencesUtils.getBoolean(this, "is_save_password")) {
            login();
        } else {
            UserUtils.setLogin(false);
            loadCategories();
        }
    }

    private void login() {
        LoginRequest request = new LoginRequest();
        String username = PreferencesUtils.getString(this, "account_key");
        String passwd = PreferencesUtils.getString(this, "password_key");
        // setPaltform keeps its spelling as declared on LoginRequest.
        request.setPaltform("Android");
        request.setUsername(username);
        request.setPassword(passwd);

        LoginApi.getInstance().login(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this));
    }

    final void loadCategories() {
        ProductApi.getInstance()
                .getProductCategory(new GetProductCategoryRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductCategorySubscriber(this));
    }

    /**
     * If the permission is already held, the download starts at once. Otherwise the system prompt
     * is shown and the outcome arrives in onRequestPermissionsResult with
     * storagePermissionRequestCode.
     */
    final void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    storagePermissionRequestCode);
        } else {
            downloadApk(filePath);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkUpdate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case storagePermissionRequestCode:
                // An empty grantResults array counts as a denial, the same as an explicit refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadApk(filePath);
                } else {
                    Toast.makeText(this, "没有该权限不能升级", Toast.LENGTH_SHORT).show();
                    // After a denial the toast is shown and startup continues to login, so the app
                    // proceeds without the update.
                    checkAutoLogin();
                }
                break;
            default:
                // Request codes other than this screen's own are passed up to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
