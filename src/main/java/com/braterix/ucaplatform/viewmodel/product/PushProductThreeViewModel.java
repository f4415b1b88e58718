/*
 * Collects step 3's text fields, checks that name and price are filled, and builds one publish
 * request from them plus the category ids and picture URIs carried in the intent. The pictures are
 * read and Base64-encoded only when PresenterSupport subscribes to the deferred observable, and a
 * read failure becomes that observable's error instead of a throw from submit. A successful reply
 * shows a toast before closing the steps.
 */
package com.braterix.ucaplatform.viewmodel.product;

import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.braterix.ucaplatform.api.ProductApi;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.utils.ActivityManager;
import com.braterix.ucaplatform.model.BaseResponse;
import com.braterix.ucaplatform.model.product.PublishProductRequest;
import com.braterix.ucaplatform.view.product.PushProductThreeActivty;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Action1;

/**
 * Step 3 of publishing: the product's fields; "提交" sends them with the earlier steps' category
 * and pictures, and on success the publishing steps close together.
 */
public class PushProductThreeViewModel {
    /**
     * Every field starts as an empty string rather than null, so get() returns "" until the user
     * types.
     */
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> price = new ObservableField<>("");
    public final ObservableField<String> unit = new ObservableField<>("");
    public final ObservableField<String> province = new ObservableField<>("");
    public final ObservableField<String> city = new ObservableField<>("");
    public final ObservableField<String> area = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    private final PushProductThreeActivty activity;

    public PushProductThreeViewModel(PushProductThreeActivty activity) {
        this.activity = activity;
    }

    public void submit(View view) {
        // Only name and price are required; unit, place and description may be sent empty.
        if (StringUtils2.isEmpty(name.get())) {
            AlertDialogHelper.showTip(activity, "请输入产品名称");
            return;
        }
        if (StringUtils2.isEmpty(price.get())) {
            AlertDialogHelper.showTip(activity, "请输入产品价格");
            return;
        }
        Intent intent = activity.getIntent();
        final PublishProductRequest request = new PublishProductRequest();
        // type1 to type3 come from step 1 and reach this intent through step 2's copied extras.
        request.setType1(intent.getStringExtra("type1"));
        request.setType2(intent.getStringExtra("type2"));
        request.setType3(intent.getStringExtra("type3"));
        request.setPRODUCT_NAME(name.get());
        request.setPRICE(price.get());
        request.setPRODUCT_UNIT(unit.get());
        request.setPROVINCE(province.get());
        request.setCITY(city.get());
        request.setAREA(area.get());
        request.setPAGEHTML(description.get());
        // The URI strings step 2 put under "images", in the order they were selected.
        final List<String> images = intent.getStringArrayListExtra("images");
        // Observable.defer runs encode only at subscription, so the file reading happens when
        // PresenterSupport subscribes, and a second subscription would read the files again.
        PresenterSupport.load(activity, Observable.defer(new Func0<Observable<BaseResponse>>() {
            @Override
            public Observable<BaseResponse> call() {
                try {
                    request.setIMAGES(encode(images));
                } catch (IOException e) {
                    // An IOException from any picture becomes the returned observable's error, so
                    // publishProduct is never called.
                    return Observable.<BaseResponse>error(e);
                }
                return ProductApi.getInstance().publishProduct(request);
            }
        }), new Action1<BaseResponse>() {
            @Override
            public void call(BaseResponse response) {
                Toast.makeText(activity, "发布成功", Toast.LENGTH_SHORT).show();
                // Closes the activities ActivityManager tracks, so the user leaves all the
                // publishing steps at once.
                ActivityManager.getInstance().finishAll();
            }
        });
    }

    /**
     * Reads each URI through the content resolver fully into memory and Base64-encodes it, keeping
     * the input order; NO_WRAP keeps line breaks out of the strings.
     */
    private List<String> encode(List<String> uris) throws IOException {
        List<String> encoded = new ArrayList<>();
        for (String uri : uris) {
            // try-with-resources closes each stream even when a read throws, and that exception
            // then ends the whole encoding.
            try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(uri))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, ending the loop; each chunk of up to
                // 8192 bytes is appended as it is read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                encoded.add(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            }
        }
        return encoded;
    }
}
