/*
 * Maps HexColor to and from a bare JSON string, with JSON null standing for a null reference in
 * both directions; reading hands the string to HexColor.wrap.
 */
package com.uber.model.core.generated.driver.presentation.driverapp.earner_rewards.base;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes HexColor as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class HexColor_GsonTypeAdapter extends TypeAdapter<HexColor> {
    public HexColor_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, HexColor value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public HexColor read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number in text form, so 255 arrives as the string "255";
        // this adapter does no format check.
        return HexColor.wrap(jsonReader.nextString());
    }
}
