/*
 * Shows the exchange dialog created with "coin" on click, and returns early whenever isFastClick
 * reports a repeated tap.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.points.ExchangeDialogFragment;
import click.SafeClickListener;

public final class CoinDialogClickListener extends SafeClickListener {
    public final UserInfoPresenter presenter;

    public CoinDialogClickListener(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        DialogFragment dialog = ExchangeDialogFragment.newInstance("coin");
        // Only a FragmentActivity supplies the support FragmentManager that show needs; with any
        // other activity the dialog is left unshown.
        if (presenter.activity instanceof FragmentActivity){
            dialog.show(((FragmentActivity) presenter.activity).getSupportFragmentManager(), "tag");
        }
    }
}
