/*
 * Loads one shipment's logistics by its send id and shows it through observable fields plus an
 * ArrayAdapter of transport steps. The host sets id, binds steps to a list view and calls
 * loadData. The callback given to PresenterSupport.load either sets the placeholder status, or
 * fills carrier, tracking number, vehicle, driver and weight. In the second case it then appends
 * one adapter row per step.
 */
package com.braterix.ucaplatform.presenter.order;

import android.app.Activity;
import android.databinding.ObservableField;
import android.widget.ArrayAdapter;

import com.braterix.ucaplatform.api.OrderApi;
import com.braterix.ucaplatform.model.order.GetLogisticsRequset;
import com.braterix.ucaplatform.model.order.GetLogisticsResponse;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import rx.functions.Action1;

import static com.braterix.ucaplatform.presenter.PresenterSupport.join;
import static com.braterix.ucaplatform.presenter.PresenterSupport.number;

/**
 * The logistics of one shipment: carrier, vehicle, driver, and the transport steps in the
 * server's order.
 */
public class LogisticsPresenter {
    private final Activity activity;
    public String id;

    public final ObservableField<String> company = new ObservableField<>();
    public final ObservableField<String> number = new ObservableField<>();
    public final ObservableField<String> car = new ObservableField<>();
    public final ObservableField<String> driver = new ObservableField<>();
    public final ObservableField<String> weight = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    /**
     * Built with the activity and the platform's simple_list_item_1 layout, so each row is a
     * single text view.
     */
    public final ArrayAdapter<String> steps;

    public LogisticsPresenter(Activity activity) {
        this.activity = activity;
        steps = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
    }

    public void loadData() {
        GetLogisticsRequset request = new GetLogisticsRequset();
        request.setSend_id(id);
        PresenterSupport.load(activity, OrderApi.getInstance().getLogistics(request), new Action1<GetLogisticsResponse>() {
            @Override
            public void call(GetLogisticsResponse reply) {
                GetLogisticsResponse.DataBean data = reply.getData();
                if (data == null) {
                    status.set("暂无物流信息");
                    return;
                }
                company.set(data.getLOGISTICS_COMPANY());
                number.set(data.getLOGISTICS_NUMBER());
                car.set(join(" ", data.getCAR_NUMBER(), data.getCAR_TYPE_NAME()));
                driver.set(join(" ", data.getDRIVER_NAME(), data.getDRIVER_PHONE()));
                // The unit is appended directly after the text that PresenterSupport.number
                // produces, and a null unit adds nothing.
                weight.set(number(data.getWEIGHT()) + (data.getWEIGHT_UNIT() == null ? "" : data.getWEIGHT_UNIT()));
                // A missing step list leaves the adapter as it was.
                if (data.getLOGISTICS_INFORMATION() != null) {
                    for (GetLogisticsResponse.DataBean.LOGISTICSINFORMATIONBean step : data.getLOGISTICS_INFORMATION()) {
                        // Each row is the transport time and the detail on two lines, in the order
                        // the server lists them. ArrayAdapter.add notifies the bound list by
                        // default.
                        steps.add(step.getTRANSPORT_TIME() + "\n" + step.getDETAIL());
                    }
                }
            }
        });
    }
}
