/*
 * Lets the user pick a lower and upper percentage bound, a method count and an appearance count,
 * then posts them as a StageSetBody through the app event holder and closes. launch packs four
 * strings into the intent. Each delegated property starts from the extra at the same key, read by
 * one of the nested reader classes, or from its default. initView creates the popups used by the
 * click handler and wires their choices back into the labels and properties.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.extensions.addAfterTextChangedListener
import app.extensions.equalsNonEmpty
import app.extensions.setOnClickListeners
import app.extensions.startActivityWithExtras
import app.extensions.synchronizedProperty
import com.dratalio.zsyte.student.databinding.ActivityStageWrongSettingBinding
import com.dratalio.zsyte.student.ktx.widget.StagePercentagePopupView
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.stage.SemesterBean
import com.alnevel.library.net.entity.stage.StageSetBody
import kotlin.reflect.KProperty

class StageWrongSettingActivity : BaseVbActivity<BaseViewModel, ActivityStageWrongSettingBinding>() {

    companion object Launcher {
        /**
         * Keys here must match the keys given to the reader classes below; otherwise the screen
         * falls back to the defaults. All four values travel as strings, e.g. minRage "0.4" for
         * 40%.
         */
        fun launch(minRage: String, maxRage: String, count: String, methodCount: String) {
            val bundle = Bundle()
            bundle.putString("minRage", minRage)
            bundle.putString("maxRage", maxRage)
            bundle.putString("count", count)
            bundle.putString("methodCount", methodCount)
            startActivityWithExtras(StageWrongSettingActivity::class.java, bundle)
        }
    }

    /**
     * Defaults "0" and "0.2" are ids in rageOptions and "15" is an id in methodCountOptions, so a
     * launch without extras still finds matches in initView.
     */
    private var minRage by synchronizedProperty(this, MinRageExtra("minRage", "0"))
    private var maxRage by synchronizedProperty(this, MaxRageExtra("maxRage", "0.2"))
    private var count by synchronizedProperty(this, CountExtra("count", "1"))
    private var methodCount by synchronizedProperty(this, MethodCountExtra("methodCount", "15"))

    private lateinit var minRagePopupView: StagePercentagePopupView
    private lateinit var maxRagePopupView: StagePercentagePopupView
    private lateinit var methodCountPopupView: StagePercentagePopupView
    /**
     * Ids are fractions and names are their percentage labels. initView compares ids by exact
     * string, so "0.20" would not match "0.2".
     */
    private var rageOptions = arrayListOf(SemesterBean("0", "0%"), SemesterBean("0.2", "20%"), SemesterBean("0.4", "40%"), SemesterBean("0.6", "60%"), SemesterBean("0.8", "80%"), SemesterBean("1", "100%"))

    /**
     * Here id and label are the same number as text.
     */
    private var methodCountOptions = arrayListOf(SemesterBean("15", "15"), SemesterBean("30", "30"), SemesterBean("50", "50"), SemesterBean("70", "70"), SemesterBean("100", "100"))

    @SuppressLint("ResourceType")
    override fun initView(bundle: Bundle?) {
        mToolbar.title = "设置"
        // Shows the label of the option whose id equals the current value and opens that popup at
        // its index; e.g. maxRage "0.2" matches index 1, so the second text shows "20%". The popup
        // fields are lateinit and assigned only on a match, so each value must be one of the
        // option ids before the callbacks below are set.
        rageOptions.forEachIndexed { index, bean ->
            if (minRage == bean.semesterId) {
                mBind.satgeWrongSetFirstTv.text = bean.semesterName
                minRagePopupView = StagePercentagePopupView(this, rageOptions, index)
            }
            if (maxRage == bean.semesterId) {
                mBind.satgeWrongSetSecondTv.text = bean.semesterName
                maxRagePopupView = StagePercentagePopupView(this, rageOptions, index)

            }
        }
        methodCountOptions.forEachIndexed { index, bean ->
            if (methodCount == bean.semesterId) {
                mBind.satgeWrongSetExamSiteNumTv.text = bean.semesterName
                methodCountPopupView = StagePercentagePopupView(this, methodCountOptions, index)
            }
        }
        // count has no option list and is shown as editable text.
        mBind.satgeWrongSetAppearNumTv.setText(count)
        // Each choice updates the label and the stored value together, so the finish button posts
        // what the screen shows.
        minRagePopupView.onShowAction = {
            mBind.satgeWrongSetFirstTv.text = it.semesterName
            minRage = it.semesterId
        }
        maxRagePopupView.onShowAction = {
            mBind.satgeWrongSetSecondTv.text = it.semesterName
            maxRage = it.semesterId
        }
        methodCountPopupView.onShowAction = {
            mBind.satgeWrongSetExamSiteNumTv.text = it.semesterName
            methodCount = it.semesterId
        }

        // A count of "0" is replaced by "1"
        mBind.satgeWrongSetAppearNumTv.addAfterTextChangedListener {
            // The listener stores "1" itself rather than waiting for the text change made by
            // setText.
            count = if (equalsNonEmpty(it, "0")) {
                mBind.satgeWrongSetAppearNumTv.setText("1")
                "1"
            } else
                it
        }
    }

    override fun onBindViewClick() = mBind.run {
        // One listener serves all four views and dispatches on view id; each row opens its popup
        // anchored to the row tapped.
        setOnClickListeners(satgeWrongSetBll1, satgeWrongSetBll2, satgeWrongSetExamSite, satgeWrongSetFinishTv) { v ->
            when (v.id) {
                satgeWrongSetBll1.id -> minRagePopupView.showAttached(satgeWrongSetBll1)
                satgeWrongSetBll2.id -> maxRagePopupView.showAttached(satgeWrongSetBll2)
                satgeWrongSetExamSite.id -> methodCountPopupView.showAttached(satgeWrongSetExamSite)
                satgeWrongSetFinishTv.id -> {
                    // Posted before finish, in the order min, max, count, method count.
                    AppContext.getEventHolder().postStageSet(StageSetBody(minRage, maxRage, count, methodCount))
                    finish()
                }
            }
        }
    }

    // Reads the intent extra named by key (or the property name), falling back to the default
    class MinRageExtra(private val key: String? = null, private val default: String) : (AppCompatActivity?, KProperty<*>) -> String {
        /**
         * String does not implement Parcelable, so the check is false and the value is read with
         * getSerializableExtra. A String put by launch is Serializable and passes the cast; a
         * missing activity, intent or extra, or a non-String value, yields the default.
         */
        override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): String {
            val propName = key ?: property.name
            val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                activity?.intent?.getParcelableExtra<Parcelable>(propName) as? String
            } else {
                activity?.intent?.getSerializableExtra(propName) as? String
            }
            return value ?: default
        }
    }

    /**
     * Same reading rule as MinRageExtra, with the default given where the property is declared.
     */
    class MaxRageExtra(private val key: String? = null, private val default: String) : (AppCompatActivity?, KProperty<*>) -> String {
        override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): String {
            val propName = key ?: property.name
            val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                activity?.intent?.getParcelableExtra<Parcelable>(propName) as? String
            } else {
                activity?.intent?.getSerializableExtra(propName) as? String
            }
            return value ?: default
        }
    }

    /**
     * Same reading rule as MinRageExtra.
     */
    class CountExtra(private val key: String? = null, private val default: String) : (AppCompatActivity?, KProperty<*>) -> String {
        override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): String {
            val propName = key ?: property.name
            val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                activity?.intent?.getParcelableExtra<Parcelable>(propName) as? String
            } else {
                activity?.intent?.getSerializableExtra(propName) as? String
            }
            return value ?: default
        }
    }


    /**
     * Same reading rule as MinRageExtra.
     */
    class MethodCountExtra(private val key: String? = null, private val default: String) : (AppCompatActivity?, KProperty<*>) -> String {
        override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): String {
            val propName = key ?: property.name
            val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                activity?.intent?.getParcelableExtra<Parcelable>(propName) as? String
            } else {
                activity?.intent?.getSerializableExtra(propName) as? String
            }
            return value ?: default
        }
    }
}
