/*
 * Converts ElementAnimationData to and from a JSON object with the keys animation, direction and
 * durationSeconds. write emits all three keys in that order and hands the two nested values to
 * adapters fetched from the shared Gson instance. read feeds each recognized key into an
 * ElementAnimationData builder and returns builder.build(). The nested adapters are looked up on
 * first use and cached in volatile fields, so one adapter instance can serve several threads.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ElementAnimationData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ElementAnimationData_GsonTypeAdapter extends TypeAdapter<ElementAnimationData> {
    private final Gson gson;
    /**
     * Null until an animation is first written or read. If two threads race, both call getAdapter
     * and the later store stays, and volatile makes either result visible.
     */
    private volatile TypeAdapter<ElementAnimation> animation_adapter;
    private volatile TypeAdapter<AnimationDirection> direction_adapter;

    public ElementAnimationData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ElementAnimationData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written even when its value is null: a value with only durationSeconds 2.5
        // writes animation and direction as null. If serializeNulls is off, JsonWriter drops each
        // such key along with its null.
        jsonWriter.beginObject();
        jsonWriter.name("animation");
        if (value.animation() == null) {
            jsonWriter.nullValue();
        } else {
            if (animation_adapter == null) {
                animation_adapter = gson.getAdapter(ElementAnimation.class);
            }
            animation_adapter.write(jsonWriter, value.animation());
        }
        jsonWriter.name("direction");
        if (value.direction() == null) {
            jsonWriter.nullValue();
        } else {
            if (direction_adapter == null) {
                direction_adapter = gson.getAdapter(AnimationDirection.class);
            }
            direction_adapter.write(jsonWriter, value.direction());
        }
        jsonWriter.name("durationSeconds");
        jsonWriter.value(value.durationSeconds());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ElementAnimationData read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object reads as a null ElementAnimationData. The token is
        // consumed so the caller's reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ElementAnimationData.Builder builder = ElementAnimationData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key with a null value is consumed and ignored, so the builder keeps its default
            // for that field and no nested adapter sees a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "animation":
                    if (animation_adapter == null) {
                        animation_adapter = gson.getAdapter(ElementAnimation.class);
                    }
                    builder.animation(animation_adapter.read(jsonReader));
                    break;
                case "direction":
                    if (direction_adapter == null) {
                        direction_adapter = gson.getAdapter(AnimationDirection.class);
                    }
                    builder.direction(direction_adapter.read(jsonReader));
                    break;
                case "durationSeconds":
                    // nextDouble also accepts a quoted number such as "2.5", and throws
                    // NumberFormatException for other text.
                    builder.durationSeconds(jsonReader.nextDouble());
                    break;
                default:
                    // skipValue consumes an unrecognized key's whole value, nested objects and
                    // arrays included, so extra fields do not stop reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A key that appears twice calls its setter twice, the later value last, before build runs
        // on the result.
        return builder.build();
    }
}
