/*
 * Converts OrderItemValidationRule to and from a JSON object with six keys: a rule id, a regex
 * string, two booleans, a rich-text feedback message and a feedback type. The string and boolean
 * fields are written and read directly through JsonWriter and JsonReader calls. The id, message
 * and type go through Gson adapters that are fetched on first use and cached in fields. Reading
 * fills a builder key by key in any order and returns the built rule.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OrderItemValidationRule_GsonTypeAdapter extends TypeAdapter<OrderItemValidationRule> {
    /**
     * Cached nested adapters, null until write or read first needs each one; volatile makes a
     * stored adapter visible across threads.
     */
    private volatile TypeAdapter<OrderItemValidationRuleFeedbackType> orderItemValidationRuleFeedbackType_adapter;
    private volatile TypeAdapter<OrderItemValidationRuleID> orderItemValidationRuleID_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public OrderItemValidationRule_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemValidationRule orderItemValidationRule) throws IOException {
        if (orderItemValidationRule == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // An absent id is written as an explicit null; otherwise the id's own adapter decides its
        // JSON form.
        if (orderItemValidationRule.id() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderItemValidationRuleID_adapter == null) {
                this.orderItemValidationRuleID_adapter = this.gson.getAdapter(OrderItemValidationRuleID.class);
            }
            this.orderItemValidationRuleID_adapter.write(jsonWriter, orderItemValidationRule.id());
        }
        jsonWriter.name("regex");
        // regex and the two flags are written with JsonWriter.value and no null branch of their
        // own; value writes a null String as JSON null.
        jsonWriter.value(orderItemValidationRule.regex());
        jsonWriter.name("isActionEnabled");
        jsonWriter.value(orderItemValidationRule.isActionEnabled());
        jsonWriter.name("shouldDisplayBottomSheet");
        jsonWriter.value(orderItemValidationRule.shouldDisplayBottomSheet());
        jsonWriter.name("feedbackMessage");
        if (orderItemValidationRule.feedbackMessage() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, orderItemValidationRule.feedbackMessage());
        }
        jsonWriter.name("feedbackType");
        if (orderItemValidationRule.feedbackType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderItemValidationRuleFeedbackType_adapter == null) {
                this.orderItemValidationRuleFeedbackType_adapter = this.gson.getAdapter(OrderItemValidationRuleFeedbackType.class);
            }
            this.orderItemValidationRuleFeedbackType_adapter.write(jsonWriter, orderItemValidationRule.feedbackType());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderItemValidationRule read(JsonReader jsonReader) throws IOException {
        OrderItemValidationRule.Builder builder = OrderItemValidationRule.builder();
        // A top-level JSON null is consumed and returns null instead of a rule.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and skipped before the type-specific reads, so a null flag
            // never reaches nextBoolean and leaves that builder part unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                byte c;
                // Turns the key into an index for the second switch, e.g. "regex" gives 1, which
                // reads a string; unlisted keys get -1 and are skipped whole.
                switch (nextName) {
                    case "isActionEnabled":
                        c = 2;
                        break;
                    case "feedbackMessage":
                        c = 4;
                        break;
                    case "id":
                        c = 0;
                        break;
                    case "regex":
                        c = 1;
                        break;
                    case "feedbackType":
                        c = 5;
                        break;
                    case "shouldDisplayBottomSheet":
                        c = 3;
                        break;
                    default:
                        c = -1;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.orderItemValidationRuleID_adapter == null) {
                            this.orderItemValidationRuleID_adapter = this.gson.getAdapter(OrderItemValidationRuleID.class);
                        }
                        builder.id(this.orderItemValidationRuleID_adapter.read(jsonReader));
                        break;
                    case 1:
                        // nextString also accepts a JSON number and returns its text, so 5 becomes
                        // "5"; an object, array or boolean here throws.
                        builder.regex(jsonReader.nextString());
                        break;
                    case 2:
                        // nextBoolean accepts only JSON true or false; a quoted "true" throws
                        // IllegalStateException.
                        builder.isActionEnabled(jsonReader.nextBoolean());
                        break;
                    case 3:
                        builder.shouldDisplayBottomSheet(jsonReader.nextBoolean());
                        break;
                    case 4:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.feedbackMessage(this.richText_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.orderItemValidationRuleFeedbackType_adapter == null) {
                            this.orderItemValidationRuleFeedbackType_adapter = this.gson.getAdapter(OrderItemValidationRuleFeedbackType.class);
                        }
                        builder.feedbackType(this.orderItemValidationRuleFeedbackType_adapter.read(jsonReader));
                        break;
                    default:
                        // Consumes an unrecognised value, nested contents included, so the next
                        // nextName call lands on a key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // The builder receives only the keys that were present and non-null.
        return builder.build();
    }
}
