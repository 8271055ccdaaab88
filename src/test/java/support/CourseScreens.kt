package support

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.init.FileDownloadInitTask
import app.init.NetworkInitTask
import app.init.UiInitTask
import app.storage.GsonUtils
import app.storage.SpUtils
import app.utils.CryptoUtils
import butterknife.internal.DebouncingOnClickListener
import com.afollestad.materialdialogs.DialogAction
import com.alnevel.library.net.entity.user.UserInfoEntity
import com.dratalio.zsyte.student.ktx.activity.MainActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.DownLoadProgressEntity
import com.dratalio.zsyte.student.util.DownLoadExt
import com.hjq.toast.ToastUtils
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * The course screens' test setting: the app's start pieces, a logged-in student, Wi-Fi (the player
 * holds back on mobile data), media that prepares and plays, and the main screen's way of hosting
 * a tab (a fragment in an activity).
 */
object CourseScreens {
    /** The data sources the player was given, in order. */
    val played = mutableListOf<DataSource>()

    /** The app's start pieces the screens read: the stores, toasts, routing and the HTTP clients. */
    fun appServices(app: Application) {
        SpUtils.init(app, "STUDENT")
        MMKV.initialize(app)
        ToastUtils.init(app, null)
        ARouter.init(app)
        NetworkInitTask().execute()
    }

    fun setUp(app: Application, username: String = "20240001") {
        val server = StandInServer.start()
        UiInitTask().execute()
        appServices(app)
        // ButterKnife lets one click through per main-looper turn; a turn an earlier test left unrun keeps it shut
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        // a new process's EventBus: the screens earlier tests left open are still subscribed to the old one (and answer its posts)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        SpUtils.putString("token", server.login(username))
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        played.clear()
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            played.add(source)
            ShadowMediaPlayer.MediaInfo(120_000, 0)
        }
    }

    /** Stores the student's info as login does (encrypted, under "userInfo"). */
    fun storeUserInfo(username: String) {
        val info = StandInServer.start().account(username).getAsJsonObject("info").toString()
        SpUtils.putString("userInfo", CryptoUtils.encrypt(GsonUtils.toJson(GsonUtils.fromJson(info, UserInfoEntity::class.java)), "com.dratalio.zsyte.student", 1))
    }

    /**
     * FileDownloader set up as at the app's start; it works through its service, whose binder the test hands over.
     * The app's process and the service's share one JVM here, and so one MessageSnapshotFlow: the new service's
     * handler makes itself the receiver of every download message, while the app's side sets its gate (which hands
     * them to the tasks' listeners) only once a run, when the first task starts. So the gate is put back each time,
     * and DownLoadExt's batches and the progress observers of screens that earlier tests left open are dropped, as
     * a new process would have them.
     */
    fun fileDownloads(app: Application) {
        FileDownloadInitTask().execute()
        val type = FileDownloadService.SeparateProcessService::class.java
        val binder = Robolectric.buildService(type).create().get().onBind(Intent(app, type))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, type), binder)
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
        DownLoadExt.taskMap.clear()
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(DownLoadExt.progressData) as Iterable<*>
        @Suppress("UNCHECKED_CAST")
        observers.map { (it as Map.Entry<*, *>).key as Observer<in DownLoadProgressEntity> }.forEach(DownLoadExt.progressData::removeObserver)
    }

    /** The main screen as login leaves it. */
    fun main(username: String): MainActivity {
        storeUserInfo(username)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun host(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /**
     * The activity the screen started last, built and shown the way the system would (Robolectric
     * leaves the window's visibility unsent, which chronometers wait for).
     */
    fun <T : AppCompatActivity> next(app: Application, type: Class<T>): T {
        val intent: Intent = StandInServer.await { shadowOf(app).nextStartedActivity } // a request may come first
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get().also {
            it.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        }
    }

    /** Taps [view], which a user sees with a size as its screen laid it out, once the apps' 500 ms click windows have passed, and runs what the tap posted. */
    fun tap(view: View) {
        check(view.isShown && view.width > 0 && view.height > 0) { "${if (view.id == View.NO_ID) view else view.resources.getResourceEntryName(view.id)} is ${view.width}x${view.height}, shown ${view.isShown}" }
        Thread.sleep(510) // clicks go through one app-wide 500 ms debounce (app.extensions.setDebouncedClick)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks the item titled [title] from the popup menu a tap has opened, as a user's tap on its row does. */
    fun pick(app: Application, title: String) {
        val list = StandInServer.await {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.let { find(it, ListView::class.java) }?.takeIf { it.childCount > 0 }
        }
        val row = (0 until list.childCount).map(list::getChildAt).first { row -> all(row, TextView::class.java).any { it.text.toString() == title } }
        check(row.isShown && row.width > 0 && row.height > 0) { "$title is ${row.width}x${row.height}" }
        list.performItemClick(row, list.getPositionForView(row), 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row at [position] of [list], laid out at a phone's size, once it is bound. */
    fun row(list: RecyclerView, position: Int): View = StandInServer.await {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Presses the latest dialog's button for [action] (a confirm dialog's 确定 is POSITIVE). */
    fun press(action: DialogAction) {
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>(action).performClick()
    }

    /** Taps the list row (or tree row) that shows text, once the row is there. */
    fun tapRow(root: View, text: String) {
        val label = StandInServer.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            all(root, TextView::class.java).firstOrNull { it.text.toString() == text && it.isShown }
        }
        var row: View = label
        while (row.parent !is RecyclerView) row = row.parent as View
        tap(row.findViewById<View>(R.id.ll_root) ?: row)
    }

    fun <T : View> all(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        if (type.isInstance(root)) out.add(type.cast(root))
        if (root is ViewGroup) for (i in 0 until root.childCount) out.addAll(all(root.getChildAt(i), type))
        return out
    }

    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }
}
