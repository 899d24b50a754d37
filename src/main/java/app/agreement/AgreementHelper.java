package app.agreement;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalvivia.common.config.ConfigActivity;

import app.binding.InfoRowBinding;

/**
 * The agreement row of the login pages: a check box (hintText, also toggled by labelText) and the
 * agreement text with a link for each of the two agreement types (1 register, 2 info).
 */
public final class AgreementHelper {
    public final ConfigActivity activity;
    public final InfoRowBinding binding;
    public boolean agreed;

    public AgreementHelper(ConfigActivity activity, InfoRowBinding binding, int firstType, int secondType) {
        this.activity = activity;
        this.binding = binding;
        SpannableStringBuilder text = new SpannableStringBuilder("我已阅读并同意");
        appendLink(text, firstType);
        text.append("和");
        appendLink(text, secondType);
        binding.valueText.setText(text);
        binding.valueText.setMovementMethod(LinkMovementMethod.getInstance());
        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAgreed(!agreed);
            }
        };
        binding.hintText.setOnClickListener(toggle);
        binding.labelText.setOnClickListener(toggle);
    }

    private static void appendLink(SpannableStringBuilder text, int type) {
        ClickableSpan span = type == 1 ? new RegisterAgreementSpan() : new InfoAgreementSpan();
        int start = text.length();
        text.append(type == 1 ? "《用户协议》" : "《隐私政策》");
        text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        binding.hintText.setSelected(agreed);
        binding.hintText.setText(agreed ? "☑" : "☐");
    }
}
