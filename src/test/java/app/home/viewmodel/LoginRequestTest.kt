/*
 * Drives UserViewModel.login against StandInServer. A correct login must store the token in
 * SpUtils under "token", send it back on the student-info request and publish the user info
 * through getUserInfo. A wrong password must surface the server's message through
 * loadingChange.showError, store an empty token and publish no user info. setUp runs
 * CourseScreens.appServices before each test builds its view model.
 */
package app.home.viewmodel

import app.storage.SpUtils
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.net.body.LoginBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await

// B3 login, the request part (the login screen's UserViewModel.login): student/login, the token
// kept and sent as the header "token" on student-info, the user info handed to the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class LoginRequestTest {
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CourseScreens.appServices(app)
    }

    @Test
    fun loginKeepsTheTokenAndLoadsTheUserInfoWithIt() {
        val vm = UserViewModel()
        vm.login(LoginBody("20240002", "654321", "device"))
        val info = await { vm.getUserInfo().value }
        assertEquals("20240002", info.username)
        assertEquals(0, info.agreementStatus)
        val token = SpUtils.getString("token")
        // The stored token is resolved on the server side to prove it belongs to the account that
        // logged in, not merely that some token was stored.
        assertEquals("20240002", server.accountOf(token).getAsJsonObject("info").get("username").asString)
        // The user-info request must carry that same token as its "token" header.
        assertEquals(token, server.lastRequest("student/student-info").token)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val vm = UserViewModel()
        vm.login(LoginBody("20240001", "000000", "device"))
        val error = await { vm.loadingChange.showError.value }
        assertEquals("账号或密码错误", error.errorMessage)
        assertEquals("", SpUtils.getString("token"))
        assertNull(vm.getUserInfo().value)
    }
}
