/*
 * Converts InactiveButtonAction to and from a JSON object with four properties: urlAction,
 * emailUsButtonAction, contactUsButtonAction and type. Each value goes through a nested adapter
 * fetched from the shared Gson instance on first use and cached in a field that write and read
 * share. write emits all four names every time, using JSON null for absent values. read consumes
 * null-valued and unknown properties without touching the builder, sets the others, and returns
 * build(). The adapter handles type separately from the three action properties and does not check
 * them against each other.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class InactiveButtonAction_GsonTypeAdapter extends TypeAdapter<InactiveButtonAction> {
    /**
     * Four lazily filled adapter caches, null until write or read first needs them; volatile so an
     * adapter stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<ContactUsButtonAction> contactUsButtonAction_adapter;
    private volatile TypeAdapter<EmailUsButtonAction> emailUsButtonAction_adapter;
    private volatile TypeAdapter<InactiveButtonActionUnionType> inactiveButtonActionUnionType_adapter;
    private volatile TypeAdapter<UrlAction> urlAction_adapter;
    private final Gson gson;

    public InactiveButtonAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InactiveButtonAction inactiveButtonAction) throws IOException {
        // A null action becomes JSON null rather than an object with four null properties.
        if (inactiveButtonAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("urlAction");
        // Each property is checked for null before its adapter is looked up, so a null value needs
        // no adapter.
        if (inactiveButtonAction.urlAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.urlAction_adapter == null) {
                this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
            }
            this.urlAction_adapter.write(jsonWriter, inactiveButtonAction.urlAction());
        }
        jsonWriter.name("emailUsButtonAction");
        if (inactiveButtonAction.emailUsButtonAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.emailUsButtonAction_adapter == null) {
                this.emailUsButtonAction_adapter = this.gson.getAdapter(EmailUsButtonAction.class);
            }
            this.emailUsButtonAction_adapter.write(jsonWriter, inactiveButtonAction.emailUsButtonAction());
        }
        jsonWriter.name("contactUsButtonAction");
        if (inactiveButtonAction.contactUsButtonAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.contactUsButtonAction_adapter == null) {
                this.contactUsButtonAction_adapter = this.gson.getAdapter(ContactUsButtonAction.class);
            }
            this.contactUsButtonAction_adapter.write(jsonWriter, inactiveButtonAction.contactUsButtonAction());
        }
        jsonWriter.name("type");
        // A null type is written as JSON null, so the enum adapter only ever receives a real
        // constant.
        if (inactiveButtonAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.inactiveButtonActionUnionType_adapter == null) {
                // The enum adapter comes from Gson, so it decides which string each constant is
                // written as.
                this.inactiveButtonActionUnionType_adapter = this.gson.getAdapter(InactiveButtonActionUnionType.class);
            }
            this.inactiveButtonActionUnionType_adapter.write(jsonWriter, inactiveButtonAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public InactiveButtonAction read(JsonReader jsonReader) throws IOException {
        InactiveButtonAction.Builder builder = InactiveButtonAction.builder();
        // A top-level JSON null is consumed and returns null, and the builder is dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming nulls here also keeps a JSON null away from the enum adapter for type,
            // whose read calls nextString and would throw on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the property name to a field index; unknown names are skipped.
                int fieldIndex = -1;
                // Case order does not matter: each name maps to its position in write's output
                // order, and any other name keeps -1.
                switch (nextName) {
                    case "contactUsButtonAction":
                        fieldIndex = 2;
                        break;
                    case "type":
                        fieldIndex = 3;
                        break;
                    case "urlAction":
                        fieldIndex = 0;
                        break;
                    case "emailUsButtonAction":
                        fieldIndex = 1;
                        break;
                    default:
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        if (this.urlAction_adapter == null) {
                            this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
                        }
                        // The nested adapter consumes the whole urlAction object, so the loop
                        // continues at the next name.
                        builder.urlAction(this.urlAction_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.emailUsButtonAction_adapter == null) {
                            this.emailUsButtonAction_adapter = this.gson.getAdapter(EmailUsButtonAction.class);
                        }
                        builder.emailUsButtonAction(this.emailUsButtonAction_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.contactUsButtonAction_adapter == null) {
                            this.contactUsButtonAction_adapter = this.gson.getAdapter(ContactUsButtonAction.class);
                        }
                        builder.contactUsButtonAction(this.contactUsButtonAction_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.inactiveButtonActionUnionType_adapter == null) {
                            this.inactiveButtonActionUnionType_adapter = this.gson.getAdapter(InactiveButtonActionUnionType.class);
                        }
                        // The type value is read through the enum adapter that Gson supplies, so
                        // the string it gets decides the constant.
                        InactiveButtonActionUnionType inactiveButtonActionUnionType = this.inactiveButtonActionUnionType_adapter.read(jsonReader);
                        // A null result does not reach builder.type, so type stays at the builder
                        // default instead of being set to null.
                        if (inactiveButtonActionUnionType != null) {
                            builder.type(inactiveButtonActionUnionType);
                            break;
                        } else {
                            break;
                        }
                    default:
                        // Unknown names, index -1, have their whole value skipped so the reader
                        // stays aligned.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The loop has consumed every property, so the reader is at the closing brace that
        // endObject expects.
        jsonReader.endObject();
        return builder.build();
    }
}
