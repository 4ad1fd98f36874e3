/*
 * Coordinator-layout screen holding a back-navigation toolbar, a date field, a PIN field and a
 * next button, whose child views are found once inflation finishes. The layout resource id is kept
 * in a static constant assigned when the class loads.
 */
package com.zalrilix.presidio.payment.bankcard.kcp;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.presidio.payment.base.ui.util.ClickableFloatingLabelEditText;
import com.zalrilix.ui.core.CoreButton;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

class BankCardAddExtrasKoreaView extends UCoordinatorLayout {
   /**
    * Assigned exactly once, by the static initializer below.
    */
   static final int layoutId;
   private CoreButton nextButton;
   private ClickableFloatingLabelEditText pinEditText;
   private ClickableFloatingLabelEditText dateEditText;
   private UToolbar toolbar;

   /**
    * The shorter constructors chain to the three-argument one with null attributes and a zero
    * default style.
    */
   public BankCardAddExtrasKoreaView(Context context) {
      this(context, (AttributeSet)null);
   }

   public BankCardAddExtrasKoreaView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public BankCardAddExtrasKoreaView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void onFinishInflate() {
      // The child fields stay null until this runs, so nothing may touch them earlier; the layout
      // must contain the toolbar id, or the icon call below throws.
      super.onFinishInflate();
      this.toolbar = (UToolbar)this.findViewById(R.id.toolbar);
      this.toolbar.applyNavigationIcon(R.drawable.navigation_icon_back);
      this.dateEditText = (ClickableFloatingLabelEditText)this.findViewById(R.id.ub__payment_bank_card_extras_korea_edit_text_date);
      this.pinEditText = (ClickableFloatingLabelEditText)this.findViewById(R.id.ub__payment_bank_card_extras_korea_edit_text_pin);
      this.nextButton = (CoreButton)this.findViewById(R.id.ub__payment_bank_card_extras_korea_next_button);
   }

   static {
      layoutId = R.layout.ub__payment_bank_card_add_extras_korea;
   }
}
