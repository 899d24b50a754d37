/*
 * Binds the feedback row that holds the phone input and the submit button. It wires a phone
 * watcher, a FormValidator and the submit listener, and stores the validator on the fragment so
 * other parts of the form can report into it.
 */
package app.home;

import android.content.Context;

import com.dalvivia.base.view.baseview.MXEditText;

import app.holder.BindingViewHolder;
import app.agreement.FormValidator;
import app.binding.ButtonEditBinding;
import app.points.FeedbackFragment;
import validation.InputValidator;

public final class FeedbackViewHolder2
    extends BindingViewHolder<ButtonEditBinding, FeedbackFragment.FeedbackItem> {
  /** 视图绑定 */
  public ButtonEditBinding binding;
  /** 当前项 */
  public app.points.FeedbackFragment.FeedbackItem item;
  /** 所属的反馈页面 */
  public FeedbackFragment fragment;
  /** 当前挂在输入框上的手机号监听 */
  private PhoneTextWatcher textWatcher;

  public FeedbackViewHolder2(Context context, FeedbackFragment fragment, ButtonEditBinding binding) {
    super(context, binding);
    this.fragment = fragment;
  }

  @Override
  public void bindData(FeedbackFragment.FeedbackItem data, int position) {
    app.points.FeedbackFragment.FeedbackItem item =
        (app.points.FeedbackFragment.FeedbackItem) data;
    this.binding = viewBinding;
    this.item = item;

    binding.button.setSelected(true);
    MXEditText editText = binding.editText;
    // Removing the old watcher first keeps rebinding from stacking several watchers on the same
    // input.
    if (textWatcher != null) {
      editText.removeTextChangedListener(textWatcher);
    }
    textWatcher = new PhoneTextWatcher(this,editText);
    editText.addTextChangedListener(textWatcher);
    FeedbackFragment fragment = this.fragment;
    if (fragment != null) {
      // The validator covers type, content and phone for this button and starts disabled; it is
      // only created when a fragment is present.
      fragment.imagePicker =
          new FormValidator(
              binding.button,
              InputValidator.FieldType.FEEDBACK_TYPE,
              InputValidator.FieldType.FEEDBACK_CONTENT,
              InputValidator.FieldType.PHONE);
      fragment.imagePicker.setButtonEnabled(false);
    }
    binding.button.setOnClickListener(new FeedbackSubmitListener(this,fragment));
  }

  /**
   * A data update only swaps the binding and item; the watcher, validator and listener from
   * bindData stay in place.
   */
  @Override
  public void onDataUpdated(FeedbackFragment.FeedbackItem data, int position) {
    app.points.FeedbackFragment.FeedbackItem item =
        (app.points.FeedbackFragment.FeedbackItem) data;
    this.binding = viewBinding;
    this.item = item;
  }
}
