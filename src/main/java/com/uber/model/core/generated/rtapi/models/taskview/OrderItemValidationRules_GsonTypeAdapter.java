/*
 * Converts OrderItemValidationRules to and from a JSON object with two keys, a list of validation
 * rules and a string-to-string map stored under regexErrorStringMap. Both fields are generic
 * collections, so their adapters are requested from Gson with a TypeToken that describes the full
 * parameterized type. Each rule in the list is handled by whatever adapter Gson returns for
 * OrderItemValidationRule. Both adapters are looked up on first use and reused by write and read.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;





@GsonSerializable.ConstructorParameterCount(1)
final class OrderItemValidationRules_GsonTypeAdapter extends TypeAdapter<OrderItemValidationRules> {
    /**
     * Assigned through raw casts because Gson.getAdapter with a runtime-built TypeToken returns a
     * wildcard-typed adapter; null until first needed.
     */
    private volatile TypeAdapter<ImmutableList<OrderItemValidationRule>> immutableList__orderItemValidationRule_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
    private final Gson gson;

    public OrderItemValidationRules_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemValidationRules orderItemValidationRules) throws IOException {
        if (orderItemValidationRules == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are always written, map first, with explicit nulls for absent fields.
        jsonWriter.beginObject();
        jsonWriter.name("regexErrorStringMap");
        if (orderItemValidationRules.regexErrorStringMap() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_string_adapter == null) {
                // getParameterized builds the type ImmutableMap<String, String> at runtime;
                // whatever adapter Gson resolves for that exact type determines how the map is
                // encoded.
                this.immutableMap__string_string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            this.immutableMap__string_string_adapter.write(jsonWriter, orderItemValidationRules.regexErrorStringMap());
        }
        jsonWriter.name("validations");
        if (orderItemValidationRules.validations() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__orderItemValidationRule_adapter == null) {
                // Same lazy lookup for ImmutableList<OrderItemValidationRule>; the element type in
                // the token makes Gson pick the rule adapter for each entry.
                this.immutableList__orderItemValidationRule_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OrderItemValidationRule.class));
            }
            this.immutableList__orderItemValidationRule_adapter.write(jsonWriter, orderItemValidationRules.validations());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderItemValidationRules read(JsonReader jsonReader) throws IOException {
        OrderItemValidationRules.Builder builder = OrderItemValidationRules.builder();
        // A top-level JSON null is consumed and yields null rather than an empty rules object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and ignored, leaving that field unset in the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                byte c;
                // Only two keys are recognised: "validations" maps to 1 and "regexErrorStringMap"
                // to 0; any other key gets -1 and its value is skipped.
                switch (nextName) {
                    case "validations":
                        c = 1;
                        break;
                    case "regexErrorStringMap":
                        c = 0;
                        break;
                    default:
                        c = -1;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.immutableMap__string_string_adapter == null) {
                            this.immutableMap__string_string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                        }
                        builder.regexErrorStringMap(this.immutableMap__string_string_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.immutableList__orderItemValidationRule_adapter == null) {
                            this.immutableList__orderItemValidationRule_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OrderItemValidationRule.class));
                        }
                        // The list adapter consumes the entire array before the loop moves on to
                        // the next key.
                        builder.validations(this.immutableList__orderItemValidationRule_adapter.read(jsonReader));
                        break;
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
