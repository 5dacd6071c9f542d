package com.zomato.library.mediakit;

/**
 * Data-binding mapper of the mediakit kit. Its layouts are all view-binding layouts, so, like the
 * adapters' mapper, it maps no layout and knows only the _all BR id.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
