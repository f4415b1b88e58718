/*
 * Supplies the main screen's pager with the fragments it receives and builds custom tab views from
 * four fixed titles and icons. Both arrays are indexed by page position, so the fragment list must
 * follow their order.
 */
package com.braterix.ucaplatform.adapter.platform;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;

import java.util.List;

/**
 * The main tabs' pages, and each tab's view: icon above title, in the order of the pages.
 */
public class PlatformPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final Context context;
    /**
     * Parallel to icons: index i gives tab i's title and its icon.
     */
    private final String[] titles = {"首页", "分类", "收藏", "我的"};
    private final int[] icons = {R.drawable.main_icon_up, R.drawable.classify_icon_up,
            R.drawable.collect_icon_up, R.drawable.person_up};

    public PlatformPagerAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Counted from the fragment list, so a fifth fragment would make getPageTitle or
        // getTabView throw ArrayIndexOutOfBoundsException at position 4.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the layout_ attributes on the layout's root are not applied
        // to the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.platform_tab_item, null);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(icons[position]);
        ((TextView) view.findViewById(R.id.title)).setText(titles[position]);
        return view;
    }
}
