/*
 * Converts a ShareProductAction to and from a JSON object with five members. product and
 * styledIcon are passed to the Gson adapters for Product and StyledIcon, while text, message and
 * emailSubjectLine are plain strings. The two nested adapters are looked up lazily from the shared
 * Gson instance and cached in fields that write and read share. Writing follows a fixed member
 * order. Reading takes members in any order, skips unknown names and nulls, and builds the action
 * through its builder when the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ShareProductAction_GsonTypeAdapter extends TypeAdapter<ShareProductAction> {
    /**
     * Both start null and are set on first use by either method; volatile so one thread's stored
     * adapter is seen by others.
     */
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private final Gson gson;
    
    public ShareProductAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter jsonWriter, ShareProductAction shareProductAction) throws IOException {
        if (shareProductAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("product");
        // Nested nulls go to nullValue, so the Product and StyledIcon adapters are only handed
        // non-null values.
        if (shareProductAction.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, shareProductAction.product());
        }
        jsonWriter.name("text");
        // JsonWriter.value with a null string writes a JSON null, which covers any of the three
        // text members that is unset.
        jsonWriter.value(shareProductAction.text());
        jsonWriter.name("message");
        jsonWriter.value(shareProductAction.message());
        jsonWriter.name("emailSubjectLine");
        jsonWriter.value(shareProductAction.emailSubjectLine());
        jsonWriter.name("styledIcon");
        if (shareProductAction.styledIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, shareProductAction.styledIcon());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public ShareProductAction read(JsonReader jsonReader) throws IOException {
        ShareProductAction.Builder builder = ShareProductAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed before the switch, so the nextString calls below never meet
            // a NULL token, which would make them throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                final String s = nextName;
                // Names must match exactly and case-sensitively. For example, "Text" falls to
                // default and its value is skipped. A repeated name passes its later value to the
                // builder last.
                switch (s) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case "styledIcon": {
                        if (this.styledIcon_adapter == null) {
                            this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                        }
                        builder.styledIcon(this.styledIcon_adapter.read(jsonReader));
                        continue;
                    }
                    case "emailSubjectLine": {
                        // nextString accepts a quoted string or a number, returning the number's
                        // text, so 7 becomes "7"; an object, array or boolean throws.
                        builder.emailSubjectLine(jsonReader.nextString());
                        continue;
                    }
                    case "message": {
                        builder.message(jsonReader.nextString());
                        continue;
                    }
                    case "text": {
                        builder.text(jsonReader.nextString());
                        continue;
                    }
                    case "product": {
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.product_adapter.read(jsonReader));
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
