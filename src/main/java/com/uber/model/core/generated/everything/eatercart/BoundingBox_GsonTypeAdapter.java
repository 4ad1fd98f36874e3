/*
 * Converts BoundingBox to and from a JSON object with length, height and depth, each a Centimeters
 * value. All three fields share one Centimeters adapter that is fetched from the injected Gson on
 * first use and then cached. write always emits all three keys, writing JSON null for a missing
 * dimension, and read fills a builder from the keys present.
 */
package com.uber.model.core.generated.everything.eatercart;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.physics.units.Centimeters;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class BoundingBox_GsonTypeAdapter extends TypeAdapter<BoundingBox> {
    /**
     * Shared by all three dimensions because they have the same type. It is volatile so the cached
     * adapter is visible across threads, where a race only repeats the lookup.
     */
    private volatile TypeAdapter<Centimeters> centimeters_adapter;
    private final Gson gson;

    public BoundingBox_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BoundingBox BoundingBox) throws IOException {
        if (BoundingBox == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("length");
        // Checking for null here means the Centimeters adapter never has to handle a null value on
        // write.
        if (BoundingBox.length() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.centimeters_adapter == null) {
                this.centimeters_adapter = this.gson.getAdapter(Centimeters.class);
            }
            this.centimeters_adapter.write(jsonWriter, BoundingBox.length());
        }
        jsonWriter.name("height");
        if (BoundingBox.height() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.centimeters_adapter == null) {
                this.centimeters_adapter = this.gson.getAdapter(Centimeters.class);
            }
            this.centimeters_adapter.write(jsonWriter, BoundingBox.height());
        }
        jsonWriter.name("depth");
        if (BoundingBox.depth() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.centimeters_adapter == null) {
                this.centimeters_adapter = this.gson.getAdapter(Centimeters.class);
            }
            this.centimeters_adapter.write(jsonWriter, BoundingBox.depth());
        }
        jsonWriter.endObject();
    }

    @Override
    public BoundingBox read(JsonReader jsonReader) throws IOException {
        BoundingBox.Builder builder = BoundingBox.builder();
        // A JSON null in place of the object returns null rather than an empty box.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A dimension given as null is consumed and left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Keys are matched by hash first and confirmed with equals, so a different key
                // with a colliding hash is still not taken. Anything unmatched keeps the 65535
                // sentinel and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1221029593) {
                    if (hashCode != -1106363674) {
                        if (hashCode == 95472323 && nextName.equals("depth")) {
                            c = 2;
                        }
                    } else if (nextName.equals("length")) {
                        c = 0;
                    }
                } else if (nextName.equals("height")) {
                    c = 1;
                }
                // For example, an object with keys length, depth and width sets length and depth
                // through the Centimeters adapter, leaves height unset, and skips the value under
                // width.
                switch (c) {
                    case 0:
                        if (this.centimeters_adapter == null) {
                            this.centimeters_adapter = this.gson.getAdapter(Centimeters.class);
                        }
                        builder.length(this.centimeters_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.centimeters_adapter == null) {
                            this.centimeters_adapter = this.gson.getAdapter(Centimeters.class);
                        }
                        builder.height(this.centimeters_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.centimeters_adapter == null) {
                            this.centimeters_adapter = this.gson.getAdapter(Centimeters.class);
                        }
                        builder.depth(this.centimeters_adapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Missing dimensions keep the builder's starting values, and build decides whether that is
        // acceptable.
        return builder.build();
    }
}
