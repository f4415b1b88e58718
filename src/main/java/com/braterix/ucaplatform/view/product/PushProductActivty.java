/*
 * First step of product publishing. The activity registers itself with the ActivityManager
 * singleton, binds its layout to a PushProductViewModel, and hands itself to the click listeners
 * for two items and for the toolbar. Back presses go to BackPressUtils, and the default back
 * handling is never called.
 */
package com.braterix.ucaplatform.view.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.utils.ActivityManager;
import com.braterix.ucaplatform.databinding.PushProductBinding;
import com.braterix.ucaplatform.viewmodel.product.PushProductViewModel;

/**
 * 产品发布
 */
public class PushProductActivty extends BaseActivty {
	PushProductBinding binding;
	PushProductViewModel viewModel;

	@Override
	public void onBackPressed() {
		com.braterix.ucaplatform.common.utils.BackPressUtils.handleBackPressed(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration comes before the layout is set, so the activity is already tracked by
		// ActivityManager while it builds its views.
		ActivityManager.getInstance().addActivity(this);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_push_product);
		initToolbar();
		setTitleText("产品发布");
		viewModel = new PushProductViewModel(this);
		binding.setViewModel(viewModel);
		binding.firstItem.setOnClickListener(new FirstItemClickListener(this));
		binding.secondItem.setOnClickListener(new SecondItemClickListener(this));
		setToolbarClickListener(new PushProductToolbarListener(this));
	}
}
