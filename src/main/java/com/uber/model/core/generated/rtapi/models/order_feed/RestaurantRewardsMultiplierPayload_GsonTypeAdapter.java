/*
 * Writes a RestaurantRewardsMultiplierPayload as a JSON object of four string keys, title,
 * subtitle, backgroundURL and backgroundColor, and parses such an object back through the
 * payload's builder. Reading accepts keys in any order, extra keys and null values. Writing uses
 * the fixed order above.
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
final class RestaurantRewardsMultiplierPayload_GsonTypeAdapter extends TypeAdapter<RestaurantRewardsMultiplierPayload> {
    private final Gson gson;

    public RestaurantRewardsMultiplierPayload_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, RestaurantRewardsMultiplierPayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        // Fields are written in index order 0 to 3, matching the indexes that read assigns, though
        // read does not depend on the order.
        out.value(value.title());
        out.name("subtitle");
        out.value(value.subtitle());
        out.name("backgroundURL");
        out.value(value.backgroundURL());
        out.name("backgroundColor");
        out.value(value.backgroundColor());
        out.endObject();
    }

    @Override
    public RestaurantRewardsMultiplierPayload read(JsonReader in) throws IOException {
        RestaurantRewardsMultiplierPayload.Builder builder = RestaurantRewardsMultiplierPayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        // Each pass consumes one name and exactly one value, which keeps the reader in step from
        // member to member.
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int fieldIndex = -1;
                // Name matching is exact and case-sensitive: backgroundURL is matched, but a key
                // spelled backgroundUrl would stay at -1 and be skipped.
                switch (_name) {
                    case "subtitle":
                        fieldIndex = 1;
                        break;
                    case "backgroundURL":
                        fieldIndex = 2;
                        break;
                    case "title":
                        fieldIndex = 0;
                        break;
                    case "backgroundColor":
                        fieldIndex = 3;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    builder.title(in.nextString());
                } else if (fieldIndex == 1) {
                    builder.subtitle(in.nextString());
                } else if (fieldIndex == 2) {
                    builder.backgroundURL(in.nextString());
                } else if (fieldIndex != 3) {
                    in.skipValue();
                } else {
                    // backgroundColor is taken as whatever text the JSON holds; no format check
                    // happens here, so "#FF0000" and "red" both pass through.
                    builder.backgroundColor(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
