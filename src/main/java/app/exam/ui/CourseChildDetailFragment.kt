/*
 * Shows a single answer image loaded from the URL given to newInstance. initView switches to the
 * loading UI, then asks ImageLoader for a bitmap through a Glide CustomTarget. When the bitmap
 * arrives it is placed in the ImageView and the success UI is shown; if the load fails, the empty
 * UI is shown.
 */
package app.exam.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.extensions.argument
import com.bumptech.glide.request.target.CustomTarget
import app.storage.ImageLoader
import com.bumptech.glide.request.transition.Transition
import com.dratalio.zsyte.student.databinding.FragmentCourseChildDetailBinding
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.jetpack.base.BaseViewModel

class CourseChildDetailFragment : BaseVbFragment<BaseViewModel, FragmentCourseChildDetailBinding>() {
    companion object CourseChildDetailFactory {
        fun newInstance(answerImg: String): CourseChildDetailFragment {
            val fragment = CourseChildDetailFragment()
            val bundle = Bundle()
            bundle.putString("answerImg", answerImg)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val answerImg: String by argument("answerImg","")

    override fun initView(bundle: Bundle?) {
        // The loading UI stays up until one of the target callbacks below fires.
        showLoadingUi()
        ImageLoader.loadBitmap(mActivity, answerImg, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                showSuccessUi()
                mBind.courseChildDetailAnswer.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            // super is kept so CustomTarget's own failure handling still runs before the empty UI
            // is shown.
            override fun onLoadFailed(drawable: Drawable?) {
                super.onLoadFailed(drawable)
                showEmptyUi()
            }
        })
    }
}
