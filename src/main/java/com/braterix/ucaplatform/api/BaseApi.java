package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.BaseResponse;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.functions.Func1;

/**
 * Base of the API classes: one Retrofit on ApiConfig.BASE_URL (rebuilt after an environment switch),
 * and replies whose code is not "200" turned into errors carrying the server's message.
 */
public abstract class BaseApi {
    private static Retrofit retrofit;

    protected static synchronized <S> S create(Class<S> service) {
        if (retrofit == null || !retrofit.baseUrl().url().toString().equals(ApiConfig.BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    protected static <T extends BaseResponse> Observable<T> check(Observable<T> call) {
        return call.map(new Func1<T, T>() {
            @Override
            public T call(T response) {
                if (!"200".equals(response.getCode())) {
                    throw new IllegalStateException(response.getMsg() == null ? "请求失败" : response.getMsg());
                }
                return response;
            }
        });
    }
}
