/*
 * Converts TaskListHeadingViewModel to and from a one-member JSON object whose value is handed to
 * the ListHeadingViewModel adapter. write opens the object, emits the key and then either null or
 * the nested object. read walks the members, routes the recognised key to the same nested adapter
 * and collects the result in TaskListHeadingViewModel.builder(). The nested adapter is fetched
 * from the Gson instance on first use and cached in one volatile field that both directions share.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel;
import java.io.IOException;

/**
 * Reads and writes TaskListHeadingViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TaskListHeadingViewModel_GsonTypeAdapter extends TypeAdapter<TaskListHeadingViewModel> {
    private final Gson gson;
    /**
     * Null until the first lookup; volatile so a reference stored by one thread is seen by other
     * threads without locking.
     */
    private volatile TypeAdapter<ListHeadingViewModel> listHeadingViewModel_adapter;

    public TaskListHeadingViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ListHeadingViewModel> listHeadingViewModel_adapter() {
        TypeAdapter<ListHeadingViewModel> adapter = this.listHeadingViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ListHeadingViewModel.class);
            this.listHeadingViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskListHeadingViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listHeadingViewModel");
        if (value.listHeadingViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            listHeadingViewModel_adapter().write(jsonWriter, value.listHeadingViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public TaskListHeadingViewModel read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null model rather than an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TaskListHeadingViewModel.Builder builder = TaskListHeadingViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so the nested adapter never sees a null token
            // and the setter is never called with null; {"listHeadingViewModel":null} builds with
            // the field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "listHeadingViewModel":
                    builder.listHeadingViewModel(listHeadingViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject must follow the loop so the reader leaves this object and the caller resumes
        // at the next token.
        jsonReader.endObject();
        return builder.build();
    }
}
