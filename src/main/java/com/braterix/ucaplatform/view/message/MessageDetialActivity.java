/*
 * Activity that only shows the static activity_new_notice_detial layout; it sets up no toolbar,
 * title or data.
 */
package com.braterix.ucaplatform.view.message;

import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;

public class MessageDetialActivity extends BaseActivty{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_notice_detial);

    }
}
