/*
 * Every public report method ends in the private send. send turns the arguments into one
 * JSONObject of properties and hands it, with the event name, to the SensorsData shared instance.
 * Positional arguments become arg0, arg1 and so on, named parameters go under fixed snake_case
 * keys, and null values are left out. The held trackInfo is read only by pageName and never by
 * send. To put template fields on an event, a caller must pass a VideoEffectTrackInfo as an
 * argument.
 */
package unnamed

import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * The app's event tracking. Every report goes to SensorsData as one event named after the report,
 * with the caller's values as properties; the current template's VideoEffectTrackInfo is held here
 * for the screens that follow.
 */
object AnalyticsTracker {
    private const val TAG = "AnalyticsTracker"

    /** The track info of the template the user is working on. */
    var trackInfo: VideoEffectTrackInfo? = null

    /**
     * Positional args are written first and named values second. JSONObject.put replaces an
     * existing key, so a named value wins over a Map argument's entry with the same key.
     */
    private fun send(event: String, args: Array<out Any?>, named: Map<String, Any?> = emptyMap()) {
        val props = JSONObject()
        // The key is used only for plain values; a VideoEffectTrackInfo or a Map writes under its
        // own keys instead.
        fun put(key: String, value: Any?) {
            when (value) {
                // Because null is dropped, the all-null defaults of track or reportEvent add no
                // properties at all.
                null -> Unit
                is VideoEffectTrackInfo -> {
                    props.put("lock_type", value.lockType)
                    props.put("template_type", value.templateType)
                    props.put("template_category", value.templateCategory)
                    props.put("template_name", value.templateName)
                    props.put("template", value.template)
                    props.put("template_id", value.templateId)
                    value.videoAdLockType?.let { props.put("video_ad_lock_type", it) }
                }
                is Map<*, *> -> value.forEach { (k, v) -> if (v != null) props.put(k.toString(), v.toString()) }
                is Boolean, is Number -> props.put(key, value)
                else -> props.put(key, value.toString())
            }
        }
        // Keys follow the vararg index: reportAdEvent("banner", null, 2) gives arg0 = "banner" and
        // arg2 = 2, with no arg1.
        args.forEachIndexed { i, v -> put("arg$i", v) }
        named.forEach { (k, v) -> put(k, v) }
        // An exception from the SDK call is logged as a warning and not rethrown to the caller.
        try {
            SensorsDataAPI.sharedInstance().track(event, props)
        } catch (e: Exception) {
            AppLogger.w(TAG, "track $event failed: $e")
        }
    }

    /**
     * Gives an empty string, not null, when no template is held or it has no name.
     */
    fun pageName(): String = trackInfo?.templateName.orEmpty()

    fun initTrack(vararg args: Any?) = send("initTrack", args)

    /**
     * The trackInfo parameter shadows the property of the same name, so track_info holds what the
     * caller passes. A VideoEffectTrackInfo given there is flattened into template fields rather
     * than stored under track_info.
     */
    fun track(
        vararg args: Any?,
        pageId: Any? = null, parentPageId: Any? = null, info: Any? = null, id: Any? = null,
        trackInfo: Any? = null,
    ) = send(
        "track", args,
        mapOf("page_id" to pageId, "parent_page_id" to parentPageId, "info" to info, "id" to id, "track_info" to trackInfo),
    )

    /**
     * -1 is not null, so every trackEvent carries event_time_stamp, which is -1 unless the caller
     * gives a value.
     */
    fun trackEvent(vararg args: Any?, eventTimeStamp: Int = -1) =
        send("trackEvent", args, mapOf("event_time_stamp" to eventTimeStamp))

    /**
     * Each named parameter maps to one snake_case key (adProductId to ad_product_id), and only the
     * non-null ones reach the event.
     */
    fun reportEvent(
        vararg args: Any?,
        eventId: Any? = null, type: Any? = null, template: Any? = null, adProductId: Any? = null,
        errorCode: Any? = null, page: Any? = null, adName: Any? = null, location: Any? = null,
        url: Any? = null, adStyle: Any? = null, adId: Any? = null,
    ) = send(
        "reportEvent", args,
        mapOf(
            "event_id" to eventId, "type" to type, "template" to template, "ad_product_id" to adProductId,
            "error_code" to errorCode, "page" to page, "ad_name" to adName, "location" to location,
            "url" to url, "ad_style" to adStyle, "ad_id" to adId,
        ),
    )

    /**
     * Takes no positional args, so the event holds at most these seven keys, less any passed as
     * null.
     */
    fun reportAdView(
        page: Any?, adName: Any?, location: Any?, type: Any?, url: Any?, adStyle: Any?, adId: Any?,
    ) = send(
        "reportAdView", emptyArray(),
        mapOf(
            "page" to page, "ad_name" to adName, "location" to location, "type" to type, "url" to url,
            "ad_style" to adStyle, "ad_id" to adId,
        ),
    )

    /**
     * Number values stay numbers in the JSON; any other value is stored as its toString().
     */
    fun reportExpressionSelected(showPage: Any?, categoryName: Any?, tabPosition: Any?) = send(
        "reportExpressionSelected", emptyArray(),
        mapOf("show_page" to showPage, "category_name" to categoryName, "tab_position" to tabPosition),
    )

    /**
     * Shares its name with the trackInfo property: calling trackInfo(...) sends an event and
     * leaves the held property unchanged.
     */
    fun trackInfo(vararg args: Any?) = send("trackInfo", args)
    fun itUpload(vararg args: Any?) = send("itUpload", args)
    fun logBanner(vararg args: Any?) = send("logBanner", args)
    fun logEvent(vararg args: Any?) = send("logEvent", args)
    fun logVideoEffect(vararg args: Any?) = send("logVideoEffect", args)
    fun onAppear(vararg args: Any?) = send("onAppear", args)
    fun onEvent(vararg args: Any?) = send("onEvent", args)
    fun onShowAdClick(vararg args: Any?) = send("onShowAdClick", args)
    fun onShowStart(vararg args: Any?) = send("onShowStart", args)
    fun recordSave(vararg args: Any?) = send("recordSave", args)
    fun report(vararg args: Any?) = send("report", args)
    fun reportAdEvent(vararg args: Any?) = send("reportAdEvent", args)
    fun reportEffect(vararg args: Any?) = send("reportEffect", args)
    fun reportEffectEvent(vararg args: Any?) = send("reportEffectEvent", args)
    fun reportError(vararg args: Any?) = send("reportError", args)
    fun reportEventWithInfo(vararg args: Any?) = send("reportEventWithInfo", args)
    fun reportExport(vararg args: Any?) = send("reportExport", args)
    fun reportInfo(vararg args: Any?) = send("reportInfo", args)
    fun reportLoginSuccess(vararg args: Any?) = send("reportLoginSuccess", args)
    fun reportTemplate(vararg args: Any?) = send("reportTemplate", args)
    fun reportTrack(vararg args: Any?) = send("reportTrack", args)
    fun saveVideo(vararg args: Any?) = send("saveVideo", args)
    fun trackAction(vararg args: Any?) = send("trackAction", args)
    fun trackAdEvent(vararg args: Any?) = send("trackAdEvent", args)
    fun trackBackPress(vararg args: Any?) = send("trackBackPress", args)
    fun trackClick(vararg args: Any?) = send("trackClick", args)
    fun trackClickEvent(vararg args: Any?) = send("trackClickEvent", args)
    fun trackDetail(vararg args: Any?) = send("trackDetail", args)
    fun trackEffectEvent(vararg args: Any?) = send("trackEffectEvent", args)
    fun trackEventDetail(vararg args: Any?) = send("trackEventDetail", args)
    fun trackEventWithInfo(vararg args: Any?) = send("trackEventWithInfo", args)
    fun trackEventWithParam(vararg args: Any?) = send("trackEventWithParam", args)
    fun trackEventWithReason(vararg args: Any?) = send("trackEventWithReason", args)
    fun trackException(vararg args: Any?) = send("trackException", args)
    fun trackExpose(vararg args: Any?) = send("trackExpose", args)
    fun trackExposure(vararg args: Any?) = send("trackExposure", args)
    fun trackFaceEvent(vararg args: Any?) = send("trackFaceEvent", args)
    fun trackItemClick(vararg args: Any?) = send("trackItemClick", args)
    fun trackLoginPage(vararg args: Any?) = send("trackLoginPage", args)
    fun trackNextReward(vararg args: Any?) = send("trackNextReward", args)
    fun trackPage(vararg args: Any?) = send("trackPage", args)
    fun trackPageClick(vararg args: Any?) = send("trackPageClick", args)
    fun trackPageDismiss(vararg args: Any?) = send("trackPageDismiss", args)
    fun trackPageEvent(vararg args: Any?) = send("trackPageEvent", args)
    fun trackPageExposure(vararg args: Any?) = send("trackPageExposure", args)
    fun trackPageView(vararg args: Any?) = send("trackPageView", args)
    fun trackPath(vararg args: Any?) = send("trackPath", args)
    fun trackPayResult(vararg args: Any?) = send("trackPayResult", args)
    fun trackPlaceOrder(vararg args: Any?) = send("trackPlaceOrder", args)
    fun trackPopupClick(vararg args: Any?) = send("trackPopupClick", args)
    fun trackPopupClose(vararg args: Any?) = send("trackPopupClose", args)
    fun trackPopupEvent(vararg args: Any?) = send("trackPopupEvent", args)
    fun trackPopupShow(vararg args: Any?) = send("trackPopupShow", args)
    fun trackReward(vararg args: Any?) = send("trackReward", args)
    fun trackShow(vararg args: Any?) = send("trackShow", args)
    fun trackSimpleEvent(vararg args: Any?) = send("trackSimpleEvent", args)
    fun trackTemplate(vararg args: Any?) = send("trackTemplate", args)
    fun trackTemplateEvent(vararg args: Any?) = send("trackTemplateEvent", args)
    fun trackTemplateResult(vararg args: Any?) = send("trackTemplateResult", args)
    fun trackVideoEffectEvent(vararg args: Any?) = send("trackVideoEffectEvent", args)
    fun trackWithInfo(vararg args: Any?) = send("trackWithInfo", args)

    // Launch and splash-screen reports.
    fun trackActionLaunch(vararg args: Any?) = send("trackActionLaunch", args)
    fun trackAd(vararg args: Any?) = send("trackAd", args)
    fun trackConfigFetch(vararg args: Any?) = send("trackConfigFetch", args)
    fun trackLaunchEvent(vararg args: Any?) = send("trackLaunchEvent", args)
    fun trackPrivacyChoice(vararg args: Any?) = send("trackPrivacyChoice", args)
    fun trackPrivacyOption(vararg args: Any?) = send("trackPrivacyOption", args)
    fun trackSplashVideo(vararg args: Any?) = send("trackSplashVideo", args)

    // Creation, share and template reports.
    fun reportBannerClick(vararg args: Any?) = send("reportBannerClick", args)
    /**
     * These pass their arguments straight through as argN, except that a Map argument spreads its
     * entries as top-level string properties.
     */
    fun reportCreationOpen(vararg args: Any?) = send("reportCreationOpen", args)
    fun reportDelete(vararg args: Any?) = send("reportDelete", args)
    fun reportEmojiClick(vararg args: Any?) = send("reportEmojiClick", args)
    fun reportShare(vararg args: Any?) = send("reportShare", args)
    fun reportShareDetail(vararg args: Any?) = send("reportShareDetail", args)
    fun reportTemplateClick(vararg args: Any?) = send("reportTemplateClick", args)
    fun reportTemplateEvent(vararg args: Any?) = send("reportTemplateEvent", args)
    /**
     * A new report needs only a line like this, because send accepts any event name and passes it
     * to SensorsData as given.
     */
    fun reportVideoState(vararg args: Any?) = send("reportVideoState", args)
}
