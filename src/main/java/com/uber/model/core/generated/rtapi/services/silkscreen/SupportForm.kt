/*
 * Holds a support form as an immutable value made of a type, a link string and resubscribe
 * details, each nullable on its own. toBuilder copies the three values into a Builder whose
 * setters chain, and build returns a new SupportForm. Nothing here checks that type, link and
 * resubInfo agree, so any combination builds, all null included.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A support form the sign-in flow sends: a help link, or how to resubscribe to SMS.
 */
@GsonSerializable(SupportForm_GsonTypeAdapter::class)
data class SupportForm(
    @get:JvmName("type") val type: SupportFormType? = null,
    @get:JvmName("link") val link: String? = null,
    @get:JvmName("resubInfo") val resubInfo: SupportFormResubInfo? = null
) {
    fun toBuilder(): Builder = Builder(type, link, resubInfo)

    open class Builder(
        private var type: SupportFormType? = null,
        private var link: String? = null,
        private var resubInfo: SupportFormResubInfo? = null
    ) {
        open fun type(type: SupportFormType?) = apply { this.type = type }
        open fun link(link: String?) = apply { this.link = link }
        open fun resubInfo(resubInfo: SupportFormResubInfo?) = apply { this.resubInfo = resubInfo }
        open fun build(): SupportForm = SupportForm(
            type = type,
            link = link,
            resubInfo = resubInfo
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Prefills a builder from stub(), whose values come from RandomUtil. Individual setters
         * can then replace single fields before build.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): SupportForm = SupportForm(
            type = RandomUtil.nullableRandomMemberOf(SupportFormType::class.java),
            link = RandomUtil.nullableRandomString(),
            resubInfo = RandomUtil.nullableOf { SupportFormResubInfo.stub() }
        )
    }
}
