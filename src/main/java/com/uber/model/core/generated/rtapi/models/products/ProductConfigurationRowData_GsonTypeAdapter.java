/*
 * Turns a ProductConfigurationRowData into a JSON object and back. Text, integer and boolean
 * fields go straight to the writer and reader. Configuration type, action, value list, action data
 * and the applicability binding go through five adapters that are looked up from the shared Gson
 * on first use and then cached. write emits all eleven keys in one fixed order. read takes them in
 * any order, fills a builder, and builds at the end.
 */
package com.uber.model.core.generated.rtapi.models.products;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.BooleanBinding;
import java.io.IOException;

/**
 * Reads and writes ProductConfigurationRowData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProductConfigurationRowData_GsonTypeAdapter extends TypeAdapter<ProductConfigurationRowData> {
    /**
     * Source for the five lazily cached nested adapters.
     */
    private final Gson gson;
    /**
     * Each cache stays null until its accessor first runs; volatile makes a stored adapter visible
     * to other threads sharing this adapter.
     */
    private volatile TypeAdapter<ProductConfigurationType> productConfigurationType_adapter;
    private volatile TypeAdapter<ProductConfigurationActionType> productConfigurationActionType_adapter;
    private volatile TypeAdapter<ImmutableList<ProductConfigurationValue>> immutableList__productConfigurationValue_adapter;
    private volatile TypeAdapter<ProductConfigurationActionDataUnion> productConfigurationActionDataUnion_adapter;
    private volatile TypeAdapter<BooleanBinding> booleanBinding_adapter;

    public ProductConfigurationRowData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProductConfigurationType> productConfigurationType_adapter() {
        // The field is read once into a local so the check and the return agree; threads that race
        // may both call getAdapter, and the last store remains.
        TypeAdapter<ProductConfigurationType> adapter = this.productConfigurationType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProductConfigurationType.class);
            this.productConfigurationType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProductConfigurationActionType> productConfigurationActionType_adapter() {
        TypeAdapter<ProductConfigurationActionType> adapter = this.productConfigurationActionType_adapter;
        if (adapter == null) {
            // This is the enum adapter Gson supplies for the action type; an action name it does
            // not know reads as null, so builder.action can still receive null even though JSON
            // nulls are filtered in read.
            adapter = this.gson.getAdapter(ProductConfigurationActionType.class);
            this.productConfigurationActionType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ProductConfigurationValue>> immutableList__productConfigurationValue_adapter() {
        TypeAdapter<ImmutableList<ProductConfigurationValue>> adapter = this.immutableList__productConfigurationValue_adapter;
        if (adapter == null) {
            // getParameterized keeps the element type; ImmutableList.class alone would give Gson
            // no way to build ProductConfigurationValue elements.
            adapter = (TypeAdapter<ImmutableList<ProductConfigurationValue>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductConfigurationValue.class));
            this.immutableList__productConfigurationValue_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProductConfigurationActionDataUnion> productConfigurationActionDataUnion_adapter() {
        TypeAdapter<ProductConfigurationActionDataUnion> adapter = this.productConfigurationActionDataUnion_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProductConfigurationActionDataUnion.class);
            this.productConfigurationActionDataUnion_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BooleanBinding> booleanBinding_adapter() {
        TypeAdapter<BooleanBinding> adapter = this.booleanBinding_adapter;
        if (adapter == null) {
            // The binding is resolved lazily like the other nested types, so Gson is asked about
            // BooleanBinding only once isApplicable is actually present.
            adapter = this.gson.getAdapter(BooleanBinding.class);
            this.booleanBinding_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductConfigurationRowData value) throws IOException {
        // A null row is written as bare JSON null, and read maps that null back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("configurationType");
        // Object-typed fields are null-checked so their adapters only see real values, and each
        // key still appears with null when the field is empty.
        if (value.configurationType() == null) {
            jsonWriter.nullValue();
        } else {
            productConfigurationType_adapter().write(jsonWriter, value.configurationType());
        }
        jsonWriter.name("action");
        if (value.action() == null) {
            jsonWriter.nullValue();
        } else {
            productConfigurationActionType_adapter().write(jsonWriter, value.action());
        }
        jsonWriter.name("values");
        if (value.values() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__productConfigurationValue_adapter().write(jsonWriter, value.values());
        }
        // These scalar fields go straight to the writer with no null branch, so the output type is
        // whatever the accessor returns, numeric or boolean.
        jsonWriter.name("defaultValueIndex");
        jsonWriter.value(value.defaultValueIndex());
        jsonWriter.name("affectsFare");
        jsonWriter.value(value.affectsFare());
        jsonWriter.name("showBeforeFareEstimate");
        jsonWriter.value(value.showBeforeFareEstimate());
        jsonWriter.name("actionData");
        if (value.actionData() == null) {
            jsonWriter.nullValue();
        } else {
            productConfigurationActionDataUnion_adapter().write(jsonWriter, value.actionData());
        }
        jsonWriter.name("educationCounterId");
        // educationCounterId and rowId are written as text, matching the nextString calls in read.
        jsonWriter.value(value.educationCounterId());
        jsonWriter.name("rowId");
        jsonWriter.value(value.rowId());
        jsonWriter.name("lockDefaultValue");
        jsonWriter.value(value.lockDefaultValue());
        jsonWriter.name("isApplicable");
        if (value.isApplicable() == null) {
            jsonWriter.nullValue();
        } else {
            booleanBinding_adapter().write(jsonWriter, value.isApplicable());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductConfigurationRowData read(JsonReader jsonReader) throws IOException {
        // JSON null in place of the object yields null, matching write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ProductConfigurationRowData.Builder builder = ProductConfigurationRowData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed and the key ignored; without this, nextInt or nextBoolean would
            // throw on a NULL token, so "affectsFare": null leaves affectsFare at the builder's
            // starting value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "configurationType":
                    builder.configurationType(productConfigurationType_adapter().read(jsonReader));
                    break;
                case "action":
                    builder.action(productConfigurationActionType_adapter().read(jsonReader));
                    break;
                case "values":
                    builder.values(immutableList__productConfigurationValue_adapter().read(jsonReader));
                    break;
                case "defaultValueIndex":
                    // nextInt accepts 2 or "2", but 2.5 or a number beyond Int range throws
                    // NumberFormatException and read fails.
                    builder.defaultValueIndex(jsonReader.nextInt());
                    break;
                case "affectsFare":
                    // nextBoolean takes only a JSON true or false; a quoted "true" is a string
                    // token and throws.
                    builder.affectsFare(jsonReader.nextBoolean());
                    break;
                case "showBeforeFareEstimate":
                    builder.showBeforeFareEstimate(jsonReader.nextBoolean());
                    break;
                case "actionData":
                    builder.actionData(productConfigurationActionDataUnion_adapter().read(jsonReader));
                    break;
                case "educationCounterId":
                    // nextString also takes a JSON number, so "educationCounterId": 12 becomes
                    // "12".
                    builder.educationCounterId(jsonReader.nextString());
                    break;
                case "rowId":
                    builder.rowId(jsonReader.nextString());
                    break;
                case "lockDefaultValue":
                    builder.lockDefaultValue(jsonReader.nextBoolean());
                    break;
                case "isApplicable":
                    builder.isApplicable(booleanBinding_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key's value is skipped whole, so {"rowId":"r1","extra":{"a":[1]}}
                    // sets only rowId and the loop moves to the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Setters run in JSON order and build runs only after the closing brace, so a repeated key
        // calls its setter again.
        return builder.build();
    }
}
