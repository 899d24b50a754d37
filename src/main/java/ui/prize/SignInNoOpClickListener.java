/*
 * Click listener with an empty body, set on the sign-in dialog's root view.
 */
package ui.prize;

import android.view.View;

import click.SafeClickListener;

public final class SignInNoOpClickListener extends SafeClickListener {
    @Override
    public void onClick(View v) {
        // 空实现
    }
}
