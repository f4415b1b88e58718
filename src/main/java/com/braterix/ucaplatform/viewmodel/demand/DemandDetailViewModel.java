/*
 * Loads one demand for the detail screen. The caller sets id and code, then loadData sends them
 * through PresenterSupport.load, whose success callback gets the answer. The callback flattens the
 * spec list into the specs text and then publishes the demand, both as observable fields for the
 * layout. statusText lends the list adapter's status names to the layout.
 */
package com.braterix.ucaplatform.viewmodel.demand;

import android.app.Activity;
import android.databinding.ObservableField;

import com.braterix.ucaplatform.api.DemandApi;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.model.demand.GetDemandDetialReponse;
import com.braterix.ucaplatform.model.demand.GetDemandDetialRequest;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import rx.functions.Action1;

/**
 * One demand with its specification rows.
 */
public class DemandDetailViewModel {
    private final Activity activity;
    /**
     * Set by the caller before loadData and sent as require_code.
     */
    public String code;
    public String id;
    public final ObservableField<GetDemandDetialReponse.DataBean> demand = new ObservableField<>();
    /** The spec rows, one line each: name, value and unit. */
    public final ObservableField<String> specs = new ObservableField<>();

    public DemandDetailViewModel(Activity activity) {
        this.activity = activity;
    }

    public String statusText(String status) {
        // Uses the same mapping as the list rows, so both screens name statuses alike.
        return DemandListAdapter.statusText(status);
    }

    public void loadData() {
        GetDemandDetialRequest request = new GetDemandDetialRequest();
        request.setId(id);
        request.setRequire_code(code);
        PresenterSupport.load(activity, DemandApi.getInstance().getDemandDetail(request), new Action1<GetDemandDetialReponse>() {
            @Override
            public void call(GetDemandDetialReponse response) {
                StringBuilder lines = new StringBuilder();
                if (response.getData() != null && response.getData().getPRODUCT_SPEC_LIST() != null) {
                    for (GetDemandDetialReponse.DataBean.PRODUCTSPECLISTBean spec
                            : response.getData().getPRODUCT_SPEC_LIST()) {
                        // A newline goes before every line but the first, so the text has no
                        // trailing break. For example, a spec 长度 with value 5 and unit m gives
                        // "长度：5m". A null value or unit adds nothing.
                        lines.append(lines.length() == 0 ? "" : "\n").append(spec.getATTRIBUTE_NAME())
                                .append("：").append(StringUtils2.nullToEmpty(spec.getDATAVALUE()))
                                .append(StringUtils2.nullToEmpty(spec.getATTRIBUTE_UNIT()));
                    }
                }
                // With no data or no specs this is an empty string. It is set before demand so
                // that specs already holds its text when the demand appears.
                specs.set(lines.toString());
                demand.set(response.getData());
            }
        });
    }
}
