// Stand-in for com.drake.brv.item.ItemStableId (BRV): a model's stable id, used when the adapter has stable ids.
package com.drake.brv.item

interface ItemStableId {
    val itemId: Long
}
