package com.uber.model.core.generated.guidance.model.generated

/**
 * The distance units a navigation request asks for. No caller names a constant, so none is written;
 * Gson reads an unknown name as null.
 */
enum class Unit
