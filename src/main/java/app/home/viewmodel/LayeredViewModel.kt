/*
 * Fetches layered-learning textbook data for a subject and requests a download link for selected
 * textbooks, publishing each server response through LiveData fields that the UI observes. Each
 * public method wraps its network calls in rxHttpRequest, which takes a suspending onRequest block
 * and a loading type. createDownUrl reads the cached layered profile from UserDataCache to build
 * its request.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.cahce.CacheMode
import com.dratalio.zsyte.student.net.entity.HomeLayeredEntity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.LayeredDownBaseEntity
import com.alnevel.library.net.entity.LayeredKnowEntity
import com.alnevel.library.net.entity.LayeredTextBookRequest
import com.alnevel.library.net.entity.LayeredThreeTextBook
import app.cache.UserDataCache
import app.extensions.rxHttpRequest
import rxhttp.wrapper.param.RxHttp
import livedata.EventLiveData
import app.student.loading.LoadingType
import parser.ResponseParser
import rxhttp.toParser
import subject.SubjectType

class LayeredViewModel : BaseViewModel() {
    /**
     * Both subjectId and selectLeave start at 1 before any value is observed.
     */
    val subjectId: MutableLiveData<Int> = MutableLiveData(1)
    val selectLeave: MutableLiveData<Int> = MutableLiveData(1)
    val downLoadStatus: EventLiveData<Boolean> = EventLiveData()
    val knowList: MutableLiveData<ArrayList<LayeredKnowEntity>> = MutableLiveData()
    val threeTextBooks: MutableLiveData<ArrayList<LayeredThreeTextBook>> = MutableLiveData()
    val downloadEntity: MutableLiveData<LayeredDownBaseEntity> = MutableLiveData()

    fun getTextBook(subjectId: Int) {
        rxHttpRequest {
            // The two requests run one after the other, so knowList is posted before the e-study
            // call starts; if the first await throws, the block exits and threeTextBooks is not
            // updated.
            onRequest = {
                knowList.postValue(
                    RxHttp.postJson("layered-learn/textbooks")
                        .add("subjectId", subjectId)
                        .setCacheMode(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
                        .setCacheValidTime(60 * 24 * 60 * 60 * 1000L)
                        .toParser(object : ResponseParser<ArrayList<LayeredKnowEntity>>() {}).await()
                )

                threeTextBooks.postValue(
                    RxHttp.postJson("layered-learn/e-study")
                        .add("subjectId", subjectId)
                        .toParser(object : ResponseParser<ArrayList<LayeredThreeTextBook>>() {}).await()
                )
            }
            loadingType = LoadingType.LOADING_XML
        }
    }


    fun createDownUrl(
        subjectId: Int,
        downType: Int,
        textbooks: ArrayList<LayeredTextBookRequest>
    ) {
        // May be null, in which case level and isNew below both become 0.
        val layeredLearnEntity: HomeLayeredEntity? = UserDataCache.getLayered()

        // Level and new-flag of the chosen subject; 0 when no layered data is cached
        val level = when (subjectId) {
            // Any subject code that is neither math nor physics takes the English branch.
            SubjectType.MATH.code -> layeredLearnEntity?.mathLevel ?: 0
            SubjectType.PHYSICS.code -> layeredLearnEntity?.physicalLevel ?: 0
            else -> layeredLearnEntity?.englishLevel ?: 0
        }
        val isNew = when (subjectId) {
            SubjectType.MATH.code -> layeredLearnEntity?.mathIsnNew ?: 0
            SubjectType.PHYSICS.code -> layeredLearnEntity?.physicsIsNew ?: 0
            else -> layeredLearnEntity?.englishIsNew ?: 0
        }

        rxHttpRequest {
            onRequest = {
                downloadEntity.postValue(
                    RxHttp.postJson("layered-learn/download")
                        .add("subjectId", subjectId)
                        .add("level", level)
                        .add("downloadType", downType)
                        .add("isNew", isNew)
                        .add("textbooks", textbooks)
                        .toParser(object : ResponseParser<LayeredDownBaseEntity>() {})
                        .await()
                )
            }
            loadingType = LoadingType.LOADING_DIALOG
        }
    }
}
