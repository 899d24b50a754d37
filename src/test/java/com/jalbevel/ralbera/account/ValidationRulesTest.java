package com.jalbevel.ralbera.account;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;

import validation.InputValidator;
import validation.InputValidator.FieldType;

/**
 * The form checks: the first failing field in the caller's order gives the message.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationRulesTest {

    private static String check(Object... pairs) {
        LinkedHashMap<FieldType, String> fields = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            fields.put((FieldType) pairs[i], (String) pairs[i + 1]);
        }
        return InputValidator.checkFields(fields);
    }

    @After
    public void logOut() {
        AccountTests.logOut();
    }

    @Test
    public void theFirstFailingFieldInOrderGivesTheMessage() {
        assertEquals("请输入11位数手机号码", check(FieldType.PHONE, "138", FieldType.CODE, ""));
        assertEquals("验证码不能为空", check(FieldType.CODE, "", FieldType.PHONE, "138"));
        assertEquals("请输入6位数验证码", check(FieldType.PHONE, "13800138000", FieldType.CODE, "123"));
        assertEquals("", check(FieldType.PHONE, "138 0013 8000", FieldType.CODE, "123456"));
    }

    @Test
    public void phoneAndNicknameMessages() {
        assertEquals("手机号码不能为空", InputValidator.checkPhone(""));
        assertEquals("请输入正确的手机号码", InputValidator.checkPhone("10000000000"));
        assertEquals("昵称不能为空", InputValidator.checkNickName(""));
        assertEquals("昵称不能为大于12个字符", InputValidator.checkNickName("一二三四五六七八九十一二三"));
    }
}
