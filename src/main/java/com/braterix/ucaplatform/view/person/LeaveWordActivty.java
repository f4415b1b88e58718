/*
 * Lists the user's messages through a LeaveWordViewModel bound to the layout, with a toolbar
 * action wired to NewLeaveWordClickListener.
 */
package com.braterix.ucaplatform.view.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.LeaveWordBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.viewmodel.person.LeaveWordViewModel;

public class LeaveWordActivty extends BaseActivty {

    private LeaveWordBinding binding;
    private LeaveWordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leave_word_activty);
        initToolbar();
        setTitleText("我的留言");
        setRightText("我要留言");
        setRightClickListener(new NewLeaveWordClickListener(this));

        viewModel = new LeaveWordViewModel(this);
        binding.setViewModel(viewModel);
        // The bound empty view is shown whenever the list has no items.
        binding.listView.setEmptyView(binding.emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including the first show and the return from composing a
        // message, reloads the list from page 1 with refresh set, instead of appending to pages
        // already loaded.
        viewModel.page = 1;
        viewModel.refresh = true;
        viewModel.loadData();
    }
}
