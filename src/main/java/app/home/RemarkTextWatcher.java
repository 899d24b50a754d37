/*
 * Text watcher attached by FeedbackViewHolder.onDataUpdated: it updates the "n/200" counter and
 * copies the text into the item's content, without the validation FeedbackTextWatcher runs.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;

import app.points.FeedbackFragment;

public final class RemarkTextWatcher implements TextWatcher {

    public final FeedbackFragment.FeedbackItem feedback;
    public final FeedbackViewHolder presenter;

    public RemarkTextWatcher(FeedbackViewHolder presenter, FeedbackFragment.FeedbackItem feedback) {

        this.presenter = presenter;
        this.feedback = feedback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        presenter.binding.emptyText.setText(charSequence.length()+ "/"+"200");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Overwrites content on every edit, so the item always holds the field's latest text.
        feedback.content = editable.toString();
    }
}
