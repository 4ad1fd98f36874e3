package com.uber.model.core.generated.rtapi.models.safety_identity

import com.google.common.collect.ImmutableList

/**
 * One step of a verification flow: the screen it shows and the features it asks for. Carries only
 * the fields the app reads; Gson skips the server's other keys.
 */
data class ClientFlowStepSpec @JvmOverloads constructor(
    private val id: String? = null,
    private val screenId: ScreenId? = null,
    private val features: ImmutableList<FeatureSpec>? = null,
    private val titles: Titles? = null
) {
    fun id(): String? = id

    fun screenId(): ScreenId? = screenId

    fun features(): ImmutableList<FeatureSpec>? = features

    fun titles(): Titles? = titles
}
