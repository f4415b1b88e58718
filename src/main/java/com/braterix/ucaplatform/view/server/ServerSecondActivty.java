/*
 * Lists the providers of one service category. onCreate reads the int extra "type" (0 if it is
 * absent), and loadCategory fills the title and the parallel lists for that type. The title is
 * applied and the adapter is built only after that, so the adapter sees filled lists.
 */
package com.braterix.ucaplatform.view.server;

import android.os.Bundle;
import android.widget.ListView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;

import java.util.ArrayList;
import java.util.List;

public class ServerSecondActivty extends BaseActivty {

    private ListView listView;
    /**
     * Only values 0 to 5 are handled. Any other value leaves every list empty and the title "".
     */
    int categoryType;
    /**
     * In each case imageIds and names get the same number of entries. extraImageIds and
     * descriptions are filled only for type 4.
     */
    List<Integer> imageIds = new ArrayList<>();
    List<Integer> extraImageIds = new ArrayList<>();
    List<String> names = new ArrayList<>();
    List<String> descriptions = new ArrayList<>();
    /**
     * The empty default means an unknown type gives a blank title.
     */
    private String title = "";

    private void loadCategory(){
        // The lists are only appended to, so this relies on being called once, from onCreate.
        switch (categoryType){
            case 0://标准
                title = "标准中心";
                imageIds.add(R.drawable.org_fs_standard);
                imageIds.add(R.drawable.org_fs_ceramic_test);
                names.add("佛山市技术标准研究院");
                names.add("佛山市陶瓷研究所检测有限公司");
                break;

            case 1://检验
                title = "检验中心";
                imageIds.add(R.drawable.org_huaxia);
                imageIds.add(R.drawable.org_fs_ceramic_test);
                names.add("佛山市华夏建筑陶瓷研究开发中心有限公司");
                names.add("佛山市陶瓷研究所检测有限公司");
                break;
            case 2://研发
                title = "研发中心";
                imageIds.add(R.drawable.org_gdut_cnc);
                imageIds.add(R.drawable.org_tianheng);
                imageIds.add(R.drawable.org_keda);
                imageIds.add(R.drawable.org_gz_energy);
                names.add("佛山市南海区广工大数控装备协同创新研究院");
                names.add("佛山市天衡电科科技有限公司");
                names.add("广东科达洁能股份有限公司");
                names.add("中国科学院广州能源研究所");
                break;
            case 3://人才
                title = "人才中心";
                imageIds.add(R.drawable.org_talent_cloud);
                imageIds.add(R.drawable.org_jdz_univ);
                imageIds.add(R.drawable.org_gdut);
                imageIds.add(R.drawable.org_uestc);
                names.add("产业人才云");
                names.add("景德镇陶瓷大学");
                names.add("广东工业大学");
                names.add("电子科技大学");
                break;
            // This is the one case that also fills extraImageIds and descriptions, three of each,
            // matching its three names.
            case 4://大数据中心
                title = "大数据中心";
                imageIds.add(R.drawable.bigdata_product_db);
                imageIds.add(R.drawable.bigdata_price);
                imageIds.add(R.drawable.bigdata_news);
                extraImageIds.add(R.drawable.bigdata_product_db_pic);
                extraImageIds.add(R.drawable.bigdata_price_pic);
                extraImageIds.add(R.drawable.bigdata_news_pic);
                descriptions.add("提供详尽、系统、精准、专业的数据统计。统计类型 包括但不限于：产量和产能、行业发展数据、产品市 场成交、供应商分布地图、产品规格信息等");
                descriptions.add("基于平台海量交易数据，提供更精准的单品价格走势 日报、周报、月报、年报。");
                descriptions.add("整合资讯信息，主要提供包括：国际综述、国内综述、 行情走势分析、企业资讯、统计数据、业界资讯、技 术专利、行业荟萃等。");
                names.add("产品数据库");
                names.add(" 单品价格走势分析");
                names.add("最新行业技术资讯");
                break;
            // This case repeats the first three images and names of case 2.
            case 5://智能
                title = "智能中心";
                imageIds.add(R.drawable.org_gdut_cnc);
                imageIds.add(R.drawable.org_tianheng);
                imageIds.add(R.drawable.org_keda);
                names.add("佛山市南海区广工大数控装备协同创新研究院");
                names.add("佛山市天衡电科科技有限公司");
                names.add("广东科达洁能股份有限公司");
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_second);
        initToolbar();
        listView = findViewById(R.id.category_list);
        // With no extra the type is 0, so the first category is shown.
        categoryType = getIntent().getIntExtra("type",0);
        loadCategory();
        setTitleText(title);
        // The adapter receives the activity, presumably to read the lists already filled above.
        listView.setAdapter(new ServerSecondAdapter(this));
    }
}
