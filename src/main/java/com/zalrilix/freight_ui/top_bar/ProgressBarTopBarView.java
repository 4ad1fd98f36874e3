/*
 * Top bar with a navigation icon, a horizontal progress bar and a frame for menu views, inflated
 * into itself from progress_bar_top_bar. Callers set the icon, add menu content, drive progress as
 * a count out of a maximum, and observe navigation and menu clicks.
 */
package com.zalrilix.freight_ui.top_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.Unit;
import com.zalrilix.freight_ui.progress.HorizontalProgressBar;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;
/**
 * Child lookups happen in the constructor, and again in onFinishInflate when this view is inflated from XML.
 */
public class ProgressBarTopBarView extends UConstraintLayout {

    private UFrameLayout menuIconView;
    private HorizontalProgressBar progressBar;
    private UImageView navigationIcon;

    public ProgressBarTopBarView(Context context) {
        this(context, null);
    }

    public ProgressBarTopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as root, so the layout's views become its children before the
        // lookups below run.
        LayoutInflater.from(context).inflate(R.layout.progress_bar_top_bar, this);
        navigationIcon = (UImageView) findViewById(R.id.progress_bar_navigation_icon);
        progressBar = (HorizontalProgressBar) findViewById(R.id.top_bar_progress_bar);
        menuIconView = (UFrameLayout) findViewById(R.id.progress_menu_icon_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        navigationIcon = (UImageView) findViewById(R.id.progress_bar_navigation_icon);
        progressBar = (HorizontalProgressBar) findViewById(R.id.top_bar_progress_bar);
        menuIconView = (UFrameLayout) findViewById(R.id.progress_menu_icon_view);
    }

    public void setNavigationIcon(int resId) {
        navigationIcon.setImageResource(resId);
        navigationIcon.setVisibility(VISIBLE);
    }

    public void addMenuView(View view) {
        // Appends to the frame, so repeated calls stack views in it, and the menu is made visible
        // each time.
        menuIconView.addView(view);
        showMenu();
    }

    public void hideMenu() {
        // INVISIBLE keeps the menu's space in the layout, so nearby views don't shift when it is
        // hidden.
        menuIconView.setVisibility(INVISIBLE);
    }

    public void showMenu() {
        menuIconView.setVisibility(VISIBLE);
    }

    public void setProgress(int progress, int maxProgress) {
        // Converted to a fraction: a progress of 3 with maxProgress 4 gives 0.75. Float division
        // means a maxProgress of 0 gives Infinity, or NaN when progress is also 0, and that value
        // is passed on as is.
        progressBar.setProgress((float) progress / (float) maxProgress);
    }

    public Observable<Unit> menuClicks() {
        return menuIconView.clicks();
    }

    public Observable<Unit> navigationClicks() {
        return navigationIcon.clicks();
    }
}
