package unnamed;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.BitmapTransitionFactory;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Transition options for loading {@link android.graphics.Bitmap}s.
 */
public final class BitmapTransitionOptions
    extends TransitionOptions<BitmapTransitionOptions, Bitmap> {

  @NonNull
  public static BitmapTransitionOptions withCrossFade() {
    return new BitmapTransitionOptions().crossFade();
  }

  @NonNull
  public static BitmapTransitionOptions withCrossFade(int duration) {
    return new BitmapTransitionOptions().crossFadeDuration(duration);
  }


  @NonNull
  public static BitmapTransitionOptions withCrossFade(
      @NonNull DrawableCrossFadeFactory.Builder drawableCrossFadeFactory) {
    return new BitmapTransitionOptions().viewPropertyTransition(drawableCrossFadeFactory);
  }

  @NonNull
  public static BitmapTransitionOptions with(@NonNull TransitionFactory<Bitmap> specificTransitionFactory) {
    return new BitmapTransitionOptions().transition(specificTransitionFactory);
  }

  @NonNull
  public static BitmapTransitionOptions withWrapped(
      @NonNull TransitionFactory<Drawable> generalTransitionFactory) {
    return new BitmapTransitionOptions().drawableTransition(generalTransitionFactory);
  }

  @NonNull
  public static BitmapTransitionOptions with(@NonNull DrawableCrossFadeFactory transitionFactory) {
    return new BitmapTransitionOptions().transition(transitionFactory);
  }

  /**
   * Applies a generic {@link Drawable} transition that will be wrapped by {@link
   * BitmapTransitionFactory} to perform a {@link Bitmap} specific transition for the
   * wrapped transition.
   *
   * @param transitionFactory The transition to wrap.
   * @return An updated {@link BitmapTransitionOptions}.
   * @see #transition(DrawableCrossFadeFactory)
   * @see #transition(TransitionFactory)
   * @see #with(DrawableCrossFadeFactory)
   */
  @NonNull
  public BitmapTransitionOptions drawableTransition(
      @NonNull TransitionFactory<Drawable> transitionFactory) {
    return transition(new BitmapTransitionFactory(transitionFactory));
  }

  /**
   * Performs the generic transition set using {@link #drawableTransition(TransitionFactory)}.
   *
   * @param options The factory to wrap.
   * @return An updated {@link BitmapTransitionOptions}.
   * @see #drawableTransition(TransitionFactory)
   * @see #transition(TransitionFactory)
   * @see #with(DrawableCrossFadeFactory)
   */
  @NonNull
  public BitmapTransitionOptions transition(@NonNull DrawableCrossFadeFactory options) {
    return drawableTransition(options);
  }

  /**
   * Sets a cross-fade transition.
   *
   * @return An updated {@link BitmapTransitionOptions}
   */
  @NonNull
  public BitmapTransitionOptions crossFade() {
    return viewPropertyTransition(new DrawableCrossFadeFactory.Builder());
  }

  /**
   * Sets a cross-fade transition with the given duration.
   *
   * @param duration The length of the fade animation in milliseconds.
   * @return An updated {@link BitmapTransitionOptions}
   */
  @NonNull
  public BitmapTransitionOptions crossFadeDuration(int duration) {
    return viewPropertyTransition(new DrawableCrossFadeFactory.Builder(duration));
  }

  /**
   * Runs the generic drawable cross-fade transition built by the given builder, using
   * {@link #drawableTransition(TransitionFactory)}.
   *
   * @param drawableCrossFadeFactory The builder of the generic drawable cross-fade.
   * @return An updated {@link BitmapTransitionOptions}
   * @see #crossFadeDuration(int)
   */
  @NonNull
  public BitmapTransitionOptions viewPropertyTransition(
      @NonNull DrawableCrossFadeFactory.Builder drawableCrossFadeFactory) {
    return drawableTransition(drawableCrossFadeFactory.build());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BitmapTransitionOptions && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
