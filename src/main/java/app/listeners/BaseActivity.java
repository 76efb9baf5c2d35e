package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Empty subclass so activities in this package share AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
