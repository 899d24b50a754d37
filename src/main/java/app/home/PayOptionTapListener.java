/*
 * Same forwarding as PayOptionClickListener, but installed by PayTypeViewHolder.onDataUpdated: a
 * tap passing isFastClick hands the bound PayType to selectListener, if one is set.
 */
package app.home;

import android.view.View;

import com.jalbevel.ralbera.bean.PayType;

import click.SafeClickListener;

public final class PayOptionTapListener extends SafeClickListener {

	public final int position;
	public final PayType payType;
	public final PayTypeViewHolder presenter;

	
	public PayOptionTapListener(PayTypeViewHolder presenter, PayType payType, int position) {
		this.presenter = presenter;
		this.payType = payType;
		this.position = position;
	}
	

	@Override
	public final void onClick(View v) {
		if (!isFastClick()){
			if (presenter.selectListener!= null){
				presenter.selectListener.onSelect(payType);
			}
		}
	}
}
