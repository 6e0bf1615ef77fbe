// Stand-in for BannerViewPager's indicator options (com.zhpan.indicator.option.IndicatorOptions,
// JitPack-only) as copied into the app under unnamed: the item width and spacing that
// unnamed/IndicatorLayout.kt reads.
package unnamed

class IndicatorOptions {
    var itemWidth: Float = 0f
    var itemSpacing: Float = 0f
}
