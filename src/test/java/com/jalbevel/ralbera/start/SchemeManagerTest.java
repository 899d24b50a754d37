package com.jalbevel.ralbera.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.base.SchemeManager;
import standin.TestServer;

/** SchemeManager's routing: own routes, web pages, the http aliases of own routes. */
@RunWith(RobolectricTestRunner.class)
public class SchemeManagerTest {

    private static final String SETTINGS = "com.jalbevel.ralbera.activity.SettingActivity";

    private final SchemeManager schemes = SchemeManager.getInstance();

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void anOwnRouteOpensTheActivityItsHostNamesAndAnUnknownHostNothing() {
        assertTrue(schemes.navigate(app(), "ralbera://set?from=test", ""));
        Intent started = Screens.nextStarted();
        assertEquals(SETTINGS, Screens.targetName(started));
        assertEquals("test", started.getData().getQueryParameter("from"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        assertFalse(schemes.navigate(app(), "ralbera://nowhere", ""));
        assertFalse(schemes.navigate(app(), "other://set", ""));
        assertNull(Screens.nextStarted());
    }

    @Test
    public void aForeignPageOpensInTheWebRouteWithItsUrlAndTitle() {
        Intent intent = schemes.resolveIntent(app(), "https://pages.other.example/a.html?x=1", "Page");
        Uri route = intent.getData();
        assertEquals("ralbera", route.getScheme());
        assertEquals("webview", route.getHost());
        assertEquals("Page", route.getQueryParameter("title"));
        assertEquals("1", route.getQueryParameter("x"));
        assertEquals("https://pages.other.example/a.html?x=1", route.getQueryParameter("url"));
    }

    @Test
    public void anOwnPageWithOpenMethodOneStaysAWebPage() {
        Intent intent = schemes.resolveIntent(app(), "https://static.portal.example/set?openmethod=1", "T");
        assertEquals("webview", intent.getData().getHost());
    }

    @Test
    public void anOwnPagePathOpensTheOwnRouteAndTheTabAliasesOpenHomeTabs() {
        Intent intent = schemes.resolveIntent(app(), "https://static.portal.example/set?k=v", "");
        assertEquals(SETTINGS, Screens.targetName(intent));
        assertEquals("v", intent.getData().getQueryParameter("k"));

        assertNull(schemes.resolveIntent(app(), "https://static.portal.example/uc", ""));
        assertEquals("ralbera://home?tag=3", Screens.nextStarted().getDataString());
        assertNull(schemes.resolveIntent(app(), "https://static.portal.example/a/b/ranking?x=1", ""));
        assertEquals("ralbera://home?tag=1", Screens.nextStarted().getDataString());
    }

    @Test
    public void anActivityStartsTheRouteForItsResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(schemes.navigate(activity, "ralbera://home?tag=2", ""));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(39321, started.requestCode);
        assertEquals("ralbera://home?tag=2", started.intent.getDataString());
    }
}
