/*
 * Turns a DeliveryLocation into a JSON object and back by handing each of its thirteen fields to a
 * per-type adapter taken from the Gson instance given to the constructor. Each adapter is looked
 * up on first use by a private getter and kept in a volatile field, so later reads and writes
 * reuse it; write and read share these cached fields. Writing emits the keys in one fixed order.
 * Reading accepts keys in any order, passes each value to the matching setter on a
 * DeliveryLocation builder, and calls build once the object closes.
 */
package com.uber.model.core.generated.rtapi.services.eats;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_commonv2.AddressFieldKeyV2;
import com.uber.model.core.generated.ms.search.generated.AnalyticsData;
import com.uber.model.core.generated.ms.search.generated.Geolocation;
import com.uber.model.core.generated.rtapi.models.eats_common.PinDropInfo;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs;
import com.uber.model.core.generated.rtapi.services.rush.DestinationInfo;
import com.uber.model.core.generated.rtapi.services.rush.InteractionType;
import java.io.IOException;

/**
 * Reads and writes DeliveryLocation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DeliveryLocation_GsonTypeAdapter extends TypeAdapter<DeliveryLocation> {
    /**
     * Kept so nested adapters can be looked up lazily instead of at construction, so a nested type
     * that Gson cannot adapt only fails when that field is first written or read.
     */
    private final Gson gson;
    /**
     * Each cache field starts null and is filled by its getter. Volatile makes a stored adapter
     * visible to other threads. Two threads arriving at once may each look one up without a lock,
     * and whichever stores last stays.
     */
    private volatile TypeAdapter<Geolocation> geolocation_adapter;
    private volatile TypeAdapter<ImmutableList<Instruction>> immutableList__instruction_adapter;
    private volatile TypeAdapter<InteractionType> interactionType_adapter;
    private volatile TypeAdapter<ImmutableSet<InteractionType>> immutableSet__interactionType_adapter;
    private volatile TypeAdapter<DestinationInfo> destinationInfo_adapter;
    private volatile TypeAdapter<ImmutableSet<DestinationInfo>> immutableSet__destinationInfo_adapter;
    private volatile TypeAdapter<TimestampInMs> timestampInMs_adapter;
    private volatile TypeAdapter<LocationPersonalization> locationPersonalization_adapter;
    private volatile TypeAdapter<PinDropInfo> pinDropInfo_adapter;
    private volatile TypeAdapter<ImmutableList<AnalyticsData>> immutableList__analyticsData_adapter;
    private volatile TypeAdapter<ImmutableList<SearchAnalyticsData>> immutableList__searchAnalyticsData_adapter;
    private volatile TypeAdapter<ImmutableMap<AddressFieldKeyV2, String>> immutableMap__addressFieldKeyV2_string_adapter;

    /**
     * Takes only the Gson instance, which matches the parameter count of one declared on the
     * class; no adapter is fetched here.
     */
    public DeliveryLocation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Geolocation> geolocation_adapter() {
        // The field is read once into a local, so the null check and the return see the same value
        // even if another thread stores into the field in between.
        TypeAdapter<Geolocation> adapter = this.geolocation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Geolocation.class);
            this.geolocation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<Instruction>> immutableList__instruction_adapter() {
        TypeAdapter<ImmutableList<Instruction>> adapter = this.immutableList__instruction_adapter;
        if (adapter == null) {
            // getParameterized builds the type ImmutableList<Instruction> at run time, and
            // getAdapter returns a wildcard-typed adapter for it, hence the unchecked cast.
            adapter = (TypeAdapter<ImmutableList<Instruction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Instruction.class));
            this.immutableList__instruction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<InteractionType> interactionType_adapter() {
        TypeAdapter<InteractionType> adapter = this.interactionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(InteractionType.class);
            this.interactionType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableSet<InteractionType>> immutableSet__interactionType_adapter() {
        TypeAdapter<ImmutableSet<InteractionType>> adapter = this.immutableSet__interactionType_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableSet<InteractionType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, InteractionType.class));
            this.immutableSet__interactionType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DestinationInfo> destinationInfo_adapter() {
        TypeAdapter<DestinationInfo> adapter = this.destinationInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DestinationInfo.class);
            this.destinationInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableSet<DestinationInfo>> immutableSet__destinationInfo_adapter() {
        TypeAdapter<ImmutableSet<DestinationInfo>> adapter = this.immutableSet__destinationInfo_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableSet<DestinationInfo>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, DestinationInfo.class));
            this.immutableSet__destinationInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TimestampInMs> timestampInMs_adapter() {
        // One adapter serves both expirationTimestamp and selectedTimestamp, so a single lookup
        // covers both fields.
        TypeAdapter<TimestampInMs> adapter = this.timestampInMs_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TimestampInMs.class);
            this.timestampInMs_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LocationPersonalization> locationPersonalization_adapter() {
        TypeAdapter<LocationPersonalization> adapter = this.locationPersonalization_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LocationPersonalization.class);
            this.locationPersonalization_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PinDropInfo> pinDropInfo_adapter() {
        TypeAdapter<PinDropInfo> adapter = this.pinDropInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PinDropInfo.class);
            this.pinDropInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<AnalyticsData>> immutableList__analyticsData_adapter() {
        TypeAdapter<ImmutableList<AnalyticsData>> adapter = this.immutableList__analyticsData_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<AnalyticsData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AnalyticsData.class));
            this.immutableList__analyticsData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<SearchAnalyticsData>> immutableList__searchAnalyticsData_adapter() {
        TypeAdapter<ImmutableList<SearchAnalyticsData>> adapter = this.immutableList__searchAnalyticsData_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<SearchAnalyticsData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SearchAnalyticsData.class));
            this.immutableList__searchAnalyticsData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<AddressFieldKeyV2, String>> immutableMap__addressFieldKeyV2_string_adapter() {
        TypeAdapter<ImmutableMap<AddressFieldKeyV2, String>> adapter = this.immutableMap__addressFieldKeyV2_string_adapter;
        if (adapter == null) {
            // The token carries both the key type and the value type. How AddressFieldKeyV2 keys
            // become JSON names is decided by the adapter Gson returns.
            adapter = (TypeAdapter<ImmutableMap<AddressFieldKeyV2, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, AddressFieldKeyV2.class, String.class));
            this.immutableMap__addressFieldKeyV2_string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryLocation value) throws IOException {
        // A null DeliveryLocation becomes a bare JSON null in place of the whole object, with no
        // braces.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All thirteen names are emitted on each call in this fixed order, location first and
        // addressInfoMap last, including the ones whose value is null.
        jsonWriter.beginObject();
        jsonWriter.name("location");
        if (value.location() == null) {
            // Whether this key actually appears depends on the writer. When serializeNulls is off,
            // JsonWriter.nullValue drops the pending name too, so a DeliveryLocation with only
            // location set comes out as just the location key.
            jsonWriter.nullValue();
        } else {
            geolocation_adapter().write(jsonWriter, value.location());
        }
        jsonWriter.name("instructions");
        if (value.instructions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__instruction_adapter().write(jsonWriter, value.instructions());
        }
        jsonWriter.name("selectedInteractionType");
        if (value.selectedInteractionType() == null) {
            jsonWriter.nullValue();
        } else {
            interactionType_adapter().write(jsonWriter, value.selectedInteractionType());
        }
        jsonWriter.name("availableInteractionTypes");
        if (value.availableInteractionTypes() == null) {
            jsonWriter.nullValue();
        } else {
            immutableSet__interactionType_adapter().write(jsonWriter, value.availableInteractionTypes());
        }
        jsonWriter.name("selectedDestinationInfo");
        if (value.selectedDestinationInfo() == null) {
            jsonWriter.nullValue();
        } else {
            destinationInfo_adapter().write(jsonWriter, value.selectedDestinationInfo());
        }
        jsonWriter.name("availableDestinationInfos");
        if (value.availableDestinationInfos() == null) {
            jsonWriter.nullValue();
        } else {
            immutableSet__destinationInfo_adapter().write(jsonWriter, value.availableDestinationInfos());
        }
        jsonWriter.name("expirationTimestamp");
        if (value.expirationTimestamp() == null) {
            jsonWriter.nullValue();
        } else {
            // Same cached adapter as selectedTimestamp below.
            timestampInMs_adapter().write(jsonWriter, value.expirationTimestamp());
        }
        jsonWriter.name("selectedTimestamp");
        if (value.selectedTimestamp() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInMs_adapter().write(jsonWriter, value.selectedTimestamp());
        }
        jsonWriter.name("personalization");
        if (value.personalization() == null) {
            jsonWriter.nullValue();
        } else {
            locationPersonalization_adapter().write(jsonWriter, value.personalization());
        }
        jsonWriter.name("pinDropInfo");
        if (value.pinDropInfo() == null) {
            jsonWriter.nullValue();
        } else {
            pinDropInfo_adapter().write(jsonWriter, value.pinDropInfo());
        }
        jsonWriter.name("analytics");
        if (value.analytics() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__analyticsData_adapter().write(jsonWriter, value.analytics());
        }
        jsonWriter.name("searchAnalyticsData");
        if (value.searchAnalyticsData() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__searchAnalyticsData_adapter().write(jsonWriter, value.searchAnalyticsData());
        }
        jsonWriter.name("addressInfoMap");
        if (value.addressInfoMap() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__addressFieldKeyV2_string_adapter().write(jsonWriter, value.addressInfoMap());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeliveryLocation read(JsonReader jsonReader) throws IOException {
        // peek is checked before beginObject because beginObject would throw on a JSON null.
        // nextNull consumes the null so the enclosing reader can move on.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Fields whose keys never appear keep whatever the builder starts with.
        DeliveryLocation.Builder builder = DeliveryLocation.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null must be consumed before the loop continues. Otherwise the next nextName
            // call would find a value token where it expects a name and throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Matching is exact and case-sensitive, so a key such as Location or pin_drop_info
            // falls to the default branch. A key that occurs twice calls its setter twice, and the
            // second call passes the later value.
            switch (name) {
                case "location":
                    builder.location(geolocation_adapter().read(jsonReader));
                    break;
                case "instructions":
                    builder.instructions(immutableList__instruction_adapter().read(jsonReader));
                    break;
                case "selectedInteractionType":
                    builder.selectedInteractionType(interactionType_adapter().read(jsonReader));
                    break;
                case "availableInteractionTypes":
                    builder.availableInteractionTypes(immutableSet__interactionType_adapter().read(jsonReader));
                    break;
                case "selectedDestinationInfo":
                    builder.selectedDestinationInfo(destinationInfo_adapter().read(jsonReader));
                    break;
                case "availableDestinationInfos":
                    builder.availableDestinationInfos(immutableSet__destinationInfo_adapter().read(jsonReader));
                    break;
                case "expirationTimestamp":
                    builder.expirationTimestamp(timestampInMs_adapter().read(jsonReader));
                    break;
                case "selectedTimestamp":
                    builder.selectedTimestamp(timestampInMs_adapter().read(jsonReader));
                    break;
                case "personalization":
                    builder.personalization(locationPersonalization_adapter().read(jsonReader));
                    break;
                case "pinDropInfo":
                    builder.pinDropInfo(pinDropInfo_adapter().read(jsonReader));
                    break;
                case "analytics":
                    builder.analytics(immutableList__analyticsData_adapter().read(jsonReader));
                    break;
                case "searchAnalyticsData":
                    builder.searchAnalyticsData(immutableList__searchAnalyticsData_adapter().read(jsonReader));
                    break;
                case "addressInfoMap":
                    builder.addressInfoMap(immutableMap__addressFieldKeyV2_string_adapter().read(jsonReader));
                    break;
                // skipValue consumes the whole value, including any nested object or array. For
                // example, "extra":{"a":[1,2]} is skipped in one call and the reader stops at the
                // next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object. The
        // builder is only built once the whole object has been read.
        jsonReader.endObject();
        return builder.build();
    }
}
