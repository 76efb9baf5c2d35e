package app.listeners;

import compat.CompatActivity;

/**
 * Empty subclass so activities in this package share CompatActivity.
 */
public class BaseActivity extends CompatActivity {
}
