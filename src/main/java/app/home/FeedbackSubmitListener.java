/*
 * Submits the feedback form when its button is tapped, first copying the typed phone number into
 * the holder's current item. It reaches the page through the FeedbackViewHolder2 that created it.
 */
package app.home;

import android.view.View;

import app.base.BaseRefreshFragment;
import app.base.ReloadClickListener;
import app.points.FeedbackFragment;
import validation.InputValidator;

public final class FeedbackSubmitListener extends ReloadClickListener {
  public final FeedbackViewHolder2 holder;
  public FeedbackSubmitListener(FeedbackViewHolder2 holder, BaseRefreshFragment fragment) {
    super(fragment);
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    if (isFastClick()) return;
    super.onClick(v);
    if (holder.fragment != null && holder.fragment instanceof FeedbackFragment) {
      try {
        // A number that fails the mobile check is not copied, so item.phone keeps its earlier
        // value; exceptions from submitting are printed and swallowed.
        if (InputValidator.isMobilePhone(holder.binding.editText.getText().toString()))
          holder.item.phone = holder.binding.editText.getText().toString();
        ((FeedbackFragment) holder.fragment).submitFeedback();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
