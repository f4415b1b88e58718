/*
 * Lets the user fill up to maxCount image slots shown in a grid, from the camera or the gallery.
 * Camera shots are written to files prepared in advance, one per slot. The next slot is always
 * selectedUris.size(), so the camera output file and the result handler agree on the index. Each
 * result is appended to selectedUris and the grid adapter is refreshed. Permission requests go
 * through two stages: storage first, then camera. Request codes 11, 12 and 13 route the answers
 * back in onRequestPermissionsResult. A subclass must call initViews after onCreate has set the
 * layout.
 */
package com.braterix.ucaplatform.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import cn.trinea.android.common.util.ImageUtils;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.wediget.NoScollGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommImageSelectActivity extends BaseActivty {
    ImageGridAdapter adapter;
    protected NoScollGridView gridView;
    protected int maxCount = 4;
    int currentIndex;
    String[] options = { "拍照", "从相册选取" };
    /**
     * Destination files, one per slot and prepared in order. They are saved across recreation so a
     * camera answer finds the same file.
     */
    private List<File> imageFiles = new ArrayList<File>();
    /**
     * The first entry is the add icon loaded in initImageGrid.
     */
    private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    /**
     * Its size is the index of the next free slot. Keep it below maxCount, since imageFiles has
     * exactly maxCount entries when built.
     */
    protected List<Uri> selectedUris = new ArrayList<>();

    /**
     * An empty path yields an empty string and creates nothing. The result of mkdirs is not
     * checked, so the directory may still be missing.
     */
    private static String ensureDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        } else {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            return path;
        }
    }

    private static int CAMERA_REQUEST_CODE = 2;
    private static int PICK_REQUEST_CODE = 3;

    private void initImageGrid(){
        Drawable addDrawable = this.getResources().getDrawable(R.mipmap.add_image_icon);
        Bitmap addIcon = ImageUtils.drawableToBitmap(addDrawable);
        bitmaps.add(addIcon);

        adapter = new ImageGridAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ImageItemClickListener(this));

        for (int i = 0; i < maxCount; i++) {
            // The name is the clock value plus i, added as numbers before the string is appended.
            // A clock of 5000 gives 5000.jpg through 5003.jpg for four slots.
            File imagePath = new File(ensureDirectory(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + i + ".jpg");
            imageFiles.add(imagePath);
        }
    }

    /**
     * Requires mounted external storage and the camera permission. Without the permission it
     * requests code 11, and the answer resumes the capture there.
     */
    private void openCamera() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The output file is the next free slot. When selectedUris already holds maxCount
                // entries, this index is past the end of imageFiles.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFiles.get(selectedUris.size())));
                startActivityForResult(Intent.createChooser(intent, "请选择图片"), CAMERA_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11);
            }
        } else {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Must run after setContentView, since the grid is looked up in the layout. It also has to run
     * before onRestoreInstanceState, which refreshes the adapter.
     */
    protected void initViews() {
        gridView = findGridView();
        initImageGrid();
    }

    public NoScollGridView findGridView() {
        return  findViewById(R.id.grid);
    }

    /**
     * 启动（相机拍照选择方式）
     */
    protected void startCameraWithPermission() {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 13);
        }
    }

    /**
     * 图片选择
     */
    protected void pickImageWithPermission() {
        // Without storage permission, code 12 is requested and a grant opens the gallery from
        // onRequestPermissionsResult.
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera wrote to the file chosen for index selectedUris.size(). The same index is
        // read before the add, so the file matches the one sent as EXTRA_OUTPUT.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = Uri.fromFile(imageFiles.get(selectedUris.size()));
            if (uri != null) {
                selectedUris.add(uri);
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing result intent is ignored. Otherwise the gallery's content URI is stored as
            // given.
            if (data != null) {
                Uri uri = data.getData();
                selectedUris.add(uri);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_asign);
    }

    // The activity may be recreated while the camera is in front: its answer goes to the same file.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into ArrayLists because the bundle needs a serializable list and a parcelable
        // list.
        outState.putSerializable("imageFiles", new ArrayList<File>(imageFiles));
        outState.putParcelableArrayList("selectedUris", new ArrayList<Uri>(selectedUris));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the prepared files with the saved ones and appends the saved URIs to the
        // current list.
        imageFiles = (List<File>) savedInstanceState.getSerializable("imageFiles");
        selectedUris.addAll(savedInstanceState.<Uri>getParcelableArrayList("selectedUris"));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 请求被中断时grantResults可能为空
        boolean granted = grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        // 12 opens the gallery after storage access is granted, 11 starts the capture after camera
        // access, and 13 goes on to openCamera. Only a camera denial shows a message; the other
        // denials are silent.
        switch(requestCode){
            case 12:
                if(granted){
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, PICK_REQUEST_CODE);
                }
                break;

            case 11:

                if(granted){
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFiles.get(selectedUris.size())));
                    startActivityForResult(Intent.createChooser(intent, "请选择图片"), CAMERA_REQUEST_CODE);
                }else {
                    AlertDialogHelper.showMessage(this, "请开启应用拍照权限");
                }
                break;

            case 13:
                if(granted){
                    openCamera();
                }
                break;
        }
    }
}
