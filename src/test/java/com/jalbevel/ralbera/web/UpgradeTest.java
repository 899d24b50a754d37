package com.jalbevel.ralbera.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalbevel.ralbera.activity.SettingActivity;
import com.jalbevel.ralbera.start.Screens;
import com.ralbera.upgrade.UpgradeMyselfActivity;
import com.ralbera.upgrade.UpgradeMyselfService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import app.points.SettingsFragment;
import app.update.UpdateFileUtils;
import standin.StandInServer;
import standin.TestServer;
import standin.WebHandlers;

/** Self-upgrade from the settings' version row against the stand-in's upgrade info and apk. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.start();
    }

    /** Plays the system's part: binding UpgradeMyselfService hands out the service's binder. */
    private static void serviceBindable() {
        Context app = RuntimeEnvironment.getApplication();
        UpgradeMyselfService service = Robolectric.buildService(UpgradeMyselfService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, UpgradeMyselfService.class), service.onBind(null));
    }

    /** Opens the settings (route set) and taps the version row. */
    private static void tapVersionRow() throws ClassNotFoundException {
        serviceBindable();
        FragmentActivity settings = Screens.openRoute("set", null);
        SettingsFragment page = Screens.page(settings, SettingsFragment.class);
        while (Screens.nextStarted() != null) {
            // Drops what opening the settings started.
        }
        Screens.onTop(SettingActivity.class);
        Screens.tap(page.settingsBinding.menuItem8.getRoot());
    }

    /** Waits for the app to start an activity matching the test; returns its intent. */
    private static Intent awaitStarted(java.util.function.Predicate<Intent> wanted) throws InterruptedException {
        final Intent[] found = new Intent[1];
        WebTests.await(() -> {
            for (Intent intent = Screens.nextStarted(); intent != null && found[0] == null; intent = Screens.nextStarted()) {
                if (wanted.test(intent)) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the version row and opens the upgrade screen it starts. */
    private static UpgradeMyselfActivity openUpgradeScreen() throws Exception {
        tapVersionRow();
        Intent intent = awaitStarted(i -> i.getComponent() != null
                && UpgradeMyselfActivity.class.getName().equals(i.getComponent().getClassName()));
        UpgradeMyselfActivity activity = Robolectric.buildActivity(UpgradeMyselfActivity.class, intent).setup().get();
        WebTests.idle();
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        return activity;
    }

    @Test
    public void aNewerApkIsShownDownloadedCheckedAndHandedToTheInstaller() throws Exception {
        UpgradeMyselfActivity activity = openUpgradeScreen();
        assertEquals("V9.9.9", activity.versionText.getText().toString());
        assertEquals("修复已知问题", activity.descText.getText().toString());

        Screens.tap(activity.startButton);
        Intent install = awaitStarted(i -> Intent.ACTION_VIEW.equals(i.getAction())
                && "application/vnd.android.package-archive".equals(i.getType()));
        assertEquals(100, activity.progressBar.getProgress());
        assertEquals("开始安装", activity.startButton.getText().toString());
        assertTrue(install.getData().toString().startsWith("content://com.jalbevel.ralbera.update_app.file_provider/"));
        assertTrue(activity.upgradeBean.getLocalDownloadPath(), new File(activity.upgradeBean.getLocalDownloadPath()).isFile());
    }

    @Test
    public void aCorruptedApkShowsTheFailureText() throws Exception {
        byte[] apk = server.state.files.get("app.apk");
        try {
            server.state.files.put("app.apk", "not the apk the md5 names".getBytes(StandardCharsets.UTF_8));
            UpgradeMyselfActivity activity = openUpgradeScreen();
            Screens.tap(activity.startButton);
            WebTests.await(() -> "下载失败，下次再试".equals(activity.startButton.getText().toString()));
        } finally {
            server.state.files.put("app.apk", apk);
        }
    }

    @Test
    public void anUpdateWithoutMd5OverAnEarlierDownloadShowsTheFailureTextInsteadOfCrashing() throws Exception {
        try {
            server.on("GET", "/v1/upgrade", r -> server.gson.fromJson("{isUpdate:1,isForceUpdate:0,isPop:1,title:'发现新版本',"
                    + "apkInfo:{appVersion:'9.9.9',desc:'修复已知问题',md5:null,versionCode:999,versionName:'9.9.9',"
                    + "downloadUrl:'" + server.baseUrl() + "/files/app.apk'}}", Map.class));
            UpgradeMyselfActivity activity = openUpgradeScreen();
            File earlier = new File(UpdateFileUtils.getUpdateDir(activity), UpdateFileUtils.getApkFileName(activity));
            Files.write(earlier.toPath(), server.state.files.get("app.apk"));
            Screens.tap(activity.startButton);
            WebTests.await(() -> "下载失败，下次再试".equals(activity.startButton.getText().toString()));
        } finally {
            WebHandlers.register(server);
        }
    }

    @Test
    public void withNoNewerVersionTheToastSaysSo() throws Exception {
        String served = WebHandlers.apkVersion;
        try {
            WebHandlers.apkVersion = "1.0.0";
            tapVersionRow();
            WebTests.await(() -> ShadowToast.showedToast("已经是最新版本"));
        } finally {
            WebHandlers.apkVersion = served;
        }
    }

    @Test
    public void aDownloadTheServerRefusesShowsTheFailureTextAndNoInstall() throws Exception {
        byte[] apk = server.state.files.remove("app.apk");
        try {
            UpgradeMyselfActivity activity = openUpgradeScreen();
            Screens.tap(activity.startButton);
            WebTests.await(() -> "下载失败，下次再试".equals(activity.startButton.getText().toString()));
            for (Intent intent = Screens.nextStarted(); intent != null; intent = Screens.nextStarted()) {
                assertFalse(Intent.ACTION_VIEW.equals(intent.getAction()));
            }
        } finally {
            server.state.files.put("app.apk", apk);
        }
    }

    @Test
    public void withoutTheInstallPermissionStartAsksToOpenTheSettingsInsteadOfDownloading() throws Exception {
        UpgradeMyselfActivity activity = openUpgradeScreen();
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        Screens.tap(activity.startButton);
        WebTests.idle();
        assertEquals("权限设置提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(0, activity.progressBar.getProgress());
    }

    @Test
    public void aForcedUpdateHidesCancelAndKeepsBackUntilTheDownloadStarts() throws Exception {
        try {
            WebHandlers.forceUpdate = 1;
            UpgradeMyselfActivity activity = openUpgradeScreen();
            assertEquals(View.GONE, activity.cancelButton.getVisibility());
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertFalse(activity.isFinishing());
        } finally {
            WebHandlers.forceUpdate = 0;
        }
    }

    @Test
    public void cancelClosesAnOptionalUpgrade() throws Exception {
        UpgradeMyselfActivity activity = openUpgradeScreen();
        assertEquals(View.VISIBLE, activity.cancelButton.getVisibility());
        Screens.tap(activity.cancelButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAutomaticCheckThatCannotReachTheServerIsRetriedFifteenSecondsLater() throws Exception {
        Screens.onTop(SettingActivity.class);
        TestServer.stop();
        UpgradeMyselfService service;
        try {
            service = Robolectric.buildService(UpgradeMyselfService.class).create().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            WebTests.await(() -> service.retryHandler.hasMessages(service.retryWhat));
        } finally {
            server = TestServer.start();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent intent = awaitStarted(i -> i.getComponent() != null
                && UpgradeMyselfActivity.class.getName().equals(i.getComponent().getClassName()));
        assertNotNull(intent.getSerializableExtra("UpgradeModel_entry"));
    }
}
