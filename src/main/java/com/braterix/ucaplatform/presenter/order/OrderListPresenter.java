/*
 * Supplies the order-specific hooks of PageListPresenter. These cover the page request with the
 * current filters, reading rows and page count from a reply, the three text lines of a row, and
 * opening the order detail. The host sets startTime through setTimeOption and sets productName
 * directly, then leaves paging to the base class. Each request reads both fields as they are at
 * that moment.
 */
package com.braterix.ucaplatform.presenter.order;

import android.app.Activity;
import android.content.Intent;

import com.braterix.ucaplatform.api.OrderApi;
import com.braterix.ucaplatform.model.order.GetOrderListRequest;
import com.braterix.ucaplatform.model.order.GetOrderListResponse;
import com.braterix.ucaplatform.presenter.PageListPresenter;
import com.braterix.ucaplatform.view.order.OrderDetialActivty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Observable;

import static com.braterix.ucaplatform.presenter.PresenterSupport.date;
import static com.braterix.ucaplatform.presenter.PresenterSupport.money;

/**
 * The user's orders, filtered by order time (first option) and product name (second option).
 */
public class OrderListPresenter extends PageListPresenter<GetOrderListResponse, GetOrderListResponse.Content> {
    public static final String[] TIME_OPTIONS = {"全部", "近一个月", "近三个月", "近一年"};
    /**
     * Parallel to TIME_OPTIONS, it gives the month count for each option; 0 means no bound.
     */
    private static final int[] TIME_MONTHS = {0, 1, 3, 12};

    /** yyyy-MM-dd, or null for no bound. */
    public String startTime;
    public String productName;

    public OrderListPresenter(Activity activity) {
        super(activity);
    }

    /** Orders since the option's number of months ago (TIME_OPTIONS index; 0 is all). */
    public void setTimeOption(int option) {
        // option must be 0 to 3, or the array read throws ArrayIndexOutOfBoundsException. For
        // example, option 2 reads 3 and sets startTime to the date three months before now,
        // formatted as yyyy-MM-dd.
        if (TIME_MONTHS[option] == 0) {
            startTime = null;
        } else {
            Calendar since = Calendar.getInstance();
            since.add(Calendar.MONTH, -TIME_MONTHS[option]);
            startTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(since.getTime());
        }
    }

    @Override
    protected Observable<GetOrderListResponse> request(int pageIndex, int pageSize) {
        GetOrderListRequest request = new GetOrderListRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setStart_order_time(startTime);
        request.setProduct_name(productName);
        return OrderApi.getInstance().getOrderList(request);
    }

    @Override
    protected List<GetOrderListResponse.Content> rows(GetOrderListResponse reply) {
        // No data gives null rows here and 0 pages below.
        return reply.getData() == null ? null : reply.getData().getContent();
    }

    @Override
    protected int totalPages(GetOrderListResponse reply) {
        return reply.getData() == null ? 0 : reply.getData().getTotalPageSize();
    }

    @Override
    protected String[] texts(GetOrderListResponse.Content item) {
        // Three lines: the product name; the order code with the supplier; and the money with the
        // order date, both formatted by PresenterSupport.
        return new String[]{item.getPRODUCT_NAME(), "订单号：" + item.getORDER_CODE() + "  供应商：" + item.getCONTRACT_SUPPLIER(),
                money(item.getORDER_MONEY()) + "  " + date(item.getORDER_TIME())};
    }

    @Override
    protected void open(GetOrderListResponse.Content item) {
        // Only the order's ID is passed; the detail screen loads the rest itself.
        activity.startActivity(new Intent(activity, OrderDetialActivty.class).putExtra("id", item.getID()));
    }
}
