/*
 * Converts DeliveryInstructionsTaskData to and from a JSON object. The object has four strings
 * (interactionInstruction, deliveryInstruction, businessInfo, aptOrSuite) and an addressFields
 * list of AddressField. write emits all five keys in that order. read walks the keys as they
 * arrive and maps each name to an index from 0 to 4 that matches write order, then dispatches on
 * the index to fill a builder. The list adapter is fetched from Gson the first time either method
 * needs it and is kept in a shared field. Unknown keys and JSON nulls are skipped, so a missing or
 * null field leaves its setter uncalled.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(value=1)
final class DeliveryInstructionsTaskData_GsonTypeAdapter
extends TypeAdapter<DeliveryInstructionsTaskData> {
    /**
     * Cached adapter for the address list. It is volatile so that a value stored by one thread is
     * seen by others.
     */
    private volatile TypeAdapter<ImmutableList<AddressField>> immutableList__addressField_adapter;
    private final Gson gson;

    public DeliveryInstructionsTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryInstructionsTaskData deliveryInstructionsTaskData) throws IOException {
        if (deliveryInstructionsTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("interactionInstruction");
        // Each of the four string fields goes straight to JsonWriter.value, which writes JSON null
        // when the string is null.
        jsonWriter.value(deliveryInstructionsTaskData.interactionInstruction());
        jsonWriter.name("deliveryInstruction");
        jsonWriter.value(deliveryInstructionsTaskData.deliveryInstruction());
        jsonWriter.name("businessInfo");
        jsonWriter.value(deliveryInstructionsTaskData.businessInfo());
        jsonWriter.name("aptOrSuite");
        jsonWriter.value(deliveryInstructionsTaskData.aptOrSuite());
        jsonWriter.name("addressFields");
        if (deliveryInstructionsTaskData.addressFields() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__addressField_adapter == null) {
                // getParameterized builds the ImmutableList<AddressField> type at runtime;
                // getAdapter returns it with a wildcard type, hence the raw cast.
                this.immutableList__addressField_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AddressField.class));
            }
            this.immutableList__addressField_adapter.write(jsonWriter, deliveryInstructionsTaskData.addressFields());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeliveryInstructionsTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeliveryInstructionsTaskData.Builder builder = DeliveryInstructionsTaskData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here, before name matching, so a null addressFields never
            // triggers the adapter lookup.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The cases are ordered by hash, not by index; for example, "aptOrSuite" is index 3,
            // matching its place as the fourth key written.
            switch (name.hashCode()) {
                case -1899452644: {
                    if (!name.equals("interactionInstruction")) break;
                    fieldIndex = 0;
                    break;
                }
                case -1708529424: {
                    if (!name.equals("aptOrSuite")) break;
                    fieldIndex = 3;
                    break;
                }
                case -1122877491: {
                    if (!name.equals("addressFields")) break;
                    fieldIndex = 4;
                    break;
                }
                case -673073010: {
                    if (!name.equals("businessInfo")) break;
                    fieldIndex = 2;
                    break;
                }
                case 1190148090: {
                    if (!name.equals("deliveryInstruction")) break;
                    // As the last case, this one ends the switch without needing a break.
                    fieldIndex = 1;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    builder.interactionInstruction(jsonReader.nextString());
                    break;
                }
                case 1: {
                    builder.deliveryInstruction(jsonReader.nextString());
                    break;
                }
                case 2: {
                    // The string cases rely on nextString, which throws IllegalStateException when
                    // the value is an object or array.
                    builder.businessInfo(jsonReader.nextString());
                    break;
                }
                case 3: {
                    builder.aptOrSuite(jsonReader.nextString());
                    break;
                }
                case 4: {
                    if (this.immutableList__addressField_adapter == null) {
                        this.immutableList__addressField_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AddressField.class));
                    }
                    // A second addressFields key calls the setter again with the later list.
                    builder.addressFields(this.immutableList__addressField_adapter.read(jsonReader));
                    break;
                }
                default: {
                    // Skips the whole value of an unmatched name, nested arrays or objects
                    // included, so the next nextName call lands on a key.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
