/*
 * Same lifecycle bookkeeping, progress dialog and error reporting as BaseActivty, without the
 * toolbar helpers and without setting AppState.activityStarted. It registers with ActivityManager
 * in onCreate and unregisters in onDestroy. In onDestroy it closes its own dialog rather than
 * calling ProgressDialogUtil.release.
 */
package com.braterix.ucaplatform.common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.braterix.ucaplatform.common.util.ActivityManager;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.ProgressDialogUtil;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.umeng.analytics.MobclickAgent;

public class BaseFragementActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    /**
     * Closes the progress dialog, then shows the throwable's message only when it is non-empty. A
     * null throwable or empty message just closes the dialog.
     */
    public void handleError(Throwable throwable) {
        dismissProgress();

        if (throwable != null && StringUtils2.isNotEmpty(throwable.getMessage())) {
            String message = throwable.getMessage();
            Log.e(getClass().getName(), message);

            AlertDialogHelper.showMessage(this, message);
        }

    }


    /**
     * Replaces the field with a new dialog on each call, so only the latest one can be dismissed.
     * Any failure is only logged.
     */
    public void showProgress() {
        try {
            progressDialog = ProgressDialogUtil.create(this);
            progressDialog.setMessage("请求网络请稍候");
            progressDialog.show();
        } catch (Exception e) {
            Log.e("BaseViewModel", "跳框异常");
        }

    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still showing before the window goes away.
        dismissProgress();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
