package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * started is true from ON_START until ON_STOP. Other events leave it unchanged.
 */
public final class ActivityStateObserver implements LifecycleEventObserver {
  public final CameraActivity owner;

  public ActivityStateObserver(CameraActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_START) {
      owner.started = true;
    } else if (event == Lifecycle.Event.ON_STOP) {
      owner.started = false;
    }
  }
}
