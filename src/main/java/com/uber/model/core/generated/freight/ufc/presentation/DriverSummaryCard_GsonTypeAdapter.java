/*
 * Converts a driver summary card to and from a JSON object that holds a UUID, name and initial
 * text, left and right info fields, a status with its text and an availability flag. write emits
 * all eight keys in one fixed order and writes explicit nulls for absent nested values. read takes
 * keys in any order into a DriverSummaryCard builder, ignoring null values and unknown keys.
 * Adapters for UUID, InfoTextField and DriverStatus come from the shared Gson on first use and are
 * cached in volatile fields that both directions share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Records that the constructor takes one argument, the Gson instance used to resolve nested
 * adapters.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DriverSummaryCard_GsonTypeAdapter extends TypeAdapter<DriverSummaryCard> {
    private final Gson gson;
    private volatile TypeAdapter<DriverStatus> driverStatus_adapter;
    /**
     * One cache serves both leftField and rightField because both hold InfoTextField values;
     * whichever is handled first fills it.
     */
    private volatile TypeAdapter<InfoTextField> infoTextField_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public DriverSummaryCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverSummaryCard driverSummaryCard) throws IOException {
        // A null card is written as a bare JSON null, which read turns back into null.
        if (driverSummaryCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverUUID");
        if (driverSummaryCard.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // Reads the volatile field once into a local so the check and the use see the same
            // adapter.
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uUID_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, driverSummaryCard.driverUUID());
        }
        jsonWriter.name("fullNameText");
        jsonWriter.value(driverSummaryCard.fullNameText());
        jsonWriter.name("initialText");
        jsonWriter.value(driverSummaryCard.initialText());
        jsonWriter.name("leftField");
        if (driverSummaryCard.leftField() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<InfoTextField> leftFieldAdapter = this.infoTextField_adapter;
            if (leftFieldAdapter == null) {
                leftFieldAdapter = this.gson.getAdapter(InfoTextField.class);
                this.infoTextField_adapter = leftFieldAdapter;
            }
            leftFieldAdapter.write(jsonWriter, driverSummaryCard.leftField());
        }
        jsonWriter.name("rightField");
        if (driverSummaryCard.rightField() == null) {
            jsonWriter.nullValue();
        } else {
            // Reuses the adapter the left-field branch may have just stored, so only the first of
            // the two branches calls getAdapter.
            TypeAdapter<InfoTextField> rightFieldAdapter = this.infoTextField_adapter;
            if (rightFieldAdapter == null) {
                rightFieldAdapter = this.gson.getAdapter(InfoTextField.class);
                this.infoTextField_adapter = rightFieldAdapter;
            }
            rightFieldAdapter.write(jsonWriter, driverSummaryCard.rightField());
        }
        jsonWriter.name("driverStatus");
        if (driverSummaryCard.driverStatus() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DriverStatus> statusAdapter = this.driverStatus_adapter;
            if (statusAdapter == null) {
                statusAdapter = this.gson.getAdapter(DriverStatus.class);
                this.driverStatus_adapter = statusAdapter;
            }
            statusAdapter.write(jsonWriter, driverSummaryCard.driverStatus());
        }
        jsonWriter.name("statusText");
        jsonWriter.value(driverSummaryCard.statusText());
        jsonWriter.name("isAvailable");
        jsonWriter.value(driverSummaryCard.isAvailable());
        jsonWriter.endObject();
    }

    @Override
    public DriverSummaryCard read(JsonReader jsonReader) throws IOException {
        DriverSummaryCard.Builder builder = DriverSummaryCard.builder();
        // Consumes a top-level JSON null and returns null without building a card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under any key is consumed and dropped; for example {"driverStatus":null}
            // leaves the status at the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535, the largest char value, marks a key no case matches, and such a key
                // reaches skipValue. The other numbers are branch labels only; isAvailable's 7 is
                // handled by the final else.
                char c = 65535;
                switch (nextName) {
                    case "rightField":
                        c = 4;
                        break;
                    case "isAvailable":
                        c = 7;
                        break;
                    case "driverUUID":
                        c = 0;
                        break;
                    case "fullNameText":
                        c = 1;
                        break;
                    case "statusText":
                        c = 6;
                        break;
                    case "initialText":
                        c = 2;
                        break;
                    case "driverStatus":
                        c = 5;
                        break;
                    case "leftField":
                        c = 3;
                        break;
                }
                if (c == 0) {
                    TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uUID_adapter = typeAdapter;
                    }
                    // The UUID adapter's result is handed to the builder as it is, with no null
                    // check.
                    builder.driverUUID(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    builder.fullNameText(jsonReader.nextString());
                } else if (c == 2) {
                    builder.initialText(jsonReader.nextString());
                } else if (c == 3) {
                    TypeAdapter<InfoTextField> leftFieldAdapter = this.infoTextField_adapter;
                    if (leftFieldAdapter == null) {
                        leftFieldAdapter = this.gson.getAdapter(InfoTextField.class);
                        this.infoTextField_adapter = leftFieldAdapter;
                    }
                    builder.leftField(leftFieldAdapter.read(jsonReader));
                } else if (c == 4) {
                    TypeAdapter<InfoTextField> rightFieldAdapter = this.infoTextField_adapter;
                    if (rightFieldAdapter == null) {
                        rightFieldAdapter = this.gson.getAdapter(InfoTextField.class);
                        this.infoTextField_adapter = rightFieldAdapter;
                    }
                    builder.rightField(rightFieldAdapter.read(jsonReader));
                } else if (c == 5) {
                    TypeAdapter<DriverStatus> statusAdapter = this.driverStatus_adapter;
                    if (statusAdapter == null) {
                        statusAdapter = this.gson.getAdapter(DriverStatus.class);
                        this.driverStatus_adapter = statusAdapter;
                    }
                    DriverStatus driverStatus = statusAdapter.read(jsonReader);
                    // Only a non-null status is passed to the builder, so a null from the status
                    // adapter leaves the builder's default in place.
                    if (driverStatus != null) {
                        builder.driverStatus(driverStatus);
                    }
                } else if (c == 6) {
                    builder.statusText(jsonReader.nextString());
                } else if (c != 7) {
                    // Unknown keys have their entire value skipped, nested content included, so
                    // the loop stays aligned on the next key.
                    jsonReader.skipValue();
                } else {
                    // nextBoolean accepts only a JSON true or false token and throws for a string
                    // or a number.
                    builder.isAvailable(jsonReader.nextBoolean());
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
