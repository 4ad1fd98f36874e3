/*
 * Converts AccessPoint to and from JSON, handling each of its ten keys either with a direct string
 * call on the reader or writer or with a nested adapter. Seven nested adapters cover two plain
 * classes, three ImmutableSet element types, a String-to-String ImmutableMap and an ImmutableList.
 * Each is looked up from the shared Gson on first use and kept in a volatile field. write emits
 * the keys in one fixed order, while read accepts them in any order into an AccessPoint.Builder
 * and builds after the object closes. Collections are read and written whole by the adapter Gson
 * holds for their parameterized type, so element handling happens there.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.geolocation;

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
import java.io.IOException;

/**
 * Reads and writes AccessPoint as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AccessPoint_GsonTypeAdapter extends TypeAdapter<AccessPoint> {
    private final Gson gson;
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    /**
     * The adapter is looked up by the full parameterized type. An adapter for the raw ImmutableSet
     * would not know that its elements are AccessPointType values.
     */
    private volatile TypeAdapter<ImmutableSet<AccessPointType>> immutableSet__accessPointType_adapter;
    private volatile TypeAdapter<AccessPointLevel> accessPointLevel_adapter;
    private volatile TypeAdapter<ImmutableSet<AccessPointVariant>> immutableSet__accessPointVariant_adapter;
    private volatile TypeAdapter<ImmutableSet<AccessPointUsage>> immutableSet__accessPointUsage_adapter;
    /**
     * Resolved from the Gson instance, so whatever adapter it holds for ImmutableMap<String,
     * String> decides the JSON shape of attachments.
     */
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
    private volatile TypeAdapter<ImmutableList<IxleTix>> immutableList__ixleTix_adapter;

    public AccessPoint_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Coordinate> coordinate_adapter() {
        TypeAdapter<Coordinate> adapter = this.coordinate_adapter;
        if (adapter == null) {
            // The lookup runs on the first call rather than in the constructor, so building this
            // adapter does not ask Gson for any of the seven nested ones.
            adapter = this.gson.getAdapter(Coordinate.class);
            this.coordinate_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableSet<AccessPointType>> immutableSet__accessPointType_adapter() {
        // One read of the volatile field feeds both the check and the return. Concurrent first
        // calls may each ask Gson and store a result, and the adapter stored last is the one kept.
        TypeAdapter<ImmutableSet<AccessPointType>> adapter = this.immutableSet__accessPointType_adapter;
        if (adapter == null) {
            // getParameterized returns TypeToken<?>, so the adapter comes back with a wildcard
            // type. This cast is unchecked, which is why the method suppresses the warning.
            adapter = (TypeAdapter<ImmutableSet<AccessPointType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, AccessPointType.class));
            this.immutableSet__accessPointType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AccessPointLevel> accessPointLevel_adapter() {
        TypeAdapter<AccessPointLevel> adapter = this.accessPointLevel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AccessPointLevel.class);
            this.accessPointLevel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableSet<AccessPointVariant>> immutableSet__accessPointVariant_adapter() {
        TypeAdapter<ImmutableSet<AccessPointVariant>> adapter = this.immutableSet__accessPointVariant_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableSet<AccessPointVariant>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, AccessPointVariant.class));
            this.immutableSet__accessPointVariant_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableSet<AccessPointUsage>> immutableSet__accessPointUsage_adapter() {
        TypeAdapter<ImmutableSet<AccessPointUsage>> adapter = this.immutableSet__accessPointUsage_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableSet<AccessPointUsage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, AccessPointUsage.class));
            this.immutableSet__accessPointUsage_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter() {
        TypeAdapter<ImmutableMap<String, String>> adapter = this.immutableMap__string_string_adapter;
        if (adapter == null) {
            // Both type arguments are required, key type first and value type second, to describe
            // ImmutableMap<String, String>.
            adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            this.immutableMap__string_string_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<IxleTix>> immutableList__ixleTix_adapter() {
        TypeAdapter<ImmutableList<IxleTix>> adapter = this.immutableList__ixleTix_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<IxleTix>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IxleTix.class));
            this.immutableList__ixleTix_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AccessPoint value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // id, label and unitNumber are Strings, and JsonWriter.value writes a null String as JSON
        // null without a separate branch.
        jsonWriter.value(value.id());
        jsonWriter.name("coordinate");
        if (value.coordinate() == null) {
            jsonWriter.nullValue();
        } else {
            coordinate_adapter().write(jsonWriter, value.coordinate());
        }
        jsonWriter.name("types");
        // Only null bypasses the nested call. An empty set is still passed to the set adapter,
        // which writes it in its own form.
        if (value.types() == null) {
            jsonWriter.nullValue();
        } else {
            immutableSet__accessPointType_adapter().write(jsonWriter, value.types());
        }
        jsonWriter.name("label");
        jsonWriter.value(value.label());
        jsonWriter.name("level");
        if (value.level() == null) {
            jsonWriter.nullValue();
        } else {
            accessPointLevel_adapter().write(jsonWriter, value.level());
        }
        jsonWriter.name("variants");
        if (value.variants() == null) {
            jsonWriter.nullValue();
        } else {
            immutableSet__accessPointVariant_adapter().write(jsonWriter, value.variants());
        }
        jsonWriter.name("usage");
        if (value.usage() == null) {
            jsonWriter.nullValue();
        } else {
            immutableSet__accessPointUsage_adapter().write(jsonWriter, value.usage());
        }
        jsonWriter.name("attachments");
        if (value.attachments() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_string_adapter().write(jsonWriter, value.attachments());
        }
        jsonWriter.name("associatedSides");
        if (value.associatedSides() == null) {
            jsonWriter.nullValue();
        } else {
            // associatedSides is a list rather than a set, so the order of its elements is
            // whatever the list adapter writes.
            immutableList__ixleTix_adapter().write(jsonWriter, value.associatedSides());
        }
        jsonWriter.name("unitNumber");
        jsonWriter.value(value.unitNumber());
        jsonWriter.endObject();
    }

    @Override
    public AccessPoint read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and read as a null AccessPoint, not as an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AccessPoint.Builder builder = AccessPoint.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls here means a JSON null for any key, collections included, leaves that
            // builder field unset exactly as a missing key would. It never reaches the nested
            // adapters.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    // nextString also accepts numbers, so "id": 42 becomes "42". An object or
                    // array here throws IllegalStateException.
                    builder.id(jsonReader.nextString());
                    break;
                case "coordinate":
                    builder.coordinate(coordinate_adapter().read(jsonReader));
                    break;
                case "types":
                    // The whole JSON array for types is handed to the set adapter. Whether a
                    // constant that repeats in the array is kept once or rejected depends on how
                    // that adapter builds the ImmutableSet.
                    builder.types(immutableSet__accessPointType_adapter().read(jsonReader));
                    break;
                case "label":
                    builder.label(jsonReader.nextString());
                    break;
                case "level":
                    builder.level(accessPointLevel_adapter().read(jsonReader));
                    break;
                case "variants":
                    builder.variants(immutableSet__accessPointVariant_adapter().read(jsonReader));
                    break;
                case "usage":
                    builder.usage(immutableSet__accessPointUsage_adapter().read(jsonReader));
                    break;
                case "attachments":
                    // The attachments value is read as a whole by the map adapter. A key that
                    // repeats inside that object is handled there, not by this switch.
                    builder.attachments(immutableMap__string_string_adapter().read(jsonReader));
                    break;
                case "associatedSides":
                    builder.associatedSides(immutableList__ixleTix_adapter().read(jsonReader));
                    break;
                case "unitNumber":
                    builder.unitNumber(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes an unknown key's value along with any nesting, so keys
                    // this version does not know do not stop the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace, so the reader is left
        // positioned after this object.
        return builder.build();
    }
}
