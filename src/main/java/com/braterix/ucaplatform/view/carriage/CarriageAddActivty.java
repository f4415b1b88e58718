/*
 * Shows the screen for adding a freight template: it inflates the carriage_add layout, titles the
 * toolbar, and hands a new CarriagePresenter to the binding so that layout expressions can reach
 * it.
 */
package com.braterix.ucaplatform.view.carriage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.CarriageAddBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.presenter.carriage.CarriagePresenter;

public class CarriageAddActivty extends BaseActivty {

    private CarriageAddBinding binding;
    private CarriagePresenter carriagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.carriage_add);
        initToolbar();
        setTitleText("新增运费模板");
        // The list shows emptyView in its place while it has no items.
        binding.carriageList.setEmptyView(binding.emptyView);
        carriagePresenter=new CarriagePresenter(this);
        binding. setPresenter(carriagePresenter);

    }
}
