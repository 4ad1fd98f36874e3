/*
 * Converts DeliveryRemark to and from a JSON object with a type, a title and a body. type is a
 * DeliveryRemarkType handled by an adapter fetched from Gson on first use and cached; title and
 * body are plain strings. write emits the three keys in a fixed order, with JSON null for absent
 * values. read accepts any order, skips nulls and unknown keys, maps each name to an index, and
 * fills a builder that is built once the object closes.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(value=1)
final class DeliveryRemark_GsonTypeAdapter
extends TypeAdapter<DeliveryRemark> {
    /**
     * Cached enum adapter shared by write and read. It is volatile so that a value stored by one
     * thread is visible to others.
     */
    private volatile TypeAdapter<DeliveryRemarkType> deliveryRemarkType_adapter;
    private final Gson gson;

    public DeliveryRemark_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryRemark deliveryRemark) throws IOException {
        if (deliveryRemark == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        if (deliveryRemark.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deliveryRemarkType_adapter == null) {
                this.deliveryRemarkType_adapter = this.gson.getAdapter(DeliveryRemarkType.class);
            }
            // The enum's JSON form is whatever the adapter Gson supplies for DeliveryRemarkType
            // produces.
            this.deliveryRemarkType_adapter.write(jsonWriter, deliveryRemark.type());
        }
        jsonWriter.name("title");
        // title and body go straight to JsonWriter.value, which writes JSON null for a null
        // string.
        jsonWriter.value(deliveryRemark.title());
        jsonWriter.name("body");
        jsonWriter.value(deliveryRemark.body());
        jsonWriter.endObject();
    }

    @Override
    public DeliveryRemark read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeliveryRemark.Builder builder = DeliveryRemark.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The indexes follow write order (type 0, title 1, body 2), while the cases are
            // ordered by hash; for example, "body" maps to index 2.
            switch (name.hashCode()) {
                case 3029410: {
                    if (!name.equals("body")) break;
                    fieldIndex = 2;
                    break;
                }
                case 3575610: {
                    if (!name.equals("type")) break;
                    fieldIndex = 0;
                    break;
                }
                case 110371416: {
                    if (!name.equals("title")) break;
                    // As the last case, this one ends the switch without needing a break.
                    fieldIndex = 1;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    if (this.deliveryRemarkType_adapter == null) {
                        this.deliveryRemarkType_adapter = this.gson.getAdapter(DeliveryRemarkType.class);
                    }
                    // How an unrecognized enum string is handled is up to the adapter Gson
                    // supplies, not to this method.
                    builder.type(this.deliveryRemarkType_adapter.read(jsonReader));
                    break;
                }
                case 1: {
                    builder.title(jsonReader.nextString());
                    break;
                }
                case 2: {
                    builder.body(jsonReader.nextString());
                    break;
                }
                default: {
                    // Unmatched names have their entire value consumed so the next nextName call
                    // reads a key.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // A key that appears twice calls its setter twice before build, with the later value
        // passed last.
        return builder.build();
    }
}
