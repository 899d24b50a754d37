/*
 * Edit text whose keyboard connection blocks single-character backspace. onCreateInputConnection
 * wraps each connection in ZanyInputConnection, which turns a one-character backward delete into
 * DEL key events and rejects the DEL key-down in sendKeyEvent, so that backspace edits nothing
 * through this connection.
 */
package com.jalbevel.ralbera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Random;

public class ZanyEditText extends AppCompatEditText  {
    public ZanyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ZanyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZanyEditText(Context context) {
        super(context);
    }

    //截获回退事件
    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new ZanyInputConnection(super.onCreateInputConnection(outAttrs));
    }

    /**
     * Passing true lets the wrapper change its target later.
     */
    public final class ZanyInputConnection extends InputConnectionWrapper {
        public ZanyInputConnection(InputConnection target) {
            super(target, true);
        }

        //监听删除键的点击情况
        @Override
        public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
            //判断beforelength的值是否为1，为1则表示点击的是删除按钮
            if (beforeLength == 1 && afterLength == 0) {
                // The DEL key-down returns false, so the && stops before sending the key-up, and
                // this call reports false with the text unchanged.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            // Deletes of more than one character, or ones reaching past the caret, are passed on
            // unchanged.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public final boolean sendKeyEvent(KeyEvent event) {
            // Only DEL key-down is rejected; a DEL key-up and all other keys reach the wrapped
            // connection.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                return false;
            }

            return super.sendKeyEvent(event);
        }

    }

    private Random r = new Random();
}
