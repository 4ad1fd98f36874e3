package com.uber.model.core.generated.types.common.ui_component

/**
 * The progress leading content of a list row. The fields its views read (centre content, top and
 * bottom line) join with those views.
 */
open class ListContentViewModelProgressLeadingContentData
