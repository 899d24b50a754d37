/*
 * Runs one coin-pushing game seat: a live video stream, a loader that is swapped for a control
 * panel, a web view and a points line, all driven by the integer gameState. initViews binds the
 * views and creates the GameViewModel. initView depends on those fields; it registers the
 * LiveData, user and network observers, reads the room from the intent extras and builds a
 * WeakHandler whose message codes move the game between states. Auto-coin runs as a loop:
 * updateAutoInput schedules message 17, and that message sends "COIN_n" over the socket, deducts
 * the stars locally and calls updateAutoInput again. Back presses settle or leave depending on the
 * state, and onDestroy undoes every registration that initView made.
 */
package com.jalbevel.ralbera.activity;

import okhttp3.RequestBody;
import app.net.AppConfigManager;
import app.net.ResponseCallback;
import netstate.NetType;
import netstate.NetworkListener;
import monitor.NetworkMonitor;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.binding.HomeContentBaseBinding;
import dialog.ConfirmDialog;
import dialog.ConfirmDialogListener;
import app.game.listener.CoinBrushListener;
import app.game.listener.CoinBuyOneListener;
import app.game.listener.CoinBuyThreeListener;
import app.game.listener.CoinChatClickListener;
import app.game.listener.CoinDialogClickListener;
import app.game.listener.CoinGameExitCallback;
import app.game.listener.CoinGameMarqueeObserver;
import app.game.listener.CoinGamePopupClickListener;
import app.game.listener.CoinGamePointsObserver;
import app.game.listener.CoinGameRoomDetailObserver;
import app.game.listener.CoinGameRoomDialogClickListener;
import app.game.listener.CoinGameRoomUpdateObserver;
import app.game.listener.CoinGameSocketListener;
import app.game.listener.CoinGameSwitchListener;
import app.game.listener.CoinSocketClient;
import app.game.listener.GameWebViewClient;
import app.game.listener.TitleChromeClient;
import viewmodel.GameViewModel;
import app.points.RepairDialogFragment;
import popup.ContentPopupWindow;
import app.user.UserManager;
import app.util.FileUtils;
import app.util.Logger;
import app.util.PrefsUtils;
import toast.ToastUtil;
import app.util.WeakHandler;
import click.SafeClickListener;
import ui.prize.VideoSettingDialog;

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

import validation.DeviceUtils;

import org.java_websocket.enums.ReadyState;

import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements NetworkListener, which calls onDisconnect and onNetTypeChanged, and Observer, which
 * receives "UPDATE_USER" events from UserManager through update.
 */
public class CoinGameActivity extends ConfigActivity<HomeContentBaseBinding> implements NetworkListener, Observer {
    /**
     * Typed view of the base class binding, assigned in initViews; initView and every later method
     * dereference it without a null check.
     */
    public HomeContentBaseBinding coinGameBinding;

    public View settleView;
    public View rulesView;
    public View helpView;
    public View rechargeView;
    public TextView titleView;
    public TextView balanceView;

    /**
     * Latest points snapshot, replaced by updatePoints and update and decremented locally on each
     * auto-coin tick. It stays null until a points update arrives, and updateAutoInput and handler
     * codes 6, 17 and 19 need it to be non-null.
     */
    public PointsBean points;
    public UserInfoBean userInfo;
    public ContentPopupWindow dialogHolder;
    /** 游戏状态 */
    public int gameState;

    /**
     * Filled from the base class field bundle, not from getIntent().getExtras(), even though the
     * guard above checks getIntent().
     */
    public Bundle intentExtras;
    /** 游戏的roomId */
    public int roomId;
    /**
     * No method in this class writes it. It is sent as positionId to gameSettlement and
     * enterPosition, and as roomPositionId to the repair dialog.
     */
    public int positionId;
    public String roomName;
    /**
     * Stars charged per coin; each coin command deducts multiple × coinCount. It stays 0 if the
     * extra cannot be parsed, and then the balance check always passes and nothing is deducted.
     */
    public int multiple = 0;
    public VideoPlayerView videoPlayer;
    public RoomDetailBean roomDetail;
    public ProgressWebView webView;
    /**
     * Time of the last accepted startGame call. It is read and written only while clickLock is
     * held, so that two threads cannot both pass the 500 ms check.
     */
    public long lastClickTime = 0;
    public final Object clickLock = new Object();

    // 投币逻辑
    public SwitchButton autoBetSwitch;   // 自动投注开关
    /**
     * Looked up again each time handler code 2 inflates the game panel. It is null before that, so
     * every use outside code 2 checks for null.
     */
    public SwitchButton autoInputSwitch; // 自动投币开关
    /**
     * Static, so the value is shared by every instance and survives after the activity finishes.
     * setAutoInput only allows values from 1 to 4 when enabling, or resets the value to 1.
     */
    public static int coinCount = 1; // 每次投币数量
    public boolean autoInput = false; // 自动投币
    public boolean autoInputActive = false; // 自动投注弹窗最后确认的开关状态
    /**
     * Delay between auto-coin ticks. setAutoInput rejects values above 3000 and replaces values of
     * 0 or less with 3000.
     */
    public int autoInputIntervalMs = 1000; // 自动投币间隔(毫秒)
    /**
     * Static. When set, the code 17 handler stops after its current coin instead of scheduling the
     * next tick. updateAutoInput sets it on every stop path and clears it when it schedules a
     * tick.
     */
    public static boolean autoStopPending = false; // 自动投币已停止
    /**
     * Cap compared with autoInputNum, which counts stars spent rather than coins. At first it is
     * effectively unlimited; after a stop it is reset to the star balance at that moment.
     */
    public long maxAutoCoin = Integer.MAX_VALUE;
    /**
     * Running total of stars spent by auto-coin: each tick adds multiple × coinCount. It returns
     * to 0 when the cap is reached or the network drops.
     */
    public int autoInputNum = 0;

    public EditText firstInput; // 第一个输入框
    public EditText secondInput;// 第二个输入框
    /**
     * Tip text in the loader layout, found in initViews. Handler code 2 clears its text and click
     * listener when the game panel replaces the loader.
     */
    public TextView tipView;

    /**
     * Broadcast receiver for screen on and off, registered in initView and unregistered in
     * onDestroy.
     */
    public CloseKeyHandler closeKeyHandler;

    /**
     * Set to null and found again when the game panel is inflated, so it never points at a view
     * that was removed. Handler code 9 writes to it only in state 4.
     */
    public TextView countdownView; // 倒计时

    /** 游戏逻辑 */
    public GameViewModel gamePresenter;
    /**
     * No method here assigns it. sendCommand, startGame and onBackPressed check it for null before
     * using it.
     */
    public CoinGameSocketListener gameSocket;
    public CoinSocketClient secondarySocket;

    /**
     * Rules for enabling: more than 4 coins or an interval above 3000 ms shows a toast and
     * returns, leaving autoInput and the switch unchanged. For example, coinCount 2 with 1500 ms
     * passes, so autoInput becomes true and message 17 is first sent 1500 ms later. Turning
     * auto-coin off skips every check.
     */
    public static void setAutoInput(CoinGameActivity activity, boolean autoInput) {
        if (autoInput) {
            int count = coinCount;
            int interval = activity.autoInputIntervalMs;
            if (count > 4 && autoInput) {
                Toast.makeText(activity.getApplicationContext(), "投币数量最大不能超过4个", Toast.LENGTH_LONG).show();
                return;
            }
            if (interval > 3000 && autoInput) {
                Toast.makeText(activity.getApplicationContext(), "投币时间不能大于3秒", Toast.LENGTH_LONG).show();
                return;
            }
            // Reached only after the upper-limit checks have passed. For example, coinCount 0 with
            // 500 ms resets both values, giving 1 coin every 3000 ms.
            if (count <= 0 || interval <= 0) {
                // 默认3秒一币
                if (autoInput) {
                    coinCount = 1;
                    activity.autoInputIntervalMs = 3000;
                    Toast.makeText(activity.getApplicationContext(), "将默认给你开启3秒1币自动投", Toast.LENGTH_LONG).show();
                }
            }
        }
        // Assigned only after validation passes, and the switch is synced so the panel matches the
        // flag that updateAutoInput reads.
        activity.autoInput = autoInput;
        if (activity.autoInputSwitch != null) {
            activity.autoInputSwitch.setChecked(autoInput);
        }
        activity.updateAutoInput();
    }

    /**
     * Sends roomId and positionId as a JSON body to gameSettlement, and CoinGameExitCallback
     * handles the reply. The state becomes 7 as soon as the request is queued, without waiting for
     * the response. From then on sendCommand drops commands and onBackPressed takes the leaving
     * branch.
     */
    public static void settleGame(CoinGameActivity activity) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("roomId", activity.roomId);
        body.put("positionId", activity.positionId);

        RequestBody json = AppConfigManager.getInstance().createJsonBody(body);
        RequestApi.getInstance()
                .gameSettlement(json)
                .enqueue(new CoinGameExitCallback(activity));
        activity.gameState = 7;
    }

    /**
     * Sends a command only while playing (state 4) with a socket present and a non-empty command.
     * A coin sent during reconnect (state 6) is silently dropped, and exceptions from send are
     * printed, not rethrown.
     */
    public static void sendCommand(CoinGameActivity activity, String cmd) {
        if (4 != activity.gameState) return;
        if (null == activity.gameSocket) return;
        if (!TextUtils.isEmpty(cmd)) {
            try {
                Logger.log(Log.DEBUG, "cmd==>" + cmd);
                activity.gameSocket.send(cmd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDisconnect() {
        Logger.debug(tag, "onDisConnect==>");
        // Posted to the UI thread because it changes countText and gameState, which the handler
        // also reads on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int state = gameState;
                // Only a game that is playing or in state 5 switches to reconnecting. In every
                // other state the disconnect has no effect here.
                if (4 == state || 5 == state) {
                    if (null != weakHandler) {
                        // Cancels any pending seat retry (code 4) so that no enterPosition request
                        // is sent while offline.
                        weakHandler.removeMessages(4);
                    }
                    if (null != coinGameBinding.countText) {
                        coinGameBinding.countText.setText("网络异常，请检查网络，网络恢复后，自动重连！");
                    }
                    // Handler code 1 keeps state 6 instead of switching to 3, code 2 uses it to
                    // detect a successful reconnect, and updateAutoInput uses it to switch
                    // auto-coin off.
                    gameState = 6; // 断网重连中
                }
            }
        });
    }

    @Override
    public final void onNetTypeChanged(NetType type) {
        Logger.debug(tag, "netType==>" + type);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reapplies the stream only when both the player and the room details exist. The
                // volume comes from the "gameVoice" preference (default on) and the fill mode from
                // "coinGameVideoFullScreen" (default fit). startGame runs in every case to bring
                // the socket back.
                if (null != videoPlayer && null != roomDetail) {
                    String videoUrl = roomDetail.getVideoUrl();
                    if (!TextUtils.isEmpty(videoUrl)) {
                        videoUrl = DeviceUtils.formatUrl(videoUrl);
                        // 播放拉流地址
                        videoPlayer.setUri(videoUrl);
                    }
                    boolean voice = PrefsUtils.getBoolean(AppContext.context,
                            "gameVoice", true);
                    if (voice) {
                        videoPlayer.unmute();
                    } else {
                        videoPlayer.mute();
                    }
                    Boolean gameVideoFillMode = PrefsUtils.getBoolean(AppContext.context, "coinGameVideoFullScreen", false);
                    if (gameVideoFillMode) {
                        // 铺满屏幕，可能会有裁剪区域
                        videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
                    } else {
                        // 等比例显示，可能会有黑边
                        videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
                    }

                }
                startGame();
            }
        });
    }

    @Override
    public final void initView() {
        // Shows a loading message 500 ms later through the base class handler. The pending 2457 is
        // removed first so that a repeated initView does not queue two.
        if (null != messageHandler) {
            // 移除之前的消息，并添加一个新消息
            messageHandler.removeMessages(2457);
            Message message = new Message();
            message.obj = "加载中";
            message.what = 2457;
            messageHandler.sendMessageDelayed(message, 500);
        }

        // 注册观察者
        UserManager.getInstance().addObserver(this);

        // 检查并为gamePresenter的LiveData设置观察者
        if (gamePresenter != null) {
            // Each observer receives this activity and is bound to its lifecycle, so updates stop
            // once the activity is destroyed.
            gamePresenter.roomDetailLiveData.observe(this, new CoinGameRoomDetailObserver(this));
            gamePresenter.pointsLiveData.observe(this, new CoinGamePointsObserver(this));
            gamePresenter.marqueeLiveData.observe(this, new CoinGameMarqueeObserver(this));
            gamePresenter.positionLiveData.observe(this, new CoinGameRoomUpdateObserver(this));
        }

        gameState = 1;

        if (null != getIntent()) {
            intentExtras = bundle;
            if (null != intentExtras) {
                try {
                    // All the parsing shares one try block, so a failure stops every later step.
                    // With roomId "12" and multiple "abc", roomId is 12, the room details are
                    // requested and roomName is set, but multiple stays 0. A missing roomId skips
                    // all of it.
                    roomId = Integer.parseInt( intentExtras.getString("roomId"));
                    if (gamePresenter != null) {
                        gamePresenter.loadRoomDetail("" + roomId);
                    }
                    roomName = intentExtras.getString("roomName");
                    multiple = Integer.parseInt(intentExtras.getString("multiple"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        coinGameBinding.nameText.setText(roomName);

        // If no cached user exists, the fetch below fills userInfo only on success; both error
        // callbacks leave it null.
        userInfo = UserManager.getInstance().userInfo;

        if (null == userInfo) {
            // 尝试刷新用户信息
            UserManager.getInstance().fetchUserInfo(new ResponseCallback() {
                @Override
                public void onSuccess(Object data) {
                    userInfo = (UserInfoBean) data;
                }

                @Override
                public void onBusinessError(String code, String msg) {
                    // 业务错误处理
                }

                @Override
                public void onNetworkError(int code, String msg) {
                    // 网络错误处理
                }
            });
        }

        // Message codes: 1 requests a seat, 2 swaps in the game panel, 3 and 4 retry the seat
        // request, 6 and 19 apply pushed stars and starlight, 9 shows the countdown, 16 is the
        // idle-timeout exit and 17 is one auto-coin tick. The target is read through a weak
        // reference and is null once the activity has been collected.
        weakHandler = new WeakHandler<CoinGameActivity>(this) {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                CoinGameActivity target = this.target.get();
                switch (msg.what) {
                    case 1:
                        // Keeps state 6 so that code 2 can still tell that the seat was regained
                        // after a reconnect.
                        if (6 != gameState) {
                            gameState = 3;
                        }
                        if (gamePresenter != null) {
                            gamePresenter.enterPosition(roomId + "", positionId);
                        }
                        break;
                    case 2:
                        if (null != target) {
                            int gameState = target.gameState;
                            int coinCount = CoinGameActivity.coinCount;

                            // The seat was obtained, so any pending retry (code 3) is cancelled.
                            target.weakHandler.removeMessages(3);
                            if (null != tipView) {
                                // 取消游戏中的提示文字以及样式
                                tipView.setText("");
                                tipView.setOnClickListener(null);
                            }

                            // State 6 at this point means the seat came back after a network drop.
                            // The user gets a toast, and the points line is redrawn because
                            // countText still shows the network error text.
                            if (6 == gameState) {
                                ToastUtil.show(AppContext.context, "自动重连成功，请继续游戏！");
                                // 更新积分
                                target.updatePoints(target.points);
                            }

                            // Set to playing before the panel is built, so that sendCommand and
                            // the countdown accept input as soon as the buttons exist.
                            target.gameState = 4;
                            // 进入游戏操作界面
                            coinGameBinding.frameLayout.removeAllViews();
                            countdownView = null;
                            autoInputSwitch = null;
                            final LayoutInflater inflater = LayoutInflater.from(CoinGameActivity.this);
                            // Inflating with a non-null root attaches the layout and returns that
                            // root, the frame layout. The lookups below therefore search the whole
                            // frame, which now holds only the new panel.
                            View gameContent = inflater.inflate(R.layout.coin_game_content, coinGameBinding.frameLayout);
                            // 操作按钮监听
                            View buyOneButton = gameContent.findViewById(R.id.buy_one_button);
                            View buyThreeButton = gameContent.findViewById(R.id.buy_three_button);
                            View bottomButton = gameContent.findViewById(R.id.bottom_button);
                            View contentButton = gameContent.findViewById(R.id.content_button);

                            countdownView = gameContent.findViewById(R.id.countdown_view);
                            //自动投币开关
                            autoInputSwitch = gameContent.findViewById(R.id.auto_input_switch);
                            // Shows the current auto-coin flag. The switch listener is attached
                            // only afterwards, so this initial setChecked does not reach
                            // CoinGameSwitchListener.
                            autoInputSwitch.setChecked(autoInput);

                            View roomButton = gameContent.findViewById(R.id.room_button);
                            View chatButton = gameContent.findViewById(R.id.chat_button);
                            View brushButton = gameContent.findViewById(R.id.brush_button);
                            buyOneButton.setOnClickListener(new CoinBuyOneListener(CoinGameActivity.this));
                            buyThreeButton.setOnClickListener(new CoinBuyThreeListener(CoinGameActivity.this));
                            chatButton.setOnClickListener(new CoinChatClickListener(CoinGameActivity.this));
                            brushButton.setOnClickListener(new CoinBrushListener(CoinGameActivity.this));
                            roomButton.setOnClickListener(new CoinGameRoomDialogClickListener(CoinGameActivity.this));
                            bottomButton.setOnClickListener(new CoinDialogClickListener(CoinGameActivity.this));
                            contentButton.setOnClickListener(new CoinGamePopupClickListener(CoinGameActivity.this));
                            autoInputSwitch.setmOnCheckedChangeListener(new CoinGameSwitchListener(CoinGameActivity.this));
                        }
                        break;
                    case 3:
                        if (null != target) {
                            if (gamePresenter != null) {
                                gamePresenter.enterPosition(roomId + "", positionId);
                            }
                        }
                        break;
                    case 4:
                        if (null != target) {
                            if (gamePresenter != null) {
                                gamePresenter.enterPosition(roomId + "", positionId);
                            }
                        }
                        break;
                    case 6:
                        if (null != target) {
                            // arg1 carries the pushed star balance. It replaces the local value,
                            // which auto-coin may have decremented, and this needs points to be
                            // non-null.
                            int pushStar = msg.arg1;
                            target.points.setStar(pushStar);
                            // 更新积分
                            target.updatePoints(target.points);
                        }
                        break;
                    case 9:
                        if (null != target) {
                            // arg1 is in seconds and is shown only while playing; for example, 15
                            // is displayed as "15S".
                            int time = msg.arg1;
                            int gameState = CoinGameActivity.this.gameState;
                            if (4 == gameState) {
                                if (countdownView != null) {
                                    countdownView.setText(time + "S");
                                }
                            }
                        }
                        break;
                    case 16:
                        if (null != target) {
                            // Idle-timeout exit: the settlement request is queued and the activity
                            // finishes right away, so CoinGameExitCallback runs after finish.
                            ToastUtil.show(AppContext.context, "由于您长时间未投币，自动退出游戏！");
                            CoinGameActivity.settleGame(target);
                            // close activity
                            target.finish();
                        }
                        break;
                    case 17:
                        // 自动投币
                        if (null != target) {
                            // When the game is not playing or has no socket, no coin is sent and
                            // no next tick is scheduled. Only state 6 also calls updateAutoInput,
                            // which turns auto-coin off and resets its counters.
                            if (4 != target.gameState || null == target.gameSocket) {
                                if (6 == target.gameState) {
                                    updateAutoInput();
                                }
                                break;
                            }
                            // Example: with multiple 10, coinCount 2 and 500 stars, autoInputNum
                            // grows by 20, "COIN_2" is sent and the displayed balance drops to 480
                            // before the server confirms it.
                            autoInputNum += (multiple * coinCount);
                            sendCommand(target, "COIN_" + coinCount);
                            long star = CoinGameActivity.this.points.getStar();
                            // 更新积分
                            target.points.setStar(star - (multiple * coinCount));
                            target.updatePoints(target.points);
                            // A stop requested while this tick was pending ends the loop here.
                            // Otherwise updateAutoInput checks balance and cap again and schedules
                            // the next tick.
                            if (autoStopPending) {
                                if (weakHandler != null) {
                                    weakHandler.removeMessages(17);
                                }
                                return;
                            }
                            updateAutoInput();
                        }
                        break;
                    case 19:
                        if (null != target) {
                            // arg1 carries the pushed starlight value; it is applied like code 6
                            // and also needs points to be non-null.
                            int pushStarlight = msg.arg1;
                            target.points.setStarlight(pushStarlight);
                            // 更新积分
                            target.updatePoints(target.points);
                        }
                        break;
                    default:
                        break;

                }
            }
        };

        closeKeyHandler = new CloseKeyHandler();
        // The screen-off callback is empty. The receiver is registered for both screen on and
        // screen off broadcasts, and onDestroy unregisters it.
        closeKeyHandler.setOnScreenOffListener(new CloseKeyHandler.OnScreenOffListener() {
            @Override
            public void onScreenOff() {
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(closeKeyHandler, intentFilter);

        /** 添加网络监听器 */
        final NetworkMonitor networkTool = NetworkMonitor.getInstance();
        // The monitor calls onDisconnect and onNetTypeChanged on this activity until onDestroy
        // unregisters it.
        networkTool.register(this);

        // 点击标题打开修复对话框
        SafeClickListener titleListener = new SafeClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid taps are dropped. The repair dialog receives roomId and positionId as ints
                // under "roomId" and "roomPositionId".
                if (isFastClick()) return;
                Bundle bundle = new Bundle();
                bundle.putInt("roomId",roomId);
                bundle.putInt("roomPositionId",positionId);
                RepairDialogFragment backPRizeDialog = new RepairDialogFragment();
                backPRizeDialog.setArguments(bundle);
                backPRizeDialog.show(getSupportFragmentManager(), "tag");
            }
        };
        coinGameBinding.titleText.setOnClickListener(titleListener);

        // 点击返回
        coinGameBinding.actionLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                onBackPressed();
            }
        });

        // 点击配置
        coinGameBinding.subtitleText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // The settings dialog needs the room type, so taps before the room details arrive
                // do nothing. Fill mode and sound changes apply to the player at once; speed
                // changes are ignored.
                if (null == roomDetail) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("roomType", roomDetail.getType());
                VideoSettingDialog backPRizeDialog = VideoSettingDialog.newInstance(bundle);
                backPRizeDialog.show(getSupportFragmentManager(), "tag");
                backPRizeDialog.listener = new VideoSettingDialog.VideoSettingListener() {
                    @Override
                    public void onSpeedChanged(int speed) {

                    }

                    @Override
                    public void onFillModeChanged(boolean isFullScreen) {
                        if (videoPlayer != null && videoPlayer.getPlayer() != null) {
                            if (isFullScreen) {
                                videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
                            } else {
                                videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
                            }
                        }
                    }

                    @Override
                    public void onSoundChanged(boolean isVoiceOn) {
                        if (videoPlayer != null) {
                            if (isVoiceOn) {
                                videoPlayer.unmute();
                            } else {
                                videoPlayer.mute();
                            }
                        }
                    }
                };
            }
        });

        // 设置WebChromeClient与WebViewClient
        webView.setWebChromeClient(new TitleChromeClient());
        webView.setWebViewClient(new GameWebViewClient());
        WebSettings webSettings = webView.getSettings();
        // The web view is configured without setting JavaScript on. File access is on, but file
        // URLs cannot reach other files or other origins, and HTTPS pages may not load HTTP
        // content.
        webSettings.setUseWideViewPort(true); // 缩放至屏幕大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);// 隐藏缩放控件
        webSettings.setBuiltInZoomControls(false);// 禁用内置缩放控件
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);// 不支持通过file scheme url中的js获取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);// 不允许file协议下的js跨域访问
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setDomStorageEnabled(true);// 支持DOM存储
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        // Remote debugging of web content is enabled only when the app's debuggable flag is set.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);// 支持webview远程调试功能
        //webview加载网页自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 不允许Https页面加载Http混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // If no display is available, densityDpi keeps the default 0 of a new DisplayMetrics and
        // falls to MEDIUM.
        DisplayMetrics metrics = new DisplayMetrics();
        if (null != getWindowManager() && null != getWindowManager().getDefaultDisplay()) {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
        int mDensity = metrics.densityDpi;

        // Mapping: 240, 320 and 213 dpi give FAR, 160 gives MEDIUM, 120 gives CLOSE and any other
        // value gives MEDIUM.
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 213) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // This later call replaces the SINGLE_COLUMN algorithm set above, so NARROW_COLUMNS is the
        // one in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }


    @Override
    public final void loadData() {
        if (gamePresenter != null) {
            gamePresenter.refresh();
        }
    }

    @Override
    public final void initViews() {
        coinGameBinding = (HomeContentBaseBinding) binding;
        // 初始化游戏Presenter
        gamePresenter = new GameViewModel();

        ViewGroup.LayoutParams layoutParams = coinGameBinding.footerLayout.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.topMargin = FileUtils.getStatusBarHeight(this);
            coinGameBinding.footerLayout.setLayoutParams(params);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.topMargin = FileUtils.getStatusBarHeight(this);
            coinGameBinding.footerLayout.setLayoutParams(params);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.topMargin = FileUtils.getStatusBarHeight(this);
            coinGameBinding.footerLayout.setLayoutParams(params);
        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.topMargin = FileUtils.getStatusBarHeight(this);
            coinGameBinding.footerLayout.setLayoutParams(params);
        }

        // 初始化游戏相关组件
        videoPlayer = findViewById(R.id.textureView);

        // 初始化嵌套的布局
        final LayoutInflater inflater = LayoutInflater.from(this);
        // The loader is attached to the frame layout and stays until handler code 2 clears the
        // frame for the game panel.
        View loaderLayout = inflater.inflate(R.layout.coin_game_loader, coinGameBinding.frameLayout);
        tipView = loaderLayout.findViewById(R.id.coin_game_loader_tip_text_view);

        webView = coinGameBinding.webView;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (webView == null) return;
        if (null != webView) {
            webView.onChooserDataResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // A visible in-game popup is closed first, and that back press goes no further.
        if (hidePopupIfShown()) {
            return;
        }
        int gameState = this.gameState;
        // Outside play (including state 7 after settlement), both sockets are closed, the state
        // becomes 8, the cached user is refreshed with no callback, the stream is stopped and the
        // activity finishes.
        if (4 != gameState) {
            // 关闭Socket连接
            try {
                if (null != gameSocket && gameSocket.isOpen()) {
                    gameSocket.close();
                }
                if (null != secondarySocket && secondarySocket.isOpen()) {
                    secondarySocket.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.gameState = 8;
            // 更新用户信息
            UserManager.getInstance().fetchUserInfo(null);

            // 释放视频播放器资源
            if (videoPlayer != null) {
                videoPlayer.stopPlayback();
            }

            // 结束当前 activity
            super.onBackPressed();
        } else {
            // While playing, back only asks for confirmation. Confirming queues settlement and
            // sets state 7 but does not finish the activity here, so a later back press takes the
            // leaving branch. The isFinishing check avoids showing a dialog on a closing window.
            if (!isFinishing()) {
                ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder();
                builder.context = this;
                builder.title = "游戏提示";
                builder.message = "你确定要下机结算？";
                builder.confirmText = "狠心离开";
                builder.cancelText = "继续游戏";
                builder.listener = new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // 调用下机接口
                        CoinGameActivity.settleGame(CoinGameActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        // 继续玩
                    }
                };
                new ConfirmDialog(builder).show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Cleanup follows the base call. The receiver is unregistered inside try because
        // unregisterReceiver throws if the receiver was never registered.
        super.onDestroy();

        if (null != closeKeyHandler) {
            try {
                unregisterReceiver(closeKeyHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != weakHandler) {
            // Clears every pending message, such as auto-coin ticks, countdowns, retries and the
            // idle exit, so that none runs against a destroyed activity.
            weakHandler.removeCallbacksAndMessages(null);
        }
        // 释放网络监听
        final NetworkMonitor networkTool = NetworkMonitor.getInstance();
        networkTool.unregister(this);

        // 移除用户观察者
        UserManager.getInstance().removeObserver(this);

        // 释放webView资源
        try {
            if (null != webView) {
                // The web view is detached from its parent before it is stopped, cleared, pointed
                // at about:blank and destroyed. Errors from destroy are caught separately so that
                // the outer cleanup still completes.
                ViewParent parent = webView.getParent();
                if (null != parent) {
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
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Checks run in order: network loss, flag off, zero interval, balance, then cap. The first one
     * that matches stops auto-coin; otherwise one tick is scheduled. Example with 25 stars, 1 coin
     * per tick and multiple 10: the first tick leaves 15, which passes, and the second leaves 5,
     * which is below 10 and stops with the top-up toast.
     */
    public final void updateAutoInput() {
        // When the network drops, the switches are turned off and the counter resets. maxAutoCoin
        // becomes the current balance, so the next run can spend at most that many stars.
        if (6 == gameState) {
            ToastUtil.show(AppContext.context, "网络异常，关闭自动投币功能！");
            autoStopPending = true;
            autoInput = false;
            // 更新开关
            if (autoBetSwitch != null) {
                autoBetSwitch.setChecked(false);
            }
            if (autoInputSwitch != null) {
                autoInputSwitch.setChecked(false);
            }
            autoInputNum = 0;
            maxAutoCoin = points.getStar();
            return;
        }

        // The user turned auto-coin off: the pending tick is cancelled and the flag is set for a
        // tick already running, but the switches are left as they are.
        if (!autoInput) {
            autoStopPending = true;
            if (weakHandler != null) {
                weakHandler.removeMessages(17);
            }
            return; // 不执行核心逻辑
        }

        // 1. 参数有效性检查
        if (autoInputIntervalMs == 0) {
            autoStopPending = true;
            autoInput = false;
            return;
        }

        // 2. 余额检查
        if (points.getStar() < (coinCount * multiple)) {
            // 余额不足时停止自动投币
            autoStopPending = true;
            autoInput = false;
            ToastUtil.show(AppContext.context, "星星不足，请充值！");
            // 更新开关
            if (autoBetSwitch != null) {
                autoBetSwitch.setChecked(false);
            }
            if (autoInputSwitch != null) {
                autoInputSwitch.setChecked(false);
            }
            return;
        }

        // 3. 最大投币数检查
        if (autoInputNum >= maxAutoCoin) {
            Logger.log(Log.VERBOSE, "autoInputNum==>" + autoInputNum);
            Logger.log(Log.VERBOSE, "maxAutoCoin==>" + maxAutoCoin);

            ToastUtil.show(AppContext.context, "自动投币达到设定上线，关闭自动投");
            autoStopPending = true;
            autoInput = false;

            // 更新开关
            if (autoBetSwitch != null) {
                autoBetSwitch.setChecked(false);
            }
            if (autoInputSwitch != null) {
                autoInputSwitch.setChecked(false);
            }
            autoInputNum = 0;
            maxAutoCoin = points.getStar();
            return;
        }

        // 4. 中断已有的自动投币定时器
        if (autoStopPending) {
            if (weakHandler != null) {
                weakHandler.removeMessages(17);
            }
        }

        // 5. 启动新定时器
        Logger.log(Log.VERBOSE, "coin " + coinCount);
        if (weakHandler != null) {
            // 立即取消任何挂起的自动投币消息
            weakHandler.removeMessages(17);
            // 创建新消息并设置延迟
            Message message = weakHandler.obtainMessage(17);
            weakHandler.sendMessageDelayed(message, autoInputIntervalMs);
        }
        // Cleared after scheduling so that the tick just queued continues the loop.
        autoStopPending = false;
    }

    public final String padSpaces(int count, long last) {
        // Returns enough spaces to pad the digits of last to count characters, and at least one
        // space. With count 4 and last 10 it returns two spaces; with 12345 it returns one. A
        // minus sign counts as a character.
        int size = count - String.valueOf(last).length();
        StringBuilder builder = new StringBuilder();
        if (size <= 0) return " ";
        for (int i = 0; i < size; i++) {
            builder.append(" ");
        }
        return builder.toString();
    }

    /**
     * 隐藏弹出窗口（如果显示）
     */
    public final boolean hidePopupIfShown() {
        // isShown is true only when the view and all its ancestors are visible, so a popup under a
        // hidden parent is not treated as open.
        if (coinGameBinding.contentLayout != null && coinGameBinding.contentLayout.isShown()) {
            coinGameBinding.contentLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * 开始游戏逻辑
     */
    public final void startGame() {
        // Calls less than 500 ms after the last accepted one are dropped. With calls at 1000, 1300
        // and 1600 ms, the second is dropped and the third is accepted, because only accepted
        // calls update lastClickTime.
        synchronized (clickLock) {
            Logger.log(Log.VERBOSE, "StartGame Clicked...");
            long time = System.currentTimeMillis();
            if ((time - lastClickTime) < 500) {
                return;
            }
            lastClickTime = time;
        }

        // 游戏中且Socket未连接时重新连接
        int state = gameState;
        // Reconnect applies only in states 4, 5 and 6, and only when the socket is not open.
        // A socket not yet connected connects, a closing or closed one reconnects and waits; any
        // other state does nothing. Failures are only logged or ignored.
        if (4 == state || 6 == state || 5 == state) {
            if (null != gameSocket && !gameSocket.isOpen()) {
                if (gameSocket.getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                    try {
                        gameSocket.connect();
                    } catch (Exception ignored) {
                    }

                } else if (gameSocket.getReadyState() == ReadyState.CLOSING || gameSocket.getReadyState() == ReadyState.CLOSED) {
                    gameSocket.reconnectInBackground();
                }
            }
        }
    }

    @Override
    public final void update(Observable observable, Object arg) {
        // 处理用户信息更新
        if (arg == null) return;
        String event = arg.toString();
        if ("UPDATE_USER".equals(event)) {
            userInfo = UserManager.getInstance().userInfo;
            if (null != userInfo && null != points) {
                // 更新积分
                points = userInfo.getPoints();
                updatePoints(points);
            }
        }
    }

    public final void updatePoints(PointsBean points) {
        // Null is ignored, so the previous snapshot and text stay.
        if (points == null) return;
        this.points = points;
        try {
            if (null != coinGameBinding.countText) {
                long star = this.points.getStar();
                // Example: multiple 10, 480 stars and starlight 3 give "本次：10", two spaces,
                // "星星余额：480", nine spaces, then "星辉：3". Locale.CHINA fixes the digit format, and
                // errors while formatting are printed.
                String temp = "本次：" + multiple
                        + padSpaces(4, multiple)
                        + String.format(Locale.CHINA, "星星余额：%d", this.points.getStar())
                        + padSpaces(12, this.points.getStar())
                        + String.format(Locale.CHINA, "星辉：%d", this.points.getStarlight());
                coinGameBinding.countText.setText(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        // 禁止黑屏休眠
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_coin_game;
    }

}
