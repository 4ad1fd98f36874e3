/*
 * Serializes an IssueListScreen as a JSON object with the keys primaryContent, issues,
 * secondaryContent and icon, written in that order with JSON nulls for absent values. read walks
 * the object's keys in whatever order they arrive, hands each recognised value to an
 * IssueListScreen builder and returns the built result. The adapters for the issue list and the
 * icon come from the shared Gson instance the first time either method needs them, and are cached
 * in fields for later calls.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class IssueListScreen_GsonTypeAdapter extends TypeAdapter<IssueListScreen> {
    /**
     * Adapter for the list of TripIssue entries, resolved lazily through Gson's parameterized type
     * lookup.
     */
    private volatile TypeAdapter<ImmutableList<TripIssue>> immutableList__tripIssue_adapter;
    private volatile TypeAdapter<TripIssueIcon> tripIssueIcon_adapter;
    private final Gson gson;

    public IssueListScreen_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IssueListScreen value) throws IOException {
        // Null input is written as a single JSON null and nothing else.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("primaryContent");
        // A null primaryContent is still emitted, as a JSON null, because JsonWriter.value treats
        // a null string that way.
        jsonWriter.value(value.primaryContent());
        jsonWriter.name("issues");
        if (value.issues() == null) {
            jsonWriter.nullValue();
        } else {
            if (immutableList__tripIssue_adapter == null) {
                // The raw TypeAdapter cast is needed because getAdapter on a parameterized
                // TypeToken returns TypeAdapter<?>.
                immutableList__tripIssue_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TripIssue.class));
            }
            immutableList__tripIssue_adapter.write(jsonWriter, value.issues());
        }
        jsonWriter.name("secondaryContent");
        jsonWriter.value(value.secondaryContent());
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (tripIssueIcon_adapter == null) {
                tripIssueIcon_adapter = gson.getAdapter(TripIssueIcon.class);
            }
            tripIssueIcon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.endObject();
    }

    @Override
    public IssueListScreen read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IssueListScreen.Builder builder = IssueListScreen.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed without touching the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "primaryContent":
                        // nextString returns a JSON number in text form but throws on an object,
                        // array or boolean.
                        builder.primaryContent(jsonReader.nextString());
                        break;
                    case "issues":
                        if (immutableList__tripIssue_adapter == null) {
                            immutableList__tripIssue_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TripIssue.class));
                        }
                        builder.issues(immutableList__tripIssue_adapter.read(jsonReader));
                        break;
                    case "secondaryContent":
                        builder.secondaryContent(jsonReader.nextString());
                        break;
                    case "icon":
                        if (tripIssueIcon_adapter == null) {
                            tripIssueIcon_adapter = gson.getAdapter(TripIssueIcon.class);
                        }
                        builder.icon(tripIssueIcon_adapter.read(jsonReader));
                        break;
                    default:
                        // An unrecognised key is skipped together with its entire value, so the
                        // loop stays aligned on the next key.
                        jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // endObject consumes the closing brace before building, leaving the reader just past this
        // object for the caller.
        return builder.build();
    }
}
