/*
 * Holds the optional fields of an out-of-item contact action as an immutable data class with a
 * mutable Builder. These include a list of follow-up OutOfItemActionUnion values and an
 * IntercomData. The Builder stores followups as any List, and only build turns it into a Guava
 * ImmutableList, so the built instance does not share the caller's list. toBuilder hands the
 * current values back to a Builder. The companion creates empty, randomly prefilled and stub
 * instances, and the last two pass the nested types' stub methods to RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.overthetop

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * As a data class, equals and hashCode use all eight properties, and the followups list is
 * compared element by element.
 */
@ThriftElement
@GsonSerializable(OutOfItemContactAction_GsonTypeAdapter::class)
data class OutOfItemContactAction(
        @Property
        @get:JvmName("actionCTA")
        val actionCTA: String? = null,
        @Property
        @get:JvmName("title")
        val title: String? = null,
        @Property
        @get:JvmName("subtitle")
        val subtitle: String? = null,
        @Property
        @get:JvmName("message")
        val message: String? = null,
        @Property
        @get:JvmName("followups")
        val followups: ImmutableList<OutOfItemActionUnion>? = null,
        @Property
        @get:JvmName("followupTitle")
        val followupTitle: String? = null,
        @Property
        @get:JvmName("followupMessage")
        val followupMessage: String? = null,
        @Property
        @get:JvmName("intercomData")
        val intercomData: IntercomData? = null
) {
    /**
     * The ImmutableList field goes into the Builder's List parameter as it is, and build copies it
     * again through ImmutableList.copyOf. The argument order must match the Builder's parameters.
     */
    fun toBuilder(): Builder = Builder(actionCTA, title, subtitle, message, followups, followupTitle, followupMessage, intercomData)

    @ThriftElement.Builder
    class Builder (
            private var actionCTA: String? = null,
            private var title: String? = null,
            private var subtitle: String? = null,
            private var message: String? = null,
            private var followups: List<OutOfItemActionUnion>? = null,
            private var followupTitle: String? = null,
            private var followupMessage: String? = null,
            private var intercomData: IntercomData? = null
    ) {
        fun actionCTA(actionCTA: String?) = apply { this.actionCTA = actionCTA }
        fun title(title: String?) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun message(message: String?) = apply { this.message = message }
        // The caller's list is stored by reference, so changes made to it before build appear in
        // the built copy, while changes made after build do not. Guava's copyOf throws
        // NullPointerException on a null element, which only a Java caller could supply.
        fun followups(followups: List<OutOfItemActionUnion>?) = apply { this.followups = followups }
        fun followupTitle(followupTitle: String?) = apply { this.followupTitle = followupTitle }
        fun followupMessage(followupMessage: String?) = apply { this.followupMessage = followupMessage }
        fun intercomData(intercomData: IntercomData?) = apply { this.intercomData = intercomData }
        // The builder keeps followups as a plain List and passes it through ImmutableList.copyOf only here. A
        // null list stays null and is never turned into an empty one. The other arguments are
        // positional, so their order must match the constructor.
        fun build(): OutOfItemContactAction = OutOfItemContactAction(
                actionCTA,
                title,
                subtitle,
                message,
                followups = followups?.let { ImmutableList.copyOf(it) },
                followupTitle,
                followupMessage,
                intercomData
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * followups and intercomData are filled by passing OutOfItemActionUnion.stub() and
         * IntercomData.stub() as lambdas to RandomUtil helpers. Stubbing this class therefore also
         * runs those nested stub methods whenever the helpers invoke the lambdas.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .actionCTA(RandomUtil.nullableRandomString())
                .title(RandomUtil.nullableRandomString())
                .subtitle(RandomUtil.nullableRandomString())
                .message(RandomUtil.nullableRandomString())
                .followups(RandomUtil.nullableRandomListOf { OutOfItemActionUnion.stub() })
                .followupTitle(RandomUtil.nullableRandomString())
                .followupMessage(RandomUtil.nullableRandomString())
                .intercomData(RandomUtil.nullableOf { IntercomData.stub() })
        @JvmStatic
        fun stub(): OutOfItemContactAction = builderWithDefaults().build()
    }
}
