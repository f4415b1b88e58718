/*
 * Shows why a qualification review failed and lets the user reapply. The reason text and the
 * person-or-company flag both arrive as Intent extras, and the flag decides which form the reapply
 * button opens.
 */
package com.braterix.ucaplatform.view.certification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.CerficationFailBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.BaseCallback;

public class CerficationFailActivty extends BaseActivty {

   private CerficationFailBinding binding;
    /**
     * 个人
     */
   boolean isPerson=false;
    private String failText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared ActivityManager, the same manager whose finishAll
        // the submit screen calls to end the certification flow.
        com.braterix.ucaplatform.common.utils.ActivityManager.getInstance().addActivity(this);
        binding= DataBindingUtil.setContentView(this, R.layout.cerfication_fail);
        initToolbar();
        setTitleText("资质认证");
        binding.setCallback(new BaseCallback(this));

        // A missing "perosn" extra reads as false, so the company form is the default target of
        // the reapply button.
        isPerson = getIntent().getBooleanExtra("perosn",false);

        binding.reapplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isPerson){
                    Intent intent=new Intent(CerficationFailActivty.this,CertificationPersonActivty.class);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(CerficationFailActivty.this,CertificationActivty.class);
                    startActivity(intent);
                }

            }
        });


        // If the "failText" extra is absent, getStringExtra returns null.
        failText = getIntent().getStringExtra("failText");
        binding.failTextView.setText(failText);



    }
}
