/*
 * Converts a CashoutDetailsItem to and from a JSON object with four keys. Three of them (title,
 * hint and value) are StyledText and share a single cached adapter, and deductionType uses its own
 * adapter. Both adapters come from the shared Gson instance on first use, by either read or write,
 * and are kept in fields both paths use. Reading accepts keys in any order and skips unknown ones,
 * while writing always emits all four keys in a fixed order.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CashoutDetailsItem_GsonTypeAdapter extends TypeAdapter<CashoutDetailsItem> {
    /**
     * Adapter caches are filled lazily and are volatile so that other threads see the cached
     * instance. A race costs only a second gson lookup.
     */
    private volatile TypeAdapter<DeductionType> deductionType_adapter;
    private final Gson gson;
    /**
     * A single StyledText adapter serves title, hint and value, so whichever of these fields
     * appears first fills this cache for the other two.
     */
    private volatile TypeAdapter<StyledText> styledText_adapter;

    public CashoutDetailsItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CashoutDetailsItem read(JsonReader reader) throws IOException {
        CashoutDetailsItem.Builder builder = CashoutDetailsItem.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // Keys are mapped to indexes 0 to 3 in declaration order, and -1 means the key is
                // unknown.
                int i = -1;
                switch (nextName) {
                    case "title":
                        i = 0;
                        break;
                    case "hint":
                        i = 1;
                        break;
                    case "value":
                        i = 2;
                        break;
                    case "deductionType":
                        i = 3;
                        break;
                    default:
                        break;
                }
                if (i == 0) {
                    if (this.styledText_adapter == null) {
                        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                    }
                    // A null StyledText result is passed to the builder as is, and the same holds
                    // for hint and value.
                    builder.title(this.styledText_adapter.read(reader));
                } else if (i == 1) {
                    if (this.styledText_adapter == null) {
                        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                    }
                    builder.hint(this.styledText_adapter.read(reader));
                } else if (i == 2) {
                    if (this.styledText_adapter == null) {
                        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                    }
                    builder.value(this.styledText_adapter.read(reader));
                } else if (i != 3) {
                    reader.skipValue();
                } else {
                    if (this.deductionType_adapter == null) {
                        this.deductionType_adapter = this.gson.getAdapter(DeductionType.class);
                    }
                    builder.deductionType(this.deductionType_adapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, CashoutDetailsItem cashoutDetailsItem) throws IOException {
        if (cashoutDetailsItem == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Each field writes its name and then either its value or nullValue(). The
        // null-check-then-fetch pattern keeps the adapter from being looked up when every field is
        // null.
        writer.name("title");
        if (cashoutDetailsItem.title() == null) {
            writer.nullValue();
        } else {
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(writer, cashoutDetailsItem.title());
        }
        writer.name("hint");
        if (cashoutDetailsItem.hint() == null) {
            writer.nullValue();
        } else {
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(writer, cashoutDetailsItem.hint());
        }
        writer.name("value");
        if (cashoutDetailsItem.value() == null) {
            writer.nullValue();
        } else {
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(writer, cashoutDetailsItem.value());
        }
        writer.name("deductionType");
        if (cashoutDetailsItem.deductionType() == null) {
            writer.nullValue();
        } else {
            // deductionType has its own cache, separate from the StyledText adapter.
            if (this.deductionType_adapter == null) {
                this.deductionType_adapter = this.gson.getAdapter(DeductionType.class);
            }
            this.deductionType_adapter.write(writer, cashoutDetailsItem.deductionType());
        }
        writer.endObject();
    }
}
