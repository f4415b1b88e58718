/*
 * Shows a list of contract files whose paths arrive through the fragment arguments, and downloads
 * a chosen file with the system DownloadManager. Before a download starts, filePath and fileName
 * must already hold the chosen file, because downloadWithPermission reads those fields. If storage
 * permission is missing, the request result comes back to onRequestPermissionsResult, which
 * resumes the same download from the same fields. Each enqueued download id overwrites the one
 * stored in preferences.
 */
package com.braterix.ucaplatform.view.order.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.MimeUtil;

import java.util.ArrayList;

import cn.trinea.android.common.util.PreferencesUtils;

public class ContractDownFrag extends Fragment {

    /**
     * Null until onActivityCreated copies it from the arguments.
     */
    ArrayList<String> paths;
    private ListView listView;
    /**
     * Read both when downloadWithPermission runs and again later if the permission callback
     * resumes the download, so these must not change in between.
     */
    String filePath;
    String fileName;

    /**
     * Links the permission request to its case in onRequestPermissionsResult.
     */
    private final int storageRequestCode = 123;

    /**
     * The list is stored under "type", the same key onActivityCreated reads it back from.
     */
    public static ContractDownFrag newInstance(ArrayList<String> paths) {
        Bundle args = new Bundle();
        args.putStringArrayList("type", paths);
        ContractDownFrag fragment = new ContractDownFrag();
        fragment.setArguments(args);
        return fragment;
    }

    final void downloadWithPermission() {
        int storagePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            // The fragment's own requestPermissions is used so that the result is delivered to
            // this fragment's onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
        } else {
            startDownload(filePath, fileName);
        }
    }

    final void startDownload(String filePath, String fileName) {
        // Any path without "http" anywhere in it is treated as relative to the server's upload
        // folder, e.g. "/c/a.pdf" becomes BASE_URL + "uploadFile/c/a.pdf".
        if(!filePath.contains("http")) {
            filePath = ApiConfig.BASE_URL + "uploadFile" + filePath;
        }
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(filePath);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Android 10+ saves only into the standard public folders: the app's folder is inside Downloads
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "demoapp/" + fileName);
        request.setDescription("demoapp");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType(MimeUtil.getMimeType(fileName));
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        AlertDialogHelper.showMessage(getActivity(), "正在下载！");
        // DownLoadBroadcastReceiver opens the finished file whose id is stored under this key.
        PreferencesUtils.putLong(getActivity(), "doownLoadId", downloadManager.enqueue(request));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the fragment was created through newInstance; otherwise getArguments() is null.
        paths = getArguments().getStringArrayList("type");

        // The list is looked up through the activity, which works here because the fragment's
        // inflated layout is attached by the time onActivityCreated runs.
        listView = getActivity().findViewById(R.id.contract_down_list);
        listView.setAdapter(new ContractDownAdapter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_contract_frag, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case storageRequestCode:
                // An empty result array, as from a cancelled prompt, is handled the same way as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startDownload(filePath, fileName);
                } else {
                    Toast.makeText(getActivity(), "没有该权限不下载", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
