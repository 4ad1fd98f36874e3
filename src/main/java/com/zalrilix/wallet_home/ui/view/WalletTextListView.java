/*
 * A linear layout whose one-argument constructor sets vertical stacking; the other constructors
 * only forward to the parent.
 */
package com.zalrilix.wallet_home.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;

public class WalletTextListView extends ULinearLayout {

    public WalletTextListView(Context context) {
        this(context, null);
        // Runs after the chained constructors, and only on this path; built from XML, the
        // orientation comes from the attributes or the LinearLayout default.
        setOrientation(VERTICAL);
    }

    public WalletTextListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WalletTextListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
