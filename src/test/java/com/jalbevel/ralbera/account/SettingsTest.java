package com.jalbevel.ralbera.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalbevel.ralbera.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;

import app.binding.GridButtonsBinding;
import app.points.SettingsFragment;
import app.user.UserManager;
import app.util.PrefsUtils;

/**
 * The settings page (route set): its rows and routes, the sound switch, clear cache and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AccountTests.Case {

    private static GridButtonsBinding openSettings() throws Exception {
        return Screens.page(Screens.openRoute("set", null), SettingsFragment.class).settingsBinding;
    }

    private static String nextTarget() {
        Intent next = Screens.nextStarted();
        return next == null ? null : Screens.targetName(next);
    }

    @Test
    public void clearCacheAsksAndThenClears() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1024]);
        }
        GridButtonsBinding settings = openSettings();
        assertEquals("清除缓存", settings.menuItem2.rightText.getText().toString());
        Screens.shown(settings.menuItem2.leftText);
        Screens.tap(settings.menuItem2.getRoot());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("你确认要清除缓存", shadowOf(dialog).getMessage().toString());
        assertTrue(cached.exists());
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        AccountTests.awaitToast("缓存清理完成");
        assertFalse(cached.exists());
    }

    @Test
    @SuppressWarnings("removal")
    public void logoutClearsTheUserAndEndsTheApp() throws Exception {
        AccountTests.guestLogin();
        String token = UserManager.getInstance().userInfo.getToken();
        GridButtonsBinding settings = openSettings();
        final boolean[] exited = {false};
        // The code's own catch prints the exit, so this JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Screens.tap(settings.mainButton);
            AccountTests.awaitToast("退出登录成功");
            AccountTests.await(() -> exited[0]);
        } finally {
            System.setSecurityManager(null);
        }
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(AccountTests.server.state.userByToken(token) == null);
        Intent home = Screens.nextStarted();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void theRowsOpenTheirPagesAndTheSoundSwitchIsKept() throws Exception {
        GridButtonsBinding settings = openSettings();
        while (Screens.nextStarted() != null) {
            // Drops what the page opened by itself.
        }
        Screens.tap(settings.menuItem4.getRoot());
        assertEquals("com.jalbevel.ralbera.activity.MineInfoActivity", nextTarget());
        Screens.tap(settings.menuItem3.getRoot());
        assertEquals("com.jalbevel.ralbera.activity.FeedBackActivity", nextTarget());
        Screens.tap(settings.menuItem5.getRoot());
        assertEquals("com.jalbevel.ralbera.activity.PermissionActivity", nextTarget());
        Screens.shown(settings.menuItem8.leftText);
        assertTrue(settings.menuItem8.leftText.getText().toString().startsWith("V"));

        assertTrue(PrefsUtils.getBoolean(RuntimeEnvironment.getApplication(), "gameVoice", true));
        Screens.tap(settings.topBarBinding.switchButton);
        assertFalse(PrefsUtils.getBoolean(RuntimeEnvironment.getApplication(), "gameVoice", true));
    }
}
