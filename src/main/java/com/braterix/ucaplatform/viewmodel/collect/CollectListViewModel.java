/*
 * Holds one favourites list shown in a ListView. loadData fetches rows through the subclass's
 * fetch, and RowAdapter draws each row through nameOf and infoOf, with a checkbox read from the
 * set of selected ids. The checked flag selects every loaded row or none, while each checkbox tap
 * toggles one id. removeChecked sends the selected ids, joined with commas, as a removal of this
 * list's ctype and then reloads, which clears the selection. Requests run on the io scheduler and
 * results come back on the main thread, so the callbacks that change rows and selected run there.
 */
package com.braterix.ucaplatform.viewmodel.collect;

import android.content.Intent;
import android.databinding.Observable.OnPropertyChangedCallback;
import android.databinding.ObservableBoolean;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.CollectApi;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.model.BaseRequest;
import com.braterix.ucaplatform.model.CollectRequest;
import com.braterix.ucaplatform.model.regist.CollectResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * One list of the user's favourites (the three kinds differ in request, row texts and detail screen).
 * Rows are ticked one by one or all at once with the "全选" checkBox, then removed with CollectRequest.
 */
public abstract class CollectListViewModel<T> {
    protected final FragmentActivity activity;
    private final int ctype;
    /**
     * Rows in server order; an index here is the same as the adapter position and the onItemClick
     * position.
     */
    private final List<T> rows = new ArrayList<>();
    /**
     * Ids of ticked rows. The set keeps insertion order, so the joined id string follows tick
     * order, and two rows with one id count once.
     */
    private final Set<String> selected = new LinkedHashSet<>();
    /**
     * Bound to the select-all checkbox. Each change rebuilds selected, so turning it off also
     * drops ticks made one by one.
     */
    public final ObservableBoolean checked = new ObservableBoolean();
    public final BaseAdapter adapter = new RowAdapter();

    protected CollectListViewModel(FragmentActivity activity, int ctype) {
        this.activity = activity;
        this.ctype = ctype;
        // ObservableBoolean notifies only when the value really changes, so setting false while
        // already false does not run this callback.
        checked.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                selected.clear();
                if (checked.get()) {
                    for (T row : rows) {
                        selected.add(idOf(row));
                    }
                }
                // Redraws so every checkbox reads the rebuilt set.
                adapter.notifyDataSetChanged();
            }
        });
    }

    protected abstract Observable<List<T>> fetch(BaseRequest request);

    /**
     * Must give one stable id per row, because it keys selected and is what a removal sends.
     */
    protected abstract String idOf(T row);

    protected abstract String nameOf(T row);

    protected abstract String infoOf(T row);

    /**
     * Called for each tap, with the row at the tapped position.
     */
    protected abstract Intent detailIntent(T row);

    public void loadData() {
        // Runs both for the first load and for each reload after a removal.
        fetch(new BaseRequest()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<T>>() {
                    @Override
                    public void call(List<T> list) {
                        rows.clear();
                        if (list != null) {
                            rows.addAll(list);
                        }
                        // Old ids may name rows that are gone, so the selection is dropped with
                        // each new list. It is cleared directly because, when checked is already
                        // false, checked.set(false) fires no callback to clear it.
                        selected.clear();
                        checked.set(false);
                        adapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        showError(e);
                    }
                });
    }

    public void removeChecked() {
        // With nothing ticked, no request is sent and a tip asks the user to choose.
        if (selected.isEmpty()) {
            AlertDialogHelper.showTip(activity, "请选择要取消的收藏");
            return;
        }
        CollectRequest request = new CollectRequest();
        request.setCtype(ctype);
        // cstatues 0 is removal; CollectToggle sends 1 to add.
        request.setCstatues(0);
        // For example, ids a1 then b2 ticked in that order become "a1,b2".
        request.setId(android.text.TextUtils.join(",", selected));
        CollectApi.getInstance().collect(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CollectResponse>() {
                    @Override
                    public void call(CollectResponse response) {
                        // Reloads rather than deleting locally, so the list shows the server's
                        // state and the selection resets.
                        loadData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        showError(e);
                    }
                });
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemId returns the position, so position indexes rows directly.
        activity.startActivity(detailIntent(rows.get(position)));
    }

    private void showError(Throwable e) {
        AlertDialogHelper.showMessage(activity, e.getMessage());
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public T getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Inflates only when the ListView has no recycled row to reuse.
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.collect_item, parent, false);
            }
            T row = rows.get(position);
            String id = idOf(row);
            ((TextView) view.findViewById(R.id.item_name)).setText(nameOf(row));
            ((TextView) view.findViewById(R.id.item_info)).setText(infoOf(row));
            CheckBox box = view.findViewById(R.id.item_check);
            // A recycled view keeps its old tick, so the box is set from selected on every bind.
            box.setChecked(selected.contains(id));
            // A new listener on each bind replaces the one for the row this view showed before.
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns false when the id was not ticked, so one tap ticks the row
                    // and the next tap unticks it.
                    if (!selected.remove(id)) {
                        selected.add(id);
                    }
                }
            });
            return view;
        }
    }
}
