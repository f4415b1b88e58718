/*
 * Opens the insurance detail screen for a tapped grid cell, passing the cell's index under
 * "position". For example, the third cell sends 2.
 */
package com.braterix.ucaplatform.view.specialserver;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * An insurance kind opens its detail.
 */
class InsuranceItemClickListener implements AdapterView.OnItemClickListener {
    private final InsuranceActivty activity;

    InsuranceItemClickListener(InsuranceActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.startActivity(new Intent(activity, InsuranceDetialActivty.class).putExtra("position", position));
    }
}
