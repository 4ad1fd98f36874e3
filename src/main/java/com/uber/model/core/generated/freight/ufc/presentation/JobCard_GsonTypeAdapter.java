/*
 * Converts JobCard objects to and from JSON objects through Gson's streaming API. write emits all
 * sixteen keys in a fixed order and hands each nested value to an adapter fetched from the shared
 * Gson the first time it is needed. read accepts keys in any order and feeds each recognized value
 * into a JobCard.Builder, then builds once the object closes. The lazily fetched adapters live in
 * fields shared by both methods and by every property of the same type, so a UUID adapter obtained
 * while writing jobUUID is reused for offerUUID, parentProductUUID and later reads. Keys the
 * switch does not recognize are skipped, so extra fields in the input do not stop parsing.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.freight.ufjob.JobStatus;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The only constructor takes a single Gson, matching the count of one declared on the annotation.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobCard_GsonTypeAdapter extends TypeAdapter<JobCard> {
    /**
     * Each adapter field starts null and is filled from gson on first use; volatile makes an
     * adapter stored by one thread visible to other threads sharing this instance.
     */
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    private volatile TypeAdapter<ImmutableList<JobCardWaypoint>> immutableList__jobCardWaypoint_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<Indicator> indicator_adapter;
    /**
     * Serves both price and initialPrice, so whichever is handled first performs the lookup.
     */
    private volatile TypeAdapter<JobCardPrice> jobCardPrice_adapter;
    /**
     * Serves both header and footer.
     */
    private volatile TypeAdapter<JobCardStatusOrAction> jobCardStatusOrAction_adapter;
    private volatile TypeAdapter<JobStatus> jobStatus_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<SaveProductAction> saveProductAction_adapter;
    /**
     * Serves jobUUID, offerUUID and parentProductUUID.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    /**
     * Source of every lazily fetched adapter, including the ImmutableList adapters built from
     * parameterized type tokens.
     */
    private final Gson gson;

    public JobCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Writes jobCard as one JSON object, or a bare JSON null when jobCard itself is null.
     */
    @Override
    public void write(JsonWriter jsonWriter, JobCard jobCard) throws IOException {
        if (jobCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        // A null property still gets its name followed by a JSON null; whether that pair reaches
        // the output depends on the writer's serializeNulls setting.
        if (jobCard.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup runs only while the field is empty; every later UUID property on any call
            // reuses the stored adapter.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, jobCard.jobUUID());
        }
        jsonWriter.name("status");
        if (jobCard.status() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobStatus_adapter == null) {
                this.jobStatus_adapter = this.gson.getAdapter(JobStatus.class);
            }
            this.jobStatus_adapter.write(jsonWriter, jobCard.status());
        }
        jsonWriter.name("waypoints");
        if (jobCard.waypoints() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__jobCardWaypoint_adapter == null) {
                // The list adapter is requested with a parameterized TypeToken so Gson resolves
                // the element type JobCardWaypoint rather than a raw ImmutableList; the cast only
                // restores the static generic type.
                this.immutableList__jobCardWaypoint_adapter = this.gson.getAdapter((TypeToken<ImmutableList<JobCardWaypoint>>) TypeToken.getParameterized(ImmutableList.class, JobCardWaypoint.class));
            }
            this.immutableList__jobCardWaypoint_adapter.write(jsonWriter, jobCard.waypoints());
        }
        jsonWriter.name("infoLines");
        if (jobCard.infoLines() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                this.immutableList__string_adapter = this.gson.getAdapter((TypeToken<ImmutableList<String>>) TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, jobCard.infoLines());
        }
        jsonWriter.name("price");
        if (jobCard.price() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobCardPrice_adapter == null) {
                this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
            }
            this.jobCardPrice_adapter.write(jsonWriter, jobCard.price());
        }
        jsonWriter.name("deadheadText");
        // Plain string properties go straight to the writer, and JsonWriter.value turns a null
        // string into a JSON null, so no separate null branch is needed.
        jsonWriter.value(jobCard.deadheadText());
        jsonWriter.name("header");
        if (jobCard.header() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobCardStatusOrAction_adapter == null) {
                this.jobCardStatusOrAction_adapter = this.gson.getAdapter(JobCardStatusOrAction.class);
            }
            this.jobCardStatusOrAction_adapter.write(jsonWriter, jobCard.header());
        }
        jsonWriter.name("footer");
        if (jobCard.footer() == null) {
            jsonWriter.nullValue();
        } else {
            // This check repeats the header branch's lookup because footer may be the first of the
            // two that is non-null.
            if (this.jobCardStatusOrAction_adapter == null) {
                this.jobCardStatusOrAction_adapter = this.gson.getAdapter(JobCardStatusOrAction.class);
            }
            this.jobCardStatusOrAction_adapter.write(jsonWriter, jobCard.footer());
        }
        jsonWriter.name("deadheadStartLocation");
        if (jobCard.deadheadStartLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(jsonWriter, jobCard.deadheadStartLocation());
        }
        jsonWriter.name("identifier");
        jsonWriter.value(jobCard.identifier());
        jsonWriter.name("offerUUID");
        if (jobCard.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, jobCard.offerUUID());
        }
        jsonWriter.name("indicator");
        if (jobCard.indicator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.indicator_adapter == null) {
                this.indicator_adapter = this.gson.getAdapter(Indicator.class);
            }
            this.indicator_adapter.write(jsonWriter, jobCard.indicator());
        }
        jsonWriter.name("product");
        if (jobCard.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, jobCard.product());
        }
        jsonWriter.name("initialPrice");
        if (jobCard.initialPrice() == null) {
            jsonWriter.nullValue();
        } else {
            // Normally already filled by the price branch; the check covers the case where price
            // is null and initialPrice is not.
            if (this.jobCardPrice_adapter == null) {
                this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
            }
            this.jobCardPrice_adapter.write(jsonWriter, jobCard.initialPrice());
        }
        jsonWriter.name("parentProductUUID");
        if (jobCard.parentProductUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, jobCard.parentProductUUID());
        }
        jsonWriter.name("saveProductAction");
        if (jobCard.saveProductAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.saveProductAction_adapter == null) {
                this.saveProductAction_adapter = this.gson.getAdapter(SaveProductAction.class);
            }
            this.saveProductAction_adapter.write(jsonWriter, jobCard.saveProductAction());
        }
        jsonWriter.endObject();
    }

    /**
     * Parses one JSON object into a JobCard, or returns null for a JSON null. For input
     * {"identifier":"A1","price":null,"x":5} it sets identifier to A1, leaves price at the
     * builder's default, skips x and builds.
     */
    @Override
    public JobCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so it goes unused when the input is a JSON
        // null.
        JobCard.Builder builder = JobCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the next token is not an object, so arrays or bare values are
        // rejected here.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Explicit JSON nulls leave the builder's default in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and case-sensitively; a key that appears twice calls its setter
            // a second time with the later value.
            switch (nextName) {
                case "jobUUID":
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUID_adapter.read(jsonReader));
                    break;
                case "status":
                    if (this.jobStatus_adapter == null) {
                        this.jobStatus_adapter = this.gson.getAdapter(JobStatus.class);
                    }
                    JobStatus status = this.jobStatus_adapter.read(jsonReader);
                    // A null result from the status adapter is not passed to the builder, so
                    // status keeps whatever the builder held before.
                    if (status != null) {
                        builder.status(status);
                    }
                    break;
                case "waypoints":
                    if (this.immutableList__jobCardWaypoint_adapter == null) {
                        this.immutableList__jobCardWaypoint_adapter = this.gson.getAdapter((TypeToken<ImmutableList<JobCardWaypoint>>) TypeToken.getParameterized(ImmutableList.class, JobCardWaypoint.class));
                    }
                    builder.waypoints(this.immutableList__jobCardWaypoint_adapter.read(jsonReader));
                    break;
                case "infoLines":
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = this.gson.getAdapter((TypeToken<ImmutableList<String>>) TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.infoLines(this.immutableList__string_adapter.read(jsonReader));
                    break;
                case "price":
                    if (this.jobCardPrice_adapter == null) {
                        this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
                    }
                    builder.price(this.jobCardPrice_adapter.read(jsonReader));
                    break;
                case "deadheadText":
                    // nextString accepts a JSON string or a number, returning the number's text,
                    // and throws on any other token such as an object.
                    builder.deadheadText(jsonReader.nextString());
                    break;
                case "header":
                    if (this.jobCardStatusOrAction_adapter == null) {
                        this.jobCardStatusOrAction_adapter = this.gson.getAdapter(JobCardStatusOrAction.class);
                    }
                    builder.header(this.jobCardStatusOrAction_adapter.read(jsonReader));
                    break;
                case "footer":
                    if (this.jobCardStatusOrAction_adapter == null) {
                        this.jobCardStatusOrAction_adapter = this.gson.getAdapter(JobCardStatusOrAction.class);
                    }
                    builder.footer(this.jobCardStatusOrAction_adapter.read(jsonReader));
                    break;
                case "deadheadStartLocation":
                    if (this.coordinate_adapter == null) {
                        this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                    }
                    builder.deadheadStartLocation(this.coordinate_adapter.read(jsonReader));
                    break;
                case "identifier":
                    builder.identifier(jsonReader.nextString());
                    break;
                case "offerUUID":
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.offerUUID(this.uUID_adapter.read(jsonReader));
                    break;
                case "indicator":
                    if (this.indicator_adapter == null) {
                        this.indicator_adapter = this.gson.getAdapter(Indicator.class);
                    }
                    builder.indicator(this.indicator_adapter.read(jsonReader));
                    break;
                case "product":
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(jsonReader));
                    break;
                case "initialPrice":
                    if (this.jobCardPrice_adapter == null) {
                        this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
                    }
                    builder.initialPrice(this.jobCardPrice_adapter.read(jsonReader));
                    break;
                case "parentProductUUID":
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.parentProductUUID(this.uUID_adapter.read(jsonReader));
                    break;
                case "saveProductAction":
                    if (this.saveProductAction_adapter == null) {
                        this.saveProductAction_adapter = this.gson.getAdapter(SaveProductAction.class);
                    }
                    builder.saveProductAction(this.saveProductAction_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including any nested objects or arrays,
                    // so the reader stays aligned on the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Reached once hasNext reports no more keys; endObject consumes the closing brace before
        // the builder is asked for the result.
        jsonReader.endObject();
        return builder.build();
    }
}
