/*
 * Converts RewardsGameTileAnimation, three RewardsGameAnimationType fields, to and from Gson's
 * streaming JSON. write emits "onChecked", "onHover" and "onTap" in that order. read takes them in
 * any order and passes each to the builder before returning build(). One lazily fetched adapter
 * serves all three fields.
 */
package com.uber.model.core.generated.edge.services.rewards.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes RewardsGameTileAnimation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RewardsGameTileAnimation_GsonTypeAdapter extends TypeAdapter<RewardsGameTileAnimation> {
    private final Gson gson;
    /**
     * Shared by all three fields, so whichever field is first read or written triggers the single
     * lookup and the others reuse it.
     */
    private volatile TypeAdapter<RewardsGameAnimationType> rewardsGameAnimationType_adapter;

    public RewardsGameTileAnimation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RewardsGameAnimationType> rewardsGameAnimationType_adapter() {
        TypeAdapter<RewardsGameAnimationType> adapter = this.rewardsGameAnimationType_adapter;
        if (adapter == null) {
            // Concurrent first calls may each look the adapter up; the last store wins, and each
            // caller uses the adapter it got.
            adapter = this.gson.getAdapter(RewardsGameAnimationType.class);
            this.rewardsGameAnimationType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RewardsGameTileAnimation value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("onChecked");
        if (value.onChecked() == null) {
            jsonWriter.nullValue();
        } else {
            rewardsGameAnimationType_adapter().write(jsonWriter, value.onChecked());
        }
        // Each field is null-checked on its own, so an animation with only onTap set writes
        // {"onChecked":null,"onHover":null,"onTap":...}.
        jsonWriter.name("onHover");
        if (value.onHover() == null) {
            jsonWriter.nullValue();
        } else {
            rewardsGameAnimationType_adapter().write(jsonWriter, value.onHover());
        }
        jsonWriter.name("onTap");
        if (value.onTap() == null) {
            jsonWriter.nullValue();
        } else {
            rewardsGameAnimationType_adapter().write(jsonWriter, value.onTap());
        }
        jsonWriter.endObject();
    }

    @Override
    public RewardsGameTileAnimation read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and yields null; any other non-object
        // token makes beginObject throw IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RewardsGameTileAnimation.Builder builder = RewardsGameTileAnimation.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Dropping nulls before the switch means an explicit "onHover":null leaves that
            // builder field as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "onChecked":
                    builder.onChecked(rewardsGameAnimationType_adapter().read(jsonReader));
                    break;
                case "onHover":
                    builder.onHover(rewardsGameAnimationType_adapter().read(jsonReader));
                    break;
                case "onTap":
                    builder.onTap(rewardsGameAnimationType_adapter().read(jsonReader));
                    break;
                default:
                    // The value of an unrecognised key is consumed whole, so extra keys do not
                    // stop the loop.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
