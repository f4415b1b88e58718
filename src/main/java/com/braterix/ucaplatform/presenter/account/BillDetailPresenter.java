/*
 * Shows one bill. loadDetail sends the id in a pay-deal info request through
 * PresenterSupport.load, which shows the progress dialog, and copies the reply's fields into the
 * observable fields the layout binds. The caller must set id first. Amounts are shown as money and
 * times as dates.
 */
package com.braterix.ucaplatform.presenter.account;

import android.app.Activity;
import android.databinding.ObservableField;

import com.braterix.ucaplatform.api.AccountApi;
import com.braterix.ucaplatform.model.account.GetPayDealInfoRequest;
import com.braterix.ucaplatform.presenter.PresenterSupport;
import com.braterix.ucaplatform.model.account.GetPayDealInfoReponse;

import rx.functions.Action1;

import static com.braterix.ucaplatform.presenter.PresenterSupport.date;
import static com.braterix.ucaplatform.presenter.PresenterSupport.money;

/**
 * One bill, loaded from the server by its id.
 */
public class BillDetailPresenter {
    private final Activity activity;
    /**
     * The bill to load; it is read only when loadDetail builds its request.
     */
    public String id;

    public final ObservableField<String> billCode = new ObservableField<>();
    public final ObservableField<String> billMoney = new ObservableField<>();
    public final ObservableField<String> outName = new ObservableField<>();
    public final ObservableField<String> inName = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> endDate = new ObservableField<>();
    public final ObservableField<String> remark = new ObservableField<>();

    public BillDetailPresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadDetail() {
        GetPayDealInfoRequest request = new GetPayDealInfoRequest();
        request.setId(id);
        PresenterSupport.load(activity, AccountApi.getInstance().getBillInfo(request), new Action1<GetPayDealInfoReponse>() {
            @Override
            public void call(GetPayDealInfoReponse reply) {
                GetPayDealInfoReponse.DataBean data = reply.getData();
                // A reply without data leaves every field as it was.
                if (data != null) {
                    billCode.set(data.getBILL_CODE());
                    // money keeps two decimals and adds 元, so 1234.5 becomes "1234.50元".
                    billMoney.set(money(data.getBILL_MONEY()));
                    outName.set(data.getOUT_NAME());
                    inName.set(data.getIN_NAME());
                    bankName.set(data.getBANK_NAME());
                    // date gives yyyy-MM-dd, and an empty text for a zero time.
                    createTime.set(date(data.getBILL_CREATE_TIME()));
                    endDate.set(date(data.getEND_DATE()));
                    remark.set(data.getREMARK());
                }
            }
        });
    }
}
