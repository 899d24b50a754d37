/*
 * Builds androidx.startup Initializer components and memoizes what each create call returns.
 * discoverComponents collects the Initializer classes from a Bundle and then calls initialize on
 * each one. initialize creates a component's dependencies depth-first before the component itself.
 * The discovered set and the results map live on the shared singleton, so a component that is
 * already built is returned from results, and the initializing set passed down one call chain
 * detects cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.R;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds Initializer classes named in a metadata Bundle and creates each one once, after its
 * dependencies.
 */
public final class StartupManager {
    
    public static volatile StartupManager instance;
    
    public static final Object lock = new Object();
    
    public final Context context;
    
    /**
     * Every Initializer class found by any discoverComponents call, and nothing shown ever clears
     * it.
     */
    public final HashSet discovered;
    
    /**
     * Maps each Initializer class to what its create returned, and this map keeps a component from
     * being created twice.
     */
    public final HashMap results;
    
    public StartupManager(Context context) {
        // Only the application context is kept, so create never receives the caller's Activity or
        // Service.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.results = new HashMap();
    }
    
    /**
     * Uses double-checked locking on lock, and instance is volatile so other threads see a fully
     * built manager. The first caller's context wins, and later contexts are ignored.
     */
    public static StartupManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }
    
    public final void discoverComponents(Bundle bundle) {
        String androidxStartup =
            context
                .getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                Set<Class<?>> initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    String value = bundle.getString(key, null);
                    // Only keys whose string value equals the androidx_startup resource string are
                    // treated as class names, and other entries are skipped.
                    if (androidxStartup.equals(value)) {
                        // A key naming a missing class throws ClassNotFoundException, which stops
                        // discovery as a StartupException before any component is initialized.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
                // Walks everything discovered so far, not only this bundle's classes, and results
                // makes the earlier ones return at once.
                for (Object component : discovered) {
                    initialize((Class<? extends Initializer<?>>) component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }
    
    public final <T> T initialize(
        Class<? extends Initializer<?>> component,
        Set<Class<?>> initializing
    ) {
        Object result;
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // Example: A depends on B and B depends on A. initialize(A) marks A and recurses into
            // B, B recurses into A, and A is already marked, so this throws, and the error arrives
            // wrapped in a StartupException at each level.
            if (initializing.contains(component)) {
                String message = String
                    .format(
                        "Cannot initialize %s. Cycle detected.",
                        component.getName()
                    );
                throw new IllegalStateException(message);
            }
            // containsKey is used, so a component whose create returned null still counts as
            // built.
            if (!results.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer<?> instance = component.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = instance.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> dependency : dependencies) {
                            if (!results.containsKey(dependency)) {
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    result = (T) instance.create(context);
                    // Must happen before the next top-level call, because the initializing check
                    // comes before the results check and a finished component left here would be
                    // reported as a cycle.
                    initializing.remove(component);
                    results.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = results.get(component);
            }
            return (T) result;
        } finally {
            Trace.endSection();
        }
    }
}
