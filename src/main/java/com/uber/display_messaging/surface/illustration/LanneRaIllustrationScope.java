/*
 * Declares a Motif scope whose empty parent component asks nothing of the enclosing scope.
 */
package com.uber.display_messaging.surface.illustration;

import motif.Creatable;
import motif.Scope;

@Scope
public interface LanneRaIllustrationScope extends Creatable<LanneRaIllustrationScope.ParentComponent> {
    abstract class Builder {
    }

    interface ParentComponent
    {
    }
}
