package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalbevel.ralbera.bean.PointsBean;
import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.jalbevel.ralbera.network.RequestApi;

import java.util.List;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;

/**
 * Data of the game screens: room detail, the detail seen from the player's seat, points and
 * notices, each loaded from its /v1 call into its LiveData. Failures are toasted.
 */
public class GameViewModel extends ViewModel {
    public final MutableLiveData<RoomDetailBean> roomDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<RoomDetailBean> positionLiveData = new MutableLiveData<>();
    public final MutableLiveData<PointsBean> pointsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<String>> marqueeLiveData = new MutableLiveData<>();

    /** GET /v1/room/detail?roomId= */
    public void loadRoomDetail(String roomId) {
        RequestApi.getInstance().getRoomDetail(roomId).enqueue(new LiveDataCallback<>(roomDetailLiveData));
    }

    /** GET /v1/room/detail?roomId=&position=: the room after the player asked for that seat. */
    public void enterPosition(String roomId, int position) {
        RequestApi.getInstance().getRoomDetail(roomId, "" + position).enqueue(new LiveDataCallback<>(positionLiveData));
    }

    /** GET /v1/points */
    public void refresh() {
        RequestApi.getInstance().getPoints().enqueue(new LiveDataCallback<>(pointsLiveData));
    }

    /** GET /v1/notice/list */
    public void loadMarquee() {
        RequestApi.getInstance().getNoticeList().enqueue(new LiveDataCallback<>(marqueeLiveData));
    }

    static final class LiveDataCallback<T> extends ResponseCallback<T> {
        final MutableLiveData<T> liveData;

        LiveDataCallback(MutableLiveData<T> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(T data) {
            liveData.postValue(data);
        }

        @Override
        public void onNetworkError(int errCode, String errMsg) {
            ToastUtil.show(AppContext.context, errMsg);
        }

        @Override
        public void onBusinessError(String errMsg, String errCode) {
            ToastUtil.show(AppContext.context, errMsg);
        }
    }
}
