/*
 * Maps a CompletionTaskInfo to and from a flat JSON object with five string keys: title, overview,
 * memo, status and subtitle. write emits all five in that order. read accepts them in any order,
 * ignores nulls and unknown keys, and passes each string to the CompletionTaskInfo.Builder.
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
final class CompletionTaskInfo_GsonTypeAdapter extends TypeAdapter<CompletionTaskInfo> {
    private final Gson gson;
    
    public CompletionTaskInfo_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final CompletionTaskInfo completionTaskInfo) throws IOException {
        // A null info is written as a JSON null; read returns null for the same token.
        if (completionTaskInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // Gson's JsonWriter.value(String) writes a JSON null for a null string, so an empty title
        // appears as "title":null.
        jsonWriter.value(completionTaskInfo.title());
        jsonWriter.name("overview");
        jsonWriter.value(completionTaskInfo.overview());
        jsonWriter.name("memo");
        jsonWriter.value(completionTaskInfo.memo());
        jsonWriter.name("status");
        jsonWriter.value(completionTaskInfo.status());
        jsonWriter.name("subtitle");
        jsonWriter.value(completionTaskInfo.subtitle());
        jsonWriter.endObject();
    }
    
    @Override
    public CompletionTaskInfo read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final CompletionTaskInfo.Builder builder = CompletionTaskInfo.builder();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null is consumed without calling the setter, so {"memo":null} and a missing memo
            // read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                // Only these five keys are recognised; any other key leaves n at -1.
                switch (s) {
                    case "title": {
                        n = 0;
                        break;
                    }
                    case "overview": {
                        n = 1;
                        break;
                    }
                    case "memo": {
                        n = 2;
                        break;
                    }
                    case "status": {
                        n = 3;
                        break;
                    }
                    case "subtitle": {
                        n = 4;
                        break;
                    }
                }
                switch (n) {
                    default: {
                        // Keys outside the five are skipped. For example {"title":"A","extra":5}
                        // sets only the title.
                        jsonReader.skipValue();
                        continue;
                    }
                    case 0: {
                        // nextString also accepts a JSON number and returns its text, so "title":3
                        // gives "3"; an object or array here makes it throw IllegalStateException.
                        builder.title(jsonReader.nextString());
                        continue;
                    }
                    case 1: {
                        builder.overview(jsonReader.nextString());
                        continue;
                    }
                    case 2: {
                        builder.memo(jsonReader.nextString());
                        continue;
                    }
                    case 3: {
                        builder.status(jsonReader.nextString());
                        continue;
                    }
                    case 4: {
                        builder.subtitle(jsonReader.nextString());
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        // The builder is built only after the closing brace has been consumed.
        return builder.build();
    }
}
