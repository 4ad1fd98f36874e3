/*
 * Carries the context a reported message is sent with, as one immutable object whose fields Gson
 * writes under the keys app, network, carrier, device, session and location. The private
 * constructor copies the Builder's current fields, so builder(), then setter calls, then build()
 * is the only way to make one. Any part that was not set stays null.
 */
package com.uber.ur.model.message;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.uber.reporter.model.meta.App;
import com.uber.reporter.model.meta.Carrier;
import com.uber.reporter.model.meta.Network;
import com.uber.reporter.model.meta.Session;
import com.uber.reporter.model.meta.experimental.DeviceMeta;
import com.uber.reporter.model.meta.experimental.LocationMeta;

/**
 * The context a message is reported in: app, network, carrier, device, session and location. Every
 * part is optional. Built through {@link #builder()}.
 */
public final class ContextualData {

    @SerializedName("app") @Nullable private final App app;
    @SerializedName("network") @Nullable private final Network network;
    @SerializedName("carrier") @Nullable private final Carrier carrier;
    /**
     * Written under "device" though the Java name is trimmedDevice, so renaming the field leaves
     * the JSON key unchanged; the key itself must stay in step with whatever reads the payload.
     */
    @SerializedName("device") @Nullable private final DeviceMeta trimmedDevice;
    @SerializedName("session") @Nullable private final Session session;
    @SerializedName("location") @Nullable private final LocationMeta location;

    /**
     * Reads the builder's fields as they are now, so later builder changes do not reach this
     * object; the part objects themselves are shared by reference.
     */
    private ContextualData(Builder builder) {
        this.app = builder.app;
        this.network = builder.network;
        this.carrier = builder.carrier;
        this.trimmedDevice = builder.trimmedDevice;
        this.session = builder.session;
        this.location = builder.location;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable and unsynchronized; each setter overwrites any earlier value and returns the same
     * builder, so calls can be chained.
     */
    public static final class Builder {
        @Nullable private App app;
        @Nullable private Network network;
        @Nullable private Carrier carrier;
        @Nullable private DeviceMeta trimmedDevice;
        @Nullable private Session session;
        @Nullable private LocationMeta location;

        /**
         * Private, so builder() is the only entry point.
         */
        private Builder() {}

        public Builder app(@Nullable App app) {
            this.app = app;
            return this;
        }

        public Builder network(@Nullable Network network) {
            this.network = network;
            return this;
        }

        public Builder carrier(@Nullable Carrier carrier) {
            this.carrier = carrier;
            return this;
        }

        public Builder trimmedDevice(@Nullable DeviceMeta trimmedDevice) {
            this.trimmedDevice = trimmedDevice;
            return this;
        }

        public Builder session(@Nullable Session session) {
            this.session = session;
            return this;
        }

        public Builder location(@Nullable LocationMeta location) {
            this.location = location;
            return this;
        }

        /**
         * May be called more than once, and each call gives a new ContextualData with the values
         * set so far. Passing null to a setter clears that part.
         */
        public ContextualData build() {
            return new ContextualData(this);
        }
    }
}
