/*
 * Converts PinVerificationInfo to and from JSON. Three fields are nested objects passed to
 * adapters from the shared Gson instance, and the rest are a string and booleans that JsonWriter
 * and JsonReader handle directly. The nested adapters are fetched on first use and cached in
 * volatile fields that write and read share. read sets builder fields one key at a time and builds
 * after the closing brace.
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
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes PinVerificationInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PinVerificationInfo_GsonTypeAdapter extends TypeAdapter<PinVerificationInfo> {
    /**
     * Source of the three nested adapters below.
     */
    private final Gson gson;
    /**
     * Null until first needed; volatile makes a stored adapter visible to every thread that reads
     * it later.
     */
    private volatile TypeAdapter<PinVerificationType> pinVerificationType_adapter;
    private volatile TypeAdapter<VerificationMethod> verificationMethod_adapter;
    private volatile TypeAdapter<QRCodeInfo> qRCodeInfo_adapter;

    public PinVerificationInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Asks Gson only on first use; if two threads race past the null check, both fetch, and the
     * later store remains.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<PinVerificationType> pinVerificationType_adapter() {
        TypeAdapter<PinVerificationType> adapter = this.pinVerificationType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PinVerificationType.class);
            this.pinVerificationType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VerificationMethod> verificationMethod_adapter() {
        TypeAdapter<VerificationMethod> adapter = this.verificationMethod_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VerificationMethod.class);
            this.verificationMethod_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Serves the qrCodeInfo key; the adapter's name follows the QRCodeInfo type, not the key.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<QRCodeInfo> qRCodeInfo_adapter() {
        TypeAdapter<QRCodeInfo> adapter = this.qRCodeInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(QRCodeInfo.class);
            this.qRCodeInfo_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PinVerificationInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pinVerificationType");
        // Checked before delegating, so the nested adapter only ever receives a non-null value.
        if (value.pinVerificationType() == null) {
            jsonWriter.nullValue();
        } else {
            pinVerificationType_adapter().write(jsonWriter, value.pinVerificationType());
        }
        jsonWriter.name("pin");
        jsonWriter.value(value.pin());
        jsonWriter.name("isVerified");
        jsonWriter.value(value.isVerified());
        jsonWriter.name("shouldShow");
        jsonWriter.value(value.shouldShow());
        jsonWriter.name("wirelessVerificationEnabled");
        jsonWriter.value(value.wirelessVerificationEnabled());
        jsonWriter.name("verificationMethod");
        if (value.verificationMethod() == null) {
            jsonWriter.nullValue();
        } else {
            verificationMethod_adapter().write(jsonWriter, value.verificationMethod());
        }
        jsonWriter.name("qrCodeInfo");
        if (value.qrCodeInfo() == null) {
            jsonWriter.nullValue();
        } else {
            qRCodeInfo_adapter().write(jsonWriter, value.qrCodeInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public PinVerificationInfo read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole object yields null, not an instance with every field unset.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PinVerificationInfo.Builder builder = PinVerificationInfo.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull consumes the value, so the loop's next nextName finds a name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "pinVerificationType":
                    builder.pinVerificationType(pinVerificationType_adapter().read(jsonReader));
                    break;
                case "pin":
                    // nextString accepts a number token too, so a pin sent as 4821 is kept as
                    // "4821".
                    builder.pin(jsonReader.nextString());
                    break;
                case "isVerified":
                    // nextBoolean accepts only true or false; a quoted "true" or a 1 throws
                    // IllegalStateException and aborts the whole read.
                    builder.isVerified(jsonReader.nextBoolean());
                    break;
                case "shouldShow":
                    builder.shouldShow(jsonReader.nextBoolean());
                    break;
                case "wirelessVerificationEnabled":
                    builder.wirelessVerificationEnabled(jsonReader.nextBoolean());
                    break;
                case "verificationMethod":
                    // Serves verificationMethod through its own adapter, separate from the
                    // pinVerificationType one read above.
                    builder.verificationMethod(verificationMethod_adapter().read(jsonReader));
                    break;
                case "qrCodeInfo":
                    builder.qrCodeInfo(qRCodeInfo_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key's value, even a nested object, is skipped in one step, so
                    // added keys do not break reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only once endObject has consumed the closing brace.
        return builder.build();
    }
}
