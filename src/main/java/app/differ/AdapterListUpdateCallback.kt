package app.differ

import androidx.recyclerview.widget.m_2
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * AsyncDiffer builds one of these from its own adapter when it is constructed.
 */
class AdapterListUpdateCallback(private val adapter: BaseQuickAdapter<*, *>) :
    m_2 {

}
