/*
 * Holds one shipment's detail as observable strings for data binding. The caller sets id, then
 * loadData asks OrderApi for that shipment and fills the fields from the reply's data.
 * openLogistics and openAppraise pass the same id to the next screen as the "id" extra, so id must
 * be set before any of the three calls. A reply without data leaves every field as it was.
 */
package com.braterix.ucaplatform.presenter.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;

import com.braterix.ucaplatform.api.OrderApi;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.model.order.GetSendOrderInfoRequest;
import com.braterix.ucaplatform.model.order.GetSnedOrderInfoResponse;
import com.braterix.ucaplatform.presenter.PresenterSupport;
import com.braterix.ucaplatform.view.order.AppraiseActivty;
import com.braterix.ucaplatform.view.order.LogisticsActivty;

import rx.functions.Action1;

import static com.braterix.ucaplatform.presenter.PresenterSupport.join;
import static com.braterix.ucaplatform.presenter.PresenterSupport.money;
import static com.braterix.ucaplatform.presenter.PresenterSupport.number;

/**
 * One shipment, loaded by its id; from it open its logistics and its evaluation.
 */
public class OrderSendDetialPresenter {
    private final Activity activity;
    /**
     * Shipment id. loadData, openLogistics and openAppraise each read it when called, so a later
     * change only affects the next call.
     */
    public String id;

    /**
     * Bound display values. Each starts null and is written only by the reply handler inside
     * loadData.
     */
    public final ObservableField<String> sendCode = new ObservableField<>();
    public final ObservableField<String> orderCode = new ObservableField<>();
    public final ObservableField<String> productName = new ObservableField<>();
    public final ObservableField<String> sendNum = new ObservableField<>();
    public final ObservableField<String> sendMoney = new ObservableField<>();
    public final ObservableField<String> sendState = new ObservableField<>();
    public final ObservableField<String> sendTime = new ObservableField<>();
    public final ObservableField<String> sender = new ObservableField<>();
    public final ObservableField<String> receiver = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();

    public OrderSendDetialPresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadData() {
        GetSendOrderInfoRequest request = new GetSendOrderInfoRequest();
        request.setSend_id(id);
        // The Action1 receives the decoded reply; handling of errors and progress is left to
        // PresenterSupport.load.
        PresenterSupport.load(activity, OrderApi.getInstance().getSendOrderInfo(request), new Action1<GetSnedOrderInfoResponse>() {
            @Override
            public void call(GetSnedOrderInfoResponse reply) {
                GetSnedOrderInfoResponse.DataBean data = reply.getData();
                // A reply without a data body returns before any field is touched, so values from
                // an earlier load stay on screen.
                if (data == null) {
                    return;
                }
                sendCode.set(data.getSEND_CODE());
                orderCode.set(data.getORDER_CODE());
                productName.set(data.getPRODUCT_NAME());
                // Quantity and unit are concatenated with no separator; if number gives "12" and
                // the unit is "箱", the field shows "12箱".
                sendNum.set(number(data.getSEND_PRODUCT_NUM()) + StringUtils2.nullToEmpty(data.getPRODUCT_UNIT()));
                sendMoney.set(money(data.getSEND_MONEY()));
                sendState.set(data.getSEND_STATE());
                sendTime.set(data.getSEND_TIME());
                // Sender company, person and phone become one space-joined line; the receiver and
                // the four address parts below are built the same way.
                sender.set(join(" ", data.getSEND_COMPANY(), data.getSEND_USER(), data.getSEND_TEL()));
                receiver.set(join(" ", data.getACCEEPT_NAME(), data.getACCEEPT_PHONE()));
                address.set(join(" ", data.getACCEPT_PROVINCE_NAME(), data.getACCEPT_CITY_NAME(),
                        data.getACCEPT_AREA_NAME(), data.getACCEPT_ADDR()));
            }
        });
    }

    /**
     * The shipment id, not its code, goes in as the "id" extra; openAppraise below passes the same
     * id.
     */
    public void openLogistics() {
        activity.startActivity(new Intent(activity, LogisticsActivty.class).putExtra("id", id));
    }

    public void openAppraise() {
        activity.startActivity(new Intent(activity, AppraiseActivty.class).putExtra("id", id));
    }
}
