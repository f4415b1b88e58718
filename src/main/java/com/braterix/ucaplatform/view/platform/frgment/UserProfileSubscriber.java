/*
 * Handles the reloaded profile. On success it hides the activity's progress indicator, then stores
 * the avatar both in UserUtils and in the host's view model, so the saved login data and the
 * screen agree. Errors go to the platform activity's error handling.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.person.GetUserProfileResponse;
import com.braterix.ucaplatform.view.platform.PlatformActivity;

import rx.Subscriber;

/**
 * The profile reloaded after the profile screen: its avatar shown and saved.
 */
class UserProfileSubscriber extends Subscriber<GetUserProfileResponse> {
    private final PersonFragment host;

    UserProfileSubscriber(PersonFragment host) {
        this.host = host;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The host must sit in a PlatformActivity, or this cast fails.
        if (host.getActivity() != null) {
            ((PlatformActivity) host.getActivity()).handleError(e);
        }
    }

    @Override
    public void onNext(GetUserProfileResponse response) {
        // Skipped when the fragment is detached; the avatar below is still saved.
        if (host.getActivity() != null) {
            ((PlatformActivity) host.getActivity()).dismissProgress();
        }
        if (response.getData() != null) {
            UserUtils.setAvatar(response.getData().getHEAD_LOGO());
            host.viewModel.avatar.set(response.getData().getHEAD_LOGO());
        }
    }
}
