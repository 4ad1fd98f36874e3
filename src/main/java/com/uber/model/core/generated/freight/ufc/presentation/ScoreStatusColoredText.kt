/*
 * Pairs a text with a ScoreStatus that falls back to ScoreStatus.UNKNOWN when none is given.
 * Builder keeps the same default and checks both fields in build().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ScoreStatusColoredText_GsonTypeAdapter::class)
data class ScoreStatusColoredText(
    @get:JvmName("text") val text: String,
    @get:JvmName("scoreStatus") val scoreStatus: ScoreStatus = ScoreStatus.UNKNOWN
) {

    fun toBuilder() = Builder(text, scoreStatus)

    open class Builder(
        private var text: String? = null,
        private var scoreStatus: ScoreStatus? = ScoreStatus.UNKNOWN
    ) {

        open fun text(text: String) = apply { this.text = text }
        open fun scoreStatus(scoreStatus: ScoreStatus) = apply { this.scoreStatus = scoreStatus }

        open fun build(): ScoreStatusColoredText {
            // For example, builder().text("A").build() gives scoreStatus UNKNOWN, while
            // builder().build() throws NullPointerException("text is null!") because text has no
            // default.
            return ScoreStatusColoredText(
                text ?: throw NullPointerException("text is null!")
                , scoreStatus ?: throw NullPointerException("scoreStatus is null!")
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ScoreStatusColoredText(
                RandomUtil.randomString()
                , RandomUtil.randomMemberOf(ScoreStatus::class.java)
        )
    }
}
