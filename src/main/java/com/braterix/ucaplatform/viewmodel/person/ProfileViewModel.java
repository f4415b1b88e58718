/*
 * Keeps a fixed list of eight labelled rows whose values and edit flags are observable, for a
 * profile screen to bind. The constructor fills the three login rows from UserUtils at once and,
 * only when logged in, asks the server for the rest; the reply fills the five other rows through
 * PresenterSupport's callback. setEditable switches editing on or off, but only rows built as
 * editable ever turn on. Rows are addressed by position everywhere, so the order of the list is
 * part of the contract.
 */
package com.braterix.ucaplatform.viewmodel.person;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.braterix.ucaplatform.api.ProfileApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.person.GetUserProfileRequest;
import com.braterix.ucaplatform.model.person.GetUserProfileResponse;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

/**
 * The rows of "my info": name, phone, account, company, area, email, QQ, WeChat. The profile's rows
 * come from the server and can be edited; account, company and area are the login's.
 */
public class ProfileViewModel {
    /**
     * One row: label and editableItem are fixed at construction, while value and editable change
     * and notify the bound views.
     */
    public static class Item {
        public final String label;
        public final boolean editableItem;
        public final ObservableField<String> value = new ObservableField<>();
        public final ObservableBoolean editable = new ObservableBoolean();

        Item(String label, boolean editableItem) {
            this.label = label;
            this.editableItem = editableItem;
        }
    }

    /**
     * Arrays.asList gives a fixed-size list; indexes 0, 1, 5, 6 and 7 are the server's rows and 2,
     * 3 and 4 the login's, and the code below relies on that order.
     */
    public final List<Item> items = Arrays.asList(new Item("姓名", true), new Item("手机", true),
            new Item("账号", false), new Item("单位", false), new Item("地区", false),
            new Item("邮箱", true), new Item("QQ", true), new Item("微信", true));

    private final BaseActivty activity;

    public ProfileViewModel(BaseActivty activity) {
        this.activity = activity;
        items.get(2).value.set(UserUtils.getUsername());
        items.get(3).value.set(UserUtils.getOrg());
        items.get(4).value.set(UserUtils.getArea());
        // Logged out, only the three login rows get values and the server is never called.
        if (UserUtils.isLogin()) {
            loadProfile();
        }
    }

    public void setEditable(boolean editable) {
        for (Item item : items) {
            // A row turns editable only when both the request and its own flag allow it:
            // setEditable(true) turns on rows 0, 1, 5, 6 and 7, while rows 2 to 4 stay off.
            item.editable.set(editable && item.editableItem);
        }
    }

    private void loadProfile() {
        PresenterSupport.load(activity, ProfileApi.getInstance().getUserProfile(new GetUserProfileRequest()), new Action1<GetUserProfileResponse>() {
            @Override
            public void call(GetUserProfileResponse response) {
                GetUserProfileResponse.Data data = response.getData();
                // A reply without data leaves the five server rows as they were, which on first
                // load means empty.
                if (data != null) {
                    items.get(0).value.set(data.getNAME());
                    items.get(1).value.set(data.getPHONE());
                    items.get(5).value.set(data.getEMAIL());
                    items.get(6).value.set(data.getQQ());
                    items.get(7).value.set(data.getWEIXIN());
                }
            }
        });
    }
}
