// Stands in for com.drake.statelayout.Status (StateLayout): the four states a StateLayout can show.
package com.drake.statelayout;

public enum Status {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT
}
