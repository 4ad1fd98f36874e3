/*
 * Builds the custom RemoteViews for a rich push notification, one for the collapsed layout and one
 * for the expanded layout. Both return null when no NotificationDataExtras are given. Both put the
 * title and message into text views, with null or empty values replaced by an empty string, and
 * both decode images directly from the file paths in the extras.
 */
package com.zalrilix.notification.optional;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RemoteViews;

import com.zalrilix.presidio.freight.R;

import util.StringUtils;

import com.zalrilix.push_notification.model.core.NotificationDataExtras;

public class RichPushRemoteViews {

    public static RemoteViews createCollapsedRemoteViews(Context context, String title, String message, NotificationDataExtras notificationDataExtra) {
        if (notificationDataExtra == null) {
            return null;
        } else {
            RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.ub__rich_push_collapsed);
            remoteView.setTextViewText(R.id.ub__rich_push_collapsed_title, StringUtils.isEmpty(title) ? "" : title);
            remoteView.setTextViewText(R.id.ub__rich_push_collapsed_body, StringUtils.isEmpty(message) ? "" : message);
            String mediaThumbnailPath = notificationDataExtra.mediaThumbnailPath();

            // The thumbnail path is preferred; without one, the full media path is decoded for the
            // collapsed image. A path that cannot be decoded gives a null bitmap.
            if(!StringUtils.isEmpty(mediaThumbnailPath)) {
                remoteView.setImageViewBitmap(R.id.ub__rich_push_collapsed_thumbnail, BitmapFactory.decodeFile(mediaThumbnailPath));
            } else {
                String mediaPath = notificationDataExtra.mediaPath();
                remoteView.setImageViewBitmap(R.id.ub__rich_push_collapsed_thumbnail, BitmapFactory.decodeFile(mediaPath));
            }
            // The image view is made visible even when neither path produced a bitmap.
            remoteView.setViewVisibility(R.id.ub__rich_push_collapsed_thumbnail, View.VISIBLE);
            return remoteView;
        }
    }

    public static RemoteViews createExpandedRemoteViews(Context context, String title, String message, NotificationDataExtras notificationDataExtra) {
        if (notificationDataExtra == null) {
            return null;
        } else {
            RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.ub__rich_push_expanded);
            remoteView.setTextViewText(R.id.ub__rich_push_collapsed_title, StringUtils.isEmpty(title) ? "" : title);
            remoteView.setTextViewText(R.id.ub__rich_push_collapsed_body, StringUtils.isEmpty(message) ? "" : message);
            String mediaPath = notificationDataExtra.mediaPath();

            // Unlike the collapsed view, this image is set only for a non-empty media path, and
            // the thumbnail is never used here.
            if(!StringUtils.isEmpty(mediaPath)) {
                remoteView.setImageViewBitmap(R.id.ub__rich_push_expanded_full_image, BitmapFactory.decodeFile(mediaPath));
            }
            String subtitle = notificationDataExtra.subtitle();

            // An empty subtitle hides its view with GONE so it takes no space. A present one is
            // shown and filled in.
            if (!StringUtils.isEmpty(subtitle)) {
                remoteView.setViewVisibility(R.id.ub__rich_push_expanded_subtitle, View.VISIBLE);
                remoteView.setTextViewText(R.id.ub__rich_push_expanded_subtitle, subtitle);
            } else {
                remoteView.setViewVisibility(R.id.ub__rich_push_expanded_subtitle, View.GONE);
            }
            return remoteView;
        }
    }
}
