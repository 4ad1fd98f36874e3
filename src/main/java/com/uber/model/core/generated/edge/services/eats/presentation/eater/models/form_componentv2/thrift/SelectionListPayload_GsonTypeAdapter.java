/*
 * Converts a selection list payload between its model and a JSON object with a RichText title and
 * an items array of selection items. Both nested values go through adapters fetched from the
 * constructor's Gson instance on first use. The items adapter is looked up by its full
 * parameterized type, so each array element is handled as a SelectionItem. write emits title and
 * then items, with null ones as JSON null. read fills a builder from the keys in any order.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes SelectionListPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SelectionListPayload_GsonTypeAdapter extends TypeAdapter<SelectionListPayload> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * This adapter is keyed to ImmutableList<SelectionItem> rather than a raw list, so the element
     * type travels with the lookup.
     */
    private volatile TypeAdapter<ImmutableList<SelectionItem>> immutableList__selectionItem_adapter;

    public SelectionListPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<SelectionItem>> immutableList__selectionItem_adapter() {
        TypeAdapter<ImmutableList<SelectionItem>> adapter = this.immutableList__selectionItem_adapter;
        if (adapter == null) {
            // getParameterized returns a TypeToken of unknown type, so the adapter comes back with
            // a wildcard type and has to be cast. That cast is what the unchecked suppression on
            // this method covers.
            adapter = (TypeAdapter<ImmutableList<SelectionItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SelectionItem.class));
            this.immutableList__selectionItem_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectionListPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("items");
        if (value.items() == null) {
            jsonWriter.nullValue();
        } else {
            // The whole list, including an empty one, is handed to the list adapter; only a null
            // list is written as JSON null here.
            immutableList__selectionItem_adapter().write(jsonWriter, value.items());
        }
        jsonWriter.endObject();
    }

    @Override
    public SelectionListPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SelectionListPayload.Builder builder = SelectionListPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null items value is skipped without calling the builder, so whatever items it held
            // before are unchanged.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "items":
                    // The list adapter consumes the entire array, elements included, so the loop
                    // resumes at the next key.
                    builder.items(immutableList__selectionItem_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
