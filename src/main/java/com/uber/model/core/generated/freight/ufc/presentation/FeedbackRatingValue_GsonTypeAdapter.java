/*
 * Converts FeedbackRatingValue to and from a JSON string through two maps built once in the
 * constructor. The constructor walks every constant, takes its @SerializedName value if present
 * and its constant name otherwise, and records the pair in both directions. read and write then
 * only look names up.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes FeedbackRatingValue as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class FeedbackRatingValue_GsonTypeAdapter extends TypeAdapter<FeedbackRatingValue> {
    private final HashMap<String, FeedbackRatingValue> nameToConstant = new HashMap<>();
    private final HashMap<FeedbackRatingValue, String> constantToName = new HashMap<>();

    public FeedbackRatingValue_GsonTypeAdapter() {
        try {
            for (FeedbackRatingValue constant : FeedbackRatingValue.class.getEnumConstants()) {
                String name = constant.name();
                // No constant of this enum carries @SerializedName, so each wire name is the
                // constant name; for example, FIVE_STAR is written as "FIVE_STAR".
                SerializedName annotation = FeedbackRatingValue.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public FeedbackRatingValue read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consuming the null moves the reader past it, and the result is null, not UNKNOWN.
            jsonReader.nextNull();
            return null;
        }
        // A JSON number such as 5 reads as the string "5", matches no name and gives UNKNOWN.
        FeedbackRatingValue constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? FeedbackRatingValue.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackRatingValue value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
