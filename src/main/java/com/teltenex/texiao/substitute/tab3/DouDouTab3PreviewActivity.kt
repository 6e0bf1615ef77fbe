/*
 * Opens with a name, an image url and an item type from start's extras. The select button opens
 * the material picker. An OK result carrying a LocalFile opens the edit page with that file and
 * the item type from the launching intent.
 */
package com.teltenex.texiao.substitute.tab3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalravan.substitute.databinding.DoudouAcitivityTab3PreviewBinding
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.quaronia.substitute.common.SubstituteSelectMaterialActivity
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3Item
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType
import unnamed.ImageLoader

/**
 * Shows a tab 3 entry's picture; the select button picks a photo, which opens the edit page with
 * the entry's effect type.
 */
class DouDouTab3PreviewActivity : BaseSubstituteActivity<DoudouAcitivityTab3PreviewBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        // Extras missing from the intent read as null.
        binding.titleText.text = intent.getStringExtra(key_name)
        ImageLoader.loadImagePlain(this, intent.getStringExtra(key_image_url), binding.previewImage)
        binding.selectButton.setOnClickListener { SubstituteSelectMaterialActivity.startActivity(this) }
    }

    /**
     * The item-type extra is read from this page's launching intent, not from the picker's result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1028: the picker's result; cancelled or empty, the page stays.
        val localFile = data?.getSerializableExtra("localFile") as LocalFile?
        if (requestCode == 1028 && resultCode == Activity.RESULT_OK && localFile != null) {
            // The cast fails if the activity was started without start, because then the item-type
            // extra is absent.
            DouDouTab3EditActivity.start(this, localFile, intent.getSerializableExtra(key_item_type) as DouDouTab3ItemType)
        }
    }

    companion object {
        const val key_name = "key_name"
        const val key_image_url = "key_image_url"
        const val key_item_type = "key_item_type"

        /**
         * Puts the item's name, its bgUrl and the type under the three keys that initViews and
         * onActivityResult read back.
         */
        fun start(context: Context, item: DouDouTab3Item, itemType: DouDouTab3ItemType) {
            val intent = Intent(context, DouDouTab3PreviewActivity::class.java)
            intent.putExtra(key_name, item.name)
            intent.putExtra(key_image_url, item.bgUrl)
            intent.putExtra(key_item_type, itemType)
            context.startActivity(intent)
        }
    }
}
