/*
 * Converts SimpleQuestionView to and from JSON: a string id plus three nested values, a
 * TaskInformationView, a TaskAction and a TaskFTUXDataModel. Each nested value is handled by an
 * adapter that the Gson instance supplies. That adapter is reached only through a private getter,
 * which fetches it on first use and caches it in a volatile field, so write and read share one
 * lookup path. write always emits id, informationView, actionToProceed and openingFTUX in that
 * order; read accepts any order and passes each non-null value to the builder.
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
 * Reads and writes SimpleQuestionView as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SimpleQuestionView_GsonTypeAdapter extends TypeAdapter<SimpleQuestionView> {
    private final Gson gson;
    private volatile TypeAdapter<TaskInformationView> taskInformationView_adapter;
    private volatile TypeAdapter<TaskAction> taskAction_adapter;
    private volatile TypeAdapter<TaskFTUXDataModel> taskFTUXDataModel_adapter;

    public SimpleQuestionView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskInformationView> taskInformationView_adapter() {
        // Reads the volatile field once into a local, so the null check and the returned value
        // refer to the same adapter even if another thread stores one in between; a race can fetch
        // twice, and each caller still gets an adapter from gson.
        TypeAdapter<TaskInformationView> adapter = this.taskInformationView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskInformationView.class);
            this.taskInformationView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskAction> taskAction_adapter() {
        TypeAdapter<TaskAction> adapter = this.taskAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskAction.class);
            this.taskAction_adapter = adapter;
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
    public void write(JsonWriter jsonWriter, SimpleQuestionView value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // JsonWriter.value(String) writes JSON null for a null id, so id needs no separate null
        // branch.
        jsonWriter.value(value.id());
        jsonWriter.name("informationView");
        if (value.informationView() == null) {
            jsonWriter.nullValue();
        } else {
            taskInformationView_adapter().write(jsonWriter, value.informationView());
        }
        jsonWriter.name("actionToProceed");
        if (value.actionToProceed() == null) {
            jsonWriter.nullValue();
        } else {
            taskAction_adapter().write(jsonWriter, value.actionToProceed());
        }
        jsonWriter.name("openingFTUX");
        if (value.openingFTUX() == null) {
            jsonWriter.nullValue();
        } else {
            taskFTUXDataModel_adapter().write(jsonWriter, value.openingFTUX());
        }
        jsonWriter.endObject();
    }

    @Override
    public SimpleQuestionView read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is created before beginObject; if beginObject throws on non-object input,
        // the builder is simply discarded.
        SimpleQuestionView.Builder builder = SimpleQuestionView.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    // nextString also accepts a number token and returns its text, so "id": 42
                    // gives the id "42"; an object, array or boolean here throws.
                    builder.id(jsonReader.nextString());
                    break;
                case "informationView":
                    builder.informationView(taskInformationView_adapter().read(jsonReader));
                    break;
                case "actionToProceed":
                    builder.actionToProceed(taskAction_adapter().read(jsonReader));
                    break;
                case "openingFTUX":
                    builder.openingFTUX(taskFTUXDataModel_adapter().read(jsonReader));
                    break;
                default:
                    // Skips the whole value of an unknown name, nested objects and arrays
                    // included, leaving the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
