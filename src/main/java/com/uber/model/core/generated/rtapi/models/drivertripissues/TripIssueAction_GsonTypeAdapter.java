/*
 * Serializes a TripIssueAction as a JSON object with an "id" key and an "actionData" key, each
 * delegated to the Gson adapter for its type. write always emits both keys, as JSON null when a
 * value is missing. read fills a TripIssueAction builder from whichever of the two keys appear and
 * skips the rest. Both nested adapters are looked up from the shared Gson on first use by either
 * method and then reused.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TripIssueAction_GsonTypeAdapter extends TypeAdapter<TripIssueAction> {
    private volatile TypeAdapter<TripIssueActionData> tripIssueActionData_adapter;
    private volatile TypeAdapter<TripIssueActionId> tripIssueActionId_adapter;
    private final Gson gson;

    public TripIssueAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripIssueAction value) throws IOException {
        // A null action becomes a single JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // A missing id or actionData is still written as a key with a null value, so the output
        // object always carries both keys.
        if (value.id() == null) {
            jsonWriter.nullValue();
        } else {
            if (tripIssueActionId_adapter == null) {
                tripIssueActionId_adapter = gson.getAdapter(TripIssueActionId.class);
            }
            tripIssueActionId_adapter.write(jsonWriter, value.id());
        }
        jsonWriter.name("actionData");
        if (value.actionData() == null) {
            jsonWriter.nullValue();
        } else {
            if (tripIssueActionData_adapter == null) {
                tripIssueActionData_adapter = gson.getAdapter(TripIssueActionData.class);
            }
            tripIssueActionData_adapter.write(jsonWriter, value.actionData());
        }
        jsonWriter.endObject();
    }

    @Override
    public TripIssueAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TripIssueAction.Builder builder = TripIssueAction.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for either key is consumed, and that builder property stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "id":
                        if (tripIssueActionId_adapter == null) {
                            tripIssueActionId_adapter = gson.getAdapter(TripIssueActionId.class);
                        }
                        builder.id(tripIssueActionId_adapter.read(jsonReader));
                        break;
                    case "actionData":
                        if (tripIssueActionData_adapter == null) {
                            tripIssueActionData_adapter = gson.getAdapter(TripIssueActionData.class);
                        }
                        builder.actionData(tripIssueActionData_adapter.read(jsonReader));
                        break;
                    default:
                        // Keys other than id and actionData are skipped with their full value.
                        jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // read returns only after endObject, so the reader sits past the closing brace for the
        // caller.
        return builder.build();
    }
}
