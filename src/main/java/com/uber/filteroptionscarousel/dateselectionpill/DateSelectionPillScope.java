/*
 * Declares a Motif scope whose only exposed object is the date selection pill router.
 */
package com.uber.filteroptionscarousel.dateselectionpill;

import motif.Scope;

@Scope
public interface DateSelectionPillScope {

    DateSelectionPillRouter getRouter();

    abstract class ScopeBase {
    }
}
