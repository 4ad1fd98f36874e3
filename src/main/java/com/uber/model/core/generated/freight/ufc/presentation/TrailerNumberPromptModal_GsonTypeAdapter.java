/*
 * Converts a TrailerNumberPromptModal to and from a JSON object with four string members: title,
 * fieldLabel, placeholderText and primaryButtonText. write emits all four keys in that fixed
 * order, passing each accessor value straight to the writer. read accepts the members in any order
 * and feeds each recognized string into a builder before building the result. The two methods
 * share no state beyond the Gson instance kept from construction.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the single Gson argument the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TrailerNumberPromptModal_GsonTypeAdapter extends TypeAdapter<TrailerNumberPromptModal> {
    private final Gson gson;

    public TrailerNumberPromptModal_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrailerNumberPromptModal trailerNumberPromptModal) throws IOException {
        // A null modal is written as a JSON null rather than as an empty object.
        if (trailerNumberPromptModal == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(trailerNumberPromptModal.title());
        jsonWriter.name("fieldLabel");
        jsonWriter.value(trailerNumberPromptModal.fieldLabel());
        jsonWriter.name("placeholderText");
        jsonWriter.value(trailerNumberPromptModal.placeholderText());
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(trailerNumberPromptModal.primaryButtonText());
        jsonWriter.endObject();
    }

    @Override
    public TrailerNumberPromptModal read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a null input simply discards it.
        TrailerNumberPromptModal.Builder builder = TrailerNumberPromptModal.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit JSON null for any key is consumed and leaves that builder field
            // untouched, so {"title": null} reads the same as an object with no title at all.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The name is mapped to an index first and dispatched second; a name that matches
                // no case keeps -1 and falls through to the default branch.
                int fieldIndex = -1;
                switch (nextName) {
                    case "title":
                        fieldIndex = 0;
                        break;
                    case "fieldLabel":
                        fieldIndex = 1;
                        break;
                    case "placeholderText":
                        fieldIndex = 2;
                        break;
                    case "primaryButtonText":
                        fieldIndex = 3;
                        break;
                    default:
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        // nextString also accepts a JSON number and returns its text, but a
                        // boolean, object or array value here makes the reader throw.
                        builder.title(jsonReader.nextString());
                        break;
                    case 1:
                        builder.fieldLabel(jsonReader.nextString());
                        break;
                    case 2:
                        builder.placeholderText(jsonReader.nextString());
                        break;
                    case 3:
                        builder.primaryButtonText(jsonReader.nextString());
                        break;
                    default:
                        // An unknown member's value is skipped whole, including any nested object
                        // or array, so extra members do not stop the parse.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject after the loop leaves the reader just past this object, where an enclosing
        // adapter expects it.
        jsonReader.endObject();
        return builder.build();
    }
}
