/*
 * Converts AccountCapability to and from a JSON object with one boolean key, enabled, and reads it
 * back through AccountCapability.Builder. A null object is written as JSON null, and a JSON null
 * reads back as a null object.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AccountCapability_GsonTypeAdapter extends TypeAdapter<AccountCapability> {
    private final Gson gson;

    public AccountCapability_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.y_2
    public void write(JsonWriter jsonWriter, AccountCapability accountCapability) throws IOException {
        if (accountCapability == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("enabled");
        jsonWriter.value(accountCapability.enabled());
        jsonWriter.endObject();
    }

    @Override // nx.y_2
    public AccountCapability read(JsonReader jsonReader) throws IOException {
        AccountCapability.Builder builder = AccountCapability.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null enabled value is consumed and left unset; for example, {"enabled":null}
            // builds with the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (!nextName.equals("enabled")) {
                jsonReader.skipValue();
            } else {
                // nextBoolean accepts only a JSON boolean token, so {"enabled":"yes"} throws
                // instead of being coerced.
                builder.enabled(jsonReader.nextBoolean());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
