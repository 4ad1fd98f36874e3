/*
 * Constraint layout that renders one account header: a name, a role label with driver and
 * dispatcher icons, and optional member-since and hauled-since rows. onFinishInflate caches the
 * child views once inflation ends. setUserInfo, which AccountInfoItem.bindView calls, then writes
 * text into those cached children and toggles their visibility, so it must only run after
 * inflation has finished.
 */
package com.zalrilix.freight_ui.account_items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import util.StringUtils;

import com.uber.model.core.generated.freight.ufo.FreightUserRole;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class AccountInfoView extends UConstraintLayout {
    private UImageView driverIcon;
    private UTextView memberSinceField;
    private UTextView memberSinceTitle;
    private UTextView hauledSinceField;
    private UTextView hauledSinceTitle;
    private UTextView userName;
    private UTextView userRole;
    private UImageView dispatcherIcon;

    public AccountInfoView(Context context) {
        this(context, null);
    }

    public AccountInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children exist only after inflation, so the cached references stay null until this runs, and
     * setUserInfo would fail if called earlier.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        userName = (UTextView) findViewById(R.id.user_name);
        userRole = (UTextView) findViewById(R.id.user_role);
        memberSinceTitle = (UTextView) findViewById(R.id.member_since_title);
        memberSinceField = (UTextView) findViewById(R.id.member_since_field);
        hauledSinceTitle = (UTextView) findViewById(R.id.hauled_since_title);
        hauledSinceField = (UTextView) findViewById(R.id.hauled_since_field);

        driverIcon = (UImageView) findViewById(R.id.driver_icon);
        dispatcherIcon = (UImageView) findViewById(R.id.dispatcher_icon);
    }

    /**
     * Rows can be rebound, so each date branch sets both visibility states itself rather than
     * relying on layout defaults. A role other than the three handled ones, including null,
     * changes neither the role label nor the icons, so they keep whatever an earlier bind set.
     */
    public void setUserInfo(String name, String memberSince, String haulingSince, FreightUserRole userRole) {
        this.userName.setText(name);
        this.memberSinceField.setText(memberSince);

        // StringUtils.isEmpty decides whether the hauled-since pair shows. Title and field are
        // hidden together so no heading is left without a value. Text is set only in the shown
        // branch, so a hidden field may still hold an older value.
        if (StringUtils.isEmpty(haulingSince)) {
            this.hauledSinceField.setVisibility(View.GONE);
            this.hauledSinceTitle.setVisibility(View.GONE);
        } else {
            this.hauledSinceField.setText(haulingSince);
            this.hauledSinceField.setVisibility(View.VISIBLE);
            this.hauledSinceTitle.setVisibility(View.VISIBLE);
        }

        // An empty or null member-since hides its title and field together. The text was already
        // written above, before this check.
        if (StringUtils.isEmpty(memberSince)) {
            this.memberSinceTitle.setVisibility(View.GONE);
            this.memberSinceField.setVisibility(View.GONE);
        } else {
            this.memberSinceField.setText(memberSince);
            this.memberSinceTitle.setVisibility(View.VISIBLE);
            this.memberSinceField.setVisibility(View.VISIBLE);
        }

        // Dispatcher-driver shows both icons. Each single role shows only its own icon.
        if (userRole ==  FreightUserRole.FREIGHT_DISPATCHER_DRIVER) {
            this.userRole.setText(R.string.dispatcher_and_driver_label);
            driverIcon.setVisibility(View.VISIBLE);
            dispatcherIcon.setVisibility(View.VISIBLE);
        } else if (userRole ==  FreightUserRole.FREIGHT_DRIVER) {
            this.userRole.setText(R.string.driver_label);
            driverIcon.setVisibility(View.VISIBLE);
            dispatcherIcon.setVisibility(View.GONE);
        } else if (userRole ==  FreightUserRole.FREIGHT_DISPATCHER) {
            this.userRole.setText(R.string.dispatcher_label);
            dispatcherIcon.setVisibility(View.VISIBLE);
            driverIcon.setVisibility(View.GONE);
        }
    }
}
