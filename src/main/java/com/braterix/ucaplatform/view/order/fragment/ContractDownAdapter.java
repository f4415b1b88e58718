/*
 * Lists the download fragment's file paths, one row each showing the file name. Each row's button
 * stores that file's path and name on the fragment and then starts the fragment's
 * permission-guarded download. The adapter reads the fragment's list on every call, so it reflects
 * whatever list the fragment holds at that moment.
 */
package com.braterix.ucaplatform.view.order.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braterix.ucaplatform.R;

/**
 * The contract's other files, each with a download button.
 */
class ContractDownAdapter extends BaseAdapter {
    private final ContractDownFrag frag;

    ContractDownAdapter(ContractDownFrag frag) {
        this.frag = frag;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view can be bound before any paths arrive.
        return frag.paths == null ? 0 : frag.paths.size();
    }

    @Override
    public String getItem(int position) {
        return frag.paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; their text and click listener are overwritten
        // below, so a reused row never keeps an earlier file.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.order_contract_file_row, parent, false);
        final String path = getItem(position);
        ((TextView) row.findViewById(R.id.file_name)).setText(ContractImageAdapter.fileName(path));
        row.findViewById(R.id.file_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are written before downloadWithPermission runs, so each click
                // replaces whatever file an earlier click stored.
                frag.filePath = path;
                frag.fileName = ContractImageAdapter.fileName(path);
                frag.downloadWithPermission();
            }
        });
        return row;
    }
}
