// Stand-in for RxHttp 2.x's TypeUtil: the type argument a subclass gives its generic superclass.
package rxhttp.wrapper.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeUtil {
    @JvmStatic
    fun getActualTypeParameter(clazz: Class<*>, index: Int): Type {
        val superclass = clazz.genericSuperclass as? ParameterizedType ?: throw RuntimeException("Missing type parameter.")
        return superclass.actualTypeArguments[index]
    }
}
