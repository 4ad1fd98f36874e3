/*
 * Add-card screen that, after inflation, picks one of two next-button views depending on whether
 * the keyboard-button-deprecation experiment is treated for this context. It then finds the
 * toolbar and scroll container, applies a back icon and a localized title, and shows the chosen
 * button. setTitle builds the title by loading a dynamic string, wrapping it in a span of the
 * font-book typeface and handing it to the toolbar, and it logs exceptions instead of throwing
 * them.
 */
package com.zalrilix.presidio.payment.base.ui.bankcard.add;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.zalrilix.presidio.payment.experiment.core.PaymentExperiments;
import com.zalrilix.ui.core.CoreButton;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UScrollView;
import com.zalrilix.ui.core.UToolbar;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import com.zalrilix.presidio.freight.R;

public class BankCardAddView extends UCoordinatorLayout {
   private CoreButton nextButton;
   private UScrollView scrollView;
   private UToolbar toolbar;

   public BankCardAddView(Context context) {
      this(context, (AttributeSet)null);
   }

   public BankCardAddView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public BankCardAddView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // Treated contexts get the current button id and all others get the deprecated id; whichever
      // is chosen must be present in the layout, or the visibility call below throws.
      if (experimentaccess.ExperimentsComponent.Provider.from(this.getContext()).experiments().isTreated(PaymentExperiments.PAYMENT_KEYBOARD_BUTTON_DEPRECATION.name())) {
         this.nextButton = (CoreButton)this.findViewById(R.id.ub__payment_bank_card_add_next_button);
      } else {
         this.nextButton = (CoreButton)this.findViewById(R.id.ub__payment_bank_card_add_next_button_deprecated);
      }

      // The toolbar must be found before setTitle below, since setTitle reads this field.
      this.toolbar = (UToolbar)this.findViewById(R.id.toolbar);
      this.scrollView = (UScrollView)this.findViewById(R.id.scrolling_container);
      this.toolbar.applyNavigationIcon(R.drawable.navigation_icon_back);
      this.setTitle(R.string.payment_add_card_title);
      // The chosen button is shown whatever visibility the layout gave it.
      this.nextButton.setVisibility(VISIBLE);
   }

   /**
    * May be called at any time after inflation to replace the title; a call made before the
    * toolbar is found ends in a caught exception that is only logged.
    */
   public void setTitle(int titleResId) {
      // Declared outside the try so the catch can log them; a step that was never reached leaves
      // its value null, e.g. a typeface failure logs the string with a null typeface and a null
      // title.
      Object dynamicString = null;
      Object typeface = null;
      Object title = null;

      // Any failure is reported with whatever values were resolved up to that point.
      try {
         dynamicString = dynamicstrings.DynamicStrings.get(this.getContext(), titleResId);
         typeface = TypefaceUtils.load(this.getResources().getAssets(), this.getResources().getString(R.string.ub__font_book));
         title = CalligraphyUtils.applyTypefaceSpan((String)dynamicString, (Typeface)typeface);
         this.toolbar.applyTitle((CharSequence)title);
      } catch (Exception e) {
         monitoring.MonitoringLogger.forKey(monitoringkeys.PaymentMonitoringKey.HELIX_PAYMENT_ADD_TITLE_CRASH_LOG).log("Failed to set title with params: dynamicString=%1$s typeface=%2$s, title=%3$s", new Object[]{dynamicString, typeface, title});
      }

   }
}
