package com.braterix.ucaplatform.view.specialserver;

/**
 * The energy services' icon grid.
 */
class ServiceGridAdapter extends InsuranceGridAdapter {
    ServiceGridAdapter(EnergyActivty activity, int[] icons) {
        super(activity, icons);
    }
}
