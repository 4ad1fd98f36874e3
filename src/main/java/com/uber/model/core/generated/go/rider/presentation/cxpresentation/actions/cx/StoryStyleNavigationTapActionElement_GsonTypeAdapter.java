/*
 * Converts StoryStyleNavigationTapActionElement to and from a JSON object with a single
 * "direction" member holding a RingStoryStyleNavigationDirection. The direction itself is
 * converted by whatever adapter the Gson instance supplies for that enum. That adapter is fetched
 * on first use and cached in a field shared by read and write. A null element maps to a bare JSON
 * null, and a null or missing direction leaves the builder unset.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes StoryStyleNavigationTapActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StoryStyleNavigationTapActionElement_GsonTypeAdapter extends TypeAdapter<StoryStyleNavigationTapActionElement> {
    private final Gson gson;
    /**
     * Volatile so that a reference assigned on one thread is seen by others. Two threads may both
     * find it null and fetch an adapter from the same Gson, in which case the later assignment
     * stays.
     */
    private volatile TypeAdapter<RingStoryStyleNavigationDirection> direction_adapter;

    public StoryStyleNavigationTapActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StoryStyleNavigationTapActionElement value) throws IOException {
        // A null element is written as a bare JSON null, not as an object holding a null
        // direction.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("direction");
        // A null direction is written directly, so the enum adapter is only called with non-null
        // values.
        if (value.direction() == null) {
            jsonWriter.nullValue();
        } else {
            // The enum adapter is looked up only when a non-null value first needs it, so an
            // element whose direction is always null never asks Gson for it.
            if (direction_adapter == null) {
                direction_adapter = gson.getAdapter(RingStoryStyleNavigationDirection.class);
            }
            direction_adapter.write(jsonWriter, value.direction());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StoryStyleNavigationTapActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StoryStyleNavigationTapActionElement.Builder builder = StoryStyleNavigationTapActionElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null "direction" is consumed here, so the enum adapter's own null handling is
            // never reached from this loop and the builder keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "direction":
                    // read and write share this cached adapter, so whichever runs first fills it
                    // for the other.
                    if (direction_adapter == null) {
                        direction_adapter = gson.getAdapter(RingStoryStyleNavigationDirection.class);
                    }
                    // How an unrecognised direction string is treated is decided by the enum's
                    // adapter, not here.
                    builder.direction(direction_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an entire nested value, so unknown members of any shape
                    // are passed over.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
