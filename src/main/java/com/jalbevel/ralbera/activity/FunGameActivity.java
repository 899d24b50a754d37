/*
 * Runs a remote coin-game session: it plays the room's live video, opens a websocket for the
 * player's room position, and sends COIN_ and FIRE commands while keeping the shown balance up to
 * date. Room detail, points, marquee and queue data come in through GameViewModel LiveData
 * observers. Socket callbacks and timed actions are turned into weakHandler messages and handled
 * on the UI thread. The int gameState drives the flow: initView sets 1, message 1 sets 3, message
 * 2 sets 4 (in game), a lost connection sets 6, settlement sets 7, and leaving or destroying sets
 * 8; commands are sent only in state 4. Hold-to-coin and hold-to-fire run as worker loops guarded
 * by sLock, and auto coin repeats through handler message 17.
 */
package com.jalbevel.ralbera.activity;

import okhttp3.RequestBody;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;


import app.binding.UserHeaderBinding;
import app.game.listener.ClickDispatcher;
import app.game.listener.FunChatClickListener;
import app.game.listener.FunGameBackButtonListener;
import app.game.listener.FunGameBackClickListener;
import app.game.listener.FunGameBetPopupClickListener;
import app.game.listener.FunGameDialogClickListener;
import app.game.listener.FunGameExitHandler;
import app.game.listener.FunGameMarqueeObserver;
import app.game.listener.FunGamePointsObserver;
import app.game.listener.FunGameQueueObserver;
import app.game.listener.FunGameRoomObserver;
import app.game.listener.FunGameRotateClickListener;
import app.game.listener.FunGameTouchListener;
import app.game.listener.GameWebViewClient;
import app.game.listener.TitleChromeClient;
import app.game.listener.FunIllustrateClickListener;
import app.game.listener.FunRoomDialogClickListener;
import app.game.listener.FunTouchListener;
import app.game.listener.GameTouchListener;
import app.game.listener.NoOpSocketClient;
import app.game.listener.VideoFillModeClickListener;
import app.net.AppConfigManager;
import app.net.ResponseCallback;
import app.util.Logger;
import app.util.PrefsUtils;
import app.util.ThreadPools;
import app.util.WeakHandler;

import screen.ScreenAdapter;
import click.SafeClickListener;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.PointsBean;
import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import com.jalbevel.ralbera.utils.CloseKeyHandler;
import com.jalbevel.ralbera.view.VideoPlayerView;
import com.jalbevel.ralbera.web.dsbridge.DWebView;
import com.jalbevel.ralbera.web.webview.ProgressWebView;
import com.dalvivia.common.config.ConfigActivity;
import com.dalvivia.common.switchview.SwitchButton;
import com.tencent.live2.V2TXLiveDef;

import app.core.AppContext;
import dialog.ConfirmDialog;
import dialog.ConfirmDialogListener;


import app.user.UserManager;

import socket.SocketClient;

import org.java_websocket.enums.ReadyState;

import monitor.NetworkMonitor;

import netstate.NetType;
import netstate.NetworkListener;

import toast.ToastUtil;

import java.net.URI;
import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import validation.DeviceUtils;

import viewmodel.GameViewModel;

import popup.ContentPopupWindow;

public class FunGameActivity extends ConfigActivity<UserHeaderBinding> implements Observer, NetworkListener {

    /**
     * Coins sent per command ("COIN_" + coinMultiple). Its product with betMultiple is what one
     * command costs from the shown balance. Being static, it is shared by every instance and
     * outlives the activity.
     */
    public static int coinMultiple = 1;
    /**
     * Static stop request for auto coin: a message-17 tick schedules the next tick only while this
     * is false.
     */
    public static boolean autoStopFlag = false;
    public TextView reconnectTip;

    public GameViewModel gameViewModel;
    public TextView tipText, balanceText;

    public EditText inputEdit;

    public Bundle intentExtras;

    public UserInfoBean userInfo;

    /**
     * Cost factor per coin, parsed from the "multiple" extra; it stays 0 if parsing fails before
     * reaching it.
     */
    public int betMultiple = 0;

    public boolean menuOpen = false;

    public int roomId;

    public View loadingView;

    /**
     * position goes to enterPosition, and positionId goes into the socket URL and the settlement
     * request.
     */
    public int position, positionId;

    public long lastTouchTime, lastResumeTime;

    public String roomName;

    public ContentPopupWindow dialogHelper;

    /**
     * Static lock that guards creating and clearing gameThread and pollThread, so at most one
     * worker of each kind is in flight.
     */
    public static final Object sLock = new Object();

    public V2TXLiveDef.V2TXLiveRotation videoRotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;

    public SocketClient socket;

    public NoOpSocketClient backupSocket;

    public UserHeaderBinding funGameBinding;

    public ProgressWebView webView;

    /**
     * Fire worker: non-null from startPollThread until holdLoop(true) ends and clears it.
     */
    public Thread pollThread = null;

    /**
     * Loop condition of the fire worker; clearing it ends the loop after its current sleep.
     */
    public boolean pollRunning = false;

    public boolean autoRestart = false;

    /**
     * Auto coin by holding: set after 3 s of holding the coin button, so the coin loop keeps
     * running after release.
     */
    public boolean autoMode = false;

    /**
     * Coin worker: non-null from startGameThread until holdLoop(false) ends and clears it.
     */
    public Thread gameThread = null;

    public boolean gameRunning = false;

    public boolean exiting = false;

    public VideoPlayerView videoPlayer;

    public boolean autoInputEnabled = false;

    /**
     * Delay in ms between auto coin ticks; 250 ms gives four ticks per second.
     */
    public int autoInputInterval = 250;

    /**
     * Cap on autoInputNum. It starts at Integer.MAX_VALUE, so there is effectively no cap until a
     * stop resets it to the current balance.
     */
    public long maxAutoCoin = Integer.MAX_VALUE;

    /**
     * Running total of balance spent by auto ticks, increased by betMultiple * coinMultiple per
     * tick.
     */
    public int autoInputNum = 0;

    /**
     * Time of the last accepted start, shared by connectGameSocket and startGameIfReady, so a call
     * to either within 500 ms of an accepted call to the other is ignored.
     */
    public long lastStartTime = 0;

    public final Object startLock = new Object();

    public SwitchButton autoInputSwitch;

    public CloseKeyHandler screenReceiver;

    public RoomDetailBean roomDetail;

    /**
     * Session phase as an int (1, 3, 4, 6, 7 or 8 in this class); 4 is the only state that sends
     * commands.
     */
    public int gameState;

    public PointsBean points;

    /**
     * Turns auto coin on or off and, when on, schedules the next tick as message 17 after
     * autoInputInterval ms. Every stop path sets autoStopFlag and clears autoInputEnabled. points
     * must already be set, because the enabling and state-6 branches read its balance.
     */
    public static void setAutoInput(FunGameActivity funGameActivity, boolean b) {
        // Enabling with a non-positive coinMultiple or interval falls back to 1 coin every 250 ms
        // and tells the user.
        if (b && (coinMultiple <= 0 || funGameActivity.autoInputInterval <= 0)) {
            if (b) {
                FunGameActivity.coinMultiple = 1;
                funGameActivity.autoInputInterval = 250;
                Toast.makeText(funGameActivity.getApplicationContext(), "将默认给你开启1秒4币自动投", Toast.LENGTH_LONG).show();
            }
        }

        funGameActivity.autoInputEnabled = b;
        // A lost connection (state 6) forces auto coin off whatever b is, unchecks the switch, and
        // resets the counter and the cap to the current balance.
        if (6 == funGameActivity.gameState) {
            ToastUtil.show(AppContext.context, "网络异常，关闭自动投币功能！");
            autoStopFlag = true;
            funGameActivity.autoInputEnabled = false;
            if (funGameActivity.autoInputSwitch != null)
                funGameActivity.autoInputSwitch.setChecked(false);
            funGameActivity.autoInputNum = 0;
            funGameActivity.maxAutoCoin = funGameActivity.points.getStarMoon();
        } else if (b) {
            int autoInput = funGameActivity.autoInputInterval;

            if (autoInput == 0) {
                autoStopFlag = true;
                funGameActivity.autoInputEnabled = false;
            } else if (funGameActivity.points.getStarMoon() < (coinMultiple * funGameActivity.betMultiple)) {
                autoStopFlag = true;
                funGameActivity.autoInputEnabled = false;
                ToastUtil.show(AppContext.context, "星星不足，请充值！");
                if (funGameActivity.autoInputSwitch != null)
                    funGameActivity.autoInputSwitch.setChecked(false);
            } else if (funGameActivity.autoInputNum >= funGameActivity.maxAutoCoin) {
                Logger.log(Logger.VERBOSE, "autoInputNum==>" + funGameActivity.autoInputNum);
                Logger.log(Logger.VERBOSE, "maxAutoCoin==>" + funGameActivity.maxAutoCoin);

                ToastUtil.show(AppContext.context, "自动投币达到设定上线，关闭自动投");
                FunGameActivity.autoStopFlag = true;
                funGameActivity.autoInputEnabled = false;
                if (funGameActivity.autoInputSwitch != null) {
                    funGameActivity.autoInputSwitch.setChecked(false);
                }
                funGameActivity.autoInputNum = 0;
                funGameActivity.maxAutoCoin = funGameActivity.points.getStarMoon();
            } else {
                if (FunGameActivity.autoStopFlag) {
                    if (funGameActivity.weakHandler != null) {
                        funGameActivity.weakHandler.removeMessages(17);
                    }
                }

                Logger.log(Logger.VERBOSE, "coin " + FunGameActivity.coinMultiple);

                // Removing any queued tick before posting keeps at most one message 17 pending.
                if (funGameActivity.weakHandler != null) {
                    funGameActivity.weakHandler.removeMessages(17);
                    Message autoMsg = funGameActivity.weakHandler.obtainMessage(17);
                    funGameActivity.weakHandler.sendMessageDelayed(autoMsg, autoInput);
                }
                // Clearing the flag lets the tick handler rearm via setAutoInput.
                FunGameActivity.autoStopFlag = false;
            }
        } else {
            // Turning off also ends the coin hold worker, but not the fire worker.
            FunGameActivity.autoStopFlag = true;
            if (funGameActivity.weakHandler != null) {
                funGameActivity.weakHandler.removeMessages(17);
            }
            funGameActivity.stopGameThread();
        }
    }

    /**
     * Ends the session: stops both workers and auto coin, then posts the settlement for this room
     * position, with FunGameExitHandler receiving the reply. It does nothing when no socket was
     * ever created. State 7 is set at once, before the server answers.
     */
    public static void settleGame(FunGameActivity funGameActivity) {
        if (null == funGameActivity.socket) return;
        funGameActivity.stopGameThread();
        funGameActivity.stopPollThread();

        autoStopFlag = true;
        funGameActivity.autoInputEnabled = false;

        // The JSON body carries roomId and positionId; for example, room 12 at position id 3 sends
        // both numbers.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", funGameActivity.roomId);
        params.put("positionId", funGameActivity.positionId);
        RequestBody request = AppConfigManager.getInstance().createJsonBody(params);
        RequestApi.getInstance().gameSettlement(request).enqueue(new FunGameExitHandler(funGameActivity));

        funGameActivity.gameState = 7;
    }

    /**
     * Network-loss callback from NetworkMonitor. Only an in-game session (state 4) reacts: the
     * pending refresh (message 4) is cancelled, a notice replaces the balance line, and the state
     * moves to 6. Any other state is left unchanged.
     */
    @Override
    public final void onDisconnect() {
        Logger.debug(tag, "onDisConnect==>");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (4 == gameState) {
                    if (weakHandler != null) {
                        weakHandler.removeMessages(4);
                    }

                    TextView view = funGameBinding.mtvName;
                    if (view != null) {
                        view.setText("网络异常，请检查网络，网络恢复后，自动重连！");
                    }

                    gameState = 6;
                }
            }
        });
    }

    /**
     * Runs on every network type change: it reapplies the video URL, the "gameVoice" mute setting
     * (default unmuted) and the "arcGameVideoFullScreen" fill mode (default scale-to-fill), then
     * asks startGameIfReady to reopen a closed socket when in state 4 or 6.
     */
    @Override
    public final void onNetTypeChanged(NetType netType) {
        Logger.debug(tag, "netType==>" + netType);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != videoPlayer && null != roomDetail) {
                    String playUrl = roomDetail.getVideoUrl();
                    if (!TextUtils.isEmpty(playUrl)) {
                        playUrl = DeviceUtils.formatUrl(playUrl);
                        videoPlayer.setUri(playUrl);
                    }

                    if (PrefsUtils.getBoolean(AppContext.context, "gameVoice", true)) {
                        videoPlayer.unmute();
                    } else {
                        videoPlayer.mute();
                    }

                    if (PrefsUtils.getBoolean(AppContext.context, "arcGameVideoFullScreen", true)) {
                        videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
                    } else {
                        videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
                    }
                }

                startGameIfReady();
            }
        });
    }

    @Override
    public final int getLayoutId() {
        // requestWindowFeature must come before the content view is set, so this relies on the
        // base class calling getLayoutId before inflating the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_fun_game;
    }

    @Override
    public final void initView() {
        // Makes update receive "UPDATE_USER"; onDestroy removes the observer.
        UserManager.getInstance().addObserver(this);

        gameViewModel = new GameViewModel();
        // These observers hold this activity and are tied to its lifecycle, so they stop once it
        // is destroyed.
        gameViewModel.roomDetailLiveData.observe(this, new FunGameRoomObserver(this));
        gameViewModel.pointsLiveData.observe(this, new FunGamePointsObserver(this));
        gameViewModel.marqueeLiveData.observe(this, new FunGameMarqueeObserver(this));
        gameViewModel.positionLiveData.observe(this, new FunGameQueueObserver(this));

        gameState = 1;

        if (null != getIntent()) {
            intentExtras = bundle;

            if (null != intentExtras) {
                // One try covers all parsing, so a missing or non-numeric value skips every later
                // read. For example, if position is missing, Integer.parseInt throws, and the room
                // detail, room name and betMultiple are never loaded.
                try {
                    roomId = Integer.parseInt(intentExtras.getString("roomId"));
                    position = Integer.parseInt(intentExtras.getString("position"));
                    // positionId is optional and stays 0 when absent.
                    if (!TextUtils.isEmpty(intentExtras.getString("positionId"))) {
                        positionId = Integer.parseInt(intentExtras.getString("positionId"));
                    }

                    if (null != gameViewModel) {
                        gameViewModel.loadRoomDetail("" + roomId);
                    }

                    roomName = intentExtras.getString("roomName");

                    betMultiple = Integer.parseInt(intentExtras.getString("multiple"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        userInfo = UserManager.getInstance().userInfo;
        // connectGameSocket returns early while userInfo is null, so this fetch must succeed
        // before a socket can open. Both error callbacks ignore the failure.
        if (null == userInfo) {
            UserManager.getInstance().fetchUserInfo(new ResponseCallback() {
                @Override
                public void onSuccess(Object data) {
                    userInfo = (UserInfoBean) data;
                }

                @Override
                public void onNetworkError(int code, String msg) {
                }

                @Override
                public void onBusinessError(String errorCode, String errorMessage) {
                }
            });
        }

        // Every socket event and timer is handled here on the main thread. target is a weak
        // reference, so activity may be null after the activity is gone.
        weakHandler = new WeakHandler<FunGameActivity>(this) {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);

                FunGameActivity activity = target.get();
                switch (msg.what) {
                    // Socket opened: mark state 3 (kept at 6 on a reconnect) and request the position.
                    case 1:
                        if (6 != activity.gameState) {
                            activity.gameState = 3;
                        }
                        if (null != gameViewModel) {
                            gameViewModel.enterPosition(roomId + "", position);
                        }
                        break;
                    case 16:
                        if (null != activity) {
                            ToastUtil.show(AppContext.context, "由于您长时间未投币，自动退出游戏！");
                            settleGame(activity);
                        }
                        break;
                    // Entering play: the retry (message 3) is cancelled, the tip's click is
                    // removed, and the header is cleared before the control panel is inflated into
                    // it, which keeps a repeated message 2 from stacking panels. A reconnect from
                    // state 6 also tells the user and redraws the balance.
                    case 2:
                        if (null != activity) {
                            activity.weakHandler.removeMessages(3);
                            View tipView = activity.reconnectTip;
                            if (null != tipView) {
                                tipView.setOnClickListener(null);
                            }
                            activity.funGameBinding.userProfileHeader.removeAllViews();
                            if (6 == activity.gameState) {
                                ToastUtil.show(AppContext.context, "自动重连成功，请继续游戏！");
                                activity.updatePoints(activity.points);
                            }
                            activity.gameState = 4;
                            if (null != activity.gameViewModel) {
                                activity.gameViewModel.refresh();
                            }
                            // Control panel shown once the player is in the game
                            View controlPanel = LayoutInflater.from(activity).inflate(R.layout.game_control_panel, activity.funGameBinding.userProfileHeader);
                            controlPanel.findViewById(R.id.ll_controller_container).setVisibility(View.GONE);
                            View controlText1 = controlPanel.findViewById(R.id.icon_move_left);
                            View controlText2 = controlPanel.findViewById(R.id.icon_move_right);
                            View controlText3 = controlPanel.findViewById(R.id.icon_move_down);
                            View controlText4 = controlPanel.findViewById(R.id.icon_move_up);
                            View controlImage1 = controlPanel.findViewById(R.id.iv_btn_shot);
                            View controlImage2 = controlPanel.findViewById(R.id.iv_btn_coin);
                            View actionImage = controlPanel.findViewById(R.id.iv_btn_up_power);
                            // Each control gets a touch listener bound to this activity with a 0
                            // or 1 argument; the power button gets a click dispatcher instead.
                            controlText1.setOnTouchListener(new FunGameTouchListener(activity, 0));
                            controlText2.setOnTouchListener(new FunTouchListener(activity, 0));
                            controlText3.setOnTouchListener(new GameTouchListener(activity, 0));
                            controlText4.setOnTouchListener(new FunGameTouchListener(activity, 1));
                            controlImage1.setOnTouchListener(new FunTouchListener(activity, 1));
                            controlImage2.setOnTouchListener(new GameTouchListener(activity, 1));
                            actionImage.setOnClickListener(new ClickDispatcher(activity, 1));
                        }
                        break;
                    case 3:
                        if (null != activity) {
                            if (null != gameViewModel) {
                                gameViewModel.enterPosition(roomId + "", position);
                            }
                        }
                        break;
                    case 4:
                        if (null != activity) {
                            if (null != gameViewModel) {
                                gameViewModel.refresh();
                            }
                        }
                        break;
                    case 6:
                        if (null != activity) {
                            // arg1 carries the server balance parsed from a "POINTS_" message.
                            activity.points.setStarMoon(msg.arg1);
                            activity.updatePoints(activity.points);
                        }
                        break;
                    case 33:
                    case 35:
                        // Sent by holdLoop after each command (33 for coin, 35 for fire) to redraw
                        // the balance it lowered.
                        updatePoints(points);
                        break;
                    case 34:
                        ToastUtil.show(activity, "星星不足，请充值", Toast.LENGTH_LONG);
                        break;
                    case 18:
                        connectGameSocket();
                        break;
                    // One auto coin tick, as setAutoInput schedules it: the balance is lowered
                    // locally by betMultiple * coinMultiple and the next tick is armed unless a stop
                    // was asked for.
                    case 17:
                        if (null != activity) {
                            // A tick outside state 4 or without a socket sends nothing. In state
                            // 6, setAutoInput's network branch switches auto coin off.
                            if (4 != activity.gameState || null == activity.socket) {
                                if (6 == activity.gameState) {
                                    setAutoInput(activity, true);
                                }
                                break;
                            }
                            activity.sendCmd("COIN_" + coinMultiple);
                            // Example: betMultiple 2 and coinMultiple 3 add 6 to autoInputNum and
                            // remove 6 from the shown balance per tick.
                            activity.autoInputNum += activity.betMultiple * coinMultiple;
                            activity.points.setStarMoon(activity.points.getStarMoon() - activity.betMultiple * coinMultiple);
                            activity.updatePoints(activity.points);
                            if (!autoStopFlag) {
                                setAutoInput(activity, true);
                            }
                        }
                        break;
                }
            }
        };

        // Listens for screen on and off broadcasts; onDestroy unregisters it.
        screenReceiver = new CloseKeyHandler();
        screenReceiver.setOnScreenOffListener(new ScreenOffHandler());
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);

        // Registration makes onDisconnect and onNetTypeChanged fire; onDestroy unregisters.
        NetworkMonitor.getInstance().register(this);

        // webView is assigned in initViews, so that method must run before this one.
        webView.setWebChromeClient(new TitleChromeClient());
        webView.setWebViewClient(new GameWebViewClient());

        WebSettings webSetting = webView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setDisplayZoomControls(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setAllowFileAccess(true);
        // File access is allowed, but pages loaded from file URLs may not read other files or
        // other origins.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setSupportZoom(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);

        // Remote WebView debugging is on only in debuggable builds.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webSetting.setLoadWithOverviewMode(true);

        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // If the window manager or display is missing, the metrics keep densityDpi 0 and the zoom
        // falls through to MEDIUM.
        DisplayMetrics metrics = new DisplayMetrics();
        if (null != getWindowManager() && null != getWindowManager().getDefaultDisplay()) {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }

        if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_LOW) {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // Replaces the SINGLE_COLUMN layout set above; the last call wins.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

    // Data loading method
    @Override
    public final void loadData() {
        // Loads the position data and the marquee text after the views are set up.
        if (null != gameViewModel) {
            gameViewModel.refresh();

            gameViewModel.loadMarquee();
        }
    }

    @Override
    public final void initViews() {
        // The listeners and the handler read views through funGameBinding, so this must run before they
        // fire.
        funGameBinding = (UserHeaderBinding) binding;
        videoPlayer = funGameBinding.user_video;

        webView = funGameBinding.user_web;

        // The tip is inflated into the header, where message 2 later clears it and puts in the
        // control panel.
        reconnectTip = LayoutInflater.from(this).inflate(R.layout.tip_layout2, funGameBinding.userProfileHeader).findViewById(R.id.btn_start_game);

        funGameBinding.textClock.setFormat24Hour("yyyy年MM月dd日 EEEE HH:mm:ss");

        // itemBg rests at 180 degrees; opening spins it 0 to 180 and closing 360 to 180, so it
        // ends at the same angle both ways.
        funGameBinding.itemBg.setRotation(180);

        // Toggles the side menu. Opening slides layoutFollow right by a scaled 1280 and lifts and
        // fades layoutLike; closing plays the reverse. menuOpen flips before the 400 ms animations
        // start, and isFastClick drops repeated taps.
        funGameBinding.layoutFollow.setOnClickListener(new SafeClickListener() {
            @Override
            public final void onClick(View view) {
                if (!isFastClick()) {
                    if (menuOpen) {
                        menuOpen = false;

                        AnimatorSet animatorSet = new AnimatorSet();

                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(funGameBinding.layoutFollow, "TranslationX", ScreenAdapter.getInstance().scale(1280), 0f);
                        animator1.setDuration(400);

                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(funGameBinding.itemBg, "rotation", 360, 180);
                        animator2.setDuration(400);

                        ObjectAnimator animator3 = ObjectAnimator.ofFloat(funGameBinding.layoutLike, "TranslationY", ScreenAdapter.getInstance().scale(-200), 0);
                        animator3.setDuration(400);

                        ObjectAnimator animator4 = ObjectAnimator.ofFloat(funGameBinding.layoutLike, "alpha", 0f, 1f);
                        animator4.setDuration(400);

                        // All four animators run together from the same start.
                        animatorSet.play(animator3).with(animator4).with(animator1).with(animator2);

                        animatorSet.start();
                    } else {
                        menuOpen = true;

                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(funGameBinding.layoutFollow, "TranslationX", 0, ScreenAdapter.getInstance().scale(1280));
                        animator1.setDuration(400);

                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(funGameBinding.itemBg, "rotation", 0, 180);
                        animator2.setDuration(400);

                        ObjectAnimator animator3 = ObjectAnimator.ofFloat(funGameBinding.layoutLike, "TranslationY", 0, ScreenAdapter.getInstance().scale(-200));
                        animator3.setDuration(400);

                        ObjectAnimator animator4 = ObjectAnimator.ofFloat(funGameBinding.layoutLike, "alpha", 1f, 0f);
                        animator4.setDuration(400);

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(animator3).with(animator4).with(animator1).with(animator2);
                        animatorSet.start();
                    }
                }
            }
        });

        // Same toggle as layoutFollow's listener; both read and flip the shared menuOpen, so
        // either view can open or close the menu.
        funGameBinding.itemBg.setOnClickListener(new SafeClickListener() {
            @Override
            public final void onClick(View view) {
                if (!isFastClick()) {
                    if (menuOpen) {
                        menuOpen = false;

                        AnimatorSet animatorSet = new AnimatorSet();

                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(funGameBinding.layoutFollow, "TranslationX", ScreenAdapter.getInstance().scale(1280), 0f);
                        animator1.setDuration(400);

                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(funGameBinding.itemBg, "rotation", 360, 180);
                        animator2.setDuration(400);

                        ObjectAnimator animator3 = ObjectAnimator.ofFloat(funGameBinding.layoutLike, "TranslationY", ScreenAdapter.getInstance().scale(-200), 0);
                        animator3.setDuration(400);

                        ObjectAnimator animator4 = ObjectAnimator.ofFloat(funGameBinding.layoutLike, "alpha", 0f, 1f);
                        animator4.setDuration(400);

                        animatorSet.play(animator3).with(animator4).with(animator1).with(animator2);

                        animatorSet.start();
                    } else {
                        menuOpen = true;

                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(funGameBinding.layoutFollow, "TranslationX", 0, ScreenAdapter.getInstance().scale(1280));
                        animator1.setDuration(400);

                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(funGameBinding.itemBg, "rotation", 0, 180);
                        animator2.setDuration(400);

                        ObjectAnimator animator3 = ObjectAnimator.ofFloat(funGameBinding.layoutLike, "TranslationY", 0, ScreenAdapter.getInstance().scale(-200));
                        animator3.setDuration(400);

                        ObjectAnimator animator4 = ObjectAnimator.ofFloat(funGameBinding.layoutLike, "alpha", 1f, 0f);
                        animator4.setDuration(400);

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(animator3).with(animator4).with(animator1).with(animator2);
                        animatorSet.start();
                    }
                }
            }
        });

        // Each remaining control gets a listener object holding this activity, which it uses for
        // its action.
        funGameBinding.userInformationYellowText3.setOnClickListener(new FunGameRotateClickListener(this));

        funGameBinding.userInformationYellowText.setOnClickListener(new FunGameBackButtonListener(this));

        funGameBinding.userInformationYellowText2.setOnClickListener(new FunGameBackClickListener(this));

        funGameBinding.ivBg.setOnClickListener(new FunGameDialogClickListener(this));

        funGameBinding.userInformationPurchaseFans.setOnClickListener(new FunRoomDialogClickListener(this));

        funGameBinding.userInformationYellowText1.setOnClickListener(new FunChatClickListener(this));

        funGameBinding.userInformationYellow.setOnClickListener(new FunIllustrateClickListener(this));

        funGameBinding.userInformationPurchaseAmount.setOnClickListener(new FunGameBetPopupClickListener(this));

        funGameBinding.userInformationYellowText4.setOnClickListener(new VideoFillModeClickListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != webView) {
            // Forwards chooser results, such as picked files, to the web page.
            if (null != webView) webView.onChooserDataResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // A visible profile layer absorbs the first back press.
        if (hideTip()) {
            return;
        }

        // Outside play, back leaves at once: both sockets are closed, the state becomes 8, user
        // info is refreshed without a callback, and the video stops.
        if (4 != gameState) {
            try {
                if (null != socket && socket.isOpen()) {
                    socket.close();
                }

                if (null != backupSocket && backupSocket.isOpen()) {
                    backupSocket.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            gameState = 8;

            UserManager.getInstance().fetchUserInfo(null);

            if (null != videoPlayer) {
                videoPlayer.stopPlayback();
            }

            super.onBackPressed();
        } else {
            // In play, back asks for confirmation first; the isFinishing check avoids showing a
            // dialog on an activity that is already closing.
            if (!isFinishing()) {
                ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder();
                builder.context = this;
                builder.title = "游戏提示";
                builder.message = "你确定要下机结算？";
                builder.cancelText = "狠心离开";
                builder.confirmText = "继续游戏";
                builder.listener = new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                        // Only the cancel button ("狠心离开") settles; confirm ("继续游戏") keeps the session running.
                        settleGame(FunGameActivity.this);
                    }

                    @Override
                    public void onConfirm() {

                    }
                };
                new ConfirmDialog(builder).show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (null != screenReceiver) {
            try {
                // unregisterReceiver throws if the receiver is not registered; that is caught and
                // printed.
                unregisterReceiver(screenReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This only clears the loop flags, so a worker may still finish its current sleep after
        // destruction.
        stopGameThread();
        stopPollThread();
        autoStopFlag = true;
        autoInputEnabled = false;

        try {
            if (null != socket && socket.isOpen()) {
                socket.close();
            }
            if (null != backupSocket && backupSocket.isOpen()) {
                backupSocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        gameState = 8;
        if (null != weakHandler) {
            // A null token drops every pending message, including a queued auto coin tick.
            weakHandler.removeCallbacksAndMessages(null);
        }

        NetworkMonitor.getInstance().unregister(this);
        UserManager.getInstance().removeObserver(this);

        try {
            if (null != webView) {
                // The WebView is detached and emptied before destroy, and any error in this
                // teardown is printed rather than thrown.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }

                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();

                webView.loadUrl("about:blank");
                try {
                    webView.destroy();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //开始游戏
    public final void startGameThread() {
        if (null == gameThread) {
            synchronized (sLock) {
                if (null == gameThread) {
                    gameRunning = true;
                    gameThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            holdLoop(false);
                        }
                    });
                    ThreadPools.getDataExecutor().execute(gameThread);
                }
            }
        }
    }

    /**
     * Fire counterpart of startGameThread, running holdLoop(true) under the same lock.
     */
    public final void startPollThread() {
        if (null == pollThread) {
            synchronized (sLock) {
                if (null == pollThread) {
                    pollRunning = true;
                    pollThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            holdLoop(true);
                        }
                    });
                    ThreadPools.getDataExecutor().execute(pollThread);
                }
            }
        }
    }

    /**
     * Sends only in state 4 with a socket and a non-empty text; otherwise the command is dropped,
     * and send exceptions are printed.
     */
    public final void sendCmd(String msg) {
        Logger.log(Logger.INFO, "cmd=>" + msg);
        if (4 == gameState) {
            if (null != socket && !TextUtils.isEmpty(msg)) {
                try {
                    socket.send(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns true only when it hid the profile layer, which lets onBackPressed consume the press.
     */
    public final boolean hideTip() {
        if (funGameBinding.layoutProfile != null && funGameBinding.layoutProfile.isShown()) {
            funGameBinding.layoutProfile.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public final void connectGameSocket() {
        synchronized (startLock) {
            Logger.log(Logger.VERBOSE, "StartGame Clicked...");
            long currentTime = System.currentTimeMillis();
            // 500 ms debounce shared with startGameIfReady; for example, an accepted start at 1000
            // ms makes a call at 1300 ms return.
            if (currentTime - lastStartTime < 500) {
                return;
            }
            lastStartTime = currentTime;
        }

        Logger.log(Logger.WARN, "currentGameStatus =>" + gameState);

        // An existing open or connecting socket is kept, and a closed one is replaced.
        if (null != socket) {
            Logger.log(Logger.WARN, "isGameReady =>false");
            if (socket.isOpen() || socket.getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                return;
            }
        }

        // Without a user id the URL cannot be built, so nothing happens until userInfo arrives.
        if (null == userInfo) {
            return;
        }

        // Placeholders are filled by text replacement; for example, room 12, position id 3 and
        // user 45 give the base URL followed by "/ws/joinRoom/12/3/45".
        String socketUrl = AppConfigManager.getInstance().getSocketUrl() + "/ws/joinRoom/{roomId}/{positionId}/{userId}";

        socketUrl = socketUrl.replace("{userId}", (userInfo.getUserId() + ""));
        socketUrl = socketUrl.replace("{roomId}", roomId + "");
        socketUrl = socketUrl.replace("{positionId}", positionId + "");
        Logger.log(Logger.VERBOSE, "startGame= socketUrl=>" + socketUrl);
        URI uri = URI.create(socketUrl);

        socket = new SocketClient(uri) {
            @Override
            public void onOpen() {
                // Message 1 moves the state to 3, unless reconnecting from 6, and requests the position.
                if (null != weakHandler) {
                    weakHandler.sendEmptyMessage(1);
                }

                // keepAlive runs on its own new thread rather than on the socket's callback
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        keepAlive();
                    }
                }).start();
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Logger.info(FunGameActivity.this.tag, "onClose  reason ==> " + reason + "  remote ==>" + remote);
                Logger.info(FunGameActivity.this.tag, "onClose  code ==> " + code);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (4 == gameState) {
                            setAutoInput(FunGameActivity.this, false);

                            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder();
                            builder.context = FunGameActivity.this;
                            builder.title = "游戏重连";
                            builder.message = "游戏与服务端断开，是否重连？";
                            builder.cancelText = "狠心离开";
                            builder.confirmText = "重新游戏";
                            builder.listener = new ConfirmDialogListener() {
                                @Override
                                public void onCancel() {
                                    settleGame(FunGameActivity.this);
                                }

                                @Override
                                public void onConfirm() {
                                    startGameIfReady();
                                }
                            };
                            new ConfirmDialog(builder).show();
                        }
                    }
                });
            }

            @Override
            public void onError(Exception ex) {
                try {
                    ex.printStackTrace();
                    Logger.warn(FunGameActivity.this.tag, "onFailure");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (4 == gameState) {
                            if (null != weakHandler) {
                                weakHandler.removeMessages(4);
                            }

                            TextView view = funGameBinding.mtvName;
                            if (view != null) {
                                view.setText("游戏服务连接已断开，将开始自动重连！");
                            }

                            gameState = 6;
                            startGameIfReady();
                        }
                    }
                });
            }

            @Override
            public void onMessage(String message) {
                Logger.debug(FunGameActivity.this.tag, "onMessage:" + message);
                if (!TextUtils.isEmpty(message) && !message.contains("UPDATE")) {
                    if (message.contains("TIMEOUT")) {
                        if (null != weakHandler) {
                            weakHandler.sendEmptyMessage(16);
                        }
                    } else if (message.contains("SECOND_")) {
                        String[] messages = message.split("_");
                        if (null != messages && messages.length >= 2) {
                            String second = messages[0];
                            String second2 = messages[1];

                            if (null != weakHandler) {
                                // A pending message of the same kind is removed first, so only the
                                // newest value is handled.
                                weakHandler.removeMessages(9);
                                Message getMsg = new Message();
                                getMsg.arg1 = Integer.parseInt(second2);
                                getMsg.what = 9;
                                weakHandler.sendMessage(getMsg);
                            }
                        }
                    } else if (message.contains("COIN_")) {
                        String[] messages = message.split("_");
                        if (null != messages && messages.length >= 2) {
                            String coin = messages[0];
                            String masterCoin = messages[1];

                            if (null != weakHandler) {
                                weakHandler.removeMessages(5);
                                Message getMsg = new Message();
                                getMsg.arg1 = Integer.parseInt(masterCoin);
                                getMsg.what = 5;
                                weakHandler.sendMessage(getMsg);
                            }
                        }
                    } else if (message.contains("POINTS_")) {
                        String[] messages = message.split("_");
                        if (null != messages && messages.length >= 2) {
                            String points = messages[0];
                            String points4s = messages[1];

                            if (null != weakHandler) {
                                weakHandler.removeMessages(6);
                                Message getMsg = new Message();
                                getMsg.arg1 = Integer.parseInt(points4s);
                                getMsg.what = 6;
                                weakHandler.sendMessage(getMsg);
                            }
                        }
                    } else if (message.contains("NOT_ENOUGH")) {
                        if (null != weakHandler) {
                            weakHandler.sendEmptyMessage(7);
                        }
                    } else if (message.contains("DEVICE_STATUS")) {
                        if (null != weakHandler) {
                            Message getMsg = new Message();
                            getMsg.what = 8;
                            weakHandler.sendMessage(getMsg);
                        }
                    }
                }
            }
        };

        try {
            // The outcome is reported through onOpen, onClose or onError; an exception from
            // connect itself is only printed.
            socket.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only clears gameRunning; the worker checks it, exits and clears gameThread.
     */
    public final void stopGameThread() {
        if (null != gameThread) {
            synchronized (sLock) {
                if (null != gameThread) {
                    gameRunning = false;
                }
            }
        }
    }

    /**
     * Fire counterpart of stopGameThread: it only clears pollRunning.
     */
    public final void stopPollThread() {
        if (null != pollThread) {
            synchronized (sLock) {
                if (null != pollThread) {
                    pollRunning = false;
                }
            }
        }
    }

    /**
     * Body of the two hold workers: one command every arcGameCoinSpeed ms (the speed setting) while the coin worker
     * (gameRunning) or the fire worker (pollRunning) runs. The coin worker lowers the shown
     * balance and sends COIN_coinMultiple, and stops with message 34 once the balance
     * can't pay. After 3 s of holding the worker switches to auto (autoMode / autoRestart), so it
     * keeps running after the finger lifts.
     */
    public final void holdLoop(boolean fire) {
        long start = System.currentTimeMillis();
        // Interval in ms between commands, 80 by default; the sleep below is at least 1 ms, so a 0
        // or negative setting cannot spin without pause.
        int speed = PrefsUtils.getInt(AppContext.context, "arcGameCoinSpeed", 80);
        try {
            while (fire ? pollRunning : gameRunning) {
                // Casting to long keeps the product from overflowing int. Example: balance 5 with
                // betMultiple 2 and coinMultiple 3 needs 6, so message 34 reports the shortfall
                // and the loop ends.
                if (!fire && points != null && points.getStarMoon() < (long) betMultiple * coinMultiple) {
                    if (weakHandler != null) {
                        weakHandler.sendEmptyMessage(34);
                    }
                    break;
                }
                // Lowered before the command goes out, so the server's POINTS_ answer to it is
                // applied after and is what stays shown.
                if (!fire && points != null && 4 == gameState) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            points.setStarMoon(points.getStarMoon() - (long) betMultiple * coinMultiple);
                        }
                    });
                }
                // sendCmd drops the command outside state 4, but the loop keeps running until its
                // flag is cleared.
                sendCmd(fire ? "FIRE" : "COIN_" + coinMultiple);
                if (weakHandler != null) {
                    weakHandler.sendEmptyMessage(fire ? 35 : 33);
                }
                // Once the loop has run 3000 ms from its start, the auto flag for this worker is
                // set on every later pass.
                if (System.currentTimeMillis() - start >= 3000L) {
                    if (fire) {
                        autoRestart = true;
                    } else {
                        autoMode = true;
                    }
                }
                Thread.sleep(Math.max(speed, 1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Clearing the flag and the reference under sLock on every exit path lets the next start
        // create a fresh worker.
        synchronized (sLock) {
            if (fire) {
                pollRunning = false;
                pollThread = null;
            } else {
                gameRunning = false;
                gameThread = null;
            }
        }
    }

    /**
     * Called before a new room detail is applied: both hold workers and auto input stop.
     */
    public final void resetRoomState() {
        stopGameThread();
        stopPollThread();
        autoStopFlag = true;
        autoInputEnabled = false;
    }

    public final void updatePoints(PointsBean pointsVo) {
        // A null argument keeps the previous points and label.
        if (null == pointsVo) return;

        points = pointsVo;

        try {
            if (null != funGameBinding.mtvName) {
                // The label shows room name, bet, balance and the second point value; a formatting
                // failure is printed and leaves the old text.
                funGameBinding.mtvName.setText(String.format(Locale.CHINA,
                        "%s  本次：%d  星月余额：%d  月华：%d", roomName, betMultiple,
                        points.getStarMoon(), points.getYueHua()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startGameIfReady() {
        synchronized (startLock) {
            Logger.log(Logger.VERBOSE, "StartGame Clicked...");
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastStartTime < 500) {
                return;
            }
            lastStartTime = currentTime;
        }

        // The state is read once, so both checks below see the same value.
        int gameState = this.gameState;
        if (2 == gameState) {
            Logger.log(Logger.WARN, "isGameReady =>false");
            return;
        }

        // Only a closed or unopened socket in state 4 or 6 is restarted. A null socket is left
        // alone, so the first connection has to come from connectGameSocket.
        if (4 == gameState || 6 == gameState) {
            if (null != socket && !socket.isOpen()) {
                // The call depends on the socket's readyState: one value gets connect(), two
                // others get reconnectInBackground(), and any other value does nothing. connect()
                // errors are swallowed.
                if (socket.getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                    try {
                        socket.connect();
                    } catch (Exception e) {
                    }
                } else if (socket.getReadyState() == ReadyState.CLOSING || socket.getReadyState() == ReadyState.CLOSED) {
                    socket.reconnectInBackground();
                }
            }
        }
    }


    @Override
    public final void update(Observable o, Object arg) {
        if (null == arg) return;

        if (("UPDATE_USER").equals(arg.toString())) {
            userInfo = UserManager.getInstance().userInfo;
            if (null != userInfo && null != points) {
                points = userInfo.getPoints();
                updatePoints(points);
            }
        }
    }
}
