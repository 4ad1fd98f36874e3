/*
 * Linear layout that shows an optional image, a title and a content text, with the child views
 * found after inflation. setContents binds all three in one call and treats drawable id 0 as no
 * image.
 */
package com.zalrilix.freight_ui.image_title_content_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class ImageTitleContentView extends ULinearLayout {

    UImageView imageView;
    UTextView titleView;
    UTextView contentView;

    public ImageTitleContentView(@NonNull Context context) {
        this(context, null);
    }

    public ImageTitleContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTitleContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = findViewById(R.id.image_view);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
    }

    public void setContents(@DrawableRes int imageRes, @NonNull String title, @NonNull String content) {
        // 0 is never a valid resource id, so it serves as the no-image marker. The other branch
        // sets the view back to VISIBLE because a recycled view may still be hidden from an
        // earlier call with 0.
        if (imageRes == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageRes);
        }
        titleView.setText(title);
        contentView.setText(content);
    }
}
