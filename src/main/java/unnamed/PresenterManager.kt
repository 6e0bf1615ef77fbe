/*
 * Attaches presenters to their views and keeps them, so detachAll can detach each in attach order
 * and then forget them.
 */
package unnamed

import com.quaronia.finevideo.base.BasePresenter

/** The presenters of one MVP page: attached to their view, all detached when the page goes. */
class PresenterManager {
    private val presenters = ArrayList<BasePresenter<*>>()

    fun <V : BaseView> attach(view: V, presenter: BasePresenter<V>) {
        presenter.attachView(view)
        presenters.add(presenter)
    }

    fun detachAll() {
        presenters.forEach { it.detachView() }
        presenters.clear()
    }
}
