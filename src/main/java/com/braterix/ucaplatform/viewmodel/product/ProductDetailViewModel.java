/*
 * Loads one product by productId and spreads the reply over observable fields, the two list
 * adapters and calls back into the detail activity. The caller must set productId and then call
 * loadData; the server call goes through PresenterSupport, and show() runs on its result. show()
 * also decides which tabs the activity keeps, removing the price tab for a product with no quotes
 * and the freight tab when no template id comes back. The collect toggle's state is set from the
 * same reply.
 */
package com.braterix.ucaplatform.viewmodel.product;

import android.databinding.ObservableField;
import android.widget.ArrayAdapter;

import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.api.ProductApi;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.model.product.GetProductInfoRequest;
import com.braterix.ucaplatform.model.product.GetProductInfoResponse;
import com.braterix.ucaplatform.view.product.ProductDetialActivity;
import com.braterix.ucaplatform.viewmodel.collect.CollectToggle;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * One product: its fields for the info section, its pictures for the banner, its specs and quotes
 * for their lists. A product without quotes loses the price tab, one without a freight template
 * the freight tab.
 */
public class ProductDetailViewModel {
    /**
     * Must be set before loadData; it is copied into the request as it stands.
     */
    public String productId;
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> place = new ObservableField<>();
    /**
     * Rows are plain strings shown with the platform's one-line list item layout.
     */
    public final ArrayAdapter<String> specAdapter;
    public final ArrayAdapter<String> priceAdapter;
    public final CollectToggle collect;
    private final ProductDetialActivity activity;

    public ProductDetailViewModel(ProductDetialActivity activity) {
        this.activity = activity;
        // The collect toggle shares this activity; show() sets its collected state from the reply.
        collect = new CollectToggle(activity, 1);
        specAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        priceAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
    }

    public void loadData() {
        GetProductInfoRequest request = new GetProductInfoRequest();
        request.setId(productId);
        PresenterSupport.load(activity, ProductApi.getInstance().getProductInfo(request), new Action1<GetProductInfoResponse>() {
            @Override
            public void call(GetProductInfoResponse response) {
                show(response.getData());
            }
        });
    }

    private void show(GetProductInfoResponse.Data data) {
        name.set(data.getPRODUCT_NAME());
        // Only the exact string "1" marks the product as collected; null or any other value means
        // not collected.
        collect.collected.set("1".equals(data.getISSC()));
        // Example: price 12.5 with unit kg gives "¥12.5/kg", and a null unit gives "¥12.5/".
        price.set("¥" + data.getPRICE() + "/" + StringUtils2.nullToEmpty(data.getPRODUCT_UNIT()));
        code.set(StringUtils2.nullToEmpty(data.getPRODUCT_CODE()));
        // Province, city and area are joined with no separator, and null parts become empty.
        place.set(StringUtils2.nullToEmpty(data.getPROVINCE()) + StringUtils2.nullToEmpty(data.getCITY())
                + StringUtils2.nullToEmpty(data.getAREA()));
        ArrayList<String> urls = new ArrayList<>();
        if (data.getIMGPATH_LIST() != null) {
            for (GetProductInfoResponse.Data.PICTUREBEAN picture : data.getIMGPATH_LIST()) {
                // Each picture path is appended after the base URL and the uploadFile segment; a
                // path "/a.jpg" becomes BASE_URL + "uploadFile/a.jpg".
                urls.add(ApiConfig.BASE_URL + "uploadFile" + picture.getPRODUCT_IMGPATH());
            }
        }
        // Called even with an empty list when the reply has no pictures.
        activity.setBanner(urls);
        activity.loadDescription(data.getPAGEHTML());
        if (data.getPRODUCT_SPEC_LIST() != null) {
            for (GetProductInfoResponse.Data.PRODUCT_SPEC_LIST spec : data.getPRODUCT_SPEC_LIST()) {
                // Each spec row reads name, a full-width colon, the value, then the unit if any.
                specAdapter.add(spec.getATTRIBUTE_NAME() + "：" + spec.getDATAVALUE()
                        + StringUtils2.nullToEmpty(spec.getATTRIBUTE_UNIT()));
            }
        }
        // A null list and an empty one are treated alike: both remove the price tab.
        if (data.getPRODUCT_PRICE_LIST() == null || data.getPRODUCT_PRICE_LIST().isEmpty()) {
            activity.removePriceTab();
        } else {
            for (GetProductInfoResponse.Data.PRODUCT_PRICE_LIST quote : data.getPRODUCT_PRICE_LIST()) {
                // One row per quote, holding its PAY, COST_DAY and CESS values behind their labels
                // and split by full-width spaces.
                priceAdapter.add("付款方式：" + quote.getPAY() + "　账期：" + quote.getCOST_DAY() + "天　税率：" + quote.getCESS());
            }
        }
        // An empty TEMPLATE_ID removes the freight tab; a present one leaves it in place.
        if (StringUtils2.isEmpty(data.getTEMPLATE_ID())) {
            activity.removeFreightTab();
        }
    }
}
