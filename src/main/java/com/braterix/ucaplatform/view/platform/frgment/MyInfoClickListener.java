package com.braterix.ucaplatform.view.platform.frgment;

import android.content.Intent;
import android.view.View;

import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.view.login.LoginActivity;
import com.braterix.ucaplatform.view.person.MyInfoActivity;

/**
 * 我的信息: the profile screen, or the login first. The profile screen answers result 5, which
 * reloads the profile in the host.
 */
class MyInfoClickListener implements View.OnClickListener {
    private final PersonFragment host;

    MyInfoClickListener(PersonFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.startActivityForResult(new Intent(host.getActivity(),
                UserUtils.isLogin() ? MyInfoActivity.class : LoginActivity.class), 5);
    }
}
