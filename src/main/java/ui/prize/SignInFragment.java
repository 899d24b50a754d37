/*
 * Daily sign-in dialog. When its view is created it requests the sign-in list, which
 * SignInListCallback draws into the day slots. The sign-in button posts a reward request and
 * closes the dialog on success; the close button dismisses it directly.
 */
package ui.prize;

import com.jalbevel.ralbera.R;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.jalbevel.ralbera.network.RequestApi;

import java.util.HashMap;

import app.core.AppContext;
import app.binding.ProfileMenuBinding;
import click.SafeClickListener;
import okhttp3.RequestBody;
import app.net.AppConfigManager;
import app.net.ResponseCallback;
import toast.ToastUtil;

public class SignInFragment extends DialogFragment {

    // 常量定义
    public static final int DEFAULT_POSITION = 0;

    /**
     * Inflated in onCreateView; SignInListCallback writes the day slots through it.
     */
    public ProfileMenuBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_day_task_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same window setup as the prize dialog: full screen width, current height kept, centred,
        // transparent background. It is skipped while detached or before the dialog window exists.
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() == null)
            return;

        if (getDialog() == null || getDialog().getWindow() == null)
            return;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialog = getDialog().getWindow();
        dialog.setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        dialog.setGravity(Gravity.CENTER);
        dialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().setCancelable(true);
        // The back button closes the dialog, but taps outside it do not.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 请求签到列表
        RequestApi.getInstance().getSignInList()
                .enqueue(new SignInListCallback(this));

        // 签到按钮点击事件
        binding.moreOptionButton.setOnClickListener(new SafeClickListener() {
            // Sends a sign-in reward request whose body is built from an empty map, so it carries
            // no fields of its own. Quick repeat taps are dropped by isFastClick.
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }

                // 创建基础参数
                HashMap<String, String> requestMap = new HashMap<>();

                // 创建请求体
                RequestBody encodedJsonBody = AppConfigManager.getInstance().createEncodedJsonBody(requestMap);

                // 发起网络请求
                RequestApi.getInstance().signInReward(encodedJsonBody).enqueue(new ResponseCallback() {
                    // On success the dialog closes only if it is still showing.
                    // dismissAllowingStateLoss avoids an exception after the activity has saved
                    // its state.
                    @Override
                    public void onSuccess(Object o) {
                        String result = (String) o;
                        ToastUtil.show(AppContext.context, "签到成功！");
                        if (getDialog() != null && getDialog().isShowing()) {
                            dismissAllowingStateLoss();
                        }
                    }

                    // Business and network errors are dropped silently, so the dialog stays open
                    // with no message.
                    @Override
                    public void onBusinessError(String errorMessage, String errorCode) {

                    }

                    @Override
                    public void onNetworkError(int code, String message) {

                    }

                });

            }
        });

        // 关闭按钮点击事件
        binding.menuItem14.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed only while it is showing, so a second tap does nothing.
                if (getDialog() != null && getDialog().isShowing()) {
                    dismissAllowingStateLoss();
                }
            }
        });

        // 根布局点击不做处理
        binding.profileMenuRoot.setOnClickListener(new SignInNoOpClickListener());
    }
}
