/*
 * Drives a detail screen's collect button. collected holds the shown state. toggle sends a collect
 * request for the given id with this toggle's ctype and a cstatues of 0 when collected or 1
 * otherwise. The state flips only after the server answers, so a failed call leaves the button as
 * it was and hands the error to the activity.
 */
package com.braterix.ucaplatform.viewmodel.collect;

import android.databinding.ObservableBoolean;

import com.braterix.ucaplatform.api.CollectApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.CollectRequest;
import com.braterix.ucaplatform.model.regist.CollectResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * The "收藏"/"已收藏" control of a detail screen: collected starts from the detail's ISSC, a tap adds
 * (cstatues 1) or removes (cstatues 0) the favourite of that ctype and flips it.
 */
public class CollectToggle {
    public final ObservableBoolean collected = new ObservableBoolean();
    private final BaseActivty activity;
    private final int ctype;

    public CollectToggle(BaseActivty activity, int ctype) {
        this.activity = activity;
        this.ctype = ctype;
    }

    public void toggle(String id) {
        CollectRequest request = new CollectRequest();
        request.setId(id);
        request.setCtype(ctype);
        // Collected means this tap removes (0); not collected means it adds (1).
        request.setCstatues(collected.get() ? 0 : 1);
        CollectApi.getInstance().collect(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CollectResponse>() {
                    @Override
                    public void call(CollectResponse response) {
                        // Flipped only in the success callback, so collected follows what the
                        // server accepted.
                        collected.set(!collected.get());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        activity.handleError(e);
                    }
                });
    }
}
