/*
 * Reads and writes a PhoneSupportTopicUuid as the plain string it wraps, with no object around it.
 * The class keeps no state between calls.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes PhoneSupportTopicUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class PhoneSupportTopicUuid_GsonTypeAdapter extends TypeAdapter<PhoneSupportTopicUuid> {
    public PhoneSupportTopicUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, PhoneSupportTopicUuid value) throws IOException {
        // Null is written as JSON null, so get() is only called on a real value.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PhoneSupportTopicUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // No check of the string's format is made here; whatever string arrives is wrapped as is.
        return PhoneSupportTopicUuid.wrap(jsonReader.nextString());
    }
}
