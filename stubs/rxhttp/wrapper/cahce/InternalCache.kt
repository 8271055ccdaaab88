// Stand-in for RxHttp 2.x's InternalCache and its disk cache: a successful reply's body is kept in one
// file per cache key (with the time it came in), the oldest files going once maxSize bytes are passed.
package rxhttp.wrapper.cahce

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.security.MessageDigest

interface InternalCache {
    fun get(request: Request, key: String): Response?

    fun put(response: Response, key: String): Response
}

class DiskCache(private val directory: File, private val maxSize: Long) : InternalCache {

    private fun file(key: String) = File(directory,
        MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) })

    @Synchronized
    override fun get(request: Request, key: String): Response? {
        val file = file(key)
        if (!file.exists()) return null
        DataInputStream(file.inputStream().buffered()).use { input ->
            val received = input.readLong()
            val type = input.readUTF()
            val bytes = input.readBytes()
            // Cached replies come back as 200 OK over HTTP/1.1 with only body and content type,
            // while RxHttp's cache restores the stored status line and headers.
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .sentRequestAtMillis(received).receivedResponseAtMillis(received)
                .body(bytes.toResponseBody(type.toMediaTypeOrNull())).build()
        }
    }

    @Synchronized
    override fun put(response: Response, key: String): Response {
        if (!response.isSuccessful) return response
        val body = response.body ?: return response
        val type = body.contentType()
        val bytes = body.bytes()
        directory.mkdirs()
        DataOutputStream(file(key).outputStream().buffered()).use { output ->
            output.writeLong(response.receivedResponseAtMillis)
            output.writeUTF(type?.toString() ?: "")
            output.write(bytes)
        }
        // Evicts by write time, where the DiskLruCache behind RxHttp's cache evicts least recently
        // used entries.
        var files = directory.listFiles()?.sortedBy { it.lastModified() } ?: emptyList()
        while (files.size > 1 && files.sumOf { it.length() } > maxSize) {
            files.first().delete()
            files = files.drop(1)
        }
        return response.newBuilder().body(bytes.toResponseBody(type)).build()
    }
}
