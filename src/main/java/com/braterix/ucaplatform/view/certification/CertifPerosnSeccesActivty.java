/*
 * Shows a successful personal qualification through PersonSuccessPresenter, which receives the
 * person flag as its inverse company flag and then loads its data.
 */
package com.braterix.ucaplatform.view.certification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.CertifPerosnSeccesBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.presenter.certification.PersonSuccessPresenter;

public class CertifPerosnSeccesActivty extends BaseActivty {

    private CertifPerosnSeccesBinding binding;

    private PersonSuccessPresenter personSuccessPresenter;
    /**
     * 是否是个人
     */
    private boolean isPerson = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.braterix.ucaplatform.common.utils.ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.certif_perosn_secces);
        initToolbar();
        setTitleText("资质认证");

        isPerson = getIntent().getBooleanExtra("perosn", false);

        personSuccessPresenter = new PersonSuccessPresenter(this);

        // With no "perosn" extra, isPerson stays false and the presenter is set as a company; the
        // flag is set before the binding gets the presenter and before loadData.
        personSuccessPresenter.setCompany(!isPerson);

        binding.setPresenter(personSuccessPresenter);

        personSuccessPresenter.loadData();
    }
}
