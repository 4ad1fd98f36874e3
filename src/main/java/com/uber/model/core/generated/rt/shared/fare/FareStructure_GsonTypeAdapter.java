package com.uber.model.core.generated.rt.shared.fare;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class FareStructure_GsonTypeAdapter extends TypeAdapter<FareStructure> {
    private volatile TypeAdapter<FareTotals> fareTotalsAdapter;
    private volatile TypeAdapter<ImmutableList<Adjustment>> immutableListAdjustmentAdapter;
    private final Gson gson;

    public FareStructure_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FareStructure fareStructure) throws IOException {
        if (fareStructure == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("coreCharges");
        if (fareStructure.coreCharges() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListAdjustmentAdapter == null) {
                this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
            }
            this.immutableListAdjustmentAdapter.write(jsonWriter, fareStructure.coreCharges());
        }
        jsonWriter.name("coreAdjustments");
        if (fareStructure.coreAdjustments() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListAdjustmentAdapter == null) {
                this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
            }
            this.immutableListAdjustmentAdapter.write(jsonWriter, fareStructure.coreAdjustments());
        }
        jsonWriter.name("riderFees");
        if (fareStructure.riderFees() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListAdjustmentAdapter == null) {
                this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
            }
            this.immutableListAdjustmentAdapter.write(jsonWriter, fareStructure.riderFees());
        }
        jsonWriter.name("coreRiderAdjustments");
        if (fareStructure.coreRiderAdjustments() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListAdjustmentAdapter == null) {
                this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
            }
            this.immutableListAdjustmentAdapter.write(jsonWriter, fareStructure.coreRiderAdjustments());
        }
        jsonWriter.name("riderPromos");
        if (fareStructure.riderPromos() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListAdjustmentAdapter == null) {
                this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
            }
            this.immutableListAdjustmentAdapter.write(jsonWriter, fareStructure.riderPromos());
        }
        jsonWriter.name("totals");
        if (fareStructure.totals() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.fareTotalsAdapter == null) {
                this.fareTotalsAdapter = this.gson.getAdapter(FareTotals.class);
            }
            this.fareTotalsAdapter.write(jsonWriter, fareStructure.totals());
        }
        jsonWriter.name("fareRoundUnit");
        jsonWriter.value(fareStructure.fareRoundUnit());
        jsonWriter.name("minFractionDigits");
        jsonWriter.value(fareStructure.minFractionDigits());
        jsonWriter.name("taxCharges");
        if (fareStructure.taxCharges() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListAdjustmentAdapter == null) {
                this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
            }
            this.immutableListAdjustmentAdapter.write(jsonWriter, fareStructure.taxCharges());
        }
        jsonWriter.endObject();
    }

    @Override
    public FareStructure read(JsonReader jsonReader) throws IOException {
        FareStructure.Builder builder = FareStructure.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            char c;
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "riderPromos":
                        c = 4;
                        break;
                    case "coreRiderAdjustments":
                        c = 3;
                        break;
                    case "coreCharges":
                        c = 0;
                        break;
                    case "riderFees":
                        c = 2;
                        break;
                    case "minFractionDigits":
                        c = 7;
                        break;
                    case "totals":
                        c = 5;
                        break;
                    case "fareRoundUnit":
                        c = 6;
                        break;
                    case "taxCharges":
                        c = 8;
                        break;
                    case "coreAdjustments":
                        c = 1;
                        break;
                    default:
                        c = '\uffff';
                        break;
                }
                switch (c) {
                    case '\u0000':
                        if (this.immutableListAdjustmentAdapter == null) {
                            this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
                        }
                        builder.coreCharges(this.immutableListAdjustmentAdapter.read(jsonReader));
                        break;
                    case '\u0001':
                        if (this.immutableListAdjustmentAdapter == null) {
                            this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
                        }
                        builder.coreAdjustments(this.immutableListAdjustmentAdapter.read(jsonReader));
                        break;
                    case '\u0002':
                        if (this.immutableListAdjustmentAdapter == null) {
                            this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
                        }
                        builder.riderFees(this.immutableListAdjustmentAdapter.read(jsonReader));
                        break;
                    case '\u0003':
                        if (this.immutableListAdjustmentAdapter == null) {
                            this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
                        }
                        builder.coreRiderAdjustments(this.immutableListAdjustmentAdapter.read(jsonReader));
                        break;
                    case '\u0004':
                        if (this.immutableListAdjustmentAdapter == null) {
                            this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
                        }
                        builder.riderPromos(this.immutableListAdjustmentAdapter.read(jsonReader));
                        break;
                    case '\u0005':
                        if (this.fareTotalsAdapter == null) {
                            this.fareTotalsAdapter = this.gson.getAdapter(FareTotals.class);
                        }
                        builder.totals(this.fareTotalsAdapter.read(jsonReader));
                        break;
                    case '\u0006':
                        builder.fareRoundUnit(jsonReader.nextDouble());
                        break;
                    case '\u0007':
                        builder.minFractionDigits(jsonReader.nextInt());
                        break;
                    case '\b':
                        if (this.immutableListAdjustmentAdapter == null) {
                            this.immutableListAdjustmentAdapter = this.gson.getAdapter((TypeToken<ImmutableList<Adjustment>>) TypeToken.getParameterized(ImmutableList.class, Adjustment.class));
                        }
                        builder.taxCharges(this.immutableListAdjustmentAdapter.read(jsonReader));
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
