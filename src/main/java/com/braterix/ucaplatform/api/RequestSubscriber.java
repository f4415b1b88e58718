package com.braterix.ucaplatform.api;

import rx.Subscriber;

/**
 * A request's result: the reply, or the failure with its message (the server's msg for a refused
 * request, see BaseApi.check).
 */
public abstract class RequestSubscriber<T> extends Subscriber<T> {

    protected abstract void onSuccess(T t);

    protected abstract void onFailed(Throwable e, String error);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e, e.getMessage());
    }

    @Override
    public void onCompleted() {
    }
}
