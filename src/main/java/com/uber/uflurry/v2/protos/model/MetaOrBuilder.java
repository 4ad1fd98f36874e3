package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by the Meta message and its builder. Only the nested-message fields
 * report presence through hasX. The long and string fields have none, so an unset time reads as 0
 * and an unset string as empty, the same as a value set to those.
 */
public interface MetaOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The timeMs.
   */
  long getTimeMs();

  /**
   * @return The flushTimeMs.
   */
  long getFlushTimeMs();

  /**
   * @return The reporterQueueFlushTimeMs.
   */
  long getReporterQueueFlushTimeMs();

  /**
   * @return The reportType.
   */
  String getReportType();
  /**
   * @return The bytes for reportType.
   */
  ByteString
      getReportTypeBytes();

  /**
   * @return The messageId.
   */
  String getMessageId();
  /**
   * @return The bytes for messageId.
   */
  ByteString
      getMessageIdBytes();

  /**
   * @return Whether the app field is set.
   */
  boolean hasApp();
  /**
   * @return The app.
   */
  App getApp();

  /**
   * @return Whether the device field is set.
   */
  boolean hasDevice();
  /**
   * @return The device.
   */
  Device getDevice();

  /**
   * @return Whether the location field is set.
   */
  boolean hasLocation();
  /**
   * @return The location.
   */
  Location getLocation();

  /**
   * @return Whether the session field is set.
   */
  boolean hasSession();
  /**
   * @return The session.
   */
  Session getSession();

  /**
   * @return Whether the network field is set.
   */
  boolean hasNetwork();
  /**
   * @return The network.
   */
  Network getNetwork();

  /**
   * @return Whether the carrier field is set.
   */
  boolean hasCarrier();
  /**
   * @return The carrier.
   */
  Carrier getCarrier();

  /**
   * @return The ntpTimeMs.
   */
  long getNtpTimeMs();

  /**
   * @return The ntpFirstFlushTimeMs.
   */
  long getNtpFirstFlushTimeMs();

  /**
   * @return The ntpFlushTimeMs.
   */
  long getNtpFlushTimeMs();

  /**
   * @return The firstFlushTimeMs.
   */
  long getFirstFlushTimeMs();
}
