package com.evvenor.tuiyijunren.ui.activity.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;

import java.util.ArrayList;
import java.util.List;

/** Test support of the office screens (sign-in, pay slip): the month picker and the views on screen. */
final class OfficeTestSupport {

    private OfficeTestSupport() {
    }

    /** Opens the month picker with {@code opener}, turns its year and month wheels and confirms. */
    static void pickMonth(Activity screen, View opener, int year, int month) {
        // a second tap within the screens' double-tap guard (500 ms) is ignored
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        opener.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        List<TextView> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), TextView.class, texts);
        for (TextView text : texts) {
            if ("确认".contentEquals(text.getText()) && !(text instanceof android.widget.Button)) {
                text.performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows {@code text} somewhere. */
    static void waitForText(Activity screen, String text) {
        TaskSession.waitFor("\"" + text + "\" on screen",
                () -> TaskSession.texts(screen.getWindow().getDecorView()).contains(text));
    }

    static List<String> texts(Activity screen) {
        return TaskSession.texts(screen.getWindow().getDecorView());
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (!view.isShown()) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
