/*
 * Shows the result of a successful company qualification and has SuccessPresenter load the data to
 * display.
 */
package com.braterix.ucaplatform.view.certification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.CerficationSuccesBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.presenter.certification.SuccessPresenter;

public class CerficationSuccesActivty extends BaseActivty {

    private CerficationSuccesBinding binding;
    private SuccessPresenter successPresenter;

    /**
     * 是否是个人
     */
    private boolean isPerson = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.braterix.ucaplatform.common.utils.ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.cerfication_succes);
        initToolbar();
        setTitleText("资质认证");

        successPresenter = new SuccessPresenter(this);

        isPerson = getIntent().getBooleanExtra("perosn", false);

        binding.setPresenter(successPresenter);

        // The presenter's company flag is the inverse of the person extra and is set before
        // loadData runs; with no extra, isPerson is false and the company flag is true.
        successPresenter.setCompany(!isPerson);

        successPresenter.loadData();


    }

}
