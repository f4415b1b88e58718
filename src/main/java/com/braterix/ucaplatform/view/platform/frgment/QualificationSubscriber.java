/*
 * Takes the answer to the certification status request and copies the company name into the host's
 * view model, which shows it. Errors go to the host activity's error handling, and completion
 * needs no action.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import com.braterix.ucaplatform.common.BaseFragementActivity;
import com.braterix.ucaplatform.model.person.GetQulificationStatusResponse;

import rx.Subscriber;

/**
 * The certification status of a qualified user: the certified company is shown.
 */
class QualificationSubscriber extends Subscriber<GetQulificationStatusResponse> {
    private final PersonFragment host;

    QualificationSubscriber(PersonFragment host) {
        this.host = host;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The fragment may already be detached when the error arrives; getActivity() is then null
        // and the error is dropped.
        if (host.getActivity() != null) {
            ((BaseFragementActivity) host.getActivity()).handleError(e);
        }
    }

    @Override
    public void onNext(GetQulificationStatusResponse response) {
        // A response without data leaves the company name already shown unchanged.
        if (response.getData() != null) {
            host.viewModel.corporateName.set(response.getData().getCORPORATENAME());
        }
    }
}
