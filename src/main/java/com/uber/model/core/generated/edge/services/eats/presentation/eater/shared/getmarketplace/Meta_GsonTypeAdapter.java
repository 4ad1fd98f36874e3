/*
 * Converts a Meta value to and from a JSON object with five keys. hashes, targetLocation and
 * deliveryLocation are handed to adapters fetched from the shared Gson instance.
 * shouldShowDBFEducation and cityId are written and read directly as a boolean and an integer.
 * write emits the keys in a fixed order, while read accepts them in any order, skips unknown ones
 * and fills a Meta.Builder before building the result. The three delegate adapters are cached in
 * fields after their first lookup, so both methods share them.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.getmarketplace;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.location.TargetLocation;
import com.uber.model.core.generated.rtapi.services.eats.DeliveryLocation;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class Meta_GsonTypeAdapter extends TypeAdapter<Meta> {
    /**
     * Delegate adapters start as null and are looked up from gson the first time write or read
     * needs them. volatile makes an assigned reference visible to other threads using the same
     * adapter instance.
     */
    private volatile TypeAdapter<DeliveryLocation> deliveryLocation_adapter;
    private volatile TypeAdapter<Hashes> hashes_adapter;
    private volatile TypeAdapter<TargetLocation> targetLocation_adapter;
    /**
     * Supplies the nested adapters. It must be able to resolve Hashes, TargetLocation and
     * DeliveryLocation by the time one of those fields is first written or read.
     */
    private final Gson gson;

    public Meta_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Meta meta) throws IOException {
        // A null Meta becomes a JSON null rather than an empty object, matching read, which turns
        // a JSON null back into null.
        if (meta == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("hashes");
        // A null nested value is written as an explicit null after its name. If the JsonWriter has
        // serializeNulls turned off, Gson drops both the name and the null, so the key is absent
        // from the output.
        if (meta.hashes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.hashes_adapter == null) {
                this.hashes_adapter = this.gson.getAdapter(Hashes.class);
            }
            this.hashes_adapter.write(jsonWriter, meta.hashes());
        }
        jsonWriter.name("targetLocation");
        if (meta.targetLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.targetLocation_adapter == null) {
                this.targetLocation_adapter = this.gson.getAdapter(TargetLocation.class);
            }
            this.targetLocation_adapter.write(jsonWriter, meta.targetLocation());
        }
        jsonWriter.name("deliveryLocation");
        if (meta.deliveryLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deliveryLocation_adapter == null) {
                this.deliveryLocation_adapter = this.gson.getAdapter(DeliveryLocation.class);
            }
            this.deliveryLocation_adapter.write(jsonWriter, meta.deliveryLocation());
        }
        jsonWriter.name("shouldShowDBFEducation");
        jsonWriter.value(meta.shouldShowDBFEducation());
        jsonWriter.name("cityId");
        jsonWriter.value(meta.cityId());
        jsonWriter.endObject();
    }

    @Override
    public Meta read(JsonReader jsonReader) throws IOException {
        Meta.Builder builder = Meta.builder();
        // A top-level JSON null is consumed with nextNull so the reader moves past it, and null is
        // returned instead of an empty Meta.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed and ignored, so the matching builder
            // property keeps its starting state. For example, {"cityId":null} reads the same as an
            // empty object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a char value that no case below uses, so any key not listed falls
                // through to skipValue. For example, {"extra":1} leaves c at 65535 and the value 1
                // is skipped.
                char c = 65535;
                // This switch only maps the key to a small index, and the second switch acts on
                // it. Keys may arrive in any order, and a repeated key calls the setter again with
                // the later value.
                switch (nextName) {
                    case "shouldShowDBFEducation":
                        c = 3;
                        break;
                    case "targetLocation":
                        c = 1;
                        break;
                    case "deliveryLocation":
                        c = 2;
                        break;
                    case "cityId":
                        c = 4;
                        break;
                    case "hashes":
                        c = 0;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.hashes_adapter == null) {
                            this.hashes_adapter = this.gson.getAdapter(Hashes.class);
                        }
                        builder.hashes(this.hashes_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.targetLocation_adapter == null) {
                            this.targetLocation_adapter = this.gson.getAdapter(TargetLocation.class);
                        }
                        builder.targetLocation(this.targetLocation_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.deliveryLocation_adapter == null) {
                            this.deliveryLocation_adapter = this.gson.getAdapter(DeliveryLocation.class);
                        }
                        builder.deliveryLocation(this.deliveryLocation_adapter.read(jsonReader));
                        break;
                    case 3:
                        // nextBoolean requires a JSON true or false token and throws
                        // IllegalStateException for any other token, including a quoted string.
                        builder.shouldShowDBFEducation(jsonReader.nextBoolean());
                        break;
                    case 4:
                        // nextInt accepts a number or numeric string that fits an int exactly, so
                        // 42 and "42" both give 42. A value such as 42.5, or one beyond the int
                        // range, throws NumberFormatException.
                        builder.cityId(jsonReader.nextInt());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace, which must happen before the caller's reader can
        // move on to the next token.
        jsonReader.endObject();
        return builder.build();
    }
}
