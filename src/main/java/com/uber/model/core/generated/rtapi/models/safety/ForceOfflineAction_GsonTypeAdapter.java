/*
 * Converts a ForceOfflineAction to and from a single JSON string, with JSON null mapping to a Java
 * null. It needs no Gson, since there is no nested type.
 */
package com.uber.model.core.generated.rtapi.models.safety;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes ForceOfflineAction as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class ForceOfflineAction_GsonTypeAdapter extends TypeAdapter<ForceOfflineAction> {
    public ForceOfflineAction_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ForceOfflineAction value) throws IOException {
        // A null value is written as JSON null, so read gives null back for it.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public ForceOfflineAction read(JsonReader jsonReader) throws IOException {
        // A JSON null must be consumed with nextNull before returning. Otherwise nextString reads
        // the token, accepting numbers and throwing on objects or arrays.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return ForceOfflineAction.wrap(jsonReader.nextString());
    }
}
