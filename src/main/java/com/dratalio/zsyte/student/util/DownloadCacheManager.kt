/*
 * Keeps each student's downloaded files as a JSON array in MMKV, under "download_cache" plus the
 * student id, or plain "download_cache" when no user info is cached. Every change reads the whole
 * list through getDownloadList, edits it in memory and writes it back, with the newest entries at
 * index 0. Additions match entries by fileName and removal matches by fileId.
 */
package com.dratalio.zsyte.student.util

import app.cache.UserDataCache
import app.extensions.mmkv
import app.extensions.toJson2
import app.storage.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratalio.zsyte.student.net.entity.download.DownloadEntity

object DownloadCacheManager {
    class DownloadListTypeToken : TypeToken<ArrayList<DownloadEntity>>()

    fun addDownload(fileEntity: DownloadEntity) {
        /**
         * An existing name leaves the list unchanged, even if other fields differ.
         */
        if (!getDownloadList().any { it.fileName == fileEntity.fileName }) {
            mmkv.encode(
                UserDataCache.getUserInfo()?.let { "download_cache${it.studentId}" } ?: "download_cache",
                getDownloadList().apply { add(0, fileEntity) }.toJson2()
            )
        }
    }

    fun addAllDownloads(fileEntity: ArrayList<DownloadEntity>) {
        val list = getDownloadList()
        for (item in fileEntity) {
            // Re-adding [a,b] onto [b,c] drops the old b first, giving [a,b,c]; duplicates inside
            // the incoming list are kept.
            list.removeAll { it.fileName == item.fileName }
        }
        list.addAll(0, fileEntity)
        mmkv.encode(UserDataCache.getUserInfo()?.let { "download_cache${it.studentId}" } ?: "download_cache", list.toJson2())
    }

    fun removeDownload(fileEntity: DownloadEntity) {
        val downloadList = getDownloadList()
        downloadList.removeAll { fileEntity.fileId == it.fileId }
        mmkv.encode(UserDataCache.getUserInfo()?.let { "download_cache${it.studentId}" } ?: "download_cache", downloadList.toJson2())
        FileUtils.deleteFile(fileEntity.filePath)
    }

    fun getDownloadList(): ArrayList<DownloadEntity> {
        val dataJson = mmkv.decodeString(
            UserDataCache.getUserInfo()?.let { "download_cache${it.studentId}" } ?: "download_cache",
            "[]"
        )
        // Malformed JSON or a stored JSON null both end as an empty list rather than an error.
        val list: ArrayList<DownloadEntity>? = try {
            Gson().fromJson(dataJson, DownloadListTypeToken().type)
        } catch (e: Exception) {
            null
        }
        return list ?: ArrayList()
    }
}
