/*
 * Models a tagged union that identifies a phone-call issue. The type field names the active case,
 * and nodeId, phoneTopicId or isAvailableV2 carries that case's value; IS_AVAILABLE carries none.
 * Each create factory sets one member and its matching type. The constructor and Builder accept
 * any combination of members, and the is checks read only type. toString is built once, lazily,
 * from whichever member is set.
 */
package com.uber.model.core.generated.edge.services.phone_support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpPhoneCallIssueId_GsonTypeAdapter::class)
data class HelpPhoneCallIssueId(@get:JvmName("nodeId") val nodeId: SupportNodeUuid? = null, @get:JvmName("phoneTopicId") val phoneTopicId: PhoneSupportTopicUuid? = null, @get:JvmName("isAvailableV2") val isAvailableV2: Boolean? = null, @get:JvmName("type") val type: HelpPhoneCallIssueIdUnionType = HelpPhoneCallIssueIdUnionType.IS_AVAILABLE) {

	/**
	 * These checks ignore the members, so createNodeId(null).isNodeId() is still true.
	 */
	fun isIsAvailable(): Boolean {
		return type == HelpPhoneCallIssueIdUnionType.IS_AVAILABLE
	}

	fun isIsAvailableV2(): Boolean {
		return type == HelpPhoneCallIssueIdUnionType.IS_AVAILABLE_V2
	}

	fun isNodeId(): Boolean {
		return type == HelpPhoneCallIssueIdUnionType.NODE_ID
	}

	fun isPhoneTopicId(): Boolean {
		return type == HelpPhoneCallIssueIdUnionType.PHONE_TOPIC_ID
	}

	// Shows the first set member, falling back to isAvailableV2
	internal val _toString: String by lazy {
		// The branch is chosen by member order, not by type. An instance with type PHONE_TOPIC_ID
		// and a non-null nodeId therefore prints nodeId.
		if (nodeId != null) "HelpPhoneCallIssueId(type=$type, nodeId=$nodeId)"
		else if (phoneTopicId != null) "HelpPhoneCallIssueId(type=$type, phoneTopicId=$phoneTopicId)"
		else "HelpPhoneCallIssueId(type=$type, isAvailableV2=$isAvailableV2)"
	}
	/**
	 * All properties are val, so the lazily cached string never goes stale after the first call.
	 */
	override fun toString(): String {
		return _toString
	}

	/**
	 * Type defaults to IS_AVAILABLE, as in the constructor. build does not check that the member
	 * that is set agrees with type.
	 */
	class Builder(private var nodeId: SupportNodeUuid? = null, private var phoneTopicId: PhoneSupportTopicUuid? = null, private var isAvailableV2: Boolean? = null, private var type: HelpPhoneCallIssueIdUnionType? = HelpPhoneCallIssueIdUnionType.IS_AVAILABLE) {
		fun nodeId(nodeId: SupportNodeUuid?): Builder = apply { this.nodeId = nodeId }
		fun phoneTopicId(phoneTopicId: PhoneSupportTopicUuid?): Builder = apply { this.phoneTopicId = phoneTopicId }
		fun isAvailableV2(isAvailableV2: Boolean?): Builder = apply { this.isAvailableV2 = isAvailableV2 }
		fun type(type: HelpPhoneCallIssueIdUnionType): Builder = apply { this.type = type }

		fun build(): HelpPhoneCallIssueId {
			return HelpPhoneCallIssueId(
				nodeId = nodeId,
				phoneTopicId = phoneTopicId,
				isAvailableV2 = isAvailableV2,
				type = type ?: throw NullPointerException("type is null!")
			)
		}
	}

	/**
	 * This is internal, so callers outside the module get a Builder only through builder() or
	 * builderWithDefaults().
	 */
	internal fun toBuilder(): Builder {
	   return Builder(nodeId, phoneTopicId, isAvailableV2, type)
	}

	companion object {
		@JvmStatic
		fun builder(): Builder = Builder()

		@JvmStatic
		fun builderWithDefaults(): Builder = stub().toBuilder()

		@JvmStatic
		fun createIsAvailable(): HelpPhoneCallIssueId {
			return HelpPhoneCallIssueId(type = HelpPhoneCallIssueIdUnionType.IS_AVAILABLE)
		}

		@JvmStatic
		fun createIsAvailableV2(isAvailableV2: Boolean?): HelpPhoneCallIssueId {
			return HelpPhoneCallIssueId(isAvailableV2 = isAvailableV2, type = HelpPhoneCallIssueIdUnionType.IS_AVAILABLE_V2)
		}

		@JvmStatic
		fun createNodeId(nodeId: SupportNodeUuid?): HelpPhoneCallIssueId {
			return HelpPhoneCallIssueId(nodeId = nodeId, type = HelpPhoneCallIssueIdUnionType.NODE_ID)
		}

		@JvmStatic
		fun createPhoneTopicId(phoneTopicId: PhoneSupportTopicUuid?): HelpPhoneCallIssueId {
			return HelpPhoneCallIssueId(phoneTopicId = phoneTopicId, type = HelpPhoneCallIssueIdUnionType.PHONE_TOPIC_ID)
		}

		@JvmStatic
		fun stub(): HelpPhoneCallIssueId {
			return HelpPhoneCallIssueId(
				nodeId = RandomUtil.nullableRandomUuidTypedef(SupportNodeUuid.Companion::wrap),
				phoneTopicId = RandomUtil.nullableRandomUuidTypedef(PhoneSupportTopicUuid.Companion::wrap),
				isAvailableV2 = RandomUtil.nullableRandomBoolean(),
				type = RandomUtil.randomMemberOf(HelpPhoneCallIssueIdUnionType::class.java)
			)
		}
	}
}
