/*
 * Serves two freight-template screens through one ArrayAdapter. On the list screen, loadData
 * replaces the adapter's items with one line per saved template. On the add screen, addArea checks
 * the region and price inputs, keeps each new region in areas for the request and shows it in the
 * adapter. save then sends the name with areas and closes the screen on success. Requests run on
 * an IO thread, with results on the main thread.
 */
package com.braterix.ucaplatform.presenter.carriage;

import android.databinding.ObservableField;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.braterix.ucaplatform.api.CarriageApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.model.BaseRequest;
import com.braterix.ucaplatform.model.carriage.AddCarriageRequest;
import com.braterix.ucaplatform.model.carriage.GetCarriageListResponse;
import com.braterix.ucaplatform.view.carriage.CarriageAddActivty;
import com.braterix.ucaplatform.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * Freight templates. On the list screen the rows are the user's templates; on the add screen
 * (same layout) they are the regions entered for the new template, which save() stores.
 */
public class CarriagePresenter {
    private final BaseActivty activity;
    /**
     * True only when the activity is the add screen; it is fixed at construction.
     */
    public final boolean adding;
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> area = new ObservableField<>("");
    public final ObservableField<String> price = new ObservableField<>("");
    /**
     * Holds Objects so it can show both the list screen's strings and the add screen's Area rows;
     * ArrayAdapter draws each item with its toString().
     */
    public final ArrayAdapter<Object> adapter;
    /**
     * The regions entered on the add screen, which save sends as they are; nothing here removes a
     * row.
     */
    private final List<GetCarriageListResponse.Area> areas = new ArrayList<>();

    public CarriagePresenter(BaseActivty activity) {
        this.activity = activity;
        adding = activity instanceof CarriageAddActivty;
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
    }

    public void loadData() {
        CarriageApi.getInstance().getCarriageList(new BaseRequest()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCarriageListResponse>() {
                    @Override
                    public void call(GetCarriageListResponse response) {
                        // Cleared first so a repeat load does not duplicate rows; by default,
                        // ArrayAdapter refreshes the list on each add or clear.
                        adapter.clear();
                        for (GetCarriageListResponse.Template template : response.getData()) {
                            // Each line is the template name, a full-width colon, then its areas
                            // as the server sent them.
                            adapter.add(template.getTEMPLATE_NAME() + "：" + template.getAREAS());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        activity.handleError(e);
                    }
                });
    }

    public void addArea() {
        // Both inputs are required; if either is empty, only a tip is shown and nothing is added.
        if (StringUtils2.isEmpty(area.get()) || StringUtils2.isEmpty(price.get())) {
            AlertDialogHelper.showTip(activity, "请输入地区和运费");
            return;
        }
        GetCarriageListResponse.Area row = new GetCarriageListResponse.Area(area.get(), price.get());
        areas.add(row);
        adapter.add(row);
        // Clearing the bound inputs readies the form for the next region.
        area.set("");
        price.set("");
    }

    public void save() {
        AddCarriageRequest request = new AddCarriageRequest();
        request.setTEMPLATE_NAME(name.get());
        request.setAREAS(areas);
        // Shown before sending; the success callback dismisses it before closing the screen.
        activity.showProgress();
        CarriageApi.getInstance().addCarriage(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse response) {
                        activity.dismissProgress();
                        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        activity.handleError(e);
                    }
                });
    }
}
