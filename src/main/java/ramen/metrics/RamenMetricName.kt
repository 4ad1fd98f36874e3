package ramen.metrics

/** The Ramen start-up metrics whose stages RamenMetrics records. */
enum class RamenMetricName {
    RAMEN_CLIENT_INIT_LATENCY
}
