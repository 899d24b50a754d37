package app.net.service;

import filter.ServiceFilter;
import key.ServiceKey;

import service.ServiceConfig;
import service.ServiceRule;

import collection.CacheMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds service configs keyed by ServiceKey. currentMethodKey is an AtomicReference, so threads
 * read and replace it atomically.
 */
public final class ServiceMethodRegistry {
    public final CacheMap<ServiceKey, ServiceConfig<?, ?, ?>> serviceMethods = new CacheMap<>();
    public final AtomicReference<ServiceKey> currentMethodKey = new AtomicReference<>();

    // 全部以 Object 类型构造的空配置
    public static final ServiceConfig<?, ?, ?> EMPTY_CONFIG = new ServiceConfig<>(Object.class, Object.class, Object.class,
            Collections.singletonList(new ServiceRule<>(Object.class, Object.class, Object.class, Collections.emptyList(),
                    new ServiceFilter(), null)), null);

}
