/*
 * Converts PlatformShadow between the model and JSON. It is a union with a predefined
 * PlatformShadowType member, a custom PlatformShadowData member and a PlatformShadowUnionType tag
 * under the key type. Each of the three member types has its own adapter, obtained from the
 * constructor's Gson only when a non-null value of that type is first written or read. For a
 * non-null shadow, write emits all three keys. read fills the builder from whichever keys carry
 * non-null values.
 */
package com.uber.model.core.generated.edge.models.types.common.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PlatformShadow as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PlatformShadow_GsonTypeAdapter extends TypeAdapter<PlatformShadow> {
    private final Gson gson;
    private volatile TypeAdapter<PlatformShadowType> platformShadowType_adapter;
    /**
     * The three cached adapters are independent. A shadow with only predefinedShadow and type set
     * never triggers the PlatformShadowData lookup.
     */
    private volatile TypeAdapter<PlatformShadowData> platformShadowData_adapter;
    private volatile TypeAdapter<PlatformShadowUnionType> platformShadowUnionType_adapter;

    public PlatformShadow_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformShadowType> platformShadowType_adapter() {
        TypeAdapter<PlatformShadowType> adapter = this.platformShadowType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformShadowType.class);
            this.platformShadowType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformShadowData> platformShadowData_adapter() {
        TypeAdapter<PlatformShadowData> adapter = this.platformShadowData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformShadowData.class);
            this.platformShadowData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformShadowUnionType> platformShadowUnionType_adapter() {
        TypeAdapter<PlatformShadowUnionType> adapter = this.platformShadowUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformShadowUnionType.class);
            this.platformShadowUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformShadow value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys go out as predefinedShadow, customShadow and type, each written as null when unset.
        // With Gson's built-in enum adapter, a custom shadow gives
        // {"predefinedShadow":null,"customShadow":{…},"type":"customShadow"}, taking the tag
        // string from @SerializedName.
        jsonWriter.beginObject();
        jsonWriter.name("predefinedShadow");
        if (value.predefinedShadow() == null) {
            jsonWriter.nullValue();
        } else {
            platformShadowType_adapter().write(jsonWriter, value.predefinedShadow());
        }
        jsonWriter.name("customShadow");
        if (value.customShadow() == null) {
            jsonWriter.nullValue();
        } else {
            platformShadowData_adapter().write(jsonWriter, value.customShadow());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            platformShadowUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PlatformShadow read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PlatformShadow.Builder builder = PlatformShadow.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member or tag is consumed without a setter call, so that part of the union
            // stays unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Each key is handled on its own, and type is not compared with which member arrived.
            // The builder receives exactly the combination found in the JSON.
            switch (name) {
                case "predefinedShadow":
                    builder.predefinedShadow(platformShadowType_adapter().read(jsonReader));
                    break;
                case "customShadow":
                    builder.customShadow(platformShadowData_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(platformShadowUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // A key not listed above is skipped whole, nested content included, instead of
                    // failing the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
