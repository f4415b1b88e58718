/*
 * Holds the qualification form: the company name and intro, and ten input rows built in the
 * constructor in a fixed order. loadData asks for the current user's saved qualification, and fill
 * writes each value into the row at the same index. Along the way it turns the size code into its
 * label and joins the province, city and area names into the address row. The region IDs are kept
 * apart from the shown text.
 */
package com.braterix.ucaplatform.presenter.certification;

import android.app.Activity;
import android.databinding.ObservableField;

import com.braterix.ucaplatform.api.QualificationStatusApi;
import com.braterix.ucaplatform.api.RequestSubscriber;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.database.CertificationAllBean;
import com.braterix.ucaplatform.model.person.GetQulificationInfoResponse;
import com.braterix.ucaplatform.model.person.GetQulificationStatusRequset;
import com.braterix.ucaplatform.presenter.form.InputField;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The company qualification form (CertificationActivty): name, intro and the rows in the order the
 * activity sends them, filled with what the user saved before.
 */
public class CertificationPresenter {
    /**
     * Size labels in code order: the label at index i stands for the code "0" + (i + 1).
     */
    static final String[] SIZES = {"100人以下", "100-500人", "500-1000人", "1000人以上"};

    private final Activity activity;
    public boolean isEdit;
    public CertificationAllBean certificationData;
    public ObservableField<String> companyName = new ObservableField<>("");
    public ObservableField<String> companyIntro = new ObservableField<>("");
    /**
     * Ten rows that fill's values array matches by index, so inserting or moving a row shifts
     * every later value.
     */
    public List<InputField> fields = new ArrayList<>();
    public String areaId, provinceId, cityId;

    public CertificationPresenter(Activity activity) {
        this.activity = activity;
        fields.add(new InputField("企业法人"));
        fields.add(new InputField("企业形式"));
        fields.add(new InputField("企业规模", SIZES));
        fields.add(new InputField("企业地址"));
        fields.add(new InputField("详细地址"));
        fields.add(new InputField("联系人"));
        fields.add(new InputField("联系电话"));
        fields.add(new InputField("证照类型", "普通营业执照", "企业三证合一"));
        fields.add(new InputField("营业执照编号"));
        fields.add(new InputField("QQ"));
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
                        // A reply without data leaves the form as the constructor built it.
                        if (response.getData() != null) {
                            fill(response.getData());
                        }
                    }

                    @Override
                    protected void onFailed(Throwable e, String error) {
                        ((BaseActivty) activity).handleError(e);
                    }
                });
    }

    private void fill(GetQulificationInfoResponse.DataBean data) {
        companyName.set(StringUtils2.nullToEmpty(data.getCORPORATENAME()));
        companyIntro.set(StringUtils2.nullToEmpty(data.getCORPORATE_INTRODUCE()));
        // There are ten values, one per row by index. The second row (企业形式) is given null, which
        // goes through nullToEmpty like every value. The address row joins the province, city and
        // area names, each passed through nullToEmpty, with no separator.
        String[] values = {data.getLEGAL_PERSON(), null, sizeLabel(data.getCORPORATESIZE()),
                StringUtils2.nullToEmpty(data.getPROVINCE_NAME()) + StringUtils2.nullToEmpty(data.getCITY_NAME())
                        + StringUtils2.nullToEmpty(data.getAREA_NAME()),
                data.getADDRESS(), data.getCONTACT_NAME(), data.getCONTACT_PHONE(), data.getCORPORATE_LICENSE(),
                data.getBUSINESS_LICENSE(), data.getQQ()};
        for (int i = 0; i < values.length; i++) {
            fields.get(i).value.set(StringUtils2.nullToEmpty(values[i]));
        }
        // The IDs behind the joined address, kept as the server sent them.
        areaId = data.getAREA_ID();
        provinceId = data.getPROVINCE_ID();
        cityId = data.getCITY_ID();
    }

    /** The size code the form sends ("01".."04") as its label. */
    static String sizeLabel(String code) {
        // Example: "03" matches at i = 2 and gives "500-1000人".
        for (int i = 0; i < SIZES.length; i++) {
            if (("0" + (i + 1)).equals(code)) {
                return SIZES[i];
            }
        }
        // An unknown code is returned unchanged and a null code returns null; fill passes either
        // through nullToEmpty.
        return code;
    }
}
