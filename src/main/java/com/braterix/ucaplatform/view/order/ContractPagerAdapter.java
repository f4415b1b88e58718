/*
 * Pages the contract screen's fragments under their titles by passing both lists straight to the
 * shared tab adapter.
 */
package com.braterix.ucaplatform.view.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.braterix.ucaplatform.adapter.TabPagerAdapter;

import java.util.List;

/**
 * The contract's two tabs: images and attachments.
 */
class ContractPagerAdapter extends TabPagerAdapter {
    ContractPagerAdapter(ContractActivty activity, List<Fragment> fragments, List<String> titles, FragmentManager fm) {
        super(fragments, titles, fm);
    }
}
