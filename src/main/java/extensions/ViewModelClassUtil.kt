/*
 * Finds a ViewModel class among the generic type arguments in an object's class hierarchy, using
 * reflection.
 */
package extensions

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

object ViewModelClassUtil {
    /**
     * The ViewModel class among the type arguments of the nearest generic superclass of [obj].
     */
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> getViewModelClass(obj: Any): Class<VM> {
        var type = obj.javaClass.genericSuperclass
        var clazz: Class<*>? = obj.javaClass.superclass
        // Climbs superclasses until it finds a parameterized one. For example, extending
        // Base<Binding, MyViewModel> yields MyViewModel. Arguments that are not plain classes are
        // skipped, and first throws when none of them is a ViewModel.
        while (type !is ParameterizedType && clazz != null) {
            type = clazz.genericSuperclass
            clazz = clazz.superclass
        }
        val args = (type as ParameterizedType).actualTypeArguments
        return args.filterIsInstance<Class<*>>().first { ViewModel::class.java.isAssignableFrom(it) } as Class<VM>
    }
}
