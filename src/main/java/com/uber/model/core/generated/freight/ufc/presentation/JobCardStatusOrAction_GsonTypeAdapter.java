/*
 * Converts JobCardStatusOrAction values to and from JSON objects through Gson's streaming API.
 * write emits a fixed sequence of ten keys and hands each non-null member to an adapter for its
 * type. read walks the object's keys in any order and feeds the ones it recognises into a
 * JobCardStatusOrAction builder. Member adapters come from the shared Gson instance on first use
 * and are cached in volatile fields, so write and read share one cache and no adapter is looked up
 * until a value of that type appears. The builder's build call at the end of read produces the
 * result.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * The recorded count of 1 matches the single Gson parameter the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobCardStatusOrAction_GsonTypeAdapter extends TypeAdapter<JobCardStatusOrAction> {
    /**
     * Each cached member adapter starts null and is filled by the first write or read that meets a
     * value of its type; volatile makes a stored reference visible to other threads using the same
     * adapter instance.
     */
    private volatile TypeAdapter<BiddingProgressStatus> biddingProgressStatus_adapter;
    private volatile TypeAdapter<FacilityRatingAction> facilityRatingAction_adapter;
    /**
     * Source of every member adapter through getAdapter; it is stored once at construction and
     * never replaced.
     */
    private final Gson gson;
    /**
     * Adapter for the type key, which tags the union variant; write and read resolve it lazily
     * like the member adapters.
     */
    private volatile TypeAdapter<JobCardStatusOrActionUnionType> jobCardStatusOrActionUnionType_adapter;
    private volatile TypeAdapter<JobOfferStatus> jobOfferStatus_adapter;
    private volatile TypeAdapter<JobPreferenceStatus> jobPreferenceStatus_adapter;
    private volatile TypeAdapter<JobProgressStatus> jobProgressStatus_adapter;
    private volatile TypeAdapter<ProductInsightStatus> productInsightStatus_adapter;
    private volatile TypeAdapter<ReloadsStatus> reloadsStatus_adapter;
    private volatile TypeAdapter<SubmitDocsAction> submitDocsAction_adapter;
    private volatile TypeAdapter<UploadDocumentAction> uploadDocumentAction_adapter;

    /**
     * Only stores the Gson reference; no adapter is looked up here, because each lookup waits for
     * the first value that needs it.
     */
    public JobCardStatusOrAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null value is written as a bare JSON null. Otherwise the method opens an object and emits
     * every key in a fixed order, jobProgressStatus first and type last, with JSON null for absent
     * members. For example, a value with only jobOfferStatus and type set still passes ten names
     * to the writer, eight of them with nulls. With Gson's serializeNulls off, JsonWriter drops a
     * name whose value is null, so only those two keys would appear.
     */
    @Override
    public void write(JsonWriter out, JobCardStatusOrAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Every key follows the same steps: the name is written first, then either nullValue or
        // the delegated adapter, so each name gets exactly one value.
        out.name("jobProgressStatus");
        if (value.jobProgressStatus() == null) {
            out.nullValue();
        } else {
            // The adapter is fetched from Gson only the first time a non-null member of this type
            // is written, then reused by later writes and reads.
            if (this.jobProgressStatus_adapter == null) {
                this.jobProgressStatus_adapter = this.gson.getAdapter(JobProgressStatus.class);
            }
            this.jobProgressStatus_adapter.write(out, value.jobProgressStatus());
        }
        out.name("jobPreferenceStatus");
        if (value.jobPreferenceStatus() == null) {
            out.nullValue();
        } else {
            if (this.jobPreferenceStatus_adapter == null) {
                this.jobPreferenceStatus_adapter = this.gson.getAdapter(JobPreferenceStatus.class);
            }
            this.jobPreferenceStatus_adapter.write(out, value.jobPreferenceStatus());
        }
        out.name("jobOfferStatus");
        if (value.jobOfferStatus() == null) {
            out.nullValue();
        } else {
            if (this.jobOfferStatus_adapter == null) {
                this.jobOfferStatus_adapter = this.gson.getAdapter(JobOfferStatus.class);
            }
            this.jobOfferStatus_adapter.write(out, value.jobOfferStatus());
        }
        out.name("reloadsStatus");
        if (value.reloadsStatus() == null) {
            out.nullValue();
        } else {
            if (this.reloadsStatus_adapter == null) {
                this.reloadsStatus_adapter = this.gson.getAdapter(ReloadsStatus.class);
            }
            this.reloadsStatus_adapter.write(out, value.reloadsStatus());
        }
        out.name("uploadDocumentAction");
        if (value.uploadDocumentAction() == null) {
            out.nullValue();
        } else {
            if (this.uploadDocumentAction_adapter == null) {
                this.uploadDocumentAction_adapter = this.gson.getAdapter(UploadDocumentAction.class);
            }
            this.uploadDocumentAction_adapter.write(out, value.uploadDocumentAction());
        }
        out.name("facilityRatingAction");
        if (value.facilityRatingAction() == null) {
            out.nullValue();
        } else {
            if (this.facilityRatingAction_adapter == null) {
                this.facilityRatingAction_adapter = this.gson.getAdapter(FacilityRatingAction.class);
            }
            this.facilityRatingAction_adapter.write(out, value.facilityRatingAction());
        }
        out.name("submitDocsAction");
        if (value.submitDocsAction() == null) {
            out.nullValue();
        } else {
            if (this.submitDocsAction_adapter == null) {
                this.submitDocsAction_adapter = this.gson.getAdapter(SubmitDocsAction.class);
            }
            this.submitDocsAction_adapter.write(out, value.submitDocsAction());
        }
        out.name("biddingProgressStatus");
        if (value.biddingProgressStatus() == null) {
            out.nullValue();
        } else {
            if (this.biddingProgressStatus_adapter == null) {
                this.biddingProgressStatus_adapter = this.gson.getAdapter(BiddingProgressStatus.class);
            }
            this.biddingProgressStatus_adapter.write(out, value.biddingProgressStatus());
        }
        out.name("productInsightStatus");
        if (value.productInsightStatus() == null) {
            out.nullValue();
        } else {
            if (this.productInsightStatus_adapter == null) {
                this.productInsightStatus_adapter = this.gson.getAdapter(ProductInsightStatus.class);
            }
            this.productInsightStatus_adapter.write(out, value.productInsightStatus());
        }
        // The union tag is written after all members; read does not depend on this order because
        // it matches keys by name.
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.jobCardStatusOrActionUnionType_adapter == null) {
                this.jobCardStatusOrActionUnionType_adapter = this.gson.getAdapter(JobCardStatusOrActionUnionType.class);
            }
            this.jobCardStatusOrActionUnionType_adapter.write(out, value.type());
        }
        // Closing the object after the last key keeps the writer's nesting balanced for the
        // caller.
        out.endObject();
    }

    /**
     * Returns null for a JSON null token; otherwise it reads one object and returns the builder's
     * result. Keys may arrive in any order, and a key repeated in the input calls its builder
     * setter again, so the later value is passed last.
     */
    @Override
    public JobCardStatusOrAction read(JsonReader in) throws IOException {
        // The builder is created before the null check, so on null input it is simply discarded.
        JobCardStatusOrAction.Builder builder = JobCardStatusOrAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A JSON null under any key is consumed and ignored, leaving that builder field as the
            // builder already had it. This test runs before name matching, so null values under
            // unknown keys are also handled here and not by skipValue.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if ("jobProgressStatus".equals(_name)) {
                if (this.jobProgressStatus_adapter == null) {
                    this.jobProgressStatus_adapter = this.gson.getAdapter(JobProgressStatus.class);
                }
                builder.jobProgressStatus(this.jobProgressStatus_adapter.read(in));
            } else if ("jobPreferenceStatus".equals(_name)) {
                if (this.jobPreferenceStatus_adapter == null) {
                    this.jobPreferenceStatus_adapter = this.gson.getAdapter(JobPreferenceStatus.class);
                }
                builder.jobPreferenceStatus(this.jobPreferenceStatus_adapter.read(in));
            } else if ("jobOfferStatus".equals(_name)) {
                if (this.jobOfferStatus_adapter == null) {
                    this.jobOfferStatus_adapter = this.gson.getAdapter(JobOfferStatus.class);
                }
                builder.jobOfferStatus(this.jobOfferStatus_adapter.read(in));
            } else if ("reloadsStatus".equals(_name)) {
                if (this.reloadsStatus_adapter == null) {
                    this.reloadsStatus_adapter = this.gson.getAdapter(ReloadsStatus.class);
                }
                builder.reloadsStatus(this.reloadsStatus_adapter.read(in));
            } else if ("uploadDocumentAction".equals(_name)) {
                if (this.uploadDocumentAction_adapter == null) {
                    this.uploadDocumentAction_adapter = this.gson.getAdapter(UploadDocumentAction.class);
                }
                builder.uploadDocumentAction(this.uploadDocumentAction_adapter.read(in));
            } else if ("facilityRatingAction".equals(_name)) {
                if (this.facilityRatingAction_adapter == null) {
                    this.facilityRatingAction_adapter = this.gson.getAdapter(FacilityRatingAction.class);
                }
                builder.facilityRatingAction(this.facilityRatingAction_adapter.read(in));
            } else if ("submitDocsAction".equals(_name)) {
                if (this.submitDocsAction_adapter == null) {
                    this.submitDocsAction_adapter = this.gson.getAdapter(SubmitDocsAction.class);
                }
                builder.submitDocsAction(this.submitDocsAction_adapter.read(in));
            } else if ("biddingProgressStatus".equals(_name)) {
                if (this.biddingProgressStatus_adapter == null) {
                    this.biddingProgressStatus_adapter = this.gson.getAdapter(BiddingProgressStatus.class);
                }
                builder.biddingProgressStatus(this.biddingProgressStatus_adapter.read(in));
            } else if ("productInsightStatus".equals(_name)) {
                if (this.productInsightStatus_adapter == null) {
                    this.productInsightStatus_adapter = this.gson.getAdapter(ProductInsightStatus.class);
                }
                builder.productInsightStatus(this.productInsightStatus_adapter.read(in));
            } else if ("type".equals(_name)) {
                if (this.jobCardStatusOrActionUnionType_adapter == null) {
                    this.jobCardStatusOrActionUnionType_adapter = this.gson.getAdapter(JobCardStatusOrActionUnionType.class);
                }
                // If the union-type adapter returns null, the setter is skipped, so the builder
                // keeps its current type value and is never handed null.
                JobCardStatusOrActionUnionType typeRead = this.jobCardStatusOrActionUnionType_adapter.read(in);
                if (typeRead != null) {
                    builder.type(typeRead);
                }
            } else {
                // An unrecognised key has its whole value skipped, nested objects and arrays
                // included, so extra fields in the input do not stop parsing.
                in.skipValue();
            }
        }
        // endObject needs every value inside the object to have been consumed, which the loop
        // ensures by reading or skipping each one.
        in.endObject();
        // build runs only after the whole object has been consumed, so it sees every key that was
        // read.
        return builder.build();
    }
}
