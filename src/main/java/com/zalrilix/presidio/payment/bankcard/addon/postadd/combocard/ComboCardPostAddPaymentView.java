/*
 * Post-add screen for a combo card. After inflation it titles the collapsing toolbar from a string
 * resource, gives the list a vertical linear layout manager and sets a back navigation icon on the
 * toolbar.
 */
package com.zalrilix.presidio.payment.bankcard.addon.postadd.combocard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrilix.ui.core.UCollapsingToolbarLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;
import text.StringResources;

class ComboCardPostAddPaymentView extends ULinearLayout {

    private UToolbar toolbar;
    private URecyclerView recyclerView;
    
    public ComboCardPostAddPaymentView(Context context) {
        // All constructors funnel into the three-argument form with null attributes and style 0.
        this(context, null);
    }

    public ComboCardPostAddPaymentView(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public ComboCardPostAddPaymentView(Context context, AttributeSet attributeset, int defStyleAttr) {
        super(context, attributeset, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        toolbar = (UToolbar) findViewById(R.id.toolbar);
        recyclerView = (URecyclerView) findViewById(R.id.credit_transfer_list);

        UCollapsingToolbarLayout collapsingToolbarLayout = (UCollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // The title goes on the collapsing toolbar layout, not on the toolbar, so that the
        // collapsing layout draws and animates it.
        collapsingToolbarLayout.setTitleText(StringResources.get(getContext(), R.string.payment_combo_card_post_add_title));

        // A RecyclerView lays out no items until it has a layout manager, so this must be set
        // before any adapter content can appear.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        toolbar.setNavigationIconResource(R.drawable.navigation_icon_back);
    }
}
