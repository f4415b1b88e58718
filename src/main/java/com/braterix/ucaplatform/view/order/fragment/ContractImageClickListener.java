package com.braterix.ucaplatform.view.order.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.view.order.ImageDetialActivity;

/**
 * Opens the tapped contract image in the image viewer, titled with its file name.
 */
class ContractImageClickListener implements AdapterView.OnItemClickListener {
    private final ContractImageFrag frag;

    ContractImageClickListener(ContractImageFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = frag.paths.get(position);
        // A server path is relative to its upload folder, as in ContractDownFrag.
        String url = path.contains("http") ? path : ApiConfig.BASE_URL + "uploadFile" + path;
        Intent intent = new Intent(frag.getActivity(), ImageDetialActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", ContractImageAdapter.fileName(path));
        frag.startActivity(intent);
    }
}
