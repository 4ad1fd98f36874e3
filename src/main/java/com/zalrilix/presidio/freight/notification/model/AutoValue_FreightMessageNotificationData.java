/*
 * Immutable value class behind FreightMessageNotificationData that holds the four fields and gives
 * value-based equality. The constructor rejects a null pushId, title or text with a
 * NullPointerException naming the field, while url may be null. equals and hashCode treat a null
 * url as a value of its own, so two messages without a url are equal when their other fields
 * match.
 */
package com.zalrilix.presidio.freight.notification.model;

import android.net.Uri;

final class AutoValue_FreightMessageNotificationData extends FreightMessageNotificationData {

    private final String pushId;
    private final String title;
    private final String text;
    private final Uri url;

    /**
     * The constructor is package-private, so code outside this package goes through
     * FreightMessageNotificationData.create.
     */
    AutoValue_FreightMessageNotificationData(final String pushId, final String title, final String text, final Uri url) {
        if (pushId == null) {
            throw new NullPointerException("Null pushId");
        }

        this.pushId = pushId;

        if (title == null) {
            throw new NullPointerException("Null title");
        }

        this.title = title;

        if (text == null) {
            throw new NullPointerException("Null text");
        }

        this.text = text;
        this.url = url;
    }

    @Override
    public String pushId() {
        return this.pushId;
    }

    @Override
    public String title() {
        return this.title;
    }

    @Override
    public String text() {
        return this.text;
    }

    @Override
    public Uri url() {
        return this.url;
    }

    @Override
    public String toString() {
        return "FreightMessageNotificationData{pushId=" + this.pushId + ", title=" + this.title + ", text=" + this.text + ", url=" + this.url + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FreightMessageNotificationData) {
            final FreightMessageNotificationData that = (FreightMessageNotificationData) o;
            // Comparison goes through the abstract accessors, so any
            // FreightMessageNotificationData with the same values counts as equal. url uses a
            // null-aware check.
            return this.pushId.equals(that.pushId()) && this.title.equals(that.title()) && this.text.equals(that.text()) && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in a fixed order by multiplying by 1000003 and XOR-ing in each hash,
        // starting from 1. A null url contributes 0, which matches equals treating null urls as
        // equal.
        int h = 1;
        h *= 1000003;
        h ^= this.pushId.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        h ^= ((this.url == null) ? 0 : this.url.hashCode());
        return h;
    }
}
