/*
 * Customer service screen with two tappable layouts, each wired to its own click listener that
 * receives this activity.
 */
package com.braterix.ucaplatform.view.person;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;

public class CustomerServiceAct extends BaseActivty {

    private LinearLayout firstServiceLayout, secondServiceLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_act);

        initToolbar();
        setTitleText("客服中心");

        // Both layouts must exist in the inflated layout, or findViewById returns null and
        // setOnClickListener throws.
        firstServiceLayout = findViewById(R.id.first_service_layout);
        firstServiceLayout.setOnClickListener(new FirstServiceClickListener(this));
        secondServiceLayout = findViewById(R.id.second_service_layout);
        secondServiceLayout.setOnClickListener(new SecondServiceClickListener(this));
    }
}
