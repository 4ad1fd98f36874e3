package com.uber.uflurry.v2.protos.model;

public final class AnalyticsData extends
    com.google.protobuf.GeneratedMessageLite<
        AnalyticsData, AnalyticsData.Builder> implements
    AnalyticsDataOrBuilder {
  private AnalyticsData() {
    name_ = "";
    valueMapSchemaName_ = "";
    tripUuid_ = "";
    jobUuids_ = emptyProtobufList();
    appState_ = "";
    subtype_ = "";
    surfaceType_ = "";
  }
  public static final int COUNTER_FIELD_NUMBER = 1;
  private long counter_;
  /**
   * <code>int64 counter = 1;</code>
   */
  @Override
  public long getCounter() {
    return counter_;
  }
  /**
   * <code>int64 counter = 1;</code>
   */
  private void setCounter(long value) {
    
    counter_ = value;
  }
  /**
   * <code>int64 counter = 1;</code>
   */
  private void clearCounter() {
    
    counter_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int TIER_FIELD_NUMBER = 3;
  private int tier_;
  /**
   * <code>Tier tier = 3;</code>
   * @return The enum numeric value on the wire for tier.
   */
  @Override
  public int getTierValue() {
    return tier_;
  }
  /**
   * <code>Tier tier = 3;</code>
   * @return The tier.
   */
  @Override
  public Tier getTier() {
    Tier result = Tier.forNumber(tier_);
    return result == null ? Tier.UNRECOGNIZED : result;
  }
  /**
   * <code>Tier tier = 3;</code>
   * @param value The enum numeric value on the wire for tier to set.
   */
  private void setTierValue(int value) {
      tier_ = value;
  }
  /**
   * <code>Tier tier = 3;</code>
   * @param value The tier to set.
   */
  private void setTier(Tier value) {
    tier_ = value.getNumber();
    
  }
  /**
   * <code>Tier tier = 3;</code>
   */
  private void clearTier() {
    
    tier_ = 0;
  }

  public static final int TYPE_FIELD_NUMBER = 4;
  private int type_;
  /**
   * <code>EventType type = 4;</code>
   * @return The enum numeric value on the wire for type.
   */
  @Override
  public int getTypeValue() {
    return type_;
  }
  /**
   * <code>EventType type = 4;</code>
   * @return The type.
   */
  @Override
  public EventType getType() {
    EventType result = EventType.forNumber(type_);
    return result == null ? EventType.UNRECOGNIZED : result;
  }
  /**
   * <code>EventType type = 4;</code>
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * <code>EventType type = 4;</code>
   * @param value The type to set.
   */
  private void setType(EventType value) {
    type_ = value.getNumber();
    
  }
  /**
   * <code>EventType type = 4;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int VALUE_MAP_FIELD_NUMBER = 5;
  private static final class ValueMapDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> valueMap_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetValueMap() {
    return valueMap_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableValueMap() {
    if (!valueMap_.isMutable()) {
      valueMap_ = valueMap_.mutableCopy();
    }
    return valueMap_;
  }

  @Override
  public int getValueMapCount() {
    return internalGetValueMap().size();
  }
  /**
   * <code>map&lt;string, string&gt; value_map = 5;</code>
   */
  @Override

  public boolean containsValueMap(
      String key) {
    key.getClass();
    return internalGetValueMap().containsKey(key);
  }
  /**
   * Use {@link #getValueMapMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getValueMap() {
    return getValueMapMap();
  }
  /**
   * <code>map&lt;string, string&gt; value_map = 5;</code>
   */
  @Override

  public java.util.Map<String, String> getValueMapMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetValueMap());
  }
  /**
   * <code>map&lt;string, string&gt; value_map = 5;</code>
   */
  @Override

  public String getValueMapOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetValueMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; value_map = 5;</code>
   */
  @Override

  public String getValueMapOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetValueMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableValueMapMap() {
    return internalGetMutableValueMap();
  }

  public static final int VALUE_MAP_SCHEMA_NAME_FIELD_NUMBER = 6;
  private String valueMapSchemaName_;
  /**
   * <code>string value_map_schema_name = 6;</code>
   * @return The valueMapSchemaName.
   */
  @Override
  public String getValueMapSchemaName() {
    return valueMapSchemaName_;
  }
  /**
   * <code>string value_map_schema_name = 6;</code>
   * @return The bytes for valueMapSchemaName.
   */
  @Override
  public com.google.protobuf.ByteString
      getValueMapSchemaNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(valueMapSchemaName_);
  }
  /**
   * <code>string value_map_schema_name = 6;</code>
   * @param value The valueMapSchemaName to set.
   */
  private void setValueMapSchemaName(
      String value) {
    value.getClass();
  
    valueMapSchemaName_ = value;
  }
  /**
   * <code>string value_map_schema_name = 6;</code>
   */
  private void clearValueMapSchemaName() {
    
    valueMapSchemaName_ = getDefaultInstance().getValueMapSchemaName();
  }
  /**
   * <code>string value_map_schema_name = 6;</code>
   * @param value The bytes for valueMapSchemaName to set.
   */
  private void setValueMapSchemaNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    valueMapSchemaName_ = value.toStringUtf8();
    
  }

  public static final int FRESH_COUNTER_FIELD_NUMBER = 7;
  private long freshCounter_;
  /**
   * <code>int64 fresh_counter = 7;</code>
   */
  @Override
  public long getFreshCounter() {
    return freshCounter_;
  }
  /**
   * <code>int64 fresh_counter = 7;</code>
   */
  private void setFreshCounter(long value) {
    
    freshCounter_ = value;
  }
  /**
   * <code>int64 fresh_counter = 7;</code>
   */
  private void clearFreshCounter() {
    
    freshCounter_ = 0L;
  }

  public static final int TRIP_UUID_FIELD_NUMBER = 8;
  private String tripUuid_;
  /**
   * <code>string trip_uuid = 8;</code>
   * @return The tripUuid.
   */
  @Override
  public String getTripUuid() {
    return tripUuid_;
  }
  /**
   * <code>string trip_uuid = 8;</code>
   * @return The bytes for tripUuid.
   */
  @Override
  public com.google.protobuf.ByteString
      getTripUuidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tripUuid_);
  }
  /**
   * <code>string trip_uuid = 8;</code>
   * @param value The tripUuid to set.
   */
  private void setTripUuid(
      String value) {
    value.getClass();
  
    tripUuid_ = value;
  }
  /**
   * <code>string trip_uuid = 8;</code>
   */
  private void clearTripUuid() {
    
    tripUuid_ = getDefaultInstance().getTripUuid();
  }
  /**
   * <code>string trip_uuid = 8;</code>
   * @param value The bytes for tripUuid to set.
   */
  private void setTripUuidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tripUuid_ = value.toStringUtf8();
    
  }

  public static final int RIDER_STATUS_FIELD_NUMBER = 9;
  private int riderStatus_;
  /**
   * <code>RiderStatus rider_status = 9;</code>
   * @return The enum numeric value on the wire for riderStatus.
   */
  @Override
  public int getRiderStatusValue() {
    return riderStatus_;
  }
  /**
   * <code>RiderStatus rider_status = 9;</code>
   * @return The riderStatus.
   */
  @Override
  public RiderStatus getRiderStatus() {
    RiderStatus result = RiderStatus.forNumber(riderStatus_);
    return result == null ? RiderStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>RiderStatus rider_status = 9;</code>
   * @param value The enum numeric value on the wire for riderStatus to set.
   */
  private void setRiderStatusValue(int value) {
      riderStatus_ = value;
  }
  /**
   * <code>RiderStatus rider_status = 9;</code>
   * @param value The riderStatus to set.
   */
  private void setRiderStatus(RiderStatus value) {
    riderStatus_ = value.getNumber();
    
  }
  /**
   * <code>RiderStatus rider_status = 9;</code>
   */
  private void clearRiderStatus() {
    
    riderStatus_ = 0;
  }

  public static final int DELIVERY_LOCATION_FIELD_NUMBER = 10;
  private DeliveryLocation deliveryLocation_;
  /**
   * <code>DeliveryLocation delivery_location = 10;</code>
   */
  @Override
  public boolean hasDeliveryLocation() {
    return deliveryLocation_ != null;
  }
  /**
   * <code>DeliveryLocation delivery_location = 10;</code>
   */
  @Override
  public DeliveryLocation getDeliveryLocation() {
    return deliveryLocation_ == null ? DeliveryLocation.getDefaultInstance() : deliveryLocation_;
  }
  /**
   * <code>DeliveryLocation delivery_location = 10;</code>
   */
  private void setDeliveryLocation(DeliveryLocation value) {
    value.getClass();
  deliveryLocation_ = value;
    
    }
  /**
   * <code>DeliveryLocation delivery_location = 10;</code>
   */
  private void mergeDeliveryLocation(DeliveryLocation value) {
    value.getClass();
  if (deliveryLocation_ != null &&
        deliveryLocation_ != DeliveryLocation.getDefaultInstance()) {
      deliveryLocation_ =
        DeliveryLocation.newBuilder(deliveryLocation_).mergeFrom(value).buildPartial();
    } else {
      deliveryLocation_ = value;
    }
    
  }
  /**
   * <code>DeliveryLocation delivery_location = 10;</code>
   */
  private void clearDeliveryLocation() {  deliveryLocation_ = null;
    
  }

  public static final int DRIVER_ONLINE_FIELD_NUMBER = 11;
  private boolean driverOnline_;
  /**
   * <code>bool driver_online = 11;</code>
   */
  @Override
  public boolean getDriverOnline() {
    return driverOnline_;
  }
  /**
   * <code>bool driver_online = 11;</code>
   */
  private void setDriverOnline(boolean value) {
    
    driverOnline_ = value;
  }
  /**
   * <code>bool driver_online = 11;</code>
   */
  private void clearDriverOnline() {
    
    driverOnline_ = false;
  }

  public static final int JOB_UUIDS_FIELD_NUMBER = 12;
  private com.google.protobuf.Internal.ProtobufList<String> jobUuids_;
  /**
   * <code>repeated string job_uuids = 12;</code>
   */
  @Override
  public java.util.List<String>
      getJobUuidsList() {
    return jobUuids_;
  }
  /**
   * <code>repeated string job_uuids = 12;</code>
   */
  @Override
  public int getJobUuidsCount() {
    return jobUuids_.size();
  }
  /**
   * <code>repeated string job_uuids = 12;</code>
   */
  @Override
  public String getJobUuids(int index) {
    return jobUuids_.get(index);
  }
  /**
   * <code>repeated string job_uuids = 12;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getJobUuidsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        jobUuids_.get(index));
  }
  private void ensureJobUuidsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = jobUuids_;
    if (!tmp.isModifiable()) {
      jobUuids_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
  }
  /**
   * <code>repeated string job_uuids = 12;</code>
   * @param index The index to set the value at.
   * @param value The jobUuids to set.
   */
  private void setJobUuids(
      int index, String value) {
    value.getClass();
  ensureJobUuidsIsMutable();
    jobUuids_.set(index, value);
  }
  /**
   * <code>repeated string job_uuids = 12;</code>
   * @param value The jobUuids to add.
   */
  private void addJobUuids(
      String value) {
    value.getClass();
  ensureJobUuidsIsMutable();
    jobUuids_.add(value);
  }
  /**
   * <code>repeated string job_uuids = 12;</code>
   * @param values The jobUuids to add.
   */
  private void addAllJobUuids(
      Iterable<String> values) {
    ensureJobUuidsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, jobUuids_);
  }
  /**
   * <code>repeated string job_uuids = 12;</code>
   */
  private void clearJobUuids() {
    jobUuids_ = emptyProtobufList();
  }
  /**
   * <code>repeated string job_uuids = 12;</code>
   * @param value The bytes of the jobUuids to add.
   */
  private void addJobUuidsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureJobUuidsIsMutable();
    jobUuids_.add(value.toStringUtf8());
  }

  public static final int COMPLETION_TASK_FIELD_NUMBER = 13;
  private CompletionTask completionTask_;
  /**
   * <code>CompletionTask completion_task = 13;</code>
   */
  @Override
  public boolean hasCompletionTask() {
    return completionTask_ != null;
  }
  /**
   * <code>CompletionTask completion_task = 13;</code>
   */
  @Override
  public CompletionTask getCompletionTask() {
    return completionTask_ == null ? CompletionTask.getDefaultInstance() : completionTask_;
  }
  /**
   * <code>CompletionTask completion_task = 13;</code>
   */
  private void setCompletionTask(CompletionTask value) {
    value.getClass();
  completionTask_ = value;
    
    }
  /**
   * <code>CompletionTask completion_task = 13;</code>
   */
  private void mergeCompletionTask(CompletionTask value) {
    value.getClass();
  if (completionTask_ != null &&
        completionTask_ != CompletionTask.getDefaultInstance()) {
      completionTask_ =
        CompletionTask.newBuilder(completionTask_).mergeFrom(value).buildPartial();
    } else {
      completionTask_ = value;
    }
    
  }
  /**
   * <code>CompletionTask completion_task = 13;</code>
   */
  private void clearCompletionTask() {  completionTask_ = null;
    
  }

  public static final int CURRENT_PRODUCT_FIELD_NUMBER = 14;
  private CurrentProduct currentProduct_;
  /**
   * <code>CurrentProduct current_product = 14;</code>
   */
  @Override
  public boolean hasCurrentProduct() {
    return currentProduct_ != null;
  }
  /**
   * <code>CurrentProduct current_product = 14;</code>
   */
  @Override
  public CurrentProduct getCurrentProduct() {
    return currentProduct_ == null ? CurrentProduct.getDefaultInstance() : currentProduct_;
  }
  /**
   * <code>CurrentProduct current_product = 14;</code>
   */
  private void setCurrentProduct(CurrentProduct value) {
    value.getClass();
  currentProduct_ = value;
    
    }
  /**
   * <code>CurrentProduct current_product = 14;</code>
   */
  private void mergeCurrentProduct(CurrentProduct value) {
    value.getClass();
  if (currentProduct_ != null &&
        currentProduct_ != CurrentProduct.getDefaultInstance()) {
      currentProduct_ =
        CurrentProduct.newBuilder(currentProduct_).mergeFrom(value).buildPartial();
    } else {
      currentProduct_ = value;
    }
    
  }
  /**
   * <code>CurrentProduct current_product = 14;</code>
   */
  private void clearCurrentProduct() {  currentProduct_ = null;
    
  }

  public static final int APP_STATE_FIELD_NUMBER = 15;
  private String appState_;
  /**
   * <code>string app_state = 15;</code>
   * @return The appState.
   */
  @Override
  public String getAppState() {
    return appState_;
  }
  /**
   * <code>string app_state = 15;</code>
   * @return The bytes for appState.
   */
  @Override
  public com.google.protobuf.ByteString
      getAppStateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appState_);
  }
  /**
   * <code>string app_state = 15;</code>
   * @param value The appState to set.
   */
  private void setAppState(
      String value) {
    value.getClass();
  
    appState_ = value;
  }
  /**
   * <code>string app_state = 15;</code>
   */
  private void clearAppState() {
    
    appState_ = getDefaultInstance().getAppState();
  }
  /**
   * <code>string app_state = 15;</code>
   * @param value The bytes for appState to set.
   */
  private void setAppStateBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appState_ = value.toStringUtf8();
    
  }

  public static final int UI_STATE_FIELD_NUMBER = 16;
  private UIState uiState_;
  /**
   * <code>UIState ui_state = 16;</code>
   */
  @Override
  public boolean hasUiState() {
    return uiState_ != null;
  }
  /**
   * <code>UIState ui_state = 16;</code>
   */
  @Override
  public UIState getUiState() {
    return uiState_ == null ? UIState.getDefaultInstance() : uiState_;
  }
  /**
   * <code>UIState ui_state = 16;</code>
   */
  private void setUiState(UIState value) {
    value.getClass();
  uiState_ = value;
    
    }
  /**
   * <code>UIState ui_state = 16;</code>
   */
  private void mergeUiState(UIState value) {
    value.getClass();
  if (uiState_ != null &&
        uiState_ != UIState.getDefaultInstance()) {
      uiState_ =
        UIState.newBuilder(uiState_).mergeFrom(value).buildPartial();
    } else {
      uiState_ = value;
    }
    
  }
  /**
   * <code>UIState ui_state = 16;</code>
   */
  private void clearUiState() {  uiState_ = null;
    
  }

  public static final int SUBTYPE_FIELD_NUMBER = 17;
  private String subtype_;
  /**
   * <code>string subtype = 17;</code>
   * @return The subtype.
   */
  @Override
  public String getSubtype() {
    return subtype_;
  }
  /**
   * <code>string subtype = 17;</code>
   * @return The bytes for subtype.
   */
  @Override
  public com.google.protobuf.ByteString
      getSubtypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subtype_);
  }
  /**
   * <code>string subtype = 17;</code>
   * @param value The subtype to set.
   */
  private void setSubtype(
      String value) {
    value.getClass();
  
    subtype_ = value;
  }
  /**
   * <code>string subtype = 17;</code>
   */
  private void clearSubtype() {
    
    subtype_ = getDefaultInstance().getSubtype();
  }
  /**
   * <code>string subtype = 17;</code>
   * @param value The bytes for subtype to set.
   */
  private void setSubtypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    subtype_ = value.toStringUtf8();
    
  }

  public static final int SURFACE_TYPE_FIELD_NUMBER = 18;
  private String surfaceType_;
  /**
   * <code>string surface_type = 18;</code>
   * @return The surfaceType.
   */
  @Override
  public String getSurfaceType() {
    return surfaceType_;
  }
  /**
   * <code>string surface_type = 18;</code>
   * @return The bytes for surfaceType.
   */
  @Override
  public com.google.protobuf.ByteString
      getSurfaceTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(surfaceType_);
  }
  /**
   * <code>string surface_type = 18;</code>
   * @param value The surfaceType to set.
   */
  private void setSurfaceType(
      String value) {
    value.getClass();
  
    surfaceType_ = value;
  }
  /**
   * <code>string surface_type = 18;</code>
   */
  private void clearSurfaceType() {
    
    surfaceType_ = getDefaultInstance().getSurfaceType();
  }
  /**
   * <code>string surface_type = 18;</code>
   * @param value The bytes for surfaceType to set.
   */
  private void setSurfaceTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    surfaceType_ = value.toStringUtf8();
    
  }

  public static final int EVENT_TYPE_VALUE_MAP_FIELD_NUMBER = 19;
  private static final class EventTypeValueMapDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> eventTypeValueMap_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetEventTypeValueMap() {
    return eventTypeValueMap_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableEventTypeValueMap() {
    if (!eventTypeValueMap_.isMutable()) {
      eventTypeValueMap_ = eventTypeValueMap_.mutableCopy();
    }
    return eventTypeValueMap_;
  }

  @Override
  public int getEventTypeValueMapCount() {
    return internalGetEventTypeValueMap().size();
  }
  /**
   * <code>map&lt;string, string&gt; event_type_value_map = 19;</code>
   */
  @Override

  public boolean containsEventTypeValueMap(
      String key) {
    key.getClass();
    return internalGetEventTypeValueMap().containsKey(key);
  }
  /**
   * Use {@link #getEventTypeValueMapMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getEventTypeValueMap() {
    return getEventTypeValueMapMap();
  }
  /**
   * <code>map&lt;string, string&gt; event_type_value_map = 19;</code>
   */
  @Override

  public java.util.Map<String, String> getEventTypeValueMapMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetEventTypeValueMap());
  }
  /**
   * <code>map&lt;string, string&gt; event_type_value_map = 19;</code>
   */
  @Override

  public String getEventTypeValueMapOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetEventTypeValueMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; event_type_value_map = 19;</code>
   */
  @Override

  public String getEventTypeValueMapOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetEventTypeValueMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableEventTypeValueMapMap() {
    return internalGetMutableEventTypeValueMap();
  }

  public static final int APP_TYPE_VALUE_MAP_FIELD_NUMBER = 20;
  private static final class AppTypeValueMapDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> appTypeValueMap_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetAppTypeValueMap() {
    return appTypeValueMap_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableAppTypeValueMap() {
    if (!appTypeValueMap_.isMutable()) {
      appTypeValueMap_ = appTypeValueMap_.mutableCopy();
    }
    return appTypeValueMap_;
  }

  @Override
  public int getAppTypeValueMapCount() {
    return internalGetAppTypeValueMap().size();
  }
  /**
   * <code>map&lt;string, string&gt; app_type_value_map = 20;</code>
   */
  @Override

  public boolean containsAppTypeValueMap(
      String key) {
    key.getClass();
    return internalGetAppTypeValueMap().containsKey(key);
  }
  /**
   * Use {@link #getAppTypeValueMapMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getAppTypeValueMap() {
    return getAppTypeValueMapMap();
  }
  /**
   * <code>map&lt;string, string&gt; app_type_value_map = 20;</code>
   */
  @Override

  public java.util.Map<String, String> getAppTypeValueMapMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetAppTypeValueMap());
  }
  /**
   * <code>map&lt;string, string&gt; app_type_value_map = 20;</code>
   */
  @Override

  public String getAppTypeValueMapOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetAppTypeValueMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; app_type_value_map = 20;</code>
   */
  @Override

  public String getAppTypeValueMapOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetAppTypeValueMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableAppTypeValueMapMap() {
    return internalGetMutableAppTypeValueMap();
  }

  public static AnalyticsData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnalyticsData parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnalyticsData parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnalyticsData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnalyticsData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnalyticsData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnalyticsData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AnalyticsData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AnalyticsData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AnalyticsData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AnalyticsData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AnalyticsData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AnalyticsData prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link AnalyticsData}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AnalyticsData, Builder> implements
      AnalyticsDataOrBuilder {
    // Construct using AnalyticsData.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 counter = 1;</code>
     */
    @Override
    public long getCounter() {
      return instance.getCounter();
    }
    /**
     * <code>int64 counter = 1;</code>
     */
    public Builder setCounter(long value) {
      copyOnWrite();
      instance.setCounter(value);
      return this;
    }
    /**
     * <code>int64 counter = 1;</code>
     */
    public Builder clearCounter() {
      copyOnWrite();
      instance.clearCounter();
      return this;
    }

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>Tier tier = 3;</code>
     * @return The enum numeric value on the wire for tier.
     */
    @Override
    public int getTierValue() {
      return instance.getTierValue();
    }
    /**
     * <code>Tier tier = 3;</code>
     * @param value The enum numeric value on the wire for tier to set.
     * @return This builder for chaining.
     */
    public Builder setTierValue(int value) {
      copyOnWrite();
      instance.setTierValue(value);
      return this;
    }
    /**
     * <code>Tier tier = 3;</code>
     * @return The tier.
     */
    @Override
    public Tier getTier() {
      return instance.getTier();
    }
    /**
     * <code>Tier tier = 3;</code>
     * @param value The tier to set.
     * @return This builder for chaining.
     */
    public Builder setTier(Tier value) {
      copyOnWrite();
      instance.setTier(value);
      return this;
    }
    /**
     * <code>Tier tier = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTier() {
      copyOnWrite();
      instance.clearTier();
      return this;
    }

    /**
     * <code>EventType type = 4;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <code>EventType type = 4;</code>
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <code>EventType type = 4;</code>
     * @return The type.
     */
    @Override
    public EventType getType() {
      return instance.getType();
    }
    /**
     * <code>EventType type = 4;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(EventType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>EventType type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }


    @Override
    public int getValueMapCount() {
      return instance.getValueMapMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; value_map = 5;</code>
     */
    @Override

    public boolean containsValueMap(
        String key) {
      key.getClass();
      return instance.getValueMapMap().containsKey(key);
    }
    public Builder clearValueMap() {
      copyOnWrite();
      instance.getMutableValueMapMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; value_map = 5;</code>
     */

    public Builder removeValueMap(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableValueMapMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getValueMapMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getValueMap() {
      return getValueMapMap();
    }
    /**
     * <code>map&lt;string, string&gt; value_map = 5;</code>
     */
    @Override

    public java.util.Map<String, String> getValueMapMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getValueMapMap());
    }
    /**
     * <code>map&lt;string, string&gt; value_map = 5;</code>
     */
    @Override

    public String getValueMapOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getValueMapMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; value_map = 5;</code>
     */
    @Override

    public String getValueMapOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getValueMapMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;string, string&gt; value_map = 5;</code>
     */
    public Builder putValueMap(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableValueMapMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; value_map = 5;</code>
     */
    public Builder putAllValueMap(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableValueMapMap().putAll(values);
      return this;
    }

    /**
     * <code>string value_map_schema_name = 6;</code>
     * @return The valueMapSchemaName.
     */
    @Override
    public String getValueMapSchemaName() {
      return instance.getValueMapSchemaName();
    }
    /**
     * <code>string value_map_schema_name = 6;</code>
     * @return The bytes for valueMapSchemaName.
     */
    @Override
    public com.google.protobuf.ByteString
        getValueMapSchemaNameBytes() {
      return instance.getValueMapSchemaNameBytes();
    }
    /**
     * <code>string value_map_schema_name = 6;</code>
     * @param value The valueMapSchemaName to set.
     * @return This builder for chaining.
     */
    public Builder setValueMapSchemaName(
        String value) {
      copyOnWrite();
      instance.setValueMapSchemaName(value);
      return this;
    }
    /**
     * <code>string value_map_schema_name = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearValueMapSchemaName() {
      copyOnWrite();
      instance.clearValueMapSchemaName();
      return this;
    }
    /**
     * <code>string value_map_schema_name = 6;</code>
     * @param value The bytes for valueMapSchemaName to set.
     * @return This builder for chaining.
     */
    public Builder setValueMapSchemaNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setValueMapSchemaNameBytes(value);
      return this;
    }

    /**
     * <code>int64 fresh_counter = 7;</code>
     */
    @Override
    public long getFreshCounter() {
      return instance.getFreshCounter();
    }
    /**
     * <code>int64 fresh_counter = 7;</code>
     */
    public Builder setFreshCounter(long value) {
      copyOnWrite();
      instance.setFreshCounter(value);
      return this;
    }
    /**
     * <code>int64 fresh_counter = 7;</code>
     */
    public Builder clearFreshCounter() {
      copyOnWrite();
      instance.clearFreshCounter();
      return this;
    }

    /**
     * <code>string trip_uuid = 8;</code>
     * @return The tripUuid.
     */
    @Override
    public String getTripUuid() {
      return instance.getTripUuid();
    }
    /**
     * <code>string trip_uuid = 8;</code>
     * @return The bytes for tripUuid.
     */
    @Override
    public com.google.protobuf.ByteString
        getTripUuidBytes() {
      return instance.getTripUuidBytes();
    }
    /**
     * <code>string trip_uuid = 8;</code>
     * @param value The tripUuid to set.
     * @return This builder for chaining.
     */
    public Builder setTripUuid(
        String value) {
      copyOnWrite();
      instance.setTripUuid(value);
      return this;
    }
    /**
     * <code>string trip_uuid = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearTripUuid() {
      copyOnWrite();
      instance.clearTripUuid();
      return this;
    }
    /**
     * <code>string trip_uuid = 8;</code>
     * @param value The bytes for tripUuid to set.
     * @return This builder for chaining.
     */
    public Builder setTripUuidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTripUuidBytes(value);
      return this;
    }

    /**
     * <code>RiderStatus rider_status = 9;</code>
     * @return The enum numeric value on the wire for riderStatus.
     */
    @Override
    public int getRiderStatusValue() {
      return instance.getRiderStatusValue();
    }
    /**
     * <code>RiderStatus rider_status = 9;</code>
     * @param value The enum numeric value on the wire for riderStatus to set.
     * @return This builder for chaining.
     */
    public Builder setRiderStatusValue(int value) {
      copyOnWrite();
      instance.setRiderStatusValue(value);
      return this;
    }
    /**
     * <code>RiderStatus rider_status = 9;</code>
     * @return The riderStatus.
     */
    @Override
    public RiderStatus getRiderStatus() {
      return instance.getRiderStatus();
    }
    /**
     * <code>RiderStatus rider_status = 9;</code>
     * @param value The riderStatus to set.
     * @return This builder for chaining.
     */
    public Builder setRiderStatus(RiderStatus value) {
      copyOnWrite();
      instance.setRiderStatus(value);
      return this;
    }
    /**
     * <code>RiderStatus rider_status = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearRiderStatus() {
      copyOnWrite();
      instance.clearRiderStatus();
      return this;
    }

    /**
     * <code>DeliveryLocation delivery_location = 10;</code>
     */
    @Override
    public boolean hasDeliveryLocation() {
      return instance.hasDeliveryLocation();
    }
    /**
     * <code>DeliveryLocation delivery_location = 10;</code>
     */
    @Override
    public DeliveryLocation getDeliveryLocation() {
      return instance.getDeliveryLocation();
    }
    /**
     * <code>DeliveryLocation delivery_location = 10;</code>
     */
    public Builder setDeliveryLocation(DeliveryLocation value) {
      copyOnWrite();
      instance.setDeliveryLocation(value);
      return this;
      }
    /**
     * <code>DeliveryLocation delivery_location = 10;</code>
     */
    public Builder setDeliveryLocation(
        DeliveryLocation.Builder builderForValue) {
      copyOnWrite();
      instance.setDeliveryLocation(builderForValue.build());
      return this;
    }
    /**
     * <code>DeliveryLocation delivery_location = 10;</code>
     */
    public Builder mergeDeliveryLocation(DeliveryLocation value) {
      copyOnWrite();
      instance.mergeDeliveryLocation(value);
      return this;
    }
    /**
     * <code>DeliveryLocation delivery_location = 10;</code>
     */
    public Builder clearDeliveryLocation() {  copyOnWrite();
      instance.clearDeliveryLocation();
      return this;
    }

    /**
     * <code>bool driver_online = 11;</code>
     */
    @Override
    public boolean getDriverOnline() {
      return instance.getDriverOnline();
    }
    /**
     * <code>bool driver_online = 11;</code>
     */
    public Builder setDriverOnline(boolean value) {
      copyOnWrite();
      instance.setDriverOnline(value);
      return this;
    }
    /**
     * <code>bool driver_online = 11;</code>
     */
    public Builder clearDriverOnline() {
      copyOnWrite();
      instance.clearDriverOnline();
      return this;
    }

    /**
     * <code>repeated string job_uuids = 12;</code>
     */
    @Override
    public java.util.List<String>
        getJobUuidsList() {
      return java.util.Collections.unmodifiableList(
          instance.getJobUuidsList());
    }
    /**
     * <code>repeated string job_uuids = 12;</code>
     */
    @Override
    public int getJobUuidsCount() {
      return instance.getJobUuidsCount();
    }/**
     * <code>repeated string job_uuids = 12;</code>
     */
    @Override
    public String getJobUuids(int index) {
      return instance.getJobUuids(index);
    }
    /**
     * <code>repeated string job_uuids = 12;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getJobUuidsBytes(int index) {
      return instance.getJobUuidsBytes(index);
    }
    /**
     * <code>repeated string job_uuids = 12;</code>
     * @param index The index to set the value at.
     * @param value The jobUuids to set.
     * @return This builder for chaining.
     */
    public Builder setJobUuids(
        int index, String value) {
      copyOnWrite();
      instance.setJobUuids(index, value);
      return this;
    }
    /**
     * <code>repeated string job_uuids = 12;</code>
     * @param value The jobUuids to add.
     * @return This builder for chaining.
     */
    public Builder addJobUuids(
        String value) {
      copyOnWrite();
      instance.addJobUuids(value);
      return this;
    }
    /**
     * <code>repeated string job_uuids = 12;</code>
     * @param values The jobUuids to add.
     * @return This builder for chaining.
     */
    public Builder addAllJobUuids(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllJobUuids(values);
      return this;
    }
    /**
     * <code>repeated string job_uuids = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearJobUuids() {
      copyOnWrite();
      instance.clearJobUuids();
      return this;
    }
    /**
     * <code>repeated string job_uuids = 12;</code>
     * @param value The bytes of the jobUuids to add.
     * @return This builder for chaining.
     */
    public Builder addJobUuidsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addJobUuidsBytes(value);
      return this;
    }

    /**
     * <code>CompletionTask completion_task = 13;</code>
     */
    @Override
    public boolean hasCompletionTask() {
      return instance.hasCompletionTask();
    }
    /**
     * <code>CompletionTask completion_task = 13;</code>
     */
    @Override
    public CompletionTask getCompletionTask() {
      return instance.getCompletionTask();
    }
    /**
     * <code>CompletionTask completion_task = 13;</code>
     */
    public Builder setCompletionTask(CompletionTask value) {
      copyOnWrite();
      instance.setCompletionTask(value);
      return this;
      }
    /**
     * <code>CompletionTask completion_task = 13;</code>
     */
    public Builder setCompletionTask(
        CompletionTask.Builder builderForValue) {
      copyOnWrite();
      instance.setCompletionTask(builderForValue.build());
      return this;
    }
    /**
     * <code>CompletionTask completion_task = 13;</code>
     */
    public Builder mergeCompletionTask(CompletionTask value) {
      copyOnWrite();
      instance.mergeCompletionTask(value);
      return this;
    }
    /**
     * <code>CompletionTask completion_task = 13;</code>
     */
    public Builder clearCompletionTask() {  copyOnWrite();
      instance.clearCompletionTask();
      return this;
    }

    /**
     * <code>CurrentProduct current_product = 14;</code>
     */
    @Override
    public boolean hasCurrentProduct() {
      return instance.hasCurrentProduct();
    }
    /**
     * <code>CurrentProduct current_product = 14;</code>
     */
    @Override
    public CurrentProduct getCurrentProduct() {
      return instance.getCurrentProduct();
    }
    /**
     * <code>CurrentProduct current_product = 14;</code>
     */
    public Builder setCurrentProduct(CurrentProduct value) {
      copyOnWrite();
      instance.setCurrentProduct(value);
      return this;
      }
    /**
     * <code>CurrentProduct current_product = 14;</code>
     */
    public Builder setCurrentProduct(
        CurrentProduct.Builder builderForValue) {
      copyOnWrite();
      instance.setCurrentProduct(builderForValue.build());
      return this;
    }
    /**
     * <code>CurrentProduct current_product = 14;</code>
     */
    public Builder mergeCurrentProduct(CurrentProduct value) {
      copyOnWrite();
      instance.mergeCurrentProduct(value);
      return this;
    }
    /**
     * <code>CurrentProduct current_product = 14;</code>
     */
    public Builder clearCurrentProduct() {  copyOnWrite();
      instance.clearCurrentProduct();
      return this;
    }

    /**
     * <code>string app_state = 15;</code>
     * @return The appState.
     */
    @Override
    public String getAppState() {
      return instance.getAppState();
    }
    /**
     * <code>string app_state = 15;</code>
     * @return The bytes for appState.
     */
    @Override
    public com.google.protobuf.ByteString
        getAppStateBytes() {
      return instance.getAppStateBytes();
    }
    /**
     * <code>string app_state = 15;</code>
     * @param value The appState to set.
     * @return This builder for chaining.
     */
    public Builder setAppState(
        String value) {
      copyOnWrite();
      instance.setAppState(value);
      return this;
    }
    /**
     * <code>string app_state = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearAppState() {
      copyOnWrite();
      instance.clearAppState();
      return this;
    }
    /**
     * <code>string app_state = 15;</code>
     * @param value The bytes for appState to set.
     * @return This builder for chaining.
     */
    public Builder setAppStateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppStateBytes(value);
      return this;
    }

    /**
     * <code>UIState ui_state = 16;</code>
     */
    @Override
    public boolean hasUiState() {
      return instance.hasUiState();
    }
    /**
     * <code>UIState ui_state = 16;</code>
     */
    @Override
    public UIState getUiState() {
      return instance.getUiState();
    }
    /**
     * <code>UIState ui_state = 16;</code>
     */
    public Builder setUiState(UIState value) {
      copyOnWrite();
      instance.setUiState(value);
      return this;
      }
    /**
     * <code>UIState ui_state = 16;</code>
     */
    public Builder setUiState(
        UIState.Builder builderForValue) {
      copyOnWrite();
      instance.setUiState(builderForValue.build());
      return this;
    }
    /**
     * <code>UIState ui_state = 16;</code>
     */
    public Builder mergeUiState(UIState value) {
      copyOnWrite();
      instance.mergeUiState(value);
      return this;
    }
    /**
     * <code>UIState ui_state = 16;</code>
     */
    public Builder clearUiState() {  copyOnWrite();
      instance.clearUiState();
      return this;
    }

    /**
     * <code>string subtype = 17;</code>
     * @return The subtype.
     */
    @Override
    public String getSubtype() {
      return instance.getSubtype();
    }
    /**
     * <code>string subtype = 17;</code>
     * @return The bytes for subtype.
     */
    @Override
    public com.google.protobuf.ByteString
        getSubtypeBytes() {
      return instance.getSubtypeBytes();
    }
    /**
     * <code>string subtype = 17;</code>
     * @param value The subtype to set.
     * @return This builder for chaining.
     */
    public Builder setSubtype(
        String value) {
      copyOnWrite();
      instance.setSubtype(value);
      return this;
    }
    /**
     * <code>string subtype = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubtype() {
      copyOnWrite();
      instance.clearSubtype();
      return this;
    }
    /**
     * <code>string subtype = 17;</code>
     * @param value The bytes for subtype to set.
     * @return This builder for chaining.
     */
    public Builder setSubtypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubtypeBytes(value);
      return this;
    }

    /**
     * <code>string surface_type = 18;</code>
     * @return The surfaceType.
     */
    @Override
    public String getSurfaceType() {
      return instance.getSurfaceType();
    }
    /**
     * <code>string surface_type = 18;</code>
     * @return The bytes for surfaceType.
     */
    @Override
    public com.google.protobuf.ByteString
        getSurfaceTypeBytes() {
      return instance.getSurfaceTypeBytes();
    }
    /**
     * <code>string surface_type = 18;</code>
     * @param value The surfaceType to set.
     * @return This builder for chaining.
     */
    public Builder setSurfaceType(
        String value) {
      copyOnWrite();
      instance.setSurfaceType(value);
      return this;
    }
    /**
     * <code>string surface_type = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearSurfaceType() {
      copyOnWrite();
      instance.clearSurfaceType();
      return this;
    }
    /**
     * <code>string surface_type = 18;</code>
     * @param value The bytes for surfaceType to set.
     * @return This builder for chaining.
     */
    public Builder setSurfaceTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSurfaceTypeBytes(value);
      return this;
    }


    @Override
    public int getEventTypeValueMapCount() {
      return instance.getEventTypeValueMapMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; event_type_value_map = 19;</code>
     */
    @Override

    public boolean containsEventTypeValueMap(
        String key) {
      key.getClass();
      return instance.getEventTypeValueMapMap().containsKey(key);
    }
    public Builder clearEventTypeValueMap() {
      copyOnWrite();
      instance.getMutableEventTypeValueMapMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; event_type_value_map = 19;</code>
     */

    public Builder removeEventTypeValueMap(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableEventTypeValueMapMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getEventTypeValueMapMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getEventTypeValueMap() {
      return getEventTypeValueMapMap();
    }
    /**
     * <code>map&lt;string, string&gt; event_type_value_map = 19;</code>
     */
    @Override

    public java.util.Map<String, String> getEventTypeValueMapMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getEventTypeValueMapMap());
    }
    /**
     * <code>map&lt;string, string&gt; event_type_value_map = 19;</code>
     */
    @Override

    public String getEventTypeValueMapOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getEventTypeValueMapMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; event_type_value_map = 19;</code>
     */
    @Override

    public String getEventTypeValueMapOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getEventTypeValueMapMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;string, string&gt; event_type_value_map = 19;</code>
     */
    public Builder putEventTypeValueMap(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableEventTypeValueMapMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; event_type_value_map = 19;</code>
     */
    public Builder putAllEventTypeValueMap(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableEventTypeValueMapMap().putAll(values);
      return this;
    }


    @Override
    public int getAppTypeValueMapCount() {
      return instance.getAppTypeValueMapMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; app_type_value_map = 20;</code>
     */
    @Override

    public boolean containsAppTypeValueMap(
        String key) {
      key.getClass();
      return instance.getAppTypeValueMapMap().containsKey(key);
    }
    public Builder clearAppTypeValueMap() {
      copyOnWrite();
      instance.getMutableAppTypeValueMapMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; app_type_value_map = 20;</code>
     */

    public Builder removeAppTypeValueMap(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableAppTypeValueMapMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getAppTypeValueMapMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getAppTypeValueMap() {
      return getAppTypeValueMapMap();
    }
    /**
     * <code>map&lt;string, string&gt; app_type_value_map = 20;</code>
     */
    @Override

    public java.util.Map<String, String> getAppTypeValueMapMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getAppTypeValueMapMap());
    }
    /**
     * <code>map&lt;string, string&gt; app_type_value_map = 20;</code>
     */
    @Override

    public String getAppTypeValueMapOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getAppTypeValueMapMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; app_type_value_map = 20;</code>
     */
    @Override

    public String getAppTypeValueMapOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getAppTypeValueMapMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;string, string&gt; app_type_value_map = 20;</code>
     */
    public Builder putAppTypeValueMap(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableAppTypeValueMapMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; app_type_value_map = 20;</code>
     */
    public Builder putAllAppTypeValueMap(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableAppTypeValueMapMap().putAll(values);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AnalyticsData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and map default entries, in the order the encoded schema below refers to them
          Object[] objects = new Object[] {
            "counter_",
            "name_",
            "tier_",
            "type_",
            "valueMap_",
            ValueMapDefaultEntryHolder.defaultEntry,
            "valueMapSchemaName_",
            "freshCounter_",
            "tripUuid_",
            "riderStatus_",
            "deliveryLocation_",
            "driverOnline_",
            "jobUuids_",
            "completionTask_",
            "currentProduct_",
            "appState_",
            "uiState_",
            "subtype_",
            "surfaceType_",
            "eventTypeValueMap_",
            EventTypeValueMapDefaultEntryHolder.defaultEntry,
            "appTypeValueMap_",
            AppTypeValueMapDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0014\u0000\u0000\u0001\u0014\u0014\u0003\u0001\u0000\u0001\u0002\u0002\u0208" +
              "\u0003\f\u0004\f\u00052\u0006\u0208\u0007\u0002\b\u0208\t\f\n\t\u000b\u0007\f\u021a" +
              "\r\t\u000e\t\u000f\u0208\u0010\t\u0011\u0208\u0012\u0208\u00132\u00142";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AnalyticsData> parser = PARSER;
        if (parser == null) {
          synchronized (AnalyticsData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AnalyticsData>(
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


  private static final AnalyticsData DEFAULT_INSTANCE;
  static {
    AnalyticsData defaultInstance = new AnalyticsData();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AnalyticsData.class, defaultInstance);
  }

  public static AnalyticsData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AnalyticsData> PARSER;

  public static com.google.protobuf.Parser<AnalyticsData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
