/*
 * Serialises a SavedLanesCardAction as a JSON object holding a primary button text, a primary
 * button icon and saved search filters, and parses it back through the action's builder. The text
 * is a plain JSON string. The icon and the filters go through StyledIcon and SearchJobFilter
 * adapters pulled lazily from the shared Gson and cached in volatile fields. For a non-null action
 * the output names all three members. Input may give them in any order, and unknown or null-valued
 * members are skipped.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SavedLanesCardAction_GsonTypeAdapter extends TypeAdapter<SavedLanesCardAction> {
    private final Gson gson;
    /**
     * Cached delegates stay null until first needed, and each serves both write and read.
     */
    private volatile TypeAdapter<SearchJobFilter> searchJobFilter_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;

    public SavedLanesCardAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedLanesCardAction savedLanesCardAction) throws IOException {
        if (savedLanesCardAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(savedLanesCardAction.primaryButtonText());
        jsonWriter.name("primaryButtonIcon");
        if (savedLanesCardAction.primaryButtonIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, savedLanesCardAction.primaryButtonIcon());
        }
        jsonWriter.name("savedSearchFilters");
        if (savedLanesCardAction.savedSearchFilters() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.searchJobFilter_adapter == null) {
                this.searchJobFilter_adapter = this.gson.getAdapter(SearchJobFilter.class);
            }
            this.searchJobFilter_adapter.write(jsonWriter, savedLanesCardAction.savedSearchFilters());
        }
        jsonWriter.endObject();
    }

    @Override
    public SavedLanesCardAction read(JsonReader jsonReader) throws IOException {
        SavedLanesCardAction.Builder builder = SavedLanesCardAction.builder();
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
                // Nested hash checks narrow the name to one candidate and equals confirms it. Only
                // the three member names set c; anything else stays 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != -797082132) {
                    if (hashCode != 2092482157) {
                        if (hashCode == 2092812065 && nextName.equals("primaryButtonText")) {
                            c = 0;
                        }
                    } else if (nextName.equals("primaryButtonIcon")) {
                        c = 1;
                    }
                } else if (nextName.equals("savedSearchFilters")) {
                    c = 2;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text. A boolean,
                    // object or array here makes it throw IllegalStateException.
                    builder.primaryButtonText(jsonReader.nextString());
                } else if (c != 1) {
                    if (c != 2) {
                        jsonReader.skipValue();
                    } else {
                        // The filter adapter is looked up only when the member is present and
                        // non-null, so input without filters never loads it.
                        if (this.searchJobFilter_adapter == null) {
                            this.searchJobFilter_adapter = this.gson.getAdapter(SearchJobFilter.class);
                        }
                        builder.savedSearchFilters(this.searchJobFilter_adapter.read(jsonReader));
                    }
                } else {
                    if (this.styledIcon_adapter == null) {
                        this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                    }
                    builder.primaryButtonIcon(this.styledIcon_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
