/*
 * Loads one order by id and formats it into observable fields for data binding. It also keeps the
 * contract's text and file list for the navigation actions. The host sets id, calls loadData, and
 * later calls openContract, openContractFiles or openSendList from the layout. The callback given
 * to PresenterSupport.load fills every field in one pass, and the contract values it stores are
 * what the two contract screens receive. openSendList needs only id, so it works before the order
 * has loaded.
 */
package com.braterix.ucaplatform.presenter.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;

import com.braterix.ucaplatform.view.news.NewsDetialActivty;
import com.braterix.ucaplatform.api.OrderApi;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.model.order.GetOrderInfoRequest;
import com.braterix.ucaplatform.presenter.PresenterSupport;
import com.braterix.ucaplatform.view.order.ContractActivty;
import com.braterix.ucaplatform.view.order.OrderSendListActivty;
import com.braterix.ucaplatform.model.order.GetOrderInfoResonse;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

import static com.braterix.ucaplatform.presenter.PresenterSupport.join;
import static com.braterix.ucaplatform.presenter.PresenterSupport.money;
import static com.braterix.ucaplatform.presenter.PresenterSupport.number;

/**
 * One order, loaded by its id; from it open the contract's text, the contract's files and the
 * order's shipments.
 */
public class OrderDetialPresenter {
    private final Activity activity;
    /**
     * Order id, which loadData sends and openSendList passes on.
     */
    public String id;

    public final ObservableField<String> orderCode = new ObservableField<>();
    public final ObservableField<String> orderTime = new ObservableField<>();
    public final ObservableField<String> productName = new ObservableField<>();
    public final ObservableField<String> spec = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> productNum = new ObservableField<>();
    public final ObservableField<String> orderMoney = new ObservableField<>();
    public final ObservableField<String> acceptNum = new ObservableField<>();
    public final ObservableField<String> buyer = new ObservableField<>();
    public final ObservableField<String> supplier = new ObservableField<>();
    public final ObservableField<String> contractCode = new ObservableField<>();
    public final ObservableField<String> accepter = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();

    /**
     * Null until a reply with data arrives, so a contract screen opened earlier receives a null
     * extra.
     */
    private String contractContent;
    private String contractAffix;

    public OrderDetialPresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadData() {
        GetOrderInfoRequest request = new GetOrderInfoRequest();
        request.setOrder_id(id);
        PresenterSupport.load(activity, OrderApi.getInstance().getOrderInfo(request), new Action1<GetOrderInfoResonse>() {
            @Override
            public void call(GetOrderInfoResonse reply) {
                GetOrderInfoResonse.DataBean data = reply.getData();
                // A reply without data changes nothing.
                if (data == null) {
                    return;
                }
                orderCode.set(data.getORDER_CODE());
                orderTime.set(data.getORDER_TIME());
                productName.set(data.getPRODUCT_NAME());
                // Each spec becomes name：value followed by the unit, and the specs are then joined
                // with a full-width semicolon. For example, name 长度, value 2 and unit m give
                // 长度：2m.
                List<String> specs = new ArrayList<>();
                if (data.getPRODUCT_SPEC_LIST() != null) {
                    for (GetOrderInfoResonse.DataBean.PRODUCTMAINSPECBean item : data.getPRODUCT_SPEC_LIST()) {
                        specs.add(item.getATTRIBUTE_NAME() + "：" + item.getDATAVALUE() + StringUtils2.nullToEmpty(item.getATTRIBUTE_UNIT()));
                    }
                }
                // toArray with an empty array returns a correctly sized String array for join's
                // varargs; with no spec list the array is empty.
                spec.set(join("；", specs.toArray(new String[0])));
                price.set(money(data.getPRODUCT_PRICE()));
                // Both quantities use the product's unit, appended directly after the number.
                productNum.set(number(data.getORDER_PRODUCT_NUM()) + StringUtils2.nullToEmpty(data.getPRODUCT_UNIT()));
                orderMoney.set(money(data.getORDER_MONEY()));
                acceptNum.set(number(data.getACCEPTNUM()) + StringUtils2.nullToEmpty(data.getPRODUCT_UNIT()));
                buyer.set(data.getCONTRACT_BUYRR());
                supplier.set(data.getCONTRACT_SUPPLIER());
                contractCode.set(data.getCONTRACT_CODE());
                accepter.set(join(" ", data.getACCEPTER(), data.getACCEPTER_PHONE()));
                // Province, city, area and street address, joined by spaces into one line.
                address.set(join(" ", data.getACCEPT_PROVINCE_NAME(), data.getACCEPT_CITY_NAME(),
                        data.getACCEPT_AREA_NAME(), data.getACCEPTE_ADDR()));
                contractContent = data.getCONTRACT_CONTENT();
                contractAffix = data.getCONTRACT_AFFIX();
            }
        });
    }

    /** The contract's text, shown by the news detail page (type "1" titles it 订单合同). */
    public void openContract() {
        Intent intent = new Intent(activity, NewsDetialActivty.class);
        intent.putExtra("type", "1");
        intent.putExtra("content", contractContent);
        activity.startActivity(intent);
    }

    /** The contract's files: images and attachments, joined by "_". */
    public void openContractFiles() {
        activity.startActivity(new Intent(activity, ContractActivty.class).putExtra("url", contractAffix));
    }

    public void openSendList() {
        activity.startActivity(new Intent(activity, OrderSendListActivty.class).putExtra("id", id));
    }
}
