package com.braterix.ucaplatform.common;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.braterix.ucaplatform.adapter.TabPagerAdapter;

import java.util.List;

/**
 * The pages of a BaseTabActivity: the fragment at index i under the title at index i.
 */
public class ImageTabPagerAdapter extends TabPagerAdapter {
    public ImageTabPagerAdapter(Activity activity, List<Fragment> fragments, List<String> titles, FragmentManager fm) {
        super(fragments, titles, fm);
    }
}
