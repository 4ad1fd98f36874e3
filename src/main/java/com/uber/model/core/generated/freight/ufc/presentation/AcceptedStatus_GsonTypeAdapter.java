/*
 * Converts an AcceptedStatus to and from a JSON object with two string members,
 * bookedConfirmationText and bookedTimeText. write always emits both names in that order, and
 * JsonWriter.value writes a null text as a JSON null. read returns null for a JSON null and
 * otherwise fills a builder member by member, ignoring member order and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AcceptedStatus_GsonTypeAdapter extends TypeAdapter<AcceptedStatus> {
    private final Gson gson;

    public AcceptedStatus_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AcceptedStatus acceptedStatus) throws IOException {
        if (acceptedStatus == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bookedConfirmationText");
        jsonWriter.value(acceptedStatus.bookedConfirmationText());
        jsonWriter.name("bookedTimeText");
        jsonWriter.value(acceptedStatus.bookedTimeText());
        jsonWriter.endObject();
    }

    @Override
    public AcceptedStatus read(JsonReader jsonReader) throws IOException {
        AcceptedStatus.Builder builder = AcceptedStatus.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginning of the JSON object
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed without touching the builder, so they read the same
            // as missing keys.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Dispatch compares the name's hashCode to two constants before confirming with
                // equals; a name whose hash matches neither constant, or matches but differs in
                // text, is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1365309334) {
                    if (hashCode != 1192340226 || !nextName.equals("bookedTimeText")) {
                        jsonReader.skipValue();
                    } else {
                        builder.bookedTimeText(jsonReader.nextString());
                    }
                } else if (!nextName.equals("bookedConfirmationText")) {
                    jsonReader.skipValue();
                } else {
                    builder.bookedConfirmationText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
