/*
 * Handles step 2's next button: it refuses to continue with no pictures, turns the activity's
 * selected URIs into strings and starts step 3. The pictures travel as a string list under
 * "images".
 */
package com.braterix.ucaplatform.viewmodel.product;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.view.product.PushProductSecondActivty;
import com.braterix.ucaplatform.view.product.PushProductThreeActivty;

import java.util.ArrayList;

/**
 * Step 2 of publishing: the product's pictures; "下一步" passes them on ("images") with step 1's
 * choice.
 */
public class PushProductSecondViewModel {
    private final PushProductSecondActivty activity;

    public PushProductSecondViewModel(PushProductSecondActivty activity) {
        this.activity = activity;
    }

    public void next(View view) {
        if (activity.getSelectedUris().isEmpty()) {
            AlertDialogHelper.showTip(activity, "请至少添加一张产品图片");
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        for (Uri uri : activity.getSelectedUris()) {
            images.add(uri.toString());
        }
        Intent intent = new Intent(activity, PushProductThreeActivty.class);
        // putExtras copies every extra of the intent that opened this step, so type1, type2 and
        // type3 from step 1 reach step 3 unchanged.
        intent.putExtras(activity.getIntent());
        intent.putStringArrayListExtra("images", images);
        activity.startActivity(intent);
    }
}
