package app.utils

import org.robolectric.RuntimeEnvironment
import app.storage.GsonUtils
import app.storage.SpUtils
import com.alnevel.library.net.entity.user.UserInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Login stores the user info encrypted under "userInfo"; UserDataCache and the bug log read it back.
@RunWith(RobolectricTestRunner::class)
class StoredUserInfoTest {
    private val key = "com.dratalio.zsyte.student"

    @Test
    fun userInfoWrittenAtLoginReadsBack() {
        SpUtils.init(RuntimeEnvironment.getApplication(), "test_sp")
        val info = UserInfoEntity(username = "20230001", studentId = "7", schoolId = "11")
        SpUtils.putString2("userInfo", CryptoUtils.encrypt(GsonUtils.toJson(info), key, 1))

        val stored = SpUtils.getString("userInfo")
        assertNotEquals(GsonUtils.toJson(info), stored)
        // sealed afresh each time, so the same text stored again doesn't show as the same
        assertNotEquals(stored, CryptoUtils.encrypt(GsonUtils.toJson(info), key, 1))
        val read = GsonUtils.fromJson(CryptoUtils.encrypt(stored, key, 2), UserInfoEntity::class.java)
        assertEquals("20230001", read!!.username)
        assertEquals("11", read.schoolId)
    }

    @Test
    fun textThatDoesNotDecryptGivesNoUserInfo() {
        val other = CryptoUtils.encrypt("{\"username\":\"x\"}", "another.key", 1)
        assertNotEquals("{\"username\":\"x\"}", CryptoUtils.encrypt(other, key, 2))
        assertNull(CryptoUtils.encrypt("not base64 !", key, 2))
    }
}
