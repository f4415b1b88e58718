/*
 * Second step of product publishing, built on the image selection of CommImageSelectActivity. The
 * activity registers with ActivityManager, binds its layout, runs the inherited initViews, and
 * then creates and binds a PushProductSecondViewModel. Back presses go to BackPressUtils without
 * calling the default handler.
 */
package com.braterix.ucaplatform.view.product;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.CommImageSelectActivity;
import com.braterix.ucaplatform.common.utils.ActivityManager;
import com.braterix.ucaplatform.databinding.PushProductSecondBinding;
import com.braterix.ucaplatform.viewmodel.product.PushProductSecondViewModel;

import java.util.List;

/**
 * 功能：产品发布2<br/>
 */
public class PushProductSecondActivty extends CommImageSelectActivity {
	private PushProductSecondBinding binding;
	private PushProductSecondViewModel viewModel;

	@Override
	public void onBackPressed() {
		com.braterix.ucaplatform.common.utils.BackPressUtils.handleBackPressed(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_push_product_second);
		initToolbar();
		setTitleText("产品发布");
		initViews();
		viewModel = new PushProductSecondViewModel(this);
		binding.setViewModel(viewModel);
		setToolbarClickListener(new PushProductSecondToolbarListener(this));
	}

	/**
	 * Returns the inherited selectedUris list itself rather than a copy, so any change a caller
	 * makes shows up in this activity's selection.
	 */
	public List<Uri> getSelectedUris() {
		return selectedUris;
	}
}
