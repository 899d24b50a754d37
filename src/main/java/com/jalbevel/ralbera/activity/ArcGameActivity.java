/*
 * Runs one seat of a remote arcade room in a full-screen activity. It reads the room and seat from
 * the launch bundle, watches the GameViewModel's live data, and opens a websocket in
 * connectGameServer; the socket's callbacks post numbered messages to weakHandler, which handles
 * them on the UI thread. gameState steers most branches: 1 at start, 3 once the socket opens, 4
 * once message 2 puts in the control panel (only then does sendCommand send), 6 after a disconnect
 * or socket error (resumeGame reconnects), 7 once settlement is asked for, and 8 on leaving. Coins
 * go out from holdLoop on an executor thread while a button is held, or one per message 17 while
 * auto coin is on. Each coin lowers the balance in points locally, and the server's POINTS_
 * replies then replace it.
 */
package com.jalbevel.ralbera.activity;

import com.jalbevel.ralbera.R;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.BindableViewHolder;
import app.holder.BindingViewHolder;
import click.SafeClickListener;
import app.core.AppContext;
import app.binding.AvatarItemBaseBinding;
import app.binding.MainBinding;
import dialog.ConfirmDialog;
import dialog.ConfirmDialogListener;
import app.game.listener.ChatServiceClickListener;
import app.game.listener.ArcGameMarqueeObserver;
import app.game.listener.IllustrateDialogClickListener;
import app.game.listener.ArcGamePointsObserver;
import app.game.listener.ArcGameRoomObserver;
import app.game.listener.ArcGameTouchListener;
import app.game.listener.ArcStarTouchListener;
import app.game.listener.ArcTouchListener;
import app.game.listener.SilentSocketClient;
import app.game.listener.ArcDialogClickListener;
import app.game.listener.ClickDispatcher;
import app.game.listener.GameTouchListener;
import app.game.listener.TitleChromeClient;
import app.game.listener.GameWebViewClient;
import app.game.listener.ArcVideoDialogClickListener;
import app.game.listener.ArcBackClickListener;
import app.game.listener.ArcGameBetPopupClickListener;
import app.game.listener.ArcGameMenuClickListener;
import app.game.listener.ArcGameBackClickListener;
import app.game.listener.ArcRoomDialogClickListener;
import app.game.listener.ArcGameStartClickListener;
import app.game.listener.RoomDetailUpdateListener;
import app.game.listener.FunGameExitHandlerArc;
import validation.DeviceUtils;
import okhttp3.RequestBody;
import image.ImageLoader;
import monitor.NetworkMonitor;
import app.net.AppConfigManager;
import app.net.ResponseCallback;
import netstate.NetType;
import netstate.NetworkListener;
import popup.ContentPopupWindow;
import screen.ScreenAdapter;
import toast.ToastUtil;
import app.user.UserManager;
import app.util.Logger;
import app.util.PrefsUtils;
import app.util.ThreadPools;
import app.util.WeakHandler;
import viewmodel.GameViewModel;
import socket.SocketClient;

import org.java_websocket.enums.ReadyState;

import com.jalbevel.ralbera.bean.PointsBean;
import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import com.jalbevel.ralbera.utils.CloseKeyHandler;
import com.jalbevel.ralbera.view.VideoPlayerView;
import com.jalbevel.ralbera.web.dsbridge.DWebView;
import com.jalbevel.ralbera.web.webview.ProgressWebView;
import com.dalvivia.base.lib.BaseActivity;
import com.dalvivia.common.config.ConfigActivity;
import com.dalvivia.common.switchview.SwitchButton;
import com.tencent.live2.V2TXLiveDef;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

public class ArcGameActivity extends ConfigActivity<MainBinding> implements NetworkListener, Observer {
    /**
     * Number of coins per COIN_ command; one command costs multiple * coinCount of the balance.
     * The field is static, so every instance shares it, and setAutoCoinEnabled puts it back to 1
     * when it is 0 or less.
     */
    public static int coinCount = 1;
    /**
     * Static monitor held while either loop thread is started, stopped or cleared, so the check of
     * a thread handle and its run flag happen as one step.
     */
    public static final Object stateLock = new Object();
    /**
     * Static flag that ends the message-17 chain: case 17 calls updateAutoCoin again only while it
     * is false, and updateAutoCoin sets it to false only after scheduling the next tick. Because
     * it is static, a value left by one instance is what the next instance starts with.
     */
    public static boolean autoCoinStopped = false;
    public ProgressWebView webView;
    /**
     * Cost multiplier parsed from the "multiple" bundle string; it stays 0 if parsing fails. With
     * multiple 10 and coinCount 1, each coin takes 10 off starMoon.
     */
    public int multiple = 0;
    public long endTimeMillis;
    public View spareView;
    public long startTimeMillis;
    public TextView statusView;
    public EditText inputField;
    public SwitchButton autoCoinSwitch;
    public TextView hintView;
    public TextView infoView;
    public RelativeLayout panel;
    public View dimOverlay;
    public ContentPopupWindow wrapper;
    public MainBinding arcGameBinding;
    public Bundle bundle;
    public int roomId;
    public int position;
    public int positionId;
    public String roomName;
    public VideoPlayerView videoView;
    public UserInfoBean userInfo;
    public GameViewModel gameViewModel;
    /**
     * Written by handler cases and socket callbacks on the UI thread, and read without a lock by
     * holdLoop and sendCommand on the loop threads.
     */
    public int gameState;
    public RoomDetailBean roomDetail;
    public CloseKeyHandler screenReceiver;
    /**
     * Balance shown in the title. updatePointsText replaces it, the coin paths lower it locally,
     * and message 6 overwrites it with the server value. updateAutoCoin and case 6 read it without
     * a null check, so it must already be set when they run.
     */
    public PointsBean points;
    /**
     * Replaced by a new client on each successful pass through connectGameServer; resumeGame only
     * reconnects the client already stored here.
     */
    public SocketClient gameSocket;
    public SilentSocketClient secondarySocket;
    public View closeButton;
    public boolean animateWeb = true;
    public boolean panelExpanded = false;
    public boolean sidePanelOpen = false;
    /**
     * Either 0 or 180; toggleVideoRotation flips it and applies it to the player.
     */
    public V2TXLiveDef.V2TXLiveRotation renderRotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
    /**
     * Handle and run flag for the loop that startAutoCoinThread starts, which runs holdLoop(true)
     * and sends FIRE; the handle stays non-null until that loop ends.
     */
    public Thread autoCoinThread = null;
    public boolean autoCoinRunning = false;
    /**
     * Set once the FIRE loop has been held for 3 s; setFullFireActive only reacts when the value
     * changes.
     */
    public boolean fullFireActive = false;
    /**
     * Handle and run flag for the loop that startGameLoop starts, which runs holdLoop(false) and
     * sends COIN_ commands.
     */
    public Thread gameLoopThread = null;
    public boolean gameLoopRunning = false;
    /**
     * Set once the coin loop has been held for 3 s; setAutoCoinActive shows its notice only on a
     * change.
     */
    public boolean autoCoinActive = false;
    /**
     * Gate for the message-17 auto-coin chain in updateAutoCoin. setAutoCoinEnabled sets it; every
     * stop path clears it.
     */
    public boolean autoCoinEnabled = false;
    /**
     * Milliseconds between commands in holdLoop and between message-17 ticks, read once from prefs
     * when the activity is built (default 80). holdLoop treats 0 as 1 ms, while updateAutoCoin
     * treats 0 as off.
     */
    public int autoCoinSpeed = PrefsUtils.getInt(AppContext.context, "arcGameCoinSpeed", 80);
    /**
     * Cap on autoInputNum during one auto-coin run. It starts at Integer.MAX_VALUE, which means no
     * practical cap. Each stop resets it to the balance at that moment, and it drops by 10000
     * whenever autoInputNum reaches exactly 10000.
     */
    public long maxAutoCoin = Integer.MAX_VALUE;
    /**
     * Running total that each message-17 coin adds coinCount * multiple to; with coinCount 1 and
     * multiple 10 it grows by 10 per tick.
     */
    public int autoInputNum = 0;
    /**
     * Debounce time shared by resumeGame and connectGameServer, so a call to either one within 500
     * ms of the other is dropped.
     */
    public long lastStartTime = 0L;
    /**
     * Guards the read and write of lastStartTime, so two calls arriving together cannot both pass
     * the 500 ms check.
     */
    public final Object startLock = new Object();

    /**
     * Holder for one seat row. The caption first shows the seat's position name; if a user sits
     * there, the caption switches to their nickname and their avatar and VIP icon load, with
     * placeholder drawables shown while loading or on failure.
     */
    public final class PositionViewHolder extends BindingViewHolder<AvatarItemBaseBinding, RoomDetailBean.PositionBean> {
        @Override
        public final void bindData(RoomDetailBean.PositionBean data, int position) {
            RoomDetailBean.PositionBean positionBean = (RoomDetailBean.PositionBean) data;
            if (positionBean != null) {
                ((AvatarItemBaseBinding) this.viewBinding).captionText.setText(positionBean.getPositionName());
                // An empty seat gets no image loads, so only the caption is set for it.
                if (positionBean.getCurrentUser() != null) {
                    String avatar = positionBean.getCurrentUser().getAvatar();
                    ImageLoader.getInstance().load(AppContext.context, avatar, ((AvatarItemBaseBinding) this.viewBinding).avatarImage, R.drawable.icon_default_game, R.drawable.icon_default_game);
                    ImageLoader.getInstance().load(AppContext.context, positionBean.getCurrentUser().getVipIconUrl(), ((AvatarItemBaseBinding) this.viewBinding).coverImage, R.drawable.icon_header_bg, R.drawable.icon_header_bg);
                    ((AvatarItemBaseBinding) this.viewBinding).captionText.setText(positionBean.getCurrentUser().getNickName());
                }
            }
        }

        public PositionViewHolder(Context context, AvatarItemBaseBinding avatarItemBaseBinding) {
            super(context, avatarItemBaseBinding);
        }

        /**
         * Gives a refreshed seat the same binding as bindData.
         */
        @Override
        public final void onDataUpdated(RoomDetailBean.PositionBean data, int position) {
            RoomDetailBean.PositionBean positionBean = (RoomDetailBean.PositionBean) data;
            if (positionBean != null) {
                ((AvatarItemBaseBinding) this.viewBinding).captionText.setText(positionBean.getPositionName());
                if (positionBean.getCurrentUser() != null) {
                    String avatar = positionBean.getCurrentUser().getAvatar();
                    ImageLoader.getInstance().load(AppContext.context, avatar, ((AvatarItemBaseBinding) this.viewBinding).avatarImage, R.drawable.icon_default_game, R.drawable.icon_default_game);
                    ImageLoader.getInstance().load(AppContext.context, positionBean.getCurrentUser().getVipIconUrl(), ((AvatarItemBaseBinding) this.viewBinding).coverImage, R.drawable.icon_header_bg, R.drawable.icon_header_bg);
                    ((AvatarItemBaseBinding) this.viewBinding).captionText.setText(positionBean.getCurrentUser().getNickName());
                }
            }
        }
    }

    /**
     * RecyclerView adapter for the seat list. It keeps the list reference it was given, and a null
     * list counts as zero items.
     */
    public final class PositionAdapter extends RecyclerView.Adapter {
        public Context context;
        public List<RoomDetailBean.PositionBean> positions;

        public PositionAdapter(Context context2, List<RoomDetailBean.PositionBean> list) {
            this.context = context2;
            this.positions = list;
        }

        @Override
        public final int getItemCount() {
            return this.positions == null ? 0 : this.positions.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            BindableViewHolder bindableViewHolder = (BindableViewHolder) viewHolder;
            List<RoomDetailBean.PositionBean> list = this.positions;
            // Positions outside the list are skipped without binding, so a stale index cannot
            // throw.
            if (list != null && i >= 0 && i < list.size()) {
                Object positionBean = this.positions.get(i);
                this.positions.size();
                bindableViewHolder.bindData(positionBean, i);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates item_evil_game_user through data binding without attaching it, because
            // RecyclerView attaches rows itself; the cast expects that layout's binding class to
            // be AvatarItemBaseBinding.
            ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_evil_game_user, viewGroup, false);
            return new PositionViewHolder(this.context, (AvatarItemBaseBinding) viewDataBinding);
        }
    }

    /**
     * Sets up the window as well as returning the layout. Feature 1 is Window.FEATURE_NO_TITLE,
     * which Android accepts only before content is added; the flags make the window full screen
     * and keep the screen on during play.
     */
    @Override
    public final int getLayoutId() {
        requestWindowFeature(1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_arc_game;
    }

    /**
     * Needs initViews to have run first, because this.webView is assigned only there and is used
     * at the end of this method. The view-model observers are registered before loadRoomDetail
     * runs, so the room detail it loads reaches ArcGameRoomObserver.
     */
    @Override
    public final void initView() {
        this.gameViewModel = new GameViewModel();
        UserManager.getInstance().addObserver(this);
        GameViewModel gameViewModel2 = this.gameViewModel;
        if (gameViewModel2 != null) {
            gameViewModel2.roomDetailLiveData.observe(this, new ArcGameRoomObserver(this));
            this.gameViewModel.pointsLiveData.observe(this, new ArcGamePointsObserver(this));
            this.gameViewModel.marqueeLiveData.observe(this, new ArcGameMarqueeObserver(this));
            this.gameViewModel.positionLiveData.observe(this, new RoomDetailUpdateListener(this));
        }
        // State 1 marks the seat as not yet joined; the socket's onOpen moves it to 3.
        this.gameState = 1;
        if (getIntent() != null) {
            // Copies the bundle the base class stored into this class's own field of the same
            // name.
            Bundle bundleExtra = super.bundle;
            this.bundle = bundleExtra;
            if (bundleExtra != null) {
                // All parsing shares one try, so the first failure skips the rest. For example, if
                // "position" is missing, roomId is set, position stays 0, and loadRoomDetail,
                // roomName and multiple are never reached (multiple stays 0).
                try {
                    this.roomId = Integer.parseInt(bundleExtra.getString("roomId"));
                    this.position = Integer.parseInt(this.bundle.getString("position"));
                    // positionId is optional and stays 0 when absent; both the socket URL and the
                    // settlement request carry it.
                    if (!TextUtils.isEmpty(this.bundle.getString("positionId"))) {
                        this.positionId = Integer.parseInt(this.bundle.getString("positionId"));
                    }
                    GameViewModel gameViewModel3 = this.gameViewModel;
                    if (gameViewModel3 != null) {
                        gameViewModel3.loadRoomDetail("" + this.roomId);
                    }
                    this.roomName = this.bundle.getString("roomName");
                    this.multiple = Integer.parseInt(this.bundle.getString("multiple"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
        this.userInfo = userInfoBean;
        // Errors are ignored, so userInfo can stay null. connectGameServer then returns early
        // until update() receives UPDATE_USER or this callback succeeds.
        if (userInfoBean == null) {
            UserManager.getInstance().fetchUserInfo(new ResponseCallback() {
                @Override
                public final void onSuccess(Object data) {
                    UserInfoBean bean = (UserInfoBean) data;
                    ArcGameActivity.this.userInfo = bean;
                }

                @Override
                public final void onBusinessError(String msg, String code) {
                }

                @Override
                public final void onNetworkError(int code, String msg) {
                }
            });
        }
        // Runs every socket and timer event on the UI thread. target holds the activity weakly, so
        // it reads as null once the activity has been collected.
        this.weakHandler = new WeakHandler<ArcGameActivity>(this) {
            @Override
            public final void handleMessage(Message message) {
                super.handleMessage(message);
                ArcGameActivity arcGameActivity = this.target.get();
                int what = message.what;
                // Message 9 (the SECOND_ value from the server) is filtered out here and never
                // handled.
                if (what != 9) {
                    switch (what) {
                        // Sent from onOpen. The seat is joined, so state becomes 3 (kept at 6 on a reconnect) and the
                        // position is reported.
                        case 1: {
                            if (6 != arcGameActivity.gameState) {
                                arcGameActivity.gameState = 3;
                            }
                            GameViewModel viewModel = ArcGameActivity.this.gameViewModel;
                            if (viewModel != null) {
                                viewModel.enterPosition(ArcGameActivity.this.roomId + "", ArcGameActivity.this.position);
                            }
                            break;
                        }
                        // Handles the join being confirmed. It cancels the pending message 3 and
                        // shows a toast for a reconnect (state 6) or a first join (state 3). If
                        // the panel is not up yet, it swaps the start tip for the control panel
                        // and sets state 4. It then refreshes the view model and schedules message
                        // 3 to report the seat again in 30 s.
                        case 2:
                            if (arcGameActivity != null) {
                                Handler handler = arcGameActivity.weakHandler;
                                if (handler != null) {
                                    handler.removeMessages(3);
                                }
                                if (6 == arcGameActivity.gameState) {
                                    ToastUtil.show(AppContext.context, "\u81ea\u52a8\u91cd\u8fde\u6210\u529f\uff0c\u8bf7\u7ee7\u7eed\u6e38\u620f\uff01");
                                    arcGameActivity.updatePointsText(arcGameActivity.points);
                                }
                                if (3 == arcGameActivity.gameState) {
                                    ToastUtil.show(AppContext.context, "\u957f\u63093\u79d2\u5bf9\u5e94\u6309\u952e\u540e\u677e\u5f00\u624b\u6307\u53ef\u4ee5\u5f00\u542f\u81ea\u52a8\u4e0a\u7968\u3001\u5f00\u70ae\u3002\n\u6298\u53e0\u83dc\u5355\u5185\u7684\u8bbe\u7f6e\u6309\u94ae\u53ef\u4ee5\u8c03\u6574\u81ea\u52a8\u4e0a\u7968\u3001\u5f00\u70ae\u7684\u901f\u5ea6\u3002", 1);
                                }
                                // The state-4 check keeps a second message 2 from inflating the
                                // control panel twice.
                                if (4 != arcGameActivity.gameState) {
                                    View w = arcGameActivity.statusView;
                                    if (w != null) {
                                        w.setOnClickListener(null);
                                    }
                                    // Removes the tip layout that initViews put in, so the control
                                    // panel replaces it rather than stacking on top; statusView's
                                    // click listener is dropped first because it belonged to that
                                    // tip.
                                    arcGameActivity.arcGameBinding.frameLayout.removeAllViews();
                                    arcGameActivity.gameState = 4;
                                    // inflate with a root attaches the panel to frameLayout and
                                    // returns frameLayout, so the lookups below search the whole
                                    // frame.
                                    View viewInflate = LayoutInflater.from(arcGameActivity).inflate(R.layout.game_control_panel, arcGameActivity.arcGameBinding.frameLayout);
                                    TextView viewCoin1bet = (TextView) viewInflate.findViewById(R.id.icon_move_left);
                                    View viewCoin500bet = (TextView) viewInflate.findViewById(R.id.icon_move_right);
                                    View viewCoin100bet = (TextView) viewInflate.findViewById(R.id.icon_move_down);
                                    View viewLaunch = (TextView) viewInflate.findViewById(R.id.icon_move_up);
                                    View viewFull = (ImageView) viewInflate.findViewById(R.id.iv_btn_shot);
                                    View viewMultiple = (ImageView) viewInflate.findViewById(R.id.iv_btn_coin);
                                    View viewReverse = (ImageView) viewInflate.findViewById(R.id.iv_btn_up_power);
                                    arcGameActivity.dimOverlay = viewInflate.findViewById(R.id.iv_shot_menu);
                                    arcGameActivity.panel = (RelativeLayout) viewInflate.findViewById(R.id.rl_k_content);
                                    // The touch and click listener classes are shared by several
                                    // buttons and told apart by the int passed to them.
                                    viewCoin1bet.setOnTouchListener(new ArcTouchListener(arcGameActivity, viewCoin1bet));
                                    viewCoin500bet.setOnTouchListener(new ArcGameTouchListener(arcGameActivity, 0));
                                    viewCoin100bet.setOnTouchListener(new ArcStarTouchListener(arcGameActivity, 0));
                                    viewLaunch.setOnTouchListener(new GameTouchListener(arcGameActivity, 2));
                                    viewFull.setOnTouchListener(new ArcGameTouchListener(arcGameActivity, 1));
                                    viewMultiple.setOnTouchListener(new ArcStarTouchListener(arcGameActivity, 1));
                                    viewReverse.setOnClickListener(new ClickDispatcher(arcGameActivity, 0));
                                }
                                GameViewModel viewModel = arcGameActivity.gameViewModel;
                                if (viewModel != null) {
                                    viewModel.refresh();
                                    Handler handler2 = arcGameActivity.weakHandler;
                                    if (handler2 != null) {
                                        handler2.removeMessages(3);
                                    }
                                    // The earlier removeMessages keeps only one message 3 pending.
                                    // Case 3 does not reschedule itself, so the 30 s re-report
                                    // happens once per message 2.
                                    arcGameActivity.weakHandler.sendEmptyMessageDelayed(3, 30000L);
                                }
                            }
                            break;
                        // Reports the seat again with enterPosition.
                        case 3:
                            if (arcGameActivity != null) {
                                GameViewModel viewModel = ArcGameActivity.this.gameViewModel;
                                if (viewModel != null) {
                                    viewModel.enterPosition(ArcGameActivity.this.roomId + "", ArcGameActivity.this.position);
                                }
                            }
                            break;
                        // Refreshes the view model's data. onDisconnect and the socket's onError
                        // remove any pending message 4.
                        case 4:
                            if (arcGameActivity != null) {
                                GameViewModel viewModel = ArcGameActivity.this.gameViewModel;
                                if (viewModel != null) {
                                    viewModel.refresh();
                                }
                            }
                            break;
                        // COIN_ replies from the server land here and change nothing.
                        case 5:
                            break;
                        // POINTS_ reply: arg1 is the server's balance, and it overwrites whatever
                        // the local coin paths deducted.
                        case 6:
                            if (arcGameActivity != null) {
                                int starMoon = message.arg1;
                                arcGameActivity.points.setStarMoon(starMoon);
                                arcGameActivity.updatePointsText(arcGameActivity.points);
                            }
                            break;
                        default:
                            switch (what) {
                                // Sent when a server message contains TIMEOUT: shows a toast and
                                // asks for settlement, which ends the game.
                                case 16:
                                    if (arcGameActivity != null) {
                                        ToastUtil.show(AppContext.context, "\u7531\u4e8e\u60a8\u957f\u65f6\u95f4\u672a\u6295\u5e01\uff0c\u81ea\u52a8\u9000\u51fa\u6e38\u620f\uff01");
                                        ArcGameActivity.requestSettlement(arcGameActivity);
                                    }
                                    break;
                                // One auto-coin tick. In state 6 it calls updateAutoCoin, which
                                // turns auto coin off; in other states without a socket the chain
                                // just ends. Example: coinCount 1, multiple 10, balance 500 sends
                                // COIN_1, adds 10 to autoInputNum, shows 490, and schedules the
                                // next tick unless autoCoinStopped is set.
                                case 17:
                                    if (arcGameActivity != null) {
                                        if (4 != arcGameActivity.gameState || null == arcGameActivity.gameSocket) {
                                            if (6 == arcGameActivity.gameState) {
                                                ArcGameActivity.this.updateAutoCoin();
                                            }
                                            break;
                                        }
                                        arcGameActivity.sendCommand("COIN_" + ArcGameActivity.coinCount);
                                        ArcGameActivity outer = ArcGameActivity.this;
                                        int inputNum = outer.autoInputNum;
                                        outer.autoInputNum = ArcGameActivity.coinCount * outer.multiple + inputNum;
                                        arcGameActivity.points.setStarMoon(outer.points.getStarMoon() - ArcGameActivity.this.multiple * ArcGameActivity.coinCount);
                                        arcGameActivity.updatePointsText(arcGameActivity.points);
                                        if (!ArcGameActivity.autoCoinStopped) {
                                            ArcGameActivity.this.updateAutoCoin();
                                        }
                                    }
                                    break;
                                case 18:
                                    // Message 18 opens a new game socket through
                                    // connectGameServer.
                                    ArcGameActivity.this.connectGameServer();
                                    break;
                                default:
                                    switch (what) {
                                        // holdLoop sends 33 after each coin and 35 after each
                                        // FIRE, so the title is redrawn on the UI thread while the
                                        // loop thread keeps ticking.
                                        case 33:
                                        case 35: {
                                            ArcGameActivity outer = ArcGameActivity.this;
                                            outer.updatePointsText(outer.points);
                                            break;
                                        }
                                        case 34:
                                            // holdLoop sends 34 when the balance can no longer pay
                                            // one coin.
                                            ToastUtil.show(arcGameActivity, "\u661f\u6708\u4e0d\u8db3\uff0c\u8bf7\u5145\u503c/\u5151\u6362", 1);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                            }
                            break;
                    }
                }
            }
        };
        // The screen-on and screen-off receiver is registered here and unregistered in onDestroy;
        // its listener is ScreenOffListener.
        CloseKeyHandler closeKeyHandler = new CloseKeyHandler();
        this.screenReceiver = closeKeyHandler;
        closeKeyHandler.setOnScreenOffListener(new ScreenOffListener());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        registerReceiver(this.screenReceiver, intentFilter);
        // Brings in onDisconnect and onNetTypeChanged; onDestroy unregisters it.
        NetworkMonitor.getInstance().register(this);
        this.webView.setWebChromeClient(new TitleChromeClient());
        this.webView.setWebViewClient(new GameWebViewClient());
        WebSettings settings = this.webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        // File URLs may load, but their scripts get no access to other file URLs or to other
        // origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // Remote debugging of web content is turned on only when the app is built debuggable.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        settings.setLoadWithOverviewMode(true);
        // An HTTPS page in this view will not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // If the window manager or display is missing, densityDpi stays 0 and the zoom below falls
        // to MEDIUM.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getWindowManager() != null && getWindowManager().getDefaultDisplay() != null) {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        // Maps density to zoom: 120 gives CLOSE, 160 gives MEDIUM, 213, 240 and 320 give FAR, and
        // any other value (for example 480) gives MEDIUM.
        int i = displayMetrics.densityDpi;
        if (i == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (i == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (i == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (i == 320) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (i == 213) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // Replaces the SINGLE_COLUMN set earlier; the last setLayoutAlgorithm call is the one that
        // applies.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

    /**
     * Results come back through the observers that initView registered, not through return values.
     */
    @Override
    public final void loadData() {
        GameViewModel gameViewModel2 = this.gameViewModel;
        if (gameViewModel2 != null) {
            gameViewModel2.refresh();
            this.gameViewModel.loadMarquee();
        }
    }

    /**
     * Must run before initView, which uses the webView assigned here.
     */
    @Override
    public final void initViews() {
        this.arcGameBinding = (MainBinding) this.binding;
        this.videoView = this.arcGameBinding.videoPlayer;
        // inflate with a root returns frameLayout, so findViewById searches the tip that was just
        // attached to it.
        this.statusView = (TextView) LayoutInflater.from(this).inflate(R.layout.tip_layout2, this.arcGameBinding.frameLayout).findViewById(R.id.btn_start_game);
        MainBinding mainBinding = this.arcGameBinding;
        this.webView = mainBinding.webView;
        mainBinding.clockView.setFormat24Hour("yyyy\u5e74MM\u6708dd\u65e5 EEEE HH:mm:ss");
        // The header starts at 180 degrees, matching the start value of the closing rotation in
        // the click handlers.
        this.arcGameBinding.headerView.setRotation(180.0f);
        // Forces the collapsible panels to redraw once an animation finishes
        Animator.AnimatorListener invalidateListener = new Animator.AnimatorListener() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                ArcGameActivity.this.arcGameBinding.layoutOne.invalidate();
                ArcGameActivity.this.arcGameBinding.relativeLayoutOne.invalidate();
                ArcGameActivity.this.arcGameBinding.layoutFour.invalidate();
                ArcGameActivity.this.arcGameBinding.layoutFive.invalidate();
            }

            @Override
            public final void onAnimationCancel(Animator animator) {
            }

            @Override
            public final void onAnimationRepeat(Animator animator) {
            }

            @Override
            public final void onAnimationStart(Animator animator) {
            }
        };
        // Runs once at start to put the panels in their collapsed place: relativeLayoutOne and
        // layoutFour move up by scale(-200) and layoutFive moves down by scale(100), which matches
        // panelExpanded starting as false. The rotationX of 180 to 180 only pins iconTen flipped.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this.arcGameBinding.relativeLayoutOne, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(-200)});
        objectAnimatorOfFloat.setDuration(400L);
        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(this.arcGameBinding.layoutFour, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(-200)});
        objectAnimatorOfFloat2.setDuration(400L);
        ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(this.arcGameBinding.layoutFive, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(100)});
        objectAnimatorOfFloat3.setDuration(400L);
        ObjectAnimator objectAnimatorOfFloat4 = ObjectAnimator.ofFloat(this.arcGameBinding.iconTen, "rotationX", new float[]{180.0f, 180.0f});
        objectAnimatorOfFloat4.setDuration(400L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(invalidateListener);
        animatorSet.play(objectAnimatorOfFloat).with(objectAnimatorOfFloat2).with(objectAnimatorOfFloat3).with(objectAnimatorOfFloat4);
        animatorSet.start();
        // Toggles the side panel, with SafeClickListener's isFastClick dropping repeated taps.
        // Opening slides layoutOne right by scale(1280) and fades out layoutFour, and also
        // collapses the top panel if it was expanded; closing slides it back and fades layoutFour
        // in.
        this.arcGameBinding.layoutOne.setOnClickListener(new SafeClickListener() {
            @Override
            public final void onClick(View view) {
                if (!isFastClick()) {
                    ArcGameActivity activity = ArcGameActivity.this;
                    if (activity.sidePanelOpen) {
                        activity.sidePanelOpen = false;
                        AnimatorSet animatorSet = new AnimatorSet();
                        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutOne, "TranslationX", new float[]{ScreenAdapter.getInstance().scale(1280), 0.0f});
                        objectAnimatorOfFloat.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.headerView, "rotation", new float[]{360.0f, 180.0f});
                        objectAnimatorOfFloat2.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFour, "alpha", new float[]{0.0f, 1.0f});
                        objectAnimatorOfFloat3.setDuration(400L);
                        animatorSet.play(objectAnimatorOfFloat).with(objectAnimatorOfFloat2).with(objectAnimatorOfFloat3);
                        animatorSet.addListener(invalidateListener);
                        animatorSet.start();
                    } else {
                        activity.sidePanelOpen = true;
                        ObjectAnimator objectAnimatorOfFloat4 = ObjectAnimator.ofFloat(activity.arcGameBinding.layoutOne, "TranslationX", new float[]{0.0f, ScreenAdapter.getInstance().scale(1280)});
                        objectAnimatorOfFloat4.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat5 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.headerView, "rotation", new float[]{0.0f, 180.0f});
                        objectAnimatorOfFloat5.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat6 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.relativeLayoutOne, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(-200)});
                        objectAnimatorOfFloat6.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat7 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFour, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(-200)});
                        objectAnimatorOfFloat7.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat8 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFour, "alpha", new float[]{1.0f, 0.0f});
                        objectAnimatorOfFloat8.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat9 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFive, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(100)});
                        objectAnimatorOfFloat9.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat10 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.iconTen, "rotationX", new float[]{180.0f, 180.0f});
                        objectAnimatorOfFloat10.setDuration(400L);
                        AnimatorSet animatorSet2 = new AnimatorSet();
                        animatorSet2.addListener(invalidateListener);
                        ArcGameActivity activity1 = ArcGameActivity.this;
                        // When the top panel is open, its collapse moves play in the same set, and
                        // panelExpanded is cleared, so both flags stay in step with what is on
                        // screen.
                        if (activity1.panelExpanded) {
                            activity1.panelExpanded = false;
                            animatorSet2.play(objectAnimatorOfFloat6).with(objectAnimatorOfFloat7).with(objectAnimatorOfFloat9).with(objectAnimatorOfFloat10).with(objectAnimatorOfFloat8).with(objectAnimatorOfFloat4).with(objectAnimatorOfFloat5);
                        } else {
                            animatorSet2.play(objectAnimatorOfFloat4).with(objectAnimatorOfFloat5).with(objectAnimatorOfFloat8);
                        }
                        animatorSet2.start();
                    }
                }
            }
        });
        // Does the same as the layoutOne handler, so tapping either view toggles the side panel.
        this.arcGameBinding.headerView.setOnClickListener(new SafeClickListener() {
            @Override
            public final void onClick(View view) {
                if (!isFastClick()) {
                    ArcGameActivity activity = ArcGameActivity.this;
                    if (activity.sidePanelOpen) {
                        activity.sidePanelOpen = false;
                        AnimatorSet animatorSet = new AnimatorSet();
                        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutOne, "TranslationX", new float[]{ScreenAdapter.getInstance().scale(1280), 0.0f});
                        objectAnimatorOfFloat.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.headerView, "rotation", new float[]{360.0f, 180.0f});
                        objectAnimatorOfFloat2.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFour, "alpha", new float[]{0.0f, 1.0f});
                        objectAnimatorOfFloat3.setDuration(400L);
                        animatorSet.play(objectAnimatorOfFloat).with(objectAnimatorOfFloat2).with(objectAnimatorOfFloat3);
                        animatorSet.addListener(invalidateListener);
                        animatorSet.start();
                    } else {
                        activity.sidePanelOpen = true;
                        ObjectAnimator objectAnimatorOfFloat4 = ObjectAnimator.ofFloat(activity.arcGameBinding.layoutOne, "TranslationX", new float[]{0.0f, ScreenAdapter.getInstance().scale(1280)});
                        objectAnimatorOfFloat4.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat5 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.headerView, "rotation", new float[]{0.0f, 180.0f});
                        objectAnimatorOfFloat5.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat6 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.relativeLayoutOne, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(-200)});
                        objectAnimatorOfFloat6.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat7 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFour, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(-200)});
                        objectAnimatorOfFloat7.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat8 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFour, "alpha", new float[]{1.0f, 0.0f});
                        objectAnimatorOfFloat8.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat9 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFive, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(100)});
                        objectAnimatorOfFloat9.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat10 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.iconTen, "rotationX", new float[]{180.0f, 180.0f});
                        objectAnimatorOfFloat10.setDuration(400L);
                        AnimatorSet animatorSet2 = new AnimatorSet();
                        animatorSet2.addListener(invalidateListener);
                        ArcGameActivity activity1 = ArcGameActivity.this;
                        if (activity1.panelExpanded) {
                            activity1.panelExpanded = false;
                            animatorSet2.play(objectAnimatorOfFloat6).with(objectAnimatorOfFloat7).with(objectAnimatorOfFloat9).with(objectAnimatorOfFloat10).with(objectAnimatorOfFloat8).with(objectAnimatorOfFloat4).with(objectAnimatorOfFloat5);
                        } else {
                            animatorSet2.play(objectAnimatorOfFloat4).with(objectAnimatorOfFloat5).with(objectAnimatorOfFloat8);
                        }
                        animatorSet2.start();
                    }
                }
            }
        });
        // Toggles the top panel through panelExpanded. Expanding moves the panels back to 0 and
        // fades in layoutFour; if the side panel is open it is closed in the same set, and
        // sidePanelOpen is cleared.
        this.arcGameBinding.layoutFive.setOnClickListener(new SafeClickListener() {
            @Override
            public final void onClick(View view) {
                if (!isFastClick()) {
                    ArcGameActivity activity = ArcGameActivity.this;
                    if (activity.panelExpanded) {
                        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(activity.arcGameBinding.relativeLayoutOne, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(-200)});
                        objectAnimatorOfFloat.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFour, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(-200)});
                        objectAnimatorOfFloat2.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFive, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(100)});
                        objectAnimatorOfFloat3.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat4 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.iconTen, "rotationX", new float[]{0.0f, 180.0f});
                        objectAnimatorOfFloat4.setDuration(400L);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(objectAnimatorOfFloat).with(objectAnimatorOfFloat2).with(objectAnimatorOfFloat3).with(objectAnimatorOfFloat4);
                        animatorSet.addListener(invalidateListener);
                        animatorSet.start();
                        ArcGameActivity.this.panelExpanded = false;
                    } else {
                        ObjectAnimator objectAnimatorOfFloat5 = ObjectAnimator.ofFloat(activity.arcGameBinding.relativeLayoutOne, "TranslationY", new float[]{ScreenAdapter.getInstance().scale(-200), 0.0f});
                        objectAnimatorOfFloat5.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat6 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFour, "TranslationY", new float[]{ScreenAdapter.getInstance().scale(-200), 0.0f});
                        objectAnimatorOfFloat6.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat7 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFour, "alpha", new float[]{0.0f, 1.0f});
                        objectAnimatorOfFloat7.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat8 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.layoutFive, "TranslationY", new float[]{ScreenAdapter.getInstance().scale(100), 0.0f});
                        objectAnimatorOfFloat8.setDuration(400L);
                        ObjectAnimator objectAnimatorOfFloat9 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.iconTen, "rotationX", new float[]{0.0f, 180.0f});
                        objectAnimatorOfFloat9.setDuration(400L);
                        AnimatorSet animatorSet2 = new AnimatorSet();
                        ArcGameActivity activity1 = ArcGameActivity.this;
                        if (activity1.sidePanelOpen) {
                            ObjectAnimator objectAnimatorOfFloat10 = ObjectAnimator.ofFloat(activity1.arcGameBinding.layoutOne, "TranslationX", new float[]{ScreenAdapter.getInstance().scale(1280), 0.0f});
                            objectAnimatorOfFloat10.setDuration(400L);
                            ObjectAnimator objectAnimatorOfFloat11 = ObjectAnimator.ofFloat(ArcGameActivity.this.arcGameBinding.headerView, "rotation", new float[]{360.0f, 180.0f});
                            objectAnimatorOfFloat11.setDuration(400L);
                            // playTogether and the play().with() chain below add to the same set,
                            // so all of these start together.
                            animatorSet2.playTogether(objectAnimatorOfFloat10, objectAnimatorOfFloat11);
                            ArcGameActivity.this.sidePanelOpen = false;
                        }
                        animatorSet2.play(objectAnimatorOfFloat5).with(objectAnimatorOfFloat6).with(objectAnimatorOfFloat8).with(objectAnimatorOfFloat7).with(objectAnimatorOfFloat9);
                        animatorSet2.addListener(invalidateListener);
                        animatorSet2.start();
                        ArcGameActivity.this.panelExpanded = true;
                    }
                }
            }
        });
        // Each menu and dialog icon gets its own listener class, which is given the activity.
        this.arcGameBinding.iconSeven.setOnClickListener(new ArcGameMenuClickListener(this));
        this.arcGameBinding.iconFour.setOnClickListener(new ArcBackClickListener(this));
        this.arcGameBinding.iconSix.setOnClickListener(new ArcGameBackClickListener(this));
        this.arcGameBinding.footerView.setOnClickListener(new ArcDialogClickListener(this));
        this.arcGameBinding.iconEight.setOnClickListener(new ArcVideoDialogClickListener(this));
        this.arcGameBinding.iconTwo.setOnClickListener(new ArcRoomDialogClickListener(this));
        this.arcGameBinding.iconFive.setOnClickListener(new ChatServiceClickListener(this));
        this.arcGameBinding.iconThree.setOnClickListener(new IllustrateDialogClickListener(this));
        this.arcGameBinding.iconOne.setOnClickListener(new ArcGameBetPopupClickListener(this));
    }

    /**
     * Passes the result on to the web view so a file chooser it opened can receive the picked
     * data.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ProgressWebView progressWebView = this.webView;
        if (progressWebView != null && progressWebView != null) {
            progressWebView.onChooserDataResult(i, i2, intent);
        }
    }

    /**
     * Handled in order: an open overlay is closed first; in state 4 a dialog asks before leaving;
     * otherwise the sockets close, state goes to 8 and the activity finishes.
     */
    @Override
    public final void onBackPressed() {
        if (dismissOverlay()) {
            return;
        }
        // The isFinishing check stops a dialog from being shown on an activity that is already
        // closing.
        if (4 == this.gameState) {
            if (isFinishing()) {
                return;
            }
            ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder();
            confirmDialogBuilder.context = this;
            confirmDialogBuilder.title = "\u6e38\u620f\u63d0\u793a";
            confirmDialogBuilder.message = "\u4f60\u786e\u5b9a\u8981\u4e0b\u673a\u7ed3\u7b97\uff1f";
            confirmDialogBuilder.cancelText = "\u72e0\u5fc3\u79bb\u5f00";
            confirmDialogBuilder.confirmText = "\u7ee7\u7eed\u6e38\u620f";
            // The cancel button asks for settlement, and the activity leaves later through that
            // request's handler; the confirm button only closes the dialog so play goes on.
            confirmDialogBuilder.listener = new ConfirmDialogListener() {
                @Override
                public final void onCancel() {
                    ArcGameActivity.requestSettlement(ArcGameActivity.this);
                }

                @Override
                public final void onConfirm() {
                }
            };
            new ConfirmDialog(confirmDialogBuilder).show();
            return;
        }
        try {
            SocketClient webSocketClient = this.gameSocket;
            if (webSocketClient != null && webSocketClient.isOpen()) {
                this.gameSocket.close();
            }
            SocketClient webSocketClient2 = this.secondarySocket;
            if (webSocketClient2 != null && webSocketClient2.isOpen()) {
                this.secondarySocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.gameState = 8;
        // Refreshes the shared user info with no callback, so other observers see the new balance.
        UserManager.getInstance().fetchUserInfo(null);
        VideoPlayerView videoPlayerView = this.videoView;
        if (videoPlayerView != null) {
            videoPlayerView.stopPlayback();
        }
        super.onBackPressed();
    }

    /**
     * Runs the shutdown steps. The loops are only flagged to stop, so each thread exits after its
     * current sleep of up to autoCoinSpeed ms. Pending messages are cleared before the sockets
     * close, so no queued tick or re-report runs afterwards.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        CloseKeyHandler closeKeyHandler = this.screenReceiver;
        if (closeKeyHandler != null) {
            try {
                unregisterReceiver(closeKeyHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stopGameLoop();
        stopAutoCoinThread();
        if (this.weakHandler != null) {
            // A null token removes every pending callback and message, including the message-3
            // re-report and the message-17 tick.
            this.weakHandler.removeCallbacksAndMessages(null);
        }
        autoCoinStopped = true;
        this.autoCoinEnabled = false;
        try {
            SocketClient webSocketClient = this.gameSocket;
            if (webSocketClient != null && webSocketClient.isOpen()) {
                this.gameSocket.close();
            }
            SocketClient webSocketClient2 = this.secondarySocket;
            if (webSocketClient2 != null && webSocketClient2.isOpen()) {
                this.secondarySocket.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.gameState = 8;
        NetworkMonitor.getInstance().unregister(this);
        UserManager.getInstance().removeObserver(this);
        try {
            ProgressWebView progressWebView = this.webView;
            if (progressWebView != null) {
                // The web view is taken out of its parent and pointed at about:blank before
                // destroy; each step is guarded so a failure does not stop the rest of onDestroy.
                ViewParent parent = progressWebView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(this.webView);
                }
                this.webView.stopLoading();
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.clearHistory();
                this.webView.clearView();
                this.webView.removeAllViews();
                this.webView.loadUrl("about:blank");
                try {
                    this.webView.destroy();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * The handle is checked twice, once outside and once inside stateLock, so only one coin loop
     * can exist. The Thread object is passed to the executor as a Runnable, so holdLoop runs on a
     * pool thread rather than on a thread of its own.
     */
    public final void startGameLoop() {
        if (this.gameLoopThread == null) {
            synchronized (stateLock) {
                if (this.gameLoopThread == null) {
                    this.gameLoopRunning = true;
                    this.gameLoopThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            holdLoop(false);
                        }
                    });
                    ThreadPools.getDataExecutor().execute(this.gameLoopThread);
                }
            }
        }
    }

    /**
     * Only clears gameLoopRunning; the loop checks it, exits and clears gameLoopThread.
     */
    public final void stopGameLoop() {
        if (this.gameLoopThread != null) {
            synchronized (stateLock) {
                if (this.gameLoopThread != null) {
                    this.gameLoopRunning = false;
                }
            }
        }
    }

    /**
     * Same pattern as startGameLoop, but for the FIRE loop and its autoCoinThread handle.
     */
    public final void startAutoCoinThread() {
        if (this.autoCoinThread == null) {
            synchronized (stateLock) {
                if (this.autoCoinThread == null) {
                    this.autoCoinRunning = true;
                    this.autoCoinThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            holdLoop(true);
                        }
                    });
                    ThreadPools.getDataExecutor().execute(this.autoCoinThread);
                }
            }
        }
    }

    /**
     * Only clears autoCoinRunning; the loop checks it, exits and clears autoCoinThread.
     */
    public final void stopAutoCoinThread() {
        if (this.autoCoinThread != null) {
            synchronized (stateLock) {
                if (this.autoCoinThread != null) {
                    this.autoCoinRunning = false;
                }
            }
        }
    }

    /**
     * Body of the two hold loops: one command every autoCoinSpeed ms while the coin loop
     * (gameLoopRunning) or the fire loop (autoCoinRunning) runs. The coin loop lowers the shown
     * balance and sends COIN_coinCount, and stops with message 34 once the balance
     * can't pay a coin. After 3 s of holding the loop turns auto coin or full fire on, so it keeps
     * running after the finger lifts.
     */
    public final void holdLoop(boolean fire) {
        // Start time of the hold, used for the 3 s switch to auto mode.
        long start = System.currentTimeMillis();
        try {
            // The flag is read on every pass, so clearing it stops the loop after at most one more
            // sleep.
            while (fire ? this.autoCoinRunning : this.gameLoopRunning) {
                Handler handler = this.weakHandler;
                // Checked before each coin, with the cost computed in long. Example: multiple 10,
                // coinCount 1 and balance 9 post message 34 and end the loop without sending.
                if (!fire && this.points != null && this.points.getStarMoon() < (long) this.multiple * coinCount) {
                    if (handler != null) {
                        handler.sendEmptyMessage(34);
                    }
                    break;
                }
                // Lowered before the command goes out, so the server's POINTS_ answer to it is
                // applied after and is what stays shown.
                if (!fire && this.points != null && 4 == this.gameState) {
                    // The deduction is posted to the UI thread and the loop does not wait for it;
                    // outside state 4 the shown balance is not touched.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PointsBean current = ArcGameActivity.this.points;
                            if (current != null) {
                                current.setStarMoon(current.getStarMoon() - (long) ArcGameActivity.this.multiple * coinCount);
                            }
                        }
                    });
                }
                // sendCommand drops commands outside state 4, so in other states the loop keeps
                // ticking without sending anything.
                sendCommand(fire ? "FIRE" : "COIN_" + coinCount);
                if (handler != null) {
                    handler.sendEmptyMessage(fire ? 35 : 33);
                }
                // At the default 80 ms this becomes true after about 38 commands. From then on the
                // setter is called every tick, but it only acts on the first change.
                if (System.currentTimeMillis() - start >= 3000L) {
                    if (fire) {
                        setFullFireActive(true);
                    } else {
                        setAutoCoinActive(true);
                    }
                }
                // A speed of 0 is raised to 1 ms, so the loop never spins without sleeping.
                Thread.sleep(Math.max(this.autoCoinSpeed, 1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Clearing the handle under the lock is what lets a later start create a new thread; the
        // active flags are left as they are.
        synchronized (stateLock) {
            if (fire) {
                this.autoCoinRunning = false;
                this.autoCoinThread = null;
            } else {
                this.gameLoopRunning = false;
                this.gameLoopThread = null;
            }
        }
    }

    /**
     * Called before a new room detail is applied: both hold loops and auto coin stop.
     */
    public final void resetRoomState() {
        stopGameLoop();
        stopAutoCoinThread();
        autoCoinStopped = true;
        this.autoCoinEnabled = false;
    }

    /**
     * Sends only in state 4 with a socket and a non-empty command; any exception from send is
     * printed and that command is lost.
     */
    public final void sendCommand(String command) {
        if (4 == this.gameState && this.gameSocket != null && !TextUtils.isEmpty(command)) {
            try {
                Logger.log(Logger.INFO, "cmd=>" + command);
                this.gameSocket.send(command);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decides whether the message-17 chain goes on. In state 6 it turns auto coin off; when
     * disabled it cancels the pending tick and the coin loop. When enabled it stops on zero speed,
     * a low balance or the cap, and otherwise schedules the next tick after autoCoinSpeed ms.
     */
    public final void updateAutoCoin() {
        if (6 == this.gameState) {
            ToastUtil.show(AppContext.context, "\u7f51\u7edc\u5f02\u5e38\uff0c\u5173\u95ed\u81ea\u52a8\u6295\u5e01\u529f\u80fd\uff01");
            autoCoinStopped = true;
            this.autoCoinEnabled = false;
            SwitchButton switchButton = this.autoCoinSwitch;
            if (switchButton != null) {
                switchButton.setChecked(false);
            }
            this.autoInputNum = 0;
            // Auto coin is switched off, and the cap for the next run is set to the current
            // balance.
            this.maxAutoCoin = this.points.getStarMoon();
            return;
        }
        if (this.autoCoinEnabled) {
            int i = this.autoCoinSpeed;
            // A speed of 0 turns auto coin off without a toast or a switch update.
            if (i == 0) {
                autoCoinStopped = true;
                this.autoCoinEnabled = false;
                return;
            }
            // Int multiplication here. Example: balance 5 with multiple 10 and coinCount 1 stops
            // auto coin and unchecks the switch.
            if (this.points.getStarMoon() < coinCount * this.multiple) {
                autoCoinStopped = true;
                this.autoCoinEnabled = false;
                ToastUtil.show(AppContext.context, "\u661f\u6708\u4e0d\u8db3\uff0c\u8bf7\u5145\u503c/\u5151\u6362");
                SwitchButton switchButton2 = this.autoCoinSwitch;
                if (switchButton2 != null) {
                    switchButton2.setChecked(false);
                }
                return;
            }
            Logger.log(Logger.VERBOSE, "autoInputNum==>" + this.autoInputNum);
            // Fires only when the total lands exactly on 10000. For example, with multiple 100 and
            // coinCount 1 it happens after 100 ticks: an extra COIN_ goes out, the cap drops by
            // 10000 and the total goes back to 0.
            if (this.autoInputNum == 10000) {
                sendCommand("COIN_" + coinCount);
                this.maxAutoCoin -= 10000L;
                this.autoInputNum = 0;
            }
            Logger.log(Logger.VERBOSE, "maxAutoCoin==>" + this.maxAutoCoin);
            // Example: a run that stopped at balance 500 sets the cap to 500, so the next run
            // stops once autoInputNum reaches 500 (50 ticks at multiple 10).
            if (this.autoInputNum >= this.maxAutoCoin) {
                ToastUtil.show(AppContext.context, "\u81ea\u52a8\u6295\u5e01\u8fbe\u5230\u8bbe\u5b9a\u4e0a\u7ebf\uff0c\u5173\u95ed\u81ea\u52a8\u6295");
                autoCoinStopped = true;
                this.autoCoinEnabled = false;
                SwitchButton switchButton3 = this.autoCoinSwitch;
                if (switchButton3 != null) {
                    switchButton3.setChecked(false);
                }
                this.autoInputNum = 0;
                this.maxAutoCoin = this.points.getStarMoon();
                return;
            }
            Logger.log(Logger.VERBOSE, "coin " + coinCount);
            Handler handler = this.weakHandler;
            if (handler != null) {
                Message message = handler.obtainMessage(17);
                // i holds autoCoinSpeed, so ticks are that many milliseconds apart.
                this.weakHandler.sendMessageDelayed(message, i);
            }
            // Clearing the flag lets case 17 call back into this method after it sends the coin.
            autoCoinStopped = false;
        } else {
            // Turning auto coin off also stops the held coin loop.
            autoCoinStopped = true;
            if (this.weakHandler != null) {
                this.weakHandler.removeMessages(17);
            }
            stopGameLoop();
        }
    }

    /**
     * Returns true when it hid a visible overlay, so onBackPressed treats that press as handled.
     */
    public final boolean dismissOverlay() {
        View overlay = this.arcGameBinding.relativeLayoutTwo;
        if (overlay != null && overlay.isShown()) {
            this.arcGameBinding.relativeLayoutTwo.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Listens to UserManager for "UPDATE_USER"; anything else, including null, is ignored.
     */
    @Override
    public final void update(Observable observable, Object obj) {
        if (obj == null) {
            return;
        }
        if ("UPDATE_USER".equals(obj.toString())) {
            UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
            this.userInfo = userInfoBean;
            // The balance is replaced only if one is already shown, so the first balance must come
            // from another path such as the points observer.
            if (!(userInfoBean == null || this.points == null)) {
                this.points = userInfoBean.getPoints();
                updatePointsText(this.points);
            }
        }
    }

    /**
     * Stores the given bean as points as well as drawing it, so passing a bean here replaces the
     * balance. The title is roomName followed by multiple, starMoon and yueHua, formatted with
     * Locale.CHINA; a null bean changes nothing.
     */
    public final void updatePointsText(PointsBean pointsBean) {
        if (pointsBean == null) {
            return;
        }
        this.points = pointsBean;
        try {
            TextView textView = this.arcGameBinding.titleText;
            if (textView != null) {
                try {
                    textView.setText(String.format(Locale.CHINA, "%s  \u672c\u6b21\uff1a%d  \u661f\u6708\u4f59\u989d\uff1a%d  \u6708\u534e\uff1a%d", new Object[]{this.roomName, Integer.valueOf(this.multiple), Long.valueOf(this.points.getStarMoon()), Long.valueOf(this.points.getYueHua())}));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can arrive off the UI thread, so the work is posted. Only state 4 reacts: the pending
     * refresh is cancelled, the title shows a network message, and state 6 makes sendCommand drop
     * commands until a reconnect.
     */
    @Override
    public final void onDisconnect() {
        Logger.debug(this.tag, "onDisConnect==>");
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ArcGameActivity activity = ArcGameActivity.this;
                if (4 == activity.gameState) {
                    Handler handler = activity.weakHandler;
                    if (handler != null) {
                        handler.removeMessages(4);
                    }
                    TextView textView = ArcGameActivity.this.arcGameBinding.titleText;
                    if (textView != null) {
                        textView.setText("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\uff0c\u7f51\u7edc\u6062\u590d\u540e\uff0c\u81ea\u52a8\u91cd\u8fde\uff01");
                    }
                    ArcGameActivity.this.gameState = 6;
                }
            }
        });
    }

    /**
     * When the network type changes, the video URL and the sound and fill-mode prefs are applied
     * again if room detail has loaded, and then resumeGame tries to reconnect the socket.
     */
    @Override
    public final void onNetTypeChanged(NetType netType) {
        Logger.debug(this.tag, "netType==>" + netType);
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ArcGameActivity activity = ArcGameActivity.this;
                if (activity.videoView != null) {
                    RoomDetailBean roomDetailBean = activity.roomDetail;
                    if (roomDetailBean != null) {
                        String videoUrl = roomDetailBean.getVideoUrl();
                        if (!TextUtils.isEmpty(videoUrl)) {
                            String uri = DeviceUtils.formatUrl(videoUrl);
                            ArcGameActivity.this.videoView.setUri(uri);
                        }
                        if (PrefsUtils.getBoolean(AppContext.context, "gameVoice", true)) {
                            ArcGameActivity.this.videoView.unmute();
                        } else {
                            ArcGameActivity.this.videoView.mute();
                        }
                        if (PrefsUtils.getBoolean(AppContext.context, "arcGameVideoFullScreen", true)) {
                            ArcGameActivity.this.videoView.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
                        } else {
                            ArcGameActivity.this.videoView.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
                        }
                    }
                }
                ArcGameActivity.this.resumeGame();
            }
        });
    }

    /**
     * Reconnects the socket already stored rather than making a new one. Nothing happens if it is
     * debounced, if the state is 2, if the state is not 4 or 6, if there is no socket, or if the
     * socket is already open.
     */
    public final void resumeGame() {
        synchronized (this.startLock) {
            Logger.log(Logger.VERBOSE, "StartGame Clicked...");
            long jCurrentTimeMillis = System.currentTimeMillis();
            // Example: two calls 300 ms apart leave the second one to return here without doing
            // anything.
            if (jCurrentTimeMillis - this.lastStartTime < 500L) {
                return;
            }
            this.lastStartTime = jCurrentTimeMillis;
        }
        if (2 == this.gameState) {
            Logger.log(Logger.WARN, "isGameReady =>false");
            return;
        }
        if (4 == this.gameState || 6 == this.gameState) {
            SocketClient webSocketClient = this.gameSocket;
            if (webSocketClient != null && !webSocketClient.isOpen()) {
                // A java_websocket client can call connect() only once, so a socket that has never
                // connected calls connect, while a closing or closed one calls
                // reconnectInBackground; a failed connect is ignored.
                if (this.gameSocket.getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                    try {
                        this.gameSocket.connect();
                    } catch (Exception unused) {
                    }
                } else if (this.gameSocket.getReadyState() == ReadyState.CLOSING || this.gameSocket.getReadyState() == ReadyState.CLOSED) {
                    this.gameSocket.reconnectInBackground();
                }
            }
        }
    }

    /**
     * Opens a new game socket for this room, seat and user. It returns without connecting when
     * called within 500 ms of the last start, when the current socket is open or connecting, or when user info
     * is not loaded yet. Nothing here retries in those cases.
     */
    public final void connectGameServer() {
        synchronized (this.startLock) {
            Logger.log(Logger.VERBOSE, "StartGame Clicked...");
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (jCurrentTimeMillis - this.lastStartTime < 500L) {
                return;
            }
            this.lastStartTime = jCurrentTimeMillis;
        }
        Logger.log(Logger.WARN, "currentGameStatus =>" + this.gameState);
        if (this.gameSocket != null) {
            Logger.log(Logger.WARN, "isGameReady =>false");
            if (this.gameSocket.isOpen() || this.gameSocket.getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                return;
            }
        }
        if (this.userInfo == null) {
            return;
        }
        // Example: roomId 12, positionId 3 and userId 45 give the socket base URL followed by
        // "/ws/joinRoom/12/3/45"; positionId is 0 when the bundle did not carry it.
        String strReplace = AppConfigManager.getInstance().getSocketUrl() + "/ws/joinRoom/{roomId}/{positionId}/{userId}".replace("{userId}", "" + this.userInfo.getUserId()).replace("{roomId}", "" + this.roomId).replace("{positionId}", "" + this.positionId);
        Logger.log(Logger.VERBOSE, "startGame= socketUrl=>" + strReplace);
        // URI.create throws on a malformed URL, and nothing in this method catches it.
        URI uriCreate = URI.create(strReplace);
        // Callbacks run on the socket's own thread, which is why each one reaches the UI through
        // runOnUiThread or weakHandler.
        SocketClient socketClient = this.gameSocket = new SocketClient(uriCreate) {
            @Override
            public final void onClose(int code, String reason, boolean remote) {
                BaseActivity activity = ArcGameActivity.this;
                Logger.warn(activity.tag, "onClose  reason ==> " + reason + "  remote ==>" + remote);
                Logger.warn(ArcGameActivity.this.tag, "onClose  code ==> " + code);
                ArcGameActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ArcGameActivity activity1 = ArcGameActivity.this;
                        if (4 == activity1.gameState) {
                            ArcGameActivity.setAutoCoinEnabled(activity1, false);
                            ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder();
                            confirmDialogBuilder.context = ArcGameActivity.this;
                            confirmDialogBuilder.title = "\u6e38\u620f\u91cd\u8fde";
                            confirmDialogBuilder.message = "\u6e38\u620f\u4e0e\u670d\u52a1\u7aef\u65ad\u5f00\uff0c\u662f\u5426\u91cd\u8fde\uff1f";
                            confirmDialogBuilder.cancelText = "\u72e0\u5fc3\u79bb\u5f00";
                            confirmDialogBuilder.confirmText = "\u91cd\u65b0\u6e38\u620f";
                            confirmDialogBuilder.listener = new ConfirmDialogListener() {
                                @Override
                                public final void onCancel() {
                                    ArcGameActivity.requestSettlement(ArcGameActivity.this);
                                }

                                @Override
                                public final void onConfirm() {
                                    ArcGameActivity.this.resumeGame();
                                }
                            };
                            new ConfirmDialog(confirmDialogBuilder).show();
                        }
                    }
                });
            }

            @Override
            public final void onError(Exception exc) {
                try {
                    exc.printStackTrace();
                    BaseActivity activity = ArcGameActivity.this;
                    Logger.warn(activity.tag, "onFailure");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ArcGameActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ArcGameActivity arcGameActivity = ArcGameActivity.this;
                        if (4 == arcGameActivity.gameState) {
                            Handler handler = arcGameActivity.weakHandler;
                            if (handler != null) {
                                handler.removeMessages(4);
                            }
                            TextView textView = ArcGameActivity.this.arcGameBinding.titleText;
                            if (textView != null) {
                                textView.setText("\u6e38\u620f\u670d\u52a1\u8fde\u63a5\u5df2\u65ad\u5f00\uff0c\u5c06\u5f00\u59cb\u81ea\u52a8\u91cd\u8fde\uff01");
                            }
                            ArcGameActivity activity1 = ArcGameActivity.this;
                            activity1.gameState = 6;
                            activity1.resumeGame();
                        }
                    }
                });
            }

            @Override
            public final void onMessage(String str) {
                BaseActivity activity = ArcGameActivity.this;
                Logger.debug(activity.tag, "onMessage:" + str);
                if (!TextUtils.isEmpty(str) && !str.contains("UPDATE")) {
                    if (str.contains("TIMEOUT")) {
                        Handler handler = ArcGameActivity.this.weakHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(16);
                        }
                    } else if (str.contains("SECOND_")) {
                        String[] strArrSplit = str.split("_");
                        if (strArrSplit != null && strArrSplit.length >= 2) {
                            String str3 = strArrSplit[0];
                            String str4 = strArrSplit[1];
                            Handler handler2 = ArcGameActivity.this.weakHandler;
                            if (handler2 != null) {
                                // Removing any pending message of the same type first means only
                                // the newest value is queued.
                                handler2.removeMessages(9);
                                Message message = new Message();
                                message.arg1 = Integer.parseInt(str4);
                                message.what = 9;
                                ArcGameActivity.this.weakHandler.sendMessage(message);
                            }
                        }
                    } else if (str.contains("COIN_")) {
                        String[] strArrSplit2 = str.split("_");
                        if (strArrSplit2 != null && strArrSplit2.length >= 2) {
                            String str5 = strArrSplit2[0];
                            String str6 = strArrSplit2[1];
                            Handler handler3 = ArcGameActivity.this.weakHandler;
                            if (handler3 != null) {
                                handler3.removeMessages(5);
                                Message message2 = new Message();
                                message2.arg1 = Integer.parseInt(str6);
                                message2.what = 5;
                                ArcGameActivity.this.weakHandler.sendMessage(message2);
                            }
                        }
                    } else if (str.contains("POINTS_")) {
                        String[] strArrSplit3 = str.split("_");
                        if (strArrSplit3 != null && strArrSplit3.length >= 2) {
                            String str7 = strArrSplit3[0];
                            String str8 = strArrSplit3[1];
                            Handler handler4 = ArcGameActivity.this.weakHandler;
                            if (handler4 != null) {
                                handler4.removeMessages(6);
                                Message message3 = new Message();
                                message3.arg1 = Integer.parseInt(str8);
                                message3.what = 6;
                                ArcGameActivity.this.weakHandler.sendMessage(message3);
                            }
                        }
                    } else if (str.contains("NOT_ENOUGH")) {
                        Handler handler5 = ArcGameActivity.this.weakHandler;
                        if (handler5 != null) {
                            // Messages 7 and 8 have no case in weakHandler, so they pass through
                            // every switch and change nothing.
                            handler5.sendEmptyMessage(7);
                        }
                    } else if (str.contains("DEVICE_STATUS") && ArcGameActivity.this.weakHandler != null) {
                        Message message4 = new Message();
                        message4.what = 8;
                        ArcGameActivity.this.weakHandler.sendMessage(message4);
                    }
                }
            }

            @Override
            public final void onOpen() {
                Logger.log(Logger.INFO, "onOpen");
                Handler handler = ArcGameActivity.this.weakHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        keepAlive();
                    }
                }).start();
            }
        };
        try {
            // connect() starts the socket's own thread and returns at once; the result arrives as
            // onOpen or onError.
            socketClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips the player's rotation between 0 and 180; any other value would go back to 0.
     */
    public final void toggleVideoRotation() {
        if (this.videoView != null && this.videoView.getPlayer() != null) {
            if (this.renderRotation == V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0) {
                this.renderRotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180;
                this.videoView.getPlayer().setRenderRotation(this.renderRotation);
                return;
            }
            this.renderRotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
            this.videoView.getPlayer().setRenderRotation(this.renderRotation);
        }
    }

    /**
     * holdLoop calls this on its own thread on every tick once 3 s have passed, so the notice is
     * posted to the UI thread and only when the value changes.
     */
    public final void setAutoCoinActive(boolean z) {
        if (z != this.autoCoinActive) {
            if (z) {
                runOnUiThread(new AutoCoinStartNotice());
            } else {
                runOnUiThread(new AutoCoinStopNotice());
            }
        }
        this.autoCoinActive = z;
    }

    /**
     * On a change to true, in state 4 with the panel views in place, the control panel fades out
     * and slides by scale(600) down and right while dimOverlay fades to 0.7 and gets a click
     * listener. Changing back to false only posts FireOffNotice.
     */
    public final void setFullFireActive(boolean z) {
        if (z != this.fullFireActive) {
            if (z) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ToastUtil.show(AppContext.context, "\u5df2\u706b\u529b\u5168\u5f00\uff01", 0);
                        ArcGameActivity activity = ArcGameActivity.this;
                        if (activity.panel != null && activity.dimOverlay != null && 4 == activity.gameState) {
                            AnimatorSet animatorSet = new AnimatorSet();
                            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(activity.panel, "alpha", new float[]{1.0f, 0.0f});
                            objectAnimatorOfFloat.setDuration(400L);
                            ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(activity.panel, "TranslationY", new float[]{0.0f, ScreenAdapter.getInstance().scale(600)});
                            objectAnimatorOfFloat2.setDuration(400L);
                            ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(activity.panel, "TranslationX", new float[]{0.0f, ScreenAdapter.getInstance().scale(600)});
                            objectAnimatorOfFloat3.setDuration(400L);
                            ObjectAnimator objectAnimatorOfFloat4 = ObjectAnimator.ofFloat(activity.dimOverlay, "alpha", new float[]{0.0f, 0.7f});
                            objectAnimatorOfFloat4.setDuration(400L);
                            animatorSet.play(objectAnimatorOfFloat).with(objectAnimatorOfFloat4).with(objectAnimatorOfFloat2).with(objectAnimatorOfFloat3);
                            animatorSet.start();
                            activity.dimOverlay.setOnClickListener(new ArcGameStartClickListener(activity));
                        }
                    }
                });
            } else {
                runOnUiThread(new FireOffNotice());
            }
        }
        this.fullFireActive = z;
    }

    /**
     * Does nothing if no socket was ever created. It stops both loops and auto coin, then posts
     * roomId and positionId as JSON; FunGameExitHandlerArc handles the response. State 7 is set
     * before that response arrives, so sendCommand drops everything from then on.
     */
    public static void requestSettlement(ArcGameActivity activity) {
        if (activity.gameSocket != null) {
            activity.stopGameLoop();
            activity.stopAutoCoinThread();
            autoCoinStopped = true;
            activity.autoCoinEnabled = false;
            HashMap<String, Object> map = new HashMap<>();
            map.put("roomId", activity.roomId);
            map.put("positionId", activity.positionId);
            RequestBody jsonRequestBody = AppConfigManager.getInstance().createJsonBody(map);
            RequestApi.getInstance().gameSettlement(jsonRequestBody).enqueue(new FunGameExitHandlerArc(activity));
            activity.gameState = 7;
        }
    }

    /**
     * Enabling with coinCount or autoCoinSpeed at 0 or less puts coinCount back to 1 and shows a
     * toast; speed is left as it is, so a speed of 0 makes updateAutoCoin switch auto coin off
     * again straight away.
     */
    public static void setAutoCoinEnabled(ArcGameActivity arcGameActivity, boolean z) {
        Objects.requireNonNull(arcGameActivity);
        if (z && (coinCount <= 0 || arcGameActivity.autoCoinSpeed <= 0) && z) {
            coinCount = 1;
            Toast.makeText(arcGameActivity.getApplicationContext(), "\u5f00\u542f\u81ea\u52a8\u6295", 1).show();
        }
        arcGameActivity.autoCoinEnabled = z;
        // With z true this schedules the first message-17 tick; with z false it cancels any
        // pending tick and the coin loop.
        arcGameActivity.updateAutoCoin();
    }
}
