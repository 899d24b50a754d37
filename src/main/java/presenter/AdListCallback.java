package presenter;

import com.jalbevel.ralbera.bean.AdInfoBean;

import java.util.List;

import app.net.ResponseCallback;
import app.ranking.RankingPresenter;

/**
 * Posts the home banner ads to the presenter's adData.
 */
public final class AdListCallback extends ResponseCallback<List<AdInfoBean>> {
    public final RankingPresenter presenter;

    public AdListCallback(RankingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<AdInfoBean> data) {
        if (presenter != null) {
            presenter.adData.postValue(data);
        }
    }

    @Override
    public void onNetworkError(int errCode, String errMsg) {
    }

    @Override
    public void onBusinessError(String errMsg, String errCode) {
    }
}
