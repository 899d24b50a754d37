package app.agreement;

import android.os.CountDownTimer;

import app.binding.EditBarBinding;

/**
 * The send-code button of the phone login form: after a send it stays disabled for 60 s and
 * counts down. The API has no SMS endpoint, so nothing is sent over the network.
 */
public final class CodeHelper {
    public final EditBarBinding binding;
    public CountDownTimer timer;

    public CodeHelper(EditBarBinding binding) {
        this.binding = binding;
    }

    public void sendSms(String phone) {
        cancel();
        binding.tvSend.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSend.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.tvSend.setEnabled(true);
                binding.tvSend.setText("重新发送");
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
