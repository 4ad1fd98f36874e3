/*
 * Converts MakeItABundleOptionsCard to and from a JSON object with ten members. Six members hold
 * nested types (UUID, OfferType, JobCardPrice, MarkdownCard, Coordinate and Product), serialized
 * by adapters fetched lazily from the shared Gson and cached in volatile fields. The other four
 * are plain strings. write emits every key in a fixed order, using null for absent values. read
 * maps each name to an index and then to the matching builder setter, so members may arrive in any
 * order and unknown ones are skipped. write and read share the cached nested adapters.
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
final class MakeItABundleOptionsCard_GsonTypeAdapter extends TypeAdapter<MakeItABundleOptionsCard> {
    /**
     * Six lazily filled caches, one per nested type; the MarkdownCard cache serves both
     * totalNumOfJobsText and destinationLocationText.
     */
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    private volatile TypeAdapter<JobCardPrice> jobCardPrice_adapter;
    private volatile TypeAdapter<MarkdownCard> markdownCard_adapter;
    private volatile TypeAdapter<OfferType> offerType_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public MakeItABundleOptionsCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MakeItABundleOptionsCard object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        // Each nested member is null-checked before its adapter is fetched, so a type whose values
        // are always absent never triggers a Gson lookup.
        if (object.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(jsonWriter, object.offerUUID());
        }
        jsonWriter.name("offerType");
        if (object.offerType() == null) {
            jsonWriter.nullValue();
        } else {
            if (offerType_adapter == null) {
                offerType_adapter = gson.getAdapter(OfferType.class);
            }
            offerType_adapter.write(jsonWriter, object.offerType());
        }
        jsonWriter.name("price");
        if (object.price() == null) {
            jsonWriter.nullValue();
        } else {
            if (jobCardPrice_adapter == null) {
                jobCardPrice_adapter = gson.getAdapter(JobCardPrice.class);
            }
            jobCardPrice_adapter.write(jsonWriter, object.price());
        }
        jsonWriter.name("stopsInfo");
        // Plain string members go straight to JsonWriter.value, which writes JSON null when the
        // value is null.
        jsonWriter.value(object.stopsInfo());
        jsonWriter.name("totalNumOfJobsText");
        if (object.totalNumOfJobsText() == null) {
            jsonWriter.nullValue();
        } else {
            if (markdownCard_adapter == null) {
                markdownCard_adapter = gson.getAdapter(MarkdownCard.class);
            }
            markdownCard_adapter.write(jsonWriter, object.totalNumOfJobsText());
        }
        jsonWriter.name("destinationLocationText");
        if (object.destinationLocationText() == null) {
            jsonWriter.nullValue();
        } else {
            // Whichever of the two MarkdownCard members is non-null first fills the shared cache,
            // and this check then finds it already set.
            if (markdownCard_adapter == null) {
                markdownCard_adapter = gson.getAdapter(MarkdownCard.class);
            }
            markdownCard_adapter.write(jsonWriter, object.destinationLocationText());
        }
        jsonWriter.name("deadheadDistanceText");
        jsonWriter.value(object.deadheadDistanceText());
        jsonWriter.name("extraDistanceText");
        jsonWriter.value(object.extraDistanceText());
        jsonWriter.name("deadheadStartLocation");
        if (object.deadheadStartLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (coordinate_adapter == null) {
                coordinate_adapter = gson.getAdapter(Coordinate.class);
            }
            coordinate_adapter.write(jsonWriter, object.deadheadStartLocation());
        }
        jsonWriter.name("product");
        if (object.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (product_adapter == null) {
                product_adapter = gson.getAdapter(Product.class);
            }
            product_adapter.write(jsonWriter, object.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public MakeItABundleOptionsCard read(JsonReader jsonReader) throws IOException {
        MakeItABundleOptionsCard.Builder builder = MakeItABundleOptionsCard.builder();
        JsonToken peek = jsonReader.peek();
        // A JSON null in place of the object is consumed and returns null without touching the
        // builder.
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and dropped, so the builder keeps its current value
            // for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The first switch maps a name to an index and the second acts on it. The indices
                // do not follow write order; for example, offerType is 8 although it is written
                // second. Both switches must therefore be edited together.
                char c = 65535;
                switch (nextName) {
                    case "deadheadStartLocation":
                        c = 7;
                        break;
                    case "totalNumOfJobsText":
                        c = 3;
                        break;
                    case "offerUUID":
                        c = 0;
                        break;
                    case "extraDistanceText":
                        c = 6;
                        break;
                    case "price":
                        c = 2;
                        break;
                    case "deadheadDistanceText":
                        c = 5;
                        break;
                    case "stopsInfo":
                        c = 1;
                        break;
                    case "offerType":
                        c = 8;
                        break;
                    case "destinationLocationText":
                        c = 4;
                        break;
                    case "product":
                        c = 9;
                        break;
                    default:
                        break;
                }
                // Each nested case fetches its adapter only the first time that member appears,
                // mirroring the lazy fetch in write.
                switch (c) {
                    case 0:
                        if (uUID_adapter == null) {
                            uUID_adapter = gson.getAdapter(UUID.class);
                        }
                        builder.offerUUID(uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        // nextString also returns a JSON number as its text; an object or array
                        // value here throws IllegalStateException.
                        builder.stopsInfo(jsonReader.nextString());
                        break;
                    case 2:
                        if (jobCardPrice_adapter == null) {
                            jobCardPrice_adapter = gson.getAdapter(JobCardPrice.class);
                        }
                        builder.price(jobCardPrice_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (markdownCard_adapter == null) {
                            markdownCard_adapter = gson.getAdapter(MarkdownCard.class);
                        }
                        builder.totalNumOfJobsText(markdownCard_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (markdownCard_adapter == null) {
                            markdownCard_adapter = gson.getAdapter(MarkdownCard.class);
                        }
                        builder.destinationLocationText(markdownCard_adapter.read(jsonReader));
                        break;
                    case 5:
                        builder.deadheadDistanceText(jsonReader.nextString());
                        break;
                    case 6:
                        builder.extraDistanceText(jsonReader.nextString());
                        break;
                    case 7:
                        if (coordinate_adapter == null) {
                            coordinate_adapter = gson.getAdapter(Coordinate.class);
                        }
                        builder.deadheadStartLocation(coordinate_adapter.read(jsonReader));
                        break;
                    case 8:
                        if (offerType_adapter == null) {
                            offerType_adapter = gson.getAdapter(OfferType.class);
                        }
                        builder.offerType(offerType_adapter.read(jsonReader));
                        break;
                    case 9:
                        if (product_adapter == null) {
                            product_adapter = gson.getAdapter(Product.class);
                        }
                        builder.product(product_adapter.read(jsonReader));
                        break;
                    // Reached with the 65535 left by an unrecognized name. skipValue consumes the
                    // whole value, nested content included, which keeps the reader on the next
                    // name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // build() receives only the members that were present and non-null in the input.
        return builder.build();
    }
}
