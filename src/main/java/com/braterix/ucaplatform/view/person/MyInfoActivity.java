/*
 * Profile screen that shows the user's fields through ProfileViewModel, switches them into edit
 * mode, and submits changes. It also sets a new avatar: the camera writes into tempFile or an
 * image is picked from the album, then the image goes through ClipImageActivity, and the cropped
 * result is decoded into the avatar view. Activity results use codes 2 to 4. Permission requests
 * use 11 for the camera, 12 for album storage and 13 for camera storage, and
 * onRequestPermissionsResult resumes each step. tempFile is saved and restored so the camera's
 * output location survives the activity being recreated.
 */
package com.braterix.ucaplatform.view.person;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.MyInfoBinding;
import com.braterix.ucaplatform.api.ProfileApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.viewmodel.person.ProfileViewModel;
import com.braterix.ucaplatform.model.person.EditUserProfileRequest;
import com.braterix.ucaplatform.view.ClipImageActivity;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyInfoActivity extends BaseActivty {

    /**
     * Activity result codes, kept apart from the permission request codes 11 to 13.
     */
    private static final int cameraRequestCode = 2, albumRequestCode = 3, cropRequestCode = 4;
    private MyInfoBinding binding;
    ProfileViewModel profileModel;
    private File tempFile;
    boolean editing = false;
    String[] options = new String[]{"拍照", "从相册中选取"};
    Bitmap avatarBitmap = null;
    /**
     * Sent as the icon by saveProfile.
     */
    String iconUrl = "";
    Handler handler = new ProfileHandler(this);

    public static String getPathFromUri(Context context, Uri uri) {
        String path = null;
        if (null == uri) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {

            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Reusing the saved file keeps the camera's output location if the activity was recreated
     * while the camera was open. Otherwise a new file named by the current milliseconds plus
     * ".jpg" is placed under /image/ on external storage.
     */
    private void initTempFile(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            tempFile = new File(ensureDirectory(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        }
    }

    /**
     * An empty path returns "". Missing folders are created, but the result of mkdirs is not
     * checked, so the path is returned either way.
     */
    private static String ensureDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * The first press turns on editing and relabels the button; the next press asks for
     * confirmation, handled by SubmitConfirmListener.
     */
    final void toggleEditOrSubmit() {
        if (editing) {
            new AlertDialogHelper().showConfirm(this, "是否确认提交信息？", new SubmitConfirmListener(this));
        } else {
            editing = true;
            setRightText("完成");
            profileModel.setEditable(true);
        }
    }

    final void saveProfile() {
        EditUserProfileRequest editProfileRequest = new EditUserProfileRequest();
        editProfileRequest.setId(UserUtils.getUserId());
        // Item positions map to fields: 0 is name, 1 phone, 5 email, 6 qq and 7 webchat. Other
        // positions are not sent. The icon is set inside the loop, so with no items it is never
        // set.
        for (int i = 0; i < profileModel.items.size(); i++) {
            String text = profileModel.items.get(i).value.get();
            switch (i) {
                case 0:
                    editProfileRequest.setName(text);
                    break;
                case 1:
                    editProfileRequest.setPhone(text);
                    break;
                case 5:
                    editProfileRequest.setEmail(text);
                    break;
                case 6:
                    editProfileRequest.setQq(text);
                    break;
                case 7:
                    editProfileRequest.setWebchat(text);
                    break;
            }
            editProfileRequest.setIcon(iconUrl);
        }
        ProfileApi.getInstance().editUserProfile(editProfileRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileSaveSubscriber(this));
    }

    private void openCamera() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            int cameraCheckPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (cameraCheckPermission == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The camera writes the full photo to tempFile, so the result handler reads
                // tempFile instead of the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(tempFile));
                startActivityForResult(Intent.createChooser(intent, "请选择图片"), cameraRequestCode);
            } else {
                // Request code 11 leads onRequestPermissionsResult to launch the same capture
                // intent.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11);
            }
        } else {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG)
                    .show();
        }
    }

    public void startCrop(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();
            intent.setClass(this, ClipImageActivity.class);
            intent.setData(uri);
            startActivityForResult(intent, cropRequestCode);
        }
    }

    /**
     * Storage permission is checked here first (code 13); openCamera then checks camera permission
     * (code 11), so the first use may show two prompts in a row.
     */
    protected void openCameraWithPermission() {
        int storagePermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermissionCheck == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 13);
        }
    }

    protected void openAlbumWithPermission() {
        int albumPermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (albumPermissionCheck == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, albumRequestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for all three codes.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case cameraRequestCode:
                    startCrop(Uri.fromFile(tempFile));
                    break;
                case albumRequestCode:
                    if (data != null) {
                        startCrop(data.getData());
                    }
                    break;
                case cropRequestCode:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // The crop result is turned into a file path and decoded; the bitmap
                            // is kept in avatarBitmap as well as shown.
                            String path = getPathFromUri(getApplicationContext(), uri);
                            avatarBitmap = BitmapFactory.decodeFile(path);
                            binding.avatarImage.setImageBitmap(avatarBitmap);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Result code 5 is returned to the caller every time back is pressed.
        setResult(5);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any listener is set, so tempFile is ready before the camera can be launched.
        initTempFile(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_info);
        profileModel = new ProfileViewModel(this);
        binding.setViewModel(profileModel);
        binding.avatarLayout.setOnClickListener(new AvatarClickListener(this));
        initToolbar();
        setTitleText("我的信息");
        setToolbarClickListener(new ToolbarClickListener(this));

        // Read-only users get no edit action and have the info section hidden; logged-out users
        // also have it hidden.
        if (!UserUtils.isReadOnly()) {
            setRightText("编辑");
            setRightClickListener(new EditClickListener(this));
        } else {
            binding.infoLayout.setVisibility(View.GONE);
        }
        if (!UserUtils.isLogin()) {
            binding.infoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        boolean granted = false;
        switch (requestCode) {
            case 11:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
                if (granted) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(tempFile));
                    startActivityForResult(Intent.createChooser(intent, "请选择图片"), cameraRequestCode);
                } else {
                    AlertDialogHelper.showMessage(this, "请开启应用拍照权限");
                }
                break;
            // A denial here is dropped silently, as it is for code 13; only a camera denial shows
            // a message.
            case 12:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
                if (granted) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, albumRequestCode);
                }
                break;
            case 13:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
                break;


        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with initTempFile, which reads this key back in onCreate.
        outState.putSerializable("tempFile", tempFile);
    }



}
