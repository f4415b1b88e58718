/*
 * One page of the news list for a single category. newInstance stores the category in the fragment
 * arguments. onCreateView inflates the binding, creates the presenter and sets the empty view.
 * onActivityCreated, which runs after onCreateView, passes the category to the presenter as its
 * type and starts loadData.
 */
package com.braterix.ucaplatform.view.news.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.NewsFragmentBinding;
import com.braterix.ucaplatform.presenter.news.NewsPresenter;

public class NewsFragment extends Fragment {

    private NewsFragmentBinding binding;

    private NewsPresenter presenter;

    /**
     * NewsActivity passes a category ID here; the Bundle keeps it when the framework recreates the
     * fragment.
     */
    public static NewsFragment newInstance(int type){
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putInt("type", type);

        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the presenter built in onCreateView; a missing argument falls back to 0.
        presenter.type = getArguments().getInt("type", 0);
        presenter.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container ,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        presenter = new NewsPresenter(getActivity());
        binding.setPresenter(presenter);
        // The list shows emptyView in its place while its adapter has no items.
        binding.listView.setEmptyView(binding.emptyView);
        return binding.getRoot();
    }


}
