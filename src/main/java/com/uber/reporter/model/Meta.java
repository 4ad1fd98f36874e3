/*
 * Holds one message's meta as mutable fields behind MetaContract, together with the app, session,
 * carrier, device, location and network sections. create fills only the time pair and app details
 * from a MetaInput. Everything else starts null and is filled through setters, or by Gson writing
 * the fields when a stored message is read back.
 */
package com.uber.reporter.model;

import com.google.gson.annotations.SerializedName;
import com.uber.reporter.model.internal.MetaInput;
import com.uber.reporter.model.meta.App;
import com.uber.reporter.model.meta.Carrier;
import com.uber.reporter.model.meta.Network;
import com.uber.reporter.model.meta.Session;
import com.uber.reporter.model.meta.experimental.DeviceMeta;
import com.uber.reporter.model.meta.experimental.LocationMeta;

/**
 * The meta of one message as it is sent and stored. Gson writes and reads it through the field
 * names below.
 */
public class Meta implements MetaContract {

    @SerializedName("message_id")
    private String messageId;

    /**
     * Times are boxed Long, so an unset time stays null rather than 0.
     */
    @SerializedName("time_ms")
    private Long timeMs;

    @SerializedName("ntp_time_ms")
    private Long ntpTimeMs;

    /**
     * The flush and first-flush pairs are null after create and get values only through their
     * setters or Gson.
     */
    @SerializedName("flush_time_ms")
    private Long flushTimeMs;

    @SerializedName("ntp_flush_time_ms")
    private Long ntpFlushTimeMs;

    @SerializedName("first_flush_time_ms")
    private Long firstFlushTimeMs;

    @SerializedName("ntp_first_flush_time_ms")
    private Long ntpFirstFlushTimeMs;

    @SerializedName("app")
    private App app;

    @SerializedName("session")
    private Session session;

    @SerializedName("carrier")
    private Carrier carrier;

    @SerializedName("device")
    private DeviceMeta device;

    @SerializedName("location")
    private LocationMeta location;

    @SerializedName("network")
    private Network network;

    /** A meta of the input's report time (and its NTP reading) and app details. */
    public static Meta create(MetaInput input) {
        // messageId is not set here; it stays null until setMessageId is called.
        Meta meta = new Meta();
        // Both times are read from the same pair returned by getTimePair, one as epoch
        // milliseconds and one through ntpEpochMilli.
        meta.timeMs = input.getTimePair().epochMilli();
        meta.ntpTimeMs = input.getTimePair().ntpEpochMilli();
        meta.app = input.getAppInfo();
        return meta;
    }

    /**
     * App has no setter, so outside Gson only create assigns it.
     */
    public App getApp() {
        return app;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }

    public DeviceMeta getDevice() {
        return device;
    }

    public void setDevice(DeviceMeta device) {
        this.device = device;
    }

    public LocationMeta getLocation() {
        return location;
    }

    public void setLocation(LocationMeta location) {
        this.location = location;
    }

    public Network getNetwork() {
        return network;
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public Long getTimeMs() {
        return timeMs;
    }

    public void setTimeMs(Long timeMs) {
        this.timeMs = timeMs;
    }

    /**
     * Unlike timeMs, ntpTimeMs has no setter, so after create only Gson can change it.
     */
    @Override
    public Long getNtpTimeMs() {
        return ntpTimeMs;
    }

    @Override
    public Long getFlushTimeMs() {
        return flushTimeMs;
    }

    @Override
    public void setFlushTimeMs(Long flushTimeMs) {
        this.flushTimeMs = flushTimeMs;
    }

    @Override
    public Long getNtpFlushTimeMs() {
        return ntpFlushTimeMs;
    }

    @Override
    public void setNtpFlushTimeMs(Long ntpFlushTimeMs) {
        this.ntpFlushTimeMs = ntpFlushTimeMs;
    }

    @Override
    public Long getFirstFlushTimeMs() {
        return firstFlushTimeMs;
    }

    @Override
    public void setFirstFlushTimeMs(Long firstFlushTimeMs) {
        this.firstFlushTimeMs = firstFlushTimeMs;
    }

    @Override
    public Long getNtpFirstFlushTimeMs() {
        return ntpFirstFlushTimeMs;
    }

    @Override
    public void setNtpFirstFlushTimeMs(Long ntpFirstFlushTimeMs) {
        this.ntpFirstFlushTimeMs = ntpFirstFlushTimeMs;
    }
}
