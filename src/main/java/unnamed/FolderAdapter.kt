package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.teltenex.texiao.R
import com.quaronia.finevideo.mvp.model.bean.LocalFolder

internal class FolderAdapter(val mContext: Context, private val localFolder: ArrayList<LocalFolder>) :
    BaseAdapter() {
    override fun getCount(): Int {
        return localFolder.size
    }

    override fun getItem(position: Int): LocalFolder {
        return localFolder[position]
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    val firstFolder: LocalFolder?
        get() = if (localFolder.size > 0) localFolder[0] else null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView: View? = convertView
        val viewHolder: ViewHolder
        if (null == convertView) {
            viewHolder = ViewHolder()
            convertView = View.inflate(mContext, R.layout.layout_folder_list_item, null)
            viewHolder.image = convertView.findViewById<View>(R.id.album_cover) as ImageView
            viewHolder.title = convertView.findViewById<View>(R.id.album_name) as TextView
            viewHolder.count = convertView.findViewById<View>(R.id.album_media_count) as TextView
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        val folder: LocalFolder = getItem(position)
        ImageLoader.loadImageWithResource(
            mContext,
            folder.cover,
            viewHolder.image,
            R.color.color_d9d9
        )
        viewHolder.title.text = folder.name
        viewHolder.count.text = folder.localFiles.size.toString()
        return convertView
    }

    internal inner class ViewHolder {
        lateinit var image: ImageView
        lateinit var title: TextView
        lateinit var count: TextView
    }
}
