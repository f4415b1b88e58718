package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.person.CertificationResponse;
import com.braterix.ucaplatform.model.person.EditQulificationRequset;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * Saving qualification data (company or personal). The reply says itself whether the server took
 * it (success/message, status/msg), so callers read it rather than an error.
 */
public class CertificationApi extends BaseApi {
    private static final CertificationApi INSTANCE = new CertificationApi();

    public static CertificationApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("qualification/edit")
        Observable<CertificationResponse> editQualification(@Body EditQulificationRequset request);
    }

    public Observable<CertificationResponse> editQualification(EditQulificationRequset request) {
        return create(Service.class).editQualification(request);
    }
}
