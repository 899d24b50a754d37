/*
 * Handles the game socket for CoinGameActivity by turning socket events into messages on the
 * activity's weakHandler or into UI actions. Text messages are matched by keyword and mapped to
 * handler message codes, and some carry in arg1 a number parsed from after an underscore. A close
 * or error while gameState is 4 is handled on the UI thread. A close turns off auto input and
 * offers reconnect or settle in a dialog, while an error restarts the game at once.
 */
package app.game.listener;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.jalbevel.ralbera.activity.CoinGameActivity;

import java.net.URI;

import dialog.ConfirmDialog;
import dialog.ConfirmDialogListener;
import app.util.Logger;
import socket.SocketClient;

public final class CoinGameSocketListener extends SocketClient {
    public final CoinGameActivity activity;

    public CoinGameSocketListener(CoinGameActivity coinGameActivity, URI uri) {
        super(uri);
        this.activity = coinGameActivity;
    }

    @Override // socket.SocketClient
    public void onOpen() {
        String str = this.activity.tag;
        Logger.log(Logger.DEBUG, "onOpen:");
        // The keep-alive thread starts only when the handler exists, after message 1 has been
        // queued.
        Handler handler = this.activity.weakHandler;
        if (handler != null) {
            handler.sendEmptyMessage(1);
            // keepAlive is inherited from SocketClient and runs on a new thread, not inside this
            // callback.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    keepAlive();
                }
            }).start();
        }
    }

    @Override // socket.SocketClient
    public void onMessage(final String str) {
        String str2 = this.activity.tag;
        Logger.debug(str2, "onMessage:" + str);
        // The server sends plain text commands; each one is forwarded to the activity handler
        if (!TextUtils.isEmpty(str)) {
            // Branches are tested in order with contains, so a message holding several keywords
            // takes only the first match. For example, text containing both UPDATE and TIMEOUT
            // sends only message 4.
            if (str.contains("UPDATE")) {
                Handler handler = this.activity.weakHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(4);
                }
            } else if (str.contains("TIMEOUT")) {
                Handler handler2 = this.activity.weakHandler;
                if (handler2 != null) {
                    handler2.sendEmptyMessage(16);
                }
            } else if (str.contains("SECOND_")) {
                // For SECOND_12 the split gives SECOND and 12, so message 9 carries arg1 12. Any
                // earlier queued message 9 is removed first, so only the newest is pending. A
                // non-numeric second part makes Integer.parseInt throw NumberFormatException
                // inside this callback.
                String[] split = str.split("_");
                if (split != null && split.length >= 2) {
                    String str3 = split[0];
                    String str4 = split[1];
                    Handler handler3 = this.activity.weakHandler;
                    if (handler3 != null) {
                        handler3.removeMessages(9);
                        Message message = new Message();
                        message.arg1 = Integer.parseInt(str4);
                        message.what = 9;
                        this.activity.weakHandler.sendMessage(message);
                    }
                }
            } else if (str.contains("COIN_")) {
                String[] split2 = str.split("_");
                if (split2 != null && split2.length >= 2) {
                    String str5 = split2[0];
                    String str6 = split2[1];
                }
            } else if (str.contains("POINTS_")) {
                // POINTS_30 splits into POINTS and 30 and sends message 19 with arg1 30. A first
                // part other than POINTS, as in MYPOINTS_7, sends message 6 with arg1 7. Pending
                // message 6 is removed before either is sent.
                String[] split3 = str.split("_");
                if (split3 != null && split3.length >= 2) {
                    String str9 = split3[0];
                    String str10 = split3[1];
                    Handler handler4 = this.activity.weakHandler;
                    if (handler4 != null) {
                        handler4.removeMessages(6);
                        Message message2 = new Message();
                        message2.arg1 = Integer.parseInt(str10);
                        if ("POINTS".equals(str9)) {
                            message2.what = 19;
                        } else {
                            message2.what = 6;
                        }
                        this.activity.weakHandler.sendMessage(message2);
                    }
                }
            } else if (str.contains("NOT_ENOUGH")) {
                Handler handler5 = this.activity.weakHandler;
                if (handler5 != null) {
                    handler5.sendEmptyMessage(7);
                }
            } else if (str.contains("DEVICE_STATUS") && this.activity.weakHandler != null) {
                Message message3 = new Message();
                message3.what = 8;
                this.activity.weakHandler.sendMessage(message3);
            }
        }
    }

    @Override // socket.SocketClient
    public void onClose(int i, String str, boolean z) {
        String str2 = this.activity.tag;
        Logger.log(Logger.VERBOSE, "onClose, reason is " + str + ", remote close: " + z);
        // The state check and the dialog run through runOnUiThread, since Android views and
        // dialogs must be used on the main thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                CoinGameActivity coinGameActivity = CoinGameSocketListener.this.activity;
                // Only a close while gameState is 4 prompts the player; in any other state the
                // close is just logged.
                if (4 == coinGameActivity.gameState) {
                    CoinGameActivity.setAutoInput(coinGameActivity, false);
                    ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder();
                    confirmDialogBuilder.context = CoinGameSocketListener.this.activity;
                    confirmDialogBuilder.title = "游戏重连";
                    confirmDialogBuilder.message = "游戏与服务端断开，是否重连？";
                    confirmDialogBuilder.cancelText = "狠心离开";
                    confirmDialogBuilder.confirmText = "重新游戏";
                    // Confirm calls startGame on the activity; cancel passes the activity to the
                    // static settleGame.
                    confirmDialogBuilder.listener = new ConfirmDialogListener() {
                        @Override // dialog.ConfirmDialogListener
                        public void onConfirm() {
                            CoinGameSocketListener.this.activity.startGame();
                        }

                        @Override // dialog.ConfirmDialogListener
                        public void onCancel() {
                            CoinGameActivity.settleGame(CoinGameSocketListener.this.activity);
                        }
                    };
                    new ConfirmDialog(confirmDialogBuilder).show();
                }
            }
        });
    }

    @Override // socket.SocketClient
    public void onError(Exception exc) {
        // The logging is wrapped so that a failure while printing cannot stop the UI-thread
        // handling below.
        try {
            exc.printStackTrace();
            String str = this.activity.tag;
            Logger.warn(str, "onFailure");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                CoinGameActivity coinGameActivity = CoinGameSocketListener.this.activity;
                // During gameState 4, pending message 4 is removed and a disconnect notice is
                // shown in countText. gameState becomes 6 before startGame runs, so a later error
                // sees 6 rather than 4 until something sets the state back.
                if (4 == coinGameActivity.gameState) {
                    if (coinGameActivity.weakHandler != null) {
                        CoinGameSocketListener.this.activity.weakHandler.removeMessages(4);
                    }
                    if (CoinGameSocketListener.this.activity.coinGameBinding.countText != null) {
                        CoinGameSocketListener.this.activity.coinGameBinding.countText.setText("游戏服务连接已断开，将开始自动重连！");
                    }
                    CoinGameActivity coinGameActivity2 = CoinGameSocketListener.this.activity;
                    coinGameActivity2.gameState = 6;
                    coinGameActivity2.startGame();
                }
            }
        });
    }
}
