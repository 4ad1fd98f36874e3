/*
 * Declares the stylized collections carousel Motif scope with an empty parent component, so it
 * takes no parent inputs.
 */
package com.uber.display_messaging.surface.stylized_collections;

import motif.Creatable;
import motif.Scope;

@Scope
public interface StylizedCollectionsCarouselScope extends Creatable<StylizedCollectionsCarouselScope.ParentComponent> {
    abstract class Builder {
    }

    interface ParentComponent
    {
    }
}
