/*
 * Loads one purchase requirement by matchId through PresenterSupport and stores the info of the
 * reply in a bound field; matchId must be set before loadData runs.
 */
package com.braterix.ucaplatform.viewmodel.business;

import android.databinding.ObservableField;

import com.braterix.ucaplatform.api.BusinessApi;
import com.braterix.ucaplatform.model.business.BusinessInfoRequest;
import com.braterix.ucaplatform.model.business.GetMkingInfoResponse;
import com.braterix.ucaplatform.view.business.MatchDetialActivty;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import rx.functions.Action1;

/**
 * One purchase requirement open for matching, shown by the layout's bindings.
 */
public class MatchDetailViewModel {
    private final MatchDetialActivty activity;
    public String matchId;
    public final ObservableField<GetMkingInfoResponse.Info> info = new ObservableField<>();

    public MatchDetailViewModel(MatchDetialActivty activity) {
        this.activity = activity;
    }

    public void loadData() {
        PresenterSupport.load(activity, BusinessApi.getInstance().getMatchInfo(new BusinessInfoRequest(matchId)), new Action1<GetMkingInfoResponse>() {
            @Override
            public void call(GetMkingInfoResponse response) {
                // Only the info part of the reply is kept; the layout reads every value from it.
                info.set(response.getData().getInfo());
            }
        });
    }
}
