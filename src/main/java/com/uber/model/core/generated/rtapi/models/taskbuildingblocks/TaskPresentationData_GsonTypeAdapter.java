/*
 * Converts TaskPresentationData to and from JSON, delegating all six fields to nested adapters
 * obtained from the Gson passed to the constructor. Each adapter is looked up on first use and
 * cached in a volatile field; that cache is the only state the write and read paths share. write
 * emits the fields in a fixed order under their JSON names. read takes keys in any order, feeds
 * each to a builder and builds when the object closes.
 */
package com.uber.model.core.generated.rtapi.models.taskbuildingblocks;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.taskview.OrderIdentifierViewModel;
import com.uber.model.core.generated.rtapi.models.taskview.TaskIntroView;
import com.uber.model.core.generated.rtapi.models.taskview.TaskModalView;
import com.uber.model.core.generated.rtapi.models.taskview.TaskView;
import java.io.IOException;

/**
 * Reads and writes TaskPresentationData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TaskPresentationData_GsonTypeAdapter extends TypeAdapter<TaskPresentationData> {
    private final Gson gson;
    /**
     * All six start null and are filled by the accessors below only when a value of that type is
     * first written or read.
     */
    private volatile TypeAdapter<TaskPresentationDataDisplayMode> taskPresentationDataDisplayMode_adapter;
    private volatile TypeAdapter<TaskPresentationDataAgendaPresentation> taskPresentationDataAgendaPresentation_adapter;
    private volatile TypeAdapter<TaskView> taskView_adapter;
    /**
     * networkErrorView is the one field whose JSON name does not match its adapter's type; it uses
     * this TaskModalView adapter.
     */
    private volatile TypeAdapter<TaskModalView> taskModalView_adapter;
    private volatile TypeAdapter<TaskIntroView> taskIntroView_adapter;
    private volatile TypeAdapter<ImmutableMap<String, OrderIdentifierViewModel>> immutableMap__string_orderIdentifierViewModel_adapter;

    public TaskPresentationData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskPresentationDataDisplayMode> taskPresentationDataDisplayMode_adapter() {
        // Reading the field once into a local makes the null check and the return use the same
        // reference; a race between threads at most repeats the Gson lookup.
        TypeAdapter<TaskPresentationDataDisplayMode> adapter = this.taskPresentationDataDisplayMode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskPresentationDataDisplayMode.class);
            this.taskPresentationDataDisplayMode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskPresentationDataAgendaPresentation> taskPresentationDataAgendaPresentation_adapter() {
        TypeAdapter<TaskPresentationDataAgendaPresentation> adapter = this.taskPresentationDataAgendaPresentation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskPresentationDataAgendaPresentation.class);
            this.taskPresentationDataAgendaPresentation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskView> taskView_adapter() {
        TypeAdapter<TaskView> adapter = this.taskView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskView.class);
            this.taskView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskModalView> taskModalView_adapter() {
        TypeAdapter<TaskModalView> adapter = this.taskModalView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskModalView.class);
            this.taskModalView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskIntroView> taskIntroView_adapter() {
        TypeAdapter<TaskIntroView> adapter = this.taskIntroView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskIntroView.class);
            this.taskIntroView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, OrderIdentifierViewModel>> immutableMap__string_orderIdentifierViewModel_adapter() {
        TypeAdapter<ImmutableMap<String, OrderIdentifierViewModel>> adapter = this.immutableMap__string_orderIdentifierViewModel_adapter;
        if (adapter == null) {
            // The parameterized TypeToken carries the String and OrderIdentifierViewModel type
            // arguments that a class literal would lose; getAdapter returns a wildcard type, so
            // the cast is unchecked.
            adapter = (TypeAdapter<ImmutableMap<String, OrderIdentifierViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, OrderIdentifierViewModel.class));
            this.immutableMap__string_orderIdentifierViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskPresentationData value) throws IOException {
        // A null value is written as a bare JSON null, and read returns null for that token, so
        // the two stay symmetric.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("displayMode");
        // With a writer whose serializeNulls is off, nullValue drops the pending name as well, so
        // a null displayMode then leaves no key in the output.
        if (value.displayMode() == null) {
            jsonWriter.nullValue();
        } else {
            taskPresentationDataDisplayMode_adapter().write(jsonWriter, value.displayMode());
        }
        jsonWriter.name("agendaPresentation");
        if (value.agendaPresentation() == null) {
            jsonWriter.nullValue();
        } else {
            taskPresentationDataAgendaPresentation_adapter().write(jsonWriter, value.agendaPresentation());
        }
        jsonWriter.name("taskView");
        if (value.taskView() == null) {
            jsonWriter.nullValue();
        } else {
            taskView_adapter().write(jsonWriter, value.taskView());
        }
        jsonWriter.name("networkErrorView");
        if (value.networkErrorView() == null) {
            jsonWriter.nullValue();
        } else {
            taskModalView_adapter().write(jsonWriter, value.networkErrorView());
        }
        jsonWriter.name("introView");
        if (value.introView() == null) {
            jsonWriter.nullValue();
        } else {
            taskIntroView_adapter().write(jsonWriter, value.introView());
        }
        jsonWriter.name("identifierViewModelMap");
        if (value.identifierViewModelMap() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_orderIdentifierViewModel_adapter().write(jsonWriter, value.identifierViewModelMap());
        }
        jsonWriter.endObject();
    }

    @Override
    public TaskPresentationData read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning so an enclosing reader stays positioned
        // correctly.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TaskPresentationData.Builder builder = TaskPresentationData.builder();
        // beginObject throws IllegalStateException if the value is not an object, so a malformed
        // payload fails before any field is set.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null value here is what lets the loop reach the next name, and no nested
            // adapter below is handed a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "displayMode":
                    builder.displayMode(taskPresentationDataDisplayMode_adapter().read(jsonReader));
                    break;
                case "agendaPresentation":
                    builder.agendaPresentation(taskPresentationDataAgendaPresentation_adapter().read(jsonReader));
                    break;
                case "taskView":
                    builder.taskView(taskView_adapter().read(jsonReader));
                    break;
                case "networkErrorView":
                    // The networkErrorView key is read with the TaskModalView adapter, matching
                    // the write side.
                    builder.networkErrorView(taskModalView_adapter().read(jsonReader));
                    break;
                case "introView":
                    builder.introView(taskIntroView_adapter().read(jsonReader));
                    break;
                case "identifierViewModelMap":
                    // The whole map value is read in one call by the map adapter, keys and nested
                    // view models included.
                    builder.identifierViewModelMap(immutableMap__string_orderIdentifierViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's complete value, nested objects and
                    // arrays included, keeping the reader aligned.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs once after the brace is consumed; a key seen twice has called its setter
        // twice, with the later value passed last.
        return builder.build();
    }
}
