/*
 * Shows a teacher's avatar, name and HTML-formatted remark, taken from fragment arguments.
 * newInstance packs the three strings into a bundle, and the argument delegates read them back
 * when initView fills the bound views.
 */
package app.exam.ui

import android.os.Bundle
import app.extensions.argument
import app.extensions.fromHtml2
import app.storage.ImageLoader
import com.dratalio.zsyte.student.databinding.FragmentCourseChildTeacherInfoBinding
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.jetpack.base.BaseViewModel

class TeacherInfoFragment : BaseVbFragment<BaseViewModel, FragmentCourseChildTeacherInfoBinding>() {

    private val teacherFace: String by argument(TEACHER_FACE, "")
    private val teacherName: String by argument(TEACHER_NAME, "")
    /**
     * Declared var so that initView can swap in placeholder text for a missing remark.
     */
    private var teacherRemark: String by argument(TEACHER_REMARK, "")

    override fun initView(savedInstanceState: Bundle?) {
        ImageLoader.loadUrl(mBind.courseChildTeacherInfoHeader, teacherFace)
        mBind.courseChildTeacherInfoName.text = teacherName
        // A null or empty remark is replaced by fixed placeholder text, so the remark view never
        // renders blank.
        if (teacherRemark.isNullOrEmpty()) {
            teacherRemark = "暂无介绍"
        }
        // The placeholder passes through the same fromHtml2 conversion as a real remark.
        mBind.courseChildTeacherInfoRemark.text = teacherRemark.fromHtml2()
    }

    companion object {
        private const val TEACHER_FACE = "teacherFace"
        private const val TEACHER_NAME = "teacherName"
        private const val TEACHER_REMARK = "teacherRemark"

        fun newInstance(teacherFace: String, teacherName: String, remark: String?): TeacherInfoFragment {
            val fragment = TeacherInfoFragment()
            val bundle = Bundle()
            bundle.putString(TEACHER_FACE, teacherFace)
            bundle.putString(TEACHER_NAME, teacherName)
            // A null remark is accepted here; initView handles null the same way as empty.
            bundle.putString(TEACHER_REMARK, remark)
            fragment.arguments = bundle
            return fragment
        }
    }

}
