/*
 * Reads and writes a CancellationPolicyCard as a JSON object with five members. Three are plain
 * strings handled directly. The other two are a CancellationPolicyCardType and a UrlAction, each
 * delegated to an adapter fetched from the shared Gson instance on first use and cached in a
 * volatile field. write emits every member in a fixed order and uses JSON null for missing nested
 * values. read accepts members in any order, ignores null values and unknown names, and returns
 * the builder's build() result.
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
final class CancellationPolicyCard_GsonTypeAdapter extends TypeAdapter<CancellationPolicyCard> {
    /**
     * Both nested adapters start out null and are looked up only when a value of their type is
     * first written or read.
     */
    private volatile TypeAdapter<CancellationPolicyCardType> cancellationPolicyCardType_adapter;
    private volatile TypeAdapter<UrlAction> urlAction_adapter;
    private final Gson gson;

    public CancellationPolicyCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CancellationPolicyCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        out.value(value.title());
        out.name("cancellationPolicyText");
        out.value(value.cancellationPolicyText());
        out.name("cancellationPolicyCardType");
        if (value.cancellationPolicyCardType() == null) {
            out.nullValue();
        } else {
            if (this.cancellationPolicyCardType_adapter == null) {
                this.cancellationPolicyCardType_adapter = this.gson.getAdapter(CancellationPolicyCardType.class);
            }
            this.cancellationPolicyCardType_adapter.write(out, value.cancellationPolicyCardType());
        }
        out.name("markdownDescription");
        out.value(value.markdownDescription());
        out.name("urlAction");
        if (value.urlAction() == null) {
            out.nullValue();
        } else {
            if (this.urlAction_adapter == null) {
                this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
            }
            this.urlAction_adapter.write(out, value.urlAction());
        }
        out.endObject();
    }

    @Override
    public CancellationPolicyCard read(JsonReader in) throws IOException {
        CancellationPolicyCard.Builder builder = CancellationPolicyCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null member is consumed and not passed to the builder, so that field keeps
            // whatever value the builder starts with.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // c selects the branch below. The five known names get 0 to 4, in the order write
                // emits them (title, cancellationPolicyText, cancellationPolicyCardType,
                // markdownDescription, urlAction). Any other name keeps 65535 and falls through to
                // skipValue.
                char c = 65535;
                switch (nextName) {
                    case "title":
                        c = 0;
                        break;
                    case "urlAction":
                        c = 4;
                        break;
                    case "cancellationPolicyText":
                        c = 1;
                        break;
                    case "cancellationPolicyCardType":
                        c = 2;
                        break;
                    case "markdownDescription":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.title(in.nextString());
                } else if (c == 1) {
                    builder.cancellationPolicyText(in.nextString());
                } else if (c == 2) {
                    if (this.cancellationPolicyCardType_adapter == null) {
                        this.cancellationPolicyCardType_adapter = this.gson.getAdapter(CancellationPolicyCardType.class);
                    }
                    CancellationPolicyCardType read = this.cancellationPolicyCardType_adapter.read(in);
                    // The result is set only when it is non-null, so a null from the nested
                    // adapter leaves the card type unset rather than overwriting it.
                    if (read != null) {
                        builder.cancellationPolicyCardType(read);
                    }
                } else if (c == 3) {
                    builder.markdownDescription(in.nextString());
                } else if (c != 4) {
                    in.skipValue();
                } else {
                    if (this.urlAction_adapter == null) {
                        this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
                    }
                    builder.urlAction(this.urlAction_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
