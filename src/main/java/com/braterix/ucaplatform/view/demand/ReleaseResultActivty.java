/*
 * Confirmation screen shown after a demand is released, with two buttons. One opens a new release
 * form and closes this screen; the other opens the demand list and leaves this screen on the back
 * stack.
 */
package com.braterix.ucaplatform.view.demand;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ReleaseResultBinding;
import com.braterix.ucaplatform.common.BaseActivty;

public class ReleaseResultActivty extends BaseActivty {

    private ReleaseResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_result);
        initToolbar();
        setTitleText("发布成功");

        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() drops this result screen, so pressing back from the new form does not
                // land here again.
                startActivity(new Intent(ReleaseResultActivty.this, ReleseDemandActivity.class));
                finish();
            }
        });

        binding.viewDemandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so back from the list returns here.
                startActivity(new Intent(ReleaseResultActivty.this, DemandListActivty.class));
            }
        });

    }

}
