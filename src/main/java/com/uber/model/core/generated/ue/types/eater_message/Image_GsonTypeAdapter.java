/*
 * Converts Image to and from a JSON object with nine keys. Four are integer fields read via
 * nextInt, url is a string, and four nested values (scaleAspect, responsiveImagesByFormat,
 * backgroundColor, placeholder) go through adapters. Each nested adapter is fetched from the Gson
 * instance given to the constructor the first time its key is written or read, then reused. Write
 * always emits all nine keys in one fixed order; read accepts them in any order and fills an Image
 * builder.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.crack.image.proc.ResponsiveImagesByFormat;

import java.io.IOException;

/**
 * Reads and writes Image as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Image_GsonTypeAdapter extends TypeAdapter<Image> {
    private final Gson gson;
    /**
     * Each cached adapter is volatile so one thread's lookup becomes visible to others. A race can
     * cause an extra getAdapter call for the same class.
     */
    private volatile TypeAdapter<ScaleAspect> scaleAspect_adapter;
    private volatile TypeAdapter<ResponsiveImagesByFormat> responsiveImagesByFormat_adapter;
    private volatile TypeAdapter<BackgroundColor> backgroundColor_adapter;
    private volatile TypeAdapter<ImagePlaceholder> placeholder_adapter;

    public Image_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Image value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("url");
        jsonWriter.value(value.url());
        jsonWriter.name("overlayOpacity");
        jsonWriter.value(value.overlayOpacity());
        jsonWriter.name("scaleAspect");
        if (value.scaleAspect() == null) {
            jsonWriter.nullValue();
        } else {
            if (scaleAspect_adapter == null) {
                scaleAspect_adapter = gson.getAdapter(ScaleAspect.class);
            }
            scaleAspect_adapter.write(jsonWriter, value.scaleAspect());
        }
        jsonWriter.name("responsiveImagesByFormat");
        if (value.responsiveImagesByFormat() == null) {
            jsonWriter.nullValue();
        } else {
            if (responsiveImagesByFormat_adapter == null) {
                // ResponsiveImagesByFormat comes from another package but is resolved through the
                // same Gson instance as the local types.
                responsiveImagesByFormat_adapter = gson.getAdapter(ResponsiveImagesByFormat.class);
            }
            responsiveImagesByFormat_adapter.write(jsonWriter, value.responsiveImagesByFormat());
        }
        jsonWriter.name("width");
        jsonWriter.value(value.width());
        jsonWriter.name("height");
        jsonWriter.value(value.height());
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (backgroundColor_adapter == null) {
                backgroundColor_adapter = gson.getAdapter(BackgroundColor.class);
            }
            backgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("cornerRadius");
        jsonWriter.value(value.cornerRadius());
        jsonWriter.name("placeholder");
        if (value.placeholder() == null) {
            jsonWriter.nullValue();
        } else {
            if (placeholder_adapter == null) {
                placeholder_adapter = gson.getAdapter(ImagePlaceholder.class);
            }
            placeholder_adapter.write(jsonWriter, value.placeholder());
        }
        jsonWriter.endObject();
    }

    /**
     * Example: {"url":"u","width":120,"height":null,"tint":3} sets url to u and width to 120. It
     * leaves height unset because of the null check and skips tint, so every other builder field
     * keeps its default.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Image read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Image.Builder builder = Image.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checked before the switch so a JSON null for any key, scalar or nested, leaves the
            // builder field unset instead of reaching nextInt, which would throw on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "url":
                    builder.url(jsonReader.nextString());
                    break;
                case "overlayOpacity":
                    // overlayOpacity is read as an int, so a fractional value such as 0.5 throws
                    // NumberFormatException instead of being rounded.
                    builder.overlayOpacity(jsonReader.nextInt());
                    break;
                case "scaleAspect":
                    if (scaleAspect_adapter == null) {
                        scaleAspect_adapter = gson.getAdapter(ScaleAspect.class);
                    }
                    builder.scaleAspect(scaleAspect_adapter.read(jsonReader));
                    break;
                case "responsiveImagesByFormat":
                    if (responsiveImagesByFormat_adapter == null) {
                        responsiveImagesByFormat_adapter = gson.getAdapter(ResponsiveImagesByFormat.class);
                    }
                    builder.responsiveImagesByFormat(responsiveImagesByFormat_adapter.read(jsonReader));
                    break;
                case "width":
                    // width, height and cornerRadius follow the same rule: quoted integers such as
                    // "120" parse, while fractions or values beyond int range throw.
                    builder.width(jsonReader.nextInt());
                    break;
                case "height":
                    builder.height(jsonReader.nextInt());
                    break;
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(BackgroundColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                case "cornerRadius":
                    builder.cornerRadius(jsonReader.nextInt());
                    break;
                case "placeholder":
                    if (placeholder_adapter == null) {
                        placeholder_adapter = gson.getAdapter(ImagePlaceholder.class);
                    }
                    builder.placeholder(placeholder_adapter.read(jsonReader));
                    break;
                default:
                    // The whole value is skipped, nested objects included, so extra keys of any
                    // shape leave the reader at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after the closing brace is consumed, so the returned Image reflects
        // every key in the object.
        return builder.build();
    }
}
