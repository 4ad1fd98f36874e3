package com.uber.reporter.model.internal

import com.google.gson.reflect.TypeToken

/** The reply's shape for Gson: each queue's key to the list of its beans. */
class UFlurryKafkaBeanMapTypeToken : TypeToken<Map<String, List<UFlurryKafkaBean>>>()
