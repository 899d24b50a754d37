package com.jalbevel.ralbera.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PermissionInfo;


import androidx.recyclerview.widget.RecyclerView;
import com.jalbevel.ralbera.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.BaseHeaderBinding;
import app.points.PermissionFragment;

/**
 * The permissions page (route priva) lists the dangerous permissions the app asks for, with their
 * state.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest extends AccountTests.Case {

    @Test
    public void thePermissionsPageListsItsRows() throws Exception {
        // The system's definitions of its dangerous permissions (the host has none of its own).
        for (String name : new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            info.packageName = "android";
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
        }
        PermissionFragment page = Screens.page(Screens.openRoute("priva", null), PermissionFragment.class);
        RecyclerView list = page.permissionBinding.recyclerView;
        assertEquals(6, list.getAdapter().getItemCount());
        AccountTests.idle();
        BaseHeaderBinding row = ((PermissionFragment.PermissionViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("允许访问相机", row.actionText.getText().toString());
        assertEquals("已允许", row.subtitleText.getText().toString());
    }
}
