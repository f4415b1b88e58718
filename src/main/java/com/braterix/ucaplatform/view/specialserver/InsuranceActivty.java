/*
 * Builds the insurance service screen. It shows a toolbar with a consult action and a grid of six
 * insurance-kind icons backed by InsuranceGridAdapter. Taps on grid items go to
 * InsuranceItemClickListener.
 */
package com.braterix.ucaplatform.view.specialserver;

import android.os.Bundle;
import android.widget.ScrollView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.wediget.NoScollGridView;

public class InsuranceActivty extends BaseActivty {

    /**
     * Six icons in grid order. Their count matches the six names in
     * InsuranceDetialActivty.itemNames.
     */
    private int[] iconIds=new int[]{
            R.drawable.insurance_kind_1
            ,R.drawable.insurance_kind_2
            ,R.drawable.insurance_kind_3
            ,R.drawable.insurance_kind_4
            ,R.drawable.insurance_kind_5
            ,R.drawable.insurance_kind_6
    };
    private NoScollGridView gridView;
    private ScrollView scrollView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        initToolbar();
        setTitleText("保险服务");
        setRightText("我要咨询");
        setRightClickListener(new InsuranceConsultListener(this));
        gridView = findViewById(R.id.service_types);
        gridView.setAdapter(new InsuranceGridAdapter(this,iconIds));
        scrollView=findViewById(R.id.scrollView);
        // Scrolls the containing view back to its top once the grid adapter is set.
        scrollView.scrollTo(0,0);

        gridView.setOnItemClickListener(new InsuranceItemClickListener(this));
    }


}
