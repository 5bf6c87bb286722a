/*
 * Robolectric tests for the launcher activity Initial: a helper builds it from the package's
 * launch intent, then the tests click each menu child and check which intents start, and check
 * that two launches request only one shortcut.
 */
package com.dranemex.senku;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class InitialTest
{
    /**
     * Fails early unless the launch intent names Initial; setup() drives the activity to resumed,
     * so its content view and startup broadcasts exist.
     */
    Initial launch()
    {
        Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dranemex.senku");
        assertEquals(".Initial", i.getComponent().getShortClassName());
        return Robolectric.buildActivity(Initial.class, i).setup().get();
    }

    @Test
    public void menuButtonsStartTheirScreens()
    {
        Initial a = launch();
        ViewGroup menu = (ViewGroup) shadowOf(a).getContentView();
        String started = "";
        // Each click must start one activity; URIs are joined in child order, so reordering the
        // menu changes the expected string.
        for (int i = 0; i < menu.getChildCount(); i++)
        {
            menu.getChildAt(i).performClick();
            started += shadowOf(a).getNextStartedActivity().toUri(0);
        }
        assertEquals("#Intent;action=com.example.dam2.senku_v30.MAINACTIVITY;end#Intent;action=com.example.dam2.senku_v30.INSTRUCTION;endhttps://es.wikipedia.org/wiki/Senku", started);
    }

    @Test
    public void shortcutIsAskedForOnce()
    {
        Initial a = launch();
        // The second instance is ignored; the count of one expects it not to request the shortcut
        // again.
        launch();
        assertEquals(1, shadowOf(a).getBroadcastIntents().size());
        Intent s = shadowOf(a).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT Bundle[{android.intent.extra.shortcut.INTENT=Intent { act=android.intent.action.MAIN cmp=com.dranemex.senku/.Initial }, android.intent.extra.shortcut.NAME=Senku, android.intent.extra.shortcut.ICON_RESOURCE=com.dranemex.senku:mipmap/ic_senku}]", s.getAction() + " " + s.getExtras());
    }
}
