/*
 * Converts JobDetailsAction values to and from JSON for Gson, treating each value as an object
 * with twenty-nine action members plus a "type" member. write emits every member name in one fixed
 * order and hands each non-null member to the Gson adapter for that member's class. read walks
 * whatever names appear, in any order, and feeds the decoded values into a JobDetailsAction
 * builder. Both directions share thirty lazily filled adapter fields, so the first call that meets
 * a given member looks its adapter up from the injected Gson and later calls reuse it, and a null
 * JobDetailsAction maps to JSON null and back.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Declares a count of one, which matches the single Gson parameter that the constructor below
 * takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobDetailsAction_GsonTypeAdapter extends TypeAdapter<JobDetailsAction> {
    /**
     * Each of these thirty fields caches the adapter for one member class and starts as null;
     * write and read both fill a field on first need through gson.getAdapter and reuse it
     * afterward. Because the fields are volatile, a value stored by one thread is visible to other
     * threads. There is no lock, so two threads that reach the same empty field at once may each
     * look the adapter up and each store it, and the later store is kept.
     */
    private volatile TypeAdapter<ArriveAtWaypointActionSheet> arriveAtWaypointActionSheet_adapter;
    private volatile TypeAdapter<ArriveAtWaypointAction> arriveAtWaypointAction_adapter;
    private volatile TypeAdapter<BidOnlyAction> bidOnlyAction_adapter;
    private volatile TypeAdapter<BookJobAction> bookJobAction_adapter;
    private volatile TypeAdapter<BookOfferAction> bookOfferAction_adapter;
    private volatile TypeAdapter<BookingSuspendedAction> bookingSuspendedAction_adapter;
    private volatile TypeAdapter<CompleteDeliveryActionSheet> completeDeliveryActionSheet_adapter;
    private volatile TypeAdapter<CompleteDeliveryAction> completeDeliveryAction_adapter;
    private volatile TypeAdapter<CompleteTrailerDropAction> completeTrailerDropAction_adapter;
    private volatile TypeAdapter<ConfirmTrailerNumberActionV2> confirmTrailerNumberActionV2_adapter;
    private volatile TypeAdapter<ConfirmTrailerNumberAction> confirmTrailerNumberAction_adapter;
    private volatile TypeAdapter<DecideOnJobTenderBookAction> decideOnJobTenderBookAction_adapter;
    private volatile TypeAdapter<DecideOnJobTenderDispatchAction> decideOnJobTenderDispatchAction_adapter;
    private volatile TypeAdapter<DecideOnOfferAction> decideOnOfferAction_adapter;
    private volatile TypeAdapter<DecideOnOfferDispatchAction> decideOnOfferDispatchAction_adapter;
    private volatile TypeAdapter<DecideOnTenderDispatchAction> decideOnTenderDispatchAction_adapter;
    private volatile TypeAdapter<DedicatedLaneAction> dedicatedLaneAction_adapter;
    private volatile TypeAdapter<DispatchOfferAction> dispatchOfferAction_adapter;
    private volatile TypeAdapter<HeadToFirstWaypointActionSheet> headToFirstWaypointActionSheet_adapter;
    private volatile TypeAdapter<HeadToPickUpAction> headToPickUpAction_adapter;
    /**
     * Unlike the other cache fields, this one holds the adapter for the value written and read
     * under the "type" name rather than for one of the action members.
     */
    private volatile TypeAdapter<JobDetailsActionUnionType> jobDetailsActionUnionType_adapter;
    private volatile TypeAdapter<LeaveWaypointActionSheet> leaveWaypointActionSheet_adapter;
    private volatile TypeAdapter<LeaveWaypointAction> leaveWaypointAction_adapter;
    private volatile TypeAdapter<OfferJobAction> offerJobAction_adapter;
    private volatile TypeAdapter<ShareJobAction> shareJobAction_adapter;
    private volatile TypeAdapter<ShareOfferAction> shareOfferAction_adapter;
    private volatile TypeAdapter<ShareProductAction> shareProductAction_adapter;
    private volatile TypeAdapter<SubmitDocsAction> submitDocsAction_adapter;
    private volatile TypeAdapter<TenderDispatchAction> tenderDispatchAction_adapter;
    private volatile TypeAdapter<UploadDocumentAction> uploadDocumentAction_adapter;
    /**
     * Source of every member adapter; it is set once at construction and never replaced, so all
     * lookups go through the same Gson configuration.
     */
    private final Gson gson;

    /**
     * Stores the Gson only and fetches no adapter here, so constructing this adapter stays cheap
     * and each member class is resolved only when a value of that kind is first written or read.
     */
    public JobDetailsAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Serializes in a fixed sequence: bookJobAction first, confirmTrailerNumberActionV2 as the
     * last action, then "type", which differs from the declaration order of the cache fields. All
     * thirty names are emitted for a non-null input, even for members that are null. For example,
     * a value with only shareJobAction and type set produces thirty names, and twenty-eight of
     * them carry null.
     */
    @Override
    public void write(JsonWriter jsonWriter, JobDetailsAction jobDetailsAction) throws IOException {
        // A null JobDetailsAction becomes a bare JSON null rather than an empty object, and read
        // maps that null back to a null result.
        if (jobDetailsAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Opens the object that endObject closes at the end of this method; if a member adapter
        // throws in between, the exception propagates and the object is left unclosed in the
        // writer.
        jsonWriter.beginObject();
        // Every member follows the same three steps: write the name, write null if the accessor
        // returns null, otherwise fetch the cached adapter and delegate. The accessor is called
        // twice per member, once for the null test and once for the write.
        jsonWriter.name("bookJobAction");
        // Calling nullValue after name keeps the name/value pairing that JsonWriter requires.
        // Whether the pair actually appears in the output depends on the writer's serializeNulls
        // setting, because Gson's JsonWriter drops a pending name followed by null when that
        // setting is off.
        if (jobDetailsAction.bookJobAction() == null) {
            jsonWriter.nullValue();
        } else {
            // Lazy lookup: the adapter is requested from Gson only the first time a non-null
            // bookJobAction is written or read. The field is shared with read, so whichever method
            // needs it first fills it.
            if (this.bookJobAction_adapter == null) {
                this.bookJobAction_adapter = this.gson.getAdapter(BookJobAction.class);
            }
            // Delegation lets the nested adapter write the member's value at this position, so the
            // member's own JSON shape is defined by that adapter, not by this class.
            this.bookJobAction_adapter.write(jsonWriter, jobDetailsAction.bookJobAction());
        }
        jsonWriter.name("offerJobAction");
        if (jobDetailsAction.offerJobAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerJobAction_adapter == null) {
                this.offerJobAction_adapter = this.gson.getAdapter(OfferJobAction.class);
            }
            this.offerJobAction_adapter.write(jsonWriter, jobDetailsAction.offerJobAction());
        }
        jsonWriter.name("decideOnOfferAction");
        if (jobDetailsAction.decideOnOfferAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.decideOnOfferAction_adapter == null) {
                this.decideOnOfferAction_adapter = this.gson.getAdapter(DecideOnOfferAction.class);
            }
            this.decideOnOfferAction_adapter.write(jsonWriter, jobDetailsAction.decideOnOfferAction());
        }
        jsonWriter.name("shareJobAction");
        if (jobDetailsAction.shareJobAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareJobAction_adapter == null) {
                this.shareJobAction_adapter = this.gson.getAdapter(ShareJobAction.class);
            }
            this.shareJobAction_adapter.write(jsonWriter, jobDetailsAction.shareJobAction());
        }
        jsonWriter.name("headToPickUpAction");
        if (jobDetailsAction.headToPickUpAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headToPickUpAction_adapter == null) {
                this.headToPickUpAction_adapter = this.gson.getAdapter(HeadToPickUpAction.class);
            }
            this.headToPickUpAction_adapter.write(jsonWriter, jobDetailsAction.headToPickUpAction());
        }
        jsonWriter.name("completeDeliveryAction");
        if (jobDetailsAction.completeDeliveryAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.completeDeliveryAction_adapter == null) {
                this.completeDeliveryAction_adapter = this.gson.getAdapter(CompleteDeliveryAction.class);
            }
            this.completeDeliveryAction_adapter.write(jsonWriter, jobDetailsAction.completeDeliveryAction());
        }
        jsonWriter.name("uploadDocumentAction");
        if (jobDetailsAction.uploadDocumentAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uploadDocumentAction_adapter == null) {
                this.uploadDocumentAction_adapter = this.gson.getAdapter(UploadDocumentAction.class);
            }
            this.uploadDocumentAction_adapter.write(jsonWriter, jobDetailsAction.uploadDocumentAction());
        }
        jsonWriter.name("bookOfferAction");
        if (jobDetailsAction.bookOfferAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bookOfferAction_adapter == null) {
                this.bookOfferAction_adapter = this.gson.getAdapter(BookOfferAction.class);
            }
            this.bookOfferAction_adapter.write(jsonWriter, jobDetailsAction.bookOfferAction());
        }
        jsonWriter.name("submitDocsAction");
        if (jobDetailsAction.submitDocsAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.submitDocsAction_adapter == null) {
                this.submitDocsAction_adapter = this.gson.getAdapter(SubmitDocsAction.class);
            }
            this.submitDocsAction_adapter.write(jsonWriter, jobDetailsAction.submitDocsAction());
        }
        // The same pattern repeats for every remaining member. Adding a member means adding a
        // cache field, a block here and a matching case in read. Otherwise a value is either
        // written but dropped on read by skipValue, or read but never written.
        jsonWriter.name("dispatchOfferAction");
        if (jobDetailsAction.dispatchOfferAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dispatchOfferAction_adapter == null) {
                this.dispatchOfferAction_adapter = this.gson.getAdapter(DispatchOfferAction.class);
            }
            this.dispatchOfferAction_adapter.write(jsonWriter, jobDetailsAction.dispatchOfferAction());
        }
        jsonWriter.name("decideOnOfferDispatchAction");
        if (jobDetailsAction.decideOnOfferDispatchAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.decideOnOfferDispatchAction_adapter == null) {
                this.decideOnOfferDispatchAction_adapter = this.gson.getAdapter(DecideOnOfferDispatchAction.class);
            }
            this.decideOnOfferDispatchAction_adapter.write(jsonWriter, jobDetailsAction.decideOnOfferDispatchAction());
        }
        jsonWriter.name("shareOfferAction");
        if (jobDetailsAction.shareOfferAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareOfferAction_adapter == null) {
                this.shareOfferAction_adapter = this.gson.getAdapter(ShareOfferAction.class);
            }
            this.shareOfferAction_adapter.write(jsonWriter, jobDetailsAction.shareOfferAction());
        }
        jsonWriter.name("arriveAtWaypointAction");
        if (jobDetailsAction.arriveAtWaypointAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.arriveAtWaypointAction_adapter == null) {
                this.arriveAtWaypointAction_adapter = this.gson.getAdapter(ArriveAtWaypointAction.class);
            }
            this.arriveAtWaypointAction_adapter.write(jsonWriter, jobDetailsAction.arriveAtWaypointAction());
        }
        jsonWriter.name("leaveWaypointAction");
        if (jobDetailsAction.leaveWaypointAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.leaveWaypointAction_adapter == null) {
                this.leaveWaypointAction_adapter = this.gson.getAdapter(LeaveWaypointAction.class);
            }
            this.leaveWaypointAction_adapter.write(jsonWriter, jobDetailsAction.leaveWaypointAction());
        }
        jsonWriter.name("decideOnTenderDispatchAction");
        if (jobDetailsAction.decideOnTenderDispatchAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.decideOnTenderDispatchAction_adapter == null) {
                this.decideOnTenderDispatchAction_adapter = this.gson.getAdapter(DecideOnTenderDispatchAction.class);
            }
            this.decideOnTenderDispatchAction_adapter.write(jsonWriter, jobDetailsAction.decideOnTenderDispatchAction());
        }
        jsonWriter.name("completeTrailerDropAction");
        if (jobDetailsAction.completeTrailerDropAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.completeTrailerDropAction_adapter == null) {
                this.completeTrailerDropAction_adapter = this.gson.getAdapter(CompleteTrailerDropAction.class);
            }
            this.completeTrailerDropAction_adapter.write(jsonWriter, jobDetailsAction.completeTrailerDropAction());
        }
        jsonWriter.name("confirmTrailerNumberAction");
        if (jobDetailsAction.confirmTrailerNumberAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmTrailerNumberAction_adapter == null) {
                this.confirmTrailerNumberAction_adapter = this.gson.getAdapter(ConfirmTrailerNumberAction.class);
            }
            this.confirmTrailerNumberAction_adapter.write(jsonWriter, jobDetailsAction.confirmTrailerNumberAction());
        }
        jsonWriter.name("decideOnJobTenderDispatchAction");
        if (jobDetailsAction.decideOnJobTenderDispatchAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.decideOnJobTenderDispatchAction_adapter == null) {
                this.decideOnJobTenderDispatchAction_adapter = this.gson.getAdapter(DecideOnJobTenderDispatchAction.class);
            }
            this.decideOnJobTenderDispatchAction_adapter.write(jsonWriter, jobDetailsAction.decideOnJobTenderDispatchAction());
        }
        jsonWriter.name("decideOnJobTenderBookAction");
        if (jobDetailsAction.decideOnJobTenderBookAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.decideOnJobTenderBookAction_adapter == null) {
                this.decideOnJobTenderBookAction_adapter = this.gson.getAdapter(DecideOnJobTenderBookAction.class);
            }
            this.decideOnJobTenderBookAction_adapter.write(jsonWriter, jobDetailsAction.decideOnJobTenderBookAction());
        }
        jsonWriter.name("bookingSuspendedAction");
        if (jobDetailsAction.bookingSuspendedAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bookingSuspendedAction_adapter == null) {
                this.bookingSuspendedAction_adapter = this.gson.getAdapter(BookingSuspendedAction.class);
            }
            this.bookingSuspendedAction_adapter.write(jsonWriter, jobDetailsAction.bookingSuspendedAction());
        }
        jsonWriter.name("dedicatedLaneAction");
        if (jobDetailsAction.dedicatedLaneAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dedicatedLaneAction_adapter == null) {
                this.dedicatedLaneAction_adapter = this.gson.getAdapter(DedicatedLaneAction.class);
            }
            this.dedicatedLaneAction_adapter.write(jsonWriter, jobDetailsAction.dedicatedLaneAction());
        }
        // tenderDispatchAction, decideOnTenderDispatchAction and decideOnJobTenderDispatchAction
        // are separate keys with separate adapter fields, so a value for one is never written
        // under another's name.
        jsonWriter.name("tenderDispatchAction");
        if (jobDetailsAction.tenderDispatchAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tenderDispatchAction_adapter == null) {
                this.tenderDispatchAction_adapter = this.gson.getAdapter(TenderDispatchAction.class);
            }
            this.tenderDispatchAction_adapter.write(jsonWriter, jobDetailsAction.tenderDispatchAction());
        }
        jsonWriter.name("shareProductAction");
        if (jobDetailsAction.shareProductAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareProductAction_adapter == null) {
                this.shareProductAction_adapter = this.gson.getAdapter(ShareProductAction.class);
            }
            this.shareProductAction_adapter.write(jsonWriter, jobDetailsAction.shareProductAction());
        }
        // Members whose names end in ActionSheet are serialized exactly like the action members,
        // with their own cache fields and keys. Nothing here links them to the similarly named
        // action members such as arriveAtWaypointAction.
        jsonWriter.name("headToFirstWaypointActionSheet");
        if (jobDetailsAction.headToFirstWaypointActionSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headToFirstWaypointActionSheet_adapter == null) {
                this.headToFirstWaypointActionSheet_adapter = this.gson.getAdapter(HeadToFirstWaypointActionSheet.class);
            }
            this.headToFirstWaypointActionSheet_adapter.write(jsonWriter, jobDetailsAction.headToFirstWaypointActionSheet());
        }
        jsonWriter.name("arriveAtWaypointActionSheet");
        if (jobDetailsAction.arriveAtWaypointActionSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.arriveAtWaypointActionSheet_adapter == null) {
                this.arriveAtWaypointActionSheet_adapter = this.gson.getAdapter(ArriveAtWaypointActionSheet.class);
            }
            this.arriveAtWaypointActionSheet_adapter.write(jsonWriter, jobDetailsAction.arriveAtWaypointActionSheet());
        }
        jsonWriter.name("leaveWaypointActionSheet");
        if (jobDetailsAction.leaveWaypointActionSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.leaveWaypointActionSheet_adapter == null) {
                this.leaveWaypointActionSheet_adapter = this.gson.getAdapter(LeaveWaypointActionSheet.class);
            }
            this.leaveWaypointActionSheet_adapter.write(jsonWriter, jobDetailsAction.leaveWaypointActionSheet());
        }
        jsonWriter.name("bidOnlyAction");
        if (jobDetailsAction.bidOnlyAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bidOnlyAction_adapter == null) {
                this.bidOnlyAction_adapter = this.gson.getAdapter(BidOnlyAction.class);
            }
            this.bidOnlyAction_adapter.write(jsonWriter, jobDetailsAction.bidOnlyAction());
        }
        jsonWriter.name("completeDeliveryActionSheet");
        if (jobDetailsAction.completeDeliveryActionSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.completeDeliveryActionSheet_adapter == null) {
                this.completeDeliveryActionSheet_adapter = this.gson.getAdapter(CompleteDeliveryActionSheet.class);
            }
            this.completeDeliveryActionSheet_adapter.write(jsonWriter, jobDetailsAction.completeDeliveryActionSheet());
        }
        // confirmTrailerNumberActionV2 and confirmTrailerNumberAction are independent keys with
        // independent adapters. Writing one has no effect on the other, and both may carry values
        // in the same object.
        jsonWriter.name("confirmTrailerNumberActionV2");
        if (jobDetailsAction.confirmTrailerNumberActionV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmTrailerNumberActionV2_adapter == null) {
                this.confirmTrailerNumberActionV2_adapter = this.gson.getAdapter(ConfirmTrailerNumberActionV2.class);
            }
            this.confirmTrailerNumberActionV2_adapter.write(jsonWriter, jobDetailsAction.confirmTrailerNumberActionV2());
        }
        // "type" is written after all action members, but read does not depend on key order, so an
        // object whose type comes first decodes the same way. The type value is not checked
        // against which actions are non-null: any combination of set members is written as it
        // stands.
        jsonWriter.name("type");
        if (jobDetailsAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobDetailsActionUnionType_adapter == null) {
                this.jobDetailsActionUnionType_adapter = this.gson.getAdapter(JobDetailsActionUnionType.class);
            }
            this.jobDetailsActionUnionType_adapter.write(jsonWriter, jobDetailsAction.type());
        }
        // Closes the object opened at the start; control reaches this point only when every member
        // write above completed without throwing.
        jsonWriter.endObject();
    }

    /**
     * Builds a JobDetailsAction from a JSON object. JSON null members and unknown names leave the
     * builder untouched, recognised non-null members are decoded through their cached adapters,
     * and the result comes from builder.build(). For example, {"shareJobAction": {...},
     * "bookJobAction": null, "extra": 1} sets only shareJobAction, because bookJobAction is
     * consumed as null and extra is skipped.
     */
    @Override
    public JobDetailsAction read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a null input still constructs a
        // builder, which is then discarded.
        JobDetailsAction.Builder builder = JobDetailsAction.builder();
        // A top-level JSON null is consumed and returns null without calling beginObject, which
        // mirrors how write handles a null value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Any token other than the null handled above must start an object; for a string, number
        // or array, beginObject throws and no value is returned.
        jsonReader.beginObject();
        // Loops over the object's members in the order they appear, so key order in the input does
        // not matter. If a name repeats, its case runs again and calls the builder setter again
        // with the later value.
        while (jsonReader.hasNext()) {
            // The name must be taken before the value is peeked. After it, every branch below
            // consumes exactly one value, through nextNull, an adapter's read or skipValue, which
            // JsonReader needs before the next nextName or endObject.
            String nextName = jsonReader.nextName();
            // A JSON null for any member, "type" included, is consumed here and never reaches the
            // switch. No member adapter receives a null token from this loop, and the builder
            // keeps whatever it already holds for that member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Matches the exact, case-sensitive name. Each case mirrors a name that write
                // emits and uses the same cache field, so an adapter fetched during write is
                // reused here and the reverse.
                switch (nextName) {
                    // Each case lazily fetches the adapter, reads one nested value and passes the
                    // result, exactly as returned, to the builder setter of the same name.
                    case "bookJobAction":
                        if (this.bookJobAction_adapter == null) {
                            this.bookJobAction_adapter = this.gson.getAdapter(BookJobAction.class);
                        }
                        builder.bookJobAction(this.bookJobAction_adapter.read(jsonReader));
                        break;
                    case "offerJobAction":
                        if (this.offerJobAction_adapter == null) {
                            this.offerJobAction_adapter = this.gson.getAdapter(OfferJobAction.class);
                        }
                        builder.offerJobAction(this.offerJobAction_adapter.read(jsonReader));
                        break;
                    case "decideOnOfferAction":
                        if (this.decideOnOfferAction_adapter == null) {
                            this.decideOnOfferAction_adapter = this.gson.getAdapter(DecideOnOfferAction.class);
                        }
                        builder.decideOnOfferAction(this.decideOnOfferAction_adapter.read(jsonReader));
                        break;
                    case "shareJobAction":
                        if (this.shareJobAction_adapter == null) {
                            this.shareJobAction_adapter = this.gson.getAdapter(ShareJobAction.class);
                        }
                        builder.shareJobAction(this.shareJobAction_adapter.read(jsonReader));
                        break;
                    case "headToPickUpAction":
                        if (this.headToPickUpAction_adapter == null) {
                            this.headToPickUpAction_adapter = this.gson.getAdapter(HeadToPickUpAction.class);
                        }
                        builder.headToPickUpAction(this.headToPickUpAction_adapter.read(jsonReader));
                        break;
                    case "completeDeliveryAction":
                        if (this.completeDeliveryAction_adapter == null) {
                            this.completeDeliveryAction_adapter = this.gson.getAdapter(CompleteDeliveryAction.class);
                        }
                        builder.completeDeliveryAction(this.completeDeliveryAction_adapter.read(jsonReader));
                        break;
                    case "uploadDocumentAction":
                        if (this.uploadDocumentAction_adapter == null) {
                            this.uploadDocumentAction_adapter = this.gson.getAdapter(UploadDocumentAction.class);
                        }
                        builder.uploadDocumentAction(this.uploadDocumentAction_adapter.read(jsonReader));
                        break;
                    case "bookOfferAction":
                        if (this.bookOfferAction_adapter == null) {
                            this.bookOfferAction_adapter = this.gson.getAdapter(BookOfferAction.class);
                        }
                        builder.bookOfferAction(this.bookOfferAction_adapter.read(jsonReader));
                        break;
                    case "submitDocsAction":
                        if (this.submitDocsAction_adapter == null) {
                            this.submitDocsAction_adapter = this.gson.getAdapter(SubmitDocsAction.class);
                        }
                        builder.submitDocsAction(this.submitDocsAction_adapter.read(jsonReader));
                        break;
                    case "dispatchOfferAction":
                        if (this.dispatchOfferAction_adapter == null) {
                            this.dispatchOfferAction_adapter = this.gson.getAdapter(DispatchOfferAction.class);
                        }
                        builder.dispatchOfferAction(this.dispatchOfferAction_adapter.read(jsonReader));
                        break;
                    case "decideOnOfferDispatchAction":
                        if (this.decideOnOfferDispatchAction_adapter == null) {
                            this.decideOnOfferDispatchAction_adapter = this.gson.getAdapter(DecideOnOfferDispatchAction.class);
                        }
                        builder.decideOnOfferDispatchAction(this.decideOnOfferDispatchAction_adapter.read(jsonReader));
                        break;
                    case "shareOfferAction":
                        if (this.shareOfferAction_adapter == null) {
                            this.shareOfferAction_adapter = this.gson.getAdapter(ShareOfferAction.class);
                        }
                        builder.shareOfferAction(this.shareOfferAction_adapter.read(jsonReader));
                        break;
                    case "arriveAtWaypointAction":
                        if (this.arriveAtWaypointAction_adapter == null) {
                            this.arriveAtWaypointAction_adapter = this.gson.getAdapter(ArriveAtWaypointAction.class);
                        }
                        builder.arriveAtWaypointAction(this.arriveAtWaypointAction_adapter.read(jsonReader));
                        break;
                    case "leaveWaypointAction":
                        if (this.leaveWaypointAction_adapter == null) {
                            this.leaveWaypointAction_adapter = this.gson.getAdapter(LeaveWaypointAction.class);
                        }
                        builder.leaveWaypointAction(this.leaveWaypointAction_adapter.read(jsonReader));
                        break;
                    case "decideOnTenderDispatchAction":
                        if (this.decideOnTenderDispatchAction_adapter == null) {
                            this.decideOnTenderDispatchAction_adapter = this.gson.getAdapter(DecideOnTenderDispatchAction.class);
                        }
                        builder.decideOnTenderDispatchAction(this.decideOnTenderDispatchAction_adapter.read(jsonReader));
                        break;
                    case "completeTrailerDropAction":
                        if (this.completeTrailerDropAction_adapter == null) {
                            this.completeTrailerDropAction_adapter = this.gson.getAdapter(CompleteTrailerDropAction.class);
                        }
                        builder.completeTrailerDropAction(this.completeTrailerDropAction_adapter.read(jsonReader));
                        break;
                    case "confirmTrailerNumberAction":
                        if (this.confirmTrailerNumberAction_adapter == null) {
                            this.confirmTrailerNumberAction_adapter = this.gson.getAdapter(ConfirmTrailerNumberAction.class);
                        }
                        builder.confirmTrailerNumberAction(this.confirmTrailerNumberAction_adapter.read(jsonReader));
                        break;
                    case "decideOnJobTenderDispatchAction":
                        if (this.decideOnJobTenderDispatchAction_adapter == null) {
                            this.decideOnJobTenderDispatchAction_adapter = this.gson.getAdapter(DecideOnJobTenderDispatchAction.class);
                        }
                        builder.decideOnJobTenderDispatchAction(this.decideOnJobTenderDispatchAction_adapter.read(jsonReader));
                        break;
                    case "decideOnJobTenderBookAction":
                        if (this.decideOnJobTenderBookAction_adapter == null) {
                            this.decideOnJobTenderBookAction_adapter = this.gson.getAdapter(DecideOnJobTenderBookAction.class);
                        }
                        builder.decideOnJobTenderBookAction(this.decideOnJobTenderBookAction_adapter.read(jsonReader));
                        break;
                    case "bookingSuspendedAction":
                        if (this.bookingSuspendedAction_adapter == null) {
                            this.bookingSuspendedAction_adapter = this.gson.getAdapter(BookingSuspendedAction.class);
                        }
                        builder.bookingSuspendedAction(this.bookingSuspendedAction_adapter.read(jsonReader));
                        break;
                    // The cases follow the order of write rather than the declaration order of the
                    // fields; a String switch matches by value, so their order has no effect on
                    // behaviour.
                    case "dedicatedLaneAction":
                        if (this.dedicatedLaneAction_adapter == null) {
                            this.dedicatedLaneAction_adapter = this.gson.getAdapter(DedicatedLaneAction.class);
                        }
                        builder.dedicatedLaneAction(this.dedicatedLaneAction_adapter.read(jsonReader));
                        break;
                    case "tenderDispatchAction":
                        if (this.tenderDispatchAction_adapter == null) {
                            this.tenderDispatchAction_adapter = this.gson.getAdapter(TenderDispatchAction.class);
                        }
                        builder.tenderDispatchAction(this.tenderDispatchAction_adapter.read(jsonReader));
                        break;
                    case "shareProductAction":
                        if (this.shareProductAction_adapter == null) {
                            this.shareProductAction_adapter = this.gson.getAdapter(ShareProductAction.class);
                        }
                        builder.shareProductAction(this.shareProductAction_adapter.read(jsonReader));
                        break;
                    case "headToFirstWaypointActionSheet":
                        if (this.headToFirstWaypointActionSheet_adapter == null) {
                            this.headToFirstWaypointActionSheet_adapter = this.gson.getAdapter(HeadToFirstWaypointActionSheet.class);
                        }
                        builder.headToFirstWaypointActionSheet(this.headToFirstWaypointActionSheet_adapter.read(jsonReader));
                        break;
                    case "arriveAtWaypointActionSheet":
                        if (this.arriveAtWaypointActionSheet_adapter == null) {
                            this.arriveAtWaypointActionSheet_adapter = this.gson.getAdapter(ArriveAtWaypointActionSheet.class);
                        }
                        builder.arriveAtWaypointActionSheet(this.arriveAtWaypointActionSheet_adapter.read(jsonReader));
                        break;
                    case "leaveWaypointActionSheet":
                        if (this.leaveWaypointActionSheet_adapter == null) {
                            this.leaveWaypointActionSheet_adapter = this.gson.getAdapter(LeaveWaypointActionSheet.class);
                        }
                        builder.leaveWaypointActionSheet(this.leaveWaypointActionSheet_adapter.read(jsonReader));
                        break;
                    case "bidOnlyAction":
                        if (this.bidOnlyAction_adapter == null) {
                            this.bidOnlyAction_adapter = this.gson.getAdapter(BidOnlyAction.class);
                        }
                        builder.bidOnlyAction(this.bidOnlyAction_adapter.read(jsonReader));
                        break;
                    case "completeDeliveryActionSheet":
                        if (this.completeDeliveryActionSheet_adapter == null) {
                            this.completeDeliveryActionSheet_adapter = this.gson.getAdapter(CompleteDeliveryActionSheet.class);
                        }
                        builder.completeDeliveryActionSheet(this.completeDeliveryActionSheet_adapter.read(jsonReader));
                        break;
                    case "confirmTrailerNumberActionV2":
                        if (this.confirmTrailerNumberActionV2_adapter == null) {
                            this.confirmTrailerNumberActionV2_adapter = this.gson.getAdapter(ConfirmTrailerNumberActionV2.class);
                        }
                        builder.confirmTrailerNumberActionV2(this.confirmTrailerNumberActionV2_adapter.read(jsonReader));
                        break;
                    // "type" is the only member whose decoded value is checked before it reaches
                    // the builder.
                    case "type":
                        if (this.jobDetailsActionUnionType_adapter == null) {
                            this.jobDetailsActionUnionType_adapter = this.gson.getAdapter(JobDetailsActionUnionType.class);
                        }
                        // The value is read into a local so it can be tested. The token here is
                        // known not to be JSON null, and the check below covers the case where the
                        // union type adapter still returns null.
                        JobDetailsActionUnionType jobDetailsActionUnionType = this.jobDetailsActionUnionType_adapter.read(jsonReader);
                        // When the adapter yields null, builder.type is not called, so the builder
                        // keeps whatever type it already holds; any non-null result replaces it.
                        // Both branches end with break, so control never falls through into
                        // default.
                        if (jobDetailsActionUnionType == null) {
                            break;
                        } else {
                            builder.type(jobDetailsActionUnionType);
                            break;
                        }
                    // Names not listed above are skipped whole, including nested objects and
                    // arrays, so extra members are ignored instead of failing the read.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Closes the object opened by beginObject; this works only because the loop consumed every
        // member's value.
        jsonReader.endObject();
        // The builder produces the final value. Any checks on missing or combined members happen
        // inside build, not in this adapter.
        return builder.build();
    }
}
