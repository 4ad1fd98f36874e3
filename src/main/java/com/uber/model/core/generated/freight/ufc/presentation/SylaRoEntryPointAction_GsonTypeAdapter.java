/*
 * Round-trips SylaRoEntryPointAction. write emits either the null literal or an empty object. read
 * returns null for a JSON null, or otherwise a default-built instance once the object has been
 * consumed.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * SylaRoEntryPointAction carries no serialized members. It is written as {} and read by
 * discarding all members.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SylaRoEntryPointAction_GsonTypeAdapter extends TypeAdapter<SylaRoEntryPointAction> {
    private final Gson gson;

    public SylaRoEntryPointAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SylaRoEntryPointAction sylaRoEntryPointAction) throws IOException {
        // A null action is written as the JSON null literal, so read can distinguish it from an
        // empty action.
        if (sylaRoEntryPointAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public SylaRoEntryPointAction read(JsonReader jsonReader) throws IOException {
        SylaRoEntryPointAction.Builder builder = SylaRoEntryPointAction.builder();
        // A top-level JSON null returns null here, and the builder created above is dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each member is consumed, by nextNull for null values and by skipValue otherwise. This
        // keeps the reader aligned so that endObject succeeds; for example, {"x":[1,2]} still
        // reads fine.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The instance reflects only the builder's defaults, because nothing from the input is
        // passed to it.
        return builder.build();
    }
}
