package com.zalrilix.freight_ui.text_action_card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.uber.autodispose.AutoDispose;
import com.uber.freightui.core.base.BaseViewBinder;
import com.uber.freightui.core.base.Padding;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

/**
 * Presents a card containing styled title text and a styled icon.
 */
public class StyledTextActionCardItem extends BaseViewBinder<TextActionCardView> {
  private StyledText text;
  private StyledIcon icon;

  /**
   * Relays carry updates made after binding; the latest stored values are used on each bind.
   */
  private PublishRelay<StyledText> textRelay = PublishRelay.create();
  private PublishRelay<StyledIcon> iconRelay = PublishRelay.create();

  /**
   * Composite object used to create a card in the
   * {@link com.zalrilix.freight_ui.text_action_card.TextActionCardView}.
   */
  public StyledTextActionCardItem(
      StyledText text,
      StyledIcon icon) {
    super();
    this.text = text;
    this.icon = icon;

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

    // Initial content is bound straight away so the card never shows empty before a relay emits.
    view.bindTitle(text);
    view.bindIcon(icon);

    //Clients can set these while we're on-screen. Need to update title and icon appropriately.
    textRelay.observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe(s -> bindText(view, s));

    iconRelay.observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe(i -> bindIcon(view, i));
  }

  private static void bindText(TextActionCardView view, StyledText text)
      throws Exception {
    view.bindTitle(text);
  }

  private static void bindIcon(TextActionCardView view, StyledIcon icon) throws Exception {
    view.bindIcon(icon);
  }

  /**
   * Updates this item with a new {@link StyledText}.
   */
  public void setText(StyledText styledText) {
    // Stored for later binds; reaches a bound view through the relay subscription made in bindView.
    this.text = styledText;
    textRelay.accept(styledText);
  }

  /**
   * Updates this item with a new {@link StyledIcon}.
   */
  public void setIcon(StyledIcon styledIcon) {
    this.icon = styledIcon;
    iconRelay.accept(styledIcon);
  }
}
