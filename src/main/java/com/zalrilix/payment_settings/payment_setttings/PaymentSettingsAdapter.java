/*
 * Feeds a list of payment settings items into a RecyclerView. getItemViewType maps each item class
 * to an int type. createItemViewHolder maps that int back to a holder, and bind hands the item at
 * that position to its holder. Disclaimer and action holders get the listener passed in, so user
 * actions flow back to whoever created the adapter.
 */
package com.zalrilix.payment_settings.payment_setttings;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import settingsmodel.PaymentDisclaimerItem;
import settingsmodel.PaymentInlineAlertItem;
import settingsmodel.PaymentActionItem;
import settingsmodel.PaymentSettingsItem;
import settingsmodel.PaymentSettingsPlaceholderItem;
import settingsmodel.PaymentSpacerItem;
import settingsmodel.PaymentTitleItem;
import payment.settings.ui.InlineAlertViewHolder;
import payment.settings.ui.PaymentActionItemViewHolder;
import payment.settings.ui.PaymentActionListener;
import payment.settings.ui.PaymentDisclaimerViewHolder;
import payment.settings.ui.PaymentSettingsViewHolder;
import payment.settings.ui.SpacerViewHolder;
import payment.settings.ui.TitleViewHolder;

class PaymentSettingsAdapter extends ListAdapter {
    /**
     * Shared by every disclaimer and action holder that this adapter creates.
     */
    private final PaymentActionListener callback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createItemViewHolder only ever returns PaymentSettingsViewHolder
        // subclasses.
        bindItemViewHolder((PaymentSettingsViewHolder) viewHolder, i);
    }

    PaymentSettingsAdapter(PaymentActionListener paymentActionListener) {
        // ListAdapter runs DiffCallback to work out what changed when a new list is submitted.
        super(new DiffCallback());
        this.callback = paymentActionListener;
    }

    /**
     * The type numbers must match those returned by getItemViewType: 1 disclaimer, 3 action, 4
     * spacer, 5 title, 6 inline alert.
     */
    public PaymentSettingsViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new PaymentDisclaimerViewHolder(viewGroup, this.callback);
        }
        if (i == 3) {
            return new PaymentActionItemViewHolder(viewGroup, this.callback);
        }
        if (i == 4) {
            return new SpacerViewHolder(viewGroup);
        }
        if (i == 5) {
            return new TitleViewHolder(viewGroup);
        }
        if (i == 6) {
            return new InlineAlertViewHolder(viewGroup);
        }
        // Any other type number stops the list with an UnsupportedOperationException naming that
        // number.
        StringBuilder stringBuilder = new StringBuilder("Unknown view type: ");
        stringBuilder.append(i);
        throw new UnsupportedOperationException(stringBuilder.toString());
    }

    public void bindItemViewHolder(PaymentSettingsViewHolder paymentSettingsViewHolder, int i) {
        paymentSettingsViewHolder.bind((PaymentSettingsItem) getItem(i));
    }

    @Override
    public int getItemViewType(int i) {
        // The order of checks matters only if one item class extends another, since the first
        // match wins.
        PaymentSettingsItem paymentSettingsItem = (PaymentSettingsItem) getItem(i);
        if (paymentSettingsItem instanceof PaymentSettingsPlaceholderItem) {
            return 0;
        }
        if (paymentSettingsItem instanceof PaymentTitleItem) {
            return 5;
        }
        if (paymentSettingsItem instanceof PaymentDisclaimerItem) {
            return 1;
        }
        if (paymentSettingsItem instanceof PaymentSpacerItem) {
            return 4;
        }
        if (paymentSettingsItem instanceof PaymentActionItem) {
            return 3;
        }
        if (paymentSettingsItem instanceof PaymentInlineAlertItem) {
            return 6;
        }
        // An item of any other class throws, and the message gives its full class name.
        StringBuilder stringBuilder = new StringBuilder("Unknown item type: ");
        stringBuilder.append(paymentSettingsItem.getClass().getName());
        throw new UnsupportedOperationException(stringBuilder.toString());
    }

    /**
     * Both checks use equals, so an item whose contents change counts as a different item; the
     * list removes the old row and inserts a new one rather than updating it in place.
     */
    private static class DiffCallback extends DiffUtil.ItemCallback<PaymentSettingsItem> {
        @Override
        public boolean areItemsTheSame(PaymentSettingsItem oldItem, PaymentSettingsItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(PaymentSettingsItem oldItem, PaymentSettingsItem newItem) {
            return oldItem.equals(newItem);
        }
    }
}
