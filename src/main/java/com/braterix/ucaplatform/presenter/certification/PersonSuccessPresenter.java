package com.braterix.ucaplatform.presenter.certification;

import android.app.Activity;

/**
 * The approved page of a personal user: the stored data and the ID card pictures.
 */
public class PersonSuccessPresenter extends SuccessPresenter {

    public PersonSuccessPresenter(Activity activity) {
        super(activity);
    }
}
