/*
 * Converts a CompactJobCard to and from a JSON object with ten keys. These are a job UUID, several
 * strings about the route, stops and deadhead, a price, a deadhead start Coordinate and a product.
 * Strings are written and read directly. UUID, JobCardPrice, Coordinate and Product go through
 * adapters fetched from the shared Gson and cached for both directions. read first turns each key
 * into an index and then dispatches on that index, so its two switches must stay in step.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CompactJobCard_GsonTypeAdapter extends TypeAdapter<CompactJobCard> {
    private final Gson gson;
    /**
     * Each delegate is fetched lazily and kept in a volatile field, so later calls on any thread
     * reuse it.
     */
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    private volatile TypeAdapter<JobCardPrice> jobCardPrice_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public CompactJobCard_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CompactJobCard serializable) throws IOException {
        if (serializable == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        // jobUUID goes through the UUID adapter from gson rather than being written as plain text,
        // and its absence writes an explicit null.
        if (serializable.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, serializable.jobUUID());
        }
        jsonWriter.name("sourceLocationText");
        // The six plain string fields are passed straight to JsonWriter.value, which writes JSON
        // null for a null string.
        jsonWriter.value(serializable.sourceLocationText());
        jsonWriter.name("destinationLocationText");
        jsonWriter.value(serializable.destinationLocationText());
        jsonWriter.name("price");
        if (serializable.price() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobCardPrice_adapter == null) {
                this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
            }
            this.jobCardPrice_adapter.write(jsonWriter, serializable.price());
        }
        jsonWriter.name("stopsInfo");
        jsonWriter.value(serializable.stopsInfo());
        jsonWriter.name("numOfStopsText");
        jsonWriter.value(serializable.numOfStopsText());
        jsonWriter.name("deadheadTimeText");
        jsonWriter.value(serializable.deadheadTimeText());
        jsonWriter.name("deadheadDistanceText");
        jsonWriter.value(serializable.deadheadDistanceText());
        jsonWriter.name("deadheadStartLocation");
        if (serializable.deadheadStartLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(jsonWriter, serializable.deadheadStartLocation());
        }
        jsonWriter.name("product");
        if (serializable.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, serializable.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public CompactJobCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and discarded when the value is JSON null.
        CompactJobCard.Builder builder = CompactJobCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null values are consumed and ignored, so a null price and a missing price leave
            // the builder the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The first switch maps a key name to an index from 0 to 9, with 65535 standing
                // for any other name. The second switch acts on that index, and its default skips
                // the unknown value. For example, "price" gives 3, which reads a JobCardPrice,
                // while "eta" keeps 65535 and is skipped.
                char c = 65535;
                switch (nextName) {
                    case "jobUUID":
                        c = 0;
                        break;
                    case "sourceLocationText":
                        c = 1;
                        break;
                    case "destinationLocationText":
                        c = 2;
                        break;
                    case "price":
                        c = 3;
                        break;
                    case "stopsInfo":
                        c = 4;
                        break;
                    case "numOfStopsText":
                        c = 5;
                        break;
                    case "deadheadTimeText":
                        c = 6;
                        break;
                    case "deadheadDistanceText":
                        c = 7;
                        break;
                    case "deadheadStartLocation":
                        c = 8;
                        break;
                    case "product":
                        c = 9;
                        break;
                    default:
                        break;
                }
                // Adding a key needs a new case in both switches with the same index. A case
                // missing from this switch would send a known key to skipValue.
                switch (c) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        // Delegate results here are passed to the builder as returned, with no
                        // null filter.
                        builder.jobUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        // nextString accepts a JSON string or number. An object, array or boolean
                        // here throws, and the exception propagates out of read.
                        builder.sourceLocationText(jsonReader.nextString());
                        break;
                    case 2:
                        builder.destinationLocationText(jsonReader.nextString());
                        break;
                    case 3:
                        if (this.jobCardPrice_adapter == null) {
                            this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
                        }
                        builder.price(this.jobCardPrice_adapter.read(jsonReader));
                        break;
                    case 4:
                        builder.stopsInfo(jsonReader.nextString());
                        break;
                    case 5:
                        builder.numOfStopsText(jsonReader.nextString());
                        break;
                    case 6:
                        builder.deadheadTimeText(jsonReader.nextString());
                        break;
                    case 7:
                        builder.deadheadDistanceText(jsonReader.nextString());
                        break;
                    case 8:
                        if (this.coordinate_adapter == null) {
                            this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                        }
                        builder.deadheadStartLocation(this.coordinate_adapter.read(jsonReader));
                        break;
                    case 9:
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.product_adapter.read(jsonReader));
                        break;
                    default:
                        // Skipping consumes the whole value, including a nested object or array,
                        // so the loop resumes at the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject closes the card's object, and it is reached only after hasNext finds no more
        // keys.
        jsonReader.endObject();
        return builder.build();
    }
}
