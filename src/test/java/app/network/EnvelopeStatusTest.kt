/*
 * Checks how each status code in the server's reply envelope turns into screen behaviour on both
 * request stacks. PathViewModel sends a raw GET through rxHttpRequest, so the RxHttp
 * ResponseParser chooses between showEmpty, showError and a session wipe. The retrofit helper and
 * loadPage send StudentApi calls through NetworkManager, with ResponseChecker mapped over the
 * envelope before a StatusDataCallback or PageListCallback sees it. signIn stores a server-issued
 * token first, because the server's answer depends on which account asks. lastToast reads back the
 * user-facing text.
 */
package app.network

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.api.ApiException
import app.api.NetCallback
import app.api.NetworkManager
import config.UrlHelper
import com.dratalio.zsyte.student.R
import com.google.gson.JsonParser
import java.net.SocketTimeoutException
import app.api.PageListCallback
import app.api.ViewHandler
import app.api.ResponseChecker
import app.api.StatusDataCallback
import app.api.StudentApi
import app.cache.BugLogManager
import app.extensions.rxHttpRequest
import app.home.viewmodel.UserViewModel
import app.storage.SpUtils
import app.student.loading.LoadStatusEntity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.jetpack.base.JetpackApplication
import com.alnevel.library.net.entity.BaseEntity
import com.dratalio.zsyte.student.net.body.LoginBody
import com.dratalio.zsyte.student.net.entity.PaperEntity
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await

// The server's status rules ("3" empty, "4" session gone, "5" no purchase permission, "0" error)
// as both clients apply them: RxHttp inside the view models' request DSL, and Retrofit through
// NetworkManager, ResponseChecker and StatusDataCallback (NetCallback).
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class EnvelopeStatusTest {
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    /** A screen's view model loading one path through the request DSL. */
    class PathViewModel : BaseViewModel() {
        // The tag is the path, so any LoadStatusEntity posted for this request carries the path as
        // its requestCode.
        fun load(path: String, vararg params: Pair<String, Any>) = rxHttpRequest {
            tag = path
            onRequest = {
                RxHttp.get(path).apply { params.forEach { add(it.first, it.second) } }
                    .toParser(object : ResponseParser<Any>() {}).await()
            }
        }
    }

    @Before
    fun setUp() {
        CourseScreens.appServices(app)
    }

    /**
     * Returns the token the server issued and also stores it under "token", the key whose value
     * later requests send, so those requests act as that account.
     */
    private fun signIn(username: String) = server.login(username).also { SpUtils.putString("token", it) }

    /**
     * A toast view is either a bare TextView or a layout holding the standard message TextView;
     * both shapes are handled and the text is returned.
     */
    private fun lastToast() = await { ShadowToast.getLatestToast() }.view!!
        .let { (it as? TextView ?: it.findViewById(android.R.id.message)).text.toString() }

    @Test
    fun rxHttpEmptyReplyPostsTheEmptyState() {
        signIn("20240002")
        val vm = PathViewModel()
        vm.load("student-message/message-list", "type" to 1, "page" to 1)
        val empty: LoadStatusEntity = await { vm.loadingChange.showEmpty.value }
        // Status 3 arrives through showEmpty with errorCode 3, not through showError.
        assertEquals(3, empty.errorCode)
        assertEquals("student-message/message-list", empty.requestCode)
    }

    @Test
    fun rxHttpNoPurchasePermissionIsAnErrorWithItsOwnText() {
        signIn("20240001")
        val vm = PathViewModel()
        vm.load("exam/exam-detail-app", "examId" to "e601", "isTopicNo" to 1)
        val error: LoadStatusEntity = await { vm.loadingChange.showError.value }
        assertEquals(5, error.errorCode)
        assertEquals("没有购买权限", error.errorMessage)
    }

    @Test
    fun rxHttpSessionGoneWipesTheStoredSession() {
        // An expired token makes the server reply with the session-gone status.
        SpUtils.putString("token", "expired")
        SpUtils.putString("userInfo", "stored")
        val vm = UserViewModel()
        vm.getAgreeService()
        // Waits until the token reads empty, the sign that the session-gone handling has run.
        await { SpUtils.getString("token").takeIf { it.isEmpty() } }
        assertEquals("", SpUtils.getString("userInfo"))
        // After the wipe, agreeService reads true even though this test never set it.
        assertTrue(SpUtils.getBoolean("agreeService", false))
        assertEquals("身份验证失败,请重新登录", lastToast())
        // Session-gone produces a toast and posts nothing to showError.
        assertEquals(null, vm.loadingChange.showError.value)
    }

    /** A request as the Java screens send it: data, "empty" or the error arrive in the result. */
    private fun <T : Any> retrofit(tag: String, request: Observable<BaseEntity<T>>): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // ResponseChecker is mapped onto the raw envelope before NetworkManager subscribes, so a
        // non-success status reaches the callback's onNetWorkError as an ApiException.
        NetworkManager.getInstance().request(tag, request.map(ResponseChecker()), object : StatusDataCallback<T>(BugLogManager.buildBugLog(tag, null)) {
            override fun onEmpty() = result.setValue("empty")
            // A success without a payload is recorded as "no data", so the LiveData still receives
            // a value.
            override fun onDataLoaded(data: T?) = result.setValue(data ?: "no data")
            override fun onNetWorkError(e: Throwable) {
                // Calling super keeps the shared error handling, whose toast the test then checks.
                super.onNetWorkError(e)
                result.value = e
            }
        })
        return result
    }

    @Test
    fun retrofitStatusesReachTheCallback() {
        signIn("20240001")
        val api = NetworkManager.create(StudentApi::class.java)

        // ApiException.code holds the server's status as a string, "5" here, and the toast shows
        // the server's text for it.
        val denied = retrofit("exam/lost-score", api.getLostScoreChart("e601")).let { r -> await { r.value } } as ApiException
        assertEquals("5", denied.code)
        assertEquals("没有购买权限", lastToast())

        val failed = retrofit("student/login", api.login(LoginBody("20240001", "000000", "device"))).let { r -> await { r.value } } as ApiException
        assertEquals("0", failed.code)
        assertEquals("账号或密码错误", lastToast())

        signIn("20240003")
        // For this account the server replies with the empty status, which StatusDataCallback
        // routes to onEmpty.
        assertEquals("empty", retrofit("work/work-notify", api.getWorkNotify()).let { r -> await { r.value } })
    }

    @Test
    fun retrofitSessionGoneWipesTheStoredSession() {
        SpUtils.putString("token", "expired")
        val api = NetworkManager.create(StudentApi::class.java)
        val gone = retrofit("student/student-info", api.getStudentInfo()).let { r -> await { r.value } } as ApiException
        assertEquals("4", gone.code)
        assertEquals("", SpUtils.getString("token"))
        assertEquals("身份验证失败,请重新登录", lastToast())
        assertTrue(SpUtils.getBoolean("agreeService", false))
    }

    /** A paged list screen as PageListCallback drives it. */
    class ListScreen(private val page: Int) : ViewHandler {
        val shown = mutableListOf<String>()
        override fun stopRefreshing() { shown += "refresh done" }
        override fun onStatusLayoutChanged(status: String) { shown += status }
        override fun resetData() { shown += "cleared" }
        override fun postStatusChange(netWorkStatus: Int) { shown += "state $netWorkStatus" }
        override fun getPageIndex() = page
    }

    private fun loadPage(screen: ListScreen, loadMode: Int): MutableLiveData<Any> {
        val rows = MutableLiveData<Any>()
        // Appending the page index gives each page load its own tag.
        val tag = "exam/exam-list" + screen.getPageIndex()
        NetworkManager.getInstance().request(tag,
            NetworkManager.create(StudentApi::class.java).getExamList(screen.getPageIndex(), "", "", 1, 2).map(ResponseChecker()),
            object : PageListCallback<PaperEntity>(screen, loadMode, BugLogManager.buildBugLog(tag, null)) {
                override fun onDataLoaded(entity: PaperEntity, isNodata: Boolean) = rows.setValue(entity.data.size)
                // Keeps the row count if onDataLoaded already set one; otherwise it marks that the
                // request finished without delivering rows.
                override fun onNetWorkComplete() = rows.setValue(rows.value ?: "complete")
            })
        return rows
    }

    @Test
    fun pagingShowsTheFirstPageAndStopsAfterTheLast() {
        signIn("20240001")
        val first = ListScreen(1)
        // loadMode 1 with page 1: the status layout goes Loading, the old rows are cleared, then
        // Success follows, and the page holds 2 exams.
        assertEquals(2, loadPage(first, 1).let { r -> await { r.value } })
        assertEquals(listOf("StatusLayout:Loading", "cleared", "StatusLayout:Success"), first.shown)

        val beyond = ListScreen(99)
        // Page 99 with loadMode 2 lies past the last page: no rows arrive, and the screen only
        // receives states 100 and 103.
        assertEquals("complete", loadPage(beyond, 2).let { r -> await { r.value } })
        assertEquals(listOf("state 100", "state 103"), beyond.shown)
    }

    @Test
    fun failureOutsideTheStatusesGoesToTheBugLog() {
        // The bug log is built from the request path and its params; a timeout matches no server
        // status, so onNetWorkError uploads the log to bug_log/write.
        val callback = object : NetCallback<Any>(BugLogManager.buildBugLog("video/video-info", hashMapOf<String, Any>("lvId" to "7"))) {
            override fun onNetWorkStart() {}
            override fun onNetWorkSuccess(t: Any) {}
            override fun onNetWorkComplete() {}
        }
        callback.onNetWorkError(SocketTimeoutException("timeout"))
        val upload = await { server.lastRequest("bug_log/write") }
        assertEquals("android_zsyst", upload.str("sysType"))
        val log = JsonParser.parseString(upload.str("msg")).asJsonObject
        // The uploaded msg is JSON whose url is the base URL plus the path given to buildBugLog,
        // and whose serviceErrorMsg is the exception's message.
        assertEquals(UrlHelper.getBaseUrl() + "video/video-info", log.get("url").asString)
        assertEquals("timeout", log.get("serviceErrorMsg").asString)
        assertEquals(app.getString(R.string.tip_404), lastToast())
    }
}
