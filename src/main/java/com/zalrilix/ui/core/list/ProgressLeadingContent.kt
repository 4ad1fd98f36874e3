/*
 * Pairs a generated progress leading-content model with an ErrorCode used as its monitoring key.
 * The sealed base declares both as abstract properties, and the data class below supplies them.
 * create() builds that data class and returns it typed as the base.
 */
package com.zalrilix.ui.core.list

import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelProgressLeadingContentData
import monitoring.ErrorCode

/**
 * Progress-specific leading content that includes progress data and monitoring key
 */
sealed class ProgressLeadingContent {
    abstract val progressLeadingContentData: ListContentViewModelProgressLeadingContentData
    abstract val monitoringKey: ErrorCode

    data class ProgressLeadingContentData(
        override val progressLeadingContentData: ListContentViewModelProgressLeadingContentData,
        override val monitoringKey: ErrorCode
    ) : ProgressLeadingContent()

    companion object {
        fun create(
            progressLeadingContentData: ListContentViewModelProgressLeadingContentData,
            monitoringKey: ErrorCode
        ): ProgressLeadingContent {
            return ProgressLeadingContentData(progressLeadingContentData, monitoringKey)
        }
    }
}
