/*
 * Parser base that, at construction, resolves its subclass's first type argument into
 * responseType.
 */
package app.net.parse

import java.lang.reflect.Type
import rxhttp.wrapper.utils.TypeUtil

/**
 * **简述：** 泛型解析器
 */
abstract class TypeReference<T> : ResponseParser<T> {
    protected val responseType: Type = TypeUtil.getActualTypeParameter(this.javaClass, 0)
}
