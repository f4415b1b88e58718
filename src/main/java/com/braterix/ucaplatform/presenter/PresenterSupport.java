package com.braterix.ucaplatform.presenter;

import android.app.Activity;

import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.StringUtils2;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * What the presenters and view models share: a request made with the progress dialog shown, and
 * how amounts, numbers and times are shown.
 */
public class PresenterSupport {

    /** Runs the request off the main thread; its reply goes to onReply, an error to handleError. */
    public static <T> void load(Activity activity, Observable<T> request, final Action1<T> onReply) {
        final BaseActivty baseActivty = (BaseActivty) activity;
        baseActivty.showProgress();
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<T>() {
                    @Override
                    public void call(T reply) {
                        baseActivty.dismissProgress();
                        onReply.call(reply);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        baseActivty.handleError(e);
                    }
                });
    }

    public static String money(double value) {
        return String.format(Locale.CHINA, "%.2f元", value);
    }

    public static String number(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String date(long time) {
        return time == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    public static String time(long time) {
        return time == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /** The non-empty parts, joined by the separator. */
    public static String join(String separator, String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (StringUtils2.isNotEmpty(part)) {
                text.append(text.length() == 0 ? "" : separator).append(part);
            }
        }
        return text.toString();
    }
}
