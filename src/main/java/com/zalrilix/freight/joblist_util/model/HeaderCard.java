/*
 * Abstract value type for a list header: a header string plus a date, created through builder()
 * and copied for edits through toBuilder(); the concrete class requires header to be set and
 * non-null.
 */
package com.zalrilix.freight.joblist_util.model;

import java.util.Date;

public abstract class HeaderCard {
    public abstract String getHeader();
    public abstract Date getDate();

    public static Builder builder() {
        return new AutoValue_HeaderCard.Builder();
    }

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder header(String header);

        public abstract Builder date(Date date);

        public abstract HeaderCard build();
    }
}
