/*
 * Declares a Motif banner scope whose parent interface and builder class declare no members.
 */
package com.uber.display_messaging.surface.banner;

import motif.Creatable;
import motif.Scope;

@Scope
public interface LanneRaBannerScope extends Creatable<LanneRaBannerScope.LanneRaBannerParent> {

    public static abstract class LanneRaBannerBuilder {
    }

    public interface LanneRaBannerParent {
    }
}
