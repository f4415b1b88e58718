/*
 * Shows the detail page for one insurance kind. The kind is chosen by the "position" intent extra,
 * which sets the toolbar title and is passed to a data-bound InsuranceDetailModel before that
 * model loads.
 */
package com.braterix.ucaplatform.view.specialserver;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.InsuranceDetailBinding;
import com.braterix.ucaplatform.viewmodel.specialserver.InsuranceDetailModel;

public class InsuranceDetialActivty extends BaseActivty {

    private InsuranceDetailBinding binding;
    private InsuranceDetailModel model;
    private int position;

    /**
     * Indexed by the "position" extra. It has six entries, so only positions 0 to 5 are valid, and
     * any other value throws ArrayIndexOutOfBoundsException at setTitleText.
     */
    private String[] itemNames = new String[]{
              "企业财产险"
            , "雇主责任险"
            , "环境污染责任险"
            , "货物运输险"
            , "机动车辆综合保险"
            , "个人或团队意外险"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_insurance_detail);
        model=new InsuranceDetailModel(this);
        // A missing extra defaults to 0, which selects the first name.
        position=getIntent().getIntExtra("position",0);
        // The position is set on the model before load() runs, so the load uses the chosen kind.
        model.position=position;
        initToolbar();
        setTitleText(itemNames[position]);
        binding.setModel(model);
        model.load();
    }
}
