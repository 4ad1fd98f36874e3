/*
 * Holds eight optional ad identifiers. Each is a nullable String that defaults to null and is
 * exposed only through a same-named accessor, because the properties themselves are private.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * The ad identifiers of a sponsored card, as the carousel's item analytics report them; Gson fills
 * them reflectively.
 */
open class NucleusCardMetadata(
    private val adRequestId: String? = null,
    private val adResponseId: String? = null,
    private val adId: String? = null,
    private val businessId: String? = null,
    private val adAccountId: String? = null,
    private val campaignId: String? = null,
    private val adGroupId: String? = null,
    private val placement: String? = null,
) {
    fun adRequestId(): String? = adRequestId
    fun adResponseId(): String? = adResponseId
    fun adId(): String? = adId
    fun businessId(): String? = businessId
    fun adAccountId(): String? = adAccountId
    fun campaignId(): String? = campaignId
    fun adGroupId(): String? = adGroupId
    fun placement(): String? = placement

    /**
     * stub() uses every default, so each accessor on the result returns null.
     */
    companion object {
        @JvmStatic
        fun stub(): NucleusCardMetadata = NucleusCardMetadata()
    }
}
