/*
 * Keeps, per tag, a list of subscriptions, each pairing an object with one of its annotated
 * methods. register fills these lists by reflection and unregister drops every entry of an object.
 * post snapshots the tag's list, filters it by parameter type and hands each call to deliver,
 * which runs it on the spot, on a new thread or on the main thread. This instance's lock guards
 * the map, and subscriber methods run outside it.
 */
package com.support.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Delivers an event posted with a tag to the registered @Subscriber methods of that tag whose
 * parameter takes the event (a method without parameter takes any event of its tag), on the
 * thread its mode asks for.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final Map<String, List<Subscription>> subscriptions = new HashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Adds the @Subscriber methods of the object and of its own superclasses; twice is once. */
    public synchronized void register(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            // The walk stops at the first framework class, so framework superclasses and
            // everything above them are not scanned.
            if (name.startsWith("java.") || name.startsWith("android.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                // Methods with more than one parameter are skipped silently and never receive
                // events.
                if (annotation == null || method.getParameterTypes().length > 1) {
                    continue;
                }
                // Lets private subscriber methods be invoked later.
                method.setAccessible(true);
                List<Subscription> list = subscriptions.get(annotation.tag());
                if (list == null) {
                    list = new ArrayList<>();
                    subscriptions.put(annotation.tag(), list);
                }
                Subscription subscription = new Subscription(subscriber,
                        new TargetMethod(method, annotation.mode()));
                if (!list.contains(subscription)) {
                    list.add(subscription);
                }
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (List<Subscription> list : subscriptions.values()) {
            Iterator<Subscription> it = list.iterator();
            while (it.hasNext()) {
                // Compared by identity, so an equal but distinct object is not removed; emptied
                // lists stay in the map.
                if (it.next().subscriber == subscriber) {
                    it.remove();
                }
            }
        }
    }

    public void post(Object event, String tag) {
        List<Subscription> targets;
        synchronized (this) {
            List<Subscription> list = subscriptions.get(tag);
            if (list == null) {
                return;
            }
            // The snapshot lets subscribers register or unregister during delivery without
            // affecting this loop.
            targets = new ArrayList<>(list);
        }
        for (Subscription s : targets) {
            Class<?>[] types = s.targetMethod.getParameterTypes();
            // A null event fails isInstance, so only the tag's parameterless methods receive it.
            if (types.length == 1 && !boxed(types[0]).isInstance(event)) {
                continue;
            }
            deliver(tag, s, types.length == 1 ? new Object[]{event} : new Object[0]);
        }
    }

    /** int gives Integer, boolean Boolean...: the class of a primitive array's element. */
    private static Class<?> boxed(Class<?> type) {
        // Example: int.class makes an int[1] whose element reads back as Integer 0, so
        // Integer.class is returned and a posted Integer matches an int parameter.
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
    }

    private synchronized boolean isRegistered(String tag, Subscription s) {
        List<Subscription> list = subscriptions.get(tag);
        return list != null && list.contains(s);
    }

    /** A subscriber unregistered before its turn comes is not called. */
    private void deliver(final String tag, final Subscription s, final Object[] args) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (!isRegistered(tag, s)) {
                    return;
                }
                try {
                    // Errors from the subscriber are logged, not rethrown, so in POST mode the
                    // remaining subscribers of the post still run.
                    s.targetMethod.invoke(s.subscriber, args);
                } catch (Exception e) {
                    Log.e("EventBus", "subscriber " + s.targetMethod + " failed", e);
                }
            }
        };
        if (s.threadMode == ThreadMode.POST) {
            call.run();
        } else if (s.threadMode == ThreadMode.ASYNC) {
            // ASYNC starts one new thread for each delivery.
            new Thread(call, "EventBus").start();
        } else {
            // Any other mode runs later on the main thread, even when post was called there.
            new Handler(Looper.getMainLooper()).post(call);
        }
    }
}
