/*
 * Converts BiddingSecondaryActionType to and from a JSON object with the keys biddingEditAction,
 * biddingRejectAction and type. Each value is handled by a nested adapter taken from the shared
 * Gson instance. For a non-null value, write emits all three keys in that order and uses null for
 * any missing part. read accepts the keys in any order, fills a BiddingSecondaryActionType.Builder
 * and returns the built object. The three nested adapters are looked up on first use and stored in
 * volatile fields that both directions reuse.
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
final class BiddingSecondaryActionType_GsonTypeAdapter extends TypeAdapter<BiddingSecondaryActionType> {
    /**
     * Each of these three fields starts null and is filled from gson the first time write or read
     * needs that type.
     */
    private volatile TypeAdapter<BiddingEditAction> biddingEditActionAdapter;
    private volatile TypeAdapter<BiddingRejectAction> biddingRejectActionAdapter;
    private volatile TypeAdapter<BiddingSecondaryActionTypeUnionType> biddingSecondaryActionTypeUnionTypeAdapter;
    private final Gson gson;

    public BiddingSecondaryActionType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, BiddingSecondaryActionType value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Absent parts still produce their keys; for example, a value holding only a reject action
        // writes biddingEditAction and type as null.
        out.beginObject();
        out.name("biddingEditAction");
        if (value.biddingEditAction() == null) {
            out.nullValue();
        } else {
            if (this.biddingEditActionAdapter == null) {
                this.biddingEditActionAdapter = this.gson.getAdapter(BiddingEditAction.class);
            }
            this.biddingEditActionAdapter.write(out, value.biddingEditAction());
        }
        out.name("biddingRejectAction");
        if (value.biddingRejectAction() == null) {
            out.nullValue();
        } else {
            if (this.biddingRejectActionAdapter == null) {
                this.biddingRejectActionAdapter = this.gson.getAdapter(BiddingRejectAction.class);
            }
            this.biddingRejectActionAdapter.write(out, value.biddingRejectAction());
        }
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.biddingSecondaryActionTypeUnionTypeAdapter == null) {
                this.biddingSecondaryActionTypeUnionTypeAdapter = this.gson.getAdapter(BiddingSecondaryActionTypeUnionType.class);
            }
            this.biddingSecondaryActionTypeUnionTypeAdapter.write(out, value.type());
        }
        out.endObject();
    }

    @Override
    public BiddingSecondaryActionType read(JsonReader in) throws IOException {
        BiddingSecondaryActionType.Builder builder = BiddingSecondaryActionType.builder();
        // A JSON null for the whole object returns null without using the builder.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // Null field values are consumed and ignored, so the builder keeps its defaults for
            // those fields.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // The sentinel 65535 means no known key. The hash code comparison picks a
                // candidate and equals confirms it, mapping biddingEditAction to 0,
                // biddingRejectAction to 1 and type to 2.
                char c = 65535;
                int hashCode = name.hashCode();
                if (hashCode != -1894552901) {
                    if (hashCode != 3575610) {
                        if (hashCode == 1290609104 && name.equals("biddingRejectAction")) {
                            c = 1;
                        }
                    } else if (name.equals("type")) {
                        c = 2;
                    }
                } else if (name.equals("biddingEditAction")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.biddingEditActionAdapter == null) {
                        this.biddingEditActionAdapter = this.gson.getAdapter(BiddingEditAction.class);
                    }
                    builder.biddingEditAction(this.biddingEditActionAdapter.read(in));
                } else if (c == 1) {
                    if (this.biddingRejectActionAdapter == null) {
                        this.biddingRejectActionAdapter = this.gson.getAdapter(BiddingRejectAction.class);
                    }
                    builder.biddingRejectAction(this.biddingRejectActionAdapter.read(in));
                } else if (c != 2) {
                    // Any other key has its value skipped whole, so {"extra":[1,2],"type":"..."}
                    // still reads type.
                    in.skipValue();
                } else {
                    if (this.biddingSecondaryActionTypeUnionTypeAdapter == null) {
                        this.biddingSecondaryActionTypeUnionTypeAdapter = this.gson.getAdapter(BiddingSecondaryActionTypeUnionType.class);
                    }
                    BiddingSecondaryActionTypeUnionType typeUnion = this.biddingSecondaryActionTypeUnionTypeAdapter.read(in);
                    // type is set only when the adapter returns a non-null constant.
                    if (typeUnion != null) {
                        builder.type(typeUnion);
                    }
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
