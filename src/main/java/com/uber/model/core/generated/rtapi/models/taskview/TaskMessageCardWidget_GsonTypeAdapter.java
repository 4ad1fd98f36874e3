/*
 * Converts TaskMessageCardWidget to and from a JSON object with three members, each handled by a
 * nested adapter: messageCardViewModel, dismissButtonViewModel and taskFTUXDataModel. The key
 * dismissButtonViewModel is served by the TaskButtonViewModel adapter, so key names and adapter
 * names do not line up one to one. Each nested adapter is fetched from the Gson instance on first
 * use and cached in its own volatile field, which write and read share. read fills
 * TaskMessageCardWidget.builder() as keys arrive, in any order, and builds once the object closes.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.MessageCardViewModel;
import java.io.IOException;

/**
 * Reads and writes TaskMessageCardWidget as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TaskMessageCardWidget_GsonTypeAdapter extends TypeAdapter<TaskMessageCardWidget> {
    /**
     * Source of every nested adapter; the constructor only stores it, so building this adapter
     * performs no lookups.
     */
    private final Gson gson;
    private volatile TypeAdapter<MessageCardViewModel> messageCardViewModel_adapter;
    /**
     * Serves the dismissButtonViewModel key, whose name differs from its type.
     */
    private volatile TypeAdapter<TaskButtonViewModel> taskButtonViewModel_adapter;
    private volatile TypeAdapter<TaskFTUXDataModel> taskFTUXDataModel_adapter;

    public TaskMessageCardWidget_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MessageCardViewModel> messageCardViewModel_adapter() {
        TypeAdapter<MessageCardViewModel> adapter = this.messageCardViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MessageCardViewModel.class);
            this.messageCardViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskButtonViewModel> taskButtonViewModel_adapter() {
        TypeAdapter<TaskButtonViewModel> adapter = this.taskButtonViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskButtonViewModel.class);
            this.taskButtonViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskFTUXDataModel> taskFTUXDataModel_adapter() {
        TypeAdapter<TaskFTUXDataModel> adapter = this.taskFTUXDataModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskFTUXDataModel.class);
            this.taskFTUXDataModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskMessageCardWidget value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys go out in a fixed order (messageCardViewModel, dismissButtonViewModel,
        // taskFTUXDataModel), but read does not depend on that order.
        jsonWriter.beginObject();
        jsonWriter.name("messageCardViewModel");
        if (value.messageCardViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            messageCardViewModel_adapter().write(jsonWriter, value.messageCardViewModel());
        }
        jsonWriter.name("dismissButtonViewModel");
        if (value.dismissButtonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskButtonViewModel_adapter().write(jsonWriter, value.dismissButtonViewModel());
        }
        jsonWriter.name("taskFTUXDataModel");
        if (value.taskFTUXDataModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskFTUXDataModel_adapter().write(jsonWriter, value.taskFTUXDataModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public TaskMessageCardWidget read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TaskMessageCardWidget.Builder builder = TaskMessageCardWidget.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and treated like an absent one;
            // {"dismissButtonViewModel":null,"taskFTUXDataModel":{...}} sets only
            // taskFTUXDataModel.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "messageCardViewModel":
                    builder.messageCardViewModel(messageCardViewModel_adapter().read(jsonReader));
                    break;
                // This key string must match the name written in write, or a round trip drops the
                // dismiss button.
                case "dismissButtonViewModel":
                    builder.dismissButtonViewModel(taskButtonViewModel_adapter().read(jsonReader));
                    break;
                case "taskFTUXDataModel":
                    builder.taskFTUXDataModel(taskFTUXDataModel_adapter().read(jsonReader));
                    break;
                // Unknown keys are consumed whole so the loop stays aligned on member names.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // If the input ends mid-object, the reader throws before build() is reached, so no partial
        // model is returned.
        return builder.build();
    }
}
