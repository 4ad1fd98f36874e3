package com.uber.rollback.models

/** The rollback entries of all components, by component key; stored as one JSON value. */
data class SerializedData(val data: MutableMap<String, RollbackData>)
