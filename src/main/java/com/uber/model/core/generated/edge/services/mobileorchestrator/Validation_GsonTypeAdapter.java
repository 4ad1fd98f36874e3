/*
 * Serializes Validation as a JSON object with the keys type, rule and error. Each value goes to
 * the Gson adapter for its type: ValidationType, ValidationRule and ValidationError. These
 * adapters are taken lazily from the injected Gson, cached in volatile fields and shared by both
 * directions, so a nested rule in turn passes through the ValidationRule adapter and that
 * adapter's own delegates. Write emits the three keys in a fixed order, with JSON null for missing
 * parts. Read accepts the keys in any order, ignores nulls and unknown keys, and finishes with the
 * builder.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class Validation_GsonTypeAdapter extends TypeAdapter<Validation> {
    private final Gson gson;
    /**
     * Each cache stays null until the matching field is first written or read.
     */
    private volatile TypeAdapter<ValidationError> validationError_adapter;
    private volatile TypeAdapter<ValidationRule> validationRule_adapter;
    private volatile TypeAdapter<ValidationType> validationType_adapter;

    public Validation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Validation object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // A missing type is written as JSON null instead of dropping the key.
        if (object.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.validationType_adapter == null) {
                this.validationType_adapter = this.gson.getAdapter(ValidationType.class);
            }
            this.validationType_adapter.write(jsonWriter, object.type());
        }
        jsonWriter.name("rule");
        if (object.rule() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.validationRule_adapter == null) {
                this.validationRule_adapter = this.gson.getAdapter(ValidationRule.class);
            }
            this.validationRule_adapter.write(jsonWriter, object.rule());
        }
        jsonWriter.name("error");
        if (object.error() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.validationError_adapter == null) {
                this.validationError_adapter = this.gson.getAdapter(ValidationError.class);
            }
            this.validationError_adapter.write(jsonWriter, object.error());
        }
        jsonWriter.endObject();
    }

    @Override
    public Validation read(JsonReader jsonReader) throws IOException {
        Validation.Builder builder = Validation.builder();
        // A JSON null for the whole value returns null before any key is read.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null member is consumed and leaves the builder field unset, the same
            // result as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // Nested checks, first of the hash and then with equals, map the three known names
                // to indexes. type gets 0, rule gets 1 and error gets 2, matching the switch
                // below, and any other name stays at -1.
                int hashCode = nextName.hashCode();
                if (hashCode != 3512060) {
                    if (hashCode != 3575610) {
                        if (hashCode == 96784904 && nextName.equals("error")) {
                            index = 2;
                        }
                    } else if (nextName.equals("type")) {
                        index = 0;
                    }
                } else if (nextName.equals("rule")) {
                    index = 1;
                }
                switch (index) {
                    case 0:
                        if (this.validationType_adapter == null) {
                            this.validationType_adapter = this.gson.getAdapter(ValidationType.class);
                        }
                        // The delegate turns an unrecognized type string into _UNKNOWN_FALLBACK,
                        // so for string input this setter always receives a constant.
                        builder.type((ValidationType) this.validationType_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.validationRule_adapter == null) {
                            this.validationRule_adapter = this.gson.getAdapter(ValidationRule.class);
                        }
                        builder.rule((ValidationRule) this.validationRule_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.validationError_adapter == null) {
                            this.validationError_adapter = this.gson.getAdapter(ValidationError.class);
                        }
                        builder.error((ValidationError) this.validationError_adapter.read(jsonReader));
                        break;
                    default:
                        // An unrecognized key has its value skipped whole, so the reader stays
                        // positioned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
