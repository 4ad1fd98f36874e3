/*
 * Converts TripIssuesContext to and from a JSON object holding two maps. Each map goes through an
 * adapter that is fetched from the shared Gson instance on first use and then cached in a field.
 * For a non-null value, write emits both keys with contentsMap first. read accepts the keys in any
 * order and fills a builder, which is built once the object closes.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Reads and writes TripIssuesContext with keys contentsMap and actionsMap. */
@GsonSerializable.ConstructorParameterCount(1)
final class TripIssuesContext_GsonTypeAdapter extends TypeAdapter<TripIssuesContext> {
    /**
     * Filled on the first call of contentsMapAdapter. It is volatile so a value stored by one
     * thread is seen by others, and two threads racing on that first call may each look the
     * adapter up.
     */
    private volatile TypeAdapter<ImmutableMap<TripIssueContentId, TripIssueContent>> contentsMap_adapter;
    private volatile TypeAdapter<ImmutableMap<TripIssueActionId, TripIssueAction>> actionsMap_adapter;
    private final Gson gson;

    public TripIssuesContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    private TypeAdapter<ImmutableMap<TripIssueContentId, TripIssueContent>> contentsMapAdapter() {
        if (contentsMap_adapter == null) {
            // getParameterized returns a wildcard TypeToken, so getAdapter yields TypeAdapter<?>.
            // The raw cast lets the result be stored as the map adapter, and the key and value
            // classes tell Gson the map's parameter types.
            contentsMap_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TripIssueContentId.class, TripIssueContent.class));
        }
        return contentsMap_adapter;
    }

    private TypeAdapter<ImmutableMap<TripIssueActionId, TripIssueAction>> actionsMapAdapter() {
        if (actionsMap_adapter == null) {
            actionsMap_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TripIssueActionId.class, TripIssueAction.class));
        }
        return actionsMap_adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripIssuesContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("contentsMap");
        contentsMapAdapter().write(jsonWriter, value.getContentsMap());
        jsonWriter.name("actionsMap");
        actionsMapAdapter().write(jsonWriter, value.getActionsMap());
        jsonWriter.endObject();
    }

    @Override
    public TripIssuesContext read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TripIssuesContext.Builder builder = TripIssuesContext.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null for any key is consumed before the name is checked, so the builder keeps its
            // default for that field. For example, {"contentsMap":null,"x":1,"actionsMap":{}} sets
            // only actionsMap, and x is skipped whole.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if ("contentsMap".equals(nextName)) {
                builder.contentsMap(contentsMapAdapter().read(jsonReader));
            } else if ("actionsMap".equals(nextName)) {
                builder.actionsMap(actionsMapAdapter().read(jsonReader));
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
