/*
 * Custom linear layout for a preferences section. After inflation it finds a container for the
 * preference rows, a footer text view, and a header container holding a title and a subtitle, and
 * keeps each one in a field.
 */
package com.zalrilix.profiles.features.settings.sections.preferences;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.text.BaseTextView;

import com.zalrilix.presidio.freight.R;

public class ProfileSettingsPreferencesView extends ULinearLayout {
    private ULinearLayout headerContainer;
    private BaseTextView headerTitle;
    private BaseTextView headerSubtitle;

    /**
     * This is where the section's preference rows go; the header and footer surround it.
     */
    private ULinearLayout preferencesContainer;
    private UTextView footer;

    public ProfileSettingsPreferencesView(Context context) {
        this(context, null);
    }

    public ProfileSettingsPreferencesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileSettingsPreferencesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The ids must match views in the inflated layout, or the fields stay null.
        preferencesContainer = findViewById(R.id.ub__profile_settings_section_preferences);
        footer = findViewById(R.id.ub__profile_settings_section_footer);
        headerContainer = findViewById(R.id.ub__profile_settings_section_header_container);
        headerTitle = findViewById(R.id.ub__profile_settings_section_header_title);
        headerSubtitle = findViewById(R.id.ub__profile_settings_section_header_subtitle);
    }
}
