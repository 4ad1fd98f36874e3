/*
 * Lists the cases of the HelpPhoneCallIssueId union, each with a JSON name given by SerializedName
 * and an integer code.
 */
package com.uber.model.core.generated.edge.services.phone_support

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(HelpPhoneCallIssueIdUnionType_GsonTypeAdapter::class)
enum class HelpPhoneCallIssueIdUnionType(val value: Int) {
	@SerializedName("nodeId")
	NODE_ID(1),
	@SerializedName("phoneTopicId")
	PHONE_TOPIC_ID(2),
	@SerializedName("isAvailable")
	IS_AVAILABLE(3),
	@SerializedName("isAvailableV2")
	IS_AVAILABLE_V2(4);

	companion object {
		@JvmStatic
		fun fromValue(value: Int): HelpPhoneCallIssueIdUnionType {
			return when (value) {
				1 -> NODE_ID
				2 -> PHONE_TOPIC_ID
				3 -> IS_AVAILABLE
				4 -> IS_AVAILABLE_V2
				else -> IS_AVAILABLE
			}
		}
	}
}
