/*
 * Maps VaultFormType to a bare JSON string and back: write emits value.get(), and read passes
 * nextString() to VaultFormType.wrap. A JSON null stays null in both directions. It needs no Gson,
 * so its constructor takes no arguments.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes VaultFormType as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class VaultFormType_GsonTypeAdapter extends TypeAdapter<VaultFormType> {
    public VaultFormType_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, VaultFormType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public VaultFormType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A number token also passes here, since nextString returns its text.
        return VaultFormType.wrap(jsonReader.nextString());
    }
}
