/*
 * Wraps a list of LayeredTextBookResponse items in a single lists property.
 */
package com.alnevel.library.net.entity

data class LayeredDownBaseEntity(val lists: ArrayList<LayeredTextBookResponse>)
