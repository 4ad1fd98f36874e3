/*
 * Converts a pulse-loading view size, a union of a fixed size type and a custom PlatformDimension
 * plus a tag naming the set branch, to and from JSON. write emits "fixed", "custom" and "type" in
 * that order, using adapters fetched lazily from the shared Gson. read dispatches each key through
 * hash checks into a builder and builds after the object closes. Reading a branch sets the tag as
 * well, so an explicit "type" key is needed only when the payload wants a tag different from the
 * one its branch implies.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformDimension;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PulseLoadingViewSize_GsonTypeAdapter extends TypeAdapter<PulseLoadingViewSize> {
    /**
     * Source of the three nested adapters; the volatile fields start null and are cached on first
     * use by either method.
     */
    private final Gson gson;
    private volatile TypeAdapter<PlatformDimension> platformDimension_adapter;
    private volatile TypeAdapter<PulseLoadingViewSizeType> pulseLoadingViewSizeType_adapter;
    private volatile TypeAdapter<PulseLoadingViewSizeUnionType> pulseLoadingViewSizeUnionType_adapter;

    public PulseLoadingViewSize_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PulseLoadingViewSize pulseLoadingViewSize) throws IOException {
        // Null maps to JSON null, which read turns back into null.
        if (pulseLoadingViewSize == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fixed");
        // Each empty part goes through nullValue, so every key reaches the writer even when its
        // part is missing.
        if (pulseLoadingViewSize.fixed() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pulseLoadingViewSizeType_adapter == null) {
                this.pulseLoadingViewSizeType_adapter = this.gson.getAdapter(PulseLoadingViewSizeType.class);
            }
            this.pulseLoadingViewSizeType_adapter.write(jsonWriter, pulseLoadingViewSize.fixed());
        }
        jsonWriter.name("custom");
        if (pulseLoadingViewSize.custom() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformDimension_adapter == null) {
                this.platformDimension_adapter = this.gson.getAdapter(PlatformDimension.class);
            }
            this.platformDimension_adapter.write(jsonWriter, pulseLoadingViewSize.custom());
        }
        jsonWriter.name("type");
        if (pulseLoadingViewSize.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pulseLoadingViewSizeUnionType_adapter == null) {
                this.pulseLoadingViewSizeUnionType_adapter = this.gson.getAdapter(PulseLoadingViewSizeUnionType.class);
            }
            this.pulseLoadingViewSizeUnionType_adapter.write(jsonWriter, pulseLoadingViewSize.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PulseLoadingViewSize read(JsonReader jsonReader) throws IOException {
        PulseLoadingViewSize.Builder builder = PulseLoadingViewSize.builder();
        if (jsonReader.peek() != JsonToken.NULL) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value for a key is consumed and leaves that field, and the tag, as they
                // were.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 marks no match, since only 0, 1 and 2 pick a branch.
                    char c = 65535;
                    // The hash picks a candidate and equals confirms it; any other key, for
                    // example "width", leaves c at 65535 and is skipped.
                    int hashCode = nextName.hashCode();
                    if (hashCode != -1349088399) {
                        if (hashCode != 3575610) {
                            if (hashCode == 97445748 && nextName.equals("fixed")) {
                                c = 0;
                            }
                        } else if (nextName.equals("type")) {
                            c = 2;
                        }
                    } else if (nextName.equals("custom")) {
                        c = 1;
                    }
                    if (c == 0) {
                        if (this.pulseLoadingViewSizeType_adapter == null) {
                            this.pulseLoadingViewSizeType_adapter = this.gson.getAdapter(PulseLoadingViewSizeType.class);
                        }
                        builder.fixed(this.pulseLoadingViewSizeType_adapter.read(jsonReader));
                        // The tag becomes the constant fromValue(2) returns, so with
                        // {"type":T,"fixed":F} the tag ends as that constant, not T, because fixed
                        // is read later.
                        builder.type(PulseLoadingViewSizeUnionType.fromValue(2));
                    } else if (c == 1) {
                        if (this.platformDimension_adapter == null) {
                            this.platformDimension_adapter = this.gson.getAdapter(PlatformDimension.class);
                        }
                        builder.custom(this.platformDimension_adapter.read(jsonReader));
                        // Custom dimensions set the tag to the fromValue(3) constant; if both
                        // branch keys appear, both fields are filled and the later key decides the
                        // tag.
                        builder.type(PulseLoadingViewSizeUnionType.fromValue(3));
                    } else if (c != 2) {
                        // Unknown keys are skipped with their entire value so the reader stays
                        // aligned.
                        jsonReader.skipValue();
                    } else {
                        if (this.pulseLoadingViewSizeUnionType_adapter == null) {
                            this.pulseLoadingViewSizeUnionType_adapter = this.gson.getAdapter(PulseLoadingViewSizeUnionType.class);
                        }
                        PulseLoadingViewSizeUnionType pulseLoadingViewSizeUnionType = this.pulseLoadingViewSizeUnionType_adapter.read(jsonReader);
                        // A null result keeps any tag already set by an earlier branch key.
                        if (pulseLoadingViewSizeUnionType != null) {
                            builder.type(pulseLoadingViewSizeUnionType);
                        }
                    }
                }
            }
            jsonReader.endObject();
            return builder.build();
        }
        // The null token is consumed so the caller can keep reading.
        jsonReader.nextNull();
        return null;
    }
}
