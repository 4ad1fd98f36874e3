package com.uber.uflurry.v2.protos.model;

public final class Meta extends
        com.google.protobuf.GeneratedMessageLite<Meta, Meta.Builder> implements
        // @@protoc_insertion_point(message_implements:Meta)
        MetaOrBuilder {
    private Meta() {
        messageId_ = "";
        reportType_ = "";
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    private String messageId_;

    /**
     * <code>string message_id = 1;</code>
     *
     * @return The messageId.
     */
    @Override
    public String getMessageId() {
        return messageId_;
    }

    /**
     * <code>string message_id = 1;</code>
     *
     * @return The bytes for messageId.
     */
    @Override
    public com.google.protobuf.ByteString
    getMessageIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
    }

    /**
     * <code>string message_id = 1;</code>
     *
     * @param value The messageId to set.
     */
    private void setMessageId(
            String value) {
        value.getClass();

        messageId_ = value;
    }

    /**
     * <code>string message_id = 1;</code>
     */
    private void clearMessageId() {

        messageId_ = getDefaultInstance().getMessageId();
    }

    /**
     * <code>string message_id = 1;</code>
     *
     * @param value The bytes for messageId to set.
     */
    private void setMessageIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        messageId_ = value.toStringUtf8();

    }

    public static final int TIME_MS_FIELD_NUMBER = 2;
    private long timeMs_;

    /**
     * <code>int64 time_ms = 2;</code>
     *
     * @return The timeMs.
     */
    @Override
    public long getTimeMs() {
        return timeMs_;
    }

    /**
     * <code>int64 time_ms = 2;</code>
     *
     * @param value The timeMs to set.
     */
    private void setTimeMs(long value) {

        timeMs_ = value;
    }

    /**
     * <code>int64 time_ms = 2;</code>
     */
    private void clearTimeMs() {

        timeMs_ = 0L;
    }

    public static final int FLUSH_TIME_MS_FIELD_NUMBER = 3;
    private long flushTimeMs_;

    /**
     * <code>int64 flush_time_ms = 3;</code>
     *
     * @return The flushTimeMs.
     */
    @Override
    public long getFlushTimeMs() {
        return flushTimeMs_;
    }

    /**
     * <code>int64 flush_time_ms = 3;</code>
     *
     * @param value The flushTimeMs to set.
     */
    private void setFlushTimeMs(long value) {

        flushTimeMs_ = value;
    }

    /**
     * <code>int64 flush_time_ms = 3;</code>
     */
    private void clearFlushTimeMs() {

        flushTimeMs_ = 0L;
    }

    public static final int REPORTER_QUEUE_FLUSH_TIME_MS_FIELD_NUMBER = 4;
    private long reporterQueueFlushTimeMs_;

    /**
     * <code>int64 reporter_queue_flush_time_ms = 4;</code>
     *
     * @return The reporterQueueFlushTimeMs.
     */
    @Override
    public long getReporterQueueFlushTimeMs() {
        return reporterQueueFlushTimeMs_;
    }

    /**
     * <code>int64 reporter_queue_flush_time_ms = 4;</code>
     *
     * @param value The reporterQueueFlushTimeMs to set.
     */
    private void setReporterQueueFlushTimeMs(long value) {

        reporterQueueFlushTimeMs_ = value;
    }

    /**
     * <code>int64 reporter_queue_flush_time_ms = 4;</code>
     */
    private void clearReporterQueueFlushTimeMs() {

        reporterQueueFlushTimeMs_ = 0L;
    }

    public static final int REPORT_TYPE_FIELD_NUMBER = 5;
    private String reportType_;

    /**
     * <code>string report_type = 5;</code>
     *
     * @return The reportType.
     */
    @Override
    public String getReportType() {
        return reportType_;
    }

    /**
     * <code>string report_type = 5;</code>
     *
     * @return The bytes for reportType.
     */
    @Override
    public com.google.protobuf.ByteString
    getReportTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(reportType_);
    }

    /**
     * <code>string report_type = 5;</code>
     *
     * @param value The reportType to set.
     */
    private void setReportType(
            String value) {
        value.getClass();

        reportType_ = value;
    }

    /**
     * <code>string report_type = 5;</code>
     */
    private void clearReportType() {

        reportType_ = getDefaultInstance().getReportType();
    }

    /**
     * <code>string report_type = 5;</code>
     *
     * @param value The bytes for reportType to set.
     */
    private void setReportTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        reportType_ = value.toStringUtf8();

    }

    public static final int SESSION_FIELD_NUMBER = 6;
    private Session session_;

    /**
     * <code>.Session session = 6;</code>
     */
    @Override
    public boolean hasSession() {
        return session_ != null;
    }

    /**
     * <code>.Session session = 6;</code>
     */
    @Override
    public Session getSession() {
        return session_ == null ? Session.getDefaultInstance() : session_;
    }

    /**
     * <code>.Session session = 6;</code>
     */
    private void setSession(Session value) {
        value.getClass();
        session_ = value;

    }

    /**
     * <code>.Session session = 6;</code>
     */

    private void mergeSession(Session value) {
        value.getClass();
        if (session_ != null &&
                session_ != Session.getDefaultInstance()) {
            session_ =
                    Session.newBuilder(session_).mergeFrom(value).buildPartial();
        } else {
            session_ = value;
        }

    }

    /**
     * <code>.Session session = 6;</code>
     */
    private void clearSession() {
        session_ = null;

    }

    public static final int LOCATION_FIELD_NUMBER = 7;
    private Location location_;

    /**
     * <code>.Location location = 7;</code>
     */
    @Override
    public boolean hasLocation() {
        return location_ != null;
    }

    /**
     * <code>.Location location = 7;</code>
     */
    @Override
    public Location getLocation() {
        return location_ == null ? Location.getDefaultInstance() : location_;
    }

    /**
     * <code>.Location location = 7;</code>
     */
    private void setLocation(Location value) {
        value.getClass();
        location_ = value;

    }

    /**
     * <code>.Location location = 7;</code>
     */

    private void mergeLocation(Location value) {
        value.getClass();
        if (location_ != null &&
                location_ != Location.getDefaultInstance()) {
            location_ =
                    Location.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }

    }

    /**
     * <code>.Location location = 7;</code>
     */
    private void clearLocation() {
        location_ = null;

    }

    public static final int DEVICE_FIELD_NUMBER = 8;
    private Device device_;

    /**
     * <code>.Device device = 8;</code>
     */
    @Override
    public boolean hasDevice() {
        return device_ != null;
    }

    /**
     * <code>.Device device = 8;</code>
     */
    @Override
    public Device getDevice() {
        return device_ == null ? Device.getDefaultInstance() : device_;
    }

    /**
     * <code>.Device device = 8;</code>
     */
    private void setDevice(Device value) {
        value.getClass();
        device_ = value;

    }

    /**
     * <code>.Device device = 8;</code>
     */

    private void mergeDevice(Device value) {
        value.getClass();
        if (device_ != null &&
                device_ != Device.getDefaultInstance()) {
            device_ =
                    Device.newBuilder(device_).mergeFrom(value).buildPartial();
        } else {
            device_ = value;
        }

    }

    /**
     * <code>.Device device = 8;</code>
     */
    private void clearDevice() {
        device_ = null;

    }

    public static final int CARRIER_FIELD_NUMBER = 9;
    private Carrier carrier_;

    /**
     * <code>.Carrier carrier = 9;</code>
     */
    @Override
    public boolean hasCarrier() {
        return carrier_ != null;
    }

    /**
     * <code>.Carrier carrier = 9;</code>
     */
    @Override
    public Carrier getCarrier() {
        return carrier_ == null ? Carrier.getDefaultInstance() : carrier_;
    }

    /**
     * <code>.Carrier carrier = 9;</code>
     */
    private void setCarrier(Carrier value) {
        value.getClass();
        carrier_ = value;

    }

    /**
     * <code>.Carrier carrier = 9;</code>
     */

    private void mergeCarrier(Carrier value) {
        value.getClass();
        if (carrier_ != null &&
                carrier_ != Carrier.getDefaultInstance()) {
            carrier_ =
                    Carrier.newBuilder(carrier_).mergeFrom(value).buildPartial();
        } else {
            carrier_ = value;
        }

    }

    /**
     * <code>.Carrier carrier = 9;</code>
     */
    private void clearCarrier() {
        carrier_ = null;

    }

    public static final int APP_FIELD_NUMBER = 10;
    private App app_;

    /**
     * <code>.App app = 10;</code>
     */
    @Override
    public boolean hasApp() {
        return app_ != null;
    }

    /**
     * <code>.App app = 10;</code>
     */
    @Override
    public App getApp() {
        return app_ == null ? App.getDefaultInstance() : app_;
    }

    /**
     * <code>.App app = 10;</code>
     */
    private void setApp(App value) {
        value.getClass();
        app_ = value;

    }

    /**
     * <code>.App app = 10;</code>
     */

    private void mergeApp(App value) {
        value.getClass();
        if (app_ != null &&
                app_ != App.getDefaultInstance()) {
            app_ =
                    App.newBuilder(app_).mergeFrom(value).buildPartial();
        } else {
            app_ = value;
        }

    }

    /**
     * <code>.App app = 10;</code>
     */
    private void clearApp() {
        app_ = null;

    }

    public static final int NETWORK_FIELD_NUMBER = 11;
    private Network network_;

    /**
     * <code>.Network network = 11;</code>
     */
    @Override
    public boolean hasNetwork() {
        return network_ != null;
    }

    /**
     * <code>.Network network = 11;</code>
     */
    @Override
    public Network getNetwork() {
        return network_ == null ? Network.getDefaultInstance() : network_;
    }

    /**
     * <code>.Network network = 11;</code>
     */
    private void setNetwork(Network value) {
        value.getClass();
        network_ = value;

    }

    /**
     * <code>.Network network = 11;</code>
     */

    private void mergeNetwork(Network value) {
        value.getClass();
        if (network_ != null &&
                network_ != Network.getDefaultInstance()) {
            network_ =
                    Network.newBuilder(network_).mergeFrom(value).buildPartial();
        } else {
            network_ = value;
        }

    }

    /**
     * <code>.Network network = 11;</code>
     */
    private void clearNetwork() {
        network_ = null;

    }

    public static final int NTP_TIME_MS_FIELD_NUMBER = 12;
    private long ntpTimeMs_;

    /**
     * <code>int64 ntp_time_ms = 12;</code>
     *
     * @return The ntpTimeMs.
     */
    @Override
    public long getNtpTimeMs() {
        return ntpTimeMs_;
    }

    /**
     * <code>int64 ntp_time_ms = 12;</code>
     *
     * @param value The ntpTimeMs to set.
     */
    private void setNtpTimeMs(long value) {

        ntpTimeMs_ = value;
    }

    /**
     * <code>int64 ntp_time_ms = 12;</code>
     */
    private void clearNtpTimeMs() {

        ntpTimeMs_ = 0L;
    }

    public static final int NTP_FLUSH_TIME_MS_FIELD_NUMBER = 13;
    private long ntpFlushTimeMs_;

    /**
     * <code>int64 ntp_flush_time_ms = 13;</code>
     *
     * @return The ntpFlushTimeMs.
     */
    @Override
    public long getNtpFlushTimeMs() {
        return ntpFlushTimeMs_;
    }

    /**
     * <code>int64 ntp_flush_time_ms = 13;</code>
     *
     * @param value The ntpFlushTimeMs to set.
     */
    private void setNtpFlushTimeMs(long value) {

        ntpFlushTimeMs_ = value;
    }

    /**
     * <code>int64 ntp_flush_time_ms = 13;</code>
     */
    private void clearNtpFlushTimeMs() {

        ntpFlushTimeMs_ = 0L;
    }

    public static final int FIRST_FLUSH_TIME_MS_FIELD_NUMBER = 14;
    private long firstFlushTimeMs_;

    /**
     * <code>int64 first_flush_time_ms = 14;</code>
     *
     * @return The firstFlushTimeMs.
     */
    @Override
    public long getFirstFlushTimeMs() {
        return firstFlushTimeMs_;
    }

    /**
     * <code>int64 first_flush_time_ms = 14;</code>
     *
     * @param value The firstFlushTimeMs to set.
     */
    private void setFirstFlushTimeMs(long value) {

        firstFlushTimeMs_ = value;
    }

    /**
     * <code>int64 first_flush_time_ms = 14;</code>
     */
    private void clearFirstFlushTimeMs() {

        firstFlushTimeMs_ = 0L;
    }

    public static final int NTP_FIRST_FLUSH_TIME_MS_FIELD_NUMBER = 15;
    private long ntpFirstFlushTimeMs_;

    /**
     * <code>int64 ntp_first_flush_time_ms = 15;</code>
     *
     * @return The ntpFirstFlushTimeMs.
     */
    @Override
    public long getNtpFirstFlushTimeMs() {
        return ntpFirstFlushTimeMs_;
    }

    /**
     * <code>int64 ntp_first_flush_time_ms = 15;</code>
     *
     * @param value The ntpFirstFlushTimeMs to set.
     */
    private void setNtpFirstFlushTimeMs(long value) {

        ntpFirstFlushTimeMs_ = value;
    }

    /**
     * <code>int64 ntp_first_flush_time_ms = 15;</code>
     */
    private void clearNtpFirstFlushTimeMs() {

        ntpFirstFlushTimeMs_ = 0L;
    }

    public static Meta parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Meta parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Meta parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Meta parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Meta parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Meta parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Meta parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Meta parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Meta parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Meta parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Meta parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Meta parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Meta prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Meta}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Meta, Builder> implements
            // @@protoc_insertion_point(builder_implements:Meta)
            MetaOrBuilder {
        // Construct using com.uber.uflurry.v2.protos.model.Meta.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string message_id = 1;</code>
         *
         * @return The messageId.
         */
        @Override
        public String getMessageId() {
            return instance.getMessageId();
        }

        /**
         * <code>string message_id = 1;</code>
         *
         * @return The bytes for messageId.
         */
        @Override
        public com.google.protobuf.ByteString
        getMessageIdBytes() {
            return instance.getMessageIdBytes();
        }

        /**
         * <code>string message_id = 1;</code>
         *
         * @param value The messageId to set.
         * @return This builder for chaining.
         */
        public Builder setMessageId(
                String value) {
            copyOnWrite();
            instance.setMessageId(value);
            return this;
        }

        /**
         * <code>string message_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMessageId() {
            copyOnWrite();
            instance.clearMessageId();
            return this;
        }

        /**
         * <code>string message_id = 1;</code>
         *
         * @param value The bytes for messageId to set.
         * @return This builder for chaining.
         */
        public Builder setMessageIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMessageIdBytes(value);
            return this;
        }

        /**
         * <code>int64 time_ms = 2;</code>
         *
         * @return The timeMs.
         */
        @Override
        public long getTimeMs() {
            return instance.getTimeMs();
        }

        /**
         * <code>int64 time_ms = 2;</code>
         *
         * @param value The timeMs to set.
         * @return This builder for chaining.
         */
        public Builder setTimeMs(long value) {
            copyOnWrite();
            instance.setTimeMs(value);
            return this;
        }

        /**
         * <code>int64 time_ms = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTimeMs() {
            copyOnWrite();
            instance.clearTimeMs();
            return this;
        }

        /**
         * <code>int64 flush_time_ms = 3;</code>
         *
         * @return The flushTimeMs.
         */
        @Override
        public long getFlushTimeMs() {
            return instance.getFlushTimeMs();
        }

        /**
         * <code>int64 flush_time_ms = 3;</code>
         *
         * @param value The flushTimeMs to set.
         * @return This builder for chaining.
         */
        public Builder setFlushTimeMs(long value) {
            copyOnWrite();
            instance.setFlushTimeMs(value);
            return this;
        }

        /**
         * <code>int64 flush_time_ms = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFlushTimeMs() {
            copyOnWrite();
            instance.clearFlushTimeMs();
            return this;
        }

        /**
         * <code>int64 reporter_queue_flush_time_ms = 4;</code>
         *
         * @return The reporterQueueFlushTimeMs.
         */
        @Override
        public long getReporterQueueFlushTimeMs() {
            return instance.getReporterQueueFlushTimeMs();
        }

        /**
         * <code>int64 reporter_queue_flush_time_ms = 4;</code>
         *
         * @param value The reporterQueueFlushTimeMs to set.
         * @return This builder for chaining.
         */
        public Builder setReporterQueueFlushTimeMs(long value) {
            copyOnWrite();
            instance.setReporterQueueFlushTimeMs(value);
            return this;
        }

        /**
         * <code>int64 reporter_queue_flush_time_ms = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReporterQueueFlushTimeMs() {
            copyOnWrite();
            instance.clearReporterQueueFlushTimeMs();
            return this;
        }

        /**
         * <code>string report_type = 5;</code>
         *
         * @return The reportType.
         */
        @Override
        public String getReportType() {
            return instance.getReportType();
        }

        /**
         * <code>string report_type = 5;</code>
         *
         * @return The bytes for reportType.
         */
        @Override
        public com.google.protobuf.ByteString
        getReportTypeBytes() {
            return instance.getReportTypeBytes();
        }

        /**
         * <code>string report_type = 5;</code>
         *
         * @param value The reportType to set.
         * @return This builder for chaining.
         */
        public Builder setReportType(
                String value) {
            copyOnWrite();
            instance.setReportType(value);
            return this;
        }

        /**
         * <code>string report_type = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReportType() {
            copyOnWrite();
            instance.clearReportType();
            return this;
        }

        /**
         * <code>string report_type = 5;</code>
         *
         * @param value The bytes for reportType to set.
         * @return This builder for chaining.
         */
        public Builder setReportTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReportTypeBytes(value);
            return this;
        }

        /**
         * <code>.Session session = 6;</code>
         */
        @Override
        public boolean hasSession() {
            return instance.hasSession();
        }

        /**
         * <code>.Session session = 6;</code>
         */
        @Override
        public Session getSession() {
            return instance.getSession();
        }

        /**
         * <code>.Session session = 6;</code>
         */
        public Builder setSession(Session value) {
            copyOnWrite();
            instance.setSession(value);
            return this;
        }

        /**
         * <code>.Session session = 6;</code>
         */
        public Builder setSession(
                Session.Builder builderForValue) {
            copyOnWrite();
            instance.setSession(builderForValue.build());
            return this;
        }

        /**
         * <code>.Session session = 6;</code>
         */
        public Builder mergeSession(Session value) {
            copyOnWrite();
            instance.mergeSession(value);
            return this;
        }

        /**
         * <code>.Session session = 6;</code>
         */
        public Builder clearSession() {
            copyOnWrite();
            instance.clearSession();
            return this;
        }

        /**
         * <code>.Location location = 7;</code>
         */
        @Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }

        /**
         * <code>.Location location = 7;</code>
         */
        @Override
        public Location getLocation() {
            return instance.getLocation();
        }

        /**
         * <code>.Location location = 7;</code>
         */
        public Builder setLocation(Location value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        /**
         * <code>.Location location = 7;</code>
         */
        public Builder setLocation(
                Location.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue.build());
            return this;
        }

        /**
         * <code>.Location location = 7;</code>
         */
        public Builder mergeLocation(Location value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }

        /**
         * <code>.Location location = 7;</code>
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }

        /**
         * <code>.Device device = 8;</code>
         */
        @Override
        public boolean hasDevice() {
            return instance.hasDevice();
        }

        /**
         * <code>.Device device = 8;</code>
         */
        @Override
        public Device getDevice() {
            return instance.getDevice();
        }

        /**
         * <code>.Device device = 8;</code>
         */
        public Builder setDevice(Device value) {
            copyOnWrite();
            instance.setDevice(value);
            return this;
        }

        /**
         * <code>.Device device = 8;</code>
         */
        public Builder setDevice(
                Device.Builder builderForValue) {
            copyOnWrite();
            instance.setDevice(builderForValue.build());
            return this;
        }

        /**
         * <code>.Device device = 8;</code>
         */
        public Builder mergeDevice(Device value) {
            copyOnWrite();
            instance.mergeDevice(value);
            return this;
        }

        /**
         * <code>.Device device = 8;</code>
         */
        public Builder clearDevice() {
            copyOnWrite();
            instance.clearDevice();
            return this;
        }

        /**
         * <code>.Carrier carrier = 9;</code>
         */
        @Override
        public boolean hasCarrier() {
            return instance.hasCarrier();
        }

        /**
         * <code>.Carrier carrier = 9;</code>
         */
        @Override
        public Carrier getCarrier() {
            return instance.getCarrier();
        }

        /**
         * <code>.Carrier carrier = 9;</code>
         */
        public Builder setCarrier(Carrier value) {
            copyOnWrite();
            instance.setCarrier(value);
            return this;
        }

        /**
         * <code>.Carrier carrier = 9;</code>
         */
        public Builder setCarrier(
                Carrier.Builder builderForValue) {
            copyOnWrite();
            instance.setCarrier(builderForValue.build());
            return this;
        }

        /**
         * <code>.Carrier carrier = 9;</code>
         */
        public Builder mergeCarrier(Carrier value) {
            copyOnWrite();
            instance.mergeCarrier(value);
            return this;
        }

        /**
         * <code>.Carrier carrier = 9;</code>
         */
        public Builder clearCarrier() {
            copyOnWrite();
            instance.clearCarrier();
            return this;
        }

        /**
         * <code>.App app = 10;</code>
         */
        @Override
        public boolean hasApp() {
            return instance.hasApp();
        }

        /**
         * <code>.App app = 10;</code>
         */
        @Override
        public App getApp() {
            return instance.getApp();
        }

        /**
         * <code>.App app = 10;</code>
         */
        public Builder setApp(App value) {
            copyOnWrite();
            instance.setApp(value);
            return this;
        }

        /**
         * <code>.App app = 10;</code>
         */
        public Builder setApp(
                App.Builder builderForValue) {
            copyOnWrite();
            instance.setApp(builderForValue.build());
            return this;
        }

        /**
         * <code>.App app = 10;</code>
         */
        public Builder mergeApp(App value) {
            copyOnWrite();
            instance.mergeApp(value);
            return this;
        }

        /**
         * <code>.App app = 10;</code>
         */
        public Builder clearApp() {
            copyOnWrite();
            instance.clearApp();
            return this;
        }

        /**
         * <code>.Network network = 11;</code>
         */
        @Override
        public boolean hasNetwork() {
            return instance.hasNetwork();
        }

        /**
         * <code>.Network network = 11;</code>
         */
        @Override
        public Network getNetwork() {
            return instance.getNetwork();
        }

        /**
         * <code>.Network network = 11;</code>
         */
        public Builder setNetwork(Network value) {
            copyOnWrite();
            instance.setNetwork(value);
            return this;
        }

        /**
         * <code>.Network network = 11;</code>
         */
        public Builder setNetwork(
                Network.Builder builderForValue) {
            copyOnWrite();
            instance.setNetwork(builderForValue.build());
            return this;
        }

        /**
         * <code>.Network network = 11;</code>
         */
        public Builder mergeNetwork(Network value) {
            copyOnWrite();
            instance.mergeNetwork(value);
            return this;
        }

        /**
         * <code>.Network network = 11;</code>
         */
        public Builder clearNetwork() {
            copyOnWrite();
            instance.clearNetwork();
            return this;
        }

        /**
         * <code>int64 ntp_time_ms = 12;</code>
         *
         * @return The ntpTimeMs.
         */
        @Override
        public long getNtpTimeMs() {
            return instance.getNtpTimeMs();
        }

        /**
         * <code>int64 ntp_time_ms = 12;</code>
         *
         * @param value The ntpTimeMs to set.
         * @return This builder for chaining.
         */
        public Builder setNtpTimeMs(long value) {
            copyOnWrite();
            instance.setNtpTimeMs(value);
            return this;
        }

        /**
         * <code>int64 ntp_time_ms = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNtpTimeMs() {
            copyOnWrite();
            instance.clearNtpTimeMs();
            return this;
        }

        /**
         * <code>int64 ntp_flush_time_ms = 13;</code>
         *
         * @return The ntpFlushTimeMs.
         */
        @Override
        public long getNtpFlushTimeMs() {
            return instance.getNtpFlushTimeMs();
        }

        /**
         * <code>int64 ntp_flush_time_ms = 13;</code>
         *
         * @param value The ntpFlushTimeMs to set.
         * @return This builder for chaining.
         */
        public Builder setNtpFlushTimeMs(long value) {
            copyOnWrite();
            instance.setNtpFlushTimeMs(value);
            return this;
        }

        /**
         * <code>int64 ntp_flush_time_ms = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNtpFlushTimeMs() {
            copyOnWrite();
            instance.clearNtpFlushTimeMs();
            return this;
        }

        /**
         * <code>int64 first_flush_time_ms = 14;</code>
         *
         * @return The firstFlushTimeMs.
         */
        @Override
        public long getFirstFlushTimeMs() {
            return instance.getFirstFlushTimeMs();
        }

        /**
         * <code>int64 first_flush_time_ms = 14;</code>
         *
         * @param value The firstFlushTimeMs to set.
         * @return This builder for chaining.
         */
        public Builder setFirstFlushTimeMs(long value) {
            copyOnWrite();
            instance.setFirstFlushTimeMs(value);
            return this;
        }

        /**
         * <code>int64 first_flush_time_ms = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFirstFlushTimeMs() {
            copyOnWrite();
            instance.clearFirstFlushTimeMs();
            return this;
        }

        /**
         * <code>int64 ntp_first_flush_time_ms = 15;</code>
         *
         * @return The ntpFirstFlushTimeMs.
         */
        @Override
        public long getNtpFirstFlushTimeMs() {
            return instance.getNtpFirstFlushTimeMs();
        }

        /**
         * <code>int64 ntp_first_flush_time_ms = 15;</code>
         *
         * @param value The ntpFirstFlushTimeMs to set.
         * @return This builder for chaining.
         */
        public Builder setNtpFirstFlushTimeMs(long value) {
            copyOnWrite();
            instance.setNtpFirstFlushTimeMs(value);
            return this;
        }

        /**
         * <code>int64 ntp_first_flush_time_ms = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNtpFirstFlushTimeMs() {
            copyOnWrite();
            instance.clearNtpFirstFlushTimeMs();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:Meta)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Meta();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "messageId_",
                        "timeMs_",
                        "flushTimeMs_",
                        "reporterQueueFlushTimeMs_",
                        "reportType_",
                        "session_",
                        "location_",
                        "device_",
                        "carrier_",
                        "app_",
                        "network_",
                        "ntpTimeMs_",
                        "ntpFlushTimeMs_",
                        "firstFlushTimeMs_",
                        "ntpFirstFlushTimeMs_",
                };
                String info =
                        "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0002\u0003\u0002\u0004\u0002\u0005\u0208\u0006\t\u0007\t\b\t\t\t\n\t" +
                                "\u000b\t\f\u0002\r\u0002\u000e\u0002\u000f\u0002";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Meta> parser = PARSER;
                if (parser == null) {
                    synchronized (Meta.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Meta>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Meta)
    private static final Meta DEFAULT_INSTANCE;

    static {
        Meta defaultInstance = new Meta();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Meta.class, defaultInstance);
    }

    public static Meta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Meta> PARSER;

    public static com.google.protobuf.Parser<Meta> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
