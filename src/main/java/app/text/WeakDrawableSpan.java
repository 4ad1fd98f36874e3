/*
 * Image span that holds its drawable only through a weak reference and asks getDrawable for it
 * again once the reference is cleared. getSize reports the drawable's right bound as the span
 * width and sets the font metrics so the image sits wholly above the baseline. draw centers the
 * image vertically between the line's top and bottom.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class WeakDrawableSpan extends ImageSpan {
    private WeakReference<Drawable> cachedDrawable;

    public WeakDrawableSpan(Drawable drawable) {
        super(drawable);
    }

    // Returns the span's drawable, fetching it again once the weak reference has been cleared.
    Drawable getCachedDrawable() {
        Drawable drawable;
        WeakReference<Drawable> weakRef = this.cachedDrawable;
        if (weakRef == null) {
            drawable = null;
        } else {
            drawable = weakRef.get();
        }
        if (drawable == null) {
            Drawable d = getDrawable();
            this.cachedDrawable = new WeakReference<>(d);
            return d;
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect drawableBounds = getCachedDrawable().getBounds();
        if (fm != null) {
            fm.ascent = -drawableBounds.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return drawableBounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getCachedDrawable();
        canvas.save();
        // Centers the drawable on the line box using integer division: with top 0, bottom 40 and a
        // drawable 20 tall, the offset is 0 + 20 - 10 = 10.
        canvas.translate(x, (float) ((top + ((bottom - top) / 2)) - (d.getBounds().height() / 2)));
        d.draw(canvas);
        canvas.restore();
    }
}
