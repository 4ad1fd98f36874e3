/*
 * Converts a ModalSheetViewModel to and from a JSON object with three strings, "title",
 * "confirmButtonText" and "cancelButtonText", plus a "description" that is a RichText. write emits
 * the four keys in a fixed order, with JSON null for absent values, and encodes description
 * through the RichText adapter Gson supplies. read accepts members in any order, maps each key to
 * an index and feeds the values into a ModalSheetViewModel.Builder, which is built after the
 * object closes. The RichText adapter is looked up on first need and cached for both directions.
 */
package com.uber.model.core.generated.driver.presentation.driverapp.earner_rewards.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ModalSheetViewModel_GsonTypeAdapter
extends TypeAdapter<ModalSheetViewModel> {
    /**
     * Null until the first non-null description is written or read; volatile so the cached adapter
     * is visible across threads.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, ModalSheetViewModel modalSheetViewModel) throws IOException {
        if (modalSheetViewModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(modalSheetViewModel.title());
        jsonWriter.name("description");
        // Only description needs a null check here; the string members go straight to value, which
        // writes a null string as JSON null.
        if (modalSheetViewModel.description() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, modalSheetViewModel.description());
        }
        jsonWriter.name("confirmButtonText");
        jsonWriter.value(modalSheetViewModel.confirmButtonText());
        jsonWriter.name("cancelButtonText");
        jsonWriter.value(modalSheetViewModel.cancelButtonText());
        jsonWriter.endObject();
    }

    @Override
    public ModalSheetViewModel read(JsonReader jsonReader) throws IOException {
        ModalSheetViewModel.Builder builder = ModalSheetViewModel.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            if (jsonReader.peek() != JsonToken.NULL) {
                int index;
                // Maps a key to an index from 0 to 3, or to -1 for anything else. Matching is
                // exact and case-sensitive.
                switch (key) {
                    default: {
                        index = -1;
                        break;
                    }
                    case "title": {
                        index = 0;
                        break;
                    }
                    case "description": {
                        index = 1;
                        break;
                    }
                    case "confirmButtonText": {
                        index = 2;
                        break;
                    }
                    case "cancelButtonText": {
                        index = 3;
                    }
                }
                // Every branch except index 0 ends in continue; index 0 falls out of the switch to
                // the title read below.
                switch (index) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case 3: {
                        builder.cancelButtonText(jsonReader.nextString());
                        continue;
                    }
                    case 2: {
                        builder.confirmButtonText(jsonReader.nextString());
                        continue;
                    }
                    case 1: {
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.description(this.richText_adapter.read(jsonReader));
                        continue;
                    }
                    case 0: 
                }
                builder.title(jsonReader.nextString());
                continue;
            }
            // A JSON null value is consumed here and its builder field stays unset.
            jsonReader.nextNull();
        }
        // Reached once hasNext is false; endObject consumes the closing brace before the build.
        jsonReader.endObject();
        return builder.build();
    }

    public ModalSheetViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
