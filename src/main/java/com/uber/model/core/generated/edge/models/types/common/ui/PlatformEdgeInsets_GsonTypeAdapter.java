/*
 * Converts edge insets to and from a JSON object holding a localized member, a non-localized
 * member and a type tag. Each member has its own nested adapter, taken from the Gson instance
 * given to the constructor the first time it is needed and kept in a volatile field. write emits
 * localized, nonlocalized and type in that order, with JSON null for any unset one. read accepts
 * them in any order, ignores nulls and unknown keys, and returns the builder's result.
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
 * Reads and writes PlatformEdgeInsets as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PlatformEdgeInsets_GsonTypeAdapter extends TypeAdapter<PlatformEdgeInsets> {
    private final Gson gson;
    /**
     * Three independent caches, each filled on its own, so reading an object that has only a
     * localized member never looks up the non-localized adapter.
     */
    private volatile TypeAdapter<PlatformLocalizedEdgeInsets> platformLocalizedEdgeInsets_adapter;
    private volatile TypeAdapter<PlatformNonLocalizedEdgeInsets> platformNonLocalizedEdgeInsets_adapter;
    private volatile TypeAdapter<PlatformEdgeInsetsUnionType> platformEdgeInsetsUnionType_adapter;

    public PlatformEdgeInsets_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The field is read into a local once; if it is still null, the adapter is obtained from Gson
     * and stored for later calls.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformLocalizedEdgeInsets> platformLocalizedEdgeInsets_adapter() {
        TypeAdapter<PlatformLocalizedEdgeInsets> adapter = this.platformLocalizedEdgeInsets_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformLocalizedEdgeInsets.class);
            this.platformLocalizedEdgeInsets_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformNonLocalizedEdgeInsets> platformNonLocalizedEdgeInsets_adapter() {
        TypeAdapter<PlatformNonLocalizedEdgeInsets> adapter = this.platformNonLocalizedEdgeInsets_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformNonLocalizedEdgeInsets.class);
            this.platformNonLocalizedEdgeInsets_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformEdgeInsetsUnionType> platformEdgeInsetsUnionType_adapter() {
        TypeAdapter<PlatformEdgeInsetsUnionType> adapter = this.platformEdgeInsetsUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformEdgeInsetsUnionType.class);
            this.platformEdgeInsetsUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformEdgeInsets value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("localized");
        if (value.localized() == null) {
            jsonWriter.nullValue();
        } else {
            platformLocalizedEdgeInsets_adapter().write(jsonWriter, value.localized());
        }
        // The key is spelled "nonlocalized" in all lower case on the wire; read matches that exact
        // spelling, so "nonLocalized" would fall to the skip branch.
        jsonWriter.name("nonlocalized");
        if (value.nonlocalized() == null) {
            jsonWriter.nullValue();
        } else {
            platformNonLocalizedEdgeInsets_adapter().write(jsonWriter, value.nonlocalized());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            platformEdgeInsetsUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PlatformEdgeInsets read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PlatformEdgeInsets.Builder builder = PlatformEdgeInsets.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null for any key is skipped the same as a missing key, e.g.
            // {"localized":null,"type":...} builds with localized unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "localized":
                    builder.localized(platformLocalizedEdgeInsets_adapter().read(jsonReader));
                    break;
                case "nonlocalized":
                    builder.nonlocalized(platformNonLocalizedEdgeInsets_adapter().read(jsonReader));
                    break;
                case "type":
                    // An unknown type string becomes UNKNOWN through the union type's adapter in
                    // this package, so the other members are still read.
                    builder.type(platformEdgeInsetsUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Skipping unknown keys whole lets the payload carry extra fields without
                    // breaking this reader.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject has consumed the closing brace, so the reader is left
        // just past this object.
        return builder.build();
    }
}
