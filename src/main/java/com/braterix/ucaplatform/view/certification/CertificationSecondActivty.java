/*
 * Shows and edits the company's contact details and logo for the second qualification step, then
 * builds and sends the edit request. onCreate fills a CompanyInfoDraft and hands it to
 * CertificationSecondViewModel. In edit mode the draft comes from the CertificationAllBean passed
 * in the intent; otherwise it comes from the server's qualification info. The logo comes either
 * from the camera, which writes to photoFile, or from the gallery; showLogo records it in logoUri
 * and the shared certificationInfo, and uiHandler then turns it into logoBase64.
 * submitQualification combines certificationInfo, the view model's text fields and the logo state
 * into one EditQulificationRequset.
 */
package com.braterix.ucaplatform.view.certification;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.CertificationApi;
import com.braterix.ucaplatform.api.QualificationStatusApi;
import com.braterix.ucaplatform.api.RequestSubscriber;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.HeaderClickListener;
import com.braterix.ucaplatform.common.RightClickListener;
import com.braterix.ucaplatform.common.util.ActivityManager;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.DialogClickListener;
import com.braterix.ucaplatform.common.util.DialogOnClickListener;
import com.braterix.ucaplatform.common.util.FileUtil;
import com.braterix.ucaplatform.common.util.ImageUtil4;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.database.CertificationAllBean;
import com.braterix.ucaplatform.database.CompanyInfoDraft;
import com.braterix.ucaplatform.databinding.CertificationSecondBinding;
import com.braterix.ucaplatform.model.CommonResponse;
import com.braterix.ucaplatform.model.person.EditQulificationRequset;
import com.braterix.ucaplatform.model.person.GetQulificationInfoResponse;
import com.braterix.ucaplatform.model.person.GetQulificationStatusRequset;
import com.braterix.ucaplatform.viewmodel.certification.CertificationSecondViewModel;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 企业资质认证 second
 */

public class CertificationSecondActivty extends BaseActivty {

    /**
     * Result codes that tell onActivityResult whether a camera shot (2) or a gallery pick (3) came
     * back; the permission requests use the separate literals 11, 12 and 13, so the two sets never
     * collide.
     */
    private static int cameraRequestCode = 2, pickRequestCode = 3;

    private CertificationSecondBinding binding;

    CertificationSecondViewModel viewModel;

    /**
     * logoUri is the current logo as a string: "" at start, the server's logo address, or a local
     * Uri string from the camera or gallery. logoBase64 is written only by uiHandler after
     * showLogo, and submitQualification uploads it only when logoUri is non-empty and not an http
     * address.
     */
    String logoUri = "" , logoBase64;


    private String[] photoOptions = {"拍照", "从相册选取"};

    /**
     * Draft of the contact fields handed to the view model; built in onCreate in edit mode, or in
     * fillCompanyInfo once the server answers.
     */
    private CompanyInfoDraft companyInfo;

    String[] editOptions = {"查看", "替换"};

    /**
     * Read from the "isiEdit" intent extra; a missing extra means false, which makes onCreate load
     * the data from the server instead of from the passed bean.
     */
    private boolean isEdit = false ;

   private CertificationAllBean certificationInfo ;

    boolean dataChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityManager.getInstance().addActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.certification_second);

         // The bean passed under "data"; fillCompanyInfo and submitQualification dereference it
         // without a null check, so callers must supply it.
         certificationInfo = (CertificationAllBean) getIntent().getSerializableExtra("data");
        initToolbar();
        setTitleText("资质认证");

        isEdit = getIntent().getBooleanExtra("isiEdit" , false) ;

        viewModel = new CertificationSecondViewModel(this);
       viewModel.isEdit = isEdit ;

        // Same reference as the field, so the logo URI that showLogo writes through
        // viewModel.certificationInfo is also seen by submitQualification.
        viewModel.certificationInfo = certificationInfo ;
         binding.setViewModel(viewModel);

        // Both toolbar actions lead to the exit confirmation; the save action on the right text is
        // attached separately by setRightClickListener in bindListeners.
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


        // Non-edit mode starts an asynchronous server load, so the form stays empty until
        // fillCompanyInfo runs on the response; edit mode fills the form immediately from the
        // bean.
        if (!isEdit) {
            setRightText("保存");

            loadQualificationStatus();

        } else {
            companyInfo = new CompanyInfoDraft() ;


            // Field mapping between the bean and the draft: getCompanyCallUri becomes the phone,
            // getEmCode the postcode and getEmial the email.
            if(certificationInfo != null){
                companyInfo.setFax(certificationInfo.getFax());
                companyInfo.setPhone(certificationInfo.getCompanyCallUri());
                companyInfo.setLogo(certificationInfo.getCompanyLogoUri());
                companyInfo.setWebsite(certificationInfo.getCompanyWeb());
                companyInfo.setPostcode(certificationInfo.getEmCode());
                companyInfo.setEmail(certificationInfo.getEmial());
                companyInfo.setMainProduct(certificationInfo.getMainProduct());
                companyInfo.setQq(certificationInfo.getQq());
            }


            if (companyInfo != null) {
                logoUri = companyInfo.getLogo();
                // A non-empty logo swaps the add button for the logo layout, loads the image with
                // Glide, and writes the logo back into certificationInfo.
                if(StringUtils2.isNotEmpty(logoUri)){
                    binding.addLogoView.setVisibility(View.GONE) ;
                    binding.logoLayout.setVisibility(View.VISIBLE);
                    certificationInfo.setCompanyLogoUri(logoUri);
                    Glide.with(getApplicationContext()).load(Uri.parse(logoUri)).into(binding.logoImage);
                }else{
                    binding.addLogoView.setVisibility(View.VISIBLE) ;
                    binding.logoLayout.setVisibility(View.GONE);
                }
            } else {
                binding.addLogoView.setVisibility(View.VISIBLE) ;
                binding.logoLayout.setVisibility(View.GONE); }

            if (companyInfo != null) {
                viewModel.setCompanyInfo(companyInfo);
            }
        }


        bindListeners() ;

       // The camera target file must exist before any chooser click can reach openCamera. It is
       // created once here (a recreation keeps the saved one), so every camera shot from this
       // screen writes to the same path.
       createPhotoFile() ;
       if (savedInstanceState != null) {
           photoFile = (File) savedInstanceState.getSerializable("photoFile");
       }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target across recreation; onActivityResult reads the picture from this
        // file, so the saved path must be the one handed to the camera.
        outState.putSerializable("photoFile", photoFile);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean result = false;
        switch (requestCode) {
            // Code 11 is the CAMERA request from openCamera; storage was already checked before
            // that call, so a grant launches the capture intent directly with photoFile as output.
            case 11:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                }

                if (result) {
                    Intent in = new Intent("android.media.action.IMAGE_CAPTURE");
                    in.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    startActivityForResult(Intent.createChooser(in, "请选择图片"), cameraRequestCode);

                } else {
                    AlertDialogHelper.showTip(this, "请开启应用拍照权限");
                }
                break;
            // Code 12 is the storage request from openGalleryWithPermission; a grant opens the
            // picker, while a denial shows nothing.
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

            // Code 13 is the storage request from checkCameraPermission. Once it is granted,
            // openCamera runs and asks for CAMERA (code 11) itself if it is not yet granted.
            case 13:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
                break;
        }
    }

    /**
     * Records a chosen logo everywhere it is read: logoUri for submitQualification,
     * certificationInfo for the view model, and the image view.
     */
    private void showLogo(Uri uri) {
        this.logoUri = uri.toString() ;
        viewModel.certificationInfo.setCompanyLogoUri(uri.toString());
        binding.addLogoView.setVisibility(View.GONE);
        binding.logoLayout.setVisibility(View.VISIBLE);
        Glide.with(getApplicationContext()).load(uri).into(binding.logoImage);
        // The base64 conversion is queued as message 0 rather than run here, so logoBase64 still
        // holds the previous value until uiHandler handles the message on the main looper.
        uiHandler.sendEmptyMessage(0);
    }


     private File photoFile = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With EXTRA_OUTPUT set, the camera writes the shot to photoFile, so the result is read
        // from that file and data is not used.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            Uri uri = Uri.fromFile(photoFile);
            if (uri != null) {
                showLogo(uri);
            }
        } else if (requestCode == pickRequestCode && resultCode == RESULT_OK) {

            // A gallery pick returns the picture's content Uri in data; a null intent or Uri
            // leaves the logo unchanged.
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    showLogo(uri);
                }
            }

        }
    }

    @Override
    public void onBackPressed() {

        // Back never finishes the screen directly; only the OK button of the confirmation dialog
        // calls finish.
        confirmExitEdit() ;
    }

    /**
     * OK finishes this activity; cancel keeps the user on the form with nothing changed.
     */
    final void confirmExitEdit() {

        new AlertDialogHelper()
                .showConfirmDialog(CertificationSecondActivty.this, "是否退出编辑状态？", new DialogOnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOKClick() {
                        finish();
                    }
                });
    }


    private void createPhotoFile() {
        // Only builds the path, for example "<external storage>/image/T.jpg" for the current
        // millisecond T; the file itself is written later by the camera app.
        photoFile = new File(FileUtil.createDirectory(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
    }


    private void bindListeners() {
        // The right header text triggers confirmSave, which asks before submitting through the
        // view model.
        setRightClickListener(new RightClickListener() {
            @Override
            protected void rightClick() {

                confirmSave() ;

            }
        });
        // The add button and the shown logo open the same chooser, so replacing a logo follows the
        // same path as adding one.
        binding.addLogoView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoChooser() ;
            }
        });

        binding.logoImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoChooser() ;
            }
        });

    }

    final void showPhotoChooser() {
        new AlertDialogHelper().showListDialog(CertificationSecondActivty.this, "请选择", photoOptions, new DialogClickListener() {
            @Override
            public void click(int which) {

                // Index 0 of photoOptions is the camera path and any other index is the gallery.
                if (which == 0) {
                    checkCameraPermission();
                } else {
                    openGalleryWithPermission();
                }
            }
        });
    }

    private void openCamera() {
        // photoFile lives on external storage, so capture needs it mounted; otherwise only a toast
        // is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent in = new Intent("android.media.action.IMAGE_CAPTURE");
                in.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(Intent.createChooser(in, "请选择图片"), cameraRequestCode);
            } else {

                // Asks for CAMERA with code 11; onRequestPermissionsResult starts the capture once
                // it is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11);
            }

        } else {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * On OK, submission is left to viewModel.submitAllData; cancel does nothing.
     */
    public void confirmSave() {

        new AlertDialogHelper()
                .showConfirmDialog(CertificationSecondActivty.this, "是否保存认证资料？", new DialogOnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOKClick() {

                        viewModel.submitAllData();

                    }
                });
    }

    /**
     * Builds the whole edit request from certificationInfo, the logo state and the view model's
     * text fields, then sends it; on "ok" it resets the view model and finishes after the success
     * dialog.
     */
    public void submitQualification() {

        EditQulificationRequset requset = new EditQulificationRequset() ;
        // The request is sent with savetype "all" and issubmit "0".
        requset.setSavetype("all");
        requset.setIssubmit("0");
        requset.setCorporatename(certificationInfo.getCORPORATENAME());
        requset.setCorporateuser_id(UserUtils.getUserId()); ;
        // Maps the label to its code, for example "500-1000人" becomes "03"; any value not in the
        // four labels, such as an existing code "02" or null, is passed through unchanged.
        if("100人以下".equals( certificationInfo.getCompanyCount())){
            requset.setCompanyCount("01");
        }else if("100-500人".equals( certificationInfo.getCompanyCount())){
            requset.setCompanyCount("02");
        }else if("500-1000人".equals( certificationInfo.getCompanyCount())){
            requset.setCompanyCount("03");
        }else if("1000人以上".equals( certificationInfo.getCompanyCount())){
            requset.setCompanyCount("04");
        }else{
            requset.setCompanyCount( certificationInfo.getCompanyCount());
        }
        requset.setLegal(certificationInfo.getLegal());
        requset.setDetialAddress(certificationInfo.getDetialAddress());
        requset.setProvince_id(certificationInfo.getProvince_id());
        requset.setArea_id( certificationInfo.getArea_id());
        requset.setCity_id(certificationInfo.getCity_id());
        requset.setContactPeople(certificationInfo.getContactPeople());
        requset.setContactPhone(certificationInfo.getContactPhone());
        requset.setQq(certificationInfo.getQq());
        requset.setCompanyInstro(certificationInfo.getCompanyInstro());

        // isonlybl is "1" only when the business type is exactly "企业三证合一", and "0" for any other
        // value including null.
        if("企业三证合一".equals(certificationInfo.getBussinessType())){
            requset.setIsonlybl("1");
        }else{
            requset.setIsonlybl("0");
        }
        requset.setBussinessCode(certificationInfo.getBussinessCode());
        requset.setCorporateuser_id(UserUtils.getUserId()); ;

        new CompanyInfoDraft().findByUserId(UserUtils.getUserId()) ;

        // The five certificate picture fields are sent as empty strings, so this request carries
        // only the text fields and the logo.
        requset.setBussinessPicture("");
        requset.setTaxPicture("");
        requset.setLegalPicture("");
        requset.setAuthorizeIdPicture("");
        requset.setOrganizationPicture("");

        if(StringUtils2.isEmpty(logoUri)||logoUri.contains("http")){
            requset.setCompanyLogo("");
        }else{
            requset.setCompanyLogo("data:image/png;base64," + logoBase64);
        }

        // Each optional contact field is set only when the view model holds a non-empty value;
        // empty ones are left unset on the request.
        if(StringUtils2.isNotEmpty(viewModel.phone.get())){
            requset.setCall(viewModel.phone.get());
        }
        if(StringUtils2.isNotEmpty(viewModel.fax.get())){
            requset.setFax(viewModel.fax.get());
        }
        if(StringUtils2.isNotEmpty(viewModel.postcode.get())){
            requset.setEmCode(viewModel.postcode.get());
        }
        if(StringUtils2.isNotEmpty(viewModel.email.get())){
            requset.setEmial(viewModel.email.get());
        }
        if(StringUtils2.isNotEmpty(viewModel.website.get())){
            requset.setWeb(viewModel.website.get());
        }
        if(StringUtils2.isNotEmpty(viewModel.mainProduct.get())){
            requset.setMainProduct(viewModel.mainProduct.get());
        }


        // The call runs on the io scheduler and its callbacks come back on the main thread, so the
        // toasts and dialogs below touch the UI safely.
        CertificationApi.getInstance().editQualification(requset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber<CommonResponse>() {
                    @Override
                    protected void onSuccess(CommonResponse response) {

                        // Only status "ok" counts as success; any other status shows the server
                        // message, or a fixed network hint when that message is empty.
                        if ("ok".equals(response.getStatus())) {

                            viewModel.resetData() ;

                            new AlertDialogHelper().showConfirmDialog(CertificationSecondActivty.this,"认证审核资料提交成功，\n届时我们会以邮件或短信的方式" +
                                    "\n告知您资质审核结果，请耐心等待！谢谢！", new DialogOnClickListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onOKClick() {
                                   finish();
                                }
                            });


                        } else {
                            if (!StringUtils2.isEmpty(response.getMsg())) {
                                Toast.makeText(CertificationSecondActivty.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(CertificationSecondActivty.this, "资料保存失败，请检查网络状态", Toast.LENGTH_LONG).show();
                            }
                        }
                    }


                    @Override
                    protected void onFailed(Throwable e, String error) {
                        // Failure hides the progress and shows the error text, or a fixed hint
                        // when it is empty.
                        dismissProgress();
                        if(!StringUtils2.isEmpty(error)) {
                            Toast.makeText(CertificationSecondActivty.this, error, Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(CertificationSecondActivty.this, "提交失败，请检查网络状态", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }


    protected void checkCameraPermission() {
        // The camera path checks storage first (code 13) and only then openCamera checks CAMERA
        // (code 11), so a first use can raise two prompts in a row.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 13);
        }
    }

    protected void openGalleryWithPermission() {
        // Gallery access needs storage permission; without it the request goes out with code 12
        // and the picker opens from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);

            photoPickerIntent.setType("image/*");
            startActivityForResult(photoPickerIntent, pickRequestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);
        }
    }

    public void loadQualificationStatus() {
        // The progress shown here is dismissed in onSuccess; a failure goes to handleError from
        // the base class.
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
                        // A response without data leaves the form and logo views as onCreate set
                        // them.
                        if(response.getData() != null){
                            fillCompanyInfo(response);

                        }

                    }

                    @Override
                    protected void onFailed(Throwable e, String error) {
                        handleError(e);
                    }

                });
    }


    /**
     * Converts each server field with nullToEmpty, so the draft holds "" rather than null for any
     * missing value.
     */
    private void fillCompanyInfo(GetQulificationInfoResponse response) {

        GetQulificationInfoResponse.DataBean data = response.getData();

        companyInfo = new CompanyInfoDraft() ;
        companyInfo.setFax(StringUtils2.nullToEmpty(data.getFAXNUM()));
        companyInfo.setPhone(StringUtils2.nullToEmpty(data.getPHONE()));
        companyInfo.setLogo(StringUtils2.nullToEmpty(data.getCORPORATE_LOGO()));
        companyInfo.setWebsite(StringUtils2.nullToEmpty(data.getWEBSITE()));
        companyInfo.setPostcode(StringUtils2.nullToEmpty(data.getPOSTCODE()));
        companyInfo.setEmail(StringUtils2.nullToEmpty(data.getEMAIL()));
        companyInfo.setMainProduct(StringUtils2.nullToEmpty(data.getMAINPRODUCT()));

        if(companyInfo != null){
            logoUri =  companyInfo.getLogo() ;
            // Same logo handling as in edit mode: a non-empty logo address is shown and written
            // into certificationInfo, otherwise the add button stays visible.
            if(StringUtils2.isNotEmpty(logoUri)){
                binding.addLogoView.setVisibility(View.GONE) ;
                binding.logoLayout.setVisibility(View.VISIBLE);
                certificationInfo.setCompanyLogoUri(logoUri);
                Glide.with(getApplicationContext()).load(Uri.parse(logoUri)).into(binding.logoImage);
            }else{
                binding.addLogoView.setVisibility(View.VISIBLE) ;
                binding.logoLayout.setVisibility(View.GONE);
            }
        }else{
            binding.addLogoView.setVisibility(View.VISIBLE) ;
            binding.logoLayout.setVisibility(View.GONE);
        }

        if (companyInfo != null) {
            // Hands the filled draft to the view model, which feeds the bound text fields.
            viewModel.setCompanyInfo(companyInfo);
        }
    }


    // Converts the chosen logo to base64 for the upload request
    Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(final Message msg) {

            // Only message 0 is handled: it decodes the bitmap from the current logoUri and stores
            // its base64 text. This runs on the main thread, since the Handler is created with the
            // activity.
            switch (msg.what){
                case 0 : {
                    Bitmap bitmap = ImageUtil4.getBitmap(logoUri) ;
                    logoBase64 = ImageUtil4.toBase64(bitmap) ;
                }
                break ;
            }
        }
    } ;

}
