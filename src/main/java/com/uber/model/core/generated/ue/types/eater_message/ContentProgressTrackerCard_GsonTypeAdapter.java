/*
 * Converts a ContentProgressTrackerCard to and from a JSON object with one key, "steps", that
 * carries a list of ProgressStep values. Write and read share a single list adapter obtained
 * lazily from the constructor's Gson. That adapter turns each step into JSON, or back, using
 * Gson's adapter for ProgressStep.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ContentProgressTrackerCard_GsonTypeAdapter extends TypeAdapter<ContentProgressTrackerCard> {
    private final Gson gson;
    /**
     * Built from a parameterized TypeToken for ImmutableList of ProgressStep, cast to raw so it
     * fits this field. It is created once and then reused.
     */
    private volatile TypeAdapter<ImmutableList<ProgressStep>> steps_adapter;

    public ContentProgressTrackerCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ContentProgressTrackerCard contentProgressTrackerCard) throws IOException {
        if (contentProgressTrackerCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("steps");
        // A null steps list still produces the "steps" key, with a null value.
        if (contentProgressTrackerCard.steps() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.steps_adapter == null) {
                this.steps_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, ProgressStep.class));
            }
            this.steps_adapter.write(jsonWriter, contentProgressTrackerCard.steps());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContentProgressTrackerCard read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        ContentProgressTrackerCard.Builder builder = ContentProgressTrackerCard.builder();
        // A JSON null in place of the tracker object is consumed and read as null.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed without calling the builder. Names other than "steps" are
            // skipped together with their values. A repeated "steps" key sends the later list to
            // the builder as well.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 109761319 || !nextName.equals("steps")) {
                jsonReader.skipValue();
            } else {
                if (this.steps_adapter == null) {
                    this.steps_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, ProgressStep.class));
                }
                builder.steps(this.steps_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
