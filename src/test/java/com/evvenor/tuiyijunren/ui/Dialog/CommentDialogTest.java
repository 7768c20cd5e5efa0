/*
 * Shows CommentDialog through its Builder, clicks its choice and submit views, and logs each
 * listener call as "manyi,jiejue". The first submit, before any choice is made, reports true,true.
 * The second comes after clicking bumanyi, weijiejue and then jiejue, and reports false,true, so
 * the later jiejue click overrides weijiejue.
 */
package com.evvenor.tuiyijunren.ui.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenor.tuiyijunren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rating dialog reports the two choices made, defaulting to satisfied and solved. */
@RunWith(RobolectricTestRunner.class)
public class CommentDialogTest {

    @Test
    public void submitReportsChoices() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        CommentDialog.Builder builder = new CommentDialog.Builder(activity);
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        builder.setListener((manyi, jiejue) -> {
            results.add(manyi + "," + jiejue);
            return kotlin.Unit.INSTANCE;
        });
        BaseDialog dialog = builder.show();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tijiao).performClick();
        dialog.findViewById(R.id.bumanyi).performClick();
        dialog.findViewById(R.id.weijiejue).performClick();
        dialog.findViewById(R.id.jiejue).performClick();
        dialog.findViewById(R.id.tijiao).performClick();

        // List.toString joins the entries with ", ", which gives the two submits in order.
        assertEquals("[true,true, false,true]", results.toString());
        // Submitting leaves closing to the listener.
        assertTrue(dialog.isShowing());
    }
}
