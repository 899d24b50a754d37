package com.jalbevel.ralbera.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import com.jalbevel.ralbera.start.Screens;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.SearchInputBinding;
import app.points.AvatarPickCallback;
import app.points.NickNameFragment;
import app.points.ProfileFragment;
import app.user.UserManager;
import standin.State;

/**
 * The profile page (route pers) and the nickname page (route modifybaseinfo).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AccountTests.Case {

    @Test
    public void afterAGuestLoginTheProfileShowsTheUser() throws Exception {
        State.User user = AccountTests.guestLogin();
        ProfileFragment page = Screens.page(Screens.openRoute("pers", null), ProfileFragment.class);
        assertEquals(user.nickName, page.profileBinding.fourthItem.leftText.getText().toString());
        assertEquals("昵称", page.profileBinding.fourthItem.rightText.getText().toString());
        assertEquals("待认证", page.profileBinding.thirdItem.leftText.getText().toString());
    }

    @Test
    public void aNewNicknameIsSavedByTheStandInAndShown() throws Exception {
        final State.User user = AccountTests.guestLogin();
        NickNameFragment page = Screens.page(Screens.openRoute("modifybaseinfo", null), NickNameFragment.class);
        SearchInputBinding form = page.nickNameBinding;
        assertEquals(user.nickName, form.etSearch.getText().toString());
        assertFalse(form.btnCancel.isEnabled());
        form.etSearch.setText("小桥流水");
        assertTrue(form.btnCancel.isEnabled());
        Screens.tap(form.btnCancel);
        AccountTests.await(() -> "小桥流水".equals(user.nickName));
        AccountTests.awaitToast("修改成功");
        assertEquals("小桥流水", UserManager.getInstance().userInfo.getNickName());
        ProfileFragment profile = Screens.page(Screens.openRoute("pers", null), ProfileFragment.class);
        assertEquals("小桥流水", profile.profileBinding.fourthItem.leftText.getText().toString());
    }

    @Test
    public void aCroppedPictureFromThePickerBecomesTheAvatar() throws Exception {
        final State.User user = AccountTests.guestLogin();
        ProfileFragment page = Screens.page(Screens.openRoute("pers", null), ProfileFragment.class);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia cropped = new LocalMedia();
        cropped.setCutPath(picture.getPath());
        // PictureSelector's answer after the crop.
        new AvatarPickCallback(page).onResult(Collections.singletonList(cropped));
        AccountTests.await(() -> user.avatar.contains("/files/"));
        AccountTests.awaitToast("更新成功！");
    }

    @Test
    public void anEmptyNicknameKeepsTheButtonDisabled() throws Exception {
        AccountTests.guestLogin();
        NickNameFragment page = Screens.page(Screens.openRoute("modifybaseinfo", null), NickNameFragment.class);
        page.nickNameBinding.etSearch.setText("");
        assertFalse(page.nickNameBinding.btnCancel.isEnabled());
        assertEquals("昵称不能为空", page.editorHelper.fieldErrors.get(validation.InputValidator.FieldType.NICK_NAME));
        page.nickNameBinding.etSearch.setText("一二三四五六七八九十一二三");
        assertFalse(page.nickNameBinding.btnCancel.isEnabled());
    }
}
