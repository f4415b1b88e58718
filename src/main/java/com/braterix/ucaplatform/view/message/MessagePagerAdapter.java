package com.braterix.ucaplatform.view.message;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The message centre's six tabs, from the host's fragments and titles.
 */
class MessagePagerAdapter extends FragmentPagerAdapter {
    private final MessageActivity host;

    MessagePagerAdapter(MessageActivity host, FragmentManager fm) {
        super(fm);
        this.host = host;
    }

    @Override
    public Fragment getItem(int position) {
        return host.fragments.get(position);
    }

    @Override
    public int getCount() {
        return host.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return host.titles.get(position);
    }
}
