/*
 * Converts AmountE5 to and from a bare JSON number with no surrounding object: write gives the
 * wrapped long to the writer and read wraps the next long, and a JSON null maps to null in both
 * directions. It needs no Gson instance, which matches the annotation's count of 0.
 */
package com.uber.model.core.generated.rtapi.services.family;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes AmountE5 as its bare long value. */
@GsonSerializable.ConstructorParameterCount(0)
final class AmountE5_GsonTypeAdapter extends TypeAdapter<AmountE5> {
    public AmountE5_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, AmountE5 value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public AmountE5 read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextLong also parses a quoted number such as "250", and throws NumberFormatException for
        // a value like 1.5 that is not an exact long.
        return AmountE5.wrap(jsonReader.nextLong());
    }
}
