/*
 * Checks how RefreshUtils fills a BaseQuickAdapter from a BaseListEntity and switches a LoadSir
 * status view, both through its static calls and through the adapter extensions. The page number
 * decides whether rows replace or extend the list, and the isRefresh flag on a failure decides
 * between the error layout and keeping the list. JUnit builds a fresh instance for each test, so
 * the adapter, refresh layout and status service start clean every time. Inside a test, each step
 * depends on the state the previous step left.
 */
package app.extensions

import android.view.View
import android.widget.FrameLayout
import app.student.loading.LoadStatusEntity
import app.ui.statelayout.EmptyLayout
import app.ui.statelayout.ErrorLayout
import com.alnevel.library.net.entity.BaseListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The paging rules the list screens rest on: which page replaces or extends the list, and what an
// empty first page or a failed request shows.
@RunWith(RobolectricTestRunner::class)
class RefreshUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }
    private val layout = SmartRefreshLayout(context)
    /**
     * The status service wraps a FrameLayout holding one plain View; each assertion reads
     * currentCallback to learn which layout the code under test switched to.
     */
    private val status = LoadSir.getDefault().register(FrameLayout(context).apply { addView(View(context)) }) {}

    /**
     * Builds a page as the server sends it: page(1, 2, "a", "b") is page 1 of 2 with two rows, and
     * page(1, 1) with no rows is an empty first and last page.
     */
    private fun page(number: Int, last: Int, vararg rows: String) = BaseListEntity<String>().apply {
        currentPage = number
        lastPage = last
        data = arrayListOf(*rows)
    }

    /**
     * isRefresh says whether the failure hit the first page (true) or a later page (false).
     */
    private fun failure(firstPage: Boolean) = LoadStatusEntity(RuntimeException(), "list", 0, "failed", isRefresh = firstPage)

    @Test
    fun firstPageReplacesTheListAndLaterPagesExtendIt() {
        adapter.setList(listOf("old"))
        RefreshUtils.setData(adapter, page(1, 2, "a", "b"), layout, true, status)
        assertEquals(listOf("a", "b"), adapter.data)
        assertEquals(SuccessCallback::class.java, status.currentCallback)
        // Page 2 of 2 goes through the extension form and is appended after a and b rather than
        // replacing them.
        adapter.setData(page(2, 2, "c"), layout)
        assertEquals(listOf("a", "b", "c"), adapter.data)
    }

    @Test
    fun emptyFirstPageShowsTheEmptyLayout() {
        RefreshUtils.setData(adapter, page(1, 1), layout, true, status)
        assertEquals(EmptyLayout::class.java, status.currentCallback)
    }

    @Test
    fun failedFirstLoadShowsTheErrorLayoutButAFailedNextPageKeepsTheList() {
        RefreshUtils.showError(adapter, failure(true), status, layout)
        assertEquals(ErrorLayout::class.java, status.currentCallback)

        status.showSuccess()
        adapter.setList(listOf("a"))
        adapter.showError(failure(false), status, layout)
        assertEquals(SuccessCallback::class.java, status.currentCallback)
        assertEquals(listOf("a"), adapter.data)
    }
}
