/*
 * A screen for adding a bank card. After inflation it looks up its next button, toolbar, form
 * container and license text, then sets the toolbar title. A feature flag, read once in the
 * constructor, decides how setTitle renders that title: either the plain resolved string, or that
 * string with a book typeface span applied through Calligraphy. As a StatusBarThemeProvider, it
 * derives the status bar icon colour from the theme's primary background attribute.
 */
package com.uber.bankcard.ui.add;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UScrollView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.text.BaseTextView;
import experiments.ExperimentClient;
import logging.Logger;
import app.markdown.MarkupRenderer;
import monitoring.ErrorCode;
import com.zalrilix.presidio.freight.R;
import statusbar.StatusBarTheme;
import statusbar.StatusBarThemeProvider;
import strings.StringResolver;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

public class BankCardAddView extends UCoordinatorLayout implements StatusBarThemeProvider {

    private final MarkupRenderer relay = new MarkupRenderer();
    private final pa.d_2<String> titleRelay = pa.c_2.a();
    /**
     * The flag is set once at construction and never changed, so a change in the experiment only
     * affects views created afterwards.
     */
    private final boolean isBaseUiAddCardEnabled;

    private UButton nextButton;
    private UToolbar toolbar;
    private ViewGroup formsContainer;
    private BaseTextView licenseAgreementView;

    public BankCardAddView(Context context) {
        this(context, null);
    }

    public BankCardAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BankCardAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isBaseUiAddCardEnabled = ExperimentClient.AnalyticsFeatureProvider
                .from(context)
                .getFeatures()
                .isEnabled("rider_foundations_mobile", "base_ui_add_bank_card");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        nextButton = (UButton) findViewById(R.id.ub__payment_bank_card_add_next_button);

        toolbar = (UToolbar) findViewById(R.id.toolbar);

        UScrollView scrollingView  = (UScrollView) findViewById(R.id.scrolling_container);
        // The container is searched inside the scroll view rather than the whole layout, so its id
        // must belong to a descendant of the scrolling container.
        formsContainer = (ViewGroup) scrollingView.findViewById(R.id.bank_card_forms_container);
        toolbar.setNavigationIconResource(R.drawable.navigation_icon_back);
        licenseAgreementView = (BaseTextView) findViewById(R.id.ub__payment_bank_card_licence_agreement);
        // This call must stay after the toolbar lookup because setTitle writes to the toolbar
        // field. A null toolbar would throw inside setTitle's try, which only logs the error and
        // leaves no title.
        setTitle(R.string.payment_add_card_title);

    }

    @Override
    public int getBackgroundColor() {
        // The backgroundPrimary attribute is resolved against the current theme on every call.
        return UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundPrimary).getColor();
    }

    @Override
    public StatusBarTheme getStatusBarTheme() {
        // The status bar theme follows the background: black icons on a light background, white
        // otherwise.
        int color = getBackgroundColor();
        // Weighted luma with the BT.601 coefficients, scaled to the range 0 to 1. Example: white
        // (255,255,255) gives 1.0 and BLACK icons, and pure blue (0,0,255) gives 0.114 and WHITE
        // icons. A value of exactly 0.5 also gives WHITE.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5
                ? StatusBarTheme.BLACK
                : StatusBarTheme.WHITE;
    }

    /**
     * Takes a string resource id and resolves it against this view's context. Any exception while
     * resolving or styling is caught and logged under the error code below, and the toolbar keeps
     * whatever title it had.
     */
    public void setTitle(int dynamicString) {
        if (isBaseUiAddCardEnabled) {
            try {
                toolbar.setTitleText(StringResolver.resolve(getContext(), dynamicString));
            } catch (Exception e) {
                Logger.of(HelixPaymentAddTitleCrashLog.HELIX_PAYMENT_ADD_TITLE_CRASH_LOG)
                        .log("Failed to set title with params: dynamicString=%1$s ", dynamicString);
            }
        } else {
            // Without the base UI the title is rendered with the book typeface applied as a span.
            Typeface typeface = null;
            // These are declared outside the try so the catch can log the steps that finished; any
            // value not yet reached is logged as null.
            CharSequence title = null;
            CharSequence dynamicTitle = null;
            try {
                dynamicTitle = StringResolver.resolve(getContext(), dynamicString);
                typeface = TypefaceUtils
                    .load(getResources().getAssets(), getResources()
                            .getString(R.string.ub__font_book));
                title = CalligraphyUtils.applyTypefaceSpan(dynamicTitle, typeface);
                toolbar.setTitleText(title);
            } catch (Exception e) {
                Logger.of(HelixPaymentAddTitleCrashLog.HELIX_PAYMENT_ADD_TITLE_CRASH_LOG)
                        .log("Failed to set title with params: dynamicString=%1$s typeface=%2$s, title=%3$s", dynamicTitle, typeface, title);
            }
        }
    }

    /**
     * A single error code, shared by both branches of setTitle when logging a failure.
     */
    enum HelixPaymentAddTitleCrashLog implements ErrorCode {
        HELIX_PAYMENT_ADD_TITLE_CRASH_LOG
    }
}
