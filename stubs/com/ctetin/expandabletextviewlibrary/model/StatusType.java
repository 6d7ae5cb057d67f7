// Stands in for com.ctetin.expandabletextviewlibrary.model.StatusType (ExpandableTextView): expanded or contracted.
package com.ctetin.expandabletextviewlibrary.model;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
