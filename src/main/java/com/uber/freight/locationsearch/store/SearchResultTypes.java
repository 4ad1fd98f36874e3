package com.uber.freight.locationsearch.store;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class SearchResultTypes {
  public interface ListOfLocationBasedSearchResultsOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    java.util.List<LocationBasedSearchResult>
        getLocationBasedSearchResultsList();
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    LocationBasedSearchResult getLocationBasedSearchResults(int index);
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    int getLocationBasedSearchResultsCount();
  }
  public static final class ListOfLocationBasedSearchResults extends
      GeneratedMessageLite<
          ListOfLocationBasedSearchResults, ListOfLocationBasedSearchResults.Builder> implements
      ListOfLocationBasedSearchResultsOrBuilder {
    private ListOfLocationBasedSearchResults() {
      locationBasedSearchResults_ = emptyProtobufList();
    }
    public static final int LOCATIONBASEDSEARCHRESULTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<LocationBasedSearchResult> locationBasedSearchResults_;
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    public List<LocationBasedSearchResult> getLocationBasedSearchResultsList() {
      return locationBasedSearchResults_;
    }
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    public List<? extends LocationBasedSearchResultOrBuilder>
        getLocationBasedSearchResultsOrBuilderList() {
      return locationBasedSearchResults_;
    }
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    public int getLocationBasedSearchResultsCount() {
      return locationBasedSearchResults_.size();
    }
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    public LocationBasedSearchResult getLocationBasedSearchResults(int index) {
      return locationBasedSearchResults_.get(index);
    }
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    public LocationBasedSearchResultOrBuilder getLocationBasedSearchResultsOrBuilder(
        int index) {
      return locationBasedSearchResults_.get(index);
    }
    private void ensureLocationBasedSearchResultsIsMutable() {
      Internal.ProtobufList<LocationBasedSearchResult> tmp = locationBasedSearchResults_;
      if (!tmp.isModifiable()) {
        locationBasedSearchResults_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    private void setLocationBasedSearchResults(
        int index, LocationBasedSearchResult value) {
      value.getClass();
  ensureLocationBasedSearchResultsIsMutable();
      locationBasedSearchResults_.set(index, value);
    }
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    private void addLocationBasedSearchResults(LocationBasedSearchResult value) {
      value.getClass();
  ensureLocationBasedSearchResultsIsMutable();
      locationBasedSearchResults_.add(value);
    }
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    private void addLocationBasedSearchResults(
        int index, LocationBasedSearchResult value) {
      value.getClass();
  ensureLocationBasedSearchResultsIsMutable();
      locationBasedSearchResults_.add(index, value);
    }
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    private void addAllLocationBasedSearchResults(
        Iterable<? extends LocationBasedSearchResult> values) {
      ensureLocationBasedSearchResultsIsMutable();
      AbstractMessageLite.addAll(
          values, locationBasedSearchResults_);
    }
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    private void clearLocationBasedSearchResults() {
      locationBasedSearchResults_ = emptyProtobufList();
    }
    /**
     * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
     */
    private void removeLocationBasedSearchResults(
        int index) {
      ensureLocationBasedSearchResultsIsMutable();
      locationBasedSearchResults_.remove(index);
    }

    public static ListOfLocationBasedSearchResults parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListOfLocationBasedSearchResults parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListOfLocationBasedSearchResults parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListOfLocationBasedSearchResults parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListOfLocationBasedSearchResults parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListOfLocationBasedSearchResults parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListOfLocationBasedSearchResults parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListOfLocationBasedSearchResults parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListOfLocationBasedSearchResults parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListOfLocationBasedSearchResults parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListOfLocationBasedSearchResults parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListOfLocationBasedSearchResults parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListOfLocationBasedSearchResults prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ListOfLocationBasedSearchResults, Builder> implements
        ListOfLocationBasedSearchResultsOrBuilder {
      // Construct using SearchResultTypes.ListOfLocationBasedSearchResults.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public List<LocationBasedSearchResult> getLocationBasedSearchResultsList() {
        return Collections.unmodifiableList(
            instance.getLocationBasedSearchResultsList());
      }
      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public int getLocationBasedSearchResultsCount() {
        return instance.getLocationBasedSearchResultsCount();}
      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public LocationBasedSearchResult getLocationBasedSearchResults(int index) {
        return instance.getLocationBasedSearchResults(index);
      }
      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public Builder setLocationBasedSearchResults(
          int index, LocationBasedSearchResult value) {
        copyOnWrite();
        instance.setLocationBasedSearchResults(index, value);
        return this;
      }
      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public Builder setLocationBasedSearchResults(
          int index, LocationBasedSearchResult.Builder builderForValue) {
        copyOnWrite();
        instance.setLocationBasedSearchResults(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public Builder addLocationBasedSearchResults(LocationBasedSearchResult value) {
        copyOnWrite();
        instance.addLocationBasedSearchResults(value);
        return this;
      }
      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public Builder addLocationBasedSearchResults(
          int index, LocationBasedSearchResult value) {
        copyOnWrite();
        instance.addLocationBasedSearchResults(index, value);
        return this;
      }
      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public Builder addLocationBasedSearchResults(
          LocationBasedSearchResult.Builder builderForValue) {
        copyOnWrite();
        instance.addLocationBasedSearchResults(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public Builder addLocationBasedSearchResults(
          int index, LocationBasedSearchResult.Builder builderForValue) {
        copyOnWrite();
        instance.addLocationBasedSearchResults(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public Builder addAllLocationBasedSearchResults(
          Iterable<? extends LocationBasedSearchResult> values) {
        copyOnWrite();
        instance.addAllLocationBasedSearchResults(values);
        return this;
      }
      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public Builder clearLocationBasedSearchResults() {
        copyOnWrite();
        instance.clearLocationBasedSearchResults();
        return this;
      }
      /**
       * <code>repeated LocationBasedSearchResult locationBasedSearchResults = 1;</code>
       */
      public Builder removeLocationBasedSearchResults(int index) {
        copyOnWrite();
        instance.removeLocationBasedSearchResults(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ListOfLocationBasedSearchResults();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "locationBasedSearchResults_",
              LocationBasedSearchResult.class,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ListOfLocationBasedSearchResults> parser = PARSER;
          if (parser == null) {
            synchronized (ListOfLocationBasedSearchResults.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ListOfLocationBasedSearchResults>(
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


    private static final ListOfLocationBasedSearchResults DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new ListOfLocationBasedSearchResults();
      GeneratedMessageLite.registerDefaultInstance(
          ListOfLocationBasedSearchResults.class, DEFAULT_INSTANCE);
    }

    public static ListOfLocationBasedSearchResults getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ListOfLocationBasedSearchResults> PARSER;

    public static Parser<ListOfLocationBasedSearchResults> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LocationBasedSearchResultOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string primaryDescription = 1;</code>
     */
    String getPrimaryDescription();
    /**
     * <code>string primaryDescription = 1;</code>
     */
    com.google.protobuf.ByteString
        getPrimaryDescriptionBytes();

    /**
     * <code>string secondaryDescription = 2;</code>
     */
    String getSecondaryDescription();
    /**
     * <code>string secondaryDescription = 2;</code>
     */
    com.google.protobuf.ByteString
        getSecondaryDescriptionBytes();

    /**
     * <code>string placeID = 3;</code>
     */
    String getPlaceID();
    /**
     * <code>string placeID = 3;</code>
     */
    com.google.protobuf.ByteString
        getPlaceIDBytes();

    /**
     * <code>double latitude = 4;</code>
     */
    double getLatitude();

    /**
     * <code>double longitude = 5;</code>
     */
    double getLongitude();

    /**
     * <pre>
     *Enum for the type of the item
     * </pre>
     *
     * <code>SearchLocationType locationType = 6;</code>
     */
    int getLocationTypeValue();
    /**
     * <pre>
     *Enum for the type of the item
     * </pre>
     *
     * <code>SearchLocationType locationType = 6;</code>
     */
    SearchLocationType getLocationType();

    /**
     * <pre>
     *Type of place for item
     * </pre>
     *
     * <code>SearchPlaceType placeType = 7;</code>
     */
    int getPlaceTypeValue();
    /**
     * <pre>
     *Type of place for item
     * </pre>
     *
     * <code>SearchPlaceType placeType = 7;</code>
     */
    SearchPlaceType getPlaceType();
  }
  /**
   * <pre>
   * **
   * Defines the details of the result for a location-based search
   * </pre>
   */
  public static final class LocationBasedSearchResult extends
      GeneratedMessageLite<
          LocationBasedSearchResult, LocationBasedSearchResult.Builder> implements
      LocationBasedSearchResultOrBuilder {
    private LocationBasedSearchResult() {
      primaryDescription_ = "";
      secondaryDescription_ = "";
      placeID_ = "";
    }
    public static final int PRIMARYDESCRIPTION_FIELD_NUMBER = 1;
    private String primaryDescription_;
    /**
     * <code>string primaryDescription = 1;</code>
     */
    public String getPrimaryDescription() {
      return primaryDescription_;
    }
    /**
     * <code>string primaryDescription = 1;</code>
     */
    public com.google.protobuf.ByteString
        getPrimaryDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(primaryDescription_);
    }
    /**
     * <code>string primaryDescription = 1;</code>
     */
    private void setPrimaryDescription(
        String value) {
      value.getClass();
  
      primaryDescription_ = value;
    }
    /**
     * <code>string primaryDescription = 1;</code>
     */
    private void clearPrimaryDescription() {
      
      primaryDescription_ = getDefaultInstance().getPrimaryDescription();
    }
    /**
     * <code>string primaryDescription = 1;</code>
     */
    private void setPrimaryDescriptionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      primaryDescription_ = value.toStringUtf8();
      
    }

    public static final int SECONDARYDESCRIPTION_FIELD_NUMBER = 2;
    private String secondaryDescription_;
    /**
     * <code>string secondaryDescription = 2;</code>
     */
    public String getSecondaryDescription() {
      return secondaryDescription_;
    }
    /**
     * <code>string secondaryDescription = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSecondaryDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(secondaryDescription_);
    }
    /**
     * <code>string secondaryDescription = 2;</code>
     */
    private void setSecondaryDescription(
        String value) {
      value.getClass();
  
      secondaryDescription_ = value;
    }
    /**
     * <code>string secondaryDescription = 2;</code>
     */
    private void clearSecondaryDescription() {
      
      secondaryDescription_ = getDefaultInstance().getSecondaryDescription();
    }
    /**
     * <code>string secondaryDescription = 2;</code>
     */
    private void setSecondaryDescriptionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      secondaryDescription_ = value.toStringUtf8();
      
    }

    public static final int PLACEID_FIELD_NUMBER = 3;
    private String placeID_;
    /**
     * <code>string placeID = 3;</code>
     */
    public String getPlaceID() {
      return placeID_;
    }
    /**
     * <code>string placeID = 3;</code>
     */
    public com.google.protobuf.ByteString
        getPlaceIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(placeID_);
    }
    /**
     * <code>string placeID = 3;</code>
     */
    private void setPlaceID(
        String value) {
      value.getClass();
  
      placeID_ = value;
    }
    /**
     * <code>string placeID = 3;</code>
     */
    private void clearPlaceID() {
      
      placeID_ = getDefaultInstance().getPlaceID();
    }
    /**
     * <code>string placeID = 3;</code>
     */
    private void setPlaceIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      placeID_ = value.toStringUtf8();
      
    }

    public static final int LATITUDE_FIELD_NUMBER = 4;
    private double latitude_;
    /**
     * <code>double latitude = 4;</code>
     */
    public double getLatitude() {
      return latitude_;
    }
    /**
     * <code>double latitude = 4;</code>
     */
    private void setLatitude(double value) {
      
      latitude_ = value;
    }
    /**
     * <code>double latitude = 4;</code>
     */
    private void clearLatitude() {
      
      latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 5;
    private double longitude_;
    /**
     * <code>double longitude = 5;</code>
     */
    public double getLongitude() {
      return longitude_;
    }
    /**
     * <code>double longitude = 5;</code>
     */
    private void setLongitude(double value) {
      
      longitude_ = value;
    }
    /**
     * <code>double longitude = 5;</code>
     */
    private void clearLongitude() {
      
      longitude_ = 0D;
    }

    public static final int LOCATIONTYPE_FIELD_NUMBER = 6;
    private int locationType_;
    /**
     * <pre>
     *Enum for the type of the item
     * </pre>
     *
     * <code>SearchLocationType locationType = 6;</code>
     */
    public int getLocationTypeValue() {
      return locationType_;
    }
    /**
     * <pre>
     *Enum for the type of the item
     * </pre>
     *
     * <code>SearchLocationType locationType = 6;</code>
     */
    public SearchLocationType getLocationType() {
      SearchLocationType result = SearchLocationType.forNumber(locationType_);
      return result == null ? SearchLocationType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *Enum for the type of the item
     * </pre>
     *
     * <code>SearchLocationType locationType = 6;</code>
     */
    private void setLocationTypeValue(int value) {
        locationType_ = value;
    }
    /**
     * <pre>
     *Enum for the type of the item
     * </pre>
     *
     * <code>SearchLocationType locationType = 6;</code>
     */
    private void setLocationType(SearchLocationType value) {
      locationType_ = value.getNumber();
        
    }
    /**
     * <pre>
     *Enum for the type of the item
     * </pre>
     *
     * <code>SearchLocationType locationType = 6;</code>
     */
    private void clearLocationType() {
      
      locationType_ = 0;
    }

    public static final int PLACETYPE_FIELD_NUMBER = 7;
    private int placeType_;
    /**
     * <pre>
     *Type of place for item
     * </pre>
     *
     * <code>SearchPlaceType placeType = 7;</code>
     */
    public int getPlaceTypeValue() {
      return placeType_;
    }
    /**
     * <pre>
     *Type of place for item
     * </pre>
     *
     * <code>SearchPlaceType placeType = 7;</code>
     */
    public SearchPlaceType getPlaceType() {
      SearchPlaceType result = SearchPlaceType.forNumber(placeType_);
      return result == null ? SearchPlaceType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *Type of place for item
     * </pre>
     *
     * <code>SearchPlaceType placeType = 7;</code>
     */
    private void setPlaceTypeValue(int value) {
        placeType_ = value;
    }
    /**
     * <pre>
     *Type of place for item
     * </pre>
     *
     * <code>SearchPlaceType placeType = 7;</code>
     */
    private void setPlaceType(SearchPlaceType value) {
      placeType_ = value.getNumber();
        
    }
    /**
     * <pre>
     *Type of place for item
     * </pre>
     *
     * <code>SearchPlaceType placeType = 7;</code>
     */
    private void clearPlaceType() {
      
      placeType_ = 0;
    }

    public static LocationBasedSearchResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocationBasedSearchResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationBasedSearchResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocationBasedSearchResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationBasedSearchResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocationBasedSearchResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationBasedSearchResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LocationBasedSearchResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocationBasedSearchResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocationBasedSearchResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocationBasedSearchResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LocationBasedSearchResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocationBasedSearchResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * **
     * Defines the details of the result for a location-based search
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          LocationBasedSearchResult, Builder> implements
        LocationBasedSearchResultOrBuilder {
      // Construct using SearchResultTypes.LocationBasedSearchResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string primaryDescription = 1;</code>
       */
      public String getPrimaryDescription() {
        return instance.getPrimaryDescription();
      }
      /**
       * <code>string primaryDescription = 1;</code>
       */
      public com.google.protobuf.ByteString
          getPrimaryDescriptionBytes() {
        return instance.getPrimaryDescriptionBytes();
      }
      /**
       * <code>string primaryDescription = 1;</code>
       */
      public Builder setPrimaryDescription(
          String value) {
        copyOnWrite();
        instance.setPrimaryDescription(value);
        return this;
      }
      /**
       * <code>string primaryDescription = 1;</code>
       */
      public Builder clearPrimaryDescription() {
        copyOnWrite();
        instance.clearPrimaryDescription();
        return this;
      }
      /**
       * <code>string primaryDescription = 1;</code>
       */
      public Builder setPrimaryDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPrimaryDescriptionBytes(value);
        return this;
      }

      /**
       * <code>string secondaryDescription = 2;</code>
       */
      public String getSecondaryDescription() {
        return instance.getSecondaryDescription();
      }
      /**
       * <code>string secondaryDescription = 2;</code>
       */
      public com.google.protobuf.ByteString
          getSecondaryDescriptionBytes() {
        return instance.getSecondaryDescriptionBytes();
      }
      /**
       * <code>string secondaryDescription = 2;</code>
       */
      public Builder setSecondaryDescription(
          String value) {
        copyOnWrite();
        instance.setSecondaryDescription(value);
        return this;
      }
      /**
       * <code>string secondaryDescription = 2;</code>
       */
      public Builder clearSecondaryDescription() {
        copyOnWrite();
        instance.clearSecondaryDescription();
        return this;
      }
      /**
       * <code>string secondaryDescription = 2;</code>
       */
      public Builder setSecondaryDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSecondaryDescriptionBytes(value);
        return this;
      }

      /**
       * <code>string placeID = 3;</code>
       */
      public String getPlaceID() {
        return instance.getPlaceID();
      }
      /**
       * <code>string placeID = 3;</code>
       */
      public com.google.protobuf.ByteString
          getPlaceIDBytes() {
        return instance.getPlaceIDBytes();
      }
      /**
       * <code>string placeID = 3;</code>
       */
      public Builder setPlaceID(
          String value) {
        copyOnWrite();
        instance.setPlaceID(value);
        return this;
      }
      /**
       * <code>string placeID = 3;</code>
       */
      public Builder clearPlaceID() {
        copyOnWrite();
        instance.clearPlaceID();
        return this;
      }
      /**
       * <code>string placeID = 3;</code>
       */
      public Builder setPlaceIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPlaceIDBytes(value);
        return this;
      }

      /**
       * <code>double latitude = 4;</code>
       */
      public double getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>double latitude = 4;</code>
       */
      public Builder setLatitude(double value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>double latitude = 4;</code>
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <code>double longitude = 5;</code>
       */
      public double getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <code>double longitude = 5;</code>
       */
      public Builder setLongitude(double value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <code>double longitude = 5;</code>
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <pre>
       *Enum for the type of the item
       * </pre>
       *
       * <code>SearchLocationType locationType = 6;</code>
       */
      public int getLocationTypeValue() {
        return instance.getLocationTypeValue();
      }
      /**
       * <pre>
       *Enum for the type of the item
       * </pre>
       *
       * <code>SearchLocationType locationType = 6;</code>
       */
      public Builder setLocationTypeValue(int value) {
        copyOnWrite();
        instance.setLocationTypeValue(value);
        return this;
      }
      /**
       * <pre>
       *Enum for the type of the item
       * </pre>
       *
       * <code>SearchLocationType locationType = 6;</code>
       */
      public SearchLocationType getLocationType() {
        return instance.getLocationType();
      }
      /**
       * <pre>
       *Enum for the type of the item
       * </pre>
       *
       * <code>SearchLocationType locationType = 6;</code>
       */
      public Builder setLocationType(SearchLocationType value) {
        copyOnWrite();
        instance.setLocationType(value);
        return this;
        }
      /**
       * <pre>
       *Enum for the type of the item
       * </pre>
       *
       * <code>SearchLocationType locationType = 6;</code>
       */
      public Builder clearLocationType() {
        copyOnWrite();
        instance.clearLocationType();
        return this;
      }

      /**
       * <pre>
       *Type of place for item
       * </pre>
       *
       * <code>SearchPlaceType placeType = 7;</code>
       */
      public int getPlaceTypeValue() {
        return instance.getPlaceTypeValue();
      }
      /**
       * <pre>
       *Type of place for item
       * </pre>
       *
       * <code>SearchPlaceType placeType = 7;</code>
       */
      public Builder setPlaceTypeValue(int value) {
        copyOnWrite();
        instance.setPlaceTypeValue(value);
        return this;
      }
      /**
       * <pre>
       *Type of place for item
       * </pre>
       *
       * <code>SearchPlaceType placeType = 7;</code>
       */
      public SearchPlaceType getPlaceType() {
        return instance.getPlaceType();
      }
      /**
       * <pre>
       *Type of place for item
       * </pre>
       *
       * <code>SearchPlaceType placeType = 7;</code>
       */
      public Builder setPlaceType(SearchPlaceType value) {
        copyOnWrite();
        instance.setPlaceType(value);
        return this;
        }
      /**
       * <pre>
       *Type of place for item
       * </pre>
       *
       * <code>SearchPlaceType placeType = 7;</code>
       */
      public Builder clearPlaceType() {
        copyOnWrite();
        instance.clearPlaceType();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LocationBasedSearchResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "primaryDescription_",
              "secondaryDescription_",
              "placeID_",
              "latitude_",
              "longitude_",
              "locationType_",
              "placeType_",
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0000\u0005\u0000\u0006\f\u0007\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<LocationBasedSearchResult> parser = PARSER;
          if (parser == null) {
            synchronized (LocationBasedSearchResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LocationBasedSearchResult>(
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


    private static final LocationBasedSearchResult DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new LocationBasedSearchResult();
      GeneratedMessageLite.registerDefaultInstance(
          LocationBasedSearchResult.class, DEFAULT_INSTANCE);
    }

    public static LocationBasedSearchResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LocationBasedSearchResult> PARSER;

    public static Parser<LocationBasedSearchResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ListOfSavedSearchBasedSearchResultsOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    java.util.List<SavedSearchBasedSearchResult>
        getSavedSearchBasedSearchResultsList();
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    SavedSearchBasedSearchResult getSavedSearchBasedSearchResults(int index);
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    int getSavedSearchBasedSearchResultsCount();
  }
  public static final class ListOfSavedSearchBasedSearchResults extends
      GeneratedMessageLite<
          ListOfSavedSearchBasedSearchResults, ListOfSavedSearchBasedSearchResults.Builder> implements
      ListOfSavedSearchBasedSearchResultsOrBuilder {
    private ListOfSavedSearchBasedSearchResults() {
      savedSearchBasedSearchResults_ = emptyProtobufList();
    }
    public static final int SAVEDSEARCHBASEDSEARCHRESULTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<SavedSearchBasedSearchResult> savedSearchBasedSearchResults_;
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    public List<SavedSearchBasedSearchResult> getSavedSearchBasedSearchResultsList() {
      return savedSearchBasedSearchResults_;
    }
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    public List<? extends SavedSearchBasedSearchResultOrBuilder>
        getSavedSearchBasedSearchResultsOrBuilderList() {
      return savedSearchBasedSearchResults_;
    }
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    public int getSavedSearchBasedSearchResultsCount() {
      return savedSearchBasedSearchResults_.size();
    }
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    public SavedSearchBasedSearchResult getSavedSearchBasedSearchResults(int index) {
      return savedSearchBasedSearchResults_.get(index);
    }
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    public SavedSearchBasedSearchResultOrBuilder getSavedSearchBasedSearchResultsOrBuilder(
        int index) {
      return savedSearchBasedSearchResults_.get(index);
    }
    private void ensureSavedSearchBasedSearchResultsIsMutable() {
      Internal.ProtobufList<SavedSearchBasedSearchResult> tmp = savedSearchBasedSearchResults_;
      if (!tmp.isModifiable()) {
        savedSearchBasedSearchResults_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    private void setSavedSearchBasedSearchResults(
        int index, SavedSearchBasedSearchResult value) {
      value.getClass();
  ensureSavedSearchBasedSearchResultsIsMutable();
      savedSearchBasedSearchResults_.set(index, value);
    }
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    private void addSavedSearchBasedSearchResults(SavedSearchBasedSearchResult value) {
      value.getClass();
  ensureSavedSearchBasedSearchResultsIsMutable();
      savedSearchBasedSearchResults_.add(value);
    }
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    private void addSavedSearchBasedSearchResults(
        int index, SavedSearchBasedSearchResult value) {
      value.getClass();
  ensureSavedSearchBasedSearchResultsIsMutable();
      savedSearchBasedSearchResults_.add(index, value);
    }
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    private void addAllSavedSearchBasedSearchResults(
        Iterable<? extends SavedSearchBasedSearchResult> values) {
      ensureSavedSearchBasedSearchResultsIsMutable();
      AbstractMessageLite.addAll(
          values, savedSearchBasedSearchResults_);
    }
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    private void clearSavedSearchBasedSearchResults() {
      savedSearchBasedSearchResults_ = emptyProtobufList();
    }
    /**
     * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
     */
    private void removeSavedSearchBasedSearchResults(
        int index) {
      ensureSavedSearchBasedSearchResultsIsMutable();
      savedSearchBasedSearchResults_.remove(index);
    }

    public static ListOfSavedSearchBasedSearchResults parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListOfSavedSearchBasedSearchResults parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListOfSavedSearchBasedSearchResults parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListOfSavedSearchBasedSearchResults parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListOfSavedSearchBasedSearchResults parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListOfSavedSearchBasedSearchResults parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListOfSavedSearchBasedSearchResults parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListOfSavedSearchBasedSearchResults parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListOfSavedSearchBasedSearchResults parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListOfSavedSearchBasedSearchResults parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListOfSavedSearchBasedSearchResults parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListOfSavedSearchBasedSearchResults parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListOfSavedSearchBasedSearchResults prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ListOfSavedSearchBasedSearchResults, Builder> implements
        ListOfSavedSearchBasedSearchResultsOrBuilder {
      // Construct using SearchResultTypes.ListOfSavedSearchBasedSearchResults.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public List<SavedSearchBasedSearchResult> getSavedSearchBasedSearchResultsList() {
        return Collections.unmodifiableList(
            instance.getSavedSearchBasedSearchResultsList());
      }
      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public int getSavedSearchBasedSearchResultsCount() {
        return instance.getSavedSearchBasedSearchResultsCount();}
      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public SavedSearchBasedSearchResult getSavedSearchBasedSearchResults(int index) {
        return instance.getSavedSearchBasedSearchResults(index);
      }
      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public Builder setSavedSearchBasedSearchResults(
          int index, SavedSearchBasedSearchResult value) {
        copyOnWrite();
        instance.setSavedSearchBasedSearchResults(index, value);
        return this;
      }
      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public Builder setSavedSearchBasedSearchResults(
          int index, SavedSearchBasedSearchResult.Builder builderForValue) {
        copyOnWrite();
        instance.setSavedSearchBasedSearchResults(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public Builder addSavedSearchBasedSearchResults(SavedSearchBasedSearchResult value) {
        copyOnWrite();
        instance.addSavedSearchBasedSearchResults(value);
        return this;
      }
      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public Builder addSavedSearchBasedSearchResults(
          int index, SavedSearchBasedSearchResult value) {
        copyOnWrite();
        instance.addSavedSearchBasedSearchResults(index, value);
        return this;
      }
      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public Builder addSavedSearchBasedSearchResults(
          SavedSearchBasedSearchResult.Builder builderForValue) {
        copyOnWrite();
        instance.addSavedSearchBasedSearchResults(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public Builder addSavedSearchBasedSearchResults(
          int index, SavedSearchBasedSearchResult.Builder builderForValue) {
        copyOnWrite();
        instance.addSavedSearchBasedSearchResults(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public Builder addAllSavedSearchBasedSearchResults(
          Iterable<? extends SavedSearchBasedSearchResult> values) {
        copyOnWrite();
        instance.addAllSavedSearchBasedSearchResults(values);
        return this;
      }
      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public Builder clearSavedSearchBasedSearchResults() {
        copyOnWrite();
        instance.clearSavedSearchBasedSearchResults();
        return this;
      }
      /**
       * <code>repeated SavedSearchBasedSearchResult savedSearchBasedSearchResults = 1;</code>
       */
      public Builder removeSavedSearchBasedSearchResults(int index) {
        copyOnWrite();
        instance.removeSavedSearchBasedSearchResults(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ListOfSavedSearchBasedSearchResults();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "savedSearchBasedSearchResults_",
              SavedSearchBasedSearchResult.class,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ListOfSavedSearchBasedSearchResults> parser = PARSER;
          if (parser == null) {
            synchronized (ListOfSavedSearchBasedSearchResults.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ListOfSavedSearchBasedSearchResults>(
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


    private static final ListOfSavedSearchBasedSearchResults DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new ListOfSavedSearchBasedSearchResults();
      GeneratedMessageLite.registerDefaultInstance(
          ListOfSavedSearchBasedSearchResults.class, DEFAULT_INSTANCE);
    }

    public static ListOfSavedSearchBasedSearchResults getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ListOfSavedSearchBasedSearchResults> PARSER;

    public static Parser<ListOfSavedSearchBasedSearchResults> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SavedSearchBasedSearchResultOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string locationTitle = 1;</code>
     */
    String getLocationTitle();
    /**
     * <code>string locationTitle = 1;</code>
     */
    com.google.protobuf.ByteString
        getLocationTitleBytes();

    /**
     * <code>string numberOfMatches = 2;</code>
     */
    String getNumberOfMatches();
    /**
     * <code>string numberOfMatches = 2;</code>
     */
    com.google.protobuf.ByteString
        getNumberOfMatchesBytes();

    /**
     * <code>string savedSearchCard = 3;</code>
     */
    String getSavedSearchCard();
    /**
     * <code>string savedSearchCard = 3;</code>
     */
    com.google.protobuf.ByteString
        getSavedSearchCardBytes();
  }
  /**
   * <pre>
   * **
   * Defines the details of the result for a saved search based search
   * </pre>
   */
  public static final class SavedSearchBasedSearchResult extends
      GeneratedMessageLite<
          SavedSearchBasedSearchResult, SavedSearchBasedSearchResult.Builder> implements
      SavedSearchBasedSearchResultOrBuilder {
    private SavedSearchBasedSearchResult() {
      locationTitle_ = "";
      numberOfMatches_ = "";
      savedSearchCard_ = "";
    }
    public static final int LOCATIONTITLE_FIELD_NUMBER = 1;
    private String locationTitle_;
    /**
     * <code>string locationTitle = 1;</code>
     */
    public String getLocationTitle() {
      return locationTitle_;
    }
    /**
     * <code>string locationTitle = 1;</code>
     */
    public com.google.protobuf.ByteString
        getLocationTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(locationTitle_);
    }
    /**
     * <code>string locationTitle = 1;</code>
     */
    private void setLocationTitle(
        String value) {
      value.getClass();
  
      locationTitle_ = value;
    }
    /**
     * <code>string locationTitle = 1;</code>
     */
    private void clearLocationTitle() {
      
      locationTitle_ = getDefaultInstance().getLocationTitle();
    }
    /**
     * <code>string locationTitle = 1;</code>
     */
    private void setLocationTitleBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      locationTitle_ = value.toStringUtf8();
      
    }

    public static final int NUMBEROFMATCHES_FIELD_NUMBER = 2;
    private String numberOfMatches_;
    /**
     * <code>string numberOfMatches = 2;</code>
     */
    public String getNumberOfMatches() {
      return numberOfMatches_;
    }
    /**
     * <code>string numberOfMatches = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNumberOfMatchesBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(numberOfMatches_);
    }
    /**
     * <code>string numberOfMatches = 2;</code>
     */
    private void setNumberOfMatches(
        String value) {
      value.getClass();
  
      numberOfMatches_ = value;
    }
    /**
     * <code>string numberOfMatches = 2;</code>
     */
    private void clearNumberOfMatches() {
      
      numberOfMatches_ = getDefaultInstance().getNumberOfMatches();
    }
    /**
     * <code>string numberOfMatches = 2;</code>
     */
    private void setNumberOfMatchesBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      numberOfMatches_ = value.toStringUtf8();
      
    }

    public static final int SAVEDSEARCHCARD_FIELD_NUMBER = 3;
    private String savedSearchCard_;
    /**
     * <code>string savedSearchCard = 3;</code>
     */
    public String getSavedSearchCard() {
      return savedSearchCard_;
    }
    /**
     * <code>string savedSearchCard = 3;</code>
     */
    public com.google.protobuf.ByteString
        getSavedSearchCardBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(savedSearchCard_);
    }
    /**
     * <code>string savedSearchCard = 3;</code>
     */
    private void setSavedSearchCard(
        String value) {
      value.getClass();
  
      savedSearchCard_ = value;
    }
    /**
     * <code>string savedSearchCard = 3;</code>
     */
    private void clearSavedSearchCard() {
      
      savedSearchCard_ = getDefaultInstance().getSavedSearchCard();
    }
    /**
     * <code>string savedSearchCard = 3;</code>
     */
    private void setSavedSearchCardBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      savedSearchCard_ = value.toStringUtf8();
      
    }

    public static SavedSearchBasedSearchResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SavedSearchBasedSearchResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SavedSearchBasedSearchResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SavedSearchBasedSearchResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SavedSearchBasedSearchResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SavedSearchBasedSearchResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SavedSearchBasedSearchResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SavedSearchBasedSearchResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SavedSearchBasedSearchResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SavedSearchBasedSearchResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SavedSearchBasedSearchResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SavedSearchBasedSearchResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SavedSearchBasedSearchResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * **
     * Defines the details of the result for a saved search based search
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SavedSearchBasedSearchResult, Builder> implements
        SavedSearchBasedSearchResultOrBuilder {
      // Construct using SearchResultTypes.SavedSearchBasedSearchResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string locationTitle = 1;</code>
       */
      public String getLocationTitle() {
        return instance.getLocationTitle();
      }
      /**
       * <code>string locationTitle = 1;</code>
       */
      public com.google.protobuf.ByteString
          getLocationTitleBytes() {
        return instance.getLocationTitleBytes();
      }
      /**
       * <code>string locationTitle = 1;</code>
       */
      public Builder setLocationTitle(
          String value) {
        copyOnWrite();
        instance.setLocationTitle(value);
        return this;
      }
      /**
       * <code>string locationTitle = 1;</code>
       */
      public Builder clearLocationTitle() {
        copyOnWrite();
        instance.clearLocationTitle();
        return this;
      }
      /**
       * <code>string locationTitle = 1;</code>
       */
      public Builder setLocationTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLocationTitleBytes(value);
        return this;
      }

      /**
       * <code>string numberOfMatches = 2;</code>
       */
      public String getNumberOfMatches() {
        return instance.getNumberOfMatches();
      }
      /**
       * <code>string numberOfMatches = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNumberOfMatchesBytes() {
        return instance.getNumberOfMatchesBytes();
      }
      /**
       * <code>string numberOfMatches = 2;</code>
       */
      public Builder setNumberOfMatches(
          String value) {
        copyOnWrite();
        instance.setNumberOfMatches(value);
        return this;
      }
      /**
       * <code>string numberOfMatches = 2;</code>
       */
      public Builder clearNumberOfMatches() {
        copyOnWrite();
        instance.clearNumberOfMatches();
        return this;
      }
      /**
       * <code>string numberOfMatches = 2;</code>
       */
      public Builder setNumberOfMatchesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNumberOfMatchesBytes(value);
        return this;
      }

      /**
       * <code>string savedSearchCard = 3;</code>
       */
      public String getSavedSearchCard() {
        return instance.getSavedSearchCard();
      }
      /**
       * <code>string savedSearchCard = 3;</code>
       */
      public com.google.protobuf.ByteString
          getSavedSearchCardBytes() {
        return instance.getSavedSearchCardBytes();
      }
      /**
       * <code>string savedSearchCard = 3;</code>
       */
      public Builder setSavedSearchCard(
          String value) {
        copyOnWrite();
        instance.setSavedSearchCard(value);
        return this;
      }
      /**
       * <code>string savedSearchCard = 3;</code>
       */
      public Builder clearSavedSearchCard() {
        copyOnWrite();
        instance.clearSavedSearchCard();
        return this;
      }
      /**
       * <code>string savedSearchCard = 3;</code>
       */
      public Builder setSavedSearchCardBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSavedSearchCardBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SavedSearchBasedSearchResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "locationTitle_",
              "numberOfMatches_",
              "savedSearchCard_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SavedSearchBasedSearchResult> parser = PARSER;
          if (parser == null) {
            synchronized (SavedSearchBasedSearchResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SavedSearchBasedSearchResult>(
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


    private static final SavedSearchBasedSearchResult DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new SavedSearchBasedSearchResult();
      GeneratedMessageLite.registerDefaultInstance(
          SavedSearchBasedSearchResult.class, DEFAULT_INSTANCE);
    }

    public static SavedSearchBasedSearchResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SavedSearchBasedSearchResult> PARSER;

    public static Parser<SavedSearchBasedSearchResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public enum SearchPlaceType
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>CITY = 1;</code>
     */
    CITY(1),
    /**
     * <code>ADMINISTRATIVE_AREA_LEVEL_1 = 2;</code>
     */
    ADMINISTRATIVE_AREA_LEVEL_1(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>CITY = 1;</code>
     */
    public static final int CITY_VALUE = 1;
    /**
     * <code>ADMINISTRATIVE_AREA_LEVEL_1 = 2;</code>
     */
    public static final int ADMINISTRATIVE_AREA_LEVEL_1_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SearchPlaceType valueOf(int value) {
      return forNumber(value);
    }

    public static SearchPlaceType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return CITY;
        case 2: return ADMINISTRATIVE_AREA_LEVEL_1;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SearchPlaceType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        SearchPlaceType> internalValueMap =
          new Internal.EnumLiteMap<SearchPlaceType>() {
            public SearchPlaceType findValueByNumber(int number) {
              return SearchPlaceType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return SearchPlaceTypeVerifier.INSTANCE;
    }

    private static final class SearchPlaceTypeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new SearchPlaceTypeVerifier(); 
            @Override 
            public boolean isInRange(int number) { 
              return SearchPlaceType.forNumber(number) != null; 
            } 
          }; 

    private final int value;

    private SearchPlaceType(int value) {
      this.value = value;
    }
  }

  public enum SearchLocationType
      implements Internal.EnumLite {
    /**
     * <code>ABSENT = 0;</code>
     */
    ABSENT(0),
    /**
     * <code>ANYWHERE = 1;</code>
     */
    ANYWHERE(1),
    /**
     * <code>NEAR_YOU = 2;</code>
     */
    NEAR_YOU(2),
    /**
     * <code>GOOGLE = 3;</code>
     */
    GOOGLE(3),
    /**
     * <code>HISTORY = 4;</code>
     */
    HISTORY(4),
    /**
     * <code>GTPS = 5;</code>
     */
    GTPS(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ABSENT = 0;</code>
     */
    public static final int ABSENT_VALUE = 0;
    /**
     * <code>ANYWHERE = 1;</code>
     */
    public static final int ANYWHERE_VALUE = 1;
    /**
     * <code>NEAR_YOU = 2;</code>
     */
    public static final int NEAR_YOU_VALUE = 2;
    /**
     * <code>GOOGLE = 3;</code>
     */
    public static final int GOOGLE_VALUE = 3;
    /**
     * <code>HISTORY = 4;</code>
     */
    public static final int HISTORY_VALUE = 4;
    /**
     * <code>GTPS = 5;</code>
     */
    public static final int GTPS_VALUE = 5;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SearchLocationType valueOf(int value) {
      return forNumber(value);
    }

    public static SearchLocationType forNumber(int value) {
      switch (value) {
        case 0: return ABSENT;
        case 1: return ANYWHERE;
        case 2: return NEAR_YOU;
        case 3: return GOOGLE;
        case 4: return HISTORY;
        case 5: return GTPS;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SearchLocationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        SearchLocationType> internalValueMap =
          new Internal.EnumLiteMap<SearchLocationType>() {
            public SearchLocationType findValueByNumber(int number) {
              return SearchLocationType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return SearchLocationTypeVerifier.INSTANCE;
    }

    private static final class SearchLocationTypeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new SearchLocationTypeVerifier(); 
            @Override 
            public boolean isInRange(int number) { 
              return SearchLocationType.forNumber(number) != null; 
            } 
          }; 

    private final int value;

    private SearchLocationType(int value) {
      this.value = value;
    }
  }
}
