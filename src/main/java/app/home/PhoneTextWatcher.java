/*
 * Watches the phone field of a FeedbackViewHolder2. After each edit it stores the text in the
 * holder's item only when InputValidator accepts it as a mobile number. It passes every non-null
 * text to the fragment's imagePicker for PHONE validation.
 */
package app.home;

import android.text.Editable;
import android.widget.EditText;

import validation.InputValidator;
import app.ui.EditTextWatcher;

public final class PhoneTextWatcher extends EditTextWatcher {

    public final FeedbackViewHolder2 presenter;

    public PhoneTextWatcher(final FeedbackViewHolder2 presenter, EditText view) {
        super(view);
        this.presenter = presenter;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        super.beforeTextChanged(charSequence, i, i1, i2);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        super.onTextChanged(charSequence, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Base EditTextWatcher handling runs before the item is touched.
        super.afterTextChanged(editable);
        
        if (presenter.item!=null){
            if (editable !=null) {
                // A partial or rejected number leaves the previously stored phone in place, so the
                // item keeps the last accepted value.
                if (InputValidator.isMobilePhone(editable.toString())) {
                    presenter.item.phone = editable.toString();
                }
            }
        }
        
        // Validation runs for rejected input too, whenever a fragment with an imagePicker is
        // present.
        if (editable !=null) {
            if (presenter.fragment != null && presenter.fragment.imagePicker != null) {
                presenter.fragment.imagePicker.validateField(InputValidator.FieldType.PHONE, editable.toString());
            }
        }
    }
}
