/*
 * Serializes LineOfBusinessData as a JSON object holding a marketplace, a jobLOBData list and a
 * lineOfBusiness value, and rebuilds it through the type's builder. Each field is handled by an
 * adapter from the Gson instance, resolved on first use and then cached. The list adapter is
 * requested with a parameterized TypeToken for ImmutableList of JobLOBData, so Gson is asked for
 * an adapter that knows the element type. Writing names the keys in the order marketplace,
 * jobLOBData, lineOfBusiness, and reading accepts them in any order.
 */
package com.uber.model.core.generated.money.paymentintegration;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.company.lob.LineOfBusiness;
import com.uber.model.core.generated.ucommerce.generated.common.Marketplace;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(value=1)
final class LineOfBusinessData_GsonTypeAdapter
extends TypeAdapter<LineOfBusinessData> {
    private final Gson gson;
    /**
     * Holds the adapter for the whole list, not for single elements. The same cache serves both
     * write and read, so both go through one instance.
     */
    private volatile TypeAdapter<ImmutableList<JobLOBData>> immutableList__jobLOBData_adapter;
    private volatile TypeAdapter<LineOfBusiness> lineOfBusiness_adapter;
    private volatile TypeAdapter<Marketplace> marketplace_adapter;

    public LineOfBusinessData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LineOfBusinessData lineOfBusinessData) throws IOException {
        if (lineOfBusinessData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("marketplace");
        if (lineOfBusinessData.marketplace() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.marketplace_adapter == null) {
                this.marketplace_adapter = this.gson.getAdapter(Marketplace.class);
            }
            this.marketplace_adapter.write(jsonWriter, lineOfBusinessData.marketplace());
        }
        jsonWriter.name("jobLOBData");
        // A null list is written as JSON null. A non-null list, even an empty one, is passed to
        // the list adapter.
        if (lineOfBusinessData.jobLOBData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__jobLOBData_adapter == null) {
                // A generic list type cannot be named with a class literal, hence the TypeToken
                // lookup. The cast is needed because getParameterized yields a TypeToken of
                // unknown type.
                this.immutableList__jobLOBData_adapter = (TypeAdapter<ImmutableList<JobLOBData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobLOBData.class));
            }
            this.immutableList__jobLOBData_adapter.write(jsonWriter, lineOfBusinessData.jobLOBData());
        }
        jsonWriter.name("lineOfBusiness");
        if (lineOfBusinessData.lineOfBusiness() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.lineOfBusiness_adapter == null) {
                this.lineOfBusiness_adapter = this.gson.getAdapter(LineOfBusiness.class);
            }
            this.lineOfBusiness_adapter.write(jsonWriter, lineOfBusinessData.lineOfBusiness());
        }
        jsonWriter.endObject();
    }

    @Override
    public LineOfBusinessData read(JsonReader jsonReader) throws IOException {
        LineOfBusinessData.Builder builder = LineOfBusinessData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key is consumed and skipped, so a null jobLOBData leaves the
            // builder's list unset rather than handing null to the list adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Unknown field names keep -1 and are skipped.
            int fieldIndex = -1;
            // The cases appear in a different order from the field indexes, and only the indexes
            // matter: marketplace is 0, jobLOBData 1 and lineOfBusiness 2, the same order write
            // uses.
            switch (name.hashCode()) {
                case 1598789067: {
                    if (!name.equals("lineOfBusiness")) break;
                    fieldIndex = 2;
                    break;
                }
                case 1932724492: {
                    if (!name.equals("jobLOBData")) break;
                    fieldIndex = 1;
                    break;
                }
                case 300911179: {
                    if (!name.equals("marketplace")) break;
                    fieldIndex = 0;
                    break;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    if (this.marketplace_adapter == null) {
                        this.marketplace_adapter = this.gson.getAdapter(Marketplace.class);
                    }
                    builder.marketplace(this.marketplace_adapter.read(jsonReader));
                    continue;
                }
                case 1: {
                    if (this.immutableList__jobLOBData_adapter == null) {
                        this.immutableList__jobLOBData_adapter = (TypeAdapter<ImmutableList<JobLOBData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobLOBData.class));
                    }
                    // The list adapter consumes the entire JSON array value, so the loop resumes
                    // at the next key.
                    builder.jobLOBData(this.immutableList__jobLOBData_adapter.read(jsonReader));
                    continue;
                }
                case 2: {
                    if (this.lineOfBusiness_adapter == null) {
                        this.lineOfBusiness_adapter = this.gson.getAdapter(LineOfBusiness.class);
                    }
                    builder.lineOfBusiness(this.lineOfBusiness_adapter.read(jsonReader));
                    continue;
                }
            }
            // Unmatched keys have their full value discarded here, which keeps the reader aligned
            // for the next key.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // Fields that were absent or null never reach the builder, so build() decides how to treat
        // them.
        return builder.build();
    }
}
