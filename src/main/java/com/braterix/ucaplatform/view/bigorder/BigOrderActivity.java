/*
 * Activity-detail screen built around a chart. onCreate binds a presenter and starts its load,
 * then sets the chart's paddings, unit and twelve category labels. setChartValues is the public
 * method that puts values into the chart.
 */
package com.braterix.ucaplatform.view.bigorder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.DensityUtil;
import com.braterix.ucaplatform.databinding.BigOrderBinding;
import com.braterix.ucaplatform.presenter.bigorder.BigOrderPresenter;

public class BigOrderActivity extends BaseActivty {
    private BigOrderBinding binding;
    private BigOrderPresenter presenter;
    /**
     * Needs onCreate to have run, because binding is assigned there.
     */
    public void  setChartValues(int[] values){
        binding.chartView.setValues(values);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_big_order);
        initToolbar();
        setTitleText("活动详情");
        presenter =new BigOrderPresenter(this);
        binding.setPresenter(presenter);
        presenter.loadData();
        // Paddings are given in dp and converted to pixels through DensityUtil.dip2px, with this
        // activity as the context.
        binding.chartView.setMyPaddingButtom(DensityUtil.dip2px(this,75.0F));
        binding.chartView.setMyPaddingLeft(DensityUtil.dip2px(this,50.0F));
        binding.chartView.setUnit("%");
        binding.chartView.setLabels(items);

    }
    /**
     * Twelve category labels for the chart. This is an instance field initializer, so the array is
     * set before onCreate reads it.
     */
    private String[] items={"煤","天然气","电","泥砂","化工","包装类","五金","机电","建筑，设计","保险类","服务类","其他"};
}
