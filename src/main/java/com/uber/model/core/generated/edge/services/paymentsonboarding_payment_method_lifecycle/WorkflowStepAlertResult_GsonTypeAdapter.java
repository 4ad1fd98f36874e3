/*
 * Serializes a WorkflowStepAlertResult as a JSON object holding a single actionIdentifier string,
 * and rebuilds it through its builder. Reading accepts JSON null, ignores null values and unknown
 * keys, and sets only actionIdentifier.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepAlertResult_GsonTypeAdapter extends TypeAdapter<WorkflowStepAlertResult> {
    /**
     * Stored for the Gson-created constructor; neither write nor read uses it, because the only
     * field is a plain string.
     */
    private final Gson gson;

    public WorkflowStepAlertResult_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, WorkflowStepAlertResult value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("actionIdentifier");
        // A null actionIdentifier is written as JSON null, so the key is always present.
        out.value(value.actionIdentifier());
        out.endObject();
    }

    @Override
    public WorkflowStepAlertResult read(JsonReader in) throws IOException {
        WorkflowStepAlertResult.Builder builderDefault = WorkflowStepAlertResult.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A null value is consumed and leaves actionIdentifier unset on the builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int i = -1;
                // i becomes 0 only when both the hash test and the equals test pass; any other key
                // leaves i at -1.
                if (_name.hashCode() == -889046145 && _name.equals("actionIdentifier")) {
                    i = 0;
                }
                switch (i) {
                    case 0:
                        builderDefault.actionIdentifier(in.nextString());
                        break;
                    default:
                        // Skipping the value of an unknown key, even a nested object, keeps the
                        // reader aligned with the next name.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builderDefault.build();
    }
}
