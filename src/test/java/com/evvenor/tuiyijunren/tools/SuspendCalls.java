package com.evvenor.tuiyijunren.tools;

import static com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport.await;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** Test support: calls the app's suspend functions from Java tests. */
public final class SuspendCalls {

    private SuspendCalls() {
    }

    /** Calls a suspend function and runs the main looper (where the app's callbacks land) until it returns. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Function1<Continuation<? super T>, Object> suspendCall) {
        Object pending = new Object();
        AtomicReference<Object> box = new AtomicReference<>(pending);
        Object now = suspendCall.invoke(new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                box.set(result);
            }
        });
        if (now != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            box.set(now);
        }
        await(() -> box.get() != pending);
        ResultKt.throwOnFailure(box.get());
        return (T) box.get();
    }

}
