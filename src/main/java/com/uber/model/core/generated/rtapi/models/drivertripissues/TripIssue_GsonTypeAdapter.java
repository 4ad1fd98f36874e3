/*
 * Converts TripIssue to and from a JSON object with three ID fields, id, contentId and actionId,
 * each encoded by the adapter the shared Gson instance returns for its wrapper type. Each of those
 * adapters is fetched on first use by its own getter and cached in a volatile field, so write and
 * read share them. write emits all three keys in a fixed order. read matches keys in any order and
 * passes the decoded IDs to the builder before build().
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.RequiredMethods;
import com.uber.model.core.annotation.ThriftElement;
import java.io.IOException;

/**
 * Reads and writes TripIssue as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TripIssue_GsonTypeAdapter extends TypeAdapter<TripIssue> {
    private final Gson gson;
    /**
     * These are the caches for the three nested adapters. Each is null until its getter first
     * runs, and the getters are the only code that writes them.
     */
    private volatile TypeAdapter<TripIssueId> tripIssueId_adapter;
    private volatile TypeAdapter<TripIssueContentId> tripIssueContentId_adapter;
    private volatile TypeAdapter<TripIssueActionId> tripIssueActionId_adapter;

    public TripIssue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TripIssueId> tripIssueId_adapter() {
        // Reads the volatile field once into a local; if it is still null, fetches the adapter
        // from Gson and stores it. Two threads racing on the first call may both fetch, and the
        // last store stays.
        TypeAdapter<TripIssueId> adapter = this.tripIssueId_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TripIssueId.class);
            this.tripIssueId_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TripIssueContentId> tripIssueContentId_adapter() {
        TypeAdapter<TripIssueContentId> adapter = this.tripIssueContentId_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TripIssueContentId.class);
            this.tripIssueContentId_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TripIssueActionId> tripIssueActionId_adapter() {
        TypeAdapter<TripIssueActionId> adapter = this.tripIssueActionId_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TripIssueActionId.class);
            this.tripIssueActionId_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripIssue value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // Each ID key is always written, and a missing ID becomes an explicit null: with only id
        // set, the output is {"id":...,"contentId":null,"actionId":null}.
        if (value.id() == null) {
            jsonWriter.nullValue();
        } else {
            tripIssueId_adapter().write(jsonWriter, value.id());
        }
        jsonWriter.name("contentId");
        if (value.contentId() == null) {
            jsonWriter.nullValue();
        } else {
            tripIssueContentId_adapter().write(jsonWriter, value.contentId());
        }
        jsonWriter.name("actionId");
        if (value.actionId() == null) {
            jsonWriter.nullValue();
        } else {
            tripIssueActionId_adapter().write(jsonWriter, value.actionId());
        }
        jsonWriter.endObject();
    }

    @Override
    public TripIssue read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TripIssue.Builder builder = TripIssue.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped before the switch, so the setter for that key
            // is not called and the nested adapters only ever read a non-null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys match case-sensitively. A key that appears twice calls its setter twice, and
            // any other key has its whole value skipped.
            switch (name) {
                case "id":
                    builder.id(tripIssueId_adapter().read(jsonReader));
                    break;
                case "contentId":
                    builder.contentId(tripIssueContentId_adapter().read(jsonReader));
                    break;
                case "actionId":
                    builder.actionId(tripIssueActionId_adapter().read(jsonReader));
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
