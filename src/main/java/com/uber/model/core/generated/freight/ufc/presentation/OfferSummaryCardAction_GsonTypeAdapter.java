/*
 * Converts OfferSummaryCardAction to and from a JSON object with three members: urlAction,
 * bundleProtectionEducationAction and type. Each member's value goes to a nested adapter that is
 * fetched from the shared Gson instance on first use and then kept in a volatile field, so write
 * and read fill and reuse the same cache. Reading fills a builder one member at a time, ignores
 * JSON nulls and unknown names, and builds only after the object closes.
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
final class OfferSummaryCardAction_GsonTypeAdapter extends TypeAdapter<OfferSummaryCardAction> {
    /**
     * Each cached adapter stays null until the first non-null value of its type is written or
     * read. Volatile makes an assignment from one thread visible to the others, and concurrent
     * first calls at worst repeat the getAdapter lookup.
     */
    private volatile TypeAdapter<BundleProtectionEducationAction> bundleProtectionEducationAction_adapter;
    private final Gson gson;
    private volatile TypeAdapter<OfferSummaryCardActionUnionType> offerSummaryCardActionUnionType_adapter;
    private volatile TypeAdapter<UrlAction> urlAction_adapter;

    public OfferSummaryCardAction_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferSummaryCardAction offerSummaryCardAction) throws IOException {
        if (offerSummaryCardAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("urlAction");
        // A null member is written as an explicit JSON null under the name already emitted.
        // Whether that name/null pair appears in the output depends on the writer's serializeNulls
        // setting.
        if (offerSummaryCardAction.urlAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.urlAction_adapter == null) {
                this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
            }
            this.urlAction_adapter.write(jsonWriter, offerSummaryCardAction.urlAction());
        }
        jsonWriter.name("bundleProtectionEducationAction");
        if (offerSummaryCardAction.bundleProtectionEducationAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bundleProtectionEducationAction_adapter == null) {
                this.bundleProtectionEducationAction_adapter = this.gson.getAdapter(BundleProtectionEducationAction.class);
            }
            this.bundleProtectionEducationAction_adapter.write(jsonWriter, offerSummaryCardAction.bundleProtectionEducationAction());
        }
        jsonWriter.name("type");
        if (offerSummaryCardAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerSummaryCardActionUnionType_adapter == null) {
                this.offerSummaryCardActionUnionType_adapter = this.gson.getAdapter(OfferSummaryCardActionUnionType.class);
            }
            this.offerSummaryCardActionUnionType_adapter.write(jsonWriter, offerSummaryCardAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferSummaryCardAction read(JsonReader jsonReader) throws IOException {
        OfferSummaryCardAction.Builder builder = OfferSummaryCardAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null member value is consumed here and leaves the matching builder field
            // unset, whatever the member's name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 lies outside the case numbers 0 to 2, so a name that matches none of the
                // checks below keeps it and ends up in skipValue.
                char c = 65535;
                // The hash comparisons route each name to the one candidate it could be, and
                // equals confirms it, so a different name with the same hash is still treated as
                // unknown; for example "urlAction" passes the hash check and equals and sets c to
                // 0.
                int hashCode = nextName.hashCode();
                if (hashCode != -1968944765) {
                    if (hashCode != -884858747) {
                        if (hashCode == 3575610 && nextName.equals("type")) {
                            c = 2;
                        }
                    } else if (nextName.equals("urlAction")) {
                        c = 0;
                    }
                } else if (nextName.equals("bundleProtectionEducationAction")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.urlAction_adapter == null) {
                        this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
                    }
                    builder.urlAction(this.urlAction_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.bundleProtectionEducationAction_adapter == null) {
                        this.bundleProtectionEducationAction_adapter = this.gson.getAdapter(BundleProtectionEducationAction.class);
                    }
                    builder.bundleProtectionEducationAction(this.bundleProtectionEducationAction_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.offerSummaryCardActionUnionType_adapter == null) {
                        this.offerSummaryCardActionUnionType_adapter = this.gson.getAdapter(OfferSummaryCardActionUnionType.class);
                    }
                    OfferSummaryCardActionUnionType read = this.offerSummaryCardActionUnionType_adapter.read(jsonReader);
                    // A null result from the union-type adapter leaves the builder's type
                    // untouched instead of passing null to it.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        // endObject needs the reader to be at the closing brace. That holds here because every
        // member value was consumed by a read, nextNull or skipValue.
        jsonReader.endObject();
        return builder.build();
    }
}
