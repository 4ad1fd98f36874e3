/*
 * Converts a Country to and from a JSON object holding one string member, countryIso2, for Gson.
 * write emits that object, or JSON null for a null Country. read fills a Country.Builder from
 * countryIso2 and skips any other member, so unknown keys do not break parsing.
 */
package com.uber.model.core.generated.edge.services.location_resolver.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class Country_GsonTypeAdapter extends TypeAdapter<Country> {
    private final Gson gson;

    public Country_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Country country) throws IOException {
        if (country == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("countryIso2");
        // JsonWriter.value writes JSON null when the code is null, so the name is never left
        // without a value.
        jsonWriter.value(country.countryIso2());
        jsonWriter.endObject();
    }

    @Override
    public Country read(JsonReader reader) throws IOException {
        Country.Builder builder = Country.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 marks an unknown name; the hash comparison only avoids calling equals for
                // names that cannot match.
                char fieldIndex = 65535;
                if (name.hashCode() == -1476884221 && name.equals("countryIso2")) {
                    fieldIndex = 0;
                }
                if (fieldIndex != 0) {
                    reader.skipValue();
                } else {
                    // nextString also accepts a number token and returns its text.
                    builder.countryIso2(reader.nextString());
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
