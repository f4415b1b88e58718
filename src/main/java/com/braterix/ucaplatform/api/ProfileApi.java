/*
 * Reads the user's profile and edits it, through two POST endpoints under appUser/. Each public
 * method calls the Service method of the same name and types on an implementation from create. It
 * passes the result through the inherited check.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.person.EditUserProfileRequest;
import com.braterix.ucaplatform.model.person.EditUserProfileResponse;
import com.braterix.ucaplatform.model.person.GetUserProfileRequest;
import com.braterix.ucaplatform.model.person.GetUserProfileResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The user's profile.
 */
public class ProfileApi extends BaseApi {
    private static final ProfileApi INSTANCE = new ProfileApi();

    public static ProfileApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("appUser/profile")
        Observable<GetUserProfileResponse> getUserProfile(@Body GetUserProfileRequest request);

        /**
         * Editing has its own reply type, EditUserProfileResponse, not the profile read type.
         */
        @POST("appUser/editProfile")
        Observable<EditUserProfileResponse> editUserProfile(@Body EditUserProfileRequest request);
    }

    public Observable<GetUserProfileResponse> getUserProfile(GetUserProfileRequest request) {
        return check(create(Service.class).getUserProfile(request));
    }

    /**
     * To see the edited profile, a caller has to make a separate getUserProfile call; this method
     * does not chain one.
     */
    public Observable<EditUserProfileResponse> editUserProfile(EditUserProfileRequest request) {
        return check(create(Service.class).editUserProfile(request));
    }
}
