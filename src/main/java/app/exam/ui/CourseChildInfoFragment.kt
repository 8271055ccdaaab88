/*
 * Shows a course's introduction, passed in as an argument, rendered as HTML text, with a
 * placeholder when the introduction is empty.
 */
package app.exam.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dratalio.zsyte.student.databinding.FragmentCourseChildInfoBinding
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.jetpack.base.BaseViewModel
import app.extensions.fromHtml2
import app.extensions.synchronizedProperty
import kotlin.reflect.KProperty

class CourseChildInfoFragment : BaseVbFragment<BaseViewModel, FragmentCourseChildInfoBinding>() {

    companion object {
        /**
         * Stores the remark under "courseRemark", the same key the property below reads back. A
         * String is Serializable, so reading it with getSerializable returns it.
         */
        fun newInstance(courseRemark: String): CourseChildInfoFragment {
            return CourseChildInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("courseRemark", courseRemark)
                }
            }
        }
    }

    // 从参数中读取课程介绍，缺省为空字符串
    private var courseRemark: String by synchronizedProperty(this) { fragment: Fragment?, _: KProperty<*> ->
        fragment?.arguments?.getSerializable("courseRemark") as? String ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {

        // An empty or missing remark is replaced with placeholder text before display.
        if (courseRemark.isNullOrEmpty()) courseRemark = "暂无介绍"

        // The remark is parsed as HTML by fromHtml2, so markup in it is rendered rather than shown
        // literally.
        mBind.courseChildInfoRemark.text = courseRemark.fromHtml2()

    }
}
