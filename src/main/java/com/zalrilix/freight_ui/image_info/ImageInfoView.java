/*
 * Card view that shows an image, a title and a message, with its child views looked up once
 * inflation finishes. The title and message come either as plain strings or as string resources
 * resolved through StringResolver. The image comes either from a drawable resource or from a URL
 * loaded with Picasso. The child fields stay null until onFinishInflate runs, so every setter
 * needs the view to have been inflated from its layout first.
 */
package com.zalrilix.freight_ui.image_info;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.squareup.picasso.Picasso;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UImageViewPicassoKt;
import com.zalrilix.ui.core.UTextView;

import strings.StringResolver;

import com.zalrilix.presidio.freight.R;

public class ImageInfoView extends UConstraintLayout {

    UImageView imageView;
    UTextView titleView;
    UTextView messageView;

    public ImageInfoView(@NonNull Context context) {
        this(context, null);
    }

    public ImageInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = findViewById(R.id.image_info_image);
        titleView = findViewById(R.id.image_info_title);
        messageView = findViewById(R.id.image_info_message);
    }

    /**
     * Shows a local drawable. A drawable set earlier is replaced, and a pending remote load is
     * cancelled so it cannot overwrite it later.
     */
    public void showImage(@DrawableRes int drawableRes) {
        Picasso.get().cancelRequest(imageView);
        imageView.setImageResource(drawableRes);
    }

    public void setTitle(@NonNull String title) {
        titleView.setText(title);
    }

    public void setMessage(@NonNull String message) {
        messageView.setText(message);
    }

    public void setTitleRes(@StringRes int titleRes) {
        // The resource is resolved with an empty argument array, so no format values are
        // substituted into the string.
        titleView.setText(StringResolver.getString(getContext(), null, titleRes, new Object[0]));
    }

    public void setMessageRes(@StringRes int messageRes) {
        messageView.setText(StringResolver.getString(getContext(), null, messageRes, new Object[0]));
    }

    public void setImageUrl(@NonNull String imageUrl) {
        // Starts an asynchronous load into the image view through the shared Picasso instance. If
        // showImage is called before this load finishes, it cancels the request so the URL image
        // cannot replace the drawable.
        UImageViewPicassoKt.loadImage(imageView, imageUrl, null, Picasso.get(), null);
    }
}
