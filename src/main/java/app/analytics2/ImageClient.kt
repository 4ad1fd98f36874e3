package app.analytics2

/**
 * The image client that UberAmbientsProvider supplies through imageAmbient. ImageLoaderProvider is
 * one.
 */
interface ImageClient
