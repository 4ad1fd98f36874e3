/*
 * Grid item that holds a drawable id, a title and a content string and binds them to an
 * ImageTitleContentView inflated from its layout. Passing 0 as the drawable id hides the image
 * when the item is bound.
 */
package com.zalrilix.freight_ui.image_title_content_card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

public class ImageTitleContentViewFactory implements GridAdapter.GridItem<ImageTitleContentView> {

    private final int imageRes;
    private final String title;
    private final String content;

    public ImageTitleContentViewFactory(@DrawableRes int imageRes, @NonNull String title, @NonNull String content) {
        this.imageRes = imageRes;
        this.title = title;
        this.content = content;
    }

    @Override
    public ImageTitleContentView createView(@NonNull ViewGroup parent) {
        // Inflating with the parent but without attaching gives the view the parent's layout
        // parameters and leaves adding it to the grid.
        return (ImageTitleContentView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_title_content, parent, false);
    }

    @Override
    public void bindView(@NonNull ImageTitleContentView view, @NonNull ViewHolderScope scope) {
        view.setContents(imageRes, title, content);
    }
}
