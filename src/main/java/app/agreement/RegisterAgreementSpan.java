/*
 * A clickable text span that sends a fixed registration agreement page address to SchemeManager
 * when tapped. It is drawn in the default typeface and link color, without an underline.
 */
package app.agreement;

import com.jalbevel.ralbera.R;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.SchemeManager;
import app.core.AppContext;

public final class RegisterAgreementSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        // Navigation errors are printed and swallowed so the text view keeps working.
        try {
            String api = "https://static.agreements.example/register_agreement.html";
            SchemeManager.getInstance().navigate(AppContext.context, api, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // ClickableSpan's default style is applied first so that the color and underline settings
        // below take precedence.
        super.updateDrawState(ds);
        try {
            //为了去掉划线
            ds.setTypeface(Typeface.DEFAULT);
            ds.setColor(AppContext.context.getResources().getColor(R.color.link_text));
            ds.setUnderlineText(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
