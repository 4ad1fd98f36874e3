/*
 * Read-only accessors shared by the message and its builder: meta, tags, schema id, priority flag,
 * and one data slot that holds either analytics or health data, as getDataCase reports.
 */
package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GenericMessageOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasMeta();
  Meta getMeta();

  List<String>
      getTagsList();
  int getTagsCount();
  String getTags(int index);
  ByteString
      getTagsBytes(int index);

  int getSchemaId();

  boolean getHighPriority();

  /**
   * True only while analytics data is the active case; setting health data replaces it, since both
   * share one slot.
   */
  boolean hasAnalyticsData();
  AnalyticsData getAnalyticsData();

  boolean hasHealthData();
  HealthData getHealthData();

  public GenericMessage.DataCase getDataCase();
}
