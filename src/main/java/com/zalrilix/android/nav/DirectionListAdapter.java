/*
 * RecyclerView adapter that creates one DirectionItemView per row and binds DirectionItem data
 * into it. For editable items it takes the icon from the DirectionIconProvider when one is set;
 * otherwise it takes a bitmap from the CachingBitmapProvider by image id, or clears the icon. It
 * then sets the edit controls, the street and the distance. Because row views are recycled, each
 * bind resets every field it touches. setEditEnabled and setEditClickListener do not notify the
 * adapter, so they affect only rows bound afterwards.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

class DirectionListAdapter extends RecyclerView.Adapter<DirectionListAdapter.DirectionViewHolder> {

    private List<DirectionItem> items = Collections.emptyList();

    private final Context context;

    private CachingBitmapProvider iconFactory;

    private boolean editEnabled;
    private View.OnClickListener editClickListener;

    private int iconWidth;
    private int iconHeight;
    private int textAppearance;
    private int distanceAppearance;

    private DirectionIconProvider iconProvider;

    /**
     * The width and height are passed to iconFactory.getBitmap for every bitmap icon.
     */
    DirectionListAdapter(Context context, int iconWidth, int iconHeight) {
        this.context = context;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    @Override
    public DirectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemView(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(DirectionViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setIconFactory(CachingBitmapProvider iconFactory) {
        this.iconFactory = iconFactory;
    }

    void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public DirectionViewHolder createItemView(ViewGroup viewGroup, int i) {
        DirectionItemView itemView = new DirectionItemView(context);
        // Rows fill the list's width and are as tall as their content.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new DirectionViewHolder(itemView);
    }

    @SuppressWarnings("ResourceType")
    public void bindItem(DirectionViewHolder holder, int index) {
        final DirectionItem item = items.get(index);
        holder.itemView.setDistance(item.getDistanceValue(), item.getDistanceUnit());

        if (iconProvider != null && item.isEditable()) {
            // The size argument comes from NavViewUtils.valueOrDefault applied to the two
            // appearance fields.
            Drawable icon = iconProvider.createIcon(context, item.getArrowType(), NavViewUtils.valueOrDefault(distanceAppearance, textAppearance));
            holder.itemView.setIconDrawable(icon);
        } else if (iconFactory != null) {
            int imageId = item.getImageId();
            Bitmap icon = iconFactory.getBitmap(imageId, iconWidth, iconHeight);
            holder.itemView.setIconBitmap(icon);
        } else {
            // Null clears a bitmap left over from the view's previous item.
            holder.itemView.setIconBitmap(null);
        }

        if (item.isEditable()) {
            holder.itemView.setEditClickListener(editClickListener);
            // Editable rows show the caret only while editing is enabled.
            holder.itemView.setEditVisible(editEnabled);
        } else {
            // Non-editable rows reset the listener and visibility that an earlier editable item
            // may have set on this recycled view.
            holder.itemView.setEditClickListener(null);
            holder.itemView.setEditVisible(false);
        }

        holder.itemView.setStreet(item.getStreet());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the street line.
        holder.itemView.setStreetVisible(!TextUtils.isEmpty(item.getStreet()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A negative Z by position puts later rows beneath earlier ones, e.g. row 3 gets -3,
            // below row 0 at 0; before Lollipop, translationZ does not exist.
            holder.itemView.setTranslationZ(-index);
        }
    }

    public void setEditEnabled(boolean enabled) {
        editEnabled = enabled;
    }

    public void setEditClickListener(View.OnClickListener listener) {
        editClickListener = listener;
    }

    static class DirectionViewHolder extends RecyclerView.ViewHolder {

        private DirectionItemView itemView;

        public DirectionViewHolder(View view) {
            super(view);
            itemView = (DirectionItemView) view;
        }
    }

}
