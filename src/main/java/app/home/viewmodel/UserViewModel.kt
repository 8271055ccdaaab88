/*
 * Holds the student account and study calls for one screen scope: each action method builds an
 * RxHttp request against a relative path, passes it to rxHttpRequest with a tag and a loading
 * style, awaits the parsed response and, in most cases, posts it to a private MutableLiveData.
 * Screens call an action, then observe the matching getter, which returns the mutable live data
 * itself rather than a read-only view. Results go through postValue, so they can come from a
 * background thread and only the latest pending value reaches observers. Login is the only action
 * that chains two requests, storing the token in SpUtils before it loads the user info.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.extensions.rxHttpRequest
import app.extensions.toJson2
import app.storage.SpUtils
import app.student.loading.LoadingType
import com.dratalio.zsyte.student.net.body.LoginBody
import com.dratalio.zsyte.student.net.body.ModifyPwBody
import com.alnevel.library.net.entity.BaseEntity
import com.dratalio.zsyte.student.net.entity.TopicContentEntity
import com.alnevel.library.net.entity.user.UserInfoEntity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.user.ManagerInfoEntity
import com.alnevel.library.net.entity.user.MobileEntity
import com.alnevel.library.net.entity.user.ParentInfoEntity
import com.alnevel.library.net.entity.user.TokenEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import parser.ResponseParser

class UserViewModel : BaseViewModel() {

    /**
     * Filled only by login, after the token from student/login has been stored, and carries the
     * agreementStatus copied from the token response.
     */
    private val userInfo = MutableLiveData<UserInfoEntity>()

    /**
     * Returns the mutable holder, so observers could also write to it; the same is true of every
     * getter here.
     */
    fun getUserInfo() = userInfo

    private val agreeService = MutableLiveData<Any>()

    fun getAgreeServiceResult() = agreeService

    /**
     * Results are observed through getAgreeServiceResult, not this method; the request is sent
     * with no loading indicator.
     */
    fun getAgreeService() {
        rxHttpRequest {
            tag = "student/agree-service"
            loadingType = LoadingType.LOADING_NULL
            onRequest = {
                val request = RxHttp.get("student/agree-service")
                getAgreeServiceResult().postValue(request.toParser(object : ResponseParser<Any>() {}).await())
            }
        }
    }

    private val logout = MutableLiveData<Any>()

    /**
     * Sends a JSON post with no fields; unlike most actions, the parser is typed BaseEntity<Any>,
     * so logout observers receive the wrapper object rather than its inner data.
     */
    fun logout() {
        rxHttpRequest {
            tag = "student/logout"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                val request = RxHttp.postJson("student/logout")
                getLogout().postValue(request.toParser(object : ResponseParser<BaseEntity<Any>>() {}).await())
            }
        }
    }

    fun getLogout() = logout

    private val logoutAccount = MutableLiveData<Any>()

    fun getLogoutAccount() = logoutAccount

    /**
     * Reuses LoginBody as the request body: toJson2 turns it into key/value pairs that addAll
     * merges into the JSON post.
     */
    fun logoutAccount(logoutBody: LoginBody) {
        rxHttpRequest {
            tag = "student/logout-account"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.postJson("student/logout-account").addAll(logoutBody.toJson2())
                    .toParser(object : ResponseParser<Any>() {}).await().also {
                        getLogoutAccount().postValue(it)
                    }
            }
        }
    }

    private val modifyPwd = MutableLiveData<Any>()

    fun getModifyPwd() = modifyPwd

    /**
     * Posts to student/modify-pwd, while settingPw sends the same body type to
     * student/modify-password; each publishes to its own live data.
     */
    fun modifyPwd(modifyBody: ModifyPwBody) {
        rxHttpRequest {
            tag = "student/modify-pwd"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.postJson("student/modify-pwd").addAll(modifyBody.toJson2())
                    .toParser(object : ResponseParser<Any>() {}).await().also {
                        getModifyPwd().postValue(it)
                    }
            }
        }
    }

    private val settingPw = MutableLiveData<Any>()

    fun getSettingPw() = settingPw

    fun settingPw(newPwd: String, renewPwd: String, code: String, username: String) {
        // The body is built before the request block, with its four values passed by position in
        // the order newPwd, renewPwd, code, username.
        val modifyPw = ModifyPwBody(newPwd, renewPwd, code, username)
        rxHttpRequest {
            tag = "student/modify-password"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.postJson("student/modify-password").addAll(modifyPw.toJson2())
                    .toParser(object : ResponseParser<Any>() {}).await().also {
                        getSettingPw().postValue(it)
                    }
            }
        }
    }

    private val topicContent = MutableLiveData<TopicContentEntity>()

    fun getTopicContent() = topicContent

    /**
     * Sends only topicId and posts the parsed TopicContentEntity for the topic screen to observe.
     */
    fun searchQuestion(topicId: String) {
        rxHttpRequest {
            tag = "exam/search-topic"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.postJson("exam/search-topic")
                    .add("topicId", topicId)
                    .toParser(object : ResponseParser<TopicContentEntity>() {})
                    .await()
                    .also {
                        getTopicContent().postValue(it)
                    }
            }
        }
    }

    private val addNote = MutableLiveData<Any>()

    fun getAddNote() = addNote

    fun addNote(noteIdentity: String, topicId: String, note: String, type: Int, imgUrl: String) {
        rxHttpRequest {
            tag = "note/new-add-note"
            loadingType = LoadingType.LOADING_DIALOG
            // imgUrl is added only when it is non-empty; for example, imgUrl "" produces a body
            // with noteIdentity, topicId, note and type but no imgUrl key. The type value is sent
            // as an Int, not a string.
            onRequest = {
                RxHttp.postJson("note/new-add-note")
                    .add("noteIdentity", noteIdentity)
                    .add("topicId", topicId)
                    .add("note", note)
                    .add("type", type)
                    .add("imgUrl", imgUrl, imgUrl.isNotEmpty())
                    .toParser(object : ResponseParser<Any>() {})
                    .await()
                    .also {
                        getAddNote().postValue(it)
                    }
            }
        }
    }

    private val feedback = MutableLiveData<Any>()

    fun getFeedback() = feedback

    /**
     * The whole list of picture URLs goes under the single pictureUrl key; an empty list is still
     * sent.
     */
    fun feedback(pictureUrl: ArrayList<String>, content: String) {
        rxHttpRequest {
            tag = "student/new-feedback"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.postJson("student/new-feedback")
                    .add("pictureUrl", pictureUrl)
                    .add("content", content)
                    .toParser(object : ResponseParser<Any>() {})
                    .await()
                    .also {
                        getFeedback().postValue(it)
                    }
            }
        }
    }

    private val uploadHeadImg = MutableLiveData<String>()

    fun getUploadHeadImg() = uploadHeadImg

    /**
     * Sends an image URL the caller already has, and posts the String the server returns in reply.
     */
    fun uploadHeadImg(imgUrl: String) {
        rxHttpRequest {
            tag = "student/new-upload-img"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.postJson("student/new-upload-img").add("imgUrl", imgUrl)
                    .toParser(object : ResponseParser<String>() {}).await().also {
                        getUploadHeadImg().postValue(it)
                    }
            }
        }
    }

    private val deviceSetting = MutableLiveData<String>()

    fun getDeviceSettingResult() = deviceSetting

    fun getDeviceSetting() {
        rxHttpRequest {
            tag = "student/device-setting"
            // Uses LOADING_XML rather than the dialog that most actions here use; the raw setting
            // string is posted to getDeviceSettingResult.
            loadingType = LoadingType.LOADING_XML
            onRequest = {
                RxHttp.get("student/device-setting")
                    .toParser(object : ResponseParser<String>() {}).await().also {
                        getDeviceSettingResult().postValue(it)
                    }
            }
        }
    }

    /**
     * Shows no loading indicator, and the parsed String is discarded once await returns.
     */
    fun editDeviceSetting(setting: String) {
        rxHttpRequest {
            tag = "student/device-setting-edit"
            loadingType = LoadingType.LOADING_NULL
            onRequest = {
                // The response is not published to any LiveData
                RxHttp.postJson("student/device-setting-edit").add("setting", setting)
                    .toParser(object : ResponseParser<String>() {}).await()
            }
        }
    }

    private val captcha = MutableLiveData<String>()

    fun getCaptchaResult() = captcha

    /**
     * The same uniqueNo is expected later by register, which sends it with the captcha text the
     * user typed.
     */
    fun getCaptcha(uniqueNo: String) {
        rxHttpRequest {
            tag = "student/captcha"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.postJson("student/captcha").add("uniqueNo", uniqueNo)
                    .toParser(object : ResponseParser<String>() {}).await().also {
                        getCaptchaResult().postValue(it)
                    }
            }
        }
    }

    private val register = MutableLiveData<Any>()

    fun getRegister() = register

    /**
     * Both password fields are sent as given, so the server receives both copies as typed.
     */
    fun register(username: String, password1: String, password2: String, captcha: String, uniqueNo: String) {
        rxHttpRequest {
            tag = "student/register"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.postJson("student/register")
                    .add("username", username)
                    .add("password1", password1)
                    .add("password2", password2)
                    .add("captcha", captcha)
                    .add("uniqueNo", uniqueNo)
                    .toParser(object : ResponseParser<Any>() {}).await().also {
                        getRegister().postValue(it)
                    }
            }
        }
    }

    private val checkIdentity = MutableLiveData<ParentInfoEntity>()

    fun getCheckIdentity() = checkIdentity

    /**
     * A GET request, so username and realname are added to it as query parameters; the match
     * result is parsed as ParentInfoEntity.
     */
    fun checkUserIdentity(username: String, realname: String) {
        rxHttpRequest {
            tag = "student/check-identity"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.get("student/check-identity")
                    .add("username", username)
                    .add("realname", realname)
                    .toParser(object : ResponseParser<ParentInfoEntity>() {}).await().also {
                        getCheckIdentity().postValue(it)
                    }
            }
        }
    }

    private val learnManageInfo = MutableLiveData<ManagerInfoEntity>()

    fun getLearnManageResult() = learnManageInfo

    /**
     * Looks up the contact entity for the given username via a GET and posts it as
     * ManagerInfoEntity.
     */
    fun getLearnManageInfo(username: String) {
        rxHttpRequest {
            tag = "student/get-student-man-mobile"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.get("student/get-student-man-mobile").add("username", username)
                    .toParser(object : ResponseParser<ManagerInfoEntity>() {}).await().also {
                        getLearnManageResult().postValue(it)
                    }
            }
        }
    }

    private val sendSmsMobile = MutableLiveData<MobileEntity>()

    fun getSendSmsMobile() = sendSmsMobile

    /**
     * Posts the MobileEntity the server returns after the SMS request for this username.
     */
    fun sendSms(username: String) {
        rxHttpRequest {
            tag = "student/sendsms"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.get("student/sendsms").add("username", username)
                    .toParser(object : ResponseParser<MobileEntity>() {}).await().also {
                        getSendSmsMobile().postValue(it)
                    }
            }
        }
    }

    /**
     * The tag is the path of the second request, not student/login. If either await throws, the
     * rest of the block does not run, so no user info is posted.
     */
    fun login(loginBody: LoginBody) {
        rxHttpRequest {
            tag = "student/student-info"
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                // Store the token first, then load the user info and copy the agreement status onto it
                RxHttp.postJson("student/login").addAll(loginBody.toJson2())
                    .toParser(object : ResponseParser<TokenEntity>() {}).await().also {
                        // Written before the student-info request begins, so anything that reads
                        // the stored token afterwards sees the new value.
                        SpUtils.putString("token", it.token)
                        // Runs inside the first also block, so it starts only after the login
                        // response has been parsed.
                        RxHttp.get("student/student-info")
                            .toParser(object : ResponseParser<UserInfoEntity>() {}).await().also { info ->
                                info.agreementStatus = it.agreementStatus
                                // Posted after the copy, so observers see the agreementStatus from
                                // the login response and not the value parsed from student-info.
                                getUserInfo().postValue(info)
                            }
                    }
            }
        }
    }

}
