/*
 * Converts CollectionAmountSelectorOption to and from JSON. It has three fields: a StyledText
 * title, a selectedCollectionOptionId string and a list of CollectionOption entries. The title and
 * list go through adapters fetched from the shared Gson the first time they are needed, cached in
 * volatile fields that write and read share. The id is written and read directly as a string. Read
 * assembles the result through the model's builder once the closing brace is consumed.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

/**
 * Reads and writes CollectionAmountSelectorOption as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CollectionAmountSelectorOption_GsonTypeAdapter extends TypeAdapter<CollectionAmountSelectorOption> {
    private final Gson gson;
    private volatile TypeAdapter<StyledText> title_adapter;
    /**
     * Resolved for ImmutableList parameterized by CollectionOption, so each entry goes through the
     * CollectionOption adapter rather than being read untyped.
     */
    private volatile TypeAdapter<ImmutableList<CollectionOption>> collectionOptionList_adapter;

    public CollectionAmountSelectorOption_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CollectionAmountSelectorOption value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(StyledText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("selectedCollectionOptionId");
        // The id is a String passed straight through; JsonWriter.value writes JSON null for null,
        // so no explicit branch is needed.
        jsonWriter.value(value.selectedCollectionOptionId());
        jsonWriter.name("collectionOptionList");
        if (value.collectionOptionList() == null) {
            jsonWriter.nullValue();
        } else {
            if (collectionOptionList_adapter == null) {
                // getAdapter with a TypeToken from getParameterized returns a wildcard-typed
                // adapter, so this cast to the list type is unchecked, which the method's
                // SuppressWarnings covers.
                collectionOptionList_adapter = (TypeAdapter<ImmutableList<CollectionOption>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CollectionOption.class));
            }
            collectionOptionList_adapter.write(jsonWriter, value.collectionOptionList());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CollectionAmountSelectorOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CollectionAmountSelectorOption.Builder builder = CollectionAmountSelectorOption.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Dropping a null value here means the selected id never reaches nextString as a NULL
            // token, which would throw IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "selectedCollectionOptionId":
                    // A number token comes back as its text, so an id sent as 7 reads as "7"; an
                    // object, array or boolean throws.
                    builder.selectedCollectionOptionId(jsonReader.nextString());
                    break;
                case "collectionOptionList":
                    if (collectionOptionList_adapter == null) {
                        collectionOptionList_adapter = (TypeAdapter<ImmutableList<CollectionOption>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CollectionOption.class));
                    }
                    builder.collectionOptionList(collectionOptionList_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are consumed whole, nested values included, so the loop stays
                    // aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
