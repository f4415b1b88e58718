/*
 * Base activity for the app's screens. It registers itself with ActivityManager between onCreate
 * and onDestroy, sets AppState.activityStarted, and reports pause and resume to MobclickAgent
 * analytics. It also provides a shared toolbar, a progress dialog and error reporting. Call
 * initToolbar after setContentView: until then the toolbar fields are null, and setTitleText and
 * setToolbarClickListener do nothing.
 */
package com.braterix.ucaplatform.common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterix.ucaplatform.common.util.ActivityManager;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.AppState;
import com.braterix.ucaplatform.common.util.ProgressDialogUtil;
import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.umeng.analytics.MobclickAgent;

public class BaseActivty extends AppCompatActivity {
    private LinearLayout toolbarLayout;
    private TextView titleView;
    private ImageView backIcon;
    private ProgressDialog progressDialog;

    /**
     * The current layout must contain a view with id right: findViewById returns null otherwise,
     * and setting the listener then throws.
     */
    protected void setRightClickListener(View.OnClickListener listener) {
        findViewById(R.id.right).setOnClickListener(listener);
    }

    public void setRightText(String text) {
        ((TextView) findViewById(R.id.right)).setText(text);
    }

    /**
     * Closes any progress dialog first, so a failed request does not leave it spinning. A null
     * throwable or an empty message only closes the dialog; nothing is logged or shown.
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
     * 点击标题栏时回调
     * @param listener
     */
    protected void setToolbarClickListener(View.OnClickListener listener) {
        // The field is null until initToolbar has found the toolbar layout, and then the call is
        // ignored. A listener set here replaces the back listener that initToolbar installs.
        if (toolbarLayout != null) {
            toolbarLayout.setOnClickListener(listener);
        }
    }

    /**
     * 设置标题栏文字
     * @param text
     */
    protected void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    /**
     * If the layout lacks toolbar_layout, the listener call throws a NullPointerException, which
     * is caught and logged. Views found before that point stay assigned.
     */
    protected void initToolbar() {
        try {
            backIcon = findViewById(R.id.back_icon);
            titleView = findViewById(R.id.title);
            toolbarLayout = findViewById(R.id.toolbar_layout);
            toolbarLayout.setOnClickListener(new ToolbarBackClickListener(this));
        } catch (Exception ex) {
            Log.e(getClass().getName(), "是不是代码里面没有引入toolbar_layout.xml");
        }
    }

    public void showProgress() {
        try {
            // Each call creates a new dialog and overwrites the field, so dismissProgress only
            // reaches the dialog created last. Any failure while showing is only logged.
            progressDialog = ProgressDialogUtil.create(this);
            progressDialog.setMessage("请求网络请稍候");
            progressDialog.show();
        } catch (Exception e) {
            Log.e("BaseViewModel", "跳框异常");
        }

    }

    /**
     * Does nothing when no dialog was created or it is already hidden.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so the manager's list holds only activities
        // that have not been destroyed.
        ActivityManager.getInstance().addActivity(this);
        AppState.activityStarted = true;
    }

    @Override
    protected void onDestroy() {
        ProgressDialogUtil.release();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume are reported as a pair so the analytics session for this screen
        // opens and closes.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
