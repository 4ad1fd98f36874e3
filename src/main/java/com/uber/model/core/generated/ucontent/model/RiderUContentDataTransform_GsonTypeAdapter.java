/*
 * Converts a RiderUContentDataTransform to and from a JSON object with three keys: two parameter
 * objects and a union type tag. Each nested value is handled by an adapter that is fetched from
 * the held Gson on first use and cached in a volatile field. Both write and read share those
 * cached adapters. Writing emits every key, with JSON null for an absent value. Reading fills a
 * builder key by key, drops null values and unknown keys, and returns what build() produces.
 */
package com.uber.model.core.generated.ucontent.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class RiderUContentDataTransform_GsonTypeAdapter extends TypeAdapter<RiderUContentDataTransform> {
    /**
     * Cached nested adapters stay null until first needed. Because they are volatile, an
     * assignment made by one thread is seen by others. If threads race on first use, each may look
     * the adapter up, and the last assignment stays.
     */
    private volatile TypeAdapter<FareExplainerApplyStyleParams> fareExplainerApplyStyleParams_adapter;
    private volatile TypeAdapter<FareExplainerInsertingRichTextParams> fareExplainerInsertingRichTextParams_adapter;
    /**
     * Nested adapters are resolved through this instance, so whatever Gson returns for each nested
     * type is what gets used.
     */
    private final Gson gson;
    private volatile TypeAdapter<RiderUContentDataTransformUnionType> riderUContentDataTransformUnionType_adapter;

    public RiderUContentDataTransform_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RiderUContentDataTransform riderUContentDataTransform) throws IOException {
        // A null transform is written as a bare JSON null, not as an empty object.
        if (riderUContentDataTransform == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys come out in a fixed order: fareExplainerInsertRichText, then
        // fareExplainerApplyStyle, then type. Each key is written even when its value is null, so
        // a non-null transform produces all three.
        jsonWriter.beginObject();
        jsonWriter.name("fareExplainerInsertRichText");
        if (riderUContentDataTransform.fareExplainerInsertRichText() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is looked up only on the first non-null value, so serialising transforms
            // where this field is always null never resolves it.
            if (this.fareExplainerInsertingRichTextParams_adapter == null) {
                this.fareExplainerInsertingRichTextParams_adapter = this.gson.getAdapter(FareExplainerInsertingRichTextParams.class);
            }
            this.fareExplainerInsertingRichTextParams_adapter.write(jsonWriter, riderUContentDataTransform.fareExplainerInsertRichText());
        }
        jsonWriter.name("fareExplainerApplyStyle");
        if (riderUContentDataTransform.fareExplainerApplyStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.fareExplainerApplyStyleParams_adapter == null) {
                this.fareExplainerApplyStyleParams_adapter = this.gson.getAdapter(FareExplainerApplyStyleParams.class);
            }
            this.fareExplainerApplyStyleParams_adapter.write(jsonWriter, riderUContentDataTransform.fareExplainerApplyStyle());
        }
        jsonWriter.name("type");
        if (riderUContentDataTransform.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.riderUContentDataTransformUnionType_adapter == null) {
                this.riderUContentDataTransformUnionType_adapter = this.gson.getAdapter(RiderUContentDataTransformUnionType.class);
            }
            this.riderUContentDataTransformUnionType_adapter.write(jsonWriter, riderUContentDataTransform.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public RiderUContentDataTransform read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so it is simply discarded when the input
        // is JSON null.
        RiderUContentDataTransform.Builder builder = RiderUContentDataTransform.builder();
        // A top-level JSON null reads back as null, mirroring what write emits for a null
        // transform.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed and ignored, so {"type":null} leaves the
            // builder exactly as an absent "type" key would.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // obj maps the key to a branch: 0 for fareExplainerInsertRichText, 1 for
                // fareExplainerApplyStyle, 2 for type, and -1 for anything else. Each case checks
                // the hash first and then confirms with equals, because different strings can
                // share a hash.
                int obj = -1;
                switch (nextName.hashCode()) {
                    case -1922968871:
                        if (nextName.equals("fareExplainerApplyStyle")) {
                            obj = 1;
                            break;
                        }
                        break;
                    case 3575610:
                        if (nextName.equals("type")) {
                            obj = 2;
                            break;
                        }
                        break;
                    case 206699256:
                        if (nextName.equals("fareExplainerInsertRichText")) {
                            obj = 0;
                            break;
                        }
                        break;
                }
                switch (obj) {
                    case 0:
                        if (this.fareExplainerInsertingRichTextParams_adapter == null) {
                            this.fareExplainerInsertingRichTextParams_adapter = this.gson.getAdapter(FareExplainerInsertingRichTextParams.class);
                        }
                        builder.fareExplainerInsertRichText(this.fareExplainerInsertingRichTextParams_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.fareExplainerApplyStyleParams_adapter == null) {
                            this.fareExplainerApplyStyleParams_adapter = this.gson.getAdapter(FareExplainerApplyStyleParams.class);
                        }
                        builder.fareExplainerApplyStyle(this.fareExplainerApplyStyleParams_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.riderUContentDataTransformUnionType_adapter == null) {
                            this.riderUContentDataTransformUnionType_adapter = this.gson.getAdapter(RiderUContentDataTransformUnionType.class);
                        }
                        // The union type is passed to the builder only when its adapter returns
                        // non-null. A null result keeps the builder's own value for type instead
                        // of overwriting it.
                        RiderUContentDataTransformUnionType riderUContentDataTransformUnionType = this.riderUContentDataTransformUnionType_adapter.read(jsonReader);
                        if (riderUContentDataTransformUnionType != null) {
                            builder.type(riderUContentDataTransformUnionType);
                            break;
                        }
                        break;
                    default:
                        // An unknown key's whole value, including any nested object or array, is
                        // skipped so the reader stays aligned on the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace. A key missing from the input leaves the builder's
        // value for that field unchanged.
        jsonReader.endObject();
        return builder.build();
    }
}
