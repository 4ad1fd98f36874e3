/*
 * Lists the plugin kinds that a help plugin union can hold, giving each an int tag and a JSON
 * name, and maps tags back to constants.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Gson uses the named adapter for this enum, and each SerializedName gives the JSON string for its
 * constant.
 */
@GsonSerializable(value=HelpPluginTypeUnionType_GsonTypeAdapter::class)
enum class HelpPluginTypeUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("helpIssuePluginType")
    HELP_ISSUE_PLUGIN_TYPE(2),
    @SerializedName("helpIssueListPluginType")
    HELP_ISSUE_LIST_PLUGIN_TYPE(3),
    @SerializedName("chatPluginType")
    CHAT_PLUGIN_TYPE(4),
    @SerializedName("helpUrlPluginType")
    HELP_URL_PLUGIN_TYPE(5),
    @SerializedName("resumeChatPluginType")
    RESUME_CHAT_PLUGIN_TYPE(6),
    @SerializedName("conversationDetailsPluginType")
    CONVERSATION_DETAILS_PLUGIN_TYPE(7),
    @SerializedName("helpPhoneTopicPluginType")
    HELP_PHONE_TOPIC_PLUGIN_TYPE(8),
    @SerializedName("helpMideNexPagePluginType")
    HELP_SERVER_DRIVEN_PAGE_PLUGIN_TYPE(9);

    companion object {
        @JvmStatic
        fun fromValue(i: Int): HelpPluginTypeUnionType {
            return when (i) {
                1 -> UNKNOWN
                2 -> HELP_ISSUE_PLUGIN_TYPE
                3 -> HELP_ISSUE_LIST_PLUGIN_TYPE
                4 -> CHAT_PLUGIN_TYPE
                5 -> HELP_URL_PLUGIN_TYPE
                6 -> RESUME_CHAT_PLUGIN_TYPE
                7 -> CONVERSATION_DETAILS_PLUGIN_TYPE
                8 -> HELP_PHONE_TOPIC_PLUGIN_TYPE
                9 -> HELP_SERVER_DRIVEN_PAGE_PLUGIN_TYPE
                else -> UNKNOWN
            }
        }
    }
}
