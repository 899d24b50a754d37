/*
 * Abstract Service whose onCreate does nothing and whose onStartCommand returns START_STICKY, so
 * the system recreates it after its process is killed. Each time the nested GrayInnerService is
 * started, it runs in the foreground with a minimal notification, leaves the foreground at once
 * and removes that notification, then stops itself.
 */
package com.dalvivia.common.config;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public abstract class GrayService extends Service {

    @Override
    public final void onCreate() {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // After a kill the system restarts the service and may pass a null intent.
        return START_STICKY;
    }

    // 以前台服务启动后立即移除通知并停止自身
    public static class GrayInnerService extends Service {

        @Override
        public final IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public final int onStartCommand(Intent intent, int flags, int startId) {
            // startForeground rejects id 0. From Android 8 the notification needs a channel.
            Notification notification = new Notification();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel("gray", "gray", NotificationManager.IMPORTANCE_MIN));
                notification = new Notification.Builder(this, "gray").build();
            }
            // stopForeground(true) removes the notification that startForeground has just posted,
            // and stopSelf ends the service once this call has returned.
            startForeground(1701, notification);
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
    }
}
