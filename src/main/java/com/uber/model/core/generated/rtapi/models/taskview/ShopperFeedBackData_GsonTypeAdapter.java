/*
 * Serializes ShopperFeedBackData as a flat JSON object holding surveyDeepLink, surveyWebUrl and
 * the flag useWebUrl, written directly with JsonWriter rather than through nested adapters. read
 * consumes one object, dispatches each field name through a hash-based switch, sets the value on a
 * ShopperFeedBackData.Builder and returns build().
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ShopperFeedBackData_GsonTypeAdapter extends TypeAdapter<ShopperFeedBackData> {
    private final Gson gson;

    public ShopperFeedBackData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ShopperFeedBackData value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("surveyDeepLink");
        // The fields are written in this fixed order; read does not depend on it.
        out.value(value.surveyDeepLink());
        out.name("surveyWebUrl");
        out.value(value.surveyWebUrl());
        out.name("useWebUrl");
        out.value(value.useWebUrl());
        out.endObject();
    }

    @Override
    public ShopperFeedBackData read(JsonReader in) throws IOException {
        String _filePath;
        ShopperFeedBackData.Builder builder = ShopperFeedBackData.builder();
        // A top-level JSON null is consumed and returns null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            _filePath = in.nextName();
            // JSON null field values are consumed and not passed to the builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int i = -1;
                // A name reaches an equals check only when its hash equals a case constant; a name
                // that matches none leaves i at -1.
                switch (_filePath.hashCode()) {
                    case -428473886:
                        if (_filePath.equals("useWebUrl")) {
                            i = 2;
                            break;
                        }
                    // The break sits inside the if, so a hash match whose equals fails falls
                    // through into the later cases' equals checks, which also fail, leaving i at
                    // -1.
                    case 631823488:
                        if (_filePath.equals("surveyDeepLink")) {
                            i = 0;
                            break;
                        }

                    case 946731381:
                        if (_filePath.equals("surveyWebUrl")) {
                            i = 1;
                            break;
                        }

                }
                switch (i) {
                    case 0:
                        // nextString reads the value as a string; a JSON object or array here
                        // throws.
                        builder.surveyDeepLink(in.nextString());
                        break;
                    case 1:
                        builder.surveyWebUrl(in.nextString());
                        break;
                    case 2:
                        // nextBoolean needs a JSON true or false token.
                        builder.useWebUrl(in.nextBoolean());
                        break;
                    default:
                        // Unknown names have their whole value skipped.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
