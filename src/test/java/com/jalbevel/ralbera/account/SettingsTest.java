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
        return Screens.page(Screens.openRoute("set", null), SettingsFragment.class).binding20;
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
        settings.menuItem2.getRoot().performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("你确认要清除缓存", shadowOf(dialog).getMessage().toString());
        assertTrue(cached.exists());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountTests.awaitToast("缓存清理完成");
        assertFalse(cached.exists());
    }

    @Test
    public void logoutClearsTheUserAndReturnsToLogin() throws Exception {
        AccountTests.guestLogin();
        String token = UserManager.getInstance().userInfo.getToken();
        GridButtonsBinding settings = openSettings();
        settings.mainButton.performClick();
        AccountTests.awaitToast("退出登录成功");
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(AccountTests.server.state.userByToken(token) == null);
        final boolean[] login = {false};
        AccountTests.await(() -> login[0] |= "com.jalbevel.ralbera.activity.LoginActivity".equals(nextTarget()));
    }

    @Test
    public void theRowsOpenTheirPagesAndTheSoundSwitchIsKept() throws Exception {
        GridButtonsBinding settings = openSettings();
        while (Screens.nextStarted() != null) {
            // Drops what the page opened by itself.
        }
        settings.menuItem4.getRoot().performClick();
        assertEquals("com.jalbevel.ralbera.activity.MineInfoActivity", nextTarget());
        settings.menuItem3.getRoot().performClick();
        assertEquals("com.jalbevel.ralbera.activity.FeedBackActivity", nextTarget());
        settings.menuItem5.getRoot().performClick();
        assertEquals("com.jalbevel.ralbera.activity.PermissionActivity", nextTarget());
        assertTrue(settings.menuItem8.leftText.getText().toString().startsWith("V"));

        assertTrue(PrefsUtils.getBoolean2(RuntimeEnvironment.getApplication(), "gameVoice", true));
        settings.topBarBinding.switchButton.performClick();
        assertFalse(PrefsUtils.getBoolean2(RuntimeEnvironment.getApplication(), "gameVoice", true));
    }
}
