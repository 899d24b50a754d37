package com.jalbevel.ralbera.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalbevel.ralbera.activity.LoginActivity;
import com.jalbevel.ralbera.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.ButtonBarBinding;
import app.points.LoginFragment2;

/**
 * The phone login form (login route with loginType 002): phone and code checks in the code's order
 * and messages, the agreement first, and the send-code countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginFormTest extends AccountTests.Case {

    private static ButtonBarBinding openForm() throws Exception {
        LoginActivity activity = (LoginActivity) Screens.openRoute("loginwx", "loginType=002");
        return Screens.page(activity, LoginFragment2.class).phoneLoginBinding;
    }

    @Test
    public void anInvalidNumberSendsNoCode() throws Exception {
        ButtonBarBinding form = openForm();
        Screens.tap(form.inputCodeBinding.tvSend);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        form.inputPhoneBinding.scenicSearchBox.setText("12345678901");
        ShadowToast.reset();
        Screens.tap(form.inputCodeBinding.tvSend);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(form.inputCodeBinding.tvSend.isEnabled());
    }

    @Test
    public void aValidNumberStartsTheSendCodeCountdown() throws Exception {
        ButtonBarBinding form = openForm();
        Screens.shown(form.inputPhoneBinding.scenicSearchBox);
        form.inputPhoneBinding.scenicSearchBox.setText("138 0013 8000");
        Screens.tap(form.inputCodeBinding.tvSend);
        assertFalse(form.inputCodeBinding.tvSend.isEnabled());
        AccountTests.later();
        assertTrue(form.inputCodeBinding.tvSend.getText().toString().endsWith("s"));
    }

    @Test
    public void theLoginButtonWaitsForPhoneAndCodeThenAsksForTheAgreement() throws Exception {
        ButtonBarBinding form = openForm();
        assertFalse(form.cancelButton.isEnabled());
        form.inputPhoneBinding.scenicSearchBox.setText("13800138000");
        Screens.shown(form.inputCodeBinding.etData);
        form.inputCodeBinding.etData.setText("1234");
        assertFalse(form.cancelButton.isEnabled());
        form.inputCodeBinding.etData.setText("123456");
        assertTrue(form.cancelButton.isEnabled());
        ShadowToast.reset();
        Screens.tap(form.cancelButton);
        assertEquals("请先同意星桥用户协议&星桥隐私政策！", ShadowToast.getTextOfLatestToast());
        Screens.tap(form.loginAgreementBinding.hintText);
        AccountTests.later();
        ShadowToast.reset();
        Screens.tap(form.cancelButton);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
