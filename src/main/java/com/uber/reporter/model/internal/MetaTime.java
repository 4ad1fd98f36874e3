/*
 * Defines the sent form of a message's meta as a value class with a builder, nested in a holder
 * class. Code sets the message id, the local and NTP times, the report type and the carrier on a
 * Builder and calls build, which copies those nine values into a new MetaPojo. The app, session,
 * device, location and network fields have no setter; they get values when Gson reads the class
 * from JSON. Every field names its JSON key through SerializedName, and equality and hashing cover
 * all fourteen fields.
 */
package com.uber.reporter.model.internal;

import com.google.gson.annotations.SerializedName;
import com.uber.reporter.model.meta.App;
import com.uber.reporter.model.meta.Carrier;
import com.uber.reporter.model.meta.Network;
import com.uber.reporter.model.meta.Session;
import com.uber.reporter.model.meta.experimental.DeviceMeta;
import com.uber.reporter.model.meta.experimental.LocationMeta;

import java.util.Objects;

/**
 * Holds the meta of a message as it is sent to the back end.
 */
public final class MetaTime {

    /**
     * Private and uncalled, so the holder cannot be instantiated from outside and only scopes
     * MetaPojo.
     */
    private MetaTime() {}

    /**
     * The sent form of a message's meta. It is read from the meta's JSON, so its keys are the
     * meta's keys; every field may be null.
     */
    public static final class MetaPojo {

        @SerializedName("message_id")
        private final String messageId;

        /**
         * Local-clock time of the message. It is a boxed Long, so an unset time is null, and by
         * default Gson leaves a null field out of the JSON it writes.
         */
        @SerializedName("time_ms")
        private final Long timeMs;

        /**
         * The NTP reading of the same moment, which can be null while timeMs is set. The flush and
         * first-flush pairs below follow the same pattern, local then NTP.
         */
        @SerializedName("ntp_time_ms")
        private final Long ntpTimeMs;

        @SerializedName("flush_time_ms")
        private final Long flushTimeMs;

        @SerializedName("ntp_flush_time_ms")
        private final Long ntpFlushTimeMs;

        @SerializedName("first_flush_time_ms")
        private final Long firstFlushTimeMs;

        @SerializedName("ntp_first_flush_time_ms")
        private final Long ntpFirstFlushTimeMs;

        @SerializedName("report_type")
        private final String reportType;

        @SerializedName("carrier")
        private final Carrier carrier;

        // The app, session, device, location and network details the meta provider adds; read
        // from the meta's JSON alone.
        @SerializedName("app")
        private App app;

        @SerializedName("session")
        private Session session;

        @SerializedName("device")
        private DeviceMeta device;

        @SerializedName("location")
        private LocationMeta location;

        @SerializedName("network")
        private Network network;

        /**
         * Copies only the nine builder values. The five JSON-only fields stay null, so a pojo from
         * build has no app, session, device, location or network.
         */
        private MetaPojo(Builder builder) {
            this.messageId = builder.messageId;
            this.timeMs = builder.timeMs;
            this.ntpTimeMs = builder.ntpTimeMs;
            this.flushTimeMs = builder.flushTimeMs;
            this.ntpFlushTimeMs = builder.ntpFlushTimeMs;
            this.firstFlushTimeMs = builder.firstFlushTimeMs;
            this.ntpFirstFlushTimeMs = builder.ntpFirstFlushTimeMs;
            this.reportType = builder.reportType;
            this.carrier = builder.carrier;
        }

        /**
         * Returns an empty builder; any setter that is never called leaves its field null in the
         * result.
         */
        public static Builder builder() {
            return new Builder();
        }

        public String messageId() {
            return messageId;
        }

        public Long timeMs() {
            return timeMs;
        }

        public Long ntpTimeMs() {
            return ntpTimeMs;
        }

        public Long flushTimeMs() {
            return flushTimeMs;
        }

        public Long ntpFlushTimeMs() {
            return ntpFlushTimeMs;
        }

        public Long firstFlushTimeMs() {
            return firstFlushTimeMs;
        }

        public Long ntpFirstFlushTimeMs() {
            return ntpFirstFlushTimeMs;
        }

        public String reportType() {
            return reportType;
        }

        public Carrier carrier() {
            return carrier;
        }

        /**
         * Compares all fourteen fields with null-safe Objects.equals. A built pojo and a parsed
         * one with the same nine builder values are unequal once the parsed one has, say, a
         * non-null app.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MetaPojo)) {
                return false;
            }
            MetaPojo that = (MetaPojo) o;
            return Objects.equals(messageId, that.messageId)
                    && Objects.equals(timeMs, that.timeMs)
                    && Objects.equals(ntpTimeMs, that.ntpTimeMs)
                    && Objects.equals(flushTimeMs, that.flushTimeMs)
                    && Objects.equals(ntpFlushTimeMs, that.ntpFlushTimeMs)
                    && Objects.equals(firstFlushTimeMs, that.firstFlushTimeMs)
                    && Objects.equals(ntpFirstFlushTimeMs, that.ntpFirstFlushTimeMs)
                    && Objects.equals(reportType, that.reportType)
                    && Objects.equals(carrier, that.carrier)
                    && Objects.equals(app, that.app)
                    && Objects.equals(session, that.session)
                    && Objects.equals(device, that.device)
                    && Objects.equals(location, that.location)
                    && Objects.equals(network, that.network);
        }

        /**
         * Hashes the same fourteen fields that equals compares, so equal pojos give equal hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(messageId, timeMs, ntpTimeMs, flushTimeMs, ntpFlushTimeMs,
                    firstFlushTimeMs, ntpFirstFlushTimeMs, reportType, carrier, app, session, device, location, network);
        }

        /**
         * Prints only the id and the local time, so pojos that differ in any other field can print
         * alike.
         */
        @Override
        public String toString() {
            return "MetaPojo{messageId=" + messageId + ", timeMs=" + timeMs + "}";
        }

        /**
         * Holds the nine values the pojo constructor copies. Each setter overwrites one value and
         * returns this builder for chaining, so the last call for a field wins.
         */
        public static final class Builder {
            private String messageId;
            private Long timeMs;
            private Long ntpTimeMs;
            private Long flushTimeMs;
            private Long ntpFlushTimeMs;
            private Long firstFlushTimeMs;
            private Long ntpFirstFlushTimeMs;
            private String reportType;
            private Carrier carrier;

            private Builder() {}

            public Builder messageId(String messageId) {
                this.messageId = messageId;
                return this;
            }

            public Builder timeMs(Long timeMs) {
                this.timeMs = timeMs;
                return this;
            }

            public Builder ntpTimeMs(Long ntpTimeMs) {
                this.ntpTimeMs = ntpTimeMs;
                return this;
            }

            public Builder flushTimeMs(Long flushTimeMs) {
                this.flushTimeMs = flushTimeMs;
                return this;
            }

            public Builder ntpFlushTimeMs(Long ntpFlushTimeMs) {
                this.ntpFlushTimeMs = ntpFlushTimeMs;
                return this;
            }

            public Builder firstFlushTimeMs(Long firstFlushTimeMs) {
                this.firstFlushTimeMs = firstFlushTimeMs;
                return this;
            }

            public Builder ntpFirstFlushTimeMs(Long ntpFirstFlushTimeMs) {
                this.ntpFirstFlushTimeMs = ntpFirstFlushTimeMs;
                return this;
            }

            public Builder reportType(String reportType) {
                this.reportType = reportType;
                return this;
            }

            public Builder carrier(Carrier carrier) {
                this.carrier = carrier;
                return this;
            }

            /**
             * Each call makes a new pojo from the values set so far, so the builder can be changed
             * and built again without touching earlier results. Objects such as the carrier are
             * shared by reference.
             */
            public MetaPojo build() {
                return new MetaPojo(this);
            }
        }
    }
}
