/*
 * Drives a phone and SMS-code login form. initView wires two text watchers that report the phone
 * and code fields to a FormValidator built with the cancel button. It adds a send button that
 * checks the phone before asking CodeHelper for an SMS, and a cancel-button handler that requires
 * the agreement state before validating both fields. getPhoneNumber supplies the phone value
 * everywhere, stripping spaces and returning "" unless it is a mobile number. onDestroy cancels
 * the CodeHelper and drops both helpers.
 */
package app.points;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.jalbevel.ralbera.R;
import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.common.config.ConfigActivity;

import java.util.LinkedHashMap;

import app.agreement.AgreementHelper;
import app.agreement.CodeHelper;
import app.agreement.FormValidator;
import app.base.BaseRefreshFragment;
import app.base.ReloadClickListener;
import app.binding.ButtonBarBinding;
import app.core.AppContext;
import app.ui.EditTextWatcher;
import toast.ToastUtil;
import validation.InputValidator;
import app.util.StringUtils;
import click.SafeClickListener;

public class LoginFragment2 extends BaseRefreshFragment<ButtonBarBinding> {
    /**
     * Created in initView with the cancel button and the PHONE and CODE fields; both watchers
     * null-check it before reporting a field.
     */
    public FormValidator formValidator;
    public CodeHelper codeHelper;
    /**
     * Only created when the host activity is a ConfigActivity; the cancel-button handler returns
     * early while it is null.
     */
    public AgreementHelper captchaHelper;
    public ButtonBarBinding phoneLoginBinding;

    @Override
    public void initView() {
        // Clearing FLAG_SECURE lets this window be captured in screenshots; any failure here is
        // ignored so the rest of the form still builds.
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception ignore) {
        }
        phoneLoginBinding = (ButtonBarBinding) binding;
        formValidator = new FormValidator(phoneLoginBinding.cancelButton, InputValidator.FieldType.PHONE, InputValidator.FieldType.CODE);
        formValidator.setButtonEnabled(false);
        phoneLoginBinding.inputPhoneBinding.scenicSearchBox.setInputType(InputType.TYPE_CLASS_PHONE);
        if (activity != null && activity instanceof ConfigActivity) {
            captchaHelper = new AgreementHelper((ConfigActivity) activity, phoneLoginBinding.loginAgreementBinding, 1, 2);
        }
        //事件处理
        MXEditText logEdit = phoneLoginBinding.inputPhoneBinding.scenicSearchBox;
        // Each override calls EditTextWatcher's own callback through super first, and after every
        // edit the phone field is validated again.
        logEdit.addTextChangedListener(new EditTextWatcher(logEdit) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (null != formValidator) {
                    // The phone can be valid only at exactly 11 characters once spaces are
                    // removed, and any other length marks it invalid. For example, "138 0000 0000"
                    // gives 11. getPhoneNumber passes "" for a number that isn't a mobile number.
                    int len = StringUtils.removeSpaces(s.toString()).length();
                    if (len == 11) {
                        formValidator.validateField(InputValidator.FieldType.PHONE, getPhoneNumber());
                    } else {
                        formValidator.validateField(InputValidator.FieldType.PHONE, "");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

            }
        });

        //验证码部分
        codeHelper = new CodeHelper(phoneLoginBinding.inputCodeBinding);
        // The code field is validated on every edit with its raw text, with no trimming.
        phoneLoginBinding.inputCodeBinding.etData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != formValidator)
                    formValidator.validateField(InputValidator.FieldType.CODE, s.toString());
            }
        });
        phoneLoginBinding.inputCodeBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone is checked before sending. checkFields returns an error message,
                // or an empty string when every field passes, and an error is shown as a toast
                // instead of sending.
                LinkedHashMap<InputValidator.FieldType, String> param = new LinkedHashMap<>();
                param.put(InputValidator.FieldType.PHONE, getPhoneNumber());
                String checkInput = InputValidator.checkFields(param);
                // 检查是否所有输入均有效
                if (!TextUtils.isEmpty(checkInput)) {
                    ToastUtil.show(AppContext.app, checkInput, false);
                    return;
                }
                codeHelper.sendSms(getPhoneNumber());
            }
        });
        captchaHelper.setAgreed(false);
        phoneLoginBinding.cancelButton.setOnClickListener(new ReloadClickListener(this) {


            @Override
            public void onClick(View v) {
                // Fast repeated taps are dropped before the parent ReloadClickListener sees the
                // click.
                if (isFastClick()) return;
                super.onClick(v);
                Editable phone = phoneLoginBinding.inputPhoneBinding.scenicSearchBox.getText();
                Editable code = phoneLoginBinding.inputCodeBinding.etData.getText();
                LinkedHashMap<InputValidator.FieldType, String> param = new LinkedHashMap<>();
                param.put(InputValidator.FieldType.PHONE, getPhoneNumber());
                param.put(InputValidator.FieldType.CODE, code.toString());

                // The agreement check runs before field validation, so a user who has not agreed
                // sees only the agreement toast, even with bad input.
                if (null == captchaHelper) return;
                if (false == captchaHelper.agreed) {
                    // Removing pending 2456 messages before sending one keeps at most one of them
                    // queued on the handler.
                    if (null != handler) {
                        handler.removeMessages(2456);
                        handler.sendEmptyMessage(2456);
                    }
                    ToastUtil.show(AppContext.app, "请先同意星桥用户协议&星桥隐私政策！");
                    return;
                }

                String checkInput = InputValidator.checkFields(param);
                // 检查是否所有输入均有效
                if (!TextUtils.isEmpty(checkInput)) {
                    ToastUtil.show(AppContext.app, checkInput, false);
                    return;
                }
            }
        });
        //确认按钮
        phoneLoginBinding.confirmButton.setSelected(false);
        phoneLoginBinding.confirmButton.setOnClickListener(new LoginClickListener());
    }

    public String getPhoneNumber() {
        // The Editable may be null, which gives "". For example, "138 0000 0000" becomes
        // "13800000000" and is returned only if InputValidator.isMobilePhone accepts it.
        if (phoneLoginBinding.inputPhoneBinding.scenicSearchBox.getText() == null)
            return "";
        String phone = phoneLoginBinding.inputPhoneBinding.scenicSearchBox.getText().toString().replace(" ", "");
        if (InputValidator.isMobilePhone(phone)) return phone;
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_code_fragment;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (captchaHelper != null) {
            captchaHelper = null;
        }
        if (codeHelper != null) {
            // The CodeHelper is cancelled before its reference is cleared, while captchaHelper
            // only has its reference cleared.
            codeHelper.cancel();
            codeHelper = null;
        }
    }

    public static final class LoginClickListener extends SafeClickListener {
        @Override
        public void onClick(View v) {
            if (isFastClick()) return;
        }
    }
}
