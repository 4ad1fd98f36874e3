/*
 * Declares a Motif scope for the second banner version, whose parent interface and builder class
 * declare no members.
 */
package com.uber.display_messaging.surface.bannerv2;

import motif.Creatable;
import motif.Scope;

@Scope
public interface LanneRaBannerV2Scope extends Creatable<LanneRaBannerV2Scope.LanneRaBannerV2Parent> {

    public static abstract class LanneRaBannerV2Builder {
    }

    public interface LanneRaBannerV2Parent {
    }
}
