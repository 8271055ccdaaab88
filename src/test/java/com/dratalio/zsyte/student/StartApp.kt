/*
 * Launches the app as a device would and records each screen it reaches, as a PNG and as an
 * indented text tree of views. StubServer is started once for the whole class, and its URL is
 * published before the app starts. start() opens the launcher activity and saves it with the
 * privacy dialog drawn on top. It then taps agree, builds the activity the app asked for, and
 * saves that screen. save() draws the window to a bitmap and overlays any dialog centred on a
 * dimmed background. dump() writes the tree.
 */
package com.dratalio.zsyte.student

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import config.UrlHelper
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test (Surefire's default names leave it out):
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the stand-in server, launches the app through its launcher intent and writes a PNG and the
 * view tree of each screen it lands on to target/start/: the privacy dialog on the first start,
 * then, after agreeing, the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
            // Set before any activity is built, so the app, when it reads UrlHelper.SERVER, finds
            // this run's server address.
            System.setProperty(UrlHelper.SERVER, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * mkdirs does nothing if the folder exists. The relative path resolves against the working
     * directory the test runner uses.
     */
    private val out = File("target/start").apply { mkdirs() }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        // component!! needs an explicit intent. The launch intent gets one through setClassName,
        // and the recorded intent names its class.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        // Lets 100 ms of posted work run, so the screen and any dialog are built before they are
        // captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        launch.setClassName(app, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        val splash = open(launch)
        // The cast fails the run if the latest dialog is not the MaterialDialog with the custom
        // agree view.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        save("1-privacy-dialog", splash, dialog)

        dialog.customView!!.findViewById<View>(R.id.mAgreeText).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Robolectric only records the started intent and does not create that activity, so open()
        // builds it before it is saved.
        save("2-after-agreeing", open(shadowOf(app).nextStartedActivity), null)
        println("start: screens written to " + out.absolutePath)
    }

    /** The activity's window with the dialog (if any) drawn over it, and the tree of both. */
    private fun save(name: String, activity: Activity, dialog: Dialog?) {
        val root = activity.window.decorView
        // The size comes from the configured qualifiers: 360×640 dp at xhdpi (2×) gives 720×1280
        // px. createBitmap throws on a zero size, so the window must already be laid out, which
        // setup() does.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val tree = StringBuilder(activity.javaClass.name).append('\n')
        dump(root, 1, tree)
        if (dialog != null) {
            val view = dialog.window!!.decorView
            // Laid out at 90% of the screen's width, as a device shows a dialog.
            view.measure(View.MeasureSpec.makeMeasureSpec(root.width * 9 / 10, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST))
            // Laid out at the origin. Centring happens on the canvas: on a 720 px screen the
            // dialog is 648 px wide and is shifted (720−648)/2 = 36 px.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            // Black at alpha 120 of 255 darkens the activity already drawn, so the dialog stands
            // out as it does on a device.
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            // save/restore limits the translate to the dialog, so later drawing on this canvas is
            // not shifted.
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
            tree.append("dialog ").append(dialog.javaClass.name).append('\n')
            dump(view, 1, tree)
        }
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(tree.toString())
    }

    private fun dump(view: View, depth: Int, tree: StringBuilder) {
        // A GONE view and everything under it is left out. An INVISIBLE view is still written,
        // with a marker.
        if (view.visibility == View.GONE) return
        tree.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        // getResourceEntryName throws for ids that are not in the resources, such as ids set in
        // code. runCatching then falls back to the number.
        if (view.id != View.NO_ID) tree.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view.visibility == View.INVISIBLE) tree.append(" (invisible)")
        if (view is TextView && view.text.isNotEmpty()) tree.append(" \"").append(view.text).append('"')
        tree.append('\n')
        // Each level down adds two spaces of indent, so the text shows how deep a view sits.
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, tree)
    }
}
