/*
 * Converts a confirmation modal to and from a JSON object with a title, a description and a list
 * of buttons. Title and description share one cached RichText adapter. The buttons go through a
 * list adapter that Gson builds from a parameterized ImmutableList type token. write emits the
 * three members in a fixed order. read accepts them in any order, feeds the recognised ones to a
 * builder, skips the rest and builds once the object closes. Every nested adapter is fetched from
 * the shared Gson instance on first use and then reused by both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentConfirmationModal_GsonTypeAdapter extends TypeAdapter<PaymentConfirmationModal> {
    /**
     * The list type cannot be named by a class literal, so this adapter is found by type token.
     * getAdapter then returns a wildcard-typed adapter, and the cast gives it the element type.
     */
    private volatile TypeAdapter<ImmutableList<PaymentConfirmationModalButton>> immutableList__paymentConfirmationModalButton_adapter;
    /**
     * Shared by title and description. Whichever field is handled first triggers the lookup, and
     * the other reuses the cached adapter.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public PaymentConfirmationModal_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentConfirmationModal paymentConfirmationModal) throws IOException {
        // A null modal is written as a JSON null literal.
        if (paymentConfirmationModal == null) {
            jsonWriter.nullValue();
            return;
        }
        // The order is title, description, buttons. Absent values go through nullValue, and the
        // writer's serialize-nulls setting decides whether their names appear.
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (paymentConfirmationModal.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, paymentConfirmationModal.title());
        }
        jsonWriter.name("description");
        if (paymentConfirmationModal.description() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, paymentConfirmationModal.description());
        }
        jsonWriter.name("buttons");
        if (paymentConfirmationModal.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__paymentConfirmationModalButton_adapter == null) {
                // getParameterized builds the runtime type
                // ImmutableList<PaymentConfirmationModalButton>. The element adapter then comes
                // from whatever the Gson instance has for the button class.
                this.immutableList__paymentConfirmationModalButton_adapter = (TypeAdapter<ImmutableList<PaymentConfirmationModalButton>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentConfirmationModalButton.class));
            }
            this.immutableList__paymentConfirmationModalButton_adapter.write(jsonWriter, paymentConfirmationModal.buttons());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentConfirmationModal read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null discards this builder and returns null.
        PaymentConfirmationModal.Builder builder = PaymentConfirmationModal.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member holding JSON null is consumed and leaves its builder field unset, just like
            // a missing member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // A hash that matches neither the description candidate nor the title candidate is
                // tried against the buttons candidate. Each match is confirmed with equals, so i
                // is 0 for title, 1 for description, 2 for buttons and -1 otherwise.
                int hashCode = nextName.hashCode();
                if (hashCode != -1724546052) {
                    if (hashCode != 110371416) {
                        if (hashCode == 241352577 && nextName.equals("buttons")) {
                            i = 2;
                        }
                    } else if (nextName.equals("title")) {
                        i = 0;
                    }
                } else if (nextName.equals("description")) {
                    i = 1;
                }
                switch (i) {
                    case 0:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.title(this.richText_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.description(this.richText_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.immutableList__paymentConfirmationModalButton_adapter == null) {
                            this.immutableList__paymentConfirmationModalButton_adapter = (TypeAdapter<ImmutableList<PaymentConfirmationModalButton>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentConfirmationModalButton.class));
                        }
                        // Only non-null button values get here, because a JSON null was consumed
                        // above.
                        builder.buttons(this.immutableList__paymentConfirmationModalButton_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown members are skipped whole so the loop resumes at the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
