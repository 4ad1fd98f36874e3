/*
 * Lists three compliance decisions as a plain enum with no Gson adapter annotation; getEntries
 * returns EnumEntries built once from values().
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ComplianceDecision {
    COMPLIANCE_DECISION_INVALID,
    COMPLIANCE_DECISION_APPROVED,
    COMPLIANCE_DECISION_DENIED;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ComplianceDecision> getEntries() {
        return $ENTRIES;
    }
}
