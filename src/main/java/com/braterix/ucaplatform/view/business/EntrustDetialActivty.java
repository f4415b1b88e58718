/*
 * Shows one entrust record entirely from intent extras. onCreate reads the company type, type,
 * time and content strings and copies each into its bound TextView, with no view model and no
 * load.
 */
package com.braterix.ucaplatform.view.business;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ActivityEntrustDetailBinding;
import com.braterix.ucaplatform.common.BaseActivty;

public class EntrustDetialActivty extends BaseActivty {
    private ActivityEntrustDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrust_detail);
        initToolbar();
        setTitleText("委托详情");

        String company = getIntent().getStringExtra("companyType");
        String entrustType = getIntent().getStringExtra("type");
        String releaseTime = getIntent().getStringExtra("time");
        String content = getIntent().getStringExtra("content");

        // A missing extra comes back as null, which TextView shows as empty text rather than
        // failing.
        binding.typeText.setText(entrustType);
        binding.companyTypeText.setText(company);
        binding.contentText.setText(content);
        binding.timeText.setText(releaseTime);

    }
}
