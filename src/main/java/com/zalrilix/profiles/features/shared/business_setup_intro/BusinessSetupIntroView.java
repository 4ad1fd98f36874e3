/*
 * Linear layout for the business setup intro screen. After inflation it finds its buttons, texts
 * and hero image, sets a back icon on the toolbar, and subscribes to three click streams. Each of
 * the three streams (back, continue, have code) is sent to its own handler, and each handler
 * forwards to the matching Listener method only when a listener is set. As a StatusBarAware view,
 * it also takes its status bar colour from the backgroundPrimary theme attribute.
 */
package com.zalrilix.profiles.features.shared.business_setup_intro;

import android.content.Context;
import android.util.AttributeSet;

import statusbar.StatusBarAware;
import statusbar.StatusBarColor;

import kotlin.Unit;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.image.BaseImageView;
import com.zalrilix.ui.core.text.BaseTextView;

import com.zalrilix.presidio.freight.R;

public class BusinessSetupIntroView extends ULinearLayout implements StatusBarAware {
    private BaseMaterialButton continueButton;
    private BaseMaterialButton haveCodeButton;
    private BaseTextView header;
    private BaseTextView subtitle;
    private BaseImageView heroImage;

    /**
     * Null until setListener is called; clicks that arrive while it is null are dropped, not
     * queued.
     */
    private Listener listener;

    public BusinessSetupIntroView(Context context) {
        this(context, null);
    }

    public BusinessSetupIntroView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessSetupIntroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The toolbar is kept only as a local, because after this method it is needed only through
        // its click stream.
        final UToolbar toolbar = findViewById(R.id.toolbar);

        continueButton = findViewById(R.id.ub__business_setup_intro_button);
        haveCodeButton = findViewById(R.id.ub__business_setup_have_code_button);
        header = findViewById(R.id.ub__business_setup_intro_header);
        subtitle = findViewById(R.id.ub__business_setup_intro_subtitle);
        heroImage = findViewById(R.id.ub__business_setup_hero_image);

        toolbar.setNavigationIconRes(R.drawable.navigation_icon_back);

        // The subscriptions are made once, during inflation, and the handlers read the listener
        // field on each click, so a listener set later is still used.
        toolbar.navClickStream().subscribe(unit -> onNavigationClick(unit));
        continueButton.clicks().subscribe(unit -> onContinueClick(unit));
        haveCodeButton.clicks().subscribe(unit -> onHaveCodeClick(unit));
    }

    /**
     * The Unit value carries nothing; only the fact that a click happened matters.
     */
    private void onNavigationClick(Unit unit) throws Exception {
        if (listener != null) {
            listener.onBackClicked();
        }
    }

    private void onContinueClick(Unit unit) throws Exception {
        if (listener != null) {
            listener.onContinueClicked();
        }
    }

    /**
     * Fires for the have-code button, separate from continue, so the listener can send each button
     * somewhere different.
     */
    private void onHaveCodeClick(Unit unit) throws Exception {
        if (listener != null) {
            listener.onHaveCodeClicked();
        }
    }

    @Override
    public int statusBarColor() {
        // The bar colour is resolved from the current theme on each call, so it follows light and
        // dark themes.
        return UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundPrimary).getColor();
    }

    @Override
    public StatusBarColor textColor() {
        // Icons are WHITE in a dark theme and BLACK otherwise, over a bar coloured from
        // backgroundPrimary.
        return UiExtensionsKt.isDarkTheme(getContext()) ? StatusBarColor.WHITE : StatusBarColor.BLACK;
    }

    /**
     * Package-private, so only code in this package can attach a listener.
     */
    void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * One callback per control: the have-code button, the toolbar back button and the continue
     * button.
     */
    interface Listener {
        void onHaveCodeClicked();

        void onBackClicked();

        void onContinueClicked();
    }
}
