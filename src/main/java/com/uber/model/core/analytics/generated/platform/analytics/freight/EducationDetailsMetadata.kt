/*
 * Carries an education type string and an optional PageContextV2 as analytics metadata. addToMap
 * always writes the required key and writes the optional one only when it is present, so a
 * consumer sees a missing key instead of a null value. build() checks only educationType, and
 * pageCameFrom may stay null. stub() fills both fields from RandomUtil, using a nullable helper
 * for the page context.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class EducationDetailsMetadata(
    @get:JvmName("educationType") val educationType: String,
    @get:JvmName("pageCameFrom") val pageCameFrom: PageContextV2? = null
) : BaseEvent() {

    fun toBuilder(): Builder = Builder(
        educationType = educationType,
        pageCameFrom = pageCameFrom
    )

    override fun addToMap(prefix: String, map: (MutableMap<String, String>)) {
        map.put(prefix + "educationType", educationType)
        // With prefix "p." and a non-null value, this adds "p.pageCameFrom" holding the value's
        // toString() text. With null, nothing is added, and any earlier entry under that key is
        // left as it was.
        pageCameFrom?.apply { map.put(prefix + "pageCameFrom", this.toString()) }
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): EducationDetailsMetadata {
            return EducationDetailsMetadata(
                educationType = RandomUtil.randomString(),
                pageCameFrom = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java)
            )
        }
    }

    open class Builder(
        private var educationType: String? = null,
        private var pageCameFrom: PageContextV2? = null
    ) {

        open fun educationType(educationType: String) = apply { this.educationType = educationType }
        /**
         * Unlike the educationType setter, this one accepts null, so it can clear a value that
         * toBuilder() copied in.
         */
        open fun pageCameFrom(pageCameFrom: PageContextV2?) = apply { this.pageCameFrom = pageCameFrom }
        open fun build(): EducationDetailsMetadata {
            val toThrow = NullPointerException("educationType is null!")
            val educationType_ = this.educationType
            if(educationType_ == null){
                Logger.event("analytics_event_creation_failed").message("educationType is null!")
                throw toThrow
            }
            return EducationDetailsMetadata(
                educationType = educationType_,
                pageCameFrom = pageCameFrom
            )
        }
    }
}
