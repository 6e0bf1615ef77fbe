/*
 * Lottie value callback for values between a fixed start and end. Each frame's keyframe progress
 * goes through the interpolator, and the result is passed to the subclass's interpolate.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatingEvaluator<T> extends LottieValueCallback<T> {
    public final T startValue;
    public final T endValue;
    public final Interpolator interpolator;

    public InterpolatingEvaluator(T start, T end) {
        // A linear interpolator passes the progress through unchanged.
        this(start, end, new LinearInterpolator());
    }

    public InterpolatingEvaluator(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    @Override
    public T getValue(LottieFrameInfo<T> state) {
        //先经过插值器对比例状态进行处理
        float interpolatedFraction = interpolator.getInterpolation(state.getInterpolatedKeyframeProgress());
        //调用插值方法进行插值
        return interpolate(startValue, endValue, interpolatedFraction);
    }

    /**
     * The fraction is the interpolator's output, which an overshooting interpolator can push
     * outside 0 to 1.
     */
    public abstract T interpolate(T start, T end, float interpolatedFraction);
}
