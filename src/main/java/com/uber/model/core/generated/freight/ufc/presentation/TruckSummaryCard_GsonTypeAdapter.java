/*
 * Converts a TruckSummaryCard to and from a JSON object with truck, leftField, rightField and
 * description, and delegates each value to a Gson adapter for its type. The left and right fields
 * share a single cached InfoTextField adapter, so whichever side is processed first loads it and
 * the other reuses it. Every adapter is fetched lazily and stored in a volatile field used by both
 * write and read. Output always has all four names in a fixed order; input may come in any order,
 * with nulls and unknown keys skipped.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.Truck;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TruckSummaryCard_GsonTypeAdapter extends TypeAdapter<TruckSummaryCard> {
    /**
     * One cache serves both leftField and rightField, because both properties hold the same type.
     */
    private volatile TypeAdapter<InfoTextField> infoTextFieldAdapter;
    private final Gson gson;
    /**
     * Adapter for the Truck type, fetched on first use and reused afterwards.
     */
    private volatile TypeAdapter<Truck> truckAdapter;
    private volatile TypeAdapter<TruckSummaryDescription> truckSummaryDescriptionAdapter;

    public TruckSummaryCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckSummaryCard truckSummaryCard) throws IOException {
        // A null card is written as a JSON null, not as an empty object.
        if (truckSummaryCard == null) {
            jsonWriter.nullValue();
            return;
        }
        // Properties are written as truck, leftField, rightField and description, each written as
        // null when it is missing, so the key set never varies.
        jsonWriter.beginObject();
        jsonWriter.name("truck");
        if (truckSummaryCard.truck() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.truckAdapter == null) {
                this.truckAdapter = this.gson.getAdapter(Truck.class);
            }
            this.truckAdapter.write(jsonWriter, truckSummaryCard.truck());
        }
        jsonWriter.name("leftField");
        if (truckSummaryCard.leftField() == null) {
            jsonWriter.nullValue();
        } else {
            // This check also covers rightField; after leftField loads the adapter, the later
            // check finds it already set.
            if (this.infoTextFieldAdapter == null) {
                this.infoTextFieldAdapter = this.gson.getAdapter(InfoTextField.class);
            }
            this.infoTextFieldAdapter.write(jsonWriter, truckSummaryCard.leftField());
        }
        jsonWriter.name("rightField");
        if (truckSummaryCard.rightField() == null) {
            jsonWriter.nullValue();
        } else {
            // The check is repeated because leftField may have been null and so never triggered
            // the lookup.
            if (this.infoTextFieldAdapter == null) {
                this.infoTextFieldAdapter = this.gson.getAdapter(InfoTextField.class);
            }
            this.infoTextFieldAdapter.write(jsonWriter, truckSummaryCard.rightField());
        }
        jsonWriter.name("description");
        if (truckSummaryCard.description() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.truckSummaryDescriptionAdapter == null) {
                this.truckSummaryDescriptionAdapter = this.gson.getAdapter(TruckSummaryDescription.class);
            }
            this.truckSummaryDescriptionAdapter.write(jsonWriter, truckSummaryCard.description());
        }
        jsonWriter.endObject();
    }

    @Override
    public TruckSummaryCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is simply dropped when the input is
        // null.
        TruckSummaryCard.Builder builder = TruckSummaryCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and not passed on, so the builder keeps its prior value for
            // that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c;
                // The switch assigns truck 0, leftField 1, rightField 2 and description 3,
                // regardless of the order of the case labels, and an unknown key gets 65535.
                switch (nextName) {
                    case "description":
                        c = 3;
                        break;
                    case "rightField":
                        c = 2;
                        break;
                    case "truck":
                        c = 0;
                        break;
                    case "leftField":
                        c = 1;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                // Example: the key rightField gives code 2, which passes the first two tests and
                // reaches the shared InfoTextField adapter, the same one leftField uses.
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                // An unrecognised key is skipped along with everything nested
                                // inside its value.
                                jsonReader.skipValue();
                            } else {
                                if (this.truckSummaryDescriptionAdapter == null) {
                                    this.truckSummaryDescriptionAdapter = this.gson.getAdapter(TruckSummaryDescription.class);
                                }
                                builder.description(this.truckSummaryDescriptionAdapter.read(jsonReader));
                            }
                        } else {
                            if (this.infoTextFieldAdapter == null) {
                                this.infoTextFieldAdapter = this.gson.getAdapter(InfoTextField.class);
                            }
                            builder.rightField(this.infoTextFieldAdapter.read(jsonReader));
                        }
                    } else {
                        if (this.infoTextFieldAdapter == null) {
                            this.infoTextFieldAdapter = this.gson.getAdapter(InfoTextField.class);
                        }
                        builder.leftField(this.infoTextFieldAdapter.read(jsonReader));
                    }
                } else {
                    if (this.truckAdapter == null) {
                        this.truckAdapter = this.gson.getAdapter(Truck.class);
                    }
                    builder.truck(this.truckAdapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace so the caller resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
