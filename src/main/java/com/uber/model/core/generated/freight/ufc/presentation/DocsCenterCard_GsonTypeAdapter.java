/*
 * Maps a DocsCenterCard to JSON as a header string plus a list of DocumentItem values, and back
 * again through the card's builder. The list goes through one adapter for the whole
 * ImmutableList<DocumentItem> type, which Gson resolves from a parameterized TypeToken; how each
 * element is converted is left to that adapter. write and read share the cached adapter field and
 * the same two key names.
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
final class DocsCenterCard_GsonTypeAdapter extends TypeAdapter<DocsCenterCard> {
    private final Gson gson;
    /**
     * Caches the adapter for the full list type rather than for single items, so one lookup covers
     * both write and read of documentItems.
     */
    private volatile TypeAdapter<ImmutableList<DocumentItem>> immutableList__documentItem_adapter;

    public DocsCenterCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DocsCenterCard object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("docsHeaderText");
        // A null header is written as JSON null under "docsHeaderText".
        jsonWriter.value(object.docsHeaderText());
        jsonWriter.name("documentItems");
        // The null check covers only the list reference; an empty list goes to the adapter and
        // comes out as [].
        if (object.documentItems() == null) {
            jsonWriter.nullValue();
        } else {
            final TypeAdapter<ImmutableList<DocumentItem>> tA_immutableList_documentItem_ = this.immutableList__documentItem_adapter;
            TypeAdapter<ImmutableList<DocumentItem>> immutableListDocumentItemAdapter;
            if (tA_immutableList_documentItem_ == null) {
                // DocumentItem.class is passed with ImmutableList.class so the element type is part of the
                // lookup; the cast only restates that generic type for the compiler and is
                // unchecked.
                immutableListDocumentItemAdapter = this.gson.getAdapter((TypeToken<ImmutableList<DocumentItem>>) TypeToken.getParameterized(ImmutableList.class, DocumentItem.class));
                this.immutableList__documentItem_adapter = immutableListDocumentItemAdapter;
            }
            else {
                immutableListDocumentItemAdapter = tA_immutableList_documentItem_;
            }
            // The list adapter writes the whole JSON array, including each element.
            immutableListDocumentItemAdapter.write(jsonWriter, object.documentItems());
        }
        jsonWriter.endObject();
    }

    @Override
    public DocsCenterCard read(JsonReader jsonReader) throws IOException {
        // Discarded without use when the input is JSON null.
        DocsCenterCard.Builder builder = DocsCenterCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName;
            nextName = jsonReader.nextName();
            // "documentItems": null is consumed and ignored, so the builder keeps its own value
            // for the list rather than receiving null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "docsHeaderText":
                    // A numeric header such as 3 is read as the text "3" by nextString.
                    builder.docsHeaderText(jsonReader.nextString());
                    continue;
                case "documentItems":
                    final TypeAdapter<ImmutableList<DocumentItem>> tA_immutableList_documentItem_ = this.immutableList__documentItem_adapter;
                    TypeAdapter<ImmutableList<DocumentItem>> immutableListDocumentItemAdapter;
                    if (tA_immutableList_documentItem_ == null) {
                        // The read path builds the same parameterized token as write, so both
                        // paths look up and cache the same list type.
                        immutableListDocumentItemAdapter = this.gson.getAdapter((TypeToken<ImmutableList<DocumentItem>>) TypeToken.getParameterized(ImmutableList.class, DocumentItem.class));
                        this.immutableList__documentItem_adapter = immutableListDocumentItemAdapter;
                    }
                    else {
                        immutableListDocumentItemAdapter = tA_immutableList_documentItem_;
                    }
                    // The returned list is handed to the builder as is; an input of [] produces an
                    // empty list, not a skipped field.
                    builder.documentItems(immutableListDocumentItemAdapter.read(jsonReader));
                    continue;
                default:
                    // Keys other than the two known ones are skipped with their whole value.
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // Presence rules for the two fields are left to build().
        return builder.build();
    }
}
