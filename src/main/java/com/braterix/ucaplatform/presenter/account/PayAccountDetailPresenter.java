/*
 * Shows one transfer: setData copies six strings, already formatted by the sender, into the
 * observable fields the layout binds.
 */
package com.braterix.ucaplatform.presenter.account;

import android.app.Activity;
import android.databinding.ObservableField;

import java.util.ArrayList;

/**
 * One transfer, from the fields its list row handed over (see TransferAccountPresenter.open).
 */
public class PayAccountDetailPresenter {
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> outName = new ObservableField<>();
    public final ObservableField<String> inName = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> money = new ObservableField<>();
    public final ObservableField<String> payTime = new ObservableField<>();

    public PayAccountDetailPresenter(Activity activity) {
    }

    public void setData(ArrayList<String> list) {
        // A null list, or one with fewer than six entries, leaves every field unset; entries past
        // the sixth are ignored.
        if (list == null || list.size() < 6) {
            return;
        }
        // The order is code, payer, payee, bank, amount, pay time; TransferAccountPresenter.open
        // packs them the same way.
        code.set(list.get(0));
        outName.set(list.get(1));
        inName.set(list.get(2));
        bankName.set(list.get(3));
        money.set(list.get(4));
        payTime.set(list.get(5));
    }
}
