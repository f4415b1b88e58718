/*
 * Builds the energy-saving and environmental service screen. It sets up the toolbar title, adds a
 * right-hand consult action handled by ConsultClickListener, fills a grid from six service icons
 * and fills a list from five category icons. The scroll view is reset to the top as the last step
 * of onCreate.
 */
package com.braterix.ucaplatform.view.specialserver;

import android.os.Bundle;
import android.widget.ScrollView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.wediget.NoScollGridView;
import com.braterix.ucaplatform.common.wediget.NoScrollListView;

public class EnergyActivty extends BaseActivty {

    /**
     * Six drawables, handed to ServiceGridAdapter in this order.
     */
    private int[] serviceIcons = new int[]{
            R.drawable.energy_service_1,R.drawable.energy_service_2,R.drawable.energy_service_3,
            R.drawable.energy_service_4,R.drawable.energy_service_5,R.drawable.energy_service_6};

    /**
     * Five drawables, handed to CategoryListAdapter in this order.
     */
    private int[] categoryIcons = new int[]{
            R.drawable.energy_category_1
            , R.drawable.energy_category_2
            , R.drawable.energy_category_3
            , R.drawable.energy_category_4
            , R.drawable.energy_category_5};
    private NoScrollListView listView;
    private NoScollGridView gridView;
    private ScrollView scrollView;

    /**
     * Five titles, paired by index with evaluationDescriptions, so both arrays must keep the same
     * length and order.
     */
    String[] evaluationTitles =new String[]{
        "能源经济环境综合评价",
        "能源技术评价及发展路线图",
        "能源战略与能源低碳规划",
        "节能减排专业技术服务",
        "可持续发展与应对气候变化"
    };
    String[] evaluationDescriptions =new String[]{
        "依托国民经济核算等表格为框架，构建能源经济环境系统模型，为区域发展战略研究提供科学依据。",
        "基于能源、低碳某一具体技术（例如CCS技术）的微观评价和宏观路线图制定。",
        "以能源的合理利用和配置为立足点，探索区域能源的合理利用和低碳发展路径。",
        "为政府、企业等提供碳排放信息核查、碳资产管理、评估与规划等技术服务。",
        "分析气候变化、开展减排战略研究，制定低碳发展战略，为政府完成碳强度下降目标。"
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_energy);
        initToolbar();
        setTitleText("节能环保服务");
        setRightText("我要咨询");
        setRightClickListener(new ConsultClickListener(this));
        gridView         = findViewById(R.id.service_types);
        gridView.setAdapter(new ServiceGridAdapter(this,serviceIcons));
        scrollView       = findViewById(R.id.scrollView);
        listView         = findViewById(R.id.categories);
        listView.setAdapter(new CategoryListAdapter(this,categoryIcons));

        // This runs only after both adapters are attached, so the screen opens at its top edge.
        scrollView.scrollTo(0,0);
    }

}
