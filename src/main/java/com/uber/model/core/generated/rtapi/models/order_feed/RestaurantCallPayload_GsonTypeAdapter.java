/*
 * Converts a RestaurantCallPayload, made of seven string fields, to and from a JSON object. write
 * emits the seven keys in one fixed order, title first and callButtonText last. read walks the
 * object's members in whatever order they arrive, sends each known name to its builder setter, and
 * returns builder.build() once the closing brace is consumed. No nested adapter is looked up,
 * since every field is read and written as a plain string.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class RestaurantCallPayload_GsonTypeAdapter extends TypeAdapter<RestaurantCallPayload> {
    private final Gson gson;

    public RestaurantCallPayload_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, RestaurantCallPayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        // A null string is passed to the writer as a JSON null, so a payload without a subtitle
        // gives null for that key instead of an empty string.
        out.value(value.title());
        out.name("subtitle");
        out.value(value.subtitle());
        out.name("iconUrl");
        out.value(value.iconUrl());
        out.name("phoneNumber");
        out.value(value.phoneNumber());
        out.name("bottomSheetKey");
        out.value(value.bottomSheetKey());
        out.name("secondaryIconUrl");
        out.value(value.secondaryIconUrl());
        out.name("callButtonText");
        out.value(value.callButtonText());
        out.endObject();
    }

    @Override
    public RestaurantCallPayload read(JsonReader in) throws IOException {
        RestaurantCallPayload.Builder builder = RestaurantCallPayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // -1 means the name matched none of the seven keys; the switch below only ever
                // raises it to a value from 0 to 6.
                int fieldIndex = -1;
                // A String switch compares by hash and then by equals, so names must match
                // exactly, including case: "Title" stays at -1 and is skipped.
                switch (_name) {
                    case "title":
                        fieldIndex = 0;
                        break;
                    case "subtitle":
                        fieldIndex = 1;
                        break;
                    case "iconUrl":
                        fieldIndex = 2;
                        break;
                    case "phoneNumber":
                        fieldIndex = 3;
                        break;
                    case "bottomSheetKey":
                        fieldIndex = 4;
                        break;
                    case "secondaryIconUrl":
                        fieldIndex = 5;
                        break;
                    case "callButtonText":
                        fieldIndex = 6;
                        break;
                    default:
                        break;
                }
                // Each branch consumes exactly one value with nextString. A number token is
                // returned as its text, while an object or array throws IllegalStateException and
                // ends the read.
                if (fieldIndex == 0) {
                    builder.title(in.nextString());
                } else if (fieldIndex == 1) {
                    builder.subtitle(in.nextString());
                } else if (fieldIndex == 2) {
                    builder.iconUrl(in.nextString());
                } else if (fieldIndex == 3) {
                    builder.phoneNumber(in.nextString());
                } else if (fieldIndex == 4) {
                    builder.bottomSheetKey(in.nextString());
                } else if (fieldIndex == 5) {
                    builder.secondaryIconUrl(in.nextString());
                } else if (fieldIndex != 6) {
                    // Unknown keys have their value skipped so that the loop stays aligned on the
                    // next member name.
                    in.skipValue();
                } else {
                    // Only index 6 gets here, because every lower index was handled above and -1
                    // went to skipValue.
                    builder.callButtonText(in.nextString());
                }
            }
        }
        // endObject expects the closing brace next, which holds once hasNext has returned false
        // inside this object.
        in.endObject();
        return builder.build();
    }
}
