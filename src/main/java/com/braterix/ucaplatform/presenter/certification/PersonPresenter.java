/*
 * Backs the personal qualification form. It loads the stored ID card pictures into two observable
 * fields, lets the host pick a replacement for either slot, and submits the picked pictures. Each
 * click sets the host's currentIndex before asking it for image actions, so the host can tell
 * which slot a returned picture belongs to. loadData and uploadForPerson both call the services on
 * the io scheduler and handle replies on the main thread. Failures go to the host's handleError.
 */
package com.braterix.ucaplatform.presenter.certification;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.braterix.ucaplatform.api.CertificationApi;
import com.braterix.ucaplatform.api.QualificationStatusApi;
import com.braterix.ucaplatform.api.RequestSubscriber;
import com.braterix.ucaplatform.common.PictureSelectActivty;
import com.braterix.ucaplatform.common.util.ImageUtil4;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.person.CertificationResponse;
import com.braterix.ucaplatform.model.person.EditQulificationRequset;
import com.braterix.ucaplatform.model.person.GetQulificationInfoResponse;
import com.braterix.ucaplatform.model.person.GetQulificationStatusRequset;
import com.braterix.ucaplatform.view.certification.CerficationSumbitActivty;
import com.bumptech.glide.Glide;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The personal qualification form: the ID card's front (slot 0) and back (slot 1). The stored
 * pictures come from the server (LEGALPERSON_LICENSE_PIC, CONTACT_LICENSE_PIC); picked ones are
 * kept in frontImageUri/backImageUri by the activity and uploaded on save.
 */
public class PersonPresenter {
    private final PictureSelectActivty activity;
    /**
     * These hold the local picks and stay null until the host stores one. When a slot is clicked,
     * a local pick takes precedence over the server picture.
     */
    public String frontImageUri, backImageUri;
    public ObservableField<String> frontImage = new ObservableField<>();
    public ObservableField<String> backImage = new ObservableField<>();

    public PersonPresenter(PictureSelectActivty activity) {
        this.activity = activity;
    }

    /**
     * Data binding adapter for the certImage attribute. A null or empty URL leaves the view's
     * current image untouched. Loading through the application context keeps the Glide request
     * from being tied to the hosting activity's lifecycle.
     */
    @BindingAdapter("certImage")
    public static void showImage(ImageView view, String url) {
        if (StringUtils2.isNotEmpty(url)) {
            Glide.with(view.getContext().getApplicationContext()).load(url).into(view);
        }
    }

    public void onFrontClick(View view) {
        activity.currentIndex = 0;
        // The host receives the local pick when there is one. Otherwise it gets the server URL,
        // which is still null if loadData has not answered yet.
        activity.showImageActions(frontImageUri != null ? frontImageUri : frontImage.get());
    }

    public void onBackClick(View view) {
        activity.currentIndex = 1;
        activity.showImageActions(backImageUri != null ? backImageUri : backImage.get());
    }

    public void loadData() {
        GetQulificationStatusRequset request = new GetQulificationStatusRequset();
        request.setCorporateuser_id(UserUtils.getCorporateUserId());
        QualificationStatusApi.getInstance().getQualificationInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber<GetQulificationInfoResponse>() {
                    @Override
                    protected void onSuccess(GetQulificationInfoResponse response) {
                        // A reply without data leaves both fields as they were.
                        if (response.getData() != null) {
                            frontImage.set(response.getData().getLEGALPERSON_LICENSE_PIC());
                            backImage.set(response.getData().getCONTACT_LICENSE_PIC());
                        }
                    }

                    @Override
                    protected void onFailed(Throwable e, String error) {
                        activity.handleError(e);
                    }
                });
    }

    /**
     * Only the local picks are sent, each converted by ImageUtil4.toUpload. The front goes in as
     * legalPicture, the back as authorizeIdPicture, and issubmit is "0".
     */
    public void uploadForPerson() {
        EditQulificationRequset request = new EditQulificationRequset();
        request.setIssubmit("0");
        request.setCorporateuser_id(UserUtils.getCorporateUserId());
        request.setLegalPicture(ImageUtil4.toUpload(frontImageUri));
        request.setAuthorizeIdPicture(ImageUtil4.toUpload(backImageUri));
        // The progress shown here is dismissed in onSuccess whether or not response.success holds.
        activity.showProgress();
        CertificationApi.getInstance().editQualification(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber<CertificationResponse>() {
                    @Override
                    protected void onSuccess(CertificationResponse response) {
                        activity.dismissProgress();
                        if (response.success) {
                            activity.startActivity(new Intent(activity, CerficationSumbitActivty.class));
                        } else {
                            // A rejected save stays on the form and shows the server's message.
                            Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailed(Throwable e, String error) {
                        activity.handleError(e);
                    }
                });
    }
}
