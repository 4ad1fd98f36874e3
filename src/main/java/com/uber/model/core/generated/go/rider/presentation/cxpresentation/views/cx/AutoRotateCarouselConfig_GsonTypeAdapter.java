/*
 * Maps AutoRotateCarouselConfig to a flat JSON object of six scalar fields. read takes three of
 * them as booleans (rotationEnabled, shouldStopAfterInteraction, shouldStopOnLoop) and three as
 * ints (rotationTime, visibilityThreshold, cardCount). Both directions use JsonWriter and
 * JsonReader directly, and the Gson stored by the constructor is never consulted.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AutoRotateCarouselConfig_GsonTypeAdapter extends TypeAdapter<AutoRotateCarouselConfig> {
    private final Gson gson;

    public AutoRotateCarouselConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AutoRotateCarouselConfig value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // All six keys are written on every call, in this order, with no null checks on the field
        // values.
        out.beginObject();
        out.name("rotationEnabled");
        out.value(value.rotationEnabled());
        out.name("rotationTime");
        out.value(value.rotationTime());
        out.name("visibilityThreshold");
        out.value(value.visibilityThreshold());
        out.name("shouldStopAfterInteraction");
        out.value(value.shouldStopAfterInteraction());
        out.name("shouldStopOnLoop");
        out.value(value.shouldStopOnLoop());
        out.name("cardCount");
        out.value(value.cardCount());
        out.endObject();
    }

    @Override
    public AutoRotateCarouselConfig read(JsonReader in) throws IOException {
        AutoRotateCarouselConfig.Builder builder = AutoRotateCarouselConfig.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            // A null value is skipped, so the builder keeps its default for that field.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The case labels are listed out of order, but the numbers they assign follow the
                // write order: rotationEnabled is 0 and cardCount is 5. 65535 lies outside 0 to 5,
                // so an unmatched key reaches skipValue.
                switch (str) {
                    case "rotationEnabled":
                        c = 0;
                        break;
                    case "cardCount":
                        c = 5;
                        break;
                    case "shouldStopAfterInteraction":
                        c = 3;
                        break;
                    case "visibilityThreshold":
                        c = 2;
                        break;
                    case "shouldStopOnLoop":
                        c = 4;
                        break;
                    case "rotationTime":
                        c = 1;
                        break;
                    default:
                        break;
                }
                // nextInt throws NumberFormatException for a non-integer or out-of-range number,
                // and nextBoolean throws IllegalStateException for a non-boolean token, so a
                // wrongly typed value aborts the read.
                if (c == 0) {
                    builder.rotationEnabled(in.nextBoolean());
                } else if (c == 1) {
                    builder.rotationTime(in.nextInt());
                } else if (c == 2) {
                    builder.visibilityThreshold(in.nextInt());
                } else if (c == 3) {
                    builder.shouldStopAfterInteraction(in.nextBoolean());
                } else if (c == 4) {
                    builder.shouldStopOnLoop(in.nextBoolean());
                } else if (c != 5) {
                    in.skipValue();
                } else {
                    builder.cardCount(in.nextInt());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
