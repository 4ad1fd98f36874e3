/*
 * Serialises a SaveProductActionState, a styled text plus a styled icon, as a JSON object and
 * parses it back. Both nested values are delegated to adapters obtained from the shared Gson
 * instance. Each adapter is looked up only the first time write or read needs it and is then
 * reused by both directions. read matches member names in any order, ignores unknown members and
 * JSON nulls, and builds the state from what it found.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SaveProductActionState_GsonTypeAdapter extends TypeAdapter<SaveProductActionState> {
    private final Gson gson;
    /**
     * Cached nested adapters stay null until first use. They are volatile so an adapter stored by
     * one thread is seen by others; a race at worst fetches the same adapter twice.
     */
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private volatile TypeAdapter<StyledText> styledText_adapter;

    public SaveProductActionState_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SaveProductActionState saveProductActionState) throws IOException {
        if (saveProductActionState == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("styledText");
        // A missing text is written as an explicit JSON null, so the styledText name appears in
        // the output for every non-null state.
        if (saveProductActionState.styledText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(jsonWriter, saveProductActionState.styledText());
        }
        jsonWriter.name("styledIcon");
        if (saveProductActionState.styledIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, saveProductActionState.styledIcon());
        }
        jsonWriter.endObject();
    }

    @Override
    public SaveProductActionState read(JsonReader jsonReader) throws IOException {
        SaveProductActionState.Builder builder = SaveProductActionState.builder();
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
                char c = 65535;
                // The hash comparisons pick the single candidate name and equals confirms it. Any
                // other name, including one that merely shares a hash, leaves c at 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != 143435756) {
                    if (hashCode == 143765664 && nextName.equals("styledText")) {
                        c = 0;
                    }
                } else if (nextName.equals("styledIcon")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.styledText_adapter == null) {
                        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                    }
                    builder.styledText(this.styledText_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.styledIcon_adapter == null) {
                        this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                    }
                    builder.styledIcon(this.styledIcon_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
