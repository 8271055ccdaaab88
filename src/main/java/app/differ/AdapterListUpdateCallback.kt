package app.differ

import androidx.recyclerview.widget.m_2
import y3.j_2

/**
 * AsyncDiffer builds one of these from its own adapter when it is constructed.
 */
class AdapterListUpdateCallback(private val adapter: j_2<*, *>) :
    m_2 {

}
