/*
 * Holds the company contact fields that the layout binds. A draft can be copied into the fields.
 * Saving copies the fields, plus the logo URI from certificationInfo, into a draft for the current
 * user, then asks the activity to submit. resetData deletes that user's draft.
 */
package com.braterix.ucaplatform.viewmodel.certification;

import android.databinding.ObservableField;

import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.database.CertificationAllBean;
import com.braterix.ucaplatform.database.CompanyInfoDraft;
import com.braterix.ucaplatform.view.certification.CertificationSecondActivty;

/**
 * The company's contact data (CertificationSecondActivty); saving keeps a draft and sends it
 * through the activity's submitQualification(); the draft goes once the server took it.
 */
public class CertificationSecondViewModel {
    private final CertificationSecondActivty activity;
    public boolean isEdit;
    public CertificationAllBean certificationInfo;
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> fax = new ObservableField<>("");
    public ObservableField<String> postcode = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> website = new ObservableField<>("");
    public ObservableField<String> mainProduct = new ObservableField<>("");

    public CertificationSecondViewModel(CertificationSecondActivty activity) {
        this.activity = activity;
    }

    /**
     * Copies each draft value into its bound field, one for one.
     */
    public void setCompanyInfo(CompanyInfoDraft info) {
        phone.set(info.getPhone());
        fax.set(info.getFax());
        postcode.set(info.getPostcode());
        email.set(info.getEmail());
        website.set(info.getWebsite());
        mainProduct.set(info.getMainProduct());
    }

    public void submitAllData() {
        CompanyInfoDraft draft = new CompanyInfoDraft();
        draft.setPhone(phone.get());
        draft.setFax(fax.get());
        draft.setPostcode(postcode.get());
        draft.setEmail(email.get());
        draft.setWebsite(website.get());
        draft.setMainProduct(mainProduct.get());
        // The logo is not a field here; it comes from certificationInfo, and without that object
        // the draft's logo is null.
        draft.setLogo(certificationInfo == null ? null : certificationInfo.getCompanyLogoUri());
        // The draft is stored under the current user id before submitQualification is called.
        draft.save(UserUtils.getUserId());
        activity.submitQualification();
    }

    public void resetData() {
        // A new, empty CompanyInfoDraft only serves to call delete for the current user's id.
        new CompanyInfoDraft().delete(UserUtils.getUserId());
    }
}
