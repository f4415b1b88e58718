/*
 * Lists the image fragment's file paths as rows that show only the file name. It shares the
 * file-row layout with the download list but hides that row's download button. Its static helper
 * for the last path segment is also used by the download adapter and the image click handler.
 */
package com.braterix.ucaplatform.view.order.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braterix.ucaplatform.R;

/**
 * The contract's images, one row each by file name; a tap opens it (ContractImageClickListener).
 */
class ContractImageAdapter extends BaseAdapter {
    private final ContractImageFrag frag;

    ContractImageAdapter(ContractImageFrag frag) {
        this.frag = frag;
    }

    /** The last part of a file's path. */
    static String fileName(String path) {
        // lastIndexOf returns -1 when there is no slash, so adding 1 yields 0 and the whole string
        // comes back. For example, "a/b/c.jpg" gives "c.jpg", and a trailing slash gives an empty
        // name.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so binding before the paths arrive shows no rows.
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
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.order_contract_file_row, parent, false);
        ((TextView) row.findViewById(R.id.file_name)).setText(fileName(getItem(position)));
        // The shared layout's download button is hidden because image rows are opened by tapping
        // the row, not downloaded.
        row.findViewById(R.id.file_down).setVisibility(View.GONE);
        return row;
    }
}
