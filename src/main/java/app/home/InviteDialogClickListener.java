/*
 * Opens a CoinExchangeDialog on click after the isFastClick guard. It is shown through the
 * presenter activity's support FragmentManager when that activity is a FragmentActivity.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.points.CoinExchangeDialog;
import click.SafeClickListener;

public final class InviteDialogClickListener extends SafeClickListener {
    public final UserInfoPresenter presenter;

    public InviteDialogClickListener(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        CoinExchangeDialog dialog = new CoinExchangeDialog();
        // An empty Bundle is set so the dialog starts with non-null arguments that hold no values.
        dialog.setArguments(new Bundle());
        if (presenter.activity instanceof FragmentActivity){
            dialog.show(((FragmentActivity) presenter.activity).getSupportFragmentManager(), "tag");
        }
    }
}
