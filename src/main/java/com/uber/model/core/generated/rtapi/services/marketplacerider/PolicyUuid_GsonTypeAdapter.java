/*
 * Lets Gson carry a PolicyUuid as a bare JSON string: write emits the text returned by get(), and
 * read hands the next string token to PolicyUuid.wrap, so the text survives a round trip
 * unchanged.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes PolicyUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class PolicyUuid_GsonTypeAdapter extends TypeAdapter<PolicyUuid> {
    public PolicyUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, PolicyUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PolicyUuid read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with nextNull so the reader moves on, and it yields a null
        // PolicyUuid rather than a wrapped value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return PolicyUuid.wrap(jsonReader.nextString());
    }
}
