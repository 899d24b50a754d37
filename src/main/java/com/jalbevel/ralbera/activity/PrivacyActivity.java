/*
 * Shows the privacy consent page: the policy text with two clickable spans, a confirm button, a
 * cancel button, and a two-press back that exits the app. PrivacyAgreeListener and
 * PrivacyCancelListener, each given this activity, handle the buttons. finish always plays the
 * bottom-out transition.
 */
package com.jalbevel.ralbera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.game.listener.AgreementLinkSpan;
import app.game.listener.PrivacyAgreeListener;
import app.game.listener.PrivacyCancelListener;
import app.game.listener.PrivacyLinkSpan;

import com.jalbevel.ralbera.R;

import app.core.AppContext;

import toast.ToastUtil;

/**
 * 隐私政策确认页
 */
public class PrivacyActivity extends Activity {
    public TextView policyText;
    public View confirmButton;
    public View cancelButton;

    @Override
    public final void finish() {
        super.finish();
        // overridePendingTransition must follow finish to apply to this exit; bottom_silent is the
        // enter animation for the screen revealed underneath.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);
        policyText = findViewById(R.id.text_privacy_policy);

        confirmButton.setOnClickListener(new PrivacyAgreeListener(this));
        cancelButton.setSelected(false);
        cancelButton.setOnClickListener(new PrivacyCancelListener(this));
        try {
            SpannableString spanStr = new SpannableString("    您的信任对我们非常重要，我们深知个人信息对您的重要性，我们将根据法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。\n\n您知晓，当您在使用我们产品和服务时，根据相关规定，网络产品、服务具有收集用户信息功能情形时服务提供者需获取您的明示同意及授权。我方特通过本政策明确向您告知并详细描述，我方如何收集、存储、使用、披露、和保护您的个人信息举措，进而为您提供更好的服务。\n\n鉴于此，在您使用我们各项产品和服务前，请您务必咨询阅读并透彻理解《用户服务协议》、《隐私政策》，如您不同意该政策，您应当立即停止使用我方产品和服务。");
            // 《用户服务协议》可点击
            PrivacyLinkSpan privacyLinkSpan = new PrivacyLinkSpan(this);
            // Span ranges are fixed character offsets into the literal above, with the end
            // exclusive: 228-236 covers eight characters and 237-243 covers six, so any edit to
            // the text means recounting them. If an offset passed the text length, setSpan would
            // throw and the catch would leave the text unset.
            spanStr.setSpan(privacyLinkSpan, 228, 236, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 《隐私政策》可点击
            AgreementLinkSpan privacyText = new AgreementLinkSpan(this);
            spanStr.setSpan(privacyText, 237, 243, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod makes the spans respond to taps; without it the text still shows,
            // but the spans never fire.
            policyText.setMovementMethod(LinkMovementMethod.getInstance());
            policyText.setText(spanStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long lastBackPressTime = 0;

    @Override
    public final void onBackPressed() {
        // Same two-press exit as the login screen: a first press, or one more than 2000 ms after
        // the last, only shows the toast, while a quicker second press leaves the task, opens home
        // and kills the process.
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastBackPressTime;
        if (elapsedTime > 2000) {
            ToastUtil.show(AppContext.context, "再按一次退出应用");
            lastBackPressTime = currentTime;
        } else {
            lastBackPressTime = 0;
            moveTaskToBack(true);
            super.onBackPressed();
            // 回到桌面并结束进程
            try {
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.context.startActivity(i);
                Process.killProcess(Process.myPid());
                System.exit(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
