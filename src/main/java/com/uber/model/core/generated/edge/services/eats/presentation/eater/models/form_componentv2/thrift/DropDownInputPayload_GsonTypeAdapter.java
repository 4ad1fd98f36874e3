/*
 * Converts a drop-down input payload between its model and a JSON object with
 * residenceTypePayload, selectionListPayload and type keys. Each key has its own adapter, fetched
 * from the constructor's Gson instance the first time it is needed and cached in a volatile field.
 * write always emits all three keys, with null ones as JSON null. read accepts any subset in any
 * order and builds after the closing brace. Neither method relates type to which payload is
 * present; each key is handled on its own.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes DropDownInputPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DropDownInputPayload_GsonTypeAdapter extends TypeAdapter<DropDownInputPayload> {
    private final Gson gson;
    /**
     * These cached adapters are null until their getter first runs. They are volatile so a stored
     * adapter is visible to other threads, though two racing callers may each ask Gson.
     */
    private volatile TypeAdapter<ResidenceTypePayload> residenceTypePayload_adapter;
    private volatile TypeAdapter<SelectionListPayload> selectionListPayload_adapter;
    private volatile TypeAdapter<DropDownInputPayloadUnionType> dropDownInputPayloadUnionType_adapter;

    public DropDownInputPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ResidenceTypePayload> residenceTypePayload_adapter() {
        // The field is read once into a local, so a concurrent store cannot make the check and the
        // return see different values.
        TypeAdapter<ResidenceTypePayload> adapter = this.residenceTypePayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ResidenceTypePayload.class);
            this.residenceTypePayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SelectionListPayload> selectionListPayload_adapter() {
        TypeAdapter<SelectionListPayload> adapter = this.selectionListPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SelectionListPayload.class);
            this.selectionListPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DropDownInputPayloadUnionType> dropDownInputPayloadUnionType_adapter() {
        TypeAdapter<DropDownInputPayloadUnionType> adapter = this.dropDownInputPayloadUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DropDownInputPayloadUnionType.class);
            this.dropDownInputPayloadUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DropDownInputPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("residenceTypePayload");
        if (value.residenceTypePayload() == null) {
            jsonWriter.nullValue();
        } else {
            residenceTypePayload_adapter().write(jsonWriter, value.residenceTypePayload());
        }
        jsonWriter.name("selectionListPayload");
        if (value.selectionListPayload() == null) {
            jsonWriter.nullValue();
        } else {
            selectionListPayload_adapter().write(jsonWriter, value.selectionListPayload());
        }
        jsonWriter.name("type");
        // type is written through the adapter Gson returns for the enum class, in the same way as
        // the two nested payloads.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            dropDownInputPayloadUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public DropDownInputPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DropDownInputPayload.Builder builder = DropDownInputPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here also means that the adapter used for "type" is never handed
            // a JSON null on this path.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "residenceTypePayload":
                    builder.residenceTypePayload(residenceTypePayload_adapter().read(jsonReader));
                    break;
                case "selectionListPayload":
                    builder.selectionListPayload(selectionListPayload_adapter().read(jsonReader));
                    break;
                case "type":
                    // The string that arrives is converted by the enum's adapter, and any later
                    // repeat of the key hands the builder a newer value.
                    builder.type(dropDownInputPayloadUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Keys this adapter does not know are skipped whole, so extra keys in the
                    // input do not make the read fail.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build is reached only after endObject succeeds, so a truncated object throws rather than
        // returning a partial model.
        return builder.build();
    }
}
