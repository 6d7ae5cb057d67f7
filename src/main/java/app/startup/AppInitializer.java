/*
 * Runs startup initializers found in manifest-style metadata, along with their declared
 * dependencies, through one lazily created instance per process. discoverAndInitialize picks out
 * the metadata keys whose value equals the androidx_startup string, loads them as classes and
 * keeps those that implement Initializer. It then passes each one to doInitialize. doInitialize
 * builds initializers depth-first, so each dependency finishes before its dependents. Each result
 * is cached in mInitialized, and a shared set of in-progress classes catches cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.z_2;

import com.tradplus.ads.google.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import w5.f_2;

/**
 * Initializes {@link Initializer}s and their dependencies in an application.
 */
public final class AppInitializer {

  public static final Object LOCK = new Object();
  /**
   * Volatile so that the unlocked null check in getInstance sees a fully constructed instance;
   * creation is double-checked under LOCK.
   */
  public static volatile AppInitializer sInstance;
  public final Context mContext;
  public final HashSet<Class<?>> mDiscovered;
  public final HashMap<Class<?>, Object> mInitialized;

  public AppInitializer(Context context) {
    // Keeps the application context, so the singleton does not hold on to the caller's context.
    mContext = context.getApplicationContext();
    mDiscovered = new HashSet<>();
    mInitialized = new HashMap<>();
  }

  public static AppInitializer getInstance(Context context) {
    if (sInstance == null) {
      synchronized (LOCK) {
        if (sInstance == null) {
          sInstance = new AppInitializer(context);
        }
      }
    }
    return sInstance;
  }


  public final void discoverAndInitialize(Bundle metadata) {
    String startup = mContext.getString(R.string.androidx_startup);
    if (metadata != null) {
      try {
        // This set is the in-progress set for cycle detection, shared by all of the doInitialize
        // calls below; it is not a record of results.
        HashSet<Class<?>> discovered = new HashSet<>();
        for (String key : metadata.keySet()) {
          String value = metadata.getString(key, null);
          if (startup.equals(value)) {
            // A key that names no loadable class throws ClassNotFoundException, which is wrapped
            // in z_2 and ends the whole pass.
            Class<?> clazz = Class.forName(key);
            if (Initializer.class.isAssignableFrom(clazz)) {
              mDiscovered.add(clazz);
            }
          }
        }
        Iterator<Class<?>> iterator = mDiscovered.iterator();
        while (iterator.hasNext()) {
          Class<?> clazz = iterator.next();
          doInitialize(clazz, discovered);
        }
      } catch (ClassNotFoundException e) {
        throw new z_2(e);
      }
    }
  }


  /**
   * Returns the cached result when component has already been created. Otherwise it builds the
   * class through its no-argument constructor, initializes any uninitialized dependencies
   * recursively and caches what create returns.
   */
  public final Object doInitialize(Class<?> component, HashSet<Class<?>> initializing) {
    boolean isTracing = f_2.q();
    try {
      if (isTracing) {
        Trace.beginSection(f_2.A(component.getSimpleName()));
      }
      // For example, if A depends on B and B depends on A, then initializing A marks A and
      // recurses into B. B then reaches A while A is still marked, and this throws.
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }
      Object result;
      if (!mInitialized.containsKey(component)) {
        initializing.add(component);
        try {
          Object instance = component.getDeclaredConstructor().newInstance();
          Initializer<?> initializer = ((Initializer<?>) instance);
          List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
          if (!dependencies.isEmpty()) {
            Iterator<Class<? extends Initializer<?>>> iterator = dependencies.iterator();
            while (iterator.hasNext()) {
              Class<? extends Initializer<?>> clazz = iterator.next();
              if (!mInitialized.containsKey(clazz)) {
                doInitialize(clazz, initializing);
              }
            }
          }
          result = initializer.create(mContext);
          // The component is unmarked and cached only after create succeeds, so later requests get
          // this same result.
          initializing.remove(component);
          mInitialized.put(component, result);
        } catch (Throwable throwable) {
          // Any failure, including a cycle error thrown by a nested call, reaches the caller
          // wrapped in z_2.
          throw new z_2(throwable);
        }
      } else {
        result = mInitialized.get(component);
      }
      return result;
    } finally {
      Trace.endSection();
    }
  }
}
