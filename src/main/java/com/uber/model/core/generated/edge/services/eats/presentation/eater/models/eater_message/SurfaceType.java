package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

/**
 * The app surface a message is shown on; only the value the carousel's analytics falls back to is
 * named (Gson reads other names as null).
 */
public enum SurfaceType {
    UNKNOWN
}
