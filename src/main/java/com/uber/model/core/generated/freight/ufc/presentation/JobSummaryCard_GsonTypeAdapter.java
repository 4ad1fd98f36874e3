/*
 * Serializes a JobSummaryCard to a JSON object of twelve keys and parses such an object back
 * through JobSummaryCard.builder(). Plain string fields are written and read directly. Waypoints,
 * prices, the job UUID, the header, the indicator and the learn-more action are delegated to
 * adapters supplied by the constructor's Gson. Each delegate is requested on the first write or
 * read that needs it and stored in a volatile field that both directions reuse. Write emits every
 * key in a fixed order, with JSON null for absent values, while read accepts keys in any order and
 * skips unrecognised ones.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class JobSummaryCard_GsonTypeAdapter extends TypeAdapter<JobSummaryCard> {
    private final Gson gson;
    /**
     * Holds the adapter for a list of JobSummaryWaypoint, looked up through a parameterized
     * TypeToken so that Gson resolves the element type and not just a raw ImmutableList.
     */
    private volatile TypeAdapter<ImmutableList<JobSummaryWaypoint>> immutableList__jobSummaryWaypoint_adapter;
    private volatile TypeAdapter<Indicator> indicator_adapter;
    /**
     * One JobCardPrice adapter serves both price and initialPrice, so whichever of them is handled
     * first fills it for the other.
     */
    private volatile TypeAdapter<JobCardPrice> jobCardPrice_adapter;
    private volatile TypeAdapter<JobSummaryHeader> jobSummaryHeader_adapter;
    private volatile TypeAdapter<LearnMoreAction> learnMoreAction_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public JobSummaryCard_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobSummaryCard jobSummaryCard) throws IOException {
        // A null card is written as a single JSON null value.
        if (jobSummaryCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("waypoints");
        // Each delegated field is null-checked first, so its adapter is fetched only when there is
        // a value to write; an absent list is emitted as "waypoints": null.
        if (jobSummaryCard.waypoints() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__jobSummaryWaypoint_adapter == null) {
                // getAdapter with a TypeToken returns TypeAdapter<?>, which is why an unchecked
                // cast to the list type is needed here.
                this.immutableList__jobSummaryWaypoint_adapter = (TypeAdapter<ImmutableList<JobSummaryWaypoint>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobSummaryWaypoint.class));
            }
            this.immutableList__jobSummaryWaypoint_adapter.write(jsonWriter, jobSummaryCard.waypoints());
        }
        jsonWriter.name("price");
        if (jobSummaryCard.price() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobCardPrice_adapter == null) {
                this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
            }
            this.jobCardPrice_adapter.write(jsonWriter, jobSummaryCard.price());
        }
        jsonWriter.name("waypointTypesInfo");
        // Strings go straight to JsonWriter.value, which writes JSON null when given null, so
        // these keys also always appear in the output.
        jsonWriter.value(jobSummaryCard.waypointTypesInfo());
        jsonWriter.name("deadheadText");
        jsonWriter.value(jobSummaryCard.deadheadText());
        jsonWriter.name("seeEarningsText");
        jsonWriter.value(jobSummaryCard.seeEarningsText());
        jsonWriter.name("title");
        jsonWriter.value(jobSummaryCard.title());
        jsonWriter.name("jobUUID");
        if (jobSummaryCard.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, jobSummaryCard.jobUUID());
        }
        jsonWriter.name("jobSummaryHeader");
        if (jobSummaryCard.jobSummaryHeader() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobSummaryHeader_adapter == null) {
                this.jobSummaryHeader_adapter = this.gson.getAdapter(JobSummaryHeader.class);
            }
            this.jobSummaryHeader_adapter.write(jsonWriter, jobSummaryCard.jobSummaryHeader());
        }
        jsonWriter.name("indicator");
        if (jobSummaryCard.indicator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.indicator_adapter == null) {
                this.indicator_adapter = this.gson.getAdapter(Indicator.class);
            }
            this.indicator_adapter.write(jsonWriter, jobSummaryCard.indicator());
        }
        jsonWriter.name("description");
        jsonWriter.value(jobSummaryCard.description());
        jsonWriter.name("initialPrice");
        if (jobSummaryCard.initialPrice() == null) {
            jsonWriter.nullValue();
        } else {
            // Uses the same cached adapter as price, and is fetched here instead if price was
            // null.
            if (this.jobCardPrice_adapter == null) {
                this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
            }
            this.jobCardPrice_adapter.write(jsonWriter, jobSummaryCard.initialPrice());
        }
        jsonWriter.name("learnMoreAction");
        if (jobSummaryCard.learnMoreAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.learnMoreAction_adapter == null) {
                this.learnMoreAction_adapter = this.gson.getAdapter(LearnMoreAction.class);
            }
            this.learnMoreAction_adapter.write(jsonWriter, jobSummaryCard.learnMoreAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public JobSummaryCard read(JsonReader jsonReader) throws IOException {
        JobSummaryCard.Builder builder = JobSummaryCard.builder();
        // A top-level JSON null yields a null card, and the builder created above is thrown away.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and left out, so the builder keeps its defaults for those
            // fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys are matched exactly and case-sensitively, so for example "jobUuid" falls to
                // default and is skipped. A repeated key calls its builder setter again with the
                // later value.
                switch (nextName) {
                    case "waypoints":
                        if (this.immutableList__jobSummaryWaypoint_adapter == null) {
                            this.immutableList__jobSummaryWaypoint_adapter = (TypeAdapter<ImmutableList<JobSummaryWaypoint>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobSummaryWaypoint.class));
                        }
                        // The list adapter consumes the whole JSON array, which leaves the reader
                        // positioned at the next key.
                        builder.waypoints(this.immutableList__jobSummaryWaypoint_adapter.read(jsonReader));
                        break;
                    case "price":
                        if (this.jobCardPrice_adapter == null) {
                            this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
                        }
                        builder.price(this.jobCardPrice_adapter.read(jsonReader));
                        break;
                    case "waypointTypesInfo":
                        // nextString accepts a string or a number token; any other token type
                        // throws IllegalStateException.
                        builder.waypointTypesInfo(jsonReader.nextString());
                        break;
                    case "deadheadText":
                        builder.deadheadText(jsonReader.nextString());
                        break;
                    case "seeEarningsText":
                        builder.seeEarningsText(jsonReader.nextString());
                        break;
                    case "title":
                        builder.title(jsonReader.nextString());
                        break;
                    case "jobUUID":
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        // Delegate results go to the setter exactly as returned, including null,
                        // with no filtering.
                        builder.jobUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case "jobSummaryHeader":
                        if (this.jobSummaryHeader_adapter == null) {
                            this.jobSummaryHeader_adapter = this.gson.getAdapter(JobSummaryHeader.class);
                        }
                        builder.jobSummaryHeader(this.jobSummaryHeader_adapter.read(jsonReader));
                        break;
                    case "indicator":
                        if (this.indicator_adapter == null) {
                            this.indicator_adapter = this.gson.getAdapter(Indicator.class);
                        }
                        builder.indicator(this.indicator_adapter.read(jsonReader));
                        break;
                    case "description":
                        builder.description(jsonReader.nextString());
                        break;
                    case "initialPrice":
                        if (this.jobCardPrice_adapter == null) {
                            this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
                        }
                        // Reuses the price adapter, so price and initialPrice are parsed with the
                        // same format.
                        builder.initialPrice(this.jobCardPrice_adapter.read(jsonReader));
                        break;
                    case "learnMoreAction":
                        if (this.learnMoreAction_adapter == null) {
                            this.learnMoreAction_adapter = this.gson.getAdapter(LearnMoreAction.class);
                        }
                        builder.learnMoreAction(this.learnMoreAction_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue drops the value of an unknown key even when it is a nested
                        // object or array, keeping the reader aligned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Fields that never appeared, or that were null, stay at whatever the builder starts with.
        return builder.build();
    }
}
