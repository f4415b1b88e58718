package com.braterix.ucaplatform.common.wediget;

/**
 * A tap on a banner page; position counts from 0 in the list given to setImages.
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
