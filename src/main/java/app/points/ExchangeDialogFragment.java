/*
 * Dialog for converting one in-app currency into another, chosen by the "type" argument and by
 * which of two tabs is selected, which gives four exchangeMode values. In modes 1 and 2 the user
 * types the 星钻 amount in passwordInput and the converted result is written into a disabled
 * accountInput. In modes 3 and 4 the user types the result directly into accountInput, capped by
 * what the 星辉 or 月华 balance allows. Tab clicks go through selectMode to refreshRatioViews, which
 * fills the labels from points and attaches the matching TextWatcher. The confirm button reads
 * accountInput and posts either coinExchange or pointsExchange.
 */
package app.points;

import com.jalbevel.ralbera.R;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.binding.LoginFormBinding;
import okhttp3.RequestBody;
import app.net.AppConfigManager;
import click.SafeClickListener;
import com.jalbevel.ralbera.app.HomeActivity;
import com.jalbevel.ralbera.bean.PointsBean;
import com.jalbevel.ralbera.network.RequestApi;
import app.core.AppContext;
import app.util.StringUtils;
import toast.ToastUtil;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Objects;

public class ExchangeDialogFragment extends DialogFragment {
    public LoginFormBinding binding;
    public PointsBean points;
    /**
     * Taken from the "type" argument in onViewCreated; "coin" selects the 星星 targets and request
     * type "coin", while any other value, null included, selects 星月 and "arc".
     */
    public String exchangeType;
    /**
     * Set in onAttach and cleared in onDetach, so it is null once the dialog is detached;
     * CoinExchangeCallback2 toasts business errors through it.
     */
    public HomeActivity activity;

    /**
     * 1 is 星钻 to 星星, 2 is 星钻 to 星月, 3 is 星辉 to 星星, 4 is 月华 to 星月; odd modes belong to the "coin"
     * type, modes 1 and 2 to the first tab, and modes 3 and 4 to the second.
     */
    public int exchangeMode;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Maps the tab choice plus exchangeType to a mode, e.g. selected=false with type "coin" gives
     * mode 3. Does nothing while points is null, because refreshRatioViews reads the balances from
     * it.
     */
    public static void selectMode(ExchangeDialogFragment fragment, boolean selected) {
        if (fragment.points != null) {
            if (selected) {
                if ("coin".equals(fragment.exchangeType)){
                    fragment.exchangeMode = 1;
                }else {
                    fragment.exchangeMode = 2;
                }
            } else {
                if ("coin".equals(fragment.exchangeType)){
                    fragment.exchangeMode = 3;
                }else {
                    fragment.exchangeMode = 4;
                }
            }
            fragment.refreshRatioViews();
        }
    }

    /**
     * The type is only stored in the arguments here; onViewCreated reads it back from them, so it
     * is still present when the fragment is recreated from its arguments.
     */
    public static ExchangeDialogFragment newInstance(String type) {
        ExchangeDialogFragment fragment = new ExchangeDialogFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registered only by watchGameCoinInput, so it runs in modes 1 and 2: passwordInput is the 星钻
     * amount to spend, and the converted result goes into accountInput.
     */
    public TextWatcher gameCoinWatcher  = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Detached while it rewrites passwordInput, otherwise its own setText would call this
            // method again recursively.
            binding.passwordInput.removeTextChangedListener(this);
            String input = s.toString().trim();
            if (!TextUtils.isEmpty(input) && StringUtils.isDigitsOnly(input)) {
                // Parsing through BigInteger and clamping to Long.MAX_VALUE stops an over-long
                // digit string from overflowing; e.g. twenty 9s become Long.MAX_VALUE and then hit
                // the balance cap below.
                long gold = new BigInteger(input).min(BigInteger.valueOf(Long.MAX_VALUE)).longValue();
                if (exchangeMode == 1) {
                    // Input above the 星钻 balance is replaced by the balance, with the cursor moved
                    // to the end; e.g. typing 800 with a balance of 500 leaves "500" and converts
                    // 500.
                    if (gold > points.getStarDiamond()) {
                        gold = points.getStarDiamond();
                        binding.passwordInput.setText(String.valueOf(gold));
                        binding.passwordInput.setSelection(String.valueOf(gold).length());
                    }
                    binding.accountInput.setText(PointsBean.getRatioData(points.getStarDiamondToStarRatio(), gold));
                } else if (exchangeMode == 2) {
                    if (gold > points.getStarDiamond()) {
                        gold = points.getStarDiamond();
                        binding.passwordInput.setText(String.valueOf(gold));
                        binding.passwordInput.setSelection(String.valueOf(gold).length());
                    }
                    binding.accountInput.setText(PointsBean.getRatioData(points.getStarDiamondToStarMoonRatio(), gold));
                }
            } else {
                // Empty or non-digit input shows a result of 0 instead of leaving an earlier
                // value.
                binding.accountInput.setText("0");
            }
            binding.passwordInput.addTextChangedListener(this);
        }
    };

    /**
     * Registered only by watchResultInput, so it runs in modes 3 and 4: accountInput holds the
     * target amount itself, clamped to what the whole source balance converts to.
     */
    public TextWatcher resultWatcher  = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Removed during the rewrite so the setText calls below do not re-enter this watcher.
            binding.accountInput.removeTextChangedListener(this);
            String input = s.toString().trim();
            if (!TextUtils.isEmpty(input) && StringUtils.isDigitsOnly(input)) {
                long star = new BigInteger(input).min(BigInteger.valueOf(Long.MAX_VALUE)).longValue();
                if (exchangeMode == 3) {
                    // The upper bound is the entire 星辉 balance converted with the 星辉 to 星星 ratio;
                    // any larger input is replaced by this bound.
                    long starMaxLimit = PointsBean.getLongRatioData(points.getStarlightToStarRatio(), points.getStarlight());
                    if (star > starMaxLimit) {
                        binding.accountInput.setText(String.valueOf(starMaxLimit));
                        binding.accountInput.setSelection(String.valueOf(starMaxLimit).length());
                    } else {
                        // Rewriting in-range input as well normalises it to the parsed long, e.g.
                        // "007" becomes "7", with the cursor at the end.
                        binding.accountInput.setText(String.valueOf(star));
                        binding.accountInput.setSelection(String.valueOf(star).length());
                    }
                } else if (exchangeMode == 4) {
                    // Same clamp for mode 4, using the 月华 balance and its 月华 to 星月 ratio.
                    long starMoonMaxLimit = PointsBean.getLongRatioData(points.getYueHuaToStarMoonRatio(), points.getYueHua());
                    if (star > starMoonMaxLimit) {
                        binding.accountInput.setText(String.valueOf(starMoonMaxLimit));
                        binding.accountInput.setSelection(String.valueOf(starMoonMaxLimit).length());
                    } else {
                        binding.accountInput.setText(String.valueOf(star));
                        binding.accountInput.setSelection(String.valueOf(star).length());
                    }
                }
            } else {
                // Empty or non-digit input is reset to "0" with the cursor after it; index 1 is
                // the length of that text.
                binding.accountInput.setText("0");
                binding.accountInput.setSelection(1);
            }
            binding.accountInput.addTextChangedListener(this);
        }
    };

    /**
     * Removing both watchers before adding one leaves exactly one attached, so repeated tab clicks
     * never register a watcher twice.
     */
    public void watchResultInput() {
        binding.passwordInput.removeTextChangedListener(gameCoinWatcher);
        binding.accountInput.removeTextChangedListener(resultWatcher);
        binding.accountInput.addTextChangedListener(resultWatcher);
    }

    /**
     * Counterpart for modes 1 and 2: only gameCoinWatcher on passwordInput stays attached.
     */
    public void watchGameCoinInput() {
        binding.passwordInput.removeTextChangedListener(gameCoinWatcher);
        binding.accountInput.removeTextChangedListener(resultWatcher);
        binding.passwordInput.addTextChangedListener(gameCoinWatcher);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException here.
        activity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_game_coin_exchang, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // Returns early when detached or before the dialog window exists, since the sizing below
        // needs both.
        if (getActivity() == null) {
            return;
        }
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the dialog to the full screen width while keeping the height the window
        // already has; ColorDrawable(0) is fully transparent, so only the layout's own background
        // shows.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Both the back key and a touch outside the content dismiss the dialog.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Holds the fragment through a WeakReference so queued messages do not keep a dismissed dialog
     * in memory; it binds to the looper of the thread that constructs it.
     */
    public static final class ExchangeHandler extends Handler {

        public WeakReference<ExchangeDialogFragment> activityRef;

        public ExchangeHandler(ExchangeDialogFragment fragment) {
            super(Looper.myLooper());
            activityRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ExchangeDialogFragment fragment = activityRef.get();
            int what = msg.what;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ExchangeHandler handler = new ExchangeHandler(this);
        if (getArguments() != null) {
            exchangeType = getArguments().getString("type");
        }
        // The dialog always starts on the first tab, in mode 1 for "coin" and mode 2 otherwise;
        // the branches differ only in icons and the title.
        if ("coin".equals(exchangeType)) {
            binding.togglePasswordIcon.setImageResource(R.drawable.icon_start);
            binding.clearAccountIcon.setImageResource(R.drawable.icon_points_normal);
            exchangeMode = 1;
            binding.accountLayout.setSelected(true);
            binding.labelText.setText("兑换星星");
            binding.divider.setBackgroundResource(R.drawable.icon_start);
        }else {
            binding.togglePasswordIcon.setImageResource(R.drawable.icon_star_moon);
            binding.clearAccountIcon.setImageResource(R.drawable.icon_yuehua);
            exchangeMode = 2;
            binding.accountLayout.setSelected(true);
            binding.labelText.setText("兑换星月");
            binding.divider.setBackgroundResource(R.drawable.icon_star_moon);
        }
        // Requests the balance into this fragment through PointsUpdateCallback; until points is
        // set, tab clicks change nothing.
        RequestApi.getInstance().getPoints().enqueue(new PointsUpdateCallback(this));
        binding.loginButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // Modes 1 and 2 check both fields: an empty 星钻 amount in passwordInput is
                // rejected, and the converted value in accountInput must be all digits before it
                // is sent.
                if (exchangeMode == 1 || exchangeMode == 2) {
                    String accountNo = binding.accountInput.getText().toString().trim();
                    String password = binding.passwordInput.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.show(AppContext.context, "请输入要兑换的游戏币");
                        return;
                    }
                    if (!StringUtils.isDigitsOnly(accountNo)) {
                        ToastUtil.show(AppContext.context, "请输入有效的数字");
                        return;
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    // The amount sent is the converted target value from accountInput, not the 星钻
                    // typed in passwordInput, together with the type and mode 0.
                    params.put("coin", StringUtils.parseLongOrZero(accountNo));
                    if ("coin".equals(exchangeType)){
                        params.put("type", "coin");
                    }else {
                        params.put("type", "arc");
                    }
                    params.put("mode", 0);
                    RequestBody body = AppConfigManager.getInstance().createJsonBody(params);
                    // Replies go to PointsExchangeCallback, bound to this fragment.
                    RequestApi.getInstance().coinExchange(body).enqueue(new PointsExchangeCallback(ExchangeDialogFragment.this));
                } else {
                    // Modes 3 and 4 send only the typed target amount and the type, with no mode
                    // field, to pointsExchange, and CoinExchangeCallback2 handles the reply; the
                    // prompt names 星辉 or 月华 according to exchangeType.
                    if (TextUtils.isEmpty(binding.accountInput.getText())) {
                        ToastUtil.show(AppContext.context, "请输入要兑换的" + ("coin".equals(exchangeType) ? "星辉" : "月华"));
                        return;
                    } else {
                        if (!StringUtils.isDigitsOnly(Objects.requireNonNull(binding.accountInput.getText()).toString())) {
                            ToastUtil.show(AppContext.context, "请输入有效的数字");
                            return;
                        }
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("coin", StringUtils.parseLongOrZero(binding.accountInput.getText().toString()));
                        if ("coin".equals(exchangeType)){
                            params.put("type", "coin");
                        }else {
                            params.put("type", "arc");
                        }
                        RequestBody body = AppConfigManager.getInstance().createJsonBody(params);
                        RequestApi.getInstance().pointsExchange(body).enqueue(new CoinExchangeCallback2(ExchangeDialogFragment.this));
                    }
                }
            }
        });
        binding.footerDivider.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while showing; allowing state loss lets the dialog close even
                // after the host's state has been saved.
                if (getDialog() != null && getDialog().isShowing()) {
                    dismissAllowingStateLoss();
                }
            }
        });
        binding.rootLayout.setOnClickListener(new EmptyClickListener());
        // First tab: shows cardView and switches to mode 1 or 2.
        binding.accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.accountLayout.setSelected(true);
                binding.passwordLayout.setSelected(false);
                binding.cardView.setVisibility(View.VISIBLE);
                selectMode(ExchangeDialogFragment.this, true);
            }
        });
        // Second tab: hides cardView and switches to mode 3 or 4.
        binding.passwordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.accountLayout.setSelected(false);
                binding.passwordLayout.setSelected(true);
                binding.cardView.setVisibility(View.GONE);
                selectMode(ExchangeDialogFragment.this, false);
            }
        });
    }

    /**
     * Sends the same balance request as onViewCreated, so points can be refreshed again later.
     */
    public void getPoints() {
        RequestApi.getInstance().getPoints().enqueue(new PointsUpdateCallback(this));
    }

    /**
     * Requires points to be non-null. Fills the current-balance label, the maximum obtainable
     * amount and the rate tip from the current mode's ratio, then attaches the watcher for the
     * field the user edits in that mode.
     */
    public void refreshRatioViews() {
        switch (exchangeMode) {
            case 1:
                binding.forgotText.setText("当前星钻");
                binding.subtitleText.setText("可兑换星星");
                binding.infoText.setText("星星");
                binding.protocolText.setText("(星钻)");
                binding.errorText.setText("" + points.getStarDiamond());
                binding.headerText.setText(PointsBean.getRatioData(points.getStarDiamondToStarRatio(), points.getStarDiamond()));
                binding.accountInput.setText(PointsBean.getRatioData(points.getStarDiamondToStarRatio(), points.getStarDiamond()));
                // In modes 1 and 2 the result field is read-only and passwordInput starts at the
                // full 星钻 balance; modes 3 and 4 leave passwordInput and infoText untouched and
                // enable accountInput instead.
                binding.accountInput.setEnabled(false);
                binding.passwordInput.setText(points.getStarDiamond() + "");
                binding.tipText.setText(PointsBean.getRatioRate(points.getStarDiamondToStarRatio(), "星钻", "星星"));
                // The watchers are swapped only after the fields are filled, so a newly attached
                // watcher does not process the prefilled text.
                watchGameCoinInput();
                break;
            case 2:
                binding.forgotText.setText("当前星钻");
                binding.subtitleText.setText("可兑换星月");
                binding.infoText.setText("星月");
                binding.protocolText.setText("(星钻)");
                binding.errorText.setText("" + points.getStarDiamond());
                binding.headerText.setText(PointsBean.getRatioData(points.getStarDiamondToStarMoonRatio(), points.getStarDiamond()));
                binding.accountInput.setText(PointsBean.getRatioData(points.getStarDiamondToStarMoonRatio(), points.getStarDiamond()));
                binding.accountInput.setEnabled(false);
                binding.passwordInput.setText(points.getStarDiamond() + "");
                binding.tipText.setText(PointsBean.getRatioRate(points.getStarDiamondToStarMoonRatio(), "星钻", "星月"));
                watchGameCoinInput();
                break;
            case 3:
                binding.forgotText.setText("当前星辉");
                binding.subtitleText.setText("可兑换星星");
                binding.protocolText.setText("(星辉)");
                binding.errorText.setText("" + points.getStarlight());
                binding.headerText.setText(PointsBean.getRatioData(points.getStarlightToStarRatio(), points.getStarlight()));
                binding.accountInput.setText(PointsBean.getRatioData(points.getStarlightToStarRatio(), points.getStarlight()));
                // Here the user types the target amount directly, starting from the full
                // convertible amount.
                binding.accountInput.setEnabled(true);
                binding.tipText.setText(PointsBean.getRatioRate(points.getStarlightToStarRatio(), "星辉", "星星"));
                watchResultInput();
                break;
            case 4:
                binding.forgotText.setText("当前月华");
                binding.subtitleText.setText("可兑换星月");
                binding.protocolText.setText("(月华)");
                binding.errorText.setText("" + points.getYueHua());
                binding.headerText.setText(PointsBean.getRatioData(points.getYueHuaToStarMoonRatio(), points.getYueHua()));
                binding.accountInput.setText(PointsBean.getRatioData(points.getYueHuaToStarMoonRatio(), points.getYueHua()));
                binding.accountInput.setEnabled(true);
                binding.tipText.setText(PointsBean.getRatioRate(points.getYueHuaToStarMoonRatio(), "月华", "星月"));
                watchResultInput();
                break;
        }


    }
}
