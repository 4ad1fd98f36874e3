package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by RequestContext and its builder. getType and getOs turn an unknown
 * wire number into UNRECOGNIZED; getTypeValue and getOsValue keep the raw number.
 */
public interface RequestContextOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string cold_launch_uuid = 1;</code>
   * @return The coldLaunchUuid.
   */
  String getColdLaunchUuid();
  /**
   * <code>string cold_launch_uuid = 1;</code>
   * @return The bytes for coldLaunchUuid.
   */
  ByteString
      getColdLaunchUuidBytes();

  /**
   * <code>AppType type = 2;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <code>AppType type = 2;</code>
   * @return The type.
   */
  AppType getType();

  /**
   * <code>bool sampled_analytics = 3;</code>
   * @return The sampledAnalytics.
   */
  boolean getSampledAnalytics();

  /**
   * <code>bool debug = 4;</code>
   * @return The debug.
   */
  boolean getDebug();

  /**
   * <code>OsType os = 5;</code>
   * @return The enum numeric value on the wire for os.
   */
  int getOsValue();
  /**
   * <code>OsType os = 5;</code>
   * @return The os.
   */
  OsType getOs();

  /**
   * <code>bool grpc_prod_exclusive = 6;</code>
   * @return The grpcProdExclusive.
   */
  boolean getGrpcProdExclusive();
}
