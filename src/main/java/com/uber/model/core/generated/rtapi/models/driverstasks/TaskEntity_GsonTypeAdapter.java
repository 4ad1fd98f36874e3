/*
 * Converts TaskEntity to and from a JSON object with the strings firstName and lastName and the
 * double rating. write emits the three names in that order; read accepts them in any order,
 * ignores null values and unknown names, and returns the builder's result.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TaskEntity_GsonTypeAdapter extends TypeAdapter<TaskEntity> {
    private final Gson gson;

    public TaskEntity_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskEntity taskEntity) throws IOException {
        if (taskEntity == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("firstName");
        // value(String) writes a JSON null for a null name, so firstName and lastName always
        // appear.
        jsonWriter.value(taskEntity.firstName());
        jsonWriter.name("lastName");
        jsonWriter.value(taskEntity.lastName());
        jsonWriter.name("rating");
        // rating is written unconditionally; JsonWriter rejects NaN or infinity unless it is
        // lenient.
        jsonWriter.value(taskEntity.rating());
        jsonWriter.endObject();
    }

    @Override
    public TaskEntity read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TaskEntity.Builder builder = TaskEntity.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c follows the field order (0 firstName, 1 lastName, 2 rating), not the order of
                // the hash tests, and -1 means skip. Each hash match is confirmed with equals()
                // before c is set.
                int c = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != -1459599807) {
                    if (hashCode != -938102371) {
                        if (hashCode == 132835675 && nextName.equals("firstName")) {
                            c = 0;
                        }
                    } else if (nextName.equals("rating")) {
                        c = 2;
                    }
                } else if (nextName.equals("lastName")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.firstName(jsonReader.nextString());
                } else if (c == 1) {
                    builder.lastName(jsonReader.nextString());
                } else if (c == 2) {
                    // nextDouble accepts a number or a numeric string, so a quoted "4.9" gives
                    // 4.9.
                    builder.rating(jsonReader.nextDouble());
                } else {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
