package com.braterix.ucaplatform.viewmodel.business;

import android.databinding.ObservableField;

import com.braterix.ucaplatform.api.BusinessApi;
import com.braterix.ucaplatform.model.business.BusinessInfoRequest;
import com.braterix.ucaplatform.model.business.GetMkingInfoResponse;
import com.braterix.ucaplatform.view.business.MatchDetialActivty;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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
        activity.showProgress();
        BusinessApi.getInstance().getMatchInfo(new BusinessInfoRequest(matchId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMkingInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.handleError(e);
                    }

                    @Override
                    public void onNext(GetMkingInfoResponse response) {
                        activity.dismissProgress();
                        info.set(response.getData().getInfo());
                    }
                });
    }
}
