/*
 * Models a freight push message read from an Android Bundle. create(Bundle) pulls four string
 * keys, defaults pushId to empty when it is absent, turns the url string into a Uri, and then
 * builds the value class. The Validated annotation ties the type to the validator factory that
 * checks its non-null rules. getTag hashes the message content, and hasValidUrl lets package code
 * reject messages whose url is not a valid URL.
 */
package com.zalrilix.presidio.freight.notification.model;

import com.uber.rave.annotation.Validated;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import logging.Logger;

import okio.ByteString;

import com.zalrilix.presidio.freight.notification.validator.NotificationDataValidatorFactory;

import java.util.Locale;

@Validated(factory = NotificationDataValidatorFactory.class)
public abstract class FreightMessageNotificationData {

    public static final String KEY_PUSH_ID = "push_id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_TEXT = "text";
    public static final String KEY_URL = "url";

    public abstract String pushId();

    public abstract String title();

    public abstract String text();

    public abstract Uri url();

    public static FreightMessageNotificationData create(final Bundle bundle) {
        // A missing title or text comes back null from the Bundle and makes the value class throw
        // NullPointerException, while a missing push_id becomes an empty string instead.
        return create(bundle.getString(KEY_PUSH_ID, ""), bundle.getString(KEY_TITLE), bundle.getString(KEY_TEXT), parseUri(bundle.getString(KEY_URL)));
    }

    public static FreightMessageNotificationData create(final String pushId, final String title, final String text, final Uri url) {
        return new AutoValue_FreightMessageNotificationData(pushId, title, text, url);
    }

    // Tag derived from the message content, so identical messages share a tag.
    public String getTag() {
        // pushId is left out, so messages with different push ids but the same title, text and url
        // get the same tag. A null url is formatted as the text null.
        return ByteString.encodeUtf8(String.format(Locale.ENGLISH, "%s%s%s", this.title(), this.text(), this.url())).md5().hex();
    }

    boolean hasValidUrl() {
        final Uri url = this.url();
        // A missing url counts as valid; otherwise the Uri's string form must pass
        // URLUtil.isValidUrl.
        return url == null || URLUtil.isValidUrl(url.toString());
    }

    /**
     * Null input returns null. A null from Uri.parse is logged and also yields null.
     */
    private static Uri parseUri(final String url) {
        if (url != null) {
            final Uri uri = Uri.parse(url);
            if (uri != null) {
                return uri;
            }
            Logger.d("Received malformed URL in Notifier message.");
        }
        return null;
    }
}
