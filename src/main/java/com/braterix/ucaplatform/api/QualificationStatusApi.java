/*
 * Reads the state of the user's qualification and the qualification data stored for them, from two
 * POST endpoints under qualification/. Both calls take the same GetQulificationStatusRequset but
 * return different response types. Each goes through create(Service.class) and then the inherited
 * check.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.person.GetQulificationInfoResponse;
import com.braterix.ucaplatform.model.person.GetQulificationStatusRequset;
import com.braterix.ucaplatform.model.person.GetQulificationStatusResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The state of the user's qualification.
 */
public class QualificationStatusApi extends BaseApi {
    private static final QualificationStatusApi INSTANCE = new QualificationStatusApi();

    public static QualificationStatusApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("qualification/status")
        Observable<GetQulificationStatusResponse> getQualificationStatus(@Body GetQulificationStatusRequset request);

        /**
         * The info endpoint reuses the status request type, so one request object can serve both
         * calls.
         */
        @POST("qualification/info")
        Observable<GetQulificationInfoResponse> getQualificationInfo(@Body GetQulificationStatusRequset request);
    }

    /**
     * Only the state is returned here; the stored data comes from getQualificationInfo.
     */
    public Observable<GetQulificationStatusResponse> getQualificationStatus(GetQulificationStatusRequset request) {
        return check(create(Service.class).getQualificationStatus(request));
    }

    /** The user's stored qualification data; data is null when none was ever saved. */
    public Observable<GetQulificationInfoResponse> getQualificationInfo(GetQulificationStatusRequset request) {
        return check(create(Service.class).getQualificationInfo(request));
    }
}
