/*
 * Converts ActionableTag to and from a JSON object with a tag and an action, handing each nested
 * value to an adapter taken from the shared Gson instance. Both nested adapters are looked up
 * lazily on first use by either write or read, then cached in fields that the two methods share.
 * read ignores null values and unknown keys and builds the tag from whichever fields it saw, in
 * any key order.
 */
package com.uber.model.core.generated.edge.services.exampleService;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ActionableTag_GsonTypeAdapter extends TypeAdapter<ActionableTag> {
    /**
     * Volatile so an adapter cached by one thread is visible to others; if two threads race, both
     * look it up from the same Gson and the later store overwrites the earlier.
     */
    private volatile TypeAdapter<TagAction> tagActionAdapter;
    private volatile TypeAdapter<TagViewModel> tagViewModelAdapter;
    private final Gson gson;

    public ActionableTag_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionableTag actionableTag) throws IOException {
        if (actionableTag == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tag");
        // A null nested value is written as an explicit JSON null, so both keys appear in every
        // non-null object this writes.
        if (actionableTag.tag() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup is deferred to first use and shares this field with read, so whichever
            // method runs first fills it.
            if (this.tagViewModelAdapter == null) {
                this.tagViewModelAdapter = this.gson.getAdapter(TagViewModel.class);
            }
            this.tagViewModelAdapter.write(jsonWriter, actionableTag.tag());
        }
        jsonWriter.name("action");
        if (actionableTag.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tagActionAdapter == null) {
                this.tagActionAdapter = this.gson.getAdapter(TagAction.class);
            }
            this.tagActionAdapter.write(jsonWriter, actionableTag.action());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActionableTag read(JsonReader jsonReader) throws IOException {
        ActionableTag.Builder builder = ActionableTag.builder();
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
                // 65535 marks no match; the hash test picks a candidate and equals confirms it, so
                // a different key with the same hash still ends up skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1422950858) {
                    if (hashCode == 114586 && nextName.equals("tag")) {
                        c = 0;
                    }
                } else if (nextName.equals("action")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.tagViewModelAdapter == null) {
                        this.tagViewModelAdapter = this.gson.getAdapter(TagViewModel.class);
                    }
                    builder.tag(this.tagViewModelAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.tagActionAdapter == null) {
                        this.tagActionAdapter = this.gson.getAdapter(TagAction.class);
                    }
                    builder.action(this.tagActionAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
