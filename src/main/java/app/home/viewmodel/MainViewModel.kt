/*
 * Sends usage-time and device logs and fetches the student's info, all semesters and video version
 * data through RxHttp, wrapping each call in rxHttpRequest with a tag and a loading type. Each
 * method's onRequest awaits a parsed response and writes it into a MutableLiveData, which the
 * matching getter exposes for observation. The two log posts share one LiveData, while each fetch
 * has its own. No call order between the methods is required.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.extensions.rxHttpRequest
import parser.ResponseParser
import app.student.loading.LoadingType
import com.dratalio.zsyte.student.net.entity.SemesterEntity
import com.alnevel.library.net.entity.user.UserInfoEntity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.LittleVideoEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MainViewModel : BaseViewModel() {

    /**
     * Each empty subclass pins the type argument of ResponseParser that toParser uses for its
     * response.
     */
    private class UseTimeType : ResponseParser<Any>()
    private class DeviceLogType : ResponseParser<Any>()
    private class UserInfoType : ResponseParser<UserInfoEntity>()

    /**
     * Both sendUseTime and sendDeviceId write here, so an observer sees only the latest result and
     * cannot tell which request produced it.
     */
    private val logResult = MutableLiveData<Any>()
    /**
     * The getters return the mutable holder itself, so callers can also set values on it.
     */
    fun getLogResult(): MutableLiveData<Any> = logResult

    fun sendUseTime(useTime: Int) {
        rxHttpRequest {
            // The assignment happens only after await returns. If the request throws, it is
            // skipped and the LiveData keeps its previous value.
            onRequest = {
                logResult.value = RxHttp.postJson("student/use-time-log")
                    .add("useTime", useTime)
                    .toParser(UseTimeType())
                    .await()
            }
            // Each tag repeats the path of its own request.
            tag = "student/use-time-log"
            loadingType = LoadingType.LOADING_NULL
        }
    }


    fun sendDeviceId(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                logResult.value = RxHttp.postJson("student/device-log")
                    .add("deviceId", deviceId)
                    .add("client", "android")
                    .toParser(DeviceLogType())
                    .await()
            }
            tag = "student/device-log"
            loadingType = LoadingType.LOADING_NULL
        }
    }

    private val userInfo = MutableLiveData<UserInfoEntity>()
    fun getUserInfo(): MutableLiveData<UserInfoEntity> = userInfo

    fun loadUserInfo() {
        rxHttpRequest {
            onRequest = {
                userInfo.value = RxHttp.get("student/student-info")
                    .toParser(UserInfoType())
                    .await()
            }
            tag = "student/student-info"
            loadingType = LoadingType.LOADING_NULL
        }
    }

    private class SemesterListType : ResponseParser<ArrayList<SemesterEntity>>()

    private val semesters: MutableLiveData<ArrayList<SemesterEntity>> = MutableLiveData()
    fun getSemesters(): MutableLiveData<ArrayList<SemesterEntity>> = semesters

    fun loadAllSemester() {
        rxHttpRequest {
            onRequest = {
                semesters.value = RxHttp.get("exam/get-all-semester")
                    .toParser(SemesterListType())
                    .await()
            }
            tag = "exam/get-all-semester"
            loadingType = LoadingType.LOADING_NULL
        }
    }

    private class LittleVideoType : ResponseParser<LittleVideoEntity>()

    private val littleVideo = MutableLiveData<LittleVideoEntity>()

    fun getLittleVideo(): MutableLiveData<LittleVideoEntity> = littleVideo

    fun loadLittleVideoData() {
        rxHttpRequest {
            onRequest = {
                littleVideo.value = RxHttp.postJson("all-subject/get-version")
                    .add("subjectId", 3)
                    .toParser(LittleVideoType())
                    .await()
            }
            tag = "all-subject/get-version"
            // This is the only request of the five that uses LOADING_XML instead of LOADING_NULL.
            loadingType = LoadingType.LOADING_XML
        }
    }

}
