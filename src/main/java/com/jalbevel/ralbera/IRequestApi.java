/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface. The endpoints cover
 * login and token refresh, profile and points, sign-in rewards, game settlement, code and points
 * exchange, adverts, recharge and payment, room lists and details, notices, sharing, feedback and
 * repair reports, and the recharge-calendar, daily-recharge and ranking events. Every method
 * returns an unexecuted Call whose reply is parsed into a ResponseBean wrapping the typed payload,
 * and nothing is sent until the caller executes or enqueues it. POST methods take a ready-made
 * RequestBody, so the caller builds and encodes the JSON. GET methods pass their inputs as query
 * parameters, and Retrofit leaves a null query argument out of the URL.
 */
package com.jalbevel.ralbera;

import okhttp3.RequestBody;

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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations. Every path starts with a
 * slash, which Retrofit resolves against the host root and drops any path segment the base URL
 * carries. payAli and payAliPayment post to the same path with the same types, so either one sends
 * an identical request. The two getRoomDetail overloads differ only in the added position query.
 */
public interface IRequestApi {

    /**
     * Interface fields are implicitly public static final, so these String constants are inlined
     * at compile time into any code that reads them; BASE_URL takes the release value.
     */
    String URL_RELEASE = "https://api.release.example";
    String URL_TEST = "http://dev.test.example";
    /**
     * Not read: requests go to the host of the app's config (AppConfigManager.getBaseUrl()).
     */
    String BASE_URL = URL_RELEASE;

    /**
     * 微信登录
     */
    @POST("/v1/wxLogin")
    Call<ResponseBean<UserInfoBean>> wxLogin(@Body RequestBody jsonString);


    /**
     * 测试登录
     */
    @POST("/v1/tempLogin")
    Call<ResponseBean<UserInfoBean>> userTestLogin(@Body RequestBody jsonString);


    /**
     * 退出登录
     */
    @POST("/v1/logout")
    Call<ResponseBean<String>> logout();


    /**
     * 刷新Token
     */

    @POST("/v1/token/refreshToken")
    Call<ResponseBean<String>> refreshToken(@Body RequestBody jsonString);


    /**
     * 获取个人信息
     */
    @GET("/v1/user")
    Call<ResponseBean<UserInfoBean>> getUserInfo();


    /**
     * 获取个人积分
     */
    @GET("/v1/points")
    Call<ResponseBean<PointsBean>> getPoints();


    /**
     * 更新用户信息
     */
    @POST("/v1/user")
    Call<ResponseBean<String>> updateUserInfo(@Body RequestBody jsonString);


    /**
     * 身份证认证
     */
    @POST("/v1/idCard")
    Call<ResponseBean<String>> iDCard(@Body RequestBody jsonString);


    /**
     * 获取签到数据
     */
    @GET("/v1/signIn")
    Call<ResponseBean<DaySignInBean>> getSignIn();


    /**
     * 获取签到列表
     */
    @GET("/v1/signIn/list")
    Call<ResponseBean<List<DaySignInBean>>> getSignInList();

    /**
     * 签到领取
     */
    @POST("/v1/signIn/reward")
    Call<ResponseBean<String>> signInReward(@Body RequestBody jsonString);


    /**
     * 游戏结算
     */
    @POST("/v1/settlement")
    Call<ResponseBean<String>> gameSettlement(@Body RequestBody jsonString);

    /**
     * 兑换码兑换
     */
    @POST("/v1/exchangeCode")
    Call<ResponseBean<String>> exchangeCode(@Body RequestBody jsonString);

    /**
     * 积分兑换币
     */
    @POST("/v1/points/exchange")
    Call<ResponseBean<String>> pointsExchange(@Body RequestBody jsonString);

    /**
     * 币兑换积分
     */
    @POST("/v1/points/coinExchange")
    Call<ResponseBean<String>> coinExchange(@Body RequestBody jsonString);

    /***
     * 广告位
     */
    @GET("/v1/advertisement/list")
    Call<ResponseBean<List<AdInfoBean>>> getAdList(@Query("productCode") String productCode);

    /***
     * 充值列表
     */
    @GET("/v1/recharge/list")
    Call<ResponseBean<List<PayType>>> getPayTypeList();


    /***
     * 微信支付
     */
    @POST("/v1/pay/wechatPayment")
    Call<ResponseBean<WxPayBean>> payWechatPayment(@Body RequestBody jsonString);

    /***
     * 支付宝支付
     */
    @POST("/v1/pay/aliPayment")
    Call<ResponseBean<String>> payAli(@Body RequestBody jsonString);

    /***
     * 支付宝支付
     */
    @POST("/v1/pay/aliPayment")
    Call<ResponseBean<String>> payAliPayment(@Body RequestBody jsonString);


    /**
     * 游戏房间列表
     */
    @GET("/v1/room/list")
    Call<ResponseBean<List<GameRoomBean>>> getRoomList(@Query("type") String type);


    /**
     * 游戏房间详细信息
     */
    @GET("/v1/room/detail")
    Call<ResponseBean<RoomDetailBean>> getRoomDetail(@Query("roomId") String roomId);


    /**
     * 游戏房间详细信息
     */
    @GET("/v1/room/detail")
    Call<ResponseBean<RoomDetailBean>> getRoomDetail(@Query("roomId") String roomId, @Query("position") String position);

    /**
     * 公告列表
     */
    @GET("/v1/notice/list")
    Call<ResponseBean<List<String>>> getNoticeList();

    /***
     * 分享
     */
    @GET("/v1/share")
    Call<ResponseBean<String>> share(@Query("type") String type);

    //问题反馈
    @POST("/v1/feedback")
    Call<ResponseBean<String>> feedback(@Body RequestBody jsonString);

    //设备故障
    @POST("/v1/repair")
    Call<ResponseBean<String>> repair(@Body RequestBody jsonString);

    //设备故障列表
    @GET("/v1/repair/list")
    Call<ResponseBean<List<RepairBean>>> getRepairList();


    //*****************************红包月历*******************************
    //红包月历
    @GET("/v1/vipEvent/rechargeCalendar")
    Call<ResponseBean<DailyRechargeCalendarBean>> getCalendarData(@Query("eventCode") String eventCode);

    //领取红包
    @POST("/v1/vipEvent/rechargeCalendarReward")
    Call<ResponseBean<String>> getCalendarGift(@Body RequestBody jsonString);

    //-----------------------每日充值---------------------------------------
    //查询信息
    @GET("/v1/vipEvent/dailyRecharge")
    Call<ResponseBean<DailyRechargeBean>> getDaily();

    //领取每日的金币
    @POST("/v1/vipEvent/dailyRechargeReward")
    Call<ResponseBean<String>> setDailyRechargeReward();

    //*******************************排行榜  **********************************************
    // 排行榜列表信息
    @GET("/v1/rankingList/list")
    Call<ResponseBean<RankingBean>> getRankingInfo(@Query("type") String type);

    /**
     * Sends the caller-built JSON body to the ranking list's winning-submission path. The reply
     * holds only a String payload, so success has to be read from the ResponseBean wrapper.
     */
    @POST("/v1/rankingList/submitWinning")
    Call<ResponseBean<String>> submitWinning(@Body RequestBody jsonString);

    /**
     * Same contract as submitWinning, a JSON body in and ResponseBean<String> out, sent to the
     * ranking worship path.
     */
    @POST("/v1/rankingList/worship")
    Call<ResponseBean<String>> rankWorship(@Body RequestBody jsonString);

    /**
     * Posts the caller's JSON body to the ranking reward path; like the other ranking POSTs, it
     * returns a Call that the caller must still run.
     */
    @POST("/v1/rankingList/reward")
    Call<ResponseBean<String>> rankReward(@Body RequestBody jsonString);
}
