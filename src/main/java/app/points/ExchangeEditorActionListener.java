/*
 * Editor action listener that returns false, leaving every IME action to default handling.
 */
package app.points;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ExchangeEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }
}
