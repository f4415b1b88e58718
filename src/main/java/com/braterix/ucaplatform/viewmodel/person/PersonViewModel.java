package com.braterix.ucaplatform.viewmodel.person;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;

import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.view.about.AboutUsActivity;
import com.bumptech.glide.Glide;

/**
 * The Me tab: the user's avatar and company, and its rows.
 */
public class PersonViewModel {
    private final Context context;

    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> corporateName = new ObservableField<>();

    public PersonViewModel(Context context) {
        this.context = context;
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        if (StringUtils2.isNotEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }

    public void onAboutClick(View view) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }
}
