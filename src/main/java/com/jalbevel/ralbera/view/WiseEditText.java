/*
 * Edit text that routes soft keyboard key events to an optional OnKeyListener and pins the caret.
 * onCreateInputConnection wraps each keyboard connection in SoftKeyInputConnection, which turns a
 * one-character backward delete into DEL key events and, while a listener is set, sends every key
 * event to that listener instead of the editor. onSelectionChanged collapses any selection to a
 * single caret position.
 */
package com.jalbevel.ralbera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Random;

public class WiseEditText extends AppCompatEditText {

    public View.OnKeyListener softKeyListener;

    public WiseEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WiseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WiseEditText(Context context) {
        super(context);
    }

    /**
     * Passing true lets the wrapper change its target later.
     */
    public final class SoftKeyInputConnection extends InputConnectionWrapper {
        public SoftKeyInputConnection(InputConnection target) {
            super(target, true);
        }

        @Override
        public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
            //judge if the length is 1 and the key is 'back', preform activate 'backspace key event'
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }


        @Override
        public final boolean sendKeyEvent(KeyEvent event) {
            //派发onkeyDown事件
            if (softKeyListener != null) {
                // The listener is called once per action, so a backspace produces two calls, and
                // the text itself is not edited because the event never reaches the wrapped
                // connection.
                softKeyListener.onKey(WiseEditText.this, event.getKeyCode(), event);
                return true;
            }
            return super.sendKeyEvent(event);
        }

    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each new connection the keyboard asks for gets wrapped, so the key routing survives
        // keyboard restarts.
        return new SoftKeyInputConnection(super.onCreateInputConnection(outAttrs));
    }

    public void setSoftKeyListener(View.OnKeyListener softKeyListener) {
        this.softKeyListener = softKeyListener;
    }

    private Random r = new Random();
    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // When the field is disabled or unfocused the caret moves to the end of the text;
        // otherwise a range selection collapses to its end, for example 2 to 5 becomes 5.
        if (!isEnabled() || !hasFocus() || !hasFocusable()) {
            setSelection(getText().length());
        } else {
            setSelection(selEnd);
        }
    }
}
