package com.zomato.ui.atomiclib;

/**
 * Data-binding mapper of the atomiclib kit. Its layouts are all view-binding layouts, so, like the
 * adapters' mapper, it maps no layout and knows only the _all BR id.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
