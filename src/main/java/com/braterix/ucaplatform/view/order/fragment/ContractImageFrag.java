/*
 * Shows contract image paths from the fragment arguments in a ListView, handing this fragment to
 * both the adapter and the item click listener.
 */
package com.braterix.ucaplatform.view.order.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.braterix.ucaplatform.R;

import java.util.ArrayList;

public class ContractImageFrag extends Fragment {

    /**
     * Null until onActivityCreated reads it from the arguments.
     */
    ArrayList<String> paths;
    private ListView listView;

    public static ContractImageFrag newInstance(ArrayList<String> paths) {
        Bundle args = new Bundle();
        args.putStringArrayList("type", paths);
        ContractImageFrag fragment = new ContractImageFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the key that newInstance wrote; this needs the fragment to have been created
        // through newInstance.
        paths = getArguments().getStringArrayList("type");

        // Looked up through the activity after onCreateView has inflated this fragment's layout.
        listView = getActivity().findViewById(R.id.contract_image_list);
        listView.setAdapter(new ContractImageAdapter(this));
        listView.setOnItemClickListener(new ContractImageClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_contract_image_frag, container, false);
    }
}
