/*
 * Grid item that inflates an ImageInfoView and fills it from data fixed at construction. Each
 * constructor picks one text source, either literal strings or string resources, and one image
 * source, either a drawable or a URL, leaving the unused fields null or 0. bindView reads those
 * nulls to choose which view setters to call, so one factory can be bound to recycled views again
 * and again.
 */
package com.zalrilix.freight_ui.image_info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

public class ImageInfoViewFactory implements GridAdapter.GridItem<ImageInfoView> {

    private final String title;
    private final String message;
    /**
     * Boxed so that null can mean no drawable. The URL constructor leaves it null, so bindView
     * skips showImage for that form.
     */
    private final Integer imageRes;
    private final String imageUrl;
    private final int titleRes;
    private final int messageRes;

    public ImageInfoViewFactory(@NonNull String title, @NonNull String message,
            @DrawableRes int imageRes) {
        this.title = title;
        this.message = message;
        this.imageRes = imageRes;
        this.titleRes = 0;
        this.messageRes = 0;
        this.imageUrl = null;
    }

    public ImageInfoViewFactory(@StringRes int titleRes, @StringRes int messageRes, @NonNull String imageUrl) {
        this.title = null;
        this.message = null;
        this.imageRes = null;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.imageUrl = imageUrl;
    }

    public ImageInfoViewFactory(@StringRes int titleRes, @StringRes int messageRes,
            @DrawableRes int imageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.imageRes = imageRes;
        this.title = null;
        this.message = null;
        this.imageUrl = null;
    }

    @Override
    public ImageInfoView createView(@NonNull ViewGroup parent) {
        return (ImageInfoView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_info_view, parent, false);
    }

    @Override
    public void bindView(@NonNull ImageInfoView view, @NonNull ViewHolderScope scope) {
        // Null strings mark the resource constructors. With the string constructor, for example
        // title "Done" and message "Sent", both strings are non-null and the resource ids, left at
        // 0, are never read.
        if (this.title == null || this.message == null) {
            view.setTitleRes(titleRes);
            view.setMessageRes(messageRes);
        } else {
            view.setTitle(title);
            view.setMessage(message);
        }

        if (imageRes != null) {
            view.showImage(imageRes);
        }

        // Only the URL constructor sets imageUrl, and it leaves imageRes null, so at most one of
        // these two image branches runs per bind.
        if (imageUrl != null) {
            view.setImageUrl(imageUrl);
        }
    }
}
