/*
 * Shows the under-review state of a qualification application, with a status image loaded through
 * Glide and a button to go back and re-edit. As on the failure screen, the boolean extra "perosn"
 * decides whether re-editing opens the personal or the company form.
 */
package com.braterix.ucaplatform.view.certification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.CerficationLoadingBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.BaseCallback;

public class CerficationLoadingActivty extends BaseActivty {

    private CerficationLoadingBinding binding;

    /**
     * 个人
     */
    boolean isPerson=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.braterix.ucaplatform.common.utils.ActivityManager.getInstance().addActivity(this);
        binding= DataBindingUtil.setContentView(this, R.layout.cerfication_loading);
        initToolbar();
        setTitleText("资质认证");

        // A missing extra reads as false, which sends re-editing to the company form.
        isPerson = getIntent().getBooleanExtra("perosn",false);

        binding.setCallback(new BaseCallback(this));

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // Glide is given this activity, so the image load follows the activity's lifecycle.
        com.bumptech.glide.Glide.with(this).load(R.drawable.certification_reviewing).into(binding.statusImage);



        binding.reeditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each press starts a new form activity on top; this screen is not finished, so
                // pressing back from the form returns here.
                if(isPerson){
                    Intent intent=new Intent(CerficationLoadingActivty.this,CertificationPersonActivty.class);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(CerficationLoadingActivty.this,CertificationActivty.class);
                    startActivity(intent);
                }
            }
        });
    }
}
