package unnamed

import android.content.Context
import android.content.Intent
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.allagegeneration.AIEffectAllAgeGenerationEditActivity
import com.quaronia.finevideo.module.aieffect.cartoon.AIEffectCartoonEditActivity
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.aieffect.convertphoto.AIEffectConvertPhotoEditActivity
import com.quaronia.finevideo.module.aieffect.facepretty.AIEffectFacePrettyEditActivity
import com.quaronia.finevideo.module.aieffect.gender.AIEffectSwapGenderEditActivity
import com.quaronia.finevideo.module.aieffect.hairstyle.page.AIEffectHairStyleEditActivity
import com.quaronia.finevideo.module.aieffect.imageanimation.AIEffectImageAnimationEditActivity
import com.quaronia.finevideo.module.aieffect.styletrans.AIEffectStyleTransEditActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile

object PreviewNavigator {

    fun startWithExtras(
        context: Context,
        localFile: LocalFile,
        trackInfo: AIEffectTrackInfo,
        hairStyleId: String,
        randomClick: String
    ) {
        val intent = Intent().apply {
            setClass(context, AIEffectHairStyleEditActivity::class.java)
            putExtra(StringDecoder.decode("", ""), localFile)
            putExtra(StringDecoder.decode("", ""), trackInfo)
            putExtra(firstStringExtraKey, hairStyleId)
            putExtra(secondStringExtraKey, randomClick)
        }
        context.startActivity(intent)
    }


    val firstStringExtraKey = StringDecoder.decode("", "")

    val secondStringExtraKey = StringDecoder.decode("", "")

    fun startWithAction(
        context: Context,
        selectedIndex: Int,
        localFile: LocalFile,
        trackInfo: AIEffectTrackInfo,
        classifyInfoList: List<AIEffectClassifyInfoItem>? = null,
        classifyCode: String? = null
    ) {
        val clazz = when (selectedIndex) {
            2 -> AIEffectFacePrettyEditActivity::class.java
            3 -> AIEffectAllAgeGenerationEditActivity::class.java
            4 -> AIEffectConvertPhotoEditActivity::class.java
            5 -> AIEffectImageAnimationEditActivity::class.java
            6 -> AIEffectSwapGenderEditActivity::class.java
            9 -> AIEffectStyleTransEditActivity::class.java
            else -> AIEffectCartoonEditActivity::class.java
        }

        val intent = Intent().apply {
            setClass(context, clazz)
            putExtra(StringDecoder.decode("", ""), localFile)
            putExtra(StringDecoder.decode("", ""), trackInfo)
            classifyInfoList?.let {
                putParcelableArrayListExtra(classifyListExtraKey, ArrayList(it.toList()))
            }
            classifyCode?.let {
                putExtra(optionalStringExtraKey, it)
            }
        }
        context.startActivity(intent)
    }

    val optionalStringExtraKey = StringDecoder.decode("", "")

    val classifyListExtraKey = StringDecoder.decode("", "")


}
