package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.RequiredMethods;
import com.uber.model.core.annotation.ThriftElement;
import java.io.IOException;

/**
 * Reads and writes TripIssuesContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TripIssuesContext_GsonTypeAdapter extends TypeAdapter<TripIssuesContext> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableMap<TripIssueContentId, TripIssueContent>> immutableMap__tripIssueContentId_tripIssueContent_adapter;
    private volatile TypeAdapter<ImmutableMap<TripIssueActionId, TripIssueAction>> immutableMap__tripIssueActionId_tripIssueAction_adapter;

    public TripIssuesContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<TripIssueContentId, TripIssueContent>> immutableMap__tripIssueContentId_tripIssueContent_adapter() {
        TypeAdapter<ImmutableMap<TripIssueContentId, TripIssueContent>> adapter = this.immutableMap__tripIssueContentId_tripIssueContent_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableMap<TripIssueContentId, TripIssueContent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TripIssueContentId.class, TripIssueContent.class));
            this.immutableMap__tripIssueContentId_tripIssueContent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<TripIssueActionId, TripIssueAction>> immutableMap__tripIssueActionId_tripIssueAction_adapter() {
        TypeAdapter<ImmutableMap<TripIssueActionId, TripIssueAction>> adapter = this.immutableMap__tripIssueActionId_tripIssueAction_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableMap<TripIssueActionId, TripIssueAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TripIssueActionId.class, TripIssueAction.class));
            this.immutableMap__tripIssueActionId_tripIssueAction_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripIssuesContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("contentsMap");
        if (value.getContentsMap() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__tripIssueContentId_tripIssueContent_adapter().write(jsonWriter, value.getContentsMap());
        }
        jsonWriter.name("actionsMap");
        if (value.getActionsMap() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__tripIssueActionId_tripIssueAction_adapter().write(jsonWriter, value.getActionsMap());
        }
        jsonWriter.endObject();
    }

    @Override
    public TripIssuesContext read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TripIssuesContext.Builder builder = TripIssuesContext.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "contentsMap":
                    builder.contentsMap(immutableMap__tripIssueContentId_tripIssueContent_adapter().read(jsonReader));
                    break;
                case "actionsMap":
                    builder.actionsMap(immutableMap__tripIssueActionId_tripIssueAction_adapter().read(jsonReader));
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
