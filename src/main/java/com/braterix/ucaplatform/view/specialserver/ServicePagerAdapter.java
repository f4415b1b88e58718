/*
 * Builds the special services cards on demand from the activity's parallel arrays: tabIcons,
 * tabTitles and three description lines, all indexed by page. A card with a screen in the local
 * table opens it when tapped. The count comes from tabTitles, so every array, screens included,
 * needs at least that many entries.
 */
package com.braterix.ucaplatform.view.specialserver;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;

/**
 * The four service cards; insurance, patent and energy open their pages, the brand card has none.
 */
class ServicePagerAdapter extends PagerAdapter {
    private final SpecialServerActivty activity;
    /**
     * Indexed by card position; the null fourth entry leaves that card without a click handler.
     */
    private final Class<?>[] screens = {InsuranceActivty.class, PatentActivty.class, EnergyActivty.class, null};

    ServicePagerAdapter(SpecialServerActivty activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.tabTitles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the card view itself as the page key, so comparing identities is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View card = LayoutInflater.from(activity).inflate(R.layout.item_service_card, container, false);
        ((ImageView) card.findViewById(R.id.icon)).setImageResource(activity.tabIcons[position]);
        ((TextView) card.findViewById(R.id.name)).setText(activity.tabTitles[position]);
        ((TextView) card.findViewById(R.id.description)).setText(activity.descriptionLine1[position] + "\n"
                + activity.descriptionLine2[position] + "\n" + activity.descriptionLine3[position]);
        if (screens[position] != null) {
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is final so the anonymous handler can capture it; each card keeps
                    // the index it was built with.
                    activity.startActivity(new Intent(activity, screens[position]));
                }
            });
        }
        // The card is added here and removed in destroyItem, which the pager calls for pages it
        // drops.
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
