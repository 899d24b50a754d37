package app.pay;

import com.jalbevel.ralbera.bean.PayType;

import java.util.List;

import app.net.ResponseCallback;

/**
 * Posts the recharge tiers to the view model; errors leave the last list in place.
 */
public final class PayTypeListCallback extends ResponseCallback<List<PayType>> {
    public final PayViewModel viewModel;

    public PayTypeListCallback(PayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List<PayType> data) {
        viewModel.payTypeList.postValue(data);
    }

    @Override
    public void onNetworkError(int errCode, String errMsg) {
    }

    @Override
    public void onBusinessError(String errMsg, String errCode) {
    }
}
