package com.uber.model.core.generated.types.common.ui_component

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class PulseLoadingViewModelCustomStyleData
