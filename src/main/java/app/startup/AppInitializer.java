/*
 * Runs startup initializers listed in a metadata bundle. Entries whose value equals the startup
 * marker string are loaded as classes, and those that implement Initializer are created
 * depth-first, so each one's dependencies run before it. Results are cached per class in results,
 * so an initializer shared by several dependents is created only once. A stack of classes still in
 * progress detects cycles, and getInstance hands out one instance per process.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import errors.NoWhenBranchException;

import com.klavsutshub.app.R;

import support.RetryHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed object.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap results;

    public AppInitializer(Context context) {
        // Keeps the application context, so initializers receive it rather than the caller's
        // context.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.results = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String keyDescriptions = this.appContext.getString(R.string.androidx_startup);
        // A null bundle initializes nothing.
        if (bundle != null) {
            try {
                // One dependency stack is shared by all discovered roots; each class leaves it
                // once created, so it holds only the chain currently being built.
                HashSet seen = new HashSet();
                for (String key : bundle.keySet()) {
                    String value = bundle.getString(key, null);
                    if (keyDescriptions.equals(value)) {
                        // A matching key that names no loadable class throws
                        // ClassNotFoundException, which is rethrown wrapped below.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.discovered.add(clazz);
                        }
                    }
                }
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    doInitialize((Class) it.next(), seen);
                }
            } catch (ClassNotFoundException e) {
                throw new NoWhenBranchException(e);
            }
        }
    }

    public final Object doInitialize(Class initializerClass, HashSet dependencyStack) {
        HashMap results = this.results;
        boolean tracing = RetryHandler.isTracingEnabled();
        Object result;
        try {
            if (tracing) {
                Trace.beginSection(RetryHandler.toTraceName(initializerClass.getSimpleName()));
            }
            // A class already on the stack means the chain led back to it: with A depending on B
            // and B on A, the stack holds A and B when A is reached again. When this is found
            // during a dependency walk, the caller's catch wraps the exception in
            // NoWhenBranchException.
            if (dependencyStack.contains(initializerClass)) {
                throw new IllegalStateException("Cannot initialize " + initializerClass.getName() + ". Cycle detected.");
            }
            if (!results.containsKey(initializerClass)) {
                dependencyStack.add(initializerClass);
                try {
                    // Initializers need a no-argument constructor; reflection failures and
                    // exceptions from dependencies or from create are all wrapped.
                    Initializer initializer = (Initializer) initializerClass.getDeclaredConstructor(null).newInstance(null);
                    List deps = initializer.dependencies();
                    if (!deps.isEmpty()) {
                        Iterator it = deps.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!results.containsKey(dependency)) {
                                doInitialize(dependency, dependencyStack);
                            }
                        }
                    }
                    result = initializer.create(this.appContext);
                    // The class leaves the stack only after create succeeds; if anything throws,
                    // nothing is cached for it.
                    dependencyStack.remove(initializerClass);
                    results.put(initializerClass, result);
                } catch (Throwable e) {
                    throw new NoWhenBranchException(e);
                }
            } else {
                result = results.get(initializerClass);
            }
        } finally {
            // Closes the trace section opened above, on every exit path.
            Trace.endSection();
        }
        return result;
    }
}
