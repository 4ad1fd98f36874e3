/*
 * Converts MembershipRadioOptionConfig to and from JSON for Gson, writing
 * radioIconVerticalAlignment, optionContentMargins and individualOptionMargins in that order. The
 * two margin fields share one PlatformEdgeInsets adapter, and the alignment uses a
 * MembershipCardVerticalAlignment adapter. Each adapter is fetched from the Gson instance on first
 * use and kept for later calls. The only state the adapter holds is the Gson instance and these
 * two cached adapters, and writing and reading do not depend on each other.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformEdgeInsets;
import java.io.IOException;

/**
 * Reads and writes MembershipRadioOptionConfig as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipRadioOptionConfig_GsonTypeAdapter extends TypeAdapter<MembershipRadioOptionConfig> {
    private final Gson gson;
    /**
     * This is null until the first alignment value is read or written. It is volatile so that a
     * cached adapter stored by one thread is seen by the others.
     */
    private volatile TypeAdapter<MembershipCardVerticalAlignment> membershipCardVerticalAlignment_adapter;
    private volatile TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter;

    public MembershipRadioOptionConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipCardVerticalAlignment> membershipCardVerticalAlignment_adapter() {
        // Reading the field once into a local keeps the check and the return consistent. Deferring
        // the Gson lookup means that constructing this adapter performs no lookup.
        TypeAdapter<MembershipCardVerticalAlignment> adapter = this.membershipCardVerticalAlignment_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipCardVerticalAlignment.class);
            this.membershipCardVerticalAlignment_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter() {
        TypeAdapter<PlatformEdgeInsets> adapter = this.platformEdgeInsets_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformEdgeInsets.class);
            this.platformEdgeInsets_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipRadioOptionConfig value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("radioIconVerticalAlignment");
        if (value.radioIconVerticalAlignment() == null) {
            jsonWriter.nullValue();
        } else {
            membershipCardVerticalAlignment_adapter().write(jsonWriter, value.radioIconVerticalAlignment());
        }
        jsonWriter.name("optionContentMargins");
        if (value.optionContentMargins() == null) {
            jsonWriter.nullValue();
        } else {
            // The same PlatformEdgeInsets adapter writes both margin fields, and each call writes
            // one complete nested value.
            platformEdgeInsets_adapter().write(jsonWriter, value.optionContentMargins());
        }
        jsonWriter.name("individualOptionMargins");
        if (value.individualOptionMargins() == null) {
            jsonWriter.nullValue();
        } else {
            platformEdgeInsets_adapter().write(jsonWriter, value.individualOptionMargins());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipRadioOptionConfig read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the reader moves past it, and the result is null, not an
        // empty config.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipRadioOptionConfig.Builder builder = MembershipRadioOptionConfig.builder();
        // beginObject throws IllegalStateException if the value is not an object, for example an
        // array or a string.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "radioIconVerticalAlignment":
                    // The alignment adapter reads exactly one value, which leaves the reader at
                    // the next name for the hasNext loop.
                    builder.radioIconVerticalAlignment(membershipCardVerticalAlignment_adapter().read(jsonReader));
                    break;
                case "optionContentMargins":
                    builder.optionContentMargins(platformEdgeInsets_adapter().read(jsonReader));
                    break;
                case "individualOptionMargins":
                    builder.individualOptionMargins(platformEdgeInsets_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole unknown value, including nested objects and
                    // arrays, so the loop stays aligned on names.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
