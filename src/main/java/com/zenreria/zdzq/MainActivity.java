/*
 * Hosts the search fragment directly in the window's content view, with no layout of its own.
 */
package com.zenreria.zdzq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenreria.zdzq.fragment.Tab4Fragment;

/**
 * The launcher: shows the search tab.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself, and replacing it
        // again would throw away that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Tab4Fragment()).commit();
        }
    }
}
