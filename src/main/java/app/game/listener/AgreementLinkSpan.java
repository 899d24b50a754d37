/*
 * Styles a clickable span in the privacy notice and, on tap, opens one of two agreement pages
 * through SchemeManager.navigateWithTitle. onClick reads the whole text of the tapped TextView and
 * picks the page from a fixed character window, so the notice text and these indexes must change
 * together.
 */
package app.game.listener;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.core.AppContext;
import app.base.SchemeManager;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.PrivacyActivity;

public final class AgreementLinkSpan extends ClickableSpan {

    public final PrivacyActivity activity;

    public AgreementLinkSpan(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        try {
            if (widget == null || !(widget instanceof TextView)) {
                return;
            }
            TextView txt = (TextView) widget;
            String content = txt.getText().toString();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // the link sits at a fixed position inside the notice text
            String part = content.substring(237, 243);
            // The window is six characters, indexes 237 to 242. Text under 243 characters makes
            // substring throw, and the catch only prints it. A window holding either of the first
            // two phrases opens the privacy agreement. Failing that, one holding either of the
            // next two opens the user service agreement, and otherwise nothing opens.
            if (part.contains("个人信息保护") || part.contains("隐私政策")) {
                SchemeManager.getInstance().navigateWithTitle(AppContext.context, "https://static.example/privacy_agreement.html", "隐私协议");
            } else if (part.contains("用户服务协议") || part.contains("用户")) {
                SchemeManager.getInstance().navigateWithTitle(AppContext.context, "https://static.example/info_agreement.html", "用户服务协议");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first so that the bold typeface, colour and no-underline set below replace
        // the default link styling it applies.
        super.updateDrawState(ds);
        try {
            ds.setTypeface(Typeface.DEFAULT_BOLD);
            ds.setColor(activity.getResources().getColor(R.color.privacy_tip_blue));
            ds.setUnderlineText(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
