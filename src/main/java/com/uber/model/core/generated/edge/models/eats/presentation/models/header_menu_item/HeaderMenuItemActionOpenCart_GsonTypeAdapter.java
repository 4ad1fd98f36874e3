/*
 * Converts a HeaderMenuItemActionOpenCart to and from a JSON object that holds one string key,
 * "storeUuid". Writing always emits that key, even when its value is null. Reading takes the
 * string, ignores a null value, skips every other key and builds the result through the type's
 * builder. A JSON null in place of the whole object reads as null.
 */
package com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class HeaderMenuItemActionOpenCart_GsonTypeAdapter extends TypeAdapter<HeaderMenuItemActionOpenCart> {
    private final Gson gson;

    public HeaderMenuItemActionOpenCart_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HeaderMenuItemActionOpenCart headerMenuItemActionOpenCart) throws IOException {
        if (headerMenuItemActionOpenCart == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("storeUuid");
        // JsonWriter writes a null String as JSON null, so the output is "storeUuid": null rather
        // than a missing key.
        jsonWriter.value(headerMenuItemActionOpenCart.storeUuid());
        jsonWriter.endObject();
    }

    @Override
    public HeaderMenuItemActionOpenCart read(JsonReader jsonReader) throws IOException {
        HeaderMenuItemActionOpenCart.Builder builder = HeaderMenuItemActionOpenCart.builder();
        // Handled before beginObject, so a top-level null returns null instead of throwing on a
        // non-object token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                boolean known = true;
                // The hash comparison screens names cheaply, and equals confirms the exact key.
                // Any other name falls through to skipValue.
                if (nextName.hashCode() != 1692010556 || !nextName.equals("storeUuid")) {
                    known = false;
                }
                if (!known) {
                    jsonReader.skipValue();
                } else {
                    // JsonReader.nextString also accepts a JSON number and returns its text. An
                    // object or array here makes it throw IllegalStateException.
                    builder.storeUuid(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
