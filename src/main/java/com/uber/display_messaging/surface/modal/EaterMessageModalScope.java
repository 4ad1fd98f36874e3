/*
 * Declares the modal's Motif scope; its parent component is empty, so nothing is required from
 * above.
 */
package com.uber.display_messaging.surface.modal;

import motif.Creatable;
import motif.Scope;

@Scope
public interface EaterMessageModalScope extends Creatable<EaterMessageModalScope.ParentComponent> {
    abstract class Builder {
    }

    interface ParentComponent
    {
    }
}
