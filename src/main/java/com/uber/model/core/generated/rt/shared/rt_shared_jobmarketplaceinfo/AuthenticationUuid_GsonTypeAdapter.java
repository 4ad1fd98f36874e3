/*
 * Maps an AuthenticationUuid to a bare JSON string and back, with JSON null standing for a null
 * reference in both directions; it holds no state and uses no other adapter.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_jobmarketplaceinfo;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes AuthenticationUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class AuthenticationUuid_GsonTypeAdapter extends TypeAdapter<AuthenticationUuid> {
    public AuthenticationUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, AuthenticationUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Only the wrapped string is written, so an id holding "abc" appears as "abc" rather than
        // as an object.
        jsonWriter.value(value.get());
    }

    @Override
    public AuthenticationUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Gson's nextString also takes a number token as its text, but throws on a boolean, object
        // or array.
        return AuthenticationUuid.wrap(jsonReader.nextString());
    }
}
