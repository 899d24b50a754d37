/*
 * Form that exchanges one balance for another, with its mode set by type 1 to 4 from the
 * arguments. loadData calls getPoints with a PointsCallback2 for this fragment, and refreshUi,
 * which does nothing until points is set, fills the labels and attaches one of two watchers. Types
 * 1 and 2 take the amount in inputEdit, capped at the star-diamond balance, and show the converted
 * figure in a disabled editText; types 3 and 4 take it in editText, capped at a limit derived from
 * the balance. Submit posts editText's number through coinExchange for types 1 and 2, or
 * pointsExchange otherwise.
 */
package app.points;

import com.jalbevel.ralbera.R;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.jalbevel.ralbera.bean.PointsBean;
import com.jalbevel.ralbera.network.RequestApi;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Objects;

import app.base.BaseRefreshFragment;
import app.binding.EditFormBinding;
import app.core.AppContext;
import okhttp3.RequestBody;
import click.SafeClickListener;
import app.net.AppConfigManager;
import toast.ToastUtil;
import app.util.StringUtils;

public class PointsExchangeDialog extends BaseRefreshFragment<EditFormBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Balances and ratios read by refreshUi and both watchers. The watchers are attached only
     * inside refreshUi after its null check, so they see a non-null value unless points is later
     * cleared.
     */
    public PointsBean points;
    /**
     * Assigned in initView; every watcher, key handler and refreshUi dereferences it.
     */
    public EditFormBinding pointsExchangeBinding;
    /**
     * Stays 0 when the arguments lack "type"; then refreshUi matches no case and attaches no
     * watcher, and submit takes the pointsExchange branch.
     */
    public int type;
    /**
     * "coin" selects request type "coin" and the icon_start background; any other value, null
     * included, selects "arc" and icon_star_moon, since equals is called on the literal.
     */
    public String roomType;

    /**
     * 根据兑换的比例进行监听
     */
    public TextWatcher diamondInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // The watcher detaches itself first because setText on inputEdit inside this callback
        // would call it again; each return path re-adds it.
        @Override
        public void afterTextChanged(Editable s) {
            pointsExchangeBinding.inputEdit.removeTextChangedListener(this);
            String inputContent = s.toString().trim();
            // Empty or non-digit input does not touch inputEdit; it only resets the converted
            // figure in editText to "0".
            if (TextUtils.isEmpty(inputContent) || !StringUtils.isDigitsOnly(inputContent)) {
                pointsExchangeBinding.editText.setText("0");
                pointsExchangeBinding.inputEdit.addTextChangedListener(this);
                return;
            }

            // isDigitsOnly does not limit length, so digits beyond Long.MAX_VALUE are clamped to it.
            long inputValue = new BigInteger(inputContent).min(BigInteger.valueOf(Long.MAX_VALUE)).longValue();
            // Types 1 and 2 share the same cap, the star-diamond balance, and differ only in the
            // ratio used for the converted figure. Example: with a balance of 500, typing "800"
            // gives inputValue 500, inputEdit is rewritten to "500" with the cursor at 3, and
            // editText gets getRatioData(ratio, 500).
            if (type == 1) {
                long maxAllowed = points.getStarDiamond();
                if (inputValue > maxAllowed) {
                    inputValue = maxAllowed;
                    // Rewriting inputEdit here does not recurse because this watcher is detached
                    // at this point.
                    pointsExchangeBinding.inputEdit.setText(String.valueOf(inputValue));
                    pointsExchangeBinding.inputEdit.setSelection(String.valueOf(inputValue).length());
                }
                // The converted figure is written even when the input is within the cap, so
                // editText follows every edit.
                pointsExchangeBinding.editText.setText(PointsBean.getRatioData(points.getStarDiamondToStarRatio(), inputValue));
            } else if (type == 2) {
                long maxAllowed = points.getStarDiamond();
                if (inputValue > maxAllowed) {
                    inputValue = maxAllowed;
                    pointsExchangeBinding.inputEdit.setText(String.valueOf(inputValue));
                    pointsExchangeBinding.inputEdit.setSelection(String.valueOf(inputValue).length());
                }
                pointsExchangeBinding.editText.setText(PointsBean.getRatioData(points.getStarDiamondToStarMoonRatio(), inputValue));
            }
            pointsExchangeBinding.inputEdit.addTextChangedListener(this);
        }
    };

    /**
     * Watches editText and rewrites that same field, so it detaches itself around each setText in
     * the same way as diamondInputWatcher.
     */
    public TextWatcher rateInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            pointsExchangeBinding.editText.removeTextChangedListener(this);
            String inputContent = s.toString().trim();
            // Clearing the field or entering text that StringUtils.isDigitsOnly rejects puts "0"
            // back, with the cursor after it at index 1.
            if (TextUtils.isEmpty(inputContent) || !StringUtils.isDigitsOnly(inputContent)) {
                pointsExchangeBinding.editText.setText("0");
                pointsExchangeBinding.editText.setSelection(1);
                pointsExchangeBinding.editText.addTextChangedListener(this);
                return;
            }
            // Input longer than a long can hold is clamped to Long.MAX_VALUE before comparing it
            // with the cap.
            long inputValue = new BigInteger(inputContent).min(BigInteger.valueOf(Long.MAX_VALUE)).longValue();
            // The cap is getLongRatioData applied to the ratio and the balance for this type:
            // starlight for type 3, yueHua for type 4. A value above the cap is replaced by the
            // cap, with the cursor moved to its end.
            if (type == 3) {
                long maxAllowed = PointsBean.getLongRatioData(points.getStarlightToStarRatio(), points.getStarlight());
                if (inputValue > maxAllowed) {
                    pointsExchangeBinding.editText.setText(String.valueOf(maxAllowed));
                    pointsExchangeBinding.editText.setSelection(String.valueOf(maxAllowed).length());
                } else {
                    // The text is rewritten even when it is within range, which normalises it:
                    // typing "007" leaves "7" in the field.
                    pointsExchangeBinding.editText.setText(String.valueOf(inputValue));
                    pointsExchangeBinding.editText.setSelection(pointsExchangeBinding.editText.length());
                }

            } else if (type == 4) {
                long maxAllowed = PointsBean.getLongRatioData(points.getYueHuaToStarMoonRatio(), points.getYueHua());
                if (inputValue > maxAllowed) {
                    pointsExchangeBinding.editText.setText(String.valueOf(maxAllowed));
                    pointsExchangeBinding.editText.setSelection(String.valueOf(maxAllowed).length());
                } else {
                    pointsExchangeBinding.editText.setText(String.valueOf(inputValue));
                    pointsExchangeBinding.editText.setSelection(pointsExchangeBinding.editText.length());
                }
            }
            // Re-adding here restores the watcher on both the capped and the in-range path.
            pointsExchangeBinding.editText.addTextChangedListener(this);
        }
    };

    /**
     * Stores type and roomType under the keys that onViewCreated reads back.
     */
    public static PointsExchangeDialog newInstance(int type, String roomType) {
        PointsExchangeDialog fragment = new PointsExchangeDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("roomType", roomType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On a DEL key-down, removes the last character of editText and puts the cursor at the end.
     * With rateInputWatcher attached (types 3 and 4), emptying the field goes through it: deleting
     * from "5" leaves "", which the watcher turns into "0".
     */
    @Override
    public boolean handleKeyEvent(KeyEvent event) {
        super.handleKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                String currentText = pointsExchangeBinding.editText.getText().toString();
                if (currentText.length() > 0) {
                    currentText = currentText.substring(0, currentText.length() - 1);
                    pointsExchangeBinding.editText.setText(currentText);
                    pointsExchangeBinding.editText.setSelection(currentText.length());
                }
            }
        }
        return super.handleKeyEvent(event);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are set only when the "type" key is present; otherwise type stays 0 and roomType
        // stays null.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("type")) {
            type = bundle.getInt("type");
            roomType = bundle.getString("roomType");
        }
    }

    @Override
    public void initView() {
        // pointsExchangeBinding aliases viewBinding. The watchers, refreshUi and the key handlers all
        // dereference it, so they must not run before this point.
        pointsExchangeBinding = (EditFormBinding) binding;
        // Submit handler; isFastClick drops a repeat tap that comes too soon after the previous
        // one.
        pointsExchangeBinding.submitButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;

                // For types 1 and 2, inputEdit must be non-empty, but the amount sent is the
                // converted value in editText, not the typed amount. Example: inputEdit "100" with
                // editText showing "10" sends coin 10.
                if (type == 1 || type == 2) {
                    String coinValue = pointsExchangeBinding.editText.getText().toString().trim();
                    String starDiamond = pointsExchangeBinding.inputEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(starDiamond)) {
                        ToastUtil.show(AppContext.context, "请输入要兑换的游戏币");
                        return;
                    }

                    Objects.requireNonNull(coinValue);
                    // If the converted text in editText is not digits only, the request is not
                    // sent and a toast asks for a valid number.
                    if (!StringUtils.isDigitsOnly(coinValue)) {
                        ToastUtil.show(AppContext.context, "请输入有效的数字");
                        return;
                    }

                    HashMap<String, Object> params1 = new HashMap<>();
                    params1.put("coin", StringUtils.parseLongOrZero(coinValue));
                    if ("coin".equals(roomType)) {
                        params1.put("type", "coin");
                    } else {
                        params1.put("type", "arc");
                    }
                    // Only the coinExchange body carries mode, always 0.
                    params1.put("mode", 0);
                    RequestBody requestBody1 = AppConfigManager.getInstance().createJsonBody(params1);
                    // The result is handled by PointsRefreshAltCallback, which receives this
                    // fragment.
                    RequestApi.getInstance().coinExchange(requestBody1).enqueue(new PointsRefreshAltCallback(PointsExchangeDialog.this));
                } else {
                    if (TextUtils.isEmpty(pointsExchangeBinding.editText.getText())) {
                        // The prompt names the currency by roomType: 星辉 for "coin", 月华 otherwise.
                        ToastUtil.show(AppContext.context, "请输入要兑换的" + (("coin".equals(roomType) ? "星辉" : "月华")));
                        return;
                    }

                    Editable editable = pointsExchangeBinding.editText.getText();
                    Objects.requireNonNull(editable);
                    if (!StringUtils.isDigitsOnly(editable.toString())) {
                        ToastUtil.show(AppContext.context, "请输入有效的数字");
                        return;
                    }

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("coin", StringUtils.parseLongOrZero(pointsExchangeBinding.editText.getText().toString()));
                    if ("coin".equals(roomType)) {
                        params.put("type", "coin");
                    } else {
                        params.put("type", "arc");
                    }
                    RequestBody requestBody = AppConfigManager.getInstance().createJsonBody(params);
                    // The pointsExchange result goes to PointsRefreshCallback, not the Alt variant
                    // used for types 1 and 2.
                    RequestApi.getInstance().pointsExchange(requestBody).enqueue(new PointsRefreshCallback(PointsExchangeDialog.this));
                }
            }
        });
        // In types 3 and 4 the amount is typed into editText rather than inputEdit, and cardView
        // is hidden.
        if (3 == type || 4 == type) {
            pointsExchangeBinding.cardView.setVisibility(View.GONE);
        }
        if ("coin".equals(roomType)) {
            pointsExchangeBinding.contentView.setBackgroundResource(R.drawable.icon_start);
        } else {
            pointsExchangeBinding.contentView.setBackgroundResource(R.drawable.icon_star_moon);
        }
        // Both listeners return false, so key and IME events on inputEdit keep their default
        // handling.
        pointsExchangeBinding.inputEdit.setOnKeyListener(new ExchangeKeyListener());
        pointsExchangeBinding.inputEdit.setOnEditorActionListener(new ExchangeEditorActionListener());
        // Delete handling for inputEdit's soft keyboard. keyCode 0 is consumed with no change; any
        // other key except DEL returns false. DEL removes the last character and moves the cursor
        // to the end: "120" becomes "12". In types 1 and 2, diamondInputWatcher then recomputes
        // editText for 12.
        pointsExchangeBinding.inputEdit.setSoftKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != 0) {
                    if (keyCode != KeyEvent.KEYCODE_DEL) {
                        return false;
                    }
                    if (!pointsExchangeBinding.inputEdit.getText().toString().isEmpty()) {
                        pointsExchangeBinding.inputEdit.setText(pointsExchangeBinding.inputEdit.getText().toString().substring(0, pointsExchangeBinding.inputEdit.getText().toString().length() - 1));
                        pointsExchangeBinding.inputEdit.setSelection(pointsExchangeBinding.inputEdit.length());
                    } else if (!pointsExchangeBinding.inputEdit.getText().toString().isEmpty()) {
                        pointsExchangeBinding.inputEdit.setText(pointsExchangeBinding.inputEdit.getText().toString().substring(0, pointsExchangeBinding.inputEdit.getText().toString().length() - 1));
                        pointsExchangeBinding.inputEdit.setSelection(pointsExchangeBinding.inputEdit.length());
                    }
                }
                // Returned for DEL, including on an already-empty field, and for keyCode 0.
                return true;
            }
        });
    }

    /**
     * Both watchers are removed before adding, so only the rate watcher on editText stays active
     * and repeated refreshUi calls never register it twice.
     */
    public void attachRateWatcher() {
        pointsExchangeBinding.inputEdit.removeTextChangedListener(diamondInputWatcher);
        pointsExchangeBinding.editText.removeTextChangedListener(rateInputWatcher);
        pointsExchangeBinding.editText.addTextChangedListener(rateInputWatcher);
    }

    /**
     * Mirror of attachRateWatcher: leaves only diamondInputWatcher, on inputEdit, active.
     */
    public void attachDiamondWatcher() {
        pointsExchangeBinding.inputEdit.removeTextChangedListener(diamondInputWatcher);
        pointsExchangeBinding.editText.removeTextChangedListener(rateInputWatcher);
        pointsExchangeBinding.inputEdit.addTextChangedListener(diamondInputWatcher);
    }

    /**
     * For the current type, shows the balance in labelSix, the converted full balance in labelFive
     * and editText, and the ratio text in labelFour. Types 1 and 2 prefill inputEdit with the
     * whole balance and disable editText; types 3 and 4 enable editText for typing. Example, type
     * 1 with a balance of 500: inputEdit shows "500" and editText shows getRatioData(ratio, 500).
     */
    public void refreshUi() {
        if (points == null) return;
        switch (type) {
            case 1: {
                pointsExchangeBinding.labelThree.setText("当前星钻");
                pointsExchangeBinding.labelOne.setText("可兑换星星");
                pointsExchangeBinding.labelTwo.setText("星星");
                pointsExchangeBinding.labelSix.setText("" + points.getStarDiamond());
                pointsExchangeBinding.inputEdit.setText(String.valueOf(points.getStarDiamond()));
                pointsExchangeBinding.editText.setEnabled(false);
                pointsExchangeBinding.labelFive.setText(PointsBean.getRatioData(points.getStarDiamondToStarRatio(), points.getStarDiamond()));
                pointsExchangeBinding.editText.setText(PointsBean.getRatioData(points.getStarDiamondToStarRatio(), points.getStarDiamond()));
                String rate = PointsBean.getRatioRate(points.getStarDiamondToStarRatio(), "星钻", "星星");
                pointsExchangeBinding.labelFour.setText(rate);
                // The watcher is attached after the fields are filled, so on the first call the
                // prefilling setText calls do not pass through it.
                attachDiamondWatcher();
                break;
            }
            case 2: {
                pointsExchangeBinding.labelThree.setText("当前星钻");
                pointsExchangeBinding.labelOne.setText("可兑换星月");
                pointsExchangeBinding.labelTwo.setText("星月");
                pointsExchangeBinding.labelSix.setText("" + points.getStarDiamond());
                pointsExchangeBinding.inputEdit.setText(String.valueOf(points.getStarDiamond()));
                pointsExchangeBinding.editText.setEnabled(false);
                pointsExchangeBinding.labelFive.setText(PointsBean.getRatioData(points.getStarDiamondToStarMoonRatio(), points.getStarDiamond()));
                pointsExchangeBinding.editText.setText(PointsBean.getRatioData(points.getStarDiamondToStarMoonRatio(), points.getStarDiamond()));
                String rate = PointsBean.getRatioRate(points.getStarDiamondToStarMoonRatio(), "星钻", "星月");
                pointsExchangeBinding.labelFour.setText(rate);
                attachDiamondWatcher();
                break;
            }
            case 3: {
                pointsExchangeBinding.labelThree.setText("当前星辉");
                pointsExchangeBinding.labelOne.setText("可兑换星星");
                pointsExchangeBinding.labelTwo.setText("星星");
                pointsExchangeBinding.labelSix.setText("" + points.getStarlight());
                pointsExchangeBinding.editText.setEnabled(true);
                pointsExchangeBinding.labelFive.setText(PointsBean.getRatioData(points.getStarlightToStarRatio(), points.getStarlight()));
                pointsExchangeBinding.editText.setText(PointsBean.getRatioData(points.getStarlightToStarRatio(), points.getStarlight()));
                String rate13 = PointsBean.getRatioRate(points.getStarlightToStarRatio(), "星辉", "星星");
                pointsExchangeBinding.labelFour.setText(rate13);
                attachRateWatcher();
                break;
            }
            case 4: {
                pointsExchangeBinding.labelThree.setText("当前月华");
                pointsExchangeBinding.labelOne.setText("可兑换星月");
                pointsExchangeBinding.labelTwo.setText("星月");
                pointsExchangeBinding.labelSix.setText("" + points.getYueHua());
                pointsExchangeBinding.editText.setEnabled(true);
                pointsExchangeBinding.labelFive.setText(PointsBean.getRatioData(points.getYueHuaToStarMoonRatio(), points.getYueHua()));
                pointsExchangeBinding.editText.setText(PointsBean.getRatioData(points.getYueHuaToStarMoonRatio(), points.getYueHua()));
                String rate14 = PointsBean.getRatioRate(points.getYueHuaToStarMoonRatio(), "月华", "星月");
                pointsExchangeBinding.labelFour.setText(rate14);
                attachRateWatcher();
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_game_points_dh;
    }

    /**
     * Until PointsCallback2 has delivered the data and points is set, refreshUi leaves the form
     * unchanged.
     */
    @Override
    public void loadData() {
        RequestApi.getInstance().getPoints().enqueue(new PointsCallback2(this));
    }
}
