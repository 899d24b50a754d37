/*
 * Forwards a tap on a pay option card to the holder's selectListener with the PayType the card was
 * bound to; PayTypeViewHolder.bindData installs it.
 */
package app.home;

import android.view.View;

import com.jalbevel.ralbera.bean.PayType;

import click.SafeClickListener;

public final class PayOptionClickListener extends SafeClickListener {

    public final int position;
    public final PayType payType;
    public final PayTypeViewHolder presenter;

    public PayOptionClickListener(PayTypeViewHolder presenter, PayType payType, int position) {

        this.presenter = presenter;
        this.payType = payType;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        if (!isFastClick()){
            // The listener is read at tap time; with none set, the tap is ignored.
            if (presenter.selectListener!= null){
                presenter.selectListener.onSelect(payType);
            }
        }
    }
}
