/*
 * Maps an input fraction to an output by linear interpolation between evenly spaced samples in a
 * lookup table, clamping inputs below 0 or above 1.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {

    public final float[] mValues;
    public final float mStepSize;

    public LookupTableInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1f / (mValues.length - 1);
    }

    @Override
    public final float getInterpolation(float v) {
        if (v >= 1) {
            return 1;
        }
        if (v <= 0) {
            return 0;
        }

        // With 5 samples and v = 0.6, pos = 2 and offset = 0.4, so the result is 40% of the way
        // from sample 2 to sample 3.
        int pos = Math.min((int) (v * (mValues.length - 1)), mValues.length - 2);

        float offset = (v - pos * mStepSize) / mStepSize;
        return mValues[pos] + offset * (mValues[pos + 1] - mValues[pos]);
    }
}
