/*
 * Frame layout for one message drawer page: a grid list of items above a primary button and an
 * optional secondary button. MessageDrawerPagerAdapter inflates it, supplies the grid adapter and
 * button texts, and subscribes to the two click streams. The secondary button's visibility changes
 * only through setSecondaryText, so until then it stays as the layout declares it.
 */
package com.zalrilix.freight_ui.message_drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

public class MessageDrawerPageView extends UFrameLayout {
    private URecyclerView recyclerView;
    private BaseMaterialButton primaryButton;
    private BaseMaterialButton secondaryButton;

    public MessageDrawerPageView(Context context) {
        this(context, null);
    }

    public MessageDrawerPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageDrawerPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = (URecyclerView) findViewById(R.id.recyclerview);
        primaryButton = (BaseMaterialButton) findViewById(R.id.primary_button);
        secondaryButton = (BaseMaterialButton) findViewById(R.id.secondary_button);

        // Turns off the overscroll effect on the page list.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setAdapter(GridAdapter adapter) {
        // The layout manager is built from this adapter, so each new adapter also gets a new
        // layout manager.
        recyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), adapter));
        recyclerView.setAdapter(adapter);
    }

    public void setPrimaryText(String text) {
        primaryButton.setText(text);
    }

    public void setSecondaryText(String text) {
        secondaryButton.setText(text);
        // Setting any text here, including an empty string, makes the button visible.
        secondaryButton.setVisibility(VISIBLE);
    }

    Observable<Unit> primaryClicks() {
        // The click streams are returned without a subscription; callers bind their lifetime, as
        // the pager adapter does with AutoDispose.
        return primaryButton.clicks();
    }

    Observable<Unit> secondaryClicks() {
        return secondaryButton.clicks();
    }
}
