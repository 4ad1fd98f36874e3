/*
 * Title row view for the profile settings preferences list. Its constructors inflate nothing, so
 * the row's children must come from XML, and only once that inflation ends does it look up the
 * admin title text view by id.
 */
package com.zalrilix.profiles.features.settings.sections.preferences.rows.titles;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

class ProfileSettingsTitleView extends ULinearLayout {

    private UTextView adminTitle;

    public ProfileSettingsTitleView(Context context) {
        this(context, null);
    }

    public ProfileSettingsTitleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProfileSettingsTitleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.adminTitle = (UTextView) findViewById(R.id.ub__profile_settings_admin_title);
    }
}
