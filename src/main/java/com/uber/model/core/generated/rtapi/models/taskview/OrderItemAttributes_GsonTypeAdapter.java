/*
 * Converts OrderItemAttributes to and from a JSON object with two StyledText fields,
 * attributeLabel and attributeValue. One StyledText adapter, taken from the shared Gson on first
 * need, serves both fields in both directions. write emits both keys in order, with null for a
 * missing one. read matches keys by hash and then by equals, sets the builder fields it finds, and
 * skips nulls and every other key.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OrderItemAttributes_GsonTypeAdapter extends TypeAdapter<OrderItemAttributes> {
    private final Gson gson;
    /**
     * Single cached adapter for both label and value; whichever field is handled first fills it,
     * and the later null check then finds it already set.
     */
    private volatile TypeAdapter<StyledText> styledText_adapter;

    public OrderItemAttributes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemAttributes orderItemAttributes) throws IOException {
        if (orderItemAttributes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("attributeLabel");
        if (orderItemAttributes.attributeLabel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(jsonWriter, orderItemAttributes.attributeLabel());
        }
        jsonWriter.name("attributeValue");
        // Uses the same adapter as the label; this null check only fetches one when the label was
        // null and the adapter was never loaded.
        if (orderItemAttributes.attributeValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(jsonWriter, orderItemAttributes.attributeValue());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderItemAttributes read(JsonReader jsonReader) throws IOException {
        OrderItemAttributes.Builder builder = OrderItemAttributes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, so that field is not set on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char fieldIndex = 65535;
                int hashCode = nextName.hashCode();
                // Hash then equals: only the exact names attributeLabel (index 0) and
                // attributeValue (index 1) are accepted, and every other name keeps the 65535
                // sentinel and is skipped.
                if (hashCode != -1979505224) {
                    if (hashCode == -1970259915 && nextName.equals("attributeValue")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("attributeLabel")) {
                    fieldIndex = 0;
                }
                switch(fieldIndex) {
                    case 0:
                        if (this.styledText_adapter == null) {
                            this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                        }
                        builder.attributeLabel(this.styledText_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.styledText_adapter == null) {
                            this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                        }
                        builder.attributeValue(this.styledText_adapter.read(jsonReader));
                        break;
                    // The sentinel case: the unknown value is skipped whole.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
