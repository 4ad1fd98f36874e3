/*
 * Converts ValidationRule to and from a JSON object with the keys textValidationRule and type. The
 * nested rule goes through the Gson adapter for TextValidationRule, and the type goes through the
 * adapter for ValidationRuleUnionType. Both adapters are looked up from the injected Gson on first
 * use and cached in volatile fields that read and write share. Write always outputs both keys and
 * uses JSON null for missing values. Read collects the recognized keys into a builder and skips
 * the rest.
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
final class ValidationRule_GsonTypeAdapter extends TypeAdapter<ValidationRule> {
    private final Gson gson;
    /**
     * Cached delegates, null until the first field of that type is met. They are volatile so that
     * a cached reference is visible across threads.
     */
    private volatile TypeAdapter<TextValidationRule> textValidationRule_adapter;
    private volatile TypeAdapter<ValidationRuleUnionType> validationRuleUnionType_adapter;

    public ValidationRule_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ValidationRule object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("textValidationRule");
        if (object.textValidationRule() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textValidationRule_adapter == null) {
                this.textValidationRule_adapter = this.gson.getAdapter(TextValidationRule.class);
            }
            this.textValidationRule_adapter.write(jsonWriter, object.textValidationRule());
        }
        jsonWriter.name("type");
        if (object.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.validationRuleUnionType_adapter == null) {
                this.validationRuleUnionType_adapter = this.gson.getAdapter(ValidationRuleUnionType.class);
            }
            this.validationRuleUnionType_adapter.write(jsonWriter, object.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ValidationRule read(JsonReader jsonReader) throws IOException {
        ValidationRule.Builder builder = ValidationRule.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // A JSON null in place of the object gives null, and the builder is never called.
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // The hash narrows down the candidate and equals confirms it. A different name
                // with a matching hash still gets index -1 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode == 210070946 && nextName.equals("textValidationRule")) {
                        index = 0;
                    }
                } else if (nextName.equals("type")) {
                    index = 1;
                }
                switch (index) {
                    case 0:
                        if (this.textValidationRule_adapter == null) {
                            this.textValidationRule_adapter = this.gson.getAdapter(TextValidationRule.class);
                        }
                        builder.textValidationRule((TextValidationRule) this.textValidationRule_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.validationRuleUnionType_adapter == null) {
                            this.validationRuleUnionType_adapter = this.gson.getAdapter(ValidationRuleUnionType.class);
                        }
                        // The result is checked before type is set, so a null from the delegate
                        // leaves the builder's type untouched. The ValidationRuleUnionType adapter
                        // maps unknown strings to UNKNOWN, so an unrecognized type still sets
                        // UNKNOWN.
                        ValidationRuleUnionType enumResult = (ValidationRuleUnionType) this.validationRuleUnionType_adapter.read(jsonReader);
                        if (enumResult == null) {
                            break;
                        }
                        builder.type(enumResult);
                        break;
                    default:
                        // Any other key is skipped together with its nested value.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
