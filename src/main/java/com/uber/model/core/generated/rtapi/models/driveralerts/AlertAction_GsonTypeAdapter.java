/*
 * Converts an AlertAction to a single JSON object and back using Gson streaming. The adapter keeps
 * the Gson it was built with and, for each nested type plus AlertActionUnionType, a volatile field
 * that a private accessor fills from that Gson on first use; write and read reach nested adapters
 * only through those accessors. write offers the same 35 keys in a fixed order for every non-null
 * value, while read accepts keys in any order, feeds recognised ones to an AlertAction.Builder and
 * finishes with build().
 */
package com.uber.model.core.generated.rtapi.models.driveralerts;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.safety.ForceOfflineAction;
import com.uber.model.core.generated.rtapi.models.safety_ride_check.UpdateSafetyRideCheck;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes AlertAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AlertAction_GsonTypeAdapter extends TypeAdapter<AlertAction> {
    /**
     * Set once by the constructor and only read after that. Every nested adapter is looked up from
     * it, so any adapter registered on this Gson for one of those types replaces Gson's default
     * handling of that type here.
     */
    private final Gson gson;
    /**
     * Starts null and is filled by its accessor the first time its type is needed. Because the
     * field is volatile, a thread that reads a stored adapter sees it without locking when several
     * threads share this instance.
     */
    private volatile TypeAdapter<GoOffline> goOffline_adapter;
    private volatile TypeAdapter<UnsetDestination> unsetDestination_adapter;
    private volatile TypeAdapter<UpdateDestination> updateDestination_adapter;
    private volatile TypeAdapter<OpenPreferences> openPreferences_adapter;
    private volatile TypeAdapter<GoOnline> goOnline_adapter;
    private volatile TypeAdapter<Deeplink> deeplink_adapter;
    private volatile TypeAdapter<ResetPreferences> resetPreferences_adapter;
    /**
     * Typed with UpdateSafetyRideCheck from the safety_ride_check package, one of two member types
     * here that come from outside this package; ForceOfflineAction is the other.
     */
    private volatile TypeAdapter<UpdateSafetyRideCheck> updateSafetyRideCheck_adapter;
    private volatile TypeAdapter<LogOut> logOut_adapter;
    private volatile TypeAdapter<AcceptQueuePickup> acceptQueuePickup_adapter;
    private volatile TypeAdapter<DeclineQueuePickup> declineQueuePickup_adapter;
    private volatile TypeAdapter<AcceptDriverReposition> acceptDriverReposition_adapter;
    private volatile TypeAdapter<DeclineDriverReposition> declineDriverReposition_adapter;
    /**
     * Named after its type, ForceOfflineAction from the safety package, rather than after its JSON
     * key; write and read pair it with the key dhlForceOfflineAction.
     */
    private volatile TypeAdapter<ForceOfflineAction> forceOfflineAction_adapter;
    private volatile TypeAdapter<CancelJob> cancelJob_adapter;
    private volatile TypeAdapter<CancelJobs> cancelJobs_adapter;
    private volatile TypeAdapter<NotifyAutoAcceptProgress> notifyAutoAcceptProgress_adapter;
    private volatile TypeAdapter<DriverAlert> driverAlert_adapter;
    private volatile TypeAdapter<CompleteWaypoint> completeWaypoint_adapter;
    private volatile TypeAdapter<Contact> contact_adapter;
    private volatile TypeAdapter<GoOfflineWithNudgeAction> goOfflineWithNudgeAction_adapter;
    private volatile TypeAdapter<UpdatePreferences> updatePreferences_adapter;
    private volatile TypeAdapter<UpdateDriverAvailability> updateDriverAvailability_adapter;
    private volatile TypeAdapter<CompleteTrip> completeTrip_adapter;
    private volatile TypeAdapter<AcceptOffer> acceptOffer_adapter;
    private volatile TypeAdapter<RejectOffer> rejectOffer_adapter;
    private volatile TypeAdapter<PayThenUploadReceiptTask> payThenUploadReceiptTask_adapter;
    private volatile TypeAdapter<CancelTripAlertTask> cancelTripAlertTask_adapter;
    private volatile TypeAdapter<CancelPendingJobs> cancelPendingJobs_adapter;
    private volatile TypeAdapter<NavigateToStore> navigateToStore_adapter;
    private volatile TypeAdapter<OpenShoppingCart> openShoppingCart_adapter;
    private volatile TypeAdapter<OpenEvfLayout> openEvfLayout_adapter;
    private volatile TypeAdapter<EarnerTripResetSequenceAndCollapseAgenda> earnerTripResetSequenceAndCollapseAgenda_adapter;
    /**
     * Key, field, accessor and builder method share one name for every member except
     * dhlForceOfflineAction; the type key likewise uses the alertActionUnionType adapter.
     */
    private volatile TypeAdapter<EarnerTripLaunchLayout> earnerTripLaunchLayout_adapter;
    private volatile TypeAdapter<AlertActionUnionType> alertActionUnionType_adapter;

    /**
     * Fetches nothing here, so constructing the adapter never calls Gson, and a member type that
     * is absent from every value written or read is never looked up at all.
     */
    public AlertAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the field once into a local and, if it is null, asks Gson for the GoOffline adapter
     * and stores it; later calls return the stored adapter without calling Gson. If two threads
     * both see null, each fetches and stores, and the later store remains. Each accessor below
     * repeats this pattern for its own type.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<GoOffline> goOffline_adapter() {
        // The null check and the return both use this local, so one call returns one consistent
        // reference even if another thread stores in between.
        TypeAdapter<GoOffline> adapter = this.goOffline_adapter;
        if (adapter == null) {
            // Gson throws IllegalArgumentException when it cannot handle a class; the field then
            // stays null and the next call tries the lookup again.
            adapter = this.gson.getAdapter(GoOffline.class);
            // The stored adapter is whatever this Gson returns, including one the app registered
            // for GoOffline, so every later write and read of that member uses it.
            this.goOffline_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UnsetDestination> unsetDestination_adapter() {
        TypeAdapter<UnsetDestination> adapter = this.unsetDestination_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UnsetDestination.class);
            this.unsetDestination_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpdateDestination> updateDestination_adapter() {
        TypeAdapter<UpdateDestination> adapter = this.updateDestination_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpdateDestination.class);
            this.updateDestination_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenPreferences> openPreferences_adapter() {
        TypeAdapter<OpenPreferences> adapter = this.openPreferences_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenPreferences.class);
            this.openPreferences_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GoOnline> goOnline_adapter() {
        TypeAdapter<GoOnline> adapter = this.goOnline_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GoOnline.class);
            this.goOnline_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Deeplink> deeplink_adapter() {
        TypeAdapter<Deeplink> adapter = this.deeplink_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Deeplink.class);
            this.deeplink_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ResetPreferences> resetPreferences_adapter() {
        TypeAdapter<ResetPreferences> adapter = this.resetPreferences_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ResetPreferences.class);
            this.resetPreferences_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Same lazy lookup as goOffline_adapter, here for UpdateSafetyRideCheck.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<UpdateSafetyRideCheck> updateSafetyRideCheck_adapter() {
        TypeAdapter<UpdateSafetyRideCheck> adapter = this.updateSafetyRideCheck_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpdateSafetyRideCheck.class);
            this.updateSafetyRideCheck_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LogOut> logOut_adapter() {
        TypeAdapter<LogOut> adapter = this.logOut_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LogOut.class);
            this.logOut_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AcceptQueuePickup> acceptQueuePickup_adapter() {
        TypeAdapter<AcceptQueuePickup> adapter = this.acceptQueuePickup_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AcceptQueuePickup.class);
            this.acceptQueuePickup_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeclineQueuePickup> declineQueuePickup_adapter() {
        TypeAdapter<DeclineQueuePickup> adapter = this.declineQueuePickup_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeclineQueuePickup.class);
            this.declineQueuePickup_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AcceptDriverReposition> acceptDriverReposition_adapter() {
        TypeAdapter<AcceptDriverReposition> adapter = this.acceptDriverReposition_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AcceptDriverReposition.class);
            this.acceptDriverReposition_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeclineDriverReposition> declineDriverReposition_adapter() {
        TypeAdapter<DeclineDriverReposition> adapter = this.declineDriverReposition_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeclineDriverReposition.class);
            this.declineDriverReposition_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ForceOfflineAction> forceOfflineAction_adapter() {
        TypeAdapter<ForceOfflineAction> adapter = this.forceOfflineAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ForceOfflineAction.class);
            this.forceOfflineAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CancelJob> cancelJob_adapter() {
        TypeAdapter<CancelJob> adapter = this.cancelJob_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CancelJob.class);
            this.cancelJob_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CancelJobs> cancelJobs_adapter() {
        TypeAdapter<CancelJobs> adapter = this.cancelJobs_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CancelJobs.class);
            this.cancelJobs_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<NotifyAutoAcceptProgress> notifyAutoAcceptProgress_adapter() {
        TypeAdapter<NotifyAutoAcceptProgress> adapter = this.notifyAutoAcceptProgress_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(NotifyAutoAcceptProgress.class);
            this.notifyAutoAcceptProgress_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DriverAlert> driverAlert_adapter() {
        TypeAdapter<DriverAlert> adapter = this.driverAlert_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DriverAlert.class);
            this.driverAlert_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CompleteWaypoint> completeWaypoint_adapter() {
        TypeAdapter<CompleteWaypoint> adapter = this.completeWaypoint_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CompleteWaypoint.class);
            this.completeWaypoint_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Contact> contact_adapter() {
        TypeAdapter<Contact> adapter = this.contact_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Contact.class);
            this.contact_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GoOfflineWithNudgeAction> goOfflineWithNudgeAction_adapter() {
        TypeAdapter<GoOfflineWithNudgeAction> adapter = this.goOfflineWithNudgeAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GoOfflineWithNudgeAction.class);
            this.goOfflineWithNudgeAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpdatePreferences> updatePreferences_adapter() {
        TypeAdapter<UpdatePreferences> adapter = this.updatePreferences_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpdatePreferences.class);
            this.updatePreferences_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpdateDriverAvailability> updateDriverAvailability_adapter() {
        TypeAdapter<UpdateDriverAvailability> adapter = this.updateDriverAvailability_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpdateDriverAvailability.class);
            this.updateDriverAvailability_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CompleteTrip> completeTrip_adapter() {
        TypeAdapter<CompleteTrip> adapter = this.completeTrip_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CompleteTrip.class);
            this.completeTrip_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AcceptOffer> acceptOffer_adapter() {
        TypeAdapter<AcceptOffer> adapter = this.acceptOffer_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AcceptOffer.class);
            this.acceptOffer_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RejectOffer> rejectOffer_adapter() {
        TypeAdapter<RejectOffer> adapter = this.rejectOffer_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RejectOffer.class);
            this.rejectOffer_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PayThenUploadReceiptTask> payThenUploadReceiptTask_adapter() {
        TypeAdapter<PayThenUploadReceiptTask> adapter = this.payThenUploadReceiptTask_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PayThenUploadReceiptTask.class);
            this.payThenUploadReceiptTask_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CancelTripAlertTask> cancelTripAlertTask_adapter() {
        TypeAdapter<CancelTripAlertTask> adapter = this.cancelTripAlertTask_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CancelTripAlertTask.class);
            this.cancelTripAlertTask_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CancelPendingJobs> cancelPendingJobs_adapter() {
        TypeAdapter<CancelPendingJobs> adapter = this.cancelPendingJobs_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CancelPendingJobs.class);
            this.cancelPendingJobs_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<NavigateToStore> navigateToStore_adapter() {
        TypeAdapter<NavigateToStore> adapter = this.navigateToStore_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(NavigateToStore.class);
            this.navigateToStore_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenShoppingCart> openShoppingCart_adapter() {
        TypeAdapter<OpenShoppingCart> adapter = this.openShoppingCart_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenShoppingCart.class);
            this.openShoppingCart_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenEvfLayout> openEvfLayout_adapter() {
        TypeAdapter<OpenEvfLayout> adapter = this.openEvfLayout_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenEvfLayout.class);
            this.openEvfLayout_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EarnerTripResetSequenceAndCollapseAgenda> earnerTripResetSequenceAndCollapseAgenda_adapter() {
        TypeAdapter<EarnerTripResetSequenceAndCollapseAgenda> adapter = this.earnerTripResetSequenceAndCollapseAgenda_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EarnerTripResetSequenceAndCollapseAgenda.class);
            this.earnerTripResetSequenceAndCollapseAgenda_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EarnerTripLaunchLayout> earnerTripLaunchLayout_adapter() {
        TypeAdapter<EarnerTripLaunchLayout> adapter = this.earnerTripLaunchLayout_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EarnerTripLaunchLayout.class);
            this.earnerTripLaunchLayout_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Fetched only when a value with a non-null type is written or a non-null type key is read.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<AlertActionUnionType> alertActionUnionType_adapter() {
        TypeAdapter<AlertActionUnionType> adapter = this.alertActionUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AlertActionUnionType.class);
            this.alertActionUnionType_adapter = adapter;
        }
        return adapter;
    }

    /**
     * For a non-null value, names every member in turn and follows each name with either nullValue
     * or the member written through its cached adapter, then does the same for type. The sequence
     * of names is therefore fixed, whichever member is set.
     */
    @Override
    public void write(JsonWriter jsonWriter, AlertAction value) throws IOException {
        // A null AlertAction becomes a bare JSON null rather than an object; read turns that token
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Example: for a value with only goOnline and type set, write puts goOnline's own JSON
        // under goOnline and the enum's string under type. The other 33 member names are each
        // followed by nullValue, and whether those names appear depends on the writer, as
        // described below.
        jsonWriter.beginObject();
        // jsonWriter.name leaves the name pending until a value call; each branch below supplies
        // exactly one value, either nullValue or the nested adapter's write.
        jsonWriter.name("goOffline");
        if (value.goOffline() == null) {
            // With serializeNulls off, JsonWriter drops the pending name together with the null,
            // so the key is left out. Gson's toJson sets that flag from the Gson's own
            // serializeNulls setting, which is off unless it was enabled. Either way, read treats
            // a missing key and a null one alike.
            jsonWriter.nullValue();
        } else {
            // The nested adapter writes the member's own JSON form as one value, which completes
            // the pending name.
            goOffline_adapter().write(jsonWriter, value.goOffline());
        }
        jsonWriter.name("unsetDestination");
        if (value.unsetDestination() == null) {
            jsonWriter.nullValue();
        } else {
            unsetDestination_adapter().write(jsonWriter, value.unsetDestination());
        }
        jsonWriter.name("updateDestination");
        if (value.updateDestination() == null) {
            jsonWriter.nullValue();
        } else {
            updateDestination_adapter().write(jsonWriter, value.updateDestination());
        }
        jsonWriter.name("openPreferences");
        if (value.openPreferences() == null) {
            jsonWriter.nullValue();
        } else {
            openPreferences_adapter().write(jsonWriter, value.openPreferences());
        }
        jsonWriter.name("goOnline");
        if (value.goOnline() == null) {
            jsonWriter.nullValue();
        } else {
            goOnline_adapter().write(jsonWriter, value.goOnline());
        }
        jsonWriter.name("deeplink");
        if (value.deeplink() == null) {
            jsonWriter.nullValue();
        } else {
            deeplink_adapter().write(jsonWriter, value.deeplink());
        }
        jsonWriter.name("resetPreferences");
        if (value.resetPreferences() == null) {
            jsonWriter.nullValue();
        } else {
            resetPreferences_adapter().write(jsonWriter, value.resetPreferences());
        }
        // As with the other members, this one's JSON shape comes entirely from whichever adapter
        // Gson holds for UpdateSafetyRideCheck; nothing here inspects its contents.
        jsonWriter.name("updateSafetyRideCheck");
        if (value.updateSafetyRideCheck() == null) {
            jsonWriter.nullValue();
        } else {
            updateSafetyRideCheck_adapter().write(jsonWriter, value.updateSafetyRideCheck());
        }
        jsonWriter.name("logOut");
        if (value.logOut() == null) {
            jsonWriter.nullValue();
        } else {
            logOut_adapter().write(jsonWriter, value.logOut());
        }
        // AcceptQueuePickup has the same shape as AcceptDriverReposition below, a single
        // @Transient property, so the same empty-object result applies under Gson's reflective
        // handling.
        jsonWriter.name("acceptQueuePickup");
        if (value.acceptQueuePickup() == null) {
            jsonWriter.nullValue();
        } else {
            acceptQueuePickup_adapter().write(jsonWriter, value.acceptQueuePickup());
        }
        jsonWriter.name("declineQueuePickup");
        if (value.declineQueuePickup() == null) {
            jsonWriter.nullValue();
        } else {
            declineQueuePickup_adapter().write(jsonWriter, value.declineQueuePickup());
        }
        // AcceptDriverReposition holds only the @Transient unknownItems, and Gson's reflective
        // handling skips transient fields by default. With that handling the member is written as
        // an empty object, {}, and its wire bytes do not reach the JSON.
        jsonWriter.name("acceptDriverReposition");
        if (value.acceptDriverReposition() == null) {
            jsonWriter.nullValue();
        } else {
            acceptDriverReposition_adapter().write(jsonWriter, value.acceptDriverReposition());
        }
        jsonWriter.name("declineDriverReposition");
        if (value.declineDriverReposition() == null) {
            jsonWriter.nullValue();
        } else {
            declineDriverReposition_adapter().write(jsonWriter, value.declineDriverReposition());
        }
        // Writes under dhlForceOfflineAction using the ForceOfflineAction adapter. Renaming either
        // the key or the type means changing both this block and the matching case in read.
        jsonWriter.name("dhlForceOfflineAction");
        if (value.dhlForceOfflineAction() == null) {
            jsonWriter.nullValue();
        } else {
            forceOfflineAction_adapter().write(jsonWriter, value.dhlForceOfflineAction());
        }
        jsonWriter.name("cancelJob");
        if (value.cancelJob() == null) {
            jsonWriter.nullValue();
        } else {
            cancelJob_adapter().write(jsonWriter, value.cancelJob());
        }
        jsonWriter.name("cancelJobs");
        if (value.cancelJobs() == null) {
            jsonWriter.nullValue();
        } else {
            cancelJobs_adapter().write(jsonWriter, value.cancelJobs());
        }
        // Every member, whatever its type, goes through the same step: the name, then nullValue or
        // one nested value. If a nested adapter wrote zero values or two, JsonWriter would throw
        // IllegalStateException at the next name or value, and the write would fail.
        jsonWriter.name("notifyAutoAcceptProgress");
        if (value.notifyAutoAcceptProgress() == null) {
            jsonWriter.nullValue();
        } else {
            notifyAutoAcceptProgress_adapter().write(jsonWriter, value.notifyAutoAcceptProgress());
        }
        jsonWriter.name("driverAlert");
        if (value.driverAlert() == null) {
            jsonWriter.nullValue();
        } else {
            driverAlert_adapter().write(jsonWriter, value.driverAlert());
        }
        jsonWriter.name("completeWaypoint");
        if (value.completeWaypoint() == null) {
            jsonWriter.nullValue();
        } else {
            completeWaypoint_adapter().write(jsonWriter, value.completeWaypoint());
        }
        jsonWriter.name("contact");
        if (value.contact() == null) {
            jsonWriter.nullValue();
        } else {
            contact_adapter().write(jsonWriter, value.contact());
        }
        jsonWriter.name("goOfflineWithNudgeAction");
        if (value.goOfflineWithNudgeAction() == null) {
            jsonWriter.nullValue();
        } else {
            goOfflineWithNudgeAction_adapter().write(jsonWriter, value.goOfflineWithNudgeAction());
        }
        jsonWriter.name("updatePreferences");
        if (value.updatePreferences() == null) {
            jsonWriter.nullValue();
        } else {
            updatePreferences_adapter().write(jsonWriter, value.updatePreferences());
        }
        jsonWriter.name("updateDriverAvailability");
        if (value.updateDriverAvailability() == null) {
            jsonWriter.nullValue();
        } else {
            updateDriverAvailability_adapter().write(jsonWriter, value.updateDriverAvailability());
        }
        jsonWriter.name("completeTrip");
        if (value.completeTrip() == null) {
            jsonWriter.nullValue();
        } else {
            completeTrip_adapter().write(jsonWriter, value.completeTrip());
        }
        jsonWriter.name("acceptOffer");
        if (value.acceptOffer() == null) {
            jsonWriter.nullValue();
        } else {
            acceptOffer_adapter().write(jsonWriter, value.acceptOffer());
        }
        jsonWriter.name("rejectOffer");
        if (value.rejectOffer() == null) {
            jsonWriter.nullValue();
        } else {
            rejectOffer_adapter().write(jsonWriter, value.rejectOffer());
        }
        jsonWriter.name("payThenUploadReceiptTask");
        if (value.payThenUploadReceiptTask() == null) {
            jsonWriter.nullValue();
        } else {
            payThenUploadReceiptTask_adapter().write(jsonWriter, value.payThenUploadReceiptTask());
        }
        jsonWriter.name("cancelTripAlertTask");
        if (value.cancelTripAlertTask() == null) {
            jsonWriter.nullValue();
        } else {
            cancelTripAlertTask_adapter().write(jsonWriter, value.cancelTripAlertTask());
        }
        jsonWriter.name("cancelPendingJobs");
        if (value.cancelPendingJobs() == null) {
            jsonWriter.nullValue();
        } else {
            cancelPendingJobs_adapter().write(jsonWriter, value.cancelPendingJobs());
        }
        jsonWriter.name("navigateToStore");
        if (value.navigateToStore() == null) {
            jsonWriter.nullValue();
        } else {
            navigateToStore_adapter().write(jsonWriter, value.navigateToStore());
        }
        jsonWriter.name("openShoppingCart");
        if (value.openShoppingCart() == null) {
            jsonWriter.nullValue();
        } else {
            openShoppingCart_adapter().write(jsonWriter, value.openShoppingCart());
        }
        jsonWriter.name("openEvfLayout");
        if (value.openEvfLayout() == null) {
            jsonWriter.nullValue();
        } else {
            openEvfLayout_adapter().write(jsonWriter, value.openEvfLayout());
        }
        jsonWriter.name("earnerTripResetSequenceAndCollapseAgenda");
        if (value.earnerTripResetSequenceAndCollapseAgenda() == null) {
            jsonWriter.nullValue();
        } else {
            earnerTripResetSequenceAndCollapseAgenda_adapter().write(jsonWriter, value.earnerTripResetSequenceAndCollapseAgenda());
        }
        // Last member key. A member added to AlertAction but not to this sequence is never
        // written, and without a matching case in read its key is skipped.
        jsonWriter.name("earnerTripLaunchLayout");
        if (value.earnerTripLaunchLayout() == null) {
            jsonWriter.nullValue();
        } else {
            earnerTripLaunchLayout_adapter().write(jsonWriter, value.earnerTripLaunchLayout());
        }
        // None of the member names above corresponds to the enum's noop constant; for that case,
        // only this key names it.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            alertActionUnionType_adapter().write(jsonWriter, value.type());
        }
        // Closes the object even when every member is null, so a non-null value always produces an
        // object, which is empty when all its values are null and the writer drops nulls.
        jsonWriter.endObject();
    }

    /**
     * Input key order does not matter: each recognised key calls its builder method as soon as it
     * is met, and only build() at the end produces the AlertAction.
     */
    @Override
    public AlertAction read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives a null result rather than an empty AlertAction; nextNull
        // consumes the token so the reader stands after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A new builder per call, so nothing carries over from an earlier read.
        AlertAction.Builder builder = AlertAction.builder();
        // beginObject throws IllegalStateException if the next token is anything other than an
        // object, for example a string or an array, so such input produces no AlertAction.
        jsonReader.beginObject();
        // Each turn consumes one name and its whole value; hasNext turns false at the object's
        // closing brace.
        while (jsonReader.hasNext()) {
            // The name has to be consumed before peek can show the token of its value.
            String name = jsonReader.nextName();
            // Checked before the switch, so no nested adapter is ever handed a NULL token, and a
            // null under an unknown name is consumed here rather than by skipValue. For example,
            // {"goOnline":null,"type":"goOnline"} sets only the type.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Matching in a String switch is exact and case-sensitive, so "GoOnline" falls to
            // default and is skipped.
            switch (name) {
                case "goOffline":
                    // The nested adapter consumes the member's whole value, however deeply nested,
                    // leaving the reader at the next name. A key that appears twice calls its
                    // builder method twice, so the later value is the last one set.
                    builder.goOffline(goOffline_adapter().read(jsonReader));
                    break;
                case "unsetDestination":
                    builder.unsetDestination(unsetDestination_adapter().read(jsonReader));
                    break;
                case "updateDestination":
                    builder.updateDestination(updateDestination_adapter().read(jsonReader));
                    break;
                case "openPreferences":
                    builder.openPreferences(openPreferences_adapter().read(jsonReader));
                    break;
                // Each case sets exactly one builder member; none of them touches type, which only
                // the type case sets.
                case "goOnline":
                    builder.goOnline(goOnline_adapter().read(jsonReader));
                    break;
                case "deeplink":
                    builder.deeplink(deeplink_adapter().read(jsonReader));
                    break;
                case "resetPreferences":
                    builder.resetPreferences(resetPreferences_adapter().read(jsonReader));
                    break;
                case "updateSafetyRideCheck":
                    builder.updateSafetyRideCheck(updateSafetyRideCheck_adapter().read(jsonReader));
                    break;
                case "logOut":
                    builder.logOut(logOut_adapter().read(jsonReader));
                    break;
                case "acceptQueuePickup":
                    builder.acceptQueuePickup(acceptQueuePickup_adapter().read(jsonReader));
                    break;
                case "declineQueuePickup":
                    builder.declineQueuePickup(declineQueuePickup_adapter().read(jsonReader));
                    break;
                case "acceptDriverReposition":
                    // Under Gson's reflective handling, the @Transient unknownItems of
                    // AcceptDriverReposition is not read from the JSON, and the no-argument
                    // constructor that @JvmOverloads provides leaves it empty, so no wire bytes
                    // are recovered here.
                    builder.acceptDriverReposition(acceptDriverReposition_adapter().read(jsonReader));
                    break;
                case "declineDriverReposition":
                    builder.declineDriverReposition(declineDriverReposition_adapter().read(jsonReader));
                    break;
                case "dhlForceOfflineAction":
                    // Reads with the same ForceOfflineAction adapter that write uses for
                    // dhlForceOfflineAction, so both directions share one JSON form for that
                    // member.
                    builder.dhlForceOfflineAction(forceOfflineAction_adapter().read(jsonReader));
                    break;
                case "cancelJob":
                    builder.cancelJob(cancelJob_adapter().read(jsonReader));
                    break;
                case "cancelJobs":
                    builder.cancelJobs(cancelJobs_adapter().read(jsonReader));
                    break;
                case "notifyAutoAcceptProgress":
                    builder.notifyAutoAcceptProgress(notifyAutoAcceptProgress_adapter().read(jsonReader));
                    break;
                case "driverAlert":
                    builder.driverAlert(driverAlert_adapter().read(jsonReader));
                    break;
                case "completeWaypoint":
                    builder.completeWaypoint(completeWaypoint_adapter().read(jsonReader));
                    break;
                case "contact":
                    builder.contact(contact_adapter().read(jsonReader));
                    break;
                case "goOfflineWithNudgeAction":
                    builder.goOfflineWithNudgeAction(goOfflineWithNudgeAction_adapter().read(jsonReader));
                    break;
                case "updatePreferences":
                    builder.updatePreferences(updatePreferences_adapter().read(jsonReader));
                    break;
                case "updateDriverAvailability":
                    builder.updateDriverAvailability(updateDriverAvailability_adapter().read(jsonReader));
                    break;
                case "completeTrip":
                    builder.completeTrip(completeTrip_adapter().read(jsonReader));
                    break;
                case "acceptOffer":
                    builder.acceptOffer(acceptOffer_adapter().read(jsonReader));
                    break;
                case "rejectOffer":
                    builder.rejectOffer(rejectOffer_adapter().read(jsonReader));
                    break;
                case "payThenUploadReceiptTask":
                    builder.payThenUploadReceiptTask(payThenUploadReceiptTask_adapter().read(jsonReader));
                    break;
                case "cancelTripAlertTask":
                    builder.cancelTripAlertTask(cancelTripAlertTask_adapter().read(jsonReader));
                    break;
                case "cancelPendingJobs":
                    builder.cancelPendingJobs(cancelPendingJobs_adapter().read(jsonReader));
                    break;
                case "navigateToStore":
                    builder.navigateToStore(navigateToStore_adapter().read(jsonReader));
                    break;
                case "openShoppingCart":
                    builder.openShoppingCart(openShoppingCart_adapter().read(jsonReader));
                    break;
                case "openEvfLayout":
                    builder.openEvfLayout(openEvfLayout_adapter().read(jsonReader));
                    break;
                case "earnerTripResetSequenceAndCollapseAgenda":
                    builder.earnerTripResetSequenceAndCollapseAgenda(earnerTripResetSequenceAndCollapseAgenda_adapter().read(jsonReader));
                    break;
                case "earnerTripLaunchLayout":
                    builder.earnerTripLaunchLayout(earnerTripLaunchLayout_adapter().read(jsonReader));
                    break;
                case "type":
                    // The type is set as found, like any member. This method does not compare it
                    // with the member keys that were present, so it passes whatever pairing the
                    // JSON carries on to the builder.
                    builder.type(alertActionUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key's value is skipped whole, nested objects and arrays included,
                    // so keys this adapter does not know do not stop the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Reached only after hasNext reports no more names; endObject then consumes the closing
        // brace.
        jsonReader.endObject();
        // build() runs last, so any check it applies sees every member read above, and any
        // exception it throws ends read without a result.
        return builder.build();
    }
}
