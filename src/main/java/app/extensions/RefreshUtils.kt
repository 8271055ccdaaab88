package app.extensions

import app.student.loading.LoadStatusEntity
import app.ui.statelayout.EmptyLayout
import app.ui.statelayout.ErrorLayout
import com.alnevel.library.net.entity.BaseListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Paging a BaseQuickAdapter with a SmartRefreshLayout: the pull and load-more listeners, a page
 * result and a failed request. The same helpers stand as extension functions below.
 */
object RefreshUtils {
    fun onRefresh(layout: SmartRefreshLayout, block: () -> Unit): SmartRefreshLayout = layout.onRefresh(block)

    fun onLoadMore(layout: SmartRefreshLayout, block: () -> Unit): SmartRefreshLayout = layout.onLoadMore(block)

    fun <T> setData(
        adapter: BaseQuickAdapter<T, *>, data: BaseListEntity<T>, layout: SmartRefreshLayout,
        showEmpty: Boolean = false, loadService: LoadService<*>? = null
    ) = adapter.setData(data, layout, showEmpty, loadService)

    fun <T> showError(adapter: BaseQuickAdapter<T, *>, loadStatus: LoadStatusEntity, loadService: LoadService<*>?, layout: SmartRefreshLayout) =
        adapter.showError(loadStatus, loadService, layout)
}

fun SmartRefreshLayout.onRefresh(block: () -> Unit): SmartRefreshLayout = apply {
    setOnRefreshListener { block() }
}

fun SmartRefreshLayout.onLoadMore(block: () -> Unit): SmartRefreshLayout = apply {
    setOnLoadMoreListener { block() }
}

/**
 * Page 1 (or a page with no number) replaces the list and ends the pull; a later page is appended.
 * The last page (no next page) ends load-more for good. An empty first page shows the empty
 * layout through [loadService] when [showEmpty] is set, any other page the content.
 */
fun <T> BaseQuickAdapter<T, *>.setData(
    data: BaseListEntity<T>, layout: SmartRefreshLayout, showEmpty: Boolean = false, loadService: LoadService<*>? = null
) {
    val list = data.data ?: arrayListOf()
    if (data.currentPage <= 1) {
        setList(list)
        layout.finishRefresh()
        layout.resetNoMoreData()
        if (showEmpty && list.isEmpty()) loadService?.showCallback(EmptyLayout::class.java) else loadService?.showSuccess()
    } else {
        addData(list)
    }
    if (data.currentPage >= data.lastPage) layout.finishLoadMoreWithNoMoreData() else layout.finishLoadMore()
}

/**
 * A failed first page with nothing listed shows the error layout; otherwise the list stays and
 * only the pull or load-more ends as failed.
 */
fun <T> BaseQuickAdapter<T, *>.showError(loadStatus: LoadStatusEntity, loadService: LoadService<*>?, layout: SmartRefreshLayout) {
    if (loadStatus.isRefresh) {
        layout.finishRefresh(false)
        if (data.isEmpty()) loadService?.showCallback(ErrorLayout::class.java)
    } else {
        layout.finishLoadMore(false)
    }
}
