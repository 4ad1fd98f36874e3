/*
 * Converts a ContentListCard to and from a JSON object whose single key "listItems" holds a list
 * of ListContentViewModel values. Both directions share one lazily created list adapter from the
 * Gson passed in, which serializes each element with Gson's adapter for that element type.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ContentListCard_GsonTypeAdapter extends TypeAdapter<ContentListCard> {
    private final Gson gson;
    /**
     * The parameterized TypeToken is cast to a raw TypeToken so the adapter Gson returns can be
     * stored under this generic type. The field is filled once on first need and kept.
     */
    private volatile TypeAdapter<ImmutableList<ListContentViewModel>> listItems_adapter;

    public ContentListCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ContentListCard contentListCard) throws IOException {
        if (contentListCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listItems");
        // A missing list is written as an explicit JSON null under "listItems", not left out.
        if (contentListCard.listItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listItems_adapter == null) {
                this.listItems_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
            }
            this.listItems_adapter.write(jsonWriter, contentListCard.listItems());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContentListCard read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        ContentListCard.Builder builder = ContentListCard.builder();
        // The whole card being JSON null reads back as null.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Keys may arrive in any order, and unknown keys are skipped with their nested values.
            // A "listItems" key whose value is null leaves the builder untouched. If the key
            // repeats, the builder is called again with the later list.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1244399166 || !nextName.equals("listItems")) {
                jsonReader.skipValue();
            } else {
                if (this.listItems_adapter == null) {
                    this.listItems_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
                }
                builder.listItems(this.listItems_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
