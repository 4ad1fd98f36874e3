/*
 * Serializes ELEFeatureFlag objects, which hold four optional nested flag objects plus a type, to
 * JSON and back for Gson. write emits all five keys in a fixed order and hands each non-null value
 * to an adapter fetched lazily from the shared Gson instance. read decodes in two steps: a switch
 * turns the key into a small index, then an if-chain reads the value with the matching adapter
 * into an ELEFeatureFlag.Builder. Both methods share the cached adapter fields.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * The value 1 matches the constructor's single Gson parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ELEFeatureFlag_GsonTypeAdapter extends TypeAdapter<ELEFeatureFlag> {
    /**
     * Each cached adapter stays null until its type is first met as a non-null value by write or
     * read, and is reused after that.
     */
    private volatile TypeAdapter<CCTopOfFunnelFlag> cCTopOfFunnelFlag_adapter;
    private volatile TypeAdapter<COBFlag> cOBFlag_adapter;
    private volatile TypeAdapter<ELEFeatureFlagUnionType> eLEFeatureFlagUnionType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<HomeFeedFlag> homeFeedFlag_adapter;
    private volatile TypeAdapter<PCHFlag> pCHFlag_adapter;

    public ELEFeatureFlag_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ELEFeatureFlag obj) throws IOException {
        // A null flag object is written as a JSON null, the same token that read turns back into
        // null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("ccTopOfFunnelFlag");
        // Every member key is written. A null member becomes an explicit null value and skips the
        // adapter lookup.
        if (obj.ccTopOfFunnelFlag() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.cCTopOfFunnelFlag_adapter == null) {
                this.cCTopOfFunnelFlag_adapter = this.gson.getAdapter(CCTopOfFunnelFlag.class);
            }
            this.cCTopOfFunnelFlag_adapter.write(jsonWriter, obj.ccTopOfFunnelFlag());
        }
        jsonWriter.name("pchFlag");
        if (obj.pchFlag() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pCHFlag_adapter == null) {
                this.pCHFlag_adapter = this.gson.getAdapter(PCHFlag.class);
            }
            this.pCHFlag_adapter.write(jsonWriter, obj.pchFlag());
        }
        jsonWriter.name("cobFlag");
        if (obj.cobFlag() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.cOBFlag_adapter == null) {
                this.cOBFlag_adapter = this.gson.getAdapter(COBFlag.class);
            }
            this.cOBFlag_adapter.write(jsonWriter, obj.cobFlag());
        }
        jsonWriter.name("homeFeedFlag");
        if (obj.homeFeedFlag() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.homeFeedFlag_adapter == null) {
                this.homeFeedFlag_adapter = this.gson.getAdapter(HomeFeedFlag.class);
            }
            this.homeFeedFlag_adapter.write(jsonWriter, obj.homeFeedFlag());
        }
        // The type's JSON form comes from whatever adapter gson returns for
        // ELEFeatureFlagUnionType.
        jsonWriter.name("type");
        if (obj.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.eLEFeatureFlagUnionType_adapter == null) {
                this.eLEFeatureFlagUnionType_adapter = this.gson.getAdapter(ELEFeatureFlagUnionType.class);
            }
            this.eLEFeatureFlagUnionType_adapter.write(jsonWriter, obj.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ELEFeatureFlag read(JsonReader jsonReader) throws IOException {
        ELEFeatureFlag.Builder builder = ELEFeatureFlag.builder();
        // A top-level null is consumed and returned as null without building.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and leave the builder untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // -1 marks an unknown key. The indices do not follow the case order ("type" is 4,
                // "cobFlag" is 2), and the if-chain below must use the same numbers.
                int c = -1;
                switch (nextName) {
                    case "ccTopOfFunnelFlag":
                        c = 0;
                        break;
                    case "pchFlag":
                        c = 1;
                        break;
                    case "type":
                        c = 4;
                        break;
                    case "homeFeedFlag":
                        c = 3;
                        break;
                    case "cobFlag":
                        c = 2;
                        break;
                    default:
                        break;
                }
                // For example, key "cobFlag" sets c to 2, fails the tests for 0 and 1, matches c
                // == 2 and reads a COBFlag into the builder.
                if (c == 0) {
                    if (this.cCTopOfFunnelFlag_adapter == null) {
                        this.cCTopOfFunnelFlag_adapter = this.gson.getAdapter(CCTopOfFunnelFlag.class);
                    }
                    builder.ccTopOfFunnelFlag(this.cCTopOfFunnelFlag_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.pCHFlag_adapter == null) {
                        this.pCHFlag_adapter = this.gson.getAdapter(PCHFlag.class);
                    }
                    builder.pchFlag(this.pCHFlag_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.cOBFlag_adapter == null) {
                        this.cOBFlag_adapter = this.gson.getAdapter(COBFlag.class);
                    }
                    builder.cobFlag(this.cOBFlag_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.homeFeedFlag_adapter == null) {
                        this.homeFeedFlag_adapter = this.gson.getAdapter(HomeFeedFlag.class);
                    }
                    builder.homeFeedFlag(this.homeFeedFlag_adapter.read(jsonReader));
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    if (this.eLEFeatureFlagUnionType_adapter == null) {
                        this.eLEFeatureFlagUnionType_adapter = this.gson.getAdapter(ELEFeatureFlagUnionType.class);
                    }
                    ELEFeatureFlagUnionType read = this.eLEFeatureFlagUnionType_adapter.read(jsonReader);
                    // Unlike the other members, type is set only when the adapter returns
                    // non-null; a null result leaves the builder's type as it was.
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
