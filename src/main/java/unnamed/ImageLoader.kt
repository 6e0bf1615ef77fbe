package unnamed

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.teltenex.texiao.R
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.ExecutionException
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageLoader {

    private fun downloadFileToEmitter(context: Context, url: String?, emitter: ObservableEmitter<File>) {
        val file = try {
            Glide.with(context).asFile().load(url).apply(RequestOptions().skipMemoryCache(true)).submit().get()
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
        if (file != null && file.exists()) {
            emitter.onNext(file)
        } else {
            emitter.onError(Throwable(""))
        }
    }

    fun loadImage(context: Context, url: String?, options: RequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade(300)).apply(options).into(view)
    }

    fun loadFileIfExists(context: Context, url: String?, options: RequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        if (!TextUtils.isEmpty(url) && File(url).exists()) {
            Glide.with(context).load(url).transition(DrawableTransitionOptions().crossFade()).apply(options).into(view)
        }
    }

    fun loadIntoView(context: Context, resId: Int, options: RequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        Glide.with(context).load(resId).transition(DrawableTransitionOptions().crossFade()).apply(options).into(view)
    }

    fun loadBitmapImage(context: Context, bitmap: Bitmap?, options: RequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        Glide.with(context).load(bitmap).transition(DrawableTransitionOptions().crossFade()).apply(options).into(view)
    }

    fun loadFileWithTransition(context: Context, file: File?, options: RequestOptions, view: ImageView, thumbnail: RequestListener<Drawable>?) {
        if (context is Activity && context.isDestroyed) return
        val crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(context).load(file).transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory)).apply(options).listener(thumbnail).into(view)
    }

    fun loadWithTransition(context: Context, url: String?, options: RequestOptions, view: ImageView, thumbnail: RequestListener<Drawable>?) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        val crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory)).apply(options).listener(thumbnail).into(view)
    }

    fun downloadFileToTarget(context: Context, url: String?, target: RequestListener<File>) {
        Glide.with(context).asFile().load(url).listener(target).submit()
    }

    fun loadUrlAsync(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_placeholder,
        @DrawableRes error: Int = R.mipmap.img_placeholder
    ): Disposable {
        return Observable.create<File> { emitter: ObservableEmitter<File> -> downloadFileToEmitter(context, url, emitter) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadFileIntoView(
                    error,
                    context,
                    url,
                    imageView,
                    it
                )
            }) {
                loadErrorFallback(
                    placeholder,
                    error,
                    context,
                    url,
                    imageView,
                    it
                )
            }
    }

    private fun loadFileIntoView(error: Int, context: Context, url: String?, view: ImageView, file: File) {
        val options = RequestOptions()
            .error(error)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        loadImage(context, url, options, view)
    }

    private fun loadErrorFallback(placeholder: Int, error: Int, context: Context, url: String?, view: ImageView, e: Throwable) {
        val options = RequestOptions()
            .placeholder(placeholder)
            .error(error)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        loadImage(context, url, options, view)
    }

    /**
     * 图片转换options
     */
    fun buildOptions(
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        isCircle: Boolean,
        transformation: Transformation<Bitmap>?,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        val options = RequestOptions()
            .fitCenter()
            .placeholder(placeholder)
            .error(error)
            .format(if (AppContext.instance.isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(strategy)
        if (isCircle) {
            options.circleCrop()
        }
        if (transformation != null) {
            options.transform(
                FitCenter(),
                transformation
            )
        }
        return options
    }

    /**
     * 图片转换options
     */
    fun buildCircleOptions(
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        isCircle: Boolean,
        transformation: Transformation<Bitmap>?
    ): RequestOptions {
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(error)
            .format(if (AppContext.instance.isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        if (isCircle) {
            options.circleCrop()
        }
        if (transformation != null) {
            options.transform(
                CenterCrop(),
                transformation
            )
        }
        return options
    }

    fun buildBlurOptions(): RequestOptions {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        options.transform(
            BlurTransformation(100),
            ColorFilterTransformation(Color.parseColor(StringDecoder.decode("", "")))
        )
        return options
    }

    // Only the error drawable is applied; the placeholder argument is not used.
    fun buildPlaceholderOptionsCircle(
        placeholder: Int,
        error: Int,
        isCircle: Boolean,
        transformation: Transformation<Bitmap>?
    ): RequestOptions {
        val options = RequestOptions()
            .error(error)
            .format(if (AppContext.instance.isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)
        if (isCircle) {
            options.circleCrop()
        }
        if (transformation != null) {
            options.transform(
                CenterCrop(),
                transformation
            )
        }
        return options
    }

    fun buildPlaceholderOptions(
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        isCircle: Boolean,
        transformation: Transformation<Bitmap>,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        val options = RequestOptions()
            .placeholder(placeholder)
            .error(error)
            .format(if (AppContext.instance.isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
            .transform(transformation)
            .diskCacheStrategy(strategy)
        return options
    }

    fun buildCustomOptions(
        isFitCenter: Boolean = false,
        isCircle: Boolean = false,
        transformation: Transformation<Bitmap>? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        val options = RequestOptions()
        if (isFitCenter) {
            options.fitCenter()
        } else {
            options.centerCrop()
        }
        transformation?.let {
            options.transform(it)
        }
        if (isCircle) {
            options.circleCrop()
        }
        options.diskCacheStrategy(strategy)
        return options
    }

    fun loadImageWithDefaultOptions(context: Context, url: String?, view: ImageView) {
        loadFileIfExists(
            context,
            url,
            buildCustomOptions(),
            view
        )
    }

    fun loadWithTransformation(
        context: Context,
        url: String?,
        view: ImageView,
        isFitCenter: Boolean = false,
        isCircle: Boolean = false,
        transformation: Transformation<Bitmap>? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ) {
        loadFileIfExists(
            context,
            url,
            buildCustomOptions(isFitCenter, isCircle, transformation, strategy),
            view
        )
    }

    fun loadAvatarResource(
        context: Context,
        resId: Int,
        view: ImageView,
        isCircle: Boolean,
        highlight: Boolean,
        altDiskCache: Boolean = false
    ) {
        val color = context.resources.getColor(if (highlight) R.color.color_e5bb70 else R.color.transparent)
        val border = BorderTransformation(1f, color)
        val strategy = if (altDiskCache) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL
        val format = if (AppContext.instance.isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.ic_empty_head)
            .error(R.mipmap.ic_empty_head)
            .format(format)
            .priority(Priority.NORMAL)
            .dontAnimate()
            .circleCrop()
            .transform(CenterCrop(), border)
            .diskCacheStrategy(strategy)
        loadIntoView(context, resId, options, view)
    }

    fun loadRoundedCorners(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_placeholder,
        @DrawableRes error: Int = R.mipmap.img_placeholder,
        type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                placeholder,
                error,
                false,
                RoundedCornersTransformation(radius, margin, type)
            ), view
        )
    }

    fun loadRoundedFitCenter(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_placeholder,
        @DrawableRes error: Int = R.mipmap.img_placeholder
    ) {
        loadImage(
            context,
            url,
            buildOptions(
                R.mipmap.img_placeholder,
                R.mipmap.img_placeholder,
                false,
                RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
            ), view
        )
    }

    fun loadImageWithResource(context: Context, url: String?, view: ImageView, @DrawableRes placeholder: Int) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(placeholder, placeholder, false, null), view
        )
    }

    fun loadImagePlain(context: Context, url: String?, view: ImageView) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false, null), view
        )
    }

    fun loadCircleImage(context: Context, url: String?, view: ImageView) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false, CircleCrop()), view
        )
    }

    fun loadCircleImage(context: Context, url: String?, view: ImageView, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
        loadImage(context, url, buildPlaceholderOptionsCircle(placeholder, error, true, null).placeholder(placeholder), view)
    }

    /** A circle crop with a border of [borderDp] dp in [borderColor]. */
    fun loadCircleBorder(context: Context, url: String?, view: ImageView, borderDp: Float, borderColor: Int) {
        val border = (borderDp * context.resources.displayMetrics.density).toInt()
        loadImage(context, url, RequestOptions().transform(CropCircleWithBorderTransformation(border, borderColor)), view)
    }

    fun loadCircleImagePlain(context: Context, url: String?, view: ImageView) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(R.mipmap.img_placeholder, R.mipmap.img_placeholder, true, null), view
        )
    }

    fun loadCircleImageWithPlaceholder(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(placeholder, error, true, null), view
        )
    }

    fun loadWithTransformationValue(
        context: Context,
        url: String?,
        view: ImageView,
        placeholder: Int,
        error: Int,
        transformValue: Int
    ) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(placeholder, error, false, RoundedCorners(transformValue)), view
        )
    }

    fun loadLauncherIcon(context: Context, view: ImageView) {
        loadIntoView(
            context,
            R.mipmap.ic_launcher,
            buildPlaceholderOptionsCircle(R.mipmap.img_placeholder, R.mipmap.img_placeholder, true, null), view
        )
    }

    fun loadAsBitmapResource(context: Context, url: String?, view: ImageView, @DrawableRes placeholder: Int) {
        loadAsBitmap(
            context,
            url,
            buildPlaceholderOptionsCircle(placeholder, placeholder, false, null), view
        )
    }

    fun loadAsBitmap(context: Context, url: String?, options: RequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) return
        Glide.with(context).asBitmap()
            .load(url)
            .apply(options).into(view)
    }

    fun loadAsBitmapCircle(context: Context, url: String?, view: ImageView, borderWidth: Float, borderColor: Int) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                R.mipmap.img_placeholder, R.mipmap.img_placeholder,
                true, BorderTransformation(
                    borderWidth, borderColor
                )
            ), view
        )
    }

    fun loadBitmapRounded(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_placeholder,
        @DrawableRes error: Int = R.mipmap.img_placeholder,
        type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ) {
        loadBitmapImage(
            context,
            bitmap,
            buildPlaceholderOptionsCircle(
                placeholder,
                error,
                false,
                RoundedCornersTransformation(radius, margin, type)
            ), view
        )
    }

    fun loadBitmapWithPlaceholder(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        @DrawableRes placeholder: Int
    ) {
        loadBitmapImage(
            context,
            bitmap,
            buildPlaceholderOptionsCircle(placeholder, placeholder, false, null), view
        )
    }

    fun loadBitmapWithPlaceholderAsBitmap(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        @DrawableRes placeholder: Int
    ) {
        loadBitmapImage(
            context,
            bitmap,
            buildCircleOptions(placeholder, placeholder, false, null), view
        )
    }

    fun loadBitmapWithRoundedCorners(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        loadBitmapImage(
            context,
            bitmap,
            buildCircleOptions(
                R.mipmap.img_placeholder, R.mipmap.img_placeholder,
                false, RoundedCornersTransformation(
                    radius,
                    margin,
                    type
                )
            ), view
        )
    }

    fun loadFileIntoViewWithTransition(
        context: Context,
        file: File?,
        view: ImageView,
        thumbnail: RequestListener<Drawable>?
    ) {
        loadFileWithTransition(
            context,
            file,
            buildBlurOptions(), view, thumbnail
        )
    }

    fun loadWithTransitionAndType(
        context: Context,
        url: String,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_placeholder,
        @DrawableRes error: Int = R.mipmap.img_placeholder,
        type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
        thumbnail: RequestListener<Drawable>?
    ) {
        loadWithTransition(
            context,
            url,
            buildPlaceholderOptionsCircle(
                placeholder, error,
                false, RoundedCornersTransformation(
                    radius, margin, type
                )
            ), view, thumbnail
        )
    }

    fun loadRoundedWithSizeAndType(
        context: Context,
        url: String?,
        view: ImageView,
        placeholder: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType,
        width: Int,
        height: Int
    ) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                placeholder, placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, type
                )
            ).override(
                width,
                height
            ), view
        )
    }

    fun loadFileWithDefaultOptions(
        context: Context,
        file: File?,
        view: ImageView,
        thumbnail: RequestListener<Drawable>?
    ) {
        loadFileWithTransition(
            context,
            file,
            buildCircleOptions(0, 0, false, null), view, thumbnail
        )
    }

    fun loadRoundedResource(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int
    ) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                placeholder, placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, RoundedCornersTransformation.CornerType.ALL
                )
            ), view
        )
    }

    fun loadRoundedResources(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        width: Int,
        height: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_placeholder,
        @DrawableRes error: Int = R.mipmap.img_placeholder
    ) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                placeholder, error, false, RoundedCornersTransformation(
                    radius, margin, RoundedCornersTransformation.CornerType.ALL
                )
            ).override(width, height),
            view
        )
    }

    fun loadRoundedAllCorners(context: Context, url: String?, view: ImageView, radius: Int, margin: Int) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                R.mipmap.img_placeholder, R.mipmap.img_placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, RoundedCornersTransformation.CornerType.ALL
                )
            ), view
        )
    }

    fun loadRoundedCornersType(
        context: Context,
        url: String?, view: ImageView, radius: Int, margin: Int, type: RoundedCornersTransformation.CornerType
    ) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                R.mipmap.img_placeholder,
                R.mipmap.img_placeholder,
                false,
                RoundedCornersTransformation(radius, margin, type)
            ),
            view
        )
    }

    fun loadRoundedCornersCropped(
        context: Context,
        url: String?, view: ImageView, radius: Int, margin: Int, type: RoundedCornersTransformation.CornerType
    ) {
        loadImage(
            context,
            url,
            buildCircleOptions(
                R.mipmap.img_placeholder,
                R.mipmap.img_placeholder,
                false,
                RoundedCornersTransformation(radius, margin, type)
            ),
            view
        )
    }

    fun loadRoundedWithTypeAndSize(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType,
        placeholder: Int,
        width: Int,
        height: Int
    ) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                placeholder, placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, type
                )
            ).override(
                width,
                height
            ), view
        )
    }

    fun loadWebpAsGif(context: Context, resId: Int, view: ImageView) {
        val gifCallBack =
            unnamed.RoundedCornersTransformation(context, 6f)
        Glide.with(context).load(resId)
            .transform(gifCallBack)
            .optionalTransform(WebpDrawable::class.java,
                WebpDrawableTransformation(gifCallBack)
            )
            .into(view)
    }

    fun loadResourceRoundedCorners(
        context: Context,
        resId: Int, view: ImageView, placeholder: Int, radius: Int, margin: Int, type: RoundedCornersTransformation.CornerType
    ) {
        loadIntoView(
            context,
            resId,
            buildPlaceholderOptionsCircle(
                placeholder, placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, type
                )
            ), view
        )
    }

    fun loadResourceRoundedAll(context: Context, resId: Int, view: ImageView, radius: Int, margin: Int) {
        loadIntoView(
            context,
            resId,
            buildPlaceholderOptionsCircle(
                R.mipmap.img_placeholder, R.mipmap.img_placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, RoundedCornersTransformation.CornerType.ALL
                )
            ), view
        )
    }

    fun loadResourceRoundedAllCorners(context: Context, resId: Int, view: ImageView, radius: Int, margin: Int) {
        loadIntoView(
            context,
            resId,
            buildPlaceholderOptionsCircle(
                R.mipmap.img_placeholder, R.mipmap.img_placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, RoundedCornersTransformation.CornerType.ALL
                )
            ), view
        )
    }

    fun loadResourceImage(context: Context, resId: Int, view: ImageView) {
        loadIntoView(
            context,
            resId,
            buildPlaceholderOptionsCircle(
                R.mipmap.img_placeholder,
                R.mipmap.img_placeholder,
                false,
                null
            ), view
        )
    }

    fun loadResourceWithOptions(
        context: Context, url: String?, view: ImageView, placeholder: Int, error: Int
    ) {
        loadImage(
            context, url, buildOptions(
                placeholder, error,
                false, null
            ), view
        )
    }

    fun loadResourceWithPlaceholder(context: Context, resId: Int, view: ImageView, placeholder: Int) {
        loadIntoView(
            context,
            resId,
            buildPlaceholderOptionsCircle(placeholder, placeholder, false, null), view
        )
    }

    fun loadResourceRoundedWithType(
        context: Context,
        resId: Int,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        loadIntoView(
            context,
            resId,
            buildPlaceholderOptionsCircle(
                R.mipmap.img_placeholder,
                R.mipmap.img_placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, type
                )
            ), view
        )
    }

    fun loadResourceWithPlaceholders(
        context: Context,
        resId: Int,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_placeholder,
        @DrawableRes error: Int = R.mipmap.img_placeholder
    ) {
        loadIntoView(
            context,
            resId,
            buildPlaceholderOptionsCircle(
                placeholder, error, false, RoundedCornersTransformation(
                    radius, margin, RoundedCornersTransformation.CornerType.ALL
                )
            ), view
        )
    }

    fun loadRoundedResized(context: Context, url: String?, view: ImageView, radius: Int, margin: Int, type: RoundedCornersTransformation.CornerType, width: Int, height: Int) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                R.mipmap.img_placeholder,
                R.mipmap.img_placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, type
                )
            ).override(
                width, height
            ), view
        )
    }

    fun loadBitmapRoundedSimple(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        placeholder: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        loadBitmapImage(
            context,
            bitmap,
            buildCircleOptions(
                placeholder, placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, type
                )
            ), view
        )
    }

    fun loadBitmapRoundedAll(context: Context, bitmap: Bitmap?, view: ImageView, radius: Int, margin: Int) {
        loadBitmapImage(
            context,
            bitmap,
            buildPlaceholderOptionsCircle(
                R.mipmap.img_placeholder, R.mipmap.img_placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, RoundedCornersTransformation.CornerType.ALL
                )
            ), view
        )
    }

    fun loadRoundedWithPlaceholder(
        context: Context,
        url: String?,
        view: ImageView,
        error: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                0, error,
                false, RoundedCornersTransformation(
                    radius, margin, type
                )
            ), view
        )
    }

    fun loadRoundedWithPlaceholders(
        context: Context,
        url: String?,
        view: ImageView,
        placeholder: Int,
        error: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                placeholder, error,
                false, RoundedCornersTransformation(
                    radius, margin, type
                )
            ), view
        )
    }

    fun loadRoundedWithPlaceholderAndSize(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        loadImage(
            context,
            url,
            buildPlaceholderOptions(
                placeholder,
                error,
                false,
                RoundedCornersTransformation(radius, margin, type)
            ),
            view
        )
    }

    fun loadRoundedWithEffect(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        loadAsBitmap(
            context,
            url,
            buildPlaceholderOptionsCircle(
                R.mipmap.img_placeholder, R.mipmap.img_placeholder,
                false, RoundedCornersTransformation(
                    radius, margin, type
                )
            ), view
        )
    }

    fun loadWithTypeAndOptions(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        loadImage(
            context,
            url,
            buildOptions(
                placeholder,
                error,
                false,
                RoundedCornersTransformation(radius, margin, type)
            ), view
        )
    }

    fun loadImageWithExtension(
        context: Context, url: String?, view: ImageView, size: Int
    ) {
        if (StringUtils.isNotEmpty(url) && url!!.endsWith(StringDecoder.decode("", ""), false)) {
            val gifCallBack =
                unnamed.RoundedCornersTransformation(context, size.toFloat())
            Glide.with(context).load(url)
                .error(R.mipmap.img_placeholder)
                .transform(gifCallBack)
                .optionalTransform(WebpDrawable::class.java,
                    WebpDrawableTransformation(gifCallBack)
                )
                .into(view)
        } else {
            loadRoundedWithPlaceholder(
                context,
                url,
                view,
                R.mipmap.img_placeholder,
                size.toFloat().dpToPx(Utils.getApp()),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        }
    }

    fun loadGifOrImage(
        context: Context,
        thumbnail: RequestListener<Drawable>?,
        url: String?,
        gifUrl: String?,
        view: ImageView
    ) {
        if (StringUtils.isNotEmpty(gifUrl) && gifUrl!!.endsWith(StringDecoder.decode("", ""), false)) {
            val gifCallBack =
                unnamed.RoundedCornersTransformation(context, 5f)
            Glide.with(context).load(gifUrl)
                .listener(thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .error(R.mipmap.img_placeholder)
                .transform(gifCallBack)
                .optionalTransform(WebpDrawable::class.java,
                    WebpDrawableTransformation(gifCallBack)
                )
                .into(view)
        } else {
            Glide.with(context).load(url)
                .listener(thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .apply(
                    buildPlaceholderOptionsCircle(
                        0,
                        R.mipmap.img_placeholder,
                        false,
                        RoundedCornersTransformation(5f.dpToPx(Utils.getApp()), 0, RoundedCornersTransformation.CornerType.ALL)
                    )
                )
                .into(view)
        }
    }

    fun loadImageByExtension(
        context: Context,
        resId: Int,
        url: String?,
        gifUrl: String?,
        view: ImageView
    ) {
        if (StringUtils.isNotEmpty(gifUrl) && gifUrl!!.endsWith(StringDecoder.decode("", ""), false)) {
            val gifCallBack =
                unnamed.RoundedCornersTransformation(context, 5f)
            Glide.with(context).load(gifUrl)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .error(R.mipmap.img_placeholder)
                .transform(gifCallBack)
                .optionalTransform(WebpDrawable::class.java,
                    WebpDrawableTransformation(gifCallBack)
                )
                .into(view)
        } else {
            loadRoundedWithPlaceholder(
                context,
                url,
                view,
                R.mipmap.img_placeholder,
                5f.dpToPx(Utils.getApp()),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        }
    }

    fun loadAvatarWithBorder(context: Context, url: String?, view: ImageView, isCircle: Boolean) {
        val borderColor = context.resources.getColor(com.quaronia.base.R.color.white)
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                0,
                R.mipmap.ic_empty_head,
                isCircle,
                BorderTransformation(1f, borderColor)
            ),
            view
        )
    }

    fun loadAvatarWithColor(context: Context, url: String?, view: ImageView) {
        val borderColor = Color.parseColor(StringDecoder.decode("", ""))
        val border = BorderTransformation(1f, borderColor)
        val strategy = DiskCacheStrategy.ALL
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                0,
                R.mipmap.ic_mine_default_avatar,
                true,
                border
            ),
            view
        )
    }

    fun loadAvatarBorder(context: Context, url: String?, view: ImageView, isCircle: Boolean) {
        val borderColor = context.resources.getColor(R.color.bg_progress_reached)
        loadImage(
            context,
            url,
            buildPlaceholderOptionsCircle(
                0,
                R.mipmap.ic_mine_default_avatar,
                isCircle,
                BorderTransformation(1f, borderColor)
            ),
            view
        )
    }

    fun loadBorderedImage(activity: Context, loadUrl: String?, imageView: ImageView, needDefaultImage: Boolean, isVip: Boolean) {
        val color = if (isVip) activity.resources.getColor(R.color.color_e5bb70)
        else activity.resources.getColor(R.color.transparent)
        loadImage(
            activity,
            loadUrl,
            buildPlaceholderOptionsCircle(
                0,
                R.mipmap.ic_empty_head,
                needDefaultImage,
                BorderTransformation(1f, color)
            ), imageView
        )
    }

    fun loadBlurredFromView(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url)
            .apply(RequestOptions().placeholder(view.drawable).skipMemoryCache(false).dontAnimate()).into(view)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun downloadFileSync(context: Context, url: String?): File? {
        return Glide.with(context)
            .downloadOnly()
            .load(url)
            .submit()
            .get()
    }

    fun downloadImage(context: Context, url: String?, fileName: String) {
        val userRequest = DownloadManager.Request(
            Uri.parse(url)
        )
        userRequest.setDestinationInExternalFilesDir(
            context, FileUtils.getDownloadDir(),
            fileName
        )
        val manager =
            context.getSystemService(StringDecoder.decode("", "")) as DownloadManager
        val id = manager.enqueue(userRequest)
        val cursor = manager.query(DownloadManager.Query().setFilterById(id))
        if (cursor != null && cursor.moveToFirst()) {
            val status = cursor.getInt(
                cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            )
            val localUri = cursor.getString(
                cursor.getColumnIndex(
                    StringDecoder.decode("", "")
                )
            )
            when (status) {
                DownloadManager.STATUS_PAUSED -> AppLogger.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                DownloadManager.STATUS_PENDING -> AppLogger.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                DownloadManager.STATUS_RUNNING -> AppLogger.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                DownloadManager.STATUS_SUCCESSFUL -> {
                    AppLogger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    context.sendBroadcast(
                        Intent(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            Uri.parse(localUri)
                        )
                    )
                }
                DownloadManager.STATUS_FAILED -> AppLogger.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
        }
        cursor?.close()
    }

    fun loadFileWithOptions(
        context: Context,
        file: File?,
        view: ImageView,
        isCircle: Boolean,
        thumbnail: RequestListener<Drawable>?
    ) {
        loadFileWithTransition(
            context,
            file,
            buildCircleOptions(0, 0, isCircle, null), view, thumbnail
        )
    }

}
