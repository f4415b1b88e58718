/*
 * Shows the stored certification data of an approved user and, for a company, starts the editing
 * screens with that data prefilled. loadData fetches the qualification info on the io scheduler
 * and publishes the reply's data into info on the main thread. info drives the bound layout and is
 * also the source that editContact and editPictures copy from. The company flag is set by the host
 * and read back through isCompany; nothing in this class branches on it. companySize turns the
 * size code into a label with CertificationPresenter.sizeLabel.
 */
package com.braterix.ucaplatform.presenter.certification;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.braterix.ucaplatform.api.QualificationStatusApi;
import com.braterix.ucaplatform.api.RequestSubscriber;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.database.CertificationAllBean;
import com.braterix.ucaplatform.model.person.GetQulificationInfoResponse;
import com.braterix.ucaplatform.model.person.GetQulificationStatusRequset;
import com.braterix.ucaplatform.view.certification.CertificationSecondActivty;
import com.braterix.ucaplatform.view.certification.CertificationThreeActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The approved page: the certified data as stored; a company also edits its contact data and logo
 * (CertificationSecondActivty) and its certificate pictures (CertificationThreeActivity) from here.
 */
public class SuccessPresenter {
    protected final Activity activity;
    private boolean company;
    /**
     * Null until loadData succeeds, and set to null again if a reply carries no data.
     */
    public ObservableField<GetQulificationInfoResponse.DataBean> info = new ObservableField<>();

    public SuccessPresenter(Activity activity) {
        this.activity = activity;
    }

    public boolean isCompany() {
        return company;
    }

    public void setCompany(boolean company) {
        this.company = company;
    }

    /**
     * Returns "" for a missing record, so the binding can call it before the data arrives.
     */
    public String companySize(GetQulificationInfoResponse.DataBean data) {
        return data == null ? "" : CertificationPresenter.sizeLabel(data.getCORPORATESIZE());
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
                        info.set(response.getData());
                    }

                    @Override
                    protected void onFailed(Throwable e, String error) {
                        ((BaseActivty) activity).handleError(e);
                    }
                });
    }

    public void editContact(View view) {
        edit(CertificationSecondActivty.class);
    }

    public void editPictures(View view) {
        edit(CertificationThreeActivity.class);
    }

    /**
     * Does nothing until info holds data, so taps that come before the reply are ignored.
     * Otherwise it copies the info fields into a new CertificationAllBean under the bean's own
     * names; for example, PHONE becomes companyCallUri and CORPORATE_LICENSE becomes
     * bussinessType. The bean goes to the chosen screen as the data extra, and both edit screens
     * receive the same full bean.
     */
    private void edit(Class<?> screen) {
        GetQulificationInfoResponse.DataBean data = info.get();
        if (data == null) {
            return;
        }
        CertificationAllBean bean = new CertificationAllBean();
        bean.setCORPORATENAME(data.getCORPORATENAME());
        bean.setCompanyInstro(data.getCORPORATE_INTRODUCE());
        bean.setLegal(data.getLEGAL_PERSON());
        bean.setCompanyCount(data.getCORPORATESIZE());
        bean.setProvince_id(data.getPROVINCE_ID());
        bean.setCity_id(data.getCITY_ID());
        bean.setArea_id(data.getAREA_ID());
        bean.setDetialAddress(data.getADDRESS());
        bean.setContactPeople(data.getCONTACT_NAME());
        bean.setContactPhone(data.getCONTACT_PHONE());
        bean.setBussinessType(data.getCORPORATE_LICENSE());
        bean.setBussinessCode(data.getBUSINESS_LICENSE());
        bean.setQq(data.getQQ());
        bean.setCompanyLogoUri(data.getCORPORATE_LOGO());
        bean.setCompanyCallUri(data.getPHONE());
        bean.setFax(data.getFAXNUM());
        bean.setEmCode(data.getPOSTCODE());
        bean.setEmial(data.getEMAIL());
        bean.setCompanyWeb(data.getWEBSITE());
        bean.setMainProduct(data.getMAINPRODUCT());
        activity.startActivity(new Intent(activity, screen).putExtra("data", bean));
    }
}
