// Stand-in for com.drake.brv.annotaion.DividerOrientation (BRV): which way DefaultDecoration spaces items.
package com.drake.brv.annotaion

enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
