/*
 * Shows the add-to-cart screen by inflating its layout; the activity keeps no state and adds no
 * behavior of its own.
 */
package com.braterix.ucaplatform.view.product;

import android.app.Activity;
import android.os.Bundle;

import com.braterix.ucaplatform.R;

/**
 * 加入购物车
 */
public class AddShoppingCartActivty extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_shopping_cart_activty);
    }
}
