package com.jalbevel.ralbera;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numbers the given code used as literals still name the same resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {

  @Test
  public void pinnedIdsKeepTheirNumbers() {
    assertEquals(0x7f0803d4, R.id.tv_title);
    assertEquals(0x7f08009a, R.id.cb_one);
    Resources r = RuntimeEnvironment.getApplication().getResources();
    assertEquals("tv_title", r.getResourceEntryName(2131231700));
    assertEquals("cb_one", r.getResourceEntryName(0x7f08009a));
  }
}
