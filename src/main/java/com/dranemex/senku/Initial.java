/*
 * Shows the start screen, whose buttons open the game or instruction screens through custom intent
 * actions, or a web article in the browser. On creation it may also broadcast a launcher shortcut
 * request, which a saved preference flag limits to the first run.
 */
package com.dranemex.senku;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

public class Initial extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.initial);

        // Runs on every creation, including after rotation, so the stored flag is what keeps
        // repeat requests from being sent.
        createShortCut(this);
    }

    public void onButtonGame(View view)
    {
        // The intent is resolved by action string alone, so some activity must declare this action
        // in its intent filter or startActivity throws ActivityNotFoundException.
        startActivity(new Intent("com.example.dam2.senku_v30.MAINACTIVITY"));
    }
    public void onButtonIntruction(View view)
    {
        startActivity(new Intent("com.example.dam2.senku_v30.INSTRUCTION"));
    }
    public void onButtonAbout(View view)
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://es.wikipedia.org/wiki/Senku"));
        startActivity(i);
    }

    // Asks the launcher for a home screen shortcut once; a preference flag remembers it was done.
    public void createShortCut(Activity actividad)
    {
        SharedPreferences preferenciasapp= PreferenceManager.getDefaultSharedPreferences(actividad);
        boolean estaInstalado=preferenciasapp.getBoolean("aplicacioninstalada", false);

        if(!estaInstalado)
        {
            Intent shortcutIntent= new Intent(actividad,Initial.class);
            // ACTION_MAIN makes the shortcut open this start screen.
            shortcutIntent.setAction(Intent.ACTION_MAIN);

            Intent intent= new Intent();
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Senku");
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(actividad, R.mipmap.ic_senku));
            intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            actividad.sendBroadcast(intent);

            SharedPreferences.Editor editor=preferenciasapp.edit();
            editor.putBoolean("aplicacioninstalada", true);
            // commit writes synchronously and the flag is set whether or not the launcher handled
            // the broadcast, so no later run retries.
            editor.commit();
        }
    }
}
