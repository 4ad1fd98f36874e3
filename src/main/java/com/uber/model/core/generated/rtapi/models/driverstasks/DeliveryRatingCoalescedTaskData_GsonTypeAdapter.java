/*
 * Converts DeliveryRatingCoalescedTaskData to and from a JSON object with one key, "feedbacks",
 * which holds a list of Feedback. write always emits the key, with JSON null when the list is
 * null. read skips JSON nulls and unknown keys, reads the list through an adapter obtained from
 * Gson, and builds the object once the closing brace is consumed. Both methods share the list
 * adapter cache, which is filled on first use.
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


@GsonSerializable.ConstructorParameterCount(value=1)
final class DeliveryRatingCoalescedTaskData_GsonTypeAdapter
extends TypeAdapter<DeliveryRatingCoalescedTaskData> {
    /**
     * It is volatile so that an adapter cached by one thread is visible to other threads sharing
     * this instance.
     */
    private volatile TypeAdapter<ImmutableList<Feedback>> immutableList__feedback_adapter;
    private final Gson gson;

    public DeliveryRatingCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryRatingCoalescedTaskData deliveryRatingCoalescedTaskData) throws IOException {
        if (deliveryRatingCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedbacks");
        if (deliveryRatingCoalescedTaskData.feedbacks() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedback_adapter == null) {
                // The list type is built at runtime with getParameterized; the raw cast fits the
                // wildcard-typed result into the field.
                this.immutableList__feedback_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Feedback.class));
            }
            this.immutableList__feedback_adapter.write(jsonWriter, deliveryRatingCoalescedTaskData.feedbacks());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeliveryRatingCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeliveryRatingCoalescedTaskData.Builder builder = DeliveryRatingCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // With only one known key there is no switch: the hash check filters cheaply and
            // equals confirms.
            if (name.hashCode() == -1641577074 && name.equals("feedbacks")) {
                fieldIndex = 0;
            }
            // Any other key, including case variants such as "Feedbacks", has its whole value
            // skipped before the next key is read.
            if (fieldIndex != 0) {
                jsonReader.skipValue();
                continue;
            }
            if (this.immutableList__feedback_adapter == null) {
                this.immutableList__feedback_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Feedback.class));
            }
            // If feedbacks appears twice, the setter is called again with the later list.
            builder.feedbacks(this.immutableList__feedback_adapter.read(jsonReader));
        }
        jsonReader.endObject();
        return builder.build();
    }
}
