/*
 * Sends the company's certificate pictures to the server in one edit request. It shows progress
 * while the request runs. On an "ok" status it shows a confirmation dialog whose OK closes the
 * screen; any other status, and any failure, shows a toast.
 */
package com.braterix.ucaplatform.viewmodel.certification;

import android.widget.Toast;

import com.braterix.ucaplatform.api.CertificationApi;
import com.braterix.ucaplatform.api.RequestSubscriber;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.DialogOnClickListener;
import com.braterix.ucaplatform.common.util.ImageUtil4;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.database.CertificationAllBean;
import com.braterix.ucaplatform.model.person.CertificationResponse;
import com.braterix.ucaplatform.model.person.EditQulificationRequset;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The company's certificate pictures (CertificationThreeActivity): saving sends the newly picked
 * ones (those already on the server go as "", kept).
 */
public class CertificationThreeViewModel {
    private final BaseActivty activity;
    public boolean isEdit;
    public CertificationAllBean certificationInfo;
    public boolean onlyBusinessLicense;

    public CertificationThreeViewModel(BaseActivty activity) {
        this.activity = activity;
    }

    public void submitAllData() {
        EditQulificationRequset requset = new EditQulificationRequset();
        // Each request is a save with type "all" and issubmit "0".
        requset.setSavetype("all");
        requset.setIssubmit("0");
        requset.setCorporateuser_id(UserUtils.getUserId());
        // certificationInfo must be set before this call; each picture URI goes through
        // ImageUtil4.toUpload.
        requset.setBussinessPicture(ImageUtil4.toUpload(certificationInfo.getBussinessPictureUri()));
        requset.setTaxPicture(ImageUtil4.toUpload(certificationInfo.getTaxPictureUri()));
        requset.setOrganizationPicture(ImageUtil4.toUpload(certificationInfo.getOrganizationPictureUri()));
        requset.setLegalPicture(ImageUtil4.toUpload(certificationInfo.getLegalPictureUri()));
        requset.setAuthorizeIdPicture(ImageUtil4.toUpload(certificationInfo.getAuthorizeIdPictureUri()));
        // Progress is shown before the call and dismissed in both the success callback and the
        // failure callback.
        activity.showProgress();
        CertificationApi.getInstance().editQualification(requset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber<CertificationResponse>() {
                    @Override
                    protected void onSuccess(CertificationResponse response) {
                        activity.dismissProgress();
                        // Only a status of exactly "ok" counts as success; any other status shows
                        // the server's message, or a fixed text when that message is empty.
                        if ("ok".equals(response.getStatus())) {
                            new AlertDialogHelper().showConfirmDialog(activity, "认证审核资料提交成功，\n届时我们会以邮件或短信的方式"
                                    + "\n告知您资质审核结果，请耐心等待！谢谢！", new DialogOnClickListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onOKClick() {
                                    // The screen closes only when the user confirms; cancel leaves
                                    // it open.
                                    activity.finish();
                                }
                            });
                        } else {
                            Toast.makeText(activity, StringUtils2.isEmpty(response.getMsg())
                                    ? "资料保存失败，请检查网络状态" : response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailed(Throwable e, String error) {
                        activity.dismissProgress();
                        // A failed request shows a fixed long toast; the error passed in is not
                        // displayed.
                        Toast.makeText(activity, "提交失败，请检查网络状态", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
