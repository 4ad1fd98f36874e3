/*
 * Converts GeoDisplayStyle to and from a JSON object with five keys, each holding a wrapped value:
 * fillColor, fillOpacity, stokeWidth, stokeColor and layer. Every key is written even when its
 * value is null. read passes each non-null value through the matching Gson adapter to a builder
 * and skips unknown keys. Four adapters are fetched lazily and cached in fields.
 * hexColorValue_adapter is shared by fillColor and stokeColor, so whichever of those keys is
 * handled first loads it for both.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GeoDisplayStyle_GsonTypeAdapter extends TypeAdapter<GeoDisplayStyle> {
    private final Gson gson;
    /**
     * Serves both fillColor and stokeColor, which share the HexColorValue type.
     */
    private volatile TypeAdapter<HexColorValue> hexColorValue_adapter;
    private volatile TypeAdapter<Opacity> opacity_adapter;
    /**
     * Each cached adapter stays null until the first key of its type is written or read, and every
     * later call reuses it.
     */
    private volatile TypeAdapter<PixelCount> pixelCount_adapter;
    private volatile TypeAdapter<RenderLayer> renderLayer_adapter;

    public GeoDisplayStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;

    }

    @Override
    public void write(JsonWriter jsonWriter, GeoDisplayStyle object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();

            return;
        }

        jsonWriter.beginObject();

        jsonWriter.name("fillColor");
        if (object.fillColor() == null) {
            jsonWriter.nullValue();

        } else {

            if (this.hexColorValue_adapter == null) {
                // HexColorValue names HexColorValue_GsonTypeAdapter in its @GsonSerializable
                // annotation. The lookup here goes through the shared Gson instead of constructing
                // that adapter directly.
                this.hexColorValue_adapter = this.gson.getAdapter(HexColorValue.class);

            }
            this.hexColorValue_adapter.write(jsonWriter, object.fillColor());

        }

        jsonWriter.name("fillOpacity");
        if (object.fillOpacity() == null) {
            jsonWriter.nullValue();

        } else {

            if (this.opacity_adapter == null) {
                this.opacity_adapter = this.gson.getAdapter(Opacity.class);

            }
            this.opacity_adapter.write(jsonWriter, object.fillOpacity());

        }

        jsonWriter.name("stokeWidth");
        // A missing stokeWidth is written as an explicit null, like every other key in this
        // object.
        if (object.stokeWidth() == null) {
            jsonWriter.nullValue();

        } else {

            if (this.pixelCount_adapter == null) {
                this.pixelCount_adapter = this.gson.getAdapter(PixelCount.class);

            }
            this.pixelCount_adapter.write(jsonWriter, object.stokeWidth());

        }

        jsonWriter.name("stokeColor");
        if (object.stokeColor() == null) {
            jsonWriter.nullValue();

        } else {

            // This repeats the check from fillColor. If fillColor was null, the shared colour
            // adapter is first loaded here, for stokeColor.
            if (this.hexColorValue_adapter == null) {
                this.hexColorValue_adapter = this.gson.getAdapter(HexColorValue.class);

            }
            this.hexColorValue_adapter.write(jsonWriter, object.stokeColor());

        }

        jsonWriter.name("layer");
        if (object.layer() == null) {
            jsonWriter.nullValue();

        } else {

            if (this.renderLayer_adapter == null) {
                this.renderLayer_adapter = this.gson.getAdapter(RenderLayer.class);

            }
            this.renderLayer_adapter.write(jsonWriter, object.layer());

        }

        jsonWriter.endObject();

    }

    @Override
    public GeoDisplayStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();

            return null;
        }

        jsonReader.beginObject();

        GeoDisplayStyle.Builder builder = GeoDisplayStyle.builder();

        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();

            // Null values are consumed and skipped, so a null layer leaves the builder's layer
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();

            } else {


                switch (nextName) {

                // The string switch matches keys exactly and case-sensitively, so a key such as
                // FillColor is skipped as unknown.
                case "fillColor":
                    if (this.hexColorValue_adapter == null) {
                        this.hexColorValue_adapter = this.gson.getAdapter(HexColorValue.class);

                    }
                    builder.fillColor(this.hexColorValue_adapter.read(jsonReader));

                    break;
                case "stokeColor":
                    if (this.hexColorValue_adapter == null) {
                        this.hexColorValue_adapter = this.gson.getAdapter(HexColorValue.class);

                    }
                    builder.stokeColor(this.hexColorValue_adapter.read(jsonReader));

                    break;
                case "stokeWidth":
                    if (this.pixelCount_adapter == null) {
                        this.pixelCount_adapter = this.gson.getAdapter(PixelCount.class);

                    }
                    builder.stokeWidth(this.pixelCount_adapter.read(jsonReader));

                    break;
                case "fillOpacity":
                    if (this.opacity_adapter == null) {
                        this.opacity_adapter = this.gson.getAdapter(Opacity.class);

                    }
                    // The Opacity adapter reads the whole value for fillOpacity, leaving the
                    // reader at the next key.
                    builder.fillOpacity(this.opacity_adapter.read(jsonReader));

                    break;
                case "layer":
                    if (this.renderLayer_adapter == null) {
                        this.renderLayer_adapter = this.gson.getAdapter(RenderLayer.class);

                    }
                    builder.layer(this.renderLayer_adapter.read(jsonReader));

                    break;
                default:
                    // Unrecognised keys are skipped together with any nested value.
                    jsonReader.skipValue();

                    break;
                }

            }

        }

        jsonReader.endObject();

        return builder.build();

    }
}
