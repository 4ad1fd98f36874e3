package com.uber.reporter;

/**
 * Which pipeline a published message came from: the one that uploads (PROD) or the one that runs
 * beside it (SHADOW).
 */
public enum ReporterMode {
    PROD,
    SHADOW
}
