/*
 * Runs a trading-hall screen that counts a cumulative deal amount up from zero, fills four
 * category lists that scroll themselves, and shows a four-tab pager of fragments. onCreate starts
 * five network requests on an io thread and handles their results on the main thread. Each
 * successful category response installs an adapter and starts a timer that posts a message to the
 * shared Handler every three seconds, and the Handler advances that list's selection.
 * Pull-to-refresh cancels and recreates the timers, rebuilds the tabs and fetches everything
 * again, but it is enabled only while the app bar is fully expanded. onDestroy cancels all four
 * timers.
 */
package com.braterix.ucaplatform.nativeactivity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.nativeactivity.adapter.TopListAdapter;
import com.braterix.ucaplatform.nativeactivity.fragment.BiddingFrag;
import com.braterix.ucaplatform.nativeactivity.fragment.DelegationFrag;
import com.braterix.ucaplatform.nativeactivity.fragment.GroupBuyFrag;
import com.braterix.ucaplatform.nativeactivity.fragment.MatchFrag;
import com.braterix.ucaplatform.net.FechResponse;
import com.braterix.ucaplatform.net.FetchApi;
import com.braterix.ucaplatform.net.FetchOrderListApi;
import com.braterix.ucaplatform.net.FetchOrderListReq;
import com.braterix.ucaplatform.net.FetchOrderListRespon;
import com.braterix.ucaplatform.net.FetchReq;
import com.braterix.ucaplatform.common.util.DensityUtil;
import com.braterix.ucaplatform.common.util.StringUtils2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 交易大厅
 */
public class TradingActivity extends AppCompatActivity {

    /**
     * Pull-to-refresh container; the app bar offset listener in onCreate turns it on and off.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    private ListView energyListView;
    private ListView industryListView;
    private ListView packageListView;
    private ListView materialListView;//原材料

    /**
     * Kept in step with titles: entry i of titles labels page i. Both lists are cleared in
     * onMyRefresh before intiList refills them.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private SlidingTabLayout tablayout;
    private ViewPager viewpager;
    private LinearLayout backLayout;
    private LinearLayout backLayout2;
    private TextView sumPrice;
    /**
     * nf shows up to 8 fraction digits and is used for the final amount; nf1 shows none and is
     * used for the animated in-between frames.
     */
    private NumberFormat nf, nf1;//格式化金额，用以累计成交金额

    private TopListAdapter energyListAdapter;
    private TopListAdapter industryListAdapter;
    private TopListAdapter packageListAdapter;
    private TopListAdapter materialListAdapter;

    /**
     * One timer per list. A cancelled Timer cannot take new tasks, so onMyRefresh replaces each
     * one before getOrderList schedules on it again.
     */
    private Timer energyTimer;
    private Timer industryTimer;
    private Timer packageTimer;
    private Timer materialTimer;


    /**
     * Position the Handler selects next in each list. onCreate sets these to 0, but onMyRefresh
     * leaves them as they are.
     */
    private int energyIndex = 0;
    private int industryIndex = 0;
    private int packageIndex = 0;
    private int materialIndex = 0;

    /**
     * Replaced wholesale by the data from each successful response, then handed to a new adapter.
     */
    private List<FetchOrderListRespon.Data> energyList = new ArrayList<>();
    private List<FetchOrderListRespon.Data> industryList = new ArrayList<>();
    private List<FetchOrderListRespon.Data> packageList = new ArrayList<>();
    private List<FetchOrderListRespon.Data> materialList = new ArrayList<>();

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread. Timer threads post here, so setSelection runs on the UI thread. Message
     * what values: 1 is energy, 2 industry, 3 package, 4 material.
     */
    private Handler doActionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The list selects the current index, and the index wraps once it reaches the
                    // count. Example with 3 rows: selections go 0, 1, 2, 0 and so on. With 0 rows
                    // the index becomes 1, which is at least 0, so it resets to 0.
                    energyListView.setSelection(energyIndex);
                    energyIndex++;
                    if (energyIndex >= energyListView.getCount()) {
                        energyIndex = 0;
                    }
                    break;
                case 2:
                    industryListView.setSelection(industryIndex);
                    industryIndex++;
                    if (industryIndex >= industryListView.getCount()) {
                        industryIndex = 0;
                    }
                    break;
                case 3:
                    packageListView.setSelection(packageIndex);
                    packageIndex++;
                    if (packageIndex >= packageListView.getCount()) {
                        packageIndex = 0;
                    }
                    break;
                case 4:
                    materialListView.setSelection(materialIndex);
                    materialIndex++;
                    if (materialIndex >= materialListView.getCount()) {
                        materialIndex = 0;
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_widget);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onMyRefresh();
            }
        });

        backLayout = findViewById(R.id.backLayout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TradingActivity.this.finish();
            }
        });
        backLayout2 = findViewById(R.id.leftLayout);
        backLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TradingActivity.this.finish();
            }
        });
        // Both formatters use the default locale, so grouping and decimal signs follow the device
        // settings.
        nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(8);
        nf1 = NumberFormat.getInstance();
        nf1.setMaximumFractionDigits(0);
        sumPrice = findViewById(R.id.sumPrice);
        sumPrice.getPaint().setFakeBoldText(true);
        energyListView = findViewById(R.id.listView1);//能源类
        industryListView = findViewById(R.id.listView2);//化工类
        packageListView = findViewById(R.id.listView3);//包装类
        materialListView = findViewById(R.id.listView4);//原材料类
        // The timers must exist before the getOrderList calls, because each response schedules its
        // scroll task on the matching timer.
        energyTimer = new Timer();
        industryTimer = new Timer();
        packageTimer = new Timer();
        materialTimer = new Timer();
        //角标初始化
        energyIndex = 0;
        industryIndex = 0;
        packageIndex = 0;
        materialIndex = 0;
        // All five requests are asynchronous and may finish in any order; each callback touches
        // only its own views.
        getSumPrice();
        getOrderList("能源类");
        getOrderList("化工类");
        getOrderList("包装类");
        getOrderList("原材料类");

        // Converts 48dp and 250dp to pixels for this screen's density.
        toolbarHight = DensityUtil.dip2px(this, 48);//这是titlebar的高度，
        totlaHight = DensityUtil.dip2px(this, 250);

        // initView assigns appBarLayout, so it must run before the listener is added on the next
        // line.
        initView();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when the bar is fully expanded and negative as it collapses.
                // Refresh is allowed only at the top, so a downward drag while collapsed scrolls
                // the bar instead of refreshing.
                if (verticalOffset >= 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

    }

    /**
     * Cancelling first stops the old tasks from posting, and new timers let the fresh responses
     * schedule again.
     */
    private void onMyRefresh() {
        energyTimer.cancel();
        industryTimer.cancel();
        packageTimer.cancel();
        materialTimer.cancel();
        energyTimer = new Timer();
        industryTimer = new Timer();
        packageTimer = new Timer();
        materialTimer = new Timer();
        getSumPrice();
        // Without these clears, intiList would append a second set and the pager would grow from 4
        // to 8 pages.
        titles.clear();
        fragmentList.clear();
        intiList();
        getOrderList("能源类");
        getOrderList("化工类");
        getOrderList("包装类");
        getOrderList("原材料类");
        // The spinner is hidden at once, while the requests started above are still in flight.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Delay 0 and period 3000 ms: the first step happens at once, then one every three seconds.
     * run() executes on the Timer's own thread, so it only posts a message and never touches
     * views.
     */
    private void setEnergyTimerTask() {
        energyTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                doActionHandler.sendMessage(message);
            }
        }, 0, 3000);
    }


    private void setIndustryTimerTask() {
        industryTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 2;
                doActionHandler.sendMessage(message);
            }
        }, 0, 3000);
    }

    private void setPackageTimerTask() {
        packageTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 3;
                doActionHandler.sendMessage(message);
            }
        }, 0, 3000);
    }

    private void setMaterialTimerTask() {
        materialTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 4;
                doActionHandler.sendMessage(message);
            }
        }, 0, 3000);
    }

    /**
     * className1 is sent as the request filter and is also matched in onNext to pick which list,
     * adapter and timer to use. A name outside the four known ones fetches data but changes
     * nothing.
     */
    private void getOrderList(final String className1) {
        FetchOrderListReq fetchOrderListReq = new FetchOrderListReq();
        fetchOrderListReq.setClassName1(className1);
        FetchOrderListApi.getService()
                .toDo(fetchOrderListReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FetchOrderListRespon>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged. The list keeps whatever adapter it had, and no
                        // scroll timer is started for it.
                        Log.i("Throwable", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(FetchOrderListRespon fetchOrderListRespon) {
                        // A null response or any code other than the string "200" is ignored.
                        if (null != fetchOrderListRespon && "200".equals(fetchOrderListRespon.getCode())) {
                            if ("能源类".equals(className1)) {
                                // The payload is nested: the response's data object holds the row
                                // list.
                                energyList = fetchOrderListRespon.getData().getData();
                                energyListAdapter = new TopListAdapter(TradingActivity.this, energyList, R.drawable.energy);
                                energyListView.setAdapter(energyListAdapter);
                                setEnergyTimerTask();
                            } else if ("化工类".equals(className1)) {
                                industryList = fetchOrderListRespon.getData().getData();
                                industryListAdapter = new TopListAdapter(TradingActivity.this, industryList, R.drawable.industry);
                                industryListView.setAdapter(industryListAdapter);
                                setIndustryTimerTask();
                            } else if ("包装类".equals(className1)) {
                                packageList = fetchOrderListRespon.getData().getData();
                                packageListAdapter = new TopListAdapter(TradingActivity.this, packageList, R.drawable.ic_package);
                                packageListView.setAdapter(packageListAdapter);
                                setPackageTimerTask();
                            } else if ("原材料类".equals(className1)) {
                                materialList = fetchOrderListRespon.getData().getData();
                                materialListAdapter = new TopListAdapter(TradingActivity.this, materialList, R.drawable.material);
                                materialListView.setAdapter(materialListAdapter);
                                setMaterialTimerTask();
                            }
                        }
                    }
                });
    }

    /**
     * Cancelling stops the timer threads so they no longer post to the Handler once the activity
     * is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        energyTimer.cancel();
        industryTimer.cancel();
        packageTimer.cancel();
        materialTimer.cancel();
    }

    /**
     * Requests the named figure and, on code "200", animates its display in sumPrice. Failures are
     * ignored, so the text stays as the layout set it.
     */
    private void getSumPrice() {
        FetchReq fetchReq = new FetchReq();
        fetchReq.setName("累计成交金额");
        FetchApi.getService()
                .toDo(fetchReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FechResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FechResponse fechResponse) {
                        if (null != fechResponse && "200".equals(fechResponse.getCode())) {
                            final double value = fechResponse.getData().getValue();
                            if (!StringUtils2.isEmpty(value + "")) {
                                // Animates from 0 to 100 over 2000 ms. Example: for a value of
                                // 12345.6, the frame at 50 shows 6172.8 rounded to 6,173 in a
                                // locale with comma grouping.
                                ValueAnimator anim = ValueAnimator.ofInt(0, 100);
                                anim.setDuration(2000);
                                anim.addUpdateListener((new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                        int percent = (Integer) valueAnimator.getAnimatedValue();
                                        // percent runs from 0 to 100, so the text shows that
                                        // percentage of value, rounded to a whole number.
                                        sumPrice.setText(nf1.format((percent * value) / 100D));
                                    }
                                }));
                                anim.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        // The last frame shows rounded text, so the end handler
                                        // replaces it with the value at up to 8 fraction digits,
                                        // for example 12,345.6.
                                        sumPrice.setText(nf.format(value));
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                                anim.start();
                            }
                        }
                    }
                });
    }


    /**
     * Set in initView; onCreate reads appBarLayout right after calling it.
     */
    private AppBarLayout appBarLayout;
    private RelativeLayout toolLayout;
    private int toolbarHight;//这是titlebar的高度，
    private int totlaHight;

    /**
     * Wires the collapsing header and builds the tab pager, and it is called once from onCreate.
     */
    private void initView() {

        toolLayout = findViewById(R.id.toolLayout);
        appBarLayout = findViewById(R.id.appBarLayout);
        // The toolbar row is visible only in the COLLAPSED state; EXPANDED and any other state
        // hide it.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    toolLayout.setVisibility(View.GONE);
                    Log.i("----<", "展开状态");
                } else if (state == State.COLLAPSED) {
                    Log.i("----<", "折叠状态");
                    toolLayout.setVisibility(View.VISIBLE);
                } else {
                    toolLayout.setVisibility(View.GONE);
                }
            }
        });
        intiList();

    }

    /**
     * Called from initView and again from onMyRefresh after both lists are cleared. Each call
     * creates four new fragments and a new adapter.
     */
    private void intiList() {
        titles.add("集采");
        titles.add("竞价");
        titles.add("撮合");
        titles.add("委托");
        fragmentList.add(new GroupBuyFrag());
        fragmentList.add(new BiddingFrag());
        fragmentList.add(new MatchFrag());
        fragmentList.add(new DelegationFrag());
        tablayout = findViewById(R.id.tabLayout);
        viewpager = findViewById(R.id.viewPage);
        // A limit of 4 is more than the three other pages, so no page is destroyed while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(4);
        // getItem, getCount and getPageTitle read the shared lists when they are called, so titles
        // and fragmentList must stay the same length.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Binding happens after setAdapter so the tab layout can read the four page titles. The
        // calls after it put both the pager and the tabs on the first page and redraw the tabs.
        tablayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
        tablayout.setCurrentTab(0);
        tablayout.notifyDataSetChanged();
    }

}
