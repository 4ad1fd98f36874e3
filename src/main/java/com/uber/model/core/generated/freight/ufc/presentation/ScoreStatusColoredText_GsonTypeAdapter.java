/*
 * Reads and writes a ScoreStatusColoredText as a JSON object with a text string and a scoreStatus
 * value; the scoreStatus value goes through a ScoreStatus adapter fetched from Gson on first use.
 * Keys are matched by hash code first and then by equals. Unknown keys are skipped, and a null
 * object maps to JSON null in both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ScoreStatusColoredText_GsonTypeAdapter extends TypeAdapter<ScoreStatusColoredText> {
    /**
     * Cached on first use; volatile so that other threads see the cached adapter.
     */
    private volatile TypeAdapter<ScoreStatus> scoreStatus_adapter;
    private final Gson gson;

    public ScoreStatusColoredText_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScoreStatusColoredText scoreStatusColoredText) throws IOException {
        if (scoreStatusColoredText == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        jsonWriter.value(scoreStatusColoredText.text());
        jsonWriter.name("scoreStatus");
        if (scoreStatusColoredText.scoreStatus() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.scoreStatus_adapter == null) {
                this.scoreStatus_adapter = this.gson.getAdapter(ScoreStatus.class);
            }
            this.scoreStatus_adapter.write(jsonWriter, scoreStatusColoredText.scoreStatus());
        }
        jsonWriter.endObject();
    }

    @Override
    public ScoreStatusColoredText read(JsonReader jsonReader) throws IOException {
        ScoreStatus read;
        ScoreStatusColoredText.Builder builder = ScoreStatusColoredText.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for either key is consumed and leaves the builder untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = '\uffff';
                int hashCode = nextName.hashCode();
                if (hashCode != 3556653) {
                    if (hashCode == 1511867684 && nextName.equals("scoreStatus")) {
                        c = 1;
                    }
                } else if (nextName.equals("text")) {
                    c = 0;
                }
                if (c == 0) {
                    builder.text(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.scoreStatus_adapter == null) {
                        this.scoreStatus_adapter = this.gson.getAdapter(ScoreStatus.class);
                    }
                    read = this.scoreStatus_adapter.read(jsonReader);
                    // Only a non-null status is set, so otherwise the builder keeps its default.
                    if (read != null) {
                        builder.scoreStatus(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
