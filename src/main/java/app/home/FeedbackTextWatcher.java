/*
 * Mirrors the feedback text field into a FeedbackItem: each change updates a character counter on
 * the holder, stores the text as the item's content, then asks the fragment's imagePicker to
 * validate it.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;

import app.points.FeedbackFragment;
import validation.InputValidator;

public final class FeedbackTextWatcher implements TextWatcher {

    public final FeedbackFragment.FeedbackItem feedback;
    public final FeedbackViewHolder presenter;

    public FeedbackTextWatcher(FeedbackViewHolder presenter, FeedbackFragment.FeedbackItem feedback) {

        this.presenter = presenter;
        this.feedback = feedback;


    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Shows current length against 200, e.g. 37 characters gives "37/200"; needs
        // presenter.binding, which the holder sets before attaching this watcher.
        presenter.binding.emptyText.setText(charSequence.length()+ "/"+"200");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            feedback.content = editable.toString();

            // Without a fragment or imagePicker, validation is skipped but the content is still
            // stored.
            if (presenter.feedbackPresenter!=null && presenter.feedbackPresenter.imagePicker!=null){
                presenter.feedbackPresenter.imagePicker.validateField(InputValidator.FieldType.FEEDBACK_CONTENT, editable.toString());
            }
        }
    }
}
