/*
 * Personal page. It lets the user pick an avatar from the camera or the gallery, crops the chosen
 * image in ClipImageActivity, and shows the cropped result. onActivityResult routes by request
 * code when the result is RESULT_OK and by result code otherwise. In that routing, camera and
 * gallery results go on to cropping, the crop result is decoded into the avatar view, and result
 * code 5 fetches the profile for a logged-in user who is not yet qualified. tempFile holds the
 * camera photo's path and is kept in the saved instance state. onResume requests the qualification
 * status again for logged-in, qualified users.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.PersonFragmentBinding;
import com.braterix.ucaplatform.api.QualificationStatusApi;
import com.braterix.ucaplatform.api.ProfileApi;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.viewmodel.person.PersonViewModel;
import com.braterix.ucaplatform.model.person.GetQulificationStatusRequset;
import com.braterix.ucaplatform.model.person.GetUserProfileRequest;
import com.braterix.ucaplatform.view.ClipImageActivity;
import com.braterix.ucaplatform.view.platform.PlatformActivity;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonFragment extends Fragment {
    private PersonFragmentBinding binding;
    PersonViewModel viewModel;
    /**
     * The two avatar source labels: take a photo, and choose from the album.
     */
    String[] pickOptions={"拍照","从相册中选取"};

    /**
     * onActivityResult compares requestCode with 2, 3 and 4 for a RESULT_OK result, and the result
     * code 5 that the profile screen returns.
     */
    static final int REQUEST_CAMERA=2; //拍照
    static final int REQUEST_GALLERY=3; //相册
    static final int REQUEST_CROP=4; //裁剪

    public static String getPathFromUri(Context context, Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String path = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null)
                path = uri.getPath();
            else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                path = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        // getColumnIndex returns -1 when the column is absent.
                        if (index > -1) {
                            path = cursor.getString(index);
                        }
                    }
                    // The cursor is closed whether or not a row was read.
                    cursor.close();
                }
            }
        }
        return path;
    }

    /**
     * Returns "" for a null or empty path. Otherwise it creates any missing directories, ignoring
     * whether mkdirs succeeds, and returns the path unchanged.
     */
    private static String ensureDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        File temp = new File(path);
        if (!temp.exists()) {
            temp.mkdirs();
        }
        return path;
    }

    File tempFile; //拍照图片存放路径
    /**
     * A saved tempFile takes priority, so a recreated fragment can still find the camera photo
     * from before recreation. Otherwise a new name, "<current millis>.jpg", is chosen under the
     * external storage "image" directory.
     */
    private void restoreTempFile(Bundle savedInstance){
        if (savedInstance != null && savedInstance.containsKey("tempFile") ) {
            tempFile = (File) savedInstance.getSerializable("tempFile");
        } else {

            tempFile = new File(ensureDirectory(Environment
                    .getExternalStorageDirectory().getPath()
                    + "/image/"), System.currentTimeMillis()+".jpg");
        }
    }

    /**
     * A null uri is ignored; the cropped image comes back to onActivityResult as REQUEST_CROP.
     */
    public void startCrop(Uri uri) {

        if (null == uri) {
            return;
        }
        Intent intent=new Intent();
        intent.setClass(getActivity(), ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP);

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

       // Must run before any camera result arrives, because the REQUEST_CAMERA case reads
       // tempFile.
       restoreTempFile(savedInstanceState);

        binding.avatarLayout.setOnClickListener(new AvatarClickListener(this));
        if(UserUtils.isLogin())
        {
            viewModel.avatar.set(UserUtils.getAvatar());
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Example: a crop finishing with RESULT_OK and request 4 reaches case REQUEST_CROP, while
        // a screen finishing with result code 5 reaches case 5 whatever its request code. A
        // cancelled result, code 0, falls to default.
        switch (resultCode==Activity.RESULT_OK?requestCode:resultCode){
            case REQUEST_CAMERA:
                // The photo is read from tempFile rather than from data.
                startCrop(Uri.fromFile(tempFile));
                break;
            case REQUEST_GALLERY:
                if(data==null){
                    return;
                }
                startCrop(data.getData());
                break;
            case REQUEST_CROP:
                if(data==null){
                    return;
                }
                Uri fileUri=data.getData();
                if(fileUri==null){
                    return;
                }
               // The returned uri is turned back into a file path so that BitmapFactory can decode
               // it.
               String path=getPathFromUri(getActivity().getApplicationContext(),fileUri);
               Bitmap bitmap=BitmapFactory.decodeFile(path);
                binding.avatarImage.setImageBitmap(bitmap);
                break;
            case 5:
                // Both checks are always evaluated because of the non-short-circuit |. The request
                // goes ahead only for a user who is logged in and not yet qualified.
                if(!UserUtils.isLogin() | UserUtils.isQualified()){
                    break;
                }
                GetUserProfileRequest profileRequest=new GetUserProfileRequest();
                ((PlatformActivity)getActivity()).showProgress();
                ProfileApi.getInstance().getUserProfile(profileRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserProfileSubscriber(this));
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.person_fragment,container,false);
        viewModel=new PersonViewModel(getActivity());
        binding.setViewModel(viewModel);
        binding.myInfoRow.setOnClickListener(new MyInfoClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the qualification status, keyed by the corporate user id, each time a
        // logged-in, qualified user returns to this page.
        if(UserUtils.isQualified() && UserUtils.isLogin()){
            //已认证用户，需要更新资质认证状态信息
            GetQulificationStatusRequset request =new GetQulificationStatusRequset();
            request.setCorporateuser_id(UserUtils.getCorporateUserId());
            QualificationStatusApi.getInstance().getQualificationStatus(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QualificationSubscriber(this));



        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable, so restoreTempFile can read the same path back after the fragment
        // is recreated.
        outState.putSerializable("tempFile",tempFile);
    }
}
