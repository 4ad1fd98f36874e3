/*
 * Lists the kinds of action a waypoint details action can hold. Each constant has an integer code,
 * and Gson uses the SerializedName string as its JSON name. fromValue turns an integer code back
 * into a constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class WaypointDetailsActionUnionType(val value: Int) {
	/**
	 * Codes start at 1 with UNKNOWN; no constant uses 0.
	 */
	@SerializedName("unknown") UNKNOWN(1),
	@SerializedName("headToPickUpAction") HEAD_TO_PICK_UP_ACTION(2),
	@SerializedName("arriveAtWaypointAction") ARRIVE_AT_WAYPOINT_ACTION(3),
	@SerializedName("leaveWaypointAction") LEAVE_WAYPOINT_ACTION(4),
	@SerializedName("completeDeliveryAction") COMPLETE_DELIVERY_ACTION(5),
	@SerializedName("confirmTrailerNumberAction") CONFIRM_TRAILER_NUMBER_ACTION(6),
	@SerializedName("headToFirstWaypointActionSheet") HEAD_TO_FIRST_WAYPOINT_ACTION_SHEET(7),
	@SerializedName("arriveAtWaypointActionSheet") ARRIVE_AT_WAYPOINT_ACTION_SHEET(8),
	@SerializedName("leaveWaypointActionSheet") LEAVE_WAYPOINT_ACTION_SHEET(9),
	@SerializedName("completeDeliveryActionSheet") COMPLETE_DELIVERY_ACTION_SHEET(10),
	@SerializedName("confirmTrailerNumberActionV2") CONFIRM_TRAILER_NUMBER_ACTION_V2(11);
	companion object {
		// Unrecognized values map to UNKNOWN
		@JvmStatic
		fun fromValue(value: Int): WaypointDetailsActionUnionType =
			when(value) {
				// Codes 1 to 11 map to the constant with the same value, for example 7 gives
				// HEAD_TO_FIRST_WAYPOINT_ACTION_SHEET. Because 0, 12 or any negative code gives
				// UNKNOWN, a new constant also needs its own branch here.
				1	-> UNKNOWN
				2	-> HEAD_TO_PICK_UP_ACTION
				3	-> ARRIVE_AT_WAYPOINT_ACTION
				4	-> LEAVE_WAYPOINT_ACTION
				5	-> COMPLETE_DELIVERY_ACTION
				6	-> CONFIRM_TRAILER_NUMBER_ACTION
				7	-> HEAD_TO_FIRST_WAYPOINT_ACTION_SHEET
				8	-> ARRIVE_AT_WAYPOINT_ACTION_SHEET
				9	-> LEAVE_WAYPOINT_ACTION_SHEET
				10	-> COMPLETE_DELIVERY_ACTION_SHEET
				11	-> CONFIRM_TRAILER_NUMBER_ACTION_V2
				else -> UNKNOWN
			}
	}
}
