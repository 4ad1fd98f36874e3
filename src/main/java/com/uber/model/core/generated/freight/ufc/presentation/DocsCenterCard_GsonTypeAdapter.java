package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import lm.x_2;

import nx.e_2;
import nx.y_2;

import ob.a_2;

/**
 * Adapter for a card holding docsHeaderText and documentItems.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DocsCenterCard_GsonTypeAdapter extends y_2<DocsCenterCard> {
    private final e_2 gson;
    /**
     * Keyed on the generic type with DocumentItem as its argument; filled lazily and shared by
     * write and read.
     */
    private volatile y_2<x_2<DocumentItem>> immutableList__documentItem_adapter;

    public DocsCenterCard_GsonTypeAdapter(e_2 gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DocsCenterCard object) throws IOException {
        // A null card is written as JSON null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("docsHeaderText");
        jsonWriter.value(object.docsHeaderText());
        jsonWriter.name("documentItems");
        // A null documentItems writes the key with a null value rather than omitting it.
        if (object.documentItems() == null) {
            jsonWriter.nullValue();
        } else {
            final y_2<x_2<DocumentItem>> tA_immutableList_documentItem_ = this.immutableList__documentItem_adapter;
            y_2<x_2<DocumentItem>> immutableListDocumentItemAdapter;
            if (tA_immutableList_documentItem_ == null) {
                // DocumentItem.class is passed with x_2.class so the element type is part of the
                // lookup; the cast only restates that generic type for the compiler and is
                // unchecked.
                immutableListDocumentItemAdapter = this.gson.a((a_2<x_2<DocumentItem>>) a_2.getParameterized(x_2.class, DocumentItem.class));
                this.immutableList__documentItem_adapter = immutableListDocumentItemAdapter;
            }
            else {
                immutableListDocumentItemAdapter = tA_immutableList_documentItem_;
            }
            immutableListDocumentItemAdapter.write(jsonWriter, object.documentItems());
        }
        jsonWriter.endObject();
    }

    @Override
    public DocsCenterCard read(JsonReader jsonReader) throws IOException {
        DocsCenterCard.Builder builder = DocsCenterCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName;
            nextName = jsonReader.nextName();
            // A null value is skipped, so a null documentItems leaves the builder untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "docsHeaderText":
                    builder.docsHeaderText(jsonReader.nextString());
                    continue;
                case "documentItems":
                    final y_2<x_2<DocumentItem>> tA_immutableList_documentItem_ = this.immutableList__documentItem_adapter;
                    y_2<x_2<DocumentItem>> immutableListDocumentItemAdapter;
                    if (tA_immutableList_documentItem_ == null) {
                        immutableListDocumentItemAdapter = this.gson.a((a_2<x_2<DocumentItem>>) a_2.getParameterized(x_2.class, DocumentItem.class));
                        this.immutableList__documentItem_adapter = immutableListDocumentItemAdapter;
                    }
                    else {
                        immutableListDocumentItemAdapter = tA_immutableList_documentItem_;
                    }
                    builder.documentItems(immutableListDocumentItemAdapter.read(jsonReader));
                    continue;
                // Unknown keys are skipped along with their value.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        // Consumes the closing brace before build.
        jsonReader.endObject();
        return builder.build();
    }
}
