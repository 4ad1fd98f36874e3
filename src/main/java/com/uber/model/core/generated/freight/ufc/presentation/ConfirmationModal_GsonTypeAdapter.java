/*
 * Serializes ConfirmationModal as a JSON object with four text properties and an infoCards list,
 * and rebuilds it from such an object through ConfirmationModal.Builder. Text fields go straight
 * through the writer and reader. The list uses one parameterized adapter, obtained from the shared
 * Gson on first use and reused in both directions. While reading, JSON nulls and unknown names are
 * skipped, and keys may appear in any order.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class ConfirmationModal_GsonTypeAdapter extends TypeAdapter<ConfirmationModal> {
    private final Gson gson;
    /**
     * The adapter is typed to the list as a whole rather than to ConfirmationModalCard, so one
     * adapter handles the brackets and every element.
     */
    private volatile TypeAdapter<ImmutableList<ConfirmationModalCard>> immutableList__confirmationModalCard_adapter;

    public ConfirmationModal_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmationModal confirmationModal) throws IOException {
        if (confirmationModal == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // value(String) with a null argument writes a JSON null, so a missing title needs no
        // separate branch, unlike infoCards.
        jsonWriter.value(confirmationModal.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(confirmationModal.subtitle());
        jsonWriter.name("infoCards");
        if (confirmationModal.infoCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__confirmationModalCard_adapter == null) {
                // The element type is passed together with ImmutableList so that each entry is written and
                // read as a ConfirmationModalCard. The result is cached after the first lookup.
                this.immutableList__confirmationModalCard_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, ConfirmationModalCard.class));
            }
            this.immutableList__confirmationModalCard_adapter.write(jsonWriter, confirmationModal.infoCards());
        }
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(confirmationModal.primaryButtonText());
        jsonWriter.name("secondaryButtonText");
        jsonWriter.value(confirmationModal.secondaryButtonText());
        jsonWriter.endObject();
    }

    @Override
    public ConfirmationModal read(JsonReader jsonReader) throws IOException {
        ConfirmationModal.Builder builder = ConfirmationModal.builder();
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
                // The switch lists cases in a different order from the fields, but the indices
                // match the branch chain below. For example, "infoCards" maps to 2, which selects
                // the list adapter.
                char c = 65535;
                switch (nextName) {
                    case "secondaryButtonText":
                        c = 4;
                        break;
                    case "subtitle":
                        c = 1;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "infoCards":
                        c = 2;
                        break;
                    case "primaryButtonText":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, so 42 becomes
                    // "42". A boolean, object or array here makes it throw IllegalStateException.
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.subtitle(jsonReader.nextString());
                } else if (c == 2) {
                    if (this.immutableList__confirmationModalCard_adapter == null) {
                        // The raw TypeToken cast is needed because getParameterized returns
                        // TypeToken<?>, which would not match the field's declared type.
                        this.immutableList__confirmationModalCard_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, ConfirmationModalCard.class));
                    }
                    builder.infoCards(this.immutableList__confirmationModalCard_adapter.read(jsonReader));
                } else if (c == 3) {
                    builder.primaryButtonText(jsonReader.nextString());
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    builder.secondaryButtonText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
