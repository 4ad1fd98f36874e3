/*
 * Converts OfferCardTypeOrAction values to and from a JSON object with three keys: offerCardType,
 * viewAllAction and type. Each nested value is handed to an adapter that is fetched from the
 * shared Gson instance on first use. Those adapters are cached in volatile fields that write and
 * read share, so whichever method needs an adapter first fills the cache for the other. Writing
 * emits all three keys in a fixed order, with explicit nulls. Reading accepts the keys in any
 * order, skips unknown ones, and leaves the builder untouched when a value is null.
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
final class OfferCardTypeOrAction_GsonTypeAdapter extends TypeAdapter<OfferCardTypeOrAction> {
    /**
     * Filled from gson the first time it is needed. Volatile makes a stored adapter visible to
     * other threads, but two threads racing here may each fetch one, and either may end up stored.
     */
    private volatile TypeAdapter<OfferCardTypeOrActionUnionType> offerCardTypeOrActionUnionType_adapter;
    private volatile TypeAdapter<OfferCardType> offerCardType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<ViewAllAction> viewAllAction_adapter;

    public OfferCardTypeOrAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferCardTypeOrAction offerCardTypeOrAction) throws IOException {
        // A null object becomes a bare JSON null, not an empty object.
        if (offerCardTypeOrAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerCardType");
        // Every key is written even when its value is null, as "offerCardType": null, so the
        // output always carries all three names.
        if (offerCardTypeOrAction.offerCardType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerCardType_adapter == null) {
                this.offerCardType_adapter = this.gson.getAdapter(OfferCardType.class);
            }
            this.offerCardType_adapter.write(jsonWriter, offerCardTypeOrAction.offerCardType());
        }
        jsonWriter.name("viewAllAction");
        if (offerCardTypeOrAction.viewAllAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.viewAllAction_adapter == null) {
                this.viewAllAction_adapter = this.gson.getAdapter(ViewAllAction.class);
            }
            this.viewAllAction_adapter.write(jsonWriter, offerCardTypeOrAction.viewAllAction());
        }
        jsonWriter.name("type");
        if (offerCardTypeOrAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerCardTypeOrActionUnionType_adapter == null) {
                this.offerCardTypeOrActionUnionType_adapter = this.gson.getAdapter(OfferCardTypeOrActionUnionType.class);
            }
            this.offerCardTypeOrActionUnionType_adapter.write(jsonWriter, offerCardTypeOrAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferCardTypeOrAction read(JsonReader jsonReader) throws IOException {
        OfferCardTypeOrAction.Builder builder = OfferCardTypeOrAction.builder();
        // A JSON null at this position yields null rather than an empty built object, and the
        // builder created above is simply dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value under any key, known or unknown, is consumed and nothing is set, so
            // that field keeps whatever default the builder holds.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535 to mean "unknown key". The hash comparison only narrows the
                // candidates, and equals confirms the match, so a different name that happens to
                // share a hash still stays unknown. For example, "type" sets c to 2, while "extra"
                // leaves 65535 and its value is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1565231598) {
                    if (hashCode != 3575610) {
                        if (hashCode == 965138662 && nextName.equals("offerCardType")) {
                            c = 0;
                        }
                    } else if (nextName.equals("type")) {
                        c = 2;
                    }
                } else if (nextName.equals("viewAllAction")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.offerCardType_adapter == null) {
                        this.offerCardType_adapter = this.gson.getAdapter(OfferCardType.class);
                    }
                    builder.offerCardType(this.offerCardType_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.viewAllAction_adapter == null) {
                        this.viewAllAction_adapter = this.gson.getAdapter(ViewAllAction.class);
                    }
                    builder.viewAllAction(this.viewAllAction_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.offerCardTypeOrActionUnionType_adapter == null) {
                        this.offerCardTypeOrActionUnionType_adapter = this.gson.getAdapter(OfferCardTypeOrActionUnionType.class);
                    }
                    OfferCardTypeOrActionUnionType read = this.offerCardTypeOrActionUnionType_adapter.read(jsonReader);
                    // builder.type is only called with a non-null result; if the adapter returns
                    // null, the builder keeps its own value for type.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        // endObject succeeds here because the loop consumed every member up to the closing brace.
        jsonReader.endObject();
        return builder.build();
    }
}
