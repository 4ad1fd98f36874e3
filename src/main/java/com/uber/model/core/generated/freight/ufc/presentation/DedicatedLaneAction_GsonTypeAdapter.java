/*
 * Converts DedicatedLaneAction to and from a JSON object holding a nested action and two button
 * label strings. write emits all three keys, with JSON null for absent values. read fills a
 * builder from whatever keys are present, sends the nested action to an adapter taken from the
 * Gson instance and skips unknown keys.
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
final class DedicatedLaneAction_GsonTypeAdapter
        extends TypeAdapter<DedicatedLaneAction> {

    private final Gson gson;
    /**
     * Fetched on the first non-null action in either direction, then reused.
     */
    private volatile TypeAdapter<LaneAction> laneAction_adapter;

    public DedicatedLaneAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DedicatedLaneAction dedicatedLaneAction)
            throws IOException {
        if (dedicatedLaneAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("action");
        // A null action writes JSON null and leaves the adapter unfetched.
        if (dedicatedLaneAction.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (laneAction_adapter == null) {
                laneAction_adapter = gson.getAdapter(LaneAction.class);
            }
            laneAction_adapter.write(jsonWriter, dedicatedLaneAction.action());
        }
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(dedicatedLaneAction.primaryButtonText());
        jsonWriter.name("secondaryButtonText");
        jsonWriter.value(dedicatedLaneAction.secondaryButtonText());
        jsonWriter.endObject();
    }

    @Override
    public DedicatedLaneAction read(JsonReader jsonReader)
            throws IOException {
        DedicatedLaneAction.Builder builder = DedicatedLaneAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and ignored, so the builder keeps its default for
            // that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks no match. It changes only when a hash case is confirmed by equals;
                // otherwise the second switch skips the value.
                char c = 65535;
                switch (nextName.hashCode()) {
                    // String hash codes can be negative, hence the negative constants. The equals
                    // check makes the match exact, so "Action" leaves c at 65535 and is skipped.
                    case -1422950858:
                        if (nextName.equals("action")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 2092812065:
                        if (nextName.equals("primaryButtonText")) {
                            c = 1;
                            break;
                        }
                        break;
                    case -2130901997:
                        if (nextName.equals("secondaryButtonText")) {
                            c = 2;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (laneAction_adapter == null) {
                            laneAction_adapter = gson.getAdapter(LaneAction.class);
                        }
                        builder.action(laneAction_adapter.read(jsonReader));
                        break;
                    case 1:
                        // Both button texts are read with nextString, so a numeric value is taken
                        // as its text while an object or array throws.
                        builder.primaryButtonText(jsonReader.nextString());
                        break;
                    case 2:
                        builder.secondaryButtonText(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

}
