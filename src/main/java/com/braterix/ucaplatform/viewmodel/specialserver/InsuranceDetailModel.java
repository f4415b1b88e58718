package com.braterix.ucaplatform.viewmodel.specialserver;

import android.app.Activity;
import android.databinding.ObservableField;

import com.braterix.ucaplatform.R;

/**
 * The text of one insurance kind (position 0 to 5, the order of the insurance grid).
 */
public class InsuranceDetailModel {
    private final Activity activity;
    public int position;
    public final ObservableField<String> content = new ObservableField<>();

    public InsuranceDetailModel(Activity activity) {
        this.activity = activity;
    }

    public void load() {
        content.set(activity.getResources().getStringArray(R.array.insurance_details)[position]);
    }
}
