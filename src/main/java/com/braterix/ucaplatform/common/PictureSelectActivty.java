/*
 * Fills numbered image slots one at a time. The subclass sets maxCount in initViews and picks a
 * slot through currentIndex. A camera shot or a gallery pick for that slot is delivered to
 * onImagePicked with the same index. onCreate runs initViews before initImageFiles, so maxCount is
 * known when one destination file per slot is prepared. currentIndex and the files are saved
 * across recreation, so a camera answer returns to the right slot.
 */
package com.braterix.ucaplatform.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.FileUtil;
import com.braterix.ucaplatform.common.util.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择界面
 */

public abstract class PictureSelectActivty extends BaseActivty {
    /**
     * Read once, in initImageFiles, after initViews; a later change does not resize the file list.
     */
    public int maxCount; // 能选择图片的分数
    /**
     * Must lie in 0 to maxCount minus 1, since it indexes imageFiles.
     */
    public int currentIndex; // 当前图片的控制索引
    private String[] defaultOptions = {"拍照", "从相册选取"};
    /**
     * Rebuilt by showImageActions for each image.
     */
    private String[] options = {"查看", "替换"};

    private static int CAMERA_REQUEST_CODE = 2;
    private static int PICK_REQUEST_CODE = 3;

    private List<File> imageFiles = new ArrayList<File>();

    public abstract void initViews();

    private void initImageFiles(){
        for (int i = 0; i < maxCount; i++) {
            // Clock value plus i, added as numbers. A clock of 5000 with three slots gives
            // 5000.jpg, 5001.jpg and 5002.jpg.
            File imagePath = new File(FileUtil.ensureDir(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + i + ".jpg");
            imageFiles.add(imagePath);
        }
    }

    /**
     * 图片浏览跳转
     * @param url
     */
    final void openImageDetail(String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.setClass(this, ImageDetialActivity.class);
        this.startActivity(intent);
    }

    /**
     * 展示图片的操作事件
     */
    final void showImageOptionsDialog() {
        new AlertDialogHelper().showListDialog(this, "请选择", defaultOptions, new ImageOptionListener(this));
    }

    private void openCamera() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Each capture gets a new file name, so retaking a slot writes a new file instead
                // of reusing the old one. For example, a clock of 7000 and slot 2 gives 7002.jpg.
                File imagePath = new File(FileUtil.ensureDir(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + currentIndex + ".jpg");
                imageFiles.set(currentIndex, imagePath);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFiles.get(currentIndex)));
                startActivityForResult(Intent.createChooser(intent, "请选择图片"), CAMERA_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11);
            }
        } else {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 选择图片的回调方法，index为当前处理的图片索引
     * @param uri
     * @param index
     */
    protected abstract void onImagePicked(Uri uri, int index);

    // 展示图片的操作事件
    public void showImageActions(String imageUrl) {
        // An empty or missing URL offers only Replace, since there is nothing to view.
        if (StringUtils2.isEmpty(imageUrl)) {
            options = new String[]{"替换"};
        } else {
            options = new String[]{"查看", "替换"};
        }

        new AlertDialogHelper().showListDialog(this, "请选择", options, new ImageActionListener(this, imageUrl));
    }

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
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Uses the file openCamera put into the current slot, which survives recreation
            // through the saved state.
            Uri uri = Uri.fromFile(imageFiles.get(currentIndex));
            if (uri != null) {
                onImagePicked(uri, currentIndex);
            }
        } else if (requestCode == PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    onImagePicked(uri, currentIndex);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must set maxCount before initImageFiles reads it.
        this.initViews();
        this.initImageFiles();
    }

    // The activity may be recreated while the camera is in front: its answer goes to the same file
    // and index.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentIndex", currentIndex);
        outState.putSerializable("imageFiles", new ArrayList<File>(imageFiles));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt falls back to 0 if the key is absent.
        currentIndex = savedInstanceState.getInt("currentIndex");
        imageFiles = (List<File>) savedInstanceState.getSerializable("imageFiles");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 请求被中断时grantResults可能为空
        boolean granted = grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;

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
                    // This path skips openCamera, so the file is the slot's existing one: either
                    // from initImageFiles or from the last capture of that slot.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFiles.get(currentIndex)));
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
