/*
 * Supplies a grid item that inflates the permissions illustration and turns its two permission
 * states on or off. Both flags are fixed when the item is built, so every bind of a recycled view
 * applies the same pair, and createView only inflates, leaving bindView to set the states.
 */
package com.zalrilix.freight_ui.message_drawer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

/**
 * Permissions illustration
 */
public class MessageDrawerPermissionsBinder implements GridAdapter.GridItem<MessageDrawerPermissionsView> {

    private boolean showFirstPermission;
    private boolean showSecondPermission;

    public MessageDrawerPermissionsBinder(boolean showFirstPermission, boolean showSecondPermission) {
        this.showFirstPermission = showFirstPermission;
        this.showSecondPermission = showSecondPermission;
    }

    @Override
    public MessageDrawerPermissionsView createView(ViewGroup parent) {
        return (MessageDrawerPermissionsView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_drawer_permissions_image, parent, false);
    }

    @Override
    public void bindView(MessageDrawerPermissionsView view, ViewHolderScope scope) {
        // The first flag drives the price state and the second drives the booking state.
        view.setPriceEnabled(showFirstPermission);
        view.setBookingEnabled(showSecondPermission);
    }
}
