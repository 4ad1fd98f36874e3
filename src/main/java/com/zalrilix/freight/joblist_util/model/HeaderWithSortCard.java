/*
 * Abstract value type for a header that also carries a sort type string and a date; builder()
 * starts empty, toBuilder() starts from an existing card, and the concrete build() demands all
 * three values set and non-null.
 */
package com.zalrilix.freight.joblist_util.model;

import java.util.Date;

public abstract class HeaderWithSortCard {
    public abstract String getHeader();
    public abstract String getSortType();
    public abstract Date getDate();

    public static Builder builder() {
        return new AutoValue_HeaderWithSortCard.Builder();
    }

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder header(String value);

        public abstract Builder sortType(String value);

        public abstract Builder date(Date value);

        public abstract HeaderWithSortCard build();
    }
}
