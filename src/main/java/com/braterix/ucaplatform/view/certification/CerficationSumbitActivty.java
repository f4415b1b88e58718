/*
 * Confirms that certification data was submitted and ends the flow: the finish button, the toolbar
 * click and the back key each call ActivityManager.finishAll instead of closing only this screen.
 */
package com.braterix.ucaplatform.view.certification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.BaseCallback;
import com.braterix.ucaplatform.common.utils.ActivityManager;

public class CerficationSumbitActivty extends BaseActivty {
    private com.braterix.ucaplatform.databinding.CerficationSumbitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen registers itself as well, so it is held by the same manager as the earlier
        // certification screens that call addActivity.
        com.braterix.ucaplatform.common.utils.ActivityManager.getInstance().addActivity(this);
        binding= DataBindingUtil.setContentView(this, R.layout.cerfication_sumbit);
        initToolbar();
        setTitleText("资质认证");
        binding.setCallback(new BaseCallback(this));

        binding.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.braterix.ucaplatform.common.utils.ActivityManager.getInstance().finishAll();
            }
        });

        setToolbarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.getInstance().finishAll();
            }
        });

    }

    /**
     * super.onBackPressed is not called, so back never just pops this screen; it goes through
     * finishAll like the other two exits.
     */
    @Override
    public void onBackPressed() {
        com.braterix.ucaplatform.common.utils.ActivityManager.getInstance().finishAll();
    }
}
