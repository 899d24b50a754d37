package app.ranking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalbevel.ralbera.bean.AdInfoBean;
import com.jalbevel.ralbera.bean.GameRoomBean;
import com.jalbevel.ralbera.bean.RankingBean;
import com.jalbevel.ralbera.network.RequestApi;

import java.util.List;

import app.net.ResponseCallback;

/**
 * Holds the room list, the ranking and the banner ads of the home tabs; each load posts its
 * result to its LiveData. Errors leave the last value in place.
 */
public class RankingPresenter extends ViewModel {
    public final MutableLiveData<List<GameRoomBean>> liveData = new MutableLiveData<>();
    public final MutableLiveData<RankingBean> rankingData = new MutableLiveData<>();
    public final MutableLiveData<List<AdInfoBean>> adData = new MutableLiveData<>();
    public String type;

    public void setType(String type) {
        this.type = type;
    }

    public void load(String type) {
        RequestApi.getInstance().getRoomList(type).enqueue(new ResponseCallback<List<GameRoomBean>>() {
            @Override
            public void onSuccess(List<GameRoomBean> data) {
                liveData.postValue(data);
            }

            @Override
            public void onNetworkError(int errCode, String errMsg) {
            }

            @Override
            public void onBusinessError(String errMsg, String errCode) {
            }
        });
    }

    public void loadRanking(String type) {
        RequestApi.getInstance().getRankingInfo(type).enqueue(new ResponseCallback<RankingBean>() {
            @Override
            public void onSuccess(RankingBean data) {
                rankingData.postValue(data);
            }

            @Override
            public void onNetworkError(int errCode, String errMsg) {
            }

            @Override
            public void onBusinessError(String errMsg, String errCode) {
            }
        });
    }
}
