/*
 * Vault form screen layout: it inflates its layout into itself on construction, fills its parent,
 * and finds the form root, scroll view and submit button by id. The title and subtitle are hidden
 * when given no text, and createAlert builds a modal with an OK button.
 */
package com.zalrilix.presidio.payment.base.vaultform;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalrilix.ui.core.ConfirmationModal2;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UScrollView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.zalrilix.presidio.freight.R;

public class VaultView
      extends ULinearLayout {

   public VaultView(Context context) {
      super(context);
      // Inflation runs in every constructor, so child views exist before any getter or setter is
      // used.
      initView();
   }

   public VaultView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView();
   }

   public VaultView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView();
   }

   public ViewGroup getFormRoot() {
      // Looks the view up on each call instead of caching it.
      return (ViewGroup) findViewById(R.id.ub__form_root);
   }

   public UScrollView getScrollView() {
      return (UScrollView) findViewById(R.id.ub__form_scroll);
   }

   public BaseMaterialButton getSubmitButton() {
      return (BaseMaterialButton) findViewById(R.id.ub__form_field_submit_button);
   }

   private void initView() {
      inflate(getContext(), R.layout.ub__vault_form_layout, this);
      // -1 is MATCH_PARENT, so the form fills its parent in both width and height.
      setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
   }

   void setTitle(String text) {
      UTextView titleView = (UTextView) this.findViewById(R.id.ub__form_title);
      if (text != null && !text.isEmpty()) {
         titleView.setVisibility(View.VISIBLE);
         titleView.setText(text);
      } else {
         // GONE rather than INVISIBLE, so a missing title takes no space. Null and empty text both
         // hide it.
         titleView.setVisibility(View.GONE);
      }
   }

   void setSubtitle(CharSequence text) {
      UTextView subtitleView = (UTextView) this.findViewById(R.id.ub__form_subtitle);
      // Makes link spans in the subtitle clickable. It is set on every call, even when the
      // subtitle ends up hidden.
      subtitleView.setMovementMethod(LinkMovementMethod.getInstance());

      if (text != null && text.length() != 0) {
         subtitleView.setVisibility(View.VISIBLE);
         subtitleView.setText(text);
      } else {
         subtitleView.setVisibility(View.GONE);
      }
   }

   void setSubmitText(String text) {
      ((BaseMaterialButton) this.findViewById(R.id.ub__form_field_submit_button))
            .setText(text);
   }

   public ConfirmationModal2 createAlert(String title, String message) {
      // The primary button is labelled with R.string.ok. The modal is built but not shown here, so
      // the caller must display it.
      return ConfirmationModal2.builder(getContext())
            .setTitle(title)
            .setMessage(message)
            .setPrimaryButtonText(R.string.ok)
            .build();
   }
}
