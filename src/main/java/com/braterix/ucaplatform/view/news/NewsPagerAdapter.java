package com.braterix.ucaplatform.view.news;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.braterix.ucaplatform.adapter.TabPagerAdapter;

import java.util.List;

/**
 * One page per news category, titled with the category's name.
 */
class NewsPagerAdapter extends TabPagerAdapter {
    NewsPagerAdapter(Context context, List<Fragment> fragments, List<String> titles, FragmentManager fm) {
        super(fragments, titles, fm);
    }
}
