/*
 * Serializes TripIssuesTaskData as an object with one key, issues, whose value is the
 * ImmutableList of TripIssue written by the adapter Gson supplies for that parameterized type.
 * Either method fetches the list adapter on first use and keeps it in a volatile field. read
 * consumes the object key by key and passes the decoded list to TripIssuesTaskData.Builder. It
 * skips null values and unrecognized keys before calling build().
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.drivertripissues.TripIssue;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TripIssuesTaskData_GsonTypeAdapter extends TypeAdapter<TripIssuesTaskData> {
    private final Gson gson;
    /**
     * The field is typed as ImmutableList<TripIssue> but filled through a raw cast, because
     * getAdapter on a parameterized TypeToken yields TypeAdapter<?>.
     */
    private volatile TypeAdapter<ImmutableList<TripIssue>> immutableList__tripIssue_adapter;

    public TripIssuesTaskData_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripIssuesTaskData tripIssuesTaskData) throws IOException {
        if (tripIssuesTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("issues");
        // A null list is written as JSON null, while an empty list goes through the adapter, so
        // null and empty stay distinct in the output.
        if (tripIssuesTaskData.issues() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__tripIssue_adapter == null) {
                this.immutableList__tripIssue_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TripIssue.class));
            }
            this.immutableList__tripIssue_adapter.write(jsonWriter, tripIssuesTaskData.issues());
        }
        jsonWriter.endObject();
    }

    @Override
    public TripIssuesTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TripIssuesTaskData.Builder builder = TripIssuesTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash test filters quickly and equals confirms the name; any other key, such
                // as "issue", fails the match and has its value skipped.
                if (nextName.hashCode() == -1179159878 && nextName.equals("issues")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__tripIssue_adapter == null) {
                        this.immutableList__tripIssue_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TripIssue.class));
                    }
                    builder.issues(this.immutableList__tripIssue_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
