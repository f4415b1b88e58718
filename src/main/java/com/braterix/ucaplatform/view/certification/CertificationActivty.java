/*
 * Lets a company user fill in, check and save qualification data. onCreate passes the edit flag
 * and the serialized CertificationAllBean from the Intent to CertificationPresenter, binds it and
 * loads. Saving validates, asks for confirmation, then submitCertification builds an
 * EditQulificationRequset from the presenter's fields, read by index, and sends it through
 * CertificationApi on an IO thread. A successful response opens CerficationSumbitActivty; a failed
 * one toasts the server message. The toolbar and back key both ask before leaving.
 */
package com.braterix.ucaplatform.view.certification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.CertificationBinding;
import com.braterix.ucaplatform.common.AController;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.utils.CompanyNameUtils;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.api.CertificationApi;
import com.braterix.ucaplatform.presenter.certification.CertificationPresenter;
import com.braterix.ucaplatform.presenter.form.InputField;
import com.braterix.ucaplatform.database.CertificationAllBean;
import com.braterix.ucaplatform.model.person.CertificationResponse;
import com.braterix.ucaplatform.model.person.EditQulificationRequset;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CertificationActivty extends BaseActivty {


    /**
     * Read from the "isiEdit" extra; when true the save text is never set on the toolbar, and the
     * value is copied to the presenter.
     */
    private boolean isEdit = false;
    private CertificationBinding binding;
    private CertificationPresenter certificationPresenter;
    /**
     * 资质返回数据
     */
    private CertificationAllBean certificationData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.braterix.ucaplatform.common.utils.ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.certification);
        initToolbar();
        setTitleText("资质认证");


        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmSave();
            }
        });


        certificationPresenter = new CertificationPresenter(CertificationActivty.this);

        isEdit = getIntent().getBooleanExtra("isiEdit", false);


        if (!isEdit) {
            setRightText("保存");
        }


        setToolbarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitConfirm();
            }
        });

        // The presenter gets the edit flag and the bean directly through its fields, ahead of
        // loadData.
        certificationPresenter.isEdit = this.isEdit;

        // The cast expects the "data" extra to be a CertificationAllBean; with no such extra the
        // value is null.
        certificationData = (CertificationAllBean) getIntent().getSerializableExtra("data");
        certificationPresenter.certificationData = certificationData;
        binding.setPresenter(certificationPresenter);

        certificationPresenter.loadData();

    }


    /**
     * Nothing happens if validation fails, because validateInput has already shown its message; on
     * the positive button submitCertification runs and true is returned to AlertDialogHelper.
     */
    public void confirmSave() {

        if (validateInput()) {

            new AlertDialogHelper().showConfirmDialog(this, "是否保存认证资料？", new AlertDialogHelper.PositiveCallback() {
                @Override
                public boolean onPositiveButtonClick() {
                    submitCertification();
                    return true;
                }
            });
        }

    }

    /**
     * 核验用户的输入;
     *
     * @return 如果输入合法，返回true;否则返回false
     */
    private boolean validateInput() {
        // The empty if branch means the name passes when it is empty or isChinese accepts it; only
        // a non-empty name that isChinese refuses stops the check with a message.
        if (!StringUtils2.isNotEmpty(certificationPresenter.companyName.get()) || CompanyNameUtils.isChinese(certificationPresenter.companyName.get())) {

        } else {
            AlertDialogHelper.showMessage(CertificationActivty.this, "企业名称必须是中文");
            return false;
        }

        // Field 6 is the contact phone, as in submitCertification; the same pattern lets an empty
        // value through and rejects only a non-empty value that isMobile refuses.
        if (!StringUtils2.isNotEmpty(certificationPresenter.fields.get(6).value.get()) || CompanyNameUtils.isMobile(certificationPresenter.fields.get(6).value.get())) {

        } else {
            AlertDialogHelper.showMessage(CertificationActivty.this, "必须是有效的手机号码");
            return false;
        }

        // An empty intro passes; a non-empty one needs at least 20 characters, so 19 fails and 20
        // passes.
        if (!StringUtils2.isEmpty(certificationPresenter.companyIntro.get()) && certificationPresenter.companyIntro.get().length() < 20) {
            AlertDialogHelper.showMessage(CertificationActivty.this, "企业介绍长度必须大于等于20");
            return false;
        }


        return true;
    }

    /**
     * 保存提交资质认证信息
     */
    final void submitCertification() {

        EditQulificationRequset editQuliRequest = new EditQulificationRequset();

        editQuliRequest.setSavetype("1");
        editQuliRequest.setIssubmit("0");
        editQuliRequest.setType(UserUtils.getUserType());
        editQuliRequest.setCorporateuser_id(UserUtils.getCorporateUserId());



        // The loop maps each field position to a request property, so the order of
        // presenter.fields is part of the contract: moving a field changes which property it
        // fills. Positions above 9 are ignored.
        for (int i = 0; i < certificationPresenter.fields.size(); i++) {
            InputField field = certificationPresenter.fields.get(i);

            if (i == 0) {
                //"企业法人：";
                editQuliRequest.setLegal(field.value.get());
            } else if (i == 1) {
                //"企业形式：";
                editQuliRequest.setBussinessType(field.value.get());
            } else if (i == 2) {
                //"企业规模：";
                if ("100人以下".equals(field.value.get())) {
                    // Size labels map to codes 01 to 04, for example "100-500人" gives "02"; any
                    // other value, including empty, leaves companyCount unset.
                    editQuliRequest.setCompanyCount("01");
                } else if ("100-500人".equals(field.value.get())) {
                    editQuliRequest.setCompanyCount("02");
                } else if ("500-1000人".equals(field.value.get())) {
                    editQuliRequest.setCompanyCount("03");
                } else if ("1000人以上".equals(field.value.get())) {
                    editQuliRequest.setCompanyCount("04");
                }
            } else if (i == 3) {
                //"企业地址：";
                editQuliRequest.setArea_id(certificationPresenter.areaId);
                // Position 3 contributes the presenter's area, province and city ids rather than
                // its own text.
                editQuliRequest.setProvince_id(certificationPresenter.provinceId);
                editQuliRequest.setCity_id(certificationPresenter.cityId);
            } else if (i == 4) {
                editQuliRequest.setDetialAddress(field.value.get());
            }else if (i == 5) {
                //"联系人：";
                editQuliRequest.setContactPeople(field.value.get());
            } else if (i == 6) {
                //"联系电话：";
                editQuliRequest.setContactPhone(field.value.get());
            } else if (i == 7) {
                //"是否三证合一：";(0 其他证件， 1 统一营业执照)
                if ("普通营业执照".equals(field.value.get())) {
                    // Only the exact label "普通营业执照" gives "0"; any other value, even empty or
                    // null, gives "1".
                    editQuliRequest.setIsonlybl("0");
                } else {
                    editQuliRequest.setIsonlybl("1");
                }
                editQuliRequest.setBussinessType(field.value.get());
            } else if (i == 8) {
                //"营业执照编号：";
                editQuliRequest.setBussinessCode(field.value.get());
            }else if (i == 9) {
                //"qq：";
                editQuliRequest.setQq(field.value.get());
            }



            // These values do not depend on i, so each pass sets them to the same values; the
            // picture properties are sent as empty strings.
            editQuliRequest.setCorporatename(certificationPresenter.companyName.get());
            editQuliRequest.setCompanyInstro(certificationPresenter.companyIntro.get());
            editQuliRequest.setCompanyLogo("");
            editQuliRequest.setBussinessPicture("");
            editQuliRequest.setTaxPicture("");
            editQuliRequest.setLegalPicture("");
            editQuliRequest.setAuthorizeIdPicture("");
            editQuliRequest.setOrganizationPicture("");



        }

        // The request runs on an IO scheduler and its result is delivered on the main thread,
        // where showing a Toast and starting an activity are allowed.
        CertificationApi.getInstance().editQualification(editQuliRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AController<CertificationResponse>() {
                    @Override
                    public void onSuccess(CertificationResponse response) {
                        // A response with success false shows its message and stays on this form;
                        // otherwise the submit screen opens and this form is not finished.
                        if (!response.success) {
                            Toast.makeText(CertificationActivty.this, response.message, Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(getApplicationContext(), CerficationSumbitActivty.class);
                            startActivity(intent);
                        }
                    }

                });

    }



    @Override
    public void onBackPressed() {
        showExitConfirm();
    }

    /**
     * 是否退出编辑状态
     */
    final void showExitConfirm() {
        // finish runs only on the positive button; true is returned to AlertDialogHelper.
        new AlertDialogHelper().showConfirmDialog(this, "是否退出编辑状态？", new AlertDialogHelper.PositiveCallback() {
            @Override
            public boolean onPositiveButtonClick() {
                finish();
                return true;
            }
        });
    }
}
