package j6;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

/**
 * 容器Activity中的内容页：先收到按键，可重新加载
 */
public abstract class ContentView extends Fragment {

    /**
     * 返回true表示已处理该按键
     */
    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    public void reload() {
    }
}
