package com.evvenor.tuiyijunren.ui.activity.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;
import com.google.gson.JsonObject;

import backend.BackendServer;

/** Test support of the approval area: a shown view by its text, a record of the backend stand-in. */
final class ApprovalTestSupport {

    private ApprovalTestSupport() {
    }

    /** The shown TextView under {@code root} whose text is {@code text}, waiting for it. */
    static View withText(View root, String text) {
        View[] found = new View[1];
        TaskSession.waitFor("\"" + text + "\"", () -> (found[0] = search(root, text)) != null);
        return found[0];
    }

    private static View search(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = search(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    static JsonObject record(BackendServer server, String collection, String id) {
        return server.store().get(collection, id);
    }
}
