/*
 * Converts SameStoreAddOnViewModel to and from a JSON object with the single key viewModel, whose
 * value is a ListContentViewModel. write emits that key and delegates the value to the
 * ListContentViewModel adapter. read loops over the keys, passes viewModel to the builder, ignores
 * every other key, and returns build().
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import java.io.IOException;

/**
 * Reads and writes SameStoreAddOnViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SameStoreAddOnViewModel_GsonTypeAdapter extends TypeAdapter<SameStoreAddOnViewModel> {
    private final Gson gson;
    /**
     * Null until the getter first runs, then reused by every read and write. Volatile makes a
     * stored adapter visible to other threads.
     */
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;

    public SameStoreAddOnViewModel_GsonTypeAdapter(Gson gson) {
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
    public void write(JsonWriter jsonWriter, SameStoreAddOnViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // With the writer's serializeNulls off, JsonWriter drops the name along with nullValue, so
        // a null viewModel is written as {}.
        jsonWriter.beginObject();
        jsonWriter.name("viewModel");
        if (value.viewModel() == null) {
            jsonWriter.nullValue();
        } else {
            listContentViewModel_adapter().write(jsonWriter, value.viewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public SameStoreAddOnViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SameStoreAddOnViewModel.Builder builder = SameStoreAddOnViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here means {"viewModel":null} reads the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "viewModel":
                    builder.viewModel(listContentViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue drops the unknown key's whole value, however deeply nested, so
                    // hasNext and nextName stay in step.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
