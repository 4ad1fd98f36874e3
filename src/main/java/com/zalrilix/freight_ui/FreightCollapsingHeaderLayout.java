/*
 * App bar header that inflates a collapsing toolbar layout and caches its children. It offers
 * setters for the title, navigation icon and menu icon, and exposes click streams for the
 * navigation and menu icons. Once its fixed header height is known, it forces that height whenever
 * layout params are set.
 */
package com.zalrilix.freight_ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UAppBarLayout;
import com.zalrilix.ui.core.UCollapsingToolbarLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.image.BaseImageView;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;

public class FreightCollapsingHeaderLayout extends UAppBarLayout {

    private BaseImageView menuIcon;
    private UTextView menuMessage;
    private UToolbar toolbar;
    private UCollapsingToolbarLayout collapsingToolbar;
    private BitLoadingIndicator loadingIndicator;
    private int headerHeight;

    public FreightCollapsingHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.initAttributes(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.freight_collapsing_header, this);

        // The header height is read once here and applied in setLayoutParams.
        headerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.ui__header_height);

        // Passing null removes any state list animator on this view, so state changes run no
        // animator.
        setStateListAnimator(null);

        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        toolbar = findViewById(R.id.toolbar);
        menuIcon = findViewById(R.id.menu_icon);
        menuMessage = findViewById(R.id.menu_message);
        loadingIndicator = findViewById(R.id.loading_indicator);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        // While headerHeight is still 0, the caller's height is kept. After that, it overrides
        // whatever height the caller passed, on the same params object.
        if (headerHeight > 0) {
            layoutParams.height = headerHeight;
        }
    }

    public void setTitle(String title) {
        collapsingToolbar.setTitle(title);
    }

    public void setToolbarMenu(int menuKey) {
        toolbar.setNavigationIcon(menuKey);
    }

    public Observable<Unit> getVisibilityStateFlow() {
        // Emits a Unit for each click on the toolbar's navigation icon.
        return toolbar.navClickStream();
    }

    public void setMenuIconResource(int resourceId) {
        menuIcon.setImageResource(resourceId);
        // Setting a resource also shows the icon, whereas setMenuIconDrawable leaves its
        // visibility unchanged.
        menuIcon.setVisibility(View.VISIBLE);
    }

    public void setMenuIconDrawable(Drawable drawable) {
        menuIcon.setImageDrawable(drawable);
    }

    public void setMenuIconVisible(boolean isVisible) {
        if (isVisible) {
            menuIcon.setVisibility(View.VISIBLE);
        } else {
            // The icon is set to GONE rather than INVISIBLE, so when hidden it takes no layout
            // space.
            menuIcon.setVisibility(View.GONE);
        }
    }

    public void setMenuIconEnabled(boolean isEnabled) {
        menuIcon.setEnabled(isEnabled);
    }

    public Observable<Unit> getImpressionVisibilityFlow() {
        // Emits a Unit for each click on the menu icon.
        return menuIcon.clicks();
    }
}
