/*
 * Serializes OfferCard to a JSON object with twelve keys and rebuilds it from one. Nested values
 * go through adapters that are fetched lazily from the shared Gson and cached in volatile fields,
 * which write and read share. Header and footer share a single OfferCardTypeOrAction adapter. The
 * two list fields use ImmutableList adapters obtained through parameterized TypeTokens. Writing
 * emits every key in a fixed order, with explicit nulls. Reading maps each name through a switch
 * to a small code, then dispatches to the matching builder setter, skipping unknown keys and null
 * values.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class OfferCard_GsonTypeAdapter extends TypeAdapter<OfferCard> {
    /**
     * All the adapter fields below start null and are filled from gson the first time write or
     * read needs them. Volatile makes a stored adapter visible across threads, but concurrent
     * first calls may each fetch one.
     */
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    /**
     * Holds the adapter for ImmutableList<OfferCardSegment>, built from a parameterized TypeToken,
     * because a plain Class cannot carry the element type.
     */
    private volatile TypeAdapter<ImmutableList<OfferCardSegment>> immutableList__offerCardSegment_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<Indicator> indicator_adapter;
    private volatile TypeAdapter<JobCardPrice> jobCardPrice_adapter;
    private final Gson gson;
    /**
     * One cached adapter serves both the header and the footer fields.
     */
    private volatile TypeAdapter<OfferCardTypeOrAction> offerCardTypeOrAction_adapter;
    private volatile TypeAdapter<OfferType> offerType_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<SaveProductAction> saveProductAction_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public OfferCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferCard offerCard) throws IOException {
        if (offerCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in this fixed order, with null written for absent values; read does not
        // depend on this order.
        jsonWriter.name("offerUUID");
        if (offerCard.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, offerCard.offerUUID());
        }
        jsonWriter.name("segments");
        if (offerCard.segments() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__offerCardSegment_adapter == null) {
                // getAdapter on a parameterized TypeToken returns an adapter typed by wildcard, so
                // the raw cast is what lets it be stored in the ImmutableList<OfferCardSegment>
                // field.
                this.immutableList__offerCardSegment_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OfferCardSegment.class));
            }
            this.immutableList__offerCardSegment_adapter.write(jsonWriter, offerCard.segments());
        }
        jsonWriter.name("type");
        if (offerCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerType_adapter == null) {
                this.offerType_adapter = this.gson.getAdapter(OfferType.class);
            }
            this.offerType_adapter.write(jsonWriter, offerCard.type());
        }
        jsonWriter.name("infoLines");
        if (offerCard.infoLines() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, offerCard.infoLines());
        }
        jsonWriter.name("numberOfSegmentsText");
        // A plain string: JsonWriter.value writes a JSON null when numberOfSegmentsText is null.
        jsonWriter.value(offerCard.numberOfSegmentsText());
        jsonWriter.name("price");
        if (offerCard.price() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobCardPrice_adapter == null) {
                this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
            }
            this.jobCardPrice_adapter.write(jsonWriter, offerCard.price());
        }
        jsonWriter.name("deadheadStartLocation");
        if (offerCard.deadheadStartLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(jsonWriter, offerCard.deadheadStartLocation());
        }
        jsonWriter.name("header");
        if (offerCard.header() == null) {
            jsonWriter.nullValue();
        } else {
            // Fills the adapter that footer reuses below, if header is the first to need it.
            if (this.offerCardTypeOrAction_adapter == null) {
                this.offerCardTypeOrAction_adapter = this.gson.getAdapter(OfferCardTypeOrAction.class);
            }
            this.offerCardTypeOrAction_adapter.write(jsonWriter, offerCard.header());
        }
        jsonWriter.name("footer");
        if (offerCard.footer() == null) {
            jsonWriter.nullValue();
        } else {
            // Checked again because a null header skips the fetch above, leaving this field still
            // unset when footer is reached.
            if (this.offerCardTypeOrAction_adapter == null) {
                this.offerCardTypeOrAction_adapter = this.gson.getAdapter(OfferCardTypeOrAction.class);
            }
            this.offerCardTypeOrAction_adapter.write(jsonWriter, offerCard.footer());
        }
        jsonWriter.name("indicator");
        if (offerCard.indicator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.indicator_adapter == null) {
                this.indicator_adapter = this.gson.getAdapter(Indicator.class);
            }
            this.indicator_adapter.write(jsonWriter, offerCard.indicator());
        }
        jsonWriter.name("product");
        if (offerCard.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, offerCard.product());
        }
        jsonWriter.name("saveProductAction");
        if (offerCard.saveProductAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.saveProductAction_adapter == null) {
                this.saveProductAction_adapter = this.gson.getAdapter(SaveProductAction.class);
            }
            this.saveProductAction_adapter.write(jsonWriter, offerCard.saveProductAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferCard read(JsonReader jsonReader) throws IOException {
        OfferCard.Builder builder = OfferCard.builder();
        // A JSON null here yields null, and the builder created above is discarded unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value under any name is consumed without calling a setter, so the builder's
            // value for that field stays as it was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = '\uffff';
                switch (nextName) {
                    case "offerUUID":
                        c = 0;
                        break;
                    case "infoLines":
                        c = 3;
                        break;
                    case "numberOfSegmentsText":
                        c = 4;
                        break;
                    case "saveProductAction":
                        c = '\f';
                        break;
                    case "segments":
                        c = 1;
                        break;
                    case "deadheadStartLocation":
                        c = 6;
                        break;
                    case "indicator":
                        c = '\n';
                        break;
                    case "type":
                        c = 2;
                        break;
                    case "price":
                        c = 5;
                        break;
                    case "footer":
                        c = '\t';
                        break;
                    case "product":
                        c = 11;
                        break;
                    case "header":
                        c = '\b';
                        break;
                }
                // The if-chain dispatches on the code from the switch. If a name appears twice,
                // the setter is called once per occurrence, and the last value read is passed
                // last.
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.offerUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.immutableList__offerCardSegment_adapter == null) {
                        this.immutableList__offerCardSegment_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OfferCardSegment.class));
                    }
                    builder.segments(this.immutableList__offerCardSegment_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.offerType_adapter == null) {
                        this.offerType_adapter = this.gson.getAdapter(OfferType.class);
                    }
                    // A null OfferType from the adapter is not passed to builder.type, unlike the
                    // other nested fields, which are passed whatever their adapter returns.
                    OfferType read = this.offerType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.type(read);
                    }
                } else if (c == 3) {
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.infoLines(this.immutableList__string_adapter.read(jsonReader));
                } else if (c == 4) {
                    // nextString also accepts a number token and returns its text. A boolean,
                    // object or array under this key throws IllegalStateException.
                    builder.numberOfSegmentsText(jsonReader.nextString());
                } else if (c == 5) {
                    if (this.jobCardPrice_adapter == null) {
                        this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
                    }
                    builder.price(this.jobCardPrice_adapter.read(jsonReader));
                } else if (c == 6) {
                    if (this.coordinate_adapter == null) {
                        this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                    }
                    builder.deadheadStartLocation(this.coordinate_adapter.read(jsonReader));
                } else if (c == '\b') {
                    if (this.offerCardTypeOrAction_adapter == null) {
                        this.offerCardTypeOrAction_adapter = this.gson.getAdapter(OfferCardTypeOrAction.class);
                    }
                    builder.header(this.offerCardTypeOrAction_adapter.read(jsonReader));
                } else if (c != '\t') {
                    if (c != '\n') {
                        if (c != 11) {
                            if (c != '\f') {
                                // An unknown name's whole value, including any nested structure,
                                // is discarded so the reader stays aligned on the next member.
                                jsonReader.skipValue();
                            } else {
                                if (this.saveProductAction_adapter == null) {
                                    this.saveProductAction_adapter = this.gson.getAdapter(SaveProductAction.class);
                                }
                                builder.saveProductAction(this.saveProductAction_adapter.read(jsonReader));
                            }
                        } else {
                            if (this.product_adapter == null) {
                                this.product_adapter = this.gson.getAdapter(Product.class);
                            }
                            builder.product(this.product_adapter.read(jsonReader));
                        }
                    } else {
                        if (this.indicator_adapter == null) {
                            this.indicator_adapter = this.gson.getAdapter(Indicator.class);
                        }
                        builder.indicator(this.indicator_adapter.read(jsonReader));
                    }
                } else {
                    if (this.offerCardTypeOrAction_adapter == null) {
                        this.offerCardTypeOrAction_adapter = this.gson.getAdapter(OfferCardTypeOrAction.class);
                    }
                    // Uses the same cached adapter as header, filling it here if footer is read
                    // first.
                    builder.footer(this.offerCardTypeOrAction_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Returns whatever the builder produces from the setters that were called; fields whose
        // keys were absent or null were never set.
        return builder.build();
    }
}
