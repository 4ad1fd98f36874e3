package com.uber.model.core.generated.edge.services.help_models;

import com.google.gson.annotations.SerializedName;

/**
 * Which member of HelpAction is set. Annotation strings match the member names written by
 * HelpAction_GsonTypeAdapter, plus "unknown".
 */
public enum HelpActionUnionType {
    @SerializedName("customAction")
    CUSTOM_ACTION,
    @SerializedName("urlAction")
    URL_ACTION,
    @SerializedName("pluginAction")
    PLUGIN_ACTION,
    @SerializedName("noOpAction")
    NO_OP_ACTION,
    @SerializedName("uiComponentAction")
    UI_COMPONENT_ACTION,
    @SerializedName("unknown")
    UNKNOWN
}
