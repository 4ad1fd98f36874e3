/*
 * Converts a TooltipKey to and from a bare JSON string with no object wrapper, so the key
 * round-trips as exactly the text it wraps. A null key maps to JSON null in both directions.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes TooltipKey as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class TooltipKey_GsonTypeAdapter extends TypeAdapter<TooltipKey> {
    public TooltipKey_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, TooltipKey value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // get() unwraps the stored text, which is written as a plain string.
        jsonWriter.value(value.get());
    }

    @Override
    public TooltipKey read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // wrap builds a new TooltipKey from the text; nextString also accepts a number token and
        // uses its text.
        return TooltipKey.wrap(jsonReader.nextString());
    }
}
