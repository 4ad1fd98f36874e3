/*
 * Converts CarouselViewModelWidth to and from JSON, writing all five fields in a fixed order and
 * accepting them in any order on read. The three numeric fields go straight through the JsonWriter
 * and JsonReader number calls. peeking and type are handed to adapters that the shared Gson
 * instance supplies, looked up on first use and cached in volatile fields. Reading fills a builder
 * one key at a time and returns whatever builder.build() makes of it.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes CarouselViewModelWidth as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CarouselViewModelWidth_GsonTypeAdapter extends TypeAdapter<CarouselViewModelWidth> {
    private final Gson gson;
    /**
     * Volatile so that an adapter cached by one thread is seen by others. If two threads race,
     * both call getAdapter and the later store wins.
     */
    private volatile TypeAdapter<CarouselPeeking> peeking_adapter;
    private volatile TypeAdapter<CarouselViewModelWidthUnionType> type_adapter;

    public CarouselViewModelWidth_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CarouselViewModelWidth value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fixed");
        jsonWriter.value(value.fixed());
        jsonWriter.name("content");
        jsonWriter.value(value.content());
        jsonWriter.name("percentageOfWidth");
        jsonWriter.value(value.percentageOfWidth());
        jsonWriter.name("peeking");
        if (value.peeking() == null) {
            jsonWriter.nullValue();
        } else {
            if (peeking_adapter == null) {
                peeking_adapter = gson.getAdapter(CarouselPeeking.class);
            }
            peeking_adapter.write(jsonWriter, value.peeking());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(CarouselViewModelWidthUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    /**
     * Example: {"fixed": 120, "extra": {"a": 1}} calls builder.fixed(120.0), skips the whole
     * nested extra object, and leaves the other four fields unset.
     */
    @Override
    @SuppressWarnings("unchecked")
    public CarouselViewModelWidth read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CarouselViewModelWidth.Builder builder = CarouselViewModelWidth.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are handled before the switch because nextDouble throws IllegalStateException
            // on a NULL token. This also makes an explicit null and an absent key leave the
            // builder in the same state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fixed":
                    // nextDouble also accepts a quoted number such as "12.5", but throws
                    // NumberFormatException on any other string.
                    builder.fixed(jsonReader.nextDouble());
                    break;
                case "content":
                    builder.content(jsonReader.nextDouble());
                    break;
                case "percentageOfWidth":
                    builder.percentageOfWidth(jsonReader.nextDouble());
                    break;
                case "peeking":
                    if (peeking_adapter == null) {
                        peeking_adapter = gson.getAdapter(CarouselPeeking.class);
                    }
                    builder.peeking(peeking_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(CarouselViewModelWidthUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole value, including nested objects and arrays, so
                    // the next nextName starts at the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that a reader holding this object inside a larger document
        // stays positioned just after it.
        jsonReader.endObject();
        return builder.build();
    }
}
