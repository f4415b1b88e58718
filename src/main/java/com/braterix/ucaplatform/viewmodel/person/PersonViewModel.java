/*
 * Backs the Me tab's layout: two observable fields hold the avatar URL and the company name for
 * binding, and each click handler turns a tapped row into an activity started on the held context.
 * The static imageUrl adapter is what loads an avatar URL into an ImageView through Glide. Rows
 * with the user's own records share one handler that checks login before switching on the view id,
 * while the about, service and version rows open their screens directly.
 */
package com.braterix.ucaplatform.viewmodel.person;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.presenter.certification.CertificationStatusPresenter;
import com.braterix.ucaplatform.view.about.AboutUsActivity;
import com.braterix.ucaplatform.view.account.MoneyListActivty;
import com.braterix.ucaplatform.view.carriage.CarriageListActivty;
import com.braterix.ucaplatform.view.demand.DemandListActivty;
import com.braterix.ucaplatform.view.login.LoginActivity;
import com.braterix.ucaplatform.view.login.ModifyPasswdActivty;
import com.braterix.ucaplatform.view.message.MessageActivity;
import com.braterix.ucaplatform.view.order.OrderListActivty;
import com.braterix.ucaplatform.view.person.CheckVersionActivty;
import com.braterix.ucaplatform.view.person.CollectActivity;
import com.braterix.ucaplatform.view.person.CustomerServiceAct;
import com.braterix.ucaplatform.view.person.LeaveWordActivty;
import com.braterix.ucaplatform.view.product.ProductManagementActivty;
import com.bumptech.glide.Glide;

/**
 * The Me tab: the user's avatar and company, and its rows.
 */
public class PersonViewModel {
    /**
     * Used to start every screen; onUserRowClick also casts it to an Activity for the
     * certification row, so it must be one wherever that row can be tapped.
     */
    private final Context context;

    /**
     * Nothing in this class fills these two fields; the layout reads them through data binding
     * once their owner sets them.
     */
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> corporateName = new ObservableField<>();

    public PersonViewModel(Context context) {
        this.context = context;
    }

    /**
     * Data-binding adapter for the imageUrl attribute; being static, it serves any layout that
     * uses that attribute, not only this model's.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        // An empty URL skips the load and leaves the ImageView showing whatever it already had.
        if (StringUtils2.isNotEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }

    /**
     * The about, service and version rows need no login and open their screen straight away.
     */
    public void onAboutClick(View view) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    public void onServiceClick(View view) {
        context.startActivity(new Intent(context, CustomerServiceAct.class));
    }

    public void onVersionClick(View view) {
        context.startActivity(new Intent(context, CheckVersionActivty.class));
    }

    /** The rows of the user's own records: logged out, they ask for login first. */
    public void onUserRowClick(View view) {
        // The login check comes before the id switch, so every row here, certification included,
        // sends a logged-out user to login instead of its screen.
        if (!UserUtils.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        Class<?> target;
        // Each row id picks a target screen; the certification row returns early because its
        // presenter decides what to open.
        switch (view.getId()) {
            case R.id.certification_row:
                // This cast fails at run time if the context given to the constructor is not an
                // Activity.
                new CertificationStatusPresenter((android.app.Activity) context).openCertification();
                return;
            case R.id.product_row: target = ProductManagementActivty.class; break;
            case R.id.order_row: target = OrderListActivty.class; break;
            case R.id.money_row: target = MoneyListActivty.class; break;
            case R.id.demand_row: target = DemandListActivty.class; break;
            case R.id.collect_row: target = CollectActivity.class; break;
            case R.id.carriage_row: target = CarriageListActivty.class; break;
            case R.id.message_row: target = MessageActivity.class; break;
            case R.id.leave_word_row: target = LeaveWordActivty.class; break;
            // Any id not listed above lands on the password change screen, so a new row needs its
            // own case here.
            default: target = ModifyPasswdActivty.class; break;
        }
        context.startActivity(new Intent(context, target));
    }
}
