package ui.prize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalvivia.common.switchview.SwitchButton;
import com.jalbevel.ralbera.R;

import app.binding.SettingsBinding;
import app.core.AppContext;
import app.util.PrefsUtils;
import click.SafeClickListener;

/**
 * In-game video settings: sound, the video fill mode of the room's type and, for arcade rooms,
 * the auto coin speed. Each choice is stored in the preferences the game screens read and is
 * reported to listener.
 */
public class VideoSettingDialog extends DialogFragment {
    /** Auto coin delays (ms) of the three speed options, fastest first. */
    public static final int[] SPEEDS = {80, 160, 320};

    public VideoSettingListener listener;
    public SettingsBinding binding;

    public interface VideoSettingListener {
        void onSpeedChanged(int speed);

        void onFillModeChanged(boolean scaleFill);

        void onSoundChanged(boolean soundOn);
    }

    public static VideoSettingDialog newInstance(Bundle args) {
        VideoSettingDialog dialog = new VideoSettingDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_game_set_dialog, container, false);
        String roomType = getArguments() == null ? null : getArguments().getString("roomType");
        final boolean coin = "coin".equals(roomType);
        final String fillKey = coin ? "coinGameVideoFullScreen" : "arcGameVideoFullScreen";
        final SwitchButton fillSwitch = coin ? binding.privacySwitch : binding.notifySwitch;
        binding.fourthItem.setVisibility(coin ? View.VISIBLE : View.GONE);
        binding.thirdItem.setVisibility(coin ? View.GONE : View.VISIBLE);
        binding.firstLayout.setVisibility(coin ? View.GONE : View.VISIBLE);

        binding.darkModeSwitch.setChecked(PrefsUtils.getBoolean(AppContext.context, "gameVoice", true));
        binding.darkModeSwitch.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                PrefsUtils.putBoolean(AppContext.context, "gameVoice", checked);
                if (listener != null) {
                    listener.onSoundChanged(checked);
                }
            }
        });
        fillSwitch.setChecked(PrefsUtils.getBoolean(AppContext.context, fillKey, !coin));
        fillSwitch.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                PrefsUtils.putBoolean(AppContext.context, fillKey, checked);
                if (listener != null) {
                    listener.onFillModeChanged(checked);
                }
            }
        });
        final View[] options = {binding.divider1, binding.divider3, binding.divider2};
        int speed = PrefsUtils.getInt(AppContext.context, "arcGameCoinSpeed", SPEEDS[0]);
        for (int i = 0; i < options.length; i++) {
            final int index = i;
            options[i].setSelected(SPEEDS[i] == speed);
            options[i].setOnClickListener(new SafeClickListener() {
                @Override
                public void onClick(View v) {
                    for (View option : options) {
                        option.setSelected(option == v);
                    }
                    PrefsUtils.putInt(AppContext.context, "arcGameCoinSpeed", SPEEDS[index]);
                    if (listener != null) {
                        listener.onSpeedChanged(SPEEDS[index]);
                    }
                }
            });
        }
        binding.bottomDivider.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
