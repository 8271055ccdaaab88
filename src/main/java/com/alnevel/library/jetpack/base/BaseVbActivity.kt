package com.alnevel.library.jetpack.base

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A [BaseViewModelActivity] whose page is the view binding VB, inflated from the class's second
 * type argument and reachable as [mBind].
 */
abstract class BaseVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseViewModelActivity<VM>() {
    lateinit var mBind: VB

    override fun getDataBindView(): View? {
        mBind = inflateBinding(this, layoutInflater)
        return mBind.root
    }
}

/**
 * Calls the static inflate of the ViewBinding class among the generic type arguments of [owner]'s
 * nearest generic superclass; [args] follow the inflater (none, or parent and attachToParent).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, vararg args: Any?): VB {
    var clazz: Class<*>? = owner.javaClass
    while (clazz != null && clazz.genericSuperclass !is ParameterizedType) {
        clazz = clazz.superclass
    }
    val types = (clazz!!.genericSuperclass as ParameterizedType).actualTypeArguments
    val binding = types.filterIsInstance<Class<*>>().first { ViewBinding::class.java.isAssignableFrom(it) }
    val method = if (args.isEmpty()) {
        binding.getMethod("inflate", LayoutInflater::class.java)
    } else {
        binding.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    }
    return method.invoke(null, inflater, *args) as VB
}
