package com.alnevel.library.net.entity.paper

import com.alnevel.library.net.entity.BaseListEntity

/**
 * A page of the wrong-topic book: the BaseListEntity list and paging fields plus the chosen book.
 */
class WrongListExtEntity<T>(var choose: ChooseBean) : BaseListEntity<T>()
