/*
 * Shows the about screen with the shared toolbar and a fixed title, and hangs a long-press handler
 * on the logo image.
 */
package com.braterix.ucaplatform.view.about;

import android.os.Bundle;
import android.widget.ImageView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;

public class AboutUsActivity extends BaseActivty {

    private ImageView logoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        logoView= findViewById(R.id.logo);
        initToolbar();
        setTitleText("关于我们");
        // The listener is given this activity, so it can act on the screen after a long press.
        logoView.setOnLongClickListener(new AboutUsLongClickListener(this));
    }
}
