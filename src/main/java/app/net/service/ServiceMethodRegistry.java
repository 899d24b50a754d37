package app.net.service;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds load paths keyed by MultiClassKey. currentMethodKey is an AtomicReference, so threads
 * read and replace it atomically.
 */
public final class ServiceMethodRegistry {
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> serviceMethods = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> currentMethodKey = new AtomicReference<>();

    // 全部以 Object 类型构造的空配置
    public static final LoadPath<?, ?, ?> EMPTY_CONFIG = new LoadPath<>(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(),
                    new UnitTranscoder<>(), null)), null);

}
