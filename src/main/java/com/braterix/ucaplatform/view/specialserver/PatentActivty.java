/*
 * Shows the patent service screen from a static layout, with a toolbar title and a consult action
 * handled by PatentConsultListener.
 */
package com.braterix.ucaplatform.view.specialserver;

import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;

public class PatentActivty extends BaseActivty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent);
        initToolbar();
        setTitleText("专利服务");
        setRightText("我要咨询");
        setRightClickListener(new PatentConsultListener(this));
    }
}
