/*
 * Converts TaskPresentationDataAgendaPresentation to and from JSON. icon goes through an adapter
 * cached lazily from the Gson passed to the constructor, while title, actionTitle and headerText
 * are plain strings. write emits icon, title, actionTitle and headerText in that order; read
 * accepts keys in any order and builds after the closing brace.
 */
package com.uber.model.core.generated.rtapi.models.taskbuildingblocks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import java.io.IOException;

/**
 * Reads and writes TaskPresentationDataAgendaPresentation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TaskPresentationDataAgendaPresentation_GsonTypeAdapter extends TypeAdapter<TaskPresentationDataAgendaPresentation> {
    private final Gson gson;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;

    public TaskPresentationDataAgendaPresentation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StyledIcon> styledIcon_adapter() {
        // The single read into a local keeps the null check and the returned adapter consistent; a
        // concurrent first use only repeats the lookup.
        TypeAdapter<StyledIcon> adapter = this.styledIcon_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StyledIcon.class);
            this.styledIcon_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskPresentationDataAgendaPresentation value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            styledIcon_adapter().write(jsonWriter, value.icon());
        }
        jsonWriter.name("title");
        // value(String) turns a null title into a JSON null, so only icon, which needs an adapter
        // call, has an explicit null branch.
        jsonWriter.value(value.title());
        jsonWriter.name("actionTitle");
        jsonWriter.value(value.actionTitle());
        jsonWriter.name("headerText");
        jsonWriter.value(value.headerText());
        jsonWriter.endObject();
    }

    @Override
    public TaskPresentationDataAgendaPresentation read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TaskPresentationDataAgendaPresentation.Builder builder = TaskPresentationDataAgendaPresentation.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed here so the loop can advance, and nextString below never sees a
            // NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "icon":
                    builder.icon(styledIcon_adapter().read(jsonReader));
                    break;
                case "title":
                    // nextString accepts a number as well and returns its text, e.g. 3 becomes
                    // "3"; any other token type throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                    break;
                case "actionTitle":
                    builder.actionTitle(jsonReader.nextString());
                    break;
                case "headerText":
                    builder.headerText(jsonReader.nextString());
                    break;
                default:
                    // skipValue discards an unknown key's entire value, nested structure included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build is called once, after endObject consumes the brace; a repeated key has by then
        // called its setter again with the later value.
        return builder.build();
    }
}
