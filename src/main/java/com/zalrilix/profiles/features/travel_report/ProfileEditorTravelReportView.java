/*
 * Shows two switches for choosing the monthly and weekly summary periods for travel reports, plus
 * a back header and a submit button, and reports each user action to a single Listener. Views are
 * looked up and click streams are subscribed in onFinishInflate, so no event reaches the listener
 * before the layout is inflated. Toggle clicks only send notifications. The chosen periods are
 * read from the switch states when the primary button is pressed. Status bar colors follow the
 * current theme.
 */
package com.zalrilix.profiles.features.travel_report;

import android.content.Context;
import android.util.AttributeSet;


import statusbar.StatusBarAware;
import statusbar.StatusBarColor;

import com.uber.model.core.generated.edge.services.u4b.SummaryPeriod;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.USwitchCompat;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.header.BaseHeader;

import com.google.common.collect.ImmutableSet;

import com.zalrilix.presidio.freight.R;

public class ProfileEditorTravelReportView extends ULinearLayout implements StatusBarAware {

    /**
     * Can be null. Every callback checks it first, so events that arrive before setListener are
     * dropped and not queued.
     */
    private Listener listener;
    private USwitchCompat monthlySwitch;
    private USwitchCompat weeklySwitch;
    private BaseMaterialButton primaryButton;
    private BaseHeader header;

    public ProfileEditorTravelReportView(Context context) {
        this(context, null);
    }

    public ProfileEditorTravelReportView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileEditorTravelReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        monthlySwitch = findViewById(R.id.ub__profile_editor_travel_report_switch_monthly);
        weeklySwitch = findViewById(R.id.ub__profile_editor_travel_report_switch_weekly);
        primaryButton = findViewById(R.id.ub__profile_editor_text_primary_button);
        header = findViewById(R.id.base_header);

        header.setNavigationIcon(R.drawable.navigation_icon_back);

        // The emitted value is ignored. Only the fact of the click matters.
        header.navigationClicks().subscribe(ignored -> {
            if (listener != null) {
                listener.onBackRequested();
            }
        });

        // Toggling sends a notification but does not build a period set. The switch states are
        // read again at submit time.
        weeklySwitch.clicks().subscribe(ignored -> notifyWeeklySelected());
        monthlySwitch.clicks().subscribe(ignored -> notifyMonthlySelected());
        primaryButton.clicks().subscribe(ignored -> submitSelectedPeriods());
    }

    private void notifyWeeklySelected() {
        if (listener != null) {
            listener.onWeeklySelected();
        }
    }

    private void notifyMonthlySelected() {
        if (listener != null) {
            listener.onMonthlySelected();
        }
    }

    /**
     * Builds the set from the current switch states. With both switches on, the result is
     * {MONTHLY, WEEKLY}, in insertion order. With neither on, an empty set is still passed to the
     * listener. With no listener, nothing is built.
     */
    private void submitSelectedPeriods() {
        if (listener != null) {
            ImmutableSet.Builder<SummaryPeriod> periodsSetBuilder = new ImmutableSet.Builder<>();
            if (monthlySwitch.isChecked()) {
                periodsSetBuilder.add(SummaryPeriod.MONTHLY);
            }

            if (weeklySwitch.isChecked()) {
                periodsSetBuilder.add(SummaryPeriod.WEEKLY);
            }
            listener.onPeriodsSelected(periodsSetBuilder.build());
        }
    }

    @Override
    public int statusBarColor() {
        // The color comes from the theme attribute backgroundPrimary, so it changes with the
        // active theme.
        return UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundPrimary).getColor();
    }

    @Override
    public StatusBarColor textColor() {
        // Gives white status bar content in the dark theme and black otherwise.
        return UiExtensionsKt.isDarkTheme(getContext())
                ? StatusBarColor.WHITE : StatusBarColor.BLACK;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the owner of this view. onPeriodsSelected receives an immutable set that may
     * be empty.
     */
    interface Listener {
        void onBackRequested();
        void onWeeklySelected();
        void onMonthlySelected();
        void onPeriodsSelected(ImmutableSet<SummaryPeriod> summaryPeriods);
    }

}
