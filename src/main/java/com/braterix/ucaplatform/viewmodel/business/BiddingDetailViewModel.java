/*
 * Loads one bidding by biddingId and spreads the reply over bound fields and the activity. The
 * callback of loadData fills info, the collect toggle, the period text and the bid text in turn.
 * It then turns the image paths into URLs for the activity's banner and passes the HTML to the
 * activity.
 */
package com.braterix.ucaplatform.viewmodel.business;

import android.databinding.ObservableField;
import android.text.format.DateFormat;

import com.braterix.ucaplatform.api.BusinessApi;
import com.braterix.ucaplatform.model.business.BusinessInfoRequest;
import com.braterix.ucaplatform.model.business.GetBiddingDetialResponse;
import com.braterix.ucaplatform.view.business.BiddingDetialActivty;
import com.braterix.ucaplatform.viewmodel.collect.CollectToggle;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * One bidding: its product facts, its period and the bids made; the images go to the activity's
 * banner and the HTML description to its web view.
 */
public class BiddingDetailViewModel {
    private final BiddingDetialActivty activity;
    public String biddingId;
    public int status;
    public final ObservableField<GetBiddingDetialResponse.DataBean.InfoBean> info = new ObservableField<>();
    public final ObservableField<String> period = new ObservableField<>();
    public final ObservableField<String> bids = new ObservableField<>();
    public final CollectToggle collect;

    public BiddingDetailViewModel(BiddingDetialActivty activity) {
        this.activity = activity;
        // The 3 is the collect type given to CollectToggle; CollectBiddingListViewModel passes the
        // same 3 for favourite biddings.
        collect = new CollectToggle(activity, 3);
    }

    public void loadData() {
        // biddingId must be set before this call, because the request is built from it at once.
        PresenterSupport.load(activity, BusinessApi.getInstance().getBiddingInfo(new BusinessInfoRequest(biddingId)), new Action1<GetBiddingDetialResponse>() {
            @Override
            public void call(GetBiddingDetialResponse response) {
                GetBiddingDetialResponse.DataBean.InfoBean data = response.getData().getInfo();
                info.set(data);
                // The item counts as collected only when ISSC is exactly "1"; null or any other
                // value clears the flag.
                collect.collected.set("1".equals(data.getISSC()));
                // The begin and end times use the same minute-precision pattern and are joined by
                // " 至 ".
                period.set(DateFormat.format("yyyy-MM-dd HH:mm", data.getBEGINTIME()) + " 至 "
                        + DateFormat.format("yyyy-MM-dd HH:mm", data.getENDTIME()));
                StringBuilder text = new StringBuilder();
                // A null bid list is handled like an empty one and leads to the placeholder below.
                if (response.getData().getBidlist() != null) {
                    for (GetBiddingDetialResponse.DataBean.BjList bid : response.getData().getBidlist()) {
                        // Each bid becomes one line: company, price followed by 元, and bid time,
                        // with two spaces between the parts.
                        text.append(bid.getCORPORATENAME()).append("  ").append(bid.getAUCTION_PRICE()).append("元  ")
                                .append(DateFormat.format("yyyy-MM-dd HH:mm", bid.getAUCTION_TIME())).append('\n');
                    }
                }
                // With no bids the text is "暂无出价"; otherwise trim removes the newline after the
                // last bid.
                bids.set(text.length() == 0 ? "暂无出价" : text.toString().trim());
                ArrayList<String> images = new ArrayList<>();
                if (data.getIMGPATH_LIST() != null) {
                    for (GetBiddingDetialResponse.DataBean.PICTUREBEAN picture : data.getIMGPATH_LIST()) {
                        // GroupBuyDetailViewModel.fileUrl completes relative paths against the
                        // upload folder and leaves paths that start with http as they are, so the
                        // banner receives full URLs.
                        images.add(GroupBuyDetailViewModel.fileUrl(picture.getIMAGE_PATH()));
                    }
                }
                // The banner and the HTML view are filled last, after the bound fields, and both
                // come from the same info object.
                activity.setBanner(images);
                activity.loadDetailHtml(data.getPAGEHTML());
            }
        });
    }
}
