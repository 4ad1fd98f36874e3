package com.uber.appuistate.model

import ny.c_2

/**
 * Every field has a default, so the class can be built with no arguments; policy defaults to the
 * type of Policy.DEFAULT.
 */
data class MappingRule(
    @c_2(a = "state_name")
    val state: String = "",
    @c_2(a = "priority")
    val priority: Int = 0,
    @c_2(a = "scene")
    val scene: Set<String> = HashSet(),
    @c_2(a = "sub_state")
    val subState: Map<String, String> = HashMap(),
    @c_2(a = "min_version")
    val minVersion: String? = null,
    @c_2(a = "max_version")
    val maxVersion: String? = null,
    @c_2(a = "debounceOverride")
    val debounceOverride: Int? = null,
    @c_2(a = "policy")
    val policy: String = Policy.DEFAULT.type) {

}
