/*
 * Custom linear layout for the profile name section. After inflation it subscribes to clicks on
 * the whole layout and finds the inner list item view. Each click is passed to a Callback2
 * listener if one has been set; clicks that arrive while no listener is set are dropped.
 */
package com.zalrilix.profiles.features.settings.sections.name;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.list.PlatformListItemView;

import com.zalrilix.presidio.freight.R;

public class ProfileSettingsSectionNameView extends ULinearLayout {
    private PlatformListItemView item;
    private Callback2 listener;

    public ProfileSettingsSectionNameView(Context context) {
        this(context, null);
    }

    public ProfileSettingsSectionNameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileSettingsSectionNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The subscription is on this layout's own click stream, so a tap anywhere in the section
        // counts as a name click.
        clicks().subscribe(unit -> onClick(unit));
        item = findViewById(R.id.ub_profile_settings_section_name_item);
    }

    private void onClick(Unit unit) throws Exception {
        // Reading the field once into a local means the null check and the call use the same
        // reference, even if setListener replaces it in between.
        Callback2 localListener = this.listener;
        if (localListener != null) {
            localListener.onNameClicked();
        }
    }

    /**
     * The listener can be set before or after inflation, because onClick reads the field on each
     * click.
     */
    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    public interface Callback2 {
        void onNameClicked();
    }
}
