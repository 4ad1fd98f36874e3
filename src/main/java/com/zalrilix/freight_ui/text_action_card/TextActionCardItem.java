/*
 * A grid binder for a card with a plain string title and an icon resource, forwarding each click
 * on the card to a listener given at construction. bindView sets the title and icon on the view
 * and ties the click subscription to the view holder scope, so the subscription is disposed when
 * that scope ends.
 */
package com.zalrilix.freight_ui.text_action_card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;
import com.uber.autodispose.AutoDispose;
import com.uber.freightui.core.base.BaseViewBinder;
import com.uber.freightui.core.base.Padding;

import com.zalrilix.presidio.freight.R;

/**
 * A card that displays a title and an action icon. Clicking the card sends
 * {@link TextActionCardListener#onTextActionCardClicked()}.
 */
public class TextActionCardItem extends BaseViewBinder<TextActionCardView> {

  private String title;
  private int iconResource;

  private TextActionCardListener listener;

  public TextActionCardItem(String title, int iconResource, TextActionCardListener listener) {
    super();
    this.title = title;
    this.iconResource = iconResource;
    this.listener = listener;

    setPadding(Padding.singlePadding());
  }

  @Override
  public TextActionCardView createView(ViewGroup viewGroup) {
    return (TextActionCardView)
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.text_action_card, viewGroup, false);
  }

  @Override
  @SuppressWarnings("CheckResult")
  public void bindView(TextActionCardView view, ViewHolderScope viewHolderScope) {
    super.bindView(view, viewHolderScope);

    view.setTitle(title);
    view.setIcon(iconResource);
    view.clicks()
        .as(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe(viewClicked -> onCardClicked(viewClicked));
  }

  private void onCardClicked(Unit unit) throws Exception {
    // The listener is called directly, so it must be non-null by the time a click arrives.
    listener.onTextActionCardClicked();
  }

  public interface TextActionCardListener {
    /** Callback send when the {@link TextActionCardView} is clicked. */
    void onTextActionCardClicked();
  }
}
