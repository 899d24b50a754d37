/*
 * Dialog for exchanging one of two point balances into another currency. The two tab containers
 * set pointsType to "coin" or "arc". refreshPoints then fills the labels and pre-fills the input
 * from the current points snapshot. A text watcher keeps the input a whole number no larger than
 * the exchangeable amount. The submit button posts the amount and type, and CoinExchangeCallback
 * refreshes the points afterwards. onViewCreated must run before the other members are used,
 * because it starts the points request, wires every listener and selects the "coin" tab.
 */
package app.points;

import com.jalbevel.ralbera.R;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.FeedbackBaseBinding;
import app.core.AppContext;
import click.SafeClickListener;
import app.net.AppConfigManager;
import okhttp3.RequestBody;
import toast.ToastUtil;
import app.util.StringUtils;
import com.jalbevel.ralbera.bean.PointsBean;
import com.jalbevel.ralbera.network.RequestApi;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.HashMap;

public class CoinExchangeDialog extends DialogFragment {

    public static final int DEFAULT_TYPE = 0;

    public FeedbackBaseBinding binding;

    /**
     * Holds "coin" or "arc", set by the tab listeners. It picks which balance and ratio are used
     * and is sent as type in the exchange request.
     */
    public String pointsType;
    /**
     * Latest points snapshot. While it is null, refreshPoints does nothing and the text watcher
     * does not clamp the input.
     */
    public PointsBean points;

    /**
     * Rewrites every label for the selected type from points. It also replaces the input text, and
     * that change goes through the text watcher once the watcher is attached.
     */
    public final void refreshPoints() {
        if (points == null) {
            return;
        }
        // Any value other than "coin" or "arc" leaves all views as they were.
        switch (pointsType) {
            case "coin":
                binding.hintView.setText("当前星星");
                binding.subtitleView.setText("可兑换星钻");
                binding.tipView.setText("星星兑换星钻");
                // Footer shows the raw balance, while the title and the input show the amount that
                // the ratio turns that balance into.
                binding.footerView.setText(points.getStar() + "");
                binding.titleView.setText(PointsBean.getRatioData(points.getStarToStarDiamondRatio(), points.getStar()));
                String text = PointsBean.getRatioData(points.getStarToStarDiamondRatio(), points.getStar());
                binding.input.setText(text);
                binding.captionView.setText(PointsBean.getRatioRate(points.getStarToStarDiamondRatio(), "星星", "星钻"));
                // Puts the cursor after the pre-filled digits, so that typing continues at the
                // end.
                binding.input.setSelection(text.length());
                break;
            case "arc":
                binding.hintView.setText("当前星月");
                binding.subtitleView.setText("可兑换星钻");
                binding.tipView.setText("星月兑换星钻");
                binding.footerView.setText(points.getStarMoon() + "");
                binding.titleView.setText(PointsBean.getRatioData(points.getStarMoonToStarDiamondRatio(), points.getStarMoon()));
                String text2 = PointsBean.getRatioData(points.getStarMoonToStarDiamondRatio(), points.getStarMoon());
                binding.input.setText(text2);
                binding.input.setSelection(text2.length());
                binding.captionView.setText(PointsBean.getRatioRate(points.getStarMoonToStarDiamondRatio(), "星月", "星钻"));
                break;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        binding = (FeedbackBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.dialog_game_exchange_diamond, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final DisplayMetrics metrics = new DisplayMetrics();
        final FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        final Dialog dialog = this.getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.getDialog().getWindow().setLayout(metrics.widthPixels, this.getDialog().getWindow().getAttributes().height);
        this.getDialog().getWindow().setGravity(Gravity.CENTER);
        // A colour value of 0 is fully transparent, so only the inflated layout is visible.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getDialog().setCancelable(true);
        this.getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        WeakHandler mHandler = new WeakHandler(this);
        // Starts the first points load. Until the reply arrives, the refreshPoints call at the end
        // of this method finds points null and does nothing.
        RequestApi.getInstance().getPoints().enqueue(new PointsCallback(this));

        binding.submitButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(final View view) {
                // Repeated taps for which isFastClick returns true send nothing.
                if (isFastClick()) {
                    return;
                }
                final CoinExchangeDialog dialog = CoinExchangeDialog.this;
                String input = dialog.binding.input.getText().toString().trim();
                // The text watcher rewrites an empty field to "0", so this branch catches text
                // that trim leaves empty.
                if (TextUtils.isEmpty(input)) {
                    ToastUtil.show(AppContext.instance, "请输入要兑换的游戏币");
                    return;
                }
                if (!StringUtils.isDigitsOnly(input)) {
                    ToastUtil.show(AppContext.instance, "请输入有效的数字");
                    return;
                }
                final HashMap<String, Object> params = new HashMap<>();
                // Amount goes under key coin as a long, with mode fixed to 1 and type taken from
                // the current tab.
                params.put("coin", StringUtils.parseLongOrZero(input));
                params.put("type", dialog.pointsType);
                params.put("mode", 1);
                RequestBody body = AppConfigManager.getInstance().createJsonBody(params);
                // Result is handled by CoinExchangeCallback, which toasts and reloads the points
                // into this dialog.
                RequestApi.getInstance().coinExchange(body).enqueue(new CoinExchangeCallback(dialog));

            }
        });
        binding.header.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(final View view) {
                final DialogFragment frag = CoinExchangeDialog.this;
                int defaultType = CoinExchangeDialog.DEFAULT_TYPE;
                // Closes only a dialog that is showing. dismissAllowingStateLoss also works after
                // the fragment state has been saved.
                if (frag.getDialog() != null && frag.getDialog().isShowing()) {
                    frag.dismissAllowingStateLoss();
                }
            }
        });
        // A no-op listener makes the root clickable, so taps on it are consumed here instead of
        // reaching views behind it.
        binding.root.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(final View view) {

            }
        });
        binding.rightContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view2) {
                // Selection state and pointsType change together, so the highlighted tab always
                // matches the type that is submitted.
                binding.rightContainer.setSelected(true);
                binding.leftContainer.setSelected(false);
                pointsType = "coin";
                refreshPoints();
            }
        });
        binding.leftContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view2) {
                binding.rightContainer.setSelected(false);
                binding.leftContainer.setSelected(true);
                pointsType = "arc";
                refreshPoints();
            }
        });
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void afterTextChanged(final Editable text) {
                binding.input.removeTextChangedListener(this);
                String input = text.toString().trim();
                // Empty or non-digit text becomes "0", with the cursor placed after it.
                if (TextUtils.isEmpty(input) || !StringUtils.isDigitsOnly(input)) {
                    binding.input.setText("0");
                    binding.input.setSelection(1);
                } else if (points != null) {
                    // BigInteger accepts any length of digits and min caps the value at
                    // Long.MAX_VALUE. For example, "99999999999999999999" becomes
                    // 9223372036854775807 instead of overflowing. Rewriting the text also drops
                    // leading zeros, so "007" becomes "7".
                    long inputNum = new BigInteger(input).min(BigInteger.valueOf(Long.MAX_VALUE)).longValue();
                    if ("coin".equals(pointsType)) {
                        long ratioData = PointsBean.getLongRatioData(points.getStarToStarDiamondRatio(), points.getStar());
                        // Clamps to the exchangeable amount. For example, with a limit of 50,
                        // typing 120 leaves 50 in the field and typing 30 leaves 30.
                        if (inputNum > ratioData) {
                            binding.input.setText(String.valueOf(ratioData));
                            binding.input.setSelection(String.valueOf(ratioData).length());
                        } else {
                            binding.input.setText(String.valueOf(inputNum));
                            binding.input.setSelection(String.valueOf(inputNum).length());
                        }
                    } else if ("arc".equals(pointsType)) {
                        long ratioData2 = PointsBean.getLongRatioData(points.getStarMoonToStarDiamondRatio(), points.getStarMoon());
                        if (inputNum > ratioData2) {
                            binding.input.setText(String.valueOf(ratioData2));
                            binding.input.setSelection(String.valueOf(ratioData2).length());
                        } else {
                            binding.input.setText(String.valueOf(inputNum));
                            binding.input.setSelection(String.valueOf(inputNum).length());
                        }
                    }
                }
                binding.input.addTextChangedListener(this);
            }
        });
        // Opens on the "coin" tab, so pointsType is set before any click or points reply can read
        // it.
        binding.rightContainer.setSelected(true);
        binding.leftContainer.setSelected(false);
        pointsType = "coin";
        refreshPoints();

    }

    /**
     * Holds the dialog only through a WeakReference, so a queued message does not keep the dialog
     * reachable.
     */
    public static final class WeakHandler extends Handler {
        public WeakReference<CoinExchangeDialog> activityRef;

        public WeakHandler(final CoinExchangeDialog a) {
            // Binds to the looper of the thread that builds it.
            super(Looper.myLooper());
            activityRef = new WeakReference(a);
        }

        public void handleMessage(final Message msg) {
            final CoinExchangeDialog a = activityRef.get();
            switch (msg.what) {
            }
        }
    }
}
