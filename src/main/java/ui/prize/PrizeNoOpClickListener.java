/*
 * Click listener with an empty body, attached to the upload dialog's rlSend view.
 */
package ui.prize;

import android.view.View;

import click.SafeClickListener;

public final class PrizeNoOpClickListener extends SafeClickListener {
    @Override
    public void onClick(View v) {
        // 空实现
    }
}
