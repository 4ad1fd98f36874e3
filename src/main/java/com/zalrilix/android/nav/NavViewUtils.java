/*
 * Static helpers that tint drawables and image views and apply custom fonts. A font resource id is
 * read from the fontPath attribute of a style or theme and mapped to a path with FontPaths. Each
 * path is loaded once into a shared cache under that cache's lock. Paths starting with "fonts/"
 * load from assets; any other path goes to Typeface.create as a family name.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;

import com.zalrilix.ui.core.ThemeUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import fonts.FontPaths;
import com.zalrilix.presidio.freight.R;

public final class NavViewUtils {

    /**
     * One-element attribute array, so the font id is always read at index 0.
     */
    private static final int[] fontAttrs = new int[] {R.attr.fontPath};
    /**
     * Keyed by font path and never evicted. Only successful loads are stored, so a failed path is
     * tried again on every request.
     */
    private static final Map<String, Typeface> typefaceCache = new LinkedHashMap<>();

    static @Nullable Drawable drawableWithTint(
            @NonNull Context context,
            @DrawableRes int drawableId,
            int overlayColor) {
        // A missing drawable throws a NullPointerException that names the resource id.
        Drawable drawable = ThemeUtils.getDrawable(context, drawableId);
        checkNotNull(drawable, "Drawable for id " + drawableId);
        // A fully transparent color returns the drawable untinted. 0x00FF0000 is skipped, while
        // 0x80FF0000 is applied with SRC_ATOP so only the drawable's own pixels take the color.
        if (Color.alpha(overlayColor) != 0) {
            drawable = DrawableCompat.wrap(drawable);
            ThemeUtils.tint(drawable, overlayColor);
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    static void tintImageView(@NonNull ImageView imageView, @NonNull ColorStateList tintStateList) {
        checkNotNull(imageView, "ImageView");
        checkNotNull(tintStateList, "ColorStateList");
        Drawable currentDrawable = imageView.getDrawable();
        if (currentDrawable != null) {
            // The wrapped drawable is set back on the view so the tint list takes effect; a view
            // with no drawable is left as it is.
            currentDrawable = DrawableCompat.wrap(currentDrawable);
            DrawableCompat.setTintList(currentDrawable, tintStateList);
            imageView.setImageDrawable(currentDrawable);
        }
    }

    static void setFontFromStyle(@NonNull TextView textView, @StyleRes int styleResId) {
        // The text appearance is applied first so that the custom typeface, if found, overrides
        // its font.
        TextViewCompat.setTextAppearance(textView, styleResId);
        final Context context = textView.getContext();
        final TypedArray array = context.obtainStyledAttributes(styleResId, fontAttrs);
        final int fontResId = array.getResourceId(0, 0);
        // An id of 0 means the style has no fontPath. Loading is skipped in layout-editor edit
        // mode.
        if (fontResId != 0 && !textView.isInEditMode()) {
            final Typeface typeface = loadCachedTypeface(context, fontResId);
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        }
        // Recycled on every path, including when no font was found.
        array.recycle();
    }

    static @Nullable Typeface resolveTypeface(@NonNull Context context, @AttrRes int fontAttrId) {
        // Reads the attribute from the context's theme; the array is recycled before any font
        // loading.
        final TypedArray array = context.obtainStyledAttributes(new int[]{fontAttrId});
        final int fontResId = array.getResourceId(0, 0);
        array.recycle();
        if (fontResId == 0) {
            return null;
        }
        return loadCachedTypeface(context, fontResId);
    }

    private static Typeface loadCachedTypeface(@NonNull Context context, int fontResId) {
        final String fontPath = FontPaths.getPath(context, fontResId);
        // The lock covers both lookup and creation, so two threads cannot load the same path at
        // once.
        synchronized (typefaceCache) {
            final Typeface cachedTypeface = typefaceCache.get(fontPath);
            if (cachedTypeface != null) {
                return cachedTypeface;
            }
            try {
                Typeface typeface;
                if (fontPath.startsWith("fonts/")) {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
                } else {
                    typeface = Typeface.create(fontPath, Typeface.NORMAL);
                }
                typefaceCache.put(fontPath, typeface);
                return typeface;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    private static <T> T checkNotNull(@Nullable T value, String name) {
        if (value == null) {
            // The message names the argument, for example "ImageView must not be null!".
            throw new NullPointerException(String.format(Locale.US, "%s must not be null!", name));
        }
        return value;
    }

    // 33620225 marks a color that has not been set.
    static int valueOrDefault(int val, int defaultVal) {
        // valueOrDefault(33620225, 5) returns 5. Any other value, including 0, is returned
        // unchanged.
        return val == 33620225 ? defaultVal : val;
    }
}
