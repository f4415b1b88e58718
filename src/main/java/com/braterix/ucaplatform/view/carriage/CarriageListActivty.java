/*
 * Shows the freight settings list, reusing the carriage_add layout and binding, with a toolbar
 * button that opens CarriageAddActivty. The CarriagePresenter created in onCreate is bound to the
 * layout and asked to load in onResume, which runs after onCreate, so the presenter exists by
 * then.
 */
package com.braterix.ucaplatform.view.carriage;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.CarriageAddBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.presenter.carriage.CarriagePresenter;

public class CarriageListActivty extends BaseActivty {

    private CarriageAddBinding binding;
    private CarriagePresenter carriagePresenter;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.carriage_add);
        initToolbar();
        setTitleText("运费设置");
        setRightText("新增");
        // The right toolbar text only labels the button; this listener starts the add screen, and
        // the list stays underneath to be refreshed when the user comes back.
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CarriageListActivty.this, CarriageAddActivty.class));
            }
        });
        binding.carriageList.setEmptyView(binding.emptyView);
        carriagePresenter=new CarriagePresenter(this);
        binding. setPresenter(carriagePresenter);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the templates on every return, so one just added shows.
        carriagePresenter.loadData();
    }
}
