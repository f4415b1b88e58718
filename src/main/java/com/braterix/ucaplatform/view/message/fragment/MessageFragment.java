/*
 * One page of the message list, holding a message type. newInstance stores the type in the
 * fragment arguments. onCreateView inflates the binding, creates the presenter and sets the list's
 * empty view. onActivityCreated, which the framework calls after onCreateView, hands the type to
 * that presenter and starts loadData.
 */
package com.braterix.ucaplatform.view.message.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.MessageFragmentBinding;
import com.braterix.ucaplatform.presenter.message.MessagePresenter;

public class MessageFragment extends Fragment {

    private MessageFragmentBinding binding;

    private MessagePresenter presenter;

    /**
     * The type goes into the arguments Bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static MessageFragment newInstance(int type){
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putInt("type", type);

        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on presenter being created in onCreateView; a missing "type" argument falls back
        // to 0.
        presenter.type = getArguments().getInt("type", 0);
        presenter.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container ,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        presenter = new MessagePresenter(getActivity());
        binding.setPresenter(presenter);
        // The list shows emptyView in its place while its adapter has no items.
        binding.listView.setEmptyView(binding.emptyView);
        return binding.getRoot();
    }


}
