/*
 * Serializes the verify-mode view model, which holds a toolbar, a header and a footer view, as a
 * JSON object with three keys. write emits the keys in a fixed order, writes JSON null for unset
 * fields, and delegates the rest to the nested adapters. read accepts the keys in any order, skips
 * nulls and unknown names, passes each known value through its adapter into a builder, and returns
 * build() after the object closes. The three nested adapters are fetched lazily from the shared
 * Gson instance and kept in volatile fields that both directions reuse.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PickPackVerifyModeViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PickPackVerifyModeViewModel_GsonTypeAdapter extends TypeAdapter<PickPackVerifyModeViewModel> {
    /**
     * Provides nested adapters on first use; storing it is the constructor's only work.
     */
    private final Gson gson;
    private volatile TypeAdapter<TaskBarView> taskBarView_adapter;
    private volatile TypeAdapter<TaskHeaderView> taskHeaderView_adapter;
    private volatile TypeAdapter<TaskFooterViewModel> taskFooterViewModel_adapter;

    public PickPackVerifyModeViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskBarView> taskBarView_adapter() {
        // One volatile read into a local keeps the check and the return consistent. If two threads
        // both find null, both fetch and store an adapter, and the later store stays.
        TypeAdapter<TaskBarView> adapter = this.taskBarView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskBarView.class);
            this.taskBarView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskHeaderView> taskHeaderView_adapter() {
        TypeAdapter<TaskHeaderView> adapter = this.taskHeaderView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskHeaderView.class);
            this.taskHeaderView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskFooterViewModel> taskFooterViewModel_adapter() {
        TypeAdapter<TaskFooterViewModel> adapter = this.taskFooterViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskFooterViewModel.class);
            this.taskFooterViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackVerifyModeViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key toolbarViewModel carries the TaskBarView-typed field. Keys here and in read must
        // match exactly, or values written here are skipped as unknown when read back.
        jsonWriter.name("toolbarViewModel");
        if (value.toolbarViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskBarView_adapter().write(jsonWriter, value.toolbarViewModel());
        }
        jsonWriter.name("headerViewModel");
        if (value.headerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskHeaderView_adapter().write(jsonWriter, value.headerViewModel());
        }
        jsonWriter.name("footerViewModel");
        if (value.footerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskFooterViewModel_adapter().write(jsonWriter, value.footerViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackVerifyModeViewModel read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as a null reference, so no builder is
        // created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PickPackVerifyModeViewModel.Builder builder = PickPackVerifyModeViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null value here moves the reader to the next name, and the nested
            // adapters only ever receive non-null tokens.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "toolbarViewModel":
                    builder.toolbarViewModel(taskBarView_adapter().read(jsonReader));
                    break;
                case "headerViewModel":
                    builder.headerViewModel(taskHeaderView_adapter().read(jsonReader));
                    break;
                case "footerViewModel":
                    builder.footerViewModel(taskFooterViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // Unrecognised keys have their full value skipped, nested objects included, so
                    // extra server fields are ignored.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
