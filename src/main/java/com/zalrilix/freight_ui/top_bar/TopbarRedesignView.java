/*
 * Top bar with a navigation icon, title, subtitle, info icon and menu frame, inflated from
 * top_bar_redesign. The children are looked up in the constructor, so they are ready as soon as
 * any constructor returns. The setters reveal each part as it is given content, and menu,
 * navigation and info clicks are exposed as Observables.
 */
package com.zalrilix.freight_ui.top_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.Unit;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class TopbarRedesignView extends UFrameLayout {

    UImageView navigationIcon;
    UTextView titleText;
    UTextView subtitleText;
    UTextView menuIconMessage;
    UFrameLayout menuIcon;
    UImageView infoIcon;

    public TopbarRedesignView(Context context) {
        this(context, null);
    }

    public TopbarRedesignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopbarRedesignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.top_bar_redesign, this);
        navigationIcon = (UImageView) findViewById(R.id.navigation_icon);
        titleText = (UTextView) findViewById(R.id.topbar_title);
        subtitleText = (UTextView) findViewById(R.id.topbar_subtitle);
        menuIconMessage = (UTextView) findViewById(R.id.menu_icon_message);
        menuIcon = (UFrameLayout) findViewById(R.id.menu_icon);
        infoIcon = (UImageView) findViewById(R.id.info_icon);
        // The background comes from the bgContainer theme attribute, resolved once at
        // construction.
        setBackgroundColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.bgContainer).getColor());
    }

    public void setNavigationIcon(int resId) {
        navigationIcon.setImageResource(resId);
        navigationIcon.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        titleText.setText(title);
        titleText.setVisibility(VISIBLE);
    }

    public void setTitleColor(int color) {
        // color is a theme attribute id, not a color value, and is resolved in the view's theme.
        titleText.setTextColor(UiExtensionsKt.resolveAttr(getContext(), color).getColor());
    }

    public void setSubtitle(String subtitle) {
        subtitleText.setText(subtitle);
        subtitleText.setVisibility(VISIBLE);
    }

    public void setInfoIconVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden info icon takes no layout space.
        infoIcon.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setMenuEnabled(boolean isEnabled) {
        menuIcon.setEnabled(isEnabled);
    }

    public void addMenuView(View view) {
        // Appends to the menu frame and shows it, so repeated calls stack children in the same
        // FrameLayout.
        menuIcon.addView(view);
        menuIcon.setVisibility(VISIBLE);
    }

    public void addMenuIcon(int resId) {
        // Wraps the drawable resource in a new image view so it can be added like any other menu
        // view.
        UImageView image = new UImageView(getContext());
        image.setImageResource(resId);
        menuIcon.addView(image);
        menuIcon.setVisibility(VISIBLE);
    }

    public Observable<Unit> menuClicks() {
        return menuIcon.clicks();
    }

    public Observable<Unit> navigationClicks() {
        return navigationIcon.clicks();
    }

    public Observable<Unit> infoClicks() {
        return infoIcon.clicks();
    }
}
