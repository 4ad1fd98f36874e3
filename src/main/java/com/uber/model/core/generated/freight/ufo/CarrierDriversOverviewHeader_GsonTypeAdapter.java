/*
 * Converts CarrierDriversOverviewHeader, three display strings, to and from a JSON object. write
 * emits headingText, numEmptyText and numLoadedText in that order, null values included. read
 * accepts them in any order, consumes nulls without setting anything, skips unknown names and
 * returns the built value.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CarrierDriversOverviewHeader_GsonTypeAdapter extends TypeAdapter<CarrierDriversOverviewHeader> {
    private final Gson gson;

    public CarrierDriversOverviewHeader_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CarrierDriversOverviewHeader carrierDriversOverviewHeader) throws IOException {
        if (carrierDriversOverviewHeader == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("headingText");
        // A null text is written as JSON null, so all three names always appear in the output.
        jsonWriter.value(carrierDriversOverviewHeader.headingText());
        jsonWriter.name("numEmptyText");
        jsonWriter.value(carrierDriversOverviewHeader.numEmptyText());
        jsonWriter.name("numLoadedText");
        jsonWriter.value(carrierDriversOverviewHeader.numLoadedText());
        jsonWriter.endObject();
    }

    @Override
    public CarrierDriversOverviewHeader read(JsonReader jsonReader) throws IOException {
        CarrierDriversOverviewHeader.Builder builder = CarrierDriversOverviewHeader.builder();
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
                char fieldIndex = 65535;
                // The nested hash tests narrow the name to one candidate and equals confirms it.
                // Each of the three names ends with its own index, and anything else ends with
                // 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != -2131829964) {
                    if (hashCode != -308627720) {
                        if (hashCode == 331114063 && nextName.equals("headingText")) {
                            fieldIndex = 0;
                        }
                    } else if (nextName.equals("numLoadedText")) {
                        fieldIndex = 2;
                    }
                } else if (nextName.equals("numEmptyText")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    builder.headingText(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    builder.numEmptyText(jsonReader.nextString());
                } else if (fieldIndex != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.numLoadedText(jsonReader.nextString());
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
