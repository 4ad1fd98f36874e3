/*
 * Carries the optional agenda presentation of a task: a styled icon plus title, action title and
 * header text strings. It follows the same pattern as TaskPresentationData: read-only nullable
 * properties, a Builder with chaining setters, toBuilder() for modified copies, and stub() for
 * values filled through RandomUtil helpers.
 */
package com.uber.model.core.generated.rtapi.models.taskbuildingblocks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskPresentationDataAgendaPresentation_GsonTypeAdapter::class)
data class TaskPresentationDataAgendaPresentation(
        @get:JvmName("icon") val icon: StyledIcon? = null,
        @get:JvmName("title") val title: String? = null,
        @get:JvmName("actionTitle") val actionTitle: String? = null,
        @get:JvmName("headerText") val headerText: String? = null
) {
    /**
     * Copies the four current values into a new Builder, so later setter calls change only the
     * builder and never this instance.
     */
    fun toBuilder(): Builder = Builder(
            icon,
            title,
            actionTitle,
            headerText)

    companion object {
        @JvmStatic
        fun builder() : Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults() : Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() : TaskPresentationDataAgendaPresentation {
            // The icon comes from StyledIcon.stub() through RandomUtil.nullableOf, and each string
            // comes from RandomUtil.nullableRandomString(), in constructor order.
            return TaskPresentationDataAgendaPresentation(
                    RandomUtil.nullableOf { StyledIcon.stub() },
                    RandomUtil.nullableRandomString(),
                    RandomUtil.nullableRandomString(),
                    RandomUtil.nullableRandomString())
        }
    }

    /**
     * Private nullable vars default to null, so Builder().build() equals an all-null instance. The
     * open setters below each return this Builder for chaining.
     */
    open class Builder(
            private var icon : StyledIcon? = null,
            private var title : String? = null,
            private var actionTitle : String? = null,
            private var headerText : String? = null
    ) {
        open fun icon(icon: StyledIcon?): Builder = apply { this.icon = icon }
        open fun title(title: String?): Builder = apply { this.title = title }
        open fun actionTitle(actionTitle: String?): Builder = apply { this.actionTitle = actionTitle }
        open fun headerText(headerText: String?): Builder = apply { this.headerText = headerText }
        /**
         * All four values pass straight to the constructor with no conversion, because none of
         * them is a collection.
         */
        open fun build(): TaskPresentationDataAgendaPresentation = TaskPresentationDataAgendaPresentation(
                    icon,
                    title,
                    actionTitle,
                    headerText)
    }
}
