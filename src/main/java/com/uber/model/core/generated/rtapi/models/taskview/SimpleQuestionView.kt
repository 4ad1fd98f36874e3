/*
 * Immutable view model for one question screen, with an optional id, information view, action to
 * proceed and opening FTUX model. Edits go through toBuilder, setters and build, which copy the
 * four fields one to one, so toBuilder().build() with no setter calls gives an equal object.
 * stub() fills the nested models by calling the stub methods of TaskInformationView and
 * TaskFTUXDataModel, and builderWithDefaults uses that stub as the builder's starting state.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SimpleQuestionView_GsonTypeAdapter::class)
data class SimpleQuestionView(
    @get:JvmName("id") val id: String? = null,
    @get:JvmName("informationView") val informationView: TaskInformationView? = null,
    @get:JvmName("actionToProceed") val actionToProceed: TaskAction? = null,
    @get:JvmName("openingFTUX") val openingFTUX: TaskFTUXDataModel? = null,
) {
    fun toBuilder(): Builder = Builder(
        id = id,
        informationView = informationView,
        actionToProceed = actionToProceed,
        openingFTUX = openingFTUX,
    )

    /**
     * Builder fields start null, so builder().build() gives an object with every field null, equal
     * to SimpleQuestionView().
     */
    class Builder(
        private var id: String? = null,
        private var informationView: TaskInformationView? = null,
        private var actionToProceed: TaskAction? = null,
        private var openingFTUX: TaskFTUXDataModel? = null,
    ) {
        fun id(id: String?): Builder = apply { this.id = id }

        fun informationView(informationView: TaskInformationView?): Builder = apply { this.informationView = informationView }

        fun actionToProceed(actionToProceed: TaskAction?): Builder = apply { this.actionToProceed = actionToProceed }

        fun openingFTUX(openingFTUX: TaskFTUXDataModel?): Builder = apply { this.openingFTUX = openingFTUX }

        fun build(): SimpleQuestionView = SimpleQuestionView(
            id = id,
            informationView = informationView,
            actionToProceed = actionToProceed,
            openingFTUX = openingFTUX,
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub(): SimpleQuestionView = SimpleQuestionView(
            id = RandomUtil.nullableRandomString(),
            informationView = RandomUtil.nullableOf { TaskInformationView.stub() },
            actionToProceed = RandomUtil.nullableRandomMemberOf(TaskAction::class.java),
            openingFTUX = RandomUtil.nullableOf { TaskFTUXDataModel.stub() },
        )
    }
}
