/*
 * Gson-mapped rule: a state name with priority, covered scenes and sub-states, optional version
 * bounds and debounce override, and a policy.
 */
package com.uber.appuistate.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the rule builds with no arguments.
 */
data class MappingRule(
    @SerializedName("state_name")
    val state: String = "",
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("scene")
    val scene: Set<String> = HashSet(),
    @SerializedName("sub_state")
    val subState: Map<String, String> = HashMap(),
    @SerializedName("min_version")
    val minVersion: String? = null,
    @SerializedName("max_version")
    val maxVersion: String? = null,
    @SerializedName("debounceOverride")
    val debounceOverride: Int? = null,
    @SerializedName("policy")
    val policy: String = Policy.DEFAULT.type) {

}
