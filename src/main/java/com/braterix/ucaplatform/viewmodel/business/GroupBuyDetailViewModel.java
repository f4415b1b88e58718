/*
 * Loads one group buy by groupBuyId and spreads the reply over bound fields and the activity. The
 * callback fills info, the collect flag and the text listing sign-ups. It then turns the image
 * paths into URLs for the banner and passes the HTML to the activity. fileUrl is shared with the
 * bidding detail.
 */
package com.braterix.ucaplatform.viewmodel.business;

import android.databinding.ObservableField;

import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.api.BusinessApi;
import com.braterix.ucaplatform.model.business.BusinessInfoRequest;
import com.braterix.ucaplatform.model.business.GetGroupBuyInfoResponse;
import com.braterix.ucaplatform.view.business.GroupBuyDetialActivity;
import com.braterix.ucaplatform.viewmodel.collect.CollectToggle;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * One group buy: its product facts and the companies signed up for it; the images go to the
 * activity's banner and the HTML description to its web view.
 */
public class GroupBuyDetailViewModel {
    private final GroupBuyDetialActivity activity;
    public String groupBuyId;
    public final ObservableField<GetGroupBuyInfoResponse.Info> info = new ObservableField<>();
    public final ObservableField<String> buyers = new ObservableField<>();
    public final CollectToggle collect;

    public GroupBuyDetailViewModel(GroupBuyDetialActivity activity) {
        this.activity = activity;
        // The 2 is the collect type given to CollectToggle for this kind of item.
        collect = new CollectToggle(activity, 2);
    }

    /** A file of the server's upload folder, unless the path is a full address already. */
    static String fileUrl(String path) {
        // Example: "a.jpg" becomes BASE_URL + "uploadFile/a.jpg"; any path starting with http,
        // https included, is returned as it is; a null path yields BASE_URL + "uploadFile/null".
        return path != null && path.startsWith("http") ? path : ApiConfig.BASE_URL + "uploadFile/" + path;
    }

    public void loadData() {
        PresenterSupport.load(activity, BusinessApi.getInstance().getGroupBuyInfo(new BusinessInfoRequest(groupBuyId)), new Action1<GetGroupBuyInfoResponse>() {
            @Override
            public void call(GetGroupBuyInfoResponse response) {
                GetGroupBuyInfoResponse.Info data = response.getData().getInfo();
                info.set(data);
                // Collected only when ISSC is exactly "1".
                collect.collected.set("1".equals(data.getISSC()));
                StringBuilder text = new StringBuilder();
                if (response.getData().getBuyerlist() != null) {
                    for (GetGroupBuyInfoResponse.Apply apply : response.getData().getBuyerlist()) {
                        // Each line is: company, quantity in the group buy's own unit, then
                        // sign-up time as received.
                        text.append(apply.getCORPORATENAME()).append("  ").append(apply.getBUY_NUMS())
                                .append(data.getUNIT()).append("  ").append(apply.getAPPLY_TIME()).append('\n');
                    }
                }
                // With no sign-ups the text is "暂无报名"; otherwise trim removes the final newline.
                buyers.set(text.length() == 0 ? "暂无报名" : text.toString().trim());
                ArrayList<String> images = new ArrayList<>();
                if (data.getIMGPATH_LIST() != null) {
                    for (GetGroupBuyInfoResponse.PICTUREBEAN picture : data.getIMGPATH_LIST()) {
                        images.add(fileUrl(picture.getIMAGE_PATH()));
                    }
                }
                // The banner and the HTML are set after the bound fields.
                activity.setBanner(images);
                activity.loadDetailHtml(data.getPAGEHTML());
            }
        });
    }
}
