/*
 * Maps each bitmap effect type to its plugin factory. BLUR gets a blur factory and DRAW a draw
 * factory, and both share the one listener, which is why the listener interface extends both
 * factories' listener types. The map is fixed at construction.
 */
package app.norlalia;

import app.blur.BlurEffectFactory;
import app.blur.BlurEffectFactory.BlurEffectListener;
import app.draw.DrawEffectFactory;
import app.draw.DrawEffectFactory.DrawEffectListener;
import app.plugin.factory.KeyedPluginSelector;
import app.plugin.factory.PluginCreator.CompanionType;
import app.plugin.factory.PluginFactory;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

/**
 * Defines available plugins for bitmap effects.
 */
class BitmapEffectRegistry extends KeyedPluginSelector<BitmapEffectType, CompanionType, BitmapEffectSurface> {

    public interface BitmapEffectListener extends BlurEffectListener, DrawEffectListener {
    }

    private final Map<BitmapEffectType, PluginFactory<CompanionType, BitmapEffectSurface>> effects;

    BitmapEffectRegistry(BitmapEffectListener listener) {
        // ImmutableMap keeps insertion order, so iteration and the candidate list run BLUR first,
        // then DRAW.
        effects = ImmutableMap.of(
                BitmapEffectType.BLUR, new BlurEffectFactory(listener),
                BitmapEffectType.DRAW, new DrawEffectFactory(listener)
        );
    }

    @Override
    protected Map<BitmapEffectType, PluginFactory<CompanionType, BitmapEffectSurface>> getPluginMap() {
        return effects;
    }

    @Override
    protected List<PluginFactory<CompanionType, BitmapEffectSurface>> getCandidates() {
        // Copies the values in map order, so the candidate list is [blur factory, draw factory].
        return ImmutableList.copyOf(effects.values());
    }
}
