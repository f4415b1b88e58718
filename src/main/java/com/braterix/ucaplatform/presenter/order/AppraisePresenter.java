/*
 * Loads one shipment's evaluation by its send id and turns it into display strings on observable
 * fields for data binding. The host sets id before calling loadData. The callback given to
 * PresenterSupport.load then does one of two things. It either sets the placeholder status, or
 * fills the product name, the four scores and the two written evaluations.
 */
package com.braterix.ucaplatform.presenter.order;

import android.app.Activity;
import android.databinding.ObservableField;

import com.braterix.ucaplatform.api.OrderApi;
import com.braterix.ucaplatform.model.order.GetEvaluateRequest;
import com.braterix.ucaplatform.model.order.GetEvaluateResponse;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import rx.functions.Action1;

import static com.braterix.ucaplatform.presenter.PresenterSupport.join;

/**
 * The evaluation of one shipment: the four scores and what buyer and supplier wrote.
 */
public class AppraisePresenter {
    private final Activity activity;
    /**
     * Send id of the shipment; it must be set before loadData.
     */
    public String id;

    public final ObservableField<String> productName = new ObservableField<>();
    public final ObservableField<String> productScore = new ObservableField<>();
    public final ObservableField<String> logisticScore = new ObservableField<>();
    public final ObservableField<String> serviceScore = new ObservableField<>();
    public final ObservableField<String> payScore = new ObservableField<>();
    public final ObservableField<String> buyerEvaluate = new ObservableField<>();
    public final ObservableField<String> supplierEvaluate = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();

    public AppraisePresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadData() {
        GetEvaluateRequest request = new GetEvaluateRequest();
        request.setSend_id(id);
        PresenterSupport.load(activity, OrderApi.getInstance().getEvaluate(request), new Action1<GetEvaluateResponse>() {
            @Override
            public void call(GetEvaluateResponse reply) {
                GetEvaluateResponse.DataBean data = reply.getData();
                // With no evaluation only status is set, and every other field keeps its previous
                // value.
                if (data == null) {
                    status.set("暂无评价");
                    return;
                }
                productName.set(data.getPRODUCT_NAME());
                productScore.set(score(data.getPRODUCT_EVALUATE()));
                logisticScore.set(score(data.getLOGISTIC_EVALUATE()));
                serviceScore.set(score(data.getSERVICE_EVALUATE()));
                payScore.set(score(data.getPAY_EVALUATE()));
                // Each side's rating and description are joined by PresenterSupport.join with a
                // full-width colon between them.
                buyerEvaluate.set(join("：", data.getBUYRR_EVALUATE(), data.getBUYRR_DESCRIBE()));
                supplierEvaluate.set(join("：", data.getSUPPLIER_EVALUATE(), data.getSUPPLIER_DESCRIBE()));
            }
        });
    }

    /**
     * A missing score shows as an empty string; for example, 5 becomes "5分".
     */
    private static String score(Integer score) {
        return score == null ? "" : score + "分";
    }
}
