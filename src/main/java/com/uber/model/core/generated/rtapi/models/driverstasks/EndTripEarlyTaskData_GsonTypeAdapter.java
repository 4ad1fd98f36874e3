/*
 * Converts EndTripEarlyTaskData to and from a JSON object with one key, feedbacks, which holds a
 * list of Feedback. write always emits that key, and writes JSON null when the list is absent.
 * read passes each recognised value into the type's builder and calls build once the object
 * closes. The list adapter is fetched from the shared Gson the first time either method needs it,
 * then kept in a field so both directions reuse it.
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

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class EndTripEarlyTaskData_GsonTypeAdapter extends TypeAdapter<EndTripEarlyTaskData> {
    private final Gson gson;
    /**
     * Stays null until write or read first needs it. It is volatile so that a value stored by one
     * thread is visible to the others.
     */
    private volatile TypeAdapter<ImmutableList<Feedback>> immutableList__feedback_adapter;

    public EndTripEarlyTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;

    }

    @Override
    public void write(JsonWriter jsonWriter, EndTripEarlyTaskData object) throws IOException {
        // A null object becomes JSON null rather than an empty object, which matches read
        // returning null for a null token.
        if (object == null) {
            jsonWriter.nullValue();

            return;
        }

        jsonWriter.beginObject();

        jsonWriter.name("feedbacks");
        if (object.feedbacks() == null) {
            jsonWriter.nullValue();

        } else {

            if (this.immutableList__feedback_adapter == null) {
                // The raw cast is needed because getAdapter returns a wildcard-typed adapter for a
                // parameterized token, while the field is typed ImmutableList<Feedback>.
                this.immutableList__feedback_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Feedback.class));

            }
            this.immutableList__feedback_adapter.write(jsonWriter, object.feedbacks());

        }

        jsonWriter.endObject();

    }

    @Override
    public EndTripEarlyTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();

            return null;
        }

        jsonReader.beginObject();

        EndTripEarlyTaskData.Builder builder = EndTripEarlyTaskData.builder();

        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();

            // A null value for any key is consumed and ignored, so the builder keeps whatever it
            // already held for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();

            } else {


                switch (nextName) {

                case "feedbacks":
                    if (this.immutableList__feedback_adapter == null) {
                        this.immutableList__feedback_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Feedback.class));

                    }
                    builder.feedbacks(this.immutableList__feedback_adapter.read(jsonReader));

                    break;

                default:
                    // Unknown keys are skipped along with their whole value, nested objects
                    // included, so extra fields do not break parsing.
                    jsonReader.skipValue();

                    break;
                }

            }

        }

        jsonReader.endObject();

        return builder.build();

    }
}
