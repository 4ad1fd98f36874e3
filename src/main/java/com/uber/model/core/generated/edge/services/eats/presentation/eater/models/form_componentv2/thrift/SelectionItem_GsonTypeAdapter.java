/*
 * Converts a selection item between its model and a JSON object with id, abbreviation and
 * listContentViewModel keys. The reader and writer handle the two string keys directly. The list
 * content view model goes through an adapter fetched once from the Gson instance and cached in a
 * volatile field. write emits the keys in a fixed order, and read takes them in any order, filling
 * a builder that is built after the closing brace.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import java.io.IOException;

/**
 * Reads and writes SelectionItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SelectionItem_GsonTypeAdapter extends TypeAdapter<SelectionItem> {
    private final Gson gson;
    /**
     * Stays null until listContentViewModel_adapter() first runs. It is volatile so a stored
     * adapter is seen by other threads.
     */
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;

    public SelectionItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ListContentViewModel> listContentViewModel_adapter() {
        TypeAdapter<ListContentViewModel> adapter = this.listContentViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ListContentViewModel.class);
            this.listContentViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectionItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // id and abbreviation need no explicit null check, because JsonWriter.value writes JSON
        // null when it is given null.
        jsonWriter.value(value.id());
        jsonWriter.name("abbreviation");
        jsonWriter.value(value.abbreviation());
        jsonWriter.name("listContentViewModel");
        if (value.listContentViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            listContentViewModel_adapter().write(jsonWriter, value.listContentViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public SelectionItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SelectionItem.Builder builder = SelectionItem.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A value such as "id": null is consumed and ignored. It never reaches nextString,
            // which throws on a null token, and the builder is not called for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    // A numeric id such as 123 is read as the text "123", because nextString
                    // accepts number tokens.
                    builder.id(jsonReader.nextString());
                    break;
                case "abbreviation":
                    builder.abbreviation(jsonReader.nextString());
                    break;
                case "listContentViewModel":
                    builder.listContentViewModel(listContentViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's nested objects and arrays in full before
                    // the next name is read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
