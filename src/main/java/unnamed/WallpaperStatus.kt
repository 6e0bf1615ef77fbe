/*
 * Groups nine integer status codes from 0 to 8 and two callback types. ResultListener receives a
 * status together with an HttpResult. View2 extends VideoListPresenterBase over that listener and
 * adds operations for loading and paging the list, setting titles and status text, showing empty
 * or message states, and opening a detail view.
 */
package unnamed

import com.quaronia.finevideo.mvp.model.bean.HttpResult

interface WallpaperStatus {

     companion object {
              const val STATUS_1 = 1
              const val STATUS_6 = 6
              const val STATUS_4 = 4
              const val STATUS_0 = 0
              const val STATUS_7 = 7
              const val STATUS_8 = 8
              const val STATUS_3 = 3
              const val STATUS_5 = 5
              const val STATUS_2 = 2
     }

     interface ResultListener : BaseView {
          fun onResult(status: Int, result: HttpResult<*>)
     }

     interface View2 : VideoListPresenterBase<ResultListener> {
          fun refreshList()

          fun loadMore()

          fun loadWallpapers()

          fun setTitleText(title: String)

          fun setItemStatus(publicId: String, status: Int)

          fun setStatusText(text: String, status: Int)

          fun showEmpty()

          fun finishLoading()

          fun showMessage(message: String)

          /**
           * Takes eleven values about one wallpaper. statusCode is a String, while statusDesc is
           * an Int.
           */
          fun showDetail(
                  publicId: String,
                  wallpaperId: String,
                  coverUrl: String,
                  wallType: Int,
                  title: String,
                  starCount: Int,
                  reviewCount: Int,
                  statusCode: String,
                  statusDesc: Int,
                  fileSize: Int,
                  type: Int
          )
     }
}
