/*
 * Wraps a NotificationCompat.Builder: appearance setters pass straight through, while title, text,
 * intent, analytics URL, tag and id are recorded for build. build must come last, since the
 * content and delete pending intents are made from the fields as they stand at that point. Every
 * tap target gets the same push extras through markedIntent, and request codes derived from the
 * push id, tag and id keep the pending intents of different notifications and buttons apart.
 */
package com.zalrilix.notification.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zalrilix.push_notification.model.trace.PushParameters;

/**
 * Builds the notification of one push on a channel. Taps open the app's launch activity marked as
 * launched from push, with the given intent forwarded to it (see PushIntentUtils); a dismissal is broadcast to the app's
 * PUSH_NOTIFICATION_ACTION_DELETE receiver with the push id, type and analytics URL. A builder
 * handed a null intent is cancelled: nothing can be opened, so nothing is posted.
 */
public class NotificationBuilder {

    private final Context context;
    private final String pushId;
    private final String type;
    /**
     * Created in the constructor with the channel id; every appearance setter writes to it
     * directly, so those settings can't be read back from this class.
     */
    private final NotificationCompat.Builder builder;
    private Intent intent;
    private boolean cancelled;
    private CharSequence title;
    private CharSequence text;
    private String analyticsUrl;
    private String tag;
    private int id;

    public NotificationBuilder(Context context, String pushId, String type, String channelId,
                               PushParameters pushParameters) {
        this.context = context;
        this.pushId = pushId;
        this.type = type;
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * Kept as well as passed on, so getTitle returns what was set.
     */
    public NotificationBuilder setContentTitle(CharSequence title) {
        this.title = title;
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.text = text;
        builder.setContentText(text);
        return this;
    }

    public NotificationBuilder setIntent(Intent intent) {
        this.intent = intent;
        // Cancellation follows the latest call only: setting null cancels, and setting a real
        // intent afterwards clears it again.
        this.cancelled = intent == null;
        return this;
    }

    public NotificationBuilder setColor(int color) {
        builder.setColor(color);
        return this;
    }

    public NotificationBuilder setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public NotificationBuilder setTicker(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    public NotificationBuilder setDefaults(int defaults) {
        builder.setDefaults(defaults);
        return this;
    }

    public NotificationBuilder setPriority(int priority) {
        builder.setPriority(priority);
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public NotificationBuilder setStyle(NotificationCompat.Style style) {
        builder.setStyle(style);
        return this;
    }

    public NotificationBuilder setCustomContentView(RemoteViews views) {
        builder.setCustomContentView(views);
        return this;
    }

    public NotificationBuilder setCustomBigContentView(RemoteViews views) {
        builder.setCustomBigContentView(views);
        return this;
    }

    public NotificationBuilder setTimeoutAfter(long timeoutMs) {
        builder.setTimeoutAfter(timeoutMs);
        return this;
    }

    public NotificationBuilder setSilent() {
        builder.setSilent(true);
        return this;
    }

    public NotificationBuilder setAnalyticsUrl(String analyticsUrl) {
        this.analyticsUrl = analyticsUrl;
        return this;
    }

    public NotificationBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 0 until set; together with the tag it forms the request code in build.
     */
    public NotificationBuilder setId(int id) {
        this.id = id;
        return this;
    }

    /** Adds a button; requestCode, with the push id, keeps the pending intents of different buttons and pushes apart. */
    public NotificationBuilder addAction(Action action, int requestCode) {
        // With a push id hash h and button code 2 this gives 31 * h + 2; a null push id hashes to
        // 0, so the code is then the button's own. Overflow wraps.
        requestCode = 31 * java.util.Objects.hashCode(pushId) + requestCode;
        // A button that opens UI sends the marked launch intent itself; a background button sends
        // a copy of its own intent with the marked intent's extras added. Both carry the button
        // id.
        Intent actionIntent = (action.showsUserInterface ? markedIntent(action.intent)
                : new Intent(action.intent).putExtras(markedIntent(action.intent)))
                .putExtra("com.zalrilix.presidio.EXTRA_BUTTON_ID", action.identifier);
        if (action.autoCancel) {
            actionIntent.putExtra("com.zalrilix.presidio.EXTRA_CANCEL_NOTIFICATION", true);
        }
        // Icon 0 means no icon. Background buttons go out as a broadcast limited to this app's
        // package, UI buttons as an activity start.
        builder.addAction(new NotificationCompat.Action.Builder(0, action.title, action.showsUserInterface
                ? PendingIntent.getActivity(context, requestCode, actionIntent, flags())
                : PendingIntent.getBroadcast(context, requestCode, actionIntent.setPackage(context.getPackageName()), flags()))
                .setShowsUserInterface(action.showsUserInterface)
                .build());
        return this;
    }

    public Notification build() {
        // The same tag and id give the same request code, so with FLAG_UPDATE_CURRENT a later
        // notification for that pair updates the earlier pending intents' extras; no tag and id 7
        // give 7.
        int requestCode = (tag == null ? 0 : tag.hashCode()) * 31 + id;
        // Without an intent no content intent is set, but the delete intent below is still added.
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, requestCode, markedIntent(intent), flags()));
        }
        Intent delete = new Intent("com.zalrilix.presidio.PUSH_NOTIFICATION_ACTION_DELETE")
                .setPackage(context.getPackageName())
                .putExtra("com.zalrilix.presidio.EXTRA_PUSH_ID", pushId)
                .putExtra("com.zalrilix.presidio.PUSH_TYPE", type)
                .putExtra("com.zalrilix.presidio.EXTRA_ANALYTICS_URL", analyticsUrl);
        // Shares the request code with the content intent; an activity pending intent and a
        // broadcast one are told apart by type, so they don't collide.
        builder.setDeleteIntent(PendingIntent.getBroadcast(context, requestCode, delete, flags()));
        return builder.build();
    }

    private Intent markedIntent(Intent target) {
        // Null when the package has no launch activity; then the target itself is copied and
        // marked, instead of being forwarded inside a launch intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Single top: a running app gets the tap in onNewIntent instead of only being brought to the front.
        return (launch == null ? new Intent(target) : launch.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("com.zalrilix.presidio.EXTRA_FORWARDED_INTENT", target))
                .putExtra("com.zalrilix.presidio.EXTRA_LAUNCH_SOURCE", "app_launched_from_push")
                .putExtra("com.zalrilix.presidio.EXTRA_PUSH_ID", pushId)
                .putExtra("com.zalrilix.presidio.PUSH_TYPE", type)
                .putExtra("com.zalrilix.presidio.EXTRA_ANALYTICS_URL", analyticsUrl);
    }

    private static int flags() {
        // Immutable so the receiving side can't change the intents' contents; UPDATE_CURRENT makes
        // a matching existing pending intent take the new extras.
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    /** One action button of a notification. */
    public static final class Action {
        private final String title;
        private final String identifier;
        private final Intent intent;
        private final boolean showsUserInterface;
        private final boolean autoCancel;

        /**
         * Copies the builder's values, so changing the builder afterwards doesn't affect an action
         * already built.
         */
        private Action(Builder builder) {
            this.title = builder.title;
            this.identifier = builder.identifier;
            this.intent = builder.intent;
            this.showsUserInterface = builder.showsUserInterface;
            this.autoCancel = builder.autoCancel;
        }

        public static final class Builder {
            private String title;
            private String identifier;
            private Intent intent;
            private boolean showsUserInterface;
            private boolean autoCancel;

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setIdentifier(String identifier) {
                this.identifier = identifier;
                return this;
            }

            public Builder setIntent(Intent intent) {
                this.intent = intent;
                return this;
            }

            public Builder setShowsUserInterface(boolean showsUserInterface) {
                this.showsUserInterface = showsUserInterface;
                return this;
            }

            public Builder setAutoCancel(boolean autoCancel) {
                this.autoCancel = autoCancel;
                return this;
            }

            /**
             * Nothing is required: every field may stay null or false.
             */
            public Action build() {
                return new Action(this);
            }
        }
    }
}
