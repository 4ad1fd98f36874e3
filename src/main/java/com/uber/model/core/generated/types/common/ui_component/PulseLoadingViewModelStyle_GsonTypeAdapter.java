/*
 * Converts a pulse-loading style between JSON and its value object. The style is a union of a
 * predefined style type and custom style data, plus a tag naming which branch is set. write emits
 * the three keys in a fixed order and hands each non-null part to an adapter taken from the shared
 * Gson on first use and kept in a field. read fills a builder key by key, in whatever order the
 * keys arrive, and builds once the object closes. Reading either branch also sets the tag, so a
 * payload with no "type" key still comes out tagged.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PulseLoadingViewModelStyle_GsonTypeAdapter extends TypeAdapter<PulseLoadingViewModelStyle> {
    /**
     * Supplies the adapters for the nested types; each volatile field below starts null, is filled
     * from it the first time write or read needs that type, and is then reused by both methods.
     */
    private final Gson gson;
    private volatile TypeAdapter<PulseLoadingViewModelCustomStyleData> pulseLoadingViewModelCustomStyleData_adapter;
    private volatile TypeAdapter<PulseLoadingViewModelStyleType> pulseLoadingViewModelStyleType_adapter;
    private volatile TypeAdapter<PulseLoadingViewModelStyleUnionType> pulseLoadingViewModelStyleUnionType_adapter;

    public PulseLoadingViewModelStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PulseLoadingViewModelStyle pulseLoadingViewModelStyle) throws IOException {
        // A null style becomes JSON null rather than an empty object, which is the same form read
        // turns back into null.
        if (pulseLoadingViewModelStyle == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("definedStyle");
        // An absent part goes through nullValue, so the key is still handed to the writer; whether
        // it appears in the output depends on the writer's null setting.
        if (pulseLoadingViewModelStyle.definedStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pulseLoadingViewModelStyleType_adapter == null) {
                this.pulseLoadingViewModelStyleType_adapter = this.gson.getAdapter(PulseLoadingViewModelStyleType.class);
            }
            this.pulseLoadingViewModelStyleType_adapter.write(jsonWriter, pulseLoadingViewModelStyle.definedStyle());
        }
        jsonWriter.name("customStyle");
        if (pulseLoadingViewModelStyle.customStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pulseLoadingViewModelCustomStyleData_adapter == null) {
                this.pulseLoadingViewModelCustomStyleData_adapter = this.gson.getAdapter(PulseLoadingViewModelCustomStyleData.class);
            }
            this.pulseLoadingViewModelCustomStyleData_adapter.write(jsonWriter, pulseLoadingViewModelStyle.customStyle());
        }
        jsonWriter.name("type");
        if (pulseLoadingViewModelStyle.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pulseLoadingViewModelStyleUnionType_adapter == null) {
                this.pulseLoadingViewModelStyleUnionType_adapter = this.gson.getAdapter(PulseLoadingViewModelStyleUnionType.class);
            }
            this.pulseLoadingViewModelStyleUnionType_adapter.write(jsonWriter, pulseLoadingViewModelStyle.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PulseLoadingViewModelStyle read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check but is only filled and built when an object
        // follows.
        PulseLoadingViewModelStyle.Builder builder = PulseLoadingViewModelStyle.builder();
        if (jsonReader.peek() != JsonToken.NULL) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A key whose value is JSON null is consumed and leaves that builder field
                // untouched, so {"definedStyle":null} gives the same result as leaving the key
                // out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // c selects the branch; 65535 matches none of 0, 1 or 2, so a key that hits no
                    // case falls through to skipValue.
                    char c = 65535;
                    // The hash picks a candidate case and equals confirms it, so a different key
                    // that happens to share one of these hashes still leaves c unchanged.
                    switch (nextName.hashCode()) {
                        case -1788600128:
                            if (nextName.equals("customStyle")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 3575610:
                            if (nextName.equals("type")) {
                                c = 2;
                                break;
                            }
                            break;
                        case 368520488:
                            if (nextName.equals("definedStyle")) {
                                c = 0;
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                    if (c == 0) {
                        if (this.pulseLoadingViewModelStyleType_adapter == null) {
                            this.pulseLoadingViewModelStyleType_adapter = this.gson.getAdapter(PulseLoadingViewModelStyleType.class);
                        }
                        builder.definedStyle(this.pulseLoadingViewModelStyleType_adapter.read(jsonReader));
                        // Reading the predefined branch also sets the tag, to the constant
                        // fromValue(2) returns, so the tag follows whichever branch key comes
                        // last. Example: {"type":T,"definedStyle":D} ends with the fromValue(2)
                        // constant, not T, because definedStyle is handled after type.
                        builder.type(PulseLoadingViewModelStyleUnionType.fromValue(2));
                    } else if (c == 1) {
                        if (this.pulseLoadingViewModelCustomStyleData_adapter == null) {
                            this.pulseLoadingViewModelCustomStyleData_adapter = this.gson.getAdapter(PulseLoadingViewModelCustomStyleData.class);
                        }
                        builder.customStyle(this.pulseLoadingViewModelCustomStyleData_adapter.read(jsonReader));
                        // Same rule for custom data with the fromValue(3) constant; if both branch
                        // keys appear, both fields are set and the later key decides the tag.
                        builder.type(PulseLoadingViewModelStyleUnionType.fromValue(3));
                    } else if (c != 2) {
                        // Unknown keys are skipped whole, nested objects and arrays included, so
                        // extra fields in the payload do not stop the read.
                        jsonReader.skipValue();
                    } else {
                        if (this.pulseLoadingViewModelStyleUnionType_adapter == null) {
                            this.pulseLoadingViewModelStyleUnionType_adapter = this.gson.getAdapter(PulseLoadingViewModelStyleUnionType.class);
                        }
                        PulseLoadingViewModelStyleUnionType pulseLoadingViewModelStyleUnionType = this.pulseLoadingViewModelStyleUnionType_adapter.read(jsonReader);
                        // A null from the union adapter keeps any tag set earlier instead of
                        // clearing it.
                        if (pulseLoadingViewModelStyleUnionType != null) {
                            builder.type(pulseLoadingViewModelStyleUnionType);
                        }
                    }
                }
            }
            jsonReader.endObject();
            // build runs only after endObject, so whatever checks the builder makes see the fully
            // read object.
            return builder.build();
        }
        // The null token must be consumed so the reader stays in step for the caller's next value.
        jsonReader.nextNull();
        return null;
    }
}
