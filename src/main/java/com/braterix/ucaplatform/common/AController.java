package com.braterix.ucaplatform.common;

import android.util.Log;
import android.widget.Toast;

import rx.Subscriber;

/**
 * A request's result; a failed request (no reply) is shown as a toast.
 */
public abstract class AController<T> extends Subscriber<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("AController", String.valueOf(e.getMessage()));
        Toast.makeText(UcaApplication.getAppContext(), "请求失败，请检查网络状态", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted() {
    }
}
