/*
 * Supplies the client that sends the app's HTTP requests, built by Retrofit from the IRequestApi
 * interface. The static getInstance takes the shared RetrofitManager, derives a Retrofit whose
 * base URL matches the app configuration, and creates the interface proxy on its first call; the
 * three static fields hold this shared state. The instance methods each forward one endpoint to
 * that proxy and yield null until getInstance has created it. Every endpoint returns an unexecuted
 * Call whose payload is wrapped in ResponseBean.
 */
package com.jalbevel.ralbera.network;

import okhttp3.RequestBody;
import okhttp3.HttpUrl;

import app.net.AppConfigManager;

import com.jalbevel.ralbera.IRequestApi;
import com.jalbevel.ralbera.bean.AdInfoBean;
import com.jalbevel.ralbera.bean.DailyRechargeBean;
import com.jalbevel.ralbera.bean.DailyRechargeCalendarBean;
import com.jalbevel.ralbera.bean.DaySignInBean;
import com.jalbevel.ralbera.bean.GameRoomBean;
import com.jalbevel.ralbera.bean.PayType;
import com.jalbevel.ralbera.bean.PointsBean;
import com.jalbevel.ralbera.bean.RankingBean;
import com.jalbevel.ralbera.bean.RepairBean;
import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.bean.WxPayBean;
import com.dalvivia.common.config.bean.ResponseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import http.RetrofitManager;

/**
 * Its own methods run only on objects constructed directly, because getInstance hands out the
 * Retrofit proxy itself, not a RequestApi.
 */
public class RequestApi implements IRequestApi {
    /**
     * Fetched once from RetrofitManager and kept for the life of the process; its retrofit field
     * is the template from which every client here is derived.
     */
    private static RetrofitManager retrofitFactory;
    /**
     * Overwritten on every getInstance call, either with the manager's own Retrofit or with a copy
     * pointing at the configured base URL.
     */
    private static Retrofit retrofit;
    /**
     * The proxy shared by getInstance and all forwarding methods; it stays null until the first
     * getInstance call.
     */
    private static IRequestApi mInstance;

    /**
     * Must run before any forwarding method is used, since each of them tests mInstance for null.
     */
    public static IRequestApi getInstance() {
        if (retrofitFactory == null) {
            retrofitFactory = RetrofitManager.getInstance();
        }
        // Every endpoint declared on IRequestApi resolves relative to the configured base URL.
        HttpUrl httpUrl = AppConfigManager.getInstance().getBaseUrl();
        // HttpUrl compares by its canonical string, so a configured URL whose scheme, host, port
        // or path differs from the manager's triggers a rebuild; newBuilder keeps the manager's
        // client, converters and call adapters and replaces only the base URL.
        if (!httpUrl.equals(retrofitFactory.retrofit.baseUrl())) {
            retrofit = retrofitFactory.retrofit.newBuilder()
                                               .baseUrl(httpUrl)
                                               .build();
        } else {
            // When the URLs match, the manager's Retrofit is reused as it is and no second builder
            // is made.
            retrofit = retrofitFactory.retrofit;
        }
        // The proxy is created once, from whichever Retrofit the first call produced; later calls
        // still recompute retrofit but return this same proxy.
        if (mInstance == null) {
            mInstance = retrofit.create(IRequestApi.class);
        }
        return mInstance;
    }

    /**
     * Like each method below, this hands its argument to the proxy unchanged, so the path, HTTP
     * method and serialization come from the annotations on IRequestApi, not from this class.
     */
    @Override
    public Call<ResponseBean<UserInfoBean>> wxLogin(RequestBody json) {
        // Null guard shared by every forwarding method: without a prior getInstance call the
        // result is null rather than a Call, so callers must check before execute or enqueue.
        if (mInstance != null) {
            return mInstance.wxLogin(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<UserInfoBean>> userTestLogin(RequestBody json) {
        if (mInstance != null) {
            return mInstance.userTestLogin(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<List<GameRoomBean>>> getRoomList(String gameId) {
        if (mInstance != null) {
            return mInstance.getRoomList(gameId);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<RoomDetailBean>> getRoomDetail(String roomId) {
        if (mInstance != null) {
            return mInstance.getRoomDetail(roomId);
        }
        return null;
    }

    /**
     * Overload that adds the game id; both variants reach the same proxy and differ only in the
     * arguments IRequestApi binds into the request.
     */
    @Override
    public Call<ResponseBean<RoomDetailBean>> getRoomDetail(String gameId,
                                                            String roomId) {
        if (mInstance != null) {
            return mInstance.getRoomDetail(gameId, roomId);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<RankingBean>> getRankingInfo(String rankingId) {
        if (mInstance != null) {
            return mInstance.getRankingInfo(rankingId);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<List<RepairBean>>> getRepairList() {
        if (mInstance != null) {
            return mInstance.getRepairList();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<List<String>>> getNoticeList() {
        if (mInstance != null) {
            return mInstance.getNoticeList();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> setDailyRechargeReward() {
        if (mInstance != null) {
            return mInstance.setDailyRechargeReward();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<PointsBean>> getPoints() {
        if (mInstance != null) {
            return mInstance.getPoints();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> pointsExchange(RequestBody json) {
        if (mInstance != null) {
            return mInstance.pointsExchange(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> coinExchange(RequestBody json) {
        if (mInstance != null) {
            return mInstance.coinExchange(json);
        }
        return null;
    }

    /**
     * Returns a Call only; nothing is sent until the caller executes or enqueues it, so this
     * method alone does not refresh the token.
     */
    @Override
    public Call<ResponseBean<String>> refreshToken(RequestBody json) {
        if (mInstance != null) {
            return mInstance.refreshToken(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> exchangeCode(RequestBody json) {
        if (mInstance != null) {
            return mInstance.exchangeCode(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> feedback(RequestBody json) {
        if (mInstance != null) {
            return mInstance.feedback(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> repair(RequestBody json) {
        if (mInstance != null) {
            return mInstance.repair(json);
        }
        return null;
    }

    /**
     * Takes no parameters, so the proxy builds the request purely from the interface declaration.
     */
    @Override
    public Call<ResponseBean<String>> logout() {
        if (mInstance != null) {
            return mInstance.logout();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> updateUserInfo(RequestBody json) {
        if (mInstance != null) {
            return mInstance.updateUserInfo(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<UserInfoBean>> getUserInfo() {
        if (mInstance != null) {
            return mInstance.getUserInfo();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<DailyRechargeBean>> getDaily() {
        if (mInstance != null) {
            return mInstance.getDaily();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<List<DaySignInBean>>> getSignInList() {
        if (mInstance != null) {
            return mInstance.getSignInList();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<DaySignInBean>> getSignIn() {
        if (mInstance != null) {
            return mInstance.getSignIn();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> signInReward(RequestBody json) {
        if (mInstance != null) {
            return mInstance.signInReward(json);
        }
        return null;
    }

    /**
     * The string is passed through untouched; an empty or null value reaches the proxy as it is.
     */
    @Override
    public Call<ResponseBean<List<AdInfoBean>>> getAdList(String str) {
        if (mInstance != null) {
            return mInstance.getAdList(str);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> iDCard(RequestBody json) {
        if (mInstance != null) {
            return mInstance.iDCard(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> gameSettlement(RequestBody json) {
        if (mInstance != null) {
            return mInstance.gameSettlement(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<List<PayType>>> getPayTypeList() {
        if (mInstance != null) {
            return mInstance.getPayTypeList();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> payAliPayment(RequestBody json) {
        if (mInstance != null) {
            return mInstance.payAliPayment(json);
        }
        return null;
    }

    /**
     * Unlike the other payment calls, the answer is typed as a WxPayBean inside ResponseBean
     * rather than a plain String.
     */
    @Override
    public Call<ResponseBean<WxPayBean>> payWechatPayment(RequestBody json) {
        if (mInstance != null) {
            return mInstance.payWechatPayment(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> payAli(RequestBody json) {
        if (mInstance != null) {
            return mInstance.payAli(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> submitWinning(RequestBody json) {
        if (mInstance != null) {
            return mInstance.submitWinning(json);
        }
        return null;
    }

    /**
     * Takes a String rather than a RequestBody and passes it to the proxy unchanged; the answer is
     * a DailyRechargeCalendarBean wrapped in ResponseBean.
     */
    @Override
    public Call<ResponseBean<DailyRechargeCalendarBean>> getCalendarData(String json) {
        if (mInstance != null) {
            return mInstance.getCalendarData(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> share(String str) {
        if (mInstance != null) {
            return mInstance.share(str);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> rankWorship(RequestBody json) {
        if (mInstance != null) {
            return mInstance.rankWorship(json);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> rankReward(RequestBody json) {
        if (mInstance != null) {
            return mInstance.rankReward(json);
        }
        return null;
    }

    /**
     * Like every method here it does no I/O itself; network errors surface only when the returned
     * Call runs.
     */
    @Override
    public Call<ResponseBean<String>> getCalendarGift(RequestBody json) {
        if (mInstance != null) {
            return mInstance.getCalendarGift(json);
        }
        return null;
    }
}
