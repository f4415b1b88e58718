/*
 * Collects the certificate pictures for the third qualification step: business license, tax,
 * organization, legal person and authorize ID. Each picture slot has an index, a target file in
 * photoFiles, a string field, an empty flag and an image view. A click on an image sets
 * currentIndex and opens the camera-or-gallery chooser, and onActivityResult passes the result to
 * setPhotoUri for that slot. loadQualificationStatus fills the slots from pictures already stored
 * on the server. The save action checks the required slots, then confirmSave hands off to the view
 * model's submitAllData.
 */
package com.braterix.ucaplatform.view.certification;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.QualificationStatusApi;
import com.braterix.ucaplatform.api.RequestSubscriber;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.HeaderClickListener;
import com.braterix.ucaplatform.common.ImageDetialActivity;
import com.braterix.ucaplatform.common.RightClickListener;
import com.braterix.ucaplatform.common.util.ActivityManager;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.DialogClickListener;
import com.braterix.ucaplatform.common.util.DialogOnClickListener;
import com.braterix.ucaplatform.common.util.FileUtil;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.database.CertificationAllBean;
import com.braterix.ucaplatform.databinding.CertificationThreeBinding;
import com.braterix.ucaplatform.model.person.GetQulificationInfoResponse;
import com.braterix.ucaplatform.model.person.GetQulificationStatusRequset;
import com.braterix.ucaplatform.viewmodel.certification.CertificationThreeViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 企业资质认证 three
 */

public class CertificationThreeActivity extends BaseActivty  {

    /**
     * Result codes for camera (2) and gallery (3); permission requests use the separate literals
     * 11, 12 and 13.
     */
    private static int cameraRequestCode = 2, pickRequestCode = 3;

    private CertificationThreeBinding binding;

    CertificationThreeViewModel viewModel;

    /**
     * Per-slot picture as a string: either the server address from fillPictures or a local Uri
     * string from setPhotoUri.
     */
    String businessLicensePic , taxPic ,organizationPic ,legalPersonPic ,contactLicensePic ;


    private String[] photoOptions = {"拍照", "从相册选取"};

    private String[] editOptions = {"查看", "替换"};

    private CertificationAllBean certificationInfo;

  /**
   * Camera target files, one per slot, looked up by currentIndex; initListeners adds five, and a
   * recreation replaces the list with the saved one.
   */
  private List<File> photoFiles = new ArrayList<>() ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityManager.getInstance().addActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.certification_three);

        // Must be non-null: its business type is read further down without a check, and
        // fillPictures writes into it.
        certificationInfo = (CertificationAllBean) getIntent().getSerializableExtra("data");

        // The "isiEdit" extra only decides whether the save text is shown and what the view model
        // is told; the server load runs in both modes.
        isEdit = getIntent().getBooleanExtra("isiEdit", false);


        viewModel = new CertificationThreeViewModel(this);

        viewModel.isEdit = isEdit ;

        binding.setViewModel(viewModel);


        viewModel.certificationInfo = certificationInfo ;


        initToolbar();
        setTitleText("资质认证");

        if (!isEdit) {
            setRightText("保存");
        }


        setToolbarClickListener(new HeaderClickListener() {
            @Override
            public void onCancel() {
                onBackPressed();
            }

            @Override
            public void rightClick() {

                confirmExitEdit();
            }
        });



        // 三证合一
        if("企业三证合一".equals(certificationInfo.getBussinessType())){
            // For the "企业三证合一" type, the extra certificates and two sample links are hidden, and
            // onlyBusinessLicense makes the save check require the business license alone.
            binding.extraCertificatesLayout.setVisibility(View.GONE);
            binding.organizationSample.setVisibility(View.GONE);
            binding.legalSample.setVisibility(View.GONE);

            viewModel.onlyBusinessLicense = true ;
        }


        // Runs in both modes; the slots fill in asynchronously when fillPictures handles the
        // response.
        loadQualificationStatus();

       // initListeners also creates five new target files. On recreation, the restore below
       // replaces that list, so the pending camera result is read from the file it was really
       // written to.
       initListeners() ;

        // After a recreation (e.g. while the camera app was in front) the slot and its files are
        // the ones the pending camera result was asked for.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("currentIndex");
            photoFiles = (List<File>) savedInstanceState.getSerializable("photoFiles");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentIndex", currentIndex);
        // The cast holds because the list is an ArrayList, both from the field initializer and
        // when restored from the bundle it was saved into.
        outState.putSerializable("photoFiles", (ArrayList<File>) photoFiles);
    }


    private boolean isEdit = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean result = false;
        switch (requestCode) {
            // Code 11 (CAMERA granted after openCamera asked) launches the capture straight into
            // the file of the slot in currentIndex.
            case 11:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                }

                if (result) {
                    Intent in = new Intent("android.media.action.IMAGE_CAPTURE");
                    in.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFiles.get(currentIndex)));
                    startActivityForResult(Intent.createChooser(in, "请选择图片"), cameraRequestCode);

                } else {
                    AlertDialogHelper.showTip(this, "请开启应用拍照权限");
                }
                break;
            // Code 12 opens the gallery once storage is granted; a denial shows nothing.
            case 12:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                }
                if (result) {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(photoPickerIntent, pickRequestCode);

                }
                break;

            // Code 13 is the storage request from checkCameraPermission; a grant continues into
            // openCamera, which may still ask for CAMERA.
            case 13:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
                break;
        }
    }

    /**
     * This is the slot being replaced: 0 business license, 1 tax, 2 organization, 3 legal person,
     * 4 authorize ID. Only the image click listeners set it; a recreation restores it.
     */
    int currentIndex;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            // The camera wrote to the slot's own file via EXTRA_OUTPUT, so the picture is read
            // from that file and data is ignored.
            Uri uri = Uri.fromFile(photoFiles.get(currentIndex));
            if (uri != null) {
                setPhotoUri(uri);
            }
        }

        else if (requestCode == pickRequestCode && resultCode == RESULT_OK ) {

            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    setPhotoUri(uri);
                }
            }
        }
    }






    /**
     * Stores the Uri in the slot named by currentIndex. For example, index 2 sets organizationPic,
     * clears organizationPicEmpty, records the organization URI in certificationInfo and loads
     * into organizationImage.
     */
    private void setPhotoUri(Uri uri) {
        // Placeholder target: for an index outside 0..4 no slot is changed and Glide loads into
        // this unattached view.
        ImageView imageView = new ImageView(this);
        switch (currentIndex){
            case 0 :
                businessLicensePic = uri.toString() ;
                imageView = binding.businessLicenseImage ;
                businessPicEmpty = false ;
                viewModel.certificationInfo.setBussinessPictureUri( uri.toString());
                break;
            case 1 :
                taxPic = uri.toString() ;
                imageView = binding.taxImage ;
                taxPicEmpty = false ;
                viewModel.certificationInfo.setTaxPictureUri( uri.toString());
                break;

            case 2 :
                organizationPic = uri.toString() ;
                imageView = binding.organizationImage ;
                organizationPicEmpty = false ;
                viewModel.certificationInfo.setOrganizationPictureUri(uri.toString());
                break;
            case 3 :
                legalPersonPic = uri.toString() ;
                viewModel.certificationInfo.setLegalPictureUri(uri.toString());
                imageView = binding.legalImage ;
                legalPicEmpty = false ;
                break;
            case 4 :
                viewModel.certificationInfo.setAuthorizeIdPictureUri(uri.toString());
                contactLicensePic = uri.toString() ;
                imageView = binding.authorizeIdImage ;
                contactPicEmpty = false ;
                break;
        }
        Glide.with(getApplicationContext()).load(uri).into(imageView);

    }



    @Override
    public void onBackPressed() {
       // Back only opens the exit confirmation; finish happens only from its OK button.
       confirmExitEdit() ;
    }

    final void confirmExitEdit() {

        new AlertDialogHelper()
                .showConfirmDialog(CertificationThreeActivity.this, "是否退出编辑状态？", new DialogOnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOKClick() {
                        finish();
                    }
                });
    }


    private void initListeners() {

        // Sample links open bundled drawables: business license shows image 1, tax image 2,
        // organization image 4 and legal image 3.
        binding.businessLicenseSample.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResourceImage(R.drawable.image_certification_1) ;
            }
        });

        binding.taxSample.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResourceImage(R.drawable.image_certification_2) ;
            }
        });

        binding.organizationSample.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResourceImage(R.drawable.image_certification_4) ;
            }
        });
        binding.legalSample.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResourceImage(R.drawable.image_certification_3) ;
            }
        });

        // Checks run in order and stop at the first missing picture, showing its toast; only when
        // every required slot passes does confirmSave open.
        setRightClickListener(new RightClickListener() {
            @Override
            protected void rightClick() {

                // The business license counts as missing when certificationInfo has no URI for it
                // and either its flag is still set or its image view is GONE.
                if( !StringUtils2.isNotEmpty(viewModel.certificationInfo.getBussinessPictureUri())
                        && (businessPicEmpty || binding.businessLicenseImage.getVisibility() == View.GONE ) ){
                    Toast.makeText(getApplicationContext(), "缺少营业执照资料，请完善", Toast.LENGTH_LONG).show();
                }else if(!viewModel.onlyBusinessLicense) {

                    // Tax, organization and legal are checked only when onlyBusinessLicense is
                    // false; each counts as missing when both its URI and its flag say so. The
                    // authorize ID slot is never required.
                    if(!StringUtils2.isNotEmpty(viewModel.certificationInfo.getTaxPictureUri())
                            && taxPicEmpty ) {
                        Toast.makeText(getApplicationContext(), "缺少《税务登记证副本》或者三证合一资料，请完善", Toast.LENGTH_LONG).show();
                    }else if(!StringUtils2.isNotEmpty(viewModel.certificationInfo.getOrganizationPictureUri())
                            && organizationPicEmpty ) {
                        Toast.makeText(getApplicationContext(), "缺少《组织机构代码证手工填表》或者三证合一资料，请完善", Toast.LENGTH_LONG).show();
                    }else if(!StringUtils2.isNotEmpty(viewModel.certificationInfo.getLegalPictureUri())
                            && legalPicEmpty  ){
                        Toast.makeText(getApplicationContext(), "缺少《法人身份证正反面》，请完善", Toast.LENGTH_LONG).show();
                    }else{
                        confirmSave() ;
                    }
                } else {
                    // With the "企业三证合一" type only the business license is required, so passing its
                    // check goes straight to confirmSave.
                    confirmSave() ;
                }

            }
        });


        // One target file per picture slot (0..4)
        for(int i = 0 ; i < 5 ; i++){
            // The long time and i are added as numbers before the string joins, so a time T gives
            // T.jpg, (T+1).jpg … (T+4).jpg rather than T0.jpg … T4.jpg.
            File photo = new File(FileUtil.createDirectory(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + i+ ".jpg");
            photoFiles.add(photo) ;
        }

        // Each image click sets its slot index before the chooser, so every later permission,
        // camera or gallery callback targets that slot.
        binding.businessLicenseImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   currentIndex = 0 ;
                   showPhotoChooser() ;
            }
        });

        binding.taxImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    currentIndex = 1 ;
                    showPhotoChooser() ;
            }
        });

        binding.organizationImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    currentIndex = 2 ;
                    showPhotoChooser() ;
            }
        });


        binding.legalImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    currentIndex = 3  ;
                    showPhotoChooser() ;
            }
        });


        binding.authorizeIdImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    currentIndex = 4  ;
                    showPhotoChooser() ;
            }
        });


    }

    final void showPhotoChooser() {
        new AlertDialogHelper().showListDialog(CertificationThreeActivity.this, "请选择", photoOptions, new DialogClickListener() {
            @Override
            public void click(int which) {

                // Index 0 of photoOptions is the camera path; any other index opens the gallery.
                if (which == 0) {
                    checkCameraPermission();
                } else {
                    openGalleryWithPermission();
                }
            }
        });
    }

    private void openCamera() {
        // Target files live on external storage, so capture needs it mounted; otherwise only a
        // toast appears.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent in = new Intent("android.media.action.IMAGE_CAPTURE");
                // Output goes to the current slot's file, the same one onActivityResult will read.
                in.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFiles.get(currentIndex)));
                startActivityForResult(Intent.createChooser(in, "请选择图片"), cameraRequestCode);
            } else {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11);
            }

        } else {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }

    }




    public void loadQualificationStatus() {
        // The progress is dismissed in both callbacks.
        showProgress();
        GetQulificationStatusRequset requset = new GetQulificationStatusRequset();
        requset.setCorporateuser_id(UserUtils.getUserId());
        QualificationStatusApi.getInstance()
                .getQualificationInfo(requset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber<GetQulificationInfoResponse>() {

                    @Override
                    protected void onSuccess(GetQulificationInfoResponse response) {
                        dismissProgress();
                        if(response.getData() != null) {
                            fillPictures(response);
                        }
                    }

                    @Override
                    protected void onFailed(Throwable e, String error) {
                        // On failure only the progress is hidden; the slots keep whatever they
                        // already showed.
                        dismissProgress();
                    }
                                });
    }


    /**
     * Flags start true and are cleared by fillPictures or setPhotoUri; the save check reads them
     * together with certificationInfo's URIs.
     */
    boolean businessPicEmpty = true ,
            taxPicEmpty = true,
            organizationPicEmpty = true,
            legalPicEmpty = true ,
            contactPicEmpty = true ;

    /**
     * For each server picture that is non-empty, this clears the slot's flag, records the address
     * in certificationInfo and loads it into the slot's view; an empty one leaves that slot
     * unchanged.
     */
    private void fillPictures(GetQulificationInfoResponse response) {
        GetQulificationInfoResponse.DataBean data = response.getData();

       businessLicensePic = data.getBUSINESS_LICENSE_PIC() ;
        if(StringUtils2.isNotEmpty(businessLicensePic)){
            businessPicEmpty = false ;
            certificationInfo.setBussinessPictureUri(businessLicensePic);
            Glide.with(getApplicationContext()).load(Uri.parse(businessLicensePic)).into(binding.businessLicenseImage);
        }

        taxPic= data.getTAX_REGISTRATION_PIC() ;
        if(StringUtils2.isNotEmpty(taxPic)){
            taxPicEmpty = false ;
            certificationInfo.setTaxPictureUri(taxPic);
            Glide.with(getApplicationContext()).load(Uri.parse(taxPic)).into(binding.taxImage);
        }
        organizationPic = data.getORGANIZATION_CODE_PIC() ;
        if(StringUtils2.isNotEmpty(organizationPic)){
            organizationPicEmpty = false ;
            certificationInfo.setOrganizationPictureUri(organizationPic);
            Glide.with(getApplicationContext()).load(Uri.parse(organizationPic)).into(binding.organizationImage);
        }
        legalPersonPic= data.getLEGALPERSON_LICENSE_PIC() ;

        if(StringUtils2.isNotEmpty(legalPersonPic)){
            legalPicEmpty = false ;
            certificationInfo.setLegalPictureUri(legalPersonPic);
            Glide.with(getApplicationContext()).load(Uri.parse(legalPersonPic)).into(binding.legalImage);
        }
        contactLicensePic = data.getCONTACT_LICENSE_PIC() ;
        if(StringUtils2.isNotEmpty(contactLicensePic)){
            contactPicEmpty = false ;
            certificationInfo.setAuthorizeIdPictureUri(contactLicensePic);
            Glide.with(getApplicationContext()).load(Uri.parse(contactLicensePic)).into(binding.authorizeIdImage);
        }


    }


    public void confirmSave() {

        new AlertDialogHelper()
                .showConfirmDialog(CertificationThreeActivity.this, "是否保存认证资料？", new DialogOnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOKClick() {

                            // On OK, submission is left to the view model; cancel does nothing.
                            viewModel.submitAllData() ;
                    }
                });
    }


    String requirementNote = "（1）彩色原件电子版（数码相机拍摄或彩色扫描仪的扫描件）；\n（2）大小不超过8M；\n（3）照片为整个执照，无背景，边框，相框；\n（4）照片格式为 gif，jpg，jpeg，bmp，png；\n（5）照片的像素要求在120万以上。";

    protected void checkCameraPermission() {
        // Camera capture needs storage first (code 13), then CAMERA inside openCamera (code 11).
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 13);
        }
    }

    protected void openGalleryWithPermission() {
        // The gallery needs storage permission; the request goes out with code 12 and
        // onRequestPermissionsResult opens the picker once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);

            photoPickerIntent.setType("image/*");
            startActivityForResult(photoPickerIntent, pickRequestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);
        }
    }


    /**
     * Option 0 views the given path; any other choice opens the chooser for whatever slot
     * currentIndex already holds, so the caller must set the index first.
     */
    final void showViewOrReplaceDialog(final String path) {
        new AlertDialogHelper().showListDialog(CertificationThreeActivity.this, "请选择", editOptions, new DialogClickListener() {
            @Override
            public void click(int which) {
                if (which == 0) {
                    showImageUrl(path);
                } else {
                    showPhotoChooser();
                }
            }
        });
    }

    /**
     * Opens ImageDetialActivity with the picture's address as a string under "url".
     */
    final void showImageUrl(String url) {
        Intent intent = new Intent();
        intent.putExtra("url" , url);
        intent.setClass(this, ImageDetialActivity.class);
        startActivity(intent);
    }



    /**
     * Uses the same "url" key but with an int drawable id, and sets "isResource" to true to mark
     * that case.
     */
    private void showResourceImage(int resourceId) {
        Intent intent = new Intent();
      intent.putExtra("isResource" , true) ;
        intent.putExtra("url" , resourceId);
        intent.setClass(this, ImageDetialActivity.class);
        startActivity(intent);
    }

}
