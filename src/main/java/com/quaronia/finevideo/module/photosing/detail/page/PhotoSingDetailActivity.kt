/*
 * start packs a category name and a template ID into the intent, and onCreate reads two string
 * extras back and places a PhotoSingDetailFragment as the whole content view. Results of pages
 * this activity starts arrive here first. onActivityResult hands each of them, whatever its
 * request code, to the fragment in the content container.
 */
package com.quaronia.finevideo.module.photosing.detail.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.StringDecoder

/**
 * 照片唱歌模版详情: hosts one template's PhotoSingDetailFragment and hands it the results of the pages it
 * opens from this activity (album, VIP, unlock).
 */
class PhotoSingDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreate the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState != null) return
        val categoryName = intent.getStringExtra(StringDecoder.decode("", ""))
        // A missing template ID becomes an empty string, while the category may stay null.
        val templateId = intent.getStringExtra(StringDecoder.decode("", "")).orEmpty()
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, PhotoSingDetailFragment.newInstance(categoryName, templateId))
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(android.R.id.content)?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun start(context: Context, categoryName: String?, templateId: String) {
            context.startActivity(
                Intent(context, PhotoSingDetailActivity::class.java)
                    .putExtra(StringDecoder.decode("", ""), categoryName)
                    .putExtra(StringDecoder.decode("", ""), templateId)
            )
        }
    }
}
