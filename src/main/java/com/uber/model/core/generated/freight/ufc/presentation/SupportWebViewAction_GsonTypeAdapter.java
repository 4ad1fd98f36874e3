/*
 * Converts a SupportWebViewAction to and from a JSON object holding supportWebViewType and
 * product. Each member goes through an adapter fetched from the shared Gson on first use and
 * cached in a field that write and read both use. Write emits the two names in a fixed order. Read
 * accepts them in any order, passes them to a builder and builds when the object ends.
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
final class SupportWebViewAction_GsonTypeAdapter extends TypeAdapter<SupportWebViewAction> {
    /**
     * Set lazily. Volatile makes an adapter stored on one thread visible to the others, and
     * concurrent first calls only repeat the lookup.
     */
    private volatile TypeAdapter<Product> productAdapter;
    private volatile TypeAdapter<SupportWebViewType> supportWebViewTypeAdapter;
    private final Gson gson;

    public SupportWebViewAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SupportWebViewAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null member is written as an explicit null under its name; this method does not leave
        // it out.
        out.name("supportWebViewType");
        if (value.supportWebViewType() == null) {
            out.nullValue();
        } else {
            if (this.supportWebViewTypeAdapter == null) {
                // Looked up only when a non-null value has to be written, so an object whose two
                // members are both null never triggers a lookup.
                this.supportWebViewTypeAdapter = this.gson.getAdapter(SupportWebViewType.class);
            }
            this.supportWebViewTypeAdapter.write(out, value.supportWebViewType());
        }
        out.name("product");
        if (value.product() == null) {
            out.nullValue();
        } else {
            if (this.productAdapter == null) {
                this.productAdapter = this.gson.getAdapter(Product.class);
            }
            this.productAdapter.write(out, value.product());
        }
        out.endObject();
    }

    @Override
    public SupportWebViewAction read(JsonReader in) throws IOException {
        SupportWebViewAction.Builder builder = SupportWebViewAction.builder();
        // A top-level JSON null returns null and the fresh builder is dropped. Anything other than
        // null or an object makes beginObject throw.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null member value is consumed and leaves the matching builder member unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 marks a field name this adapter does not know
                char c;
                // The hash narrows the name to one candidate and equals confirms it. A name with a
                // matching hash but different text, for example, falls through to the unknown
                // code.
                switch (name.hashCode()) {
                    case -721191004:
                        if (name.equals("supportWebViewType")) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    case -309474065:
                        if (name.equals("product")) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.supportWebViewTypeAdapter == null) {
                            this.supportWebViewTypeAdapter = this.gson.getAdapter(SupportWebViewType.class);
                        }
                        builder.supportWebViewType(this.supportWebViewTypeAdapter.read(in));
                        break;
                    case 1:
                        if (this.productAdapter == null) {
                            this.productAdapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.productAdapter.read(in));
                        break;
                    default:
                        // The value of an unrecognized name is skipped as a whole, however deeply
                        // nested, so the loop resumes at the following name.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
