/*
 * A vertical-section style linear layout for a wallet section, made of a heading, a container for
 * the section's item views and an action button. Four constructors forward their arguments to the
 * parent, and the three child references are filled in only after the layout finishes inflating.
 */
package com.zalrilix.wallet_home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.list.PlatformListHeadingView;

import com.zalrilix.presidio.freight.R;

public class WalletSectionView extends ULinearLayout {

    public static final int LAYOUT_ID = R.layout.ub__payment_wallet_section;

    private PlatformListHeadingView titleView;
    /**
     * Typed as a plain ViewGroup, so any layout container with this id in the XML fits.
     */
    private ViewGroup itemContainer;
    private BaseMaterialButton actionButton;

    public WalletSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WalletSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletSectionView(Context context) {
        super(context);
    }

    /**
     * Forwards both the default style attribute and the default style resource to the parent.
     */
    public WalletSectionView(Context context, AttributeSet attrs, int defStyle, int attr) {
        super(context, attrs, defStyle, attr);
    }

    @Override
    protected void onFinishInflate() {
        // Until this method runs, titleView, itemContainer and actionButton are all null.
        super.onFinishInflate();
        titleView = findViewById(R.id.ub__wallet_section_title_text);
        itemContainer = findViewById(R.id.ub__wallet_section_item);
        actionButton = findViewById(R.id.ub__wallet_section_button);
    }
}
