package com.tortedex.app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities. Fragments of the app keep their host as a BaseActivity (see
 * {@link BaseFragment}), so every activity that hosts them extends this class.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
