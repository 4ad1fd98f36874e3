/*
 * Converts UpsellCardDetail values to and from a JSON object with the properties
 * "widenRadiusCardDetail" and "type", handing each nested value to an adapter obtained from the
 * shared Gson instance. write emits both names in a fixed order. read accepts them in any order,
 * fills an UpsellCardDetail.Builder and builds once the object closes. The nested adapters are
 * looked up on first use by either method and kept in fields, so write and read share one cache.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UpsellCardDetail_GsonTypeAdapter extends TypeAdapter<UpsellCardDetail> {
    /**
     * Cached nested adapters start null and are filled from gson.getAdapter the first time write
     * or read needs them; volatile makes a reference stored by one thread visible to other
     * threads.
     */
    private volatile TypeAdapter<UpsellCardDetailUnionType> upsellCardDetailUnionType_adapter;
    private volatile TypeAdapter<WidenRadiusCardDetail> widenRadiusCardDetail_adapter;
    private final Gson gson;

    public UpsellCardDetail_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpsellCardDetail upsellCardDetail) throws IOException {
        // A null detail becomes a JSON null rather than an empty object, and read maps that null
        // back to null.
        if (upsellCardDetail == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("widenRadiusCardDetail");
        // A missing nested value is written as an explicit null; whether the name and null
        // actually appear in the output depends on the writer's null-serialization setting.
        if (upsellCardDetail.widenRadiusCardDetail() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.widenRadiusCardDetail_adapter == null) {
                this.widenRadiusCardDetail_adapter = this.gson.getAdapter(WidenRadiusCardDetail.class);
            }
            this.widenRadiusCardDetail_adapter.write(jsonWriter, upsellCardDetail.widenRadiusCardDetail());
        }
        jsonWriter.name("type");
        if (upsellCardDetail.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.upsellCardDetailUnionType_adapter == null) {
                this.upsellCardDetailUnionType_adapter = this.gson.getAdapter(UpsellCardDetailUnionType.class);
            }
        this.upsellCardDetailUnionType_adapter.write(jsonWriter, upsellCardDetail.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpsellCardDetail read(JsonReader jsonReader) throws IOException {
        UpsellCardDetail.Builder builder = UpsellCardDetail.builder();
        // The builder created above is thrown away on this path, so a top-level JSON null yields
        // null, not an empty detail.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null property value is consumed and leaves the builder field unset, so it reads
            // the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means "no match", since only 0 and 1 name known properties. The hash test
                // only narrows the candidates and equals makes the final decision, so a different
                // name that shares a hash still falls through to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1360443442) {
                    if (hashCode == 3575610) {
                        if (nextName.equals("type")) {
                            c = 1;
                        }
                    }
                } else if (nextName.equals("widenRadiusCardDetail")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.widenRadiusCardDetail_adapter == null) {
                        this.widenRadiusCardDetail_adapter = this.gson.getAdapter(WidenRadiusCardDetail.class);
                    }
                    builder.widenRadiusCardDetail(this.widenRadiusCardDetail_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.upsellCardDetailUnionType_adapter == null) {
                        this.upsellCardDetailUnionType_adapter = this.gson.getAdapter(UpsellCardDetailUnionType.class);
                    }
                    UpsellCardDetailUnionType read = this.upsellCardDetailUnionType_adapter.read(jsonReader);
                    // A null union type is not passed to the builder, which leaves whatever
                    // default the builder holds for type.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
