package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(value=HelpPluginTypeUnionType_GsonTypeAdapter::class)
enum class HelpPluginTypeUnionType(val value: Int) {
    @c_2(a="unknown")
    UNKNOWN(1),
    @c_2(a="helpIssuePluginType")
    HELP_ISSUE_PLUGIN_TYPE(2),
    @c_2(a="helpIssueListPluginType")
    HELP_ISSUE_LIST_PLUGIN_TYPE(3),
    @c_2(a="chatPluginType")
    CHAT_PLUGIN_TYPE(4),
    @c_2(a="helpUrlPluginType")
    HELP_URL_PLUGIN_TYPE(5),
    @c_2(a="resumeChatPluginType")
    RESUME_CHAT_PLUGIN_TYPE(6),
    @c_2(a="conversationDetailsPluginType")
    CONVERSATION_DETAILS_PLUGIN_TYPE(7),
    @c_2(a="helpPhoneTopicPluginType")
    HELP_PHONE_TOPIC_PLUGIN_TYPE(8),
    @c_2(a="helpMideNexPagePluginType")
    HELP_SERVER_DRIVEN_PAGE_PLUGIN_TYPE(9);

    companion object {
        /**
         * Lets Java call HelpPluginTypeUnionType.fromValue directly, without going through
         * Companion.
         */
        @JvmStatic
        fun fromValue(i: Int): HelpPluginTypeUnionType {
            // Any number outside 1 to 9, such as 0, -1 or 10, falls back to UNKNOWN instead of
            // throwing.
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
