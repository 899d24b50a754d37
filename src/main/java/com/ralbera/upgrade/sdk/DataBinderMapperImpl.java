package com.ralbera.upgrade.sdk;

/**
 * The upgrade module's mapper. The module has no binding layouts of its own, so, like the
 * adapters library's mapper, it binds none.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
