/*
 * Builds a three-layer LayerDrawable for a rating bar. It holds the empty star, a horizontally
 * clipped, mutated copy of the empty star, and the filled star clipped the same way, each tagged
 * with the id a ProgressBar looks its layers up by.
 */
package drawables;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Star drawables for a rating bar: the empty star as background, the filled star clipped to the
 * rating as progress.
 */
public final class RatingDrawables {

    private RatingDrawables() {}

    public static LayerDrawable create(Context context, @DrawableRes int emptyRes, @DrawableRes int filledRes) {
        Drawable empty = AppCompatResources.getDrawable(context, emptyRes);
        Drawable filled = AppCompatResources.getDrawable(context, filledRes);
        // A ClipDrawable at level 0 shows nothing and at 10000 shows all; the bar sets these
        // levels on the layers it finds by id.
        LayerDrawable layers = new LayerDrawable(new Drawable[] {
                empty,
                new ClipDrawable(empty.getConstantState().newDrawable().mutate(), Gravity.START, ClipDrawable.HORIZONTAL),
                new ClipDrawable(filled, Gravity.START, ClipDrawable.HORIZONTAL)});
        // Layers draw in array order: background, then secondary progress, then progress on top.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);
        return layers;
    }
}
