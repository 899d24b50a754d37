/*
 * Key listener that consumes no key, leaving all keys to default handling.
 */
package app.points;

import android.view.KeyEvent;
import android.view.View;

public final class ExchangeKeyListener implements View.OnKeyListener {
    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        return false;
    }
}
