/*
 * Converts AllergyUserInput to and from a JSON object holding an allergens list and an
 * allergyInstructions string. The ImmutableList<Allergen> adapter is requested from Gson the first
 * time write meets a non-null list or read meets an allergens key. It is then kept in a field that
 * both methods share.
 */
package com.uber.model.core.generated.everything.eatercart;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eats.Allergen;

import java.io.IOException;

/**
 * Reads and writes AllergyUserInput as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AllergyUserInput_GsonTypeAdapter extends TypeAdapter<AllergyUserInput> {
    private final Gson gson;
    /**
     * Filled lazily inside write and read, each of which checks for null before asking Gson;
     * volatile makes a stored adapter visible across threads.
     */
    private volatile TypeAdapter<ImmutableList<Allergen>> allergens_adapter;

    public AllergyUserInput_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AllergyUserInput value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("allergens");
        if (value.allergens() == null) {
            jsonWriter.nullValue();
        } else {
            if (allergens_adapter == null) {
                // The parameterized TypeToken is wildcard-typed, hence the unchecked cast, which
                // the method-level suppression covers.
                allergens_adapter = (TypeAdapter<ImmutableList<Allergen>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Allergen.class));
            }
            allergens_adapter.write(jsonWriter, value.allergens());
        }
        jsonWriter.name("allergyInstructions");
        jsonWriter.value(value.allergyInstructions());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AllergyUserInput read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Once the null case above is ruled out, beginObject throws if the token is not an object,
        // for example a bare array.
        jsonReader.beginObject();
        AllergyUserInput.Builder builder = AllergyUserInput.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Example: {"allergens":null,"allergyInstructions":"no nuts"} never touches the list
            // adapter; only the instructions setter runs.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "allergens":
                    if (allergens_adapter == null) {
                        allergens_adapter = (TypeAdapter<ImmutableList<Allergen>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Allergen.class));
                    }
                    builder.allergens(allergens_adapter.read(jsonReader));
                    break;
                case "allergyInstructions":
                    builder.allergyInstructions(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
