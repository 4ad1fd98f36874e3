/*
 * Header card for the account screen showing the user's name, role with driver and dispatcher
 * icons, and optional member-since and hauled-since rows. setAccountInfo is the single entry point
 * and sets both text and visibility each time, so the same view can be refilled with different
 * data. It relies on the child views found in onFinishInflate.
 */
package com.zalrilix.freight_account.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.uber.model.core.generated.freight.ufo.FreightUserRole;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
import unnamed.StringChecks;

public class AccountInfoView extends UConstraintLayout {
    private UTextView userName;
    private UTextView userRole;
    private UTextView memberSinceTitle;
    private UTextView memberSinceField;
    private UTextView hauledSinceField;
    private UTextView hauledSinceTitle;
    private UImageView driverIcon;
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

    public void setAccountInfo(String name, String memberSince, String hauledSinceText,
            FreightUserRole role) {
        // memberSince is written before the empty check; the check below only decides whether its
        // row is seen.
        userName.setText(name);
        memberSinceField.setText(memberSince);

        // The label and value are hidden together when there is no text and shown again otherwise,
        // so a row hidden by an earlier call comes back when text arrives.
        if (StringChecks.isEmpty(hauledSinceText)) {
            hauledSinceField.setVisibility(View.GONE);
            hauledSinceTitle.setVisibility(View.GONE);
        } else {
            hauledSinceField.setText(hauledSinceText);
            hauledSinceField.setVisibility(View.VISIBLE);
            hauledSinceTitle.setVisibility(View.VISIBLE);
        }

        if (StringChecks.isEmpty(memberSince)) {
            memberSinceTitle.setVisibility(View.GONE);
            memberSinceField.setVisibility(View.GONE);
        } else {
            memberSinceField.setText(memberSince);
            memberSinceTitle.setVisibility(View.VISIBLE);
            memberSinceField.setVisibility(View.VISIBLE);
        }

        // Each known role sets the label and both icons; for example, FREIGHT_DRIVER shows the
        // driver label and icon and hides the dispatcher icon. Any other role, including null,
        // matches no branch and leaves the role text and icons as an earlier call or the layout
        // left them.
        if (role == FreightUserRole.FREIGHT_DISPATCHER_DRIVER) {
            userRole.setText(R.string.dispatcher_and_driver_label);
            driverIcon.setVisibility(VISIBLE);
            dispatcherIcon.setVisibility(VISIBLE);
        } else if (role == FreightUserRole.FREIGHT_DRIVER) {
            userRole.setText(R.string.driver_label);
            driverIcon.setVisibility(VISIBLE);
            dispatcherIcon.setVisibility(GONE);
        } else if (role == FreightUserRole.FREIGHT_DISPATCHER) {
            userRole.setText(R.string.dispatcher_label);
            dispatcherIcon.setVisibility(VISIBLE);
            driverIcon.setVisibility(GONE);
        }
    }
}
