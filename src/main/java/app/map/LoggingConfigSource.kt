package app.map

/**
 * The layer manager of one map component: it keeps the component's map layers.
 */
interface LoggingConfigSource
