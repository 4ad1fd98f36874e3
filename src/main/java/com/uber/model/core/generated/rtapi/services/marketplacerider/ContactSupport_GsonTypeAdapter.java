/*
 * Converts ContactSupport to and from JSON with a hand-written key loop. write emits all eight
 * keys in a fixed order, reading each through the value's accessors; read collects whatever keys
 * arrive, in any order, into a ContactSupport.Builder and builds once the object closes. The
 * supportType and illustration fields go through adapters looked up from the shared Gson on first
 * use and kept in volatile fields, so later calls reuse them.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes ContactSupport as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ContactSupport_GsonTypeAdapter extends TypeAdapter<ContactSupport> {
    private final Gson gson;
    /**
     * Null until first use; two threads may both look the adapter up, and the later store replaces
     * the earlier one.
     */
    private volatile TypeAdapter<ContactSupportType> contactSupportType_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;

    public ContactSupport_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ContactSupportType> contactSupportType_adapter() {
        // Reading the volatile field once into a local keeps the null check and the return on the
        // same value.
        TypeAdapter<ContactSupportType> adapter = this.contactSupportType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ContactSupportType.class);
            this.contactSupportType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactSupport value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("helpNodeUUID");
        // JsonWriter.value with a null string writes JSON null, so the string fields need no null
        // branch.
        jsonWriter.value(value.helpNodeUUID());
        jsonWriter.name("rowTitle");
        jsonWriter.value(value.rowTitle());
        jsonWriter.name("rowCtaTitle");
        jsonWriter.value(value.rowCtaTitle());
        jsonWriter.name("contextUUID");
        jsonWriter.value(value.contextUUID());
        jsonWriter.name("supportType");
        // Nested values are checked for null here so the nested adapter only ever receives a
        // non-null value.
        if (value.supportType() == null) {
            jsonWriter.nullValue();
        } else {
            contactSupportType_adapter().write(jsonWriter, value.supportType());
        }
        jsonWriter.name("leadingIllustration");
        if (value.leadingIllustration() == null) {
            jsonWriter.nullValue();
        } else {
            // Both illustration fields share the one PlatformIllustration adapter.
            platformIllustration_adapter().write(jsonWriter, value.leadingIllustration());
        }
        jsonWriter.name("trailingIllustration");
        if (value.trailingIllustration() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.trailingIllustration());
        }
        jsonWriter.name("rowDescription");
        jsonWriter.value(value.rowDescription());
        jsonWriter.endObject();
    }

    @Override
    public ContactSupport read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole object reads as null, matching what write emits for a null
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ContactSupport.Builder builder = ContactSupport.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch, so its field stays unset on the builder
            // whatever the key, known or not.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys must match the names write emits, or a value written there would be skipped
            // here.
            switch (name) {
                case "helpNodeUUID":
                    builder.helpNodeUUID(jsonReader.nextString());
                    break;
                case "rowTitle":
                    builder.rowTitle(jsonReader.nextString());
                    break;
                case "rowCtaTitle":
                    builder.rowCtaTitle(jsonReader.nextString());
                    break;
                case "contextUUID":
                    builder.contextUUID(jsonReader.nextString());
                    break;
                case "supportType":
                    // The enum adapter turns an unrecognised name into UNKNOWN instead of leaving
                    // the field unset.
                    builder.supportType(contactSupportType_adapter().read(jsonReader));
                    break;
                case "leadingIllustration":
                    builder.leadingIllustration(platformIllustration_adapter().read(jsonReader));
                    break;
                case "trailingIllustration":
                    builder.trailingIllustration(platformIllustration_adapter().read(jsonReader));
                    break;
                case "rowDescription":
                    builder.rowDescription(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes a whole nested value, so an unknown key such as "extra":
                    // {"a": [1, 2]} is passed over without disturbing the loop.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
