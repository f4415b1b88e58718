package com.braterix.ucaplatform.view.message;

import android.support.v4.app.FragmentManager;

import com.braterix.ucaplatform.adapter.TabPagerAdapter;

/**
 * The message centre's six tabs, from the host's fragments and titles.
 */
class MessagePagerAdapter extends TabPagerAdapter {
    MessagePagerAdapter(MessageActivity host, FragmentManager fm) {
        super(host.fragments, host.titles, fm);
    }
}
