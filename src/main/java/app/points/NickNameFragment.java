/*
 * Screen for editing the nickname. initHandler wires the input field and prefills it with the
 * cached user's nickname. On every edit, FormValidator checks the text as a NICK_NAME field. A tap
 * on the clear control empties the field. A tap on btnCancel, if not too soon after the last one,
 * sends the current text as nickName in an encoded JSON body to updateUserInfo, and
 * NicknameSaveCallback handles the reply.
 */
package app.points;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import okhttp3.RequestBody;
import app.agreement.FormValidator;
import app.base.BaseRefreshFragment;
import app.base.ReloadClickListener;
import app.binding.SearchInputBinding;
import app.net.AppConfigManager;
import app.user.UserManager;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import validation.InputValidator;

import java.util.HashMap;
import java.util.Objects;

// 修改昵称页
public class NickNameFragment extends BaseRefreshFragment<SearchInputBinding> {
    public FormValidator editorHelper;
    public SearchInputBinding nickNameBinding;
    public static final int DEFAULT_INT = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.modify_base_info;
    }



    @Override
    public final void loadData() {
        // 空实现
    }

    @Override
    public final void initHandler() {
        nickNameBinding = (SearchInputBinding) binding;
        // Clearing the text fires the watcher below, which restores the prompt hint.
        nickNameBinding.tvSearchHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nickNameBinding.etSearch.setText("");
            }
        });
        nickNameBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {  }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // An empty field gets the prompt hint back, but validation still runs on the empty
                // text.
                if (TextUtils.isEmpty(s.toString())) {
                    nickNameBinding.etSearch.setHint("请"+"输入新的"+"昵称");
                }
                // editorHelper is assigned only after this watcher is added; this guard skips any
                // change that arrives before then.
                if (editorHelper == null) {
                    return;
                }
                editorHelper.validateField(InputValidator.FieldType.NICK_NAME,s.toString());
            }
        });
        editorHelper = new FormValidator(nickNameBinding.btnCancel, InputValidator.FieldType.NICK_NAME);
        nickNameBinding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        // setMaxEms limits the view's width to 12 ems; it does not cap how many characters can be
        // typed.
        nickNameBinding.etSearch.setMaxEms(12);
        UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
        if (userInfoBean == null) {
            nickNameBinding.etSearch.setHint("请"+"输入新的"+"昵称");
        } else {
            if (!TextUtils.isEmpty(userInfoBean.getNickName())) {
                // This setText runs after editorHelper exists, so the watcher already validates
                // the prefilled name.
                nickNameBinding.etSearch.setText(userInfoBean.getNickName());
                try {
                    // Puts the cursor after the prefilled name; any failure is only logged.
                    nickNameBinding.etSearch.setSelection(userInfoBean.getNickName().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                nickNameBinding.etSearch.setHint("请"+"输入新的"+"昵称");
            }
        }

        // Runs after the prefill, so the button starts disabled whatever the prefill's validation
        // did, until the next edit validates again.
        if (editorHelper != null) {
            editorHelper.setButtonEnabled(false);
        }

        nickNameBinding.btnCancel.setOnClickListener(new ReloadClickListener(this) {
            @Override
            public void onClick(View v) {
                // A tap too soon after the previous one is ignored. Otherwise the parent listener
                // runs first, then the request is sent.
                if (isFastClick()){

                }else {
                    super.onClick(v);
                    updateUserInfo();
                }

            }
        });
    }

    private void updateUserInfo() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // requireNonNull throws if the field returns null text; the text is sent as typed, without
        // trimming.
        paramsMap.put("nickName", Objects.requireNonNull(nickNameBinding.etSearch.getText()).toString());
        RequestBody requestBody = AppConfigManager.getInstance().createEncodedJsonBody(paramsMap);
        RequestApi.getInstance().updateUserInfo(requestBody).enqueue(new NicknameSaveCallback(NickNameFragment.this));
    }
}
