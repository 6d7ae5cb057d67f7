/*
 * Supplies the data binding framework with this module's layout mapper. collectDependencies
 * returns the mappers of four libraries. b and c only check that a tagged layout's root view
 * carries a tag, then return null. getLayoutId resolves a layout tag through ObjectRegistry.cache.
 */
package com.raldeza.player;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.polling.ObjectRegistry;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout ids to tag flags. SparseIntArray.get returns 0 for a missing key, and nothing
     * here adds entries.
     */
    public static final SparseIntArray layoutIdTags = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
        result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding b(int layoutId, View view) {
        int tag = layoutIdTags.get(layoutId);
        // The exception is thrown only when the layout's flag is positive and the view has no tag.
        // With the empty table the flag is 0, so the method returns null.
        if ((tag > 0) && ((view.getTag() == null))) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] view, int layoutId) {
        // For several root views only the first is checked, and an empty array skips the check
        // entirely.
        if (view.length != 0 && layoutIdTags.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String id) {
        Integer tmpVal = (Integer) ObjectRegistry.cache.get(id);
        // Unknown tags, or those whose value is null, resolve to 0.
        return tmpVal == null ? 0 : tmpVal;
    }
}
