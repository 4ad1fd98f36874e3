package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.uber.model.core.annotation.ThriftElement;

/**
 * Style for an ActionScreenButton. read() leaves the builder's style untouched when the value
 * decodes to null.
 */
@ThriftElement
public enum ActionScreenButtonStyle {  // Represents the styles for action screen buttons
    NEGATIVE,  // Style for negative actions
    NEGATIVE_SECONDARY,  // Style for secondary negative actions
    POSITIVE,  // Style for positive actions
    POSITIVE_SECONDARY,  // Style for secondary positive actions
    PRIMARY,  // Style for primary actions
    SECONDARY  // Style for secondary actions
}
