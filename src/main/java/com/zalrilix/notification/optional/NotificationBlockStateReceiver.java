/*
 * Receives the platform broadcasts that report notifications being blocked or unblocked for the
 * whole app, a single channel or a channel group, and forwards each one as a call on a
 * BlockStateHandler. The handler comes from the BlockStateComponent that ComponentLocator finds
 * for the context, and is fetched on the first broadcast. Until that lookup succeeds, each
 * broadcast is dropped and the lookup is repeated on the next one. getDeliveryMode reads the same
 * component's push configuration to choose background delivery.
 */
package com.zalrilix.notification.optional;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import components.ComponentEntryPoint;
import components.ComponentLocator;

import app.experiment2.CachedExperiments;

import logging.Logger;

import strings.StringUtils;

import com.uber.broadcast.BroadcastReceiverMode;
import com.uber.broadcast.MonitoredBroadcastReceiver;
import com.zalrilix.notification.core.BlockStateHandler;
import com.zalrilix.notification.core.NotificationErrorType;
import com.zalrilix.push_notification.model.trace.PushParameters;

public final class NotificationBlockStateReceiver extends MonitoredBroadcastReceiver {

    /**
     * Assigned by initialize; it is the component's handler only once initialized is true.
     */
    private BlockStateHandler blockStateHandler;
    /**
     * Becomes true only after the component is found, so later broadcasts skip the lookup.
     */
    private boolean initialized;

    @Override
    public void handleReceive(Context context, Intent intent) {

        // A failed lookup drops this broadcast. Actions other than the three block-state ones are
        // ignored as well.
        if (!initialized && !initialize(context)) return;

        if ("android.app.action.APP_BLOCK_STATE_CHANGED".equals(intent.getAction())) {
            handleAppBlockStateChanged(intent.getExtras());
        } else if ("android.app.action.NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED".equals(intent.getAction())) {
            handleChannelBlockStateChanged(intent.getExtras());
        } else if ("android.app.action.NOTIFICATION_CHANNEL_GROUP_BLOCK_STATE_CHANGED".equals(intent.getAction())) {
            handleChannelGroupBlockStateChanged(intent.getExtras());
        }
    }

    private boolean initialize(Context context) {
        BlockStateComponent localComponent =
                ComponentLocator.find(context, BlockStateComponent.class);

        if (localComponent == null) {
            // Fall back to a local handler while the component is not available yet.
            blockStateHandler = new DefaultBlockStateHandler();
            // Returning false makes handleReceive drop the current broadcast. Because initialized
            // stays false, the next broadcast repeats the lookup.
            return false;
        }
        blockStateHandler = localComponent.getBlockStateHandler();
        initialized = true;
        return true;
    }

    @Override
    public BroadcastReceiverMode getDeliveryMode(Context context) {
        BlockStateComponent component = ComponentLocator.find(context, BlockStateComponent.class);

        // Without the component there is no push configuration to read, so the base class's
        // default mode applies.
        if (component == null) {
            return super.getDeliveryMode(context);
        }
        PushParameters pushParameters = PushParameters.create(component.getPushConfig().getUserContext());
        // Background delivery is chosen only when the cached experiment value is true; otherwise
        // the default mode is used.
        if (pushParameters.runBlockStateReceiverOnBackgroundThread().getCachedValue().booleanValue()) {
            return BroadcastReceiverMode.BACKGROUND;
        } else {
            return super.getDeliveryMode(context);
        }
    }

    private void handleAppBlockStateChanged(Bundle extras) {
        if (extras == null) {
            Logger.withKey(NotificationErrorType.NOTIFICATION_BLOCKED_MISSING_EXTRAS).log("Missing extras for app block state change");
            return;
        }
        // getBoolean yields false when the extra is absent, so a broadcast without a state is
        // forwarded as unblocked.
        boolean blocked = extras.getBoolean("android.app.extra.BLOCKED_STATE");
        blockStateHandler.onAppBlockStateChanged(blocked);
    }

    private void handleChannelBlockStateChanged(Bundle extras) {
        if (extras == null) {
            Logger.withKey(NotificationErrorType.NOTIFICATION_BLOCKED_MISSING_EXTRAS).log("Missing extras for channel block state change");
            return;
        }
        String id = extras.getString("android.app.extra.NOTIFICATION_CHANNEL_ID");
        boolean blocked = extras.getBoolean("android.app.extra.BLOCKED_STATE");
        // An event with a null or empty channel id is dropped without a log entry, unlike a
        // missing extras bundle.
        if (!StringUtils.isEmpty(id)) {
            blockStateHandler.onChannelBlockStateChanged(id, blocked);
        }
    }

    private void handleChannelGroupBlockStateChanged(Bundle extras) {
        if (extras == null) {
            Logger.withKey(NotificationErrorType.NOTIFICATION_BLOCKED_MISSING_EXTRAS).log("Missing extras for channel group block state change");
            return;
        }
        String id = extras.getString("android.app.extra.NOTIFICATION_CHANNEL_GROUP_ID");
        boolean blocked = extras.getBoolean("android.app.extra.BLOCKED_STATE");
        // Same rule for groups: a null or empty group id means no handler call.
        if (!StringUtils.isEmpty(id)) {
            blockStateHandler.onChannelGroupBlockStateChanged(id, blocked);
        }
    }

    /**
     * Lookup target for ComponentLocator, supplying both the push configuration and the handler.
     */
    public interface BlockStateComponent extends ComponentEntryPoint {
        CachedExperiments getPushConfig();

        BlockStateHandler getBlockStateHandler();
    }
}
